package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.EventListener;
import java.util.Map;

/**
 * Listener for row changes made to an HTableEditOperation table.
 */

public interface HTableOperationListener extends EventListener
{
  /** A row is about to be added; a ConfigAspectValidateException refuses it. */
  public void addRow (HTableEditOperation src, ConfigAspect[] row)
  throws ConfigAspectValidateException;

  /** The row at the index is about to be removed; a ConfigAspectValidateException refuses it. */
  public void removeRow (HTableEditOperation src, int row)
  throws ConfigAspectValidateException;

  public void rowAdded (HTableEditOperation src, ConfigAspect[] row);

  public void rowRemoved (HTableEditOperation src, ConfigAspect[] row);

  /** A property of an aspect changed its state (enabled, editable, required). */
  public void aspectPropertyStateChanged (HTableEditOperation src, ConfigAspect aspect, String property);

  public void contentsUpdated (HTableEditOperation src,
                               ArrayList<ConfigAspect[]> added,
                               ArrayList<ConfigAspect[]> removed);

  public void contentsUpdated (HTableEditOperation src,
                               List<ConfigAspect[]> added,
                               Map<ConfigAspect[], ConfigAspect[]> cloned,
                               List<ConfigAspect[]> removed);

  /** The rows went back to the initial ones; the discarded rows are given. */
  public void rowsUpdated (HTableEditOperation src,
                           List<ConfigAspect[]> initial,
                           List<ConfigAspect[]> discarded);
}
