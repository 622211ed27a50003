/*
 * A UIDefaults-backed registry that maps lookup keys to cell editor classes, which are created
 * lazily through ProxyLazyValue. Five built-in keys are registered first. Entries from a
 * properties resource are then added, each property name mapping to an editor class name, and they
 * can replace the built-in keys. getCellEditor looks up the "AspectSimpleName.property" key first,
 * falls back to a type- or name-based key, and uses Formatted as the last resort. It then
 * initialises the editor for the cell.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.util.ResourceLoaderHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.UIDefaults;
import javax.swing.table.TableCellEditor;

public class ConfigTableCellEditorBuilder extends UIDefaults {
    protected static Log _log = LogFactory.getLog(ConfigTableCellEditorBuilder.class);
    /**
     * Static and shared by every builder; it is reloaded on each construction until a load
     * succeeds.
     */
    private static Properties _customEditorProperties;

    public ConfigTableCellEditorBuilder(ConfigJTable table) {
        // Ensures one ProxyLazyValue per class name, so keys that name the same class share one
        // proxy.
        Map<String, ProxyLazyValue> loaded = new HashMap<String, ProxyLazyValue>();
        // ProxyLazyValue loads its class through the ClassLoader entry of the UIDefaults table it
        // is read from.
        put("ClassLoader", getClass().getClassLoader());

        String pkg = "com.oracle.cie.domain.gui.table.config";
        String className = pkg + ".EnumTableCellEditor";
        ProxyLazyValue proxy = new ProxyLazyValue(className);
        loaded.put(className, proxy);
        put("Enum", proxy);

        className = pkg + ".BooleanConfigTableCellEditor";
        proxy = new ProxyLazyValue(className);
        loaded.put(className, proxy);
        put("Boolean", proxy);

        className = pkg + ".PasswordConfigTableCellEditor";
        proxy = new ProxyLazyValue(className);
        loaded.put(className, proxy);
        put("Password", proxy);

        className = pkg + ".PasswordEncryptedTableCellEditor";
        proxy = new ProxyLazyValue(className);
        loaded.put(className, proxy);
        put("PasswordEncrypted", proxy);

        className = pkg + ".FormattedConfigTableCellEditor";
        proxy = new ProxyLazyValue(className);
        loaded.put(className, proxy);
        put("Formatted", proxy);

        if ( _customEditorProperties == null ) {
             try {
                 _customEditorProperties = ResourceLoaderHelper.getResourceAsProperties(ConfigTableCellEditorBuilder.class, null);
             }
             catch (IOException e) {
                 _log.error("Error loading custom editor properties.", e);
             }
        }
        if ( _customEditorProperties != null ) {
            Enumeration propNames = _customEditorProperties.propertyNames();
            while (propNames.hasMoreElements()) {
                String propName = (String)propNames.nextElement();
                className = _customEditorProperties.getProperty(propName);
                proxy = loaded.get(className);
                if ( proxy == null ) {
                    proxy = new ProxyLazyValue(className);
                    loaded.put(className, proxy);
                }
                // A property with the same name as a built-in key replaces that built-in editor.
                put(propName, proxy);
            }
        }
    }

    public TableCellEditor getCellEditor(Template template, HConfigAspectTableModel model, ConfigAspect aspect, String property, boolean validationOn) {
        String valueTypeName = aspect.getValueType(property).getName();
        String type = aspect.getAspectClassSimpleName();
        String lookupName = type + '.' + property;

        // UIDefaults replaces a lazy entry with the created editor on first get, so each key
        // returns the same editor instance afterwards; this is why init runs on every call.
        AbstractConfigTableCellEditor editor = (AbstractConfigTableCellEditor) get(lookupName);
        if (editor == null) {
            // Value type is checked before the property name, so a Boolean-typed property named
            // "xPassword" gets the Boolean editor. "Password" and "PasswordEncrypted" are told
            // apart by suffix.
            if (valueTypeName.endsWith("Enum"))
                lookupName = "Enum";
            else if (valueTypeName.endsWith("Boolean"))
                lookupName = "Boolean";
            else if (property.endsWith("Password"))
                lookupName = "Password";
            else if (property.endsWith("PasswordEncrypted"))
                lookupName = "PasswordEncrypted";
            editor = (AbstractConfigTableCellEditor) get(lookupName);
        }

        if (editor == null)
            editor = (AbstractConfigTableCellEditor) get("Formatted");

        if (editor != null && editor instanceof AbstractConfigTableCellEditor) {
            // Rebinds the shared editor to this cell's template, operation, aspect and property,
            // and gives it the model.
            editor.init(template, model.getOperation(), aspect, property);
            editor._model = model;
        }
        return (TableCellEditor)editor;
    }
}
