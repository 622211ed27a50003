/*
 * Renders a fixed layout: an outer contenttable div holding an upper button bar, two intro-text
 * blocks, two table sections and a lower button bar, each filled by an IncludeSection tag chosen
 * by name. _jspService writes the static div markup through a ByteWriter, using byte arrays
 * encoded once when the class loads, and calls the six includeSection methods in document order
 * between those writes. Each includeSection creates, runs and releases its own tag, and reports
 * whether that tag asked to skip the rest of the page. _isStale and _staticIsStale let the
 * container ask whether the layout's source resource is stale.
 */
package jsp_servlet._layouts;

import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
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

public final class __twotableswithbuttonslayout extends JspBase implements StaleIndicator
{

 
 /**
  * Walks from a tag up through its parents, running pre-destroy on each one. Classic Tags are also
  * released, and any exception from release is swallowed so the walk still reaches the ancestors.
  * A SimpleTag has no release method, so only its parent is followed. The loop ends when a parent
  * is null.
  */
 private static void _releaseTags(PageContext pageContext,JspTag t) {
  while(t != null) {
   DependencyInjectionHelper.preDestroy(pageContext,t);
   if(t instanceof Tag) {
    Tag t2 = (Tag) t;
    t = t2.getParent();
    try {
     t2.release();
    } catch(Exception skip) {
    }
   } else {
    t = ((SimpleTag) t).getParent();
   }
  }
 }



