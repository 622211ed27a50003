/*
 * Renders an administrator page that lists newly registered patients, using JSF tag handlers run
 * in a fixed nesting order. _jspService writes static HTML spacers and then calls renderTag0 and
 * renderTag1. The renderTag1 view tag wraps a chain of renderTagN methods, and each one creates a
 * single handler, sets its attributes, runs doStartTag, its body and doEndTag, then releases it. A
 * method returns true only when a tag answered SKIP_PAGE, and every caller then returns at once.
 * Output flows through the PageContext writer stack, where any pushed BodyContent is popped again
 * in a finally block.
 */
package jsp_servlet._admin;

import java.io.IOException;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds no per-request fields: every handler instance and writer lives in method locals, so
 * concurrent requests share only the static text tables and functionMapper. The container calls
 * _isStale to decide whether to reload, and _jspService for each request.
 */
public final class __viewnewlyregisteredpatients extends JspBase implements StaleIndicator
{
  // Walks up the tag chain, running pre-destroy and release on each tag.
  private static void releaseTags(PageContext pageContext, javax.servlet.jsp.tagext.JspTag tag)
  {
    // Starts at the innermost tag and climbs parent links until null. A null start, as _jspService
    // passes, runs no iterations at all.
    Object o = tag;
    while (o != null) {
      // Runs pre-destroy for every tag in the chain, whether classic or simple, before it is
      // released.
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, o);
      if (o instanceof javax.servlet.jsp.tagext.Tag) {
	final javax.servlet.jsp.tagext.Tag tmp =  (javax.servlet.jsp.tagext.Tag)o;
	// The parent is read before release() because release() may reset the handler's state, parent
	// link included. Reading it afterwards could end the walk early and leave outer tags
	// unreleased.
	o = ((javax.servlet.jsp.tagext.Tag)o).getParent();
	// Exceptions from release() are dropped so that one failing handler does not stop the rest of
	// the chain from being released.
	try { tmp.release(); } catch (Exception e) { }
      } else {
	// Any non-classic tag is treated as a SimpleTag. Its getParent returns a JspTag, which feeds
	// the next round of the loop.
	o = ((javax.servlet.jsp.tagext.SimpleTag)o).getParent();
      }
    }
  }
  public boolean _isStale()
  {
    // The servlet context is cast to StaleChecker, so the container's context must implement that
    // interface or this throws ClassCastException.
    boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return stale;
  }
  // The page is stale when the JSP or any of its included fragments changed.
  public static boolean _staticIsStale(StaleChecker checker)
  {
    // Each check passes the resource path along with the same stamp and string arguments. The
    // first stale result returns true, and the remaining resources are not examined.
    if (checker.isResourceStale("/admin/viewNewlyRegisteredPatients.jsp", 1323277494000L, "12.1.1.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/header.fragment", 1323277494000L, "12.1.1.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/footer.fragment", 1323277494000L, "12.1.1.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/admin/toolbar.fragment", 1323277494000L, "12.1.1.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/adminHeader.fragment", 1323277494000L, "12.1.1.0","America/Los_Angeles")) return true;
    // The result is false only when the page and all four fragments it includes pass the check.
    return false;
  }
  /**
   * This flag must stay declared above every byte field: static initializers run in textual order.
   * Placed below them, its "= true" would run after toBytes and overwrite a false it had set.
   */
  private static boolean encodedBytesOk = true;
  /**
   * The intern() call keeps this from being a compile-time constant, so it is assigned in textual
   * order too. It must come before the first toBytes call, or getBytes would be handed null.
   */
  private static final String originalEncoding = "ISO-8859-1".intern();
  /**
   * Each static text is kept twice, as a String and as bytes in originalEncoding, and every write
   * passes both forms to the ByteWriter.
   */
  private static final String text0 = "\r\n\r\n";
  /**
   * On failure this returns null and clears encodedBytesOk for the whole class; a single failure
   * marks every table. ISO-8859-1 is a charset every Java platform must support, so the catch
   * branch is not expected to run.
   */
  private static byte[] toBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * This is the most reused spacer: two line breaks written between tags at several points in the
   * page.
   */
  private static final byte[] text0Bytes = toBytes(text0);
  private static final String text1 = "\r\n";
  private static final byte[] text1Bytes = toBytes(text1);
  /**
   * Opens the document and stops inside the stylesheet href. The context path is written between
   * this text and text3.
   */
  private static final String text2 = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
  private static final byte[] text2Bytes = toBytes(text2);
  /**
   * Completes the stylesheet link and opens the title, which renderTag2 fills. For example, a
   * context path of "/app" yields href "/app/stylesheet.css".
   */
  private static final String text3 = "/stylesheet.css\"/>\r\n    <title>";
  private static final byte[] text3Bytes = toBytes(text3);
  /**
   * Closes the head and opens the body, just after the title text is written.
   */
  private static final String text4 = "</title>\r\n</head>\r\n\r\n<body>\r\n";
  private static final byte[] text4Bytes = toBytes(text4);
  /**
   * text5 to text7 build a two-row banner table. Each img src is split at its start so the view
   * body can insert the context path, as in text2 and text3.
   */
  private static final String text5 = "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n\t<tr>\r\n\t\t<td bgcolor=\"#669900\" align=\"left\"><img src=\"";
  private static final byte[] text5Bytes = toBytes(text5);
  private static final String text6 = "/images/admin_top_banner3.gif\"></td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td bgcolor=\"#D1FFFE\"><img src=\"";
  private static final byte[] text6Bytes = toBytes(text6);
  private static final String text7 = "/images/admin_banner_photo.jpg\"></td>\r\n\t</tr>\r\n</table>";
  private static final byte[] text7Bytes = toBytes(text7);
  /**
   * text8 through text11 and text13 through text15 are line breaks with growing indentation. They
   * only lay out the HTML source and change nothing on screen.
   */
  private static final String text8 = "\r\n    ";
  private static final byte[] text8Bytes = toBytes(text8);
  private static final String text9 = "\r\n        ";
  private static final byte[] text9Bytes = toBytes(text9);
  private static final String text10 = "\r\n            ";
  private static final byte[] text10Bytes = toBytes(text10);
  private static final String text11 = "\r\n\r\n    ";
  private static final byte[] text11Bytes = toBytes(text11);
  /**
   * Two line breaks separate the breadcrumb form from the patient table form.
   */
  private static final String text12 = "\r\n\r\n<br/>\r\n<br/>\r\n\r\n";
  private static final byte[] text12Bytes = toBytes(text12);
  private static final String text13 = "\r\n\r\n        ";
  private static final byte[] text13Bytes = toBytes(text13);
  private static final String text14 = "\r\n                ";
  private static final byte[] text14Bytes = toBytes(text14);
  private static final String text15 = "\r\n                    ";
  private static final byte[] text15Bytes = toBytes(text15);
  /**
   * Closes body and html. It is the last literal the view body writes, after the table form.
   */
  private static final String text16 = "\r\n\r\n</body>\r\n</html>  \r\n";
  private static final byte[] text16Bytes = toBytes(text16);
  /**
   * A single static mapper is shared by every createValueExpression and createMethodExpression
   * call in this class.
   */
  private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();

  /**
   * Runs once per request. It sets up the page context and writer, writes leading spacers, and
   * then calls renderTag0 and renderTag1 in that order. It returns early, with nothing more
   * written, when either reports SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    javax.servlet.jsp.tagext.JspTag __currentTag = null;
    Object page = (Object) this;
    // The arguments are: this servlet, the request and response, no error page URL, session
    // needed, an 8192-character buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // The response is declared UTF-8 while the static byte tables are ISO-8859-1.
    // setInitCharacterEncoding below tells the writer which encoding those bytes were made with
    // and whether they were built.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // This cast requires the container's page writer to be a ByteWriter. Every render method makes
    // the same cast on whatever writer is current.
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    __bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // The page writer is captured here so the catch block can compare it against the local out.
    final JspWriter __originalOut = out;
    // The session is created before any text is written, since a session cannot be created once
    // the response is committed. renderTag6 later reads the user from session scope.
    request.getSession(true);
    try {
      response.setContentType("text/html; charset=UTF-8");
      // The leading writes emit only line breaks, the spacing left by directives at the top of the
      // page.
      __bw.write(text0Bytes, text0);
      
      
      __bw.write(text0Bytes, text0);
      
    
      
      __bw.write(text0Bytes, text0);
      
      __bw.write(text1Bytes, text1);
      
    
    
    __bw.write(text1Bytes, text1);
    
    
    
    
    __bw.write(text0Bytes, text0);
    
 // renderTag0 has to run before renderTag1 because it exposes the "bundle" variable that every
 // #{bundle[...]} expression inside the view reads. A true result means SKIP_PAGE, and the rest of
 // the page is not written.
 if (renderTag0(request, response,pageContext, __currentTag, null))
      return;
    
    __bw.write(text0Bytes, text0);
    
 // renderTag1 produces all the visible HTML. The null parent makes the view the top of its tag
 // tree.
 if (renderTag1(request, response,pageContext, __currentTag, null))
      return;

      
      
        
    
  
  // These trailing line breaks come after the view and go straight to the page writer.
  __bw.write(text1Bytes, text1);
  
  
  __bw.write(text1Bytes, text1);
  

    }
    catch (Throwable ee) {
      // A SkipPageException ends the request quietly. Any other Throwable goes through cleanup and
      // then to handlePageException.
      if (!(ee instanceof SkipPageException)) {

        while ((out != null) && (out != __originalOut)) out = pageContext.popBody();
       // __currentTag is still null here, because the render methods change only their own copies,
       // so this walk releases nothing. On the normal and SKIP_PAGE paths, handlers are released
       // inside the render methods.
       releaseTags(pageContext, __currentTag);
       // Lets the page context deal with the error, using the error page if one is configured.
       // Since no URL was given to getPageContext, there is none here.
       pageContext.handlePageException(ee);
      }
    }
  }


  /**
   * Runs the loadBundle tag, which has no body, so that the "bundle" variable is set for the rest
   * of the page. It returns true only if doEndTag answered SKIP_PAGE.
   */
  private boolean renderTag0(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable
  {
    // Local copy of the active tag; reassigning it never affects the caller's variable.
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    // Here the current writer is the page writer, because no body has been pushed yet.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.jsf_core.LoadBundleTag __jspx_th_f_loadBundle_0 = null;
      int __jspx_eval_f_loadBundle_0 = 0;
      // The variable was just set to null, so a fresh handler is built and injected on every call;
      // no instance is pooled across requests.
      if (__jspx_th_f_loadBundle_0 == null) {
        __jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_loadBundle_0);
      }
      __jspx_th_f_loadBundle_0.setPageContext(pageContext);
      // A SimpleTag parent is wrapped in TagAdapter because setParent takes a classic Tag.
      // Anything else, including the null that _jspService passes, leaves the tag with no parent.
      if (parent instanceof javax.servlet.jsp.tagext.SimpleTag)
      {
        __jspx_th_f_loadBundle_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)parent));
      }
      else
        __jspx_th_f_loadBundle_0.setParent(null);
      
      // The basename is the fixed text LocalizationResources, wrapped as a String value
      // expression.
      __jspx_th_f_loadBundle_0.setBasename((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("LocalizationResources", java.lang.String.class, pageContext, functionMapper));
      
      // The var is the plain string "bundle", and it is the name that later outputText and
      // commandButton expressions index with message keys.
      __jspx_th_f_loadBundle_0.setVar((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));
__currentTag = __jspx_th_f_loadBundle_0;
      __jspx_eval_f_loadBundle_0 = __jspx_th_f_loadBundle_0.doStartTag();
      // LoadBundleTag is not a BodyTag, so a buffered-body answer is refused with JspTagException.
      // Any other result goes straight to doEndTag, since the tag has no body to evaluate.
      if (__jspx_eval_f_loadBundle_0 != Tag.SKIP_BODY && __jspx_eval_f_loadBundle_0 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " +"com.sun.faces.taglib.jsf_core.LoadBundleTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // On SKIP_PAGE, releaseTags frees this handler and any ancestors, and the true result makes
      // _jspService stop writing.
      if (__jspx_th_f_loadBundle_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_f_loadBundle_0);
        return true;
      }
      Object __temp_obj = __jspx_th_f_loadBundle_0.getParent();
      // Normal path: pre-destroy and release just this handler, then return false so the caller
      // carries on.
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_loadBundle_0);
      __jspx_th_f_loadBundle_0.release();
      return false;
    
  }


  /**
   * Runs the f:view tag whose body holds the whole HTML document: head, banner, toolbar form,
   * breadcrumb form and patient table form. Each child's true result is passed straight up.
   */
  private boolean renderTag1(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.jsf_core.ViewTag __jspx_th_f_view_1 = null;
      int __jspx_eval_f_view_1 = 0;
      if (__jspx_th_f_view_1 == null) {
        __jspx_th_f_view_1 = new com.sun.faces.taglib.jsf_core.ViewTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_view_1);
      }
      __jspx_th_f_view_1.setPageContext(pageContext);
      if (parent instanceof javax.servlet.jsp.tagext.SimpleTag)
      {
        __jspx_th_f_view_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag)parent));
      }
      else
        __jspx_th_f_view_1.setParent(null);
      
      // jspId numbers match the render method numbers on this page, for example id2 in renderTag2
      // and id31 in renderTag31. Facet and loadBundle tags take none, so a new tag needs an id not
      // used here.
      __jspx_th_f_view_1.setJspId("id1");
      __currentTag = __jspx_th_f_view_1;
      __jspx_eval_f_view_1 = __jspx_th_f_view_1.doStartTag();
