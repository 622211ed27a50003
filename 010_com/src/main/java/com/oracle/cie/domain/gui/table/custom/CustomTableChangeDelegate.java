/*
 * Runs a JDBC connection test for one row of a Swing table, showing an animation and then a
 * success or failure icon in column 3, and turning that row's column-0 button into a cancel button
 * while the test runs. buttonClicked is the entry point: it either starts an AnimationLabel thread
 * and a TestThread, or cancels the running test. TestThread reads the row's JDBCConnectionData,
 * writes the connection details (password masked) through Log into the text area, runs
 * JDBCConnectionTester and reports back through testComplete. setTable, setConnectionDataArray and
 * setLogArea must be called before buttonClicked. Button and log texts come from whichever GUI
 * owner was passed to the constructor.
 */
package com.oracle.cie.domain.gui.table.custom;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.gui.jdbc.connection.TestJDBCConnectionGUIPanel;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCConnectionTester;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.wizard.domain.gui.custom.TestJDBCConnectionGUI;

import java.io.File;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;

// Tests one row of the JDBC connections
public class CustomTableChangeDelegate
{
	/**
	 * Debug logger; distinct from _log, which writes into the visible text area.
	 */
	private com.oracle.cie.common.util.logging.Log _logger = LogFactory.getLog(CustomTableChangeDelegate.class);
	private TestJDBCConnectionGUI _testGUI = null;
	private TestJDBCConnectionGUIPanel _testGUI_panel = null;
	private JTable _table;
	private Log _log;
	private JTextArea _logTextArea;
	private Thread _testThread;
	/**
	 * Frames loaded once per delegate and reused by every AnimationLabel; _animation, _log and
	 * _testThread each hold only the latest test.
	 */
	private Icon[] _animIcons;
	private AnimationLabel _animation;
	private JDBCConnectionData[] _connectionDataArray;

	public CustomTableChangeDelegate(TestJDBCConnectionGUIPanel testGUI_panel)
	{
		_testGUI_panel = testGUI_panel;
		// Eight frames named anim_runng_f01.gif to anim_runng_f08.gif, since i + 1 runs from 1 to
		// 8.
		_animIcons = new Icon[8];
		for (int i = 0; i < _animIcons.length; i++)
		{
			String iconName = "anim_runng_f0" + (i + 1) + ".gif";
			_animIcons[i] = GUIUtilities.loadIcon("resources/config/images/anim_frames/" + iconName);
		}
	}
	
	/**
	 * Same frames; _testGUI_panel stays null here, so every text lookup falls through to _testGUI.
	 */
	public CustomTableChangeDelegate(TestJDBCConnectionGUI testGUI)
	{
		_testGUI = testGUI;
		_animIcons = new Icon[8];
		for (int i = 0; i < _animIcons.length; i++)
		{
			String iconName = "anim_runng_f0" + (i + 1) + ".gif";
			_animIcons[i] = GUIUtilities.loadIcon("resources/config/images/anim_frames/" + iconName);
		}
	}

	public void setTable(JTable table)
	{
		_table = table;
	}
	
	public void setConnectionDataArray(JDBCConnectionData[] ConnectionDataArray)
	{
		_connectionDataArray = ConnectionDataArray;
	}

	public void setLogArea(JTextArea logArea)
	{
		_logTextArea = logArea;
	}
	
