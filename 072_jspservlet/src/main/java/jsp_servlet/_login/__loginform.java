/*
 * Renders the login page as HTML: fixed UTF-8 text blocks are interleaved with request values and
 * localized messages, and the form posts to the servlet form-login endpoint j_security_check.
 * _jspService drives the whole page in order. It records host details from the request, sets
 * no-cache headers, then calls a private helper for each message; each helper runs one tag handler
 * through its start and end calls and releases it. setBundleTag must run first because every
 * message helper reads the page-scoped current_bundle it stores. A helper returning true means a
 * tag asked to skip the rest of the page, and on any other Throwable the catch block unwinds
 * buffers and releases the active tag chain.
 */
package jsp_servlet._login;

import weblogic.version;

/**
 * One servlet instance serves every request, so all render state lives in locals of _jspService.
 * The only static state is the text blocks and their bytes, the encoding flag and the shared
 * function mapper. Implementing StaleIndicator lets the container call _isStale on it.
 */
public final class __loginform extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from t up through its ancestors. It calls preDestroy on each handler and release on
     * classic Tag handlers, and only steps past SimpleTag handlers. It is used on SKIP_PAGE and in
     * the error path, where the normal per-tag release was bypassed, so the tag and every
     * enclosing tag still get cleaned up. A null t does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
        while (t != null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
            if(t instanceof javax.servlet.jsp.tagext.Tag) {
                javax.servlet.jsp.tagext.Tag t2 = (javax.servlet.jsp.tagext.Tag) t;
                // The parent is read before release because release may reset the handler's state,
                // including its parent link.
                t = t2.getParent();
                try {
                    // Exceptions from release are swallowed so that one failing handler does not
                    // stop cleanup of the rest of the chain.
                    t2.release();
                } catch(Exception e) { }
            }
            else {
                // SimpleTag has no release method in the tag API, so the walk only moves to its
                // parent.
                t = ((javax.servlet.jsp.tagext.SimpleTag) t).getParent();
            }
        }
    }

    /**
     * Delegates to the static check with this servlet's context, which must implement
     * StaleChecker; any other context makes the cast throw ClassCastException.
     */
    public boolean _isStale() {
        boolean _stale = false;
        _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());

        return _stale;
    }

    /**
     * Returns true exactly when the context reports /login/LoginForm.jsp stale for the fixed
     * values passed with the path. Being static, it can be called without an instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _context) {
        if (_context.isResourceStale("/login/LoginForm.jsp", 1319080242546L, "12.1.1.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

            /**
             * Starts true and becomes false for good if any block fails to encode. Its initializer
             * must stay above the first _getBytes call: static initializers run in textual order,
             * so an initializer placed later would reset the flag to true after a failure.
             */
            private static boolean ENCODED_BYTES_OK = true;

            /**
             * Must be set before any blockNBytes field is initialized. Otherwise getBytes would
             * receive a null charset name and throw NullPointerException while the class loads.
             */
            private static final String ORIGINAL_ENCODING =
                "UTF-8".intern();

            /**
             * Encodes a text block once at class load, so a request writes ready bytes and does no
             * re-encoding. UTF-8 is a charset every Java platform must support, so the catch
             * branch is not expected to run. If it did, the result would be null and the cleared
             * flag tells the writer the arrays are unusable.
             */
            private static byte[] _getBytes(String s) {
                try {
                    return s.getBytes(ORIGINAL_ENCODING);
                } catch(java.io.UnsupportedEncodingException uee) {
                    ENCODED_BYTES_OK = false;
                    return null;
                }
            }
    /**
     * Each text block is a String plus its encoded bytes. The String's static block must come
     * before its bytes field, or _getBytes would read null.
     */
    private static final String block0;

    static {
        // A bare line break, written five times at the start of the page body.
        block0 = "\r\n";
    }

    private static final byte block0Bytes[] =_getBytes(block0);

    private static final String block1;

    static {
        // Blank lines written once the headers have been set.
        block1 = "\r\n\r\n";
    }

    private static final byte block1Bytes[] =_getBytes(block1);

    private static final String block2;

    static {
        // Opens the document with a UTF-8 meta declaration and leaves the title element open;
        // windowTitleTag writes the localized title straight after it.
        block2 = "\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\r\n<html>\r\n<head>\r\n<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" >\r\n<title>";
    }

    private static final byte block2Bytes[] =_getBytes(block2);

    private static final String block3;

    static {
        // Ends the title and leaves a stylesheet href open for the context path, which is printed
        // next so stylesheet URLs resolve under the application root.
        block3 = "</title>\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"";
    }

    private static final byte block3Bytes[] =_getBytes(block3);

    private static final String block4;

    static {
        // Completes the first stylesheet path after the context path, e.g. a context of "/app"
        // gives "/app/framework/skins/wlsconsole/css/general.css".
        block4 = "/framework/skins/wlsconsole/css/general.css\" >\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"";
    }

    private static final byte block4Bytes[] =_getBytes(block4);

    private static final String block5;

    static {
        // Completes the window stylesheet path the same way and opens the href for the
        // page-specific stylesheet.
        block5 = "/framework/skins/wlsconsole/css/window.css\" >\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"";
    }

    private static final byte block5Bytes[] =_getBytes(block5);

    private static final String block6;

    static {
        // Holds an inline script that sets the top window's location to this page whenever the
        // page is loaded inside a frame. The body onload focuses the j_username field. The block
        // ends inside the logo div, where wlsidentTag runs.
        block6 = "/css/login.css\" >\r\n<script type=\"text/javascript\">\r\n  // Disable frame hijacking  \r\n  if (top != self) top.location.href = location.href;\r\n</script>\r\n<style type=\"text/css\">\r\nhtml {\r\n    background-color: #001C34;\r\n}\r\n</style>\r\n</head>\r\n<body onload=\"document.loginData.j_username.focus();\">\r\n  <div id=\"top\">\r\n    <div id=\"login-header\">\r\n      <div id=\"login-logo\">\r\n        ";
    }

    private static final byte block6Bytes[] =_getBytes(block6);

    private static final String block7;

    static {
        // Opens the branding image, whose src starts with the context path.
        block7 = "\r\n        <img src=\"";
    }

    private static final byte block7Bytes[] =_getBytes(block7);

    private static final String block8;

    static {
        // Closes the image path and opens the alt attribute, which _jspService fills with the
        // page-scoped wlsident value.
        block8 = "/framework/skins/wlsconsole/images/login_WebLogic_branding.png\" alt=\"";
    }

    private static final byte block8Bytes[] =_getBytes(block8);

    private static final String block9;

    static {
        // Closes the header and opens the sidebar image, again prefixed by the context path.
        block9 = " \">\r\n      </div>\r\n    </div>\r\n    <div id=\"content\">\r\n      <div id=\"sidebar\">\r\n        <img src=\"";
    }

    private static final byte block9Bytes[] =_getBytes(block9);

    private static final String block10;

    static {
        // Ends inside the title div of the login box, where loginTitleTag prints its message.
        block10 = "/framework/skins/wlsconsole/images/login-12c.png\" alt=\"\">\r\n      </div>\r\n      <div id=\"login\">\r\n        <div id=\"title\">\r\n          ";
    }

    private static final byte block10Bytes[] =_getBytes(block10);

    private static final String block11;

    static {
        // Ends with the form's action attribute open. The context path and block12 complete it as
        // <context>/j_security_check, the form-login endpoint that reads the j_username and
        // j_password fields.
        block11 = "\r\n        </div>\r\n        <div id=\"login-form\">\r\n\r\n    <form id=\"loginData\" name=\"loginData\" method=\"post\" action=\"";
    }

    private static final byte block11Bytes[] =_getBytes(block11);

    private static final String block12;

    static {
        // Opens the noscript paragraph that javascriptRequiredTag fills.
        block12 = "/j_security_check\">\r\n      <div class=\"message-row\">\r\n        <noscript><p class=\"loginFailed\">";
    }

    private static final byte block12Bytes[] =_getBytes(block12);

    private static final String block13;

    static {
        block13 = "</p></noscript>\r\n        ";
    }

    private static final byte block13Bytes[] =_getBytes(block13);

    private static final String block14;

    static {
        // Indentation reused around the choose, when and otherwise tags and at the start of the
        // c:set body.
        block14 = "\r\n        ";
    }

    private static final byte block14Bytes[] =_getBytes(block14);

    private static final String block15;

    static {
        block15 = "\r\n          ";
    }

    private static final byte block15Bytes[] =_getBytes(block15);

    private static final String block16;

    static {
        // Opens the failure paragraph and the src of its error icon, which is prefixed by the
        // context path.
        block16 = "\r\n          <p class=\"loginFailed\"><img src=\"";
    }

    private static final byte block16Bytes[] =_getBytes(block16);

    private static final String block17;

    static {
        // Finishes the icon path; the authentication-denied text follows in the same paragraph.
        block17 = "/images/error_status.gif\" alt=''>\r\n          ";
    }

    private static final byte block17Bytes[] =_getBytes(block17);

    private static final String block18;

    static {
        // Separates the two failure messages into their own paragraphs.
        block18 = "</p>\r\n          <p>";
    }

    private static final byte block18Bytes[] =_getBytes(block18);

    private static final String block19;

    static {
        // Closes a message paragraph; both the failure branch and the otherwise branch write it.
        block19 = "</p>\r\n        ";
    }

    private static final byte block19Bytes[] =_getBytes(block19);

    private static final String block20;

    static {
        // Opens the paragraph that holds the welcome text.
        block20 = "\r\n          <p>";
    }

    private static final byte block20Bytes[] =_getBytes(block20);

    private static final String block21;

    static {
        // Closes the message row and opens the label for the username field.
        block21 = "\r\n      </div>\r\n      <div class=\"input-row\">\r\n        <label for=\"j_username\">\r\n        ";
    }

    private static final byte block21Bytes[] =_getBytes(block21);

    private static final String block22;

    static {
        // Ends on autocomplete=" so that wlsClientno fills the attribute of the username input.
        block22 = "</label>\r\n        <span class=\"ctrl\">\r\n          <input class=\"textinput\" type=\"text\" autocomplete=\"";
    }

    private static final byte block22Bytes[] =_getBytes(block22);

    private static final String block23;

    static {
        block23 = "\" name=\"j_username\" id=\"j_username\">\r\n        </span>\r\n      </div>\r\n      <div class=\"input-row\">\r\n        <label for=\"j_password\">\r\n          ";
    }

    private static final byte block23Bytes[] =_getBytes(block23);

    private static final String block24;

    static {
        // Ends on the password input's autocomplete attribute, which is filled the same way.
        block24 = "</label>\r\n        <span class=\"ctrl\">\r\n          <input class=\"textinput\" type=\"password\" autocomplete=\"";
    }

    private static final byte block24Bytes[] =_getBytes(block24);

    private static final String block25;

    static {
        // The submit button's onclick submits the form, disables the button and shows a wait
        // cursor. The block ends inside a single-quoted value attribute that submitTag fills.
        block25 = "\" name=\"j_password\" id=\"j_password\">\r\n        </span>\r\n      </div>\r\n      <div class=\"button-row\">\r\n        <span class=\"ctrl\">\r\n          <input class=\"formButton\" type=\"submit\" \r\n            onclick=\"form.submit();this.disabled=true;document.body.style.cursor = 'wait'; this.className='formButton-disabled';\"\r\n            value='";
    }

    private static final byte block25Bytes[] =_getBytes(block25);

    private static final String block26;

    static {
        // Closes the button and adds a hidden j_character_encoding field of UTF-8 that is posted
        // with the credentials, then opens the footer.
        block26 = "'>\r\n        </span>\r\n        <input type=\"hidden\" name=\"j_character_encoding\" value=\"UTF-8\">\r\n      </div>\r\n    </form>\r\n        </div>\r\n      </div>\r\n    </div>\r\n    <div id=\"info\">\r\n    </div>\r\n  </div>\r\n\r\n  <div class=\"login-footer\">\r\n    <div class=\"info\">\r\n      ";
    }

    private static final byte block26Bytes[] =_getBytes(block26);

    private static final String block27;

    static {
        block27 = "weblogic.version.getReleaseBuildVersion()";
    }

    private static final byte block27Bytes[] =_getBytes(block27);

    private static final String block28;

    static {
        // Trailing whitespace of the c:set body; SetTag trims it off the stored value.
        block28 = "\r\n      ";
    }

    private static final byte block28Bytes[] =_getBytes(block28);

    private static final String block29;

    static {
        // Opens the footer version paragraph, whose label comes from versionTag.
        block29 = "\r\n      <p id=\"footerVersion\">";
    }

    private static final byte block29Bytes[] =_getBytes(block29);

    private static final String block30;

    static {
        // Separator between the version label and ${ver}, e.g. label Version and build X render as
        // "Version: X".
        block30 = ": ";
    }

    private static final byte block30Bytes[] =_getBytes(block30);

    private static final String block31;

    static {
        block31 = "</p>\r\n      <p id=\"copyright\">";
    }

    private static final byte block31Bytes[] =_getBytes(block31);

    private static final String block32;

    static {
        // Opens the trademark paragraph.
        block32 = "</p>\r\n      <p id=\"trademark\">";
    }

    private static final byte block32Bytes[] =_getBytes(block32);

    private static final String block33;

    static {
        // Closes the footer, body and document.
        block33 = "</p>\r\n    </div>\r\n  </div>\r\n</body>\r\n</html>\r\n";
    }

    private static final byte block33Bytes[] =_getBytes(block33);

    /**
     * One shared mapper resolves EL functions for the tag attribute expressions. The two EL values
     * written directly to the output pass null instead.
     */
    private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();

    /**
     * Writes the whole page for one request. When a helper returns true, a tag ended with
     * SKIP_PAGE and the method returns at once, leaving the rest of the page unwritten. The steps
     * must keep their order because some tags store page-scoped values (current_bundle, wlsident,
     * ver) that later steps read.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
            javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

            // Tracks the innermost open tag handler so the catch block can release it and its
            // ancestors. After each normal release it is reset to the handler's parent.
            javax.servlet.jsp.tagext.JspTag __activeTag = null;
            javax.servlet.ServletConfig config = getServletConfig();
            config.getServletContext();
            Object page = this;
            // The arguments are: no error page URL, a session is needed, an 8192-character buffer
            // and auto-flush. The buffer matters here because headers are set after some text has
            // been written. They still take effect while that text sits uncommitted in the buffer.
            javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

            // setContentType sets the same value again further down.
            response.setHeader("Content-Type","text/html; charset=UTF-8");
            javax.servlet.jsp.JspWriter out = pageContext.getOut();
            // The cast assumes the container's writer is a ByteWriter, which accepts the
            // pre-encoded blocks. Any other writer throws ClassCastException here, before the try
            // block and its error handling.
            weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
            // Tells the writer which charset the blockNBytes arrays use and whether they exist.
            // When the flag is false every array is null, and only the String forms carry the
            // text.
            _bw.setInitCharacterEncoding(ORIGINAL_ENCODING,ENCODED_BYTES_OK);
            // Kept so the error path can pop pushed body buffers until out is this writer again.
            javax.servlet.jsp.JspWriter _originalOut = out;
            // Creates a session when none exists, so the session-scoped consoleLoginFailed flag
            // that is read and removed below has a session to live in.
            request.getSession(true);
            try {
                // These line breaks go out before any header is set; the 8192-character buffer
                // keeps them uncommitted.
                _bw.write(block0Bytes,block0);

                _bw.write(block0Bytes,block0);

                _bw.write(block0Bytes,block0);

                _bw.write(block0Bytes,block0);

                _bw.write(block0Bytes,block0);
					// The context path prefixes every stylesheet, image and form URL below. For an
					// application deployed at the root it is empty, and the paths start at the
					// server root.
					String cp = request.getContextPath();
					// getServerName comes from the request's Host header. getLocalAddr and
					// getLocalPort describe the interface and port that actually received the
					// connection, so the two can differ.
					String wlsHost = request.getServerName();
					String wlsHostIP = request.getLocalAddr();
					int wlsListenPort = request.getLocalPort();
					String wlsScheme = request.getScheme();
					// The host, address, port and scheme of this request are handed to MBeanUtils
					// on every render of the page.
					com.bea.console.utils.MBeanUtils.cacheHost(wlsHost);
					com.bea.console.utils.MBeanUtils.cacheHostIP(wlsHostIP);
					com.bea.console.utils.MBeanUtils.cacheListenPort(wlsListenPort);
					com.bea.console.utils.MBeanUtils.cacheScheme(wlsScheme);
					
					/*
					   Autocomplete of the credential fields is switched off
					   for HTTPS requests.
					 */
					String wlsClientno = "https".equals(request.getScheme()) ? "off" : "on";
					
					response.setHeader("Cache-Control", "no-cache");
					response.setHeader("Pragma", "no-cache");
					response.setDateHeader("Expires", 0);
					
					// Repeats the content type given at the start; both calls carry the same UTF-8
					// value.
					response.setContentType("text/html; charset=UTF-8");

                _bw.write(block1Bytes,block1);
