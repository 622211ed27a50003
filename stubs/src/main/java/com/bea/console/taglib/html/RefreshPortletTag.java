/*
 * Stand-in for the console's tag around a monitoring portlet's table that the browser may
 * refresh: its body is written in a div marked as refreshable.
 */
package com.bea.console.taglib.html;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class RefreshPortletTag extends TagSupport {

  @Override
  public int doStartTag() throws JspException {
    write("<div class=\"refreshablePortlet\">");
    return EVAL_BODY_INCLUDE;
  }

  @Override
  public int doEndTag() throws JspException {
    write("</div>");
    return EVAL_PAGE;
  }

  private void write(String s) throws JspException {
    try {
      pageContext.getOut().write(s);
    } catch (IOException e) {
      throw new JspException(e);
    }
  }
}
