/*
 * Holds a diff tree in memory, tells whether anything in it changed, deep-copies it, prints it,
 * and writes and reads it as XML. Each node keeps its attributes and simple types as
 * DiffTreeAttribute records in insertion-ordered maps keyed by name, and its children in a map
 * from element name to list. save, load and toString therefore visit attributes, then simple
 * types, then children grouped by name, each in the order added. save builds a DOM through
 * toElement and writes it with an indenting Transformer. load parses, checks that the root is
 * "node", and rebuilds recursively through fromElement, turning value text back into the recorded
 * Java types.
 */
package com.oracle.cie.common.xmldiff;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlbeans.GDate;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A node of a diff tree: one element, the change made to it (NONE, CREATE or DELETE; a node
 * whose own action is NONE reports MODIFY while it or anything under it changed), its
 * attributes and simple types with their original and current values, and its child nodes by
 * element name. Saved and loaded as an .xdiff XML document.
 */
public class XmlDiffTree implements Cloneable {

    /**
     * Tag names of the saved form. save and load share them, so renaming one stops files that use
     * the old name from loading.
     */
    private static final String NODE = "node";
    private static final String ATTRIBUTE = "attribute";
    private static final String SIMPLE_TYPE = "simple-type";
    private static final String ORIGINAL = "original";
    private static final String CURRENT = "current";
    private static final String ITEM = "item";

    private String _elementName;
    private String _id;
    /**
     * Never null: every constructor and setAction map null to NONE. getAction and hasChange rely
     * on this when they call isNone.
     */
    private XmlDiffAction _action;
    /**
     * LinkedHashMap keeps insertion order, which fixes the order of saved elements and printed
     * lines.
     */
    private Map<String, DiffTreeAttribute> _attributes = new LinkedHashMap<String, DiffTreeAttribute>();
    private Map<String, DiffTreeAttribute> _simpleTypes = new LinkedHashMap<String, DiffTreeAttribute>();
    /**
     * Children are grouped by element name, so siblings of different names lose their
     * interleaving. Within one name, the list keeps the order of addChild.
     */
    private Map<String, List<XmlDiffTree>> _children = new LinkedHashMap<String, List<XmlDiffTree>>();

    public XmlDiffTree(String elementName) {
        this(elementName, null, XmlDiffAction.NONE);
    }

    public XmlDiffTree(String elementName, String id) {
        this(elementName, id, XmlDiffAction.NONE);
    }

    public XmlDiffTree(String elementName, XmlDiffAction action) {
        this(elementName, null, action);
    }

    public XmlDiffTree(String elementName, String id, XmlDiffAction action) {
        _elementName = elementName;
        _id = id;
        _action = action == null ? XmlDiffAction.NONE : action;
    }

    public String getElementName() {
        return _elementName;
    }

    /**
     * @return the value of the id attribute the node was matched on, null when matched by position.
     */
    public String getId() {
        return _id;
    }

    /**
     * @return the node's action; MODIFY for a node recorded as NONE that has a change.
     */
    public XmlDiffAction getAction() {
        // Example: a node recorded NONE whose "port" attribute is MODIFY reports MODIFY here.
        // _action itself stays NONE, so save writes NONE and, after load, this method derives
        // MODIFY again.
        if (_action.isNone() && hasChange()) {
            return XmlDiffAction.MODIFY;
        }
        return _action;
    }

    public void setAction(XmlDiffAction action) {
        _action = action == null ? XmlDiffAction.NONE : action;
    }

