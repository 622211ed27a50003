/*
 * Stand-in for the template tag of the page-flow tag library: its body fills named sections
 * (Section tags), then the template page is included, and its IncludeSection tags write the
 * sections. Text of the body outside the sections is dropped.
 */
package org.apache.beehive.netui.tags.template;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class Template extends BodyTagSupport {

  /** The request attribute under which the included template page finds its sections. */
  static final String SECTIONS = Template.class.getName() + ".sections";

  private String templatePage;
  private final Map<String, String> sections = new HashMap<String, String>();

  public void setTemplatePage(String templatePage) {
    this.templatePage = templatePage;
  }

  void addSection(String name, String content) {
    sections.put(name, content);
  }

  @Override
  public int doStartTag() {
    sections.clear();
    return EVAL_BODY_BUFFERED;
  }

  @Override
  public int doEndTag() throws JspException {
    Object outer = pageContext.getRequest().getAttribute(SECTIONS);
    pageContext.getRequest().setAttribute(SECTIONS, new HashMap<String, String>(sections));
    try {
      pageContext.include(templatePage);
    } catch (Exception e) {
      throw new JspException("Cannot include the template page " + templatePage, e);
    } finally {
      pageContext.getRequest().setAttribute(SECTIONS, outer);
    }
    return EVAL_PAGE;
  }

  @Override
  public void release() {
    super.release();
    templatePage = null;
    sections.clear();
  }
}
