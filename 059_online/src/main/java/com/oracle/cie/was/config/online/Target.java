package com.oracle.cie.was.config.online;

/**
 * Where a resource adapter from the configuration goes: a server on a node, or a cluster. A
 * value whose element is absent is null.
 */
public class Target {
    String server = null;
    String node = null;
    String cluster = null;

    public Target(String server, String node, String cluster) {
        this.server = server;
        this.node = node;
        this.cluster = cluster;
    }

    public String getServer() {
        return server;
    }

    public String getNode() {
        return node;
    }

    public String getCluster() {
        return cluster;
    }

    public String toString() {
        return cluster != null ? "cluster=" + cluster : "node=" + node + ",server=" + server;
    }
}
