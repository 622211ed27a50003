/*
 * Serves a standalone HTML page layout. _jspService sets no-cache headers and stores a resource
 * bundle and the context path in page scope. It then writes fixed markup interleaved with tags
 * that fill named sections (head meta, title, extra head content, title bar text, main content)
 * and print localized product text. Each tag runs in its own helper, which creates, configures,
 * runs and releases one instance and returns true when the tag ends the page, making _jspService
 * return at once. Order matters: the bundle and contextPath variables must exist before the
 * expressions that read them.
 */
package jsp_servlet._layouts;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.beehive.netui.tags.template.IncludeSection;
import org.apache.struts.taglib.html.ImgTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * One instance serves every request; all per-request state lives in locals and the PageContext,
 * and the only mutable static is the encoding flag set during class initialization.
 */
public final class  __standalone_layout extends JspBase implements StaleIndicator {


    /**
     * Walks from the given tag up through its parents, running preDestroy on each and release() on
     * classic Tag handlers, so an aborted page leaves no tag un-released. A null start does
     * nothing. A SimpleTag has no release(), so for it only the parent is followed.
     */
    private static void _releaseTags(PageContext pageContext, JspTag t) {
      while (t != null) {
          DependencyInjectionHelper.preDestroy(pageContext, t);
          if (t instanceof Tag) {
              Tag tmp = (Tag)t;
              // The parent is read before release() because release() may reset the handler's
              // state; the walk must not depend on fields that call could clear.
              t = ((Tag)t).getParent();
              // A failing release() is ignored so one broken handler cannot stop cleanup of its
              // ancestors.
              try { tmp.release(); } catch (Exception e) {}
          } else {
              t = ((SimpleTag)t).getParent();
          }
      }
    }



