/*
 * Stand-in for the SIP server's load-balancer notifier
 * (com.bea.wcp.sip.management.runtime.LoadBalancerConfigChangesNotifier): told when this server
 * joins or leaves an external load balancer's pool and when its weight changes.
 */
package com.bea.wcp.sip.management.runtime;

import weblogic.management.configuration.NetworkAccessPointMBean;

public interface LoadBalancerConfigChangesNotifier {
  void start(String serverName, int clusterWeight, NetworkAccessPointMBean[] accessPoints);

  void stop(String serverName, NetworkAccessPointMBean[] accessPoints);

  void weightChanged(Integer oldWeight, Integer newWeight);
}
