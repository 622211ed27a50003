/*
 * Implements the data handler contract over a mutable Tree whose nodes hold XMLTreeData, keeping
 * every value as plain text. Each handler wraps one node, and getComplexValue and addComplexValue
 * hand out new handlers over child nodes of the same tree, so a change made through any of them is
 * seen by all. Children are found by their Tree id, which newTree and copy set to the element
 * name. Saving rebuilds a DOM document from the tree and serializes it with a Transformer. The
 * JSON forms pass that unindented XML through DataHandlerHelper.xmlToJson.
 */
package com.oracle.cie.common.dao.tree;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.tree.Tree;
import com.oracle.cie.common.tree.XMLTreeData;
import com.oracle.cie.common.xmldiff.XmlDiffAspect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A data handler over one node of a tree of XMLTreeData (a document parsed by
 * TreeDataHandlerSpiImpl). Values are the text of the document; no schema types it.
 */
public class TreeDataHandler implements IDataHandler {

    /**
     * Not final: addComplexValue points a standalone handler at the copy it inserts, so later
     * edits through that handler reach the new place.
     */
    private Tree _tree;
    private final ClassLoader _classLoader;

    public TreeDataHandler(Tree tree, ClassLoader classLoader) {
        _tree = tree;
        // Without a class loader, the one that loaded this class is used, so getClassLoader never
        // returns null.
        _classLoader = classLoader != null ? classLoader : TreeDataHandler.class.getClassLoader();
    }

    /**
     * The data of each node is cast to XMLTreeData; a node holding any other data fails here with
     * a ClassCastException.
     */
    private XMLTreeData data() {
        return (XMLTreeData) _tree.getData();
    }

    private static XMLTreeData data(Tree tree) {
        return (XMLTreeData) tree.getData();
    }

    public String getName() {
        return data().getName();
    }

    public String getElement() {
        return data().getName();
    }

    public String getNamespace() {
        return data().getNamespace();
    }

    /**
     * @return the Tree node.
     */
    public Object getObject() {
        return _tree;
    }

    public ClassLoader getClassLoader() {
        return _classLoader;
    }

    /**
     * A Calendar becomes the xsd:dateTime lexical form through DatatypeConverter; anything else
     * uses toString. Callers handle null before calling, because a null value would throw here.
     */
    private static String toText(Object value) {
        if (value instanceof Calendar) {
            return DatatypeConverter.printDateTime((Calendar) value);
        }
        return value.toString();
    }

    /**
     * Gives back the text kept in XMLTreeData as is: with no schema there is no typed conversion
     * and no default value.
     */
    public Object getAttributeValue(String name) {
        return data().getAttribute(name);
    }

    public void setAttributeValue(String name, Object value) {
        data().setAttribute(name, value == null ? null : toText(value));
    }

    public String[] getAttributeNames() {
        return data().getAttributes().keySet().toArray(new String[0]);
    }

    public boolean hasAttributeName(String name) {
        return data().getAttributes().containsKey(name);
    }

    /**
     * Every attribute is reported as String, because values are only ever stored as text.
     */
    public Class<?> getAttributeType(String name) {
        return String.class;
    }

    /**
     * Each call wraps the matching child nodes in fresh handlers; two handlers over the same node
     * share its data.
     */
    public IDataHandler[] getComplexValue(String name) {
        List<Tree> children = _tree.getSubTreesWithId(name);
        IDataHandler[] result = new IDataHandler[children.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new TreeDataHandler(children.get(i), _classLoader);
        }
        return result;
    }

    /**
     * The Tree id equals the element name, so getSubTreesWithId(name) finds the new node later.
     */
    private static Tree newTree(String namespace, String name) {
        return new Tree(name, new XMLTreeData(namespace, name));
    }

    // a deep copy of the tree, its root renamed
    private static Tree copy(Tree tree, String name) {
        // Only the root takes the new name; the namespace is kept from the source. putAll gives
        // the copy its own attribute map, so later edits to one side do not reach the other.
        XMLTreeData source = data(tree);
        XMLTreeData data = new XMLTreeData(source.getNamespace(), name);
        data.getAttributes().putAll(source.getAttributes());
        data.setText(source.getText());
        Tree copy = new Tree(name, data);
        // The recursion passes each child's own id, so descendants keep their names.
        for (Tree subTree : tree.getSubTrees()) {
            copy.addSubTree(copy(subTree, subTree.getId()));
        }
        return copy;
    }

    // where a new child of that name goes: after the last child of that name, else at the end
    private int insertIndex(String name) {
        List<Tree> subTrees = _tree.getSubTrees();
        // The scan runs from the end, so the first match is the last child of that name. For
        // example, with children a, b, a, c and name a, it stops at index 2 and returns 3, so the
        // new a goes before c. With name d, nothing matches and it returns 4, the end.
        for (int i = subTrees.size() - 1; i >= 0; i--) {
            if (subTrees.get(i).getId().equals(name)) {
                return i + 1;
            }
        }
        return subTrees.size();
    }