  /**
   * The cast requires the container's servlet context to implement StaleChecker; if it does not,
   * this throws ClassCastException.
   */
  public boolean _isStale() {
    boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  public static boolean _staticIsStale(StaleChecker checker) {
    // The path and stamp arguments go to the checker unchanged, and the checker alone decides
    // staleness.
    if(checker.isResourceStale("/layouts/twoTablesWithButtonsLayout.jsp",1313816808015L,"12.1.1.0","America/Los_Angeles"))return true;
    return false;
  }
 private static final byte[] contentTableStartBytes;
 /**
  * Starts true and is cleared only by toBytes when the encoding is unsupported. It is later passed
  * to setInitCharacterEncoding together with the encoding name.
  */
 private static boolean encodedBytesOk = true;

 private static final String originalEncoding = "UTF-8".intern();
 
 private static final String contentTableStart = "<div class=\"contenttable\">";
 /**
  * On an unsupported encoding this returns null and clears encodedBytesOk instead of failing class
  * initialization. UTF-8 is required on every Java platform, so in practice each array is filled.
  */
 private static byte[] toBytes(String s) {
  try { return s.getBytes(originalEncoding); } catch(UnsupportedEncodingException uee) { encodedBytesOk = false; return null; }
 }
 static {
  // Static initializers run in textual order, so encodedBytesOk has already been set to true
  // before any toBytes call can clear it.
  contentTableStartBytes = toBytes(contentTableStart);
 }
 private static final String divEnd = "</div>";
 /**
  * One shared closing tag is used for every section, including the two final writes that close the
  * lower button bar and then the contenttable.
  */
 private static final byte[] divEndBytes;
 static {
  divEndBytes = toBytes(divEnd);
}
 private static final String upperButtonBarStart = "<div class=\"upperButtonBar\">"; 
 private static final byte[] upperButtonBarStartBytes;

 static {
 upperButtonBarStartBytes = toBytes(upperButtonBarStart);
 }

 private static final String introTextStart = "<div class=\"introText\">";
 private static final byte[] introTextStartBytes;
 static { introTextStartBytes = toBytes(introTextStart);
 }

 private static final String lowerButtonBarStart = "<div class=\"lowerButtonBar\">";
  private static final byte[] lowerButtonBarStartBytes;
  static { lowerButtonBarStartBytes = toBytes(lowerButtonBarStart); }
  
  
  public void _jspService(HttpServletRequest request,HttpServletResponse response)  throws javax.servlet.ServletException ,java.io.IOException{
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag t0=null;
    Object page = this;

    // Arguments: no error page URL, no session (false), an 8192-byte buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, 8192, true);
    {
      // Declares UTF-8, the same encoding used to build the byte arrays written below.
      response.setHeader("Content-Type","text/xml; charset=UTF-8");
      JspWriter out = pageContext.getOut();
      // Assumes the container's writer is a ByteWriter, whose write takes both the encoded bytes
      // and the source string.
      ByteWriter out2 = (ByteWriter) out;
            out2.setInitCharacterEncoding(originalEncoding,encodedBytesOk);


      // Remembers the outermost writer so that the error path can pop nested bodies back down to
      // it.
      JspWriter tmpout = out;
      try {


                                        
        // The contenttable div opened here stays open until the last write of the method.
        out2.write(__twotableswithbuttonslayout.contentTableStartBytes,__twotableswithbuttonslayout.contentTableStart);                         
        out2.write(__twotableswithbuttonslayout.upperButtonBarStartBytes, __twotableswithbuttonslayout.upperButtonBarStart);                         
        
    // A true result means the tag's doEndTag returned SKIP_PAGE. Returning at that point leaves
    // all later markup unwritten, including the closing divs.
    if(includeSection0(request,response,pageContext,t0,null)) return;
        
        out2.write(__twotableswithbuttonslayout.divEndBytes, __twotableswithbuttonslayout.divEnd);
        
      // Wraps the "intro1" section in an introText div.
      out2.write(__twotableswithbuttonslayout.introTextStartBytes, __twotableswithbuttonslayout.introTextStart);
 
    if(includeSection1(request,response,pageContext,t0,null)) return;

        out2.write(__twotableswithbuttonslayout.divEndBytes, __twotableswithbuttonslayout.divEnd);
    // The "table1" section is written directly inside contenttable, with no wrapper div of its
    // own.
    if(includeSection2(request,response,pageContext,t0,null)) return;

   // A second introText div, this one for "intro2".
   out2.write(__twotableswithbuttonslayout.introTextStartBytes,__twotableswithbuttonslayout.introTextStart);
       
         if(includeSection3(request,response,pageContext,t0,null)) return;
     
        out2.write(__twotableswithbuttonslayout.divEndBytes, __twotableswithbuttonslayout.divEnd);

  // Like "table1", "table2" is written with no wrapper div.
  if(includeSection4(request,response,pageContext,t0,null)) return;
  
        // The lower bar is filled by includeSection5, which looks up the name "buttons".
        out2.write(__twotableswithbuttonslayout.lowerButtonBarStartBytes, __twotableswithbuttonslayout.lowerButtonBarStart);
        
      if(includeSection5(request,response,pageContext,t0,null)) return;
      
  // Closes the lower button bar; the next write closes contenttable.
  out2.write(__twotableswithbuttonslayout.divEndBytes, __twotableswithbuttonslayout.divEnd);
        
      out2.write(__twotableswithbuttonslayout.divEndBytes, __twotableswithbuttonslayout.divEnd);
  
  
      } catch(Throwable t) {

        // Maps the stack frames through this class's SMAP data, so they refer to the page source
        // when handled or logged.
        t.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(t.getStackTrace()));

        if(t instanceof SkipPageException) {
          // do nothing: SPE only used for ending processing
        } else {
          // first pop out of all bodies and then invoke PageContext.handlePageException
          while (out != null && out != tmpout) {
            // popBody returns the enclosing writer, so the loop stops once the original writer is
            // current again.
            out = pageContext.popBody();                       
          }
          _releaseTags(pageContext,t0);
          // Hands every error other than SkipPageException to the page context, which handles it
          // or rethrows it.
          pageContext.handlePageException(t);
        }
      }
    }
  }


