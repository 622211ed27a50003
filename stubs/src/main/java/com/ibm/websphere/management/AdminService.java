/*
 * Stand-in for the other application server's admin service: the process's MBean server plus the
 * names of the cell, node and process it runs in. Implemented by com.ibm.ws.management.AdminServiceImpl.
 */
package com.ibm.websphere.management;

import java.util.Set;

import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface AdminService {

    String getCellName();

    String getNodeName();

    String getProcessName();

    /** DeploymentManager, NodeAgent, ManagedProcess, UnManagedProcess or AdminAgent. */
    String getProcessType();

    Set queryNames(ObjectName name, QueryExp query);

    Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
            throws Exception;

    void addNotificationListener(ObjectName name, NotificationListener listener,
            NotificationFilter filter, Object handback) throws Exception;

    void removeNotificationListener(ObjectName name, NotificationListener listener)
            throws Exception;
}
