/*
 * Stand-in for a button of the console's button bar: its label comes from the global bundle; a
 * read-only button is disabled.
 */
package com.bea.console.taglib.widget;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.console.taglib.html.SetBundle;
import com.bea.console.utils.XSSUtils;

public class ButtonBarButtonTag extends TagSupport {

  private String labelId;
  private String onclick;
  private boolean readonly;

  public void setLabelId(String labelId) {
    this.labelId = labelId;
  }

  public void setOnclick(String onclick) {
    this.onclick = onclick;
  }

  public void setReadonly(Boolean readonly) {
    this.readonly = Boolean.TRUE.equals(readonly);
  }

  @Override
  public int doEndTag() throws JspException {
    StringBuilder button = new StringBuilder("<button type=\"button\" class=\"formButton\"");
    if (onclick != null) {
      button.append(" onclick=\"").append(XSSUtils.encode(onclick)).append('"');
    }
    if (readonly) {
      button.append(" disabled");
    }
    button.append('>').append(SetBundle.getMessage(pageContext, "global", labelId)).append("</button>");
    try {
      pageContext.getOut().write(button.toString());
    } catch (IOException e) {
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }

  @Override
  public void release() {
    super.release();
    labelId = null;
    onclick = null;
    readonly = false;
  }
}