// If doStartTag answers SKIP_BODY, no HTML is written at all and only doEndTag runs.
if (__jspx_eval_f_view_1 != Tag.SKIP_BODY)
      {
        try
        {
          // For a buffered body, both out and __bw are pointed at the pushed BodyContent so static
          // and EL writes land in the same buffer. With EVAL_BODY_INCLUDE, the body writes
          // straight to the current writer.
          if (__jspx_eval_f_view_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_f_view_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_f_view_1.doInitBody();
          }
          // The loop repeats while doAfterBody returns EVAL_BODY_BUFFERED. That constant has the
          // value 2, the same as IterationTag.EVAL_BODY_AGAIN, so it asks for another pass over
          // the body.
          do {
// Each contextPath expression is evaluated fresh as a String and written through out, the same
// writer __bw refers to.
__bw.write(text2Bytes, text2);
      ((javax.servlet.jsp.JspWriter)out).write((java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
      __bw.write(text3Bytes, text3);
       // Child methods fetch pageContext.getOut() themselves, so the title text lands in this
       // tag's buffer. A return from inside try still runs the finally that pops the body.
       if (renderTag2(request, response,pageContext, __currentTag, __jspx_th_f_view_1))
        return true;
      __bw.write(text4Bytes, text4);
      // Writes the banner, inserting the context path into both image sources in the same way as
      // the stylesheet link.
      __bw.write(text5Bytes, text5);
       ((javax.servlet.jsp.JspWriter)out).write((java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
      __bw.write(text6Bytes, text6);
       ((javax.servlet.jsp.JspWriter)out).write((java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
      __bw.write(text7Bytes, text7);
      
      __bw.write(text1Bytes, text1);
      
      
      __bw.write(text0Bytes, text0);
      
 // renderTag3 renders the toolbar form with the user name and logout button.
 if (renderTag3(request, response,pageContext, __currentTag, __jspx_th_f_view_1))
        return true;
      
      __bw.write(text1Bytes, text1);
      
      
      
      
      __bw.write(text0Bytes, text0);
      
 // renderTag8 renders the breadcrumb form.
 if (renderTag8(request, response,pageContext, __currentTag, __jspx_th_f_view_1))
        return true;
      
      __bw.write(text12Bytes, text12);
      
 // renderTag12 renders the form that holds the patient table, after text12's two line breaks.
 if (renderTag12(request, response,pageContext, __currentTag, __jspx_th_f_view_1))
        return true;
      
      __bw.write(text0Bytes, text0);
      
      // The closing body and html tags are written inside the view body, so they pass through its
      // buffer too.
      __bw.write(text16Bytes, text16);
      
              } while (__jspx_th_f_view_1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          // The body is popped only if it was pushed. This runs on normal exit, on a child's true
          // return and on exceptions, keeping the writer stack balanced.
          if (__jspx_eval_f_view_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            // popBody restores the enclosing writer; the restored writer is kept in out1 and __bw.
            javax.servlet.jsp.JspWriter out1 = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out1;
          }
        }
      }
      // doEndTag runs after the body loop and the pop, so the view sees its finished BodyContent.
      if (__jspx_th_f_view_1.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        // On SKIP_PAGE, releaseTags frees the view; it has no parent, so the walk stops there.
        releaseTags(pageContext, __jspx_th_f_view_1);
        return true;
      }
      Object __temp_obj = __jspx_th_f_view_1.getParent();
      // Releases only the view. Its children were already released by their own methods.
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_view_1);
      __jspx_th_f_view_1.release();
      return false;
    
  }


  /**
   * Writes the page title through an outputText tag inside the view's title element.
   */
  private boolean renderTag2(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_0 = null;
      int __jspx_eval_h_outputText_0 = 0;
      if (__jspx_th_h_outputText_0 == null) {
        __jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_0);
      }
      __jspx_th_h_outputText_0.setPageContext(pageContext);
      
      // Children of classic tags get their parent set directly, without TagAdapter, since the
      // parameter is already typed as a Tag.
      __jspx_th_h_outputText_0.setParent(parent);
      
      __jspx_th_h_outputText_0.setJspId("id2");
      // The deferred expression is created here and handed to the component unevaluated. The
      // bundle key is resolved when the component renders, not at this line.
      __jspx_th_h_outputText_0.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.pageTitle']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_0;
      __jspx_eval_h_outputText_0 = __jspx_th_h_outputText_0.doStartTag();
// This tag has no body, so the doStartTag result is only stored and control goes straight to
// doEndTag.
if (__jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_0);
      __jspx_th_h_outputText_0.release();
      return false;
    
  }


  /**
   * Renders the toolbar form, whose body is a single panelGrid from renderTag4.
   */
  private boolean renderTag3(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.FormTag __jspx_th_h_form_0 = null;
      int __jspx_eval_h_form_0 = 0;
      if (__jspx_th_h_form_0 == null) {
        __jspx_th_h_form_0 = new com.sun.faces.taglib.html_basic.FormTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_form_0);
      }
      __jspx_th_h_form_0.setPageContext(pageContext);
      
      __jspx_th_h_form_0.setParent(parent);
      
      __jspx_th_h_form_0.setJspId("id3");
      __currentTag = __jspx_th_h_form_0;
      __jspx_eval_h_form_0 = __jspx_th_h_form_0.doStartTag();
// The form's body runs only if doStartTag did not answer SKIP_BODY.
if (__jspx_eval_h_form_0 != Tag.SKIP_BODY)
      {
        try
        {
          // Same buffering rule as the view: both out and __bw move to the pushed BodyContent.
          if (__jspx_eval_h_form_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_form_0.doInitBody();
          }
          do {
__bw.write(text8Bytes, text8);
       // The grid is written inside the form's body; a true result propagates after the finally
       // pops the body.
       if (renderTag4(request, response,pageContext, __currentTag, __jspx_th_h_form_0))
        return true;
      __bw.write(text1Bytes, text1);
      
              } while (__jspx_th_h_form_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          // The pop is reassigned to out and __bw, but only the finally's cleanup matters here,
          // since the method returns right after.
          if (__jspx_eval_h_form_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_form_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_form_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_form_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_form_0);
      __jspx_th_h_form_0.release();
      return false;
    
  }


  /**
   * Renders the toolbar grid holding one panelGroup. All its attributes are literal texts coerced
   * by EL to the stated types.
   */
  private boolean renderTag4(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.PanelGridTag __jspx_th_h_panelGrid_0 = null;
      int __jspx_eval_h_panelGrid_0 = 0;
      if (__jspx_th_h_panelGrid_0 == null) {
        __jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGrid_0);
      }
      __jspx_th_h_panelGrid_0.setPageContext(pageContext);
      
      __jspx_th_h_panelGrid_0.setParent(parent);
      
      __jspx_th_h_panelGrid_0.setJspId("id4");
      // The literal "100" is converted to the int 100 when evaluated, so the grid has 100 columns;
      // border is likewise the int 0.
      __jspx_th_h_panelGrid_0.setColumns((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("100", int.class, pageContext, functionMapper));
      
      __jspx_th_h_panelGrid_0.setBorder((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, functionMapper));
      
      // Cellpadding "0" and cellspacing "3" stay Strings, since those setters take String
      // expressions.
      __jspx_th_h_panelGrid_0.setCellpadding((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("0", java.lang.String.class, pageContext, functionMapper));
      
      __jspx_th_h_panelGrid_0.setCellspacing((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper));
      
      // The admin-toolbar style class comes from the stylesheet linked in the page head.
      __jspx_th_h_panelGrid_0.setStyleClass((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("admin-toolbar", java.lang.String.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_panelGrid_0;
      __jspx_eval_h_panelGrid_0 = __jspx_th_h_panelGrid_0.doStartTag();
if (__jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_panelGrid_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_panelGrid_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_panelGrid_0.doInitBody();
          }
          do {
__bw.write(text9Bytes, text9);
       // The grid's only child is the panelGroup, with whitespace on each side.
       if (renderTag5(request, response,pageContext, __currentTag, __jspx_th_h_panelGrid_0))
        return true;
      __bw.write(text8Bytes, text8);
      
              } while (__jspx_th_h_panelGrid_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_panelGrid_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_panelGrid_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_panelGrid_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGrid_0);
      __jspx_th_h_panelGrid_0.release();
      return false;
    
  }


  /**
   * Renders a panelGroup that places the logged-in user name and the logout button together, as
   * one grid child.
   */
  private boolean renderTag5(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_0 = null;
      int __jspx_eval_h_panelGroup_0 = 0;
      if (__jspx_th_h_panelGroup_0 == null) {
        __jspx_th_h_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_0);
      }
      __jspx_th_h_panelGroup_0.setPageContext(pageContext);
      
      __jspx_th_h_panelGroup_0.setParent(parent);
      
      __jspx_th_h_panelGroup_0.setJspId("id5");
      __currentTag = __jspx_th_h_panelGroup_0;
      __jspx_eval_h_panelGroup_0 = __jspx_th_h_panelGroup_0.doStartTag();
if (__jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_panelGroup_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_panelGroup_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_panelGroup_0.doInitBody();
          }
          do {
__bw.write(text10Bytes, text10);
       // The user name comes first, then the logout button; text10 between them is only spacing.
       if (renderTag6(request, response,pageContext, __currentTag, __jspx_th_h_panelGroup_0))
        return true;
      __bw.write(text10Bytes, text10);
       // The button's true result is passed up the same way as the name's.
       if (renderTag7(request, response,pageContext, __currentTag, __jspx_th_h_panelGroup_0))
        return true;
      __bw.write(text9Bytes, text9);
      
              } while (__jspx_th_h_panelGroup_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_panelGroup_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_panelGroup_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_panelGroup_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_0);
      __jspx_th_h_panelGroup_0.release();
      return false;
    
  }


  /**
   * Writes the logged-in user's name from the session.
   */
  private boolean renderTag6(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_1 = null;
      int __jspx_eval_h_outputText_1 = 0;
      if (__jspx_th_h_outputText_1 == null) {
        __jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_1);
      }
      __jspx_th_h_outputText_1.setPageContext(pageContext);
      
      __jspx_th_h_outputText_1.setParent(parent);
      
      __jspx_th_h_outputText_1.setJspId("id6");
      // Reads the "user" attribute from session scope and then its username property. Under EL
      // rules a missing attribute gives null rather than an error.
      __jspx_th_h_outputText_1.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{sessionScope['user'].username}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_1;
      __jspx_eval_h_outputText_1 = __jspx_th_h_outputText_1.doStartTag();
// Like every bodiless tag here, only doEndTag decides whether the page continues.
if (__jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_1);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_1.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_1);
      __jspx_th_h_outputText_1.release();
      return false;
    
  }


  /**
   * Renders the logout button inside the toolbar form.
   */
  private boolean renderTag7(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.CommandButtonTag __jspx_th_h_commandButton_0 = null;
      int __jspx_eval_h_commandButton_0 = 0;
      if (__jspx_th_h_commandButton_0 == null) {
        __jspx_th_h_commandButton_0 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandButton_0);
      }
      __jspx_th_h_commandButton_0.setPageContext(pageContext);
      
      __jspx_th_h_commandButton_0.setParent(parent);
      
      __jspx_th_h_commandButton_0.setJspId("id7");
      // A no-argument method expression with an Object result. The component invokes it when the
      // form is submitted with this button, not while the page renders.
      __jspx_th_h_commandButton_0.setAction((javax.el.MethodExpression) weblogic.servlet.jsp.ELHelper.createMethodExpression("#{authenticatingAdministratorController.logout}", java.lang.Object.class, new java.lang.Class[]{}, pageContext, functionMapper));
      
      // The button caption comes from the bundle's button.logout key.
      __jspx_th_h_commandButton_0.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.logout']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_commandButton_0;
      __jspx_eval_h_commandButton_0 = __jspx_th_h_commandButton_0.doStartTag();
// SKIP_PAGE here releases the button, group, grid, form and view in one walk.
if (__jspx_th_h_commandButton_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_commandButton_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_commandButton_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandButton_0);
      __jspx_th_h_commandButton_0.release();
      return false;
    
  }


  /**
   * Renders the breadcrumb form: a home link, a separator and the current page label, in that
   * order.
   */
  private boolean renderTag8(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.FormTag __jspx_th_h_form_1 = null;
      int __jspx_eval_h_form_1 = 0;
      if (__jspx_th_h_form_1 == null) {
        __jspx_th_h_form_1 = new com.sun.faces.taglib.html_basic.FormTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_form_1);
      }
      __jspx_th_h_form_1.setPageContext(pageContext);
      
      __jspx_th_h_form_1.setParent(parent);
      
      __jspx_th_h_form_1.setJspId("id8");
      __currentTag = __jspx_th_h_form_1;
      __jspx_eval_h_form_1 = __jspx_th_h_form_1.doStartTag();
if (__jspx_eval_h_form_1 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_form_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_form_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_form_1.doInitBody();
          }
          do {
// The three children run in source order; stopping partway leaves any later ones unrendered.
__bw.write(text11Bytes, text11);
       // renderTag9 renders the home link.
       if (renderTag9(request, response,pageContext, __currentTag, __jspx_th_h_form_1))
        return true;
      __bw.write(text8Bytes, text8);
       // renderTag10 renders the separator text.
       if (renderTag10(request, response,pageContext, __currentTag, __jspx_th_h_form_1))
        return true;
      __bw.write(text8Bytes, text8);
       // renderTag11 renders the label for the current page.
       if (renderTag11(request, response,pageContext, __currentTag, __jspx_th_h_form_1))
        return true;
      __bw.write(text0Bytes, text0);
      
              } while (__jspx_th_h_form_1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_form_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_form_1.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_form_1);
        return true;
      }
      Object __temp_obj = __jspx_th_h_form_1.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_form_1);
      __jspx_th_h_form_1.release();
      return false;
    
  }


  /**
   * Renders the breadcrumb's home link.
   */
  private boolean renderTag9(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.CommandLinkTag __jspx_th_h_commandLink_0 = null;
      int __jspx_eval_h_commandLink_0 = 0;
      if (__jspx_th_h_commandLink_0 == null) {
        __jspx_th_h_commandLink_0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandLink_0);
      }
      __jspx_th_h_commandLink_0.setPageContext(pageContext);
      
      __jspx_th_h_commandLink_0.setParent(parent);
      
      __jspx_th_h_commandLink_0.setJspId("id9");
      // "home" is literal text rather than #{...}. A literal method expression returns that text
      // when invoked, so the outcome is always "home" and no bean method is called.
      __jspx_th_h_commandLink_0.setAction((javax.el.MethodExpression) weblogic.servlet.jsp.ELHelper.createMethodExpression("home", java.lang.Object.class, new java.lang.Class[]{}, pageContext, functionMapper));
      
      // The link text comes from the bundle's label.home key.
      __jspx_th_h_commandLink_0.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.home']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_commandLink_0;
      __jspx_eval_h_commandLink_0 = __jspx_th_h_commandLink_0.doStartTag();
if (__jspx_th_h_commandLink_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_commandLink_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_commandLink_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandLink_0);
      __jspx_th_h_commandLink_0.release();
      return false;
    
  }


  private boolean renderTag10(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_2 = null;
      int __jspx_eval_h_outputText_2 = 0;
      if (__jspx_th_h_outputText_2 == null) {
        __jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_2);
      }
      __jspx_th_h_outputText_2.setPageContext(pageContext);
      
      __jspx_th_h_outputText_2.setParent(parent);
      
      __jspx_th_h_outputText_2.setJspId("id10");
      // The value is literal text, spaces included, with no expression in it, so the separator is
      // the same on every render.
      __jspx_th_h_outputText_2.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression(" >> ", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_2;
      __jspx_eval_h_outputText_2 = __jspx_th_h_outputText_2.doStartTag();
if (__jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_2);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_2.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_2);
      __jspx_th_h_outputText_2.release();
      return false;
    
  }


  private boolean renderTag11(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_3 = null;
      int __jspx_eval_h_outputText_3 = 0;
      if (__jspx_th_h_outputText_3 == null) {
        __jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_3);
      }
      __jspx_th_h_outputText_3.setPageContext(pageContext);
      
      __jspx_th_h_outputText_3.setParent(parent);
      
      __jspx_th_h_outputText_3.setJspId("id11");
      // Shows the label for the page the user is on, read from the bundle's
      // label.viewPendingRequests key.
      __jspx_th_h_outputText_3.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.viewPendingRequests']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_3;
      __jspx_eval_h_outputText_3 = __jspx_th_h_outputText_3.doStartTag();
if (__jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_3);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_3.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_3);
      __jspx_th_h_outputText_3.release();
      return false;
    
  }


  /**
   * Renders the form around the patient table. Its body is the one-column grid from renderTag13.
   */
  private boolean renderTag12(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.jsf_core.ViewTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.FormTag __jspx_th_h_form_2 = null;
      int __jspx_eval_h_form_2 = 0;
      if (__jspx_th_h_form_2 == null) {
        __jspx_th_h_form_2 = new com.sun.faces.taglib.html_basic.FormTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_form_2);
      }
      __jspx_th_h_form_2.setPageContext(pageContext);
      
      __jspx_th_h_form_2.setParent(parent);
      
      __jspx_th_h_form_2.setJspId("id12");
      __currentTag = __jspx_th_h_form_2;
      __jspx_eval_h_form_2 = __jspx_th_h_form_2.doStartTag();
