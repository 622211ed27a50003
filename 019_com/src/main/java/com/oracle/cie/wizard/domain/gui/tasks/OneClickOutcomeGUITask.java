/*
 * Shows the result of a one-click domain creation run as a wizard page and lets the user start the
 * server of one domain that was created successfully. configure reads the config action and the
 * quick-start model from the domain object store. createUI then calls getDomainInfos, which
 * renders one HTML table per domain and, along the way, fills the name list, the
 * name-to-console-URL map and the partial/failure flags that pick the page title. okNext reads the
 * checkbox and combo box that createUI builds, so it must run after createUI. It records the start
 * choice as a workflow property and then starts the chosen domain's server.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.BrowserLauncher;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigAction;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainDetailInfo;
import com.oracle.cie.domain.QuickStartDomainTemplateModel;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSOneClickGeneratorHelper;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

@TaskDescription(name = "oneclick_outcome_gui")
public class OneClickOutcomeGUITask extends AbstractGUITask {

    /**
     * Stays false unless setStartServer gets a string that parses as true. It decides both whether
     * the checkbox is enabled and whether okNext starts a server.
     */
    private boolean _startServer = false;

    private JCheckBox _startServerBox = null;

    private JTextPane _detailsPane;
    
    /**
     * Lists only the names of domains that succeeded, in list order. It is null until createUI
     * runs, and okNext reads its selection.
     */
    private JComboBox jcb = null;

    private Font _font = null;

    /**
     * Copies the config action's result and stays false when no config action was stored. It
     * reaches a per-domain status only in the single-domain case.
     */
    private boolean _success;

    private ConfigAction _configAction;
    
    private String _successTitle ;
    
    private String _partialSuccessTitle;
    
    private String _failureTitle;
    
    /**
     * Both flags are set by getDomainInfos. Partial means at least one domain succeeded and at
     * least one failed; failure means none succeeded and at least one failed. With an empty domain
     * list both stay false, so the success title is used.
     */
    private boolean _isPartialSuccess = false;
    
    private boolean _isFailure = false;
    
    /**
     * getDomainInfos adds the name of each domain that succeeded. Nothing clears the list, so
     * every further call appends the names again.
     */
    private List<String> _domainNames = new ArrayList();
    
    /**
     * Maps the name of each domain that succeeded to its console URL, so okNext can publish the
     * URL of the server it starts. If a name repeats, the last URL wins.
     */
    private Map<String, String> _domainNameToURLMap = new HashMap<String, String>();
    
    public final static String START_SERVER = "_START_SERVER_";
    
    private List<DomainDetailInfo> _ddiList = new ArrayList<DomainDetailInfo>();
    
    
    /**
     * Shared domain-namespace store. configure reads the run results from it and okNext writes
     * START_SERVER_URL to it.
     */
    private IObjectStore _objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    /**
     * Workflow property key that okNext always sets, to either "true" or "false".
     */
    private static final String INVOKE_SERVER = "invokeServer"; 
    
    //Constant to store the Start server URL
    public final static String START_SERVER_URL = "START_SERVER_URL";
    
    public OneClickOutcomeGUITask() {
        
    }
    
    
    @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY)
    public void setSuccessTitle(String prop) {
        this._successTitle = prop;
    }
    
    @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY)
    public void setFailureTitle(String prop) {
        this._failureTitle = prop;
    }
    
    @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY)
    public void setPartialSuccessTitle(String prop) {
       this._partialSuccessTitle = prop;
    }
    
    
    
    /**
     * Only a value that parses as true changes the field, so a later "false" cannot reset a flag
     * that is already true.
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue="false")
    public void setStartServer(String start) {
        if (Boolean.parseBoolean(start)) {
            _startServer = true;
        }
    }
    
    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context);
        
        // Both objects are read under fixed keys that earlier steps put in the store. qdtm is
        // dereferenced at once, so the model must be present.
        _configAction = (ConfigAction) _objstr.retrieveObject("config_action");
        QuickStartDomainTemplateModel qdtm = (QuickStartDomainTemplateModel) _objstr.retrieveObject("oneclick.config.model");
         
        _ddiList = qdtm.getDomainDetailInfoList();
        
        if (_configAction != null) {
            _success = _configAction.isSuccess();
        }
        
        // With a single domain, the entry's own status is overwritten by the overall config action
        // result. For example, a missing config action marks that domain as failed.
        if (qdtm.isSingleDomain()){
        	_ddiList.get(0).setStatus(_success);
        }
        
        // Saved here so that createUI can publish the font's family and size alongside the outcome
        // details.
        _font = UIManager.getFont("Label.font");
    }
    
    /**
     * Builds the HTML detail block, one table per DomainDetailInfo, with rows for name, domain
     * location, optional app location and status. A success row adds a console link, and a failure
     * row adds the log location when there is one. It also fills _domainNames and
     * _domainNameToURLMap and sets the two outcome flags, so createUI must call it before choosing
     * a title or building the combo box.
     */
    private String getDomainInfos()
    {    	
    	String domainName = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.domain.name.label");
		String domainLoc = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.domain.loc.label");
		String appLoc = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.domain.app.loc.label");
		String statusLabel = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.domain.status.label");
		String logFileLocLabel = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.domain.log.file.loc.label");
		String adminURLLabel = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.domain.admin.url.label");
		String successfulStatus = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.wls.Successful.Status");
		String failedStatus = _context.getI18nString(_namespace, "OneClickOutcomeGUITask.wls.Failed.Status");
		
		// Finds the longest label so that all labels can be padded to one width. For example,
		// labels of 4 and 8 characters give maxlength 8, and the 4-character label gets four
		// trailing spaces. Those spaces then become &nbsp; so that HTML does not collapse them.
		int maxlength = domainName.length();
		if (domainLoc.length()>maxlength)
			maxlength=domainLoc.length();
		if (appLoc.length()>maxlength)
			maxlength=appLoc.length();
		if (statusLabel.length()>maxlength)
			maxlength=statusLabel.length();
		if (logFileLocLabel.length()>maxlength)
			maxlength=logFileLocLabel.length();
		if (adminURLLabel.length()>maxlength)
			maxlength=adminURLLabel.length();
		
		//Pad all labels with trailing spaces to the same width
		domainLoc = String.format("%-"+maxlength+"s",domainLoc).replaceAll(" ","&nbsp;");  
		domainName = String.format("%-"+maxlength+"s",domainName).replaceAll(" ","&nbsp;");
		appLoc = String.format("%-"+maxlength+"s",appLoc).replaceAll(" ","&nbsp;");
		statusLabel = String.format("%-"+maxlength+"s",statusLabel).replaceAll(" ","&nbsp;");
		logFileLocLabel = String.format("%-"+maxlength+"s",logFileLocLabel).replaceAll(" ","&nbsp;");
		adminURLLabel = String.format("%-"+maxlength+"s",adminURLLabel).replaceAll(" ","&nbsp;");
		
    	StringBuilder sb = new StringBuilder();
    	boolean hasSuccess = false;
    	boolean hasFailure = false;
    	// Domains render in the order of the model's list, and each one gets its own table so that
    	// the label column aligns within that domain.
    	for(DomainDetailInfo ddi:_ddiList)
    	{
    		sb.append("<br/><table>");
    		sb.append("<tr><td>"+domainName+"</td><td>&nbsp;:&nbsp;").append(ddi.getDomainName()).append("</td>").append("</tr>");
    		sb.append("<tr><td>"+domainLoc+"</td><td>&nbsp;:&nbsp;").append(ddi.getDomainTarget().getLocation().getAbsolutePath()).append("</td>").append("</tr>");
    		// The application location row appears only when the domain target has an app
    		// location.
    		if(ddi.getDomainTarget().getAppLocation()!=null)
    			sb.append("<tr><td>"+appLoc+"</td><td>&nbsp;:&nbsp;").append(ddi.getDomainTarget().getAppLocation().getAbsolutePath()).append("</td>").append("</tr>");	
    		
    		if(ddi.isSuccess()){
    			hasSuccess=true;
    			_domainNames.add(ddi.getDomainName());
    			sb.append("<tr><td>"+statusLabel+"</td><td>&nbsp;:&nbsp;").append("<font color=\"green\"><b>"+successfulStatus+"</b></font>").append("</td>").append("</tr>");
    			// The console link is the helper's admin server URL with "/console" appended. The
    			// same string serves as both href and link text, and it is remembered under the
    			// domain name for okNext.
    			String adminServerURL = WLSGeneratorHelper.getAdminServerUrl(ddi.getDomainTemplate())+"/console";
    			sb.append("<tr><td>"+adminURLLabel+"</td><td>&nbsp;:&nbsp;").append("<a href=\""+adminServerURL+"\">"+adminServerURL+"</a>").append("</td>").append("</tr>");
    			_domainNameToURLMap.put(ddi.getDomainName(), adminServerURL);
    		}else{
    			hasFailure = true;
    			OneClickOutcomeGUITask.class.getClassLoader().getResource("resources/wizard/images/error_status.png").toString();
    			sb.append("<tr><td>"+statusLabel+"</td><td>&nbsp;:&nbsp;").append("<font color=\"red\"><b>"+failedStatus+"</b></font>").append("</td>").append("</tr>");
    			String logFileLoc = ddi.getLogFileLoc();
    			// The log row is skipped when the log location is null or empty, so a failed
    			// domain may show only its status.
    			if(logFileLoc!=null && !logFileLoc.isEmpty()){
    				sb.append("<tr><td>"+logFileLocLabel+"</td><td>&nbsp;:&nbsp;").append(logFileLoc).append("</td>").append("</tr>");
    			}    			
    		}
    		sb.append("</table>");    		
    		
    	}
    	
    	// Derived once, after all domains are seen. Two successes and one failure give partial;
    	// zero successes and two failures give failure.
    	_isPartialSuccess = hasSuccess&&hasFailure;
    	_isFailure = !hasSuccess&&hasFailure;    	
    	return sb.toString();
    }
    
    /**
     * Builds the page in three GridBagLayout rows: a heading label, the scrollable HTML details,
     * and the start-server panel. Each call runs getDomainInfos again, which appends to the name
     * list and rebuilds the combo box from it.
     */
    public JComponent createUI() {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // The HTML is stored under DOMAIN_INFOS before substitute expands the details text below,
        // and the title is chosen only after this call has set the flags.
        objstr.storeObject("DOMAIN_INFOS", getDomainInfos());
        
        
        // Failure is checked last, so it overrides partial success; with neither flag set the
        // success title stays.
        String title = _successTitle;
        if(_isPartialSuccess)
        	title = _partialSuccessTitle;
        if(_isFailure)
            title = _failureTitle;
        _context.setCurrentStepDisplayTitleForRoadmap(_context
                                                                          .getI18nString(_namespace, title));
            _context.getTitlePanel()
                    .setTitle(_context
                                      .getI18nString(_namespace, title));

        //Font and image used when rendering the outcome details
        objstr.storeObject("OUTCOME_TASK_FONT_FAMILY", _font.getFamily());
        objstr.storeObject("OUTCOME_TASK_FONT_SIZE", _font.getSize());

        // The image is stored as a class-loader resource URL.
        objstr.storeObject("OUTCOME_TASK_IMAGE", OutcomeGUITask.class
                .getClassLoader().getResource("resources/config/images/checkmark.png"));

        JPanel mainPanel = new JPanel(new GridBagLayout());

        _detailsPane = new JTextPane();
        _detailsPane.setContentType("text/html");

        _detailsPane.setEditable(true);

        String toDisplay = _context.substitute(_namespace,
                                                                  _context
                                                                          .getI18nString(_namespace,
                                                                                         "OneClickOutcomeGUITask.wls.details.text"));

        _detailsPane.setText(toDisplay);
        // Hyperlink events fire only while a JEditorPane is not editable, so the listener added
        // below depends on this line running after setText.
        _detailsPane.setEditable(false);
        _detailsPane.addHyperlinkListener(new DetailsHyperlinkListener());

        JLabel label = new JLabel(_context.getI18nString(_namespace,
                                                                            "OneClickOutcomeGUITask.wls.details.text.top.label"));

        label.setAlignmentX(2.0F);
        label.setBackground(_detailsPane.getBackground());

        // Row 0 is the heading, which stretches horizontally and gets no extra height.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets.left = 5;
        gbc.insets.top = 3;
        gbc.insets.bottom = 3;

        mainPanel.add(label, gbc);

        JScrollPane jcp = new JScrollPane(_detailsPane);
        jcp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        jcp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        // The scroll pane takes all spare width and height (weightx and weighty are 1), so it
        // absorbs any resizing of the page.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets.left = 0;
        jcp.setPreferredSize(new Dimension(300, 300));
        
        mainPanel.add(jcp, gbc);

        // start server panel

        JPanel startServerCheckBoxPanel = new JPanel();
        // Nested panel: row 0 holds the next-step label, and row 1 holds the checkbox, the domain
        // combo box and a stretching strut.
        startServerCheckBoxPanel.setLayout(new GridBagLayout());

        startServerCheckBoxPanel.setBackground(_detailsPane.getBackground());

        JLabel nextSteplabel = new JLabel(_context.getI18nString(_namespace,
                                                                                    "OneClickOutcomeGUITask.wls.next.step.text"));
        nextSteplabel.setAlignmentX(2.0F);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.left = 5;
        gbc.insets.top = 3;
        gbc.insets.bottom = 0;
        startServerCheckBoxPanel.add(nextSteplabel, gbc);

        _startServerBox = new JCheckBox(_context.getI18nString(_namespace,
                                                                                  "OneClickOutcomeGUITask.wls.start.domain.text"));

        _startServerBox.setFont(_startServerBox.getFont().deriveFont(Font.BOLD));
        
        String mnemonic = _context
        .getI18nString(_namespace,
                "OneClickOutcomeGUITask.wls.start.domain.mnemonic");
        
        // Uses the first character of the localized mnemonic, or 'S' when the resource string is
        // null or empty.
        _startServerBox.setMnemonic(
                (null == mnemonic || mnemonic.isEmpty())?
                        'S':mnemonic.charAt(0));

        _startServerBox.setOpaque(false);

        // The checkbox can be ticked only when the overall run succeeded and startServer was set.
        _startServerBox.setEnabled(_success && _startServer);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.left = 5;
        gbc.insets.top = 2;
        gbc.insets.bottom = 5;
        startServerCheckBoxPanel.add(_startServerBox, gbc);
        
        // Built from the names of domains that succeeded, so it is empty when every domain failed.
        jcb = new JComboBox(_domainNames.toArray());
        
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.insets.left = 5;
        gbc.insets.top = 2;
        gbc.insets.bottom = 5;
        jcb.setMinimumSize(new Dimension(100, 25));
        jcb.setPreferredSize(new Dimension(100, 25));    
        startServerCheckBoxPanel.add(jcb, gbc);
        
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        
        // Column 2 has weightx 1 and soaks up extra width, which keeps the checkbox and combo box
        // at their fixed sizes on the left.
        startServerCheckBoxPanel.add(Box.createHorizontalStrut(362), gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        // No fill is set, so the panel keeps its preferred size and sits at the west edge of row
        // 2.
        mainPanel.add(startServerCheckBoxPanel, gbc);


        return mainPanel;
    }


    public boolean okPrev() {
        return true;
    }

    /**
     * Never blocks navigation. It publishes the start decision and, when a server is to be
     * started, first stores that domain's console URL and then asks the helper to start it.
     */
    public boolean okNext() {

        // _startServerBox is null if createUI never ran. The checkbox can only be selected when it
        // was enabled, which means _success and _startServer were both true.
        boolean invokeServer =
            (_startServer && (_startServerBox != null) && _startServerBox.isSelected());
        
        getContext().setWorkflowProperty(INVOKE_SERVER,
                                               String.valueOf(invokeServer));
        
        // the combo box is empty when no domain was created successfully
        Object selectedDomain = jcb.getSelectedItem();
        // A null selection, as with an empty combo box, means no server is started even when
        // invokeServer is true.
        String domainName = selectedDomain != null ? selectedDomain.toString() : null;
        
        if(invokeServer && domainName != null){
        	// The combo box holds only successful domains, each with a map entry, so the lookup
        	// returns the URL built in getDomainInfos.
        	_objstr.storeObject(START_SERVER_URL, _domainNameToURLMap.get(domainName));
        	WLSOneClickGeneratorHelper.getInstance().startServer(domainName);
        }
        
        return true;
    }


   

    /**
     * Opens a clicked link from the details pane in the desktop browser.
     */
    public class DetailsHyperlinkListener implements HyperlinkListener {

        @Override
        public void hyperlinkUpdate(HyperlinkEvent e) {
            // Only ACTIVATED (click) events act; ENTERED and EXITED events are ignored.
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                try {
                    URL url = e.getURL();
                    BrowserLauncher.openDesktopBrowser(url.toURI());
                } catch (Exception ex) {
                    // Any failure, including a null URL or one that cannot be converted to a URI,
                    // is logged at FINE, and the click is then ignored.
                    _logger.log(Level.FINE, "Browser cant be opened", ex);
                }
            }
        }
    }
}
