/*
 * Wizard page that collects WebSphere cell, deployment manager and application server profile
 * names, checks them and saves them in the domain object store for later steps. doBefore reads the
 * WebSphere version, the operation type and the WAS home from the store, builds a ProfileRegistry
 * from that home, and decides whether the page is shown. setupMainPanel then builds the form,
 * choosing its rows from the operation and the version and filling each field from a stored value
 * or a registry default. okNext runs validateAndSet, which either shows an error and focuses the
 * first bad field or stores the values; okPrev removes those stored values instead.
 */
package com.oracle.cie.wizard.was.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.util.WASConstants;
import com.oracle.cie.was.util.WebSphereVersion;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * InitProfileInfoGUITask.
 */
public class InitProfileInfoGUITask extends BasicGUITask 
	implements InitProfileInfoGUITaskProperties, WASConstants {

	/**
	 * log
	 */
	private static final Log log = LogFactory.getLog(InitProfileInfoGUITask.class);
    
    /**
     * mainPanel
     */
    private JPanel mainPanel;
    
    /**
	 * cellNameField
	 */
    private JTextField cellNameField = new JTextField("");
    
    /**
     * dmgrProfileNameField
     */
    private JTextField dmgrProfileNameField = new JTextField("");
    
    /**
     * dmgrNodeNameField
     */
    private JTextField dmgrNodeNameField = new JTextField("");
    
    /**
     * appServerNodeNameField
     */
    private JTextField appServerNodeNameField = new JTextField("");
    
    /**
	 * appServerProfileNameField
     */
    private JTextField appServerProfileNameField = new JTextField("");
    
	/**
	 * appServerNameField
	 */
	private JTextField appServerNameField = new JTextField("");
	
	/**
	 * webSphereVersion
	 */
	private WebSphereVersion webSphereVersion;
	
	/**
	 * operation
	 */
	private String operation;
	
	/**
	 * profileRegistry
	 */
	private ProfileRegistry profileRegistry;
    
    /**
     * objectStore
     */
    private IObjectStore objectStore = 
    	ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    
    /**
     * @see BasicGUITask#doBefore(IControllerProxy)
     */
    public boolean doBefore(IControllerProxy proxy) {
        super.doBefore(proxy);
        
        // Both casts assume the store holds these types under these keys. operation decides which
        // rows appear and which checks run, and webSphereVersion is dereferenced without a null
        // test in getDisplayPanel, so WAS_VERSION must already be stored.
        webSphereVersion = (WebSphereVersion)objectStore.retrieveObject("WAS_VERSION");
        operation = (String)objectStore.retrieveObject("INIT_PROFILE_OPERATION");
        
        // If the registry cannot be read, the warning is logged and profileRegistry is not
        // assigned; each later use tests it for null, so the page still works but skips the
        // existence checks and leaves fields without registry defaults.
        try {
			profileRegistry = new ProfileRegistry((String)objectStore.retrieveObject("WAS_HOME"));
		} catch (WsadminException e) {
			log.warn("Unable to read profileregistry", e);
		}
        
        // Returning false for any other operation, including null, skips this page; this
        // comparison is case sensitive, unlike the equalsIgnoreCase tests used later.
        return ("CREATE_CELL_OPERATION_TYPE".equals(operation)
        		|| "EXTEND_CELL_OPERATION_TYPE".equals(operation));
    }  
    
	/**
	 * okPrev
	 * @return boolean
	 */
	public boolean okPrev() {
	    // clear out old values
	    objectStore.removeObject("WAS_CELL_NAME");
	    objectStore.removeObject("WAS_DMGR_PROFILE_NAME");
	    objectStore.removeObject("WAS_DMGR_NODE_NAME");
	    objectStore.removeObject("WAS_APP_SERVER_PROFILE_NAME");
        objectStore.removeObject("WAS_APP_SERVER_NODE_NAME");
        objectStore.removeObject("WAS_APP_SERVER_NAME");
	    
		// Because all six keys are removed before going back, a later read of them, such as in
		// getDisplayPanel, finds nothing and falls back to registry defaults instead of the
		// earlier entries.
		return super.okPrev();
	}
    
    /**
     * @see Task#okNext()
     */
    public boolean okNext() {
        // disable buttons
        enableButtons(false);
       
        // now verify input
        boolean result = validateAndSet();
       
        // now re-enable buttons
        if (result == false) {
            // Buttons and fields are unlocked again only on failure, so the user can correct the
            // input; after a successful check they are left disabled.
            enableButtons(true);
        }
		
		return result;
    }

    /**
     * Validate user input.
     * Check to see if input from textfields is valid.
     * @return boolean
     */
    public boolean validateAndSet() {
		// Values are trimmed before being checked and stored, so surrounding spaces never reach
		// the registry lookups or the object store; for example "  Cell01 " is checked and stored
		// as "Cell01".
		String cellName = cellNameField.getText().trim();
		String dmgrProfileName = dmgrProfileNameField.getText().trim();
		String dmgrNodeName = dmgrNodeNameField.getText().trim();
		String appServerProfileName = appServerProfileNameField.getText().trim();
		String appServerNodeName = appServerNodeNameField.getText().trim();
		String appServerName = appServerNameField.getText().trim();
        String message;
        
		// Syntax checks run in field order and stop at the first failure: the message is logged,
		// shown in a dialog over mainPanel, focus moves to that field and false is returned. All
		// six checks share one message key, so focus is what tells the user which field failed.
		if (cellNameField.isVisible() &&
				!ProfileRegistry.isNameValid(cellName)) {
            message = _proxy.getI18nString(_namespace,
            	"InitProfileInfoGUITask.panel.name.invalid");
            log.warn(message);
            GUIHelper.showMessageDialog(
                mainPanel,
				message,
				JOptionPane.ERROR_MESSAGE);
			cellNameField.requestFocus();
            return false;
		}
		if (dmgrProfileNameField.isVisible() &&
				!ProfileRegistry.isNameValid(dmgrProfileName)) {
            message = _proxy.getI18nString(_namespace,
            	"InitProfileInfoGUITask.panel.name.invalid");
            log.warn(message);
            GUIHelper.showMessageDialog(
                mainPanel,
				message,
				JOptionPane.ERROR_MESSAGE);
			dmgrProfileNameField.requestFocus();
			return false;
		}
		if (dmgrNodeNameField.isVisible() &&
				!ProfileRegistry.isNameValid(dmgrNodeName)) {
            message = _proxy.getI18nString(_namespace,
            	"InitProfileInfoGUITask.panel.name.invalid");
            log.warn(message);
            GUIHelper.showMessageDialog(
                mainPanel,
				message,
				JOptionPane.ERROR_MESSAGE);
			dmgrNodeNameField.requestFocus();
			return false;
		}
		if (appServerProfileNameField.isVisible() &&
				!ProfileRegistry.isNameValid(appServerProfileName)) {
            message = _proxy.getI18nString(_namespace,
            	"InitProfileInfoGUITask.panel.name.invalid");
            log.warn(message);
            GUIHelper.showMessageDialog(
                mainPanel,
				message,
				JOptionPane.ERROR_MESSAGE);
			appServerProfileNameField.requestFocus();
			return false;
		}
		if (appServerNodeNameField.isVisible() &&
				!ProfileRegistry.isNameValid(appServerNodeName)) {
            message = _proxy.getI18nString(_namespace,
            	"InitProfileInfoGUITask.panel.name.invalid");
            log.warn(message);
            GUIHelper.showMessageDialog(
                mainPanel,
				message,
				JOptionPane.ERROR_MESSAGE);
			appServerNodeNameField.requestFocus();
			return false;
		}
		if (appServerNameField.isVisible() &&
				!ProfileRegistry.isNameValid(appServerName)) {
            message = _proxy.getI18nString(_namespace,
            	"InitProfileInfoGUITask.panel.name.invalid");
            log.warn(message);
            GUIHelper.showMessageDialog(
                mainPanel,
				message,
				JOptionPane.ERROR_MESSAGE);
			appServerNameField.requestFocus();
			return false;
		}
		
		// Verify that the provided user input exists
		if (profileRegistry != null && "CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase(operation)) {
			// only valid for creating cells
			if (!profileRegistry.cellNameExists(cellName)) {
				// When creating a cell, the cell name, deployment manager profile name and
				// deployment manager node name must already exist in the registry; each failure
				// has its own message key and focuses its own field.
				message = _proxy.getI18nString(_namespace,
            		"InitProfileInfoGUITask.panel.cell.name.invalid");
				log.warn(message);
                GUIHelper.showMessageDialog(
                    mainPanel,
					message,
					JOptionPane.ERROR_MESSAGE);
				cellNameField.requestFocus();
				return false;
			}
			
			if (!profileRegistry.profileNameExists(dmgrProfileName)) {
				message = _proxy.getI18nString(_namespace,
            		"InitProfileInfoGUITask.panel.dmgr.profile.name.invalid");
				log.warn(message);
                GUIHelper.showMessageDialog(
                    mainPanel,
					message,
					JOptionPane.ERROR_MESSAGE);
				dmgrProfileNameField.requestFocus();
				return false;
			}
			
			if (!profileRegistry.nodeNameExists(dmgrNodeName)) {
				message = _proxy.getI18nString(_namespace,
            		"InitProfileInfoGUITask.panel.dmgr.node.name.invalid");
				log.warn(message);
                GUIHelper.showMessageDialog(
                    mainPanel,
					message,
					JOptionPane.ERROR_MESSAGE);
				dmgrNodeNameField.requestFocus();
				return false;
			}	
		}

		// The application server profile and node names are looked up for every operation whenever
		// a registry was read; the server name is never looked up, only its syntax is checked.
		if (profileRegistry != null && !profileRegistry.profileNameExists(appServerProfileName)) {
			message = _proxy.getI18nString(_namespace,
	            "InitProfileInfoGUITask.panel.app.server.profile.name.invalid");
			log.warn(message);
	        GUIHelper.showMessageDialog(
	        	        mainPanel,
						message,
						JOptionPane.ERROR_MESSAGE);
			appServerProfileNameField.requestFocus();
			return false;
		}
		
		if (profileRegistry != null && !profileRegistry.nodeNameExists(appServerNodeName)) {
			message = _proxy.getI18nString(_namespace,
	            "InitProfileInfoGUITask.panel.app.server.node.name.invalid");
			log.warn(message);
	        GUIHelper.showMessageDialog(
	        	        mainPanel,
						message,
						JOptionPane.ERROR_MESSAGE);
			appServerNodeNameField.requestFocus();
			return false;
		}
		
		// Nothing is written to the store before this point, so a failed Next leaves stored values
		// unchanged.
		if ("CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase(operation)) {
			// only set these ojects is creating cell
			objectStore.storeObject("WAS_CELL_NAME", cellName);
			objectStore.storeObject("WAS_DMGR_PROFILE_NAME", dmgrProfileName);
			objectStore.storeObject("WAS_DMGR_NODE_NAME", dmgrNodeName);
		} else if ("EXTEND_CELL_OPERATION_TYPE".equalsIgnoreCase(operation)) {
			// extending a cell: make sure no cell creation values are left set
			objectStore.removeObject("WAS_CELL_NAME");
			objectStore.removeObject("WAS_DMGR_PROFILE_NAME");
			objectStore.removeObject("WAS_DMGR_NODE_NAME");
		}
		// These three keys are written for every operation, including the server name when its row
		// was never added to the panel; in that case the field's text, empty from construction
		// unless set elsewhere, is stored.
		objectStore.storeObject("WAS_APP_SERVER_PROFILE_NAME", appServerProfileName);
		objectStore.storeObject("WAS_APP_SERVER_NODE_NAME", appServerNodeName);
		objectStore.storeObject("WAS_APP_SERVER_NAME", appServerName);
		return true;
    }
   
   /**
    * Utility method to enable/disable buttons 
    * @param b
    */
	private void enableButtons(boolean b) {
	    // Next, Previous and every visible input field are locked or unlocked together, so nothing
	    // can be edited or navigated while validation runs.
	    _proxy.enableNext(b);
	    _proxy.enablePrevious(b);
	    
	    if (cellNameField != null && cellNameField.isVisible()) {
	        cellNameField.setEnabled(b);
	    }
	    
	    if (dmgrProfileNameField != null && dmgrProfileNameField.isVisible()) {
	    	dmgrProfileNameField.setEnabled(b);
	    }
	    
	    if (dmgrNodeNameField != null && dmgrNodeNameField.isVisible()) {
	    	dmgrNodeNameField.setEnabled(b);
	    }
	    
	    if (appServerNodeNameField != null && appServerNodeNameField.isVisible()) {
	        appServerNodeNameField.setEnabled(b);
	    }
	    
	    if (appServerProfileNameField != null && appServerProfileNameField.isVisible()) {
	        appServerProfileNameField.setEnabled(b);
	    }
	    
	    if (appServerNameField != null && appServerNameField.isVisible()) {
	        appServerNameField.setEnabled(b);
	    }
	}
	
   private JLabel createLabel(String resourceKey) {
       // The text comes from the proxy's i18n strings for this task's namespace; right alignment
       // places each label flush against its field in column 1.
       JLabel label = new JLabel(
       		_proxy.getI18nString(
       				_namespace,
       				resourceKey),
       		SwingConstants.RIGHT);
       return label;
   }
   
   private Insets getLabelInsets() {
       // A new Insets object is returned on each call because callers change c.insets.top on it; a
       // shared instance would carry the 20-pixel top margin into every row.
       return new Insets(3, 10, 3, 10);
   }
   
   private Insets getTextFieldInsets() {
       // Same fresh-object rule as getLabelInsets; the smaller left gap keeps the field close to
       // its label.
       return new Insets(3, 3, 3, 10);
   }
    
    private JPanel getDisplayPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        // y starts at 0 and is incremented before each row is added, so the first row is always at
        // gridy 1, which later code uses to detect whether it is placing the top row.
        int y = 0;
        GridBagConstraints c;
        Object obj = null;
        
        // Row plan: creating an ND cell puts cell, dmgr profile and dmgr node at rows 1 to 3, app
        // server profile at 4 and node at 5; creating a non-ND cell puts cell at 1, profile at 2,
        // node at 3; any other operation puts profile at 1 and node at 2; a BASE version adds a
        // server-name row after the node.
        if ("CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase(operation)) {
        	/*
        	 * We are creating a new cell, prompt
        	 * user for cell name and if user selected ND
        	 * also for a Dmgr profile name and node
        	 * name
        	 */
	        y++;
	        c = GUIHelper.getGridBagConstraints(0, y, 1, 1);
	        c.insets = getLabelInsets();
	        // The top row gets 20 pixels of space above it instead of the usual 3.
	        c.insets.top = 20;
	        panel.add(createLabel("InitProfileInfoGUITask.panel.cell.name.label"), c);
	
	        c = GUIHelper.getGridBagConstraints(1, y, 1, 1);
	        c.insets = getTextFieldInsets();
	        c.insets.top = 20;
	        c.weightx = .8;
	        panel.add(cellNameField, c);
	
	        // A value already in the store wins over the registry default; with neither, the field
	        // keeps its current text.
	        obj = objectStore.retrieveObject("WAS_CELL_NAME");
	        if (obj != null) {
	            String cellName = (String)obj;
	            cellNameField.setText(cellName);
	        } else {
	        	if (profileRegistry != null) {
	        		cellNameField.setText(profileRegistry.getDefaultNewCellName());
	        	}
	        }
	        
        

			// When isND() is false the two deployment manager fields are not added, and their text
			// is left as it was.
			if (webSphereVersion.isND()) {
				y++;
				c = GUIHelper.getGridBagConstraints(0, y, 1, 1);
				c.insets = getLabelInsets();
				panel.add(createLabel("InitProfileInfoGUITask.panel.dmgr.profile.name.label"),
						c);

				c = GUIHelper.getGridBagConstraints(1, y, 1, 1);
				c.insets = getTextFieldInsets();
				c.weightx = .8;
				panel.add(dmgrProfileNameField, c);

				obj = objectStore.retrieveObject("WAS_DMGR_PROFILE_NAME");
				if (obj != null) {
					String name = (String) obj;
					dmgrProfileNameField.setText(name);
				} else {
					if (profileRegistry != null) {
						dmgrProfileNameField.setText(profileRegistry.getDefaultDmgrProfileName());
					}
				}
				
				y++;
				c = GUIHelper.getGridBagConstraints(0, y, 1, 1);
				c.insets = getLabelInsets();
				panel.add(createLabel("InitProfileInfoGUITask.panel.dmgr.node.name.label"),
						c);

				c = GUIHelper.getGridBagConstraints(1, y, 1, 1);
				c.insets = getTextFieldInsets();
				c.weightx = .8;
				panel.add(dmgrNodeNameField, c);

				obj = objectStore.retrieveObject("WAS_DMGR_NODE_NAME");
				if (obj != null) {
					String name = (String) obj;
					dmgrNodeNameField.setText(name);
				} else {
					if (profileRegistry != null) {
						dmgrNodeNameField.setText(profileRegistry.getDefaultDmgrNodeName());
					}
				}

			}
        }

        y++;
        c = GUIHelper.getGridBagConstraints(0, y, 1, 1);
        c.insets = getLabelInsets();
		// y is 1 here only when no cell rows were added, that is, for any operation other than
		// creating a cell, so the application server profile becomes the top row and takes the
		// 20-pixel margin; when creating a cell y is 2 or 4 and no extra gap is added.
		if (y == 1) {
			c.insets.top = 20;
		}
        panel.add(createLabel("InitProfileInfoGUITask.panel.app.server.profile.name.label"), c);

        c = GUIHelper.getGridBagConstraints(1, y, 1, 1);
        c.insets = getTextFieldInsets();
		if (y == 1) {
			c.insets.top = 20;
		}      
        c.weightx = .8;
        panel.add(appServerProfileNameField, c);

        obj = objectStore.retrieveObject("WAS_APP_SERVER_PROFILE_NAME");
        if (obj != null) {
            String name = (String)obj;
            appServerProfileNameField.setText(name);
        } else {
        	if (profileRegistry != null) {
        		// The default depends on the edition: a BASE version suggests an application
        		// server profile name, any other a custom profile name.
        		if (webSphereVersion.isBase()) {
        			appServerProfileNameField.setText(profileRegistry.getDefaultApplicationServerProfileName());
        		} else {
        			appServerProfileNameField.setText(profileRegistry.getDefaultCustomProfileName());
        		}
        	}
        	
        }

        y++;
        c = GUIHelper.getGridBagConstraints(0, y, 1, 1);
        c.insets = getLabelInsets();
        panel.add(createLabel("InitProfileInfoGUITask.panel.app.server.node.name.label"), c);

        c = GUIHelper.getGridBagConstraints(1, y, 1, 1);
        c.insets = getTextFieldInsets();
        c.weightx = .8;
        panel.add(appServerNodeNameField, c);

        obj = objectStore.retrieveObject("WAS_APP_SERVER_NODE_NAME");
        if (obj != null) {
            String name = (String)obj;
            appServerNodeNameField.setText(name);
        } else {
        	if (profileRegistry != null) {
        		appServerNodeNameField.setText(profileRegistry.getDefaultAppServerNodeName());
        	}
        }

        // If BASE then also ask for server name
		if (webSphereVersion.isBase()) {
			y++;
			c = GUIHelper.getGridBagConstraints(0, y, 1, 1);
			c.insets = getLabelInsets();
			panel.add(createLabel("InitProfileInfoGUITask.panel.app.server.name.label"),
					c);

			c = GUIHelper.getGridBagConstraints(1, y, 1, 1);
			c.insets = getTextFieldInsets();
			c.weightx = .8;
			panel.add(appServerNameField, c);

			obj = objectStore.retrieveObject("WAS_APP_SERVER_NAME");
			if (obj != null) {
				String name = (String) obj;
				appServerNameField.setText(name);
			} else {
				if (profileRegistry != null) {
					appServerNameField.setText(profileRegistry.getDefaultAppServerName());
				}
			}
		}

        return panel;
    }
    
    /**
     * @see AbstractTask#setupMainPanel(JPanel)
     */
    protected void setupMainPanel(JPanel p) {
        // mainPanel is kept as the parent for the error dialogs in validateAndSet. Building the
        // display panel here relies on doBefore having already set operation, webSphereVersion and
        // profileRegistry.
        mainPanel = p;
        
        // The two-argument wrapPanel passes a vertical weight of 0.0, so the form keeps its
        // preferred height at the top and the empty filler panel below it takes all extra vertical
        // space.
        TaskHelper.wrapPanel(mainPanel, getDisplayPanel());
    }
    
}