// set the 'current_bundle' to the global bundle
                if (setBundleTag( request, response,  pageContext,__activeTag, null))
                    return;
                // From here on every message helper needs the current_bundle variable stored by
                // the SetBundle call just made.
                _bw.write(block2Bytes,block2);
                // The title text is written by windowTitleTag itself into the still-open title
                // element.
                if (windowTitleTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block3Bytes,block3);
                // The context path goes between block3 and block4, e.g. "/app" yields
                // "/app/framework/skins/wlsconsole/css/general.css".
                out.print( cp );
                _bw.write(block4Bytes,block4);
                out.print( cp );
                _bw.write(block5Bytes,block5);
                out.print( cp );
                _bw.write(block6Bytes,block6);
                // wlsidentTag prints nothing. It stores its message in the page-scoped variable
                // wlsident, so it must run before the alt attribute below reads that variable.
                if (wlsidentTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block7Bytes,block7);
                out.print( cp ); 
                _bw.write(block8Bytes,block8);
                 // Evaluates ${wlsident} into the branding image's alt attribute; the expression
                 // calls no function, and null is passed for the mapper.
                 out.write((java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${wlsident}",java.lang.String.class, (javax.servlet.jsp.PageContext)pageContext, null) ); 
                _bw.write(block9Bytes,block9);
                out.print( cp ); 
                _bw.write(block10Bytes,block10);
                // The login box title is printed directly into the title div opened by block10.
                if (loginTitleTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block11Bytes,block11);
                // Completes the form action, e.g. a context of "/app" gives
                // "/app/j_security_check".
                out.print( cp );
                _bw.write(block12Bytes,block12);
                // The notice sits inside noscript, so browsers display it only when scripts are
                // disabled, but the message is written every time.
                if (javascriptRequiredTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block13Bytes,block13);
// Login status message: failure notice or welcome text.
                {
                    // c:choose picks one branch: the failure messages when consoleLoginFailed is
                    // 'yes', otherwise the welcome text. ChooseTag records whether a c:when has
                    // already matched, so the c:otherwise that follows renders only when none did.
                    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = null;
                    int _jspx_eval_c_choose_0 = org.apache.taglibs.standard.tag.common.core.ChooseTag.EVAL_BODY_INCLUDE;
                    if (_jspx_th_c_choose_0 == null) {
                        _jspx_th_c_choose_0= new org.apache.taglibs.standard.tag.common.core.ChooseTag();
                        weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_c_choose_0);
                    }
                    // A top-level tag: nothing encloses it, so its parent is null.
                    _jspx_th_c_choose_0.setPageContext(pageContext);
                    _jspx_th_c_choose_0.setParent(null);
                    __activeTag = _jspx_th_c_choose_0;
                    // The start-tag result decides whether the body runs at all; SKIP_BODY would
                    // omit both branches.
                    _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
                    if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        // A classic Tag that does not implement BodyTag cannot ask for a buffered
                        // body, so that result is treated as an error.
                        if (_jspx_eval_c_choose_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            throw new javax.servlet.jsp.JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.common.core.ChooseTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; with
                        // the usual SKIP_BODY it runs once.
                        do {
                            _bw.write(block14Bytes,block14);
                            {
                                org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_0 = null;
                                int _jspx_eval_c_when_0 = org.apache.taglibs.standard.tag.rt.core.WhenTag.EVAL_BODY_INCLUDE;
                                if (_jspx_th_c_when_0 == null) {
                                    _jspx_th_c_when_0= new org.apache.taglibs.standard.tag.rt.core.WhenTag();
                                    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_c_when_0);
                                }
                                _jspx_th_c_when_0.setPageContext(pageContext);
                                // The ChooseTag parent is required: a c:when under any other
                                // parent throws a JspTagException from its start tag.
                                _jspx_th_c_when_0.setParent(_jspx_th_c_choose_0);
                                // EL yields false when consoleLoginFailed is absent from every
                                // scope, because comparing null with 'yes' is false. Only the
                                // exact string yes selects the failure branch.
                                _jspx_th_c_when_0.setTest( true == ((java.lang.Boolean) weblogic.servlet.jsp.ELHelper.evaluate("${consoleLoginFailed eq 'yes'}", java.lang.Boolean.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper )).booleanValue() );
                                __activeTag = _jspx_th_c_when_0;
                                _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
                                if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_c_when_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.rt.core.WhenTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    do {
                                        _bw.write(block15Bytes,block15);
                                        // Removes consoleLoginFailed from the session before the
                                        // messages print. The failure notice therefore shows once,
                                        // and the next render of this page falls back to the
                                        // welcome text unless the flag is set again.
                                        if (removeLoginFailedTag( request, response,  pageContext,__activeTag, _jspx_th_c_when_0))
                                            return;
                                        // Opens the failure paragraph with the error icon,
                                        // prefixed by the context path.
                                        _bw.write(block16Bytes,block16);
                                        out.print( cp );
                                        _bw.write(block17Bytes,block17);
                                        // The WhenTag is passed both as the active tag and as the
                                        // grandparent argument; the nested helpers use it as their
                                        // tag parent.
                                        if (authDeniedTag( request, response,  pageContext,__activeTag, _jspx_th_c_when_0))
                                            return;
                                        _bw.write(block18Bytes,block18);
                                        // The password-refused text goes into the second paragraph
                                        // opened by block18.
                                        if (passwordRefusedTag( request, response,  pageContext,__activeTag, _jspx_th_c_when_0))
                                            return;
                                        _bw.write(block19Bytes,block19);
                                    } while (_jspx_th_c_when_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                }
                                // SKIP_PAGE from the end tag releases the when handler and the
                                // choose above it, then ends the request.
                                if (_jspx_th_c_when_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __activeTag = null;
                                    _releaseTags(pageContext, _jspx_th_c_when_0);
                                    return;
                                }
                                // On a normal close the active tag returns to the ChooseTag. The
                                // otherwise branch and the error path both rely on that.
                                __activeTag = _jspx_th_c_when_0.getParent();
                                weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_c_when_0);
                                _jspx_th_c_when_0.release();
                                _bw.write(block14Bytes,block14);
                                // Passes the ChooseTag so that the otherwise handler can learn
                                // whether the when branch already matched.
                                if (otherwiseTag( request, response,  pageContext,__activeTag, _jspx_th_c_choose_0))
                                    return;
                                _bw.write(block14Bytes,block14);
                            }
                        }
                        while (_jspx_th_c_choose_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    }
                    // A SKIP_PAGE end tag on the choose releases it and stops the page, just as
                    // for the when.
                    if (_jspx_th_c_choose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __activeTag = null;
                        _releaseTags(pageContext, _jspx_th_c_choose_0);
                        return;
                    }
                    // Once the choose closes, the active tag returns to null, the page's top
                    // level.
                    __activeTag = _jspx_th_c_choose_0.getParent();
                    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_c_choose_0);
                    _jspx_th_c_choose_0.release();
                }
                // Closes the message row and opens the username label.
                _bw.write(block21Bytes,block21);
                if (usernameTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block22Bytes,block22);
                // Both credential inputs get the same autocomplete value: off for HTTPS requests
                // and on otherwise.
                out.print( wlsClientno );
                _bw.write(block23Bytes,block23);
                if (passwordTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block24Bytes,block24);
                out.print( wlsClientno );
                _bw.write(block25Bytes,block25);
                // submitTag's message lands inside the single-quoted value attribute opened by
                // block25.
                if (submitTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block26Bytes,block26);
                {
                    // c:set captures the trimmed text of its body, the release build string, into
                    // the page-scoped variable ver used in the footer.
                    org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = null;
                    // The starting value is overwritten by doStartTag before it is read.
                    int _jspx_eval_c_set_0 = org.apache.taglibs.standard.tag.rt.core.SetTag.EVAL_BODY_BUFFERED;
                    if (_jspx_th_c_set_0 == null) {
                        _jspx_th_c_set_0= new org.apache.taglibs.standard.tag.rt.core.SetTag();
                        weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_c_set_0);
                    }
                    _jspx_th_c_set_0.setPageContext(pageContext);
                    _jspx_th_c_set_0.setParent(null);
                    // Stored as ver and read by the ${ver} expression that follows the version
                    // label.
                    _jspx_th_c_set_0.setVar( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("ver", java.lang.String.class, "var") );
                    _jspx_th_c_set_0.setScope( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page", java.lang.String.class, "scope") );
                    __activeTag = _jspx_th_c_set_0;
                    // A buffered result from doStartTag causes the body to be written into a
                    // BodyContent rather than the response.
                    _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
                    // The try/finally pops a pushed body buffer even if writing the body throws,
                    // so out always points back at the page writer.
                    try {
                        if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_c_set_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                // pushBody swaps in a BodyContent buffer. Both out and _bw are
                                // rebound so that the body's writes go to that buffer instead of
                                // the response.
                                out = pageContext.pushBody();
                                _bw = (weblogic.servlet.jsp.ByteWriter)out;
                                _jspx_th_c_set_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                                // doInitBody runs once, before the first pass of the body.
                                _jspx_th_c_set_0.doInitBody();
                            }
                            do {
                                _bw.write(block14Bytes,block14);

                                // Writes the build string into the buffer between whitespace
                                // blocks; SetTag trims that whitespace away when it stores the
                                // value.
                                out.print( version.getReleaseBuildVersion() );
                
                                _bw.write(block28Bytes,block28);
                            }
                            while (_jspx_th_c_set_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        }
                    }
                    finally {
                        // Pops only when a body was pushed. The check uses the same start-tag
                        // result as the push, so the two always pair up.
                        if (_jspx_eval_c_set_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
                            out = pageContext.popBody();
                            _bw = (weblogic.servlet.jsp.ByteWriter)out;
                        }
                    }
                    // SetTag stores ver when its end tag runs, so the value only exists after this
                    // call.
                    if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        __activeTag = null;
                        _releaseTags(pageContext, _jspx_th_c_set_0);
                        return;
                    }
                    // After the set handler is released, the active tag returns to null.
                    __activeTag = _jspx_th_c_set_0.getParent();
                    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_c_set_0);
                    _jspx_th_c_set_0.release();
                }
                _bw.write(block29Bytes,block29);
                // versionTag prints the label; block30 and ${ver} then complete the line.
                if (versionTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block30Bytes,block30);
                // Reads the value stored by the c:set above; if the set had been skipped the
                // expression would find no ver.
                out.write( (java.lang.String) weblogic.servlet.jsp.ELHelper.evaluate("${ver}",java.lang.String.class, (javax.servlet.jsp.PageContext)pageContext, null) );
                _bw.write(block31Bytes,block31);
                if (copyrightTag( request, response,  pageContext,__activeTag, null))
                    return;
                _bw.write(block32Bytes,block32);
                if (trademarkTag( request, response,  pageContext,__activeTag, null))
                    return;
                // The last block closes the page; nothing is written after it.
                _bw.write(block33Bytes,block33);
            } catch (Throwable ex) { 
        // Before any handling, the stack trace is rewritten through the class's SMAP, so its
        // frames refer to positions in the page source.
        ex.setStackTrace(weblogic.jsp.internal.jsp.utils.SMAPUtils.loadSMAP(this.getClass()).processStackTrace(ex.getStackTrace())); 
 
                 // A SkipPageException only ends the page: nothing is unwound, released or passed
                 // to error handling for it.
                 if (!(ex instanceof javax.servlet.jsp.SkipPageException)){
                     // Pops body buffers still on the stack until out is the original writer
                     // again, so the error handling writes to the response and not into a tag's
                     // buffer.
                     while (out != null && out != _originalOut) {
                         out = pageContext.popBody();
                     }
                     // Releases the innermost recorded handler and every ancestor. The helpers
                     // track their own handlers in a local variable, so this holds the enclosing
                     // tag of a failing helper, or null at the top level.
                     _releaseTags(pageContext, __activeTag);
                     // handlePageException decides how the failure reaches the container; this
                     // page created its context without an error page URL.
                     pageContext.handlePageException(ex);
                 }
            }

    }

    // set the 'current_bundle' to the global bundle
    private boolean setBundleTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        // Runs one SetBundle handler that loads the bundle named global and stores it in page
        // scope as current_bundle. Every message helper reads that variable, so this must run
        // before any of them. Returns true only when the end tag returns SKIP_PAGE.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        com.bea.console.taglib.html.SetBundle _jspx_th_weblogic_0 = null;
        int _jspx_eval_weblogic_0 = com.bea.console.taglib.html.SetBundle.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_weblogic_0 == null) {
                _jspx_th_weblogic_0= new com.bea.console.taglib.html.SetBundle();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_weblogic_0);
            }
            _jspx_th_weblogic_0.setPageContext(pageContext);
            // Tag.setParent takes a classic Tag, so a SimpleTag parent has to be wrapped in a
            // TagAdapter. From _jspService the active tag is null here, and the parent stays null.
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_weblogic_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_weblogic_0.setParent(null);
            _jspx_th_weblogic_0.setBaseName( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("global", java.lang.String.class, "basename") );
            _jspx_th_weblogic_0.setVar( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle", java.lang.String.class, "var") );
            // Page scope ties the bundle to this one page render; a new bundle is loaded on every
            // request.
            _jspx_th_weblogic_0.setScope( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page", java.lang.String.class, "scope") );
            __activeTag = _jspx_th_weblogic_0;
            _jspx_eval_weblogic_0 = _jspx_th_weblogic_0.doStartTag();
            if (_jspx_eval_weblogic_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_weblogic_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    // SetBundle is used with no body, so a buffered-body request from it is
                    // rejected.
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + "com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
            }
            // On SKIP_PAGE this handler and its ancestors are released here, because the caller
            // returns without doing its own cleanup.
            if (_jspx_th_weblogic_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_weblogic_0);
                return true;
            }
            // On the normal path the handler is prepared for destruction and released within this
            // call, and nothing refers to it afterwards.
            __activeTag = _jspx_th_weblogic_0.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_weblogic_0);
            _jspx_th_weblogic_0.release();
        }
        return false;
    }
    // set the window title
    private boolean windowTitleTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        // Prints the window.title message, looked up in current_bundle, at the writer's current
        // position, which is inside the title element.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_0 = null;
        int _jspx_eval_fmt_0 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_0 == null) {
                _jspx_th_fmt_0= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_0);
            }
            _jspx_th_fmt_0.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_0.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_0.setParent(null);
            _jspx_th_fmt_0.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("window.title", java.lang.String.class, "key") );
            // ${current_bundle} is evaluated as a LocalizationContext; it is present only once
            // setBundleTag has run in this request.
            _jspx_th_fmt_0.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_0;
            // The start-tag result is not checked because this message tag has no body.
            _jspx_eval_fmt_0 = _jspx_th_fmt_0.doStartTag();
            // SKIP_PAGE releases the handler chain here and reports true, so _jspService stops
            // before writing block3.
            if (_jspx_th_fmt_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_0);
                return true;
            }
            __activeTag = _jspx_th_fmt_0.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_0);
            _jspx_th_fmt_0.release();
        }
        return false;
    }
    // the branded WebLogic name
    private boolean wlsidentTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        // Looks up login.wlsident. Because var is set, the text is stored in page scope as
        // wlsident rather than printed.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_1 = null;
        int _jspx_eval_fmt_1 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_1 == null) {
                _jspx_th_fmt_1= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_1);
            }
            _jspx_th_fmt_1.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_1.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_1.setParent(null);
            _jspx_th_fmt_1.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("login.wlsident", java.lang.String.class, "key") );
            _jspx_th_fmt_1.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            // With var and page scope set, the message tag writes nothing at this point; the
            // branding image's alt attribute reads the variable later.
            _jspx_th_fmt_1.setVar( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("wlsident", java.lang.String.class, "var") );
            _jspx_th_fmt_1.setScope( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page", java.lang.String.class, "scope") );
            __activeTag = _jspx_th_fmt_1;
            _jspx_eval_fmt_1 = _jspx_th_fmt_1.doStartTag();
            if (_jspx_th_fmt_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_1);
                return true;
            }
            __activeTag = _jspx_th_fmt_1.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_1);
            _jspx_th_fmt_1.release();
        }
        return false;
    }
    // login/error dialog title.
    private boolean loginTitleTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        // Prints the login.title message into the title div of the login box.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_2 = null;
        int _jspx_eval_fmt_2 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_2 == null) {
                _jspx_th_fmt_2= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_2);
            }
            _jspx_th_fmt_2.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_2.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_2.setParent(null);
            // Only the key differs from the other message helpers; the bundle is always
            // current_bundle.
            _jspx_th_fmt_2.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("login.title", java.lang.String.class, "key") );
            _jspx_th_fmt_2.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_2;
            _jspx_eval_fmt_2 = _jspx_th_fmt_2.doStartTag();
            if (_jspx_th_fmt_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_2);
                return true;
            }
            __activeTag = _jspx_th_fmt_2.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_2);
            _jspx_th_fmt_2.release();
        }
        return false;
    }
    // notice shown when JavaScript is disabled.
    private boolean javascriptRequiredTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        // Prints the javascript.required message inside the noscript paragraph opened by block12.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_3 = null;
        int _jspx_eval_fmt_3 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_3 == null) {
                _jspx_th_fmt_3= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_3);
            }
            _jspx_th_fmt_3.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_3.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_3.setParent(null);
            // The text is wrapped by the loginFailed paragraph, so it is styled like a failure
            // message.
            _jspx_th_fmt_3.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("javascript.required", java.lang.String.class, "key") );
            _jspx_th_fmt_3.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_3;
            _jspx_eval_fmt_3 = _jspx_th_fmt_3.doStartTag();
            if (_jspx_th_fmt_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_3);
                return true;
            }
            __activeTag = _jspx_th_fmt_3.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_3);
            _jspx_th_fmt_3.release();
        }
        return false;
    }
    // Throw away any old message.
    private boolean removeLoginFailedTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, org.apache.taglibs.standard.tag.rt.core.WhenTag __grandParentTag) 
        throws java.lang.Throwable {
        // Runs c:remove on consoleLoginFailed in session scope; it produces no output.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.common.core.RemoveTag _jspx_th_c_remove_0 = null;
        int _jspx_eval_c_remove_0 = org.apache.taglibs.standard.tag.common.core.RemoveTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_c_remove_0 == null) {
                _jspx_th_c_remove_0= new org.apache.taglibs.standard.tag.common.core.RemoveTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_c_remove_0);
            }
            _jspx_th_c_remove_0.setPageContext(pageContext);
            // The parent is the WhenTag passed as the grandparent argument, matching the nesting
            // in the page; __parentTag only seeds the local active tag.
            _jspx_th_c_remove_0.setParent(__grandParentTag);
            _jspx_th_c_remove_0.setVar( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("consoleLoginFailed", java.lang.String.class, "var") );
            // The scope limits the removal to the session attribute; a page, request or
            // application attribute with the same name would remain.
            _jspx_th_c_remove_0.setScope( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("session", java.lang.String.class, "scope") );
            __activeTag = _jspx_th_c_remove_0;
            _jspx_eval_c_remove_0 = _jspx_th_c_remove_0.doStartTag();
            if (_jspx_eval_c_remove_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_c_remove_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.common.core.RemoveTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
            }
            // On SKIP_PAGE the release walk runs from this handler through the when and the choose
            // above it.
            if (_jspx_th_c_remove_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_c_remove_0);
                return true;
            }
            __activeTag = _jspx_th_c_remove_0.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_c_remove_0);
            _jspx_th_c_remove_0.release();
        }
        return false;
    }
    // Authentication denied message.
    private boolean authDeniedTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, org.apache.taglibs.standard.tag.rt.core.WhenTag __grandParentTag) 
        throws java.lang.Throwable {
        // Prints loginerror.authdenied in the first failure paragraph, right after the error icon.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_4 = null;
        int _jspx_eval_fmt_4 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_4 == null) {
                _jspx_th_fmt_4= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_4);
            }
            _jspx_th_fmt_4.setPageContext(pageContext);
            // The WhenTag is the parent, so the release walk after a SKIP_PAGE also covers the
            // when and the choose.
            _jspx_th_fmt_4.setParent(__grandParentTag);
            _jspx_th_fmt_4.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("loginerror.authdenied", java.lang.String.class, "key") );
            _jspx_th_fmt_4.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_4;
            _jspx_eval_fmt_4 = _jspx_th_fmt_4.doStartTag();
            if (_jspx_th_fmt_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_4);
                return true;
            }
            __activeTag = _jspx_th_fmt_4.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_4);
            _jspx_th_fmt_4.release();
        }
        return false;
    }
    // Password refused message.
    private boolean passwordRefusedTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, org.apache.taglibs.standard.tag.rt.core.WhenTag __grandParentTag) 
        throws java.lang.Throwable {
        // Prints loginerror.passwordrefused in the second failure paragraph opened by block18.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_5 = null;
        int _jspx_eval_fmt_5 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_5 == null) {
                _jspx_th_fmt_5= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_5);
            }
            _jspx_th_fmt_5.setPageContext(pageContext);
            // Same WhenTag parent as the other nested failure helpers.
            _jspx_th_fmt_5.setParent(__grandParentTag);
            _jspx_th_fmt_5.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("loginerror.passwordrefused", java.lang.String.class, "key") );
            _jspx_th_fmt_5.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_5;
            _jspx_eval_fmt_5 = _jspx_th_fmt_5.doStartTag();
            if (_jspx_th_fmt_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_5);
                return true;
            }
            __activeTag = _jspx_th_fmt_5.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_5);
            _jspx_th_fmt_5.release();
        }
        return false;
    }
    /**
     * Runs c:otherwise under the ChooseTag. It writes the welcome paragraph only when no c:when in
     * that choose matched, and reports true when welcomeTag or its own end tag asks to skip the
     * page.
     */
    private boolean otherwiseTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, org.apache.taglibs.standard.tag.common.core.ChooseTag __grandParentTag) 
        throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = null;
        int _jspx_eval_c_otherwise_0 = org.apache.taglibs.standard.tag.common.core.OtherwiseTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_c_otherwise_0 == null) {
                _jspx_th_c_otherwise_0= new org.apache.taglibs.standard.tag.common.core.OtherwiseTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_c_otherwise_0);
            }
            _jspx_th_c_otherwise_0.setPageContext(pageContext);
            // The parent must be the ChooseTag; OtherwiseTag consults it when it starts.
            _jspx_th_c_otherwise_0.setParent(__grandParentTag);
