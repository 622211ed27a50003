/*
 * Builds and validates the wizard step where the user either creates a new domain for one profile
 * or picks an existing domain to update. createUI lays out a radio button per profile plus one
 * update button, all in a shared ButtonGroup, and one location row whose text field (create) and
 * editable combo of known domain paths (update) share a cell, only one visible at a time. It
 * restores the earlier choice from the CONFIG_TARGET stored in the context. okNext then validates
 * the active input and, on success, stores a DomainTarget (type 0) or a TemplateTarget (type 1)
 * under CONFIG_TARGET for later steps. Validation messages attach to the text field or the combo
 * and are cleared by listeners as the user edits.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateTarget;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.DomainInformationFactory;
import com.oracle.cie.external.domain.info.MWDomainInfo;
import com.oracle.cie.external.domain.info.MWDomainInfoFactory;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.JTextComponent;

/**
 * Wizard task that lets the user choose between creating a new domain
 * (for one of the available profiles) and updating an existing domain.
 */
@TaskDescription(
   name = "configurationType_gui"
)
public class ConfigurationTypeGUITask extends AbstractGUITask {

  /**
   * Constructor
   */
  public ConfigurationTypeGUITask() {
    super();
  }

  /**
   * Sets whether to hide the profile choices; they are shown by default.
   */
  @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
  public void setHideProfile(String hideProfile) {
    // Only a true value changes the flag, so any other string leaves it at its current value,
    // which starts as false.
    if (Boolean.parseBoolean(hideProfile)) {
      _hideProfile = true;
    }
  }

