/*
 * Stand-in for the other application server's DeploymentManager MBean: the deployment manager
 * process tells its listeners when a process of the cell reports running.
 */
package com.ibm.ws.management;

public interface DeploymentManagerMBean {

    void processRunning(String nodeName, String processName);
}
