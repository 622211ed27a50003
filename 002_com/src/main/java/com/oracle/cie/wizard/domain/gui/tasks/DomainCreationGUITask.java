/*
 * Runs domain generation from a wizard page and reports its progress. doBefore takes the template
 * and configuration target stored in the proxy under "TEMPLATE" and "CONFIG_TARGET" and skips the
 * page if either is missing. setupMainPanel builds the progress bar, the message log and the
 * optional start-server checkbox. execute creates a generator, runs it on a background thread and
 * polls it to update those widgets, then unlocks Next. okNext starts the server when the checkbox
 * is selected. The _startServer flag is shared by all four methods, and execute relies on the
 * widgets that setupMainPanel creates.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.Template;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class DomainCreationGUITask extends BasicGUITask implements DomainCreationGUITaskProperties {
    private Log _log = LogFactory.getLog(DomainCreationGUITask.class);
    private JPanel _panel = null;
    private Template _template = null;
    private ConfigTarget _target = null;
    private AbstractGenerator _generator = null;
    private JProgressBar _progressBar = null;
    private JTextArea _messageArea = null;
    private boolean _startServer = false;
    private JCheckBox _startServerBox = null;
    /**
     * Spacing comes from the look and feel; UIManager.getInt gives 0 if the key holds no Integer,
     * which collapses every border built from it.
     */
    private int _bspc = UIManager.getInt("General.borderSpacing");

    public void setStartServer(String start) {
        // Only a case-insensitive "true" enables the option; null or any other text gives false.
        _startServer = "true".equalsIgnoreCase(start);
    }

    /**
    * If no template or target is available, the GUI will never
    * actually be displayed. Just skip on by and do nothing.
    */
    public boolean doBefore(IControllerProxy proxy) {
        super.doBefore(proxy);
        _template = (Template) _proxy.retrieveObject(_namespace, "TEMPLATE");
        _target = (ConfigTarget) _proxy.retrieveObject(_namespace, "CONFIG_TARGET");
        if(_template == null || _target == null) {
            _log.debug("DomainTemplate or DomainTarget NULL! skipping...");
            return false;
        }else {
            // The request can only be narrowed here: it stays true only if the template has a
            // start script and the platform is Win32, and a false request never becomes true.
            if(_startServer) {
                _startServer = (_template.hasStartScript() && ComdevHelper.cIsWin32);
            }
            return true;
        }
    }

    /**
    * Starts the server if the start server check box is selected.
    **/
    public boolean okNext() {
        // The box exists only when _startServer was true in setupMainPanel, so both checks are
        // needed to avoid a null dereference.
        if(_startServer && (_startServerBox != null && _startServerBox.isSelected())) {
            ConfigManager.getGeneratorHelper().startServer(_template, _target);
        }
        // Any server start happens first, and super's result is returned either way.
        return super.okNext();
    }

    protected void setupMainPanel(JPanel mainPanel) {
        _panel = mainPanel;
        _proxy.setNextButtonText(_proxy.getI18nString(_namespace, "common.button.done.text"));
        _proxy.setNextButtonShortcutText(_proxy.getI18nString(_namespace, "common.button.done.mnemonic"));
        _proxy.setNextButtonToolTip(_proxy.getI18nString(_namespace, "common.button.done.tooltip"));
        // Next stays off until execute finishes generating.
        _proxy.enableNext(false);
        JLabel leftImage = new JLabel(GUIUtilities.loadIcon("resources/config/images/cwiz.gif"));
        leftImage.setBorder(BorderFactory.createEmptyBorder(_bspc, _bspc, _bspc, 0));
        _progressBar = new JProgressBar();
        // The bar is indeterminate until execute learns the generator's length.
        _progressBar.setIndeterminate(true);
        _progressBar.setStringPainted(true);
        JPanel progBarPanel = new JPanel(new BorderLayout());
        // The bar is padded horizontally by six spacing units, for example 30 pixels per side when
        // the spacing is 5.
        progBarPanel.setBorder(BorderFactory.createEmptyBorder(0, 6 * _bspc, 0, 6 * _bspc));
        JLabel progressLabel = new JLabel(_proxy.getI18nString(_namespace, "DomainCreationGUITask.label.progress.text"));
        progressLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
        progBarPanel.add(progressLabel, BorderLayout.NORTH);
        progBarPanel.add(_progressBar, BorderLayout.CENTER);
        // setup the message area
        _messageArea = new JTextArea();
        _messageArea.setEditable(false);
        _messageArea.setMargin(new Insets(5, 5, 5, 5));
        // we want to make this look uneditable, so make the text area look like
        // the background color of the panel
        _messageArea.setBackground(_panel.getBackground());
        _messageArea.append(_proxy.getI18nString(_namespace, "DomainCreationGUITask.label.prepare.text") + "\n");
        JScrollPane messageScroll = new JScrollPane(_messageArea);
        messageScroll.setBorder(BorderFactory.createLoweredBevelBorder());
        Dimension prfsize = new Dimension(300, 300);
        Dimension minsize = new Dimension(300, 250);
        messageScroll.setPreferredSize(prfsize);
        messageScroll.setMinimumSize(minsize);
        JPanel progessPanel = new JPanel(new GridBagLayout());
        progessPanel.setBorder(BorderFactory.createEmptyBorder(_bspc, _bspc, _bspc, _bspc));
        progessPanel.add(progBarPanel, new GridBagConstraints(1, 0, 3, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(_bspc, 0, 30, 0), 0, 0));
        progessPanel.add(messageScroll, new GridBagConstraints(1, 1, 3, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // the start server check box stays disabled until generation succeeds
        if(_startServer) {
            _startServerBox = new JCheckBox(_proxy.getI18nString(_namespace, "DomainCreationGUITask.checkbox.startserver.text"));
            progessPanel.add(_startServerBox, new GridBagConstraints(1, 2, 1, 1, 0.1, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(20, 0, 0, _bspc), 0, 0));
            _startServerBox.setEnabled(false);
        }
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(leftImage, BorderLayout.WEST);
        mainPanel.add(progessPanel, BorderLayout.CENTER);
    }

    public int execute() {
        // All navigation is locked while generation runs so the user cannot leave the page
        // mid-run.
        _proxy.enableNext(false);
        _proxy.enablePrevious(false);
        _proxy.enableExit(false);
        Exception error = null;
        try {
            // If this throws, _generator stays null and the catch records the error; the null
            // generator then selects the fallback progress branch further down.
            _generator = ConfigManager.getGeneratorHelper().createGenerator(_template, _target);
            _progressBar.setMinimum(0);
            // The range is 0 to getLength, and getCurrent is reported in the same units during
            // polling.
            _progressBar.setMaximum(_generator.getLength());
            _progressBar.setIndeterminate(false);
            _progressBar.setValue(0);
            // generate runs on its own thread while this thread polls the shared generator until
            // isDone turns true.
            Thread th = new Thread() {

                public void run() {
                    _generator.generate();
                }
            };
            th.start();
            String messageKey = null;
            // poll the generator until it is done
            while(!_generator.isDone()) {
                // check for messages from the generator
                if(messageKey == null || !messageKey.equals(_generator.getCurrentInfo())) {
                    messageKey = _generator.getCurrentInfo();
                    if(messageKey != null && !"".equals(messageKey)) {
                        String message = _proxy.getI18nString(_namespace, messageKey);
                        // An i18n lookup that gives null or an empty string falls back to showing
                        // the raw key.
                        if(message == null || "".equals(message)) {
                            // just print the key if no message is found
                            message = messageKey;
                        }
                        _messageArea.append(message + "\n");
                    }
                }
                // set the progress
                _progressBar.setValue(_generator.getCurrent());
                // Polls every 10 ms; an interruption here is caught below and reported like a
                // generation failure.
                Thread.sleep(10);
            }
            if(_generator.failed()) {
                error = _generator.getFailure();
            }else {
                _messageArea.append(ConfigManager.getGeneratorHelper().getSuccessMessage(_target, _template) + "\n");
            }
        }catch(Exception e) {
            error = e;
        }
        // Errors from the generator and from thrown exceptions are handled the same way: they are
        // logged, appended to the log area and shown in a modal error dialog. A null failure
        // message becomes an empty line.
        if(error != null) {
            _log.error("Generation Error!!", error);
            String failureMessage = ConfigManager.getGeneratorHelper().getFailureMessage(_target, error);
            failureMessage = failureMessage != null ? failureMessage : "";
            _messageArea.append(failureMessage + "\n");
            GUIHelper.showMessageDialog(_panel, failureMessage, JOptionPane.ERROR_MESSAGE);
        }
        // The bar is filled in every outcome. Without a generator it is reset to 0..100 and set to
        // 100, so the page still looks finished.
        if(_generator != null) {
            _progressBar.setValue(_generator.getLength());
        }else {
            _progressBar.setMinimum(0);
            _progressBar.setMaximum(100);
            _progressBar.setIndeterminate(false);
            _progressBar.setValue(100);
        }
        // display the generator's warning message, if any
        String warningMsg = (_generator != null ? _generator.getWarningMessage() : null);
        if(warningMsg != null) {
            GUIHelper.showMessageDialog(_panel, warningMsg, JOptionPane.INFORMATION_MESSAGE);
        }
        // Next is re-enabled whatever the outcome, while Previous and Exit stay disabled.
        _proxy.enableNext(true);
        // The checkbox becomes usable only after a successful run.
        if(error == null && _startServer && _startServerBox != null) {
            _startServerBox.setEnabled(true);
        }
        return super.execute();
    }
}
