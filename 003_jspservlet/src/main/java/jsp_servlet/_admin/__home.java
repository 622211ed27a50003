/*
 * Renders an administrator home page as HTML. _jspService writes fixed markup blocks and calls a
 * chain of private tag methods. Each method builds one JSF tag, sets its page context and parent,
 * runs the start, body and end calls, and then releases it. The methods nest like the page. The
 * view tag's body writes the head and banner, the page title, a toolbar form (grid, group,
 * username text, logout button) and a record form (grid with a header facet, a command link and a
 * message). Every tag method returns true only when its tag's doEndTag answers SKIP_PAGE, and each
 * caller then returns at once, so nothing more is written. All writes go through
 * pageContext.getOut(), so a tag that buffers its body captures what its children write until
 * popBody restores the outer writer.
 */
package jsp_servlet._admin;

import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.faces.webapp.FacetTag;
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
 * Serves the /admin/home.jsp resource. StaleIndicator lets the container ask _isStale whether the
 * page or any of the fragments listed in _staticIsStale has changed.
 */
public final class __home extends JspBase implements StaleIndicator {

    // Walks up the tag hierarchy, releasing every tag and ignoring failures on release.
    private static void _releaseTags(PageContext pageContext, JspTag t) {
        // Starts at the tag that was running when the failure or SKIP_PAGE happened and climbs
        // through getParent. Each enclosing tag, up to the root, therefore gets preDestroy, and
        // Tag handlers also get release.
        Object o = t;
        while (o != null) {
            DependencyInjectionHelper.preDestroy(pageContext, o);
            if (o instanceof Tag) {
                Tag tmp = (Tag) o;
                // The parent is read before release() runs, so the climb does not depend on what
                // release leaves in the tag.
                o = ((Tag) o).getParent();
                try {
                    tmp.release();
                } catch (Exception e) {
                }
                continue;
            }
            // A SimpleTag has no release method, so only preDestroy (done above) applies and the
            // walk moves straight to its parent.
            o = ((SimpleTag) o).getParent();
        }
    }

    public boolean _isStale() {
        // Casts the servlet context to StaleChecker; a container whose context does not implement
        // it would make this throw ClassCastException.
        boolean _stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
        return _stale;
    }

