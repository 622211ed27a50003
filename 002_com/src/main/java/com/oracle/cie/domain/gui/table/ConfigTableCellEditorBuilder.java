/*
 * Maps lookup names to lazily created ConfigTableCellEditor instances, using built-in names plus
 * name-to-class entries from a properties resource that is loaded once and kept statically.
 * getCellEditor derives a lookup name from the property's value type or name, or from the aspect
 * class and property, and falls back to "Formatted". It then configures the editor before
 * returning it. Because UIDefaults replaces a lazy value with its created object, later lookups of
 * the same name return the same editor instance, and each call overwrites that instance's
 * configuration.
 */
package com.oracle.cie.domain.gui.table;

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
import javax.swing.table.TableModel;

public class ConfigTableCellEditorBuilder extends UIDefaults
{
  protected static Log _log =
    LogFactory.getLog(ConfigTableCellEditorBuilder.class);

  /**
   * Static and loaded at most once; if loading fails it stays null, and the next constructor tries
   * again.
   */
  private static Properties _customEditorProperties;

  public ConfigTableCellEditorBuilder(ConfigJTable table)
  {
    Map<String, ProxyLazyValue> loaded =
      new HashMap<String, ProxyLazyValue>();

    // ProxyLazyValue loads each class through this "ClassLoader" entry when it first creates a
    // value.
    put("ClassLoader", getClass().getClassLoader());

    String pkg = "com.oracle.cie.domain.gui.table";
    String className = pkg + ".EnumTableCellEditor";
    ProxyLazyValue proxy = new ProxyLazyValue(className);
    loaded.put(className, proxy);
    put("Enum", proxy);

    className = pkg + ".BooleanTableCellEditor";
    // With a null method name the proxy calls the constructor, passing true only when the table
    // has a non-null HModel.
    proxy = new ProxyLazyValue(className,
      null, new Object[]{ Boolean.valueOf(table.getHModel() != null) });
    loaded.put(className, proxy);
    put("Boolean", proxy);

    className = pkg + ".PasswordTableCellEditor";
    proxy = new ProxyLazyValue(className);
    loaded.put(className, proxy);
    put("Password", proxy);

    className = pkg + ".PasswordEncryptedTableCellEditor";
    proxy = new ProxyLazyValue(className);
    loaded.put(className, proxy);
    put("PasswordEncrypted", proxy);

    className = pkg + ".FormattedTableCellEditor";
    proxy = new ProxyLazyValue(className,
      null, new Object[]{ Boolean.valueOf(table.getHModel() != null) });
    loaded.put(className, proxy);
    put("Formatted", proxy);

    if(_customEditorProperties == null)
    {
      try
      {
        _customEditorProperties =
          ResourceLoaderHelper.getResourceAsProperties(
            ConfigTableCellEditorBuilder.class, null);
      }
      catch (IOException e)
      {
        _log.error("Error loading custom editor properties.", e);
      }
    }

    // Custom entries are put after the built-in names, so an entry named "Enum" or "Formatted"
    // replaces the default editor.
    if(_customEditorProperties != null)
    {
      Enumeration propNames = _customEditorProperties.propertyNames();
      while(propNames.hasMoreElements())
      {
        String propName = (String) propNames.nextElement();
        className = _customEditorProperties.getProperty(propName);
        // Several names that map to the same class share one proxy, but each name still caches its
        // own created instance.
        proxy = loaded.get(className);
        if(proxy == null)
        {
          proxy = new ProxyLazyValue(className);
          loaded.put(className, proxy);
        }
        put(propName, proxy);
      }
    }
  }

  public TableCellEditor getCellEditor(Template template, TableModel model,
    ConfigAspect aspect, String property, boolean validationOn)
  {
    String lookupName;

    // The checks run in order, and type checks win over name checks. A property ending in
    // "PasswordEncrypted" ends in "Encrypted", not "Password", so it reaches its own branch.
    String c = aspect.getValueType(property).getName();
    if (c.endsWith("Enum"))
    {
      lookupName = "Enum";
    }
    else if (c.endsWith("Boolean"))
    {
      lookupName = "Boolean";
    }
    else if (property.endsWith("Password"))
    {
      lookupName = "Password";
    }
    else if (property.endsWith("PasswordEncrypted"))
    {
      lookupName = "PasswordEncrypted";
    }
    else
    {
      String type = aspect.getAspectClass().getSimpleName();
      // For example, aspect class Foo and property port give "Foo.port".
      lookupName = type + '.' + property;
    }

    ConfigTableCellEditor editor =
      (ConfigTableCellEditor) get(lookupName);
    if(editor == null)
    {
      // Nothing specific defined for this property, so use default
      editor = (ConfigTableCellEditor) get("Formatted");
    }

    // Null only when neither lookupName nor "Formatted" yields an editor; null is returned
    // unconfigured.
    if(editor != null)
    {
      editor.setTemplate(template);
      editor.setTableModel(model);
      editor.setConfigAspect(aspect);
      editor.setProperty(property);
      editor.setValidationOn(validationOn);
    }

    return editor;
  }
}