    public void addComplexValue(String name, IDataHandler value) {
        Tree source;
        // Another handler of the same kind gives its Tree directly. Any other kind is written to
        // XML and parsed back through the tree provider, using its own name and namespace so that
        // the root check in create passes.
        if (value instanceof TreeDataHandler) {
            source = ((TreeDataHandler) value)._tree;
        } else {
            StringBuffer xml = new StringBuffer();
            try {
                value.save(xml);
                source = (Tree) new TreeDataHandlerSpiImpl().create(value.getNamespace(), value.getName(), xml.toString(),
                                                                   _classLoader).getObject();
            } catch (DataHandlerException e) {
                // A save or parse failure surfaces as an unchecked IllegalArgumentException, since
                // this method declares no checked exception.
                throw new IllegalArgumentException("Unable to add " + value.getName() + " as " + name, e);
            }
        }
        // The tree always stores a copy, renamed to the requested name but still in the source's
        // namespace. This differs from addComplexValue(name), which uses this element's namespace.
        Tree child = copy(source, name);
        _tree.insertSubTree(insertIndex(name), child);
        // a new element that stands alone (a tree of its own) is taken in: its handler now refers to
        // it in its new place, so that later changes through it land there
        if (value instanceof TreeDataHandler && source.getParent() == null) {
            ((TreeDataHandler) value)._tree = child;
        }
    }

    /**
     * The new child is in this element's namespace and starts with no text, attributes or
     * children.
     */
    public IDataHandler addComplexValue(String name) {
        Tree child = newTree(getNamespace(), name);
        _tree.insertSubTree(insertIndex(name), child);
        return new TreeDataHandler(child, _classLoader);
    }

    public void removeComplexValue(String name) {
        for (Tree child : _tree.getSubTreesWithId(name)) {
            _tree.removeSubTree(child);
        }
    }

    /**
     * Text does not count: a child with no sub-trees and no attributes is simple whether or not it
     * holds text.
     */
    private static boolean isSimple(Tree tree) {
        return tree.getSubTrees().isEmpty() && data(tree).getAttributes().isEmpty();
    }

    // the names of the children that are all simple (or, with simple false, not all simple)
    private Set<String> childNames(boolean simple) {
        Map<String, Boolean> allSimple = new LinkedHashMap<String, Boolean>();
        for (Tree child : _tree.getSubTrees()) {
            Boolean before = allSimple.get(child.getId());
            // A name stays simple only while every occurrence so far is simple. For example, an x
            // with only text followed by an x with an attribute maps x to false, so x is listed as
            // complex only. Each name therefore lands in exactly one of the two sets.
            allSimple.put(child.getId(), (before == null || before) && isSimple(child));
        }
        Set<String> names = new LinkedHashSet<String>();
        for (Map.Entry<String, Boolean> entry : allSimple.entrySet()) {
            if (entry.getValue() == simple) {
                names.add(entry.getKey());
            }
        }
        return names;
    }

    public String[] getSimpleNames() {
        return childNames(true).toArray(new String[0]);
    }

    public boolean hasSimpleName(String name) {
        return childNames(true).contains(name);
    }

    /**
     * @return the text of the child element, an array when it occurs more than once, null when it
     * does not occur.
     */
    public Object getSimpleValue(String name) {
        List<Tree> children = _tree.getSubTreesWithId(name);
        Object[] values = new Object[children.size()];
        for (int i = 0; i < values.length; i++) {
            String text = data(children.get(i)).getText();
            // A missing text is reported as "", so an empty child still counts as present rather
            // than giving null.
            values[i] = text == null ? "" : text;
        }
        // For example, one child gives its String, two children give an Object[] of two Strings,
        // and no child gives null.
        return values.length == 0 ? null : values.length == 1 ? values[0] : values;
    }

    public Class<?> getSimpleType(String name) {
        Object value = getSimpleValue(name);
        // This yields String.class for one occurrence or none, and Object[].class when the name
        // occurs more than once.
        return value == null ? String.class : value.getClass();
    }

    public void setSimpleValue(String name, Object value) {
        // null becomes zero values, which removes every child of that name. An Object[] sets one
        // child per element, and any other value sets a single child.
        Object[] values = value == null ? new Object[0] : value instanceof Object[] ? (Object[]) value : new Object[] { value };
        List<Tree> existing = _tree.getSubTreesWithId(name);
        // Surplus children are removed from the end. For example, 3 existing children and 1 value
        // remove existing[1] and existing[2], then reuse existing[0].
        for (int i = values.length; i < existing.size(); i++) {
            _tree.removeSubTree(existing.get(i));
        }
        for (int i = 0; i < values.length; i++) {
            // Existing children are reused in order. Missing ones come from addComplexValue, which
            // places each after the last child of that name, so the order of the values is kept.
            Tree child = i < existing.size() ? existing.get(i) : (Tree) addComplexValue(name).getObject();
            data(child).setText(toText(values[i]));
        }
    }