  /**
   * This method is used to create the contents of the UI.
   *    
   * @return contents of the task's display UI.
   */
  public JComponent createUI() {

    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    // One constraints object is reused for every component, so each later block changes only the
    // fields it needs and inherits the rest.
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets.top = 16;
    gbc.insets.left = 10;
    gbc.insets.bottom = 0;
    gbc.insets.right = 10;
    JLabel query = new JLabel();
    query.setText(_context.getI18nString(
                  _namespace, 
                  "ConfigurationTypeGUITask.panel.title.text.query"));
    panel.add(query,gbc);

    // The top inset stays at 16 here, so the first profile button sits 16 pixels below the query;
    // the loop then sets top to 6, and every following button gets 6.
    gbc.insets.bottom = 8;
    gbc.gridy++;

    List<String> profiles = new ArrayList <String>();
    // The system property can override hiding the profiles
    _showProfileOverride = System.getProperty("com.oracle.cie.config.showProfile");
    if (_hideProfile && !Boolean.valueOf(_showProfileOverride)) {
      // With profiles hidden, one create button is built for the pseudo-profile "default", which
      // okNext later maps to the default topology profile.
      profiles.add("default");
    } else {
      profiles.addAll(ConfigGroupsEngine.getProfileTypes());
    }
    for (String profile : profiles) {
      CreateDomainRadioButton createButton 
                    = new CreateDomainRadioButton(profile);
      // These listeners only set the workflow type and roadmap title; the field swap back to the
      // text field is done by the update button's deselection event, which the ButtonGroup fires
      // when a create button is picked.
      createButton.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            _context.setWorkflowProperty(
                                                "wizardType", "create");
            _context.setCurrentStepDisplayTitleForRoadmap(
                                      _context.getI18nString(
                                      _namespace,
                                      "ConfigurationTypeGUITask.panel.title.text.ConfigWizardType.create"));
          }
        }
      });
      // Sharing the group with the update button makes every choice mutually exclusive, which the
      // later loops over _group rely on to find one selected button.
      _group.add(createButton);

      gbc.insets.bottom = 0;
      panel.add(createButton,gbc);

      gbc.insets.top = 6;
      gbc.gridy++;
    }
    _updateButton = new JRadioButton();
    GUIUtilities.configureButton(_updateButton,
                                 _context.getI18nString(
                                 _namespace,
                                 "ConfigurationTypeGUITask.radiobutton.update.domain.text"));
    _context.setMessagePanelText(
                                _updateButton, 
                                MessageType.INFORMATION, 
                                _context.getI18nString(
                                _namespace,
                                "ConfigurationTypeGUITask.radiobutton.update.domain.info"));
    // Both branches swap which location input is visible and clear the messages of the one being
    // hidden, so a stale error never stays on an invisible component.
    _updateButton.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
          _domainList.setVisible(true);
          _domainLoc.setVisible(false);
          _label.setText(_context.getI18nString(
                       _namespace,
                       "ConfigurationTypeGUITask.label.existing.domain.location.text"));
          _context.setWorkflowProperty(
                                  "wizardType", "update");
          _context.setCurrentStepDisplayTitleForRoadmap(
                                    _context.getI18nString(
                                    _namespace,
                                    "ConfigurationTypeGUITask.panel.title.text.ConfigWizardType.update"));
          _context.clearValidationMessages(_domainLoc);
        } else {
          _domainList.setVisible(false);
          _domainLoc.setVisible(true);
          _label.setText(_context.getI18nString(
                       _namespace,
                       "ConfigurationTypeGUITask.label.new.domain.location.text"));
          _context.clearValidationMessages(_domainList);
        }
      }
    });
    _group.add(_updateButton);
    gbc.insets.top = 6;
    panel.add(_updateButton, gbc);

    gbc.gridy++;
    _label = new JLabel();
    _domainLoc = new JTextField();
    _label.setText(_context.getI18nString(
                 _namespace,
                 "ConfigurationTypeGUITask.label.new.domain.location.text"));
    // The label, the location input and the browse button sit on one row in three columns; the
    // large top inset separates the row from the radio buttons.
    gbc.gridwidth = 1;
    gbc.insets.top = 48;
    gbc.insets.right = 8;
    gbc.insets.bottom = 16;
    panel.add(_label, gbc);

    gbc.gridx++;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = 1;
    gbc.weightx = 0.5;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    List <String> paths = new ArrayList <String>();
    // The following try-catch block is only required for update workflows
    // Create workflows need not check for the existence of a domainlist
    try {
      // A failure to read the middleware home only logs, leaving paths empty, so the combo starts
      // with no entries but still accepts typed paths.
      List <DomainInformation> domains = null;
      MWDomainInfo info = MWDomainInfoFactory.getMiddlewareDomainInfo(
                          _context.substitute(_namespace,
                          MW_HOME));
      domains = info.getDomainList();
      for (DomainInformation domain : domains) {
        paths.add(domain.getDomainPath());
      }
    } catch (DomainInfoException e) {
      _logger.fine("Unable to obtain list of existing domains " +
                   "in the middleware home");
    }
    _domainList = new JComboBox();
    DomainListRenderer renderer = new DomainListRenderer();
    _domainList.setRenderer(renderer);
    // The same paths list feeds both the combo items and the renderer tooltips, so item index i
    // and tooltip index i name the same path.
    for (String path : paths) {_domainList.addItem(path);}
    renderer.setTooltips(paths);
    // Editable so a domain outside the middleware home can be typed; the editor's document
    // listener clears messages on every keystroke, while the item listener covers picks from the
    // list.
    _domainList.setEditable(true);
    ComboBoxEditor ed = _domainList.getEditor();
    if (ed != null) {
      JTextComponent comp = (JTextComponent) ed.getEditorComponent();
      if (comp != null) {
        comp.getDocument().addDocumentListener(
                        new ComponentDocumentListener(_domainList));
      }
    }
    _domainList.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        Component comp = (Component)e.getSource();
        _context.clearValidationMessages((JComponent)comp);
      }
    });
    _domainLoc.getDocument().addDocumentListener(
                    new ComponentDocumentListener(_domainLoc));

    // Both inputs go into the same grid cell; the visibility toggling elsewhere ensures only one
    // shows.
    panel.add(_domainLoc, gbc);
    panel.add(_domainList, gbc);
    _browseButton = new JButton();
    GUIUtilities.configureButton(_browseButton,
                                 _context.
                                 getI18nString(_namespace,
                                 "ConfigurationTypeGUITask.button.browse.text"));
    _browseButton.addActionListener(new ActionListener() {
      // One chooser instance lives in the listener, so it keeps its state between clicks.
      JFileChooser chooser = new DomainDirectoryChooser();
      public void actionPerformed(ActionEvent e) {
        String dir;

        // The starting directory comes from whichever input is active: the text field for create,
        // the combo selection for update.
        if (!_updateButton.isSelected()) {
          dir = _domainLoc.getText();
        } else {
          dir = _domainList.getSelectedItem() != null 
                ? _domainList.getSelectedItem().toString() : "";
        }

        // find the first file in the hierarchy that exists
        File loc = null;
        if ((dir != null) && (dir.trim().length() > 0)) {
          loc = new File(dir.trim());
        }

        // Walks up to the nearest existing ancestor, e.g. a typed /u01/domains/new_domain that
        // does not exist yet opens at /u01/domains; blank input or no existing ancestor falls back
        // to the substituted middleware home.
        while (loc != null && !loc.exists()) {
          loc = loc.getParentFile();
        }
        if (loc == null) {
          loc = new File(_context.substitute(_namespace,
            MW_HOME));
        }
        chooser.setCurrentDirectory(loc);
        // showDialog receives getDialogTitle(), which DomainDirectoryChooser overrides to return
        // its localized title.
        if (chooser.showDialog(_context.getTaskUIComponent(),
            chooser.getDialogTitle()) ==
            JFileChooser.APPROVE_OPTION) {
          if (!_updateButton.isSelected()) {
            _domainLoc.setText(chooser.getSelectedFile().getPath());
          } else {
            _domainList.setSelectedItem(chooser.getSelectedFile().getPath());
          }
        }
      }
    });
    gbc.gridx++;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0.0;
    gbc.insets.left = 8;
    gbc.insets.right = 10;
    panel.add(_browseButton, gbc);

    // A CONFIG_TARGET is present only if okNext already succeeded earlier, so this restores the
    // earlier choice when the step is shown again.
    _target = (ConfigTarget)_context.retrieveObject(
                                                     _namespace, 
                                                     "CONFIG_TARGET");

    // Default domain directory
    String name = null;
    name = _context.getI18nString(_namespace, 
                                                    "default.domain.name");
    // Prefilled before the target check, so a fresh run shows the default directory joined with
    // the localized default name, while a restored create target overwrites it.
    _domainLoc.setText(WLSGeneratorHelper.getDefaultDomainDir(null) 
                       + File.separator + name);
    if (_target == null) {
      // No config target in context, set the Create Domain radio button, 
      // and set the domain location text field to be visible

      // Reset so Default profile radiobutton is correctly set
      Enumeration<AbstractButton> buttons = _group.getElements();
      // Selects every create button whose profile is the default topology profile or "default";
      // the ButtonGroup leaves at most one selected, and if none matches, no button starts
      // selected.
      while (buttons.hasMoreElements()) {
        AbstractButton button = buttons.nextElement();
        if (CreateDomainRadioButton.class.isAssignableFrom(button.getClass())) {
          if ((CreateDomainRadioButton.class.cast(button).getProfile().equals(
                                  ConfigGroupsEngine.DEFAULT_TOPOLOGY_PROFILE))
            || (CreateDomainRadioButton.class.cast(button).getProfile().equals(
                    "default"))) {
            button.setSelected(true);
          }
        }
      }
      _label.setText(_context.getI18nString(
                                               _namespace,
                                               "ConfigurationTypeGUITask.label.new.domain.location.text"));
      _domainLoc.setVisible(true);
      _domainList.setVisible(false);
    } else {
      // Config target found in context
      // Pre-select the corresponding radio button in the display panel
      // Obtain config target type to determine whether create (0) or update (1)
      if (_target.getType() == ConfigTarget.DOMAIN_CONFIGURATION) {
        // Create workflow: use the "default" profile when profiles are
        // hidden, otherwise the profile stored in context
        String profile = "";
        // Mirrors the create-button logic in createUI: when hiding is in force only the "default"
        // button exists, so the stored profile is ignored.
        if (_hideProfile && !Boolean.valueOf(_showProfileOverride)) {
          profile = "default";
        } else {
          profile = _context.retrieveObject(_namespace,
            "config.groups.topology.profile").toString();
        }
        Enumeration<AbstractButton> buttons = _group.getElements();
        while (buttons.hasMoreElements()) {
          AbstractButton ab = buttons.nextElement();
          if (!CreateDomainRadioButton.class.isAssignableFrom(ab.getClass())) {
            continue;
          }
          CreateDomainRadioButton b 
                              = CreateDomainRadioButton.class.cast(ab);
          // The stored profile was written by okNext from these same button profiles, so an exact
          // string match finds the earlier choice; the loop stops at the first match.
          if (b.getProfile().equals(profile)) {
            b.setSelected(true);
            break;
          }
        }
        _domainLoc.setText(_target.getLocation().getAbsolutePath());
        _label.setText(_context.getI18nString(
                                                 _namespace,
                                                 "ConfigurationTypeGUITask.label.new.domain.location.text"));
        _domainLoc.setVisible(true);
        _domainList.setVisible(false);
      } else if (_target.getType() == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER) {
        // Update workflow
        _updateButton.setSelected(true);
        // The combo is editable, so a path absent from the discovered list is still shown as the
        // selection.
        _domainList.setSelectedItem(_target.getLocation().getAbsolutePath());
        _label.setText(_context.getI18nString(
                           _namespace,
                           "ConfigurationTypeGUITask.label.existing.domain.location.text"));
        _domainList.setVisible(true);
        _domainLoc.setVisible(false);
      }
    }
   
    return panel;
  }

  /**
   * Used to perform any operation before the UI is displayed. 
   */
  public void postConfigureUI() {
    // Give focus to the selected button
    Enumeration<AbstractButton> buttons = _group.getElements();
    // At most one button is selected because all share the group; if none is, nothing gets focus.
    while (buttons.hasMoreElements()) {
      AbstractButton button = buttons.nextElement();
      if(button.isSelected()) {
        button.requestFocus();
        break;
      }
    }
  }

  /**
   * Used to handle the back button. Return false to not allow the user to
   * move to the previous task, or true to allow it.
   * @return whether the previous operation is allowed.
   */
  public boolean okPrev() {
    return true;
  }

  /**
   * Used to handle the next button. Return false to not allow the user to
   * move to the next task, or true to allow it.
   * @return whether the next operation is allowed.
   */
  public boolean okNext() {
    String location = null;
    // Every Next press starts from a clean slate, so only messages from this validation pass are
    // shown.
    _context.clearAllValidationMessages();

    if (!_updateButton.isSelected()) {
      // Drops any template stored by an earlier update pass through this step, so later tasks do
      // not see it in a create workflow.
      _context.removeObject(_namespace, "TEMPLATE");
      int type = 0;
      location = _domainLoc.getText();
      if ((location == null) || (location.isEmpty())) {
        _context.addValidationMessage(
            new WLSValidationResult(WLSValidationResult.ResultType.NO_DIR_NAME) 
                .getPublishedMessage(), _domainLoc);
        return false;
      }

      // Perform lightweight validation on domain name, directory, and overwrite
      File loc = new File(location);
      String name = loc.getName();
      String targetDir = loc.getParent();

      // --> Validate the domain name
      WLSValidationResult result1 = WLSGeneratorHelper.
                                      validateDomainName(null, name);
      // Name and directory are both checked before returning, so the user can see both problems at
      // once.
      if (result1.containsMessage()) {
        _context.addValidationMessage(
            result1.getPublishedMessage(), _domainLoc);
      }
      
      // --> Validate the parent directory
      WLSValidationResult result2 = WLSGeneratorHelper.
          validateDomainDirectory(targetDir, true);
      if (result2.containsMessage()) {
        _context.addValidationMessage(
            result2.getPublishedMessage(), _domainLoc);
      }
      
      // --> Check for domain overwrite
      WLSValidationResult result3 =  null;
      // Validating for overwrite only if there are no other errors 
      if (!result1.containsMessage() && !result2.containsMessage()) {
        result3 =  WLSGeneratorHelper.
          validateDomainOverwrite(targetDir, name, false);
        if (result3.containsMessage()) {
          _context.addValidationMessage(
              result3.getPublishedMessage(), _domainLoc);
        }
      }

      if (!result1.containsMessage() && !result2.containsMessage() && 
          ((result3 == null || !result3.containsMessage()))) {
        // No errors encountered

        Enumeration<AbstractButton> buttons = _group.getElements();
        CreateDomainRadioButton b = null;
        while (buttons.hasMoreElements()) {
          AbstractButton ab = buttons.nextElement();
          if (!CreateDomainRadioButton.class.isAssignableFrom(ab.getClass())) {
            continue;
          }
          if (ab.isSelected()) {
            b  = CreateDomainRadioButton.class.cast(ab);
            if (b.getProfile() != null) {
              // The "default" choice is stored as the default topology profile
              if (b.getProfile().equals("default")) {
                _context.storeObject(_namespace, 
                                                     "config.groups.topology.profile", 
                                                     ConfigGroupsEngine.DEFAULT_TOPOLOGY_PROFILE);
              } else {
                _context.storeObject(_namespace, 
                                                     "config.groups.topology.profile", 
                                                     b.getProfile());
              }
            }
            break;
          }
        }
        // Type 0 marks a create target; createUI reads it back through
        // ConfigTarget.DOMAIN_CONFIGURATION to restore this choice.
        ConfigTarget target = new DomainTarget();
        target.setType(type);
        target.setLocation(loc);
        _context.storeObject(_namespace, 
                                               "CONFIG_TARGET", 
                                               target);
        return true;
      } else {
        // Errors found, return false
        return false;
      }
    } else {
      Template domainTemplate = null;
      int type = 1;
      // check the domain directory for an existing domain
      Object selected = _domainList.getEditor().getItem();
      if (selected != null) {
        location = selected.toString();
      }

      if ((location == null) || (location.isEmpty())) {
        _context.addValidationMessage(
                                  new WLSValidationResult(
                                  WLSValidationResult.ResultType.NO_DIR_NAME).
                                  getPublishedMessage(), _domainList);
        return false;
      }

      File loc = new File(location);
      // Existence and directory checks come before any template builder call, each returning early
      // with one message.
      if (!loc.isDirectory()) {
        _context.addValidationMessage(
            new WLSValidationResult(WLSValidationResult.ResultType.DOMAIN_DIR_NOTDIR)
                .getPublishedMessage(), _domainList);
        return false;
      }

      // First rejects a directory that is not a configuration directory at all (message 64051),
      // then one that is but is unsupported (message 64054).
      if (!ConfigManager.getTemplateBuilder().isConfigurationDirectory(loc)) {
        _context.
            addValidationMessage(_context.
                    getPublishedMessage(_namespace, "64051"), _domainList);
        return false;
      } else if (!ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(loc)) {
        _context.
            addValidationMessage(_context.
                getPublishedMessage(_namespace, "64054"), _domainList);
        return false;
      } else {
        DomainInformation domainInfo = null;
        try {
          // A domain whose information cannot be read leaves domainInfo null; the 40931 message is
          // then added, and the home comparison below also fails.
          domainInfo = DomainInformationFactory.getDomainInformation(location);
        } catch (DomainInfoException e1) {
          _logger.fine("Unable to obtain the information pertaining " +
                       "to current loaded domain");
        }
        String mwHome = 
          _context.substitute(_namespace, MW_HOME);
        if (domainInfo == null) {
          _context.
              addValidationMessage(_context.
                  getPublishedMessage(_namespace, "40931"), _domainList);
        }   
        // The empty-home message is added but the method does not return here; the comparison
        // below decides the result.
        if ((mwHome == null) || (mwHome != null && mwHome.isEmpty())) {
          _context.
              addValidationMessage(_context.
                  getPublishedMessage(_namespace, "40930"), _domainList);
        }
        File mwHomeDir = null;
        File domInfoHome = null;
        try {
          // Canonical paths make two spellings of one directory, such as a symbolic link and its
          // target, compare equal; on IOException the absolute paths are compared.
          mwHomeDir = (new File(mwHome)).getCanonicalFile();
          if (domainInfo != null) {
            domInfoHome = (new File(domainInfo.getMWHome())).getCanonicalFile();
          }
        } catch (IOException e) {
            mwHomeDir = (new File(mwHome)).getAbsoluteFile();
            if (domainInfo != null) {
              domInfoHome = (new File(domainInfo.getMWHome())).getAbsoluteFile();
            }
        }
        // With domainInfo null, domInfoHome is null and equals returns false, so the step is
        // refused with 60808 showing the current home.
        if ((mwHomeDir == null) || !mwHomeDir.equals(domInfoHome)) {
          _context.
              addValidationMessage(_context.
                getPublishedMessage(_namespace, "60808", new Object[]
                                { mwHome }), _domainList);
          return false;
        }
        try {
          File domainLoc = new File(location);

          // Building a template from the directory both checks that it parses and gives later
          // tasks the template; any exception is logged and reported as 64053 with its text.
          domainTemplate = ConfigManager.getTemplateBuilder()
                            .buildTemplate(0, 
                            TemplateInfoHolder.createNew(domainLoc));
          // Store the profile in context for use by later tasks
          if (domainTemplate.hasConfigGroups()) {
            _context.storeObject(
                                        "config.groups.topology.profile", 
                                        domainTemplate.getConfigGroups().getTopologyProfile());
          } else {
            // Unlike the create branch, the profile is stored with the two-argument form, without
            // this task's namespace.
            _context.storeObject(
                                        "config.groups.topology.profile", 
                                        ConfigGroupsEngine.DEFAULT_TOPOLOGY_PROFILE);
          }
          // Store the template in context
          _context.storeObject(_namespace, "TEMPLATE",
                                                 domainTemplate);
          // Store the selected domain directory in context
          _context.storeObject(_namespace,
             "TemplateSelectionTask.dir.selected.dir", domainLoc);
        } catch (Exception e) {
          _logger.log(Level.SEVERE, "Error parsing domain directory", e);
          _context.addValidationMessage(
              _context.getPublishedMessage(_namespace, "64053", new Object[]
                                               { e.toString() }), _domainList);
          return false;
        }
      }

      // Type 1 marks an update target; its location comes from the built template rather than the
      // typed path.
      ConfigTarget target = new TemplateTarget();
      target.setType(type);
      target.setLocation(domainTemplate.getLocation());
      _context.storeObject(_namespace, 
                                             "CONFIG_TARGET", 
                                             target);
      return true;

    }
  }

  /**
   * Radio button for creating a domain with a given profile
   */
  private class CreateDomainRadioButton extends JRadioButton {
    /**
     * Profile key for this button; it also picks the i18n keys for the button text and its
     * information message.
     */
    private String _profile = null;

    public CreateDomainRadioButton(String profile) {
      super();
      _profile = profile;
      
      // The label and information text are looked up per profile, so each profile needs its own
      // text and info keys in the namespace.
      GUIUtilities.configureButton(this, 
        _context.getI18nString(_namespace, 
          "ConfigurationTypeGUITask.radiobutton.create.profile." + profile + ".text"));
      _context.setMessagePanelText(this, 
        MessageType.INFORMATION, 
        _context.getI18nString(_namespace, 
          "ConfigurationTypeGUITask.radiobutton.create.profile." + profile + ".info")); 
    }

    public String getProfile() {
      return _profile;
    }
  }

  /**
   * File chooser used for selecting domain directories
   */
  private class DomainDirectoryChooser extends JFileChooser {
    private String _title = null;

    public DomainDirectoryChooser() {
      super();
      // The localized title is what getDialogTitle returns and what the browse listener passes to
      // showDialog.
      _title = _context.getI18nString(
              _namespace,
              "ConfigurationTypeGUITask.panel.filechooser.title.text");
      this.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      this.setDialogTitle("Select a domain directory");
    }

    public String getDialogTitle() {
      return _title;
    }
  }

  /**
   * Document listener added to components in order to
   * clear validation messages
   */
  private class ComponentDocumentListener implements DocumentListener {
    /**
     * The component whose validation messages are cleared; it must be a JComponent because every
     * callback casts it.
     */
    private Component _source = null;
    public ComponentDocumentListener(Component comp) {
      _source = comp;
    }
    /**
     * All three document events clear messages, so any edit, including attribute changes, removes
     * the errors shown for that input.
     */
    public void changedUpdate(DocumentEvent e) {
      _context.clearValidationMessages((JComponent)_source);
    }
    public void insertUpdate(DocumentEvent e) {
      _context.clearValidationMessages((JComponent)_source);
    }
    public void removeUpdate(DocumentEvent e) {
      _context.clearValidationMessages((JComponent)_source);
    }
  }
  /**
   * Renderer that shows each combo entry's full path as a tooltip on the list.
   */
  private class DomainListRenderer extends BasicComboBoxRenderer
  {
    List <String> _tooltips = null;

    public Component getListCellRendererComponent(JList list, 
                  Object value, int index, boolean isSelected,
                  boolean cellHasFocus) {

        JComponent comp = (JComponent) super.getListCellRendererComponent(
                          list, value, index, isSelected, cellHasFocus);
        // Index -1 is the closed combo's own display cell, which has no entry in the tooltip list,
        // so only popup rows set a tooltip.
        if (index > -1) {
          if ((value != null) && (_tooltips != null)) {
            // The tooltip is set on the whole popup list each time a row renders, so it shows the
            // path of the row most recently rendered.
            list.setToolTipText(_tooltips.get(index));
          }
        }
        return comp;
    }

    /**
     * Expects a list parallel to the combo items, since the renderer indexes it by row index.
     */
    public void setTooltips(List <String> tooltips) {
      _tooltips = tooltips;
    }
  }

  /**
   * Context variable substituted to get the middleware home, used for domain discovery, the browse
   * fallback and the home check in okNext.
   */
  public static final String MW_HOME                     = "$MW_HOME$";
  /**
   * Holds every create button and the update button; the restore, focus and okNext loops iterate
   * it to find the selected choice.
   */
  private ButtonGroup _group                             = new ButtonGroup();
  private JRadioButton _updateButton                     = null;
  private JLabel _label                                  = null;
  private JTextField _domainLoc                          = null;
  private JComboBox _domainList                          = null;
  private JButton _browseButton                          = null;
  private ConfigTarget _target                           = null;
  /**
   * Raw value of the showProfile system property, read in createUI and reused when restoring the
   * profile selection.
   */
  private String _showProfileOverride;
  private boolean _hideProfile                           = false;
}
