/*
 * Renders part of a JavaServer Faces form for entering a record's vital signs. It covers a height
 * label, input and error message, a pulse error message, a diastolic blood pressure label and
 * input, and two empty panel groups. Each private method takes one tag through its lifecycle on
 * the page context: create and inject it, set its parent and attributes as value expressions, run
 * doStartTag, render any body by calling the next method, then run doEndTag and clean up. Label
 * and input methods call their child inside their body loop, so calls nest label to text and input
 * to range validator. Every method returns true when a tag asked to skip the rest of the page, and
 * each caller passes that straight up so rendering stops at once.
 */
package jsp_servlet._physician;

import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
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
 * JSP __createrecord.jsp 的目标处理程序。
 *  
 *
 */
public final class __createrecord extends JspBase implements StaleIndicator {
	/**
	 * A line break and four spaces, written after the child tag inside a label or input body. The
	 * byte array and the matching string are passed to the writer together.
	 */
	private final static byte[] _wl_block8Bytes = _getBytes("\r\n    ");
	/**
	 * A line break and eight spaces, written before each child tag to indent the nested output.
	 */
	private final static byte[] _wl_block9Bytes = _getBytes("\r\n        ");
	/**
	 * One function mapper shared by every value expression in the class, so functions named in
	 * expressions resolve the same way for all tags.
	 */
	private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();
	
