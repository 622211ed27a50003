/*
 * Renders part of a form bound to creatingRecordController.record as a chain of JSF tag handlers.
 * The first part is a labelled diagnosis textarea, required and limited to 1 to 200 characters,
 * with its error message; then come a prescriptions label and a one-column grid holding a data
 * table over record.prescriptions. Each _jsp__tagNN method builds one handler, gives it the page
 * context and its parent, and sets its attributes as expressions. It then drives doStartTag, the
 * body loop and doEndTag, calling its child tags' methods from inside the body loop. The boolean
 * result travels back up this call chain, and the PageContext writer stack is the only state the
 * methods share.
 */
package jsp_servlet._physician;

import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.DataTableTag;
import com.sun.faces.taglib.html_basic.InputTextareaTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ValidateLengthTag;

import javax.faces.webapp.FacetTag;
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
 * The instance keeps no per-request fields, so every handler lives in a local variable and
 * concurrent requests share only the static byte blocks and the function mapper.
 */
public final class __createrecord extends JspBase implements StaleIndicator {

    // Pre-encoded static template text written between tags
    private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");
    private static final byte[] _wl_block1Bytes = _getBytes("\r\n");
    /**
     * Blocks 8 through 11 differ only in trailing spaces, four per nesting level (4, 8, 12, 16),
     * so each one matches how deep the next child sits in the page markup; swapping them changes
     * only output indentation.
     */
    private static final byte[] _wl_block8Bytes = _getBytes("\r\n    ");
    private static final byte[] _wl_block9Bytes = _getBytes("\r\n        ");
    private static final byte[] _wl_block10Bytes = _getBytes("\r\n            ");
    private static final byte[] _wl_block11Bytes = _getBytes("\r\n                ");
    /**
     * A single static mapper is handed to every createValueExpression call below, so all
     * expressions on the page resolve functions through the same instance.
     */
    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

    // Each tag method returns true when the tag asked to skip the rest of the page (SKIP_PAGE == 5)
    private boolean _jsp__tag77(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        // currentTag starts as the caller's active tag and is switched to this handler before
        // doStartTag, so the child method receives this handler as its activeTag.
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        OutputLabelTag outputLabel = null;
        int startResult = 0;
        if (outputLabel == null) {
            outputLabel = new OutputLabelTag();
            // Injection runs on the fresh handler before any setter, and preDestroy on the normal
            // path pairs with it at the end.
            DependencyInjectionHelper.inject(pageContext, outputLabel);
        }
        // The page context and parent must be set before attributes and doStartTag, as the JSP tag
        // lifecycle requires; here the parent is the enclosing grid passed in by the caller.
        outputLabel.setPageContext(pageContext);
        outputLabel.setParent(parent);
        // Each component tag gets a distinct jsp id string, which the JSF classic tag base uses to
        // match this tag to its component in the view.
        outputLabel.setJspId("id77");
        // The for attribute is the literal diagnosisInput, the same string tag79 passes to setId,
        // so the label targets that textarea; renaming one without the other breaks the link.
        outputLabel.setFor(ELHelper.createValueExpression("diagnosisInput", String.class, pageContext, _jspx_fnmap));
        currentTag = outputLabel;
        // Start results follow the JSP constants: 0 skips the body, 1 includes it on the current
        // writer, 2 asks for a buffered body.
        startResult = outputLabel.doStartTag();
        if (startResult != 0) {
            try {
                // With 1 the body goes straight to the current writer; only 2 pushes a BodyContent
                // and repoints byteWriter at it, so the nested output lands in this tag's buffer.
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    outputLabel.setBodyContent(bodycontent);
                    outputLabel.doInitBody();
                }
                // Each pass writes the indentation, renders the nested output text through
                // _jsp__tag78, and repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN); a 0
                // there ends after one pass.
                do {
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    // Returning at once on a true child result still runs the finally block, so a
                    // pushed body is popped before the skip-page signal moves up.
                    if (_jsp__tag78(request, response, pageContext, currentTag, outputLabel)) {
                        return true;
                    }
                    byteWriter.write(_wl_block1Bytes, "\r\n");
                } while (outputLabel.doAfterBody() == 2);
            } finally {
                // Popping only when a body was pushed keeps the writer stack balanced; without it,
                // all later page output would go into this tag's buffer.
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        // Any end result other than 5, normally 6 (EVAL_PAGE), lets the page continue; on skip
        // page, _releaseTags takes over cleanup instead of the preDestroy and release pair below.
        if (outputLabel.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, outputLabel);
            return true;
        }
        outputLabel.getParent();
        // On the normal path the handler gets preDestroy and then release, in that order, and is
        // never reused, because every call builds a new one.
        DependencyInjectionHelper.preDestroy(pageContext, outputLabel);
        outputLabel.release();
        return false;
    }

