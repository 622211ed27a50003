package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.JDirectoryChooser;
import com.oracle.cie.common.ui.gui.MiniFrameBorder;
import com.oracle.cie.common.ui.gui.MultiLineLabelUI;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JdkHelper;
import com.oracle.cie.common.util.JdkVersion;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUIProperties;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Defines the GUI for the environment tab of the Domain UI.
 */
public class DomainEnvironmentGUITask extends BasicGUITask implements DomainEnvironmentGUITaskProperties {
    private static final Log _log = LogFactory.getLog(DomainEnvironmentGUITask.class);

    protected DomainTarget _target = null;
    protected JRadioButton _devButton = null;
    protected JRadioButton _prodButton = null;
    protected JRadioButton _existingJVMButton = null;
    protected JRadioButton _otherJVMButton = null;
    protected JList _jvmList = null;
    private JTextField _otherJVMInput = null;
    private Component _parentPanel = null;
    private boolean _isDirectInput = true;
    private boolean _okToSkip = false;
    
    /**
     * UIManager.getInt returns 0 when the key is missing, which leaves the borders and gaps with
     * no spacing.
     */
    private int _bspc = UIManager.getInt("General.borderSpacing");

    @Override
    public boolean doBefore(IControllerProxy proxy) {
        // Set up our internal variables.
        super.doBefore(proxy);
        // Get the target from the store.
        _target = (DomainTarget)_proxy.retrieveObject(_namespace, "CONFIG_TARGET");
        
        // if we cant get the target, no page to show
        if(_target == null) {
            // Returning false means the page is not shown.
            return false;
        }else{
            // In virtual mode the page is skipped and production mode is forced, so the target
            // never keeps another start mode.
            if (ConfigOptions.isVirtual()) {
                _target.setServerStartMode("prod");
                // do not show environment page
                return false;
            }
        } // if
        
        return (true);
    }

