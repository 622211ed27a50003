package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.JDirectoryChooser;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The DomainInfoGUITask is a generic task for interacting with the user
 * in order to configure the location of the domain or template which is
 * about to be created.
 */
public class DomainInfoGUITask extends BasicGUITask implements DomainInfoGUITaskProperties
{
  /**
   * The extension which is used to qualify templates.
   */
  public static final String TEMPLATE_EXT = ".jar";

  // Log
  private static Log _log = LogFactory.getLog(DomainInfoGUITask.class);

  // The size of main panel's input text boxes.
  private static final int INPUT_FIELD_SIZE = 35;

  // The main panel.
  private JPanel _panel = null;

  // The domain template.
  private DomainTemplate _template = null;

  // The target location of the domain.
  private ConfigTarget _target = null;

  // GUI aspects.
  private JTextField _nameTF;
  private JTextField _targetDirTF;
  private JTextField _appTargetDirTF;

  // GUI state flags.
  private boolean _isDomain;
  private boolean _isAppDirFixed;

  /**
   * The type of task which this is. It will impact the look-n-feel of
   * the UI.
   */
  private int _type = 0;

  /**
   * Decides whether this panel is shown. It returns false when the template or target is missing.
   * For type 1 it also returns false when the locations can be taken from the template unchanged,
   * and it sets them on the target first so the target is complete even though the panel is
   * skipped.
   */
  public boolean doBefore(IControllerProxy proxy)
  {
    // Inject the namespace and proxy.
    super.doBefore(proxy);

    // Retrieve the template and the target configuration details (a
    // ConfigTarget instance). If either are not found (null) then we should
    // not descend any deeper into this panel.
    _template = (DomainTemplate) _proxy.retrieveObject(_namespace, "TEMPLATE");
    _target = (ConfigTarget) _proxy.retrieveObject(_namespace, "CONFIG_TARGET");
    // Every later method reads both objects, so the panel is skipped rather than shown with
    // nothing to edit.
    if(_template == null || _target == null)
    {
      _log.debug("DomainTemplate or DomainTarget NULL! skipping...");
      return false;
    }

    // Extract the type of the task this is. Useful to handle GUI appearance.
    _type = _target.getType();

    // Types 0 and 1 are domains; the others are templates.
    _isDomain = (_type == ConfigTarget.DOMAIN_CONFIGURATION || _type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER);

    if(_isDomain)
    {
      // Determine if the application directory has been pre-defined
      // (for example, loaded from disk).
      String appTargetDir = (_template.getDomainInfo()).getAppDir();
      // An empty app directory string counts as not fixed, the same as null.
      _isAppDirFixed = ((appTargetDir != null) && (appTargetDir.length() > 0));

      // Determine whether or not this controller should be executed.
      // In the case of an application service template, and application
      // directory which is pre-defined, we should just use the same settings
      // and proceed with the next task.
      if((_type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER) && ((!_template.hasAppSeperation()) || _isAppDirFixed))
      {
        // Type 1 keeps the template's own location as the domain location.
        _target.setLocation(_template.getLocation());
        if(_template.hasAppSeperation())
        {
          // Only reached with a non-empty appTargetDir, since with app separation the condition
          // above requires _isAppDirFixed.
          _target.setAppLocation(new File(appTargetDir));
        }
        // Do not continue
        return false;
      }
    }

    // Continue along the execution path.
    return true;
  }

  //================================================================================
  // Protected Method
  //================================================================================

