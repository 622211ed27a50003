/*
 * Renders the HTML page checked as /physician/createRecord.jsp into the servlet response by
 * writing fixed markup blocks between JSF tag handlers. _jspService writes leading whitespace and
 * then runs a bundle-loading tag and a view tag. The view tag's body writes the head, the banner
 * table, a form and further sections by calling one helper per nested tag, and each helper
 * receives its enclosing handler as parent. Every helper returns true when its tag's doEndTag asks
 * to skip the rest of the page, and each caller passes that true straight up and returns at once.
 * Static byte arrays built once at class load are shared by all requests, and _staticIsStale lets
 * the container check the page and its three fragments against recorded stamps.
 */
package jsp_servlet._physician;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.jsf_core.ConvertDateTimeTag;
import com.sun.faces.taglib.jsf_core.ValidateLengthTag;
import com.sun.faces.taglib.jsf_core.ValidateLongRangeTag;
import com.sun.faces.taglib.html_basic.InputTextareaTag;
import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.DataTableTag;
import javax.faces.webapp.FacetTag;
import javax.servlet.jsp.tagext.IterationTag;

/**
 * Requests are served through _jspService, and per-request state lives only in locals and the
 * PageContext. The only mutable static, _WL_ENCODED_BYTES_OK, changes only inside the static
 * initializers of the byte blocks, so it is settled before any instance handles a request.
 */
public final class __createrecord extends JspBase implements StaleIndicator {

    // Walks up the tag parent chain, running pre-destroy and releasing each tag.
    private static void _releaseTags(PageContext pageContext, JspTag t) {
        // Climbs from the given tag through getParent until it reaches null, so passing the
        // innermost handler releases it and every ancestor. A null start does nothing.
        while( t != null ) {
            DependencyInjectionHelper.preDestroy(pageContext, t);
            // A classic Tag handler's parent is read before release, because release may reset the
            // handler's state. SimpleTag handlers are only walked past and never released.
            if( t instanceof Tag ) {
                Tag lt = (Tag) t;
                t = lt.getParent();
                // An exception from release is swallowed so the walk still reaches the remaining
                // ancestors.
                try {
                    lt.release();
                } catch (Exception e) {
                }
            } else {
                t = ((SimpleTag)t).getParent();
            }
        }
    }

    /**
     * Uses the servlet context as the StaleChecker; the cast throws ClassCastException if the
     * container's context does not implement that interface.
     */
    public boolean _isStale() {
        boolean stale = _staticIsStale((StaleChecker)
                getServletConfig().getServletContext());
        return stale;
    }

    /**
     * Returns true as soon as any resource reports stale, testing the page first and then the
     * footer, header and toolbar fragments. All four calls pass the same stamp arguments, so a
     * change to any one resource marks the whole page stale.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        if( checker.isResourceStale("/physician/createRecord.jsp", 1323277494000L, "12.1.1.0", "America/Los_Angeles") ) {
            return true;
        }
        if( checker.isResourceStale("/footer.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles") ) {
            return true;
        }
        if( checker.isResourceStale("/header.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles") ) {
            return true;
        }
        if( checker.isResourceStale("/physician/toolbar.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles") ) {
            return true;
        }
        return false;
    }

    /**
     * Starts true and becomes false only if ISO-8859-1 is unsupported during static setup.
     * _jspService passes it, together with the encoding name, to setInitCharacterEncoding on each
     * request's writer.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

    /**
     * Encodes a markup block once in ISO-8859-1. On failure it clears _WL_ENCODED_BYTES_OK and
     * returns null, so the matching Bytes field is null; each write call still receives the
     * block's String as well.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch( java.io.UnsupportedEncodingException u ) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each block is paired with its pre-encoded bytes. Blocks 0 and 1 are short whitespace runs
     * reused many times. Blocks 2 to 7 hold the head and the banner table, and each ends exactly
     * where the context path or the title text is inserted.
     */
    private static final String          _wl_block0      = "\r\n\r\n";
    private static final byte[]          _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String          _wl_block1      = "\r\n";
    private static final byte[]          _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String          _wl_block2      = "\r\n\r\n<html>\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
    private static final byte[]          _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String          _wl_block3      = "/stylesheet.css\"/>\r\n    <title>";
    private static final byte[]          _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String          _wl_block4      = "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#CC3300\" align=left>\r\n            <img src=\"";
    private static final byte[]          _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String          _wl_block5      = "/images/physician_top_banner3.gif\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFCC\">\r\n            <img src=\"";
    private static final byte[]          _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String          _wl_block6      = "/images/physician_banner_photo.jpg\"\r\n                 width=\"354\" height=\"65\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFFF\" height=1 colspan=2>\r\n            <img src=\"";
    private static final byte[]          _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String          _wl_block7      = "/images/clear.gif\" width=\"100\" height=\"1\" alt=\"\"\r\n                 border=\"0\">\r\n        </td>\r\n    </tr>\r\n</table>";
    private static final byte[]          _wl_block7Bytes = _getBytes(_wl_block7);
    /**
     * Blocks 8 and 9 are the indentation written around the form's and the grid's children.
     */
    private static final String          _wl_block8      = "\r\n    ";
    private static final byte[]          _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String          _wl_block9      = "\r\n        ";
    private static final byte[]          _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String          _wl_block10      = "\r\n            ";
    private static final byte[]          _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String          _wl_block11      = "\r\n                ";
    private static final byte[]          _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String          _wl_block12      = "\r\n\r\n            ";
    private static final byte[]          _wl_block12Bytes = _getBytes(_wl_block12);
    /**
     * Block 13 adds a line break between two later sections of the view body. Block 16 closes body
     * and html and is the last markup written inside the view tag.
     */
    private static final String          _wl_block13      = "\r\n\r\n<br/>\r\n\r\n";
    private static final byte[]          _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String          _wl_block14      = "\r\n\r\n\r\n";
    private static final byte[]          _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String          _wl_block15      = "\r\n\r\n    ";
    private static final byte[]          _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String          _wl_block16      = "\r\n\r\n</body>\r\n</html>\r\n";
    private static final byte[]          _wl_block16Bytes = _getBytes(_wl_block16);

    /**
     * Function mapper shared by every value expression built below, obtained once when the class
     * loads.
     */
    private static JspFunctionMapper _jspx_fnmap;

    static {
        _jspx_fnmap = JspFunctionMapper.getInstance();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag __jsptag = null;
        JspWriter out = null;
        Object page = this;

        // Requests a session, an 8192-byte buffer and autoflush. The writer must be a ByteWriter,
        // as the cast below requires, because every static block is written through the byte-array
        // overload.
        PageContext  pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                request, response, null, true, 8192, true);

        // This header and the later setContentType both declare UTF-8 HTML while the blocks are
        // encoded as ISO-8859-1. Every character in the blocks is in the ASCII range, where the
        // two encodings give the same bytes.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
        // Kept so the error handler can pop any body buffers that nested tags left pushed and get
        // back to this writer.
        JspWriter originalOut = out;

        // Creates the session, if none exists, before any output. Creating it after the response
        // is committed could fail because its cookie header could no longer be sent.
        request.getSession(true);
        try {
            response.setContentType("text/html; charset=UTF-8");

            	byteWriter.write(_wl_block0Bytes, _wl_block0);

	byteWriter.write(_wl_block0Bytes, _wl_block0);

	byteWriter.write(_wl_block1Bytes, _wl_block1);

	byteWriter.write(_wl_block1Bytes, _wl_block1);

	byteWriter.write(_wl_block0Bytes, _wl_block0);

            // A true result means a tag asked to skip the page, so the rest of the output is
            // dropped without raising an error.
            if (_jsp__tag0(request, response, pageContext, __jsptag, null)) return;
	    
	byteWriter.write(_wl_block0Bytes, _wl_block0);

            // The view tag writes nearly the whole document, including the head, the body and the
            // closing html; only whitespace follows it.
            if (_jsp__tag1(request, response, pageContext, __jsptag, null)) return;
	
	byteWriter.write(_wl_block1Bytes, _wl_block1);

	byteWriter.write(_wl_block1Bytes, _wl_block1);


        } catch( Throwable error ) {
            // SkipPageException ends the page silently. Any other failure first pops pushed body
            // writers until out is the original writer again, then releases tags and hands the
            // error to the page context.
            if( ! (error instanceof SkipPageException) ) {
                while( out != null && out != originalOut ) {
                    out = pageContext.popBody();
                }
                _releaseTags( pageContext, __jsptag );
                pageContext.handlePageException( error );
            }
	}
    }

    /**
     * Runs the bundle-loading tag with basename LocalizationResources and var bundle, which
     * _jsp__tag2 later reads through #{bundle['label.pageTitle']}. The tag has no body, so a start
     * result that asks for buffering is rejected with JspTagException. The handler is released
     * right after doEndTag unless the page is being skipped.
     */
    private boolean _jsp__tag0(ServletRequest request,
            ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
            JspTag __jsptag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        LoadBundleTag __jsp_taghandler_1 = null;
        int __jsp_tag_starteval = 0;

            if( __jsp_taghandler_1 == null )
            {
                __jsp_taghandler_1 = new LoadBundleTag();
                DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_1);
            }
            __jsp_taghandler_1.setPageContext(pageContext);
            // Only a SimpleTag parent is wrapped in a TagAdapter so it can act as a classic
            // parent. _jspService passes null here, so this handler's parent is set to null.
            if( parent instanceof SimpleTag ) {
                __jsp_taghandler_1.setParent( new TagAdapter((SimpleTag)parent ));
            } else {
                __jsp_taghandler_1.setParent( null );
            }
            __jsp_taghandler_1.setBasename(ELHelper.createValueExpression("LocalizationResources", String.class, pageContext, _jspx_fnmap));
            __jsp_taghandler_1.setVar((String) JspRuntimeUtils.convertType("bundle", String.class, "var"));
            __jsptag   = __jsp_taghandler_1;
            __jsp_tag_starteval = __jsp_taghandler_1.doStartTag();
            if( __jsp_tag_starteval != Tag.SKIP_BODY && __jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED ) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // On SKIP_PAGE the handler and its ancestors are released together, and true tells the
            // caller to stop. Otherwise only this handler is released, and each ancestor is left
            // to its own method.
            if( __jsp_taghandler_1.doEndTag() == Tag.SKIP_PAGE ) {
                    __jsptag = null;
                _releaseTags( pageContext, __jsp_taghandler_1 );
                return true;
            }
            __jsp_taghandler_1.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_1);
            __jsp_taghandler_1.release();
        return false;
    }

    /**
     * Runs the view tag whose body is the whole HTML document. If doStartTag asks for buffering,
     * output goes into a pushed BodyContent before the body starts. The finally block pops that
     * buffer even when a child returns early or throws, so later writes reach the outer writer.
     * The loop repeats while doAfterBody returns EVAL_BODY_AGAIN, so that result would write the
     * document twice.
     */
    private boolean _jsp__tag1(ServletRequest request,
            ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
            JspTag __jsptag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        ViewTag __jsp_taghandler_2 = null;
        int __jsp_tag_starteval = 0;

            if( __jsp_taghandler_2 == null )
            {
                __jsp_taghandler_2 = new ViewTag();
                DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_2);
            }
            __jsp_taghandler_2.setPageContext(pageContext);
            if( parent instanceof SimpleTag ) {
                __jsp_taghandler_2.setParent( new TagAdapter((SimpleTag)parent ));
            } else {
                __jsp_taghandler_2.setParent( null );
            }
            __jsp_taghandler_2.setJspId("id1");
            __jsptag   = __jsp_taghandler_2;
            __jsp_tag_starteval = __jsp_taghandler_2.doStartTag();
            if( __jsp_tag_starteval != Tag.SKIP_BODY ) {
                try {
                    if( __jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED  ) {
	                out = pageContext.pushBody();
                        // byteWriter must be refreshed along with out; otherwise block writes
                        // would go to the outer writer while the EL strings went into the buffer.
                        byteWriter = (ByteWriter) out;
                        __jsp_taghandler_2.setBodyContent((BodyContent) out);
	                __jsp_taghandler_2.doInitBody();
	            }
                    do {
    
                    byteWriter.write(_wl_block2Bytes, _wl_block2);
    	                // Inserts the request's context path before each static path. A context
    	                // path of /app gives href="/app/stylesheet.css", and an application at the
    	                // root context gives an empty string, leaving the path to start with its
    	                // slash.
    	                out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));

                    byteWriter.write(_wl_block3Bytes, _wl_block3);

                        // Fills the title element. A true return from any child leaves the body at
                        // once, and the finally block still pops any pushed buffer on the way out.
                        if (_jsp__tag2(request, response, pageContext, __jsptag, __jsp_taghandler_2)) return true;

                    byteWriter.write(_wl_block4Bytes, _wl_block4);
    	                out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));

                    byteWriter.write(_wl_block5Bytes, _wl_block5);
    	                out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));

                    byteWriter.write(_wl_block6Bytes, _wl_block6);
    	                out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));

                    byteWriter.write(_wl_block7Bytes, _wl_block7);

            byteWriter.write(_wl_block1Bytes, _wl_block1);

            byteWriter.write(_wl_block0Bytes, _wl_block0);

                        // Writes the form section. _jsp__tag15 and _jsp__tag19 then write the
                        // later sections with block 13 between them, and each helper is given this
                        // view handler as parent.
                        if (_jsp__tag3(request, response, pageContext, __jsptag, __jsp_taghandler_2)) return true;

            byteWriter.write(_wl_block1Bytes, _wl_block1);

            byteWriter.write(_wl_block0Bytes, _wl_block0);

                        if (_jsp__tag15(request, response, pageContext, __jsptag, __jsp_taghandler_2)) return true;

            byteWriter.write(_wl_block13Bytes, _wl_block13);

                        if (_jsp__tag19(request, response, pageContext, __jsptag, __jsp_taghandler_2)) return true;

            byteWriter.write(_wl_block0Bytes, _wl_block0);

            // The closing body and html tags are written inside the view body, so they become part
            // of whatever the view tag does with its content.
            byteWriter.write(_wl_block16Bytes, _wl_block16);


                    } while (__jsp_taghandler_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                  if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
	                out = pageContext.popBody();
                        byteWriter = (ByteWriter) out;
                  }
                }
            }
            // Runs after any buffer has been popped, so doEndTag sees the writer that was current
            // before the view started.
            if( __jsp_taghandler_2.doEndTag() == Tag.SKIP_PAGE ) {
                    __jsptag = null;
                _releaseTags( pageContext, __jsp_taghandler_2 );
                return true;
            }
            __jsp_taghandler_2.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_2);
            __jsp_taghandler_2.release();
        return false;
    }

    /**
     * Renders the page title text from the bundle entry label.pageTitle. The parent is already a
     * ViewTag, so no adapter is needed. The start result is ignored because this tag has no body
     * on the page.
     */
    private boolean _jsp__tag2(ServletRequest request,
            ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
            JspTag __jsptag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        OutputTextTag __jsp_taghandler_3 = null;
        int __jsp_tag_starteval = 0;

            if( __jsp_taghandler_3 == null )
            {
                __jsp_taghandler_3 = new OutputTextTag();
                DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_3);
            }
            __jsp_taghandler_3.setPageContext(pageContext);
            __jsp_taghandler_3.setParent( parent );
            __jsp_taghandler_3.setJspId("id2");
            // The value is a deferred #{...} expression, so it is kept as an expression object
            // instead of being evaluated here, unlike the ${...} context-path lookups in
            // _jsp__tag1.
            __jsp_taghandler_3.setValue(ELHelper.createValueExpression("#{bundle['label.pageTitle']}", Object.class, pageContext, _jspx_fnmap));
            __jsptag   = __jsp_taghandler_3;
            __jsp_tag_starteval = __jsp_taghandler_3.doStartTag();
            if( __jsp_taghandler_3.doEndTag() == Tag.SKIP_PAGE ) {
                    __jsptag = null;
                _releaseTags( pageContext, __jsp_taghandler_3 );
                return true;
            }
            __jsp_taghandler_3.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_3);
            __jsp_taghandler_3.release();
        return false;
    }

    /**
     * Renders the form tag and its body: indentation, the toolbar grid from _jsp__tag4, and a line
     * break. Buffering, body repetition and early return follow the same rules as the view tag,
     * and a pushed buffer is always popped in finally.
     */
    private boolean _jsp__tag3(ServletRequest request,
            ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
            JspTag __jsptag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        FormTag __jsp_taghandler_4 = null;
        int __jsp_tag_starteval = 0;

            if( __jsp_taghandler_4 == null )
            {
                __jsp_taghandler_4 = new FormTag();
                DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_4);
            }
            __jsp_taghandler_4.setPageContext(pageContext);
            __jsp_taghandler_4.setParent( parent );
            __jsp_taghandler_4.setJspId("id3");
            __jsptag   = __jsp_taghandler_4;
            __jsp_tag_starteval = __jsp_taghandler_4.doStartTag();
            if( __jsp_tag_starteval != Tag.SKIP_BODY ) {
                try {
                    if( __jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED  ) {
	                out = pageContext.pushBody();
                        byteWriter = (ByteWriter) out;
                        __jsp_taghandler_4.setBodyContent((BodyContent) out);
	                __jsp_taghandler_4.doInitBody();
	            }
                    do {
    
                    byteWriter.write(_wl_block8Bytes, _wl_block8);

                        // The form handler, not the view, becomes the grid's parent, which keeps
                        // the nesting the page declares.
                        if (_jsp__tag4(request, response, pageContext, __jsptag, __jsp_taghandler_4)) return true;

                    byteWriter.write(_wl_block1Bytes, _wl_block1);

                    } while (__jsp_taghandler_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                  if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
	                out = pageContext.popBody();
                        byteWriter = (ByteWriter) out;
                  }
                }
            }
            if( __jsp_taghandler_4.doEndTag() == Tag.SKIP_PAGE ) {
                    __jsptag = null;
                _releaseTags( pageContext, __jsp_taghandler_4 );
                return true;
            }
            __jsp_taghandler_4.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_4);
            __jsp_taghandler_4.release();
        return false;
    }

    /**
     * Renders a grid with style class toolbar, 100 columns, no border, cellpadding 0 and
     * cellspacing 3, and hands its single child to _jsp__tag5.
     */
    private boolean _jsp__tag4(ServletRequest request,
            ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
            JspTag __jsptag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        PanelGridTag __jsp_taghandler_5 = null;
        int __jsp_tag_starteval = 0;

            if( __jsp_taghandler_5 == null )
            {
                __jsp_taghandler_5 = new PanelGridTag();
                DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_5);
            }
            __jsp_taghandler_5.setPageContext(pageContext);
            __jsp_taghandler_5.setParent( parent );
            __jsp_taghandler_5.setJspId("id4");
            // Columns and border are converted to int, while padding, spacing and class are
            // converted to String. All are literal expressions, so every request gets the same
            // values.
            __jsp_taghandler_5.setColumns(ELHelper.createValueExpression("100", int.class, pageContext, _jspx_fnmap));
            __jsp_taghandler_5.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
            __jsp_taghandler_5.setCellpadding(ELHelper.createValueExpression("0", String.class, pageContext, _jspx_fnmap));
            __jsp_taghandler_5.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
            __jsp_taghandler_5.setStyleClass(ELHelper.createValueExpression("toolbar", String.class, pageContext, _jspx_fnmap));
            __jsptag   = __jsp_taghandler_5;
            __jsp_tag_starteval = __jsp_taghandler_5.doStartTag();
            if( __jsp_tag_starteval != Tag.SKIP_BODY ) {
                try {
                    if( __jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED  ) {
	                out = pageContext.pushBody();
                        byteWriter = (ByteWriter) out;
                        __jsp_taghandler_5.setBodyContent((BodyContent) out);
	                __jsp_taghandler_5.doInitBody();
	            }
                    do {
    
                    byteWriter.write(_wl_block9Bytes, _wl_block9);

                        if (_jsp__tag5(request, response, pageContext, __jsptag, __jsp_taghandler_5)) return true;

                    byteWriter.write(_wl_block8Bytes, _wl_block8);

                    } while (__jsp_taghandler_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                } finally {
                  if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
	                out = pageContext.popBody();
                        byteWriter = (ByteWriter) out;
                  }
                }
            }
            // On a skip, _releaseTags releases this grid and then its form and view ancestors
            // through the parent chain, and the true result makes every caller up to _jspService
            // return.
            if( __jsp_taghandler_5.doEndTag() == Tag.SKIP_PAGE ) {
                    __jsptag = null;
                _releaseTags( pageContext, __jsp_taghandler_5 );
                return true;
            }
            __jsp_taghandler_5.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_5);
            __jsp_taghandler_5.release();
        return false;
    }


