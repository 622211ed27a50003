/*
 * Lets the user choose development or production start mode for the domain target stored under
 * CONFIG_TARGET. doBefore fetches that target and returns false when it is missing, or when
 * ConfigOptions reports virtual after setting production mode directly. buildWidget shows a
 * two-row single-selection list preselected from the target's current mode. A finished selection
 * stores the row in _mode and moves on, and okNext writes the matching mode back to the target.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.ConsoleInteractTask2;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DomainModeConsoleTask extends ConsoleInteractTask2
  implements DomainModeConsoleTaskProperties
{
  private DomainTarget _target;
  /**
   * Row index of the chosen mode: 0 is development and 1 is production, matching the row order in
   * buildWidget and the mapping in okNext.
   */
  private int _mode = 0;

  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);

    this._target = ((DomainTarget)this._proxy.retrieveObject(this._namespace, "CONFIG_TARGET"));

    if (this._target == null)
    {
      return false;
    }
    if (ConfigOptions.isVirtual())
    {
      this._target.setServerStartMode("prod");
      return false;
    }
    return true;
  }

  public ConsoleWidget buildWidget()
  {
	 this._target = ((DomainTarget)this._proxy.retrieveObject(this._namespace, "CONFIG_TARGET"));
    boolean isProd = this._target.getServerStartMode().equals("prod");
    
    // Only production sets the index; otherwise _mode keeps its previous value, which is 0 on the
    // first build.
    if(isProd)
      this._mode = 1;

    DefaultListModel model = new DefaultListModel();
    model.addElement(this._proxy.getI18nString(this._namespace, "DomainModeConsoleTask.list.mode.dev") + '\n');

    model.addElement(this._proxy.getI18nString(this._namespace, "DomainModeConsoleTask.list.mode.prod"));

    DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();
    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    selectionModel.setSelectionInterval(this._mode, this._mode);

    selectionModel.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting())
          return;
        ListConsoleWidget widget = (ListConsoleWidget)DomainModeConsoleTask.this.getDelegate().getWidget();
        ListSelectionModel sm = widget.getSelectionModel();
        // Reads the index from the widget's selection model; -1 means the selection was cleared,
        // and then the step does not advance.
        DomainModeConsoleTask.this._mode = sm.getMinSelectionIndex();
        if (DomainModeConsoleTask.this._mode != -1)
          DomainModeConsoleTask.this.goNext();
      }
    });
    ListConsoleWidget w = new ListConsoleWidget(model, selectionModel);
    return w;
  }

  public boolean okNext()
  {
    String old_mode = this._target.getServerStartMode();
    String new_mode = this._mode == 0 ? "dev" : "prod";
    this._target.setServerStartMode(new_mode);

    // Clears the JVM entry only when the mode really changes. For example, a stored dev with _mode
    // 1 becomes prod and clears it, while re-choosing the same mode keeps it.
    if (!new_mode.equals(old_mode))
    {
      this._target.setJVMEntry(null);
    }
    this._okNext = true;
    return true;
  }
}
