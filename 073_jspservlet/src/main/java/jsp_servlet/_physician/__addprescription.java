/*
 * Renders the physician page for adding a prescription, writing fixed HTML chunks around a tree of
 * JSF component tags that produce the forms. _jspService opens a page context and runs the
 * loadBundle tag so the localized text is available. It then runs the view tag, whose body calls
 * one renderTagN method per nested tag in document order and passes each method its parent tag.
 * Every renderTagN builds a fresh tag, runs its start, body and end steps, and returns true only
 * when the tag asks to skip the rest of the page; each caller then returns true at once. The
 * methods share the static byte blocks, the function mapper and the page context's stack of
 * writers.
 */
package jsp_servlet._physician;

/**
 * Extends the container's JSP base servlet and implements StaleIndicator so the container can ask,
 * through _isStale, whether the page's sources have changed. It has no instance fields:
 * per-request state lives in method locals and in the PageContext passed from method to method.
 */
public final class __addprescription   extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Cleans up after a tag that ended the page early, or after a failure. Starting at t, it climbs
   * the parent chain, calls the container's preDestroy hook on every tag and calls release() on
   * every classic Tag. A null t does nothing because the loop never starts. Callers pass the
   * innermost tag, so one call covers that tag and every enclosing tag up to the root of the tree.
   */
  private static void _releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
    Object o = t;

    // walk up the tag hierarchy, releasing each tag on the way
    while (o != null) {

      // preDestroy runs for every tag, classic or simple, and is the partner of the inject call
      // each renderTagN makes right after creating its tag.
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, o); 

      if (o instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag) o;
        // The parent is read before release() is called. The walk can then go on even if release
        // clears the tag's fields, including its parent link.
        o = ((javax.servlet.jsp.tagext.Tag) o).getParent();
        try {
          // Failures from release are ignored so that one misbehaving tag cannot stop the others
          // above it from being released or replace the exception that started the cleanup.
          tmp.release();
        } catch (Exception ex) { /* ignore */ }
      } else {
        // Any non-Tag here is treated as a SimpleTag. It has no release method, so only its parent
        // is followed. A JspTag of any other kind would fail this cast with a ClassCastException.
        o = ((javax.servlet.jsp.tagext.SimpleTag) o).getParent();
      }
    }
  }


  /**
   * Answers the StaleIndicator query for a live instance by handing the servlet context to the
   * static check. The cast requires the container's context to implement StaleChecker; otherwise a
   * ClassCastException is thrown.
   */
  public boolean _isStale() {
    boolean _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
    return _stale;
  }

  /**
   * Static so that staleness can be tested without an instance. The page and three fragments are
   * checked in turn against the same recorded stamp, build string and time zone. The first stale
   * resource returns true at once, and false is returned only if all four are current.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {




    // The page resource is checked first. A change to it alone is enough to report the servlet as
    // stale, and the fragment checks are then skipped.
    if (checker.isResourceStale("/physician/addPrescription.jsp", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
    // Fragments are checked with exactly the same arguments as the page, so a change to any of
    // them marks this servlet stale, just as a change to the page itself would.
    if (checker.isResourceStale("/footer.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/header.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/physician/toolbar.fragment", 1323277494000L, "12.1.1.0", "America/Los_Angeles")) return true;




    // Reached only when none of the four checks reported a change.
    return false;
  }

  /**
   * Cleared only when the charset lookup in _getBytes fails during class initialization, and never
   * set back to true. _jspService passes it to the writer through setInitCharacterEncoding so the
   * writer knows whether the precomputed byte arrays can be trusted.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every static HTML block. It must be declared above the block
   * fields: statics initialize in textual order, so a later declaration would leave it null when
   * _getBytes ran, getBytes would throw a NullPointerException and class loading would fail.
   */
  private static final String originalEncoding = "ISO-8859-1".intern();

  /**
   * Encodes one block once, at class load, so each request writes ready-made bytes instead of
   * re-encoding the same strings. On an unsupported charset it records the failure in
   * encodedBytesOk and returns null. Every Java platform must support ISO-8859-1, so that branch
   * is not expected to run.
   */
  private static byte[] _getBytes(String block) {
    try {
      // All block text is ASCII, so these ISO-8859-1 bytes are the same bytes UTF-8 would produce.
      // That keeps them consistent with the UTF-8 content type the response declares.
      return block.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException u) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Blank-line separator and the most reused block. It fills the gaps around the bundle tag,
   * around the view and between parts of the body. Every block has a String and a byte[] twin, and
   * writer.write receives both.
   */
  private static final String  _wl_block0 ="\r\n\r\n";
  private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  /**
   * A single CRLF, written next to tags where the page markup had one line break between them.
   */
  private static final String  _wl_block1 ="\r\n";
  private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  /**
   * Opens the HTML document and the stylesheet link, stopping at the open href quote. The context
   * path is written right after it, so the link resolves under the application's own URL prefix.
   */
  private static final String  _wl_block2 ="\r\n\r\n<html>\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
  private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  /**
   * Finishes the stylesheet href and opens the title element. The title text comes from the
   * outputText tag that renderTag2 renders between this block and the next.
   */
  private static final String  _wl_block3 ="/stylesheet.css\"/>\r\n    <title>";
  private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  /**
   * Closes the head, opens the body and the banner table, and stops at an img src quote so the
   * context path can be written before the image path.
   */
  private static final String  _wl_block4 ="</title>\r\n</head>\r\n\r\n<body>\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#CC3300\" align=left>\r\n            <img src=\"";
  private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  /**
   * Finishes the top banner image path and starts the photo image in the next row, again stopping
   * where the context path must go.
   */
  private static final String  _wl_block5 ="/images/physician_top_banner3.gif\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFCC\">\r\n            <img src=\"";
  private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  /**
   * Finishes the banner photo image and opens a one-pixel-high white row. That row's spacer image
   * also needs the context path.
   */
  private static final String  _wl_block6 ="/images/physician_banner_photo.jpg\"\r\n                 width=\"354\" height=\"65\" alt=\"\"/>\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#FFFFFF\" height=1 colspan=2>\r\n            <img src=\"";
  private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  /**
   * Finishes the spacer image and closes the banner table. The toolbar form follows after a line
   * break.
   */
  private static final String  _wl_block7 ="/images/clear.gif\" width=\"100\" height=\"1\" alt=\"\"\r\n                 border=\"0\">\r\n        </td>\r\n    </tr>\r\n</table>";
  private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  /**
   * Newline plus four spaces, written around the first level of children inside each form.
   */
  private static final String  _wl_block8 ="\r\n    ";
  private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  /**
   * Newline plus eight spaces, used between the children of the grids and between the cells of the
   * prescription grid.
   */
  private static final String  _wl_block9 ="\r\n        ";
  private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  /**
   * Newline plus twelve spaces, used inside the toolbar group and before nested tags such as label
   * text and validators.
   */
  private static final String  _wl_block10 ="\r\n            ";
  private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  /**
   * Newline plus sixteen spaces. It appears only inside the two toolbar labels, before their text.
   */
  private static final String  _wl_block11 ="\r\n                ";
  private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  /**
   * Blank line plus twelve spaces. In the toolbar it separates the last-name pair from the SSN
   * pair, and the SSN input from the buttons.
   */
  private static final String  _wl_block12 ="\r\n\r\n            ";
  private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Writes a line-break element, with blank lines around it, between the breadcrumb form and the
   * prescription form.
   */
  private static final String  _wl_block13 ="\r\n\r\n<br/>\r\n\r\n";
  private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  /**
   * Blank line plus four spaces. It opens the body of the prescription form and closes the body of
   * the prescription grid.
   */
  private static final String  _wl_block14 ="\r\n\r\n    ";
  private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  /**
   * Blank line plus eight spaces. It starts each four-child field group in the prescription grid,
   * so the output keeps a visible gap between fields.
   */
  private static final String  _wl_block15 ="\r\n\r\n        ";
  private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  /**
   * Closes body and html. It is written inside the view tag's body, so the end of the document is
   * part of what the view tag emits, not something _jspService writes.
   */
  private static final String  _wl_block16 ="\r\n\r\n</body>\r\n</html>\r\n";
  private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);



  /**
   * One EL function mapper shared by every expression this class creates. It is fetched once at
   * class load and passed to each createValueExpression and createMethodExpression call.
   */
  private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();




  /**
   * Entry point for every request. It sets up a page context with a session and an 8192-character
   * autoflushing buffer, writes the leading whitespace, runs renderTag0 so the bundle exists
   * before anything reads it, then runs renderTag1 for the whole view. A true result from either
   * means a tag returned SKIP_PAGE, and the method returns with the rest of the page unwritten.
   * Any other Throwable goes to the page context's error handling.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    // Both tag locals start null. The top-level tags have no enclosing tag, so renderTag0 and
    // renderTag1 see a null parent and set none.
    javax.servlet.jsp.tagext.JspTag parentTag = null;
    javax.servlet.jsp.tagext.JspTag activeTag = null;
    Object page = this;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.PageContext pageContext = null;
    // Arguments: this servlet, the request and response, no error-page URL, a session is needed,
    // an 8192-character buffer and autoflush on. The page context must exist before any write,
    // since out comes from it.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192,true);

    // The content type is declared before anything is written. Headers cannot change once the
    // response is committed, and with autoflush that can happen as soon as 8192 characters fill
    // the buffer.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    out = pageContext.getOut();
    // The writer is used through the container's ByteWriter type so the precomputed byte blocks
    // can be written directly. The cast fails if the page context ever returns a different kind of
    // JspWriter.
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;
    // Tells the writer which charset produced the block bytes and whether that encoding succeeded,
    // so it can judge whether the byte forms of the blocks are usable.
    writer.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the error path can tell whether body buffers are still pushed: out is compared with
    // this reference before each pop.
    final javax.servlet.jsp.JspWriter originalOut = out;
    // Creates a session if none exists. The toolbar's new-record button reads
    // sessionScope['patient'] when it renders.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {


      // Sets the UTF-8 content type again, this time through setContentType inside the try. Both
      // calls name the same value, so their order does not change the result.
      response.setContentType("text/html; charset=UTF-8");

      // Leading whitespace is written before the bundle tag runs. No tag body is open yet, so it
      // goes straight into the page buffer.
      writer.write(_wl_block0Bytes, _wl_block0);

            writer.write(_wl_block0Bytes, _wl_block0);
            writer.write(_wl_block1Bytes, _wl_block1);
            writer.write(_wl_block1Bytes, _wl_block1);
            writer.write(_wl_block0Bytes, _wl_block0);

        {
          // Must run before renderTag1. It exposes the bundle under the name bundle, and every
          // #{bundle[...]} label inside the view reads it. A true return means doEndTag asked to
          // skip the page, so nothing more is written.
          if (renderTag0(request, response, pageContext, activeTag, parentTag))
					return;
        }
        writer.write(_wl_block0Bytes, _wl_block0);

        {
          // Renders everything visible: the HTML head, the banner, the toolbar, the breadcrumbs
          // and the prescription form all come from the view tag's body.
          if (renderTag1(request, response, pageContext, activeTag, parentTag))
					return;
        }
        // Trailing newline after the view. It is not written if the view ended the page.
        writer.write(_wl_block1Bytes, _wl_block1);

    } catch (Throwable t) {
      // A SkipPageException is a request to stop quietly, so it is ignored and the response keeps
      // whatever was already written. Any other Throwable is treated as a failure.
      if(!(t instanceof javax.servlet.jsp.SkipPageException)) {
        while (out != null && out != originalOut) out = pageContext.popBody();
        // Releases the tag chain from activeTag upward before error handling. With a null
        // activeTag, nothing is released.
        _releaseTags((javax.servlet.jsp.PageContext) pageContext,activeTag);
        javax.servlet.jsp.PageContext tmpPageContext = (javax.servlet.jsp.PageContext) pageContext;
        // No error-page URL was given to getPageContext, so under the JSP contract the failure is
        // passed on to the container's standard error handling.
        tmpPageContext.handlePageException(t);
      }
    }
  }

  /**
   * Runs the loadBundle tag, which loads the resource bundle named LocalizationResources and
   * exposes it under the name bundle for every later #{bundle['...']} expression. Returns true
   * only if doEndTag asks to skip the rest of the page; otherwise it finishes the tag and returns
   * false. The request and response parameters are unused here, but they keep every renderTagN
   * signature the same.
   */
  private boolean renderTag0(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent)throws Throwable {
    // Reads the current writer from the page context at call time. If an enclosing tag has pushed
    // a body buffer, output here goes into that buffer, and every renderTagN starts this way. At
    // this top level nothing has been pushed, so this is the page writer.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.LoadBundleTag __jspx_th_f_loadBundle_0 =null;
    __jspx_th_f_loadBundle_0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
    // The container's injection hook runs on the new tag before any setter. It pairs with the
    // preDestroy call made before release at the end.
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_loadBundle_0);
    // The page context must be set first. The tag uses it in doStartTag to reach the request and
    // the EL context.
    __jspx_th_f_loadBundle_0.setPageContext(pageContext);

    // A SimpleTag parent would need a TagAdapter, because classic tags accept only a Tag as
    // parent. _jspService passes a null parent, so the else branch runs and the bundle tag sits at
    // the top of the tree.
    if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
        __jspx_th_f_loadBundle_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) parent));
    } else {
        __jspx_th_f_loadBundle_0.setParent(null);
    }

    // The basename is a literal expression with no #{} or ${}, so it always yields
    // LocalizationResources.
    __jspx_th_f_loadBundle_0.setBasename(weblogic.servlet.jsp.ELHelper.createValueExpression("LocalizationResources",java.lang.String.class, pageContext,functionMapper));

    // The var name is converted to String once. Every later expression uses it as its key, so
    // renaming it here means changing every #{bundle[...]} in this class.
    __jspx_th_f_loadBundle_0.setVar((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("bundle",java.lang.String.class,"var"));
    // Marks this tag as the one currently running. The assignment changes only this method's copy
    // of the parameter.
    activeTag = __jspx_th_f_loadBundle_0;
    // The start result is used only to reject a body request this tag type cannot honor. The tag
    // has no body on this page.
    int evalDoStartTag = __jspx_th_f_loadBundle_0.doStartTag();

    // Only EVAL_BODY_BUFFERED reaches the throw; SKIP_BODY and EVAL_BODY_INCLUDE both fall through
    // to doEndTag. Buffering needs setBodyContent, which a tag that does not implement BodyTag
    // lacks.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY && evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    // SKIP_PAGE from doEndTag ends the page. The tag and its ancestors are released, and true
    // travels up through each caller to _jspService, which returns without writing more.
    if (__jspx_th_f_loadBundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_loadBundle_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_loadBundle_0.getParent();
		// Normal end: the destroy hook runs, then release. Every call builds a new tag, so no tag
		// instance carries over to another request.
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_loadBundle_0);
    __jspx_th_f_loadBundle_0.release();
    
    // false tells _jspService to carry on with the rest of the page.
    return false;
  }

  /**
   * Runs the view tag, the root of every JSF component on the page. Its body holds the whole HTML
   * document: head with the localized title, banner, toolbar form, breadcrumb form, a line break,
   * the prescription form and the closing tags. Each nested tag is rendered by its own method with
   * this view tag as parent. If any of them returns true, this method returns true at once without
   * ending the view tag.
   */
  private boolean renderTag1(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.ViewTag __jspx_th_f_view_0 =null;
    __jspx_th_f_view_0 = new com.sun.faces.taglib.jsf_core.ViewTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_view_0);
    __jspx_th_f_view_0.setPageContext(pageContext);

    // Same parent rule as the bundle tag. The parent from _jspService is null, so the view has no
    // parent.
    if (parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
        __jspx_th_f_view_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) parent));
    } else {
        __jspx_th_f_view_0.setParent(null);
    }

    // The jspId identifies this tag's position on the page. Every component tag here gets a
    // distinct value (id1, id2 and so on), which lets JSF match the tag to the same component on
    // later requests.
    __jspx_th_f_view_0.setJspId("id1");

    activeTag = __jspx_th_f_view_0;
    // The return value decides the body handling below. SKIP_BODY writes nothing of the body,
    // EVAL_BODY_INCLUDE writes straight to the current writer, and EVAL_BODY_BUFFERED sends the
    // body into a buffer the tag owns.
    int evalDoStartTag = __jspx_th_f_view_0.doStartTag();

    // The body runs only if the tag did not return SKIP_BODY. With SKIP_BODY, none of the HTML
    // document inside it is ever written.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          // pushBody swaps the page context's writer for a new BodyContent. Both out and every
          // nested method, which calls getOut, then write into the buffer instead of the response.
          // The local writer must be refreshed right after, or the byte blocks would bypass the
          // buffer.
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          // The buffer is handed to the tag before doInitBody, so the tag can read what the body
          // produced when doAfterBody or doEndTag runs.
          __jspx_th_f_view_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_f_view_0.doInitBody();
        }
        // Body loop: the body is written once per pass and repeated while doAfterBody returns
        // EVAL_BODY_AGAIN. Any other value ends it after a single pass.
        do {

            writer.write(_wl_block2Bytes, _wl_block2);
            // Inserts the context path before the stylesheet path, so an application mounted at
            // /app gets /app/stylesheet.css. It is a ${} expression, evaluated immediately rather
            // than deferred.
            out.write( (java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}",java.lang.String.class, pageContext,null));

            writer.write(_wl_block3Bytes, _wl_block3);
            {
              // The title text is a bundle lookup, which is why renderTag0 must have run before
              // this point.
              if (renderTag2(request, response, pageContext, activeTag, __jspx_th_f_view_0))
						return true;
            }
            writer.write(_wl_block4Bytes, _wl_block4);
            // The context path is evaluated again for the top banner image. Each image evaluates
            // it separately, and all four read the same request value.
            out.write( (java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}",java.lang.String.class, pageContext,null));

            writer.write(_wl_block5Bytes, _wl_block5);
            // Context path for the banner photo.
            out.write( (java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}",java.lang.String.class, pageContext,null));

            writer.write(_wl_block6Bytes, _wl_block6);
            // Context path for the one-pixel spacer image.
            out.write( (java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${pageContext.request.contextPath}",java.lang.String.class, pageContext,null));

            writer.write(_wl_block7Bytes, _wl_block7);
            writer.write(_wl_block1Bytes, _wl_block1);
            // The blank line and newline between the banner and the toolbar form are written in
            // that order.
            writer.write(_wl_block0Bytes, _wl_block0);
            {
              // Toolbar form, holding the patient search fields and the action buttons.
              if (renderTag3(request, response, pageContext, activeTag, __jspx_th_f_view_0))
						return true;
            }
            writer.write(_wl_block1Bytes, _wl_block1);
            writer.write(_wl_block0Bytes, _wl_block0);
            {
              // Breadcrumb form, holding the navigation links.
              if (renderTag15(request, response, pageContext, activeTag, __jspx_th_f_view_0))
						return true;
            }
            // The line-break block separates the breadcrumb form from the prescription form.
            writer.write(_wl_block13Bytes, _wl_block13);
            {
              // Form holding the prescription entry grid and the save button.
              if (renderTag21(request, response, pageContext, activeTag, __jspx_th_f_view_0))
						return true;
            }
            writer.write(_wl_block0Bytes, _wl_block0);
            // The closing body and html tags are part of the view body, so they land in the view's
            // buffer when the view buffers.
            writer.write(_wl_block16Bytes, _wl_block16);
          // Called after each full pass of the body. A return of EVAL_BODY_AGAIN would write the
          // whole document a second time.
          int evalDoAfterBody = __jspx_th_f_view_0.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // Runs even when a child returned true or threw, so the page context's writer stack is
        // restored to its state before pushBody. Leaving the buffer pushed would send later output
        // into a buffer nobody reads.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // doEndTag is where a buffered view tag acts on its collected body. SKIP_PAGE from it stops
    // the page.
    if (__jspx_th_f_view_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_view_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_view_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_view_0);
    // Normal end of the view: destroy hook, then release. This happens only after the whole
    // document body has been produced.
    __jspx_th_f_view_0.release();
    
    return false;
  }

  /**
   * Writes the page title inside the title element: an outputText whose value is the bundle entry
   * label.pageTitle. It has no body, so the start result is not examined and doEndTag follows
   * directly. Its parent is always the view tag, received typed as ViewTag and cast to Tag.
   */
  private boolean renderTag2(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.jsf_core.ViewTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_0 =null;
    __jspx_th_h_outputText_0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_0);
    __jspx_th_h_outputText_0.setPageContext(pageContext);

    // A classic tag is set as parent directly, with no adapter. This link is how the tag finds its
    // enclosing component.
    __jspx_th_h_outputText_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_0.setJspId("id2");

    // A deferred #{} expression: the tag receives the unevaluated expression, and the component
    // resolves label.pageTitle in the bundle when it renders.
    __jspx_th_h_outputText_0.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.pageTitle']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_0;
    int evalDoStartTag = __jspx_th_h_outputText_0.doStartTag();

    // Even a leaf tag can stop the page through doEndTag. If it does, the release walk covers this
    // tag and the view above it.
    if (__jspx_th_h_outputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_0);
    __jspx_th_h_outputText_0.release();
    
    return false;
  }

  /**
   * Runs the first form, which wraps the toolbar. Its body holds only the toolbar grid from
   * renderTag4, surrounded by indentation, so the search, new-record and logout buttons submit
   * this form and not the prescription form.
   */
  private boolean renderTag3(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.jsf_core.ViewTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.FormTag __jspx_th_h_form_0 =null;
    __jspx_th_h_form_0 = new com.sun.faces.taglib.html_basic.FormTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_form_0);
    __jspx_th_h_form_0.setPageContext(pageContext);

    // Parent is the view tag, which makes this form a child of the view component.
    __jspx_th_h_form_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_form_0.setJspId("id3");

    activeTag = __jspx_th_h_form_0;
    // Same three outcomes as for the view tag. With EVAL_BODY_BUFFERED, the form collects the
    // toolbar's output in its own buffer.
    int evalDoStartTag = __jspx_th_h_form_0.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        // The form's own buffer sits on top of the view's buffer on the page context's stack, so
        // nested output goes to the form first.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_form_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_form_0.doInitBody();
        }
        // One pass writes the indentation, the toolbar grid and a newline. The loop repeats only
        // on EVAL_BODY_AGAIN.
        do {

            writer.write(_wl_block8Bytes, _wl_block8);
            {
              // The grid writes into whatever writer this form left current, so its output ends up
              // inside the form element.
              if (renderTag4(request, response, pageContext, activeTag, __jspx_th_h_form_0))
						return true;
            }
            writer.write(_wl_block1Bytes, _wl_block1);
          int evalDoAfterBody = __jspx_th_h_form_0.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // Pops exactly the buffer pushed above, making the view's writer current again for the
        // breadcrumb form that follows.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases the form and the view above it, then returns true to renderTag1.
    if (__jspx_th_h_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_form_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_form_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_form_0);
    __jspx_th_h_form_0.release();
    
    return false;
  }

  /**
   * Runs the toolbar panelGrid with fixed layout attributes: 100 columns, no border, cellpadding
   * 0, cellspacing 3 and the CSS class toolbar. Its only child is the panel group from renderTag5,
   * so the grid holds one cell in its first row, and that cell holds every toolbar control.
   */
  private boolean renderTag4(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.FormTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGridTag __jspx_th_h_panelGrid_0 =null;
    __jspx_th_h_panelGrid_0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGrid_0);
    __jspx_th_h_panelGrid_0.setPageContext(pageContext);

    __jspx_th_h_panelGrid_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGrid_0.setJspId("id4");

    // The text 100 is coerced to int through Integer.TYPE. A non-numeric text here would fail when
    // the expression is evaluated, not at this call.
    __jspx_th_h_panelGrid_0.setColumns((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("100",Integer.TYPE, pageContext,functionMapper));

    // Border 0 is also coerced to int, so the table has no visible border.
    __jspx_th_h_panelGrid_0.setBorder((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("0",Integer.TYPE, pageContext,functionMapper));

    // Cellpadding and cellspacing are typed as String, so they reach the HTML table attributes as
    // text rather than numbers.
    __jspx_th_h_panelGrid_0.setCellpadding((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("0",java.lang.String.class, pageContext,functionMapper));

    __jspx_th_h_panelGrid_0.setCellspacing((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("3",java.lang.String.class, pageContext,functionMapper));

    // The class name toolbar lets the stylesheet linked in the head style this grid.
    __jspx_th_h_panelGrid_0.setStyleClass((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("toolbar",java.lang.String.class, pageContext,functionMapper));

    activeTag = __jspx_th_h_panelGrid_0;
    // A grid's body is where its child tags run, so SKIP_BODY here would leave the toolbar empty.
    int evalDoStartTag = __jspx_th_h_panelGrid_0.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_panelGrid_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_panelGrid_0.doInitBody();
        }
        do {

            writer.write(_wl_block9Bytes, _wl_block9);
            {
              // The group is the grid's only child. With 100 columns it fills the first column of
              // the first row.
              if (renderTag5(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_0))
						return true;
            }
            writer.write(_wl_block8Bytes, _wl_block8);
          int evalDoAfterBody = __jspx_th_h_panelGrid_0.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // Restores the form's buffer as current once the grid body is done, whether it ended
        // normally or not.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE from the grid releases grid, form and view in one walk.
    if (__jspx_th_h_panelGrid_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGrid_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGrid_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGrid_0);
    __jspx_th_h_panelGrid_0.release();
    
    return false;
  }

  /**
   * Runs the panel group that keeps the toolbar controls together in one grid cell. In order, its
   * body renders the last-name label and input, the SSN label and input, and three buttons:
   * search, new record and logout. A true return from any child stops the rest of the toolbar and
   * the page.
   */
  private boolean renderTag5(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_0 =null;
    __jspx_th_h_panelGroup_0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_0);
    __jspx_th_h_panelGroup_0.setPageContext(pageContext);

    // Parent is the toolbar grid, so this group becomes the grid's single child component.
    __jspx_th_h_panelGroup_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_0.setJspId("id5");

    activeTag = __jspx_th_h_panelGroup_0;
    // The group's body holds seven child tags. With SKIP_BODY none of them would run and the
    // toolbar cell would be empty.
    int evalDoStartTag = __jspx_th_h_panelGroup_0.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_panelGroup_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_panelGroup_0.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // Label before input. The label's for value names lastNameInput, the id that
              // renderTag8 gives the input.
              if (renderTag6(request, response, pageContext, activeTag, __jspx_th_h_panelGroup_0))
						return true;
            }
            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // Last-name input, right after its label in the same cell.
              if (renderTag8(request, response, pageContext, activeTag, __jspx_th_h_panelGroup_0))
						return true;
            }
            // The blank-line block separates the last-name pair from the SSN pair.
            writer.write(_wl_block12Bytes, _wl_block12);
            {
              // SSN label.
              if (renderTag9(request, response, pageContext, activeTag, __jspx_th_h_panelGroup_0))
						return true;
            }
            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // SSN input.
              if (renderTag11(request, response, pageContext, activeTag, __jspx_th_h_panelGroup_0))
						return true;
            }
            writer.write(_wl_block12Bytes, _wl_block12);
            {
              // The buttons follow the inputs in the same form, so a search submits both field
              // values.
              if (renderTag12(request, response, pageContext, activeTag, __jspx_th_h_panelGroup_0))
						return true;
            }
            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // New-record button. It renders only while a patient is in the session; see
              // renderTag13.
              if (renderTag13(request, response, pageContext, activeTag, __jspx_th_h_panelGroup_0))
						return true;
            }
            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // Logout is the last control in the toolbar.
              if (renderTag14(request, response, pageContext, activeTag, __jspx_th_h_panelGroup_0))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_panelGroup_0.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // The group's buffer is popped after the seventh child, or as soon as any child returns
        // true.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases group, grid, form and view: four tags in one walk.
    if (__jspx_th_h_panelGroup_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_0);
    __jspx_th_h_panelGroup_0.release();
    
    return false;
  }

  /**
   * Runs the label for the last-name input. Unlike the leaf outputText tags, a label has a body.
   * Its text comes from the nested outputText in renderTag7, so the label element wraps the
   * localized text.
   */
  private boolean renderTag6(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGroupTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_0 =null;
    __jspx_th_h_outputLabel_0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_0);
    __jspx_th_h_outputLabel_0.setPageContext(pageContext);

    __jspx_th_h_outputLabel_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_0.setJspId("id6");

    // The for value is a literal component id, matched against the id set on the input in
    // renderTag8. Changing one without the other breaks the label link.
    __jspx_th_h_outputLabel_0.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("lastNameInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_0;
    // The body is where the label text is produced. SKIP_BODY would leave the label with no text.
    int evalDoStartTag = __jspx_th_h_outputLabel_0.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_0.doInitBody();
        }
        do {

            writer.write(_wl_block11Bytes, _wl_block11);
            {
              // The child writes into this label's buffer when the label buffers, which is how the
              // text ends up inside the label element.
              if (renderTag7(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_0))
						return true;
            }
            writer.write(_wl_block10Bytes, _wl_block10);
          int evalDoAfterBody = __jspx_th_h_outputLabel_0.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // Pops the label's buffer so the group's writer is current again for the input that
        // follows.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here makes the release walk cover label, group, grid, form and view.
    if (__jspx_th_h_outputLabel_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_0);
    __jspx_th_h_outputLabel_0.release();
    
    return false;
  }

  /**
   * Writes the localized text label.lastName inside the last-name label. It is a leaf tag with no
   * body, and its parent is the label rather than the group.
   */
  private boolean renderTag7(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_1 =null;
    __jspx_th_h_outputText_1 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_1);
    __jspx_th_h_outputText_1.setPageContext(pageContext);

    __jspx_th_h_outputText_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_1.setJspId("id7");

    // The label.lastName entry is looked up when the component renders, not when the expression is
    // created.
    __jspx_th_h_outputText_1.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.lastName']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_1;
    int evalDoStartTag = __jspx_th_h_outputText_1.doStartTag();

    // The deepest tags stop the page the same way. From here the release walk covers six tags:
    // this text, label, group, grid, form and view.
    if (__jspx_th_h_outputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_1);
    __jspx_th_h_outputText_1.release();
    
    return false;
  }

  /**
   * Runs the last-name text input bound to searchingPatientController.lastName. On submit the
   * typed value is written to that property, and on render the property's value fills the field.
   * It shows 10 characters and accepts at most 30.
   */
  private boolean renderTag8(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGroupTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextTag __jspx_th_h_inputText_0 =null;
    __jspx_th_h_inputText_0 = new com.sun.faces.taglib.html_basic.InputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputText_0);
    __jspx_th_h_inputText_0.setPageContext(pageContext);

    __jspx_th_h_inputText_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputText_0.setJspId("id8");

    // A fixed component id so the label in renderTag6 can point to it. The id must be unique
    // within the form.
    __jspx_th_h_inputText_0.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("lastNameInput",java.lang.String.class,"id"));

    // Bound as a deferred value expression, so JSF can both read and write the controller
    // property.
    __jspx_th_h_inputText_0.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{searchingPatientController.lastName}",java.lang.Object.class, pageContext,functionMapper));

    // Size 10 only sets the visible width; the field scrolls once more than 10 characters are
    // typed.
    __jspx_th_h_inputText_0.setSize((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("10",Integer.TYPE, pageContext,functionMapper));

    // Maxlength 30 is the browser's limit on typed characters. No length validator is nested in
    // this input, so nothing on the server repeats the check.
    __jspx_th_h_inputText_0.setMaxlength((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputText_0;
    // The input has no body on this page, so the start result is not used.
    int evalDoStartTag = __jspx_th_h_inputText_0.doStartTag();

    if (__jspx_th_h_inputText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputText_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputText_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputText_0);
    __jspx_th_h_inputText_0.release();
    
    return false;
  }

  /**
   * Runs the label for the SSN input. As with the last-name label, its text comes from a nested
   * outputText (renderTag10), and its for value ssnInput matches the id set in renderTag11.
   */
  private boolean renderTag9(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGroupTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_1 =null;
    __jspx_th_h_outputLabel_1 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_1);
    __jspx_th_h_outputLabel_1.setPageContext(pageContext);

    __jspx_th_h_outputLabel_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_1.setJspId("id9");

    // ssnInput must match the id set on the input in renderTag11.
    __jspx_th_h_outputLabel_1.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("ssnInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_1;
    int evalDoStartTag = __jspx_th_h_outputLabel_1.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_1.doInitBody();
        }
        do {

            writer.write(_wl_block11Bytes, _wl_block11);
            {
              // The text tag runs inside the label's body so its output sits within the label
              // element.
              if (renderTag10(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_1))
						return true;
            }
            writer.write(_wl_block10Bytes, _wl_block10);
          int evalDoAfterBody = __jspx_th_h_outputLabel_1.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases label, group, grid, form and view.
    if (__jspx_th_h_outputLabel_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_1);
    __jspx_th_h_outputLabel_1.release();
    
    return false;
  }

  /**
   * Writes the localized text label.ssn inside the SSN label. It is a leaf tag parented by the
   * label.
   */
  private boolean renderTag10(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_2 =null;
    __jspx_th_h_outputText_2 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_2);
    __jspx_th_h_outputText_2.setPageContext(pageContext);

    __jspx_th_h_outputText_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_2.setJspId("id10");

    // Deferred lookup of label.ssn in the bundle.
    __jspx_th_h_outputText_2.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.ssn']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_2;
    int evalDoStartTag = __jspx_th_h_outputText_2.doStartTag();

    if (__jspx_th_h_outputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_2);
    __jspx_th_h_outputText_2.release();
    
    return false;
  }

  /**
   * Runs the SSN input bound to searchingPatientController.ssn. It is 11 characters wide but
   * accepts at most 9, so the browser stops input after the ninth character. No validator is
   * nested, so any text up to that length is submitted.
   */
  private boolean renderTag11(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGroupTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextTag __jspx_th_h_inputText_1 =null;
    __jspx_th_h_inputText_1 = new com.sun.faces.taglib.html_basic.InputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputText_1);
    __jspx_th_h_inputText_1.setPageContext(pageContext);

    __jspx_th_h_inputText_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputText_1.setJspId("id11");

    // ssnInput is the id that the label in renderTag9 points to.
    __jspx_th_h_inputText_1.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("ssnInput",java.lang.String.class,"id"));

    // Same two-way binding as the last-name input, on the ssn property.
    __jspx_th_h_inputText_1.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{searchingPatientController.ssn}",java.lang.Object.class, pageContext,functionMapper));

    // Width 11 is wider than the 9-character limit, so a full entry fits in view.
    __jspx_th_h_inputText_1.setSize((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("11",Integer.TYPE, pageContext,functionMapper));

    // Maxlength 9: typing a tenth character has no effect in the browser.
    __jspx_th_h_inputText_1.setMaxlength((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("9",Integer.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputText_1;
    int evalDoStartTag = __jspx_th_h_inputText_1.doStartTag();

    if (__jspx_th_h_inputText_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputText_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputText_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputText_1);
    __jspx_th_h_inputText_1.release();
    
    return false;
  }

  /**
   * Runs the search button. Its action is a method expression for
   * searchingPatientController.search, taking no arguments. When the form is submitted with this
   * button, JSF calls that method and uses its result as the navigation outcome. The label is the
   * bundle entry button.search.
   */
  private boolean renderTag12(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGroupTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.CommandButtonTag __jspx_th_h_commandButton_0 =null;
    __jspx_th_h_commandButton_0 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandButton_0);
    __jspx_th_h_commandButton_0.setPageContext(pageContext);

    __jspx_th_h_commandButton_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_commandButton_0.setJspId("id12");

    // The empty Class array declares a method with no parameters, and the expected return type
    // Object accepts any outcome value.
    __jspx_th_h_commandButton_0.setAction((javax.el.MethodExpression)weblogic.servlet.jsp.ELHelper.createMethodExpression("#{searchingPatientController.search}",java.lang.Object.class, new java.lang.Class[] {}, pageContext,functionMapper));

    // The button's caption comes from the bundle key button.search.
    __jspx_th_h_commandButton_0.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.search']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_commandButton_0;
    int evalDoStartTag = __jspx_th_h_commandButton_0.doStartTag();

    // A command button never has a body here, so doEndTag follows doStartTag directly.
    if (__jspx_th_h_commandButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_commandButton_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_commandButton_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandButton_0);
    __jspx_th_h_commandButton_0.release();
    
    return false;
  }

  /**
   * Runs the new-record button, which calls creatingRecordController.createRecord. It is
   * conditional: rendered is #{!(empty sessionScope['patient'])}, so the button appears only while
   * the session holds a non-empty patient attribute. Without one, the tag still runs but the
   * component writes nothing.
   */
  private boolean renderTag13(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGroupTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.CommandButtonTag __jspx_th_h_commandButton_1 =null;
    __jspx_th_h_commandButton_1 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandButton_1);
    __jspx_th_h_commandButton_1.setPageContext(pageContext);

    __jspx_th_h_commandButton_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_commandButton_1.setJspId("id13");

    // No-argument action on creatingRecordController; its return value becomes the navigation
    // outcome.
    __jspx_th_h_commandButton_1.setAction((javax.el.MethodExpression)weblogic.servlet.jsp.ELHelper.createMethodExpression("#{creatingRecordController.createRecord}",java.lang.Object.class, new java.lang.Class[] {}, pageContext,functionMapper));

    // The caption comes from button.newRecord.
    __jspx_th_h_commandButton_1.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.newRecord']}",java.lang.Object.class, pageContext,functionMapper));

    // Coerced to boolean through Boolean.TYPE and evaluated when the component renders. empty is
    // true for null, an empty string or an empty collection, so any of these hides the button.
    __jspx_th_h_commandButton_1.setRendered((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("#{!(empty sessionScope['patient'])}",Boolean.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_commandButton_1;
    int evalDoStartTag = __jspx_th_h_commandButton_1.doStartTag();

    // A hidden button still goes through doEndTag and release like any other tag.
    if (__jspx_th_h_commandButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_commandButton_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_commandButton_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandButton_1);
    __jspx_th_h_commandButton_1.release();
    
    return false;
  }

  /**
   * Runs the logout button, which calls authenticationController.logout with no arguments and is
   * labelled with button.logout. It sits inside the toolbar form, so pressing it also submits the
   * last-name and SSN fields of that form.
   */
  private boolean renderTag14(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGroupTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.CommandButtonTag __jspx_th_h_commandButton_2 =null;
    __jspx_th_h_commandButton_2 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandButton_2);
    __jspx_th_h_commandButton_2.setPageContext(pageContext);

    __jspx_th_h_commandButton_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_commandButton_2.setJspId("id14");

    // No-argument action. Its outcome drives navigation after logout.
    __jspx_th_h_commandButton_2.setAction((javax.el.MethodExpression)weblogic.servlet.jsp.ELHelper.createMethodExpression("#{authenticationController.logout}",java.lang.Object.class, new java.lang.Class[] {}, pageContext,functionMapper));

    // The caption comes from button.logout.
    __jspx_th_h_commandButton_2.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.logout']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_commandButton_2;
    int evalDoStartTag = __jspx_th_h_commandButton_2.doStartTag();

    // Last toolbar child. After it returns false, the group writes its closing indentation.
    if (__jspx_th_h_commandButton_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_commandButton_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_commandButton_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandButton_2);
    __jspx_th_h_commandButton_2.release();
    
    return false;
  }

  /**
   * Runs the second form, a breadcrumb trail: a link to the record summary, a >> separator, a link
   * to the new-record step, another separator and plain text for the current step. Each piece is
   * rendered by its own method in that order, with a four-space indentation block between them.
   */
  private boolean renderTag15(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.jsf_core.ViewTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.FormTag __jspx_th_h_form_1 =null;
    __jspx_th_h_form_1 = new com.sun.faces.taglib.html_basic.FormTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_form_1);
    __jspx_th_h_form_1.setPageContext(pageContext);

    __jspx_th_h_form_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    // A distinct jspId from the toolbar form, since this is a separate form component.
    __jspx_th_h_form_1.setJspId("id15");

    activeTag = __jspx_th_h_form_1;
    int evalDoStartTag = __jspx_th_h_form_1.doStartTag();

    // The breadcrumb pieces run only inside the body; SKIP_BODY would leave an empty form.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_form_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_form_1.doInitBody();
        }
        do {

            writer.write(_wl_block8Bytes, _wl_block8);
            {
              // Link to the record summary.
              if (renderTag16(request, response, pageContext, activeTag, __jspx_th_h_form_1))
						return true;
            }
            writer.write(_wl_block8Bytes, _wl_block8);
            {
              // First separator.
              if (renderTag17(request, response, pageContext, activeTag, __jspx_th_h_form_1))
						return true;
            }
            writer.write(_wl_block8Bytes, _wl_block8);
            {
              // Link to the new-record step.
              if (renderTag18(request, response, pageContext, activeTag, __jspx_th_h_form_1))
						return true;
            }
            writer.write(_wl_block8Bytes, _wl_block8);
            {
              // Second separator.
              if (renderTag19(request, response, pageContext, activeTag, __jspx_th_h_form_1))
						return true;
            }
            writer.write(_wl_block8Bytes, _wl_block8);
            {
              // The current step is plain text, not a link.
              if (renderTag20(request, response, pageContext, activeTag, __jspx_th_h_form_1))
						return true;
            }
            // The newline closes the form body before the loop test.
            writer.write(_wl_block1Bytes, _wl_block1);
          int evalDoAfterBody = __jspx_th_h_form_1.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // Restores the view's writer so the line-break block lands outside this form.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases the form and the view.
    if (__jspx_th_h_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_form_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_form_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_form_1);
    __jspx_th_h_form_1.release();
    
    return false;
  }

  /**
   * Runs the first breadcrumb link: a commandLink that calls
   * viewingRecordSummaryController.viewRecordSummary and shows the bundle text
   * label.viewRecordSummary. A command link posts the form instead of following a plain URL, so it
   * must stay inside an h:form, here the one from renderTag15.
   */
  private boolean renderTag16(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.FormTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.CommandLinkTag __jspx_th_h_commandLink_0 =null;
    __jspx_th_h_commandLink_0 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandLink_0);
    __jspx_th_h_commandLink_0.setPageContext(pageContext);

    __jspx_th_h_commandLink_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_commandLink_0.setJspId("id16");

    // No-argument action; its result chooses where the user goes next.
    __jspx_th_h_commandLink_0.setAction((javax.el.MethodExpression)weblogic.servlet.jsp.ELHelper.createMethodExpression("#{viewingRecordSummaryController.viewRecordSummary}",java.lang.Object.class, new java.lang.Class[] {}, pageContext,functionMapper));

    // The link text comes from label.viewRecordSummary.
    __jspx_th_h_commandLink_0.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_commandLink_0;
    int evalDoStartTag = __jspx_th_h_commandLink_0.doStartTag();

    // SKIP_PAGE from the link releases link, form and view.
    if (__jspx_th_h_commandLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_commandLink_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_commandLink_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandLink_0);
    __jspx_th_h_commandLink_0.release();
    
    return false;
  }

  /**
   * Writes the separator between breadcrumb links. The value is literal text with a space on each
   * side of the two angle brackets. outputText escapes its value by default, so the brackets show
   * as text rather than markup.
   */
  private boolean renderTag17(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.FormTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_3 =null;
    __jspx_th_h_outputText_3 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_3);
    __jspx_th_h_outputText_3.setPageContext(pageContext);

    __jspx_th_h_outputText_3.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_3.setJspId("id17");

    // A value with no #{} or ${} is a literal expression, so it always yields this same string.
    __jspx_th_h_outputText_3.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression(" >> ",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_3;
    int evalDoStartTag = __jspx_th_h_outputText_3.doStartTag();

    // A leaf separator can still end the page through doEndTag, like any other tag.
    if (__jspx_th_h_outputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_3);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_3.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_3);
    __jspx_th_h_outputText_3.release();
    
    return false;
  }

  /**
   * Runs the second breadcrumb link, labelled label.addNewRecord. Its action is the literal
   * createRecord rather than a #{...} expression, so no bean method is called: the literal text
   * itself becomes the navigation outcome when the link is clicked.
   */
  private boolean renderTag18(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.FormTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.CommandLinkTag __jspx_th_h_commandLink_1 =null;
    __jspx_th_h_commandLink_1 = new com.sun.faces.taglib.html_basic.CommandLinkTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandLink_1);
    __jspx_th_h_commandLink_1.setPageContext(pageContext);

    __jspx_th_h_commandLink_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_commandLink_1.setJspId("id18");

    // Created through createMethodExpression like the others, even though it is literal; invoking
    // it simply returns the string createRecord.
    __jspx_th_h_commandLink_1.setAction((javax.el.MethodExpression)weblogic.servlet.jsp.ELHelper.createMethodExpression("createRecord",java.lang.Object.class, new java.lang.Class[] {}, pageContext,functionMapper));

    // The link text comes from label.addNewRecord.
    __jspx_th_h_commandLink_1.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.addNewRecord']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_commandLink_1;
    int evalDoStartTag = __jspx_th_h_commandLink_1.doStartTag();

    // Same end check as the first link; the release walk covers link, form and view.
    if (__jspx_th_h_commandLink_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_commandLink_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_commandLink_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandLink_1);
    __jspx_th_h_commandLink_1.release();
    
    return false;
  }

  /**
   * Writes the second >> separator. It matches renderTag17 but is a separate tag with its own
   * jspId, id19, because each tag position needs its own component.
   */
  private boolean renderTag19(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.FormTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_4 =null;
    __jspx_th_h_outputText_4 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_4);
    __jspx_th_h_outputText_4.setPageContext(pageContext);

    __jspx_th_h_outputText_4.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_4.setJspId("id19");

    // Same literal value as the first separator.
    __jspx_th_h_outputText_4.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression(" >> ",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_4;
    int evalDoStartTag = __jspx_th_h_outputText_4.doStartTag();

    // End check and cleanup as for the first separator.
    if (__jspx_th_h_outputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_4);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_4.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_4);
    __jspx_th_h_outputText_4.release();
    
    return false;
  }

  /**
   * Writes the last breadcrumb step as plain text from the bundle key label.precribePrescription.
   * Because it is text and not a link, it marks the current step.
   */
  private boolean renderTag20(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.FormTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_5 =null;
    __jspx_th_h_outputText_5 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_5);
    __jspx_th_h_outputText_5.setPageContext(pageContext);

    __jspx_th_h_outputText_5.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_5.setJspId("id20");

    // The key is used exactly as spelled here and must match the bundle entry character for
    // character.
    __jspx_th_h_outputText_5.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.precribePrescription']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_5;
    int evalDoStartTag = __jspx_th_h_outputText_5.doStartTag();

    // Last breadcrumb piece. After it, the form writes a newline and ends its body.
    if (__jspx_th_h_outputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_5);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_5.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_5);
    __jspx_th_h_outputText_5.release();
    
    return false;
  }

  /**
   * Runs the third form, which holds the prescription entry grid from renderTag22. The save button
   * is inside that grid, so it submits only the six prescription fields; the toolbar's search
   * fields belong to the first form.
   */
  private boolean renderTag21(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.jsf_core.ViewTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.FormTag __jspx_th_h_form_2 =null;
    __jspx_th_h_form_2 = new com.sun.faces.taglib.html_basic.FormTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_form_2);
    __jspx_th_h_form_2.setPageContext(pageContext);

    __jspx_th_h_form_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    // A jspId distinct from the two earlier forms.
    __jspx_th_h_form_2.setJspId("id21");

    activeTag = __jspx_th_h_form_2;
    // The grid is produced inside this body. SKIP_BODY would leave the prescription form empty.
    int evalDoStartTag = __jspx_th_h_form_2.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_form_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_form_2.doInitBody();
        }
        do {

            // Opens the form body with a blank line and indentation before the grid.
            writer.write(_wl_block14Bytes, _wl_block14);
            {
              // The entire prescription grid, including the save button, is built by this one
              // call.
              if (renderTag22(request, response, pageContext, activeTag, __jspx_th_h_form_2))
						return true;
            }
            writer.write(_wl_block0Bytes, _wl_block0);
          int evalDoAfterBody = __jspx_th_h_form_2.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // Pops the form's buffer, leaving the view's writer current for the closing HTML blocks.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases the form and the view.
    if (__jspx_th_h_form_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_form_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_form_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_form_2);
    __jspx_th_h_form_2.release();
    
    return false;
  }

  /**
   * Runs the prescription grid with 2 columns, no border, cellpadding 5 and cellspacing 3. Each
   * field adds four children: label, input, empty group, message. With 2 columns, each field fills
   * two rows: label beside input, then an empty cell beside the message, so errors appear under
   * the input. Six fields give 24 children; an empty group and the save button make 26, which is
   * 13 rows.
   */
  private boolean renderTag22(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.FormTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGridTag __jspx_th_h_panelGrid_1 =null;
    __jspx_th_h_panelGrid_1 = new com.sun.faces.taglib.html_basic.PanelGridTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGrid_1);
    __jspx_th_h_panelGrid_1.setPageContext(pageContext);

    __jspx_th_h_panelGrid_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGrid_1.setJspId("id22");

    // Gives the grid the fixed component id prescriptionCreationPanel instead of a generated one.
    __jspx_th_h_panelGrid_1.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("prescriptionCreationPanel",java.lang.String.class,"id"));

    // Two columns is what pairs each label with its input. The grid fills rows strictly in child
    // order, so another column count would shift every cell.
    __jspx_th_h_panelGrid_1.setColumns((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("2",Integer.TYPE, pageContext,functionMapper));

    // No border, as with the toolbar grid.
    __jspx_th_h_panelGrid_1.setBorder((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("0",Integer.TYPE, pageContext,functionMapper));

    // Cellpadding 5 gives the form cells more room than the toolbar's 0.
    __jspx_th_h_panelGrid_1.setCellpadding((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("5",java.lang.String.class, pageContext,functionMapper));

    __jspx_th_h_panelGrid_1.setCellspacing((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("3",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_panelGrid_1;
    // The grid's 26 children all run inside this body.
    int evalDoStartTag = __jspx_th_h_panelGrid_1.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_panelGrid_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_panelGrid_1.doInitBody();
        }
        do {

            // The blank-line block marks the start of each field group.
            writer.write(_wl_block15Bytes, _wl_block15);
            {
              // Date group: label, which takes the first cell of row 1.
              if (renderTag23(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              // Date input, to the right of its label.
              if (renderTag25(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              // Empty cell under the label, so the message lines up under the input.
              if (renderTag27(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              // Error message for the date input, ending row 2.
              if (renderTag28(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block15Bytes, _wl_block15);
            {
              // Drug group, rows 3 and 4.
              if (renderTag29(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag31(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag33(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag34(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block15Bytes, _wl_block15);
            {
              // Dosage group, rows 5 and 6.
              if (renderTag35(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag37(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag39(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag40(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block15Bytes, _wl_block15);
            {
              // Frequency group, rows 7 and 8.
              if (renderTag41(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag43(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag45(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag46(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block15Bytes, _wl_block15);
            {
              // Refills group, rows 9 and 10.
              if (renderTag47(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag49(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag51(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag52(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block15Bytes, _wl_block15);
            {
              // Instructions group, rows 11 and 12. Its input is a text area.
              if (renderTag53(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag55(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag57(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              if (renderTag58(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block15Bytes, _wl_block15);
            {
              // Row 13 starts with an empty cell in the label column. Without it, the save button
              // would move into the first column.
              if (renderTag59(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
            {
              // Save button, the 26th child, under the inputs.
              if (renderTag60(request, response, pageContext, activeTag, __jspx_th_h_panelGrid_1))
						return true;
            }
            // Closes the grid body with the same block that opened the form body.
            writer.write(_wl_block14Bytes, _wl_block14);
          int evalDoAfterBody = __jspx_th_h_panelGrid_1.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        // Pops the grid's buffer and returns the form's writer to the top of the stack.
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE from the grid releases grid, form and view.
    if (__jspx_th_h_panelGrid_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGrid_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGrid_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGrid_1);
    __jspx_th_h_panelGrid_1.release();
    
    return false;
  }

  /**
   * Runs the label for the date input. Its for value dateInput matches the id set in renderTag25,
   * and its text comes from the nested outputText in renderTag24. As the grid's first child, it
   * occupies the first cell of the first row.
   */
  private boolean renderTag23(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_2 =null;
    __jspx_th_h_outputLabel_2 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_2);
    __jspx_th_h_outputLabel_2.setPageContext(pageContext);

    __jspx_th_h_outputLabel_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_2.setJspId("id23");

    // dateInput must match the id given to the input in renderTag25.
    __jspx_th_h_outputLabel_2.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("dateInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_2;
    int evalDoStartTag = __jspx_th_h_outputLabel_2.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_2.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // The text tag runs in the label's body so the text is wrapped by the label.
              if (renderTag24(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_2))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_outputLabel_2.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases label, grid, form and view.
    if (__jspx_th_h_outputLabel_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_2);
    __jspx_th_h_outputLabel_2.release();
    
    return false;
  }

  /**
   * Writes label.date inside the date label.
   */
  private boolean renderTag24(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_6 =null;
    __jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_6);
    __jspx_th_h_outputText_6.setPageContext(pageContext);

    __jspx_th_h_outputText_6.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_6.setJspId("id24");

    // Deferred lookup of label.date in the bundle.
    __jspx_th_h_outputText_6.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.date']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_6;
    int evalDoStartTag = __jspx_th_h_outputText_6.doStartTag();

    if (__jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_6);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_6.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_6);
    __jspx_th_h_outputText_6.release();
    
    return false;
  }

  /**
   * Runs the required date input bound to creatingRecordController.prescription.datePrescribed.
   * Unlike the toolbar inputs, it has a body: the convertDateTime tag from renderTag26 attaches a
   * date converter to it. That needs this input tag to be the converter tag's parent, so the
   * converter tag must sit inside the input's body.
   */
  private boolean renderTag25(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextTag __jspx_th_h_inputText_2 =null;
    __jspx_th_h_inputText_2 = new com.sun.faces.taglib.html_basic.InputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputText_2);
    __jspx_th_h_inputText_2.setPageContext(pageContext);

    __jspx_th_h_inputText_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputText_2.setJspId("id25");

    // dateInput is the id that the date label and the date message both point to.
    __jspx_th_h_inputText_2.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("dateInput",java.lang.String.class,"id"));

    // The path goes through the prescription property, so that property must not be null when the
    // form renders or submits. Under the EL rules, writing through a null base fails.
    __jspx_th_h_inputText_2.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{creatingRecordController.prescription.datePrescribed}",java.lang.Object.class, pageContext,functionMapper));

    __jspx_th_h_inputText_2.setSize((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("10",Integer.TYPE, pageContext,functionMapper));

    __jspx_th_h_inputText_2.setMaxlength((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.TYPE, pageContext,functionMapper));

    // Required: an empty submission fails validation, the model is not updated, and an error is
    // queued for dateInput and shown by the message from renderTag28.
    __jspx_th_h_inputText_2.setRequired((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("true",Boolean.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputText_2;
    int evalDoStartTag = __jspx_th_h_inputText_2.doStartTag();

    // The input's body exists only to host the converter tag.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_inputText_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_inputText_2.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // The converter tag runs with this input as its parent, which is how it finds the
              // component to attach the converter to.
              if (renderTag26(request, response, pageContext, activeTag, __jspx_th_h_inputText_2))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_inputText_2.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases input, grid, form and view.
    if (__jspx_th_h_inputText_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputText_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputText_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputText_2);
    __jspx_th_h_inputText_2.release();
    
    return false;
  }

  /**
   * Runs convertDateTime inside the date input with type date and dateStyle medium. The tag
   * creates no component of its own, so it has no jspId. Instead it registers a date converter on
   * the enclosing input, which parses the submitted text into a date and formats the stored date
   * back to text. Text that does not parse in the medium style fails conversion and is reported by
   * the date input's message.
   */
  private boolean renderTag26(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.InputTextTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.ConvertDateTimeTag __jspx_th_f_convertDateTime_0 =null;
    __jspx_th_f_convertDateTime_0 = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_convertDateTime_0);
    __jspx_th_f_convertDateTime_0.setPageContext(pageContext);

    __jspx_th_f_convertDateTime_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    // type date converts the date part only.
    __jspx_th_f_convertDateTime_0.setType((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("date",java.lang.String.class, pageContext,functionMapper));

    // medium is one of the standard date-format lengths; parsing uses the same style as
    // formatting.
    __jspx_th_f_convertDateTime_0.setDateStyle((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("medium",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_f_convertDateTime_0;
    int evalDoStartTag = __jspx_th_f_convertDateTime_0.doStartTag();

    // Converter tags have no body. Only EVAL_BODY_BUFFERED is rejected, because buffering needs
    // setBodyContent, which this tag class lacks.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY && evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    // From here the release walk covers converter, input, grid, form and view.
    if (__jspx_th_f_convertDateTime_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_convertDateTime_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_convertDateTime_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_convertDateTime_0);
    __jspx_th_f_convertDateTime_0.release();
    
    return false;
  }

  /**
   * Runs an empty panel group, the third child of the date group. It has no body and no attributes
   * apart from its jspId. Its only job is to fill the left column of the second row so the message
   * from renderTag28 lands in the right column, under the input.
   */
  private boolean renderTag27(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_1 =null;
    __jspx_th_h_panelGroup_1 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_1);
    __jspx_th_h_panelGroup_1.setPageContext(pageContext);

    __jspx_th_h_panelGroup_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_1.setJspId("id27");
    activeTag = __jspx_th_h_panelGroup_1;
    // An empty group writes no content; its cell exists only to hold the grid position.
    int evalDoStartTag = __jspx_th_h_panelGroup_1.doStartTag();

    if (__jspx_th_h_panelGroup_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_1);
    __jspx_th_h_panelGroup_1.release();
    
    return false;
  }

  /**
   * Runs the message for dateInput with the CSS class error. It shows a queued message for that
   * component, such as a missing-value or conversion error, and writes nothing when there is none.
   */
  private boolean renderTag28(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.MessageTag __jspx_th_h_message_0 =null;
    __jspx_th_h_message_0 = new com.sun.faces.taglib.html_basic.MessageTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_message_0);
    __jspx_th_h_message_0.setPageContext(pageContext);

    __jspx_th_h_message_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_message_0.setJspId("id28");

    // The for id must match the input's id from renderTag25.
    __jspx_th_h_message_0.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("dateInput",java.lang.String.class, pageContext,functionMapper));

    // The class error lets the stylesheet mark the message.
    __jspx_th_h_message_0.setStyleClass((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("error",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_message_0;
    int evalDoStartTag = __jspx_th_h_message_0.doStartTag();

    if (__jspx_th_h_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_message_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_message_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_message_0);
    __jspx_th_h_message_0.release();
    
    return false;
  }

  /**
   * Runs the label for the drug input, the first child of the second field group. Its for value
   * drugInput matches renderTag31, and its text comes from renderTag30.
   */
  private boolean renderTag29(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_3 =null;
    __jspx_th_h_outputLabel_3 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_3);
    __jspx_th_h_outputLabel_3.setPageContext(pageContext);

    __jspx_th_h_outputLabel_3.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_3.setJspId("id29");

    // drugInput matches the id set on the input in renderTag31.
    __jspx_th_h_outputLabel_3.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("drugInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_3;
    int evalDoStartTag = __jspx_th_h_outputLabel_3.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_3.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              if (renderTag30(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_3))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_outputLabel_3.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    // SKIP_PAGE here releases label, grid, form and view.
    if (__jspx_th_h_outputLabel_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_3);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_3.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_3);
    __jspx_th_h_outputLabel_3.release();
    
    return false;
  }

  /**
   * Writes label.drug inside the drug label.
   */
  private boolean renderTag30(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_7 =null;
    __jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_7);
    __jspx_th_h_outputText_7.setPageContext(pageContext);

    __jspx_th_h_outputText_7.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_7.setJspId("id30");

    // Deferred lookup of label.drug.
    __jspx_th_h_outputText_7.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.drug']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_7;
    int evalDoStartTag = __jspx_th_h_outputText_7.doStartTag();

    if (__jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_7);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_7.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_7);
    __jspx_th_h_outputText_7.release();
    
    return false;
  }

  /**
   * Runs the required drug input bound to creatingRecordController.prescription.drug, 10
   * characters wide with at most 30 typed. Its body carries the length validator from renderTag32,
   * which repeats the 30-character limit on the server and also requires at least 1 character.
   */
  private boolean renderTag31(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextTag __jspx_th_h_inputText_3 =null;
    __jspx_th_h_inputText_3 = new com.sun.faces.taglib.html_basic.InputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputText_3);
    __jspx_th_h_inputText_3.setPageContext(pageContext);

    __jspx_th_h_inputText_3.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputText_3.setJspId("id31");

    // drugInput links this input to its label and its message.
    __jspx_th_h_inputText_3.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("drugInput",java.lang.String.class,"id"));

    // Written through prescription, like the other five prescription fields.
    __jspx_th_h_inputText_3.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{creatingRecordController.prescription.drug}",java.lang.Object.class, pageContext,functionMapper));

    __jspx_th_h_inputText_3.setSize((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("10",Integer.TYPE, pageContext,functionMapper));

    __jspx_th_h_inputText_3.setMaxlength((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.TYPE, pageContext,functionMapper));

    // Required: a blank drug is rejected and the error is shown by the message from renderTag34.
    __jspx_th_h_inputText_3.setRequired((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("true",Boolean.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputText_3;
    int evalDoStartTag = __jspx_th_h_inputText_3.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_inputText_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_inputText_3.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // The validator tag runs with this input as parent and attaches the length check to
              // it.
              if (renderTag32(request, response, pageContext, activeTag, __jspx_th_h_inputText_3))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_inputText_3.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_inputText_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputText_3);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputText_3.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputText_3);
    __jspx_th_h_inputText_3.release();
    
    return false;
  }

  /**
   * Runs validateLength from 1 to 30 on the drug input, with bounds coerced to Integer objects. A
   * 31-character value fails and a 1-character value passes. The input's maxlength of 30 already
   * stops longer typing in the browser, so the upper bound here applies to values that did not
   * pass through that limit.
   */
  private boolean renderTag32(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.InputTextTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.ValidateLengthTag __jspx_th_f_validateLength_0 =null;
    __jspx_th_f_validateLength_0 = new com.sun.faces.taglib.jsf_core.ValidateLengthTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_validateLength_0);
    __jspx_th_f_validateLength_0.setPageContext(pageContext);

    __jspx_th_f_validateLength_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    // Minimum 1. A blank value is rejected by required before this matters.
    __jspx_th_f_validateLength_0.setMinimum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("1",Integer.class, pageContext,functionMapper));

    __jspx_th_f_validateLength_0.setMaximum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.class, pageContext,functionMapper));
    activeTag = __jspx_th_f_validateLength_0;
    int evalDoStartTag = __jspx_th_f_validateLength_0.doStartTag();

    // Validator tags have no body. Only EVAL_BODY_BUFFERED throws.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY && evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    // From here the release walk covers validator, input, grid, form and view.
    if (__jspx_th_f_validateLength_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_validateLength_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_validateLength_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_validateLength_0);
    __jspx_th_f_validateLength_0.release();
    
    return false;
  }

  /**
   * Runs the empty group for the drug field's second row. It keeps the message in the right
   * column.
   */
  private boolean renderTag33(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_2 =null;
    __jspx_th_h_panelGroup_2 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_2);
    __jspx_th_h_panelGroup_2.setPageContext(pageContext);

    __jspx_th_h_panelGroup_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_2.setJspId("id33");
    activeTag = __jspx_th_h_panelGroup_2;
    int evalDoStartTag = __jspx_th_h_panelGroup_2.doStartTag();

    if (__jspx_th_h_panelGroup_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_2);
    __jspx_th_h_panelGroup_2.release();
    
    return false;
  }

  /**
   * Runs the message for drugInput with the class error. It shows a missing-value or length error
   * for the drug field, and nothing when there is none.
   */
  private boolean renderTag34(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.MessageTag __jspx_th_h_message_1 =null;
    __jspx_th_h_message_1 = new com.sun.faces.taglib.html_basic.MessageTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_message_1);
    __jspx_th_h_message_1.setPageContext(pageContext);

    __jspx_th_h_message_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_message_1.setJspId("id34");

    // Must match the drug input's id from renderTag31.
    __jspx_th_h_message_1.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("drugInput",java.lang.String.class, pageContext,functionMapper));

    __jspx_th_h_message_1.setStyleClass((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("error",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_message_1;
    int evalDoStartTag = __jspx_th_h_message_1.doStartTag();

    if (__jspx_th_h_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_message_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_message_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_message_1);
    __jspx_th_h_message_1.release();
    
    return false;
  }

  /**
   * Runs the label for the dosage input. Its for value dosageInput matches renderTag37, and its
   * text comes from renderTag36.
   */
  private boolean renderTag35(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_4 =null;
    __jspx_th_h_outputLabel_4 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_4);
    __jspx_th_h_outputLabel_4.setPageContext(pageContext);

    __jspx_th_h_outputLabel_4.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_4.setJspId("id35");

    // dosageInput matches the id set in renderTag37.
    __jspx_th_h_outputLabel_4.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("dosageInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_4;
    int evalDoStartTag = __jspx_th_h_outputLabel_4.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_4.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              if (renderTag36(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_4))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_outputLabel_4.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_outputLabel_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_4);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_4.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_4);
    __jspx_th_h_outputLabel_4.release();
    
    return false;
  }

  /**
   * Writes label.dosage inside the dosage label.
   */
  private boolean renderTag36(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_8 =null;
    __jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_8);
    __jspx_th_h_outputText_8.setPageContext(pageContext);

    __jspx_th_h_outputText_8.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_8.setJspId("id36");

    __jspx_th_h_outputText_8.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.dosage']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_8;
    int evalDoStartTag = __jspx_th_h_outputText_8.doStartTag();

    if (__jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_8);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_8.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_8);
    __jspx_th_h_outputText_8.release();
    
    return false;
  }

  /**
   * Runs the required dosage input bound to creatingRecordController.prescription.dosage: 10 wide,
   * at most 30 typed. Its body carries the 1-to-30 length validator from renderTag38.
   */
  private boolean renderTag37(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextTag __jspx_th_h_inputText_4 =null;
    __jspx_th_h_inputText_4 = new com.sun.faces.taglib.html_basic.InputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputText_4);
    __jspx_th_h_inputText_4.setPageContext(pageContext);

    __jspx_th_h_inputText_4.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputText_4.setJspId("id37");

    // dosageInput links this input to its label and message.
    __jspx_th_h_inputText_4.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("dosageInput",java.lang.String.class,"id"));

    __jspx_th_h_inputText_4.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{creatingRecordController.prescription.dosage}",java.lang.Object.class, pageContext,functionMapper));

    __jspx_th_h_inputText_4.setSize((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("10",Integer.TYPE, pageContext,functionMapper));

    __jspx_th_h_inputText_4.setMaxlength((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.TYPE, pageContext,functionMapper));

    // Required: a blank dosage is rejected and reported by the message from renderTag40.
    __jspx_th_h_inputText_4.setRequired((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("true",Boolean.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputText_4;
    int evalDoStartTag = __jspx_th_h_inputText_4.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_inputText_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_inputText_4.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // The validator runs inside this input's body so the input becomes its parent.
              if (renderTag38(request, response, pageContext, activeTag, __jspx_th_h_inputText_4))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_inputText_4.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_inputText_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputText_4);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputText_4.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputText_4);
    __jspx_th_h_inputText_4.release();
    
    return false;
  }

  /**
   * Runs validateLength from 1 to 30 on the dosage input, the same bounds as the drug field. For
   * example, a 12-character dosage passes and a 31-character one fails.
   */
  private boolean renderTag38(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.InputTextTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.ValidateLengthTag __jspx_th_f_validateLength_1 =null;
    __jspx_th_f_validateLength_1 = new com.sun.faces.taglib.jsf_core.ValidateLengthTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_validateLength_1);
    __jspx_th_f_validateLength_1.setPageContext(pageContext);

    __jspx_th_f_validateLength_1.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_f_validateLength_1.setMinimum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("1",Integer.class, pageContext,functionMapper));

    __jspx_th_f_validateLength_1.setMaximum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.class, pageContext,functionMapper));
    activeTag = __jspx_th_f_validateLength_1;
    int evalDoStartTag = __jspx_th_f_validateLength_1.doStartTag();

    // Only EVAL_BODY_BUFFERED is rejected for this body-less validator tag.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY && evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_th_f_validateLength_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_validateLength_1);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_validateLength_1.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_validateLength_1);
    __jspx_th_f_validateLength_1.release();
    
    return false;
  }

  /**
   * Runs the empty group for the dosage field's second row.
   */
  private boolean renderTag39(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_3 =null;
    __jspx_th_h_panelGroup_3 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_3);
    __jspx_th_h_panelGroup_3.setPageContext(pageContext);

    __jspx_th_h_panelGroup_3.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_3.setJspId("id39");
    activeTag = __jspx_th_h_panelGroup_3;
    int evalDoStartTag = __jspx_th_h_panelGroup_3.doStartTag();

    if (__jspx_th_h_panelGroup_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_3);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_3.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_3);
    __jspx_th_h_panelGroup_3.release();
    
    return false;
  }

  /**
   * Runs the message for dosageInput with the class error.
   */
  private boolean renderTag40(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.MessageTag __jspx_th_h_message_2 =null;
    __jspx_th_h_message_2 = new com.sun.faces.taglib.html_basic.MessageTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_message_2);
    __jspx_th_h_message_2.setPageContext(pageContext);

    __jspx_th_h_message_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_message_2.setJspId("id40");

    // Must match the dosage input's id from renderTag37.
    __jspx_th_h_message_2.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("dosageInput",java.lang.String.class, pageContext,functionMapper));

    __jspx_th_h_message_2.setStyleClass((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("error",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_message_2;
    int evalDoStartTag = __jspx_th_h_message_2.doStartTag();

    if (__jspx_th_h_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_message_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_message_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_message_2);
    __jspx_th_h_message_2.release();
    
    return false;
  }

  /**
   * Runs the label for the frequency input. Its for value frequencyInput matches renderTag43, and
   * its text comes from renderTag42.
   */
  private boolean renderTag41(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_5 =null;
    __jspx_th_h_outputLabel_5 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_5);
    __jspx_th_h_outputLabel_5.setPageContext(pageContext);

    __jspx_th_h_outputLabel_5.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_5.setJspId("id41");

    // frequencyInput matches the id set in renderTag43.
    __jspx_th_h_outputLabel_5.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("frequencyInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_5;
    int evalDoStartTag = __jspx_th_h_outputLabel_5.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_5.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              if (renderTag42(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_5))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_outputLabel_5.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_outputLabel_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_5);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_5.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_5);
    __jspx_th_h_outputLabel_5.release();
    
    return false;
  }

  /**
   * Writes label.frequency inside the frequency label.
   */
  private boolean renderTag42(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_9 =null;
    __jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_9);
    __jspx_th_h_outputText_9.setPageContext(pageContext);

    __jspx_th_h_outputText_9.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_9.setJspId("id42");

    __jspx_th_h_outputText_9.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.frequency']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_9;
    int evalDoStartTag = __jspx_th_h_outputText_9.doStartTag();

    if (__jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_9);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_9.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_9);
    __jspx_th_h_outputText_9.release();
    
    return false;
  }

  /**
   * Runs the required frequency input bound to creatingRecordController.prescription.frequency: 10
   * wide, at most 30 typed. Its body carries the 1-to-30 length validator from renderTag44.
   */
  private boolean renderTag43(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextTag __jspx_th_h_inputText_5 =null;
    __jspx_th_h_inputText_5 = new com.sun.faces.taglib.html_basic.InputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputText_5);
    __jspx_th_h_inputText_5.setPageContext(pageContext);

    __jspx_th_h_inputText_5.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputText_5.setJspId("id43");

    // frequencyInput links this input to its label and message.
    __jspx_th_h_inputText_5.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("frequencyInput",java.lang.String.class,"id"));

    __jspx_th_h_inputText_5.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{creatingRecordController.prescription.frequency}",java.lang.Object.class, pageContext,functionMapper));

    __jspx_th_h_inputText_5.setSize((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("10",Integer.TYPE, pageContext,functionMapper));

    __jspx_th_h_inputText_5.setMaxlength((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.TYPE, pageContext,functionMapper));

    // Required: a blank frequency is rejected and reported by the message from renderTag46.
    __jspx_th_h_inputText_5.setRequired((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("true",Boolean.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputText_5;
    int evalDoStartTag = __jspx_th_h_inputText_5.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_inputText_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_inputText_5.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              if (renderTag44(request, response, pageContext, activeTag, __jspx_th_h_inputText_5))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_inputText_5.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_inputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputText_5);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputText_5.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputText_5);
    __jspx_th_h_inputText_5.release();
    
    return false;
  }

  /**
   * Runs validateLength from 1 to 30 on the frequency input. A value of exactly 30 characters
   * passes; 31 fails.
   */
  private boolean renderTag44(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.InputTextTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.ValidateLengthTag __jspx_th_f_validateLength_2 =null;
    __jspx_th_f_validateLength_2 = new com.sun.faces.taglib.jsf_core.ValidateLengthTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_validateLength_2);
    __jspx_th_f_validateLength_2.setPageContext(pageContext);

    __jspx_th_f_validateLength_2.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_f_validateLength_2.setMinimum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("1",Integer.class, pageContext,functionMapper));

    __jspx_th_f_validateLength_2.setMaximum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.class, pageContext,functionMapper));
    activeTag = __jspx_th_f_validateLength_2;
    int evalDoStartTag = __jspx_th_f_validateLength_2.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY && evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_th_f_validateLength_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_validateLength_2);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_validateLength_2.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_validateLength_2);
    __jspx_th_f_validateLength_2.release();
    
    return false;
  }

  /**
   * Runs the empty group for the frequency field's second row.
   */
  private boolean renderTag45(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_4 =null;
    __jspx_th_h_panelGroup_4 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_4);
    __jspx_th_h_panelGroup_4.setPageContext(pageContext);

    __jspx_th_h_panelGroup_4.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_4.setJspId("id45");
    activeTag = __jspx_th_h_panelGroup_4;
    int evalDoStartTag = __jspx_th_h_panelGroup_4.doStartTag();

    if (__jspx_th_h_panelGroup_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_4);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_4.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_4);
    __jspx_th_h_panelGroup_4.release();
    
    return false;
  }

  /**
   * Runs the message for frequencyInput with the class error.
   */
  private boolean renderTag46(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.MessageTag __jspx_th_h_message_3 =null;
    __jspx_th_h_message_3 = new com.sun.faces.taglib.html_basic.MessageTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_message_3);
    __jspx_th_h_message_3.setPageContext(pageContext);

    __jspx_th_h_message_3.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_message_3.setJspId("id46");

    __jspx_th_h_message_3.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("frequencyInput",java.lang.String.class, pageContext,functionMapper));

    __jspx_th_h_message_3.setStyleClass((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("error",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_message_3;
    int evalDoStartTag = __jspx_th_h_message_3.doStartTag();

    if (__jspx_th_h_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_message_3);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_message_3.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_message_3);
    __jspx_th_h_message_3.release();
    
    return false;
  }

  /**
   * Runs the label for the refills input. Its for value refillsInput matches renderTag49, and its
   * text comes from renderTag48.
   */
  private boolean renderTag47(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_6 =null;
    __jspx_th_h_outputLabel_6 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_6);
    __jspx_th_h_outputLabel_6.setPageContext(pageContext);

    __jspx_th_h_outputLabel_6.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_6.setJspId("id47");

    __jspx_th_h_outputLabel_6.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("refillsInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_6;
    int evalDoStartTag = __jspx_th_h_outputLabel_6.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_6.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              if (renderTag48(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_6))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_outputLabel_6.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_outputLabel_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_6);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_6.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_6);
    __jspx_th_h_outputLabel_6.release();
    
    return false;
  }

  /**
   * Writes label.refills inside the refills label.
   */
  private boolean renderTag48(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_10 =null;
    __jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_10);
    __jspx_th_h_outputText_10.setPageContext(pageContext);

    __jspx_th_h_outputText_10.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_10.setJspId("id48");

    __jspx_th_h_outputText_10.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.refills']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_10;
    int evalDoStartTag = __jspx_th_h_outputText_10.doStartTag();

    if (__jspx_th_h_outputText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_10);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_10.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_10);
    __jspx_th_h_outputText_10.release();
    
    return false;
  }

  /**
   * Runs the required refills input bound to
   * creatingRecordController.prescription.refillsRemaining. Its body carries a numeric range
   * validator (renderTag50) instead of a length check, so the typed text must be a whole number
   * within the range.
   */
  private boolean renderTag49(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextTag __jspx_th_h_inputText_6 =null;
    __jspx_th_h_inputText_6 = new com.sun.faces.taglib.html_basic.InputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputText_6);
    __jspx_th_h_inputText_6.setPageContext(pageContext);

    __jspx_th_h_inputText_6.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputText_6.setJspId("id49");

    // refillsInput links this input to its label and message.
    __jspx_th_h_inputText_6.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("refillsInput",java.lang.String.class,"id"));

    __jspx_th_h_inputText_6.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{creatingRecordController.prescription.refillsRemaining}",java.lang.Object.class, pageContext,functionMapper));

    __jspx_th_h_inputText_6.setSize((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("10",Integer.TYPE, pageContext,functionMapper));

    // Maxlength 30 limits typed characters; the real limit on the value comes from the range
    // validator.
    __jspx_th_h_inputText_6.setMaxlength((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("30",Integer.TYPE, pageContext,functionMapper));

    __jspx_th_h_inputText_6.setRequired((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("true",Boolean.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputText_6;
    int evalDoStartTag = __jspx_th_h_inputText_6.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_inputText_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_inputText_6.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // The range validator attaches to this input through the parent link.
              if (renderTag50(request, response, pageContext, activeTag, __jspx_th_h_inputText_6))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_inputText_6.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_inputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputText_6);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputText_6.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputText_6);
    __jspx_th_h_inputText_6.release();
    
    return false;
  }

  /**
   * Runs validateLongRange from 1 to 10 on the refills input, with bounds coerced to Long objects.
   * For example, 3 passes, while 0 and 11 fail, and text that is not a whole number also fails.
   * Failures are shown by the message from renderTag52.
   */
  private boolean renderTag50(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.InputTextTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.ValidateLongRangeTag __jspx_th_f_validateLongRange_0 =null;
    __jspx_th_f_validateLongRange_0 = new com.sun.faces.taglib.jsf_core.ValidateLongRangeTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_validateLongRange_0);
    __jspx_th_f_validateLongRange_0.setPageContext(pageContext);

    __jspx_th_f_validateLongRange_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    // Minimum 1, so zero refills is rejected.
    __jspx_th_f_validateLongRange_0.setMinimum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("1",Long.class, pageContext,functionMapper));

    // Maximum 10, inclusive.
    __jspx_th_f_validateLongRange_0.setMaximum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("10",Long.class, pageContext,functionMapper));
    activeTag = __jspx_th_f_validateLongRange_0;
    int evalDoStartTag = __jspx_th_f_validateLongRange_0.doStartTag();

    // Validator tags have no body; only EVAL_BODY_BUFFERED throws.
    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY && evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_th_f_validateLongRange_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_validateLongRange_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_validateLongRange_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_validateLongRange_0);
    __jspx_th_f_validateLongRange_0.release();
    
    return false;
  }

  /**
   * Runs the empty group for the refills field's second row.
   */
  private boolean renderTag51(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_5 =null;
    __jspx_th_h_panelGroup_5 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_5);
    __jspx_th_h_panelGroup_5.setPageContext(pageContext);

    __jspx_th_h_panelGroup_5.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_5.setJspId("id51");
    activeTag = __jspx_th_h_panelGroup_5;
    int evalDoStartTag = __jspx_th_h_panelGroup_5.doStartTag();

    if (__jspx_th_h_panelGroup_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_5);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_5.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_5);
    __jspx_th_h_panelGroup_5.release();
    
    return false;
  }

  /**
   * Runs the message for refillsInput with the class error, where range and missing-value errors
   * for refills appear.
   */
  private boolean renderTag52(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.MessageTag __jspx_th_h_message_4 =null;
    __jspx_th_h_message_4 = new com.sun.faces.taglib.html_basic.MessageTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_message_4);
    __jspx_th_h_message_4.setPageContext(pageContext);

    __jspx_th_h_message_4.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_message_4.setJspId("id52");

    __jspx_th_h_message_4.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("refillsInput",java.lang.String.class, pageContext,functionMapper));

    __jspx_th_h_message_4.setStyleClass((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("error",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_message_4;
    int evalDoStartTag = __jspx_th_h_message_4.doStartTag();

    if (__jspx_th_h_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_message_4);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_message_4.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_message_4);
    __jspx_th_h_message_4.release();
    
    return false;
  }

  /**
   * Runs the label for the instructions text area. Its for value instructionsInput matches
   * renderTag55, and its text comes from renderTag54.
   */
  private boolean renderTag53(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputLabelTag __jspx_th_h_outputLabel_7 =null;
    __jspx_th_h_outputLabel_7 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputLabel_7);
    __jspx_th_h_outputLabel_7.setPageContext(pageContext);

    __jspx_th_h_outputLabel_7.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputLabel_7.setJspId("id53");

    __jspx_th_h_outputLabel_7.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("instructionsInput",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputLabel_7;
    int evalDoStartTag = __jspx_th_h_outputLabel_7.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_outputLabel_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_outputLabel_7.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              if (renderTag54(request, response, pageContext, activeTag, __jspx_th_h_outputLabel_7))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_outputLabel_7.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_outputLabel_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputLabel_7);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputLabel_7.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputLabel_7);
    __jspx_th_h_outputLabel_7.release();
    
    return false;
  }

  /**
   * Writes label.instructions inside the instructions label.
   */
  private boolean renderTag54(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.OutputLabelTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_11 =null;
    __jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_11);
    __jspx_th_h_outputText_11.setPageContext(pageContext);

    __jspx_th_h_outputText_11.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_outputText_11.setJspId("id54");

    __jspx_th_h_outputText_11.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.instructions']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_outputText_11;
    int evalDoStartTag = __jspx_th_h_outputText_11.doStartTag();

    if (__jspx_th_h_outputText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_outputText_11);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_outputText_11.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_11);
    __jspx_th_h_outputText_11.release();
    
    return false;
  }

  /**
   * Runs the instructions text area bound to creatingRecordController.prescription.instructions, 5
   * rows high. It is the only prescription field without required, so it may be left blank, and it
   * has no maxlength. Its length is limited only by the validator in renderTag56.
   */
  private boolean renderTag55(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.InputTextareaTag __jspx_th_h_inputTextarea_0 =null;
    __jspx_th_h_inputTextarea_0 = new com.sun.faces.taglib.html_basic.InputTextareaTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_inputTextarea_0);
    __jspx_th_h_inputTextarea_0.setPageContext(pageContext);

    __jspx_th_h_inputTextarea_0.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_inputTextarea_0.setJspId("id55");

    __jspx_th_h_inputTextarea_0.setId((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("instructionsInput",java.lang.String.class,"id"));

    __jspx_th_h_inputTextarea_0.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{creatingRecordController.prescription.instructions}",java.lang.Object.class, pageContext,functionMapper));

    // Rows 5 sets the visible height only.
    __jspx_th_h_inputTextarea_0.setRows((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("5",Integer.TYPE, pageContext,functionMapper));
    activeTag = __jspx_th_h_inputTextarea_0;
    int evalDoStartTag = __jspx_th_h_inputTextarea_0.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      try {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
          __jspx_th_h_inputTextarea_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          __jspx_th_h_inputTextarea_0.doInitBody();
        }
        do {

            writer.write(_wl_block10Bytes, _wl_block10);
            {
              // The length validator attaches to the text area through the parent link.
              if (renderTag56(request, response, pageContext, activeTag, __jspx_th_h_inputTextarea_0))
						return true;
            }
            writer.write(_wl_block9Bytes, _wl_block9);
          int evalDoAfterBody = __jspx_th_h_inputTextarea_0.doAfterBody();

          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);

      }
      finally {
        if (evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
          writer = (weblogic.servlet.jsp.ByteWriter) out;
        }
      }
    }

    if (__jspx_th_h_inputTextarea_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_inputTextarea_0);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_inputTextarea_0.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_inputTextarea_0);
    __jspx_th_h_inputTextarea_0.release();
    
    return false;
  }

  /**
   * Runs validateLength from 0 to 200 on the instructions text area. A minimum of 0 accepts empty
   * text. The text area has no browser limit, so the server-side check alone rejects text longer
   * than 200 characters: 200 passes, 201 fails.
   */
  private boolean renderTag56(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.InputTextareaTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.jsf_core.ValidateLengthTag __jspx_th_f_validateLength_3 =null;
    __jspx_th_f_validateLength_3 = new com.sun.faces.taglib.jsf_core.ValidateLengthTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_f_validateLength_3);
    __jspx_th_f_validateLength_3.setPageContext(pageContext);

    __jspx_th_f_validateLength_3.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    // Minimum 0, matching the field not being required.
    __jspx_th_f_validateLength_3.setMinimum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("0",Integer.class, pageContext,functionMapper));

    // Maximum 200, the only length limit on this field.
    __jspx_th_f_validateLength_3.setMaximum((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("200",Integer.class, pageContext,functionMapper));
    activeTag = __jspx_th_f_validateLength_3;
    int evalDoStartTag = __jspx_th_f_validateLength_3.doStartTag();

    if (evalDoStartTag != javax.servlet.jsp.tagext.Tag.SKIP_BODY && evalDoStartTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspx_th_f_validateLength_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_f_validateLength_3);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_f_validateLength_3.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_validateLength_3);
    __jspx_th_f_validateLength_3.release();
    
    return false;
  }

  /**
   * Runs the empty group for the instructions field's second row.
   */
  private boolean renderTag57(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_6 =null;
    __jspx_th_h_panelGroup_6 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_6);
    __jspx_th_h_panelGroup_6.setPageContext(pageContext);

    __jspx_th_h_panelGroup_6.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_6.setJspId("id57");
    activeTag = __jspx_th_h_panelGroup_6;
    int evalDoStartTag = __jspx_th_h_panelGroup_6.doStartTag();

    if (__jspx_th_h_panelGroup_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_6);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_6.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_6);
    __jspx_th_h_panelGroup_6.release();
    
    return false;
  }

  /**
   * Runs the message for instructionsInput with the class error, where a too-long instructions
   * text is reported.
   */
  private boolean renderTag58(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.MessageTag __jspx_th_h_message_5 =null;
    __jspx_th_h_message_5 = new com.sun.faces.taglib.html_basic.MessageTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_message_5);
    __jspx_th_h_message_5.setPageContext(pageContext);

    __jspx_th_h_message_5.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_message_5.setJspId("id58");

    __jspx_th_h_message_5.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper.createValueExpression("instructionsInput",java.lang.String.class, pageContext,functionMapper));

    __jspx_th_h_message_5.setStyleClass((javax.el.ValueExpression)weblogic.servlet.jsp.ELHelper.createValueExpression("error",java.lang.String.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_message_5;
    int evalDoStartTag = __jspx_th_h_message_5.doStartTag();

    if (__jspx_th_h_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_message_5);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_message_5.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_message_5);
    __jspx_th_h_message_5.release();
    
    return false;
  }

  /**
   * Runs the empty group that starts the grid's last row. It is the 25th child, in the left
   * column, so the save button after it takes the right column under the inputs.
   */
  private boolean renderTag59(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.PanelGroupTag __jspx_th_h_panelGroup_7 =null;
    __jspx_th_h_panelGroup_7 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_panelGroup_7);
    __jspx_th_h_panelGroup_7.setPageContext(pageContext);

    __jspx_th_h_panelGroup_7.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_panelGroup_7.setJspId("id59");
    activeTag = __jspx_th_h_panelGroup_7;
    int evalDoStartTag = __jspx_th_h_panelGroup_7.doStartTag();

    if (__jspx_th_h_panelGroup_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_panelGroup_7);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_panelGroup_7.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_panelGroup_7);
    __jspx_th_h_panelGroup_7.release();
    
    return false;
  }

  /**
   * Runs the save button, which calls creatingRecordController.addPrescription with no arguments
   * and is labelled with button.save. It submits the prescription form. If any required,
   * conversion, length or range check above fails, JSF skips the action and shows the messages
   * instead.
   */
  private boolean renderTag60(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response,javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,com.sun.faces.taglib.html_basic.PanelGridTag parent)throws Throwable {
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;

    com.sun.faces.taglib.html_basic.CommandButtonTag __jspx_th_h_commandButton_3 =null;
    __jspx_th_h_commandButton_3 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __jspx_th_h_commandButton_3);
    __jspx_th_h_commandButton_3.setPageContext(pageContext);

    __jspx_th_h_commandButton_3.setParent(((javax.servlet.jsp.tagext.Tag) parent));

    __jspx_th_h_commandButton_3.setJspId("id60");

    // The action's return value is the navigation outcome after a successful save.
    __jspx_th_h_commandButton_3.setAction((javax.el.MethodExpression)weblogic.servlet.jsp.ELHelper.createMethodExpression("#{creatingRecordController.addPrescription}",java.lang.Object.class, new java.lang.Class[] {}, pageContext,functionMapper));

    // The caption comes from button.save.
    __jspx_th_h_commandButton_3.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.save']}",java.lang.Object.class, pageContext,functionMapper));
    activeTag = __jspx_th_h_commandButton_3;
    int evalDoStartTag = __jspx_th_h_commandButton_3.doStartTag();

    // As the last tag in the tree, a SKIP_PAGE here would stop only the closing blocks written
    // after it.
    if (__jspx_th_h_commandButton_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )  {
      activeTag = null;
      _releaseTags((javax.servlet.jsp.PageContext) pageContext,__jspx_th_h_commandButton_3);
            return true;
    }

    javax.servlet.jsp.tagext.Tag tempParent0 = __jspx_th_h_commandButton_3.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_commandButton_3);
    __jspx_th_h_commandButton_3.release();
    
    return false;
  }

}
