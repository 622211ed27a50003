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

}
