/*
 * Renders the read-only general monitoring page for a server: a localized introduction, a form of
 * read-only fields and a two-column table, each placed into a named section of a shared layout
 * page. _jspService writes fixed text and calls handleTag0 first, which puts a message bundle
 * under current_bundle in page scope, and then handleTag1, whose message tags look that variable
 * up. Each handleTagN builds one tag, sets its page context and parent, drives the tag's lifecycle
 * and calls its children's handlers in body order. A handler returns true only when a tag asks to
 * skip the rest of the page, and every caller then returns at once. Three Struts equality tests on
 * serverMonitoringGeneral.running choose between a stopped notice and the fields and table.
 */
package jsp_servlet._jsp._core._server;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TableColumnTag;
import com.bea.console.taglib.html.TableTag;
import com.bea.console.taglib.html.TemplateTag;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
import org.apache.struts.taglib.html.XhtmlTag;
import org.apache.struts.taglib.logic.EqualTag;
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
 * _jspService is the per-request entry point. No instance field holds request state: tags, writers
 * and results live in locals and the PageContext, so one instance can serve requests at the same
 * time. StaleIndicator lets the container ask, through _isStale, whether the page resource has
 * changed.
 */
public final class __servermonitoringgeneralform extends JspBase implements StaleIndicator {
    /**
     * Walks from t up through its ancestors. It runs preDestroy on each one and calls release() on
     * classic tags, so after a skip-page exit every tag still open on the chain is torn down once.
     * For a SimpleTag only the parent link is followed, because release() is not part of that
     * interface. An exception from release() is swallowed so that one failing tag cannot stop the
     * rest of the chain from being released. A null t does nothing.
     */
    private static void _releaseTags(PageContext pageContext, JspTag t) {
        while (t != null) {
            DependencyInjectionHelper.preDestroy(pageContext, t);
            if (t instanceof Tag) {
                Tag st = (Tag)t;
                // The parent is read before release() because release() may reset the tag's state,
                // and that state includes its parent link.
                t = ((Tag)t).getParent();
                try {
                    st.release();
                } catch (Exception ex) { }
            } else {
                t = ((SimpleTag)t).getParent();
            }
        }
    }

    public boolean _isStale() {
        // The servlet context must implement StaleChecker; any other context type makes this cast
        // throw ClassCastException.
        boolean stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
        return stale;
    }

