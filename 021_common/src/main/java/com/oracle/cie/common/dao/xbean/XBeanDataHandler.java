/*
 * Implements the data handler contract over one element of an XMLBeans document, reading it
 * through selectChildren and selectAttribute and editing it through XmlCursor. Child names are
 * qualified with this element's namespace, while attributes are looked up without a namespace.
 * Where the element has a schema type, values are converted to Java types by toJava and new
 * children are placed in content-model order. Cursors are disposed right after use or in finally
 * blocks. copy re-parses the element through the type loader from XBeanDataHandlerSpiImpl, and
 * saving uses shared XmlOptions.
 */
package com.oracle.cie.common.dao.xbean;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.xmldiff.XmlDiffAspect;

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

import javax.xml.namespace.QName;

import org.apache.xmlbeans.GDate;
import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A data handler over one element of an XMLBeans document. Typed where the class
 * loader holds a compiled schema for the document, untyped otherwise.
 */
public class XBeanDataHandler implements IDataHandler {

    /**
     * Not final: addComplexValue points a standalone handler at the element it inserts.
     */
    private XmlObject _object;
    /**
     * Kept exactly as the caller gave it; it is never read from the element itself.
     */
    private final String _name;
    private final ClassLoader _classLoader;

    /**
     * @param object an element (not a document) of an XMLBeans document.
     * @param name the element's local name.
     */
    public XBeanDataHandler(XmlObject object, String name) {
        this(object, name, null);
    }

    public XBeanDataHandler(XmlObject object, String name, ClassLoader classLoader) {
        _object = object;
        _name = name;
        _classLoader = classLoader != null ? classLoader : XBeanDataHandler.class.getClassLoader();
    }

    public String getName() {
        return _name;
    }

    public String getNamespace() {
        // The namespace is read from the element's QName on every call; a cursor without a name
        // gives "".
        XmlCursor cursor = _object.newCursor();
        try {
            QName name = cursor.getName();
            return name == null ? "" : name.getNamespaceURI();
        } finally {
            cursor.dispose();
        }
    }

    public Object getObject() {
        return _object;
    }

    public ClassLoader getClassLoader() {
        return _classLoader;
    }

    private QName childName(String name) {
        // Children are always looked up and created in the parent's namespace.
        return new QName(getNamespace(), name);
    }

    public Object getAttributeValue(String name) {
        // A present attribute is converted by its own schema type. When it is absent, the schema
        // default is used if there is one; otherwise the result is null.
        XmlObject attribute = _object.selectAttribute("", name);
        if (attribute != null) {
            return toJava((SimpleValue) attribute);
        }
        SchemaType type = _object.schemaType();
        if (type.getAttributeModel() != null) {
            SchemaLocalAttribute model = type.getAttributeModel().getAttribute(new QName("", name));
            if (model != null && model.getDefaultText() != null) {
                // The default text is parsed by the attribute's own type, so a default is
                // converted exactly like a value that is present.
                return toJava((SimpleValue) model.getType().newValue(model.getDefaultText()));
            }
        }
        return null;
    }

    // the Java value of a simple value, by its schema type; the text where the type is not known
    private static Object toJava(SimpleValue value) {
        SchemaType type = value.schemaType();
        SchemaType primitive = type.getPrimitiveType();
        // Only atomic types with a primitive type are converted. List and union types, and untyped
        // values, come back as text.
        if (primitive == null || type.getSimpleVariety() != SchemaType.ATOMIC) {
            return value.getStringValue();
        }
        switch (primitive.getBuiltinTypeCode()) {
            case SchemaType.BTC_BOOLEAN:
                return value.getBooleanValue();
            case SchemaType.BTC_FLOAT:
                return value.getFloatValue();
            case SchemaType.BTC_DOUBLE:
                return value.getDoubleValue();
            case SchemaType.BTC_DATE_TIME:
            case SchemaType.BTC_DATE:
            case SchemaType.BTC_TIME:
                return value.getCalendarValue();
            case SchemaType.BTC_DECIMAL:
                // Types derived from decimal are split by size. For example, xs:short and xs:int
                // give Integer, xs:long gives Long, xs:integer gives BigInteger, and xs:decimal
                // gives BigDecimal.
                switch (type.getDecimalSize()) {
                    case SchemaType.SIZE_BYTE:
                    case SchemaType.SIZE_SHORT:
                    case SchemaType.SIZE_INT:
                        return value.getIntValue();
                    case SchemaType.SIZE_LONG:
                        return value.getLongValue();
                    case SchemaType.SIZE_BIG_INTEGER:
                        return value.getBigIntegerValue();
                    default:
                        return value.getBigDecimalValue();
                }
            default:
                return value.getStringValue();
        }
    }

