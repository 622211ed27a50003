/*
 * Serves an HTML login page by writing fixed markup blocks and driving a tree of JSF tag handlers
 * through the classic JSP tag lifecycle. _jspService sets up the page context and writer, then
 * calls renderTag0 to publish the message bundle and renderTag1 to render the view. Each
 * renderTagN creates one handler, sets its attributes and parent, runs doStartTag, then its body
 * (which calls the child renderTag methods in document order), then doEndTag, and finally releases
 * the handler. Every renderTagN returns true when a handler returned SKIP_PAGE, and each caller
 * then returns at once so the whole call chain unwinds without writing more output. Static text is
 * held both as a String and as ISO-8859-1 bytes, and the staleness methods report when the page or
 * its two fragments have changed.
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
 * Runs as the page servlet and implements StaleIndicator so the container can query _isStale.
 */
public final class __login extends JspBase implements StaleIndicator {

    // Walks up the parent chain, destroying and releasing every tag on the way.
    private static void releaseTags(PageContext pageContext, JspTag t) {
        // Held as Object because the chain can mix classic Tag handlers and SimpleTag handlers,
        // which share only the JspTag interface.
        Object o = t;
        // A null tag ends the walk, so passing null releases nothing.
        while (o != null) {
            // Each handler gets its pre-destroy callback before release, the same order the normal
            // path at the end of every renderTagN uses.
            DependencyInjectionHelper.preDestroy(pageContext, o);
            if (o instanceof Tag) {
                Tag tmp = (Tag) o;
                // The parent is read before release() because release is allowed to reset the
                // handler's state, and the walk would lose its next step.
                o = tmp.getParent();
                try {
                    // Failures from release are swallowed so one handler cannot stop its ancestors
                    // from being released, and so an exception already being handled is not
                    // replaced.
                    tmp.release();
                } catch (Exception e) {
                }
            } else {
                // Anything that is not a Tag is treated as a SimpleTag; a JspTag of neither kind
                // would fail this cast with ClassCastException.
                o = ((SimpleTag) o).getParent();
            }
        }
    }

    /**
     * Delegates to the static check with the servlet context, which must implement StaleChecker or
     * the cast throws ClassCastException.
     */
    public boolean _isStale() {
        boolean _stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
        return _stale;
    }

    /**
     * Returns true as soon as any one resource reports stale, checking the page first and then the
     * footer and header fragments; false only when all three pass.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        // Each call passes the path with the same fixed timestamp and labels, so all three
        // resources are compared against one recorded point.
        if (sci.isResourceStale("/login.jsp", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }
        if (sci.isResourceStale("/footer.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }
        if (sci.isResourceStale("/header.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Declared above the block fields on purpose: static initialisers run in textual order, so if
     * this field came after them its "= true" would overwrite a false set by a failed getBytes.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Also has to stay above the blocks: the interned value is not a compile-time constant, so it
     * is still null until this line runs, and getBytes would then throw NullPointerException.
     */
    private static final String originalEncoding = "ISO-8859-1".intern();


    /**
     * Runs once per block during class initialisation; on UnsupportedEncodingException it returns
     * null and clears encodedBytesOk, so class loading continues but the flag records the failure.
     * ISO-8859-1 is a charset every Java platform must support, so this path is not expected to
     * run.
     */
    private static byte[] getBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each text block is paired with its encoded bytes and both are passed to the writer together;
     * block0 and block1 are the blank lines around the bundle and view tags in _jspService.
     */
    private static final String block0 = "\r\n\r\n";
    private static final byte[] block0Bytes = getBytes(block0);

    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = getBytes(block1);

    /**
     * Opens the document and stops inside the stylesheet href; renderTag1 writes the context path
     * right after it, so for a context path of /app the link reads href="/app/stylesheet.css" once
     * block3 follows.
     */
    private static final String block2 = "\r\n\r\n<html>\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
    private static final byte[] block2Bytes = getBytes(block2);

    /**
     * Finishes the stylesheet link and opens the title element, whose text comes from the
     * OutputText handler in renderTag2.
     */
    private static final String block3 = "/stylesheet.css\"/>\r\n    <title>";
    private static final byte[] block3Bytes = getBytes(block3);

    /**
     * Closes title and head, opens the body and the banner table, and stops inside an img src that
     * again receives the context path.
     */
    private static final String block4 = "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#CC3300\" align=left>\r\n            <img src=\"";
    private static final byte[] block4Bytes = getBytes(block4);

    /**
     * Like block4 this ends inside an img src, so every banner image URL is prefixed with the
     * context path written between the blocks.
     */
    private static final String block5 = "/images/physician_top_banner3.gif\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFCC\">\r\n            <img src=\"";
    private static final byte[] block5Bytes = getBytes(block5);

    /**
     * The second banner image carries a fixed 354 by 65 size; the block again stops inside the
     * next img src.
     */
    private static final String block6 = "/images/physician_banner_photo.jpg\"\r\n                 width=\"354\" height=\"65\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFFF\" height=1 colspan=2>\r\n            <img src=\"";
    private static final byte[] block6Bytes = getBytes(block6);

