/*
 * Renders the console's top toolbar as HTML. It starts with a script block that publishes help and
 * recording state on wls.console, then writes home, logout, preferences, ad hoc recording and help
 * links, an MBean search form, and the signed-in user and domain name. _jspService writes fixed
 * markup from UTF-8 byte blocks and interleaves it with values computed from the request and
 * console utilities, and with localized text from message tags. Each runTag helper builds, runs
 * and releases one tag handler and returns true when that tag ends the page, so _jspService
 * returns at once. The first two helpers store resource bundles in page scope that every later
 * message tag reads, so they must run first.
 */
package jsp_servlet._jsp._contentheader;

import com.bea.console.taglib.html.SetBundle;
import com.bea.console.utils.CSRFUtils;
import com.bea.console.utils.ConsoleManager;
import com.bea.console.utils.MBeanChangeManager;
import com.bea.console.utils.MBeanUtils;
import com.bea.console.utils.PortalUtils;
import com.bea.console.utils.RecordingUtils;
import com.bea.console.utils.XSSUtils;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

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
import weblogic.utils.StringUtils;

/**
 * Implementing StaleIndicator lets the container call _isStale to decide whether this page servlet
 * must be replaced. All per-request state lives in locals and the PageContext; the static fields
 * are set once during class initialization and are only read afterwards.
 */
