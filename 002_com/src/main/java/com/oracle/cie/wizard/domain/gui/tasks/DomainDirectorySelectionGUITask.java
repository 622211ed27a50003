/*
 * Lets the user pick an existing domain directory and turns it into a template. setupTabbedPane
 * puts the directory chooser on tab 0 and an empty panel on any other index. okNext locks the
 * page, validates the chosen directory and builds a template from it, then stores the template
 * under "TEMPLATE" along with the directory values. It unlocks the page if any step fails. The
 * chooser, tabs, directory and result flag are inherited fields.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DomainDirectorySelectionGUITask extends TemplateSelectionGUITask implements DomainDirectorySelectionGUITaskProperties {
    private Log _log = LogFactory.getLog(DomainDirectorySelectionGUITask.class);

    /**
    * Method used to setup the different tabs defined for this wizard page
    * @param idx 
    * @return JComponent
    */
    public JComponent setupTabbedPane(int idx) {
        // The guard skips building the string when debug logging is off.
        if(_log.isDebugEnabled()) {
            _log.debug(this.getClass() + ".setupTabbedPane(" + idx + ")");
        }
        JComponent component = null;
        switch (idx) {
            case 0:
                component = setupDirectorySelectionPane();
                break;
            default:
                component = new JPanel();
                break;
        }
        return component;
    }

    public boolean okNext() {
        // Reset so that an earlier success is not carried into this attempt.
        _okNext = false;
        Template domainTemplate = null;
        // disable the buttons
        _proxy.enablePrevious(false);
        _proxy.enableNext(false);
        // disable directory selection
        _dirSelector.setEnabled(false);
        setTabsEnabled(false);
        // The switch has only a default branch, so every selected tab takes the same path.
        switch (_tabbedPane.getSelectedIndex()) {
            default:
                // Checks run in order: not a configuration directory, then unsupported version,
                // then parsing. Only the first problem found is reported.
                if(!ConfigManager.getTemplateBuilder().isConfigurationDirectory(_dirSelector.getSelectedFile())) {
                    showErrorDialog("TemplateSelectionTask.error.message.nodomain-64051", null);
                }else if(!ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(_dirSelector.getSelectedFile())) {
                    GUIHelper.showMessageDialog(_tabbedPane, _proxy.getI18nString(_namespace, "TemplateSelectionTask.error.message.baddomainversion-64054"), JOptionPane.ERROR_MESSAGE);
                }else {
                    try {
                        domainTemplate = ConfigManager.getTemplateBuilder().buildTemplate(0, TemplateInfoHolder.createNew(_dirSelector.getSelectedFile()));
                        _okNext = true;
                    }catch(Exception e) {
                        _log.error("Error parsing domain directory", e);
                        showErrorLogDialog("TemplateSelectionTask.error.message.log-64053", "TemplateSelectionTask.error.message.log2", _dirSelector.getSelectedFile(), e);
                    }
                }
                // On success the template and directories are stored for later tasks; on failure
                // every control is restored so the user can pick again.
                if(_okNext) {
                    _proxy.storeObject(_namespace, "TEMPLATE", domainTemplate);
                    _proxy.storeObject(_namespace, "TemplateSelectionTask.directory", _dir);
                    if(_dirSelector != null) {
                        _proxy.storeObject(_namespace, "TemplateSelectionTask.dir.selected.dir", _dirSelector.getSelectedFile());
                    }
                }else {
                    _proxy.enablePrevious(true);
                    _proxy.enableNext(true);
                    _dirSelector.setEnabled(true);
                    setTabsEnabled(true);
                }
                return _okNext;
        }
    }

    private void showErrorDialog(String key, String extra) {
        String text = null;
        // With extra text, the message is the resolved key, a space, then the extra text.
        if(extra != null) {
            text = _proxy.getI18nString(_namespace, key) + " " + extra;
        }else {
            text = _proxy.getI18nString(_namespace, key);
        }
        GUIHelper.showMessageDialog(_tabbedPane, text, JOptionPane.ERROR_MESSAGE);
    }

    private void showErrorLogDialog(String key, String extraKey, File location, Exception ex) {
        File log = null;
        try {
            // The log file is resolved under the substituted $BEAHOME$ path. If that fails, a
            // no-log error is shown and no log is offered.
            log = ConfigManager.getTemplateBuilder().getErrorLogFile(_iProxy.substitute(_namespace, "$BEAHOME$"), _iProxy.getI18nString(_namespace, "TemplateSelectionTask.log.name.prefix"));
        }catch(Exception e) {
            _log.error("Unable to get Error Log file object", e);
            showErrorDialog("TemplateSelectionTask.error.parsing.nolog", null);
            return;
        }
        String message = null;
        if(extraKey != null) {
            // The extra key's text is appended right after the path, with no space in between.
            message = _proxy.getI18nString(_namespace, key) + " " + log.getPath() + _proxy.getI18nString(_namespace, extraKey);
        }else {
            message = _proxy.getI18nString(_namespace, key) + " " + log.getPath();
        }
        // The log is written only if the user confirms. A write failure shows an error that
        // includes the log path.
        if(GUIHelper.showConfirmDialog(_tabbedPane, message, JOptionPane.ERROR_MESSAGE) == JOptionPane.YES_OPTION) {
            try {
                ConfigManager.getTemplateBuilder().createErrorLog(log, location, ex);
            }catch(Exception e) {
                _log.error("Error generating log file a location " + log, e);
                showErrorDialog("TemplateSelectionTask.error.logcreate.failed-64055", log.getPath());
            }
        }
    }
}
