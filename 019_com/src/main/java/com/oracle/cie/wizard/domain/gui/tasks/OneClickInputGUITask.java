/*
 * Builds a wizard panel that collects the admin security settings, the domain and application
 * directories and the Admin Server, SSL and Coherence listen ports, then hands them to an
 * OneClickInputController for processing. configure stores a compact topology profile and builds
 * the controller, and createUI and okNext both dereference that controller, so configure must
 * succeed before either runs. createUI reads its defaults and choices from the controller: single
 * domain versus parent directory, whether an application row appears, the address list and the
 * default ports. Each text field gets a document listener that clears its validation messages as
 * the user types. okNext checks the ports locally, then calls the controller's process and routes
 * any failure to a dialog, to the whole panel or to one field.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.gui.panel.ConfigVPanel;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.xml.jvmconfig.TopologyProfileType;
import com.oracle.cie.wizard.domain.gui.controller.OneClickInputController;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *
 *   One-Click Domain Assistant Input GUI Task which asks for the
 *   administrator credentials, the domain and application locations
 *   and the server listen settings.
 *
 */

@TaskDescription(stopOnPrevious = true)
public class OneClickInputGUITask extends AbstractGUITask {

  /**
   * Set in configure; createUI and okNext dereference it without a null check.
   */
  private OneClickInputController  oic   = null;
  private JPanel                   _panel = null;
  private ConfigVPanel             _widget = null;
  private JTextField               _targetDirTF ;
  /**
   * Stays null unless the controller reports application separation, so okNext has to guard it.
   */
  private JTextField               _appTargetDirTF ;
  private JComboBox<String>        adminServerListenAddrCombo = null ;
  private JTextField               adminServerListenPortTF = null ;
  private JTextField               qsConfigSSLlistenPortTF = null ;
  /**
   * The Coherence port is the one optional port: it starts empty, and okNext checks it only when
   * it is non-empty.
   */
  private JTextField               qsConfigCohlistenPortTF = null ;
  