    private static String toText(Object value) {
        if (value instanceof Calendar) {
            // A Calendar is written in the lexical form of GDate; any other value uses toString.
            return new GDate((Calendar) value).toString();
        }
        return value.toString();
    }

    public void setAttributeValue(String name, Object value) {
        XmlCursor cursor = _object.newCursor();
        try {
            QName attribute = new QName("", name);
            if (value == null) {
                cursor.removeAttribute(attribute);
            } else if (!cursor.setAttributeText(attribute, toText(value))) {
                cursor.toNextToken();
                cursor.insertAttributeWithValue(attribute, toText(value));
            }
        } finally {
            cursor.dispose();
        }
    }

    public IDataHandler[] getComplexValue(String name) {
        // Returns every child with the qualified name, whether it is simple or complex.
        XmlObject[] children = _object.selectChildren(childName(name));
        IDataHandler[] result = new IDataHandler[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = new XBeanDataHandler(children[i], name, _classLoader);
        }
        return result;
    }

    public void addComplexValue(String name, IDataHandler value) {
        XmlObject source;
        if (value instanceof XBeanDataHandler) {
            source = ((XBeanDataHandler) value)._object;
        } else {
            StringBuffer xml = new StringBuffer();
            try {
                value.save(xml);
                // A handler of another kind is written out and parsed without a schema. The parse
                // yields a document, so the cursor moves down to its root element.
                source = XmlObject.Factory.parse(xml.toString());
            } catch (DataHandlerException | XmlException e) {
                throw new IllegalArgumentException("Unable to add " + value.getName() + " as " + name, e);
            }
            XmlCursor doc = source.newCursor();
            doc.toFirstChild();
            source = doc.getObject();
            doc.dispose();
        }
        XmlCursor to = newChildCursor(name);
        XmlCursor from = source.newCursor();
        try {
            // copyXml puts the copy before the destination cursor and leaves the cursor after it.
            // toPrevSibling therefore lands on the copy, which is then renamed into this element's
            // namespace.
            from.copyXml(to);
            to.toPrevSibling();
            to.setName(childName(name));
            // a new element that stands alone (its document holds nothing else) is taken in: its
            // handler now refers to it in its new place, so that later changes through it land there
            if (value instanceof XBeanDataHandler && from.toParent() && from.isStartdoc()) {
                ((XBeanDataHandler) value)._object = to.getObject();
            }
        } finally {
            from.dispose();
            to.dispose();
        }
    }

    public IDataHandler addComplexValue(String name) {
        XmlCursor cursor = newChildCursor(name);
        try {
            // beginElement leaves the cursor inside the new element, so toParent moves it onto
            // that element.
            cursor.beginElement(childName(name));
            cursor.toParent();
            return new XBeanDataHandler(cursor.getObject(), name, _classLoader);
        } finally {
            cursor.dispose();
        }
    }

