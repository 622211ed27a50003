/*
 * Renders a layout page that wraps a form area and a table area in nested div blocks and fills
 * named sections from the including page. The change-center tag is run first under the id chgctr,
 * so later expressions can read its lockOwner and activateInProgress flags. When formInstance is
 * not read-only, a choose block adds either an upper save button bar or an included lock notice
 * with a read-only save button. A second conditional adds a lower save button bar. Each nested tag
 * runs in its own processTagN helper, and every helper returns true when its tag asks to skip the
 * rest of the page, so each caller returns at once. Static byte arrays hold the fixed markup so it
 * can be written without re-encoding.
 */
package jsp_servlet._layouts;

import com.bea.console.taglib.changemgmt.ChangeCenterTag;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.http.HttpParsing;

/**
 * Servlet for the layout page; StaleIndicator lets the container ask through _isStale whether the
 * page source changed and the class should be reloaded.
 */
public final class __formandtablelayout_netui extends JspBase implements StaleIndicator  {



  /**
   * Walks from t up through its parent chain, calling preDestroy on every tag and release on each
   * classic Tag, so one call cleans up a tag and all of its enclosing tags. A null t is a no-op.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) {
    while (t != null) {
      DependencyInjectionHelper.preDestroy(pageContext,t);
      if (t instanceof Tag) {
        Tag tmp = (Tag) t;
        // The parent is read before release so the walk keeps going whatever state release leaves
        // in the tag.
        t = tmp.getParent();
        try {
          // Any exception from release is swallowed, so one failing tag cannot stop its ancestors
          // from being released.
          tmp.release();
        } catch (Exception xx) {
        }
      } else {
        // Simple tags have no release method in the JSP API, so they are only stepped past on the
        // way to their parent.
        t = ((SimpleTag) t).getParent();
      }
    }
  }

	/**
	 * Looks up the servlet context, which must also implement StaleChecker or the cast throws
	 * ClassCastException, and defers to the static check.
	 */
	public boolean _isStale() {
		boolean _stale =
			_staticIsStale((StaleChecker) getServletConfig().getServletContext());
		return _stale;
	}

	/**
	 * Asks the checker whether the page resource differs from the timestamp and build values
	 * recorded here; any difference makes the page stale.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		if (checker.isResourceStale("/layouts/formAndTableLayout_netui.jsp", 1313816807953L, "12.1.1.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
/**
 * Becomes false if the charset named below cannot encode the markup. It is handed to the writer in
 * _jspService along with the charset. It must be declared above the byte-array fields, because a
 * later initializer would reset it to true after _getBytes had cleared it.
 */
private static boolean encodedBytesOk = true;
/**
 * Declared before the byte-array fields on purpose: static fields initialize in text order, and
 * this value is not a compile-time constant, so moving it below them would pass null to getBytes
 * and throw NullPointerException during class loading.
 */
private static final String originalEncoding = "UTF-8".intern();

private static final String contentTableOpen = "<div class=\"contenttable\">";

/**
 * Encodes one markup block in the page charset; on an unsupported charset it clears encodedBytesOk
 * and returns null instead of throwing, so class loading still succeeds.
 */
private static byte[] _getBytes(String block) {
    try {
        return block.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException ueee) {
        encodedBytesOk = false;
        return null;
    }
}

/**
 * Each markup string is paired with its pre-encoded bytes; every write passes both forms of the
 * same text.
 */
private static final byte[] contentTableOpenBytes = _getBytes(contentTableOpen);

/**
 * Shared closing tag for every div this page opens, including the outer contenttable div.
 */
private static final String divClose = "</div>";

private static final byte[] divCloseBytes = _getBytes(divClose);

/**
 * Opens the button bar above the form, used by both the editable and the read-only branch.
 */
private static final String upperButtonBarOpen = "<div class=\"upperButtonBar\">";

private static final byte[] upperButtonBarOpenBytes = _getBytes(upperButtonBarOpen);

/**
 * Opens an introduction block; used twice, once before the form section and once before the table
 * section.
 */
private static final String introTextOpen = "<div class=\"introText\">";

private static final byte[] introTextOpenBytes = _getBytes(introTextOpen);

/**
 * Opens the button bar below the form, written only when the current user holds the lock.
 */
private static final String lowerButtonBarOpen = "<div class=\"lowerButtonBar\">";

private static final byte[] lowerButtonBarOpenBytes = _getBytes(lowerButtonBarOpen);