  /**
   * Create the OneClickInputController object.
   */
  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException{

    super.configure(context);

    // Set default topology profile to compact
    context.storeObject(_namespace, 
    		"config.groups.topology.profile",TopologyProfileType.COMPACT.toString());
 
    /**
     * Create the OneClickInputController object to host topology model and helper methods.
     */
    try {
    	// The controller needs this task, the namespace and the context, and createUI and okNext
    	// use it later. Any exception it throws is wrapped into a TaskExecutionException below.
    	oic = new OneClickInputController(this, _namespace, context) ;
    } catch (Exception e) {
        // The property defaults to an empty string. If logFileLoc is unset, the first branch is
        // skipped and message 60930 is thrown. If it is set to a path, message 60935 carries that
        // path instead.
        String logFileLoc = System.getProperty("logFileLoc", "");
        _log.fatal("Exception thrown from selectTemplates: ", e);
        if (!logFileLoc.isEmpty()) {
            throw new TaskExecutionException(this,
                    ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                            "60935",
                            logFileLoc).getFullMessage(), e);
        }
        throw new TaskExecutionException(this,
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                "60930").
                                getFullMessage(), e);
    }
  }

  /**
   * Create a UI for One-Click Domain Assistant Input Panel.
   */

  public JComponent createUI() {
	  
	// Create local vars  
	GridBagConstraints gbc ;
	JLabel domLoc ;
	JLabel appLoc ;
	JFileChooser dlg ;
	JButton browseButton ;
	JButton appBrowseBtn ;
	JLabel instruction1 ;
	JLabel instruction2 ;
	String msgTypeStr ;
	String msgBodyStr ;
	String mnemonic ;
	  
	// Kept in a field because both browse handlers use it as the anchor when they open their file
	// chooser.
	_panel = new JPanel(new GridBagLayout());
    gbc = new GridBagConstraints();
    
	// Overall instruction for this panel
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weightx = 1;
	// REMAINDER makes the heading span the whole row, whatever column count later rows use.
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets.top = 16;
	gbc.insets.left = 10;
	
    instruction1 = new JLabel(
    		_context.getI18nString(_namespace, "OneClickInputGUITask.panel.instruction1.text"));
    instruction1.setFont(instruction1.getFont().deriveFont(Font.BOLD));
    _panel.add(instruction1, gbc);

    // Create Security Password entry panel
    _widget = new ConfigVPanel(_context, (VTableEditOperation)((Object)oic.getAdminSecurityOperation()));
	gbc.gridy++;
	gbc.insets.top = 8;
	gbc.insets.right = 0;
    // Ten columns match the rows below: a label in columns 0-1, a text field in columns 2-8 and a
    // browse button in column 9.
    gbc.gridwidth = 10;
    _panel.add(_widget, gbc);
    
	// Instruction to request domain and app/template locations
	gbc.gridy++;
	gbc.insets.top = 16;
	gbc.insets.right = 10;
	
    instruction2 = new JLabel(
    		_context.getI18nString(_namespace, "OneClickInputGUITask.panel.instruction2.text"));
    instruction2.setFont(instruction2.getFont().deriveFont(Font.BOLD));
    _panel.add(instruction2, gbc);
	
	// Domain Parent Location THis is file path textField .
    gbc.gridy++;
	gbc.gridx = 0;
	// The label takes columns 0-1. The text field at gridx 2 with width 7 ends at column 8,
	// leaving column 9 for the browse button.
	gbc.gridwidth = 2;
	gbc.weightx = 0;
	gbc.insets.top = 8;
	gbc.insets.left = 14;
	gbc.anchor = GridBagConstraints.WEST;
    gbc.insets.right = 24;
    domLoc = new JLabel(
    		_context.getI18nString(_namespace, oic.isSingleDomain()
    				? "OneClickInputGUITask.prompt.text.domainlocation"
    				: "OneClickInputGUITask.prompt.text.parent.domainlocation"));
    _panel.add(domLoc, gbc) ;

    gbc.gridx = 2;
    gbc.gridwidth = 7;
    // In single-domain mode the field holds the full domain path; otherwise it holds the parent
    // directory under which domains are created.
    _targetDirTF = new JTextField(oic.isSingleDomain() 
    		? oic.getSingleDomainPath() : oic.getDomainParentDir());
    // Editing the field clears any validation error attached to it by an earlier okNext.
    _targetDirTF.getDocument().addDocumentListener(
    		new ComponentDocumentListener(_targetDirTF));
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    _panel.add(_targetDirTF, gbc);
    
    // Set an informational message in the message panel
    msgTypeStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
    		oic.isSingleDomain() ? "OneClickInputGUITask.domainlocation.single.nvmessage.type"
    		   : "OneClickInputGUITask.domainlocation.multiple.nvmessage.type") ;
    msgBodyStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
    		oic.isSingleDomain() ? "OneClickInputGUITask.domainlocation.single.nvmessage.body"
    		   : "OneClickInputGUITask.domainlocation.multiple.nvmessage.body") ;
    // The type key must resolve to the exact name of a MessageType constant, because
    // setInfoMessage passes it to MessageType.valueOf.
    setInfoMessage(_targetDirTF, msgTypeStr, msgBodyStr);
    
	// One chooser is created per UI build and is captured by the listener below, so it keeps its
	// state between clicks of the domain browse button.
	dlg = new JFileChooser();
	dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	
    // Browse Button to assist in selecting domain parent dir.
    browseButton = new JButton(_context.getI18nString(_namespace,
    "OneClickInputGUITask.button.browse.text.domainLoc"));
    browseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        // The start directory comes from the trimmed field text. A blank field leaves dir null,
        // which sends it straight to the fallback.
        File dir = null;
        String dirStr = _targetDirTF.getText();
        if (dirStr != null && dirStr.trim().length() > 0)
        	dir = new File(dirStr.trim());

        // Walks up to the nearest existing ancestor. For example, if only /u01 exists,
        // /u01/new/dom becomes /u01. A relative path with no existing ancestor runs out of parents
        // and becomes null.
        while ((dir != null) && (!dir.exists()))
        	dir = dir.getParentFile();

        // Falls back to the substituted $BEAHOME$ location when no usable directory was found.
        if (dir == null)
          dir = new File(_context.substitute(
        		  _namespace,"$BEAHOME$"));

        dlg.setCurrentDirectory(dir);

        // The parent is the enclosing JFrame found from _panel, and the approve-button text is
        // passed as null.
        int rv = dlg.showDialog(
        		(Component)SwingUtilities.getAncestorOfClass(JFrame.class, _panel),
                null);
        // Only an approved selection overwrites the field; cancelling leaves the typed text as it
        // was.
        if (rv == JFileChooser.APPROVE_OPTION) {
        	_targetDirTF.setText(dlg.getSelectedFile().getPath());
        }
      }
    });
    
    mnemonic = _context.getI18nString(
    		_namespace, "OneClickInputGUITask.button.browse.mnemonic.domainloc");
    // The mnemonic is set only when the resource string is non-empty, and only its first character
    // is used.
    if (mnemonic.length() > 0)
    	browseButton.setMnemonic(mnemonic.charAt(0));
    
    browseButton.setToolTipText(_context.getI18nString(
	  		    _namespace, "OneClickInputGUITask.button.browse.tooltip.domainLoc"));
    
    gbc.gridx = 9;
    gbc.gridwidth = 1;
    gbc.weightx = 0;
    gbc.insets.left = 10;
    gbc.insets.right = 9;
    _panel.add(browseButton, gbc);
    
    // Application location, shown only when applications are kept apart from the domain
    if (oic.hasAppSeparation()) {
        // This row exists only with application separation; without it _appTargetDirTF stays null.
        gbc.gridy++;
        // The default is the single application path in single-domain mode, or the default
        // application directory otherwise.
        String appTargetDir = oic.isSingleDomain() 
      		  ? oic.getSingleAppDirPath() : oic.getDefaultAppDir();
    	gbc.gridx = 0;
    	gbc.gridwidth = 2;
    	gbc.weightx = 0;
    	gbc.insets.top = 6;
    	gbc.insets.left = 14;
    	gbc.anchor = GridBagConstraints.WEST;
        appLoc = new JLabel(_context.getI18nString(_namespace, oic.isSingleDomain()
            				? "OneClickInputGUITask.prompt.text.applicationlocation"
            				: "OneClickInputGUITask.prompt.text.parent.applicationlocation"));
        _panel.add(appLoc, gbc) ;
    
        _appTargetDirTF = new JTextField(appTargetDir);
        _appTargetDirTF.getDocument().addDocumentListener(new ComponentDocumentListener(_appTargetDirTF));
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.gridx = 2;
        gbc.gridwidth = 7;
        _panel.add(_appTargetDirTF, gbc);
        
        // Set an informational message in the message panel
        msgTypeStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
        		oic.isSingleDomain() ? "OneClickInputGUITask.applocation.single.nvmessage.type"
        		   : "OneClickInputGUITask.applocation.multiple.nvmessage.type") ;
        msgBodyStr = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
        		oic.isSingleDomain() ? "OneClickInputGUITask.applocation.single.nvmessage.body"
        		   : "OneClickInputGUITask.applocation.multiple.nvmessage.body") ;
        setInfoMessage(_appTargetDirTF, msgTypeStr, msgBodyStr);
        
        // The button text and tooltip come from DomainInfoGUITask resource keys, not
        // OneClickInputGUITask ones.
        appBrowseBtn = new JButton(_context.getI18nString(_namespace,
                    "DomainInfoGUITask.button.browse.text.appsLoc"));
        appBrowseBtn.addActionListener(new ActionListener() {
        	// This listener owns its own chooser and title, both created once when the listener is
        	// built. The selection mode is set again on every click.
        	private String title = _context.getI18nString(_namespace,
        			"DomainInfoGUITask.panel.filechooser.title.application");
        	private JFileChooser dlg = new JFileChooser() ;
        	
        	public void actionPerformed(ActionEvent e) {
        		dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        		File dir = null;
        		String dirStr = _appTargetDirTF.getText();
        		if (dirStr != null && dirStr.trim().length() > 0)
        			dir = new File(dirStr.trim());

        		while ((dir != null) && (!dir.exists()))
        			dir = dir.getParentFile();

        		// This fallback is the substituted $MW_HOME$, not $BEAHOME$ as in the domain
        		// browse handler.
        		if (dir == null)
        			dir = new File(_context.substitute(
        					_namespace,"$MW_HOME$"));

        		dlg.setCurrentDirectory(dir);

        		// Unlike the domain chooser, this one is parented on _panel itself and uses the
        		// title string as its approve-button text.
        		int rv = dlg.showDialog(_panel, title);
        		if (rv == JFileChooser.APPROVE_OPTION) {
        			_appTargetDirTF.setText(dlg.getSelectedFile().getPath());
        		}
        	}
        });

        mnemonic = _context.getI18nString(
        		_namespace, "OneClickInputGUITask.button.browse.mnemonic.appsloc");
        if (mnemonic.length() > 0)
        	appBrowseBtn.setMnemonic(mnemonic.charAt(0));
        
        appBrowseBtn.setToolTipText(_context.getI18nString(
  		    _namespace, "DomainInfoGUITask.button.browse.tooltip.appsLoc"));
    
        gbc.gridx = 9;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gbc.insets.left = 10;
        gbc.insets.right = 9;
        _panel.add(appBrowseBtn, gbc);
    }
    
    /*
     * Create second panel for the server listen address and ports
     */
    JPanel panel2 = new JPanel();
    // A separate grid: labels take columns 0-2 and values start at column 3. The whole panel is
    // later placed as one row of _panel.
    panel2.setLayout(new GridBagLayout());

    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.gridy = 0;
    gbc2.gridx = 0;
    gbc2.gridwidth = 3;
    gbc2.weightx = 0;
    gbc2.insets.top = 0;
    gbc2.insets.left = 14;
    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.fill = GridBagConstraints.HORIZONTAL;
    
    // Admin Server listen address
    JLabel adminServerListenAddrLabel = new JLabel(
    		_context.getI18nString(_namespace,
        			"OneClickInputGUITask.AdminServer.Listen.Address.Label"));
    panel2.add(adminServerListenAddrLabel, gbc2);

    gbc2.weightx = 1.0;
    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.insets.left = 8;
    gbc2.insets.right = 9;
    gbc2.gridx = 3;
    gbc2.gridwidth = 7;
    // The address choices come from the controller.
    adminServerListenAddrCombo = new JComboBox<String>(oic.getIPArray());
    // Swing changes the selection only if the array holds this exact string, because the combo is
    // not editable; otherwise the current selection stays.
    adminServerListenAddrCombo.setSelectedItem("All Local Addresses");
    panel2.add(adminServerListenAddrCombo, gbc2);

    // Admin Server listen port
    gbc2.gridy++;
    gbc2.gridx = 0;
    gbc2.gridwidth = 3;
    gbc2.weightx = 0.0;
    gbc2.insets.top = 6;
    gbc2.insets.left = 14;
    gbc2.insets.right = 0;
    gbc2.anchor = GridBagConstraints.WEST;
    JLabel adminServerListenPortLabel = new JLabel(_context.getI18nString(_namespace,
        "OneClickInputGUITask.AdminServer.Listen.Port.Label"));
    panel2.add(adminServerListenPortLabel, gbc2);

    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.insets.left = 8;
    gbc2.insets.right = 0;
    gbc2.gridx = 3;
    gbc2.gridwidth = 1;
    // fill NONE keeps the port fields at their fixed 80x20 size instead of stretching. gbc2 is
    // reused, so the SSL and Coherence rows inherit NONE as well.
    gbc2.fill = GridBagConstraints.NONE;
    String listenPort = oic.getListenPort() ;
    adminServerListenPortTF = new JTextField(listenPort);
    // Setting both the minimum and the preferred size stops GridBagLayout from shrinking the field
    // when space is tight.
    adminServerListenPortTF.setPreferredSize(new Dimension(80, 20));
    adminServerListenPortTF.setMinimumSize(new Dimension(80, 20));
    adminServerListenPortTF.getDocument().addDocumentListener(
    				new ComponentDocumentListener(adminServerListenPortTF));
    panel2.add(adminServerListenPortTF, gbc2);

    // quickSetup description SSL listen port
    gbc2.gridy++;
    gbc2.gridx = 0;
    gbc2.gridwidth = 3;
    gbc2.weightx = 0.0;
    gbc2.insets.top = 6;
    gbc2.insets.left = 14;
    gbc2.anchor = GridBagConstraints.WEST;
    JLabel qsConfigSSLlistenPortLabel = new JLabel(_context.getI18nString(_namespace,
        "OneClickInputGUITask.SSL.Listen.Port.Label"));
    panel2.add(qsConfigSSLlistenPortLabel, gbc2);

    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.insets.left = 8;
    gbc2.insets.right = 0;
    gbc2.gridx = 3;
    gbc2.gridwidth = 1;
    // The default SSL port comes from the controller; okNext requires it to be non-empty and
    // valid.
    qsConfigSSLlistenPortTF = new JTextField(oic.getSSLPort());
    qsConfigSSLlistenPortTF.setMinimumSize(new Dimension(80, 20));
    qsConfigSSLlistenPortTF.setPreferredSize(new Dimension(80, 20));
    qsConfigSSLlistenPortTF.getDocument().addDocumentListener(
    				new ComponentDocumentListener(qsConfigSSLlistenPortTF));
    panel2.add(qsConfigSSLlistenPortTF, gbc2);

    // Coherence listen port
    gbc2.gridy++;
    gbc2.gridx = 0;
    gbc2.gridwidth = 3;
    gbc2.weightx = 0;
    gbc2.insets.top = 6;
    gbc2.insets.left = 14;
    gbc2.anchor = GridBagConstraints.WEST;
    JLabel qsConfigCohlistenPortLabel = new JLabel(_context.getI18nString(_namespace,
        "OneClickInputGUITask.Coherence.Listen.Port.Label"));
    panel2.add(qsConfigCohlistenPortLabel, gbc2);

    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.insets.left = 8;
    gbc2.insets.right = 0;
    gbc2.gridx = 3;
    gbc2.gridwidth = 1;
    // The field is created empty with no default, which matches its optional treatment in okNext.
    qsConfigCohlistenPortTF = new JTextField();
    qsConfigCohlistenPortTF.setMinimumSize(new Dimension(80, 20));
    qsConfigCohlistenPortTF.setPreferredSize(new Dimension(80, 20));
    qsConfigCohlistenPortTF.getDocument().addDocumentListener(
    				new ComponentDocumentListener(qsConfigCohlistenPortTF));
    panel2.add(qsConfigCohlistenPortTF, gbc2);

    // filler
    gbc2.gridy++;
    // This glue row takes all extra vertical space (weighty 1, vertical fill), so the port rows
    // stay packed at the top of panel2.
    gbc2.weighty = 1.0;
    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.insets.left = 8;
    gbc2.insets.right = 0;
    gbc2.gridx = 0;
    gbc2.gridwidth = 10;
    gbc2.fill = GridBagConstraints.VERTICAL;
    panel2.add(Box.createVerticalGlue(), gbc2);
    
    // Listen settings panel inserted at parent 
    gbc.gridy++;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets.left = 0;
    gbc.insets.top = 8;
    gbc.insets.right = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 10;
    gbc.fill = GridBagConstraints.BOTH;
    _panel.add(panel2, gbc);

    // Set labels on Panel buttons
    _context.configureButton(
        GUITaskContext.ButtonType.FINISH, _context
            .getI18nString(_namespace, "common.button.create.text"),
        _context.getI18nString(_namespace,
            "common.button.create.mnemonic"), null);
    
    // Only _panel is returned; the FINISH button label configured above is set on the context.
    return _panel ;
  }

  /**
   * Bound to a single component: each insert or remove in that field's document clears only that
   * component's validation messages.
   */
  private class ComponentDocumentListener implements DocumentListener {
	  
	  private Component _source = null;

	  public ComponentDocumentListener(Component comp) {
		  this._source = comp;
	  }

	  /**
	   * Plain-text documents send no attribute changes, so there is nothing to clear here.
	   */
	  public void changedUpdate(DocumentEvent e) {
	    // not called for plain text.
	  }

	  public void insertUpdate(DocumentEvent e) {
		  _context.clearValidationMessages((JComponent)_source);
	  }

	  public void removeUpdate(DocumentEvent e) {
		  _context.clearValidationMessages((JComponent)_source);
	  }
  }
  
  /**
   * Going back is never blocked by this panel's content.
   */
  public boolean okPrev() {
	  return true ;
  }
  
  public boolean okNext() {
	  
	  PublishedMessage pm = null ;

	  // Clears messages from a previous attempt first, so only problems found in this pass are
	  // shown.
	  _context.clearAllValidationMessages();

	  String listenAddress = (String) adminServerListenAddrCombo.getSelectedItem();
	  String listenPort = adminServerListenPortTF.getText();
	  // The admin port is required. An empty value, or a non-null result from validatePort, puts
	  // message 60932 on the field and stops. The checks run admin, then SSL, then Coherence, and
	  // stop at the first failure, so at most one port error shows at a time.
	  if ((listenPort == null) || (listenPort.isEmpty()) ||
		(StringUtil.validatePort(listenPort) != null)) {
		  pm = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60932");
		  _context.addValidationMessage(pm, new JComponent[]{adminServerListenPortTF});
		  return false;
	  }
		
	  String sslListenPort = qsConfigSSLlistenPortTF.getText();
	  // The SSL port follows the same required rule as the admin port, reporting message 60933.
	  if ((sslListenPort == null) || (sslListenPort.isEmpty()) ||
	      (StringUtil.validatePort(sslListenPort) != null)) {
		  pm = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60933");
		  _context.addValidationMessage(pm, new JComponent[]{qsConfigSSLlistenPortTF});
		  return false;
	  }
		
	  // The Coherence port is optional; only a non-empty value is validated
	  String cohListenPort = qsConfigCohlistenPortTF.getText();
	  // An empty Coherence value passes and is handed to process unchanged; only a non-empty value
	  // that validatePort rejects yields message 60934.
	  if ((cohListenPort != null) && !cohListenPort.isEmpty() &&
	      (StringUtil.validatePort(cohListenPort) != null)) {
		  pm = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60934");
		  _context.addValidationMessage(pm, new JComponent[]{qsConfigCohlistenPortTF});
		  return false;
	  }
		
	  // Fetch directories from text fields
	  String targetDir = _targetDirTF.getText(); 
	  // Without an application row, an empty string is passed as the application directory.
	  String appTargetDir = (_appTargetDirTF == null ? "" : _appTargetDirTF.getText()) ;

	  // Process panel entries
      OneClickInputController.Result result = oic.process(this, listenAddress, listenPort, 
			sslListenPort, cohListenPort, targetDir, appTargetDir);

      // Only a successful result lets the wizard advance; every other path below returns false.
      if (result.isSuccess()) return true ; 
 
      // Place messages where appropriate
      OneClickInputController.Component comp = result.getComponent();
      // A dialog message takes precedence, and the per-component messages are then not shown.
      // Otherwise the result's component picks the target: NONE shows panel-level messages, and
      // TARGET_DIR or APP_TARGET_DIR attach the messages to that field.
      if (result.isDialogMessage()) {
    	  _context.showMessageDialog(result.getDialogMessage(), JOptionPane.ERROR_MESSAGE);
      } else if (!result.getMessages().isEmpty()) {
    	  switch (comp) {
    	  case NONE:
    		  for (PublishedMessage pm1 : result.getMessages()) {
    			  _context.addPanelValidationMessage(pm1);
    		  }
    		  break;
    	  case TARGET_DIR:
    		  for (PublishedMessage pm1 : result.getMessages()) {
    			  _context.addValidationMessage(pm1, new JComponent[]{_targetDirTF});
    		  }
    		  break;
    	  case APP_TARGET_DIR:
    		  for (PublishedMessage pm1 : result.getMessages()) {
    			  _context.addValidationMessage(pm1, new JComponent[]{_appTargetDirTF});
    		  }
    		  break;
    	  // A component value not listed here shows no messages, yet okNext still returns false.
    	  default:
    		  break ;
    	  } 
      }
      
      // Do not proceed with processing
      return false;
  }

  /**
   * Sets an informational message in the message panel
   * @param comp is the component that needs the message
   * @param msgTypeStr is a String value for the MessageType enum
   * @param msgBodyStr is the message body text
   */
  public void setInfoMessage(Component comp, String msgTypeStr, String msgBodyStr) {
  	// Enum.valueOf is case-sensitive and throws IllegalArgumentException for an unknown name, or
  	// NullPointerException for null, so a bad resource value fails createUI here.
  	MessageType msgType = MessageType.valueOf(msgTypeStr);
  	_context.setMessagePanelText(comp, msgType, msgBodyStr);
  }
}
