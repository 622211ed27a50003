/*
 * Serves an HTML page reporting that a record was created, by writing fixed markup and driving a
 * tree of JSF tag handlers. _jspService writes leading whitespace, loads the message bundle as the
 * variable bundle, then calls doView. doView writes the head and banner and nests three forms: a
 * toolbar with search fields and buttons, a link row, and a one-cell grid holding the success
 * message. Each do* method builds one handler, runs its start, body and end steps, and returns
 * true only when the tag asked to skip the rest of the page. That true makes every caller return
 * at once, so output stops there.
 */
package jsp_servlet._physician;

import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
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
import javax.servlet.jsp.tagext.IterationTag;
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
 * Every field is static, and per-request state lives in locals and the PageContext. StaleIndicator
 * lets the container ask _isStale whether this page must be reloaded.
 */
public final class __viewrecordcreationresult extends JspBase implements StaleIndicator {

  /**
   * Walks from the given tag up its parent chain until a null parent, running preDestroy on every
   * handler and release on classic Tag handlers. A failing release is swallowed so the rest of the
   * chain is still freed. Example: a SKIP_PAGE from doSuccessText gives the chain successText,
   * bodyGrid, bodyForm, view, then null, because doView gave the view tag a null parent, so four
   * handlers are released. Passing null does nothing.
   */
  private static void _releaseTags(PageContext pageContext, JspTag tag) {
    while (tag != null) {
      DependencyInjectionHelper.preDestroy(pageContext, tag);
      if (tag instanceof Tag) {
        Tag t = (Tag) tag;
        // The parent is read before release because release may clear the handler's fields,
        // including its parent link.
        tag = t.getParent();
      
        try {
          t.release();
        } catch (Exception ignored) {
        }
      } else {
        // SimpleTag handlers have no release step here; they are only stepped past to their
        // parent.
        tag = ((SimpleTag) tag).getParent();
      }
    }
  }

  public boolean _isStale() {
    // Precondition: the servlet context must implement StaleChecker, otherwise this cast throws
    // ClassCastException.
    boolean _stale =  _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    return _stale;
  }

