/*
 * Produces a response made of line-break blocks surrounding one BeginRender tag and one EndRender
 * tag. Control runs from _jspService through beginRenderTag and endRenderTag in that order, with a
 * block written before, between and after them. Either helper can stop the page early by reporting
 * SKIP_PAGE. The UTF-8 byte forms of the blocks and the encodedBytesOk flag are static state set
 * during class loading and read on every request. _isStale and _staticIsStale report whether the
 * JSP source has changed.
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

public final class __page_assistant extends JspBase implements StaleIndicator {


  //	[ /framework/skeletons/default/wlsworkspace/page_assistant.jsp; ]

  // 
  // Releases the given tag and every parent tag above it.
  //
  private static void _releaseTags(PageContext pageContext,JspTag t){
    // Walks up the parent chain from t, calling preDestroy before release for each Tag; a null t
    // makes the loop do nothing.
    while (t != null){
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag){
        Tag tmp = (Tag) t;
        t = ((Tag)t).getParent();
        try {
          // The parent was read before this call, so releasing the tag does not break the walk;
          // exceptions are dropped.
          tmp.release();
        } catch (Exception ex){ }
      }
      else {
        t = ((SimpleTag)t).getParent();
      }
    }
  }


  public boolean _isStale() {
    boolean stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    return stale;
  }


  public static boolean _staticIsStale(StaleChecker sci) {
    // Stale means the JSP source no longer matches the recorded timestamp and settings, so this
    // class is out of date.
    if(sci.isResourceStale("/framework/skeletons/default/wlsworkspace/page_assistant.jsp", 1313816800328L, "12.1.1.0", "America/Los_Angeles"))  return true ;

    return false;
  }


  /**
   * Shared static flag, written only during class loading by _getBytes and read on every request.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8".intern();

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
  /**
   * block0Bytes and block1Bytes are null only if encoding failed, and in that case encodedBytesOk
   * is false as well.
   */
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
    // The true needsSession argument asks for a session-backed page context; 8192 is the buffer
    // size, and the last true enables auto-flush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                   this, request, response, null, true, 8192, true);

    
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    
    
    JspWriter out = pageContext.getOut();
    // the page writer is a ByteWriter
    ByteWriter byteWriter = (ByteWriter)out; 
    // Told before any write which charset the byte blocks were encoded in and whether they were
    // encoded at all.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);  
    
    JspWriter originalOut = out;
    // create the session if needed
    request.getSession(true);

    
    try{

      byteWriter.write(block0Bytes, block0);

      // block0 is written twice before the BeginRender tag runs.
      byteWriter.write(block0Bytes, block0);

      if(beginRenderTag(request, response, pageContext, _activeTag, null)) {
        // we're done with this translation unit
        return;
      }

      byteWriter.write(block1Bytes, block1);

      // Reached only if BeginRender did not skip the page; a true result here skips the final
      // block.
      if(endRenderTag(request, response, pageContext, _activeTag, null)) {
        // we're done with this translation unit
        return;
      }

      byteWriter.write(block1Bytes, block1);


    } catch( Throwable error ) {
        // SMAP processing rewrites the stack trace to JSP source positions before any handling.
        error.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(error.getStackTrace()));
        if(error instanceof SkipPageException) {
            // the rest of the page is skipped
        } else {
            // popBody unwinds any nested body writers so that error handling writes to the page's
            // own writer.
            while (out != null && out != originalOut) {
                out = pageContext.popBody();
            }
            _releaseTags(pageContext, _activeTag);
            pageContext.handlePageException(error);
        }
    }
  }

  /**
   * Each call builds, injects and initialises a new BeginRender, runs doStartTag and doEndTag,
   * then cleans it up; the boolean result is true only for SKIP_PAGE.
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
      if(parent instanceof SimpleTag) {
        beginRender.setParent(new TagAdapter((SimpleTag)parent));
      } else {
        beginRender.setParent(null);
      }
      _activeTag = beginRender;
    
        result = beginRender.doStartTag();
        if (result != Tag.SKIP_BODY) {
        	// Only EVAL_BODY_BUFFERED is an error, because BeginRender is declared as a plain Tag;
        	// SKIP_BODY or any other result proceeds to doEndTag.
        	if (result == BodyTag.EVAL_BODY_BUFFERED) {
		throw new JspTagException("Since tag class com.bea.netuix.servlets.jsp.taglib.BeginRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          		// Declared tag is Tag, returned tag is BodyTag
 	 	}
      }

	if(beginRender.doEndTag() == Tag.SKIP_PAGE){
         _activeTag = null;
         _releaseTags(pageContext, beginRender);
         return true;
       }

      _activeTag = beginRender.getParent();

      DependencyInjectionHelper.preDestroy(pageContext, beginRender);
      beginRender.release();
      return false;
  }  

  /**
   * Follows the same steps as beginRenderTag with a new EndRender; exceptions from the tag
   * propagate to the catch in _jspService.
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
        	if (result == BodyTag.EVAL_BODY_BUFFERED) {
		throw new JspTagException("Since tag class com.bea.netuix.servlets.jsp.taglib.EndRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          		// Declared tag is Tag, returned tag is BodyTag
 	 	}
      }

	// SKIP_PAGE from EndRender releases the tag chain and returns true, which skips the last
	// block1.
	if(endRender.doEndTag() == Tag.SKIP_PAGE){
         _activeTag = null;
         _releaseTags(pageContext, endRender);
         return true;
       }

      _activeTag = endRender.getParent();

      // Normal cleanup is preDestroy, then release; returning false lets _jspService finish with
      // block1.
      DependencyInjectionHelper.preDestroy(pageContext, endRender);
      endRender.release();
      return false;
  }  



}
