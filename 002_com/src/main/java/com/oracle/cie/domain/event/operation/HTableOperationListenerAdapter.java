/*
 * A do-nothing HTableOperationListener, so a subclass overrides only the callbacks it needs. Both
 * veto hooks return normally and therefore accept every row. The four-argument contentsUpdated
 * passes its lists on to the three-argument form, so a subclass that overrides only the older form
 * still receives these events.
 */
package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Empty implementation of HTableOperationListener.
 */

public class HTableOperationListenerAdapter implements HTableOperationListener
{
  public HTableOperationListenerAdapter()
  {
  }

  public void addRow (HTableEditOperation src, ConfigAspect[] target)
  throws ConfigAspectValidateException
  {
  }

  public void removeRow (HTableEditOperation src, int row)
  throws ConfigAspectValidateException
  {
  }

  public void rowAdded (HTableEditOperation src, ConfigAspect[] row)
  {
  }

  public void rowRemoved (HTableEditOperation src, ConfigAspect[] row)
  {
  }

  public void aspectPropertyStateChanged (HTableEditOperation src, ConfigAspect aspect, String property)
  {
  }

  public void contentsUpdated (HTableEditOperation src,
                               ArrayList<ConfigAspect[]> added,
                               ArrayList<ConfigAspect[]> removed)
  {
  }

  public void contentsUpdated (HTableEditOperation src,
                               List<ConfigAspect[]> added,
                               Map<ConfigAspect[], ConfigAspect[]> cloned,
                               List<ConfigAspect[]> removed)
  {
    // The lists are copied into new ArrayLists to fit the older signature, and the cloned map is
    // dropped; a null added or removed list makes the ArrayList constructor throw.
    contentsUpdated (src, new ArrayList<ConfigAspect[]>(added), new ArrayList<ConfigAspect[]>(removed));
  }

  public void rowsUpdated (HTableEditOperation src,
                           List<ConfigAspect[]> initial,
                           List<ConfigAspect[]> discarded)
  {
  }
}