if (__jspx_eval_h_form_2 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_form_2 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_form_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_form_2.doInitBody();
          }
          do {
__bw.write(text11Bytes, text11);
       // The grid and table render inside this form's body, so the table's links are submitted
       // with this form.
       if (renderTag13(request, response,pageContext, __currentTag, __jspx_th_h_form_2))
        return true;
      __bw.write(text0Bytes, text0);
      
              } while (__jspx_th_h_form_2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_form_2 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_form_2.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_form_2);
        return true;
      }
      Object __temp_obj = __jspx_th_h_form_2.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_form_2);
      __jspx_th_h_form_2.release();
      return false;
    
  }


  /**
   * Renders a one-column grid whose only component child is the data table.
   */
  private boolean renderTag13(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.FormTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.PanelGridTag __jspx_th_h_panelGrid_1 = null;
      int __jspx_eval_h_panelGrid_1 = 0;
      if (__jspx_th_h_panelGrid_1 == null) {
        __jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGrid_1);
      }
      __jspx_th_h_panelGrid_1.setPageContext(pageContext);
      
      __jspx_th_h_panelGrid_1.setParent(parent);
      
      __jspx_th_h_panelGrid_1.setJspId("id13");
      // With columns set to 1, each child takes its own row. Cellpadding is 5 and cellspacing 3,
      // both as Strings.
      __jspx_th_h_panelGrid_1.setColumns((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, functionMapper));
      
      __jspx_th_h_panelGrid_1.setBorder((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("0", int.class, pageContext, functionMapper));
      
      __jspx_th_h_panelGrid_1.setCellpadding((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("5", java.lang.String.class, pageContext, functionMapper));
      
      __jspx_th_h_panelGrid_1.setCellspacing((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_panelGrid_1;
      __jspx_eval_h_panelGrid_1 = __jspx_th_h_panelGrid_1.doStartTag();
if (__jspx_eval_h_panelGrid_1 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_panelGrid_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_panelGrid_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_panelGrid_1.doInitBody();
          }
          do {
// Before the table, these writes emit only line breaks and indentation, six in a row.
__bw.write(text13Bytes, text13);
      __bw.write(text9Bytes, text9);
      __bw.write(text9Bytes, text9);
      __bw.write(text9Bytes, text9);
      __bw.write(text9Bytes, text9);
      __bw.write(text13Bytes, text13);
       // renderTag14 renders the data table; its true result propagates like the others.
       if (renderTag14(request, response,pageContext, __currentTag, __jspx_th_h_panelGrid_1))
        return true;
      __bw.write(text11Bytes, text11);
      
              } while (__jspx_th_h_panelGrid_1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_panelGrid_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_panelGrid_1.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_panelGrid_1);
        return true;
      }
      Object __temp_obj = __jspx_th_h_panelGrid_1.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGrid_1);
      __jspx_th_h_panelGrid_1.release();
      return false;
    
  }


  /**
   * Renders the data table of patients, which has four columns: username link, first name, middle
   * name and last name.
   */
  private boolean renderTag14(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.PanelGridTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.DataTableTag __jspx_th_h_dataTable_0 = null;
      int __jspx_eval_h_dataTable_0 = 0;
      if (__jspx_th_h_dataTable_0 == null) {
        __jspx_th_h_dataTable_0 = new com.sun.faces.taglib.html_basic.DataTableTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_dataTable_0);
      }
      __jspx_th_h_dataTable_0.setPageContext(pageContext);
      
      __jspx_th_h_dataTable_0.setParent(parent);
      
      __jspx_th_h_dataTable_0.setJspId("id14");
      // The id is set as a plain String through convertType, not as an expression, so patientTable
      // is fixed.
      __jspx_th_h_dataTable_0.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("patientTable", java.lang.String.class, "id"));
      
      // The rows come from the patients property of viewingNewlyRegisteredPatientsController,
      // resolved when the table renders.
      __jspx_th_h_dataTable_0.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{viewingNewlyRegisteredPatientsController.patients}", java.lang.Object.class, pageContext, functionMapper));
      
      // "patient" is the row variable. Every #{patient...} expression in the column tags below
      // reads the current row through this name.
      __jspx_th_h_dataTable_0.setVar((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("patient", java.lang.String.class, "var"));
      
      // Border 1 as an int; cellspacing "0" and cellpadding "2" as Strings. Header cells use the
      // tableHeader style class.
      __jspx_th_h_dataTable_0.setBorder((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("1", int.class, pageContext, functionMapper));
      
      __jspx_th_h_dataTable_0.setCellspacing((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("0", java.lang.String.class, pageContext, functionMapper));
      
      __jspx_th_h_dataTable_0.setCellpadding((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("2", java.lang.String.class, pageContext, functionMapper));
      
      __jspx_th_h_dataTable_0.setHeaderClass((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("tableHeader", java.lang.String.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_dataTable_0;
      __jspx_eval_h_dataTable_0 = __jspx_th_h_dataTable_0.doStartTag();
if (__jspx_eval_h_dataTable_0 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_dataTable_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_dataTable_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_dataTable_0.doInitBody();
          }
          do {
// Columns are added in this order: renderTag15, 20, 24 and 28. Rearranging these calls rearranges
// the table's columns.
__bw.write(text10Bytes, text10);
       if (renderTag15(request, response,pageContext, __currentTag, __jspx_th_h_dataTable_0))
        return true;
      __bw.write(text10Bytes, text10);
       if (renderTag20(request, response,pageContext, __currentTag, __jspx_th_h_dataTable_0))
        return true;
      __bw.write(text10Bytes, text10);
       if (renderTag24(request, response,pageContext, __currentTag, __jspx_th_h_dataTable_0))
        return true;
      __bw.write(text10Bytes, text10);
       if (renderTag28(request, response,pageContext, __currentTag, __jspx_th_h_dataTable_0))
        return true;
      __bw.write(text9Bytes, text9);
      
              } while (__jspx_th_h_dataTable_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_dataTable_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_dataTable_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_dataTable_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_dataTable_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_dataTable_0);
      __jspx_th_h_dataTable_0.release();
      return false;
    
  }


  /**
   * Builds the first column: a header facet and a link per row.
   */
  private boolean renderTag15(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_0 = null;
      int __jspx_eval_h_column_0 = 0;
      if (__jspx_th_h_column_0 == null) {
        __jspx_th_h_column_0 = new com.sun.faces.taglib.html_basic.ColumnTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_0);
      }
      __jspx_th_h_column_0.setPageContext(pageContext);
      
      __jspx_th_h_column_0.setParent(parent);
      
      __jspx_th_h_column_0.setJspId("id15");
      __currentTag = __jspx_th_h_column_0;
      __jspx_eval_h_column_0 = __jspx_th_h_column_0.doStartTag();
if (__jspx_eval_h_column_0 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_column_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_column_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_column_0.doInitBody();
          }
          do {
__bw.write(text14Bytes, text14);
       // The header facet comes before the cell link; both are children of this column.
       if (renderTag16(request, response,pageContext, __currentTag, __jspx_th_h_column_0))
        return true;
      __bw.write(text14Bytes, text14);
       // renderTag18 renders the cell content, a link that carries the row's id.
       if (renderTag18(request, response,pageContext, __currentTag, __jspx_th_h_column_0))
        return true;
      __bw.write(text10Bytes, text10);
      
              } while (__jspx_th_h_column_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_column_0 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_column_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_column_0);
        return true;
      }
      Object __temp_obj = __jspx_th_h_column_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_0);
      __jspx_th_h_column_0.release();
      return false;
    
  }


  /**
   * Attaches the first column's header. FacetTag is not a BodyTag, so its body can only be
   * included, never buffered.
   */
  private boolean renderTag16(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      javax.faces.webapp.FacetTag __jspx_th_f_facet_0 = null;
      int __jspx_eval_f_facet_0 = 0;
      if (__jspx_th_f_facet_0 == null) {
        __jspx_th_f_facet_0 = new javax.faces.webapp.FacetTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_0);
      }
      __jspx_th_f_facet_0.setPageContext(pageContext);
      
      __jspx_th_f_facet_0.setParent(parent);
      
      // The facet name is the plain string "header", which makes the inner outputText the column's
      // header.
      __jspx_th_f_facet_0.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
      
__currentTag = __jspx_th_f_facet_0;
      __jspx_eval_f_facet_0 = __jspx_th_f_facet_0.doStartTag();
if (__jspx_eval_f_facet_0 != Tag.SKIP_BODY)
      {
        // A buffered-body answer is refused with JspTagException, since there is no setBodyContent
        // to receive it.
        if (__jspx_eval_f_facet_0 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " +"javax.faces.webapp.FacetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // Nothing is pushed here, so the body's writes go to whatever writer the column left
        // current, and no finally is needed to pop.
        do {
__bw.write(text15Bytes, text15);
       // renderTag17 renders the header text.
       if (renderTag17(request, response,pageContext, __currentTag, __jspx_th_f_facet_0))
        return true;
      __bw.write(text14Bytes, text14);
      
              } while (__jspx_th_f_facet_0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      }
      if (__jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_f_facet_0);
        return true;
      }
      Object __temp_obj = __jspx_th_f_facet_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_0);
      __jspx_th_f_facet_0.release();
      return false;
    
  }


  /**
   * Writes the first column's header text.
   */
  private boolean renderTag17(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.faces.webapp.FacetTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_4 = null;
      int __jspx_eval_h_outputText_4 = 0;
      if (__jspx_th_h_outputText_4 == null) {
        __jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_4);
      }
      __jspx_th_h_outputText_4.setPageContext(pageContext);
      
      __jspx_th_h_outputText_4.setParent(parent);
      
      __jspx_th_h_outputText_4.setJspId("id17");
      // The header text comes from the bundle's label.email key.
      __jspx_th_h_outputText_4.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.email']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_4;
      __jspx_eval_h_outputText_4 = __jspx_th_h_outputText_4.doStartTag();
if (__jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_4);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_4.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_4);
      __jspx_th_h_outputText_4.release();
      return false;
    
  }


  /**
   * Renders a per-row link inside the first column, with a parameter child carrying the patient
   * id.
   */
  private boolean renderTag18(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.CommandLinkTag __jspx_th_h_commandLink_1 = null;
      int __jspx_eval_h_commandLink_1 = 0;
      if (__jspx_th_h_commandLink_1 == null) {
        __jspx_th_h_commandLink_1 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandLink_1);
      }
      __jspx_th_h_commandLink_1.setPageContext(pageContext);
      
      __jspx_th_h_commandLink_1.setParent(parent);
      
      __jspx_th_h_commandLink_1.setJspId("id18");
      // When clicked, this invokes viewNewlyRegisteredPatient on
      // approvingNewlyRegisteredPatientController with no arguments.
      __jspx_th_h_commandLink_1.setAction((javax.el.MethodExpression) weblogic.servlet.jsp.ELHelper.createMethodExpression("#{approvingNewlyRegisteredPatientController.viewNewlyRegisteredPatient}", java.lang.Object.class, new java.lang.Class[]{}, pageContext, functionMapper));
      
      // The link text is the row patient's username, read through the table's var.
      __jspx_th_h_commandLink_1.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{patient.username}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_commandLink_1;
      __jspx_eval_h_commandLink_1 = __jspx_th_h_commandLink_1.doStartTag();
