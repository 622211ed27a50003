/*
 * The Management EJB's business methods as its bean class implements them (the remote
 * Management interface without RemoteException); the generated EJB object calls the bean through
 * this interface.
 */
package weblogic.management.j2ee.mejb;

import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.j2ee.ListenerRegistration;

/**
 * MejbBean implements this interface, and each of its methods passes the call to the platform
 * MBean server.
 */
public interface Mejb_dj5nps_Intf
{
  /**
   * The raw Set holds ObjectName instances; null arguments match every name.
   */
  Set queryNames(ObjectName name, QueryExp query);

  boolean isRegistered(ObjectName name);

  Integer getMBeanCount();

  /**
   * Unlike the remote interface, each method here declares only the JMX exceptions, which the bean
   * passes up unchanged.
   */
  MBeanInfo getMBeanInfo(ObjectName name) throws IntrospectionException, InstanceNotFoundException, ReflectionException;

  Object getAttribute(ObjectName name, String attribute)
    throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException;

  AttributeList getAttributes(ObjectName name, String[] attributes) throws InstanceNotFoundException, ReflectionException;

  void setAttribute(ObjectName name, Attribute attribute)
    throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException;

  AttributeList setAttributes(ObjectName name, AttributeList attributes) throws InstanceNotFoundException, ReflectionException;

  /**
   * signature gives the parameter type names in the same order as params, and the operation is
   * chosen by its name together with them.
   */
  Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
    throws InstanceNotFoundException, MBeanException, ReflectionException;

  String getDefaultDomain();

  /**
   * Listeners are not added through this interface; callers use the returned registration object
   * instead.
   */
  ListenerRegistration getListenerRegistry();
}
