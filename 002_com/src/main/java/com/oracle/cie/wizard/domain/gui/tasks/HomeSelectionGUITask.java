package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * 
 *  Use this task for home selection.
 *  On the first check the task is skipped if a valid home is already stored
 *  under the home key. Otherwise the panel is shown, prefilled with the stored
 *  home or, if there is none, with the specified environment variable.
 */
public class HomeSelectionGUITask extends BasicGUITask implements HomeSelectionTaskProperties {

    /**
     * The static log is shared by all instances.
     */
    private static final Log _log = LogFactory.getLog(HomeSelectionGUITask.class);
    /**
     * Set to "true" after the first check. Every later visit shows the panel, even if a valid home
     * is stored.
     */
    public static final String HOME_CHECK_DONE = "HOME_CHECK_DONE";
    /**
     * Records "true" or "false" for whether the latest doBefore showed the panel.
     */
    public static final String DISPLAYED_HOME_TASK = "DISPLAYED_HOME_TASK";
    private JPanel _mainPanel;

    private JTextField _homeField = new JTextField(30);
    private String _homeEnvVar;
    private String _homeKey;
    private String _defaultHome;
    
   
    
    public void setHomeEnvVar(String homeEnvVar) {
    	_homeEnvVar = homeEnvVar;
    }
    public void setHomeKey(String homeKey) {
    	_homeKey = homeKey;
    }

    
    
	/**
	 * If a valid home directory is already set on the first check,
	 * then dont perform task.
	 */
    public boolean doBefore(IControllerProxy proxy) {
    	super.doBefore(proxy);
    	
    	boolean displayPanel = true;
    	
    	
		// The check runs once per namespace. On the first visit, a stored, existing and valid home
		// skips the page. The flag is set either way, so returning here always shows the page,
		// prefilled with the stored home.
		String homeCheckDoneText = (String) _proxy.retrieveObject(_namespace, HOME_CHECK_DONE);
		boolean homeCheckDone = StringUtil.isTrueOrYes(homeCheckDoneText);

			
		if(!homeCheckDone) {
			//home has not been checked yet
			String home = (String)_proxy.retrieveObject(_namespace, _homeKey);
			_defaultHome = home;
			// Without a stored home, the panel is shown and _defaultHome stays unset, so the
			// prefill falls back to the environment variable.
			if(home!=null) {
				File homeFile = new File(home);
	    		if(homeFile.exists() && 
	    				ConfigManager.getTemplateBuilder().isValidHome(homeFile)) {
	    			displayPanel = false;
	    		}
			}
			_proxy.storeObject(_namespace, HOME_CHECK_DONE, "true");
		}else {
			//home has been checked, so display panel with the stored home as default
			_defaultHome = (String)_proxy.retrieveObject(_namespace, _homeKey);
		}
		
		// Stored as the string "true" or "false", not as a Boolean.
		_proxy.storeObject(_namespace, DISPLAYED_HOME_TASK, ""+displayPanel);
		
		
    	return displayPanel;
    }

