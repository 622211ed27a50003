/*
 * Renders the physician's patient search page as HTML by driving JSF tag handlers directly.
 * _jspService sets up the PageContext and writer, loads the resource bundle through renderTag0,
 * then renders the view through renderTag1. renderTag1 writes the page head and banners and calls
 * the renderTagN methods for the search toolbar form, the global messages and the results table
 * form. Each renderTagN builds one tag handler, links it to its parent, sets attributes from
 * literals or EL expressions, runs the start, body and end steps and then disposes of the handler.
 * A true return means some tag asked to skip the rest of the page, and every caller returns at
 * once.
 */
package jsp_servlet._physician;

import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.DataTableTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.MessagesTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ConvertDateTimeTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ParameterTag;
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

public final class __viewpatients extends JspBase
        implements StaleIndicator {
    /**
     * Walks from the given tag up the parent chain, passing each handler to
     * DependencyInjectionHelper.preDestroy and, for classic Tag handlers, calling release. It runs
     * on the SKIP_PAGE path of every renderTagN and in the error path of _jspService. On the
     * SKIP_PAGE path the ancestors return true without disposing of themselves, so this one walk
     * has to cover the whole chain. A null tag ends the loop at once and does nothing. In the
     * trees built here every chain ends at the LoadBundleTag or the ViewTag, whose parent is set
     * to null.
     */
    private static void releaseTags(javax.servlet.jsp.PageContext pageContext,
            JspTag tag) {
        // Typed as Object because the chain can mix classic Tag and SimpleTag handlers, and JspTag
        // declares no getParent; each branch casts to the matching interface before stepping up.
        Object currentTag = tag;
        while (currentTag != null) {
            // preDestroy runs before release for every handler, the same order the normal path of
            // each renderTagN uses.
            DependencyInjectionHelper.preDestroy(pageContext, currentTag);
            if (currentTag instanceof Tag) {
                Tag tmp = (Tag) currentTag;
                // The parent is read before release so the walk can continue whatever state
                // release resets on the handler.
                currentTag = tmp.getParent();
                try {
                    // Exceptions from release are swallowed on purpose, so a handler that fails to
                    // release cannot stop its ancestors from being disposed of.
                    tmp.release();
                } catch (Exception e) {
                    // a failing release must not stop the cleanup of the parents
                }
            } else {
                // SimpleTag has no release method, so such handlers only go through preDestroy
                // before the walk moves on to their parent.
                currentTag = ((SimpleTag) currentTag).getParent();
            }

        }
    }

    /**
     * Delegates to _staticIsStale, passing the servlet context as the checker. The context has to
     * implement StaleChecker; a context that does not makes the cast throw ClassCastException.
     * Returns true when the page or any of the fragments checked there has changed since the
     * recorded timestamp.
     */
    public boolean _isStale() {
        boolean stale = this._staticIsStale((StaleChecker) this
                .getServletConfig().getServletContext());
        return stale;

    }

    /**
     * Asks the checker about each resource in turn and returns true at the first one reported
     * stale, so later resources are not checked once one is found. Each call passes the resource
     * path, the same fixed timestamp, a release string and a time-zone id. The method returns
     * false only when all four report fresh. Adding another fragment that the page depends on
     * means adding one more check of the same shape.
     */
    public static boolean _staticIsStale(StaleChecker checker) {

        // The page itself is checked first; appending an empty string leaves the path unchanged.
        if (checker.isResourceStale(
                "/physician/viewPatients.jsp" + "", 1323277494000L,
                "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }

        // The header, footer and physician toolbar fragments are checked too, so a change to any
        // of them marks this class stale even when viewPatients.jsp itself is unchanged.
        if (checker.isResourceStale(
                "/footer.fragment" + "", 1323277494000L,
                "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale(
                "/header.fragment" + "", 1323277494000L,
                "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale(
                "/physician/toolbar.fragment" + "", 1323277494000L,
                "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }

        return false;

    }

    /**
     * Starts true and is cleared by toBytes only when ISO-8859-1 encoding throws. It is declared
     * above the block fields on purpose: static fields are initialised in textual order, so if it
     * came after them its true initialiser would run last and overwrite a false set by toBytes.
     * _jspService passes it to setInitCharacterEncoding with every request.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used to turn every static block into bytes. The intern call makes this a field set
     * while the class initialises rather than a compile-time constant, so it must stay above the
     * block fields; if it came later, toBytes would call getBytes with null and class loading
     * would fail with NullPointerException.
     */
    private final static String originalEncoding = "ISO-8859-1".intern();
    /**
     * Two CRLF pairs, used as the blank-line separator between top-level tags; block1 just below
     * is a single CRLF.
     */
    private final static String block0= "\r\n\r\n";
    /**
     * Each bytes field is filled at class load by toBytes from the String above it, so the static
     * text is encoded once for the life of the class and not on every request. All block strings
     * are plain ASCII, whose ISO-8859-1 bytes are identical to their UTF-8 bytes, which keeps the
     * cached bytes consistent with the UTF-8 content type declared in _jspService. A non-ASCII
     * character in a block would break that match.
     */
    private final static byte block0Bytes[] = toBytes(block0);
    private final static String block1= "\r\n";
    private final static byte block1Bytes[] = toBytes(block1);
    /**
     * Opens the HTML document and the stylesheet link and stops inside the href attribute;
     * renderTag1 writes the context path next, and block3 completes the path.
     */
    private final static String block2= "\r\n\r\n<html>\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
    private final static byte block2Bytes[] = toBytes(block2);
    /**
     * Completes the stylesheet path as /stylesheet.css and opens the title element; renderTag2
     * writes the localised title between this block and block4.
     */
    private final static String block3= "/stylesheet.css\"/>\r\n    <title>";
    private final static byte block3Bytes[] = toBytes(block3);
    /**
     * Closes the head, opens the body and the full-width banner table, and ends inside an img src
     * attribute so the context path can be written before the top banner file name.
     */
    private final static String block4= "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#CC3300\" align=left>\r\n            <img src=\"";
    private final static byte block4Bytes[] = toBytes(block4);
    /**
     * Completes the top banner image path, closes its row, and opens the next row's img src, again
     * ending where the context path is inserted.
     */
    private final static String block5= "/images/physician_top_banner3.gif\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFCC\">\r\n            <img src=\"";
    private final static byte block5Bytes[] = toBytes(block5);
    /**
     * Completes the banner photo path with a fixed 354 by 65 size, then starts a one-pixel spacer
     * row whose img src is left open for the context path.
     */
    private final static String block6= "/images/physician_banner_photo.jpg\"\r\n                 width=\"354\" height=\"65\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFFF\" height=1 colspan=2>\r\n            <img src=\"";
    private final static byte block6Bytes[] = toBytes(block6);
    /**
     * Completes the spacer image and closes the banner table; renderTag1 follows this block with
     * separators and the toolbar form.
     */
    private final static String block7= "/images/clear.gif\" width=\"100\" height=\"1\" alt=\"\"\r\n                 border=\"0\">\r\n        </td>\r\n    </tr>\r\n</table>";
    private final static byte block7Bytes[] = toBytes(block7);
    /**
     * block8 to block11 are a CRLF followed by 4, 8, 12 and 16 spaces, and block12 is a blank line
     * followed by 12 spaces. The render methods choose among them by nesting depth, so they only
     * change the indentation of the HTML sent, never its structure.
     */
    private final static String block8= "\r\n    ";
    private final static byte block8Bytes[] = toBytes(block8);
    private final static String block9= "\r\n        ";
    private final static byte block9Bytes[] = toBytes(block9);
    private final static String block10= "\r\n            ";
    private final static byte block10Bytes[] = toBytes(block10);
    private final static String block11= "\r\n                ";
    private final static byte block11Bytes[] = toBytes(block11);
    private final static String block12= "\r\n\r\n            ";
    private final static byte block12Bytes[] = toBytes(block12);
    /**
     * Closes the body and html elements. renderTag1 writes it as the last step of the view body,
     * so the document is closed before the ViewTag's doEndTag runs.
     */
    private final static String block13= "\r\n\r\n</body>\r\n</html>\r\n";
    private final static byte block13Bytes[] = toBytes(block13);

    /**
     * Encodes one block with originalEncoding. If the charset is unsupported, the exception is
     * caught, encodedBytesOk is cleared, and the method falls through to return null, so the class
     * still loads and the bytes field for that block is null. For block1, which is \r\n, the
     * result is the two bytes 13 and 10.
     */
    private static byte[] toBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
// fall through
        }
        return null;

    }

    /**
     * Handles one request. It obtains a PageContext, declares UTF-8 HTML, and then writes
     * separators, the bundle tag and the view tag in that order. renderTag0 must come before
     * renderTag1 because it defines the bundle variable that every #{bundle['...']} expression
     * inside the view reads. If either render call returns true, a tag returned SKIP_PAGE and the
     * method returns without writing the trailing separators. Any throwable from rendering is
     * caught below and handed to the page's error handling.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response)
        throws IOException, ServletException {
        ServletConfig config = this.getServletConfig();
        config.getServletContext();
        javax.servlet.jsp.tagext.JspTag __activeTag = null;
        javax.servlet.jsp.PageContext pageContext;
        Object page = this;
        // create the PageContext for this page
        pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                request, response, null, true, 8192, true);
        // The content type is set both as a raw header here and through setContentType inside the
        // try; both give text/html with a UTF-8 charset.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // The cast requires the writer from the PageContext to be a WebLogic ByteWriter, which
        // accepts each block both as pre-encoded bytes and as its String; any other writer class
        // would throw ClassCastException here, before the try.
        ByteWriter __bytewriter = (ByteWriter) out;
        JspWriter originalOut;
        // Tells the writer that the cached block bytes use ISO-8859-1 and whether toBytes produced
        // them without error.
        __bytewriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // The writer in use before any tag pushes a body buffer; the error path compares against
        // it.
        originalOut = out;

        // Makes sure an HTTP session exists before any tag runs, so session lookups such as the
        // sessionScope check in renderTag13 have a session to read.
        request.getSession(true);

        // Everything that writes output or runs tags sits inside this try, so any failure during
        // rendering, including a JspTagException from a rejected buffered body, reaches the catch
        // below.
        try {
            response.setContentType("text/html; charset=UTF-8");

            // These separator writes precede the first tag; each call passes the cached bytes
            // together with the String they came from.
            __bytewriter.write(block0Bytes, block0);
            // write a block of static data
            __bytewriter.write(block0Bytes, block0);
            // write a block of static data
            __bytewriter.write(block1Bytes, block1);
            // write a block of static data
            __bytewriter.write(block1Bytes, block1);
            // write a block of static data
            __bytewriter.write(block0Bytes, block0);
            // Runs the LoadBundleTag with a null parent, so it is a root outside the view and its
            // bundle variable is in place before the view starts.
            boolean __returnFromThrow = this.renderTag0(request,
                    response, pageContext, __activeTag, null);
            // true means a tag returned SKIP_PAGE and has already released its chain, so nothing
            // more may be written for this request.
            if (__returnFromThrow) {
                return;
            }
            // write a block of static data
            __bytewriter.write(block0Bytes, block0);
            // Renders the whole view, with head, toolbar form, messages and results table, also
            // with a null parent.
            __returnFromThrow = this.renderTag1(request, response,
                    pageContext, __activeTag, null);
            if (__returnFromThrow) {
                return;
            }
            // write a block of static data
            __bytewriter.write(block1Bytes, block1);
            // write a block of static data
            __bytewriter.write(block1Bytes, block1);
        } // try block 
        catch (Throwable ex) {

            // SkipPageException signals a deliberate end of the page and is absorbed without
            // further output. Any other throwable goes through the writer and tag cleanup first
            // and then to handlePageException, which passes it to the page's error handling, so
            // the exception never escapes this method directly.
            if (!(ex instanceof SkipPageException)) {
                // first pop off any leftover tag bodies
                while (out != null && out != originalOut) {
                    out = pageContext.popBody();
                }
                // Now release all tags
                this.releaseTags(pageContext, __activeTag);
                pageContext.handlePageException(ex);
            }
        }

    }

    /**
     * Runs the LoadBundleTag with base name LocalizationResources and var bundle, making that
     * bundle reachable as bundle for the later #{bundle['...']} expressions. It shows the shape
     * every renderTagN follows: create and inject the handler, set the page context and parent,
     * apply attributes, call doStartTag, run the optional body, call doEndTag, then dispose of the
     * handler. It returns true only when doEndTag returns SKIP_PAGE; false tells the caller to
     * keep writing.
     */
    private boolean renderTag0(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, JspTag parent)
        throws Throwable {
        // Remembered so that the SKIP_PAGE branch can reset the active tag to what it was on entry
        // before releasing the chain.
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        com.sun.faces.taglib.jsf_core.LoadBundleTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new LoadBundleTag();
            // Each new handler goes to DependencyInjectionHelper.inject before any setter runs;
            // the matching preDestroy call comes just before release at the end of the method.
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        // setPageContext comes first, as the classic tag protocol requires it before the parent
        // and the attributes are applied.
        __tag.setPageContext(pageContext);
        String value = "LocalizationResources";

        // Only a SimpleTag parent is wrapped in a TagAdapter, because Tag.setParent accepts only a
        // Tag. Any other parent, including the null passed by _jspService, is replaced by null,
        // which leaves the handler as a root.
        if (parent instanceof SimpleTag) {
            __tag.setParent(new TagAdapter((SimpleTag) parent));
        } else {
            __tag.setParent(null);
        }

        // The base name is wrapped as a value expression with expected type String; with a literal
        // and no ${} or #{} it evaluates to LocalizationResources itself.
        __tag.setBasename(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        // var is a static String attribute, converted and not wrapped in an expression, so the
        // name bundle is fixed; every bundle expression on the page relies on this exact name.
        __tag.setVar((String) JspRuntimeUtils.convertType("bundle", String.class, "var")); // static value
        __activeTag = __tag;
        // The handler becomes the active tag before doStartTag, so a failure from here on is
        // reported with this tag as the innermost one.
        __retVal = __tag.doStartTag();

        // A handler that is not a BodyTag cannot receive a buffered body, because setBodyContent
        // and doInitBody exist only on BodyTag, so EVAL_BODY_BUFFERED is rejected with
        // JspTagException. Any other non-skip result falls through, since this tag has no body
        // content to write.
        if (__retVal != Tag.SKIP_BODY) {

            if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                        + __tag.getClass().getName()
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }

        // doEndTag decides whether the rest of the page is rendered; SKIP_PAGE leads to the
        // releaseTags walk and a true return.
        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            // releaseTags covers this handler and every ancestor reached through getParent,
            // because callers that see true return without disposing of themselves.
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        // On the normal path only this handler is disposed of, preDestroy first and then release;
        // the parent still has work to do and disposes of itself when its own end tag completes.
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Runs the ViewTag with jsp id id1, whose body is the whole HTML document: head with
     * stylesheet and title, the banner table, the toolbar form, the global messages and the
     * results form, ending with the closing body and html tags. Every child render method receives
     * this ViewTag as its parent. A true result from any child is passed straight up, skipping the
     * rest of the body and this tag's doEndTag.
     */
    private boolean renderTag1(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, JspTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        // out starts as the page writer and is replaced by the pushed BodyContent when the body is
        // buffered; the context-path writes cast it to JspWriter, so they always go to whichever
        // writer is current.
        Object out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        com.sun.faces.taglib.jsf_core.ViewTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ViewTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);

        if (parent instanceof SimpleTag) {
            __tag.setParent(new TagAdapter((SimpleTag) parent));
        } else {
            __tag.setParent(null);
        }

        // parentJspId is empty, so the jsp id is just the suffix: "" + "id1" gives id1. Each jsp
        // id set in this class is distinct and numbered in page order. FacetTag and
        // ConvertDateTimeTag handlers get no jsp id.
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id1");

        __activeTag = __tag;
        // Any result other than SKIP_BODY renders the body below. The body is a do-while loop that
        // runs again while doAfterBody returns EVAL_BODY_AGAIN, writing the whole body each time.
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    // For EVAL_BODY_BUFFERED a BodyContent is pushed and __bytewriter is switched
                    // to it, so the static blocks of the body go into the buffer and not straight
                    // to the page writer.
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    // setBodyContent and doInitBody are called once, before the first pass of the
                    // loop, as the BodyTag contract requires.
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block2Bytes, block2);
                    ((JspWriter) out).write((String) ELHelper.evaluate(
                                    "${pageContext.request.contextPath}",
                                    String.class, pageContext, null));
                    // write a block of static data 
                    __bytewriter.write(block3Bytes, block3);
                    // Writes the localised page title between block3 and block4. Just before it,
                    // the stylesheet href was completed with the context path: a context path of
                    // /app gives href="/app/stylesheet.css", and an application at the root
                    // context has an empty path, giving href="/stylesheet.css".
                    boolean __returnFromThrow = this.renderTag2(request,
                            response, pageContext, __activeTag, __tag);
                    // Returning true from inside the try still runs the finally below, so a pushed
                    // body buffer is popped before the SKIP_PAGE result travels up to _jspService.
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block4Bytes, block4);
                    ((JspWriter) out).write((String) ELHelper.evaluate(
                                    "${pageContext.request.contextPath}",
                                    String.class, pageContext, null));
                    // write a block of static data 
                    __bytewriter.write(block5Bytes, block5);
                    ((JspWriter) out).write((String) ELHelper.evaluate(
                                    "${pageContext.request.contextPath}",
                                    String.class, pageContext, null));
                    // write a block of static data 
                    __bytewriter.write(block6Bytes, block6);
                    ((JspWriter) out).write((String) ELHelper.evaluate(
                                    "${pageContext.request.contextPath}",
                                    String.class, pageContext, null));
                    // write a block of static data 
                    __bytewriter.write(block7Bytes, block7);
                    // write a block of static data 
                    __bytewriter.write(block1Bytes, block1);
                    // write a block of static data 
                    __bytewriter.write(block0Bytes, block0);
                    // After the banner table, whose three image URLs also start with the context
                    // path, renderTag3 renders the toolbar form with the search fields and
                    // buttons.
                    __returnFromThrow = this.renderTag3(request, response,
                            pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block1Bytes, block1);
                    // write a block of static data 
                    __bytewriter.write(block0Bytes, block0);
                    // Global messages are rendered between the toolbar form and the results form,
                    // so they appear above the table in the output.
                    __returnFromThrow = this.renderTag15(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block0Bytes, block0);
                    // Results form with the patient table; after it, block13 closes the document
                    // while still inside the view body.
                    __returnFromThrow = this.renderTag16(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block0Bytes, block0);
                    // write a block of static data 
                    __bytewriter.write(block13Bytes, block13);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                // The pop is tied to the doStartTag result, so it happens exactly when a body was
                // pushed and restores the caller's writer. It runs on normal exit, on a true
                // return and when an exception passes through.
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        // Reached only after the body completes; if a child returned true, this method has already
        // returned and doEndTag is never called for the view.
        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        // The handler is released on the normal path only after doEndTag, so the view's end
        // processing still sees its own attributes.
        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Writes the page title as an OutputTextTag with jsp id id2, whose value is the bundle entry
     * label.pageTitle; it sits between the title tags written by renderTag1. Like the other leaf
     * tags it has no body, so it goes from doStartTag straight to doEndTag.
     */
    private boolean renderTag2(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ViewTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        // The parent parameter is typed ViewTag, so it is set directly without a TagAdapter.
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id2");
        // A deferred #{...} expression: it is wrapped as a ValueExpression with expected type
        // Object and evaluated by the component when it renders, not at this point in the method.
        String value = "#{bundle['label.pageTitle']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        // The doStartTag result is replaced by the doEndTag result below; with no body there is
        // nothing for it to choose.
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Opens the toolbar form, a FormTag with jsp id id3, whose only child is the PanelGrid from
     * renderTag4. It writes indentation before that child and a line break after it, and follows
     * the same buffered-body and disposal steps as renderTag1. Its fields are the last-name and
     * SSN inputs, so the search button submits them together.
     */
    private boolean renderTag3(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ViewTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        FormTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new FormTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id3");

        __activeTag = __tag;
        // A FormTag can ask for a buffered body; the branch below handles that by pushing a
        // BodyContent before the first pass.
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block8Bytes, block8);
                    // The PanelGrid receives this FormTag as parent, so its components end up
                    // inside this form.
                    boolean __returnFromThrow = this.renderTag4(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block1Bytes, block1);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                // Pops the buffer pushed for this form before doEndTag, so the end tag and the
                // caller write to the writer they expect.
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Sets up the toolbar layout PanelGrid with jsp id id4: 100 columns, border 0, cellpadding 0,
     * cellspacing 3 and style class toolbar. Its body holds one PanelGroup, so all toolbar
     * controls share a single grid cell.
     */
    private boolean renderTag4(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, FormTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        PanelGridTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new PanelGridTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id4");
        String value = "100";

        // columns and border are converted to int by their expected type, so the literal "100"
        // becomes 100. With one child and 100 columns the grid lays out a single row with one
        // cell.
        __tag.setColumns(ELHelper.createValueExpression(value, int.class,
                pageContext, functionMapper));
        // value is reused for each literal in turn; each expression is created from the current
        // value before the next assignment, so no attribute sees a later literal.
        value = "0";

        __tag.setBorder(ELHelper.createValueExpression(value, int.class,
                pageContext, functionMapper));
        value = "0";

        // cellpadding and cellspacing keep String as their expected type, so "0" and "3" are
        // passed on as text, not numbers.
        __tag.setCellpadding(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        value = "3";

        __tag.setCellspacing(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        value = "toolbar";

        // The style class toolbar is applied to the grid table; the stylesheet linked in the head
        // is the one expected to define it.
        __tag.setStyleClass(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                    // The PanelGroup is the only child, so every control it contains lands in the
                    // grid's single cell.
                    boolean __returnFromThrow = this.renderTag5(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block8Bytes, block8);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * PanelGroup with jsp id id5 that groups the toolbar controls in one grid cell: last-name
     * label and input, SSN label and input, then the search, new-record and logout buttons. The
     * order of the calls below is the order of the controls in the HTML. block12 adds a blank line
     * before the SSN label and before the search button.
     */
    private boolean renderTag5(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGridTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        PanelGroupTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id5");

        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    // The label comes before its input so the label text shows first in the
                    // toolbar.
                    boolean __returnFromThrow = this.renderTag6(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    // Inputs receive the PanelGroup as parent, not the label, so each input is a
                    // sibling of its label.
                    __returnFromThrow = this.renderTag8(request, response,
                            pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block12Bytes, block12);
                    __returnFromThrow = this.renderTag9(request, response,
                            pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    __returnFromThrow = this.renderTag11(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block12Bytes, block12);
                    // The three buttons follow the fields; each is rendered by its own method with
                    // its own action.
                    __returnFromThrow = this.renderTag12(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    __returnFromThrow = this.renderTag13(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    __returnFromThrow = this.renderTag14(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Label with jsp id id6 for the last-name input. Its for value lastNameInput must equal the id
     * set on the InputTextTag in renderTag8, or the label is not tied to that field. Its body is
     * the OutputTextTag from renderTag7, which supplies the label text.
     */
    private boolean renderTag6(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGroupTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputLabelTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id6");
        String value = "lastNameInput";

        // for takes an expression with expected type String; the literal evaluates to
        // lastNameInput.
        __tag.setFor(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();
        // Unlike leaf tags, the label has a body, so it goes through the push and loop steps even
        // though the only body content is one child tag and indentation.
        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                do {
                    // write a block of static data 
                    __bytewriter.write(block11Bytes, block11);
                    // The child receives this OutputLabelTag as parent, so the text renders inside
                    // the label element.
                    boolean __returnFromThrow = this.renderTag7(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Label text for the last-name field, taken from bundle key label.lastName, with jsp id id7.
     * The same key later heads the last-name column in renderTag20, so changing that bundle entry
     * changes both.
     */
    private boolean renderTag7(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag,
            com.sun.faces.taglib.html_basic.OutputLabelTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id7");
        String value = "#{bundle['label.lastName']}";

        // The value is resolved against the bundle var set in renderTag0 when the component
        // renders.
        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Last-name input with id lastNameInput and jsp id id8, bound to
     * #{searchingPatientController.lastName}. The getter supplies the value shown, and on submit
     * the entered text is passed to the setter. size 10 sets the visible width in characters and
     * maxlength 30 caps how many characters the browser accepts.
     */
    private boolean renderTag8(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGroupTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        InputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new InputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id8");
        String value = "lastNameInput";

        // The component id must be a plain String, so it is converted as a static value and not
        // wrapped in an expression; renderTag6 refers to it by this exact text.
        __tag.setId((String) JspRuntimeUtils.convertType(value, String.class, "id")); // static value
        value = "#{searchingPatientController.lastName}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        value = "10";

        // size and maxlength are converted to int, so "10" and "30" become 10 and 30; a
        // non-numeric literal here would fail that conversion.
        __tag.setSize(ELHelper.createValueExpression(value, int.class,
                pageContext, functionMapper));
        value = "30";

        __tag.setMaxlength(ELHelper.createValueExpression(value, int.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Label with jsp id id9 for the SSN input; for is ssnInput, the id set in renderTag11, and the
     * label text comes from renderTag10. Its body steps match renderTag6.
     */
    private boolean renderTag9(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGroupTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputLabelTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id9");
        String value = "ssnInput";

        __tag.setFor(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();
        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                do {
                    // write a block of static data 
                    __bytewriter.write(block11Bytes, block11);
                    // The label text child gets this OutputLabelTag as parent, so it renders
                    // inside the label element.
                    boolean __returnFromThrow = this.renderTag10(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * SSN label text from bundle key label.ssn, with jsp id id10; the same key also heads the SSN
     * column in renderTag41.
     */
    private boolean renderTag10(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag,
            com.sun.faces.taglib.html_basic.OutputLabelTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id10");
        String value = "#{bundle['label.ssn']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * SSN input with id ssnInput and jsp id id11, bound to #{searchingPatientController.ssn}.
     * maxlength 9 limits entry to nine characters, and size 11 gives a box two characters wider
     * than that limit.
     */
    private boolean renderTag11(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGroupTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        InputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new InputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id11");
        String value = "ssnInput";

        // Static id, converted as a plain String like the last-name input; renderTag9 points its
        // label at this exact text.
        __tag.setId((String) JspRuntimeUtils.convertType(value, String.class, "id")); // static value
        value = "#{searchingPatientController.ssn}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        value = "11";

        __tag.setSize(ELHelper.createValueExpression(value, int.class,
                pageContext, functionMapper));
        value = "9";

        __tag.setMaxlength(ELHelper.createValueExpression(value, int.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Search button with jsp id id12. Its action is the method expression
     * #{searchingPatientController.search}, created with return type Object and no parameter
     * types, and it is invoked when this button submits the toolbar form. The button label is
     * bundle key button.search.
     */
    private boolean renderTag12(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGroupTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.CommandButtonTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new CommandButtonTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id12");
        String value = "#{searchingPatientController.search}";

        // new Class[] {} declares that the action method takes no arguments; a search method that
        // needs parameters would not match this signature.
        __tag.setAction(ELHelper.createMethodExpression(value, Object.class,
                new Class[] {  }, pageContext, functionMapper));
        value = "#{bundle['button.search']}";

        // The label is set after the action; the two are independent, so this order carries no
        // meaning.
        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * New-record button with jsp id id13, calling #{creatingRecordController.createRecord} and
     * labelled by button.newRecord. It is rendered only when the session attribute patient exists
     * and is not empty; otherwise rendered evaluates to false and the button is left out of the
     * HTML.
     */
    private boolean renderTag13(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGroupTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.CommandButtonTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new CommandButtonTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id13");
        String value = "#{creatingRecordController.createRecord}";

        __tag.setAction(ELHelper.createMethodExpression(value, Object.class,
                new Class[] {  }, pageContext, functionMapper));
        value = "#{bundle['button.newRecord']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        // The expression names sessionScope explicitly, so it reads the session attribute patient,
        // not the row variable patient that the results table in renderTag17 defines.
        value = "#{!(empty sessionScope['patient'])}";

        // The expected type is boolean. empty is true for null, an empty string or an empty
        // collection, and the leading ! inverts it, so a missing attribute hides the button.
        __tag.setRendered(ELHelper.createValueExpression(value,
                boolean.class, pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Logout button with jsp id id14, calling #{authenticationController.logout} and labelled
     * button.logout. Unlike the new-record button it has no rendered condition, so it always
     * appears.
     */
    private boolean renderTag14(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, PanelGroupTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.CommandButtonTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new CommandButtonTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id14");
        String value = "#{authenticationController.logout}";

        // Same no-argument action signature as the other buttons; the outcome is handled by the
        // JSF navigation that follows the action.
        __tag.setAction(ELHelper.createMethodExpression(value, Object.class,
                new Class[] {  }, pageContext, functionMapper));
        value = "#{bundle['button.logout']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Messages area with jsp id id15, placed directly under the view. globalOnly true limits it to
     * messages not attached to a specific component, and style class error is applied to its
     * output.
     */
    private boolean renderTag15(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ViewTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        MessagesTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new MessagesTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id15");
        String value = "true";

        // The expected type is boolean, so the literal "true" is converted to true.
        __tag.setGlobalOnly(ELHelper.createValueExpression(value,
                boolean.class, pageContext, functionMapper));
        value = "error";

        __tag.setStyleClass(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Second form with jsp id id16, separate from the toolbar form, holding only the results table
     * from renderTag17. Because it is a separate form, a command link in the table submits this
     * form and not the search fields of the toolbar form.
     */
    private boolean renderTag16(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ViewTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        FormTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new FormTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id16");

        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block8Bytes, block8);
                    // The table receives this FormTag as parent, so its command links lie inside
                    // this form.
                    boolean __returnFromThrow = this.renderTag17(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block1Bytes, block1);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Results table with jsp id id17 over #{searchingPatientController.patients}. For each row the
     * current element is exposed as patient, which the five columns read. The columns show the
     * last name as a link, then first name, middle name, date of birth and SSN. border 1,
     * cellspacing 0, cellpadding 5 and header class tableHeader set the table's look.
     */
    private boolean renderTag17(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, FormTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        DataTableTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new DataTableTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id17");
        // The value expression is read when the table renders; a null or empty result gives the
        // header row and no data rows.
        String value = "#{searchingPatientController.patients}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        value = "patient";

        // var is a static String, and every #{patient...} expression in the column methods uses
        // this name, so renaming it means changing all of them.
        __tag.setVar((String) JspRuntimeUtils.convertType(value, String.class, "var")); // static value
        value = "1";

        // border is converted to int, while cellspacing and cellpadding keep String, matching the
        // expected types passed below.
        __tag.setBorder(ELHelper.createValueExpression(value, int.class,
                pageContext, functionMapper));
        value = "0";

        __tag.setCellspacing(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        value = "5";

        __tag.setCellpadding(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        value = "tableHeader";

        // tableHeader is applied to the header cells produced by the header facets of the columns.
        __tag.setHeaderClass(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                    // The columns render in this order: renderTag18 last name, renderTag26 first
                    // name, renderTag30 middle name, renderTag34 date of birth, renderTag39 SSN.
                    boolean __returnFromThrow = this.renderTag18(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                    __returnFromThrow = this.renderTag26(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                    __returnFromThrow = this.renderTag30(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                    __returnFromThrow = this.renderTag34(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                    __returnFromThrow = this.renderTag39(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block8Bytes, block8);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Last-name column with jsp id id18: a header facet from renderTag19 and, as cell content, the
     * command link from renderTag21. Like every column here, it is evaluated once per row for the
     * cell and once for the header.
     */
    private boolean renderTag18(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, DataTableTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ColumnTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ColumnTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id18");

        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    // The facet child comes first; it supplies the header and is not repeated in
                    // each row.
                    boolean __returnFromThrow = this.renderTag19(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    // The command link is the cell content for each row.
                    __returnFromThrow = this.renderTag21(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header facet of the last-name column; its single child is the OutputTextTag from
     * renderTag20. FacetTag gets a name but no jsp id.
     */
    private boolean renderTag19(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        javax.faces.webapp.FacetTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new FacetTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String value = "header";

        // The name header marks the child as the column's header and not as row content; the
        // table's tableHeader class is applied to these cells.
        __tag.setName((String) JspRuntimeUtils.convertType(value, String.class, "name")); // static value
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {

            // FacetTag is handled as a plain Tag, so a buffered body has nowhere to go and ends
            // rendering with JspTagException. Other non-skip results run the unbuffered body loop
            // below, which writes straight to the current writer.
            if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                        + __tag.getClass().getName()
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do we evaluate it again?
            do {
                // write a block of static data 
                __bytewriter.write(block11Bytes, block11);
                // The facet's child is created with this FacetTag as parent, which is how it
                // becomes the facet's content.
                boolean __returnFromThrow = this.renderTag20(request,
                        response, pageContext, __activeTag, __tag);
                if (__returnFromThrow) {
                    return true;
                }
                // write a block of static data 
                __bytewriter.write(block10Bytes, block10);
            } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header text for the last-name column with jsp id id20, from label.lastName, the same key as
     * the search field label in renderTag7.
     */
    private boolean renderTag20(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, FacetTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id20");
        String value = "#{bundle['label.lastName']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Last-name cell: a command link with jsp id id21 whose text is #{patient.name.lastName} and
     * whose action is #{viewingRecordSummaryController.viewRecordSummary}. Its body adds four
     * parameters, from renderTag22 to renderTag25, that are sent with the click for the row's
     * patient. For a row whose patient has id 42, for example, the request carries patientId=42
     * along with that patient's first, middle and last names.
     */
    private boolean renderTag21(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        CommandLinkTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new CommandLinkTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id21");
        String value = "#{viewingRecordSummaryController.viewRecordSummary}";

        // The method expression takes no arguments; the row's identity reaches the action through
        // the parameters added in the body.
        __tag.setAction(ELHelper.createMethodExpression(value, Object.class,
                new Class[] {  }, pageContext, functionMapper));
        value = "#{patient.name.lastName}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        // The link has a body so that its parameter children are attached to it before doEndTag
        // writes the link.
        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block11Bytes, block11);
                    // The parameters are added in this order: id, first, middle and last name;
                    // each gets this CommandLinkTag as parent.
                    boolean __returnFromThrow = this.renderTag22(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block11Bytes, block11);
                    __returnFromThrow = this.renderTag23(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block11Bytes, block11);
                    __returnFromThrow = this.renderTag24(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block11Bytes, block11);
                    __returnFromThrow = this.renderTag25(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Parameter patientId with value #{patient.id}, jsp id id22. Here patient is the current table
     * row, so each row's link carries its own id.
     */
    private boolean renderTag22(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag,
            CommandLinkTag parent) throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ParameterTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ParameterTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id22");
        String value = "patientId";

        // The parameter name is wrapped as an expression with expected type String, unlike the
        // static var and id attributes elsewhere; the literal patientId evaluates to itself.
        __tag.setName(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        value = "#{patient.id}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Parameter patientFirstName, jsp id id23, carrying the row's #{patient.name.firstName} with
     * the link.
     */
    private boolean renderTag23(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag,
            CommandLinkTag parent) throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ParameterTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ParameterTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id23");
        String value = "patientFirstName";

        __tag.setName(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        value = "#{patient.name.firstName}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Parameter patientMiddleName, jsp id id24, carrying the row's #{patient.name.middleName} with
     * the link.
     */
    private boolean renderTag24(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag,
            CommandLinkTag parent) throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ParameterTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ParameterTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id24");
        String value = "patientMiddleName";

        __tag.setName(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        value = "#{patient.name.middleName}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Parameter patientLastName, jsp id id25, carrying #{patient.name.lastName}, the same value
     * shown as the link text.
     */
    private boolean renderTag25(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag,
            CommandLinkTag parent) throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ParameterTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ParameterTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id25");
        String value = "patientLastName";

        __tag.setName(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        value = "#{patient.name.lastName}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * First-name column with jsp id id26: a header facet from renderTag27 and, as the cell, plain
     * text from renderTag29.
     */
    private boolean renderTag26(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, DataTableTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ColumnTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ColumnTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id26");

        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    // Header facet first, then the cell text; both get this ColumnTag as parent.
                    boolean __returnFromThrow = this.renderTag27(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    __returnFromThrow = this.renderTag29(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header facet of the first-name column, named header, holding renderTag28's text; same body
     * rules as renderTag19.
     */
    private boolean renderTag27(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        javax.faces.webapp.FacetTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new FacetTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String value = "header";

        __tag.setName((String) JspRuntimeUtils.convertType(value, String.class, "name")); // static value
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {

            if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                        + __tag.getClass().getName()
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do we evaluate it again?
            do {
                // write a block of static data 
                __bytewriter.write(block11Bytes, block11);
                boolean __returnFromThrow = this.renderTag28(request,
                        response, pageContext, __activeTag, __tag);
                if (__returnFromThrow) {
                    return true;
                }
                // write a block of static data 
                __bytewriter.write(block10Bytes, block10);
            } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header text from bundle key label.firstName, jsp id id28.
     */
    private boolean renderTag28(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, FacetTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id28");
        String value = "#{bundle['label.firstName']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Cell text #{patient.name.firstName}, jsp id id29, plain output with no link or explicit
     * converter.
     */
    private boolean renderTag29(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id29");
        String value = "#{patient.name.firstName}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Middle-name column with jsp id id30: header facet from renderTag31, cell text from
     * renderTag33.
     */
    private boolean renderTag30(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, DataTableTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ColumnTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ColumnTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id30");

        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    boolean __returnFromThrow = this.renderTag31(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    __returnFromThrow = this.renderTag33(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header facet of the middle-name column, holding renderTag32's text.
     */
    private boolean renderTag31(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        javax.faces.webapp.FacetTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new FacetTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String value = "header";

        __tag.setName((String) JspRuntimeUtils.convertType(value, String.class, "name")); // static value
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {

            if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                        + __tag.getClass().getName()
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do we evaluate it again?
            do {
                // write a block of static data 
                __bytewriter.write(block11Bytes, block11);
                boolean __returnFromThrow = this.renderTag32(request,
                        response, pageContext, __activeTag, __tag);
                if (__returnFromThrow) {
                    return true;
                }
                // write a block of static data 
                __bytewriter.write(block10Bytes, block10);
            } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header text from bundle key label.middleName, jsp id id32.
     */
    private boolean renderTag32(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, FacetTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id32");
        String value = "#{bundle['label.middleName']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Cell text #{patient.name.middleName}, jsp id id33, read from the current row.
     */
    private boolean renderTag33(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id33");
        String value = "#{patient.name.middleName}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Date-of-birth column with jsp id id34: header facet from renderTag35, and the formatted date
     * from renderTag37 as the cell.
     */
    private boolean renderTag34(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, DataTableTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ColumnTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ColumnTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id34");

        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    boolean __returnFromThrow = this.renderTag35(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    __returnFromThrow = this.renderTag37(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header facet of the date-of-birth column, holding renderTag36's text.
     */
    private boolean renderTag35(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        javax.faces.webapp.FacetTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new FacetTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String value = "header";

        __tag.setName((String) JspRuntimeUtils.convertType(value, String.class, "name")); // static value
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {

            if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                        + __tag.getClass().getName()
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do we evaluate it again?
            do {
                // write a block of static data 
                __bytewriter.write(block11Bytes, block11);
                boolean __returnFromThrow = this.renderTag36(request,
                        response, pageContext, __activeTag, __tag);
                if (__returnFromThrow) {
                    return true;
                }
                // write a block of static data 
                __bytewriter.write(block10Bytes, block10);
            } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header text from bundle key label.dob, jsp id id36.
     */
    private boolean renderTag36(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, FacetTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id36");
        String value = "#{bundle['label.dob']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Date-of-birth cell with jsp id id37 and value #{patient.dob}. Unlike the other cells it has
     * a body, the converter from renderTag38. The converter attaches to this OutputTextTag because
     * it is the enclosing component, and the value is then formatted by it.
     */
    private boolean renderTag37(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id37");
        String value = "#{patient.dob}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();
        // The output tag accepts a body here only so the converter child can attach; the body
        // writes indentation and that child, nothing visible.
        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                do {
                    // write a block of static data 
                    __bytewriter.write(block11Bytes, block11);
                    boolean __returnFromThrow = this.renderTag38(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Date converter for the enclosing output component, with type date and dateStyle medium. It
     * has no jsp id, and as a handler that is not a BodyTag it rejects a buffered body.
     */
    private boolean renderTag38(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag,
            OutputTextTag parent) throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        com.sun.faces.taglib.jsf_core.ConvertDateTimeTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ConvertDateTimeTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String value = "date";

        // type date leaves out the time of day; dateStyle medium selects the medium-length date
        // pattern of the view's locale instead of short, long or full.
        __tag.setType(ELHelper.createValueExpression(value, String.class,
                pageContext, functionMapper));
        value = "medium";

        __tag.setDateStyle(ELHelper.createValueExpression(value,
                String.class, pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {

            if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                        + __tag.getClass().getName()
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * SSN column with jsp id id39: header facet from renderTag40, cell text from renderTag42.
     */
    private boolean renderTag39(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, DataTableTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        ColumnTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new ColumnTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id39");

        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {
            try {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    __bytewriter = (ByteWriter) out;
                    __tag.setBodyContent((BodyContent) out);
                    __tag.doInitBody();
                }
                // do we evaluate it again?
                do {
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    boolean __returnFromThrow = this.renderTag40(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block10Bytes, block10);
                    __returnFromThrow = this.renderTag42(request,
                            response, pageContext, __activeTag, __tag);
                    if (__returnFromThrow) {
                        return true;
                    }
                    // write a block of static data 
                    __bytewriter.write(block9Bytes, block9);
                } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } // try block 
            finally {
                if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    __bytewriter = (ByteWriter) out;
                }
            }
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header facet of the SSN column, holding renderTag41's text.
     */
    private boolean renderTag40(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        javax.faces.webapp.FacetTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new FacetTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String value = "header";

        __tag.setName((String) JspRuntimeUtils.convertType(value, String.class, "name")); // static value
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        if (__retVal != Tag.SKIP_BODY) {

            if (__retVal == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class "
                        + __tag.getClass().getName()
                        + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do we evaluate it again?
            do {
                // write a block of static data 
                __bytewriter.write(block11Bytes, block11);
                boolean __returnFromThrow = this.renderTag41(request,
                        response, pageContext, __activeTag, __tag);
                if (__returnFromThrow) {
                    return true;
                }
                // write a block of static data 
                __bytewriter.write(block10Bytes, block10);
            } while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Header text from bundle key label.ssn, jsp id id41, shared with the SSN field label in
     * renderTag10.
     */
    private boolean renderTag41(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, FacetTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id41");
        String value = "#{bundle['label.ssn']}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Cell text #{patient.ssn}, jsp id id42, with no explicit converter attached.
     */
    private boolean renderTag42(ServletRequest request,
            ServletResponse response, PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag __activeTag, ColumnTag parent)
        throws Throwable {
        javax.servlet.jsp.tagext.JspTag __previousActiveTag = __activeTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        ByteWriter __bytewriter = (ByteWriter) out;
        OutputTextTag __tag = null;
        int __retVal;

        if (__tag == null) {

            __tag = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, __tag);
        }
        __tag.setPageContext(pageContext);
        __tag.setParent(parent);
        String parentJspId = "";
        __tag.setJspId(parentJspId + "id42");
        String value = "#{patient.ssn}";

        __tag.setValue(ELHelper.createValueExpression(value, Object.class,
                pageContext, functionMapper));
        __activeTag = __tag;
        __retVal = __tag.doStartTag();

        __retVal = __tag.doEndTag();
        if (__retVal == Tag.SKIP_PAGE) {
            __activeTag = __previousActiveTag;
            this.releaseTags(pageContext, __tag);
            return true;
        }

        __activeTag = __tag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag); //Dependency Injection 
        __tag.release();

        return false;

    }

    /**
     * Shared function mapper passed to every ELHelper expression built by the render methods. It
     * is declared last, but static initialisation finishes before any request reaches _jspService,
     * so it is always set when those methods run.
     */
    private static JspFunctionMapper functionMapper 
        = JspFunctionMapper.getInstance();
}
