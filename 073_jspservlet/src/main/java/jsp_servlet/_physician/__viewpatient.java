/*
 * Renders a patient view page for physicians as a servlet. The page is a JSF view that holds a
 * search toolbar form, a breadcrumb navigation form and a two-column grid of the current patient's
 * details. _jspService sets up the page context and writer and loads the message bundle. It then
 * hands off to renderView, which writes static HTML blocks and calls one render method per JSF
 * tag; each of those calls its child tags' render methods in document order, passing itself as the
 * parent. Every render method returns true only when a tag's doEndTag answers SKIP_PAGE, and
 * callers pass that true straight up so the whole page stops. Static text is built once at class
 * load, both as strings and as pre-encoded bytes, and both forms go to the ByteWriter.
 */
package jsp_servlet._physician;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.StaleChecker;

/**
 * Implements StaleIndicator so the server can ask, through _isStale, whether any source resource
 * behind this page has changed. There are no instance fields: every tag object, writer and result
 * code is a local of some method, so one instance can serve concurrent requests, and each request
 * builds and releases its own tags.
 */
public final class __viewpatient
        extends weblogic.servlet.jsp.JspBase
        implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Tears down a tag and every ancestor above it when rendering stops early because a doEndTag
     * answered SKIP_PAGE. For example, starting from the first-name value tag the chain runs
     * first-name value tag, detail panel, view tag, then null, because renderView gives the view a
     * null parent. Each tag on the way gets preDestroy and, for classic tags, release. A null
     * start, which happens when _activeTag is still null, makes the loop do nothing.
     */
    private static void _releaseTags(PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
        // The loop variable is advanced inside each branch rather than in the for header, because
        // the way to reach the parent differs between classic Tag and SimpleTag.
        for (javax.servlet.jsp.tagext.JspTag o = t; o != null; ) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, o);
            if (o instanceof javax.servlet.jsp.tagext.Tag) {
                javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag) o;
                // The parent is read before release is called, because release may clear the tag's
                // state, including its parent link, and the walk would then stop one level early.
                o = ((javax.servlet.jsp.tagext.Tag) o).getParent();
                try {
                    tmp.release();
                } catch (Exception e) {
                    // a failing release must not stop the rest of the chain
                }
            } else {
                // A SimpleTag has no release method, so after preDestroy the walk only moves on to
                // its parent.
                o = ((javax.servlet.jsp.tagext.SimpleTag) o).getParent();
            }
        }
    }


    /**
     * The stale check needs the servlet context to act as a StaleChecker; the cast throws
     * ClassCastException if the container's context does not implement that interface. The real
     * work is in the static method so it can also be called without an instance.
     */
    public boolean _isStale() {
        boolean _stale = _staticIsStale(
                (StaleChecker) getServletConfig().getServletContext());
        return _stale;
    }


    /**
     * Checks the page and three fragment resources in a fixed order and returns true as soon as
     * one reports itself stale, so later checks are skipped. Only when all four pass does it
     * return false. Each call passes the same timestamp and zone strings that the checker compares
     * against; adding a new included resource means adding another call here, or changes to it
     * will not mark the page stale.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        if (sci.isResourceStale("/physician/viewPatient.jsp",
                1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/footer.fragment",
                1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/header.fragment",
                1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/physician/toolbar.fragment",
                1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Starts true and is switched to false by _getBytes if encoding fails. It must be declared
     * above every byte-array field: static initializers run in text order, so a declaration placed
     * after them would reset the flag to true after a failure had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Is not a compile-time constant because of the intern call, so it is set in text order during
     * class initialization. It must stay above the first _getBytes call, or that call would pass a
     * null charset name and class loading would fail with a NullPointerException.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

    /**
     * The static text blocks hold only ASCII characters, so their ISO-8859-1 bytes are the same as
     * their UTF-8 bytes and match the charset the response header declares. Text with other
     * characters added to any block would no longer have that property.
     */
    private static final String _wl_block0 = "\r\n\r\n";

    /**
     * Encodes one static block into bytes once at class load. Every Java platform must support
     * ISO-8859-1, so the catch branch is not expected to run; if it did, the block's array would
     * be null and the flag would tell the writer at request time that the byte forms cannot be
     * used.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException u) {
            // The flag is shared by all blocks: one failure marks every pre-encoded array as
            // unusable, even those that encoded successfully before it.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each string block is paired with a byte array from _getBytes. Every write passes both forms,
     * so the writer still has the text even when an array is null.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 = "\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    /**
     * Opens the HTML document and stops inside the stylesheet href attribute. renderView writes
     * the request's context path right after it, and the next block finishes the URL.
     */
    private static final String _wl_block2 =
            "\r\n\r\n<html>\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\""
            ;
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    /**
     * Continues the stylesheet URL after the context path, then opens the title element that
     * renderPageTitle fills.
     */
    private static final String _wl_block3 =
            "/stylesheet.css\"/>\r\n    <title>"
            ;
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    /**
     * Closes head, opens body and the banner table, and stops inside an img src attribute so the
     * context path can be inserted before the first banner image path.
     */
    private static final String _wl_block4 =
            "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#CC3300\" align=left>\r\n            <img src=\""
            ;
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    /**
     * Finishes the first banner image and stops inside the next img src, again waiting for the
     * context path.
     */
    private static final String _wl_block5 =
            "/images/physician_top_banner3.gif\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFCC\">\r\n            <img src=\""
            ;
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    /**
     * Finishes the photo banner row and stops inside a third img src for the spacer image.
     */
    private static final String _wl_block6 =
            "/images/physician_banner_photo.jpg\"\r\n                 width=\"354\" height=\"65\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFFF\" height=1 colspan=2>\r\n            <img src=\""
            ;
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    /**
     * Finishes the spacer image and closes the banner table; the forms and the detail panel follow
     * it.
     */
    private static final String _wl_block7 =
            "/images/clear.gif\" width=\"100\" height=\"1\" alt=\"\"\r\n                 border=\"0\">\r\n        </td>\r\n    </tr>\r\n</table>"
            ;
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    /**
     * Blocks 8 to 12 are only line breaks plus indentation of different depths. They keep the
     * emitted HTML laid out like the nested tag structure, and none of them carries markup.
     */
    private static final String _wl_block8 = "\r\n    ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 = "\r\n        ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 = "\r\n            ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 = "\r\n                ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    /**
     * Holds a blank line before the indentation and is written between label-and-input pairs in
     * the toolbar group, so each pair starts after an empty line.
     */
    private static final String _wl_block12 = "\r\n\r\n            ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    /**
     * The only block with markup among the short ones: it puts a line break element between the
     * navigation form and the patient detail panel.
     */
    private static final String _wl_block13 = "\r\n\r\n<br/>\r\n\r\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    /**
     * Written before each child of the patient detail panel.
     */
    private static final String _wl_block14 = "\r\n\r\n    ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    /**
     * Written once, after the last child of the patient detail panel.
     */
    private static final String _wl_block15 = "\r\n\r\n\r\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    /**
     * Closes body and html; renderView writes it last, inside the view tag's body.
     */
    private static final String _wl_block16 = "\r\n\r\n</body>\r\n</html>\r\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    /**
     * Shared function mapper passed to every deferred value and method expression. The immediate
     * contextPath evaluations in renderView pass null instead.
     */
    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();


    /**
     * Request entry point. Steps that must come first run here: page context, writer encoding,
     * session, and the loadBundle tag, which defines the bundle variable. Only then is renderView
     * called; a true from either render call means a tag asked to skip the page, and the method
     * returns at once without writing the trailing line break.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        // Stays null in this method. The render methods keep their own copies, so the cleanup in
        // the catch block starts from null and releases nothing.
        javax.servlet.jsp.tagext.JspTag _activeTag = null;
        Object page = this;
        JspWriter out = null;

        // The arguments ask for no error page URL, a session, an 8192-byte output buffer and
        // auto-flush. An 8192-byte buffer lets headers still change until that much output has
        // been written.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                request, response, null, true, 8192, true);
        // Sets the HTML content type and UTF-8 charset before the writer is obtained, so the
        // writer is created for that charset.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        out = pageContext.getOut();
        // The cast throws ClassCastException if the container's JspWriter is not a ByteWriter;
        // every render method makes the same cast, so the page only runs on a writer that accepts
        // pre-encoded byte blocks.
        ByteWriter _bw = (ByteWriter) out;
        // Tells the writer which charset the static byte arrays were made with and whether they
        // are usable. It must come before any block is written.
        _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);

        // Remembers the writer in use before any body content is pushed, so the error path can
        // tell how far to unwind.
        final JspWriter _originalOut = out;
        // Creates a session if the request has none. This happens before any output, while the
        // response can still carry the session cookie.
        request.getSession(true);

        try {

            // Sets the same type again inside the try block; if it fails, the failure is handled
            // by the error path below.
            response.setContentType("text/html; charset=UTF-8");
            // These leading blocks are only line breaks. They go out before any tag runs, so the
            // response starts with empty lines ahead of the html element.
            _bw.write(_wl_block0Bytes, _wl_block0);
            _bw.write(_wl_block0Bytes, _wl_block0);
            _bw.write(_wl_block1Bytes, _wl_block1);
            _bw.write(_wl_block1Bytes, _wl_block1);
            _bw.write(_wl_block0Bytes, _wl_block0);
            // Must run before renderView: the loadBundle tag makes the variable named bundle
            // available, and the page title, labels and buttons rendered later all read their text
            // through bundle lookups.
            if (renderLoadBundle(request, response, pageContext, _activeTag, null))
                return;

            _bw.write(_wl_block0Bytes, _wl_block0);
            // Everything from the opening html element to the closing html element is written
            // inside this one view tag.
            if (renderView(request, response, pageContext, _activeTag, null))
                return;
            // Written only when the view finished without a skip request.
            _bw.write(_wl_block1Bytes, _wl_block1);
        } catch (Throwable error) {
            // A SkipPageException ends the page quietly: it is caught and nothing more happens, so
            // output written so far stays as it is.
            if (!(error instanceof SkipPageException)) {
                // Pops pushed body writers while the local out differs from the writer saved at
                // the start. Popping must happen before the error is handled, so error output goes
                // to the original writer.
                while ((out != null) && (out != _originalOut)) {
                    out = pageContext.popBody();
                }
                // Releases the active tag chain before error handling takes over.
                _releaseTags(pageContext, _activeTag);
                // Hands every other error to the page context's standard error handling; with no
                // error page configured here, that comes down to the container's own behaviour.
                pageContext.handlePageException(error);
            }
        }
    }

    /**
     * Sets up the loadBundle tag with basename LocalizationResources and variable name bundle,
     * runs it, and releases it. It writes nothing itself. It returns true only when doEndTag
     * answers SKIP_PAGE, after releasing the tag chain; otherwise it returns false once the tag
     * has been cleaned up.
     */
    private boolean renderLoadBundle(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        // The tag variable starts null, so the null check below always creates a fresh tag for
        // this request; no tag object is shared between requests.
        com.sun.faces.taglib.jsf_core.LoadBundleTag loadBundle = null;
        int loadBundleResult = 0;
        if (loadBundle == null) {
            loadBundle = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
            // Injection runs on the new tag before setPageContext and before any attribute setter,
            // so injected resources are in place when the setters run.
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, loadBundle);
        }
        loadBundle.setPageContext(pageContext);
        // A SimpleTag parent is wrapped in a TagAdapter, because a classic tag's parent must be a
        // Tag. Any other parent, including the null that _jspService passes, leaves the tag with
        // no parent.
        if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            loadBundle.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) parent));
        } else {
            loadBundle.setParent(null);
        }
        // The basename is a deferred expression made from plain text, so it always resolves to the
        // literal name LocalizationResources.
        loadBundle.setBasename(ELHelper.createValueExpression("LocalizationResources", String.class, pageContext, _jspx_fnmap));
        // The var attribute is a plain string converted once; its value, bundle, is the name every
        // #{bundle[...]} expression on this page looks up.
        loadBundle.setVar((String) JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));
        _activeTag = loadBundle;
        // The start result is kept only to reject a buffered-body request.
        loadBundleResult = loadBundle.doStartTag();
        // The first test is implied by the second and changes nothing. Only a buffered-body result
        // (EVAL_BODY_BUFFERED) is rejected; any other start result falls through to doEndTag,
        // because this tag has no body text to write.
        if (loadBundleResult != 0 && loadBundleResult == 2) {
            throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // On SKIP_PAGE the tag is released through _releaseTags and true goes back to _jspService,
        // which stops the page before the view is rendered.
        if (loadBundle.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, loadBundle);
            return true;
        }
        loadBundle.getParent();
        // Normal teardown: preDestroy comes first, then release, the same order _releaseTags uses.
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, loadBundle);
        loadBundle.release();
        return false;
    }

    /**
     * Runs the JSF view tag whose body is the whole HTML document. It interleaves static blocks,
     * context-path evaluations and calls to renderPageTitle, renderMainForm, renderNavForm and
     * renderPatientDetailPanel. Each child gets this view as its parent. Any child's true is
     * returned at once, and the finally block still pops a pushed body on the way out.
     */
    private boolean renderView(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.jsf_core.ViewTag view = null;
        int viewResult = 0;
        if (view == null) {
            view = new com.sun.faces.taglib.jsf_core.ViewTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, view);
        }
        view.setPageContext(pageContext);
        if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            view.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) parent));
        } else {
            view.setParent(null);
        }
        // Each component tag on the page gets its own jspId, from id1 here counting upward in
        // document order; two tags sharing an id would clash.
        view.setJspId("id1");
        _activeTag = view;
        // SKIP_BODY leaves out the whole document body, and only doEndTag runs.
        viewResult = view.doStartTag();
        if (viewResult != TagSupport.SKIP_BODY) {
            try {
                // For a buffered body, a BodyContent writer is pushed and handed to the tag before
                // doInitBody. Everything the loop writes then goes into that buffer, not to the
                // response, and the tag decides what to do with it.
                if (viewResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    view.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    view.doInitBody();
                }
                // The body runs at least once and repeats while doAfterBody answers
                // EVAL_BODY_AGAIN, so a repeat writes the whole document again.
                do {
                    _bw.write(_wl_block2Bytes, _wl_block2);
                    // The context path is evaluated immediately with ${} syntax at each use. For
                    // example, with a context path of /clinic the head gets
                    // href="/clinic/stylesheet.css". With an application at the server root the
                    // path is empty and the URL becomes /stylesheet.css.
                    out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    _bw.write(_wl_block3Bytes, _wl_block3);
                    // The title text comes from a child tag, so the title element is filled by
                    // renderPageTitle between the two static blocks.
                    if (renderPageTitle(request, response, pageContext, _activeTag, view))
                        return true;
                    _bw.write(_wl_block4Bytes, _wl_block4);
                    out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    _bw.write(_wl_block5Bytes, _wl_block5);
                    // The same context path is inserted before each of the three image paths; all
                    // four insertions evaluate the expression separately.
                    out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    _bw.write(_wl_block6Bytes, _wl_block6);
                    out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    _bw.write(_wl_block7Bytes, _wl_block7);
                    _bw.write(_wl_block1Bytes, _wl_block1);
                    _bw.write(_wl_block0Bytes, _wl_block0);
                    // The search toolbar form comes first, right after the banner table.
                    if (renderMainForm(request, response, pageContext, _activeTag, view))
                        return true;
                    _bw.write(_wl_block1Bytes, _wl_block1);
                    _bw.write(_wl_block0Bytes, _wl_block0);
                    // The breadcrumb navigation form follows the toolbar form.
                    if (renderNavForm(request, response, pageContext, _activeTag, view))
                        return true;
                    _bw.write(_wl_block13Bytes, _wl_block13);
                    // The patient detail grid comes after the line break block and is the last tag
                    // in the document.
                    if (renderPatientDetailPanel(request, response, pageContext, _activeTag, view))
                        return true;
                    _bw.write(_wl_block0Bytes, _wl_block0);
                    // The closing html text is written inside the view body, so with a buffered
                    // body it passes through the view tag's buffer too.
                    _bw.write(_wl_block16Bytes, _wl_block16);
                } while (view.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                // Runs on both normal exit and early return: a pushed body is popped so the page
                // context's writer stack is balanced again before doEndTag or before the caller
                // continues.
                if (viewResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // The view's doEndTag runs after the body is popped, so on a buffered body the tag sees
        // its finished BodyContent.
        if (view.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, view);
            return true;
        }
        view.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, view);
        view.release();
        return false;
    }

    /**
     * Renders the page title text as an output-text tag holding the label.pageTitle entry from the
     * bundle. Its parent is the view. The start result is stored but not examined: no body is
     * written, so doEndTag follows directly, and true is returned only on SKIP_PAGE.
     */
    private boolean renderPageTitle(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag pageTitle = null;
        int pageTitleResult = 0;
        if (pageTitle == null) {
            pageTitle = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, pageTitle);
        }
        pageTitle.setPageContext(pageContext);
        pageTitle.setParent(parent);
        pageTitle.setJspId("id2");
        // The value is a deferred expression, so it is resolved by the JSF component during
        // rendering and not here; a missing bundle variable would surface there.
        pageTitle.setValue(ELHelper.createValueExpression("#{bundle['label.pageTitle']}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = pageTitle;
        pageTitleResult = pageTitle.doStartTag();
        // Like every leaf render method, it releases its tag and ancestors on SKIP_PAGE and
        // returns true so each caller up to _jspService stops writing.
        if (pageTitle.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, pageTitle);
            return true;
        }
        pageTitle.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, pageTitle);
        pageTitle.release();
        return false;
    }

    /**
     * Renders the first JSF form, whose only child is the toolbar grid. The form tag follows the
     * same start, optional buffered body, repeat and end steps as the view, with the view as its
     * parent and itself passed as parent to renderToolbarGrid.
     */
    private boolean renderMainForm(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.FormTag mainForm = null;
        int mainFormResult = 0;
        if (mainForm == null) {
            mainForm = new com.sun.faces.taglib.html_basic.FormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, mainForm);
        }
        mainForm.setPageContext(pageContext);
        mainForm.setParent(parent);
        mainForm.setJspId("id3");
        _activeTag = mainForm;
        mainFormResult = mainForm.doStartTag();
        // A form that answers SKIP_BODY renders no toolbar.
        if (mainFormResult != TagSupport.SKIP_BODY) {
            try {
                if (mainFormResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    mainForm.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    mainForm.doInitBody();
                }
                do {
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    // An early return from inside the loop still passes through the finally block
                    // below.
                    if (renderToolbarGrid(request, response, pageContext, _activeTag, mainForm))
                        return true;
                    _bw.write(_wl_block1Bytes, _wl_block1);
                } while (mainForm.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                // The pop mirrors the push exactly: it runs only when this tag's own start result
                // asked for buffering.
                if (mainFormResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (mainForm.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, mainForm);
            return true;
        }
        mainForm.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, mainForm);
        mainForm.release();
        return false;
    }

    /**
     * Renders a panel grid inside the main form that holds the toolbar group. Its single child,
     * the group, takes one cell. Columns is 100, which caps cells per row, so with one child the
     * table has one row and one cell. Border 0, padding 0, spacing 3 and style class toolbar come
     * from literal expressions.
     */
    private boolean renderToolbarGrid(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.PanelGridTag toolbarGrid = null;
        int toolbarGridResult = 0;
        if (toolbarGrid == null) {
            toolbarGrid = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, toolbarGrid);
        }
        toolbarGrid.setPageContext(pageContext);
        toolbarGrid.setParent(parent);
        toolbarGrid.setJspId("id4");
        // Columns and border are typed int, so the literal text is converted to a number when the
        // expression is evaluated; padding and spacing stay strings.
        toolbarGrid.setColumns(ELHelper.createValueExpression("100", int.class, pageContext, _jspx_fnmap));
        toolbarGrid.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        toolbarGrid.setCellpadding(ELHelper.createValueExpression("0", String.class, pageContext, _jspx_fnmap));
        toolbarGrid.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
        toolbarGrid.setStyleClass(ELHelper.createValueExpression("toolbar", String.class, pageContext, _jspx_fnmap));
        _activeTag = toolbarGrid;
        toolbarGridResult = toolbarGrid.doStartTag();
        if (toolbarGridResult != TagSupport.SKIP_BODY) {
            try {
                if (toolbarGridResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    toolbarGrid.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    toolbarGrid.doInitBody();
                }
                do {
                    _bw.write(_wl_block9Bytes, _wl_block9);
                    // The toolbar group is the grid's only child, so every toolbar control ends up
                    // in that one grid cell.
                    if (renderToolbarGroup(request, response, pageContext, _activeTag, toolbarGrid))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                } while (toolbarGrid.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (toolbarGridResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (toolbarGrid.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, toolbarGrid);
            return true;
        }
        toolbarGrid.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, toolbarGrid);
        toolbarGrid.release();
        return false;
    }

    /**
     * Renders the panel group that gathers all toolbar controls so the grid treats them as one
     * child. Its body calls, in order, the last-name label and input, the SSN label and input,
     * then the search, new-record and logout buttons. The order here is the order the controls
     * appear in the HTML.
     */
    private boolean renderToolbarGroup(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.PanelGroupTag toolbarGroup = null;
        int toolbarGroupResult = 0;
        if (toolbarGroup == null) {
            toolbarGroup = new com.sun.faces.taglib.html_basic.PanelGroupTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, toolbarGroup);
        }
        toolbarGroup.setPageContext(pageContext);
        toolbarGroup.setParent(parent);
        toolbarGroup.setJspId("id5");
        _activeTag = toolbarGroup;
        toolbarGroupResult = toolbarGroup.doStartTag();
        if (toolbarGroupResult != TagSupport.SKIP_BODY) {
            try {
                if (toolbarGroupResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    toolbarGroup.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    toolbarGroup.doInitBody();
                }
                do {
                    // The indentation blocks between children only shape the HTML text; with 12, a
                    // blank line separates each label-and-input pair from the next.
                    _bw.write(_wl_block10Bytes, _wl_block10);
                    if (renderLastNameLabel(request, response, pageContext, _activeTag, toolbarGroup))
                        return true;
                    _bw.write(_wl_block10Bytes, _wl_block10);
                    if (renderLastNameInput(request, response, pageContext, _activeTag, toolbarGroup))
                        return true;
                    _bw.write(_wl_block12Bytes, _wl_block12);
                    if (renderSsnLabel(request, response, pageContext, _activeTag, toolbarGroup))
                        return true;
                    _bw.write(_wl_block10Bytes, _wl_block10);
                    if (renderSsnInput(request, response, pageContext, _activeTag, toolbarGroup))
                        return true;
                    _bw.write(_wl_block12Bytes, _wl_block12);
                    if (renderSearchButton(request, response, pageContext, _activeTag, toolbarGroup))
                        return true;
                    _bw.write(_wl_block10Bytes, _wl_block10);
                    if (renderNewRecordButton(request, response, pageContext, _activeTag, toolbarGroup))
                        return true;
                    _bw.write(_wl_block10Bytes, _wl_block10);
                    if (renderLogoutButton(request, response, pageContext, _activeTag, toolbarGroup))
                        return true;
                    _bw.write(_wl_block9Bytes, _wl_block9);
                } while (toolbarGroup.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (toolbarGroupResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (toolbarGroup.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, toolbarGroup);
            return true;
        }
        toolbarGroup.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, toolbarGroup);
        toolbarGroup.release();
        return false;
    }

    /**
     * Renders the label for the last-name input. Its for attribute names lastNameInput, which must
     * equal the id set in renderLastNameInput, or the label is tied to no field. Its text comes
     * from a child output-text tag, so the label tag has a body loop like the container tags.
     */
    private boolean renderLastNameLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputLabelTag lastNameLabel = null;
        int lastNameLabelResult = 0;
        if (lastNameLabel == null) {
            lastNameLabel = new com.sun.faces.taglib.html_basic.OutputLabelTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, lastNameLabel);
        }
        lastNameLabel.setPageContext(pageContext);
        lastNameLabel.setParent(parent);
        lastNameLabel.setJspId("id6");
        // The literal lastNameInput is the component id used as the label target; renaming the
        // input's id needs the same change here.
        lastNameLabel.setFor(ELHelper.createValueExpression("lastNameInput", String.class, pageContext, _jspx_fnmap));
        _activeTag = lastNameLabel;
        lastNameLabelResult = lastNameLabel.doStartTag();
        if (lastNameLabelResult != TagSupport.SKIP_BODY) {
            try {
                if (lastNameLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    lastNameLabel.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    lastNameLabel.doInitBody();
                }
                do {
                    _bw.write(_wl_block11Bytes, _wl_block11);
                    // The label text tag gets this label tag as its parent, so it is rendered as
                    // the label's content.
                    if (renderLastNameLabelText(request, response, pageContext, _activeTag, lastNameLabel))
                        return true;
                    _bw.write(_wl_block10Bytes, _wl_block10);
                } while (lastNameLabel.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (lastNameLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (lastNameLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, lastNameLabel);
            return true;
        }
        lastNameLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, lastNameLabel);
        lastNameLabel.release();
        return false;
    }

    /**
     * Outputs the label.lastName bundle entry as the text of the last-name label; its parent is
     * the label tag, not the group.
     */
    private boolean renderLastNameLabelText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.OutputLabelTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag lastNameLabelText = null;
        int lastNameLabelTextResult = 0;
        if (lastNameLabelText == null) {
            lastNameLabelText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, lastNameLabelText);
        }
        lastNameLabelText.setPageContext(pageContext);
        lastNameLabelText.setParent(parent);
        lastNameLabelText.setJspId("id7");
        // The same label.lastName entry is also used by the last-name row of the detail panel, so
        // changing the bundle text changes both.
        lastNameLabelText.setValue(ELHelper.createValueExpression("#{bundle['label.lastName']}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = lastNameLabelText;
        lastNameLabelTextResult = lastNameLabelText.doStartTag();
        if (lastNameLabelText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, lastNameLabelText);
            return true;
        }
        lastNameLabelText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, lastNameLabelText);
        lastNameLabelText.release();
        return false;
    }

    /**
     * Renders the last-name search field bound to searchingPatientController.lastName. The binding
     * is a deferred value expression, so the component reads the bean's value when it renders and
     * writes submitted input back to the same property.
     */
    private boolean renderLastNameInput(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.InputTextTag lastNameInput = null;
        int lastNameInputResult = 0;
        if (lastNameInput == null) {
            lastNameInput = new com.sun.faces.taglib.html_basic.InputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, lastNameInput);
        }
        lastNameInput.setPageContext(pageContext);
        lastNameInput.setParent(parent);
        lastNameInput.setJspId("id8");
        // The id lastNameInput is fixed at this point and is the target of the label's for
        // attribute.
        lastNameInput.setId((String) JspRuntimeUtils.convertType("lastNameInput", String.class, "id"));
        lastNameInput.setValue(ELHelper.createValueExpression("#{searchingPatientController.lastName}", Object.class, pageContext, _jspx_fnmap));
        // The box shows 10 characters and accepts at most 30; both are int expressions parsed from
        // literal text.
        lastNameInput.setSize(ELHelper.createValueExpression("10", int.class, pageContext, _jspx_fnmap));
        lastNameInput.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, _jspx_fnmap));
        _activeTag = lastNameInput;
        lastNameInputResult = lastNameInput.doStartTag();
        if (lastNameInput.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, lastNameInput);
            return true;
        }
        lastNameInput.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, lastNameInput);
        lastNameInput.release();
        return false;
    }

    /**
     * Renders the label for the SSN input, targeting ssnInput. It matches renderLastNameLabel in
     * structure: the label text comes from renderSsnLabelText inside a body loop.
     */
    private boolean renderSsnLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputLabelTag ssnLabel = null;
        int ssnLabelResult = 0;
        if (ssnLabel == null) {
            ssnLabel = new com.sun.faces.taglib.html_basic.OutputLabelTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, ssnLabel);
        }
        ssnLabel.setPageContext(pageContext);
        ssnLabel.setParent(parent);
        ssnLabel.setJspId("id9");
        // Must match the id set in renderSsnInput.
        ssnLabel.setFor(ELHelper.createValueExpression("ssnInput", String.class, pageContext, _jspx_fnmap));
        _activeTag = ssnLabel;
        ssnLabelResult = ssnLabel.doStartTag();
        if (ssnLabelResult != TagSupport.SKIP_BODY) {
            try {
                if (ssnLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    ssnLabel.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    ssnLabel.doInitBody();
                }
                do {
                    _bw.write(_wl_block11Bytes, _wl_block11);
                    if (renderSsnLabelText(request, response, pageContext, _activeTag, ssnLabel))
                        return true;
                    _bw.write(_wl_block10Bytes, _wl_block10);
                } while (ssnLabel.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (ssnLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (ssnLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, ssnLabel);
            return true;
        }
        ssnLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, ssnLabel);
        ssnLabel.release();
        return false;
    }

    /**
     * Outputs the label.ssn bundle entry as the SSN label's text. The same entry is reused in the
     * detail panel's SSN row.
     */
    private boolean renderSsnLabelText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.OutputLabelTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag ssnLabelText = null;
        int ssnLabelTextResult = 0;
        if (ssnLabelText == null) {
            ssnLabelText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, ssnLabelText);
        }
        ssnLabelText.setPageContext(pageContext);
        ssnLabelText.setParent(parent);
        ssnLabelText.setJspId("id10");
        ssnLabelText.setValue(ELHelper.createValueExpression("#{bundle['label.ssn']}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = ssnLabelText;
        ssnLabelTextResult = ssnLabelText.doStartTag();
        if (ssnLabelText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, ssnLabelText);
            return true;
        }
        ssnLabelText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, ssnLabelText);
        ssnLabelText.release();
        return false;
    }

    /**
     * Renders the SSN search field bound to searchingPatientController.ssn, with id ssnInput as
     * the label expects.
     */
    private boolean renderSsnInput(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.InputTextTag ssnInput = null;
        int ssnInputResult = 0;
        if (ssnInput == null) {
            ssnInput = new com.sun.faces.taglib.html_basic.InputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, ssnInput);
        }
        ssnInput.setPageContext(pageContext);
        ssnInput.setParent(parent);
        ssnInput.setJspId("id11");
        ssnInput.setId((String) JspRuntimeUtils.convertType("ssnInput", String.class, "id"));
        ssnInput.setValue(ELHelper.createValueExpression("#{searchingPatientController.ssn}", Object.class, pageContext, _jspx_fnmap));
        // The visible width is 11 characters but maxlength allows only 9, so the browser stops
        // typing after 9 characters; any value longer than 9 from the bean is still shown in the
        // field.
        ssnInput.setSize(ELHelper.createValueExpression("11", int.class, pageContext, _jspx_fnmap));
        ssnInput.setMaxlength(ELHelper.createValueExpression("9", int.class, pageContext, _jspx_fnmap));
        _activeTag = ssnInput;
        ssnInputResult = ssnInput.doStartTag();
        if (ssnInput.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, ssnInput);
            return true;
        }
        ssnInput.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, ssnInput);
        ssnInput.release();
        return false;
    }

    /**
     * Renders the search button. Its action calls searchingPatientController.search when the form
     * is submitted, and its label is the button.search bundle entry.
     */
    private boolean renderSearchButton(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.CommandButtonTag searchButton = null;
        int searchButtonResult = 0;
        if (searchButton == null) {
            searchButton = new com.sun.faces.taglib.html_basic.CommandButtonTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, searchButton);
        }
        searchButton.setPageContext(pageContext);
        searchButton.setParent(parent);
        searchButton.setJspId("id12");
        // Method expressions created with an empty parameter-type array call a no-argument action
        // method; JSF uses the returned object as the navigation outcome.
        searchButton.setAction(ELHelper.createMethodExpression("#{searchingPatientController.search}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
        searchButton.setValue(ELHelper.createValueExpression("#{bundle['button.search']}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = searchButton;
        searchButtonResult = searchButton.doStartTag();
        if (searchButton.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, searchButton);
            return true;
        }
        searchButton.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, searchButton);
        searchButton.release();
        return false;
    }

    /**
     * Renders the new-record button, whose action is creatingRecordController.createRecord and
     * whose label is button.newRecord. It appears only while the session holds a non-empty patient
     * attribute.
     */
    private boolean renderNewRecordButton(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.CommandButtonTag newRecordButton = null;
        int newRecordButtonResult = 0;
        if (newRecordButton == null) {
            newRecordButton = new com.sun.faces.taglib.html_basic.CommandButtonTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, newRecordButton);
        }
        newRecordButton.setPageContext(pageContext);
        newRecordButton.setParent(parent);
        newRecordButton.setJspId("id13");
        newRecordButton.setAction(ELHelper.createMethodExpression("#{creatingRecordController.createRecord}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
        newRecordButton.setValue(ELHelper.createValueExpression("#{bundle['button.newRecord']}", Object.class, pageContext, _jspx_fnmap));
        // The rendered flag is evaluated by the component, not here. If the patient session
        // attribute is missing, null or empty, the expression is false and the button is left out
        // of the HTML; the tag still runs its start and end steps.
        newRecordButton.setRendered(ELHelper.createValueExpression("#{!(empty sessionScope['patient'])}", boolean.class, pageContext, _jspx_fnmap));
        _activeTag = newRecordButton;
        newRecordButtonResult = newRecordButton.doStartTag();
        if (newRecordButton.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, newRecordButton);
            return true;
        }
        newRecordButton.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, newRecordButton);
        newRecordButton.release();
        return false;
    }

    /**
     * Renders the logout button, bound to authenticationController.logout, with the button.logout
     * bundle entry as its label. It is the last child of the toolbar group.
     */
    private boolean renderLogoutButton(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.CommandButtonTag logoutButton = null;
        int logoutButtonResult = 0;
        if (logoutButton == null) {
            logoutButton = new com.sun.faces.taglib.html_basic.CommandButtonTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, logoutButton);
        }
        logoutButton.setPageContext(pageContext);
        logoutButton.setParent(parent);
        logoutButton.setJspId("id14");
        // Like the other actions, this is a no-argument method expression whose result is used for
        // navigation after the form is posted.
        logoutButton.setAction(ELHelper.createMethodExpression("#{authenticationController.logout}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
        logoutButton.setValue(ELHelper.createValueExpression("#{bundle['button.logout']}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = logoutButton;
        logoutButtonResult = logoutButton.doStartTag();
        if (logoutButton.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, logoutButton);
            return true;
        }
        logoutButton.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, logoutButton);
        logoutButton.release();
        return false;
    }

    /**
     * Renders the second JSF form, a breadcrumb line. A link to the record summary comes first,
     * then a literal separator, then plain text naming the current page. Being its own form, the
     * link posts separately from the search toolbar form.
     */
    private boolean renderNavForm(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.FormTag navForm = null;
        int navFormResult = 0;
        if (navForm == null) {
            navForm = new com.sun.faces.taglib.html_basic.FormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, navForm);
        }
        navForm.setPageContext(pageContext);
        navForm.setParent(parent);
        navForm.setJspId("id15");
        _activeTag = navForm;
        navFormResult = navForm.doStartTag();
        if (navFormResult != TagSupport.SKIP_BODY) {
            try {
                if (navFormResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    navForm.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    navForm.doInitBody();
                }
                do {
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    // The order gives link, separator, current-page text, so the HTML reads as one
                    // breadcrumb path.
                    if (renderViewRecordSummaryLink(request, response, pageContext, _activeTag, navForm))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderSeparatorText(request, response, pageContext, _activeTag, navForm))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderViewPatientProfileText(request, response, pageContext, _activeTag, navForm))
                        return true;
                    _bw.write(_wl_block1Bytes, _wl_block1);
                } while (navForm.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (navFormResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (navForm.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, navForm);
            return true;
        }
        navForm.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, navForm);
        navForm.release();
        return false;
    }

    /**
     * Renders the command link whose action is viewingRecordSummaryController.viewRecordSummary
     * and whose text is the label.viewRecordSummary bundle entry. Its parent is the navigation
     * form, so clicking it submits that form.
     */
    private boolean renderViewRecordSummaryLink(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.CommandLinkTag viewRecordSummaryLink = null;
        int viewRecordSummaryLinkResult = 0;
        if (viewRecordSummaryLink == null) {
            viewRecordSummaryLink = new com.sun.faces.taglib.html_basic.CommandLinkTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, viewRecordSummaryLink);
        }
        viewRecordSummaryLink.setPageContext(pageContext);
        viewRecordSummaryLink.setParent(parent);
        viewRecordSummaryLink.setJspId("id16");
        // The action runs only when the link is clicked and the form posted, not while the page is
        // being written.
        viewRecordSummaryLink.setAction(ELHelper.createMethodExpression("#{viewingRecordSummaryController.viewRecordSummary}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
        viewRecordSummaryLink.setValue(ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = viewRecordSummaryLink;
        viewRecordSummaryLinkResult = viewRecordSummaryLink.doStartTag();
        if (viewRecordSummaryLink.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, viewRecordSummaryLink);
            return true;
        }
        viewRecordSummaryLink.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, viewRecordSummaryLink);
        viewRecordSummaryLink.release();
        return false;
    }

    /**
     * Renders the breadcrumb separator as an output-text tag.
     */
    private boolean renderSeparatorText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag separatorText = null;
        int separatorTextResult = 0;
        if (separatorText == null) {
            separatorText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, separatorText);
        }
        separatorText.setPageContext(pageContext);
        separatorText.setParent(parent);
        separatorText.setJspId("id17");
        // The value has no #{} or ${}, so the expression evaluates to the literal text with its
        // surrounding spaces, for example giving "Record Summary >> Patient Profile" once both
        // neighbours are filled from the bundle.
        separatorText.setValue(ELHelper.createValueExpression(" >> ", Object.class, pageContext, _jspx_fnmap));
        _activeTag = separatorText;
        separatorTextResult = separatorText.doStartTag();
        if (separatorText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, separatorText);
            return true;
        }
        separatorText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, separatorText);
        separatorText.release();
        return false;
    }

    /**
     * Renders the current-page breadcrumb text from label.viewPatientProfile; it is plain output,
     * not a link, so it cannot be clicked.
     */
    private boolean renderViewPatientProfileText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag viewPatientProfileText = null;
        int viewPatientProfileTextResult = 0;
        if (viewPatientProfileText == null) {
            viewPatientProfileText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, viewPatientProfileText);
        }
        viewPatientProfileText.setPageContext(pageContext);
        viewPatientProfileText.setParent(parent);
        viewPatientProfileText.setJspId("id18");
        viewPatientProfileText.setValue(ELHelper.createValueExpression("#{bundle['label.viewPatientProfile']}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = viewPatientProfileText;
        viewPatientProfileTextResult = viewPatientProfileText.doStartTag();
        if (viewPatientProfileText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, viewPatientProfileText);
            return true;
        }
        viewPatientProfileText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, viewPatientProfileText);
        viewPatientProfileText.release();
        return false;
    }

    /**
     * Renders the detail grid with id patientDetailPanel, two columns, no border, padding 5 and
     * spacing 3. Its children come in label, value pairs, so each pair fills one row: nine pairs
     * from first name to address make nine rows. The detail group is the nineteenth child and
     * lands alone in the first cell of a tenth row.
     */
    private boolean renderPatientDetailPanel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.PanelGridTag patientDetailPanel = null;
        int patientDetailPanelResult = 0;
        if (patientDetailPanel == null) {
            patientDetailPanel = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, patientDetailPanel);
        }
        patientDetailPanel.setPageContext(pageContext);
        patientDetailPanel.setParent(parent);
        patientDetailPanel.setJspId("id19");
        patientDetailPanel.setId((String) JspRuntimeUtils.convertType("patientDetailPanel", String.class, "id"));
        // Two columns is what keeps each label next to its value; adding a child with no partner
        // would shift every later pair by one cell.
        patientDetailPanel.setColumns(ELHelper.createValueExpression("2", int.class, pageContext, _jspx_fnmap));
        patientDetailPanel.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        patientDetailPanel.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, _jspx_fnmap));
        patientDetailPanel.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
        _activeTag = patientDetailPanel;
        patientDetailPanelResult = patientDetailPanel.doStartTag();
        if (patientDetailPanelResult != TagSupport.SKIP_BODY) {
            try {
                if (patientDetailPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    patientDetailPanel.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    patientDetailPanel.doInitBody();
                }
                do {
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    // Pairs are always rendered label first, then value, so the label lands in the
                    // left column.
                    if (renderFirstNameLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderFirstNameText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderMiddleNameLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderMiddleNameText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderLastNameDetailLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderLastNameDetailText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderGenderLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderGenderText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderDobLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderDobText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderSsnDetailLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderSsnDetailText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderPhoneLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderPhoneText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderEmailLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    if (renderEmailText(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    if (renderAddressLabel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                    // The address value is itself a nested one-column grid, so a single right-hand
                    // cell holds several address lines.
                    if (renderAddressPanel(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    _bw.write(_wl_block14Bytes, _wl_block14);
                    // The detail group follows the last pair and is the odd nineteenth child.
                    if (renderDetailGroup(request, response, pageContext, _activeTag, patientDetailPanel))
                        return true;
                    // Written after the last child, before doAfterBody decides whether the body
                    // repeats.
                    _bw.write(_wl_block15Bytes, _wl_block15);
                } while (patientDetailPanel.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (patientDetailPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (patientDetailPanel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, patientDetailPanel);
            return true;
        }
        patientDetailPanel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, patientDetailPanel);
        patientDetailPanel.release();
        return false;
    }

    /**
     * Outputs the label.firstName bundle entry styled with class label, as the left cell of the
     * first detail row.
     */
    private boolean renderFirstNameLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag firstNameLabel = null;
        int firstNameLabelResult = 0;
        if (firstNameLabel == null) {
            firstNameLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, firstNameLabel);
        }
        firstNameLabel.setPageContext(pageContext);
        firstNameLabel.setParent(parent);
        firstNameLabel.setJspId("id20");
        firstNameLabel.setValue(ELHelper.createValueExpression("#{bundle['label.firstName']}", Object.class, pageContext, _jspx_fnmap));
        // Every detail-panel label uses style class label; the value tags set no style class.
        firstNameLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = firstNameLabel;
        firstNameLabelResult = firstNameLabel.doStartTag();
        if (firstNameLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, firstNameLabel);
            return true;
        }
        firstNameLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, firstNameLabel);
        firstNameLabel.release();
        return false;
    }

    /**
     * Outputs the patient's first name from viewingPatientController.patient.name.firstName as the
     * right cell of the first row.
     */
    private boolean renderFirstNameText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag firstNameText = null;
        int firstNameTextResult = 0;
        if (firstNameText == null) {
            firstNameText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, firstNameText);
        }
        firstNameText.setPageContext(pageContext);
        firstNameText.setParent(parent);
        firstNameText.setJspId("id21");
        // The path goes through patient and then name. If either is null, JSF expression
        // evaluation yields null for the whole path rather than failing, so the cell renders
        // empty.
        firstNameText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.name.firstName}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = firstNameText;
        firstNameTextResult = firstNameText.doStartTag();
        if (firstNameText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, firstNameText);
            return true;
        }
        firstNameText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, firstNameText);
        firstNameText.release();
        return false;
    }

    /**
     * Outputs the label.middleName bundle entry as the label of the second detail row.
     */
    private boolean renderMiddleNameLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag middleNameLabel = null;
        int middleNameLabelResult = 0;
        if (middleNameLabel == null) {
            middleNameLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, middleNameLabel);
        }
        middleNameLabel.setPageContext(pageContext);
        middleNameLabel.setParent(parent);
        middleNameLabel.setJspId("id22");
        middleNameLabel.setValue(ELHelper.createValueExpression("#{bundle['label.middleName']}", Object.class, pageContext, _jspx_fnmap));
        middleNameLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = middleNameLabel;
        middleNameLabelResult = middleNameLabel.doStartTag();
        if (middleNameLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, middleNameLabel);
            return true;
        }
        middleNameLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, middleNameLabel);
        middleNameLabel.release();
        return false;
    }

    /**
     * Outputs the patient's middle name from the same name object as the first and last names; an
     * absent middle name renders as an empty cell, keeping the two-column pairing intact.
     */
    private boolean renderMiddleNameText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag middleNameText = null;
        int middleNameTextResult = 0;
        if (middleNameText == null) {
            middleNameText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, middleNameText);
        }
        middleNameText.setPageContext(pageContext);
        middleNameText.setParent(parent);
        middleNameText.setJspId("id23");
        middleNameText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.name.middleName}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = middleNameText;
        middleNameTextResult = middleNameText.doStartTag();
        if (middleNameText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, middleNameText);
            return true;
        }
        middleNameText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, middleNameText);
        middleNameText.release();
        return false;
    }

    /**
     * Outputs the label.lastName bundle entry for the third detail row, reusing the entry shown
     * beside the toolbar's last-name search field.
     */
    private boolean renderLastNameDetailLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag lastNameDetailLabel = null;
        int lastNameDetailLabelResult = 0;
        if (lastNameDetailLabel == null) {
            lastNameDetailLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, lastNameDetailLabel);
        }
        lastNameDetailLabel.setPageContext(pageContext);
        lastNameDetailLabel.setParent(parent);
        lastNameDetailLabel.setJspId("id24");
        lastNameDetailLabel.setValue(ELHelper.createValueExpression("#{bundle['label.lastName']}", Object.class, pageContext, _jspx_fnmap));
        lastNameDetailLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = lastNameDetailLabel;
        lastNameDetailLabelResult = lastNameDetailLabel.doStartTag();
        if (lastNameDetailLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, lastNameDetailLabel);
            return true;
        }
        lastNameDetailLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, lastNameDetailLabel);
        lastNameDetailLabel.release();
        return false;
    }

    /**
     * Outputs the patient's last name from viewingPatientController.patient.name.lastName as the
     * third row's value.
     */
    private boolean renderLastNameDetailText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag lastNameDetailText = null;
        int lastNameDetailTextResult = 0;
        if (lastNameDetailText == null) {
            lastNameDetailText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, lastNameDetailText);
        }
        lastNameDetailText.setPageContext(pageContext);
        lastNameDetailText.setParent(parent);
        lastNameDetailText.setJspId("id25");
        lastNameDetailText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.name.lastName}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = lastNameDetailText;
        lastNameDetailTextResult = lastNameDetailText.doStartTag();
        if (lastNameDetailText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, lastNameDetailText);
            return true;
        }
        lastNameDetailText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, lastNameDetailText);
        lastNameDetailText.release();
        return false;
    }

    /**
     * Outputs the label.gender bundle entry as the fourth row's label.
     */
    private boolean renderGenderLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag genderLabel = null;
        int genderLabelResult = 0;
        if (genderLabel == null) {
            genderLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, genderLabel);
        }
        genderLabel.setPageContext(pageContext);
        genderLabel.setParent(parent);
        genderLabel.setJspId("id26");
        genderLabel.setValue(ELHelper.createValueExpression("#{bundle['label.gender']}", Object.class, pageContext, _jspx_fnmap));
        genderLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = genderLabel;
        genderLabelResult = genderLabel.doStartTag();
        if (genderLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, genderLabel);
            return true;
        }
        genderLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, genderLabel);
        genderLabel.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.gender as the fourth row's value, rendered with the
     * value's string form since no converter is attached.
     */
    private boolean renderGenderText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag genderText = null;
        int genderTextResult = 0;
        if (genderText == null) {
            genderText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, genderText);
        }
        genderText.setPageContext(pageContext);
        genderText.setParent(parent);
        genderText.setJspId("id27");
        genderText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.gender}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = genderText;
        genderTextResult = genderText.doStartTag();
        if (genderText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, genderText);
            return true;
        }
        genderText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, genderText);
        genderText.release();
        return false;
    }

    /**
     * Outputs the label.dob bundle entry as the fifth row's label.
     */
    private boolean renderDobLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag dobLabel = null;
        int dobLabelResult = 0;
        if (dobLabel == null) {
            dobLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dobLabel);
        }
        dobLabel.setPageContext(pageContext);
        dobLabel.setParent(parent);
        dobLabel.setJspId("id28");
        dobLabel.setValue(ELHelper.createValueExpression("#{bundle['label.dob']}", Object.class, pageContext, _jspx_fnmap));
        dobLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = dobLabel;
        dobLabelResult = dobLabel.doStartTag();
        if (dobLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, dobLabel);
            return true;
        }
        dobLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dobLabel);
        dobLabel.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.dob as the fifth row's value. Unlike the other
     * value tags it has a body holding a date-time converter, so it runs the full body loop and
     * passes itself as parent to renderDobConverter. The converter then applies to this output's
     * value.
     */
    private boolean renderDobText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag dobText = null;
        int dobTextResult = 0;
        if (dobText == null) {
            dobText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dobText);
        }
        dobText.setPageContext(pageContext);
        dobText.setParent(parent);
        dobText.setJspId("id29");
        dobText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.dob}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = dobText;
        dobTextResult = dobText.doStartTag();
        // The body is evaluated only so the converter tag can attach itself; the whitespace blocks
        // around it add only line breaks.
        if (dobTextResult != TagSupport.SKIP_BODY) {
            try {
                if (dobTextResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    dobText.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    dobText.doInitBody();
                }
                do {
                    _bw.write(_wl_block9Bytes, _wl_block9);
                    // The converter's parent is this output-text tag, which is what ties the
                    // conversion to the birth date and to no other field.
                    if (renderDobConverter(request, response, pageContext, _activeTag, dobText))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                } while (dobText.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (dobTextResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (dobText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, dobText);
            return true;
        }
        dobText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dobText);
        dobText.release();
        return false;
    }

    /**
     * Attaches a date-time converter to its parent output, with type date and medium date style,
     * so a date value prints as a date in the medium format without a time part. It is not a
     * component tag and gets no jspId. It rejects a buffered-body start result because it has no
     * body.
     */
    private boolean renderDobConverter(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.OutputTextTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.jsf_core.ConvertDateTimeTag dobConverter = null;
        int dobConverterResult = 0;
        if (dobConverter == null) {
            dobConverter = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dobConverter);
        }
        dobConverter.setPageContext(pageContext);
        dobConverter.setParent(parent);
        // Both attributes are literal expressions; type date limits the output to the date part
        // even if the value carries a time.
        dobConverter.setType(ELHelper.createValueExpression("date", String.class, pageContext, _jspx_fnmap));
        dobConverter.setDateStyle(ELHelper.createValueExpression("medium", String.class, pageContext, _jspx_fnmap));
        _activeTag = dobConverter;
        dobConverterResult = dobConverter.doStartTag();
        // Any other start result goes straight on to doEndTag; attaching the converter to its
        // parent is done by the tag's own start and end methods.
        if (dobConverterResult != TagSupport.SKIP_BODY && dobConverterResult == BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (dobConverter.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, dobConverter);
            return true;
        }
        dobConverter.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dobConverter);
        dobConverter.release();
        return false;
    }

    /**
     * Outputs the label.ssn bundle entry for the sixth row, the same entry as the toolbar's SSN
     * label.
     */
    private boolean renderSsnDetailLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag ssnDetailLabel = null;
        int ssnDetailLabelResult = 0;
        if (ssnDetailLabel == null) {
            ssnDetailLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, ssnDetailLabel);
        }
        ssnDetailLabel.setPageContext(pageContext);
        ssnDetailLabel.setParent(parent);
        ssnDetailLabel.setJspId("id31");
        ssnDetailLabel.setValue(ELHelper.createValueExpression("#{bundle['label.ssn']}", Object.class, pageContext, _jspx_fnmap));
        ssnDetailLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = ssnDetailLabel;
        ssnDetailLabelResult = ssnDetailLabel.doStartTag();
        if (ssnDetailLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, ssnDetailLabel);
            return true;
        }
        ssnDetailLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, ssnDetailLabel);
        ssnDetailLabel.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.ssn as the sixth row's value, with no converter or
     * masking applied in this page.
     */
    private boolean renderSsnDetailText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag ssnDetailText = null;
        int ssnDetailTextResult = 0;
        if (ssnDetailText == null) {
            ssnDetailText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, ssnDetailText);
        }
        ssnDetailText.setPageContext(pageContext);
        ssnDetailText.setParent(parent);
        ssnDetailText.setJspId("id32");
        // The value is written as the bean property returns it; formatting such as separators
        // would have to come from the property itself.
        ssnDetailText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.ssn}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = ssnDetailText;
        ssnDetailTextResult = ssnDetailText.doStartTag();
        if (ssnDetailText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, ssnDetailText);
            return true;
        }
        ssnDetailText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, ssnDetailText);
        ssnDetailText.release();
        return false;
    }

    /**
     * Outputs the label.phone bundle entry as the seventh row's label.
     */
    private boolean renderPhoneLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag phoneLabel = null;
        int phoneLabelResult = 0;
        if (phoneLabel == null) {
            phoneLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, phoneLabel);
        }
        phoneLabel.setPageContext(pageContext);
        phoneLabel.setParent(parent);
        phoneLabel.setJspId("id33");
        phoneLabel.setValue(ELHelper.createValueExpression("#{bundle['label.phone']}", Object.class, pageContext, _jspx_fnmap));
        phoneLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = phoneLabel;
        phoneLabelResult = phoneLabel.doStartTag();
        if (phoneLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, phoneLabel);
            return true;
        }
        phoneLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, phoneLabel);
        phoneLabel.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.phone as the seventh row's value.
     */
    private boolean renderPhoneText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag phoneText = null;
        int phoneTextResult = 0;
        if (phoneText == null) {
            phoneText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, phoneText);
        }
        phoneText.setPageContext(pageContext);
        phoneText.setParent(parent);
        phoneText.setJspId("id34");
        phoneText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.phone}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = phoneText;
        phoneTextResult = phoneText.doStartTag();
        if (phoneText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, phoneText);
            return true;
        }
        phoneText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, phoneText);
        phoneText.release();
        return false;
    }

    /**
     * Outputs the label.email bundle entry as the eighth row's label.
     */
    private boolean renderEmailLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag emailLabel = null;
        int emailLabelResult = 0;
        if (emailLabel == null) {
            emailLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, emailLabel);
        }
        emailLabel.setPageContext(pageContext);
        emailLabel.setParent(parent);
        emailLabel.setJspId("id35");
        emailLabel.setValue(ELHelper.createValueExpression("#{bundle['label.email']}", Object.class, pageContext, _jspx_fnmap));
        emailLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = emailLabel;
        emailLabelResult = emailLabel.doStartTag();
        if (emailLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, emailLabel);
            return true;
        }
        emailLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, emailLabel);
        emailLabel.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.email as the eighth row's value as plain text, not
     * as a link.
     */
    private boolean renderEmailText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag emailText = null;
        int emailTextResult = 0;
        if (emailText == null) {
            emailText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, emailText);
        }
        emailText.setPageContext(pageContext);
        emailText.setParent(parent);
        emailText.setJspId("id36");
        emailText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.email}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = emailText;
        emailTextResult = emailText.doStartTag();
        if (emailText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, emailText);
            return true;
        }
        emailText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, emailText);
        emailText.release();
        return false;
    }

    /**
     * Outputs the label.address bundle entry as the ninth row's label; its right-hand partner is
     * the nested address grid.
     */
    private boolean renderAddressLabel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag addressLabel = null;
        int addressLabelResult = 0;
        if (addressLabel == null) {
            addressLabel = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, addressLabel);
        }
        addressLabel.setPageContext(pageContext);
        addressLabel.setParent(parent);
        addressLabel.setJspId("id37");
        addressLabel.setValue(ELHelper.createValueExpression("#{bundle['label.address']}", Object.class, pageContext, _jspx_fnmap));
        addressLabel.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _activeTag = addressLabel;
        addressLabelResult = addressLabel.doStartTag();
        if (addressLabel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, addressLabel);
            return true;
        }
        addressLabel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, addressLabel);
        addressLabel.release();
        return false;
    }

    /**
     * Renders a nested one-column grid as the ninth row's value, so street 1, street 2, the
     * city-state-zip line and the country each take their own row. Its id is patientPanel as
     * written, which differs from the outer grid's id patientDetailPanel. Each address line is an
     * output-text child with this grid as its parent.
     */
    private boolean renderAddressPanel(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.PanelGridTag addressPanel = null;
        int addressPanelResult = 0;
        if (addressPanel == null) {
            addressPanel = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, addressPanel);
        }
        addressPanel.setPageContext(pageContext);
        addressPanel.setParent(parent);
        addressPanel.setJspId("id38");
        // Two grids on this page carry ids, and those ids must stay distinct from each other and
        // from the toolbar input ids.
        addressPanel.setId((String) JspRuntimeUtils.convertType("patientPanel", String.class, "id"));
        // One column means the four children become four rows in the order they are rendered
        // below.
        addressPanel.setColumns(ELHelper.createValueExpression("1", int.class, pageContext, _jspx_fnmap));
        addressPanel.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        addressPanel.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, _jspx_fnmap));
        addressPanel.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
        _activeTag = addressPanel;
        addressPanelResult = addressPanel.doStartTag();
        if (addressPanelResult != TagSupport.SKIP_BODY) {
            try {
                if (addressPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    _bw = (ByteWriter) out;
                    addressPanel.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    addressPanel.doInitBody();
                }
                do {
                    _bw.write(_wl_block9Bytes, _wl_block9);
                    // Lines render top to bottom as street 1, street 2, city-state-zip, then
                    // country; an empty street 2 still takes a row, rendered as an empty cell.
                    if (renderStreet1Text(request, response, pageContext, _activeTag, addressPanel))
                        return true;
                    _bw.write(_wl_block9Bytes, _wl_block9);
                    if (renderStreet2Text(request, response, pageContext, _activeTag, addressPanel))
                        return true;
                    _bw.write(_wl_block9Bytes, _wl_block9);
                    if (renderCityStateZipText(request, response, pageContext, _activeTag, addressPanel))
                        return true;
                    _bw.write(_wl_block9Bytes, _wl_block9);
                    if (renderCountryText(request, response, pageContext, _activeTag, addressPanel))
                        return true;
                    _bw.write(_wl_block8Bytes, _wl_block8);
                } while (addressPanel.doAfterBody() == TagSupport.EVAL_BODY_AGAIN);
            } finally {
                if (addressPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        if (addressPanel.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, addressPanel);
            return true;
        }
        addressPanel.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, addressPanel);
        addressPanel.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.address.street1 as the first address line.
     */
    private boolean renderStreet1Text(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag street1Text = null;
        int street1TextResult = 0;
        if (street1Text == null) {
            street1Text = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, street1Text);
        }
        street1Text.setPageContext(pageContext);
        street1Text.setParent(parent);
        street1Text.setJspId("id39");
        street1Text.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.address.street1}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = street1Text;
        street1TextResult = street1Text.doStartTag();
        if (street1Text.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, street1Text);
            return true;
        }
        street1Text.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, street1Text);
        street1Text.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.address.street2 as the second address line; the row
     * is present even when the value is null.
     */
    private boolean renderStreet2Text(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag street2Text = null;
        int street2TextResult = 0;
        if (street2Text == null) {
            street2Text = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, street2Text);
        }
        street2Text.setPageContext(pageContext);
        street2Text.setParent(parent);
        street2Text.setJspId("id40");
        street2Text.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.address.street2}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = street2Text;
        street2TextResult = street2Text.doStartTag();
        if (street2Text.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, street2Text);
            return true;
        }
        street2Text.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, street2Text);
        street2Text.release();
        return false;
    }

    /**
     * Outputs one line joining city, state and zip from the patient's address.
     */
    private boolean renderCityStateZipText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag cityStateZipText = null;
        int cityStateZipTextResult = 0;
        if (cityStateZipText == null) {
            cityStateZipText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, cityStateZipText);
        }
        cityStateZipText.setPageContext(pageContext);
        cityStateZipText.setParent(parent);
        cityStateZipText.setJspId("id41");
        // A composite expression: the three parts are evaluated and joined with the literal single
        // spaces between them. For example, city Springfield, state IL and zip 62701 give
        // "Springfield IL 62701". A null part turns into empty text, leaving the spaces in place.
        cityStateZipText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.address.city} #{viewingPatientController.patient.address.state} #{viewingPatientController.patient.address.zip}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = cityStateZipText;
        cityStateZipTextResult = cityStateZipText.doStartTag();
        if (cityStateZipText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, cityStateZipText);
            return true;
        }
        cityStateZipText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, cityStateZipText);
        cityStateZipText.release();
        return false;
    }

    /**
     * Outputs viewingPatientController.patient.address.country as the last address line.
     */
    private boolean renderCountryText(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag countryText = null;
        int countryTextResult = 0;
        if (countryText == null) {
            countryText = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, countryText);
        }
        countryText.setPageContext(pageContext);
        countryText.setParent(parent);
        countryText.setJspId("id42");
        countryText.setValue(ELHelper.createValueExpression("#{viewingPatientController.patient.address.country}", Object.class, pageContext, _jspx_fnmap));
        _activeTag = countryText;
        countryTextResult = countryText.doStartTag();
        if (countryText.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, countryText);
            return true;
        }
        countryText.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, countryText);
        countryText.release();
        return false;
    }

    /**
     * Renders a panel group with id id43 as the last child of the detail grid. It sets no
     * attributes besides page context, parent and jspId.
     */
    private boolean renderDetailGroup(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent)
            throws Throwable {
        javax.servlet.jsp.tagext.JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.PanelGroupTag detailGroup = null;
        int detailGroupResult = 0;
        if (detailGroup == null) {
            detailGroup = new com.sun.faces.taglib.html_basic.PanelGroupTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, detailGroup);
        }
        detailGroup.setPageContext(pageContext);
        detailGroup.setParent(parent);
        detailGroup.setJspId("id43");
        _activeTag = detailGroup;
        // The start result is stored but not examined: this method writes no body, so whatever
        // doStartTag answers, the group gets no child content from this page and goes straight to
        // doEndTag.
        detailGroupResult = detailGroup.doStartTag();
        if (detailGroup.doEndTag() == TagSupport.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, detailGroup);
            return true;
        }
        detailGroup.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, detailGroup);
        detailGroup.release();
        return false;
    }

}
