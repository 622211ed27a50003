/*
 * Stand-in for the console's text field tag: one labelled row of the enclosing console form for a
 * property of the form's bean. A read-only field shows the value as text, any other an input
 * field; the label and the inline help come from the form's bundle.
 */
package com.bea.console.taglib.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.taglib.TagUtils;
import org.apache.struts.taglib.html.Constants;

import com.bea.console.taglib.html.SetBundle;
import com.bea.console.utils.XSSUtils;

public class TextTag extends TagSupport {

  private String property;
  private String labelId;
  private String inlineHelpId;
  private boolean readOnly;
  private boolean restartNeeded;

  public void setProperty(String property) {
    this.property = property;
  }

  public void setLabelId(String labelId) {
    this.labelId = labelId;
  }

  public void setInlineHelpid(String inlineHelpId) {
    this.inlineHelpId = inlineHelpId;
  }

  public void setReadOnly(Boolean readOnly) {
    this.readOnly = Boolean.TRUE.equals(readOnly);
  }

  /** Whether a change of the field takes effect only after a restart (marked after the label). */
  public void setRestartNeeded(Boolean restartNeeded) {
    this.restartNeeded = Boolean.TRUE.equals(restartNeeded);
  }

  @Override
  public int doEndTag() throws JspException {
    ConsoleFormTag form = (ConsoleFormTag) findAncestorWithClass(this, ConsoleFormTag.class);
    if (form == null) {
      throw new JspException("A console text field stands outside a console form");
    }
    Object value = TagUtils.getInstance().lookup(pageContext, Constants.BEAN_KEY, property, null);
    String text = value == null ? "" : XSSUtils.encode(value.toString());
    String id = XSSUtils.encode(property);
    JspWriter out = pageContext.getOut();
    try {
      out.write("<div class=\"formRow\"><label for=\"" + id + "\">"
          + SetBundle.getMessage(pageContext, form.getBundle(), labelId) + (restartNeeded ? " *" : "") + "</label>");
      if (readOnly) {
        out.write("<span class=\"formValue\" id=\"" + id + "\">" + text + "</span>");
      } else {
        out.write("<input type=\"text\" name=\"" + id + "\" id=\"" + id + "\" value=\"" + text + "\">");
      }
      if (inlineHelpId != null) {
        out.write("<div class=\"inputHelp\">" + SetBundle.getMessage(pageContext, form.getBundle(), inlineHelpId) + "</div>");
      }
      out.write("</div>");
    } catch (IOException e) {
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }

  @Override
  public void release() {
    super.release();
    property = null;
    labelId = null;
    inlineHelpId = null;
    readOnly = false;
    restartNeeded = false;
  }
}