// Unlike the bodiless tags, this link has a body so that its f:param child is attached inside it.
if (__jspx_eval_h_commandLink_1 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_commandLink_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_commandLink_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_commandLink_1.doInitBody();
          }
          do {
__bw.write(text15Bytes, text15);
       // renderTag19 adds the patientId parameter to the link.
       if (renderTag19(request, response,pageContext, __currentTag, __jspx_th_h_commandLink_1))
        return true;
      __bw.write(text14Bytes, text14);
      
              } while (__jspx_th_h_commandLink_1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_commandLink_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_commandLink_1.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_commandLink_1);
        return true;
      }
      Object __temp_obj = __jspx_th_h_commandLink_1.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandLink_1);
      __jspx_th_h_commandLink_1.release();
      return false;
    
  }


  /**
   * Adds a request parameter to the enclosing link so the clicked row can be identified.
   */
  private boolean renderTag19(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.CommandLinkTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.jsf_core.ParameterTag __jspx_th_f_param_0 = null;
      int __jspx_eval_f_param_0 = 0;
      if (__jspx_th_f_param_0 == null) {
        __jspx_th_f_param_0 = new com.sun.faces.taglib.jsf_core.ParameterTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_param_0);
      }
      __jspx_th_f_param_0.setPageContext(pageContext);
      
      __jspx_th_f_param_0.setParent(parent);
      
      __jspx_th_f_param_0.setJspId("id19");
      // The parameter name is the fixed text patientId, wrapped as a String expression.
      __jspx_th_f_param_0.setName((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("patientId", java.lang.String.class, pageContext, functionMapper));
      
      // The value is evaluated against the current row, so each rendered link carries its own
      // patient's id.
      __jspx_th_f_param_0.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{patient.id}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_f_param_0;
      __jspx_eval_f_param_0 = __jspx_th_f_param_0.doStartTag();
if (__jspx_th_f_param_0.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_f_param_0);
        return true;
      }
      Object __temp_obj = __jspx_th_f_param_0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_param_0);
      __jspx_th_f_param_0.release();
      return false;
    
  }


  /**
   * Builds the second column: a first-name header facet and the first-name cell.
   */
  private boolean renderTag20(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_1 = null;
      int __jspx_eval_h_column_1 = 0;
      if (__jspx_th_h_column_1 == null) {
        __jspx_th_h_column_1 = new com.sun.faces.taglib.html_basic.ColumnTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_1);
      }
      __jspx_th_h_column_1.setPageContext(pageContext);
      
      __jspx_th_h_column_1.setParent(parent);
      
      __jspx_th_h_column_1.setJspId("id20");
      __currentTag = __jspx_th_h_column_1;
      __jspx_eval_h_column_1 = __jspx_th_h_column_1.doStartTag();
