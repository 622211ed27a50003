package com.oracle.cie.domain.gui.table;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.gui.panel.ConfigVPanel;
import com.oracle.cie.domain.gui.table.config.ConfigHTableWidget;
import com.oracle.cie.domain.gui.table.config.ConfigTableWidget;
import com.oracle.cie.domain.gui.table.config.HConfigAspectTableModel;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * Component for presenting group of table operations with tabs.
 * 
 */
public class OperationTableGroup {
	protected static final Log s_logger = LogFactory.getLog(OperationTableGroup.class);

	private Template _template;
	private JTabbedPane _tabbedPane;
	private ArrayList<ConfigTableWidget> _widgets;
	private ArrayList<TableEditOperation> _operations;
	private ConfigTableWidget _currWidget;
	private String[] _types;
	private boolean _fixedSize = false;
	// Default false, this is used to indicate if the configuration tables
	// allow cloning.
	private boolean _enableCloning = false;
	private GUITaskContext _context;

	/**
	 * Constructor. Creates the set of operations based on template and
	 * operation types.
	 * 
	 * @param context
	 *            the Wizard task context.
	 * @param template
	 *            to get operations; specifies operation descriptors.
	 * @param types
	 *            to build operations for.
     * @param enableCloning
     *            <code>true</code> indicate the operations support cloning
	 * @param fixedSize
	 *            <code>true</code> indicates the tables have a fixed size.
	 * 
	 */
	public OperationTableGroup(GUITaskContext context, Template template,
			String[] types, boolean enableCloning, boolean fixedSize) {
		_context = context;
		_template = template;
		_types = types;
		_enableCloning = enableCloning;
		_fixedSize = fixedSize;

		// The builder's result is copied into a list this group owns.
		_operations = new ArrayList<TableEditOperation>(OperationManager
				.getOperationBuilder().createOperations(_template, _types));
		
		// Each operation gets every other operation as a peer, never itself. With one operation
		// the peer list is empty.
		for (final TableEditOperation op : _operations) {
			final ArrayList<TableEditOperation> peers = new ArrayList<TableEditOperation>(
					_operations);
			peers.remove(op);
			op.setOperationPeers(peers);
		}

	}
	
	/**
	 * Gets the template that is associated with this group
	 * 
	 * @return template.
	 */
	public Template getTemplate() {
		return _template;
	}
	
	/**
	 * Gets the operation types in this group
	 * 
	 * @return the operation types in array
	 */
	public String[] getTypes() {
		return _types;
	}

	/**
	 * Gets the operations in this group
	 * 
	 * @return the operations in this group
	 */
	public ArrayList<TableEditOperation> getOperations() {
		return _operations;
	}

	/**
	 * Gets the main component as tab pane.
	 * 
	 * @return component.
	 * 
	 */
	public JComponent createMainComponent() {
		// Widgets are rebuilt on each call in operation order, so widget i, tab i and operation i
		// always match.
		_widgets = new ArrayList<ConfigTableWidget>();
		for (final TableEditOperation op : _operations) {
			// The builder's custom widget wins (the data sources' one shows its rows as tabs).
			ConfigTableWidget custom = OperationManager.getOperationBuilder().createCustomOperationWidget(op,
					ConfigOptions.isTurnOnAdvancedProperties(), true, _operations.size() == 1, _fixedSize);
			// Any operation that is not horizontal is cast to VTableEditOperation, so every
			// operation must be one of the two kinds.
			if (custom != null)
				_widgets.add(custom);
			else if (op instanceof HTableEditOperation)
				_widgets.add(new ConfigHTableWidget(_context, (HTableEditOperation) op, _fixedSize, _enableCloning));
            else
				_widgets.add(new ConfigVPanel(_context, (VTableEditOperation)op));
		}

		// At least one operation is required. This is set before tabs are added because
		// JTabbedPane selects the first added tab through the overridden setSelectedIndex.
		_currWidget = _widgets.get(0);
		if (_widgets.size() == 1)
		{
			if (_operations.get(0) instanceof HTableEditOperation)
            {
                ((JComponent)_currWidget).setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
            }
            // A single widget is returned without tabs, and _tabbedPane stays null.
            return ((JComponent)_currWidget);
		}

		_tabbedPane = new OpGroupTabbedPane();
        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
		for (int i = 0; i < _widgets.size(); i++) {
			final JComponent w = (JComponent) _widgets.get(i);
			w.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
			final String title = OperationManager.getOperationBuilder()
					.getOperationTitle(_operations.get(i));
			_tabbedPane.add(title, w);
		}

		return _tabbedPane;
	}