public final class __contentmenu extends JspBase
  implements StaleIndicator
{
  /**
   * Cleans up a tag and all its ancestors, from the innermost out. It is called when a tag returns
   * SKIP_PAGE and from the catch block in _jspService. A null argument does nothing, so callers
   * can pass activeTag even when no tag is open.
   */
  private static void releaseTags(PageContext pageContext, JspTag t)
  {
    // Each pass runs preDestroy on the current tag, then moves to its parent, and stops at a tag
    // whose parent is null.
    while (t != null) {
      DependencyInjectionHelper.preDestroy(pageContext, t);
      if ((t instanceof Tag)) {
        Tag t2 = (Tag)t;
        // The parent is read before release() because release may reset the handler's state, and
        // that would cut the walk short.
        t = ((Tag)t).getParent();
        // Any exception from release() is dropped, so one failing handler cannot stop its
        // ancestors from being cleaned up. A SimpleTag has no release(), so for it the loop only
        // steps to the parent.
        try {
          t2.release();
        }
        catch (Exception e)
        {
        }
      } else { t = ((SimpleTag)t).getParent();
      }
    }
  }

  /**
   * Casts the servlet context to StaleChecker and delegates; a context of any other type throws
   * ClassCastException here.
   */
  public boolean _isStale() {
    boolean result = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return result;
  }

  /**
   * Passes the page path, a fixed long value, a version string and a time zone ID to the checker
   * and returns its answer unchanged. Being static, it can be used with any StaleChecker and needs
   * no servlet instance.
   */
  public static boolean _staticIsStale(StaleChecker application) {
    if (application.isResourceStale("/jsp/contentheader/ContentMenu.jsp", 1313816801796L, "12.1.1.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Starts true and is set to false only if some getBytes call below fails. It must be declared
   * above the byte-array fields: static initializers run in source order, so a later declaration
   * would reset the flag to true after a failure.
   */
  private static boolean encodedBytesOk = true;

  /**
   * intern() makes this a runtime value rather than a compile-time constant, so it has to be
   * initialized before the getBytes calls below; otherwise getBytes would get a null charset name
   * and class initialization would fail with NullPointerException.
   */
  private static final String originalEncoding = "UTF-8".intern();

  private static final String block0 = "\r\n";

  /**
   * Encodes one fixed markup block with originalEncoding. On UnsupportedEncodingException it
   * clears encodedBytesOk and returns null, so from then on the String partner of each byte array
   * is the usable form.
   */
  private static byte[] getBytes(String block) {
    try {
      return block.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException u) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * The CRLF block is written ten times at the start of the page and again after each bundle tag,
   * so it is reused rather than duplicated.
   */
  private static final byte[] block0Bytes = getBytes("\r\n");

  /**
   * Blocks 1 to 3 frame the help script as pageHelpURL = <url>; pageHelpKey = <key>; and supply no
   * quotes, so the values printed between them must already be JavaScript literals.
   */
  private static final String block1 = "\r\n<script type=\"text/javascript\">\r\n  wls.console.pageHelpURL = "; private static final byte[] block1Bytes = getBytes("\r\n<script type=\"text/javascript\">\r\n  wls.console.pageHelpURL = ");

  private static final String block2 = ";\r\n  wls.console.pageHelpKey = "; private static final byte[] block2Bytes = getBytes(";\r\n  wls.console.pageHelpKey = ");

  private static final String block3 = ";\r\n</script>\r\n"; private static final byte[] block3Bytes = getBytes(";\r\n</script>\r\n");

  /**
   * Blocks 4 to 7 build the recordState object. contextRoot gets its double quotes from blocks 4
   * and 5, while prompt and recordingStarted are printed bare as the booleans true or false.
   */
  private static final String block4 = "\r\n<script type=\"text/javascript\">\r\n   wls.console.recordState = {\r\n     contextRoot: \""; private static final byte[] block4Bytes = getBytes("\r\n<script type=\"text/javascript\">\r\n   wls.console.recordState = {\r\n     contextRoot: \"");

  private static final String block5 = "\",\r\n     prompt: "; private static final byte[] block5Bytes = getBytes("\",\r\n     prompt: ");

  private static final String block6 = ",\r\n     recordingStarted: "; private static final byte[] block6Bytes = getBytes(",\r\n     recordingStarted: ");

  private static final String block7 = "  "; private static final byte[] block7Bytes = getBytes("  ");

  /**
   * Closes the script, opens the toolbar and menu list, and ends inside the home link's href
   * attribute, which the HomePage1 URL tag fills in.
   */
  private static final String block8 = "\r\n   };\r\n</script>\r\n\r\n<div class=\"toolbar\">\r\n  <div class=\"toolbar-menu\">\r\n    <div class=\"tbframe\">\r\n    <div class=\"tbframeTop\"><div><div>&nbsp;</div></div></div>\r\n\r\n    <div id=\"topMenu\" class=\"tbframeContent\">\r\n    <ul>\r\n      <li class=\"first\">\r\n        <a href=\""; private static final byte[] block8Bytes = getBytes("\r\n   };\r\n</script>\r\n\r\n<div class=\"toolbar\">\r\n  <div class=\"toolbar-menu\">\r\n    <div class=\"tbframe\">\r\n    <div class=\"tbframeTop\"><div><div>&nbsp;</div></div></div>\r\n\r\n    <div id=\"topMenu\" class=\"tbframeContent\">\r\n    <ul>\r\n      <li class=\"first\">\r\n        <a href=\"");

  /**
   * Blocks 9 and 10 end the href, open the title attribute for the home label, and then open the
   * home icon's alt attribute.
   */
  private static final String block9 = "\"\r\n\t\ttitle=\""; private static final byte[] block9Bytes = getBytes("\"\r\n\t\ttitle=\"");

  private static final String block10 = "\">\r\n\t\t  <img src=\"images/home_ena.gif\"\r\n\t\t    alt=\""; private static final byte[] block10Bytes = getBytes("\">\r\n\t\t  <img src=\"images/home_ena.gif\"\r\n\t\t    alt=\"");

  /**
   * Closes an attribute with a trailing space and the tag. It is written after the home icon's alt
   * text and again after the recording icon's alt text.
   */
  private static final String block11 = " \">\r\n\t\t    "; private static final byte[] block11Bytes = getBytes(" \">\r\n\t\t    ");

  /**
   * Ends the home item and opens the logout anchor's href, which receives logoutLink.
   */
  private static final String block12 = "\r\n\t\t    </a>\r\n      </li>\r\n      <li>\r\n        <a href=\""; private static final byte[] block12Bytes = getBytes("\r\n\t\t    </a>\r\n      </li>\r\n      <li>\r\n        <a href=\"");

  /**
   * Written twice: after the logout href and after the preferences href, in each case just before
   * the link text.
   */
  private static final String block13 = "\">\r\n          "; private static final byte[] block13Bytes = getBytes("\">\r\n          ");

  /**
   * Ends the logout item and opens the preferences anchor's href.
   */
  private static final String block14 = "\r\n        </a>\r\n      </li>\r\n      <li>\r\n        <a href=\""; private static final byte[] block14Bytes = getBytes("\r\n        </a>\r\n      </li>\r\n      <li>\r\n        <a href=\"");

  /**
   * Ends the preferences item and opens the list item that holds the recording control.
   */
  private static final String block15 = "\r\n\t\t</a>\r\n      </li>\r\n      <li>\r\n        "; private static final byte[] block15Bytes = getBytes("\r\n\t\t</a>\r\n      </li>\r\n      <li>\r\n        ");

  /**
   * Blocks 16 to 18 wrap the two CSRF values as the string arguments of
   * startAdHocRecord('<field>','<secret>') and then open the title attribute.
   */
  private static final String block16 = "\r\n        <a href=\"#\" onclick=\"return wls.console.startAdHocRecord('"; private static final byte[] block16Bytes = getBytes("\r\n        <a href=\"#\" onclick=\"return wls.console.startAdHocRecord('");

  private static final String block17 = "','"; private static final byte[] block17Bytes = getBytes("','");

  private static final String block18 = "');\" id=\"recordLink\" title=\""; private static final byte[] block18Bytes = getBytes("');\" id=\"recordLink\" title=\"");

  private static final String block19 = "\">\r\n       "; private static final byte[] block19Bytes = getBytes("\">\r\n       ");

  /**
   * Used instead of the clickable anchor; it opens a span, so the recording icon and label are
   * shown but cannot be clicked.
   */
  private static final String block20 = "\r\n          <span>\r\n\t\t"; private static final byte[] block20Bytes = getBytes("\r\n          <span>\r\n\t\t");

  private static final String block21 = "\r\n          <img id=\"recordingIcon\" src=\"images/recording.gif\"\r\n\t\t    alt=\""; private static final byte[] block21Bytes = getBytes("\r\n          <img id=\"recordingIcon\" src=\"images/recording.gif\"\r\n\t\t    alt=\"");

  /**
   * Written after the record label. Later it is reused before the welcome text.
   */
  private static final String block22 = "\r\n        "; private static final byte[] block22Bytes = getBytes("\r\n        ");

  /**
   * Blocks 23 and 24 close whichever element was opened for the recording control, an anchor or a
   * span.
   */
  private static final String block23 = "\r\n        </a>\r\n        "; private static final byte[] block23Bytes = getBytes("\r\n        </a>\r\n        ");

  private static final String block24 = "\r\n          </span>\r\n        "; private static final byte[] block24Bytes = getBytes("\r\n          </span>\r\n        ");

  /**
   * Ends the recording item and opens the help link, whose click calls wls.console.launchHelp()
   * and whose title comes from the new-window help label.
   */
  private static final String block25 = "\r\n      </li>\r\n      <li>\r\n        <a href=\"#\" onclick=\"return wls.console.launchHelp()\"\r\n\t\t  title=\""; private static final byte[] block25Bytes = getBytes("\r\n      </li>\r\n      <li>\r\n        <a href=\"#\" onclick=\"return wls.console.launchHelp()\"\r\n\t\t  title=\"");

  private static final String block26 = "\">\r\n\t\t    "; private static final byte[] block26Bytes = getBytes("\">\r\n\t\t    ");

  /**
   * Closes the menu frame, opens the search frame, and ends inside the search form's action
   * attribute, which receives searchLink.
   */
  private static final String block27 = "\r\n        </a>\r\n      </li>\r\n\t</ul>\r\n    </div>\r\n\r\n    <div class=\"tbframeBottom\"><div><div>&nbsp;</div></div></div>\r\n    </div>\r\n  </div>\r\n  \r\n  <div id=\"topSearch\" class=\"toolbar-menu\">\r\n    <div class=\"tbframe\">\r\n    <div class=\"tbframeTop\"><div><div>&nbsp;</div></div></div>\r\n\r\n    <div class=\"tbframeContent\">\r\n    <ul>\r\n      <li class=\"first\">\r\n        <form name=\"mbeanSearchForm\" method=\"POST\" action=\""; private static final byte[] block27Bytes = getBytes("\r\n        </a>\r\n      </li>\r\n\t</ul>\r\n    </div>\r\n\r\n    <div class=\"tbframeBottom\"><div><div>&nbsp;</div></div></div>\r\n    </div>\r\n  </div>\r\n  \r\n  <div id=\"topSearch\" class=\"toolbar-menu\">\r\n    <div class=\"tbframe\">\r\n    <div class=\"tbframeTop\"><div><div>&nbsp;</div></div></div>\r\n\r\n    <div class=\"tbframeContent\">\r\n    <ul>\r\n      <li class=\"first\">\r\n        <form name=\"mbeanSearchForm\" method=\"POST\" action=\"");

  /**
   * Blocks 28 to 30 hold the screen-reader label, the text input and the search button. The button
   * title and a hidden span follow, each taking localized text.
   */
  private static final String block28 = "\">\r\n          <label class=\"screenReadersOnly\" for=\"toolbarSearchInput\">"; private static final byte[] block28Bytes = getBytes("\">\r\n          <label class=\"screenReadersOnly\" for=\"toolbarSearchInput\">");

  private static final String block29 = "</label>\r\n          <input type=\"text\" id=\"toolbarSearchInput\" name=\"MBeanSearchPortletsearchString\" size=\"11\" value=\"\" class=\"toolbar-search\">\r\n          <button type=\"button\" class=\"formButton\" onclick=\"this.form.submit();return false;\" name=\"search\" title=\""; private static final byte[] block29Bytes = getBytes("</label>\r\n          <input type=\"text\" id=\"toolbarSearchInput\" name=\"MBeanSearchPortletsearchString\" size=\"11\" value=\"\" class=\"toolbar-search\">\r\n          <button type=\"button\" class=\"formButton\" onclick=\"this.form.submit();return false;\" name=\"search\" title=\"");

  private static final String block30 = "\">\r\n            <span class=\"icon search\">&nbsp;</span><span style=\"display: none;\">"; private static final byte[] block30Bytes = getBytes("\">\r\n            <span class=\"icon search\">&nbsp;</span><span style=\"display: none;\">");

  /**
   * Closes the search form, whose hidden fields route the post to the search portlet action, and
   * opens the info frame, ending inside the welcome paragraph.
   */
  private static final String block31 = "</span>\r\n          </button>\r\n          <input type=\"hidden\" name=\"_nfpb\" value=\"true\">\r\n          <input type=\"hidden\" name=\"MBeanSearchPortlet_actionOverride\" value=\"/mbeansearch/DisplayResultsAction\">\r\n          <input type=\"hidden\" name=\"_windowLabel\" value=\"MBeanSearchPortlet\">\r\n        </form>\r\n      </li>\r\n    </ul>\r\n    </div>\r\n\r\n    <div class=\"tbframeBottom\"><div><div>&nbsp;</div></div></div>\r\n    </div>\r\n  </div>\r\n  <div class=\"toolbar-info\">\r\n    <div class=\"tbframe\">\r\n    <div class=\"tbframeTop\"><div><div>&nbsp;</div></div></div>\r\n\r\n    <div class=\"tbframeContent\">\r\n      <div id=\"welcome\">\r\n        <p>"; private static final byte[] block31Bytes = getBytes("</span>\r\n          </button>\r\n          <input type=\"hidden\" name=\"_nfpb\" value=\"true\">\r\n          <input type=\"hidden\" name=\"MBeanSearchPortlet_actionOverride\" value=\"/mbeansearch/DisplayResultsAction\">\r\n          <input type=\"hidden\" name=\"_windowLabel\" value=\"MBeanSearchPortlet\">\r\n        </form>\r\n      </li>\r\n    </ul>\r\n    </div>\r\n\r\n    <div class=\"tbframeBottom\"><div><div>&nbsp;</div></div></div>\r\n    </div>\r\n  </div>\r\n  <div class=\"toolbar-info\">\r\n    <div class=\"tbframe\">\r\n    <div class=\"tbframeTop\"><div><div>&nbsp;</div></div></div>\r\n\r\n    <div class=\"tbframeContent\">\r\n      <div id=\"welcome\">\r\n        <p>");

  /**
   * Blocks 32 to 34 close the welcome paragraph, open the domain paragraph, wrap the domain name
   * in strong, and close the toolbar.
   */
  private static final String block32 = "</p>\r\n      </div>\r\n      <div id=\"domain\">\r\n        <p>"; private static final byte[] block32Bytes = getBytes("</p>\r\n      </div>\r\n      <div id=\"domain\">\r\n        <p>");

  private static final String block33 = "\r\n        <strong>"; private static final byte[] block33Bytes = getBytes("\r\n        <strong>");

  private static final String block34 = "</strong></p>\r\n      </div>\r\n    </div>\r\n\r\n    <div class=\"tbframeBottom\"><div><div>&nbsp;</div></div></div>\r\n    </div>\r\n  </div>\r\n\r\n</div>\r\n"; private static final byte[] block34Bytes = getBytes("</strong></p>\r\n      </div>\r\n    </div>\r\n\r\n    <div class=\"tbframeBottom\"><div><div>&nbsp;</div></div></div>\r\n    </div>\r\n  </div>\r\n\r\n</div>\r\n");

  /**
   * One mapper shared by all requests and passed to every ELHelper.evaluate call that resolves a
   * bundle variable.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  /**
   * Writes the toolbar in a fixed order: blocks, printed values and tag output must alternate
   * exactly as they do here, or the HTML and script nesting breaks. Any runTag result of true, or
   * an inline tag returning SKIP_PAGE, ends the method with the page only partly written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag activeTag = null;
    Object page = this;
    // The arguments are: no error page URL, no session required (false), an 8192-byte buffer, and
    // autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, 8192, true);

    // The charset declared here must match originalEncoding, because the pre-encoded blocks are
    // UTF-8 bytes.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");
    JspWriter out = pageContext.getOut();
    // The cast assumes the page context's writer is a ByteWriter; any other writer throws
    // ClassCastException before output starts.
    ByteWriter byteWriter = (ByteWriter)out;
    // Passes encodedBytesOk along with the encoding, so the writer knows whether the byte arrays
    // were produced.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the catch block can pop any nested body writers until it is back at this one.
    JspWriter originalOut = out;
    try
    {
      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      byteWriter.write(block0Bytes, block0);

      // Stores the global bundle as current_bundle in page scope. Every message tag that evaluates
      // ${current_bundle} depends on this running first.
      if (runTag0(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block0Bytes, block0);

      // Stores the mbeansearch bundle as mbeansearch_bundle, which the search label, button and
      // hidden-span tags read.
      if (runTag1(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block0Bytes, block0);

      // Both attributes are cast to String, so a request attribute of another type throws
      // ClassCastException here.
      String pageHelpKey = (String)request.getAttribute("CURRENT_CONSOLE_HELP_KEY");
      String pageHelpURL = (String)request.getAttribute("CURRENT_CONSOLE_HELP_URL");

      // The key is passed through replaceGlobal with "." and "" and wrapped in single quotes, so
      // it prints as a JavaScript string. A missing key prints the bare word null.
      if (pageHelpKey != null) {
        pageHelpKey = "'" + StringUtils.replaceGlobal(pageHelpKey, ".", "") + "'";
      }
      else {
        pageHelpKey = "null";
      }

      // The URL is wrapped in quotes without other changes. For example, /ctx/help.html becomes
      // '/ctx/help.html', and a missing attribute becomes null.
      pageHelpURL = pageHelpURL == null ? "null" : "'" + pageHelpURL + "'";

      // Computed here but printed only later, as the search form's action.
      String searchLink = PortalUtils.getPageURLString(request, response, "MBeanSearchPage");

      String domainName = MBeanUtils.getDomainName();

      // Builds the logout target from the console context path; for a path of /ctx it becomes
      // /ctx/jsp/common/warnuserlockheld.jsp.
      String logoutLink = ConsoleManager.getConsoleContextPath((HttpServletRequest)pageContext.getRequest()) + "/jsp/common/warnuserlockheld.jsp";

      byteWriter.write(block1Bytes, block1);
      out.print(pageHelpURL);
      byteWriter.write(block2Bytes, block2);
      out.print(pageHelpKey);
      byteWriter.write(block3Bytes, block3);

      // The remote user comes from the request and is passed through XSSUtils.encode before it is
      // printed in the welcome area.
      String loggedInUser = XSSUtils.encode(((HttpServletRequest)pageContext.getRequest()).getRemoteUser());

      // Together with isLockHeld, this decides whether the recording control is rendered as a
      // clickable anchor or as a plain span.
      boolean isLockRequired = RecordingUtils.isRequireLockToStartRecording((HttpServletRequest)pageContext.getRequest(), true);

      boolean isLockHeld = MBeanChangeManager.isCurrentLockOwner((HttpServletRequest)pageContext.getRequest());

      // new Boolean(String) is true only for "true" in any case. "TRUE" gives true, while "yes" or
      // null give false.
      boolean prompt = new Boolean(PortalUtils.getPreferenceValue(request, "WLSTPreferencesPortlet", "promptbeforeadhoc", "false")).booleanValue();

      // recording starts as the toggle key and is then set to the stop or start key, depending on
      // whether recording is running. record stays the toggle key and is used for the visible
      // label.
      String recording = "button.toggleadhocrecording.label";
      String record = "button.toggleadhocrecording.label";
      if (RecordingUtils.isRecording())
        recording = "button.stopadhocrecording.label";
      else {
        recording = "button.startadhocrecording.label";
      }
      // Printed as recordingStarted in the script block.
      boolean isRecording = RecordingUtils.isRecording();

      byteWriter.write(block0Bytes, block0);
      byteWriter.write(block4Bytes, block4);
      // Printed between the double quotes supplied by blocks 4 and 5.
      out.print(request.getContextPath());

      byteWriter.write(block5Bytes, block5);
      // JspWriter.print(boolean) writes true or false, which is a valid JavaScript boolean
      // literal.
      out.print(prompt);

      byteWriter.write(block6Bytes, block6);
      out.print(isRecording);

      byteWriter.write(block7Bytes, block7);
      byteWriter.write(block8Bytes, block8);

      // The home link is written as: page URL for the href, then toolbar.home for the title,
      // toolbar.home again for the icon's alt, and home.breadcrumb as the text.
      if (runTag2(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block9Bytes, block9);

      if (runTag3(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block10Bytes, block10);

      if (runTag4(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block11Bytes, block11);

      if (runTag5(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block12Bytes, block12);

      // Written raw into the logout href.
      out.print(logoutLink);
      byteWriter.write(block13Bytes, block13);

      // The logout label is followed by the preferences href, which comes from the
      // UserPreferencesPageGeneral page URL tag.
      if (runTag6(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block14Bytes, block14);

      if (runTag7(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block13Bytes, block13);

      // The preferences label closes the second menu item.
      if (runTag8(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block15Bytes, block15);

      // The recording link is clickable only when no lock is required or the lock is held
      if ((isLockRequired) && (isLockHeld) || (!isLockRequired)) {
        // When a lock is required but not held, this branch is skipped and the span branch runs
        // instead. The secret field name and the request's secret become the two quoted arguments
        // of the onclick call.
        String secretField = CSRFUtils.getSecretField();
        String secret = CSRFUtils.getSecret(request);
        byteWriter.write(block16Bytes, block16);
        out.print(secretField);
        byteWriter.write(block17Bytes, block17);
        out.print(secret);
        byteWriter.write(block18Bytes, block18);
        MessageTag __jsp_taghandler_9;
        // The assignment makes the test always true, so a fresh handler is created and injected
        // for every request.
        if ((__jsp_taghandler_9 = null) == null) {
          __jsp_taghandler_9 = new MessageTag();
          DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_9);
        }
        __jsp_taghandler_9.setPageContext(pageContext);
        __jsp_taghandler_9.setParent(null);
        // Uses the start or stop key for the link title, so the tooltip matches the current
        // recording state.
        __jsp_taghandler_9.setKey(recording);
        __jsp_taghandler_9.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

        // activeTag tracks this inline tag so the catch block can release it if doStartTag or
        // doEndTag throws.
        activeTag = __jsp_taghandler_9;
        int __jsp_eval_9 = __jsp_taghandler_9.doStartTag();
        // Tag.SKIP_PAGE is 5; it means the rest of the page must not be written, so the tag is
        // released and the method returns.
        if (__jsp_taghandler_9.doEndTag() == 5) {
          activeTag = null;
          releaseTags(pageContext, __jsp_taghandler_9);
          return;
        }
        // On normal completion activeTag goes back to the parent, which is null here, and the
        // handler is cleaned up before the next block.
        activeTag = __jsp_taghandler_9.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_9);
        __jsp_taghandler_9.release();
        byteWriter.write(block19Bytes, block19);
      }
      else
      {
        // With the anchor omitted, the icon and label below sit inside a span and show the same
        // text without a click action.
        byteWriter.write(block20Bytes, block20);
      }

      // Written in both branches. The icon's alt text uses the same start or stop key as the link
      // title.
      byteWriter.write(block21Bytes, block21);
      MessageTag __jsp_taghandler_10;
      if ((__jsp_taghandler_10 = null) == null) {
        __jsp_taghandler_10 = new MessageTag();
        DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_10);
      }
      __jsp_taghandler_10.setPageContext(pageContext);
      __jsp_taghandler_10.setParent(null);
      // A separate handler instance, with the same key as the title tag above.
      __jsp_taghandler_10.setKey(recording);
      __jsp_taghandler_10.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

      activeTag = __jsp_taghandler_10;
      int __jsp_eval_10 = __jsp_taghandler_10.doStartTag();
      if (__jsp_taghandler_10.doEndTag() == 5) {
        activeTag = null;
        releaseTags(pageContext, __jsp_taghandler_10);
        return;
      }
      activeTag = __jsp_taghandler_10.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_10);
      __jsp_taghandler_10.release();
      // Closes the alt attribute and the img tag.
      byteWriter.write(block11Bytes, block11);
      MessageTag __jsp_taghandler_11;
      if ((__jsp_taghandler_11 = null) == null) {
        __jsp_taghandler_11 = new MessageTag();
        DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_11);
      }
      __jsp_taghandler_11.setPageContext(pageContext);
      __jsp_taghandler_11.setParent(null);
      // The visible label always uses the toggle key, whatever the recording state.
      __jsp_taghandler_11.setKey(record);
      __jsp_taghandler_11.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

      activeTag = __jsp_taghandler_11;
      int __jsp_eval_11 = __jsp_taghandler_11.doStartTag();
      if (__jsp_taghandler_11.doEndTag() == 5) {
        activeTag = null;
        releaseTags(pageContext, __jsp_taghandler_11);
        return;
      }
      activeTag = __jsp_taghandler_11.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_11);
      __jsp_taghandler_11.release();
      byteWriter.write(block22Bytes, block22);

      // The test must stay identical to the one that opened the control, so an opened anchor gets
      // </a> and an opened span gets </span>. The lock flags are locals and cannot change between
      // the two checks.
      if ((isLockRequired) && (isLockHeld) || (!isLockRequired)) {
        byteWriter.write(block23Bytes, block23);
      }
      else
      {
        byteWriter.write(block24Bytes, block24);
      }

      byteWriter.write(block25Bytes, block25);

      // Help link title, from the toolbar.help.newwindow key.
      if (runTag12(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block26Bytes, block26);

      // Help link text; after it, block 27 closes the menu and starts the search form.
      if (runTag13(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block27Bytes, block27);

      // Written raw into the form's action attribute.
      out.print(searchLink);
      byteWriter.write(block28Bytes, block28);

      // The screen-reader label and, two tags later, the hidden span share the same search-string
      // key.
      if (runTag14(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block29Bytes, block29);

      // The search button's title.
      if (runTag15(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block30Bytes, block30);

      if (runTag16(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block31Bytes, block31);

      // The welcome label is followed by the encoded user name.
      if (runTag17(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block22Bytes, block22);

      out.print(loggedInUser);
      byteWriter.write(block32Bytes, block32);

      // The connected-to label is followed by the domain name in strong.
      if (runTag18(request, response, pageContext, activeTag, null)) return;
      byteWriter.write(block33Bytes, block33);

      // Printed as returned by MBeanUtils.getDomainName(), with no encoding.
      out.print(domainName);
      byteWriter.write(block34Bytes, block34);
    }
    catch (Throwable t_)
    {
      // Rewrites the stack trace through the class's SMAP data, so the frames point at page source
      // positions rather than servlet methods.
      t_.setStackTrace(SMAPUtils.loadSMAP(getClass()).processStackTrace(t_.getStackTrace()));

      // A SkipPageException is swallowed: output simply stops and the method returns normally.
      if (!(t_ instanceof SkipPageException)) {
        while ((out != null) && (out != originalOut)) out = pageContext.popBody();
        // Only the inline message tags change activeTag; the runTag helpers work on their own
        // copy. So this releases an inline tag that was active when the exception occurred, and
        // does nothing when activeTag is null.
        releaseTags(pageContext, activeTag);
        // Any other throwable is handed to the page context once the writer stack is unwound.
        pageContext.handlePageException(t_);
      }
    }
  }

  /**
   * Runs a SetBundle with basename global, var current_bundle and scope page. Returns true only if
   * doEndTag asks to skip the page. The request, response and activeTag arguments are not used to
   * produce the result.
   */
  private boolean runTag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    SetBundle __jsp_taghandler_0;
    // The null assignment makes the test always true, so each call creates and injects a new
    // handler.
    if ((__jsp_taghandler_0 = null) == null) {
      __jsp_taghandler_0 = new SetBundle();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_0);
    }
    __jsp_taghandler_0.setPageContext(pageContext);
    // A classic Tag can only take a Tag as its parent, so a SimpleTag parent is wrapped in
    // TagAdapter. Every caller passes null, so the else branch is the one taken.
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_0.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_0.setParent(null);
    }
    // Attribute values are literal strings passed through convertType with String as the target
    // type and the attribute name as the last argument.
    __jsp_taghandler_0.setBaseName((String)JspRuntimeUtils.convertType("global", String.class, "basename"));
    __jsp_taghandler_0.setVar((String)JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
    __jsp_taghandler_0.setScope((String)JspRuntimeUtils.convertType("page", String.class, "scope"));

    activeTag1 = __jsp_taghandler_0;
    int __jsp_eval_0 = __jsp_taghandler_0.doStartTag();
    // EVAL_BODY_BUFFERED is 2, and a handler that is not a BodyTag may not return it, so that case
    // becomes a JspTagException. SKIP_BODY (0) and EVAL_BODY_INCLUDE pass through.
    if ((__jsp_eval_0 != 0) && 
      (__jsp_eval_0 == 2)) throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    // SKIP_PAGE (5) releases the handler and its ancestors and tells the caller to stop.
    if (__jsp_taghandler_0.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_0);
      return true;
    }
    // On the normal path the handler gets preDestroy and release directly; releaseTags is not
    // needed because the parent is null.
    activeTag1 = __jsp_taghandler_0.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_0);
    __jsp_taghandler_0.release();
    return false;
  }

  /**
   * Same steps as runTag0, but stores the mbeansearch bundle as mbeansearch_bundle in page scope
   * for the search form's message tags.
   */
  private boolean runTag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    SetBundle __jsp_taghandler_1;
    if ((__jsp_taghandler_1 = null) == null) {
      __jsp_taghandler_1 = new SetBundle();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_1);
    }
    __jsp_taghandler_1.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_1.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_1.setParent(null);
    }
    // A different basename and var from runTag0. Both use page scope, so both bundles are visible
    // only to this page.
    __jsp_taghandler_1.setBaseName((String)JspRuntimeUtils.convertType("mbeansearch", String.class, "basename"));
    __jsp_taghandler_1.setVar((String)JspRuntimeUtils.convertType("mbeansearch_bundle", String.class, "var"));
    __jsp_taghandler_1.setScope((String)JspRuntimeUtils.convertType("page", String.class, "scope"));

    activeTag1 = __jsp_taghandler_1;
    int __jsp_eval_1 = __jsp_taghandler_1.doStartTag();
    if ((__jsp_eval_1 != 0) && 
      (__jsp_eval_1 == 2)) throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

    if (__jsp_taghandler_1.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_1);
      return true;
    }
    activeTag1 = __jsp_taghandler_1.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_1);
    __jsp_taghandler_1.release();
    return false;
  }

  /**
   * Writes the HomePage1 page URL into the home link's href. forcedAmpForm is set to the literal
   * "true". The result is true only on SKIP_PAGE.
   */
  private boolean runTag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    PageURLTag __jsp_taghandler_2;
    if ((__jsp_taghandler_2 = null) == null) {
      __jsp_taghandler_2 = new PageURLTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_2);
    }
    __jsp_taghandler_2.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_2.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_2.setParent(null);
    }
    __jsp_taghandler_2.setForcedAmpForm((String)JspRuntimeUtils.convertType("true", String.class, "forcedAmpForm"));
    __jsp_taghandler_2.setPageLabel((String)JspRuntimeUtils.convertType("HomePage1", String.class, "pageLabel"));

    activeTag1 = __jsp_taghandler_2;
    int __jsp_eval_2 = __jsp_taghandler_2.doStartTag();
    if (__jsp_taghandler_2.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_2);
      return true;
    }
    activeTag1 = __jsp_taghandler_2.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_2);
    __jsp_taghandler_2.release();
    return false;
  }

  /**
   * Writes the localized toolbar.home text from current_bundle as the home link's title.
   */
  private boolean runTag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_3;
    if ((__jsp_taghandler_3 = null) == null) {
      __jsp_taghandler_3 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_3);
    }
    __jsp_taghandler_3.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_3.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_3.setParent(null);
    }
    __jsp_taghandler_3.setKey((String)JspRuntimeUtils.convertType("toolbar.home", String.class, "key"));
    // The bundle is resolved from the page-scoped current_bundle variable on each call, so runTag0
    // must already have run.
    __jsp_taghandler_3.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_3;
    int __jsp_eval_3 = __jsp_taghandler_3.doStartTag();
    if (__jsp_taghandler_3.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_3);
      return true;
    }
    activeTag1 = __jsp_taghandler_3.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_3);
    __jsp_taghandler_3.release();
    return false;
  }

  /**
   * Writes toolbar.home again, this time for the home icon's alt attribute; it is a separate
   * handler with the same key and bundle as runTag3.
   */
  private boolean runTag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_4;
    if ((__jsp_taghandler_4 = null) == null) {
      __jsp_taghandler_4 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_4);
    }
    __jsp_taghandler_4.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_4.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_4.setParent(null);
    }
    __jsp_taghandler_4.setKey((String)JspRuntimeUtils.convertType("toolbar.home", String.class, "key"));
    __jsp_taghandler_4.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_4;
    int __jsp_eval_4 = __jsp_taghandler_4.doStartTag();
    if (__jsp_taghandler_4.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_4);
      return true;
    }
    activeTag1 = __jsp_taghandler_4.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_4);
    __jsp_taghandler_4.release();
    return false;
  }

  /**
   * Writes the home.breadcrumb text that forms the visible home link label after the icon.
   */
  private boolean runTag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_5;
    if ((__jsp_taghandler_5 = null) == null) {
      __jsp_taghandler_5 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_5);
    }
    __jsp_taghandler_5.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_5.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_5.setParent(null);
    }
    __jsp_taghandler_5.setKey((String)JspRuntimeUtils.convertType("home.breadcrumb", String.class, "key"));
    __jsp_taghandler_5.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_5;
    int __jsp_eval_5 = __jsp_taghandler_5.doStartTag();
    if (__jsp_taghandler_5.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_5);
      return true;
    }
    activeTag1 = __jsp_taghandler_5.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_5);
    __jsp_taghandler_5.release();
    return false;
  }

  /**
   * Writes the toolbar.logout label as the text of the logout link.
   */
  private boolean runTag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_6;
    if ((__jsp_taghandler_6 = null) == null) {
      __jsp_taghandler_6 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_6);
    }
    __jsp_taghandler_6.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_6.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_6.setParent(null);
    }
    __jsp_taghandler_6.setKey((String)JspRuntimeUtils.convertType("toolbar.logout", String.class, "key"));
    __jsp_taghandler_6.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_6;
    int __jsp_eval_6 = __jsp_taghandler_6.doStartTag();
    if (__jsp_taghandler_6.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_6);
      return true;
    }
    activeTag1 = __jsp_taghandler_6.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_6);
    __jsp_taghandler_6.release();
    return false;
  }

  /**
   * Writes the UserPreferencesPageGeneral page URL into the preferences href, with forcedAmpForm
   * set to "true" as in runTag2.
   */
  private boolean runTag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    PageURLTag __jsp_taghandler_7;
    if ((__jsp_taghandler_7 = null) == null) {
      __jsp_taghandler_7 = new PageURLTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_7);
    }
    __jsp_taghandler_7.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_7.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_7.setParent(null);
    }
    __jsp_taghandler_7.setForcedAmpForm((String)JspRuntimeUtils.convertType("true", String.class, "forcedAmpForm"));
    __jsp_taghandler_7.setPageLabel((String)JspRuntimeUtils.convertType("UserPreferencesPageGeneral", String.class, "pageLabel"));

    activeTag1 = __jsp_taghandler_7;
    int __jsp_eval_7 = __jsp_taghandler_7.doStartTag();
    if (__jsp_taghandler_7.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_7);
      return true;
    }
    activeTag1 = __jsp_taghandler_7.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_7);
    __jsp_taghandler_7.release();
    return false;
  }

  /**
   * Writes the toolbar.preferences label as the preferences link text.
   */
  private boolean runTag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_8;
    if ((__jsp_taghandler_8 = null) == null) {
      __jsp_taghandler_8 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_8);
    }
    __jsp_taghandler_8.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_8.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_8.setParent(null);
    }
    __jsp_taghandler_8.setKey((String)JspRuntimeUtils.convertType("toolbar.preferences", String.class, "key"));
    __jsp_taghandler_8.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_8;
    int __jsp_eval_8 = __jsp_taghandler_8.doStartTag();
    if (__jsp_taghandler_8.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_8);
      return true;
    }
    activeTag1 = __jsp_taghandler_8.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_8);
    __jsp_taghandler_8.release();
    return false;
  }

  /**
   * Writes toolbar.help.newwindow as the help link's title attribute.
   */
  private boolean runTag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_12;
    if ((__jsp_taghandler_12 = null) == null) {
      __jsp_taghandler_12 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_12);
    }
    __jsp_taghandler_12.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_12.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_12.setParent(null);
    }
    __jsp_taghandler_12.setKey((String)JspRuntimeUtils.convertType("toolbar.help.newwindow", String.class, "key"));
    __jsp_taghandler_12.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_12;
    int __jsp_eval_12 = __jsp_taghandler_12.doStartTag();
    if (__jsp_taghandler_12.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_12);
      return true;
    }
    activeTag1 = __jsp_taghandler_12.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_12);
    __jsp_taghandler_12.release();
    return false;
  }

  /**
   * Writes toolbar.help as the visible help link text.
   */
  private boolean runTag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_13;
    if ((__jsp_taghandler_13 = null) == null) {
      __jsp_taghandler_13 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_13);
    }
    __jsp_taghandler_13.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_13.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_13.setParent(null);
    }
    __jsp_taghandler_13.setKey((String)JspRuntimeUtils.convertType("toolbar.help", String.class, "key"));
    __jsp_taghandler_13.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_13;
    int __jsp_eval_13 = __jsp_taghandler_13.doStartTag();
    if (__jsp_taghandler_13.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_13);
      return true;
    }
    activeTag1 = __jsp_taghandler_13.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_13);
    __jsp_taghandler_13.release();
    return false;
  }

  /**
   * Writes mbeansearch.query.searchstring.label from the mbeansearch bundle as the screen-reader
   * label for the search input.
   */
  private boolean runTag14(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_14;
    if ((__jsp_taghandler_14 = null) == null) {
      __jsp_taghandler_14 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_14);
    }
    __jsp_taghandler_14.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_14.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_14.setParent(null);
    }
    __jsp_taghandler_14.setKey((String)JspRuntimeUtils.convertType("mbeansearch.query.searchstring.label", String.class, "key"));
    // Reads mbeansearch_bundle, which only runTag1 sets, so this tag depends on runTag1 having run
    // earlier in the same request.
    __jsp_taghandler_14.setBundle((LocalizationContext)ELHelper.evaluate("${mbeansearch_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_14;
    int __jsp_eval_14 = __jsp_taghandler_14.doStartTag();
    if (__jsp_taghandler_14.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_14);
      return true;
    }
    activeTag1 = __jsp_taghandler_14.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_14);
    __jsp_taghandler_14.release();
    return false;
  }

  /**
   * Writes mbeansearch.search.button.label from the mbeansearch bundle as the search button's
   * title.
   */
  private boolean runTag15(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_15;
    if ((__jsp_taghandler_15 = null) == null) {
      __jsp_taghandler_15 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_15);
    }
    __jsp_taghandler_15.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_15.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_15.setParent(null);
    }
    __jsp_taghandler_15.setKey((String)JspRuntimeUtils.convertType("mbeansearch.search.button.label", String.class, "key"));
    __jsp_taghandler_15.setBundle((LocalizationContext)ELHelper.evaluate("${mbeansearch_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_15;
    int __jsp_eval_15 = __jsp_taghandler_15.doStartTag();
    if (__jsp_taghandler_15.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_15);
      return true;
    }
    activeTag1 = __jsp_taghandler_15.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_15);
    __jsp_taghandler_15.release();
    return false;
  }

  /**
   * Writes the search-string label a second time, inside the hidden span in the button, using the
   * same key and bundle as runTag14.
   */
  private boolean runTag16(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_16;
    if ((__jsp_taghandler_16 = null) == null) {
      __jsp_taghandler_16 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_16);
    }
    __jsp_taghandler_16.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_16.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_16.setParent(null);
    }
    __jsp_taghandler_16.setKey((String)JspRuntimeUtils.convertType("mbeansearch.query.searchstring.label", String.class, "key"));
    __jsp_taghandler_16.setBundle((LocalizationContext)ELHelper.evaluate("${mbeansearch_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_16;
    int __jsp_eval_16 = __jsp_taghandler_16.doStartTag();
    if (__jsp_taghandler_16.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_16);
      return true;
    }
    activeTag1 = __jsp_taghandler_16.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_16);
    __jsp_taghandler_16.release();
    return false;
  }

  /**
   * Writes toolbar.welcome from current_bundle into the welcome paragraph, just before the encoded
   * user name.
   */
  private boolean runTag17(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_17;
    if ((__jsp_taghandler_17 = null) == null) {
      __jsp_taghandler_17 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_17);
    }
    __jsp_taghandler_17.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_17.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_17.setParent(null);
    }
    __jsp_taghandler_17.setKey((String)JspRuntimeUtils.convertType("toolbar.welcome", String.class, "key"));
    __jsp_taghandler_17.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_17;
    int __jsp_eval_17 = __jsp_taghandler_17.doStartTag();
    if (__jsp_taghandler_17.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_17);
      return true;
    }
    activeTag1 = __jsp_taghandler_17.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_17);
    __jsp_taghandler_17.release();
    return false;
  }

  /**
   * Writes toolbar.connectedto from current_bundle into the domain paragraph, just before the
   * domain name.
   */
  private boolean runTag18(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent)
    throws Throwable
  {
    JspTag activeTag1 = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter byteWriter = (ByteWriter)out;
    MessageTag __jsp_taghandler_18;
    if ((__jsp_taghandler_18 = null) == null) {
      __jsp_taghandler_18 = new MessageTag();
      DependencyInjectionHelper.inject(pageContext, __jsp_taghandler_18);
    }
    __jsp_taghandler_18.setPageContext(pageContext);
    if ((parent instanceof SimpleTag)) {
      __jsp_taghandler_18.setParent(new TagAdapter((SimpleTag)parent));
    }
    else {
      __jsp_taghandler_18.setParent(null);
    }
    __jsp_taghandler_18.setKey((String)JspRuntimeUtils.convertType("toolbar.connectedto", String.class, "key"));
    __jsp_taghandler_18.setBundle((LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));

    activeTag1 = __jsp_taghandler_18;
    int __jsp_eval_18 = __jsp_taghandler_18.doStartTag();
    if (__jsp_taghandler_18.doEndTag() == 5) {
      activeTag1 = null;
      releaseTags(pageContext, __jsp_taghandler_18);
      return true;
    }
    activeTag1 = __jsp_taghandler_18.getParent();
    DependencyInjectionHelper.preDestroy(pageContext, __jsp_taghandler_18);
    __jsp_taghandler_18.release();
    return false;
  }
}
