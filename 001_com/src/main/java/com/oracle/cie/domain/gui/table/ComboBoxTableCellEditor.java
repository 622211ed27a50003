package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.ui.gui.SimpleComboBoxModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * Abstract table cell editor for displaying constrained option lists.
 * 
 */
public abstract class ComboBoxTableCellEditor extends
		AbstractTableCellEditor<JComboBox> {

	private boolean _prePopulate;
	private boolean _populated;
	private boolean _selectFirstItem;
    private CustomDocumentListener _documentListener = null;

	public ComboBoxTableCellEditor() {
		super(new JComboBox(new SimpleComboBoxModel()));
		_component.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				notifyCellIsChanging();
			}
		});

	}

	public JComponent getComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// When prepopulate is off, populate runs on every call, so the option list is rebuilt each
		// time editing starts; when on, it runs only once for this editor's lifetime.
		if (!_prePopulate) {
			this.populate();
		} else if (!_populated) {
			this.populate();
			_populated = true;
		}
		// An editable combo gets an empty string instead of null, so its text field opens blank.
		setValue((_component.isEditable() && value == null) ? "" : value);

		return _component;
	}

	/**
	 * Defines whether or not table cell editor exposes all possible values upon
	 * creation.
	 * 
	 * @param b
	 *            <code>true</code> if all possible values need to be set before
	 */
	public void setPrepopulate(boolean b) {
		_prePopulate = b;
	}

	/**
	 * Lets a value outside the option list be typed.
	 */
	public void setEditable(boolean editable) {
		_component.setEditable(editable);
	}

	/**
	 * Selects the first item in the list to be the selected item.
	 * 
	 * @param b
	 *            <code>true</code> to select first item
	 */
	public void setSelectFirstItem(boolean b) {
		_selectFirstItem = b;
	}

	/**
	 * Allows table cell editor to load all eligible options.
	 */
	protected abstract void populate();

	/**
	 * Updates all elements to be the content of given collection.
	 * 
	 * @param col
	 *            to set elements to; elements types should be consistent.
	 */
	protected void setItems(Collection<?> col) {
		SimpleComboBoxModel model = (SimpleComboBoxModel) _component
				.getModel();
		model.setElements(col);

		// A non-editable combo has a null entry appended after the given elements, which lets the
		// user pick no value. An editable combo instead tells the model not to allow a null
		// element.
		if (!_component.isEditable()) {
			model.addElement(null);
		} else {
			((SimpleComboBoxModel) _component
					.getModel()).setAllowNullElement(false);
		}

	}

	/**
	 * Helper method to support set elements to array of elements.
	 * 
	 * @param col
	 */
	protected void setItems(Object[] col) {
		// Unlike the collection overload, this appends no null entry and leaves the null-element
		// setting as it was.
		SimpleComboBoxModel model = (SimpleComboBoxModel) _component
				.getModel();
		model.setElements(col);
	}

	/**
	 * Selects corresponding element for given value in combo box.
	 * 
	 * @param val
	 *            to select for
	 */
	protected void setValue(Object val) {
		// An editable combo also puts the value into its text editor, so the value is shown even
		// when it is not one of the list elements.
		if (_component.isEditable()) {
			_component.getEditor().setItem(val);
		}
		SimpleComboBoxModel model = (SimpleComboBoxModel) _component
				.getModel();
		// With select-first-item on, a null value selects element 0 instead. An empty model leaves
		// the selection unchanged.
		if (_selectFirstItem) {
			if (val != null) {
				model.setSelectedItem(val);
			} else if (model.getSize() > 0) {
				model.setSelectedItem(model.getElementAt(0));
			}
		} else {
			model.setSelectedItem(val);
		}
	}

	/**
	 * For a non-editable combo this can be the appended null entry.
	 */
	public Object getCellEditorValue() {
		return _component.getSelectedItem();
	}
	

    /**
     * Adds the document listener to the combo box's editor component.
     */
    protected void addDocListenerToTableCell() { 
        // The listener is created once and reused, so removal detaches the same instance. Each
        // call registers it on the document again.
        if (_documentListener == null) {
            _documentListener = new CustomDocumentListener();
        }
        JTextComponent textComp = (JTextComponent)_component.getEditor().getEditorComponent();
        textComp.getDocument().addDocumentListener(_documentListener);
    }
    
    /**
     * Called once to remove listener that was added 
     */
    protected void removeDocListenerFromTableCell() { 
        // Does nothing if no listener was ever added.
        if (_documentListener != null) {
            JTextComponent textComp = (JTextComponent)_component.getEditor().getEditorComponent();
            textComp.getDocument().removeDocumentListener(_documentListener);
        }
    }
    
}