    public String[] getComplexNames() {
        return childNames(false).toArray(new String[0]);
    }

    public boolean hasComplexName(String name) {
        return childNames(false).contains(name);
    }

    public void setComplexValue(String name, XmlDiffAspect[] values) {
        // The copies are taken before anything is removed, so values that are themselves current
        // children of this name are still read intact. Each value's getObject() must be a Tree, or
        // the cast fails.
        List<Tree> copies = new ArrayList<Tree>();
        if (values != null) {
            for (XmlDiffAspect value : values) {
                copies.add(copy((Tree) value.getObject(), name));
            }
        }
        List<Tree> existing = _tree.getSubTreesWithId(name);
        // Every child removed next lies at or after the first existing one, so this index still
        // marks where that first child stood. With no existing child, the copies go where a new
        // child would.
        int index = existing.isEmpty() ? insertIndex(name) : _tree.getSubTrees().indexOf(existing.get(0));
        removeComplexValue(name);
        for (Tree copy : copies) {
            _tree.insertSubTree(index++, copy);
        }
    }

    public XmlDiffAspect createComplexValue(String name) {
        return addComplexValue(name);
    }

    /**
     * The copy is a new root with no parent, so adding it elsewhere later makes addComplexValue
     * take it in.
     */
    public IDataHandler copy() {
        Tree copy = copy(_tree, _tree.getId());
        return new TreeDataHandler(copy, _classLoader);
    }

    /**
     * No schema is known for a tree, so there is nothing to check it against.
     */
    public boolean validate() {
        return true;
    }

    // ---------------------------------------------------------------- saving

    private static Element toElement(Document document, Tree tree, String parentNamespace) {
        XMLTreeData data = data(tree);
        // An empty namespace becomes null, so the element gets no namespace rather than an empty
        // namespace URI. Attributes are set without a namespace.
        Element element = document.createElementNS(data.getNamespace().isEmpty() ? null : data.getNamespace(), data.getName());
        for (Map.Entry<String, String> attribute : data.getAttributes().entrySet()) {
            element.setAttribute(attribute.getKey(), attribute.getValue());
        }
        // The node's text is added as a single text node before all child elements.
        if (data.getText() != null) {
            element.appendChild(document.createTextNode(data.getText()));
        }
        for (Tree subTree : tree.getSubTrees()) {
            element.appendChild(toElement(document, subTree, data.getNamespace()));
        }
        return element;
    }

    private void write(OutputStream os, boolean declaration, boolean indent) throws DataHandlerException {
        try {
            // A new DOM document is built on each call, so saving never changes the tree.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild(toElement(document, _tree, null));
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The declaration flag is true only for save(OutputStream) and save(File). The
            // StringBuffer and JSON forms leave the declaration out.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
            // Sets the indent width to four spaces on transformers that understand this Apache
            // output property.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            transformer.transform(new DOMSource(document), new StreamResult(os));
        } catch (Exception e) {
            // Any failure, from building the document through transforming it, is wrapped in a
            // DataHandlerException named after this element.
            throw new DataHandlerException("Unable to write " + getName(), e);
        }
    }

    public void save(File file) throws DataHandlerException {
        // The stream is closed by try-with-resources. An IOException from opening or closing the
        // file is wrapped with the file in the message.
        try (OutputStream os = new FileOutputStream(file)) {
            save(os);
        } catch (IOException e) {
            throw new DataHandlerException("Unable to write " + file, e);
        }
    }

    public void save(OutputStream os) throws DataHandlerException {
        write(os, true, true);
    }

    public void save(StringBuffer sb) throws DataHandlerException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        write(os, false, true);
        // The bytes are decoded as UTF-8, the Transformer's default encoding for XML output.
        sb.append(new String(os.toByteArray(), StandardCharsets.UTF_8));
    }

    public void saveJson(File file) throws DataHandlerException {
        try (OutputStream os = new FileOutputStream(file)) {
            saveJson(os);
        } catch (IOException e) {
            throw new DataHandlerException("Unable to write " + file, e);
        }
    }

    public void saveJson(OutputStream os) throws DataHandlerException {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        // The unindented XML is converted as a whole; a RuntimeException from the conversion is
        // wrapped as well.
        write(xml, false, false);
        try {
            os.write(DataHandlerHelper.xmlToJson(new String(xml.toByteArray(), StandardCharsets.UTF_8))
                .getBytes(StandardCharsets.UTF_8));
            os.flush();
        } catch (IOException | RuntimeException e) {
            throw new DataHandlerException("Unable to write " + getName() + " as JSON", e);
        }
    }

    @Override
    public String toString() {
        // Gives the XML without a declaration, or just the element name when writing fails.
        StringBuffer sb = new StringBuffer();
        try {
            save(sb);
        } catch (DataHandlerException e) {
            return getName();
        }
        return sb.toString();
    }
}
