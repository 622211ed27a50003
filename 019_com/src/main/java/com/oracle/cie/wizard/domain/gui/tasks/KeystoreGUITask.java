/*
 * Wizard page that lets the user edit the trusted certificates and private key entries held in the
 * domain template, one keystore target key at a time. configure turns the template's target stores
 * into ConfigAspect arrays kept in two maps, each keyed by a target key's aspect. createUI shows
 * one key in two tables, and their shared models are re-pointed when the combo box selection
 * changes. A key switch is vetoed until cell editing stops and the shown tables validate. okNext
 * validates every key, applies the changes and writes both maps back into the template, while
 * okPrev and the Discard button reset them.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.gui.keystore.PrivateKeyInfoValidator;
import com.oracle.cie.domain.gui.keystore.PrivateKeyJTable;
import com.oracle.cie.domain.gui.keystore.PrivateKeyTableModel;
import com.oracle.cie.domain.gui.keystore.TrustCertificateValidator;
import com.oracle.cie.domain.gui.keystore.TrustedCertificateJTable;
import com.oracle.cie.domain.gui.keystore.TrustedCertificateTableModel;
import com.oracle.cie.domain.xml.keystore.PrivateKeyInfoType;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;
import com.oracle.cie.domain.xml.keystore.TargetStoreType;
import com.oracle.cie.domain.xml.keystore.TrustCertificateType;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;

/**
 * Define a task to set the target server keystore related configuration
 *
 */
@TaskDescription(name = "keystore_gui")
public class KeystoreGUITask extends AbstractGUITask {

    /**
     * Read from the task context in configure; when it is null nothing else is set up and
     * needsToRun returns false.
     */
    private DomainTemplate _template = null;
    private JComponent _parentPanel;
    private JComponent _buttonPanel;
    private TrustedCertificateJTable _tcTable;
    private PrivateKeyJTable _pkTable;
    private TrustedCertificateTableModel _tcModel;
    private PrivateKeyTableModel _pkModel;
    private Action _discardAction;
    private JComponent _boxPanel;
    
    //ComboBox
    private JComboBox _keyComboBox = null;
   
    //Maps for Table Model - contains arrays of Aspects keyed by the target key aspect
    private Map<ConfigAspect, ConfigAspect[]> _tcMap = new HashMap<ConfigAspect, ConfigAspect[]>();
    /**
     * Private key counterpart of _tcMap; every collected target key gets an entry here, an empty
     * array when the key has no private key entries.
     */
    private Map<ConfigAspect, ConfigAspect[]> _pkMap = new HashMap<ConfigAspect, ConfigAspect[]>();
    
    //Map contains the mapping between the target store names and key names <store/targetKey , targetKey>
    private Map<String, ConfigAspect> _storeKeyMap = new HashMap<String, ConfigAspect>();
    
    //stores names
    private Collection<String> _stores;
    /**
     * Values of _storeKeyMap in its iteration order; index i here must match item i of the combo
     * box, which is filled from the same unchanged map, because the selected index is used to pick
     * the active key.
     */
    private ConfigAspect[] _targetKeys;

