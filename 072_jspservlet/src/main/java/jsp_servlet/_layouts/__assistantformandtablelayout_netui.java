/*
 * Renders a page layout as fixed div wrappers around six named template sections. It writes UTF-8
 * markup blocks, encoded once at class load, through a ByteWriter. Between those writes it calls
 * one helper per section, and each helper drives a fresh IncludeSection tag through its start and
 * end calls. A helper returns true when its tag asks to skip the rest of the page, and _jspService
 * then stops at once. Errors are caught in _jspService, their stack traces remapped, body writers
 * unwound, and the error handed to the page context unless it is a page skip.
 */
package jsp_servlet._layouts;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.beehive.netui.tags.template.IncludeSection;

import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * The only instance field-like state is static, so all per-request data lives in locals and the
 * PageContext, and one servlet instance can serve concurrent requests.
 */
public final class __assistantformandtablelayout_netui extends JspBase implements StaleIndicator {


  /**
   * Walks from the given tag up through its parent links, running preDestroy and then release on
   * each. A null start does nothing. The parent is read before release is called so the walk can
   * continue whatever release does to the tag. Exceptions from release are swallowed so one
   * failing tag does not stop cleanup of its ancestors. Any JspTag that is not a Tag must be a
   * SimpleTag, or the cast fails.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) {
    while(t!=null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag) {
        Tag tmp = (Tag)t;
        t = ((Tag)t).getParent();
        try {tmp.release();} catch (Exception e) {}
      } else {
        t = ((SimpleTag)t).getParent();
      }
    }
  }

  // StaleIndicator
  public boolean _isStale() {
    // The servlet context must implement StaleChecker; otherwise this cast throws
    // ClassCastException.
    boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  // methods for StaleIndicator
  public static boolean _staticIsStale(StaleChecker sci) {
   // Returns the checker's verdict for this page's resource path, passing the fixed values
   // alongside it unchanged.
   if (sci.isResourceStale("/layouts/assistantFormAndTableLayout_netui.jsp", 1313816807906L, "12.1.1.0", "America/Los_Angeles"))
     return true;
    return false;
  }

/**
 * Java runs static initializers in textual order. This flag and the encoding name must be declared
 * before the block byte arrays below; otherwise a later `true` would overwrite a failure recorded
 * by _getBytes, and getBytes would receive a null encoding name.
 */
static private boolean _WL_ENCODED_BYTES_OK = true;
static private final String _WL_ORIGINAL_ENCODING = "UTF-8".intern(); static
  private byte[] _getBytes(String block) {
    try {
      return block.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException u) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
/**
 * Each markup string is paired with its pre-encoded bytes. ByteWriter.write gets both, so it can
 * fall back to the string if the bytes are unusable.
 */
private static final String _wl_block0 ="<div class=\"contenttable\">";
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


/**
 * The single closing tag is shared: it is written after each wrapped section and twice at the end,
 * balancing the five opening divs.
 */
private static final String _wl_block1 ="</div>";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="<div class=\"upperButtonBar\">";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String _wl_block3 ="<div class=\"stepTitle\">";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="<div class=\"stepIntro\">";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="<div class=\"lowerButtonBar\">";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);



