/*
 * Renders a localized notice panel by writing fixed HTML fragments as pre-encoded UTF-8 bytes,
 * with a bundle-setting tag and four message tags between them. _jspService sets the order: the
 * SetBundle tag stores a bundle in the page-scoped variable "current_bundle", and each later
 * message tag reads that variable through EL, so the bundle tag must run first. Each tag helper
 * returns true when its tag's doEndTag asks to skip the rest of the page, and _jspService then
 * returns at once. _isStale lets the servlet context decide whether the source resource has
 * changed.
 */
package jsp_servlet._jsp._wldf;

import com.bea.console.taglib.html.SetBundle;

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
import javax.servlet.jsp.jstl.fmt.LocalizationContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Static byte blocks are built once at class load and only read afterwards, so all requests share
 * them; all per-request state lives in locals of _jspService and the tag helpers.
 */
public final class __notice34  extends JspBase implements StaleIndicator {

 
 /**
  * Climbs from the given tag through its parent chain, calling preDestroy on every tag and release
  * only on classic Tags; SimpleTags are stepped past without release. A null start makes the loop
  * a no-op, and an exception from one release is swallowed so the rest of the chain is still
  * walked.
  */
 private static void _releaseTags(PageContext pageContext, JspTag t) {
  while (t != null) {
   DependencyInjectionHelper.preDestroy(pageContext, t);
   if (t instanceof Tag) {
    Tag t2 = (Tag) t;
    // The parent is read before release is called so the walk does not depend on the handler's
    // state after release.
    t = ((Tag)t).getParent();
    try {
     t2.release();
    } catch (Exception ee) {}
   } else {
    t = ((SimpleTag)t).getParent();
   }
  }
 }


  public boolean _isStale() {
    final StaleChecker sci;
    boolean stale;
    // The cast assumes the container's servlet context implements StaleChecker.
    sci = (StaleChecker)getServletConfig().getServletContext();
    stale = _staticIsStale(sci);
    return stale;
  }

  /**
   * Static so a caller can check staleness without an instance; the result is true only when the
   * checker reports the resource at this path stale against the recorded timestamp.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/jsp/wldf/notice34.jsp",
                            1323279026410L,
                            "12.1.1.0",
                            "America/Los_Angeles"
                            ))
      return true;


    return false;
  }


 private static final String originalEncoding = "UTF-8".intern();
 /**
  * Set to false only when UTF-8 encoding fails during class initialization, and passed to the
  * writer at the start of each request so it knows the byte arrays may be null.
  */
 private static boolean encodedBytesOk = true;

 /**
  * Returns null instead of throwing, so one encoding failure cannot abort loading of the class.
  */
 private static byte[] _getBytes(String s) {
   try {
     return s.getBytes(originalEncoding);
   } catch (UnsupportedEncodingException e) {
     encodedBytesOk = false;
     return null;
   }
 }

  /**
   * The fragments sit between the tag outputs; block0 and block1 are each written twice at the
   * start, and block4 is written twice to separate the three paragraphs.
   */
  private static final String block0 =
"\r\n" +
"\r\n" +
"" +
""
;
 /**
  * Each write passes both the bytes and the string, so the writer has the text as well as the
  * encoded bytes.
  */
 private static final byte[] block0Bytes = _getBytes(block0);

  private static final String block1 =
"\r\n" +
""
;
 private static final byte[] block1Bytes = _getBytes(block1);

  private static final String block2 =
"\r\n" +
"\r\n" +
"<div class=\"contenttable\">\r\n" +
"  <div class=\"summaryIntroText\">\r\n" +
"\r\n" +
"    <h2>"
;
 private static final byte[] block2Bytes = _getBytes(block2);

  private static final String block3 =
"</h2>\r\n" +
"   \r\n" +
"    <p>"
;
 private static final byte[] block3Bytes = _getBytes(block3);

  private static final String block4 =
"</p>\r\n" +
"    <p>"
;
 private static final byte[] block4Bytes = _getBytes(block4);

  private static final String block5 =
"</p>\r\n" +
"     \r\n" +
"  </div>\r\n" +
"</div>\r\n" +
"\r\n" +
"" +
""
;
 private static final byte[] block5Bytes = _getBytes(block5);


