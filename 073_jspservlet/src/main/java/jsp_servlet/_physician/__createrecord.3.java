/*
 * Renders a physician's "create record" form as a JSF view by driving JSP tag handlers by hand,
 * one private method per tag. Each method builds a fresh handler, sets its page context, parent
 * and attributes, then runs doStartTag, any body and doEndTag, and reports through its boolean
 * result whether the rest of the page must be skipped. The form method calls the panel-grid
 * method, which calls the label, input, converter, filler and message methods in a fixed order and
 * writes line-break blocks between them. A true result from any nested call is returned at once by
 * every caller, so no later output is written.
 */
package jsp_servlet._physician;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ConvertDateTimeTag;
import com.sun.faces.taglib.jsf_core.ViewTag;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Stateless apart from its static byte blocks and function mapper, so one instance can serve
 * concurrent requests; all per-request state lives in method locals and the PageContext.
 */
public final class __createrecord extends JspBase implements StaleIndicator {
    /**
     * Template whitespace is kept twice, as pre-encoded bytes and as the same String, and both are
     * handed to ByteWriter.write at each boundary between child tags.
     */
    private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");
    private static final byte[] _wl_block1Bytes = _getBytes("\r\n");
    private static final byte[] _wl_block8Bytes = _getBytes("\r\n    ");
    private static final byte[] _wl_block14Bytes = _getBytes("\r\n\r\n\r\n");
    /**
     * Shared by every value expression built below so that EL function calls resolve the same way
     * in every tag.
     */
    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

