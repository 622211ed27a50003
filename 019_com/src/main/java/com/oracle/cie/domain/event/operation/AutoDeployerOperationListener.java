/*
 * Forwards table edit notifications to the auto-deployer. Removed rows from other-service tables
 * are synced as other services, and removed rows from any other table as JMS objects keyed by the
 * table's tag class. Added rows are auto-targeted only for other-service tables, and only when new
 * deployments are set to be auto-targeted.
 */
package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;

import java.util.ArrayList;

/**
 * Keeps auto-deployment targeting in sync when rows are added to or removed
 * from a table.
 */
public class AutoDeployerOperationListener extends HTableOperationListenerAdapter {
  private WLSAutoDeployer _deployer;
  
  public AutoDeployerOperationListener(WLSAutoDeployer deployer){
    _deployer = deployer;
  }

  public void contentsUpdated(HTableEditOperation src, ArrayList added,
                              ArrayList removed){
    // Removals run before additions, and null or empty lists are skipped entirely.
    if (removed != null && removed.size() > 0)                            
      onRemoved(src, removed);
    if (added != null && added.size() > 0)                              
      onAdded(src, added);
  } 

  
  private void onAdded(HTableEditOperation src, ArrayList added) {
    // only other services are auto targeted
    if (ConfigOptions.isAutoTargetNewDeployments() && 
        OperationType.isOtherService(src.getTagClass()))
       _deployer.targetAddedOtherServices(added);
  }

  private void onRemoved(HTableEditOperation src,  ArrayList removed){
                        
    if (OperationType.isOtherService(src.getTagClass()))
       _deployer.syncRemovedOtherServices(removed);
    else
       _deployer.syncRemovedJMSObjects(src.getTagClass(), removed);
  }

}
