/*
 * For each request, emits a fixed sequence of line-break blocks with a BeginRender tag and then an
 * EndRender tag between them. _jspService owns the page context and writer, and it delegates each
 * tag to a helper that builds, runs and cleans up a new tag instance. A helper's true result means
 * SKIP_PAGE, and _jspService then returns at once. Any other failure is remapped to JSP lines,
 * writers are unwound and the page context handles the error. Static byte blocks are prepared once
 * and reused for every request.
 */
package jsp_servlet._framework._skeletons._default._wlsworkspace;

import com.bea.netuix.servlets.jsp.taglib.BeginRender;
import com.bea.netuix.servlets.jsp.taglib.EndRender;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __book_outer extends JspBase implements StaleIndicator {


  //	[ /framework/skeletons/default/wlsworkspace/book_outer.jsp; ]

  // 
  // Releases the given tag and every parent tag above it.
  //
  private static void _releaseTags(PageContext pageContext,JspTag t){
    // Starting from t, calls preDestroy on each tag and then moves to its parent, stopping at
    // null; errors from release() are ignored so the walk always finishes.
    while (t != null){
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag){
        Tag tmp = (Tag) t;
        t = ((Tag)t).getParent();
        try {
          tmp.release();
        } catch (Exception ex){ }
      }
      else {
        // A JspTag that is not a Tag is treated as a SimpleTag; any other kind would fail this
        // cast.
        t = ((SimpleTag)t).getParent();
      }
    }
  }


  public boolean _isStale() {
    // Casts the servlet context to StaleChecker and defers to the static check.
    boolean stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    return stale;
  }


  public static boolean _staticIsStale(StaleChecker sci) {
    if(sci.isResourceStale("/framework/skeletons/default/wlsworkspace/book_outer.jsp", 1313816800328L, "12.1.1.0", "America/Los_Angeles"))  return true ;

    return false;
  }


  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8".intern();

  /**
   * Returns the block's UTF-8 bytes, or returns null and clears encodedBytesOk if UTF-8 is
   * unsupported.
   */
  private static byte[] _getBytes(String block){
    try{
       return block.getBytes(originalEncoding);
    }catch(UnsupportedEncodingException ex){
       //we don't recognize the encoding, no byte encoding
       encodedBytesOk = false;
       return null; 
    }
  }
  private static final String block0 = "\r\n\r\n";
  private static final byte[] block0Bytes= _getBytes(block0);
  private static final String block1 = "\r\n";
  private static final byte[] block1Bytes= _getBytes(block1);


  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();
  
    
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config    = getServletConfig();
    config.getServletContext();
    JspTag _activeTag = null;

    Object page = this;
    // Page context with no error page URL, a session required, a buffer size of 8192 and
    // auto-flush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                   this, request, response, null, true, 8192, true);

    
    // The header is set before any output so the UTF-8 charset applies to the whole response.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    
    
    JspWriter out = pageContext.getOut();
    // the page writer is a ByteWriter
    ByteWriter byteWriter = (ByteWriter)out; 
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);  
    
    JspWriter originalOut = out;
    // create the session if needed
    request.getSession(true);

    
    try{

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      // True means BeginRender's doEndTag returned SKIP_PAGE, so the rest of the page, including
      // EndRender, is not emitted.
      if(beginRenderTag(request, response, pageContext, _activeTag, null)) {
        // we're done with this translation unit
        return;
      }

      byteWriter.write(block1Bytes, block1);

      if(endRenderTag(request, response, pageContext, _activeTag, null)) {
        // we're done with this translation unit
        return;
      }

      byteWriter.write(block1Bytes, block1);


    } catch( Throwable error ) {
        error.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(error.getStackTrace()));
        // SkipPageException is absorbed, with no writer unwinding, no tag release and no
        // error-page handling.
        if(error instanceof SkipPageException) {
            // the rest of the page is skipped
        } else {
            while (out != null && out != originalOut) {
                out = pageContext.popBody();
            }
            _releaseTags(pageContext, _activeTag);
            // The page context forwards to an error page or, with none set, rethrows the error as
            // a servlet exception.
            pageContext.handlePageException(error);
        }
    }
  }

  /**
   * Makes a new BeginRender on every call, so no tag instance is shared between calls; returns
   * true on SKIP_PAGE.
   */
  private boolean beginRenderTag(ServletRequest request,ServletResponse response, PageContext pageContext,
      JspTag activeTag, JspTag parent)
      throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    JspTag _activeTag = activeTag;
    
      BeginRender beginRender    = null;
      int result = 0;
      
      if(beginRender == null){
          beginRender = new BeginRender();
          DependencyInjectionHelper.inject(pageContext, beginRender);
      }
      
      beginRender.setPageContext(pageContext);
      // setParent takes a Tag, so a SimpleTag parent is wrapped in a TagAdapter; with the null
      // parent from _jspService the tag is top-level.
      if(parent instanceof SimpleTag) {
        beginRender.setParent(new TagAdapter((SimpleTag)parent));
      } else {
        beginRender.setParent(null);
      }
      _activeTag = beginRender;
    
        result = beginRender.doStartTag();
        if (result != Tag.SKIP_BODY) {
        	if (result == BodyTag.EVAL_BODY_BUFFERED) {
		throw new JspTagException("Since tag class com.bea.netuix.servlets.jsp.taglib.BeginRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          		// Declared tag is Tag, returned tag is BodyTag
 	 	}
      }

	// On SKIP_PAGE, the tag and its parents go through _releaseTags instead of the release below.
	if(beginRender.doEndTag() == Tag.SKIP_PAGE){
         _activeTag = null;
         _releaseTags(pageContext, beginRender);
         return true;
       }

      _activeTag = beginRender.getParent();

      // On the normal path, preDestroy runs before release, the same order _releaseTags uses.
      DependencyInjectionHelper.preDestroy(pageContext, beginRender);
      beginRender.release();
      return false;
  }  

  /**
   * Mirrors beginRenderTag for a fresh EndRender, with the same lifecycle, and returns true only
   * when its doEndTag returns SKIP_PAGE.
   */
  private boolean endRenderTag(ServletRequest request,ServletResponse response, PageContext pageContext,
      JspTag activeTag, JspTag parent)
      throws Throwable {
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter) out;
    JspTag _activeTag = activeTag;
    
      EndRender endRender    = null;
      int result = 0;
      
      if(endRender == null){
          endRender = new EndRender();
          DependencyInjectionHelper.inject(pageContext, endRender);
      }
      
      endRender.setPageContext(pageContext);
      if(parent instanceof SimpleTag) {
        endRender.setParent(new TagAdapter((SimpleTag)parent));
      } else {
        endRender.setParent(null);
      }
      _activeTag = endRender;
    
        result = endRender.doStartTag();
        if (result != Tag.SKIP_BODY) {
        	// EVAL_BODY_BUFFERED is refused because EndRender is declared as a plain Tag; other
        	// start results go on to doEndTag.
        	if (result == BodyTag.EVAL_BODY_BUFFERED) {
		throw new JspTagException("Since tag class com.bea.netuix.servlets.jsp.taglib.EndRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          		// Declared tag is Tag, returned tag is BodyTag
 	 	}
      }

	if(endRender.doEndTag() == Tag.SKIP_PAGE){
         _activeTag = null;
         _releaseTags(pageContext, endRender);
         return true;
       }

      _activeTag = endRender.getParent();

      // Cleanup on the normal path is preDestroy, then release, after which false lets _jspService
      // write the final block.
      DependencyInjectionHelper.preDestroy(pageContext, endRender);
      endRender.release();
      return false;
  }  



}
