/*
 * Stand-in for the SIP server's external load-balancer MBean
 * (com.bea.wcp.sip.management.internal.ExternalLoadBalancerRuntime): holds the configured notifier
 * and tells listeners when it changes, old and new values each in a one-element array.
 */
package com.bea.wcp.sip.management.internal;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import com.bea.wcp.sip.management.runtime.LoadBalancerConfigChangesNotifier;

public class ExternalLoadBalancerRuntime {
  private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
  private LoadBalancerConfigChangesNotifier notifier;

  public void addPropertyChangeListener(PropertyChangeListener l) {
    listeners.addPropertyChangeListener(l);
  }

  public LoadBalancerConfigChangesNotifier getLoadBalancerConfigChangesNotifier() {
    return notifier;
  }

  public void setLoadBalancerConfigChangesNotifier(LoadBalancerConfigChangesNotifier n) {
    LoadBalancerConfigChangesNotifier old = notifier;
    notifier = n;
    listeners.firePropertyChange("LoadBalancerConfigChangesNotifier", new Object[] {old}, new Object[] {n});
  }
}
