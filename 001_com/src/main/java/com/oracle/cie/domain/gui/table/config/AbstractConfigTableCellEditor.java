/*
 * Base for config-table cell editors, holding the template, edit operation, config aspect and
 * property name that subclasses read when they build or read their component; init must be called
 * before the editor shows a cell.
 */
package com.oracle.cie.domain.gui.table.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.gui.table.AbstractTableCellEditor;
import com.oracle.cie.domain.operation.HTableEditOperation;

import javax.swing.JComponent;
import javax.swing.table.TableModel;

public abstract class AbstractConfigTableCellEditor<C extends JComponent>
  extends AbstractTableCellEditor<C>
  implements ConfigTableCellProperty
{
  protected Template _template;
  protected HTableEditOperation _operation;
  protected ConfigAspect        _aspect;
  protected String              _property;
  // the table model of the edited cell (set with the editor's cell by ConfigTableCellEditorBuilder)
  protected TableModel          _model;

  protected AbstractConfigTableCellEditor(C component)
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

  /**
   * Clears every held reference, including the inherited start value and change event, so a
   * disposed editor keeps nothing alive; init is needed again before reuse.
   */
  public void dispose()
  {
    _template = null;
    _aspect = null;
    _property = null;
    _operation = null;
    _model = null;
    _startValue = null;
    changeEvent = null;
  }
}
