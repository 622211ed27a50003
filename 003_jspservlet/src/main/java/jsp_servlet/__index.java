/*
 * Renders an HTML page with three titled login panels, built from fixed markup and localized
 * strings. The request is handled in one pass: `_jspService` sets up the page context and the
 * output writer, then calls `invokeTag0` and then `invokeTag1`. `invokeTag0` loads a resource
 * bundle under the name `bundle`. `invokeTag1` runs a view tag whose body writes the whole
 * document and calls `invokeTag2` to `invokeTag13` in order; each of those prints one `bundle`
 * entry between the pre-encoded text blocks. Every tag helper returns true when its tag asks to
 * skip the rest of the page, and every caller returns at once when it sees true. `_isStale` and
 * `_staticIsStale` let the container decide whether the page must be rebuilt from its source
 * resources.
 */
package jsp_servlet;

import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implements `StaleIndicator`, so the container can ask this servlet whether the resources it was
 * built from have changed.
 */
public final class __index extends JspBase implements StaleIndicator {
	
  // Release all tags up the tree.
  private static void releaseTags(PageContext pageContext, JspTag t) {
    // Walks from `t` up through each parent and tears down every tag on the way. A null `t` does
    // nothing. Called from a child output tag, it also tears down the enclosing view tag, because
    // that tag is the child's parent.
    Object o = t;
    
    while (o != null) {
      // Every tag in the chain gets `preDestroy` before its own `release()`, matching the order
      // used on the normal path in the invokeTag methods.
      DependencyInjectionHelper.preDestroy(pageContext, o);
      
      if (o instanceof Tag) {
        Tag tmp = (Tag)o;
        // The parent is read before `release()`, so the walk can still move upward after the tag's
        // state is reset.
        o = ((Tag)o).getParent();
        
        // A failing `release()` is swallowed so that the tags above it in the chain are still torn
        // down.
        try {
          tmp.release();
        } catch (Exception ex) {
          // do nothing
        }
      } else {
        // A `SimpleTag` is never released; the walk only moves on to its parent.
        o = ((SimpleTag)o).getParent();
      }
    }
  }
  
  // Stale checker.
  public boolean _isStale() {
    // The servlet context is cast to `StaleChecker`, so this only works when the container's
    // context implements that interface; otherwise a `ClassCastException` is thrown.
    StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
    boolean stale    = _staticIsStale(sci);
    return stale;
  }

  /**
   * Reports stale as soon as any one of the page or its two fragments is stale; the checks stop at
   * the first true. Each check passes the same fixed values, which the checker compares against
   * the resource.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/index.jsp", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/footer.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/header.fragment", 1323277494000l, "12.1.1.0", "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Starts true and is set false only by `getBytes` when the encoding is unsupported;
   * `_jspService` passes it to the writer with the encoding name.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Must be declared before the block fields. Static fields initialise in declaration order, and
   * `getBytes` reads this field while the blocks initialise; declared later, it would still be
   * null at that point.
   */
  private static final String originalEncoding = "ISO-8859-1".intern();

