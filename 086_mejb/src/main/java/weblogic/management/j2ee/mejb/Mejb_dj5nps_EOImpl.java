/*
 * Exposes the J2EE Management operations as remote calls on a stateless session bean. Each
 * Management method packs its arguments into an Object array and passes them to
 * SessionRemoteMethodInvoker, together with a per-method descriptor and a fixed integer index,
 * giving this object as both the first and second argument. __WL_invoke maps that index back to a
 * typed call on the bean instance, and __WL_handleException uses the same index to decide which
 * checked exceptions are rethrown. The EJBObject lifecycle methods skip the index and hand their
 * own descriptors to the StatelessEJBObject superclass. The index numbering is shared by the
 * public methods and both switches, so the three must change together.
 */
package weblogic.management.j2ee.mejb;

import java.rmi.RemoteException;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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
import javax.management.j2ee.Management;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.interfaces.Invokable;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.SessionRemoteMethodInvoker;
import weblogic.ejb.container.internal.StatelessEJBObject;

/**
 * Implementing Invokable lets the same object that receives a client call also perform the typed
 * dispatch for it, which is why every call passes this twice.
 */
public final class Mejb_dj5nps_EOImpl extends StatelessEJBObject implements Management, EJBObject, Invokable {
   /**
    * These descriptors are read on every call of the matching method, and none is assigned in this
    * class, so their values come from whatever code sets these public static fields before a call.
    */
   public static MethodDescriptor md_eo_getDefaultDomain;
   public static MethodDescriptor md_eo_getAttributes_javax_management_ObjectNameAS;
   public static MethodDescriptor md_eo_setAttributes_javax_management_ObjectNamejavax_management_AttributeList;
   public static MethodDescriptor md_eo_getMBeanCount;
   public static MethodDescriptor md_eo_getListenerRegistry;
   public static MethodDescriptor md_eo_invoke_javax_management_ObjectNameSAOAS;
   public static MethodDescriptor md_eo_getMBeanInfo_javax_management_ObjectName;
   public static MethodDescriptor md_eo_queryNames_javax_management_ObjectNamejavax_management_QueryExp;
   public static MethodDescriptor md_eo_isRegistered_javax_management_ObjectName;
   public static MethodDescriptor md_eo_setAttribute_javax_management_ObjectNamejavax_management_Attribute;
   public static MethodDescriptor md_eo_getAttribute_javax_management_ObjectNameS;
   public static MethodDescriptor md_eo_remove;
   public static MethodDescriptor md_eo_getEJBHome;
   public static MethodDescriptor md_eo_getHandle;
   public static MethodDescriptor md_eo_getPrimaryKey;
   public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;

