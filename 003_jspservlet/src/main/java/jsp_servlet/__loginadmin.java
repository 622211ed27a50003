/*
 * Renders an administrator login page by writing fixed HTML byte blocks, interleaved with JSF core
 * and HTML tag handlers, into the response writer. _jspService writes leading whitespace, runs the
 * load-bundle tag so later expressions can read "bundle", and then runs the view tag. The view
 * tag's body writes the head and banner and nests a form holding a messages area and a two-column
 * grid of username and password fields, their labels, validators, message slots and a submit
 * button. Each render method builds one tag, wires its page context and parent, sets attributes,
 * and drives doStartTag, the body and doEndTag. A method returns true when its tag asks to skip
 * the rest of the page, and every caller then unwinds at once. The static blocks and fnMap are
 * shared across requests; per-request state lives only in the PageContext and its writer stack.
 */
package jsp_servlet;

/**
 * Servlet for one page: it serves requests through _jspService and answers the container's
 * staleness checks through _isStale.
 */
public final class __loginadmin extends weblogic.servlet.jsp.JspBase
	implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Walks from the given tag up through its ancestors, running the pre-destroy hook on each one
	 * and calling release on classic Tags. Used when a tag returns SKIP_PAGE, so the whole chain
	 * above it is torn down in one pass. A null start tag makes the loop do nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag t) {
		javax.servlet.jsp.tagext.JspTag current = t;

		while (current != null) {
			// The hook runs for every tag in the chain, including SimpleTag ancestors, which have
			// no release method and so get no other cleanup here.
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, current);

			if (current instanceof javax.servlet.jsp.tagext.Tag) {
				javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag) current;
				// The parent is read before release is called, because releasing a tag may reset
				// its state, including the parent link the loop still needs.
				current = ((javax.servlet.jsp.tagext.Tag) current).getParent();

				try {
					tmp.release();
				} catch (Exception ex) {
					// a failing release must not stop releasing the remaining tags
				}
			} else {
				// SimpleTag defines no release method, so for these tags the loop only moves on to
				// the parent.
				current = ((javax.servlet.jsp.tagext.SimpleTag) current)
						.getParent();
			}
		}
	}

	/**
	 * Delegates to the static check, using the servlet context as the StaleChecker. The cast
	 * requires the container's context to implement that interface, or a ClassCastException is
	 * thrown.
	 */
	public boolean _isStale() {
		boolean _result = _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig()
				.getServletContext());
		return _result;
	}

	/**
	 * Returns true as soon as any of the four resources reports itself stale, checking the page
	 * first and then its three fragments. All four calls pass the same three recorded arguments,
	 * so a fragment change alone is enough to mark the page stale.
	 */
	public static boolean _staticIsStale(
			weblogic.servlet.jsp.StaleChecker _srchr) {
		if (_srchr.isResourceStale("/loginAdmin.jsp", 1323277494000L,
				"12.1.1.0", "America/Los_Angeles"))
			return true;

		if (_srchr.isResourceStale("/header.fragment", 1323277494000L,
				"12.1.1.0", "America/Los_Angeles"))
			return true;

		if (_srchr.isResourceStale("/footer.fragment", 1323277494000L,
				"12.1.1.0", "America/Los_Angeles"))
			return true;

		if (_srchr.isResourceStale("/adminHeader.fragment", 1323277494000L,
				"12.1.1.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Starts true and becomes false only if encoding a block fails. It is passed to the writer at
	 * setInitCharacterEncoding, which is how the writer learns that the byte arrays may be null.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * ISO-8859-1 is a charset that every Java platform must support, so the catch in _getBytes is
	 * not expected to run. Calling intern returns the canonical instance of the literal.
	 */
	private static final String originalEncoding = new String("ISO-8859-1")
			.intern();

	/**
	 * Blank-line pairs written between the page's leading directives and again around the two
	 * top-level tags.
	 */
	private static final String block0 = "\r\n\r\n";
	/**
	 * Encodes a block once, during class initialisation, so requests write ready-made bytes. On
	 * failure it clears encodedBytesOk and returns null. All blocks here are ASCII, so their
	 * ISO-8859-1 bytes match the UTF-8 the response declares. For example, "\r\n" becomes the two
	 * bytes 13 and 10 in both encodings.
	 */
	private static byte[] _getBytes(String block) {
		try {
			return block.getBytes(originalEncoding);
		} catch (java.io.UnsupportedEncodingException ex) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Static fields initialise in textual order. This call must come after originalEncoding and
	 * encodedBytesOk are assigned: otherwise getBytes would receive a null charset name and throw,
	 * or a later initialiser would reset the flag to true.
	 */
	private static final byte[] block0Bytes = _getBytes(block0);

	private static final String block1 = "\r\n";
	/**
	 * Each String block is paired with its byte form, and the writer is always given both. If a
	 * literal is edited, the String and the bytes must be changed together.
	 */
	private static final byte[] block1Bytes = _getBytes("\r\n");
	/**
	 * Ends inside the href attribute. renderView completes the attribute by writing the context
	 * path and then block3, so a context path of "/app" gives href="/app/stylesheet.css".
	 */
	private static final String block2 = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
	private static final byte[] block2Bytes = _getBytes("\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"");
	/**
	 * Closes the stylesheet link and opens the title element, whose text renderPageTitle supplies
	 * before block4 closes it.
	 */
	private static final String block3 = "/stylesheet.css\"/>\r\n    <title>";
	private static final byte[] block3Bytes = _getBytes("/stylesheet.css\"/>\r\n    <title>");
	private static final String block4 = "</title>\r\n</head>\r\n\r\n<body>\r\n";
	private static final byte[] block4Bytes = _getBytes("</title>\r\n</head>\r\n\r\n<body>\r\n");
	/**
	 * Ends inside an img src attribute. The context path written next plus block6 form the banner
	 * image URL.
	 */
	private static final String block5 = "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n\t<tr>\r\n\t\t<td bgcolor=\"#669900\" align=\"left\"><img src=\"";
	private static final byte[] block5Bytes = _getBytes("\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n\t<tr>\r\n\t\t<td bgcolor=\"#669900\" align=\"left\"><img src=\"");
	/**
	 * Closes the first banner row and opens the second image source, which the context path and
	 * block7 complete in the same way.
	 */
	private static final String block6 = "/images/admin_top_banner3.gif\"></td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td bgcolor=\"#D1FFFE\"><img src=\"";
	private static final byte[] block6Bytes = _getBytes("/images/admin_top_banner3.gif\"></td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td bgcolor=\"#D1FFFE\"><img src=\"");
	/**
	 * Closes the banner table, so everything written after it lands below the banner.
	 */
	private static final String block7 = "/images/admin_banner_photo.jpg\"></td>\r\n\t</tr>\r\n</table>";
	private static final byte[] block7Bytes = _getBytes("/images/admin_banner_photo.jpg\"></td>\r\n\t</tr>\r\n</table>");

	/**
	 * Whitespace blocks 8 to 12 only reproduce indentation between nested tags, and they change no
	 * structure.
	 */
	private static final String block8 = "\r\n    ";
	private static final byte[] block8Bytes = _getBytes("\r\n    ");
	private static final String block9 = "\r\n\r\n    ";
	private static final byte[] block9Bytes = _getBytes("\r\n\r\n    ");
	private static final String block10 = "\r\n\r\n        ";
	private static final byte[] block10Bytes = _getBytes("\r\n\r\n        ");
	private static final String block11 = "\r\n            ";
	private static final byte[] block11Bytes = _getBytes("\r\n            ");
	private static final String block12 = "\r\n        ";
	private static final byte[] block12Bytes = _getBytes("\r\n        ");
	/**
	 * Closes the body and html elements. It is written inside the view tag's body, so it goes into
	 * the view's buffer whenever that tag buffers its body.
	 */
	private static final String block13 = "\r\n\r\n</body>\r\n</html>  \r\n";
	private static final byte[] block13Bytes = _getBytes("\r\n\r\n</body>\r\n</html>  \r\n");

	/**
	 * One function mapper, fetched at class load, passed to every expression this page creates.
	 */
	private static weblogic.jsp.internal.jsp.JspFunctionMapper fnMap = weblogic.jsp.internal.jsp.JspFunctionMapper
			.getInstance();

	/**
	 * Handles one request. It creates the page context, writes the top-level blocks, runs the
	 * load-bundle tag and then the view tag, and stops early if either reports SKIP_PAGE.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws javax.servlet.ServletException, java.io.IOException {
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();

		javax.servlet.jsp.tagext.JspTag __activeTag0 = null;
		java.lang.Object page = this;
		// The arguments request no error page, a session, an 8192-character buffer and autoflush.
		// The body can therefore exceed the buffer and still stream out in chunks.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory
				.getDefaultFactory().getPageContext(this, request, response,
						null, true, 8192, true);

		// Set before any content is written, because headers cannot change once the buffer has
		// flushed and committed the response.
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// The writer must be the container's ByteWriter so that the pre-encoded blocks can be
		// written as bytes without re-encoding each request.
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		// Tells the writer which charset the blocks were encoded with and whether encoding
		// succeeded, which it needs before the first byte-block write.
		_bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
		// Keeps a reference to the base writer that the page context handed out at the start of
		// the request.
		javax.servlet.jsp.JspWriter _originalOut = out;
		// Creates a session when the request has none, so every visit to this page ends up with
		// one.
		javax.servlet.http.HttpSession session = request.getSession(true);

		try {
			response.setContentType("text/html; charset=UTF-8");

			_bw.write(block0Bytes, block0);
			_bw.write(block0Bytes, block0);
			_bw.write(block0Bytes, block0);
			_bw.write(block1Bytes, block1);
			_bw.write(block1Bytes, block1);
			_bw.write(block0Bytes, block0);
			// Must run before renderView, because expressions inside the view such as
			// #{bundle['label.pageTitle']} read the name this tag defines. A true result means the
			// tag returned SKIP_PAGE, so nothing more is written.
			if (renderLoadBundle(request, response, pageContext, __activeTag0,
					null)) {
				return;
			}
			_bw.write(block0Bytes, block0);
			// The view tag renders the whole visible page. A true result again means a nested tag
			// skipped the page, so the trailing blocks are not written.
			if (renderView(request, response, pageContext, __activeTag0, null)) {
				return;
			}
			_bw.write(block1Bytes, block1);
			_bw.write(block1Bytes, block1);
		} catch (Throwable _t) {
			// A SkipPageException is the normal way for a tag to end the page early, so it is
			// swallowed and the response keeps whatever was already written.
			if (!(_t instanceof javax.servlet.jsp.SkipPageException)) {
				while (out != null && out != _originalOut)
					out = pageContext.popBody();
				_releaseTags(pageContext, __activeTag0);
				// Any other failure, including ServletException and IOException raised inside
				// tags, is passed to the page context's exception handling.
				pageContext.handlePageException(_t);
			}
		}
	}

	/**
	 * Creates the f:loadBundle tag, which loads the "LocalizationResources" bundle under the
	 * variable name "bundle". It returns true only when doEndTag returns SKIP_PAGE, after
	 * releasing the tag and its ancestors, and otherwise releases just this tag and returns false.
	 */
	private boolean renderLoadBundle(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			javax.servlet.jsp.tagext.JspTag _parent) throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.jsf_core.LoadBundleTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <f:loadBundle>
			_activeTag0 = new com.sun.faces.taglib.jsf_core.LoadBundleTag();
			// Runs the container's injection on the new handler before any setter, so injected
			// resources exist when its attributes are set.
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		// Tag.setParent accepts only classic Tags, so a SimpleTag parent is wrapped in a
		// TagAdapter. Here the caller passes null, so the parent is set to null.
		if (_parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
			_activeTag0
					.setParent(new javax.servlet.jsp.tagext.TagAdapter(
							(javax.servlet.jsp.tagext.SimpleTag) _parent));
		} else {
			_activeTag0.setParent(null);
		}
		// The basename goes in as a value expression of type String, built from literal text that
		// contains no expression syntax.
		_activeTag0
				.setBasename((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("LocalizationResources",
								java.lang.String.class, pageContext, fnMap));
		// var is a plain String attribute rather than an expression, so the literal is only
		// converted to String.
		_activeTag0.setVar((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("bundle", java.lang.String.class, "var"));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		// This tag has no body in the page, so any non-skip start result goes straight on to
		// doEndTag. A buffered-body request is rejected because a classic Tag cannot receive
		// BodyContent.
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, "
								+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

		}
		// SKIP_PAGE is the only end result that stops the page. It tears down the whole tag chain
		// and signals every caller to return.
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			// The normal path: the tag runs its pre-destroy hook and is released, and the page
			// continues with the next block.
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Drives the f:view tag, whose body writes the head, title, banner, form and closing html. It
	 * returns true when this tag or any nested tag returns SKIP_PAGE.
	 */
	private boolean renderView(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			javax.servlet.jsp.tagext.JspTag _parent) throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.jsf_core.ViewTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <f:view>
			_activeTag0 = new com.sun.faces.taglib.jsf_core.ViewTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		if (_parent instanceof javax.servlet.jsp.tagext.SimpleTag) {
			_activeTag0
					.setParent(new javax.servlet.jsp.tagext.TagAdapter(
							(javax.servlet.jsp.tagext.SimpleTag) _parent));
		} else {
			_activeTag0.setParent(null);
		}
		// The jsp id identifies this tag's position on the page. Every handler here sets a
		// different one, and they must stay distinct.
		_activeTag0.setJspId("id1");
		__activeTag0 = _activeTag0;
		// If the view asks to buffer its body, a BodyContent is pushed and handed to the tag. From
		// then on out and _bw point at that buffer, so every block below goes into it rather than
		// straight to the response.
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			try {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
					_activeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_activeTag0.doInitBody();
				}
				do {

					// The context path is written through the JspWriter as a String, between byte
					// blocks, because it is only known per request.
					_bw.write(block2Bytes, block2);
					((javax.servlet.jsp.JspWriter) out)
							.write((java.lang.String) weblogic.servlet.jsp.ELHelper
									.evaluate(
											"${pageContext.request.contextPath}",
											java.lang.String.class, pageContext,
											null));
					_bw.write(block3Bytes, block3);
					// The title text comes from an outputText tag that reads label.pageTitle from
					// the bundle.
					if (renderPageTitle(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block4Bytes, block4);
					_bw.write(block5Bytes, block5);
					((javax.servlet.jsp.JspWriter) out)
							.write((java.lang.String) weblogic.servlet.jsp.ELHelper
									.evaluate(
											"${pageContext.request.contextPath}",
											java.lang.String.class, pageContext,
											null));
					_bw.write(block6Bytes, block6);
					((javax.servlet.jsp.JspWriter) out)
							.write((java.lang.String) weblogic.servlet.jsp.ELHelper
									.evaluate(
											"${pageContext.request.contextPath}",
											java.lang.String.class, pageContext,
											null));
					_bw.write(block7Bytes, block7);
					_bw.write(block0Bytes, block0);
					// The form and all its fields render here, between the banner table and the
					// closing body. An early return still runs the finally block below, so the
					// buffer is popped.
					if (renderForm(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block0Bytes, block0);
					_bw.write(block13Bytes, block13);
				} while (_activeTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				// Pops only if a buffer was pushed. Runs on normal exit, early return and
				// exceptions, so the page context's writer stack always returns to the writer this
				// method started with.
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
				}
			}

		}
		// A SKIP_PAGE from the view's end tag is handled exactly as in renderLoadBundle.
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders an h:outputText showing bundle['label.pageTitle'] inside the title element. The tag
	 * has no body, so doEndTag follows straight after doStartTag whatever the start result is.
	 */
	private boolean renderPageTitle(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.jsf_core.ViewTag _parent) throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.OutputTextTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:outputText>
			_activeTag0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		// The view tag is a classic Tag, so it can be the parent directly without an adapter.
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id2");
		// The value is a deferred expression of type Object, resolved through the "bundle"
		// variable that renderLoadBundle defined.
		_activeTag0
				.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("#{bundle['label.pageTitle']}",
								java.lang.Object.class, pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Drives the h:form tag. Its body holds the global messages area and then the field grid, in
	 * that order, so errors appear above the fields.
	 */
	private boolean renderForm(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.jsf_core.ViewTag _parent) throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.FormTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:form>
			_activeTag0 = new com.sun.faces.taglib.html_basic.FormTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id3");
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			try {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					// Buffering works as in renderView: while the body runs, the block writes and
					// both child tags go into the form's BodyContent.
					out = pageContext.pushBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
					_activeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_activeTag0.doInitBody();
				}
				do {
					_bw.write(block8Bytes, block8);
					// Messages render before the grid, so they appear above it. A true result from
					// either child ends the page and unwinds through the finally block.
					if (renderMessages(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block9Bytes, block9);
					if (renderFormGrid(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block1Bytes, block1);
				} while (_activeTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
				}
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:messages with globalOnly true, which lists only messages not tied to a particular
	 * component. Per-field errors are left to the h:message tags in the grid. Errors use the
	 * "error" style class.
	 */
	private boolean renderMessages(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.FormTag _parent) throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.MessagesTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:messages>
			_activeTag0 = new com.sun.faces.taglib.html_basic.MessagesTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id4");
		// The boolean is built as a value expression from the literal "true", so it is fixed for
		// every request.
		_activeTag0
				.setGlobalOnly((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("true", boolean.class,
								pageContext, fnMap));
		_activeTag0
				.setStyleClass((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("error", java.lang.String.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Drives an h:panelGrid with 2 columns, border 0, cellpadding 5 and cellspacing 3. The ten
	 * children below fill the grid row by row, giving five rows: username label and input, empty
	 * group and username message, password label and input, empty group and password message, and
	 * empty group and login button.
	 */
	private boolean renderFormGrid(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.FormTag _parent) throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.PanelGridTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:panelGrid>
			_activeTag0 = new com.sun.faces.taglib.html_basic.PanelGridTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id5");
		_activeTag0
				.setColumns((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("2", int.class, pageContext,
								fnMap));
		_activeTag0
				.setBorder((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("0", int.class, pageContext,
								fnMap));
		// cellpadding and cellspacing are passed as Strings while columns and border are ints,
		// matching the types each setter's expression expects.
		_activeTag0
				.setCellpadding((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("5", java.lang.String.class,
								pageContext, fnMap));
		_activeTag0
				.setCellspacing((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("3", java.lang.String.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			try {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
					_activeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_activeTag0.doInitBody();
				}
				do {
					// The order of these calls fixes the cell order. Moving or removing one child
					// shifts every later cell into the other column.
					_bw.write(block10Bytes, block10);
					if (renderUsernameLabel(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
					if (renderUsernameInput(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
					// The empty panel group takes the first column, so the message beside it lines
					// up under its input in the second column.
					if (renderUsernameGroup(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
					if (renderUsernameMessage(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block10Bytes, block10);
					if (renderPasswordLabel(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
					if (renderPasswordInput(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
					if (renderPasswordGroup(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
					if (renderPasswordMessage(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block10Bytes, block10);
					// The empty group before the button pushes the submit button into the second
					// column, under the inputs.
					if (renderButtonGroup(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
					if (renderLoginButton(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block9Bytes, block9);
				} while (_activeTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
				}
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:outputLabel for the component whose id is "usernameInput". Its body holds the
	 * label text from bundle['label.email'], written by renderEmailText.
	 */
	private boolean renderUsernameLabel(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.OutputLabelTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:outputLabel>
			_activeTag0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id6");
		// The for value must equal the id that renderUsernameInput sets. If the id is renamed,
		// both labels and messages that target it must change with it.
		_activeTag0
				.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("usernameInput",
								java.lang.String.class, pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			try {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
					_activeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_activeTag0.doInitBody();
				}
				do {
					_bw.write(block11Bytes, block11);
					// The label text is a nested outputText, so it goes into the label's buffered
					// body when the label buffers.
					if (renderEmailText(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
				} while (_activeTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
				}
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:outputText with bundle['label.email'] as the username label's text. The parent is
	 * the label tag, so the text becomes part of the label.
	 */
	private boolean renderEmailText(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.OutputLabelTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.OutputTextTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:outputText>
			_activeTag0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id7");
		_activeTag0
				.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("#{bundle['label.email']}",
								java.lang.Object.class, pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:inputText with id "usernameInput", bound to
	 * authenticatingAdministratorController.username, size 20, maxlength 20 and required. Its body
	 * holds the length validator, which attaches to this input.
	 */
	private boolean renderUsernameInput(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.InputTextTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:inputText>
			_activeTag0 = new com.sun.faces.taglib.html_basic.InputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id8");
		// id is a plain String attribute, not an expression. This literal is what the label and
		// message for attributes refer to.
		_activeTag0.setId((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("usernameInput", java.lang.String.class, "id"));
		_activeTag0
				.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression(
								"#{authenticatingAdministratorController.username}",
								java.lang.Object.class, pageContext, fnMap));
		// size sets the box width and maxlength caps typed input at 20 characters. This matches
		// the validator maximum, so the browser normally cannot submit an over-long value.
		_activeTag0
				.setSize((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("20", int.class, pageContext,
								fnMap));
		_activeTag0
				.setMaxlength((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("20", int.class, pageContext,
								fnMap));
		// required rejects an empty submission, which the minimum of 1 in the validator would also
		// catch.
		_activeTag0
				.setRequired((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("true", boolean.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			try {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
					_activeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_activeTag0.doInitBody();
				}
				do {
					_bw.write(block11Bytes, block11);
					// The validator is a child tag of the input, which is how it becomes attached
					// to that component. A true result ends the page.
					if (validateUsernameLength(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
				} while (_activeTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
				}
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Creates f:validateLength with minimum 1 and maximum 20 for the username input. For example,
	 * "admin" (5 characters) passes, while a 21-character value fails and its error appears in the
	 * username message slot.
	 */
	private boolean validateUsernameLength(
			javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.InputTextTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.jsf_core.ValidateLengthTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <f:validateLength>
			_activeTag0 = new com.sun.faces.taglib.jsf_core.ValidateLengthTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		// The limits are Integer value expressions from literals, fixed for every request.
		_activeTag0
				.setMinimum((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("1", java.lang.Integer.class,
								pageContext, fnMap));
		_activeTag0
				.setMaximum((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("20", java.lang.Integer.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		// As a classic Tag with no body, it rejects a buffered-body request and otherwise goes
		// straight to doEndTag.
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, "
								+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders an empty h:panelGroup whose only job is to fill the first-column cell of the
	 * username message row.
	 */
	private boolean renderUsernameGroup(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.PanelGroupTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:panelGroup>
			_activeTag0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id10");
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:message for "usernameInput" with the "error" style. It shows that input's own
	 * messages, such as a required or length failure, beside the empty group cell.
	 */
	private boolean renderUsernameMessage(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.MessageTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:message>
			_activeTag0 = new com.sun.faces.taglib.html_basic.MessageTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id11");
		_activeTag0
				.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("usernameInput",
								java.lang.String.class, pageContext, fnMap));
		_activeTag0
				.setStyleClass((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("error", java.lang.String.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:outputLabel for "passwordInput". Its body is the password label text from
	 * bundle['label.password'].
	 */
	private boolean renderPasswordLabel(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.OutputLabelTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:outputLabel>
			_activeTag0 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id12");
		// Must match the id set in renderPasswordInput, or the label points at no component.
		_activeTag0
				.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("passwordInput",
								java.lang.String.class, pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			try {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
					_activeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_activeTag0.doInitBody();
				}
				do {
					_bw.write(block11Bytes, block11);
					if (renderPasswordText(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
				} while (_activeTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
				}
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:outputText with bundle['label.password'] inside the password label's body.
	 */
	private boolean renderPasswordText(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.OutputLabelTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.OutputTextTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:outputText>
			_activeTag0 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id13");
		_activeTag0
				.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("#{bundle['label.password']}",
								java.lang.Object.class, pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:inputSecret with id "passwordInput", bound to
	 * authenticatingAdministratorController.password, size 20, maxlength 10 and required. Its body
	 * holds the password length validator.
	 */
	private boolean renderPasswordInput(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.InputSecretTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:inputSecret>
			_activeTag0 = new com.sun.faces.taglib.html_basic.InputSecretTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id14");
		_activeTag0.setId((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("passwordInput", java.lang.String.class, "id"));
		_activeTag0
				.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression(
								"#{authenticatingAdministratorController.password}",
								java.lang.Object.class, pageContext, fnMap));
		// The box is 20 characters wide but accepts at most 10. The width does not limit input;
		// maxlength does, and it matches the validator maximum of 10.
		_activeTag0
				.setSize((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("20", int.class, pageContext,
								fnMap));
		_activeTag0
				.setMaxlength((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("10", int.class, pageContext,
								fnMap));
		_activeTag0
				.setRequired((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("true", boolean.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			try {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.pushBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
					_activeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_activeTag0.doInitBody();
				}
				do {
					_bw.write(block11Bytes, block11);
					// The validator child attaches to the secret input. A true result from it ends
					// the page.
					if (validatePasswordLength(request, response, pageContext,
							__activeTag0, _activeTag0)) {
						return true;
					}
					_bw.write(block12Bytes, block12);
				} while (_activeTag0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					_bw = (weblogic.servlet.jsp.ByteWriter) out;
				}
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Creates f:validateLength with minimum 1 and maximum 10 for the password. A 10-character
	 * password passes, while an 11-character value posted without the browser's maxlength fails
	 * here.
	 */
	private boolean validatePasswordLength(
			javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.InputSecretTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.jsf_core.ValidateLengthTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <f:validateLength>
			_activeTag0 = new com.sun.faces.taglib.jsf_core.ValidateLengthTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0
				.setMinimum((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("1", java.lang.Integer.class,
								pageContext, fnMap));
		_activeTag0
				.setMaximum((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("10", java.lang.Integer.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (evalDoBody != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (evalDoBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				throw new javax.servlet.jsp.JspTagException(
						"Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, "
								+ "it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

		}
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders an empty h:panelGroup that fills the first-column cell of the password message row.
	 */
	private boolean renderPasswordGroup(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.PanelGroupTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:panelGroup>
			_activeTag0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id16");
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:message for "passwordInput" with the "error" style, showing only that input's
	 * messages.
	 */
	private boolean renderPasswordMessage(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.MessageTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:message>
			_activeTag0 = new com.sun.faces.taglib.html_basic.MessageTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id17");
		_activeTag0
				.setFor((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("passwordInput",
								java.lang.String.class, pageContext, fnMap));
		_activeTag0
				.setStyleClass((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("error", java.lang.String.class,
								pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders an empty h:panelGroup that fills the first column of the last row, so the button
	 * sits in the second column.
	 */
	private boolean renderButtonGroup(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.PanelGroupTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:panelGroup>
			_activeTag0 = new com.sun.faces.taglib.html_basic.PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id18");
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}

	/**
	 * Renders h:commandButton labelled bundle['button.submit']. Submitting the form invokes
	 * authenticatingAdministratorController.login, which takes no parameters, as the empty
	 * argument-type array states.
	 */
	private boolean renderLoginButton(javax.servlet.ServletRequest request,
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag __activeTag0,
			com.sun.faces.taglib.html_basic.PanelGridTag _parent)
			throws Throwable {
		javax.servlet.jsp.tagext.JspTag __previousTag = __activeTag0;
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter _bw = (weblogic.servlet.jsp.ByteWriter) out;
		com.sun.faces.taglib.html_basic.CommandButtonTag _activeTag0 = null;
		int evalDoBody = 0;
		if (_activeTag0 == null) {
			// <h:commandButton>
			_activeTag0 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
			weblogic.servlet.jsp.DependencyInjectionHelper
					.inject(pageContext, _activeTag0);
		}
		_activeTag0.setPageContext(pageContext);
		_activeTag0.setParent(_parent);
		_activeTag0.setJspId("id19");
		// The action is a method expression expecting an Object result with no parameters. If the
		// controller method takes arguments, the argument-type array must change to match.
		_activeTag0
				.setAction((javax.el.MethodExpression) weblogic.servlet.jsp.ELHelper
						.createMethodExpression(
								"#{authenticatingAdministratorController.login}",
								java.lang.Object.class,
								new java.lang.Class[] {}, pageContext, fnMap));
		_activeTag0
				.setValue((javax.el.ValueExpression) weblogic.servlet.jsp.ELHelper
						.createValueExpression("#{bundle['button.submit']}",
								java.lang.Object.class, pageContext, fnMap));
		__activeTag0 = _activeTag0;
		evalDoBody = _activeTag0.doStartTag();
		if (_activeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__activeTag0 = null;
			_releaseTags(pageContext, _activeTag0);
			return true;
		} else {
			__activeTag0 = _activeTag0.getParent();
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, _activeTag0);
			_activeTag0.release();
		}
		return false;
	}
}
