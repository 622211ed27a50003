/*
 * Writes a page fragment whose layout is an outer "contenttable" div holding three pairs of
 * sections. In each pair the first section sits inside an "introText" div and the second sits
 * directly in the outer div. Each section is filled by a Beehive IncludeSection tag named
 * intro1/table1, intro2/table2 or intro3/table3. _jspService writes the static markup and calls
 * the six _jspx___tagN helpers in a fixed order; each helper builds, runs and disposes of one tag
 * and returns true when that tag ends the page. The UTF-8 byte blocks and the _WL_ENCODED_BYTES_OK
 * flag are set once at class load and shared by every request.
 */
package jsp_servlet._layouts;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspTag;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;

/**
 * Declares no instance fields, so all per-request state lives in locals and in the PageContext;
 * implementing StaleIndicator lets the container poll _isStale.
 */
public final class __threetableslayout_netui extends JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from t up through its ancestors, calling preDestroy on each handler and, for classic
     * tags, release as well; a null t does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
        while (t != null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
            if (t instanceof javax.servlet.jsp.tagext.Tag) {
                final javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag)t;
                // The parent is read before release is called, so the walk still reaches the
                // ancestors even if release resets this handler's fields.
                t = ((javax.servlet.jsp.tagext.Tag)t).getParent();
                // A failing release is swallowed here so that the remaining ancestors are still
                // released.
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
        // The cast assumes the servlet context also implements StaleChecker; if it does not, this
        // throws ClassCastException.
        boolean _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
        return _stale;
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        // Passes the page's resource path and recorded stamp to the checker unchanged and returns
        // true only when the checker reports that the resource is stale.
        if (sci.isResourceStale("/layouts/threeTablesLayout_netui.jsp", 1313816808000L, "12.1.1.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Cleared by _getBytes when UTF-8 encoding is rejected, and passed to setInitCharacterEncoding
     * on every request so the writer knows whether the cached byte arrays are usable; it is never
     * set back to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * This must be declared above the byte-array fields, because static initialisers run in
     * textual order and _getBytes reads it; the intern() call keeps it from being a compile-time
     * constant, so declaring it later would leave it null while those fields are set.
     */
    private static final String _WL_ORIGINAL_ENCODING =
      "UTF-8".intern();

    /**
     * Encodes a block once, during class initialisation. On UnsupportedEncodingException it
     * returns null and clears the flag instead of throwing, so loading the class never fails here.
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
     * Each block is stored both as text and as encoded bytes, and ByteWriter.write receives both,
     * so a change to one must be made to the other.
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
	    // The arguments pass no error page URL, no session, an 8192-character buffer and autoflush
	    // on, so this page does not create a session.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, false, 8192, true);
	    // Declares the output as UTF-8 XML, which matches _WL_ORIGINAL_ENCODING used to pre-encode
	    // the blocks.
	    response.setHeader("Content-Type", "text/xml; charset=UTF-8");
	    out = pageContext.getOut();
	    // The cast assumes the container's page writer is a ByteWriter, which is what lets the
	    // pre-encoded arrays be written directly.
	    _bw = (ByteWriter)out;
	    _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
            // Kept so the error path can pop any body writers pushed above the page writer.
            JspWriter _originalOut = out;

	  try {
              // Opens the outer div; the last block1 write at the end of the try closes it.
              _bw.write(_wl_block0Bytes, _wl_block0);








              // Every intro section gets its own introText div, which is closed by the block1
              // write that follows its tag.
              _bw.write(_wl_block2Bytes, _wl_block2);

            // True means the tag's doEndTag returned SKIP_PAGE and the helper has already released
            // it, so the method returns at once and leaves the open divs unclosed.
            if (_jspx___tag0(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block1Bytes, _wl_block1);

            // Table sections are written straight into the outer div and are not wrapped in an
            // introText div.
            if (_jspx___tag1(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block2Bytes, _wl_block2);

            if (_jspx___tag2(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block1Bytes, _wl_block1);

            if (_jspx___tag3(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block2Bytes, _wl_block2);

            if (_jspx___tag4(request, response, pageContext, _activeTag, null)) return;

              _bw.write(_wl_block1Bytes, _wl_block1);

            if (_jspx___tag5(request, response, pageContext, _activeTag, null)) return;

              // Closes the outer div, which balances the four opening writes (one block0 and three
              // block2) against four block1 writes.
              _bw.write(_wl_block1Bytes, _wl_block1);

	  } catch( Throwable __ee ) {
              // map the stack trace back to the JSP source lines
              __ee.setStackTrace(weblogic.jsp.internal.jsp.utils.SMAPUtils.loadSMAP(this.getClass()).processStackTrace(__ee.getStackTrace()));
              // SkipPageException is treated as a normal stop: it is neither reported nor cleaned
              // up. Every other Throwable is unwound, its tags are released, and it is handed to
              // handlePageException.
              if (!(__ee instanceof javax.servlet.jsp.SkipPageException)){
                // unwind nested body writers back to the page writer
                while ((out != null) && (out != _originalOut)) {
                  out = pageContext.popBody();
                }
                // Releases the tags that _activeTag still refers to; when it is null this does
                // nothing.
                _releaseTags(pageContext, _activeTag);
                pageContext.handlePageException(__ee);
              }
	  }

    }

    /**
     * Runs one body-less IncludeSection for "intro1": it sets the page context, the parent and the
     * name, calls doStartTag and then doEndTag, and finally calls preDestroy and release. Returns
     * true only for SKIP_PAGE, after the tag and its ancestors have been released.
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
            // A new handler is built and injected on every call, so no tag state carries over
            // between requests.
            __tag0 = new org.apache.beehive.netui.tags.template.IncludeSection();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag0);
          }
          __tag0.setPageContext(pageContext);
          // A SimpleTag parent is wrapped in a TagAdapter because a classic Tag accepts only a Tag
          // as its parent; any other value, including the null passed by _jspService, leaves the
          // parent null.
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
          // Only SKIP_PAGE changes control flow; any other end result falls through to the normal
          // cleanup below.
          if (__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, __tag0);
            return true;
          }
          // Steps the active tag back to this tag's parent, which is null unless a SimpleTag
          // parent was supplied.
          _activeTag = __tag0.getParent();
          
          // preDestroy runs before release, the same order _releaseTags uses.
          weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag0);
          __tag0.release();

        return false;
    }

    /**
     * Same sequence as _jspx___tag0, for the section named "table1".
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
     * Same sequence as _jspx___tag0, for "intro2"; _jspService calls it only after the table1
     * section has finished without SKIP_PAGE.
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
     * Same sequence as _jspx___tag0, for "table2".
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

    /**
     * Same sequence as _jspx___tag0, for "intro3".
     */
    private boolean _jspx___tag4(final javax.servlet.ServletRequest request, final javax.servlet.ServletResponse response, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, final javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;
        int __result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

          org.apache.beehive.netui.tags.template.IncludeSection __tag4 = null;

          if (__tag4 == null) {
            __tag4 = new org.apache.beehive.netui.tags.template.IncludeSection();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag4);
          }
          __tag4.setPageContext(pageContext);
          if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            __tag4.setParent(new javax.servlet.jsp.tagext.TagAdapter(
            (javax.servlet.jsp.tagext.SimpleTag)parent
            ));
          } else {
            __tag4.setParent(null);
          }
          
          __tag4.setName(((java.lang.String)(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("intro3",java.lang.String.class,"name"))));
          _activeTag = __tag4;
          
          __result = __tag4.doStartTag();
          if (__tag4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, __tag4);
            return true;
          }
          _activeTag = __tag4.getParent();
          
          weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag4);
          __tag4.release();

        return false;
    }

    /**
     * Same sequence as _jspx___tag0, for "table3", the last section before the outer div is
     * closed.
     */
    private boolean _jspx___tag5(final javax.servlet.ServletRequest request, final javax.servlet.ServletResponse response, final javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag, final javax.servlet.jsp.tagext.JspTag parent)
        throws Throwable
    {
        JspTag _activeTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter)out;
        int __result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;

          org.apache.beehive.netui.tags.template.IncludeSection __tag5 = null;

          if (__tag5 == null) {
            __tag5 = new org.apache.beehive.netui.tags.template.IncludeSection();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag5);
          }
          __tag5.setPageContext(pageContext);
          if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
            __tag5.setParent(new javax.servlet.jsp.tagext.TagAdapter(
            (javax.servlet.jsp.tagext.SimpleTag)parent
            ));
          } else {
            __tag5.setParent(null);
          }
          
          __tag5.setName(((java.lang.String)(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("table3",java.lang.String.class,"name"))));
          _activeTag = __tag5;
          
          __result = __tag5.doStartTag();
          if (__tag5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(pageContext, __tag5);
            return true;
          }
          _activeTag = __tag5.getParent();
          
          weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag5);
          __tag5.release();

        return false;
    }

}
