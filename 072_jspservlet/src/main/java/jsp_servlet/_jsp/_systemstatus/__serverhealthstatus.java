/*
 * Renders the server health summary as a UTF-8 HTML fragment: a heading, then five status rows for
 * Failed, Critical, Overloaded, Warning and OK. _jspService streams fixed markup chunks in order.
 * Between the chunks it calls one private helper per dynamic value. Each helper builds one tag,
 * runs its start and end callbacks so the tag writes into the shared page writer, and returns true
 * only when the tag asks to skip the rest of the page. Every message helper reads back the bundle
 * that setBundle stores first, and the domain handle fetched once is printed into all five links,
 * so the call order in _jspService is also the output order.
 */
package jsp_servlet._jsp._systemstatus;

import com.bea.console.handles.Handle;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.utils.MBeanUtils;
import com.bea.netuix.servlets.jsp.taglib.PageURLTag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Serves one page and implements StaleIndicator through _isStale, which delegates to the static
 * check below.
 */
public final class __serverhealthstatus
  extends JspBase
  implements StaleIndicator
{
  // Walks up the tag chain, releasing every tag on the way.
  private static void releaseTags(PageContext pageContext, JspTag t) {
    // The walk stops at null, so a null starting tag returns at once without touching anything.
    while (t != null) {
      // preDestroy runs on every tag in the chain, classic or simple, before its parent link is
      // followed.
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof Tag) {
        Tag tmp = (Tag)t;
        // The parent is read before release(), because release can clear the tag's state,
        // including the link needed to continue upward.
        t = tmp.getParent();
        try {
          // A failing release is swallowed so that the walk still reaches and releases the
          // remaining ancestors.
          tmp.release();
        } catch (Exception e) {}
      } else {
        // SimpleTag has no release method, so for simple tags only the step to the parent is
        // taken.
        t = ((SimpleTag)t).getParent();
      }
    }
  }

  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this works only when the container's context
    // implements that interface; any other context ends in a ClassCastException.
    boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  /**
   * Returns exactly what isResourceStale reports for the page's resource path, checked against the
   * fixed long value and the two strings stored here. Because it is static, it can be called with
   * any checker and needs no instance of the page.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/jsp/systemstatus/ServerHealthStatus.jsp", 1313816807140L, "12.1.1.0", "America/Los_Angeles"))
    {
      return true;
    } 
    return false;
  }
  
  /**
   * Starts as true and becomes false the first time getBytes cannot encode a chunk; _jspService
   * passes it to the writer on each request. It must stay declared above the byte-array fields:
   * static fields initialise in source order, and an initialiser placed after them would set it
   * back to true after a failure.
   */
  private static boolean ENCODED_BYTES_OK = true;
  /**
   * intern() is a method call, so this is not a compile-time constant and is assigned in source
   * order like the rest. Any getBytes field declared above it would see null here and fail with
   * NullPointerException during class initialisation.
   */
  private static final String ORIGINAL_ENCODING = "UTF-8".intern();
  
  /**
   * A bare line break, written five times in a row at the very top of the response.
   */
  private static final String block0 = "\r\n";
  /**
   * Encodes each text chunk once, while the class loads, so requests write ready-made bytes. If
   * the charset is unsupported, it records the failure in ENCODED_BYTES_OK and returns null,
   * leaving a null array beside the text. Every write call passes both the array and the text.
   */
  private static byte[] getBytes(String block) {
    try {
      return block.getBytes(ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException u) {
      ENCODED_BYTES_OK = false; return null;
    } 
  }
  private static final byte[] block0Bytes = getBytes("\r\n");
  /**
   * Blank-line chunk, written once before and once after the bundle is set up.
   */
  private static final String block1 = "\r\n\r\n";
  private static final byte[] block1Bytes = getBytes("\r\n\r\n");
  /**
   * Opens the heading paragraph; serverHealthLabel writes the heading text right after it.
   */
  private static final String block2 = "\r\n\r\n<p class=\"serverStatusHead\">";
  private static final byte[] block2Bytes = getBytes("\r\n\r\n<p class=\"serverStatusHead\">");
  /**
   * Closes the heading and opens the data-area div that holds all five rows; only block24 closes
   * that div.
   */
  private static final String block3 = "</p>\r\n<div class=\"serverStatusDataArea\">\r\n  ";
  private static final byte[] block3Bytes = getBytes("</p>\r\n<div class=\"serverStatusDataArea\">\r\n  ");
  /**
   * Starts each of the five rows and leaves the bar's title attribute open; a label, block5 and a
   * count then fill it.
   */
  private static final String block4 = "\r\n  <div class=\"statusRow\">\r\n    <div class=\"statusBar\" title=\"";
  private static final byte[] block4Bytes = getBytes("\r\n  <div class=\"statusRow\">\r\n    <div class=\"statusBar\" title=\"");
  /**
   * Separator between a label and its count. It is used three times per row: in the bar title, in
   * the link title and in the link text.
   */
  private static final String block5 = " (";
  private static final byte[] block5Bytes = getBytes(" (");
  /**
   * Closes the Failed bar title and opens the inner bar div whose width takes the percentage.
   * block12, block17, block20 and block22 do the same for the other states and differ only in the
   * div id.
   */
  private static final String block6 = ")\">\r\n      <div id=\"serverStatusBarFail\" style=\"width:";
  private static final byte[] block6Bytes = getBytes(")\">\r\n      <div id=\"serverStatusBarFail\" style=\"width:");
  /**
   * Appends % to the width and opens the link's href. The Failed, Overloaded, Warning and OK rows
   * share it; Critical uses block13, which differs only in indentation.
   */
  private static final String block7 = "%\">&nbsp;</div>\r\n    </div>\r\n    <div class=\"statusLabel\">\r\n      <a href=\"";
  private static final byte[] block7Bytes = getBytes("%\">&nbsp;</div>\r\n    </div>\r\n    <div class=\"statusLabel\">\r\n      <a href=\"");
  /**
   * Follows the page URL directly and adds the column, value and handle parameters, already
   * escaped as &amp; for use inside the attribute. The handle parameter is left open so that
   * out.print(domainHandle) can complete it.
   */
  private static final String block8 = "&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Failed&amp;DomainMonitorHealthPortlethandle=";
  private static final byte[] block8Bytes = getBytes("&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Failed&amp;DomainMonitorHealthPortlethandle=");
  /**
   * Closes the Failed href and opens its link title; block15 and block19 do the same for the other
   * rows.
   */
  private static final String block9 = "\" \r\n         title=\"";
  private static final byte[] block9Bytes = getBytes("\" \r\n         title=\"");
  /**
   * Closes the link title with its count and ends the opening anchor tag, so the link text
   * follows. The Overloaded, Warning and OK rows reuse it; Critical uses block16.
   */
  private static final String block10 = ")\">\r\n        ";
  private static final byte[] block10Bytes = getBytes(")\">\r\n        ");
  /**
   * Closes the count in the link text, the anchor, the label div and the row. It follows the first
   * four rows; the OK row ends with block24 instead.
   */
  private static final String block11 = ")</a>\r\n    </div>\r\n  </div>\r\n  ";
  private static final byte[] block11Bytes = getBytes(")</a>\r\n    </div>\r\n  </div>\r\n  ");
  private static final String block12 = ")\">\r\n      <div id=\"serverStatusBarCritical\" style=\"width:";
  private static final byte[] block12Bytes = getBytes(")\">\r\n      <div id=\"serverStatusBarCritical\" style=\"width:");
  private static final String block13 = "%\">&nbsp;</div>\r\n    </div>\r\n    <div class=\"statusLabel\">\r\n       <a href=\"";
  private static final byte[] block13Bytes = getBytes("%\">&nbsp;</div>\r\n    </div>\r\n    <div class=\"statusLabel\">\r\n       <a href=\"");
  /**
   * Critical version of the link parameters. Among block8, block14, block18, block21 and block23,
   * only the value parameter differs.
   */
  private static final String block14 = "&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Critical&amp;DomainMonitorHealthPortlethandle=";
  private static final byte[] block14Bytes = getBytes("&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Critical&amp;DomainMonitorHealthPortlethandle=");
  private static final String block15 = "\"\r\n          title=\"";
  private static final byte[] block15Bytes = getBytes("\"\r\n          title=\"");
  private static final String block16 = ")\">\r\n         ";
  private static final byte[] block16Bytes = getBytes(")\">\r\n         ");
  private static final String block17 = ")\">\r\n      <div id=\"serverStatusBarOverloaded\" style=\"width:";
  private static final byte[] block17Bytes = getBytes(")\">\r\n      <div id=\"serverStatusBarOverloaded\" style=\"width:");
  private static final String block18 = "&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Overloaded&amp;DomainMonitorHealthPortlethandle=";
  private static final byte[] block18Bytes = getBytes("&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Overloaded&amp;DomainMonitorHealthPortlethandle=");
  /**
   * Link-title opener shared by the Overloaded, Warning and OK rows.
   */
  private static final String block19 = "\"\r\n         title=\"";
  private static final byte[] block19Bytes = getBytes("\"\r\n         title=\"");
  private static final String block20 = ")\">\r\n      <div id=\"serverStatusBarWarning\" style=\"width:";
  private static final byte[] block20Bytes = getBytes(")\">\r\n      <div id=\"serverStatusBarWarning\" style=\"width:");
  private static final String block21 = "&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Warning&amp;DomainMonitorHealthPortlethandle=";
  private static final byte[] block21Bytes = getBytes("&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=Warning&amp;DomainMonitorHealthPortlethandle=");
  private static final String block22 = ")\">\r\n      <div id=\"serverStatusBarOk\" style=\"width:";
  private static final byte[] block22Bytes = getBytes(")\">\r\n      <div id=\"serverStatusBarOk\" style=\"width:");
  private static final String block23 = "&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=OK&amp;DomainMonitorHealthPortlethandle=";
  private static final byte[] block23Bytes = getBytes("&amp;DomainMonitorHealthPortletcolumn=Health&amp;DomainMonitorHealthPortletvalue=OK&amp;DomainMonitorHealthPortlethandle=");
  /**
   * Closes the last row, adds a clearing div and closes the data area opened by block3, which ends
   * the fragment.
   */
  private static final String block24 = ")</a>\r\n    </div>\r\n  </div>\r\n  <div class=\"clear\">&nbsp;</div>\r\n</div>\r\n";
  private static final byte[] block24Bytes = getBytes(")</a>\r\n    </div>\r\n  </div>\r\n  <div class=\"clear\">&nbsp;</div>\r\n</div>\r\n");

  /**
   * One mapper shared by every EL evaluation in this class; ELHelper receives it with each
   * expression.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  /**
   * Writes the whole fragment top to bottom in a single pass. When a helper returns true, its tag
   * ended with SKIP_PAGE, and the method returns at once with the rest of the markup unwritten.
   * Anything thrown along the way is handled by the catch at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    
    JspTag currentTag = null;
    
    Object page = this;
    
    // Asks for a page context that uses a session, has an 8192-character buffer and flushes
    // automatically. No error page URL is given; the arguments follow JspFactory.getPageContext's
    // order: servlet, request, response, error page, session, buffer size, autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    
    // Set as a raw header so that it matches the UTF-8 charset used to build the chunk bytes.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // The cast holds only when the container's writer is a ByteWriter; every write of a
    // pre-encoded chunk below goes through it.
    ByteWriter byteWriter = (ByteWriter)out;
    // Tells the writer which charset the chunk bytes were built with, and whether building them
    // succeeded, as recorded in ENCODED_BYTES_OK.
    byteWriter.setInitCharacterEncoding(ORIGINAL_ENCODING, ENCODED_BYTES_OK);
    // Kept so that, on an error, any nested body writers can be popped back down to this one.
    JspWriter originalOut = out;
    // Creates a session if the request has none; the returned session is not kept.
    request.getSession(true);
    
    try {
      // These line breaks carry no markup and only shape the raw output ahead of the heading.
      byteWriter.write(block0Bytes,block0);
      byteWriter.write(block0Bytes,block0);
      byteWriter.write(block0Bytes,block0);
      byteWriter.write(block0Bytes,block0);
      byteWriter.write(block0Bytes,block0);
      byteWriter.write(block1Bytes,block1);

      // This must run before any message helper. It stores the bundle as current_bundle in page
      // scope, and every MessageTag below reads that value back through EL. A true result means
      // SKIP_PAGE, so nothing more is written.
      if (setBundle(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block1Bytes,block1);
      // Fetched once and printed into all five links. If it is null, print(Object) writes the text
      // null into each href.
      Handle domainHandle = MBeanUtils.getDomainHandle();
      byteWriter.write(block2Bytes,block2);
      
      // The heading text goes between block2 and block3.
      if (serverHealthLabel(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block3Bytes,block3);
      // First row, Failed. Every row follows the same order: bar title (label and count), bar
      // width (percentage), link href (page URL, state parameters, domain handle), link title
      // (tooltip and count), then link text (label and count).
      byteWriter.write(block4Bytes,block4);
      
      if (failedLabel(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      // The count goes inside the bar title's parentheses. Example: label Failed and count 2 give
      // title="Failed (2)".
      if (failedValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block6Bytes,block6);
      
      // The percentage becomes the inner bar's width. Example: percentFailed 25 gives
      // style="width:25%". Nothing here rounds or bounds the value.
      if (failedPercent(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block7Bytes,block7);
      
      // The URL tag writes the page link, and block8 then adds the Failed filter and the handle
      // parameter name.
      if (failedUrl(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block8Bytes,block8);
      // Printed directly rather than through a tag, so the handle's string form lands in the href
      // unescaped.
      out.print(domainHandle);
      byteWriter.write(block9Bytes,block9);
      
      // The link title pairs the tooltip text with the count, in the same "text (count)" form as
      // the bar title.
      if (failedTooltip(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (failedTooltipValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block10Bytes,block10);
      
      // The link text repeats the label and count through separate helpers. Each one evaluates its
      // expression again, so the three counts in a row come from three reads.
      if (failedLabelSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (failedValueSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block11Bytes,block11);
      // Second row, Critical. It uses its own chunks, block12 to block16, where the other rows
      // share theirs.
      byteWriter.write(block4Bytes,block4);
      
      if (criticalLabel(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (criticalValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block12Bytes,block12);
      
      if (criticalPercent(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block13Bytes,block13);
      
      if (criticalUrl(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block14Bytes,block14);
      out.print(domainHandle);
      byteWriter.write(block15Bytes,block15);
      
      if (criticalTooltip(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (criticalTooltipValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block16Bytes,block16);
      
      if (criticalLabelSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (criticalValueSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block11Bytes,block11);
      // Third row, Overloaded. It reuses block7 and block10 from the Failed row and block19 for
      // the link title.
      byteWriter.write(block4Bytes,block4);
      
      if (overloadedLabel(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (overloadedValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block17Bytes,block17);
      
      if (overloadedPercent(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block7Bytes,block7);
      
      if (overloadedUrl(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block18Bytes,block18);
      out.print(domainHandle);
      byteWriter.write(block19Bytes,block19);
      
      if (overloadedTooltip(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (overloadedTooltipValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block10Bytes,block10);
      
      if (overloadedLabelSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (overloadedValueSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block11Bytes,block11);
      // Fourth row, Warning. Its count and percentage come from the warned and percentWarned
      // properties.
      byteWriter.write(block4Bytes,block4);
      
      if (warningLabel(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (warningValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block20Bytes,block20);
      
      if (warningPercent(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block7Bytes,block7);
      
      if (warningUrl(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block21Bytes,block21);
      out.print(domainHandle);
      byteWriter.write(block19Bytes,block19);
      
      if (warningTooltip(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (warningTooltipValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block10Bytes,block10);
      
      if (warningLabelSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (warningValueSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block11Bytes,block11);
      // Last row, OK. It ends with block24 instead of block11, which also closes the data area.
      byteWriter.write(block4Bytes,block4);
      
      if (okLabel(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (okValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block22Bytes,block22);
      
      if (okPercent(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block7Bytes,block7);
      
      if (okUrl(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block23Bytes,block23);
      out.print(domainHandle);
      byteWriter.write(block19Bytes,block19);
      
      if (okTooltip(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (okTooltipValue(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block10Bytes,block10);
      
      if (okLabelSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block5Bytes,block5);
      
      if (okValueSecond(request, response, pageContext, currentTag, null)) {
        return;
      }
      byteWriter.write(block24Bytes,block24);
    }
    catch (Throwable throwable) {
      // Rewrites the throwable's stack frames through the SMAP data loaded for this class before
      // any handling, so every later report sees the mapped frames.
      throwable.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(throwable.getStackTrace()));
      // SkipPageException ends the page quietly: it gets no unwinding, no tag release and no error
      // handling here.
      if (!(throwable instanceof SkipPageException)) {
        // Pops any body writers stacked above the page's own writer, so error output goes to the
        // writer the response started with.
        while (out != null && out != originalOut)
        { out = pageContext.popBody(); }
         
        // currentTag is never reassigned in this method, so this call gets null and releases
        // nothing; each helper releases its own tag before returning.
        releaseTags(pageContext, currentTag); 
        // Passes the throwable to the page context's error handling; no error page URL was
        // supplied when the context was created.
        pageContext.handlePageException(throwable);
      }
    } 
  }

  /**
   * Runs a SetBundle tag with base name global and stores the result as current_bundle in page
   * scope. It returns true only when doEndTag asked to skip the page, after releasing the tag.
   * Otherwise it cleans the tag up and returns false. Every later message helper depends on this
   * having run first in the same request.
   */
  private boolean setBundle(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    SetBundle __jsptag0 = null;
    int __eval = 0;
    
    // The tag variable was set to null just above, so a new tag is always created and injected
    // here; no tag instance carries over between calls.
    if (__jsptag0 == null) {
      __jsptag0 = new SetBundle();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    // Every caller passes null, so the else branch runs and the tag has no parent. A SimpleTag
    // parent would be wrapped in TagAdapter, because a classic tag only accepts a Tag as parent.
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    // Each literal attribute goes through convertType to String, with the attribute name passed
    // for error reporting: global is the base name, current_bundle the variable, page the scope.
    __jsptag0.setBaseName((String)JspRuntimeUtils.convertType("global",String.class,"basename"));
    __jsptag0.setVar((String)JspRuntimeUtils.convertType("current_bundle",String.class,"var"));
    __jsptag0.setScope((String)JspRuntimeUtils.convertType("page",String.class,"scope"));

    __activeTag = __jsptag0;
    // Only one start result is rejected. SKIP_BODY and EVAL_BODY_INCLUDE pass, while
    // EVAL_BODY_BUFFERED throws JspTagException because buffering a body needs BodyTag, which
    // SetBundle lacks.
    __eval = __jsptag0.doStartTag();
    if (__eval != Tag.SKIP_BODY) {
      if(__eval != Tag.EVAL_BODY_INCLUDE) {
        if(__eval == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException( "Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");  
      }
    }
    // SKIP_PAGE path: releaseTags starts from this tag and follows its parent chain. With a null
    // parent, that releases this tag alone, and the true result stops _jspService.
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    // Normal path: the active tag falls back to the parent, which is null here. Cleanup then
    // follows the same order releaseTags uses: preDestroy first, then release.
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the localized heading for key SystemStatusTray.label.ServerHealth. The doStartTag
   * result is stored but never checked; only the end result decides whether rendering continues.
   */
  private boolean serverHealthLabel(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.ServerHealth",String.class,"key"));
    // Reads back the LocalizationContext that setBundle stored, so this helper must not run before
    // setBundle in the same request.
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    // The message text has been written to the page writer by the time doEndTag returns; the same
    // end check then decides between stopping and cleaning up.
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Failed label that opens the first row's bar title, using key
   * SystemStatusTray.label.Failed and the shared current_bundle.
   */
  private boolean failedLabel(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Failed",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the failed count inside the bar title's parentheses. The value comes from the EL path
   * systemStatusForm.map.systemStatus.failed, which this page never sets, so it must already sit
   * in some scope.
   */
  private boolean failedValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    // If no scope holds systemStatusForm, EL yields null for the whole path instead of throwing.
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.failed}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes percentFailed as the width of the serverStatusBarFail div, directly before the % that
   * block7 supplies. Nothing here checks that the value is a number or lies within 0 to 100.
   */
  private boolean failedPercent(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.percentFailed}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the link to the page labelled DomainMonitorHealthPage. block8 then turns it into a
   * Failed-filtered link carrying the domain handle.
   */
  private boolean failedUrl(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    PageURLTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new PageURLTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    // forcedAmpForm is given as the string true, converted like every other literal attribute;
    // block8 continues the URL in the same &amp; form.
    __jsptag0.setForcedAmpForm((String)JspRuntimeUtils.convertType("true",String.class,"forcedAmpForm"));
    __jsptag0.setPageLabel((String)JspRuntimeUtils.convertType("DomainMonitorHealthPage",String.class,"pageLabel"));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Failed tooltip text, key SystemStatusTray.tooltip.Failed, into the link title ahead
   * of the count.
   */
  private boolean failedTooltip(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.tooltip.Failed",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Uses the same expression as failedValue, evaluated again, so the link title shows the count as
   * read at this point in the page.
   */
  private boolean failedTooltipValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.failed}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Repeats failedLabel for the visible link text. Both use the same key, so changing the label
   * means changing both helpers.
   */
  private boolean failedLabelSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Failed",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Third write of the failed count, inside the link text after block5; block11 then closes the
   * parentheses and the row.
   */
  private boolean failedValueSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.failed}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Opens the Critical row's bar title with key SystemStatusTray.label.Critical.
   */
  private boolean criticalLabel(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Critical",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the critical count from systemStatus.critical, between block5 and block12.
   */
  private boolean criticalValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.critical}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes percentCritical as the width of the serverStatusBarCritical div, directly before the %
   * in block13. Example: a value of 10 gives width:10%.
   */
  private boolean criticalPercent(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.percentCritical}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Same URL tag setup as failedUrl; only the chunk that follows, block14, makes this link filter
   * on Critical.
   */
  private boolean criticalUrl(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    PageURLTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new PageURLTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setForcedAmpForm((String)JspRuntimeUtils.convertType("true",String.class,"forcedAmpForm"));
    __jsptag0.setPageLabel((String)JspRuntimeUtils.convertType("DomainMonitorHealthPage",String.class,"pageLabel"));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Critical tooltip text, key SystemStatusTray.tooltip.Critical, into the link title
   * opened by block15.
   */
  private boolean criticalTooltip(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.tooltip.Critical",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Evaluates systemStatus.critical again for the link title's parentheses; block16 then closes
   * the title.
   */
  private boolean criticalTooltipValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.critical}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Critical label again as the visible link text, with the same key as criticalLabel.
   */
  private boolean criticalLabelSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Critical",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Last of the three critical counts, written inside the link text before block11 ends the row.
   */
  private boolean criticalValueSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.critical}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Opens the Overloaded row's bar title with key SystemStatusTray.label.Overloaded.
   */
  private boolean overloadedLabel(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Overloaded",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the overloaded count from systemStatus.overloaded, between block5 and block17.
   */
  private boolean overloadedValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.overloaded}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes percentOverloaded as the width of the serverStatusBarOverloaded div, followed by the
   * shared block7.
   */
  private boolean overloadedPercent(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.percentOverloaded}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Same URL tag setup as the other rows; block18 after it supplies the Overloaded filter value.
   */
  private boolean overloadedUrl(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    PageURLTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new PageURLTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setForcedAmpForm((String)JspRuntimeUtils.convertType("true",String.class,"forcedAmpForm"));
    __jsptag0.setPageLabel((String)JspRuntimeUtils.convertType("DomainMonitorHealthPage",String.class,"pageLabel"));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Overloaded tooltip, key SystemStatusTray.tooltip.Overloaded, after block19 opens
   * the link title.
   */
  private boolean overloadedTooltip(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.tooltip.Overloaded",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Evaluates systemStatus.overloaded again for the link title's count; block10 then closes the
   * title.
   */
  private boolean overloadedTooltipValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.overloaded}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Overloaded label again as link text, with the same key as overloadedLabel.
   */
  private boolean overloadedLabelSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Overloaded",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Third overloaded count, inside the link text; block11 closes the row after it.
   */
  private boolean overloadedValueSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.overloaded}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Opens the Warning row's bar title with key SystemStatusTray.label.Warning.
   */
  private boolean warningLabel(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Warning",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * The count is read from the property warned, not warning, so the EL path differs from the
   * state's name in the keys and chunks.
   */
  private boolean warningValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.warned}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes percentWarned as the width of the serverStatusBarWarning div opened in block20.
   */
  private boolean warningPercent(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.percentWarned}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Same URL tag setup again; block21 after it supplies the Warning filter value.
   */
  private boolean warningUrl(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    PageURLTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new PageURLTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setForcedAmpForm((String)JspRuntimeUtils.convertType("true",String.class,"forcedAmpForm"));
    __jsptag0.setPageLabel((String)JspRuntimeUtils.convertType("DomainMonitorHealthPage",String.class,"pageLabel"));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Warning tooltip, key SystemStatusTray.tooltip.Warning, into the link title opened
   * by block19.
   */
  private boolean warningTooltip(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.tooltip.Warning",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Evaluates systemStatus.warned again for the count in the link title.
   */
  private boolean warningTooltipValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.warned}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the Warning label again as link text, with the same key as warningLabel.
   */
  private boolean warningLabelSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Warning",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Third warned count, inside the link text before block11 ends the fourth row.
   */
  private boolean warningValueSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.warned}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Opens the OK row's bar title with key SystemStatusTray.label.Ok.
   */
  private boolean okLabel(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Ok",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the OK count from systemStatus.ok, between block5 and block22.
   */
  private boolean okValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.ok}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes percentOk as the width of the serverStatusBarOk div. Nothing here makes the five
   * percentages add up to 100; each is printed as read.
   */
  private boolean okPercent(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.percentOk}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Same URL tag setup again; block23 after it supplies the OK filter value.
   */
  private boolean okUrl(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    PageURLTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new PageURLTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setForcedAmpForm((String)JspRuntimeUtils.convertType("true",String.class,"forcedAmpForm"));
    __jsptag0.setPageLabel((String)JspRuntimeUtils.convertType("DomainMonitorHealthPage",String.class,"pageLabel"));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the OK tooltip, key SystemStatusTray.tooltip.Ok, into the link title opened by block19.
   */
  private boolean okTooltip(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.tooltip.Ok",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Evaluates systemStatus.ok again for the count in the link title.
   */
  private boolean okTooltipValue(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.ok}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Writes the OK label again as link text, with the same key as okLabel.
   */
  private boolean okLabelSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    MessageTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new MessageTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setKey((String)JspRuntimeUtils.convertType("SystemStatusTray.label.Ok",String.class,"key"));
    __jsptag0.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

  /**
   * Final count of the page. A false return lets _jspService write block24, which closes the row
   * and the data area.
   */
  private boolean okValueSecond(ServletRequest request, ServletResponse response, PageContext _pageContext, JspTag _activeTag, JspTag __parent) throws Throwable {
    JspTag __activeTag = _activeTag;
    JspWriter out = _pageContext.getOut();
    ByteWriter __bw = (ByteWriter)out;
    
    OutTag __jsptag0 = null;
    int __eval = 0;
    
    if (__jsptag0 == null) {
      __jsptag0 = new OutTag();
      DependencyInjectionHelper.inject(_pageContext,__jsptag0);
    } 
    __jsptag0.setPageContext(_pageContext);
    if(__parent instanceof SimpleTag) {
      __jsptag0.setParent(new TagAdapter((SimpleTag)__parent));
    } else {
      __jsptag0.setParent(null);
    } 
    
    __jsptag0.setValue(ELHelper.evaluate("${systemStatusForm.map.systemStatus.ok}", Object.class, _pageContext, functionMapper));

    __activeTag = __jsptag0;
    __eval = __jsptag0.doStartTag();
      
    if (__jsptag0.doEndTag() == Tag.SKIP_PAGE) {
      __activeTag = null;
      releaseTags(_pageContext,__jsptag0);
      return true;
    } 
    __activeTag = __jsptag0.getParent();
    DependencyInjectionHelper.preDestroy(_pageContext,__jsptag0);
    __jsptag0.release();
    return false;
  }

}
