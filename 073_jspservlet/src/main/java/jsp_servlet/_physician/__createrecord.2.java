/*
 * Renders a physician page of JSF components by driving JSP tag handlers by hand, one private
 * method per tag. Each method creates its handler, gives it the page context, parent and a fixed
 * jspId, runs doStartTag, an optional body loop and doEndTag, then releases it. Nesting is
 * expressed by calling the child's method from inside the parent's body loop and passing the
 * parent handler down. A true result means some tag asked to skip the rest of the page, and every
 * caller returns true at once, so that signal unwinds the whole chain. Whitespace between tags is
 * written as fixed byte blocks.
 */
package jsp_servlet._physician;
import com.sun.faces.taglib.html_basic.CommandButtonTag;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.FormTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ViewTag;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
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
 * Keeps no per-request state in fields, since the only fields are static final byte blocks and a
 * static mapper. Every handler is a local variable, so concurrent requests never share a tag
 * instance.
 */
public final class __createrecord extends JspBase implements StaleIndicator  {


/**
 * Each block is written together with a string of the same text, so the byte array and its string
 * must be kept identical if either changes.
 */
static private final byte[] _wl_block1Bytes = _getBytes("\r\n");

static private final byte[] _wl_block8Bytes = _getBytes("\r\n    ");

static private final byte[] _wl_block9Bytes = _getBytes("\r\n        ");

static private final byte[] _wl_block10Bytes = _getBytes("\r\n            ");

static private final byte[] _wl_block11Bytes = _getBytes("\r\n                ");

static private final byte[] _wl_block12Bytes = _getBytes("\r\n\r\n            ");

/**
 * One mapper instance is shared by every value and method expression this class builds, for all
 * requests.
 */
private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();


/**
 * Renders a panel group under a panel grid. Its body emits, in this order, the last-name label and
 * input, the SSN label and input, and the search, new-record and logout buttons. The blank-line
 * blocks separate the field pairs from each other and from the buttons.
 */
private boolean _jsp__tag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    PanelGroupTag tag5 = null;
    int result5 = 0;
    if(tag5 == null)
    {
        // A new handler is built on every call, and injection runs before any attribute is set on
        // it.
        tag5 = new PanelGroupTag();
        DependencyInjectionHelper.inject(pageContext, tag5);
    }

