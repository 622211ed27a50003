/*
 * Serves a UTF-8 HTML page of four line breaks, a BeginRender tag, one line break, an EndRender
 * tag and a final line break. _jspService sets up the page context and writer, writes the
 * pre-encoded text blocks and calls doBeginRenderTag and then doEndRenderTag. It stops early when
 * either of them returns true because its tag asked to skip the page. Any other failure unwinds
 * the body writers that were pushed and goes to the page context's exception handling. _isStale
 * asks the servlet context, used as a StaleChecker, whether the page source has changed.
 */
package jsp_servlet._framework._skeletons._default._wlsworkspace;

import com.bea.netuix.servlets.jsp.taglib.BeginRender;
import com.bea.netuix.servlets.jsp.taglib.EndRender;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __page_content extends weblogic.servlet.jsp.JspBase implements StaleIndicator {

  /**
   * Walks from t up through its parents, running preDestroy on each and release on classic Tags
   * only. Each parent is read before release is called, and failed releases are swallowed so the
   * ancestors are still cleaned up; a null t does nothing.
   */
  private static void releaseTags(PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
    while (t != null) {
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag) t;
        t = ((javax.servlet.jsp.tagext.Tag) t).getParent();
        try {
          tmp.release();
        } catch (Exception e) { /* ignore */ }
      }else{
        t = ((javax.servlet.jsp.tagext.SimpleTag)t).getParent();
      }
    }
  }

  public boolean _isStale() {
    // The cast throws ClassCastException unless the servlet context implements StaleChecker.
    boolean stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    return stale;
  }

  public static boolean _staticIsStale(StaleChecker checker) {
 if (checker.isResourceStale("/framework/skeletons/default/wlsworkspace/page_content.jsp", 1313816800343L, "12.1.1.0", "America/Los_Angeles") ) {
   return true;
}
    return false;
  }

  /**
   * Keep this and the encoding above the byte arrays, because static fields initialize in textual
   * order. Placed later, this true would overwrite a false set by _getBytes. The encoding is a
   * method result rather than a constant, so it would still be null when _getBytes ran.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
  private static final String _wl_block0 = "\r\n\r\n";
  private static byte[] _getBytes(String block) {
    try {
      // Every Java platform must support UTF-8, so the catch is not expected to run; if it did,
      // the flag is cleared and the block's bytes are null.
      return block.getBytes(_WL_ORIGINAL_ENCODING);
    }catch (UnsupportedEncodingException ex) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
 
  private static final String _wl_block1 = "\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static weblogic.jsp.internal.jsp.JspFunctionMapper _jspx_fnmap = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();



  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
          throws java.io.IOException, javax.servlet.ServletException {
    ServletConfig config = getServletConfig();
    config.getServletContext();

    javax.servlet.jsp.tagext.JspTag __jsp_tag_cache0 = null;
    Object page = this;
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().
    getPageContext(this, request, response, null, true, 8192, true);

    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    JspWriter out = pageContext.getOut();
    // The cast requires a ByteWriter; the call passes the encoding the byte arrays were built with
    // and whether building them succeeded.
    ByteWriter byteWriter = ((ByteWriter)out);
    byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Kept so the catch can pop body writers pushed by tags back to this one.
    JspWriter originalOut = out;
    request.getSession(true);

    try {
      // Two writes of the block give four CRLFs, eight bytes in all.
      byteWriter.write(_wl_block0Bytes, _wl_block0);
      byteWriter.write(_wl_block0Bytes, _wl_block0);
 
    // On true, BeginRender's doEndTag returned SKIP_PAGE and its tag chain is already released, so
    // nothing more is written.
    if(doBeginRenderTag(request,response,pageContext,__jsp_tag_cache0,null)){
return;
}
      byteWriter.write(_wl_block1Bytes, _wl_block1);
 
    if(doEndRenderTag(request,response,pageContext,__jsp_tag_cache0,null)){
return;
}
     byteWriter.write(_wl_block1Bytes, _wl_block1); 

    } catch( Throwable page_other_ex ) {
      page_other_ex.setStackTrace(weblogic.jsp.internal.jsp.utils.SMAPUtils.loadSMAP(this.getClass()).processStackTrace(page_other_ex.getStackTrace()));
      if (page_other_ex instanceof SkipPageException) {
        return;
      } else {
        // popBody returns the enclosing writer, so the loop stops once out is the page's own
        // writer again.
        while (out != null && out != originalOut) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, __jsp_tag_cache0);

        pageContext.handlePageException(page_other_ex);
      }
    }

  }

  /**
   * Runs one new BeginRender through injection, page context, parent, doStartTag and doEndTag. It
   * returns true only when doEndTag gives SKIP_PAGE, after releasing the tag and its ancestors.
   * Otherwise the tag is destroyed and released and false is returned. Exceptions from the tag
   * reach _jspService's catch.
   */
  private boolean doBeginRenderTag(ServletRequest request, ServletResponse response, PageContext pageContext,
    					JspTag activeTag, JspTag parent) throws Throwable {
      
      JspTag __jsp_tag_cache0 = activeTag;
      
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;

      BeginRender __jsp_tag_t0 = null;
      int __jsp_eval_tag = 0;
      if (__jsp_tag_t0 == null) {
        __jsp_tag_t0 = new BeginRender();
        weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jsp_tag_t0);
      }
      __jsp_tag_t0.setPageContext(pageContext);

      // setParent takes a Tag, so a SimpleTag parent is wrapped in a TagAdapter; any other value,
      // including the null passed by _jspService, leaves no parent.
      if(parent instanceof SimpleTag) {
        __jsp_tag_t0.setParent((new TagAdapter((SimpleTag)parent)));
      } else {
        __jsp_tag_t0.setParent(null);
      }
      __jsp_tag_cache0 = __jsp_tag_t0;
      __jsp_eval_tag = __jsp_tag_t0.doStartTag();
      // EVAL_BODY_INCLUDE passes straight to doEndTag because nothing is written between the
      // calls; only EVAL_BODY_BUFFERED is rejected.
      if (__jsp_eval_tag != Tag.SKIP_BODY) {
        if (__jsp_eval_tag == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.netuix.servlets.jsp.taglib.BeginRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (__jsp_tag_t0.doEndTag() == Tag.SKIP_PAGE) {
	  	__jsp_tag_cache0 = null;
	  	releaseTags(pageContext, __jsp_tag_t0);
       	return true;
      }
      __jsp_tag_cache0 = __jsp_tag_t0.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext,__jsp_tag_t0);
      __jsp_tag_t0.release();
      return false;
  }

  /**
   * Same life cycle as doBeginRenderTag for one EndRender tag, returning true only when its
   * doEndTag asks to skip the rest of the page.
   */
  private boolean doEndRenderTag(ServletRequest request, ServletResponse response, PageContext pageContext,
    					JspTag activeTag, JspTag parent) throws Throwable {
      
      JspTag __jsp_tag_cache0 = activeTag;
      
      JspWriter out = pageContext.getOut();
      ByteWriter byteWriter = (ByteWriter)out;

      EndRender __jsp_tag_t1 = null;
      int __jsp_eval_tag = 0;
      if (__jsp_tag_t1 == null) {
        __jsp_tag_t1 = new EndRender();
        weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jsp_tag_t1);
      }
      __jsp_tag_t1.setPageContext(pageContext);

      if(parent instanceof SimpleTag) {
        __jsp_tag_t1.setParent((new TagAdapter((SimpleTag)parent)));
      } else {
        __jsp_tag_t1.setParent(null);
      }
      __jsp_tag_cache0 = __jsp_tag_t1;
      __jsp_eval_tag = __jsp_tag_t1.doStartTag();
      if (__jsp_eval_tag != Tag.SKIP_BODY) {
        if (__jsp_eval_tag == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class com.bea.netuix.servlets.jsp.taglib.EndRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (__jsp_tag_t1.doEndTag() == Tag.SKIP_PAGE) {
	  	__jsp_tag_cache0 = null;
	  	releaseTags(pageContext, __jsp_tag_t1);
       	return true;
      }
      __jsp_tag_cache0 = __jsp_tag_t1.getParent();
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext,__jsp_tag_t1);
      __jsp_tag_t1.release();
      return false;
  }

}