    /**
     * Called by the container to decide whether this class must be rebuilt. The servlet context is
     * cast to StaleChecker, so a context of any other type fails here with a ClassCastException.
     */
    public boolean _isStale() {
        boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
        return _stale;
    }
    public static boolean _staticIsStale(StaleChecker sci) {
        // Hands the page path and the recorded values to the checker; a true answer is passed
        // straight back, and any other answer means the class is current.
        if (sci.isResourceStale("/layouts/standalone_layout.jsp" , 1315451436250L , "12.1.1.0" , "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    	
    /**
     * Starts true and is cleared only if UTF-8 is unsupported, which leaves every block's byte
     * array null. It is declared above the block fields on purpose. Static initializers run top to
     * bottom, so declared after them, its "= true" would run last and overwrite a false set by
     * _getBytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK  = true;
    /**
     * Must also be declared before the block fields: if it were still null when _getBytes runs,
     * String.getBytes(null) would throw a NullPointerException during class initialization.
     */
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
      /**
       * Encodes one markup block once at class load so each request can copy ready bytes instead
       * of re-encoding text. On failure it returns null and clears the flag, and the writer is
       * told through setInitCharacterEncoding that the byte arrays cannot be trusted.
       */
      private static byte[] _getBytes(String block) {
    	try {
        String encoded = block;
        return encoded.getBytes(_WL_ORIGINAL_ENCODING);
    	} catch (UnsupportedEncodingException e) {
    	     _WL_ENCODED_BYTES_OK = false;
    	   	return null;
    	}
      }
    
  /**
   * Each block pairs a String with its UTF-8 bytes, and both are passed together to
   * ByteWriter.write, so the writer can use the bytes or fall back to the text.
   */
  private final static String _wl_block0            ="\r\n  ";                                   
  private final static byte[] _wl_block0Bytes         = _getBytes(_wl_block0);


  private final static String _wl_block1            ="\r\n      response.setHeader(\"Cache-Control\",\"no-cache\"); //HTTP 1.1\r\n      response.setHeader(\"Pragma\",\"no-cache\"); //HTTP 1.0\r\n      response.setDateHeader (\"Expires\", 0); //prevents caching at the proxy server\r\n      response.setContentType(\"text/html; charset=UTF-8\");\r\n  ";
  private final static byte[] _wl_block1Bytes         = _getBytes(_wl_block1);


  private final static String _wl_block2            ="\r\n";
  private final static byte[] _wl_block2Bytes         = _getBytes(_wl_block2);


  private final static String _wl_block3            ="request.getContextPath()";
  private final static byte[] _wl_block3Bytes         = _getBytes(_wl_block3);


  /**
   * The doctype is the first markup written, and only after the bundle and contextPath tags have
   * finished without ending the page.
   */
  private final static String _wl_block4            ="<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\r\n";
  private final static byte[] _wl_block4Bytes         = _getBytes(_wl_block4);


  private final static String _wl_block5            ="<html>";
  private final static byte[] _wl_block5Bytes         = _getBytes(_wl_block5);


  private final static String _wl_block6            ="</html>";
  private final static byte[] _wl_block6Bytes         = _getBytes(_wl_block6);


  private final static String _wl_block7            ="<head>";
  private final static byte[] _wl_block7Bytes         = _getBytes(_wl_block7);


  private final static String _wl_block8            ="</head>";
  private final static byte[] _wl_block8Bytes         = _getBytes(_wl_block8);


  private final static String _wl_block9            ="<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" >";
  private final static byte[] _wl_block9Bytes         = _getBytes(_wl_block9);


  private final static String _wl_block10            ="<title>";
  private final static byte[] _wl_block10Bytes         = _getBytes(_wl_block10);


  private final static String _wl_block11            ="</title>";
  private final static byte[] _wl_block11Bytes         = _getBytes(_wl_block11);


  /**
   * The stylesheet URL is split across blocks: this one ends at href=" and the next begins with
   * the path, so the context path is written between them. For a context path of "/app", the
   * result is href="/app/framework/skins/wlsconsole/css/general.css".
   */
  private final static String _wl_block12            ="\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"";
  private final static byte[] _wl_block12Bytes         = _getBytes(_wl_block12);


  private final static String _wl_block13            ="/framework/skins/wlsconsole/css/general.css\" >\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"";
  private final static byte[] _wl_block13Bytes         = _getBytes(_wl_block13);


  private final static String _wl_block14            ="/framework/skins/wlsconsole/css/window.css\" >\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"";
  private final static byte[] _wl_block14Bytes         = _getBytes(_wl_block14);


  /**
   * Unlike the two framework stylesheets, this one is resolved directly under the context path,
   * for example "/app/css/login.css".
   */
  private final static String _wl_block15            ="/css/login.css\" >\r\n";
  private final static byte[] _wl_block15Bytes         = _getBytes(_wl_block15);


  private final static String _wl_block16            ="<body>";
  private final static byte[] _wl_block16Bytes         = _getBytes(_wl_block16);


  private final static String _wl_block17            ="</body>";
  private final static byte[] _wl_block17Bytes         = _getBytes(_wl_block17);


  private final static String _wl_block18            ="<div id=\"header\">";
  private final static byte[] _wl_block18Bytes         = _getBytes(_wl_block18);


  /**
   * A shared closing tag written many times. Its count after each section must match the divs
   * opened there, or the nesting of the whole page shifts.
   */
  private final static String _wl_block19            ="</div>";
  private final static byte[] _wl_block19Bytes         = _getBytes(_wl_block19);


  private final static String _wl_block20            ="<div id=\"console-header-logo\">";
  private final static byte[] _wl_block20Bytes         = _getBytes(_wl_block20);


  private final static String _wl_block21            ="<div>";
  private final static byte[] _wl_block21Bytes         = _getBytes(_wl_block21);


  private final static String _wl_block22            ="<span id=\"product-brand-name\">";
  private final static byte[] _wl_block22Bytes         = _getBytes(_wl_block22);


  private final static String _wl_block23            ="</span>";
  private final static byte[] _wl_block23Bytes         = _getBytes(_wl_block23);


  private final static String _wl_block24            ="<span id=\"product-name\">";
  private final static byte[] _wl_block24Bytes         = _getBytes(_wl_block24);


  private final static String _wl_block25            ="<div id=\"message\">";
  private final static byte[] _wl_block25Bytes         = _getBytes(_wl_block25);


  private final static String _wl_block26            ="<div class=\"wlsc-frame\">";
  private final static byte[] _wl_block26Bytes         = _getBytes(_wl_block26);


  private final static String _wl_block27            ="<div class=\"top\">";
  private final static byte[] _wl_block27Bytes         = _getBytes(_wl_block27);


  /**
   * A non-breaking space used as the only content of the decorative frame rows and the title bar
   * button panel.
   */
  private final static String _wl_block28            ="&nbsp;";
  private final static byte[] _wl_block28Bytes         = _getBytes(_wl_block28);


  private final static String _wl_block29            ="<div class=\"middle\">";
  private final static byte[] _wl_block29Bytes         = _getBytes(_wl_block29);


  private final static String _wl_block30            ="<div class=\"r\">";
  private final static byte[] _wl_block30Bytes         = _getBytes(_wl_block30);


  private final static String _wl_block31            ="<div class=\"c\">";
  private final static byte[] _wl_block31Bytes         = _getBytes(_wl_block31);


  private final static String _wl_block32            ="<div class=\"c2\">";
  private final static byte[] _wl_block32Bytes         = _getBytes(_wl_block32);


  private final static String _wl_block33            ="<div class=\"wlsc-titlebar\">";
  private final static byte[] _wl_block33Bytes         = _getBytes(_wl_block33);


  private final static String _wl_block34            ="<div class=\"float-container\">";
  private final static byte[] _wl_block34Bytes         = _getBytes(_wl_block34);


  private final static String _wl_block35            ="<div class=\"wlsc-titlebar-title-panel\">";
  private final static byte[] _wl_block35Bytes         = _getBytes(_wl_block35);


  private final static String _wl_block36            ="<h1>";
  private final static byte[] _wl_block36Bytes         = _getBytes(_wl_block36);


  private final static String _wl_block37            ="</h1>";
  private final static byte[] _wl_block37Bytes         = _getBytes(_wl_block37);


  private final static String _wl_block38            ="<div class=\"wlsc-titlebar-button-panel\">";
  private final static byte[] _wl_block38Bytes         = _getBytes(_wl_block38);


  private final static String _wl_block39            ="<div class=\"wlsc-window-content\">";
  private final static byte[] _wl_block39Bytes         = _getBytes(_wl_block39);


  private final static String _wl_block40            ="<div class=\"content\">";
  private final static byte[] _wl_block40Bytes         = _getBytes(_wl_block40);


  private final static String _wl_block41            ="<div class=\"bottom\">";
  private final static byte[] _wl_block41Bytes         = _getBytes(_wl_block41);


    /**
     * Writes the whole page in one pass. Any tag reporting SKIP_PAGE stops output immediately, and
     * anything thrown is routed to the catch block, which restores the writer and releases tags.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
    {
      ServletConfig config = getServletConfig();
      config.getServletContext();
      JspTag _activeTag = null;
        Object page = this;
        // Gets a page context with no session, an 8192-byte buffer, autoflush on and no error page
        // URL. The page therefore never creates an HTTP session.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, 8192, true);
        response.setHeader("Content-Type","text/xml; charset=UTF-8");
        JspWriter out = pageContext.getOut();

        // The cast requires the container's writer to be a ByteWriter. _bw writes the precomputed
        // byte blocks, while out receives dynamically computed text; both must refer to the same
        // current writer.
        ByteWriter _bw = (ByteWriter) out;
        // Tells the writer which charset the byte blocks were encoded in and whether those arrays
        // are usable.
        _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
        // Remembered so the error path can pop any body buffers a tag left pushed and reach the
        // page's own writer again.
        JspWriter _originalOut = out;

        try {
                                 response.setHeader("Cache-Control","no-cache"); //HTTP 1.1
                                 response.setHeader("Pragma","no-cache"); //HTTP 1.0
                                 response.setDateHeader ("Expires", 0); //prevents caching at the proxy server
                                 response.setContentType("text/html; charset=UTF-8");
                                 
            
             // The bundle tag must run first, because the message tags later read its page
             // variable "current_bundle". A true result means the tag ended the page.
             if (_jspx___tag0(request, response,pageContext,_activeTag, null))
                 {
            	 return;
                 }
             // A c:set-style tag whose body, the request's context path, becomes the page-scoped
             // variable "contextPath" read by later expressions. A fresh handler is created for
             // every request.
             SetTag __tag1 = null;
             int __result__tag1 = 0;
 		    if (__tag1 == null) {
                 __tag1 = new SetTag();
                 DependencyInjectionHelper.inject(pageContext, __tag1);
               }
               __tag1.setPageContext(pageContext);
               __tag1.setParent(null);
             __tag1.setVar((String) JspRuntimeUtils.convertType("contextPath", String.class, "var"));
             __tag1.setScope((String) JspRuntimeUtils.convertType("page", String.class, "scope"));
             // Tracked so that if anything below throws, the catch block can release this tag and
             // its parents.
             _activeTag = __tag1;
             __result__tag1 = __tag1.doStartTag();
             // The body is evaluated unless the tag asks to skip it. When it asks for buffering,
             // out and _bw are both switched to the pushed BodyContent. That way the printed
             // context path is captured as the tag's value instead of going to the response.
             if ( __result__tag1 != Tag.SKIP_BODY) {
                 try {
                            if (__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) {
                                 out = pageContext.pushBody();
                                 
                                 ByteWriter _tagBufWriter = (ByteWriter)out;
                                 _bw = _tagBufWriter;
                               
                                 __tag1.setBodyContent((BodyContent) out);
                                 __tag1.doInitBody();
                            }
                          // The body runs at least once and repeats only while doAfterBody asks
                          // for it again.
                          do {
                             ((JspWriter)out).print(request.getContextPath());
                          } while (__tag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                 } finally {
                        // Runs even when the body throws, so the buffer is always popped and out
                        // and _bw point back at the enclosing writer. Without this, later markup
                        // would be written into the tag's discarded buffer.
                        if (__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) 
                        {
                            out = pageContext.popBody();
                            ByteWriter _tagBodyWriter = (ByteWriter)out;
                            _bw = _tagBodyWriter; 
                        }
                  }
             }

            // A SKIP_PAGE from the end tag stops the page: this tag and its parent chain are
            // released and nothing further is written.
            if ( __tag1.doEndTag() == Tag.SKIP_PAGE ) {
            	_activeTag = null;
            	_releaseTags(pageContext,__tag1);
            	 return;
            }

            // On a normal end, the active tag returns to the parent, which is null here because
            // this tag sits at the top level.
            _activeTag = __tag1.getParent();
            
 			     // preDestroy runs before release() so injected resources are cleaned up while the
 			     // handler is still intact.
 			     DependencyInjectionHelper.preDestroy(pageContext, __tag1);
            __tag1.release();
                _bw.write(_wl_block4Bytes, _wl_block4);
            	_bw.write(_wl_block5Bytes, _wl_block5);
            	_bw.write(_wl_block7Bytes, _wl_block7);
            	_bw.write(_wl_block9Bytes, _wl_block9);
            	 // Fills the named section "headMeta" inside head. As with every helper call
            	 // below, a true result means the page was ended and the method returns without
            	 // closing the markup.
            	 if (_jspx___tag2(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	_bw.write(_wl_block10Bytes, _wl_block10);
            	 if (_jspx___tag3(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	_bw.write(_wl_block11Bytes, _wl_block11);
            	_bw.write(_wl_block12Bytes, _wl_block12);
                        ((JspWriter)out).write((String) ELHelper.evaluate("${contextPath}", String.class, pageContext, null));
            	_bw.write(_wl_block13Bytes, _wl_block13);
                        ((JspWriter)out).write((String) ELHelper.evaluate("${contextPath}", String.class, pageContext, null));
            	_bw.write(_wl_block14Bytes, _wl_block14);
                        ((JspWriter)out).write((String) ELHelper.evaluate("${contextPath}", String.class, pageContext, null));
            	_bw.write(_wl_block15Bytes, _wl_block15);
            	 if (_jspx___tag4(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	_bw.write(_wl_block8Bytes, _wl_block8);
            	_bw.write(_wl_block16Bytes, _wl_block16);
            	_bw.write(_wl_block18Bytes, _wl_block18);
            	_bw.write(_wl_block20Bytes, _wl_block20);
            	_bw.write(_wl_block21Bytes, _wl_block21);
            	 // Stores the localized logo alt text in the page variable "logoAlt" without
            	 // writing it; the image tag that follows reads that variable, so the two calls
            	 // must stay in this order.
            	 if (_jspx___tag5(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	 if (_jspx___tag6(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	_bw.write(_wl_block22Bytes, _wl_block22);
            	 // Writes the localized brand name directly into the span opened just before.
            	 if (_jspx___tag7(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	_bw.write(_wl_block23Bytes, _wl_block23);
            	_bw.write(_wl_block24Bytes, _wl_block24);
            	 if (_jspx___tag8(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	_bw.write(_wl_block23Bytes, _wl_block23);
            	// Three closes for the logo div, the console-header-logo div and the header div
            	// opened earlier.
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	// Starts the message area, a framed box whose top row holds only a non-breaking
            	// space.
            	_bw.write(_wl_block25Bytes, _wl_block25);
            	_bw.write(_wl_block26Bytes, _wl_block26);
            	_bw.write(_wl_block27Bytes, _wl_block27);
            	_bw.write(_wl_block21Bytes, _wl_block21);
            	_bw.write(_wl_block21Bytes, _wl_block21);
            	_bw.write(_wl_block28Bytes, _wl_block28);
            	// These three closes match the two inner divs and the "top" div.
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block29Bytes, _wl_block29);
            	_bw.write(_wl_block30Bytes, _wl_block30);
            	_bw.write(_wl_block31Bytes, _wl_block31);
            	_bw.write(_wl_block32Bytes, _wl_block32);
            	_bw.write(_wl_block33Bytes, _wl_block33);
            	_bw.write(_wl_block34Bytes, _wl_block34);
            	_bw.write(_wl_block35Bytes, _wl_block35);
            	_bw.write(_wl_block36Bytes, _wl_block36);
            	 // The "titlebarText" section is written inside the h1 of the title panel.
            	 if (_jspx___tag9(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	_bw.write(_wl_block37Bytes, _wl_block37);
            	// Closes the title panel. After the button panel, the next three closes end the
            	// button panel, the float container and the title bar.
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block38Bytes, _wl_block38);
            	_bw.write(_wl_block28Bytes, _wl_block28);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block39Bytes, _wl_block39);
            	_bw.write(_wl_block40Bytes, _wl_block40);
            	 // Fills the main "content" section inside the window content area.
            	 if (_jspx___tag10(request, response,pageContext,_activeTag, null))
                 {
            		 	 return;
                 }
            	// Six closes for content, window-content, c2, c, r and middle, in that order.
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	// The bottom row mirrors the top row: two nested divs around a non-breaking space.
            	_bw.write(_wl_block41Bytes, _wl_block41);
            	_bw.write(_wl_block21Bytes, _wl_block21);
            	_bw.write(_wl_block21Bytes, _wl_block21);
            	_bw.write(_wl_block28Bytes, _wl_block28);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	// The last two closes end the wlsc-frame div and the message div, leaving only
            	// body and html to close.
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block19Bytes, _wl_block19);
            	_bw.write(_wl_block17Bytes, _wl_block17);
            	_bw.write(_wl_block6Bytes, _wl_block6);
        } catch( Throwable throwable ) {
            // Rewrites the stack frames through the class's SMAP so they point at lines of the
            // page source.
            throwable.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(throwable.getStackTrace()));
            // A SkipPageException only ends the page, so it is swallowed with no unwinding or
            // error handling.
            if( !(throwable instanceof SkipPageException)) {
                // unwind every body writer pushed by tags back to the page writer
                while( out != null && out != _originalOut ) {
                    out = pageContext.popBody();
                }
                // Releases the tag that was active when the failure happened, together with its
                // parent chain.
                _releaseTags(pageContext,_activeTag);
                // Hands the failure to the page context's error handling; by now the writer is the
                // page's own writer again.
                pageContext.handlePageException( throwable );
            }
       }
    }// end _jspService

    
    
    /**
     * Creates a SetBundle tag with base name "global" and stores the result in the page variable
     * "current_bundle". It returns true only when the tag ended the page. The callers always pass
     * null as oldActiveTag, so the parent is null.
     */
    private boolean _jspx___tag0(ServletRequest request, 
                            ServletResponse response, 
                            PageContext pageContext,
                            JspTag activeTag,
                            JspTag oldActiveTag)
    throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = (JspWriter) pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
         SetBundle __tag0 = null;
         int __result__tag0 = 0;
		    if (__tag0 == null) {
                __tag0 = new SetBundle();
                DependencyInjectionHelper.inject(pageContext, __tag0);
              }
              __tag0.setPageContext(pageContext);
              // A classic tag cannot hold a SimpleTag as its parent directly, so such a parent is
              // wrapped in a TagAdapter.
              if (oldActiveTag instanceof SimpleTag) {
		        __tag0.setParent(new TagAdapter((SimpleTag)oldActiveTag));
              } else {
                  __tag0.setParent(null);
              }
            __tag0.setBaseName((String) JspRuntimeUtils.convertType("global", String.class, "basename"));
            __tag0.setVar((String) JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
            __tag0.setScope((String) JspRuntimeUtils.convertType("page", String.class, "scope"));
            _activeTag = __tag0;
            __result__tag0 = __tag0.doStartTag();
            // This handler has no body. Any result other than SKIP_BODY is accepted except a
            // request for buffering, which only a BodyTag may make; that case fails with a
            // JspTagException.
            if ( __result__tag0 != Tag.SKIP_BODY) {
                 		if (__result__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
             }

            // The helper's boolean result is the only way SKIP_PAGE reaches _jspService, which
            // returns immediately when it sees true.
            if ( __tag0.doEndTag() == Tag.SKIP_PAGE ) {
            	_activeTag = null;
            	_releaseTags(pageContext,__tag0);
            	 return true;
            }

            _activeTag = __tag0.getParent();
            
 			     DependencyInjectionHelper.preDestroy(pageContext, __tag0);
            __tag0.release();
                return false;
    }
    /**
     * Runs an IncludeSection for "headMeta". The start result is ignored because no body is
     * written, and a true return means the end tag ended the page.
     */
    private boolean _jspx___tag2(ServletRequest request, 
            ServletResponse response, 
            PageContext pageContext,
            JspTag activeTag,
            JspTag oldActiveTag)
			throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
IncludeSection __tag2 = null;
int __result__tag2 = 0;
if (__tag2 == null) {
__tag2 = new IncludeSection();
DependencyInjectionHelper.inject(pageContext, __tag2);
}
__tag2.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag2.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag2.setParent(null);
}
// The name selects which section's content this tag writes at this point in the layout.
__tag2.setName((String) JspRuntimeUtils.convertType("headMeta", String.class, "name"));
_activeTag = __tag2;
__result__tag2 = __tag2.doStartTag();

if ( __tag2.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag2);
return true;
}

_activeTag = __tag2.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag2);
__tag2.release();
return false;
}
/**
 * Same pattern as the headMeta helper, for the section named "headTitle", which is written between
 * the title tags.
 */
private boolean _jspx___tag3(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
IncludeSection __tag3 = null;
int __result__tag3 = 0;
if (__tag3 == null) {
__tag3 = new IncludeSection();
DependencyInjectionHelper.inject(pageContext, __tag3);
}
__tag3.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag3.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag3.setParent(null);
}
__tag3.setName((String) JspRuntimeUtils.convertType("headTitle", String.class, "name"));
_activeTag = __tag3;
__result__tag3 = __tag3.doStartTag();

if ( __tag3.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag3);
return true;
}

