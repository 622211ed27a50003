/*
 * Serves a request by writing fixed line breaks around a BeginRender tag and then an EndRender
 * tag, each run through the classic tag lifecycle by its own helper. _jspService builds the page
 * context and the UTF-8 writer, writes the static blocks, and calls _jsp__tag0 before _jsp__tag1.
 * A true return from either helper stops the page. The byte blocks are encoded once at class load
 * and shared by every request.
 */
package jsp_servlet._framework._skeletons._default._wlsworkspace;

import com.bea.netuix.servlets.jsp.taglib.BeginRender;
import com.bea.netuix.servlets.jsp.taglib.EndRender;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __titlebar extends JspBase implements StaleIndicator {
	/**
	 * Walks up from the given tag through its parents, running pre-destroy and then release on
	 * each; a null start does nothing. The parent is read before release() so the walk is not cut
	 * short, and a failing release is ignored so the remaining parents are still released.
	 */
	private static void _releaseTags(PageContext pageContext, JspTag t) {
		while (t != null) {
			DependencyInjectionHelper.preDestroy(pageContext, t);
			if (t instanceof Tag) {
				final Tag tmp = (Tag) t;
				t = ((Tag) t).getParent();
				try {
					tmp.release();
				} catch (Exception ignore) {
				}
				continue;
			}
			t = ((SimpleTag) t).getParent();
		}
	}

	/**
	 * Casts the servlet context to StaleChecker, so this throws ClassCastException if the context
	 * does not implement it.
	 */
	public boolean _isStale() {
		final boolean _stale = _staticIsStale((StaleChecker) this
				.getServletConfig().getServletContext());
		return _stale;
	}

	public static boolean _staticIsStale(final StaleChecker sci) {
		if (sci
				.isResourceStale(
						"/framework/skeletons/default/wlsworkspace/titlebar.jsp",
						1313816800343l, "12.1.1.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Starts true and is cleared by _getBytes when UTF-8 encoding fails; each request passes it to
	 * the writer along with the encoding name.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
	private final static String _wl_block0 = "\r\n\r\n";
	/**
	 * Order matters here: the encoding and the flag are initialised above, so _getBytes sees them
	 * set, and no later initializer resets a false it writes.
	 */
	private final static byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");

	/**
	 * Returns null instead of throwing on an unsupported encoding, so class initialisation still
	 * completes and only the flag records the failure.
	 */
	private static byte[] _getBytes(final String block) {
		try {
			return block.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (final UnsupportedEncodingException u) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	private final static String _wl_block1 = "\r\n";
	private final static byte[] _wl_block1Bytes = _getBytes("\r\n");

	private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper
			.getInstance();

	public void _jspService(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		final ServletConfig config = this.getServletConfig();
		config.getServletContext();
		// One-slot holder for the innermost open tag; it is handed to each helper and read by the
		// catch block to release tags.
		final JspTag _activeTag[] = new JspTag[1];
		final Object page = this;
		JspWriter out = null;
		final PageContext pageContext = JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, null, true, 8192, true);
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		out = pageContext.getOut();
		// The cast assumes the page writer is a ByteWriter, which takes each block both as bytes
		// and as a String.
		final ByteWriter _bw = (ByteWriter) out;
		_bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,
				_WL_ENCODED_BYTES_OK);
		final JspWriter _originalOut = out;
		request.getSession(true);
		try {
			_bw.write(_wl_block0Bytes, _wl_block0);

			_bw.write(_wl_block0Bytes, _wl_block0);

			// True means BeginRender's doEndTag returned SKIP_PAGE, so the EndRender tag and the
			// remaining breaks never run.
			if (_jsp__tag0(request, response, pageContext, _activeTag[0], null)) {
				return;
			}

			_bw.write(_wl_block1Bytes, _wl_block1);

			if (_jsp__tag1(request, response, pageContext, _activeTag[0], null)) {
				return;
			}

			_bw.write(_wl_block1Bytes, _wl_block1);

		} catch (Throwable __ee) {
			// Maps stack frames through the class's source map so they point at positions in the
			// page source.
			__ee.setStackTrace(SMAPUtils.loadSMAP(this.getClass())
					.processStackTrace(__ee.getStackTrace()));
			// A SkipPageException only ends the page, so it is dropped; any other throwable
			// unwinds body writers, releases open tags and goes to the page context's error
			// handling.
			if (!(__ee instanceof SkipPageException)) {
				while (out != null && out != _originalOut) {
					out = pageContext.popBody();
				}
				_releaseTags(pageContext, _activeTag[0]);
				pageContext.handlePageException(__ee);
			}
		}
	}

	/**
	 * Creates and injects one BeginRender, then sets its context and parent and calls doStartTag
	 * and doEndTag. Returns true only on SKIP_PAGE, after releasing the tag's whole parent chain;
	 * otherwise it tears down just this tag and returns false.
	 */
	private boolean _jsp__tag0(final ServletRequest request,
			final ServletResponse response, final PageContext pageContext,
			final JspTag activeTag, final JspTag parent) throws Throwable {
		JspTag _activeTag[] = new JspTag[1];
		_activeTag[0] = activeTag;
		JspWriter out = pageContext.getOut();
		final ByteWriter _bw = (ByteWriter) out;
		BeginRender __tag0 = null;
		int __result__tag0 = 0;
		if (__tag0 == null) {
			__tag0 = new BeginRender();
			DependencyInjectionHelper.inject(pageContext, __tag0);
		}
		__tag0.setPageContext(pageContext);
		// A classic tag needs a Tag parent, so a SimpleTag parent is wrapped in a TagAdapter; any
		// other value, such as the null from _jspService, sets no parent.
		if (parent instanceof SimpleTag) {
			__tag0.setParent(new TagAdapter((SimpleTag) parent));
		} else {
			__tag0.setParent(null);
		}
		_activeTag[0] = __tag0;
		__result__tag0 = __tag0.doStartTag();
		// No body is written, so SKIP_BODY and EVAL_BODY_INCLUDE both go straight to doEndTag;
		// only EVAL_BODY_BUFFERED fails, since buffering needs a BodyTag.
		if (__result__tag0 != Tag.SKIP_BODY) {
			if (__result__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(
						"Since tag class com.bea.netuix.servlets.jsp.taglib.BeginRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		if (__tag0.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag[0] = null;
			_releaseTags(pageContext, __tag0);
			return true;
		}
		_activeTag[0] = __tag0.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, __tag0);
		__tag0.release();
		return false;
	}

	/**
	 * Same lifecycle as _jsp__tag0 for one EndRender tag; true means doEndTag returned SKIP_PAGE.
	 */
	private boolean _jsp__tag1(final ServletRequest request,
			final ServletResponse response, final PageContext pageContext,
			final JspTag activeTag, final JspTag parent) throws Throwable {
		JspTag _activeTag[] = new JspTag[1];
		_activeTag[0] = activeTag;
		JspWriter out = pageContext.getOut();
		final ByteWriter _bw = (ByteWriter) out;
		EndRender __tag1 = null;
		int __result__tag1 = 0;
		if (__tag1 == null) {
			__tag1 = new EndRender();
			DependencyInjectionHelper.inject(pageContext, __tag1);
		}
		__tag1.setPageContext(pageContext);
		if (parent instanceof SimpleTag) {
			__tag1.setParent(new TagAdapter((SimpleTag) parent));
		} else {
			__tag1.setParent(null);
		}
		_activeTag[0] = __tag1;
		__result__tag1 = __tag1.doStartTag();
		if (__result__tag1 != Tag.SKIP_BODY) {
			if (__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(
						"Since tag class com.bea.netuix.servlets.jsp.taglib.EndRender does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		if (__tag1.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag[0] = null;
			_releaseTags(pageContext, __tag1);
			return true;
		}
		_activeTag[0] = __tag1.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, __tag1);
		__tag1.release();
		return false;
	}
}
