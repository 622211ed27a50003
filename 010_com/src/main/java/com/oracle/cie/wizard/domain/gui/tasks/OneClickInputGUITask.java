/*
 * Shows a wizard page where the user edits the template's simple security settings in a table and
 * picks the domain directory. On Next, it validates both and commits them to the config target.
 * doBefore takes the TEMPLATE and CONFIG_TARGET objects from the proxy namespace. setupMainPanel
 * then builds the security operation, the table widget and the location field, all of which okNext
 * reads later. okNext ends any open cell edit, validates and accepts the security operation, sets
 * the target location (and the app location when the template separates apps) and runs the
 * domain-creation check, putting the old locations back if it fails.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.gui.table.ConfigJTable;
import com.oracle.cie.domain.gui.table.ConfigTableWidget;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;

public class OneClickInputGUITask extends BasicGUITask implements
		OneClickInputGUITaskProperties {
	public static final String TEMPLATE_EXT = ".jar";

	private static final int INPUT_FIELD_SIZE = 35;

	private static Log _log = LogFactory.getLog(DomainInfoGUITask.class);


	/**
	 * Set by setupMainPanel and used as the parent of the error dialogs and the file chooser.
	 */
	private JPanel _panel = null;
	private DomainTemplate _template = null;
	private ConfigTarget _target = null;
	/**
	 * Built in setupMainPanel and validated in okNext, so setupMainPanel must run before okNext.
	 */
	private TableEditOperation _securityOp = null;
	private ConfigTableWidget _widget = null;
	private JTextField _targetDirTF;
	private JFileChooser _dlg = null;

	@Override
	public boolean doBefore(IControllerProxy proxy) {
		super.doBefore(proxy);
		this._template = (DomainTemplate) this._proxy.retrieveObject(
				this._namespace, "TEMPLATE");
		this._target = (ConfigTarget) this._proxy.retrieveObject(
				this._namespace, "CONFIG_TARGET");
		// Both objects are required; if either is missing, doBefore logs that the page is skipped
		// and returns false.
		if ((this._template != null) && (this._target != null)) {
			return true;
		}
		_log.debug("DomainTemplate or DomainTarget NULL! skipping...");
		return false;
	}


	  /**
	   * Rows in the grid: 0 holds the heading, 1 the security table across two columns, 2 the
	   * second instruction, 3 the location label, text field and browse button, and 4 a vertical
	   * glue under the label.
	   */
	  public void setupMainPanel(final JPanel mainPanel)
	  {
	    this._panel = mainPanel;
	    mainPanel.setLayout(new GridBagLayout());

	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    // The heading spans the whole row.
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    
	    gbc.insets = new Insets(0, 3, 5, 3);

	    JLabel instruction1 = new JLabel(this._proxy.getI18nString(this._namespace, 
	    "OneClickInputGUITask.panel.instruction1.text"));
	    instruction1.setFont(s_largeBoldNormalFont);
	    mainPanel.add(instruction1, gbc);

	    // Builds the edit operation for the "security/SimpleSecurity" path of the template; the
	    // table shown below edits this operation.
	    this._securityOp = OperationManager.getOperationBuilder().createOperation(this._template, 
	      null, "security/SimpleSecurity");

	    this._widget = new ConfigTableWidget((VTableEditOperation) (Object) this._securityOp, false);
	    final ConfigJTable table = this._widget.getCurrentTable();

	    gbc.gridy += 1;
	    gbc.gridwidth = 2;
	    gbc.anchor = GridBagConstraints.WEST;

	    mainPanel.add(table, gbc);

	    gbc.gridy += 1;
	    JLabel instruction2 = new JLabel(this._proxy.getI18nString(this._namespace, 
	    "OneClickInputGUITask.panel.instruction2.text"));
	    instruction2.setFont(s_largeBoldNormalFont);
	    mainPanel.add(instruction2, gbc);

	    // Prefills the field with the target's current absolute path; without one, it falls back
	    // to the helper's default domain directory.
	    File targetLoc = this._target.getLocation();
	    String targetDir;
	    if (targetLoc != null)
	    {
	      targetDir = targetLoc.getAbsolutePath();
	    }
	    else
	    {
	      targetDir = WLSGeneratorHelper.getDefaultDomainDir(null);
	    }

	    gbc.gridy += 1;
	    gbc.gridwidth = 1;
	    // label sized to match the first column of the security table
	    JLabel domLoc = new JLabel(getI18nString(
	      "OneClickInputGUITask.prompt.text.domainlocation"))
	    {
	      
	      // These initializers run when the label is built, so the widths are a snapshot of column
	      // 0 at that moment; later column resizes don't change them.
	      TableColumnModel columns = table.getColumnModel();
	      int minWidth = this.columns.getColumn(0).getMinWidth();
	      int prefWidth = this.columns.getColumn(0).getPreferredWidth();

	      // Width comes from the table's first column and height from the label's own sizing, so
	      // the label lines up with that column.
	      public Dimension getMinimumSize()
	      {
	        Dimension s = super.getMinimumSize();
	        return new Dimension(this.minWidth, s.height);
	      }

	      public Dimension getPreferredSize()
	      {
	        Dimension s = super.getPreferredSize();
	        return new Dimension(this.prefWidth, s.height);
	      }
	    };
	    domLoc.setHorizontalAlignment(JLabel.CENTER);

	    mainPanel.add(domLoc, gbc);

	    // The glue goes in column 0 of row 4; gridy is then stepped back so the text field sits on
	    // row 3 beside the label.
	    gbc.gridy += 1;
	    mainPanel.add(Box.createVerticalGlue(), gbc);

	    gbc.gridx += 1;
	    gbc.gridy -= 1;
	    gbc.anchor = GridBagConstraints.CENTER;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    this._targetDirTF = new JTextField(targetDir, 35);
	    mainPanel.add(this._targetDirTF, gbc);

	    this._dlg = new JFileChooser();
	    this._dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	    gbc.gridx += 1;
	    JButton browseButton = new JButton(getI18nString("OneClickInputGUITask.button.browse.text.domainLoc"));
	    browseButton.addActionListener(new ActionListener()
	    {
	      public void actionPerformed(ActionEvent e) {
	        // Picks the chooser's start folder: with "/a/b/new" typed and only "/a" existing, the
	        // loop climbs to "/a". A blank field, or a path with no existing ancestor, falls back
	        // to the substituted $BEAHOME$ value.
	        String dirStr = OneClickInputGUITask.this._targetDirTF.getText();
	        File dir = null;
	        if ((dirStr != null) && (dirStr.trim().length() > 0))
	        {
	          dir = new File(dirStr.trim());
	        }

	        // walk up to the nearest existing directory
	        while ((dir != null) && (!dir.exists()))
	        {
	          dir = dir.getParentFile();
	        }

	        if (dir == null)
	        {
	          dir = new File(OneClickInputGUITask.this._proxy.substitute(
	            OneClickInputGUITask.this._namespace, "$BEAHOME$"));
	        }

	        OneClickInputGUITask.this._dlg.setCurrentDirectory(dir);
	        // Cancelling leaves the text field unchanged.
	        if (OneClickInputGUITask.this._dlg.showDialog(
	          SwingUtilities.getAncestorOfClass(JFrame.class, 
	          OneClickInputGUITask.this._panel), 
	          null) == JFileChooser.APPROVE_OPTION)
	        {
	          OneClickInputGUITask.this._targetDirTF.setText(
	            OneClickInputGUITask.this._dlg.getSelectedFile().getPath());
	        }
	      }
	    });
	    // Only the first character is used; an empty string leaves the button without a mnemonic.
	    String mnemonic = getI18nString("OneClickInputGUITask.button.browse.mnemonic.domainloc");
	    if (mnemonic.length() > 0) {
	      browseButton.setMnemonic(mnemonic.charAt(0));
	    }
	    browseButton.setToolTipText(getI18nString("OneClickInputGUITask.button.browse.tooltip.domainLoc"));

	    mainPanel.add(browseButton, gbc);
	    gbc.gridx -= 1;
	    gbc.gridx += 1;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.NONE;
	  }

	/**
	 * Joins msg and extra with one space; a null extra shows msg alone.
	 */
	private void showErrorDialog(final String msg, final String extra) {
		String text = null;
		if (extra != null) {
			text = msg + " " + extra;
		} else {
			text = msg;
		}
		GUIHelper.showMessageDialog(this._panel, text, JOptionPane.ERROR_MESSAGE);
	}

	private void enableInteraction(final boolean value) {
		this._proxy.enableNext(value);
		this._proxy.enablePrevious(value);
	}

	/**
	 * Returns true when no cell is being edited. Off the event thread it stops the editor through
	 * invokeAndWait; if that throws, the error is logged and result[0] stays false, so okNext
	 * stops. The one-element array lets the Runnable hand back its result.
	 */
	private boolean stopEditing() {
		final JTable table = this._widget.getCurrentTable();
		if ((table != null) && (table.isEditing())) {
			if (SwingUtilities.isEventDispatchThread()) {
				return table.getCellEditor().stopCellEditing();
			}
			final boolean[] result = new boolean[1];
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						result[0] = table.getCellEditor().stopCellEditing();
					}
				});
			} catch (Exception e) {
				_log.debug(e, e);
			}
			return result[0];
		}
		return true;
	}

	public boolean okNext() {
		if (!stopEditing()) {
			return false;
		}
		try {
			// Security edits are validated and accepted before the location is touched; a
			// ValidateException shows its message, turns Next and Previous back on and keeps the
			// page.
			TableEditOperation op = this._securityOp;
			op.validate();
			op.acceptChanges(false);
		} catch (ValidateException ve) {
			GUIHelper.showMessageDialog(this._panel, StringUtil.getErrorMessage(ve), JOptionPane.ERROR_MESSAGE);

			enableInteraction(true);
			return false;
		}
		String targetDir = this._targetDirTF.getText();

		File loc = new File(targetDir);
		// The previous locations are kept so that a failed creation check can restore them.
		File oldLoc = this._target.getLocation();
	    File oldAppLoc = null;

		// The location must be set on the target before validateDomainCreation, because the check
		// reads it from there.
		this._target.setLocation(loc);

		if (this._template.hasAppSeperation()) {
			// The domain name is the last path element, for example "/u01/domains/base" gives
			// "base"; an existing app location "/u01/apps/old" then becomes "/u01/apps/base".
			String domainName = loc.getName();

			String appTargetDir = null;
			if (this._target.getAppLocation() != null) {
				// An existing app location keeps its parent directory with the domain name as the
				// last element; otherwise the default app directory is derived from the domain name.
				appTargetDir = new File(this._target.getAppLocation().getParent(), domainName).getPath();
			} else {
				appTargetDir = WLSGeneratorHelper.getDefaultAppDir(domainName);
			}

		        oldAppLoc = this._target.getAppLocation();
		        this._target.setAppLocation(new File(appTargetDir));
		}

		WLSGeneratorHelper.Result result = WLSGeneratorHelper.validateDomainCreation(
				this._template, (DomainTarget) this._target, false, null);
		int resultCode = result.getErrorCode();
		// Any error code of 0 or more means the check failed; its message is looked up by the
		// code, and then both locations are rolled back.
		if (resultCode > -1) {
			showErrorDialog(WLSGeneratorHelper.getInstance().getErrorMessage(
					resultCode), null);

		    enableInteraction(true);

		        // restore the previous locations
		        this._target.setLocation(oldLoc);
		        if (this._template.hasAppSeperation()) {
		          this._target.setAppLocation(oldAppLoc);
		        }
		        return false;
		}

		return super.okNext();
	}
}
