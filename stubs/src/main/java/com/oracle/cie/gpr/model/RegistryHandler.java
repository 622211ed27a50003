/*
 * Stand-in for the product registry library (the registry.xml of a product home: products, their
 * releases, install directories and components), read with the JDK's DOM parser.
 */
package com.oracle.cie.gpr.model;

import com.oracle.cie.gpr.model.dao.reg.Component;
import com.oracle.cie.gpr.model.dao.reg.Product;
import com.oracle.cie.gpr.model.dao.reg.Registry;
import com.oracle.cie.gpr.model.dao.reg.Status;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a registry file: product elements (name) with release elements (level, Status,
 * InstallDir), each release holding component elements (name, version), which may nest.
 */
public class RegistryHandler {
  private final Registry _registry = new Registry();

  RegistryHandler(File file) throws RegistryException {
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Element root = dbf.newDocumentBuilder().parse(file).getDocumentElement();
      for (Element prod : elements(root.getElementsByTagName("product"))) {
        for (Element rel : children(prod, "release")) {
          Product p = new Product(prod.getAttribute("name"), rel.getAttribute("level"),
              Status.fromString(rel.getAttribute("Status")), rel.getAttribute("InstallDir"));
          addComponents(p, rel, "");
          _registry.getProducts().add(p);
        }
      }
    } catch (Exception e) {
      throw new RegistryException("Unable to read the registry " + file, e);
    }
  }

  public Registry getRegistry() {
    return _registry;
  }

  private static void addComponents(Product p, Element parent, String prefix) {
    for (Element c : children(parent, "component")) {
      String name = prefix + c.getAttribute("name");
      p.getComponents().add(new Component(p, name, c.getAttribute("version")));
      addComponents(p, c, name + "/");
    }
  }

  private static java.util.List<Element> children(Element parent, String tag) {
    java.util.List<Element> list = new java.util.ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && tag.equals(n.getNodeName())) {
        list.add((Element) n);
      }
    }
    return list;
  }

  private static java.util.List<Element> elements(org.w3c.dom.NodeList nodes) {
    java.util.List<Element> list = new java.util.ArrayList<Element>();
    for (int i = 0; i < nodes.getLength(); i++) {
      list.add((Element) nodes.item(i));
    }
    return list;
  }
}