    /**
     * Built over the shared maps and called with any target key, including keys not on screen,
     * from validateAll and canBypass.
     */
    private TrustCertificateValidator _tcValidator = null;
    private PrivateKeyInfoValidator _pkValidator = null;
    /**
     * Property name carried by the vetoable event the combo box fires before each selection
     * change.
     */
    public static final String SELECTION_CHANGES = "selectionChanges";

    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context);
        _template = (DomainTemplate) _context.retrieveObject(_namespace, "TEMPLATE");
        //Check for the template. 
        if (_template == null) {
            // Leaves _stores null, so needsToRun returns false.
            return;
        }

        _stores = ConfigSecurityHelper.getKeystoreStores(_template);
        // Without a keystore section no keys are collected, so _targetKeys ends up empty even when
        // stores exist.
        if (_stores != null && _template.getKeystore() != null) {
            TargetStoreType[] tArr = _template.getKeystore().getTargetStoreArray();
            for (TargetStoreType ts : tArr) {
                TargetKeyType[] keys = ts.getTargetKeyArray();
                String storeName = ts.getName();
                if (keys != null && keys.length > 0) {
                    for (TargetKeyType k : keys) {
                        String keyName = k.getName();
                        // This aspect is the key of both maps and ties each key's certificate
                        // array and private key array together.
                        ConfigAspect storeKeyAspect = WLSXBeanConfigAspectBuilder.getInstance().createAspect(k);

                        ArrayList<ConfigAspect> tcAspects = new ArrayList<ConfigAspect>();
                        ArrayList<ConfigAspect> pkAspects = new ArrayList<ConfigAspect>();
                        //Create Trust Certificate Aspects
                        TrustCertificateType[] trustCertArr = k.getTrustCertificateArray();
                        if (trustCertArr != null && trustCertArr.length > 0) {
                            for (TrustCertificateType t : trustCertArr) {
                                ConfigAspect tcAspect = WLSXBeanConfigAspectBuilder.getInstance().createAspect(t);
                                tcAspects.add(tcAspect);
                            }
                        }
                        //Add to TCMap
                        _tcMap.put(storeKeyAspect, tcAspects.toArray(new ConfigAspect[tcAspects.size()]));

                        //Create PrivateKey Aspects
                        PrivateKeyInfoType[] priKeyInfoArr = k.getPrivateKeyInfoArray();
                        if (priKeyInfoArr != null && priKeyInfoArr.length > 0) {
                            for (PrivateKeyInfoType p : priKeyInfoArr) {
                                ConfigAspect pkAspect = WLSXBeanConfigAspectBuilder.getInstance().createAspect(p);
                                pkAspects.add(pkAspect);
                            }

                        }
                        //Add to PKMap
                        _pkMap.put(storeKeyAspect, pkAspects.toArray(new ConfigAspect[pkAspects.size()]));

                        // Keyed by "store/key"; a later key with the same store and key name
                        // replaces the earlier one here, so only the last one reaches the combo
                        // box and _targetKeys.
                        _storeKeyMap.put(storeName + "/" + keyName, storeKeyAspect);
                    }
                }
            }

        }
        // Created after the maps are filled, since they receive the maps themselves.
        _tcValidator = new TrustCertificateValidator(_context, _namespace, _template, _tcMap);
        _pkValidator = new PrivateKeyInfoValidator(_context, _namespace, _template, _pkMap);

        //collect the ConfigAspect targets for each target key
        _targetKeys = _storeKeyMap.values().toArray(new ConfigAspect[_storeKeyMap.size()]);

    }

    /**
     * True only when at least one keystore store was found; a null template leaves _stores null
     * and gives false.
     */
    public boolean needsToRun(TraversalMode it) {
        //After Configure
        return (_stores != null && _stores.size() > 0);
    }

    public JComponent createUI() {

        //Initialize the models
        _tcModel = new TrustedCertificateTableModel(_tcMap.get(_targetKeys[0]), _targetKeys[0], _tcValidator);
        // Both models start on _targetKeys[0], which is the entry the combo box selects first, so
        // createUI expects at least one target key.
        _pkModel = new PrivateKeyTableModel(_pkMap.get(_targetKeys[0]), _targetKeys[0], _pkValidator);

        GridBagConstraints gbc = new GridBagConstraints();
        //Initialize the tables
        _tcTable = new TrustedCertificateJTable(_context, _tcModel);
        _pkTable = new PrivateKeyJTable(_context, _pkModel);

        //Panel containing the entire UI
        _parentPanel = new JPanel(new GridBagLayout());

        //Make the message pane visible when this task is called
        _context.setMessagePanelVisible(true);

        // Must run before buildToolBar, which builds its button from _discardAction.
        buildTableActions();
        //Build Toolbar with the Discard action 
        buildToolBar();

        //Panel with the label and the ComboBox listing the store/key names
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets.top = 16;
        gbc.insets.bottom = 6;
        gbc.insets.left = 10;
        gbc.insets.right = 10;

        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;

        // Row 0 has the label and combo box stretching across column 0, with the toolbar at column
        // 2 anchored east.
        _parentPanel.add(createLabelComboBox(), gbc);

        //Button Panel
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.insets.top = 16;
        gbc.insets.left = 0;
        gbc.insets.top = 0;
        gbc.insets.bottom = 0;
        gbc.anchor = GridBagConstraints.EAST;
        _parentPanel.add(_buttonPanel, gbc);

        //Panel that contains the Trusted Certificate Table
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        // Both tables get weighty 2.0 and span the remaining columns, so they share the extra
        // height equally.
        gbc.weighty = 2.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.top = 16;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.anchor = GridBagConstraints.WEST;
        _parentPanel.add(new JScrollPane(_tcTable), gbc);

        //Panel that contains the Private Key Table
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 2.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.top = 16;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.anchor = GridBagConstraints.WEST;
        _parentPanel.add(new JScrollPane(_pkTable), gbc);

        return _parentPanel;
    }

    /**
     * Construct the table's toolbar.
     */
    private void buildToolBar() {
        // Build horizontal button toolbar    	
        _buttonPanel = new JPanel();
        _buttonPanel.setLayout(new BoxLayout(_buttonPanel, BoxLayout.X_AXIS));

        // Add a strut to space the panel's elements away from others.
        _buttonPanel.add(Box.createHorizontalStrut(1));

        // Add the discard button
        JButton button = new JButton(_discardAction);
        _buttonPanel.add(button);
        // Clicking the button does not request focus away from the component that has it.
        button.setRequestFocusEnabled(false);
        GUIUtilities.configureButton(button,
                _context.getI18nString(_namespace, "KeystoreGUITask.button.discard.action.text"));
        button.setVerticalTextPosition(SwingConstants.CENTER);
        button.setHorizontalTextPosition(SwingConstants.TRAILING);
        button.setBackground(_buttonPanel.getBackground());
        button.setContentAreaFilled(true);

    }

    private void buildTableActions() {
        //Discard Action
        String name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "table.discard");
        Icon icon = GUIUtilities.loadIcon("resources/config/images/undo_ena.png");

        // Discard resets every key's aspects through discardChanges without validating first.
        _discardAction = new AbstractAction(
                name, icon) {
            @Override
            public void actionPerformed(
                    ActionEvent evt) {
                discardChanges();
            }
        };

    }

    private JComponent createLabelComboBox() {
        //Panel containing the label and the ComboBox with store/key names
        _boxPanel = new JPanel();
        _boxPanel.setLayout(new BoxLayout(_boxPanel, BoxLayout.X_AXIS));
        _boxPanel.setBackground(UIManager.getColor("Panel.background"));
        JLabel name = new JLabel(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "keystore.store.key.name"), SwingConstants.LEFT);
        _boxPanel.add(name);
        _boxPanel.add(Box.createHorizontalStrut(8));

        DefaultComboBoxModel cbModel = new DefaultComboBoxModel();
        int adminIndex = 0;

        // Items are added in the map's iteration order, the same order that built _targetKeys in
        // configure.
        for (Map.Entry<String, ConfigAspect> entry : _storeKeyMap.entrySet()) {
            cbModel.addElement(entry.getKey());
        }

        // setSelectedItem is overridden so vetoable listeners are asked first; on a veto the
        // selection stays as it was and the exception is only logged.
        _keyComboBox = new JComboBox(cbModel) {
            @Override
            public void setSelectedItem(Object anObject) {
                try {
                    // listeners may veto the selection change
                    fireVetoableChange(SELECTION_CHANGES,
                            this.getModel().getSelectedItem(),
                            anObject);

                    // the change is allowed, invoke the super-class implementation of this method
                    super.setSelectedItem(anObject);
                } catch (PropertyVetoException e) {
                    _logger.log(Level.FINE, "Operation to switch the target key in combo-box is not permitted.", e);

                    // ignore the event
                }

            }
        };

        // Runs before the listeners are added, so this first selection triggers no validation and
        // no model reload; the models already show key 0.
        _keyComboBox.setSelectedIndex(adminIndex);
        // Two separate listener instances are registered; the listener keeps no state of its own.
        _keyComboBox.addVetoableChangeListener(new TargetKeyListener());
        _keyComboBox.addItemListener(new TargetKeyListener());

        _boxPanel.add(_keyComboBox);

        return _boxPanel;
    }

    public boolean okNext() {
        //Stop editing and Validate and update Keystore aspects
        if (!stopEditing()) {
            return false;
        }

        if (!validateAll()) {
            return false;
        }
        // Applies the edited values to the aspects before updateKeystore writes both maps into the
        // template.
        saveState();
        ConfigSecurityHelper.updateKeystore(_template, _tcMap);
        ConfigSecurityHelper.updateKeystore(_template, _pkMap);
        return true;
    }

    public boolean okPrev() {
        // Open edits are cancelled rather than committed before the discard.
        cancelEditing();
        //Discard Changes
        discardChanges();

        return true;
    }

    private boolean validateAll() {
        if (!_tcModel.validate()) {
            return false;
        }
        if (!_pkModel.validate()) {
            return false;
        }
        // The shown key was checked through its table models above; the loop checks the others
        // through the validators.
        int selectedServer = _keyComboBox.getSelectedIndex();

        for (int i = 0; i < _targetKeys.length; i++) {
            if (i == selectedServer) {
                continue;
            }
            if (!_tcValidator.validate(_targetKeys[i]) || !_pkValidator.validate(_targetKeys[i])) {
                //set the active model if a validation is required earlier
                _keyComboBox.setSelectedIndex(i);
                //Validate the active model
                _tcModel.validate();
                _pkModel.validate();
                return false;
            }
        }

        return true;
    }

    public boolean canBypass(TraversalMode it) {
        // Only forward traversal does any work: every key is validated, and if all pass, every
        // aspect's changes are applied. Any other mode returns true at once.
        if (TraversalMode.FORWARD.equals(it)) {
            for (int i = 0; i < _targetKeys.length; i++) {
                if (!_tcValidator.validate(_targetKeys[i]) || !_pkValidator.validate(_targetKeys[i])) {
                    return false;
                }

            }

// save any changes if any
            try {
                for (int i = 0; i < _targetKeys.length; i++) {

                    for (ConfigAspect tc : _tcMap.get(_targetKeys[i])) {
                        tc.applyChanges(false);
                    }
                    for (ConfigAspect pk : _pkMap.get(_targetKeys[i])) {
                        pk.applyChanges(false);
                    }

                }
            } catch (Exception e) {
                // An exception stops applying the remaining aspects but is only logged, and
                // canBypass still returns true.
                _logger.log(Level.FINE, e.getMessage(), e);
            }

        }
        return true;
    }

    private void saveState() {
        try {
            //Save changes
            for (int i = 0; i < _targetKeys.length; i++) {
                //Save the active TableModel
                if (i == _keyComboBox.getSelectedIndex()) {
                    // The active key is saved through its table models, which hold the values
                    // shown on screen; the other keys apply their aspects directly.
                    _tcTable.getTrustedCertificateTableModel().applyChanges(false);
                    _pkTable.getPrivateKeyTableModel().applyChanges(false);
                } else {
                    //For non-active models, set the current aspects
                    for (ConfigAspect tc : _tcMap.get(_targetKeys[i])) {
                        tc.applyChanges(false);
                    }
                    for (ConfigAspect pk : _pkMap.get(_targetKeys[i])) {
                        pk.applyChanges(false);
                    }

                }
            }
        } catch (Exception e) {
            // A failure leaves the later keys unsaved; it is only logged, and okNext still goes on
            // to updateKeystore.
            _logger.log(Level.FINE, e.getMessage(), e);
        }

    }

    private void discardChanges() {
        try {
            // iterate over various aspects and discard any changes if any                  
            for (int i = 0; i < _targetKeys.length; i++) {
                //Reset the active TableModel
                if (i == _keyComboBox.getSelectedIndex()) {
                    _tcTable.getTrustedCertificateTableModel().reset(false);
                    _pkTable.getPrivateKeyTableModel().reset(false);
                } else {
                    for (ConfigAspect tc : _tcMap.get(_targetKeys[i])) {
                        tc.reset(false);
                    }

                    for (ConfigAspect pk : _pkMap.get(_targetKeys[i])) {
                        pk.reset(false);
                    }

                }
            }
            _tcModel.clearAllValidationMessages();
            _pkModel.clearAllValidationMessages();
        } catch (ConfigAspectValidateException e) {
            // Only ConfigAspectValidateException is caught, and it ends the reset of the remaining
            // keys.
            _logger.log(Level.FINE, e.getMessage(), e);
        }

    }

    private boolean stopEditing() {
        TableCellEditor tcEditor = _tcTable.getCellEditor();
        TableCellEditor pkEditor = _pkTable.getCellEditor();

        // Short-circuits: if the certificate editor refuses to stop, the private key editor is not
        // asked. A table with no active editor counts as stopped.
        return ((tcEditor == null || tcEditor.stopCellEditing())
                && (pkEditor == null || pkEditor.stopCellEditing()));

    }

    private void cancelEditing() {
        // Cancel whichever table is currently being edited...
        TableCellEditor tcEditor = _tcTable.getCellEditor();
        TableCellEditor pkEditor = _pkTable.getCellEditor();

        if (tcEditor != null) {
            tcEditor.cancelCellEditing();
        }
        if (pkEditor != null) {
            pkEditor.cancelCellEditing();
        }

    }

