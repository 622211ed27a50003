/*
 * Renders the column layout of a JSF prescription table inside a JSP page. Each private method
 * drives exactly one tag handler through its lifecycle and then calls the methods for that tag's
 * children, so the call tree follows the tag nesting. Columns _jsp__tag91 and _jsp__tag95 each
 * write a header facet holding a resource-bundle label, then an output text bound to a field of
 * the current prescription. _jsp__tag99 writes its frequency header and then hands off to
 * _jsp__tag102. Every method returns true when its tag or any descendant ends with SKIP_PAGE, and
 * each caller returns true at once, so rendering stops without further output. Only the static
 * whitespace blocks and the function mapper are shared; the page context and its writer stack are
 * passed down on every call.
 */
package jsp_servlet._physician;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Keeps no per-request fields. Each tag method creates its handler in a local variable, so no
 * handler instance outlives the rendering of its own tag.
 */
public final class __createrecord extends JspBase implements
    StaleIndicator {

    /**
     * Whitespace written between sibling tags, held both as bytes from _getBytes and as the same
     * literal, because every _bw.write call passes both forms; if one is edited, the other must be
     * edited to match. Blocks 9, 10 and 11 differ only in indentation: CRLF followed by 8, 12 or
     * 16 spaces.
     */
    private final static byte[] _wl_block9Bytes = _getBytes("\r\n        ");
    /**
     * Twelve-space block, written between the children of a column and after a facet's single
     * child.
     */
    private final static byte[] _wl_block10Bytes = _getBytes("\r\n            ");
    /**
     * Sixteen-space block, written before the single child inside a facet or inside the date
     * output text.
     */
    private final static byte[] _wl_block11Bytes = _getBytes("\r\n                ");

    /**
     * One mapper shared by every expression built in this class; each
     * ELHelper.createValueExpression call receives it so that functions in expressions resolve the
     * same way everywhere.
     */
    private static weblogic.jsp.internal.jsp.JspFunctionMapper _jspx_fnmap = weblogic.jsp.internal.jsp.JspFunctionMapper
    .getInstance();

    /**
     * Renders an output text showing the bundle entry label.date under a facet parent. The tag has
     * no body, so the doStartTag result is kept but never checked, and control goes straight to
     * doEndTag. Returns true only when doEndTag answers SKIP_PAGE; otherwise it returns false and
     * the caller keeps writing.
     */
    private boolean _jsp__tag88(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_6 = null;
        int __eval_tag88 = 0;
        // The handler is always fresh at this point, so it is constructed and passed to
        // DependencyInjectionHelper.inject before any attribute is set; the matching preDestroy
        // call runs at the end.
        if (__jspx_th_h_outputText_6 == null) {
            __jspx_th_h_outputText_6 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_6);
        }
        // Page context and parent must both be set before doStartTag, because the handler locates
        // its enclosing component through the parent it is given here.
        __jspx_th_h_outputText_6.setPageContext(pageContext);
        __jspx_th_h_outputText_6.setParent(parentTag);
        // Each method passes a distinct JSP id built from its own number (id88 here, id89 in the
        // next method), which keeps the components created by this page apart.
        __jspx_th_h_outputText_6.setJspId("id88");
        // Only a deferred expression is built here; bundle and the label.date key are looked up
        // when the component renders, not in this method.
        __jspx_th_h_outputText_6.setValue(ELHelper.createValueExpression("#{bundle[\'label.date\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_6;
        __eval_tag88 = __jspx_th_h_outputText_6.doStartTag();
        // On SKIP_PAGE the handler goes to _releaseTags and true is returned, which makes every
        // caller up the chain return true as well.
        if (__jspx_th_h_outputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_6);
        return true;
        }
        else {
            // On a normal end, preDestroy runs before release, in the reverse order of inject and
            // setup at creation.
            __jspx_th_h_outputText_6.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_6);
            __jspx_th_h_outputText_6.release();
        return false;
        }
    }

    /**
     * Renders an output text bound to prescription.datePrescribed whose body holds a date
     * converter (_jsp__tag90). Unlike the label tags, its body is evaluated, so the start result
     * decides whether the converter is attached at all.
     */
    private boolean _jsp__tag89(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_7 = null;
        int __eval_tag89 = 0;
        if (__jspx_th_h_outputText_7 == null) {
            __jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_7);
        }
        __jspx_th_h_outputText_7.setPageContext(pageContext);
        __jspx_th_h_outputText_7.setParent(parentTag);
        __jspx_th_h_outputText_7.setJspId("id89");
        __jspx_th_h_outputText_7.setValue(ELHelper.createValueExpression("#{prescription.datePrescribed}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_7;
        __eval_tag89 = __jspx_th_h_outputText_7.doStartTag();
        // SKIP_BODY leaves out the converter and the surrounding whitespace; the handler still
        // reaches doEndTag below.
        if (__eval_tag89 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // A buffered result makes pushBody install a BodyContent as the page's current
                // writer. The whitespace and the converter tag then write into that buffer, which
                // the handler can read, instead of going to the page output.
                if (__eval_tag89 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_outputText_7.setBodyContent(__bodyContent);
                    __jspx_th_h_outputText_7.doInitBody();
                }
                // The body runs at least once and repeats while doAfterBody returns
                // EVAL_BODY_AGAIN. For example, one such answer writes the 16-space block, the
                // converter and the 12-space block twice before the loop exits.
                do { 
                    _bw.write(_wl_block11Bytes, "\r\n                ");
                    // An early return from inside the try still passes through the finally block,
                    // so a buffered body is popped before true travels upward.
                    if (_jsp__tag90(request, response, pageContext, __currentTag, __jspx_th_h_outputText_7)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                } while (__jspx_th_h_outputText_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Popping in finally restores the writer that was current before pushBody, even
                // when a child throws or returns early. Without it, later output from the caller
                // would go into an abandoned buffer.
                if (__eval_tag89 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // The end tag is reached whether or not the body ran; SKIP_PAGE here is treated exactly as
        // it is in the label methods.
        if (__jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_7);
        return true;
        }
        else {
            __jspx_th_h_outputText_7.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_7);
            __jspx_th_h_outputText_7.release();
        return false;
        }
    }

    /**
     * Attaches a date-time converter to the parent output text, with type date and dateStyle
     * medium, so the prescribed date is formatted before display. The tag writes nothing itself
     * and has no body.
     */
    private boolean _jsp__tag90(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.OutputTextTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.jsf_core.ConvertDateTimeTag __jspx_th_f_convertDateTime_1 = null;
        int __eval_tag90 = 0;
        if (__jspx_th_f_convertDateTime_1 == null) {
            __jspx_th_f_convertDateTime_1 = new com.sun.faces.taglib.jsf_core.ConvertDateTimeTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_convertDateTime_1);
        }
        __jspx_th_f_convertDateTime_1.setPageContext(pageContext);
        __jspx_th_f_convertDateTime_1.setParent(parentTag);
        // Both attributes are fixed literals, yet they are wrapped as String value expressions
        // because the setters take expressions and not plain strings.
        __jspx_th_f_convertDateTime_1.setType(ELHelper.createValueExpression("date", String.class, pageContext, _jspx_fnmap));
        __jspx_th_f_convertDateTime_1.setDateStyle(ELHelper.createValueExpression("medium", String.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_f_convertDateTime_1;
        __eval_tag90 = __jspx_th_f_convertDateTime_1.doStartTag();
        // The handler is not a BodyTag, so a buffered result cannot be honoured and raises
        // JspTagException. EVAL_BODY_INCLUDE falls through with nothing to write, because the tag
        // has no body content.
        if (__eval_tag90 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (__eval_tag90 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // The same SKIP_PAGE handling as the other methods, which lets a converter failure signal
        // reach the top of the call tree.
        if (__jspx_th_f_convertDateTime_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_convertDateTime_1);
        return true;
        }
        else {
            __jspx_th_f_convertDateTime_1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_convertDateTime_1);
            __jspx_th_f_convertDateTime_1.release();
        return false;
        }
    }

    /**
     * Renders the drug column of the parent data table. The body first writes the header facet
     * (_jsp__tag92, label.drug) and then the cell value (_jsp__tag94, prescription.drug). A column
     * returning SKIP_BODY writes neither child.
     */
    private boolean _jsp__tag91(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_1 = null;
        int __eval_tag91 = 0;
        if (__jspx_th_h_column_1 == null) {
            __jspx_th_h_column_1 = new com.sun.faces.taglib.html_basic.ColumnTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_1);
        }
        __jspx_th_h_column_1.setPageContext(pageContext);
        __jspx_th_h_column_1.setParent(parentTag);
        __jspx_th_h_column_1.setJspId("id91");
        __currentTag = __jspx_th_h_column_1;
        __eval_tag91 = __jspx_th_h_column_1.doStartTag();
        if (__eval_tag91 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // A buffered column collects its facet and value in a pushed BodyContent; the
                // finally block below pops it again whatever path leaves the loop.
                if (__eval_tag91 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_column_1.setBodyContent(__bodyContent);
                    __jspx_th_h_column_1.doInitBody();
                }
                do { 
                    // Twelve spaces go before each child, and the 8-space block closes the column
                    // body. Whitespace, facet, whitespace, value, whitespace is written once per
                    // pass of the loop.
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    // The facet is rendered before the value, and a true result from either child
                    // ends the column at once, skipping the rest of its body and its doEndTag.
                    if (_jsp__tag92(request, response, pageContext, __currentTag, __jspx_th_h_column_1)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag94(request, response, pageContext, __currentTag, __jspx_th_h_column_1)) { 
                        return true;
                    }
                    _bw.write(_wl_block9Bytes, "\r\n        ");
                } while (__jspx_th_h_column_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (__eval_tag91 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // doEndTag runs only after the body loop has finished; releasing here keeps handlers from
        // piling up across rows.
        if (__jspx_th_h_column_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_column_1);
        return true;
        }
        else {
            __jspx_th_h_column_1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_1);
            __jspx_th_h_column_1.release();
        return false;
        }
    }

    /**
     * Renders a facet named header inside a column and places the bundle label from _jsp__tag93 in
     * it. This facet and the ones in _jsp__tag96 and _jsp__tag100 differ only in which label child
     * they call.
     */
    private boolean _jsp__tag92(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        javax.faces.webapp.FacetTag __jspx_th_f_facet_1 = null;
        int __eval_tag92 = 0;
        if (__jspx_th_f_facet_1 == null) {
            __jspx_th_f_facet_1 = new javax.faces.webapp.FacetTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_1);
        }
        __jspx_th_f_facet_1.setPageContext(pageContext);
        __jspx_th_f_facet_1.setParent(parentTag);
        // The literal header goes through JspRuntimeUtils.convertType with String as the target
        // type and name as the attribute being set, then is cast back to String for setName.
        __jspx_th_f_facet_1.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", String.class, "name"));
        __currentTag = __jspx_th_f_facet_1;
        __eval_tag92 = __jspx_th_f_facet_1.doStartTag();
        if (__eval_tag92 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // FacetTag is not a BodyTag, so a buffered start result is rejected with
            // JspTagException, and the body below writes straight to the current writer with no
            // push or pop.
            if (__eval_tag92 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // No try/finally is needed around this loop because nothing is pushed. It still
            // repeats while doAfterBody returns EVAL_BODY_AGAIN.
            do { 
                _bw.write(_wl_block11Bytes, "\r\n                ");
                if (_jsp__tag93(request, response, pageContext, __currentTag, __jspx_th_f_facet_1)) { 
                    return true;
                }
                _bw.write(_wl_block10Bytes, "\r\n            ");
            } while (__jspx_th_f_facet_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (__jspx_th_f_facet_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_facet_1);
        return true;
        }
        else {
            __jspx_th_f_facet_1.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_1);
            __jspx_th_f_facet_1.release();
        return false;
        }
    }

    /**
     * Renders the bundle entry label.drug as the content of the drug column's header facet. Like
     * all label methods it has no body, so the start result is kept but never read.
     */
    private boolean _jsp__tag93(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_8 = null;
        int __eval_tag93 = 0;
        if (__jspx_th_h_outputText_8 == null) {
            __jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_8);
        }
        __jspx_th_h_outputText_8.setPageContext(pageContext);
        __jspx_th_h_outputText_8.setParent(parentTag);
        __jspx_th_h_outputText_8.setJspId("id93");
        // The key is quoted inside the expression, so bundle is indexed as a map by the literal
        // label.drug when the component renders.
        __jspx_th_h_outputText_8.setValue(ELHelper.createValueExpression("#{bundle[\'label.drug\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_8;
        __eval_tag93 = __jspx_th_h_outputText_8.doStartTag();
        // A true result here passes back through _jsp__tag92 and _jsp__tag91 to the data-table
        // caller, each of which returns at once.
        if (__jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_8);
        return true;
        }
        else {
            __jspx_th_h_outputText_8.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_8);
            __jspx_th_h_outputText_8.release();
        return false;
        }
    }

    /**
     * Renders the drug value for a table row. It is the second child of the drug column and is
     * called only after the header facet has returned false.
     */
    private boolean _jsp__tag94(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_9 = null;
        int __eval_tag94 = 0;
        if (__jspx_th_h_outputText_9 == null) {
            __jspx_th_h_outputText_9 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_9);
        }
        __jspx_th_h_outputText_9.setPageContext(pageContext);
        __jspx_th_h_outputText_9.setParent(parentTag);
        __jspx_th_h_outputText_9.setJspId("id94");
        // prescription is not resolved here; it is looked up when the component evaluates the
        // expression for each row, so this method does the same work for every row.
        __jspx_th_h_outputText_9.setValue(ELHelper.createValueExpression("#{prescription.drug}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_9;
        __eval_tag94 = __jspx_th_h_outputText_9.doStartTag();
        // SKIP_PAGE is handled exactly as in _jsp__tag93.
        if (__jspx_th_h_outputText_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_9);
        return true;
        }
        else {
            __jspx_th_h_outputText_9.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_9);
            __jspx_th_h_outputText_9.release();
        return false;
        }
    }

    /**
     * Renders the dosage column. It follows the same steps as the drug column: a header facet
     * (_jsp__tag96) holding label.dosage, then the cell value (_jsp__tag98) bound to
     * prescription.dosage.
     */
    private boolean _jsp__tag95(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_2 = null;
        int __eval_tag95 = 0;
        if (__jspx_th_h_column_2 == null) {
            __jspx_th_h_column_2 = new com.sun.faces.taglib.html_basic.ColumnTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_2);
        }
        __jspx_th_h_column_2.setPageContext(pageContext);
        __jspx_th_h_column_2.setParent(parentTag);
        __jspx_th_h_column_2.setJspId("id95");
        __currentTag = __jspx_th_h_column_2;
        __eval_tag95 = __jspx_th_h_column_2.doStartTag();
        if (__eval_tag95 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // The buffered-body setup mirrors the drug column, and the finally block pops only
                // when this branch pushed, which the shared start result decides.
                if (__eval_tag95 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_column_2.setBodyContent(__bodyContent);
                    __jspx_th_h_column_2.doInitBody();
                }
                do { 
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    // A true result from either child skips this column's doEndTag and its
                    // release; cleanup is left to whoever handles SKIP_PAGE further up.
                    if (_jsp__tag96(request, response, pageContext, __currentTag, __jspx_th_h_column_2)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag98(request, response, pageContext, __currentTag, __jspx_th_h_column_2)) { 
                        return true;
                    }
                    _bw.write(_wl_block9Bytes, "\r\n        ");
                } while (__jspx_th_h_column_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (__eval_tag95 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // On a normal end the column is pre-destroyed and released before control returns to the
        // data table, which then moves on to its next column.
        if (__jspx_th_h_column_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_column_2);
        return true;
        }
        else {
            __jspx_th_h_column_2.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_2);
            __jspx_th_h_column_2.release();
        return false;
        }
    }

    /**
     * Renders the header facet of the dosage column, holding the bundle label from _jsp__tag97.
     * The facet name is again the fixed string header.
     */
    private boolean _jsp__tag96(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        javax.faces.webapp.FacetTag __jspx_th_f_facet_2 = null;
        int __eval_tag96 = 0;
        if (__jspx_th_f_facet_2 == null) {
            __jspx_th_f_facet_2 = new javax.faces.webapp.FacetTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_2);
        }
        __jspx_th_f_facet_2.setPageContext(pageContext);
        __jspx_th_f_facet_2.setParent(parentTag);
        __jspx_th_f_facet_2.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", String.class, "name"));
        __currentTag = __jspx_th_f_facet_2;
        __eval_tag96 = __jspx_th_f_facet_2.doStartTag();
        if (__eval_tag96 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // As with every FacetTag here, a buffered start result throws, and any other non-skip
            // result writes the body directly.
            if (__eval_tag96 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            do { 
                _bw.write(_wl_block11Bytes, "\r\n                ");
                if (_jsp__tag97(request, response, pageContext, __currentTag, __jspx_th_f_facet_2)) { 
                    return true;
                }
                _bw.write(_wl_block10Bytes, "\r\n            ");
            } while (__jspx_th_f_facet_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        // A SKIP_PAGE from the facet itself is handled the same way as one from the label inside
        // it.
        if (__jspx_th_f_facet_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_facet_2);
        return true;
        }
        else {
            __jspx_th_f_facet_2.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_2);
            __jspx_th_f_facet_2.release();
        return false;
        }
    }

    /**
     * Renders the bundle entry label.dosage inside the dosage header facet.
     */
    private boolean _jsp__tag97(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_10 = null;
        int __eval_tag97 = 0;
        if (__jspx_th_h_outputText_10 == null) {
            __jspx_th_h_outputText_10 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_10);
        }
        __jspx_th_h_outputText_10.setPageContext(pageContext);
        __jspx_th_h_outputText_10.setParent(parentTag);
        __jspx_th_h_outputText_10.setJspId("id97");
        // Changing this key changes only the header text, not the values shown in the column's
        // cells.
        __jspx_th_h_outputText_10.setValue(ELHelper.createValueExpression("#{bundle[\'label.dosage\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_10;
        __eval_tag97 = __jspx_th_h_outputText_10.doStartTag();
        if (__jspx_th_h_outputText_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_10);
        return true;
        }
        else {
            __jspx_th_h_outputText_10.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_10);
            __jspx_th_h_outputText_10.release();
        return false;
        }
    }

    /**
     * Renders a row's dosage value bound to prescription.dosage, evaluated when the component
     * renders.
     */
    private boolean _jsp__tag98(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_11 = null;
        int __eval_tag98 = 0;
        if (__jspx_th_h_outputText_11 == null) {
            __jspx_th_h_outputText_11 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_11);
        }
        __jspx_th_h_outputText_11.setPageContext(pageContext);
        __jspx_th_h_outputText_11.setParent(parentTag);
        __jspx_th_h_outputText_11.setJspId("id98");
        __jspx_th_h_outputText_11.setValue(ELHelper.createValueExpression("#{prescription.dosage}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_11;
        __eval_tag98 = __jspx_th_h_outputText_11.doStartTag();
        // Returns false on a normal end, which lets _jsp__tag95 write its closing 8-space block.
        if (__jspx_th_h_outputText_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_11);
        return true;
        }
        else {
            __jspx_th_h_outputText_11.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_11);
            __jspx_th_h_outputText_11.release();
        return false;
        }
    }

    /**
     * Renders the frequency column. Its header facet (_jsp__tag100) holds label.frequency, and its
     * second child is rendered by _jsp__tag102. Whitespace and early-return handling match the
     * other two columns.
     */
    private boolean _jsp__tag99(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.ColumnTag __jspx_th_h_column_3 = null;
        int __eval_tag99 = 0;
        if (__jspx_th_h_column_3 == null) {
            __jspx_th_h_column_3 = new com.sun.faces.taglib.html_basic.ColumnTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_column_3);
        }
        __jspx_th_h_column_3.setPageContext(pageContext);
        __jspx_th_h_column_3.setParent(parentTag);
        __jspx_th_h_column_3.setJspId("id99");
        __currentTag = __jspx_th_h_column_3;
        __eval_tag99 = __jspx_th_h_column_3.doStartTag();
        if (__eval_tag99 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            try {
                // Buffered body content, if requested, collects both children and the whitespace
                // between them until the finally block pops it.
                if (__eval_tag99 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent __bodyContent = pageContext.pushBody();
                    _bw = (ByteWriter) __bodyContent;
                    __jspx_th_h_column_3.setBodyContent(__bodyContent);
                    __jspx_th_h_column_3.doInitBody();
                }
                do { 
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag100(request, response, pageContext, __currentTag, __jspx_th_h_column_3)) { 
                        return true;
                    }
                    _bw.write(_wl_block10Bytes, "\r\n            ");
                    // The second child runs only when the facet returned false; a true result from
                    // it ends this column at once, as with the facet.
                    if (_jsp__tag102(request, response, pageContext, __currentTag, __jspx_th_h_column_3)) { 
                        return true;
                    }
                    _bw.write(_wl_block9Bytes, "\r\n        ");
                } while (__jspx_th_h_column_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (__eval_tag99 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    _bw = (ByteWriter) out;
                }
            }
        }
        // doEndTag and the cleanup that follows it are the same for every column method in this
        // class.
        if (__jspx_th_h_column_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_column_3);
        return true;
        }
        else {
            __jspx_th_h_column_3.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_column_3);
            __jspx_th_h_column_3.release();
        return false;
        }
    }

    /**
     * Renders the frequency column's header facet and places the label from _jsp__tag101 inside
     * it.
     */
    private boolean _jsp__tag100(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.ColumnTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        javax.faces.webapp.FacetTag __jspx_th_f_facet_3 = null;
        int __eval_tag100 = 0;
        if (__jspx_th_f_facet_3 == null) {
            __jspx_th_f_facet_3 = new javax.faces.webapp.FacetTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_f_facet_3);
        }
        __jspx_th_f_facet_3.setPageContext(pageContext);
        __jspx_th_f_facet_3.setParent(parentTag);
        __jspx_th_f_facet_3.setName((java.lang.String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header", String.class, "name"));
        __currentTag = __jspx_th_f_facet_3;
        __eval_tag100 = __jspx_th_f_facet_3.doStartTag();
        if (__eval_tag100 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // A buffered start result is rejected with an exception here too; otherwise the body
            // is written unbuffered and repeated while doAfterBody asks for it.
            if (__eval_tag100 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            do { 
                _bw.write(_wl_block11Bytes, "\r\n                ");
                if (_jsp__tag101(request, response, pageContext, __currentTag, __jspx_th_f_facet_3)) { 
                    return true;
                }
                _bw.write(_wl_block10Bytes, "\r\n            ");
            } while (__jspx_th_f_facet_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        // The result returned here decides whether _jsp__tag99 goes on to its second child.
        if (__jspx_th_f_facet_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_f_facet_3);
        return true;
        }
        else {
            __jspx_th_f_facet_3.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_f_facet_3);
            __jspx_th_f_facet_3.release();
        return false;
        }
    }

    /**
     * Renders the bundle entry label.frequency as the text of the frequency header facet.
     */
    private boolean _jsp__tag101(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parentTag) throws Throwable {
        JspTag __currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter _bw = (ByteWriter) out;
        com.sun.faces.taglib.html_basic.OutputTextTag __jspx_th_h_outputText_12 = null;
        int __eval_tag101 = 0;
        if (__jspx_th_h_outputText_12 == null) {
            __jspx_th_h_outputText_12 = new com.sun.faces.taglib.html_basic.OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, __jspx_th_h_outputText_12);
        }
        __jspx_th_h_outputText_12.setPageContext(pageContext);
        __jspx_th_h_outputText_12.setParent(parentTag);
        __jspx_th_h_outputText_12.setJspId("id101");
        // The expression is only stored here; the entry is looked up when the facet is rendered.
        __jspx_th_h_outputText_12.setValue(ELHelper.createValueExpression("#{bundle[\'label.frequency\']}", Object.class, pageContext, _jspx_fnmap));
        __currentTag = __jspx_th_h_outputText_12;
        __eval_tag101 = __jspx_th_h_outputText_12.doStartTag();
        // SKIP_PAGE here travels back through _jsp__tag100 and _jsp__tag99, so the frequency
        // column's second child is never rendered.
        if (__jspx_th_h_outputText_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(pageContext, __jspx_th_h_outputText_12);
        return true;
        }
        else {
            __jspx_th_h_outputText_12.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, __jspx_th_h_outputText_12);
            __jspx_th_h_outputText_12.release();
        return false;
        }
    }

}