	/**
	 * Persists data on all widgets to operation.
	 * 
	 * @return whether all page content assigned successfully.
	 */
	public boolean saveChanges() {
		
		// Stop current widget and then validate all
		if (!_currWidget.stopEditing())
			return false;

		// save all widgets
		for (ConfigTableWidget widget : _widgets) {
			// The first widget that fails stops the loop, so later widgets are not saved. Its tab
			// is then selected through the tab pane's checks.
			if (!widget.saveChanges(true)) {
				// Change focus to that tab which is not valid
				if (_tabbedPane != null)
					_tabbedPane.setSelectedIndex(_widgets.indexOf(widget));
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Rollback changes on operation group
	 * 
	 * @return whether rollback successful
	 */
	public boolean discardChanges() {
		if (!_currWidget.stopEditing())
			return false;

		for (final ConfigTableWidget w : _widgets) {
			// Stops at the first widget that cannot discard; later widgets keep their changes.
			if (!w.discardChanges())
				return false;
		}
		return true;
	}

	/**
	 * Disposes component.
	 */
	public void dispose() {
		// Requires createMainComponent to have run, because it creates _widgets.
		for (final ConfigTableWidget widget : _widgets) {
			widget.dispose();
		}
	}

	/**
	 * Checks whether this group has anything to update. A group that is not
	 * of fixed size always has; otherwise any vertical operation or any
	 * non-empty horizontal operation counts.
	 * 
	 * @return <code>true</code> if there is anything to update
	 */
	public boolean hasAnythingToUpdate() {
		// A fixed-size group needs updating only if it has a vertical operation or a non-empty
		// horizontal one.
		if (!_fixedSize)
			return true;

		for (final TableEditOperation op : _operations) {
			if (op instanceof HTableEditOperation) {
				if (((HTableEditOperation) op).size() > 0)
					return true;
				continue;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Sync the changes in ConfigTableWidget to operation
	 * 
	 * @return <code>true</code> if sync all config table widgets 
	 *          successfully, otherwise return <code>false</code>
	 *          
	 */
	public boolean saveChangesForNonGUIMode() {
		
		// No widgets are used here. Table models are built only for their side effects before
		// acceptChanges. The first failure returns false, and operations accepted before it stay
		// accepted.
		for(final TableEditOperation op : _operations) {
			try {
						
				if (op instanceof HTableEditOperation)
					new HConfigAspectTableModel((HTableEditOperation)op);
				else if (op instanceof VTableEditOperation)
					new VConfigAspectTableModel((VTableEditOperation)op);
				
				op.acceptChanges(true);
				
			} catch (ConfigAspectValidateException ve) {
				s_logger.warn("Failed to validate the operation for this task. The task can't be Bypassed.\n" + ve);
				return false; 
			} catch (Exception e) {
				s_logger.warn("Error occurred when validating the operation for this task. The task can't be Bypassed.\n" + e);
				return false; 
			}
		}
		
		return true;
	}

	class OpGroupTabbedPane extends JTabbedPane {
		public OpGroupTabbedPane() {
			super();
		}

		public void setSelectedIndex(int index) {
			// Leaving the current tab requires its editor to stop, even when the same tab is
			// selected again.
			if (!_currWidget.stopEditing())
				return;//return if doesn't allow tab escape

			ConfigTableWidget widget = _widgets.get(index);

			// Full validation runs only when moving to a different tab.
			if (_currWidget != null && widget != _currWidget) {
				if (!_currWidget.validateAll())
					return;//return if the selected tab contains invalid selections
			}
			// _currWidget changes only after the selection has been applied.
			super.setSelectedIndex(index);
			_currWidget = widget;
		}
	}

}
