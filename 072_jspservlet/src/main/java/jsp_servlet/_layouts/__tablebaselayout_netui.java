/*
 * Renders a layout fragment as UTF-8 XML. It writes an outer content-table div and an intro div
 * filled from the template section named configAreaIntroduction, then includes the shared
 * ActionMessages page, then fills the section named table. Markup blocks are encoded to bytes once
 * at class load and written through the page's ByteWriter. Each section runs in its own helper,
 * which creates, runs and releases one IncludeSection tag. A helper returns true when its tag ends
 * with SKIP_PAGE, and _jspService then returns at once without writing any later markup.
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
import weblogic.utils.http.HttpParsing;

public final class __tablebaselayout_netui extends JspBase
  implements StaleIndicator
{
  /**
   * Walks from t up its parent chain, calling preDestroy on each tag and release on classic Tag
   * instances. A SimpleTag has no release, so only its parent is followed. A null t does nothing.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) { while (t != null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);

      if ((t instanceof Tag))
      {
        Tag tmp = (Tag)t;
        // The parent is read before release so the walk can continue whatever release resets.
        // Exceptions from release are ignored so the remaining ancestors still get cleaned up.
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
    // The cast requires the servlet context to implement StaleChecker; any other context fails
    // here with ClassCastException.
    boolean _stale = _staticIsStale((StaleChecker)servletContext);
    return _stale;
  }

  public static boolean _staticIsStale(StaleChecker sci)
  {
    if (sci.isResourceStale("/layouts/tableBaseLayout_netui.jsp", 1313816808000L, "12.1.1.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Starts true and is cleared by _getBytes only if UTF-8 is unsupported, in which case the byte
   * blocks stay null. The flag is handed to the writer together with the encoding name.
   */
  private static boolean encodedBytesOk = true;
  private static final String ORIGINAL_ENCODING = "UTF-8".intern();

  private static final String block0Text = "<div class=\"contenttable\">";

  private static byte[] _getBytes(String block) { try { return block.getBytes(ORIGINAL_ENCODING); } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return null;
  }

  /**
   * Static fields initialize in textual order, so encodedBytesOk and ORIGINAL_ENCODING must stay
   * declared above the first _getBytes call. Below it, the encoding would still be null and the
   * flag would later be reset to true.
   */
  private static final byte[] block0Bytes = _getBytes("<div class=\"contenttable\">");
  private static final String block1Text = "</div>";
  private static final byte[] block1Bytes = _getBytes("</div>");
  private static final String block2Text = "<div class=\"introText\">";

  private static final byte[] block2Bytes = _getBytes("<div class=\"introText\">");

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();

    JspTag _activeTag = null;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    Object page = this;
    
    // The arguments give no error page, no session, and an 8192-character buffer with auto-flush,
    // so this page never creates an HTTP session.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, 
      response, 
      null, false, 8192, true);

    response.setHeader("Content-Type", 
      "text/xml; charset=UTF-8");

    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;
    _bw.setInitCharacterEncoding(ORIGINAL_ENCODING, encodedBytesOk);
    JspWriter _originalOut = out;
    try
    {
      _bw.write(block0Bytes, "<div class=\"contenttable\">");

      _bw.write(block2Bytes, "<div class=\"introText\">");

      // The intro div is opened before the section runs and closed only after it, so on SKIP_PAGE
      // both closing divs are left unwritten.
      if (doIntroSection(request, response, pageContext,
        _activeTag, null)) {
        return;
      }
      _bw.write(block1Bytes, "</div>");

      String includePage = "/jsp/common/ActionMessages.jsp";
      // The parameter array is always empty, so the plain include is the path taken. encoding,
      // which defaults to ISO-8859-1 when the request names none, matters only to the makeURI
      // branch.
      String[][] queryParams = new String[0][];
      String encoding = request.getCharacterEncoding();
      if (encoding == null) encoding = "ISO-8859-1";
      if (queryParams.length == 0) {
        pageContext.include(includePage);
      } else {
        pageContext
          .include(
          HttpParsing.makeURI(includePage, queryParams, encoding));
      }
      if (doTableSection(request, response, pageContext,
        _activeTag, null)) {
        return;
      }
      _bw.write(block1Bytes, "</div>");
    }
    catch (Throwable error)
    {
      // Rewrites the stack trace through the class's source map so its frames refer to page lines.
      error.setStackTrace(
        SMAPUtils.loadSMAP(getClass())
        .processStackTrace(
        error.getStackTrace()));

      // A SkipPageException ends the page quietly, with no unwinding, release or error handling.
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
   * Builds a fresh IncludeSection on every call and injects it. Its parent is a TagAdapter when
   * parent is a SimpleTag, else null. The doStartTag result is stored but never checked, so no
   * body is evaluated. If doEndTag returns 5, Tag.SKIP_PAGE, the tag and its parents are released
   * and the method returns true. Otherwise it runs preDestroy and release itself and returns
   * false.
   */
  private boolean doIntroSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;

    IncludeSection introTag = null;
    int result = 0;

    if (introTag == null)
    {
      introTag = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, introTag);
    }

    introTag.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      introTag.setParent(new TagAdapter((SimpleTag)parent));
    }
    else
    {
      introTag.setParent(null);
    }

    introTag.setName((String)JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));

    _activeTag = introTag;
    result = introTag.doStartTag();
    if (introTag.doEndTag() == 5)
    {
      _activeTag = null;
      _releaseTags(pageContext, introTag);

      return true;
    }
    _activeTag = introTag.getParent();

    DependencyInjectionHelper.preDestroy(pageContext, introTag);
    introTag.release();

    return false;
  }

  /**
   * Follows the same sequence as doIntroSection for the section named table; a true result makes
   * _jspService stop before writing the closing content-table div.
   */
  private boolean doTableSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;

    IncludeSection tableTag = null;
    int result = 0;

    if (tableTag == null)
    {
      tableTag = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, tableTag);
    }

    tableTag.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      tableTag.setParent(new TagAdapter((SimpleTag)parent));
    }
    else
    {
      tableTag.setParent(null);
    }

    tableTag.setName((String)JspRuntimeUtils.convertType("table", String.class, "name"));

    _activeTag = tableTag;
    result = tableTag.doStartTag();
    if (tableTag.doEndTag() == 5)
    {
      _activeTag = null;
      _releaseTags(pageContext, tableTag);

      return true;
    }
    _activeTag = tableTag.getParent();

    DependencyInjectionHelper.preDestroy(pageContext, tableTag);
    tableTag.release();

    return false;
  }
}
