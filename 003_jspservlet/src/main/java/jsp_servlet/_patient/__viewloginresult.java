/*
 * Renders the HTML page a patient sees after logging in by driving JSF tag handlers by hand.
 * _jspService writes fixed markup, loads a resource bundle into the page variable bundle, then
 * calls doView. doView's body emits the head, the banner, a toolbar form and a second form that
 * holds a link. Each doX method creates one tag, sets its page context, parent and attributes,
 * runs the start, body and end calls, then releases the tag. Every doX returns true when a tag
 * asks to skip the rest of the page, and its caller returns at once so nothing more is written.
 */
package jsp_servlet._patient;

import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __viewloginresult extends JspBase
  implements StaleIndicator
{
  /**
   * Walks from t up its parent chain, running preDestroy on every tag and release on classic Tag
   * instances. A SimpleTag only gets preDestroy before the walk moves to its parent. The chain
   * ends at null, because root tags here always get setParent(null). On the skip-page path,
   * ancestors return from inside their bodies without reaching their own release, so this walk is
   * what releases them.
   */
  private static void releaseTags( PageContext pageContext, JspTag t )
  {
    while ( t != null ) 
    {
      // Call PreDestroy for tags
      DependencyInjectionHelper.preDestroy( pageContext, t );

      if (t instanceof Tag) 
      {
        Tag nestedTag = (Tag)t;
        // The parent is read before release(), because release() resets a tag's state and could
        // leave the walk without its next link.
        t = ((Tag)t).getParent();
        try 
        {
          // A failing release is swallowed so the walk still reaches and releases the remaining
          // ancestors.
          nestedTag.release();
        }
        catch ( Exception e ) 
        {
          // Failures while releasing a tag are ignored
        }
      }
      else 
      {
        t = ((SimpleTag)t).getParent();
      }
    }
  }

  /**
   * The container's servlet context must implement StaleChecker; any other context makes this cast
   * throw ClassCastException.
   */
  public boolean _isStale( )
  {
    ServletConfig config = getServletConfig();
    StaleChecker checker = 
      (StaleChecker)config.getServletContext(); 
    
    return _staticIsStale( checker );

  }

  /**
   * Reports the page stale if the page itself or any of its four fragments is stale. Every
   * resource is checked against the same recorded stamp, and the first stale one returns true
   * without checking the rest.
   */
  public static boolean _staticIsStale( StaleChecker checker )
  {
    if ( checker.isResourceStale( "/patient/viewLoginResult.jsp", 1323277494000L, "12.1.1.0", "America/Los_Angeles" ) )
    {
      return true;
    }
    if ( checker.isResourceStale( "/patientHeader.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles" ) )
    {
      return true;
    }
    if ( checker.isResourceStale( "/footer.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles" ) )
    {
      return true;
    }
    if ( checker.isResourceStale( "/header.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles" ) )
    {
      return true;
    }
    if ( checker.isResourceStale( "/patient/toolbar.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles" ) )
    {
      return true;
    }
    return false;
  }

  /**
   * Stays true unless encoding a block fails. _jspService passes it to the writer together with
   * the encoding name.
   */
  static private boolean encodedBytesOk = true;

  /**
   * Must be declared above the block fields. Static fields initialize in source order, so getBytes
   * would otherwise receive a null encoding and throw NullPointerException while the class loads.
   */
  static private final String originalEncoding = "ISO-8859-1".intern();
  
  /**
   * Every Java platform is required to support ISO-8859-1, so the catch branch only records
   * failure and leaves that block's bytes null.
   */
  static private byte[] getBytes(String str)
  {

    try 
    {
      return str.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException e) 
    {
      encodedBytesOk = false;
      return null;
    }
  }
  
  /**
   * Each block string is paired with its ISO-8859-1 bytes and both are passed to ByteWriter.write.
   * The shown blocks hold only ASCII characters, so their bytes match the UTF-8 the response
   * declares.
   */
  static private final String block0 = "\r\n\r\n";  // 0
  static private final byte[] block0Bytes = getBytes(block0);
  static private final String block1 = "\r\n";  // 1
  static private final byte[] block1Bytes = getBytes(block1);
  /**
   * Blocks 2, 5 and 6 end just before an attribute value, and doView writes the request context
   * path into that gap. With context path "/app", block2 plus the path plus block3 yields
   * href="/app/stylesheet.css". With an empty root path it yields href="/stylesheet.css".
   */
  static private final String block2 = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";  // 2
  static private final byte[] block2Bytes = getBytes(block2);
  static private final String block3 = "/stylesheet.css\"/>\r\n    <title>";  // 3
  static private final byte[] block3Bytes = getBytes(block3);
  static private final String block4 = "</title>\r\n</head>\r\n\r\n<body>\r\n";  // 4
  static private final byte[] block4Bytes = getBytes(block4);
  static private final String block5 = "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#006666\" align=left>\r\n            <img src=\"";  // 5
  static private final byte[] block5Bytes = getBytes(block5);
  static private final String block6 = "/images/patient_top_banner3.gif\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#E9F4F0\">\r\n            <img src=\"";  // 6
  static private final byte[] block6Bytes = getBytes(block6);
  static private final String block7 = "/images/patient_banner_photo.jpg\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n</table>";  // 7
  static private final byte[] block7Bytes = getBytes(block7);
  static private final String block8 = "\r\n    ";  // 8
  static private final byte[] block8Bytes = getBytes(block8);
  static private final String block9 = "\r\n        ";  // 9
  static private final byte[] block9Bytes = getBytes(block9);
  static private final String block10 = "\r\n            ";  // 10
  static private final byte[] block10Bytes = getBytes(block10);
  static private final String block11 = "\r\n    <br/>    \r\n    ";  // 11
  static private final byte[] block11Bytes = getBytes(block11);
  static private final String block12 = "\r\n\r\n</body>\r\n</html>  \r\n";  // 12
  static private final byte[] block12Bytes = getBytes(block12);

  /**
   * Shared by every ELHelper.createValueExpression and createMethodExpression call in this class.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();


  /**
   * Runs once per request. Fixed blocks are written before and after the two top-level tags, and
   * processing stops as soon as either tag returns true.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory jspFactory = JspFactory.getDefaultFactory();
    JspTag activeTag=null;
    
    ServletConfig config = getServletConfig();

    config.getServletContext();
    
    Object page = this;
    JspWriter out = null;
    JspWriter _originalOut;
    // The arguments give this servlet, no error-page URL, a session, an 8192-character buffer and
    // autoflush on.
    PageContext pageContext = jspFactory.getPageContext(this, request, response,
      null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    
    out = pageContext.getOut();

    // The page writer must be a ByteWriter; the raw byte blocks are written through it.
    ByteWriter bw = (ByteWriter) out;
    bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk );

    _originalOut = out;
    //
    // Create a session if there isn't already one.
    //
    request.getSession(true);

    try 
    {
      
      response.setContentType( "text/html; charset=UTF-8" );
      bw.write( block0Bytes, block0 );
      bw.write( block0Bytes, block0 );
      bw.write( block0Bytes, block0 );
      bw.write( block1Bytes, block1 );
      bw.write( block1Bytes, block1 );
      bw.write( block0Bytes, block0 );
      // Must run before doView, because every #{bundle[...]} expression inside the view resolves
      // against the variable this tag sets.
      if (doLoadBundle( request, response, pageContext, activeTag, null)) return;
      bw.write( block0Bytes, block0 );
      if (doView( request, response, pageContext, activeTag, null)) return;
      bw.write( block1Bytes, block1 );
      bw.write( block1Bytes, block1 );

    }
    catch( Throwable _t )
    {
      // A SkipPageException ends the page quietly. Any other throwable goes to the page context's
      // error handling.
      if (_t instanceof SkipPageException) 
      {
        // Do nothing
      }
      else 
      {
        // Pop down to original JspWriter before processing
        // exception page
        while (out != null && out != _originalOut) 
        {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, activeTag);
        // Passes the throwable to the page context, which handles the error page for this request.
        pageContext.handlePageException( _t );
      }
    }
  }

  /**
   * Sets up a LoadBundleTag that binds the base name LocalizationResources to the page variable
   * bundle. Returns true only when doEndTag asks to skip the page.
   */
  private boolean doLoadBundle( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    LoadBundleTag loadBundleTag = null;

    int __tag_result = 0;
    // The local is always null at this point, so every call builds a fresh tag and injects it.
    if (loadBundleTag == null)
    {
      loadBundleTag = new LoadBundleTag();
      DependencyInjectionHelper.inject(pageContext, loadBundleTag );
    }
    loadBundleTag.setPageContext( pageContext );
    // Only a SimpleTag parent is wrapped in a TagAdapter. _jspService passes null, so this tag is
    // always a root with no parent.
    if (parent instanceof SimpleTag ) 
    {
      loadBundleTag.setParent( new TagAdapter( ( SimpleTag ) parent ) );
    }
    else 
    {
      loadBundleTag.setParent( null ); 
    }
    loadBundleTag.setBasename( ELHelper.createValueExpression( "LocalizationResources", String.class, pageContext, functionMapper) );
    loadBundleTag.setVar( ( String )JspRuntimeUtils.convertType( "bundle", String.class, "var" ) );
    currentActiveTag = loadBundleTag;
    __tag_result = loadBundleTag.doStartTag();
    // As the exception message states, LoadBundleTag is not a BodyTag, so a buffered-body result
    // is rejected. SKIP_BODY and any other result go straight to doEndTag.
    if ( __tag_result != Tag.SKIP_BODY) if ( __tag_result == BodyTag.EVAL_BODY_BUFFERED)
      throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    
    if (loadBundleTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, loadBundleTag);
      return true;
    }
    else 
    {
      loadBundleTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, loadBundleTag );
      loadBundleTag.release();
    }
    return false;
  }

  /**
   * Runs the ViewTag that wraps the whole HTML document, from the opening html tag in block2 to
   * the closing one in block12. Its body calls doPageTitle, doForm and doLoginForm in that order.
   */
  private boolean doView( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    ViewTag viewTag = null;

    int __tag_result = 0;
    if (viewTag == null)
    {
      viewTag = new ViewTag();
      DependencyInjectionHelper.inject(pageContext, viewTag );
    }
    viewTag.setPageContext( pageContext );
    if (parent instanceof SimpleTag ) 
    {
      viewTag.setParent( new TagAdapter( ( SimpleTag ) parent ) );
    }
    else 
    {
      viewTag.setParent( null ); 
    }
    // Each tag on the page gets its own id string, id1 to id10, and these should stay distinct
    // from one another.
    viewTag.setJspId("id1");
    currentActiveTag = viewTag;
    __tag_result = viewTag.doStartTag();
    // A SKIP_BODY result skips the body entirely, leaving no html element output, and goes
    // straight to doEndTag.
    if ( __tag_result != Tag.SKIP_BODY )
    {
      try
      {
        // With EVAL_BODY_BUFFERED, output is redirected into a pushed BodyContent for the tag to
        // process. For other non-skip results the body is written straight to the page writer. bw
        // is re-read because later writes must land in whichever writer is now current.
        if ( __tag_result == BodyTag.EVAL_BODY_BUFFERED )
        {
          out = pageContext.pushBody();
          bw = (ByteWriter) out;
          viewTag.setBodyContent((BodyContent) out);
          viewTag.doInitBody();
        }
        // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
        do 
        {
          bw.write( block2Bytes, block2 );
          ((JspWriter)out).write( (String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null ) );
          bw.write( block3Bytes, block3 );
          // The title tag writes its text between the title tags of blocks 3 and 4. A true result
          // returns straight away, but the finally below still pops any pushed body.
          if (doPageTitle( request, response, pageContext, currentActiveTag, viewTag)) return true;
          bw.write( block4Bytes, block4 );
          bw.write( block5Bytes, block5 );
          ((JspWriter)out).write( (String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null ) );
          bw.write( block6Bytes, block6 );
          ((JspWriter)out).write( (String) ELHelper.evaluate("${pageContext.request.contextPath}", String.class, pageContext, null ) );
          bw.write( block7Bytes, block7 );
          bw.write( block1Bytes, block1 );
          bw.write( block0Bytes, block0 );
          if (doForm( request, response, pageContext, currentActiveTag, viewTag)) return true;
          bw.write( block1Bytes, block1 );
          bw.write( block0Bytes, block0 );
          if (doLoginForm( request, response, pageContext, currentActiveTag, viewTag)) return true;
          bw.write( block0Bytes, block0 );
          bw.write( block12Bytes, block12 );

        } while (viewTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
        // popBody runs on every exit from the body, including an early return or an exception, so
        // the page writer is restored before doEndTag or the caller writes anything more.
        if (__tag_result == BodyTag.EVAL_BODY_BUFFERED)
        {
          JspWriter tmpOut = pageContext.popBody();
          bw = (ByteWriter) tmpOut;
        }
      }
    }
    if (viewTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, viewTag);
      return true;
    }
    else 
    {
      viewTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, viewTag );
      viewTag.release();
    }
    return false;
  }

  /**
   * Outputs the bundle entry label.pageTitle as the page title. The tag has no body, so only
   * doStartTag and doEndTag are called.
   */
  private boolean doPageTitle( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    OutputTextTag outputTextTag = null;

    int __tag_result = 0;
    if (outputTextTag == null)
    {
      outputTextTag = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag );
    }
    outputTextTag.setPageContext( pageContext );
    // The ViewTag becomes this tag's parent, so releaseTags can reach it from here on the
    // skip-page path.
    outputTextTag.setParent( (Tag) parent );
    outputTextTag.setJspId("id2");
    // The value is bound as a deferred #{...} expression and evaluated by the tag, not here.
    outputTextTag.setValue( ELHelper.createValueExpression( "#{bundle['label.pageTitle']}", Object.class, pageContext, functionMapper) );
    currentActiveTag = outputTextTag;
    __tag_result = outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, outputTextTag);
      return true;
    }
    else 
    {
      outputTextTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, outputTextTag );
      outputTextTag.release();
    }
    return false;
  }

  /**
   * Runs the first FormTag, whose body is the toolbar grid. This form is separate from the one
   * doLoginForm opens.
   */
  private boolean doForm( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    FormTag formTag = null;

    int __tag_result = 0;
    if (formTag == null)
    {
      formTag = new FormTag();
      DependencyInjectionHelper.inject(pageContext, formTag );
    }
    formTag.setPageContext( pageContext );
    formTag.setParent( (Tag) parent );
    formTag.setJspId("id3");
    currentActiveTag = formTag;
    __tag_result = formTag.doStartTag();
    if ( __tag_result != Tag.SKIP_BODY )
    {
      try
      {
        if ( __tag_result == BodyTag.EVAL_BODY_BUFFERED )
        {
          out = pageContext.pushBody();
          bw = (ByteWriter) out;
          formTag.setBodyContent((BodyContent) out);
          formTag.doInitBody();
        }
        do 
        {
          // Whitespace blocks only surround the grid, so its markup is rendered between them.
          bw.write( block8Bytes, block8 );
          if (doToolbarGrid( request, response, pageContext, currentActiveTag, formTag)) return true;
          bw.write( block1Bytes, block1 );

        } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
        // The body is popped on every exit from the try, matching the pushBody above.
        if (__tag_result == BodyTag.EVAL_BODY_BUFFERED)
        {
          out = pageContext.popBody();
          bw = (ByteWriter) out;
        }
      }
    }
    if (formTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, formTag);
      return true;
    }
    else 
    {
      formTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, formTag );
      formTag.release();
    }
    return false;
  }

  /**
   * Configures a PanelGridTag from literal expressions: 100 columns, border 0, cellpadding "0",
   * cellspacing "3" and style class toolbar. Its body holds the single toolbar group.
   */
  private boolean doToolbarGrid( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    PanelGridTag panelGridTag = null;

    int __tag_result = 0;
    if (panelGridTag == null)
    {
      panelGridTag = new PanelGridTag();
      DependencyInjectionHelper.inject(pageContext, panelGridTag );
    }
    panelGridTag.setPageContext( pageContext );
    panelGridTag.setParent( (Tag) parent );
    panelGridTag.setJspId("id4");
    // The literal strings are coerced by EL to the stated types. "100" and "0" become int, while
    // cellpadding and cellspacing stay String.
    panelGridTag.setColumns( ELHelper.createValueExpression( "100", int.class, pageContext, functionMapper) );
    panelGridTag.setBorder( ELHelper.createValueExpression( "0", int.class, pageContext, functionMapper) );
    panelGridTag.setCellpadding( ELHelper.createValueExpression( "0", String.class, pageContext, functionMapper) );
    panelGridTag.setCellspacing( ELHelper.createValueExpression( "3", String.class, pageContext, functionMapper) );
    panelGridTag.setStyleClass( ELHelper.createValueExpression( "toolbar", String.class, pageContext, functionMapper) );
    currentActiveTag = panelGridTag;
    __tag_result = panelGridTag.doStartTag();
    if ( __tag_result != Tag.SKIP_BODY )
    {
      try
      {
        if ( __tag_result == BodyTag.EVAL_BODY_BUFFERED )
        {
          out = pageContext.pushBody();
          bw = (ByteWriter) out;
          panelGridTag.setBodyContent((BodyContent) out);
          panelGridTag.doInitBody();
        }
        do 
        {
          bw.write( block9Bytes, block9 );
          // The group is the grid's only child, so it fills just the first of the 100 columns.
          if (doToolbarGroup( request, response, pageContext, currentActiveTag, panelGridTag)) return true;
          bw.write( block8Bytes, block8 );

        } while (panelGridTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
        if (__tag_result == BodyTag.EVAL_BODY_BUFFERED)
        {
          out = pageContext.popBody();
          bw = (ByteWriter) out;
        }
      }
    }
    if (panelGridTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, panelGridTag);
      return true;
    }
    else 
    {
      panelGridTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, panelGridTag );
      panelGridTag.release();
    }
    return false;
  }

  /**
   * Runs a PanelGroupTag that holds, in order, the current-patient text, the profile button and
   * the logout button, each separated by block10 whitespace.
   */
  private boolean doToolbarGroup( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    PanelGroupTag panelGroupTag = null;

    int __tag_result = 0;
    if (panelGroupTag == null)
    {
      panelGroupTag = new PanelGroupTag();
      DependencyInjectionHelper.inject(pageContext, panelGroupTag );
    }
    panelGroupTag.setPageContext( pageContext );
    panelGroupTag.setParent( (Tag) parent );
    panelGroupTag.setJspId("id5");
    currentActiveTag = panelGroupTag;
    __tag_result = panelGroupTag.doStartTag();
    if ( __tag_result != Tag.SKIP_BODY )
    {
      try
      {
        if ( __tag_result == BodyTag.EVAL_BODY_BUFFERED )
        {
          out = pageContext.pushBody();
          bw = (ByteWriter) out;
          panelGroupTag.setBodyContent((BodyContent) out);
          panelGroupTag.doInitBody();
        }
        do 
        {
          bw.write( block10Bytes, block10 );
          // Each child is checked in turn, and a true result from any of them leaves the later
          // buttons unwritten.
          if (doCurrentPatient( request, response, pageContext, currentActiveTag, panelGroupTag)) return true;
          bw.write( block10Bytes, block10 );
          if (doProfileButton( request, response, pageContext, currentActiveTag, panelGroupTag)) return true;
          bw.write( block10Bytes, block10 );
          if (doLogoutButton( request, response, pageContext, currentActiveTag, panelGroupTag)) return true;
          bw.write( block9Bytes, block9 );

        } while (panelGroupTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
        if (__tag_result == BodyTag.EVAL_BODY_BUFFERED)
        {
          out = pageContext.popBody();
          bw = (ByteWriter) out;
        }
      }
    }
    if (panelGroupTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, panelGroupTag);
      return true;
    }
    else 
    {
      panelGroupTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, panelGroupTag );
      panelGroupTag.release();
    }
    return false;
  }

  /**
   * Shows the label.currentPatient bundle text followed by the first, middle and last name of the
   * user object in session scope.
   */
  private boolean doCurrentPatient( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    OutputTextTag outputTextTag = null;

    int __tag_result = 0;
    if (outputTextTag == null)
    {
      outputTextTag = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag );
    }
    outputTextTag.setPageContext( pageContext );
    outputTextTag.setParent( (Tag) parent );
    outputTextTag.setJspId("id6");
    // In a composite expression EL turns a null part into an empty string. With names F, null and
    // L the text becomes "label: F  L  ", with a double space where the middle name would be and
    // two trailing spaces.
    outputTextTag.setValue( ELHelper.createValueExpression( "#{bundle['label.currentPatient']}: #{sessionScope['user'].name.firstName} #{sessionScope['user'].name.middleName} #{sessionScope['user'].name.lastName}  ", Object.class, pageContext, functionMapper) );
    currentActiveTag = outputTextTag;
    __tag_result = outputTextTag.doStartTag();
    if (outputTextTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, outputTextTag);
      return true;
    }
    else 
    {
      outputTextTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, outputTextTag );
      outputTextTag.release();
    }
    return false;
  }

  /**
   * Builds a command button labelled with button.profile, whose action is the no-argument method
   * expression viewingPatientController.viewPatient.
   */
  private boolean doProfileButton( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    CommandButtonTag commandButtonTag = null;

    int __tag_result = 0;
    if (commandButtonTag == null)
    {
      commandButtonTag = new CommandButtonTag();
      DependencyInjectionHelper.inject(pageContext, commandButtonTag );
    }
    commandButtonTag.setPageContext( pageContext );
    commandButtonTag.setParent( (Tag) parent );
    commandButtonTag.setJspId("id7");
    // The empty Class array gives the action method no parameters, and its result is taken as
    // Object.
    commandButtonTag.setAction( ELHelper.createMethodExpression( "#{viewingPatientController.viewPatient}", Object.class, new Class[0], pageContext, functionMapper) );
    commandButtonTag.setValue( ELHelper.createValueExpression( "#{bundle['button.profile']}", Object.class, pageContext, functionMapper) );
    currentActiveTag = commandButtonTag;
    __tag_result = commandButtonTag.doStartTag();
    if (commandButtonTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, commandButtonTag);
      return true;
    }
    else 
    {
      commandButtonTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, commandButtonTag );
      commandButtonTag.release();
    }
    return false;
  }

  /**
   * Builds a command button labelled with button.logout, whose action is the no-argument method
   * expression authenticatingPatientController.logout.
   */
  private boolean doLogoutButton( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    CommandButtonTag commandButtonTag = null;

    int __tag_result = 0;
    if (commandButtonTag == null)
    {
      commandButtonTag = new CommandButtonTag();
      DependencyInjectionHelper.inject(pageContext, commandButtonTag );
    }
    commandButtonTag.setPageContext( pageContext );
    commandButtonTag.setParent( (Tag) parent );
    commandButtonTag.setJspId("id8");
    commandButtonTag.setAction( ELHelper.createMethodExpression( "#{authenticatingPatientController.logout}", Object.class, new Class[0], pageContext, functionMapper) );
    commandButtonTag.setValue( ELHelper.createValueExpression( "#{bundle['button.logout']}", Object.class, pageContext, functionMapper) );
    currentActiveTag = commandButtonTag;
    __tag_result = commandButtonTag.doStartTag();
    if (commandButtonTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, commandButtonTag);
      return true;
    }
    else 
    {
      commandButtonTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, commandButtonTag );
      commandButtonTag.release();
    }
    return false;
  }

  /**
   * Runs the second FormTag under the ViewTag. Its body is a line break and the record-summary
   * link.
   */
  private boolean doLoginForm( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    FormTag formTag = null;

    int __tag_result = 0;
    if (formTag == null)
    {
      formTag = new FormTag();
      DependencyInjectionHelper.inject(pageContext, formTag );
    }
    formTag.setPageContext( pageContext );
    formTag.setParent( (Tag) parent );
    formTag.setJspId("id9");
    currentActiveTag = formTag;
    __tag_result = formTag.doStartTag();
    if ( __tag_result != Tag.SKIP_BODY )
    {
      try
      {
        if ( __tag_result == BodyTag.EVAL_BODY_BUFFERED )
        {
          out = pageContext.pushBody();
          bw = (ByteWriter) out;
          formTag.setBodyContent((BodyContent) out);
          formTag.doInitBody();
        }
        do 
        {
          // block11 puts a br element before the link.
          bw.write( block11Bytes, block11 );
          if (doViewSummaryLink( request, response, pageContext, currentActiveTag, formTag)) return true;
          bw.write( block1Bytes, block1 );

        } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
        if (__tag_result == BodyTag.EVAL_BODY_BUFFERED)
        {
          out = pageContext.popBody();
          bw = (ByteWriter) out;
        }
      }
    }
    if (formTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, formTag);
      return true;
    }
    else 
    {
      formTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, formTag );
      formTag.release();
    }
    return false;
  }

  /**
   * Builds a command link whose text is the bundle entry message.loginSuccessfully and whose
   * action is viewingRecordSummaryController.viewRecordSummary, called with no arguments.
   */
  private boolean doViewSummaryLink( ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent )
    throws Throwable
  {

    JspTag currentActiveTag = activeTag;

    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter) out;

    CommandLinkTag commandLinkTag = null;

    int __tag_result = 0;
    if (commandLinkTag == null)
    {
      commandLinkTag = new CommandLinkTag();
      DependencyInjectionHelper.inject(pageContext, commandLinkTag );
    }
    commandLinkTag.setPageContext( pageContext );
    // The enclosing FormTag is set as parent. Its release happens in doLoginForm after this method
    // returns false, or in releaseTags on the skip-page path.
    commandLinkTag.setParent( (Tag) parent );
    commandLinkTag.setJspId("id10");
    commandLinkTag.setAction( ELHelper.createMethodExpression( "#{viewingRecordSummaryController.viewRecordSummary}", Object.class, new Class[0], pageContext, functionMapper) );
    commandLinkTag.setValue( ELHelper.createValueExpression( "#{bundle['message.loginSuccessfully']}", Object.class, pageContext, functionMapper) );
    currentActiveTag = commandLinkTag;
    __tag_result = commandLinkTag.doStartTag();
    // A SKIP_PAGE result releases this link and every ancestor up to the ViewTag, then returns
    // true so each caller stops writing.
    if (commandLinkTag.doEndTag() == Tag.SKIP_PAGE) 
    {
      currentActiveTag = null;
      releaseTags(pageContext, commandLinkTag);
      return true;
    }
    else 
    {
      commandLinkTag.getParent();
      DependencyInjectionHelper.preDestroy( pageContext, commandLinkTag );
      commandLinkTag.release();
    }
    return false;
  }

}
