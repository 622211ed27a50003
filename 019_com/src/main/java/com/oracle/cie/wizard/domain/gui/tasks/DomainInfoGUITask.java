package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Task to capture the weblogic domain parameters. For a domain this task
 * captures the application location; for a template it captures the
 * template jar name and location.
 * <p>
 * The captured information is set on the {@link ConfigTarget} retrieved
 * from the wizard context.
 */
@TaskDescription(name="domainInfo_gui")
public class DomainInfoGUITask extends AbstractGUITask
{    
  /** Extension of the domain template. */
  public static final String TEMPLATE_EXT   = ".jar";
  
  //
  // Panel components
  //
  /** The base panel for this task */
  private JPanel      _panel    = null;
  
  /** Reference to the {@link DomainTemplate} stored through previous tasks */
  private DomainTemplate  _template = null;
  
  /** Reference to the {@link ConfigTarget} stored through previous tasks */
  private ConfigTarget  _target   = null;
  
  /** Textfield to hold the domain name or the template file name */
  private JTextField  _nameTF;
  
  /** Textfield to hold the domain target location */
  private JTextField  _targetDirTF;
  
  /** Textfield to hold the application target location */
  private JTextField _appTargetDirTF;
	
	private boolean _isDomain;
	private boolean _isAppDirFixed;
	private int		_type	= 0;

  /**
   * Creates a new domain info gui wizard task.
   * 
   */
  public DomainInfoGUITask()
  {
    super();
  }
  
  /**
   * {@inheritDoc}
   * @see com.oracle.cie.wizard.gui.tasks.AbstractGUITask#configure(
   * com.oracle.cie.wizard.gui.GUITaskContext)
   */
  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException {
    super.configure(context);
    
    //
    // Extract the weblogic domain template and domain target information
    // persisted from previous tasks
    //
    _template = (DomainTemplate)_context.retrieveObject(_namespace, 
            		"TEMPLATE");
    
    _target = (ConfigTarget)_context.retrieveObject(_namespace,
     							"CONFIG_TARGET");
  }
  
  /**
   * {@inheritDoc}
   * @see com.oracle.cie.wizard.tasks.AbstractTask#needsToRun(
   * com.oracle.cie.wizard.tasks.TraversalMode)
   */
  @Override
  public boolean needsToRun(TraversalMode mode)
  {
    //
    // Check to see if the required information is available
    //
    if (_template == null || _target == null) {
      // Without both objects from earlier tasks there is nothing to show or store, so the task is
      // skipped.
      _logger.fine("DomainTemplate or DomainTarget NULL! skipping...");
      return false;
    }
    
    // Caches the type and the domain and fixed-directory flags; createUI and okNext read these
    // values, so this method has to run first.
    _type = _target.getType();
		// Only types 0, 1 and 4 are handled as domains; every other type is handled as a template.
		_isDomain = (_type == ConfigTarget.DOMAIN_CONFIGURATION ||
					 _type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER ||
					 _type == 4);
		// A domain only needs this panel for a separate, not fixed application directory
		if (_isDomain) {
			// The application directory counts as fixed when the template's domain info gives a
			// non-blank path. A domain skips this panel when the template has no application
			// separation or the directory is fixed, so a domain reaches createUI only with a
			// separate, editable application directory.
			String appTargetDir = _template.getDomainInfo().getAppDir();
			_isAppDirFixed = appTargetDir != null && appTargetDir.trim().length() > 0;
			if (!_template.hasAppSeperation() || _isAppDirFixed)
				return false;
		}

    // Templates always show the panel.
    return true;
  }

