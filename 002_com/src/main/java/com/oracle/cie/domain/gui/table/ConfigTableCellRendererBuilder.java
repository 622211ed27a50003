/*
 * Picks a cell renderer and a mouse cursor for each aspect property. Renderers are lazily created
 * UIDefaults entries, both built-in and read from a properties resource that is loaded once into a
 * static field. Cursors live in a separate map built from "cursor."-prefixed entries of the same
 * resource. The constructor's order matters: the properties must be loaded before either table is
 * built. As in UIDefaults, a name's renderer is created on first lookup and then reused, so
 * setConfigAspect and setProperty reconfigure a shared instance on every call.
 */
package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.ResourceLoaderHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.awt.Cursor;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.UIDefaults;
import javax.swing.table.TableCellRenderer;

public class ConfigTableCellRendererBuilder extends UIDefaults
{
  protected static Log _log = LogFactory.getLog(ConfigTableCellRendererBuilder.class);

  private static Properties _customRendererProperties;
  private Map<String, Cursor> _cursorTable;

  public ConfigTableCellRendererBuilder(ConfigJTable table)
  {
    loadCustomProperties();
    buildRendererTable(table);
    buildCursorTable();
  }

  public TableCellRenderer getCellRenderer(ConfigAspect aspect, String property)
  {
    String lookupName = null;

    // Read-only properties always get "UnEditable", whatever their value type.
    if(aspect != null && !aspect.isEditable(property))
    {
      lookupName = "UnEditable";
    }

    if(lookupName == null)
    {
      lookupName = getLookupName(aspect, property);
    }

    Object obj = get(lookupName);
    if(obj == null)
    {
      // Unknown names fall back by editability. A null aspect counts as not editable.
      obj = get((aspect != null && aspect.isEditable(property) ?
        "Editable" : "UnEditable"));
    }

    if(obj != null)
    {
      // Registered classes must implement both ConfigTableCellRenderer and TableCellRenderer, or
      // one of these casts fails.
      ConfigTableCellRenderer cr =  (ConfigTableCellRenderer) obj;
      cr.setConfigAspect(aspect);
      cr.setProperty(property);
    }

    return (TableCellRenderer) obj;
  }

  public Cursor getCursor(ConfigAspect aspect, String property)
  {
    // Unlike getCellRenderer, this skips the editability check, so a read-only Boolean property
    // still looks up "Boolean".
    String lookupName = getLookupName(aspect, property);

    Cursor cursor = _cursorTable.get(lookupName);
    if(cursor == null)
    {
      // Names with no cursor entry, such as "UnEditable", get the text cursor.
      cursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    }

    return cursor;
  }

  private void buildRendererTable(ConfigJTable table)
  {
    Map<String, ProxyLazyValue> loaded =
      new HashMap<String, ProxyLazyValue>();

    put("ClassLoader", getClass().getClassLoader());

    String pkg = "com.oracle.cie.domain.gui.table";
    String className = pkg + ".ComboBoxCellRenderer";
    ProxyLazyValue proxy = new ProxyLazyValue(className);
    loaded.put(className, proxy);
    put("Enum", proxy);

    className = pkg + ".UnEditableTableCellRenderer";
    // Like the two renderers below it, this is created with a constructor argument that is true
    // only when the table has a non-null HModel.
    proxy = new ProxyLazyValue(className,
      null, new Object[]{ Boolean.valueOf(table.getHModel() != null) });
    loaded.put(className, proxy);
    put("UnEditable", proxy);

    className = pkg + ".EditableTableCellRenderer";
    proxy = new ProxyLazyValue(className,
      null, new Object[]{ Boolean.valueOf(table.getHModel() != null) });
    loaded.put(className, proxy);
    put("Editable", proxy);

    className = pkg + ".BooleanTableCellRenderer";
    proxy = new ProxyLazyValue(className,
      null, new Object[]{ Boolean.valueOf(table.getHModel() != null) });
    loaded.put(className, proxy);
    put("Boolean", proxy);

    if(_customRendererProperties != null)
    {
      Enumeration propNames = _customRendererProperties.propertyNames();
      while(propNames.hasMoreElements())
      {
        String propName = (String) propNames.nextElement();
        // "cursor." keys belong to buildCursorTable and are not renderer names.
        if(!propName.startsWith("cursor."))
        {
          className = _customRendererProperties.getProperty(propName);
          // Names that map to the same class share one proxy, though each name caches its own
          // instance.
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
  }

  private void buildCursorTable()
  {
    _cursorTable = new HashMap<String, Cursor>();

    Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    // These built-in names get the arrow cursor instead of the text cursor used for unknown names.
    _cursorTable.put("Enum", defaultCursor);
    _cursorTable.put("Boolean", defaultCursor);
    _cursorTable.put("Password", defaultCursor);
    _cursorTable.put("PasswordEncrypted", defaultCursor);

    if(_customRendererProperties != null)
    {
      Enumeration propNames = _customRendererProperties.propertyNames();
      while(propNames.hasMoreElements())
      {
        String propName = (String) propNames.nextElement();

        // Stays the default when the key is not a cursor entry or when its value does not parse.
        int cursor = Cursor.DEFAULT_CURSOR;

        if(propName.startsWith("cursor."))
        {
          String cursorType = _customRendererProperties.getProperty(propName);
          try
          {
            // The number must be a java.awt.Cursor predefined type; getPredefinedCursor throws
            // IllegalArgumentException for values outside that range.
            cursor = Integer.parseInt(cursorType);
          }
          catch (NumberFormatException nfe)
          {
            _log.error("Unable to parse cursor int value.", nfe);
          }

          // Strips the 7-character "cursor." prefix; for example, "cursor.Foo.port" sets the
          // cursor for "Foo.port".
          propName = propName.substring(7);
        }
        else
        {
          // Default cursor for the property was handled above
          if(_cursorTable.containsKey(propName))
          {
            // A renderer name whose cursor entry was already stored keeps it. If the renderer name
            // comes first, its default is later overwritten, so an explicit cursor wins in either
            // order.
            continue;
          }
        }

        if(cursor == Cursor.DEFAULT_CURSOR)
        {
          // A renderer name with no cursor entry gets the arrow cursor, not the text cursor used
          // for unknown names.
          _cursorTable.put(propName, defaultCursor);
        }
        else
        {
          _cursorTable.put(propName, Cursor.getPredefinedCursor(cursor));
        }
      }
    }
  }

  private String getLookupName(ConfigAspect aspect, String property)
  {
    String lookupName;
    if(aspect != null)
    {
      String c = aspect.getValueType(property).getName();
      // Boolean is tested before Enum here, the reverse of the editor builder's order.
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
        String type = aspect.getAspectClass().getSimpleName();
        lookupName = type + '.' + property;
      }
    }
    else
    {
      // With no aspect there is nothing to type-check, so the read-only renderer name is used.
      lookupName = "UnEditable";
    }

    return lookupName;
  }

  private void loadCustomProperties()
  {
    // Runs first in the constructor so that both table builders can see the loaded properties.
    if(_customRendererProperties == null)
    {
      try
      {
        _customRendererProperties =
          ResourceLoaderHelper.getResourceAsProperties(
            ConfigTableCellRendererBuilder.class, null);
      }
      catch (IOException e)
      {
        _log.error("Error loading custom renderer properties.", e);
      }
    }
  }
}