if (__jspx_eval_h_column_1 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_column_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_column_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_column_1.doInitBody();
          }
          do {
__bw.write(text14Bytes, text14);
       // The header facet is added first, then the cell text, as in every column.
       if (renderTag21(request, response,pageContext, __currentTag, __jspx_th_h_column_1))
        return true;
      __bw.write(text14Bytes, text14);
       // renderTag23 renders the first-name cell.
       if (renderTag23(request, response,pageContext, __currentTag, __jspx_th_h_column_1))
        return true;
      __bw.write(text10Bytes, text10);
      
              } while (__jspx_th_h_column_1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_column_1 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_column_1.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_column_1);
        return true;
      }
      Object __temp_obj = __jspx_th_h_column_1.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_1);
      __jspx_th_h_column_1.release();
      return false;
    
  }


  /**
   * Attaches the second column's header through a facet named "header", with the same include-only
   * body rule as renderTag16.
   */
  private boolean renderTag21(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      javax.faces.webapp.FacetTag __jspx_th_f_facet_1 = null;
      int __jspx_eval_f_facet_1 = 0;
      if (__jspx_th_f_facet_1 == null) {
        __jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_1);
      }
      __jspx_th_f_facet_1.setPageContext(pageContext);
      
      __jspx_th_f_facet_1.setParent(parent);
      
      __jspx_th_f_facet_1.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
      
