/*
 * Stand-in for the section tag of the page-flow tag library: hands its body, under its name, to
 * the enclosing Template.
 */
package org.apache.beehive.netui.tags.template;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class Section extends BodyTagSupport {

  private String name;

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public int doStartTag() {
    return EVAL_BODY_BUFFERED;
  }

  @Override
  public int doEndTag() throws JspException {
    Template template = (Template) findAncestorWithClass(this, Template.class);
    if (template == null) {
      throw new JspException("Section " + name + " stands outside a template");
    }
    template.addSection(name, bodyContent == null ? "" : bodyContent.getString());
    return EVAL_PAGE;
  }

  @Override
  public void release() {
    super.release();
    name = null;
  }
}
