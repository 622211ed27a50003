/*
 * Renders the monitoring variant of the table layout as UTF-8 XML. It writes the outer
 * content-table div and an intro div filled from the configAreaIntroduction section, then includes
 * the shared ActionMessages page. It then runs a RefreshPortletTag whose body renders the table
 * section. The refresh helper drives its tag's start, body loop and end, and nests the table
 * helper inside it with the refresh tag as parent. When any helper returns true, a tag asked for
 * SKIP_PAGE, and every caller up the chain returns immediately.
 */
package jsp_servlet._layouts;

import com.bea.console.taglib.html.RefreshPortletTag;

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
import javax.servlet.jsp.JspTagException;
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

public final class __tablebasemonitoringlayout extends JspBase
  implements StaleIndicator
{
  /**
   * Climbs from t through its parents, running preDestroy on each and release on classic tags
   * while swallowing release exceptions. Called with the table tag, it also reaches and releases
   * the enclosing RefreshPortletTag.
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
    if (sci.isResourceStale("/layouts/tableBaseMonitoringLayout.jsp", 1313816808000L, "12.1.1.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  private static boolean encodedBytesOk = true;
  private static final String ORIGINAL_ENCODING = "UTF-8".intern();

  private static final String block0Text = "<div class=\"contenttable\">";

  private static byte[] _getBytes(String block) { try { return block.getBytes(ORIGINAL_ENCODING); } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return null;
  }

  /**
   * encodedBytesOk and ORIGINAL_ENCODING must stay declared above this line, because static fields
   * initialize in textual order.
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
    
    // The arguments give no error page, no session, and an 8192-character buffer with auto-flush.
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

      if (doIntroSection(request, response, pageContext,
        _activeTag, null)) {
        return;
      }
      _bw.write(block1Bytes, "</div>");

      String includePage = "/jsp/common/ActionMessages.jsp";
      // The array is always empty, so the plain include runs; the ISO-8859-1 fallback encoding
      // only feeds the makeURI branch.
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
      // The table section is reached only through the refresh tag, so that tag's return codes
      // decide whether and how often it renders.
      if (doRefreshPortlet(request, response, pageContext,
        _activeTag, null)) {
        return;
      }
      _bw.write(block1Bytes, "</div>");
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
   * Builds, injects and names a fresh IncludeSection configAreaIntroduction. Its doStartTag result
   * is ignored, so it never has a body. A doEndTag of 5, Tag.SKIP_PAGE, releases the tag chain and
   * returns true; anything else releases the tag here and returns false.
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
   * Runs the RefreshPortletTag with no attributes. A doStartTag of 0, SKIP_BODY, skips straight to
   * doEndTag. A result of 2, EVAL_BODY_BUFFERED, is rejected because the tag is not a BodyTag. Any
   * other value renders the table section, repeating while doAfterBody returns 2, EVAL_BODY_AGAIN.
   */
  private boolean doRefreshPortlet(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag _activeTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter _bw = (ByteWriter)out;

    RefreshPortletTag refreshTag = null;
    int result = 0;

    if (refreshTag == null)
    {
      refreshTag = new RefreshPortletTag();
      DependencyInjectionHelper.inject(pageContext, refreshTag);
    }

    refreshTag.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      refreshTag.setParent(new TagAdapter((SimpleTag)parent));
    }
    else
    {
      refreshTag.setParent(null);
    }

    _activeTag = refreshTag;
    result = refreshTag.doStartTag();
    if (result != 0)
    {
      if (result == 2)
      {
        throw new JspTagException("Since tag class com.bea.console.taglib.html.RefreshPortletTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      do
      {
        // When the table section hits SKIP_PAGE, it has already released this tag through its
        // parent chain, so this method returns true without ending or releasing it again.
        if (doTableSection(request, response, pageContext,
          _activeTag, refreshTag)) {
          return true;
        }
      }
      while (refreshTag.doAfterBody() == 2);
    }

    // A return of 5 releases this tag through _releaseTags and returns true; any other value runs
    // preDestroy and release here and returns false.
    if (refreshTag.doEndTag() == 5)
    {
      _activeTag = null;
      _releaseTags(pageContext, refreshTag);

      return true;
    }
    _activeTag = refreshTag.getParent();

    DependencyInjectionHelper.preDestroy(pageContext, refreshTag);
    refreshTag.release();

    return false;
  }

  /**
   * Takes the refresh tag as a typed parent and sets it directly, with no TagAdapter, because
   * setParent accepts it as a classic Tag. A new IncludeSection named table is created on every
   * body pass. For example, three passes of the refresh loop render the section three times with
   * three separate tag instances.
   */
  private boolean doTableSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, RefreshPortletTag parent)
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
    tableTag.setParent(parent);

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
