/*
 * Renders part of a physician's record-creation form by driving JSF tag handlers. The first part
 * is a symptoms row: a label, a required text input with a length validator, an empty group, and
 * an error message. The second part is a nested four-column grid of vital-sign fields, which
 * begins with temperature. Each private _jsp__tagN method creates one handler, attaches it to the
 * PageContext and its parent tag, sets attributes as EL value expressions, and runs doStartTag,
 * the body loop and doEndTag. Tags with bodies call their child methods in document order and
 * write whitespace blocks between them. Every method returns true when some tag ends with
 * SKIP_PAGE, and each caller returns true at once, so the whole chain unwinds.
 */
package jsp_servlet._physician;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ValidateLengthTag;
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
 * Holds only static state: the whitespace byte blocks and one function mapper. Per-request state
 * lives in locals and in the PageContext passed to each method, so concurrent requests share
 * nothing mutable through this class's fields.
 */
public final class __createrecord extends JspBase implements StaleIndicator {


    /**
     * Each block is stored as bytes, and every write call passes it together with the same text as
     * a String.
     */
    private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");

    private static final byte[] _wl_block1Bytes = _getBytes("\r\n");

    /**
     * A newline plus four spaces is the indent written around a child tag one level deep. Block9
     * carries eight spaces for two levels, and block15 adds a blank line before a new group of
     * fields.
     */
    private static final byte[] _wl_block8Bytes = _getBytes("\r\n    ");

    private static final byte[] _wl_block9Bytes = _getBytes("\r\n        ");

    private static final byte[] _wl_block15Bytes = _getBytes("\r\n\r\n    ");

    /**
     * This one mapper is passed to every ELHelper.createValueExpression call below and is never
     * reassigned in this class.
     */
    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

    /**
     * Renders the label for the symptoms input under the outer grid. It points the label at the
     * component id symptomsInput, which is the id _jsp__tag29 assigns, and gives it the style
     * class label. Its body's only child is the text from _jsp__tag28. Returns true only when a
     * tag asks to skip the rest of the page.
     */
    private boolean _jsp__tag27(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        // The cast lets the byte blocks be written directly, and it throws ClassCastException if
        // the page writer is not a ByteWriter.
        ByteWriter dbgOut = (ByteWriter)out;
        OutputLabelTag symptomsLabel = null;
        int _jspx_eval_h_outputLabel = 0;

        // symptomsLabel was just set to null, so this branch always runs. Each call therefore
        // builds and injects a fresh handler.
        if (symptomsLabel == null) {
            symptomsLabel = new OutputLabelTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsLabel);
        }
        // Following the JSP tag lifecycle, the page context and parent are set before any
        // attribute or doStartTag call.
        symptomsLabel.setPageContext(pageContext);
        symptomsLabel.setParent(parent);

        // Each component tag here gets a distinct jspId that matches its method number.
        symptomsLabel.setJspId("id27");
        // The for value is a literal, not a lookup. It must equal the id set on the input in
        // _jsp__tag29, or the label will not attach to that field.
        symptomsLabel.setFor(ELHelper.createValueExpression("symptomsInput", java.lang.String.class, pageContext, _jspx_fnmap));
        symptomsLabel.setStyleClass(ELHelper.createValueExpression("label", java.lang.String.class, pageContext, _jspx_fnmap));
        // activeTag now names this handler and is passed to the child method as its parentTag.
        activeTag = symptomsLabel;
        _jspx_eval_h_outputLabel = symptomsLabel.doStartTag();

