/*
 * Stand-in for the portal framework's end-render tag of a skeleton page: writes the closing
 * markup of the control being rendered.
 */
package com.bea.netuix.servlets.jsp.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.netuix.servlets.controls.Control;

public class EndRender extends TagSupport {

  @Override
  public int doStartTag() throws JspException {
    Control control = (Control) pageContext.getRequest().getAttribute(Control.CURRENT);
    if (control == null) {
      throw new JspException("A skeleton page is rendered outside the portal");
    }
    try {
      control.endRender(pageContext);
    } catch (IOException e) {
      throw new JspException(e);
    }
    return SKIP_BODY;
  }
}
