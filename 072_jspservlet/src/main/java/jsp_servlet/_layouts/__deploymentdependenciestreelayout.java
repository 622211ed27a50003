/*
 * Renders an HTML page that places one template section, "table", inside a single full-size table
 * cell. _jspService writes line breaks and the opening table markup. It then calls includeTag0 to
 * run an IncludeSection tag for that section, and writes the closing cell, row and table markup
 * only if the tag did not end the page. Unlike the XML layouts, this page requests a session and
 * sends an HTML content type. Errors other than SkipPageException unwind writers and tags and go
 * to the page context's handler.
 */
package jsp_servlet._layouts;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.beehive.netui.tags.template.IncludeSection;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;

/**
 * Generated from {@code /layouts/deploymentDependenciesTreeLayout.jsp}.
 */
public final class __deploymentdependenciestreelayout extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Climbs from startingTag up the parent chain. It calls preDestroy on each tag and release on
   * classic Tag instances, and it moves past SimpleTag instances without releasing them. A null
   * start does nothing.
   */
  private static void releaseTags(PageContext pageContext, JspTag startingTag) {
    JspTag tagToRelease = startingTag;
    while (tagToRelease != null) {
      DependencyInjectionHelper.preDestroy(pageContext, tagToRelease);
      if (tagToRelease instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag) tagToRelease;
        // The next parent is captured before release, since release resets the tag and may clear
        // that link.
        tagToRelease = ((javax.servlet.jsp.tagext.Tag)tagToRelease).getParent();
        try {
          tag.release();
        } catch (Exception e) {
          // keep releasing the remaining tags
        }
      }
      else {
        tagToRelease = ((javax.servlet.jsp.tagext.SimpleTag)tagToRelease).getParent();
      }
    }
  }

  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this needs a container whose context
    // implements it; otherwise the cast throws ClassCastException.
    boolean stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
    return stale;
  }

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker iscc) {
    if (iscc.isResourceStale("/layouts/deploymentDependenciesTreeLayout.jsp", 1313816807937L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * This flag is declared before the byte arrays so that a false set by a failing getBytes is not
   * reset by this initializer.
   */
  private static boolean encodedBytesOk = true;
  private static final java.lang.String originalEncoding = "UTF-8".intern();
  /**
   * These leading line-break blocks are written as they are, ahead of the table markup.
   */
  private static final java.lang.String block0 = "\r\n\r\n";
  private static byte[] getBytes(String str) {
    try {
      return str.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException ue) {
      encodedBytesOk = false;
      return null;
    }
  }
  private static final byte[] block0Bytes = getBytes(block0);
  private static final java.lang.String block1 = "\r\n";
  private static final byte[] block1Bytes = getBytes(block1);
  private static final java.lang.String block2 = "\r\n\r\n<!--\r\n    NOTE: This layout template is deprecated. It will be removed in a future\r\n    release. A template is not needed if there is only one section and no\r\n    meaningful style or markup to add.\r\n-->\r\n<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n    <tr>        <!-- include the table here -->\r\n        <td colspan=\"2\" height=\"100%\">\r\n            ";
  private static final byte[] block2Bytes = getBytes(block2);
  private static final java.lang.String block3 = "\r\n        </td>\r\n    </tr>\r\n</table>\r\n";
  private static final byte[] block3Bytes = getBytes(block3);
  private static JspFunctionMapper fnmap = JspFunctionMapper.getInstance();

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws javax.servlet.ServletException, java.io.IOException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    JspTag parentTag = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    // The fifth argument is true here, so the page context is set up with a session.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    out = pageContext.getOut();
    final ByteWriter bwout =  (ByteWriter) out;
    bwout.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    JspWriter screenOut = out;
    // getSession(true) creates a session when the request has none, so every request to this page
    // ends up with one.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {
      bwout.write(block0Bytes, block0);
      bwout.write(block1Bytes, block1);
      bwout.write(block2Bytes, block2);
      // A true return means the tag answered SKIP_PAGE and was released, so block3 is not written
      // and the table is left open.
      if (includeTag0(request, response, pageContext, parentTag, null)) return;
      bwout.write(block3Bytes, block3);
    }
    catch (Throwable throwable) {
      // The stack trace is rewritten through the SMAP before error handling, so reported frames
      // match JSP positions.
      throwable.setStackTrace(weblogic.jsp.internal.jsp.utils.SMAPUtils.loadSMAP(this.getClass()).processStackTrace(throwable.getStackTrace()));
      if (!(throwable instanceof javax.servlet.jsp.SkipPageException)) {
        while (out != null && out != screenOut) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, parentTag);
        pageContext.handlePageException(throwable);
      }
    }
  }
  /**
   * Runs one IncludeSection with no body. It returns true only on SKIP_PAGE, after releasing the
   * tag chain; otherwise it calls preDestroy and release on the tag itself.
   */
  private boolean includeTag0(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag parent = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter bwout =  (ByteWriter) out;
    org.apache.beehive.netui.tags.template.IncludeSection tag;
    IncludeSection currentTag;
    int status_ = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
    tag = null;
    if (tag == null) {
      tag = new IncludeSection();
      DependencyInjectionHelper.inject(pageContext, tag);
    }
    currentTag = tag;
    currentTag.setPageContext(pageContext);
    if (parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
      currentTag.setParent((javax.servlet.jsp.tagext.Tag) new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) parentTag));
    else
      currentTag.setParent((javax.servlet.jsp.tagext.Tag) null);
    // The section is named "table"; the name is converted to a String for the "name" attribute
    // before doStartTag.
    currentTag.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("table", java.lang.String.class, "name"));
    parent = currentTag;
    status_ = currentTag.doStartTag();
    // SKIP_PAGE: the rest of the page must not be evaluated
    if (currentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      parent = null;
      releaseTags(pageContext, tag);
      return true;
    }
    parent = currentTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    currentTag.release();
    return false;
  }
}
