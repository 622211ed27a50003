package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.Collection;
import java.util.Map;

/**
 * Empty implementation of HTableOperationListener.
 */

public class HTableOperationListenerAdapter implements HTableOperationListener
{
  public HTableOperationListenerAdapter()
  {
  }
  /**
   * All methods are no-ops, so this adapter never raises ValidateException.
   */
  public void addRow (HTableEditOperation src,
		              HConfigAspectTableModel model, 
                      ConfigAspect[] target) 
  throws ValidateException
  {
  }
  public
  void 
  removeRow   (HTableEditOperation src,
		       HConfigAspectTableModel model, 
               int row) 
  throws ValidateException
  {
  }
  public void contentsUpdated (HTableEditOperation src,
		                       HConfigAspectTableModel model,
                               Collection<ConfigAspect[]> rows,
                               Collection<ConfigAspect[]> removed)
  {
  }
  /**
   * The cloned map is dropped and the call forwards to the four-argument form. A subclass that
   * overrides only that form therefore gets both kinds of notification.
   */
  public void contentsUpdated (HTableEditOperation src,
		                       HConfigAspectTableModel model,
                               Collection<ConfigAspect[]> rows,
                               Map<ConfigAspect[], ConfigAspect[]> cloned,
                               Collection<ConfigAspect[]> removed)
  {
    contentsUpdated (src, model, rows, removed);
  }
}
