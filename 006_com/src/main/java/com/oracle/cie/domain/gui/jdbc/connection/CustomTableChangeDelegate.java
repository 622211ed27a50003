/*
 * Runs one JDBC connection test at a time for a row of the connection table. testRowData marks the
 * delegate busy and starts two threads: an AnimationLabel that cycles icons in column 1 of that
 * row, and a TestThread that builds a JDBCConnectionInfo from the row's JDBCConnectionData, writes
 * the settings to the log text area and runs a JDBCConnectionTester. If the test is not cancelled,
 * the thread calls testComplete, which stops the animation, puts a success or failure icon in
 * column 1 and marks the delegate ready. cancelRowTest instead flags the thread, stops the
 * animation and blanks the cell. The table, log area and data array must be set before a test
 * starts. The animation loop locks the same monitor as the synchronized methods.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DatasourceSQLTestHelper;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCConnectionTester;
import com.oracle.cie.domain.jdbc.JDBCHelper;

import java.io.File;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.AbstractTableModel;

/**
 * CustomTableChangeDelegate runs JDBC connection tests for table rows, 
 * showing the progress in the table and in the log area.
 */
public class CustomTableChangeDelegate  {

    private Log _logger = LogFactory.getLog(CustomTableChangeDelegate.class);
    private TestJDBCConnectionGUIPanel _testPanel;
    private JTable _table;
    private LogDisplayText _logDisplayText;
    private JTextArea _logTextArea;
    /**
     * Thread of the most recent test, kept so cancelRowTest can flag it.
     */
    private TestThread _testThread;
    /**
     * Eight frames loaded once in the constructor and shared by every AnimationLabel.
     */
    private Icon[] _animIcons; 
    private AnimationLabel _animation;
    private JDBCConnectionData[] _connectionDataArray;
    /**
     * Ready flag returned by getCanTest: cleared by testRowData and set again by testComplete.
     */
    private boolean _canState = true;
    /**
     * Written by TestThread as it evaluates the result and returned by getTestResult.
     */
    private boolean _success = false;
    // Keeps track of the current test row
    private int _currentRow = -1;
    /**
     * Chooses the datasource or schema component label in the log; read from the first array
     * element only.
     */
    private boolean _isSchema = false;

    public CustomTableChangeDelegate(TestJDBCConnectionGUIPanel testPanel) {
        _testPanel = testPanel;

        _animIcons = new Icon[8];
        for (int i = 0; i < _animIcons.length; i++) {
            // Frame names are numbered from 1: i=0 gives "anim_runng_f01.gif" and i=7 gives
            // "anim_runng_f08.gif".
            String iconName = "anim_runng_f0" + (i + 1) + ".gif";
            _animIcons[i] = GUIUtilities.loadIcon("resources/config/images/anim_frames/" + iconName);
        }
    }

    public void setTable(JTable table){
        _table = table; 
    }

    public void setConnectionDataArray(JDBCConnectionData[] connectionDataArray) {
        this._connectionDataArray = connectionDataArray;
        // The array needs at least one element, and all rows are labelled as the kind of the first
        // one.
        _isSchema = this._connectionDataArray[0].isSchema();
    }

    public void setLogArea(JTextArea logArea) {
        _logTextArea = logArea;
    }

    /**
     * Starts the connection test for the given row.
     *
     * @param row the row to be tested
     */
    public synchronized void testRowData(int row) {
        // The busy flag and current row are set before either thread starts, so getCanTest already
        // reports false and cancelRowTest knows which cell to clear.
        this._canState = false; 
        _currentRow = row;

        // Start the status animation for the row
        _animation = new AnimationLabel(_animIcons, _table, row); 

        // The animation runs on its own thread, so the caller returns at once.
        new Thread(_animation).start();

        // A new LogDisplayText is made per test, bound to whatever log area is set at this moment.
        _logDisplayText = new LogDisplayText(_logTextArea);
        _testThread = new TestThread(this, row);
        _testThread.start();
    }

