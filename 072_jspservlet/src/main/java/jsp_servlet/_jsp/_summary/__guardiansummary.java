/*
 * Renders an HTML summary page by writing fixed UTF-8 markup blocks with localized text between
 * them. _jspService obtains a PageContext and writes the static blocks in order. Between the
 * blocks it calls doSetBundle once, then doMessage1 through doMessage11; each of these builds,
 * runs and releases one JSTL-style tag. doSetBundle must run first: it is configured with var
 * "current_bundle" in page scope, and every message tag reads ${current_bundle} as its
 * LocalizationContext. Each do* method returns true when its tag's doEndTag yields SKIP_PAGE, and
 * _jspService then returns at once without writing the rest of the page.
 */
package jsp_servlet._jsp._summary;

import com.bea.console.taglib.html.SetBundle;

import javax.servlet.ServletConfig;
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
import javax.servlet.jsp.jstl.fmt.LocalizationContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.taglibs.standard.tag.rt.fmt.ParamTag;

import weblogic.jsp.internal.jsp.utils.SMAPUtils;

public final class __guardiansummary  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    // Walks up from the given tag through its parents, destroying and releasing each one.
    private static void releaseTags(PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
        while (t != null) {
            // preDestroy runs for every tag on the chain, classic or simple, before the tag is
            // released or skipped.
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
            if (t instanceof javax.servlet.jsp.tagext.Tag) {
                Tag tmp = (Tag) t;
                // The parent is captured before release() so the walk can continue once the tag
                // has been reset.
                t = ((Tag)t).getParent();
                try {
                    tmp.release();
                    continue;
                } catch (Exception e) {
                    // An exception from one tag's release is swallowed, so the remaining ancestors
                    // are still destroyed and released.
                    continue;
                }
            } else
                t = ((javax.servlet.jsp.tagext.SimpleTag) t).getParent();
        }
    }


    /**
     * Casts the servlet context to StaleChecker, so a context that does not implement it raises
     * ClassCastException here rather than reporting a result.
     */
    public boolean _isStale() {
        boolean stale =
            _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
        return stale;
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        // Delegates the whole decision to the checker, passing the page's resource path together
        // with the fixed values recorded in the class; the method adds no logic of its own.
        if (sci.isResourceStale("/jsp/summary/GuardianSummary.jsp", 1313816807093l, "12.1.1.0", "America/Los_Angeles"))
            return true;

        return false;
    }
    
    /**
     * Static initializers run in textual order, so this field is set to true before the block
     * fields below call toBytes. If it were declared after them, its initializer would overwrite a
     * false set during their conversion. _jspService hands it to the writer so a false value
     * signals that the byte blocks may be null.
     */
    private static boolean encodedBytesOk = true;

    /**
     * The same encoding is used to convert the blocks and to initialize the writer, so the bytes
     * and the writer's charset agree.
     */
    private static final String _uriEnc = "UTF-8".intern();
    /**
     * On an unsupported encoding this returns null and clears encodedBytesOk instead of throwing,
     * so class initialization still completes.
     */
    private static byte [] toBytes(String s) {
        try {
        	return s.getBytes(_uriEnc);
        } catch (java.io.UnsupportedEncodingException u) {
        	encodedBytesOk = false;
        	return null;
        }
    }


/**
 * Every static markup run is converted to bytes once, at class load. Each write in _jspService
 * passes both the bytes and the identical text. Identical runs share a field: _block_1 is written
 * three times in a row, _block_3 twice and _block_5 six times.
 */
private static final byte[] _block_0_bytes = toBytes("\r\n\r\n");

private static final byte[] _block_1_bytes = toBytes("\r\n");

private static final byte[] _block_2_bytes = toBytes("\r\n\r\n<div class=\"contenttable\">\r\n\r\n  <div class=\"summaryIntroText\">\r\n\r\n    <h2>");

private static final byte[] _block_3_bytes = toBytes("</h2>\r\n    \r\n    ");

private static final byte[] _block_4_bytes = toBytes("\r\n       <ul style=\"padding: 0pt; margin-left: 20px;\">\r\n        <li>");

private static final byte[] _block_5_bytes = toBytes("</li>\r\n        <li>");

private static final byte[] _block_6_bytes = toBytes("</li>\r\n      </ul>\r\n \r\n    <h2>");

/**
 * Used only inside the body of the message tag in doMessage11, before each param tag.
 */
private static final byte[] _block_7_bytes = toBytes("\r\n        ");

/**
 * Closes the body of the message tag in doMessage11, after the second param tag.
 */
private static final byte[] _block_8_bytes = toBytes("\r\n    ");

private static final byte[] _block_9_bytes = toBytes("    \r\n  </div>\r\n\r\n</div>\r\n\r\n");

/**
 * One mapper is shared by all requests and passed to every evaluation of ${current_bundle}.
 */