        // SKIP_BODY means no body is rendered at all. Any other result enters the body loop.
        if(_jspx_eval_h_outputLabel != Tag.SKIP_BODY){
            try {
                // For EVAL_BODY_BUFFERED, output goes into a pushed BodyContent so the tag can
                // capture its body. dbgOut follows that redirect, so the writes below land in the
                // buffer.
                if (_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    symptomsLabel.setBodyContent(bc);
                    symptomsLabel.doInitBody();
                }
                // Each pass writes the indent, renders the child text tag, then writes the
                // trailing newline. The loop repeats while doAfterBody returns EVAL_BODY_AGAIN.
                do {
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    // True means a nested tag ended with SKIP_PAGE. Returning here still runs the
                    // finally block, so a pushed body is popped before unwinding.
                    if(_jsp__tag28(request, response, pageContext, activeTag, symptomsLabel))
                        return true; 
                    dbgOut.write(_wl_block1Bytes,"\r\n"); 
                } while(symptomsLabel.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                // The body is popped only if it was pushed above, which keeps pushBody and popBody
                // paired even when an exception or early return leaves the loop. out and dbgOut
                // then point back at the enclosing writer.
                if(_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }

        // When doEndTag returns SKIP_PAGE, the handler goes to _releaseTags and true propagates up
        // through every caller, so no later sibling tag renders.
        if(symptomsLabel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsLabel);
            return true;
        }
        symptomsLabel.getParent();
        // On a normal exit preDestroy runs before release, and the handler is dropped when this
        // method returns false.
        DependencyInjectionHelper.preDestroy(pageContext, symptomsLabel);
        symptomsLabel.release();
        return false;
    }

    /**
     * Supplies the symptoms label text: an OutputTextTag with no body whose value is resolved
     * through EL from the bundle entry under label.symptoms.
     */
    private boolean _jsp__tag28(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, OutputLabelTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputTextTag symptomsText = null;
        int _jspx_eval_h_outputText = 0;

        // The local starts null, so a new handler is always created and injected here.
        if (symptomsText == null) {
            symptomsText = new OutputTextTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsText);
        }
        symptomsText.setPageContext(pageContext);
        symptomsText.setParent(parent);

        symptomsText.setJspId("id28");
        symptomsText.setValue(ELHelper.createValueExpression("#{bundle['label.symptoms']}", java.lang.Object.class, pageContext, _jspx_fnmap));
        activeTag = symptomsText;
        _jspx_eval_h_outputText = symptomsText.doStartTag();

        // Having no body, this tag goes straight from doStartTag to doEndTag, and the same
        // SKIP_PAGE rule decides the return value.
        if(symptomsText.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsText);
            return true;
        }
        symptomsText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsText);
        symptomsText.release();
        return false;
    }

    /**
     * Builds the symptoms input, whose value is bound to creatingRecordController.record.symptoms.
     * That property supplies the shown value and receives the submitted one. Its body holds the
     * length validator from _jsp__tag30.
     */
    private boolean _jsp__tag29(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        InputTextTag symptomsInput = null;
        int _jspx_eval_h_inputText = 0;

        if (symptomsInput == null) {
            symptomsInput = new InputTextTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsInput);
        }
        symptomsInput.setPageContext(pageContext);
        symptomsInput.setParent(parent);

        symptomsInput.setJspId("id29");
        // setId takes a plain String, and convertType yields that type from the literal.
        // symptomsInput is the id that both the label and the message name in their for
        // attributes.
        symptomsInput.setId((String) JspRuntimeUtils.convertType("symptomsInput", String.class, "id"));
        symptomsInput.setValue(ELHelper.createValueExpression("#{creatingRecordController.record.symptoms}", java.lang.Object.class, pageContext, _jspx_fnmap));
        // Size 10 sets the visible width in characters. Maxlength 30 caps what the browser
        // accepts, and this equals the validator maximum of 30 in _jsp__tag30.
        symptomsInput.setSize(ELHelper.createValueExpression("10", int.class, pageContext, _jspx_fnmap));
        symptomsInput.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, _jspx_fnmap));
        // Required true makes an empty submission fail validation. This check is separate from the
        // length validator.
        symptomsInput.setRequired(ELHelper.createValueExpression("true", boolean.class, pageContext, _jspx_fnmap));
        activeTag = symptomsInput;
        _jspx_eval_h_inputText = symptomsInput.doStartTag();

        if(_jspx_eval_h_inputText != Tag.SKIP_BODY){
            try {
                if (_jspx_eval_h_inputText == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    symptomsInput.setBodyContent(bc);
                    symptomsInput.doInitBody();
                }
                do {
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    // The validator method receives this input tag as its parent, so the length
                    // rule applies to this field alone.
                    if(_jsp__tag30(request, response, pageContext, activeTag, symptomsInput))
                        return true; 
                    dbgOut.write(_wl_block1Bytes,"\r\n"); 
                } while(symptomsInput.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                if(_jspx_eval_h_inputText == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }
        // The same end-of-tag rule applies: SKIP_PAGE releases the handler and returns true, and
        // any other result cleans up and returns false.
        if(symptomsInput.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsInput);
            return true;
        }
        symptomsInput.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsInput);
        symptomsInput.release();
        return false;
    }

    /**
     * Attaches a length validator to the enclosing input, with minimum 1 and maximum 30 given as
     * Integer expressions. For example, a 30-character entry passes the maximum check, but a
     * 31-character one fails it. The failure is then reported by the message tag for
     * symptomsInput.
     */
    private boolean _jsp__tag30(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, InputTextTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        ValidateLengthTag symptomsLength = null;
        int _jspx_eval_f_validateLength = 0;

        // A fresh validator handler is built on every call, because the local was just set to
        // null.
        if (symptomsLength == null) {
            symptomsLength = new ValidateLengthTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsLength);
        }
        symptomsLength.setPageContext(pageContext);
        symptomsLength.setParent(parent);

        symptomsLength.setMinimum(ELHelper.createValueExpression("1", java.lang.Integer.class, pageContext, _jspx_fnmap));
        symptomsLength.setMaximum(ELHelper.createValueExpression("30", java.lang.Integer.class, pageContext, _jspx_fnmap));
        activeTag = symptomsLength;
        _jspx_eval_f_validateLength = symptomsLength.doStartTag();

        // This handler may not buffer a body. If doStartTag returns EVAL_BODY_BUFFERED, the method
        // throws JspTagException instead of rendering. Any other result falls through to doEndTag.
        if(_jspx_eval_f_validateLength != Tag.SKIP_BODY && _jspx_eval_f_validateLength == BodyTag.EVAL_BODY_BUFFERED){
            throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLengthTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if(symptomsLength.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsLength);
            return true;
        }
        symptomsLength.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsLength);
        symptomsLength.release();
        return false;
    }

    /**
     * Adds an empty panel group to the outer grid. It has a jspId but no other attributes and no
     * body, and it stands as one more child of that grid.
     */
    private boolean _jsp__tag31(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        PanelGroupTag symptomsGroup = null;
        int _jspx_eval_h_panelGroup = 0;

        if (symptomsGroup == null) {
            symptomsGroup = new PanelGroupTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsGroup);
        }
        symptomsGroup.setPageContext(pageContext);
        symptomsGroup.setParent(parent);

        symptomsGroup.setJspId("id31");
        activeTag = symptomsGroup;
        _jspx_eval_h_panelGroup = symptomsGroup.doStartTag();

        if(symptomsGroup.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsGroup);
            return true;
        }
        symptomsGroup.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsGroup);
        symptomsGroup.release();
        return false;
    }

    /**
     * Shows the messages queued for the component whose id is symptomsInput, styled with class
     * error. For example, a required or length failure on that input appears here, not beside any
     * other field.
     */
    private boolean _jsp__tag32(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        MessageTag symptomsMessage = null;
        int _jspx_eval_h_message = 0;

        if (symptomsMessage == null) {
            symptomsMessage = new MessageTag();         
            DependencyInjectionHelper.inject(pageContext, symptomsMessage);
        }
        symptomsMessage.setPageContext(pageContext);
        symptomsMessage.setParent(parent);

        symptomsMessage.setJspId("id32");
        // The for target must match the input's id exactly. A different value would leave the
        // symptoms errors unreported at this spot.
        symptomsMessage.setFor(ELHelper.createValueExpression("symptomsInput", java.lang.String.class, pageContext, _jspx_fnmap));
        symptomsMessage.setStyleClass(ELHelper.createValueExpression("error", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = symptomsMessage;
        _jspx_eval_h_message = symptomsMessage.doStartTag();

        if(symptomsMessage.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, symptomsMessage);
            return true;
        }
        symptomsMessage.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, symptomsMessage);
        symptomsMessage.release();
        return false;
    }

    /**
     * Heading for the vital-signs block. It is plain text from bundle key label.vitalSigns with
     * style class label, and because it uses outputText rather than outputLabel it is tied to no
     * input.
     */
    private boolean _jsp__tag33(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputTextTag vitalSignsLabel = null;
        int _jspx_eval_h_outputText = 0;

        if (vitalSignsLabel == null) {
            vitalSignsLabel = new OutputTextTag();         
            DependencyInjectionHelper.inject(pageContext, vitalSignsLabel);
        }
        vitalSignsLabel.setPageContext(pageContext);
        vitalSignsLabel.setParent(parent);

        vitalSignsLabel.setJspId("id33");
        vitalSignsLabel.setValue(ELHelper.createValueExpression("#{bundle['label.vitalSigns']}", java.lang.Object.class, pageContext, _jspx_fnmap));
        vitalSignsLabel.setStyleClass(ELHelper.createValueExpression("label", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = vitalSignsLabel;
        _jspx_eval_h_outputText = vitalSignsLabel.doStartTag();

        if(vitalSignsLabel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, vitalSignsLabel);
            return true;
        }
        vitalSignsLabel.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, vitalSignsLabel);
        vitalSignsLabel.release();
        return false;
    }

    /**
     * Builds the nested vital-signs grid under the outer grid and calls its twenty-four child tags
     * in order within one body pass, starting with the temperature label in _jsp__tag35. Returns
     * true as soon as any child reports SKIP_PAGE.
     */
    private boolean _jsp__tag34(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        PanelGridTag vitalSignsPanel = null;
        int _jspx_eval_h_panelGrid = 0;

        if (vitalSignsPanel == null) {
            vitalSignsPanel = new PanelGridTag();         
            DependencyInjectionHelper.inject(pageContext, vitalSignsPanel);
        }
        vitalSignsPanel.setPageContext(pageContext);
        vitalSignsPanel.setParent(parent);

        vitalSignsPanel.setJspId("id34");
        // The id vitalSignsPanel gives this nested grid its own component id, separate from the
        // jspId.
        vitalSignsPanel.setId((String) JspRuntimeUtils.convertType("vitalSignsPanel", String.class, "id"));
        // With four columns the grid lays its children out left to right and wraps every four. The
        // twenty-four child calls below fill six rows if each yields one component.
        vitalSignsPanel.setColumns(ELHelper.createValueExpression("4", int.class, pageContext, _jspx_fnmap));
        vitalSignsPanel.setBorder(ELHelper.createValueExpression("0", int.class, pageContext, _jspx_fnmap));
        // Cellpadding and cellspacing are String expressions, while columns and border are int.
        // The values pass through as the rendered table's attributes.
        vitalSignsPanel.setCellpadding(ELHelper.createValueExpression("5", java.lang.String.class, pageContext, _jspx_fnmap));
        vitalSignsPanel.setCellspacing(ELHelper.createValueExpression("3", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = vitalSignsPanel;
        _jspx_eval_h_panelGrid = vitalSignsPanel.doStartTag();

        if(_jspx_eval_h_panelGrid != Tag.SKIP_BODY){
            try {
                if (_jspx_eval_h_panelGrid == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    vitalSignsPanel.setBodyContent(bc);
                    vitalSignsPanel.doInitBody();
                }
                // The double-newline blocks before tags 35, 47 and 59 split the calls into three
                // groups of eight. The call order is the order in which the children join the
                // grid.
                do {
                    dbgOut.write(_wl_block15Bytes,"\r\n\r\n    "); 
                    // Each child receives vitalSignsPanel as its parent, which makes it a direct
                    // child of this grid rather than of the outer one.
                    if(_jsp__tag35(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag37(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag39(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag41(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag43(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag44(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag45(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag46(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block15Bytes,"\r\n\r\n    "); 
                    if(_jsp__tag47(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag49(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag51(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag53(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag55(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag56(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag57(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag58(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block15Bytes,"\r\n\r\n    "); 
                    if(_jsp__tag59(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag61(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag63(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag65(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag67(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag68(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag69(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                    if(_jsp__tag70(request, response, pageContext, activeTag, vitalSignsPanel))
                        return true; 
                    // The closing blank line is written before doAfterBody decides whether to
                    // repeat the whole sequence of twenty-four calls.
                    dbgOut.write(_wl_block0Bytes,"\r\n\r\n"); 
                } while(vitalSignsPanel.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                // Popping here restores the outer writer, even if a child returned true partway
                // through the sequence.
                if(_jspx_eval_h_panelGrid == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }

        // A SKIP_PAGE here ends the page after the grid and all its children have rendered.
        if(vitalSignsPanel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, vitalSignsPanel);
            return true;
        }
        vitalSignsPanel.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, vitalSignsPanel);
        vitalSignsPanel.release();
        return false;
    }

    /**
     * Label for the temperature field, targeting the component id temperatureInput. Unlike the
     * symptoms label, it sets no style class. Its body holds the text from _jsp__tag36.
     */
    private boolean _jsp__tag35(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, PanelGridTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputLabelTag temperatureLabel = null;
        int _jspx_eval_h_outputLabel = 0;

        if (temperatureLabel == null) {
            temperatureLabel = new OutputLabelTag();         
            DependencyInjectionHelper.inject(pageContext, temperatureLabel);
        }
        temperatureLabel.setPageContext(pageContext);
        temperatureLabel.setParent(parent);

        temperatureLabel.setJspId("id35");
        temperatureLabel.setFor(ELHelper.createValueExpression("temperatureInput", java.lang.String.class, pageContext, _jspx_fnmap));
        activeTag = temperatureLabel;
        _jspx_eval_h_outputLabel = temperatureLabel.doStartTag();

        if(_jspx_eval_h_outputLabel != Tag.SKIP_BODY){
            try {
                if (_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent bc = pageContext.pushBody();
                    dbgOut = (ByteWriter)bc;
                    temperatureLabel.setBodyContent(bc);
                    temperatureLabel.doInitBody();
                }
                do {
                    // Block9 indents the child text two levels, because this label sits inside the
                    // nested grid. The closing block8 brings the indent back to one level.
                    dbgOut.write(_wl_block9Bytes,"\r\n        "); 
                    if(_jsp__tag36(request, response, pageContext, activeTag, temperatureLabel))
                        return true; 
                    dbgOut.write(_wl_block8Bytes,"\r\n    "); 
                } while(temperatureLabel.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }finally {
                if(_jspx_eval_h_outputLabel == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    dbgOut = (ByteWriter)out;
                }
            }
        }

        // Same end-of-tag rule: SKIP_PAGE releases the handler and returns true to the grid
        // method, which stops rendering its remaining children.
        if(temperatureLabel.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, temperatureLabel);
            return true;
        }
        temperatureLabel.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, temperatureLabel);
        temperatureLabel.release();
        return false;
    }

    /**
     * Temperature label text, looked up through EL under bundle key label.temperature. It is a
     * bodiless OutputTextTag whose parent is the temperature label tag.
     */
    private boolean _jsp__tag36(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag parentTag, OutputLabelTag parent) throws Throwable {
        JspTag activeTag = parentTag;
        JspWriter out = pageContext.getOut();
        ByteWriter dbgOut = (ByteWriter)out;
        OutputTextTag temperatureText = null;
        int _jspx_eval_h_outputText = 0;

        if (temperatureText == null) {
            temperatureText = new OutputTextTag();         
            DependencyInjectionHelper.inject(pageContext, temperatureText);
        }
        temperatureText.setPageContext(pageContext);
        temperatureText.setParent(parent);

        temperatureText.setJspId("id36");
        temperatureText.setValue(ELHelper.createValueExpression("#{bundle['label.temperature']}", java.lang.Object.class, pageContext, _jspx_fnmap));
        activeTag = temperatureText;
        _jspx_eval_h_outputText = temperatureText.doStartTag();

        // With no body, only doStartTag and doEndTag run before cleanup, and false tells
        // _jsp__tag35 to keep rendering.
        if(temperatureText.doEndTag() == Tag.SKIP_PAGE) {
            activeTag = null;
            _releaseTags(pageContext, temperatureText);
            return true;
        }
        temperatureText.getParent();
        DependencyInjectionHelper.preDestroy(pageContext, temperatureText);
        temperatureText.release();
        return false;
    }

}