_activeTag = __tag3.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag3);
__tag3.release();
return false;
}
/**
 * Same pattern, for the section named "headExtra", written after the stylesheet links and before
 * head closes.
 */
private boolean _jspx___tag4(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
IncludeSection __tag4 = null;
int __result__tag4 = 0;
if (__tag4 == null) {
__tag4 = new IncludeSection();
DependencyInjectionHelper.inject(pageContext, __tag4);
}
__tag4.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag4.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag4.setParent(null);
}
__tag4.setName((String) JspRuntimeUtils.convertType("headExtra", String.class, "name"));
_activeTag = __tag4;
__result__tag4 = __tag4.doStartTag();

if ( __tag4.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag4);
return true;
}

_activeTag = __tag4.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag4);
__tag4.release();
return false;
}
/**
 * Looks up the key "logo.alt" in the bundle stored in "current_bundle". Because a var is set, the
 * text goes into the page variable "logoAlt" instead of the output.
 */
private boolean _jspx___tag5(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
MessageTag __tag5 = null;
int __result__tag5 = 0;
if (__tag5 == null) {
__tag5 = new MessageTag();
DependencyInjectionHelper.inject(pageContext, __tag5);
}
__tag5.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag5.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag5.setParent(null);
}
__tag5.setKey((String) JspRuntimeUtils.convertType("logo.alt", String.class, "key"));
// Reads the bundle stored by the SetBundle tag, so this helper depends on that tag having run
// earlier in the same request.
__tag5.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));
__tag5.setVar((String) JspRuntimeUtils.convertType("logoAlt", String.class, "var"));
__tag5.setScope((String) JspRuntimeUtils.convertType("page", String.class, "scope"));
_activeTag = __tag5;
__result__tag5 = __tag5.doStartTag();

