/*
 * Wizard page that runs one profile operation and shows its progress. doBefore reads the operation
 * type from the domain object store and picks a helper for creating a cell, extending a cell or,
 * for any other value, reading profiles; setupMainPanel gives that helper the page panel and lays
 * out its progress bar, status label and details area; execute runs the helper and sets the
 * navigation buttons from the outcome. The helper chosen in doBefore links these calls, so
 * doBefore must run before the other two.
 */
package com.oracle.cie.wizard.was.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.was.util.WASConstants;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;
import com.oracle.cie.wizard.was.gui.tasks.helpers.CreateCellHelper;
import com.oracle.cie.wizard.was.gui.tasks.helpers.CreateCustomProfileHelper;
import com.oracle.cie.wizard.was.gui.tasks.helpers.InitProfileHelper;
import com.oracle.cie.wizard.was.gui.tasks.helpers.ReadProfileHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * InitProfileProgressGUITask.
 * GUITask for creating a cell, extending a cell or reading profiles
 */
public class InitProfileProgressGUITask extends BasicGUITask 
	implements InitProfileProgressGUITaskProperties, WASConstants {
	
	/**
	 * log
	 */
	private static final Log log = LogFactory.getLog(InitProfileProgressGUITask.class);
	
	/**
	 * mainPanel
	 */
	private JPanel mainPanel;
	
	/**
	 * initProfileHelper
	 */
	private InitProfileHelper initProfileHelper;
	
	/**
	 * @see BasicGUITask#doBefore(IControllerProxy)
	 */
	public boolean doBefore(IControllerProxy proxy) {
		super.doBefore(proxy);
        IObjectStore objectStore = ObjectStoreManager.getObjectStore(
			DomainConstants.DOMAIN_NAMESPACE);
        String operationType = (String)objectStore.retrieveObject("INIT_PROFILE_OPERATION");
        
        // The comparison ignores case, and a null or unknown operation falls through to
        // ReadProfileHelper; doBefore always returns true, so this page is never skipped.
        if ("CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase(operationType)){
        	initProfileHelper = new CreateCellHelper(proxy, _namespace);
        } else if ("EXTEND_CELL_OPERATION_TYPE".equalsIgnoreCase(operationType)){
        	initProfileHelper = new CreateCustomProfileHelper(proxy, _namespace);
        } else {
        	initProfileHelper = new ReadProfileHelper(proxy, _namespace);
        }
        
        setTitle(initProfileHelper.getOperationResourceName());
        
		return true;
	}
	
	/**
	 *  @see BasicGUITask#execute()
	 *  @return 0
	 */
	public int execute() {
		log.debug("execute >");
		
		// When the helper refuses to run, an error dialog is shown and the user may only go back
		// or exit; _okPrev is set so Previous is allowed.
		if (!initProfileHelper.canExecute()) {
			String message = initProfileHelper.getOperationName() + " cannot be executed.";
			log.info(message);
			GUIHelper.showMessageDialog(mainPanel,message,JOptionPane.ERROR_MESSAGE);
			_okPrev = true;
			_proxy.enableNext(false);
			_proxy.enablePrevious(true);
			_proxy.enableExit(true);
			return 0;
		}
		
		// Disable buttons
		_proxy.enableNext(false);
		_proxy.enablePrevious(false);
		_proxy.enableExit(false);
		
		// While the helper runs, Next, Previous and Exit are all disabled. On failure only Exit is
		// enabled again below, so the user can neither go back nor go on; on success the cell type
		// is recorded, _okNext is set and Next is enabled, while Previous stays off.
		if (!initProfileHelper.execute()) {
			_proxy.enableNext(false);
			_proxy.enablePrevious(false);
			String message = initProfileHelper.getFailureMessage();
			GUIHelper.showMessageDialog(
				mainPanel,
				message,
				JOptionPane.ERROR_MESSAGE);
		} else {
			initProfileHelper.setCellType();
			_okNext = true;
			_proxy.enableNext(true);
		}
		
		_proxy.enableExit(true);
        
		log.debug("execute <");
        return 0;
	}
	
    private JPanel getDisplayPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        panel.setLayout(new GridBagLayout());
        
        int y = 0;
        GridBagConstraints c = GUIHelper.getGridBagConstraints(0, y, 4, 1);
        c.weightx = 1.0;
        c.insets = new Insets(20,20,10,20);
        panel.add(initProfileHelper.getProgressBar(), c);
        y++;
        
        c = GUIHelper.getGridBagConstraints(0, y, 4, 1);
        c.weightx = 1.0;
        c.insets = new Insets(10,20,0,20);
        panel.add(initProfileHelper.getStatusLabel(), c);
        y++;
        
        JScrollPane pane = new JScrollPane(initProfileHelper.getDetailsTextArea());
        pane.setPreferredSize(new Dimension(300, 250));
        pane.setMinimumSize(new Dimension(300, 210));
        // The scroll pane spans four columns and four rows with weighty 1.0, so it takes all extra
        // height while the bar and label keep their preferred heights.
        c = GUIHelper.getGridBagConstraints(0, y, 4, 4);
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new Insets(10,20,20,20);
        panel.add(pane, c);
		
		return panel;
	}
    
    /**
     * @see AbstractTask#setupMainPanel(JPanel)
     */
    protected void setupMainPanel(JPanel p) {
        mainPanel = p;
 		setTitle(initProfileHelper.getOperationResourceName());
		initProfileHelper.setMainPanel(p);
		// Passing 1.0 gives the wrapped panel all the vertical weight and leaves the filler below
		// it at 0.0, unlike the form page, which passes 0.0.
		TaskHelper.wrapPanel(mainPanel, getDisplayPanel(), 1.0);
    }
}