  /**
   * Output order: contenttable, then upperButtonBar holding buttonBar, then stepTitle holding
   * stepTitle, then stepIntro holding stepIntroduction. Next come form and table with no wrapper
   * of their own, then lowerButtonBar holding buttonBar again. The page ends by closing
   * lowerButtonBar and contenttable. That makes five opens and five closes.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag _activeTag = null;
    Object page = this;

    // The arguments give no error page URL and no session, an 8192-character buffer, and autoflush
    // on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			null, false, 8192, true);

    // The declared charset matches the UTF-8 used to encode the markup blocks.
    response.setHeader("Content-Type", "text/xml; charset=UTF-8");

    JspWriter out=pageContext.getOut();

  // The page writer must be a ByteWriter for the byte-array writes to work. The encoding name and
  // success flag tell it whether the pre-encoded arrays can be used.
  final ByteWriter _bw = (ByteWriter) out;
  _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
  final JspWriter _originalOut = out;  // used to unwind nested body writers on error

    try {

          _bw.write(_wl_block0Bytes, _wl_block0);
          _bw.write(_wl_block2Bytes, _wl_block2);

      // A true result means the section's tag returned SKIP_PAGE. Rendering ends here, so later
      // blocks and the closing divs already opened are never written.
      if (_jspx___tag0(request,response,pageContext,_activeTag,null))
        return;

          _bw.write(_wl_block1Bytes, _wl_block1);
          _bw.write(_wl_block3Bytes, _wl_block3);

      // The same skip rule applies; by this point only the upperButtonBar wrapper has been closed.
      if (_jspx___tag1(request,response,pageContext,_activeTag,null))
        return;

          _bw.write(_wl_block1Bytes, _wl_block1);
          _bw.write(_wl_block4Bytes, _wl_block4);

      if (_jspx___tag2(request,response,pageContext,_activeTag,null))
        return;

          _bw.write(_wl_block1Bytes, _wl_block1);

      // The form section is written directly inside the outer contenttable div.
      if (_jspx___tag3(request,response,pageContext,_activeTag,null))
        return;

      // The table section follows form with no markup between them.
      if (_jspx___tag4(request,response,pageContext,_activeTag,null))
        return;

          _bw.write(_wl_block5Bytes, _wl_block5);

      if (_jspx___tag5(request,response,pageContext,_activeTag,null))
        return;

          // The first close ends lowerButtonBar; the second ends the outer contenttable opened
          // first.
          _bw.write(_wl_block1Bytes, _wl_block1);
          _bw.write(_wl_block1Bytes, _wl_block1);

    } catch(Throwable throwable) {
        // Map the stack trace back to the JSP source
        throwable.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(throwable.getStackTrace()));
        // A SkipPageException ends the request quietly: no writers are popped, no tags are
        // released and no error page is invoked.
        if (!(throwable instanceof SkipPageException)) {
          // Pops nested body writers until output goes to the page's own writer again. This keeps
          // error output from landing in a discarded body buffer.
          while (out != null && out != _originalOut) { out = pageContext.popBody(); }
          // release all the _activeTags (ideally only one)
          _releaseTags(pageContext, _activeTag);
          // No error page URL was passed to getPageContext, so the page context's default handling
          // applies.
          pageContext.handlePageException(throwable);
        }
      }
  }



/**
 * Runs the buttonBar section for the upper bar. It creates and injects a tag, gives it the page
 * context, and adapts the parent only when that parent is a SimpleTag; every caller here passes
 * null, so the parent is always null. It then calls doStartTag and doEndTag. It returns true only
 * for SKIP_PAGE, after releasing the tag chain; otherwise it runs preDestroy, releases the tag and
 * returns false.
 */
private boolean _jspx___tag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
     JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter _bw = (ByteWriter)out;


    IncludeSection _jspx_th_netui_template_includeSection_0=null;

    int evalDoAfterBody = 0;
    int evalDoReturnBody;
    // begin netui_template:includeSection
    if (_jspx_th_netui_template_includeSection_0==null) {
      // A new tag is built on every call with no pooling. Injection runs before any setter so
      // injected resources exist when attributes are applied.
      _jspx_th_netui_template_includeSection_0=new IncludeSection();
          DependencyInjectionHelper.inject(pageContext, _jspx_th_netui_template_includeSection_0);
    }

    _jspx_th_netui_template_includeSection_0.setPageContext(pageContext);

    if (parent instanceof SimpleTag) {
      _jspx_th_netui_template_includeSection_0.setParent(new TagAdapter((SimpleTag) parent));
    } else {
      _jspx_th_netui_template_includeSection_0.setParent(null);
    }
    // propagate page attributes
    _jspx_th_netui_template_includeSection_0.setName((String) JspRuntimeUtils.convertType(
		"buttonBar"
		, String.class
		, "name"));
    _activeTag = _jspx_th_netui_template_includeSection_0;

      evalDoAfterBody=_jspx_th_netui_template_includeSection_0.doStartTag();
      // doEndTag follows doStartTag directly, so the tag body is never evaluated and the start
      // result is not consulted.
      evalDoReturnBody=_jspx_th_netui_template_includeSection_0.doEndTag();
      // On SKIP_PAGE the tag is released here, because the caller returns at once and does no
      // cleanup of its own.
      if (evalDoReturnBody==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(pageContext, _jspx_th_netui_template_includeSection_0);
        return true;
      }
        _activeTag = _jspx_th_netui_template_includeSection_0.getParent();
        // preDestroy runs before release, matching the order used by _releaseTags.
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_netui_template_includeSection_0);
        _jspx_th_netui_template_includeSection_0.release();
        return false;
  }