if ( __tag5.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag5);
return true;
}

_activeTag = __tag5.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag5);
__tag5.release();
return false;
}
/**
 * Renders the logo image with style id "logo". The src is the context path plus the image path, so
 * "/app" gives "/app/framework/skins/wlsconsole/images/OracleLogo.png".
 */
private boolean _jspx___tag6(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
ImgTag __tag6 = null;
int __result__tag6 = 0;
if (__tag6 == null) {
__tag6 = new ImgTag();
DependencyInjectionHelper.inject(pageContext, __tag6);
}
__tag6.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag6.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag6.setParent(null);
}
__tag6.setStyleId((String) JspRuntimeUtils.convertType("logo", String.class, "StyleId"));
__tag6.setSrc((String) ELHelper.evaluate("${contextPath}/framework/skins/wlsconsole/images/OracleLogo.png", String.class, pageContext, null));
// The template ends with a space, so the alt text is the stored value followed by one space; for
// "Logo" it becomes "Logo ".
__tag6.setAlt((String) ELHelper.evaluate("${logoAlt} ", String.class, pageContext, null));
_activeTag = __tag6;
__result__tag6 = __tag6.doStartTag();

if ( __tag6.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag6);
return true;
}

_activeTag = __tag6.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag6);
__tag6.release();
return false;
}
/**
 * With no var set, the message for "product.brand.name" is written directly to the current output,
 * inside the span opened by the caller.
 */
