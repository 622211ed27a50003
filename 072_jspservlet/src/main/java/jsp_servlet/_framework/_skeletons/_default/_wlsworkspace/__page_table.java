/*
 * Sends a UTF-8 HTML page made of four line breaks, a BeginRender tag, a line break, an EndRender
 * tag and one last line break. _jspService creates the page context and writer, writes the
 * pre-encoded blocks and calls doBeginRenderTag followed by doEndRenderTag. A true return from
 * either stops the response because that tag requested skipping the page. Other errors pop pushed
 * body writers and pass to the page context's exception handling. _isStale treats the servlet
 * context as a StaleChecker to tell whether the page source has changed.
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

public final class __page_table extends weblogic.servlet.jsp.JspBase implements StaleIndicator {

  /**
   * Goes from t up the parent chain, calling preDestroy on every tag and release on classic Tags
   * only. The parent is taken before release, and release errors are dropped so cleanup continues
   * upward; given null, nothing happens.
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
    // ClassCastException results unless the servlet context implements StaleChecker.
    boolean stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    return stale;
  }

  public static boolean _staticIsStale(StaleChecker checker) {
 if (checker.isResourceStale("/framework/skeletons/default/wlsworkspace/page_table.jsp", 1313816800343L, "12.1.1.0", "America/Los_Angeles") ) {
   return true;
}
    return false;
  }

  /**
   * Order matters here because static initializers run in the order written. If this flag followed
   * the byte arrays, its true would overwrite a false set by _getBytes. The encoding is computed
   * by a method call, not a constant, so it would still be null when the arrays were built.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
  private static final String _wl_block0 = "\r\n\r\n";
  private static byte[] _getBytes(String block) {
    try {
      // Java platforms must all support UTF-8, so the catch is not expected to run; otherwise the
      // flag becomes false and the bytes are null.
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
    // The writer must be a ByteWriter; the call tells it the byte arrays' encoding and whether
    // they were encoded successfully.
    ByteWriter byteWriter = ((ByteWriter)out);
    byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Saved so the catch can pop body writers pushed by tags back to this one.
    JspWriter originalOut = out;
    request.getSession(true);

    try {
      // Writing the block twice emits four CRLFs, eight bytes.
      byteWriter.write(_wl_block0Bytes, _wl_block0);
      byteWriter.write(_wl_block0Bytes, _wl_block0);
 
    // On true, BeginRender's doEndTag returned SKIP_PAGE and its chain is already released, so
    // output stops here.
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
        // popBody hands back the enclosing writer, so looping ends when out is the page's writer
        // again.
        while (out != null && out != originalOut) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, __jsp_tag_cache0);

        pageContext.handlePageException(page_other_ex);
      }
    }

  }

  /**
   * Drives a new BeginRender through injection, page context, parent, doStartTag and doEndTag. It
   * returns true only when doEndTag yields SKIP_PAGE, once the tag and its ancestors are released.
   * Otherwise it destroys and releases the tag and returns false. Tag exceptions propagate to
   * _jspService's catch.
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

      // setParent accepts only a Tag, so a SimpleTag parent goes through a TagAdapter; anything
      // else, including the null from _jspService, means no parent.
      if(parent instanceof SimpleTag) {
        __jsp_tag_t0.setParent((new TagAdapter((SimpleTag)parent)));
      } else {
        __jsp_tag_t0.setParent(null);
      }
      __jsp_tag_cache0 = __jsp_tag_t0;
      __jsp_eval_tag = __jsp_tag_t0.doStartTag();
      // EVAL_BODY_INCLUDE continues to doEndTag since nothing is written between the two calls;
      // only EVAL_BODY_BUFFERED is an error.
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
   * Same steps as doBeginRenderTag applied to one EndRender tag; returns true only when its
   * doEndTag asks to skip the page.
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
