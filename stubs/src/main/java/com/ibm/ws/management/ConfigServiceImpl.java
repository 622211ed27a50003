/*
 * Stand-in for the other application server's configuration service, working on a profile's
 * configuration folder: the cells, nodes and servers are its folders
 * (cells/<cell>/nodes/<node>/servers/<server>), and the objects configured in each of them are kept
 * in that folder's resources.xml (one element a object: the element is named after the attribute
 * that holds it, "type" and "id" name it, its simple attributes are XML attributes); the
 * attributes of a cell, node or server itself are those of the root element of its cell.xml,
 * node.xml or server.xml. Changes stay in
 * the session until save writes them.
 */
package com.ibm.ws.management;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;

public class ConfigServiceImpl implements ConfigService {

    static final String RESOURCES = "resources.xml";
    private static final String[][] LEVELS = { { "Cell", "cells", "cell.xml" },
            { "Node", "nodes", "node.xml" }, { "Server", "servers", "server.xml" } };

    private final File configRoot;
    /** Per session: the documents read or changed, by their path from the configuration root. */
    private final Map<Session, Map<String, Document>> workspaces = new HashMap<Session, Map<String, Document>>();
    private int nextId = 1;

    public ConfigServiceImpl(File configRoot) {
        this.configRoot = configRoot;
    }

    /**
     * Only Cell, Node and Server segments, in that order, are accepted here, and any other segment
     * throws ConfigServiceException, whereas the product's service also resolves paths that go on
     * through other configuration types, such as the resources under a server.
     */
    public ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException {
        String folder = "";
        String type = null;
        String name = null;
        String file = null;
        int level = 0;
        for (String segment : containmentPath.split(":")) {
            int eq = segment.indexOf('=');
            if (eq < 0 || level >= LEVELS.length || !LEVELS[level][0].equals(segment.substring(0, eq))) {
                throw new ConfigServiceException("Unsupported containment path " + containmentPath);
            }
            type = LEVELS[level][0];
            name = segment.substring(eq + 1);
            file = LEVELS[level][2];
            folder = folder + (folder.length() == 0 ? "" : "/") + LEVELS[level][1] + "/" + name;
            level++;
        }
        if (type == null || !new File(configRoot, folder).isDirectory()) {
            return new ObjectName[0];
        }
        return new ObjectName[] { objectName(type, name, folder + "|" + file + "#" + type + "_1") };
    }