private boolean _jspx___tag7(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
MessageTag __tag7 = null;
int __result__tag7 = 0;
if (__tag7 == null) {
__tag7 = new MessageTag();
DependencyInjectionHelper.inject(pageContext, __tag7);
}
__tag7.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag7.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag7.setParent(null);
}
__tag7.setKey((String) JspRuntimeUtils.convertType("product.brand.name", String.class, "key"));
__tag7.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));
_activeTag = __tag7;
__result__tag7 = __tag7.doStartTag();

if ( __tag7.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag7);
return true;
}

_activeTag = __tag7.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag7);
__tag7.release();
return false;
}
/**
 * Writes the message for "product.name" directly to the output inside the product-name span, again
 * using the bundle from "current_bundle".
 */
private boolean _jspx___tag8(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
MessageTag __tag8 = null;
int __result__tag8 = 0;
if (__tag8 == null) {
__tag8 = new MessageTag();
DependencyInjectionHelper.inject(pageContext, __tag8);
}
__tag8.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag8.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag8.setParent(null);
}
__tag8.setKey((String) JspRuntimeUtils.convertType("product.name", String.class, "key"));
__tag8.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, null));
_activeTag = __tag8;
__result__tag8 = __tag8.doStartTag();

if ( __tag8.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag8);
return true;
}