    protected void setupMainPanel(JPanel mainPanel) {
        _parentPanel = mainPanel;
        mainPanel.setLayout(new BorderLayout());
        JPanel boxPanel = new JPanel();
        boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.X_AXIS));
        boxPanel.setBorder(BorderFactory.createEmptyBorder(_bspc, _bspc, _bspc, _bspc));
        mainPanel.add(boxPanel, BorderLayout.CENTER);
        // Add the message.
        String msgText = _proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.label.message.text");
        // Swing renders label text as HTML only when it starts with "<html>", and that lets the
        // centered message wrap.
        if (!msgText.trim().toLowerCase().startsWith("<html>")) {
            msgText = "<html>" + msgText;
        }
        JLabel msgLabel = new JLabel(msgText, SwingConstants.CENTER);
        msgLabel.setBorder(BorderFactory.createEmptyBorder(_bspc, _bspc, 0, _bspc));
        mainPanel.add(msgLabel, BorderLayout.NORTH);
        // Add the components.
        boxPanel.add(getModePanel());
        boxPanel.add(Box.createRigidArea(new Dimension(_bspc, 0)));
        boxPanel.add(getJVMPanel());
        
        // Give the retrieved values from the store if any
        if(_target.getServerStartMode().equals("prod"))
            _prodButton.setSelected(true);
        else
            _devButton.setSelected(true);
        
         JVMEntry e = _target.getJVMEntry();
         if (e != null) {
             // try to find this JVMEntry in the list
             DefaultListModel model = (DefaultListModel)_jvmList.getModel();
             // The lookup uses JVMEntry.equals. A stored entry that matches no listed JVM is shown
             // as an "other" path.
             int index = model.indexOf(e);
             if (index != -1) {
                 // select existing jvm
                 _jvmList.setSelectedIndex(index);
                 _jvmList.ensureIndexIsVisible(index);
                 
                 // This setText also fires the document listener and sets _isDirectInput to true
                 // whenever the stored text is non-empty.
                 _otherJVMInput.setText((String)_proxy.retrieveObject(_namespace, "DomainEnvironmentGUITask.inputJVMValue"));
             } else {
                 // select other jvm
                 _otherJVMButton.doClick();
                 _otherJVMInput.setText(e.getHome());
                 // Calling setText above fires the document listener, which sets _isDirectInput to
                 // true. The flag is therefore restored afterwards from the stored "inputModified"
                 // value, so a path that came from Browse is not treated as typed text again.
                 if(!"".equals(e.getHome())) {
                    String modifiedStr = (String)_proxy.retrieveObject(_namespace, "DomainEnvironmentGUITask.inputModified");
                    if (modifiedStr != null && modifiedStr.equals("true")){
                       _isDirectInput = true;
                    } else {
                       _isDirectInput = false;
                    }
                    // Next is enabled here because the listener fired by doClick may have disabled
                    // it before the text was filled in.
                    _proxy.enableNext(true);
                 }
             }
         } else {
            defaultJVMEntry();
         }
    } // setupMainPanel

    protected JPanel getModePanel() {
        // Create the panel that contains the mode selection.
        MultiLineLabelUI labelUI = new MultiLineLabelUI();
        // Both mode labels share this one UI instance, so the wrap width applies to both.
        labelUI.setWordWrap(40);

        // Development button.
        _devButton = new JRadioButton(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.button.dev.text"));
        _devButton.setFont(BasicGUIProperties.s_boldNormalFont);
        ActionListener modeListener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The default is re-chosen only while the existing-JVM list is active. A typed or
                // browsed path is left alone when the mode changes.
                if (_jvmList.isEnabled()) {
                    defaultJVMEntry();    
                }
            }
        };
        
        _devButton.addActionListener(modeListener);
        JLabel devLabel = new JLabel(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.label.dev.text"));
        devLabel.setUI(labelUI);    
        // Clicking the description acts like clicking its radio button, so the listener and the
        // default-JVM choice run as well.
        devLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                _devButton.requestFocus();
                _devButton.doClick();
            }
        });
        
        // Production
        _prodButton = new JRadioButton(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.button.prod.text"));
        _prodButton.setFont(BasicGUIProperties.s_boldNormalFont);
        _prodButton.addActionListener(modeListener);
        JLabel prodLabel = new JLabel(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.label.prod.text"));
        prodLabel.setUI(labelUI);
        prodLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                _prodButton.requestFocus();
                _prodButton.doClick();
            }
        });
        
        // Group the buttons.
        ButtonGroup group = new ButtonGroup();
        group.add(_devButton);
        group.add(_prodButton);

        // Create a titled border.
        MiniFrameBorder mb = new MiniFrameBorder(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.border.mode.text"));
        
        // Now the panel.
        JPanel panel = new JPanel();
        panel.setBorder(mb);
        panel.setLayout(new GridBagLayout());
        // Each component fills its own row.
        panel.add(_devButton, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(devLabel, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 10, 0), 0, 0));
        panel.add(_prodButton, new GridBagConstraints(0, 2, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(30, 0, 0, 0), 0, 0));
        panel.add(prodLabel, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        // Clicks on empty panel space return focus to whichever mode button is selected.
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (_devButton.isSelected()) {
                    _devButton.requestFocus();
                } else if (_prodButton.isSelected()) {
                    _prodButton.requestFocus();                    
                }                
            }
        });
        
        return (panel);
    } // getModePanel
    
    private void defaultJVMEntry() {
        // Select a default JVM based on the development mode:
        //     Development  - get highest Sun JVM
        //     Production   - get highest BEA or Oracle JVM
         JdkVersion version = null;
         DefaultListModel model = (DefaultListModel)_jvmList.getModel();
         for (int x = 0; x < model.getSize(); x++) {
             JVMEntry entry = (JVMEntry)model.getElementAt(x);
             _log.debug("Processing JVMEntry " + entry);
             String vendor = entry.getVendor();
             // Only JVMs from the vendor that fits the selected mode are considered. If none
             // match, the current selection is kept, which is normally the first entry chosen in
             // getJVMPanel.
             if ((_devButton.isSelected() && "Sun".equalsIgnoreCase(vendor)) || 
                 (_prodButton.isSelected() && 
                  ("BEA".equalsIgnoreCase(vendor) || "Oracle".equalsIgnoreCase(vendor)))) {
                 JdkVersion newVersion = entry.getJdkVersion();
                 // Only a strictly greater version replaces the current pick, so among equal
                 // versions the first entry in the list wins.
                 if (version == null || newVersion.greaterThan(version)) {                         
                     _jvmList.setSelectedIndex(x);
                     _jvmList.ensureIndexIsVisible(x);
                     version = newVersion;
                 }
             }
         }        
    }

    protected JPanel getJVMPanel() {
        // Create the panel.
        int otherJVMinputFieldSize =28; // default for windows
        // Get the OS name
        if (!(System.getProperty("os.name").toLowerCase().startsWith("win"))) {
            otherJVMinputFieldSize =20;
        }

        _otherJVMInput = new JTextField(otherJVMinputFieldSize);        
        final JLabel jdkInputLabel = new JLabel(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.otherjdk.inputlabel"));
        
        // make sure we know it is direct input
        _otherJVMInput.getDocument().addDocumentListener(new DocumentListener() {
             public void changedUpdate(DocumentEvent e) { }
             public void removeUpdate(DocumentEvent e) {
                 _isDirectInput = true;
                 _proxy.enableNext(true);
             }
             public void insertUpdate(DocumentEvent e) {
                 _isDirectInput = true;
                 _proxy.enableNext(true);
             }
         });
        
        // Show a list with the installed JVM's.
        _jvmList = new JList(WLSGeneratorHelper.getJvmModel());
        _jvmList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Select the first item as a default.
        if(_jvmList.getModel().getSize() > 0)
            _jvmList.setSelectedIndex(0);
        
        _jvmList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Events fired while the selection is still changing are ignored. Next is enabled
                // only while an entry is selected.
                if (!e.getValueIsAdjusting()) {
                    _proxy.enableNext(_jvmList.getSelectedIndex() > -1);
                }
            }
        });
        
        // Scroll pane with border.
        JScrollPane jvmPane = new JScrollPane(_jvmList);
        jvmPane.setWheelScrollingEnabled(true);
        // Setting the same minimum, preferred and maximum size stops BoxLayout from stretching or
        // shrinking the list.
        Dimension d = new Dimension(290, 132);
        jvmPane.setMinimumSize(d);
        jvmPane.setPreferredSize(d);
        jvmPane.setMaximumSize(d);
        
        // Action to browse to a new JDK.
        final Action browseAction = new AbstractAction(_proxy.getI18nString(_namespace, "common.button.browse.text")) {            
            public void actionPerformed(ActionEvent e) {
                // construct default title
                String title = _proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.browse.title.text");

                JDirectoryChooser dlg = new JDirectoryChooser();
                dlg.setCurrentDirectory(new File(System.getProperty("user.dir")));                

                // show the dialog
                if (dlg.showDialog(_parentPanel, title) == JDirectoryChooser.APPROVE_OPTION) {
                     // Check if this looks like a valid java.home. If it doesn't,
                     // prompt the user if they still want it.
                    if (JdkHelper.isJavaHome(dlg.getSelectedFile()) || 
                            (GUIHelper.showConfirmDialog(_parentPanel, 
                                                         _proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.dialog.error.jdk.select.invalid-60890"), 
                                                         JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION)) {
                            // set the text in the JTextField 
                            _otherJVMInput.setText(dlg.getSelectedFile().getAbsolutePath());
                            // This must come after setText, because the document listener has just
                            // set the flag to true. A browsed path was already confirmed, so
                            // okNext should not ask about it again.
                            _isDirectInput = false;
                            _proxy.enableNext(true);
                        }
                   }
            } // actionPerformed
        }; // final Action
            
        final JButton browseButton = new JButton(browseAction);
        // The mnemonic resource must be non-empty, because charAt(0) throws on an empty string.
        browseButton.setMnemonic(_proxy.getI18nString(_namespace, 
                "common.button.browse.mnemonic").charAt(0));
        browseButton.setToolTipText(_proxy.getI18nString(_namespace, "common.button.browse.tooltip"));
        
        // top radio button
        _existingJVMButton = new JRadioButton(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.button.existingjvm.text"));
        _existingJVMButton.setFont(BasicGUIProperties.s_boldNormalFont);
        _existingJVMButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Switching back to the list enables Next only when an entry is selected.
                _jvmList.setEnabled(true);
                browseButton.setEnabled(false);
                
                _otherJVMInput.setEnabled(false);
                jdkInputLabel.setForeground(Color.GRAY);
                _proxy.enableNext(_jvmList.getSelectedIndex()>-1);
                _existingJVMButton.requestFocus();
                

            }
        });
        
        // bottom radio button
        _otherJVMButton = new JRadioButton(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.button.otherjvm.text"));
        _otherJVMButton.setFont(BasicGUIProperties.s_boldNormalFont);
        _otherJVMButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                _jvmList.setEnabled(false);
                browseButton.setEnabled(true);
                _otherJVMInput.setEnabled(true);
                jdkInputLabel.setForeground(Color.BLACK);
                
                // If the otherJVM text input field is empty, next button should be disabled.
                // Otherwise, there is no effect on next button.
                if (_otherJVMInput == null || _otherJVMInput.getText().trim().equals("")) {
                    _proxy.enableNext(false);
                }
                _otherJVMButton.requestFocus();
            }
        });
        
        // Group the buttons.
        ButtonGroup group = new ButtonGroup();
        group.add(_existingJVMButton);
        group.add(_otherJVMButton);
        // With no installed JVMs the existing-JVM option is disabled, the other option is forced,
        // and Next stays off until a path is entered.
        if(_jvmList.getModel().getSize()>0) {
            _existingJVMButton.setSelected(true);
            browseButton.setEnabled(false);
            _otherJVMInput.setEnabled(false);
            jdkInputLabel.setForeground(Color.GRAY);
            _proxy.enableNext(true);
        }
        else {
            _existingJVMButton.setEnabled(false);
            _otherJVMButton.setSelected(true);
            browseButton.setEnabled(true);
            _otherJVMInput.setEnabled(true);
            jdkInputLabel.setForeground(Color.BLACK);
            _proxy.enableNext(false);
        }
        
        // Create a titled border.
        MiniFrameBorder mb = new MiniFrameBorder(_proxy.getI18nString(_namespace, "DomainEnvironmentGUITask.border.jvm.text"));
        
        // Create the main panel.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(mb);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth =  GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        panel.add(_existingJVMButton, gbc);
        gbc.gridy = 1;
        gbc.insets.left = 20;
        gbc.insets.bottom = 10;
        panel.add(jvmPane, gbc);
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.insets.left = 0;
        gbc.insets.bottom = 0;
        panel.add(_otherJVMButton, gbc);
        JPanel otherPanel = new JPanel();
        Dimension gapDimension=new Dimension(10, 0);
        otherPanel.setLayout(new BoxLayout(otherPanel, BoxLayout.X_AXIS));
        // BoxLayout ignores these BorderLayout constraints. The order of the add calls alone gives
        // label, gap, field, gap, button.
        otherPanel.add(jdkInputLabel, java.awt.BorderLayout.WEST);
        otherPanel.add(Box.createRigidArea(gapDimension));
        otherPanel.add(_otherJVMInput, java.awt.BorderLayout.CENTER);
        gapDimension=new Dimension(6, 0);
        otherPanel.add(Box.createRigidArea(gapDimension));
        otherPanel.add(browseButton, java.awt.BorderLayout.EAST);
        gbc.gridy = 3;
        gbc.gridx = 0;
        gbc.insets.left = 20;
        panel.add(otherPanel, gbc);
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (_existingJVMButton.isSelected()) {
                    _existingJVMButton.requestFocus();
                } else if (_otherJVMButton.isSelected()){
                    _otherJVMButton.requestFocus();
                }
            }
        });
         
      return (panel);
    } // getJVMPanel

    // Save the edited values when going back.
    public boolean okPrev() {
        saveChanges();
        _okPrev = true;
        return (true);
    }

    @Override
    public boolean okNext() {
        // for invalid user input on other.jdk, the keyboard focus should be set on the input field.
        if (_otherJVMButton.isSelected()) {
            String inputDirStr = _otherJVMInput.getText().trim();
            File inputDirFile  = new File(inputDirStr);
            // This check runs first so that a missing directory stops the user before any version
            // dialogs, and focus returns to the field.
            if (!inputDirFile.exists()) {
                GUIHelper.showMessageDialog(_parentPanel,
                    _proxy.getI18nString(
                          _namespace, 
                          "DomainEnvironmentGUITask.dialog.error.jdk.input.dirrectory.not.exist-60892"), 
                    JOptionPane.ERROR_MESSAGE);
                _otherJVMInput.requestFocus();
                _proxy.enableNext(false);
                return false;
            }
        }
        
        // Only typed paths get this prompt, because a browsed path was already confirmed in the
        // Browse action. Answering No keeps the user on the page.
        if(_otherJVMButton.isSelected() && _isDirectInput && !JdkHelper.isJavaHome(_otherJVMInput.getText()) &&
            GUIHelper.showConfirmDialog(_parentPanel, 
                                        _proxy.getI18nString(_namespace, 
                                            "DomainEnvironmentGUITask.dialog.error.jdk.input.invalid-60891"), 
                                        JOptionPane.WARNING_MESSAGE) == JOptionPane.NO_OPTION) {
            return false;
        }
        
        // validate JVM version against the minimum JDK version.
        if (!validateJvmVersion()) return false;
        
        // Values are saved only after every check has passed or been confirmed. Going back
        // (okPrev) saves without any checks.
        saveChanges();
        _okNext = true;
        return (true);
    } // okNext

    private void saveChanges() {
        // save mode
        if(!_devButton.isSelected()) {
            _target.setServerStartMode("prod");
        } else {
            _target.setServerStartMode("dev");
        }

        // save JVM entry
        String inputJVMValue = _otherJVMInput.getText().trim();
        _proxy.storeObject(_namespace, "DomainEnvironmentGUITask.inputJVMValue", inputJVMValue);
        // The flag is stored as the string "true" or "false", which setupMainPanel compares
        // against "true".
        _proxy.storeObject(_namespace, "DomainEnvironmentGUITask.inputModified", _isDirectInput + "");
        JVMEntry jvmEntry;
        // With no list selection the entry is null, and setupMainPanel picks the default JVM again.
        if (_existingJVMButton.isSelected()) {
            jvmEntry = (JVMEntry)_jvmList.getSelectedValue();
        } else {
            jvmEntry = new JVMEntry(inputJVMValue);
        }
        _target.setJVMEntry(jvmEntry);
    }

   /**
    * Validate the chosen jvm:
    * - the jvm version must be valid,
    * - the minimum jdk version must be valid,
    * - the jvm version must not be lower than the minimum jdk version.
    * On each failed check a confirm dialog is shown. The check fails, but if the user
    * confirms, later checks are skipped so the user can proceed.
    */
    private boolean validateJvmVersion() {
      // once the user chose to override the check, we should not do it again.
      if (_okToSkip) return true;
      
      JVMEntry jvmEntry = null;
      String minVersion = null;
      if (_existingJVMButton.isSelected()) {
        // from drop down list
        jvmEntry = (JVMEntry)_jvmList.getModel().getElementAt(_jvmList.getSelectedIndex());
      } else {
        // manually inputted jdk
        String inputJVMValue =_otherJVMInput.getText().trim();
        jvmEntry = new JVMEntry(inputJVMValue);
      }
      // get minimum jdk version that is allowed to be used when creating a weblogic domain.
      minVersion = getAllowedLowerVersion(jvmEntry.getVendor());
      boolean ok = false;
      boolean allTestPassed = true;
      // invalid jdk version error result
      if (false == isVersionValid(jvmEntry.getVersion())) {
        String msg = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                                          "DomainEnvironmentGUITask.dialog.error.jdk.invalid.selected.version-60893");
        ok = (JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(_parentPanel, 
                                                               msg, 
                                                               JOptionPane.OK_CANCEL_OPTION, 
                                                               JOptionPane.WARNING_MESSAGE));
        allTestPassed = false;
      }
        
      // invalid minimum jdk version in the property files
      if (false == isVersionValid(minVersion)) {
        String msg = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                                          "DomainEnvironmentGUITask.dialog.error.jdk.invalid.min.version-60894");
        ok = (JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(_parentPanel, 
                                                               msg, 
                                                               JOptionPane.OK_CANCEL_OPTION, 
                                                               JOptionPane.WARNING_MESSAGE));
        allTestPassed = false;
      }
      
      // if jdk version lower than min jdk version in the property files
      if (isLowerVersion(jvmEntry.getVersion(), minVersion)) {
        String msg = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                                          "DomainEnvironmentGUITask.dialog.error.jdk.min.version-60895");
        ok = (JOptionPane.OK_OPTION == GUIHelper.showConfirmDialog(_parentPanel, 
                                                               msg, 
                                                               JOptionPane.OK_CANCEL_OPTION, 
                                                                JOptionPane.WARNING_MESSAGE));
        allTestPassed = false;
      }
      
      // if the user chose to continue despite the error, skip the check next time.
      if (ok) _okToSkip = true;
      
      if (allTestPassed) return true;
      return false;
    }

    /**
     * compare jdk versions.
     * @param selVersion, user selected jdk version.
     * @param jvmLowerVersion, minimum jdk version allowed to create weblogic domain.
     * @return true if selVersion < jvmLowerVersion, false otherwise.
     */
    private boolean isLowerVersion(String selVersion, String jvmLowerVersion) {
        if (selVersion != null && jvmLowerVersion != null) {
            JdkVersion selectedJdk = new JdkVersion(selVersion);
            JdkVersion reqMinJdk   = new JdkVersion(jvmLowerVersion);
            // Equal versions are not lower. For example, 1.6.0_05 against a minimum of 1.6.0_05
            // returns false.
            if (selectedJdk.equals(reqMinJdk) || selectedJdk.greaterThan(reqMinJdk)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * get the lowest minimum jdk version over all application templates.
     * @param vendor
     * @return the lowest minimum jdk version found in the config properties, or null if none.
     */
    private String getAllowedLowerVersion(String vendor) {
      String oracleHome = null;
      Properties props = null;
      DomainTemplate template = (DomainTemplate)_proxy.retrieveObject(_namespace, "TEMPLATE");
      if (vendor != null) vendor = vendor.toUpperCase();
      String version = null;
      //iterate through all the templates.
      List appTemplates = template.getApplicationTemplates();
      Iterator iter = appTemplates.iterator();
      while (iter.hasNext()) {
          ApplicationTemplate appTemplate = (ApplicationTemplate)iter.next();
          IObjectStore objstr = TemplateObjectStore.getTemplateObjectStore(appTemplate.getLocation());
          oracleHome = (String)objstr.retrieveObject("ORACLE_HOME");
          // get the config properties under <oracle home>/common/lib and read
          // "JDK.MIN.VERSION." + vendor, or "JDK.MIN.VERSION" as a fallback
          try {
            // When no ORACLE_HOME is stored, props stays null and this template contributes
            // nothing.
            props = (oracleHome != null)? WLSGeneratorHelper.getConfigProperties(oracleHome + "/common/lib/") : null;
          } catch(Exception e) {
            // A template whose config properties cannot be read adds no minimum and does not stop
            // the scan.
            continue;
          }
          // The vendor-specific key takes precedence. With a null vendor the key becomes
          // "JDK.MIN.VERSION.null".
          String jdkLowerVersion = props!=null? props.getProperty("JDK.MIN.VERSION." + vendor) : null;
          // no vendor specific minimum version, use the generic one
          if (props!=null && jdkLowerVersion == null) {
              jdkLowerVersion = props.getProperty("JDK.MIN.VERSION");
          }
          if (jdkLowerVersion == null) {
            // do nothing
          } else {
            // keep the lowest minimum jdk version
            if (version == null ||(false == (new JdkVersion(jdkLowerVersion).equals(new JdkVersion(version))) 
                && false == new JdkVersion(jdkLowerVersion).greaterThan(new JdkVersion(version)))) {
              version = jdkLowerVersion;
            }
          }
        }
      return version;
    }
    
    /**
     * The JdkVersion parser decides whether a version string is valid. A null minimum version from
     * getAllowedLowerVersion also passes through here.
     */
    private boolean isVersionValid(String jvmVersion) {
        JdkVersion version = new JdkVersion(jvmVersion);
        return version.isVersionValid();
    }
}
