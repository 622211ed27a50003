package com.oracle.cie.domain.gui.table;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.RotatedHTableModelWrapper;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The table of a table edit widget over one of the config table models: a table of config
 * objects (one row an object, one column a property; its rows are validated one by one as the
 * selection leaves them), or the properties of one object (one row a property, its cells
 * validated as they are edited when the table is made with cell validation on). The cells get
 * the editors and renderers their config property calls for.
 */
public class ConfigJTable extends JTable
{
  /** No row validation: the cells are validated as they are edited. */
  public static final int CELL_VALIDATION = 0;
  /** Base row validation: a row is validated before the selection leaves it. */
  public static final int ROW_VALIDATION = 1;

  private final int _validationMode;
  private ConfigTableCellEditorBuilder _editorBuilder;
  private ConfigTableCellRendererBuilder _rendererBuilder;

  /**
   * A table of config objects.
   */
  public ConfigJTable(HConfigAspectTableModel model)
  {
    super(model);
    _validationMode = ROW_VALIDATION;
    init();
  }

  /**
   * The properties of one config object.
   * @param cellValidationOn whether a cell's value is validated as it is edited
   */
  public ConfigJTable(VConfigAspectTableModel model, boolean cellValidationOn)
  {
    super(model);
    model.setCellValidationOn(cellValidationOn);
    _validationMode = CELL_VALIDATION;
    init();
  }

  /**
   * The properties of one row of a table of config objects.
   * @param cellValidationOn whether a cell's value is validated as it is edited
   */
  public ConfigJTable(RotatedHTableModelWrapper model, boolean cellValidationOn)
  {
    super(model);
    model.getModel().setCellValidationOn(cellValidationOn);
    _validationMode = CELL_VALIDATION;
    init();
  }

  private void init()
  {
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    getTableHeader().setReorderingAllowed(false);
    setSurrendersFocusOnKeystroke(true);
    _editorBuilder = new ConfigTableCellEditorBuilder(this);
    _rendererBuilder = new ConfigTableCellRendererBuilder(this);
  }

  /**
   * @return CELL_VALIDATION or ROW_VALIDATION
   */
  public int getValidationMode()
  {
    return _validationMode;
  }

  public HConfigAspectTableModel getHModel()
  {
    return (getModel() instanceof HConfigAspectTableModel) ? (HConfigAspectTableModel) getModel() : null;
  }

  public VConfigAspectTableModel getVModel()
  {
    return (getModel() instanceof VConfigAspectTableModel) ? (VConfigAspectTableModel) getModel() : null;
  }

  public RotatedHTableModelWrapper getRotatedModel()
  {
    return (getModel() instanceof RotatedHTableModelWrapper) ? (RotatedHTableModelWrapper) getModel() : null;
  }

  @Override
  public TableCellEditor getCellEditor(int row, int column)
  {
    int col = convertColumnIndexToModel(column);
    ConfigAspect aspect = getAspect(row, col);
    TableCellEditor editor = null;
    if (aspect != null)
    {
      editor = _editorBuilder.getCellEditor(getTemplate(), getModel(), aspect, getProperty(row, col),
                                            isCellValidationOn());
    }
    return (editor != null) ? editor : super.getCellEditor(row, column);
  }

  @Override
  public TableCellRenderer getCellRenderer(int row, int column)
  {
    int col = convertColumnIndexToModel(column);
    ConfigAspect aspect = getAspect(row, col);
    TableCellRenderer renderer = null;
    if (aspect != null)
    {
      renderer = _rendererBuilder.getCellRenderer(aspect, getProperty(row, col));
    }
    return (renderer != null) ? renderer : super.getCellRenderer(row, column);
  }

  /**
   * Selects and starts editing the first invalid value of a table of config objects, from the
   * selected row, then from the starting row on; the properties of one object are edited from
   * the starting row.
   */
  public void startEditInvalidProperty(int startingRow)
  {
    if (startingRow < 0 || startingRow >= getRowCount())
    {
      return;
    }
    HConfigAspectTableModel hmodel = getHModel();
    if (hmodel != null)
    {
      int selected = getSelectedRow();
      if (selected >= 0 && editInvalid(hmodel, selected))
      {
        return;
      }
      for (int row = startingRow; row < getRowCount(); row++)
      {
        if (row != selected && editInvalid(hmodel, row))
        {
          return;
        }
      }
    }
    int col = Math.max(getSelectedColumn(), 0);
    changeSelection(startingRow, (hmodel != null) ? col : getColumnCount() - 1, false, false);
    editCellAt(startingRow, (hmodel != null) ? col : getColumnCount() - 1);
  }

  private boolean editInvalid(HConfigAspectTableModel hmodel, int row)
  {
    try
    {
      hmodel.validate(row);
      return false;
    }
    catch (ValidateException ex)
    {
      int col = 0;
      if (ex.getCause() instanceof ConfigAspectValidateException)
      {
        String property = ((ConfigAspectValidateException) ex.getCause()).getProperty();
        for (int c = 0; c < hmodel.getColumnCount(); c++)
        {
          if (hmodel.getPropertyName(c).equals(property))
          {
            col = c;
          }
        }
      }
      int column = convertColumnIndexToView(col);
      changeSelection(row, column, false, false);
      editCellAt(row, column);
      return true;
    }
  }

  /**
   * Stops the edit in progress and drops the table's model listener.
   */
  public void dispose()
  {
    if (isEditing())
    {
      getCellEditor().cancelCellEditing();
    }
    getModel().removeTableModelListener(this);
  }

  private Template getTemplate()
  {
    if (getHModel() != null)
    {
      return getHModel().getDomainTemplate();
    }
    return (getVModel() != null) ? getVModel().getDomainTemplate() : getRotatedModel().getDomainTemplate();
  }

  private boolean isCellValidationOn()
  {
    if (getHModel() != null)
    {
      return getHModel().isCellValidationOn();
    }
    return (getVModel() != null) ? getVModel().isCellValidationOn() : getRotatedModel().getModel().isCellValidationOn();
  }

  private ConfigAspect getAspect(int row, int col)
  {
    if (getHModel() != null)
    {
      return getHModel().getConfigAspect(row, col);
    }
    return (getVModel() != null) ? getVModel().getConfigAspect(row) : getRotatedModel().getConfigAspect(row);
  }

  private String getProperty(int row, int col)
  {
    if (getHModel() != null)
    {
      return getHModel().getPropertyName(col);
    }
    return (getVModel() != null) ? getVModel().getPropertyName(row) : getRotatedModel().getPropertyName(row);
  }
}