  /**
   * Writes the page in a fixed order: change-center tag, contenttable div, optional upper button
   * bar, configuration intro, action messages, form section, optional lower button bar, table
   * intro, table section, closing div. Any nested tag returning SKIP_PAGE from doEndTag ends the
   * method early with the tags released.
   */
  public void _jspService(HttpServletRequest request,

    HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    Object page = this;
    JspTag __currentTag = null;
    // Standard page context arguments: no error page, no session, an 8192-byte buffer and
    // auto-flush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
         null, false, 8192, true);
    response.setHeader("Content-Type", "text/xml; charset=UTF-8");
JspWriter out = pageContext.getOut();
    // The page writer is used as a ByteWriter so the pre-encoded markup arrays can be written
    // directly.
    ByteWriter internalOut = ((ByteWriter) out);
    internalOut.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the error handler can pop any pushed body writers back down to this one.
    JspWriter originalOut = out;
    try
    {

      ChangeCenterTag aChangeCenterTag = null;
      int aDoStartTag = 0;

      if (aChangeCenterTag == null) {
        aChangeCenterTag = new ChangeCenterTag();
        DependencyInjectionHelper.inject(pageContext,aChangeCenterTag);
      }
      aChangeCenterTag.setPageContext(pageContext);
      aChangeCenterTag.setParent(null);
      // The literal id is run through the runtime type conversion like any other tag attribute;
      // the tag exposes itself under this id, which the chgctr expressions below rely on.
      aChangeCenterTag.setId((String) JspRuntimeUtils.convertType("chgctr", String.class, "id"));
      ChangeCenterTag chgctr = null;
      __currentTag = aChangeCenterTag;
      aDoStartTag = aChangeCenterTag.doStartTag();
      // Refreshes the scripting variable after the tag starts, since the tag may have just placed
      // itself in a scope under chgctr.
      chgctr = (ChangeCenterTag)pageContext.findAttribute("chgctr");
      // The tag is used with no body, so only a start result of EVAL_BODY_BUFFERED is checked; a
      // classic Tag may not return it.
      if (aDoStartTag != 0 && aDoStartTag == 2)
      {
        throw new JspTagException("Since tag class " + "com.bea.console.taglib.changemgmt.ChangeCenterTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // 5 is SKIP_PAGE: the tag asks to stop the page, so nothing else is written and its tag
      // chain is released.
      if (aChangeCenterTag.doEndTag() == 5) {
        __currentTag = null;
        _releaseTags(pageContext, aChangeCenterTag);
        return;
      } else {
        // On the normal path the current tag goes back to the parent, null here, so the error
        // handler will not release an ended tag again.
        __currentTag = aChangeCenterTag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext,aChangeCenterTag);
        aChangeCenterTag.release();
      }
      chgctr = (ChangeCenterTag)pageContext.findAttribute("chgctr");
      // Opens the outer div that the very last write of this method closes.
      internalOut.write(contentTableOpenBytes, contentTableOpen);
      org.apache.taglibs.standard.tag.rt.core.IfTag aIfTag = null;
      int aDoStartTag1 = 0;

      if (aIfTag == null) {
        aIfTag = new org.apache.taglibs.standard.tag.rt.core.IfTag();
        DependencyInjectionHelper.inject(pageContext,aIfTag);
      }
      aIfTag.setPageContext(pageContext);
      aIfTag.setParent(null);
      // True only when formInstance is not marked read-only; a missing formInstance makes the
      // expression null, which EL coerces to false for not, so the test becomes true.
      aIfTag.setTest(((Boolean) ELHelper.evaluate("${not formInstance.readOnly}", Boolean.class,
              pageContext, null)).booleanValue());
      __currentTag = aIfTag;
      aDoStartTag1 = aIfTag.doStartTag();
        // 0 is SKIP_BODY; any other start result means the body is written.
        if (aDoStartTag1 != 0) {
          if (aDoStartTag1 == 2)
          {
            throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.rt.core.IfTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // The body repeats while doAfterBody returns 2, EVAL_BODY_AGAIN.
          do {

              org.apache.taglibs.standard.tag.common.core.ChooseTag aChooseTag = null;
              int aDoStartTag2 = 0;

              if (aChooseTag == null) {
                aChooseTag = new org.apache.taglibs.standard.tag.common.core.ChooseTag();
                DependencyInjectionHelper.inject(pageContext,aChooseTag);
              }
              aChooseTag.setPageContext(pageContext);
              // Nested tags get their enclosing tag as parent so the when and otherwise tags can
              // find the choose tag that decides which branch runs.
              aChooseTag.setParent(aIfTag);
              __currentTag = aChooseTag;
              aDoStartTag2 = aChooseTag.doStartTag();
                if (aDoStartTag2 != 0) {
                  if (aDoStartTag2 == 2)
                  {
                    throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.common.core.ChooseTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  do {
                      // Runs the when branch for a lock holder with no activation in progress; a
                      // true result means a nested tag skipped the page, so this method returns
                      // too.
                      if (this.processTag3(request, response, pageContext, __currentTag, aChooseTag)) return;

                      org.apache.taglibs.standard.tag.common.core.OtherwiseTag aOtherwiseTag = null;
                      int aDoStartTag3 = 0;

                      if (aOtherwiseTag == null) {
                        aOtherwiseTag = new org.apache.taglibs.standard.tag.common.core.OtherwiseTag();
                        DependencyInjectionHelper.inject(pageContext,aOtherwiseTag);
                      }
                      aOtherwiseTag.setPageContext(pageContext);
                      aOtherwiseTag.setParent(aChooseTag);
                      __currentTag = aOtherwiseTag;
                      // The otherwise tag renders its body only when the preceding when branch was
                      // not taken.
                      aDoStartTag3 = aOtherwiseTag.doStartTag();
                        if (aDoStartTag3 != 0) {
                          if (aDoStartTag3 == 2)
                          {
                            throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.common.core.OtherwiseTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          do {
    // Read-only branch: includes the lock notice page, then the read-only button bar.
    String page__ = "/jsp/changemgmt/needlockConfig.jsp";
    String[][] p = new String[0][];
    // The request charset, defaulting to ISO-8859-1, would only be used to encode query parameters
    // for the include.
    String reqEnc = request.getCharacterEncoding();
    if (reqEnc == null) {
      reqEnc = "ISO-8859-1";
    }
    // The parameter array is always empty here, so the page is always included by its plain path.
    if (p.length == 0) {
      pageContext.include(page__);
    } else {
      pageContext.include(HttpParsing.makeURI(page__, p, reqEnc));
    }


                            internalOut.write(upperButtonBarOpenBytes, upperButtonBarOpen);
  // Adds the read-only save button inside the upper button bar; the bar's closing div is written
  // only if no tag skipped the page.
  if (this.processTag7(request, response, pageContext, __currentTag, aOtherwiseTag)) return;
                            internalOut.write(divCloseBytes, divClose);
                          } while (aOtherwiseTag.doAfterBody() == 2); // end of while ()
                        } // end of if ()
                      // Ends the otherwise tag; a SKIP_PAGE result returns from the whole page.
                      if (aOtherwiseTag.doEndTag() == 5) {
                        __currentTag = null;
                        _releaseTags(pageContext, aOtherwiseTag);
                        return;
                      } else {
                        __currentTag = aOtherwiseTag.getParent();
                        DependencyInjectionHelper.preDestroy(pageContext,aOtherwiseTag);
                        aOtherwiseTag.release();
                      }
                  } while (aChooseTag.doAfterBody() == 2); // end of while ()
                } // end of if ()
              if (aChooseTag.doEndTag() == 5) {
                __currentTag = null;
                _releaseTags(pageContext, aChooseTag);
                return;
              } else {
                __currentTag = aChooseTag.getParent();
                DependencyInjectionHelper.preDestroy(pageContext,aChooseTag);
                aChooseTag.release();
              }
          } while (aIfTag.doAfterBody() == 2); // end of while ()
        } // end of if ()
      // Ends the outer if tag; reached whether or not its body ran.
      if (aIfTag.doEndTag() == 5) {
        __currentTag = null;
        _releaseTags(pageContext, aIfTag);
        return;
      } else {
        __currentTag = aIfTag.getParent();
        DependencyInjectionHelper.preDestroy(pageContext,aIfTag);
        aIfTag.release();
      }
      internalOut.write(introTextOpenBytes, introTextOpen);
    // Inserts the section named configAreaIntroduction; the null parent means this section sits at
    // the top level of the page.
    if (this.processTag9(request, response, pageContext, __currentTag, null)) return;
      internalOut.write(divCloseBytes, divClose);
    // Includes the shared action messages page between the introduction and the form, again always
    // by plain path.
    String page__ = "/jsp/common/ActionMessages.jsp";
    String[][] p = new String[0][];
    String reqEnc = request.getCharacterEncoding();
    if (reqEnc == null) {
      reqEnc = "ISO-8859-1";
    }
    if (p.length == 0) {
      pageContext.include(page__);
    } else {
      pageContext.include(HttpParsing.makeURI(page__, p, reqEnc));
    }

  // Inserts the section named form.
  if (this.processTag10(request, response, pageContext, __currentTag, null)) return;
  // Adds the lower button bar when the form is editable and the user holds the lock.
  if (this.processTag11(request, response, pageContext, __currentTag, null)) return;
                            internalOut.write(introTextOpenBytes, introTextOpen);
  // Inserts the section named tableAreaIntroduction inside the second intro div.
  if (this.processTag17(request, response, pageContext, __currentTag, null)) return;
                            internalOut.write(divCloseBytes, divClose);
  // Inserts the section named table, followed by the div close that ends the contenttable block.
  if (this.processTag18(request, response, pageContext, __currentTag, null)) return;
                            internalOut.write(divCloseBytes, divClose);
    }
    catch (Throwable t)
    {
      // Rewrites the stack trace through the class's source map so frames point at positions in
      // the page source rather than in this class.
      t.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(t.getStackTrace()));
      // A SkipPageException only ends the page quietly; anything else is cleaned up and passed to
      // the page error handling.
      if (!(t instanceof SkipPageException)) {
        // Pops body writers pushed by buffering tags until the writer is the page's own again, so
        // the error output is not captured in a tag body.
        while (out != null && out != originalOut) {
          out = pageContext.popBody();
        }
        // Releases the current tag and every enclosing tag, as tracked in this method's
        // __currentTag.
        _releaseTags(pageContext, __currentTag);
        pageContext.handlePageException(t);
      }
    }
   }
            /**
             * Runs the when branch that tests for an active lock without an activation in
             * progress; when true it writes the upper button bar around an editable save button.
             * Returns true only if a nested tag asked to skip the page.
             */
            private boolean processTag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, org.apache.taglibs.standard.tag.common.core.ChooseTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.taglibs.standard.tag.rt.core.WhenTag aWhenTag = null;
  int aDoStartTag = 0;

  if (aWhenTag == null) {
    aWhenTag = new org.apache.taglibs.standard.tag.rt.core.WhenTag();
    DependencyInjectionHelper.inject(pageContext,aWhenTag);
  }
  aWhenTag.setPageContext(pageContext);
  aWhenTag.setParent(parent);
  // Both flags come from the chgctr tag set up at the start of the page; for example lockOwner
  // true with activateInProgress false makes the test true.
  aWhenTag.setTest(((Boolean) ELHelper.evaluate("${chgctr.lockOwner && not chgctr.activateInProgress}", Boolean.class,
          pageContext, null)).booleanValue());
  __currentTag = aWhenTag;
  aDoStartTag = aWhenTag.doStartTag();
    if (aDoStartTag != 0) {
      if (aDoStartTag == 2)
      {
        throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.rt.core.WhenTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      do {
    internalOut.write(upperButtonBarOpenBytes, upperButtonBarOpen);
    // The button bar gets this when tag as its parent; the closing div is skipped if the page is
    // being abandoned.
    if (this.processTag4(request, response, pageContext, __currentTag, aWhenTag)) return true;
    internalOut.write(divCloseBytes, divClose);
      } while (aWhenTag.doAfterBody() == 2); // end of while ()
    } // end of if ()
  // 5 is SKIP_PAGE; true tells the caller to return at once.
  if (aWhenTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aWhenTag);
    return true;
  } else {
    __currentTag = aWhenTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aWhenTag);
    aWhenTag.release();
  }
  // False means rendering continues in the caller.
  return false;
        }
            /**
             * Runs a button bar tag that may ask to buffer its body; the buttons are written
             * either straight to the page or into a pushed body the bar processes itself.
             */
            private boolean processTag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, org.apache.taglibs.standard.tag.rt.core.WhenTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  com.bea.console.taglib.widget.ButtonBarTag aButtonBarTag = null;
  int aDoStartTag = 0;