__currentTag = __jspx_th_f_facet_1;
      __jspx_eval_f_facet_1 = __jspx_th_f_facet_1.doStartTag();
if (__jspx_eval_f_facet_1 != Tag.SKIP_BODY)
      {
        // Refused for the same reason as the other facets: FacetTag cannot take a buffered body.
        if (__jspx_eval_f_facet_1 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " +"javax.faces.webapp.FacetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        do {
__bw.write(text15Bytes, text15);
       // renderTag22 renders the header text.
       if (renderTag22(request, response,pageContext, __currentTag, __jspx_th_f_facet_1))
        return true;
      __bw.write(text14Bytes, text14);
      
              } while (__jspx_th_f_facet_1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      }
      if (__jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_f_facet_1);
        return true;
      }
      Object __temp_obj = __jspx_th_f_facet_1.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_1);
      __jspx_th_f_facet_1.release();
      return false;
    
  }


  /**
   * Writes the second column's header from the bundle's label.firstName key.
   */
  private boolean renderTag22(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.faces.webapp.FacetTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_5 = null;
      int __jspx_eval_h_outputText_5 = 0;
      if (__jspx_th_h_outputText_5 == null) {
        __jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_5);
      }
      __jspx_th_h_outputText_5.setPageContext(pageContext);
      
      __jspx_th_h_outputText_5.setParent(parent);
      
      __jspx_th_h_outputText_5.setJspId("id22");
      __jspx_th_h_outputText_5.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.firstName']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_5;
      __jspx_eval_h_outputText_5 = __jspx_th_h_outputText_5.doStartTag();
