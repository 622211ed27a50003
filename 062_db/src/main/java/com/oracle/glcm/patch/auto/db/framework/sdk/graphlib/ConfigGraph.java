/*
 * Indexes a system instance by host. The constructor makes one empty list per Host target, then
 * appends each non-host target to its host's list. The getters read that map.
 */
package com.oracle.glcm.patch.auto.db.framework.sdk.graphlib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dbmodel.BaseClass;
import dbmodel.SystemInstance;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.Host;

/**
 * The configuration of a system as a graph: each host and the targets that run on it.
 */
public class ConfigGraph {

    private final SystemInstance systemInstance;
    /**
     * The linked map keeps hosts in the order the system instance listed them, and getHosts
     * returns them in that order.
     */
    private final Map<Host, List<AbstractBaseTarget>> targetsByHost = new LinkedHashMap<Host, List<AbstractBaseTarget>>();

    public ConfigGraph(SystemInstance systemInstance) {
        this.systemInstance = systemInstance;
        for (Host host : systemInstance.getTargetsOfType(Host.class)) {
            targetsByHost.put(host, new ArrayList<AbstractBaseTarget>());
        }
        for (BaseClass entity : systemInstance.getEntities()) {
            if (entity instanceof AbstractBaseTarget && !(entity instanceof Host)) {
                Host host = ((AbstractBaseTarget) entity).getHost();
                // A target whose host is not among the system's Host targets is left out of the
                // graph.
                if (targetsByHost.containsKey(host)) {
                    targetsByHost.get(host).add((AbstractBaseTarget) entity);
                }
            }
        }
    }

    public SystemInstance getSystemInstance() {
        return systemInstance;
    }

    public List<Host> getHosts() {
        return new ArrayList<Host>(targetsByHost.keySet());
    }

    /** The targets that run on the host. */
    public List<AbstractBaseTarget> getTargets(Host host) {
        List<AbstractBaseTarget> targets = targetsByHost.get(host);
        // An unknown host gets a fresh empty list, while a known host gets the stored list itself,
        // so adding to it changes the graph.
        return targets == null ? new ArrayList<AbstractBaseTarget>() : targets;
    }
}
