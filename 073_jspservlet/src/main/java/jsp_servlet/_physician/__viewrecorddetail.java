/*
 * Renders a physician-facing page that shows the detail of one record: banner images, a search
 * toolbar, a breadcrumb row, and a two-column panel with the record's date, symptoms, vital signs,
 * notes, diagnosis and a prescriptions table. _jspService writes leading whitespace and then runs
 * loadBundle and view in that order. view's body calls one private method per nested tag, in
 * document order. Each method creates a handler, runs its start, body and end calls, and returns
 * true only when a doEndTag asked to skip the rest of the page. Every caller passes that true
 * straight up, so output stops at once.
 */
package jsp_servlet._physician;

import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.DataTableTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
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
 * Servlet for the page. It has no instance fields, only static ones filled once at class load, so
 * a single instance can serve concurrent requests. All per-request state lives in locals and in
 * the PageContext.
 */
public final class __viewrecorddetail extends JspBase implements StaleIndicator {

  	/**
  	 * Walks from t up its parent chain, running preDestroy on every handler and release on classic
  	 * Tag handlers. It is called on the skip-page path with the tag that asked to skip, so one
  	 * call cleans up that handler and every ancestor up to the top-level tag. That is why callers
  	 * receiving true return without releasing their own handler. A null t exits the loop at once.
  	 */
  	private static void releaseTags(PageContext pageContext, JspTag t) {
  	  JspTag o = t;
  	  while(o !=  null) {
  	    DependencyInjectionHelper.preDestroy(pageContext, o); 
  	    if (o instanceof Tag) {
  	      Tag tmp =  (Tag)o;
  	      // The parent is read before release is called, because release may reset the handler's
  	      // fields, and the walk would then lose its next step.
  	      o = ((Tag)o).getParent();
  	      try {
  	        // A failing release is swallowed so that one faulty handler cannot stop the walk
  	        // before its ancestors are cleaned up.
  	        tmp.release();
  	      } catch (Exception e) {
          // ignore any errors here. nothing to do
        } 
  	    } else {
  	      // A SimpleTag has no release method, so only the preDestroy call above applies to it
  	      // before the walk moves on.
  	      o = ((SimpleTag)o).getParent();
  	    }
  	  }
  	}
/**
 * Answers the container's question whether this servlet must be rebuilt. The servlet context is
 * cast to StaleChecker, so a context that does not implement that interface makes this throw
 * ClassCastException.
 */
public boolean _isStale(){
  boolean _stale = _staticIsStale(
    (StaleChecker) this.getServletConfig().getServletContext());
return _stale;}