_activeTag = __tag8.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag8);
__tag8.release();
return false;
}
/**
 * Runs an IncludeSection for "titlebarText", whose output lands inside the h1 the caller opened.
 */
private boolean _jspx___tag9(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
IncludeSection __tag9 = null;
int __result__tag9 = 0;
if (__tag9 == null) {
__tag9 = new IncludeSection();
DependencyInjectionHelper.inject(pageContext, __tag9);
}
__tag9.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag9.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag9.setParent(null);
}
__tag9.setName((String) JspRuntimeUtils.convertType("titlebarText", String.class, "name"));
_activeTag = __tag9;
__result__tag9 = __tag9.doStartTag();

if ( __tag9.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag9);
return true;
}

_activeTag = __tag9.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag9);
__tag9.release();
return false;
}
/**
 * Runs an IncludeSection for "content", the main body of the page, between the content div and its
 * six closing tags.
 */
private boolean _jspx___tag10(ServletRequest request, 
        ServletResponse response, 
        PageContext pageContext,
        JspTag activeTag,
        JspTag oldActiveTag)
throws Throwable
{
JspTag _activeTag = activeTag;
JspWriter out = (JspWriter) pageContext.getOut();
ByteWriter _bw = (ByteWriter) out;
IncludeSection __tag10 = null;
int __result__tag10 = 0;
if (__tag10 == null) {
__tag10 = new IncludeSection();
DependencyInjectionHelper.inject(pageContext, __tag10);
}
__tag10.setPageContext(pageContext);
if (oldActiveTag instanceof SimpleTag) {
__tag10.setParent(new TagAdapter((SimpleTag)oldActiveTag));
} else {
__tag10.setParent(null);
}
// Like the other section helpers, only the section name differs. A true return means the end tag
// ended the page, and _jspService then skips all the closing markup.
__tag10.setName((String) JspRuntimeUtils.convertType("content", String.class, "name"));
_activeTag = __tag10;
__result__tag10 = __tag10.doStartTag();

if ( __tag10.doEndTag() == Tag.SKIP_PAGE ) {
_activeTag = null;
_releaseTags(pageContext,__tag10);
return true;
}

_activeTag = __tag10.getParent();

DependencyInjectionHelper.preDestroy(pageContext, __tag10);
__tag10.release();
return false;
}

}
