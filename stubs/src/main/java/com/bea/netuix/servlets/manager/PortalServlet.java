/*
 * Stand-in for the portal framework's desktop servlet: serves the pages of one desktop, read at
 * start from a desktop definition file of the web application (init parameter "desktop"). A
 * request names its page by the _pageLabel parameter (the first page when it names none); the
 * servlet writes the document around the desktop's header page and its book, whose controls the
 * skeleton pages render.
 *
 * The definition's root element <desktop title header> holds one <book label skeleton> of
 * <menu label skeleton/> and <page label title skeleton> elements; a page holds
 * <portlet label title content titlebar/> elements, titlebar naming the skeleton of the portlet's
 * titlebar.
 */
package com.bea.netuix.servlets.manager;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.bea.netuix.servlets.controls.Control;

public class PortalServlet extends HttpServlet {

  /** The path at which web.xml maps this servlet. */
  public static final String PATH = "/console.portal";

  /** The request attribute that holds the book of the desktop being rendered. */
  private static final String BOOK = PortalServlet.class.getName() + ".book";

  private String title;
  private String header;
  private Control book;

  @Override
  public void init() throws ServletException {
    String desktop = getInitParameter("desktop");
    try (InputStream in = getServletContext().getResourceAsStream(desktop)) {
      if (in == null) {
        throw new ServletException("No desktop definition " + desktop);
      }
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      title = root.getAttribute("title");
      header = attribute(root, "header");
      Element bookElement = child(root, "book");
      book = control(bookElement);
      for (Node n = bookElement.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof Element) {
          Element e = (Element) n;
          Control c = control(e);
          book.add(c);
          for (Node p = e.getFirstChild(); p != null; p = p.getNextSibling()) {
            if (p instanceof Element && "portlet".equals(p.getNodeName())) {
              Element portletElement = (Element) p;
              Control portlet = control(portletElement);
              portlet.add(new Control("titlebar", portlet.getLabel() + "_titlebar", portlet.getTitle(),
                  attribute(portletElement, "titlebar"), null));
              c.add(portlet);
            }
          }
        }
      }
    } catch (ServletException e) {
      throw e;
    } catch (Exception e) {
      throw new ServletException("Cannot read the desktop definition " + desktop, e);
    }
  }

  private static Control control(Element e) {
    return new Control(e.getNodeName(), e.getAttribute("label"), e.getAttribute("title"), attribute(e, "skeleton"),
        attribute(e, "content"));
  }

  private static String attribute(Element e, String name) {
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  private static Element child(Element e, String name) throws ServletException {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && name.equals(n.getNodeName())) {
        return (Element) n;
      }
    }
    throw new ServletException("The desktop definition has no " + name);
  }

  @Override
  protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    request.setAttribute(BOOK, book);
    if (selectedPage(request, book) == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "No page " + request.getParameter("_pageLabel"));
      return;
    }
    response.setContentType("text/html; charset=UTF-8");
    JspFactory factory = JspFactory.getDefaultFactory();
    PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
    try {
      Writer out = pageContext.getOut();
      out.write("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<title>" + title + "</title>\n"
          + "</head>\n<body>\n");
      if (header != null) {
        pageContext.include(header);
      }
      book.render(pageContext);
      out.write("\n</body>\n</html>\n");
      out.flush();
    } finally {
      factory.releasePageContext(pageContext);
    }
  }

  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    doGet(request, response);
  }

  /** The book of the desktop that the request renders. */
  public static Control book(HttpServletRequest request) {
    return (Control) request.getAttribute(BOOK);
  }

  /** The page of the book that the request's _pageLabel names, its first page when it names none. */
  public static Control selectedPage(HttpServletRequest request, Control book) {
    String label = request.getParameter("_pageLabel");
    for (Control c : book.getChildren()) {
      if ("page".equals(c.getType()) && (label == null || label.equals(c.getLabel()))) {
        return c;
      }
    }
    return null;
  }

  /** The URL of the desktop's page {@code pageLabel}; with {@code forcedAmpForm} its & written as &amp;amp;. */
  public static String pageURL(HttpServletRequest request, String pageLabel, boolean forcedAmpForm) {
    return request.getContextPath() + PATH + "?_nfpb=true" + (forcedAmpForm ? "&amp;" : "&") + "_pageLabel="
        + pageLabel;
  }
}
