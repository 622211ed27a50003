/*
 * Stand-in for the console's form template tag: it frames its body with the markup of a named
 * template file of the web application. The file's root element holds the markup before and
 * after one empty <content/> element, where the body goes.
 */
package com.bea.console.taglib.html;

import java.io.InputStream;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TemplateTag extends BodyTagSupport {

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
    StringBuilder before = new StringBuilder();
    StringBuilder after = new StringBuilder();
    try (InputStream in = pageContext.getServletContext().getResourceAsStream(name)) {
      if (in == null) {
        throw new JspException("No template " + name);
      }
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setCoalescing(true);
      Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
      StringBuilder part = before;
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n.getNodeType() == Node.ELEMENT_NODE && "content".equals(n.getNodeName())) {
          part = after;
        } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
          part.append(n.getNodeValue());
        }
      }
      pageContext.getOut().write(before.toString().trim());
      if (bodyContent != null) {
        pageContext.getOut().write(bodyContent.getString());
      }
      pageContext.getOut().write(after.toString().trim());
    } catch (JspException e) {
      throw e;
    } catch (Exception e) {
      throw new JspException("Cannot frame the body with template " + name, e);
    }
    return EVAL_PAGE;
  }

  @Override
  public void release() {
    super.release();
    name = null;
  }
}
