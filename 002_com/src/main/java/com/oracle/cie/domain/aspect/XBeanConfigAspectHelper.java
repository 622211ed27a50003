package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.xml.schemamapper.MapType;
import com.oracle.cie.domain.xml.schemamapper.NamespaceType;
import com.oracle.cie.domain.xml.schemamapper.SchemaMapperType;
import com.oracle.cie.domain.xml.schemamapper.SchemamapperDocument;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaStringEnumEntry;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Abstract implementation of <code>IConfigAspectHelper</code> for use with Java domain models.
 * Provides methods which extend the basic functionality in IConfigAspectHelper to those models
 * which are derived from XMLType schemas.
 */
public abstract class XBeanConfigAspectHelper implements IConfigAspectHelper {
    private static Log s_logger = LogFactory.getLog(XBeanConfigAspectHelper.class);
    /**
     * Parsed mappers are keyed by map file name alone, not by the mapper path. The cache is shared
     * by every subclass and entries are never evicted.
     */
    public static final HashMap<String,SchemaMapperType> _schemamapperCache =
                                                   new HashMap<String,SchemaMapperType>();

    /**
     * Return the configured name that applies to an object.  Typically configured names
     * are those acquired by using the <code>AspectTypeMap.NAME</code> attribute.  If a name
     * cannot be acquired, an empty String will be returned.
     */
    @Override
    public String getDisplayName(Object obj) {
        // A null object yields null rather than an empty string.
        if (obj == null) {
            return null;
        }

        // A Tree is unwrapped to its key first, so a tree node holding an aspect goes through the
        // aspect branch below.
        if (obj instanceof Tree) {
            Tree t = (Tree)obj;
            obj = t.getKey();
        }

        if (obj instanceof ConfigAspect) {
            ConfigAspect aspect = (ConfigAspect)obj;
            // An explicit NAME attribute wins. Otherwise the object wrapped by the aspect is
            // examined.
            if (aspect.contains(AspectTypeMap.NAME)) {
                return aspect.getString(AspectTypeMap.NAME);
            }

            obj = aspect.getObject();
        }

        if(obj instanceof String) {
            return (String)obj;
        }

        // Any object with a public no-argument getName() works. Any failure is logged at debug
        // level and yields an empty string.
        try {
            Method m = obj.getClass().getMethod("getName"); //$NON-NLS-1$
            Object val = m.invoke(obj);
            if (val == null) {
                return ""; //$NON-NLS-1$
            }

            return val.toString();
        }
        catch (Throwable th) {
            s_logger.debug("Problem getting Display name.", th); //$NON-NLS-1$
        }

        return ""; //$NON-NLS-1$
    }

    /**
     * Extract the values of the enumerated type used to define a particular property on a
     * particular XMLBeans Java type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getEnumerations(Class parent, String property) {
        ArrayList<String> list = new ArrayList<String>();

        // check for possible mismatches between impl class and property interface.
        Class base = parent;
        // An XMLBeans impl class is swapped for the interface whose simple name prefixes its own.
        // For example, FooTypeImpl maps to FooType, where the nested enum classes live.
        if (parent != null) {
            String baseName = parent.getName();
            if (baseName.endsWith("Impl")) { //$NON-NLS-1$
                baseName = baseName.substring(baseName.lastIndexOf('.')+1);
                Class[] interfaces = parent.getInterfaces();
                for (Class inter : interfaces) {
                    String intName = inter.getName();
                    intName = intName.substring(intName.lastIndexOf('.')+1);
                    if (baseName.startsWith(intName)) {
                        base =  inter;
                        break;
                    }
                }
            }
        }
        Class c = null;
        try {
            // Nested classes use the binary name Outer$Inner, e.g. "FooType$Mode". If that is not
            // found, base's interfaces are tried and the first that resolves wins.
            c = Class.forName(base.getName() + "$" + property); //$NON-NLS-1$
        }
        catch (Exception e) {
            Class[] interfaces = base.getInterfaces();
            for (Class inter : interfaces) {
                try {
                    c = Class.forName(inter.getName() + "$" + property); //$NON-NLS-1$
                }
                catch (Exception e1) {
                    // ignore
                }

                if (c != null) {
                    break;
                }
            }
        }

        // No nested class means an empty list, and the miss is logged as an error.
        if (c == null) {
            s_logger.error("Failed to locate enum for property " + property + " in parent class " + parent); //$NON-NLS-1$ //$NON-NLS-2$
            return list;
        }

        try {
            // An instance is built only to reach its schema type's enumeration entries. If that
            // fails, the list stays empty.
            XmlObject xo = XBeanDomainTypeBuilder.createXmlObject(c);
            SchemaStringEnumEntry[] enums = xo.schemaType().getStringEnumEntries();
            for (SchemaStringEnumEntry e : enums) {
                list.add(e.getString());
            }
        }
        catch (Exception e) {
            s_logger.debug("Failed to load enum class " + c, e); //$NON-NLS-1$
        }

        // Values come back sorted alphabetically, not in schema order.
        Collections.sort(list);
        return list;
    }

    /**
     * Default implementation for translating internal property names to more
     * human-readable names.
     *
     * @param aspect aspect for which the property applies
     * @param property generic property name
     * @param includeType include type as part of name?
     * @return display name
     */
    @Override
    public String getDisplayPropertyName(ConfigAspect aspect, String property, boolean includeType) {
        // check for property match with type prefix
        String typeName = aspect.getElementName();
        StringBuffer sb = new StringBuffer();
        sb.append(typeName).append('.').append(property);
        // Lookup order is the "Type.property" key, then the bare property key, then a name derived
        // from the identifiers themselves.
        String s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,sb.toString());
        if (s != null) {
            return s;
        }

