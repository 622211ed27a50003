/*
 * Renders an HTML layout that adds no markup of its own. It writes blank lines and an HTML
 * comment, runs the template section named mainForm through one IncludeSection tag, and writes a
 * trailing line break. Unlike the other layouts, it asks for an HTTP session both through the page
 * context and directly from the request. A true result from the section helper means the tag ended
 * with SKIP_PAGE, and _jspService returns before the trailing break.
 */
package jsp_servlet._layouts;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.beehive.netui.tags.template.IncludeSection;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __tablepreferenceslayout extends JspBase
  implements StaleIndicator
{
  /**
   * Walks from t up through its parents, running preDestroy on each tag and release on classic Tag
   * instances. Exceptions from release are swallowed so the remaining ancestors are still cleaned
   * up. A null t does nothing.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) { while (t != null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);

      if ((t instanceof Tag))
      {
        Tag tmp = (Tag)t;
        t = ((Tag)t).getParent();
        try {
          tmp.release();
        }
        catch (Exception e)
        {
        }
      }
      else
      {
        t = ((SimpleTag)t).getParent();
      }
    }
  }

  public boolean _isStale()
  {
    ServletContext servletContext = getServletConfig().getServletContext();
    boolean _stale = _staticIsStale((StaleChecker)servletContext);
    return _stale;
  }

  public static boolean _staticIsStale(StaleChecker sci)
  {
    // Returns true only when the StaleChecker reports this page resource stale for the recorded
    // path and timestamp.
    if (sci.isResourceStale("/layouts/tablePreferencesLayout.jsp", 1313816808000L, "12.1.1.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Set to false only if _getBytes cannot encode in UTF-8, which leaves the byte blocks null; it
   * is handed to the writer with the encoding name.
   */
  private static boolean encodedBytesOk = true;
  private static final String ORIGINAL_ENCODING = "UTF-8".intern();
  private static final String block0Text = "\r\n\r\n";

  private static byte[] _getBytes(String block) { try { return block.getBytes(ORIGINAL_ENCODING); } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return null;
  }

  /**
   * This field must stay below encodedBytesOk and ORIGINAL_ENCODING, because static initializers
   * run in textual order.
   */
  private static final byte[] block0Bytes = _getBytes("\r\n\r\n");
  private static final String block1Text = "\r\n\r\n<!--\r\n    NOTE: This layout template is deprecated. It will be removed in a future\r\n    release. There is no need to use a template when there is no markup to add.\r\n-->\r\n";

  private static final byte[] block1Bytes = _getBytes("\r\n\r\n<!--\r\n    NOTE: This layout template is deprecated. It will be removed in a future\r\n    release. There is no need to use a template when there is no markup to add.\r\n-->\r\n");

  private static final String block2Text = "\r\n";

  private static final byte[] block2Bytes = _getBytes("\r\n");

  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();

    JspTag _activeTag = null;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    Object page = this;
    
    // The true argument makes this page context take part in a session, unlike the other layouts.
    // It also sets no error page and an 8192-character auto-flushing buffer.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, 
      response, 
      null, true, 8192, true);

    response.setHeader("Content-Type", 
      "text/html; charset=UTF-8");

    JspWriter out = pageContext.getOut();
    
    
    
    
    ByteWriter _bw = (ByteWriter)out;
    _bw.setInitCharacterEncoding(ORIGINAL_ENCODING, encodedBytesOk);
    JspWriter _originalOut = out;

    // getSession(true) creates a session whenever the request has none, so every request to this
    // layout leaves one in place.
    HttpSession session = request.getSession(true);
    try
    {
      _bw.write(block0Bytes, "\r\n\r\n");

      // The comment block is sent to the client as part of the HTML response.
      _bw.write(block1Bytes, "\r\n\r\n<!--\r\n    NOTE: This layout template is deprecated. It will be removed in a future\r\n    release. There is no need to use a template when there is no markup to add.\r\n-->\r\n");

      if (doMainFormSection(request, response, pageContext,
        _activeTag, null)) {
        return;
      }
      _bw.write(block2Bytes, "\r\n");
    }
    catch (Throwable error)
    {
      // Maps the stack trace through the class's source map so its frames point at page lines.
      error.setStackTrace(
        SMAPUtils.loadSMAP(getClass())
        .processStackTrace(
        error.getStackTrace()));

      // A SkipPageException ends the page quietly, with no unwinding or error handling.
      if (!(error instanceof SkipPageException)) {
        while ((out != null) && (out != _originalOut)) {
          out = pageContext.popBody();
        }
        _releaseTags(pageContext, _activeTag);

        pageContext.handlePageException(error);
      }
    }
  }

  /**
   * Creates and injects a fresh IncludeSection named mainForm, with a TagAdapter parent only when
   * parent is a SimpleTag. The doStartTag result is ignored, so no body runs. A doEndTag of 5,
   * Tag.SKIP_PAGE, releases the tag chain and returns true, which stops _jspService before the
   * trailing line break. Any other value ends with preDestroy and release here and returns false.
   */
  private boolean doMainFormSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;

    IncludeSection mainFormTag = null;
    int result = 0;

    if (mainFormTag == null)
    {
      mainFormTag = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, mainFormTag);
    }

    mainFormTag.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      mainFormTag.setParent(new TagAdapter((SimpleTag)parent));
    }
    else
    {
      mainFormTag.setParent(null);
    }

    mainFormTag.setName((String)JspRuntimeUtils.convertType("mainForm", String.class, "name"));

    _activeTag = mainFormTag;
    result = mainFormTag.doStartTag();
    if (mainFormTag.doEndTag() == 5)
    {
      _activeTag = null;
      _releaseTags(pageContext, mainFormTag);

      return true;
    }
    _activeTag = mainFormTag.getParent();

    DependencyInjectionHelper.preDestroy(pageContext, mainFormTag);
    mainFormTag.release();

    return false;
  }
}
