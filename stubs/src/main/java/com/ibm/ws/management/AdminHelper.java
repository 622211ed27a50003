/*
 * Stand-in for the other application server's admin helper: the node agent of a node is the
 * "nodeagent" server in that node's folder of the cell configuration, if the node has one.
 */
package com.ibm.ws.management;

import java.io.File;

import com.ibm.websphere.management.AdminServiceFactory;

public class AdminHelper {

    private static final String NODEAGENT = "nodeagent";

    public static AdminHelper getInstance() {
        return new AdminHelper();
    }

    public String getNodeAgentName(String node) {
        File cell = new File(System.getProperty("user.install.root"), "config/cells/"
                + AdminServiceFactory.getAdminService().getCellName());
        return new File(cell, "nodes/" + node + "/servers/" + NODEAGENT).isDirectory() ? NODEAGENT : null;
    }
}
