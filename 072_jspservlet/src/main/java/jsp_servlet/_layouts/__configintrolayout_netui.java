/*
 * Renders an XML fragment that wraps one template section in two nested div elements. _jspService
 * obtains a PageContext and writes the opening markup from static blocks that are encoded once. It
 * then calls includeTag0, which runs an IncludeSection tag for the "configAreaIntroduction"
 * section. The closing tags are written only if that tag did not end the page. Any throwable other
 * than SkipPageException has its stack trace remapped, open tags unwound through releaseTags and
 * is handed to the page context's error handling.
 */
package jsp_servlet._layouts;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.beehive.netui.tags.template.IncludeSection;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;

/**
 * Generated from {@code /layouts/configIntroLayout_netui.jsp}.
 */
public final class __configintrolayout_netui extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Climbs from startingTag through getParent, calling preDestroy on every tag. Only classic Tag
   * instances are released; SimpleTag instances are just stepped over. A null startingTag ends the
   * loop at once, and a failing release does not stop the climb.
   */
  private static void releaseTags(PageContext pageContext, JspTag startingTag) {
    JspTag tagToRelease = startingTag;
    while (tagToRelease != null) {
      DependencyInjectionHelper.preDestroy(pageContext, tagToRelease);
      if (tagToRelease instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag) tagToRelease;
        // The parent is read before release because release resets a classic tag's state, which
        // can drop the link needed to keep climbing.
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
    if (iscc.isResourceStale("/layouts/configIntroLayout_netui.jsp", 1313816807921L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Field order matters here: this flag and originalEncoding are set before the first getBytes
   * call below runs. That way the encoding name is not null, and a false written on failure is not
   * overwritten afterwards by this initializer.
   */
  private static boolean encodedBytesOk = true;
  private static final java.lang.String originalEncoding = "UTF-8".intern();
  private static final java.lang.String block0 = "<div class=\"contenttable\">";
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
    // The arguments give no error page URL, no session, an 8192-byte buffer and autoflush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, 8192, true);
    response.setHeader("Content-Type", "text/xml; charset=UTF-8");
    out = pageContext.getOut();
    final ByteWriter bwout =  (ByteWriter) out;
    bwout.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    JspWriter screenOut = out;
    try {
      bwout.write(block0Bytes, block0);
      bwout.write(block2Bytes, block2);
      // A true return means the section tag answered SKIP_PAGE and has already been released, so
      // both closing div tags are left out.
      if (includeTag0(request, response, pageContext, parentTag, null)) return;
      bwout.write(block1Bytes, block1);
      bwout.write(block1Bytes, block1);
    }
    catch (Throwable throwable) {
      throwable.setStackTrace(weblogic.jsp.internal.jsp.utils.SMAPUtils.loadSMAP(this.getClass()).processStackTrace(throwable.getStackTrace()));
      if (!(throwable instanceof javax.servlet.jsp.SkipPageException)) {
        // Pops nested body writers until out is back at the writer for the response, so error
        // output reaches the real stream.
        while (out != null && out != screenOut) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, parentTag);
        pageContext.handlePageException(throwable);
      }
    }
  }
  /**
   * Creates, injects, configures, starts and ends one IncludeSection with no body in between.
   * Returns true only when doEndTag gives SKIP_PAGE.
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
    // A classic Tag can only hold a Tag parent, so a SimpleTag parent is wrapped in TagAdapter;
    // the caller passes null, so the parent is set to null.
    if (parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
      currentTag.setParent((javax.servlet.jsp.tagext.Tag) new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) parentTag));
    else
      currentTag.setParent((javax.servlet.jsp.tagext.Tag) null);
    currentTag.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("configAreaIntroduction", java.lang.String.class, "name"));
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
