/*
 * Edits the settings of one ODI server at a time: a combo box picks the instance, and the fields
 * below show its listen address, port, supervisor username, password and preferred datasource.
 * Each text field gets a fresh document whose listener writes every edit straight into the
 * selected server's ODIServerInfo, and the datasource combo writes its choice the same way.
 * Changing the instance reloads the fields through init(name); saveState copies all fields back in
 * one step, and validateInput checks every ODI server held by the configuration service, not just
 * the selected one.
 */
package com.oracle.cie.domain.gui.cam;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.odi.ODIConfigurationService;
import com.oracle.cie.domain.odi.ODIHelper;
import com.oracle.cie.domain.odi.ODIServerInfo;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.PlainDocument;

/**
 * Properties panel for ODI server configurations 
 * 
 */
@SuppressWarnings("serial")
public class ODIServerParamConfigPanel extends JPanel implements CommonInterface{
    private Log _logger = LogFactory.getLog(ODIServerParamConfigPanel.class);
    
    /**
     * Domain template
     */
    private DomainTemplate _template = null;
    
    /**
     * ODI instance selector
     */
    private JComboBox _comboBox = new JComboBox();
    
    /**
     * Listen Address
     */
    private JTextField _listenAddress =  new JTextField();
    
    /**
     * Listen Port
     */
    private JTextField _listenPort =  new JTextField();
    
    /**
     * Super user username
     */
    private JTextField _supervisorUsername =  new JTextField();
    
    /**
     * Super user password
     */
    private JTextField _supervisorPassword =  new JPasswordField();
    
    /**
     * JDBC datasource
     */
    private JComboBox _prefDatasource =  new JComboBox();
    
    /**
     * Wizard context used to clear and post validation messages; it is also handed to each field
     * listener.
     */
    private GUITaskContext _context = null;
    
    /**
     * Top and bottom inset in pixels; the bottom gap applies only to the first row because later
     * rows reset it to 0.
     */
    private int _verticalGap = 14;
    
    /**
     * Only builds the components; the fields stay empty until init() is called.
     */
    public ODIServerParamConfigPanel(DomainTemplate template, GUITaskContext context) {
        super();
        _context = context;
        _template = template;
        createMainPanel();        
    }
    
    /**
     * Method to construct a panel with fields to enter configurations of ODI servers
     */
    private void createMainPanel(){
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        
        // No horizontal expansion
        c.weightx = 0.0;       
        c.weighty = 0.0;
        
        // Vertical insets
        c.insets.top = _verticalGap;
        c.insets.left = 0;
        c.insets.bottom = _verticalGap;
        c.insets.right = 0;
                
        //  Label 
        c.gridx = 0;
        c.gridy = 0;         
        c.weightx = 0.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        JLabel label = new JLabel(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                "CAMSystemComponent.select.system.component.instances") + ":");        
        add(label, c);
        
        c.gridx++;
        c.weightx = 1.0;
        c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;       
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // Instances appear in the order the service returns them; DefaultComboBoxModel selects the
        // first element added, so a non-empty list starts with an instance selected.
        List<String> iList = ODIConfigurationService.getInstance().getODIInstanceList();
        for(String name : iList){
            model.addElement(name);
        }
        