/**
 * Same lifecycle as _jspx___tag0, applied to the stepTitle section inside its title wrapper.
 */
private boolean _jspx___tag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
     JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter _bw = (ByteWriter)out;


    IncludeSection _jspx_th_netui_template_includeSection_1=null;

    int evalDoAfterBody = 0;
    int evalDoReturnBody;
    // begin netui_template:includeSection
    if (_jspx_th_netui_template_includeSection_1==null) {
      _jspx_th_netui_template_includeSection_1=new IncludeSection();
          DependencyInjectionHelper.inject(pageContext, _jspx_th_netui_template_includeSection_1);
    }

    _jspx_th_netui_template_includeSection_1.setPageContext(pageContext);

    if (parent instanceof SimpleTag) {
      _jspx_th_netui_template_includeSection_1.setParent(new TagAdapter((SimpleTag) parent));
    } else {
      _jspx_th_netui_template_includeSection_1.setParent(null);
    }
    // propagate page attributes
    _jspx_th_netui_template_includeSection_1.setName((String) JspRuntimeUtils.convertType(
		"stepTitle"
		, String.class
		, "name"));
    _activeTag = _jspx_th_netui_template_includeSection_1;

      evalDoAfterBody=_jspx_th_netui_template_includeSection_1.doStartTag();
      evalDoReturnBody=_jspx_th_netui_template_includeSection_1.doEndTag();
      // Returning true here leaves the stepTitle div open, since the caller writes nothing
      // further.
      if (evalDoReturnBody==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(pageContext, _jspx_th_netui_template_includeSection_1);
        return true;
      }
        _activeTag = _jspx_th_netui_template_includeSection_1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_netui_template_includeSection_1);
        _jspx_th_netui_template_includeSection_1.release();
        return false;
  }


/**
 * Same lifecycle, applied to the stepIntroduction section inside the stepIntro wrapper.
 */
private boolean _jspx___tag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
     JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter _bw = (ByteWriter)out;


    IncludeSection _jspx_th_netui_template_includeSection_2=null;

    int evalDoAfterBody = 0;
    int evalDoReturnBody;
    // begin netui_template:includeSection
    if (_jspx_th_netui_template_includeSection_2==null) {
      _jspx_th_netui_template_includeSection_2=new IncludeSection();
          DependencyInjectionHelper.inject(pageContext, _jspx_th_netui_template_includeSection_2);
    }

    _jspx_th_netui_template_includeSection_2.setPageContext(pageContext);

    if (parent instanceof SimpleTag) {
      _jspx_th_netui_template_includeSection_2.setParent(new TagAdapter((SimpleTag) parent));
    } else {
      _jspx_th_netui_template_includeSection_2.setParent(null);
    }
    // propagate page attributes
    _jspx_th_netui_template_includeSection_2.setName((String) JspRuntimeUtils.convertType(
		"stepIntroduction"
		, String.class
		, "name"));
    _activeTag = _jspx_th_netui_template_includeSection_2;

      evalDoAfterBody=_jspx_th_netui_template_includeSection_2.doStartTag();
      evalDoReturnBody=_jspx_th_netui_template_includeSection_2.doEndTag();
      // A skip here ends the page with contenttable and stepIntro still unclosed.
      if (evalDoReturnBody==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(pageContext, _jspx_th_netui_template_includeSection_2);
        return true;
      }
        _activeTag = _jspx_th_netui_template_includeSection_2.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_netui_template_includeSection_2);
        _jspx_th_netui_template_includeSection_2.release();
        return false;
  }


/**
 * Same lifecycle, applied to the form section, which is written directly inside the outer wrapper.
 */
private boolean _jspx___tag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
     JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter _bw = (ByteWriter)out;


    IncludeSection _jspx_th_netui_template_includeSection_3=null;

    int evalDoAfterBody = 0;
    int evalDoReturnBody;
    // begin netui_template:includeSection
    if (_jspx_th_netui_template_includeSection_3==null) {
      _jspx_th_netui_template_includeSection_3=new IncludeSection();
          DependencyInjectionHelper.inject(pageContext, _jspx_th_netui_template_includeSection_3);
    }

    _jspx_th_netui_template_includeSection_3.setPageContext(pageContext);

    if (parent instanceof SimpleTag) {
      _jspx_th_netui_template_includeSection_3.setParent(new TagAdapter((SimpleTag) parent));
    } else {
      _jspx_th_netui_template_includeSection_3.setParent(null);
    }
    // propagate page attributes
    _jspx_th_netui_template_includeSection_3.setName((String) JspRuntimeUtils.convertType(
		"form"
		, String.class
		, "name"));
    _activeTag = _jspx_th_netui_template_includeSection_3;

      evalDoAfterBody=_jspx_th_netui_template_includeSection_3.doStartTag();
      evalDoReturnBody=_jspx_th_netui_template_includeSection_3.doEndTag();
      // On skip, the table and lower button bar sections are never rendered.
      if (evalDoReturnBody==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(pageContext, _jspx_th_netui_template_includeSection_3);
        return true;
      }
        _activeTag = _jspx_th_netui_template_includeSection_3.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_netui_template_includeSection_3);
        _jspx_th_netui_template_includeSection_3.release();
        return false;
  }


