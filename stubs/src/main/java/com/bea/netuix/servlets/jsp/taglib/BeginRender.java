/*
 * Stand-in for the portal framework's begin-render tag of a skeleton page: writes the opening
 * markup of the control being rendered, and its children.
 */
package com.bea.netuix.servlets.jsp.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.netuix.servlets.controls.Control;

public class BeginRender extends TagSupport {

  @Override
  public int doStartTag() throws JspException {
    Control control = (Control) pageContext.getRequest().getAttribute(Control.CURRENT);
    if (control == null) {
      throw new JspException("A skeleton page is rendered outside the portal");
    }
    try {
      control.beginRender(pageContext);
    } catch (Exception e) {
      throw new JspException("Cannot render " + control.getType() + " " + control.getLabel(), e);
    }
    return SKIP_BODY;
  }
}