private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper=weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();
    
    /**
     * Writes the page strictly top to bottom. Each tag call sits between the two static blocks
     * that surround it in the markup, so reordering the calls would move the localized text to a
     * different place in the HTML.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response)
        throws ServletException, java.io.IOException
    {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag __activeTag = null;
        Object page = this;
        
        // No error page is given (null), a session is requested, and an 8192-byte buffer with
        // autoflush is used.
        PageContext pageContext = 
            JspFactory.getDefaultFactory().getPageContext(this, request, response,
                    null, true, 8192, true);
        // The declared charset must match _uriEnc, because the blocks are pre-encoded as UTF-8
        // bytes.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        
        JspWriter out = pageContext.getOut();
        // The cast requires the container's writer to be a ByteWriter; any other JspWriter fails
        // here before any output is written.
        weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;
        c_out.setInitCharacterEncoding(_uriEnc, encodedBytesOk);
        // Kept so the error path can pop any body writers pushed by nested tags until the page
        // writer is current again.
        final JspWriter original_out = out;
        
 // Creates a session if none exists, even though nothing below reads it.
 request.getSession(true); 
        
        
        
try {
c_out.write(_block_0_bytes, "\r\n\r\n");
c_out.write(_block_1_bytes, "\r\n");
c_out.write(_block_1_bytes, "\r\n");
c_out.write(_block_1_bytes, "\r\n");
c_out.write(_block_0_bytes, "\r\n\r\n");

// The bundle tag runs before any message tag, because every message tag evaluates
// ${current_bundle}.
if (doSetBundle(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_2_bytes, "\r\n\r\n<div class=\"contenttable\">\r\n\r\n  <div class=\"summaryIntroText\">\r\n\r\n    <h2>");

// The text for the first h2 heading, written between _block_2 and _block_3.
if (doMessage1(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_3_bytes, "</h2>\r\n    \r\n    ");

// The introduction text that precedes the bullet list.
if (doMessage2(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_4_bytes, "\r\n       <ul style=\"padding: 0pt; margin-left: 20px;\">\r\n        <li>");

// The first of seven list items; doMessage3 through doMessage9 each fill one li element, separated
// by _block_5.
if (doMessage3(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_5_bytes, "</li>\r\n        <li>");

if (doMessage4(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_5_bytes, "</li>\r\n        <li>");

if (doMessage5(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_5_bytes, "</li>\r\n        <li>");

if (doMessage6(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_5_bytes, "</li>\r\n        <li>");

if (doMessage7(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_5_bytes, "</li>\r\n        <li>");

if (doMessage8(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_5_bytes, "</li>\r\n        <li>");

if (doMessage9(request, response, pageContext, __activeTag, null)) return;

// Closes the list and opens the second h2 heading.
c_out.write(_block_6_bytes, "</li>\r\n      </ul>\r\n \r\n    <h2>");

// The text for the second heading.
if (doMessage10(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_3_bytes, "</h2>\r\n    \r\n    ");

// The closing paragraph, whose message takes two parameters from its body; _block_9 then closes
// both divs.
if (doMessage11(request, response, pageContext, __activeTag, null)) return;

c_out.write(_block_9_bytes, "    \r\n  </div>\r\n\r\n</div>\r\n\r\n");

} catch (Throwable t) {
    // Rewrites the stack trace through the class's source map before any handling, so that the
    // reported frames refer to the page source.
    t.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(t.getStackTrace()));
    // A SkipPageException ends the page quietly; any other throwable is sent to
    // handlePageException once the writers and tags are unwound.
    if (!(t instanceof SkipPageException)){
	// Pops body writers until the writer captured at entry is current again, so the error output
	// goes to the page's own writer.
	while (out != null && out != original_out)
	    out = pageContext.popBody();
	releaseTags(pageContext, __activeTag);
	pageContext.handlePageException( t );
    }
     } 
    }
    


/**
 * Runs the bundle tag with no body. It returns true only when doEndTag asks to skip the rest of
 * the page.
 */
private boolean doSetBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  SetBundle __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new SetBundle();
      // Injection happens right after construction and before setPageContext, so injected
      // resources are present before any setter or lifecycle call.
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

