/*
 * Stand-in for a control of the portal framework's desktop tree (book, menu, page, portlet,
 * titlebar), read from the desktop definition. The portal renders a control by including its
 * skeleton page with the control as the request's current control: the skeleton's BeginRender
 * writes the control's opening markup and renders its children, its EndRender the closing
 * markup.
 */
package com.bea.netuix.servlets.controls;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import com.bea.netuix.servlets.manager.PortalServlet;

public class Control {

  /** The request attribute that holds the control being rendered. */
  public static final String CURRENT = Control.class.getName() + ".current";

  private final String type;
  private final String label;
  private final String title;
  private final String skeleton;
  private final String content;
  private final List<Control> children = new ArrayList<Control>();

  /**
   * @param type book, menu, page, portlet or titlebar
   * @param skeleton the skeleton page that renders the control, or null (a portlet has none: it
   *     is its titlebar and its content)
   * @param content a portlet's content page or action path
   */
  public Control(String type, String label, String title, String skeleton, String content) {
    this.type = type;
    this.label = label;
    this.title = title;
    this.skeleton = skeleton;
    this.content = content;
  }

  public void add(Control child) {
    children.add(child);
  }

  public String getType() {
    return type;
  }

  public String getLabel() {
    return label;
  }

  public String getTitle() {
    return title;
  }

  public List<Control> getChildren() {
    return Collections.unmodifiableList(children);
  }

  /** Renders this control in the page of {@code pageContext}. */
  public void render(PageContext pageContext) throws IOException, ServletException {
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    Object outer = request.getAttribute(CURRENT);
    request.setAttribute(CURRENT, this);
    try {
      if (skeleton != null) {
        pageContext.include(skeleton);
      } else {
        beginRender(pageContext);
        endRender(pageContext);
      }
    } finally {
      request.setAttribute(CURRENT, outer);
    }
  }

  /**
   * The opening markup and the children. A book shows its menu and the page that the request
   * selects; a menu links the pages of its book; a page laid out as a table (its skeleton's name
   * ends in _table) puts each portlet in a cell; a portlet shows its titlebar and then its
   * content.
   */
  public void beginRender(PageContext pageContext) throws IOException, ServletException {
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    Writer out = pageContext.getOut();
    out.write("<div class=\"" + type + "\" id=\"" + label + "\">");
    if ("book".equals(type)) {
      Control selected = PortalServlet.selectedPage(request, this);
      for (Control child : children) {
        if (!"page".equals(child.type) || child == selected) {
          child.render(pageContext);
        }
      }
    } else if ("menu".equals(type)) {
      Control book = PortalServlet.book(request);
      Control selected = PortalServlet.selectedPage(request, book);
      out.write("<ul>");
      for (Control page : book.children) {
        if ("page".equals(page.type)) {
          out.write("<li" + (page == selected ? " class=\"selected\"" : "") + "><a href=\""
              + PortalServlet.pageURL(request, page.label, true) + "\">" + page.title + "</a></li>");
        }
      }
      out.write("</ul>");
    } else if ("page".equals(type)) {
      boolean table = skeleton != null && skeleton.endsWith("_table.jsp");
      out.write(table ? "<table class=\"pageLayout\"><tr>" : "");
      for (Control child : children) {
        out.write(table ? "<td>" : "");
        child.render(pageContext);
        out.write(table ? "</td>" : "");
      }
      out.write(table ? "</tr></table>" : "");
    } else if ("titlebar".equals(type)) {
      out.write("<h2>" + title + "</h2>");
    } else if ("portlet".equals(type)) {
      for (Control child : children) {
        child.render(pageContext);
      }
      if (content != null) {
        pageContext.include(content);
      }
    }
  }

  public void endRender(PageContext pageContext) throws IOException {
    pageContext.getOut().write("</div>");
  }
}
