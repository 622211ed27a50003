/*
 * Stand-in for the console's table tag: writes an HTML table of the rows found at property of the
 * bean name (in any scope), one column for each nested column tag, with the caption and headings
 * from the bundle; with showCheckboxes, each row starts with a check box holding its index.
 */
package com.bea.console.taglib.html;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.taglib.TagUtils;

import com.bea.console.utils.XSSUtils;

public class TableTag extends BodyTagSupport {

  private String name;
  private String property;
  private String bundle;
  private String tableCaption;
  private boolean showCheckboxes;
  private boolean captionEnabled;
  private boolean controlsEnabled;
  private boolean formEnabled;
  private boolean customize;
  private final List<String[]> columns = new ArrayList<String[]>();

  public void setName(String name) {
    this.name = name;
  }

  public void setProperty(String property) {
    this.property = property;
  }

  public void setBundle(String bundle) {
    this.bundle = bundle;
  }

  public void setTableCaption(String tableCaption) {
    this.tableCaption = tableCaption;
  }

  public void setShowCheckboxes(Boolean showCheckboxes) {
    this.showCheckboxes = Boolean.TRUE.equals(showCheckboxes);
  }

  public void setCaptionEnabled(Boolean captionEnabled) {
    this.captionEnabled = Boolean.TRUE.equals(captionEnabled);
  }

  public void setControlsEnabled(Boolean controlsEnabled) {
    this.controlsEnabled = Boolean.TRUE.equals(controlsEnabled);
  }

  public void setFormEnabled(Boolean formEnabled) {
    this.formEnabled = Boolean.TRUE.equals(formEnabled);
  }

  public void setCustomize(Boolean customize) {
    this.customize = Boolean.TRUE.equals(customize);
  }

  void addColumn(String columnProperty, String label) {
    columns.add(new String[] { columnProperty, label });
  }

  @Override
  public int doStartTag() {
    columns.clear();
    return EVAL_BODY_BUFFERED;
  }

  @Override
  public int doEndTag() throws JspException {
    Object rows = TagUtils.getInstance().lookup(pageContext, name, property, null);
    JspWriter out = pageContext.getOut();
    try {
      out.write("<table class=\"datatable\">");
      if (captionEnabled && tableCaption != null) {
        out.write("<caption>" + message(tableCaption) + "</caption>");
      }
      out.write("<thead><tr>");
      if (showCheckboxes) {
        out.write("<th></th>");
      }
      for (String[] column : columns) {
        out.write("<th scope=\"col\">" + message(column[1]) + "</th>");
      }
      out.write("</tr></thead><tbody>");
      int index = 0;
      for (Object row : rows(rows)) {
        out.write("<tr>");
        if (showCheckboxes) {
          out.write("<td><input type=\"checkbox\" name=\"chosenContents\" value=\"" + index + "\"></td>");
        }
        for (String[] column : columns) {
          Object value = PropertyUtils.getProperty(row, column[0]);
          out.write("<td>" + (value == null ? "" : XSSUtils.encode(value.toString())) + "</td>");
        }
        out.write("</tr>");
        index++;
      }
      out.write("</tbody></table>");
    } catch (Exception e) {
      throw new JspException("Cannot write the table of " + name + "." + property, e);
    }
    return EVAL_PAGE;
  }

  private String message(String key) {
    return SetBundle.getMessage(pageContext, bundle, key);
  }

  private static Collection<?> rows(Object rows) {
    if (rows == null) {
      return new ArrayList<Object>();
    }
    if (rows instanceof Object[]) {
      return Arrays.asList((Object[]) rows);
    }
    return (Collection<?>) rows;
  }

  @Override
  public void release() {
    super.release();
    name = null;
    property = null;
    bundle = null;
    tableCaption = null;
    showCheckboxes = false;
    captionEnabled = false;
    controlsEnabled = false;
    formEnabled = false;
    customize = false;
    columns.clear();
  }
}
