/*
 * Stand-in for the console's button bar: the buttons of its body in one bar.
 */
package com.bea.console.taglib.widget;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ButtonBarTag extends BodyTagSupport {

  @Override
  public int doStartTag() {
    return EVAL_BODY_BUFFERED;
  }

  @Override
  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().write("<div class=\"buttonBar\">" + (bodyContent == null ? "" : bodyContent.getString().trim()) + "</div>");
    } catch (IOException e) {
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }
}
