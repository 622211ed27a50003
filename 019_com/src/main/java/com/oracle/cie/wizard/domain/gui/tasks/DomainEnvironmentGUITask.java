package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JdkHelper;
import com.oracle.cie.common.util.JdkVersion;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@TaskDescription(name = "domainEnv_gui")
public class DomainEnvironmentGUITask extends AbstractGUITask {
    /**
     * Token handed to the context's substitute call; its result is the browse dialog's fallback
     * start directory when the typed path has no existing ancestor.
     */
    public static final String MW_HOME = "$MW_HOME$";
    
    /**
     * Set by needsToRun; createUI, canBypass and both save methods dereference it, so they rely on
     * needsToRun having returned true first.
     */
    protected ConfigTarget _target = null;
    /**
     * Created eagerly, so updateSelectedJVM and saveChanges can query isSelected even when the
     * mode panel is hidden; in that case neither button is ever selected.
     */
    protected JRadioButton _devButton = new JRadioButton();
    protected JRadioButton _prodButton = new JRadioButton();

    /**
     * Created in createUI. The button is placed on screen only when JVMs were detected; otherwise
     * the label is shown instead, but the button still exists and the document listener selects it
     * on typing.
     */
    protected JRadioButton _otherJVMButton = null;
    protected JLabel _otherJVMLabel = null;

    /**
     * Holds the manually entered JDK home; createRadioPanel attaches documentListener to it, so
     * programmatic setText calls also fire that listener.
     */
    private JTextField _otherJVMInput = new JTextField();
    /**
     * Groups the detected-JVM buttons with the Other button so that selecting one clears the rest;
     * created in createUI before createRadioPanel adds to it.
     */
    private ButtonGroup _jvmGroup = null;
    private JPanel _parentPanel = null;
    
    //true if user has manually typed-in the java home 
    private boolean _isDirectInput = true;
    /**
     * Loaded in needsToRun; getAllowedLowerVersion walks its application templates to find minimum
     * JDK versions.
     */
    private DomainTemplate _template;
    private JPanel _radioPanel = null;
    private JPanel _defaultRadioPanel = null;
    private JButton _browseButton = null;
    /**
     * Filled by configure; may be null or empty, and both cases make the page fall back to manual
     * entry.
     */
    private List<JVMEntry> _jdkList = null;
    /**
     * Mnemonic characters already claimed by the fixed buttons; each JVMRadioButton appends the
     * first unclaimed character of its entry's text, so buttons built later see everything claimed
     * before them.
     */
    private List<Character> usedMnemonicList = new ArrayList<Character>();

    /**
     * When true the mode panel is not built, dev mode is never matched when picking a default JVM,
     * and saveChanges always stores dev.
     */
    private boolean _hideDomainNode = false;

    /**
     * Re-reads the target and template on every traversal, so a target replaced by an earlier task
     * is picked up; without a target the whole task is skipped.
     */
    public boolean needsToRun(TraversalMode mode) {
        //get the config object
        _target = (ConfigTarget) _context.retrieveObject(_namespace, "CONFIG_TARGET");
        _template = (DomainTemplate) _context.retrieveObject(_namespace, "TEMPLATE");
        if (_target == null) {
            //no config target object, skip task
            return false;
        }
        return true;
    }