  /**
   * {@inheritDoc}
   * @see com.oracle.cie.wizard.gui.tasks.AbstractGUITask#createUI()
   */
  public JComponent createUI()
  {
		// Column 0 holds the labels, column 1 the text fields and column 2 the browse buttons;
		// each field shares its gridy row with its label.
		_panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		String name = null;
		String targetDir = null;

		File targetLoc = _target.getLocation();
		if (targetLoc != null) {
			name = targetLoc.getName();
			if (!_isDomain)
				name = name.substring(0, (name.length() - TEMPLATE_EXT.length()));
			targetDir = targetLoc.getParentFile().getAbsolutePath();
		}
		else if (!_isDomain) {
			// Default template name: spaces become dots, the result is lowercased, then the
			// version is appended. "My Tpl" with version "1.0" gives "my.tpl_1.0".
			name = _template.getInfo().getName().replace(' ', '.').toLowerCase() + "_" + 
				_template.getInfo().getVersion();
			targetDir = WLSGeneratorHelper.getDefaultTemplateDir();
		}


		String appTargetDir = null;
    //
    // Initialize the application location information if the template has
    // separate definitions for applications
    //
    if (_isDomain && _template.hasAppSeperation()) {			
			if (_isAppDirFixed)
				appTargetDir = new File(_template.getDomainInfo().getAppDir()).getParent();
			else
				appTargetDir = (_target.getAppLocation() != null) ?
                      _target.getAppLocation().getAbsolutePath() : 
                      WLSGeneratorHelper.getDefaultAppDir(null) + File.separator 
						+ name;
    }
		
		//
		// Add the components to the panel
		//
		// <name txt field>
		//
    gbc.gridx     = 0;
    gbc.gridy     = 0;
		gbc.gridwidth = 1;
    gbc.anchor    = GridBagConstraints.WEST;
    gbc.insets.top    = 16;
    gbc.insets.left   = 10;
    gbc.insets.bottom = 0;
    gbc.insets.right  = 8;

    _panel.add(new JLabel(_context.getI18nString(_namespace, (_isDomain) ? 
				"DomainInfoGUITask.prompt.text.domainname" : 
				"DomainInfoGUITask.prompt.text.templatejar.name")), gbc);
        
		//
		// <target location txt field>
		//
    gbc.gridy++;
    gbc.insets.top = 6;
    _panel.add(new JLabel(_context.getI18nString(_namespace, (_isDomain) ? 
				"DomainInfoGUITask.prompt.text.domainlocation" : 
				"DomainInfoGUITask.prompt.text.templatejar.location")), gbc);
		//
    // <application target location txt field>
		//
    if (_isDomain && _template.hasAppSeperation()) {
      gbc.gridy++;
			// The application row is the last row, so it gets the bottom margin.
			gbc.insets.bottom = 16;
      _panel.add(new JLabel(_context.getI18nString(_namespace,
			"DomainInfoGUITask.prompt.text.applicationlocation")), gbc);
    }
    
		//------------------------------------------------------------------------
		//
		// Add first information columm
		//
    gbc.gridx++;
    // Restarts at row 0 so that each field lines up with the label added above.
    gbc.gridy = 0;
		// A non-zero weight lets the field column take the extra horizontal space; the button
		// column uses 0.0 so it stays at its natural width.
		gbc.weightx = 0.5;

    gbc.insets.top = 16;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.bottom = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    // Text field for name information
    _nameTF = new JTextField(name);
		if (_type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER || _type == 4)
			_nameTF.setToolTipText(name);
    _panel.add(_nameTF, gbc);
    
    // Text field for target information
    gbc.gridy++;
    gbc.insets.top = 6;
		_targetDirTF = new JTextField(targetDir);
		if (_type == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER || _type == 4 || _type == ConfigTarget.DOMAIN_CONFIGURATION) {
			_targetDirTF.setToolTipText(targetDir);
		}
    _panel.add(_targetDirTF, gbc);

    // Domain name and location are read-only here and drawn like plain text with an empty border;
    // only templates let the user edit them.
    if (_isDomain) {
      _nameTF.setEditable(false);
			_nameTF.setOpaque(false);
			_nameTF.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

			_targetDirTF.setOpaque(false);
      _targetDirTF.setEditable(false);
			_targetDirTF.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }
    
    // Text field for application target information
    if (_isDomain && _template.hasAppSeperation()) {
      gbc.gridy++;
      gbc.insets.bottom = 16;

      _appTargetDirTF = new JTextField(appTargetDir);
			if(_isAppDirFixed){
        	_appTargetDirTF.setEnabled(false);
	    	_appTargetDirTF.setToolTipText(appTargetDir);
			}
      // Clears the validation messages tied to this field as soon as its text changes, so an error
      // from okNext goes away once the user edits the field.
      _appTargetDirTF.getDocument().addDocumentListener(
                    new ComponentDocumentListener(_appTargetDirTF));
      _panel.add(_appTargetDirTF, gbc);
    }
		
		// ---------------------------------------------------------------------------
		//
		// Add second column
		//
    gbc.gridx++;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets.left = 8;
    gbc.insets.right = 10;
		gbc.weightx = 0.0;
    
    // If a template is to be created add the target folder browse button
    if (!_isDomain) {
      // Row 1 puts the button beside the template location field.
      gbc.gridy = 1;
      
      JButton browseButton = new JButton();            
      
      /**
       * Listener for the browse button.  
       */
      browseButton.addActionListener(new ActionListener() {

				// Dialog parameters
        private String          title = _context.getI18nString(_namespace, "DomainInfoGUITask.panel.filechooser.title.template");
       	// One chooser per listener is reused, so it keeps its state between clicks.
       	private JFileChooser    dlg   = new JFileChooser();

        public void actionPerformed(ActionEvent e)
        {
          //
          // Initialize the dialog
          // 
          dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

          //
          // Start from the nearest existing directory of the entered
          // target location.
          //
					String dirStr = _targetDirTF.getText();
					File dir = null;
					
					if (dirStr != null && dirStr.trim().length() > 0)
						dir = new File(dirStr.trim());

					// Walks up to the nearest existing ancestor. With "/a/b/c", where only "/a"
					// exists, the dialog opens at "/a". A relative or blank entry with no existing
					// ancestor ends as null.
					while (dir != null && !dir.exists()) {
						dir = dir.getParentFile();
					}
					
          //
          // Give up, try the MW home (may not be set though. During domain/extension creation)
          //
          if (dir == null) {
            // Falls back to the substituted $MW_HOME$ value, which may not be set while a domain
            // or extension is being created.
            dir = new File(_context.substitute(_namespace, 
                      "$MW_HOME$"));
          }
          //
          // Set the selected directory and display the dialog
          //
          dlg.setCurrentDirectory(dir);
          // The field changes only when the user approves a selection; cancelling leaves the typed
          // text.
          if(dlg.showDialog(_panel, title) == JFileChooser.APPROVE_OPTION) {
			    	_targetDirTF.setText(dlg.getSelectedFile().getPath());
          }
        }
      });
      GUIUtilities.configureButton(browseButton, 
              	_context.getI18nString(_namespace, "common.button.browse.text"),
                _context.getI18nString(_namespace, "common.button.browse.tooltip"));
      
      // Add the Button
      _panel.add(browseButton, gbc);
    }
    
    // If a domain target is selected add the App dir browse button (if required)
    if (_isDomain && _template.hasAppSeperation() && !_isAppDirFixed) {
      // Row 2 puts the button beside the application location field.
      gbc.gridy = 2;
      
      JButton appBrowseBtn = new JButton();
      
      /**
       * Listener for the browse button.  
       */
      appBrowseBtn.addActionListener(new ActionListener() {          
        
        // Dialog parameters
        private String          title = _context.getI18nString(_namespace, "DomainInfoGUITask.panel.filechooser.title.application");
        JFileChooser    dlg   = new JFileChooser();
        
        public void actionPerformed(ActionEvent e)
        {
          //
          // Initialize the dialog
          //  
          dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
          
          //
          // Try to initialize to the best default directory based on 
          // user input which we may have.
          //
					String dirStr = _appTargetDirTF.getText();
					File dir = null;
					
					if (dirStr != null && dirStr.trim().length() > 0)
						dir = new File(dirStr.trim());

					while (dir != null && !dir.exists()) {
						dir = dir.getParentFile();
					}
          //
          // Give up, try the MW home (may not be set though. During domain/extension creation)
          //
          if (dir == null) {
            dir = new File(_context.substitute(_namespace, 
                      "$MW_HOME$"));
          }
          
          //
          // Set the selected directory and display the dialog
          //
          dlg.setCurrentDirectory(dir);
          if(dlg.showDialog(_panel, title) == JFileChooser.APPROVE_OPTION) {
			    	_appTargetDirTF.setText(dlg.getSelectedFile().getPath());
          }
        }
      });
			
			GUIUtilities.configureButton(appBrowseBtn,
							_context.getI18nString(_namespace, "DomainInfoGUITask.button.browse.text.appsLoc"),
							_context.getI18nString(_namespace, "DomainInfoGUITask.button.browse.tooltip.appsLoc"));
     
      // Add the Button
      _panel.add(appBrowseBtn, gbc);
    }
		
    return _panel;
  }