  // Stale when the page or one of its included fragments has changed
  public static boolean _staticIsStale(StaleChecker checker){
    // Each check passes a resource path together with the values recorded for it. The first stale
    // resource returns true without checking the rest. For example, if only /header.fragment
    // changed, the page and footer checks return false and the third check returns true.
    if (checker.isResourceStale("/physician/viewRecordDetail.jsp", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
    return true;
    // Included fragments count as much as the page file: a change to the footer, header or toolbar
    // fragment marks the page stale even when the page itself is unchanged.
    if (checker.isResourceStale("/footer.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
    return true;
    if (checker.isResourceStale("/header.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
    return true;
    if (checker.isResourceStale("/physician/toolbar.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
    return true;
    // Reached only when all four resources report unchanged.
    return false;
  }
    /**
     * Cleared by toBytes when the encoding is unsupported. It must stay declared above the
     * byte-array fields, because static initializers run in textual order, and a later "= true"
     * would overwrite a false set while those fields were converted.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Encoding used for every pre-converted block. The intern call means this is not a
     * compile-time constant, so it is assigned in textual order and must stay above every toBytes
     * call. If it moved below them, getBytes would receive a null charset name and class
     * initialization would fail.
     */
    private static final String originalEncoding = "ISO-8859-1".intern();
    private static final String newlines2 = "\r\n\r\n";

    /**
     * Converts one template block to bytes once, at class load. If the encoding is unsupported it
     * returns null and clears encodedBytesOk, which _jspService later hands to the writer. Every
     * block in this class is plain ASCII, so its bytes are the same under ISO-8859-1 and under the
     * UTF-8 charset the response declares.
     */
    private static byte[] toBytes(String block) {
      try {
        return block.getBytes(originalEncoding);
      } catch (UnsupportedEncodingException e) {
        encodedBytesOk = false;
        return null;
      }
    }

    /**
     * Each template block is kept twice, as a String and as its bytes, and every write passes
     * both. When a block is edited, only the String needs changing, because its byte field is
     * derived from it by the toBytes call beside it.
     */
    private static final byte[] newlines2Bytes = toBytes(newlines2);

    private static final String newline = "\r\n";

    private static final byte[] newlineBytes = toBytes(newline);
    /**
     * Document start, up to the open href of the stylesheet link. view writes the request's
     * context path immediately after this block. For example, a context path of /app makes the
     * link resolve to /app/stylesheet.css once stylesheetClose follows.
     */
    private static final String headOpen = "\r\n\r\n<html>\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";

    private static final byte[] headOpenBytes = toBytes(headOpen);
    /**
     * Completes the stylesheet path, closes the link and opens the title element. pageTitleText
     * supplies the title text between this block and titleClose.
     */
    private static final String stylesheetClose = "/stylesheet.css\"/>\r\n    <title>";

    private static final byte[] stylesheetCloseBytes = 
                                              toBytes(stylesheetClose);
    /**
     * Ends the head, opens the body and the banner table, and stops inside an img src attribute so
     * that the context path can be written before the banner image path.
     */
    private static final String titleClose = "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#CC3300\" align=left>\r\n            <img src=\"";

    private static final byte[] titleCloseBytes = 
                                                       toBytes(titleClose);
    /**
     * Each image block starts with a path that is appended to the context path just written, and
     * ends inside the next img src. Image blocks and context-path writes therefore have to
     * alternate exactly; dropping one expression write would give that image a relative path.
     */
    private static final String topBanner = "/images/physician_top_banner3.gif\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFCC\">\r\n            <img src=\"";

    private static final byte[] topBannerBytes = 
                                                  toBytes(topBanner);
    /**
     * The middle banner image. Its width and height are fixed in the markup rather than read from
     * the image.
     */
    private static final String photoBanner = "/images/physician_banner_photo.jpg\"\r\n                 width=\"354\" height=\"65\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFFF\" height=1 colspan=2>\r\n            <img src=\"";

    private static final byte[] photoBannerBytes = 
                                                    toBytes(photoBanner);
    /**
     * The last banner block. It closes the banner table, after which view writes blank lines and
     * then starts the toolbar form.
     */
    private static final String clearGif = "/images/clear.gif\" width=\"100\" height=\"1\" alt=\"\"\r\n                 border=\"0\">\r\n        </td>\r\n    </tr>\r\n</table>";

    private static final byte[] clearGifBytes = 
                                                   toBytes(clearGif);
    /**
     * Newline plus indentation, written between child tags. The indent widths only mirror the
     * nesting of the page source and change nothing but the whitespace of the HTML.
     */
    private static final String indent4 = "\r\n    ";

    private static final byte[] indent4Bytes = 
                                              toBytes(indent4);
    private static final String indent8 = "\r\n        ";

    private static final byte[] indent8Bytes =
                                                   toBytes(indent8);
    private static final String indent12 = "\r\n            ";

    private static final byte[] indent12Bytes = 
                                                     toBytes(indent12);
    private static final String indent16 = "\r\n                ";

    private static final byte[] indent16Bytes = 
                                                     toBytes(indent16);
    /**
     * The variants that start with an empty line separate groups of children, for example the
     * last-name pair from the ssn pair in the toolbar group.
     */
    private static final String blankIndent12 =
                                               "\r\n\r\n            ";

    private static final byte[] blankIndent12Bytes = 
                                                        toBytes(blankIndent12);
    /**
     * Written between the breadcrumb form and the record panel, so a br element separates them in
     * the output.
     */
    private static final String brBreak = "\r\n\r\n<br/>\r\n\r\n";

    private static final byte[] brBreakBytes = 
                                                  toBytes(brBreak);
    /**
     * Opens a new pair in the record panel: each label-and-value pair after the first is preceded
     * by this empty line.
     */
    private static final String blankIndent4 = "\r\n\r\n    ";

    private static final byte[] blankIndent4Bytes = 
                                                       toBytes(blankIndent4);
    private static final String blankIndent8 = "\r\n\r\n        ";

    private static final byte[] blankIndent8Bytes = 
                                                       toBytes(blankIndent8);
    /**
     * Closes body and html. It is written as the last output inside the view tag's body, not after
     * the view tag.
     */
    private static final String pageEnd = "\r\n\r\n</body>\r\n</html>\r\n";

    private static final byte[] pageEndBytes = 
                                                        toBytes(pageEnd);

  /**
   * A single static mapper shared by every request and passed to every expression this servlet
   * builds.
   */
  private static JspFunctionMapper functionMapper = 
                                       JspFunctionMapper.getInstance();

  /**
   * Per-request entry point. It sets up the page context and writer, writes the leading
   * whitespace, then runs loadBundle and view in that order. A true result from either means a tag
   * asked to skip the rest of the page, so the method returns without writing the trailing
   * newlines.
   */
  public void _jspService(HttpServletRequest request, 
                          HttpServletResponse response) 
    throws ServletException, IOException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag currentTag = null;
    ByteWriter out = null;
    Object page = this;

    // Get the PageContext 
    PageContext pageContext =
  JspFactory.getDefaultFactory().getPageContext(this, request, response,
      null, true, 8192, true);

    //
    // Convert the output stream to a ByteWriter 
    //
    response.setHeader("Content-Type","text/html; charset=UTF-8");
    // The page context was requested with no error page URL, with a session, with an 8192-byte
    // buffer and with autoflush. Up to 8192 bytes are therefore held before the response commits.
    // Its writer is cast to ByteWriter because every template write below uses ByteWriter's
    // two-argument write.
    JspWriter out1 = pageContext.getOut();
    out = (ByteWriter)out1;
    // Tells the writer which encoding the byte blocks use, and whether all of them converted,
    // before any block is written.
    out.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so that the error path can tell whether the local writer has moved off the page's own
    // writer.
    JspWriter originalOut = out1;
    //
    // Get the session object
    //
    request.getSession(true);
    // The session was created just above, before any output, since creating a session after the
    // response commits can fail; the new-record button reads session scope. Everything from here
    // runs inside the try, so any failure reaches the catch block below.
    try {
      // Sets the same UTF-8 content type as the header set above. The ASCII template bytes are
      // valid under either charset.
      response.setContentType("text/html; charset=UTF-8");
      // The page begins with these blank lines, so the output starts with whitespace before the
      // html element.
      out.write(newlines2Bytes, newlines2);
      out.write(newlines2Bytes, newlines2);
      out.write(newlineBytes, newline);
      out.write(newlineBytes, newline);
      out.write(newlines2Bytes, newlines2);
      
      // Tag Start 
      if (loadBundle(request, response, pageContext, currentTag, null) == true)
        return;
      // Reached only when loadBundle returned false. The map it published under the name bundle is
      // what every label and caption inside view reads, so these two calls must keep this order.
      out.write(newlines2Bytes, newlines2);
      
      // Tag Start 
      if (view(request, response, pageContext, currentTag, null) == true)
        return;
      // Trailing newlines after the view tag. They come after the closing html markup, which view
      // already wrote.
      out.write(newlineBytes, newline);
      out.write(newlineBytes, newline);

    } catch (Throwable t) {
      // A SkipPageException ends the page quietly, without error handling. Anything else is
      // reported below.
      if (!(t instanceof SkipPageException)){
        // Unwind any pushed body content
        while(out != null && out != originalOut) {
          // Pops body writers while the local writer differs from the page's original writer, so
          // that the error is reported on the page's own writer.
          out = (ByteWriter)pageContext.popBody();
        }
        // Releases the tag held in currentTag, together with its ancestors, before the error is
        // reported.
        releaseTags(pageContext, currentTag);
        // Hands the failure to the page context's error handling. No error page was given when the
        // page context was obtained.
        pageContext.handlePageException(t);
      }
    }
  }

/**
 * Runs the bundle-loading tag, which has no body. It is created, injected, given the page context
 * and a parent, configured with basename LocalizationResources and var bundle, and then started
 * and ended. It returns true only when doEndTag asks to skip the page.
 */
private boolean loadBundle(ServletRequest request, 
                           ServletResponse response, 
                           PageContext pageContext, JspTag activeTag, 
                           JspTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out1 = pageContext.getOut();
ByteWriter out = (ByteWriter)out1;
LoadBundleTag loadBundleTag = null;
int loadBundleResult = 0;
// Tag Start 
if (loadBundleTag == null) {
  // A new handler on every call. The local starts as null, so the test always passes, and handlers
  // are never pooled or reused across requests.
  loadBundleTag = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
  // Container injection runs on the fresh handler before the page context or any attribute is set.
  DependencyInjectionHelper.inject(pageContext, loadBundleTag);
}
loadBundleTag.setPageContext(pageContext);

// If the parent tag is a simple tag implemented as tag handler
if ((parent instanceof SimpleTag) ) {
  // Only a SimpleTag parent needs wrapping: setParent accepts a Tag, and the TagAdapter presents
  // the SimpleTag as one. _jspService passes a null parent, so here the else branch runs and the
  // handler is top-level.
  loadBundleTag.setParent(
    new TagAdapter((SimpleTag) parent));
} else {
  loadBundleTag.setParent(null);
}
// Set tag attributes
loadBundleTag.setBasename(
                       ELHelper.createValueExpression("LocalizationResources", java.lang.String.class, pageContext, 
                       functionMapper));
// The basename is passed as an expression over a literal, while var is a plain String converted
// from the literal. The name bundle is what every #{bundle[...]} expression in view reads, so
// renaming it here breaks every label and caption.
loadBundleTag.setVar(
                       (java.lang.String)JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));
currentTag = loadBundleTag;
loadBundleResult = loadBundleTag.doStartTag();
// LoadBundleTag is not a BodyTag, so a request for a buffered body is treated as an error. Any
// other non-skip result is accepted, but there is no body to evaluate.
if (loadBundleResult != Tag.SKIP_BODY) {
  if (loadBundleResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "com.sun.faces.taglib.jsf_core.LoadBundleTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}if (loadBundleTag.doEndTag() == Tag.SKIP_PAGE){
  // Skip-page path: releaseTags cleans up this handler and any ancestors, and true tells
  // _jspService to stop writing.
  currentTag = null;
  releaseTags(pageContext, loadBundleTag);
  return true;
}
loadBundleTag.getParent();
// Normal completion: preDestroy runs before release, the same order that releaseTags uses.
DependencyInjectionHelper.preDestroy(pageContext, loadBundleTag); 
loadBundleTag.release();
// End of tag loadBundleTag
return false;
}

/**
 * Runs the view tag that encloses all visible output. The head, banners, toolbar form, breadcrumb
 * form, record panel and closing markup are all written inside its body loop, in that order. It
 * returns true as soon as any nested method does, or when its own doEndTag asks to skip the page.
 */
private boolean view(ServletRequest request, ServletResponse response, 
                     PageContext pageContext, JspTag activeTag, 
                     JspTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ViewTag viewTag = null;
int viewResult = 0;
// Tag Start 
if (viewTag == null) {
  viewTag = new com.sun.faces.taglib.jsf_core.ViewTag();
  DependencyInjectionHelper.inject(pageContext, viewTag);
}
// The page context is set before the parent and the attributes, matching the order every other tag
// method in this class follows.
viewTag.setPageContext(pageContext);

// If the parent tag is a simple tag implemented as tag handler
if ((parent instanceof SimpleTag) ) {
  viewTag.setParent(
    new TagAdapter((SimpleTag) parent));
} else {
  viewTag.setParent(null);
}
// Set tag attributes
viewTag.setJspId("id1");

// The jspId values, id1 onward, must stay distinct across this page, because the faces tags use
// them to match each tag to its component on later requests.
currentTag = viewTag;
viewResult = viewTag.doStartTag();
// A SKIP_BODY result skips the whole body, including the closing html markup. Any other result
// runs the body at least once.
if (viewResult != Tag.SKIP_BODY) {
  try {
    // For a buffered body, a BodyContent owned by the tag is pushed, and both writer locals are
    // switched to it. All writes below then land in that buffer instead of the page writer until
    // the finally block pops it.
    if (viewResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      viewTag.setBodyContent((BodyContent) out);
      // doInitBody runs once, after the BodyContent is attached and before the first pass of the
      // body.
      viewTag.doInitBody();
    }
    // The body repeats while doAfterBody asks for another pass. Each pass writes the full page
    // markup again, from the head through the closing html.
    do {
      out1.write(headOpenBytes, headOpen);
      
      // Expression Start 
      out.write((java.lang.String)
        ELHelper.evaluate("${pageContext.request.contextPath}", 
               java.lang.String.class, pageContext,
                                     null));
      // The request's context path was written just before this block. For example, a context path
      // of /app produces href="/app/stylesheet.css".
      out1.write(stylesheetCloseBytes, stylesheetClose);
      
      // The title text comes from pageTitleText and is written between the open and close title
      // markup. A true result ends the page here, leaving the head unclosed in the output.
      if (pageTitleText(request, response, pageContext, currentTag, 
                      viewTag) == true ) {
          return true;
      }
      out1.write(titleCloseBytes, titleClose);
      
      // Expression Start 
      out.write((java.lang.String)
        ELHelper.evaluate("${pageContext.request.contextPath}", 
               java.lang.String.class, pageContext,
                                     null));
      // This is one of four context-path writes, one before each image block. Each image URL is
      // the context path followed by the path at the start of the block after it.
      out1.write(topBannerBytes, topBanner);
      
      // Expression Start 
      out.write((java.lang.String)
        ELHelper.evaluate("${pageContext.request.contextPath}", 
               java.lang.String.class, pageContext,
                                     null));
      out1.write(photoBannerBytes, photoBanner);
      
      // Expression Start 
      out.write((java.lang.String)
        ELHelper.evaluate("${pageContext.request.contextPath}", 
               java.lang.String.class, pageContext,
                                     null));
      out1.write(clearGifBytes, clearGif);
      out1.write(newlineBytes, newline);
      // Blank lines between the banner table and the toolbar form.
      out1.write(newlines2Bytes, newlines2);
      
      // The toolbar form comes first. It holds both search inputs and all three buttons, so any of
      // those buttons submits both field values together.
      if (form(request, response, pageContext, currentTag, 
                      viewTag) == true ) {
          return true;
      }
      out1.write(newlineBytes, newline);
      out1.write(newlines2Bytes, newlines2);
      
      // The breadcrumb form is separate from the toolbar form, so activating its link submits only
      // this form and not the search fields.
      if (navigationForm(request, response, pageContext, currentTag, 
                      viewTag) == true ) {
          return true;
      }
      // A line break element separates the breadcrumb from the record panel.
      out1.write(brBreakBytes, brBreak);
      
      // The record panel, filled from viewingRecordDetailController.recordDetail. It is the last
      // component inside the view.
      if (recordDetailPanel(request, response, pageContext, 
                      currentTag, viewTag) == true ) {
          return true;
      }
      out1.write(newlines2Bytes, newlines2);
      // The closing markup is written inside the view body, so if doAfterBody repeats the body,
      // the closing tags are written again too.
      out1.write(pageEndBytes, pageEnd);
    } while (viewTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // The buffered body is popped whether the loop ended normally, by a nested true return, or by
    // an exception, keeping the writer stack matched with the push above.
    if (viewResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
// doEndTag runs after the pop, so the page context's current writer is the outer one again when it
// runs.
if (viewTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, viewTag);
  return true;
}
viewTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, viewTag); 
viewTag.release();
// End of tag viewTag
return false;
}

/**
 * Writes the page title from bundle key label.pageTitle through an output-text tag whose parent is
 * the view tag. The tag has no body, so doEndTag follows doStartTag directly and the start result
 * is not examined.
 */
private boolean pageTitleText(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, ViewTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag pageTitleTextTag = null;
int pageTitleTextResult = 0;
// Tag Start 
if (pageTitleTextTag == null) {
  pageTitleTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, pageTitleTextTag);
}
pageTitleTextTag.setPageContext(pageContext);
// Unlike the top-level tags, children take their parent directly as a typed handler, so no
// TagAdapter check is needed.
pageTitleTextTag.setParent(parent);
// Set tag attributes
pageTitleTextTag.setJspId("id2");
// The value is a deferred expression. It is evaluated when the component renders, against the
// bundle that loadBundle published.
pageTitleTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.pageTitle']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = pageTitleTextTag;
pageTitleTextResult = pageTitleTextTag.doStartTag();
// A skip-page here releases this handler and the view tag above it, then view returns true as
// well.
if (pageTitleTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, pageTitleTextTag);
  return true;
}
pageTitleTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, pageTitleTextTag); 
pageTitleTextTag.release();
// End of tag pageTitleTextTag
return false;
}

/**
 * Runs the first form, whose body holds only the toolbar grid. Everything nested under it is
 * submitted by the search, new-record and logout buttons.
 */
private boolean form(ServletRequest request, ServletResponse response, 
                     PageContext pageContext, JspTag activeTag, 
                     ViewTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FormTag formTag = null;
int formResult = 0;
// Tag Start 
if (formTag == null) {
  formTag = new com.sun.faces.taglib.html_basic.FormTag();
  DependencyInjectionHelper.inject(pageContext, formTag);
}
formTag.setPageContext(pageContext);
// The parent is the view tag, so this form's component nests directly under the view.
formTag.setParent(parent);
// Set tag attributes
formTag.setJspId("id3");

currentTag = formTag;
formResult = formTag.doStartTag();
// Same body protocol as view: a buffered body is pushed before the loop and popped in finally, and
// the loop repeats while doAfterBody asks for another pass.
if (formResult != Tag.SKIP_BODY) {
  try {
    if (formResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      formTag.setBodyContent((BodyContent) out);
      formTag.doInitBody();
    }
    do {
      out1.write(indent4Bytes, indent4);
      
      // A true result from toolbarPanel is passed straight up. The finally block still pops any
      // buffered body on the way out.
      if (toolbarPanel(request, response, pageContext, currentTag, 
                      formTag) == true ) {
          return true;
      }
      out1.write(newlineBytes, newline);
    } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (formResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
// Reached after the body loop, or directly when doStartTag returned SKIP_BODY, in which case the
// toolbar is omitted from the output.
if (formTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, formTag);
  return true;
}
formTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, formTag); 
formTag.release();
// End of tag formTag
return false;
}

/**
 * Lays out the toolbar as a panel grid with 100 columns, border 0, cellpadding 0, cellspacing 3
 * and CSS class toolbar. Its only child is the panel group, so all toolbar controls share a single
 * grid cell.
 */
private boolean toolbarPanel(ServletRequest request, 
                             ServletResponse response, 
                             PageContext pageContext, 
                             JspTag activeTag, FormTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
PanelGridTag toolbarPanelTag = null;
int toolbarPanelResult = 0;
// Tag Start 
if (toolbarPanelTag == null) {
  toolbarPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
  DependencyInjectionHelper.inject(pageContext, toolbarPanelTag);
}
toolbarPanelTag.setPageContext(pageContext);
// The parent is the toolbar form, which is how the inputs and buttons below end up inside that
// form.
toolbarPanelTag.setParent(parent);
// Set tag attributes
toolbarPanelTag.setJspId("id4");
// Numeric attributes are built as expressions typed int, while cellpadding and cellspacing are
// typed String. Each literal is coerced to the type given here.
toolbarPanelTag.setColumns(
                       ELHelper.createValueExpression("100", int.class, pageContext, 
                       functionMapper));
toolbarPanelTag.setBorder(
                       ELHelper.createValueExpression("0", int.class, pageContext, 
                       functionMapper));
toolbarPanelTag.setCellpadding(
                       ELHelper.createValueExpression("0", java.lang.String.class, pageContext, 
                       functionMapper));
toolbarPanelTag.setCellspacing(
                       ELHelper.createValueExpression("3", java.lang.String.class, pageContext, 
                       functionMapper));
// The toolbar CSS class comes from the stylesheet linked in the head.
toolbarPanelTag.setStyleClass(
                       ELHelper.createValueExpression("toolbar", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = toolbarPanelTag;
toolbarPanelResult = toolbarPanelTag.doStartTag();
// With SKIP_BODY, no toolbar controls render, but the grid's own end tag still runs below.
if (toolbarPanelResult != Tag.SKIP_BODY) {
  try {
    if (toolbarPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      toolbarPanelTag.setBodyContent((BodyContent) out);
      toolbarPanelTag.doInitBody();
    }
    do {
      out1.write(indent8Bytes, indent8);
      
      // The single panel group is the grid's only child. Adding a sibling here would put it in the
      // second of the 100 columns.
      if (toolbarGroup(request, response, pageContext, currentTag, 
                      toolbarPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
    } while (toolbarPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (toolbarPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (toolbarPanelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, toolbarPanelTag);
  return true;
}
toolbarPanelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, toolbarPanelTag); 
toolbarPanelTag.release();
// End of tag toolbarPanelTag
return false;
}

/**
 * Groups the seven toolbar children into one panel group, in this order: last-name label and
 * input, ssn label and input, then the search, new-record and logout buttons. The order of the
 * calls below is the order in which they render.
 */
private boolean toolbarGroup(ServletRequest request, 
                             ServletResponse response, 
                             PageContext pageContext, 
                             JspTag activeTag, PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
PanelGroupTag toolbarGroupTag = null;
int toolbarGroupResult = 0;
// Tag Start 
if (toolbarGroupTag == null) {
  toolbarGroupTag = new com.sun.faces.taglib.html_basic.PanelGroupTag();
  DependencyInjectionHelper.inject(pageContext, toolbarGroupTag);
}
toolbarGroupTag.setPageContext(pageContext);
// Its parent is the panel grid, so the group counts as a single grid child.
toolbarGroupTag.setParent(parent);
// Set tag attributes
toolbarGroupTag.setJspId("id5");

currentTag = toolbarGroupTag;
toolbarGroupResult = toolbarGroupTag.doStartTag();
if (toolbarGroupResult != Tag.SKIP_BODY) {
  try {
    if (toolbarGroupResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      toolbarGroupTag.setBodyContent((BodyContent) out);
      toolbarGroupTag.doInitBody();
    }
    do {
      // Each child is preceded by indentation. That whitespace is template text only and has no
      // effect on which components render.
      out1.write(indent12Bytes, indent12);
      
      if (lastNameLabel(request, response, pageContext, currentTag, 
                      toolbarGroupTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      if (lastNameInput(request, response, pageContext, currentTag, 
                      toolbarGroupTag) == true ) {
          return true;
      }
      // A blank line separates the last-name pair from the ssn pair in the output.
      out1.write(blankIndent12Bytes, blankIndent12);
      
      if (ssnLabel(request, response, pageContext, currentTag, 
                      toolbarGroupTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      if (ssnInput(request, response, pageContext, currentTag, 
                      toolbarGroupTag) == true ) {
          return true;
      }
      out1.write(blankIndent12Bytes, blankIndent12);
      
      // The buttons follow both inputs inside the same form, so search submits whatever was typed
      // into both inputs.
      if (searchButton(request, response, pageContext, currentTag, 
                      toolbarGroupTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      // The new-record button may render nothing, depending on session state, but its method still
      // runs and can still end the page.
      if (newRecordButton(request, response, pageContext, 
                      currentTag, toolbarGroupTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      // Logout is the last control. The indentation written after it closes the group's body.
      if (logoutButton(request, response, pageContext, currentTag, 
                      toolbarGroupTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
    } while (toolbarGroupTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (toolbarGroupResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (toolbarGroupTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, toolbarGroupTag);
  return true;
}
toolbarGroupTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, toolbarGroupTag); 
toolbarGroupTag.release();
// End of tag toolbarGroupTag
return false;
}

/**
 * Label for the last-name input. Its for attribute names lastNameInput, which must match the id
 * set in lastNameInput. Its body holds the label text, produced by lastNameLabelText.
 */
private boolean lastNameLabel(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, 
                              PanelGroupTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputLabelTag lastNameLabelTag = null;
int lastNameLabelResult = 0;
// Tag Start 
if (lastNameLabelTag == null) {
  lastNameLabelTag = new com.sun.faces.taglib.html_basic.OutputLabelTag();
  DependencyInjectionHelper.inject(pageContext, lastNameLabelTag);
}
lastNameLabelTag.setPageContext(pageContext);
lastNameLabelTag.setParent(parent);
// Set tag attributes
lastNameLabelTag.setJspId("id6");
// The for value has to equal the input's id. Renaming either one alone leaves the label pointing
// at no component.
lastNameLabelTag.setFor(
                       ELHelper.createValueExpression("lastNameInput", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = lastNameLabelTag;
lastNameLabelResult = lastNameLabelTag.doStartTag();
if (lastNameLabelResult != Tag.SKIP_BODY) {
  try {
    if (lastNameLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      lastNameLabelTag.setBodyContent((BodyContent) out);
      lastNameLabelTag.doInitBody();
    }
    do {
      // The label text comes from a child tag inside the label's body rather than from a value
      // attribute. The text therefore renders inside the label element.
      out1.write(indent16Bytes, indent16);
      
      if (lastNameLabelText(request, response, pageContext, 
                      currentTag, lastNameLabelTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
    } while (lastNameLabelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (lastNameLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
// If the body was skipped, the label renders without the text child.
if (lastNameLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, lastNameLabelTag);
  return true;
}
lastNameLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, lastNameLabelTag); 
lastNameLabelTag.release();
// End of tag lastNameLabelTag
return false;
}

/**
 * Supplies the last-name label text from bundle key label.lastName. Its parent is the label tag,
 * so the text component nests under the label component.
 */
private boolean lastNameLabelText(ServletRequest request, 
                                  ServletResponse response, 
                                  PageContext pageContext, 
                                  JspTag activeTag, 
                                  OutputLabelTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag lastNameLabelTextTag = null;
int lastNameLabelTextResult = 0;
// Tag Start 
if (lastNameLabelTextTag == null) {
  lastNameLabelTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, lastNameLabelTextTag);
}
lastNameLabelTextTag.setPageContext(pageContext);
lastNameLabelTextTag.setParent(parent);
// Set tag attributes
lastNameLabelTextTag.setJspId("id7");
// Changing the text means editing the LocalizationResources bundle, not this page.
lastNameLabelTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.lastName']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = lastNameLabelTextTag;
lastNameLabelTextResult = lastNameLabelTextTag.doStartTag();
if (lastNameLabelTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, lastNameLabelTextTag);
  return true;
}
lastNameLabelTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, lastNameLabelTextTag); 
lastNameLabelTextTag.release();
// End of tag lastNameLabelTextTag
return false;
}

/**
 * Text input bound to searchingPatientController.lastName. On render it shows the current value;
 * on submit the typed value is stored back there. The id lastNameInput is set explicitly so that
 * the label can refer to it.
 */
private boolean lastNameInput(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, 
                              PanelGroupTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
InputTextTag lastNameInputTag = null;
int lastNameInputResult = 0;
// Tag Start 
if (lastNameInputTag == null) {
  lastNameInputTag = new com.sun.faces.taglib.html_basic.InputTextTag();
  DependencyInjectionHelper.inject(pageContext, lastNameInputTag);
}
lastNameInputTag.setPageContext(pageContext);
lastNameInputTag.setParent(parent);
// Set tag attributes
lastNameInputTag.setJspId("id8");
// id is a plain String converted from the literal, not an expression, because it has to be fixed
// at page-build time for the label's for to match.
lastNameInputTag.setId(
                       (java.lang.String)JspRuntimeUtils.convertType("lastNameInput", java.lang.String.class, "id"));
// This two-way binding is where the search reads the last name from when the search action runs.
lastNameInputTag.setValue(
                       ELHelper.createValueExpression("#{searchingPatientController.lastName}", java.lang.Object.class, pageContext, 
                       functionMapper));
// Size 10 sets the visible width in characters, and maxlength 30 caps how many characters the
// browser accepts.
lastNameInputTag.setSize(
                       ELHelper.createValueExpression("10", int.class, pageContext, 
                       functionMapper));
lastNameInputTag.setMaxlength(
                       ELHelper.createValueExpression("30", int.class, pageContext, 
                       functionMapper));
currentTag = lastNameInputTag;
lastNameInputResult = lastNameInputTag.doStartTag();
if (lastNameInputTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, lastNameInputTag);
  return true;
}
lastNameInputTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, lastNameInputTag); 
lastNameInputTag.release();
// End of tag lastNameInputTag
return false;
}

/**
 * Label for the ssn input, with the same structure as lastNameLabel. It points at ssnInput and
 * takes its text from ssnLabelText.
 */
private boolean ssnLabel(ServletRequest request, 
                         ServletResponse response, 
                         PageContext pageContext, JspTag activeTag, 
                         PanelGroupTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputLabelTag ssnLabelTag = null;
int ssnLabelResult = 0;
// Tag Start 
if (ssnLabelTag == null) {
  ssnLabelTag = new com.sun.faces.taglib.html_basic.OutputLabelTag();
  DependencyInjectionHelper.inject(pageContext, ssnLabelTag);
}
ssnLabelTag.setPageContext(pageContext);
ssnLabelTag.setParent(parent);
// Set tag attributes
ssnLabelTag.setJspId("id9");
// Must equal the id set in ssnInput.
ssnLabelTag.setFor(
                       ELHelper.createValueExpression("ssnInput", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = ssnLabelTag;
ssnLabelResult = ssnLabelTag.doStartTag();
if (ssnLabelResult != Tag.SKIP_BODY) {
  try {
    if (ssnLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      ssnLabelTag.setBodyContent((BodyContent) out);
      ssnLabelTag.doInitBody();
    }
    do {
      // The label text renders as a child inside the label body, at the deeper indentation.
      out1.write(indent16Bytes, indent16);
      
      if (ssnLabelText(request, response, pageContext, currentTag, 
                      ssnLabelTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
    } while (ssnLabelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (ssnLabelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (ssnLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, ssnLabelTag);
  return true;
}
ssnLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, ssnLabelTag); 
ssnLabelTag.release();
// End of tag ssnLabelTag
return false;
}

/**
 * Text of the ssn label, from bundle key label.ssn, nested under the label tag.
 */
private boolean ssnLabelText(ServletRequest request, 
                             ServletResponse response, 
                             PageContext pageContext, 
                             JspTag activeTag, 
                             OutputLabelTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag ssnLabelTextTag = null;
int ssnLabelTextResult = 0;
// Tag Start 
if (ssnLabelTextTag == null) {
  ssnLabelTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, ssnLabelTextTag);
}
ssnLabelTextTag.setPageContext(pageContext);
ssnLabelTextTag.setParent(parent);
// Set tag attributes
ssnLabelTextTag.setJspId("id10");
// The key is read from the map published by loadBundle under the name bundle.
ssnLabelTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.ssn']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = ssnLabelTextTag;
ssnLabelTextResult = ssnLabelTextTag.doStartTag();
if (ssnLabelTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, ssnLabelTextTag);
  return true;
}
ssnLabelTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, ssnLabelTextTag); 
ssnLabelTextTag.release();
// End of tag ssnLabelTextTag
return false;
}

/**
 * Text input bound to searchingPatientController.ssn, with the fixed id ssnInput that ssnLabel
 * targets.
 */
private boolean ssnInput(ServletRequest request, 
                         ServletResponse response, 
                         PageContext pageContext, JspTag activeTag, 
                         PanelGroupTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
InputTextTag ssnInputTag = null;
int ssnInputResult = 0;
// Tag Start 
if (ssnInputTag == null) {
  ssnInputTag = new com.sun.faces.taglib.html_basic.InputTextTag();
  DependencyInjectionHelper.inject(pageContext, ssnInputTag);
}
ssnInputTag.setPageContext(pageContext);
ssnInputTag.setParent(parent);
// Set tag attributes
ssnInputTag.setJspId("id11");
// A plain String id, as for lastNameInput, so the label link stays stable.
ssnInputTag.setId(
                       (java.lang.String)JspRuntimeUtils.convertType("ssnInput", java.lang.String.class, "id"));
ssnInputTag.setValue(
                       ELHelper.createValueExpression("#{searchingPatientController.ssn}", java.lang.Object.class, pageContext, 
                       functionMapper));
// The box is 11 characters wide but accepts at most 9. Both values are int literals wrapped in
// value expressions.
ssnInputTag.setSize(
                       ELHelper.createValueExpression("11", int.class, pageContext, 
                       functionMapper));
ssnInputTag.setMaxlength(
                       ELHelper.createValueExpression("9", int.class, pageContext, 
                       functionMapper));
currentTag = ssnInputTag;
ssnInputResult = ssnInputTag.doStartTag();
if (ssnInputTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, ssnInputTag);
  return true;
}
ssnInputTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, ssnInputTag); 
ssnInputTag.release();
// End of tag ssnInputTag
return false;
}

/**
 * Button whose action is the method expression #{searchingPatientController.search}. The action
 * takes no parameters (the empty Class array) and returns Object, and its result decides the
 * navigation after the form's input values are applied.
 */
private boolean searchButton(ServletRequest request, 
                             ServletResponse response, 
                             PageContext pageContext, 
                             JspTag activeTag, 
                             PanelGroupTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
CommandButtonTag searchButtonTag = null;
int searchButtonResult = 0;
// Tag Start 
if (searchButtonTag == null) {
  searchButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          searchButtonTag);
}
searchButtonTag.setPageContext(pageContext);
searchButtonTag.setParent(parent);
// Set tag attributes
searchButtonTag.setJspId("id12");
// Expected type Object with no parameter types, so the controller method must take no arguments.
searchButtonTag.setAction(
                       ELHelper.createMethodExpression("#{searchingPatientController.search}", java.lang.Object.class, new Class[0],pageContext, 
                       functionMapper));
// Button caption, from bundle key button.search.
searchButtonTag.setValue(
                       ELHelper.createValueExpression("#{bundle['button.search']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = searchButtonTag;
searchButtonResult = searchButtonTag.doStartTag();
if (searchButtonTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, searchButtonTag);
  return true;
}
searchButtonTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, searchButtonTag); 
searchButtonTag.release();
// End of tag searchButtonTag
return false;
}

/**
 * Button that calls creatingRecordController.createRecord. It is shown only while a patient is
 * held in the session.
 */
private boolean newRecordButton(ServletRequest request, 
                                ServletResponse response, 
                                PageContext pageContext, 
                                JspTag activeTag, 
                                PanelGroupTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
CommandButtonTag newRecordButtonTag = null;
int newRecordButtonResult = 0;
// Tag Start 
if (newRecordButtonTag == null) {
  newRecordButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          newRecordButtonTag);
}
newRecordButtonTag.setPageContext(pageContext);
newRecordButtonTag.setParent(parent);
// Set tag attributes
newRecordButtonTag.setJspId("id13");
// A no-argument action, like the search button's.
newRecordButtonTag.setAction(
                       ELHelper.createMethodExpression("#{creatingRecordController.createRecord}", java.lang.Object.class, new Class[0],pageContext, 
                       functionMapper));
newRecordButtonTag.setValue(
                       ELHelper.createValueExpression("#{bundle['button.newRecord']}", java.lang.Object.class, pageContext, 
                       functionMapper));
// rendered is true only when sessionScope['patient'] is neither null nor empty. For example, with
// no patient attribute, empty yields true, the negation yields false, and the button is left out
// of the output entirely.
newRecordButtonTag.setRendered(
                       ELHelper.createValueExpression("#{!(empty sessionScope['patient'])}", boolean.class, pageContext, 
                       functionMapper));
currentTag = newRecordButtonTag;
newRecordButtonResult = newRecordButtonTag.doStartTag();
if (newRecordButtonTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, newRecordButtonTag);
  return true;
}
newRecordButtonTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            newRecordButtonTag); 
newRecordButtonTag.release();
// End of tag newRecordButtonTag
return false;
}

/**
 * Button that calls authenticationController.logout, with its caption from button.logout. It sits
 * in the toolbar form, so a logout click also submits the two search fields.
 */
private boolean logoutButton(ServletRequest request, 
                             ServletResponse response, 
                             PageContext pageContext, 
                             JspTag activeTag, 
                             PanelGroupTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
CommandButtonTag logoutButtonTag = null;
int logoutButtonResult = 0;
// Tag Start 
if (logoutButtonTag == null) {
  logoutButtonTag = new com.sun.faces.taglib.html_basic.CommandButtonTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          logoutButtonTag);
}
logoutButtonTag.setPageContext(pageContext);
logoutButtonTag.setParent(parent);
// Set tag attributes
logoutButtonTag.setJspId("id14");
// Another no-argument action method with an Object result.
logoutButtonTag.setAction(
                       ELHelper.createMethodExpression("#{authenticationController.logout}", java.lang.Object.class, new Class[0],pageContext, 
                       functionMapper));
logoutButtonTag.setValue(
                       ELHelper.createValueExpression("#{bundle['button.logout']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = logoutButtonTag;
logoutButtonResult = logoutButtonTag.doStartTag();
if (logoutButtonTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, logoutButtonTag);
  return true;
}
logoutButtonTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, logoutButtonTag); 
logoutButtonTag.release();
// End of tag logoutButtonTag
return false;
}

/**
 * Second form, holding the breadcrumb: a link back to the record summary, a separator, and the
 * name of the current page as plain text.
 */
private boolean navigationForm(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, ViewTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FormTag navigationFormTag = null;
int navigationFormResult = 0;
// Tag Start 
if (navigationFormTag == null) {
  navigationFormTag = new com.sun.faces.taglib.html_basic.FormTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          navigationFormTag);
}
navigationFormTag.setPageContext(pageContext);
// A direct child of the view tag, a sibling of the toolbar form rather than nested inside it.
navigationFormTag.setParent(parent);
// Set tag attributes
navigationFormTag.setJspId("id15");

currentTag = navigationFormTag;
navigationFormResult = navigationFormTag.doStartTag();
if (navigationFormResult != Tag.SKIP_BODY) {
  try {
    if (navigationFormResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      navigationFormTag.setBodyContent((BodyContent) out);
      navigationFormTag.doInitBody();
    }
    do {
      out1.write(indent4Bytes, indent4);
      
      // The summary link comes first, then the separator, then the current page name, so the
      // breadcrumb reads from left to right in that order.
      if (viewRecordSummaryLink(request, response, pageContext, 
                      currentTag, navigationFormTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      // The separator has no action; it is output text only.
      if (separatorText(request, response, pageContext, currentTag, 
                      navigationFormTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      // The current page name is rendered as text, not as a link.
      if (viewRecordDetailText(request, response, pageContext, 
                      currentTag, navigationFormTag) == true ) {
          return true;
      }
      out1.write(newlineBytes, newline);
    } while (navigationFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (navigationFormResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (navigationFormTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, navigationFormTag);
  return true;
}
navigationFormTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            navigationFormTag); 
navigationFormTag.release();
// End of tag navigationFormTag
return false;
}

/**
 * Command link that calls viewingRecordSummaryController.viewRecordSummary. As a command link it
 * submits the navigation form instead of following a plain URL.
 */
private boolean viewRecordSummaryLink(ServletRequest request, 
                                      ServletResponse response, 
                                      PageContext pageContext, 
                                      JspTag activeTag, 
                                      FormTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
CommandLinkTag viewRecordSummaryLinkTag = null;
int viewRecordSummaryLinkResult = 0;
// Tag Start 
if (viewRecordSummaryLinkTag == null) {
  viewRecordSummaryLinkTag = new com.sun.faces.taglib.html_basic.CommandLinkTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          viewRecordSummaryLinkTag);
}
viewRecordSummaryLinkTag.setPageContext(pageContext);
viewRecordSummaryLinkTag.setParent(parent);
// Set tag attributes
viewRecordSummaryLinkTag.setJspId("id16");
// A no-argument action with an Object result, the same form as the toolbar buttons.
viewRecordSummaryLinkTag.setAction(
                       ELHelper.createMethodExpression("#{viewingRecordSummaryController.viewRecordSummary}", java.lang.Object.class, new Class[0],pageContext, 
                       functionMapper));
viewRecordSummaryLinkTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = viewRecordSummaryLinkTag;
viewRecordSummaryLinkResult = viewRecordSummaryLinkTag.doStartTag();
if (viewRecordSummaryLinkTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, viewRecordSummaryLinkTag);
  return true;
}
viewRecordSummaryLinkTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            viewRecordSummaryLinkTag); 
viewRecordSummaryLinkTag.release();
// End of tag viewRecordSummaryLinkTag
return false;
}

/**
 * Literal separator " >> " between breadcrumb items. It is a plain string, not a binding, and is
 * written through the output component's default escaping.
 */
private boolean separatorText(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, FormTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag separatorTextTag = null;
int separatorTextResult = 0;
// Tag Start 
if (separatorTextTag == null) {
  separatorTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, separatorTextTag);
}
separatorTextTag.setPageContext(pageContext);
separatorTextTag.setParent(parent);
// Set tag attributes
separatorTextTag.setJspId("id17");
// The literal includes surrounding spaces, which keep the gap on each side of the arrows.
separatorTextTag.setValue(
                       ELHelper.createValueExpression( " >> ", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = separatorTextTag;
separatorTextResult = separatorTextTag.doStartTag();
if (separatorTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, separatorTextTag);
  return true;
}
separatorTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, separatorTextTag); 
separatorTextTag.release();
// End of tag separatorTextTag
return false;
}

/**
 * Current page name from label.viewRecordDetail, shown as text in the breadcrumb.
 */
private boolean viewRecordDetailText(ServletRequest request, 
                                     ServletResponse response, 
                                     PageContext pageContext, 
                                     JspTag activeTag, 
                                     FormTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag viewRecordDetailTextTag = null;
int viewRecordDetailTextResult = 0;
// Tag Start 
if (viewRecordDetailTextTag == null) {
  viewRecordDetailTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          viewRecordDetailTextTag);
}
viewRecordDetailTextTag.setPageContext(pageContext);
viewRecordDetailTextTag.setParent(parent);
// Set tag attributes
viewRecordDetailTextTag.setJspId("id18");
// The same bundle map serves this text, the page title and every other label.
viewRecordDetailTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.viewRecordDetail']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = viewRecordDetailTextTag;
viewRecordDetailTextResult = viewRecordDetailTextTag.doStartTag();
if (viewRecordDetailTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, viewRecordDetailTextTag);
  return true;
}
viewRecordDetailTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            viewRecordDetailTextTag); 
viewRecordDetailTextTag.release();
// End of tag viewRecordDetailTextTag
return false;
}

/**
 * Two-column grid of label and value pairs. Its twelve children fill rows from left to right, so
 * the date, symptoms, vital signs, notes, diagnosis and prescriptions pairs take one row each: 12
 * children in 2 columns make 6 rows. Inserting a label without its value would shift every later
 * pair into the wrong column.
 */
private boolean recordDetailPanel(ServletRequest request, 
                                  ServletResponse response, 
                                  PageContext pageContext, 
                                  JspTag activeTag, ViewTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
PanelGridTag recordDetailPanelTag = null;
int recordDetailPanelResult = 0;
// Tag Start 
if (recordDetailPanelTag == null) {
  recordDetailPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          recordDetailPanelTag);
}
recordDetailPanelTag.setPageContext(pageContext);
recordDetailPanelTag.setParent(parent);
// Set tag attributes
recordDetailPanelTag.setJspId("id19");
// The fixed id recordDetailPanel is a plain String, giving the grid a stable identifier.
recordDetailPanelTag.setId(
                       (java.lang.String)JspRuntimeUtils.convertType("recordDetailPanel", java.lang.String.class, "id"));
// Columns 2, border 0, cellpadding 5 and cellspacing 3. The column count is what pairs each label
// with the value that follows it.
recordDetailPanelTag.setColumns(
                       ELHelper.createValueExpression("2", int.class, pageContext, 
                       functionMapper));
recordDetailPanelTag.setBorder(
                       ELHelper.createValueExpression("0", int.class, pageContext, 
                       functionMapper));
recordDetailPanelTag.setCellpadding(
                       ELHelper.createValueExpression("5", java.lang.String.class, pageContext, 
                       functionMapper));
recordDetailPanelTag.setCellspacing(
                       ELHelper.createValueExpression("3", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = recordDetailPanelTag;
recordDetailPanelResult = recordDetailPanelTag.doStartTag();
if (recordDetailPanelResult != Tag.SKIP_BODY) {
  try {
    if (recordDetailPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      recordDetailPanelTag.setBodyContent((BodyContent) out);
      recordDetailPanelTag.doInitBody();
    }
    do {
      // The blank-line writes only mark pair boundaries in the HTML source. The grid's rows come
      // from the column count, not from this whitespace.
      out1.write(blankIndent4Bytes, blankIndent4);
      
      if (dateLabel(request, response, pageContext, currentTag, 
                      recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      if (dateValue(request, response, pageContext, currentTag, 
                      recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      if (symptomsLabel(request, response, pageContext, currentTag, 
                      recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      if (symptomsValue(request, response, pageContext, currentTag, 
                      recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(blankIndent4Bytes, blankIndent4);
      
      if (vitalSignsLabel(request, response, pageContext, 
                      currentTag, recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      // The vital-signs value is itself a grid, so the whole nested grid occupies the single cell
      // beside its label.
      if (vitalSignsPanel(request, response, pageContext, currentTag, 
                      recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(blankIndent4Bytes, blankIndent4);
      
      if (notesLabel(request, response, pageContext, currentTag, 
                      recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      if (notesValue(request, response, pageContext, currentTag, 
                      recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(blankIndent4Bytes, blankIndent4);
      
      if (diagnosisLabel(request, response, pageContext, 
                      currentTag, recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      if (diagnosisValue(request, response, pageContext, 
                      currentTag, recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(blankIndent4Bytes, blankIndent4);
      
      if (prescriptionsLabel(request, response, pageContext, 
                      currentTag, recordDetailPanelTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
      
      // The prescriptions table is the last child and fills the value cell of the sixth row.
      if (prescriptionsTable(request, response, pageContext, 
                      currentTag, recordDetailPanelTag) == true ) {
          return true;
      }
      // Blank lines close the panel body. The loop then checks doAfterBody.
      out1.write(newlines2Bytes, newlines2);
    } while (recordDetailPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (recordDetailPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (recordDetailPanelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, recordDetailPanelTag);
  return true;
}
recordDetailPanelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            recordDetailPanelTag); 
recordDetailPanelTag.release();
// End of tag recordDetailPanelTag
return false;
}

/**
 * Label cell for the record date, from bundle key label.date with CSS class label. The other outer
 * label cells in this panel use the same class.
 */
private boolean dateLabel(ServletRequest request, 
                          ServletResponse response, 
                          PageContext pageContext, JspTag activeTag, 
                          PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag dateLabelTag = null;
int dateLabelResult = 0;
// Tag Start 
if (dateLabelTag == null) {
  dateLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, dateLabelTag);
}
dateLabelTag.setPageContext(pageContext);
dateLabelTag.setParent(parent);
// Set tag attributes
dateLabelTag.setJspId("id20");
dateLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.date']}", java.lang.Object.class, pageContext, 
                       functionMapper));
// The label class comes from the stylesheet. The value cells set no class.
dateLabelTag.setStyleClass(
                       ELHelper.createValueExpression("label", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = dateLabelTag;
dateLabelResult = dateLabelTag.doStartTag();
if (dateLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dateLabelTag);
  return true;
}
dateLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, dateLabelTag); 
dateLabelTag.release();
// End of tag dateLabelTag
return false;
}

/**
 * Shows recordDetail.date, formatted by a date converter nested in its body. The converter has to
 * be a child of this output tag to attach to it.
 */
private boolean dateValue(ServletRequest request, 
                          ServletResponse response, 
                          PageContext pageContext, JspTag activeTag, 
                          PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag dateValueTag = null;
int dateValueResult = 0;
// Tag Start 
if (dateValueTag == null) {
  dateValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, dateValueTag);
}
dateValueTag.setPageContext(pageContext);
dateValueTag.setParent(parent);
// Set tag attributes
dateValueTag.setJspId("id21");
// If recordDetail is null, the expression resolves to null and the cell renders empty instead of
// failing.
dateValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.date}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = dateValueTag;
dateValueResult = dateValueTag.doStartTag();
if (dateValueResult != Tag.SKIP_BODY) {
  try {
    if (dateValueResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      dateValueTag.setBodyContent((BodyContent) out);
      dateValueTag.doInitBody();
    }
    do {
      out1.write(indent8Bytes, indent8);
      
      // The converter is the only child. Its method returns true only on a skip-page request.
      if (dateConverter(request, response, pageContext, currentTag, 
                      dateValueTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
    } while (dateValueTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (dateValueResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
// The end tag runs after the converter has been attached, so the converter applies when this
// component renders.
if (dateValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dateValueTag);
  return true;
}
dateValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, dateValueTag); 
dateValueTag.release();
// End of tag dateValueTag
return false;
}

/**
 * Date-time converter with type date and dateStyle medium. It is attached to its parent output
 * text, so the date renders in the medium style of the view's locale rather than through toString.
 */
private boolean dateConverter(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, 
                              OutputTextTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ConvertDateTimeTag dateConverterTag = null;
int dateConverterResult = 0;
// Tag Start 
if (dateConverterTag == null) {
  dateConverterTag = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          dateConverterTag);
}
dateConverterTag.setPageContext(pageContext);
dateConverterTag.setParent(parent);
// Set tag attributes
dateConverterTag.setType(
                       ELHelper.createValueExpression("date", java.lang.String.class, pageContext, 
                       functionMapper));
// medium is one of the standard date styles. Changing it to short or long changes only how much of
// the date is shown.
dateConverterTag.setDateStyle(
                       ELHelper.createValueExpression("medium", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = dateConverterTag;
dateConverterResult = dateConverterTag.doStartTag();
// A converter tag has no body. A buffered-body result is rejected as an error, and any other
// result goes straight on to doEndTag.
if (dateConverterResult != Tag.SKIP_BODY) {
  if (dateConverterResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "com.sun.faces.taglib.jsf_core.ConvertDateTimeTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}if (dateConverterTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dateConverterTag);
  return true;
}
dateConverterTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            dateConverterTag); 
dateConverterTag.release();
// End of tag dateConverterTag
return false;
}

/**
 * Label cell for symptoms, from label.symptoms, with the shared label class.
 */
private boolean symptomsLabel(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, 
                              PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag symptomsLabelTag = null;
int symptomsLabelResult = 0;
// Tag Start 
if (symptomsLabelTag == null) {
  symptomsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, symptomsLabelTag);
}
symptomsLabelTag.setPageContext(pageContext);
symptomsLabelTag.setParent(parent);
// Set tag attributes
symptomsLabelTag.setJspId("id23");
symptomsLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.symptoms']}", java.lang.Object.class, pageContext, 
                       functionMapper));
// Same CSS class as the other outer label cells.
symptomsLabelTag.setStyleClass(
                       ELHelper.createValueExpression("label", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = symptomsLabelTag;
symptomsLabelResult = symptomsLabelTag.doStartTag();
if (symptomsLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, symptomsLabelTag);
  return true;
}
symptomsLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, symptomsLabelTag); 
symptomsLabelTag.release();
// End of tag symptomsLabelTag
return false;
}

/**
 * Shows recordDetail.symptoms as text in the value cell beside its label, using the output
 * component's default escaping.
 */
private boolean symptomsValue(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, 
                              PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag symptomsValueTag = null;
int symptomsValueResult = 0;
// Tag Start 
if (symptomsValueTag == null) {
  symptomsValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, symptomsValueTag);
}
symptomsValueTag.setPageContext(pageContext);
symptomsValueTag.setParent(parent);
// Set tag attributes
symptomsValueTag.setJspId("id24");
// It has no converter, so the property's value is rendered as converted by the output component.
symptomsValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.symptoms}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = symptomsValueTag;
symptomsValueResult = symptomsValueTag.doStartTag();
if (symptomsValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, symptomsValueTag);
  return true;
}
symptomsValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, symptomsValueTag); 
symptomsValueTag.release();
// End of tag symptomsValueTag
return false;
}

/**
 * Label cell for the vital-signs row, from label.vitalSigns, with the shared label class. Its
 * value cell is the nested grid that follows.
 */
private boolean vitalSignsLabel(ServletRequest request, 
                                ServletResponse response, 
                                PageContext pageContext, 
                                JspTag activeTag, 
                                PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag vitalSignsLabelTag = null;
int vitalSignsLabelResult = 0;
// Tag Start 
if (vitalSignsLabelTag == null) {
  vitalSignsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          vitalSignsLabelTag);
}
vitalSignsLabelTag.setPageContext(pageContext);
vitalSignsLabelTag.setParent(parent);
// Set tag attributes
vitalSignsLabelTag.setJspId("id25");
vitalSignsLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.vitalSigns']}", java.lang.Object.class, pageContext, 
                       functionMapper));
vitalSignsLabelTag.setStyleClass(
                       ELHelper.createValueExpression("label", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = vitalSignsLabelTag;
vitalSignsLabelResult = vitalSignsLabelTag.doStartTag();
if (vitalSignsLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, vitalSignsLabelTag);
  return true;
}
vitalSignsLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            vitalSignsLabelTag); 
vitalSignsLabelTag.release();
// End of tag vitalSignsLabelTag
return false;
}

/**
 * Nested four-column grid of vital-sign pairs. Its 12 children in 4 columns make 3 rows:
 * temperature and weight, pulse and height, then diastolic and systolic. Each label sits directly
 * to the left of its value.
 */
private boolean vitalSignsPanel(ServletRequest request, 
                                ServletResponse response, 
                                PageContext pageContext, 
                                JspTag activeTag, 
                                PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
PanelGridTag vitalSignsPanelTag = null;
int vitalSignsPanelResult = 0;
// Tag Start 
if (vitalSignsPanelTag == null) {
  vitalSignsPanelTag = new com.sun.faces.taglib.html_basic.PanelGridTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          vitalSignsPanelTag);
}
vitalSignsPanelTag.setPageContext(pageContext);
vitalSignsPanelTag.setParent(parent);
// Set tag attributes
vitalSignsPanelTag.setJspId("id26");
vitalSignsPanelTag.setId(
                       (java.lang.String)JspRuntimeUtils.convertType("vitalSignsPanel", java.lang.String.class, "id"));
// The column count must stay 4 for two pairs per row. With 2 columns the same children would
// render one pair per row, in six rows.
vitalSignsPanelTag.setColumns(
                       ELHelper.createValueExpression("4", int.class, pageContext, 
                       functionMapper));
vitalSignsPanelTag.setBorder(
                       ELHelper.createValueExpression("0", int.class, pageContext, 
                       functionMapper));
vitalSignsPanelTag.setCellpadding(
                       ELHelper.createValueExpression("5", java.lang.String.class, pageContext, 
                       functionMapper));
vitalSignsPanelTag.setCellspacing(
                       ELHelper.createValueExpression("3", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = vitalSignsPanelTag;
vitalSignsPanelResult = vitalSignsPanelTag.doStartTag();
if (vitalSignsPanelResult != Tag.SKIP_BODY) {
  try {
    if (vitalSignsPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      vitalSignsPanelTag.setBodyContent((BodyContent) out);
      vitalSignsPanelTag.doInitBody();
    }
    do {
      // The blank-line writes mark the start of each grid row in the source: before temperature,
      // pulse and diastolic.
      out1.write(blankIndent8Bytes, blankIndent8);
      
      if (temperatureLabel(request, response, pageContext, 
                      currentTag, vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (temperatureValue(request, response, pageContext, 
                      currentTag, vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (weightLabel(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (weightValue(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(blankIndent8Bytes, blankIndent8);
      
      if (pulseLabel(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (pulseValue(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (heightLabel(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (heightValue(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(blankIndent8Bytes, blankIndent8);
      
      if (diastolicLabel(request, response, pageContext, 
                      currentTag, vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (diastolicValue(request, response, pageContext, 
                      currentTag, vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (systolicLabel(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (systolicValue(request, response, pageContext, currentTag, 
                      vitalSignsPanelTag) == true ) {
          return true;
      }
      // The closing indentation returns to the outer panel's level.
      out1.write(blankIndent4Bytes, blankIndent4);
    } while (vitalSignsPanelTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (vitalSignsPanelResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (vitalSignsPanelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, vitalSignsPanelTag);
  return true;
}
vitalSignsPanelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            vitalSignsPanelTag); 
vitalSignsPanelTag.release();
// End of tag vitalSignsPanelTag
return false;
}

/**
 * Label for temperature, from label.temperature. Unlike the outer panel's labels, the vital-sign
 * labels carry no style class.
 */
private boolean temperatureLabel(ServletRequest request, 
                                 ServletResponse response, 
                                 PageContext pageContext, 
                                 JspTag activeTag, 
                                 PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag temperatureLabelTag = null;
int temperatureLabelResult = 0;
// Tag Start 
if (temperatureLabelTag == null) {
  temperatureLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          temperatureLabelTag);
}
temperatureLabelTag.setPageContext(pageContext);
temperatureLabelTag.setParent(parent);
// Set tag attributes
temperatureLabelTag.setJspId("id27");
temperatureLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.temperature']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = temperatureLabelTag;
temperatureLabelResult = temperatureLabelTag.doStartTag();
if (temperatureLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, temperatureLabelTag);
  return true;
}
temperatureLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            temperatureLabelTag); 
temperatureLabelTag.release();
// End of tag temperatureLabelTag
return false;
}

/**
 * Shows recordDetail.vitalSigns.temperature. If vitalSigns is null, the expression resolves to
 * null and the cell is empty.
 */
private boolean temperatureValue(ServletRequest request, 
                                 ServletResponse response, 
                                 PageContext pageContext, 
                                 JspTag activeTag, 
                                 PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag temperatureValueTag = null;
int temperatureValueResult = 0;
// Tag Start 
if (temperatureValueTag == null) {
  temperatureValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          temperatureValueTag);
}
temperatureValueTag.setPageContext(pageContext);
temperatureValueTag.setParent(parent);
// Set tag attributes
temperatureValueTag.setJspId("id28");
// All six vital-sign values read through the same vitalSigns object, each by its own property
// name.
temperatureValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.vitalSigns.temperature}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = temperatureValueTag;
temperatureValueResult = temperatureValueTag.doStartTag();
if (temperatureValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, temperatureValueTag);
  return true;
}
temperatureValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            temperatureValueTag); 
temperatureValueTag.release();
// End of tag temperatureValueTag
return false;
}

/**
 * Label for weight, from label.weight, in the second pair of the first grid row.
 */
private boolean weightLabel(ServletRequest request, 
                            ServletResponse response, 
                            PageContext pageContext, JspTag activeTag, 
                            PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag weightLabelTag = null;
int weightLabelResult = 0;
// Tag Start 
if (weightLabelTag == null) {
  weightLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, weightLabelTag);
}
weightLabelTag.setPageContext(pageContext);
weightLabelTag.setParent(parent);
// Set tag attributes
weightLabelTag.setJspId("id29");
weightLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.weight']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = weightLabelTag;
weightLabelResult = weightLabelTag.doStartTag();
if (weightLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, weightLabelTag);
  return true;
}
weightLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, weightLabelTag); 
weightLabelTag.release();
// End of tag weightLabelTag
return false;
}

/**
 * Shows recordDetail.vitalSigns.weight, the last cell of the first grid row.
 */
private boolean weightValue(ServletRequest request, 
                            ServletResponse response, 
                            PageContext pageContext, JspTag activeTag, 
                            PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag weightValueTag = null;
int weightValueResult = 0;
// Tag Start 
if (weightValueTag == null) {
  weightValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, weightValueTag);
}
weightValueTag.setPageContext(pageContext);
weightValueTag.setParent(parent);
// Set tag attributes
weightValueTag.setJspId("id30");
// No converter is attached, so the property's value renders as the output component converts it.
weightValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.vitalSigns.weight}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = weightValueTag;
weightValueResult = weightValueTag.doStartTag();
if (weightValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, weightValueTag);
  return true;
}
weightValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, weightValueTag); 
weightValueTag.release();
// End of tag weightValueTag
return false;
}

/**
 * Label for pulse, from label.pulse. It opens the second grid row.
 */
private boolean pulseLabel(ServletRequest request, 
                           ServletResponse response, 
                           PageContext pageContext, JspTag activeTag, 
                           PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag pulseLabelTag = null;
int pulseLabelResult = 0;
// Tag Start 
if (pulseLabelTag == null) {
  pulseLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, pulseLabelTag);
}
pulseLabelTag.setPageContext(pageContext);
pulseLabelTag.setParent(parent);
// Set tag attributes
pulseLabelTag.setJspId("id31");
pulseLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.pulse']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = pulseLabelTag;
pulseLabelResult = pulseLabelTag.doStartTag();
if (pulseLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, pulseLabelTag);
  return true;
}
pulseLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, pulseLabelTag); 
pulseLabelTag.release();
// End of tag pulseLabelTag
return false;
}

/**
 * Shows recordDetail.vitalSigns.pulse beside its label.
 */
private boolean pulseValue(ServletRequest request, 
                           ServletResponse response, 
                           PageContext pageContext, JspTag activeTag, 
                           PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag pulseValueTag = null;
int pulseValueResult = 0;
// Tag Start 
if (pulseValueTag == null) {
  pulseValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, pulseValueTag);
}
pulseValueTag.setPageContext(pageContext);
pulseValueTag.setParent(parent);
// Set tag attributes
pulseValueTag.setJspId("id32");
pulseValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.vitalSigns.pulse}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = pulseValueTag;
pulseValueResult = pulseValueTag.doStartTag();
if (pulseValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, pulseValueTag);
  return true;
}
pulseValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, pulseValueTag); 
pulseValueTag.release();
// End of tag pulseValueTag
return false;
}

/**
 * Label for height, from label.height, in the second pair of the second row.
 */
private boolean heightLabel(ServletRequest request, 
                            ServletResponse response, 
                            PageContext pageContext, JspTag activeTag, 
                            PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag heightLabelTag = null;
int heightLabelResult = 0;
// Tag Start 
if (heightLabelTag == null) {
  heightLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, heightLabelTag);
}
heightLabelTag.setPageContext(pageContext);
heightLabelTag.setParent(parent);
// Set tag attributes
heightLabelTag.setJspId("id33");
heightLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.height']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = heightLabelTag;
heightLabelResult = heightLabelTag.doStartTag();
if (heightLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, heightLabelTag);
  return true;
}
heightLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, heightLabelTag); 
heightLabelTag.release();
// End of tag heightLabelTag
return false;
}

/**
 * Shows recordDetail.vitalSigns.height, the last cell of the second row.
 */
private boolean heightValue(ServletRequest request, 
                            ServletResponse response, 
                            PageContext pageContext, JspTag activeTag, 
                            PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag heightValueTag = null;
int heightValueResult = 0;
// Tag Start 
if (heightValueTag == null) {
  heightValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, heightValueTag);
}
heightValueTag.setPageContext(pageContext);
heightValueTag.setParent(parent);
// Set tag attributes
heightValueTag.setJspId("id34");
heightValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.vitalSigns.height}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = heightValueTag;
heightValueResult = heightValueTag.doStartTag();
if (heightValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, heightValueTag);
  return true;
}
heightValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, heightValueTag); 
heightValueTag.release();
// End of tag heightValueTag
return false;
}

/**
 * Label for the diastolic reading, from label.diastolicBloodPressure. It opens the third row.
 */
private boolean diastolicLabel(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, 
                               PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag diastolicLabelTag = null;
int diastolicLabelResult = 0;
// Tag Start 
if (diastolicLabelTag == null) {
  diastolicLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          diastolicLabelTag);
}
diastolicLabelTag.setPageContext(pageContext);
diastolicLabelTag.setParent(parent);
// Set tag attributes
diastolicLabelTag.setJspId("id35");
diastolicLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.diastolicBloodPressure']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = diastolicLabelTag;
diastolicLabelResult = diastolicLabelTag.doStartTag();
if (diastolicLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, diastolicLabelTag);
  return true;
}
diastolicLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            diastolicLabelTag); 
diastolicLabelTag.release();
// End of tag diastolicLabelTag
return false;
}

/**
 * Shows recordDetail.vitalSigns.diastolicBloodPressure beside its label.
 */
private boolean diastolicValue(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, 
                               PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag diastolicValueTag = null;
int diastolicValueResult = 0;
// Tag Start 
if (diastolicValueTag == null) {
  diastolicValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          diastolicValueTag);
}
diastolicValueTag.setPageContext(pageContext);
diastolicValueTag.setParent(parent);
// Set tag attributes
diastolicValueTag.setJspId("id36");
// The property name must match the vitalSigns object's getter exactly, or evaluation fails when
// the cell renders.
diastolicValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.vitalSigns.diastolicBloodPressure}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = diastolicValueTag;
diastolicValueResult = diastolicValueTag.doStartTag();
if (diastolicValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, diastolicValueTag);
  return true;
}
diastolicValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            diastolicValueTag); 
diastolicValueTag.release();
// End of tag diastolicValueTag
return false;
}

/**
 * Label for the systolic reading, from label.systolicBloodPressure. It is the third cell of the
 * last row.
 */
private boolean systolicLabel(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, 
                              PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag systolicLabelTag = null;
int systolicLabelResult = 0;
// Tag Start 
if (systolicLabelTag == null) {
  systolicLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          systolicLabelTag);
}
systolicLabelTag.setPageContext(pageContext);
systolicLabelTag.setParent(parent);
// Set tag attributes
systolicLabelTag.setJspId("id37");
systolicLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.systolicBloodPressure']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = systolicLabelTag;
systolicLabelResult = systolicLabelTag.doStartTag();
if (systolicLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, systolicLabelTag);
  return true;
}
systolicLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            systolicLabelTag); 
systolicLabelTag.release();
// End of tag systolicLabelTag
return false;
}

/**
 * Shows recordDetail.vitalSigns.systolicBloodPressure. It is the twelfth child, which closes the
 * last row of the nested grid.
 */
private boolean systolicValue(ServletRequest request, 
                              ServletResponse response, 
                              PageContext pageContext, 
                              JspTag activeTag, 
                              PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag systolicValueTag = null;
int systolicValueResult = 0;
// Tag Start 
if (systolicValueTag == null) {
  systolicValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          systolicValueTag);
}
systolicValueTag.setPageContext(pageContext);
systolicValueTag.setParent(parent);
// Set tag attributes
systolicValueTag.setJspId("id38");
systolicValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.vitalSigns.systolicBloodPressure}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = systolicValueTag;
systolicValueResult = systolicValueTag.doStartTag();
if (systolicValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, systolicValueTag);
  return true;
}
systolicValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            systolicValueTag); 
systolicValueTag.release();
// End of tag systolicValueTag
return false;
}

/**
 * Label cell for notes, from label.notes, with the shared label class.
 */
private boolean notesLabel(ServletRequest request, 
                           ServletResponse response, 
                           PageContext pageContext, JspTag activeTag, 
                           PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag notesLabelTag = null;
int notesLabelResult = 0;
// Tag Start 
if (notesLabelTag == null) {
  notesLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, notesLabelTag);
}
notesLabelTag.setPageContext(pageContext);
notesLabelTag.setParent(parent);
// Set tag attributes
notesLabelTag.setJspId("id39");
notesLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.notes']}", java.lang.Object.class, pageContext, 
                       functionMapper));
notesLabelTag.setStyleClass(
                       ELHelper.createValueExpression("label", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = notesLabelTag;
notesLabelResult = notesLabelTag.doStartTag();
if (notesLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, notesLabelTag);
  return true;
}
notesLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, notesLabelTag); 
notesLabelTag.release();
// End of tag notesLabelTag
return false;
}

/**
 * Shows recordDetail.notes in the value cell beside its label.
 */
private boolean notesValue(ServletRequest request, 
                           ServletResponse response, 
                           PageContext pageContext, JspTag activeTag, 
                           PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag notesValueTag = null;
int notesValueResult = 0;
// Tag Start 
if (notesValueTag == null) {
  notesValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, notesValueTag);
}
notesValueTag.setPageContext(pageContext);
notesValueTag.setParent(parent);
// Set tag attributes
notesValueTag.setJspId("id40");
// The notes render as escaped text, so any markup they contain appears literally rather than as
// HTML.
notesValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.notes}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = notesValueTag;
notesValueResult = notesValueTag.doStartTag();
if (notesValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, notesValueTag);
  return true;
}
notesValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, notesValueTag); 
notesValueTag.release();
// End of tag notesValueTag
return false;
}

/**
 * Label cell for the diagnosis, from label.diagnosis, with the shared label class.
 */
private boolean diagnosisLabel(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, 
                               PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag diagnosisLabelTag = null;
int diagnosisLabelResult = 0;
// Tag Start 
if (diagnosisLabelTag == null) {
  diagnosisLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          diagnosisLabelTag);
}
diagnosisLabelTag.setPageContext(pageContext);
diagnosisLabelTag.setParent(parent);
// Set tag attributes
diagnosisLabelTag.setJspId("id41");
diagnosisLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.diagnosis']}", java.lang.Object.class, pageContext, 
                       functionMapper));
diagnosisLabelTag.setStyleClass(
                       ELHelper.createValueExpression("label", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = diagnosisLabelTag;
diagnosisLabelResult = diagnosisLabelTag.doStartTag();
if (diagnosisLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, diagnosisLabelTag);
  return true;
}
diagnosisLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            diagnosisLabelTag); 
diagnosisLabelTag.release();
// End of tag diagnosisLabelTag
return false;
}

/**
 * Shows recordDetail.diagnosis, the value cell of the fifth row.
 */
private boolean diagnosisValue(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, 
                               PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag diagnosisValueTag = null;
int diagnosisValueResult = 0;
// Tag Start 
if (diagnosisValueTag == null) {
  diagnosisValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          diagnosisValueTag);
}
diagnosisValueTag.setPageContext(pageContext);
diagnosisValueTag.setParent(parent);
// Set tag attributes
diagnosisValueTag.setJspId("id42");
diagnosisValueTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.diagnosis}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = diagnosisValueTag;
diagnosisValueResult = diagnosisValueTag.doStartTag();
if (diagnosisValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, diagnosisValueTag);
  return true;
}
diagnosisValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            diagnosisValueTag); 
diagnosisValueTag.release();
// End of tag diagnosisValueTag
return false;
}

/**
 * Label cell for prescriptions, from label.prescriptions. It starts the sixth and last row of the
 * outer panel.
 */
private boolean prescriptionsLabel(ServletRequest request, 
                                   ServletResponse response, 
                                   PageContext pageContext, 
                                   JspTag activeTag, 
                                   PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag prescriptionsLabelTag = null;
int prescriptionsLabelResult = 0;
// Tag Start 
if (prescriptionsLabelTag == null) {
  prescriptionsLabelTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionsLabelTag);
}
prescriptionsLabelTag.setPageContext(pageContext);
prescriptionsLabelTag.setParent(parent);
// Set tag attributes
prescriptionsLabelTag.setJspId("id43");
prescriptionsLabelTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.prescriptions']}", java.lang.Object.class, pageContext, 
                       functionMapper));
prescriptionsLabelTag.setStyleClass(
                       ELHelper.createValueExpression("label", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = prescriptionsLabelTag;
prescriptionsLabelResult = prescriptionsLabelTag.doStartTag();
if (prescriptionsLabelTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionsLabelTag);
  return true;
}
prescriptionsLabelTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionsLabelTag); 
prescriptionsLabelTag.release();
// End of tag prescriptionsLabelTag
return false;
}

/**
 * Data table over recordDetail.prescriptions. The six column methods define one row template, not
 * one row each. For example, three prescriptions produce a header row plus three body rows of six
 * cells each.
 */
private boolean prescriptionsTable(ServletRequest request, 
                                   ServletResponse response, 
                                   PageContext pageContext, 
                                   JspTag activeTag, 
                                   PanelGridTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
DataTableTag prescriptionsTableTag = null;
int prescriptionsTableResult = 0;
// Tag Start 
if (prescriptionsTableTag == null) {
  prescriptionsTableTag = new com.sun.faces.taglib.html_basic.DataTableTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionsTableTag);
}
prescriptionsTableTag.setPageContext(pageContext);
prescriptionsTableTag.setParent(parent);
// Set tag attributes
prescriptionsTableTag.setJspId("id44");
// A null or empty prescriptions list leaves only the header row.
prescriptionsTableTag.setValue(
                       ELHelper.createValueExpression("#{viewingRecordDetailController.recordDetail.prescriptions}", java.lang.Object.class, pageContext, 
                       functionMapper));
// var is a plain String. prescription is the name every #{prescription...} expression in the
// columns reads, and it is bound only while this table renders a row.
prescriptionsTableTag.setVar(
                       (java.lang.String)JspRuntimeUtils.convertType("prescription", java.lang.String.class, "var"));
prescriptionsTableTag.setBorder(
                       ELHelper.createValueExpression("1", int.class, pageContext, 
                       functionMapper));
prescriptionsTableTag.setCellspacing(
                       ELHelper.createValueExpression("0", java.lang.String.class, pageContext, 
                       functionMapper));
prescriptionsTableTag.setCellpadding(
                       ELHelper.createValueExpression("2", java.lang.String.class, pageContext, 
                       functionMapper));
// Border 1, cellspacing 0 and cellpadding 2. The tableHeader class is applied to the header cells
// produced from the columns' header facets.
prescriptionsTableTag.setHeaderClass(
                       ELHelper.createValueExpression("tableHeader", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = prescriptionsTableTag;
prescriptionsTableResult = prescriptionsTableTag.doStartTag();
// Building the columns happens in this body. Iterating over the rows is the table component's job
// when it renders, not this loop's.
if (prescriptionsTableResult != Tag.SKIP_BODY) {
  try {
    if (prescriptionsTableResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      prescriptionsTableTag.setBodyContent((BodyContent) out);
      prescriptionsTableTag.doInitBody();
    }
    do {
      // The columns are called in display order: date, drug, dosage, frequency, refills,
      // instructions.
      out1.write(indent8Bytes, indent8);
      
      if (prescriptionDateColumn(request, response, pageContext, 
                      currentTag, prescriptionsTableTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (prescriptionDrugColumn(request, response, pageContext, 
                      currentTag, prescriptionsTableTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (prescriptionDosageColumn(request, response, pageContext, 
                      currentTag, prescriptionsTableTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (prescriptionFrequencyColumn(request, response, pageContext, 
                      currentTag, prescriptionsTableTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (prescriptionRefillsColumn(request, response, pageContext, 
                      currentTag, prescriptionsTableTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
      
      if (prescriptionInstructionsColumn(request, response, 
                      pageContext, currentTag, prescriptionsTableTag) == true ) {
          return true;
      }
      out1.write(indent4Bytes, indent4);
    } while (prescriptionsTableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (prescriptionsTableResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (prescriptionsTableTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionsTableTag);
  return true;
}
prescriptionsTableTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionsTableTag); 
prescriptionsTableTag.release();
// End of tag prescriptionsTableTag
return false;
}

/**
 * Column for the prescription date: a header facet plus a value cell formatted by a date
 * converter.
 */
private boolean prescriptionDateColumn(ServletRequest request, 
                                       ServletResponse response, 
                                       PageContext pageContext, 
                                       JspTag activeTag, 
                                       DataTableTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ColumnTag prescriptionDateColumnTag = null;
int prescriptionDateColumnResult = 0;
// Tag Start 
if (prescriptionDateColumnTag == null) {
  prescriptionDateColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionDateColumnTag);
}
prescriptionDateColumnTag.setPageContext(pageContext);
prescriptionDateColumnTag.setParent(parent);
// Set tag attributes
prescriptionDateColumnTag.setJspId("id45");

currentTag = prescriptionDateColumnTag;
prescriptionDateColumnResult = prescriptionDateColumnTag.doStartTag();
// The column tag's body holds the facet and the value; the body protocol is the same as for the
// other container tags.
if (prescriptionDateColumnResult != Tag.SKIP_BODY) {
  try {
    if (prescriptionDateColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      prescriptionDateColumnTag.setBodyContent((BodyContent) out);
      prescriptionDateColumnTag.doInitBody();
    }
    do {
      out1.write(indent12Bytes, indent12);
      
      // The header facet comes before the value, but where it renders depends on its name, not on
      // its position here.
      if (dateHeaderFacet(request, response, pageContext, 
                      currentTag, prescriptionDateColumnTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      // The value child is what the table repeats for each prescription row.
      if (datePrescribedValue(request, response, pageContext, 
                      currentTag, prescriptionDateColumnTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
    } while (prescriptionDateColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (prescriptionDateColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (prescriptionDateColumnTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionDateColumnTag);
  return true;
}
prescriptionDateColumnTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionDateColumnTag); 
prescriptionDateColumnTag.release();
// End of tag prescriptionDateColumnTag
return false;
}

/**
 * Header facet for the date column. The name header is what makes the table render this content in
 * its header row. The facet's single child is the header text.
 */
private boolean dateHeaderFacet(ServletRequest request, 
                                ServletResponse response, 
                                PageContext pageContext, 
                                JspTag activeTag, 
                                ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FacetTag dateHeaderFacetTag = null;
int dateHeaderFacetResult = 0;
// Tag Start 
if (dateHeaderFacetTag == null) {
  dateHeaderFacetTag = new javax.faces.webapp.FacetTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          dateHeaderFacetTag);
}
dateHeaderFacetTag.setPageContext(pageContext);
dateHeaderFacetTag.setParent(parent);
// Set tag attributes
dateHeaderFacetTag.setName(
                       (java.lang.String)JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
// The name is a plain String converted from the literal. Any other name would keep the text out of
// the header row.
currentTag = dateHeaderFacetTag;
dateHeaderFacetResult = dateHeaderFacetTag.doStartTag();
// FacetTag is not a BodyTag, so a buffered result is an error. Any other non-skip result runs the
// body directly on the current writer with no push, which is why there is no try/finally here.
if (dateHeaderFacetResult != Tag.SKIP_BODY) {
  if (dateHeaderFacetResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "javax.faces.webapp.FacetTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  // The body repeats while doAfterBody asks for another pass, without pushing or popping a body.
  do {
    out1.write(indent16Bytes, indent16);
    
    if (dateHeaderText(request, response, pageContext, 
                      currentTag, dateHeaderFacetTag) == true ) {
        return true;
    }
    out1.write(indent12Bytes, indent12);
    
  } while (dateHeaderFacetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
if (dateHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dateHeaderFacetTag);
  return true;
}
dateHeaderFacetTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            dateHeaderFacetTag); 
dateHeaderFacetTag.release();
// End of tag dateHeaderFacetTag
return false;
}

/**
 * Header text for the date column, from label.date, the same key as the date label in the record
 * panel.
 */
private boolean dateHeaderText(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, 
                               FacetTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag dateHeaderTextTag = null;
int dateHeaderTextResult = 0;
// Tag Start 
if (dateHeaderTextTag == null) {
  dateHeaderTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          dateHeaderTextTag);
}
dateHeaderTextTag.setPageContext(pageContext);
dateHeaderTextTag.setParent(parent);
// Set tag attributes
dateHeaderTextTag.setJspId("id47");
dateHeaderTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.date']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = dateHeaderTextTag;
dateHeaderTextResult = dateHeaderTextTag.doStartTag();
if (dateHeaderTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dateHeaderTextTag);
  return true;
}
dateHeaderTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            dateHeaderTextTag); 
dateHeaderTextTag.release();
// End of tag dateHeaderTextTag
return false;
}

/**
 * Shows prescription.datePrescribed for the current row, formatted by the converter nested in its
 * body.
 */
private boolean datePrescribedValue(ServletRequest request, 
                                    ServletResponse response, 
                                    PageContext pageContext, 
                                    JspTag activeTag, 
                                    ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag datePrescribedValueTag = null;
int datePrescribedValueResult = 0;
// Tag Start 
if (datePrescribedValueTag == null) {
  datePrescribedValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          datePrescribedValueTag);
}
datePrescribedValueTag.setPageContext(pageContext);
datePrescribedValueTag.setParent(parent);
// Set tag attributes
datePrescribedValueTag.setJspId("id48");
// prescription resolves only while the table renders a row, through the table's var.
datePrescribedValueTag.setValue(
                       ELHelper.createValueExpression("#{prescription.datePrescribed}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = datePrescribedValueTag;
datePrescribedValueResult = datePrescribedValueTag.doStartTag();
if (datePrescribedValueResult != Tag.SKIP_BODY) {
  try {
    if (datePrescribedValueResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      datePrescribedValueTag.setBodyContent((BodyContent) out);
      datePrescribedValueTag.doInitBody();
    }
    do {
      out1.write(indent16Bytes, indent16);
      
      // The converter is attached to this row's value component, which the table renders once per
      // prescription.
      if (datePrescribedConverter(request, response, pageContext, 
                      currentTag, datePrescribedValueTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
    } while (datePrescribedValueTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (datePrescribedValueResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (datePrescribedValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, datePrescribedValueTag);
  return true;
}
datePrescribedValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            datePrescribedValueTag); 
datePrescribedValueTag.release();
// End of tag datePrescribedValueTag
return false;
}

/**
 * Date converter for the prescription date, with type date and medium style, so this column and
 * the record date use the same style.
 */
private boolean datePrescribedConverter(ServletRequest request, 
                                        ServletResponse response, 
                                        PageContext pageContext, 
                                        JspTag activeTag, 
                                        OutputTextTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ConvertDateTimeTag datePrescribedConverterTag = null;
int datePrescribedConverterResult = 0;
// Tag Start 
if (datePrescribedConverterTag == null) {
  datePrescribedConverterTag = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          datePrescribedConverterTag);
}
datePrescribedConverterTag.setPageContext(pageContext);
datePrescribedConverterTag.setParent(parent);
// Set tag attributes
datePrescribedConverterTag.setType(
                       ELHelper.createValueExpression("date", java.lang.String.class, pageContext, 
                       functionMapper));
datePrescribedConverterTag.setDateStyle(
                       ELHelper.createValueExpression("medium", java.lang.String.class, pageContext, 
                       functionMapper));
currentTag = datePrescribedConverterTag;
datePrescribedConverterResult = datePrescribedConverterTag.doStartTag();
// As with dateConverter, a buffered-body request is rejected because this tag has no body.
if (datePrescribedConverterResult != Tag.SKIP_BODY) {
  if (datePrescribedConverterResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "com.sun.faces.taglib.jsf_core.ConvertDateTimeTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}if (datePrescribedConverterTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, datePrescribedConverterTag);
  return true;
}
datePrescribedConverterTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            datePrescribedConverterTag); 
datePrescribedConverterTag.release();
// End of tag datePrescribedConverterTag
return false;
}

/**
 * Column for the drug, holding a header facet and the row's drug name.
 */
private boolean prescriptionDrugColumn(ServletRequest request, 
                                       ServletResponse response, 
                                       PageContext pageContext, 
                                       JspTag activeTag, 
                                       DataTableTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ColumnTag prescriptionDrugColumnTag = null;
int prescriptionDrugColumnResult = 0;
// Tag Start 
if (prescriptionDrugColumnTag == null) {
  prescriptionDrugColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionDrugColumnTag);
}
prescriptionDrugColumnTag.setPageContext(pageContext);
prescriptionDrugColumnTag.setParent(parent);
// Set tag attributes
prescriptionDrugColumnTag.setJspId("id50");

currentTag = prescriptionDrugColumnTag;
prescriptionDrugColumnResult = prescriptionDrugColumnTag.doStartTag();
if (prescriptionDrugColumnResult != Tag.SKIP_BODY) {
  try {
    if (prescriptionDrugColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      prescriptionDrugColumnTag.setBodyContent((BodyContent) out);
      prescriptionDrugColumnTag.doInitBody();
    }
    do {
      out1.write(indent12Bytes, indent12);
      
      if (drugHeaderFacet(request, response, pageContext, 
                      currentTag, prescriptionDrugColumnTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      if (drugValue(request, response, pageContext, currentTag, 
                      prescriptionDrugColumnTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
    } while (prescriptionDrugColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (prescriptionDrugColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (prescriptionDrugColumnTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionDrugColumnTag);
  return true;
}
prescriptionDrugColumnTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionDrugColumnTag); 
prescriptionDrugColumnTag.release();
// End of tag prescriptionDrugColumnTag
return false;
}

/**
 * Header facet for the drug column, named header so that the table places it in the header row.
 */
private boolean drugHeaderFacet(ServletRequest request, 
                                ServletResponse response, 
                                PageContext pageContext, 
                                JspTag activeTag, 
                                ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FacetTag drugHeaderFacetTag = null;
int drugHeaderFacetResult = 0;
// Tag Start 
if (drugHeaderFacetTag == null) {
  drugHeaderFacetTag = new javax.faces.webapp.FacetTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          drugHeaderFacetTag);
}
drugHeaderFacetTag.setPageContext(pageContext);
drugHeaderFacetTag.setParent(parent);
// Set tag attributes
drugHeaderFacetTag.setName(
                       (java.lang.String)JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
currentTag = drugHeaderFacetTag;
drugHeaderFacetResult = drugHeaderFacetTag.doStartTag();
if (drugHeaderFacetResult != Tag.SKIP_BODY) {
  if (drugHeaderFacetResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "javax.faces.webapp.FacetTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  do {
    out1.write(indent16Bytes, indent16);
    
    if (drugHeaderText(request, response, pageContext, 
                      currentTag, drugHeaderFacetTag) == true ) {
        return true;
    }
    out1.write(indent12Bytes, indent12);
    
  } while (drugHeaderFacetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
if (drugHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, drugHeaderFacetTag);
  return true;
}
drugHeaderFacetTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            drugHeaderFacetTag); 
drugHeaderFacetTag.release();
// End of tag drugHeaderFacetTag
return false;
}

/**
 * Header text from label.drug, nested under the drug column's facet.
 */
private boolean drugHeaderText(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, 
                               FacetTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag drugHeaderTextTag = null;
int drugHeaderTextResult = 0;
// Tag Start 
if (drugHeaderTextTag == null) {
  drugHeaderTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          drugHeaderTextTag);
}
drugHeaderTextTag.setPageContext(pageContext);
drugHeaderTextTag.setParent(parent);
// Set tag attributes
drugHeaderTextTag.setJspId("id52");
drugHeaderTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.drug']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = drugHeaderTextTag;
drugHeaderTextResult = drugHeaderTextTag.doStartTag();
if (drugHeaderTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, drugHeaderTextTag);
  return true;
}
drugHeaderTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            drugHeaderTextTag); 
drugHeaderTextTag.release();
// End of tag drugHeaderTextTag
return false;
}

/**
 * Shows prescription.drug for the current row.
 */
private boolean drugValue(ServletRequest request, 
                          ServletResponse response, 
                          PageContext pageContext, JspTag activeTag, 
                          ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag drugValueTag = null;
int drugValueResult = 0;
// Tag Start 
if (drugValueTag == null) {
  drugValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, drugValueTag);
}
drugValueTag.setPageContext(pageContext);
drugValueTag.setParent(parent);
// Set tag attributes
drugValueTag.setJspId("id53");
// No converter is attached, so the property's value renders as the output component converts it.
drugValueTag.setValue(
                       ELHelper.createValueExpression("#{prescription.drug}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = drugValueTag;
drugValueResult = drugValueTag.doStartTag();
if (drugValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, drugValueTag);
  return true;
}
drugValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, drugValueTag); 
drugValueTag.release();
// End of tag drugValueTag
return false;
}

/**
 * Column for the dosage, holding a header facet and the row's dosage.
 */
private boolean prescriptionDosageColumn(ServletRequest request, 
                                         ServletResponse response, 
                                         PageContext pageContext, 
                                         JspTag activeTag, 
                                         DataTableTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ColumnTag prescriptionDosageColumnTag = null;
int prescriptionDosageColumnResult = 0;
// Tag Start 
if (prescriptionDosageColumnTag == null) {
  prescriptionDosageColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionDosageColumnTag);
}
prescriptionDosageColumnTag.setPageContext(pageContext);
prescriptionDosageColumnTag.setParent(parent);
// Set tag attributes
prescriptionDosageColumnTag.setJspId("id54");

currentTag = prescriptionDosageColumnTag;
prescriptionDosageColumnResult = prescriptionDosageColumnTag.doStartTag();
if (prescriptionDosageColumnResult != Tag.SKIP_BODY) {
  try {
    if (prescriptionDosageColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      prescriptionDosageColumnTag.setBodyContent((BodyContent) out);
      prescriptionDosageColumnTag.doInitBody();
    }
    do {
      out1.write(indent12Bytes, indent12);
      
      if (dosageHeaderFacet(request, response, pageContext, 
                      currentTag, prescriptionDosageColumnTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      if (dosageValue(request, response, pageContext, currentTag, 
                      prescriptionDosageColumnTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
    } while (prescriptionDosageColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (prescriptionDosageColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (prescriptionDosageColumnTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionDosageColumnTag);
  return true;
}
prescriptionDosageColumnTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionDosageColumnTag); 
prescriptionDosageColumnTag.release();
// End of tag prescriptionDosageColumnTag
return false;
}

/**
 * Header facet for the dosage column. As with the other facets, its body runs without a pushed
 * body.
 */
private boolean dosageHeaderFacet(ServletRequest request, 
                                  ServletResponse response, 
                                  PageContext pageContext, 
                                  JspTag activeTag, 
                                  ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FacetTag dosageHeaderFacetTag = null;
int dosageHeaderFacetResult = 0;
// Tag Start 
if (dosageHeaderFacetTag == null) {
  dosageHeaderFacetTag = new javax.faces.webapp.FacetTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          dosageHeaderFacetTag);
}
dosageHeaderFacetTag.setPageContext(pageContext);
dosageHeaderFacetTag.setParent(parent);
// Set tag attributes
dosageHeaderFacetTag.setName(
                       (java.lang.String)JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
currentTag = dosageHeaderFacetTag;
dosageHeaderFacetResult = dosageHeaderFacetTag.doStartTag();
if (dosageHeaderFacetResult != Tag.SKIP_BODY) {
  if (dosageHeaderFacetResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "javax.faces.webapp.FacetTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  do {
    out1.write(indent16Bytes, indent16);
    
    if (dosageHeaderText(request, response, pageContext, 
                      currentTag, dosageHeaderFacetTag) == true ) {
        return true;
    }
    out1.write(indent12Bytes, indent12);
    
  } while (dosageHeaderFacetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
if (dosageHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dosageHeaderFacetTag);
  return true;
}
dosageHeaderFacetTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            dosageHeaderFacetTag); 
dosageHeaderFacetTag.release();
// End of tag dosageHeaderFacetTag
return false;
}

/**
 * Header text from label.dosage.
 */
private boolean dosageHeaderText(ServletRequest request, 
                                 ServletResponse response, 
                                 PageContext pageContext, 
                                 JspTag activeTag, 
                                 FacetTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag dosageHeaderTextTag = null;
int dosageHeaderTextResult = 0;
// Tag Start 
if (dosageHeaderTextTag == null) {
  dosageHeaderTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          dosageHeaderTextTag);
}
dosageHeaderTextTag.setPageContext(pageContext);
dosageHeaderTextTag.setParent(parent);
// Set tag attributes
dosageHeaderTextTag.setJspId("id56");
dosageHeaderTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.dosage']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = dosageHeaderTextTag;
dosageHeaderTextResult = dosageHeaderTextTag.doStartTag();
if (dosageHeaderTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dosageHeaderTextTag);
  return true;
}
dosageHeaderTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            dosageHeaderTextTag); 
dosageHeaderTextTag.release();
// End of tag dosageHeaderTextTag
return false;
}

/**
 * Shows prescription.dosage for the current row.
 */
private boolean dosageValue(ServletRequest request, 
                            ServletResponse response, 
                            PageContext pageContext, JspTag activeTag, 
                            ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag dosageValueTag = null;
int dosageValueResult = 0;
// Tag Start 
if (dosageValueTag == null) {
  dosageValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, dosageValueTag);
}
dosageValueTag.setPageContext(pageContext);
dosageValueTag.setParent(parent);
// Set tag attributes
dosageValueTag.setJspId("id57");
dosageValueTag.setValue(
                       ELHelper.createValueExpression("#{prescription.dosage}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = dosageValueTag;
dosageValueResult = dosageValueTag.doStartTag();
if (dosageValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, dosageValueTag);
  return true;
}
dosageValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, dosageValueTag); 
dosageValueTag.release();
// End of tag dosageValueTag
return false;
}

/**
 * Column for the frequency, holding a header facet and the row's frequency.
 */
private boolean prescriptionFrequencyColumn(ServletRequest request, 
                                            ServletResponse response, 
                                            PageContext pageContext, 
                                            JspTag activeTag, 
                                            DataTableTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ColumnTag prescriptionFrequencyColumnTag = null;
int prescriptionFrequencyColumnResult = 0;
// Tag Start 
if (prescriptionFrequencyColumnTag == null) {
  prescriptionFrequencyColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionFrequencyColumnTag);
}
prescriptionFrequencyColumnTag.setPageContext(pageContext);
prescriptionFrequencyColumnTag.setParent(parent);
// Set tag attributes
prescriptionFrequencyColumnTag.setJspId("id58");

currentTag = prescriptionFrequencyColumnTag;
prescriptionFrequencyColumnResult = prescriptionFrequencyColumnTag.doStartTag();
if (prescriptionFrequencyColumnResult != Tag.SKIP_BODY) {
  try {
    if (prescriptionFrequencyColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      prescriptionFrequencyColumnTag.setBodyContent((BodyContent) out);
      prescriptionFrequencyColumnTag.doInitBody();
    }
    do {
      out1.write(indent12Bytes, indent12);
      
      if (frequencyHeaderFacet(request, response, pageContext, 
                      currentTag, prescriptionFrequencyColumnTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      if (frequencyValue(request, response, pageContext, 
                      currentTag, prescriptionFrequencyColumnTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
    } while (prescriptionFrequencyColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (prescriptionFrequencyColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (prescriptionFrequencyColumnTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionFrequencyColumnTag);
  return true;
}
prescriptionFrequencyColumnTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionFrequencyColumnTag); 
prescriptionFrequencyColumnTag.release();
// End of tag prescriptionFrequencyColumnTag
return false;
}

/**
 * Header facet for the frequency column, named header.
 */
private boolean frequencyHeaderFacet(ServletRequest request, 
                                     ServletResponse response, 
                                     PageContext pageContext, 
                                     JspTag activeTag, 
                                     ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FacetTag frequencyHeaderFacetTag = null;
int frequencyHeaderFacetResult = 0;
// Tag Start 
if (frequencyHeaderFacetTag == null) {
  frequencyHeaderFacetTag = new javax.faces.webapp.FacetTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          frequencyHeaderFacetTag);
}
frequencyHeaderFacetTag.setPageContext(pageContext);
frequencyHeaderFacetTag.setParent(parent);
// Set tag attributes
frequencyHeaderFacetTag.setName(
                       (java.lang.String)JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
currentTag = frequencyHeaderFacetTag;
frequencyHeaderFacetResult = frequencyHeaderFacetTag.doStartTag();
if (frequencyHeaderFacetResult != Tag.SKIP_BODY) {
  if (frequencyHeaderFacetResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "javax.faces.webapp.FacetTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  do {
    out1.write(indent16Bytes, indent16);
    
    if (frequencyHeaderText(request, response, pageContext, 
                      currentTag, frequencyHeaderFacetTag) == true ) {
        return true;
    }
    out1.write(indent12Bytes, indent12);
    
  } while (frequencyHeaderFacetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
if (frequencyHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, frequencyHeaderFacetTag);
  return true;
}
frequencyHeaderFacetTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            frequencyHeaderFacetTag); 
frequencyHeaderFacetTag.release();
// End of tag frequencyHeaderFacetTag
return false;
}

/**
 * Header text from label.frequency.
 */
private boolean frequencyHeaderText(ServletRequest request, 
                                    ServletResponse response, 
                                    PageContext pageContext, 
                                    JspTag activeTag, 
                                    FacetTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag frequencyHeaderTextTag = null;
int frequencyHeaderTextResult = 0;
// Tag Start 
if (frequencyHeaderTextTag == null) {
  frequencyHeaderTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          frequencyHeaderTextTag);
}
frequencyHeaderTextTag.setPageContext(pageContext);
frequencyHeaderTextTag.setParent(parent);
// Set tag attributes
frequencyHeaderTextTag.setJspId("id60");
frequencyHeaderTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.frequency']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = frequencyHeaderTextTag;
frequencyHeaderTextResult = frequencyHeaderTextTag.doStartTag();
if (frequencyHeaderTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, frequencyHeaderTextTag);
  return true;
}
frequencyHeaderTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            frequencyHeaderTextTag); 
frequencyHeaderTextTag.release();
// End of tag frequencyHeaderTextTag
return false;
}

/**
 * Shows prescription.frequency for the current row.
 */
private boolean frequencyValue(ServletRequest request, 
                               ServletResponse response, 
                               PageContext pageContext, 
                               JspTag activeTag, 
                               ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag frequencyValueTag = null;
int frequencyValueResult = 0;
// Tag Start 
if (frequencyValueTag == null) {
  frequencyValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          frequencyValueTag);
}
frequencyValueTag.setPageContext(pageContext);
frequencyValueTag.setParent(parent);
// Set tag attributes
frequencyValueTag.setJspId("id61");
frequencyValueTag.setValue(
                       ELHelper.createValueExpression("#{prescription.frequency}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = frequencyValueTag;
frequencyValueResult = frequencyValueTag.doStartTag();
if (frequencyValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, frequencyValueTag);
  return true;
}
frequencyValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            frequencyValueTag); 
frequencyValueTag.release();
// End of tag frequencyValueTag
return false;
}

/**
 * Column for the remaining refills, holding a header facet and the row's count.
 */
private boolean prescriptionRefillsColumn(ServletRequest request, 
                                          ServletResponse response, 
                                          PageContext pageContext, 
                                          JspTag activeTag, 
                                          DataTableTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ColumnTag prescriptionRefillsColumnTag = null;
int prescriptionRefillsColumnResult = 0;
// Tag Start 
if (prescriptionRefillsColumnTag == null) {
  prescriptionRefillsColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionRefillsColumnTag);
}
prescriptionRefillsColumnTag.setPageContext(pageContext);
prescriptionRefillsColumnTag.setParent(parent);
// Set tag attributes
prescriptionRefillsColumnTag.setJspId("id62");

currentTag = prescriptionRefillsColumnTag;
prescriptionRefillsColumnResult = prescriptionRefillsColumnTag.doStartTag();
if (prescriptionRefillsColumnResult != Tag.SKIP_BODY) {
  try {
    if (prescriptionRefillsColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      prescriptionRefillsColumnTag.setBodyContent((BodyContent) out);
      prescriptionRefillsColumnTag.doInitBody();
    }
    do {
      out1.write(indent12Bytes, indent12);
      
      if (refillsHeaderFacet(request, response, pageContext, 
                      currentTag, prescriptionRefillsColumnTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      if (refillsValue(request, response, pageContext, currentTag, 
                      prescriptionRefillsColumnTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
    } while (prescriptionRefillsColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (prescriptionRefillsColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (prescriptionRefillsColumnTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionRefillsColumnTag);
  return true;
}
prescriptionRefillsColumnTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionRefillsColumnTag); 
prescriptionRefillsColumnTag.release();
// End of tag prescriptionRefillsColumnTag
return false;
}

/**
 * Header facet for the refills column, named header.
 */
private boolean refillsHeaderFacet(ServletRequest request, 
                                   ServletResponse response, 
                                   PageContext pageContext, 
                                   JspTag activeTag, 
                                   ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FacetTag refillsHeaderFacetTag = null;
int refillsHeaderFacetResult = 0;
// Tag Start 
if (refillsHeaderFacetTag == null) {
  refillsHeaderFacetTag = new javax.faces.webapp.FacetTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          refillsHeaderFacetTag);
}
refillsHeaderFacetTag.setPageContext(pageContext);
refillsHeaderFacetTag.setParent(parent);
// Set tag attributes
refillsHeaderFacetTag.setName(
                       (java.lang.String)JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
currentTag = refillsHeaderFacetTag;
refillsHeaderFacetResult = refillsHeaderFacetTag.doStartTag();
if (refillsHeaderFacetResult != Tag.SKIP_BODY) {
  if (refillsHeaderFacetResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "javax.faces.webapp.FacetTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  do {
    out1.write(indent16Bytes, indent16);
    
    if (refillsHeaderText(request, response, pageContext, 
                      currentTag, refillsHeaderFacetTag) == true ) {
        return true;
    }
    out1.write(indent12Bytes, indent12);
    
  } while (refillsHeaderFacetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
if (refillsHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, refillsHeaderFacetTag);
  return true;
}
refillsHeaderFacetTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            refillsHeaderFacetTag); 
refillsHeaderFacetTag.release();
// End of tag refillsHeaderFacetTag
return false;
}

/**
 * Header text from label.refills.
 */
private boolean refillsHeaderText(ServletRequest request, 
                                  ServletResponse response, 
                                  PageContext pageContext, 
                                  JspTag activeTag, 
                                  FacetTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag refillsHeaderTextTag = null;
int refillsHeaderTextResult = 0;
// Tag Start 
if (refillsHeaderTextTag == null) {
  refillsHeaderTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          refillsHeaderTextTag);
}
refillsHeaderTextTag.setPageContext(pageContext);
refillsHeaderTextTag.setParent(parent);
// Set tag attributes
refillsHeaderTextTag.setJspId("id64");
refillsHeaderTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.refills']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = refillsHeaderTextTag;
refillsHeaderTextResult = refillsHeaderTextTag.doStartTag();
if (refillsHeaderTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, refillsHeaderTextTag);
  return true;
}
refillsHeaderTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            refillsHeaderTextTag); 
refillsHeaderTextTag.release();
// End of tag refillsHeaderTextTag
return false;
}

/**
 * Shows prescription.refillsRemaining for the current row.
 */
private boolean refillsValue(ServletRequest request, 
                             ServletResponse response, 
                             PageContext pageContext, JspTag activeTag, 
                             ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag refillsValueTag = null;
int refillsValueResult = 0;
// Tag Start 
if (refillsValueTag == null) {
  refillsValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          refillsValueTag);
}
refillsValueTag.setPageContext(pageContext);
refillsValueTag.setParent(parent);
// Set tag attributes
refillsValueTag.setJspId("id65");
// The property read is refillsRemaining, even though the column and header are named refills.
refillsValueTag.setValue(
                       ELHelper.createValueExpression("#{prescription.refillsRemaining}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = refillsValueTag;
refillsValueResult = refillsValueTag.doStartTag();
if (refillsValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, refillsValueTag);
  return true;
}
refillsValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, refillsValueTag); 
refillsValueTag.release();
// End of tag refillsValueTag
return false;
}

/**
 * Last column, for instructions, holding a header facet and a value that falls back to a message.
 */
private boolean prescriptionInstructionsColumn(ServletRequest request, 
                                               ServletResponse response, 
                                               PageContext pageContext, 
                                               JspTag activeTag, 
                                               DataTableTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
ColumnTag prescriptionInstructionsColumnTag = null;
int prescriptionInstructionsColumnResult = 0;
// Tag Start 
if (prescriptionInstructionsColumnTag == null) {
  prescriptionInstructionsColumnTag = new com.sun.faces.taglib.html_basic.ColumnTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          prescriptionInstructionsColumnTag);
}
prescriptionInstructionsColumnTag.setPageContext(pageContext);
prescriptionInstructionsColumnTag.setParent(parent);
// Set tag attributes
prescriptionInstructionsColumnTag.setJspId("id66");

currentTag = prescriptionInstructionsColumnTag;
prescriptionInstructionsColumnResult = prescriptionInstructionsColumnTag.doStartTag();
if (prescriptionInstructionsColumnResult != Tag.SKIP_BODY) {
  try {
    if (prescriptionInstructionsColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      out1 = (ByteWriter)out;
      prescriptionInstructionsColumnTag.setBodyContent((BodyContent) out);
      prescriptionInstructionsColumnTag.doInitBody();
    }
    do {
      out1.write(indent12Bytes, indent12);
      
      if (instructionsHeaderFacet(request, response, pageContext, 
                      currentTag, 
                      prescriptionInstructionsColumnTag) == true ) {
          return true;
      }
      out1.write(indent12Bytes, indent12);
      
      if (instructionsValue(request, response, pageContext, 
                      currentTag, 
                      prescriptionInstructionsColumnTag) == true ) {
          return true;
      }
      out1.write(indent8Bytes, indent8);
    } while (prescriptionInstructionsColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    if (prescriptionInstructionsColumnResult == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
      out1 = (ByteWriter)out;
    }
  }
}
if (prescriptionInstructionsColumnTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, prescriptionInstructionsColumnTag);
  return true;
}
prescriptionInstructionsColumnTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            prescriptionInstructionsColumnTag); 
prescriptionInstructionsColumnTag.release();
// End of tag prescriptionInstructionsColumnTag
return false;
}

/**
 * Header facet for the instructions column, named header.
 */
private boolean instructionsHeaderFacet(ServletRequest request, 
                                        ServletResponse response, 
                                        PageContext pageContext, 
                                        JspTag activeTag, 
                                        ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
FacetTag instructionsHeaderFacetTag = null;
int instructionsHeaderFacetResult = 0;
// Tag Start 
if (instructionsHeaderFacetTag == null) {
  instructionsHeaderFacetTag = new javax.faces.webapp.FacetTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          instructionsHeaderFacetTag);
}
instructionsHeaderFacetTag.setPageContext(pageContext);
instructionsHeaderFacetTag.setParent(parent);
// Set tag attributes
instructionsHeaderFacetTag.setName(
                       (java.lang.String)JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
currentTag = instructionsHeaderFacetTag;
instructionsHeaderFacetResult = instructionsHeaderFacetTag.doStartTag();
if (instructionsHeaderFacetResult != Tag.SKIP_BODY) {
  if (instructionsHeaderFacetResult == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class " +
        "javax.faces.webapp.FacetTag "+
        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  do {
    out1.write(indent16Bytes, indent16);
    
    if (instructionsHeaderText(request, response, pageContext, 
                      currentTag, instructionsHeaderFacetTag) == true ) {
        return true;
    }
    out1.write(indent12Bytes, indent12);
    
  } while (instructionsHeaderFacetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
if (instructionsHeaderFacetTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, instructionsHeaderFacetTag);
  return true;
}
instructionsHeaderFacetTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            instructionsHeaderFacetTag); 
instructionsHeaderFacetTag.release();
// End of tag instructionsHeaderFacetTag
return false;
}

/**
 * Header text from label.instructions.
 */
private boolean instructionsHeaderText(ServletRequest request, 
                                       ServletResponse response, 
                                       PageContext pageContext, 
                                       JspTag activeTag, 
                                       FacetTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag instructionsHeaderTextTag = null;
int instructionsHeaderTextResult = 0;
// Tag Start 
if (instructionsHeaderTextTag == null) {
  instructionsHeaderTextTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          instructionsHeaderTextTag);
}
instructionsHeaderTextTag.setPageContext(pageContext);
instructionsHeaderTextTag.setParent(parent);
// Set tag attributes
instructionsHeaderTextTag.setJspId("id68");
instructionsHeaderTextTag.setValue(
                       ELHelper.createValueExpression("#{bundle['label.instructions']}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = instructionsHeaderTextTag;
instructionsHeaderTextResult = instructionsHeaderTextTag.doStartTag();
if (instructionsHeaderTextTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, instructionsHeaderTextTag);
  return true;
}
instructionsHeaderTextTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            instructionsHeaderTextTag); 
instructionsHeaderTextTag.release();
// End of tag instructionsHeaderTextTag
return false;
}

/**
 * Shows the row's instructions, or a bundle message when there are none.
 */
private boolean instructionsValue(ServletRequest request, 
                                  ServletResponse response, 
                                  PageContext pageContext, 
                                  JspTag activeTag, 
                                  ColumnTag parent) throws Throwable {
JspTag currentTag = activeTag;
JspWriter out = pageContext.getOut();
ByteWriter out1 = (ByteWriter)out;
OutputTextTag instructionsValueTag = null;
int instructionsValueResult = 0;
// Tag Start 
if (instructionsValueTag == null) {
  instructionsValueTag = new com.sun.faces.taglib.html_basic.OutputTextTag();
  DependencyInjectionHelper.inject(pageContext, 
                                          instructionsValueTag);
}
instructionsValueTag.setPageContext(pageContext);
instructionsValueTag.setParent(parent);
// Set tag attributes
instructionsValueTag.setJspId("id69");
// The ternary chooses per row. For example, null or empty instructions show
// bundle['message.noInstructions'], while an entry such as "Take with food" is shown as written.
instructionsValueTag.setValue(
                       ELHelper.createValueExpression("#{empty prescription.instructions ? bundle['message.noInstructions'] : prescription.instructions}", java.lang.Object.class, pageContext, 
                       functionMapper));
currentTag = instructionsValueTag;
instructionsValueResult = instructionsValueTag.doStartTag();
// A skip-page here releases this handler and its whole chain of parents up to the view tag, so
// each caller in turn just returns true.
if (instructionsValueTag.doEndTag() == Tag.SKIP_PAGE){
  currentTag = null;
  releaseTags(pageContext, instructionsValueTag);
  return true;
}
instructionsValueTag.getParent();
DependencyInjectionHelper.preDestroy(pageContext, 
                                            instructionsValueTag); 
instructionsValueTag.release();
// End of tag instructionsValueTag
return false;
}

}