    /**
     * parseBoolean yields true only for "true" in any letter case; any other text, null included,
     * leaves the mode panel visible.
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
    public void setHideDomainNode(String hide) {
        _hideDomainNode = Boolean.parseBoolean(hide);
    }
    
    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context);
        // Loaded once per configure call; createUI, canBypass and isJVMManuallyEntered all read
        // this same list.
        this._jdkList = WLSGeneratorHelper.getJvmEntriesList();
    }
    
    public JComponent createUI() {
        _parentPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        // One shared constraint object: each section below bumps gridy and changes only the insets
        // and fill it needs, so later sections inherit the earlier settings.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.insets.top = 16;
        gbc.insets.left = 10;
        gbc.insets.right = 10;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.WEST;
        
        // When hidden, row 0 stays empty and the JDK panel still lands in row 1 after the gridy
        // increment below.
        if (!_hideDomainNode) {
            _parentPanel.add(createModePanel(), gbc);
        }

        //JDK panel
        {
            // The group and the Other button/label must exist before createRadioPanel, which
            // places them and adds the JVM buttons to this group.
            _jvmGroup = new ButtonGroup();
            _radioPanel = new JPanel(new BorderLayout());
            //add for other jvm radio button
            _otherJVMLabel = new JLabel();
            _otherJVMButton = new JRadioButton();
            // Toggles the text field and browse button when Other is clicked; the same listener is
            // attached to every JVM button.
            _otherJVMButton.addActionListener(jvmButtonListener);
            _defaultRadioPanel = createRadioPanel(_jdkList);
            _radioPanel.add(_defaultRadioPanel, BorderLayout.CENTER);
            // Right inset dropped to 0 because the JDK panel sets its own 10-pixel right inset on
            // the browse button.
            gbc.insets.right = 0;
            gbc.gridy++;
            gbc.insets.top = 16;
            gbc.insets.left = 10;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            _parentPanel.add(_radioPanel, gbc);
        }

        {
            //add glue to keep all components on the top
            gbc.gridy++;
            // weighty 1.0 lets this last row soak up the extra height, which keeps the sections
            // above pinned to the top.
            gbc.insets = new Insets(0, 0, 0, 0);
            gbc.weighty = 1.0;
            if (!_hideDomainNode) {
                _parentPanel.add(Box.createHorizontalGlue(), gbc);
            }
        }
        
        // Runs after the panels are built because both branches end up in enableOtherJDKField,
        // which dereferences _browseButton. A JVM already on the target (from an earlier visit or
        // a bypass) wins over the mode-based default.
        JVMEntry targetEntry = _target.getJVMEntry();
        if (targetEntry != null) {
            //set the selectedJVM radio button to the targetEntry
            this.setSelectRadioButton(targetEntry);
        } else
        {
            this.updateSelectedJVM();
        }
        return _parentPanel;
    }

    /**
     * Builds a bold heading and, for each mode, a radio button followed by a wrapping description
     * indented 24 pixels further; both buttons share one local ButtonGroup.
     */
    private JComponent createModePanel() {
        JPanel modePanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints modeGbc = new GridBagConstraints();
        ButtonGroup group = new ButtonGroup();

        JLabel modeLabel = new JLabel(_context.getI18nString(_namespace, "DomainEnvironmentGUITask.border.mode.text"));
        modeLabel.setFont(modeLabel.getFont().deriveFont(Font.BOLD));
        modeGbc.gridx = 0;
        modeGbc.gridy = 0;
        modeGbc.weightx = 1.0;
        modeGbc.fill = GridBagConstraints.NONE;
        modeGbc.anchor = GridBagConstraints.WEST;
        modePanel.add(modeLabel, modeGbc);

        // Only the first character of the localized mnemonic is kept and recorded, so JVM buttons
        // built later avoid reusing it.
        char mnemonic = _context.getI18nString(_namespace, "DomainEnvironmentGUITask.button.dev.mnemonic").charAt(0);
        GUIUtilities.configureButton(_devButton,
                _context.getI18nString(_namespace, "DomainEnvironmentGUITask.button.dev.text"));
        usedMnemonicList.add(new Character(mnemonic));
        _devButton.addActionListener(modeListener);

        JLableSimulatingTextArea devLabel =
            new JLableSimulatingTextArea(_context.getI18nString(_namespace, "DomainEnvironmentGUITask.label.dev.text"));

        _devButton.getAccessibleContext().setAccessibleDescription(devLabel != null ? devLabel.getText() : "");
        // Clicking the description text focuses and clicks the radio button, so the description
        // behaves like the button's label and fires modeListener.
        devLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                _devButton.requestFocus();
                _devButton.doClick();
            }
        });
        group.add(_devButton);
        modeGbc.gridy++;
        modeGbc.insets.top = 8;
        modeGbc.fill = GridBagConstraints.HORIZONTAL;
        modeGbc.weightx = 0;
        modeGbc.insets.left = 24;
        modePanel.add(_devButton, modeGbc);

        modeGbc.gridy++;
        modeGbc.insets.top = 4;
        // Adds to the 24-pixel button indent, so the description sits at 48 pixels, visually under
        // the button text.
        modeGbc.insets.left += 24;
        modeGbc.weightx = 1;
        modeGbc.fill = GridBagConstraints.BOTH;
        modePanel.add(devLabel, modeGbc);
    
        mnemonic = _context.getI18nString(_namespace, "DomainEnvironmentGUITask.button.prod.mnemonic").charAt(0);
        GUIUtilities.configureButton(_prodButton,
                _context.getI18nString(_namespace, "DomainEnvironmentGUITask.button.prod.text"));
        usedMnemonicList.add(new Character(mnemonic));
        _prodButton.addActionListener(modeListener);
        JLableSimulatingTextArea prodLabel = new JLableSimulatingTextArea(_context.getI18nString(_namespace, "DomainEnvironmentGUITask.label.prod.text"));
        _prodButton.getAccessibleContext().setAccessibleDescription(prodLabel != null ? prodLabel.getText() : "");
        prodLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                _prodButton.requestFocus();
                _prodButton.doClick();
            }
        });
        group.add(_prodButton);
        modeGbc.gridx = 0;
        modeGbc.gridy++;
        modeGbc.insets.top = 8;
        modeGbc.insets.left = 24;
        modeGbc.weightx = 0;
        modeGbc.fill = GridBagConstraints.HORIZONTAL;
        modePanel.add(_prodButton, modeGbc);

        modeGbc.gridy++;
        modeGbc.insets.top = 4;
        modeGbc.insets.left += 24;
        modeGbc.weightx = 1;
        modeGbc.fill = GridBagConstraints.BOTH;
        modePanel.add(prodLabel, modeGbc);
        //select correct radio button for config mode
        if(_target.getType() == ConfigTarget.DOMAIN_CONFIGURATION)
        {
            if ( ((DomainTarget) _target).getServerStartMode().equals("prod"))
                _prodButton.setSelected(true);
            else
                _devButton.setSelected(true);
        } else {
            _prodButton.setEnabled(false);
            _devButton.setEnabled(false);
            DomainTemplate domain =  (DomainTemplate) _context.retrieveObject(_namespace, "TEMPLATE");
            if((Boolean)domain.getDomainConfig().getValue("ProductionModeEnabled")){
                _prodButton.setSelected(true);
            } else {
                _devButton.setSelected(true);
            }
        }
        return modePanel;
    }
    
    /**
     * Returns the first selected JVM button; if none is selected it returns the last JVM button
     * seen, and null only when the panel holds no JVM buttons. Callers that test for null
     * therefore learn whether any JVMs were listed, not whether one is selected.
     */
    private JVMRadioButton getSelectedJVMButton() {
        
        JVMRadioButton button = null;
        if (null != _defaultRadioPanel) {
            for (Component c : _defaultRadioPanel.getComponents()) {
                if (c instanceof JVMRadioButton) {
                    button = (JVMRadioButton)c;
                    if (button.isSelected()) {
                        return button;
                    }
                }
            }
        }
        return button;
    }

    /**
     * Selects the matching JVM button for targetEntry if it exists in _jdkList
     * else select the other button and populate the value for targetEntry
     *
     * @param targetEntry
     */
    private void setSelectRadioButton(JVMEntry targetEntry) {
        // Does nothing when Other is already selected or the list is empty. Matching is by home
        // path, ignoring case: a target home "C:\Java\jdk" selects the button whose home is
        // "c:\java\jdk".
        boolean flag = false;
        
        if (!isJVMManuallyEntered() && _jdkList != null && !_jdkList.isEmpty() && targetEntry != null) {
            
            JVMRadioButton button = null;
            JVMEntry compEntry = null;
            if (_defaultRadioPanel != null) {
                for (Component c : _defaultRadioPanel.getComponents()) {
                    if (c instanceof JVMRadioButton) {
                        button = (JVMRadioButton)c;
                        compEntry = button.getJVMEntry();
                        if (compEntry.getHome().equalsIgnoreCase(targetEntry.getHome())) {
                            button.setSelected(true);
                            flag = true;
                            break;
                            
                        }
                    }
                }
            }
            if (!flag) {
                // doClick, unlike setSelected, fires jvmButtonListener, so the text field and
                // browse button are enabled along with the selection.
                if (_otherJVMButton != null)
                    //select the other radio button
                    _otherJVMButton.doClick();
                //set the home directory
                _otherJVMInput.setText(targetEntry.getHome());
                // setText just above fired the document listener and forced _isDirectInput to
                // true, so the flag is restored here from the stored inputModified value ("true"
                // gives true, anything else false).
                if (!"".equals(targetEntry.getHome())) {

                    String modifiedStr = (String) _context.retrieveObject(_namespace, "DomainEnvironmentGUITask.inputModified");
                    if (modifiedStr != null && modifiedStr.equals("true"))
                        _isDirectInput = true;
                    else
                        _isDirectInput = false;

                    //enable forward button
                    _context.enableForwardNavigation(true);
                }
            }

            //enable the jvm fields
            this.enableOtherJDKField();
        }
    }
    
    /**
     * Needs both _otherJVMButton and _browseButton to be non-null, so it is valid only after
     * createRadioPanel has run.
     */
    private void enableOtherJDKField() {
        if (!_otherJVMButton.isSelected()) {
            _otherJVMInput.setEnabled(false);
            _browseButton.setEnabled(false);
        } else {
            _otherJVMInput.setEnabled(true);
            _browseButton.setEnabled(true);
        }
    }
    
    /**
     * Switching mode re-runs the default JVM choice, so the matching VM type becomes selected for
     * the new mode unless Other was stored as selected.
     */
    private ActionListener modeListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            updateSelectedJVM();
        };
    };

    private ActionListener jvmButtonListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            enableOtherJDKField();
        }
    };

    /**
     * Any insert or removal in the field counts as user typing: it marks direct input, selects
     * Other and clears the field's validation messages. Programmatic setText fires these too,
     * which is why updateSelectedJVM and setSelectRadioButton save or restore the flag around
     * their own setText calls. changedUpdate reports attribute changes only, so it leaves the flag
     * alone.
     */
    DocumentListener documentListener = new DocumentListener()
    {
        public void removeUpdate(DocumentEvent e) {
            _isDirectInput = true;
            if (_otherJVMButton != null)
                //select the other radio button
                _otherJVMButton.setSelected(true);
            _context.clearValidationMessages(_otherJVMInput);
        }

        public void insertUpdate(DocumentEvent e) {
            _isDirectInput = true;
            if (_otherJVMButton != null)
                //select the other radio button
                _otherJVMButton.setSelected(true);
            _context.clearValidationMessages(_otherJVMInput);
        }

        public void changedUpdate(DocumentEvent e) {
            if (_otherJVMButton != null)
                //select the other radio button
                _otherJVMButton.setSelected(true);
            _context.clearValidationMessages(_otherJVMInput);
        }
    };

    /**
     * Layout: row 0 is the bold title, then one full-width row per JVM, one skipped row, then the
     * Other row spread over three columns (button or label, text field, browse button).
     */
    private JPanel createRadioPanel(List<JVMEntry> jvms) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints panelGbc = new GridBagConstraints();
        JPanel otherJVMPanel = new JPanel(new BorderLayout());
        //Add title for jdk section
        String text = _context.getI18nString(_namespace, "DomainEnvironmentGUITask.border.jvm.text");
        JLabel jdkLabel = new JLabel(text);
        jdkLabel.setFont(jdkLabel.getFont().deriveFont(Font.BOLD));
        panelGbc.gridx = 0;
        panelGbc.gridy = 0;
        panelGbc.weighty = 0;
        panelGbc.fill = GridBagConstraints.HORIZONTAL;
        
        panel.add(jdkLabel, panelGbc);
        
        // A null list is treated as empty, which yields the label-only form of Other.
        if (jvms == null) {
            jvms = new ArrayList<JVMEntry>();
        }
        
        panelGbc.gridx = 0;
        panelGbc.gridy++;
        panelGbc.anchor = GridBagConstraints.WEST;
        panelGbc.gridwidth = GridBagConstraints.REMAINDER;
        panelGbc.insets.top = 6;
        panelGbc.insets.left = 24;
        panelGbc.weightx = 1;
       
        // Add other button at top
        char mnemonic = _context.getI18nString(_namespace, "DomainEnvironmentGUITask.button.otherjvm.mnemonic").charAt(0);

        usedMnemonicList.add(new Character(mnemonic));
        
        // With no detected JVMs, Other is a plain label whose mnemonic focuses the text field;
        // otherwise it is a radio button in the JVM group.
        if (jvms.isEmpty()) {
            otherJVMPanel.add(_otherJVMLabel, BorderLayout.CENTER);
            String text1 = _context.getI18nString(_namespace, "DomainEnvironmentGUITask.button.otherjvm.if.empty.jvms.text");
            _otherJVMLabel.setText(text1);
            //add component
            _otherJVMLabel.setDisplayedMnemonic(mnemonic);
            _otherJVMLabel.setLabelFor(_otherJVMInput);
        } else {
            otherJVMPanel.add(_otherJVMButton, BorderLayout.CENTER);
            GUIUtilities.configureButton(_otherJVMButton,
                    _context.getI18nString(_namespace, "DomainEnvironmentGUITask.button.otherjvm.text"));
            _jvmGroup.add(_otherJVMButton);
        }
        
        for (JVMEntry jvmEntry : jvms) {
            JVMRadioButton jvmButton = new JVMRadioButton(jvmEntry);
            // Selecting a button clears all validation messages and, when its VM type is the one
            // the mode logic prefers for prod, shows an information message; deselecting a button
            // of that type clears the panel and shows a different information message.
            jvmButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        _context.clearAllValidationMessages();
                        JVMRadioButton button = (JVMRadioButton)e.getItem();
                        if (button.getJVMEntry().getVMType().equalsIgnoreCase("JRockit")) {

                            _context.setMessagePanelText( null, MessageType.INFORMATION,
                                          _context.getI18nString(_namespace, "DomainEnvironmentGUITask.jrockit.selection.message"));
                        }
                    }
                    if (e.getStateChange() == ItemEvent.DESELECTED) {
                        JVMRadioButton button = (JVMRadioButton)e.getItem();
                        if (button.getJVMEntry().getVMType().equalsIgnoreCase("JRockit")) {
                            _context.getMessagePanel().clearMessagePanel();
                           _context.setMessagePanelText( null, MessageType.INFORMATION,
                                  _context.getI18nString(_namespace, "DomainEnvironmentGUITask.label.prod.message"));
                               }
                    }
                }
            });
            //add component
            jvmButton.addActionListener(jvmButtonListener);
            // Joining the shared group makes each JVM button mutually exclusive with the others
            // and with Other.
            _jvmGroup.add(jvmButton);
            panel.add(jvmButton, panelGbc);
            panelGbc.gridy++;
        }
        // The extra increment leaves an empty row above Other; gridwidth goes back to 1 so that
        // row can hold three separate cells.
        panelGbc.gridy++;
        //Reset the gridwidth before rendering the Other component 
        panelGbc.gridwidth = 1;
        panelGbc.weightx = 0;
        panelGbc.insets.bottom = 16;
        panelGbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(otherJVMPanel, panelGbc);
        
        // Attached once per createRadioPanel call, and createUI calls it once per UI build.
        _otherJVMInput.getDocument().addDocumentListener(documentListener);
        
        panelGbc.gridx = 1;
        panelGbc.weightx = 1;
        panelGbc.fill = GridBagConstraints.HORIZONTAL;
        panelGbc.anchor = GridBagConstraints.WEST;
        panelGbc.insets.left = 8;
        panel.add(_otherJVMInput, panelGbc);

        mnemonic = _context.getI18nString(_namespace, "DomainEnvironmentGUITask.browse.button.mnemonic").charAt(0);
        _browseButton = new JButton();
        GUIUtilities.configureButton(_browseButton,
                _context.getI18nString(_namespace, "ConfigurationTypeGUITask.button.browse.text"));
        usedMnemonicList.add(new Character(mnemonic));
        //add component
        _browseButton.addActionListener(new ActionListener() {
            // One chooser per listener, so it keeps its state between clicks of the browse button.
            JFileChooser chooser = new JFileChooser();
            public void actionPerformed(ActionEvent e) {

                if (_otherJVMButton != null)
                    //select the other radio button
                    _otherJVMButton.setSelected(true);

                File loc = null;
                String dir = null;
                if (_otherJVMInput != null) {
                    dir = _otherJVMInput.getText();
                }
                // Starts the chooser at the nearest existing ancestor of the typed path: with
                // "/opt/jdk/lib/missing" typed and only "/opt/jdk" present, it opens at
                // "/opt/jdk". A relative name with no existing parent walks to null and falls back
                // to the substituted MW_HOME.
                if (dir != null && dir.trim().length() > 0) {
                    loc = new File(dir.trim());
                    // If the current location does not exist, go up in the hierarchy
                    // until we find one.
                    while (loc != null && !loc.exists()) {
                        loc = loc.getParentFile();
                    }
                }
                if (loc == null) {
                    // At least default to the MW_HOME
                    loc = new File(_context.substitute(_namespace, MW_HOME));
                }
                chooser.setCurrentDirectory(loc);
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                // An approved choice is written into the field, which fires the document listener
                // and so marks the value as direct input.
                if (chooser.showDialog(_context.getTaskUIComponent(), chooser.getDialogTitle()) == JFileChooser.APPROVE_OPTION) {
                    _otherJVMInput.setText(chooser.getSelectedFile().getPath());
                }
            }
        });
        panelGbc.gridx = 2;
        panelGbc.weightx = 0;
        panelGbc.insets.left = 8;
        panelGbc.insets.right = 10;
        panelGbc.fill = GridBagConstraints.NONE;
        panel.add(_browseButton, panelGbc);

        return panel;
    }
    
    /**
     * Returns true when a choice was restored or found. A stored "Other selected" wins and
     * restores the typed value while keeping _isDirectInput unchanged. Otherwise it picks the
     * newest JVM of the type tied to the current mode: with two dev-mode entries at 1.6 and 1.7,
     * 1.7 is chosen.
     */
    private boolean updateSelectedJVM() {
        JVMEntry versionEntry = null;
        JVMEntry newVersionEntry = null;
        String modifiedStr = null;

        modifiedStr = (String) _context.retrieveObject(_namespace,
                "DomainEnvironmentGUITask.otherButtonSelected");
        if (modifiedStr != null && modifiedStr.equals("true")) {
            if (_otherJVMButton != null) {
                _otherJVMButton.setSelected(true);
            }
            boolean directInput = _isDirectInput;
            _otherJVMInput.setText((String) _context.retrieveObject(_namespace,
                    "DomainEnvironmentGUITask.inputJVMValue"));
            _isDirectInput = directInput;
            return true;
        }

        if (null != _jdkList && !_jdkList.isEmpty()) {
            for (JVMEntry entry : _jdkList) {
                _logger.fine("Processing JVMEntry " + entry);
                // pick the newest HotSpot JVM for dev mode or the newest JRockit JVM for prod mode
                if ((!_hideDomainNode && _devButton.isSelected() && entry.getVMType().equalsIgnoreCase("HotSpot")) ||
                    (_prodButton.isSelected() && entry.getVMType().equalsIgnoreCase("JRockit")))
                {
                    newVersionEntry = entry;
                    if (versionEntry == null ||
                        newVersionEntry.getJdkVersion().greaterThan(versionEntry.getJdkVersion()))
                        versionEntry = newVersionEntry;
                }
            }
            // When nothing matches the mode (for example, with the mode panel hidden neither
            // button is selected), the first listed JVM is selected instead and false is returned.
            if (versionEntry != null) {
                setSelectRadioButton(versionEntry);
                return true;
            } else {
                if (newVersionEntry == null && _jdkList != null && !_jdkList.isEmpty())
                    newVersionEntry = _jdkList.get(0);
                setSelectRadioButton(newVersionEntry);

                return false;
            }
        }
     // A null or empty list selects nothing.
     return false;
    }
    
    /**
     * Applies the same checks as validateManuallyEnteredJVM but only logs the failures, so it can
     * run during bypass with no dialog. A null entry fails at once.
     */
    private boolean validateJvmForBypass(JVMEntry jvmEntry, JComponent jvmComp) {
        
        if (jvmEntry == null)
            return false;
        
        StringBuffer sb = new StringBuffer();
        boolean allTestPassed = true;
        
        if (isJVMManuallyEntered() && _isDirectInput && !JdkHelper.isJavaHome(_otherJVMInput.getText())) {
            
            sb.append(_context.getPublishedMessage(_namespace, "40891").getMessageId() + _context.getPublishedMessage(_namespace, "40891").getMessageText() + "\n");
            allTestPassed = false;
        }
        // The minimum depends on the vendor, since getAllowedLowerVersion looks for a
        // vendor-specific key before the generic one.
        String minVersion = getAllowedLowerVersion(jvmEntry.getVendor());
        // A null version skips this check and also makes isLowerVersion return false, so an entry
        // with no version can only fail on the Java home or minimum-format checks.
        if (jvmEntry.getVersion() != null && !isVersionValid(jvmEntry.getVersion())) {

            sb.append(_context.getPublishedMessage(_namespace, "40893").getMessageId() + _context.getPublishedMessage(_namespace, "40893").getMessageText() + "\n");
            allTestPassed = false;
        }
        if(minVersion != null && !isVersionValid(minVersion)) {
            sb.append(_context.getPublishedMessage(_namespace, "40894").getMessageId() + _context.getPublishedMessage(_namespace, "40894").getMessageText() + "\n");
            allTestPassed = false;
        }
        
        if(isLowerVersion(jvmEntry.getVersion(), minVersion)){
            sb.append(_context.getPublishedMessage(_namespace, "40895").getMessageId() + _context.getPublishedMessage(_namespace, "40895").getMessageText() + "\n");
            allTestPassed = false;
        }
        
        if(!allTestPassed) {
            _logger.warning("Bypass is not allowed because of the following validation exceptions \n"
                    +sb.toString());
            return false;
        }
        return true;
    }

    /**
     * Bypass is refused when no JVMs were detected, because a JDK would then have to be typed.
     * Forward traversal uses the target's JVM or else the newest JVM of the dev-mode type; if none
     * exists the selection stays null and validation fails. Reverse traversal just saves the
     * target's current JVM, and any other mode is refused.
     */
    public boolean canBypass(TraversalMode mode) {

        if ((null == _jdkList || _jdkList.isEmpty())) {
            _logger.warning("Cannot bypass the task. Did not find a valid JDK. JDK needs to be manually input");
            return false;
        }
        //In forward direction use the JVM entry of _target, or else the newest HotSpot JVM
        if(TraversalMode.FORWARD.equals(mode)) {
            
            JVMEntry selectedJVM = _target.getJVMEntry();
            if (null == selectedJVM) {
                JVMEntry versionEntry = null;
                JVMEntry newVersionEntry = null;
                for (JVMEntry entry : _jdkList) {
                    _logger.fine("Processing JVMEntry " + entry);
                    if (entry.getVMType().equalsIgnoreCase("HotSpot")) {
                        newVersionEntry = entry;
                        if (versionEntry == null ||
                            newVersionEntry.getJdkVersion().greaterThan(versionEntry.getJdkVersion())) {
                            versionEntry = newVersionEntry;
                        }
                    }
                }
                selectedJVM = (versionEntry != null) ? versionEntry : newVersionEntry;
            }
            
            if(!validateJvmForBypass(selectedJVM, null))
                return false;
            
            saveChangesForBypass(selectedJVM);
            return true;
            
         //In reverse direction set _target to have current selected JVM details
         //this will ensure when user comes back the correct JVM is pre-filled
        } else if(TraversalMode.REVERSE.equals(mode)) { 
            
            saveChangesForBypass(_target.getJVMEntry());
            return true;
        }
        return false;
    }
    
    /**
     * Saves without validating, so going back and returning later restores whatever was on the
     * page.
     */
    public boolean okPrev() {
        saveChanges();
        return true;
    }

    /**
     * A manually entered path must exist before the other checks run; on failure the message is
     * attached to the field and forward navigation is disabled until the field is edited.
     */
    public boolean okNext() {
        
        if (isJVMManuallyEntered()) {
            String inputDirStr = _otherJVMInput.getText().trim();
            File inputDirFile = new File(inputDirStr);
            if (!inputDirFile.exists()) {
                _context.addValidationMessage(_context.getPublishedMessage(_namespace, "60892"),
                        _otherJVMInput);
                _otherJVMInput.requestFocus();
                _context.enableForwardNavigation(false);
                return false;
            }
        }
       

        // Returns false only when checks failed and the user cancelled the confirmation dialog.
        if (!validateManuallyEnteredJVM())
            return false;
        
        saveChanges();
        return true;
    }

    /**
     * Keeps the stored start mode but normalizes it, so any value other than "prod" is written
     * back as "dev". The stored inputModified and otherButtonSelected values are read back and
     * rewritten as "true" or "false", with null or unparsable values becoming false, and
     * inputJVMValue becomes the entry's home or null.
     */
    private void saveChangesForBypass(JVMEntry versionEntry) {
        if(_target.getType() == ConfigTarget.DOMAIN_CONFIGURATION)
        {
            //keep the current server start mode
            if ( ((DomainTarget) _target).getServerStartMode().equals("prod"))
            {
                ((DomainTarget) _target).setServerStartMode("prod");
            } else {
                 ((DomainTarget) _target).setServerStartMode("dev");
            }
        }
        //Set the selected jvm which was previously selected by user or for default JVM
        boolean otherJVM = false;
        String inputJVMValue = null;
        if (null != versionEntry) {
            inputJVMValue = versionEntry.getHome();
        }
        String modifiedStr = (String) _context.retrieveObject(_namespace, 
                                                              "DomainEnvironmentGUITask.inputModified");
        String otherButtonSelected = (String) _context.retrieveObject(_namespace, 
                "DomainEnvironmentGUITask.otherButtonSelected");
        if (null != otherButtonSelected && !"".equals(otherButtonSelected)) {
            otherJVM = Boolean.valueOf(otherButtonSelected).booleanValue();
        }
        if (modifiedStr != null && modifiedStr.equals("true")) {
            _isDirectInput = true;
        } else {
            _isDirectInput = false;
        }

        //After next or previous store the selected JVM home details in store
        _context.storeObject(_namespace, "DomainEnvironmentGUITask.inputJVMValue", inputJVMValue);
        _context.storeObject(_namespace, "DomainEnvironmentGUITask.inputModified", "" + _isDirectInput);
        _context.storeObject(_namespace, "DomainEnvironmentGUITask.otherButtonSelected",
                             "" +otherJVM);
        
        _target.setJVMEntry(versionEntry);
     }

    /**
     * Hidden mode or a selected dev button stores dev; otherwise prod. The three stored keys are
     * what updateSelectedJVM and setSelectRadioButton read on the next visit, and _otherJVMButton
     * is dereferenced, so createUI must have run.
     */
    private void saveChanges() {
        if(_target.getType() == ConfigTarget.DOMAIN_CONFIGURATION) {
            //store the server start mode of the selected radio button
            if (_hideDomainNode || _devButton.isSelected()) {
                ((DomainTarget) _target).setServerStartMode("dev");
            } else {
                ((DomainTarget) _target).setServerStartMode("prod");
            }
        }

        JVMEntry jvmEntry = null;
        String inputJVMValue = _otherJVMInput.getText().trim();
        // If "Other" is not selected = first condition
        //If no JDK is available in the list=second condition
        if(!isJVMManuallyEntered() && getSelectedJVMButton() != null){

            if (getSelectedJVMButton() != null) {
                jvmEntry = getSelectedJVMButton().getJVMEntry();
            }
            inputJVMValue = jvmEntry.getHome();
        } else {
                inputJVMValue = _otherJVMInput.getText().trim();
                jvmEntry = new JVMEntry(inputJVMValue);
        }

        _context.storeObject(_namespace, "DomainEnvironmentGUITask.inputJVMValue", inputJVMValue);
        _context.storeObject(_namespace, "DomainEnvironmentGUITask.inputModified", "" + _isDirectInput);
        _context.storeObject(_namespace, "DomainEnvironmentGUITask.otherButtonSelected",
                "" +_otherJVMButton.isSelected());
        
        _target.setJVMEntry(jvmEntry);
    }

    /**
     * Collects each failed check as a published message attached to the relevant component, then
     * asks the user with an OK/Cancel warning dialog. Choosing OK (return value 0) lets the page
     * continue despite the failures.
     */
    private boolean validateManuallyEnteredJVM() {
        List<PublishedMessage> messageList = new ArrayList<PublishedMessage>();
        boolean ok = true;
        boolean allTestPassed = true;
        if (isJVMManuallyEntered() && _isDirectInput && !JdkHelper.isJavaHome(_otherJVMInput.getText())) {
            messageList.add(_context.getPublishedMessage(_namespace, "40891"));
            _context.addValidationMessage(_context.getPublishedMessage(_namespace, "40891"),
                    _otherJVMInput);
                    allTestPassed = false;
        }
        JVMEntry jvmEntry = null;
        JComponent jvmComp = null;
        // Messages attach to the selected JVM button, or to the text field when Other is selected
        // or no JVM buttons exist.
        if (null != _otherJVMButton && !_otherJVMButton.isSelected()) {
            JVMRadioButton jvmButton = getSelectedJVMButton();
            if(jvmButton != null) {
                jvmEntry = jvmButton.getJVMEntry();
                jvmComp = jvmButton;
            } else {
                String inputJVMValue = _otherJVMInput.getText().trim();
                jvmEntry = new JVMEntry(inputJVMValue);
                jvmComp = _otherJVMInput;
            }
               
        }else {
                String inputJVMValue = _otherJVMInput.getText().trim();
                jvmEntry = new JVMEntry(inputJVMValue);
                jvmComp = _otherJVMInput;
        }
        // Reaches this point with a non-null entry, since every branch above builds one.
        String minVersion = getAllowedLowerVersion(jvmEntry.getVendor());
        if (jvmEntry.getVersion() != null && !isVersionValid(jvmEntry.getVersion())) {
            
            messageList.add(_context.getPublishedMessage(_namespace, "40893"));
            _context.addValidationMessage(_context.getPublishedMessage(_namespace, "40893"),
                    jvmComp);
            allTestPassed = false;
        }
        if(minVersion != null && !isVersionValid(minVersion)) {
            messageList.add(_context.getPublishedMessage(_namespace, "40894"));
            _context.addValidationMessage(_context.getPublishedMessage(_namespace, "40894"),
                    jvmComp);
            allTestPassed = false;
        }
        
        if(isLowerVersion(jvmEntry.getVersion(), minVersion)){
            messageList.add(_context.getPublishedMessage(_namespace, "40895"));
            _context.addValidationMessage(_context.getPublishedMessage(_namespace, "40895"),
                    jvmComp);
            allTestPassed = false;
        }

        if(!allTestPassed) {
            ok = 0 ==
                 _context.showConfirmDialog(messageList, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
                                        MessageFormat.format(_context.getI18nString(_namespace, 
                                                                                "Generic.confirm.dialog.OK.CANCEL.additional.text"), 
                                                             _context.getTitlePanel().getTitle()));
        }
        if(ok) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns true only when both versions are present and the selected one is strictly below the
     * minimum; an equal version passes.
     */
    private boolean isLowerVersion(String selVersion, String jvmLowerVersion) {
        
        if(selVersion == null || jvmLowerVersion == null)
            return false;
        
       JdkVersion selectedJdk = new JdkVersion(selVersion);
       JdkVersion reqMinJdk = new JdkVersion(jvmLowerVersion);
        if (selectedJdk.equals(reqMinJdk) || selectedJdk.greaterThan(reqMinJdk))
            return false;
      
        return true;
    }
    
    //Returns least value, if more than one application templated are selected
    private String getAllowedLowerVersion(String vendor) {

        String oracleHome = null;
        Properties props = null;
        if (vendor != null){
                // Upper-casing makes the key suffix independent of how the vendor name is cased.
                vendor = vendor.toUpperCase();           
        }
        String version = null;
        List<ApplicationTemplate> appTemplates = _template.getApplicationTemplates();
        Iterator<ApplicationTemplate> iter = appTemplates.iterator();
        while (iter.hasNext()) {
            ApplicationTemplate appTemplate = iter.next();
            IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(appTemplate.getLocation());
            oracleHome = (String)objectStore.retrieveObject("ORACLE_HOME");
            try {
                props = (oracleHome != null) ? 
                          WLSGeneratorHelper.getConfigProperties(oracleHome + "/common/lib/") : null;
            } catch (Exception ex) {
                continue;
            }
            String jdkLowerVersion = (props != null) ? props.getProperty("JDK.MIN.VERSION." + vendor) : null;
            if (props != null && jdkLowerVersion == null) {
                jdkLowerVersion = props.getProperty("JDK.MIN.VERSION");
            }
            if (jdkLowerVersion == null ||
                (version != null && 
                 ((new JdkVersion(jdkLowerVersion)).equals(new JdkVersion(version)) ||
                  (new JdkVersion(jdkLowerVersion)).greaterThan(new JdkVersion(version)))))
                continue;
           version = jdkLowerVersion;
        }
        
        return version;
    }
    
    /**
     * Both validation paths call this on the entry's version and on the minimum read from the
     * properties.
     */
    private boolean isVersionValid(String jvmVersion) {
        JdkVersion version = new JdkVersion(jvmVersion);
        return version.isVersionValid();
    }
    
    //Returns true if JVM is manually entered
    private boolean isJVMManuallyEntered(){
        
        // Other counts as manual even when it is hidden, which is how typing into the field in the
        // no-JVM layout is treated as manual entry.
        if (null != _otherJVMButton && _otherJVMButton.isSelected() )
        {
           return true;
        }
        // If no JDK is available in the list also return true
       if (null == _jdkList)
       {
           // Only a null list counts here; an empty but non-null list counts as manual only
           // through the Other button being selected.
           return true;
       }
    
      return false;
    }
    
    ////////////////////////////////////////// 
    // Inner class JVMRadioButton
    /////////////////////////////////////////
    private class JVMRadioButton extends JRadioButton {
        /**
         * The JVM this button stands for; saveChanges and the validation read it back through
         * getJVMEntry.
         */
        private JVMEntry _entry = null;
        
        /**
         * Label and tooltip are vendor, VM type, version and home joined by spaces, with null
         * parts shown as empty; the tooltip shows the full label even when the home path is long.
         */
        public JVMRadioButton(JVMEntry jvmEntry) {
            super();
            _entry = jvmEntry;
            StringBuilder text =
                new StringBuilder((_entry.getVendor() != null) ? _entry.getVendor() : "");
            text.append(" ");
            text.append((_entry.getVMType() != null) ? _entry.getVMType() : "");
            text.append(" ");
            text.append((_entry.getVersion() != null) ? _entry.getVersion() : "");
            text.append(" ");
            text.append((_entry.getHome() != null) ? _entry.getHome() : "");
            this.setText(text.toString());
            setUniqueMnemonic(jvmEntry.toString());
            this.setToolTipText(text.toString());
        }
        
        public JVMEntry getJVMEntry() {
            return _entry;
        }
        
        /**
         * Picks the first character of the entry's text not already in usedMnemonicList and claims
         * it; if every character is taken the button gets no mnemonic. Comparison is by exact
         * character, so upper and lower case count as different.
         */
        private void setUniqueMnemonic(String text) {
            char[] arr = text.toCharArray();
            for (int i=0; i<text.length(); i++) {
                if (!usedMnemonicList.contains(new Character(arr[i]))) {
                    this.setMnemonic(arr[i]);
                    usedMnemonicList.add(new Character(arr[i]));
                    return;
                }
            }
        }
    } // end class JVMRadioButton
    
    ///////////////////////////////////
    // Inner class Label
    /////////////////////////////////
    private class JLableSimulatingTextArea extends JTextArea {
        /**
         * A read-only, transparent, word-wrapping text area with a thin empty border, used as a
         * multi-line label; making it non-focusable keeps it out of the tab order, and clicks
         * reach its radio button only through the mouse listener added in createModePanel.
         */
        public JLableSimulatingTextArea(String text) {
            super();
            this.setText(text);
            this.setEditable(false);
            this.setOpaque(false);
            this.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            this.setWrapStyleWord(true);
            this.setLineWrap(true);
            this.setFocusable(false);
        }
    }
    
}