  /**
   * {@inheritDoc}
   * @see com.oracle.cie.wizard.gui.tasks.AbstractGUITask#okPrev()
   */
  public boolean okPrev() {
		//
		// Always allow previous.
		//
    return true;
  }
  
  /**
   * {@inheritDoc}
   * @see com.oracle.cie.wizard.gui.tasks.AbstractGUITask#okNext()
   */
  public boolean okNext()
  {
		// Removes messages left from an earlier attempt, so only the current validation results
		// are shown.
		_context.clearAllValidationMessages();
    //
    // Transfer the target info from GUI widgets into the ConfgTarget object
    // for subsequent tasks
    //
		if (_isDomain) {
			if (_template.hasAppSeperation()) {
				File appLoc;

				if (_isAppDirFixed) {
					appLoc = new File(_template.getDomainInfo().getAppDir());
				}
				else {
					//
					// Check to make sure the app location exists
					//
					String appTargetDir = _appTargetDirTF.getText();
					// An empty field is rejected before validation runs. Whitespace-only text
					// still goes on to validateAppDirLocation.
					if (appTargetDir == null || appTargetDir.length() < 1) {
						_context.addValidationMessage(
										(new WLSValidationResult(
												WLSValidationResult.ResultType.APPLICATION_DIR_EMPTY)).getPublishedMessage(), 
										new JComponent[] {_appTargetDirTF});
						return false;
					}
				
					appLoc = new File(appTargetDir);
					WLSValidationResult result = WLSGeneratorHelper.validateAppDirLocation(appLoc, false, true);
					if (result.containsMessage()) {
						_context.addValidationMessage(
														result.getPublishedMessage(), 
														new JComponent[] {_appTargetDirTF});
						return false;
					}
				}
				// The application location is stored only after validation passes; for a fixed
				// directory, the template's own path is stored.
				_target.setAppLocation(appLoc);
			}
		}
		else {
			// Collects both validation results before returning, so name and directory errors are
			// shown together.
			boolean flag = true;

			String name = _nameTF.getText();
			String targetDir = _targetDirTF.getText();
			// Jar path is the directory plus name plus TEMPLATE_EXT: "/t" and "my_tpl" give
			// "/t/my_tpl.jar".
			File jar = new File(targetDir, name + TEMPLATE_EXT);

			WLSValidationResult result = WLSGeneratorHelper.validateTemplateName(name);
			if (result.containsMessage()) {
				_context.addValidationMessage(
												result.getPublishedMessage(), 
												new JComponent[] {_nameTF});
				flag = false;
			}

			result = WLSGeneratorHelper.validateTemplateDirectory(targetDir);
			if (result.containsMessage()) {
				_context.addValidationMessage(
												result.getPublishedMessage(), 
												new JComponent[] {_targetDirTF});
				flag = false;
			}
			// Asks before overwriting an existing jar, and only when both validations passed. Any
			// answer other than 0 (OK) keeps the user on this page.
			if (flag && jar.exists()) {
				if (0 != _context.showConfirmDialog(
											_context.getPublishedMessage(_namespace, "40905"), 
											JOptionPane.OK_CANCEL_OPTION,
											JOptionPane.WARNING_MESSAGE,
											MessageFormat.format(
												_context.getI18nString(_namespace, "Generic.confirm.dialog.OK.CANCEL.additional.text"), 
												_context.getTitlePanel().getTitle()))) {
					flag = false;
				}
			}
			if (!flag) {
				return flag;
			}
			// The target location changes only after every check has passed.
			_target.setLocation(jar);
		}
    return true;
  }
  
  /**
   * Clears the validation messages of the source component whenever its
   * text changes.
   */
  private class ComponentDocumentListener implements DocumentListener {
    
    private Component _source = null;
    
    public ComponentDocumentListener(Component comp) {
      _source = comp;
    }

    /**
     * {@inheritDoc}
     * @see javax.swing.event.DocumentListener#changedUpdate(
     * javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent e) {}

    /**
     * {@inheritDoc}
     * @see javax.swing.event.DocumentListener#insertUpdate(
     * javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent e) {
      _context.clearValidationMessages(
                                        (JComponent)_source);
    }

    /**
     * {@inheritDoc}
     * @see javax.swing.event.DocumentListener#removeUpdate(
     * javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent e) {
      _context.clearValidationMessages(
                                        (JComponent)_source);
    }
  }
}