    // The page context and parent must be in place before doStartTag, as the JSP tag protocol
    // requires.
    tag5.setPageContext(pageContext);
    tag5.setParent(parent);
    // The jspId is a fixed literal for this tag position and differs from every other tag's id, so
    // two tags must never be given the same one.
    tag5.setJspId("id5");
    currentTag = tag5;
    
    
    result5 = tag5.doStartTag();
    // On SKIP_BODY none of the children render; control goes straight to doEndTag.
    if (result5 != Tag.SKIP_BODY) {
        do {
            try {
                
                // With EVAL_BODY_BUFFERED the children's output goes into a pushed BodyContent
                // that the tag can read. With any other non-skip result, bodyWriter stays the page
                // writer and output goes out directly.
                if (result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag5.setBodyContent((BodyContent) content);
                    tag5.doInitBody();
                }

                // The body is emitted again as long as doAfterBody answers EVAL_BODY_AGAIN; with a
                // single answer of SKIP_BODY it runs exactly once.
                do {
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    // A child returns true only when its own doEndTag, or one deeper down, gave
                    // SKIP_PAGE. Returning here skips the remaining children and this tag's
                    // doEndTag, but the finally block still pops the buffer.
                    if (_jsp__tag6(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag8(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block12Bytes, "\r\n\r\n            ");
                    if (_jsp__tag9(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag11(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block12Bytes, "\r\n\r\n            ");
                    if (_jsp__tag12(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag13(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                    if (_jsp__tag14(request, response, pageContext, currentTag, tag5)) 
                        return true;
                    
                    bodyWriter.write(_wl_block9Bytes, "\r\n        ");
                } while (tag5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                // Popping in finally restores the enclosing writer even when a child throws or
                // returns early. Without it, later output would go into this tag's buffer instead
                // of the page.
                if (result5 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    // Example: if the logout button's doEndTag returns SKIP_PAGE, _jsp__tag14 returns true, this
    // method returns true from inside its loop after the pop, and this block never runs for the
    // group. On the normal path, preDestroy and release run below instead of _releaseTags.
    if (tag5.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag5);
        return true;
    }
    
    
        tag5.getParent();

        // preDestroy is called before release on every normal exit, so a handler is released only
        // after its destroy callback.
        DependencyInjectionHelper.preDestroy(pageContext, tag5);
        tag5.release();        
    

    return false;
}


/**
 * Renders a label for the last-name input, and its text comes from the nested output tag. It uses
 * the same start, buffer and end sequence as the panel group.
 */
private boolean _jsp__tag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputLabelTag tag6 = null;
    int result6 = 0;
    if(tag6 == null)
    {
        tag6 = new OutputLabelTag();
        DependencyInjectionHelper.inject(pageContext, tag6);
    }

    // The target "lastNameInput" is a literal that must equal the id set on the input in
    // _jsp__tag8; if one is renamed, the other must be renamed to match.
    tag6.setFor(ELHelper.createValueExpression("lastNameInput", String.class, pageContext, _jspx_fnmap));
    tag6.setPageContext(pageContext);
    tag6.setParent(parent);
    tag6.setJspId("id6");
    currentTag = tag6;
    
    
    result6 = tag6.doStartTag();
    if (result6 != Tag.SKIP_BODY) {
        do {
            try {
                
                if (result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag6.setBodyContent((BodyContent) content);
                    tag6.doInitBody();
                }

                do {
                    
                    bodyWriter.write(_wl_block11Bytes, "\r\n                ");
                    if (_jsp__tag7(request, response, pageContext, currentTag, tag6)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                } while (tag6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (result6 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    if (tag6.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag6);
        return true;
    }
    
    
        tag6.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag6);
        tag6.release();        
    

    return false;
}


/**
 * Renders the label text from the bundle entry label.lastName. The tag has no body, so only the
 * start and end calls are made.
 */
private boolean _jsp__tag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputTextTag tag7 = null;
    int result7 = 0;
    if(tag7 == null)
    {
        tag7 = new OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag7);
    }

    tag7.setValue(ELHelper.createValueExpression("#{bundle['label.lastName']}", Object.class, pageContext, _jspx_fnmap));
    tag7.setPageContext(pageContext);
    tag7.setParent(parent);
    tag7.setJspId("id7");
    currentTag = tag7;
    
    
    // The start result is stored but never used to choose a path, because nothing is written
    // between start and end for this tag.
    result7 = tag7.doStartTag();
    
    if (tag7.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag7);
        return true;
    }
    
    
        tag7.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag7);
        tag7.release();        
    

    return false;
}


/**
 * Renders the last-name text field bound to searchingPatientController.lastName, so the submitted
 * value flows into that bean property.
 */
private boolean _jsp__tag8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    InputTextTag tag8 = null;
    int result8 = 0;
    if(tag8 == null)
    {
        tag8 = new InputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag8);
    }

    // The id is a plain string rather than an expression, passed through convertType with the
    // attribute name "id". It must match the label's target "lastNameInput".
    tag8.setId((String) JspRuntimeUtils.convertType("lastNameInput",String.class, "id"));
    tag8.setValue(ELHelper.createValueExpression("#{searchingPatientController.lastName}", Object.class, pageContext, _jspx_fnmap));
    // Size and maxlength are constant expressions converted to int: the field shows 10 columns and
    // accepts at most 30 characters.
    tag8.setSize(ELHelper.createValueExpression("10", int.class, pageContext, _jspx_fnmap));
    tag8.setMaxlength(ELHelper.createValueExpression("30", int.class, pageContext, _jspx_fnmap));
    tag8.setPageContext(pageContext);
    tag8.setParent(parent);
    tag8.setJspId("id8");
    currentTag = tag8;
    
    
    result8 = tag8.doStartTag();
    
    if (tag8.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag8);
        return true;
    }
    
    
        tag8.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag8);
        tag8.release();        
    

    return false;
}


/**
 * Renders the label for the SSN input, with text from the nested output tag, using the same
 * buffered-body sequence as the other label.
 */
private boolean _jsp__tag9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputLabelTag tag9 = null;
    int result9 = 0;
    if(tag9 == null)
    {
        tag9 = new OutputLabelTag();
        DependencyInjectionHelper.inject(pageContext, tag9);
    }

    // "ssnInput" must equal the id set on the input in _jsp__tag11, or the label points at no
    // field.
    tag9.setFor(ELHelper.createValueExpression("ssnInput", String.class, pageContext, _jspx_fnmap));
    tag9.setPageContext(pageContext);
    tag9.setParent(parent);
    tag9.setJspId("id9");
    currentTag = tag9;
    
    
    result9 = tag9.doStartTag();
    if (result9 != Tag.SKIP_BODY) {
        do {
            try {
                
                if (result9 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag9.setBodyContent((BodyContent) content);
                    tag9.doInitBody();
                }

                do {
                    
                    bodyWriter.write(_wl_block11Bytes, "\r\n                ");
                    if (_jsp__tag10(request, response, pageContext, currentTag, tag9)) 
                        return true;
                    
                    bodyWriter.write(_wl_block10Bytes, "\r\n            ");
                } while (tag9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (result9 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    if (tag9.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag9);
        return true;
    }
    
    
        tag9.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag9);
        tag9.release();        
    

    return false;
}


/**
 * Renders the label text from bundle entry label.ssn. Like the other output text, it only runs
 * start and end.
 */
private boolean _jsp__tag10(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    OutputTextTag tag10 = null;
    int result10 = 0;
    if(tag10 == null)
    {
        tag10 = new OutputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag10);
    }

    tag10.setValue(ELHelper.createValueExpression("#{bundle['label.ssn']}", Object.class, pageContext, _jspx_fnmap));
    tag10.setPageContext(pageContext);
    tag10.setParent(parent);
    tag10.setJspId("id10");
    currentTag = tag10;
    
    
    result10 = tag10.doStartTag();
    
    if (tag10.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag10);
        return true;
    }
    
    
        tag10.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag10);
        tag10.release();        
    

    return false;
}


/**
 * Renders the SSN text field bound to searchingPatientController.ssn, beside the last-name field
 * in the same group.
 */
private boolean _jsp__tag11(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    InputTextTag tag11 = null;
    int result11 = 0;
    if(tag11 == null)
    {
        tag11 = new InputTextTag();
        DependencyInjectionHelper.inject(pageContext, tag11);
    }

    tag11.setId((String) JspRuntimeUtils.convertType("ssnInput",String.class, "id"));
    tag11.setValue(ELHelper.createValueExpression("#{searchingPatientController.ssn}", Object.class, pageContext, _jspx_fnmap));
    // Example: the field is drawn 11 columns wide but accepts at most 9 characters, so typed input
    // is capped at 9 even though the box is wider.
    tag11.setSize(ELHelper.createValueExpression("11", int.class, pageContext, _jspx_fnmap));
    tag11.setMaxlength(ELHelper.createValueExpression("9", int.class, pageContext, _jspx_fnmap));
    tag11.setPageContext(pageContext);
    tag11.setParent(parent);
    tag11.setJspId("id11");
    currentTag = tag11;
    
    
    result11 = tag11.doStartTag();
    
    if (tag11.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag11);
        return true;
    }
    
    
        tag11.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag11);
        tag11.release();        
    

    return false;
}


/**
 * Renders the search button. Its label comes from button.search, and its action calls
 * searchingPatientController.search when the form is submitted.
 */
private boolean _jsp__tag12(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandButtonTag tag12 = null;
    int result12 = 0;
    if(tag12 == null)
    {
        tag12 = new CommandButtonTag();
        DependencyInjectionHelper.inject(pageContext, tag12);
    }

    // The empty Class array declares that the action method takes no parameters; its return value
    // is typed as Object, which JSF uses as the navigation outcome.
    tag12.setAction(ELHelper.createMethodExpression("#{searchingPatientController.search}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag12.setValue(ELHelper.createValueExpression("#{bundle['button.search']}", Object.class, pageContext, _jspx_fnmap));
    tag12.setPageContext(pageContext);
    tag12.setParent(parent);
    tag12.setJspId("id12");
    currentTag = tag12;
    
    
    result12 = tag12.doStartTag();
    
    if (tag12.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag12);
        return true;
    }
    
    
        tag12.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag12);
        tag12.release();        
    

    return false;
}


/**
 * Renders the new-record button, whose action is creatingRecordController.createRecord. It carries
 * a rendered condition, unlike the other buttons.
 */
private boolean _jsp__tag13(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandButtonTag tag13 = null;
    int result13 = 0;
    if(tag13 == null)
    {
        tag13 = new CommandButtonTag();
        DependencyInjectionHelper.inject(pageContext, tag13);
    }

    // In the rendered test, EL's empty is true for a missing or null attribute and also for an
    // empty string or empty collection. Any of those keeps the button out of the output.
    tag13.setAction(ELHelper.createMethodExpression("#{creatingRecordController.createRecord}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag13.setValue(ELHelper.createValueExpression("#{bundle['button.newRecord']}", Object.class, pageContext, _jspx_fnmap));
    // only shown once a patient is in the session
    tag13.setRendered(ELHelper.createValueExpression("#{!(empty sessionScope['patient'])}", boolean.class, pageContext, _jspx_fnmap));
    tag13.setPageContext(pageContext);
    tag13.setParent(parent);
    tag13.setJspId("id13");
    currentTag = tag13;
    
    
    result13 = tag13.doStartTag();
    
    if (tag13.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag13);
        return true;
    }
    
    
        tag13.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag13);
        tag13.release();        
    

    return false;
}


/**
 * Renders the logout button, which calls authenticationController.logout. Its label comes from the
 * bundle key button.logout.
 */
private boolean _jsp__tag14(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGroupTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandButtonTag tag14 = null;
    int result14 = 0;
    if(tag14 == null)
    {
        tag14 = new CommandButtonTag();
        DependencyInjectionHelper.inject(pageContext, tag14);
    }

    tag14.setAction(ELHelper.createMethodExpression("#{authenticationController.logout}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag14.setValue(ELHelper.createValueExpression("#{bundle['button.logout']}", Object.class, pageContext, _jspx_fnmap));
    tag14.setPageContext(pageContext);
    tag14.setParent(parent);
    tag14.setJspId("id14");
    currentTag = tag14;
    
    
    result14 = tag14.doStartTag();
    
    if (tag14.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag14);
        return true;
    }
    
    
        tag14.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag14);
        tag14.release();        
    

    return false;
}


/**
 * Renders the form under the view tag. Its body renders, in order, the record-summary link and the
 * tags handled by _jsp__tag17 and _jsp__tag18, with a short indent block before each and a line
 * break at the end.
 */
private boolean _jsp__tag15(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ViewTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    FormTag tag15 = null;
    int result15 = 0;
    if(tag15 == null)
    {
        tag15 = new FormTag();
        DependencyInjectionHelper.inject(pageContext, tag15);
    }

    tag15.setPageContext(pageContext);
    tag15.setParent(parent);
    tag15.setJspId("id15");
    currentTag = tag15;
    
    
    // The form's body is handled with the same buffer rules as the panel group. A true result from
    // any of its three children also aborts the form and returns true to the view.
    result15 = tag15.doStartTag();
    if (result15 != Tag.SKIP_BODY) {
        do {
            try {
                
                if (result15 == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content = pageContext.pushBody();
                    bodyWriter = (ByteWriter)content;
                    tag15.setBodyContent((BodyContent) content);
                    tag15.doInitBody();
                }

                do {
                    
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag16(request, response, pageContext, currentTag, tag15)) 
                        return true;
                    
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag17(request, response, pageContext, currentTag, tag15)) 
                        return true;
                    
                    bodyWriter.write(_wl_block8Bytes, "\r\n    ");
                    if (_jsp__tag18(request, response, pageContext, currentTag, tag15)) 
                        return true;
                    
                    bodyWriter.write(_wl_block1Bytes, "\r\n");
                } while (tag15.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            finally {
                if (result15 == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                    bodyWriter = (ByteWriter)out;
                }
            }
        } while (false);
    }
    
    if (tag15.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag15);
        return true;
    }
    
    
        tag15.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag15);
        tag15.release();        
    

    return false;
}


/**
 * Renders a command link whose text comes from label.viewRecordSummary. Clicking it submits the
 * enclosing form and calls viewingRecordSummaryController.viewRecordSummary with no arguments.
 */
private boolean _jsp__tag16(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, FormTag parent) throws Throwable {
    JspTag currentTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bodyWriter = (ByteWriter)out;
    CommandLinkTag tag16 = null;
    int result16 = 0;
    if(tag16 == null)
    {
        tag16 = new CommandLinkTag();
        DependencyInjectionHelper.inject(pageContext, tag16);
    }

    tag16.setAction(ELHelper.createMethodExpression("#{viewingRecordSummaryController.viewRecordSummary}", Object.class, new Class[]{}, pageContext, _jspx_fnmap));
    tag16.setValue(ELHelper.createValueExpression("#{bundle['label.viewRecordSummary']}", Object.class, pageContext, _jspx_fnmap));
    tag16.setPageContext(pageContext);
    tag16.setParent(parent);
    tag16.setJspId("id16");
    currentTag = tag16;
    
    
    // No body is written for the link, so its start result is not checked and only the end result
    // decides whether the page continues.
    result16 = tag16.doStartTag();
    
    if (tag16.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(pageContext, tag16);
        return true;
    }
    
    
        tag16.getParent();

        DependencyInjectionHelper.preDestroy(pageContext, tag16);
        tag16.release();        
    

    return false;
}


}
