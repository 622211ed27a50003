/*
 * Serves a request by emitting fixed line breaks around a BeginRender tag and then an EndRender
 * tag, each taken through the classic tag lifecycle by a helper. _jspService prepares the page
 * context and the UTF-8 writer, writes the static blocks, and calls _jsp__tag0 and then
 * _jsp__tag1. Either helper returning true ends the page at once. _isStale lets the container ask
 * whether the titlebar_assistant.jsp resource has changed.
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

public final class __titlebar_assistant extends JspBase implements
		StaleIndicator {
	/**
	 * Releases a tag and every ancestor above it, calling pre-destroy first on each. Each Tag's
	 * parent is fetched before release() runs, and exceptions from release are swallowed so one
	 * failure cannot stop the rest of the chain.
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
			// SimpleTag has no release method, so the walk only steps to its parent.
			t = ((SimpleTag) t).getParent();
		}
	}

	public boolean _isStale() {
		final boolean _stale = _staticIsStale((StaleChecker) this
				.getServletConfig().getServletContext());
		return _stale;
	}

	/**
	 * True only when the checker reports this page resource stale against the timestamp, release
	 * string and time zone recorded here.
	 */
	public static boolean _staticIsStale(final StaleChecker sci) {
		if (sci
				.isResourceStale(
						"/framework/skeletons/default/wlsworkspace/titlebar_assistant.jsp",
						1313816800343l, "12.1.1.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
	private final static String _wl_block0 = "\r\n\r\n";
	/**
	 * Both byte arrays are encoded during static initialisation, after the encoding constant and
	 * the flag above already hold their values.
	 */
	private final static byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");

	/**
	 * On UnsupportedEncodingException, clears the shared flag and yields null, so class loading
	 * never fails over encoding.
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
		final JspTag _activeTag[] = new JspTag[1];
		final Object page = this;
		JspWriter out = null;
		// No error page URL, session required, 8192-byte buffer, auto-flush on.
		final PageContext pageContext = JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, null, true, 8192, true);
		// Set before the writer is fetched, so the charset is in place before any bytes are
		// written.
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		out = pageContext.getOut();
		final ByteWriter _bw = (ByteWriter) out;
		_bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,
				_WL_ENCODED_BYTES_OK);
		// Kept so the catch block can pop nested body writers until output is back on the page
		// writer.
		final JspWriter _originalOut = out;
		request.getSession(true);
		try {
			_bw.write(_wl_block0Bytes, _wl_block0);

			_bw.write(_wl_block0Bytes, _wl_block0);

			// A true result means SKIP_PAGE from BeginRender, so nothing after it is rendered.
			if (_jsp__tag0(request, response, pageContext, _activeTag[0], null)) {
				return;
			}

			_bw.write(_wl_block1Bytes, _wl_block1);

			// Same early exit after EndRender; on false only the final line break follows.
			if (_jsp__tag1(request, response, pageContext, _activeTag[0], null)) {
				return;
			}

			_bw.write(_wl_block1Bytes, _wl_block1);

		} catch (Throwable __ee) {
			__ee.setStackTrace(SMAPUtils.loadSMAP(this.getClass())
					.processStackTrace(__ee.getStackTrace()));
			// SkipPageException is a deliberate stop and is dropped silently; other throwables
			// trigger writer unwinding, tag release and handlePageException.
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
	 * Runs a single BeginRender through create, inject, setPageContext, setParent, doStartTag and
	 * doEndTag. SKIP_PAGE makes it release the full parent chain and return true. Otherwise it
	 * pre-destroys and releases only this tag and returns false.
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
		// Only a SimpleTag parent can be attached, through a TagAdapter; any other value,
		// including null, leaves the tag at top level.
		if (parent instanceof SimpleTag) {
			__tag0.setParent(new TagAdapter((SimpleTag) parent));
		} else {
			__tag0.setParent(null);
		}
		_activeTag[0] = __tag0;
		__result__tag0 = __tag0.doStartTag();
		// Only EVAL_BODY_BUFFERED is rejected, since buffering needs the BodyTag interface;
		// SKIP_BODY and EVAL_BODY_INCLUDE both continue to doEndTag.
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
		// On normal completion the active slot moves back to the parent before this tag is torn
		// down.
		_activeTag[0] = __tag0.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, __tag0);
		__tag0.release();
		return false;
	}

	/**
	 * Mirrors _jsp__tag0 for an EndRender tag; a true return means doEndTag asked to skip the
	 * page.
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