   public Set queryNames(ObjectName name, QueryExp query) throws RemoteException {
      // Index 0 selects the queryNames case in __WL_invoke, and the untyped result is cast back to
      // Set here.
      return (Set)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_queryNames_javax_management_ObjectNamejavax_management_QueryExp), new Object[]{name, query}, 0);
   }

   public boolean isRegistered(ObjectName name) throws RemoteException {
      // The result arrives boxed and is unboxed through the cast, so a null result would throw
      // NullPointerException here rather than return false.
      return (Boolean)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_isRegistered_javax_management_ObjectName), new Object[]{name}, 1);
   }

   public Integer getMBeanCount() throws RemoteException {
      // There are no parameters, so null is passed instead of an empty array, and case 2 never
      // reads args.
      return (Integer)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_getMBeanCount), null, 2);
   }

   public MBeanInfo getMBeanInfo(ObjectName name) throws IntrospectionException, InstanceNotFoundException, ReflectionException, RemoteException {
      // Index 3 also selects the exception list in __WL_handleException that lets
      // IntrospectionException, InstanceNotFoundException and ReflectionException reach the
      // caller.
      return (MBeanInfo)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_getMBeanInfo_javax_management_ObjectName), new Object[]{name}, 3);
   }

   public Object getAttribute(ObjectName name, String attributeName) throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, RemoteException {
      // There is no cast because the attribute value is returned as whatever Object the bean
      // produced.
      return SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_getAttribute_javax_management_ObjectNameS), new Object[]{name, attributeName}, 4);
   }

   public AttributeList getAttributes(ObjectName name, String[] attributeNames) throws InstanceNotFoundException, ReflectionException, RemoteException {
      return (AttributeList)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_getAttributes_javax_management_ObjectNameAS), new Object[]{name, attributeNames}, 5);
   }

   public void setAttribute(ObjectName name, Attribute attribute) throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException, RemoteException {
      // setAttribute has no result, and case 6 returns null, which is ignored here.
      SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_setAttribute_javax_management_ObjectNamejavax_management_Attribute), new Object[]{name, attribute}, 6);
   }

   public AttributeList setAttributes(ObjectName name, AttributeList attributes) throws InstanceNotFoundException, ReflectionException, RemoteException {
      return (AttributeList)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_setAttributes_javax_management_ObjectNamejavax_management_AttributeList), new Object[]{name, attributes}, 7);
   }

   public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) throws InstanceNotFoundException, MBeanException, ReflectionException, RemoteException {
      // params and signature travel as separate elements, so args[2] holds the argument values and
      // args[3] their type names, matching the casts in case 8.
      return SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_invoke_javax_management_ObjectNameSAOAS), new Object[]{name, operationName, params, signature}, 8);
   }

   public String getDefaultDomain() throws RemoteException {
      // Index 9 is one of the indexes whose exceptions __WL_handleException never rethrows.
      return (String)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_getDefaultDomain), null, 9);
   }

   public ListenerRegistration getListenerRegistry() throws RemoteException {
      // Like getDefaultDomain, this passes null for args because case 10 reads none.
      return (ListenerRegistration)SessionRemoteMethodInvoker.invoke(this, this, InvocationWrapper.newInstance(md_eo_getListenerRegistry), null, 10);
   }

   /**
    * Casts target to Mejb_dj5nps_Intf and unpacks args by position, in the same order the public
    * methods packed them. A wrong cast or a short array fails with ClassCastException or
    * ArrayIndexOutOfBoundsException before the bean is reached.
    */
   public Object __WL_invoke(Object target, Object[] args, int methodIndex) throws Throwable {
      Mejb_dj5nps_Intf bean = (Mejb_dj5nps_Intf)target;
      switch (methodIndex) {
         case 0:
            return bean.queryNames((ObjectName)args[0], (QueryExp)args[1]);
         case 1:
            return bean.isRegistered((ObjectName)args[0]);
         case 2:
            return bean.getMBeanCount();
         case 3:
            return bean.getMBeanInfo((ObjectName)args[0]);
         case 4:
            return bean.getAttribute((ObjectName)args[0], (String)args[1]);
         case 5:
            return bean.getAttributes((ObjectName)args[0], (String[])args[1]);
         case 6:
            // A void call still has to yield a value for the Object return type, so this case
            // returns null.
            bean.setAttribute((ObjectName)args[0], (Attribute)args[1]);
            return null;
         case 7:
            return bean.setAttributes((ObjectName)args[0], (AttributeList)args[1]);
         case 8:
            return bean.invoke((ObjectName)args[0], (String)args[1], (Object[])args[2], (String[])args[3]);
         case 9:
            return bean.getDefaultDomain();
         case 10:
            return bean.getListenerRegistry();
         default:
            // Only indexes 0 to 10 are produced by the public methods above, so any other index is
            // rejected.
            throw new IllegalArgumentException("No method found for index : " + methodIndex);
      }
   }

   // Rethrows the exception if it is one declared by the method at the given index.
   public void __WL_handleException(int methodIndex, Throwable exception) throws Throwable {
      // Indexes 0, 1, 2, 9 and 10 declare only RemoteException, so every exception for them
      // returns normally. For the other indexes, an exception outside the method's throws list
      // also returns normally.
      switch (methodIndex) {
         case 0:
         case 1:
         case 2:
         case 9:
         case 10:
            return;
         case 3:
            if (exception instanceof IntrospectionException) {
               throw exception;
            } else if (exception instanceof InstanceNotFoundException) {
               throw exception;
            } else if (exception instanceof ReflectionException) {
               throw exception;
            } else {
               return;
            }
         // For example, an AttributeNotFoundException from getAttribute is rethrown, but an
         // IllegalStateException reaches the final else and returns.
         case 4:
            if (exception instanceof MBeanException) {
               throw exception;
            } else if (exception instanceof AttributeNotFoundException) {
               throw exception;
            } else if (exception instanceof InstanceNotFoundException) {
               throw exception;
            } else if (exception instanceof ReflectionException) {
               throw exception;
            } else {
               return;
            }
         case 5:
            // getAttributes and setAttributes declare the same two checked exceptions, so cases 5
            // and 7 share this shape.
            if (exception instanceof InstanceNotFoundException) {
               throw exception;
            } else if (exception instanceof ReflectionException) {
               throw exception;
            } else {
               return;
            }
         // setAttribute declares five checked exceptions besides RemoteException, so it has the
         // longest list.
         case 6:
            if (exception instanceof InstanceNotFoundException) {
               throw exception;
            } else if (exception instanceof AttributeNotFoundException) {
               throw exception;
            } else if (exception instanceof InvalidAttributeValueException) {
               throw exception;
            } else if (exception instanceof MBeanException) {
               throw exception;
            } else if (exception instanceof ReflectionException) {
               throw exception;
            } else {
               return;
            }
         case 7:
            if (exception instanceof InstanceNotFoundException) {
               throw exception;
            } else if (exception instanceof ReflectionException) {
               throw exception;
            } else {
               return;
            }
         case 8:
            // invoke has no attribute-specific exceptions, so AttributeNotFoundException and
            // InvalidAttributeValueException return normally here.
            if (exception instanceof InstanceNotFoundException) {
               throw exception;
            } else if (exception instanceof MBeanException) {
               throw exception;
            } else if (exception instanceof ReflectionException) {
               throw exception;
            } else {
               return;
            }
         default:
            // An unknown index is rejected with the same message that __WL_invoke uses.
            throw new IllegalArgumentException("No method found for index : " + methodIndex);
      }
   }

   public void remove() throws RemoveException, RemoteException {
      // Lifecycle calls bypass the index dispatch, and the superclass receives the descriptor
      // directly.
      super.remove(md_eo_remove);
   }

   public EJBHome getEJBHome() throws RemoteException {
      // The home is resolved by the superclass using this call's own descriptor.
      return super.getEJBHome(md_eo_getEJBHome);
   }

   public Handle getHandle() throws RemoteException {
      return super.getHandle(md_eo_getHandle);
   }

   public Object getPrimaryKey() throws RemoteException {
      // The primary key is resolved by the superclass using this call's descriptor.
      return super.getPrimaryKey(md_eo_getPrimaryKey);
   }

   public boolean isIdentical(javax.ejb.EJBObject other) throws RemoteException {
      // The descriptor is passed alongside the object being compared, so the superclass does the
      // comparison.
      return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, other);
   }

   /**
    * This does nothing, because the class has no instance fields and so keeps no per-call state to
    * release.
    */
   public void operationsComplete() {
   }
}