    private boolean _jsp__tag78(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, OutputLabelTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        OutputTextTag outputText = null;
        int startResult = 0;
        if (outputText == null) {
            outputText = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, outputText);
        }
        outputText.setPageContext(pageContext);
        outputText.setParent(parent);
        outputText.setJspId("id78");
        // The label text comes from the bundle entry label.diagnosis through a deferred #{}
        // expression that JSF resolves; the style class label is a literal.
        outputText.setValue(ELHelper.createValueExpression("#{bundle['label.diagnosis']}", Object.class, pageContext, _jspx_fnmap));
        outputText.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        currentTag = outputText;
        // The start result is not examined and no template text follows, so this tag's lifecycle
        // is just start then end, with nothing written between them.
        startResult = outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, outputText);
            return true;
        }
        outputText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, outputText);
        outputText.release();
        return false;
    }

    private boolean _jsp__tag79(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        InputTextareaTag inputTextarea = null;
        int startResult = 0;
        if (inputTextarea == null) {
            inputTextarea = new InputTextareaTag();
            DependencyInjectionHelper.inject(pageContext, inputTextarea);
        }
        inputTextarea.setPageContext(pageContext);
        inputTextarea.setParent(parent);
        inputTextarea.setJspId("id79");
        // The id is a fixed literal converted to String for the attribute named id, not an
        // expression; tag77 and tag82 both target this value.
        inputTextarea.setId((String) JspRuntimeUtils.convertType("diagnosisInput", String.class, "id"));
        // The binding works both ways: JSF reads record.diagnosis from creatingRecordController to
        // fill the area and, once validation passes, writes the submitted text back.
        inputTextarea.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.diagnosis}", Object.class, pageContext,
                                                              _jspx_fnmap));
        // The literals 5 and true are coerced to int and boolean, giving five visible rows and a
        // required field, so an empty submission is rejected by the required check.
        inputTextarea.setRows(ELHelper.createValueExpression("5", int.class, pageContext, _jspx_fnmap));
        inputTextarea.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, _jspx_fnmap));
        currentTag = inputTextarea;
        startResult = inputTextarea.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    inputTextarea.setBodyContent(bodycontent);
                    inputTextarea.doInitBody();
                }
                do {
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    // The body holds only the length validator, and this textarea is passed as its
                    // parent so the validator attaches to this input's component.
                    if (_jsp__tag80(request, response, pageContext, currentTag, inputTextarea)) {
                        return true;
                    }
                    byteWriter.write(_wl_block1Bytes, "\r\n");
                } while (inputTextarea.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (inputTextarea.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, inputTextarea);
            return true;
        }
        inputTextarea.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, inputTextarea);
        inputTextarea.release();
        return false;
    }

    private boolean _jsp__tag80(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, InputTextareaTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        // A new validator handler is built on every call, like the component handlers, and it
        // carries no state over between requests.
        ValidateLengthTag validateLength = null;
        int startResult = 0;
        if (validateLength == null) {
            validateLength = new ValidateLengthTag();
            DependencyInjectionHelper.inject(pageContext, validateLength);
        }
        validateLength.setPageContext(pageContext);
        validateLength.setParent(parent);
        // Minimum 1 and maximum 200 are literal expressions coerced to Integer; a 200-character
        // diagnosis passes, while 201 characters fails the length check, and tag82 displays the
        // error.
        validateLength.setMinimum(ELHelper.createValueExpression("1", Integer.class, pageContext, _jspx_fnmap));
        validateLength.setMaximum(ELHelper.createValueExpression("200", Integer.class, pageContext, _jspx_fnmap));
        currentTag = validateLength;
        // Unlike the component tags, this handler gets no jsp id; a start result of 1 simply falls
        // through to doEndTag, because there is no body in the page.
        startResult = validateLength.doStartTag();
        if (startResult != 0) {
            // A result of 2 is refused with JspTagException, since buffering a body needs a
            // BodyTag and this class is not one.
            if (startResult != 2) {
            } else {
                throw new JspTagException(
                    "Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (validateLength.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, validateLength);
            return true;
        }
        validateLength.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, validateLength);
        validateLength.release();
        return false;
    }

    private boolean _jsp__tag81(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        PanelGroupTag panelGroup = null;
        int startResult = 0;
        if (panelGroup == null) {
            panelGroup = new PanelGroupTag();
            DependencyInjectionHelper.inject(pageContext, panelGroup);
        }
        panelGroup.setPageContext(pageContext);
        panelGroup.setParent(parent);
        // The group has only its jsp id.
        panelGroup.setJspId("id81");
        currentTag = panelGroup;
        // The start result is ignored and no body is written, so the group is an empty child of
        // the enclosing grid.
        startResult = panelGroup.doStartTag();
        if (panelGroup.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, panelGroup);
            return true;
        }
        panelGroup.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, panelGroup);
        panelGroup.release();
        return false;
    }

    private boolean _jsp__tag82(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        MessageTag message = null;
        int startResult = 0;
        if (message == null) {
            message = new MessageTag();
            DependencyInjectionHelper.inject(pageContext, message);
        }
        message.setPageContext(pageContext);
        message.setParent(parent);
        message.setJspId("id82");
        // Shows the messages queued for the component with id diagnosisInput, such as a failed
        // required check or the length check from tag80; the style class error is a literal.
        message.setFor(ELHelper.createValueExpression("diagnosisInput", String.class, pageContext, _jspx_fnmap));
        message.setStyleClass(ELHelper.createValueExpression("error", String.class, pageContext, _jspx_fnmap));
        currentTag = message;
        startResult = message.doStartTag();
        if (message.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, message);
            return true;
        }
        message.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, message);
        message.release();
        return false;
    }

    private boolean _jsp__tag83(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        OutputTextTag outputText = null;
        int startResult = 0;
        if (outputText == null) {
            outputText = new OutputTextTag();
            DependencyInjectionHelper.inject(pageContext, outputText);
        }
        outputText.setPageContext(pageContext);
        outputText.setParent(parent);
        outputText.setJspId("id83");
        // Same pattern as tag78, but the text comes from the bundle entry label.prescriptions and
        // is placed directly in the outer grid.
        outputText.setValue(ELHelper.createValueExpression("#{bundle['label.prescriptions']}", Object.class, pageContext, _jspx_fnmap));
        outputText.setStyleClass(ELHelper.createValueExpression("label", String.class, pageContext, _jspx_fnmap));
        currentTag = outputText;
        startResult = outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, outputText);
            return true;
        }
        outputText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, outputText);
        outputText.release();
        return false;
    }

    private boolean _jsp__tag84(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        PanelGridTag panelGrid = null;
        int startResult = 0;
        if (panelGrid == null) {
            panelGrid = new PanelGridTag();
            DependencyInjectionHelper.inject(pageContext, panelGrid);
        }
        panelGrid.setPageContext(pageContext);
        panelGrid.setParent(parent);
        panelGrid.setJspId("id84");
        // A nested grid of one column, border 0, cellpadding 5 and cellspacing 3. With one column
        // each child fills its own row, so the data table from tag85 sits above what tag111
        // renders.
        panelGrid.setColumns(ELHelper.createValueExpression("1", int.class, pageContext, _jspx_fnmap));
        panelGrid.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        // The padding and spacing are coerced to String while the column count and border are
        // coerced to int, following each setter's expected type.
        panelGrid.setCellpadding(ELHelper.createValueExpression("5", String.class, pageContext, _jspx_fnmap));
        panelGrid.setCellspacing(ELHelper.createValueExpression("3", String.class, pageContext, _jspx_fnmap));
        currentTag = panelGrid;
        startResult = panelGrid.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    panelGrid.setBodyContent(bodycontent);
                    panelGrid.doInitBody();
                }
                do {
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    // Both children get this grid as their parent; a true result from either
                    // aborts the loop and this method, and the finally block still restores the
                    // writer.
                    if (_jsp__tag85(request, response, pageContext, currentTag, panelGrid)) {
                        return true;
                    }
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag111(request, response, pageContext, currentTag, panelGrid)) {
                        return true;
                    }
                    // The body ends with the double line break of block0 rather than the indented
                    // blocks used between children.
                    byteWriter.write(_wl_block0Bytes, "\r\n\r\n");
                } while (panelGrid.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (panelGrid.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, panelGrid);
            return true;
        }
        panelGrid.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, panelGrid);
        panelGrid.release();
        return false;
    }

    private boolean _jsp__tag85(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, PanelGridTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        DataTableTag dataTable = null;
        int startResult = 0;
        if (dataTable == null) {
            dataTable = new DataTableTag();
            DependencyInjectionHelper.inject(pageContext, dataTable);
        }
        dataTable.setPageContext(pageContext);
        dataTable.setParent(parent);
        dataTable.setJspId("id85");
        // The table iterates over what record.prescriptions yields; the literal var name
        // prescription labels the current row for the expressions inside the columns.
        dataTable.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.prescriptions}", Object.class, pageContext,
                                                          _jspx_fnmap));
        // Like the textarea id, var is a plain converted literal, not an expression, so the row
        // variable name is fixed at prescription.
        dataTable.setVar((String) JspRuntimeUtils.convertType("prescription", String.class, "var"));
        dataTable.setBorder(ELHelper.createValueExpression("1", int.class, pageContext, _jspx_fnmap));
        dataTable.setCellspacing(ELHelper.createValueExpression("0", String.class, pageContext, _jspx_fnmap));
        dataTable.setCellpadding(ELHelper.createValueExpression("2", String.class, pageContext, _jspx_fnmap));
        // The table has border 1, spacing 0 and padding 2, and tableHeader is the style class for
        // header cells, which tag87's header facet supplies.
        dataTable.setHeaderClass(ELHelper.createValueExpression("tableHeader", String.class, pageContext, _jspx_fnmap));
        currentTag = dataTable;
        startResult = dataTable.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    dataTable.setBodyContent(bodycontent);
                    dataTable.doInitBody();
                }
                do {
                    // The six columns, tag86, 91, 95, 99, 103 and 107, are declared once per pass
                    // of this loop. Iteration over rows happens when JSF renders the table, not
                    // here, and the loop repeats only while doAfterBody returns 2.
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag86(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag91(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag95(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag99(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag103(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                    if (_jsp__tag107(request, response, pageContext, currentTag, dataTable)) {
                        return true;
                    }
                    // The closing block drops back to the four-space indent of the table's own
                    // level in the page.
                    byteWriter.write(_wl_block8Bytes, "\r\n    ");
                } while (dataTable.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (dataTable.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, dataTable);
            return true;
        }
        dataTable.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, dataTable);
        dataTable.release();
        return false;
    }

    private boolean _jsp__tag86(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, DataTableTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        ColumnTag column = null;
        int startResult = 0;
        if (column == null) {
            column = new ColumnTag();
            DependencyInjectionHelper.inject(pageContext, column);
        }
        column.setPageContext(pageContext);
        column.setParent(parent);
        // The column has no attributes besides its jsp id, and its parent is the data table passed
        // in by tag85.
        column.setJspId("id86");
        currentTag = column;
        // The body holds a header facet from tag87 and then the cell content from tag89, rendered
        // in that order with 12-space indentation between them.
        startResult = column.doStartTag();
        if (startResult != 0) {
            try {
                if (startResult != 2) {
                } else {
                    BodyContent bodycontent = pageContext.pushBody();
                    byteWriter = (ByteWriter) bodycontent;
                    column.setBodyContent(bodycontent);
                    column.doInitBody();
                }
                do {
                    byteWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag87(request, response, pageContext, currentTag, column)) {
                        return true;
                    }
                    byteWriter.write(_wl_block10Bytes, "\r\n            ");
                    // tag89 receives the column as its parent, so it becomes the column's per-row
                    // content rather than part of the header facet.
                    if (_jsp__tag89(request, response, pageContext, currentTag, column)) {
                        return true;
                    }
                    byteWriter.write(_wl_block9Bytes, "\r\n        ");
                } while (column.doAfterBody() == 2);
            } finally {
                if (startResult == 2) {
                    out = pageContext.popBody();
                    byteWriter = (ByteWriter) out;
                }
            }
        }
        if (column.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, column);
            return true;
        }
        column.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, column);
        column.release();
        return false;
    }

    private boolean _jsp__tag87(ServletRequest request, ServletResponse response, PageContext pageContext,
                                JspTag activeTag, ColumnTag parent) throws Throwable {
        JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter) out;
        FacetTag facet = null;
        int startResult = 0;
        if (facet == null) {
            facet = new FacetTag();
            DependencyInjectionHelper.inject(pageContext, facet);
        }
        facet.setPageContext(pageContext);
        facet.setParent(parent);
        // The facet name header is a literal; the JSF column treats this facet as its header, and
        // the table's tableHeader class styles it.
        facet.setName((String) JspRuntimeUtils.convertType("header", String.class, "name"));
        currentTag = facet;
        // FacetTag gets no jsp id or other attributes, only its page context, its parent column
        // and the name.
        startResult = facet.doStartTag();
        if (startResult != 0) {
            // FacetTag is driven as a plain tag: result 1 runs the body on the current writer with
            // no push, so no finally block is needed, and result 2 is rejected with
            // JspTagException.
            if (startResult != 2) {
                do {
                    byteWriter.write(_wl_block11Bytes, "\r\n                ");
                    // tag88 is rendered with the facet as its parent, which makes it the content
                    // of the column header; true still means skip page and ends this method at
                    // once.
                    if (_jsp__tag88(request, response, pageContext, currentTag, facet)) {
                        return true;
                    }
                    byteWriter.write(_wl_block10Bytes, "\r\n            ");
                } while (facet.doAfterBody() == 2);
            } else {
                throw new JspTagException(
                    "Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // Same ending as the other handlers: skip page leaves cleanup to _releaseTags, and any
        // other result continues to preDestroy and release.
        if (facet.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(pageContext, facet);
            return true;
        }
        facet.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, facet);
        facet.release();
        return false;
    }
}
