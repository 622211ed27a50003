/*
 * Serves a request by writing fixed line breaks around a BeginRender tag and then an EndRender
 * tag, each run through the classic tag lifecycle by its own helper method. _jspService sets up
 * the page context and the UTF-8 writer, writes the static blocks, and invokes _jsp__tag0 and then
 * _jsp__tag1. A true result from either ends the page early. _isStale reports to the container
 * whether the titlebar_nyi.jsp resource is out of date.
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

public final class __titlebar_nyi extends JspBase implements StaleIndicator {
	/**
	 * Releases the given tag and all its ancestors, calling pre-destroy on each before release;
	 * null input does nothing. The parent link is taken before release(), and a release that
	 * throws is ignored, so the walk always reaches the root.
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
			// SimpleTag offers no release, so only its parent is followed.
			t = ((SimpleTag) t).getParent();
		}
	}

	/**
	 * Requires the servlet context to implement StaleChecker; otherwise the cast throws
	 * ClassCastException.
	 */
	public boolean _isStale() {
		final boolean _stale = _staticIsStale((StaleChecker) this
				.getServletConfig().getServletContext());
		return _stale;
	}

	public static boolean _staticIsStale(final StaleChecker sci) {
		if (sci
				.isResourceStale(
						"/framework/skeletons/default/wlsworkspace/titlebar_nyi.jsp",
						1313816800359l, "12.1.1.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Cleared only by _getBytes when UTF-8 is unsupported; each request passes it to the writer
	 * with the encoding name.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();
	private final static String _wl_block0 = "\r\n\r\n";
	/**
	 * Declared after the encoding constant and the flag, so _getBytes runs with both already
	 * initialised.
	 */
	private final static byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");

	/**
	 * Returns null and records the failure in the flag rather than throwing, so static
	 * initialisation always completes.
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
		// Single-element holder for the innermost open tag, passed to each helper and used by the
		// catch block to release tags.
		final JspTag _activeTag[] = new JspTag[1];
		final Object page = this;
		JspWriter out = null;
		final PageContext pageContext = JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, null, true, 8192, true);
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		out = pageContext.getOut();
		// Assumes the page writer is a ByteWriter, which accepts each block as bytes and as a
		// String.
		final ByteWriter _bw = (ByteWriter) out;
		_bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,
				_WL_ENCODED_BYTES_OK);
		// Lets the catch block pop pushed body writers until output returns to the page writer.
		final JspWriter _originalOut = out;
		request.getSession(true);
		try {
			_bw.write(_wl_block0Bytes, _wl_block0);

			_bw.write(_wl_block0Bytes, _wl_block0);

			// A true result signals SKIP_PAGE from BeginRender, so EndRender and the trailing
			// breaks are skipped.
			if (_jsp__tag0(request, response, pageContext, _activeTag[0], null)) {
				return;
			}

			_bw.write(_wl_block1Bytes, _wl_block1);

			if (_jsp__tag1(request, response, pageContext, _activeTag[0], null)) {
				return;
			}

			_bw.write(_wl_block1Bytes, _wl_block1);

		} catch (Throwable __ee) {
			// Rewrites the stack trace through the class's source map so frames refer to the page
			// source.
			__ee.setStackTrace(SMAPUtils.loadSMAP(this.getClass())
					.processStackTrace(__ee.getStackTrace()));
			// SkipPageException is dropped as a normal stop; any other throwable unwinds writers,
			// releases open tags and is passed to handlePageException.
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
	 * Takes one BeginRender through creation, injection, context and parent setup, doStartTag and
	 * doEndTag. It returns true only on SKIP_PAGE, after releasing the tag and its parents.
	 * Otherwise it tears down only this tag and returns false.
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
		// A SimpleTag parent is wrapped in a TagAdapter, because a classic tag needs a Tag parent;
		// any other value, including the null passed in, sets no parent.
		if (parent instanceof SimpleTag) {
			__tag0.setParent(new TagAdapter((SimpleTag) parent));
		} else {
			__tag0.setParent(null);
		}
		_activeTag[0] = __tag0;
		__result__tag0 = __tag0.doStartTag();
		// With no body, SKIP_BODY and EVAL_BODY_INCLUDE both move on to doEndTag; only
		// EVAL_BODY_BUFFERED throws, since buffering requires a BodyTag.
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
		// On normal completion the active slot reverts to the parent before this tag is destroyed
		// and released.
		_activeTag[0] = __tag0.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, __tag0);
		__tag0.release();
		return false;
	}

	/**
	 * Same lifecycle as _jsp__tag0 for an EndRender tag, returning true on SKIP_PAGE.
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
