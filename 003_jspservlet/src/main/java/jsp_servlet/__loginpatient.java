/*
 * Renders a patient login page as a JavaServer Faces view. _jspService writes fixed HTML byte
 * blocks and calls writeBundle, which exposes a resource bundle as "bundle", and then writeView,
 * which nests the page head, the banner and a form. Each writeX method builds one tag handler,
 * injects it, sets its page context, parent and attributes, and runs doStartTag and doEndTag. A
 * writeX method returns true when its tag asks to skip the page, and every caller up the chain
 * then returns at once. Tags with bodies push a buffered body only when asked and pop it in a
 * finally block, so the writer stack is restored even on early return or exception. _isStale and
 * _staticIsStale let the container reload the page when it or one of its included fragments
 * changes.
 */
package jsp_servlet;

import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.html_basic.MessagesTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ValidateLengthTag;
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
 * Keeps no instance state. Each request gets its own PageContext and new tag handlers, so
 * concurrent requests share only static fields: the byte blocks, encodedBytesOk and
 * functionMapper, all set while the class initializes.
 */
public final class __loginpatient extends JspBase implements StaleIndicator {

    //	 ---------- Tag Release Methods ----------

    private static void releaseTags(PageContext pageContext, JspTag t) {
        // Release the tag and then each of its ancestors
        JspTag tag = t;
        // The parent is read before release() so the upward walk can continue even if release
        // clears the handler's fields, including its parent link.
        JspTag parent;
        // Walks from the given handler up to the root. A null start releases nothing. Example:
        // starting at a ValidateLengthTag, the walk visits InputTextTag, PanelGridTag, FormTag and
        // ViewTag, then stops, because writeView gave the ViewTag a null parent.
        while (tag != null) {
            // run the pre-destroy callbacks of the tag
            DependencyInjectionHelper.preDestroy(pageContext, tag);
            // get the parent of the tag
            if (tag instanceof Tag) {
                parent = (JspTag) ((Tag) tag).getParent();
                // Exceptions from release are swallowed so that one failing handler cannot stop
                // its ancestors from being released, or stop handlePageException from running in
                // the caller.
                try {
                    ((Tag) tag).release();
                } catch (Exception ex) {
                    // Ignore
                }
                tag = parent;
            } else {
                // Any handler that is not a classic Tag is cast to SimpleTag. SimpleTag has no
                // release(), so only the pre-destroy callback and the parent hop apply to it.
                parent = (JspTag) ((SimpleTag) tag).getParent();
                tag = parent;
            }
        }
    }

    //	 ---------- StaleIndicator Methods ----------

    /**
     * Check to see if this page is stale.
     *
     * @return True if the page is stale,
     *         False if the page is not stale.
     *         This invokes the static method that checks the staleness
     *         of the page and its static dependencies.
     */
    public boolean _isStale() {
        // The servlet context is cast to StaleChecker, so this works only in a container whose
        // context implements that interface; any other context throws ClassCastException here.
        final StaleChecker sc = (StaleChecker)
                getServletConfig().getServletContext();
        final boolean stale =
                _staticIsStale(sc);
        return stale;
    }

    /**
     * Check to see if the page is stale.
     *
     * @param sc The StaleChecker that is asked about the page and each of
     *           its static children.
     * @return True if the page is stale,
     *         False if the page is not stale.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        // Asks the checker about the page and its three included fragments in turn and returns at
        // the first one reported stale. Every call passes the same fixed arguments, and the
        // checker alone decides what stale means. A fragment included later needs its own check
        // here, or edits to it will not be reported by this method.
        if (sc.isResourceStale("/loginPatient.jsp", 1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/patientHeader.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/footer.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/header.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles"))
            return true;
        // Reached only when all four resources pass, so the page is kept loaded.
        return false;
    }

    //	 ---------- JSP Page Specific Methods ----------
    // ---------- Block Byte Optimization ----------

    // Conditional init of encodeBytes optimization.
    // Cannot encode constant block bytes if original encoding is not known.
    private final static String originalEncoding = "ISO-8859-1".intern();
    /**
     * Starts true and is cleared only by toBytes when the encoding is unsupported. All block
     * fields are filled during class initialization, so the flag is settled before any request
     * runs.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Converts a markup block to its bytes once, at class load, so each request writes ready-made
     * arrays instead of encoding the same text again.
     */
    private static byte[] toBytes(String block) {
        try {
            // ISO-8859-1 is a charset every Java runtime must support, so the catch branch is not
            // expected to run.
            return block.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException uee) {
            // On failure the array is null. Every write call also passes the String, so the writer
            // still has the text when the array is missing.
            encodedBytesOk = false;
            return null;
        }
    }
    // Declare and fill an encoded block of bytes for each String block.
    private static final String block0 = "\r\n\r\n";
    /**
     * Blocks are the literal text between dynamic parts. They are written as bytes and String
     * pairs, always in the order the page lays them out.
     */
    private static final byte[] block0Bytes = toBytes(block0);
    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = toBytes(block1);
    /**
     * Ends inside the stylesheet href attribute. The request context path is written next and
     * block3 finishes the URL. Example: context path "/clinic" gives
     * href="/clinic/stylesheet.css".
     */
    private static final String block2 = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
    private static final byte[] block2Bytes = toBytes(block2);
    private static final String block3 = "/stylesheet.css\"/>\r\n    <title>";
    private static final byte[] block3Bytes = toBytes(block3);
    /**
     * Closes the head and opens the body, so the title text written by writeTitle must come before
     * it.
     */
    private static final String block4 = "</title>\r\n</head>\r\n\r\n<body>\r\n";
    private static final byte[] block4Bytes = toBytes(block4);
    /**
     * Ends inside an img src attribute. The context path and then block6 complete the banner image
     * URL, in the same way as block2 and block3.
     */
    private static final String block5 = "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#006666\" align=left>\r\n            <img src=\"";
    private static final byte[] block5Bytes = toBytes(block5);
    private static final String block6 = "/images/patient_top_banner3.gif\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#E9F4F0\">\r\n            <img src=\"";
    private static final byte[] block6Bytes = toBytes(block6);
    /**
     * Closes the banner table. The login form follows it inside the view body.
     */
    private static final String block7 = "/images/patient_banner_photo.jpg\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n</table>";
    private static final byte[] block7Bytes = toBytes(block7);
    private static final String block8 = "\r\n    ";
    private static final byte[] block8Bytes = toBytes(block8);
    private static final String block9 = "\r\n\r\n    ";
    private static final byte[] block9Bytes = toBytes(block9);
    private static final String block10 = "\r\n\r\n        ";
    private static final byte[] block10Bytes = toBytes(block10);
    /**
     * Whitespace used before nested tags inside labels and inputs, to indent their children.
     */
    private static final String block11 = "\r\n            ";
    private static final byte[] block11Bytes = toBytes(block11);
    private static final String block12 = "\r\n        ";
    private static final byte[] block12Bytes = toBytes(block12);
    /**
     * Closes body and html. It is written inside the view tag body, so when the view buffers its
     * body the closing markup goes into that buffer too.
     */
    private static final String block13 = "\r\n\r\n</body>\r\n</html>  \r\n";
    private static final byte[] block13Bytes = toBytes(block13);

