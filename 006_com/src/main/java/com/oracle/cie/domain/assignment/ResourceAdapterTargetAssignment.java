/*
 * Targets resource adapters through config groups, passing false as the extra constructor flag and
 * reporting WasAspectTypeMap.NO_CLUSTER_TARGET as the destination type name.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

public class ResourceAdapterTargetAssignment extends WasConfigGroupsAssignment {
  public ResourceAdapterTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.RESOURCE_ADAPTER_TARGET, false);
  }

  @Override
  public String getDestinationTypeName() {
    return WasAspectTypeMap.NO_CLUSTER_TARGET;
  }
}