    /**
     * The query argument is never read in this stub, so only the scope and the keys of the pattern
     * select the objects, unlike the product's service, which also applies the query expression.
     */
    public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern,
            QueryExp query) throws ConfigServiceException {
        List<ObjectName> found = new ArrayList<ObjectName>();
        List<Element> roots = new ArrayList<Element>();
        if (scope == null) {
            for (String doc : documentsUnder(session, "")) {
                roots.add(document(session, doc).getDocumentElement());
            }
        } else {
            String[] id = splitId(scope);
            if (isTopology(id)) {
                for (String doc : documentsUnder(session, id[0])) {
                    roots.add(document(session, doc).getDocumentElement());
                }
            } else {
                roots.add(element(session, scope));
            }
        }
        for (Element root : roots) {
            collect(root, pattern, found);
        }
        return found.toArray(new ObjectName[found.size()]);
    }

    public ObjectName createConfigData(Session session, ObjectName parent, String attributeName,
            String type, AttributeList attributes) throws ConfigServiceException {
        Element parentElement;
        String[] id = splitId(parent);
        if (isTopology(id)) {
            parentElement = document(session, id[0] + "/" + RESOURCES).getDocumentElement();
        } else {
            parentElement = element(session, parent);
        }
        if (type == null || type.length() == 0) {
            Object t = valueOf(attributes, ConfigServiceHelper.TYPE_KEY);
            type = t != null ? t.toString() : attributeName;
        }
        if (Character.isLowerCase(attributeName.charAt(0))) {
            for (Element old : children(parentElement, attributeName)) {
                parentElement.removeChild(old);
            }
        }
        Element created = newElement(parentElement, attributeName, type, attributes);
        if ("J2CConnectionFactory".equals(type) && children(created, "connectionPool").isEmpty()) {
            // a new connection factory gets a pool with the server's default sizes
            AttributeList pool = new AttributeList();
            pool.add(new Attribute("maxConnections", Integer.valueOf(10)));
            pool.add(new Attribute("minConnections", Integer.valueOf(1)));
            newElement(created, "connectionPool", "ConnectionPool", pool);
        }
        return objectName(created);
    }

    public Object getAttribute(Session session, ObjectName object, String attributeName)
            throws ConfigServiceException {
        Element e = element(session, object);
        if (e.hasAttribute(attributeName)) {
            return e.getAttribute(attributeName);
        }
        List<Element> held = children(e, attributeName);
        if (held.isEmpty()) {
            return null;
        }
        if (held.size() == 1 && Character.isLowerCase(attributeName.charAt(0))) {
            return attributesOf(held.get(0));
        }
        ArrayList<AttributeList> all = new ArrayList<AttributeList>();
        for (Element h : held) {
            all.add(attributesOf(h));
        }
        return all;
    }

    /** The simple attributes of an object. */
    public AttributeList getAttributes(Session session, ObjectName object) throws ConfigServiceException {
        return attributesOf(element(session, object));
    }

    public void setAttributes(Session session, ObjectName object, AttributeList attributes)
            throws ConfigServiceException {
        Element e = element(session, object);
        for (Iterator it = attributes.iterator(); it.hasNext();) {
            Attribute a = (Attribute) it.next();
            if (a.getValue() == null) {
                e.removeAttribute(a.getName());
            } else if (!a.getName().startsWith("_Websphere_Config_Data_")) {
                e.setAttribute(a.getName(), a.getValue() instanceof ObjectName
                        ? ((ObjectName) a.getValue()).getCanonicalName() : a.getValue().toString());
            }
        }
    }

    public void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException {
        Element e = element(session, object);
        e.getParentNode().removeChild(e);
    }

    /**
     * overwriteOnConflict is ignored here: every document the session read or changed is written
     * over its file with no check for changes another session saved meanwhile, whereas the
     * product's service reports such a conflict when the flag is false.
     */
    public void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException {
        Map<String, Document> workspace = workspaces.remove(session);
        if (workspace == null) {
            return;
        }
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            for (Map.Entry<String, Document> doc : workspace.entrySet()) {
                File f = new File(configRoot, doc.getKey());
                f.getParentFile().mkdirs();
                t.transform(new DOMSource(doc.getValue()), new StreamResult(f));
            }
        } catch (Exception e) {
            throw new ConfigServiceException(e, "Failed to save the configuration");
        }
    }

    public void discard(Session session) {
        workspaces.remove(session);
    }

    // --- the documents of a session -------------------------------------------------------

    private Document document(Session session, String path) throws ConfigServiceException {
        Map<String, Document> workspace = workspaces.get(session);
        if (workspace == null) {
            workspace = new LinkedHashMap<String, Document>();
            workspaces.put(session, workspace);
        }
        Document doc = workspace.get(path);
        if (doc == null) {
            try {
                File f = new File(configRoot, path);
                if (f.isFile()) {
                    doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
                    raiseNextId(doc.getDocumentElement());
                } else {
                    doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    String root = "resources";
                    for (String[] level : LEVELS) {
                        if (path.endsWith("/" + level[2])) {
                            root = level[0];
                        }
                    }
                    Element e = doc.createElement(root);
                    if (!"resources".equals(root)) {
                        String folder = path.substring(0, path.lastIndexOf('/'));
                        e.setAttribute("name", folder.substring(folder.lastIndexOf('/') + 1));
                    }
                    doc.appendChild(e);
                }
            } catch (Exception e) {
                throw new ConfigServiceException(e, "Failed to read " + path);
            }
            workspace.put(path, doc);
        }
        return doc;
    }

    /** Paths of the resources.xml files in the folder and below, on disk or in the session. */
    private List<String> documentsUnder(Session session, String folder) {
        List<String> docs = new ArrayList<String>();
        findDocuments(new File(configRoot, folder), folder, docs);
        Map<String, Document> workspace = workspaces.get(session);
        if (workspace != null) {
            for (String path : workspace.keySet()) {
                if ((folder.length() == 0 || path.startsWith(folder + "/")) && !docs.contains(path)) {
                    docs.add(path);
                }
            }
        }
        return docs;
    }

    private void findDocuments(File dir, String path, List<String> docs) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            String p = path.length() == 0 ? f.getName() : path + "/" + f.getName();
            if (f.isDirectory()) {
                findDocuments(f, p, docs);
            } else if (f.getName().equals(RESOURCES)) {
                docs.add(p);
            }
        }
    }

    // --- objects ---------------------------------------------------------------------------

    /** [folder, file, id] of an object's name. */
    private String[] splitId(ObjectName name) throws ConfigServiceException {
        String id = name.getKeyProperty(ConfigServiceHelper.ID_KEY);
        if (id != null && id.startsWith("\"")) {
            id = ObjectName.unquote(id);
        }
        int bar = id == null ? -1 : id.indexOf('|');
        int hash = id == null ? -1 : id.indexOf('#');
        if (bar < 0 || hash < bar) {
            throw new ConfigServiceException("Not a configuration object: " + name);
        }
        return new String[] { id.substring(0, bar), id.substring(bar + 1, hash), id.substring(hash + 1) };
    }

    private boolean isTopology(String[] id) {
        return !id[1].equals(RESOURCES);
    }

    private Element element(Session session, ObjectName name) throws ConfigServiceException {
        String[] id = splitId(name);
        if (isTopology(id)) {
            // the attributes of a cell, node or server are those of the root of its cell.xml,
            // node.xml or server.xml
            return document(session, id[0] + "/" + id[1]).getDocumentElement();
        }
        Element e = find(document(session, id[0] + "/" + id[1]).getDocumentElement(), id[2]);
        if (e == null) {
            throw new ConfigServiceException("The object " + name + " does not exist");
        }
        return e;
    }

    private Element find(Element e, String id) {
        if (id.equals(e.getAttribute("id"))) {
            return e;
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element f = find((Element) n, id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private void collect(Element e, ObjectName pattern, List<ObjectName> found) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                ObjectName on = objectName((Element) n);
                if (matches(on, pattern)) {
                    found.add(on);
                }
                collect((Element) n, pattern, found);
            }
        }
    }

    /** Every key of the pattern (other than the domain) holds the same value in the name. */
    private boolean matches(ObjectName name, ObjectName pattern) {
        if (pattern == null) {
            return true;
        }
        for (Iterator it = pattern.getKeyPropertyList().entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!entry.getValue().equals(name.getKeyProperty((String) entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private List<Element> children(Element e, String attributeName) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(attributeName)) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private Element newElement(Element parent, String attributeName, String type, AttributeList attributes) {
        Element e = parent.getOwnerDocument().createElement(attributeName);
        e.setAttribute("type", type);
        e.setAttribute("id", type + "_" + (nextId++));
        parent.appendChild(e);
        for (Iterator it = attributes.iterator(); it.hasNext();) {
            Attribute a = (Attribute) it.next();
            Object v = a.getValue();
            if (a.getName().startsWith("_Websphere_Config_Data_") || v == null) {
                continue;
            }
            if (v instanceof AttributeList) {
                newElement(e, a.getName(), typeOf((AttributeList) v, a.getName()), (AttributeList) v);
            } else if (v instanceof List) {
                for (Object item : (List) v) {
                    if (item instanceof AttributeList) {
                        newElement(e, a.getName(), typeOf((AttributeList) item, a.getName()), (AttributeList) item);
                    }
                }
            } else if (v instanceof ObjectName) {
                e.setAttribute(a.getName(), ((ObjectName) v).getCanonicalName());
            } else {
                e.setAttribute(a.getName(), v.toString());
            }
        }
        return e;
    }

    private String typeOf(AttributeList list, String attributeName) {
        Object t = valueOf(list, ConfigServiceHelper.TYPE_KEY);
        return t != null ? t.toString() : attributeName;
    }

    private Object valueOf(AttributeList list, String name) {
        for (Iterator it = list.iterator(); it.hasNext();) {
            Attribute a = (Attribute) it.next();
            if (a.getName().equals(name)) {
                return a.getValue();
            }
        }
        return null;
    }

    private AttributeList attributesOf(Element e) {
        AttributeList list = new AttributeList();
        list.add(new Attribute(ConfigServiceHelper.TYPE_KEY, e.getAttribute("type")));
        list.add(new Attribute(ConfigServiceHelper.ID_KEY, configId(e)));
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            if (!a.getNodeName().equals("type") && !a.getNodeName().equals("id")) {
                list.add(new Attribute(a.getNodeName(), a.getNodeValue()));
            }
        }
        return list;
    }

    private String configId(Element e) {
        Document doc = e.getOwnerDocument();
        for (Map<String, Document> workspace : workspaces.values()) {
            for (Map.Entry<String, Document> d : workspace.entrySet()) {
                if (d.getValue() == doc) {
                    String path = d.getKey();
                    int slash = path.lastIndexOf('/');
                    return path.substring(0, slash) + "|" + path.substring(slash + 1) + "#" + e.getAttribute("id");
                }
            }
        }
        return "#" + e.getAttribute("id");
    }

    private ObjectName objectName(Element e) {
        String name = e.hasAttribute("name") ? e.getAttribute("name") : null;
        return objectName(e.getAttribute("type"), name, configId(e));
    }

    /** The name of a configuration object from its type, display name (or null) and config id. */
    public static ObjectName objectName(String type, String displayName, String configId) {
        StringBuilder sb = new StringBuilder(ConfigServiceHelper.DOMAIN).append(':');
        if (displayName != null) {
            sb.append(ConfigServiceHelper.NAME_KEY).append('=').append(quoted(displayName)).append(',');
        }
        sb.append(ConfigServiceHelper.TYPE_KEY).append('=').append(type).append(',');
        sb.append(ConfigServiceHelper.ID_KEY).append('=').append(quoted(configId));
        try {
            return new ObjectName(sb.toString());
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    private static String quoted(String value) {
        for (char c : ",=:\"*?\n".toCharArray()) {
            if (value.indexOf(c) >= 0) {
                return ObjectName.quote(value);
            }
        }
        return value;
    }

    private void raiseNextId(Element e) {
        String id = e.getAttribute("id");
        int us = id.lastIndexOf('_');
        if (us >= 0) {
            try {
                nextId = Math.max(nextId, Integer.parseInt(id.substring(us + 1)) + 1);
            } catch (NumberFormatException ignored) {
                // an id of another form takes no number
            }
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                raiseNextId((Element) n);
            }
        }
    }
}