  if (aButtonBarTag == null) {
    aButtonBarTag = new com.bea.console.taglib.widget.ButtonBarTag();
    DependencyInjectionHelper.inject(pageContext,aButtonBarTag);
  }
  aButtonBarTag.setPageContext(pageContext);
  aButtonBarTag.setParent(parent);
  __currentTag = aButtonBarTag;
  aDoStartTag = aButtonBarTag.doStartTag();
    if (aDoStartTag != 0) {
      try
      {
        if (aDoStartTag == 2)
        {
          // On EVAL_BODY_BUFFERED a new body writer is pushed; the child reads pageContext.getOut
          // afresh, so the button markup goes into this buffer and the bar receives it through
          // setBodyContent.
          BodyContent out2 = pageContext.pushBody();
          internalOut = ((ByteWriter) out2);
          aButtonBarTag.setBodyContent(out2);
          aButtonBarTag.doInitBody();
        }
        do {
          // Writes the button; the loop repeats while the bar's doAfterBody asks for another pass.
          if (this.processTag5(request, response, pageContext, __currentTag, aButtonBarTag)) return true;
        } while (aButtonBarTag.doAfterBody() == 2); // end of while ()
      }
      finally
      {
        // The pushed body is popped in finally, so the page writer is restored even when a nested
        // tag throws or skips the page.
        if (aDoStartTag == 2 )
        {
          out = pageContext.popBody();
          internalOut = ((ByteWriter) out);
        }
      }

    } // end of if ()
  // doEndTag runs after the buffer is popped, so the bar writes its end to the enclosing writer.
  if (aButtonBarTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aButtonBarTag);
    return true;
  } else {
    __currentTag = aButtonBarTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aButtonBarTag);
    aButtonBarTag.release();
  }
  return false;
        }
            /**
             * Writes the editable save button inside a button bar.
             */
            private boolean processTag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, com.bea.console.taglib.widget.ButtonBarTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  com.bea.console.taglib.widget.ButtonBarButtonTag aButtonBarButtonTag = null;
  int aDoStartTag = 0;

  if (aButtonBarButtonTag == null) {
    aButtonBarButtonTag = new com.bea.console.taglib.widget.ButtonBarButtonTag();
    DependencyInjectionHelper.inject(pageContext,aButtonBarButtonTag);
  }
  aButtonBarButtonTag.setPageContext(pageContext);
  aButtonBarButtonTag.setParent(parent);
  // The label is passed as a key, not as display text.
  aButtonBarButtonTag.setLabelId((String) JspRuntimeUtils.convertType("button.save.label", String.class, "labelid"));
  // The expression interpolates THEBEAN into a script call; for instance if THEBEAN resolves to
  // myForm the click handler becomes doSaveButton(document.myForm);
  aButtonBarButtonTag.setOnclick((String) ELHelper.evaluate("doSaveButton(document.${THEBEAN});", String.class,
          pageContext, null));
  __currentTag = aButtonBarButtonTag;
  // The button takes no body, so the start result is recorded but never acted on and doEndTag
  // follows directly.
  aDoStartTag = aButtonBarButtonTag.doStartTag();
  if (aButtonBarButtonTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aButtonBarButtonTag);
    return true;
  } else {
    __currentTag = aButtonBarButtonTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aButtonBarButtonTag);
    aButtonBarButtonTag.release();
  }
  return false;
        }
            /**
             * Button bar for the read-only branch; same body buffering as processTag4, but its
             * child is the read-only save button.
             */
            private boolean processTag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, org.apache.taglibs.standard.tag.common.core.OtherwiseTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  com.bea.console.taglib.widget.ButtonBarTag aButtonBarTag = null;
  int aDoStartTag = 0;

  if (aButtonBarTag == null) {
    aButtonBarTag = new com.bea.console.taglib.widget.ButtonBarTag();
    DependencyInjectionHelper.inject(pageContext,aButtonBarTag);
  }
  aButtonBarTag.setPageContext(pageContext);
  aButtonBarTag.setParent(parent);
  __currentTag = aButtonBarTag;
  aDoStartTag = aButtonBarTag.doStartTag();
    if (aDoStartTag != 0) {
      try
      {
        if (aDoStartTag == 2)
        {
          BodyContent out2 = pageContext.pushBody();
          internalOut = ((ByteWriter) out2);
          aButtonBarTag.setBodyContent(out2);
          aButtonBarTag.doInitBody();
        }
        do {
          // The nested button's output lands in the pushed body when the bar asked for buffering.
          if (this.processTag8(request, response, pageContext, __currentTag, aButtonBarTag)) return true;
        } while (aButtonBarTag.doAfterBody() == 2); // end of while ()
      }
      finally
      {
        if (aDoStartTag == 2 )
        {
          out = pageContext.popBody();
          internalOut = ((ByteWriter) out);
        }
      }

    } // end of if ()
  if (aButtonBarTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aButtonBarTag);
    return true;
  } else {
    __currentTag = aButtonBarTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aButtonBarTag);
    aButtonBarTag.release();
  }
  return false;
        }
            /**
             * Writes the save button with the same label key but marked read-only and with no
             * click handler.
             */
            private boolean processTag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, com.bea.console.taglib.widget.ButtonBarTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  com.bea.console.taglib.widget.ButtonBarButtonTag aButtonBarButtonTag = null;
  int aDoStartTag = 0;

  if (aButtonBarButtonTag == null) {
    aButtonBarButtonTag = new com.bea.console.taglib.widget.ButtonBarButtonTag();
    DependencyInjectionHelper.inject(pageContext,aButtonBarButtonTag);
  }
  aButtonBarButtonTag.setPageContext(pageContext);
  aButtonBarButtonTag.setParent(parent);
  aButtonBarButtonTag.setLabelId((String) JspRuntimeUtils.convertType("button.save.label", String.class, "labelid"));
  // The literal true is passed to the tag as a Boolean.
  aButtonBarButtonTag.setReadonly(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
  __currentTag = aButtonBarButtonTag;
  aDoStartTag = aButtonBarButtonTag.doStartTag();
  if (aButtonBarButtonTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aButtonBarButtonTag);
    return true;
  } else {
    __currentTag = aButtonBarButtonTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aButtonBarButtonTag);
    aButtonBarButtonTag.release();
  }
  return false;
        }
            /**
             * Fills the section named configAreaIntroduction with whatever content the including
             * page supplied for that name.
             */
            private boolean processTag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.beehive.netui.tags.template.IncludeSection aIncludeSection = null;
  int aDoStartTag = 0;

  if (aIncludeSection == null) {
    aIncludeSection = new org.apache.beehive.netui.tags.template.IncludeSection();
    DependencyInjectionHelper.inject(pageContext,aIncludeSection);
  }
  aIncludeSection.setPageContext(pageContext);
  // A classic tag can only hold a Tag parent, so a simple-tag parent is wrapped in a TagAdapter;
  // any other parent, including the null passed in from _jspService, leaves the parent unset.
  if (parent instanceof SimpleTag) aIncludeSection.setParent(new TagAdapter((SimpleTag)parent));
  else aIncludeSection.setParent(null);
  aIncludeSection.setName((String) JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
  __currentTag = aIncludeSection;
  aDoStartTag = aIncludeSection.doStartTag();
  if (aIncludeSection.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aIncludeSection);
    return true;
  } else {
    __currentTag = aIncludeSection.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aIncludeSection);
    aIncludeSection.release();
  }
  return false;
        }
            /**
             * Fills the section named form, the main content of the form area.
             */
            private boolean processTag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.beehive.netui.tags.template.IncludeSection aIncludeSection = null;
  int aDoStartTag = 0;

  if (aIncludeSection == null) {
    aIncludeSection = new org.apache.beehive.netui.tags.template.IncludeSection();
    DependencyInjectionHelper.inject(pageContext,aIncludeSection);
  }
  aIncludeSection.setPageContext(pageContext);
  if (parent instanceof SimpleTag) aIncludeSection.setParent(new TagAdapter((SimpleTag)parent));
  else aIncludeSection.setParent(null);
  aIncludeSection.setName((String) JspRuntimeUtils.convertType("form", String.class, "name"));
  __currentTag = aIncludeSection;
  aDoStartTag = aIncludeSection.doStartTag();
  if (aIncludeSection.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aIncludeSection);
    return true;
  } else {
    __currentTag = aIncludeSection.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aIncludeSection);
    aIncludeSection.release();
  }
  return false;
        }
            /**
             * Second check of the same read-only test as the upper bar; when the form is editable
             * it runs the choose block for the lower button bar.
             */
            private boolean processTag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.taglibs.standard.tag.rt.core.IfTag aIfTag1 = null;
  int aDoStartTag1 = 0;

  if (aIfTag1 == null) {
    aIfTag1 = new org.apache.taglibs.standard.tag.rt.core.IfTag();
    DependencyInjectionHelper.inject(pageContext,aIfTag1);
  }
  aIfTag1.setPageContext(pageContext);
  if (parent instanceof SimpleTag) aIfTag1.setParent(new TagAdapter((SimpleTag)parent));
  else aIfTag1.setParent(null);
  // Same expression as the first if tag, evaluated again here, so both bars follow the current
  // value of formInstance.readOnly.
  aIfTag1.setTest(((Boolean) ELHelper.evaluate("${not formInstance.readOnly}", Boolean.class, pageContext,
          null)).booleanValue());
  __currentTag = aIfTag1;
  aDoStartTag1 = aIfTag1.doStartTag();
    if (aDoStartTag1 != 0) {
      if (aDoStartTag1 == 2)
      {
        throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.rt.core.IfTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      do {
    if (this.processTag12(request, response, pageContext, __currentTag, aIfTag1)) return true;
      } while (aIfTag1.doAfterBody() == 2); // end of while ()
    } // end of if ()
  if (aIfTag1.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aIfTag1);
    return true;
  } else {
    __currentTag = aIfTag1.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aIfTag1);
    aIfTag1.release();
  }
  return false;
        }
            /**
             * Choose block for the lower bar: the when branch writes the bar and the otherwise
             * branch writes nothing.
             */
            private boolean processTag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, org.apache.taglibs.standard.tag.rt.core.IfTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.taglibs.standard.tag.common.core.ChooseTag aChooseTag1 = null;
  int aDoStartTag = 0;

  if (aChooseTag1 == null) {
    aChooseTag1 = new org.apache.taglibs.standard.tag.common.core.ChooseTag();
    DependencyInjectionHelper.inject(pageContext,aChooseTag1);
  }
  aChooseTag1.setPageContext(pageContext);
  aChooseTag1.setParent(parent);
  __currentTag = aChooseTag1;
  aDoStartTag = aChooseTag1.doStartTag();
    if (aDoStartTag != 0) {
      if (aDoStartTag == 2)
      {
        throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.common.core.ChooseTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      do {
        // The when tag runs first so the otherwise tag can see whether a branch was already taken.
        if (this.processTag13(request, response, pageContext, __currentTag, aChooseTag1)) return true;
        if (this.processTag16(request, response, pageContext, __currentTag, aChooseTag1)) return true;
      } while (aChooseTag1.doAfterBody() == 2); // end of while ()
    } // end of if ()
  if (aChooseTag1.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aChooseTag1);
    return true;
  } else {
    __currentTag = aChooseTag1.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aChooseTag1);
    aChooseTag1.release();
  }
  return false;
        }
            /**
             * Writes the lower button bar only for a lock holder with no activation in progress,
             * using the same test as the upper bar.
             */
            private boolean processTag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, org.apache.taglibs.standard.tag.common.core.ChooseTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.taglibs.standard.tag.rt.core.WhenTag aWhenTag = null;
  int aDoStartTag = 0;

  if (aWhenTag == null) {
    aWhenTag = new org.apache.taglibs.standard.tag.rt.core.WhenTag();
    DependencyInjectionHelper.inject(pageContext,aWhenTag);
  }
  aWhenTag.setPageContext(pageContext);
  aWhenTag.setParent(parent);
  aWhenTag.setTest(((Boolean) ELHelper.evaluate("${chgctr.lockOwner && not chgctr.activateInProgress}", Boolean.class,
          pageContext, null)).booleanValue());
  __currentTag = aWhenTag;
  aDoStartTag = aWhenTag.doStartTag();
    if (aDoStartTag != 0) {
      if (aDoStartTag == 2)
      {
        throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.rt.core.WhenTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      do {
        // The lower bar uses its own class but the same closing div; the close is skipped if the
        // page is being abandoned.
        internalOut.write(lowerButtonBarOpenBytes, lowerButtonBarOpen);
        if (this.processTag14(request, response, pageContext, __currentTag, aWhenTag)) return true;
        internalOut.write(divCloseBytes, divClose);
      } while (aWhenTag.doAfterBody() == 2); // end of while ()
    } // end of if ()
  if (aWhenTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aWhenTag);
    return true;
  } else {
    __currentTag = aWhenTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aWhenTag);
    aWhenTag.release();
  }
  return false;
        }
            /**
             * Button bar for the lower position, with the same body buffering and writer restore
             * as processTag4.
             */
            private boolean processTag14(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, org.apache.taglibs.standard.tag.rt.core.WhenTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  com.bea.console.taglib.widget.ButtonBarTag aButtonBarTag = null;
  int aDoStartTag = 0;

  if (aButtonBarTag == null) {
    aButtonBarTag = new com.bea.console.taglib.widget.ButtonBarTag();
    DependencyInjectionHelper.inject(pageContext,aButtonBarTag);
  }
  aButtonBarTag.setPageContext(pageContext);
  aButtonBarTag.setParent(parent);
  __currentTag = aButtonBarTag;
  aDoStartTag = aButtonBarTag.doStartTag();
    if (aDoStartTag != 0) {
      try
      {
        if (aDoStartTag == 2)
        {
          BodyContent out2 = pageContext.pushBody();
          internalOut = ((ByteWriter) out2);
          aButtonBarTag.setBodyContent(out2);
          aButtonBarTag.doInitBody();
        }
        do {
          // Writes the lower save button, into the pushed body when buffering is active.
          if (this.processTag15(request, response, pageContext, __currentTag, aButtonBarTag)) return true;
        } while (aButtonBarTag.doAfterBody() == 2); // end of while ()
      }
      finally
      {
        if (aDoStartTag == 2 )
        {
          out = pageContext.popBody();
          internalOut = ((ByteWriter) out);
        }
      }

    } // end of if ()
  if (aButtonBarTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aButtonBarTag);
    return true;
  } else {
    __currentTag = aButtonBarTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aButtonBarTag);
    aButtonBarTag.release();
  }
  return false;
        }
            /**
             * Lower editable save button, identical in label and click handler to the upper one.
             */
            private boolean processTag15(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, com.bea.console.taglib.widget.ButtonBarTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  com.bea.console.taglib.widget.ButtonBarButtonTag aButtonBarButtonTag = null;
  int aDoStartTag = 0;

  if (aButtonBarButtonTag == null) {
    aButtonBarButtonTag = new com.bea.console.taglib.widget.ButtonBarButtonTag();
    DependencyInjectionHelper.inject(pageContext,aButtonBarButtonTag);
  }
  aButtonBarButtonTag.setPageContext(pageContext);
  aButtonBarButtonTag.setParent(parent);
  // Uses the same label key as the upper button so both bars show the same text.
  aButtonBarButtonTag.setLabelId((String) JspRuntimeUtils.convertType("button.save.label", String.class, "labelid"));
  aButtonBarButtonTag.setOnclick((String) ELHelper.evaluate("doSaveButton(document.${THEBEAN});", String.class,
          pageContext, null));
  __currentTag = aButtonBarButtonTag;
  aDoStartTag = aButtonBarButtonTag.doStartTag();
  if (aButtonBarButtonTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aButtonBarButtonTag);
    return true;
  } else {
    __currentTag = aButtonBarButtonTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aButtonBarButtonTag);
    aButtonBarButtonTag.release();
  }
  return false;
        }
            /**
             * Otherwise branch of the lower choose block; it has no content, so when selected only
             * its body-repeat and end calls run and nothing is written.
             */
            private boolean processTag16(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, org.apache.taglibs.standard.tag.common.core.ChooseTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.taglibs.standard.tag.common.core.OtherwiseTag aOtherwiseTag = null;
  int aDoStartTag = 0;

  if (aOtherwiseTag == null) {
    aOtherwiseTag = new org.apache.taglibs.standard.tag.common.core.OtherwiseTag();
    DependencyInjectionHelper.inject(pageContext,aOtherwiseTag);
  }
  aOtherwiseTag.setPageContext(pageContext);
  aOtherwiseTag.setParent(parent);
  __currentTag = aOtherwiseTag;
  aDoStartTag = aOtherwiseTag.doStartTag();
    // A non-zero start result only drives doAfterBody until it stops asking for another pass.
    if (aDoStartTag != 0) {
      if (aDoStartTag == 2)
      {
        throw new JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.common.core.OtherwiseTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      while (aOtherwiseTag.doAfterBody() == 2); // end of while ()
    } // end of if ()
  if (aOtherwiseTag.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aOtherwiseTag);
    return true;
  } else {
    __currentTag = aOtherwiseTag.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aOtherwiseTag);
    aOtherwiseTag.release();
  }
  return false;
        }
            /**
             * Fills the section named tableAreaIntroduction.
             */
            private boolean processTag17(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.beehive.netui.tags.template.IncludeSection aIncludeSection = null;
  int aDoStartTag = 0;

  if (aIncludeSection == null) {
    aIncludeSection = new org.apache.beehive.netui.tags.template.IncludeSection();
    DependencyInjectionHelper.inject(pageContext,aIncludeSection);
  }
  aIncludeSection.setPageContext(pageContext);
  if (parent instanceof SimpleTag) aIncludeSection.setParent(new TagAdapter((SimpleTag)parent));
  else aIncludeSection.setParent(null);
  aIncludeSection.setName((String) JspRuntimeUtils.convertType("tableAreaIntroduction", String.class, "name"));
  __currentTag = aIncludeSection;
  aDoStartTag = aIncludeSection.doStartTag();
  if (aIncludeSection.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aIncludeSection);
    return true;
  } else {
    __currentTag = aIncludeSection.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aIncludeSection);
    aIncludeSection.release();
  }
  return false;
        }
            /**
             * Fills the section named table, the last content before the outer div closes.
             */
            private boolean processTag18(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __currentTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
  JspWriter out = pageContext.getOut();
  ByteWriter internalOut = ((ByteWriter) out);
  org.apache.beehive.netui.tags.template.IncludeSection aIncludeSection = null;
  int aDoStartTag = 0;

  if (aIncludeSection == null) {
    aIncludeSection = new org.apache.beehive.netui.tags.template.IncludeSection();
    DependencyInjectionHelper.inject(pageContext,aIncludeSection);
  }
  aIncludeSection.setPageContext(pageContext);
  if (parent instanceof SimpleTag) aIncludeSection.setParent(new TagAdapter((SimpleTag)parent));
  else aIncludeSection.setParent(null);
  aIncludeSection.setName((String) JspRuntimeUtils.convertType("table", String.class, "name"));
  __currentTag = aIncludeSection;
  aDoStartTag = aIncludeSection.doStartTag();
  if (aIncludeSection.doEndTag() == 5) {
    __currentTag = null;
    _releaseTags(pageContext, aIncludeSection);
    return true;
  } else {
    __currentTag = aIncludeSection.getParent();
    DependencyInjectionHelper.preDestroy(pageContext,aIncludeSection);
    aIncludeSection.release();
  }
  return false;
        }
}