        // check for property match without type prefix
        s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, property);
        if (s != null) {
            return s;
        }

        // nothing matched, assume the property has a readable name
        sb = new StringBuffer();
        if (includeType) {
            sb.append(StringUtil.breakCapitalizedNames(typeName, true, true));
            sb.append(' ');
        }
        sb.append(StringUtil.breakCapitalizedNames(property, true, !includeType));

        return sb.toString();
    }

    /**
     * Returns a unique name starting with the given type. Appends a number to the
     * type, starting at 1, and keeps incrementing until the name does not match
     * (case-insensitively) any of the existing names.
     *
     * <b>Note: this does not create any instances or save anything</b>
     *
     * @param names list of existing names
     * @param type type for which to create a unique identifier
     * @return unique name based on the given type name
     */
    @Override
    public String createUniqueName(Collection<String> names, String type) {
        boolean contains = false;
        String result = null;
        // Numbering starts at 1, so the first candidate is "type1" even if bare "type" is unused.
        // For example, names {"Server1", "server2"} give "Server3". The loop ends because the
        // collection is finite.
        int count = 1;

        do {
            StringBuffer sb = new StringBuffer();
            sb.append(type).append(count++);
            result = sb.toString();

            contains = false;
            for (Object name : names) {
                if (result.equalsIgnoreCase((String)name)) {
                    contains = true;
                    break;
                }
            }
        } while (contains);

        return result;
    }

    /**
     * Return the type name for an object.  This is the Java type minus
     * its package name, "Impl", and "Type" suffixes.
     *
     * @param obj object for which to find type name
     * @return type name
     */
    @Override
    public String getTypeName(Object obj) {
        return getTypeName(obj.getClass());
    }

    /**
     * Return the type name for a class.  This is the Java type minus
     * its package name, "Impl", and "Type" suffixes.
     *
     * @param c class for which to find type name
     * @return type name
     */
    @Override
    public String getTypeName(Class c) {
        String typeName = c.getName();
        // A name without a package has lastIndexOf -1, so the whole name is kept. Nested classes
        // keep their "$" part.
        typeName = typeName.substring(typeName.lastIndexOf(".") + 1, typeName.length()); //$NON-NLS-1$
        // Impl is stripped before Type so both come off: "FooTypeImpl" becomes "FooType" and then
        // "Foo". In the reverse order, "FooTypeImpl" would stop at "FooType".
        if (typeName.endsWith("Impl")) { //$NON-NLS-1$
            typeName = typeName.substring(0, typeName.length() - 4);
        }
        if (typeName.endsWith("Type")) { //$NON-NLS-1$
            typeName = typeName.substring(0, typeName.length() - 4);
        }
        return typeName;
    }

    /**
     * Map the values from one type to another.  Copies into newAspect the values
     * of the original aspect's filtered properties whose names are already
     * present in the new aspect.
     *
     * @return the new aspect
     */
    @Override
    public ConfigAspect map(ConfigAspect original, ConfigAspect newAspect) {

        // Only filtered attributes that also exist on the new aspect are copied. Others are
        // silently skipped.
        String [] names = original.getFilteredAttributeNames();
        for (String name : names) {
            if (newAspect.contains(name)) {
                newAspect.setValue(name, original.getValue(name, false));
            }
        }
        return newAspect;
    }

    /**
     * Map the values from one type to another.  Creates a new aspect of the given
     * type and copies into it the values of the original aspect's filtered
     * properties whose names are present in the new aspect.
     *
     * @return the new aspect
     */
    @Override
    public ConfigAspect map(ConfigAspect original, String newAspectType) {
        return map(original, ConfigAspectManager.getAspectBuilder().createAspect(newAspectType, 2));
    }

    /**
     * Return our preferred header for table error messages.
     * Called when saving a change within a table, let's the
     * user know where it occured.
     */
    @Override
    public String getErrorHeader(ConfigAspect aspect, String property, Object newValue){
        ConfigAspect top = AspectHelper.getTopConfigAspect(aspect);
        String type = ConfigAspectManager.getAspectHelper().getTypeName(top.getObject());

        String name, resourceKey;
        // If a name property is being modified, and this is a work copy
        // inside a creation table, then just say we are renaming a new instance
        if (AspectTypeMap.NAME.equals(property)){
            name = top.getString(AspectTypeMap.NAME, true);
            // "_cloned" marks a work copy of a new row. When its name is being set, the incoming
            // value is shown instead.
            if ("_cloned".equals(name) && newValue != null) { //$NON-NLS-1$
                name = newValue.toString();
                resourceKey = "error.header.new.name-64020" ; //$NON-NLS-1$
            } else {
                resourceKey = "error.header.name-64011" ; //$NON-NLS-1$
            }
        } else {
            name = top.getString(AspectTypeMap.NAME, false);
            resourceKey = "error.header-64010" ; //$NON-NLS-1$
        }

        // A null name is replaced so the message shows nothing instead of "null".
        if (name == null){
            name = "";
        }
        String err = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,resourceKey);
        // Each argument is looked up as "Type.item" and falls back to the raw item. In the message
        // pattern, {0} is the property, {1} the type and {2} the name.
        String property_s = getResourceDisplayName(type, property);
        String type_s = getResourceDisplayName(type, type);
        String name_s = getResourceDisplayName(type, name);
        Object[] arguments = {property_s, type_s, name_s};
        return MessageFormat.format(err, arguments);
    }

    /**
     * Helper method to return a resource keyed lookup of the value.
     */
    protected String getResourceDisplayName(String type, String item){
        String resName = type + "." + item;
        String retStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, resName);
        if (retStr == null){
            retStr = item;
        }
        return retStr;
    }

    /**
     * Return the mapped type name for a given aspect type.  By default the
     * name is returned unchanged.
     */
    @Override
    public String getMappedTypeName(String name) {
        return name;
    }

    /**
     * Enables a task to override / extend error messages for a task and
     * configuration specific errors
     */
    @Override
    public String getConfigErrorMessage(String property, String message) {
        return message;
    }

    /**
     * Enables a task to override / extend error messages for an aspect property
     */
    @Override
    public StringBuffer getConfigErrorMessage(ConfigAspect aspect, String property, StringBuffer text) {
        return text;
    }

    public String getSchemaMapperPath() {
        return null;
    }

    /**
     * Maps one xml type to another, creating and deleting segments as necessary.
     *
     * @param srcObj source object to be mapped
     * @throws IOException
     * @throws XmlException
     */
    public void mapSchema(Object srcObj, Object destObj, String mapfile, boolean reverse)
                          throws IOException, XmlException {
        // Both creating missing destination segments and deleting orphaned ones are enabled.
        mapSchema(srcObj, destObj, mapfile, reverse, true,true);
    }

    /**
     * Maps one xml type to another.
     *
     * @param srcObj source object to be mapped
     * @param destObj destination object
     * @param mapfile mapping definition file
     * @param reverse do a reverse mapping?
     * @param create create a new segment as necessary?
     * @param delete delete segment as necessary
     * @throws IOException
     * @throws XmlException
     */
    public void mapSchema(Object srcObj, Object destObj, String mapfile, boolean reverse,
                          boolean create, boolean delete) throws IOException, XmlException {

        // A null mapper path, which is the default here, turns every mapping into a no-op.
        String schemamapperPath = getSchemaMapperPath();
        if ( schemamapperPath == null)
            return;

        SchemaMapperType mapper = _schemamapperCache.get(mapfile);
        if ( mapper == null ) {
            // The path is the mapper path and the file name joined with nothing between them. The
            // prefix must carry its own trailing separator, e.g. "schemamapper/" + "a.xml".
            InputStream is = XBeanConfigAspectHelper.class.getClassLoader().getResourceAsStream(
                    schemamapperPath + mapfile);
            SchemamapperDocument doc;
            try {
                doc = SchemamapperDocument.Factory.parse(is);
            } finally {
                if (is != null) is.close();
            }
            mapper = doc.getSchemamapper();
            _schemamapperCache.put(mapfile, mapper);
        }
        XmlCursor srcCursor = ((XmlObject) srcObj).newCursor();
        XmlCursor destCursor = ((XmlObject) destObj).newCursor();
        MapType[] maps = mapper.getMapArray();

        for ( MapType map : maps ) {
            String srcQuery = "";
            String destQuery = "";
            String src, dest;
            NamespaceType[] srcns, destns;

            // A reverse mapping swaps both the paths and the namespace sets, so the same file maps
            // in either direction.
            if (!reverse) {
                src = map.getSrc();
                srcns = mapper.getSrcNamespaceArray();
                dest = map.getDest();
                destns = mapper.getDestNamespaceArray();
            } else {
                src = map.getDest();
                srcns = mapper.getDestNamespaceArray();
                dest = map.getSrc();
                destns = mapper.getSrcNamespaceArray();
            }

            for ( NamespaceType srcn : srcns ) {
                // The query is an XQuery namespace prolog followed by a path relative to the
                // cursor. For example, src "/p:a/p:b" with p='urn:x' gives "declare namespace
                // p='urn:x';./p:a/p:b".
                srcQuery += "declare namespace "+srcn.getName()+"='"+srcn.getValue()+"';";
            }
            srcQuery += "." + src;
            for ( NamespaceType destn : destns ) {
                destQuery += "declare namespace "+destn.getName()+"='"+destn.getValue()+"';";
            }
            destQuery += "."+ dest;

            // Relative query to src
            srcCursor.push();
            srcCursor.selectPath(srcQuery);
            // Check if src is there:
            // 1. src there, dest not: create
            // 2. src not there, dest there: delete
            destCursor.push();
            destCursor.selectPath(destQuery);
            int srcCount = srcCursor.getSelectionCount(), destCount = destCursor.getSelectionCount();
            if ( srcCount < 1 && destCount < 1 ) {
                srcCursor.pop();
                destCursor.pop();
            }
            // 2. delete
            else if (srcCount < 1 && destCount > 0) {
                if (delete) {
                    // Only the first selected destination node is removed, even when the query
                    // matches several.
                    destCursor.toNextSelection();
                    destCursor.removeXml();
                }
                srcCursor.pop();
                destCursor.pop();
            }
            // 1. create
            else if (destCount < 1) {
                if (!create) {
                    srcCursor.pop();
                    destCursor.pop();
                    continue;
                }
                destCursor.push();
                // The destination path is rebuilt one step at a time. The empty segment before a
                // leading "/" is skipped.
                String[] paths = dest.split("/");
                XmlObject curObj = destCursor.getObject();
                for ( String path : paths ) {
                    if (path.length() < 1) continue;

                    // A "prefix:local" step takes its namespace URI from the destination namespace
                    // declarations.
                    String [] nse = path.split(":");
                    String namespace = null;
                    if ( nse.length > 1 ) {
                        for (NamespaceType destn : destns) {
                            if (nse[0].equals(destn.getName())) {
                                namespace = destn.getValue();
                                break;
                            }
                        }
                        // An existing child is entered as is. Otherwise the new element is
                        // inserted at its schema-ordered position, and the cursor then sits inside
                        // it for the next step.
                        if (!destCursor.toChild(namespace, nse[1])) {
                            positionCursor(nse[1], destCursor, curObj);
                            destCursor.beginElement(nse[1], namespace);
                            curObj = destCursor.getObject();
                        } else {
                            curObj = destCursor.getObject();
                        }
                    } else if ( nse.length == 1) {
                        // A step starting with "@" names an attribute on the current element.
                        boolean attribute = nse[0].startsWith("@");
                        if ( (attribute && !destCursor.toChild(nse[0].substring(1))) ||
                             !destCursor.toChild(nse[0]) ){
                            if ( attribute) {
                                destCursor.toEndToken();
                                destCursor.insertAttribute(nse[0].substring(1));
                            } else {
                                positionCursor(nse[0], destCursor, curObj);
                                destCursor.beginElement(nse[0]);
                                curObj = destCursor.getObject();
                            }
                        } else {
                            curObj = destCursor.getObject();
                        }
                    }
                }
                // The pop returns to the starting position. The query is then re-run, since the
                // selection was empty before the path was created.
                destCursor.pop();
                destCursor.selectPath(destQuery);

                srcCursor.toNextSelection();
                destCursor.toNextSelection();

                // clear the nil attribute on existing element, if present
                QName nil = new QName("http://www.w3.org/2001/XMLSchema-instance", "nil"); //$NON-NLS-1$ //$NON-NLS-2$
                // An element marked xsi:nil="true" must stay empty, so the marker is dropped
                // before text is written. Only the literal value "true" is checked.
                if ("true".equals(destCursor.getAttributeText(nil))){ //$NON-NLS-1$
                    destCursor.removeAttribute(nil);
                }
                // Only the text value is copied, not child elements or attributes.
                destCursor.setTextValue(srcCursor.getTextValue());

                srcCursor.pop();
                destCursor.pop();
            } else {
                // When both sides exist, only the first selected node of each is used.
                srcCursor.toNextSelection();
                destCursor.toNextSelection();

                // clear the nil attribute on existing element, if present
                QName nil = new QName("http://www.w3.org/2001/XMLSchema-instance", "nil"); //$NON-NLS-1$ //$NON-NLS-2$
                if ("true".equals(destCursor.getAttributeText(nil))){ //$NON-NLS-1$
                    destCursor.removeAttribute(nil);
                }
                destCursor.setTextValue(srcCursor.getTextValue());

                srcCursor.pop();
                destCursor.pop();
            }
        }
        if ( srcCursor != null ) srcCursor.dispose();
        if ( destCursor != null ) destCursor.dispose();
    }

    /**
     * Position the given cursor over the appropriate location in a model set
     * per the declaration of the schema.  This method supports inserting
     * into empty types.
     *
     * @param name name of the element to locate
     * @param cursor cursor to be positioned
     * @param curObj object for which to position cursor
     */
    public static void positionCursor(String name, XmlCursor cursor, XmlObject curObj) {
        XBeanConfigAspectHelper.positionCursor(name, cursor, curObj, false);
    }

    /**
     * Position the given cursor over the appropriate location in a model set
     * per the declaration of the schema.  This method supports inserting
     * into empty types.
     *
     * @param name name of the element to locate
     * @param cursor cursor to be positioned
     * @param curObj object for which to position cursor
     * @param append true if position should be at end
     */
    public static void positionCursor(String name, XmlCursor cursor, XmlObject curObj, boolean append) {

        // A null object leaves the cursor where it is.
        if ( curObj != null) {
            SchemaProperty[] props = curObj.schemaType().getElementProperties();

            boolean sibling = false;
            int x=0;
            // Element properties are walked in schema declaration order up to the named one. The
            // cursor ends on the last existing instance of the latest preceding property found, so
            // the schema's element order is kept on insert.
            for (; x< props.length; x++) {
                if (name.equals(props[x].getName().getLocalPart()))
                    break;
                if (!sibling) {
                    if (cursor.toChild(props[x].getName())) {
                        sibling = true;
                        while(cursor.toNextSibling(props[x].getName())) {}
                    }
                }
                else {
                    while(cursor.toNextSibling(props[x].getName())) {}
                }
            }
            // The cursor is still at the document start. It moves to the document end when a child
            // at index 1 or an attribute exists, and otherwise one token forward.
            if (cursor.isStartdoc()) {
                cursor.push();
                if (cursor.toChild(1) || cursor.toLastAttribute()) {
                    cursor.pop();
                    cursor.toEndToken();
                }
                else {
                    cursor.toNextToken();
                }
            }
            else {
                // With no earlier sibling present, the new element becomes the first content of
                // the current element. Otherwise it goes just after the end of that sibling.
                if (!sibling) {
                    cursor.toFirstContentToken();
                }
                else {
                    cursor.toEndToken();
                    cursor.toNextToken();
                }
            }

            // Append mode also skips existing instances of the named element itself, so a new one
            // lands after them. x < props.length holds only when the name matched a declared
            // property.
            if ((append) && (x < props.length)) {
                if (cursor.toNextSibling(props[x].getName())) {
                    while(cursor.toNextSibling(props[x].getName())) {}
                    cursor.toEndToken();
                    cursor.toNextToken();
                }
            }
        }

    }

    /**
     * Merge two config aspects.  The ext aspect contains new or updated information
     * which does not exist in the base aspect.
     * @param base the original aspect, which will be used as the base for the merge.
     * @param ext the second aspect, which can contain new or updated information.
     * @return an aspect wrapping the merged XML.
     */
    @Override
    public ConfigAspect mergeConfigAspect(ConfigAspect base, ConfigAspect ext) {
        return mergeConfigAspect(base, ext, null);
    }

    /**
     * Merge two config aspects.  The ext aspect contains new or updated information
     * which does not exist in the base aspect.
     * @param base the original aspect, which will be used as the base for the merge.
     * @param ext the second aspect, which can contain new or updated information.
     * @param replaceDefs defines attributes/element on which to base equality check;
     *                    used to indicate that a matching base element should be
     *                    overwritten, rather than adding a new element to the merged config.
     * @return an aspect wrapping the merged XML.
     */
    @Override
    public ConfigAspect mergeConfigAspect(ConfigAspect base, ConfigAspect ext,
                                          Map<String,MergeXmlReplaceDef> replaceDefs) {

        // Merging takes no include filter and keeps duplicates. Base's underlying XML is changed
        // in place, and the new aspect wraps that result.
        XmlObject merged = mergeXml((XmlObject) base.getObject(),
                                    (XmlObject) ext.getObject(),null,false,replaceDefs);
        return ConfigAspectManager.getAspectBuilder().createAspect(merged);
    }

    /**
     * Merge the ext xmlObject into the base xmlObject.  The merged result will
     * not contain any duplicate children.
     *
     * @param base base XML object
     * @param ext object containing additional content
     * @return merged XML object
     */
    public static XmlObject mergeXml(XmlObject base, XmlObject ext) {
        // With no include filter, every ext child is considered, and children already present in
        // base are skipped.
        return mergeXml(base,ext,null,true);
    }

    /**
     * Merge the ext xmlObject into the base xmlObject.  The merged result will
     * not contain any duplicate children.
     *
     * @param base base XML object
     * @param ext object containing additional content
     * @param includes set of child names to be included; if no children are specified,
     *                 all will be included (optional)
     * @return merged XML object
     */
    public static XmlObject mergeXml(XmlObject base, XmlObject ext, String [] includes) {
        return mergeXml(base,ext,includes != null ? Arrays.asList(includes) : null, true);
    }

    /**
     * Merge the ext xmlObject into the base xmlObject.
     *
     * @param base base XML object
     * @param ext object containing additional content
     * @param includes set of child names to be included; if no children are specified,
     *                 all will be included (optional)
     * @param excludeDups set to true if duplicate content in the base object should be ignored
     * @return merged XML object
     */
    public static XmlObject mergeXml(XmlObject base, XmlObject ext,
                                     Collection includes, boolean excludeDups) {
        return mergeXml(base,ext,includes,excludeDups,null);
    }

    /**
     * Merge the ext xmlObject into the base xmlObject.
     *
     * @param base base XML object
     * @param ext object containing additional content
     * @param includes set of child names to be included; if no children are specified,
     *                 all will be included (optional)
     * @param excludeDups set to true if duplicate content in the base object should be ignored
     * @param replaceDefs defines attributes/element on which to base equality check;
     *                    used to indicate that a matching base element should be
     *                    overwritten, rather than adding a new element to the merged config.
     * @return merged XML object
     */
    public static XmlObject mergeXml(XmlObject base, XmlObject ext,
                                     Collection includes, boolean excludeDups,
                                     Map<String,MergeXmlReplaceDef> replaceDefs) {

        // Merging an object into itself returns it unchanged.
        if (base == ext)
            return base;

        // cursors to iterate through the two sets of config
        XmlCursor extCursor = ext.newCursor();
        extCursor.push();

        // check for nothing to merge in
        if (extCursor.isStartdoc() && !extCursor.toFirstChild()) {
            extCursor.dispose();
            return base;
        }
        extCursor.pop();

        // initial state of the merged config is the original config. The base
        // will be moved while merging config from the extension.
        XmlCursor baseCursor = base.newCursor();

        // only check for an empty base when all children are included
        if (includes == null || includes.isEmpty()) {
            baseCursor.push();

            // if base is empty, return extension; no need to merge
            if (baseCursor.isStartdoc() && !baseCursor.toFirstChild()) {
                extCursor.dispose();
                baseCursor.dispose();
                return ext;
            }
            baseCursor.pop();
        }

        // loop through the extension config, and add children to the merged config.
        if (extCursor.toFirstChild()) {
            do {
                // Children are filtered by local name only, so namespaces are ignored. A continue
                // here still reaches the toNextSibling condition, so filtering never stalls the
                // loop.
                if (includes != null && !includes.isEmpty()) {
                    String name = extCursor.getName().getLocalPart();
                    if (!includes.contains(name))
                        continue;
                }

                // don't add any content which already exists
                if (excludeDups && containsChild(base, extCursor.getObject())) {
                    continue;
                }

                // if the replacement definition is defined for this tag,
                // look for a base element with a matching value, and if found,
                // then replace the old with the new
                boolean replaced = false;
                if (replaceDefs != null) {
                    MergeXmlReplaceDef def = replaceDefs.get(extCursor.getName().getLocalPart());
                    if (def != null) {
                        // Attribute keys are looked up unqualified, while child-element keys take
                        // the ext element's namespace.
                        String ns = def.isAttribute() ? null : extCursor.getName().getNamespaceURI();
                        QName qname = new QName(ns, def.getName());
                        String extText = null;

                        // step 1: Find replacement text
                        if (def.isAttribute()) {
                            extText = extCursor.getAttributeText(qname);
                        } else {
                            extCursor.push();
                            if (extCursor.toChild(qname)) {
                                extText = extCursor.getTextValue();
                            }
                            extCursor.pop();
                        }

                        // remove the matching element from the base and copy in the new one
                        if (extText != null) {

                            // step 2: find matching base location
                            baseCursor.push();
                            // Only the first matching base element is replaced. Removing it and
                            // copying at the same cursor position keeps its place among its
                            // siblings.
                            if (baseCursor.toChild(extCursor.getName())) {
                                do {
                                    if (def.isAttribute()) {
                                        if (extText.equals(baseCursor.getAttributeText(qname))) {
                                            // step 3: replace
                                            baseCursor.removeXml();
                                            extCursor.copyXml(baseCursor);
                                            replaced = true;
                                        }
                                    } else {
                                        baseCursor.push();
                                        // The child's text must match exactly.
                                        if (baseCursor.toChild(qname) && extText.equals(baseCursor.getTextValue())) {
                                            baseCursor.pop();

                                            // step 3: replace
                                            baseCursor.removeXml();
                                            extCursor.copyXml(baseCursor);
                                            replaced = true;
                                        } else {
                                            baseCursor.pop();
                                        }
                                    }
                                } while (!replaced && baseCursor.toNextSibling(extCursor.getName()));
                            }

                            baseCursor.pop();
                        }
                    }
                }

                // insert it if this is not a replacement
                if (!replaced) {
                    baseCursor.push();
                    // Append positioning puts the copy after any existing children of the same
                    // name, in schema order.
                    positionCursor(extCursor.getName().getLocalPart(), baseCursor, base, true);
                    extCursor.copyXml(baseCursor);
                    baseCursor.pop();
                }
            } while(extCursor.toNextSibling());
        }

        baseCursor.dispose();
        extCursor.dispose();
        // base is modified in place and returned.
        return base;

    }

    /**
     * Utility method to perform XMLObject equality checking.
     *
     * @return true, if child or identical exists in base
     */
    public static boolean containsChild(XmlObject base, XmlObject child) {
        XmlCursor baseCursor = base.newCursor();
        if (baseCursor.toFirstChild())
            do {
                // Two children count as equal only when their serialized forms are identical. Any
                // difference in attribute order or whitespace makes them distinct.
                if (child.toString().equals(baseCursor.getObject().toString())) {
                    baseCursor.dispose();
                    return true;
                }
            } while (baseCursor.toNextSibling());
        baseCursor.dispose();
        return false;
    }
}