    /**
     * Closes the spacer image and the banner table; the form rendered by renderTag3 follows.
     */
    private static final String block7 = "/images/clear.gif\" width=\"100\" height=\"1\" alt=\"\"\r\n                 border=\"0\">\r\n        </td>\r\n    </tr>\r\n</table>";
    private static final byte[] block7Bytes = getBytes(block7);

    /**
     * Blocks 8 through 12 hold only line breaks and spaces written between child tags inside the
     * form, grid, label and input bodies.
     */
    private static final String block8 = "\r\n    ";
    private static final byte[] block8Bytes = getBytes(block8);

    private static final String block9 = "\r\n\r\n    ";
    private static final byte[] block9Bytes = getBytes(block9);

    private static final String block10 = "\r\n\r\n        ";
    private static final byte[] block10Bytes = getBytes(block10);

    private static final String block11 = "\r\n            ";
    private static final byte[] block11Bytes = getBytes(block11);

    private static final String block12 = "\r\n        ";
    private static final byte[] block12Bytes = getBytes(block12);

    /**
     * Closes body and html; it is written as the last step of the view body, so the document end
     * appears only when that body runs to completion.
     */
    private static final String block13 = "\r\n\r\n</body>\r\n</html>\r\n";
    private static final byte[] block13Bytes = getBytes(block13);

    /**
     * One function mapper shared by every expression this class builds; being static, all requests
     * use the same instance.
     */
    private static JspFunctionMapper fnMapper = JspFunctionMapper.getInstance();