//Listener on ComboBox
    private class TargetKeyListener implements ItemListener, VetoableChangeListener {

        @Override
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            //Stop editing and validate the current aspects
            if (!stopEditing()) {

                throw new PropertyVetoException("Unable to stop cell editing", evt);
            }
            //Check for the same value
            if (evt.getNewValue() == _keyComboBox.getModel().getSelectedItem()) {
                return;
            }
            //Validate the Current Aspects
            if (!_tcModel.validate() || !_pkModel.validate()) {
                // Vetoing keeps the user on the current key until its tables are valid.
                throw new PropertyVetoException("Table validation failure", evt);
            }


        }

        @Override
        public void itemStateChanged(ItemEvent e) {
            JComboBox jcb = (JComboBox) e.getSource();
            // The index is used directly on _targetKeys, which relies on the combo box order
            // matching it.
            int index = jcb.getSelectedIndex();
            final ConfigAspect key = _targetKeys[index];
            // Item events come for both the old item and the new one; only the selection reloads
            // the models.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                //Set the Trusted Certificate Table Model Data.

                // Show busy state while the table models are updated
                Cursor busyCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                _parentPanel.setCursor(busyCursor);
                // The shared models are re-pointed at the new key's arrays from the maps rather
                // than replaced, so both tables keep their models.
                _tcModel.setTrustCertificatesAndTargetKey(_tcMap.get(key), key);
                _tcModel.fireTableDataChanged();
                //Set the Private Key Table Model Data
                _pkModel.setPrivateKeyInfoAndTargetKey(_pkMap.get(key), key);
                _pkModel.fireTableDataChanged();
                // Restore UI state
                Cursor defaultCursor = Cursor.getDefaultCursor();
                _parentPanel.setCursor(defaultCursor);

            } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            }

        }
    }

}