	/**
	 * Attaches a range validator to the enclosing input that accepts whole numbers from 1 to 200.
	 * For example, 200 passes, while 0 and 201 are rejected. Returns true only when doEndTag asks
	 * to skip the page.
	 */
	private boolean _jsp__tag50(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, InputTextTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		ValidateLongRangeTag	tag	= null;
		// Holds doStartTag's result, which decides whether and how a body is rendered.
		int __action	= 0;
		
		if(tag == null) {
			tag	= new ValidateLongRangeTag();
			// Injection runs before any setter, so injected resources are in place when the
			// attributes are applied.
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		// The validator attaches to the component of the tag given here as parent, so this must be
		// the enclosing input tag.
		tag.setParent(__jsp_parent_tag);
		// The limits are passed as Long value expressions, so the validator receives them as Long
		// values, not strings.
		tag.setMinimum(
			ELHelper.createValueExpression( "1", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		tag.setMaximum(
			ELHelper.createValueExpression( "200", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		// A validator tag has no body. A buffered-body result cannot be honoured without BodyTag,
		// so it fails with JspTagException instead of writing into a body nothing reads.
		if(__action != Tag.SKIP_BODY) {
			if(__action == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		// SKIP_PAGE hands this tag to _releaseTags and returns true so every caller stops
		// rendering.
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		// On a normal end, the injection pre-destroy callback runs and the tag's state is
		// released; returning false lets the caller continue with the page.
		DependencyInjectionHelper.preDestroy( pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders the label for the heightInput component, with the localized height text from
	 * _jsp__tag52 as its body.
	 */
	private boolean _jsp__tag51(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputLabelTag	tag	= null;
		int __action	= 0;
		if(tag == null) {
			tag	= new OutputLabelTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id51");
		tag.setFor(
			ELHelper.createValueExpression( "heightInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		
		if(__action != Tag.SKIP_BODY) {
			try {
				// With EVAL_BODY_BUFFERED, body output goes into a new BodyContent given to the
				// tag, so the label can read its own body. Otherwise the body writes straight to
				// the page writer.
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				// The body is written at least once and repeated while doAfterBody returns
				// EVAL_BODY_BUFFERED. That constant has the same value as EVAL_BODY_AGAIN, so a
				// tag asking for another pass gets one.
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					// True means a nested tag ended the page, so this returns at once; the finally
					// block still pops any pushed body.
					if(_jsp__tag52(request, response, pageContext, parent, tag)){
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				// Pop only when a body was pushed; popping otherwise would unbalance the page
				// context's writer stack and send later output to the wrong writer.
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Writes the bundle text for key label.height as the label's body. No body handling is set up,
	 * so doStartTag's result is unused and only doEndTag decides the return value.
	 */
	private boolean _jsp__tag52(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, OutputLabelTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new OutputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id52");
		tag.setValue(
			ELHelper.createValueExpression( "#{bundle['label.height']}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders the required text input heightInput, bound to the height in the controller record's
	 * vital signs and limited to three characters. Its body nests the 1 to 999 range validator
	 * from _jsp__tag54.
	 */
	private boolean _jsp__tag53(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		InputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new InputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id53");
		// The id is a literal converted for the id attribute, not a value expression, so the label
		// and message tags can refer to the fixed name heightInput.
		tag.setId(
       (java.lang.String)JspRuntimeUtils.convertType( "heightInput" , java.lang.String.class, "id" )
		);
		tag.setValue(
			ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.height}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		tag.setSize(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		// A maxlength of 3 keeps typed input to three characters, matching the validator's maximum
		// of 999. So "1000" cannot be typed, while "0" can be and is rejected by the minimum of 1.
		tag.setMaxlength(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		// Because the field is required, an empty value fails the required check; the range
		// validator does not reject it.
		tag.setRequired(
			ELHelper.createValueExpression( "true", java.lang.Boolean.TYPE, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			try {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					if( _jsp__tag54( request, response, pageContext, parent, tag) ) {
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				// This runs even when the nested validator returned true, so the writer stack is
				// restored before control leaves the method.
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Range validator for the height input, 1 to 999 inclusive. For example, 999 passes and 0
	 * fails.
	 */
	private boolean _jsp__tag54(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, InputTextTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		ValidateLongRangeTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new ValidateLongRangeTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setMinimum(
			ELHelper.createValueExpression( "1", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		// The upper bound 999 is the largest value that fits in the input's three-character limit.
		tag.setMaximum(
			ELHelper.createValueExpression( "999", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			if(__action == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders an empty panel group with id id55. Having no body, it only fills one cell of the
	 * enclosing grid, which keeps later children in their columns.
	 */
	private boolean _jsp__tag55(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		PanelGroupTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new PanelGroupTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id55");
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy( pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Shows the message queued for the pulseInput component, such as a required or range failure,
	 * with CSS class error.
	 */
	private boolean _jsp__tag56(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		MessageTag	tag	= null;
		int __action	= 0;
		if(tag == null) {
			tag	= new MessageTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id56");
		// The for value must equal the target input's id exactly, or no message is found to
		// display.
		tag.setFor(
			ELHelper.createValueExpression( "pulseInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		tag.setStyleClass(
			ELHelper.createValueExpression( "error", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy( pageContext, tag);
		tag.release();
		return false;
	
	}

	
	/**
	 * A second empty panel group, id57, filling one more grid cell.
	 */
	private boolean _jsp__tag57(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		PanelGroupTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new PanelGroupTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id57");
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
	}

	
	/**
	 * Shows conversion or validation messages for heightInput, styled with class error, so a
	 * failed height entry is reported next to its field.
	 */
	private boolean _jsp__tag58(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		MessageTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new MessageTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id58");
		// Points at the same id set on the height input, so a rejected value such as 0 produces
		// its message here.
		tag.setFor(
			ELHelper.createValueExpression( "heightInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		tag.setStyleClass(
			ELHelper.createValueExpression( "error", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Label for diastolicBloodPressureInput, whose body is the localized text from _jsp__tag60. It
	 * uses the same buffered-body handling as the height label.
	 */
	private boolean _jsp__tag59(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputLabelTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new OutputLabelTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id59");
		tag.setFor(
			ELHelper.createValueExpression( "diastolicBloodPressureInput", java.lang.String.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		
		if(__action != Tag.SKIP_BODY) {
			try {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					if(_jsp__tag60(request, response, pageContext, parent, tag)){
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Writes the bundle text for key label.diastolicBloodPressure inside the diastolic label.
	 */
	private boolean _jsp__tag60(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, OutputLabelTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		OutputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new OutputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id60");
		// The key is looked up in the bundle map when the page renders, so the label follows the
		// current bundle.
		tag.setValue(
			ELHelper.createValueExpression( "#{bundle['label.diastolicBloodPressure']}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Renders the required three-character input diastolicBloodPressureInput, bound to
	 * diastolicBloodPressure in the controller record's vital signs. Its body nests the validator
	 * from _jsp__tag62.
	 */
	private boolean _jsp__tag61(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, PanelGridTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		InputTextTag	tag	= null;
		int __action	= 0;
		
		if(tag == null) {
			tag	= new InputTextTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
		
		tag.setPageContext(pageContext);
		tag.setParent(__jsp_parent_tag);
		tag.setJspId("id61");
		tag.setId(
       (java.lang.String)JspRuntimeUtils.convertType( "diastolicBloodPressureInput" , java.lang.String.class, "id" )
		);
		tag.setValue(
			ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.diastolicBloodPressure}", java.lang.Object.class, pageContext, _jspx_fnmap)
		);
		tag.setSize(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		tag.setMaxlength(
			ELHelper.createValueExpression( "3", java.lang.Integer.TYPE, pageContext, _jspx_fnmap)
		);
		tag.setRequired(
			ELHelper.createValueExpression( "true", java.lang.Boolean.TYPE, pageContext, _jspx_fnmap)
		);
		parent = tag;
		__action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			try {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					// 强制容器推送新主体。
					BodyContent _bc = pageContext.pushBody();
					writer = (ByteWriter)_bc;
					tag.setBodyContent(_bc);
					tag.doInitBody();
				}
				do {
					writer.write(_wl_block9Bytes, "\r\n        ");
					// When the validator returns true, this returns without calling doEndTag on
					// the input, because the rest of the page is being skipped.
					if( _jsp__tag62( request, response, pageContext, parent, tag) ) {
						return true;
					}
					writer.write(_wl_block8Bytes, "\r\n    ");
				} while(tag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			} finally {
				if(__action == BodyTag.EVAL_BODY_BUFFERED) {
					out = pageContext.popBody();
					writer = (ByteWriter)out;
				}
			}
		}
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
	/**
	 * Limits diastolic blood pressure to 1 through 999. An entry of 0 fails the minimum, and 999
	 * is the largest value that fits both the three-character limit and the maximum.
	 */
	private boolean _jsp__tag62(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag _parent, InputTextTag __jsp_parent_tag)
	throws Throwable {
		JspTag parent = _parent;
		JspWriter out = pageContext.getOut();
		ByteWriter writer = (ByteWriter)out;
		ValidateLongRangeTag	tag	= null;
		int __action	= 0;

        if(tag == null) {
			tag	= new ValidateLongRangeTag();
			DependencyInjectionHelper.inject(pageContext, tag);
		}
        tag.setPageContext(pageContext);
        tag.setParent(__jsp_parent_tag);
        tag.setMinimum(
			ELHelper.createValueExpression( "1", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
        tag.setMaximum(
			ELHelper.createValueExpression( "999", java.lang.Long.class, pageContext, _jspx_fnmap)
		);
		parent = tag;
        __action = tag.doStartTag();
		if(__action != Tag.SKIP_BODY) {
			if(__action == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.ValidateLongRangeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
		}
		// A true result here makes _jsp__tag61 and its caller return in turn, ending rendering of
		// the page.
		if(tag.doEndTag() == Tag.SKIP_PAGE) {
			parent = null;
			_releaseTags(pageContext, tag);
			return true;
		}
		
		tag.getParent();
		DependencyInjectionHelper.preDestroy(pageContext, tag);
		tag.release();
		return false;
		
	}

	
}
