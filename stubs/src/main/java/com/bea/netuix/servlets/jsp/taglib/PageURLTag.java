/*
 * Stand-in for the portal framework's page URL tag: writes the URL of a page of the desktop,
 * named by its label.
 */
package com.bea.netuix.servlets.jsp.taglib;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.netuix.servlets.manager.PortalServlet;

public class PageURLTag extends TagSupport {

  private String pageLabel;
  private boolean forcedAmpForm;

  public void setPageLabel(String pageLabel) {
    this.pageLabel = pageLabel;
  }

  /** "true" writes the URL's & as &amp;amp;, for an HTML attribute. */
  public void setForcedAmpForm(String forcedAmpForm) {
    this.forcedAmpForm = Boolean.parseBoolean(forcedAmpForm);
  }

  @Override
  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().write(PortalServlet.pageURL((HttpServletRequest) pageContext.getRequest(), pageLabel, forcedAmpForm));
    } catch (IOException e) {
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }

  @Override
  public void release() {
    super.release();
    pageLabel = null;
    forcedAmpForm = false;
  }
}
