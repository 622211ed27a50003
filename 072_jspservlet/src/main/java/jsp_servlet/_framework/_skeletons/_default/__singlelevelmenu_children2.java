/*
 * Writes line breaks around a BeginRender tag and an EndRender tag for each request. _jspService
 * sets up a page context with a session and writes two pre-encoded blocks. It then runs
 * beginRenderTag, writes one block, runs endRenderTag and writes a last block. A SKIP_PAGE from
 * either tag's doEndTag ends the request at that point. The byte blocks and encodedBytesOk are
 * built once at class load and shared by all requests, and _isStale lets the container detect a
 * changed JSP source.
 */
package jsp_servlet._framework._skeletons._default;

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

public final class __singlelevelmenu_children2 extends JspBase implements StaleIndicator {


  //	[ /framework/skeletons/default/singlelevelmenu_children2.jsp; ]

  // 
  // Releases the given tag and every parent tag above it.
  //
  private static void _releaseTags(PageContext pageContext,JspTag t){
    // Climbs from the given tag through its parents and stops at a null parent, so a null start
    // does nothing. A Tag's parent is read before release() because release may reset the tag's
    // state.
    while (t != null){
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag){
        Tag tmp = (Tag) t;
        t = ((Tag)t).getParent();
        try {
          // Errors from release() are swallowed so that one failing tag cannot stop cleanup of the
          // tags above it.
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
    // True when the checker reports the JSP source as changed against the recorded timestamp and
    // settings, which tells the caller to reload this class.
    if(sci.isResourceStale("/framework/skeletons/default/singlelevelmenu_children2.jsp", 1313816800328L, "12.1.1.0", "America/Los_Angeles"))  return true ;

    return false;
  }


  /**
   * Starts true and turns false only if _getBytes cannot encode with UTF-8 during class loading;
   * _jspService passes it to the writer.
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
   * Each block is encoded once here, so requests write ready-made bytes, and ByteWriter.write is
   * given both the bytes and the text.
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
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                   this, request, response, null, true, 8192, true);

    
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    
    
    JspWriter out = pageContext.getOut();
    // the page writer is a ByteWriter
    ByteWriter byteWriter = (ByteWriter)out; 
    // Set before the first write so the writer knows the charset of the pre-encoded blocks and
    // whether they can be used.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);  
    
    JspWriter originalOut = out;
    // create the session if needed
    request.getSession(true);

    
    try{

      // Output order is block0 twice, the BeginRender tag, block1, the EndRender tag, then block1.
      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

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
        // Frames are remapped through the class's SMAP so the trace points at JSP source lines.
        error.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(error.getStackTrace()));
        if(error instanceof SkipPageException) {
            // the rest of the page is skipped
        } else {
            // Unwinds any pushed body writers back to the page's own writer so the error is
            // handled against the top-level output.
            while (out != null && out != originalOut) {
                out = pageContext.popBody();
            }
            _releaseTags(pageContext, _activeTag);
            pageContext.handlePageException(error);
        }
    }
  }

  /**
   * Runs a fresh BeginRender through the classic tag lifecycle: inject, set page context and
   * parent, doStartTag, doEndTag, then preDestroy and release. Returns true only when doEndTag
   * gives SKIP_PAGE, and any exception reaches the catch in _jspService.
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
        // The tag has no body, so a start result other than EVAL_BODY_BUFFERED falls through to
        // doEndTag; buffering is refused because BeginRender is declared as a plain Tag.
        if (result != Tag.SKIP_BODY) {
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
      // Callers pass a null parent, so endRender is a top-level tag; a SimpleTag parent would need
      // a TagAdapter because setParent takes a Tag.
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

	// A SKIP_PAGE from EndRender stops _jspService before the final block1 is written.
	if(endRender.doEndTag() == Tag.SKIP_PAGE){
         _activeTag = null;
         _releaseTags(pageContext, endRender);
         return true;
       }

      _activeTag = endRender.getParent();

      DependencyInjectionHelper.preDestroy(pageContext, endRender);
      endRender.release();
      return false;
  }  



}