 private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
	config.getServletContext();
	JspTag activeTag = null;
    Object page = this;
    JspWriter out;
    // The page context is created with session support on, an 8192-byte buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, null, true,
      8192, true);
    
    // The header declares UTF-8 explicitly because every static block was encoded as UTF-8.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    out = pageContext.getOut();
    // The cast relies on the container's writer being a ByteWriter, which is what lets the
    // precomputed byte arrays be written directly.
    final ByteWriter _bw = (ByteWriter) out;
    _bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // The starting writer is kept so the catch block can pop any body writers pushed above it.
    final JspWriter _originalOut = out;

    // compute the session
    request.getSession(true);


    try {

_bw.write(block0Bytes, block0);

_bw.write(block1Bytes, block1);

_bw.write(block1Bytes, block1);

_bw.write(block0Bytes, block0);

    // This runs before any message tag because they all evaluate ${current_bundle}, which this tag
    // puts in page scope.
    if (_bundleTag(request, response, pageContext, activeTag, null))
      return;



// block2 opens the content divs and the h2 that holds the title message.
_bw.write(block2Bytes, block2);

    if (_titleTag(request, response, pageContext, activeTag, null))
      return;



// block3 closes the h2 and opens the first paragraph.
_bw.write(block3Bytes, block3);

    if (_introduction1Tag(request, response, pageContext, activeTag, null))
      return;



// block4 closes one paragraph and opens the next; the same block is written again after the second
// introduction.
_bw.write(block4Bytes, block4);

    if (_introduction2Tag(request, response, pageContext, activeTag, null))
      return;



_bw.write(block4Bytes, block4);

    if (_introduction3Tag(request, response, pageContext, activeTag, null))
      return;



// block5 closes the last paragraph and both divs.
_bw.write(block5Bytes, block5);

    } catch (Throwable thr) {
      // It is a SkipPageException, don't handle it
      if (!(thr instanceof SkipPageException)) {

        // SkipPageException ends the page silently; any other throwable first unwinds pushed body
        // writers back to the original, then releases tags, then goes to handlePageException for
        // error handling.
        while (out != null && out != _originalOut) 
          out = pageContext.popBody();

         _releaseTags(pageContext, activeTag);

        pageContext.handlePageException(thr);
      }
    } 
  } 


  /**
   * A new SetBundle is created, injected and bound to the page context on every call; its parent
   * is a TagAdapter only when _dynTag is a SimpleTag, otherwise null. Its attributes name the base
   * "wldf", the variable "current_bundle" and page scope.
   */
  private boolean _bundleTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, JspTag _dynTag)
	throws Throwable
  {
	final JspTag activeTag = parentTag;
	JspWriter out = pageContext.getOut();
	final ByteWriter _bw = (ByteWriter) out;
	SetBundle _taghandler = null;
	int _tmpInt;

    if (_taghandler == null) {
	  _taghandler = new SetBundle();
	  DependencyInjectionHelper.inject(pageContext, _taghandler);
    }
    _taghandler.setPageContext(pageContext);

	if (_dynTag instanceof SimpleTag) {
	  _taghandler.setParent(new TagAdapter((SimpleTag) _dynTag));
	}
	else {
      _taghandler.setParent(null);
    }

    _taghandler.setBaseName((String)JspRuntimeUtils.convertType("wldf", String.class, "basename"));


    _taghandler.setVar((String)JspRuntimeUtils.convertType("current_bundle", String.class, "var"));


    _taghandler.setScope((String)JspRuntimeUtils.convertType("page", String.class, "scope"));



	parentTag = _taghandler;

    _tmpInt = _taghandler.doStartTag();

    // SetBundle does not implement BodyTag, so a return of EVAL_BODY_BUFFERED is rejected with a
    // JspTagException that reaches the catch in _jspService; EVAL_BODY_INCLUDE passes because
    // there is no body to run.
    if (_tmpInt != Tag.SKIP_BODY) {
      if (_tmpInt == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement " +
	                              "BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    }

    // On SKIP_PAGE the handler and its parents are cleaned up through _releaseTags, and true tells
    // _jspService to stop writing.
    if (_taghandler.doEndTag()==Tag.SKIP_PAGE) {
	  parentTag = null;
	  _releaseTags(pageContext, _taghandler);
 	  return true; 
	}

    _taghandler.getParent();


	// On the normal path the handler is destroyed and released right away because each call builds
	// its own.
	DependencyInjectionHelper.preDestroy(pageContext, _taghandler);
    _taghandler.release(); 
    return false;
  }


  /**
   * Builds a JSTL MessageTag for the key "wldf.notice.title", taking its bundle from the
   * page-scoped variable; the message text is written to the current output when doEndTag runs.
   * The return value follows the same SKIP_PAGE rule as _bundleTag.
   */
  private boolean _titleTag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, JspTag _dynTag)
	throws Throwable
  {
	final JspTag activeTag = parentTag;
	JspWriter out = pageContext.getOut();
	final ByteWriter _bw = (ByteWriter) out;
	MessageTag _taghandler = null;
	int _tmpInt;

    if (_taghandler == null) {
	  _taghandler = new MessageTag();
	  DependencyInjectionHelper.inject(pageContext, _taghandler);
    }
    _taghandler.setPageContext(pageContext);

	if (_dynTag instanceof SimpleTag) {
	  _taghandler.setParent(new TagAdapter((SimpleTag) _dynTag));
	}
	else {
      _taghandler.setParent(null);
    }

    _taghandler.setKey((String)JspRuntimeUtils.convertType("wldf.notice.title", String.class, "key"));


    // The bundle is found by evaluating EL against this page context, so it picks up the
    // LocalizationContext stored by _bundleTag earlier in the same request.
    _taghandler.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", 
		LocalizationContext.class, pageContext,functionMapper));



	parentTag = _taghandler;

    _tmpInt = _taghandler.doStartTag();


    if (_taghandler.doEndTag()==Tag.SKIP_PAGE) {
	  parentTag = null;
	  _releaseTags(pageContext, _taghandler);
 	  return true; 
	}

    _taghandler.getParent();


	DependencyInjectionHelper.preDestroy(pageContext, _taghandler);
    _taghandler.release(); 
    return false;
  }


  /**
   * Same steps as _titleTag; only the key differs, and its text fills the first paragraph.
   */
  private boolean _introduction1Tag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, JspTag _dynTag)
	throws Throwable
  {
	final JspTag activeTag = parentTag;
	JspWriter out = pageContext.getOut();
	final ByteWriter _bw = (ByteWriter) out;
	MessageTag _taghandler = null;
	int _tmpInt;

    if (_taghandler == null) {
	  _taghandler = new MessageTag();
	  DependencyInjectionHelper.inject(pageContext, _taghandler);
    }
    _taghandler.setPageContext(pageContext);

	if (_dynTag instanceof SimpleTag) {
	  _taghandler.setParent(new TagAdapter((SimpleTag) _dynTag));
	}
	else {
      _taghandler.setParent(null);
    }

    _taghandler.setKey((String)JspRuntimeUtils.convertType("wldf.notice.introduction1", String.class, "key"));


    _taghandler.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", 
		LocalizationContext.class, pageContext,functionMapper));



	parentTag = _taghandler;

    _tmpInt = _taghandler.doStartTag();


    if (_taghandler.doEndTag()==Tag.SKIP_PAGE) {
	  parentTag = null;
	  _releaseTags(pageContext, _taghandler);
 	  return true; 
	}

    _taghandler.getParent();


	DependencyInjectionHelper.preDestroy(pageContext, _taghandler);
    _taghandler.release(); 
    return false;
  }


  /**
   * Same steps as _titleTag with key "wldf.notice.introduction2"; its text fills the second
   * paragraph.
   */
  private boolean _introduction2Tag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, JspTag _dynTag)
	throws Throwable
  {
	final JspTag activeTag = parentTag;
	JspWriter out = pageContext.getOut();
	final ByteWriter _bw = (ByteWriter) out;
	MessageTag _taghandler = null;
	int _tmpInt;

    if (_taghandler == null) {
	  _taghandler = new MessageTag();
	  DependencyInjectionHelper.inject(pageContext, _taghandler);
    }
    _taghandler.setPageContext(pageContext);

	if (_dynTag instanceof SimpleTag) {
	  _taghandler.setParent(new TagAdapter((SimpleTag) _dynTag));
	}
	else {
      _taghandler.setParent(null);
    }

    _taghandler.setKey((String)JspRuntimeUtils.convertType("wldf.notice.introduction2", String.class, "key"));


    _taghandler.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", 
		LocalizationContext.class, pageContext,functionMapper));



	parentTag = _taghandler;

    _tmpInt = _taghandler.doStartTag();


    if (_taghandler.doEndTag()==Tag.SKIP_PAGE) {
	  parentTag = null;
	  _releaseTags(pageContext, _taghandler);
 	  return true; 
	}

    _taghandler.getParent();


	DependencyInjectionHelper.preDestroy(pageContext, _taghandler);
    _taghandler.release(); 
    return false;
  }


  /**
   * Same steps as _titleTag with key "wldf.notice.introduction3"; its text fills the last
   * paragraph, just before block5 closes the markup.
   */
  private boolean _introduction3Tag(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, JspTag _dynTag)
	throws Throwable
  {
	final JspTag activeTag = parentTag;
	JspWriter out = pageContext.getOut();
	final ByteWriter _bw = (ByteWriter) out;
	MessageTag _taghandler = null;
	int _tmpInt;

    if (_taghandler == null) {
	  _taghandler = new MessageTag();
	  DependencyInjectionHelper.inject(pageContext, _taghandler);
    }
    _taghandler.setPageContext(pageContext);

	if (_dynTag instanceof SimpleTag) {
	  _taghandler.setParent(new TagAdapter((SimpleTag) _dynTag));
	}
	else {
      _taghandler.setParent(null);
    }

    _taghandler.setKey((String)JspRuntimeUtils.convertType("wldf.notice.introduction3", String.class, "key"));


    _taghandler.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", 
		LocalizationContext.class, pageContext,functionMapper));



	parentTag = _taghandler;

    _tmpInt = _taghandler.doStartTag();


    // A true return here makes _jspService skip block5, so the paragraph and divs are left
    // unclosed in that case.
    if (_taghandler.doEndTag()==Tag.SKIP_PAGE) {
	  parentTag = null;
	  _releaseTags(pageContext, _taghandler);
 	  return true; 
	}

    _taghandler.getParent();


	DependencyInjectionHelper.preDestroy(pageContext, _taghandler);
    _taghandler.release(); 
    return false;
  }

}