  /**
   * Checks the page resource and then the three .fragment resources against the recorded
   * timestamp, returning true at the first stale one so the later checks are skipped. A resource
   * with no check here can change without marking this class stale.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    if (checker.isResourceStale("/physician/viewRecordCreationResult.jsp", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    if (checker.isResourceStale("/footer.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    if (checker.isResourceStale("/header.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    if (checker.isResourceStale("/physician/toolbar.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }


  /**
   * Cleared only when the encoding lookup in _getBytes fails, and passed to the writer on every
   * request together with the encoding name. ISO-8859-1 is a charset every Java platform must
   * support, so in practice it stays true.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Must stay above the first static block. Static initializers run in textual order, and the
   * intern call keeps this from being a compile-time constant, so moving it lower would leave it
   * null when _getBytes runs and make getBytes throw NullPointerException.
   */
  private static final String originalEncoding = "ISO-8859-1".intern();
  /**
   * Each piece of template text is kept both as a String and as bytes in originalEncoding, and
   * every write below hands ByteWriter both forms.
   */
  private static final String text0 = "\r\n\r\n";
  private static final byte[] text0Bytes;
  /**
   * Returns null instead of throwing, so an encoding failure cannot abort class loading;
   * encodedBytesOk records the failure instead.
   */
  private static byte[] _getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
      // Only the flag is updated; the matching byte array stays null.
      encodedBytesOk = false; // (ignore the exception)
      return null;
    }
  }
  static {
    text0Bytes = _getBytes(text0);
  }

  private static final String text1 = "\r\n";
  private static final byte[] text1Bytes;
  static {
    text1Bytes = _getBytes(text1);
  }

  /**
   * text2 through text7 are split exactly where the context path is inserted: text2 ends inside
   * the stylesheet href, and text4, text5 and text6 each end inside an img src. Example: with
   * context path /clinic the output reads href="/clinic/stylesheet.css".
   */
  private static final String text2 = "\r\n\r\n<html>\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
  private static final byte[] text2Bytes;
  static {
    text2Bytes = _getBytes(text2);
  }

  /**
   * Closes the link element and opens title; doPageTitle writes the title text between this and
   * text4.
   */
  private static final String text3 = "/stylesheet.css\"/>\r\n    <title>";
  private static final byte[] text3Bytes;
  static {
    text3Bytes = _getBytes(text3);
  }

  /**
   * Closes the head, opens the body and the banner table, and stops inside the first image source
   * so the context path can follow.
   */
  private static final String text4 = "</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#CC3300\" align=left>\r\n            <img src=\"";
  private static final byte[] text4Bytes;
  static {
    text4Bytes = _getBytes(text4);
  }

  private static final String text5 = "/images/physician_top_banner3.gif\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFCC\">\r\n            <img src=\"";
  private static final byte[] text5Bytes;
  static {
    text5Bytes = _getBytes(text5);
  }

  private static final String text6 = "/images/physician_banner_photo.jpg\"\r\n                 width=\"354\" height=\"65\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFFF\" height=1 colspan=2>\r\n            <img src=\"";
  private static final byte[] text6Bytes;
  static {
    text6Bytes = _getBytes(text6);
  }

  /**
   * Ends the banner table; after it come line breaks and the toolbar form.
   */
  private static final String text7 = "/images/clear.gif\" width=\"100\" height=\"1\" alt=\"\"\r\n                 border=\"0\">\r\n        </td>\r\n    </tr>\r\n</table>";
  private static final byte[] text7Bytes;
  static {
    text7Bytes = _getBytes(text7);
  }

  /**
   * text8 through text12 are only line breaks and indentation between tags, so changing them
   * alters the HTML source layout but not what the browser shows.
   */
  private static final String text8 = "\r\n    ";
  private static final byte[] text8Bytes;
  static {
    text8Bytes = _getBytes(text8);
  }

  private static final String text9 = "\r\n        ";
  private static final byte[] text9Bytes;
  static {
    text9Bytes = _getBytes(text9);
  }

  private static final String text10 = "\r\n            ";
  private static final byte[] text10Bytes;
  static {
    text10Bytes = _getBytes(text10);
  }

  private static final String text11 = "\r\n                ";
  private static final byte[] text11Bytes;
  static {
    text11Bytes = _getBytes(text11);
  }

  private static final String text12 = "\r\n\r\n            ";
  private static final byte[] text12Bytes;
  static {
    text12Bytes = _getBytes(text12);
  }

  /**
   * Puts a br element between the link form and the body form.
   */
  private static final String text13 = "\r\n\r\n<br/>\r\n\r\n";
  private static final byte[] text13Bytes;
  static {
    text13Bytes = _getBytes(text13);
  }

  private static final String text14 = "\r\n\r\n    ";
  private static final byte[] text14Bytes;
  static {
    text14Bytes = _getBytes(text14);
  }

  private static final String text15 = "\r\n\r\n        ";
  private static final byte[] text15Bytes;
  static {
    text15Bytes = _getBytes(text15);
  }

  /**
   * Closes body and html. It is written as the last step of the view tag's body, so a SKIP_PAGE
   * from any earlier tag leaves the document unclosed.
   */
  private static final String text16 = "\r\n\r\n</body>\r\n</html>\r\n";
  private static final byte[] text16Bytes;
  static {
    text16Bytes = _getBytes(text16);
  }

  /**
   * One mapper is shared by every value and method expression built in this class.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  /**
   * Runs once per request. The bundle must be loaded before the view is rendered because every
   * #{bundle[...]} expression in the view reads the variable doLoadBundle sets.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag __activeTag = null;
    final JspWriter __originalOut;
    Object page = this;
    // Arguments mean no error page URL, a session is required, an 8192-byte buffer is used, and
    // autoflush is on, so output larger than the buffer is flushed instead of raising an overflow
    // error.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext( 
        this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // Every byte-array write in this class relies on the container handing out a ByteWriter here.
    final ByteWriter __byteOut = (ByteWriter)out;
    // Tells the writer which encoding the static byte arrays were built with and whether building
    // them succeeded.
    __byteOut.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    
    __originalOut = out;
    // Makes sure a session exists before rendering; the new-record button's rendered test reads
    // sessionScope['patient'].
    request.getSession(true);
    try {
      response.setContentType("text/html; charset=UTF-8");
      // Leading whitespace only; the bundle load that follows writes no markup of its own.
      __byteOut.write(text0Bytes, text0);
      __byteOut.write(text0Bytes, text0);
      __byteOut.write(text1Bytes, text1);
      __byteOut.write(text1Bytes, text1);
      __byteOut.write(text0Bytes, text0);
      // True means some tag returned SKIP_PAGE, so nothing after it is written, including the
      // closing html tags.
      if (doLoadBundle(request, response, pageContext, __activeTag, null)) { 
        return; 
      }
      __byteOut.write(text0Bytes, text0);
      if (doView(request, response, pageContext, __activeTag, null)) { 
        return; 
      }
      // Trailing line breaks after the view; these are skipped whenever doView returned true.
      __byteOut.write(text1Bytes, text1);
      __byteOut.write(text1Bytes, text1);      
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly without further handling.
      if (!(t instanceof SkipPageException)) {
        // Pops every body pushed by nested tags until the writer is again the one the page started
        // with, so the error output does not land in a discarded buffer.
        while (out != null && out != __originalOut) {
          out = pageContext.popBody();
        }
        _releaseTags(pageContext, __activeTag);
        // Passes the throwable to the page context, which forwards to an error page or rethrows
        // it.
        pageContext.handlePageException(t);
      }
    }
  }

  /**
   * Sets up a LoadBundleTag for basename LocalizationResources with var bundle. The tag has no
   * body, so only its start and end steps run. Returns true only when doEndTag answers SKIP_PAGE.
   */
  private boolean doLoadBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter __byteOut = (ByteWriter) out;
    LoadBundleTag loadBundleTag;
    int loadBundle_eval;
    loadBundleTag = null;
    loadBundle_eval = 0;
    if (loadBundleTag == null) {
       loadBundleTag = new LoadBundleTag();
       // Injection runs right after construction and before any setter; preDestroy is its
       // counterpart when the handler is finished.
       DependencyInjectionHelper.inject(pageContext, loadBundleTag); 
    }
    loadBundleTag.setPageContext(pageContext);
    // Classic handlers accept only a Tag parent, so a SimpleTag parent must be wrapped in
    // TagAdapter. Called from _jspService with a null parent, the tag becomes top level.
    if (__parent instanceof SimpleTag) {
      loadBundleTag.setParent(new TagAdapter((SimpleTag) __parent));
    } else {
      loadBundleTag.setParent(null);
    }
    loadBundleTag.setBasename(ELHelper.createValueExpression("LocalizationResources", java.lang.String.class, pageContext, functionMapper));
    // Converts the literal attribute to the String the setter takes; bundle is the name the later
    // #{bundle[...]} expressions look up.
    loadBundleTag.setVar((String) JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));
    __activeTag = loadBundleTag;
    loadBundle_eval = loadBundleTag.doStartTag();
    // A handler without a body cannot buffer one, so EVAL_BODY_BUFFERED is reported as a tag
    // error. EVAL_BODY_INCLUDE is accepted, but there is no body to write.
    if (loadBundle_eval != Tag.SKIP_BODY) {
      if (loadBundle_eval == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    }
    // On SKIP_PAGE the whole chain is released through _releaseTags. Otherwise only this handler
    // is cleaned up, preDestroy first and then release.
    if (loadBundleTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, loadBundleTag);
      return true;
    } else {
            JspTag tmp_0 = loadBundleTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, loadBundleTag);
      loadBundleTag.release();
      return false;
    }
  }

  /**
   * Renders the JSF view tag and, as its body, the whole HTML document from the html start tag to
   * the end tag. Returns true on a SKIP_PAGE from the view or from any nested tag.
   */
  private boolean doView(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    ViewTag viewTag;
    int view_eval;
    viewTag = null;
    view_eval = 0;
    if (viewTag == null) {
       viewTag = new ViewTag();
       DependencyInjectionHelper.inject(pageContext, viewTag); 
    }
    viewTag.setPageContext(pageContext);
    if (__parent instanceof SimpleTag) {
      viewTag.setParent(new TagAdapter((SimpleTag) __parent));
    } else {
      viewTag.setParent(null);
    }
    // Each tag in this class gets a distinct jspId, id1 to id21. Keep them unique on the page,
    // because each tag uses its jspId to find its component again on later requests.
    viewTag.setJspId("id1");
    __activeTag = viewTag;
    view_eval = viewTag.doStartTag();
    if (view_eval != Tag.SKIP_BODY) {
      // The try/finally makes sure a body pushed here is popped on every exit: normal end, early
      // return on SKIP_PAGE, or exception. Without it, the page context would keep writing into
      // the buffer.
      try {
        if (view_eval == BodyTag.EVAL_BODY_BUFFERED) {
          // With buffered evaluation, output goes into a BodyContent that the tag receives. Both
          // out and __byteOut are reassigned so template bytes and evaluated strings land in the
          // same buffer and in the right order.
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          viewTag.setBodyContent((BodyContent)out);
          viewTag.doInitBody();
        }
        // The body repeats while doAfterBody returns EVAL_BODY_AGAIN, writing all markup and child
        // tags again on each pass.
        do {
            __byteOut.write(text2Bytes, text2);
            // The context path is evaluated afresh for each use: before stylesheet.css here and
            // before each of the three image paths below.
            out.write(( java.lang.String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
            __byteOut.write(text3Bytes, text3);
            // Child tags get viewTag as their parent, so a SKIP_PAGE from any of them releases
            // handlers up through this tag.
            if (doPageTitle(request, response, pageContext, __activeTag, viewTag)) { 
              return true; 
            }
            __byteOut.write(text4Bytes, text4);
            out.write(( java.lang.String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
            __byteOut.write(text5Bytes, text5);
            out.write(( java.lang.String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
            __byteOut.write(text6Bytes, text6);
            out.write(( java.lang.String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
            __byteOut.write(text7Bytes, text7);
            __byteOut.write(text1Bytes, text1);
            __byteOut.write(text0Bytes, text0);
            // Three separate forms follow in fixed order: the toolbar, the link row, and the body
            // with the success message.
            if (doForm(request, response, pageContext, __activeTag, viewTag)) { 
              return true; 
            }
            __byteOut.write(text1Bytes, text1);
            __byteOut.write(text0Bytes, text0);
            if (doLinkForm(request, response, pageContext, __activeTag, viewTag)) { 
              return true; 
            }
            __byteOut.write(text13Bytes, text13);
            if (doBodyForm(request, response, pageContext, __activeTag, viewTag)) { 
              return true; 
            }
            __byteOut.write(text0Bytes, text0);
            __byteOut.write(text16Bytes, text16);
        } while (viewTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        // The test uses the same view_eval as the push, so a pop happens exactly when this method
        // pushed and the writer stack stays balanced.
        if (view_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    // Runs after the body loop. A SKIP_PAGE here still stops the page, although all of the view's
    // markup has already been written.
    if (viewTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, viewTag);
      return true;
    } else {
            JspTag tmp_0 = viewTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, viewTag);
      viewTag.release();
      return false;
    }
  }

  /**
   * Writes the localised page title inside the title element from bundle key label.pageTitle. The
   * output tag has no body to run, so doEndTag follows doStartTag directly.
   */
  private boolean doPageTitle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.jsf_core.ViewTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputTextTag pageTitleTag;
    int pageTitle_eval;
    pageTitleTag = null;
    pageTitle_eval = 0;
    if (pageTitleTag == null) {
       pageTitleTag = new OutputTextTag();
       DependencyInjectionHelper.inject(pageContext, pageTitleTag); 
    }
    pageTitleTag.setPageContext(pageContext);
    // The parent is the view tag itself, a classic Tag, so no adapter is needed.
    pageTitleTag.setParent(__parent);
    pageTitleTag.setJspId("id2");
    // The expression is handed over unevaluated. The tag resolves it when it renders, after
    // doLoadBundle has made bundle available.
    pageTitleTag.setValue(ELHelper.createValueExpression("#{bundle['label.pageTitle']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = pageTitleTag;
    pageTitle_eval = pageTitleTag.doStartTag();
    if (pageTitleTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, pageTitleTag);
      return true;
    } else {
            JspTag tmp_1 = pageTitleTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, pageTitleTag);
      pageTitleTag.release();
      return false;
    }
  }

  /**
   * Wraps the toolbar grid in a form so the buttons and input fields inside it have a form to
   * submit.
   */
  private boolean doForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.jsf_core.ViewTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    FormTag formTag;
    int form_eval;
    formTag = null;
    form_eval = 0;
    if (formTag == null) {
       formTag = new FormTag();
       DependencyInjectionHelper.inject(pageContext, formTag); 
    }
    formTag.setPageContext(pageContext);
    formTag.setParent(__parent);
    formTag.setJspId("id3");
    __activeTag = formTag;
    form_eval = formTag.doStartTag();
    // Same push, loop and pop pattern as doView; the only body content is whitespace around the
    // toolbar grid.
    if (form_eval != Tag.SKIP_BODY) {
      try {
        if (form_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          formTag.setBodyContent((BodyContent)out);
          formTag.doInitBody();
        }
        do {
            __byteOut.write(text8Bytes, text8);
            if (doToolbarGrid(request, response, pageContext, __activeTag, formTag)) { 
              return true; 
            }
            __byteOut.write(text1Bytes, text1);
        } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (form_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (formTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, formTag);
      return true;
    } else {
            JspTag tmp_1 = formTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, formTag);
      formTag.release();
      return false;
    }
  }

  /**
   * Lays the toolbar out as a panel grid with 100 columns, no border, cellpadding 0, cellspacing 3
   * and CSS class toolbar. Its only child, the toolbar group, takes the first cell.
   */
  private boolean doToolbarGrid(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, FormTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    PanelGridTag toolbarGridTag;
    int toolbarGrid_eval;
    toolbarGridTag = null;
    toolbarGrid_eval = 0;
    if (toolbarGridTag == null) {
       toolbarGridTag = new PanelGridTag();
       DependencyInjectionHelper.inject(pageContext, toolbarGridTag); 
    }
    toolbarGridTag.setPageContext(pageContext);
    toolbarGridTag.setParent(__parent);
    toolbarGridTag.setJspId("id4");
    // Columns and border are built as int expressions, while cellpadding and cellspacing are
    // String, to match the setter types. EL coerces a literal such as 100 to the requested type.
    toolbarGridTag.setColumns(ELHelper.createValueExpression("100", int.class, pageContext, functionMapper));
    toolbarGridTag.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, functionMapper));
    toolbarGridTag.setCellpadding(ELHelper.createValueExpression("0", java.lang.String.class, pageContext, functionMapper));
    toolbarGridTag.setCellspacing(ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper));
    toolbarGridTag.setStyleClass(ELHelper.createValueExpression("toolbar", java.lang.String.class, pageContext, functionMapper));
    __activeTag = toolbarGridTag;
    toolbarGrid_eval = toolbarGridTag.doStartTag();
    if (toolbarGrid_eval != Tag.SKIP_BODY) {
      try {
        if (toolbarGrid_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          toolbarGridTag.setBodyContent((BodyContent)out);
          toolbarGridTag.doInitBody();
        }
        do {
            __byteOut.write(text9Bytes, text9);
            if (doToolbarGroup(request, response, pageContext, __activeTag, toolbarGridTag)) { 
              return true; 
            }
            __byteOut.write(text8Bytes, text8);
        } while (toolbarGridTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (toolbarGrid_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (toolbarGridTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, toolbarGridTag);
      return true;
    } else {
            JspTag tmp_2 = toolbarGridTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, toolbarGridTag);
      toolbarGridTag.release();
      return false;
    }
  }

  /**
   * Places all toolbar controls in one grid cell, in this order: last-name label and input, ssn
   * label and input, then the search, new-record and logout buttons.
   */
  private boolean doToolbarGroup(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGridTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    PanelGroupTag toolbarGroupTag;
    int toolbarGroup_eval;
    toolbarGroupTag = null;
    toolbarGroup_eval = 0;
    if (toolbarGroupTag == null) {
       toolbarGroupTag = new PanelGroupTag();
       DependencyInjectionHelper.inject(pageContext, toolbarGroupTag); 
    }
    toolbarGroupTag.setPageContext(pageContext);
    toolbarGroupTag.setParent(__parent);
    toolbarGroupTag.setJspId("id5");
    __activeTag = toolbarGroupTag;
    toolbarGroup_eval = toolbarGroupTag.doStartTag();
    if (toolbarGroup_eval != Tag.SKIP_BODY) {
      try {
        if (toolbarGroup_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          toolbarGroupTag.setBodyContent((BodyContent)out);
          toolbarGroupTag.doInitBody();
        }
        do {
            // The order of these calls is the on-screen order. A true from any child unwinds
            // directly out through doToolbarGrid, doForm and doView.
            __byteOut.write(text10Bytes, text10);
            if (doLastNameLabel(request, response, pageContext, __activeTag, toolbarGroupTag)) { 
              return true; 
            }
            __byteOut.write(text10Bytes, text10);
            if (doLastNameInput(request, response, pageContext, __activeTag, toolbarGroupTag)) { 
              return true; 
            }
            __byteOut.write(text12Bytes, text12);
            if (doSsnLabel(request, response, pageContext, __activeTag, toolbarGroupTag)) { 
              return true; 
            }
            __byteOut.write(text10Bytes, text10);
            if (doSsnInput(request, response, pageContext, __activeTag, toolbarGroupTag)) { 
              return true; 
            }
            __byteOut.write(text12Bytes, text12);
            if (doSearchButton(request, response, pageContext, __activeTag, toolbarGroupTag)) { 
              return true; 
            }
            __byteOut.write(text10Bytes, text10);
            if (doNewRecordButton(request, response, pageContext, __activeTag, toolbarGroupTag)) { 
              return true; 
            }
            __byteOut.write(text10Bytes, text10);
            if (doLogoutButton(request, response, pageContext, __activeTag, toolbarGroupTag)) { 
              return true; 
            }
            __byteOut.write(text9Bytes, text9);
        } while (toolbarGroupTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (toolbarGroup_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (toolbarGroupTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, toolbarGroupTag);
      return true;
    } else {
            JspTag tmp_2 = toolbarGroupTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, toolbarGroupTag);
      toolbarGroupTag.release();
      return false;
    }
  }

  /**
   * Renders a label for the last-name field; the label's visible text comes from the nested output
   * tag written inside its body.
   */
  private boolean doLastNameLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputLabelTag lastNameLabelTag;
    int lastNameLabel_eval;
    lastNameLabelTag = null;
    lastNameLabel_eval = 0;
    if (lastNameLabelTag == null) {
       lastNameLabelTag = new OutputLabelTag();
       DependencyInjectionHelper.inject(pageContext, lastNameLabelTag); 
    }
    lastNameLabelTag.setPageContext(pageContext);
    lastNameLabelTag.setParent(__parent);
    lastNameLabelTag.setJspId("id6");
    // lastNameInput must equal the id set in doLastNameInput. Renaming either side breaks the link
    // between the label and its field.
    lastNameLabelTag.setFor(ELHelper.createValueExpression("lastNameInput", java.lang.String.class, pageContext, functionMapper));
    __activeTag = lastNameLabelTag;
    lastNameLabel_eval = lastNameLabelTag.doStartTag();
    if (lastNameLabel_eval != Tag.SKIP_BODY) {
      try {
        if (lastNameLabel_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          lastNameLabelTag.setBodyContent((BodyContent)out);
          lastNameLabelTag.doInitBody();
        }
        do {
            __byteOut.write(text11Bytes, text11);
            if (doLastNameLabelText(request, response, pageContext, __activeTag, lastNameLabelTag)) { 
              return true; 
            }
            __byteOut.write(text10Bytes, text10);
        } while (lastNameLabelTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (lastNameLabel_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (lastNameLabelTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, lastNameLabelTag);
      return true;
    } else {
            JspTag tmp_3 = lastNameLabelTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, lastNameLabelTag);
      lastNameLabelTag.release();
      return false;
    }
  }

  /**
   * Supplies the label text from bundle key label.lastName. Its parent is the label tag, so the
   * text renders inside the label element.
   */
  private boolean doLastNameLabelText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.OutputLabelTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputTextTag lastNameLabelTextTag;
    int lastNameLabelText_eval;
    lastNameLabelTextTag = null;
    lastNameLabelText_eval = 0;
    if (lastNameLabelTextTag == null) {
       lastNameLabelTextTag = new OutputTextTag();
       DependencyInjectionHelper.inject(pageContext, lastNameLabelTextTag); 
    }
    lastNameLabelTextTag.setPageContext(pageContext);
    lastNameLabelTextTag.setParent(__parent);
    lastNameLabelTextTag.setJspId("id7");
    lastNameLabelTextTag.setValue(ELHelper.createValueExpression("#{bundle['label.lastName']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = lastNameLabelTextTag;
    lastNameLabelText_eval = lastNameLabelTextTag.doStartTag();
    if (lastNameLabelTextTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, lastNameLabelTextTag);
      return true;
    } else {
            JspTag tmp_4 = lastNameLabelTextTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, lastNameLabelTextTag);
      lastNameLabelTextTag.release();
      return false;
    }
  }

  /**
   * Renders the last-name text field with a two-way binding to
   * searchingPatientController.lastName. The bean value fills the field, and a submitted value is
   * written back to the bean.
   */
  private boolean doLastNameInput(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    InputTextTag lastNameInputTag;
    int lastNameInput_eval;
    lastNameInputTag = null;
    lastNameInput_eval = 0;
    if (lastNameInputTag == null) {
       lastNameInputTag = new InputTextTag();
       DependencyInjectionHelper.inject(pageContext, lastNameInputTag); 
    }
    lastNameInputTag.setPageContext(pageContext);
    lastNameInputTag.setParent(__parent);
    lastNameInputTag.setJspId("id8");
    // The component id lastNameInput is the target named by the label's for attribute.
    lastNameInputTag.setId((String) JspRuntimeUtils.convertType("lastNameInput", java.lang.String.class, "id"));
    lastNameInputTag.setValue(ELHelper.createValueExpression("#{searchingPatientController.lastName}", java.lang.Object.class, pageContext, functionMapper));
    // size 10 sets the visible width and maxlength 30 caps typed input in the browser, so a
    // 30-character name scrolls within a 10-character box.
    lastNameInputTag.setSize(ELHelper.createValueExpression("10", int.class, pageContext, functionMapper));
    lastNameInputTag.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, functionMapper));
    __activeTag = lastNameInputTag;
    lastNameInput_eval = lastNameInputTag.doStartTag();
    if (lastNameInputTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, lastNameInputTag);
      return true;
    } else {
            JspTag tmp_2 = lastNameInputTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, lastNameInputTag);
      lastNameInputTag.release();
      return false;
    }
  }

  /**
   * Same structure as the last-name label, but the for attribute points at ssnInput.
   */
  private boolean doSsnLabel(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputLabelTag ssnLabelTag;
    int ssnLabel_eval;
    ssnLabelTag = null;
    ssnLabel_eval = 0;
    if (ssnLabelTag == null) {
       ssnLabelTag = new OutputLabelTag();
       DependencyInjectionHelper.inject(pageContext, ssnLabelTag); 
    }
    ssnLabelTag.setPageContext(pageContext);
    ssnLabelTag.setParent(__parent);
    ssnLabelTag.setJspId("id9");
    // ssnInput must equal the id set in doSsnInput.
    ssnLabelTag.setFor(ELHelper.createValueExpression("ssnInput", java.lang.String.class, pageContext, functionMapper));
    __activeTag = ssnLabelTag;
    ssnLabel_eval = ssnLabelTag.doStartTag();
    if (ssnLabel_eval != Tag.SKIP_BODY) {
      try {
        if (ssnLabel_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          ssnLabelTag.setBodyContent((BodyContent)out);
          ssnLabelTag.doInitBody();
        }
        do {
            __byteOut.write(text11Bytes, text11);
            if (doSsnLabelText(request, response, pageContext, __activeTag, ssnLabelTag)) { 
              return true; 
            }
            __byteOut.write(text10Bytes, text10);
        } while (ssnLabelTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (ssnLabel_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (ssnLabelTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, ssnLabelTag);
      return true;
    } else {
            JspTag tmp_3 = ssnLabelTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, ssnLabelTag);
      ssnLabelTag.release();
      return false;
    }
  }

  /**
   * Label text from bundle key label.ssn, rendered inside the ssn label.
   */
  private boolean doSsnLabelText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.OutputLabelTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputTextTag ssnLabelTextTag;
    int ssnLabelText_eval;
    ssnLabelTextTag = null;
    ssnLabelText_eval = 0;
    if (ssnLabelTextTag == null) {
       ssnLabelTextTag = new OutputTextTag();
       DependencyInjectionHelper.inject(pageContext, ssnLabelTextTag); 
    }
    ssnLabelTextTag.setPageContext(pageContext);
    ssnLabelTextTag.setParent(__parent);
    ssnLabelTextTag.setJspId("id10");
    ssnLabelTextTag.setValue(ELHelper.createValueExpression("#{bundle['label.ssn']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = ssnLabelTextTag;
    ssnLabelText_eval = ssnLabelTextTag.doStartTag();
    if (ssnLabelTextTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, ssnLabelTextTag);
      return true;
    } else {
            JspTag tmp_4 = ssnLabelTextTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, ssnLabelTextTag);
      ssnLabelTextTag.release();
      return false;
    }
  }

  /**
   * Renders the ssn field with a two-way binding to searchingPatientController.ssn. Its id
   * ssnInput matches the label's for attribute.
   */
  private boolean doSsnInput(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    InputTextTag ssnInputTag;
    int ssnInput_eval;
    ssnInputTag = null;
    ssnInput_eval = 0;
    if (ssnInputTag == null) {
       ssnInputTag = new InputTextTag();
       DependencyInjectionHelper.inject(pageContext, ssnInputTag); 
    }
    ssnInputTag.setPageContext(pageContext);
    ssnInputTag.setParent(__parent);
    ssnInputTag.setJspId("id11");
    ssnInputTag.setId((String) JspRuntimeUtils.convertType("ssnInput", java.lang.String.class, "id"));
    ssnInputTag.setValue(ELHelper.createValueExpression("#{searchingPatientController.ssn}", java.lang.Object.class, pageContext, functionMapper));
    // size 11 is the visible width and maxlength 9 the browser limit on typed characters; for
    // example, a 9-digit value fits with two columns to spare.
    ssnInputTag.setSize(ELHelper.createValueExpression("11", int.class, pageContext, functionMapper));
    ssnInputTag.setMaxlength(ELHelper.createValueExpression("9", int.class, pageContext, functionMapper));
    __activeTag = ssnInputTag;
    ssnInput_eval = ssnInputTag.doStartTag();
    if (ssnInputTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, ssnInputTag);
      return true;
    } else {
            JspTag tmp_5 = ssnInputTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, ssnInputTag);
      ssnInputTag.release();
      return false;
    }
  }

  /**
   * Submit button labelled from bundle key button.search, placed after the ssn field.
   */
  private boolean doSearchButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    CommandButtonTag searchButtonTag;
    int searchButton_eval;
    searchButtonTag = null;
    searchButton_eval = 0;
    if (searchButtonTag == null) {
       searchButtonTag = new CommandButtonTag();
       DependencyInjectionHelper.inject(pageContext, searchButtonTag); 
    }
    searchButtonTag.setPageContext(pageContext);
    searchButtonTag.setParent(__parent);
    searchButtonTag.setJspId("id12");
    // On submit, JSF invokes searchingPatientController.search and uses its Object result as the
    // navigation outcome. The empty Class array declares that the method takes no arguments.
    searchButtonTag.setAction(ELHelper.createMethodExpression("#{searchingPatientController.search}", java.lang.Object.class, new Class[] {}, pageContext, functionMapper));
    searchButtonTag.setValue(ELHelper.createValueExpression("#{bundle['button.search']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = searchButtonTag;
    searchButton_eval = searchButtonTag.doStartTag();
    if (searchButtonTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, searchButtonTag);
      return true;
    } else {
            JspTag tmp_3 = searchButtonTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, searchButtonTag);
      searchButtonTag.release();
      return false;
    }
  }

  /**
   * Button labelled from button.newRecord that invokes creatingRecordController.createRecord with
   * no arguments.
   */
  private boolean doNewRecordButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    CommandButtonTag newRecordButtonTag;
    int newRecordButton_eval;
    newRecordButtonTag = null;
    newRecordButton_eval = 0;
    if (newRecordButtonTag == null) {
       newRecordButtonTag = new CommandButtonTag();
       DependencyInjectionHelper.inject(pageContext, newRecordButtonTag); 
    }
    newRecordButtonTag.setPageContext(pageContext);
    newRecordButtonTag.setParent(__parent);
    newRecordButtonTag.setJspId("id13");
    newRecordButtonTag.setAction(ELHelper.createMethodExpression("#{creatingRecordController.createRecord}", java.lang.Object.class, new Class[] {}, pageContext, functionMapper));
    newRecordButtonTag.setValue(ELHelper.createValueExpression("#{bundle['button.newRecord']}", java.lang.Object.class, pageContext, functionMapper));
    // rendered is true only when the session attribute patient is present and non-empty. Example:
    // with no patient in the session, empty yields true and the negation false, so the button is
    // left out of the output. The tag lifecycle still runs either way.
    newRecordButtonTag.setRendered(ELHelper.createValueExpression("#{!(empty sessionScope['patient'])}", boolean.class, pageContext, functionMapper));
    __activeTag = newRecordButtonTag;
    newRecordButton_eval = newRecordButtonTag.doStartTag();
    if (newRecordButtonTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, newRecordButtonTag);
      return true;
    } else {
            JspTag tmp_2 = newRecordButtonTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, newRecordButtonTag);
      newRecordButtonTag.release();
      return false;
    }
  }

  /**
   * Button labelled from button.logout that invokes authenticationController.logout. No rendered
   * expression is set, so it always appears.
   */
  private boolean doLogoutButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGroupTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    CommandButtonTag logoutButtonTag;
    int logoutButton_eval;
    logoutButtonTag = null;
    logoutButton_eval = 0;
    if (logoutButtonTag == null) {
       logoutButtonTag = new CommandButtonTag();
       DependencyInjectionHelper.inject(pageContext, logoutButtonTag); 
    }
    logoutButtonTag.setPageContext(pageContext);
    logoutButtonTag.setParent(__parent);
    logoutButtonTag.setJspId("id14");
    logoutButtonTag.setAction(ELHelper.createMethodExpression("#{authenticationController.logout}", java.lang.Object.class, new Class[] {}, pageContext, functionMapper));
    logoutButtonTag.setValue(ELHelper.createValueExpression("#{bundle['button.logout']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = logoutButtonTag;
    logoutButton_eval = logoutButtonTag.doStartTag();
    if (logoutButtonTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, logoutButtonTag);
      return true;
    } else {
            JspTag tmp_1 = logoutButtonTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, logoutButtonTag);
      logoutButtonTag.release();
      return false;
    }
  }

  /**
   * A second form holding a command link, a separator and the page heading on one line. The
   * command link submits this form, so it needs a form of its own.
   */
  private boolean doLinkForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.jsf_core.ViewTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    FormTag linkFormTag;
    int linkForm_eval;
    linkFormTag = null;
    linkForm_eval = 0;
    if (linkFormTag == null) {
       linkFormTag = new FormTag();
       DependencyInjectionHelper.inject(pageContext, linkFormTag); 
    }
    linkFormTag.setPageContext(pageContext);
    linkFormTag.setParent(__parent);
    linkFormTag.setJspId("id15");
    __activeTag = linkFormTag;
    linkForm_eval = linkFormTag.doStartTag();
    if (linkForm_eval != Tag.SKIP_BODY) {
      try {
        if (linkForm_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          linkFormTag.setBodyContent((BodyContent)out);
          linkFormTag.doInitBody();
        }
        do {
            // The whitespace between the three children collapses to a single space in the
            // browser, separating the link, the separator and the heading.
            __byteOut.write(text8Bytes, text8);
            if (doViewSummaryLink(request, response, pageContext, __activeTag, linkFormTag)) { 
              return true; 
            }
            __byteOut.write(text8Bytes, text8);
            if (doSeparatorText(request, response, pageContext, __activeTag, linkFormTag)) { 
              return true; 
            }
            __byteOut.write(text8Bytes, text8);
            if (doTitleText(request, response, pageContext, __activeTag, linkFormTag)) { 
              return true; 
            }
            __byteOut.write(text1Bytes, text1);
        } while (linkFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (linkForm_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (linkFormTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, linkFormTag);
      return true;
    } else {
            JspTag tmp_2 = linkFormTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, linkFormTag);
      linkFormTag.release();
      return false;
    }
  }

  /**
   * Link labelled from label.viewRecordSummary that invokes
   * viewingRecordSummaryController.viewRecordSummary with no arguments.
   */
  private boolean doViewSummaryLink(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.FormTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    CommandLinkTag viewSummaryLinkTag;
    int viewSummaryLink_eval;
    viewSummaryLinkTag = null;
    viewSummaryLink_eval = 0;
    if (viewSummaryLinkTag == null) {
       viewSummaryLinkTag = new CommandLinkTag();
       DependencyInjectionHelper.inject(pageContext, viewSummaryLinkTag); 
    }
    viewSummaryLinkTag.setPageContext(pageContext);
    viewSummaryLinkTag.setParent(__parent);
    viewSummaryLinkTag.setJspId("id16");
    viewSummaryLinkTag.setAction(ELHelper.createMethodExpression("#{viewingRecordSummaryController.viewRecordSummary}", java.lang.Object.class, new Class[] {}, pageContext, functionMapper));
    viewSummaryLinkTag.setValue(ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = viewSummaryLinkTag;
    viewSummaryLink_eval = viewSummaryLinkTag.doStartTag();
    if (viewSummaryLinkTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, viewSummaryLinkTag);
      return true;
    } else {
            JspTag tmp_3 = viewSummaryLinkTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, viewSummaryLinkTag);
      viewSummaryLinkTag.release();
      return false;
    }
  }

  /**
   * Outputs the separator between the summary link and the page heading.
   */
  private boolean doSeparatorText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.FormTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputTextTag separatorTextTag;
    int separatorText_eval;
    separatorTextTag = null;
    separatorText_eval = 0;
    if (separatorTextTag == null) {
       separatorTextTag = new OutputTextTag();
       DependencyInjectionHelper.inject(pageContext, separatorTextTag); 
    }
    separatorTextTag.setPageContext(pageContext);
    separatorTextTag.setParent(__parent);
    separatorTextTag.setJspId("id17");
    // The value is the literal text " >> " with no expression in it, so it is the same on every
    // request.
    separatorTextTag.setValue(ELHelper.createValueExpression(" >> ", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = separatorTextTag;
    separatorText_eval = separatorTextTag.doStartTag();
    if (separatorTextTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, separatorTextTag);
      return true;
    } else {
            JspTag tmp_4 = separatorTextTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, separatorTextTag);
      separatorTextTag.release();
      return false;
    }
  }

  /**
   * Heading taken from bundle key label.viewRecordCreationResult, shown after the separator.
   */
  private boolean doTitleText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.FormTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputTextTag titleTextTag;
    int titleText_eval;
    titleTextTag = null;
    titleText_eval = 0;
    if (titleTextTag == null) {
       titleTextTag = new OutputTextTag();
       DependencyInjectionHelper.inject(pageContext, titleTextTag); 
    }
    titleTextTag.setPageContext(pageContext);
    titleTextTag.setParent(__parent);
    titleTextTag.setJspId("id18");
    titleTextTag.setValue(ELHelper.createValueExpression("#{bundle['label.viewRecordCreationResult']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = titleTextTag;
    titleText_eval = titleTextTag.doStartTag();
    if (titleTextTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, titleTextTag);
      return true;
    } else {
            JspTag tmp_5 = titleTextTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, titleTextTag);
      titleTextTag.release();
      return false;
    }
  }

  /**
   * Third form, holding only the one-column grid with the success message. The text13 written
   * before it in doView adds the line break that sets it apart from the link row.
   */
  private boolean doBodyForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.jsf_core.ViewTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    FormTag bodyFormTag;
    int bodyForm_eval;
    bodyFormTag = null;
    bodyForm_eval = 0;
    if (bodyFormTag == null) {
       bodyFormTag = new FormTag();
       DependencyInjectionHelper.inject(pageContext, bodyFormTag); 
    }
    bodyFormTag.setPageContext(pageContext);
    bodyFormTag.setParent(__parent);
    bodyFormTag.setJspId("id19");
    __activeTag = bodyFormTag;
    bodyForm_eval = bodyFormTag.doStartTag();
    if (bodyForm_eval != Tag.SKIP_BODY) {
      try {
        if (bodyForm_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          bodyFormTag.setBodyContent((BodyContent)out);
          bodyFormTag.doInitBody();
        }
        do {
            __byteOut.write(text14Bytes, text14);
            if (doBodyGrid(request, response, pageContext, __activeTag, bodyFormTag)) { 
              return true; 
            }
            __byteOut.write(text1Bytes, text1);
        } while (bodyFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (bodyForm_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (bodyFormTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, bodyFormTag);
      return true;
    } else {
            JspTag tmp_2 = bodyFormTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, bodyFormTag);
      bodyFormTag.release();
      return false;
    }
  }

  /**
   * One-column grid with border 0, cellpadding 5 and cellspacing 3. With a single child it renders
   * one row with one cell.
   */
  private boolean doBodyGrid(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.FormTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    PanelGridTag bodyGridTag;
    int bodyGrid_eval;
    bodyGridTag = null;
    bodyGrid_eval = 0;
    if (bodyGridTag == null) {
       bodyGridTag = new PanelGridTag();
       DependencyInjectionHelper.inject(pageContext, bodyGridTag); 
    }
    bodyGridTag.setPageContext(pageContext);
    bodyGridTag.setParent(__parent);
    bodyGridTag.setJspId("id20");
    bodyGridTag.setColumns(ELHelper.createValueExpression("1", int.class, pageContext, functionMapper));
    bodyGridTag.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, functionMapper));
    bodyGridTag.setCellpadding(ELHelper.createValueExpression("5", java.lang.String.class, pageContext, functionMapper));
    bodyGridTag.setCellspacing(ELHelper.createValueExpression("3", java.lang.String.class, pageContext, functionMapper));
    __activeTag = bodyGridTag;
    bodyGrid_eval = bodyGridTag.doStartTag();
    if (bodyGrid_eval != Tag.SKIP_BODY) {
      try {
        if (bodyGrid_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __byteOut = (ByteWriter)out;
          bodyGridTag.setBodyContent((BodyContent)out);
          bodyGridTag.doInitBody();
        }
        do {
            __byteOut.write(text15Bytes, text15);
            if (doSuccessText(request, response, pageContext, __activeTag, bodyGridTag)) { 
              return true; 
            }
            __byteOut.write(text8Bytes, text8);
        } while (bodyGridTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      } finally {
        if (bodyGrid_eval == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          __byteOut = (ByteWriter)out;
        }
      }
    }
    if (bodyGridTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, bodyGridTag);
      return true;
    } else {
            JspTag tmp_4 = bodyGridTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, bodyGridTag);
      bodyGridTag.release();
      return false;
    }
  }

  /**
   * Writes the message under bundle key message.createdRecordSuccessfully. Nothing in this class
   * makes it conditional, so the page reports success whenever it renders this far.
   */
  private boolean doSuccessText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, com.sun.faces.taglib.html_basic.PanelGridTag __parent) throws Throwable {
    JspTag __previousActiveTag = __activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter __byteOut = (ByteWriter) out;
    OutputTextTag successTextTag;
    int successText_eval;
    successTextTag = null;
    successText_eval = 0;
    if (successTextTag == null) {
       successTextTag = new OutputTextTag();
       DependencyInjectionHelper.inject(pageContext, successTextTag); 
    }
    successTextTag.setPageContext(pageContext);
    successTextTag.setParent(__parent);
    successTextTag.setJspId("id21");
    successTextTag.setValue(ELHelper.createValueExpression("#{bundle['message.createdRecordSuccessfully']}", java.lang.Object.class, pageContext, functionMapper));
    __activeTag = successTextTag;
    successText_eval = successTextTag.doStartTag();
    // A SKIP_PAGE here unwinds through doBodyGrid, doBodyForm and doView. Each pops any body it
    // pushed, and text16's closing tags are left unwritten.
    if (successTextTag.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      _releaseTags(pageContext, successTextTag);
      return true;
    } else {
            JspTag tmp_5 = successTextTag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext, successTextTag);
      successTextTag.release();
      return false;
    }
  }

}
