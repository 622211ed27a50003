package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.PublishedMessage;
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
 * Abstract implementation of <code>IConfigAspectHelper</code> that provides
 * XBeans helpers.
 *
 *
 * @see com.oracle.cie.domain.aspect.IConfigAspectHelper
 */
public abstract class XBeanConfigAspectHelper
	implements IConfigAspectHelper {

    /**
     * Logging.
     */
    private static Log s_logger = LogFactory.getLog(XBeanConfigAspectHelper.class);

    /**
     * Constructor.
     */
    public XBeanConfigAspectHelper() {
    }

    @Override
	public String getDisplayName(Object obj) {

	// Null input gives null, while every other unresolved case gives an empty string.
	if (obj == null) {
		return null;
	}

	// Object may be a tree node
	if (obj instanceof Tree) {
		Tree t = (Tree) obj;
		// A tree node is resolved through its key.
		obj = t.getKey();
	}

	// Object may be config aspect
	if (obj instanceof ConfigAspect) {
		ConfigAspect aspect = (ConfigAspect) obj;

		// Check for name attribute
		if (aspect.contains(AspectTypeMap.NAME)) {
                    // A name attribute on the aspect wins over the wrapped object.
                    return aspect.getString(AspectTypeMap.NAME);
		}

		obj = aspect.getObject();
	}

	if (obj instanceof String) {
		return (String) obj;
	}

	// Any object with a public no-argument getName is shown by its result. A null result, a
	// missing method or any failure all give an empty string.
	try {
		// Try to invoke getName on object
		Method m = obj.getClass().getMethod("getName");
		Object val = m.invoke(obj);

		if (val == null) {
                    return "";
		} else {
                    return val.toString();
		}
	} catch (Throwable th) {
		// Don't care, get out
		s_logger.debug("Problem getting Display name.", th);
		return "";
	}
    }

    @Override
	public List<String> getEnumerations(Class parent, String property) {

	ArrayList<String> list = new ArrayList<String>();

	Class base = parent;

	if (parent != null) {
		String baseName = parent.getName();
		// For an Impl class, use the interface whose simple name is a prefix of the class name;
		// for example, FooTypeImpl picks FooType. The first such interface wins.
		if (baseName.endsWith("Impl")) {
			baseName = baseName.substring(baseName
					.lastIndexOf('.') + 1);
			// Get the immediate parent
			Class[] interfaces = parent.getInterfaces();
			for (Class inter : interfaces) {
				String intName = inter.getName();
				intName = intName.substring(intName.lastIndexOf('.') + 1);
				if (baseName.startsWith(intName)) {
					base = inter;
					break;
				}
			}
		}
	}

	// Try to find the class
	Class c = null;
	// Look first for a nested type named Parent$property, then for the same nested name under each
	// interface of the base.
	try {

		// Check the name of the class first
		c = Class.forName(base.getName() + "$" + property);
	} catch (Exception e) {

		// Optional interfaces may be the actual class here
		Class[] interfaces = base.getInterfaces();

		// Evaluate all interfaces
		for (Class inter : interfaces) {

			// Check the name of the interface(s)
			try {
				c = Class.forName(inter.getName() + "$" + property);
			} catch (Exception ex) {
				c = null;
			}

			if (c != null) {
				break;
			}

		}
	}

	// Unable to find type
	if (c == null) {

		// If property is a type, replace last in name
		String baseName = parent.getName();
		// Last try is a top-level class in the parent's package. For example, parent
		// x.y.ServerType with property Mode gives x.y.ModeType.
		baseName = baseName.substring(0, baseName.lastIndexOf('.') + 1);
		baseName = baseName + property + "Type";
		try {
			c = Class.forName(baseName);
		} catch (Exception ex) {
			c = null;
		}
	}

	if (c == null) {

		// Not found, log and return empty list
		s_logger
				.error("Failed to locate enum for property " + property
						+ " in parent class " + parent);
		// Failure yields an empty list, never null.
		return list;
	}

	try {
		XmlObject xo = XBeanDomainTypeBuilder.createXmlObject(c);
		// Values come from the string enumeration entries of the schema type.
		SchemaStringEnumEntry[] enums = xo.schemaType().getStringEnumEntries();
		for (SchemaStringEnumEntry e : enums) {
			list.add(e.getString());
		}
	} catch (Exception e) {
		// Failed to get values, return empty list
		s_logger.debug("Failed to load enum class " + c, e);
	}

	// Values are returned in alphabetical order, not schema order.
	Collections.sort(list);

	return list;
    }

    @Override
	public String getDisplayPropertyName(ConfigAspect aspect, String property,
                                         boolean includeType) {
        String typeName = aspect.getElementName();
        StringBuilder sb = new StringBuilder();
        // Lookup order is elementName.property, then property alone, then a generated label.
        sb.append(typeName).append('.').append(property);

        s_logger.trace("Looking for: " + sb);

        // Try to get type specific
        String s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, sb.toString());
        if (s != null && !s.equals(sb.toString())) {
            s_logger.trace("Found: " + sb);
            // Success
            return s;
        }

        // Try to get default specific
        s = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, property);
        if (s  != null && !s.equals(property)) {
            s_logger.trace("Found: " + property);
            // Success
            return s;
        }

        // No luck, raise custom key
        s_logger.info("\"" + sb + "\" is not defined in the resources, generating value");
        sb = new StringBuilder();
        // Square brackets mark a label built from the names rather than read from resources.
        sb.append('[');
        if (includeType) {
            sb.append(StringUtil.breakCapitalizedNames(typeName, true, true));
            sb.append(' ');
        }
        sb.append(StringUtil.breakCapitalizedNames(property, true, !includeType));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public String createUniqueName(Collection<String> names,
                                   String type) {
        boolean contains;
        String result;
        int count = 1;
        // Counts from 1 and compares ignoring case, so names server1 and Server2 with type Server
        // give Server3. Every entry must be a String, or the cast fails.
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
        } while(contains);

        return result;
    }

    @Override
    public String getTypeName(Object obj) {
        // obj must not be null.
        return getTypeName(obj.getClass());
    }

    @Override
    public String getTypeName(Class c) {

        // Extract from class name
        String typeName = c.getName();
        // Example: a.b.impl.ServerTypeImpl gives ServerTypeImpl, then ServerType, then Server.
        // Impl is stripped before Type, so both suffixes go.
        typeName = typeName.substring(typeName.lastIndexOf(".") + 1, typeName.length());

        // Strip Impl from end
        if (typeName.endsWith("Impl")) {
            typeName = typeName.substring(0, typeName.length() - 4);
        }

        // Strip Type from end
        if (typeName.endsWith("Type")) {
            typeName = typeName.substring(0, typeName.length() - 4);
        }

        // Strip nested class prefix
        if (typeName.contains("$") && !typeName.endsWith("$")) {
            // Outer$InnerType becomes Inner; a trailing $ is left in place.
            typeName = typeName.substring(typeName.lastIndexOf("$") + 1, typeName.length());
        }

        return typeName;
    }

    @Override
    public ConfigAspect map(ConfigAspect original,
                            ConfigAspect newAspect) {

        // Only attributes present on both aspects are copied. The rest of newAspect keeps its
        // values, and newAspect itself is returned.
        String[] names = original.getFilteredAttributeNames();
        for (String name : names) {
            if (newAspect.contains(name)) {
                newAspect.setValue(name, original.getValue(name, false));
            }
        }

        return newAspect;
    }

    @Override
    public ConfigAspect map(ConfigAspect original,
                            String newAspectType) {
        return map(original,
                   ConfigAspectManager.getAspectBuilder().
                   createAspect(newAspectType, 2));
    }

    @Override
    public PublishedMessage getPublishedMessage(String validtnType,
                                                ConfigAspect aspect,
                                                String property,
                                                Object val,
                                                String dfltMsgId,
                                                Object... params) {
        String msgMapKey;
        String msgKey;
        PublishedMessage msg = null;
        s_logger.debug("val: " + val);
        s_logger.debug("property: " + property);

        ConfigAspect top = AspectHelper.getTopConfigAspect(aspect);
        // The type name comes from the helper registered with ConfigAspectManager, not necessarily
        // from this instance.
        String type = ConfigAspectManager.getAspectHelper().getTypeName(top.getObject());
        String name;

        // Use new value for name if property is name.
        if (aspect.equals(top) && AspectTypeMap.NAME.equals(property)) {
            // When the top aspect's own name is being validated, the stored name is still the old
            // one, so the incoming value is shown instead; an empty one names nothing, so the
            // committed name is shown.
            name = val == null || String.valueOf(val).trim().length() == 0 ? top.getString(AspectTypeMap.NAME, true) : String.valueOf(val);
        } else {
            name = top.getString(AspectTypeMap.NAME, false);
        }

        // A missing name becomes an empty string, so parameter 2 is never null.
        name = name == null ? "" : name;

        // Create prop obj args
        Object[] msgParams = new Object[3 + (params == null ? 0 : params.length)];
        // Parameter layout: 0 is the property display name, 1 the type display name, 2 the object
        // name, and 3 onward the caller's params in order.
        msgParams[0] = getResourceDisplayName(type, property);
        msgParams[1] = getResourceDisplayName(type, type);
        msgParams[2] = name;
        s_logger.debug("msgParams[2]: " + msgParams[2]);

        // Copy params
        if (params != null) {
            System.arraycopy(params, 0, msgParams, 3, params.length);
        }

        // Try to get context specific message 1st
        msgMapKey = validtnType + "." + type + "." + property;
        // Each key resolves to a message id, which is then looked up, trying the most specific key
        // first. For example, validtnType create, type Server and property Port try
        // create.Server.Port, then Server.Port, then create.Port, then dfltMsgId.
        msgKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, msgMapKey);
        msg = getMappedMessage(msgMapKey, msgKey, msgParams);

        // Try to get type specific message 2nd
        if (msg == null) {
            msgMapKey = type + "." + property;
            msgKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, msgMapKey);
            msg = getMappedMessage(msgMapKey, msgKey, msgParams);
        }

        // Try to get context specific message 3rd
        if (msg == null) {
            msgMapKey = validtnType + "." + property;
            msgKey = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, msgMapKey);
            msg = getMappedMessage(msgMapKey, msgKey, msgParams);
        }

        // Try to get the default message
        if (msg == null) {
            msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, dfltMsgId, msgParams);
        }

        // Horrible fail. Specified message could not be resolved, fail all the
        // way back with unknown property error message
        if (msg == null) {
            // The last fallback, message 64010, receives the property and the whole parameter
            // array as its second argument.
            msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64010", new Object[]{property, msgParams});
        }

        // Return
        return msg;
    }

    /**
     * The published message a map key names, or null when the key is not mapped (the bundles then
     * give the key itself back) or its text names no message (e.g. a display name, Type.Property).
     */
    private static PublishedMessage getMappedMessage(String msgMapKey, String msgKey, Object[] msgParams) {
        if (msgKey == null || msgKey.equals(msgMapKey)
            || msgKey.equals(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, msgKey))) {
            return null;
        }
        return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, msgKey, msgParams);
    }

    /**
     * Check to see if the caller uses the property "name" like the
     * <code>AspectTypeMap.NAME</code> value. Overide to return <code>true</code>
     * is <code>AspectTypeMap.NAME</code> is not being used as the naming
     * property for the named attribute for this aspect. The evaluation should
     * also support aliasing.
     * 
     * @param property - the property name to inspect.
     * @return - <code>true</code> if treated like <code>AspectTypeMap.NAME</code>
     * for this aspect; <code>false</code> if not.
     */
    protected boolean treatPropertyLikeName(String property) {
        return AspectTypeMap.NAME.equals(property);
    }

    /**
     * Get the description for a given type and item.
     * @param type - the type
     * @param item - the item
     * @return - the resource string
     */
    protected String getResourceDisplayName(String type, String item) {
        String resName =  type + "." + item;
        String retStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, resName);

        // Try to guess; the bundles give the key itself back when they have no text for it
        if (retStr == null || retStr.equals(resName)) {
            // Without a type.item resource, the raw item is used.
            retStr = item;
        }

        return retStr;
    }

    @Override
    public String getMappedTypeName(String name) {
        return name;
    }

    @Override
    public String getSchemaMapperPath() {
        return null;
    }

    /**
     * Map two <code>XmlObject</code> structures together using a semi-schema
     * independent document. Expects a document already parsed to
     * <code>SchemamapperType</code> structure with set of <code>MapType</code>
     * entries.  If it does not exist, it will be created.
     *
     * Backed by an internal cache to reduce the overhead of serially parsing
     * this information.
     *
     * @param srcObj   - The source object to retrieve values from.
     * @param destObj  - The destination object to map source object values
     *                   to.
     * @param mapfile  - The mapping file name to use for mapping. This file
     *                   should reside in the path under
     *                   <code>XBeansConfigAspectHelper.getSchemaMapperPath</code>.
     * @param reverse  - True if the mapping should be treated in reverse,
     *                   false if treated normally as defined in
     *                   the map.
     * @throws IOException - general IO error is thrown if the mapping fails.
     * @throws XmlException  - if the mapping file cannot be parsed.
     */
    @Override
    public void mapSchema(Object srcObj,
                          Object destObj,
                          String mapfile,
                          boolean reverse)
        throws IOException,
               XmlException {
        mapSchema(srcObj, destObj, mapfile, reverse, true, true);
    }

    /**
     * Map two <code>XmlObject</code> structures together using a semi-schema
     * independent document. Expects a document already parsed to
     * <code>SchemamapperType</code> structure with set of <code>MapType</code>
     * entries.  If it does not exist, it will be created.
     *
     * Backed by an internal cache to reduce the overhead of serially parsing
     * this information.
     *
     * @param srcObj   - The source object to retrieve values from.
     * @param destObj  - The destination object to map source object values
     *                   to.
     * @param mapfile  - The mapping file name to use for mapping. This file
     *                   should reside in the path under
     *                   <code>XBeansConfigAspectHelper.getSchemaMapperPath</code>.
     * @param reverse  - True if the mapping should be treated in reverse,
     *                   false if treated normally as defined in
     *                   the map.
     * @param create   - Create destination objs if missing and there is valid src.
     * @param delete   - Remove destination objects if there is no valid src but
     *                   there are dest values that match the map.
     * @throws IOException - general IO error is thrown if the mapping fails.
     * @throws XmlException  - if the mapping file cannot be parsed.
     */
    @Override
    public void mapSchema(Object srcObj,
                           Object destObj,
                           String mapfile,
                           boolean reverse,
                           boolean create,
                           boolean delete)
        throws IOException,
               XmlException {

        // Lookup Schema Mapper file
        String schemamapperPath = getSchemaMapperPath();
        // The base helper returns null from getSchemaMapperPath, so mapping does nothing unless a
        // subclass supplies a path.
        if (schemamapperPath == null) {
            return;
        }

        // The cache is static and shared by all helpers. It is keyed by file name alone and never
        // cleared, so a changed map file is not reread.
        SchemaMapperType mapper = _schemamapperCache.get(mapfile);
        if (mapper == null) {
            // Read and parse templatemapper
            InputStream is = XBeanConfigAspectHelper.class.getClassLoader().
                getResourceAsStream(schemamapperPath + mapfile);
            // Parsed mappers are cached on first use, and later calls skip the class-loader
            // lookup.
            try {
                mapper = SchemamapperDocument.Factory.parse(is).getSchemamapper();
            } finally {
                if (is != null) {
                    is.close();
                }
            }

            // Cache
            _schemamapperCache.put(mapfile, mapper);
        }

        XmlCursor srcCursor = ((XmlObject)srcObj).newCursor();
        XmlCursor destCursor = ((XmlObject)destObj).newCursor();

        String srcQuery;
        String destQuery;
        MapType[] maps = mapper.getMapArray();

        // Iterate over all maps
        for (MapType map : maps) {
            srcQuery = "";
            destQuery = "";

            // Get source and destination paths
            String src;
            NamespaceType[] srcns;
            String dest;
            NamespaceType[] destns;
            // Reverse swaps both the paths and their namespace tables, so one map file serves both
            // directions.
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

            // Prep namespaces
            for (NamespaceType srcn : srcns) {
                srcQuery += "declare namespace " + srcn.getName() + "='" +
                            srcn.getValue() +"';";
            }
            // Namespace declarations form a query prolog, and the path is made relative to the
            // cursor. For example, name a, value urn:x and src /a:x/a:y give declare namespace
            // a='urn:x';./a:x/a:y, so paths in the map must start with a slash.
            srcQuery += "." + src;

            // Prep namespaces
            for (NamespaceType destn : destns) {
                destQuery += "declare namespace " + destn.getName() + "='" +
                             destn.getValue() +"';";
            }
            destQuery += "." + dest;

            // Select source
            // Push starting point
            srcCursor.push();
            // Every branch below pops both cursors, so each map starts again from the document
            // root.
            srcCursor.selectPath(srcQuery);

            // Push starting point
            destCursor.push();
            destCursor.selectPath(destQuery);

            int srcCount = srcCursor.getSelectionCount();
            int destCount = destCursor.getSelectionCount();

            // Simple case, src and dest do not exist
            if (srcCount < 1 && destCount < 1) {
                // Nothing to copy and nothing to remove.
                srcCursor.pop();
                destCursor.pop();
            }
            // Simple case, src does not exist but dest does exist get rid of it
            else if (srcCount < 1 && destCount > 0) {
                // Remove destination values if required
                if (delete) {
                    // Only the first matching destination is removed; any further matches stay.
                    destCursor.toNextSelection();
                    destCursor.removeXml();
                }

                srcCursor.pop();
                destCursor.pop();
            }
            // If there is valid src and missing dest object refs
            else {
                // Create any missing derived objects. If matches, these will
                // have values. If not, they will be empty or injected with
                // higher priority map values
                if (destCount < 1) {
                    // Abort if not creating
                    if (!create) {
                        // Without create, a missing destination is skipped instead of built.
                        srcCursor.pop();
                        destCursor.pop();
                        continue;
                    }

                    // Push starting point
                    destCursor.push();

                    // Builds the destination path one step at a time, reusing steps that exist and
                    // creating missing ones in schema order.
                    String[] paths = dest.split("/");
                    String namespace;
                    String[] nse;

                    // Expect first element to be empty due to heading "/"
                    XmlObject curObj = destCursor.getObject();

                    for (String path : paths) {
                        // Empty segments come from the leading slash or from a double slash.
                        if (path.length() < 1) {
                            continue;
                        }

                        // Get namespace
                        nse = path.split(":");

                        // Namespace prefix provided
                        if (nse.length > 1) {

                            // Resolve namespace by prefix
                            namespace = null;
                            // A prefix not listed in the destination namespaces leaves namespace
                            // null, so the step is matched and created without a namespace.
                            for (NamespaceType destn : destns) {
                                if (nse[0].equals(destn.getName())) {
                                    namespace = destn.getValue();
                                    break;
                                }
                            }

                            // If namespace resolved, try to match prefixed name
                            if (destCursor.toChild(namespace, nse[1])) {
                                curObj = destCursor.getObject();
                            }
                            // No match, add it to the end of the prev match
                            else {
                                positionCursor(nse[1], destCursor, curObj);
                                // beginElement leaves the cursor inside the new element, so the
                                // next path step is created as its child.
                                destCursor.beginElement(nse[1], namespace);
                                curObj = destCursor.getObject();
                            }
                        } else if (nse.length == 1) {

                            // Check for attribute first
                            boolean attribute = nse[0].startsWith("@");
                            if (attribute && !destCursor.toChild(nse[0].substring(1))
                                    || !destCursor.toChild(nse[0])) {
                                // No match, add it to the end of the prev match
                                if (attribute) {
                                    destCursor.toEndToken();
                                    // The attribute is inserted empty; its value arrives with
                                    // setTextValue below.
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

                    // Pop starting point and match again
                    destCursor.pop();
                    // Re-run the query so the selection includes the elements just built.
                    destCursor.selectPath(destQuery);
                }
     
                // Traverse to matching destination
                srcCursor.toNextSelection();
                // Only the first source match and the first destination match are used. The
                // destination text is overwritten with the source's text value, so source child
                // markup is not carried over.
                destCursor.toNextSelection();

                // Remove the nil attribute if present.
                QName nil = new QName("http://www.w3.org/2001/XMLSchema-instance", "nil");
                // Under XML Schema an element with xsi:nil true must be empty, so the flag is
                // dropped before a value is written.
                if ("true".equals(destCursor.getAttributeText(nil))) {
                    destCursor.removeAttribute(nil);
                }

                // Map values
                // Overwriting
                destCursor.setTextValue(srcCursor.getTextValue());

                // Pop positioning cursors
                srcCursor.pop();
                destCursor.pop();
            }
        }

        if (srcCursor != null) {
            srcCursor.dispose();
        }
        if (destCursor != null) {
            destCursor.dispose();
        }
    }

    /**
     * Position the cursor in an object to the next available child element
     * to the current location based on the proper child ordering in the
     * object defintion. The purpose is to insert content in the proper child
     * location if parsing data that is being augmented using
     * <code>mapSchema()</code> or compatible services. The cursor will be in
     * insertion state at the new location once set.
     * 
     * @param name   - the name of the element that the cursor will be placed prior to.
     * @param cursor - the cursor to operate on.
     * @param curObj - the current <code>XmlObject</code> the cursor is curently at.
     * @see XBeanConfigAspectHelper.mapSchema()
     */
    public static void positionCursor(String name, XmlCursor cursor, XmlObject curObj) {
        positionCursor(name,
                       cursor,
                       curObj,
                       false);
    }

    /**
     * Position the cursor in an object to the an available child element
     * location based on the proper child ordering in the
     * object defintion. The purpose is to insert content in the proper child
     * location if parsing data that is being augmented using
     * <code>mapSchema()</code> or compatible services. The cursor will be in
     * insertion state at the new location once set.
     *
     * @param name   - the name of the element that the cursor will be placed prior to.
     * @param cursor - the cursor to operate on.
     * @param curObj - the current <code>XmlObject</code> the cursor is curently at.
     * @param append - if tag is existing in the cursor, it will be moved to the end
     *                 of the peer section. If not, if will begin immediately after
     *                 the last peer tag.
     * @see XBeanConfigAspectHelper.mapSchema()
     */
    public static void positionCursor(String name, XmlCursor cursor, XmlObject curObj, boolean append) {
        // With no object there is no schema order to follow, and the cursor is left where it is.
        if (curObj != null) {
            SchemaProperty[] props = curObj.schemaType().getElementProperties();

            int x = 0;
            boolean sibling = false;
            // Walks the element properties in schema order up to the one called name, moving the
            // cursor to the last existing occurrence of each earlier property. The cursor ends on
            // the last element that must precede the new one.
            for (; x < props.length; x++) {
                // Matching uses the local name only; the namespace is not compared.
                if (name.equals(props[x].getName().getLocalPart())) {
                    break;
                }

                if (!sibling) {
                    // Until a preceding element is found the cursor is still on the parent, so
                    // toChild is needed. After that it sits on a child and only siblings can
                    // follow.
                    if (cursor.toChild(props[x].getName())) {
                        sibling = true;
                        while(cursor.toNextSibling(props[x].getName())) {}
                    }
                } else {

                    // Move cursor along if necessary, the siblings
                    while(cursor.toNextSibling(props[x].getName())) {}
                }
            }

            // Move to the next element, a little more complex due to having to
            // be position insertion ready.
            if (cursor.isStartdoc()) {
                boolean big;
                cursor.push();
                // Probes, under push and pop, whether the document has a second top-level child or
                // any attribute. Either way insertion goes at the document's end token; otherwise
                // it goes one token past the start.
                big = cursor.toChild(1);
                if (big || cursor.toLastAttribute()) {
                    cursor.pop();
                    cursor.toEndToken();
                } else {
                    cursor.toNextToken();
                }
            } else {
                // Move past first element if last occurance does not need to be cached
                if (!sibling) {
                    // No earlier peer exists, so insert just inside the parent after its
                    // attributes, which makes the new element the first child.
                    cursor.toFirstContentToken();
                } else {
                    // Good to merge between as is so we can traverse along
                    cursor.toEndToken();
                    // Step past the end of the last preceding peer so that insertion follows it.
                    cursor.toNextToken();
                }
            }

            // All siblings must be positioned, push last peer element to end
            if (append && x < props.length && cursor.toNextSibling(props[x].getName())) {
                // In append mode, when elements called name already exist, skip to the last one
                // and insert after it. When name is not a schema property, x equals props.length
                // and this step is skipped.
                while (cursor.toNextSibling(props[x].getName())) {}
                cursor.toEndToken();
                cursor.toNextToken();
            }
        }
    }

    /**
     * Merge the two <code>ConfigAspect</code> instances into one. The original
     * aspect will be augmented and may be returned with new content.
     *
     * @param base - the base <code>ConfigAspect</code> to extend.
     * @param ext  - the extension <code>ConfigAspect</code> to merge into the base.
     * @return - the merged <code>ConfigAspect</code> instance, may be same as
     *           <code>base</code> if successfuly merged.
     */
    @Override
    public ConfigAspect mergeConfigAspect(ConfigAspect base,
                                          ConfigAspect ext) {
        return mergeConfigAspect(base, ext, null);
    }

    /**
     * Merge the two <code>ConfigAspect</code> instances into one. The original
     * aspect will be augmented and may be returned with new content.
     *
     * @param base - the base <code>ConfigAspect</code> to extend.
     * @param ext  - the extension <code>ConfigAspect</code> to merge into the base.
     * @param replaceDefs - the excplicit definition on the type or types to be replaced based
     *                on their found name and value if present (may be null).
     * @return - the merged <code>ConfigAspect</code> instance, may be same as
     *           <code>base</code> if successfuly merged.
     */
    @Override
    public ConfigAspect mergeConfigAspect(ConfigAspect base,
                                          ConfigAspect ext,
                                          Map<String, MergeXmlReplaceDef> replaceDefs) {
        // excludeDups is false here, so every extension element is merged even if an identical one
        // is already in the base. The result wraps the merged object in a new aspect.
        XmlObject merged = mergeXml((XmlObject)base.getObject(),
                                    (XmlObject)ext.getObject(),
                                    null,
                                    false,
                                    replaceDefs);
        return ConfigAspectManager.
            getAspectBuilder().
            createAspect(merged);
    }

    /**
     * Merge two <code>XmlObject</code> structures into one. The extension object
     * structure will be exploded into the base structure.
     *
     * @param base - the base <code>XmlObject</code> structure.
     * @param ext  - the extension <code>XmlObject</code> structure.
     * @return - the merged <code>XmlObject</code> structure, it may be a new
     * object from <code>base</code> or <code>ext</code>
     * @see XBeanConfigAspectHelper.mergeXml(XmlObject,XmlObject,Collection,boolean)
     */
    public static XmlObject mergeXml(XmlObject base, XmlObject ext) {
        // This overload skips extension elements already present in base.
        return mergeXml(base, ext, null, true);
    }

    /**
     * Merge two <code>XmlObject</code> structures into one. The extension object
     * structure will be exploded into the base structure.
     *
     * @param base     - the base <code>XmlObject</code> structure.
     * @param ext      - the extension <code>XmlObject</code> structure.
     * @param includes - the collection of elements from <code>ext</code> that
     *                   are to be merged into <code>base</code>.  If
     *                   <code>null</code> or empty, all elements will be
     *                   merged.
     * @return - the merged <code>XmlObject</code> structure, it may be a new
     * object from<code>base</code> or <code>ext</code>.
     * @see XBeanConfigAspectHelper.mergeXml(XmlObject,XmlObject,Collection,boolean)
     */
    public static XmlObject mergeXml(XmlObject base, XmlObject ext, String[] includes) {
        return mergeXml(base,
                        ext,
                        includes != null? Arrays.asList(includes) : null,
                        true);
    }

    /**
     * Merge two <code>XmlObject</code> structures into one. The extension object
     * structure will be exploded into the base structure. If
     * <code>excludeDups</code> is specified as <code>true</code>, only elements
     * that are not already present in <code>base</code> will be added. If it is <code>false</code>
     * it will overwrite all duplicate elements named in <code>ext</code>.
     *
     * @param base        - the base <code>XmlObject</code> structure.
     * @param ext         - the extension <code>XmlObject</code> structure.
     * @param includes    - the collection of elements from <code>ext</code> that
     *                      are to be merged into <code>base</code>.  If
     *                      <code>null</code> or empty, all elements will be
     *                      merged.
     * @param excludeDups - if <code>true</code>, if content from
     *                      <code>ext</code> matches one already in
     *                      <code>base</code>, it will not be added. If
     *                      <code>false</code>, it will be overwritten with the
     *                      content found in <code>ext</code>.
     * @return - the merged <code>XmlObject</code> structure, it may be a new
     * object from <code>base</code> or <code>ext</code>.
     */
    public static XmlObject mergeXml(XmlObject base,
                                     XmlObject ext,
                                     Collection includes,
                                     boolean excludeDups) {
        return mergeXml(base, ext, includes, excludeDups, null);
    }

    /**
     * Merge two <code>XmlObject</code> structures into one. The extension object
     * structure will be exploded into the base structure. If
     * <code>excludeDups</code> is specified as <code>true</code>, only elements
     * that are not already present in <code>base</code> will be added. If it is <code>false</code>
     * it will overwrite all duplicate elements named in <code>ext</code>.
     *
     * @param base         - the base <code>XmlObject</code> structure.
     * @param ext          - the extension <code>XmlObject</code> structure.
     * @param includes     - the collection of elements from <code>ext</code> that
     *                       are to be merged into <code>base</code>.  If
     *                       <code>null</code> or empty, all elements will be
     *                       merged.
     * @param excludeDups  - if <code>true</code>, if content from
     *                       <code>ext</code> matches one already in
     *                       <code>base</code>, it will not be added. If
     *                       <code>false</code>, it will be overwritten with the
     *                       content found in <code>ext</code>.
     * @param replaceDefs  - the excplicit definition on the type or types to be replaced based
     *                       on their found name and value if present (may be null).
     * @return - the merged <code>XmlObject</code> structure, it may be a new
     * object from <code>base</code> or <code>ext</code>.
     */
    public static XmlObject mergeXml(XmlObject base,
                                     XmlObject ext,
                                     Collection includes,
                                     boolean excludeDups,
                                     Map<String, MergeXmlReplaceDef> replaceDefs) {
        // No need to process if same
        if (base == ext) {
            // An object merged with itself is returned as is.
            return base;
        }

        XmlCursor extCursor = ext.newCursor();

        // If does not have any elements, do not bother
        extCursor.push();
        // An extension document with no root element has nothing to merge, and the base is
        // returned unchanged.
        if (extCursor.isStartdoc()) {
            if (!extCursor.toFirstChild()) {
                extCursor.dispose();
                return base;
            }

        }
        // Restores the cursor to the extension start, so toFirstChild below begins at the top
        // level.
        extCursor.pop();

        XmlCursor baseCursor = base.newCursor();

        // If base does not have any elements, just return ext
        if (includes == null || includes.isEmpty()) {
            baseCursor.push();
            if (baseCursor.isStartdoc()) {
                // With no include filter and an empty base document, the extension object itself
                // is returned rather than copied into the base, so callers must not assume the
                // result is base.
                if (!baseCursor.toFirstChild()) {
                    extCursor.dispose();
                    baseCursor.dispose();
                    return ext;
                }
            }
            baseCursor.pop();
        }

        String name;
        if (extCursor.toFirstChild()) {
            do {
                if (includes != null && !includes.isEmpty()) {
                    name = extCursor.getName().getLocalPart();
                    if (!includes.contains(name)) {
                        // In a do-while, continue jumps to the toNextSibling test, so a skipped
                        // element still advances the loop.
                        continue;
                    }
                }

                // Do not duplicate elements if flag is set
                if (excludeDups &&
                    containsChild(base, extCursor.getObject())) {
                    // The duplicate test is an exact match on serialized text; see containsChild.
                    continue;
                }

                boolean replaced = false;

                String extText = null;
                // With no replaceDefs map, every element is matched by its name attribute. With a
                // map, only elements whose local name has an entry are matched; all others are
                // always appended.
                MergeXmlReplaceDef def;

                // Check if the caller has a definition on this item
                def = replaceDefs != null?
                      replaceDefs.get(extCursor.getName().getLocalPart()) :
                      MergeXmlReplaceDef.getAttribute("name");

                // There is a special rule to check for by default
                if (def != null) {
                    // An attribute key is looked up unqualified, while a child element key is
                    // looked up in the namespace of the extension element.
                    String ns = def.isAttribute() ? null : extCursor.getName().getNamespaceURI();
                    QName qname = new QName(ns, def.getName());

                    // Extract the text value of the definition property if attribute
                    if (def.isAttribute()) {
                        extText = extCursor.getAttributeText(qname);

                    // Extract the text value of the definition property if element
                    } else {
                        // Hold position
                        extCursor.push();
                        if (extCursor.toChild(qname)) {
                            extText = extCursor.getTextValue();
                        }
                        // Pop position
                        extCursor.pop();
                    }

                    // Do not do a match search if there is not a valid match
                    // parameter
                    if (extText != null) {
                        baseCursor.push();
                        // Scans from the base's first top-level child, then only through following
                        // siblings with the same qualified name as the extension element.
                        baseCursor.toFirstChild();
                        // Iterate through the definition name
                        do {
                            // Evaluate the matching name
                            if (def.isAttribute()) {
                                if (extCursor.getName().equals(baseCursor.getName())
                                    && extText.equals(baseCursor.getAttributeText(qname))) {
                                    // Replace the definition
                                    baseCursor.removeXml();
                                    // removeXml leaves the cursor on the token after the removed
                                    // element, so the copy lands where the old element stood and
                                    // sibling order is kept.
                                    extCursor.copyXml(baseCursor);
                                    replaced = true;
                                }
                            } else {
                                // Store rollback position
                                baseCursor.push();
                                // Ensure this base entry has matching peer element
                                if (extCursor.getName().equals(baseCursor.getName())
                                    && baseCursor.toChild(qname)) {
                                    // Evaluate the matching value
                                    if (extText.equals(baseCursor.getTextValue())) {
                                        // Return from the matched key child to its parent peer, so
                                        // the whole peer element is removed and replaced, not just
                                        // the key child.
                                        baseCursor.pop();
                                        // Replace the definition
                                        baseCursor.removeXml();
                                        extCursor.copyXml(baseCursor);
                                        replaced = true;
                                    } else {
                                        // Roll-back to original position
                                        baseCursor.pop();
                                    }
                                } else {
                                    // Roll-back to original position
                                    baseCursor.pop();
                                }
                            }
                        } while(!replaced && baseCursor.toNextSibling(extCursor.getName()));
                        // Restores the base cursor to where it stood before the match search.
                        baseCursor.pop();
                    }
                }

                // Add the definition
                if (!replaced) {
                    // Allow for multiple sets by specifying append mode of "true"
                    baseCursor.push();
                    // Append mode places the copy after any existing peers of the same name, in
                    // schema order, so repeated entries pile up behind each other instead of
                    // landing first.
                    positionCursor(extCursor.getName().getLocalPart(),
                                   baseCursor,
                                   base,
                                   true);
                    // copyXml inserts a copy at the base cursor; the extension document is left
                    // unchanged.
                    extCursor.copyXml(baseCursor);
                    baseCursor.pop();
                }
            } while (extCursor.toNextSibling());
        }

        baseCursor.dispose();
        extCursor.dispose();

        // Return the base that has been augmented
        return base;
    }

    /**
     * Return <code>true</code> if the provided <code>XmlObject</code> exists
     * in the provided <code>XmlObject</code> parent.
     * 
     * @param base  - the base <code>XmlObject</code> structure.
     * @param child - an <code>XmlObject</code> structure child to <code>base</code>
     *                that is test.
     * @return <code>true</code> if <code>child</code> is present in
     * <code>base</code>; <code>false</code> if not.
     *
     */
    public static boolean containsChild(XmlObject base, XmlObject child) {
        XmlCursor baseCursor = base.newCursor();

        // Only the direct children of base are checked.
        if (baseCursor.toFirstChild()) {
            do {
                // Return success if found
                if (child.toString().equals(baseCursor.getObject().toString())) {
                    baseCursor.dispose();
                    return true;
                }
            } while(baseCursor.toNextSibling());
        }

        baseCursor.dispose();

        return false;
    }

    /**
     * Backing cache for <code>SchemaMapperType</code> parsed to memory for
     * mapping operations. If the content in the mapping file is changed, the
     * application should be flushed as Domain to reset this cache.
     */
    public static final HashMap<String, SchemaMapperType> _schemamapperCache =
        new HashMap<String, SchemaMapperType>();
}
