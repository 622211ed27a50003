/*
 * Produces a UTF-8 HTML page consisting of four line breaks, a BeginRender tag, a line break, an
 * EndRender tag and a closing line break. _jspService obtains the page context and writer, writes
 * the pre-encoded blocks and runs doBeginRenderTag and then doEndRenderTag. A true result from
 * either ends the response at once, since that tag asked to skip the rest of the page. Other
 * throwables unwind pushed body writers and are handed to the page context. _isStale uses the
 * servlet context as a StaleChecker to report whether the page source changed.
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

public final class __page_content_table extends weblogic.servlet.jsp.JspBase implements StaleIndicator {

  /**
   * Climbs from t through each parent, calling preDestroy on every tag and release on classic Tags
   * alone. The parent is fetched before release, and release exceptions are ignored so the walk
   * still reaches the ancestors; a null t returns at once.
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
    // Throws ClassCastException unless the servlet context implements StaleChecker.
    boolean stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    return stale;
  }

  public static boolean _staticIsStale(StaleChecker checker) {
 if (checker.isResourceStale("/framework/skeletons/default/wlsworkspace/page_content_table.jsp", 1313816800343L, "12.1.1.0", "America/Los_Angeles") ) {
   return true;
}
    return false;
  }

  /**
   * Static fields initialize top to bottom, so this flag and the encoding must stay above the byte
   * arrays. Declared later, this true would replace a false from _getBytes. The encoding, being a
   * method result and not a constant, would still be null inside _getBytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
  private static final String _wl_block0 = "\r\n\r\n";
  private static byte[] _getBytes(String block) {
    try {
      // UTF-8 support is required on every Java platform, so the catch should not run; if it did,
      // the flag goes false and null is returned.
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
    // Requires the writer to be a ByteWriter; the call passes the byte arrays' encoding and
    // whether encoding them worked.
    ByteWriter byteWriter = ((ByteWriter)out);
    byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Held so the catch can pop tag-pushed body writers back to this writer.
    JspWriter originalOut = out;
    request.getSession(true);

    try {
      // Two writes of the block yield four CRLFs, eight bytes.
      byteWriter.write(_wl_block0Bytes, _wl_block0);
      byteWriter.write(_wl_block0Bytes, _wl_block0);
 
    // On true, BeginRender's doEndTag returned SKIP_PAGE and its chain was already released, so no
    // further output follows.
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
        // Each popBody returns the enclosing writer, so the loop ends when out is the page's own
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
   * Takes a fresh BeginRender through injection, page context, parent, doStartTag and doEndTag.
   * The result is true only for SKIP_PAGE from doEndTag, after the tag and its ancestors are
   * released. Otherwise the tag is destroyed, released and false is returned. Anything the tag
   * throws goes to _jspService's catch.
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

      // Because setParent needs a Tag, a SimpleTag parent is wrapped in a TagAdapter; every other
      // value, the null from _jspService included, sets no parent.
      if(parent instanceof SimpleTag) {
        __jsp_tag_t0.setParent((new TagAdapter((SimpleTag)parent)));
      } else {
        __jsp_tag_t0.setParent(null);
      }
      __jsp_tag_cache0 = __jsp_tag_t0;
      __jsp_eval_tag = __jsp_tag_t0.doStartTag();
      // EVAL_BODY_INCLUDE falls through to doEndTag as no output sits between the calls;
      // EVAL_BODY_BUFFERED alone is refused.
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
   * Mirrors doBeginRenderTag for a single EndRender tag; true only when its doEndTag requests
   * skipping the page.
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
