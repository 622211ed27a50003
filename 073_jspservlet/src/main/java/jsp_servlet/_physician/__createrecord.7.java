/*
 * Renders one section of a JSF record-creation form into a panel grid: a label and a required
 * three-character input for systolic blood pressure, checked to lie between 1 and 999, and a label
 * and a required notes textarea, checked to hold 1 to 200 characters, plus empty panel groups and
 * error message slots. Each private method runs the full lifecycle of one tag: it creates and
 * injects the tag, sets its page context, parent and attributes, then calls doStartTag, handles
 * the body and calls doEndTag, and finally releases the tag. A tag with nested content calls the
 * method for its child from inside its body loop, passing itself as the parent. Every method
 * returns true when a tag asked to skip the rest of the page, and each caller passes that true
 * straight up. All methods share the static byte blocks and the EL function mapper built in the
 * static initializer.
 */
package jsp_servlet._physician;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.InputTextareaTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ValidateLengthTag;
import com.sun.faces.taglib.jsf_core.ValidateLongRangeTag;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * A JSP page class built on the WebLogic JspBase. Its per-tag methods keep no instance state
 * between calls; each tag object lives only for the duration of its own method call, so one
 * instance can serve concurrent requests.
 */
public final class __createrecord extends JspBase implements StaleIndicator {

    /**
     * Pre-encoded forms of the line-break and indentation runs written between tags. They are
     * filled once in the static initializer so each write reuses the same array and does not
     * encode the text again; every write passes the matching string alongside its array.
     */
    private static final byte[] _wl_block1Bytes;
    private static final byte[] _wl_block8Bytes;
    private static final byte[] _wl_block9Bytes;
    /**
     * Function mapper given to every ELHelper.createValueExpression call. It is assigned in the
     * static initializer, so it is set before any render method can run.
     */
    private static JspFunctionMapper _jspx_fnmap;