  protected void setupMainPanel(JPanel mainPanel)
  {
    // Set the main panel and assign a grid bag layout.
    _panel = mainPanel;
    // Column 0 holds the labels, column 1 the text fields and column 2 the browse buttons. Row 0
    // holds the title across all columns.
    _panel.setLayout(new GridBagLayout());

    // Layout our GUI components according to the grid bag constraints
    // (gbc for grid bag constraints).
    GridBagConstraints gbc = new GridBagConstraints();

    // Set the initial constraints.
    gbc.gridx = 0;
    gbc.gridy = 0;
    // The title spans every column; later rows reset gridwidth to 1.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weighty = 0.5;
    gbc.insets = new Insets(0, 3, 5, 3);

    // Set the type of task this is. This dictates the type of message
    // which is displayed to the user.
    String title = null;
    // A type outside 0..3 leaves title null, which gives an empty label.
    switch(_type)
    {
      case ConfigTarget.DOMAIN_CONFIGURATION:
        title = getI18nString(_template.hasAppSeperation()? "DomainInfoGUITask.panel.prompt.title.DOMAIN_CONFIGURATION_with_app" : "DomainInfoGUITask.panel.prompt.title.DOMAIN_CONFIGURATION");
        break;
      case ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER:
        title = getI18nString(_template.hasAppSeperation()? "DomainInfoGUITask.panel.prompt.title.APP_SERVICE_TEMPLATE_IMPORTER_with_app" : "DomainInfoGUITask.panel.prompt.title.APP_SERVICE_TEMPLATE_IMPORTER");
        break;
      case ConfigTarget.TEMPLATE_BUILDER:
        title = getI18nString("DomainInfoGUITask.panel.prompt.title.TEMPLATE_BUILDER");
        break;
      case ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER:
        title = getI18nString("DomainInfoGUITask.panel.prompt.title.APP_TEMPLATE_BUILDER");
        break;
    }
    _panel.add(new JLabel(title), gbc);

    // Calculate the name and default directory for the target directory.
    String name;
    String targetDir;

    File targetLoc = _target.getLocation();
    if(targetLoc != null) // See if the target location has been defined
    {
      // Set the target location and remove the extension if this is a
      // template.
      name = targetLoc.getName();
      if(!_isDomain)
      {
        // Strips the extension, e.g. "app_1.0.jar" becomes "app_1.0"; the file name is expected to
        // end with TEMPLATE_EXT.
        name = name.substring(0, name.length()-TEMPLATE_EXT.length());
      }
      // Set the target directory.
      targetDir = targetLoc.getParent();
    }
    else // The target location has not been assigned
    {
      // Generate a default name for the target.
      if(_isDomain)
      {
        // For domains, the name comes from the WLSAspectTypeMap.NAME field.
        name = _template.getDomainConfig().getString(WLSAspectTypeMap.NAME);

        // New domains use the default domain directory; otherwise the
        // template's own parent directory is used.
        targetDir = (_type == ConfigTarget.DOMAIN_CONFIGURATION)? WLSGeneratorHelper.getDefaultDomainDir(null) : _template.getLocation().getParent();
      }
      else // For templates
      {
        // Use the name of the template without spaces (multi-word names do
        // not make high-quality file names).
        name = ((_template.getInfo().getName()).replace(' ', '.')).toLowerCase() +
               '_' + (_template.getInfo()).getVersion();

        // For templates, use the default tempate directory.
        targetDir = WLSGeneratorHelper.getDefaultTemplateDir();
      }
    }

    // The directory which applications will be installed into. This is only
    // displayed when we are generating a domain and the domain template
    // supports application separation.
    String appTargetDir = null;

    // Display the application target directory.
    if(_isDomain && _template.hasAppSeperation())
    {
      // See if the application directory is pre-defined on the template.
      if(_isAppDirFixed)
      {
        // Set the appTargetDir to be the value pre-defined on the
        // template.
        appTargetDir = (new File((_template.getDomainInfo()).getAppDir())).getParent();
      }
      else
      {
        // Check to see if the location has been defined.
        appTargetDir =  (_target.getAppLocation() != null) ? (_target.getAppLocation()).getParent() : WLSGeneratorHelper.getDefaultAppDir(null);
      }
    }

    // Name field prompt
    gbc.gridy++;
    // The labels take rows 1, 2 and, with app separation, 3. The edit fields below restart at row
    // 1 so each lines up with its label.
    gbc.gridwidth = 1;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.WEST;
    _panel.add(new JLabel(getI18nString(_isDomain?
      "DomainInfoGUITask.prompt.text.domainname":
      "DomainInfoGUITask.prompt.text.templatejar.name")), gbc);
    // Location field prompt
    gbc.gridy++;
    _panel.add(new JLabel(getI18nString(_isDomain?
      "DomainInfoGUITask.prompt.text.domainlocation":
      "DomainInfoGUITask.prompt.text.templatejar.location")), gbc);

    if(_isDomain && _template.hasAppSeperation())
    {
      gbc.gridy++;
      _panel.add(new JLabel(getI18nString("DomainInfoGUITask.prompt.text.applicationlocation")), gbc);
    }

    gbc.gridy++;
    gbc.weighty = 0.5;
    // Glue below the last label shares spare height with the title row (weighty 0.5 each), so the
    // input rows stay together.
    _panel.add(Box.createVerticalGlue(), gbc);

    // Edit fields
    gbc.gridx++;
    // Back to row 1 so the fields sit beside their labels.
    gbc.gridy = 1;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    // Display the name of the domain.
    _nameTF = new JTextField(name, INPUT_FIELD_SIZE);
    // For type 1 the name and location come from the template and are read-only; the tooltip still
    // shows the full value of the disabled field.
    if(_type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER)
    {
      // We disable this element so that the user cannot change the
      // domain name if this is a domain with an app bridge.
      _nameTF.setEnabled(false);
      _nameTF.setToolTipText(name);
    }
    _panel.add(_nameTF, gbc);

    // Display the target directory.
    gbc.gridy++;
    _targetDirTF = new JTextField(targetDir, INPUT_FIELD_SIZE);
    if(_type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER)
    {
      // We disable this element so that the user cannot change the
      // domain target directory if this is a domain with an app bridge.
      _targetDirTF.setEnabled(false);
      _targetDirTF.setToolTipText(targetDir);
    }
    _panel.add(_targetDirTF, gbc);

    // Display the application directory.
    if(_isDomain && _template.hasAppSeperation())
    {
      gbc.gridy++;
      _appTargetDirTF = new JTextField(appTargetDir, INPUT_FIELD_SIZE);
  	  // A fixed app directory comes from the template and cannot be edited; no browse button is
  	  // added for it below.
  	  if(_isAppDirFixed)
      {
        _appTargetDirTF.setEnabled(false);
        _appTargetDirTF.setToolTipText(appTargetDir);
  	  }
  	  _panel.add(_appTargetDirTF, gbc);
    }

    // Buttons
    gbc.gridx++;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;

    // Add the browse button to select the target directory.
    gbc.gridy = 2;
  	// Row 2 is the location row. Type 1 gets no browse button because its location field is
  	// disabled.
  	if(_type != ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER)
    {
      // Add the button.
      JButton browseButton = new JButton(getI18nString(_isDomain? "DomainInfoGUITask.button.browse.text.domainLoc" : "common.button.browse.text"));
      browseButton.addActionListener(new ActionListener()
      {
        // The Title
        private String title = getI18nString(_isDomain? "DomainInfoGUITask.panel.filechooser.title.domain" : "DomainInfoGUITask.panel.filechooser.template.title");
        // File chooser dialog
        private JDirectoryChooser dlg = new JDirectoryChooser();
        // Opens the chooser at the typed directory or its nearest existing ancestor. It falls back
        // to the $BEAHOME$ substitution when the field is blank or no ancestor exists.
        public void actionPerformed(ActionEvent e)
        {
          // Determine a default directory to display.
          String dirStr = _targetDirTF.getText();
          File dir = null;
          // If a directory location has already been specified then set
          // this directory to be displayed or close to it as possible.
          if(dirStr != null && dirStr.trim().length() > 0)
            dir = new File(dirStr.trim());
          // If a directory does not exist use the nearest available parent
          // directory.
          while(dir != null && !dir.exists())
            dir = dir.getParentFile();
          // If no directory exists then simply use the BEA home.
          if(dir == null)
            dir = new File(_proxy.substitute(_namespace, "$BEAHOME$"));
          dlg.setCurrentDirectory(dir);
          // Display the GUI and allow the end user to select a target
          // directory. If one is selected then update the text field.
          if(dlg.showDialog(_panel, title)==JDirectoryChooser.APPROVE_OPTION)
            _targetDirTF.setText(dlg.getSelectedFile().getPath());
        }
      });
      // Setup the appropriate mnemonic.
      String mnemonic = getI18nString(_isDomain? "DomainInfoGUITask.button.browse.mnemonic.domainloc" : "common.button.browse.mnemonic");
      // An empty mnemonic string leaves the button without a mnemonic.
      if(mnemonic.length() > 0)
        browseButton.setMnemonic(mnemonic.charAt(0));
      // Setup the appropriate tool tip.
      browseButton.setToolTipText(getI18nString(_isDomain? "DomainInfoGUITask.button.browse.tooltip.domainLoc" : "common.button.browse.tooltip"));
      // Add the button.
      _panel.add(browseButton, gbc);

    }

  	// Add the browse button to select the application directory.
    if(_isDomain && _template.hasAppSeperation())
    {
      if(!_isAppDirFixed)
      {
        // Row 3 is the application location row.
        gbc.gridy = 3;
        JButton appBrowseBtn = new JButton(getI18nString("DomainInfoGUITask.button.browse.text.appsLoc"));
        appBrowseBtn.addActionListener(new ActionListener()
        {
          // The Title
          private String title = getI18nString("DomainInfoGUITask.panel.filechooser.title.application");
          // File chooser dialog
          JDirectoryChooser dlg = new JDirectoryChooser();
          // Same start-directory rules as the domain browse button, applied to the application
          // field.
          public void actionPerformed(ActionEvent e)
          {
            // Start from the entered directory or its nearest existing parent.
            String dirStr = _appTargetDirTF.getText();
            File dir = null;
            if(dirStr != null && dirStr.trim().length() > 0)
              dir = new File(dirStr.trim());
            while(dir != null && !dir.exists())
              dir = dir.getParentFile();
            if(dir == null)
              dir = new File(_proxy.substitute(_namespace, "$BEAHOME$"));
            dlg.setCurrentDirectory(dir);
            if(dlg.showDialog(_panel, title)==JDirectoryChooser.APPROVE_OPTION)
              _appTargetDirTF.setText(dlg.getSelectedFile().getPath());
          }
        });
        // Set up the appropriate mnemonic and ToolTipText
        String mnemonic = getI18nString("DomainInfoGUITask.button.browse.mnemonic.appsloc");
        if(mnemonic.length() > 0)
          appBrowseBtn.setMnemonic(mnemonic.charAt(0));
        appBrowseBtn.setToolTipText(getI18nString("DomainInfoGUITask.button.browse.tooltip.appsLoc"));
        _panel.add(appBrowseBtn, gbc);
      }
    }
  }