    /**
     * Per-request entry point: prepares the page context and writer, writes the leading
     * whitespace, then renders the bundle tag and the view tag in that order, stopping early if
     * either reports a skipped page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag currentTag = null;
        final Object page = this;
        // Arguments mean no error page URL, a session required, an 8192-byte buffer and autoflush
        // on; every renderTagN later reads its writer back from this context.
        final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        JspWriter out = pageContext.getOut();
        // The cast assumes the container's page writer is a ByteWriter; every block below is
        // written through it as both bytes and text.
        ByteWriter bw = (ByteWriter) out;
        // Tells the writer which encoding the prebuilt byte arrays use and whether they were built
        // at all.
        bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // Kept so the error path can compare the current writer against the page's own writer.
        final JspWriter originalOut = out;
        // Made before any body bytes go out, because a new session may need a cookie header, which
        // can no longer be added once the response is committed.
        request.getSession(true);
        try {
            // Sets UTF-8 HTML before the first block is written, since the content type cannot
            // change after output is committed.
            response.setContentType("text/html; charset=UTF-8");
            // Whitespace around the tag directives is written verbatim, so the response begins
            // with these line breaks ahead of the html element.
            bw.write(block0Bytes, block0);
            // LoadBundle
            bw.write(block0Bytes, block0);
            bw.write(block1Bytes, block1);
            bw.write(block1Bytes, block1);
            bw.write(block0Bytes, block0);
            // Must run before renderTag1: it publishes the bundle under the name bundle, which
            // every #{bundle[...]} expression inside the view looks up. A true result means a
            // handler returned SKIP_PAGE, and returning here leaves the rest of the page
            // unwritten.
            if (renderTag0(request, response, pageContext, currentTag, null)) {
                return;
            }
            // View
            bw.write(block0Bytes, block0);
            // Renders the whole HTML document inside the view; the trailing line breaks after it
            // are written only if no handler skipped the page.
            if (renderTag1(request, response, pageContext, currentTag, null)) {
                return;
            }
            bw.write(block1Bytes, block1);
            bw.write(block1Bytes, block1);
        } catch (Throwable t) {
            // SkipPageException ends the page quietly with whatever was already written; any other
            // throwable is cleaned up and handed to the page context.
            if (!(t instanceof SkipPageException)) {
                while (out != null && out != originalOut) {
                    out = pageContext.popBody();
                }
                releaseTags(pageContext, currentTag);
                // Passes the failure to the page context's standard error handling, which either
                // forwards to an error page or rethrows it to the container.
                pageContext.handlePageException(t);
            }
        }
    }

    /**
     * Creates the LoadBundle handler, points it at the LocalizationResources basename and names
     * the result bundle, runs start and end tag, and returns true only if doEndTag returned
     * SKIP_PAGE.
     */
    private boolean renderTag0(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        LoadBundleTag $jsp0tag0 = null;
        int $jsp0result0 = 0;
        if ($jsp0tag0 == null) {
            /* Creation of LoadBundle */
            $jsp0tag0 = new LoadBundleTag();
            // Injection runs right after construction and before any setter, so injected resources
            // are present when the attributes are applied.
            DependencyInjectionHelper.inject(pageContext, $jsp0tag0);
        }
        $jsp0tag0.setPageContext(pageContext);
        // Only a SimpleTag parent is wrapped in a TagAdapter; any other parent, including the null
        // passed from _jspService, leaves the handler with no parent.
        if (parent instanceof SimpleTag) {
            $jsp0tag0.setParent(new TagAdapter((SimpleTag) parent));
        } else {
            $jsp0tag0.setParent(null);
        }
        // The basename is a literal value expression that the tag evaluates itself, not a value
        // resolved here.
        $jsp0tag0.setBasename(ELHelper.createValueExpression("LocalizationResources", String.class, pageContext, fnMapper));
        // bundle is the variable name that the OutputText and CommandButton expressions in later
        // methods read.
        $jsp0tag0.setVar((String) JspRuntimeUtils.convertType("bundle", String.class, "var"));
        currentTag = $jsp0tag0;
        $jsp0result0 = $jsp0tag0.doStartTag();
        // Guards against a start result of EVAL_BODY_BUFFERED, which this handler cannot honour
        // because it does not implement BodyTag and so cannot receive a BodyContent; any other
        // result continues straight to doEndTag.
        if ($jsp0result0 != Tag.SKIP_BODY && $jsp0result0 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.LoadBundleTag"
                                      + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        int $jsp0elc0 = $jsp0tag0.doEndTag();
        // On SKIP_PAGE the handler and every ancestor are released through releaseTags and true
        // propagates to the caller.
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag0);
            return true;
        }
        // Normal end: pre-destroy then release, and false lets the caller carry on writing.
        currentTag = (JspTag) $jsp0tag0.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag0);
        $jsp0tag0.release();
        return false;
    }

    /**
     * Runs the View handler and writes the whole document in its body: head with stylesheet and
     * title, the banner table, then the form, then the closing tags. The body repeats while
     * doAfterBody returns EVAL_BODY_AGAIN, and a buffered body is pushed before the loop and
     * popped after it.
     */
    private boolean renderTag1(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag, JspTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        // Typed as Object so it can hold either the page writer or a pushed BodyContent; it is
        // cast back to JspWriter for the context-path writes.
        Object out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        ViewTag $jsp0tag1 = null;
        int $jsp0result1 = 0;
        if ($jsp0tag1 == null) {
            /* Creation of View */
            $jsp0tag1 = new ViewTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag1);
        }
        $jsp0tag1.setPageContext(pageContext);
        if (parent instanceof SimpleTag) {
            $jsp0tag1.setParent(new TagAdapter((SimpleTag) parent));
        } else {
            $jsp0tag1.setParent(null);
        }
        // Each handler gets its own jspId (id1 here, idN below); keep them unique when adding
        // tags, since the JSF tag uses it to match the handler to its component across requests.
        $jsp0tag1.setJspId("id1");
        currentTag = $jsp0tag1;
        $jsp0result1 = $jsp0tag1.doStartTag();
        // SKIP_BODY jumps straight to doEndTag, so none of the document markup inside the view is
        // written.
        if ($jsp0result1 != Tag.SKIP_BODY) {
            try {
                if ($jsp0result1 == BodyTag.EVAL_BODY_BUFFERED) {
                    // The BodyContent becomes the page context's current writer, and every child
                    // renderTagN fetches pageContext.getOut() itself, so all nested output lands
                    // in this buffer.
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    $jsp0tag1.setBodyContent((BodyContent) out);
                    $jsp0tag1.doInitBody();
                }
                // A do-while because the body has already been accepted by doStartTag and must run
                // at least once before doAfterBody is asked.
                do {
                    // The context path is written right after this block, evaluated on each write
                    // so every URL follows the deployment path.
                    bw.write(block2Bytes, block2);
                    ((JspWriter) out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    bw.write(block3Bytes, block3);
                    // The title text is rendered by a child whose parent is this view; a true
                    // result propagates a skipped page, and the finally below still pops the
                    // buffer.
                    if (renderTag2(request, response, pageContext, currentTag, $jsp0tag1)) {
                        return true;
                    }
                    // For a context path of /app the next three writes give /app/images/... for
                    // each of the three banner images.
                    bw.write(block4Bytes, block4);
                    ((JspWriter) out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    bw.write(block5Bytes, block5);
                    ((JspWriter) out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    bw.write(block6Bytes, block6);
                    ((JspWriter) out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null));
                    bw.write(block7Bytes, block7);
                    bw.write(block0Bytes, block0);
                    // The form with all inputs sits between the banner table and the closing body
                    // tag.
                    if (renderTag3(request, response, pageContext, currentTag, $jsp0tag1)) {
                        return true;
                    }
                    bw.write(block0Bytes, block0);
                    bw.write(block13Bytes, block13);
                } while ($jsp0tag1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                // Runs on normal exit, on exceptions and on the early return true paths, so the
                // writer stack always goes back to the level it had before the push.
                if ($jsp0result1 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bw = (ByteWriter) out;
                }
            }
        }
        // doEndTag runs after the writer is restored, so anything the view writes at its end goes
        // to the enclosing writer.
        int $jsp0elc0 = $jsp0tag1.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag1);
            return true;
        }
        currentTag = (JspTag) $jsp0tag1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag1);
        $jsp0tag1.release();
        return false;
    }

    /**
     * Writes the page title from bundle key label.pageTitle; the handler has no body here, so the
     * doStartTag result is not consulted.
     */
    private boolean renderTag2(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               ViewTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        OutputTextTag $jsp0tag2 = null;
        int $jsp0result2 = 0;
        if ($jsp0tag2 == null) {
            /* Creation of OutputText */
            $jsp0tag2 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag2);
        }
        $jsp0tag2.setPageContext(pageContext);
        // The parent is the view handler passed in, so the component created by this tag nests
        // under the view.
        $jsp0tag2.setParent(parent);
        $jsp0tag2.setJspId("id2");
        $jsp0tag2.setValue(ELHelper.createValueExpression("#{bundle['label.pageTitle']}", Object.class, pageContext, fnMapper));
        currentTag = $jsp0tag2;
        $jsp0result2 = $jsp0tag2.doStartTag();
        int $jsp0elc0 = $jsp0tag2.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag2);
            return true;
        }
        currentTag = (JspTag) $jsp0tag2.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag2);
        $jsp0tag2.release();
        return false;
    }

    /**
     * Runs the Form handler; its body renders the global message list and then the input grid,
     * with block8, block9 and block1 as whitespace around them.
     */
    private boolean renderTag3(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               ViewTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        FormTag $jsp0tag3 = null;
        int $jsp0result3 = 0;
        if ($jsp0tag3 == null) {
            /* Creation of Form */
            $jsp0tag3 = new FormTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag3);
        }
        $jsp0tag3.setPageContext(pageContext);
        $jsp0tag3.setParent(parent);
        $jsp0tag3.setJspId("id3");
        currentTag = $jsp0tag3;
        $jsp0result3 = $jsp0tag3.doStartTag();
        // The same buffered-body pattern as the view: push on EVAL_BODY_BUFFERED, loop on
        // EVAL_BODY_AGAIN, pop in finally.
        if ($jsp0result3 != Tag.SKIP_BODY) {
            try {
                if ($jsp0result3 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    $jsp0tag3.setBodyContent((BodyContent) out);
                    $jsp0tag3.doInitBody();
                }
                do {
                    // Messages render before the grid so global errors appear above the inputs.
                    bw.write(block8Bytes, block8);
                    // MessagesTag
                    if (renderTag4(request, response, pageContext, currentTag, $jsp0tag3)) {
                        return true;
                    }
                    bw.write(block9Bytes, block9);
                    // PanelGridTag
                    if (renderTag5(request, response, pageContext, currentTag, $jsp0tag3)) {
                        return true;
                    }
                    bw.write(block1Bytes, block1);
                } while ($jsp0tag3.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if ($jsp0result3 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bw = (ByteWriter) out;
                }
            }
        }
        int $jsp0elc0 = $jsp0tag3.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag3);
            return true;
        }
        currentTag = (JspTag) $jsp0tag3.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag3);
        $jsp0tag3.release();
        return false;
    }

    /**
     * Renders the message list; globalOnly true limits it to messages not bound to a component, so
     * field errors appear only through the per-field Message tags in the grid, and the error style
     * class is applied.
     */
    private boolean renderTag4(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               FormTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        MessagesTag $jsp0tag4 = null;
        int $jsp0result4 = 0;
        if ($jsp0tag4 == null) {
            /* Creation of Messages */
            $jsp0tag4 = new MessagesTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag4);
        }
        $jsp0tag4.setPageContext(pageContext);
        $jsp0tag4.setParent(parent);
        $jsp0tag4.setJspId("id4");
        // Boolean and string attributes are literal value expressions converted to the type given
        // as the second argument.
        $jsp0tag4.setGlobalOnly(ELHelper.createValueExpression("true", boolean.class, pageContext, fnMapper));
        $jsp0tag4.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, fnMapper));
        currentTag = $jsp0tag4;
        $jsp0result4 = $jsp0tag4.doStartTag();
        int $jsp0elc0 = $jsp0tag4.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag4);
            return true;
        }
        currentTag = (JspTag) $jsp0tag4.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag4);
        $jsp0tag4.release();
        return false;
    }

    /**
     * Runs the PanelGrid with two columns, border 0, padding 5 and spacing 3. Its ten children
     * fill the grid row by row: email label and username field; empty group and username message;
     * password label and password field; empty group and password message; empty group and submit
     * button.
     */
    private boolean renderTag5(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               FormTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        PanelGridTag $jsp0tag5 = null;
        int $jsp0result5 = 0;
        if ($jsp0tag5 == null) {
            /* Creation of PanelGrid */
            $jsp0tag5 = new PanelGridTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag5);
        }
        $jsp0tag5.setPageContext(pageContext);
        $jsp0tag5.setParent(parent);
        $jsp0tag5.setJspId("id5");
        $jsp0tag5.setColumns(ELHelper.createValueExpression("2", int.class, pageContext, fnMapper));
        $jsp0tag5.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, fnMapper));
        // Cellpadding and cellspacing use String expressions while columns and border use int,
        // each matching the type its setter expects.
        $jsp0tag5.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, fnMapper));
        $jsp0tag5.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, fnMapper));
        currentTag = $jsp0tag5;
        $jsp0result5 = $jsp0tag5.doStartTag();
        if ($jsp0result5 != Tag.SKIP_BODY) {
            try {
                if ($jsp0result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    $jsp0tag5.setBodyContent((BodyContent) out);
                    $jsp0tag5.doInitBody();
                }
                do {
                    // The child calls below must stay in this order, because the grid assigns
                    // cells by position; moving or removing one shifts every later cell into the
                    // other column.
                    bw.write(block10Bytes, block10);
                    // OutputLabel
                    if (renderTag6(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                    // InputText
                    if (renderTag8(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                    // PanelGroup
                    if (renderTag10(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                    // Message
                    if (renderTag11(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    // block10 marks the start of each new row pair in the markup, while block12
                    // separates cells within it.
                    bw.write(block10Bytes, block10);
                    // OutputLabel
                    if (renderTag12(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                    // InputSecret
                    if (renderTag14(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                    // PanelGroup
                    if (renderTag16(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                    // Message
                    if (renderTag17(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block10Bytes, block10);
                    // PanelGroup
                    if (renderTag18(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                    // CommandButton
                    if (renderTag19(request, response, pageContext, currentTag, $jsp0tag5)) {
                        return true;
                    }
                    bw.write(block9Bytes, block9);
                } while ($jsp0tag5.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if ($jsp0result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bw = (ByteWriter) out;
                }
            }
        }
        int $jsp0elc0 = $jsp0tag5.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag5);
            return true;
        }
        currentTag = (JspTag) $jsp0tag5.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag5);
        $jsp0tag5.release();
        return false;
    }

    /**
     * Label for the username field; for names usernameInput, the id set on the input in
     * renderTag8, and its text comes from the nested OutputText in renderTag7.
     */
    private boolean renderTag6(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        OutputLabelTag $jsp0tag6 = null;
        int $jsp0result6 = 0;
        if ($jsp0tag6 == null) {
            /* Creation of OutputLabel */
            $jsp0tag6 = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag6);
        }
        $jsp0tag6.setPageContext(pageContext);
        $jsp0tag6.setParent(parent);
        $jsp0tag6.setJspId("id6");
        $jsp0tag6.setFor(ELHelper.createValueExpression("usernameInput", String.class, pageContext, fnMapper));
        currentTag = $jsp0tag6;
        $jsp0result6 = $jsp0tag6.doStartTag();
        if ($jsp0result6 != Tag.SKIP_BODY) {
            try {
                if ($jsp0result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    $jsp0tag6.setBodyContent((BodyContent) out);
                    $jsp0tag6.doInitBody();
                }
                do {
                    // The label text is rendered inside the label's body, so a buffered label
                    // receives it in its own BodyContent.
                    bw.write(block11Bytes, block11);
                    // OutputText
                    if (renderTag7(request, response, pageContext, currentTag, $jsp0tag6)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                } while ($jsp0tag6.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if ($jsp0result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bw = (ByteWriter) out;
                }
            }
        }
        int $jsp0elc0 = $jsp0tag6.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag6);
            return true;
        }
        currentTag = (JspTag) $jsp0tag6.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag6);
        $jsp0tag6.release();
        return false;
    }

    /**
     * Label text from bundle key label.email; its parent is the label handler, so the text nests
     * inside the label.
     */
    private boolean renderTag7(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               OutputLabelTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        OutputTextTag $jsp0tag7 = null;
        int $jsp0result7 = 0;
        if ($jsp0tag7 == null) {
            /* Creation of OutputText */
            $jsp0tag7 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag7);
        }
        $jsp0tag7.setPageContext(pageContext);
        $jsp0tag7.setParent(parent);
        $jsp0tag7.setJspId("id7");
        $jsp0tag7.setValue(ELHelper.createValueExpression("#{bundle['label.email']}", Object.class, pageContext, fnMapper));
        currentTag = $jsp0tag7;
        $jsp0result7 = $jsp0tag7.doStartTag();
        int $jsp0elc0 = $jsp0tag7.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag7);
            return true;
        }
        currentTag = (JspTag) $jsp0tag7.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag7);
        $jsp0tag7.release();
        return false;
    }

    /**
     * Username field bound to authenticationController.username; required, 20 characters wide and
     * limited to 20 characters in the browser, with a nested length validator of 1 to 20.
     */
    private boolean renderTag8(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        InputTextTag $jsp0tag8 = null;
        int $jsp0result8 = 0;
        if ($jsp0tag8 == null) {
            /* Creation of InputText */
            $jsp0tag8 = new InputTextTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag8);
        }
        $jsp0tag8.setPageContext(pageContext);
        $jsp0tag8.setParent(parent);
        $jsp0tag8.setJspId("id8");
        // The explicit id usernameInput is what the label in renderTag6 and the message in
        // renderTag11 refer to; renaming it means changing both.
        $jsp0tag8.setId((String) JspRuntimeUtils.convertType("usernameInput", String.class, "id"));
        $jsp0tag8.setValue(ELHelper.createValueExpression("#{authenticationController.username}", Object.class, pageContext, fnMapper));
        $jsp0tag8.setSize(ELHelper.createValueExpression("20", int.class, pageContext, fnMapper));
        $jsp0tag8.setMaxlength(ELHelper.createValueExpression("20", int.class, pageContext, fnMapper));
        // Marks the field required, so an empty username yields a message shown by the Message tag
        // for usernameInput.
        $jsp0tag8.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, fnMapper));
        currentTag = $jsp0tag8;
        $jsp0result8 = $jsp0tag8.doStartTag();
        if ($jsp0result8 != Tag.SKIP_BODY) {
            try {
                if ($jsp0result8 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    $jsp0tag8.setBodyContent((BodyContent) out);
                    $jsp0tag8.doInitBody();
                }
                do {
                    // The validator is rendered inside the input's body, which is how it gets
                    // attached to that input rather than to the grid.
                    bw.write(block11Bytes, block11);
                    // ValidateLength
                    if (renderTag9(request, response, pageContext, currentTag, $jsp0tag8)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                } while ($jsp0tag8.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if ($jsp0result8 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bw = (ByteWriter) out;
                }
            }
        }
        int $jsp0elc0 = $jsp0tag8.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag8);
            return true;
        }
        currentTag = (JspTag) $jsp0tag8.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag8);
        $jsp0tag8.release();
        return false;
    }

    /**
     * Attaches a length validator to the parent input: values of 1 to 20 characters pass, so a
     * 21-character username, possible only if the browser limit is bypassed, produces a validation
     * message.
     */
    private boolean renderTag9(ServletRequest request, ServletResponse response,
                               PageContext pageContext, JspTag activeTag,
                               InputTextTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        ValidateLengthTag $jsp0tag9 = null;
        int $jsp0result9 = 0;
        if ($jsp0tag9 == null) {
            /* Creation of ValidateLength */
            $jsp0tag9 = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag9);
        }
        $jsp0tag9.setPageContext(pageContext);
        $jsp0tag9.setParent(parent);
        // The bounds use Integer expressions, unlike the int expressions used for the input's size
        // and maxlength.
        $jsp0tag9.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, fnMapper));
        $jsp0tag9.setMaximum(ELHelper.createValueExpression("20", Integer.class, pageContext, fnMapper));
        currentTag = $jsp0tag9;
        $jsp0result9 = $jsp0tag9.doStartTag();
        if ($jsp0result9 != Tag.SKIP_BODY && $jsp0result9 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.ValidateLengthTag"
                                      + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        int $jsp0elc0 = $jsp0tag9.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag9);
            return true;
        }
        currentTag = (JspTag) $jsp0tag9.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag9);
        $jsp0tag9.release();
        return false;
    }

    /**
     * Empty panel group that fills the first column, so the username message from renderTag11
     * lands in the second column under the field.
     */
    private boolean renderTag10(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        PanelGroupTag $jsp0tag10 = null;
        int $jsp0result10 = 0;
        if ($jsp0tag10 == null) {
            /* Creation of PanelGroup */
            $jsp0tag10 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag10);
        }
        $jsp0tag10.setPageContext(pageContext);
        $jsp0tag10.setParent(parent);
        $jsp0tag10.setJspId("id10");
        currentTag = $jsp0tag10;
        $jsp0result10 = $jsp0tag10.doStartTag();
        int $jsp0elc0 = $jsp0tag10.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag10);
            return true;
        }
        currentTag = (JspTag) $jsp0tag10.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag10);
        $jsp0tag10.release();
        return false;
    }

    /**
     * Shows only messages attached to usernameInput, styled with the error class.
     */
    private boolean renderTag11(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        MessageTag $jsp0tag11 = null;
        int $jsp0result11 = 0;
        if ($jsp0tag11 == null) {
            /* Creation of Message */
            $jsp0tag11 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag11);
        }
        $jsp0tag11.setPageContext(pageContext);
        $jsp0tag11.setParent(parent);
        $jsp0tag11.setJspId("id11");
        $jsp0tag11.setFor(ELHelper.createValueExpression("usernameInput", String.class, pageContext, fnMapper));
        $jsp0tag11.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, fnMapper));
        currentTag = $jsp0tag11;
        $jsp0result11 = $jsp0tag11.doStartTag();
        int $jsp0elc0 = $jsp0tag11.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag11);
            return true;
        }
        currentTag = (JspTag) $jsp0tag11.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag11);
        $jsp0tag11.release();
        return false;
    }

    /**
     * Label for passwordInput, with its text supplied by renderTag13.
     */
    private boolean renderTag12(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        OutputLabelTag $jsp0tag12 = null;
        int $jsp0result12 = 0;
        if ($jsp0tag12 == null) {
            /* Creation of OutputLabel */
            $jsp0tag12 = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag12);
        }
        $jsp0tag12.setPageContext(pageContext);
        $jsp0tag12.setParent(parent);
        $jsp0tag12.setJspId("id12");
        $jsp0tag12.setFor(ELHelper.createValueExpression("passwordInput", String.class, pageContext, fnMapper));
        currentTag = $jsp0tag12;
        $jsp0result12 = $jsp0tag12.doStartTag();
        if ($jsp0result12 != Tag.SKIP_BODY) {
            try {
                if ($jsp0result12 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    $jsp0tag12.setBodyContent((BodyContent) out);
                    $jsp0tag12.doInitBody();
                }
                do {
                    bw.write(block11Bytes, block11);
                    // OutputText
                    if (renderTag13(request, response, pageContext, currentTag, $jsp0tag12)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                } while ($jsp0tag12.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if ($jsp0result12 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bw = (ByteWriter) out;
                }
            }
        }
        int $jsp0elc0 = $jsp0tag12.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag12);
            return true;
        }
        currentTag = (JspTag) $jsp0tag12.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag12);
        $jsp0tag12.release();
        return false;
    }

    /**
     * Label text from bundle key label.password, nested inside the label handler passed as parent.
     */
    private boolean renderTag13(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                OutputLabelTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        OutputTextTag $jsp0tag13 = null;
        int $jsp0result13 = 0;
        if ($jsp0tag13 == null) {
            /* Creation of OutputText */
            $jsp0tag13 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag13);
        }
        $jsp0tag13.setPageContext(pageContext);
        $jsp0tag13.setParent(parent);
        $jsp0tag13.setJspId("id13");
        $jsp0tag13.setValue(ELHelper.createValueExpression("#{bundle['label.password']}", Object.class, pageContext, fnMapper));
        currentTag = $jsp0tag13;
        $jsp0result13 = $jsp0tag13.doStartTag();
        int $jsp0elc0 = $jsp0tag13.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag13);
            return true;
        }
        currentTag = (JspTag) $jsp0tag13.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag13);
        $jsp0tag13.release();
        return false;
    }

    /**
     * Password field bound to authenticationController.password and rendered as a masked input; 20
     * characters wide but limited to 10, matching the 1 to 10 validator in renderTag15.
     */
    private boolean renderTag14(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        InputSecretTag $jsp0tag14 = null;
        int $jsp0result14 = 0;
        if ($jsp0tag14 == null) {
            /* Creation of InputSecret */
            $jsp0tag14 = new InputSecretTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag14);
        }
        $jsp0tag14.setPageContext(pageContext);
        $jsp0tag14.setParent(parent);
        $jsp0tag14.setJspId("id14");
        // The id passwordInput is referenced by the label in renderTag12 and the message in
        // renderTag17.
        $jsp0tag14.setId((String) JspRuntimeUtils.convertType("passwordInput", String.class, "id"));
        $jsp0tag14.setValue(ELHelper.createValueExpression("#{authenticationController.password}", Object.class, pageContext, fnMapper));
        $jsp0tag14.setSize(ELHelper.createValueExpression("20", int.class, pageContext, fnMapper));
        $jsp0tag14.setMaxlength(ELHelper.createValueExpression("10", int.class, pageContext, fnMapper));
        $jsp0tag14.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, fnMapper));
        currentTag = $jsp0tag14;
        $jsp0result14 = $jsp0tag14.doStartTag();
        if ($jsp0result14 != Tag.SKIP_BODY) {
            try {
                if ($jsp0result14 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    $jsp0tag14.setBodyContent((BodyContent) out);
                    $jsp0tag14.doInitBody();
                }
                do {
                    // As with the username field, the validator is rendered in this input's body
                    // so it attaches to the password input.
                    bw.write(block11Bytes, block11);
                    // ValidateLength
                    if (renderTag15(request, response, pageContext, currentTag, $jsp0tag14)) {
                        return true;
                    }
                    bw.write(block12Bytes, block12);
                } while ($jsp0tag14.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if ($jsp0result14 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bw = (ByteWriter) out;
                }
            }
        }
        int $jsp0elc0 = $jsp0tag14.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag14);
            return true;
        }
        currentTag = (JspTag) $jsp0tag14.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag14);
        $jsp0tag14.release();
        return false;
    }

    /**
     * Length validator for the password: 1 to 10 characters. Keep its maximum in step with the
     * maxlength of 10 set in renderTag14, or the browser and server limits disagree.
     */
    private boolean renderTag15(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                InputSecretTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        ValidateLengthTag $jsp0tag15 = null;
        int $jsp0result15 = 0;
        if ($jsp0tag15 == null) {
            /* Creation of ValidateLength */
            $jsp0tag15 = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag15);
        }
        $jsp0tag15.setPageContext(pageContext);
        $jsp0tag15.setParent(parent);
        $jsp0tag15.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, fnMapper));
        $jsp0tag15.setMaximum(ELHelper.createValueExpression("10", Integer.class, pageContext, fnMapper));
        currentTag = $jsp0tag15;
        $jsp0result15 = $jsp0tag15.doStartTag();
        if ($jsp0result15 != Tag.SKIP_BODY && $jsp0result15 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.ValidateLengthTag"
                                      + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        int $jsp0elc0 = $jsp0tag15.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag15);
            return true;
        }
        currentTag = (JspTag) $jsp0tag15.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag15);
        $jsp0tag15.release();
        return false;
    }

    /**
     * Placeholder in the first column so the password message from renderTag17 sits under the
     * password field.
     */
    private boolean renderTag16(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        PanelGroupTag $jsp0tag16 = null;
        int $jsp0result16 = 0;
        if ($jsp0tag16 == null) {
            /* Creation of PanelGroup */
            $jsp0tag16 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag16);
        }
        $jsp0tag16.setPageContext(pageContext);
        $jsp0tag16.setParent(parent);
        $jsp0tag16.setJspId("id16");
        currentTag = $jsp0tag16;
        $jsp0result16 = $jsp0tag16.doStartTag();
        int $jsp0elc0 = $jsp0tag16.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag16);
            return true;
        }
        currentTag = (JspTag) $jsp0tag16.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag16);
        $jsp0tag16.release();
        return false;
    }

    /**
     * Shows only messages attached to passwordInput, styled with the error class.
     */
    private boolean renderTag17(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        MessageTag $jsp0tag17 = null;
        int $jsp0result17 = 0;
        if ($jsp0tag17 == null) {
            /* Creation of Message */
            $jsp0tag17 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag17);
        }
        $jsp0tag17.setPageContext(pageContext);
        $jsp0tag17.setParent(parent);
        $jsp0tag17.setJspId("id17");
        $jsp0tag17.setFor(ELHelper.createValueExpression("passwordInput", String.class, pageContext, fnMapper));
        $jsp0tag17.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, fnMapper));
        currentTag = $jsp0tag17;
        $jsp0result17 = $jsp0tag17.doStartTag();
        int $jsp0elc0 = $jsp0tag17.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag17);
            return true;
        }
        currentTag = (JspTag) $jsp0tag17.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag17);
        $jsp0tag17.release();
        return false;
    }

    /**
     * Placeholder that fills the first column of the last row, putting the submit button in the
     * second column.
     */
    private boolean renderTag18(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        PanelGroupTag $jsp0tag18 = null;
        int $jsp0result18 = 0;
        if ($jsp0tag18 == null) {
            /* Creation of PanelGroup */
            $jsp0tag18 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag18);
        }
        $jsp0tag18.setPageContext(pageContext);
        $jsp0tag18.setParent(parent);
        $jsp0tag18.setJspId("id18");
        currentTag = $jsp0tag18;
        $jsp0result18 = $jsp0tag18.doStartTag();
        int $jsp0elc0 = $jsp0tag18.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag18);
            return true;
        }
        currentTag = (JspTag) $jsp0tag18.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag18);
        $jsp0tag18.release();
        return false;
    }

    /**
     * Submit button labelled from bundle key button.submit; its action is a method expression for
     * authenticationController.login, which JSF invokes when the form is posted back.
     */
    private boolean renderTag19(ServletRequest request, ServletResponse response,
                                PageContext pageContext, JspTag activeTag,
                                PanelGridTag parent)
            throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;
        CommandButtonTag $jsp0tag19 = null;
        int $jsp0result19 = 0;
        if ($jsp0tag19 == null) {
            /* Creation of CommandButton */
            $jsp0tag19 = new CommandButtonTag();
            DependencyInjectionHelper.inject(pageContext, $jsp0tag19);
        }
        $jsp0tag19.setPageContext(pageContext);
        $jsp0tag19.setParent(parent);
        $jsp0tag19.setJspId("id19");
        // The empty Class array declares a method with no parameters, and the Object return type
        // lets the action return any outcome value.
        $jsp0tag19.setAction(ELHelper.createMethodExpression("#{authenticationController.login}", Object.class, new Class[]{}, pageContext, fnMapper));
        $jsp0tag19.setValue(ELHelper.createValueExpression("#{bundle['button.submit']}", Object.class, pageContext, fnMapper));
        currentTag = $jsp0tag19;
        $jsp0result19 = $jsp0tag19.doStartTag();
        int $jsp0elc0 = $jsp0tag19.doEndTag();
        if ($jsp0elc0 == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            currentTag = null;
            releaseTags(pageContext, $jsp0tag19);
            return true;
        }
        currentTag = (JspTag) $jsp0tag19.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, $jsp0tag19);
        $jsp0tag19.release();
        return false;
    }
}