if (__jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_5);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_5.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_5);
      __jspx_th_h_outputText_5.release();
      return false;
    
  }


  /**
   * Writes each row's first name.
   */
  private boolean renderTag23(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_6 = null;
      int __jspx_eval_h_outputText_6 = 0;
      if (__jspx_th_h_outputText_6 == null) {
        __jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_6);
      }
      __jspx_th_h_outputText_6.setPageContext(pageContext);
      
      __jspx_th_h_outputText_6.setParent(parent);
      
      __jspx_th_h_outputText_6.setJspId("id23");
      // This walks two properties, name and then firstName. Under EL rules, a null name gives null
      // instead of an exception.
      __jspx_th_h_outputText_6.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{patient.name.firstName}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_6;
      __jspx_eval_h_outputText_6 = __jspx_th_h_outputText_6.doStartTag();
if (__jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_6);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_6.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_6);
      __jspx_th_h_outputText_6.release();
      return false;
    
  }


  /**
   * Builds the third column: a middle-name header facet and the middle-name cell.
   */
  private boolean renderTag24(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_2 = null;
      int __jspx_eval_h_column_2 = 0;
      if (__jspx_th_h_column_2 == null) {
        __jspx_th_h_column_2 = new com.sun.faces.taglib.html_basic.ColumnTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_2);
      }
      __jspx_th_h_column_2.setPageContext(pageContext);
      
      __jspx_th_h_column_2.setParent(parent);
      
      __jspx_th_h_column_2.setJspId("id24");
      __currentTag = __jspx_th_h_column_2;
      __jspx_eval_h_column_2 = __jspx_th_h_column_2.doStartTag();
if (__jspx_eval_h_column_2 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_column_2 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_column_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_column_2.doInitBody();
          }
          do {
__bw.write(text14Bytes, text14);
       // The facet comes first, then the cell from renderTag27.
       if (renderTag25(request, response,pageContext, __currentTag, __jspx_th_h_column_2))
        return true;
      __bw.write(text14Bytes, text14);
       if (renderTag27(request, response,pageContext, __currentTag, __jspx_th_h_column_2))
        return true;
      __bw.write(text10Bytes, text10);
      
              } while (__jspx_th_h_column_2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_column_2 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_column_2.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_column_2);
        return true;
      }
      Object __temp_obj = __jspx_th_h_column_2.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_2);
      __jspx_th_h_column_2.release();
      return false;
    
  }


  /**
   * Attaches the third column's header through a facet named "header".
   */
  private boolean renderTag25(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      javax.faces.webapp.FacetTag __jspx_th_f_facet_2 = null;
      int __jspx_eval_f_facet_2 = 0;
      if (__jspx_th_f_facet_2 == null) {
        __jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_2);
      }
      __jspx_th_f_facet_2.setPageContext(pageContext);
      
      __jspx_th_f_facet_2.setParent(parent);
      
      __jspx_th_f_facet_2.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
      
__currentTag = __jspx_th_f_facet_2;
      __jspx_eval_f_facet_2 = __jspx_th_f_facet_2.doStartTag();
