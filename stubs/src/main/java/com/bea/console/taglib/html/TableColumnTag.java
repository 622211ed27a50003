/*
 * Stand-in for the console's table column tag: names a property of the enclosing table's rows
 * and the bundle key of the column's heading.
 */
package com.bea.console.taglib.html;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class TableColumnTag extends TagSupport {

  private String property;
  private String label;

  public void setProperty(String property) {
    this.property = property;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public int doStartTag() throws JspException {
    TableTag table = (TableTag) findAncestorWithClass(this, TableTag.class);
    if (table == null) {
      throw new JspException("A table column stands outside a table");
    }
    table.addColumn(property, label);
    return SKIP_BODY;
  }

  @Override
  public void release() {
    super.release();
    property = null;
    label = null;
  }
}
