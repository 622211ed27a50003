/*
 * Renders an XML fragment built from a section, an included messages page and a second section.
 * _jspService writes the opening contenttable and introText divs. It then runs includeTag0 for the
 * "configAreaIntroduction" section and closes introText. Next it includes
 * /jsp/common/ActionMessages.jsp, runs includeTag1 for the "form" section and closes contenttable.
 * Each include helper returns true when its tag ends the page, and the service then stops at that
 * point with the remaining markup unwritten. Throwables other than SkipPageException unwind body
 * writers and tags before the page context handles them.
 */
package jsp_servlet._layouts;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.beehive.netui.tags.template.IncludeSection;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;

/**
 * Generated from {@code /layouts/configNoFieldsLayout_netui.jsp}.
 */
public final class __confignofieldslayout_netui extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  private static void releaseTags(PageContext pageContext, JspTag startingTag) {
    JspTag tagToRelease = startingTag;
    while (tagToRelease != null) {
      DependencyInjectionHelper.preDestroy(pageContext, tagToRelease);
      if (tagToRelease instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag) tagToRelease;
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
    boolean stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
    return stale;
  }

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker iscc) {
    // The result is exactly what isResourceStale reports for this layout path and the recorded
    // stamp values.
    if (iscc.isResourceStale("/layouts/configNoFieldsLayout_netui.jsp", 1313816807937L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  private static boolean encodedBytesOk = true;
  private static final java.lang.String originalEncoding = "UTF-8".intern();
  private static final java.lang.String block0 = "<div class=\"contenttable\">";
  /**
   * Encodes a block while the class loads. On UnsupportedEncodingException it clears
   * encodedBytesOk and returns null, so the flag given to setInitCharacterEncoding tells whether
   * the byte arrays can be used.
   */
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
  private static final java.lang.String block1 = "</div>";
  private static final byte[] block1Bytes = getBytes(block1);
  private static final java.lang.String block2 = "<div class=\"introText\">";
  private static final byte[] block2Bytes = getBytes(block2);

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws javax.servlet.ServletException, java.io.IOException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    JspTag parentTag = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    // No session is requested, and output goes through an 8192-byte autoflushing buffer.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, 8192, true);
    response.setHeader("Content-Type", "text/xml; charset=UTF-8");
    out = pageContext.getOut();
    final ByteWriter bwout =  (ByteWriter) out;
    bwout.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    JspWriter screenOut = out;
    try {
      bwout.write(block0Bytes, block0);
      bwout.write(block2Bytes, block2);
      // If the first section ends the page, the service returns before introText is closed and
      // before the messages page is included.
      if (includeTag0(request, response, pageContext, parentTag, null)) return;
      bwout.write(block1Bytes, block1);
      java.lang.String page0 = "/jsp/common/ActionMessages.jsp";
      java.lang.String[][] params0 = new java.lang.String[][] { 
        
      } ;
      // The request's declared character encoding is used only to build a query URI, with
      // ISO-8859-1 when the request declares none.
      java.lang.String encoding = request.getCharacterEncoding();
      if (encoding == null) encoding = "ISO-8859-1";
      // params0 is empty, so the page is always included by its bare path; makeURI would only run
      // if parameters were listed.
      if (params0.length == 0) {
        pageContext.include(page0);
      }
      else {
        java.lang.String uri = weblogic.utils.http.HttpParsing.makeURI(page0, params0, encoding);
        pageContext.include(uri);
      }
      // The "form" section runs after the messages include, so the messages appear above the form
      // content.
      if (includeTag1(request, response, pageContext, parentTag, null)) return;
      // This closes the contenttable div; introText was already closed after the first section.
      bwout.write(block1Bytes, block1);
    }
    catch (Throwable throwable) {
      // The stack trace is passed through the class's SMAP so frames point at JSP source
      // positions.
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
   * Returns true only when the "configAreaIntroduction" tag's doEndTag yields SKIP_PAGE. In that
   * case the tag and its parents are released here.
   */
  private boolean includeTag0(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
    JspTag parent = activeTag;
    JspWriter out = pageContext.getOut();
    final ByteWriter bwout =  (ByteWriter) out;
    org.apache.beehive.netui.tags.template.IncludeSection tag;
    IncludeSection currentTag;
    int status_ = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
    tag = null;
    // tag is set to null just above, so each request builds and injects a fresh IncludeSection.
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
    currentTag.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("configAreaIntroduction", java.lang.String.class, "name"));
    parent = currentTag;
    // The start result is not consulted; no body is evaluated between doStartTag and doEndTag.
    status_ = currentTag.doStartTag();
    // SKIP_PAGE: the rest of the page must not be evaluated
    if (currentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
      parent = null;
      // On SKIP_PAGE, releaseTags climbs from this tag, calling preDestroy and release on it and
      // any parent it holds. On the normal path below, only this tag is cleaned up.
      releaseTags(pageContext, tag);
      return true;
    }
    parent = currentTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, tag);
    currentTag.release();
    return false;
  }
  private boolean includeTag1(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, JspTag activeTag, JspTag parentTag) throws Throwable {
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
    // This is the same pattern as includeTag0, but for the section named "form".
    currentTag.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("form", java.lang.String.class, "name"));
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