  /**
   * Runs the "buttons" section for the upper bar. Each call builds a fresh IncludeSection, so no
   * tag state carries over between requests.
   */
  private boolean includeSection0(ServletRequest request,ServletResponse response,PageContext pageContext,JspTag t0,JspTag prevTag) throws Throwable {
    JspTag t = t0;
    JspWriter out = pageContext.getOut();
    ByteWriter out2 = (ByteWriter)out;

    IncludeSection tag1 = null;
     int temp1=0;

     if(tag1==null) {
        tag1 = new IncludeSection();
       // Injection is done before setPageContext and before the tag's attributes are set.
       DependencyInjectionHelper.inject(pageContext,tag1);
     }
       tag1.setPageContext(pageContext);
       // Every caller passes null for prevTag, so the else branch runs and the tag has no parent.
       if(prevTag instanceof SimpleTag) {
              tag1.setParent(new TagAdapter((SimpleTag) prevTag));
       } else {
         tag1.setParent(null);
       }
       // Converts the literal name to String for the name attribute.
       tag1.setName((String)JspRuntimeUtils.convertType("buttons",java.lang.String.class,"name"));
       t = tag1;
       // The doStartTag result is not consulted; doEndTag follows at once, so no body is
       // evaluated.
       temp1=tag1.doStartTag();

     int temp2=tag1.doEndTag();
     // On SKIP_PAGE the tag is released together with its parents, and true tells _jspService to
     // stop rendering.
     if(temp2==Tag.SKIP_PAGE) {
       t=null;
       _releaseTags(pageContext,tag1);
       return true;
      }
      t = tag1.getParent();
      // The normal path uses the same order as _releaseTags: pre-destroy first, then release.
      DependencyInjectionHelper.preDestroy(pageContext,tag1);
      tag1.release();
      return false;

  }


  /**
   * Same steps as includeSection0, with the section name "intro1".
   */
  private boolean includeSection1(ServletRequest request,ServletResponse response,PageContext pageContext,JspTag t0,JspTag prevTag) throws Throwable {
    JspTag t = t0;
    JspWriter out = pageContext.getOut();
    ByteWriter out2 = (ByteWriter)out;

    IncludeSection tag1 = null;
     int temp1=0;

     if(tag1==null) {
        tag1 = new IncludeSection();
       DependencyInjectionHelper.inject(pageContext,tag1);
     }
       tag1.setPageContext(pageContext);
       if(prevTag instanceof SimpleTag) {
              tag1.setParent(new TagAdapter((SimpleTag) prevTag));
       } else {
         tag1.setParent(null);
       }
       tag1.setName((String)JspRuntimeUtils.convertType("intro1",java.lang.String.class,"name"));
       t = tag1;
       temp1=tag1.doStartTag();

     int temp2=tag1.doEndTag();
     // A SKIP_PAGE here stops the page while the introText div is still open.
     if(temp2==Tag.SKIP_PAGE) {
       t=null;
       _releaseTags(pageContext,tag1);
       return true;
      }
      t = tag1.getParent();
      DependencyInjectionHelper.preDestroy(pageContext,tag1);
      tag1.release();
      return false;

  }


  /**
   * Same steps, with the section name "table1".
   */
  private boolean includeSection2(ServletRequest request,ServletResponse response,PageContext pageContext,JspTag t0,JspTag prevTag) throws Throwable {
    JspTag t = t0;
    JspWriter out = pageContext.getOut();
    ByteWriter out2 = (ByteWriter)out;

    IncludeSection tag1 = null;
     int temp1=0;

     if(tag1==null) {
        tag1 = new IncludeSection();
       DependencyInjectionHelper.inject(pageContext,tag1);
     }
       tag1.setPageContext(pageContext);
       if(prevTag instanceof SimpleTag) {
              tag1.setParent(new TagAdapter((SimpleTag) prevTag));
       } else {
         tag1.setParent(null);
       }
       tag1.setName((String)JspRuntimeUtils.convertType("table1",java.lang.String.class,"name"));
       t = tag1;
       temp1=tag1.doStartTag();

     int temp2=tag1.doEndTag();
     // True here makes _jspService return before the second intro block is written.
     if(temp2==Tag.SKIP_PAGE) {
       t=null;
       _releaseTags(pageContext,tag1);
       return true;
      }
      t = tag1.getParent();
      DependencyInjectionHelper.preDestroy(pageContext,tag1);
      tag1.release();
      return false;

  }