/**
 * Renders a panel group under a panel grid. Its body emits, in this order, the last-name label and
 * input, the SSN label and input, and the search, new-record and logout buttons. The blank-line
 * blocks separate the field pairs from each other and from the buttons.
 */
private boolean _jsp__tag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    PanelGroupTag tag5 = null;
    int result5 = 0;
    if(tag5 == null)
    {
        // A new handler is built on every call, and injection runs before any attribute is set on
        // it.
        tag5 = new PanelGroupTag();
        DependencyInjectionHelper.inject(pageContext, tag5);
    }

    // The page context and parent must be in place before doStartTag, as the JSP tag protocol
    // requires.
    tag5.setPageContext(pageContext);
    tag5.setParent(parent);
    // The jspId is a fixed literal for this tag position and differs from every other tag's id, so
    // two tags must never be given the same one.
    tag5.setJspId("id5");
    currentTag = tag5;
    
    
    result5 = tag5.doStartTag();
    // On SKIP_BODY none of the children render; control goes straight to doEndTag.
    if (result5 != Tag.SKIP_BODY) {
        do {
            try {
                
                // With EVAL_BODY_BUFFERED the children's output goes into a pushed BodyContent
                // that the tag can read. With any other non-skip result, bodyWriter stays the page
                // writer and output goes out directly.
                if (result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag5.setBodyContent((BodyContent) content);
                    tag5.doInitBody();
                }

                // The body is emitted again as long as doAfterBody answers EVAL_BODY_AGAIN; with a
                // single answer of SKIP_BODY it runs exactly once.
                do {
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    // A child returns true only when its own doEndTag, or one deeper down, gave
                    // SKIP_PAGE. Returning here skips the remaining children and this tag's
                    // doEndTag, but the finally block still pops the buffer.
                    if (_jsp__tag6(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag8(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block12Bytes, "\r\n\r\n            ");
                    if (_jsp__tag9(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag11(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block12Bytes, "\r\n\r\n            ");
                    if (_jsp__tag12(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag13(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag14(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block9Bytes, "\r\n        ");
                } while (tag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Popping in finally restores the enclosing writer even when a child throws or
                // returns early. Without it, later output would go into this tag's buffer instead
                // of the page.
                if (result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    // Example: if the logout button's doEndTag returns SKIP_PAGE, _jsp__tag14 returns true, this
    // method returns true from inside its loop after the pop, and this block never runs for the
    // group. On the normal path, preDestroy and release run below instead of _releaseTags.
    if (tag5.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag5);
        return true;
    }
    
    
        tag5.getParent();

        // preDestroy is called before release on every normal exit, so a handler is released only
        // after its destroy callback.
        DependencyInjectionHelper.preDestroy(pageContext, tag5);
        tag5.release();        
    

    return false;
}


/**
 * Renders a label for the last-name input, and its text comes from the nested output tag. It uses
 * the same start, buffer and end sequence as the panel group.
 */
private boolean _jsp__tag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputLabelTag tag6 = null;
    int result6 = 0;
    if(tag6 == null)
    {
        tag6 = new OutputLabelTag();
        DependencyInjectionHelper.inject(pageContext, tag6);
    }

    // The target "lastNameInput" is a literal that must equal the id set on the input in
    // _jsp__tag8; if one is renamed, the other must be renamed to match.
    tag6.setFor(ELHelper.createValueExpression("lastNameInput", String.class, pageContext, _jspx_fnmap));
    tag6.setPageContext(pageContext);
    tag6.setParent(parent);
    tag6.setJspId("id6");
    currentTag = tag6;
    
    
    result6 = tag6.doStartTag();
    if (result6 != Tag.SKIP_BODY) {
        do {
            try {
                
                if (result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag6.setBodyContent((BodyContent) content);
                    tag6.doInitBody();
                }

                do {
                    
                    bodyWriter.write(_wl_block11Bytes, "\r\n                ");
                    if (_jsp__tag7(request, response, pageContext, currentTag, tag6)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                } while (tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag6);
        return true;
    }
    
    
        tag6.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag6);
        tag6.release();        
    

    return false;
}


/**
 * Renders the label text from the bundle entry label.lastName. The tag has no body, so only the
 * start and end calls are made.
 */
private boolean _jsp__tag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputTextTag tag7 = null;
    int result7 = 0;
    if(tag7 == null)
    {
        tag7 = new OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag7);
    }

    tag7.setValue(ELHelper.createValueExpression("#{bundle['label.lastName']}", Object.class, pageContext, _jspx_fnmap));
    tag7.setPageContext(pageContext);
    tag7.setParent(parent);
    tag7.setJspId("id7");
    currentTag = tag7;
    
    
    // The start result is stored but never used to choose a path, because nothing is written
    // between start and end for this tag.
    result7 = tag7.doStartTag();
    
    if (tag7.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag7);
        return true;
    }
    
    
        tag7.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag7);
        tag7.release();        
    

    return false;
}


/**
 * Renders the last-name text field bound to searchingPatientController.lastName, so the submitted
 * value flows into that bean property.
 */
private boolean _jsp__tag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    InputTextTag tag8 = null;
    int result8 = 0;
    if(tag8 == null)
    {
        tag8 = new InputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag8);
    }

    // The id is a plain string rather than an expression, passed through convertType with the
    // attribute name "id". It must match the label's target "lastNameInput".
    tag8.setId((String) JspRuntimeUtils.convertType("lastNameInput",String.class, "id"));
    tag8.setValue(ELHelper.createValueExpression("#{searchingPatientController.lastName}", Object.class, pageContext, _jspx_fnmap));
    // Size and maxlength are constant expressions converted to int: the field shows 10 columns and
    // accepts at most 30 characters.
    tag8.setSize(ELHelper.createValueExpression("10", int.class, pageContext, _jspx_fnmap));
    tag8.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, _jspx_fnmap));
    tag8.setPageContext(pageContext);
    tag8.setParent(parent);
    tag8.setJspId("id8");
    currentTag = tag8;
    
    
    result8 = tag8.doStartTag();
    
    if (tag8.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag8);
        return true;
    }
    
    
        tag8.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag8);
        tag8.release();        
    

    return false;
}


/**
 * Renders the label for the SSN input, with text from the nested output tag, using the same
 * buffered-body sequence as the other label.
 */
private boolean _jsp__tag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputLabelTag tag9 = null;
    int result9 = 0;
    if(tag9 == null)
    {
        tag9 = new OutputLabelTag();
        DependencyInjectionHelper.inject(pageContext, tag9);
    }

    // "ssnInput" must equal the id set on the input in _jsp__tag11, or the label points at no
    // field.
    tag9.setFor(ELHelper.createValueExpression("ssnInput", String.class, pageContext, _jspx_fnmap));
    tag9.setPageContext(pageContext);
    tag9.setParent(parent);
    tag9.setJspId("id9");
    currentTag = tag9;
    
    
    result9 = tag9.doStartTag();
    if (result9 != Tag.SKIP_BODY) {
        do {
            try {
                
                if (result9 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag9.setBodyContent((BodyContent) content);
                    tag9.doInitBody();
                }

                do {
                    
                    bodyWriter.write(_wl_block11Bytes, "\r\n                ");
                    if (_jsp__tag10(request, response, pageContext, currentTag, tag9)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                } while (tag9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (result9 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    if (tag9.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag9);
        return true;
    }
    
    
        tag9.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag9);
        tag9.release();        
    

    return false;
}


/**
 * Renders the label text from bundle entry label.ssn. Like the other output text, it only runs
 * start and end.
 */
private boolean _jsp__tag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputTextTag tag10 = null;
    int result10 = 0;
    if(tag10 == null)
    {
        tag10 = new OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag10);
    }

    tag10.setValue(ELHelper.createValueExpression("#{bundle['label.ssn']}", Object.class, pageContext, _jspx_fnmap));
    tag10.setPageContext(pageContext);
    tag10.setParent(parent);
    tag10.setJspId("id10");
    currentTag = tag10;
    
    
    result10 = tag10.doStartTag();
    
    if (tag10.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag10);
        return true;
    }
    
    
        tag10.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag10);
        tag10.release();        
    

    return false;
}


/**
 * Renders the SSN text field bound to searchingPatientController.ssn, beside the last-name field
 * in the same group.
 */
private boolean _jsp__tag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    InputTextTag tag11 = null;
    int result11 = 0;
    if(tag11 == null)
    {
        tag11 = new InputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag11);
    }

    tag11.setId((String) JspRuntimeUtils.convertType("ssnInput",String.class, "id"));
    tag11.setValue(ELHelper.createValueExpression("#{searchingPatientController.ssn}", Object.class, pageContext, _jspx_fnmap));
    // Example: the field is drawn 11 columns wide but accepts at most 9 characters, so typed input
    // is capped at 9 even though the box is wider.
    tag11.setSize(ELHelper.createValueExpression("11", int.class, pageContext, _jspx_fnmap));
    tag11.setMaxlength(ELHelper.createValueExpression("9", int.class, pageContext, _jspx_fnmap));
    tag11.setPageContext(pageContext);
    tag11.setParent(parent);
    tag11.setJspId("id11");
    currentTag = tag11;
    
    
    result11 = tag11.doStartTag();
    
    if (tag11.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag11);
        return true;
    }
    
    
        tag11.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag11);
        tag11.release();        
    

    return false;
}


/**
 * Renders the search button. Its label comes from button.search, and its action calls
 * searchingPatientController.search when the form is submitted.
 */
private boolean _jsp__tag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandButtonTag tag12 = null;
    int result12 = 0;
    if(tag12 == null)
    {
        tag12 = new CommandButtonTag();
        DependencyInjectionHelper.inject(pageContext, tag12);
    }

    // The empty Class array declares that the action method takes no parameters; its return value
    // is typed as Object, which JSF uses as the navigation outcome.
    tag12.setAction(ELHelper.createMethodExpression("#{searchingPatientController.search}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag12.setValue(ELHelper.createValueExpression("#{bundle['button.search']}", Object.class, pageContext, _jspx_fnmap));
    tag12.setPageContext(pageContext);
    tag12.setParent(parent);
    tag12.setJspId("id12");
    currentTag = tag12;
    
    
    result12 = tag12.doStartTag();
    
    if (tag12.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag12);
        return true;
    }
    
    
        tag12.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag12);
        tag12.release();        
    

    return false;
}


/**
 * Renders the new-record button, whose action is creatingRecordController.createRecord. It carries
 * a rendered condition, unlike the other buttons.
 */
private boolean _jsp__tag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandButtonTag tag13 = null;
    int result13 = 0;
    if(tag13 == null)
    {
        tag13 = new CommandButtonTag();
        DependencyInjectionHelper.inject(pageContext, tag13);
    }

    // In the rendered test, EL's empty is true for a missing or null attribute and also for an
    // empty string or empty collection. Any of those keeps the button out of the output.
    tag13.setAction(ELHelper.createMethodExpression("#{creatingRecordController.createRecord}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag13.setValue(ELHelper.createValueExpression("#{bundle['button.newRecord']}", Object.class, pageContext, _jspx_fnmap));
    // only shown once a patient is in the session
    tag13.setRendered(ELHelper.createValueExpression("#{!(empty sessionScope['patient'])}", boolean.class, pageContext, _jspx_fnmap));
    tag13.setPageContext(pageContext);
    tag13.setParent(parent);
    tag13.setJspId("id13");
    currentTag = tag13;
    
    
    result13 = tag13.doStartTag();
    
    if (tag13.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag13);
        return true;
    }
    
    
        tag13.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag13);
        tag13.release();        
    

    return false;
}


/**
 * Renders the logout button, which calls authenticationController.logout. Its label comes from the
 * bundle key button.logout.
 */
private boolean _jsp__tag14(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandButtonTag tag14 = null;
    int result14 = 0;
    if(tag14 == null)
    {
        tag14 = new CommandButtonTag();
        DependencyInjectionHelper.inject(pageContext, tag14);
    }

    tag14.setAction(ELHelper.createMethodExpression("#{authenticationController.logout}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag14.setValue(ELHelper.createValueExpression("#{bundle['button.logout']}", Object.class, pageContext, _jspx_fnmap));
    tag14.setPageContext(pageContext);
    tag14.setParent(parent);
    tag14.setJspId("id14");
    currentTag = tag14;
    
    
    result14 = tag14.doStartTag();
    
    if (tag14.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag14);
        return true;
    }
    
    
        tag14.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag14);
        tag14.release();        
    

    return false;
}


/**
 * Renders the form under the view tag. Its body renders, in order, the record-summary link and the
 * tags handled by _jsp__tag17 and _jsp__tag18, with a short indent block before each and a line
 * break at the end.
 */
private boolean _jsp__tag15(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    FormTag tag15 = null;
    int result15 = 0;
    if(tag15 == null)
    {
        tag15 = new FormTag();
        DependencyInjectionHelper.inject(pageContext, tag15);
    }

    tag15.setPageContext(pageContext);
    tag15.setParent(parent);
    tag15.setJspId("id15");
    currentTag = tag15;
    
    
    // The form's body is handled with the same buffer rules as the panel group. A true result from
    // any of its three children also aborts the form and returns true to the view.
    result15 = tag15.doStartTag();
    if (result15 != Tag.SKIP_BODY) {
        do {
            try {
                
                if (result15 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag15.setBodyContent((BodyContent) content);
                    tag15.doInitBody();
                }

                do {
                    
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag16(request, response, pageContext, currentTag, tag15)) 
                        return true;
                    
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag17(request, response, pageContext, currentTag, tag15)) 
                        return true;
                    
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag18(request, response, pageContext, currentTag, tag15)) 
                        return true;
                    
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                } while (tag15.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (result15 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    if (tag15.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag15);
        return true;
    }
    
    
        tag15.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag15);
        tag15.release();        
    

    return false;
}


/**
 * Renders a command link whose text comes from label.viewRecordSummary. Clicking it submits the
 * enclosing form and calls viewingRecordSummaryController.viewRecordSummary with no arguments.
 */