    /**
     * Renders the label for the systolic input. The label's body is the localized text produced by
     * _jsp__tag64. Returns true only when this tag or its child returned SKIP_PAGE; false means
     * the caller keeps rendering the grid.
     */
    private boolean _jsp__tag63(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_outputLabel_14 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputLabelTag _jspx_th_h_outputLabel_14_t = null;
        int _jspx_eval_h_outputLabel_14 = 0;
        if (_jspx_th_h_outputLabel_14_t == null) {
            _jspx_th_h_outputLabel_14_t = new OutputLabelTag();
            // Injection happens before any setter is called, so injected resources are already
            // present when the attributes below are applied.
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputLabel_14_t);
        }
        _jspx_th_h_outputLabel_14_t.setPageContext(pageContext);
        // The parent must be the grid tag, not the raw JspTag argument. JSF uses this link to
        // attach the label component under the grid component.
        _jspx_th_h_outputLabel_14_t.setParent(_jspx_th_h_panelGrid_14);
        // Each jspId must stay unique within the page, because the JSF tag base class uses it to
        // find the same component again on later renders. Reusing one would merge two tags into
        // one component.
        _jspx_th_h_outputLabel_14_t.setJspId("id63");
        // This plain string must equal the id set in _jsp__tag65 ("systolicBloodPressureInput").
        // If either one is renamed alone, the label no longer points at its input.
        _jspx_th_h_outputLabel_14_t.setFor(ELHelper.createValueExpression("systolicBloodPressureInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputLabel_14 = (JspTag) _jspx_th_h_outputLabel_14_t;
        // The doStartTag result picks the body path: SKIP_BODY skips the body entirely,
        // EVAL_BODY_BUFFERED routes the body into a pushed BodyContent the tag can read, and any
        // other value writes the body straight to the current output.
        _jspx_eval_h_outputLabel_14 = _jspx_th_h_outputLabel_14_t.doStartTag();
        if (_jspx_eval_h_outputLabel_14 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_outputLabel_14 == BodyTag.EVAL_BODY_BUFFERED) {
                    // The local out variables are reassigned so that the whitespace and the
                    // child's output both land in the buffer handed to the tag, not in the page
                    // writer.
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_outputLabel_14_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_outputLabel_14_t.doInitBody();
                }
                // One pass writes the indentation, renders the child text tag and writes the
                // closing indentation. The pass repeats while doAfterBody returns 2
                // (IterationTag.EVAL_BODY_AGAIN).
                do {
                    out.write(_wl_block9Bytes, "\r\n        ");
                    // A true from the child means the page must stop. Returning at once skips
                    // doEndTag here, but the finally block still pops any pushed body.
                    if (_jsp__tag64(request, response, pageContext, _jspx_th_h_outputLabel_14, _jspx_th_h_outputLabel_14_t)) {
                        return true;
                    }
                    out.write(_wl_block8Bytes, "\r\n    ");
                } while (_jspx_th_h_outputLabel_14_t.doAfterBody() == 2);
            } finally {
                // The body is popped only when it was pushed, so the writer stack stays balanced
                // on a normal exit, an early return or an exception from the child.
                if (_jspx_eval_h_outputLabel_14 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        // SKIP_PAGE from doEndTag ends rendering: _releaseTags cleans up the tag, and the true
        // result makes every caller above return without rendering further.
        if (_jspx_th_h_outputLabel_14_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_14 = null;
            _releaseTags(pageContext, _jspx_th_h_outputLabel_14_t);
            return true;
        }
        _jspx_th_h_outputLabel_14_t.getParent();
        // On the normal path, preDestroy runs before release. Release must come last because it
        // clears the tag's state.
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputLabel_14_t);
        _jspx_th_h_outputLabel_14_t.release();
        return false;
    }

    /**
     * Renders the localized systolic label text as the body of the label from _jsp__tag63. This
     * tag has no body handling: the doStartTag result is stored but never checked, and only
     * doEndTag decides whether the page goes on.
     */
    private boolean _jsp__tag64(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, OutputLabelTag _jspx_th_h_outputLabel_14)
            throws Throwable {
        JspTag _jspx_th_h_outputText_14 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputTextTag _jspx_th_h_outputText_14_t = null;
        int _jspx_eval_h_outputText_14 = 0;
        if (_jspx_th_h_outputText_14_t == null) {
            _jspx_th_h_outputText_14_t = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputText_14_t);
        }
        _jspx_th_h_outputText_14_t.setPageContext(pageContext);
        _jspx_th_h_outputText_14_t.setParent(_jspx_th_h_outputLabel_14);
        _jspx_th_h_outputText_14_t.setJspId("id64");
        // The #{...} text is wrapped as a deferred expression, not evaluated here. The component
        // resolves the key label.systolicBloodPressure in the bundle when it renders.
        _jspx_th_h_outputText_14_t.setValue(ELHelper.createValueExpression("#{bundle['label.systolicBloodPressure']}", Object.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputText_14 = _jspx_th_h_outputText_14_t;
        _jspx_eval_h_outputText_14 = _jspx_th_h_outputText_14_t.doStartTag();
        if (_jspx_th_h_outputText_14_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_14 = null;
            _releaseTags(pageContext, _jspx_th_h_outputText_14_t);
            return true;
        }
        _jspx_th_h_outputText_14_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputText_14_t);
        _jspx_th_h_outputText_14_t.release();
        return false;
    }

    /**
     * Renders the systolic blood pressure input. It is bound to the record held by
     * creatingRecordController, and the range validator from _jsp__tag66 is attached through its
     * body. It returns true only when a SKIP_PAGE came from itself or from that validator.
     */
    private boolean _jsp__tag65(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_inputText_10 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        InputTextTag _jspx_th_h_inputText_10_t = null;
        int _jspx_eval_h_inputText_10 = 0;
        if (_jspx_th_h_inputText_10_t == null) {
            _jspx_th_h_inputText_10_t = new InputTextTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_inputText_10_t);
        }
        _jspx_th_h_inputText_10_t.setPageContext(pageContext);
        _jspx_th_h_inputText_10_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_inputText_10_t.setJspId("id65");
        // This id is the target named by the label in _jsp__tag63 and by the message in
        // _jsp__tag70. convertType turns the literal into the String type the setter takes.
        _jspx_th_h_inputText_10_t.setId((String) JspRuntimeUtils.convertType("systolicBloodPressureInput", java.lang.String.class, "id"));
        // On submit, the converted value is written to record.vitalSigns.systolicBloodPressure. On
        // render, the same path supplies the shown value.
        _jspx_th_h_inputText_10_t.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.vitalSigns.systolicBloodPressure}", Object.class, pageContext, _jspx_fnmap));
        // A size and maxlength of 3 match the validator's upper bound of 999. For example, "1000"
        // has four characters, so a browser that honors maxlength stops at "100".
        _jspx_th_h_inputText_10_t.setSize(ELHelper.createValueExpression("3", Integer.TYPE, pageContext, _jspx_fnmap));
        _jspx_th_h_inputText_10_t.setMaxlength(ELHelper.createValueExpression("3", Integer.TYPE, pageContext, _jspx_fnmap));
        // Required makes an empty submission fail with a required message. That message shows in
        // the slot rendered by _jsp__tag70.
        _jspx_th_h_inputText_10_t.setRequired(ELHelper.createValueExpression("true", Boolean.TYPE, pageContext, _jspx_fnmap));
        _jspx_th_h_inputText_10 = (JspTag) _jspx_th_h_inputText_10_t;
        _jspx_eval_h_inputText_10 = _jspx_th_h_inputText_10_t.doStartTag();
        if (_jspx_eval_h_inputText_10 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_inputText_10 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_inputText_10_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_inputText_10_t.doInitBody();
                }
                do {
                    out.write(_wl_block9Bytes, "\r\n        ");
                    // The validator is rendered inside this input's body, so its parent is this
                    // input tag and it registers on this input's component.
                    if (_jsp__tag66(request, response, pageContext, _jspx_th_h_inputText_10, _jspx_th_h_inputText_10_t)) {
                        return true;
                    }
                    out.write(_wl_block8Bytes, "\r\n    ");
                } while (_jspx_th_h_inputText_10_t.doAfterBody() == 2);
            } finally {
                if (_jspx_eval_h_inputText_10 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        if (_jspx_th_h_inputText_10_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_10 = null;
            _releaseTags(pageContext, _jspx_th_h_inputText_10_t);
            return true;
        }
        _jspx_th_h_inputText_10_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_inputText_10_t);
        _jspx_th_h_inputText_10_t.release();
        return false;
    }

    /**
     * Attaches a long-range validator to the systolic input, with a minimum of 1 and a maximum of
     * 999 inclusive. For example, 0 and 1000 are rejected and 120 passes. It has no jspId, since
     * it adds a validator rather than a component.
     */
    private boolean _jsp__tag66(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, InputTextTag _jspx_th_h_inputText_10)
            throws Throwable {
        JspTag _jspx_th_f_validateLongRange_1 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        ValidateLongRangeTag _jspx_th_f_validateLongRange_1_t = null;
        int _jspx_eval_f_validateLongRange_1 = 0;
        if (_jspx_th_f_validateLongRange_1_t == null) {
            _jspx_th_f_validateLongRange_1_t = new ValidateLongRangeTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_f_validateLongRange_1_t);
        }
        _jspx_th_f_validateLongRange_1_t.setPageContext(pageContext);
        _jspx_th_f_validateLongRange_1_t.setParent(_jspx_th_h_inputText_10);
        _jspx_th_f_validateLongRange_1_t.setMinimum(ELHelper.createValueExpression("1", Long.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLongRange_1_t.setMaximum(ELHelper.createValueExpression("999", Long.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLongRange_1 = _jspx_th_f_validateLongRange_1_t;
        _jspx_eval_f_validateLongRange_1 = _jspx_th_f_validateLongRange_1_t.doStartTag();
        // A non-BodyTag tag may ask to include its body but may never ask for buffering. Returning
        // EVAL_BODY_BUFFERED is treated as a contract violation and throws, so the page fails
        // rather than writing into a body it can't own.
        if (_jspx_eval_f_validateLongRange_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_f_validateLongRange_1 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (_jspx_th_f_validateLongRange_1_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_validateLongRange_1 = null;
            _releaseTags(pageContext, _jspx_th_f_validateLongRange_1_t);
            return true;
        }
        _jspx_th_f_validateLongRange_1_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_f_validateLongRange_1_t);
        _jspx_th_f_validateLongRange_1_t.release();
        return false;
    }

    /**
     * Renders an empty panel group as a direct child of the grid. No body or attributes are set
     * besides jspId, so it takes up one child position in the grid's order without visible
     * content.
     */
    private boolean _jsp__tag67(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_panelGroup_19 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        PanelGroupTag _jspx_th_h_panelGroup_19_t = null;
        int _jspx_eval_h_panelGroup_19 = 0;
        if (_jspx_th_h_panelGroup_19_t == null) {
            _jspx_th_h_panelGroup_19_t = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_panelGroup_19_t);
        }
        _jspx_th_h_panelGroup_19_t.setPageContext(pageContext);
        _jspx_th_h_panelGroup_19_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_panelGroup_19_t.setJspId("id67");
        _jspx_th_h_panelGroup_19 = (JspTag) _jspx_th_h_panelGroup_19_t;
        _jspx_eval_h_panelGroup_19 = _jspx_th_h_panelGroup_19_t.doStartTag();
        if (_jspx_th_h_panelGroup_19_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_19 = null;
            _releaseTags(pageContext, _jspx_th_h_panelGroup_19_t);
            return true;
        }
        _jspx_th_h_panelGroup_19_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_panelGroup_19_t);
        _jspx_th_h_panelGroup_19_t.release();
        return false;
    }

    /**
     * Shows the faces message queued for the component with id diastolicBloodPressureInput, styled
     * with the CSS class "error". The for value must match that input's id exactly, or its
     * messages are not shown here.
     */
    private boolean _jsp__tag68(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_message_18 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        MessageTag _jspx_th_h_message_18_t = null;
        int _jspx_eval_h_message_18 = 0;
        if (_jspx_th_h_message_18_t == null) {
            _jspx_th_h_message_18_t = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_message_18_t);
        }
        _jspx_th_h_message_18_t.setPageContext(pageContext);
        _jspx_th_h_message_18_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_message_18_t.setJspId("id68");
        _jspx_th_h_message_18_t.setFor(ELHelper.createValueExpression("diastolicBloodPressureInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_18_t.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_18 = _jspx_th_h_message_18_t;
        _jspx_eval_h_message_18 = _jspx_th_h_message_18_t.doStartTag();
        if (_jspx_th_h_message_18_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_message_18 = null;
            _releaseTags(pageContext, _jspx_th_h_message_18_t);
            return true;
        }
        _jspx_th_h_message_18_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_message_18_t);
        _jspx_th_h_message_18_t.release();
        return false;
    }

    /**
     * Renders another empty panel group in the grid. It takes one child position, with only its
     * jspId set.
     */
    private boolean _jsp__tag69(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_panelGroup_20 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        PanelGroupTag _jspx_th_h_panelGroup_20_t = null;
        int _jspx_eval_h_panelGroup_20 = 0;
        if (_jspx_th_h_panelGroup_20_t == null) {
            _jspx_th_h_panelGroup_20_t = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_panelGroup_20_t);
        }
        _jspx_th_h_panelGroup_20_t.setPageContext(pageContext);
        _jspx_th_h_panelGroup_20_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_panelGroup_20_t.setJspId("id69");
        _jspx_th_h_panelGroup_20 = (JspTag) _jspx_th_h_panelGroup_20_t;
        _jspx_eval_h_panelGroup_20 = _jspx_th_h_panelGroup_20_t.doStartTag();
        if (_jspx_th_h_panelGroup_20_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_20 = null;
            _releaseTags(pageContext, _jspx_th_h_panelGroup_20_t);
            return true;
        }
        _jspx_th_h_panelGroup_20_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_panelGroup_20_t);
        _jspx_th_h_panelGroup_20_t.release();
        return false;
    }

    /**
     * Shows the messages for the systolic input, such as a missing value or a value out of the 1
     * to 999 range, styled as "error". The for value must stay equal to the id set in _jsp__tag65.
     */
    private boolean _jsp__tag70(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_message_20 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        MessageTag _jspx_th_h_message_20_t = null;
        int _jspx_eval_h_message_20 = 0;
        if (_jspx_th_h_message_20_t == null) {
            _jspx_th_h_message_20_t = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_message_20_t);
        }
        _jspx_th_h_message_20_t.setPageContext(pageContext);
        _jspx_th_h_message_20_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_message_20_t.setJspId("id70");
        _jspx_th_h_message_20_t.setFor(ELHelper.createValueExpression("systolicBloodPressureInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_20_t.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_20 = _jspx_th_h_message_20_t;
        _jspx_eval_h_message_20 = _jspx_th_h_message_20_t.doStartTag();
        if (_jspx_th_h_message_20_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_message_20 = null;
            _releaseTags(pageContext, _jspx_th_h_message_20_t);
            return true;
        }
        _jspx_th_h_message_20_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_message_20_t);
        _jspx_th_h_message_20_t.release();
        return false;
    }

    /**
     * Renders the label for the notes textarea, using _jsp__tag72 as its body. It follows the same
     * buffered-body and SKIP_PAGE rules as _jsp__tag63.
     */
    private boolean _jsp__tag71(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_outputLabel_16 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputLabelTag _jspx_th_h_outputLabel_16_t = null;
        int _jspx_eval_h_outputLabel_16 = 0;
        if (_jspx_th_h_outputLabel_16_t == null) {
            _jspx_th_h_outputLabel_16_t = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputLabel_16_t);
        }
        _jspx_th_h_outputLabel_16_t.setPageContext(pageContext);
        _jspx_th_h_outputLabel_16_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_outputLabel_16_t.setJspId("id71");
        _jspx_th_h_outputLabel_16_t.setFor(ELHelper.createValueExpression("notesInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputLabel_16 = (JspTag) _jspx_th_h_outputLabel_16_t;
        _jspx_eval_h_outputLabel_16 = _jspx_th_h_outputLabel_16_t.doStartTag();
        if (_jspx_eval_h_outputLabel_16 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_outputLabel_16 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_outputLabel_16_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_outputLabel_16_t.doInitBody();
                }
                do {
                    // This body is indented one level less than the systolic label's body. It
                    // writes the four-space run before the child and a bare line break after it.
                    out.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag72(request, response, pageContext, _jspx_th_h_outputLabel_16, _jspx_th_h_outputLabel_16_t)) {
                        return true;
                    }
                    out.write(_wl_block1Bytes, "\r\n");
                } while (_jspx_th_h_outputLabel_16_t.doAfterBody() == 2);
            } finally {
                if (_jspx_eval_h_outputLabel_16 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        // SKIP_PAGE ends the page here, the same way as in the other tag methods.
        if (_jspx_th_h_outputLabel_16_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_16 = null;
            _releaseTags(pageContext, _jspx_th_h_outputLabel_16_t);
            return true;
        }
        _jspx_th_h_outputLabel_16_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputLabel_16_t);
        _jspx_th_h_outputLabel_16_t.release();
        return false;
    }

    /**
     * Renders the localized notes label text inside the label from _jsp__tag71. The text also gets
     * the CSS class "label", which the systolic label text does not set.
     */
    private boolean _jsp__tag72(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, OutputLabelTag _jspx_th_h_outputLabel_16)
            throws Throwable {
        JspTag _jspx_th_h_outputText_16 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        OutputTextTag _jspx_th_h_outputText_16_t = null;
        int _jspx_eval_h_outputText_16 = 0;
        if (_jspx_th_h_outputText_16_t == null) {
            _jspx_th_h_outputText_16_t = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_outputText_16_t);
        }
        _jspx_th_h_outputText_16_t.setPageContext(pageContext);
        _jspx_th_h_outputText_16_t.setParent(_jspx_th_h_outputLabel_16);
        _jspx_th_h_outputText_16_t.setJspId("id72");
        _jspx_th_h_outputText_16_t.setValue(ELHelper.createValueExpression("#{bundle['label.notes']}", Object.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputText_16_t.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_outputText_16 = _jspx_th_h_outputText_16_t;
        _jspx_eval_h_outputText_16 = _jspx_th_h_outputText_16_t.doStartTag();
        if (_jspx_th_h_outputText_16_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_16 = null;
            _releaseTags(pageContext, _jspx_th_h_outputText_16_t);
            return true;
        }
        _jspx_th_h_outputText_16_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_outputText_16_t);
        _jspx_th_h_outputText_16_t.release();
        return false;
    }

    /**
     * Renders a five-row notes textarea with the id notesInput, bound to
     * creatingRecordController.record.notes. The length validator from _jsp__tag74 is attached
     * through its body. The id must stay in step with _jsp__tag71 and _jsp__tag76.
     */
    private boolean _jsp__tag73(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_inputTextarea_6 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        InputTextareaTag _jspx_th_h_inputTextarea_6_t = null;
        int _jspx_eval_h_inputTextarea_6 = 0;
        if (_jspx_th_h_inputTextarea_6_t == null) {
            _jspx_th_h_inputTextarea_6_t = new InputTextareaTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_inputTextarea_6_t);
        }
        _jspx_th_h_inputTextarea_6_t.setPageContext(pageContext);
        _jspx_th_h_inputTextarea_6_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_inputTextarea_6_t.setJspId("id73");
        _jspx_th_h_inputTextarea_6_t.setId((String) JspRuntimeUtils.convertType("notesInput", java.lang.String.class, "id"));
        _jspx_th_h_inputTextarea_6_t.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.notes}", Object.class, pageContext, _jspx_fnmap));
        _jspx_th_h_inputTextarea_6_t.setRows(ELHelper.createValueExpression("5", Integer.TYPE, pageContext, _jspx_fnmap));
        // Required rejects an empty notes field. The message shows in the slot rendered by
        // _jsp__tag76.
        _jspx_th_h_inputTextarea_6_t.setRequired(ELHelper.createValueExpression("true", Boolean.TYPE, pageContext, _jspx_fnmap));
        _jspx_th_h_inputTextarea_6 = (JspTag) _jspx_th_h_inputTextarea_6_t;
        _jspx_eval_h_inputTextarea_6 = _jspx_th_h_inputTextarea_6_t.doStartTag();
        if (_jspx_eval_h_inputTextarea_6 != Tag.SKIP_BODY) {
            try {
                if (_jspx_eval_h_inputTextarea_6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.pushBody();
                    out = (ByteWriter) out_1;
                    _jspx_th_h_inputTextarea_6_t.setBodyContent((BodyContent) out_1);
                    _jspx_th_h_inputTextarea_6_t.doInitBody();
                }
                do {
                    out.write(_wl_block8Bytes, "\r\n    ");
                    // A true from the validator stops the page, and the finally block below still
                    // pops any pushed body.
                    if (_jsp__tag74(request, response, pageContext, _jspx_th_h_inputTextarea_6, _jspx_th_h_inputTextarea_6_t)) {
                        return true;
                    }
                    out.write(_wl_block1Bytes, "\r\n");
                } while (_jspx_th_h_inputTextarea_6_t.doAfterBody() == 2);
            } finally {
                if (_jspx_eval_h_inputTextarea_6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out_1 = pageContext.popBody();
                    out = (ByteWriter) out_1;
                }
            }
        }
        if (_jspx_th_h_inputTextarea_6_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputTextarea_6 = null;
            _releaseTags(pageContext, _jspx_th_h_inputTextarea_6_t);
            return true;
        }
        _jspx_th_h_inputTextarea_6_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_inputTextarea_6_t);
        _jspx_th_h_inputTextarea_6_t.release();
        return false;
    }

    /**
     * Attaches a length validator to the notes textarea, allowing 1 to 200 characters inclusive.
     * For example, a 201-character note is rejected and a 200-character note passes. The bounds
     * are built as Integer expressions, while the range validator uses Long.
     */
    private boolean _jsp__tag74(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, InputTextareaTag _jspx_th_h_inputTextarea_6)
            throws Throwable {
        JspTag _jspx_th_f_validateLength_7 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        ValidateLengthTag _jspx_th_f_validateLength_7_t = null;
        int _jspx_eval_f_validateLength_7 = 0;
        if (_jspx_th_f_validateLength_7_t == null) {
            _jspx_th_f_validateLength_7_t = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_f_validateLength_7_t);
        }
        _jspx_th_f_validateLength_7_t.setPageContext(pageContext);
        _jspx_th_f_validateLength_7_t.setParent(_jspx_th_h_inputTextarea_6);
        _jspx_th_f_validateLength_7_t.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLength_7_t.setMaximum(ELHelper.createValueExpression("200", Integer.class, pageContext, _jspx_fnmap));
        _jspx_th_f_validateLength_7 = _jspx_th_f_validateLength_7_t;
        _jspx_eval_f_validateLength_7 = _jspx_th_f_validateLength_7_t.doStartTag();
        // The same rule as for the range validator applies: a tag that is not a BodyTag may not
        // ask for a buffered body, so that result throws.
        if (_jspx_eval_f_validateLength_7 != Tag.SKIP_BODY) {
            if (_jspx_eval_f_validateLength_7 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (_jspx_th_f_validateLength_7_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_validateLength_7 = null;
            _releaseTags(pageContext, _jspx_th_f_validateLength_7_t);
            return true;
        }
        _jspx_th_f_validateLength_7_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_f_validateLength_7_t);
        _jspx_th_f_validateLength_7_t.release();
        return false;
    }

    /**
     * Renders a third empty panel group as a child of the grid, with no content beyond its jspId.
     */
    private boolean _jsp__tag75(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_panelGroup_21 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        PanelGroupTag _jspx_th_h_panelGroup_21_t = null;
        int _jspx_eval_h_panelGroup_21 = 0;
        if (_jspx_th_h_panelGroup_21_t == null) {
            _jspx_th_h_panelGroup_21_t = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_panelGroup_21_t);
        }
        _jspx_th_h_panelGroup_21_t.setPageContext(pageContext);
        _jspx_th_h_panelGroup_21_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_panelGroup_21_t.setJspId("id75");
        _jspx_th_h_panelGroup_21 = (JspTag) _jspx_th_h_panelGroup_21_t;
        _jspx_eval_h_panelGroup_21 = _jspx_th_h_panelGroup_21_t.doStartTag();
        if (_jspx_th_h_panelGroup_21_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGroup_21 = null;
            _releaseTags(pageContext, _jspx_th_h_panelGroup_21_t);
            return true;
        }
        _jspx_th_h_panelGroup_21_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_panelGroup_21_t);
        _jspx_th_h_panelGroup_21_t.release();
        return false;
    }

    /**
     * Shows the messages for notesInput, covering both the required check and the 1 to 200 length
     * rule, styled with the CSS class "error".
     */
    private boolean _jsp__tag76(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __jsptag_parent__, PanelGridTag _jspx_th_h_panelGrid_14)
            throws Throwable {
        JspTag _jspx_th_h_message_21 = __jsptag_parent__;
        JspWriter out_1 = pageContext.getOut();
        ByteWriter out = (ByteWriter) out_1;
        MessageTag _jspx_th_h_message_21_t = null;
        int _jspx_eval_h_message_21 = 0;
        if (_jspx_th_h_message_21_t == null) {
            _jspx_th_h_message_21_t = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, _jspx_th_h_message_21_t);
        }
        _jspx_th_h_message_21_t.setPageContext(pageContext);
        _jspx_th_h_message_21_t.setParent(_jspx_th_h_panelGrid_14);
        _jspx_th_h_message_21_t.setJspId("id76");
        _jspx_th_h_message_21_t.setFor(ELHelper.createValueExpression("notesInput", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_21_t.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        _jspx_th_h_message_21 = _jspx_th_h_message_21_t;
        _jspx_eval_h_message_21 = _jspx_th_h_message_21_t.doStartTag();
        if (_jspx_th_h_message_21_t.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_message_21 = null;
            _releaseTags(pageContext, _jspx_th_h_message_21_t);
            return true;
        }
        _jspx_th_h_message_21_t.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, _jspx_th_h_message_21_t);
        _jspx_th_h_message_21_t.release();
        return false;
    }

    static {
        // Each block is encoded through _getBytes from the same string later passed with it to
        // out.write. Changing one literal without the other would make the byte and text forms
        // differ.
        _wl_block1Bytes = _getBytes("\r\n");
        _wl_block8Bytes = _getBytes("\r\n    ");
        _wl_block9Bytes = _getBytes("\r\n        ");
        // The mapper is fetched once here and shared by every expression the tag methods create.
        _jspx_fnmap = JspFunctionMapper.getInstance();
    }
}
