/*
 * Shows a modal dialog over the panel's JFrame ancestor while a connection test runs, holding a
 * top message, an indeterminate progress bar, a bottom message and a cancel button. Cancel
 * disables itself and asks the parent panel to cancel the test, and enableCancelButton turns it
 * back on. done() hands its work to the Swing event thread, fills the bar to 100 with "Done", and
 * a one-shot 900 ms timer then disposes the dialog.
 */
package com.oracle.cie.domain.gui.jdbc.connection;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
  * Shows a progress dialog during Connection Testing
  */
public class ProgressIndicatorPopup extends JDialog
{
  private JProgressBar _progressBar = null;
  private String _messageUp = null;
  private String _messageDn = null;
  private JButton _cancelButton = null;
  private String _title = null;
  private TestJDBCConnectionGUIPanel _parentPanel = null;

  public ProgressIndicatorPopup(TestJDBCConnectionGUIPanel parentPanel,
    String title, String messageUp, String messageDn)
  {
    // getAncestorOfClass returns null when no JFrame contains the panel, and the dialog is then
    // created without an owner frame; being modal, showing it blocks the caller until dispose.
    super((JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, parentPanel),
      title, true);

    _title = title;
    _messageUp = messageUp;
    _messageDn = messageDn;
    _parentPanel = parentPanel;

    // Resize the panel
    setSize(280,180);

    // Do not allow the user to close the window by clicking the X
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // The fixed 280x180 size fits the 240-pixel content plus 8-pixel side insets.
    setResizable(false);

    JPanel mainPanel = createUIPanel();
    add(mainPanel);
  }

  public JPanel createUIPanel()
  {
    JPanel jp = new JPanel();
    jp.setLayout(new GridBagLayout());

    // The top label and the bar share this width so that they line up.
    int width = 240;
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.fill   = GridBagConstraints.NONE;
    c.insets.top    = 0;
    c.insets.bottom = 0;
    c.insets.left   = 8;
    c.insets.right  = 8;

    // Add message of what we are doing (up)
    JLabel msgArea = new JLabel(_messageUp);
    Dimension prefSize = new Dimension( width, 20);
    msgArea.setPreferredSize(prefSize);
    jp.add(msgArea, c);
    // Everything sits in a single column (gridx 0), and each component moves down one row.
    c.gridy++;

    // This top inset carries over to the next row as well, until the button row resets the insets.
    c.insets.top = 10;
    c.anchor = GridBagConstraints.CENTER;
    c.fill   = GridBagConstraints.NONE;
    _progressBar = new JProgressBar();
    _progressBar.setMinimum(0);
    _progressBar.setMaximum(100);
    _progressBar.setIndeterminate(true);
    _progressBar.setPreferredSize(new Dimension( width, 20));
    jp.add(_progressBar, c);
    c.gridy++;

    // Add message of what we are doing (down)
    c.anchor = GridBagConstraints.WEST;
    c.fill   = GridBagConstraints.NONE;
    JLabel dn = new JLabel(_messageDn);
    jp.add(dn, c);
    c.gridy++;

    c.anchor = GridBagConstraints.CENTER;
    c.fill   = GridBagConstraints.NONE;
    c.insets.top    = 20;
    c.insets.bottom = 8;
    c.insets.left   = 8;
    c.insets.right  = 8;

    String cancelTesting = ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,
        "JDBCConnectionTestGUI.test.button.cancel.testing.text");

    Action cancelAction = new AbstractAction(cancelTesting) {
        @Override
        public void actionPerformed(ActionEvent e) {
            JButton thisButton = (JButton) e.getSource();
            // Disabling the button at once stops repeated cancel requests until enableCancelButton
            // is called.
            thisButton.setEnabled(false);
            _parentPanel.cancelTest();
        }
    };
    _cancelButton = new JButton(cancelAction);

    JdbcGUIHelper.setMyPreferedHeight(_cancelButton, 2.0);

    jp.add(_cancelButton, c);

    return jp;
  }

  public void enableCancelButton()
  {
    _cancelButton.setEnabled(true);
  }

  // Cause the dialog box to go away after the operation is over.
  public void done()
  {
    // done may be called off the event thread, so the bar and the timer are set up through
    // invokeLater.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        _progressBar.setIndeterminate(false);
        _progressBar.setStringPainted(true);
        _progressBar.setValue(100);
        _progressBar.setString("Done");

        // wait and then disappear
        Timer closeTimer = new Timer(900, new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            dispose();
          }
        });
        // With repeats off, the Swing timer fires once on the event thread, 900 ms after "Done" is
        // shown, so the dialog is disposed a single time.
        closeTimer.setRepeats(false);
        closeTimer.start();
      }
    });
  }
}
