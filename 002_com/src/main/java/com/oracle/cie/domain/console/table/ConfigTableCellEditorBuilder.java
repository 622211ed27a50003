/*
 * Maps lookup names to shared cell editor instances and returns the one that fits a given aspect
 * property. The constructor registers four built-in editors, then adds entries from a properties
 * resource that is loaded into a static field shared by all builders. Each entry maps a lookup
 * name to an editor class name. getCellEditor derives the lookup name from the property's value
 * type and name, then configures the found editor with the template, model, aspect and property
 * before returning it.
 */
package com.oracle.cie.domain.console.table;

import com.oracle.cie.common.util.ResourceLoaderHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.table.TableModel;

/**
 * Builder for table cell editors.
 * 
 */
public class ConfigTableCellEditorBuilder {

    protected static Log _log = LogFactory.getLog(ConfigTableCellEditorBuilder.class);

    /**
     * Loaded once per class when loading succeeds. If loading throws IOException it stays null,
     * and the next constructor tries again.
     */
    private static Properties _customEditorProperties;

    /**
     * Map that keeps <class name or type name, editor> mapping.
     */
    private Map<String, ConfigTableCellEditor> _table;

    /**
     * Create an instance of ConfigTableCellEditorBuilder class.
     */
    public ConfigTableCellEditorBuilder() {
        // The built-in keys are the lookup names that getLookupName returns for enum, boolean and
        // password properties.
        _table = new HashMap<String, ConfigTableCellEditor>();
        _table.put("Enum", new EnumTableCellEditor());
        _table.put("Boolean", new BooleanTableCellEditor());
        _table.put("Password", new PasswordTableCellEditor());
        _table.put("PasswordEncrypted", new PasswordEncryptedTableCellEditor());
        if (_customEditorProperties == null) {
            try {
                _customEditorProperties =
                    ResourceLoaderHelper.getResourceAsProperties(
                        ConfigTableCellEditorBuilder.class, null);
            } catch (IOException e) {
                _log.error("Error loading custom editor properties.", e);
            }
        }
        // Custom entries are put after the built-ins, so a key equal to a built-in name replaces
        // that editor.
        if (_customEditorProperties != null) {
            // Holds one instance per class name, so several keys that name the same class share a
            // single editor within this builder.
            Map<String, ConfigTableCellEditor> loaded =
                new HashMap<String, ConfigTableCellEditor>();
            Enumeration propNames = _customEditorProperties.propertyNames();
            while (propNames.hasMoreElements()) {
                String propName = (String) propNames.nextElement();
                String propValue =
                    _customEditorProperties.getProperty(propName);
                ConfigTableCellEditor instance = loaded.get(propValue);
                if (instance == null) {
                    try {
                        // The editor class needs a public no-argument constructor. A failure here
                        // is logged and the loop moves on to the next key.
                        Class cls = Class.forName(propValue);
                        Constructor con = cls.getConstructor();
                        instance = (ConfigTableCellEditor) con.newInstance();
                        loaded.put(propValue, instance);
                    } catch (Exception e) {
                        _log.error("Error instantiating class " + propValue, e);
                    }
                }
                _table.put(propName, instance);
            }
        }
    }

    /**
     * The same editor object is returned for every property with the same lookup name, so each
     * call overwrites its template, model, aspect and property. Returns null when no editor is
     * registered under the name.
     */
    public ConfigTableCellEditor getCellEditor(Template template,
        TableModel model, ConfigAspect aspect, String property) {
        String name = getLookupName(aspect, property);
        ConfigTableCellEditor editor = _table.get(name);
        if (editor != null) {
            editor.setTemplate(template);
            editor.setTableModel(model);
            editor.setConfigAspect(aspect);
            editor.setProperty(property);
        }
        return editor;
    }

    /**
     * Get the look up name for a specific aspect property.
     * 
     * @param aspect ConfigAspect object.
     * @param property Property name.
     * @return look up name.
     */
    private String getLookupName(ConfigAspect aspect, String property) {
        String lookupName;
        String c = aspect.getValueType(property).getName();
        // The checks run in order. The value type's full name, such as java.lang.Boolean, is
        // tested first. PasswordEncrypted comes before Password because any name containing the
        // first also contains the second.
        if (c.endsWith("Enum") && !"GlobalTransactionsProtocol".equals(property)) {
            lookupName = "Enum";
        } else if (c.endsWith("Boolean")) {
            lookupName = "Boolean";
        } else if (property.indexOf("PasswordEncrypted") != -1) {
            lookupName = "PasswordEncrypted";
        } else if (property.indexOf("Password") != -1) {
            lookupName = "Password";
        } else {
            String type = aspect.getAspectClass().getName();
            type = type.substring(type.lastIndexOf('.') + 1);
            // Falls back to the aspect class's simple name plus the property. For example, class
            // x.y.Foo and property Bar give "Foo.Bar".
            lookupName = type + '.' + property;
        }
        return lookupName;
    }
}