    public synchronized void cancelRowTest() {

        // Clear out the log area of intro text
        String tmpText = _testPanel.getLogInitialText();
        // The intro text is removed only while the area still starts with it, so output from
        // earlier tests stays.
        if (_logTextArea.getText().startsWith(tmpText)) {
            _logTextArea.setText("");
        }

        // Cancel the testing
        if (_testThread != null) {
            // Only sets a flag; the thread checks it before and after the blocking tester call and
            // at the end of run.
            _testThread.cancelTest();
        }

        // Stop the animation
        _animation.stop();

        // Let the user know it is cancelled
        _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                "JDBCConnectionTestGUI.log.test.cancel.text-24002") + "\n\n");
        _logger.debug("Database connection test cancelled!");

        // Clear the animation label
        this._table.setValueAt(new JLabel(""), _currentRow, 1);
        ((AbstractTableModel)_table.getModel()).fireTableDataChanged();
    }

    /**
     * This method updates the status of the test for the corresponding row in the datasources
     * table.  method should be called when the test is complete regardless of success or failure
     */
    public synchronized void testComplete(int row, boolean testOK) {
        // The animation loop checks its stop flag under this same monitor, so once stop has run
        // here no later frame overwrites the result label set below.
        _animation.stop();

        JLabel newLabel = null;
        if (testOK) {
            Icon okIcon = GUIUtilities.loadIcon("resources/config/images/success.gif");
            newLabel = new JLabel(okIcon);
        }
        else {
            Icon failIcon = GUIUtilities.loadIcon("resources/config/images/failed.gif");
            newLabel = new JLabel(failIcon);
        }
        // Column 1 holds the status label; the renderer shows a JLabel value in that column as it
        // is.
        this._table.setValueAt(newLabel, row, 1);
        // Make sure the label is actually drawn
        this._table.repaint();

        // getCanTest reports ready only after the result label is in place.
        this._canState = true;
    }

    /**
     * This method safely returns true when no connection test is running, 
     * false otherwise.
     *
     * @return boolean ready state  
     */
    public synchronized boolean getCanTest() {
        return this._canState;
    }

    /**
     * This method safely returns the test results from the datasource 
     * connection test 
     *
     * @return boolean success 
     */
    public synchronized boolean getTestResult() {
        return this._success;
    }

    /**
     * Every row's column 0 value is cast to JButton. Other rows are enabled or disabled, while the
     * given row's button switches between the test and cancel text. For example, enable=false with
     * row=2 disables rows 0, 1, 3 and on, and row 2 shows the cancel text. The text also becomes
     * the action command, so a listener can tell which label was clicked.
     */
    public void setEnableAllButtonsExcept(boolean enable, int row) {
        for (int i = 0; i < _table.getRowCount(); i++) {
            JButton button = (JButton)_table.getValueAt(i, 0);

            if (i != row) {
                button.setEnabled(enable);
            } 
            else {
                if (enable) {
                    String tmpText = _testPanel.getTestButtonText();
                    button.setText(tmpText);
                    button.setActionCommand(tmpText);
                } 
                else {
                    String tmpText = _testPanel.getCancelButtonText();
                    button.setText(tmpText);
                    button.setActionCommand(tmpText);
                }
            }

            ((CustomConfigJTable)_table).getHModel().fireTableCellUpdated(i, 0);
        }
    }

    /**
     * TestThread inner class 
     */
    class TestThread extends Thread {

        CustomTableChangeDelegate _delegate; 
        int _row = 0;
        /**
         * Set by cancelTest from another thread and read at several points in run.
         */
        boolean _isCancelled = false;

        /**
         * Constructor
         *
         * @param delegate the delegate that controls this check boxes table
         * @param row the row to be tested
         */
        public TestThread(CustomTableChangeDelegate delegate, int row) {
            _delegate = delegate;
            _row = row;
        }

        /**
         * Reads the row's data and logs the settings with the password masked. It then runs the
         * tester and decides success, and finally either reports completion or puts the cancel
         * text last in the log.
         */
        public void run() {
            // Access the data based on the row. 
            JDBCConnectionData data = _connectionDataArray[_row]; 
            Thread.yield();

            String failedTestStr = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                    "JDBCConnectionTestGUI.log.test.fail.text-68070");

            if (data != null) {
                JDBCConnectionInfo info = new JDBCConnectionInfo(data.getValue(JDBCConnectionData.DRIVER),
                        data.getValue(JDBCConnectionData.URL),
                        data.getValue(JDBCConnectionData.LOGIN),
                        data.getValue(JDBCConnectionData.PASSWORD),
                        data.getValue(JDBCConnectionData.TEST_TABLE));

                Properties props = info.getProperties();
                // putAll makes the row's own properties replace any same-named keys in the info's
                // properties.
                props.putAll(data.getProperties());
                info.setProperties(props);

                String testStmt = data.getValue(JDBCConnectionData.TEST_TABLE);
                // A null, empty or whitespace-only test statement is replaced by the default test
                // for the driver.
                if (testStmt == null || testStmt.trim().equals("")) {
                    info.setTest(DatasourceSQLTestHelper.getDatabaseTest(info.getDriver()));
                }

                //write extracted info to the logs
                String datasource = data.getValue(0);

                String driver = info.getDriver();
                // Null driver, URL and user values are logged as empty text.
                driver = (driver != null) ? driver : "";

                String url = info.getURL();
                url = (url != null) ? url : "";

                String user = info.getUser();
                user = (user != null) ? user : "";

                String testString = info.getTest();
                testString = (testString != null) ? testString.trim() : "";

                if (!_isSchema) {
                    _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                "JDBCConnectionTestGUI.log.datasource.text") + "=" + datasource + "\n");
                } 
                else {
                    _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                "JDBCConnectionTestGUI.log.schemacomponent.text") + "=" + datasource + "\n");
                }
                _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                            "JDBCConnectionTestGUI.log.driver.text") + "=" + driver + "\n");
                _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                            "JDBCConnectionTestGUI.log.url.text") + "=" + url + "\n");
                _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                            "JDBCConnectionTestGUI.log.user.text") + "=" + user + "\n");

                String password = info.getPassword();
                // One '*' per character, so a five-letter password logs as "*****"; a null
                // password logs an empty value.
                char c[] = new char[0];
                if (password != null) {
                    c = new char[password.length()];
                    for (int x = 0; x < c.length; x++) {
                        c[x] = '*';
                    }
                }

                _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                            "JDBCConnectionTestGUI.log.password.text") + "=" + new String(c) + "\n");
                _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                            "JDBCConnectionTestGUI.log.testcon.text") + "=" + testString + "\n\n");

                JDBCHelper.setPointbaseProperties();

                JDBCConnectionTester test = new JDBCConnectionTester(info);
                // If cancelled before or after the blocking test, run returns without calling
                // testComplete, leaving the blank cell and log text set by cancelRowTest.
                if (this._isCancelled) {
                    return; 
                }

                test.test();
                if (this._isCancelled) {
                    return; 
                }

                Exception e = test.getError();
                if (e == null ) {
                    // A test with no error succeeds, unless the row requires rows to be returned
                    // and isValidResultSetRows is false.
                    _success = true;

                    // If rows must be returned and there is a problem 
                    // fail the test
                    if (data.isCheckRowsReturned()) {
                        if (test.isValidResultSetRows()) {
                            _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                        "JDBCConnectionTestGUI.log.test.success.text-24001") + "\n\n");
                        } else {
                            _success = false;
                            _logDisplayText.log(failedTestStr + "\n");

                            String rowCheckErrorStr = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                    "JDBCConnectionTestGUI.log.check.rows.fail.text-68072");

                            _logDisplayText.log(rowCheckErrorStr + "\n\n");
                            _logger.error("Connection test failed: " + rowCheckErrorStr + "\n");
                        }
                    } else {
                        _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                    "JDBCConnectionTestGUI.log.test.success.text-24001") + "\n\n");
                    }
                } 
                else {
                    // The exception message goes to the log area; the stack trace goes only to the
                    // debug logger.
                    _success = false;
                    _logDisplayText.log(e.getMessage() + "\n");
                    _logDisplayText.log(failedTestStr + "\n\n");
                    _logger.debug("Test Failed!", e);
                }
            }
            // Error connecting - no connection info
            else {
                // A null row entry counts as a failed test with no connection info.
                _success = false;
                _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                            "JDBCConnectionTestGUI.log.coninfo.fail.text-68071") + "\n");
                _logDisplayText.log(failedTestStr + "\n\n");
                _logger.debug("Error getting connection info... Test Failed!");
            }

            // If the test wasn't cancelled, notify the delegate that it is complete 
            if (!_isCancelled) {
                // testComplete takes the delegate's monitor, so it waits for any animation frame
                // in progress.
                _delegate.testComplete(_row, _success);
            }

            // If the test was cancelled, make sure the cancel text is the last 
            // text in the log area
            else {
                // If the cancel came while run was still writing, the log may end with later text.
                // The area is then cleared and the cancel text is written alone, so it comes last.
                if( !_logDisplayText.getLogText().trim().endsWith(
                            ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                "JDBCConnectionTestGUI.log.test.cancel.text-24002")) ){
                    _logTextArea.setText("");
                    // Let the user know it is cancelled
                    _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                "JDBCConnectionTestGUI.log.test.cancel.text-24002"));
                }
            }
        }

        public void cancelTest() {
            // Only sets the flag; the thread is not interrupted and the tester call is not
            // stopped.
            _isCancelled = true; 
        }
    }

    /** 
     * LogDisplayText inner class 
     */
    class LogDisplayText {
        File logFile;
        JTextArea _logArea;

        public LogDisplayText(JTextArea logArea) {
            _logArea = logArea;
        }

        /**
         * This method logs testing messages to the display log window
         */
        public void log(String text) {
            // When no log area was given, messages are dropped.
            if (_logArea != null) {
                _logArea.append(text);
                // Moving the caret to the end scrolls the area to the newest line.
                _logArea.setCaretPosition(_logArea.getText().length());
            }
        } 

        public String getLogText() { 
            String logText = _logArea.getText();
            // Returns an empty string rather than null.
            if (logText != null) {
                return logText;
            }

            return ""; 
        }
    }

    /**
     * AnimationLabel inner class
     */
    class AnimationLabel extends JLabel implements Runnable {

        Icon[] _icons;
        /**
         * Set by stop and read inside the delegate's monitor before each frame.
         */
        boolean _done;
        JTable _jdbcTable;
        int _rowIndex;

        public AnimationLabel(Icon[] icons, JTable table, int row) {
            this._icons = icons;
            this._jdbcTable = table;
            this._rowIndex = row;
        }

        public void run() {
            // Each pass shows the 8 frames 100 ms apart, about 0.8 s per cycle, until stop is
            // called.
            while (_done == false) {
                for (int i = 0; i < _icons.length; i++) {
                    synchronized (CustomTableChangeDelegate.this) {
                        // The break ends the frame loop, and then the while condition ends the
                        // thread.
                        if (_done)  break;

                        setHorizontalAlignment(JLabel.CENTER);
                        setIcon(_icons[i]);
                        // The label stores itself as the cell value, so the renderer draws its
                        // current icon.
                        _jdbcTable.setValueAt(this, _rowIndex, 1);
                    }
                    // Repainting and sleeping happen outside the lock, so testComplete and
                    // cancelRowTest can take the monitor between frames.
                    repaint();
                    try {
                        // Interruption is ignored; only _done ends the loop.
                        Thread.sleep(100);
                    } catch (InterruptedException ie){
                    }
                }
            }
        }

        public void stop() {
            _done = true;
        }
    }

    /**
     * Returns the log text area.
     *
     * @return JTextArea logTextArea
     */
    public JTextArea getLogArea() {
        return _logTextArea;
    }
}
