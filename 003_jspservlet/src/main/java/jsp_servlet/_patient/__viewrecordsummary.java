/*
 * Serves the patient record summary page by driving a tree of JSF JSP tag handlers by hand and
 * writing static HTML between them. _jspService sets up the PageContext and session, writes
 * leading whitespace, then runs loadBundle so the localized bundle is bound as "bundle", and then
 * runs view. view emits the whole HTML document and calls one private method per nested tag: a
 * toolbar form, then a content form holding a records table and a prescriptions table. Every tag
 * method follows the same lifecycle and returns true when its tag asks to skip the page, and each
 * caller returns at once on true, so a skip travels back to _jspService. Static text is kept both
 * as Strings and as ISO-8859-1 bytes that the static initializer builds once.
 */
package jsp_servlet._patient;

import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.DataTableTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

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
import weblogic.servlet.jsp.JspBase;

/**
 * JSP to view a summary of a patient's records and prescriptions.
 */
public final class __viewrecordsummary extends JspBase 
    implements weblogic.servlet.jsp.StaleIndicator{
    
    /**
     * Walks from the given tag up through its ancestors and, for each one, runs the container's
     * pre-destroy handling and then release, so a page that stops early still frees every open
     * handler up to the top-level tag. The parent is read before release is called because release
     * may reset the handler's state, including its parent link. Reading it afterwards could end
     * the walk early. A null root makes the loop run zero times.
     */
    private static void releaseTags(PageContext pageContext, JspTag root) {
        JspTag tag = root;
        while (tag != null) {
            // Pre-destroy handling runs for every handler in the chain, SimpleTag ones included,
            // before the type check decides how to reach the parent.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);
            if (tag instanceof javax.servlet.jsp.tagext.Tag) {
                javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)tag;
                tag = t.getParent();
                try{
                    t.release();
                }catch (Exception ex) {
                    // we catch this so that we can run preDestroy on all
                    // our tags
                }
            } else {
                // SimpleTag has no release method, so for these only the parent link is followed
                // and the walk continues upward.
                tag = ((javax.servlet.jsp.tagext.SimpleTag)tag).getParent();
            }
        }
    }
    /**
     * Reports whether this page must be reloaded, using the servlet context as the staleness
     * checker. The cast requires the container's ServletContext to implement StaleChecker; if it
     * does not, this throws ClassCastException.
     */
    public boolean _isStale() {
            return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig()
.getServletContext());

    }
    
    /**
     * Checks the page resource and four fragment resources, each against the same recorded
     * timestamp, version string and time zone. Returns true at the first one the checker reports
     * as stale and false only when all five are current. A new fragment dependency needs its own
     * line here, or that fragment is never checked.
     */
    public  static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        if (checker.isResourceStale("/patient/viewRecordSummary.jsp", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/patientHeader.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/footer.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/header.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/patient/toolbar.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
        return false;
    }
    
    
    /**
     * Starts true and is set to false by encodeBlock if any block cannot be encoded. _jspService
     * hands it to the writer together with the charset name, so the writer knows whether every
     * pre-encoded byte array was produced.
     */
    private static boolean weblogic_jsp_internal_utils_encodedBytesOK = true;
    
    /**
     * Charset for pre-encoding every static block. All block text in this class is plain ASCII, so
     * its ISO-8859-1 bytes are identical to its UTF-8 bytes and agree with the UTF-8 content type
     * declared in _jspService.
     */
    private static final String cleartext= "ISO-8859-1".intern();
    /**
     * Encodes one template block into bytes, once, at class load. If the charset is unsupported,
     * it records the failure in the shared flag and returns null, which leaves that block's byte
     * field null while its String form is still available.
     */
    private static byte[] encodeBlock(String s) {
        try { 
            return s.getBytes(cleartext); 
        } catch (java.io.UnsupportedEncodingException e) {
            weblogic_jsp_internal_utils_encodedBytesOK = false;
            return null;
        }
    }
    
    /**
     * A blank-line run written between many sibling tags. It only reproduces template line breaks
     * and carries no markup, so adding or dropping one of its writes changes only the whitespace
     * of the response.
     */
    private static final String block0 =
    "\r\n\r\n";
    private static final byte[] block0Bytes;
    /**
     * A single line break, used where the template has one newline between tags or before the
     * view.
     */
    private static final String block1 =
    "\r\n";
    private static final byte[] block1Bytes;
    /**
     * Opens the HTML document and head and starts the stylesheet link. The href stops right after
     * the opening quote because view writes the request's context path next. Under context path
     * /app the link therefore becomes /app/stylesheet.css.
     */
    private static final String block2 =
    "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
    private static final byte[] block2Bytes;
    /**
     * Finishes the stylesheet path and link and opens the title element. pageTitle writes the
     * localized title text between this block and block4.
     */
    private static final String block3 =
    "/stylesheet.css\"/>\r\n    <title>";
    private static final byte[] block3Bytes;
    /**
     * Closes title and head and opens body, so everything view writes after this goes into the
     * page body.
     */
    private static final String block4 =
    "</title>\r\n</head>\r\n\r\n<body>\r\n";
    private static final byte[] block4Bytes;
    /**
     * Starts the full-width banner table and the first image source. Like block2, it ends at an
     * open quote so that the context path written next prefixes the image path.
     */
    private static final String block5 =
    "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n   " +
    " <tr>\r\n        <td bgcolor=\"#006666\" align=left>\r\n            <img src=\"";
    private static final byte[] block5Bytes;
    /**
     * Completes the top banner image path and its row, then starts the second row's image source,
     * which again waits for the context path.
     */
    private static final String block6 =
    "/images/patient_top_banner3.gif\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n    " +
    "<tr>\r\n        <td bgcolor=\"#E9F4F0\">\r\n            <img src=\"";
    private static final byte[] block6Bytes;
    /**
     * Completes the banner photo image, closes its row and ends the banner table. The toolbar form
     * is written after it.
     */
    private static final String block7 =
    "/images/patient_banner_photo.jpg\" alt=\"\">\r\n        </td>\r\n    </tr>\r" +
    "\n</table>";
    private static final byte[] block7Bytes;
    /**
     * Blocks 8 to 13 are a line break followed by indentation: 4, 8 and 12 spaces for blocks 8 to
     * 10, a blank line and 4 spaces for block 11, and 16 and 20 spaces for blocks 12 and 13. They
     * keep the template's nesting depth visible in the output.
     */
    private static final String block8 =
    "\r\n    ";
    private static final byte[] block8Bytes;
    private static final String block9 =
    "\r\n        ";
    private static final byte[] block9Bytes;
    private static final String block10 =
    "\r\n            ";
    private static final byte[] block10Bytes;
    private static final String block11 =
    "\r\n\r\n    ";
    private static final byte[] block11Bytes;
    private static final String block12 =
    "\r\n                ";
    private static final byte[] block12Bytes;
    private static final String block13 =
    "\r\n                    ";
    private static final byte[] block13Bytes;
    /**
     * Closes body and html. view writes it as the last thing inside its body, so the document ends
     * inside the view's own output, after both forms.
     */
    private static final String block14 =
    "\r\n\r\n</body>\r\n</html>  \r\n";
    private static final byte[] block14Bytes;
    
    static {
        // Every byte array is filled once when the class loads, before any request can reach
        // _jspService. Each byte field pairs with the String of the same number, and every write
        // passes the two together.
        block0Bytes = encodeBlock(block0);
        block1Bytes = encodeBlock(block1);
        block2Bytes = encodeBlock(block2);
        block3Bytes = encodeBlock(block3);
        block4Bytes = encodeBlock(block4);
        block5Bytes = encodeBlock(block5);
        block6Bytes = encodeBlock(block6);
        block7Bytes = encodeBlock(block7);
        block8Bytes = encodeBlock(block8);
        block9Bytes = encodeBlock(block9);
        block10Bytes = encodeBlock(block10);
        block11Bytes = encodeBlock(block11);
        block12Bytes = encodeBlock(block12);
        block13Bytes = encodeBlock(block13);
        block14Bytes = encodeBlock(block14);
    }
    
    /**
     * One function mapper shared by every ValueExpression and MethodExpression built in this
     * class, so all of them resolve EL functions against the same mapping.
     */
    private static JspFunctionMapper jsf_functions_map_response104 = JspFunctionMapper.getInstance();
    
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
    {
        
        // Entry point for each request. It builds a PageContext, declares a UTF-8 HTML response,
        // makes sure a session exists, writes leading whitespace, and runs loadBundle followed by
        // view. If either call returns true, a tag asked to skip the rest of the page, and the
        // method returns without writing the trailing line breaks.
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag tag = null;
        Object page = this;
        // The factory arguments give no error page URL, session participation, an 8192-character
        // output buffer and autoflush on. Output is therefore sent to the client each time the
        // buffer fills, instead of the write failing.
        PageContext pageContext = JspFactory.getDefaultFactory().
        getPageContext(this, request, response, 
        null, true, 8192, true);
        
        // The header is set before any output, while it can still change. setContentType inside
        // the try block then declares the same value again.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        
        JspWriter out = pageContext.getOut();
        // Every write in this class goes through ByteWriter, so the container's page writer must
        // implement it. If it does not, this cast throws ClassCastException before any output is
        // written.
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        
        // Tells the writer which charset the static byte blocks use and whether all of them were
        // encoded, before the first block is written.
        writer.setInitCharacterEncoding(cleartext, weblogic_jsp_internal_utils_encodedBytesOK);
        JspWriter _originalOut = out;
        // Creates a session if none exists. This happens before anything is written, while the
        // response headers can still carry a session cookie. The JSF view and the
        // #{sessionScope['user']} lookup in the toolbar text depend on the session.
        request.getSession(true);
        
        try {
            response.setContentType("text/html; charset=UTF-8");
            
            
            
            // Leading whitespace from the template. These writes come before the HTML document
            // itself starts inside the view.
            writer.write(block0Bytes, block0);
            
            
            writer.write(block0Bytes, block0);
            
            
            writer.write(block0Bytes, block0);
            
            
            writer.write(block1Bytes, block1);
            
            
            writer.write(block1Bytes, block1);
            
            
            // The bundle must be loaded before view runs: every #{bundle[...]} label inside the
            // view resolves the "bundle" variable that loadBundle sets up, and with the order
            // swapped those lookups would find no bundle variable. A true result from either call
            // ends the request at that point.
            writer.write(block0Bytes, block0);
            
            //
            //	Load the messages for the Locale in the corresponding resource bundle.
            //
            if (this.loadBundle(request, response, pageContext, tag, (JspTag)null)) return;
            
            // Whitespace between the bundle tag and the view tag.
            writer.write(block0Bytes, block0);
            
            //
            //	Render the JSF view of this page.
            //
            if (this.view(request, response, pageContext, tag, (JspTag)null)) return;
            
            // Trailing line breaks after the view, written only when view did not report a page
            // skip.
            writer.write(block1Bytes, block1);
            
            
            writer.write(block1Bytes, block1);
            
        } catch( Throwable t) {
            // SkipPageException is the way a tag or include ends the page on purpose, so it is
            // passed over quietly. Any other Throwable goes to the page's error handling below.
            if( t instanceof SkipPageException ){
                //do nothing;
            }
            else {
                while (out != null && out != _originalOut) {
                    out = pageContext.popBody();
                }
                
                releaseTags(pageContext, tag);
                
                // Hands the failure to the PageContext. Under the JSP rules, that forwards to an
                // error page if one applies and otherwise rethrows it toward the container; this
                // page context was created with no error page URL.
                pageContext.handlePageException(t);
            }
        }
    }
    
    //
    //		Creates the resource bundle for the user's locale and maps it to the var bundle
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param loadBundleParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean loadBundle(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, JspTag loadBundleParentTag)
    throws Throwable
    {
        // Runs an f:loadBundle handler that binds the bundle with base name LocalizationResources,
        // for the current locale, to the variable "bundle" for the rest of the request. Every
        // label and message expression in the view reads from that variable. The handler has no
        // body, so only doStartTag and doEndTag are called. A SKIP_PAGE result releases it and
        // returns true so _jspService stops.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.jsf_core.LoadBundleTag loadBundleTag = null;
        int __bodyAction;
        
        if (loadBundleTag == null) {
            // A new handler is made on every call and passed to the container's injection helper
            // before any setter runs, so the fields it declares for injection are filled before
            // its lifecycle starts.
            loadBundleTag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, loadBundleTag);
        }
        // The page context must be set first: the tag contract requires it before the parent, the
        // attributes or doStartTag.
        loadBundleTag.setPageContext(pageContext);
        // A SimpleTag parent is wrapped in a TagAdapter because Tag.setParent accepts only a Tag.
        // With the null parent that _jspService passes, the handler becomes a top-level tag with
        // no parent.
        if( loadBundleParentTag instanceof SimpleTag ) {
            TagAdapter adapter =  new TagAdapter((SimpleTag)loadBundleParentTag );
            loadBundleTag.setParent(adapter);
        }
        else{
            loadBundleTag.setParent(null);
        }
        
        // The basename is a ValueExpression over a literal, so it evaluates to
        // LocalizationResources on every request. var is a plain String converted at request time
        // and names the variable that the view's label expressions use.
        loadBundleTag.setBasename(weblogic.servlet.jsp.ELHelper.createValueExpression("LocalizationResources", java.lang.String.class, pageContext, jsf_functions_map_response104));
        loadBundleTag.setVar((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));
        // From here, tag refers to this handler. It is what releaseTags would start from on a
        // skip.
        tag = loadBundleTag;
        __bodyAction =
        loadBundleTag.doStartTag();
        
        // A handler that does not implement BodyTag may not ask for buffering, so that result is
        // rejected with an exception. Any other non-skip result has nothing to evaluate because
        // this tag has no body, and control goes straight to doEndTag.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // SKIP_PAGE means the rest of the page must not run. The handler chain from here upward is
        // released, and true tells _jspService to return at once.
        if (loadBundleTag.doEndTag() == Tag.SKIP_PAGE){
            tag = null;
            releaseTags(pageContext, loadBundleTag);
            return true;
        }
        loadBundleTag.getParent();
        // Normal completion: pre-destroy handling and then release, the same order releaseTags
        // uses, so cleanup steps match on both paths.
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, loadBundleTag);
        loadBundleTag.release();
        return false;
    }
    
    //
    //		Renders the view that contains the complete UI for this page.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param viewParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean view(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, JspTag viewParentTag)
    throws Throwable
    {
        
        // Runs the f:view handler whose body is the whole HTML document: the head with stylesheet
        // and title, the banner table, the toolbar form, the content form and the closing tags.
        // Each nested method fetches the current writer from the PageContext itself. When the view
        // buffers its body, all of them therefore write into the same BodyContent, in order.
        // Returns true as soon as any nested method, or this tag's doEndTag, asks to skip the
        // page.
        JspTag tag = parentTag;
        // out is typed Object because during the body loop it switches between the page writer and
        // a BodyContent. It is cast back to JspWriter at each context-path write.
        Object out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.jsf_core.ViewTag viewTag = null;
        int __bodyAction;
        
        if (viewTag == null) {
            // A fresh ViewTag per request, injected before configuration like every handler in
            // this class.
            viewTag = new com.sun.faces.taglib.jsf_core.ViewTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, viewTag);
        }
        viewTag.setPageContext(pageContext);
        // Same parent rule as loadBundle: only a SimpleTag parent is adapted. The null parent from
        // _jspService makes the view a top-level tag.
        if( viewParentTag instanceof SimpleTag ) {
            TagAdapter adapter =  new TagAdapter((SimpleTag)viewParentTag );
            viewTag.setParent(adapter);
        }
        else{
            viewTag.setParent(null);
        }
        
        // jspId labels each component tag uniquely within the page. JSF uses it to find the same
        // component again when the view is built on a later request, so no two tags here may share
        // a value.
        viewTag.setJspId("id1");
        // tag now refers to the view handler. It is passed to every child method as parentTag,
        // while the typed last argument carries the same handler for setParent.
        tag = viewTag;
        __bodyAction =
        viewTag.doStartTag();
        
        // Body handling follows the BodyTag contract. On EVAL_BODY_BUFFERED a BodyContent is
        // pushed and given to the tag before doInitBody; the body is then written, and it is
        // repeated while doAfterBody returns EVAL_BODY_AGAIN. On EVAL_BODY_INCLUDE the body goes
        // straight to the current writer.
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    // pushBody makes the BodyContent the PageContext's current out. Nested methods
                    // pick it up when they call getOut.
                    out = pageContext.pushBody();
                    // The local writer must follow out. Otherwise static blocks would go to the
                    // outer writer while tag output went to the buffer, and the two would come out
                    // in the wrong order.
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    viewTag.setBodyContent((BodyContent) out);
                    viewTag.doInitBody();
                }
                // do while
                do {
                    
                    // Starts the document. The ${pageContext.request.contextPath} written next is
                    // evaluated at once, not deferred like the #{...} expressions handed to JSF
                    // components, and fills in the stylesheet href.
                    writer.write(block2Bytes, block2);
                    
                    ((javax.servlet.jsp.JspWriter)out).write(
                    (String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
                    
                    
                    // After the context path, this closes the stylesheet link and opens the title
                    // element that pageTitle fills.
                    writer.write(block3Bytes, block3);
                    
                    //
                    //	Display the page title via output text.
                    //
                    if (this.pageTitle(request, response, pageContext, tag, viewTag)) return true;
                    
                    
                    // Closes the title once pageTitle has written its text between block3 and
                    // block4.
                    writer.write(block4Bytes, block4);
                    
                    
                    // Opens the banner table. The two context-path writes that follow prefix the
                    // banner image paths that block6 and block7 complete.
                    writer.write(block5Bytes, block5);
                    
                    
                    ((javax.servlet.jsp.JspWriter)out).write(
                    (String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
                    
                    
                    // The first image path is now complete; this also opens the second image's
                    // source.
                    writer.write(block6Bytes, block6);
                    
                    
                    ((javax.servlet.jsp.JspWriter)out).write(
                    (String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
                    
                    
                    // Ends the banner table after the second context-path prefix.
                    writer.write(block7Bytes, block7);
                    
                    
                    writer.write(block1Bytes, block1);
                    
                    
                    writer.write(block0Bytes, block0);
                    
                    //
                    //	Display the form for this page.
                    //
                    if (this.form(request, response, pageContext, tag, viewTag)) return true;
                    
                    
                    // Whitespace between the toolbar form and the content form.
                    writer.write(block1Bytes, block1);
                    
                    
                    writer.write(block0Bytes, block0);
                    
                    //
                    //	Display the content form for this page.
                    //
                    if (this.contentForm(request, response, pageContext, tag, viewTag)) return true;
                    
                    
                    // Whitespace after the content form, just before the closing tags.
                    writer.write(block0Bytes, block0);
                    
                    
                    // The closing body and html tags are part of the view body. When the view
                    // buffers, they sit in the same buffer as everything else.
                    writer.write(block14Bytes, block14);
                    
                } while (viewTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // popBody runs in finally so the PageContext's writer is restored even when a
                // nested method throws, or returns true from inside the loop. Without it, later
                // output would go into this tag's abandoned BodyContent.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    // Keeps the local writer in line with the restored out for the doEndTag step
                    // that follows.
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // doEndTag runs after the body has been popped. SKIP_PAGE releases the view and any
        // ancestors and returns true; otherwise the view is cleaned up and the page continues.
        if (viewTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, viewTag);
            return true;
        }
        viewTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, viewTag);
        viewTag.release();
        return false;
    }
    
    //
    //		Displays the page title using an output text component.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param pageTitleParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean pageTitle(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ViewTag pageTitleParentTag)
    throws Throwable
    {
        
        // Creates the h:outputText that shows the bundle's label.pageTitle entry inside the title
        // element. The expression is deferred and resolved when JSF renders the component, so the
        // bundle set up by loadBundle must exist by then. The tag has no body, so after doStartTag
        // control goes straight to doEndTag.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag pageTitleTag = null;
        int __bodyAction;
        
        if (pageTitleTag == null) {
            pageTitleTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, pageTitleTag);
        }
        pageTitleTag.setPageContext(pageContext);
        // The parent is the ViewTag, and JSF tags find their parent component through this link,
        // so the text becomes part of the view's component tree.
        pageTitleTag.setParent(pageTitleParentTag);
        pageTitleTag.setJspId("id2");
        // The key label.pageTitle must exist in LocalizationResources for every supported locale;
        // the value comes only from the bundle.
        pageTitleTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.pageTitle']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = pageTitleTag;
        __bodyAction =
        pageTitleTag.doStartTag();
        
        // On SKIP_PAGE only this handler and its ancestors are released. view sees true and
        // returns without writing the rest of the document.
        if (pageTitleTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, pageTitleTag);
            return true;
        }
        pageTitleTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, pageTitleTag);
        pageTitleTag.release();
        return false;
    }
    
    //
    //		Creates a form component to hold the toolbar.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param formParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean form(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ViewTag formParentTag)
    throws Throwable
    {
        
        // Creates the h:form that wraps the toolbar. Command buttons post back only through an
        // enclosing form, so profileButton and logoutButton must stay nested under it. Its body
        // writes indentation around toolbarPanel and uses the same push, loop and pop pattern as
        // view.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.FormTag formTag = null;
        int __bodyAction;
        
        if (formTag == null) {
            // A new FormTag per call, injected before its page context and parent are set.
            formTag = new com.sun.faces.taglib.html_basic.FormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, formTag);
        }
        formTag.setPageContext(pageContext);
        // The parent is the ViewTag passed by view. The typed parameter means this method can only
        // be nested directly under a view.
        formTag.setParent(formParentTag);
        formTag.setJspId("id3");
        // tag now refers to this form and is what toolbarPanel receives as parentTag.
        tag = formTag;
        __bodyAction =
        formTag.doStartTag();
        
        // The form's body is evaluated unless doStartTag returns SKIP_BODY. In that case no
        // toolbar is built, but doEndTag still runs.
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    // Buffering makes the toolbar markup go into the form's BodyContent, which
                    // nested methods reach through getOut.
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    formTag.setBodyContent((BodyContent) out);
                    formTag.doInitBody();
                }
                // do while
                do {
                    
                    writer.write(block8Bytes, block8);
                    
                    //
                    //	Generate the toolbar panel
                    //
                    if (this.toolbarPanel(request, response, pageContext, tag, formTag)) return true;
                    
                    
                    writer.write(block1Bytes, block1);
                    
                } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer whatever way the loop ended, including a true return
                // from toolbarPanel.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip here releases the form and the view above it, and returns true to view.
        if (formTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, formTag);
            return true;
        }
        formTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, formTag);
        formTag.release();
        return false;
    }
    
    //
    //		Create a panel grid to lay out the toolbar.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param toolbarPanelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean toolbarPanel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FormTag toolbarPanelParentTag)
    throws Throwable
    {
        
        // Creates the h:panelGrid, styled with the toolbar class, that lays out the toolbar. Its
        // only child is the panel group from toolbarGroup, surrounded by indentation, and it
        // follows the same buffered-body pattern as the other container tags.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.PanelGridTag toolbarPanelTag = null;
        int __bodyAction;
        
        if (toolbarPanelTag == null) {
            toolbarPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, toolbarPanelTag);
        }
        toolbarPanelTag.setPageContext(pageContext);
        // The typed FormTag parameter ties this grid to the toolbar form passed in by form.
        toolbarPanelTag.setParent(toolbarPanelParentTag);
        toolbarPanelTag.setJspId("id4");
        // With 100 columns a grid row holds up to 100 child components. The only child is the
        // panel group, which counts as one component, so the grid renders one row with one cell. A
        // second direct child would become the second cell of that same row, not a new row.
        toolbarPanelTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("100", int.class, pageContext, jsf_functions_map_response104));
        // Border 0 is typed int. Cellpadding 0 and cellspacing 3 are Strings passed on as the
        // table's HTML attributes.
        toolbarPanelTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, jsf_functions_map_response104));
        toolbarPanelTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("0", java.lang.String.class, pageContext, jsf_functions_map_response104));
        toolbarPanelTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // styleClass toolbar becomes the table's CSS class, defined in the stylesheet linked from
        // the page head.
        toolbarPanelTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("toolbar", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // This grid becomes parentTag for toolbarGroup.
        tag = toolbarPanelTag;
        __bodyAction =
        toolbarPanelTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    toolbarPanelTag.setBodyContent((BodyContent) out);
                    toolbarPanelTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before the panel group.
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the toolbar panel group.
                    //
                    if (this.toolbarGroup(request, response, pageContext, tag, toolbarPanelTag)) return true;
                    
                    
                    writer.write(block8Bytes, block8);
                    
                } while (toolbarPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // On SKIP_PAGE the grid, the form and the view are released and true travels back through
        // form.
        if (toolbarPanelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, toolbarPanelTag);
            return true;
        }
        toolbarPanelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, toolbarPanelTag);
        toolbarPanelTag.release();
        return false;
    }
    
    //
    //		Create a panel group to hold the toolbar components.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param toolbarGroupParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean toolbarGroup(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGridTag toolbarGroupParentTag)
    throws Throwable
    {
        
        // Creates an h:panelGroup so the patient text and the two buttons render as one unit
        // inside the toolbar grid's single cell. The three children are built in a fixed order,
        // text then profile then logout, separated by indentation, and that order is the order
        // they appear on screen.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.PanelGroupTag toolbarGroupTag = null;
        int __bodyAction;
        
        if (toolbarGroupTag == null) {
            toolbarGroupTag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, toolbarGroupTag);
        }
        toolbarGroupTag.setPageContext(pageContext);
        // The typed PanelGridTag parameter ties the group to the toolbar grid.
        toolbarGroupTag.setParent(toolbarGroupParentTag);
        toolbarGroupTag.setJspId("id5");
        // The group becomes parentTag for its three children.
        tag = toolbarGroupTag;
        __bodyAction =
        toolbarGroupTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                // Buffered output for the three toolbar children goes into this group's
                // BodyContent.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    toolbarGroupTag.setBodyContent((BodyContent) out);
                    toolbarGroupTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before each child; the same block appears between the text and
                    // the buttons.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Display the current patient text.
                    //
                    if (this.currentPatientText(request, response, pageContext, tag, toolbarGroupTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Display the profile button.
                    //
                    if (this.profileButton(request, response, pageContext, tag, toolbarGroupTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Display the logout button.
                    //
                    if (this.logoutButton(request, response, pageContext, tag, toolbarGroupTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (toolbarGroupTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the group body, including when a child returned
                // true.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE here releases the group and its four ancestors up to the view.
        if (toolbarGroupTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, toolbarGroupTag);
            return true;
        }
        toolbarGroupTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, toolbarGroupTag);
        toolbarGroupTag.release();
        return false;
    }
    
    //
    //		Display the current patient text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param currentPatientTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean currentPatientText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGroupTag currentPatientTextParentTag)
    throws Throwable
    {
        
        // Creates the h:outputText that greets the logged-in user, combining a bundle label with
        // the first, middle and last name of the user held in the session. Like the other texts,
        // it has no body.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag currentPatientTextTag = null;
        int __bodyAction;
        
        if (currentPatientTextTag == null) {
            currentPatientTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, currentPatientTextTag);
        }
        currentPatientTextTag.setPageContext(pageContext);
        // The parent is the panel group, so the text renders in the toolbar cell before the
        // buttons.
        currentPatientTextTag.setParent(currentPatientTextParentTag);
        currentPatientTextTag.setJspId("id6");
        // The value is a composite expression. Each #{...} part is turned into a String and joined
        // with the literal colon and spaces, and a null part becomes an empty String. Label
        // "Patient" with names A, null and C gives "Patient: A  C  ", with a double space where
        // the middle name would be. With no user in the session, EL treats the null base as null
        // and all three name parts come out empty.
        currentPatientTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.currentPatient']}: #{sessionScope['user'].name.firstName} #{sessionScope['user'].name.middleName} #{sessionScope['user'].name.lastName}  ", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = currentPatientTextTag;
        __bodyAction =
        currentPatientTextTag.doStartTag();
        
        // A skip here releases this text and the whole chain above it.
        if (currentPatientTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, currentPatientTextTag);
            return true;
        }
        currentPatientTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, currentPatientTextTag);
        currentPatientTextTag.release();
        return false;
    }
    
    //
    //		Display the profile button.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param profileButtonParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean profileButton(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGroupTag profileButtonParentTag)
    throws Throwable
    {
        
        // Creates an h:commandButton labelled from button.profile whose action is the viewPatient
        // method of viewingPatientController. It must stay inside the toolbar form for the click
        // to post back.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.CommandButtonTag profileButtonTag = null;
        int __bodyAction;
        
        if (profileButtonTag == null) {
            profileButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, profileButtonTag);
        }
        profileButtonTag.setPageContext(pageContext);
        // Parent is the toolbar panel group, so the button follows the patient text in the same
        // cell.
        profileButtonTag.setParent(profileButtonParentTag);
        profileButtonTag.setJspId("id7");
        // The action is a MethodExpression with no parameters and an Object result. JSF invokes it
        // when this button submits the form and uses the returned value as the navigation outcome.
        profileButtonTag.setAction(
        weblogic.servlet.jsp.ELHelper.createMethodExpression("#{viewingPatientController.viewPatient}",
        java.lang.Object.class,
        new Class[]{}, pageContext, jsf_functions_map_response104));
        // The visible caption comes from the bundle key button.profile, resolved at render time.
        profileButtonTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.profile']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = profileButtonTag;
        __bodyAction =
        profileButtonTag.doStartTag();
        
        // On SKIP_PAGE the button and every ancestor up to the view are released.
        if (profileButtonTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, profileButtonTag);
            return true;
        }
        profileButtonTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, profileButtonTag);
        profileButtonTag.release();
        return false;
    }
    
    //
    //		Display the logout button.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param logoutButtonParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean logoutButton(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGroupTag logoutButtonParentTag)
    throws Throwable
    {
        
        // Creates the h:commandButton labelled from button.logout whose action is the logout
        // method of authenticatingPatientController. It is the last child of the toolbar group, so
        // it renders after the profile button.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.CommandButtonTag logoutButtonTag = null;
        int __bodyAction;
        
        if (logoutButtonTag == null) {
            logoutButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, logoutButtonTag);
        }
        logoutButtonTag.setPageContext(pageContext);
        // Like the profile button, it hangs off the toolbar panel group and posts back through the
        // toolbar form.
        logoutButtonTag.setParent(logoutButtonParentTag);
        logoutButtonTag.setJspId("id8");
        // A parameterless MethodExpression invoked on submit; its returned value is the navigation
        // outcome JSF follows after logout.
        logoutButtonTag.setAction(
        weblogic.servlet.jsp.ELHelper.createMethodExpression("#{authenticatingPatientController.logout}",
        java.lang.Object.class,
        new Class[]{}, pageContext, jsf_functions_map_response104));
        // Caption from the bundle key button.logout.
        logoutButtonTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.logout']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = logoutButtonTag;
        __bodyAction =
        logoutButtonTag.doStartTag();
        
        // A skip here releases the logout button and the chain above it.
        if (logoutButtonTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, logoutButtonTag);
            return true;
        }
        logoutButtonTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, logoutButtonTag);
        logoutButtonTag.release();
        return false;
    }
    
    //
    //		Create a form component to hold the content of the page.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param contentFormParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean contentForm(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ViewTag contentFormParentTag)
    throws Throwable
    {
        
        // Creates a second h:form, separate from the toolbar form, that holds the records panel
        // and then the prescriptions panel in body order. The date links in the records table post
        // back through this form, not the toolbar one.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.FormTag contentFormTag = null;
        int __bodyAction;
        
        if (contentFormTag == null) {
            contentFormTag = new com.sun.faces.taglib.html_basic.FormTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, contentFormTag);
        }
        contentFormTag.setPageContext(pageContext);
        // The parent is the ViewTag, which makes this form a sibling of the toolbar form in the
        // component tree.
        contentFormTag.setParent(contentFormParentTag);
        contentFormTag.setJspId("id9");
        // This form becomes parentTag for recordPanel and prescriptionPanel.
        tag = contentFormTag;
        __bodyAction =
        contentFormTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    // With buffering, both panels' markup is collected in this form's BodyContent.
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    contentFormTag.setBodyContent((BodyContent) out);
                    contentFormTag.doInitBody();
                }
                // do while
                do {
                    
                    // Blank lines before, between and after the two panels.
                    writer.write(block0Bytes, block0);
                    
                    //
                    //	Display the record panel.
                    //
                    if (this.recordPanel(request, response, pageContext, tag, contentFormTag)) return true;
                    
                    
                    writer.write(block0Bytes, block0);
                    
                    //
                    //	Display the prescription panel.
                    //
                    if (this.prescriptionPanel(request, response, pageContext, tag, contentFormTag)) return true;
                    
                    
                    writer.write(block0Bytes, block0);
                    
                } while (contentFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // The outer writer is restored even if a panel method returned true from inside
                // the loop.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the content form and the view and returns true to view.
        if (contentFormTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, contentFormTag);
            return true;
        }
        contentFormTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, contentFormTag);
        contentFormTag.release();
        return false;
    }
    
    //
    //		Display the record panel.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param recordPanelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean recordPanel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FormTag recordPanelParentTag)
    throws Throwable
    {
        
        // Creates the records h:panelGrid with id recordPanel. Its header facet becomes the grid's
        // header row, and the records data table is its only body cell. It follows the
        // buffered-body pattern, with indentation around the facet and the table.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.PanelGridTag recordPanelTag = null;
        int __bodyAction;
        
        if (recordPanelTag == null) {
            recordPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordPanelTag);
        }
        recordPanelTag.setPageContext(pageContext);
        // The typed FormTag parameter ties this grid to the content form.
        recordPanelTag.setParent(recordPanelParentTag);
        recordPanelTag.setJspId("id10");
        // Unlike jspId, id sets the component id that appears in rendered client ids. The grid's
        // HTML id is built from recordPanel and its enclosing form's id, and scripts or styles
        // that target it depend on this value.
        recordPanelTag.setId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("recordPanel", java.lang.String.class, "id"));
        // One column puts each child component on its own row. The header facet is not counted as
        // a child, so the records table is the single row under the header.
        recordPanelTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, jsf_functions_map_response104));
        recordPanelTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, jsf_functions_map_response104));
        // Cellpadding 5 and cellspacing 3 are Strings passed on to the table's HTML attributes;
        // border 0 is typed int.
        recordPanelTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("5", java.lang.String.class, pageContext, jsf_functions_map_response104));
        recordPanelTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // The grid becomes parentTag for the facet and the table.
        tag = recordPanelTag;
        __bodyAction =
        recordPanelTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    recordPanelTag.setBodyContent((BodyContent) out);
                    recordPanelTag.doInitBody();
                }
                // do while
                do {
                    
                    // A blank line plus indentation separates the header facet from the table in
                    // the output.
                    writer.write(block11Bytes, block11);
                    
                    //
                    //	Define the record panel header facet.
                    //
                    if (this.recordHeaderFacet(request, response, pageContext, tag, recordPanelTag)) return true;
                    
                    
                    writer.write(block11Bytes, block11);
                    
                    //
                    //	Display the record table.
                    //
                    if (this.recordTable(request, response, pageContext, tag, recordPanelTag)) return true;
                    
                    
                    writer.write(block0Bytes, block0);
                    
                } while (recordPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the grid body, whatever way the loop ended.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases the grid, the content form and the view.
        if (recordPanelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, recordPanelTag);
            return true;
        }
        recordPanelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordPanelTag);
        recordPanelTag.release();
        return false;
    }
    
    //
    //		Define the record panel header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param recordHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean recordHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGridTag recordHeaderFacetParentTag)
    throws Throwable
    {
        
        // Wraps the records header panel in an f:facet named header, so the panel is attached to
        // the records grid as its header facet rather than added as an ordinary child cell.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag recordHeaderFacetTag = null;
        int __bodyAction;
        
        if (recordHeaderFacetTag == null) {
            recordHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordHeaderFacetTag);
        }
        recordHeaderFacetTag.setPageContext(pageContext);
        // A facet attaches to the component of its parent tag, here the records grid passed in by
        // recordPanel.
        recordHeaderFacetTag.setParent(recordHeaderFacetParentTag);
        // The name header is what a panelGrid looks for when rendering its header row; a different
        // name would keep the panel out of the header.
        recordHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = recordHeaderFacetTag;
        __bodyAction =
        recordHeaderFacetTag.doStartTag();
        
        // FacetTag is not a BodyTag, so a buffered result is rejected with JspTagException. Its
        // body is written straight to the current writer.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                // Indentation before the nested header panel.
                writer.write(block9Bytes, block9);
                
                //
                //	Display the record header panel.
                //
                if (this.recordHeaderPanel(request, response, pageContext, tag, recordHeaderFacetTag)) return true;
                
                
                writer.write(block8Bytes, block8);
                
                // The facet loop keeps doAfterBody's result in __bodyAction and tests it in the
                // while. The body repeats only while that value is EVAL_BODY_AGAIN.
                __bodyAction =
                recordHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE releases the facet and its ancestors up to the view.
        if (recordHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, recordHeaderFacetTag);
            return true;
        }
        recordHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordHeaderFacetTag);
        recordHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Display the record header panel.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param recordHeaderPanelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean recordHeaderPanel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag recordHeaderPanelParentTag)
    throws Throwable
    {
        
        // Creates a one-column, full-width panelGrid with the panelHeader style class. It holds
        // only the records label, so the header text sits in a styled band across the top of the
        // records panel.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.PanelGridTag recordHeaderPanelTag = null;
        int __bodyAction;
        
        if (recordHeaderPanelTag == null) {
            recordHeaderPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordHeaderPanelTag);
        }
        recordHeaderPanelTag.setPageContext(pageContext);
        // Its parent is the facet handler, which makes this panel the facet content, not a grid
        // cell.
        recordHeaderPanelTag.setParent(recordHeaderPanelParentTag);
        recordHeaderPanelTag.setJspId("id12");
        recordHeaderPanelTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, jsf_functions_map_response104));
        // Width 100% and cellpadding 3 are Strings written into the table's HTML attributes.
        recordHeaderPanelTag.setWidth(weblogic.servlet.jsp.ELHelper.createValueExpression("100%", java.lang.String.class, pageContext, jsf_functions_map_response104));
        recordHeaderPanelTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // panelHeader is the CSS class from the linked stylesheet that styles this band.
        recordHeaderPanelTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("panelHeader", java.lang.String.class, pageContext, jsf_functions_map_response104));
        tag = recordHeaderPanelTag;
        __bodyAction =
        recordHeaderPanelTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    recordHeaderPanelTag.setBodyContent((BodyContent) out);
                    recordHeaderPanelTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before the label.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Display the records label.
                    //
                    if (this.recordsLabel(request, response, pageContext, tag, recordHeaderPanelTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (recordHeaderPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the header panel body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases this panel and every ancestor up to the view.
        if (recordHeaderPanelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, recordHeaderPanelTag);
            return true;
        }
        recordHeaderPanelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordHeaderPanelTag);
        recordHeaderPanelTag.release();
        return false;
    }
    
    //
    //		Display the records label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param recordsLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean recordsLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGridTag recordsLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for the bundle key label.records. It is the header panel's only
        // child and has no body.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag recordsLabelTag = null;
        int __bodyAction;
        
        if (recordsLabelTag == null) {
            recordsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordsLabelTag);
        }
        recordsLabelTag.setPageContext(pageContext);
        // The parent is the header panel grid, which renders this label as its single cell.
        recordsLabelTag.setParent(recordsLabelParentTag);
        recordsLabelTag.setJspId("id13");
        // Deferred, so the text is looked up in the bundle when the view renders.
        recordsLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.records']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = recordsLabelTag;
        __bodyAction =
        recordsLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and its ancestors.
        if (recordsLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, recordsLabelTag);
            return true;
        }
        recordsLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordsLabelTag);
        recordsLabelTag.release();
        return false;
    }
    
    //
    //		Display the record table.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param recordTableParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean recordTable(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGridTag recordTableParentTag)
    throws Throwable
    {
        
        // Creates an h:dataTable over viewingRecordSummaryController.records that exposes each row
        // as the variable record to the date, symptoms and physician columns. The column methods
        // run once here to build the column components. The per-row repetition happens when JSF
        // renders the table and evaluates the #{record...} expressions again for each row, so an
        // empty list gives a header row and no data rows.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.DataTableTag recordTableTag = null;
        int __bodyAction;
        
        if (recordTableTag == null) {
            recordTableTag = new com.sun.faces.taglib.html_basic.DataTableTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordTableTag);
        }
        recordTableTag.setPageContext(pageContext);
        // The typed PanelGridTag parameter places the table inside the records grid.
        recordTableTag.setParent(recordTableParentTag);
        recordTableTag.setJspId("id14");
        // The id recordTable becomes part of the table's rendered client id, under the grid and
        // the form.
        recordTableTag.setId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("recordTable", java.lang.String.class, "id"));
        // The value is deferred: the controller's records property is read when the table renders.
        recordTableTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordSummaryController.records}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        // var names the variable that holds the current row while the table renders. Every
        // #{record...} expression in the column methods depends on it, so a new name here needs
        // the same change in all of them.
        recordTableTag.setVar((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("record", java.lang.String.class, "var"));
        // Border 1 is typed int. Cellspacing 0 and cellpadding 2 are Strings passed on to the
        // table's attributes.
        recordTableTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, jsf_functions_map_response104));
        recordTableTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("0", java.lang.String.class, pageContext, jsf_functions_map_response104));
        recordTableTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("2", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // headerClass gives the tableHeader CSS class to the header cells that the column facets
        // produce.
        recordTableTag.setHeaderClass(weblogic.servlet.jsp.ELHelper.createValueExpression("tableHeader", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // The table becomes parentTag for its columns. A dataTable renders only column children,
        // so everything per-row must sit inside a column.
        tag = recordTableTag;
        __bodyAction =
        recordTableTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    recordTableTag.setBodyContent((BodyContent) out);
                    recordTableTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before each column; the columns appear left to right in call
                    // order.
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the date column.
                    //
                    if (this.dateColumn(request, response, pageContext, tag, recordTableTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the symptoms column.
                    //
                    if (this.symptomsColumn(request, response, pageContext, tag, recordTableTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the physician column.
                    //
                    if (this.physicianColumn(request, response, pageContext, tag, recordTableTag)) return true;
                    
                    
                    writer.write(block8Bytes, block8);
                    
                } while (recordTableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the table body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases the table, the records grid, the content form and the view.
        if (recordTableTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, recordTableTag);
            return true;
        }
        recordTableTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordTableTag);
        recordTableTag.release();
        return false;
    }
    
    //
    //		Create the date column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dateColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dateColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag dateColumnParentTag)
    throws Throwable
    {
        
        // Creates the first h:column of the records table. It holds a header facet with the date
        // label and a command link that shows each record's date.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag dateColumnTag = null;
        int __bodyAction;
        
        if (dateColumnTag == null) {
            dateColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dateColumnTag);
        }
        dateColumnTag.setPageContext(pageContext);
        // Parent is the records table, so this column is one of the columns the table renders for
        // every row.
        dateColumnTag.setParent(dateColumnParentTag);
        dateColumnTag.setJspId("id15");
        // The column becomes parentTag for its facet and its link.
        tag = dateColumnTag;
        __bodyAction =
        dateColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    dateColumnTag.setBodyContent((BodyContent) out);
                    dateColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before the header facet and again before the link.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the date column header facet.
                    //
                    if (this.dateHeaderFacet(request, response, pageContext, tag, dateColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Display the view record link.
                    //
                    if (this.viewRecordLink(request, response, pageContext, tag, dateColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (dateColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases this column and every ancestor up to the view.
        if (dateColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dateColumnTag);
            return true;
        }
        dateColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dateColumnTag);
        dateColumnTag.release();
        return false;
    }
    
    //
    //		Define the date column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dateHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dateHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag dateHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the date label to the date column as its header facet, which the table draws in
        // its header row with the tableHeader class.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag dateHeaderFacetTag = null;
        int __bodyAction;
        
        if (dateHeaderFacetTag == null) {
            dateHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dateHeaderFacetTag);
        }
        dateHeaderFacetTag.setPageContext(pageContext);
        // The facet attaches to the date column passed in by dateColumn.
        dateHeaderFacetTag.setParent(dateHeaderFacetParentTag);
        // A column renders the facet named header as its header cell; another name would leave the
        // header cell empty.
        dateHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = dateHeaderFacetTag;
        __bodyAction =
        dateHeaderFacetTag.doStartTag();
        
        // FacetTag does not implement BodyTag, so a buffered result is an error; the body writes
        // straight to the current writer.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the date label.
                //
                if (this.dateLabel(request, response, pageContext, tag, dateHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
                __bodyAction =
                dateHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // A skip releases the facet and its ancestors.
        if (dateHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dateHeaderFacetTag);
            return true;
        }
        dateHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dateHeaderFacetTag);
        dateHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the date label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dateLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dateLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag dateLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.date inside the date column's header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag dateLabelTag = null;
        int __bodyAction;
        
        if (dateLabelTag == null) {
            dateLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dateLabelTag);
        }
        dateLabelTag.setPageContext(pageContext);
        // The parent is the facet, so this text is the facet's content.
        dateLabelTag.setParent(dateLabelParentTag);
        dateLabelTag.setJspId("id17");
        // Looked up in the bundle at render time; the prescription table's date column uses the
        // same key.
        dateLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.date']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = dateLabelTag;
        __bodyAction =
        dateLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and the chain above it.
        if (dateLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dateLabelTag);
            return true;
        }
        dateLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dateLabelTag);
        dateLabelTag.release();
        return false;
    }
    
    //
    //		Display the view record link.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param viewRecordLinkParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean viewRecordLink(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag viewRecordLinkParentTag)
    throws Throwable
    {
        
        // Creates an h:commandLink whose body holds the formatted date text and an f:param.
        // Clicking a row's date submits the content form and invokes viewRecordDetail on
        // viewingRecordDetailController, with that row's record id sent as a request parameter.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.CommandLinkTag viewRecordLinkTag = null;
        int __bodyAction;
        
        if (viewRecordLinkTag == null) {
            viewRecordLinkTag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, viewRecordLinkTag);
        }
        viewRecordLinkTag.setPageContext(pageContext);
        // Parent is the date column, so one link is rendered per table row.
        viewRecordLinkTag.setParent(viewRecordLinkParentTag);
        viewRecordLinkTag.setJspId("id18");
        // A parameterless MethodExpression returning Object. JSF invokes it on click and uses the
        // result as the navigation outcome.
        viewRecordLinkTag.setAction(
        weblogic.servlet.jsp.ELHelper.createMethodExpression("#{viewingRecordDetailController.viewRecordDetail}",
        java.lang.Object.class,
        new Class[]{}, pageContext, jsf_functions_map_response104));
        // The link becomes parentTag for the date text and the parameter.
        tag = viewRecordLinkTag;
        __bodyAction =
        viewRecordLinkTag.doStartTag();
        
        // The link has a body, so it follows the buffered-body pattern; its children supply the
        // link text and the extra request parameter.
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    viewRecordLinkTag.setBodyContent((BodyContent) out);
                    viewRecordLinkTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before the date text and again before the parameter.
                    writer.write(block12Bytes, block12);
                    
                    //
                    //	Create the date text.
                    //
                    if (this.dateText(request, response, pageContext, tag, viewRecordLinkTag)) return true;
                    
                    
                    writer.write(block12Bytes, block12);
                    
                    //
                    //	Create the record id parameter.
                    //
                    if (this.recordIdParam(request, response, pageContext, tag, viewRecordLinkTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                } while (viewRecordLinkTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the link body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases the link and its ancestors.
        if (viewRecordLinkTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, viewRecordLinkTag);
            return true;
        }
        viewRecordLinkTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, viewRecordLinkTag);
        viewRecordLinkTag.release();
        return false;
    }
    
    //
    //		Create the date text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dateTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dateText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, CommandLinkTag dateTextParentTag)
    throws Throwable
    {
        
        // Creates the output text for #{record.date}, evaluated for each row while the table
        // renders. Unlike the other texts, it has a body, which holds the date converter, so the
        // date is shown formatted rather than as the value's plain string form.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag dateTextTag = null;
        int __bodyAction;
        
        if (dateTextTag == null) {
            dateTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dateTextTag);
        }
        dateTextTag.setPageContext(pageContext);
        // The parent is the command link, so the text is the link's clickable content.
        dateTextTag.setParent(dateTextParentTag);
        dateTextTag.setJspId("id19");
        // record is the per-row variable the records table defines, so this only resolves while
        // that table is rendering.
        dateTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{record.date}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = dateTextTag;
        __bodyAction =
        dateTextTag.doStartTag();
        
        // Because of its body, this text uses the push, loop and pop pattern.
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    dateTextTag.setBodyContent((BodyContent) out);
                    dateTextTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before the converter.
                    writer.write(block13Bytes, block13);
                    
                    //
                    //	Create the date converter.
                    //
                    if (this.dateConverter(request, response, pageContext, tag, dateTextTag)) return true;
                    
                    
                    writer.write(block12Bytes, block12);
                    
                } while (dateTextTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the text's body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the text and every ancestor up to the view.
        if (dateTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dateTextTag);
            return true;
        }
        dateTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dateTextTag);
        dateTextTag.release();
        return false;
    }
    
    //
    //		Create the date converter.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dateConverterParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dateConverter(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, OutputTextTag dateConverterParentTag)
    throws Throwable
    {
        
        // Creates an f:convertDateTime for the enclosing output text, with type date and dateStyle
        // medium, so only the date part is shown, in the medium DateFormat style for the view's
        // locale. No time zone or pattern is set, so the converter's defaults apply. It has no
        // body.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.jsf_core.ConvertDateTimeTag dateConverterTag = null;
        int __bodyAction;
        
        if (dateConverterTag == null) {
            dateConverterTag = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dateConverterTag);
        }
        dateConverterTag.setPageContext(pageContext);
        // The converter is attached to the component of its parent tag, here the date output text,
        // which must be a component that holds a value.
        dateConverterTag.setParent(dateConverterParentTag);
        dateConverterTag.setType(weblogic.servlet.jsp.ELHelper.createValueExpression("date", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // type date leaves out the time of day; medium picks the locale's medium-length date
        // format.
        dateConverterTag.setDateStyle(weblogic.servlet.jsp.ELHelper.createValueExpression("medium", java.lang.String.class, pageContext, jsf_functions_map_response104));
        tag = dateConverterTag;
        __bodyAction =
        dateConverterTag.doStartTag();
        
        // The converter tag has no body: a buffered result is rejected, and any other start result
        // leads straight to doEndTag.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // A skip releases the converter and the chain above it.
        if (dateConverterTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dateConverterTag);
            return true;
        }
        dateConverterTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dateConverterTag);
        dateConverterTag.release();
        return false;
    }
    
    //
    //		Create the record id parameter.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param recordIdParamParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean recordIdParam(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, CommandLinkTag recordIdParamParentTag)
    throws Throwable
    {
        
        // Creates an f:param named recordId whose value is the current row's #{record.id}. The
        // enclosing command link adds it to the request it submits, so clicking the row whose
        // record.id is 42 sends recordId=42 along with the form data.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.jsf_core.ParameterTag recordIdParamTag = null;
        int __bodyAction;
        
        if (recordIdParamTag == null) {
            recordIdParamTag = new com.sun.faces.taglib.jsf_core.ParameterTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, recordIdParamTag);
        }
        recordIdParamTag.setPageContext(pageContext);
        // The parent must be the command link; a parameter elsewhere would not be added to that
        // link's submission.
        recordIdParamTag.setParent(recordIdParamParentTag);
        recordIdParamTag.setJspId("id21");
        // The name recordId is what the request on the other side of the link has to read.
        recordIdParamTag.setName(weblogic.servlet.jsp.ELHelper.createValueExpression("recordId", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // Evaluated per row, so each link carries its own record's id.
        recordIdParamTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{record.id}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = recordIdParamTag;
        __bodyAction =
        recordIdParamTag.doStartTag();
        
        // SKIP_PAGE releases the parameter and its ancestors.
        if (recordIdParamTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, recordIdParamTag);
            return true;
        }
        recordIdParamTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, recordIdParamTag);
        recordIdParamTag.release();
        return false;
    }
    
    //
    //		Create the symptoms column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param symptomsColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean symptomsColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag symptomsColumnParentTag)
    throws Throwable
    {
        
        // Creates the symptoms column of the records table, with a header facet for the label and
        // an output text for each row's symptoms.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag symptomsColumnTag = null;
        int __bodyAction;
        
        if (symptomsColumnTag == null) {
            symptomsColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, symptomsColumnTag);
        }
        symptomsColumnTag.setPageContext(pageContext);
        // Parent is the records table, which makes this the second column.
        symptomsColumnTag.setParent(symptomsColumnParentTag);
        symptomsColumnTag.setJspId("id22");
        // The column becomes parentTag for its facet and its text.
        tag = symptomsColumnTag;
        __bodyAction =
        symptomsColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    symptomsColumnTag.setBodyContent((BodyContent) out);
                    symptomsColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation around the facet and the text.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the symptoms column header facet.
                    //
                    if (this.symptomsHeaderFacet(request, response, pageContext, tag, symptomsColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the symptoms text.
                    //
                    if (this.symptomsText(request, response, pageContext, tag, symptomsColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (symptomsColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases the column and its ancestors.
        if (symptomsColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, symptomsColumnTag);
            return true;
        }
        symptomsColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, symptomsColumnTag);
        symptomsColumnTag.release();
        return false;
    }
    
    //
    //		Define the symptoms column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param symptomsHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean symptomsHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag symptomsHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the symptoms label to the symptoms column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag symptomsHeaderFacetTag = null;
        int __bodyAction;
        
        if (symptomsHeaderFacetTag == null) {
            symptomsHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, symptomsHeaderFacetTag);
        }
        symptomsHeaderFacetTag.setPageContext(pageContext);
        symptomsHeaderFacetTag.setParent(symptomsHeaderFacetParentTag);
        // The facet name header makes the column draw this label in the table's header row.
        symptomsHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = symptomsHeaderFacetTag;
        __bodyAction =
        symptomsHeaderFacetTag.doStartTag();
        
        // A buffered result is not allowed for FacetTag and raises JspTagException.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the symptoms label.
                //
                if (this.symptomsLabel(request, response, pageContext, tag, symptomsHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The facet body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                symptomsHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE releases the facet and the chain above it.
        if (symptomsHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, symptomsHeaderFacetTag);
            return true;
        }
        symptomsHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, symptomsHeaderFacetTag);
        symptomsHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the symptoms label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param symptomsLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean symptomsLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag symptomsLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.symptoms, the symptoms column's header text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag symptomsLabelTag = null;
        int __bodyAction;
        
        if (symptomsLabelTag == null) {
            symptomsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, symptomsLabelTag);
        }
        symptomsLabelTag.setPageContext(pageContext);
        symptomsLabelTag.setParent(symptomsLabelParentTag);
        symptomsLabelTag.setJspId("id24");
        // Resolved from the bundle at render time.
        symptomsLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.symptoms']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = symptomsLabelTag;
        __bodyAction =
        symptomsLabelTag.doStartTag();
        
        // A skip releases the label and its ancestors.
        if (symptomsLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, symptomsLabelTag);
            return true;
        }
        symptomsLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, symptomsLabelTag);
        symptomsLabelTag.release();
        return false;
    }
    
    //
    //		Create the symptoms text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param symptomsTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean symptomsText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag symptomsTextParentTag)
    throws Throwable
    {
        
        // Creates the output text for #{record.symptoms}, evaluated once per row and shown without
        // a converter.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag symptomsTextTag = null;
        int __bodyAction;
        
        if (symptomsTextTag == null) {
            symptomsTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, symptomsTextTag);
        }
        symptomsTextTag.setPageContext(pageContext);
        // The parent is the column itself, so this text is the cell content rather than the
        // header.
        symptomsTextTag.setParent(symptomsTextParentTag);
        symptomsTextTag.setJspId("id25");
        // A null symptoms value renders as empty text in that row's cell.
        symptomsTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{record.symptoms}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = symptomsTextTag;
        __bodyAction =
        symptomsTextTag.doStartTag();
        
        // SKIP_PAGE releases the text and every ancestor up to the view.
        if (symptomsTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, symptomsTextTag);
            return true;
        }
        symptomsTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, symptomsTextTag);
        symptomsTextTag.release();
        return false;
    }
    
    //
    //		Create the physician column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param physicianColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean physicianColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag physicianColumnParentTag)
    throws Throwable
    {
        
        // Creates the physician column. Its body holds the header facet and three output texts,
        // one per name part, which render next to each other in the same cell in first, middle,
        // last order.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag physicianColumnTag = null;
        int __bodyAction;
        
        if (physicianColumnTag == null) {
            physicianColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, physicianColumnTag);
        }
        physicianColumnTag.setPageContext(pageContext);
        // Parent is the records table, which makes this the third and last column.
        physicianColumnTag.setParent(physicianColumnParentTag);
        physicianColumnTag.setJspId("id26");
        // The column becomes parentTag for the facet and the three name texts.
        tag = physicianColumnTag;
        __bodyAction =
        physicianColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    physicianColumnTag.setBodyContent((BodyContent) out);
                    physicianColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation between the facet and each name part.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the physician column header facet.
                    //
                    if (this.physicianHeaderFacet(request, response, pageContext, tag, physicianColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the physician first name text.
                    //
                    if (this.physicianFirstNameText(request, response, pageContext, tag, physicianColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the physician middle name text.
                    //
                    if (this.physicianMiddleNameText(request, response, pageContext, tag, physicianColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the physician last name text.
                    //
                    if (this.physicianLastNameText(request, response, pageContext, tag, physicianColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (physicianColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases the column and its ancestors.
        if (physicianColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, physicianColumnTag);
            return true;
        }
        physicianColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, physicianColumnTag);
        physicianColumnTag.release();
        return false;
    }
    
    //
    //		Define the physician column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param physicianHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean physicianHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag physicianHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the physician label to the physician column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag physicianHeaderFacetTag = null;
        int __bodyAction;
        
        if (physicianHeaderFacetTag == null) {
            physicianHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, physicianHeaderFacetTag);
        }
        physicianHeaderFacetTag.setPageContext(pageContext);
        physicianHeaderFacetTag.setParent(physicianHeaderFacetParentTag);
        // Named header so the column renders it in the table's header row.
        physicianHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = physicianHeaderFacetTag;
        __bodyAction =
        physicianHeaderFacetTag.doStartTag();
        
        // FacetTag cannot buffer, so EVAL_BODY_BUFFERED is rejected.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the physician label.
                //
                if (this.physicianLabel(request, response, pageContext, tag, physicianHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The facet body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                physicianHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE releases the facet and the chain above it.
        if (physicianHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, physicianHeaderFacetTag);
            return true;
        }
        physicianHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, physicianHeaderFacetTag);
        physicianHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the physician label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param physicianLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean physicianLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag physicianLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.physician, the physician column's header text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag physicianLabelTag = null;
        int __bodyAction;
        
        if (physicianLabelTag == null) {
            physicianLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, physicianLabelTag);
        }
        physicianLabelTag.setPageContext(pageContext);
        physicianLabelTag.setParent(physicianLabelParentTag);
        physicianLabelTag.setJspId("id28");
        // Resolved from the bundle when the table renders.
        physicianLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.physician']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = physicianLabelTag;
        __bodyAction =
        physicianLabelTag.doStartTag();
        
        // A skip releases the label and its ancestors.
        if (physicianLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, physicianLabelTag);
            return true;
        }
        physicianLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, physicianLabelTag);
        physicianLabelTag.release();
        return false;
    }
    
    //
    //		Create the physician first name text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param physicianFirstNameTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean physicianFirstNameText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag physicianFirstNameTextParentTag)
    throws Throwable
    {
        
        // Creates the first of three output texts that make up the physician's name in each row.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag physicianFirstNameTextTag = null;
        int __bodyAction;
        
        if (physicianFirstNameTextTag == null) {
            physicianFirstNameTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, physicianFirstNameTextTag);
        }
        physicianFirstNameTextTag.setPageContext(pageContext);
        physicianFirstNameTextTag.setParent(physicianFirstNameTextParentTag);
        physicianFirstNameTextTag.setJspId("id29");
        // The trailing space inside the expression string is literal text, so the value renders as
        // the first name followed by a space. With a null first name, EL gives an empty String and
        // only the space remains.
        physicianFirstNameTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{record.physician.name.firstName} ", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = physicianFirstNameTextTag;
        __bodyAction =
        physicianFirstNameTextTag.doStartTag();
        
        // SKIP_PAGE releases this text and the chain above it.
        if (physicianFirstNameTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, physicianFirstNameTextTag);
            return true;
        }
        physicianFirstNameTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, physicianFirstNameTextTag);
        physicianFirstNameTextTag.release();
        return false;
    }
    
    //
    //		Create the physician middle name text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param physicianMiddleNameTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean physicianMiddleNameText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag physicianMiddleNameTextParentTag)
    throws Throwable
    {
        
        // Creates the middle-name part of the physician's name, written between the first and last
        // name texts.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag physicianMiddleNameTextTag = null;
        int __bodyAction;
        
        if (physicianMiddleNameTextTag == null) {
            physicianMiddleNameTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, physicianMiddleNameTextTag);
        }
        physicianMiddleNameTextTag.setPageContext(pageContext);
        physicianMiddleNameTextTag.setParent(physicianMiddleNameTextParentTag);
        physicianMiddleNameTextTag.setJspId("id30");
        // The trailing space is literal here too. For first name A, a null middle name and last
        // name C, the cell reads "A  C": the missing middle name still adds its space.
        physicianMiddleNameTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{record.physician.name.middleName} ", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = physicianMiddleNameTextTag;
        __bodyAction =
        physicianMiddleNameTextTag.doStartTag();
        
        // A skip releases the text and its ancestors.
        if (physicianMiddleNameTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, physicianMiddleNameTextTag);
            return true;
        }
        physicianMiddleNameTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, physicianMiddleNameTextTag);
        physicianMiddleNameTextTag.release();
        return false;
    }
    
    //
    //		Create the physician last name text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param physicianLastNameTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean physicianLastNameText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag physicianLastNameTextParentTag)
    throws Throwable
    {
        
        // Creates the last-name part of the physician's name, the final text in the cell.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag physicianLastNameTextTag = null;
        int __bodyAction;
        
        if (physicianLastNameTextTag == null) {
            physicianLastNameTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, physicianLastNameTextTag);
        }
        physicianLastNameTextTag.setPageContext(pageContext);
        physicianLastNameTextTag.setParent(physicianLastNameTextParentTag);
        physicianLastNameTextTag.setJspId("id31");
        // No trailing space, because nothing follows it in the cell.
        physicianLastNameTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{record.physician.name.lastName}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = physicianLastNameTextTag;
        __bodyAction =
        physicianLastNameTextTag.doStartTag();
        
        // SKIP_PAGE releases this text and every ancestor up to the view.
        if (physicianLastNameTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, physicianLastNameTextTag);
            return true;
        }
        physicianLastNameTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, physicianLastNameTextTag);
        physicianLastNameTextTag.release();
        return false;
    }
    
    //
    //		Display the prescription panel.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionPanelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionPanel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FormTag prescriptionPanelParentTag)
    throws Throwable
    {
        
        // Creates the prescriptions h:panelGrid with id prescriptionPanel, laid out like the
        // records grid: a header facet over a single row that holds the prescriptions table. It
        // comes second in the content form, so it renders below the records.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.PanelGridTag prescriptionPanelTag = null;
        int __bodyAction;
        
        if (prescriptionPanelTag == null) {
            prescriptionPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionPanelTag);
        }
        prescriptionPanelTag.setPageContext(pageContext);
        // The typed FormTag parameter ties the grid to the content form.
        prescriptionPanelTag.setParent(prescriptionPanelParentTag);
        prescriptionPanelTag.setJspId("id32");
        // The id prescriptionPanel becomes part of the grid's rendered client id.
        prescriptionPanelTag.setId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("prescriptionPanel", java.lang.String.class, "id"));
        // One column puts the table on its own row; the header facet is drawn separately as the
        // header row.
        prescriptionPanelTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, jsf_functions_map_response104));
        prescriptionPanelTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, jsf_functions_map_response104));
        // Cellpadding 5 and cellspacing 3 match the records grid, so the two panels line up.
        prescriptionPanelTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("5", java.lang.String.class, pageContext, jsf_functions_map_response104));
        prescriptionPanelTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // The grid becomes parentTag for its facet and its table.
        tag = prescriptionPanelTag;
        __bodyAction =
        prescriptionPanelTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    prescriptionPanelTag.setBodyContent((BodyContent) out);
                    prescriptionPanelTag.doInitBody();
                }
                // do while
                do {
                    
                    // A blank line and indentation around the facet and the table.
                    writer.write(block11Bytes, block11);
                    
                    //
                    //	Define the prescription panel header facet.
                    //
                    if (this.prescriptionHeaderFacet(request, response, pageContext, tag, prescriptionPanelTag)) return true;
                    
                    
                    writer.write(block11Bytes, block11);
                    
                    //
                    //	Display the prescription table.
                    //
                    if (this.prescriptionTable(request, response, pageContext, tag, prescriptionPanelTag)) return true;
                    
                    
                    writer.write(block0Bytes, block0);
                    
                } while (prescriptionPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the grid body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases the grid, the content form and the view.
        if (prescriptionPanelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionPanelTag);
            return true;
        }
        prescriptionPanelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionPanelTag);
        prescriptionPanelTag.release();
        return false;
    }
    
    //
    //		Define the prescription panel header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGridTag prescriptionHeaderFacetParentTag)
    throws Throwable
    {
        
        // Wraps the prescriptions header panel in an f:facet named header, attaching it to the
        // prescriptions grid as its header.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag prescriptionHeaderFacetTag = null;
        int __bodyAction;
        
        if (prescriptionHeaderFacetTag == null) {
            prescriptionHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionHeaderFacetTag);
        }
        prescriptionHeaderFacetTag.setPageContext(pageContext);
        prescriptionHeaderFacetTag.setParent(prescriptionHeaderFacetParentTag);
        // The name header is the one panelGrid renders as its header row.
        prescriptionHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = prescriptionHeaderFacetTag;
        __bodyAction =
        prescriptionHeaderFacetTag.doStartTag();
        
        // FacetTag cannot buffer; a buffered start result raises JspTagException.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                // Indentation before the nested header panel.
                writer.write(block9Bytes, block9);
                
                //
                //	Display the header panel.
                //
                if (this.prescriptionHeaderPanel(request, response, pageContext, tag, prescriptionHeaderFacetTag)) return true;
                
                
                writer.write(block8Bytes, block8);
                
                // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
                __bodyAction =
                prescriptionHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE releases the facet and its ancestors.
        if (prescriptionHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionHeaderFacetTag);
            return true;
        }
        prescriptionHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionHeaderFacetTag);
        prescriptionHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Display the header panel.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionHeaderPanelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionHeaderPanel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag prescriptionHeaderPanelParentTag)
    throws Throwable
    {
        
        // Creates a full-width, one-column panelGrid with the panelHeader class that holds the
        // prescriptions label, matching the records header band.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.PanelGridTag prescriptionHeaderPanelTag = null;
        int __bodyAction;
        
        if (prescriptionHeaderPanelTag == null) {
            prescriptionHeaderPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionHeaderPanelTag);
        }
        prescriptionHeaderPanelTag.setPageContext(pageContext);
        // Its parent is the facet handler, which makes the panel the facet's content.
        prescriptionHeaderPanelTag.setParent(prescriptionHeaderPanelParentTag);
        prescriptionHeaderPanelTag.setJspId("id34");
        prescriptionHeaderPanelTag.setColumns(weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, jsf_functions_map_response104));
        // Width 100% and cellpadding 3 are written into the table's HTML attributes as Strings.
        prescriptionHeaderPanelTag.setWidth(weblogic.servlet.jsp.ELHelper.createValueExpression("100%", java.lang.String.class, pageContext, jsf_functions_map_response104));
        prescriptionHeaderPanelTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, jsf_functions_map_response104));
        prescriptionHeaderPanelTag.setStyleClass(weblogic.servlet.jsp.ELHelper.createValueExpression("panelHeader", java.lang.String.class, pageContext, jsf_functions_map_response104));
        tag = prescriptionHeaderPanelTag;
        __bodyAction =
        prescriptionHeaderPanelTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    prescriptionHeaderPanelTag.setBodyContent((BodyContent) out);
                    prescriptionHeaderPanelTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before the label.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Display the prescriptions label.
                    //
                    if (this.prescriptionsLabel(request, response, pageContext, tag, prescriptionHeaderPanelTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (prescriptionHeaderPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the panel body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases this panel and its ancestors.
        if (prescriptionHeaderPanelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionHeaderPanelTag);
            return true;
        }
        prescriptionHeaderPanelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionHeaderPanelTag);
        prescriptionHeaderPanelTag.release();
        return false;
    }
    
    //
    //		Display the prescriptions label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionsLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionsLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGridTag prescriptionsLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.prescriptions, the only cell of the prescriptions
        // header band.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag prescriptionsLabelTag = null;
        int __bodyAction;
        
        if (prescriptionsLabelTag == null) {
            prescriptionsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionsLabelTag);
        }
        prescriptionsLabelTag.setPageContext(pageContext);
        prescriptionsLabelTag.setParent(prescriptionsLabelParentTag);
        prescriptionsLabelTag.setJspId("id35");
        // Resolved from the bundle at render time.
        prescriptionsLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.prescriptions']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = prescriptionsLabelTag;
        __bodyAction =
        prescriptionsLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and the chain above it.
        if (prescriptionsLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionsLabelTag);
            return true;
        }
        prescriptionsLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionsLabelTag);
        prescriptionsLabelTag.release();
        return false;
    }
    
    //
    //		Display the prescription table.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionTableParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionTable(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, PanelGridTag prescriptionTableParentTag)
    throws Throwable
    {
        
        // Creates an h:dataTable over viewingRecordSummaryController.prescriptions that exposes
        // each row as the variable prescription. Six columns are built in order: date, drug,
        // dosage, frequency, refills and instructions. Rows are repeated when the table renders,
        // and an empty list gives just the header row.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.DataTableTag prescriptionTableTag = null;
        int __bodyAction;
        
        if (prescriptionTableTag == null) {
            prescriptionTableTag = new com.sun.faces.taglib.html_basic.DataTableTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionTableTag);
        }
        prescriptionTableTag.setPageContext(pageContext);
        // The typed PanelGridTag parameter places the table inside the prescriptions grid.
        prescriptionTableTag.setParent(prescriptionTableParentTag);
        prescriptionTableTag.setJspId("id36");
        // The id prescriptionTable becomes part of the table's rendered client id.
        prescriptionTableTag.setId((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("prescriptionTable", java.lang.String.class, "id"));
        // Deferred: the controller's prescriptions property is read when the table renders.
        prescriptionTableTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingRecordSummaryController.prescriptions}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        // var names the row variable that every #{prescription...} expression in the six columns
        // relies on.
        prescriptionTableTag.setVar((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("prescription", java.lang.String.class, "var"));
        prescriptionTableTag.setBorder(weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, jsf_functions_map_response104));
        prescriptionTableTag.setCellspacing(weblogic.servlet.jsp.ELHelper.createValueExpression("0", java.lang.String.class, pageContext, jsf_functions_map_response104));
        prescriptionTableTag.setCellpadding(weblogic.servlet.jsp.ELHelper.createValueExpression("2", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // tableHeader styles the header cells, matching the records table.
        prescriptionTableTag.setHeaderClass(weblogic.servlet.jsp.ELHelper.createValueExpression("tableHeader", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // The table becomes parentTag for its six columns.
        tag = prescriptionTableTag;
        __bodyAction =
        prescriptionTableTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    prescriptionTableTag.setBodyContent((BodyContent) out);
                    prescriptionTableTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before each column; the call order sets the left-to-right column
                    // order.
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the date column.
                    //
                    if (this.prescriptionDateColumn(request, response, pageContext, tag, prescriptionTableTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the drug column.
                    //
                    if (this.drugColumn(request, response, pageContext, tag, prescriptionTableTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the dosage column.
                    //
                    if (this.dosageColumn(request, response, pageContext, tag, prescriptionTableTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the frequency column.
                    //
                    if (this.frequencyColumn(request, response, pageContext, tag, prescriptionTableTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the refills column.
                    //
                    if (this.refillsColumn(request, response, pageContext, tag, prescriptionTableTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                    //
                    //	Create the instructions column.
                    //
                    if (this.instructionsColumn(request, response, pageContext, tag, prescriptionTableTag)) return true;
                    
                    
                    writer.write(block8Bytes, block8);
                    
                } while (prescriptionTableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the table body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the table and every ancestor up to the view.
        if (prescriptionTableTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionTableTag);
            return true;
        }
        prescriptionTableTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionTableTag);
        prescriptionTableTag.release();
        return false;
    }
    
    //
    //		Create the date column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionDateColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionDateColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag prescriptionDateColumnParentTag)
    throws Throwable
    {
        
        // Creates the date column of the prescriptions table, with a header facet for the label
        // and a formatted date text. Unlike the records date, it is not wrapped in a link.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag prescriptionDateColumnTag = null;
        int __bodyAction;
        
        if (prescriptionDateColumnTag == null) {
            prescriptionDateColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionDateColumnTag);
        }
        prescriptionDateColumnTag.setPageContext(pageContext);
        // Parent is the prescriptions table, which makes this the first column.
        prescriptionDateColumnTag.setParent(prescriptionDateColumnParentTag);
        prescriptionDateColumnTag.setJspId("id37");
        // The column becomes parentTag for the facet and the text.
        tag = prescriptionDateColumnTag;
        __bodyAction =
        prescriptionDateColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    prescriptionDateColumnTag.setBodyContent((BodyContent) out);
                    prescriptionDateColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation around the facet and the text.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the date column header facet.
                    //
                    if (this.prescriptionDateHeaderFacet(request, response, pageContext, tag, prescriptionDateColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the date converter text.
                    //
                    if (this.prescriptionDateConverterText(request, response, pageContext, tag, prescriptionDateColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (prescriptionDateColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // A skip releases the column and its ancestors.
        if (prescriptionDateColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionDateColumnTag);
            return true;
        }
        prescriptionDateColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionDateColumnTag);
        prescriptionDateColumnTag.release();
        return false;
    }
    
    //
    //		Define the date column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionDateHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionDateHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag prescriptionDateHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the date label to the prescription date column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag prescriptionDateHeaderFacetTag = null;
        int __bodyAction;
        
        if (prescriptionDateHeaderFacetTag == null) {
            prescriptionDateHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionDateHeaderFacetTag);
        }
        prescriptionDateHeaderFacetTag.setPageContext(pageContext);
        prescriptionDateHeaderFacetTag.setParent(prescriptionDateHeaderFacetParentTag);
        // Named header so the column draws it in the table's header row.
        prescriptionDateHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = prescriptionDateHeaderFacetTag;
        __bodyAction =
        prescriptionDateHeaderFacetTag.doStartTag();
        
        // A buffered start result is not allowed for FacetTag.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the date label.
                //
                if (this.prescriptionDateLabel(request, response, pageContext, tag, prescriptionDateHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The facet body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                prescriptionDateHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // SKIP_PAGE releases the facet and the chain above it.
        if (prescriptionDateHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionDateHeaderFacetTag);
            return true;
        }
        prescriptionDateHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionDateHeaderFacetTag);
        prescriptionDateHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the date label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionDateLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionDateLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag prescriptionDateLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.date in the prescription date column header. It uses
        // the same key as the records date column, so both headers always read the same.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag prescriptionDateLabelTag = null;
        int __bodyAction;
        
        if (prescriptionDateLabelTag == null) {
            prescriptionDateLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionDateLabelTag);
        }
        prescriptionDateLabelTag.setPageContext(pageContext);
        prescriptionDateLabelTag.setParent(prescriptionDateLabelParentTag);
        prescriptionDateLabelTag.setJspId("id39");
        // Resolved from the bundle at render time.
        prescriptionDateLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.date']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = prescriptionDateLabelTag;
        __bodyAction =
        prescriptionDateLabelTag.doStartTag();
        
        // A skip releases the label and its ancestors.
        if (prescriptionDateLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionDateLabelTag);
            return true;
        }
        prescriptionDateLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionDateLabelTag);
        prescriptionDateLabelTag.release();
        return false;
    }
    
    //
    //		Create the date converter text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionDateConverterTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionDateConverterText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag prescriptionDateConverterTextParentTag)
    throws Throwable
    {
        
        // Creates the output text for #{prescription.datePrescribed}. Its body holds a date
        // converter, so each row shows the date formatted rather than as its plain string form.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag prescriptionDateTextTag = null;
        int __bodyAction;
        
        if (prescriptionDateTextTag == null) {
            prescriptionDateTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionDateTextTag);
        }
        prescriptionDateTextTag.setPageContext(pageContext);
        // The parent is the column, so this text is the cell content under the header.
        prescriptionDateTextTag.setParent(prescriptionDateConverterTextParentTag);
        prescriptionDateTextTag.setJspId("id40");
        // prescription is the prescriptions table's row variable, so this resolves only while that
        // table renders.
        prescriptionDateTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.datePrescribed}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = prescriptionDateTextTag;
        __bodyAction =
        prescriptionDateTextTag.doStartTag();
        
        // Because of its body, the text uses the push, loop and pop pattern.
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    prescriptionDateTextTag.setBodyContent((BodyContent) out);
                    prescriptionDateTextTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation before the converter.
                    writer.write(block12Bytes, block12);
                    
                    //
                    //	Create the date converter.
                    //
                    if (this.prescriptionDateConverter(request, response, pageContext, tag, prescriptionDateTextTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                } while (prescriptionDateTextTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the text body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the text and its ancestors.
        if (prescriptionDateTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionDateTextTag);
            return true;
        }
        prescriptionDateTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionDateTextTag);
        prescriptionDateTextTag.release();
        return false;
    }
    
    //
    //		Create the date converter.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param prescriptionDateConverterParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean prescriptionDateConverter(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, OutputTextTag prescriptionDateConverterParentTag)
    throws Throwable
    {
        
        // Creates an f:convertDateTime for the prescription date text, with type date and
        // dateStyle medium, matching the records table's converter so both tables show dates the
        // same way. No time zone or pattern is set, so the converter's defaults apply.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.jsf_core.ConvertDateTimeTag prescriptionDateConverterTag = null;
        int __bodyAction;
        
        if (prescriptionDateConverterTag == null) {
            prescriptionDateConverterTag = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, prescriptionDateConverterTag);
        }
        prescriptionDateConverterTag.setPageContext(pageContext);
        // Attaches to the output text component of its parent tag.
        prescriptionDateConverterTag.setParent(prescriptionDateConverterParentTag);
        prescriptionDateConverterTag.setType(weblogic.servlet.jsp.ELHelper.createValueExpression("date", java.lang.String.class, pageContext, jsf_functions_map_response104));
        // medium picks the locale's medium-length date format; type date leaves out the time of
        // day.
        prescriptionDateConverterTag.setDateStyle(weblogic.servlet.jsp.ELHelper.createValueExpression("medium", java.lang.String.class, pageContext, jsf_functions_map_response104));
        tag = prescriptionDateConverterTag;
        __bodyAction =
        prescriptionDateConverterTag.doStartTag();
        
        // The converter has no body: buffering is rejected, and any other result goes straight to
        // doEndTag.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // A skip releases the converter and its ancestors.
        if (prescriptionDateConverterTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, prescriptionDateConverterTag);
            return true;
        }
        prescriptionDateConverterTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, prescriptionDateConverterTag);
        prescriptionDateConverterTag.release();
        return false;
    }
    
    //
    //		Create the drug column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param drugColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean drugColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag drugColumnParentTag)
    throws Throwable
    {
        
        // Creates the drug column of the prescriptions table, with a header facet and each row's
        // drug text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag drugColumnTag = null;
        int __bodyAction;
        
        if (drugColumnTag == null) {
            drugColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, drugColumnTag);
        }
        drugColumnTag.setPageContext(pageContext);
        // Parent is the prescriptions table, which makes this the second column.
        drugColumnTag.setParent(drugColumnParentTag);
        drugColumnTag.setJspId("id42");
        // The column becomes parentTag for its facet and its text.
        tag = drugColumnTag;
        __bodyAction =
        drugColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    drugColumnTag.setBodyContent((BodyContent) out);
                    drugColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation around the facet and the text.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the drug column header facet.
                    //
                    if (this.drugHeaderFacet(request, response, pageContext, tag, drugColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the drug text.
                    //
                    if (this.drugText(request, response, pageContext, tag, drugColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (drugColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the column and its ancestors.
        if (drugColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, drugColumnTag);
            return true;
        }
        drugColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, drugColumnTag);
        drugColumnTag.release();
        return false;
    }
    
    //
    //		Define the drug column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param drugHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean drugHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag drugHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the drug label to the drug column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag drugHeaderFacetTag = null;
        int __bodyAction;
        
        if (drugHeaderFacetTag == null) {
            drugHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, drugHeaderFacetTag);
        }
        drugHeaderFacetTag.setPageContext(pageContext);
        drugHeaderFacetTag.setParent(drugHeaderFacetParentTag);
        // Named header for the table's header row.
        drugHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = drugHeaderFacetTag;
        __bodyAction =
        drugHeaderFacetTag.doStartTag();
        
        // FacetTag cannot return a buffered result.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the drug label.
                //
                if (this.drugLabel(request, response, pageContext, tag, drugHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                drugHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // A skip releases the facet and the chain above it.
        if (drugHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, drugHeaderFacetTag);
            return true;
        }
        drugHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, drugHeaderFacetTag);
        drugHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the drug label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param drugLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean drugLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag drugLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.drug, the drug column's header text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag drugLabelTag = null;
        int __bodyAction;
        
        if (drugLabelTag == null) {
            drugLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, drugLabelTag);
        }
        drugLabelTag.setPageContext(pageContext);
        drugLabelTag.setParent(drugLabelParentTag);
        drugLabelTag.setJspId("id44");
        // Resolved from the bundle when the table renders.
        drugLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.drug']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = drugLabelTag;
        __bodyAction =
        drugLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and its ancestors.
        if (drugLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, drugLabelTag);
            return true;
        }
        drugLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, drugLabelTag);
        drugLabelTag.release();
        return false;
    }
    
    //
    //		Create the drug text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param drugTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean drugText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag drugTextParentTag)
    throws Throwable
    {
        
        // Creates the output text for #{prescription.drug}, shown per row without a converter.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag drugTextTag = null;
        int __bodyAction;
        
        if (drugTextTag == null) {
            drugTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, drugTextTag);
        }
        drugTextTag.setPageContext(pageContext);
        drugTextTag.setParent(drugTextParentTag);
        drugTextTag.setJspId("id45");
        // The value's string form is written as is; a null drug gives an empty cell.
        drugTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.drug}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = drugTextTag;
        __bodyAction =
        drugTextTag.doStartTag();
        
        // A skip releases the text and its ancestors.
        if (drugTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, drugTextTag);
            return true;
        }
        drugTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, drugTextTag);
        drugTextTag.release();
        return false;
    }
    
    //
    //		Create the dosage column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dosageColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dosageColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag dosageColumnParentTag)
    throws Throwable
    {
        
        // Creates the dosage column of the prescriptions table, with a header facet and each row's
        // dosage text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag dosageColumnTag = null;
        int __bodyAction;
        
        if (dosageColumnTag == null) {
            dosageColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dosageColumnTag);
        }
        dosageColumnTag.setPageContext(pageContext);
        // Parent is the prescriptions table, which makes this the third column.
        dosageColumnTag.setParent(dosageColumnParentTag);
        dosageColumnTag.setJspId("id46");
        // The column becomes parentTag for its facet and its text.
        tag = dosageColumnTag;
        __bodyAction =
        dosageColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    dosageColumnTag.setBodyContent((BodyContent) out);
                    dosageColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation around the facet and the text.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the dosage column header facet.
                    //
                    if (this.dosageHeaderFacet(request, response, pageContext, tag, dosageColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the dosage text.
                    //
                    if (this.dosageText(request, response, pageContext, tag, dosageColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (dosageColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the column and its ancestors.
        if (dosageColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dosageColumnTag);
            return true;
        }
        dosageColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dosageColumnTag);
        dosageColumnTag.release();
        return false;
    }
    
    //
    //		Define the dosage column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dosageHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dosageHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag dosageHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the dosage label to the dosage column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag dosageHeaderFacetTag = null;
        int __bodyAction;
        
        if (dosageHeaderFacetTag == null) {
            dosageHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dosageHeaderFacetTag);
        }
        dosageHeaderFacetTag.setPageContext(pageContext);
        dosageHeaderFacetTag.setParent(dosageHeaderFacetParentTag);
        // Named header for the table's header row.
        dosageHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = dosageHeaderFacetTag;
        __bodyAction =
        dosageHeaderFacetTag.doStartTag();
        
        // A buffered result is rejected for FacetTag.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the dosage label.
                //
                if (this.dosageLabel(request, response, pageContext, tag, dosageHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                dosageHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // A skip releases the facet and its ancestors.
        if (dosageHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dosageHeaderFacetTag);
            return true;
        }
        dosageHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dosageHeaderFacetTag);
        dosageHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the dosage label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dosageLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dosageLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag dosageLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.dosage, the dosage column's header text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag dosageLabelTag = null;
        int __bodyAction;
        
        if (dosageLabelTag == null) {
            dosageLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dosageLabelTag);
        }
        dosageLabelTag.setPageContext(pageContext);
        dosageLabelTag.setParent(dosageLabelParentTag);
        dosageLabelTag.setJspId("id48");
        // Resolved from the bundle at render time.
        dosageLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.dosage']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = dosageLabelTag;
        __bodyAction =
        dosageLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and the chain above it.
        if (dosageLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dosageLabelTag);
            return true;
        }
        dosageLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dosageLabelTag);
        dosageLabelTag.release();
        return false;
    }
    
    //
    //		Create the dosage text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param dosageTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean dosageText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag dosageTextParentTag)
    throws Throwable
    {
        
        // Creates the output text for #{prescription.dosage}, evaluated per row.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag dosageTextTag = null;
        int __bodyAction;
        
        if (dosageTextTag == null) {
            dosageTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, dosageTextTag);
        }
        dosageTextTag.setPageContext(pageContext);
        dosageTextTag.setParent(dosageTextParentTag);
        dosageTextTag.setJspId("id49");
        // Shown as the value's string form, with no converter, and empty when the value is null.
        dosageTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.dosage}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = dosageTextTag;
        __bodyAction =
        dosageTextTag.doStartTag();
        
        // A skip releases the text and its ancestors.
        if (dosageTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, dosageTextTag);
            return true;
        }
        dosageTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, dosageTextTag);
        dosageTextTag.release();
        return false;
    }
    
    //
    //		Create the frequency column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param frequencyColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean frequencyColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag frequencyColumnParentTag)
    throws Throwable
    {
        
        // Creates the frequency column of the prescriptions table, with a header facet and each
        // row's frequency text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag frequencyColumnTag = null;
        int __bodyAction;
        
        if (frequencyColumnTag == null) {
            frequencyColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, frequencyColumnTag);
        }
        frequencyColumnTag.setPageContext(pageContext);
        // Parent is the prescriptions table, which makes this the fourth column.
        frequencyColumnTag.setParent(frequencyColumnParentTag);
        frequencyColumnTag.setJspId("id50");
        // The column becomes parentTag for its facet and its text.
        tag = frequencyColumnTag;
        __bodyAction =
        frequencyColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    frequencyColumnTag.setBodyContent((BodyContent) out);
                    frequencyColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation around the facet and the text.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the frequency column header facet.
                    //
                    if (this.frequencyHeaderFacet(request, response, pageContext, tag, frequencyColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the frequency text.
                    //
                    if (this.frequencyText(request, response, pageContext, tag, frequencyColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (frequencyColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the column and its ancestors.
        if (frequencyColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, frequencyColumnTag);
            return true;
        }
        frequencyColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, frequencyColumnTag);
        frequencyColumnTag.release();
        return false;
    }
    
    //
    //		Define the frequency column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param frequencyHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean frequencyHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag frequencyHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the frequency label to the frequency column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag frequencyHeaderFacetTag = null;
        int __bodyAction;
        
        if (frequencyHeaderFacetTag == null) {
            frequencyHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, frequencyHeaderFacetTag);
        }
        frequencyHeaderFacetTag.setPageContext(pageContext);
        frequencyHeaderFacetTag.setParent(frequencyHeaderFacetParentTag);
        // Named header for the table's header row.
        frequencyHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = frequencyHeaderFacetTag;
        __bodyAction =
        frequencyHeaderFacetTag.doStartTag();
        
        // FacetTag cannot buffer its body.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the frequency label.
                //
                if (this.frequencyLabel(request, response, pageContext, tag, frequencyHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                frequencyHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // A skip releases the facet and its ancestors.
        if (frequencyHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, frequencyHeaderFacetTag);
            return true;
        }
        frequencyHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, frequencyHeaderFacetTag);
        frequencyHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the frequency label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param frequencyLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean frequencyLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag frequencyLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.frequency, the frequency column's header text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag frequencyLabelTag = null;
        int __bodyAction;
        
        if (frequencyLabelTag == null) {
            frequencyLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, frequencyLabelTag);
        }
        frequencyLabelTag.setPageContext(pageContext);
        frequencyLabelTag.setParent(frequencyLabelParentTag);
        frequencyLabelTag.setJspId("id52");
        // Resolved from the bundle when the table renders.
        frequencyLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.frequency']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = frequencyLabelTag;
        __bodyAction =
        frequencyLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and the chain above it.
        if (frequencyLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, frequencyLabelTag);
            return true;
        }
        frequencyLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, frequencyLabelTag);
        frequencyLabelTag.release();
        return false;
    }
    
    //
    //		Create the frequency text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param frequencyTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean frequencyText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag frequencyTextParentTag)
    throws Throwable
    {
        
        // Creates the output text for #{prescription.frequency}, evaluated per row.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag frequencyTextTag = null;
        int __bodyAction;
        
        if (frequencyTextTag == null) {
            frequencyTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, frequencyTextTag);
        }
        frequencyTextTag.setPageContext(pageContext);
        frequencyTextTag.setParent(frequencyTextParentTag);
        frequencyTextTag.setJspId("id53");
        // Written as the value's string form with no converter.
        frequencyTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.frequency}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = frequencyTextTag;
        __bodyAction =
        frequencyTextTag.doStartTag();
        
        // A skip releases the text and its ancestors.
        if (frequencyTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, frequencyTextTag);
            return true;
        }
        frequencyTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, frequencyTextTag);
        frequencyTextTag.release();
        return false;
    }
    
    //
    //		Create the refills column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param refillsColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean refillsColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag refillsColumnParentTag)
    throws Throwable
    {
        
        // Creates the refills column of the prescriptions table, with a header facet and each
        // row's remaining refills.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag refillsColumnTag = null;
        int __bodyAction;
        
        if (refillsColumnTag == null) {
            refillsColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, refillsColumnTag);
        }
        refillsColumnTag.setPageContext(pageContext);
        // Parent is the prescriptions table, which makes this the fifth column.
        refillsColumnTag.setParent(refillsColumnParentTag);
        refillsColumnTag.setJspId("id54");
        // The column becomes parentTag for its facet and its text.
        tag = refillsColumnTag;
        __bodyAction =
        refillsColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    refillsColumnTag.setBodyContent((BodyContent) out);
                    refillsColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation around the facet and the text.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the refills column header facet.
                    //
                    if (this.refillsHeaderFacet(request, response, pageContext, tag, refillsColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the refills text.
                    //
                    if (this.refillsText(request, response, pageContext, tag, refillsColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (refillsColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the column and its ancestors.
        if (refillsColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, refillsColumnTag);
            return true;
        }
        refillsColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, refillsColumnTag);
        refillsColumnTag.release();
        return false;
    }
    
    //
    //		Define the refills column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param refillsHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean refillsHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag refillsHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the refills label to the refills column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag refillsHeaderFacetTag = null;
        int __bodyAction;
        
        if (refillsHeaderFacetTag == null) {
            refillsHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, refillsHeaderFacetTag);
        }
        refillsHeaderFacetTag.setPageContext(pageContext);
        refillsHeaderFacetTag.setParent(refillsHeaderFacetParentTag);
        // Named header for the table's header row.
        refillsHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = refillsHeaderFacetTag;
        __bodyAction =
        refillsHeaderFacetTag.doStartTag();
        
        // A buffered start result is rejected for FacetTag.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the refills label.
                //
                if (this.refillsLabel(request, response, pageContext, tag, refillsHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                refillsHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // A skip releases the facet and its ancestors.
        if (refillsHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, refillsHeaderFacetTag);
            return true;
        }
        refillsHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, refillsHeaderFacetTag);
        refillsHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the refills label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param refillsLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean refillsLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag refillsLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.refills, the refills column's header text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag refillsLabelTag = null;
        int __bodyAction;
        
        if (refillsLabelTag == null) {
            refillsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, refillsLabelTag);
        }
        refillsLabelTag.setPageContext(pageContext);
        refillsLabelTag.setParent(refillsLabelParentTag);
        refillsLabelTag.setJspId("id56");
        // Resolved from the bundle at render time.
        refillsLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.refills']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = refillsLabelTag;
        __bodyAction =
        refillsLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and the chain above it.
        if (refillsLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, refillsLabelTag);
            return true;
        }
        refillsLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, refillsLabelTag);
        refillsLabelTag.release();
        return false;
    }
    
    //
    //		Create the refills text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param refillsTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean refillsText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag refillsTextParentTag)
    throws Throwable
    {
        
        // Creates the output text for #{prescription.refillsRemaining}, evaluated per row.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag refillsTextTag = null;
        int __bodyAction;
        
        if (refillsTextTag == null) {
            refillsTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, refillsTextTag);
        }
        refillsTextTag.setPageContext(pageContext);
        refillsTextTag.setParent(refillsTextParentTag);
        refillsTextTag.setJspId("id57");
        // With no converter, the number's string form is shown: a value of 0 appears as 0, and a
        // null leaves the cell empty.
        refillsTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.refillsRemaining}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = refillsTextTag;
        __bodyAction =
        refillsTextTag.doStartTag();
        
        // A skip releases the text and its ancestors.
        if (refillsTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, refillsTextTag);
            return true;
        }
        refillsTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, refillsTextTag);
        refillsTextTag.release();
        return false;
    }
    
    //
    //		Create the instructions column.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param instructionsColumnParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean instructionsColumn(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, DataTableTag instructionsColumnParentTag)
    throws Throwable
    {
        
        // Creates the instructions column, the last column of the prescriptions table, with a
        // header facet and each row's instructions or a fallback message.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.ColumnTag instructionsColumnTag = null;
        int __bodyAction;
        
        if (instructionsColumnTag == null) {
            instructionsColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, instructionsColumnTag);
        }
        instructionsColumnTag.setPageContext(pageContext);
        // Parent is the prescriptions table, which makes this the sixth and last column.
        instructionsColumnTag.setParent(instructionsColumnParentTag);
        instructionsColumnTag.setJspId("id58");
        // The column becomes parentTag for its facet and its text.
        tag = instructionsColumnTag;
        __bodyAction =
        instructionsColumnTag.doStartTag();
        
        if (__bodyAction != Tag.SKIP_BODY) {
            try {
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                    instructionsColumnTag.setBodyContent((BodyContent) out);
                    instructionsColumnTag.doInitBody();
                }
                // do while
                do {
                    
                    // Indentation around the facet and the text.
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Define the instructions column header facet.
                    //
                    if (this.instructionsHeaderFacet(request, response, pageContext, tag, instructionsColumnTag)) return true;
                    
                    
                    writer.write(block10Bytes, block10);
                    
                    //
                    //	Create the instructions text.
                    //
                    if (this.instructionsText(request, response, pageContext, tag, instructionsColumnTag)) return true;
                    
                    
                    writer.write(block9Bytes, block9);
                    
                } while (instructionsColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Restores the outer writer after the column body.
                if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    
                    writer = (weblogic.servlet.jsp.ByteWriter)out;
                }
            }
        }
        // SKIP_PAGE releases the column and every ancestor up to the view.
        if (instructionsColumnTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, instructionsColumnTag);
            return true;
        }
        instructionsColumnTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, instructionsColumnTag);
        instructionsColumnTag.release();
        return false;
    }
    
    //
    //		Define the instructions column header facet.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param instructionsHeaderFacetParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean instructionsHeaderFacet(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag instructionsHeaderFacetParentTag)
    throws Throwable
    {
        
        // Attaches the instructions label to the instructions column as its header facet.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        javax.faces.webapp.FacetTag instructionsHeaderFacetTag = null;
        int __bodyAction;
        
        if (instructionsHeaderFacetTag == null) {
            instructionsHeaderFacetTag = new javax.faces.webapp.FacetTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, instructionsHeaderFacetTag);
        }
        instructionsHeaderFacetTag.setPageContext(pageContext);
        instructionsHeaderFacetTag.setParent(instructionsHeaderFacetParentTag);
        // Named header for the table's header row.
        instructionsHeaderFacetTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
        tag = instructionsHeaderFacetTag;
        __bodyAction =
        instructionsHeaderFacetTag.doStartTag();
        
        // FacetTag cannot return EVAL_BODY_BUFFERED; doing so raises JspTagException.
        if (__bodyAction != Tag.SKIP_BODY){
            if (__bodyAction == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // do while
            do {
                
                writer.write(block12Bytes, block12);
                
                //
                //	Create the instructions label.
                //
                if (this.instructionsLabel(request, response, pageContext, tag, instructionsHeaderFacetTag)) return true;
                
                
                writer.write(block10Bytes, block10);
                
                // The body repeats only on EVAL_BODY_AGAIN.
                __bodyAction =
                instructionsHeaderFacetTag.doAfterBody();
                
            } while (__bodyAction == BodyTag.EVAL_BODY_AGAIN);
        }
        // A skip releases the facet and its ancestors.
        if (instructionsHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, instructionsHeaderFacetTag);
            return true;
        }
        instructionsHeaderFacetTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, instructionsHeaderFacetTag);
        instructionsHeaderFacetTag.release();
        return false;
    }
    
    //
    //		Create the instructions label.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param instructionsLabelParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean instructionsLabel(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, FacetTag instructionsLabelParentTag)
    throws Throwable
    {
        
        // Creates the output text for label.instructions, the instructions column's header text.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag instructionsLabelTag = null;
        int __bodyAction;
        
        if (instructionsLabelTag == null) {
            instructionsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, instructionsLabelTag);
        }
        instructionsLabelTag.setPageContext(pageContext);
        instructionsLabelTag.setParent(instructionsLabelParentTag);
        instructionsLabelTag.setJspId("id60");
        // Resolved from the bundle when the table renders.
        instructionsLabelTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.instructions']}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = instructionsLabelTag;
        __bodyAction =
        instructionsLabelTag.doStartTag();
        
        // SKIP_PAGE releases the label and the chain above it.
        if (instructionsLabelTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, instructionsLabelTag);
            return true;
        }
        instructionsLabelTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, instructionsLabelTag);
        instructionsLabelTag.release();
        return false;
    }
    
    //
    //		Create the instructions text.
    //
    //		@param request
    //		@param response
    //		@param pageContext
    //		@param parentTag
    //		@param instructionsTextParentTag
    //		@return whether the rest of the page should be skipped
    //
    private boolean instructionsText(ServletRequest request, ServletResponse response, PageContext pageContext,
        JspTag parentTag, ColumnTag instructionsTextParentTag)
    throws Throwable
    {
        
        // Creates the output text that shows each prescription's instructions, or a bundle message
        // when it has none. This is the last component built on the page.
        JspTag tag = parentTag;
        JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
        com.sun.faces.taglib.html_basic.OutputTextTag instructionsTextTag = null;
        int __bodyAction;
        
        if (instructionsTextTag == null) {
            instructionsTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, instructionsTextTag);
        }
        instructionsTextTag.setPageContext(pageContext);
        // The parent is the instructions column, so the text is that column's cell content.
        instructionsTextTag.setParent(instructionsTextParentTag);
        instructionsTextTag.setJspId("id61");
        // EL's empty operator is true for null and for an empty String, so both cases show
        // bundle['message.noInstructions']. Instructions of "" therefore display the message,
        // while any non-empty text is shown as is. A String of only spaces is not empty and is
        // shown unchanged.
        instructionsTextTag.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{empty prescription.instructions ? bundle['message.noInstructions'] : prescription.instructions}", java.lang.Object.class, pageContext, jsf_functions_map_response104));
        tag = instructionsTextTag;
        __bodyAction =
        instructionsTextTag.doStartTag();
        
        // A skip releases the text and all its ancestors up to the view, and true travels back to
        // _jspService.
        if (instructionsTextTag.doEndTag() == Tag.SKIP_PAGE) {
            tag = null;
            releaseTags(pageContext, instructionsTextTag);
            return true;
        }
        instructionsTextTag.getParent();
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, instructionsTextTag);
        instructionsTextTag.release();
        return false;
    }
}
