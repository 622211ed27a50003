/*
 * Shows a wizard page that collects node manager settings for a domain template: where the node
 * manager lives (inside the domain, in a custom directory, or set up by hand) and its username and
 * password. configure pulls the template and config target from the shared context, needsToRun
 * caches the template's NodeManagerInfo and skips the page when either is missing, and createUI
 * builds the form and fills it from that info. On Next, okNext clears old messages, validates the
 * fields in a fixed order and writes the values back into the same NodeManagerInfo object.
 * Radio-button listeners enable, disable or refill the dependent fields, and document listeners
 * drop a field's validation message as soon as it is edited.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainNodeManagerHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.security.PasswordHelper;
import com.oracle.cie.domain.security.UserNameHelper;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * GUI Task for configuring NodeManager Info
 */
@TaskDescription(stopOnPrevious=true)
public class NodeManagerGUITask extends AbstractGUITask {

    /**
     * Template read from the context in configure; needsToRun returns false while it is null.
     */
    private DomainTemplate _template       = null;

    /**
     * Token handed to the context's substitute call to get the directory the file chooser falls
     * back to.
     */
    public static final String DOMAIN_HOME = "$DOMAIN_HOME$";

    /**
     * Holds the location radio buttons so that selecting one deselects the others, which fires a
     * DESELECTED event on the previously selected button.
     */
    private ButtonGroup _group                              = new ButtonGroup();
    private JPasswordField _nodeManagerPasswordLoc          = null;
    private JPasswordField _nodeManagerConfirmPasswordLoc   = null;
    private JTextField _NodeManagerUserNameLoc              = null;
    private JTextField _nodeManagerHomeLoc                  = null;
    private JButton _browseButton                           = null;
    private JRadioButton _perDomainButton                   = null;
    private JRadioButton _customLocButton                   = null;
    private JRadioButton _manualNodeManagerSetup            = null;
    /**
     * Set by needsToRun, then read and written by the listeners, populate, save and clear;
     * createUI assumes needsToRun has already filled it.
     */
    private NodeManagerInfo     _nmInfo                     = null;