  /**
   * Converts one markup block to ISO-8859-1 bytes once, when the class loads. If the encoding is
   * missing, it returns null and clears `encodedBytesOk`, so every block's byte array is null in
   * that case.
   */
  private static byte[] getBytes(String block) {
    try {
      return block.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException ee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each markup block is kept both as text and as pre-encoded bytes, and both forms are passed
   * together to `ByteWriter.write`. `block0` and `block1` are bare line breaks and are reused many
   * times.
   */
  private static final String block0 = "\r\n\r\n";
  private static final byte[] block0Bytes = getBytes(block0);
  private static final String block1 = "\r\n";
  private static final byte[] block1Bytes = getBytes(block1);
  /**
   * Ends inside an open `href` attribute; the view body writes the request context path right
   * after it, and `block3` then completes the attribute.
   */
  private static final String block2 = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
  private static final byte[] block2Bytes = getBytes(block2);
  private static final String block3 = "/stylesheet.css\"/>\r\n    <title>";
  private static final byte[] block3Bytes = getBytes(block3);
  private static final String block4 = "</title>\r\n</head>\r\n\r\n<body>\r\n";
  private static final byte[] block4Bytes = getBytes(block4);
  /**
   * Ends inside the patient title cell, so the text that `invokeTag3` prints becomes that cell's
   * title.
   */
  private static final String block5 = "\r\n\r\n<table class=\"pagetop\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\r\n    <tr><td colspan=\"2\" bgcolor=\"#02669A\"><img src=\"images/banner_login.gif\"></td></tr>\r\n    <tr><td colspan=\"2\" bgcolor=\"#FFFFFF\"><img src=\"images/clear.gif\" width=\"1\" height=\"1\"></td></tr>\r\n    <tr><td class=\"pagetop\" valign=\"middle\">&nbsp;&nbsp;MedRec</td>\r\n    </tr>\r\n    <tr><td colspan=\"2\" bgcolor=\"#8B8B8B\"><img src=\"images/clear.gif\" width=\"1\" height=\"2\"></td></tr>\r\n    <tr><td colspan=\"2\" bgcolor=\"#FFFFFF\"><img src=\"images/clear.gif\" width=\"1\" height=\"2\"></td></tr>\r\n</table>\r\n\r\n\r\n<br/>\r\n<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"loginborder\">\r\n    <tr><td bgcolor=\"#E9F4F0\" align=left><img src=\"images/login_patient.gif\"></td>\r\n        <td align=left class=\"pagetitlePatient\">";
  private static final byte[] block5Bytes = getBytes(block5);
  private static final String block6 = "<img src=\"images/clear.gif\" height=\"1\"\r\n                                                                                   width=\"400\"></td></tr>\r\n    <tr><td colspan=\"2\" bgcolor=\"#C8C8C8\"><img src=\"images/clear.gif\" width=\"1\" height=\"2\"></td></tr>\r\n    <tr><td colspan=\"2\" class=\"logincontent\">\r\n        <br/>\r\n        <a href=\"";
  private static final byte[] block6Bytes = getBytes(block6);
  /**
   * Completes a link whose start (`block6` plus the context path) was written just before. For
   * example, a context path of `/app` yields `href="/app/registerPatient.action"`.
   */
  private static final String block7 = "/registerPatient.action\"><b>";
  private static final byte[] block7Bytes = getBytes(block7);
  /**
   * Closes a bold link label. It is reused after each of the three login panels' link text, each
   * time followed by that panel's description.
   */
  private static final String block8 = "</b></a> ";
  private static final byte[] block8Bytes = getBytes(block8);
  /**
   * Also ends in an open `href`, again completed by the context path and then `block10`.
   */
  private static final String block9 = "\r\n        <br/>\r\n        <a href=\"";
  private static final byte[] block9Bytes = getBytes(block9);
  private static final String block10 = "/loginPatient.action\"><b>";
  private static final byte[] block10Bytes = getBytes(block10);
  /**
   * Closes the patient panel and opens the admin panel, ending where `invokeTag8` prints the admin
   * title.
   */
  private static final String block11 = "\r\n        <br/><br/>\r\n    </td></tr>\r\n</table>\r\n\r\n<br/>\r\n\r\n<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"loginborder\">\r\n    <tr><td bgcolor=\"#D1FFFE\" align=left><img src=\"images/login_admin.gif\"></td>\r\n        <td align=left valign=\"middle\" class=\"pagetitleAdmin\">\r\n            ";
  private static final byte[] block11Bytes = getBytes(block11);
  /**
   * The admin link is built like the patient links: this block, then the context path, then
   * `block13`.
   */
  private static final String block12 = "<img src=\"images/clear.gif\" height=\"1\" width=\"400\"></td>\r\n    </tr>\r\n    <tr><td colspan=\"2\" bgcolor=\"#C8C8C8\"><img src=\"images/clear.gif\" width=\"1\" height=\"2\"></td></tr>\r\n    <tr><td colspan=\"2\" class=\"logincontent\">\r\n        <br/>\r\n        <a href=\"";
  private static final byte[] block12Bytes = getBytes(block12);
  private static final String block13 = "/loginAdmin.action\"><b>";
  private static final byte[] block13Bytes = getBytes(block13);
  /**
   * Closes the admin panel and opens the third panel, whose title comes from `invokeTag11`.
   */
  private static final String block14 = "\r\n        <br/><br/><br/>\r\n    </td></tr>\r\n</table>\r\n\r\n<br/>\r\n<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\" class=\"loginborder\">\r\n    <tr><td bgcolor=\"#FFFFCF\" align=left><img src=\"images/login_physician.gif\"></td>\r\n        <td align=left valign=\"middle\" class=\"pagetitleMd\">\r\n            ";
  private static final byte[] block14Bytes = getBytes(block14);
  private static final String block15 = "<img src=\"images/clear.gif\" height=\"1\" width=\"400\"></td></tr>\r\n    <tr><td colspan=\"2\" bgcolor=\"#C8C8C8\"><img src=\"images/clear.gif\" width=\"1\" height=\"2\"></td></tr>\r\n    <tr><td colspan=\"2\" class=\"logincontent\">\r\n        <br/>\r\n        ";
  private static final byte[] block15Bytes = getBytes(block15);
  /**
   * Unlike the other links, this `href` is a fixed absolute path and gets no context path prefix.
   */
  private static final String block16 = "\r\n        <a href=\"/physician-web/login.action\"><b>";
  private static final byte[] block16Bytes = getBytes(block16);
  private static final String block17 = "\r\n        <br/><br/><br/>\r\n    </td></tr>\r\n</table>\r\n\r\n";
  private static final byte[] block17Bytes = getBytes(block17);
  /**
   * Closes the body and html elements; it is the last block written inside the view tag's body.
   */
  private static final String block18 = "\r\n\r\n</body>\r\n</html>  \r\n";
  private static final byte[] block18Bytes = getBytes(block18);

  /**
   * A single mapper is shared by every value expression created in this class.
   */
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

        
  /**
   * Serves each request by building a page context, writing the leading whitespace, and then
   * running the bundle tag and the view tag. If either of those tags returns true, the method
   * returns without writing the trailing blocks.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config    = getServletConfig();
    config.getServletContext();
    JspTag activeTag        = null;
    Object page             = this;
    // Arguments after the response: no error page URL, a session is needed, an 8192-character
    // buffer, and auto-flush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // The content type is set both as a raw header and, inside the try, through `setContentType`,
    // each time naming UTF-8.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    JspWriter out           = pageContext.getOut();
    // Assumes the factory's writer is a `ByteWriter`. This cast runs before the try, so a failure
    // here is not passed to `handlePageException`.
    ByteWriter byteWriter   = (ByteWriter) out;

    // Tells the writer which encoding the block byte arrays use and whether they were built
    // successfully. The arrays are null when `encodedBytesOk` is false.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    JspWriter originalOut = out;

    // Creates a session if the request has none, since the page context was requested with a
    // session.
    request.getSession(true);

    try {
 response.setContentType("text/html; charset=UTF-8");

 byteWriter.write(block0Bytes, block0);
 byteWriter.write(block0Bytes, block0);
 byteWriter.write(block1Bytes, block1);
 byteWriter.write(block1Bytes, block1);
 byteWriter.write(block0Bytes, block0);
        // The bundle tag must run before the view tag, because the view's output tags resolve
        // their values through the `bundle` variable that this tag sets.
        if (invokeTag0(request, response, pageContext, activeTag, null)) return;
 byteWriter.write(block0Bytes, block0);
        if (invokeTag1(request, response, pageContext, activeTag, null)) return;
 byteWriter.write(block1Bytes, block1);
 byteWriter.write(block1Bytes, block1);

    } catch (Throwable t) {
      // A `SkipPageException` only means a tag stopped the page, so it is ignored rather than
      // reported as an error.
      if (!(t instanceof SkipPageException)) {
        while (out != null && out != originalOut) {
          out = pageContext.popBody();
        }
        releaseTags(pageContext, activeTag);
        // Every other failure, including failures thrown from the tag helpers, is passed to the
        // page context for error handling.
        pageContext.handlePageException(t);
      }
    }
    
  }

  /**
   * Runs the bundle-loading tag. Its basename and variable name are set, then it goes through
   * start and end with no body, and the method returns true only when the end call asks to skip
   * the page.
   */
  private boolean invokeTag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    LoadBundleTag bundleTag0 = null;
    int bundleStartVal0      = Tag.SKIP_BODY;
    // The local is always null at this point, so a fresh tag is built and injected on every
    // request; no instance is reused between calls.
    if (bundleTag0 == null) {
      bundleTag0 = new LoadBundleTag();
      DependencyInjectionHelper.inject(pageContext, bundleTag0);
    }
    bundleTag0.setPageContext(pageContext);
    // The only caller passes null as the parent, so in practice the parent is set to null. A
    // `SimpleTag` parent would be wrapped in a `TagAdapter`, because a classic tag's parent must
    // be a `Tag`.
    if (parent instanceof SimpleTag) {
      bundleTag0.setParent(new TagAdapter((SimpleTag)parent));
    } else {
      bundleTag0.setParent(null);
    }
    // The basename is a value expression, not a plain string, so it is resolved through the EL
    // helper with the shared function mapper.
    bundleTag0.setBasename(ELHelper.createValueExpression("LocalizationResources",java.lang.String.class, pageContext, functionMapper));
    // Sets the variable name to `bundle`; the output tags' `#{bundle['...']}` expressions depend
    // on this exact name.
    bundleTag0.setVar((java.lang.String) JspRuntimeUtils.convertType("bundle", java.lang.String.class , "var"));
    currentTag = bundleTag0;
    bundleStartVal0 = bundleTag0.doStartTag();
    // This tag has no body on the page, so `EVAL_BODY_BUFFERED`, which only a `BodyTag` may
    // return, is turned into a `JspTagException`.
    if ((bundleStartVal0 != Tag.SKIP_BODY) && (bundleStartVal0 == BodyTag.EVAL_BODY_BUFFERED)) {
      throw new JspTagException("Since tag class " + "com.sun.faces.taglib.jsf_core.LoadBundleTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

                // A `SKIP_PAGE` result tears down the tag and its chain and returns true, so
                // `_jspService` stops writing.
                int bundleEndVal0 = bundleTag0.doEndTag();
                if (bundleEndVal0 == Tag.SKIP_PAGE) {
                  currentTag = null;
                  releaseTags(pageContext, bundleTag0);
                  return true;
                }
                                bundleTag0.getParent();
                    // On the normal path the tag gets `preDestroy` and then `release()`, in the
                    // same order `releaseTags` uses.
                    DependencyInjectionHelper.preDestroy(pageContext, bundleTag0);
                    bundleTag0.release();

 return false;

  }

  /**
   * Runs the view tag whose body produces the whole HTML document and the twelve nested output
   * tags. It returns true if the view or any nested tag asks to skip the page.
   */
  private boolean invokeTag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    // Typed as `Object` because it may hold either the page writer or, after `pushBody`, the
    // `BodyContent` buffer; it is cast back to `JspWriter` where text is written.
    Object out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    ViewTag viewTag1 = null;
    int viewStartVal1      = Tag.SKIP_BODY;
    if (viewTag1 == null) {
      viewTag1 = new ViewTag();
      DependencyInjectionHelper.inject(pageContext, viewTag1);
    }
    viewTag1.setPageContext(pageContext);
    if (parent instanceof SimpleTag) {
      viewTag1.setParent(new TagAdapter((SimpleTag)parent));
    } else {
      viewTag1.setParent(null);
    }
    // Each tag on this page gets its own id, `id1` for the view and `id2` to `id13` for the output
    // tags; none is repeated.
    viewTag1.setJspId("id1");
    currentTag = viewTag1;
    viewStartVal1 = viewTag1.doStartTag();
    // With `SKIP_BODY` the whole document body is skipped and only the end tag runs.
    if (viewStartVal1 != Tag.SKIP_BODY) {
            try {
            // 2 is the value of `BodyTag.EVAL_BODY_BUFFERED`. In that case output goes to a pushed
            // body buffer, and the tag receives that buffer before `doInitBody`.
            if (viewStartVal1 == 2) {
              out = pageContext.pushBody();
              // `byteWriter` is switched to the buffer too, so the block writes below land in the
              // same place as the context-path writes through `out`.
              byteWriter = (ByteWriter) out;
              viewTag1.setBodyContent((BodyContent) out);
              viewTag1.doInitBody();
            }
            // The body is written at least once and repeated for as long as `doAfterBody` returns
            // `EVAL_BODY_AGAIN`.
            do {
 // Each context-path write sits between a block ending in an open `href` and a block starting with
 // a path. For example, `/app` plus `/stylesheet.css` gives `/app/stylesheet.css`.
 byteWriter.write(block2Bytes, block2);
 ((JspWriter)out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
 byteWriter.write(block3Bytes, block3);
                        // Each child gets this view tag as its parent, and returning true here
                        // skips all remaining output while still running the `finally` below.
                        if (invokeTag2(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block4Bytes, block4);
 byteWriter.write(block0Bytes, block0);
 byteWriter.write(block5Bytes, block5);
                        // Prints the patient panel title, which lands between `block5` and
                        // `block6`.
                        if (invokeTag3(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block6Bytes, block6);
 ((JspWriter)out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
 byteWriter.write(block7Bytes, block7);
                        // The register link label goes inside the `<b>` that `block7` opens, and
                        // the description from `invokeTag5` follows `block8`.
                        if (invokeTag4(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block8Bytes, block8);
                        if (invokeTag5(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block9Bytes, block9);
 ((JspWriter)out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
 byteWriter.write(block10Bytes, block10);
                        // The patient login link and its description follow the same label,
                        // `block8`, description pattern as the register link.
                        if (invokeTag6(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block8Bytes, block8);
                        if (invokeTag7(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block11Bytes, block11);
                        // Prints the admin title, then the admin link and description follow the
                        // same pattern.
                        if (invokeTag8(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block12Bytes, block12);
 ((JspWriter)out).write((String) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null));
 byteWriter.write(block13Bytes, block13);
                        if (invokeTag9(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block8Bytes, block8);
                        if (invokeTag10(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block14Bytes, block14);
                        // Prints the physician title; this panel's link uses the fixed path in
                        // `block16`.
                        if (invokeTag11(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block15Bytes, block15);
 byteWriter.write(block16Bytes, block16);
                        if (invokeTag12(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block8Bytes, block8);
                        if (invokeTag13(request, response, pageContext, currentTag, viewTag1)) return true;
 byteWriter.write(block17Bytes, block17);
 byteWriter.write(block18Bytes, block18);

            } while (viewTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);

          } finally {
          // Runs on every exit from the body, including an early return or an exception, so a
          // pushed buffer is always popped and the outer writer is restored.
          if (viewStartVal1 == 2) {
            JspWriter tmpWriter = pageContext.popBody();
            byteWriter = (ByteWriter) tmpWriter;
          }
          }

    }

                // The end tag runs after the body, or directly when the body was skipped;
                // `SKIP_PAGE` here releases the view tag and stops the page.
                int viewEndVal1 = viewTag1.doEndTag();
                if (viewEndVal1 == Tag.SKIP_PAGE) {
                  currentTag = null;
                  releaseTags(pageContext, viewTag1);
                  return true;
                }
                                viewTag1.getParent();
                    // Normal teardown for the view tag, done only after all of its children have
                    // been released.
                    DependencyInjectionHelper.preDestroy(pageContext, viewTag1);
                    viewTag1.release();

 return false;

  }

  /**
   * Prints the page title. `invokeTag2` to `invokeTag13` differ only in their jsp id and bundle
   * key: each builds one output tag under the view tag, runs start and end with no body, and then
   * releases it.
   */
  private boolean invokeTag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag2 = null;
    int outputStartVal2      = Tag.SKIP_BODY;
    if (outputTextTag2 == null) {
      outputTextTag2 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag2);
    }
    outputTextTag2.setPageContext(pageContext);
    // The parent is the view tag itself, which ties this component to the enclosing view.
    outputTextTag2.setParent(parent);
    outputTextTag2.setJspId("id2");
    // A deferred `#{...}` expression is stored rather than evaluated here; the tag resolves it
    // against the `bundle` loaded by `invokeTag0`.
    outputTextTag2.setValue(ELHelper.createValueExpression("#{bundle['label.pageTitle']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag2;
    // The start result is not examined, so the tag's body is never run; the end result alone
    // decides whether the page continues.
    outputStartVal2 = outputTextTag2.doStartTag();
    int outputEndVal2 = outputTextTag2.doEndTag();
    if (outputEndVal2 == Tag.SKIP_PAGE) {
      currentTag = null;
      // `releaseTags` climbs from this tag to the view tag, so skipping the page here also tears
      // down `viewTag1` before `invokeTag1` returns.
      releaseTags(pageContext, outputTextTag2);
      return true;
    }
                outputTextTag2.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag2);
                    outputTextTag2.release();

 return false;

  }

  private boolean invokeTag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag3 = null;
    int outputStartVal3      = Tag.SKIP_BODY;
    if (outputTextTag3 == null) {
      outputTextTag3 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag3);
    }
    outputTextTag3.setPageContext(pageContext);
    outputTextTag3.setParent(parent);
    outputTextTag3.setJspId("id3");
    // The same steps as `invokeTag2`, with a key that supplies the patient panel's title.
    outputTextTag3.setValue(ELHelper.createValueExpression("#{bundle['label.patient']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag3;
    outputStartVal3 = outputTextTag3.doStartTag();
    int outputEndVal3 = outputTextTag3.doEndTag();
    if (outputEndVal3 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag3);
      return true;
    }
                outputTextTag3.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag3);
                    outputTextTag3.release();

 return false;

  }

  private boolean invokeTag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag4 = null;
    int outputStartVal4      = Tag.SKIP_BODY;
    if (outputTextTag4 == null) {
      outputTextTag4 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag4);
    }
    outputTextTag4.setPageContext(pageContext);
    outputTextTag4.setParent(parent);
    outputTextTag4.setJspId("id4");
    // Supplies the text of the register link.
    outputTextTag4.setValue(ELHelper.createValueExpression("#{bundle['link.register']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag4;
    outputStartVal4 = outputTextTag4.doStartTag();
    int outputEndVal4 = outputTextTag4.doEndTag();
    if (outputEndVal4 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag4);
      return true;
    }
                outputTextTag4.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag4);
                    outputTextTag4.release();

 return false;

  }

  private boolean invokeTag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag5 = null;
    int outputStartVal5      = Tag.SKIP_BODY;
    if (outputTextTag5 == null) {
      outputTextTag5 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag5);
    }
    outputTextTag5.setPageContext(pageContext);
    outputTextTag5.setParent(parent);
    outputTextTag5.setJspId("id5");
    // Supplies the register description written after the link's closing `block8`.
    outputTextTag5.setValue(ELHelper.createValueExpression("#{bundle['message.patient.registration.description']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag5;
    outputStartVal5 = outputTextTag5.doStartTag();
    int outputEndVal5 = outputTextTag5.doEndTag();
    if (outputEndVal5 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag5);
      return true;
    }
                outputTextTag5.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag5);
                    outputTextTag5.release();

 return false;

  }

  private boolean invokeTag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag6 = null;
    int outputStartVal6      = Tag.SKIP_BODY;
    if (outputTextTag6 == null) {
      outputTextTag6 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag6);
    }
    outputTextTag6.setPageContext(pageContext);
    outputTextTag6.setParent(parent);
    outputTextTag6.setJspId("id6");
    // Uses the same key as `invokeTag9` and `invokeTag12`; each use is still a separate tag with
    // its own id.
    outputTextTag6.setValue(ELHelper.createValueExpression("#{bundle['link.login']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag6;
    outputStartVal6 = outputTextTag6.doStartTag();
    int outputEndVal6 = outputTextTag6.doEndTag();
    if (outputEndVal6 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag6);
      return true;
    }
                outputTextTag6.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag6);
                    outputTextTag6.release();

 return false;

  }

  private boolean invokeTag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag7 = null;
    int outputStartVal7      = Tag.SKIP_BODY;
    if (outputTextTag7 == null) {
      outputTextTag7 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag7);
    }
    outputTextTag7.setPageContext(pageContext);
    outputTextTag7.setParent(parent);
    outputTextTag7.setJspId("id7");
    // Supplies the patient login description, written before `block11` closes the patient panel.
    outputTextTag7.setValue(ELHelper.createValueExpression("#{bundle['message.patient.login.description']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag7;
    outputStartVal7 = outputTextTag7.doStartTag();
    int outputEndVal7 = outputTextTag7.doEndTag();
    if (outputEndVal7 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag7);
      return true;
    }
                outputTextTag7.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag7);
                    outputTextTag7.release();

 return false;

  }

  private boolean invokeTag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag8 = null;
    int outputStartVal8      = Tag.SKIP_BODY;
    if (outputTextTag8 == null) {
      outputTextTag8 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag8);
    }
    outputTextTag8.setPageContext(pageContext);
    outputTextTag8.setParent(parent);
    outputTextTag8.setJspId("id8");
    // Supplies the admin panel's title, which lands between `block11` and `block12`.
    outputTextTag8.setValue(ELHelper.createValueExpression("#{bundle['label.admin']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag8;
    outputStartVal8 = outputTextTag8.doStartTag();
    int outputEndVal8 = outputTextTag8.doEndTag();
    if (outputEndVal8 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag8);
      return true;
    }
                outputTextTag8.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag8);
                    outputTextTag8.release();

 return false;

  }

  private boolean invokeTag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag9 = null;
    int outputStartVal9      = Tag.SKIP_BODY;
    if (outputTextTag9 == null) {
      outputTextTag9 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag9);
    }
    outputTextTag9.setPageContext(pageContext);
    outputTextTag9.setParent(parent);
    outputTextTag9.setJspId("id9");
    // Supplies the admin login link text, between `block13` and `block8`.
    outputTextTag9.setValue(ELHelper.createValueExpression("#{bundle['link.login']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag9;
    outputStartVal9 = outputTextTag9.doStartTag();
    int outputEndVal9 = outputTextTag9.doEndTag();
    if (outputEndVal9 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag9);
      return true;
    }
                outputTextTag9.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag9);
                    outputTextTag9.release();

 return false;

  }

