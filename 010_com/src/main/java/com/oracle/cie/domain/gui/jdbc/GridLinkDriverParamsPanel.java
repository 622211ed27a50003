/*
 * Builds and drives a Swing form for the GridLink driver settings of one or more data sources: a
 * driver combo box, service, user name and password fields, FAN and SSL check boxes, wallet file
 * and password, and a GridLinkTablePanel placed to the right. The constructor only reads the
 * entries, and create() must run before any initialize or traversal method, since they use the
 * combo, table panel and listeners it builds. Typed values reach the data model through a
 * GridLinkDriverParamsValueChangedListner on each field's document, while a driver choice writes
 * JDBCDriverInfo into the RAC server models. reRegisterListener loads shown values without that
 * listener running, so loading does not write back into the model.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.ui.gui.JDirectoryChooser;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.PlainDocument;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class GridLinkDriverParamsPanel extends JPanel {

	private DatasourceInfo _datasourceInfo = null;
	private DatasourceConfigEntry _currentEntry = null;
	private DatasourceTablePanel _datasourceTablePanel = null;
	private GridLinkTablePanel _gridLinkTablePanel = null;
	/**
	 * True only when displayMode is 1; then edits go to _currentEntry alone, otherwise to every
	 * selected entry in _datasourceInfo.
	 */
	private boolean _isCustomMode = true;
	//default value
	private int _displayMode = 1;

	// JComboBox used for database driver
	private JComboBox _dbDriver;
	/**
	 * Editor component of the driver combo; it is kept so focus highlighting, caret moves and the
	 * prompt UI can act on the shown driver text.
	 */
	private JTextField _driverJTextField = null;

	// JTextField used for service name, username, password, url etc.
	private JTextField _service = new JTextField();
	private JTextField _username = new JTextField();
	private JTextField _prefix = new JTextField();
	private JPasswordField _password = new JPasswordField();
	private JPasswordField _confirmedPassword = new JPasswordField();
	private JTextField _url = new JTextField();
	private JTextField _walletFile = new JTextField();
	private JPasswordField _walletPassword = new JPasswordField();

	private JButton _walletBrowseBtn = new JButton();

	/**
	 * Kept as fields so the initialize methods can call initUI after setting the check boxes,
	 * which brings the wallet components in line with the loaded state.
	 */
	private GridLinkCheckBoxListner _sslGridLinkCheckBoxListner = null;
	private GridLinkCheckBoxListner _fanGridLinkCheckBoxListner = null;
	private JCheckBox _enableFAN = new OutLinedJCheckBox();
	private JCheckBox _enableSSL = new OutLinedJCheckBox();

	// Index of each JTextField used in GridLink panel.
	public static final int INDEX_SERVICE = 0;
	public static final int INDEX_USERNAME = 1;
	public static final int INDEX_USERNAME_PREFIX = 2;
	public static final int INDEX_PASSWORD = 3;
	public static final int INDEX_CONFIRMED_PASSWORD = 4;
	public static final int INDEX_WALLET_FILE = 5;
	public static final int INDEX_WALLET_PASSWORD = 6;


	// Position-related constants
	private int _borderSP = 0; // border special -- allow more distance between
								// border and contents
	private int _interGap = 3; // inter gap -- between labels and text fields
	private int _topGap = 2;
	private int _bottomGap = 3;

	private static double _preferedWidth = 330.0;
	/**
	 * Width handed to JdbcGUIHelper for the input fields; the wallet file field uses 220 - 80 =
	 * 140 so it and its browse button fit in the same 220 width.
	 */
	private static double INOUT_JTEXTFIELD_WIDTH = 220.0;
	/**
	 * Amount taken off each component's preferred height, both through JdbcGUIHelper and directly
	 * for the wallet file field.
	 */
	private double _minusHeight = 2.6;

	private boolean _isSchema = false;
	/**
	 * Prompt style id passed to JdbcGUIHelper.installPromptUI for non-empty fields; the
	 * constructor raises it to 3 when the first entry has a schema component name.
	 */
	private int _promptTextID = 2;

	/**
	 * Reads entry 0 twice, so the DatasourceInfo must hold at least one entry whose
	 * getSchemaParams() is not null; _isSchema is true when that schema has a component name.
	 */
	public GridLinkDriverParamsPanel(DatasourceInfo datasourceInfo, int displayMode) {
		_datasourceInfo = datasourceInfo;
		_isCustomMode = (displayMode == 1);
		_displayMode = displayMode;
		_currentEntry = _datasourceInfo.getEntryByIndex(0);

		_isSchema = (_datasourceInfo.getEntryByIndex(0).getSchemaParams().getComponentName() != null);
		if (_isSchema) {
			_promptTextID = 3;
		}
	}

	/**
	 * setup the GUI for GridLinkService panel
	 */
	public void create() {

		String label = null;
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// In custom mode the RAC server table is handed the _url field, so both this panel and the
		// table work on that one URL field.
		_gridLinkTablePanel = new GridLinkTablePanel(_currentEntry, _datasourceInfo, _displayMode);
		if (_isCustomMode) {
			_gridLinkTablePanel.getRacServerJTable().setUrl(_url);
		}
		// These constraints describe row 0, but nothing is added to it; the first component goes
		// in row 1 after gridy is increased below.
		c.insets.top = _topGap;
		c.insets.bottom = _bottomGap;
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;

		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 3;
		c.weightx = 0;

		// _currentEntry is resolved again: mode 1 takes the entry named first in
		// getDatasourceArray, mode 2 takes entry 0, and any other mode keeps the value set in the
		// constructor.
		if (1 == _displayMode) {
			String currentDS = _datasourceInfo.getDatasourceArray()[0];
			_currentEntry = _datasourceInfo.getEntryByName(currentDS);
		} else if (2 == _displayMode) {
			// use the first entry
			_currentEntry = _datasourceInfo.getEntryByIndex(0);
		}

		c.gridx = 0;
		c.gridy++;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;

		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"JdbcDatasourceConfiguration.common.driver");
		mainPanel.add(new JLabel("" + label + ":", SwingConstants.RIGHT), c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 3;
		c.weightx = 0.0;

		// Only modes 1 and 2 fill the list with driver display strings; any other mode starts with
		// an empty combo that the initialize methods fill later.
		if (1 == _displayMode
				|| 2 == _displayMode) {
			_dbDriver = new JComboBox<String>(CommonDBHelper.getGridLinkRacDriverDisplayStrArray(_isSchema, _datasourceInfo));
		} else {
			_dbDriver = new JComboBox<String>();
		}
		// The combo is made editable only so that it has a JTextField editor; typing into that
		// editor is then turned off, so a driver can be chosen from the list alone.
		_dbDriver.setEditable(true);
		ComboBoxEditor ed = _dbDriver.getEditor();
		_driverJTextField = (JTextField) ed.getEditorComponent();
		//Disable directly editor of _driverJTextField
		_driverJTextField.setEditable(false);
		JdbcGUIHelper.installPromptUI(new JTextField[] { _driverJTextField }, _promptTextID);
		_dbDriver.setFocusable(true);
		JdbcGUIHelper.setMyPreferedHeight(_dbDriver, _preferedWidth, _minusHeight);
		mainPanel.add(_dbDriver, c);

		c.gridx = 0;
		c.gridy++;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.insets.right = _interGap;
		c.insets.left = _borderSP;

		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"JdbcDatasourceConfiguration.common.service");
		mainPanel.add(new JLabel("" + label + ":", SwingConstants.RIGHT), c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 3;
		c.weightx = 0.0;
		// initJTextField must run before any text is loaded, because reRegisterListener changes a
		// field's text only when it finds the value-changed listener this call installs.
		initJTextField(_service, INDEX_SERVICE);
		JdbcGUIHelper.setMyPreferedHeight(_service, INOUT_JTEXTFIELD_WIDTH, _minusHeight);
		mainPanel.add(_service, c);

		c.gridx = 0;
		c.gridy++;
		c.insets.left = _borderSP;
		c.insets.right = _interGap;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;

		if (_isSchema) {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
					"JdbcDatasourceConfiguration.common.username");
		} else {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
					"JdbcDatasourceConfiguration.common.username");
		}
		mainPanel.add(new JLabel("" + label + ":", SwingConstants.RIGHT), c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;
		initJTextField(_username, INDEX_USERNAME);
		JdbcGUIHelper.setMyPreferedHeight(_username, INOUT_JTEXTFIELD_WIDTH, _minusHeight);
		mainPanel.add(_username, c);

		c.gridx = 0;
		c.gridy++;
		c.insets.left = _borderSP;
		c.insets.right = _interGap;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;

		if (_isSchema) {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
					"JdbcDatasourceConfiguration.common.password");
		} else {
			label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
					"JdbcDatasourceConfiguration.common.password");
		}
		mainPanel.add(new JLabel("" + label + ":", SwingConstants.RIGHT), c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 3;
		c.weightx = 0.0;
		initJTextField(_password, INDEX_PASSWORD);
		JdbcGUIHelper.setMyPreferedHeight(_password, INOUT_JTEXTFIELD_WIDTH, _minusHeight);
		mainPanel.add(_password, c);

		c.gridx = 0;
		c.gridy++;
		c.insets.left = _borderSP;
		c.insets.right = _interGap;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0;

		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"JdbcGlOnsDatasourceConfiguration.common.enable.fan");
		mainPanel.add(new JLabel("" + label + ":", SwingConstants.RIGHT), c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 3;
		c.weightx = 0.0;

		// install actionListener
		_enableFAN.addActionListener(new GridLinkCheckBoxListner(_datasourceInfo, _isCustomMode, this, "GL_FAN", null));
		mainPanel.add(_enableFAN, c);

		c.gridx = 0;
		c.gridy++;
		c.insets.left = _borderSP;
		c.insets.right = _interGap;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0;

		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"JdbcGlOnsDatasourceConfiguration.common.enable.ssl");
		mainPanel.add(new JLabel("" + label + ":", SwingConstants.RIGHT), c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 3;
		c.weightx = 0.0;

		mainPanel.add(_enableSSL, c);

		// wallet file
		c.gridx = 0;
		c.gridy++;
		c.insets.left = _borderSP;
		c.insets.right = _interGap;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;
		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"JdbcGlOnsDatasourceConfiguration.common.wallet.file");
		JLabel walletFileLabel = new JLabel("" + label + ":", SwingConstants.RIGHT);
		mainPanel.add(walletFileLabel, c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;
		initJTextField(_walletFile, INDEX_WALLET_FILE);
		JdbcGUIHelper.setMyPreferedHeight(_walletFile,
				INOUT_JTEXTFIELD_WIDTH - 80.0, _minusHeight);
		// Dimension.setSize(double, double) rounds up, so a preferred height of 20 becomes 20 -
		// 2.6 = 17.4, stored as 18, with a width of 140.
		Dimension prefSize = new Dimension();
		prefSize.setSize(INOUT_JTEXTFIELD_WIDTH - 80.0, _walletFile.getPreferredSize()
				.getHeight()
				- _minusHeight);
		_walletFile.setPreferredSize(prefSize);
		
		// The sub-panel puts the wallet file field, which takes all extra width through weightx 1,
		// beside the browse button, and is held to 220 wide so its row lines up with the other
		// fields.
		JPanel jp = new JPanel();
		jp.setLayout(new GridBagLayout());
		GridBagConstraints ct = new GridBagConstraints();
		ct.gridx = 0;
		ct.gridy = 0;
		ct.anchor = GridBagConstraints.WEST;
		ct.insets.right = _interGap;
		ct.fill = GridBagConstraints.BOTH;
		ct.gridwidth = 1;
		ct.weightx = 1.0;
		jp.add(_walletFile, ct);
		ct.gridx = 1;
		ct.anchor = GridBagConstraints.EAST;
		ct.fill = GridBagConstraints.NONE;
		ct.insets.right = 0;
		ct.gridwidth = 1;
		ct.weightx = 0.0;
		
		_walletBrowseBtn = new JButton(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"common.button.browse.text"));
		// The mnemonic is the first character of the resource string, so that string must not be
		// empty or charAt(0) throws.
		_walletBrowseBtn.setMnemonic(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"common.button.browse.mnemonic").charAt(0));
		// Final copy of this panel for the anonymous classes below, used as the file dialog's
		// parent and as the root for updating traversal.
		final JPanel thisPanel = this;
		Action browseAction = new AbstractAction() {
			// Opens a file chooser at the working directory; on approval the absolute path goes
			// into _walletFile, whose document listener then passes it on like typed text.
			public void actionPerformed(ActionEvent e) {
				String title = ResourceBundleManager.getString(
						DomainConstants.NAME_SPACE,
						"JdbcGlDatasourceConfiguration.browse.title.text");
				JFileChooser dlg = new JFileChooser();
				dlg.setCurrentDirectory(new File(System.getProperty("user.dir")));
				if(dlg.showDialog(thisPanel, title) == JDirectoryChooser.APPROVE_OPTION) {
					_walletFile.setText(dlg.getSelectedFile().getAbsolutePath());
				}
			}
		};
		_walletBrowseBtn.addActionListener(browseAction);
		JdbcGUIHelper.setMyPreferedHeight(_walletBrowseBtn, _minusHeight);
		jp.add(_walletBrowseBtn, ct);
		JdbcGUIHelper.setMyPreferedWidth(jp, INOUT_JTEXTFIELD_WIDTH);
		mainPanel.add(jp, c);

		// wallet password
		c.gridx = 0;
		c.gridy++;
		c.insets.left = _borderSP;
		c.insets.right = _interGap;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;
		label = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
				"JdbcGlOnsDatasourceConfiguration.common.wallet.password");
		JLabel walletPWLabel = new JLabel("" + label + ":", SwingConstants.RIGHT);
		mainPanel.add(walletPWLabel, c);
		c.gridx++;
		c.insets.left = 0;
		c.insets.right = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.weightx = 0.0;
		initJTextField(_walletPassword, INDEX_WALLET_PASSWORD);
		JdbcGUIHelper.setMyPreferedHeight(_walletPassword, INOUT_JTEXTFIELD_WIDTH, _minusHeight);
		mainPanel.add(_walletPassword, c);

		//Installing listeners into _walletPassword, _walletBrowseBtn
		_sslGridLinkCheckBoxListner = new GridLinkCheckBoxListner(_datasourceInfo, _isCustomMode,
				this, "GL_SSL", new JComponent[] { _walletFile, _walletBrowseBtn, _walletPassword });
		_enableSSL.addActionListener(_sslGridLinkCheckBoxListner);

		// Traversal is rebuilt on every SSL toggle because setTraversalPolicy includes the wallet
		// components only while SSL is selected.
		_enableSSL.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				JdbcGUIHelper.updateTraversalPolicy(thisPanel);
			}
		});

		_fanGridLinkCheckBoxListner = new GridLinkCheckBoxListner(_datasourceInfo, _isCustomMode,
				this, "GL_FAN", new JComponent[] { _walletFile, _walletBrowseBtn, _walletPassword });
		_enableFAN.addActionListener(_fanGridLinkCheckBoxListner);

		// add GridLinkTablePanel to the right side of the main panel
		c.gridx = 4;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = 1;
		c.gridheight = 13;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.insets.left = _interGap * 2;
		c.insets.right = _borderSP;

		mainPanel.add(_gridLinkTablePanel, c);


		// highlight the driver text while it has the focus
		_driverJTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e){
				JTextField textField = (JTextField) e.getSource();
				try {
			          // The highlight runs from 0 to the text length, so the whole driver
			          // text looks selected without moving the caret; any failure to add it is
			          // ignored.
			          grabCaret();
				      textField.getHighlighter()
				          .addHighlight(
				              0,
				              textField.getText().length(),
				              new DefaultHighlighter.DefaultHighlightPainter(
				                  textField.getSelectionColor()));
				} catch ( Exception x ) {
				      // ignored
				}
				grabCaret();
			}

			@Override
			public void focusLost(FocusEvent e){
				JTextField textField = (JTextField) e.getSource();
				//remove all highlights here
				textField.getHighlighter().removeAllHighlights();
				grabCaret();
			}

		});

		// When the list closes, the caret is reset and JdbcGUIHelper.showLongTextHeader is given
		// the event.
		_dbDriver.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent e) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				grabCaret();
				JdbcGUIHelper.showLongTextHeader(e);
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			}
		});

		// Turns the chosen display string into driver info on the RAC server models: in custom
		// mode only _currentEntry's, otherwise those of each selected entry.
		_dbDriver.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//driver is a display string of the selected driver
				String driver = (String)((JComboBox)e.getSource()).getSelectedItem();


				if (_isCustomMode) {
					updateRacServerMembersForSingleMultiDatasource(driver, _currentEntry);
				}

				//multi mode
				if (!_isCustomMode) {
					// An empty selection is skipped in multi mode; initializeSimpleMode selects ""
					// when the data sources share no driver, so that selection leaves each entry's
					// driver as it is.
					if("".equals(driver)) {
						return;
					}
					// Unselected entries are passed over, so one choice changes the driver only on
					// the data sources currently marked as selected.
					for (int i=0; i<_datasourceInfo.getSize(); i++) {
						DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(i);
						//case of multi
						if (entry.isSelected()) {
							updateRacServerMembersForSingleMultiDatasource(driver, entry);
						}
					}
				}
				grabCaret();
				JdbcGUIHelper.showLongTextHeader(e);
			}
		});

        //add all items into mainPanel
		setLayout(new BorderLayout());
		add(mainPanel);
	}

	/**
	 * Listeners built by create() capture the table panel held at that time, and
	 * setTraversalPolicy reads it, so it must be set before both.
	 */
	public void setDatasourceJTablePanel(DatasourceTablePanel dsJTablePanel) {
		_datasourceTablePanel = dsJTablePanel;
	}

	/**
	 * disable the components and initialize them with blank values
	 */
	public void initializeBlankMode() {
		//clear the value of JCombobox
		_dbDriver.setModel(new DefaultComboBoxModel<String>(new String[] { " " }));
		_password.setEchoChar(' ');
		_walletPassword.setEchoChar(' ');

		JComponent[] _allDataEntryComponents = {_dbDriver, _prefix, _username,
		_password, _confirmedPassword, 	_walletFile, _walletBrowseBtn, _walletPassword, _service, _gridLinkTablePanel, _enableFAN, _enableSSL};
		// A single space is not "", so these fields get the _promptTextID prompt, and the space is
		// written with the value listener detached so no model changes.
		reRegisterListener(_service, " ");
		reRegisterListener(_username, " ");
		reRegisterListener(_password, " ");

		reRegisterListener(_walletFile, " ");
		reRegisterListener(_walletPassword, " ");

		//disable all dataEntryComponents
		for(JComponent component : _allDataEntryComponents) {
			if (component != null) {
				component.setEnabled(false);
			}
		}
		_dbDriver.setSelectedItem(" ");
	}

	/**
	 * set the fields to the values of the current datasource
	 */
	public void initializeCustomMode() {

		// at least one connection is needed before invoking this method
		if (_currentEntry.getRacServerArray().size() < 1) {
			return;
		}
		String[] commonDriversArray = CommonDBHelper.getGridLinkRacDriverDisplayStrArray(_isSchema, _datasourceInfo);


		DefaultComboBoxModel driverModel = new DefaultComboBoxModel<String>(commonDriversArray);
		_dbDriver.setModel(driverModel);

		// only the first RAC connection is considered
		RacDatabaseModel racDatabaseModel = (RacDatabaseModel) _currentEntry.getRacServerArray().get(0);

		// initialize all JComboBox or JTextField
		_dbDriver.setSelectedItem(racDatabaseModel.getDriverDisplayString());
		_service.setText(racDatabaseModel.getRacService());
		_username.setText(racDatabaseModel.getUsername());
		_password.setText(racDatabaseModel.getPassword());
		_confirmedPassword.setText(racDatabaseModel.getConfirmedPassword());
		_url.setText(racDatabaseModel.getUrl());

		//manage FAN, SSL 
		_walletFile.setText(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletFile());
		_walletPassword.setText(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletPassword());
		_enableFAN.setSelected(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().isFanEnabled());
		_enableSSL.setSelected(racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().isSslEnabled());
		
		// Both tables are told their data changed so they repaint from _currentEntry's server and
		// ONS lists.
		_gridLinkTablePanel.getRacServerJTable().getRacTableModel().fireTableDataChanged();
		_gridLinkTablePanel.getOnsHostJTable().getRacTableModel().fireTableDataChanged();

		JTextField[] jtfList = new JTextField[] { _service, _username,
				_password, _walletFile, _walletPassword };

		// Prompt id 1 is used here for every text field, unlike the _promptTextID chosen elsewhere
		// for non-empty values.
		JdbcGUIHelper.installPromptUI(jtfList, 1);
		//keep the start of the driver text visible
		_driverJTextField.setCaretPosition(0);

		// initUI runs after the check boxes are set so the wallet components' state follows the
		// loaded SSL and FAN values.
		_sslGridLinkCheckBoxListner.initUI(_enableSSL.isSelected());
		_fanGridLinkCheckBoxListner.initUI(_enableFAN.isSelected());
		
	}

	/**
	 * set the fields to the values shared by the datasources; the url is left blank
	 */
	public void initializeSimpleMode() {
		String[] commonDriversArray = CommonDBHelper.getGridLinkRacDriverDisplayStrArray(_isSchema, _datasourceInfo);
		DefaultComboBoxModel driverModel = new DefaultComboBoxModel<String>(commonDriversArray);
		_dbDriver.setModel(driverModel);

		// getSameValues returns null when the data sources disagree; the combo then selects "",
		// which the driver listener ignores in multi mode.
		String driver = JdbcGUIHelper.getSameValues(_datasourceInfo, false, 7);
		if (driver == null) {
			_dbDriver.setSelectedItem("");
		} else {
			_dbDriver.setSelectedItem(driver);
		}

		// Fields given "" get prompt 1; a null shared value is not equal to "", so the field gets
		// _promptTextID, and the null replacement text clears it.
		String blank = "";
		reRegisterListener(_service, JdbcGUIHelper.getSameValues(_datasourceInfo, false, 0));

		reRegisterListener(_username, JdbcGUIHelper.getSameValues(_datasourceInfo, false, 4));


		reRegisterListener(_prefix, blank);
		
		reRegisterListener(_password, JdbcGUIHelper.getSameValues(_datasourceInfo, false, 5));

		reRegisterListener(_walletFile, JdbcGUIHelper.getSameValues(_datasourceInfo, false, 8));

		reRegisterListener(_walletPassword, JdbcGUIHelper.getSameValues(_datasourceInfo, false, 9));

		reRegisterListener(_confirmedPassword, blank);

		// The URL is always cleared here, since no single URL is shown for several data sources.
		_url.setText(blank);

		_gridLinkTablePanel.getRacServerJTable().getRacTableModel().refreshModel();
		_gridLinkTablePanel.getOnsHostJTable().getRacTableModel().refreshModel();
		_gridLinkTablePanel.setButtonsState();
		
		//keep the start of the driver text visible
		_driverJTextField.setCaretPosition(0);

		// JdbcGUIHelper.installMixedJCheckBoxUI sets each check box from the data sources before
		// initUI reads isSelected(), so this order matters.
		JdbcGUIHelper.installMixedJCheckBoxUI(_datasourceInfo, _enableFAN, "GL_FAN");
		_fanGridLinkCheckBoxListner.initUI(_enableFAN.isSelected());

		JdbcGUIHelper.installMixedJCheckBoxUI(_datasourceInfo, _enableSSL, "GL_SSL");
		_sslGridLinkCheckBoxListner.initUI(_enableSSL.isSelected());		
	}

	/**
	 * update the value of the _currentEntry variable.
	 * 
	 * @param datasourceName
	 *            the selected datasource name, or "*** All Datasources ***"
	 */
	public void setCurrentEntry(String datasourceName) {
		if (datasourceName.equals("*** All Datasources ***")) {
			// use the first DatasourceConfigEntry in DatasourceInfo
			_currentEntry = _datasourceInfo.getEntryByIndex(0);
		} else {
			// else , set the selected datasource's entry to "_currentEntry"
			_currentEntry = _datasourceInfo.getEntryByName(datasourceName);
			_gridLinkTablePanel.getRacServerJTable().getRacTableModel().refreshModel(_currentEntry);
			_gridLinkTablePanel.getOnsHostJTable().getRacTableModel().refreshModel(_currentEntry);

			_gridLinkTablePanel.setButtonsState();
		}
	}

	/**
	 * Loads initStr into a field without running its GridLinkDriverParamsValueChangedListner, so
	 * loading never writes into the model; it first clears the same-value-but-empty flag and picks
	 * prompt 1 for "" or _promptTextID otherwise.
	 */
	private void reRegisterListener(JTextField jtf, String initStr) {

		PromptState pstate = (PromptState) jtf.getDocument().getProperty("PROMPT_STATE_ID");
		if (pstate != null) {
			pstate.setIsSameValueButEmpty(false);
		}
		
		if ("".equals(initStr)) {
			JdbcGUIHelper.installPromptUI(new JTextField[] { jtf }, 1);
		} else {
			JdbcGUIHelper.installPromptUI(new JTextField[] { jtf }, _promptTextID);
		}

		// The cast holds because initJTextField gives every field a PlainDocument; if no such
		// listener is found, the text is left unchanged.
		PlainDocument pdoc = (PlainDocument) jtf.getDocument();
		DocumentListener[] docListeners = pdoc.getDocumentListeners();
		for (int i = 0; i < docListeners.length; ++i) {
			if (docListeners[i] instanceof GridLinkDriverParamsValueChangedListner) {
				//first remove the listener
				pdoc.removeDocumentListener(docListeners[i]);
				try {
					int length = pdoc.getLength();
					// replace swaps the whole text in one step while the listener is detached,
					// e.g. "old" becomes " " in blank mode with no model update.
					pdoc.replace(0, length, initStr, null);
				} catch (Exception x) {
					pdoc = new PlainDocument();
				}
				//then add the listener back
				pdoc.addDocumentListener(docListeners[i]);
				break;
			}
		}
	}
	
	public DatasourceConfigEntry getCurrentryEntry() {
		return _currentEntry;
	}

	// initialize GridLinkDriverParamsPanel.JTextFields with common settings
	private void initJTextField(JTextField jtf, int type) {
		PlainDocument pdoc = new PlainDocument();
		pdoc.addDocumentListener(new GridLinkDriverParamsValueChangedListner(_datasourceInfo, this, _isCustomMode, type,
				_url, _datasourceTablePanel));
		jtf.setDocument(pdoc);

	}

	/**
	 * Looks up driver info once by display string and sets it on every RAC server model of the
	 * entry; a null or empty server list changes nothing.
	 */
	private void updateRacServerMembersForSingleMultiDatasource(String selectedDriver,
			DatasourceConfigEntry entry) {
		JDBCDriverInfo driverInfo  = CommonDBHelper.getJDBCDriverInfoByDisplayID(selectedDriver);
		Vector racList = entry.getRacServerArray();
		if (racList != null && racList.size() > 0) {
			Iterator iterator = entry.getRacServerArray().iterator();
			while(iterator.hasNext()) {
				RacDatabaseModel dbmodel = (RacDatabaseModel)iterator.next();

				dbmodel.setJDBCDriverInfo(driverInfo);
			}
		}
	}

	/**
	 * Adds components to the focus order: driver, service, user, password and both check boxes
	 * only while the driver editor is enabled, wallet components only with SSL selected, tables
	 * only when they have rows, buttons only when enabled, and the data source table last in every
	 * case.
	 */
	public void setTraversalPolicy(LinkedList linkedComps) {
		if (_driverJTextField.isEnabled()) {
			linkedComps.add(_driverJTextField);
			linkedComps.add(_service);
			linkedComps.add(_username);
			linkedComps.add(_password);
			//fan ssl control box
			linkedComps.add(_enableFAN);
			linkedComps.add(_enableSSL);

			if (_enableSSL.isSelected()) {
				linkedComps.add(_walletFile);
				linkedComps.add(_walletBrowseBtn);
				linkedComps.add(_walletPassword);
			}
		}
		if (_gridLinkTablePanel.getRacServerJTable().getRowCount() > 0){
			linkedComps.add(_gridLinkTablePanel.getRacServerJTable());
		}
		if (_gridLinkTablePanel.getOnsHostJTable().getRowCount() > 0){
			linkedComps.add(_gridLinkTablePanel.getOnsHostJTable());
		}
		if (_gridLinkTablePanel.getAddButton().isEnabled()){
			linkedComps.add(_gridLinkTablePanel.getAddButton());
		}
		if (_gridLinkTablePanel.getDelButton().isEnabled()){
			linkedComps.add(_gridLinkTablePanel.getDelButton());
		}

		linkedComps.add(_datasourceTablePanel.getDatasourceJTable());
	}

	// moves the driver editor's caret to the start and hides it, later on the event thread
	private void grabCaret() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ComboBoxEditor ed = _dbDriver.getEditor();
				JTextField tf = (JTextField) ed.getEditorComponent();
				tf.setCaretPosition(0);
				tf.getCaret().setVisible(false);

			}
		});
	}

}
