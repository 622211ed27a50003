/*
 * Shows a panel for configuring the RDBMS security store database of the template and saves its
 * values when the user leaves the page. doBefore looks up the DBConfigurator for the template in
 * the proxy namespace. setupMainPanel builds a Properties set of localized strings under the names
 * the panel reads, then builds the panel with those strings and the DBConfigurator. okNext and
 * okPrev both call saveState on the panel; okNext also checks the fields, but only when the store
 * is enabled.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.custom.RDBMSSecurityStoreConfigurationPanel;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.RDBMSSecurityStoreXBeanAspectHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class RDBMSSecurityStoreDBConfigurationGUITask extends BasicGUITask
  implements RDBMSSecurityStoreDBConfigurationGUITaskProperties
{
  /**
   * Looked up in doBefore and passed to the panel's constructor; okNext reads its enabled flag.
   */
  private DBConfigurator _dbstate = null;
  private RDBMSSecurityStoreConfigurationPanel _dbPanel = null;
  private Log _logger = LogFactory.getLog(RDBMSSecurityStoreDBConfigurationGUITask.class);
  /**
   * Read from the UIManager key General.borderSpacing when the task is built; it is protected, so
   * subclasses can reach it.
   */
  protected int _borderSize = UIManager.getInt("General.borderSpacing");

  /**
   * Always returns true, whether or not a template was found.
   */
  public boolean doBefore(IControllerProxy proxy) {
    super.doBefore(proxy);

    DomainTemplate template = (DomainTemplate)this._proxy.retrieveObject(
      this._namespace, "TEMPLATE");

    this._dbstate = RDBMSSecurityStoreXBeanAspectHelper.getRDBMSSecurityStoreDB(template);

    return true;
  }

  protected void setupMainPanel(JPanel mainPanel) {
    mainPanel.setLayout(new BorderLayout());

    // Keys on the left are the names given to the panel; values are looked up in
    // DomainConstants.NAME_SPACE, not in the task's own namespace.
    Properties uipProp = new Properties();

    uipProp.setProperty("dbType", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbtype.text"));

    uipProp.setProperty("dbDriver", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.driver.text"));

    uipProp.setProperty("dbDriverClass", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.driver.class.text"));

    uipProp.setProperty("dbLocation", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.location.text"));

    uipProp.setProperty("browseTitle", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbbrowse.panel.title.text"));

    uipProp.setProperty("browseLabel", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbbrowse.button.text"));

    uipProp.setProperty("DbmsName", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.dbms.text"));

    uipProp.setProperty("DbmsHost", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.host.text"));

    uipProp.setProperty("DbmsPort", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.port.text"));

    uipProp.setProperty("JDBCUrl", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.url.text"));

    uipProp.setProperty("knownDBProperties", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.known.dbprop.text"));

    uipProp.setProperty("additionalDBProperties", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.additional.dbprop.text"));

    uipProp.setProperty("UserName", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.username.text"));

    uipProp.setProperty("UserPassword", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.password.text"));

    uipProp.setProperty("additional.props.prompt", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.additional.property.prompt"));

    uipProp.setProperty("instrLabelId", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.inst.label.text"));

    uipProp.setProperty("ConfirmUserPassword", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.confirmpassword.text"));

    uipProp.setProperty("noMatchPassord", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.notmatch.text-60905"));

    uipProp.setProperty("mustBeEntered", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.mustenter.text-60906"));

    uipProp.setProperty("error", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.error.text"));

    uipProp.setProperty("ok", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.passed.text"));

    uipProp.setProperty("mustBeInteger", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "RDBMSSecurityStoreDBConfigurationGUITask.panel.int.text-60907"));

    // The passed, failed and progress popup texts come from the shared ProgressIndicatorPopup
    // keys, not the task's own keys.
    uipProp.setProperty("passed", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "ProgressIndicatorPopup.panel.passed.smg.text"));

    uipProp.setProperty("failed", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "ProgressIndicatorPopup.panel.failed.smg.text"));

    uipProp.setProperty("progressPopupTitle", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "ProgressIndicatorPopup.working.title.text"));

    uipProp.setProperty("progressPopupMessage", this._proxy.getI18nString(DomainConstants.NAME_SPACE, 
      "ProgressIndicatorPopup.working.message.text"));

    this._dbPanel = new RDBMSSecurityStoreConfigurationPanel(uipProp, this._dbstate);

    // In the North slot of a BorderLayout the panel keeps its preferred height and stretches
    // across the width.
    mainPanel.add(this._dbPanel, "North");
  }

  public boolean okNext() {
    this._logger.debug(getClass().getName() + ":" + 
      "okNext()...");

    // While the page is checked, Next is off and Previous stays on.
    this._proxy.enableNext(false);
    this._proxy.enablePrevious(true);

    // State is saved on every Next, before the enabled check, so values are stored even when the
    // store is off.
    this._dbPanel.saveState();

    if (this._dbstate.isRDBMSSecurityStoreEnabled())
    {
      // On a validation failure Next is turned back on, Previous stays on, and _okNext is cleared.
      if (!this._dbPanel.validateDataFields())
      {
        this._proxy.enableNext(true);
        this._okNext = false;
        return false;
      }

      // When the store is disabled, no field is checked and _okNext is left as it was.
      this._okNext = true;
    }

    // After a pass, both buttons are turned off before the wizard moves on.
    this._proxy.enableNext(false);
    this._proxy.enablePrevious(false);

    return true;
  }

  /**
   * Going back saves the entries without validating them and always succeeds.
   */
  public boolean okPrev() {
    this._dbPanel.saveState();

    this._okPrev = true;

    return true;
  }
}