  /**
   * The extra text is appended after a space only when non-null.
   */
  private void showErrorDialog(String msg, String extra)
  {
    String text = (extra != null) ? msg + " " + extra : msg;
    GUIHelper.showMessageDialog(_panel, text, JOptionPane.ERROR_MESSAGE);
  }

  private boolean showConfirmDialog(String msg)
  {
    int result = GUIHelper.showConfirmDialog(_panel, msg,
                      JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
    return result == JOptionPane.OK_OPTION ? true : false;
  }

  /**
   * Toggles Next and Previous together; every early return in okNext re-enables both.
   */
  private void enableInteraction(boolean value)
  {
    _proxy.enableNext(value);
    _proxy.enablePrevious(value);
  }

  //================================================================================
  // Public Methods
  //================================================================================

  public boolean okNext()
  {
    // Disable further interaction to ensure that input is not altered
    // as it is committed.
    enableInteraction(false);

    // Locations are recorded on _target only after every check passes. Each failing check shows an
    // error, re-enables navigation and returns false.
    if (_isDomain)
    {
      String name = _nameTF.getText();
      String targetDir = _targetDirTF.getText();

      File loc;
      if(_type == ConfigTarget.DOMAIN_CONFIGURATION)
      {
        loc = new File(targetDir, name);
        // Make sure the domain location is valid.
        int result = WLSGeneratorHelper.validateDomainLocation(_template, targetDir, name, false);
        // Values above -1 are error codes for getErrorMessage; -1 or less means the location
        // passed.
        if(result > -1)
        {
          showErrorDialog(WLSGeneratorHelper.getInstance().getErrorMessage(result), null);
          enableInteraction(true);
          return false;
        }

        // Update the domain configuration with the name of the domain.
        ConfigAspect domainConfig = _template.getDomainConfig();

        // Update the ConfigAspect with the new name.
        String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
        // oldName must be read before this overwrite, because the auto deployer is given both the
        // old and new names.
        domainConfig.setString(WLSAspectTypeMap.NAME, name);

        // Allow the auto deployer to handler this change.
        WLSAutoDeployer deployer = _template.getAutoDeployer();
        if (deployer != null)
          deployer.trackObjectNameChanged(domainConfig, oldName, name);
      }
      else
      {
        // Type 1 keeps the template location, matching the read-only fields.
        loc = _template.getLocation();
      }

      // Determine the location where applications will be installed.
      if(_template.hasAppSeperation())
      {
        File appLoc;
        if(_isAppDirFixed)
        {
          // Set the appTargetDir to be the value pre-defined on the
          // template.
          appLoc = new File((_template.getDomainInfo()).getAppDir());
        }
        else
        {
          // Impose the same target domain name on the generated
          // application location.
          String appTargetDir = _appTargetDirTF.getText();

          // Check the application directory location.
          if(appTargetDir==null || appTargetDir.length() < 1)
          {
            // A blank field is rejected before any path is built. An all-space value is not blank
            // here.
            showErrorDialog(WLSGeneratorHelper.getInstance().getErrorMessage(15), null);
            enableInteraction(true);
            return false;
          }

          // If the application path ends with the domain name then do not
          // append the domain name again. Otherwise, append the domain name.
          appLoc = new File(appTargetDir).getName().equals(name) ?
                     new File(appTargetDir) : new File(appTargetDir, name);

          // Validate the application directory location.
          int result = WLSGeneratorHelper.validateAppDirLocation(appLoc, false);
          // Same convention as the domain check: above -1 is an error code. appLoc is e.g.
          // /apps/mydomain for the field /apps and the name mydomain; a field whose last path
          // segment is "mydomain" is used as typed.
          if (result > -1)
          {
            showErrorDialog(WLSGeneratorHelper.getInstance().getErrorMessage(result), null);
            enableInteraction(true);
            return false;
          }
        }
        // Record the app target location.
        _target.setAppLocation(appLoc);
      }

      // Now that we have obtained and validated all of the locations, record
      // the domain location.
      _target.setLocation(loc);
    }
    else
    {
      // Getting the target template settings
      String name = _nameTF.getText();
      // The template file is the name plus ".jar" in the chosen directory, e.g. app_1.0 in /t
      // gives /t/app_1.0.jar.
      String targetDir = _targetDirTF.getText();

      // Now build the JAR location.
      File jar = new File(targetDir, name+".jar");

      // Get and validate the specified template name. If the name is not valid
      // then display the error message for the end user and return from this
      // method (doing nothing more).
      String errMsg;
      // Name and directory are checked before the overwrite prompt, so the prompt appears only for
      // acceptable input.
      if( (errMsg=WLSGeneratorHelper.validateTemplateName(name)) != null)
      {
        showErrorDialog(errMsg, null);
        enableInteraction(true);
        return false;
      }

      // Validate the requested template directory. If it is not valid
      // then display the error message for the end user and discontinue
      // processing.
      if( (errMsg=WLSGeneratorHelper.validateTemplateDirectory(targetDir)) != null)
      {
        showErrorDialog(errMsg, null);
        enableInteraction(true);
        return false;
      }

      // Check to see if the template JAR already exists and inquire as to
      // whether or not to overwrite the existing template (if it exists).
      if( jar.exists() &&
          !showConfirmDialog(_proxy.getI18nString(_namespace, "DomainInfoGUITask.warning.existing.template-40905")))
      {
        // If the user would prefer not to overwrite the existing template
        // then halt processing to let them decide again.
        enableInteraction(true);
        // Cancelling the overwrite keeps the user on this panel with nothing recorded on the
        // target.
        return false;
      }
      // Record the template JAR location.
      _target.setLocation(jar);
    }

    // Continue with the general application flow.
    return super.okNext();
  }
}
