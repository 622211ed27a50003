/*
 * Renders a summary layout as two nested divs and fills the summaryIntroduction and summary
 * template sections inside them. The markup blocks are UTF-8 encoded once at class load, and each
 * request writes them through the page's ByteWriter around the two include methods. Each include
 * method builds, runs and releases its own IncludeSection. If a section's end tag asks to skip the
 * page, rendering stops and the closing markup is not written.
 */
package jsp_servlet._layouts;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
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

public final class __summarypage extends JspBase
  implements StaleIndicator
{
  /**
   * Cleans up a tag and every ancestor until a null parent: preDestroy on each, release() on
   * classic tags with any exception ignored. The parent is read before release().
   */
  private static void releaseTags(PageContext pageContext, JspTag t)
  {
    while (t != null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if ((t instanceof Tag)) {
        Tag tmp = (Tag)t;
        t = ((Tag)t).getParent();
        try {
          tmp.release();
        }
        catch (Exception e) {
        }
      }
      else {
        t = ((SimpleTag)t).getParent();
      }
    }
  }

  public boolean _isStale()
  {
    // Requires the servlet context to implement StaleChecker, otherwise this cast throws.
    boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return stale;
  }

  public static boolean _staticIsStale(StaleChecker checker)
  {
    // Reports whether the summary page resource differs from the fixed timestamp and version
    // arguments given to the checker.
    if (checker.isResourceStale("/layouts/summarypage.jsp", 1313816808000L, "12.1.1.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  /**
   * Set false only when UTF-8 encoding fails in toBytes. The writer receives it on every request.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Must be declared above the byte-array fields, because they are encoded in text order during
   * static initialisation.
   */
  private static final String originalEncoding = "UTF-8".intern();
  private static final String block0Text = "<div class=\"contenttable\">";

  /**
   * Encodes with originalEncoding. On failure it returns null and clears encodedBytesOk rather
   * than throwing.
   */
  private static byte[] toBytes(String text)
  {
    try
    {
      return text.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException u)
    {
      encodedBytesOk = false;
    }return null;
  }

  private static final byte[] block0Bytes = toBytes("<div class=\"contenttable\">");
  private static final String block1Text = "</div>";

  private static final byte[] block1Bytes = toBytes("</div>");
  private static final String block2Text = "<div class=\"summaryIntroText\">";

  private static final byte[] block2Bytes = toBytes("<div class=\"summaryIntroText\">");

  /**
   * Output order is contenttable div, intro div, summaryIntroduction, the first </div>, summary,
   * the second </div>. The same block1Bytes closes the intro div first and the outer div last.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();

    JspTag currentTag = null;
    Object page = this;

    // The fifth argument is false, so this page context is made without a session, and nothing
    // here creates one. The buffer is 8192 characters with auto-flush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, 8192, true);response.setHeader("Content-Type", "text/xml; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    JspWriter originalOut = out;
    try
    {
      byteWriter.write(block0Bytes, "<div class=\"contenttable\">");
      byteWriter.write(block2Bytes, "<div class=\"summaryIntroText\">");

      // A true result means the section's end tag skipped the page. The method returns with both
      // divs still open.
      if (includeSummaryIntroduction(request, response, pageContext, currentTag, null)) return;
      byteWriter.write(block1Bytes, "</div>");

      // The summary section is written inside the outer div only, after the intro div has been
      // closed.
      if (includeSummary(request, response, pageContext, currentTag, null)) return;
      byteWriter.write(block1Bytes, "</div>");
    }
    catch (Throwable throwable)
    {
      // Maps the stack frames through the class's SMAP so they point at page source positions.
      throwable.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(throwable.getStackTrace()));

      // SkipPageException ends the request quietly. Any other throwable is passed to the page
      // context's error handling.
      if (!(throwable instanceof SkipPageException)) {
        while ((out != null) && (out != originalOut)) out = pageContext.popBody();
        releaseTags(pageContext, currentTag);
        pageContext.handlePageException(throwable);
      }
    }
  }

  /**
   * Builds a fresh injected IncludeSection named summaryIntroduction, runs its start and end tags,
   * and returns true only when the end tag returns SKIP_PAGE. Otherwise it runs preDestroy and
   * releases the tag before returning false.
   */
  private boolean includeSummaryIntroduction(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    
    ByteWriter byteWriter = (ByteWriter)out;
    IncludeSection section = null;
    int result = 0;if (section == null) {
      section = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, section);
    }
    section.setPageContext(pageContext);
    // The caller passes a null parent, so the section is always given a null parent.
    if ((parent instanceof SimpleTag))
      section.setParent(new TagAdapter((SimpleTag)parent));
    else {
      section.setParent(null);
    }section.setName((String)JspRuntimeUtils.convertType("summaryIntroduction", String.class, "name"));

    currentTag = section;
    // 5 is Tag.SKIP_PAGE: stop rendering the rest of the page
    result = section.doStartTag();if (section.doEndTag() == 5)
    {
      currentTag = null;
      // On skip, the section and its ancestor chain are released before returning.
      releaseTags(pageContext, section);
      return true;
    }
    currentTag = section.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, section);
    section.release();

    return false;
  }

  /**
   * Same lifecycle as includeSummaryIntroduction, for the section named summary. It is the last
   * section, so only the final </div> follows it.
   */
  private boolean includeSummary(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    
    ByteWriter byteWriter = (ByteWriter)out;
    IncludeSection section = null;
    int result = 0;if (section == null) {
      section = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, section);
    }
    section.setPageContext(pageContext);
    if ((parent instanceof SimpleTag))
      section.setParent(new TagAdapter((SimpleTag)parent));
    else {
      section.setParent(null);
    }section.setName((String)JspRuntimeUtils.convertType("summary", String.class, "name"));

    currentTag = section;
    // 5 is Tag.SKIP_PAGE: stop rendering the rest of the page
    result = section.doStartTag();if (section.doEndTag() == 5)
    {
      currentTag = null;
      releaseTags(pageContext, section);
      return true;
    }
    currentTag = section.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, section);
    section.release();

    return false;
  }
}
