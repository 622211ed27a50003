/*
 * Stand-in for the include-section tag of the page-flow tag library: in a template page, writes
 * the section of that name that the including page's Template collected; nothing when the page
 * gave no such section.
 */
package org.apache.beehive.netui.tags.template;

import java.io.IOException;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class IncludeSection extends TagSupport {

  private String name;

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public int doEndTag() throws JspException {
    @SuppressWarnings("unchecked")
    Map<String, String> sections = (Map<String, String>) pageContext.getRequest().getAttribute(Template.SECTIONS);
    String content = sections == null ? null : sections.get(name);
    if (content != null) {
      try {
        pageContext.getOut().write(content);
      } catch (IOException e) {
        throw new JspException(e);
      }
    }
    return EVAL_PAGE;
  }

  @Override
  public void release() {
    super.release();
    name = null;
  }
}