    /**
     * Validate the chosen {homeKey}
     */
    public boolean okNext() {

        // An empty field gives a path that does not exist, so it fails the first check.
        String path = _homeField.getText();
        File home = new File(path);

        if(!home.exists()) {
            String message = _proxy.getI18nString(_namespace, "HomeSelectionGUITask.panel.path.not.found") +"\n"+ path;
            _log.warn(message);
            GUIHelper.showMessageDialog(_mainPanel, message, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        if(!ConfigManager.getTemplateBuilder().isValidHome(home)) {
            String message = _proxy.getI18nString(_namespace, "HomeSelectionGUITask.panel.home.not.found") +"\n"+path;
            _log.warn(message);
            GUIHelper.showMessageDialog(_mainPanel, message, JOptionPane.ERROR_MESSAGE);
            return false;
            
        }
        
        // The absolute path goes both into a system property and into the proxy under the same
        // key. The proxy entry is what doBefore later checks.
        System.setProperty(_homeKey, home.getAbsolutePath());
        _proxy.storeObject(_namespace, _homeKey, home.getAbsolutePath());
        return true;
    }

    private String getDefaultHome() {
    	if(_defaultHome!=null) {
    		return _defaultHome;
    	}
    	// _homeEnvVar must be set whenever no default home exists; System.getenv throws
    	// NullPointerException for a null name.
    	String home = System.getenv(_homeEnvVar);
    	_log.debug("env "+_homeEnvVar+"="+home);
        return home;
    }

    private JPanel getDisplayPanel() {

        // build the panel
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        // setup the actions for the buttons
        Action browseAction = new AbstractAction(_proxy.getI18nString(_namespace, "common.button.browse.text")) {
            public void actionPerformed(ActionEvent e) {
                // The chooser opens at the typed path. Cancelling leaves the field unchanged.
                JFileChooser chooser = new JFileChooser(_homeField.getText());
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                int returnVal = chooser.showOpenDialog(_mainPanel);
                String file = null;
                if(returnVal == JFileChooser.APPROVE_OPTION) {
                	_log.debug(_homeEnvVar+" chosen is "+chooser.getSelectedFile().getAbsolutePath());
                    file = chooser.getSelectedFile().getAbsolutePath();
                }
                if(file != null && !"".equals(file)) {
                    _homeField.setText(file);
                }
            }
        };

        GridBagConstraints c = GUIHelper.getGridBagConstraints(0, 0, 3, 1);
        c.insets = new Insets(10, 0, 0, 10);
        JLabel label = new JLabel(_proxy.getI18nString(_namespace, "HomeSelectionGUITask.panel.home.label"), SwingConstants.LEFT);
        label.setFont(s_largeNormalFont);
        panel.add(label, c);


        c = GUIHelper.getGridBagConstraints(0, 1, 3, 1);
        c.insets = new Insets(7, 0, 10, 10);
        c.weightx = 1;
        panel.add(_homeField, c);

        JButton homeBrowse = new JButton(browseAction);
        homeBrowse.setToolTipText(_proxy.getI18nString(_namespace, "HomeSelectionGUITask.button.browse.tooltip"));
        // The mnemonic text must be non-empty; charAt(0) throws otherwise.
        homeBrowse.setMnemonic(_proxy.getI18nString(_namespace, "HomeSelectionGUITask.button.browse.mnemonic").charAt(0));

        c = GUIHelper.getGridBagConstraints(3, 1, 1, 1);
        c.insets = new Insets(7, 0, 10, 0);
        panel.add(homeBrowse, c);

        // prefill the field with the default home, if any
        String defaultWasHome = getDefaultHome();

        if(defaultWasHome != null) {
            _homeField.setText(defaultWasHome);
        }
        return panel;
    }

    /**
     * Request focus on the home directory field.
     */
    public int execute() {
        // Focus is requested on the event thread after the current event completes, once the panel
        // is in place.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if(_homeField != null) {
                    _homeField.requestFocus();
                }
            }
        });
        return super.execute();
    }

    protected void setupMainPanel(JPanel mainPanel) {
        // store the main panel for showMessageDialog references
        _mainPanel = mainPanel;

        // add the normal 'page' panel
        wrapPanel(mainPanel, getDisplayPanel(), 1);
    }

    /**
     * Puts subPanel at the top of a bordered wrapper. verticalWeight, from 0 to 1, splits spare
     * height with a filler below it. For example, 0.3 gives the panel 30% and the filler 70%; 1
     * gives the filler none.
     */
    public void wrapPanel(JPanel mainPanel, JPanel subPanel, double verticalWeight) {
        // add the normal 'page' panel
        JPanel wrapper = new JPanel();
        wrapper.setLayout(new GridBagLayout());
        // add the vertically weighted panel
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(8, 10, 0, 8);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = verticalWeight;
        wrapper.add(subPanel, c);
        // add the dummy panel to push the real panel to the top
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.SOUTH;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        // The two weights always add up to 1.
        c.weighty = 1.0 - verticalWeight;
        c.gridx = 0;
        c.gridy = 1;
        wrapper.add(new JPanel(), c);
        // put a line around the panel
        wrapper.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        // now make a panel to add space around the wrapped panel
        mainPanel.setLayout(new GridBagLayout());
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(8, 8, 8, 8);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 1.0;
        mainPanel.add(wrapper, c);
    }
}
