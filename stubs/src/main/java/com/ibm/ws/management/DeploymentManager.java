/*
 * Stand-in for the other application server's DeploymentManager MBean: sends a
 * "websphere.process.running" notification whose user data names the process and its node.
 */
package com.ibm.ws.management;

import java.util.Properties;

import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;

public class DeploymentManager extends NotificationBroadcasterSupport implements DeploymentManagerMBean {

    public static final String PROCESS_RUNNING = "websphere.process.running";

    private final ObjectName source;
    private long sequence = 0;

    public DeploymentManager(ObjectName source) {
        this.source = source;
    }

    public void processRunning(String nodeName, String processName) {
        Notification n = new Notification(PROCESS_RUNNING, source, ++sequence, System.currentTimeMillis(),
                processName + " on " + nodeName + " is running");
        Properties data = new Properties();
        data.setProperty("nodeName", nodeName);
        data.setProperty("processName", processName);
        n.setUserData(data);
        sendNotification(n);
    }
}