  /**
   * Same steps, with the section name "intro2".
   */
  private boolean includeSection3(ServletRequest request,ServletResponse response,PageContext pageContext,JspTag t0,JspTag prevTag) throws Throwable {
    JspTag t = t0;
    JspWriter out = pageContext.getOut();
    ByteWriter out2 = (ByteWriter)out;

    IncludeSection tag1 = null;
     int temp1=0;

     if(tag1==null) {
        tag1 = new IncludeSection();
       DependencyInjectionHelper.inject(pageContext,tag1);
     }
       tag1.setPageContext(pageContext);
       if(prevTag instanceof SimpleTag) {
              tag1.setParent(new TagAdapter((SimpleTag) prevTag));
       } else {
         tag1.setParent(null);
       }
       tag1.setName((String)JspRuntimeUtils.convertType("intro2",java.lang.String.class,"name"));
       t = tag1;
       temp1=tag1.doStartTag();

     int temp2=tag1.doEndTag();
     // Returning true leaves the second introText div unclosed.
     if(temp2==Tag.SKIP_PAGE) {
       t=null;
       _releaseTags(pageContext,tag1);
       return true;
      }
      t = tag1.getParent();
      DependencyInjectionHelper.preDestroy(pageContext,tag1);
      tag1.release();
      return false;

  }


  /**
   * Same steps, with the section name "table2".
   */
  private boolean includeSection4(ServletRequest request,ServletResponse response,PageContext pageContext,JspTag t0,JspTag prevTag) throws Throwable {
    JspTag t = t0;
    JspWriter out = pageContext.getOut();
    ByteWriter out2 = (ByteWriter)out;

    IncludeSection tag1 = null;
     int temp1=0;

     if(tag1==null) {
        tag1 = new IncludeSection();
       DependencyInjectionHelper.inject(pageContext,tag1);
     }
       tag1.setPageContext(pageContext);
       if(prevTag instanceof SimpleTag) {
              tag1.setParent(new TagAdapter((SimpleTag) prevTag));
       } else {
         tag1.setParent(null);
       }
       tag1.setName((String)JspRuntimeUtils.convertType("table2",java.lang.String.class,"name"));
       t = tag1;
       temp1=tag1.doStartTag();

     int temp2=tag1.doEndTag();
     // Returning true stops the page before the lower button bar is opened.
     if(temp2==Tag.SKIP_PAGE) {
       t=null;
       _releaseTags(pageContext,tag1);
       return true;
      }
      t = tag1.getParent();
      DependencyInjectionHelper.preDestroy(pageContext,tag1);
      tag1.release();
      return false;

  }


  /**
   * Same steps with the name "buttons", the same section that includeSection0 places in the upper
   * bar.
   */
  private boolean includeSection5(ServletRequest request,ServletResponse response,PageContext pageContext,JspTag t0,JspTag prevTag) throws Throwable {
    JspTag t = t0;
    JspWriter out = pageContext.getOut();
    ByteWriter out2 = (ByteWriter)out;

    IncludeSection tag1 = null;
     int temp1=0;

     if(tag1==null) {
        tag1 = new IncludeSection();
       DependencyInjectionHelper.inject(pageContext,tag1);
     }
       tag1.setPageContext(pageContext);
       if(prevTag instanceof SimpleTag) {
              tag1.setParent(new TagAdapter((SimpleTag) prevTag));
       } else {
         tag1.setParent(null);
       }
       tag1.setName((String)JspRuntimeUtils.convertType("buttons",java.lang.String.class,"name"));
       t = tag1;
       temp1=tag1.doStartTag();

     int temp2=tag1.doEndTag();
     // Returning true skips the final two closing div writes.
     if(temp2==Tag.SKIP_PAGE) {
       t=null;
       _releaseTags(pageContext,tag1);
       return true;
      }
      t = tag1.getParent();
      DependencyInjectionHelper.preDestroy(pageContext,tag1);
      tag1.release();
      return false;

  }


}
