package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.IDomainTypeBuilder;
import com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument;
import com.oracle.cie.domain.xml.history.TemplateConfigHistoryType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The configuration that the applied templates brought (template-config-history.xml), kept per
 * configuration schema as a root aspect whose children are the config types by name. In the file
 * each schema's root stands as a <code>root</code> element with a <code>schema</code> attribute
 * holding the root type's content.
 */
public abstract class TemplateConfigHistory implements Cloneable {

    private static final QName ROOT = new QName(
            TemplateConfigHistoryDocument.type.getDocumentElementName().getNamespaceURI(), "root");
    private static final QName SCHEMA = new QName("schema");

    /** The property that identifies a config type among those of its type (its name). */
    protected String _idProperty;

    /** The root aspect of each schema. */
    protected Map<String, ConfigAspect> _history = new LinkedHashMap<String, ConfigAspect>();

    private boolean _modified;

    public boolean isModified() {
        return _modified;
    }

    public void setModified(boolean modified) {
        _modified = modified;
    }

    /** The root aspect of the schema, created empty the first time. */
    public ConfigAspect getRootConfigAspect(String schema) {
        ConfigAspect root = _history.get(schema);
        if (root == null) {
            IDomainTypeBuilder builder = ConfigAspectManager.getTypeBuilder();
            Class rootClass = builder.getProviderRootClass(schema);
            Object obj = rootClass == null ? null : builder.create(rootClass);
            if (obj == null) {
                throw new ConfigRuntimeException("Unable to create the root config object for schema " + schema);
            }
            root = ConfigAspectManager.getAspectBuilder().createAspect(obj);
            _history.put(schema, root);
        }
        return root;
    }

    /** The aspect below the root that holds the schema's config types; the root itself here. */
    public ConfigAspect getAdditionRootAspect(String schema, ConfigAspect rootAspect) {
        return rootAspect;
    }

    /** Whether config types of this type are the addition root itself rather than its children. */
    public boolean isAdditionRoot(String schema, String type) {
        return false;
    }

    /** The config type of that type whose identifying property is the name, or null. */
    public ConfigAspect getConfigType(String schema, String type, String name) {
        if (!_history.containsKey(schema) || name == null) {
            return null;
        }
        ConfigAspect parent = getAdditionRootAspect(schema, getRootConfigAspect(schema));
        if (isAdditionRoot(schema, type)) {
            return parent;
        }
        if (!parent.contains(type)) {
            return null;
        }
        ConfigAspect[] aspects = parent.getBeanValueArray(type);
        if (aspects != null) {
            for (ConfigAspect aspect : aspects) {
                if (name.equals(aspect.getString(_idProperty))) {
                    return aspect;
                }
            }
        }
        return null;
    }

    /** The config types of that type kept for the schema (none when the schema has no root). */
    public Collection<ConfigAspect> getConfigTypes(String schema, String type) {
        Collection<ConfigAspect> types = new ArrayList<ConfigAspect>();
        if (!_history.containsKey(schema)) {
            return types;
        }
        ConfigAspect parent = getAdditionRootAspect(schema, getRootConfigAspect(schema));
        if (isAdditionRoot(schema, type)) {
            types.add(parent);
        } else if (parent.contains(type)) {
            ConfigAspect[] aspects = parent.getBeanValueArray(type);
            if (aspects != null) {
                types.addAll(Arrays.asList(aspects));
            }
        }
        return types;
    }

    public boolean hasConfigType(String schema, ConfigAspect aspect) {
        return getConfigType(schema, aspect) != null;
    }

    /** The kept config type of the aspect's type and name, or null. */
    public ConfigAspect getConfigType(String schema, ConfigAspect aspect) {
        return getConfigType(schema, typeOf(aspect), aspect.getString(_idProperty));
    }

