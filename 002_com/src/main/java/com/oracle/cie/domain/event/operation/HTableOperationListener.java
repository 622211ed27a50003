package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.Collection;
import java.util.EventListener;
import java.util.Map;

/**
 * Listener for row changes made to an HTableEditOperation table.
 */

public interface HTableOperationListener extends EventListener
{
  /**
   * Called when a row is added to the table
   * @param src
   * @param model
   * @param row
   * @throws ValidateException
   */
  public void addRow (HTableEditOperation src,
		              HConfigAspectTableModel model, 
                      ConfigAspect[] row) 
  throws ValidateException;

  /**
   * Called when a row is removed from the table
   * @param src
   * @param model
   * @param row
   * @throws ValidateException
   */
  public void removeRow   (HTableEditOperation src,
		                   HConfigAspectTableModel model, 
                           int row) 
  throws ValidateException;

  /**
   * Called when the table contents have been updated
   * @param src 
   * @param model
   * @param rows
   * @param removed
   */
  public void contentsUpdated (HTableEditOperation src,
		                       HConfigAspectTableModel model,
                               Collection<ConfigAspect[]> rows,
                               Collection<ConfigAspect[]> removed);

  /**
   * Called when the table contents have been updated
   * @param src 
   * @param model
   * @param rows
   * @param cloned where the key is the original row and the value is the cloned row.
   * @param removed
   */
  public void contentsUpdated (HTableEditOperation src,
		                       HConfigAspectTableModel model,
                               Collection<ConfigAspect[]> rows,
                               Map<ConfigAspect[], ConfigAspect[]> cloned,
                               Collection<ConfigAspect[]> removed);
}