    public static boolean _staticIsStale(StaleChecker sci) {
        // Checks the page and the four fragments it includes, one at a time, and stops at the
        // first stale one. A change to any fragment marks the page stale just as a change to
        // home.jsp does. Each check passes the same fixed stamp, version string and time zone to
        // isResourceStale.
        if (sci.isResourceStale("/admin/home.jsp", 1323277494000l, "12.1.1.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/header.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/footer.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/admin/toolbar.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/adminHeader.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Set to false only by _getBytes during class initialisation. It is handed to the writer at
     * each request so the writer knows whether the byte blocks are usable. It must be declared
     * before the byte-array fields; if it came after, its initializer would run later and reset a
     * false value to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte, so every byte array below matches its
     * ASCII string char for char. This field must also be declared before the byte arrays. It is
     * not a compile-time constant because of intern(), so if it came later _getBytes would pass
     * null to getBytes and class initialisation would fail.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

    /**
     * On an unsupported encoding it returns null and clears _WL_ENCODED_BYTES_OK. Every write call
     * below passes both the bytes and the string, so the writer always has the text in one form.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each _wl_blockN string is paired with its pre-encoded bytes. The byte field is filled in
     * textual order during class initialisation, right after its string.
     */
    private static final String _wl_block0 = "\r\n\r\n";

    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = "\r\n";

    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    /**
     * Opens the document and stops inside the stylesheet href attribute. The request's context
     * path is written between this block and block3, so with a context path of /app the link
     * becomes /app/stylesheet.css.
     */
    private static final String _wl_block2 = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";

    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    /**
     * Closes the stylesheet link and opens the title element. The title text comes from the output
     * tag built in _jsp__tag2.
     */
    private static final String _wl_block3 = "/stylesheet.css\"/>\r\n    <title>";

    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    /**
     * Closes the title and head and opens the body. It is written right after the title tag
     * finishes.
     */
    private static final String _wl_block4 = "</title>\r\n</head>\r\n\r\n<body>\r\n";

    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    /**
     * Blocks 5, 6 and 7 surround two context-path insertions, so both banner images resolve under
     * the application path; with /app the first becomes /app/images/admin_top_banner3.gif.
     */
    private static final String _wl_block5 = "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n\t<tr>\r\n\t\t<td bgcolor=\"#669900\" align=\"left\"><img src=\"";

    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 = "/images/admin_top_banner3.gif\"></td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td bgcolor=\"#D1FFFE\"><img src=\"";

    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 = "/images/admin_banner_photo.jpg\"></td>\r\n\t</tr>\r\n</table>";

    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    /**
     * Blocks 8 through 13 are only line breaks and indentation, written between nested tags to
     * keep the HTML layout.
     */
    private static final String _wl_block8 = "\r\n    ";

    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 = "\r\n        ";

    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 = "\r\n            ";

    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 = "\r\n\r\n    ";

    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 = "\r\n\r\n        ";

    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 = "\r\n                ";

    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    /**
     * Closes body and html. It is written as the last step of the view tag's body loop, so the
     * closing markup lies inside that tag's output.
     */
    private static final String _wl_block14 = "\r\n\r\n</body>\r\n</html>  \r\n";

    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    /**
     * Shared mapper passed to every value and method expression this class creates.
     */
    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // The servlet context is fetched and not kept.
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag _activeTag = null;
        Object page = this;
        // The arguments request no error page URL, a session (true), an 8192-byte buffer and
        // autoflush (true).
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                null, true, 8192, true);
        // Content-Type is set twice, once here as a header and again inside the try, with the same
        // UTF-8 value.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        JspWriter out = pageContext.getOut();
        // The cast assumes the container's JspWriter is a ByteWriter; byte-block writes below go
        // through this reference.
        ByteWriter _bw = (ByteWriter) out;
        // Tells the writer which charset the byte blocks were encoded in and whether that encoding
        // succeeded during class initialisation.
        _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
        // Remembered so the error path can pop any body buffers a tag pushed and get back to the
        // real response writer.
        JspWriter _originalOut = out;
        // Ensures a session exists before any tag runs; _jsp__tag6 reads the 'user' attribute from
        // session scope.
        request.getSession(true);

        try {
            response.setContentType("text/html; charset=UTF-8");

            // Leading whitespace before the tags.
            _bw.write(_wl_block0Bytes, _wl_block0);
            _bw.write(_wl_block0Bytes, _wl_block0);
            _bw.write(_wl_block0Bytes, _wl_block0);
            _bw.write(_wl_block1Bytes, _wl_block1);
            _bw.write(_wl_block1Bytes, _wl_block1);
            _bw.write(_wl_block0Bytes, _wl_block0);

            // The bundle tag must run before the view tag. It defines the "bundle" variable that
            // the title, button, link and message expressions look up by key. If it returns true,
            // SKIP_PAGE was requested and nothing else is written.
            if (_jsp__tag0(request, response, pageContext, _activeTag, null)) {
                return;
            }

            _bw.write(_wl_block0Bytes, _wl_block0);

            // The whole visible page is the body of this view tag. A true result again means
            // SKIP_PAGE, and rendering stops.
            if (_jsp__tag1(request, response, pageContext, _activeTag, null)) {
                return;
            }

            _bw.write(_wl_block1Bytes, _wl_block1);
            _bw.write(_wl_block1Bytes, _wl_block1);
        } catch (Throwable t) {
            // A SkipPageException is swallowed silently; the response simply ends.
            if (!(t instanceof SkipPageException)) {
                // Pops body buffers until the writer is the original one again, so the error
                // handling works on the real response stream and not on a leftover BodyContent.
                while (out != null && out != _originalOut) {
                    out = pageContext.popBody();
                }
                _releaseTags(pageContext, _activeTag);
                // Hands the failure to the page context, which applies the page's error handling.
                pageContext.handlePageException(t);
            }
        }

    }

    /**
     * Builds a LoadBundleTag that publishes the LocalizationResources bundle under the variable
     * name "bundle". The tag writes no body, so only doStartTag and doEndTag run. It returns true
     * only when doEndTag asks to skip the page.
     */
    private boolean _jsp__tag0(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, JspTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            LoadBundleTag __tag0 = null;
            int __result__tag0 = 0;
            if (__tag0 == null) {
                {
                    __tag0 = new LoadBundleTag();
                    // Injection runs right after construction, before the page context and
                    // attributes are set.
                    DependencyInjectionHelper.inject(pageContext, __tag0);
                }
            }
            __tag0.setPageContext(pageContext);
            // Tag.setParent takes a Tag, so a SimpleTag parent is wrapped in a TagAdapter. Here
            // the parent is always null, because _jspService passes null.
            if (parent instanceof SimpleTag) {
                __tag0.setParent(new TagAdapter((SimpleTag) parent));
            } else {
                __tag0.setParent(null);
            }
            // The basename is passed as a value expression built from the literal, and var is set
            // as a plain string converted by JspRuntimeUtils.
            __tag0.setBasename(ELHelper.createValueExpression("LocalizationResources", String.class,
                    pageContext, _jspx_fnmap));
            __tag0.setVar((java.lang.String) JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));
            _activeTag = __tag0;

            __result__tag0 = __tag0.doStartTag();
            // Because the tag has no body content, any result other than SKIP_BODY just falls
            // through to doEndTag. A buffered result is rejected because LoadBundleTag does not
            // implement BodyTag.
            if (__result__tag0 != Tag.SKIP_BODY) {

                if (__result__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException(
                            "Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

            }

            // On SKIP_PAGE the tag and its ancestors are released, and true tells _jspService to
            // stop writing.
            if (__tag0.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag0);
                return true;

            }
            __tag0.getParent();
            // Normal path: preDestroy, then release, in the same order _releaseTags uses. Each
            // call builds a fresh tag, so nothing is reused between requests.
            DependencyInjectionHelper.preDestroy(pageContext, __tag0);
            __tag0.release();

            return false;

        }

    }