    /** Keeps a copy of the config type; one of the same type and name already kept stays. */
    public void addConfigType(String schema, ConfigAspect aspect) throws CommonException {
        if (hasConfigType(schema, aspect)) {
            return;
        }
        String type = typeOf(aspect);
        if (isAdditionRoot(schema, type)) {
            return;
        }
        ConfigAspect parent = getAdditionRootAspect(schema, getRootConfigAspect(schema));
        if (!parent.contains(type)) {
            throw new CommonException("The config history of schema " + schema + " holds no type " + type);
        }
        parent.addBeanValue(type, copy(aspect));
        setModified(true);
    }

    /** Keeps a copy of the config type in place of the one of the same type and name. */
    public void replaceConfigType(String schema, ConfigAspect aspect) throws CommonException {
        ConfigAspect old = getConfigType(schema, typeOf(aspect), aspect.getString(_idProperty));
        if (old != null) {
            getAdditionRootAspect(schema, getRootConfigAspect(schema)).removeBeanValue(typeOf(aspect), old);
        }
        addConfigType(schema, aspect);
    }

    /** Takes the roots of a template-config-history document. */
    protected void setTemplateConfigHistoryType(TemplateConfigHistoryType historyType) throws CommonException {
        _history.clear();
        if (historyType == null) {
            return;
        }
        IDomainTypeBuilder builder = ConfigAspectManager.getTypeBuilder();
        XmlObject[] roots = historyType.selectPath(
                "declare namespace h='" + ROOT.getNamespaceURI() + "' ./h:" + ROOT.getLocalPart());
        for (XmlObject root : roots) {
            XmlCursor cursor = root.newCursor();
            String schema = cursor.getAttributeText(SCHEMA);
            cursor.dispose();
            Class rootClass = builder.getProviderRootClass(schema);
            if (rootClass == null) {
                throw new CommonException("No root config type for schema " + schema + " of the config history");
            }
            try {
                SchemaType type = XmlBeans.typeForClass(rootClass);
                XmlObject obj = XmlBeans.getContextTypeLoader().parse(root.xmlText(), type, null);
                _history.put(schema, ConfigAspectManager.getAspectBuilder().createAspect(obj));
            } catch (Exception e) {
                throw new CommonException("Error loading the config history of schema " + schema, e);
            }
        }
    }

    /** A copy of the schemas' roots. */
    protected Map<String, ConfigAspect> cloneHistoryMap() {
        Map<String, ConfigAspect> map = new LinkedHashMap<String, ConfigAspect>();
        for (Map.Entry<String, ConfigAspect> entry : _history.entrySet()) {
            map.put(entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    public abstract Object clone() throws CloneNotSupportedException;

    /** Writes the history as a template-config-history document. */
    public static void writeTemplateConfigHistory(TemplateConfigHistory history, OutputStream os)
            throws IOException {
        TemplateConfigHistoryDocument doc = TemplateConfigHistoryDocument.Factory.newInstance();
        TemplateConfigHistoryType historyType = doc.addNewTemplateConfigHistory();
        XmlCursor cursor = historyType.newCursor();
        cursor.toEndToken();
        for (Map.Entry<String, ConfigAspect> entry : history._history.entrySet()) {
            cursor.beginElement(ROOT);
            cursor.insertAttributeWithValue(SCHEMA, entry.getKey());
            XmlCursor source = ((XmlObject) entry.getValue().getObject()).newCursor();
            source.copyXmlContents(cursor);
            source.dispose();
            cursor.toNextToken();
        }
        cursor.dispose();
        doc.save(os, new XmlOptions().setSavePrettyPrint());
    }

    private static String typeOf(ConfigAspect aspect) {
        return ConfigAspectManager.getAspectHelper().getTypeName(aspect.getObject());
    }

    private static ConfigAspect copy(ConfigAspect aspect) {
        try {
            return (ConfigAspect) aspect.clone();
        } catch (CloneNotSupportedException e) {
            throw new ConfigRuntimeException(e);
        }
    }
}
