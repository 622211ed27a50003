/*
 * Renders the patient's record detail page. The page is a fixed HTML shell with the stylesheet and
 * banner, a toolbar form that names the signed-in patient and offers profile and logout buttons, a
 * breadcrumb form that links back to the record summary, and a two-column grid showing one
 * record's date, symptoms, vital signs, notes, diagnosis and prescriptions. _jspService writes
 * literal markup and then calls one private render method per tag. Each render method creates its
 * JSF tag, sets its attributes, runs doStartTag, writes its body by calling its children's render
 * methods in document order, and then runs doEndTag and releases the tag. A render method returns
 * true only when a tag's doEndTag answered SKIP_PAGE; every caller returns true at once on that
 * answer, so nothing more of the page is written. The message bundle must be loaded before the
 * view is rendered, because nearly every label reads it under the name bundle.
 */
package jsp_servlet._patient;

import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.DataTableTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ConvertDateTimeTag;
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
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implementing StaleIndicator lets the container ask, through _isStale, whether the page or any
 * fragment it includes has changed; JspBase supplies the servlet life cycle around _jspService.
 * Every tag handler lives in a local variable of its render method. Concurrent requests therefore
 * share only the static fields, which are all assigned once during class initialisation.
 */
public final class __viewrecorddetail extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up through its ancestors and, for each one, runs the injection
     * helper's pre-destroy hook and then release(). A SKIP_PAGE deep in the tree therefore frees
     * every enclosing tag as well as the one that answered. When the start tag is null, the loop
     * body never runs. The walk stops where a parent is null; the view and bundle tags are the
     * only tags here whose parent is set to null.
     */
    private static void releaseTags(PageContext pageContext, JspTag activeTag) {
      JspTag currentTag = activeTag;
      while (currentTag != null) {
        DependencyInjectionHelper.preDestroy(pageContext, currentTag);
        if (currentTag instanceof Tag) {
          Tag jspTag = (Tag) currentTag;
          // The parent is read before release(), so the next step of the walk is already held even
          // if release() clears the tag's own fields.
          currentTag = jspTag.getParent();
          try {
            // A failure inside one tag's release() is swallowed, so the walk still reaches the
            // remaining ancestors. A failure from preDestroy is not caught and propagates to the
            // caller.
            jspTag.release();
          } catch (Exception e) {
            // ignore
          }
        } else {
          // Any JspTag that is not a classic Tag is cast to SimpleTag. A tag of neither kind would
          // raise ClassCastException here.
          currentTag = ((SimpleTag)currentTag).getParent();
        }
      }
    }

    /**
     * Casts the servlet context to StaleChecker and delegates to the static check. The context
     * must implement that interface, or the cast throws ClassCastException. The method returns
     * true as soon as any tracked resource is reported as changed.
     */
    public boolean _isStale() {
      boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
      return _stale;
    }


    /**
     * Checks the page itself first and then each of its four included fragments. Every check uses
     * the same recorded timestamp, release string and time-zone name. The first stale answer
     * returns true without checking the rest. An include added to the page needs a matching check
     * here, because a fragment that is not listed is never asked about.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        if (sci.isResourceStale(
            "/patient/viewRecordDetail.jsp",
            1323277494000l,
            "12.1.1.0",
            "America/Los_Angeles")) {
                return true;
            }
        if (sci.isResourceStale(
            "/patientHeader.fragment",
            1323277494000l,
            "12.1.1.0",
            "America/Los_Angeles")) {
                return true;
            }
        if (sci.isResourceStale(
            "/footer.fragment",
            1323277494000l,
            "12.1.1.0",
            "America/Los_Angeles")) {
                return true;
            }
        if (sci.isResourceStale(
            "/header.fragment",
            1323277494000l,
            "12.1.1.0",
            "America/Los_Angeles")) {
                return true;
            }
        if (sci.isResourceStale(
            "/patient/toolbar.fragment",
            1323277494000l,
            "12.1.1.0",
            "America/Los_Angeles")) {
                return true;
            }
        // Reached only when all five resources answered that they are current.
        return false;
    }

    /**
     * Cleared by toBytes if encoding a literal ever fails. _jspService hands this flag to the
     * writer, together with the charset name, on every request. It changes only during class
     * initialisation, before any request can read it.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Every literal chunk below is encoded with this charset. The chunks contain only ASCII
     * characters, whose ISO-8859-1 bytes are the same as their UTF-8 bytes, so they agree with the
     * UTF-8 content type the page declares.
     */
    private final static String originalEncoding = "ISO-8859-1".intern();
    private final static String blankLines = "\r\n\r\n";
    /**
     * Encodes one literal chunk. On UnsupportedEncodingException it records the failure and
     * returns null instead of throwing, so class initialisation cannot fail here. ISO-8859-1 is a
     * charset every Java platform must support, so the null path is not expected in practice.
     */
    private static byte[] toBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        }
        catch(UnsupportedEncodingException ex) {
            encodedBytesOk = false;
        }
        return null;
    }
    /**
     * Each literal is held twice, as text and as bytes, and the writer always receives both.
     * Static fields initialise in declaration order, so originalEncoding and encodedBytesOk must
     * stay above the first toBytes call; moving them below would run toBytes before the charset
     * name is assigned.
     */
    private final static byte[] blankLinesBytes = toBytes(blankLines);
    private final static String newline = "\r\n";
    private final static byte[] newlineBytes = toBytes(newline);
    /**
     * Opens the document and stops inside the stylesheet's href. The request's context path is
     * written between this chunk and the next, so for a context path of /app the link becomes
     * /app/stylesheet.css. For an application at the server root, the context path is empty and
     * the link is /stylesheet.css.
     */
    private final static String htmlHead = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
    private final static byte[] htmlHeadBytes = toBytes(htmlHead);
    /**
     * Finishes the stylesheet link and opens the title element. The page-title component writes
     * its text between this chunk and headClose.
     */
    private final static String stylesheetLink = "/stylesheet.css\"/>\r\n    <title>";
    private final static byte[] stylesheetLinkBytes = toBytes(stylesheetLink);
    /**
     * Closes the title and head and opens the body. Everything written after it, up to pageEnd, is
     * inside the body element.
     */
    private final static String headClose = "</title>\r\n</head>\r\n\r\n<body>\r\n";
    private final static byte[] headCloseBytes = toBytes(headClose);
    /**
     * Opens the banner table and stops inside the first image's src attribute. The full banner is
     * written as: this chunk, the context path, bannerMiddle, the context path again, then
     * bannerEnd.
     */
    private final static String bannerStart = "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#006666\" align=left>\r\n            <img src=\"";
    private final static byte[] bannerStartBytes = toBytes(bannerStart);
    /**
     * Ends the first image path, opens the second row's cell and stops inside the next src
     * attribute, ready for the second context path.
     */
    private final static String bannerMiddle = "/images/patient_top_banner3.gif\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#E9F4F0\">\r\n            <img src=\"";
    private final static byte[] bannerMiddleBytes = toBytes(bannerMiddle);
    /**
     * Ends the second image path and closes the banner table. The image paths are fixed under
     * /images below the context path.
     */
    private final static String bannerEnd = "/images/patient_banner_photo.jpg\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n</table>";
    private final static byte[] bannerEndBytes = toBytes(bannerEnd);
    /**
     * The indent chunks are a line break followed by four, eight, twelve or sixteen spaces, for
     * indent1 through indent4. The blank variants add an empty line before the indent. They only
     * set where child tags start in the HTML source.
     */
    private final static String indent1 = "\r\n    ";
    private final static byte[] indent1Bytes = toBytes(indent1);
    private final static String indent2 = "\r\n        ";
    private final static byte[] indent2Bytes = toBytes(indent2);
    private final static String indent3 = "\r\n            ";
    private final static byte[] indent3Bytes = toBytes(indent3);
    private final static String blankIndent1 = "\r\n\r\n    ";
    private final static byte[] blankIndent1Bytes = toBytes(blankIndent1);
    /**
     * Written between the breadcrumb form and the record grid: blank lines with two br elements.
     */
    private final static String breaks = "\r\n\r\n<br/>\r\n<br/>\r\n\r\n";
    private final static byte[] breaksBytes = toBytes(breaks);
    private final static String blankIndent2 = "\r\n\r\n        ";
    private final static byte[] blankIndent2Bytes = toBytes(blankIndent2);
    private final static String indent4 = "\r\n                ";
    private final static byte[] indent4Bytes = toBytes(indent4);
    /**
     * Written after the record grid and before the closing body and html tags.
     */
    private final static String trailingBlank = "\r\n\r\n\r\n";
    private final static byte[] trailingBlankBytes = toBytes(trailingBlank);
    /**
     * The last text written inside the view tag's body. It closes the body and html elements after
     * the record grid.
     */
    private final static String pageEnd = "\r\n\r\n</body>\r\n</html>  \r\n";
    private final static byte[] pageEndBytes = toBytes(pageEnd);
    /**
     * A single mapper is shared by every value and method expression created in this class. None
     * of the expressions on this page call EL functions.
     */
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();


    /**
     * Handles every request. It sets up the page context, writes leading whitespace, loads the
     * message bundle and then renders the view, which holds the whole HTML document. If either
     * render call reports SKIP_PAGE, the method returns straight away and the trailing line breaks
     * are not written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // declare and initialize variables
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag _activeTag = null;
        Object page = this;
        // Obtains the page context with no error page URL, a session required, an 8192-byte output
        // buffer and auto-flush on. Output that reaches 8192 bytes is flushed to the client
        // instead of raising a buffer overflow. After the first flush the response is committed,
        // and headers can no longer change.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

        JspWriter out;

        // The header here and setContentType below both name UTF-8. Both are set before any text
        // is written, so they go out with the response headers.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");

        // The page writer is cast to WebLogic's ByteWriter here and at every literal write below;
        // any other writer type would fail the cast. It is told which charset the byte arrays were
        // encoded with and whether that encoding succeeded.
        out = pageContext.getOut();
        ((weblogic.servlet.jsp.ByteWriter) out).setInitCharacterEncoding(originalEncoding, encodedBytesOk);

        // Captured so the error path can compare the local writer against the page's own writer.
        JspWriter originalOut = out;
        // Creates an HTTP session if the request has none. The toolbar later reads the signed-in
        // user from session scope under the key user.
        request.getSession(true);

        try {

            // Sets the same UTF-8 content type through the response API, still before any body
            // text is written.
            response.setContentType("text/html; charset=UTF-8");

            // Write text
            ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);

            ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);

            ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);


            ((weblogic.servlet.jsp.ByteWriter)out).write(newlineBytes, newline);

            ((weblogic.servlet.jsp.ByteWriter)out).write(newlineBytes, newline);

            ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);


            // The bundle must be loaded before the view is rendered, because every #{bundle[...]}
            // label inside the view looks up this name. A true result means a tag answered
            // SKIP_PAGE, so the page ends here.
            if(this.renderLoadBundle(request, response, pageContext, _activeTag, null)) return;

            ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);

            // Renders the whole HTML document inside the JSF view: head, banner, both forms and
            // the record grid. It returns true on SKIP_PAGE, in which case nothing after this call
            // is written.
            if(this.renderView(request, response, pageContext, _activeTag, null)) return;

            ((weblogic.servlet.jsp.ByteWriter)out).write(newlineBytes, newline);

            ((weblogic.servlet.jsp.ByteWriter)out).write(newlineBytes, newline);

        } catch (Throwable t) {
            // SkipPageException is the standard signal to stop a page quietly, so it is swallowed
            // without any cleanup. Any other failure goes through the cleanup below and is then
            // passed to the page context's error handling.
            if (!(t instanceof SkipPageException)) {
                    // pop all other bodies, if any
                    while (out != null && out != originalOut) {
                        // Pops body writers from the page context until the local writer is back
                        // to the one captured at the start of the method.
                        out = pageContext.popBody();
                    }

                releaseTags(pageContext, _activeTag);

                // No error page URL was given when the page context was created, so the failure is
                // reported through the container's standard error handling.
                pageContext.handlePageException(t);
            }
        }
    }


    //
    // LoadBundle (var bundle)
    //
    private boolean renderLoadBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
        // Runs the f:loadBundle tag, which has no body. It exposes the LocalizationResources
        // bundle under the name bundle for the label expressions that follow. It returns true only
        // when doEndTag answers SKIP_PAGE. On the normal path the tag is released at the end of
        // this method; on that early exit, releaseTags releases it.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        LoadBundleTag loadBundleTag = null;
        int doStartTagReturnValue_bundle = 0;
        int doEndTagReturnValue_bundle;
        // The local starts as null, so a new handler is created on every request. The handler goes
        // through the injection helper before any attribute is set on it.
        if (null == loadBundleTag) {
            loadBundleTag = new LoadBundleTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, loadBundleTag);
        }
        loadBundleTag.setPageContext(pageContext);
        // A parent is wrapped in a TagAdapter only when it is a SimpleTag. The only caller passes
        // null, so this tag's parent is null and releaseTags stops at it.
        if (parent instanceof javax.servlet.jsp.tagext.SimpleTag)
            loadBundleTag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)parent));
        else
            loadBundleTag.setParent(null);
        // The basename is a literal string wrapped as a value expression. It names the bundle
        // directly and is not resolved against any bean.
        loadBundleTag.setBasename(weblogic.servlet.jsp.ELHelper.createValueExpression("LocalizationResources", String.class, pageContext, functionMapper));
        // convertType turns the literal into a String for the var attribute. The resulting name,
        // bundle, is the key every label in the page indexes, for example
        // bundle['label.pageTitle'] and bundle['button.logout'].
        loadBundleTag.setVar((String) JspRuntimeUtils.convertType("bundle", String.class, "var"));
        _activeTag = loadBundleTag;
        doStartTagReturnValue_bundle = loadBundleTag.doStartTag();



        // This tag has no body content to capture, so a buffered-body answer is rejected with a
        // JspTagException. That exception reaches the error path in _jspService.
        if ((doStartTagReturnValue_bundle != Tag.SKIP_BODY)&&(doStartTagReturnValue_bundle == BodyTag.EVAL_BODY_BUFFERED)) {
            throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // doEndTag runs whether doStartTag answered SKIP_BODY or EVAL_BODY_INCLUDE, because there
        // is no body to write in either case.
        doEndTagReturnValue_bundle = loadBundleTag.doEndTag();


        // SKIP_PAGE ends the whole page. The tag is released and true travels back to _jspService,
        // which returns without writing anything more.
        if (doEndTagReturnValue_bundle == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, loadBundleTag);
            return true;
        }
        loadBundleTag.getParent();

        {
            // Normal exit: the pre-destroy hook runs before release(), the same order releaseTags
            // uses.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, loadBundleTag);
            loadBundleTag.release();
        }

        return false;
    }

    //
    // component id1 = View
    //
    private boolean renderView(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
        // Runs the f:view tag. Its body is the whole HTML document: head with stylesheet and
        // title, banner, toolbar form, breadcrumb form and record grid. Literal text between the
        // children is written directly to the current writer, so the order of the render calls is
        // the order of the markup.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ViewTag viewTag = null;
        int doStartTagReturnValue_id1 = 0;
        int doAfterBodyReturnValue_id1;
        int doEndTagReturnValue_id1;
        if (null == viewTag) {
            viewTag = new ViewTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, viewTag);
        }
        viewTag.setPageContext(pageContext);
        // The caller passes null, so the view's parent is null. The view is therefore the top of
        // every tag chain that releaseTags walks from inside the page.
        if (parent instanceof javax.servlet.jsp.tagext.SimpleTag)
            viewTag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)parent));
        else
            viewTag.setParent(null);
        // Each component tag on the page gets a distinct JSP id, from id1 upward. Facet, bundle
        // and converter tags create no component and get none.
        viewTag.setJspId("id1");
        _activeTag = viewTag;
        doStartTagReturnValue_id1 = viewTag.doStartTag();



        // With SKIP_BODY none of the document body, including the html element, is written; only
        // doEndTag runs.
        if (doStartTagReturnValue_id1 != Tag.SKIP_BODY) {
            try {

                // For a buffered body, output is captured in a BodyContent pushed onto the page
                // context. Each child render method reads pageContext.getOut() itself, so every
                // child writes into this buffer as well.
                if (doStartTagReturnValue_id1 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    viewTag.setBodyContent((BodyContent)out);
                    viewTag.doInitBody();
                }

                // The body is written once and repeated only while doAfterBody answers
                // EVAL_BODY_AGAIN.
                do {
    
                    ((weblogic.servlet.jsp.ByteWriter) out).write(htmlHeadBytes, htmlHead);

                    ((JspWriter) out).write((String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));

                    ((weblogic.servlet.jsp.ByteWriter) out).write(stylesheetLinkBytes, stylesheetLink);

                    // The title text comes from this component. headClose, written next, closes
                    // the title element, so nothing else may be written between the two.
                    if(this.renderPageTitle(request, response, pageContext, _activeTag, viewTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(headCloseBytes, headClose);

                    ((weblogic.servlet.jsp.ByteWriter) out).write(bannerStartBytes, bannerStart);

                    ((JspWriter) out).write((String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));

                    ((weblogic.servlet.jsp.ByteWriter) out).write(bannerMiddleBytes, bannerMiddle);

                    ((JspWriter) out).write((String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));

                    ((weblogic.servlet.jsp.ByteWriter) out).write(bannerEndBytes, bannerEnd);


                    ((weblogic.servlet.jsp.ByteWriter)out).write(newlineBytes, newline);

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);

                    // Toolbar form: the patient's name and the profile and logout buttons.
                    if(this.renderForm(request, response, pageContext, _activeTag, viewTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter)out).write(newlineBytes, newline);

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);

                    // Breadcrumb form: a link back to the record summary, a separator, and the
                    // summary label as plain text.
                    if(this.renderRecordForm(request, response, pageContext, _activeTag, viewTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(breaksBytes, breaks);

                    // The record grid is placed after both forms and belongs to neither, because
                    // it contains no command components.
                    if(this.renderRecordDetailPanel(request, response, pageContext, _activeTag, viewTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(trailingBlankBytes, trailingBlank);

                    ((weblogic.servlet.jsp.ByteWriter) out).write(pageEndBytes, pageEnd);

                    // Any answer other than EVAL_BODY_AGAIN ends the loop, so the document is
                    // normally written exactly once.
                    doAfterBodyReturnValue_id1 = viewTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id1 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Runs on every exit from the try block, including an early return true and an
                    // exception. A pushed BodyContent is therefore always popped, and the local
                    // writer is restored before doEndTag or the return.
                    if (doStartTagReturnValue_id1 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        // doEndTag runs after the body, and also directly when doStartTag answered SKIP_BODY.
        doEndTagReturnValue_id1 = viewTag.doEndTag();


        // SKIP_PAGE from the view releases only the view, since its parent is null. _jspService
        // then returns without writing the trailing line breaks.
        if (doEndTagReturnValue_id1 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, viewTag);
            return true;
        }
        viewTag.getParent();

        {
            // Normal release of the view handler after the whole document has been written.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, viewTag);
            viewTag.release();
        }

        return false;
    }

    //
    // component id2 = OutputText
    //
    private boolean renderPageTitle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
        // Renders the h:outputText for the page title inside the title element. Its value is a
        // deferred expression that reads label.pageTitle from the bundle loaded earlier. It has no
        // body, so doEndTag follows doStartTag directly.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id2 = 0;
        int doEndTagReturnValue_id2;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        // The parent is the view tag, passed as a ViewTag, so this text component sits directly
        // under the view.
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id2");
        // A deferred #{} expression is stored on the component and evaluated by JSF when the
        // component renders, not by the JSP page at this point.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.pageTitle']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id2 = outputTextTag.doStartTag();

        doEndTagReturnValue_id2 = outputTextTag.doEndTag();


        // An early exit here still pops the view's body buffer, because renderView returns from
        // inside its try block and its finally block runs.
        if (doEndTagReturnValue_id2 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id3 = Form (javax_faces)
    //
    private boolean renderForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
        // Renders the first h:form, which wraps the toolbar. The profile and logout buttons inside
        // it need an enclosing form to submit their actions. Its body is indent text around the
        // toolbar grid.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FormTag formTag = null;
        int doStartTagReturnValue_id3 = 0;
        int doAfterBodyReturnValue_id3;
        int doEndTagReturnValue_id3;
        if (null == formTag) {
            formTag = new FormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, formTag);
        }
        formTag.setPageContext(pageContext);
        // The parent is the view. This form and the breadcrumb form are siblings under the view
        // and submit independently.
        formTag.setParent(parent);
        formTag.setJspId("id3");
        _activeTag = formTag;
        doStartTagReturnValue_id3 = formTag.doStartTag();



        // With SKIP_BODY the toolbar grid and its buttons are never created for this request.
        if (doStartTagReturnValue_id3 != Tag.SKIP_BODY) {
            try {

                // A buffered body captures the form's output, including the whole toolbar, in a
                // pushed BodyContent until the finally block pops it.
                if (doStartTagReturnValue_id3 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    formTag.setBodyContent((BodyContent)out);
                    formTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    // A true result from the toolbar chain means SKIP_PAGE. The form returns at
                    // once without its own doEndTag or release, because releaseTags has already
                    // released it as an ancestor of the tag that answered.
                    if(this.renderToolbarGrid(request, response, pageContext, _activeTag, formTag)) return true;


                    ((weblogic.servlet.jsp.ByteWriter)out).write(newlineBytes, newline);

                    // Only EVAL_BODY_AGAIN repeats the toolbar; any other answer moves on to
                    // doEndTag.
                    doAfterBodyReturnValue_id3 = formTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id3 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops only when a body was pushed, so pushes and pops stay paired on the page
                    // context.
                    if (doStartTagReturnValue_id3 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id3 = formTag.doEndTag();


        // SKIP_PAGE from the form releases the form and the view, then ends the page through
        // renderView.
        if (doEndTagReturnValue_id3 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, formTag);
            return true;
        }
        formTag.getParent();

        {
            // Normal release of the toolbar form, after its end tag has been processed.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, formTag);
            formTag.release();
        }

        return false;
    }

    //
    // component id4 = PanelGrid
    //
    private boolean renderToolbarGrid(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        // Renders an h:panelGrid with style class toolbar, border 0, cell padding 0 and cell
        // spacing 3. The column count is 100, but the body holds a single child, the panel group,
        // so the grid produces one row whose first cell holds the whole toolbar.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        PanelGridTag toolbarGridTag = null;
        int doStartTagReturnValue_id4 = 0;
        int doAfterBodyReturnValue_id4;
        int doEndTagReturnValue_id4;
        if (null == toolbarGridTag) {
            toolbarGridTag = new PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, toolbarGridTag);
        }
        toolbarGridTag.setPageContext(pageContext);
        toolbarGridTag.setParent(parent);
        toolbarGridTag.setJspId("id4");
        // Columns and border are literals coerced to int through their value expressions. Cell
        // padding and spacing are kept as strings and passed to the table markup.
        toolbarGridTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("100", int.class, pageContext, functionMapper));
        toolbarGridTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, functionMapper));
        toolbarGridTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("0", java.lang.String.class, pageContext, functionMapper));
        toolbarGridTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper));
        // The toolbar style class is applied to the table this grid renders.
        toolbarGridTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("toolbar", java.lang.String.class, pageContext, functionMapper));
        _activeTag = toolbarGridTag;
        doStartTagReturnValue_id4 = toolbarGridTag.doStartTag();



        // With SKIP_BODY the grid renders without the patient name or buttons.
        if (doStartTagReturnValue_id4 != Tag.SKIP_BODY) {
            try {

                // When buffered, the group's output is collected in the pushed body before the
                // grid's end tag runs.
                if (doStartTagReturnValue_id4 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    toolbarGridTag.setBodyContent((BodyContent)out);
                    toolbarGridTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The grid has only one child. panelGrid puts each child in its own cell, so
                    // grouping the three toolbar items in a panel group keeps them together in one
                    // cell.
                    if(this.renderToolbarGroup(request, response, pageContext, _activeTag, toolbarGridTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    // The toolbar group is written once unless doAfterBody asks for the body
                    // again.
                    doAfterBodyReturnValue_id4 = toolbarGridTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id4 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the enclosing writer, here the form's or the page's, before
                    // doEndTag.
                    if (doStartTagReturnValue_id4 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id4 = toolbarGridTag.doEndTag();


        // SKIP_PAGE here releases the grid, the toolbar form and the view.
        if (doEndTagReturnValue_id4 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, toolbarGridTag);
            return true;
        }
        toolbarGridTag.getParent();

        {
            // Normal release after the grid has finished its end tag.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, toolbarGridTag);
            toolbarGridTag.release();
        }

        return false;
    }

    //
    // component id5 = PanelGroup
    //
    private boolean renderToolbarGroup(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders an h:panelGroup that gathers the patient name text and the two buttons into one
        // component, so the enclosing grid shows them side by side in a single cell. Children are
        // rendered in display order: name, profile button, logout button.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        PanelGroupTag toolbarGroupTag = null;
        int doStartTagReturnValue_id5 = 0;
        int doAfterBodyReturnValue_id5;
        int doEndTagReturnValue_id5;
        if (null == toolbarGroupTag) {
            toolbarGroupTag = new PanelGroupTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, toolbarGroupTag);
        }
        // The page context is set before the parent and attributes, matching the order the other
        // render methods use.
        toolbarGroupTag.setPageContext(pageContext);
        toolbarGroupTag.setParent(parent);
        toolbarGroupTag.setJspId("id5");
        _activeTag = toolbarGroupTag;
        doStartTagReturnValue_id5 = toolbarGroupTag.doStartTag();



        // With SKIP_BODY the group is empty and the toolbar cell shows nothing.
        if (doStartTagReturnValue_id5 != Tag.SKIP_BODY) {
            try {

                // Buffering here also captures the three children, because each reads the current
                // writer from the page context.
                if (doStartTagReturnValue_id5 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    toolbarGroupTag.setBodyContent((BodyContent)out);
                    toolbarGroupTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // Each child receives this group as its typed parent. A true result skips the
                    // remaining children as well as the group's own doEndTag.
                    if(this.renderCurrentPatient(request, response, pageContext, _activeTag, toolbarGroupTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The profile button comes after the name text, with a twelve-space indent
                    // written between them.
                    if(this.renderProfileButton(request, response, pageContext, _activeTag, toolbarGroupTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The logout button is the last item in the toolbar cell.
                    if(this.renderLogoutButton(request, response, pageContext, _activeTag, toolbarGroupTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // Any answer other than EVAL_BODY_AGAIN ends the loop after one pass over the
                    // three children.
                    doAfterBodyReturnValue_id5 = toolbarGroupTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id5 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // The finally block runs even when a child returns true, so the pushed body
                    // never outlives this method.
                    if (doStartTagReturnValue_id5 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id5 = toolbarGroupTag.doEndTag();


        // SKIP_PAGE from the group releases the group, the grid, the toolbar form and the view.
        if (doEndTagReturnValue_id5 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, toolbarGroupTag);
            return true;
        }
        toolbarGroupTag.getParent();

        {
            // Normal release once all three toolbar items have been added.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, toolbarGroupTag);
            toolbarGroupTag.release();
        }

        return false;
    }

    //
    // component id6 = OutputText
    //
    private boolean renderCurrentPatient(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
        // Renders the toolbar's greeting from a composite expression: the bundle's
        // label.currentPatient, a colon and a space, then the first, middle and last name of the
        // user held in session scope, separated by single spaces and followed by two trailing
        // spaces.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id6 = 0;
        int doEndTagReturnValue_id6;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id6");
        // In a composite expression each #{} part is coerced to text, and a null part becomes an
        // empty string. A null middle name therefore leaves two spaces between the first and last
        // name. With no user in session scope, sessionScope['user'] is null, each name chain also
        // yields null, and only the label, the colon and spaces remain.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.currentPatient']}: #{sessionScope['user'].name.firstName} #{sessionScope['user'].name.middleName} #{sessionScope['user'].name.lastName}  ", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id6 = outputTextTag.doStartTag();

        doEndTagReturnValue_id6 = outputTextTag.doEndTag();


        // A SKIP_PAGE answer here releases this text tag, the panel group, the toolbar grid, the
        // form and the view, in that order up the parent chain.
        if (doEndTagReturnValue_id6 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Released straight after doEndTag. Only the tag handler is discarded; the greeting
            // component stays in the view.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id7 = CommandButton
    //
    private boolean renderProfileButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
        // Renders an h:commandButton labelled from button.profile. Its action is the method
        // expression viewingPatientController.viewPatient, which takes no arguments and returns an
        // Object outcome.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        CommandButtonTag commandButtonTag = null;
        int doStartTagReturnValue_id7 = 0;
        int doEndTagReturnValue_id7;
        if (null == commandButtonTag) {
            commandButtonTag = new CommandButtonTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, commandButtonTag);
        }
        commandButtonTag.setPageContext(pageContext);
        commandButtonTag.setParent(parent);
        commandButtonTag.setJspId("id7");
        // The empty parameter-type array declares a no-argument action method. The method runs
        // only when this button submits the toolbar form, not while the page renders.
        commandButtonTag.setAction(weblogic.servlet.jsp.ELHelper.createMethodExpression("#{viewingPatientController.viewPatient}", java.lang.Object.class, new java.lang.Class[]{}, pageContext, functionMapper));
        // The label comes from the bundle, so the button's text follows LocalizationResources
        // rather than being fixed in the page.
        commandButtonTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.profile']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = commandButtonTag;
        doStartTagReturnValue_id7 = commandButtonTag.doStartTag();

        doEndTagReturnValue_id7 = commandButtonTag.doEndTag();


        // SKIP_PAGE here releases the button and every tag above it up to the view.
        if (doEndTagReturnValue_id7 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, commandButtonTag);
            return true;
        }
        commandButtonTag.getParent();

        {
            // The pre-destroy hook runs before release() for the profile button, as for every
            // other tag.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, commandButtonTag);
            commandButtonTag.release();
        }

        return false;
    }

    //
    // component id8 = CommandButton
    //
    private boolean renderLogoutButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
        // Renders the second toolbar button. Its label comes from button.logout and its action is
        // authenticatingPatientController.logout, with no arguments. It follows the profile button
        // in the panel group, so it appears after it in the toolbar cell.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        CommandButtonTag commandButtonTag = null;
        int doStartTagReturnValue_id8 = 0;
        int doEndTagReturnValue_id8;
        if (null == commandButtonTag) {
            commandButtonTag = new CommandButtonTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, commandButtonTag);
        }
        commandButtonTag.setPageContext(pageContext);
        commandButtonTag.setParent(parent);
        commandButtonTag.setJspId("id8");
        // The method expression is only created here. The controller method is resolved and called
        // when the toolbar form posts back through this button.
        commandButtonTag.setAction(weblogic.servlet.jsp.ELHelper.createMethodExpression("#{authenticatingPatientController.logout}", java.lang.Object.class, new java.lang.Class[]{}, pageContext, functionMapper));
        // The logout label is looked up in the same bundle as every other label on the page.
        commandButtonTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.logout']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = commandButtonTag;
        doStartTagReturnValue_id8 = commandButtonTag.doStartTag();

        doEndTagReturnValue_id8 = commandButtonTag.doEndTag();


        // SKIP_PAGE from the last toolbar item ends the page before the breadcrumb form or the
        // record grid is written.
        if (doEndTagReturnValue_id8 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, commandButtonTag);
            return true;
        }
        commandButtonTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, commandButtonTag);
            // After this release, the group's loop writes its closing indent and asks doAfterBody
            // whether to repeat.
            commandButtonTag.release();
        }

        return false;
    }

    //
    // component id9 = Form (javax_faces)
    //
    private boolean renderRecordForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
        // Renders the second h:form, which holds the breadcrumb: a command link to the record
        // summary, a separator text, and plain text naming the same summary label. The link needs
        // this enclosing form to post its action.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FormTag recordFormTag = null;
        int doStartTagReturnValue_id9 = 0;
        int doAfterBodyReturnValue_id9;
        int doEndTagReturnValue_id9;
        if (null == recordFormTag) {
            recordFormTag = new FormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordFormTag);
        }
        recordFormTag.setPageContext(pageContext);
        // The parent is the view, the same parent as the toolbar form, so the two forms are
        // siblings.
        recordFormTag.setParent(parent);
        recordFormTag.setJspId("id9");
        _activeTag = recordFormTag;
        doStartTagReturnValue_id9 = recordFormTag.doStartTag();



        // With SKIP_BODY the breadcrumb form renders with no link or text.
        if (doStartTagReturnValue_id9 != Tag.SKIP_BODY) {
            try {

                // When buffered, the whole breadcrumb goes into the pushed body and reaches the
                // outer writer only through the form.
                if (doStartTagReturnValue_id9 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    recordFormTag.setBodyContent((BodyContent)out);
                    recordFormTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent1Bytes, blankIndent1);

                    // The three children are called in the order they appear on screen, with
                    // literal indents written between them.
                    if(this.renderViewRecordSummaryLink(request, response, pageContext, _activeTag, recordFormTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    // The separator sits between the link and the plain text, so it shows only
                    // between the two items.
                    if(this.renderSeparator(request, response, pageContext, _activeTag, recordFormTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    // The last breadcrumb item is plain text with no action.
                    if(this.renderViewRecordSummaryText(request, response, pageContext, _activeTag, recordFormTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);

                    // One pass over the breadcrumb unless doAfterBody answers EVAL_BODY_AGAIN.
                    doAfterBodyReturnValue_id9 = recordFormTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id9 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // The body is popped before doEndTag, so the form's end tag sees the outer
                    // writer as current.
                    if (doStartTagReturnValue_id9 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id9 = recordFormTag.doEndTag();


        // SKIP_PAGE here releases the breadcrumb form and the view. The toolbar form was already
        // released on its own normal path.
        if (doEndTagReturnValue_id9 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, recordFormTag);
            return true;
        }
        recordFormTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordFormTag);
            // Normal release of the breadcrumb form.
            recordFormTag.release();
        }

        return false;
    }

    //
    // component id10 = CommandLink
    //
    private boolean renderViewRecordSummaryLink(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        // Renders an h:commandLink whose text is label.viewRecordSummary and whose action is
        // viewingRecordSummaryController.viewRecordSummary. It is the clickable first step of the
        // breadcrumb.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        CommandLinkTag commandLinkTag = null;
        int doStartTagReturnValue_id10 = 0;
        int doEndTagReturnValue_id10;
        if (null == commandLinkTag) {
            commandLinkTag = new CommandLinkTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, commandLinkTag);
        }
        commandLinkTag.setPageContext(pageContext);
        commandLinkTag.setParent(parent);
        commandLinkTag.setJspId("id10");
        // A zero-argument method expression with an Object result. When the link is clicked, JSF
        // calls the method and uses the outcome it returns for navigation.
        commandLinkTag.setAction(weblogic.servlet.jsp.ELHelper.createMethodExpression("#{viewingRecordSummaryController.viewRecordSummary}", java.lang.Object.class, new java.lang.Class[]{}, pageContext, functionMapper));
        // The same bundle key is used by the plain text at the end of the breadcrumb.
        commandLinkTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = commandLinkTag;
        doStartTagReturnValue_id10 = commandLinkTag.doStartTag();

        doEndTagReturnValue_id10 = commandLinkTag.doEndTag();


        // SKIP_PAGE from the link releases it, the breadcrumb form and the view.
        if (doEndTagReturnValue_id10 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, commandLinkTag);
            return true;
        }
        commandLinkTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, commandLinkTag);
            // Normal release of the link handler.
            commandLinkTag.release();
        }

        return false;
    }

    //
    // component id11 = OutputText
    //
    private boolean renderSeparator(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        // Renders the breadcrumb separator. The value expression contains only literal text, a
        // space, two greater-than signs and a space, so it evaluates to the same string on every
        // request.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id11 = 0;
        int doEndTagReturnValue_id11;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id11");
        // h:outputText escapes markup by default, so the two greater-than signs are sent as
        // character entities and display as text.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression(" >> ", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id11 = outputTextTag.doStartTag();

        doEndTagReturnValue_id11 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases the separator, the breadcrumb form and the view.
        if (doEndTagReturnValue_id11 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Normal release of the separator.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id12 = OutputText
    //
    private boolean renderViewRecordSummaryText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        // Renders the last breadcrumb item as plain text using the same bundle key as the link,
        // label.viewRecordSummary, so both show identical wording. This item has no action.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id12 = 0;
        int doEndTagReturnValue_id12;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id12");
        // Evaluated by JSF at render time against the bundle exposed by the loadBundle tag.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id12 = outputTextTag.doStartTag();

        doEndTagReturnValue_id12 = outputTextTag.doEndTag();


        // SKIP_PAGE from the last breadcrumb item ends the page before the record grid.
        if (doEndTagReturnValue_id12 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // After this release, the form writes two blank lines and asks doAfterBody whether to
            // repeat.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id13 = PanelGrid
    //
    private boolean renderRecordDetailPanel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
        // Renders the record grid: an h:panelGrid with explicit id recordDetailPanel, two columns,
        // border 0, cell padding 5 and cell spacing 3. panelGrid fills cells from left to right
        // and starts a new row after every two children, so the twelve children rendered below
        // become six rows of label and value.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        PanelGridTag recordDetailPanelTag = null;
        int doStartTagReturnValue_id13 = 0;
        int doAfterBodyReturnValue_id13;
        int doEndTagReturnValue_id13;
        if (null == recordDetailPanelTag) {
            recordDetailPanelTag = new PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordDetailPanelTag);
        }
        recordDetailPanelTag.setPageContext(pageContext);
        recordDetailPanelTag.setParent(parent);
        recordDetailPanelTag.setJspId("id13");
        // An explicit component id, unlike the JSP ids. The grid sits outside both forms, so no
        // form prefix is added to this id in the rendered markup.
        recordDetailPanelTag.setId((String) JspRuntimeUtils.convertType("recordDetailPanel", String.class, "id"));
        // Two columns pair each label with its value. Changing this count, or the order of the
        // calls below, would move labels into value cells; with three columns, for example, the
        // symptoms label would land in the first row.
        recordDetailPanelTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("2", int.class, pageContext, functionMapper));
        recordDetailPanelTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, functionMapper));
        recordDetailPanelTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("5", java.lang.String.class, pageContext, functionMapper));
        recordDetailPanelTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper));
        _activeTag = recordDetailPanelTag;
        // The record grid's start tag runs only after both forms have been written and released.
        doStartTagReturnValue_id13 = recordDetailPanelTag.doStartTag();



        // With SKIP_BODY the grid is created with no children, and none of the record is shown.
        if (doStartTagReturnValue_id13 != Tag.SKIP_BODY) {
            try {

                // When buffered, all six rows are collected in the pushed body before the grid's
                // end tag runs.
                if (doStartTagReturnValue_id13 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    recordDetailPanelTag.setBodyContent((BodyContent)out);
                    recordDetailPanelTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent1Bytes, blankIndent1);

                    // Row 1: the date label, then the formatted record date.
                    if(this.renderDateLabel(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    if(this.renderDateValue(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    // Row 2: the symptoms label, then the symptoms text.
                    if(this.renderSymptomsLabel(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    if(this.renderSymptomsValue(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent1Bytes, blankIndent1);

                    // Row 3: the vital signs label, then the nested four-column grid, which counts
                    // as a single cell here.
                    if(this.renderVitalSignsLabel(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    if(this.renderVitalSignsPanel(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent1Bytes, blankIndent1);

                    // Row 4: the notes label, then the notes text.
                    if(this.renderNotesLabel(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    if(this.renderNotesValue(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent1Bytes, blankIndent1);

                    // Row 5: the diagnosis label, then the diagnosis text.
                    if(this.renderDiagnosisLabel(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    if(this.renderDiagnosisValue(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent1Bytes, blankIndent1);

                    // Row 6: the prescriptions label, then the prescription table, which also
                    // counts as a single cell.
                    if(this.renderPrescriptionsLabel(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    if(this.renderPrescriptionsTable(request, response, pageContext, _activeTag, recordDetailPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankLinesBytes, blankLines);

                    // The six rows are written once unless doAfterBody answers EVAL_BODY_AGAIN.
                    doAfterBodyReturnValue_id13 = recordDetailPanelTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id13 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // The finally block also runs when a child returns true from deep inside the
                    // grid, so the record grid's buffer is always popped.
                    if (doStartTagReturnValue_id13 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id13 = recordDetailPanelTag.doEndTag();


        // SKIP_PAGE from the grid releases it and the view, skipping the closing body and html
        // text.
        if (doEndTagReturnValue_id13 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, recordDetailPanelTag);
            return true;
        }
        recordDetailPanelTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordDetailPanelTag);
            // Normal release of the record grid, just before the view writes its trailing text.
            recordDetailPanelTag.release();
        }

        return false;
    }

    //
    // component id14 = OutputText
    //
    private boolean renderDateLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders the label cell for the record date, from label.date with style class label. It
        // is the first cell of the record grid's first row.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id14 = 0;
        int doEndTagReturnValue_id14;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id14");
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.date']}", java.lang.Object.class, pageContext, functionMapper));
        // The label style class is set on the outer grid's six labels only. The labels inside the
        // vital signs grid carry none.
        outputTextTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("label", java.lang.String.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id14 = outputTextTag.doStartTag();

        doEndTagReturnValue_id14 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases the date label, the record grid and the view.
        if (doEndTagReturnValue_id14 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Normal release of the date label.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id15 = OutputText
    //
    private boolean renderDateValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders the record's date from viewingRecordDetailController.record.date. Unlike the
        // plain text tags, it has a body, because the date converter is nested inside it with this
        // tag as its parent.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id15 = 0;
        int doAfterBodyReturnValue_id15;
        int doEndTagReturnValue_id15;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id15");
        // If record is null, the EL property chain yields null instead of throwing, and the cell
        // has no date to show.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.date}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id15 = outputTextTag.doStartTag();



        // With SKIP_BODY no converter is attached to this text component.
        if (doStartTagReturnValue_id15 != Tag.SKIP_BODY) {
            try {

                // When buffered, the converter tag writes nothing of its own; only the indent text
                // lands in the pushed body.
                if (doStartTagReturnValue_id15 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    outputTextTag.setBodyContent((BodyContent)out);
                    outputTextTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The converter's parent is this text tag, passed as an OutputTextTag.
                    if(this.renderDateConverter(request, response, pageContext, _activeTag, outputTextTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    // The converter is added once unless doAfterBody asks for the body again.
                    doAfterBodyReturnValue_id15 = outputTextTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id15 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops the body only if one was pushed, before this tag's doEndTag runs.
                    if (doStartTagReturnValue_id15 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id15 = outputTextTag.doEndTag();


        // SKIP_PAGE from the date value releases it, the record grid and the view.
        if (doEndTagReturnValue_id15 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Normal release, after the converter tag has been released inside the body.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id16 = ConvertDateTime
    //
    private boolean renderDateConverter(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputTextTag parent) throws Throwable {
        // Attaches an f:convertDateTime to the record date component, with type date and the
        // medium date style. Only the date part is formatted, with no time of day.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ConvertDateTimeTag convertDateTimeTag = null;
        int doStartTagReturnValue_id16 = 0;
        int doEndTagReturnValue_id16;
        if (null == convertDateTimeTag) {
            convertDateTimeTag = new ConvertDateTimeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, convertDateTimeTag);
        }
        convertDateTimeTag.setPageContext(pageContext);
        // The parent is the text tag the converter belongs to. A converter tag creates no
        // component of its own, so it gets no JSP id.
        convertDateTimeTag.setParent(parent);
        convertDateTimeTag.setType(weblogic.servlet.jsp.ELHelper.createValueExpression("date", java.lang.String.class, pageContext, functionMapper));
        convertDateTimeTag.setDateStyle(weblogic.servlet.jsp.ELHelper.createValueExpression("medium", java.lang.String.class, pageContext, functionMapper));
        _activeTag = convertDateTimeTag;
        doStartTagReturnValue_id16 = convertDateTimeTag.doStartTag();



        // A converter tag has no body, so a buffered-body answer is treated as an error and raised
        // as a JspTagException.
        if ((doStartTagReturnValue_id16 != Tag.SKIP_BODY)&&(doStartTagReturnValue_id16 == BodyTag.EVAL_BODY_BUFFERED)) {
            throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // doEndTag runs right after doStartTag, because there is no body between them.
        doEndTagReturnValue_id16 = convertDateTimeTag.doEndTag();


        // SKIP_PAGE from the converter releases it, the date text, the record grid and the view.
        if (doEndTagReturnValue_id16 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, convertDateTimeTag);
            return true;
        }
        convertDateTimeTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, convertDateTimeTag);
            // Normal release of the converter tag handler.
            convertDateTimeTag.release();
        }

        return false;
    }

    //
    // component id17 = OutputText
    //
    private boolean renderSymptomsLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders the symptoms label from label.symptoms with style class label. It is the first
        // cell of the record grid's second row.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id17 = 0;
        int doEndTagReturnValue_id17;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id17");
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.symptoms']}", java.lang.Object.class, pageContext, functionMapper));
        // Same label style class as the other outer-grid labels.
        outputTextTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("label", java.lang.String.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id17 = outputTextTag.doStartTag();

        doEndTagReturnValue_id17 = outputTextTag.doEndTag();


        // A SKIP_PAGE answer here releases this tag, the record grid and the view. The two forms
        // were already released on their normal paths.
        if (doEndTagReturnValue_id17 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Normal release of the symptoms label.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id18 = OutputText
    //
    private boolean renderSymptomsValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders the record's symptoms from viewingRecordDetailController.record.symptoms in the
        // second cell of row two.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id18 = 0;
        int doEndTagReturnValue_id18;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id18");
        // h:outputText escapes the text by default, so any markup in the symptoms is shown as
        // characters. A null record or null symptoms leaves the cell empty.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.symptoms}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id18 = outputTextTag.doStartTag();

        doEndTagReturnValue_id18 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases the symptoms value, the record grid and the view.
        if (doEndTagReturnValue_id18 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Normal release of the symptoms value.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id19 = OutputText
    //
    private boolean renderVitalSignsLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders the vital signs label with class label. It shares row three of the record grid
        // with the nested vital signs grid.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id19 = 0;
        int doEndTagReturnValue_id19;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id19");
        // Reads label.vitalSigns from the bundle exposed earlier as bundle.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.vitalSigns']}", java.lang.Object.class, pageContext, functionMapper));
        outputTextTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("label", java.lang.String.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id19 = outputTextTag.doStartTag();

        doEndTagReturnValue_id19 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases the vital signs label, the record grid and the view.
        if (doEndTagReturnValue_id19 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Normal release of the vital signs label.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id20 = PanelGrid
    //
    private boolean renderVitalSignsPanel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders a nested h:panelGrid, id vitalSignsPanel, with four columns, border 0, cell
        // padding 5 and cell spacing 3. Its twelve children fill three rows of four cells:
        // temperature and weight, then pulse and height, then diastolic and systolic pressure,
        // each as a label followed by its value.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        PanelGridTag vitalSignsPanelTag = null;
        int doStartTagReturnValue_id20 = 0;
        int doAfterBodyReturnValue_id20;
        int doEndTagReturnValue_id20;
        if (null == vitalSignsPanelTag) {
            vitalSignsPanelTag = new PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, vitalSignsPanelTag);
        }
        vitalSignsPanelTag.setPageContext(pageContext);
        vitalSignsPanelTag.setParent(parent);
        vitalSignsPanelTag.setJspId("id20");
        // Explicit id for the nested grid. The enclosing grid is not a naming container, so no
        // prefix from it is added.
        vitalSignsPanelTag.setId((String) JspRuntimeUtils.convertType("vitalSignsPanel", String.class, "id"));
        // Four columns hold two label-value pairs per row, so 12 children divided by 4 gives 3
        // rows. With 10 children the last row would hold only one pair.
        vitalSignsPanelTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("4", int.class, pageContext, functionMapper));
        vitalSignsPanelTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, functionMapper));
        vitalSignsPanelTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("5", java.lang.String.class, pageContext, functionMapper));
        vitalSignsPanelTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper));
        _activeTag = vitalSignsPanelTag;
        doStartTagReturnValue_id20 = vitalSignsPanelTag.doStartTag();



        // With SKIP_BODY the nested grid is empty, but it still fills the value cell of row three.
        if (doStartTagReturnValue_id20 != Tag.SKIP_BODY) {
            try {

                // When buffered, all twelve vital sign cells are collected before the nested
                // grid's end tag runs.
                if (doStartTagReturnValue_id20 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    vitalSignsPanelTag.setBodyContent((BodyContent)out);
                    vitalSignsPanelTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent2Bytes, blankIndent2);

                    // Row 1 starts with the temperature label, then its value.
                    if(this.renderTemperatureLabel(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    if(this.renderTemperatureValue(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The weight label and value complete row 1.
                    if(this.renderWeightLabel(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    if(this.renderWeightValue(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent2Bytes, blankIndent2);

                    // Row 2: pulse label and value, followed by height.
                    if(this.renderPulseLabel(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    if(this.renderPulseValue(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The height label and value complete row 2.
                    if(this.renderHeightLabel(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    if(this.renderHeightValue(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent2Bytes, blankIndent2);

                    // Row 3: diastolic pressure label and value, followed by systolic.
                    if(this.renderDiastolicLabel(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    if(this.renderDiastolicValue(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The systolic label and value complete row 3.
                    if(this.renderSystolicLabel(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    if(this.renderSystolicValue(request, response, pageContext, _activeTag, vitalSignsPanelTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(blankIndent1Bytes, blankIndent1);

                    // The twelve cells are written once unless doAfterBody answers
                    // EVAL_BODY_AGAIN.
                    doAfterBodyReturnValue_id20 = vitalSignsPanelTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id20 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the outer grid's writer before the nested grid's doEndTag.
                    if (doStartTagReturnValue_id20 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id20 = vitalSignsPanelTag.doEndTag();


        // SKIP_PAGE from here releases the nested grid, the record grid and the view.
        if (doEndTagReturnValue_id20 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, vitalSignsPanelTag);
            return true;
        }
        vitalSignsPanelTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, vitalSignsPanelTag);
            // Normal release of the nested grid.
            vitalSignsPanelTag.release();
        }

        return false;
    }

    //
    // component id21 = OutputText
    //
    private boolean renderTemperatureLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Label cell from label.temperature, with no style class. It is the first cell of the
        // nested grid's first row.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id21 = 0;
        int doEndTagReturnValue_id21;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id21");
        // Evaluated by JSF at render time against the bundle.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.temperature']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id21 = outputTextTag.doStartTag();

        doEndTagReturnValue_id21 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label, the nested grid, the record grid and the view.
        if (doEndTagReturnValue_id21 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id22 = OutputText
    //
    private boolean renderTemperatureValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Value cell from record.vitalSigns.temperature, the second cell of the nested grid's
        // first row. No converter is attached. If record or vitalSigns is null, the chain yields
        // null and the cell is empty.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id22 = 0;
        int doEndTagReturnValue_id22;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id22");
        // The property chain is evaluated afresh each time the component renders.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.vitalSigns.temperature}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id22 = outputTextTag.doStartTag();

        doEndTagReturnValue_id22 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases four tags: this value, both grids and the view.
        if (doEndTagReturnValue_id22 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id23 = OutputText
    //
    private boolean renderWeightLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Weight label from label.weight. It is the third cell of row 1, starting the second pair
        // in that row.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id23 = 0;
        int doEndTagReturnValue_id23;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id23");
        // No style class, like the other labels inside the nested grid.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.weight']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id23 = outputTextTag.doStartTag();

        doEndTagReturnValue_id23 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label and its three ancestors up to the view.
        if (doEndTagReturnValue_id23 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id24 = OutputText
    //
    private boolean renderWeightValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Weight value from record.vitalSigns.weight, closing row 1 of the nested grid. A null
        // anywhere in the chain leaves the cell empty.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id24 = 0;
        int doEndTagReturnValue_id24;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id24");
        // No converter is attached to this value.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.vitalSigns.weight}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id24 = outputTextTag.doStartTag();

        doEndTagReturnValue_id24 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this value, both grids and the view.
        if (doEndTagReturnValue_id24 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id25 = OutputText
    //
    private boolean renderPulseLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Pulse label from label.pulse. It opens row 2 of the nested grid.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id25 = 0;
        int doEndTagReturnValue_id25;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id25");
        // Looked up in the same bundle as every other label.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.pulse']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id25 = outputTextTag.doStartTag();

        doEndTagReturnValue_id25 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label and its ancestors.
        if (doEndTagReturnValue_id25 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id26 = OutputText
    //
    private boolean renderPulseValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Pulse value from record.vitalSigns.pulse, the second cell of row 2.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id26 = 0;
        int doEndTagReturnValue_id26;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id26");
        // Empty when the record or its vital signs are null.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.vitalSigns.pulse}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id26 = outputTextTag.doStartTag();

        doEndTagReturnValue_id26 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this value, both grids and the view.
        if (doEndTagReturnValue_id26 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id27 = OutputText
    //
    private boolean renderHeightLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Height label from label.height, the third cell of row 2.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id27 = 0;
        int doEndTagReturnValue_id27;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id27");
        // No style class on this nested label.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.height']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id27 = outputTextTag.doStartTag();

        doEndTagReturnValue_id27 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label and its ancestors.
        if (doEndTagReturnValue_id27 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id28 = OutputText
    //
    private boolean renderHeightValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Height value from record.vitalSigns.height, completing row 2.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id28 = 0;
        int doEndTagReturnValue_id28;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id28");
        // A null anywhere in the chain leaves the cell empty.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.vitalSigns.height}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id28 = outputTextTag.doStartTag();

        doEndTagReturnValue_id28 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this value and its ancestors.
        if (doEndTagReturnValue_id28 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id29 = OutputText
    //
    private boolean renderDiastolicLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Diastolic pressure label from label.diastolicBloodPressure. It opens row 3 of the nested
        // grid.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id29 = 0;
        int doEndTagReturnValue_id29;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id29");
        // Diastolic comes before systolic here, so it is shown on the left of the row.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.diastolicBloodPressure']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id29 = outputTextTag.doStartTag();

        doEndTagReturnValue_id29 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label and its ancestors.
        if (doEndTagReturnValue_id29 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id30 = OutputText
    //
    private boolean renderDiastolicValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Diastolic value from record.vitalSigns.diastolicBloodPressure, the second cell of row 3.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id30 = 0;
        int doEndTagReturnValue_id30;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id30");
        // Empty when the record or its vital signs are null.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.vitalSigns.diastolicBloodPressure}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id30 = outputTextTag.doStartTag();

        doEndTagReturnValue_id30 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this value and its ancestors.
        if (doEndTagReturnValue_id30 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id31 = OutputText
    //
    private boolean renderSystolicLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Systolic pressure label from label.systolicBloodPressure, the third cell of row 3.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id31 = 0;
        int doEndTagReturnValue_id31;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id31");
        // Looked up in the same bundle as every other label.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.systolicBloodPressure']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id31 = outputTextTag.doStartTag();

        doEndTagReturnValue_id31 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label and its ancestors.
        if (doEndTagReturnValue_id31 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id32 = OutputText
    //
    private boolean renderSystolicValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Systolic value from record.vitalSigns.systolicBloodPressure. It is the twelfth and last
        // cell of the nested grid.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id32 = 0;
        int doEndTagReturnValue_id32;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id32");
        // A null anywhere in the chain leaves the cell empty.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.vitalSigns.systolicBloodPressure}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id32 = outputTextTag.doStartTag();

        doEndTagReturnValue_id32 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this value, both grids and the view.
        if (doEndTagReturnValue_id32 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // After this release, the nested grid writes its closing indent and asks doAfterBody
            // whether to repeat.
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id33 = OutputText
    //
    private boolean renderNotesLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Notes label from label.notes with style class label. It opens row four of the record
        // grid.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id33 = 0;
        int doEndTagReturnValue_id33;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id33");
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.notes']}", java.lang.Object.class, pageContext, functionMapper));
        // Same outer-label style class as the date and symptoms labels.
        outputTextTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("label", java.lang.String.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id33 = outputTextTag.doStartTag();

        doEndTagReturnValue_id33 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases the notes label, the record grid and the view.
        if (doEndTagReturnValue_id33 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id34 = OutputText
    //
    private boolean renderNotesValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Notes value from record.notes, the second cell of row four. The text is escaped by
        // default, and the cell is empty when the record or the notes are null.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id34 = 0;
        int doEndTagReturnValue_id34;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id34");
        // No converter or style class is set on this value.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.notes}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id34 = outputTextTag.doStartTag();

        doEndTagReturnValue_id34 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases the notes value, the record grid and the view.
        if (doEndTagReturnValue_id34 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id35 = OutputText
    //
    private boolean renderDiagnosisLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Diagnosis label from label.diagnosis with style class label. It opens row five.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id35 = 0;
        int doEndTagReturnValue_id35;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id35");
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.diagnosis']}", java.lang.Object.class, pageContext, functionMapper));
        // Outer-label style class.
        outputTextTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("label", java.lang.String.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id35 = outputTextTag.doStartTag();

        doEndTagReturnValue_id35 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label, the record grid and the view.
        if (doEndTagReturnValue_id35 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id36 = OutputText
    //
    private boolean renderDiagnosisValue(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Diagnosis value from record.diagnosis, the second cell of row five.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id36 = 0;
        int doEndTagReturnValue_id36;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id36");
        // The text is escaped by default, and the cell is empty when the record or the diagnosis
        // is null.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.diagnosis}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id36 = outputTextTag.doStartTag();

        doEndTagReturnValue_id36 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this value, the record grid and the view.
        if (doEndTagReturnValue_id36 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id37 = OutputText
    //
    private boolean renderPrescriptionsLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Prescriptions label from label.prescriptions with style class label. It opens the sixth
        // and last row of the record grid.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id37 = 0;
        int doEndTagReturnValue_id37;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id37");
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.prescriptions']}", java.lang.Object.class, pageContext, functionMapper));
        // This is the last of the six outer labels that carry the label class.
        outputTextTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("label", java.lang.String.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id37 = outputTextTag.doStartTag();

        doEndTagReturnValue_id37 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this label, the record grid and the view.
        if (doEndTagReturnValue_id37 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id38 = DataTable
    //
    private boolean renderPrescriptionsTable(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        // Renders an h:dataTable over viewingRecordDetailController.record.prescriptions, with
        // border 1, cell spacing 0, cell padding 2 and header class tableHeader. It declares six
        // columns in display order: date, drug, dosage, frequency, refills and instructions. Each
        // column has a header facet and a cell text that reads the current row through the name
        // prescription.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        DataTableTag dataTableTag = null;
        int doStartTagReturnValue_id38 = 0;
        int doAfterBodyReturnValue_id38;
        int doEndTagReturnValue_id38;
        if (null == dataTableTag) {
            dataTableTag = new DataTableTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dataTableTag);
        }
        dataTableTag.setPageContext(pageContext);
        dataTableTag.setParent(parent);
        dataTableTag.setJspId("id38");
        // The table's rows come from this value. A null or empty value gives no rows.
        dataTableTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordDetailController.record.prescriptions}", java.lang.Object.class, pageContext, functionMapper));
        // var names the request-scoped attribute that holds the current element while each row is
        // rendered. Every #{prescription...} expression in the columns depends on this exact name.
        dataTableTag.setVar((String) JspRuntimeUtils.convertType("prescription", String.class, "var"));
        dataTableTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, functionMapper));
        dataTableTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("0", java.lang.String.class, pageContext, functionMapper));
        dataTableTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("2", java.lang.String.class, pageContext, functionMapper));
        // tableHeader is applied to the header cells filled by the columns' header facets.
        dataTableTag.setHeaderClass(weblogic.servlet.jsp.ELHelper.createValueExpression("tableHeader", java.lang.String.class, pageContext, functionMapper));
        _activeTag = dataTableTag;
        doStartTagReturnValue_id38 = dataTableTag.doStartTag();



        // With SKIP_BODY the table gets no columns, so no cells are shown.
        if (doStartTagReturnValue_id38 != Tag.SKIP_BODY) {
            try {

                // When buffered, all six column definitions are written into the pushed body
                // before the table's end tag runs.
                if (doStartTagReturnValue_id38 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    dataTableTag.setBodyContent((BodyContent)out);
                    dataTableTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The first column is the prescribed date.
                    if(this.renderPrescriptionDateColumn(request, response, pageContext, _activeTag, dataTableTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The drug column comes second.
                    if(this.renderDrugColumn(request, response, pageContext, _activeTag, dataTableTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The dosage column comes third.
                    if(this.renderDosageColumn(request, response, pageContext, _activeTag, dataTableTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The frequency column comes fourth.
                    if(this.renderFrequencyColumn(request, response, pageContext, _activeTag, dataTableTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The refills column comes fifth.
                    if(this.renderRefillsColumn(request, response, pageContext, _activeTag, dataTableTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // The instructions column comes last.
                    if(this.renderInstructionsColumn(request, response, pageContext, _activeTag, dataTableTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent1Bytes, indent1);

                    // This loop adds the column components once. The table component repeats the
                    // cells per row from its value; this loop does not.
                    doAfterBodyReturnValue_id38 = dataTableTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id38 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops the buffered body before the table's doEndTag, so the end tag sees the
                    // outer writer.
                    if (doStartTagReturnValue_id38 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id38 = dataTableTag.doEndTag();


        // SKIP_PAGE here releases the table, the record grid and the view.
        if (doEndTagReturnValue_id38 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, dataTableTag);
            return true;
        }
        dataTableTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dataTableTag);
            // Normal release of the table handler, the last child of the record grid.
            dataTableTag.release();
        }

        return false;
    }

    //
    // component id39 = Column
    //
    private boolean renderPrescriptionDateColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, DataTableTag parent) throws Throwable {
        // Renders the first h:column. It holds a header facet with the date label and a cell that
        // shows the prescription's datePrescribed through a medium-style date converter. A facet
        // named header is used for the table's header row, whatever its position among the
        // column's children.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ColumnTag columnTag = null;
        int doStartTagReturnValue_id39 = 0;
        int doAfterBodyReturnValue_id39;
        int doEndTagReturnValue_id39;
        if (null == columnTag) {
            columnTag = new ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, columnTag);
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(parent);
        columnTag.setJspId("id39");
        _activeTag = columnTag;
        doStartTagReturnValue_id39 = columnTag.doStartTag();



        // With SKIP_BODY the column has neither a header nor a cell text.
        if (doStartTagReturnValue_id39 != Tag.SKIP_BODY) {
            try {

                // Buffered output from the facet and the cell text goes into the pushed body until
                // the finally block.
                if (doStartTagReturnValue_id39 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    columnTag.setBodyContent((BodyContent)out);
                    columnTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The header facet is added before the cell text.
                    if(this.renderDateHeaderFacet(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The per-row date cell.
                    if(this.renderDatePrescribed(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    // One pass over the facet and cell unless doAfterBody answers EVAL_BODY_AGAIN.
                    doAfterBodyReturnValue_id39 = columnTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id39 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the table's writer before this column's doEndTag.
                    if (doStartTagReturnValue_id39 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id39 = columnTag.doEndTag();


        // SKIP_PAGE here releases the column, the table, the record grid and the view.
        if (doEndTagReturnValue_id39 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, columnTag);
            return true;
        }
        columnTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, columnTag);
            columnTag.release();
        }

        return false;
    }

    //
    // component id40 = Facet
    //
    private boolean renderDateHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Renders an f:facet named header under the date column. FacetTag is a classic tag without
        // body buffering, so there is no pushBody and no try/finally block, and a buffered-body
        // answer raises a JspTagException.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FacetTag facetTag = null;
        int doStartTagReturnValue_id40 = 0;
        int doAfterBodyReturnValue_id40;
        int doEndTagReturnValue_id40;
        if (null == facetTag) {
            facetTag = new FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, facetTag);
        }
        facetTag.setPageContext(pageContext);
        facetTag.setParent(parent);
        // The facet name must be header for the table to use it as the column heading. A facet
        // holds a single child component, here the date label text.
        facetTag.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        _activeTag = facetTag;
        doStartTagReturnValue_id40 = facetTag.doStartTag();



        if (doStartTagReturnValue_id40 != Tag.SKIP_BODY) {


            // Rejects EVAL_BODY_BUFFERED before anything is written. The exception reaches the
            // error path in _jspService.
            if (doStartTagReturnValue_id40 == BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

            // The body writes indents directly to the current writer around the single child.
            do {

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent4Bytes, indent4);

                if(this.renderDateHeaderText(request, response, pageContext, _activeTag, facetTag)) return true;

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                doAfterBodyReturnValue_id40 = facetTag.doAfterBody();
                } while (doAfterBodyReturnValue_id40 == IterationTag.EVAL_BODY_AGAIN);
            }

        doEndTagReturnValue_id40 = facetTag.doEndTag();


        // SKIP_PAGE here releases the facet, the column, the table, the record grid and the view.
        // Nothing was pushed, so there is nothing to pop.
        if (doEndTagReturnValue_id40 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, facetTag);
            return true;
        }
        facetTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, facetTag);
            // Normal release of the facet handler.
            facetTag.release();
        }

        return false;
    }

    //
    // component id41 = OutputText
    //
    private boolean renderDateHeaderText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FacetTag parent) throws Throwable {
        // Header text for the date column from label.date, the same key as the record's own date
        // label. Its parent is the facet tag.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id41 = 0;
        int doEndTagReturnValue_id41;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id41");
        // Deferred and looked up in the bundle when the header row renders.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.date']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id41 = outputTextTag.doStartTag();

        doEndTagReturnValue_id41 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases six tags, from this text up to the view.
        if (doEndTagReturnValue_id41 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id42 = OutputText
    //
    private boolean renderDatePrescribed(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Cell text for the date column from prescription.datePrescribed, evaluated for each row
        // against the current element. Like the record date, it has a body so the nested converter
        // can attach to it.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id42 = 0;
        int doAfterBodyReturnValue_id42;
        int doEndTagReturnValue_id42;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id42");
        // prescription is bound only while the table renders its rows. Outside that iteration, the
        // name has no value and the expression yields null.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.datePrescribed}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id42 = outputTextTag.doStartTag();



        // With SKIP_BODY no converter is attached to the prescribed date.
        if (doStartTagReturnValue_id42 != Tag.SKIP_BODY) {
            try {

                // When buffered, only indent text reaches the pushed body, because the converter
                // writes nothing.
                if (doStartTagReturnValue_id42 == BodyTag.EVAL_BODY_BUFFERED){

                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    outputTextTag.setBodyContent((BodyContent)out);
                    outputTextTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent4Bytes, indent4);

                    // The converter's parent is this text tag, so it formats this cell.
                    if(this.renderDatePrescribedConverter(request, response, pageContext, _activeTag, outputTextTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    doAfterBodyReturnValue_id42 = outputTextTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id42 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops the buffered body before this text tag's doEndTag.
                    if (doStartTagReturnValue_id42 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id42 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this text, the column, the table, the record grid and the view.
        if (doEndTagReturnValue_id42 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id43 = ConvertDateTime
    //
    private boolean renderDatePrescribedConverter(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputTextTag parent) throws Throwable {
        // Applies the same date converter settings as the record date, type date and style medium,
        // to each row's prescribed date.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ConvertDateTimeTag convertDateTimeTag = null;
        int doStartTagReturnValue_id43 = 0;
        int doEndTagReturnValue_id43;
        if (null == convertDateTimeTag) {
            convertDateTimeTag = new ConvertDateTimeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, convertDateTimeTag);
        }
        convertDateTimeTag.setPageContext(pageContext);
        convertDateTimeTag.setParent(parent);
        // The date type formats only the date part, with no time of day.
        convertDateTimeTag.setType(weblogic.servlet.jsp.ELHelper.createValueExpression("date", java.lang.String.class, pageContext, functionMapper));
        convertDateTimeTag.setDateStyle(weblogic.servlet.jsp.ELHelper.createValueExpression("medium", java.lang.String.class, pageContext, functionMapper));
        _activeTag = convertDateTimeTag;
        doStartTagReturnValue_id43 = convertDateTimeTag.doStartTag();



        // A converter tag has no body, so a buffered-body answer is raised as a JspTagException.
        if ((doStartTagReturnValue_id43 != Tag.SKIP_BODY)&&(doStartTagReturnValue_id43 == BodyTag.EVAL_BODY_BUFFERED)) {
            throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        doEndTagReturnValue_id43 = convertDateTimeTag.doEndTag();


        // SKIP_PAGE here releases the converter and all five of its ancestors up to the view.
        if (doEndTagReturnValue_id43 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, convertDateTimeTag);
            return true;
        }
        convertDateTimeTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, convertDateTimeTag);
            // Normal release of the converter handler.
            convertDateTimeTag.release();
        }

        return false;
    }

    //
    // component id44 = Column
    //
    private boolean renderDrugColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, DataTableTag parent) throws Throwable {
        // Renders the drug column: a header facet with label.drug and a cell showing
        // prescription.drug.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ColumnTag columnTag = null;
        int doStartTagReturnValue_id44 = 0;
        int doAfterBodyReturnValue_id44;
        int doEndTagReturnValue_id44;
        if (null == columnTag) {
            columnTag = new ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, columnTag);
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(parent);
        columnTag.setJspId("id44");
        _activeTag = columnTag;
        doStartTagReturnValue_id44 = columnTag.doStartTag();



        // With SKIP_BODY the drug column has neither a header nor a cell.
        if (doStartTagReturnValue_id44 != Tag.SKIP_BODY) {
            try {

                // When buffered, the facet and cell output are collected until the finally block
                // pops them.
                if (doStartTagReturnValue_id44 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    columnTag.setBodyContent((BodyContent)out);
                    columnTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The header facet is added before the cell text, as in every column.
                    if(this.renderDrugHeaderFacet(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The per-row drug cell.
                    if(this.renderDrugText(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    doAfterBodyReturnValue_id44 = columnTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id44 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the table's writer for this column's end tag.
                    if (doStartTagReturnValue_id44 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id44 = columnTag.doEndTag();


        // SKIP_PAGE here releases the drug column, the table, the record grid and the view.
        if (doEndTagReturnValue_id44 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, columnTag);
            return true;
        }
        columnTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, columnTag);
            columnTag.release();
        }

        return false;
    }

    //
    // component id45 = Facet
    //
    private boolean renderDrugHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Header facet for the drug column. It is not buffered, so it has no pushBody or finally
        // block.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FacetTag facetTag = null;
        int doStartTagReturnValue_id45 = 0;
        int doAfterBodyReturnValue_id45;
        int doEndTagReturnValue_id45;
        if (null == facetTag) {
            facetTag = new FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, facetTag);
        }
        facetTag.setPageContext(pageContext);
        facetTag.setParent(parent);
        // Named header, so the table uses it as the column heading.
        facetTag.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        _activeTag = facetTag;
        doStartTagReturnValue_id45 = facetTag.doStartTag();



        if (doStartTagReturnValue_id45 != Tag.SKIP_BODY) {


            // A buffered-body answer from the facet raises a JspTagException.
            if (doStartTagReturnValue_id45 == BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

            // The body wraps the single header text in indents.
            do {

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent4Bytes, indent4);

                if(this.renderDrugHeaderText(request, response, pageContext, _activeTag, facetTag)) return true;

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                doAfterBodyReturnValue_id45 = facetTag.doAfterBody();
                } while (doAfterBodyReturnValue_id45 == IterationTag.EVAL_BODY_AGAIN);
            }

        doEndTagReturnValue_id45 = facetTag.doEndTag();


        // SKIP_PAGE here releases the facet and its four ancestors.
        if (doEndTagReturnValue_id45 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, facetTag);
            return true;
        }
        facetTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, facetTag);
            facetTag.release();
        }

        return false;
    }

    //
    // component id46 = OutputText
    //
    private boolean renderDrugHeaderText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FacetTag parent) throws Throwable {
        // Heading text for the drug column from label.drug. Its parent is the facet.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id46 = 0;
        int doEndTagReturnValue_id46;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id46");
        // Looked up in the bundle when the header row renders.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.drug']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id46 = outputTextTag.doStartTag();

        doEndTagReturnValue_id46 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases six tags, from this text up to the view.
        if (doEndTagReturnValue_id46 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id47 = OutputText
    //
    private boolean renderDrugText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Per-row drug text from prescription.drug. It is escaped by default and empty when the
        // row's drug is null.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id47 = 0;
        int doEndTagReturnValue_id47;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id47");
        // Resolved against the row element bound under prescription.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.drug}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id47 = outputTextTag.doStartTag();

        doEndTagReturnValue_id47 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this text, the column, the table, the record grid and the view.
        if (doEndTagReturnValue_id47 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id48 = Column
    //
    private boolean renderDosageColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, DataTableTag parent) throws Throwable {
        // Renders the dosage column: a header facet with label.dosage and a cell showing
        // prescription.dosage.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ColumnTag columnTag = null;
        int doStartTagReturnValue_id48 = 0;
        int doAfterBodyReturnValue_id48;
        int doEndTagReturnValue_id48;
        if (null == columnTag) {
            columnTag = new ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, columnTag);
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(parent);
        columnTag.setJspId("id48");
        _activeTag = columnTag;
        doStartTagReturnValue_id48 = columnTag.doStartTag();



        // With SKIP_BODY the dosage column has neither a header nor a cell.
        if (doStartTagReturnValue_id48 != Tag.SKIP_BODY) {
            try {

                // When buffered, the column's body goes into a pushed BodyContent until the
                // finally block.
                if (doStartTagReturnValue_id48 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    columnTag.setBodyContent((BodyContent)out);
                    columnTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The header facet comes first.
                    if(this.renderDosageHeaderFacet(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The per-row dosage cell.
                    if(this.renderDosageText(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    doAfterBodyReturnValue_id48 = columnTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id48 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops the column's body, if one was pushed, before doEndTag.
                    if (doStartTagReturnValue_id48 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id48 = columnTag.doEndTag();


        // SKIP_PAGE here releases the dosage column and its ancestors.
        if (doEndTagReturnValue_id48 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, columnTag);
            return true;
        }
        columnTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, columnTag);
            columnTag.release();
        }

        return false;
    }

    //
    // component id49 = Facet
    //
    private boolean renderDosageHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Header facet for the dosage column. Without body buffering, it writes directly to the
        // current writer.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FacetTag facetTag = null;
        int doStartTagReturnValue_id49 = 0;
        int doAfterBodyReturnValue_id49;
        int doEndTagReturnValue_id49;
        if (null == facetTag) {
            facetTag = new FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, facetTag);
        }
        facetTag.setPageContext(pageContext);
        facetTag.setParent(parent);
        // Named header, so the table uses it as the column heading.
        facetTag.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        _activeTag = facetTag;
        doStartTagReturnValue_id49 = facetTag.doStartTag();



        if (doStartTagReturnValue_id49 != Tag.SKIP_BODY) {


            // A buffered-body answer raises a JspTagException.
            if (doStartTagReturnValue_id49 == BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

            // One pass around the header text unless doAfterBody answers EVAL_BODY_AGAIN.
            do {

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent4Bytes, indent4);

                if(this.renderDosageHeaderText(request, response, pageContext, _activeTag, facetTag)) return true;

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                doAfterBodyReturnValue_id49 = facetTag.doAfterBody();
                } while (doAfterBodyReturnValue_id49 == IterationTag.EVAL_BODY_AGAIN);
            }

        doEndTagReturnValue_id49 = facetTag.doEndTag();


        // SKIP_PAGE here releases the facet and its four ancestors.
        if (doEndTagReturnValue_id49 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, facetTag);
            return true;
        }
        facetTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, facetTag);
            facetTag.release();
        }

        return false;
    }

    //
    // component id50 = OutputText
    //
    private boolean renderDosageHeaderText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FacetTag parent) throws Throwable {
        // Heading text for the dosage column from label.dosage.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id50 = 0;
        int doEndTagReturnValue_id50;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id50");
        // Looked up in the bundle when the header row renders.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.dosage']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id50 = outputTextTag.doStartTag();

        doEndTagReturnValue_id50 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases six tags, from this text up to the view.
        if (doEndTagReturnValue_id50 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id51 = OutputText
    //
    private boolean renderDosageText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Per-row dosage text from prescription.dosage. It is escaped by default and empty when
        // the value is null.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id51 = 0;
        int doEndTagReturnValue_id51;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id51");
        // Resolved against the current row element.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.dosage}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id51 = outputTextTag.doStartTag();

        doEndTagReturnValue_id51 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this text and its four ancestors.
        if (doEndTagReturnValue_id51 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id52 = Column
    //
    private boolean renderFrequencyColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, DataTableTag parent) throws Throwable {
        // Renders the frequency column: a header facet with label.frequency and a cell showing
        // prescription.frequency.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ColumnTag columnTag = null;
        int doStartTagReturnValue_id52 = 0;
        int doAfterBodyReturnValue_id52;
        int doEndTagReturnValue_id52;
        if (null == columnTag) {
            columnTag = new ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, columnTag);
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(parent);
        columnTag.setJspId("id52");
        _activeTag = columnTag;
        doStartTagReturnValue_id52 = columnTag.doStartTag();



        // With SKIP_BODY the frequency column has neither a header nor a cell.
        if (doStartTagReturnValue_id52 != Tag.SKIP_BODY) {
            try {

                // When buffered, the column's output is held in a pushed body.
                if (doStartTagReturnValue_id52 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    columnTag.setBodyContent((BodyContent)out);
                    columnTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The header facet comes first.
                    if(this.renderFrequencyHeaderFacet(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The per-row frequency cell.
                    if(this.renderFrequencyText(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    doAfterBodyReturnValue_id52 = columnTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id52 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the table's writer before doEndTag.
                    if (doStartTagReturnValue_id52 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id52 = columnTag.doEndTag();


        // SKIP_PAGE here releases the frequency column and its ancestors.
        if (doEndTagReturnValue_id52 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, columnTag);
            return true;
        }
        columnTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, columnTag);
            columnTag.release();
        }

        return false;
    }

    //
    // component id53 = Facet
    //
    private boolean renderFrequencyHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Header facet for the frequency column. It has no buffering and therefore no finally
        // block.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FacetTag facetTag = null;
        int doStartTagReturnValue_id53 = 0;
        int doAfterBodyReturnValue_id53;
        int doEndTagReturnValue_id53;
        if (null == facetTag) {
            facetTag = new FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, facetTag);
        }
        facetTag.setPageContext(pageContext);
        facetTag.setParent(parent);
        // Named header, so the table uses it as the column heading.
        facetTag.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        _activeTag = facetTag;
        doStartTagReturnValue_id53 = facetTag.doStartTag();



        if (doStartTagReturnValue_id53 != Tag.SKIP_BODY) {


            // A buffered-body answer raises a JspTagException.
            if (doStartTagReturnValue_id53 == BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

            // Indents around the single header text.
            do {

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent4Bytes, indent4);

                if(this.renderFrequencyHeaderText(request, response, pageContext, _activeTag, facetTag)) return true;

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                doAfterBodyReturnValue_id53 = facetTag.doAfterBody();
                } while (doAfterBodyReturnValue_id53 == IterationTag.EVAL_BODY_AGAIN);
            }

        doEndTagReturnValue_id53 = facetTag.doEndTag();


        // SKIP_PAGE here releases the facet and its ancestors.
        if (doEndTagReturnValue_id53 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, facetTag);
            return true;
        }
        facetTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, facetTag);
            facetTag.release();
        }

        return false;
    }

    //
    // component id54 = OutputText
    //
    private boolean renderFrequencyHeaderText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FacetTag parent) throws Throwable {
        // Heading text for the frequency column from label.frequency.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id54 = 0;
        int doEndTagReturnValue_id54;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id54");
        // Looked up in the bundle when the header row renders.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.frequency']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id54 = outputTextTag.doStartTag();

        doEndTagReturnValue_id54 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases six tags, from this text up to the view.
        if (doEndTagReturnValue_id54 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id55 = OutputText
    //
    private boolean renderFrequencyText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Per-row frequency text from prescription.frequency. It is escaped by default and empty
        // when null.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id55 = 0;
        int doEndTagReturnValue_id55;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id55");
        // Resolved against the current row element.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.frequency}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id55 = outputTextTag.doStartTag();

        doEndTagReturnValue_id55 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this text and its ancestors.
        if (doEndTagReturnValue_id55 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id56 = Column
    //
    private boolean renderRefillsColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, DataTableTag parent) throws Throwable {
        // Renders the refills column. The header reads label.refills, while the cell shows
        // prescription.refillsRemaining.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ColumnTag columnTag = null;
        int doStartTagReturnValue_id56 = 0;
        int doAfterBodyReturnValue_id56;
        int doEndTagReturnValue_id56;
        if (null == columnTag) {
            columnTag = new ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, columnTag);
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(parent);
        columnTag.setJspId("id56");
        _activeTag = columnTag;
        doStartTagReturnValue_id56 = columnTag.doStartTag();



        // With SKIP_BODY the refills column has neither a header nor a cell.
        if (doStartTagReturnValue_id56 != Tag.SKIP_BODY) {
            try {

                // When buffered, the column's output is held in a pushed body.
                if (doStartTagReturnValue_id56 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    columnTag.setBodyContent((BodyContent)out);
                    columnTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The header facet comes first.
                    if(this.renderRefillsHeaderFacet(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The per-row refills cell.
                    if(this.renderRefillsText(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    doAfterBodyReturnValue_id56 = columnTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id56 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the table's writer before doEndTag.
                    if (doStartTagReturnValue_id56 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id56 = columnTag.doEndTag();


        // SKIP_PAGE here releases the refills column and its ancestors.
        if (doEndTagReturnValue_id56 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, columnTag);
            return true;
        }
        columnTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, columnTag);
            columnTag.release();
        }

        return false;
    }

    //
    // component id57 = Facet
    //
    private boolean renderRefillsHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Header facet for the refills column. It writes directly to the current writer, with no
        // buffering.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FacetTag facetTag = null;
        int doStartTagReturnValue_id57 = 0;
        int doAfterBodyReturnValue_id57;
        int doEndTagReturnValue_id57;
        if (null == facetTag) {
            facetTag = new FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, facetTag);
        }
        facetTag.setPageContext(pageContext);
        facetTag.setParent(parent);
        // Named header, so the table uses it as the column heading.
        facetTag.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        _activeTag = facetTag;
        doStartTagReturnValue_id57 = facetTag.doStartTag();



        if (doStartTagReturnValue_id57 != Tag.SKIP_BODY) {


            // A buffered-body answer raises a JspTagException.
            if (doStartTagReturnValue_id57 == BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

            // Indents around the single header text.
            do {

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent4Bytes, indent4);

                if(this.renderRefillsHeaderText(request, response, pageContext, _activeTag, facetTag)) return true;

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                doAfterBodyReturnValue_id57 = facetTag.doAfterBody();
                } while (doAfterBodyReturnValue_id57 == IterationTag.EVAL_BODY_AGAIN);
            }

        doEndTagReturnValue_id57 = facetTag.doEndTag();


        // SKIP_PAGE here releases the facet and its ancestors.
        if (doEndTagReturnValue_id57 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, facetTag);
            return true;
        }
        facetTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, facetTag);
            facetTag.release();
        }

        return false;
    }

    //
    // component id58 = OutputText
    //
    private boolean renderRefillsHeaderText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FacetTag parent) throws Throwable {
        // Heading text for the refills column from label.refills.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id58 = 0;
        int doEndTagReturnValue_id58;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id58");
        // Looked up in the bundle when the header row renders.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.refills']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id58 = outputTextTag.doStartTag();

        doEndTagReturnValue_id58 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases six tags, from this text up to the view.
        if (doEndTagReturnValue_id58 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id59 = OutputText
    //
    private boolean renderRefillsText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Per-row text from prescription.refillsRemaining. No converter is attached, so a numeric
        // value is shown as plain text, and a null value leaves the cell empty.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id59 = 0;
        int doEndTagReturnValue_id59;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id59");
        // The property read is refillsRemaining, not refills, even though the header uses the
        // refills key.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.refillsRemaining}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id59 = outputTextTag.doStartTag();

        doEndTagReturnValue_id59 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this text and its ancestors.
        if (doEndTagReturnValue_id59 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id60 = Column
    //
    private boolean renderInstructionsColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, DataTableTag parent) throws Throwable {
        // Renders the last column, instructions: a header facet with label.instructions and a cell
        // that falls back to a bundle message when a prescription has no instructions.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        ColumnTag columnTag = null;
        int doStartTagReturnValue_id60 = 0;
        int doAfterBodyReturnValue_id60;
        int doEndTagReturnValue_id60;
        if (null == columnTag) {
            columnTag = new ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, columnTag);
        }
        columnTag.setPageContext(pageContext);
        columnTag.setParent(parent);
        columnTag.setJspId("id60");
        _activeTag = columnTag;
        doStartTagReturnValue_id60 = columnTag.doStartTag();



        // With SKIP_BODY the instructions column has neither a header nor a cell.
        if (doStartTagReturnValue_id60 != Tag.SKIP_BODY) {
            try {

                // When buffered, the column's output is held in a pushed body.
                if (doStartTagReturnValue_id60 == BodyTag.EVAL_BODY_BUFFERED){
    
                    out = pageContext.pushBody();
                    blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    columnTag.setBodyContent((BodyContent)out);
                    columnTag.doInitBody();
                }

                do {

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The header facet comes first.
                    if(this.renderInstructionsHeaderFacet(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                    // The per-row instructions cell, with its fallback text.
                    if(this.renderInstructionsText(request, response, pageContext, _activeTag, columnTag)) return true;

                    ((weblogic.servlet.jsp.ByteWriter) out).write(indent2Bytes, indent2);

                    doAfterBodyReturnValue_id60 = columnTag.doAfterBody();
                    } while (doAfterBodyReturnValue_id60 == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Restores the table's writer before doEndTag.
                    if (doStartTagReturnValue_id60 == BodyTag.EVAL_BODY_BUFFERED){
                        out = pageContext.popBody();
                        blobWriter = (weblogic.servlet.jsp.ByteWriter)out;
                    }

                }
            }

        doEndTagReturnValue_id60 = columnTag.doEndTag();


        // SKIP_PAGE here releases the instructions column and its ancestors.
        if (doEndTagReturnValue_id60 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, columnTag);
            return true;
        }
        columnTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, columnTag);
            columnTag.release();
        }

        return false;
    }

    //
    // component id61 = Facet
    //
    private boolean renderInstructionsHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Header facet for the instructions column, the last facet in the table. It has no
        // buffering and no finally block.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        FacetTag facetTag = null;
        int doStartTagReturnValue_id61 = 0;
        int doAfterBodyReturnValue_id61;
        int doEndTagReturnValue_id61;
        if (null == facetTag) {
            facetTag = new FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, facetTag);
        }
        facetTag.setPageContext(pageContext);
        facetTag.setParent(parent);
        // Named header, so the table uses it as the column heading.
        facetTag.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        _activeTag = facetTag;
        doStartTagReturnValue_id61 = facetTag.doStartTag();



        if (doStartTagReturnValue_id61 != Tag.SKIP_BODY) {


            // A buffered-body answer raises a JspTagException.
            if (doStartTagReturnValue_id61 == BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

            // Indents around the single header text.
            do {

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent4Bytes, indent4);

                if(this.renderInstructionsHeaderText(request, response, pageContext, _activeTag, facetTag)) return true;

                ((weblogic.servlet.jsp.ByteWriter) out).write(indent3Bytes, indent3);

                doAfterBodyReturnValue_id61 = facetTag.doAfterBody();
                } while (doAfterBodyReturnValue_id61 == IterationTag.EVAL_BODY_AGAIN);
            }

        doEndTagReturnValue_id61 = facetTag.doEndTag();


        // SKIP_PAGE here releases the facet and its ancestors.
        if (doEndTagReturnValue_id61 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, facetTag);
            return true;
        }
        facetTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, facetTag);
            facetTag.release();
        }

        return false;
    }

    //
    // component id62 = OutputText
    //
    private boolean renderInstructionsHeaderText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FacetTag parent) throws Throwable {
        // Heading text for the instructions column from label.instructions.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id62 = 0;
        int doEndTagReturnValue_id62;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id62");
        // Looked up in the bundle when the header row renders.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.instructions']}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id62 = outputTextTag.doStartTag();

        doEndTagReturnValue_id62 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases six tags, from this text up to the view.
        if (doEndTagReturnValue_id62 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            outputTextTag.release();
        }

        return false;
    }

    //
    // component id63 = OutputText
    //
    private boolean renderInstructionsText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent) throws Throwable {
        // Per-row instructions text, chosen by a conditional expression, so a prescription always
        // shows something in this cell.
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter blobWriter = (weblogic.servlet.jsp.ByteWriter)out;

        OutputTextTag outputTextTag = null;
        int doStartTagReturnValue_id63 = 0;
        int doEndTagReturnValue_id63;
        if (null == outputTextTag) {
            outputTextTag = new OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, outputTextTag);
        }
        outputTextTag.setPageContext(pageContext);
        outputTextTag.setParent(parent);
        outputTextTag.setJspId("id63");
        // empty is true for null and for an empty string. A prescription whose instructions are
        // null or "" shows bundle['message.noInstructions'] instead of a blank cell.
        // Whitespace-only text is not empty, so it is shown as it is.
        outputTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{empty prescription.instructions ? bundle['message.noInstructions'] : prescription.instructions}", java.lang.Object.class, pageContext, functionMapper));
        _activeTag = outputTextTag;
        doStartTagReturnValue_id63 = outputTextTag.doStartTag();

        doEndTagReturnValue_id63 = outputTextTag.doEndTag();


        // SKIP_PAGE here releases this text, the column, the table, the record grid and the view.
        if (doEndTagReturnValue_id63 == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(pageContext, outputTextTag);
            return true;
        }
        outputTextTag.getParent();

        {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, outputTextTag);
            // Normal release of the last tag on the page. After it, each enclosing render method
            // finishes its own end tag in turn, up to the view.
            outputTextTag.release();
        }

        return false;
    }

}
