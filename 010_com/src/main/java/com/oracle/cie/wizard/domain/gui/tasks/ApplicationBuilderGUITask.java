/*
 * Builds a wizard page that lists a template's applications with check marks and shows where the
 * highlighted one lives. doBefore fetches the template, returns false when it has no applications,
 * fills in internal paths if there are none yet, and gets the shared list model. setupMainPanel
 * builds the list panel and then the info panel. When the list selection changes, the edited
 * relative path of the application being left is validated and written back before the detail area
 * is laid out again. okNext runs the same check and then passes the selections to
 * ApplicationBuilderHelper.setSelectedApps.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.CheckListCellRenderer;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.view.ApplicationView;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ApplicationBuilderGUITask extends BasicGUITask implements ApplicationBuilderGUITaskProperties {

	private Log _log = LogFactory.getLog(ApplicationBuilderGUITask.class);

	private DomainTemplate _template = null;
	private JPanel _panel = null;
	private DefaultListModel _appModel = null;
	private JList _appList = null;

	private JTextArea _currentTextArea = new JTextArea();
	private JTextArea _impTextArea = new JTextArea();
	private MiniFrameBorder _impBorder = new MiniFrameBorder("");
	private JTextArea _currentAppPath = new JTextArea();
	private JTextField _pathField = new JTextField(20);
	private JTextArea _earName = new JTextArea();
	private JPanel _impPanel = new JPanel(new GridBagLayout());
	private JLabel _pathLabel = new JLabel();
	/**
	 * Index of the application shown in the detail area, whose path edits are validated. It starts
	 * at 0 to match the initial list selection.
	 */
	private int _currentIndex = 0;
	
	/**
	 * UIManager.getInt returns 0 when the key holds no Integer, which would give zero spacing.
	 */
	private int _bspc = javax.swing.UIManager.getInt("General.borderSpacing");
	private int _butspc = javax.swing.UIManager.getInt("General.interSpacing");
	private JLabel _internalOrImportedPathLabel;

	/**
	 * Set by layoutImportPanel; buildAppInfoPanel reads it to create the heading label, so the
	 * first heading matches the first application.
	 */
	private String _internalOrImportedPathLabelText;
	private JTextArea _impLabel = new JTextArea();
	
	private JButton _selectAll;
	private JButton _unselectAll;
			
	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask#doBefore(com.oracle.cie.wizard.IControllerProxy)
	 */
	@Override
	public boolean doBefore(IControllerProxy proxy) {
		super.doBefore(proxy);

		_template = (DomainTemplate) _proxy.retrieveObject(_namespace, "TEMPLATE");

		// With no applications to show, the method logs and returns false without preparing any
		// page state.
		if(!ApplicationBuilderHelper.hasApplications(_template)) {
			_log.debug("No applications found in the template, skipping...");
			return false;
		}
		// Populate the internal paths if none are set yet
		if(_template.getInternalPaths().size() < 1) {
			WLSGeneratorHelper.setInternalPaths(_template);
		}

		// Pull the ApplicationView list from the template, if one is not already available.
		ApplicationBuilderHelper.getDomainView(_template);
		// The same model backs the JList, the detail area and the select-all logic, so every check
		// mark lives on its ApplicationView.
		_appModel = (DefaultListModel) ApplicationBuilderHelper.getAppModel(_template);
		
		return true;
	}

	protected void setupMainPanel(JPanel mainPanel) {

		// Kept as the parent component for validation error dialogs.
		_panel = mainPanel;
		JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new BoxLayout(innerPanel, BoxLayout.X_AXIS));
		innerPanel.setBorder(BorderFactory.createEmptyBorder(
				_bspc, _bspc, _bspc, _bspc));

		// The list panel is built first because it creates the select buttons and selects index 0,
		// which the info panel then mirrors.
		innerPanel.add(buildAppListPanel());
		innerPanel.add(buildAppInfoPanel());

		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(innerPanel, BorderLayout.CENTER);
	}

	/**
	 * Builds the application list panel, taking the populated JList component pulled from the 
	 * ApplicationView list associated with the template.
	 * 
	 * @return	JPanel
	 */
	protected JPanel buildAppListPanel() {
		
		_appList = new JList(_appModel);
		CheckListCellRenderer renderer = new CheckListCellRenderer(_appList);
		_appList.setCellRenderer(renderer);
		_appList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Selecting before the listener is added means this first selection triggers no
		// validation.
		_appList.setSelectedIndex(0);

		_appList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {

				// Intermediate events during a drag are ignored, so validation runs once per final
				// selection.
				if(!e.getValueIsAdjusting()) {
					int index = _appList.getSelectedIndex();
					if(index == -1) return;
					// Also catches the re-selection made below after a failed check, which fires
					// this listener again with _currentIndex.
					if(_currentIndex == index) return;
					// Validates the application being left (still at _currentIndex), not the newly
					// clicked one; on failure the selection snaps back.
					if(!validateImportedPath()) {
						_appList.setSelectedIndex(_currentIndex);
						return;
					}
					// Re-layout the import panel for the newly selected application
					layoutImportPanel((ApplicationView) _appModel.getElementAt(index));
					// Updated only after the new application is laid out, so the next validation
					// targets it.
					_currentIndex = index;
				}
			}
		});
		
	    _appList.addMouseListener(new MouseAdapter() {
	        @Override
	        public void mouseClicked(MouseEvent e) {
	            // Recomputes the enablement of both select buttons from the model after every
	            // click on the list.
	            updateSelectButtons();
	        }
	     });
	    
		// For larger numbers of apps, allow the ability to scroll
		JScrollPane appPane = new JScrollPane(_appList);
		appPane.setWheelScrollingEnabled(true);

		// Fix the size of the list pane
		Dimension d = new Dimension(250, 500);
		appPane.setMinimumSize(d);
		appPane.setPreferredSize(d);
		appPane.setMaximumSize(d);
		
		JPanel buttonPanel = new JPanel();
		_selectAll = new JButton(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.button.selectall.text"));
		// The mnemonic is the first character of the localized mnemonic string.
		_selectAll.setMnemonic(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.button.selectall.mnemonic").charAt(0));
		_selectAll.setToolTipText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.button.selectall.tooltip"));		
		_unselectAll = new JButton(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.button.unselectall.text"));
		
		_selectAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				setAllSelected(true);
			}
		});

		_unselectAll.setMnemonic(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.button.unselectall.mnemonic").charAt(0));		
		_unselectAll.setToolTipText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.button.unselectall.tooltip"));
		
		_unselectAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				setAllSelected(false);
			}
		});
		
		buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(_selectAll);
		buttonPanel.add(Box.createRigidArea(new Dimension(_butspc,30)));
		buttonPanel.add(_unselectAll);
		buttonPanel.add(Box.createHorizontalGlue());
		
		JPanel appPanel = new JPanel(new BorderLayout());
		appPanel.add(appPane, BorderLayout.CENTER);
		appPanel.add(buttonPanel, BorderLayout.SOUTH);
				
		MiniFrameBorder mb = new MiniFrameBorder(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.border.app.text"));
		appPanel.setBorder(mb);
		
		// Sets the initial button state from the model's current selections.
		updateSelectButtons();
		
		return appPanel;
	}

	/**
	 * Builds and returns the appropriate application information panel, as either an Internal Paths
	 * or Imported Paths panel, according to the directory path associated with the Application view.
	 *
	 * @return	JPanel
	 */
	protected JPanel buildAppInfoPanel() {

		JPanel infoPanel = new JPanel();
		Dimension d = new Dimension(520, 500);
		infoPanel.setMinimumSize(d);
		infoPanel.setPreferredSize(d);
		infoPanel.setMaximumSize(d);
		
		ApplicationView av = null;
		// Shows the first application to match selected index 0; an empty model leaves av null and
		// the path blank.
		if(_appModel.size() > 0) {
			av = (ApplicationView) _appModel.get(0);
		}
		Dimension dim = new Dimension(455, 42);

		_currentTextArea.setText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.textarea.existingpath.text"));
		_currentTextArea.setLineWrap(true);
		_currentTextArea.setWrapStyleWord(true);
		_currentTextArea.setEditable(false);
	    _currentTextArea.setFocusable(true);
		_currentTextArea.setBackground(javax.swing.UIManager.getColor("Panel.background"));
		_currentTextArea.setPreferredSize(new Dimension(500, 28));

		_impTextArea.setLineWrap(true);
		_impTextArea.setWrapStyleWord(true);
		_impTextArea.setEditable(false);
	    _impTextArea.setFocusable(false);
		_impTextArea.setBackground(javax.swing.UIManager.getColor("Panel.background"));
		_impTextArea.setPreferredSize(dim);
		_impTextArea.setMinimumSize(dim);
		_impTextArea.setMaximumSize(dim);

		String currPath = "";
		if(av != null) {
			currPath = av.getCurrentPath();
		}
		
		_currentAppPath.setLineWrap(false);
		_currentAppPath.setColumns(40);
		_currentAppPath.setWrapStyleWord(false);
		_currentAppPath.setEditable(false);
	    _currentAppPath.setFocusable(true);
		_currentAppPath.setBackground(javax.swing.UIManager.getColor("Panel.background"));
		
		// The byte length uses the platform charset, so non-ASCII paths can reach the 40-column
		// wrap threshold sooner.
		if(currPath.getBytes().length > 40)
			_currentAppPath.setLineWrap(true);
		
		_currentAppPath.setText(currPath);

		JPanel currPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		
		JLabel label = new JLabel(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.border.existingpath.text"));
		Font labelFont = label.getFont();
		Font f = new Font(labelFont.getFontName(),Font.BOLD,labelFont.getSize());
		label.setFont(f);
		currPane.add(label,gbc);
		gbc.gridy++;
		gbc.weightx = 1.0;
		currPane.add(_currentTextArea, gbc);
		gbc.weightx = 0.0;
		gbc.gridy++;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.insets.left = 20;
		currPane.add(new Label(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.application.current.location.text")),gbc);
		gbc.gridx++;
		gbc.insets.left = 0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		currPane.add(_currentAppPath,gbc);
		// Rows 3 and 4 stay empty, so the heading lands in row 5; empty GridBag rows take no
		// height, and the gap comes from insets.top of 45.
		gbc.gridy++;
		
		gbc.gridy++;
		gbc.gridy++;

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weighty = 1.0;
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets.top = 45;
		
		// Layout the appropriate component depending on imported vs. internal paths
		layoutImportPanel(av);
		
		_internalOrImportedPathLabel = new JLabel(_internalOrImportedPathLabelText);
		_internalOrImportedPathLabel.setFont(f);
		currPane.add(_internalOrImportedPathLabel, gbc);

		gbc.insets.top = 0;
		gbc.gridy++;
		gbc.weightx = 1.0;
		currPane.add(_impTextArea, gbc);
		gbc.weightx = 0.0;
		gbc.gridy++;
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.WEST;
		currPane.add(_impPanel, gbc);

		infoPanel.add(currPane);
		
		return infoPanel;
	}

	/**
	 * Used when a new list value is selected.  Lays out the appropriate panels to display
	 * apprpriately depending on whether the value is a directory or file selection.
	 * @param av
	 */
	protected void layoutImportPanel(ApplicationView av) {

		// Null when the model is empty; the detail area then stays blank.
		if(av == null) return;
		
		_currentAppPath.setText(av.getCurrentPath());

		_earName.setWrapStyleWord(false);
		_earName.setEditable(false);
	    _earName.setFocusable(false);
		_earName.setLineWrap(true);
		_earName.setBackground(javax.swing.UIManager.getColor("Panel.background"));
		String appPath = av.getImportedPath();
		
		// Internal paths and imported directories put the whole path in the field without the
		// leading "./"; imported files are split at the last "/".
		if((av.isInternalPath()) || (!av.isInternalPath() && ApplicationBuilderHelper.isDirectory(appPath))) {
			_earName.setText("");
			if(appPath.startsWith("./")) {
				_pathField.setText(appPath.substring(2));
			}
			else {
				_pathField.setText(appPath);
			}
		}
		else {
			// For "./apps/my.ear", index is 6, the name becomes "/my.ear " and the field gets
			// "apps"; for "./my.ear", index 1 leaves the field empty.
			int index = appPath.lastIndexOf("/");
			_earName.setText(appPath.substring(index) + " ");
			if(appPath.startsWith("./")) {
				if(index > 1)
					_pathField.setText(appPath.substring(2, index));
				else
					_pathField.setText("");
			}
			else {
				_pathField.setText(appPath.substring(0, index));
			}
		}
		
		// Internal applications show their path as read-only text with the field disabled;
		// imported ones get the editable field after a "./" prefix label.
		if(av.isInternalPath()) {
			GridBagConstraints internalConstraints = new GridBagConstraints();
			internalConstraints.anchor = GridBagConstraints.WEST;
			
			_impTextArea.setText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.textarea.internalpath.text"));		
			_impBorder.setTitleText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.border.internalpath.text"));
			_pathField.setEnabled(false);			
		    _pathField.setEditable(false);
		    // Clear the panel as we may be re-displaying it
			removeComponents(_impPanel);
			
			_internalOrImportedPathLabelText = _proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.border.internalpath.text");
			// Null on the first call from buildAppInfoPanel; later calls update the heading in
			// place.
			if ( _internalOrImportedPathLabel != null ) {
				_internalOrImportedPathLabel.setText(_internalOrImportedPathLabelText);
			} 

			internalConstraints.insets.left = 20;
			internalConstraints.insets.right = 0;
			internalConstraints.anchor = GridBagConstraints.WEST;
			internalConstraints.gridwidth = GridBagConstraints.RELATIVE;
			internalConstraints.weightx = 0.0;
			_impPanel.add(new Label(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.application.current.location.text")),internalConstraints);
			internalConstraints.insets.left = 0;
			internalConstraints.anchor = GridBagConstraints.WEST;
			internalConstraints.gridwidth = GridBagConstraints.RELATIVE;
			internalConstraints.weightx = 1.0;
			internalConstraints.fill = GridBagConstraints.HORIZONTAL;
			_impLabel.setLineWrap(false);
			_impLabel.setWrapStyleWord(false);
			_impLabel.setEditable(false);
		    _impLabel.setFocusable(false);
			_impLabel.setBackground(javax.swing.UIManager.getColor("Panel.background"));
			// Paths over 66 bytes wrap instead of running off the fixed-width panel.
			if(_pathField.getText().getBytes().length > 66)
				_impLabel.setLineWrap(true);
			_impLabel.setText(_pathField.getText());
			_impPanel.add(_impLabel,internalConstraints);
			internalConstraints.gridx++;
			internalConstraints.anchor = GridBagConstraints.WEST;			
			_impPanel.add(_earName,internalConstraints);
		}
		else {
			GridBagConstraints importedConstraints = new GridBagConstraints();
			importedConstraints.anchor = GridBagConstraints.WEST;
			
			_impTextArea.setText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.textarea.importedpath.text"));
			_impBorder.setTitleText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.border.importedpath.text"));
			// The label shows the "./" prefix because the field holds the path without it;
			// validateImportedPath adds it back.
			_pathLabel.setText(_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.label.relative.text") + "./");
			_pathField.setEnabled(true);
			_pathField.setEditable(true);
			removeComponents(_impPanel);
			
			_internalOrImportedPathLabelText = _proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.border.importedpath.text");			
			if ( _internalOrImportedPathLabel != null ) {
				_internalOrImportedPathLabel.setText(_internalOrImportedPathLabelText);
			} 

			importedConstraints.gridx = 0;
			importedConstraints.gridy = 0;
			importedConstraints.insets.left = 20;
			_impPanel.add(_pathLabel,importedConstraints);
			importedConstraints.gridx++;			
			importedConstraints.insets.left = 0;
			importedConstraints.insets.right = 2;
			_impPanel.add(_pathField,importedConstraints);
			importedConstraints.gridx++;
			importedConstraints.insets.right = 0;
			_impPanel.add(_earName,importedConstraints);
		}
	}

	/**
	 * Remove all components from the panel in order to prepare for re-layout
	 * @param component
	 */
	private void removeComponents(JComponent component) {
		if(component == null) return;

		// Removes each child from the array getComponents returned, then repaints.
		Component[] components = component.getComponents();
		for(int i = 0; i < components.length; i++) {
			component.remove(components[i]);
		}
		component.repaint();
	}
	
	/**
	 * Checks the path field value of the current imported application and sets it into
	 * the application path on the view.  Used by the list selection listener and okNext
	 * to ensure that the changes are reflected in the data model.
	 */
	private boolean validateImportedPath() {

		// Checks the application at _currentIndex, the one whose path the field currently holds;
		// internal applications pass unchanged.
		ApplicationView av = (ApplicationView) _appModel.getElementAt(_currentIndex);
		if(!av.isInternalPath()) {
			
			String path = _pathField.getText();
			
			// Leading or trailing separators are refused because "./" is prepended, so "apps/"
			// fails, "apps" becomes "./apps" and an empty field becomes "./".
			if (path.startsWith("/") || path.startsWith("\\") || path.endsWith("/") || path.endsWith("\\")){
				GUIHelper.showMessageDialog(_panel,_proxy.getI18nString(_namespace,"ApplicationBuilderGUITask.dialog.error.modifysep-60870"),JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			if(path.equals("")) {
				path = "./";
			}
			else {
				path = "./" + path;
			}
			ApplicationBuilderHelper.setImportedAppPath(av, path);
		}
		return true;
	}
	
	/**
	 * Handles the selection and deselection of all applications to be included in the domain template.
	 */
	private void setAllSelected(boolean selected) {
		// Changes the flag on every view in the model, not only on the visible rows.
		Enumeration e = _appModel.elements();
		while(e.hasMoreElements()) {
			((ApplicationView) e.nextElement()).setSelected(selected);
		}

        // After selecting all, Select All is disabled and Unselect All enabled; after unselecting
        // all, the reverse.
        if ( selected ) {
       		_selectAll.setEnabled( !selected );			
            _unselectAll.setEnabled( selected );
        } else {
        	_selectAll.setEnabled( !selected );			
            _unselectAll.setEnabled( selected );	            
        }
        // Repaints so the renderer draws the new check states.
        _appList.repaint();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask#okNext()
	 */
	@Override
	public boolean okNext() {

		// Navigation is disabled while validating; it is re-enabled only on failure so the user
		// can fix the path.
		_proxy.enablePrevious(false);
		_proxy.enableNext(false);
		if(!validateImportedPath()) {
			_proxy.enablePrevious(true);
			_proxy.enableNext(true);
			return false;
		}
		// Runs after the last path edit is stored, so the helper sees the final state of every
		// view.
		ApplicationBuilderHelper.setSelectedApps(_template);

		return true;
	}

	/**
	 * Based on the entries inside the application list toggle the enablement of the select and
	 * unselect all buttons
	 */
	private void updateSelectButtons() {

        // Select All is enabled if any item is unchecked and Unselect All if any is checked; for
        // three apps with one checked, both are enabled, and an empty model disables both.
        if ( _appModel.size() > 0 ) 
        {
            boolean selected = false;
            boolean unselected = false;
            
            for ( int x = 0; x < _appModel.size(); x++) 
            {
                ApplicationView av = (ApplicationView) _appModel.get(x);
                if (av.isSelected() && !selected) {
                    selected = true;
                }
                
                if ( !av.isSelected() && !unselected ) {
                    unselected = true;   
                }           

            }
            
            _selectAll.setEnabled(unselected);
            _unselectAll.setEnabled(selected);
        }
        else {
        	_selectAll.setEnabled(false);        
            _unselectAll.setEnabled(false);
        }		
	}
}
