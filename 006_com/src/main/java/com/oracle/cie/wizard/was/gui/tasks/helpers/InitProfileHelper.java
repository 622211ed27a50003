package com.oracle.cie.wizard.was.gui.tasks.helpers;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.was.profiles.ManageProfilesListener;
import com.oracle.cie.was.util.WASConstants;
import com.oracle.cie.was.util.WebSphereVersion;
import com.oracle.cie.wizard.IControllerProxy;

import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * An abstract implementation of InitProfileHelper. This helper provides
 * some basic infrastructure and functionality used by the helpers
 * working on profiles, such as reading a profile: a progress bar,
 * a status label, a details text area and a listener for profile
 * management processes.
 */
public abstract class InitProfileHelper {

    /**
     * Shared by this class and its inner classes, including the listener that logs process output.
     */
    private static final Log log = LogFactory.getLog(InitProfileHelper.class);

    public InitProfileHelper(String operationResourceName, IControllerProxy proxy, String namespace) {
        // Field initializers run before this body, so objectStore is already set here. Missing
        // entries are left null and reported later by canExecute().
        mwHome = (String) objectStore.retrieveObject("MW_HOME");
        wasHome = (String) objectStore.retrieveObject("WAS_HOME");
        webSphereVersion = (WebSphereVersion) objectStore.retrieveObject("WAS_VERSION");
        this.operationResourceName = operationResourceName;
        this.operationName = proxy.getI18nString(namespace, operationResourceName);
        this.proxy = proxy;
        this.namespace = namespace;
        // Draws the numeric percentage on the bar, which ranges from 0 to 100.
        progressBar.setStringPainted(true);
        details.setMargin(new Insets(5, 5, 5, 5));
        details.setLineWrap(true);
        details.setEditable(false);
    }

    /**
     * Get the name of the resource containing a user friendly
     * name for this helper.
     * @return The resource name
     */
    public String getOperationResourceName() {
        return this.operationResourceName;
    }

    /**
     * Get a string containing the user friendly name for this helper.
     * The name is internationalized based on the resource name
     * provided during the creation of the helper.
     * @return The user friendly name.
     */
    public String getOperationName() {
        return this.operationName;
    }

    /**
     * Get the progress bar used during the execution of the helper.
     * It is up to the implementations of the helper to manage the progress
     * bar. In some cases, it may be virtual progress in which we can't
     * accurately determine the progression towards completion. In these
     * cases, helpers may provide their own time-based progress indicator
     * @return The progress bar
     */
    public JProgressBar getProgressBar() {
        return this.progressBar;
    }