    // ---------- Global variable declarations ----------


    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

    /**
     * Entry point for each request. It prepares the writer and session, writes the leading blocks,
     * loads the bundle, then renders the view. It returns early if either step reports a page
     * skip.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        final Object page = this;
        // Passed as the starting tag to the top-level handlers and never reassigned here, so it is
        // null whenever the catch block runs releaseTags.
        JspTag __jsp_tag_starteval = null;
        // Arguments in order: this servlet, request, response, no error page URL, a session is
        // needed, an 8192-byte buffer, and autoflush on.
        final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this, request, response, null, true, 8192, true);
        // Set before any body is written, because headers cannot change once the buffered output
        // is flushed.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        JspWriter out = pageContext.getOut();
        // The cast requires the container's writer to be a ByteWriter. Every write(bytes, String)
        // call in this class depends on it.
        final ByteWriter __out = (ByteWriter) out;
        // Tells the writer that the ready-made blocks are ISO-8859-1, and whether the byte arrays
        // were built.
        __out.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // Captures the writer in place before any tag runs, so the catch block can compare against
        // it.
        final JspWriter __originalOut = out;
        // Creates the session if absent before any output, since a session cookie cannot be added
        // after the response is committed.
        request.getSession(true);

        try {
            response.setContentType("text/html; charset=UTF-8");

            __out.write(block0Bytes, block0);
            __out.write(block0Bytes, block0);
            __out.write(block0Bytes, block0);
            __out.write(block1Bytes, block1);
            __out.write(block1Bytes, block1);
            __out.write(block0Bytes, block0);
            // The bundle is loaded before the view so that #{bundle[...]} expressions inside the
            // view can resolve "bundle". A true return means a tag returned SKIP_PAGE and nothing
            // further is written.
            if (writeBundle(request, response, pageContext, __jsp_tag_starteval, null)) return;
            __out.write(block0Bytes, block0);
            // Renders the head, banner, form and closing markup. A true return ends the request
            // with whatever has been written so far.
            if (writeView(request, response, pageContext, __jsp_tag_starteval, null)) return;
            __out.write(block1Bytes, block1);
            __out.write(block1Bytes, block1);
        } catch (Throwable throwable) {
            // a SkipPageException just ends the page
            if (!(throwable instanceof SkipPageException)) {
                while ((out != null) && (out != __originalOut)) {
                    out = pageContext.popBody();
                }
                releaseTags(pageContext, __jsp_tag_starteval);
                // Runs only after the handler chain is released, so pre-destroy callbacks run
                // before error handling takes over the response.
                pageContext.handlePageException(throwable);
            }
        }
    }


    //	 ---------- Tag Handler Methods ----------
    private boolean writeBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, JspTag parent)
            throws Throwable {
        // Creates a LoadBundleTag that exposes the LocalizationResources bundle under the variable
        // name "bundle". It returns true only when doEndTag returns SKIP_PAGE.
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        LoadBundleTag __jsp_tag_9 = null;
        int tag_start_ind_25 = 0;

        if (__jsp_tag_9 == null) {
            __jsp_tag_9 = new LoadBundleTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_9);
        }
        __jsp_tag_9.setPageContext(pageContext);
        // Classic tags accept only a Tag parent. A SimpleTag parent is wrapped in a TagAdapter,
        // and any other parent, including the null passed from _jspService, leaves the tag without
        // a parent.
        if (parent instanceof SimpleTag) {
            __jsp_tag_9.setParent(new TagAdapter((SimpleTag) parent));
        } else {
            __jsp_tag_9.setParent(null);
        }
        // The basename is a literal wrapped in a value expression. Changing the bundle name means
        // changing this string only.
        __jsp_tag_9.setBasename(ELHelper.createValueExpression("LocalizationResources", java.lang.String.class, pageContext, functionMapper)
        );
        // "bundle" is the name every #{bundle['...']} expression on the page depends on; renaming
        // it here breaks all of them.
        __jsp_tag_9.setVar((java.lang.String) JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));

        jsp_tag_end_eval = __jsp_tag_9;
        tag_start_ind_25 = __jsp_tag_9.doStartTag();

        // EVAL_BODY_BUFFERED is rejected because this handler cannot receive body content. Any
        // other start result goes straight to doEndTag, since this tag has no body to write.
        if (tag_start_ind_25 != Tag.SKIP_BODY && tag_start_ind_25 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.LoadBundleTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // On SKIP_PAGE this tag and all its ancestors are released, and true tells every caller to
        // stop writing.
        if (__jsp_tag_9.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_9);
            return true;
        }
        __jsp_tag_9.getParent();
        // On the normal path only this handler is destroyed and released. Each enclosing writeX
        // method releases its own handler after its body finishes.
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_9);
        __jsp_tag_9.release();
        return false;
    }

    /**
     * Renders the root ViewTag and, inside its body, the head, banner, form and closing markup.
     * The view becomes the parent passed to writeTitle and writeForm.
     */
    private boolean writeView(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, JspTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        ViewTag __jsp_tag_10 = null;
        int tag_start_ind_28 = 0;

        // A new handler is built and injected on every call. No handler is reused between
        // requests.
        if (__jsp_tag_10 == null) {
            __jsp_tag_10 = new ViewTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_10);
        }
        __jsp_tag_10.setPageContext(pageContext);
        // _jspService passes a null parent, so the view is the root of every parent chain that
        // releaseTags walks.
        if (parent instanceof SimpleTag) {
            __jsp_tag_10.setParent(new TagAdapter((SimpleTag) parent));
        } else {
            __jsp_tag_10.setParent(null);
        }
        // Each component tag on the page gets a distinct id (id1 to id19, with some numbers
        // unused). Reusing an id would make two tags claim the same component.
        __jsp_tag_10.setJspId("id1");
        jsp_tag_end_eval = __jsp_tag_10;
        tag_start_ind_28 = __jsp_tag_10.doStartTag();