// A classic tag can only take a Tag as its parent, so a SimpleTag parent is wrapped in a
// TagAdapter. Every call site here passes null, so the parent ends up null.
if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The three literal attributes go through convertType into String: basename "summary", var
  // "current_bundle", scope "page".
  __tag.setBaseName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary", java.lang.String.class, "basename"));
  __tag.setVar((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle", java.lang.String.class, "var"));
  __tag.setScope((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page", java.lang.String.class, "scope"));

__activeTag = __tag;
__eval = __tag.doStartTag();
// The tag has no body, so any start result other than SKIP_BODY is ignored, except
// EVAL_BODY_BUFFERED. That value is rejected because the class is not a BodyTag and has no body
// content to take.
if (__eval != Tag.SKIP_BODY) {
    if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class "+  "com.bea.console.taglib.html.SetBundle"  + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
}
// On SKIP_PAGE, releaseTags performs both preDestroy and release and the method returns before the
// release call below, so the tag is never released twice.
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    // On a normal end the tag gets preDestroy here and release() just below, the same cleanup the
    // SKIP_PAGE path gets through releaseTags.
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

/**
 * Writes one localized message and nothing else. doMessage2 through doMessage10 follow the same
 * steps and differ only in the key they set.
 */
private boolean doMessage1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the first heading's message in the bundle.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.head1", java.lang.String.class, "key"));
  // The bundle comes from the page-scope variable set by doSetBundle, read as a
  // LocalizationContext through EL.
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
// The start result goes unused: this tag has no body, so doEndTag follows directly, and that is
// where the message is written out.
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the introduction text.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardiansummary.introduction", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the first list item; doMessage4 through doMessage9 take the following items in
  // order.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.feature1", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the second list item.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.feature2", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the third list item.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.feature3", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the fourth list item.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.feature4", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the fifth list item.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.feature5", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the sixth list item.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.feature6", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the seventh and last list item.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.feature7", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

private boolean doMessage10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the second heading.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian.head2", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

/**
 * The only message tag with a body. The body holds two param tags whose values are supplied to the
 * message in order.
 */
private boolean doMessage11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, JspTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  MessageTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new MessageTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag) {
    __tag.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
} else { 
    __tag.setParent(null);
}
  // The key names the closing paragraph message.
  __tag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("summary.guardian", java.lang.String.class, "key"));
  __tag.setBundle((LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

__activeTag = __tag;
__eval = __tag.doStartTag();
// The body runs only when doStartTag does not return SKIP_BODY.
if (__eval != Tag.SKIP_BODY) {
    try {
	if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
	    // pushBody replaces the PageContext's current writer, so the param methods get the
	    // buffered writer when they call pageContext.getOut().
	    out = pageContext.pushBody();
	    c_out = (weblogic.servlet.jsp.ByteWriter) out;
	    // The tag receives its buffer and doInitBody before the first pass over the body, as the
	    // BodyTag lifecycle requires.
	    __tag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
	    __tag.doInitBody();
	}
	// The body runs once per pass, and again each time doAfterBody returns EVAL_BODY_AGAIN. Every
	// pass writes the whitespace blocks and runs both param tags.
	do {
    c_out.write(_block_7_bytes, "\r\n        ");

// The message tag is passed as the parent so the param can attach its value to it. A true result
// from a param ends the page; the finally block still pops any pushed body first.
if (doParam12(request, response, pageContext, __activeTag, __tag)) return true;
c_out.write(_block_7_bytes, "\r\n        ");

// The second param follows the first, so its value is the second one the message receives.
if (doParam13(request, response, pageContext, __activeTag, __tag)) return true;
c_out.write(_block_8_bytes, "\r\n    ");
} while (__tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    } finally {
      // The popped writer is restored whether the body finishes, returns early or throws, so the
      // page writer is current again before doEndTag writes the message.
      if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.popBody();
        c_out = (weblogic.servlet.jsp.ByteWriter) out;
      }
    }
}
// doEndTag runs only after the body writer has been popped, so the message goes to the page
// writer.
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

/**
 * Supplies the first parameter of the closing message: opening anchor markup given as a literal
 * string.
 */
private boolean doParam12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, MessageTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  ParamTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new ParamTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

// The parent is the enclosing MessageTag itself, with no adapter, because it is already a classic
// Tag.
__tag.setParent(__parentTag);
  // The literal is converted to Object, so the markup reaches the message as-is; JSTL fmt:message
  // does not escape parameter values.
  __tag.setValue(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("<a href='http://metalink.oracle.com/' target='_blank'>", java.lang.Object.class, "value"));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}

/**
 * Supplies the second parameter: the closing anchor tag that pairs with doParam12's value.
 */
private boolean doParam13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, MessageTag __parentTag) throws Throwable {
  JspWriter out = pageContext.getOut();
  weblogic.servlet.jsp.ByteWriter c_out = (weblogic.servlet.jsp.ByteWriter) out;

  ParamTag __tag = null;
  int __eval = 0;
  
  if (__tag == null) {
      __tag = new ParamTag();
      weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag);
  }

__tag.setPageContext((javax.servlet.jsp.PageContext)pageContext);

__tag.setParent(__parentTag);
  // This value must follow doParam12's, because params are applied in the order they run.
  __tag.setValue(weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("</a>", java.lang.Object.class, "value"));

__activeTag = __tag;
__eval = __tag.doStartTag();
if (__tag.doEndTag() == Tag.SKIP_PAGE) {
    __activeTag = null;
    releaseTags(pageContext, __tag);
    return true;
} else {
    __activeTag = __tag.getParent();
    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag);
}
__tag.release();
return false;
}
}
