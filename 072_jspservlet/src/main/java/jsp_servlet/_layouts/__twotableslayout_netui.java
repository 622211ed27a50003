/*
 * Writes a page fragment with an outer "contenttable" div holding two pairs of sections: intro1
 * and intro2 each sit inside their own "introText" div, and table1 and table2 sit directly in the
 * outer div. Each section is filled by a Beehive IncludeSection tag. _jspService writes the static
 * markup in between four calls to the _jspx___tagN helpers and stops as soon as a helper reports
 * SKIP_PAGE. The pre-encoded byte blocks and the encoding flag are static and are set once when
 * the class loads.
 */
package jsp_servlet._layouts;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspTag;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;

/**
 * Declares no instance fields, so each request keeps its state in locals and in the PageContext;
 * the StaleIndicator interface is what exposes _isStale to the container.
 */
public final class __twotableslayout_netui extends JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Climbs from t through its parent links, calling preDestroy on every handler and release on
     * classic tags; passing null is a no-op.
     */
    private static void _releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
        while (t != null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
            if (t instanceof javax.servlet.jsp.tagext.Tag) {
                final javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag)t;
                // The parent is fetched first so the climb does not depend on what release leaves
                // in the handler.
                t = ((javax.servlet.jsp.tagext.Tag)t).getParent();
                try {
                    tmp.release();
                } catch (Exception unused) {
                    // failures while releasing a tag are ignored
                }
            } else {
                // A simple tag handler.
                t = ((javax.servlet.jsp.tagext.SimpleTag)t).getParent();
            }
        }
    }

    public boolean _isStale() {
        // The servlet context must also be a StaleChecker, or the cast throws.
        boolean _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
        return _stale;
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        // True only when the checker reports the recorded resource path and stamp as stale.
        if (sci.isResourceStale("/layouts/twoTablesLayout_netui.jsp", 1313816808015L, "12.1.1.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Set to false once if UTF-8 encoding fails, and then reported to every later request's writer
     * through setInitCharacterEncoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Declared above the byte fields because static initialisation runs top to bottom and
     * _getBytes needs this value to be non-null.
     */
    private static final String _WL_ORIGINAL_ENCODING =
      "UTF-8".intern();

    /**
     * Returns the UTF-8 bytes of a block, or null after clearing the flag, so class initialisation
     * never throws here.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException u) {
          _WL_ENCODED_BYTES_OK = false;
          return null;
        }
    }

    /**
     * The text and byte forms of each block are passed together to ByteWriter.write, so they must
     * stay equal.
     */
    private final static String _wl_block0 ="<div class=\"contenttable\">";

    private final static byte[] _wl_block0Bytes = _getBytes("<div class=\"contenttable\">");

    private final static String _wl_block1 ="</div>";

    private final static byte[] _wl_block1Bytes = _getBytes("</div>");

    private final static String _wl_block2 ="<div class=\"introText\">";

    private final static byte[] _wl_block2Bytes = _getBytes("<div class=\"introText\">");



    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
    {
	javax.servlet.jsp.JspFactory _jspxFactory = null;
	javax.servlet.jsp.tagext.JspTag _activeTag = null; // tags still open when the page fails get released from here
	java.lang.Object page = this;
	javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.ServletConfig config = getServletConfig();
	javax.servlet.ServletContext application = config.getServletContext();
        JspWriter out = null;
	 ByteWriter _bw = null;

	    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	    // No error page URL, no session, an 8192-character buffer and autoflush on.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, false, 8192, true);
	    // The UTF-8 charset named here matches the encoding used for the cached blocks.
	    response.setHeader("Content-Type", "text/xml; charset=UTF-8");
	    out = pageContext.getOut();
	    // Assumes the container's writer is a ByteWriter so the byte arrays can be written
	    // directly.
	    _bw = (ByteWriter)out;
	    _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
            // Lets the catch block pop body writers until it is back at the page writer.
            JspWriter _originalOut = out;

	  try {
              // Opens the outer div, which stays open until the final block1 write.
              _bw.write(_wl_block0Bytes, _wl_block0);








              // The intro sections are each wrapped in an introText div.
              _bw.write(_wl_block2Bytes, _wl_block2);

            // Returns at once when the tag ended the page; the helper has already released it, and
            // the open divs stay unclosed.
            if (_jspx___tag0(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block1Bytes, _wl_block1);

            // The table sections go directly into the outer div.
            if (_jspx___tag1(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block2Bytes, _wl_block2);

            if (_jspx___tag2(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block1Bytes, _wl_block1);

            if (_jspx___tag3(request, response, pageContext, _activeTag, null)) return;

              // Closes the outer div: there are three opening writes (block0 and two block2) and
              // three block1 closes.
              _bw.write(_wl_block1Bytes, _wl_block1);

	  } catch( Throwable __ee ) {
              // map the stack trace back to the JSP source lines
              __ee.setStackTrace(weblogic.jsp.internal.jsp.utils.SMAPUtils.loadSMAP(this.getClass()).processStackTrace(__ee.getStackTrace()));
              // A SkipPageException ends the page quietly. Anything else has its body writers
              // unwound and its tags released, and is then passed to handlePageException.
              if (!(__ee instanceof javax.servlet.jsp.SkipPageException)){
                // unwind nested body writers back to the page writer
                while ((out != null) && (out != _originalOut)) {
                  out = pageContext.popBody();
                }
                // Does nothing when _activeTag is null.
                _releaseTags(pageContext, _activeTag);
                pageContext.handlePageException(__ee);
              }
	  }

    }

    /**
     * Builds, injects and configures an IncludeSection for "intro1", calls doStartTag and
     * doEndTag, then destroys and releases it. Returns true only for SKIP_PAGE, after releasing
     * the tag and its ancestors.
     */
    private boolean _jspx___tag0(final javax.servlet.ServletRequest request, final javax.servlet.ServletResponse response, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, final javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;
        int __result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

          org.apache.beehive.netui.tags.template.IncludeSection __tag0 = null;

          if (__tag0 == null) {
            __tag0 = new org.apache.beehive.netui.tags.template.IncludeSection();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag0);
          }
          __tag0.setPageContext(pageContext);
          // Only a SimpleTag parent is kept, wrapped in a TagAdapter so it fits the classic Tag
          // API; the null passed in by _jspService gives a null parent.
          if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            __tag0.setParent(new javax.servlet.jsp.tagext.TagAdapter(
            (javax.servlet.jsp.tagext.SimpleTag)parent
            ));
          } else {
            __tag0.setParent(null);
          }
          
          __tag0.setName(((java.lang.String)(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("intro1",java.lang.String.class,"name"))));
          _activeTag = __tag0;
          
          __result = __tag0.doStartTag();
          // SKIP_PAGE is the only end result that stops the page; any other value goes on to the
          // normal cleanup.
          if (__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, __tag0);
            return true;
          }
          // Returns the active tag to the parent, so the caller's chain stays correct.
          _activeTag = __tag0.getParent();
          
          weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag0);
          __tag0.release();

        return false;
    }

    /**
     * Same sequence as _jspx___tag0, for "table1".
     */
    private boolean _jspx___tag1(final javax.servlet.ServletRequest request, final javax.servlet.ServletResponse response, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, final javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;
        int __result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

          org.apache.beehive.netui.tags.template.IncludeSection __tag1 = null;

          if (__tag1 == null) {
            __tag1 = new org.apache.beehive.netui.tags.template.IncludeSection();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag1);
          }
          __tag1.setPageContext(pageContext);
          if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            __tag1.setParent(new javax.servlet.jsp.tagext.TagAdapter(
            (javax.servlet.jsp.tagext.SimpleTag)parent
            ));
          } else {
            __tag1.setParent(null);
          }
          
          __tag1.setName(((java.lang.String)(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("table1",java.lang.String.class,"name"))));
          _activeTag = __tag1;
          
          __result = __tag1.doStartTag();
          if (__tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, __tag1);
            return true;
          }
          _activeTag = __tag1.getParent();
          
          weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag1);
          __tag1.release();

        return false;
    }

    /**
     * Same sequence as _jspx___tag0, for "intro2".
     */
    private boolean _jspx___tag2(final javax.servlet.ServletRequest request, final javax.servlet.ServletResponse response, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, final javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;
        int __result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

          org.apache.beehive.netui.tags.template.IncludeSection __tag2 = null;

          if (__tag2 == null) {
            __tag2 = new org.apache.beehive.netui.tags.template.IncludeSection();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag2);
          }
          __tag2.setPageContext(pageContext);
          if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            __tag2.setParent(new javax.servlet.jsp.tagext.TagAdapter(
            (javax.servlet.jsp.tagext.SimpleTag)parent
            ));
          } else {
            __tag2.setParent(null);
          }
          
          __tag2.setName(((java.lang.String)(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("intro2",java.lang.String.class,"name"))));
          _activeTag = __tag2;
          
          __result = __tag2.doStartTag();
          if (__tag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, __tag2);
            return true;
          }
          _activeTag = __tag2.getParent();
          
          weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag2);
          __tag2.release();

        return false;
    }

    /**
     * Same sequence as _jspx___tag0, for "table2", the last section before the outer div is
     * closed.
     */
    private boolean _jspx___tag3(final javax.servlet.ServletRequest request, final javax.servlet.ServletResponse response, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, final javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;
        int __result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

          org.apache.beehive.netui.tags.template.IncludeSection __tag3 = null;

          if (__tag3 == null) {
            __tag3 = new org.apache.beehive.netui.tags.template.IncludeSection();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag3);
          }
          __tag3.setPageContext(pageContext);
          if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            __tag3.setParent(new javax.servlet.jsp.tagext.TagAdapter(
            (javax.servlet.jsp.tagext.SimpleTag)parent
            ));
          } else {
            __tag3.setParent(null);
          }
          
          __tag3.setName(((java.lang.String)(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("table2",java.lang.String.class,"name"))));
          _activeTag = __tag3;
          
          __result = __tag3.doStartTag();
          if (__tag3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, __tag3);
            return true;
          }
          _activeTag = __tag3.getParent();
          
          weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag3);
          __tag3.release();

        return false;
    }

}