    /**
     * Emits the literal separator text through a JSF outputText child of the form; it has no body,
     * so only the start and end calls run.
     */
    private boolean _jsp__tag17(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputTextTag tag17 = null;
        int result17 = 0;
        // A new handler is built on every call and dependencies are injected before any setter
        // runs, so no handler state carries over between requests.
        if (tag17 == null) {
            tag17 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag17);
        }
        tag17.setPageContext(pageContext);
        tag17.setParent(parent);
        tag17.setJspId("id17");
        // The value is a plain literal with no #{...}, so the expression always evaluates to the
        // same string.
        tag17.setValue(ELHelper.createValueExpression(" >> ", Object.class, pageContext, _jspx_fnmap));
        currentTag = tag17;
        result17 = tag17.doStartTag();
        // 5 is Tag.SKIP_PAGE: the handler is passed to _releaseTags and true tells the caller to
        // stop writing the rest of the page.
        if (tag17.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag17);
            return true;
        }
        // On the normal path the pre-destroy hook runs before release(), and false lets the caller
        // go on to its next sibling.
        tag17.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag17);
        tag17.release();
        return false;
    }

    /**
     * Writes the localized heading text; the value is looked up in the request's bundle under the
     * label.addNewRecord key when the expression is evaluated.
     */
    private boolean _jsp__tag18(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputTextTag tag18 = null;
        int result18 = 0;
        if (tag18 == null) {
            tag18 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag18);
        }
        tag18.setPageContext(pageContext);
        tag18.setParent(parent);
        tag18.setJspId("id18");
        tag18.setValue(ELHelper.createValueExpression("#{bundle['label.addNewRecord']}", Object.class, pageContext, _jspx_fnmap));
        currentTag = tag18;
        result18 = tag18.doStartTag();
        if (tag18.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag18);
            return true;
        }
        tag18.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag18);
        tag18.release();
        return false;
    }

    /**
     * Opens the JSF form under the enclosing view tag and renders the record-creation panel grid
     * as its only child, wrapped in line breaks.
     */
    private boolean _jsp__tag19(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        FormTag tag19 = null;
        int result19 = 0;
        if (tag19 == null) {
            tag19 = new FormTag();
            DependencyInjectionHelper.inject(pageContext, tag19);
        }
        tag19.setPageContext(pageContext);
        tag19.setParent(parent);
        tag19.setJspId("id19");
        currentTag = tag19;
        result19 = tag19.doStartTag();
        // 0 is SKIP_BODY, which leaves the body unrendered and goes straight to doEndTag; 2 is
        // EVAL_BODY_BUFFERED, which needs a pushed body buffer first.
        if (result19 != 0) {
            try {
                if (result19 == 2) {
                    // The buffer takes over the page's output, so the children write into the
                    // form's body content and not straight to the response.
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag19.setBodyContent((BodyContent) content);
                    tag19.doInitBody();
                }
                // Runs the body at least once and repeats it only while doAfterBody asks for
                // another pass with 2; each pass writes the whole body again.
                do {
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    // A SKIP_PAGE from the nested grid is passed straight up; the finally block
                    // still pops the buffer before the method returns.
                    if (_jsp__tag20(request, response, pageContext, currentTag, tag19)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                } while (tag19.doAfterBody() == 2);
            }
            finally {
                // Popping in finally keeps the PageContext writer stack balanced even when a child
                // returns early or throws, as pushBody ran only when result19 was 2.
                if (result19 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        // doEndTag runs even when the body was skipped, letting the form finish its own markup.
        if (tag19.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag19);
            return true;
        }
        tag19.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag19);
        tag19.release();
        return false;
    }

    /**
     * Builds the two-column grid that holds every field of the new record, calling the child-tag
     * methods in document order with line breaks between them.
     */
    private boolean _jsp__tag20(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        PanelGridTag tag20 = null;
        int result20 = 0;
        if (tag20 == null) {
            tag20 = new PanelGridTag();
            DependencyInjectionHelper.inject(pageContext, tag20);
        }
        tag20.setPageContext(pageContext);
        tag20.setParent(parent);
        tag20.setJspId("id20");
        // The literal id goes through the runtime's type conversion for the "id" attribute before
        // being set; it becomes the grid's JSF component id.
        tag20.setId((String) JspRuntimeUtils.convertType("recordCreationPanel", String.class, "id"));
        // With 2 columns the grid fills rows left to right: the date label and date input make the
        // first row, and the empty group and the date message make the second.
        tag20.setColumns(ELHelper.createValueExpression("2", int.class, pageContext, _jspx_fnmap));
        tag20.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        // Cellpadding and cellspacing are bound as String expressions, while columns and border
        // above are bound as int.
        tag20.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, _jspx_fnmap));
        tag20.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
        currentTag = tag20;
        result20 = tag20.doStartTag();
        if (result20 != 0) {
            try {
                if (result20 == 2) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag20.setBodyContent((BodyContent) content);
                    tag20.doInitBody();
                }
                // The order of these calls sets the order of grid cells, so moving one call shifts
                // every later cell to another row or column.
                do {
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    // Each child gets the grid as its parent so it can attach itself to the grid
                    // component, and gets currentTag as the active tag.
                    if (_jsp__tag21(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag23(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag25(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag26(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block14Bytes, "\r\n\r\n\r\n");
                    if (_jsp__tag27(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag29(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag31(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag32(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag33(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag34(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag71(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag73(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag75(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag76(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag77(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag79(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag81(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag82(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag83(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag84(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag112(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                    if (_jsp__tag113(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag114(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                    if (_jsp__tag115(request, response, pageContext, currentTag, tag20)) return true;
                    bodyWriter.write(_wl_block0Bytes, "\r\n\r\n");
                } while (tag20.doAfterBody() == 2);
            }
            finally {
                if (result20 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        if (tag20.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag20);
            return true;
        }
        tag20.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag20);
        tag20.release();
        return false;
    }

    /**
     * Emits a label tied by its for attribute to the component whose id is dateInput, styled with
     * the label class, with the localized date text as its body.
     */
    private boolean _jsp__tag21(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputLabelTag tag21 = null;
        int result21 = 0;
        if (tag21 == null) {
            tag21 = new OutputLabelTag();
            DependencyInjectionHelper.inject(pageContext, tag21);
        }
        tag21.setPageContext(pageContext);
        tag21.setParent(parent);
        tag21.setJspId("id21");
        // The target id must match the id given to the input in _jsp__tag23; if either one changes
        // alone, the label no longer points at the field.
        tag21.setFor(ELHelper.createValueExpression("dateInput", String.class, pageContext, _jspx_fnmap));
        tag21.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        currentTag = tag21;
        result21 = tag21.doStartTag();
        if (result21 != 0) {
            try {
                if (result21 == 2) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag21.setBodyContent((BodyContent) content);
                    tag21.doInitBody();
                }
                do {
                    // The indent block and the line break after the child are written into the
                    // label's body on each pass of the loop.
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag22(request, response, pageContext, currentTag, tag21)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                } while (tag21.doAfterBody() == 2);
            }
            finally {
                if (result21 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        if (tag21.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag21);
            return true;
        }
        tag21.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag21);
        tag21.release();
        return false;
    }

    /**
     * Supplies the label's text from the bundle key label.date; its parent is the label handler,
     * not the grid.
     */
    private boolean _jsp__tag22(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        OutputTextTag tag22 = null;
        int result22 = 0;
        if (tag22 == null) {
            tag22 = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag22);
        }
        tag22.setPageContext(pageContext);
        tag22.setParent(parent);
        tag22.setJspId("id22");
        tag22.setValue(ELHelper.createValueExpression("#{bundle['label.date']}", Object.class, pageContext, _jspx_fnmap));
        currentTag = tag22;
        result22 = tag22.doStartTag();
        if (tag22.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag22);
            return true;
        }
        tag22.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag22);
        tag22.release();
        return false;
    }

    /**
     * Emits the required date text field bound to the record held by creatingRecordController,
     * with a date converter nested as its body.
     */
    private boolean _jsp__tag23(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        InputTextTag tag23 = null;
        int result23 = 0;
        if (tag23 == null) {
            tag23 = new InputTextTag();
            DependencyInjectionHelper.inject(pageContext, tag23);
        }
        tag23.setPageContext(pageContext);
        tag23.setParent(parent);
        tag23.setJspId("id23");
        // dateInput is the id the label and the message tags refer to, so all three must keep the
        // same value.
        tag23.setId((String) JspRuntimeUtils.convertType("dateInput", String.class, "id"));
        // The binding reads the current date for display and, on submit, is the target the
        // converted value is written to.
        tag23.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.date}", Object.class, pageContext, _jspx_fnmap));
        // size is the visible width of 10 characters, while maxlength caps input at 30 characters.
        tag23.setSize(ELHelper.createValueExpression("10", int.class, pageContext, _jspx_fnmap));
        tag23.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, _jspx_fnmap));
        // Required makes an empty submission fail validation, and the error shows in the message
        // tag tied to dateInput.
        tag23.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, _jspx_fnmap));
        currentTag = tag23;
        result23 = tag23.doStartTag();
        if (result23 != 0) {
            try {
                if (result23 == 2) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter) content;
                    tag23.setBodyContent((BodyContent) content);
                    tag23.doInitBody();
                }
                do {
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    // The converter must be created inside the input's body so that its parent is
                    // the input, which it attaches to.
                    if (_jsp__tag24(request, response, pageContext, currentTag, tag23)) return true;
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                } while (tag23.doAfterBody() == 2);
            }
            finally {
                if (result23 == 2) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter) out;
                }
            }
        }
        if (tag23.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag23);
            return true;
        }
        tag23.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag23);
        tag23.release();
        return false;
    }

    /**
     * Attaches a date-only converter in medium style to the parent input, so typed text is parsed
     * as a date and the bound value is shown in that format.
     */
    private boolean _jsp__tag24(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, InputTextTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        ConvertDateTimeTag tag24 = null;
        int result24 = 0;
        if (tag24 == null) {
            tag24 = new ConvertDateTimeTag();
            DependencyInjectionHelper.inject(pageContext, tag24);
        }
        tag24.setPageContext(pageContext);
        tag24.setParent(parent);
        // type "date" limits conversion to the date part; with time or both, the converter would
        // also handle the time of day.
        tag24.setType(ELHelper.createValueExpression("date", String.class, pageContext, _jspx_fnmap));
        tag24.setDateStyle(ELHelper.createValueExpression("medium", String.class, pageContext, _jspx_fnmap));
        currentTag = tag24;
        result24 = tag24.doStartTag();
        // The converter handler has no buffered-body support, so a start result of 2 is refused
        // with an exception instead of pushing a buffer.
        if (result24 != 0 && result24 == 2) {
            throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ConvertDateTimeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // A converter with no body still goes through doEndTag, and a 5 here ends the whole page
        // in the same way as for any other tag.
        if (tag24.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag24);
            return true;
        }
        tag24.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag24);
        tag24.release();
        return false;
    }

    /**
     * Emits an empty panel group with no attributes or body; in the two-column grid it fills the
     * first cell of the second row, so the message lands under the input.
     */
    private boolean _jsp__tag25(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        PanelGroupTag tag25 = null;
        int result25 = 0;
        if (tag25 == null) {
            tag25 = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, tag25);
        }
        tag25.setPageContext(pageContext);
        tag25.setParent(parent);
        tag25.setJspId("id25");
        currentTag = tag25;
        result25 = tag25.doStartTag();
        // With no body to run, the start result is not checked and the method goes straight to
        // doEndTag.
        if (tag25.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag25);
            return true;
        }
        tag25.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag25);
        tag25.release();
        return false;
    }

    /**
     * Shows validation or conversion messages for the dateInput component with the error style
     * class, for example when the required date is left empty or cannot be parsed as a medium
     * date.
     */
    private boolean _jsp__tag26(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter bodyWriter = (ByteWriter) out;
        MessageTag tag26 = null;
        int result26 = 0;
        if (tag26 == null) {
            tag26 = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, tag26);
        }
        tag26.setPageContext(pageContext);
        tag26.setParent(parent);
        tag26.setJspId("id26");
        // The for value must match the input's id exactly; otherwise messages raised for the date
        // field are not shown here.
        tag26.setFor(ELHelper.createValueExpression("dateInput", String.class, pageContext, _jspx_fnmap));
        tag26.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        currentTag = tag26;
        result26 = tag26.doStartTag();
        // A SKIP_PAGE from the message tag stops the grid loop at this point, so no later cells
        // are written.
        if (tag26.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, tag26);
            return true;
        }
        tag26.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, tag26);
        tag26.release();
        return false;
    }

}