    /*
     * A cursor at the place for a new child with this name: in schema order where the content
     * model is known, else after the last child of that name, else at the end.
     */
    private XmlCursor newChildCursor(String name) {
        QName qname = childName(name);
        List<QName> order = new ArrayList<QName>();
        // With no content model, the order stays empty and index is -1, so the untyped rule is
        // used.
        collectElementOrder(_object.schemaType().getContentModel(), order);
        int index = order.indexOf(qname);
        XmlCursor cursor = _object.newCursor();
        boolean afterSameName = false;
        if (cursor.toFirstChild()) {
            do {
                QName child = cursor.getName();
                // Typed: the cursor stops at the first child that comes later in the schema order.
                // For example, with order a, b, c and children a, c, adding b stops at c. Children
                // not in the model never stop it. Untyped: it stops at the first child with
                // another name after one with this name. For example, with children x, x, y,
                // adding x stops at y.
                if (index >= 0 ? order.indexOf(child) > index : afterSameName && !child.equals(qname)) {
                    return cursor;
                }
                afterSameName |= child.equals(qname);
            } while (cursor.toNextSibling());
            // When no child stops the scan, the cursor goes back to the element and then to its
            // end token, so the new child goes last.
            cursor.toParent();
        }
        cursor.toEndToken();
        return cursor;
    }

    /**
     * Walks depth first and adds each element particle once, in the order first seen. Wildcards
     * add nothing, and a null model leaves the list as it is.
     */
    private static void collectElementOrder(SchemaParticle particle, List<QName> order) {
        if (particle == null) {
            return;
        }
        if (particle.getParticleType() == SchemaParticle.ELEMENT) {
            if (!order.contains(particle.getName())) {
                order.add(particle.getName());
            }
        } else if (particle.getParticleType() != SchemaParticle.WILDCARD) {
            for (SchemaParticle child : particle.getParticleChildren()) {
                collectElementOrder(child, order);
            }
        }
    }

    public void removeComplexValue(String name) {
        for (XmlObject child : _object.selectChildren(childName(name))) {
            XmlCursor cursor = child.newCursor();
            cursor.removeXml();
            cursor.dispose();
        }
    }

    public String getElement() {
        return _name;
    }

    public String[] getAttributeNames() {
        Set<String> names = new LinkedHashSet<String>();
        XmlCursor cursor = _object.newCursor();
        try {
            // Only attributes without a namespace are listed, in document order.
            for (boolean found = cursor.toFirstAttribute(); found; found = cursor.toNextAttribute()) {
                if (cursor.getName().getNamespaceURI().length() == 0) {
                    names.add(cursor.getName().getLocalPart());
                }
            }
        } finally {
            cursor.dispose();
        }
        return names.toArray(new String[names.size()]);
    }

    public boolean hasAttributeName(String name) {
        return _object.selectAttribute("", name) != null;
    }

    public Class<?> getAttributeType(String name) {
        // Reports the class of the typed value, or String.class when the attribute is absent and
        // has no default.
        Object value = getAttributeValue(name);
        return value == null ? String.class : value.getClass();
    }

    /*
     * A simple child holds a value only: typed, a simple type (or simple content without
     * attributes); untyped, no attributes and no child elements.
     */
    private static boolean isSimple(XmlObject child) {
        SchemaType type = child.schemaType();
        // A no-type or ur-type element counts as untyped and falls through to the structural check
        // below.
        if (!type.isNoType() && !type.isURType()) {
            return type.isSimpleType() || (type.getContentType() == SchemaType.SIMPLE_CONTENT
                                           && type.getAttributeModel().getAttributes().length == 0);
        }
        XmlCursor cursor = child.newCursor();
        try {
            return !cursor.toFirstAttribute() && !cursor.toFirstChild();
        } finally {
            cursor.dispose();
        }
    }

