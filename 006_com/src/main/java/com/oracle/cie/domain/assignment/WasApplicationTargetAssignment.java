package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

public class WasApplicationTargetAssignment extends ConfigGroupsAssignment {
  public WasApplicationTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.APPLICATION_TARGET);
    // We always only target clusters and servergroups, so we disable apps
    // assigned to server targets.
    _disableClusteredServers = true;
    // Disabled trees are still processed rather than skipped, which goes together with the flag
    // set above.
    setProcessDisabledTrees(true); 
  }
  
  @Override
  public void clearAssignments() {
    // By default we clear assignments from all groups. This is not applicable
    // for applications so do nothing.
  }

}
