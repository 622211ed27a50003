/*
 * Stateless session bean of the Management EJB (JSR-77): answers each Management call from the
 * MBean server of this JVM, where the managed objects are registered.
 */
package weblogic.management.j2ee.mejb;

import java.lang.management.ManagementFactory;
import java.rmi.RemoteException;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.j2ee.ListenerRegistration;

public class MejbBean implements SessionBean, Mejb_dj5nps_Intf
{
  /**
   * Set only in ejbCreate, so every business method needs ejbCreate to have run first, or the call
   * fails on a null server. As a transient field it is not carried through Java serialization.
   */
  private transient MBeanServer server;
  private SessionContext ctx;

  /**
   * ManagementFactory returns the same platform MBean server for the whole JVM, so every bean
   * instance and every PlatformListenerRegistration works on one server.
   */
  public void ejbCreate() throws CreateException
  {
    server = ManagementFactory.getPlatformMBeanServer();
  }

  public void setSessionContext(SessionContext ctx) { this.ctx = ctx; }
  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}

  /**
   * With name and query both null, every registered ObjectName matches; the raw Set holds
   * ObjectName instances.
   */
  public Set queryNames(ObjectName name, QueryExp query)
  {
    return server.queryNames(name, query);
  }

  public boolean isRegistered(ObjectName name)
  {
    return server.isRegistered(name);
  }

  public Integer getMBeanCount()
  {
    return server.getMBeanCount();
  }

  public MBeanInfo getMBeanInfo(ObjectName name) throws IntrospectionException, InstanceNotFoundException, ReflectionException
  {
    return server.getMBeanInfo(name);
  }

  public Object getAttribute(ObjectName name, String attribute)
    throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException
  {
    return server.getAttribute(name, attribute);
  }

  public AttributeList getAttributes(ObjectName name, String[] attributes) throws InstanceNotFoundException, ReflectionException
  {
    return server.getAttributes(name, attributes);
  }

  public void setAttribute(ObjectName name, Attribute attribute)
    throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    server.setAttribute(name, attribute);
  }

  public AttributeList setAttributes(ObjectName name, AttributeList attributes) throws InstanceNotFoundException, ReflectionException
  {
    return server.setAttributes(name, attributes);
  }

  /**
   * signature lists the parameter type names in the same order as params; the MBean server picks
   * the operation by its name and this signature.
   */
  public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
    throws InstanceNotFoundException, MBeanException, ReflectionException
  {
    return server.invoke(name, operation, params, signature);
  }

  public String getDefaultDomain()
  {
    return server.getDefaultDomain();
  }

  /**
   * Returns a new registration on each call. It holds no field, not even server, and reaches the
   * platform server itself for each add or remove.
   */
  public ListenerRegistration getListenerRegistry()
  {
    return new PlatformListenerRegistration();
  }

  /** Adds and removes notification listeners on the MBean server of this JVM. */
  private static class PlatformListenerRegistration implements ListenerRegistration
  {
    /**
     * ListenerRegistration is Serializable, and a fixed UID keeps the serialized form stable when
     * this class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
                                        Object handback) throws InstanceNotFoundException, RemoteException
    {
      // The listener is added on the platform server of the JVM where this method runs.
      ManagementFactory.getPlatformMBeanServer().addNotificationListener(name, listener, filter, handback);
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
      throws InstanceNotFoundException, ListenerNotFoundException, RemoteException
    {
      ManagementFactory.getPlatformMBeanServer().removeNotificationListener(name, listener);
    }
  }
}
