/*
 * Process-wide singleton that starts the SIP service and keeps an external load balancer's change
 * notifier in step with this server. start creates and starts SipService, registers the service's
 * server object for server-runtime property changes, and registers this instance on the load
 * balancer MBean. Notifier changes arrive as JMX notifications or as bean property events; both go
 * to fireNotifier, which starts the new notifier and stops the old one. ClusterWeight changes go
 * to the current notifier, and every method except start needs the service that start creates.
 */
package com.bea.wcp.sip.engine.server.setup;

import com.bea.wcp.sip.engine.server.SipService;
import com.bea.wcp.sip.management.internal.ExternalLoadBalancerRuntime;
import com.bea.wcp.sip.management.runtime.LoadBalancerConfigChangesNotifier;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.security.AccessController;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class SipServer implements NotificationListener, PropertyChangeListener {

  /**
   * Static fields are set up in textual order, and the constructor behind SERVER uses KERNEL_ID,
   * so KERNEL_ID has to stay declared before SERVER.
   */
  public static final AuthenticatedSubject KERNEL_ID = AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  private static final SipServer SERVER = new SipServer();

  private final ServerMBean server;

  private static final String SERVER_NAME = ManagementService.getRuntimeAccess(KERNEL_ID).getServer().getName();

  private SipService service;

  public static SipServer theOne() {
    return SERVER;
  }

  private SipServer() {
    server = ManagementService.getRuntimeAccess(KERNEL_ID).getServer();
  }

  public void start() {
    try {
      service = new SipService();
      service.start();

      ManagementService.getRuntimeAccess(KERNEL_ID).getServerRuntime()
        .addPropertyChangeListener(service.getSipServer());

      service.getSipServer().getExternalLoadBalancerMBean()
        .addPropertyChangeListener(this);

    } catch (Throwable t) {
      // A failure in any step, including listener registration, starts shutting the server down
      // rather than propagating.
      CommonService.startShuttingDown(0, false, t);
    }
  }

  /**
   * Passing a null old value makes fireNotifier treat the current notifier as new and start it,
   * which happens only while the SIP server is running.
   */
  public void notifyLoadBalancer() {
    ExternalLoadBalancerRuntime eLB = service.getSipServer().getExternalLoadBalancerMBean();
    if (eLB == null) {
      return;
    }
    LoadBalancerConfigChangesNotifier notifier
      = eLB.getLoadBalancerConfigChangesNotifier();
    if (notifier != null) {
      fireNotifier(null, notifier);
    }
  }

  public SipService getSipService() {
    return service;
  }

  @Override
  public void handleNotification(Notification notification, Object o) {
    if (notification instanceof AttributeChangeNotification) {
      AttributeChangeNotification attributeChangeNotification
        = (AttributeChangeNotification) notification;
      String attributeName = attributeChangeNotification.getAttributeName();
      // Attribute names are matched case-sensitively here but case-insensitively in
      // propertyChange.
      if (attributeName.equals("LoadBalancerConfigChangesNotifier")) {
        Object oldValue = attributeChangeNotification.getOldValue();
        Object newValue = attributeChangeNotification.getNewValue();
        fireNotifier(oldValue, newValue);
      } else if (attributeName.equals("ClusterWeight")) {
        Integer oldInteger = (Integer) attributeChangeNotification.getOldValue();
        Integer newInteger = (Integer) attributeChangeNotification.getNewValue();
        ExternalLoadBalancerRuntime eLB = service.getSipServer().getExternalLoadBalancerMBean();
        LoadBalancerConfigChangesNotifier notifier
          = eLB.getLoadBalancerConfigChangesNotifier();
        if (notifier != null) {
          notifier.weightChanged(oldInteger, newInteger);
        }
      }
    }
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {

    if ("LoadBalancerConfigChangesNotifier".equalsIgnoreCase(evt.getPropertyName())) {
      // For this property the event carries arrays, and only their first elements are used as the
      // old and new notifiers.
      Object oldValue = ((Object[]) evt.getOldValue())[0];
      Object newValue = ((Object[]) evt.getNewValue())[0];
      fireNotifier(oldValue, newValue);
    } else if (evt.getPropertyName().equalsIgnoreCase("ClusterWeight")) {
      // Here the event values are the weights themselves, passed as Integers to the current
      // notifier.
      Integer oldInteger = (Integer) evt.getOldValue();
      Integer newInteger = (Integer) evt.getNewValue();
      ExternalLoadBalancerRuntime eLB = service.getSipServer().getExternalLoadBalancerMBean();
      LoadBalancerConfigChangesNotifier notifier
        = eLB.getLoadBalancerConfigChangesNotifier();
      if (notifier != null) {
        notifier.weightChanged(oldInteger, newInteger);
      }
    }
  }

  /**
   * Four cases: null to a value starts the new notifier, but only while the SIP server runs; value
   * to value stops the old one and then starts the new one; value to null stops the old one; null
   * to null does nothing.
   */
  private void fireNotifier(Object oldValue, Object newValue) {
    if (oldValue == null && newValue != null) {
      if (service.getSipServer().isRunning()) {
        LoadBalancerConfigChangesNotifier notifier
          = (LoadBalancerConfigChangesNotifier) newValue;
        notifier.start(SERVER_NAME, server.getClusterWeight(),
          server.getNetworkAccessPoints());
      }
    } else if (oldValue != null && newValue != null) {
      LoadBalancerConfigChangesNotifier oldNotifier
        = (LoadBalancerConfigChangesNotifier) oldValue;
      LoadBalancerConfigChangesNotifier newNotifier
        = (LoadBalancerConfigChangesNotifier) newValue;
      oldNotifier.stop(SERVER_NAME,
        server.getNetworkAccessPoints());
      newNotifier.start(SERVER_NAME, server.getClusterWeight(),
        server.getNetworkAccessPoints());
    } else if (oldValue != null) {
      LoadBalancerConfigChangesNotifier oldNotifier
        = (LoadBalancerConfigChangesNotifier) oldValue;
      oldNotifier.stop(SERVER_NAME,
        server.getNetworkAccessPoints());
    }

  }

  public void stop() {
    // Needs start to have created the service first.
    this.service.shutdown();
  }
}
