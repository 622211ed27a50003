/*
 * Renderer counterpart of the config editor base: init stores the template, edit operation, config
 * aspect and property name, which subclasses read while painting; the combo-box renderer, for one,
 * asks _aspect whether _property is required, so init must run before the first paint.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.gui.table.AbstractTableCellRenderer;
import com.oracle.cie.domain.operation.HTableEditOperation;

import javax.swing.JComponent;

public abstract class AbstractConfigTableCellRenderer<C extends JComponent>
  extends AbstractTableCellRenderer<C>
  implements ConfigTableCellProperty
{
  protected Template     _template;
  protected ConfigAspect _aspect;
  protected String       _property;
  protected HTableEditOperation _operation;

  protected AbstractConfigTableCellRenderer(C component)
  {
    super(component);
  }

  public void init(Template template, HTableEditOperation operation, ConfigAspect aspect, String property)
  {
    _template = template;
    _operation = operation;
    _aspect = aspect;
    _property = property;
  }
}
