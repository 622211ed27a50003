package com.oracle.cie.domain.script;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps an assignment as a script writes it to the assignment of the domain model: the script's
 * type names to the spelling of the assignment definitions, "Service" to the other services, and
 * a server or cluster that a service is targeted to to the "Target" side of the service's
 * assignment.
 */
class ServiceAssignmentDispatcher {
  private static final Map<String, String> SOURCE_TYPES = new HashMap<String, String>();
  static {
    SOURCE_TYPES.put("Service", "OtherService");
    SOURCE_TYPES.put("JDBCSystemResource", "JdbcSystemResource");
    SOURCE_TYPES.put("JMSSystemResource", "JmsSystemResource");
    SOURCE_TYPES.put("WLDFSystemResource", "WldfSystemResource");
    SOURCE_TYPES.put("JMSSubDeployment", "JmsSubDeployment");
    SOURCE_TYPES.put("JDBCStore", "JdbcStore");
  }

  /** the source types whose only assignment is to a target (server or cluster) */
  private static final Set<String> TARGETED_TYPES = new HashSet<String>(Arrays.asList(
    "OtherService", "AllService", "Deployments", "JdbcSystemResource", "JmsSystemResource",
    "JmsSubDeployment", "SubDeployment", "WldfSystemResource", "JMSDistributedDestination", "Capacity",
    "ContextRequestClass", "FairShareRequestClass", "MinThreadsConstraint", "MaxThreadsConstraint",
    "ResponseTimeRequestClass", "WorkManager", "OsgiFramework", "CustomResource"));

  static void dispatch(AssignmentInfo info) {
    String sourceType = info.getSourceType();
    if (SOURCE_TYPES.containsKey(sourceType)) {
      sourceType = SOURCE_TYPES.get(sourceType);
      info.setSourceType(sourceType);
    }
    String destType = info.getDestType();
    if (TARGETED_TYPES.contains(sourceType) && ("Server".equals(destType) || "Cluster".equals(destType))) {
      info.setDestType("Target");
    }
    info.setSourcePrefix("");
  }
}