    /**
     * Target whose location is used to build the per-domain node manager home.
     */
    private ConfigTarget _target;

    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context);

        // Retrieve the template to be configured by the User.
        _template = (DomainTemplate)_context.retrieveObject(_namespace, "TEMPLATE");
        // Both objects come from the shared context namespace; only the template is tested later,
        // in needsToRun.
        _target = (ConfigTarget)_context.retrieveObject(_namespace, "CONFIG_TARGET");
    }

    @Override
    public boolean needsToRun(TraversalMode mode) {
        if (_template == null) return false;
        // Caching the info here is what lets createUI and save use _nmInfo without a null check;
        // the page is skipped when the template has no node manager info.
        _nmInfo = _template.getNodeManagerInfo();
        if (_nmInfo == null)                       return false;
        return true;
    }

    /**
     * Method to create the UI component for collecting nodemanager
     * information for the domain.
     */
    public JComponent createUI() {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        String mnemonic = null;

        JLabel nodeManagerTypeLabel = new JLabel();
        nodeManagerTypeLabel.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.label.nodeManagerType.text"));
        nodeManagerTypeLabel.setFont(nodeManagerTypeLabel.getFont().deriveFont(Font.BOLD));

        // Row 0 holds a bold heading spanning all columns; one GridBagConstraints is reused for
        // every add, so each later row bumps gridy and resets only the constraints it changes.
        gbc.gridx = 0;         gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.top    = 16;     gbc.insets.left   = 10;
        gbc.insets.bottom = 0;      gbc.insets.right  = 10;
        panel.add(nodeManagerTypeLabel, gbc);

        gbc.gridx = 0;  gbc.gridy++;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.top    = 6;     gbc.insets.left   = 16;
        gbc.insets.bottom = 0;     gbc.insets.right  = 10;

        _perDomainButton = new JRadioButton();
        _perDomainButton.setBorderPainted(true);
        _perDomainButton.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.radiobutton.perDomainNodeManager.text"));
        mnemonic = _context.getI18nString(_namespace, "NodeManagerGUITask.radiobutton.perDomainNodeManager.mnemonic");
        // Only the first character of the localized mnemonic is used; a null or empty value leaves
        // the button without one.
        if (mnemonic != null && mnemonic.isEmpty() == false) {
            _perDomainButton.setMnemonic(mnemonic.charAt(0));
        }
        _perDomainButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // Selecting per-domain fixes the home to a nodemanager folder under the target
                    // directory, e.g. target /u01/domains/base gives
                    // /u01/domains/base/nodemanager. The path is stored in _nmInfo at once, and
                    // the field and Browse button are locked.
                    File nmHome = new File(_target.getLocation().getAbsolutePath() + File.separator + "nodemanager");
                    _nmInfo.setNodeManagerHome(nmHome.getAbsolutePath());
                    _nodeManagerHomeLoc.setText(_nmInfo.getNodeManagerHome());
                    _browseButton.setEnabled(false);
                    _nodeManagerHomeLoc.setEnabled(false);
                } else {
                    // Leaving per-domain reopens the path field; the listener of the newly
                    // selected button may lock it again.
                    _browseButton.setEnabled(true);
                    _nodeManagerHomeLoc.setEnabled(true);
                }
            }
        });
        _group.add(_perDomainButton);
        panel.add(_perDomainButton, gbc);

        gbc.insets.top    = 6;     
        gbc.gridy++;
        _customLocButton = new JRadioButton();
        _customLocButton.setBorderPainted(true);
        _customLocButton.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.radiobutton.customLocationNodeManager.text"));
        mnemonic = _context.getI18nString(_namespace, "NodeManagerGUITask.radiobutton.customLocationNodeManager.mnemonic");
        if (mnemonic != null && mnemonic.isEmpty() == false) {
            _customLocButton.setMnemonic(mnemonic.charAt(0));
        }
        _customLocButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Custom location only unlocks the path and keeps whatever text is there,
                // including a per-domain path left by an earlier selection.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    _browseButton.setEnabled(true);
                    _nodeManagerHomeLoc.setEnabled(true);
                }
            }
        });
        _group.add(_customLocButton);
        panel.add(_customLocButton, gbc);

        gbc.gridy++;
        JLabel nodeManagerHomeLabel  = new JLabel();
        _nodeManagerHomeLoc = new JTextField();

        nodeManagerHomeLabel.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.label.nodeManagerHome.text"));

        // The label goes in column 0 with a deeper indent so it sits under the radio buttons. The
        // text field in column 1 takes the stretch weight, and the Browse button fills column 2.
        gbc.gridx = 0;        
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets.left   = 32;
        gbc.insets.right  = 8;
        panel.add(nodeManagerHomeLabel, gbc);

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        gbc.weightx = 0.5;
        gbc.insets.left   = 0;
        gbc.insets.right   = 0;
        // Typing in or deleting from the field clears any validation message attached to it.
        _nodeManagerHomeLoc.getDocument().addDocumentListener(new ComponentDocumentListener(_nodeManagerHomeLoc));
        panel.add(_nodeManagerHomeLoc, gbc);

        _browseButton = new JButton();
        _browseButton.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.button.browse.text"));
        mnemonic = _context.getI18nString(_namespace, "NodeManagerGUITask.button.browse.mnemonic");
        if (mnemonic != null && mnemonic.isEmpty() == false) {
            _browseButton.setMnemonic(mnemonic.charAt(0));
        }
        _browseButton.addActionListener(new ActionListener() {

            // A single chooser is built per listener, when the panel is built, so it keeps its
            // state between clicks; its constructor reads _context, which configure has already
            // set.
            JFileChooser  chooser = new NodeManagerHomeChooser();

            public void actionPerformed(ActionEvent e) {

                // The chooser starts in the typed path or its nearest existing ancestor, e.g.
                // /opt/nm/new with only /opt present starts in /opt. With empty text or no
                // existing ancestor it starts in the substituted domain home.
                String dir = _nodeManagerHomeLoc.getText();
                File loc = null;
                if (dir != null && dir.trim().length() > 0) {
                    loc = new File (dir.trim());
                }
                while (loc != null && loc.exists() == false) {
                    loc = loc.getParentFile();
                }
                if (loc == null) {
                    String pDir = _context.substitute(_namespace, DOMAIN_HOME);
                    loc = new File(pDir);
                }
                chooser.setCurrentDirectory(loc);

                // Display the dialog
                if (chooser.showDialog(_context.getTaskUIComponent(),
                    chooser.getDialogTitle()) == JFileChooser.APPROVE_OPTION) {
                    // The second showDialog argument is the approve button text, so the localized
                    // title from getDialogTitle also labels that button; only an approved choice
                    // replaces the field text.
                    _nodeManagerHomeLoc.setText(chooser.getSelectedFile().getPath());
                }
            }
        });
        gbc.gridx++;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.insets.left   = 8;
        gbc.insets.right  = 10;
        panel.add(_browseButton, gbc);

        gbc.gridx = 0;  gbc.gridy++;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;

        gbc.insets.top    = 6;      gbc.insets.left   = 16;
        gbc.insets.bottom = 0;      gbc.insets.right  = 10;
        _manualNodeManagerSetup = new JRadioButton();
        _manualNodeManagerSetup.setBorderPainted(true);
        _manualNodeManagerSetup.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.radiobutton.manualNodeManager.text"));
        mnemonic = _context.getI18nString(_namespace, "NodeManagerGUITask.radiobutton.manualNodeManager.mnemonic");
        if (mnemonic != null && mnemonic.isEmpty() == false) {
            _manualNodeManagerSetup.setMnemonic(mnemonic.charAt(0));
        }
        _manualNodeManagerSetup.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {

                // Manual setup needs no path or credentials, so the fields are emptied and locked;
                // emptying them fires their document listeners, which clear per-field messages.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // No username/password/NodeManagerHome required.
                    _NodeManagerUserNameLoc.setText(null);
                    _nodeManagerPasswordLoc.setText(null);
                    _nodeManagerConfirmPasswordLoc.setText(null);
                    _nodeManagerHomeLoc.setText(null);

                    _NodeManagerUserNameLoc.setEnabled(false);
                    _nodeManagerPasswordLoc.setEnabled(false);
                    _nodeManagerConfirmPasswordLoc.setEnabled(false);
                    _browseButton.setEnabled(false);
                    _nodeManagerHomeLoc.setEnabled(false);

                    // Every remaining message is then replaced by the single published message
                    // 40906, attached to this button.
                    _context.clearAllValidationMessages();
                    _context.addValidationMessage(
                        _context.getPublishedMessage(_namespace, "40906", new Object[]{}), new JComponent[] { _manualNodeManagerSetup });
                } else {
                    // username/password, browse button is enabled for required info.
                    _NodeManagerUserNameLoc.setEnabled(true);
                    _nodeManagerPasswordLoc.setEnabled(true);
                    _nodeManagerConfirmPasswordLoc.setEnabled(true);
                    _browseButton.setEnabled(true);
                    _nodeManagerHomeLoc.setEnabled(true);
                    // Only this button's message is removed, so messages on other fields stay.
                    _context.clearValidationMessages(_manualNodeManagerSetup);
                }
            }
        });
        // In standalone mode the manual button is still built with its listener but is neither
        // grouped nor shown, so only populate can select it.
        if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
            // Do not add for Standalone GUI
            _group.add(_manualNodeManagerSetup);
            panel.add(_manualNodeManagerSetup, gbc);
        }

        // nodemanager credentials label
        gbc.insets.top    = 16;     
        // The credentials heading starts a new row with a larger top gap; gridy advances even when
        // the manual button row was left empty.
        gbc.gridy++;
        JLabel nodeManagerCredentialsLabel = new JLabel();
        nodeManagerCredentialsLabel.setText(
            _context.getI18nString(_namespace, "NodeManagerGUITask.label.nodeManagerCredentials.text"));
        nodeManagerCredentialsLabel.setFont(nodeManagerCredentialsLabel.getFont().deriveFont(Font.BOLD));
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.top    = 16;     gbc.insets.left   = 10;
        gbc.insets.bottom = 0;      gbc.insets.right  = 10;
        panel.add(nodeManagerCredentialsLabel, gbc);

        // username/password
        gbc.gridy++;
        JLabel NodeManagerUserNameLabel = new JLabel();
        _NodeManagerUserNameLoc = new JTextField();
        NodeManagerUserNameLabel.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.label.nodeManagerUserName.text"));

        // Credential rows use a smaller left indent than the home row; each field again sits in
        // column 1 with weight 0.5.
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.insets.left   = 26;
        gbc.insets.top    = 6;
        gbc.insets.right  = 8;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        panel.add(NodeManagerUserNameLabel, gbc);

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        gbc.weightx = 0.5;
        gbc.insets.left   = 0;
        gbc.insets.right   = 0;
        _NodeManagerUserNameLoc.getDocument().addDocumentListener(new ComponentDocumentListener(_NodeManagerUserNameLoc));
        panel.add(_NodeManagerUserNameLoc, gbc);

        gbc.gridy++;
        JLabel nodeManagerPasswordLabel = new JLabel();
        _nodeManagerPasswordLoc = new JPasswordField();
        nodeManagerPasswordLabel.setText(_context.getI18nString(_namespace, "NodeManagerGUITask.label.nodeManagerPassword.text"));
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.insets.left   = 26;
        gbc.insets.right  = 8;
        panel.add(nodeManagerPasswordLabel, gbc);

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        gbc.weightx = 0.5;
        gbc.insets.left   = 0;
        gbc.insets.right   = 0;
        _nodeManagerPasswordLoc.getDocument().addDocumentListener(new ComponentDocumentListener(_nodeManagerPasswordLoc));
        panel.add(_nodeManagerPasswordLoc, gbc);

        gbc.insets.top    = 6;    
        gbc.gridy++;
        JLabel nodeManagerConfirmPasswordLabel = new JLabel();
        _nodeManagerConfirmPasswordLoc = new JPasswordField();
        nodeManagerConfirmPasswordLabel.setText(_context.getI18nString(_namespace,
            "NodeManagerGUITask.label.nodeManagerConfirmPassword.text"));
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets.left   = 26;
        gbc.insets.right  = 8;
        panel.add(nodeManagerConfirmPasswordLabel, gbc);

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 1;
        gbc.weightx = 0.5;
        gbc.insets.left   = 0;
        gbc.insets.right   = 0;
        _nodeManagerConfirmPasswordLoc.getDocument().addDocumentListener(new ComponentDocumentListener(_nodeManagerConfirmPasswordLoc));
        panel.add(_nodeManagerConfirmPasswordLoc, gbc);

        // Initialize the nv message for username, password and confirm password fields.
        String msgTypeStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "ConfigureNodeManagerTask.username.nvmessage.type");
        String msgBodyStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "ConfigureNodeManagerTask.username.nvmessage.body");
        // Each credential field gets a standing info message whose type and body come from the
        // domain resource bundle; the type text must name a MessageType constant.
        setInfoMessage(_NodeManagerUserNameLoc, msgTypeStr, msgBodyStr);

        msgTypeStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "ConfigureNodeManagerTask.password.nvmessage.type");
        msgBodyStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "ConfigureNodeManagerTask.password.nvmessage.body");
        setInfoMessage(_nodeManagerPasswordLoc, msgTypeStr, msgBodyStr);

        msgTypeStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "ConfigureNodeManagerTask.confirm.password.nvmessage.type");
        msgBodyStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "ConfigureNodeManagerTask.confirm.password.nvmessage.body");
        setInfoMessage(_nodeManagerConfirmPasswordLoc, msgTypeStr, msgBodyStr);

        // populate runs last because selecting a radio button fires listeners that touch every
        // field, so all fields must exist before it runs.
        populate();

        return panel;
    }

    /**
     * Method to initialize the nv message for the component
     */
    public void setInfoMessage(Component comp, String msgTypeStr, String msgBodyStr)
    {
        // valueOf throws IllegalArgumentException when the text matches no MessageType constant
        // and NullPointerException when it is null.
        MessageType msgType = MessageType.valueOf(msgTypeStr);
        _context.setMessagePanelText(comp, msgType, msgBodyStr);
    }

    @Override
    public boolean okNext() {
        // Messages from earlier attempts are dropped first, so the page shows only the first
        // problem validate finds; values reach _nmInfo only after validation passes.
        _context.clearAllValidationMessages();
        if (!validate())  return false;
        save();
        return true;
    }

    @Override
    public boolean okPrev() {
        // Going back always succeeds and writes nothing, so edits made on this page do not reach
        // _nmInfo.
        return true;
    }

    /**
     * Save the NodeManager information in the template.
     */
    private void save() {
        // With manual setup the field values are skipped; clear resets only the home and records
        // the three flags.
        if (_manualNodeManagerSetup.isSelected() == true) {
            clear();
            return;
        }
        // The home is stored trimmed; in the per-domain case it is the same path the listener
        // already wrote.
        _nmInfo.setNodeManagerHome(_nodeManagerHomeLoc.getText().trim());
        // Credentials are written only while their fields are enabled; the listeners disable them
        // only while the manual option is selected.
        if (_NodeManagerUserNameLoc.isEnabled()) _nmInfo.setUserName(_NodeManagerUserNameLoc.getText().trim());
        if (_nodeManagerPasswordLoc.isEnabled()) _nmInfo.setPassword(_nodeManagerPasswordLoc.getText().trim());
        // The flags are copied straight from the buttons so that populate can restore the same
        // choice next time.
        _nmInfo.setPerDomainNodeManager(_perDomainButton.isSelected());
        _nmInfo.setCustomLocationNodeManager(_customLocButton.isSelected());
        _nmInfo.setManualNodeManagerSetup(_manualNodeManagerSetup.isSelected());
    }

    /* Clear the NodeManager information in the template. */
    private void clear() {
        // The username and password already in _nmInfo are left untouched; only the home is set to
        // null.
        _nmInfo.setNodeManagerHome(null);
        _nmInfo.setPerDomainNodeManager(_perDomainButton.isSelected());
        _nmInfo.setCustomLocationNodeManager(_customLocButton.isSelected());
        _nmInfo.setManualNodeManagerSetup(_manualNodeManagerSetup.isSelected());
    }

    /**
     * Populate form with NodeManager information from the template.
     */
    private void populate() {
        // Both password fields get the stored password, so an unchanged value passes the match
        // check.
        _NodeManagerUserNameLoc.setText(_nmInfo.getUserName());
        _nodeManagerPasswordLoc.setText(_nmInfo.getPassword());
        _nodeManagerConfirmPasswordLoc.setText(_nmInfo.getPassword());
        // The home text is set before the buttons. On a fresh panel, selecting per-domain fires
        // its listener, which replaces this text with the derived path and locks it. If all three
        // flags are false, no button is selected.
        _nodeManagerHomeLoc.setText(_nmInfo.getNodeManagerHome());
        _perDomainButton.setSelected(_nmInfo.getPerDomainNodeManager());
        _customLocButton.setSelected(_nmInfo.getCustomLocationNodeManager());
        _manualNodeManagerSetup.setSelected(_nmInfo.getManualNodeManagerSetup());
    }

    /**
     * validates the user supplied information and displays
     * appropriate messages.
     */
    private boolean validate() {
        List<WLSValidationResult> results = new ArrayList<WLSValidationResult>();

        // Manual setup needs no checks. Otherwise each check below stops at the first failure,
        // attaching one published message to the offending field.
        if (_manualNodeManagerSetup.isSelected()) {
            return true;
        }
        // NodeManager User name.
        String userName =
          _NodeManagerUserNameLoc.getText() != null ?
            _NodeManagerUserNameLoc.getText().trim() : null;
        // Whitespace-only input counts as empty because the text is trimmed first.
        if (userName == null || userName.equals("")) {
            _context.addValidationMessage(
                _context.getPublishedMessage(_namespace, "60918", new Object[]{}), 
                new JComponent[] { _NodeManagerUserNameLoc });
            return false;
        }
        // Validate NodeManager User Name
        if (!UserNameHelper.isValidName(userName)) {
            _context.addValidationMessage(
                _context.getPublishedMessage(_namespace, "60001", new Object[]{}), 
                new JComponent[] { _NodeManagerUserNameLoc });
            return false;
        }

        // Validate NodeManager Password and confirm password against the password constraints.
        String password = 
          _nodeManagerPasswordLoc.getText() != null ?
            _nodeManagerPasswordLoc.getText().trim() : null;
        // Password and confirmation are each checked against the password rules before they are
        // compared, so a pair that breaks the rules reports 60455 rather than 60064.
        if (!PasswordHelper.validateWithNewPasswordConstraints(password)) {
            _context.addValidationMessage(
                _context.getPublishedMessage(_namespace, "60455", new Object[]{}), 
                new JComponent[] { _nodeManagerPasswordLoc });
            return false;
        }
        String cfmPassword = 
          _nodeManagerConfirmPasswordLoc.getText() != null ? 
            _nodeManagerConfirmPasswordLoc.getText().trim() : null;
        if (!PasswordHelper.validateWithNewPasswordConstraints(cfmPassword)) {
            _context.addValidationMessage(
                _context.getPublishedMessage(_namespace, "60455", new Object[]{}), 
                new JComponent[] { _nodeManagerConfirmPasswordLoc });
            return false;
        }
        // Validate NodeManager Password
        if (!DomainNodeManagerHelper.validatePassword(password, cfmPassword)) {
            _context.addValidationMessage(
                _context.getPublishedMessage(_namespace, "60064", new Object[]{}), 
                new JComponent[] { _nodeManagerConfirmPasswordLoc });
            return false;
        }

        // NodeManager Home
        String nmHome = 
          _nodeManagerHomeLoc.getText() != null ? 
            _nodeManagerHomeLoc.getText().trim() : null;
        // An empty home leaves f null, and that null is passed on to the location check below.
        File f = null;
        if (nmHome != null && !nmHome.equals("")) {
            f = new File (nmHome);
        }

        // Error out in case of custom location but nodemanager already
        // exist there.
        if (_customLocButton.isSelected() == true) {
            // Only a custom location is refused when a node manager already exists at the typed
            // path; the per-domain path is not checked here.
            if (DomainNodeManagerHelper.isNodeManagerExist(nmHome)) {
                _context.addValidationMessage(
                    _context.getPublishedMessage(_namespace, "60915", new Object[]{}), 
                    new JComponent[] { _nodeManagerHomeLoc });
                return false;
            }
        }

        // The location check reports its problems in a result object; any message in it blocks
        // Next and is shown on the home field.
        WLSValidationResult r =
          WLSGeneratorHelper.validateNodeManagerLocation(
            f, true, _customLocButton.isSelected());
        if (r.containsMessage()) {
            _context.addValidationMessage(
                r.getPublishedMessage(), 
                new JComponent[] { _nodeManagerHomeLoc });
            return false;
        }
        return true;
    }


    /**
     * ComponentDocumentListener
     */
    private class ComponentDocumentListener implements DocumentListener {

        /**
         * Field whose validation messages this listener clears; it is cast to JComponent on each
         * edit, so only Swing components may be passed.
         */
        private Component _source = null;

        public ComponentDocumentListener(Component comp) {
            _source = comp;
        }
        /**
         * Attribute-only changes are ignored; only inserts and removals clear the field's
         * messages.
         */
        public void changedUpdate(DocumentEvent e) {
        }
        public void insertUpdate(DocumentEvent e) {
            _context.clearValidationMessages
              ((JComponent)_source);
        }
        public void removeUpdate(DocumentEvent e) {
            _context.clearValidationMessages
              ((JComponent)_source);
        }
    }

    /**
     * Private class for choosing the nodemanager home directory.
     */
    private class NodeManagerHomeChooser extends JFileChooser {

        /**
         * Localized title returned by getDialogTitle in place of the fixed text passed to
         * setDialogTitle.
         */
        private String _title = null;

        public NodeManagerHomeChooser () {
            super();
            _title = _context.getI18nString(_namespace, "NodeManagerGUITask.panel.filechooser.title.text");
            // Restricts selection to directories; the chosen path goes straight into the home
            // field.
            setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            setDialogTitle("Select a domain directory");
        }

        /**
         * This override makes the localized _title win over the value stored by setDialogTitle for
         * every caller, including the Browse button's showDialog call.
         */
        public String getDialogTitle() {
            return _title;
        }

    }
}
