/*
 * Stand-in for the other application server's admin service of one process: an MBean server of
 * the JDK plus the names of the cell, node and process, and the process type.
 */
package com.ibm.ws.management;

import java.util.Set;

import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;

import com.ibm.websphere.management.AdminService;

public class AdminServiceImpl implements AdminService {

    private final MBeanServer server;
    private final String cellName;
    private final String nodeName;
    private final String processName;
    private final String processType;

    public AdminServiceImpl(MBeanServer server, String cellName, String nodeName, String processName,
            String processType) {
        this.server = server;
        this.cellName = cellName;
        this.nodeName = nodeName;
        this.processName = processName;
        this.processType = processType;
    }

    public MBeanServer getMBeanServer() {
        return server;
    }

    public String getCellName() {
        return cellName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessType() {
        return processType;
    }

    public Set queryNames(ObjectName name, QueryExp query) {
        return server.queryNames(name, query);
    }

    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
            throws Exception {
        return server.invoke(name, operationName, params, signature);
    }

    public void addNotificationListener(ObjectName name, NotificationListener listener,
            NotificationFilter filter, Object handback) throws Exception {
        server.addNotificationListener(name, listener, filter, handback);
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
            throws Exception {
        server.removeNotificationListener(name, listener);
    }
}