        _comboBox.setModel(model);
        _comboBox.setFocusable(true);           
        add(_comboBox, c);
        // Loading the newly selected server calls setText on each field, whose document listeners
        // then write the trimmed values back into that same server; messages are cleared after the
        // load as well.
        _comboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String name = (String)((JComboBox)e.getSource()).getSelectedItem();
                init(name);
                _context.clearAllValidationMessages();
            }
        });
        
        // Listen Address              
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 1;
        c.weightx = 0.0;
        c.insets.left = 0;
        // From this row on the bottom inset is 0, so rows are separated only by the 14-pixel top
        // inset.
        c.insets.bottom = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        label = new JLabel(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                "CAMSystemComponent.odi.admin.host.label") + ":");
        add(label, c);
        
        // Listen Address
        c.gridx++;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
        c.insets.right = 0;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        // The document is replaced before the field is added and before init sets any text, since
        // text held by a replaced document goes with it.
        initJTextField(GUIHelper.ODI_INDEX_LISTEN_ADDRESS, _listenAddress);       
        
        add(_listenAddress, c);
        
        // listen port
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 1;
        c.weightx = 0.0;   
        c.insets.left = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        
        label = new JLabel(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                "CAMSystemComponent.odi.admin.port.label") + ":");
        add(label, c);
        
        c.gridx++;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        // Port edits go through the listener's check, which stores "-1" for a port that fails
        // validation.
        initJTextField(GUIHelper.ODI_INDEX_LISTEN_PORT, _listenPort);
        
        add(_listenPort, c);
        
        // Username
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 1;
        c.weightx = 0.0;  
        c.insets.left = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        
        label = new JLabel(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                "CAMSystemComponent.odi.server.username.label") + ":");
        add(label, c);
        
        c.gridx++;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL; 
        initJTextField(GUIHelper.ODI_INDEX_ADMIN_USERNAME, _supervisorUsername);
        
        add(_supervisorUsername, c);
        
        // Password
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 1;
        c.weightx = 0.0;  
        c.insets.left = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        
        label = new JLabel(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                "CAMSystemComponent.odi.server.password.label") + ":");
        add(label, c);
        
        c.gridx++;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;    
        // The password field also gets a PlainDocument, so its listener sees the typed characters
        // just as the other fields' listeners do.
        initJTextField(GUIHelper.ODI_INDEX_ADMIN_PASSWORD, _supervisorPassword);
        
        add(_supervisorPassword, c);
        
        // Preferred datasource
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 1;
        c.weightx = 0.0;  
        c.insets.left = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.NONE;
        
        label = new JLabel(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                "CAMSystemComponent.odi.server.datasource.label") + ":");
        add(label, c);
        
        c.gridx++;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.insets.left = GUIHelper.H_LABEL_INPUT_FIELD_GAP;
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.HORIZONTAL;
        DefaultComboBoxModel dsmodel = new DefaultComboBoxModel();
        List<String> dsList = ODIConfigurationService.getInstance().getJdbcDatasourceList();
        for(String name : dsList){
            // Null or blank datasource names are left out of the combo.
            if((name == null) || (name.trim().equals(""))){
                continue;
            }
            dsmodel.addElement(name);
        }        
        
        _prefDatasource.setModel(dsmodel);
        _prefDatasource.setFocusable(true);           
        add(_prefDatasource, c);
        // A datasource choice is written to the server selected in the instance combo at that
        // moment.
        _prefDatasource.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String ds = (String)((JComboBox)e.getSource()).getSelectedItem();
                ODIConfigurationService service = ODIConfigurationService.getInstance();
                ODIServerInfo info = service.getODIServerInfoByName((String)_comboBox.getSelectedItem());
                info.setPreferredDataSource(ds);
                _context.clearAllValidationMessages();
            }
        });
    }

    /**
     * Selects the first instance when nothing is selected yet, then loads that instance's values;
     * in that case iList.get(0) needs at least one instance.
     */
    public void init() {
        _logger.debug("initializing ui components...");
        ODIConfigurationService service = ODIConfigurationService.getInstance();
        List<String> iList = service.getODIInstanceList();
        
        String selName = (String)_comboBox.getSelectedItem();
        if((selName == null) || (selName.trim().equals(""))){
            String fistItem = iList.get(0);
            _comboBox.setSelectedItem(fistItem);
        }
        
        selName = (String)_comboBox.getSelectedItem();
        init(selName);
    }   
    
    /**
     * Fills every field from the named server. The setText calls fire the field listeners, which
     * store the trimmed text back, so a stored address of " host " becomes "host" and a port that
     * fails validation becomes "-1".
     */
    public void init(String name) {
        ODIConfigurationService service = ODIConfigurationService.getInstance();
        ODIServerInfo info = service.getODIServerInfoByName(name);
        _listenAddress.setText(info.getListenAddress());
        _listenPort.setText(info.getListenPort());
        _supervisorUsername.setText(info.getSupervisorUsername());
        _supervisorPassword.setText(info.getPasswordEncrypted());
        // The datasource falls back in order: the server's stored value if non-blank, then the
        // default for the template's CAM configuration type, then the first datasource in the
        // service list; with none of these the selection is left as it was.
        if((info.getPreferredDataSource() != null) && (!info.getPreferredDataSource().trim().equals(""))){
            _prefDatasource.setSelectedItem(info.getPreferredDataSource());
        }else{
            String defaultDS = ODIHelper.getDefaultPreferredDatasource(_template.getCamConfigurationType());
            if(defaultDS != null){
                _prefDatasource.setSelectedItem(defaultDS);
            }else{
                List<String> dsList = ODIConfigurationService.getInstance().getJdbcDatasourceList();
                if(dsList != null){
                    if(dsList.size() > 0){
                        _prefDatasource.setSelectedItem(dsList.get(0));
                    }
                }
            } 
        }
    }
    
    /**
     * Writes the panel's values into the instance currently selected in the combo.
     */
    public void saveState() {        
        String selName = (String)_comboBox.getSelectedItem();
        saveState(selName);
    }
    
    public void saveState(String name) {
        ODIConfigurationService service = ODIConfigurationService.getInstance();
        ODIServerInfo info = service.getODIServerInfoByName(name);
        info.setListenAddress(_listenAddress.getText().trim());
        // Only the listen address is trimmed here; port, username and password are stored as the
        // field text, so the port is not replaced by "-1" as the field listener does.
        info.setListenPort(_listenPort.getText());
        info.setSupervisorUsername(_supervisorUsername.getText());
        info.setPasswordEncrypted(_supervisorPassword.getText());
        info.setPreferredDataSource((String)_prefDatasource.getSelectedItem());
    }
    
    /**
     * Gives the field a new PlainDocument whose listener is bound to the field type and the
     * instance combo, so edits reach whichever instance is selected when they happen.
     */
    private void initJTextField(int type, JTextField jtf){
        PlainDocument pdoc = new PlainDocument();
        pdoc.addDocumentListener(new ODIServerParamChangedListner(type, 
            _comboBox, _context));
        jtf.setDocument(pdoc);       
    }

    /**
     * @see com.oracle.cie.domain.gui.cam.CommonInterface#validateInput()
     */
    public boolean validateInput() {
        // Runs GUIHelper's check over every ODI server; on failure it posts message 64218 with the
        // joined failing instance names and field labels, such as "odi1, odi2" and a port label,
        // and returns false.
        _context.clearAllValidationMessages();
        
        String[] errArray  = GUIHelper.validateODIInputValues();
        if(errArray != null){
            _context.addPanelValidationMessage(
                _context.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64218",
                new Object[]{errArray[0], errArray[1]}));
            return false;
        }
        return true;
    }
}
