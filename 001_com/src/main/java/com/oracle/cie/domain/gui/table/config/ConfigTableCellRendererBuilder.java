/*
 * Builds the lookup table of cell renderers and mouse cursors for config tables, keyed by names
 * such as "Enum", "Boolean", "Editable", "UnEditable" or "AspectSimpleName.property". The
 * constructor first loads the shared custom properties, then fills the renderer table, then the
 * cursor table, and both builders read those properties. Each property entry is either a renderer
 * class name or, when its key starts with "cursor.", a cursor type. getCellRenderer and getCursor
 * map an aspect and property to a lookup name through getLookupName and fall back to defaults when
 * no entry exists.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.common.util.ResourceLoaderHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.awt.Cursor;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.UIDefaults;
import javax.swing.table.TableCellRenderer;

/**
 * This class is responsible for initializing the cell renderers used in config 
 * family tables.
 * 
 */
@SuppressWarnings("serial")
public class ConfigTableCellRendererBuilder extends UIDefaults
{
  /**
   * Shared by all instances; it logs failures to load properties and to parse cursor values.
   */
  protected static Log _log = LogFactory.getLog(ConfigTableCellRendererBuilder.class);
  
  /**
   * Loaded once per class and shared by every instance; it stays null if loading failed, and the
   * next construction then tries again.
   */
  private static Properties _customRendererProperties;

  /**
   * Filled by buildCursorTable in the constructor, so getCursor relies on the constructor having
   * run it.
   */
  private Map<String, Cursor> _cursorTable;

  public ConfigTableCellRendererBuilder(ConfigJTable table)
  {
    super();

    loadCustomProperties();
    
    buildRendererTable(table);
    buildCursorTable();
  }

  /**
   * A non-editable property always gets the "UnEditable" renderer. Otherwise the type-based or
   * custom name is tried, then "Editable" or "UnEditable" as a fallback. A renderer that
   * implements ConfigTableCellProperty is given the template, operation, aspect and property,
   * because the instance stored under a key is reused for every cell with that key.
   */
  public TableCellRenderer getCellRenderer(Template template, HTableEditOperation operation,
                                           ConfigAspect aspect, String property)
  {
    String lookupName = null;

    // validate editable
    if ((aspect != null) && (!aspect.isEditable(property)))
    {
      lookupName = "UnEditable";
    }

    // if editable, get the proper cell renderer
    if (lookupName == null)
    {
      lookupName = getLookupName(aspect, property);
    }

    Object obj = get(lookupName);
    
    // if no custom cell renderer found, use default cell renderer
    if (obj == null)
    {
      // Reached when no entry is registered for the lookup name, such as "Server.name" with no
      // custom renderer; the aspect's editability then picks between the two basic renderers.
      obj = get((aspect != null && aspect.isEditable(property)) ? "Editable" : "UnEditable");
    }
    
    if (obj != null && obj instanceof ConfigTableCellProperty)
    {
      ConfigTableCellProperty cr = (ConfigTableCellProperty)obj;
      cr.init(template, operation, aspect, property);
    }
    
    return (TableCellRenderer)obj;
  }


  /**
   * The lookup name comes from the same rules as the renderer lookup, and a name with no cursor
   * entry gets the text cursor. For example, a null aspect gives "UnEditable", which has no
   * built-in cursor entry.
   */
  public Cursor getCursor(ConfigAspect aspect, String property)
  {
    String lookupName = getLookupName(aspect, property);

    Cursor cursor = _cursorTable.get(lookupName);
    if (cursor == null)
      cursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);

