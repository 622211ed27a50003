/*
 * Wizard page for setting up the database connection that backs the RDBMS security store.
 * configure gets the DBConfigurator for the domain template stored under TEMPLATE, and createUI
 * hands that object to RDBMSSecurityStoreConfigurationPanel along with a set of localized strings.
 * When the user moves forward or back, the panel's entries are saved into the configurator. Moving
 * forward also requires valid fields, but only when the selected vendor has the security store
 * enabled.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.custom.RDBMSSecurityStoreConfigurationPanel;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.RDBMSSecurityStoreXBeanAspectHelper;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class RDBMSSecurityStoreDBConfigurationGUITask extends AbstractGUITask {

    /**
     * Holds the security-store database settings for the template. It is obtained in configure,
     * edited through the panel and read in okNext for the selected vendor.
     */
    private DBConfigurator _dbstate = null;
    private RDBMSSecurityStoreConfigurationPanel _dbPanel = null;

    protected int _borderSize = 10;

    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context);
        DomainTemplate template =
            (DomainTemplate) _context.retrieveObject(_namespace, "TEMPLATE");
        _dbstate =
                RDBMSSecurityStoreXBeanAspectHelper.getRDBMSSecurityStoreDB(template);

    }

    
    /**
     * Assembles every label and message the panel displays, then places the panel in a
     * BorderLayout container.
     */
    public JComponent createUI() {
        JPanel mainPanel = new JPanel(new BorderLayout());

        // Maps fixed keys, which the panel looks up, to localized text from
        // DomainConstants.NAME_SPACE. A key's name must stay as written, for example
        // noMatchPassord, so that the panel still finds it.
        Properties uipProp = new Properties();

        uipProp.setProperty("dbType",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbtype.text"));
        uipProp.setProperty("dbDriver",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.driver.text"));
        uipProp.setProperty("dbDriverClass",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.driver.class.text"));
        uipProp.setProperty("dbLocation",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.location.text"));
        uipProp.setProperty("browseTitle",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbbrowse.panel.title.text"));
        uipProp.setProperty("browseLabel",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbbrowse.button.text"));
        uipProp.setProperty("DbmsName",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbms.text"));
        uipProp.setProperty("DbmsHost",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.host.text"));
        uipProp.setProperty("DbmsPort",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.port.text"));
        uipProp.setProperty("JDBCUrl",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.url.text"));
        uipProp.setProperty("knownDBProperties",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.known.dbprop.text"));
        uipProp.setProperty("additionalDBProperties",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.additional.dbprop.text"));
        uipProp.setProperty("UserName",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.username.text"));
        uipProp.setProperty("UserPassword",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.password.text"));
        uipProp.setProperty("additional.props.prompt",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.additional.property.prompt"));
        uipProp.setProperty("instrLabelId",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "RDBMSSecurityStoreDBConfigurationGUITask.panel.inst.label.text"));

        uipProp.setProperty("ConfirmUserPassword",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.confirmpassword.text"));
        // The three validation messages come from published message ids rather than plain resource
        // keys. Each is resolved to its full text with no arguments.
        uipProp.setProperty("noMatchPassord",
                            _context.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                            "60905",
                                                                            new Object[0]).getFullMessage());
        uipProp.setProperty("mustBeEntered",
                            _context.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                            "60906",
                                                                            new Object[0]).getFullMessage());
        uipProp.setProperty("error",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.error.text"));
        uipProp.setProperty("ok",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "RDBMSSecurityStoreDBConfigurationGUITask.panel.passed.text"));

        uipProp.setProperty("mustBeInteger",
                _context.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                "60907",
                                                                new Object[0]).getFullMessage());
        uipProp.setProperty("passed",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "ProgressIndicatorPopup.panel.passed.smg.text"));
        uipProp.setProperty("failed",
                            _context.getI18nString(DomainConstants.NAME_SPACE,
                                                                      "ProgressIndicatorPopup.panel.failed.smg.text"));
        uipProp.setProperty("progressPopupTitle",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "ProgressIndicatorPopup.working.title.text"));
        uipProp.setProperty("progressPopupMessage",
                _context.getI18nString(DomainConstants.NAME_SPACE,
                                                          "ProgressIndicatorPopup.working.message.text"));

        // set DB panel
        _dbPanel = new RDBMSSecurityStoreConfigurationPanel(uipProp, _dbstate);
        // Placed at NORTH, so the panel keeps its preferred height and leaves any extra space
        // empty below it.
        mainPanel.add(_dbPanel, BorderLayout.NORTH);

        return mainPanel;
    }

    /**
     * Returns false to keep the wizard on this page when the fields are invalid. Otherwise it
     * allows the move forward.
     */
    public boolean okNext() {
        _logger.fine(this.getClass().getName() + ":" + "okNext()...");
        
        // State is saved before validation, so the configurator holds the user's entries even when
        // validation fails and the page stays open.
        _dbPanel.saveState();

        // validate the fields only when the selected vendor has the RDBMS security store enabled
        if(RDBMSSecurityStoreXBeanAspectHelper.isRDBMSSecurityStoreEnabled(_dbstate.getSelectedVendor())) {

            // validateDataFields runs only for a vendor with the security store enabled. Any other
            // vendor passes without checks.
            if(!_dbPanel.validateDataFields()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Going back saves the entries without validating them, so partial input is kept and never
     * blocks the move back.
     */
    public boolean okPrev() {
        _dbPanel.saveState();
        return true;
    }


}