    public static boolean _staticIsStale(StaleChecker checker) {
        // Only the checker decides. The path and the values beside it are fixed, so the answer
        // depends only on the checker's view of that one resource.
        if (checker.isResourceStale("/jsp/core/server/ServerMonitoringGeneralForm.jsp", 1318043440390L, "12.1.1.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * _getBytes clears this flag when the encoding is not supported. It must stay declared above
     * the block fields: static initializers run in text order, so an "= true" placed below them
     * would overwrite the false set while the blocks were being encoded.
     */
    private static boolean encodedBytesOk = true;
    /**
     * This is the encoding for both the response and the pre-encoded blocks. It is not a
     * compile-time constant, because intern() is a method call, so it too must stay above the
     * blocks. If it were still null when _getBytes ran, getBytes(null) would throw
     * NullPointerException and the class would fail to initialize.
     */
    private static final String originalEncoding = "UTF-8".intern();

    /**
     * Encodes a block of page text once, at class load, so requests can write ready-made bytes. On
     * an unsupported encoding it returns null and records the failure in encodedBytesOk, which
     * _jspService passes to the writer on every request.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException ex) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockN string is a fixed run of page text, mostly line breaks and indentation.
     * blockNBytes holds the same text already encoded, and the two are always written as a pair so
     * the writer receives both forms. For example, block4 opens a paragraph and block5 closes it
     * around the stopped notice.
     */
    private static final String block0 = "\r\n\r\n";
    private static final byte[] block0Bytes = _getBytes(block0);
    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = _getBytes(block1);
    private static final String block2 = "\r\n\r\n  ";
    private static final byte[] block2Bytes = _getBytes(block2);
    private static final String block3 = "\r\n    ";
    private static final byte[] block3Bytes = _getBytes(block3);
    private static final String block4 = "\r\n      <p>";
    private static final byte[] block4Bytes = _getBytes(block4);
    private static final String block5 = "</p>\r\n    ";
    private static final byte[] block5Bytes = _getBytes(block5);
    private static final String block6 = "\r\n  ";
    private static final byte[] block6Bytes = _getBytes(block6);
    private static final String block7 = "\r\n\r\n      ";
    private static final byte[] block7Bytes = _getBytes(block7);
    private static final String block8 = "\r\n\r\n    ";
    private static final byte[] block8Bytes = _getBytes(block8);
    private static final String block9 = "\r\n        ";
    private static final byte[] block9Bytes = _getBytes(block9);
    private static final String block10 = "\r\n\r\n        ";
    private static final byte[] block10Bytes = _getBytes(block10);
    private static final String block11 = "\r\n  \r\n  ";
    private static final byte[] block11Bytes = _getBytes(block11);
    private static final String block12 = "\r\n      ";
    private static final byte[] block12Bytes = _getBytes(block12);

    /**
     * This one mapper is passed to every EL evaluation of ${current_bundle} in the class.
     */
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

    /**
     * Sets up the page context and writer, writes the leading text, then runs the bundle tag and
     * the template tag. It stops early if either one reports a page skip. Any Throwable is routed
     * to the page context's exception handling unless it is a SkipPageException.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag __current = null;
        Object page = this;
        JspWriter out = null;
        // The arguments mean: no error page URL, a session is required, the buffer holds 8192
        // characters, and auto-flush is on. With auto-flush, a full buffer is flushed to the
        // client instead of raising an overflow.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this, request, response, null, true, 8192, true
        );
        // The header is set before anything is written, while the response is still uncommitted.
        // Its charset must match originalEncoding, because the blocks are encoded in that
        // encoding.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");
        out = pageContext.getOut();
        // This cast requires the page context's writer to be a ByteWriter; every handler makes the
        // same cast on whatever writer is current when it starts.
        ByteWriter  byteWriter= (ByteWriter) out;
        // Keeps the base writer so the error path can pop any body content that tags left pushed.
        final JspWriter initOut = out;
        // Passes the writer the encoding of the blocks and whether encoding them succeeded; when
        // it failed, every blockNBytes array is null.
        byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // Creates a session if none exists, in line with the session-required flag given to
        // getPageContext.
        request.getSession(true);
        try {
            // Leading page text, written before any tag runs.
            byteWriter.write(block0Bytes, block0);
            byteWriter.write(block1Bytes, block1);
            byteWriter.write(block1Bytes, block1);
            byteWriter.write(block1Bytes, block1);
            byteWriter.write(block1Bytes, block1);
            byteWriter.write(block0Bytes, block0);
            // handleTag0 must run before handleTag1. It stores current_bundle in page scope, and
            // the message tags inside the template find their bundle through that variable. A true
            // result means a tag asked to skip the page, so nothing more is written.
            if (handleTag0(request, response, pageContext, __current, null))
                return;
            byteWriter.write(block0Bytes, block0);
            // Renders the whole layout template with its four sections. A true result again ends
            // the request here, before the trailing line break.
            if (handleTag1(request, response, pageContext, __current, null))
                return;
            byteWriter.write(block1Bytes, block1);
        } catch (Throwable __t) {
            // Stack frames are rewritten through the source map loaded for this class, so logged
            // locations point into the page source rather than into this class.
            __t.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(__t.getStackTrace()));
            // SkipPageException is a normal way to end a request and is dropped without error
            // handling; every other Throwable goes on to handlePageException.
            if (!(__t instanceof SkipPageException)) {
                // Pops body content until the writer is back to the one captured at the start, so
                // error output is not trapped in a tag's buffer.
                while (out != null && out != initOut)
                    out = pageContext.popBody();
                // Releases the tag held in this method's __current together with its ancestors;
                // when it is null, the call does nothing.
                _releaseTags(pageContext, __current);
                // No error page URL was given to getPageContext, so the page context's own handler
                // decides what the client receives for this Throwable.
                pageContext.handlePageException(__t);
            }
        }
    }

    /**
     * Runs the bundle tag with basename core and stores its result as current_bundle in page
     * scope. _jspService passes a null parent, so the tag's parent is set to null. The tag has no
     * body text here, so only doStartTag and doEndTag do any work.
     */
    private boolean handleTag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, JspTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        SetBundle __tag_0 = null;
        int __result_0 = 0;
        // __tag_0 was set to null just above, so this branch always runs. Every call creates and
        // injects a new tag instance instead of reusing one across requests.
        if (__tag_0 == null) {
            __tag_0 = new SetBundle();
            DependencyInjectionHelper.inject(pageContext, __tag_0);
        }
        __tag_0.setPageContext(pageContext);
        // A SimpleTag parent has to be wrapped in TagAdapter, because setParent on a classic tag
        // accepts only a Tag.
        if (__parent instanceof SimpleTag) {
            __tag_0.setParent(new TagAdapter((SimpleTag)__parent));
        } else {
            __tag_0.setParent(null);
        }
        
        // convertType turns each literal into a String, the type the setter takes; its last
        // argument names the attribute the value is for.
        __tag_0.setBaseName((String) JspRuntimeUtils.convertType("core", String.class, "basename"));
        __tag_0.setVar((String) JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
        // Page scope means the bundle variable lasts for this request's page only, so it has to be
        // set again on every request.
        __tag_0.setScope((String) JspRuntimeUtils.convertType("page", String.class, "scope"));
        
        // __current marks the innermost open tag, for cleanup if something fails.
        __current = __tag_0;
        __result_0 = __tag_0.doStartTag();
        // A tag that is not a BodyTag may not ask for a buffered body. Any other result besides
        // SKIP_BODY is accepted, but there is no body to evaluate.
        if (__result_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__result_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
        }
        // On SKIP_PAGE, this tag and its ancestors are released and true is returned so that every
        // caller stops. Otherwise only this tag is torn down and control goes back to _jspService
        // to continue the page.
        if (__tag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_0);
            return true;
        }
        __current = __tag_0.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_0);
        __tag_0.release();
        return false;
    }

    /**
     * Runs the layout template tag with the read-only form-and-table layout page. Its body fills
     * four sections in this order: configAreaIntroduction, form, tableAreaIntroduction and table.
     * Fixed text separates them.
     */
    private boolean handleTag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, JspTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        Template __tag_1 = null;
        int __result_1 = 0;
        if (__tag_1 == null) {
            __tag_1 = new Template();
            DependencyInjectionHelper.inject(pageContext, __tag_1);
        }
        __tag_1.setPageContext(pageContext);
        if (__parent instanceof SimpleTag) {
            __tag_1.setParent(new TagAdapter((SimpleTag)__parent));
        } else {
            __tag_1.setParent(null);
        }
        
        __tag_1.setTemplatePage((String) JspRuntimeUtils.convertType("/layouts/roFormAndTableLayout_netui.jsp", String.class, "templatePage"));
        
        __current = __tag_1;
        // The start result decides two things: whether the body runs at all, and whether it is
        // buffered through a pushed BodyContent.
        __result_1 = __tag_1.doStartTag();
        if (__result_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                if (__result_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    // When the body is buffered, a new BodyContent is pushed onto the page
                    // context. Writes in the loop below then go into that buffer, which the tag
                    // receives through setBodyContent before doInitBody.
                    BodyContent out_1 = pageContext.pushBody();
                    byteWriter = (ByteWriter) out_1;
                    __tag_1.setBodyContent(out_1);
                    __tag_1.doInitBody();
                }
                // The body is written at least once, and again each time doAfterBody returns
                // EVAL_BODY_AGAIN. The section handlers run again on every pass.
                do {
                    byteWriter.write(block2Bytes, block2);
                    // When a child returns true, that child has already released the chain up
                    // through this tag, so this handler returns without calling its own doEndTag
                    // or release.
                    if (handleTag2(request, response, pageContext, __current, __tag_1))
                        return true;
                    byteWriter.write(block2Bytes, block2);
                    if (handleTag6(request, response, pageContext, __current, __tag_1))
                        return true;
                    // block11 holds an extra blank line between the form section and the table
                    // introduction.
                    byteWriter.write(block11Bytes, block11);
                    if (handleTag21(request, response, pageContext, __current, __tag_1))
                        return true;
                    byteWriter.write(block2Bytes, block2);
                    if (handleTag22(request, response, pageContext, __current, __tag_1))
                        return true;
                    byteWriter.write(block1Bytes, block1);
                } while (__tag_1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                // The pop happens in finally so the pushed buffer is removed even when a child
                // returns early or throws. Without it, the page context's writer would stay
                // pointed at this tag's buffer, and any later output would land there.
                if (__result_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        
        // doEndTag runs after the enclosing writer has been restored, so anything it writes goes
        // to that writer and not to the body buffer.
        if (__tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_1);
            return true;
        }
        __current = __tag_1.getParent();
        // On a normal end, preDestroy runs before release(), the reverse of the
        // inject-then-configure order used at creation.
        DependencyInjectionHelper.preDestroy(pageContext, __tag_1);
        __tag_1.release();
        return false;
    }

    /**
     * Fills the configAreaIntroduction section with the introduction message and, when the server
     * is reported as not running, a stopped notice. The Template tag passed in becomes its parent
     * directly, without an adapter.
     */
    private boolean handleTag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Template __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        Section __tag_2 = null;
        int __result_2 = 0;
        if (__tag_2 == null) {
            __tag_2 = new Section();
            DependencyInjectionHelper.inject(pageContext, __tag_2);
        }
        __tag_2.setPageContext(pageContext);
        __tag_2.setParent(__parent);
        
        __tag_2.setName((String) JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
        
        __current = __tag_2;
        __result_2 = __tag_2.doStartTag();
        if (__result_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                if (__result_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out_2 = pageContext.pushBody();
                    byteWriter = (ByteWriter) out_2;
                    __tag_2.setBodyContent(out_2);
                    __tag_2.doInitBody();
                }
                do {
                    byteWriter.write(block3Bytes, block3);
                    // The introduction message is always written; the stopped notice depends on
                    // the equality test in handleTag4.
                    if (handleTag3(request, response, pageContext, __current, __tag_2))
                        return true;
                    byteWriter.write(block3Bytes, block3);
                    if (handleTag4(request, response, pageContext, __current, __tag_2))
                        return true;
                    byteWriter.write(block6Bytes, block6);
                } while (__tag_2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if (__result_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        
        if (__tag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_2);
            return true;
        }
        __current = __tag_2.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_2);
        __tag_2.release();
        return false;
    }

    /**
     * Writes the localized introduction message, looking its key up in the bundle found under
     * current_bundle.
     */
    private boolean handleTag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Section __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        MessageTag __tag_3 = null;
        int __result_3 = 0;
        if (__tag_3 == null) {
            __tag_3 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, __tag_3);
        }
        __tag_3.setPageContext(pageContext);
        __tag_3.setParent(__parent);
        
        __tag_3.setKey((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.introduction", String.class, "key"));
        // ${current_bundle} is evaluated against the page context at call time and coerced to
        // LocalizationContext. It resolves only because handleTag0 stored it in page scope earlier
        // in the same request.
        __tag_3.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));
        
        __current = __tag_3;
        // The start result is never inspected. No body is given for this message tag, so control
        // goes straight to doEndTag.
        __result_3 = __tag_3.doStartTag();
        if (__tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_3);
            return true;
        }
        __current = __tag_3.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_3);
        __tag_3.release();
        return false;
    }

    /**
     * Struts equality test on the form bean serverMonitoringGeneralForm. Its body, a paragraph
     * holding the stopped notice, is written only when serverMonitoringGeneral.running equals
     * "false". With running = "true", the body is skipped and only doEndTag runs.
     */
    private boolean handleTag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Section __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        EqualTag __tag_4 = null;
        int __result_4 = 0;
        if (__tag_4 == null) {
            __tag_4 = new EqualTag();
            DependencyInjectionHelper.inject(pageContext, __tag_4);
        }
        __tag_4.setPageContext(pageContext);
        __tag_4.setParent(__parent);
        
        __tag_4.setName((String) JspRuntimeUtils.convertType("serverMonitoringGeneralForm", String.class, "name"));
        __tag_4.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.running", String.class, "property"));
        __tag_4.setValue((String) JspRuntimeUtils.convertType("false", String.class, "value"));
        
        __current = __tag_4;
        __result_4 = __tag_4.doStartTag();
        if (__result_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__result_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class org.apache.struts.taglib.logic.EqualTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // Output goes straight to the current writer. A tag that is not a BodyTag has no
            // buffer, so byteWriter is never switched here.
            do {
                // block4 and block5 wrap the notice in paragraph markup.
                byteWriter.write(block4Bytes, block4);
                if (handleTag5(request, response, pageContext, __current, __tag_4))
                    return true;
                byteWriter.write(block5Bytes, block5);
            } while (__tag_4.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        
        if (__tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_4);
            return true;
        }
        __current = __tag_4.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_4);
        __tag_4.release();
        return false;
    }

    /**
     * Writes the stopped notice from the same bundle; the equality tag is its parent.
     */
    private boolean handleTag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        MessageTag __tag_5 = null;
        int __result_5 = 0;
        if (__tag_5 == null) {
            __tag_5 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, __tag_5);
        }
        __tag_5.setPageContext(pageContext);
        __tag_5.setParent(__parent);
        
        __tag_5.setKey((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.stoppednotice", String.class, "key"));
        // Evaluated separately from handleTag3's lookup. Both resolve the same page-scoped
        // variable, so changing the var in handleTag0 means changing both expressions.
        __tag_5.setBundle((LocalizationContext) ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));
        
        __current = __tag_5;
        __result_5 = __tag_5.doStartTag();
        if (__tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_5);
            return true;
        }
        __current = __tag_5.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_5);
        __tag_5.release();
        return false;
    }

    /**
     * Fills the form section: first a Struts xhtml tag, then the form template that holds the
     * console form.
     */
    private boolean handleTag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Template __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        Section __tag_6 = null;
        int __result_6 = 0;
        if (__tag_6 == null) {
            __tag_6 = new Section();
            DependencyInjectionHelper.inject(pageContext, __tag_6);
        }
        __tag_6.setPageContext(pageContext);
        __tag_6.setParent(__parent);
        
        __tag_6.setName((String) JspRuntimeUtils.convertType("form", String.class, "name"));
        
        __current = __tag_6;
        __result_6 = __tag_6.doStartTag();
        if (__result_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                if (__result_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out_6 = pageContext.pushBody();
                    byteWriter = (ByteWriter) out_6;
                    __tag_6.setBodyContent(out_6);
                    __tag_6.doInitBody();
                }
                do {
                    byteWriter.write(block3Bytes, block3);
                    // handleTag7 runs first, so the xhtml tag's page-scoped setting is in place
                    // before any form tag below renders.
                    if (handleTag7(request, response, pageContext, __current, __tag_6))
                        return true;
                    byteWriter.write(block3Bytes, block3);
                    if (handleTag8(request, response, pageContext, __current, __tag_6))
                        return true;
                    byteWriter.write(block6Bytes, block6);
                } while (__tag_6.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if (__result_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        
        if (__tag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_6);
            return true;
        }
        __current = __tag_6.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_6);
        __tag_6.release();
        return false;
    }

    /**
     * Struts xhtml tag with no attributes and no body; all of its work happens in its start and
     * end calls.
     */
    private boolean handleTag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Section __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        XhtmlTag __tag_7 = null;
        int __result_7 = 0;
        if (__tag_7 == null) {
            __tag_7 = new XhtmlTag();
            DependencyInjectionHelper.inject(pageContext, __tag_7);
        }
        __tag_7.setPageContext(pageContext);
        __tag_7.setParent(__parent);
        
        __current = __tag_7;
        __result_7 = __tag_7.doStartTag();
        if (__result_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__result_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
        }
        if (__tag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_7);
            return true;
        }
        __current = __tag_7.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_7);
        __tag_7.release();
        return false;
    }

    /**
     * Runs the console TemplateTag named /WEB-INF/templates/form.xml around the console form. If
     * the tag buffers its body, the whole form output goes into its BodyContent before doEndTag.
     */
    private boolean handleTag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Section __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TemplateTag __tag_8 = null;
        int __result_8 = 0;
        if (__tag_8 == null) {
            __tag_8 = new TemplateTag();
            DependencyInjectionHelper.inject(pageContext, __tag_8);
        }
        __tag_8.setPageContext(pageContext);
        __tag_8.setParent(__parent);
        
        __tag_8.setName((String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));
        
        __current = __tag_8;
        __result_8 = __tag_8.doStartTag();
        if (__result_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                if (__result_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out_8 = pageContext.pushBody();
                    byteWriter = (ByteWriter) out_8;
                    __tag_8.setBodyContent(out_8);
                    __tag_8.doInitBody();
                }
                do {
                    byteWriter.write(block7Bytes, block7);
                    if (handleTag9(request, response, pageContext, __current, __tag_8))
                        return true;
                    byteWriter.write(block3Bytes, block3);
                } while (__tag_8.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if (__result_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        
        if (__tag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_8);
            return true;
        }
        __current = __tag_8.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_8);
        __tag_8.release();
        return false;
    }

    /**
     * Opens the console form with action /CoreServerServerMonitoringGeneral and bundle core. Its
     * body is the running check that guards every read-only field.
     */
    private boolean handleTag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, TemplateTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        ConsoleFormTag __tag_9 = null;
        int __result_9 = 0;
        if (__tag_9 == null) {
            __tag_9 = new ConsoleFormTag();
            DependencyInjectionHelper.inject(pageContext, __tag_9);
        }
        __tag_9.setPageContext(pageContext);
        __tag_9.setParent(__parent);
        
        __tag_9.setAction((String) JspRuntimeUtils.convertType("/CoreServerServerMonitoringGeneral", String.class, "action"));
        __tag_9.setBundle((String) JspRuntimeUtils.convertType("core", String.class, "bundle"));
        
        __current = __tag_9;
        __result_9 = __tag_9.doStartTag();
        if (__result_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__result_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // The form's body loop writes the running check on each pass; with no buffering,
            // byteWriter stays the writer that was current at entry.
            do {
                byteWriter.write(block8Bytes, block8);
                if (handleTag10(request, response, pageContext, __current, __tag_9))
                    return true;
                byteWriter.write(block7Bytes, block7);
            } while (__tag_9.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        
        if (__tag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_9);
            return true;
        }
        __current = __tag_9.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_9);
        __tag_9.release();
        return false;
    }

    /**
     * Second test of serverMonitoringGeneral.running, this time against "true". When it matches,
     * ten read-only text fields are written in a fixed order. When the server is not running, the
     * form body holds only whitespace. If any child returns true, the page ends immediately and
     * the remaining fields are never written.
     */
    private boolean handleTag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, ConsoleFormTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        EqualTag __tag_10 = null;
        int __result_10 = 0;
        if (__tag_10 == null) {
            __tag_10 = new EqualTag();
            DependencyInjectionHelper.inject(pageContext, __tag_10);
        }
        __tag_10.setPageContext(pageContext);
        __tag_10.setParent(__parent);
        
        __tag_10.setName((String) JspRuntimeUtils.convertType("serverMonitoringGeneralForm", String.class, "name"));
        __tag_10.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.running", String.class, "property"));
        __tag_10.setValue((String) JspRuntimeUtils.convertType("true", String.class, "value"));
        
        __current = __tag_10;
        __result_10 = __tag_10.doStartTag();
        if (__result_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__result_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class org.apache.struts.taglib.logic.EqualTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            do {
                // block9 comes before the first field only; block10 comes before each later field,
                // and block8 closes the body.
                byteWriter.write(block9Bytes, block9);
                if (handleTag11(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag12(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag13(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag14(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag15(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag16(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag17(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag18(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag19(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block10Bytes, block10);
                if (handleTag20(request, response, pageContext, __current, __tag_10))
                    return true;
                byteWriter.write(block8Bytes, block8);
            } while (__tag_10.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        
        if (__tag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_10);
            return true;
        }
        __current = __tag_10.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_10);
        __tag_10.release();
        return false;
    }

    /**
     * Read-only state field: the property serverMonitoringGeneral.state on the form, with label
     * and inline help keys built from the same suffix.
     */
    private boolean handleTag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_11 = null;
        int __result_11 = 0;
        if (__tag_11 == null) {
            __tag_11 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_11);
        }
        __tag_11.setPageContext(pageContext);
        __tag_11.setParent(__parent);
        
        __tag_11.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.state", String.class, "property"));
        __tag_11.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.state", String.class, "labelId"));
        // The two flags are built from literal text: no restart is needed, and the field is
        // read-only.
        __tag_11.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_11.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_11.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.state.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_11;
        __result_11 = __tag_11.doStartTag();
        // If this field's doEndTag returns SKIP_PAGE, the release runs up the chain: this field,
        // the running test, the console form, the form template, the form section and the layout
        // template.
        if (__tag_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_11);
            return true;
        }
        __current = __tag_11.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_11);
        __tag_11.release();
        return false;
    }

    /**
     * Read-only activation time field, following the TextTag pattern: property, label key, restart
     * flag off, read-only on, and an inline help key.
     */
    private boolean handleTag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_12 = null;
        int __result_12 = 0;
        if (__tag_12 == null) {
            __tag_12 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_12);
        }
        __tag_12.setPageContext(pageContext);
        __tag_12.setParent(__parent);
        
        __tag_12.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.activationTime", String.class, "property"));
        __tag_12.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.activationtime", String.class, "labelId"));
        __tag_12.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_12.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_12.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.activationtime.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_12;
        __result_12 = __tag_12.doStartTag();
        // Only doEndTag's answer decides whether the page continues; the start result goes unused
        // because the field has no body.
        if (__tag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_12);
            return true;
        }
        __current = __tag_12.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_12);
        __tag_12.release();
        return false;
    }

    /**
     * Read-only field for serverMonitoringGeneral.weblogicVersion, with its own label and help
     * keys.
     */
    private boolean handleTag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_13 = null;
        int __result_13 = 0;
        if (__tag_13 == null) {
            __tag_13 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_13);
        }
        __tag_13.setPageContext(pageContext);
        __tag_13.setParent(__parent);
        
        __tag_13.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.weblogicVersion", String.class, "property"));
        __tag_13.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.weblogicversion", String.class, "labelId"));
        __tag_13.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_13.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_13.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.weblogicversion.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_13;
        __result_13 = __tag_13.doStartTag();
        if (__tag_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_13);
            return true;
        }
        __current = __tag_13.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_13);
        __tag_13.release();
        return false;
    }

    /**
     * Read-only field for serverMonitoringGeneral.weblogicHome; it is the fourth field in the
     * form's order.
     */
    private boolean handleTag14(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_14 = null;
        int __result_14 = 0;
        if (__tag_14 == null) {
            __tag_14 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_14);
        }
        __tag_14.setPageContext(pageContext);
        __tag_14.setParent(__parent);
        
        __tag_14.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.weblogicHome", String.class, "property"));
        __tag_14.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.weblogichome", String.class, "labelId"));
        __tag_14.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_14.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_14.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.weblogichome.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_14;
        __result_14 = __tag_14.doStartTag();
        if (__tag_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_14);
            return true;
        }
        __current = __tag_14.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_14);
        __tag_14.release();
        return false;
    }

    /**
     * Read-only field for serverMonitoringGeneral.middlewareHome, with matching label and inline
     * help keys.
     */
    private boolean handleTag15(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_15 = null;
        int __result_15 = 0;
        if (__tag_15 == null) {
            __tag_15 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_15);
        }
        __tag_15.setPageContext(pageContext);
        __tag_15.setParent(__parent);
        
        __tag_15.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.middlewareHome", String.class, "property"));
        __tag_15.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.middlewarehome", String.class, "labelId"));
        __tag_15.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_15.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_15.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.middlewarehome.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_15;
        __result_15 = __tag_15.doStartTag();
        if (__tag_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_15);
            return true;
        }
        __current = __tag_15.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_15);
        __tag_15.release();
        return false;
    }

    /**
     * Read-only field for serverMonitoringGeneral.javaVendor; the same TextTag setup, with a
     * different property and keys.
     */
    private boolean handleTag16(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_16 = null;
        int __result_16 = 0;
        if (__tag_16 == null) {
            __tag_16 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_16);
        }
        __tag_16.setPageContext(pageContext);
        __tag_16.setParent(__parent);
        
        __tag_16.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.javaVendor", String.class, "property"));
        __tag_16.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.javavendor", String.class, "labelId"));
        __tag_16.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_16.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_16.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.javavendor.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_16;
        __result_16 = __tag_16.doStartTag();
        if (__tag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_16);
            return true;
        }
        __current = __tag_16.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_16);
        __tag_16.release();
        return false;
    }

    /**
     * Read-only field for serverMonitoringGeneral.javaVersion, written right after the vendor
     * field.
     */
    private boolean handleTag17(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_17 = null;
        int __result_17 = 0;
        if (__tag_17 == null) {
            __tag_17 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_17);
        }
        __tag_17.setPageContext(pageContext);
        __tag_17.setParent(__parent);
        
        __tag_17.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.javaVersion", String.class, "property"));
        __tag_17.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.javaversion", String.class, "labelId"));
        __tag_17.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_17.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_17.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.javaversion.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_17;
        __result_17 = __tag_17.doStartTag();
        if (__tag_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_17);
            return true;
        }
        __current = __tag_17.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_17);
        __tag_17.release();
        return false;
    }

    /**
     * Read-only field for serverMonitoringGeneral.osName, with its label and help keys.
     */
    private boolean handleTag18(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_18 = null;
        int __result_18 = 0;
        if (__tag_18 == null) {
            __tag_18 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_18);
        }
        __tag_18.setPageContext(pageContext);
        __tag_18.setParent(__parent);
        
        __tag_18.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.osName", String.class, "property"));
        __tag_18.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.osname", String.class, "labelId"));
        __tag_18.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_18.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_18.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.osname.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_18;
        __result_18 = __tag_18.doStartTag();
        if (__tag_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_18);
            return true;
        }
        __current = __tag_18.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_18);
        __tag_18.release();
        return false;
    }

    /**
     * Read-only field for serverMonitoringGeneral.osVersion, the second-to-last field in the form.
     */
    private boolean handleTag19(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_19 = null;
        int __result_19 = 0;
        if (__tag_19 == null) {
            __tag_19 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_19);
        }
        __tag_19.setPageContext(pageContext);
        __tag_19.setParent(__parent);
        
        __tag_19.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.osVersion", String.class, "property"));
        __tag_19.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.osversion", String.class, "labelId"));
        __tag_19.setRestartNeeded(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_19.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_19.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.osversion.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_19;
        __result_19 = __tag_19.doStartTag();
        if (__tag_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_19);
            return true;
        }
        __current = __tag_19.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_19);
        __tag_19.release();
        return false;
    }

    /**
     * Read-only jaccEnabled field, the last in the form. Unlike the other fields it never calls
     * setRestartNeeded, so that attribute keeps whatever value a new TextTag starts with. readOnly
     * is set before the label here, which makes no difference because every setter runs before
     * doStartTag.
     */
    private boolean handleTag20(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TextTag __tag_20 = null;
        int __result_20 = 0;
        if (__tag_20 == null) {
            __tag_20 = new TextTag();
            DependencyInjectionHelper.inject(pageContext, __tag_20);
        }
        __tag_20.setPageContext(pageContext);
        __tag_20.setParent(__parent);
        
        __tag_20.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.jaccEnabled", String.class, "property"));
        __tag_20.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_20.setLabelId((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.jaccenabled", String.class, "labelId"));
        __tag_20.setInlineHelpid((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.jaccenabled.inlinehelp", String.class, "inlineHelpId"));
        
        __current = __tag_20;
        __result_20 = __tag_20.doStartTag();
        if (__tag_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_20);
            return true;
        }
        __current = __tag_20.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_20);
        __tag_20.release();
        return false;
    }

    /**
     * Fills the tableAreaIntroduction section with whitespace only (block6), so the section is
     * declared but carries no text of its own.
     */
    private boolean handleTag21(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Template __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        Section __tag_21 = null;
        int __result_21 = 0;
        if (__tag_21 == null) {
            __tag_21 = new Section();
            DependencyInjectionHelper.inject(pageContext, __tag_21);
        }
        __tag_21.setPageContext(pageContext);
        __tag_21.setParent(__parent);
        
        __tag_21.setName((String) JspRuntimeUtils.convertType("tableAreaIntroduction", String.class, "name"));
        
        __current = __tag_21;
        __result_21 = __tag_21.doStartTag();
        if (__result_21 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                if (__result_21 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out_21 = pageContext.pushBody();
                    byteWriter = (ByteWriter) out_21;
                    __tag_21.setBodyContent(out_21);
                    __tag_21.doInitBody();
                }
                do {
                    // Even an all-whitespace body follows the full buffer and doAfterBody
                    // protocol, so the section tag sees the same lifecycle as the others.
                    byteWriter.write(block6Bytes, block6);
                } while (__tag_21.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if (__result_21 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        
        if (__tag_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_21);
            return true;
        }
        __current = __tag_21.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_21);
        __tag_21.release();
        return false;
    }

    /**
     * Fills the table section. Its body is the third running check, and that check guards the
     * table.
     */
    private boolean handleTag22(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Template __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        Section __tag_22 = null;
        int __result_22 = 0;
        if (__tag_22 == null) {
            __tag_22 = new Section();
            DependencyInjectionHelper.inject(pageContext, __tag_22);
        }
        __tag_22.setPageContext(pageContext);
        __tag_22.setParent(__parent);
        
        __tag_22.setName((String) JspRuntimeUtils.convertType("table", String.class, "name"));
        
        __current = __tag_22;
        __result_22 = __tag_22.doStartTag();
        if (__result_22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                if (__result_22 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out_22 = pageContext.pushBody();
                    byteWriter = (ByteWriter) out_22;
                    __tag_22.setBodyContent(out_22);
                    __tag_22.doInitBody();
                }
                do {
                    byteWriter.write(block8Bytes, block8);
                    if (handleTag23(request, response, pageContext, __current, __tag_22))
                        return true;
                    byteWriter.write(block2Bytes, block2);
                } while (__tag_22.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if (__result_22 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        
        if (__tag_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_22);
            return true;
        }
        __current = __tag_22.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_22);
        __tag_22.release();
        return false;
    }

    /**
     * Third test for running equal to "true". The table is written only for a running server,
     * matching the field test in handleTag10. For "false" only the notice appears; for "true" the
     * fields and table appear and the notice does not.
     */
    private boolean handleTag23(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, Section __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        EqualTag __tag_23 = null;
        int __result_23 = 0;
        if (__tag_23 == null) {
            __tag_23 = new EqualTag();
            DependencyInjectionHelper.inject(pageContext, __tag_23);
        }
        __tag_23.setPageContext(pageContext);
        __tag_23.setParent(__parent);
        
        __tag_23.setName((String) JspRuntimeUtils.convertType("serverMonitoringGeneralForm", String.class, "name"));
        __tag_23.setProperty((String) JspRuntimeUtils.convertType("serverMonitoringGeneral.running", String.class, "property"));
        __tag_23.setValue((String) JspRuntimeUtils.convertType("true", String.class, "value"));
        
        __current = __tag_23;
        __result_23 = __tag_23.doStartTag();
        if (__result_23 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__result_23 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class org.apache.struts.taglib.logic.EqualTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            do {
                byteWriter.write(block12Bytes, block12);
                if (handleTag24(request, response, pageContext, __current, __tag_23))
                    return true;
                byteWriter.write(block3Bytes, block3);
            } while (__tag_23.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        }
        
        if (__tag_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_23);
            return true;
        }
        __current = __tag_23.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_23);
        __tag_23.release();
        return false;
    }

    /**
     * Table bound to the contents property of serverMonitoringGeneralForm. It has a caption, no
     * row checkboxes, no table controls, customization off and form mode on. Its body declares two
     * columns, name and value, through handleTag25 and handleTag26.
     */
    private boolean handleTag24(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, EqualTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TableTag __tag_24 = null;
        int __result_24 = 0;
        if (__tag_24 == null) {
            __tag_24 = new TableTag();
            DependencyInjectionHelper.inject(pageContext, __tag_24);
        }
        __tag_24.setPageContext(pageContext);
        __tag_24.setParent(__parent);
        
        __tag_24.setName((String) JspRuntimeUtils.convertType("serverMonitoringGeneralForm", String.class, "name"));
        __tag_24.setProperty((String) JspRuntimeUtils.convertType("contents", String.class, "property"));
        __tag_24.setShowCheckboxes(Boolean.valueOf(StringUtils.valueOf("false")));
        __tag_24.setCaptionEnabled(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_24.setControlsEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
        // The caption and bundle are plain strings here, unlike the message tags, which take a
        // LocalizationContext from current_bundle.
        __tag_24.setTableCaption((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.table.caption", String.class, "tableCaption"));
        __tag_24.setBundle((String) JspRuntimeUtils.convertType("core", String.class, "bundle"));
        __tag_24.setFormEnabled(Boolean.valueOf(StringUtils.valueOf("true")));
        __tag_24.setCustomize(Boolean.valueOf(StringUtils.valueOf("false")));
        
        __current = __tag_24;
        __result_24 = __tag_24.doStartTag();
        if (__result_24 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                if (__result_24 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent out_24 = pageContext.pushBody();
                    byteWriter = (ByteWriter) out_24;
                    __tag_24.setBodyContent(out_24);
                    __tag_24.doInitBody();
                }
                do {
                    byteWriter.write(block9Bytes, block9);
                    // Both column handlers run on every body pass. If the table's doAfterBody
                    // returns EVAL_BODY_AGAIN, the columns are declared again on each pass.
                    if (handleTag25(request, response, pageContext, __current, __tag_24))
                        return true;
                    byteWriter.write(block9Bytes, block9);
                    if (handleTag26(request, response, pageContext, __current, __tag_24))
                        return true;
                    byteWriter.write(block12Bytes, block12);
                } while (__tag_24.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            } finally {
                if (__result_24 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        
        if (__tag_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_24);
            return true;
        }
        __current = __tag_24.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_24);
        __tag_24.release();
        return false;
    }

    /**
     * Column for each row's name property, labeled with the table.name key. It has no body, and
     * the table tag is its direct parent.
     */
    private boolean handleTag25(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, TableTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TableColumnTag __tag_25 = null;
        int __result_25 = 0;
        if (__tag_25 == null) {
            __tag_25 = new TableColumnTag();
            DependencyInjectionHelper.inject(pageContext, __tag_25);
        }
        __tag_25.setPageContext(pageContext);
        __tag_25.setParent(__parent);
        
        __tag_25.setProperty((String) JspRuntimeUtils.convertType("name", String.class, "property"));
        __tag_25.setLabel((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.table.name", String.class, "label"));
        
        __current = __tag_25;
        __result_25 = __tag_25.doStartTag();
        if (__result_25 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // As with the other tags that have no body, a request for a buffered body is rejected
            // with JspTagException, because TableColumnTag is not a BodyTag.
            if (__result_25 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
        }
        if (__tag_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_25);
            return true;
        }
        __current = __tag_25.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_25);
        __tag_25.release();
        return false;
    }

    /**
     * Column for the value property, labeled with the table.value key. After it returns, the
     * table's body loop either repeats or ends, and then the table's doEndTag runs.
     */
    private boolean handleTag26(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __current, TableTag __parent) throws Throwable {
        JspWriter out = pageContext.getOut();
        ByteWriter  byteWriter= (ByteWriter) out;

        TableColumnTag __tag_26 = null;
        int __result_26 = 0;
        if (__tag_26 == null) {
            __tag_26 = new TableColumnTag();
            DependencyInjectionHelper.inject(pageContext, __tag_26);
        }
        __tag_26.setPageContext(pageContext);
        __tag_26.setParent(__parent);
        
        __tag_26.setProperty((String) JspRuntimeUtils.convertType("value", String.class, "property"));
        __tag_26.setLabel((String) JspRuntimeUtils.convertType("core.server.servermonitoringgeneral.table.value", String.class, "label"));
        
        __current = __tag_26;
        __result_26 = __tag_26.doStartTag();
        if (__result_26 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__result_26 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
        }
        // A SKIP_PAGE here releases, in order up the parent chain: this column, the table, the
        // running test, the table section and the layout template.
        if (__tag_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pageContext, __tag_26);
            return true;
        }
        __current = __tag_26.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __tag_26);
        __tag_26.release();
        return false;
    }

}