if (__jspx_eval_f_facet_2 != Tag.SKIP_BODY)
      {
        if (__jspx_eval_f_facet_2 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " +"javax.faces.webapp.FacetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        do {
__bw.write(text15Bytes, text15);
       // renderTag26 renders the header text.
       if (renderTag26(request, response,pageContext, __currentTag, __jspx_th_f_facet_2))
        return true;
      __bw.write(text14Bytes, text14);
      
              } while (__jspx_th_f_facet_2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      }
      if (__jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_f_facet_2);
        return true;
      }
      Object __temp_obj = __jspx_th_f_facet_2.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_2);
      __jspx_th_f_facet_2.release();
      return false;
    
  }


  /**
   * Writes the third column's header from the bundle's label.middleName key.
   */
  private boolean renderTag26(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.faces.webapp.FacetTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_7 = null;
      int __jspx_eval_h_outputText_7 = 0;
      if (__jspx_th_h_outputText_7 == null) {
        __jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_7);
      }
      __jspx_th_h_outputText_7.setPageContext(pageContext);
      
      __jspx_th_h_outputText_7.setParent(parent);
      
      __jspx_th_h_outputText_7.setJspId("id26");
      __jspx_th_h_outputText_7.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.middleName']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_7;
      __jspx_eval_h_outputText_7 = __jspx_th_h_outputText_7.doStartTag();
if (__jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_7);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_7.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_7);
      __jspx_th_h_outputText_7.release();
      return false;
    
  }


  /**
   * Writes each row's middle name.
   */
  private boolean renderTag27(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_8 = null;
      int __jspx_eval_h_outputText_8 = 0;
      if (__jspx_th_h_outputText_8 == null) {
        __jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_8);
      }
      __jspx_th_h_outputText_8.setPageContext(pageContext);
      
      __jspx_th_h_outputText_8.setParent(parent);
      
      __jspx_th_h_outputText_8.setJspId("id27");
      // Resolved per row in the same way as the first name; a row whose middle name is null
      // renders an empty cell.
      __jspx_th_h_outputText_8.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{patient.name.middleName}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_8;
      __jspx_eval_h_outputText_8 = __jspx_th_h_outputText_8.doStartTag();
if (__jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_8);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_8.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_8);
      __jspx_th_h_outputText_8.release();
      return false;
    
  }


  /**
   * Builds the fourth and last column: a last-name header facet and the last-name cell.
   */
  private boolean renderTag28(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_3 = null;
      int __jspx_eval_h_column_3 = 0;
      if (__jspx_th_h_column_3 == null) {
        __jspx_th_h_column_3 = new com.sun.faces.taglib.html_basic.ColumnTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_3);
      }
      __jspx_th_h_column_3.setPageContext(pageContext);
      
      __jspx_th_h_column_3.setParent(parent);
      
      __jspx_th_h_column_3.setJspId("id28");
      __currentTag = __jspx_th_h_column_3;
      __jspx_eval_h_column_3 = __jspx_th_h_column_3.doStartTag();
if (__jspx_eval_h_column_3 != Tag.SKIP_BODY)
      {
        try
        {
          if (__jspx_eval_h_column_3 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.pushBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
            __jspx_th_h_column_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __jspx_th_h_column_3.doInitBody();
          }
          do {
__bw.write(text14Bytes, text14);
       // The facet comes first, then the cell from renderTag31.
       if (renderTag29(request, response,pageContext, __currentTag, __jspx_th_h_column_3))
        return true;
      __bw.write(text14Bytes, text14);
       if (renderTag31(request, response,pageContext, __currentTag, __jspx_th_h_column_3))
        return true;
      __bw.write(text10Bytes, text10);
      
              } while (__jspx_th_h_column_3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally
        {
          if (__jspx_eval_h_column_3 == BodyTag.EVAL_BODY_BUFFERED)
          {
            out = pageContext.popBody();
            __bw = (weblogic.servlet.jsp.ByteWriter)out;
          }
        }
      }
      if (__jspx_th_h_column_3.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_column_3);
        return true;
      }
      Object __temp_obj = __jspx_th_h_column_3.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_3);
      __jspx_th_h_column_3.release();
      return false;
    
  }


  /**
   * Attaches the fourth column's header through a facet named "header".
   */
  private boolean renderTag29(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      javax.faces.webapp.FacetTag __jspx_th_f_facet_3 = null;
      int __jspx_eval_f_facet_3 = 0;
      if (__jspx_th_f_facet_3 == null) {
        __jspx_th_f_facet_3 = new javax.faces.webapp.FacetTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_3);
      }
      __jspx_th_f_facet_3.setPageContext(pageContext);
      
      __jspx_th_f_facet_3.setParent(parent);
      
      __jspx_th_f_facet_3.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", java.lang.String.class, "name"));
      
__currentTag = __jspx_th_f_facet_3;
      __jspx_eval_f_facet_3 = __jspx_th_f_facet_3.doStartTag();
if (__jspx_eval_f_facet_3 != Tag.SKIP_BODY)
      {
        if (__jspx_eval_f_facet_3 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " +"javax.faces.webapp.FacetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        do {
__bw.write(text15Bytes, text15);
       // renderTag30 renders the header text.
       if (renderTag30(request, response,pageContext, __currentTag, __jspx_th_f_facet_3))
        return true;
      __bw.write(text14Bytes, text14);
      
              } while (__jspx_th_f_facet_3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      }
      if (__jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_f_facet_3);
        return true;
      }
      Object __temp_obj = __jspx_th_f_facet_3.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_3);
      __jspx_th_f_facet_3.release();
      return false;
    
  }


  /**
   * Writes the fourth column's header from the bundle's label.lastName key.
   */
  private boolean renderTag30(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, javax.faces.webapp.FacetTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_9 = null;
      int __jspx_eval_h_outputText_9 = 0;
      if (__jspx_th_h_outputText_9 == null) {
        __jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_9);
      }
      __jspx_th_h_outputText_9.setPageContext(pageContext);
      
      __jspx_th_h_outputText_9.setParent(parent);
      
      __jspx_th_h_outputText_9.setJspId("id30");
      __jspx_th_h_outputText_9.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.lastName']}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_9;
      __jspx_eval_h_outputText_9 = __jspx_th_h_outputText_9.doStartTag();
if (__jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_9);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_9.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_9);
      __jspx_th_h_outputText_9.release();
      return false;
    
  }


  /**
   * Writes each row's last name. This is the deepest handler in the page: view, form, grid, table,
   * column, outputText.
   */
  private boolean renderTag31(ServletRequest request, ServletResponse response, PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parent) throws Throwable
  {
    javax.servlet.jsp.tagext.JspTag __currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __bw = (weblogic.servlet.jsp.ByteWriter)out;
    
      com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_10 = null;
      int __jspx_eval_h_outputText_10 = 0;
      if (__jspx_th_h_outputText_10 == null) {
        __jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_10);
      }
      __jspx_th_h_outputText_10.setPageContext(pageContext);
      
      __jspx_th_h_outputText_10.setParent(parent);
      
      __jspx_th_h_outputText_10.setJspId("id31");
      // Resolved per row through name and then lastName, like the other name cells.
      __jspx_th_h_outputText_10.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("#{patient.name.lastName}", java.lang.Object.class, pageContext, functionMapper));
      
__currentTag = __jspx_th_h_outputText_10;
      __jspx_eval_h_outputText_10 = __jspx_th_h_outputText_10.doStartTag();
// SKIP_PAGE here releases this tag and all five ancestors in one walk. Each caller then returns
// true without releasing its own tag again.
if (__jspx_th_h_outputText_10.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag= null;
        releaseTags(pageContext, __jspx_th_h_outputText_10);
        return true;
      }
      Object __temp_obj = __jspx_th_h_outputText_10.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_10);
      __jspx_th_h_outputText_10.release();
      return false;
    
  }

}
