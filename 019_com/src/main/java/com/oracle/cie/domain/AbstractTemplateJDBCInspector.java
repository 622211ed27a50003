package com.oracle.cie.domain;

import com.oracle.cie.domain.template.TemplateContentInspector;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the template inspectors that look at a template's JDBC data sources. It reads which
 * data sources database.xml maps to component schemas
 * (component-schema-datasource-mapping/component/datasource/@name).
 */
public abstract class AbstractTemplateJDBCInspector implements TemplateContentInspector {

    public static final String COMPONENT_SCHEMA_DATASOURCE_MAPPING = "component-schema-datasource-mapping";
    public static final String COMPONENT = "component";
    public static final String DATASOURCE = "datasource";

    /** The names of the data sources of component schemas, from the last database.xml parsed. */
    protected List<String> dsSchemas = new ArrayList<String>();

    /**
     * Reads the schema data source names of database.xml's root element into dsSchemas; a null
     * root (no database.xml) leaves dsSchemas empty.
     */
    protected void parseDatabaseXML(Node databaseRoot) {
        dsSchemas = new ArrayList<String>();
        if (databaseRoot == null) {
            return;
        }
        for (Node mapping : getChildElements(databaseRoot, COMPONENT_SCHEMA_DATASOURCE_MAPPING)) {
            for (Node component : getChildElements(mapping, COMPONENT)) {
                for (Node datasource : getChildElements(component, DATASOURCE)) {
                    String name = ((Element) datasource).getAttribute("name");
                    if (name.length() > 0 && !dsSchemas.contains(name)) {
                        dsSchemas.add(name);
                    }
                }
            }
        }
    }

    private static List<Node> getChildElements(Node parent, String localName) {
        List<Node> children = new ArrayList<Node>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node child = nodes.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && localName.equals(getLocalName(child))) {
                children.add(child);
            }
        }
        return children;
    }

    private static String getLocalName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }
}
