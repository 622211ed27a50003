package com.oracle.glcm.patch.auto.topology;

import java.util.ArrayList;
import java.util.List;

/** The hosts of a patching session with the homes it patches on each. */
public class Topology {

    private final List<Host> hosts;

    public Topology(List<Host> hosts) {
        this.hosts = new ArrayList<Host>(hosts);
    }

    public List<Host> getHosts() {
        return hosts;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Host host : hosts) {
            sb.append(host.getHost()).append(host.getHomes());
        }
        return sb.toString();
    }
}