  private boolean invokeTag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag10 = null;
    int outputStartVal10      = Tag.SKIP_BODY;
    if (outputTextTag10 == null) {
      outputTextTag10 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag10);
    }
    outputTextTag10.setPageContext(pageContext);
    outputTextTag10.setParent(parent);
    outputTextTag10.setJspId("id10");
    // Supplies the admin description, followed by `block14`.
    outputTextTag10.setValue(ELHelper.createValueExpression("#{bundle['message.admin.login.description']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag10;
    outputStartVal10 = outputTextTag10.doStartTag();
    int outputEndVal10 = outputTextTag10.doEndTag();
    if (outputEndVal10 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag10);
      return true;
    }
                outputTextTag10.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag10);
                    outputTextTag10.release();

 return false;

  }

  private boolean invokeTag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag11 = null;
    int outputStartVal11      = Tag.SKIP_BODY;
    if (outputTextTag11 == null) {
      outputTextTag11 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag11);
    }
    outputTextTag11.setPageContext(pageContext);
    outputTextTag11.setParent(parent);
    outputTextTag11.setJspId("id11");
    // Supplies the physician panel's title, between `block14` and `block15`.
    outputTextTag11.setValue(ELHelper.createValueExpression("#{bundle['label.physician']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag11;
    outputStartVal11 = outputTextTag11.doStartTag();
    int outputEndVal11 = outputTextTag11.doEndTag();
    if (outputEndVal11 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag11);
      return true;
    }
                outputTextTag11.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag11);
                    outputTextTag11.release();

 return false;

  }

  private boolean invokeTag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag12 = null;
    int outputStartVal12      = Tag.SKIP_BODY;
    if (outputTextTag12 == null) {
      outputTextTag12 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag12);
    }
    outputTextTag12.setPageContext(pageContext);
    outputTextTag12.setParent(parent);
    outputTextTag12.setJspId("id12");
    // Supplies the physician link text after the fixed `href` in `block16`.
    outputTextTag12.setValue(ELHelper.createValueExpression("#{bundle['link.login']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag12;
    outputStartVal12 = outputTextTag12.doStartTag();
    int outputEndVal12 = outputTextTag12.doEndTag();
    if (outputEndVal12 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag12);
      return true;
    }
                outputTextTag12.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag12);
                    outputTextTag12.release();

 return false;

  }

  private boolean invokeTag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag           = activeTag;
    JspWriter out               = pageContext.getOut();
    ByteWriter byteWriter       = (ByteWriter) out;
    OutputTextTag outputTextTag13 = null;
    int outputStartVal13      = Tag.SKIP_BODY;
    if (outputTextTag13 == null) {
      outputTextTag13 = new OutputTextTag();
      DependencyInjectionHelper.inject(pageContext, outputTextTag13);
    }
    outputTextTag13.setPageContext(pageContext);
    outputTextTag13.setParent(parent);
    outputTextTag13.setJspId("id13");
    // Supplies the last localized text; `block17` and `block18` are then written to close the
    // document.
    outputTextTag13.setValue(ELHelper.createValueExpression("#{bundle['message.physician.login.description']}",java.lang.Object.class, pageContext, functionMapper));
    currentTag = outputTextTag13;
    outputStartVal13 = outputTextTag13.doStartTag();
    int outputEndVal13 = outputTextTag13.doEndTag();
    if (outputEndVal13 == Tag.SKIP_PAGE) {
      currentTag = null;
      releaseTags(pageContext, outputTextTag13);
      return true;
    }
                outputTextTag13.getParent();
                    DependencyInjectionHelper.preDestroy(pageContext, outputTextTag13);
                    outputTextTag13.release();

 return false;

  }


}