    // the names of the children that are all simple (or, with simple false, not all simple)
    private Set<String> childNames(boolean simple) {
        Map<String, Boolean> allSimple = new LinkedHashMap<String, Boolean>();
        XmlCursor cursor = _object.newCursor();
        try {
            for (boolean found = cursor.toFirstChild(); found; found = cursor.toNextSibling()) {
                // Only children in this element's namespace are counted; children in other
                // namespaces are never listed.
                if (cursor.getName().getNamespaceURI().equals(getNamespace())) {
                    String name = cursor.getName().getLocalPart();
                    Boolean before = allSimple.get(name);
                    // A name stays simple only while every occurrence so far is simple, so each
                    // name lands in exactly one of the two sets.
                    allSimple.put(name, (before == null || before) && isSimple(cursor.getObject()));
                }
            }
        } finally {
            cursor.dispose();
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
        Set<String> names = childNames(true);
        return names.toArray(new String[names.size()]);
    }

    public boolean hasSimpleName(String name) {
        return childNames(true).contains(name);
    }

    /**
     * @return the value of the child element (typed as for attributes), an array when the
     * element occurs more than once, null when it does not occur.
     */
    public Object getSimpleValue(String name) {
        XmlObject[] children = _object.selectChildren(childName(name));
        Object[] values = new Object[children.length];
        for (int i = 0; i < children.length; i++) {
            SchemaType type = children[i].schemaType();
            // Simple types and simple content are converted by toJava. Any other element gives its
            // whole text content.
            if (type.isSimpleType() || type.getContentType() == SchemaType.SIMPLE_CONTENT) {
                values[i] = toJava((SimpleValue) children[i]);
            } else {
                XmlCursor cursor = children[i].newCursor();
                values[i] = cursor.getTextValue();
                cursor.dispose();
            }
        }
        return values.length == 0 ? null : values.length == 1 ? values[0] : values;
    }

    public Class<?> getSimpleType(String name) {
        Object value = getSimpleValue(name);
        return value == null ? String.class : value.getClass();
    }

    public void setSimpleValue(String name, Object value) {
        // An array reuses existing children by index, removes the surplus from the end and adds
        // the missing ones. For example, 2 values over 3 children remove the third and reset the
        // first two.
        if (value instanceof Object[]) {
            XmlObject[] existing = _object.selectChildren(childName(name));
            Object[] values = (Object[]) value;
            for (int i = values.length; i < existing.length; i++) {
                XmlCursor cursor = existing[i].newCursor();
                cursor.removeXml();
                cursor.dispose();
            }
            for (int i = 0; i < values.length; i++) {
                XmlObject child = i < existing.length ? existing[i] : (XmlObject) addComplexValue(name).getObject();
                XmlCursor cursor = child.newCursor();
                cursor.setTextValue(toText(values[i]));
                cursor.dispose();
            }
            return;
        }
        // null removes every child of that name.
        if (value == null) {
            removeComplexValue(name);
            return;
        }
        // A single value keeps only the first child, adding one when none exists, and then
        // replaces its text.
        XmlObject[] children = _object.selectChildren(childName(name));
        for (int i = 1; i < children.length; i++) {
            XmlCursor extra = children[i].newCursor();
            extra.removeXml();
            extra.dispose();
        }
        XmlCursor cursor = children.length > 0 ? children[0].newCursor()
                                               : ((XmlObject) addComplexValue(name).getObject()).newCursor();
        try {
            cursor.setTextValue(toText(value));
        } finally {
            cursor.dispose();
        }
    }

    public String[] getComplexNames() {
        Set<String> names = childNames(false);
        return names.toArray(new String[names.size()]);
    }

    public boolean hasComplexName(String name) {
        return childNames(false).contains(name);
    }

    /**
     * Puts copies of the given elements where the first child of that name stands (or, with none,
     * where a new child goes), in the given order, and removes the children of that name.
     */
    public void setComplexValue(String name, XmlDiffAspect[] values) {
        // The existing children are captured before anything is inserted, so the loop at the end
        // removes only the old children and never the new copies.
        XmlObject[] existing = _object.selectChildren(childName(name));
        if (values != null && values.length > 0) {
            XmlCursor to = existing.length > 0 ? existing[0].newCursor() : newChildCursor(name);
            try {
                for (XmlDiffAspect value : values) {
                    // Each value's getObject() must be an XmlObject. It is copied under its own
                    // name; unlike addComplexValue, there is no renaming.
                    XmlCursor from = ((XmlObject) value.getObject()).newCursor();
                    // Every copy leaves the cursor after itself, so the copies keep the order
                    // given and stand before the first old child.
                    from.copyXml(to);
                    from.dispose();
                }
            } finally {
                to.dispose();
            }
        }
        for (XmlObject child : existing) {
            XmlCursor cursor = child.newCursor();
            cursor.removeXml();
            cursor.dispose();
        }
    }

    public XmlDiffAspect createComplexValue(String name) {
        return addComplexValue(name);
    }

    public IDataHandler copy() {
        try {
            // The element is written with its outer tag and parsed back through the type loader
            // for this class loader, so the copy gets its schema type again.
            XmlObject document = XBeanDataHandlerSpiImpl.getTypeLoader(_classLoader)
                .parse(_object.xmlText(new XmlOptions().setSaveOuter()), null, null);
            XmlCursor cursor = document.newCursor();
            // The parse yields a document, so the element is its first child.
            cursor.toFirstChild();
            XmlObject element = cursor.getObject();
            cursor.dispose();
            return new XBeanDataHandler(element, _name, _classLoader);
        } catch (XmlException e) {
            throw new IllegalStateException("Unable to copy " + _name, e);
        }
    }

    public boolean validate() {
        // an element that no schema knows has nothing to be checked against
        return _object.schemaType().isNoType() || _object.validate();
    }

    private XmlOptions saveOptions() {
        // The shared options write the outer element, pretty-printed with a four-space indent, in
        // UTF-8.
        return new XmlOptions().setSaveOuter().setSavePrettyPrint().setSavePrettyPrintIndent(4)
            .setSaveAggressiveNamespaces().setUseDefaultNamespace().setCharacterEncoding("UTF-8");
    }

    public void save(File file) throws DataHandlerException {
        try (OutputStream os = new FileOutputStream(file)) {
            save(os);
        } catch (IOException e) {
            throw new DataHandlerException("Unable to write " + file, e);
        }
    }

    public void save(OutputStream os) throws DataHandlerException {
        try {
            // The declaration is written by hand, and the element is saved with setSaveNoXmlDecl,
            // so exactly one declaration comes first.
            os.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes(StandardCharsets.UTF_8));
            _object.save(os, saveOptions().setSaveNoXmlDecl());
            os.flush();
        } catch (IOException e) {
            throw new DataHandlerException("Unable to write " + _name, e);
        }
    }

    public void save(StringBuffer sb) throws DataHandlerException {
        // Uses the same options as the stream form, but without the hand-written declaration.
        sb.append(_object.xmlText(saveOptions()));
    }

    public void saveJson(File file) throws DataHandlerException {
        try (OutputStream os = new FileOutputStream(file)) {
            saveJson(os);
        } catch (IOException e) {
            throw new DataHandlerException("Unable to write " + file, e);
        }
    }

    public void saveJson(OutputStream os) throws DataHandlerException {
        try {
            // The XML is not pretty-printed here. A RuntimeException from the conversion is
            // wrapped along with I/O errors.
            os.write(DataHandlerHelper.xmlToJson(_object.xmlText(new XmlOptions().setSaveOuter()
                .setSaveAggressiveNamespaces().setUseDefaultNamespace())).getBytes(StandardCharsets.UTF_8));
            os.flush();
        } catch (IOException | RuntimeException e) {
            throw new DataHandlerException("Unable to write " + _name + " as JSON", e);
        }
    }

    @Override
    public String toString() {
        // Gives the element with its outer tag, using default formatting.
        return _object.xmlText(new XmlOptions().setSaveOuter());
    }
}