    /**
     * Sets the progress percentage against the progress bar.
     * @param progress int between 0 and 100
     */
    public void setProgress(final int progress) {
        // Posted to the event dispatch thread so helpers can report progress from worker threads.
        // The value is not clamped.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                progressBar.setValue(progress);
            }
        });
    }
    /**
     * Get the status label where status messages related to
     * the helper are provided.
     * @return The status label
     */
    public JLabel getStatusLabel() {
        return this.statusLabel;
    }

    /**
     * A text area to display details of messages of current
     * activities.
     * @return The details text area
     */
    public JTextArea getDetailsTextArea() {
        return this.details;
    }

    /**
     * Helpers can update details in the text area displaying
     * details of the current task, if such a text area is displayed
     * @param message The message to add to the display
     */
    public void addDetail(String message) {
        if (message == null) {
            return;
        }
        // Null is dropped here; whitespace-only messages are dropped later, on the event dispatch
        // thread.
        SwingUtilities.invokeLater(new AddDetail(message));
    }

    private class AddDetail implements Runnable {
        private String message;
        AddDetail(String message) {
            this.message = message;
        }
        @Override
        public void run() {
            if (message == null) {
                return;
            }
            // Each entry goes on a new line. The final trim stops the first entry in an empty area
            // from starting with a newline.
            String text = message.trim();
            if (!"".equals(text)) {
                text = (details.getText().trim()) + "\n" + text;
                details.setText(text.trim());
            }
        }
    }

    /**
     * Run the helper. Depending on the task and the specific
     * helper associated with the task, this method will run
     * differently.
     * @return true if the operation succeeded, false otherwise
     */
    public abstract boolean execute();

    /**
     * A helper can ask if it can execute prior to starting
     * to actually do so. If so, the execute() method should
     * be able to run. If not, calling execute should be skipped
     * and getFailureMessage() tells the reason.
     * @return true if the helper can execute, false otherwise
     */
    public boolean canExecute() {
        // WAS_HOME is checked first, so only the first missing value is reported.
        if (wasHome == null) {
            failureMessage = proxy.getI18nString(namespace, "InitProfileHelper.was_home.not.set");
            return false;
        }
        if (mwHome == null) {
                failureMessage = proxy.getI18nString(namespace, "InitProfileHelper.mw_home.not.set");
                return false;
        }
        return true;
    }

    /**
     * Returns a message indicating the reason of a failure,
     * or null if none occurred.
     * @return String explaining the failure
     */
    public String getFailureMessage() {
        return this.failureMessage;
    }

    /**
     * Sets the domain's WebSphere.app.server.cell.type key. This key
     * value is set to either standalone or distributed based on the
     * WAS template's cellStandalone value.
     */
    public void setCellType() {
        // Without a template the cell type key keeps whatever value it had, and only a warning is
        // logged.
        Object obj = proxy.retrieveObject(namespace, "TEMPLATE");
        if (obj == null) {
            log.warn("WasTemplate not available from ObjectStore");
            return;
        }
        WasTemplate template = (WasTemplate) obj;
        if (template.isCellStandalone()) {
            proxy.storeObject(namespace, "WebSphere.app.server.cell.type", WASConstants.WEBSPHERE_APP_SERVER_CELL_TYPE_STANDALONE);
        } else {
            proxy.storeObject(namespace, "WebSphere.app.server.cell.type", WASConstants.WEBSPHERE_APP_SERVER_CELL_TYPE_DISTRIBUTED);
        }
    }
    /**
     * The panel must be non-null. Its background is copied once, so later changes to the panel's
     * colour do not reach the text area.
     */
    public void setMainPanel(JPanel panel) {
        this.mainPanel = panel;
        details.setBackground(mainPanel.getBackground());
    }

    void updateStatus(String message) {
        // Status messages also go into the details area, so details hold a full history of status
        // changes.
        SwingUtilities.invokeLater(new UpdateStatus(message));
    }
    private class UpdateStatus implements Runnable {
        private String message;
        UpdateStatus(String message) {
            this.message = message;
        }
        @Override
        public void run() {
            if (message == null) {
                return;
            }
            String text = message.trim();
            if (!"".equals(text)) {
                // The label shows the untrimmed message; the details area gets the trimmed copy.
                statusLabel.setText(message);
                text = (details.getText().trim()) + "\n" + text;
                details.setText(text.trim());
            }
        }
    }

    /**
     * One listener per step. The isX checks search all output seen so far, so a code printed in
     * any earlier chunk still counts.
     */
    class ManageProfilesListenerImpl implements ManageProfilesListener {

        private String step;
        /**
         * StringBuffer is synchronized, so output callbacks and the isX checks can run on
         * different threads.
         */
        private StringBuffer buffer = new StringBuffer();
        /**
         * Volatile so a thread polling isProcessStopped() sees the write made in stopped().
         */
        private volatile boolean processStopped = false;

        public ManageProfilesListenerImpl(String step) {
            this.step = step;
        }

        public boolean isProcessStopped() {
            return processStopped;
        }
        public boolean isNodeFederated() {
            return buffer.toString().contains("ADMU0003I");
        }
        public boolean isServerStarted() {
            return buffer.toString().contains("ADMU3000I");
        }
        public boolean isServerStopped() {
            return buffer.toString().contains("ADMU4000I");
        }
        @Override
        public void started(String cmd) {
            log.debug(step +":"+cmd+" started");
            updateStatus(step);
        }
        @Override
        public void stopped(String cmd, Integer exitValue) {
            log.debug(step + ":" + cmd + " stopped, process exitValue is " + exitValue);
            // Set whatever the exit value is, so it marks completion, not success.
            processStopped = true;
        }
        @Override
        public void update(String stdout, String stderr) {
            // An empty stdout is skipped. The trim then removes the leading newline that stderr
            // alone would leave.
            String text = "";
            if (!"".equals(stdout)) {
                log.debug(step + "-stdout: " + stdout);
                text += stdout;
            }
            if (!"".equals(stderr)) {
                text += "\n" + stderr;
                log.debug(step + "-stderr: " + stderr);
            }
            text = text.trim();
            if (text.length() > 0) {
                // Chunks are appended to the buffer with no separator.
                addDetail(text);
                buffer.append(text);
            }
        }
    }

    protected IControllerProxy proxy;
    protected String namespace;
    protected JProgressBar progressBar = new JProgressBar(0, 100);
    protected JLabel statusLabel = new JLabel("", SwingConstants.LEFT);
    protected JTextArea details = new JTextArea();
    protected JPanel mainPanel;
    protected volatile String failureMessage = null;
    protected String mwHome = null;
    protected String wasHome = null;
    protected WebSphereVersion webSphereVersion;
    protected String operationName; // User friendly name
    protected String operationResourceName; // The name of the resource containing the name
    protected IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
}