    /**
     * @return true when the node, one of its attributes or simple types, or a node under it
     * records a change.
     */
    public boolean hasChange() {
        // Checks the node's own action first, then its attributes, simple types and children depth
        // first. It stops at the first change found and returns false only after visiting the
        // whole subtree.
        if (!_action.isNone()) {
            return true;
        }
        for (DiffTreeAttribute attribute : _attributes.values()) {
            if (!attribute.getAction().isNone()) {
                return true;
            }
        }
        for (DiffTreeAttribute simpleType : _simpleTypes.values()) {
            if (!simpleType.getAction().isNone()) {
                return true;
            }
        }
        for (List<XmlDiffTree> children : _children.values()) {
            for (XmlDiffTree child : children) {
                if (child.hasChange()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void addChild(XmlDiffTree child) {
        // The list for a name is created on that name's first child, so addChild never leaves an
        // empty list behind.
        List<XmlDiffTree> children = _children.get(child.getElementName());
        if (children == null) {
            children = new ArrayList<XmlDiffTree>();
            _children.put(child.getElementName(), children);
        }
        children.add(child);
    }

    /**
     * @return the child nodes by element name, in the order the names were first added (the
     * map itself, not a copy).
     */
    public Map<String, List<XmlDiffTree>> getChildrenMap() {
        return _children;
    }

    /**
     * Replaces the child nodes with that element name.
     */
    public void setChildren(String elementName, List<XmlDiffTree> children) {
        // The caller's list is stored as is, not copied, so later changes to it show in the tree.
        // A new name goes to the end of the child order.
        _children.put(elementName, children);
    }

    public void addAttribute(String name, Class<?> type, Object originalValue, Object currentValue,
                             XmlDiffAction action) {
        addAttribute(name, new DiffTreeAttribute(name, type, originalValue, currentValue, action));
    }

    public void addAttribute(String name, DiffTreeAttribute attribute) {
        // Putting a name that already exists replaces the earlier record but keeps that name's
        // place in iteration order.
        _attributes.put(name, attribute);
    }

    /**
     * @return the attributes by name (the map itself).
     */
    public Map<String, DiffTreeAttribute> getAttributes() {
        return _attributes;
    }

    public Set<String> getAttributeNames() {
        return _attributes.keySet();
    }

    /**
     * @return the current value of the attribute, null when the node has no such attribute.
     */
    public Object getAttributeValue(String name) {
        DiffTreeAttribute attribute = _attributes.get(name);
        // Null both when the attribute is missing and when its current value is null, for instance
        // after a delete. getAttributes tells the two apart.
        return attribute == null ? null : attribute.getCurrentValue();
    }

    public boolean hasAttributeModification(String name) {
        DiffTreeAttribute attribute = _attributes.get(name);
        // True for CREATE, MODIFY and DELETE; a missing attribute counts as no change.
        return attribute != null && !attribute.getAction().isNone();
    }

    public void addSimpleType(String name, Class<?> type, Object originalValue, Object currentValue,
                              XmlDiffAction action) {
        addSimpleType(name, new DiffTreeAttribute(name, type, originalValue, currentValue, action));
    }

    public void addSimpleType(String name, DiffTreeAttribute simpleType) {
        _simpleTypes.put(name, simpleType);
    }

    /**
     * @return the simple types by name (the map itself).
     */
    public Map<String, DiffTreeAttribute> getSimpleTypes() {
        return _simpleTypes;
    }

    public Set<String> getSimpleTypeNames() {
        return _simpleTypes.keySet();
    }

    /**
     * @return the current value of the simple type, null when the node has no such simple type.
     */
    public Object getSimpleTypeValue(String name) {
        DiffTreeAttribute simpleType = _simpleTypes.get(name);
        // Like getAttributeValue, null here can mean either that the simple type is absent or that
        // it has no current value.
        return simpleType == null ? null : simpleType.getCurrentValue();
    }

    public boolean hasSimpleTypeModification(String name) {
        DiffTreeAttribute simpleType = _simpleTypes.get(name);
        return simpleType != null && !simpleType.getAction().isNone();
    }

    /**
     * Merges diff trees of the same element into one, in the order given.
     */
    public static XmlDiffTree merge(XmlDiffTree... xmlDiffTrees) throws XmlDiffException {
        return new XmlDiffMerge(xmlDiffTrees).merge();
    }

    /**
     * @return a deep copy of the node and the nodes under it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the name, id and action, which are immutable or enum values. The
        // three maps are then replaced so the copy owns its records and child nodes.
        // DiffTreeAttribute.clone is shallow, so value objects such as arrays and Calendars are
        // still shared between copy and original.
        XmlDiffTree copy = (XmlDiffTree) super.clone();
        copy._attributes = new LinkedHashMap<String, DiffTreeAttribute>();
        for (Map.Entry<String, DiffTreeAttribute> entry : _attributes.entrySet()) {
            copy._attributes.put(entry.getKey(), (DiffTreeAttribute) entry.getValue().clone());
        }
        copy._simpleTypes = new LinkedHashMap<String, DiffTreeAttribute>();
        for (Map.Entry<String, DiffTreeAttribute> entry : _simpleTypes.entrySet()) {
            copy._simpleTypes.put(entry.getKey(), (DiffTreeAttribute) entry.getValue().clone());
        }
        copy._children = new LinkedHashMap<String, List<XmlDiffTree>>();
        for (Map.Entry<String, List<XmlDiffTree>> entry : _children.entrySet()) {
            List<XmlDiffTree> children = new ArrayList<XmlDiffTree>();
            for (XmlDiffTree child : entry.getValue()) {
                children.add((XmlDiffTree) child.clone());
            }
            copy._children.put(entry.getKey(), children);
        }
        return copy;
    }

    // ---------------------------------------------------------------- save and load

    public void save(File file) throws IOException {
        // The stream is closed even when writing fails.
        try (OutputStream os = new FileOutputStream(file)) {
            save(os);
        }
    }

    public void save(OutputStream os) throws IOException {
        try {
            // toElement builds the whole subtree under one root node element.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild(toElement(document));
            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer transformer = factory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Sets an indent width of 2 on transformers that honour this Apache output property;
            // other output keys are unaffected.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(new DOMSource(document), new StreamResult(os));
        } catch (Exception e) {
            // Every failure, including stream errors during transform, reaches the caller as
            // IOException naming the element.
            throw new IOException("Unable to save the xml diff tree of " + _elementName, e);
        }
    }

    private Element toElement(Document document) {
        Element node = document.createElement(NODE);
        // element and action are always written. id is written only when not null, so load uses
        // hasAttribute to bring a null id back as null.
        node.setAttribute("element", _elementName);
        if (_id != null) {
            node.setAttribute("id", _id);
        }
        // The stored action is written, not getAction, so a derived MODIFY is not saved and is
        // recomputed after load.
        node.setAttribute("action", _action.name());
        for (DiffTreeAttribute attribute : _attributes.values()) {
            node.appendChild(attribute.toElement(document, ATTRIBUTE));
        }
        for (DiffTreeAttribute simpleType : _simpleTypes.values()) {
            node.appendChild(simpleType.toElement(document, SIMPLE_TYPE));
        }
        // Child nodes come after attribute and simple-type elements, grouped by element name.
        for (List<XmlDiffTree> children : _children.values()) {
            for (XmlDiffTree child : children) {
                node.appendChild(child.toElement(document));
            }
        }
        return node;
    }

    public static XmlDiffTree load(File file, ClassLoader classLoader) throws IOException {
        try (InputStream is = new FileInputStream(file)) {
            return load(is, classLoader);
        }
    }

    /**
     * Loads a diff tree saved by save; the class loader resolves the value types (null: this
     * class's loader).
     */
    public static XmlDiffTree load(InputStream is, ClassLoader classLoader) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Documents with a DOCTYPE are rejected and external DTD access is turned off, so
            // parsing reads only the given stream. A parser without this feature throws here, and
            // that error is wrapped below.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            Element root = factory.newDocumentBuilder().parse(is).getDocumentElement();
            // Other roots are rejected before any node is built.
            if (!NODE.equals(root.getNodeName())) {
                throw new IOException("Not an xml diff tree: root element " + root.getNodeName());
            }
            return fromElement(root, classLoader != null ? classLoader : XmlDiffTree.class.getClassLoader());
        } catch (IOException e) {
            // IOExceptions, including the root check above and read errors, pass through unchanged
            // instead of being wrapped a second time.
            throw e;
        } catch (Exception e) {
            throw new IOException("Unable to load the xml diff tree.", e);
        }
    }

    private static XmlDiffTree fromElement(Element node, ClassLoader classLoader) throws ClassNotFoundException {
        // An unknown or missing action makes valueOf throw IllegalArgumentException, which load
        // turns into an IOException.
        XmlDiffTree tree = new XmlDiffTree(node.getAttribute("element"),
                                           node.hasAttribute("id") ? node.getAttribute("id") : null,
                                           XmlDiffAction.valueOf(node.getAttribute("action")));
        // Child elements with other names are ignored, and text such as indentation is skipped by
        // childElements.
        for (Element child : childElements(node, null)) {
            if (ATTRIBUTE.equals(child.getNodeName())) {
                DiffTreeAttribute attribute = DiffTreeAttribute.fromElement(child, classLoader);
                tree.addAttribute(attribute.getName(), attribute);
            } else if (SIMPLE_TYPE.equals(child.getNodeName())) {
                DiffTreeAttribute simpleType = DiffTreeAttribute.fromElement(child, classLoader);
                tree.addSimpleType(simpleType.getName(), simpleType);
            } else if (NODE.equals(child.getNodeName())) {
                tree.addChild(fromElement(child, classLoader));
            }
        }
        return tree;
    }

    /**
     * Looks at direct children only; a null name accepts every element child.
     */
    private static List<Element> childElements(Element parent, String name) {
        List<Element> result = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && (name == null || name.equals(node.getNodeName()))) {
                result.add((Element) node);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- printing

    @Override
    public String toString() {
        // Prints the whole tree with no leading indent.
        return toString("", true);
    }

    public String toString(boolean recurse) {
        return toString("", recurse);
    }

    /**
     * @param indent put in front of each line
     * @param recurse whether the nodes under this one are printed too
     */
    public String toString(String indent, boolean recurse) {
        StringBuilder sb = new StringBuilder();
        // Example output: "server [s1] MODIFY", then "  @port MODIFY 7001 -> 7002" for an
        // attribute, and children indented four more spaces.
        sb.append(indent).append(_elementName);
        if (_id != null) {
            sb.append(" [").append(_id).append("]");
        }
        // The derived action is printed, so a NONE node with changes under it shows MODIFY.
        sb.append(" ").append(getAction());
        for (DiffTreeAttribute attribute : _attributes.values()) {
            sb.append(LS).append(indent).append("  @").append(attribute);
        }
        for (DiffTreeAttribute simpleType : _simpleTypes.values()) {
            sb.append(LS).append(indent).append("  ").append(simpleType);
        }
        if (recurse) {
            for (List<XmlDiffTree> children : _children.values()) {
                for (XmlDiffTree child : children) {
                    sb.append(LS).append(child.toString(indent + "    ", true));
                }
            }
        }
        return sb.toString();
    }

    /**
     * System line separator used between printed lines.
     */
    private static final String LS = System.getProperty("line.separator");

    /**
     * An attribute or simple type of a node: its Java type, original and current value and the
     * change.
     */
    public static class DiffTreeAttribute implements Cloneable {

        private final String _name;
        /**
         * May be null. Such a record is saved without a type attribute, and its values load back
         * as Strings.
         */
        private final Class<?> _type;
        private Object _originalValue;
        private Object _currentValue;
        private XmlDiffAction _action;

        public DiffTreeAttribute(String name, Class<?> type, Object originalValue, Object currentValue,
                                 XmlDiffAction action) {
            _name = name;
            _type = type;
            _originalValue = originalValue;
            _currentValue = currentValue;
            // Same null-to-NONE rule as the node's action, so getAction never returns null.
            _action = action == null ? XmlDiffAction.NONE : action;
        }

        public String getName() {
            return _name;
        }

        public Class<?> getType() {
            return _type;
        }

        public Object getOriginalValue() {
            return _originalValue;
        }

        public void setOriginalValue(Object originalValue) {
            _originalValue = originalValue;
        }

        public Object getCurrentValue() {
            return _currentValue;
        }

        public void setCurrentValue(Object currentValue) {
            _currentValue = currentValue;
        }

        public XmlDiffAction getAction() {
            return _action;
        }

        public void setAction(XmlDiffAction action) {
            _action = action == null ? XmlDiffAction.NONE : action;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow: original and current values are shared with the copy.
            return super.clone();
        }

        @Override
        public String toString() {
            return _name + " " + _action + " " + print(_originalValue) + " -> " + print(_currentValue);
        }

        private static String print(Object value) {
            // Arrays, including primitive arrays through java.lang.reflect.Array, print item by
            // item: a String array of "a" and "b" prints "[a, b]".
            if (value != null && value.getClass().isArray()) {
                StringBuilder sb = new StringBuilder("[");
                for (int i = 0; i < Array.getLength(value); i++) {
                    sb.append(i > 0 ? ", " : "").append(print(Array.get(value, i)));
                }
                return sb.append("]").toString();
            }
            return value == null ? "null" : toText(value);
        }

        private Element toElement(Document document, String tag) {
            Element element = document.createElement(tag);
            element.setAttribute("name", _name);
            if (_type != null) {
                element.setAttribute("type", _type.getName());
            }
            element.setAttribute("action", _action.name());
            // A null value writes no element, so after load the same side is null again.
            if (_originalValue != null) {
                element.appendChild(valueElement(document, ORIGINAL, _originalValue));
            }
            if (_currentValue != null) {
                element.appendChild(valueElement(document, CURRENT, _currentValue));
            }
            return element;
        }

        private static Element valueElement(Document document, String tag, Object value) {
            Element element = document.createElement(tag);
            // Example: an array of "a" and "b" becomes an original element with array="true" and
            // two item children holding a and b.
            if (value.getClass().isArray()) {
                element.setAttribute("array", "true");
                for (int i = 0; i < Array.getLength(value); i++) {
                    Element item = document.createElement(ITEM);
                    item.setTextContent(toText(Array.get(value, i)));
                    element.appendChild(item);
                }
            } else {
                // Scalar values are stored as the element's text.
                element.setTextContent(toText(value));
            }
            return element;
        }

        private static DiffTreeAttribute fromElement(Element element, ClassLoader classLoader)
            throws ClassNotFoundException {
            // The type is resolved first because every value below is parsed with it. A name
            // neither class loader knows throws ClassNotFoundException, which load wraps.
            Class<?> type = element.hasAttribute("type") ? loadType(element.getAttribute("type"), classLoader) : null;
            Object original = null;
            Object current = null;
            // When a tag repeats, the last one wins.
            for (Element value : childElements(element, null)) {
                if (ORIGINAL.equals(value.getNodeName())) {
                    original = fromValueElement(value, type);
                } else if (CURRENT.equals(value.getNodeName())) {
                    current = fromValueElement(value, type);
                }
            }
            return new DiffTreeAttribute(element.getAttribute("name"), type, original, current,
                                         XmlDiffAction.valueOf(element.getAttribute("action")));
        }

        private static Class<?> loadType(String name, ClassLoader classLoader) throws ClassNotFoundException {
            try {
                // Passing false resolves the class without initializing it. The fallback to this
                // class's loader lets types visible only here, such as JDK types, still resolve.
                return Class.forName(name, false, classLoader);
            } catch (ClassNotFoundException e) {
                return Class.forName(name, false, XmlDiffTree.class.getClassLoader());
            }
        }

        private static Object fromValueElement(Element element, Class<?> type) {
            // The array flag, not the type, decides the shape: a value saved as an array loads
            // back as an array even when the recorded type is not an array type.
            if ("true".equals(element.getAttribute("array"))) {
                // an element that occurs more than once: one item per occurrence
                List<Element> items = childElements(element, ITEM);
                // A declared String[] gives String items; a non-array type is applied to each item
                // as it is.
                Class<?> itemType = type != null && type.isArray() ? type.getComponentType() : type;
                // Items are parsed into an Object array first, since fromText returns Object.
                Object[] array = new Object[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    array[i] = fromText(items.get(i).getTextContent(), itemType);
                }
                if (type != null && type.isArray()) {
                    // Example: with type String[] and String items, the copy succeeds and a
                    // String[] is returned. With int[], copying the Object array into int[] throws
                    // ArrayStoreException and the Object array is returned instead.
                    Object typed = Array.newInstance(itemType, array.length);
                    try {
                        System.arraycopy(array, 0, typed, 0, array.length);
                        return typed;
                    } catch (ArrayStoreException e) {
                        // items that do not fit the declared array type stay in a plain object array
                    }
                }
                return array;
            }
            return fromText(element.getTextContent(), type);
        }

        private static String toText(Object value) {
            // Calendars are written in GDate's lexical form, which fromText reads back through
            // GDate.getCalendar.
            if (value instanceof Calendar) {
                return new GDate((Calendar) value).toString();
            }
            // Other values use toString, the form the parsers in fromText read back for the listed
            // types.
            return value.toString();
        }

        // the value of the given type from its text; the text itself for types not known here
        private static Object fromText(String text, Class<?> type) {
            // No type, String and Object all keep the raw text.
            if (type == null || type == String.class || type == Object.class) {
                return text;
            } else if (type == Boolean.class) {
                // Text is trimmed before parsing. Boolean.valueOf gives false for anything but
                // "true" in any case. The numeric parsers throw NumberFormatException on bad text,
                // and load wraps that.
                return Boolean.valueOf(text.trim());
            } else if (type == Integer.class) {
                return Integer.valueOf(text.trim());
            } else if (type == Long.class) {
                return Long.valueOf(text.trim());
            } else if (type == Short.class) {
                return Short.valueOf(text.trim());
            } else if (type == Byte.class) {
                return Byte.valueOf(text.trim());
            } else if (type == Float.class) {
                return Float.valueOf(text.trim());
            } else if (type == Double.class) {
                return Double.valueOf(text.trim());
            } else if (type == BigInteger.class) {
                return new BigInteger(text.trim());
            } else if (type == BigDecimal.class) {
                return new BigDecimal(text.trim());
            } else if (Calendar.class.isAssignableFrom(type)) {
                return new GDate(text.trim()).getCalendar();
            }
            // Types not listed, such as enums or primitives, stay Strings, so the loaded value can
            // differ in class from the recorded type.
            return text;
        }
    }
}