/*
                                         Default non-failure message
                                 */
            __activeTag = _jspx_th_c_otherwise_0;
            // OtherwiseTag asks the ChooseTag for permission when it starts, so SKIP_BODY here
            // means the failure branch already rendered.
            _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
            if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_c_otherwise_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + "org.apache.taglibs.standard.tag.common.core.OtherwiseTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                do {
                    // Opens the welcome paragraph; block19 closes it after the message.
                    _bw.write(block20Bytes,block20);
                    // On a true result this returns at once and skips its own release. welcomeTag
                    // has already released its chain, which includes this handler and the
                    // ChooseTag.
                    if (welcomeTag( request, response,  pageContext,__activeTag, _jspx_th_c_otherwise_0))
                        return true;
                    _bw.write(block19Bytes,block19);
                } while (_jspx_th_c_otherwise_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            // SKIP_PAGE on the otherwise end tag releases it and the ChooseTag above it.
            if (_jspx_th_c_otherwise_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_c_otherwise_0);
                return true;
            }
            __activeTag = _jspx_th_c_otherwise_0.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_c_otherwise_0);
            _jspx_th_c_otherwise_0.release();
        }
        return false;
    }
    /**
     * Prints login.welcome2 inside the welcome paragraph. Its parent is the OtherwiseTag, so a
     * SKIP_PAGE here releases the otherwise and choose handlers too.
     */
    private boolean welcomeTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, org.apache.taglibs.standard.tag.common.core.OtherwiseTag __grandParentTag) 
        throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_6 = null;
        int _jspx_eval_fmt_6 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_6 == null) {
                _jspx_th_fmt_6= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_6);
            }
            _jspx_th_fmt_6.setPageContext(pageContext);
            _jspx_th_fmt_6.setParent(__grandParentTag);
            // The message is looked up in the same current_bundle as the failure texts.
            _jspx_th_fmt_6.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("login.welcome2", java.lang.String.class, "key") );
            _jspx_th_fmt_6.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_6;
            _jspx_eval_fmt_6 = _jspx_th_fmt_6.doStartTag();
            if (_jspx_th_fmt_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_6);
                return true;
            }
            __activeTag = _jspx_th_fmt_6.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_6);
            _jspx_th_fmt_6.release();
        }
        return false;
    }
    // login form prompts.
    private boolean usernameTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        // Prints the login.username label text inside the label for j_username.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_7 = null;
        int _jspx_eval_fmt_7 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_7 == null) {
                _jspx_th_fmt_7= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_7);
            }
            _jspx_th_fmt_7.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_7.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_7.setParent(null);
            // The text is a label only; the input field itself, named j_username, comes from
            // block22 and block23.
            _jspx_th_fmt_7.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("login.username", java.lang.String.class, "key") );
            _jspx_th_fmt_7.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_7;
            _jspx_eval_fmt_7 = _jspx_th_fmt_7.doStartTag();
            if (_jspx_th_fmt_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_7);
                return true;
            }
            __activeTag = _jspx_th_fmt_7.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_7);
            _jspx_th_fmt_7.release();
        }
        return false;
    }
    /**
     * Prints the login.password label text inside the label for j_password.
     */
    private boolean passwordTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_8 = null;
        int _jspx_eval_fmt_8 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_8 == null) {
                _jspx_th_fmt_8= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_8);
            }
            _jspx_th_fmt_8.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_8.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_8.setParent(null);
            // The input field itself, named j_password, comes from block24 and block25.
            _jspx_th_fmt_8.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("login.password", java.lang.String.class, "key") );
            _jspx_th_fmt_8.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_8;
            _jspx_eval_fmt_8 = _jspx_th_fmt_8.doStartTag();
            if (_jspx_th_fmt_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_8);
                return true;
            }
            __activeTag = _jspx_th_fmt_8.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_8);
            _jspx_th_fmt_8.release();
        }
        return false;
    }
    /**
     * Prints the login.submit message as the value of the submit button.
     */
    private boolean submitTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_9 = null;
        int _jspx_eval_fmt_9 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_9 == null) {
                _jspx_th_fmt_9= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_9);
            }
            _jspx_th_fmt_9.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_9.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_9.setParent(null);
            // The message goes inside a single-quoted attribute, so its text becomes the button
            // caption.
            _jspx_th_fmt_9.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("login.submit", java.lang.String.class, "key") );
            _jspx_th_fmt_9.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_9;
            _jspx_eval_fmt_9 = _jspx_th_fmt_9.doStartTag();
            if (_jspx_th_fmt_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_9);
                return true;
            }
            __activeTag = _jspx_th_fmt_9.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_9);
            _jspx_th_fmt_9.release();
        }
        return false;
    }
    // footer info.
    private boolean versionTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        // Prints the weblogic.version label in the footer; the build string itself comes from the
        // page-scoped ver.
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_10 = null;
        int _jspx_eval_fmt_10 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_10 == null) {
                _jspx_th_fmt_10= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_10);
            }
            _jspx_th_fmt_10.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_10.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_10.setParent(null);
            // The key is a bundle entry looked up in current_bundle, not a call to the version
            // class.
            _jspx_th_fmt_10.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("weblogic.version", java.lang.String.class, "key") );
            _jspx_th_fmt_10.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_10;
            _jspx_eval_fmt_10 = _jspx_th_fmt_10.doStartTag();
            if (_jspx_th_fmt_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_10);
                return true;
            }
            __activeTag = _jspx_th_fmt_10.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_10);
            _jspx_th_fmt_10.release();
        }
        return false;
    }
    private boolean copyrightTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_11 = null;
        int _jspx_eval_fmt_11 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_11 == null) {
                _jspx_th_fmt_11= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_11);
            }
            _jspx_th_fmt_11.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_11.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_11.setParent(null);
            // Looked up in current_bundle like every other footer text.
            _jspx_th_fmt_11.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("console.copyright", java.lang.String.class, "key") );
            _jspx_th_fmt_11.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_11;
            _jspx_eval_fmt_11 = _jspx_th_fmt_11.doStartTag();
            if (_jspx_th_fmt_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_11);
                return true;
            }
            __activeTag = _jspx_th_fmt_11.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_11);
            _jspx_th_fmt_11.release();
        }
        return false;
    }
    /**
     * Prints console.trademark in the last footer paragraph. It is the final tag before block33
     * closes the page.
     */
    private boolean trademarkTag(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag __parentTag, javax.servlet.jsp.tagext.JspTag __grandParentTag) 
        throws java.lang.Throwable {
        javax.servlet.jsp.tagext.JspTag __activeTag = __parentTag;
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter)out;
        org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_12 = null;
        int _jspx_eval_fmt_12 = org.apache.taglibs.standard.tag.rt.fmt.MessageTag.EVAL_BODY_INCLUDE;
        {
            if (_jspx_th_fmt_12 == null) {
                _jspx_th_fmt_12= new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
                weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, _jspx_th_fmt_12);
            }
            _jspx_th_fmt_12.setPageContext(pageContext);
            if (__parentTag instanceof javax.servlet.jsp.tagext.SimpleTag)
                _jspx_th_fmt_12.setParent(new javax.servlet.jsp.tagext.TagAdapter((javax.servlet.jsp.tagext.SimpleTag) __parentTag));
            else
                _jspx_th_fmt_12.setParent(null);
            // The last message lookup of the page; afterwards only fixed text is written.
            _jspx_th_fmt_12.setKey( (java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("console.trademark", java.lang.String.class, "key") );
            _jspx_th_fmt_12.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}",javax.servlet.jsp.jstl.fmt.LocalizationContext.class, (javax.servlet.jsp.PageContext)pageContext, functionMapper ));
            __activeTag = _jspx_th_fmt_12;
            _jspx_eval_fmt_12 = _jspx_th_fmt_12.doStartTag();
            if (_jspx_th_fmt_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __activeTag = null;
                _releaseTags(pageContext, _jspx_th_fmt_12);
                return true;
            }
            __activeTag = _jspx_th_fmt_12.getParent();
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_fmt_12);
            _jspx_th_fmt_12.release();
        }
        return false;
    }
}