/**
 * Same lifecycle, applied to the table section, which immediately follows form.
 */
private boolean _jspx___tag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
     JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter _bw = (ByteWriter)out;


    IncludeSection _jspx_th_netui_template_includeSection_4=null;

    int evalDoAfterBody = 0;
    int evalDoReturnBody;
    // begin netui_template:includeSection
    if (_jspx_th_netui_template_includeSection_4==null) {
      _jspx_th_netui_template_includeSection_4=new IncludeSection();
          DependencyInjectionHelper.inject(pageContext, _jspx_th_netui_template_includeSection_4);
    }

    _jspx_th_netui_template_includeSection_4.setPageContext(pageContext);

    if (parent instanceof SimpleTag) {
      _jspx_th_netui_template_includeSection_4.setParent(new TagAdapter((SimpleTag) parent));
    } else {
      _jspx_th_netui_template_includeSection_4.setParent(null);
    }
    // propagate page attributes
    _jspx_th_netui_template_includeSection_4.setName((String) JspRuntimeUtils.convertType(
		"table"
		, String.class
		, "name"));
    _activeTag = _jspx_th_netui_template_includeSection_4;

      evalDoAfterBody=_jspx_th_netui_template_includeSection_4.doStartTag();
      evalDoReturnBody=_jspx_th_netui_template_includeSection_4.doEndTag();
      // A skip here prevents the lowerButtonBar wrapper from being opened at all.
      if (evalDoReturnBody==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(pageContext, _jspx_th_netui_template_includeSection_4);
        return true;
      }
        _activeTag = _jspx_th_netui_template_includeSection_4.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_netui_template_includeSection_4);
        _jspx_th_netui_template_includeSection_4.release();
        return false;
  }


/**
 * Same lifecycle as _jspx___tag0 with the same "buttonBar" name, so one section is rendered in
 * both the upper and lower bars.
 */
private boolean _jspx___tag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
     JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter _bw = (ByteWriter)out;


    IncludeSection _jspx_th_netui_template_includeSection_5=null;

    int evalDoAfterBody = 0;
    int evalDoReturnBody;
    // begin netui_template:includeSection
    if (_jspx_th_netui_template_includeSection_5==null) {
      _jspx_th_netui_template_includeSection_5=new IncludeSection();
          DependencyInjectionHelper.inject(pageContext, _jspx_th_netui_template_includeSection_5);
    }

    _jspx_th_netui_template_includeSection_5.setPageContext(pageContext);

    if (parent instanceof SimpleTag) {
      _jspx_th_netui_template_includeSection_5.setParent(new TagAdapter((SimpleTag) parent));
    } else {
      _jspx_th_netui_template_includeSection_5.setParent(null);
    }
    // propagate page attributes
    _jspx_th_netui_template_includeSection_5.setName((String) JspRuntimeUtils.convertType(
		"buttonBar"
		, String.class
		, "name"));
    _activeTag = _jspx_th_netui_template_includeSection_5;

      evalDoAfterBody=_jspx_th_netui_template_includeSection_5.doStartTag();
      evalDoReturnBody=_jspx_th_netui_template_includeSection_5.doEndTag();
      // A skip here is the last exit point; it leaves lowerButtonBar and contenttable unclosed.
      if (evalDoReturnBody==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(pageContext, _jspx_th_netui_template_includeSection_5);
        return true;
      }
        _activeTag = _jspx_th_netui_template_includeSection_5.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_netui_template_includeSection_5);
        // Releasing on the normal path matters because every call creates a fresh tag and nothing
        // else frees it.
        _jspx_th_netui_template_includeSection_5.release();
        return false;
  }
}
