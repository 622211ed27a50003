/*
 * Renders a page layout fragment: nested div wrappers written as UTF-8 bytes, with four
 * IncludeSection tags between them that insert the named sections "buttons",
 * "configAreaIntroduction", "form" and "buttons" again. _jspService fixes the output order and
 * calls the _jspx___tagN helpers in sequence. Each helper builds, runs and releases one tag, and
 * returns true when the tag asks to skip the page, which makes _jspService stop at once. The
 * static string and byte blocks are shared by every request. _isStale and _staticIsStale report to
 * the container whether the layout resource has changed.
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

public final class __formwithbuttonslayout_netui extends JspBase implements StaleIndicator {

  /**
   * Walks from t up its parent chain, calling preDestroy on every tag. For classic Tags the parent
   * is read before release(), and failures in release() are swallowed so the rest of the chain is
   * still released. SimpleTags only get preDestroy before the walk moves to their parent.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) {
    while (t != null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag) {
        Tag tmp = (Tag)t;
        t = ((Tag) t).getParent();
        try {
          tmp.release();
        } catch (Exception e) {
        }
      } else {
        t = ((SimpleTag)t).getParent();
      }
    }
  }

  public boolean _isStale() {
    // Assumes the servlet context also implements StaleChecker; the cast fails otherwise.
    boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  public static boolean _staticIsStale(StaleChecker staleChecker) {
    // Returns the checker's verdict for the layout resource unchanged, using the fixed stamp
    // values recorded here.
    if(staleChecker.isResourceStale("/layouts/formWithButtonsLayout_netui.jsp" , 1313816807953L , "12.1.1.0" , "America/Los_Angeles" ))
      return true;
    return false;
  }

  /**
   * Static initializers run in textual order, so this flag and the encoding name below must stay
   * above the byte blocks. Moved later, this initializer would reset a false set by _getBytes.
   * _WL_ORIGINAL_ENCODING calls intern(), so it is not a constant and would still be null when
   * getBytes runs.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
  private static final String _wl_block0 ="<div class=\"contenttable\">";
    /**
     * Encodes a block once at class load; if UTF-8 is unsupported it clears _WL_ENCODED_BYTES_OK
     * and leaves that block's byte array null.
     */
    private static byte[] _getBytes(String block) {
        try{ return block.getBytes(_WL_ORIGINAL_ENCODING);}
        catch( UnsupportedEncodingException ex) { _WL_ENCODED_BYTES_OK = false; return null; }
    }

    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    /**
     * The single closing tag, reused for all four div closings.
     */
    private static final String _wl_block1 ="</div>";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="<div class=\"upperButtonBar\">";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="<div class=\"introText\">";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="<div class=\"lowerButtonBar\">";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  public void _jspService(HttpServletRequest request, HttpServletResponse response)  throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();

    config.getServletContext();
    JspTag _activeTag = null;
    Object page = (Object) this;
    // No error page URL, no session, an 8192-byte buffer and autoflush on, in the order
    // JspFactory.getPageContext expects.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, (String) null, false, 8192, true);

    // Declares XML in UTF-8, matching the encoding used for the byte blocks and the writer.
    response.setHeader("Content-Type", "text/xml; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;
    // Passes the encoding name and whether the cached byte arrays were built, since each write
    // below supplies both the bytes and the string.
    _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Kept so the error path can pop nested body writers back to this one.
    JspWriter _originalOut = out;

    try {
      // Output nests as contenttable{ upperButtonBar{buttons} introText{configAreaIntroduction}
      // form lowerButtonBar{buttons} }, which is why block1 is written once per opened div.
      _bw.write(_wl_block0Bytes, _wl_block0);
      _bw.write(_wl_block2Bytes, _wl_block2);

      // A true result means a tag returned SKIP_PAGE; returning here leaves the remaining divs
      // unwritten.
      if(_jspx___tag0(request, response, pageContext, _activeTag, null)) return;
      _bw.write(_wl_block1Bytes, _wl_block1);
      _bw.write(_wl_block3Bytes, _wl_block3);

      if(_jspx___tag1(request, response, pageContext, _activeTag, null)) return;
      _bw.write(_wl_block1Bytes, _wl_block1);
      if(_jspx___tag2(request, response, pageContext, _activeTag, null)) return;
      _bw.write(_wl_block4Bytes, _wl_block4);

      if(_jspx___tag3(request, response, pageContext, _activeTag, null)) return;
      _bw.write(_wl_block1Bytes, _wl_block1);
      // This second close ends the contenttable div opened first.
      _bw.write(_wl_block1Bytes, _wl_block1);
    } catch (Throwable throwable) {
      // Rewrites the stack frames through the class's SMAP mapping so they point into the page
      // source.
      throwable.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(throwable.getStackTrace()));
      // A SkipPageException ends the page quietly, without the cleanup or page-level error
      // handling.
      if (!(throwable instanceof SkipPageException)) {
        // Restores the top-level writer before handing the error to the page context.
        while (out != null && out != _originalOut)
          out = pageContext.popBody();
        _releaseTags(pageContext, _activeTag);
        pageContext.handlePageException(throwable);
      }
    }
  }
  /**
   * Runs the first "buttons" IncludeSection inside upperButtonBar. It returns true only when
   * doEndTag reports SKIP_PAGE, after the tag has already been released.
   */
  private boolean _jspx___tag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;
    IncludeSection __jspx_th_netui_template_include_0 = null;
    int __jspx_eval_netui_template_include_0 = 0;
    if( __jspx_th_netui_template_include_0 == null) {
      // A fresh tag instance is made and injected on every call, so no tag state carries over
      // between requests.
      __jspx_th_netui_template_include_0 = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_netui_template_include_0);
    }
    __jspx_th_netui_template_include_0.setPageContext(pageContext);
    // The parent is a SimpleTag only if a caller passes one. A TagAdapter wraps it because a
    // classic Tag's setParent takes a Tag, and any other parent, including null, is cleared.
    if (parent instanceof SimpleTag)
      __jspx_th_netui_template_include_0.setParent(new TagAdapter((SimpleTag) parent));
    else
      __jspx_th_netui_template_include_0.setParent(null);
    // The section name selects which section the tag inserts. Converting a String literal to
    // String leaves it as is.
    __jspx_th_netui_template_include_0.setName((java.lang.String)JspRuntimeUtils.convertType("buttons", java.lang.String.class, "name"));
    _activeTag = __jspx_th_netui_template_include_0;
      __jspx_eval_netui_template_include_0 = __jspx_th_netui_template_include_0.doStartTag();
    if ((__jspx_th_netui_template_include_0.doEndTag() == Tag.SKIP_PAGE)) {
      _activeTag = null;
      // On SKIP_PAGE the tag and every ancestor are released before returning true.
      _releaseTags(pageContext, __jspx_th_netui_template_include_0);
      return true;
    }
    // On the normal path the tag gets preDestroy and then release() before control returns to
    // _jspService.
    _activeTag = __jspx_th_netui_template_include_0.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_netui_template_include_0);
    __jspx_th_netui_template_include_0.release();
    return false;
  }
  /**
   * Same steps as _jspx___tag0, for the section placed inside introText.
   */
  private boolean _jspx___tag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;
    IncludeSection __jspx_th_netui_template_include_1 = null;
    int __jspx_eval_netui_template_include_1 = 0;
    if( __jspx_th_netui_template_include_1 == null) {
      __jspx_th_netui_template_include_1 = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_netui_template_include_1);
    }
    __jspx_th_netui_template_include_1.setPageContext(pageContext);
    if (parent instanceof SimpleTag)
      __jspx_th_netui_template_include_1.setParent(new TagAdapter((SimpleTag) parent));
    else
      __jspx_th_netui_template_include_1.setParent(null);
    // "configAreaIntroduction" is the section written between the introText open and close.
    __jspx_th_netui_template_include_1.setName((java.lang.String)JspRuntimeUtils.convertType("configAreaIntroduction", java.lang.String.class, "name"));
    _activeTag = __jspx_th_netui_template_include_1;
      __jspx_eval_netui_template_include_1 = __jspx_th_netui_template_include_1.doStartTag();
    if ((__jspx_th_netui_template_include_1.doEndTag() == Tag.SKIP_PAGE)) {
      _activeTag = null;
      _releaseTags(pageContext, __jspx_th_netui_template_include_1);
      return true;
    }
    _activeTag = __jspx_th_netui_template_include_1.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_netui_template_include_1);
    __jspx_th_netui_template_include_1.release();
    return false;
  }
  /**
   * Same steps again, for the section written directly inside contenttable between introText and
   * lowerButtonBar.
   */
  private boolean _jspx___tag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;
    IncludeSection __jspx_th_netui_template_include_2 = null;
    int __jspx_eval_netui_template_include_2 = 0;
    if( __jspx_th_netui_template_include_2 == null) {
      __jspx_th_netui_template_include_2 = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_netui_template_include_2);
    }
    __jspx_th_netui_template_include_2.setPageContext(pageContext);
    if (parent instanceof SimpleTag)
      __jspx_th_netui_template_include_2.setParent(new TagAdapter((SimpleTag) parent));
    else
      __jspx_th_netui_template_include_2.setParent(null);
    // The "form" section has no wrapper div of its own.
    __jspx_th_netui_template_include_2.setName((java.lang.String)JspRuntimeUtils.convertType("form", java.lang.String.class, "name"));
    _activeTag = __jspx_th_netui_template_include_2;
      __jspx_eval_netui_template_include_2 = __jspx_th_netui_template_include_2.doStartTag();
    if ((__jspx_th_netui_template_include_2.doEndTag() == Tag.SKIP_PAGE)) {
      _activeTag = null;
      _releaseTags(pageContext, __jspx_th_netui_template_include_2);
      return true;
    }
    _activeTag = __jspx_th_netui_template_include_2.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_netui_template_include_2);
    __jspx_th_netui_template_include_2.release();
    return false;
  }
  /**
   * Last helper, run inside lowerButtonBar; after it only the two closing divs remain.
   */
  private boolean _jspx___tag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;
    IncludeSection __jspx_th_netui_template_include_3 = null;
    int __jspx_eval_netui_template_include_3 = 0;
    if( __jspx_th_netui_template_include_3 == null) {
      __jspx_th_netui_template_include_3 = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, __jspx_th_netui_template_include_3);
    }
    __jspx_th_netui_template_include_3.setPageContext(pageContext);
    if (parent instanceof SimpleTag)
      __jspx_th_netui_template_include_3.setParent(new TagAdapter((SimpleTag) parent));
    else
      __jspx_th_netui_template_include_3.setParent(null);
    // The same "buttons" section as _jspx___tag0, so that content appears both above and below the
    // form.
    __jspx_th_netui_template_include_3.setName((java.lang.String)JspRuntimeUtils.convertType("buttons", java.lang.String.class, "name"));
    _activeTag = __jspx_th_netui_template_include_3;
      __jspx_eval_netui_template_include_3 = __jspx_th_netui_template_include_3.doStartTag();
    // A skip here suppresses only the two closing divs.
    if ((__jspx_th_netui_template_include_3.doEndTag() == Tag.SKIP_PAGE)) {
      _activeTag = null;
      _releaseTags(pageContext, __jspx_th_netui_template_include_3);
      return true;
    }
    _activeTag = __jspx_th_netui_template_include_3.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_netui_template_include_3);
    __jspx_th_netui_template_include_3.release();
    return false;
  }
}