        // The body is written unless doStartTag returns SKIP_BODY, in which case the method goes
        // straight to doEndTag.
        if (tag_start_ind_28 != Tag.SKIP_BODY) {
            try {
                // Only a buffered start pushes a BodyContent. The local writers are then rebound
                // so that every following write in the body goes into the buffer. doInitBody runs
                // once, before the first pass.
                if (tag_start_ind_28 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __out = (ByteWriter) out;
                    __jsp_tag_10.setBodyContent((BodyContent) out);
                    __jsp_tag_10.doInitBody();
                }
                // Runs the body once, then repeats it while doAfterBody returns
                // EVAL_BODY_BUFFERED. That value (2) equals IterationTag.EVAL_BODY_AGAIN, so this
                // is the repeat request.
                do {
                    __out.write(block2Bytes, block2);
                    // ${...} is evaluated at once and written as text, unlike the #{...}
                    // expressions, which are handed to components for later evaluation.
                    out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    __out.write(block3Bytes, block3);

                    // Nested calls receive this view as their parent and as their starting tag. A
                    // true return skips the rest of the body, and the finally block still pops any
                    // pushed buffer.
                    if (writeTitle(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_10))
                        return true;

                    __out.write(block4Bytes, block4);
                    __out.write(block5Bytes, block5);

                    // The banner and photo image URLs use the same context path prefix as the
                    // stylesheet, so they resolve under any deployment path.
                    out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    __out.write(block6Bytes, block6);
                    out.write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    __out.write(block7Bytes, block7);
                    __out.write(block0Bytes, block0);
                    // The form follows the banner table. A true return means the page was skipped
                    // somewhere inside the form.
                    if (writeForm(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_10))
                        return true;

                    __out.write(block0Bytes, block0);
                    __out.write(block13Bytes, block13);
                } while (__jsp_tag_10.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
                // Pops only when this call pushed, keeping the page context's writer stack
                // balanced. It runs on normal exit, on an early return true and on exceptions.
                if (tag_start_ind_28 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __out = (ByteWriter) out;
                }

            }
        }
        // doEndTag runs after the body stack is restored, so the view's end processing writes to
        // the outer writer.
        if (__jsp_tag_10.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_10);
            return true;
        }
        // The parent is read and discarded before the handler's pre-destroy callback and release.
        __jsp_tag_10.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_10);
        __jsp_tag_10.release();
        return false;
    }

    /**
     * Renders the page title text from the bundle key label.pageTitle between the title tags that
     * block3 and block4 write around it.
     */
    private boolean writeTitle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, ViewTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        OutputTextTag __jsp_tag_11 = null;
        int tag_start_ind_35 = 0;

        if (__jsp_tag_11 == null) {
            __jsp_tag_11 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_11);
        }
        __jsp_tag_11.setPageContext(pageContext);
        // The ViewTag is already a classic Tag, so it is set as parent directly, with no adapter.
        __jsp_tag_11.setParent(parent);
        __jsp_tag_11.setJspId("id2");
        // A deferred #{...} expression. It is stored on the component, not evaluated here, so the
        // bundle lookup happens when the component renders.
        __jsp_tag_11.setValue(ELHelper.createValueExpression("#{bundle['label.pageTitle']}", java.lang.Object.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_11;
        // The start result is kept but not inspected. This tag goes straight to doEndTag, and its
        // rendering comes from the component.
        tag_start_ind_35 = __jsp_tag_11.doStartTag();
        if (__jsp_tag_11.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_11);
            return true;
        }
        __jsp_tag_11.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_11);
        __jsp_tag_11.release();
        return false;
    }

    /**
     * Renders a FormTag whose body holds the global messages and the field grid. It follows the
     * same push, loop and pop sequence as writeView.
     */
    private boolean writeForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, ViewTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        FormTag __jsp_tag_12 = null;
        int tag_start_ind_41 = 0;

        if (__jsp_tag_12 == null) {
            __jsp_tag_12 = new FormTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_12);
        }
        __jsp_tag_12.setPageContext(pageContext);
        // The form's parent is the view, so a release walk that starts inside the form reaches the
        // view and then stops.
        __jsp_tag_12.setParent(parent);
        __jsp_tag_12.setJspId("id3");
        jsp_tag_end_eval = __jsp_tag_12;
        tag_start_ind_41 = __jsp_tag_12.doStartTag();

        if (tag_start_ind_41 != Tag.SKIP_BODY) {
            try {
                if (tag_start_ind_41 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __out = (ByteWriter) out;
                    __jsp_tag_12.setBodyContent((BodyContent) out);
                    __jsp_tag_12.doInitBody();
                }
                do {
                    __out.write(block8Bytes, block8);

                    // Global messages are written before the grid, so page-level errors appear
                    // above the fields.
                    if (writeMessages(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_12))
                        return true;

                    __out.write(block9Bytes, block9);
                    // The grid holds every input and the submit button, so all of them belong to
                    // this form.
                    if (writePanelGrid(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_12))
                        return true;

                    __out.write(block1Bytes, block1);
                } while (__jsp_tag_12.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
                if (tag_start_ind_41 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __out = (ByteWriter) out;
                }

            }
        }
        if (__jsp_tag_12.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_12);
            return true;
        }
        __jsp_tag_12.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_12);
        __jsp_tag_12.release();
        return false;
    }

    /**
     * Renders a MessagesTag that lists messages not tied to a single input. Field-specific
     * messages are shown next to each input by MessageTag.
     */
    private boolean writeMessages(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, FormTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        MessagesTag __jsp_tag_13 = null;
        int tag_start_ind_48 = 0;

        if (__jsp_tag_13 == null) {
            __jsp_tag_13 = new MessagesTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_13);
        }
        __jsp_tag_13.setPageContext(pageContext);
        __jsp_tag_13.setParent(parent);
        __jsp_tag_13.setJspId("id4");
        // globalOnly true limits this list to messages without a client id, so a field error is
        // not shown twice, both here and beside its field.
        __jsp_tag_13.setGlobalOnly(ELHelper.createValueExpression("true", boolean.class, pageContext, functionMapper)
        );
        // Both MessagesTag and each MessageTag use style class "error", so all error text shares
        // one CSS rule.
        __jsp_tag_13.setStyleClass(ELHelper.createValueExpression("error", java.lang.String.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_13;
        tag_start_ind_48 = __jsp_tag_13.doStartTag();
        if (__jsp_tag_13.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_13);
            return true;
        }
        __jsp_tag_13.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_13);
        __jsp_tag_13.release();
        return false;
    }

    /**
     * Renders a two-column PanelGridTag. The grid places its children in cells left to right and
     * wraps after every two.
     */
    private boolean writePanelGrid(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, FormTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        PanelGridTag __jsp_tag_14 = null;
        int tag_start_ind_52 = 0;

        if (__jsp_tag_14 == null) {
            __jsp_tag_14 = new PanelGridTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_14);
        }
        __jsp_tag_14.setPageContext(pageContext);
        __jsp_tag_14.setParent(parent);
        __jsp_tag_14.setJspId("id5");
        // With 2 columns, the ten children below form five rows: email label | email input, empty
        // group | email message, password label | password input, empty group | password message,
        // empty group | submit button.
        __jsp_tag_14.setColumns(ELHelper.createValueExpression("2", int.class, pageContext, functionMapper)
        );
        __jsp_tag_14.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, functionMapper)
        );
        // cellpadding and cellspacing are passed as Strings because they become HTML attributes,
        // while columns and border are ints.
        __jsp_tag_14.setCellpadding(ELHelper.createValueExpression("5", java.lang.String.class, pageContext, functionMapper)
        );
        __jsp_tag_14.setCellspacing(ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_14;
        tag_start_ind_52 = __jsp_tag_14.doStartTag();

        if (tag_start_ind_52 != Tag.SKIP_BODY) {
            try {
                if (tag_start_ind_52 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __out = (ByteWriter) out;
                    __jsp_tag_14.setBodyContent((BodyContent) out);
                    __jsp_tag_14.doInitBody();
                }
                do {
                    __out.write(block10Bytes, block10);
                    // The order of these calls fixes the cell order. Adding or removing one child
                    // shifts every later child into the other column, so the empty groups must
                    // stay paired with the messages and the button.
                    if (writeUsernameLabel(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block12Bytes, block12);
                    if (writeUsernameInput(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block12Bytes, block12);
                    if (writeUsernameGroup(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block12Bytes, block12);
                    if (writeUsernameMessage(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block10Bytes, block10);
                    if (writePasswordLabel(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block12Bytes, block12);
                    if (writePasswordInput(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block12Bytes, block12);
                    if (writePasswordGroup(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block12Bytes, block12);
                    if (writePasswordMessage(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block10Bytes, block10);
                    if (writeButtonGroup(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block12Bytes, block12);
                    if (writeLoginButton(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_14))
                        return true;

                    __out.write(block9Bytes, block9);
                } while (__jsp_tag_14.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
                if (tag_start_ind_52 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __out = (ByteWriter) out;
                }

            }
        }
        if (__jsp_tag_14.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_14);
            return true;
        }
        __jsp_tag_14.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_14);
        __jsp_tag_14.release();
        return false;
    }

    /**
     * Renders a label for the email input. Its visible text comes from a nested OutputTextTag
     * rather than from a value attribute.
     */
    private boolean writeUsernameLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        com.sun.faces.taglib.html_basic.OutputLabelTag __jsp_tag_15 = null;
        int tag_start_ind_69 = 0;

        if (__jsp_tag_15 == null) {
            __jsp_tag_15 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_15);
        }
        __jsp_tag_15.setPageContext(pageContext);
        __jsp_tag_15.setParent(parent);
        __jsp_tag_15.setJspId("id6");
        // Must match the id set on the input in writeUsernameInput and the for of
        // writeUsernameMessage. Renaming one without the others unlinks the label or the message.
        __jsp_tag_15.setFor(ELHelper.createValueExpression("usernameInput", java.lang.String.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_15;
        tag_start_ind_69 = __jsp_tag_15.doStartTag();

        if (tag_start_ind_69 != Tag.SKIP_BODY) {
            try {
                if (tag_start_ind_69 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __out = (ByteWriter) out;
                    __jsp_tag_15.setBodyContent((BodyContent) out);
                    __jsp_tag_15.doInitBody();
                }
                do {
                    __out.write(block11Bytes, block11);
                    // The label tag is the parent of the text, so releasing from the text on
                    // SKIP_PAGE also releases the label, the grid, the form and the view.
                    if (writeUsernameLabelText(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_15))
                        return true;

                    __out.write(block12Bytes, block12);
                } while (__jsp_tag_15.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
                if (tag_start_ind_69 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __out = (ByteWriter) out;
                }

            }
        }
        if (__jsp_tag_15.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_15);
            return true;
        }
        __jsp_tag_15.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_15);
        __jsp_tag_15.release();
        return false;
    }

    /**
     * Renders the label text from bundle key label.email. The field it labels is bound to the
     * controller's username property.
     */
    private boolean writeUsernameLabelText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, OutputLabelTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        OutputTextTag __jsp_tag_16 = null;
        int tag_start_ind_73 = 0;

        if (__jsp_tag_16 == null) {
            __jsp_tag_16 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_16);
        }
        __jsp_tag_16.setPageContext(pageContext);
        __jsp_tag_16.setParent(parent);
        __jsp_tag_16.setJspId("id7");
        // Deferred like the title, so a missing key appears only when the component renders, not
        // while the tag is set up.
        __jsp_tag_16.setValue(ELHelper.createValueExpression("#{bundle['label.email']}", java.lang.Object.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_16;
        tag_start_ind_73 = __jsp_tag_16.doStartTag();
        if (__jsp_tag_16.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_16);
            return true;
        }
        __jsp_tag_16.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_16);
        __jsp_tag_16.release();
        return false;
    }

    /**
     * Renders the email text input bound to the controller's username. Its body holds the length
     * validator.
     */
    private boolean writeUsernameInput(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        com.sun.faces.taglib.html_basic.InputTextTag __jsp_tag_17 = null;
        int tag_start_ind_77 = 0;

        if (__jsp_tag_17 == null) {
            __jsp_tag_17 = new com.sun.faces.taglib.html_basic.InputTextTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_17);
        }
        __jsp_tag_17.setPageContext(pageContext);
        __jsp_tag_17.setParent(parent);
        __jsp_tag_17.setJspId("id8");
        // The literal id is passed through convertType to a String. writeUsernameLabel and
        // writeUsernameMessage refer to it by this exact name.
        __jsp_tag_17.setId((java.lang.String) JspRuntimeUtils.convertType("usernameInput", java.lang.String.class, "id"));
        // Under the standard JSF lifecycle, the submitted text reaches
        // authenticatingPatientController.username only after conversion and validation pass.
        __jsp_tag_17.setValue(ELHelper.createValueExpression("#{authenticatingPatientController.username}", java.lang.Object.class, pageContext, functionMapper)
        );
        // size 20 sets the display width and maxlength 20 stops the browser at 20 characters. The
        // validator's maximum of 20 enforces the same limit on the server.
        __jsp_tag_17.setSize(ELHelper.createValueExpression("20", int.class, pageContext, functionMapper)
        );
        __jsp_tag_17.setMaxlength(ELHelper.createValueExpression("20", int.class, pageContext, functionMapper)
        );
        // With required set to true, an empty submission is rejected with a field message before
        // the length validator would apply.
        __jsp_tag_17.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_17;
        tag_start_ind_77 = __jsp_tag_17.doStartTag();

        if (tag_start_ind_77 != Tag.SKIP_BODY) {
            try {
                if (tag_start_ind_77 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __out = (ByteWriter) out;
                    __jsp_tag_17.setBodyContent((BodyContent) out);
                    __jsp_tag_17.doInitBody();
                }
                do {
                    __out.write(block11Bytes, block11);
                    // The validator is nested so that it attaches to this input. It must stay
                    // inside this input's body to validate the username.
                    if (writeUsernameLengthValidator(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_17))
                        return true;

                    __out.write(block12Bytes, block12);
                } while (__jsp_tag_17.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
                if (tag_start_ind_77 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __out = (ByteWriter) out;
                }

            }
        }
        if (__jsp_tag_17.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_17);
            return true;
        }
        __jsp_tag_17.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_17);
        __jsp_tag_17.release();
        return false;
    }

    /**
     * Attaches a ValidateLengthTag to the email input with limits 1 to 20. Example: "abc" (3
     * characters) passes, and a 21-character value is rejected with a message on usernameInput.
     */
    private boolean writeUsernameLengthValidator(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, InputTextTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        ValidateLengthTag __jsp_tag_18 = null;
        int tag_start_ind_81 = 0;

        if (__jsp_tag_18 == null) {
            __jsp_tag_18 = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_18);
        }
        __jsp_tag_18.setPageContext(pageContext);
        __jsp_tag_18.setParent(parent);
        // Bounds are inclusive Integer expressions. Lowering the maximum below the input's
        // maxlength of 20 would let the browser accept values the server then rejects.
        __jsp_tag_18.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, functionMapper)
        );
        __jsp_tag_18.setMaximum(ELHelper.createValueExpression("20", Integer.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_18;
        tag_start_ind_81 = __jsp_tag_18.doStartTag();

        // Like LoadBundleTag, this handler cannot buffer a body, so a buffered start result is
        // rejected instead of being silently ignored.
        if (tag_start_ind_81 != Tag.SKIP_BODY && tag_start_ind_81 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.ValidateLengthTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jsp_tag_18.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_18);
            return true;
        }
        __jsp_tag_18.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_18);
        __jsp_tag_18.release();
        return false;
    }

    /**
     * Renders an empty PanelGroupTag. Its only role is to fill the left cell of the row whose
     * right cell holds the username message.
     */
    private boolean writeUsernameGroup(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        PanelGroupTag __jsp_tag_21 = null;
        int tag_start_ind_89 = 0;

        if (__jsp_tag_21 == null) {
            __jsp_tag_21 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_21);
        }
        __jsp_tag_21.setPageContext(pageContext);
        __jsp_tag_21.setParent(parent);
        __jsp_tag_21.setJspId("id10");
        jsp_tag_end_eval = __jsp_tag_21;
        tag_start_ind_89 = __jsp_tag_21.doStartTag();
        if (__jsp_tag_21.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_21);
            return true;
        }
        __jsp_tag_21.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_21);
        __jsp_tag_21.release();
        return false;
    }

    /**
     * Renders a MessageTag for usernameInput, showing only that field's errors in the cell to the
     * right of the empty group.
     */
    private boolean writeUsernameMessage(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        MessageTag __jsp_tag_22 = null;
        int tag_start_ind_94 = 0;

        if (__jsp_tag_22 == null) {
            __jsp_tag_22 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_22);
        }
        __jsp_tag_22.setPageContext(pageContext);
        __jsp_tag_22.setParent(parent);
        __jsp_tag_22.setJspId("id11");
        // The for value must equal the input's id. Otherwise this message shows nothing for the
        // email field.
        __jsp_tag_22.setFor(ELHelper.createValueExpression("usernameInput", java.lang.String.class, pageContext, functionMapper)
        );
        __jsp_tag_22.setStyleClass(ELHelper.createValueExpression("error", java.lang.String.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_22;
        tag_start_ind_94 = __jsp_tag_22.doStartTag();
        if (__jsp_tag_22.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_22);
            return true;
        }
        __jsp_tag_22.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_22);
        __jsp_tag_22.release();
        return false;
    }

    /**
     * Renders the password label, which points at passwordInput. Its text comes from a nested
     * OutputTextTag.
     */
    private boolean writePasswordLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        com.sun.faces.taglib.html_basic.OutputLabelTag __jsp_tag_23 = null;
        int tag_start_ind_98 = 0;

        if (__jsp_tag_23 == null) {
            __jsp_tag_23 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_23);
        }
        __jsp_tag_23.setPageContext(pageContext);
        __jsp_tag_23.setParent(parent);
        __jsp_tag_23.setJspId("id12");
        // Must match the id set in writePasswordInput and the for in writePasswordMessage.
        __jsp_tag_23.setFor(ELHelper.createValueExpression("passwordInput", java.lang.String.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_23;
        tag_start_ind_98 = __jsp_tag_23.doStartTag();

        if (tag_start_ind_98 != Tag.SKIP_BODY) {
            try {
                if (tag_start_ind_98 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __out = (ByteWriter) out;
                    __jsp_tag_23.setBodyContent((BodyContent) out);
                    __jsp_tag_23.doInitBody();
                }
                do {
                    __out.write(block11Bytes, block11);
                    if (writePasswordLabelText(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_23))
                        return true;

                    __out.write(block12Bytes, block12);
                } while (__jsp_tag_23.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
                if (tag_start_ind_98 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __out = (ByteWriter) out;
                }

            }
        }
        if (__jsp_tag_23.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_23);
            return true;
        }
        __jsp_tag_23.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_23);
        __jsp_tag_23.release();
        return false;
    }

    /**
     * Renders the password label text from bundle key label.password.
     */
    private boolean writePasswordLabelText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, OutputLabelTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        com.sun.faces.taglib.html_basic.OutputTextTag __jsp_tag_24 = null;
        int tag_start_ind_102 = 0;

        if (__jsp_tag_24 == null) {
            __jsp_tag_24 = new com.sun.faces.taglib.html_basic.OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_24);
        }
        __jsp_tag_24.setPageContext(pageContext);
        __jsp_tag_24.setParent(parent);
        __jsp_tag_24.setJspId("id13");
        __jsp_tag_24.setValue(ELHelper.createValueExpression("#{bundle['label.password']}", java.lang.Object.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_24;
        tag_start_ind_102 = __jsp_tag_24.doStartTag();
        if (__jsp_tag_24.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_24);
            return true;
        }
        __jsp_tag_24.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_24);
        __jsp_tag_24.release();
        return false;
    }

    /**
     * Renders a secret input bound to the controller's password. The browser masks what is typed,
     * and the length validator is nested in its body.
     */
    private boolean writePasswordInput(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        com.sun.faces.taglib.html_basic.InputSecretTag __jsp_tag_25 = null;
        int tag_start_ind_106 = 0;

        if (__jsp_tag_25 == null) {
            __jsp_tag_25 = new com.sun.faces.taglib.html_basic.InputSecretTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_25);
        }
        __jsp_tag_25.setPageContext(pageContext);
        __jsp_tag_25.setParent(parent);
        __jsp_tag_25.setJspId("id14");
        __jsp_tag_25.setId((java.lang.String) JspRuntimeUtils.convertType("passwordInput", java.lang.String.class, "id"));
        __jsp_tag_25.setValue(ELHelper.createValueExpression("#{authenticatingPatientController.password}", java.lang.Object.class, pageContext, functionMapper)
        );
        // The display width is 20 but maxlength is 10, so the box is wider than the longest value
        // allowed. Example: typing 12 characters stops at 10.
        __jsp_tag_25.setSize(ELHelper.createValueExpression("20", int.class, pageContext, functionMapper)
        );
        // Matches the validator maximum of 10, so a longer value submitted by other means still
        // fails validation on the server.
        __jsp_tag_25.setMaxlength(ELHelper.createValueExpression("10", int.class, pageContext, functionMapper)
        );
        __jsp_tag_25.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_25;
        tag_start_ind_106 = __jsp_tag_25.doStartTag();

        if (tag_start_ind_106 != Tag.SKIP_BODY) {
            try {
                if (tag_start_ind_106 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __out = (ByteWriter) out;
                    __jsp_tag_25.setBodyContent((BodyContent) out);
                    __jsp_tag_25.doInitBody();
                }
                do {
                    __out.write(block11Bytes, block11);
                    if (writePasswordLengthValidator(request, response, pageContext, jsp_tag_end_eval, __jsp_tag_25))
                        return true;

                    __out.write(block12Bytes, block12);
                } while (__jsp_tag_25.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            } finally {
                if (tag_start_ind_106 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __out = (ByteWriter) out;
                }

            }
        }
        if (__jsp_tag_25.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_25);
            return true;
        }
        __jsp_tag_25.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_25);
        __jsp_tag_25.release();
        return false;
    }

    /**
     * Attaches a ValidateLengthTag to the password input with inclusive limits 1 and 10. Example:
     * a 10-character password passes and an 11-character one is rejected.
     */
    private boolean writePasswordLengthValidator(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, InputSecretTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        ValidateLengthTag __jsp_tag_26 = null;
        int tag_start_ind_110 = 0;

        if (__jsp_tag_26 == null) {
            __jsp_tag_26 = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_26);
        }
        __jsp_tag_26.setPageContext(pageContext);
        __jsp_tag_26.setParent(parent);
        // Keep these bounds in line with the input's maxlength of 10. A maximum above 10 has no
        // effect for browser input, and one below 10 rejects values the browser allows.
        __jsp_tag_26.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, functionMapper)
        );
        __jsp_tag_26.setMaximum(ELHelper.createValueExpression("10", Integer.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_26;
        tag_start_ind_110 = __jsp_tag_26.doStartTag();

        if (tag_start_ind_110 != Tag.SKIP_BODY && tag_start_ind_110 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.ValidateLengthTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__jsp_tag_26.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_26);
            return true;
        }
        __jsp_tag_26.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_26);
        __jsp_tag_26.release();
        return false;
    }

    /**
     * Renders an empty PanelGroupTag that fills the left cell of the row holding the password
     * message.
     */
    private boolean writePasswordGroup(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        PanelGroupTag __jsp_tag_29 = null;
        int tag_start_ind_118 = 0;

        if (__jsp_tag_29 == null) {
            __jsp_tag_29 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_29);
        }
        __jsp_tag_29.setPageContext(pageContext);
        __jsp_tag_29.setParent(parent);
        __jsp_tag_29.setJspId("id16");
        jsp_tag_end_eval = __jsp_tag_29;
        tag_start_ind_118 = __jsp_tag_29.doStartTag();
        if (__jsp_tag_29.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_29);
            return true;
        }
        __jsp_tag_29.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_29);
        __jsp_tag_29.release();
        return false;
    }

    /**
     * Renders a MessageTag for passwordInput, showing that field's required and length errors.
     */
    private boolean writePasswordMessage(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        MessageTag __jsp_tag_30 = null;
        int tag_start_ind_122 = 0;

        if (__jsp_tag_30 == null) {
            __jsp_tag_30 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_30);
        }
        __jsp_tag_30.setPageContext(pageContext);
        __jsp_tag_30.setParent(parent);
        __jsp_tag_30.setJspId("id17");
        __jsp_tag_30.setFor(ELHelper.createValueExpression("passwordInput", java.lang.String.class, pageContext, functionMapper)
        );
        __jsp_tag_30.setStyleClass(ELHelper.createValueExpression("error", java.lang.String.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_30;
        tag_start_ind_122 = __jsp_tag_30.doStartTag();
        if (__jsp_tag_30.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_30);
            return true;
        }
        __jsp_tag_30.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_30);
        __jsp_tag_30.release();
        return false;
    }

    /**
     * Renders an empty PanelGroupTag that fills the left cell of the last row, placing the submit
     * button in the right column under the inputs.
     */
    private boolean writeButtonGroup(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        PanelGroupTag __jsp_tag_31 = null;
        int tag_start_ind_126 = 0;

        if (__jsp_tag_31 == null) {
            __jsp_tag_31 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_31);
        }
        __jsp_tag_31.setPageContext(pageContext);
        __jsp_tag_31.setParent(parent);
        __jsp_tag_31.setJspId("id18");
        jsp_tag_end_eval = __jsp_tag_31;
        tag_start_ind_126 = __jsp_tag_31.doStartTag();
        if (__jsp_tag_31.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_31);
            return true;
        }
        __jsp_tag_31.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_31);
        __jsp_tag_31.release();
        return false;
    }

    /**
     * Renders the submit button. Its label comes from bundle key button.submit, and clicking it
     * invokes authenticatingPatientController.login.
     */
    private boolean writeLoginButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag jsp_tag_starteval, PanelGridTag parent)
            throws Throwable {
        JspTag jsp_tag_end_eval = jsp_tag_starteval;
        JspWriter out = pageContext.getOut();
        ByteWriter __out = (ByteWriter) out;

        CommandButtonTag __jsp_tag_32 = null;
        int tag_start_ind_130 = 0;

        if (__jsp_tag_32 == null) {
            __jsp_tag_32 = new CommandButtonTag();
            DependencyInjectionHelper.inject(pageContext, __jsp_tag_32);
        }
        __jsp_tag_32.setPageContext(pageContext);
        __jsp_tag_32.setParent(parent);
        __jsp_tag_32.setJspId("id19");
        // A method expression taking no parameters, with an Object expected return. Under the
        // standard JSF lifecycle it is called only after every field passes validation, and its
        // result drives navigation.
        __jsp_tag_32.setAction(ELHelper.createMethodExpression("#{authenticatingPatientController.login}", java.lang.Object.class, new Class[]{}, pageContext, functionMapper)
        );
        __jsp_tag_32.setValue(ELHelper.createValueExpression("#{bundle['button.submit']}", java.lang.Object.class, pageContext, functionMapper)
        );
        jsp_tag_end_eval = __jsp_tag_32;
        tag_start_ind_130 = __jsp_tag_32.doStartTag();
        // The last child of the grid. After it returns false, writePanelGrid writes block9 and
        // checks doAfterBody.
        if (__jsp_tag_32.doEndTag() == Tag.SKIP_PAGE) {
            jsp_tag_end_eval = null;
            releaseTags(pageContext, __jsp_tag_32);
            return true;
        }
        __jsp_tag_32.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_tag_32);
        __jsp_tag_32.release();
        return false;
    }
}