	//start thread based on JButton click
	public void buttonClicked(int row, String command)
	{
		// Clears the area while it still starts with the placeholder text, so the first test's
		// output replaces it rather than following it.
		String tmpText = _testGUI_panel == null ? _testGUI.getLogInitialText() : _testGUI_panel.getLogInitialText();
		if(_logTextArea.getText().startsWith(tmpText))
			_logTextArea.setText("");
		
		tmpText = _testGUI_panel == null ? _testGUI.getTestButtonText() : _testGUI_panel.getTestButtonText();
		// The action command flips between the test and cancel texts in setEnableAllButtonsExcept,
		// so a match with the test text means start.
		if (tmpText.equals(command))
		{		
			_animation = new AnimationLabel(_animIcons, _table, row);
			new Thread(_animation).start();
			_log = new Log(_logTextArea);
			// Other rows are disabled before the thread starts, because the shared fields can
			// track only one test at a time.
			setEnableAllButtonsExcept(false, row);
			_testThread = new TestThread(this, row);
			_testThread.start();
		}
		else
		{
			// The test thread is only flagged, not interrupted: the tester keeps running and its
			// log lines still appear, but testComplete is not called.
			if (_testThread != null && _testThread.isAlive())
			{				
				_animation.stop();
				((TestThread)_testThread)._cancelled = true;
				_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
						"JDBCConnectionTestGUI.log.test.cancel.text-20851") + "\n\n");
				_logger.debug("Database connection test cancelled!");
				// A blank label replaces the animation in the status column.
				_table.setValueAt(new JLabel(""), row, 3);
				_table.repaint();
			}
			// Runs even when no test is alive, so the buttons are restored in every case.
			setEnableAllButtonsExcept(true, row);
			JButton button = (JButton)_table.getValueAt(row, 0);
			button.grabFocus();
		}
	}
	
	/**
	 * Called by TestThread when a test ends without being cancelled.
	 */
	public void testComplete(int row, boolean testOK)
	{
		// stop shares the label's lock with the frame loop, so once it returns no further frame
		// can overwrite the icon set below.
		_animation.stop();
		JButton button = (JButton)_table.getValueAt(row, 0);		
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
		_table.setValueAt(newLabel, row, 3);
		_table.repaint();
		setEnableAllButtonsExcept(true, row);
		button.grabFocus();
	}
	
	/**
	 * Column 0 of each row holds a JButton. The given row's button gets the cancel text when
	 * disabling and the test text when enabling, as both label and action command, which
	 * buttonClicked compares. The cast requires the table to be a CustomConfigJTable.
	 */
	public void setEnableAllButtonsExcept(boolean enable, int row) 
	{
		for (int i = 0; i < _table.getRowCount(); i++) {
			JButton button = (JButton)_table.getValueAt(i, 0);
			if (i != row)
				button.setEnabled(enable);
			else {
				if (enable) {
					String tmpText = _testGUI_panel == null ? _testGUI.getTestButtonText() : _testGUI_panel.getTestButtonText();
					button.setText(tmpText);
					button.setActionCommand(tmpText);
				}
				else {
					String tmpText = _testGUI_panel == null ? _testGUI.getCancelButtonText() : _testGUI_panel.getCancelButtonText();					
					button.setText(tmpText);
					button.setActionCommand(tmpText);
				}
			}
			((CustomConfigJTable)_table).getHModel().fireTableCellUpdated(i, 0);
		}
	}
	
	//test thread to test JDBC connection selected by user
	class TestThread extends Thread
	{
		CustomTableChangeDelegate _delegate;
		int _row = 0;
		/**
		 * Volatile because it is written by the clicking thread and read by the test thread.
		 */
		volatile boolean _cancelled;
	 	
		public TestThread(CustomTableChangeDelegate delegate, int row)
		{
			_delegate = delegate;
			_row = row;
		}
		
		public void run()
		{			
			boolean success = false;
			// Rows of the table and of _connectionDataArray match by index; a null entry is logged
			// as a failure.
			JDBCConnectionData data = _connectionDataArray[_row];
			Thread.yield();

			if (data != null)
			{	
				JDBCConnectionInfo info = new JDBCConnectionInfo(data.getValue(JDBCConnectionData.DRIVER),
						data.getValue(JDBCConnectionData.URL), data.getValue(JDBCConnectionData.LOGIN),
						data.getValue(JDBCConnectionData.PASSWORD), data.getValue(JDBCConnectionData.TEST_TABLE));
				Properties props = info.getProperties();
				// The row's driver properties are added on top of the info's, replacing entries
				// with the same key.
				props.putAll(data.getProperties());
				info.setProperties(props);
				info.setTest(JDBCHelper.getDatabaseTest(info.getDriver()));
				String driver = info.getDriver();
				// Nulls become empty strings so the log shows "key=" rather than "key=null".
				driver = (driver != null) ? driver : new String();
				String url = info.getURL();
				url = (url != null) ? url : new String();
				String user = info.getUser();
				user = (user != null) ? user : new String();
				String testString = info.getTest();
				testString = (testString != null) ? testString : new String();
				_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
						"JDBCConnectionTestGUI.log.driver.text") + "=" + driver + "\n");
				_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
						"JDBCConnectionTestGUI.log.url.text") + "=" + url + "\n");			
				_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
						"JDBCConnectionTestGUI.log.user.text") + "=" + user + "\n");
				String password = info.getPassword();
				// One asterisk per character: "abc" logs as "***"; a null password logs as empty.
				char[] c = new char[0];
				if (password != null) {
					c = new char[password.length()];
					for (int x = 0; x < c.length; x++) { c[x] = '*'; }
				}
				_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
						"JDBCConnectionTestGUI.log.password.text") + "="
						+ new String(c) + "\n");
				_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
						"JDBCConnectionTestGUI.log.testcon.text") + "=" + testString + "\n\n");							
				JDBCHelper.setPointbaseProperties();
				JDBCConnectionTester test = new JDBCConnectionTester(info);
				// The tester keeps any error instead of throwing it; a null error means success.
				test.test();
				Exception e = test.getError();
				if (e == null)
				{
					success = true;
					_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
							"JDBCConnectionTestGUI.log.result.text") + "=" + test.getString() + "\n");
					_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
							"JDBCConnectionTestGUI.log.test.success.text-20850") + "\n\n");
				}
				else	 	
				{		
					_log.log(e.getMessage() + "\n\n");
					_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
							"JDBCConnectionTestGUI.log.test.fail.text-60850") + "\n\n");
					_logger.debug("Test Failed!", e);
				}
			}
			else
			{
				_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
						"JDBCConnectionTestGUI.log.coninfo.fail.text-60851") + "\n");
		 		_log.log(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
		 				"JDBCConnectionTestGUI.log.test.fail.text-60850") + "\n\n");
				_logger.debug("Error getting connection info... Test Failed!");
			}
			
			// Reached on both success and failure so the buttons come back. When the test is
			// cancelled, buttonClicked resets them itself.
			if (!_cancelled)
				_delegate.testComplete(_row, success);
		}
	}
	
	//log used by TestThread to log output while testing database connections
	class Log
	{
		File logFile;
		JTextArea _logArea;
		
		public Log(JTextArea logArea)
		{
			_logArea = logArea;
		}
		
		public void log(String text)
		{
			if (_logArea != null)
			{
			 	_logArea.append(text);
			 	// Moving the caret to the end scrolls the area to the newest line.
			 	_logArea.setCaretPosition(_logArea.getText().length());
			}
		}
	}
	
	//animation displayed while test is in progress
	class AnimationLabel extends JLabel implements Runnable
	{
		Icon[] _icons;
		volatile boolean _done;
		JTable _jdbcTable;
		int _rowIndex;
		
		public AnimationLabel(Icon[] icons, JTable table, int row)
		{
			_icons = icons;
			_jdbcTable = table;
			_rowIndex = row;
		}
		
		public void run()
		{			
			// Shows one frame every 100 ms, placing this same label into column 3 each time, until
			// stop is called.
			while ( !_done )
			{
				for (int i = 0; i < _icons.length && !_done; i++)
				{					
					// The check of _done and the frame update run under the lock used by stop, so
					// no frame is written after stop returns.
					synchronized (this)
					{
						if (_done)
							break;
						setHorizontalAlignment(JLabel.CENTER);
						setIcon(_icons[i]);
						_jdbcTable.setValueAt(this, _rowIndex, 3);
						repaint();
					}
					// Interruption is ignored; only _done ends the loop.
					try { Thread.sleep(100); } catch (InterruptedException ie) {}
				}
			}
		}
		
		public synchronized void stop()
		{
			_done = true;
		}
	}	
}
