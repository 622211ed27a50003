package com.oracle.cie.domain;

/**
 * Decides whether a server belongs to a server group when the domain's topology is updated.
 */
public interface ServerGroupEvaluator {

    /**
     * @param serverName the server
     * @param clusterName the server's cluster, or null
     * @param groupName the server group
     * @return whether the server is a member of the group
     */
    boolean isMember(String serverName, String clusterName, String groupName);
}