    return cursor;
  }


  /**
   * Each proxy defers loading its renderer class until the first get for that key. The
   * "ClassLoader" entry is what UIDefaults' lazy proxies use to load those classes.
   */
  private void buildRendererTable(ConfigJTable table)
  {
    // Create a local hash map to store already loaded proxy objects
    Map<String, UIDefaults.ProxyLazyValue> loaded = new HashMap<String, UIDefaults.ProxyLazyValue>();

    // Save our class loader for beans customizers.
    put("ClassLoader", getClass().getClassLoader());

    // Create the basic renderers.
    String pkg = "com.oracle.cie.domain.gui.table.config";
    String className = pkg + ".ComboBoxConfigTableCellRenderer";
    ProxyLazyValue proxy = new ProxyLazyValue(className);
    // The basic classes are recorded so that custom entries naming the same class reuse the
    // existing proxy object.
    loaded.put(className, proxy);
    put("Enum", proxy);

    className = pkg + ".UnEditableConfigTableCellRenderer";
    proxy = new ProxyLazyValue(className);
    loaded.put(className, proxy);
    put("UnEditable", proxy);

    className = pkg + ".EditableConfigTableCellRenderer";
    proxy = new ProxyLazyValue(className);
    loaded.put(className, proxy);
    put("Editable", proxy);

    className = pkg + ".BooleanConfigTableCellRenderer";
    proxy = new ProxyLazyValue(className);
    loaded.put(className, proxy);
    put("Boolean", proxy);

    // Register the renderers from the custom renderer properties
    if (_customRendererProperties != null)
    {
      Enumeration propNames = _customRendererProperties.propertyNames();
      while (propNames.hasMoreElements())
      {
        String propName = (String)propNames.nextElement();
        
        // Keys starting with "cursor." belong to the cursor table and are skipped here.
        if (!propName.startsWith("cursor."))
        {
          className = _customRendererProperties.getProperty(propName);
  
          // Check if we have already loaded this renderer. If not, create it.
          proxy = loaded.get(className);
          if (proxy == null)
          {
            proxy = new ProxyLazyValue(className);
            loaded.put(className, proxy);
          }
          
          // Add the renderer to our hashtable. 
          put(propName, proxy);
        }
      }
    }
  }

  /**
   * Enum, Boolean and password properties get the default arrow cursor.
   */
  private void buildCursorTable()
  {
    _cursorTable = new HashMap<String, Cursor>();
    Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    _cursorTable.put("Enum", defaultCursor);
    _cursorTable.put("Boolean", defaultCursor);
    _cursorTable.put("Password", defaultCursor);
    _cursorTable.put("PasswordEncrypted", defaultCursor);

    if (_customRendererProperties != null)
    {
      Enumeration propNames = _customRendererProperties.propertyNames();
      while (propNames.hasMoreElements())
      {
        String propName = (String)propNames.nextElement();
        // A custom renderer key that has no cursor entry of its own also maps to the default
        // cursor.
        int cursor = Cursor.DEFAULT_CURSOR;
        if (propName.startsWith("cursor."))
        {
          String cursorType = _customRendererProperties.getProperty(propName);
          try
          {
            cursor = Integer.parseInt(cursorType);
          }
          catch (NumberFormatException nfe)
          {
            // An unparsable value is logged and the entry falls back to the default cursor.
            _log.error("Unable to parse cursor int value.", nfe);
          }
          // Drops the 7-character "cursor." prefix, so "cursor.X" sets the cursor for lookup name
          // "X".
          propName = propName.substring(7);
        }
        else if (_cursorTable.containsKey(propName))
        {
          // A plain key already in the table is skipped, so a "cursor.X" entry wins over the
          // default for "X" whichever order the properties enumerate in.
          continue;
        }

        if (cursor == Cursor.DEFAULT_CURSOR)
        {
          _cursorTable.put(propName, defaultCursor);
        }
        else
        {
          _cursorTable.put(propName, Cursor.getPredefinedCursor(cursor));
        }
      }
    }
  }

  /**
   * A null aspect maps to "UnEditable". A value type whose class name ends in "Boolean" or "Enum"
   * maps to that name. Otherwise the name is the aspect's simple class name plus "." plus the
   * property.
   */
  private String getLookupName(ConfigAspect aspect, String property)
  {
    String lookupName;

    if (aspect != null)
    {
      try
      {
        String c = aspect.getValueType(property).getName();
        if (c.endsWith("Boolean"))
        {
          lookupName = "Boolean";
        }
        else if (c.endsWith("Enum"))
        {
          lookupName = "Enum";
        }
        else
        {
          String type = aspect.getAspectClassSimpleName();
          lookupName = type + '.' + property;
        }
      }
      catch (NullPointerException npe)
      {
        String type = aspect.getAspectClassSimpleName();
        lookupName = type + '.' + property;
      }
    }
    else
    {
      lookupName = "UnEditable";
    }

    return lookupName;
  }

  private void loadCustomProperties()
  {
    if (_customRendererProperties == null)
    {
      try
      {
        _customRendererProperties = ResourceLoaderHelper.getResourceAsProperties(ConfigTableCellRendererBuilder.class, null);
      }
      catch (IOException e)
      {
        _log.error("Error loading custom renderer properties.", e);
      }
    }
  }
}