private boolean _jsp__tag16(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandLinkTag tag16 = null;
    int result16 = 0;
    if(tag16 == null)
    {
        tag16 = new CommandLinkTag();
        DependencyInjectionHelper.inject(pageContext, tag16);
    }

    tag16.setAction(ELHelper.createMethodExpression("#{viewingRecordSummaryController.viewRecordSummary}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag16.setValue(ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}", Object.class, pageContext, _jspx_fnmap));
    tag16.setPageContext(pageContext);
    tag16.setParent(parent);
    tag16.setJspId("id16");
    currentTag = tag16;
    
    
    // No body is written for the link, so its start result is not checked and only the end result
    // decides whether the page continues.
    result16 = tag16.doStartTag();
    
    if (tag16.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag16);
        return true;
    }
    
    
        tag16.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag16);
        tag16.release();        
    

    return false;
}


    /**
     * Emits the literal separator text through a JSF outputText child of the form; it has no body,
     * so only the start and end calls run.
     */
    private boolean _jsp__tag17(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputTextTag tag17 = null;
        int result17 = 0;
        // A new handler is built on every call and dependencies are injected before any setter
        // runs, so no handler state carries over between requests.
        if (tag17 == null) {
            tag17 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag17);
        }
        tag17.setPageContext(pageContext);
        tag17.setParent(parent);
        tag17.setJspId("id17");
        // The value is a plain literal with no #{...}, so the expression always evaluates to the
        // same string.
        tag17.setValue(ELHelper.createValueExpression(" >> ", Object.class, pageContext, _jspx_fnmap));
        currentTag = tag17;
        result17 = tag17.doStartTag();
        // 5 is Tag.SKIP_PAGE: the handler is passed to _releaseTags and true tells the caller to
        // stop writing the rest of the page.
        if (tag17.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag17);
            return true;
        }
        // On the normal path the pre-destroy hook runs before release(), and false lets the caller
        // go on to its next sibling.
        tag17.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag17);
        tag17.release();
        return false;
    }

    /**
     * Writes the localized heading text; the value is looked up in the request's bundle under the
     * label.addNewRecord key when the expression is evaluated.
     */
    private boolean _jsp__tag18(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputTextTag tag18 = null;
        int result18 = 0;
        if (tag18 == null) {
            tag18 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag18);
        }
        tag18.setPageContext(pageContext);
        tag18.setParent(parent);
        tag18.setJspId("id18");
        tag18.setValue(ELHelper.createValueExpression("#{bundle['label.addNewRecord']}", Object.class, pageContext, _jspx_fnmap));
        currentTag = tag18;
        result18 = tag18.doStartTag();
        if (tag18.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag18);
            return true;
        }
        tag18.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag18);
        tag18.release();
        return false;
    }

    /**
     * Opens the JSF form under the enclosing view tag and renders the record-creation panel grid
     * as its only child, wrapped in line breaks.
     */
    private boolean _jsp__tag19(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        FormTag tag19 = null;
        int result19 = 0;
        if (tag19 == null) {
            tag19 = new FormTag();
            DependencyInjectionHelper.inject(pageContext, tag19);
        }
        tag19.setPageContext(pageContext);
        tag19.setParent(parent);
        tag19.setJspId("id19");
        currentTag = tag19;
        result19 = tag19.doStartTag();
        // 0 is SKIP_BODY, which leaves the body unrendered and goes straight to doEndTag; 2 is
        // EVAL_BODY_BUFFERED, which needs a pushed body buffer first.
        if (result19 != 0) {
            try {
                if (result19 == 2) {
                    // The buffer takes over the page's output, so the children write into the
                    // form's body content and not straight to the response.
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag19.setBodyContent((BodyContent) content);
                    tag19.doInitBody();
                }
                // Runs the body at least once and repeats it only while doAfterBody asks for
                // another pass with 2; each pass writes the whole body again.
                do {
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    // A SKIP_PAGE from the nested grid is passed straight up; the finally block
                    // still pops the buffer before the method returns.
                    if (_jsp__tag20(request, response, pageContext, currentTag, tag19)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                } while (tag19.doAfterBody() == 2);
            }
            finally {
                // Popping in finally keeps the PageContext writer stack balanced even when a child
                // returns early or throws, as pushBody ran only when result19 was 2.
                if (result19 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        // doEndTag runs even when the body was skipped, letting the form finish its own markup.
        if (tag19.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag19);
            return true;
        }
        tag19.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag19);
        tag19.release();
        return false;
    }

    /**
     * Builds the two-column grid that holds every field of the new record, calling the child-tag
     * methods in document order with line breaks between them.
     */
    private boolean _jsp__tag20(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        PanelGridTag tag20 = null;
        int result20 = 0;
        if (tag20 == null) {
            tag20 = new PanelGridTag();
            DependencyInjectionHelper.inject(pageContext, tag20);
        }
        tag20.setPageContext(pageContext);
        tag20.setParent(parent);
        tag20.setJspId("id20");
        // The literal id goes through the runtime's type conversion for the "id" attribute before
        // being set; it becomes the grid's JSF component id.
        tag20.setId((String) JspRuntimeUtils.convertType("recordCreationPanel", String.class, "id"));
        // With 2 columns the grid fills rows left to right: the date label and date input make the
        // first row, and the empty group and the date message make the second.
        tag20.setColumns(ELHelper.createValueExpression("2", int.class, pageContext, _jspx_fnmap));
        tag20.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        // Cellpadding and cellspacing are bound as String expressions, while columns and border
        // above are bound as int.
        tag20.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, _jspx_fnmap));
        tag20.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
        currentTag = tag20;
        result20 = tag20.doStartTag();
        if (result20 != 0) {
            try {
                if (result20 == 2) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag20.setBodyContent((BodyContent) content);
                    tag20.doInitBody();
                }
                // The order of these calls sets the order of grid cells, so moving one call shifts
                // every later cell to another row or column.
                do {
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    // Each child gets the grid as its parent so it can attach itself to the grid
                    // component, and gets currentTag as the active tag.
                    if (_jsp__tag21(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag23(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag25(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag26(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block14Bytes, "\r\n\r\n\r\n");
                    if (_jsp__tag27(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag29(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag31(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag32(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag33(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag34(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag71(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag73(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag75(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag76(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag77(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag79(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag81(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag82(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag83(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag84(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag112(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag113(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag114(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag115(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                } while (tag20.doAfterBody() == 2);
            }
            finally {
                if (result20 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        if (tag20.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag20);
            return true;
        }
        tag20.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag20);
        tag20.release();
        return false;
    }

    /**
     * Emits a label tied by its for attribute to the component whose id is dateInput, styled with
     * the label class, with the localized date text as its body.
     */
    private boolean _jsp__tag21(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputLabelTag tag21 = null;
        int result21 = 0;
        if (tag21 == null) {
            tag21 = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, tag21);
        }
        tag21.setPageContext(pageContext);
        tag21.setParent(parent);
        tag21.setJspId("id21");
        // The target id must match the id given to the input in _jsp__tag23; if either one changes
        // alone, the label no longer points at the field.
        tag21.setFor(ELHelper.createValueExpression("dateInput", String.class, pageContext, _jspx_fnmap));
        tag21.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        currentTag = tag21;
        result21 = tag21.doStartTag();
        if (result21 != 0) {
            try {
                if (result21 == 2) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag21.setBodyContent((BodyContent) content);
                    tag21.doInitBody();
                }
                do {
                    // The indent block and the line break after the child are written into the
                    // label's body on each pass of the loop.
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag22(request, response, pageContext, currentTag, tag21)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                } while (tag21.doAfterBody() == 2);
            }
            finally {
                if (result21 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        if (tag21.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag21);
            return true;
        }
        tag21.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag21);
        tag21.release();
        return false;
    }

    /**
     * Supplies the label's text from the bundle key label.date; its parent is the label handler,
     * not the grid.
     */
    private boolean _jsp__tag22(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputTextTag tag22 = null;
        int result22 = 0;
        if (tag22 == null) {
            tag22 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag22);
        }
        tag22.setPageContext(pageContext);
        tag22.setParent(parent);
        tag22.setJspId("id22");
        tag22.setValue(ELHelper.createValueExpression("#{bundle['label.date']}", Object.class, pageContext, _jspx_fnmap));
        currentTag = tag22;
        result22 = tag22.doStartTag();
        if (tag22.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag22);
            return true;
        }
        tag22.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag22);
        tag22.release();
        return false;
    }

    /**
     * Emits the required date text field bound to the record held by creatingRecordController,
     * with a date converter nested as its body.
     */
    private boolean _jsp__tag23(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        InputTextTag tag23 = null;
        int result23 = 0;
        if (tag23 == null) {
            tag23 = new InputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag23);
        }
        tag23.setPageContext(pageContext);
        tag23.setParent(parent);
        tag23.setJspId("id23");
        // dateInput is the id the label and the message tags refer to, so all three must keep the
        // same value.
        tag23.setId((String) JspRuntimeUtils.convertType("dateInput", String.class, "id"));
        // The binding reads the current date for display and, on submit, is the target the
        // converted value is written to.
        tag23.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.date}", Object.class, pageContext, _jspx_fnmap));
        // size is the visible width of 10 characters, while maxlength caps input at 30 characters.
        tag23.setSize(ELHelper.createValueExpression("10", int.class, pageContext, _jspx_fnmap));
        tag23.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, _jspx_fnmap));
        // Required makes an empty submission fail validation, and the error shows in the message
        // tag tied to dateInput.
        tag23.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, _jspx_fnmap));
        currentTag = tag23;
        result23 = tag23.doStartTag();
        if (result23 != 0) {
            try {
                if (result23 == 2) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag23.setBodyContent((BodyContent) content);
                    tag23.doInitBody();
                }
                do {
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    // The converter must be created inside the input's body so that its parent is
                    // the input, which it attaches to.
                    if (_jsp__tag24(request, response, pageContext, currentTag, tag23)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                } while (tag23.doAfterBody() == 2);
            }
            finally {
                if (result23 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        if (tag23.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag23);
            return true;
        }
        tag23.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag23);
        tag23.release();
        return false;
    }

    /**
     * Attaches a date-only converter in medium style to the parent input, so typed text is parsed
     * as a date and the bound value is shown in that format.
     */
    private boolean _jsp__tag24(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, InputTextTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        ConvertDateTimeTag tag24 = null;
        int result24 = 0;
        if (tag24 == null) {
            tag24 = new ConvertDateTimeTag();
            DependencyInjectionHelper.inject(pageContext, tag24);
        }
        tag24.setPageContext(pageContext);
        tag24.setParent(parent);
        // type "date" limits conversion to the date part; with time or both, the converter would
        // also handle the time of day.
        tag24.setType(ELHelper.createValueExpression("date", String.class, pageContext, _jspx_fnmap));
        tag24.setDateStyle(ELHelper.createValueExpression("medium", String.class, pageContext, _jspx_fnmap));
        currentTag = tag24;
        result24 = tag24.doStartTag();
        // The converter handler has no buffered-body support, so a start result of 2 is refused
        // with an exception instead of pushing a buffer.
        if (result24 != 0 && result24 == 2) {
            throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // A converter with no body still goes through doEndTag, and a 5 here ends the whole page
        // in the same way as for any other tag.
        if (tag24.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag24);
            return true;
        }
        tag24.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag24);
        tag24.release();
        return false;
    }

    /**
     * Emits an empty panel group with no attributes or body; in the two-column grid it fills the
     * first cell of the second row, so the message lands under the input.
     */
    private boolean _jsp__tag25(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        PanelGroupTag tag25 = null;
        int result25 = 0;
        if (tag25 == null) {
            tag25 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, tag25);
        }
        tag25.setPageContext(pageContext);
        tag25.setParent(parent);
        tag25.setJspId("id25");
        currentTag = tag25;
        result25 = tag25.doStartTag();
        // With no body to run, the start result is not checked and the method goes straight to
        // doEndTag.
        if (tag25.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag25);
            return true;
        }
        tag25.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag25);
        tag25.release();
        return false;
    }

    /**
     * Shows validation or conversion messages for the dateInput component with the error style
     * class, for example when the required date is left empty or cannot be parsed as a medium
     * date.
     */
    private boolean _jsp__tag26(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        MessageTag tag26 = null;
        int result26 = 0;
        if (tag26 == null) {
            tag26 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag26);
        }
        tag26.setPageContext(pageContext);
        tag26.setParent(parent);
        tag26.setJspId("id26");
        // The for value must match the input's id exactly; otherwise messages raised for the date
        // field are not shown here.
        tag26.setFor(ELHelper.createValueExpression("dateInput", String.class, pageContext, _jspx_fnmap));
        tag26.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        currentTag = tag26;
        result26 = tag26.doStartTag();
        // A SKIP_PAGE from the message tag stops the grid loop at this point, so no later cells
        // are written.
        if (tag26.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag26);
            return true;
        }
        tag26.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag26);
        tag26.release();
        return false;
    }


    /**
     * Renders the label for the symptoms input under the outer grid. It points the label at the
     * component id symptomsInput, which is the id _jsp__tag29 assigns, and gives it the style
     * class label. Its body's only child is the text from _jsp__tag28. Returns true only when a
     * tag asks to skip the rest of the page.
     */
    private boolean _jsp__tag27(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        // The cast lets the byte blocks be written directly, and it throws ClassCastException if
        // the page writer is not a ByteWriter.
        ByteWriter dbgOut = (ByteWriter)out;
        OutputLabelTag symptomsLabel = null;
        int _jspx_eval_h_outputLabel = 0;

        // symptomsLabel was just set to null, so this branch always runs. Each call therefore
        // builds and injects a fresh handler.
        if (symptomsLabel == null) {
            symptomsLabel = new OutputLabelTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsLabel);
        }
        // Following the JSP tag lifecycle, the page context and parent are set before any
        // attribute or doStartTag call.
        symptomsLabel.setPageContext(pageContext);
        symptomsLabel.setParent(parent);

        // Each component tag here gets a distinct jspId that matches its method number.
        symptomsLabel.setJspId("id27");
        // The for value is a literal, not a lookup. It must equal the id set on the input in
        // _jsp__tag29, or the label will not attach to that field.
        symptomsLabel.setFor(ELHelper.createValueExpression("symptomsInput", java.lang.String.class, pageContext, _jspx_fnmap));
        symptomsLabel.setStyleClass(ELHelper.createValueExpression("label", java.lang.String.class, pageContext, _jspx_fnmap));
        // activeTag now names this handler and is passed to the child method as its parentTag.
        activeTag = symptomsLabel;
        _jspx_eval_h_outputLabel = symptomsLabel.doStartTag();

        // SKIP_BODY means no body is rendered at all. Any other result enters the body loop.
        if(_jspx_eval_h_outputLabel != Tag.SKIP_BODY){
            try {
                // For EVAL_BODY_BUFFERED, output goes into a pushed BodyContent so the tag can
                // capture its body. dbgOut follows that redirect, so the writes below land in the
                // buffer.
                if (_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    symptomsLabel.setBodyContent(bc);
                    symptomsLabel.doInitBody();
                }
                // Each pass writes the indent, renders the child text tag, then writes the
                // trailing newline. The loop repeats while doAfterBody returns EVAL_BODY_AGAIN.
                do {
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    // True means a nested tag ended with SKIP_PAGE. Returning here still runs the
                    // finally block, so a pushed body is popped before unwinding.
                    if(_jsp__tag28(request, response, pageContext, activeTag, symptomsLabel))
                        return true; 
                    dbgOut.write(_wl_block1Bytes,"\r\n"); 
                } while(symptomsLabel.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                // The body is popped only if it was pushed above, which keeps pushBody and popBody
                // paired even when an exception or early return leaves the loop. out and dbgOut
                // then point back at the enclosing writer.
                if(_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }

        // When doEndTag returns SKIP_PAGE, the handler goes to _releaseTags and true propagates up
        // through every caller, so no later sibling tag renders.
        if(symptomsLabel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsLabel);
            return true;
        }
        symptomsLabel.getParent();
        // On a normal exit preDestroy runs before release, and the handler is dropped when this
        // method returns false.
        DependencyInjectionHelper.preDestroy(pageContext, symptomsLabel);
        symptomsLabel.release();
        return false;
    }

    /**
     * Supplies the symptoms label text: an OutputTextTag with no body whose value is resolved
     * through EL from the bundle entry under label.symptoms.
     */
    private boolean _jsp__tag28(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, OutputLabelTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputTextTag symptomsText = null;
        int _jspx_eval_h_outputText = 0;

        // The local starts null, so a new handler is always created and injected here.
        if (symptomsText == null) {
            symptomsText = new OutputTextTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsText);
        }
        symptomsText.setPageContext(pageContext);
        symptomsText.setParent(parent);

        symptomsText.setJspId("id28");
        symptomsText.setValue(ELHelper.createValueExpression("#{bundle['label.symptoms']}", java.lang.Object.class, pageContext, _jspx_fnmap));
        activeTag = symptomsText;
        _jspx_eval_h_outputText = symptomsText.doStartTag();

        // Having no body, this tag goes straight from doStartTag to doEndTag, and the same
        // SKIP_PAGE rule decides the return value.
        if(symptomsText.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsText);
            return true;
        }
        symptomsText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsText);
        symptomsText.release();
        return false;
    }

    /**
     * Builds the symptoms input, whose value is bound to creatingRecordController.record.symptoms.
     * That property supplies the shown value and receives the submitted one. Its body holds the
     * length validator from _jsp__tag30.
     */
    private boolean _jsp__tag29(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        InputTextTag symptomsInput = null;
        int _jspx_eval_h_inputText = 0;

        if (symptomsInput == null) {
            symptomsInput = new InputTextTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsInput);
        }
        symptomsInput.setPageContext(pageContext);
        symptomsInput.setParent(parent);

        symptomsInput.setJspId("id29");
        // setId takes a plain String, and convertType yields that type from the literal.
        // symptomsInput is the id that both the label and the message name in their for
        // attributes.
        symptomsInput.setId((String) JspRuntimeUtils.convertType("symptomsInput", String.class, "id"));
        symptomsInput.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.symptoms}", java.lang.Object.class, pageContext, _jspx_fnmap));
        // Size 10 sets the visible width in characters. Maxlength 30 caps what the browser
        // accepts, and this equals the validator maximum of 30 in _jsp__tag30.
        symptomsInput.setSize(ELHelper.createValueExpression("10", int.class, pageContext, _jspx_fnmap));
        symptomsInput.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, _jspx_fnmap));
        // Required true makes an empty submission fail validation. This check is separate from the
        // length validator.
        symptomsInput.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, _jspx_fnmap));
        activeTag = symptomsInput;
        _jspx_eval_h_inputText = symptomsInput.doStartTag();

        if(_jspx_eval_h_inputText != Tag.SKIP_BODY){
            try {
                if (_jspx_eval_h_inputText == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    symptomsInput.setBodyContent(bc);
                    symptomsInput.doInitBody();
                }
                do {
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    // The validator method receives this input tag as its parent, so the length
                    // rule applies to this field alone.
                    if(_jsp__tag30(request, response, pageContext, activeTag, symptomsInput))
                        return true; 
                    dbgOut.write(_wl_block1Bytes,"\r\n"); 
                } while(symptomsInput.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                if(_jspx_eval_h_inputText == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }
        // The same end-of-tag rule applies: SKIP_PAGE releases the handler and returns true, and
        // any other result cleans up and returns false.
        if(symptomsInput.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsInput);
            return true;
        }
        symptomsInput.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsInput);
        symptomsInput.release();
        return false;
    }

    /**
     * Attaches a length validator to the enclosing input, with minimum 1 and maximum 30 given as
     * Integer expressions. For example, a 30-character entry passes the maximum check, but a
     * 31-character one fails it. The failure is then reported by the message tag for
     * symptomsInput.
     */
    private boolean _jsp__tag30(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, InputTextTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        ValidateLengthTag symptomsLength = null;
        int _jspx_eval_f_validateLength = 0;

        // A fresh validator handler is built on every call, because the local was just set to
        // null.
        if (symptomsLength == null) {
            symptomsLength = new ValidateLengthTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsLength);
        }
        symptomsLength.setPageContext(pageContext);
        symptomsLength.setParent(parent);

        symptomsLength.setMinimum(ELHelper.createValueExpression("1", java.lang.Integer.class, pageContext, _jspx_fnmap));
        symptomsLength.setMaximum(ELHelper.createValueExpression("30", java.lang.Integer.class, pageContext, _jspx_fnmap));
        activeTag = symptomsLength;
        _jspx_eval_f_validateLength = symptomsLength.doStartTag();

        // This handler may not buffer a body. If doStartTag returns EVAL_BODY_BUFFERED, the method
        // throws JspTagException instead of rendering. Any other result falls through to doEndTag.
        if(_jspx_eval_f_validateLength != Tag.SKIP_BODY && _jspx_eval_f_validateLength == BodyTag.EVAL_BODY_BUFFERED){
            throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if(symptomsLength.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsLength);
            return true;
        }
        symptomsLength.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsLength);
        symptomsLength.release();
        return false;
    }

    /**
     * Adds an empty panel group to the outer grid. It has a jspId but no other attributes and no
     * body, and it stands as one more child of that grid.
     */
    private boolean _jsp__tag31(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        PanelGroupTag symptomsGroup = null;
        int _jspx_eval_h_panelGroup = 0;

        if (symptomsGroup == null) {
            symptomsGroup = new PanelGroupTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsGroup);
        }
        symptomsGroup.setPageContext(pageContext);
        symptomsGroup.setParent(parent);

        symptomsGroup.setJspId("id31");
        activeTag = symptomsGroup;
        _jspx_eval_h_panelGroup = symptomsGroup.doStartTag();

        if(symptomsGroup.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsGroup);
            return true;
        }
        symptomsGroup.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsGroup);
        symptomsGroup.release();
        return false;
    }

    /**
     * Shows the messages queued for the component whose id is symptomsInput, styled with class
     * error. For example, a required or length failure on that input appears here, not beside any
     * other field.
     */
    private boolean _jsp__tag32(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        MessageTag symptomsMessage = null;
        int _jspx_eval_h_message = 0;

        if (symptomsMessage == null) {
            symptomsMessage = new MessageTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsMessage);
        }
        symptomsMessage.setPageContext(pageContext);
        symptomsMessage.setParent(parent);

        symptomsMessage.setJspId("id32");
        // The for target must match the input's id exactly. A different value would leave the
        // symptoms errors unreported at this spot.
        symptomsMessage.setFor(ELHelper.createValueExpression("symptomsInput", java.lang.String.class, pageContext, _jspx_fnmap));
        symptomsMessage.setStyleClass(ELHelper.createValueExpression("error", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = symptomsMessage;
        _jspx_eval_h_message = symptomsMessage.doStartTag();

        if(symptomsMessage.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsMessage);
            return true;
        }
        symptomsMessage.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsMessage);
        symptomsMessage.release();
        return false;
    }

    /**
     * Heading for the vital-signs block. It is plain text from bundle key label.vitalSigns with
     * style class label, and because it uses outputText rather than outputLabel it is tied to no
     * input.
     */
    private boolean _jsp__tag33(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputTextTag vitalSignsLabel = null;
        int _jspx_eval_h_outputText = 0;

        if (vitalSignsLabel == null) {
            vitalSignsLabel = new OutputTextTag();         
            DependencyInjectionHelper.inject(pageContext, vitalSignsLabel);
        }
        vitalSignsLabel.setPageContext(pageContext);
        vitalSignsLabel.setParent(parent);

        vitalSignsLabel.setJspId("id33");
        vitalSignsLabel.setValue(ELHelper.createValueExpression("#{bundle['label.vitalSigns']}", java.lang.Object.class, pageContext, _jspx_fnmap));
        vitalSignsLabel.setStyleClass(ELHelper.createValueExpression("label", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = vitalSignsLabel;
        _jspx_eval_h_outputText = vitalSignsLabel.doStartTag();

        if(vitalSignsLabel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, vitalSignsLabel);
            return true;
        }
        vitalSignsLabel.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, vitalSignsLabel);
        vitalSignsLabel.release();
        return false;
    }

    /**
     * Builds the nested vital-signs grid under the outer grid and calls its twenty-four child tags
     * in order within one body pass, starting with the temperature label in _jsp__tag35. Returns
     * true as soon as any child reports SKIP_PAGE.
     */
    private boolean _jsp__tag34(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        PanelGridTag vitalSignsPanel = null;
        int _jspx_eval_h_panelGrid = 0;

        if (vitalSignsPanel == null) {
            vitalSignsPanel = new PanelGridTag();         
            DependencyInjectionHelper.inject(pageContext, vitalSignsPanel);
        }
        vitalSignsPanel.setPageContext(pageContext);
        vitalSignsPanel.setParent(parent);

        vitalSignsPanel.setJspId("id34");
        // The id vitalSignsPanel gives this nested grid its own component id, separate from the
        // jspId.
        vitalSignsPanel.setId((String) JspRuntimeUtils.convertType("vitalSignsPanel", String.class, "id"));
        // With four columns the grid lays its children out left to right and wraps every four. The
        // twenty-four child calls below fill six rows if each yields one component.
        vitalSignsPanel.setColumns(ELHelper.createValueExpression("4", int.class, pageContext, _jspx_fnmap));
        vitalSignsPanel.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        // Cellpadding and cellspacing are String expressions, while columns and border are int.
        // The values pass through as the rendered table's attributes.
        vitalSignsPanel.setCellpadding(ELHelper.createValueExpression("5", java.lang.String.class, pageContext, _jspx_fnmap));
        vitalSignsPanel.setCellspacing(ELHelper.createValueExpression("3", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = vitalSignsPanel;
        _jspx_eval_h_panelGrid = vitalSignsPanel.doStartTag();

        if(_jspx_eval_h_panelGrid != Tag.SKIP_BODY){
            try {
                if (_jspx_eval_h_panelGrid == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    vitalSignsPanel.setBodyContent(bc);
                    vitalSignsPanel.doInitBody();
                }
                // The double-newline blocks before tags 35, 47 and 59 split the calls into three
                // groups of eight. The call order is the order in which the children join the
                // grid.
                do {
                    dbgOut.write(_wl_block15Bytes,"\r\n\r\n    "); 
                    // Each child receives vitalSignsPanel as its parent, which makes it a direct
                    // child of this grid rather than of the outer one.
                    if(_jsp__tag35(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag37(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag39(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag41(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag43(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag44(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag45(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag46(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block15Bytes,"\r\n\r\n    "); 
                    if(_jsp__tag47(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag49(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag51(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag53(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag55(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag56(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag57(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag58(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block15Bytes,"\r\n\r\n    "); 
                    if(_jsp__tag59(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag61(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag63(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag65(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag67(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag68(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag69(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag70(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    // The closing blank line is written before doAfterBody decides whether to
                    // repeat the whole sequence of twenty-four calls.
                    dbgOut.write(_wl_block0Bytes,"\r\n\r\n"); 
                } while(vitalSignsPanel.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                // Popping here restores the outer writer, even if a child returned true partway
                // through the sequence.
                if(_jspx_eval_h_panelGrid == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }

        // A SKIP_PAGE here ends the page after the grid and all its children have rendered.
        if(vitalSignsPanel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, vitalSignsPanel);
            return true;
        }
        vitalSignsPanel.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, vitalSignsPanel);
        vitalSignsPanel.release();
        return false;
    }

    /**
     * Label for the temperature field, targeting the component id temperatureInput. Unlike the
     * symptoms label, it sets no style class. Its body holds the text from _jsp__tag36.
     */
    private boolean _jsp__tag35(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputLabelTag temperatureLabel = null;
        int _jspx_eval_h_outputLabel = 0;

        if (temperatureLabel == null) {
            temperatureLabel = new OutputLabelTag();         
            DependencyInjectionHelper.inject(pageContext, temperatureLabel);
        }
        temperatureLabel.setPageContext(pageContext);
        temperatureLabel.setParent(parent);

        temperatureLabel.setJspId("id35");
        temperatureLabel.setFor(ELHelper.createValueExpression("temperatureInput", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = temperatureLabel;
        _jspx_eval_h_outputLabel = temperatureLabel.doStartTag();

        if(_jspx_eval_h_outputLabel != Tag.SKIP_BODY){
            try {
                if (_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    temperatureLabel.setBodyContent(bc);
                    temperatureLabel.doInitBody();
                }
                do {
                    // Block9 indents the child text two levels, because this label sits inside the
                    // nested grid. The closing block8 brings the indent back to one level.
                    dbgOut.write(_wl_block9Bytes,"\r\n        "); 
                    if(_jsp__tag36(request, response, pageContext, activeTag, temperatureLabel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                } while(temperatureLabel.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                if(_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }

        // Same end-of-tag rule: SKIP_PAGE releases the handler and returns true to the grid
        // method, which stops rendering its remaining children.
        if(temperatureLabel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, temperatureLabel);
            return true;
        }
        temperatureLabel.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, temperatureLabel);
        temperatureLabel.release();
        return false;
    }

    /**
     * Temperature label text, looked up through EL under bundle key label.temperature. It is a
     * bodiless OutputTextTag whose parent is the temperature label tag.
     */
    private boolean _jsp__tag36(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, OutputLabelTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputTextTag temperatureText = null;
        int _jspx_eval_h_outputText = 0;

        if (temperatureText == null) {
            temperatureText = new OutputTextTag();         
            DependencyInjectionHelper.inject(pageContext, temperatureText);
        }
        temperatureText.setPageContext(pageContext);
        temperatureText.setParent(parent);

        temperatureText.setJspId("id36");
        temperatureText.setValue(ELHelper.createValueExpression("#{bundle['label.temperature']}", java.lang.Object.class, pageContext, _jspx_fnmap));
        activeTag = temperatureText;
        _jspx_eval_h_outputText = temperatureText.doStartTag();

        // With no body, only doStartTag and doEndTag run before cleanup, and false tells
        // _jsp__tag35 to keep rendering.
        if(temperatureText.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, temperatureText);
            return true;
        }
        temperatureText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, temperatureText);
        temperatureText.release();
        return false;
    }


    /**
     * Renders the required temperature input under the grid and nests its range validator
     * (_jsp__tag38) as the body; returns true only when this tag or the validator ends the page.
     */
    private boolean _jsp__tag37(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           // A new tag instance is created on every call and gets injection before any attribute
           // is set, so no state carries over between requests.
           InputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new InputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           // The page context and parent must be set before doStartTag, because the tag resolves
           // its place in the component tree from them.
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           // The JSP id differs for each tag position (id37, id41, id49 ...), so the three
           // otherwise identical input blocks map to distinct components.
           tag.setJspId("id37");
           // The client-side id "temperatureInput" is what the message tag in _jsp__tag44 names in
           // its for attribute; renaming it here breaks that link.
           tag.setId((String) JspRuntimeUtils.convertType( "temperatureInput",  java.lang.String.class, "id"));
           // A deferred value expression, so the submitted text is written back into the
           // controller's record's vital signs rather than only read for display.
           tag.setValue(ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.temperature}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           // Size and maxlength of 3 let the browser accept at most three characters, for example
           // "250" but not "1000"; the validator then narrows the accepted range.
           tag.setSize(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setMaxlength(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setRequired(ELHelper.createValueExpression( "true",      boolean.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           // With SKIP_BODY the nested validator is never rendered or attached, and control goes
           // straight to doEndTag.
           if(result!=Tag.SKIP_BODY) {
              try {
                 // For a buffered body, pushBody redirects page output into a BodyContent and _bw
                 // is switched to it, so the whitespace and child output go to the tag rather than
                 // to the response.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 // The body is written once and is repeated only while doAfterBody returns
                 // EVAL_BODY_AGAIN.
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     // Returning early here still runs the finally block, so a pushed body is
                     // popped even when the page is being cut short.
                     if(_jsp__tag38(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 // Pop only when a body was pushed, which keeps the page context's writer stack
                 // balanced; popping otherwise would remove a writer owned by an outer tag.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           // On SKIP_PAGE the tag goes to _releaseTags instead of the preDestroy and release steps
           // below, and true tells every caller to stop.
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           // On the normal path preDestroy runs before release, so the injection cleanup still
           // sees the tag's state.
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        // False tells the caller to keep rendering its remaining siblings.
        return false;
    }

    /**
     * Attaches a long-range validator of 1 to 200 to the temperature input passed in as parent;
     * the validator has no body, so only start and end are run.
     */
    private boolean _jsp__tag38(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, InputTextTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           ValidateLongRangeTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new ValidateLongRangeTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           // Both bounds are inclusive in the JSF long-range validator: 1 and 200 pass, while 0 or
           // 201 are rejected with a message shown by the temperatureInput message tag.
           tag.setMinimum(ELHelper.createValueExpression( "1",      java.lang.Long.class, pageContext, _jspx_fnmap));
           tag.setMaximum(ELHelper.createValueExpression( "200",      java.lang.Long.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           // This method has no body handling, so a buffered result is turned into an exception
           // rather than having its output silently lost.
           if(result==BodyTag.EVAL_BODY_BUFFERED)
           {
               throw new JspTagException("Since tag class "+ "com.sun.faces.taglib.jsf_core.ValidateLongRangeTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
           }
           // Same end handling as the other tags: SKIP_PAGE releases through _releaseTags and
           // returns true.
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the label for the weight input, with its text supplied by the nested output tag in
     * _jsp__tag40.
     */
    private boolean _jsp__tag39(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputLabelTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputLabelTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id39");
           // "weightInput" must match the id set in _jsp__tag41 for the label to point at that
           // field.
           tag.setFor(ELHelper.createValueExpression( "weightInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     // The label's body is the indented text child; a true result from it stops
                     // the page just as in _jsp__tag37.
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     if(_jsp__tag40(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 // Same balancing rule as above: the writer stack is restored only when this tag
                 // pushed a body.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Outputs the localized weight caption inside the label; it has no body, so the doStartTag
     * result is stored but not acted on.
     */
    private boolean _jsp__tag40(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id40");
           // Looks up 'label.weight' in the bundle variable when rendered, so the caption text
           // follows the request's resource bundle.
           tag.setValue(ELHelper.createValueExpression( "#{bundle['label.weight']}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the required weight input and nests its 1 to 999 range validator (_jsp__tag42); it
     * follows the same lifecycle and early-return rules as the temperature input.
     */
    private boolean _jsp__tag41(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           InputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new InputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id41");
           // The id "weightInput" is the target of both the label in _jsp__tag39 and the message
           // in _jsp__tag46.
           tag.setId((String) JspRuntimeUtils.convertType( "weightInput",  java.lang.String.class, "id"));
           // Binds to the weight field of the same record as the temperature and pulse inputs, so
           // all three readings land on one record.
           tag.setValue(ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.weight}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           // With maxlength 3 the largest value that can be typed is 999, which is exactly the
           // validator's upper bound, so only 0 or non-numeric input reaches a range or conversion
           // error.
           tag.setSize(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setMaxlength(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setRequired(ELHelper.createValueExpression( "true",      boolean.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     // A true result from the validator propagates out through the finally block,
                     // which pops any pushed body.
                     if(_jsp__tag42(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Attaches a long-range validator of 1 to 999 to the weight input given as parent; as with the
     * temperature validator, a buffered start result is refused.
     */
    private boolean _jsp__tag42(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, InputTextTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           ValidateLongRangeTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new ValidateLongRangeTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           // Inclusive bounds: 1 and 999 pass, 0 fails; 1000 cannot be entered because of the
           // input's three-character limit.
           tag.setMinimum(ELHelper.createValueExpression( "1",      java.lang.Long.class, pageContext, _jspx_fnmap));
           tag.setMaximum(ELHelper.createValueExpression( "999",      java.lang.Long.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result==BodyTag.EVAL_BODY_BUFFERED)
           {
               // Same exception as in _jsp__tag38, thrown before doEndTag, so the tag is neither
               // released nor cleaned up on that path.
               throw new JspTagException("Since tag class "+ "com.sun.faces.taglib.jsf_core.ValidateLongRangeTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders an empty panel group as a grid child; it has only a JSP id and no body, so its start
     * result is not used.
     */
    private boolean _jsp__tag43(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           PanelGroupTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new PanelGroupTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id43");
           _activeTag=tag;
           result=tag.doStartTag();
           // SKIP_PAGE from the empty group still stops the whole page through the true return.
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the error message for the temperature input, styled with the "error" class; it shows
     * text only when that component has a queued message, for example after a range failure.
     */
    private boolean _jsp__tag44(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           MessageTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new MessageTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id44");
           // "temperatureInput" must match the id set in _jsp__tag37, or the message will not find
           // its component.
           tag.setFor(ELHelper.createValueExpression( "temperatureInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           tag.setStyleClass(ELHelper.createValueExpression( "error",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Second empty panel group under the grid, handled the same way as _jsp__tag43 but with its
     * own JSP id.
     */
    private boolean _jsp__tag45(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           PanelGroupTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new PanelGroupTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id45");
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the weight error message with the "error" style, for example when 0 is entered into
     * weightInput.
     */
    private boolean _jsp__tag46(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           MessageTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new MessageTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id46");
           // The for value must stay in step with the id set in _jsp__tag41.
           tag.setFor(ELHelper.createValueExpression( "weightInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           tag.setStyleClass(ELHelper.createValueExpression( "error",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the pulse label, with its caption supplied by the nested output text in _jsp__tag48.
     */
    private boolean _jsp__tag47(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputLabelTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputLabelTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id47");
           // "pulseInput" matches the id set on the input in _jsp__tag49.
           tag.setFor(ELHelper.createValueExpression( "pulseInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     if(_jsp__tag48(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Outputs the localized pulse caption from the bundle key 'label.pulse' inside the pulse
     * label; it has no body, so it goes straight from start to end.
     */
    private boolean _jsp__tag48(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id48");
           tag.setValue(ELHelper.createValueExpression( "#{bundle['label.pulse']}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the required pulse input, bound to the record's pulse value with the same
     * three-character limit as the other readings; its body comes from _jsp__tag50.
     */
    private boolean _jsp__tag49(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           InputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new InputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id49");
           // The id "pulseInput" is the target of the label in _jsp__tag47.
           tag.setId((String) JspRuntimeUtils.convertType( "pulseInput",  java.lang.String.class, "id"));
           tag.setValue(ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.pulse}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           tag.setSize(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setMaxlength(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setRequired(ELHelper.createValueExpression( "true",      boolean.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     // The child call follows the same contract as the others: true means the page
                     // is being skipped and is returned at once.
                     if(_jsp__tag50(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 // The finally block restores the previous writer only when a body was pushed for
                 // this input.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

	
	/**
	 * Attaches a range validator to the enclosing input that accepts whole numbers from 1 to 200.
	 * For example, 200 passes, while 0 and 201 are rejected. Returns true only when doEndTag asks
	 * to skip the page.
	 */
	private boolean _jsp__tag50(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, InputTextTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		ValidateLongRangeTag	tag	= null;
		// Holds doStartTag's result, which decides whether and how a body is rendered.
		int __action	= 0;
		
		if(tag == null) {
			tag	= new ValidateLongRangeTag();
			// Injection runs before any setter, so injected resources are in place when the
			// attributes are applied.
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		// The validator attaches to the component of the tag given here as parent, so this must be
		// the enclosing input tag.
		tag.setParent(__jsp_parent_tag);
		// The limits are passed as Long value expressions, so the validator receives them as Long
		// values, not strings.
		tag.setMinimum(
			ELHelper.createValueExpression( "1", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		tag.setMaximum(
			ELHelper.createValueExpression( "200", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		// A validator tag has no body. A buffered-body result cannot be honoured without BodyTag,
		// so it fails with JspTagException instead of writing into a body nothing reads.
		if(__action != Tag.SKIP_BODY) {
			if(__action == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		// SKIP_PAGE hands this tag to _releaseTags and returns true so every caller stops
		// rendering.
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		// On a normal end, the injection pre-destroy callback runs and the tag's state is
		// released; returning false lets the caller continue with the page.
		DependencyInjectionHelper.preDestroy( pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders the label for the heightInput component, with the localized height text from
	 * _jsp__tag52 as its body.
	 */
	private boolean _jsp__tag51(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputLabelTag	tag	= null;
		int __action	= 0;
		if(tag == null) {
			tag	= new OutputLabelTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id51");
		tag.setFor(
			ELHelper.createValueExpression( "heightInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		
		if(__action != Tag.SKIP_BODY) {
			try {
				// With EVAL_BODY_BUFFERED, body output goes into a new BodyContent given to the
				// tag, so the label can read its own body. Otherwise the body writes straight to
				// the page writer.
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				// The body is written at least once and repeated while doAfterBody returns
				// EVAL_BODY_BUFFERED. That constant has the same value as EVAL_BODY_AGAIN, so a
				// tag asking for another pass gets one.
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					// True means a nested tag ended the page, so this returns at once; the finally
					// block still pops any pushed body.
					if(_jsp__tag52(request, response, pageContext, parent, tag)){
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				// Pop only when a body was pushed; popping otherwise would unbalance the page
				// context's writer stack and send later output to the wrong writer.
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Writes the bundle text for key label.height as the label's body. No body handling is set up,
	 * so doStartTag's result is unused and only doEndTag decides the return value.
	 */
	private boolean _jsp__tag52(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, OutputLabelTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new OutputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id52");
		tag.setValue(
			ELHelper.createValueExpression( "#{bundle['label.height']}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders the required text input heightInput, bound to the height in the controller record's
	 * vital signs and limited to three characters. Its body nests the 1 to 999 range validator
	 * from _jsp__tag54.
	 */
	private boolean _jsp__tag53(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		InputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new InputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id53");
		// The id is a literal converted for the id attribute, not a value expression, so the label
		// and message tags can refer to the fixed name heightInput.
		tag.setId(
       (java.lang.String)JspRuntimeUtils.convertType( "heightInput" , java.lang.String.class, "id" )
		);
		tag.setValue(
			ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.height}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		tag.setSize(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		// A maxlength of 3 keeps typed input to three characters, matching the validator's maximum
		// of 999. So "1000" cannot be typed, while "0" can be and is rejected by the minimum of 1.
		tag.setMaxlength(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		// Because the field is required, an empty value fails the required check; the range
		// validator does not reject it.
		tag.setRequired(
			ELHelper.createValueExpression( "true", java.lang.Boolean.TYPE, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			try {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					if( _jsp__tag54( request, response, pageContext, parent, tag) ) {
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				// This runs even when the nested validator returned true, so the writer stack is
				// restored before control leaves the method.
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Range validator for the height input, 1 to 999 inclusive. For example, 999 passes and 0
	 * fails.
	 */
	private boolean _jsp__tag54(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, InputTextTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		ValidateLongRangeTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new ValidateLongRangeTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setMinimum(
			ELHelper.createValueExpression( "1", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		// The upper bound 999 is the largest value that fits in the input's three-character limit.
		tag.setMaximum(
			ELHelper.createValueExpression( "999", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			if(__action == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders an empty panel group with id id55. Having no body, it only fills one cell of the
	 * enclosing grid, which keeps later children in their columns.
	 */
	private boolean _jsp__tag55(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		PanelGroupTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new PanelGroupTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id55");
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy( pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Shows the message queued for the pulseInput component, such as a required or range failure,
	 * with CSS class error.
	 */
	private boolean _jsp__tag56(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		MessageTag	tag	= null;
		int __action	= 0;
		if(tag == null) {
			tag	= new MessageTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id56");
		// The for value must equal the target input's id exactly, or no message is found to
		// display.
		tag.setFor(
			ELHelper.createValueExpression( "pulseInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		tag.setStyleClass(
			ELHelper.createValueExpression( "error", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy( pageContext, tag);
		tag.release();
		return false;
	
	}

	
	/**
	 * A second empty panel group, id57, filling one more grid cell.
	 */
	private boolean _jsp__tag57(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		PanelGroupTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new PanelGroupTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id57");
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
	}

	
	/**
	 * Shows conversion or validation messages for heightInput, styled with class error, so a
	 * failed height entry is reported next to its field.
	 */
	private boolean _jsp__tag58(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		MessageTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new MessageTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id58");
		// Points at the same id set on the height input, so a rejected value such as 0 produces
		// its message here.
		tag.setFor(
			ELHelper.createValueExpression( "heightInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		tag.setStyleClass(
			ELHelper.createValueExpression( "error", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Label for diastolicBloodPressureInput, whose body is the localized text from _jsp__tag60. It
	 * uses the same buffered-body handling as the height label.
	 */
	private boolean _jsp__tag59(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputLabelTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new OutputLabelTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id59");
		tag.setFor(
			ELHelper.createValueExpression( "diastolicBloodPressureInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		
		if(__action != Tag.SKIP_BODY) {
			try {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					if(_jsp__tag60(request, response, pageContext, parent, tag)){
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Writes the bundle text for key label.diastolicBloodPressure inside the diastolic label.
	 */
	private boolean _jsp__tag60(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, OutputLabelTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new OutputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id60");
		// The key is looked up in the bundle map when the page renders, so the label follows the
		// current bundle.
		tag.setValue(
			ELHelper.createValueExpression( "#{bundle['label.diastolicBloodPressure']}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders the required three-character input diastolicBloodPressureInput, bound to
	 * diastolicBloodPressure in the controller record's vital signs. Its body nests the validator
	 * from _jsp__tag62.
	 */
	private boolean _jsp__tag61(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		InputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new InputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id61");
		tag.setId(
       (java.lang.String)JspRuntimeUtils.convertType( "diastolicBloodPressureInput" , java.lang.String.class, "id" )
		);
		tag.setValue(
			ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.diastolicBloodPressure}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		tag.setSize(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		tag.setMaxlength(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		tag.setRequired(
			ELHelper.createValueExpression( "true", java.lang.Boolean.TYPE, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			try {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					// When the validator returns true, this returns without calling doEndTag on
					// the input, because the rest of the page is being skipped.
					if( _jsp__tag62( request, response, pageContext, parent, tag) ) {
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Limits diastolic blood pressure to 1 through 999. An entry of 0 fails the minimum, and 999
	 * is the largest value that fits both the three-character limit and the maximum.
	 */
	private boolean _jsp__tag62(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, InputTextTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		ValidateLongRangeTag	tag	= null;
		int __action	= 0;

        if(tag == null) {
			tag	= new ValidateLongRangeTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
        tag.setPageContext(pageContext);
        tag.setParent(__jsp_parent_tag);
        tag.setMinimum(
			ELHelper.createValueExpression( "1", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
        tag.setMaximum(
			ELHelper.createValueExpression( "999", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
        __action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			if(__action == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		// A true result here makes _jsp__tag61 and its caller return in turn, ending rendering of
		// the page.
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	


    /**
     * Renders the label for the systolic input. The label's body is the localized text produced by
     * _jsp__tag64. Returns true only when this tag or its child returned SKIP_PAGE; false means
     * the caller keeps rendering the grid.
     */
    private boolean _jsp__tag63(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_outputLabel_14 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputLabelTag _jspx_th_h_outputLabel_14_t = null;
        int _jspx_eval_h_outputLabel_14 = 0;
        if (_jspx_th_h_outputLabel_14_t == null) {
            _jspx_th_h_outputLabel_14_t = new OutputLabelTag();
            // Injection happens before any setter is called, so injected resources are already
            // present when the attributes below are applied.
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputLabel_14_t);
        }
        _jspx_th_h_outputLabel_14_t.setPageContext(pageContext);
        // The parent must be the grid tag, not the raw JspTag argument. JSF uses this link to
        // attach the label component under the grid component.
        _jspx_th_h_outputLabel_14_t.setParent(_jspx_th_h_panelGrid_14);
        // Each jspId must stay unique within the page, because the JSF tag base class uses it to
        // find the same component again on later renders. Reusing one would merge two tags into
        // one component.
        _jspx_th_h_outputLabel_14_t.setJspId("id63");
        // This plain string must equal the id set in _jsp__tag65 ("systolicBloodPressureInput").
        // If either one is renamed alone, the label no longer points at its input.
        _jspx_th_h_outputLabel_14_t.setFor(ELHelper.createValueExpression("systolicBloodPressureInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputLabel_14 = (JspTag) _jspx_th_h_outputLabel_14_t;
        // The doStartTag result picks the body path: SKIP_BODY skips the body entirely,
        // EVAL_BODY_BUFFERED routes the body into a pushed BodyContent the tag can read, and any
        // other value writes the body straight to the current output.
        _jspx_eval_h_outputLabel_14 = _jspx_th_h_outputLabel_14_t.doStartTag();
        if (_jspx_eval_h_outputLabel_14 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_outputLabel_14 == BodyTag.EVAL_BODY_BUFFERED) {
                    // The local out variables are reassigned so that the whitespace and the
                    // child's output both land in the buffer handed to the tag, not in the page
                    // writer.
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_outputLabel_14_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_outputLabel_14_t.doInitBody();
                }
                // One pass writes the indentation, renders the child text tag and writes the
                // closing indentation. The pass repeats while doAfterBody returns 2
                // (IterationTag.EVAL_BODY_AGAIN).
                do {
                    out.write(_wl_block9Bytes, "\r\n        ");
                    // A true from the child means the page must stop. Returning at once skips
                    // doEndTag here, but the finally block still pops any pushed body.
                    if (_jsp__tag64(request, response, pageContext, _jspx_th_h_outputLabel_14, _jspx_th_h_outputLabel_14_t)) {
                        return true;
                    }
                    out.write(_wl_block8Bytes, "\r\n    ");
                } while (_jspx_th_h_outputLabel_14_t.doAfterBody() == 2);
            } finally {
                // The body is popped only when it was pushed, so the writer stack stays balanced
                // on a normal exit, an early return or an exception from the child.
                if (_jspx_eval_h_outputLabel_14 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        // SKIP_PAGE from doEndTag ends rendering: _releaseTags cleans up the tag, and the true
        // result makes every caller above return without rendering further.
        if (_jspx_th_h_outputLabel_14_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_14 = null;
            _releaseTags(pageContext, _jspx_th_h_outputLabel_14_t);
            return true;
        }
        _jspx_th_h_outputLabel_14_t.getParent();
        // On the normal path, preDestroy runs before release. Release must come last because it
        // clears the tag's state.
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputLabel_14_t);
        _jspx_th_h_outputLabel_14_t.release();
        return false;
    }

    /**
     * Renders the localized systolic label text as the body of the label from _jsp__tag63. This
     * tag has no body handling: the doStartTag result is stored but never checked, and only
     * doEndTag decides whether the page goes on.
     */
    private boolean _jsp__tag64(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, OutputLabelTag _jspx_th_h_outputLabel_14)
            throws Throwable {
        JspTag _jspx_th_h_outputText_14 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputTextTag _jspx_th_h_outputText_14_t = null;
        int _jspx_eval_h_outputText_14 = 0;
        if (_jspx_th_h_outputText_14_t == null) {
            _jspx_th_h_outputText_14_t = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputText_14_t);
        }
        _jspx_th_h_outputText_14_t.setPageContext(pageContext);
        _jspx_th_h_outputText_14_t.setParent(_jspx_th_h_outputLabel_14);
        _jspx_th_h_outputText_14_t.setJspId("id64");
        // The #{...} text is wrapped as a deferred expression, not evaluated here. The component
        // resolves the key label.systolicBloodPressure in the bundle when it renders.
        _jspx_th_h_outputText_14_t.setValue(ELHelper.createValueExpression("#{bundle['label.systolicBloodPressure']}", Object.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputText_14 = _jspx_th_h_outputText_14_t;
        _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14_t.doStartTag();
        if (_jspx_th_h_outputText_14_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_14 = null;
            _releaseTags(pageContext, _jspx_th_h_outputText_14_t);
            return true;
        }
        _jspx_th_h_outputText_14_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputText_14_t);
        _jspx_th_h_outputText_14_t.release();
        return false;
    }

    /**
     * Renders the systolic blood pressure input. It is bound to the record held by
     * creatingRecordController, and the range validator from _jsp__tag66 is attached through its
     * body. It returns true only when a SKIP_PAGE came from itself or from that validator.
     */
    private boolean _jsp__tag65(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_inputText_10 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        InputTextTag _jspx_th_h_inputText_10_t = null;
        int _jspx_eval_h_inputText_10 = 0;
        if (_jspx_th_h_inputText_10_t == null) {
            _jspx_th_h_inputText_10_t = new InputTextTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_inputText_10_t);
        }
        _jspx_th_h_inputText_10_t.setPageContext(pageContext);
        _jspx_th_h_inputText_10_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_inputText_10_t.setJspId("id65");
        // This id is the target named by the label in _jsp__tag63 and by the message in
        // _jsp__tag70. convertType turns the literal into the String type the setter takes.
        _jspx_th_h_inputText_10_t.setId((String) JspRuntimeUtils.convertType("systolicBloodPressureInput", java.lang.String.class, "id"));
        // On submit, the converted value is written to record.vitalSigns.systolicBloodPressure. On
        // render, the same path supplies the shown value.
        _jspx_th_h_inputText_10_t.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.vitalSigns.systolicBloodPressure}", Object.class, pageContext, _jspx_fnmap));
        // A size and maxlength of 3 match the validator's upper bound of 999. For example, "1000"
        // has four characters, so a browser that honors maxlength stops at "100".
        _jspx_th_h_inputText_10_t.setSize(ELHelper.createValueExpression("3", Integer.TYPE, pageContext, _jspx_fnmap));
        _jspx_th_h_inputText_10_t.setMaxlength(ELHelper.createValueExpression("3", Integer.TYPE, pageContext, _jspx_fnmap));
        // Required makes an empty submission fail with a required message. That message shows in
        // the slot rendered by _jsp__tag70.
        _jspx_th_h_inputText_10_t.setRequired(ELHelper.createValueExpression("true", Boolean.TYPE, pageContext, _jspx_fnmap));
        _jspx_th_h_inputText_10 = (JspTag) _jspx_th_h_inputText_10_t;
        _jspx_eval_h_inputText_10 = _jspx_th_h_inputText_10_t.doStartTag();
        if (_jspx_eval_h_inputText_10 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_inputText_10 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_inputText_10_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_inputText_10_t.doInitBody();
                }
                do {
                    out.write(_wl_block9Bytes, "\r\n        ");
                    // The validator is rendered inside this input's body, so its parent is this
                    // input tag and it registers on this input's component.
                    if (_jsp__tag66(request, response, pageContext, _jspx_th_h_inputText_10, _jspx_th_h_inputText_10_t)) {
                        return true;
                    }
                    out.write(_wl_block8Bytes, "\r\n    ");
                } while (_jspx_th_h_inputText_10_t.doAfterBody() == 2);
            } finally {
                if (_jspx_eval_h_inputText_10 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        if (_jspx_th_h_inputText_10_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_10 = null;
            _releaseTags(pageContext, _jspx_th_h_inputText_10_t);
            return true;
        }
        _jspx_th_h_inputText_10_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_inputText_10_t);
        _jspx_th_h_inputText_10_t.release();
        return false;
    }

    /**
     * Attaches a long-range validator to the systolic input, with a minimum of 1 and a maximum of
     * 999 inclusive. For example, 0 and 1000 are rejected and 120 passes. It has no jspId, since
     * it adds a validator rather than a component.
     */
    private boolean _jsp__tag66(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, InputTextTag _jspx_th_h_inputText_10)
            throws Throwable {
        JspTag _jspx_th_f_validateLongRange_1 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        ValidateLongRangeTag _jspx_th_f_validateLongRange_1_t = null;
        int _jspx_eval_f_validateLongRange_1 = 0;
        if (_jspx_th_f_validateLongRange_1_t == null) {
            _jspx_th_f_validateLongRange_1_t = new ValidateLongRangeTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_f_validateLongRange_1_t);
        }
        _jspx_th_f_validateLongRange_1_t.setPageContext(pageContext);
        _jspx_th_f_validateLongRange_1_t.setParent(_jspx_th_h_inputText_10);
        _jspx_th_f_validateLongRange_1_t.setMinimum(ELHelper.createValueExpression("1", Long.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLongRange_1_t.setMaximum(ELHelper.createValueExpression("999", Long.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLongRange_1 = _jspx_th_f_validateLongRange_1_t;
        _jspx_eval_f_validateLongRange_1 = _jspx_th_f_validateLongRange_1_t.doStartTag();
        // A non-BodyTag tag may ask to include its body but may never ask for buffering. Returning
        // EVAL_BODY_BUFFERED is treated as a contract violation and throws, so the page fails
        // rather than writing into a body it can't own.
        if (_jspx_eval_f_validateLongRange_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_f_validateLongRange_1 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (_jspx_th_f_validateLongRange_1_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_validateLongRange_1 = null;
            _releaseTags(pageContext, _jspx_th_f_validateLongRange_1_t);
            return true;
        }
        _jspx_th_f_validateLongRange_1_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_f_validateLongRange_1_t);
        _jspx_th_f_validateLongRange_1_t.release();
        return false;
    }

    /**
     * Renders an empty panel group as a direct child of the grid. No body or attributes are set
     * besides jspId, so it takes up one child position in the grid's order without visible
     * content.
     */
    private boolean _jsp__tag67(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_panelGroup_19 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        PanelGroupTag _jspx_th_h_panelGroup_19_t = null;
        int _jspx_eval_h_panelGroup_19 = 0;
        if (_jspx_th_h_panelGroup_19_t == null) {
            _jspx_th_h_panelGroup_19_t = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_panelGroup_19_t);
        }
        _jspx_th_h_panelGroup_19_t.setPageContext(pageContext);
        _jspx_th_h_panelGroup_19_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_panelGroup_19_t.setJspId("id67");
        _jspx_th_h_panelGroup_19 = (JspTag) _jspx_th_h_panelGroup_19_t;
        _jspx_eval_h_panelGroup_19 = _jspx_th_h_panelGroup_19_t.doStartTag();
        if (_jspx_th_h_panelGroup_19_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_19 = null;
            _releaseTags(pageContext, _jspx_th_h_panelGroup_19_t);
            return true;
        }
        _jspx_th_h_panelGroup_19_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_panelGroup_19_t);
        _jspx_th_h_panelGroup_19_t.release();
        return false;
    }

    /**
     * Shows the faces message queued for the component with id diastolicBloodPressureInput, styled
     * with the CSS class "error". The for value must match that input's id exactly, or its
     * messages are not shown here.
     */
    private boolean _jsp__tag68(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_message_18 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        MessageTag _jspx_th_h_message_18_t = null;
        int _jspx_eval_h_message_18 = 0;
        if (_jspx_th_h_message_18_t == null) {
            _jspx_th_h_message_18_t = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_message_18_t);
        }
        _jspx_th_h_message_18_t.setPageContext(pageContext);
        _jspx_th_h_message_18_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_message_18_t.setJspId("id68");
        _jspx_th_h_message_18_t.setFor(ELHelper.createValueExpression("diastolicBloodPressureInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_18_t.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_18 = _jspx_th_h_message_18_t;
        _jspx_eval_h_message_18 = _jspx_th_h_message_18_t.doStartTag();
        if (_jspx_th_h_message_18_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_message_18 = null;
            _releaseTags(pageContext, _jspx_th_h_message_18_t);
            return true;
        }
        _jspx_th_h_message_18_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_message_18_t);
        _jspx_th_h_message_18_t.release();
        return false;
    }

    /**
     * Renders another empty panel group in the grid. It takes one child position, with only its
     * jspId set.
     */
    private boolean _jsp__tag69(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_panelGroup_20 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        PanelGroupTag _jspx_th_h_panelGroup_20_t = null;
        int _jspx_eval_h_panelGroup_20 = 0;
        if (_jspx_th_h_panelGroup_20_t == null) {
            _jspx_th_h_panelGroup_20_t = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_panelGroup_20_t);
        }
        _jspx_th_h_panelGroup_20_t.setPageContext(pageContext);
        _jspx_th_h_panelGroup_20_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_panelGroup_20_t.setJspId("id69");
        _jspx_th_h_panelGroup_20 = (JspTag) _jspx_th_h_panelGroup_20_t;
        _jspx_eval_h_panelGroup_20 = _jspx_th_h_panelGroup_20_t.doStartTag();
        if (_jspx_th_h_panelGroup_20_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_20 = null;
            _releaseTags(pageContext, _jspx_th_h_panelGroup_20_t);
            return true;
        }
        _jspx_th_h_panelGroup_20_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_panelGroup_20_t);
        _jspx_th_h_panelGroup_20_t.release();
        return false;
    }

    /**
     * Shows the messages for the systolic input, such as a missing value or a value out of the 1
     * to 999 range, styled as "error". The for value must stay equal to the id set in _jsp__tag65.
     */
    private boolean _jsp__tag70(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_message_20 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        MessageTag _jspx_th_h_message_20_t = null;
        int _jspx_eval_h_message_20 = 0;
        if (_jspx_th_h_message_20_t == null) {
            _jspx_th_h_message_20_t = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_message_20_t);
        }
        _jspx_th_h_message_20_t.setPageContext(pageContext);
        _jspx_th_h_message_20_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_message_20_t.setJspId("id70");
        _jspx_th_h_message_20_t.setFor(ELHelper.createValueExpression("systolicBloodPressureInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_20_t.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_20 = _jspx_th_h_message_20_t;
        _jspx_eval_h_message_20 = _jspx_th_h_message_20_t.doStartTag();
        if (_jspx_th_h_message_20_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_message_20 = null;
            _releaseTags(pageContext, _jspx_th_h_message_20_t);
            return true;
        }
        _jspx_th_h_message_20_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_message_20_t);
        _jspx_th_h_message_20_t.release();
        return false;
    }

    /**
     * Renders the label for the notes textarea, using _jsp__tag72 as its body. It follows the same
     * buffered-body and SKIP_PAGE rules as _jsp__tag63.
     */
    private boolean _jsp__tag71(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_outputLabel_16 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputLabelTag _jspx_th_h_outputLabel_16_t = null;
        int _jspx_eval_h_outputLabel_16 = 0;
        if (_jspx_th_h_outputLabel_16_t == null) {
            _jspx_th_h_outputLabel_16_t = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputLabel_16_t);
        }
        _jspx_th_h_outputLabel_16_t.setPageContext(pageContext);
        _jspx_th_h_outputLabel_16_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_outputLabel_16_t.setJspId("id71");
        _jspx_th_h_outputLabel_16_t.setFor(ELHelper.createValueExpression("notesInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputLabel_16 = (JspTag) _jspx_th_h_outputLabel_16_t;
        _jspx_eval_h_outputLabel_16 = _jspx_th_h_outputLabel_16_t.doStartTag();
        if (_jspx_eval_h_outputLabel_16 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_outputLabel_16 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_outputLabel_16_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_outputLabel_16_t.doInitBody();
                }
                do {
                    // This body is indented one level less than the systolic label's body. It
                    // writes the four-space run before the child and a bare line break after it.
                    out.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag72(request, response, pageContext, _jspx_th_h_outputLabel_16, _jspx_th_h_outputLabel_16_t)) {
                        return true;
                    }
                    out.write(_wl_block1Bytes, "\r\n");
                } while (_jspx_th_h_outputLabel_16_t.doAfterBody() == 2);
            } finally {
                if (_jspx_eval_h_outputLabel_16 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        // SKIP_PAGE ends the page here, the same way as in the other tag methods.
        if (_jspx_th_h_outputLabel_16_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_16 = null;
            _releaseTags(pageContext, _jspx_th_h_outputLabel_16_t);
            return true;
        }
        _jspx_th_h_outputLabel_16_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputLabel_16_t);
        _jspx_th_h_outputLabel_16_t.release();
        return false;
    }

    /**
     * Renders the localized notes label text inside the label from _jsp__tag71. The text also gets
     * the CSS class "label", which the systolic label text does not set.
     */
    private boolean _jsp__tag72(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, OutputLabelTag _jspx_th_h_outputLabel_16)
            throws Throwable {
        JspTag _jspx_th_h_outputText_16 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputTextTag _jspx_th_h_outputText_16_t = null;
        int _jspx_eval_h_outputText_16 = 0;
        if (_jspx_th_h_outputText_16_t == null) {
            _jspx_th_h_outputText_16_t = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputText_16_t);
        }
        _jspx_th_h_outputText_16_t.setPageContext(pageContext);
        _jspx_th_h_outputText_16_t.setParent(_jspx_th_h_outputLabel_16);
        _jspx_th_h_outputText_16_t.setJspId("id72");
        _jspx_th_h_outputText_16_t.setValue(ELHelper.createValueExpression("#{bundle['label.notes']}", Object.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputText_16_t.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputText_16 = _jspx_th_h_outputText_16_t;
        _jspx_eval_h_outputText_16 = _jspx_th_h_outputText_16_t.doStartTag();
        if (_jspx_th_h_outputText_16_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_16 = null;
            _releaseTags(pageContext, _jspx_th_h_outputText_16_t);
            return true;
        }
        _jspx_th_h_outputText_16_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputText_16_t);
        _jspx_th_h_outputText_16_t.release();
        return false;
    }

    /**
     * Renders a five-row notes textarea with the id notesInput, bound to
     * creatingRecordController.record.notes. The length validator from _jsp__tag74 is attached
     * through its body. The id must stay in step with _jsp__tag71 and _jsp__tag76.
     */
    private boolean _jsp__tag73(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_inputTextarea_6 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        InputTextareaTag _jspx_th_h_inputTextarea_6_t = null;
        int _jspx_eval_h_inputTextarea_6 = 0;
        if (_jspx_th_h_inputTextarea_6_t == null) {
            _jspx_th_h_inputTextarea_6_t = new InputTextareaTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_inputTextarea_6_t);
        }
        _jspx_th_h_inputTextarea_6_t.setPageContext(pageContext);
        _jspx_th_h_inputTextarea_6_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_inputTextarea_6_t.setJspId("id73");
        _jspx_th_h_inputTextarea_6_t.setId((String) JspRuntimeUtils.convertType("notesInput", java.lang.String.class, "id"));
        _jspx_th_h_inputTextarea_6_t.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.notes}", Object.class, pageContext, _jspx_fnmap));
        _jspx_th_h_inputTextarea_6_t.setRows(ELHelper.createValueExpression("5", Integer.TYPE, pageContext, _jspx_fnmap));
        // Required rejects an empty notes field. The message shows in the slot rendered by
        // _jsp__tag76.
        _jspx_th_h_inputTextarea_6_t.setRequired(ELHelper.createValueExpression("true", Boolean.TYPE, pageContext, _jspx_fnmap));
        _jspx_th_h_inputTextarea_6 = (JspTag) _jspx_th_h_inputTextarea_6_t;
        _jspx_eval_h_inputTextarea_6 = _jspx_th_h_inputTextarea_6_t.doStartTag();
        if (_jspx_eval_h_inputTextarea_6 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_inputTextarea_6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_inputTextarea_6_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_inputTextarea_6_t.doInitBody();
                }
                do {
                    out.write(_wl_block8Bytes, "\r\n    ");
                    // A true from the validator stops the page, and the finally block below still
                    // pops any pushed body.
                    if (_jsp__tag74(request, response, pageContext, _jspx_th_h_inputTextarea_6, _jspx_th_h_inputTextarea_6_t)) {
                        return true;
                    }
                    out.write(_wl_block1Bytes, "\r\n");
                } while (_jspx_th_h_inputTextarea_6_t.doAfterBody() == 2);
            } finally {
                if (_jspx_eval_h_inputTextarea_6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        if (_jspx_th_h_inputTextarea_6_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputTextarea_6 = null;
            _releaseTags(pageContext, _jspx_th_h_inputTextarea_6_t);
            return true;
        }
        _jspx_th_h_inputTextarea_6_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_inputTextarea_6_t);
        _jspx_th_h_inputTextarea_6_t.release();
        return false;
    }

    /**
     * Attaches a length validator to the notes textarea, allowing 1 to 200 characters inclusive.
     * For example, a 201-character note is rejected and a 200-character note passes. The bounds
     * are built as Integer expressions, while the range validator uses Long.
     */
    private boolean _jsp__tag74(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, InputTextareaTag _jspx_th_h_inputTextarea_6)
            throws Throwable {
        JspTag _jspx_th_f_validateLength_7 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        ValidateLengthTag _jspx_th_f_validateLength_7_t = null;
        int _jspx_eval_f_validateLength_7 = 0;
        if (_jspx_th_f_validateLength_7_t == null) {
            _jspx_th_f_validateLength_7_t = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_f_validateLength_7_t);
        }
        _jspx_th_f_validateLength_7_t.setPageContext(pageContext);
        _jspx_th_f_validateLength_7_t.setParent(_jspx_th_h_inputTextarea_6);
        _jspx_th_f_validateLength_7_t.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLength_7_t.setMaximum(ELHelper.createValueExpression("200", Integer.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLength_7 = _jspx_th_f_validateLength_7_t;
        _jspx_eval_f_validateLength_7 = _jspx_th_f_validateLength_7_t.doStartTag();
        // The same rule as for the range validator applies: a tag that is not a BodyTag may not
        // ask for a buffered body, so that result throws.
        if (_jspx_eval_f_validateLength_7 != Tag.SKIP_BODY) {
            if (_jspx_eval_f_validateLength_7 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (_jspx_th_f_validateLength_7_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_validateLength_7 = null;
            _releaseTags(pageContext, _jspx_th_f_validateLength_7_t);
            return true;
        }
        _jspx_th_f_validateLength_7_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_f_validateLength_7_t);
        _jspx_th_f_validateLength_7_t.release();
        return false;
    }

    /**
     * Renders a third empty panel group as a child of the grid, with no content beyond its jspId.
     */
    private boolean _jsp__tag75(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_panelGroup_21 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        PanelGroupTag _jspx_th_h_panelGroup_21_t = null;
        int _jspx_eval_h_panelGroup_21 = 0;
        if (_jspx_th_h_panelGroup_21_t == null) {
            _jspx_th_h_panelGroup_21_t = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_panelGroup_21_t);
        }
        _jspx_th_h_panelGroup_21_t.setPageContext(pageContext);
        _jspx_th_h_panelGroup_21_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_panelGroup_21_t.setJspId("id75");
        _jspx_th_h_panelGroup_21 = (JspTag) _jspx_th_h_panelGroup_21_t;
        _jspx_eval_h_panelGroup_21 = _jspx_th_h_panelGroup_21_t.doStartTag();
        if (_jspx_th_h_panelGroup_21_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_21 = null;
            _releaseTags(pageContext, _jspx_th_h_panelGroup_21_t);
            return true;
        }
        _jspx_th_h_panelGroup_21_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_panelGroup_21_t);
        _jspx_th_h_panelGroup_21_t.release();
        return false;
    }

    /**
     * Shows the messages for notesInput, covering both the required check and the 1 to 200 length
     * rule, styled with the CSS class "error".
     */
    private boolean _jsp__tag76(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_message_21 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        MessageTag _jspx_th_h_message_21_t = null;
        int _jspx_eval_h_message_21 = 0;
        if (_jspx_th_h_message_21_t == null) {
            _jspx_th_h_message_21_t = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_message_21_t);
        }
        _jspx_th_h_message_21_t.setPageContext(pageContext);
        _jspx_th_h_message_21_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_message_21_t.setJspId("id76");
        _jspx_th_h_message_21_t.setFor(ELHelper.createValueExpression("notesInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_21_t.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_21 = _jspx_th_h_message_21_t;
        _jspx_eval_h_message_21 = _jspx_th_h_message_21_t.doStartTag();
        if (_jspx_th_h_message_21_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_message_21 = null;
            _releaseTags(pageContext, _jspx_th_h_message_21_t);
            return true;
        }
        _jspx_th_h_message_21_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_message_21_t);
        _jspx_th_h_message_21_t.release();
        return false;
    }


    // Each tag method returns true when the tag asked to skip the rest of the page (SKIP_PAGE == 5)
    private boolean _jsp__tag77(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        // currentTag starts as the caller's active tag and is switched to this handler before
        // doStartTag, so the child method receives this handler as its activeTag.
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        OutputLabelTag outputLabel = null;
        int startResult = 0;
        if (outputLabel == null) {
            outputLabel = new OutputLabelTag();
            // Injection runs on the fresh handler before any setter, and preDestroy on the normal
            // path pairs with it at the end.
            DependencyInjectionHelper.inject(pageContext, outputLabel);
        }
        // The page context and parent must be set before attributes and doStartTag, as the JSP tag
        // lifecycle requires; here the parent is the enclosing grid passed in by the caller.
        outputLabel.setPageContext(pageContext);
        outputLabel.setParent(parent);
        // Each component tag gets a distinct jsp id string, which the JSF classic tag base uses to
        // match this tag to its component in the view.
        outputLabel.setJspId("id77");
        // The for attribute is the literal diagnosisInput, the same string tag79 passes to setId,
        // so the label targets that textarea; renaming one without the other breaks the link.
        outputLabel.setFor(ELHelper.createValueExpression("diagnosisInput", String.class, pageContext, _jspx_fnmap));
        currentTag = outputLabel;
        // Start results follow the JSP constants: 0 skips the body, 1 includes it on the current
        // writer, 2 asks for a buffered body.
        startResult = outputLabel.doStartTag();
        if (startResult != 0) {
            try {
                // With 1 the body goes straight to the current writer; only 2 pushes a BodyContent
                // and repoints byteWriter at it, so the nested output lands in this tag's buffer.
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    outputLabel.setBodyContent(bodycontent);
                    outputLabel.doInitBody();
                }
                // Each pass writes the indentation, renders the nested output text through
                // _jsp__tag78, and repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN); a 0
                // there ends after one pass.
                do {
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    // Returning at once on a true child result still runs the finally block, so a
                    // pushed body is popped before the skip-page signal moves up.
                    if (_jsp__tag78(request, response, pageContext, currentTag, outputLabel)) {
                        return true;
                    }
                    byteWriter.write(_wl_block1Bytes, "\r\n");
                } while (outputLabel.doAfterBody() == 2);
            } finally {
                // Popping only when a body was pushed keeps the writer stack balanced; without it,
                // all later page output would go into this tag's buffer.
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        // Any end result other than 5, normally 6 (EVAL_PAGE), lets the page continue; on skip
        // page, _releaseTags takes over cleanup instead of the preDestroy and release pair below.
        if (outputLabel.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, outputLabel);
            return true;
        }
        outputLabel.getParent();
        // On the normal path the handler gets preDestroy and then release, in that order, and is
        // never reused, because every call builds a new one.
        DependencyInjectionHelper.preDestroy(pageContext, outputLabel);
        outputLabel.release();
        return false;
    }

    private boolean _jsp__tag78(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, OutputLabelTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        OutputTextTag outputText = null;
        int startResult = 0;
        if (outputText == null) {
            outputText = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, outputText);
        }
        outputText.setPageContext(pageContext);
        outputText.setParent(parent);
        outputText.setJspId("id78");
        // The label text comes from the bundle entry label.diagnosis through a deferred #{}
        // expression that JSF resolves; the style class label is a literal.
        outputText.setValue(ELHelper.createValueExpression("#{bundle['label.diagnosis']}", Object.class, pageContext, _jspx_fnmap));
        outputText.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        currentTag = outputText;
        // The start result is not examined and no template text follows, so this tag's lifecycle
        // is just start then end, with nothing written between them.
        startResult = outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, outputText);
            return true;
        }
        outputText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, outputText);
        outputText.release();
        return false;
    }

    private boolean _jsp__tag79(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        InputTextareaTag inputTextarea = null;
        int startResult = 0;
        if (inputTextarea == null) {
            inputTextarea = new InputTextareaTag();
            DependencyInjectionHelper.inject(pageContext, inputTextarea);
        }
        inputTextarea.setPageContext(pageContext);
        inputTextarea.setParent(parent);
        inputTextarea.setJspId("id79");
        // The id is a fixed literal converted to String for the attribute named id, not an
        // expression; tag77 and tag82 both target this value.
        inputTextarea.setId((String) JspRuntimeUtils.convertType("diagnosisInput", String.class, "id"));
        // The binding works both ways: JSF reads record.diagnosis from creatingRecordController to
        // fill the area and, once validation passes, writes the submitted text back.
        inputTextarea.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.diagnosis}", Object.class, pageContext,
                                                              _jspx_fnmap));
        // The literals 5 and true are coerced to int and boolean, giving five visible rows and a
        // required field, so an empty submission is rejected by the required check.
        inputTextarea.setRows(ELHelper.createValueExpression("5", int.class, pageContext, _jspx_fnmap));
        inputTextarea.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, _jspx_fnmap));
        currentTag = inputTextarea;
        startResult = inputTextarea.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    inputTextarea.setBodyContent(bodycontent);
                    inputTextarea.doInitBody();
                }
                do {
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    // The body holds only the length validator, and this textarea is passed as its
                    // parent so the validator attaches to this input's component.
                    if (_jsp__tag80(request, response, pageContext, currentTag, inputTextarea)) {
                        return true;
                    }
                    byteWriter.write(_wl_block1Bytes, "\r\n");
                } while (inputTextarea.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (inputTextarea.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, inputTextarea);
            return true;
        }
        inputTextarea.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, inputTextarea);
        inputTextarea.release();
        return false;
    }

    private boolean _jsp__tag80(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, InputTextareaTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        // A new validator handler is built on every call, like the component handlers, and it
        // carries no state over between requests.
        ValidateLengthTag validateLength = null;
        int startResult = 0;
        if (validateLength == null) {
            validateLength = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, validateLength);
        }
        validateLength.setPageContext(pageContext);
        validateLength.setParent(parent);
        // Minimum 1 and maximum 200 are literal expressions coerced to Integer; a 200-character
        // diagnosis passes, while 201 characters fails the length check, and tag82 displays the
        // error.
        validateLength.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, _jspx_fnmap));
        validateLength.setMaximum(ELHelper.createValueExpression("200", Integer.class, pageContext, _jspx_fnmap));
        currentTag = validateLength;
        // Unlike the component tags, this handler gets no jsp id; a start result of 1 simply falls
        // through to doEndTag, because there is no body in the page.
        startResult = validateLength.doStartTag();
        if (startResult != 0) {
            // A result of 2 is refused with JspTagException, since buffering a body needs a
            // BodyTag and this class is not one.
            if (startResult != 2) {
            } else {
                throw new JspTagException(
                    "Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (validateLength.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, validateLength);
            return true;
        }
        validateLength.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, validateLength);
        validateLength.release();
        return false;
    }

    private boolean _jsp__tag81(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        PanelGroupTag panelGroup = null;
        int startResult = 0;
        if (panelGroup == null) {
            panelGroup = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, panelGroup);
        }
        panelGroup.setPageContext(pageContext);
        panelGroup.setParent(parent);
        // The group has only its jsp id.
        panelGroup.setJspId("id81");
        currentTag = panelGroup;
        // The start result is ignored and no body is written, so the group is an empty child of
        // the enclosing grid.
        startResult = panelGroup.doStartTag();
        if (panelGroup.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, panelGroup);
            return true;
        }
        panelGroup.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, panelGroup);
        panelGroup.release();
        return false;
    }

    private boolean _jsp__tag82(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        MessageTag message = null;
        int startResult = 0;
        if (message == null) {
            message = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, message);
        }
        message.setPageContext(pageContext);
        message.setParent(parent);
        message.setJspId("id82");
        // Shows the messages queued for the component with id diagnosisInput, such as a failed
        // required check or the length check from tag80; the style class error is a literal.
        message.setFor(ELHelper.createValueExpression("diagnosisInput", String.class, pageContext, _jspx_fnmap));
        message.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        currentTag = message;
        startResult = message.doStartTag();
        if (message.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, message);
            return true;
        }
        message.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, message);
        message.release();
        return false;
    }

    private boolean _jsp__tag83(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        OutputTextTag outputText = null;
        int startResult = 0;
        if (outputText == null) {
            outputText = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, outputText);
        }
        outputText.setPageContext(pageContext);
        outputText.setParent(parent);
        outputText.setJspId("id83");
        // Same pattern as tag78, but the text comes from the bundle entry label.prescriptions and
        // is placed directly in the outer grid.
        outputText.setValue(ELHelper.createValueExpression("#{bundle['label.prescriptions']}", Object.class, pageContext, _jspx_fnmap));
        outputText.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        currentTag = outputText;
        startResult = outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, outputText);
            return true;
        }
        outputText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, outputText);
        outputText.release();
        return false;
    }

    private boolean _jsp__tag84(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        PanelGridTag panelGrid = null;
        int startResult = 0;
        if (panelGrid == null) {
            panelGrid = new PanelGridTag();
            DependencyInjectionHelper.inject(pageContext, panelGrid);
        }
        panelGrid.setPageContext(pageContext);
        panelGrid.setParent(parent);
        panelGrid.setJspId("id84");
        // A nested grid of one column, border 0, cellpadding 5 and cellspacing 3. With one column
        // each child fills its own row, so the data table from tag85 sits above what tag111
        // renders.
        panelGrid.setColumns(ELHelper.createValueExpression("1", int.class, pageContext, _jspx_fnmap));
        panelGrid.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        // The padding and spacing are coerced to String while the column count and border are
        // coerced to int, following each setter's expected type.
        panelGrid.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, _jspx_fnmap));
        panelGrid.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
        currentTag = panelGrid;
        startResult = panelGrid.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    panelGrid.setBodyContent(bodycontent);
                    panelGrid.doInitBody();
                }
                do {
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    // Both children get this grid as their parent; a true result from either
                    // aborts the loop and this method, and the finally block still restores the
                    // writer.
                    if (_jsp__tag85(request, response, pageContext, currentTag, panelGrid)) {
                        return true;
                    }
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag111(request, response, pageContext, currentTag, panelGrid)) {
                        return true;
                    }
                    // The body ends with the double line break of block0 rather than the indented
                    // blocks used between children.
                    byteWriter.write(_wl_block0Bytes, "\r\n\r\n");
                } while (panelGrid.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (panelGrid.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, panelGrid);
            return true;
        }
        panelGrid.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, panelGrid);
        panelGrid.release();
        return false;
    }

    private boolean _jsp__tag85(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        DataTableTag dataTable = null;
        int startResult = 0;
        if (dataTable == null) {
            dataTable = new DataTableTag();
            DependencyInjectionHelper.inject(pageContext, dataTable);
        }
        dataTable.setPageContext(pageContext);
        dataTable.setParent(parent);
        dataTable.setJspId("id85");
        // The table iterates over what record.prescriptions yields; the literal var name
        // prescription labels the current row for the expressions inside the columns.
        dataTable.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.prescriptions}", Object.class, pageContext,
                                                          _jspx_fnmap));
        // Like the textarea id, var is a plain converted literal, not an expression, so the row
        // variable name is fixed at prescription.
        dataTable.setVar((String) JspRuntimeUtils.convertType("prescription", String.class, "var"));
        dataTable.setBorder(ELHelper.createValueExpression("1", int.class, pageContext, _jspx_fnmap));
        dataTable.setCellspacing(ELHelper.createValueExpression("0", String.class, pageContext, _jspx_fnmap));
        dataTable.setCellpadding(ELHelper.createValueExpression("2", String.class, pageContext, _jspx_fnmap));
        // The table has border 1, spacing 0 and padding 2, and tableHeader is the style class for
        // header cells, which tag87's header facet supplies.
        dataTable.setHeaderClass(ELHelper.createValueExpression("tableHeader", String.class, pageContext, _jspx_fnmap));
        currentTag = dataTable;
        startResult = dataTable.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    dataTable.setBodyContent(bodycontent);
                    dataTable.doInitBody();
                }
                do {
                    // The six columns, tag86, 91, 95, 99, 103 and 107, are declared once per pass
                    // of this loop. Iteration over rows happens when JSF renders the table, not
                    // here, and the loop repeats only while doAfterBody returns 2.
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag86(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag91(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag95(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag99(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag103(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag107(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    // The closing block drops back to the four-space indent of the table's own
                    // level in the page.
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                } while (dataTable.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (dataTable.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, dataTable);
            return true;
        }
        dataTable.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, dataTable);
        dataTable.release();
        return false;
    }

    private boolean _jsp__tag86(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, DataTableTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        ColumnTag column = null;
        int startResult = 0;
        if (column == null) {
            column = new ColumnTag();
            DependencyInjectionHelper.inject(pageContext, column);
        }
        column.setPageContext(pageContext);
        column.setParent(parent);
        // The column has no attributes besides its jsp id, and its parent is the data table passed
        // in by tag85.
        column.setJspId("id86");
        currentTag = column;
        // The body holds a header facet from tag87 and then the cell content from tag89, rendered
        // in that order with 12-space indentation between them.
        startResult = column.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    column.setBodyContent(bodycontent);
                    column.doInitBody();
                }
                do {
                    byteWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag87(request, response, pageContext, currentTag, column)) {
                        return true;
                    }
                    byteWriter.write(_wl_block10Bytes, "\r\n            ");
                    // tag89 receives the column as its parent, so it becomes the column's per-row
                    // content rather than part of the header facet.
                    if (_jsp__tag89(request, response, pageContext, currentTag, column)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                } while (column.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (column.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, column);
            return true;
        }
        column.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, column);
        column.release();
        return false;
    }

    private boolean _jsp__tag87(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, ColumnTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        FacetTag facet = null;
        int startResult = 0;
        if (facet == null) {
            facet = new FacetTag();
            DependencyInjectionHelper.inject(pageContext, facet);
        }
        facet.setPageContext(pageContext);
        facet.setParent(parent);
        // The facet name header is a literal; the JSF column treats this facet as its header, and
        // the table's tableHeader class styles it.
        facet.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        currentTag = facet;
        // FacetTag gets no jsp id or other attributes, only its page context, its parent column
        // and the name.
        startResult = facet.doStartTag();
        if (startResult != 0) {
            // FacetTag is driven as a plain tag: result 1 runs the body on the current writer with
            // no push, so no finally block is needed, and result 2 is rejected with
            // JspTagException.
            if (startResult != 2) {
                do {
                    byteWriter.write(_wl_block11Bytes, "\r\n                ");
                    // tag88 is rendered with the facet as its parent, which makes it the content
                    // of the column header; true still means skip page and ends this method at
                    // once.
                    if (_jsp__tag88(request, response, pageContext, currentTag, facet)) {
                        return true;
                    }
                    byteWriter.write(_wl_block10Bytes, "\r\n            ");
                } while (facet.doAfterBody() == 2);
            } else {
                throw new JspTagException(
                    "Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // Same ending as the other handlers: skip page leaves cleanup to _releaseTags, and any
        // other result continues to preDestroy and release.
        if (facet.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, facet);
            return true;
        }
        facet.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, facet);
        facet.release();
        return false;
    }


    /**
     * Renders an output text showing the bundle entry label.date under a facet parent. The tag has
     * no body, so the doStartTag result is kept but never checked, and control goes straight to
     * doEndTag. Returns true only when doEndTag answers SKIP_PAGE; otherwise it returns false and
     * the caller keeps writing.
     */
    private boolean _jsp__tag88(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_6 = null;
        int __eval_tag88 = 0;
        // The handler is always fresh at this point, so it is constructed and passed to
        // DependencyInjectionHelper.inject before any attribute is set; the matching preDestroy
        // call runs at the end.
        if (__jspx_th_h_outputText_6 == null) {
            __jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_6);
        }
        // Page context and parent must both be set before doStartTag, because the handler locates
        // its enclosing component through the parent it is given here.
        __jspx_th_h_outputText_6.setPageContext(pageContext);
        __jspx_th_h_outputText_6.setParent(parentTag);
        // Each method passes a distinct JSP id built from its own number (id88 here, id89 in the
        // next method), which keeps the components created by this page apart.
        __jspx_th_h_outputText_6.setJspId("id88");
        // Only a deferred expression is built here; bundle and the label.date key are looked up
        // when the component renders, not in this method.
        __jspx_th_h_outputText_6.setValue(ELHelper.createValueExpression("#{bundle[\'label.date\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_6;
        __eval_tag88 = __jspx_th_h_outputText_6.doStartTag();
        // On SKIP_PAGE the handler goes to _releaseTags and true is returned, which makes every
        // caller up the chain return true as well.
        if (__jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_6);
        return true;
        }
        else {
            // On a normal end, preDestroy runs before release, in the reverse order of inject and
            // setup at creation.
            __jspx_th_h_outputText_6.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_6);
            __jspx_th_h_outputText_6.release();
        return false;
        }
    }

    /**
     * Renders an output text bound to prescription.datePrescribed whose body holds a date
     * converter (_jsp__tag90). Unlike the label tags, its body is evaluated, so the start result
     * decides whether the converter is attached at all.
     */
    private boolean _jsp__tag89(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_7 = null;
        int __eval_tag89 = 0;
        if (__jspx_th_h_outputText_7 == null) {
            __jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_7);
        }
        __jspx_th_h_outputText_7.setPageContext(pageContext);
        __jspx_th_h_outputText_7.setParent(parentTag);
        __jspx_th_h_outputText_7.setJspId("id89");
        __jspx_th_h_outputText_7.setValue(ELHelper.createValueExpression("#{prescription.datePrescribed}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_7;
        __eval_tag89 = __jspx_th_h_outputText_7.doStartTag();
        // SKIP_BODY leaves out the converter and the surrounding whitespace; the handler still
        // reaches doEndTag below.
        if (__eval_tag89 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // A buffered result makes pushBody install a BodyContent as the page's current
                // writer. The whitespace and the converter tag then write into that buffer, which
                // the handler can read, instead of going to the page output.
                if (__eval_tag89 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_outputText_7.setBodyContent(__bodyContent);
                    __jspx_th_h_outputText_7.doInitBody();
                }
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN. For example, one such answer writes the 16-space block, the
                // converter and the 12-space block twice before the loop exits.
                do { 
                    _bw.write(_wl_block11Bytes, "\r\n                ");
                    // An early return from inside the try still passes through the finally block,
                    // so a buffered body is popped before true travels upward.
                    if (_jsp__tag90(request, response, pageContext, __currentTag, __jspx_th_h_outputText_7)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                } while (__jspx_th_h_outputText_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Popping in finally restores the writer that was current before pushBody, even
                // when a child throws or returns early. Without it, later output from the caller
                // would go into an abandoned buffer.
                if (__eval_tag89 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // The end tag is reached whether or not the body ran; SKIP_PAGE here is treated exactly as
        // it is in the label methods.
        if (__jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_7);
        return true;
        }
        else {
            __jspx_th_h_outputText_7.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_7);
            __jspx_th_h_outputText_7.release();
        return false;
        }
    }

    /**
     * Attaches a date-time converter to the parent output text, with type date and dateStyle
     * medium, so the prescribed date is formatted before display. The tag writes nothing itself
     * and has no body.
     */
    private boolean _jsp__tag90(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.OutputTextTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.jsf_core.ConvertDateTimeTag __jspx_th_f_convertDateTime_1 = null;
        int __eval_tag90 = 0;
        if (__jspx_th_f_convertDateTime_1 == null) {
            __jspx_th_f_convertDateTime_1 = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_convertDateTime_1);
        }
        __jspx_th_f_convertDateTime_1.setPageContext(pageContext);
        __jspx_th_f_convertDateTime_1.setParent(parentTag);
        // Both attributes are fixed literals, yet they are wrapped as String value expressions
        // because the setters take expressions and not plain strings.
        __jspx_th_f_convertDateTime_1.setType(ELHelper.createValueExpression("date", String.class, pageContext, _jspx_fnmap));
        __jspx_th_f_convertDateTime_1.setDateStyle(ELHelper.createValueExpression("medium", String.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_f_convertDateTime_1;
        __eval_tag90 = __jspx_th_f_convertDateTime_1.doStartTag();
        // The handler is not a BodyTag, so a buffered result cannot be honoured and raises
        // JspTagException. EVAL_BODY_INCLUDE falls through with nothing to write, because the tag
        // has no body content.
        if (__eval_tag90 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__eval_tag90 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // The same SKIP_PAGE handling as the other methods, which lets a converter failure signal
        // reach the top of the call tree.
        if (__jspx_th_f_convertDateTime_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_convertDateTime_1);
        return true;
        }
        else {
            __jspx_th_f_convertDateTime_1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_convertDateTime_1);
            __jspx_th_f_convertDateTime_1.release();
        return false;
        }
    }

    /**
     * Renders the drug column of the parent data table. The body first writes the header facet
     * (_jsp__tag92, label.drug) and then the cell value (_jsp__tag94, prescription.drug). A column
     * returning SKIP_BODY writes neither child.
     */
    private boolean _jsp__tag91(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_1 = null;
        int __eval_tag91 = 0;
        if (__jspx_th_h_column_1 == null) {
            __jspx_th_h_column_1 = new com.sun.faces.taglib.html_basic.ColumnTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_1);
        }
        __jspx_th_h_column_1.setPageContext(pageContext);
        __jspx_th_h_column_1.setParent(parentTag);
        __jspx_th_h_column_1.setJspId("id91");
        __currentTag = __jspx_th_h_column_1;
        __eval_tag91 = __jspx_th_h_column_1.doStartTag();
        if (__eval_tag91 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // A buffered column collects its facet and value in a pushed BodyContent; the
                // finally block below pops it again whatever path leaves the loop.
                if (__eval_tag91 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_column_1.setBodyContent(__bodyContent);
                    __jspx_th_h_column_1.doInitBody();
                }
                do { 
                    // Twelve spaces go before each child, and the 8-space block closes the column
                    // body. Whitespace, facet, whitespace, value, whitespace is written once per
                    // pass of the loop.
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    // The facet is rendered before the value, and a true result from either child
                    // ends the column at once, skipping the rest of its body and its doEndTag.
                    if (_jsp__tag92(request, response, pageContext, __currentTag, __jspx_th_h_column_1)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag94(request, response, pageContext, __currentTag, __jspx_th_h_column_1)) { 
                        return true;
                    }
                    _bw.write(_wl_block9Bytes, "\r\n        ");
                } while (__jspx_th_h_column_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (__eval_tag91 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // doEndTag runs only after the body loop has finished; releasing here keeps handlers from
        // piling up across rows.
        if (__jspx_th_h_column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_column_1);
        return true;
        }
        else {
            __jspx_th_h_column_1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_1);
            __jspx_th_h_column_1.release();
        return false;
        }
    }

    /**
     * Renders a facet named header inside a column and places the bundle label from _jsp__tag93 in
     * it. This facet and the ones in _jsp__tag96 and _jsp__tag100 differ only in which label child
     * they call.
     */
    private boolean _jsp__tag92(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        javax.faces.webapp.FacetTag __jspx_th_f_facet_1 = null;
        int __eval_tag92 = 0;
        if (__jspx_th_f_facet_1 == null) {
            __jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_1);
        }
        __jspx_th_f_facet_1.setPageContext(pageContext);
        __jspx_th_f_facet_1.setParent(parentTag);
        // The literal header goes through JspRuntimeUtils.convertType with String as the target
        // type and name as the attribute being set, then is cast back to String for setName.
        __jspx_th_f_facet_1.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", String.class, "name"));
        __currentTag = __jspx_th_f_facet_1;
        __eval_tag92 = __jspx_th_f_facet_1.doStartTag();
        if (__eval_tag92 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // FacetTag is not a BodyTag, so a buffered start result is rejected with
            // JspTagException, and the body below writes straight to the current writer with no
            // push or pop.
            if (__eval_tag92 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // No try/finally is needed around this loop because nothing is pushed. It still
            // repeats while doAfterBody returns EVAL_BODY_AGAIN.
            do { 
                _bw.write(_wl_block11Bytes, "\r\n                ");
                if (_jsp__tag93(request, response, pageContext, __currentTag, __jspx_th_f_facet_1)) { 
                    return true;
                }
                _bw.write(_wl_block10Bytes, "\r\n            ");
            } while (__jspx_th_f_facet_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (__jspx_th_f_facet_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_facet_1);
        return true;
        }
        else {
            __jspx_th_f_facet_1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_1);
            __jspx_th_f_facet_1.release();
        return false;
        }
    }

    /**
     * Renders the bundle entry label.drug as the content of the drug column's header facet. Like
     * all label methods it has no body, so the start result is kept but never read.
     */
    private boolean _jsp__tag93(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_8 = null;
        int __eval_tag93 = 0;
        if (__jspx_th_h_outputText_8 == null) {
            __jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_8);
        }
        __jspx_th_h_outputText_8.setPageContext(pageContext);
        __jspx_th_h_outputText_8.setParent(parentTag);
        __jspx_th_h_outputText_8.setJspId("id93");
        // The key is quoted inside the expression, so bundle is indexed as a map by the literal
        // label.drug when the component renders.
        __jspx_th_h_outputText_8.setValue(ELHelper.createValueExpression("#{bundle[\'label.drug\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_8;
        __eval_tag93 = __jspx_th_h_outputText_8.doStartTag();
        // A true result here passes back through _jsp__tag92 and _jsp__tag91 to the data-table
        // caller, each of which returns at once.
        if (__jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_8);
        return true;
        }
        else {
            __jspx_th_h_outputText_8.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_8);
            __jspx_th_h_outputText_8.release();
        return false;
        }
    }

    /**
     * Renders the drug value for a table row. It is the second child of the drug column and is
     * called only after the header facet has returned false.
     */
    private boolean _jsp__tag94(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_9 = null;
        int __eval_tag94 = 0;
        if (__jspx_th_h_outputText_9 == null) {
            __jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_9);
        }
        __jspx_th_h_outputText_9.setPageContext(pageContext);
        __jspx_th_h_outputText_9.setParent(parentTag);
        __jspx_th_h_outputText_9.setJspId("id94");
        // prescription is not resolved here; it is looked up when the component evaluates the
        // expression for each row, so this method does the same work for every row.
        __jspx_th_h_outputText_9.setValue(ELHelper.createValueExpression("#{prescription.drug}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_9;
        __eval_tag94 = __jspx_th_h_outputText_9.doStartTag();
        // SKIP_PAGE is handled exactly as in _jsp__tag93.
        if (__jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_9);
        return true;
        }
        else {
            __jspx_th_h_outputText_9.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_9);
            __jspx_th_h_outputText_9.release();
        return false;
        }
    }

    /**
     * Renders the dosage column. It follows the same steps as the drug column: a header facet
     * (_jsp__tag96) holding label.dosage, then the cell value (_jsp__tag98) bound to
     * prescription.dosage.
     */
    private boolean _jsp__tag95(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_2 = null;
        int __eval_tag95 = 0;
        if (__jspx_th_h_column_2 == null) {
            __jspx_th_h_column_2 = new com.sun.faces.taglib.html_basic.ColumnTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_2);
        }
        __jspx_th_h_column_2.setPageContext(pageContext);
        __jspx_th_h_column_2.setParent(parentTag);
        __jspx_th_h_column_2.setJspId("id95");
        __currentTag = __jspx_th_h_column_2;
        __eval_tag95 = __jspx_th_h_column_2.doStartTag();
        if (__eval_tag95 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // The buffered-body setup mirrors the drug column, and the finally block pops only
                // when this branch pushed, which the shared start result decides.
                if (__eval_tag95 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_column_2.setBodyContent(__bodyContent);
                    __jspx_th_h_column_2.doInitBody();
                }
                do { 
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    // A true result from either child skips this column's doEndTag and its
                    // release; cleanup is left to whoever handles SKIP_PAGE further up.
                    if (_jsp__tag96(request, response, pageContext, __currentTag, __jspx_th_h_column_2)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag98(request, response, pageContext, __currentTag, __jspx_th_h_column_2)) { 
                        return true;
                    }
                    _bw.write(_wl_block9Bytes, "\r\n        ");
                } while (__jspx_th_h_column_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (__eval_tag95 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // On a normal end the column is pre-destroyed and released before control returns to the
        // data table, which then moves on to its next column.
        if (__jspx_th_h_column_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_column_2);
        return true;
        }
        else {
            __jspx_th_h_column_2.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_2);
            __jspx_th_h_column_2.release();
        return false;
        }
    }

    /**
     * Renders the header facet of the dosage column, holding the bundle label from _jsp__tag97.
     * The facet name is again the fixed string header.
     */
    private boolean _jsp__tag96(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        javax.faces.webapp.FacetTag __jspx_th_f_facet_2 = null;
        int __eval_tag96 = 0;
        if (__jspx_th_f_facet_2 == null) {
            __jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_2);
        }
        __jspx_th_f_facet_2.setPageContext(pageContext);
        __jspx_th_f_facet_2.setParent(parentTag);
        __jspx_th_f_facet_2.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", String.class, "name"));
        __currentTag = __jspx_th_f_facet_2;
        __eval_tag96 = __jspx_th_f_facet_2.doStartTag();
        if (__eval_tag96 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // As with every FacetTag here, a buffered start result throws, and any other non-skip
            // result writes the body directly.
            if (__eval_tag96 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            do { 
                _bw.write(_wl_block11Bytes, "\r\n                ");
                if (_jsp__tag97(request, response, pageContext, __currentTag, __jspx_th_f_facet_2)) { 
                    return true;
                }
                _bw.write(_wl_block10Bytes, "\r\n            ");
            } while (__jspx_th_f_facet_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        // A SKIP_PAGE from the facet itself is handled the same way as one from the label inside
        // it.
        if (__jspx_th_f_facet_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_facet_2);
        return true;
        }
        else {
            __jspx_th_f_facet_2.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_2);
            __jspx_th_f_facet_2.release();
        return false;
        }
    }

    /**
     * Renders the bundle entry label.dosage inside the dosage header facet.
     */
    private boolean _jsp__tag97(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_10 = null;
        int __eval_tag97 = 0;
        if (__jspx_th_h_outputText_10 == null) {
            __jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_10);
        }
        __jspx_th_h_outputText_10.setPageContext(pageContext);
        __jspx_th_h_outputText_10.setParent(parentTag);
        __jspx_th_h_outputText_10.setJspId("id97");
        // Changing this key changes only the header text, not the values shown in the column's
        // cells.
        __jspx_th_h_outputText_10.setValue(ELHelper.createValueExpression("#{bundle[\'label.dosage\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_10;
        __eval_tag97 = __jspx_th_h_outputText_10.doStartTag();
        if (__jspx_th_h_outputText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_10);
        return true;
        }
        else {
            __jspx_th_h_outputText_10.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_10);
            __jspx_th_h_outputText_10.release();
        return false;
        }
    }

    /**
     * Renders a row's dosage value bound to prescription.dosage, evaluated when the component
     * renders.
     */
    private boolean _jsp__tag98(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_11 = null;
        int __eval_tag98 = 0;
        if (__jspx_th_h_outputText_11 == null) {
            __jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_11);
        }
        __jspx_th_h_outputText_11.setPageContext(pageContext);
        __jspx_th_h_outputText_11.setParent(parentTag);
        __jspx_th_h_outputText_11.setJspId("id98");
        __jspx_th_h_outputText_11.setValue(ELHelper.createValueExpression("#{prescription.dosage}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_11;
        __eval_tag98 = __jspx_th_h_outputText_11.doStartTag();
        // Returns false on a normal end, which lets _jsp__tag95 write its closing 8-space block.
        if (__jspx_th_h_outputText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_11);
        return true;
        }
        else {
            __jspx_th_h_outputText_11.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_11);
            __jspx_th_h_outputText_11.release();
        return false;
        }
    }

    /**
     * Renders the frequency column. Its header facet (_jsp__tag100) holds label.frequency, and its
     * second child is rendered by _jsp__tag102. Whitespace and early-return handling match the
     * other two columns.
     */
    private boolean _jsp__tag99(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_3 = null;
        int __eval_tag99 = 0;
        if (__jspx_th_h_column_3 == null) {
            __jspx_th_h_column_3 = new com.sun.faces.taglib.html_basic.ColumnTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_3);
        }
        __jspx_th_h_column_3.setPageContext(pageContext);
        __jspx_th_h_column_3.setParent(parentTag);
        __jspx_th_h_column_3.setJspId("id99");
        __currentTag = __jspx_th_h_column_3;
        __eval_tag99 = __jspx_th_h_column_3.doStartTag();
        if (__eval_tag99 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // Buffered body content, if requested, collects both children and the whitespace
                // between them until the finally block pops it.
                if (__eval_tag99 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_column_3.setBodyContent(__bodyContent);
                    __jspx_th_h_column_3.doInitBody();
                }
                do { 
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag100(request, response, pageContext, __currentTag, __jspx_th_h_column_3)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    // The second child runs only when the facet returned false; a true result from
                    // it ends this column at once, as with the facet.
                    if (_jsp__tag102(request, response, pageContext, __currentTag, __jspx_th_h_column_3)) { 
                        return true;
                    }
                    _bw.write(_wl_block9Bytes, "\r\n        ");
                } while (__jspx_th_h_column_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (__eval_tag99 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // doEndTag and the cleanup that follows it are the same for every column method in this
        // class.
        if (__jspx_th_h_column_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_column_3);
        return true;
        }
        else {
            __jspx_th_h_column_3.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_3);
            __jspx_th_h_column_3.release();
        return false;
        }
    }

    /**
     * Renders the frequency column's header facet and places the label from _jsp__tag101 inside
     * it.
     */
    private boolean _jsp__tag100(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        javax.faces.webapp.FacetTag __jspx_th_f_facet_3 = null;
        int __eval_tag100 = 0;
        if (__jspx_th_f_facet_3 == null) {
            __jspx_th_f_facet_3 = new javax.faces.webapp.FacetTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_3);
        }
        __jspx_th_f_facet_3.setPageContext(pageContext);
        __jspx_th_f_facet_3.setParent(parentTag);
        __jspx_th_f_facet_3.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", String.class, "name"));
        __currentTag = __jspx_th_f_facet_3;
        __eval_tag100 = __jspx_th_f_facet_3.doStartTag();
        if (__eval_tag100 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A buffered start result is rejected with an exception here too; otherwise the body
            // is written unbuffered and repeated while doAfterBody asks for it.
            if (__eval_tag100 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            do { 
                _bw.write(_wl_block11Bytes, "\r\n                ");
                if (_jsp__tag101(request, response, pageContext, __currentTag, __jspx_th_f_facet_3)) { 
                    return true;
                }
                _bw.write(_wl_block10Bytes, "\r\n            ");
            } while (__jspx_th_f_facet_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        // The result returned here decides whether _jsp__tag99 goes on to its second child.
        if (__jspx_th_f_facet_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_facet_3);
        return true;
        }
        else {
            __jspx_th_f_facet_3.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_3);
            __jspx_th_f_facet_3.release();
        return false;
        }
    }

    /**
     * Renders the bundle entry label.frequency as the text of the frequency header facet.
     */
    private boolean _jsp__tag101(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_12 = null;
        int __eval_tag101 = 0;
        if (__jspx_th_h_outputText_12 == null) {
            __jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_12);
        }
        __jspx_th_h_outputText_12.setPageContext(pageContext);
        __jspx_th_h_outputText_12.setParent(parentTag);
        __jspx_th_h_outputText_12.setJspId("id101");
        // The expression is only stored here; the entry is looked up when the facet is rendered.
        __jspx_th_h_outputText_12.setValue(ELHelper.createValueExpression("#{bundle[\'label.frequency\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_12;
        __eval_tag101 = __jspx_th_h_outputText_12.doStartTag();
        // SKIP_PAGE here travels back through _jsp__tag100 and _jsp__tag99, so the frequency
        // column's second child is never rendered.
        if (__jspx_th_h_outputText_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_12);
        return true;
        }
        else {
            __jspx_th_h_outputText_12.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_12);
            __jspx_th_h_outputText_12.release();
        return false;
        }
    }

	/**
	 * Writes the current prescription's frequency through an OutputTextTag under the given column.
	 * It has no body, so only doStartTag and doEndTag run, and it returns true only when doEndTag
	 * returns SKIP_PAGE.
	 */
	private boolean _jsp__tag102(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag102 = null;
		int __result102 = 0;
	
		// A new handler is made on every call, and injection runs before any setter, so injected
		// fields are in place before attributes are applied.
		if (tag102 == null) {
			tag102 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag102);
		}

		// Page context and parent must both be set before doStartTag, as the JSP tag protocol
		// requires.
		tag102.setPageContext(pageContext);

		tag102.setParent(parent);
 
		// Each tag gets a fixed id unique on this page (id102 up to id115), which JSF uses to tie
		// the tag to its component.
		tag102.setJspId("id102");
 
		// A deferred expression: it is only stored here and is evaluated against prescription when
		// the component renders.
		tag102.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.frequency}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag102;
		__result102 = tag102.doStartTag();
	
		// On SKIP_PAGE the handler goes to _releaseTags instead of the normal preDestroy and
		// release pair, and true makes every caller stop rendering.
		if (tag102.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag102);
			return true;
		}
		tag102.getParent();
		// Normal completion: injection cleanup, then release. False lets the parent go on to its
		// next child.
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag102);
		tag102.release();
		return false;
	}
	/**
	 * Renders one data-table column whose body holds a header facet (tag104, refills label) and a
	 * cell output (tag106, refills remaining), with whitespace written around them. Returns true
	 * as soon as any child or its own doEndTag asks to skip the page.
	 */
	private boolean _jsp__tag103(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		ColumnTag tag103 = null;
		int __result103 = 0;
	
		if (tag103 == null) {
			tag103 = new ColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag103);
		}

		tag103.setPageContext(pageContext);

		tag103.setParent(parent);
 
		tag103.setJspId("id103");
 
		__currentTag = tag103;
		__result103 = tag103.doStartTag();
	
		// With SKIP_BODY neither child is created and control goes straight to doEndTag.
		if (__result103 != Tag.SKIP_BODY)
		{
			try
			{
				// For a buffered body, output is redirected into a pushed BodyContent, and
				// renderOut is switched too so the whitespace writes land in that buffer rather
				// than the page writer.
				if (__result103 == BodyTag.EVAL_BODY_BUFFERED)
				{
					BodyContent content = pageContext.pushBody();
					renderOut = (weblogic.servlet.jsp.ByteWriter) content;
					tag103.setBodyContent((BodyContent)content);
					tag103.doInitBody();
				 }	

				// The body runs at least once and repeats while doAfterBody returns
				// EVAL_BODY_AGAIN, rebuilding both children on every pass.
				do {	
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag104(request, response, pageContext, __currentTag, tag103)) {
						return true;
					}
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag106(request, response, pageContext, __currentTag, tag103)) {
						return true;
					}
					renderOut.write(_wl_block9Bytes, "\r\n        ");
				} while (tag103.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
			} finally { if (__result103 == BodyTag.EVAL_BODY_BUFFERED) {
				// Restoring the writer sits in finally so it happens even when a child returns
				// true early or throws; skipping it would leave later output going into the pushed
				// buffer.
				out = pageContext.popBody();
				renderOut = (weblogic.servlet.jsp.ByteWriter) out;
			} }
		}
		// doEndTag runs whether or not the body ran, and after the writer has been restored.
		if (tag103.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag103);
			return true;
		}
		tag103.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag103);
		tag103.release();
		return false;
	}
	/**
	 * Header facet of the refills column; its only child is the label output in tag105. It writes
	 * straight to the page writer, since no BodyContent is pushed here.
	 */
	private boolean _jsp__tag104(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		javax.faces.webapp.FacetTag tag104 = null;
		int __result104 = 0;
	
		if (tag104 == null) {
			tag104 = new javax.faces.webapp.FacetTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag104);
		}

		tag104.setPageContext(pageContext);

		tag104.setParent(parent);
 
		// The facet name is the literal header, passed through convertType to match the String
		// setter; this name is what makes the child the column header rather than a cell.
		tag104.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header",java.lang.String.class,"name"));
 
		__currentTag = tag104;
		__result104 = tag104.doStartTag();
	
		if (__result104 != Tag.SKIP_BODY)
		{
			// A buffered body needs setBodyContent and doInitBody, which this handler type lacks,
			// so that result is turned into an error instead of being run unbuffered.
			if (__result104 == BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			// Same repeat rule as the column body: one pass, more while doAfterBody returns
			// EVAL_BODY_AGAIN.
			do {	
				renderOut.write(_wl_block11Bytes, "\r\n                ");
				if (_jsp__tag105(request, response, pageContext, __currentTag, tag104)) {
					return true;
				}
				renderOut.write(_wl_block10Bytes, "\r\n            ");
			} while (tag104.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
		}
		if (tag104.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag104);
			return true;
		}
		tag104.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag104);
		tag104.release();
		return false;
	}
	/**
	 * Writes the refills header text inside the facet; the FacetTag itself is passed as parent.
	 */
	private boolean _jsp__tag105(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag105 = null;
		int __result105 = 0;
	
		if (tag105 == null) {
			tag105 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag105);
		}

		tag105.setPageContext(pageContext);

		tag105.setParent(parent);
 
		tag105.setJspId("id105");
 
		// The text is looked up by key in the bundle variable when the component renders.
		tag105.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.refills']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag105;
		__result105 = tag105.doStartTag();
	
		if (tag105.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag105);
			return true;
		}
		tag105.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag105);
		tag105.release();
		return false;
	}
	/**
	 * Writes the remaining refill count as the refills column's cell, a sibling of the header
	 * facet under the same column.
	 */
	private boolean _jsp__tag106(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag106 = null;
		int __result106 = 0;
	
		if (tag106 == null) {
			tag106 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag106);
		}

		tag106.setPageContext(pageContext);

		tag106.setParent(parent);
 
		tag106.setJspId("id106");
 
		// Bound to prescription.refillsRemaining; output text only displays it and never writes it
		// back.
		tag106.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.refillsRemaining}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag106;
		__result106 = tag106.doStartTag();
	
		if (tag106.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag106);
			return true;
		}
		tag106.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag106);
		tag106.release();
		return false;
	}
	/**
	 * Second data-table column, built the same way as tag103: header facet tag108 with the
	 * instructions label, then cell tag110 with the instructions text.
	 */
	private boolean _jsp__tag107(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		ColumnTag tag107 = null;
		int __result107 = 0;
	
		if (tag107 == null) {
			tag107 = new ColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag107);
		}

		tag107.setPageContext(pageContext);

		tag107.setParent(parent);
 
		tag107.setJspId("id107");
 
		__currentTag = tag107;
		__result107 = tag107.doStartTag();
	
		if (__result107 != Tag.SKIP_BODY)
		{
			try
			{
				// Buffered bodies go into a pushed BodyContent, and renderOut follows it so the
				// whitespace is buffered as well.
				if (__result107 == BodyTag.EVAL_BODY_BUFFERED)
				{
					BodyContent content = pageContext.pushBody();
					renderOut = (weblogic.servlet.jsp.ByteWriter) content;
					tag107.setBodyContent((BodyContent)content);
					tag107.doInitBody();
				 }	

				// Runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN; a true
				// return from either child ends the method at once, and the finally block still
				// pops the body.
				do {	
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag108(request, response, pageContext, __currentTag, tag107)) {
						return true;
					}
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag110(request, response, pageContext, __currentTag, tag107)) {
						return true;
					}
					renderOut.write(_wl_block9Bytes, "\r\n        ");
				} while (tag107.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
			} finally { if (__result107 == BodyTag.EVAL_BODY_BUFFERED) {
				// Pops only when a body was pushed, so the writer stack stays balanced in every
				// exit path.
				out = pageContext.popBody();
				renderOut = (weblogic.servlet.jsp.ByteWriter) out;
			} }
		}
		if (tag107.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag107);
			return true;
		}
		tag107.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag107);
		tag107.release();
		return false;
	}
	/**
	 * Header facet of the instructions column, holding the label output tag109.
	 */
	private boolean _jsp__tag108(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		javax.faces.webapp.FacetTag tag108 = null;
		int __result108 = 0;
	
		if (tag108 == null) {
			tag108 = new javax.faces.webapp.FacetTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag108);
		}

		tag108.setPageContext(pageContext);

		tag108.setParent(parent);
 
		// The literal header is converted to String for setName; both facets here use the same
		// name under different columns.
		tag108.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header",java.lang.String.class,"name"));
 
		__currentTag = tag108;
		__result108 = tag108.doStartTag();
	
		if (__result108 != Tag.SKIP_BODY)
		{
			// A buffered body cannot be honoured by this handler type, so that start result is
			// rejected.
			if (__result108 == BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			do {	
				renderOut.write(_wl_block11Bytes, "\r\n                ");
				if (_jsp__tag109(request, response, pageContext, __currentTag, tag108)) {
					return true;
				}
				renderOut.write(_wl_block10Bytes, "\r\n            ");
			} while (tag108.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
		}
		if (tag108.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag108);
			return true;
		}
		tag108.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag108);
		tag108.release();
		return false;
	}
	/**
	 * Writes the instructions header label inside the facet.
	 */
	private boolean _jsp__tag109(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag109 = null;
		int __result109 = 0;
	
		if (tag109 == null) {
			tag109 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag109);
		}

		tag109.setPageContext(pageContext);

		tag109.setParent(parent);
 
		tag109.setJspId("id109");
 
		tag109.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.instructions']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag109;
		__result109 = tag109.doStartTag();
	
		if (tag109.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag109);
			return true;
		}
		tag109.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag109);
		tag109.release();
		return false;
	}
	/**
	 * Writes the instructions cell, falling back to a bundle message when there are no
	 * instructions.
	 */
	private boolean _jsp__tag110(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag110 = null;
		int __result110 = 0;
	
		if (tag110 == null) {
			tag110 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag110);
		}

		tag110.setPageContext(pageContext);

		tag110.setParent(parent);
 
		tag110.setJspId("id110");
 
		// The choice is made at render time: if instructions equal the empty string the
		// message.noInstructions text is shown, so '' shows the message, while Take with food is
		// shown as it stands.
		tag110.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.instructions == '' ? bundle['message.noInstructions'] : prescription.instructions}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag110;
		__result110 = tag110.doStartTag();
	
		if (tag110.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag110);
			return true;
		}
		tag110.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag110);
		tag110.release();
		return false;
	}
	/**
	 * Command button placed in the panel grid that triggers prescribePrescription on the
	 * creatingRecordController bean.
	 */
	private boolean _jsp__tag111(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.CommandButtonTag tag111 = null;
		int __result111 = 0;
	
		if (tag111 == null) {
			tag111 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag111);
		}

		tag111.setPageContext(pageContext);

		tag111.setParent(parent);
 
		tag111.setJspId("id111");
 
		// A method expression with no parameters (empty Class array); JSF calls it when this
		// button submits the form, and its return value serves as the navigation outcome.
		tag111.setAction(weblogic.servlet.jsp.ELHelper.createMethodExpression("#{creatingRecordController.prescribePrescription}",java.lang.Object.class, new java.lang.Class[] {}, pageContext, _jspx_fnmap));
 
		tag111.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.prescribePrescription']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		// The literal false is given as a boolean expression, so the action runs in the normal
		// invoke-application phase, after validation and model update, and not early.
		tag111.setImmediate(weblogic.servlet.jsp.ELHelper.createValueExpression("false",boolean.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag111;
		__result111 = tag111.doStartTag();
	
		if (tag111.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag111);
			return true;
		}
		tag111.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag111);
		tag111.release();
		return false;
	}
	/**
	 * Panel group with only an id and no body, so it adds an empty child to the panel grid and
	 * takes one cell in its layout.
	 */
	private boolean _jsp__tag112(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		PanelGroupTag tag112 = null;
		int __result112 = 0;
	
		if (tag112 == null) {
			tag112 = new PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag112);
		}

		tag112.setPageContext(pageContext);

		tag112.setParent(parent);
 
		tag112.setJspId("id112");
 
		__currentTag = tag112;
		// The start result is not needed, since this handler is given no body.
		__result112 = tag112.doStartTag();
	
		if (tag112.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag112);
			return true;
		}
		tag112.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag112);
		tag112.release();
		return false;
	}
	/**
	 * Another empty panel group, again only an id; like tag112 it fills a grid cell and renders no
	 * content of its own.
	 */
	private boolean _jsp__tag113(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		PanelGroupTag tag113 = null;
		int __result113 = 0;
	
		if (tag113 == null) {
			tag113 = new PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag113);
		}

		tag113.setPageContext(pageContext);

		tag113.setParent(parent);
 
		tag113.setJspId("id113");
 
		__currentTag = tag113;
		__result113 = tag113.doStartTag();
	
		if (tag113.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag113);
			return true;
		}
		tag113.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag113);
		tag113.release();
		return false;
	}
	/**
	 * Save button in the panel grid that calls saveRecord on creatingRecordController with no
	 * arguments.
	 */
	private boolean _jsp__tag114(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.CommandButtonTag tag114 = null;
		int __result114 = 0;
	
		if (tag114 == null) {
			tag114 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag114);
		}

		tag114.setPageContext(pageContext);

		tag114.setParent(parent);
 
		tag114.setJspId("id114");
 
		// The method expression is resolved when the button is activated, not when this method
		// runs.
		tag114.setAction(weblogic.servlet.jsp.ELHelper.createMethodExpression("#{creatingRecordController.saveRecord}",java.lang.Object.class, new java.lang.Class[] {}, pageContext, _jspx_fnmap));
 
		// The button label comes from the bundle key button.save. No immediate attribute is set,
		// so the tag's default applies, unlike tag111 which sets it explicitly.
		tag114.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.save']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag114;
		__result114 = tag114.doStartTag();
	
		if (tag114.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag114);
			return true;
		}
		tag114.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag114);
		tag114.release();
		return false;
	}
	/**
	 * Last empty panel group in the grid, set up and released just like tag112 and tag113.
	 */
	private boolean _jsp__tag115(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		PanelGroupTag tag115 = null;
		int __result115 = 0;
	
		if (tag115 == null) {
			tag115 = new PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag115);
		}

		tag115.setPageContext(pageContext);

		tag115.setParent(parent);
 
		tag115.setJspId("id115");
 
		__currentTag = tag115;
		__result115 = tag115.doStartTag();
	
		// As everywhere else, SKIP_PAGE hands the tag to _releaseTags and returns true so the
		// panel grid's caller stops as well.
		if (tag115.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag115);
			return true;
		}
		tag115.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag115);
		tag115.release();
		return false;
	}

}
