/*
 * Renders part of a JSF page by driving tag handlers by hand: two table columns, each with a
 * header facet showing a bundle label (refills, instructions) and a cell showing a field of the
 * current prescription. A further output shows the prescription frequency, and two command buttons
 * and three panel groups sit inside a panel grid. Each _jsp__tagNNN method builds one handler,
 * sets its page context, parent and EL-bound attributes through the shared _jspx_fnmap, runs
 * doStartTag, any body and doEndTag, then releases it. Parents call their children in markup order
 * and pass themselves as parent, so the call tree mirrors the tag tree. A true return means some
 * tag asked to skip the rest of the page, and every caller returns true at once so the whole
 * render stops.
 */
package jsp_servlet._physician;

import com.sun.faces.taglib.html_basic.ColumnTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.JspBase;

/**
 * _getBytes and _releaseTags are not declared here and come from the supertypes; all handler state
 * lives in local variables, so methods share only the static fields below.
 */
public final class __createrecord extends JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Line break plus indentation written between child tags; each write passes the byte form
	 * together with the same text as a String, and the three blocks differ only in indent depth.
	 */
	private static final byte[] _wl_block9Bytes = _getBytes("\r\n        ");
	private static final byte[] _wl_block10Bytes = _getBytes("\r\n            ");
	private static final byte[] _wl_block11Bytes = _getBytes("\r\n                ");
	/**
	 * One function mapper shared by every value and method expression built in this class, looked
	 * up once when the class loads.
	 */
	private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();
	/**
	 * Writes the current prescription's frequency through an OutputTextTag under the given column.
	 * It has no body, so only doStartTag and doEndTag run, and it returns true only when doEndTag
	 * returns SKIP_PAGE.
	 */
	private boolean _jsp__tag102(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag102 = null;
		int __result102 = 0;
	
		// A new handler is made on every call, and injection runs before any setter, so injected
		// fields are in place before attributes are applied.
		if (tag102 == null) {
			tag102 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag102);
		}

		// Page context and parent must both be set before doStartTag, as the JSP tag protocol
		// requires.
		tag102.setPageContext(pageContext);

		tag102.setParent(parent);
 
		// Each tag gets a fixed id unique on this page (id102 up to id115), which JSF uses to tie
		// the tag to its component.
		tag102.setJspId("id102");
 
		// A deferred expression: it is only stored here and is evaluated against prescription when
		// the component renders.
		tag102.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.frequency}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag102;
		__result102 = tag102.doStartTag();
	
		// On SKIP_PAGE the handler goes to _releaseTags instead of the normal preDestroy and
		// release pair, and true makes every caller stop rendering.
		if (tag102.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag102);
			return true;
		}
		tag102.getParent();
		// Normal completion: injection cleanup, then release. False lets the parent go on to its
		// next child.
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag102);
		tag102.release();
		return false;
	}
	/**
	 * Renders one data-table column whose body holds a header facet (tag104, refills label) and a
	 * cell output (tag106, refills remaining), with whitespace written around them. Returns true
	 * as soon as any child or its own doEndTag asks to skip the page.
	 */
	private boolean _jsp__tag103(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		ColumnTag tag103 = null;
		int __result103 = 0;
	
		if (tag103 == null) {
			tag103 = new ColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag103);
		}

		tag103.setPageContext(pageContext);

		tag103.setParent(parent);
 
		tag103.setJspId("id103");
 
		__currentTag = tag103;
		__result103 = tag103.doStartTag();
	
		// With SKIP_BODY neither child is created and control goes straight to doEndTag.
		if (__result103 != Tag.SKIP_BODY)
		{
			try
			{
				// For a buffered body, output is redirected into a pushed BodyContent, and
				// renderOut is switched too so the whitespace writes land in that buffer rather
				// than the page writer.
				if (__result103 == BodyTag.EVAL_BODY_BUFFERED)
				{
					BodyContent content = pageContext.pushBody();
					renderOut = (weblogic.servlet.jsp.ByteWriter) content;
					tag103.setBodyContent((BodyContent)content);
					tag103.doInitBody();
				 }	

				// The body runs at least once and repeats while doAfterBody returns
				// EVAL_BODY_AGAIN, rebuilding both children on every pass.
				do {	
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag104(request, response, pageContext, __currentTag, tag103)) {
						return true;
					}
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag106(request, response, pageContext, __currentTag, tag103)) {
						return true;
					}
					renderOut.write(_wl_block9Bytes, "\r\n        ");
				} while (tag103.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
			} finally { if (__result103 == BodyTag.EVAL_BODY_BUFFERED) {
				// Restoring the writer sits in finally so it happens even when a child returns
				// true early or throws; skipping it would leave later output going into the pushed
				// buffer.
				out = pageContext.popBody();
				renderOut = (weblogic.servlet.jsp.ByteWriter) out;
			} }
		}
		// doEndTag runs whether or not the body ran, and after the writer has been restored.
		if (tag103.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag103);
			return true;
		}
		tag103.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag103);
		tag103.release();
		return false;
	}
	/**
	 * Header facet of the refills column; its only child is the label output in tag105. It writes
	 * straight to the page writer, since no BodyContent is pushed here.
	 */
	private boolean _jsp__tag104(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		javax.faces.webapp.FacetTag tag104 = null;
		int __result104 = 0;
	
		if (tag104 == null) {
			tag104 = new javax.faces.webapp.FacetTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag104);
		}

		tag104.setPageContext(pageContext);

		tag104.setParent(parent);
 
		// The facet name is the literal header, passed through convertType to match the String
		// setter; this name is what makes the child the column header rather than a cell.
		tag104.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header",java.lang.String.class,"name"));
 
		__currentTag = tag104;
		__result104 = tag104.doStartTag();
	
		if (__result104 != Tag.SKIP_BODY)
		{
			// A buffered body needs setBodyContent and doInitBody, which this handler type lacks,
			// so that result is turned into an error instead of being run unbuffered.
			if (__result104 == BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			// Same repeat rule as the column body: one pass, more while doAfterBody returns
			// EVAL_BODY_AGAIN.
			do {	
				renderOut.write(_wl_block11Bytes, "\r\n                ");
				if (_jsp__tag105(request, response, pageContext, __currentTag, tag104)) {
					return true;
				}
				renderOut.write(_wl_block10Bytes, "\r\n            ");
			} while (tag104.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
		}
		if (tag104.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag104);
			return true;
		}
		tag104.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag104);
		tag104.release();
		return false;
	}
	/**
	 * Writes the refills header text inside the facet; the FacetTag itself is passed as parent.
	 */
	private boolean _jsp__tag105(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag105 = null;
		int __result105 = 0;
	
		if (tag105 == null) {
			tag105 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag105);
		}

		tag105.setPageContext(pageContext);

		tag105.setParent(parent);
 
		tag105.setJspId("id105");
 
		// The text is looked up by key in the bundle variable when the component renders.
		tag105.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.refills']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag105;
		__result105 = tag105.doStartTag();
	
		if (tag105.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag105);
			return true;
		}
		tag105.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag105);
		tag105.release();
		return false;
	}
	/**
	 * Writes the remaining refill count as the refills column's cell, a sibling of the header
	 * facet under the same column.
	 */
	private boolean _jsp__tag106(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag106 = null;
		int __result106 = 0;
	
		if (tag106 == null) {
			tag106 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag106);
		}

		tag106.setPageContext(pageContext);

		tag106.setParent(parent);
 
		tag106.setJspId("id106");
 
		// Bound to prescription.refillsRemaining; output text only displays it and never writes it
		// back.
		tag106.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.refillsRemaining}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag106;
		__result106 = tag106.doStartTag();
	
		if (tag106.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag106);
			return true;
		}
		tag106.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag106);
		tag106.release();
		return false;
	}
	/**
	 * Second data-table column, built the same way as tag103: header facet tag108 with the
	 * instructions label, then cell tag110 with the instructions text.
	 */
	private boolean _jsp__tag107(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, com.sun.faces.taglib.html_basic.DataTableTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		ColumnTag tag107 = null;
		int __result107 = 0;
	
		if (tag107 == null) {
			tag107 = new ColumnTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag107);
		}

		tag107.setPageContext(pageContext);

		tag107.setParent(parent);
 
		tag107.setJspId("id107");
 
		__currentTag = tag107;
		__result107 = tag107.doStartTag();
	
		if (__result107 != Tag.SKIP_BODY)
		{
			try
			{
				// Buffered bodies go into a pushed BodyContent, and renderOut follows it so the
				// whitespace is buffered as well.
				if (__result107 == BodyTag.EVAL_BODY_BUFFERED)
				{
					BodyContent content = pageContext.pushBody();
					renderOut = (weblogic.servlet.jsp.ByteWriter) content;
					tag107.setBodyContent((BodyContent)content);
					tag107.doInitBody();
				 }	

				// Runs at least once and repeats while doAfterBody returns EVAL_BODY_AGAIN; a true
				// return from either child ends the method at once, and the finally block still
				// pops the body.
				do {	
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag108(request, response, pageContext, __currentTag, tag107)) {
						return true;
					}
					renderOut.write(_wl_block10Bytes, "\r\n            ");
					if (_jsp__tag110(request, response, pageContext, __currentTag, tag107)) {
						return true;
					}
					renderOut.write(_wl_block9Bytes, "\r\n        ");
				} while (tag107.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
			} finally { if (__result107 == BodyTag.EVAL_BODY_BUFFERED) {
				// Pops only when a body was pushed, so the writer stack stays balanced in every
				// exit path.
				out = pageContext.popBody();
				renderOut = (weblogic.servlet.jsp.ByteWriter) out;
			} }
		}
		if (tag107.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag107);
			return true;
		}
		tag107.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag107);
		tag107.release();
		return false;
	}
	/**
	 * Header facet of the instructions column, holding the label output tag109.
	 */
	private boolean _jsp__tag108(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		javax.faces.webapp.FacetTag tag108 = null;
		int __result108 = 0;
	
		if (tag108 == null) {
			tag108 = new javax.faces.webapp.FacetTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag108);
		}

		tag108.setPageContext(pageContext);

		tag108.setParent(parent);
 
		// The literal header is converted to String for setName; both facets here use the same
		// name under different columns.
		tag108.setName((java.lang.String) weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("header",java.lang.String.class,"name"));
 
		__currentTag = tag108;
		__result108 = tag108.doStartTag();
	
		if (__result108 != Tag.SKIP_BODY)
		{
			// A buffered body cannot be honoured by this handler type, so that start result is
			// rejected.
			if (__result108 == BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException("Since tag class javax.faces.webapp.FacetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

			do {	
				renderOut.write(_wl_block11Bytes, "\r\n                ");
				if (_jsp__tag109(request, response, pageContext, __currentTag, tag108)) {
					return true;
				}
				renderOut.write(_wl_block10Bytes, "\r\n            ");
			} while (tag108.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);	
		}
		if (tag108.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag108);
			return true;
		}
		tag108.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag108);
		tag108.release();
		return false;
	}
	/**
	 * Writes the instructions header label inside the facet.
	 */
	private boolean _jsp__tag109(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, javax.faces.webapp.FacetTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag109 = null;
		int __result109 = 0;
	
		if (tag109 == null) {
			tag109 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag109);
		}

		tag109.setPageContext(pageContext);

		tag109.setParent(parent);
 
		tag109.setJspId("id109");
 
		tag109.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['label.instructions']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag109;
		__result109 = tag109.doStartTag();
	
		if (tag109.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag109);
			return true;
		}
		tag109.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag109);
		tag109.release();
		return false;
	}
	/**
	 * Writes the instructions cell, falling back to a bundle message when there are no
	 * instructions.
	 */
	private boolean _jsp__tag110(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, ColumnTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.OutputTextTag tag110 = null;
		int __result110 = 0;
	
		if (tag110 == null) {
			tag110 = new com.sun.faces.taglib.html_basic.OutputTextTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag110);
		}

		tag110.setPageContext(pageContext);

		tag110.setParent(parent);
 
		tag110.setJspId("id110");
 
		// The choice is made at render time: if instructions equal the empty string the
		// message.noInstructions text is shown, so '' shows the message, while Take with food is
		// shown as it stands.
		tag110.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{prescription.instructions == '' ? bundle['message.noInstructions'] : prescription.instructions}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag110;
		__result110 = tag110.doStartTag();
	
		if (tag110.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag110);
			return true;
		}
		tag110.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag110);
		tag110.release();
		return false;
	}
	/**
	 * Command button placed in the panel grid that triggers prescribePrescription on the
	 * creatingRecordController bean.
	 */
	private boolean _jsp__tag111(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.CommandButtonTag tag111 = null;
		int __result111 = 0;
	
		if (tag111 == null) {
			tag111 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag111);
		}

		tag111.setPageContext(pageContext);

		tag111.setParent(parent);
 
		tag111.setJspId("id111");
 
		// A method expression with no parameters (empty Class array); JSF calls it when this
		// button submits the form, and its return value serves as the navigation outcome.
		tag111.setAction(weblogic.servlet.jsp.ELHelper.createMethodExpression("#{creatingRecordController.prescribePrescription}",java.lang.Object.class, new java.lang.Class[] {}, pageContext, _jspx_fnmap));
 
		tag111.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.prescribePrescription']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		// The literal false is given as a boolean expression, so the action runs in the normal
		// invoke-application phase, after validation and model update, and not early.
		tag111.setImmediate(weblogic.servlet.jsp.ELHelper.createValueExpression("false",boolean.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag111;
		__result111 = tag111.doStartTag();
	
		if (tag111.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag111);
			return true;
		}
		tag111.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag111);
		tag111.release();
		return false;
	}
	/**
	 * Panel group with only an id and no body, so it adds an empty child to the panel grid and
	 * takes one cell in its layout.
	 */
	private boolean _jsp__tag112(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		PanelGroupTag tag112 = null;
		int __result112 = 0;
	
		if (tag112 == null) {
			tag112 = new PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag112);
		}

		tag112.setPageContext(pageContext);

		tag112.setParent(parent);
 
		tag112.setJspId("id112");
 
		__currentTag = tag112;
		// The start result is not needed, since this handler is given no body.
		__result112 = tag112.doStartTag();
	
		if (tag112.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag112);
			return true;
		}
		tag112.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag112);
		tag112.release();
		return false;
	}
	/**
	 * Another empty panel group, again only an id; like tag112 it fills a grid cell and renders no
	 * content of its own.
	 */
	private boolean _jsp__tag113(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		PanelGroupTag tag113 = null;
		int __result113 = 0;
	
		if (tag113 == null) {
			tag113 = new PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag113);
		}

		tag113.setPageContext(pageContext);

		tag113.setParent(parent);
 
		tag113.setJspId("id113");
 
		__currentTag = tag113;
		__result113 = tag113.doStartTag();
	
		if (tag113.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag113);
			return true;
		}
		tag113.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag113);
		tag113.release();
		return false;
	}
	/**
	 * Save button in the panel grid that calls saveRecord on creatingRecordController with no
	 * arguments.
	 */
	private boolean _jsp__tag114(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		com.sun.faces.taglib.html_basic.CommandButtonTag tag114 = null;
		int __result114 = 0;
	
		if (tag114 == null) {
			tag114 = new com.sun.faces.taglib.html_basic.CommandButtonTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag114);
		}

		tag114.setPageContext(pageContext);

		tag114.setParent(parent);
 
		tag114.setJspId("id114");
 
		// The method expression is resolved when the button is activated, not when this method
		// runs.
		tag114.setAction(weblogic.servlet.jsp.ELHelper.createMethodExpression("#{creatingRecordController.saveRecord}",java.lang.Object.class, new java.lang.Class[] {}, pageContext, _jspx_fnmap));
 
		// The button label comes from the bundle key button.save. No immediate attribute is set,
		// so the tag's default applies, unlike tag111 which sets it explicitly.
		tag114.setValue(weblogic.servlet.jsp.ELHelper.createValueExpression("#{bundle['button.save']}",java.lang.Object.class,pageContext,_jspx_fnmap));
 
		__currentTag = tag114;
		__result114 = tag114.doStartTag();
	
		if (tag114.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag114);
			return true;
		}
		tag114.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag114);
		tag114.release();
		return false;
	}
	/**
	 * Last empty panel group in the grid, set up and released just like tag112 and tag113.
	 */
	private boolean _jsp__tag115(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, PanelGridTag parent)
		throws Throwable {
		JspTag __currentTag = activeTag;
		JspWriter out = pageContext.getOut();
		weblogic.servlet.jsp.ByteWriter renderOut = (weblogic.servlet.jsp.ByteWriter) out;

		PanelGroupTag tag115 = null;
		int __result115 = 0;
	
		if (tag115 == null) {
			tag115 = new PanelGroupTag();
			weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tag115);
		}

		tag115.setPageContext(pageContext);

		tag115.setParent(parent);
 
		tag115.setJspId("id115");
 
		__currentTag = tag115;
		__result115 = tag115.doStartTag();
	
		// As everywhere else, SKIP_PAGE hands the tag to _releaseTags and returns true so the
		// panel grid's caller stops as well.
		if (tag115.doEndTag() == Tag.SKIP_PAGE) {
			__currentTag = null;
			_releaseTags(pageContext, tag115);
			return true;
		}
		tag115.getParent();
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag115);
		tag115.release();
		return false;
	}

}
