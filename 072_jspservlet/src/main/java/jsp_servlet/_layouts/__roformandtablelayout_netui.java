/*
 * Renders a page layout of HTML table rows and fills four named template sections, in order,
 * between fixed markup blocks: configuration intro, form, table intro and table. Static
 * initialisation encodes every markup block to UTF-8 once. Each request then writes those byte
 * blocks through the page's ByteWriter, interleaved with calls to the four include methods. Each
 * include method builds a fresh IncludeSection tag, runs it and tears it down. Whenever a
 * section's end tag asks to skip the page, rendering stops at once and the remaining blocks are
 * not written.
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

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implements StaleIndicator so the container can ask whether the layout resource this class serves
 * has changed.
 */
public final class __roformandtablelayout_netui extends JspBase
  implements StaleIndicator
{
  /**
   * Walks from t up through its ancestors until a null parent, running preDestroy on each tag and
   * releasing classic tags. The parent is always read before release(), because a released tag may
   * no longer report it.
   */
  private static void releaseTags(PageContext pageContext, JspTag t)
  {
    while (t != null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if ((t instanceof Tag)) {
        Tag tmp = (Tag)t;
        t = ((Tag)t).getParent();
        try {
          // Exceptions from release() are swallowed so one failing tag cannot stop the rest of the
          // chain being cleaned up.
          tmp.release();
        }
        catch (Exception e) {
        }
      }
      else {
        // SimpleTag has no release(), so the walk only steps to its parent.
        t = ((SimpleTag)t).getParent();
      }
    }
  }

  public boolean _isStale()
  {
    // Requires the servlet context to be a StaleChecker; any other context type makes this cast
    // throw ClassCastException.
    boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return stale;
  }

  public static boolean _staticIsStale(StaleChecker checker)
  {
    // Delegates entirely to the checker, passing the layout's resource path together with the
    // fixed timestamp, version and time-zone arguments it should be compared against.
    if (checker.isResourceStale("/layouts/roFormAndTableLayout_netui.jsp", 1313816807984L, "12.1.1.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  /**
   * Starts true and turns false only if toBytes ever meets an UnsupportedEncodingException. Every
   * request hands it to the writer alongside the encoding name.
   */
  private static boolean encodedBytesOk = true;
  /**
   * This is a method call, not a compile-time constant, so it stays null until this initialiser
   * runs. It must stay above every blockNBytes field: static initialisers run in text order, and
   * toBytes would otherwise call getBytes(null).
   */
  private static final String originalEncoding = "UTF-8".intern();
  private static final String block0Text = "\r\n";

  /**
   * Returns the UTF-8 bytes of text. If the encoding is unsupported it returns null and clears
   * encodedBytesOk instead of throwing, so class loading still succeeds.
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

  private static final byte[] block0Bytes = toBytes("\r\n");
  /**
   * Each blockNText/blockNBytes pair holds the same markup, once as a string and once pre-encoded.
   * Encoding once at class load avoids re-encoding the markup on every request.
   */
  private static final String block1Text = "\r\n\r\n<!--\r\n    NOTE: This layout template is deprecated. It will be removed in a future\r\n    release. Use configNoTransactAndTables_netui.jsp instead.\r\n-->\r\n\r\n<table width=100% border=0 cellpadding=0 cellspacing=6 class=\"contenttable\">\r\n    <tr>\r\n        <!-- include the intro text here-->\r\n        <td colspan=\"2\" align=\"left\">\r\n          <br/>\r\n          <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n            ";

  private static final byte[] block1Bytes = toBytes("\r\n\r\n<!--\r\n    NOTE: This layout template is deprecated. It will be removed in a future\r\n    release. Use configNoTransactAndTables_netui.jsp instead.\r\n-->\r\n\r\n<table width=100% border=0 cellpadding=0 cellspacing=6 class=\"contenttable\">\r\n    <tr>\r\n        <!-- include the intro text here-->\r\n        <td colspan=\"2\" align=\"left\">\r\n          <br/>\r\n          <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n            ");
  private static final String block2Text = "\r\n          </td></tr></table>\r\n          <br/>\t\t\t\t\t\t\t\t\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the form here -->\r\n        <td colspan=\"2\" class=\"dottedlineBelow\">\r\n            ";

  private static final byte[] block2Bytes = toBytes("\r\n          </td></tr></table>\r\n          <br/>\t\t\t\t\t\t\t\t\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the form here -->\r\n        <td colspan=\"2\" class=\"dottedlineBelow\">\r\n            ");
  private static final String block3Text = "\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the intro text here-->\r\n        <td colspan=\"2\" align=\"center\">\r\n        <br/>\r\n        <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n          ";

  private static final byte[] block3Bytes = toBytes("\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the intro text here-->\r\n        <td colspan=\"2\" align=\"center\">\r\n        <br/>\r\n        <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n          ");
  private static final String block4Text = "\r\n        </td></tr></table>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the table here -->\r\n        <td colspan=\"2\" align=\"center\">\r\n        <br/>\r\n        <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n          ";

  private static final byte[] block4Bytes = toBytes("\r\n        </td></tr></table>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the table here -->\r\n        <td colspan=\"2\" align=\"center\">\r\n        <br/>\r\n        <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n          ");
  private static final String block5Text = "\r\n        </td></tr></table>\r\n        <br/>\r\n        </td>\r\n    </tr>\r\n</table>\r\n\r\n";

  private static final byte[] block5Bytes = toBytes("\r\n        </td></tr></table>\r\n        <br/>\r\n        </td>\r\n    </tr>\r\n</table>\r\n\r\n");
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  /**
   * Writes block0 twice, then block1, then runs the four include methods in order, writing block2
   * to block5 between and after them. For example, if includeForm reports a skip, block3 to block5
   * and the two later sections are never written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();

    JspTag currentTag = null;
    Object page = this;

    // The arguments ask for a session-enabled page context with an 8192-character buffer and
    // auto-flush. The header is set straight afterwards, which is possible because nothing has
    // been written to the buffer yet.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);response.setHeader("Content-Type", "text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // Requires the container's JspWriter to be a ByteWriter, since every block is written through
    // its byte-array write.
    ByteWriter byteWriter = (ByteWriter)out;
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    JspWriter originalOut = out;
    // Creates an HTTP session if none exists, before any output is produced.
    request.getSession(true);
    try
    {
      byteWriter.write(block0Bytes, "\r\n");
      byteWriter.write(block0Bytes, "\r\n");
      byteWriter.write(block1Bytes, "\r\n\r\n<!--\r\n    NOTE: This layout template is deprecated. It will be removed in a future\r\n    release. Use configNoTransactAndTables_netui.jsp instead.\r\n-->\r\n\r\n<table width=100% border=0 cellpadding=0 cellspacing=6 class=\"contenttable\">\r\n    <tr>\r\n        <!-- include the intro text here-->\r\n        <td colspan=\"2\" align=\"left\">\r\n          <br/>\r\n          <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n            ");

      // A true result means a section's end tag asked to skip the page, so the method returns
      // leaving the rest of the layout unwritten.
      if (includeConfigAreaIntroduction(request, response, pageContext, currentTag, null)) return;
      byteWriter.write(block2Bytes, "\r\n          </td></tr></table>\r\n          <br/>\t\t\t\t\t\t\t\t\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the form here -->\r\n        <td colspan=\"2\" class=\"dottedlineBelow\">\r\n            ");

      if (includeForm(request, response, pageContext, currentTag, null)) return;
      byteWriter.write(block3Bytes, "\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the intro text here-->\r\n        <td colspan=\"2\" align=\"center\">\r\n        <br/>\r\n        <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n          ");

      if (includeTableAreaIntroduction(request, response, pageContext, currentTag, null)) return;
      byteWriter.write(block4Bytes, "\r\n        </td></tr></table>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <!-- include the table here -->\r\n        <td colspan=\"2\" align=\"center\">\r\n        <br/>\r\n        <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r\n          ");

      if (includeTable(request, response, pageContext, currentTag, null)) return;
      // Closes the inner and outer tables that block1 opened.
      byteWriter.write(block5Bytes, "\r\n        </td></tr></table>\r\n        <br/>\r\n        </td>\r\n    </tr>\r\n</table>\r\n\r\n");
    }
    catch (Throwable throwable)
    {
      // Rewrites the throwable's stack frames through the class's SMAP, so the reported positions
      // refer to the page source.
      throwable.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(throwable.getStackTrace()));

      // A SkipPageException is a normal request to stop rendering, so it is dropped silently.
      // Every other throwable goes to the page's error handling.
      if (!(throwable instanceof SkipPageException)) {
        while ((out != null) && (out != originalOut)) out = pageContext.popBody();
        releaseTags(pageContext, currentTag);
        // Hands the throwable to the page context, which forwards it to the page's error handling.
        pageContext.handlePageException(throwable);
      }
    }
  }

  /**
   * Runs one IncludeSection named configAreaIntroduction, which fills the layout slot with
   * whatever content is registered under that name. It returns true only when doEndTag returns
   * SKIP_PAGE.
   */
  private boolean includeConfigAreaIntroduction(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    
    ByteWriter byteWriter = (ByteWriter)out;
    IncludeSection section = null;
    // A new tag instance is made and injected on every call, so no tag state carries over between
    // requests or sections.
    int result = 0;if (section == null) {
      section = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, section);
    }
    section.setPageContext(pageContext);
    // Every caller passes null as parent, so the section always ends up with a null parent and
    // sits at the top level.
    if ((parent instanceof SimpleTag))
      section.setParent(new TagAdapter((SimpleTag)parent));
    else {
      // After the parent is set, the section name is set from the literal configAreaIntroduction
      // through the runtime's type conversion for the name attribute.
      section.setParent(null);
    }section.setName((String)JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));

    // Tracked so the tag chain can be released if the section ends the page.
    currentTag = section;
    // 5 is Tag.SKIP_PAGE: stop rendering the rest of the page
    result = section.doStartTag();if (section.doEndTag() == 5)
    {
      currentTag = null;
      // Releasing from the section upward also cleans its ancestors, although here the parent is
      // always null.
      releaseTags(pageContext, section);
      return true;
    }
    // Normal completion: the section is cleaned up and released here, so the next include builds
    // its own instance.
    currentTag = section.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, section);
    section.release();

    return false;
  }

  /**
   * Same lifecycle as includeConfigAreaIntroduction, but it fills the section named form, which
   * sits in the dotted-line cell between the two intro rows.
   */
  private boolean includeForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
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
    }section.setName((String)JspRuntimeUtils.convertType("form", String.class, "name"));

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

  /**
   * Same lifecycle as includeConfigAreaIntroduction, for the section named tableAreaIntroduction.
   * It runs after the form row and before the table row.
   */
  private boolean includeTableAreaIntroduction(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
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
    }section.setName((String)JspRuntimeUtils.convertType("tableAreaIntroduction", String.class, "name"));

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

  /**
   * Same lifecycle as includeConfigAreaIntroduction, for the section named table. This is the last
   * section, so only block5 follows it.
   */
  private boolean includeTable(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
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
    }section.setName((String)JspRuntimeUtils.convertType("table", String.class, "name"));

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
