/*
 * Runs a connection test for one row of a Swing table. testRowData starts an animation thread and
 * a TestThread. The animation cycles eight icon frames through column 1 of the chosen row. The
 * TestThread builds a JDBCConnectionInfo from the row's JDBCConnectionData, logs the settings with
 * the password masked, runs JDBCConnectionTester and reports back through testComplete, which
 * stops the animation and puts a success or failure icon in that cell. cancelRowTest instead flags
 * the worker so it skips testComplete, stops the animation and blanks the cell. setTable,
 * setConnectionDataArray and setLogArea must be called before a test starts, because both threads
 * read those fields directly, and the animation touches the table only while holding this object's
 * lock.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.DBHelper;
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
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

public class CustomTableChangeDelegate
{
    private Log                   _logger = LogFactory.getLog(CustomTableChangeDelegate.class);

    private TestJDBCConnectionGUIPanel      _testPanel;
    private JTable                _table;
    private LogDisplayText        _logDisplayText;
    private JTextArea             _logTextArea;
    private TestThread            _testThread;
    /**
     * Eight animation frames, loaded once in the constructor and shared by every AnimationLabel
     * created later.
     */
    private Icon[]                _animIcons;
    private AnimationLabel        _animation;
    private JDBCConnectionData [] _connectionDataArray;
    /**
     * False from testRowData until testComplete runs; getCanTest exposes it so callers can tell
     * whether another test may start.
     */
    private boolean               _canState = true;
    /**
     * Written by the worker thread and read through the synchronized getTestResult; holds the
     * outcome of the most recent run.
     */
    private boolean               _success = false;
    /**
     * Row of the test started last; cancelRowTest uses it to blank that row's status cell.
     */
    private int                   _currentRow = -1;
    private boolean               _isSchema = false;

    public CustomTableChangeDelegate(TestJDBCConnectionGUIPanel testPanel)
    {
      _testPanel = testPanel;
      _animIcons = new Icon[8];

      for (int i = 0; i < _animIcons.length; i++)
        {
          // Frame names are built 1-based, giving anim_runng_f01.gif through anim_runng_f08.gif.
          String iconName = "anim_runng_f0" + (i + 1) + ".gif";
          _animIcons[i] = GUIUtilities.loadIcon("resources/config/images/anim_frames/" +
                                                iconName);
        }
    }
    
    public void setTable(JTable table)
    {
      _table = table;
    }

    public void setConnectionDataArray(JDBCConnectionData [] connectionDataArray)
    {
      _connectionDataArray = connectionDataArray;
      // Reads element 0, so the array must not be empty; every row is then logged as a schema
      // component or a datasource according to that first entry alone.
      _isSchema = _connectionDataArray[0].isSchema();
    }

    public void setLogArea(JTextArea logArea)
    {
      _logTextArea = logArea;
    }

    /**
     * A fresh LogDisplayText is built for each run, so the worker writes to whatever log area is
     * current when the test starts.
     */
    public synchronized void testRowData(int row)
    {
      _canState = false;
      _currentRow = row;

      _animation = new AnimationLabel(_animIcons, _table, row);
      new Thread(_animation).start();
      _logDisplayText = new LogDisplayText(_logTextArea);

      _testThread = new TestThread(this, row);
      _testThread.start();

    }
    
    /**
     * Clears the log if it still begins with the panel's initial text, flags the worker so it will
     * not call testComplete, stops the animation, logs the cancel message and empties the row's
     * status cell.
     */
    public synchronized void cancelRowTest()
    {
      String tmpText = _testPanel.getLogInitialText();
      if(_logTextArea.getText().startsWith(tmpText))
        _logTextArea.setText("");
      
      if (_testThread != null)  //required to track manual cancel
	_testThread.cancelTest();

      // Relies on testRowData having run first, since _animation and _logDisplayText are only
      // created there.
      _animation.stop();
      _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
      "JDBCConnectionTestGUI.log.test.cancel.text-20851") + "\n\n");
      _logger.debug("Database connection test cancelled!");
      
      //set icon to empty for cancelled test.
      _table.setValueAt(new JLabel(""), _currentRow, 1);
      // Force the table to re-render.
      ((AbstractTableModel)_table.getModel()).fireTableDataChanged();
    }
    
    /**
     * Called by the worker when a run ends without cancellation. Stopping the animation inside
     * this synchronized method matters: AnimationLabel re-checks its done flag under this same
     * lock, so no later frame can overwrite the result label set below.
     */
    public synchronized void testComplete(int row, boolean testOK)
    {
      _animation.stop();
      
      JLabel newLabel = null;
      if (testOK)
      {
        Icon okIcon = GUIUtilities.loadIcon("resources/config/images/success.gif");
        newLabel = new JLabel(okIcon);
      }
      else
      {
        Icon failIcon = GUIUtilities.loadIcon("resources/config/images/failed.gif");
	newLabel = new JLabel(failIcon);
      }
      
      // Column 1 is the status column that the animation also writes to.
      _table.setValueAt(newLabel, row, 1);      
      _table.repaint();
      
      _canState = true;
    }


    public synchronized boolean getCanTest()
    {
      return _canState;
    }
    
    public synchronized boolean getTestResult()
    {
      return _success;
    }
    
    /**
     * Column 0 of every row must hold a JButton and the table must be a CustomConfigJTable, or the
     * casts fail. Other rows are enabled or disabled; the given row's button instead swaps between
     * the panel's test and cancel texts, with the action command kept equal to the label.
     */
    public void setEnableAllButtonsExcept(boolean enable, int row)
    {
	JButton button;
	for (int i = 0; i < _table.getRowCount(); i++)
	{
	    button = (JButton) _table.getValueAt(i,0);
	    if (i != row)
	      button.setEnabled(enable);
	    else
            {
              if (enable)
              {
                String tmpText = _testPanel.getTestButtonText();
                button.setText(tmpText);
                button.setActionCommand(tmpText);
              }
              else
              {
                String tmpText = _testPanel.getCancelButtonText();
                button.setText(tmpText);
                button.setActionCommand(tmpText);
              }
            }
              
	    ((CustomConfigJTable)_table).getHModel().fireTableCellUpdated(i,0);
	}
    }


    /**
     * Worker that performs one row's test off the event thread and hands the result to the
     * delegate unless it was cancelled.
     */
    class TestThread extends Thread
    {
      CustomTableChangeDelegate _delegate;
      int _row = 0;
      
      /**
       * Set by cancelTest from another thread; volatile makes the change visible here without
       * locking.
       */
      volatile boolean _isCancelled = false; 

      public TestThread(CustomTableChangeDelegate delegate, int row)
      {
        _delegate = delegate;
        _row = row;
      }

      public void run()
      {
	// A null entry leads to the connection-info failure branch instead of a test.
	JDBCConnectionData data = _connectionDataArray[_row];

        Thread.yield();
        if (data != null)
        {
          JDBCConnectionInfo info = 
            new JDBCConnectionInfo
              (data.getValue(JDBCConnectionData.DRIVER),
               data.getValue(JDBCConnectionData.URL),
               data.getValue(JDBCConnectionData.LOGIN),
               data.getValue(JDBCConnectionData.PASSWORD),
               data.getValue(JDBCConnectionData.TEST_TABLE));

          Properties props = info.getProperties();
          // Known properties from the database model are merged into the connection's defaults; on
          // a key clash the model's value wins.
          props.putAll(data.getProperties());
          info.setProperties(props);

          // get the correct test statement based on database type.
          // if test statement is empty.
          String testStmt = data.getValue(JDBCConnectionData.TEST_TABLE);
          // When the row has no usable test statement, for example null or "  ", a driver-specific
          // default from JDBCHelper is used instead.
          if (testStmt == null  || testStmt.trim().equals(""))
          {
            info.setTest(JDBCHelper.getDatabaseTest(info.getDriver()));
          }

          String datasource = data.getValue(JDBCConnectionData.DATASOURCE_NAME);
          String driver     = info.getDriver();
          // Null values are logged as empty strings rather than as "null".
          driver            = (driver != null ? driver : "");
          String url        = info.getURL();
          url               = (url != null ? url : "");
          String user       = info.getUser();
          user              = (user != null ? user : "");
	  String testString = info.getTest();
	  testString        = (testString != null ? testString.trim() : "");

					if (!_isSchema)
					{
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.datasource.text") + "=" + datasource + "\n");
					}

					else
					{
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.schemacomponent.text") + "=" + datasource + "\n");
					}
	 
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.driver.text") + "=" + driver + "\n");
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.url.text") + "=" + url + "\n");
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.user.text") + "=" + user + "\n");
          // The password is shown as one '*' per character, so "secret" logs as "******"; a null
          // password logs nothing after '='.
          String password = info.getPassword();
          char[] c = new char[0];
          if (password != null)
          {
            c = new char[password.length()];
            for (int x = 0; x < c.length; x++)
              c[x] = '*';
          }

          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.password.text") + "=" + new String(c) + "\n");
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"JDBCConnectionTestGUI.log.testcon.text") + "=" + testString + "\n\n");

          JDBCHelper.setPointbaseProperties();
	  
	  JDBCConnectionTester test = new JDBCConnectionTester(info);
	  // The cancel flag is checked before and after the blocking test call. A cancel during test()
	  // lets the call finish but discards its result, and returning here also skips the final
	  // cancel-log block.
	  if (_isCancelled)
	    return;
	  test.test();
	  if (_isCancelled)
	    return;
          Exception e = test.getError();
          // With no error, the connection passes if row checking is off; otherwise the tester must
          // also report valid result rows. In both passing cases a non-empty ONS host list is then
          // tested, and any non-null message turns the result into a failure.
          if (e == null)
          {
	    _success = true;
	    if (!data.isCheckRowsReturned())
	    {
	      _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				  "JDBCConnectionTestGUI.log.test.success.text-20850") + "\n\n");

              if (data.getOnsHostList() != null && data.getOnsHostList().size() > 0) {
                String onsTestResult = DBHelper.testOnsHosts(data.getOnsHostList());

                if (onsTestResult != null) {
                  _success = false;
                  _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                      "JDBCConnectionTestGUI.log.test.fail.text-60854") + "\n");
                  _logDisplayText.log(onsTestResult + "\n\n");
                  _logger.debug("Test Failed! " + onsTestResult);
                }
              }
	    }
	    else
	    {
	      if (test.isValidResultSetRows())
	      {
		_logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				    "JDBCConnectionTestGUI.log.test.success.text-20850") + "\n\n");
                if (data.getOnsHostList() != null && data.getOnsHostList().size() > 0) {
                  String onsTestResult = DBHelper.testOnsHosts(data.getOnsHostList());

                  if (onsTestResult != null) {
                    _success = false;
                    _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                        "JDBCConnectionTestGUI.log.test.fail.text-60854") + "\n");
                    _logDisplayText.log(onsTestResult + "\n\n");
                    _logger.debug("Test Failed! " + onsTestResult);
                  }
                }
	      }
	      else
	      {
		_success = false;
		_logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				    "JDBCConnectionTestGUI.log.test.fail.text-60850") + "\n");
		_logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
				    "JDBCConnectionTestGUI.log.check.rows.fail.text-60853") + "\n\n");
                _logger.debug("Test Failed!", e);
	      }
	    }
          }
          else
          {
	    _success = false;
            _logDisplayText.log(e.getMessage() + "\n");
            _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                               "JDBCConnectionTestGUI.log.test.fail.text-60850") + "\n\n");
            _logger.debug("Test Failed!", e);
          }
        }
        else
        {
          _success = false;
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.coninfo.fail.text-60851") + "\n");
          _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.test.fail.text-60850") + "\n\n");
          _logger.debug("Error getting connection info... Test Failed!");
        }
        
	// Only an uncancelled run reports back. A run cancelled after the last check clears the log
	// and writes the cancel message itself, unless cancelRowTest already left that message at the
	// end, so it shows once.
	if (!_isCancelled)	  
	{
	  _delegate.testComplete(_row, _success);
	}
	else if ((!_logDisplayText.getLogText().trim().endsWith(
                      ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                     "JDBCConnectionTestGUI.log.test.cancel.text-20851"))))
        {
          _logTextArea.setText("");
	  _logDisplayText.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
                             "JDBCConnectionTestGUI.log.test.cancel.text-20851"));
        }
      }
      public void cancelTest()
      {
	_isCancelled = true;
      }
    }

    class LogDisplayText
    {
      File logFile;
      JTextArea _logArea;

      public LogDisplayText(JTextArea logArea)
      {
        _logArea = logArea;
      }      

      /**
       * Moving the caret to the end keeps the newest line scrolled into view; with a null area,
       * logging does nothing.
       */
      public void log(String text)
      {
        if (_logArea != null)
        {
          // Making sure that the last information is always displayed on the 
          // screen.
          _logArea.append(text);
	  _logArea.setCaretPosition(_logArea.getText().length());
        }
      }

      /**
       * Never returns null; an empty string replaces a null text.
       */
      public String getLogText()
      {
	String logText = _logArea.getText();
	if (logText != null)
	  return logText;

	return "";
      }
    
    }    


    /**
     * Loops over the icon frames every 100 ms, placing itself as the column 1 value of its row
     * until stop is called. Each table write runs under the outer delegate's lock after
     * re-checking _done, so once a synchronized delegate method has called stop, no further frame
     * reaches the table.
     */
    class AnimationLabel extends JLabel implements Runnable
    {
      Icon[]        _icons;
      volatile boolean _done;
      JTable        _jdbcTable;
      int           _rowIndex;

      public AnimationLabel(Icon[] icons, JTable table, int row)
      {
	_icons = icons;
        _jdbcTable = table;
        _rowIndex = row;
      }

      public void run()
      {
	while (!_done)
	{
	  for (int i = 0; i < _icons.length && !_done; i++)
	  {
	    synchronized (CustomTableChangeDelegate.this)
	    {
	      if (_done)  break;
	      setHorizontalAlignment(SwingConstants.CENTER);
	      setIcon(_icons[i]);
	      _jdbcTable.setValueAt(this, this._rowIndex, 1);
	    }
            repaint();
	    try
	    {
	      // An interrupt is ignored; the loop ends only through stop.
	      Thread.sleep(100);
	    }
	    catch (InterruptedException ie)
	    {
	    }
	  }
	}
      }

      public void stop()
      {
	_done = true;
      }
    }

    public JTextArea getLogArea()
    {
       return _logTextArea;
    }

}