    /**
     * Builds the root ViewTag with no parent. Its body writes the head, the banner and three child
     * tags in a fixed order: the title text, the toolbar form and the record form. It returns true
     * if that tag or any descendant requested SKIP_PAGE.
     */
    private boolean _jsp__tag1(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, JspTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            ViewTag __tag1 = null;
            int __result__tag1 = 0;
            if (__tag1 == null) {
                {
                    __tag1 = new ViewTag();
                    DependencyInjectionHelper.inject(pageContext, __tag1);
                }
            }
            __tag1.setPageContext(pageContext);
            if (parent instanceof SimpleTag) {
                __tag1.setParent(new TagAdapter((SimpleTag) parent));
            } else {
                __tag1.setParent(null);
            }
            // Each component tag in this class gets its own jsp id, from id1 to id14; the FacetTag
            // in _jsp__tag10 takes none.
            __tag1.setJspId("id1");
            _activeTag = __tag1;

            __result__tag1 = __tag1.doStartTag();
            if (__result__tag1 != Tag.SKIP_BODY) {

                try {
                    // With a buffered body, pushBody makes the page context's writer a
                    // BodyContent. The local out and _bw must be switched too, and child methods,
                    // which call getOut again, then write into the same buffer.
                    if (__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag1.setBodyContent((BodyContent) out);
                        __tag1.doInitBody();
                    }

                    // The body is written once and repeated only while doAfterBody returns
                    // EVAL_BODY_AGAIN.
                    for (;;) {

                        _bw.write(_wl_block2Bytes, _wl_block2);
                        // The context path is evaluated per request and written through out as
                        // text, between block2 and block3.
                        out.write((java.lang.String) ELHelper
                                .evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
                        _bw.write(_wl_block3Bytes, _wl_block3);

                        // Passes __tag1 as parent, so the title tag is nested inside the view. A
                        // true result means SKIP_PAGE; the finally block still pops the buffer
                        // before returning.
                        if (_jsp__tag2(request, response, pageContext, _activeTag, __tag1)) {
                            return true;
                        }

                        _bw.write(_wl_block4Bytes, _wl_block4);
                        _bw.write(_wl_block5Bytes, _wl_block5);
                        // The same context path is inserted twice more, to build the two banner
                        // image URLs.
                        out.write((java.lang.String) ELHelper
                                .evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
                        _bw.write(_wl_block6Bytes, _wl_block6);
                        out.write((java.lang.String) ELHelper
                                .evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
                        _bw.write(_wl_block7Bytes, _wl_block7);
                        _bw.write(_wl_block1Bytes, _wl_block1);
                        _bw.write(_wl_block0Bytes, _wl_block0);

                        // Toolbar form with the username and logout button. It comes after the
                        // banner, so it appears below it.
                        if (_jsp__tag3(request, response, pageContext, _activeTag, __tag1)) {
                            return true;
                        }

                        _bw.write(_wl_block1Bytes, _wl_block1);
                        _bw.write(_wl_block0Bytes, _wl_block0);

                        // Second form with the record panel. Its output follows the toolbar in the
                        // page.
                        if (_jsp__tag8(request, response, pageContext, _activeTag, __tag1)) {
                            return true;
                        }

                        _bw.write(_wl_block0Bytes, _wl_block0);
                        _bw.write(_wl_block14Bytes, _wl_block14);

                        // Any result other than EVAL_BODY_AGAIN ends the loop, including
                        // SKIP_BODY.
                        if (__tag1.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    // Runs on normal exit, on an early return and on an exception, so every
                    // pushBody is matched by exactly one popBody and the writer stack stays
                    // balanced.
                    if (__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            // doEndTag runs after the buffer is popped, with the outer writer restored.
            if (__tag1.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag1);
                return true;

            }
            __tag1.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag1);
            __tag1.release();

            return false;

        }

    }

    /**
     * Builds the output text tag that writes the page title from the bundle key label.pageTitle.
     * The parent is typed as ViewTag, which is itself a Tag, so it is set directly without an
     * adapter.
     */
    private boolean _jsp__tag2(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, ViewTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            OutputTextTag __tag2 = null;
            int __result__tag2 = 0;
            if (__tag2 == null) {
                {
                    __tag2 = new OutputTextTag();
                    DependencyInjectionHelper.inject(pageContext, __tag2);
                }
            }
            __tag2.setPageContext(pageContext);
            __tag2.setParent(parent);
            __tag2.setJspId("id2");
            // The value is a deferred expression (#{...}); it resolves against the "bundle"
            // variable that _jsp__tag0 set up earlier in the same request.
            __tag2.setValue(ELHelper.createValueExpression("#{bundle['label.pageTitle']}", Object.class,
                    pageContext, _jspx_fnmap));
            _activeTag = __tag2;

            // The start result is stored but not used. This tag has no body here, so only doEndTag
            // decides whether the page continues.
            __result__tag2 = __tag2.doStartTag();

            if (__tag2.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag2);
                return true;

            }
            __tag2.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag2);
            __tag2.release();

            return false;

        }

    }

    /**
     * Builds the form around the toolbar. Its body is indentation plus one PanelGridTag, which
     * holds the username and logout controls.
     */
    private boolean _jsp__tag3(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, ViewTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            FormTag __tag3 = null;
            int __result__tag3 = 0;
            if (__tag3 == null) {
                {
                    __tag3 = new FormTag();
                    DependencyInjectionHelper.inject(pageContext, __tag3);
                }
            }
            __tag3.setPageContext(pageContext);
            __tag3.setParent(parent);
            __tag3.setJspId("id3");
            _activeTag = __tag3;

            __result__tag3 = __tag3.doStartTag();
            if (__result__tag3 != Tag.SKIP_BODY) {

                try {
                    // Same buffering steps as in the view tag: push, switch both local writers,
                    // hand the BodyContent to the tag, then doInitBody.
                    if (__result__tag3 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag3.setBodyContent((BodyContent) out);
                        __tag3.doInitBody();
                    }

                    for (;;) {

                        _bw.write(_wl_block8Bytes, _wl_block8);

                        // Passes the form as parent. On SKIP_PAGE the finally block pops any
                        // buffer before true goes back up the chain.
                        if (_jsp__tag4(request, response, pageContext, _activeTag, __tag3)) {
                            return true;
                        }

                        _bw.write(_wl_block1Bytes, _wl_block1);

                        if (__tag3.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    // Balances the pushBody above whichever way the try block exits.
                    if (__result__tag3 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            if (__tag3.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag3);
                return true;

            }
            __tag3.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag3);
            __tag3.release();

            return false;

        }

    }

    /**
     * Builds the toolbar grid: 100 columns, border 0, cellpadding 0, cellspacing 3 and style class
     * admin-toolbar. It has one child, the panel group, which takes the first cell.
     */
    private boolean _jsp__tag4(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, FormTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            PanelGridTag __tag4 = null;
            int __result__tag4 = 0;
            if (__tag4 == null) {
                {
                    __tag4 = new PanelGridTag();
                    DependencyInjectionHelper.inject(pageContext, __tag4);
                }
            }
            __tag4.setPageContext(pageContext);
            __tag4.setParent(parent);
            __tag4.setJspId("id4");
            // Literal attributes become value expressions with a target type. "100" and "0" are
            // created as int, and the padding and spacing as String, matching each setter's
            // expected type.
            __tag4.setColumns(ELHelper.createValueExpression("100", int.class, pageContext, _jspx_fnmap));
            __tag4.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
            __tag4.setCellpadding(ELHelper.createValueExpression("0", String.class, pageContext, _jspx_fnmap));
            __tag4.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
            __tag4.setStyleClass(ELHelper.createValueExpression("admin-toolbar", String.class, pageContext,
                    _jspx_fnmap));
            _activeTag = __tag4;

            __result__tag4 = __tag4.doStartTag();
            if (__result__tag4 != Tag.SKIP_BODY) {

                try {
                    if (__result__tag4 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag4.setBodyContent((BodyContent) out);
                        __tag4.doInitBody();
                    }

                    for (;;) {

                        _bw.write(_wl_block9Bytes, _wl_block9);

                        // The single child group is passed this grid as its parent.
                        if (_jsp__tag5(request, response, pageContext, _activeTag, __tag4)) {
                            return true;
                        }

                        _bw.write(_wl_block8Bytes, _wl_block8);

                        if (__tag4.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    if (__result__tag4 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            if (__tag4.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag4);
                return true;

            }
            __tag4.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag4);
            __tag4.release();

            return false;

        }

    }

    /**
     * Builds a panel group that places the username text and the logout button together in one
     * toolbar grid cell. It writes indentation around both children.
     */
    private boolean _jsp__tag5(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            PanelGroupTag __tag5 = null;
            int __result__tag5 = 0;
            if (__tag5 == null) {
                {
                    __tag5 = new PanelGroupTag();
                    DependencyInjectionHelper.inject(pageContext, __tag5);
                }
            }
            __tag5.setPageContext(pageContext);
            __tag5.setParent(parent);
            __tag5.setJspId("id5");
            _activeTag = __tag5;

            __result__tag5 = __tag5.doStartTag();
            if (__result__tag5 != Tag.SKIP_BODY) {

                try {
                    if (__result__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag5.setBodyContent((BodyContent) out);
                        __tag5.doInitBody();
                    }

                    for (;;) {

                        _bw.write(_wl_block10Bytes, _wl_block10);

                        // Username comes first, then the button after more indentation. The order
                        // of these two calls sets their order in the group.
                        if (_jsp__tag6(request, response, pageContext, _activeTag, __tag5)) {
                            return true;
                        }

                        _bw.write(_wl_block10Bytes, _wl_block10);

                        if (_jsp__tag7(request, response, pageContext, _activeTag, __tag5)) {
                            return true;
                        }

                        _bw.write(_wl_block9Bytes, _wl_block9);

                        if (__tag5.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    if (__result__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            if (__tag5.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag5);
                return true;

            }
            __tag5.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag5);
            __tag5.release();

            return false;

        }

    }

    /**
     * Builds the output text tag that shows the username. It reads the 'user' attribute from
     * session scope, in the session that _jspService makes sure exists.
     */
    private boolean _jsp__tag6(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, PanelGroupTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            OutputTextTag __tag6 = null;
            int __result__tag6 = 0;
            if (__tag6 == null) {
                {
                    __tag6 = new OutputTextTag();
                    DependencyInjectionHelper.inject(pageContext, __tag6);
                }
            }
            __tag6.setPageContext(pageContext);
            __tag6.setParent(parent);
            __tag6.setJspId("id6");
            // The expression reads the username property of the session attribute 'user', so it
            // depends on whatever object the login step stored under that key.
            __tag6.setValue(ELHelper.createValueExpression("#{sessionScope['user'].username}", Object.class,
                    pageContext, _jspx_fnmap));
            _activeTag = __tag6;

            __result__tag6 = __tag6.doStartTag();

            if (__tag6.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag6);
                return true;

            }
            __tag6.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag6);
            __tag6.release();

            return false;

        }

    }

    /**
     * Builds the logout CommandButtonTag. Its action is a method expression on
     * authenticatingAdministratorController.logout, and its label is the bundle key button.logout.
     */
    private boolean _jsp__tag7(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, PanelGroupTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            CommandButtonTag __tag7 = null;
            int __result__tag7 = 0;
            if (__tag7 == null) {
                {
                    __tag7 = new CommandButtonTag();
                    DependencyInjectionHelper.inject(pageContext, __tag7);
                }
            }
            __tag7.setPageContext(pageContext);
            __tag7.setParent(parent);
            __tag7.setJspId("id7");
            // The empty Class array means the action method takes no parameters, and Object.class
            // is the expected return type of the expression.
            __tag7.setAction(ELHelper
                    .createMethodExpression(
                            "#{authenticatingAdministratorController.logout}",
                            Object.class,
                            new Class[0],
                            pageContext,
                            _jspx_fnmap));
            __tag7.setValue(ELHelper.createValueExpression("#{bundle['button.logout']}", Object.class,
                    pageContext, _jspx_fnmap));
            _activeTag = __tag7;

            // The start result is stored but not used; the button has no body here.
            __result__tag7 = __tag7.doStartTag();

            if (__tag7.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag7);
                return true;

            }
            __tag7.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag7);
            __tag7.release();

            return false;

        }

    }

    /**
     * Builds the second form, which holds the record panel. Its body is indentation plus one
     * PanelGridTag, built in _jsp__tag9.
     */
    private boolean _jsp__tag8(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, ViewTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            FormTag __tag8 = null;
            int __result__tag8 = 0;
            if (__tag8 == null) {
                {
                    __tag8 = new FormTag();
                    DependencyInjectionHelper.inject(pageContext, __tag8);
                }
            }
            __tag8.setPageContext(pageContext);
            __tag8.setParent(parent);
            __tag8.setJspId("id8");
            _activeTag = __tag8;

            __result__tag8 = __tag8.doStartTag();
            if (__result__tag8 != Tag.SKIP_BODY) {

                try {
                    if (__result__tag8 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag8.setBodyContent((BodyContent) out);
                        __tag8.doInitBody();
                    }

                    for (;;) {

                        _bw.write(_wl_block11Bytes, _wl_block11);

                        // The record grid is the only child, so this form contains no other
                        // controls.
                        if (_jsp__tag9(request, response, pageContext, _activeTag, __tag8)) {
                            return true;
                        }

                        _bw.write(_wl_block0Bytes, _wl_block0);

                        if (__tag8.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    if (__result__tag8 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            if (__tag8.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag8);
                return true;

            }
            __tag8.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag8);
            __tag8.release();

            return false;

        }

    }

    /**
     * Builds the record grid with a fixed id "recordPanel", 1 column, border 0, padding 5 and
     * spacing 3. Its body holds a header facet, then a command link and a message text as two
     * children. With one column, the link and the message each take their own row.
     */
    private boolean _jsp__tag9(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, FormTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            PanelGridTag __tag9 = null;
            int __result__tag9 = 0;
            if (__tag9 == null) {
                {
                    __tag9 = new PanelGridTag();
                    DependencyInjectionHelper.inject(pageContext, __tag9);
                }
            }
            __tag9.setPageContext(pageContext);
            __tag9.setParent(parent);
            __tag9.setJspId("id9");
            // The id is a plain string converted by JspRuntimeUtils, not a value expression like
            // the layout attributes below.
            __tag9.setId((java.lang.String) JspRuntimeUtils.convertType("recordPanel", java.lang.String.class, "id"));
            __tag9.setColumns(ELHelper.createValueExpression("1", int.class, pageContext, _jspx_fnmap));
            __tag9.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
            __tag9.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, _jspx_fnmap));
            __tag9.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
            _activeTag = __tag9;

            __result__tag9 = __tag9.doStartTag();
            if (__result__tag9 != Tag.SKIP_BODY) {

                try {
                    if (__result__tag9 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag9.setBodyContent((BodyContent) out);
                        __tag9.doInitBody();
                    }

                    for (;;) {

                        _bw.write(_wl_block12Bytes, _wl_block12);

                        // Header facet first, then the link, then the message text. The calls run
                        // in this order, and each gets the grid as its parent.
                        if (_jsp__tag10(request, response, pageContext, _activeTag, __tag9)) {
                            return true;
                        }

                        _bw.write(_wl_block12Bytes, _wl_block12);

                        if (_jsp__tag12(request, response, pageContext, _activeTag, __tag9)) {
                            return true;
                        }

                        _bw.write(_wl_block9Bytes, _wl_block9);

                        if (_jsp__tag14(request, response, pageContext, _activeTag, __tag9)) {
                            return true;
                        }

                        _bw.write(_wl_block11Bytes, _wl_block11);

                        if (__tag9.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    if (__result__tag9 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            if (__tag9.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag9);
                return true;

            }
            __tag9.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag9);
            __tag9.release();

            return false;

        }

    }

    /**
     * Builds a FacetTag named "header" under the record grid. Its body holds one nested
     * PanelGridTag. It has no jsp id because it is not a component tag.
     */
    private boolean _jsp__tag10(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            FacetTag __tag10 = null;
            int __result__tag10 = 0;
            if (__tag10 == null) {
                {
                    __tag10 = new FacetTag();
                    DependencyInjectionHelper.inject(pageContext, __tag10);
                }
            }
            __tag10.setPageContext(pageContext);
            __tag10.setParent(parent);
            // The facet name is converted from the literal, like the grid id, rather than built as
            // an expression.
            __tag10.setName((java.lang.String) JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
            _activeTag = __tag10;

            __result__tag10 = __tag10.doStartTag();
            if (__result__tag10 != Tag.SKIP_BODY) {

                // FacetTag is not a BodyTag, so a buffered result throws. Its body therefore
                // writes straight into whatever writer the enclosing grid currently has, with no
                // push or pop.
                if (__result__tag10 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException(
                            "Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                for (;;) {

                    _bw.write(_wl_block10Bytes, _wl_block10);

                    // Any child output here goes to the enclosing writer, because this facet never
                    // pushes a buffer of its own.
                    if (_jsp__tag11(request, response, pageContext, _activeTag, __tag10)) {
                        return true;
                    }

                    _bw.write(_wl_block9Bytes, _wl_block9);

                    if (__tag10.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                        break;
                }

            }

            if (__tag10.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag10);
                return true;

            }
            __tag10.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag10);
            __tag10.release();

            return false;

        }

    }

    /**
     * Builds the grid inside the header facet: 1 column, width 100%, cellpadding 3 and style class
     * panelHeader. Its body writes only whitespace and nests no child tags.
     */
    private boolean _jsp__tag11(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, FacetTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            PanelGridTag __tag11 = null;
            int __result__tag11 = 0;
            if (__tag11 == null) {
                {
                    __tag11 = new PanelGridTag();
                    DependencyInjectionHelper.inject(pageContext, __tag11);
                }
            }
            __tag11.setPageContext(pageContext);
            __tag11.setParent(parent);
            __tag11.setJspId("id11");
            __tag11.setColumns(ELHelper.createValueExpression("1", int.class, pageContext, _jspx_fnmap));
            __tag11.setWidth(ELHelper.createValueExpression("100%", String.class, pageContext, _jspx_fnmap));
            __tag11.setCellpadding(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
            __tag11.setStyleClass(ELHelper.createValueExpression("panelHeader", String.class, pageContext,
                    _jspx_fnmap));
            _activeTag = __tag11;

            __result__tag11 = __tag11.doStartTag();
            if (__result__tag11 != Tag.SKIP_BODY) {

                try {
                    if (__result__tag11 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag11.setBodyContent((BodyContent) out);
                        __tag11.doInitBody();
                    }

                    for (;;) {

                        // Only indentation blocks are written here; there are no child tag calls,
                        // so this grid has no child components of its own.
                        _bw.write(_wl_block13Bytes, _wl_block13);
                        _bw.write(_wl_block10Bytes, _wl_block10);

                        if (__tag11.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    if (__result__tag11 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            if (__tag11.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag11);
                return true;

            }
            __tag11.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag11);
            __tag11.release();

            return false;

        }

    }

    /**
     * Builds a CommandLinkTag whose action is the no-argument method expression
     * viewingNewlyRegisteredPatientsController.viewNewlyRegisteredPatients. Its visible text comes
     * from the child output tag built in _jsp__tag13.
     */
    private boolean _jsp__tag12(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            CommandLinkTag __tag12 = null;
            int __result__tag12 = 0;
            if (__tag12 == null) {
                {
                    __tag12 = new CommandLinkTag();
                    DependencyInjectionHelper.inject(pageContext, __tag12);
                }
            }
            __tag12.setPageContext(pageContext);
            __tag12.setParent(parent);
            __tag12.setJspId("id12");
            __tag12.setAction(ELHelper
                    .createMethodExpression(
                            "#{viewingNewlyRegisteredPatientsController.viewNewlyRegisteredPatients}",
                            Object.class,
                            new Class[0],
                            pageContext,
                            _jspx_fnmap));
            _activeTag = __tag12;

            __result__tag12 = __tag12.doStartTag();
            if (__result__tag12 != Tag.SKIP_BODY) {

                try {
                    if (__result__tag12 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        _bw = (ByteWriter) out;
                        __tag12.setBodyContent((BodyContent) out);
                        __tag12.doInitBody();
                    }

                    for (;;) {

                        _bw.write(_wl_block10Bytes, _wl_block10);

                        // The link text tag gets this link as its parent, which places the text
                        // inside the link.
                        if (_jsp__tag13(request, response, pageContext, _activeTag, __tag12)) {
                            return true;
                        }

                        _bw.write(_wl_block9Bytes, _wl_block9);

                        if (__tag12.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                } finally {
                    if (__result__tag12 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        _bw = (ByteWriter) out;
                    }
                }

            }

            if (__tag12.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag12);
                return true;

            }
            __tag12.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag12);
            __tag12.release();

            return false;

        }

    }

    /**
     * Builds the link's text as an output tag reading the bundle key link.viewPendingRequests.
     * Like the other text tags it has no body, so only doEndTag can stop the page.
     */
    private boolean _jsp__tag13(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, CommandLinkTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            OutputTextTag __tag13 = null;
            int __result__tag13 = 0;
            if (__tag13 == null) {
                {
                    __tag13 = new OutputTextTag();
                    DependencyInjectionHelper.inject(pageContext, __tag13);
                }
            }
            __tag13.setPageContext(pageContext);
            __tag13.setParent(parent);
            __tag13.setJspId("id13");
            __tag13.setValue(ELHelper.createValueExpression("#{bundle['link.viewPendingRequests']}",
                    Object.class, pageContext, _jspx_fnmap));
            _activeTag = __tag13;

            __result__tag13 = __tag13.doStartTag();

            if (__tag13.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag13);
                return true;

            }
            __tag13.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag13);
            __tag13.release();

            return false;

        }

    }

    /**
     * Builds the message text under the record grid, from the bundle key
     * message.view.pending.requests. It is the grid's last child, so with one column it takes the
     * row after the link.
     */
    private boolean _jsp__tag14(ServletRequest request, ServletResponse response, PageContext pageContext,
            JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        {
            OutputTextTag __tag14 = null;
            int __result__tag14 = 0;
            if (__tag14 == null) {
                {
                    __tag14 = new OutputTextTag();
                    DependencyInjectionHelper.inject(pageContext, __tag14);
                }
            }
            __tag14.setPageContext(pageContext);
            __tag14.setParent(parent);
            __tag14.setJspId("id14");
            __tag14.setValue(ELHelper.createValueExpression(
                    "#{bundle['message.view.pending.requests']}", Object.class, pageContext, _jspx_fnmap));
            _activeTag = __tag14;

            __result__tag14 = __tag14.doStartTag();

            // Like every tag method, it returns true only on SKIP_PAGE. The grid, form, view and
            // _jspService then each return at once without writing any more markup.
            if (__tag14.doEndTag() == Tag.SKIP_PAGE) {

                _activeTag = null;
                _releaseTags(pageContext, __tag14);
                return true;

            }
            __tag14.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, __tag14);
            __tag14.release();

            return false;

        }

    }
}
