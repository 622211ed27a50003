/*
 * Renders a fixed HTML table layout with two named sections filled in by IncludeSection tags. The
 * static markup is split into blocks that are encoded to UTF-8 bytes once, when the class loads.
 * _jspService writes these blocks in order, with the section named configAreaIntroduction in the
 * intro cell and the section named form in the form cell. Each include helper creates, runs and
 * releases its own tag, and returns true when the tag ends with SKIP_PAGE, which makes _jspService
 * stop writing at once. The _isStale pair lets the container ask a StaleChecker whether the page
 * resource is stale.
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

public  final class __roform
        extends JspBase
        implements StaleIndicator 
{

    // Walks up the tag hierarchy, releasing each tag along the way.
    private static void releaseTags(PageContext pc, JspTag t)
    {
        // Stops when a tag has no parent, so a null start does nothing. Every tag gets preDestroy,
        // but only classic Tag instances get release, and an exception from release is ignored so
        // the walk still reaches the outer tags.
        for (; t != null; ) {
          DependencyInjectionHelper.preDestroy(pc, t);
          if (t instanceof Tag) {
              Tag tmp = (Tag) t;
              t = tmp.getParent();
              try {
                  tmp.release();
              }
              catch (Exception e) { 
              }
          } else {
              // SimpleTag has no release method, so only its parent link is used.
              SimpleTag tmp = (SimpleTag) t;
              t = tmp.getParent();
          }
        }
    }


    public boolean _isStale()
    {
        // Assumes the servlet context also implements StaleChecker; if it does not, the cast
        // throws ClassCastException.
        boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
        return stale;
    }

    public static boolean _staticIsStale(StaleChecker sci)
    {

        // The path, the long value and the two strings are passed as they stand, and the checker
        // alone decides.
        if (sci.isResourceStale("/layouts/roForm.jsp", 1313816807968L, "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }


    /**
     * Declared before the first getBytes call, because an initialiser placed later would reset a
     * false back to true. Handed to the writer with the encoding name in _jspService.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = (new StringBuilder().append("UTF").append("-8").toString()).intern();
    private static final String block0 = (new StringBuilder().append("\r").append("\n").toString()).intern();

    /**
     * Returns null instead of throwing, so a byte field below can be null while its String still
     * holds the text. ByteWriter.write always receives both forms.
     */
    private static byte[] getBytes(String block) {
        try {
            return block.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
        }
        return null;
    }

    private static final byte[] block0Bytes = getBytes(block0);
    private static final String block1 = (new StringBuilder().append("\r").append("\n").append("\r").append("\n").toString()).intern();
    private static final byte[] block1Bytes = getBytes(block1);
    /**
     * Opens the outer table and the intro cell; the intro section is written directly after this
     * block.
     */
    private static final String block2 = (new StringBuilder().append("\r").append("\n").append("\r").append("\n").append("\r").append("\n").append("<!--\r").append("\n").append("    NOTE: This layout template is deprecated. It will be removed in a future\r").append("\n").append("    release. Use configNoFieldsLayout_netui.jsp instead.\r").append("\n").append("-->\r").append("\n").append("\r").append("\n").append("<table width=100% border=0 cellpadding=0 cellspacing=6 class=\"contenttable\">\r").append("\n").append("    <tr>\r").append("\n").append("        <!-- include the intro text here-->\r").append("\n").append("        <td colspan=\"2\" align=\"center\">\r").append("\n").append("          <table width=\"95%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"><tr><td align=\"left\">\r").append("\n").append("            ").toString()).intern();
    private static final byte[] block2Bytes = getBytes(block2);
    /**
     * Ends the intro cell with a line break and opens the two-column form cell.
     */
    private static final String block3 = (new StringBuilder().append("<br/>\r").append("\n").append("          </td></tr></table>\r").append("\n").append("        </td>\r").append("\n").append("    </tr>\r").append("\n").append("    <tr>\r").append("\n").append("        <!-- include the form here -->\r").append("\n").append("        <td colspan=\"2\">\r").append("\n").append("            ").toString()).intern();
    private static final byte[] block3Bytes = getBytes(block3);
    /**
     * Closes the form cell and the table. It is not written if either section returns SKIP_PAGE.
     */
    private static final String block4 = (new StringBuilder().append("\r").append("\n").append("        </td>\r").append("\n").append("    </tr>\r").append("\n").append("</table>\r").append("\n").toString()).intern();
    private static final byte[] block4Bytes = getBytes(block4);
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();


    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
            throws ServletException, IOException
    {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag __activeTag = null;
        Object page = this;
        // Uses an 8192-byte buffer with auto-flush and takes part in a session; the
        // getSession(true) call below creates one if none exists.
        PageContext pageContext =
            JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        JspWriter out = (pageContext.getOut());
        // The cast assumes the container supplies a ByteWriter, which lets each block go out as
        // its pre-encoded bytes.
        ByteWriter bwout = (ByteWriter) out;
        bwout.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        JspWriter originalOut = out;
        request.getSession(true);
        try {
            // Four single line breaks, then a double one, come before the layout markup.
            bwout.write(block0Bytes, block0); 
            bwout.write(block0Bytes, block0); 
            bwout.write(block0Bytes, block0); 
            bwout.write(block0Bytes, block0); 
            bwout.write(block1Bytes, block1); 
            bwout.write(block2Bytes, block2); 
            // True means the tag ended with SKIP_PAGE, so block3, the form section and block4 are
            // all skipped.
            if (includeIntroduction(request, response, pageContext, __activeTag, null)) {
                return;
            }
            bwout.write(block3Bytes, block3); 
            if (includeForm(request, response, pageContext, __activeTag, null)) {
                return;
            }
            bwout.write(block4Bytes, block4); 
        }
        catch (Throwable t) {
            // Stack frames are mapped through the class's SMAP data so that traces point at page
            // source positions.
            t.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(t.getStackTrace()));
            // A SkipPageException ends the page quietly. Any other error first unwinds nested body
            // writers back to the original writer, then releases tags, then lets the page context
            // report it.
            if (!(t instanceof SkipPageException)) {
                for (; out != null && out != (originalOut); out = pageContext.popBody());
                releaseTags(pageContext, __activeTag);
                pageContext.handlePageException(t);
            }
        }
    }


    private boolean includeIntroduction(ServletRequest __request, ServletResponse __response, PageContext pageContext, JspTag activeTag, JspTag parentTag)
        throws Throwable
    {
        JspTag __activeTag = activeTag;
        JspWriter out = (pageContext.getOut());
        ByteWriter bwout = (ByteWriter) out;
        IncludeSection tag0 = null;
        int evalBody = 0;
        if (tag0 == null)  {
            tag0 = new IncludeSection();
            DependencyInjectionHelper.inject(pageContext, tag0);
        }
        tag0.setPageContext(pageContext);
        // The only caller passes null, so the parent ends up null.
        if (parentTag instanceof SimpleTag) {
            tag0.setParent(new TagAdapter((SimpleTag) parentTag));
        } else {
            tag0.setParent(null);
        }
        // convertType receives a String literal with String as the target type and name as the
        // attribute label.
        tag0.setName((String) JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
        __activeTag = tag0;
        evalBody = tag0.doStartTag();
        // 5 == Tag.SKIP_PAGE
        if (tag0.doEndTag() == 5) {
            __activeTag = null;
            // On SKIP_PAGE the tag and its parent chain are released here, because the caller
            // returns without any further cleanup.
            releaseTags(pageContext, tag0);
            return true;
        }
        // Normal path: control moves back to the parent before the tag is destroyed and released,
        // so the tag is not reused.
        __activeTag = tag0.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag0);
        tag0.release();
        return false;
    }


    /**
     * Same steps as includeIntroduction; only the section name, form, differs.
     */
    private boolean includeForm(ServletRequest __request, ServletResponse __response, PageContext pageContext, JspTag activeTag, JspTag parentTag)
        throws Throwable
    {
        JspTag __activeTag = activeTag;
        JspWriter out = (pageContext.getOut());
        ByteWriter bwout = (ByteWriter) out;
        IncludeSection tag0 = null;
        int evalBody = 0;
        if (tag0 == null)  {
            tag0 = new IncludeSection();
            DependencyInjectionHelper.inject(pageContext, tag0);
        }
        tag0.setPageContext(pageContext);
        if (parentTag instanceof SimpleTag) {
            tag0.setParent(new TagAdapter((SimpleTag) parentTag));
        } else {
            tag0.setParent(null);
        }
        tag0.setName((String) JspRuntimeUtils.convertType("form", String.class, "name"));
        __activeTag = tag0;
        evalBody = tag0.doStartTag();
        // 5 == Tag.SKIP_PAGE
        if (tag0.doEndTag() == 5) {
            __activeTag = null;
            releaseTags(pageContext, tag0);
            return true;
        }
        // As in includeIntroduction, the tag is released after preDestroy so each request builds a
        // fresh instance.
        __activeTag = tag0.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag0);
        tag0.release();
        return false;
    }

}
