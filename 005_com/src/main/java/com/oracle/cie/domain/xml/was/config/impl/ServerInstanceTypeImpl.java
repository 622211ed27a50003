/*
 * Typed read and write access to three optional child elements of an XML config node: a boolean
 * flag for multiple server instances, and a maximum and a minimum instance count. Each property
 * has the same six operations over the shared XmlBeans store: a plain getter, an "x" getter
 * returning the live XML value, an isSet test, a plain setter, an "x" setter and an unset. Every
 * operation holds the lock from monitor() and calls check_orphaned() before touching get_store().
 * Lookups always use index 0, so each operation reads, writes or removes only the first child with
 * that element name.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.ServerInstanceType;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServerInstanceTypeImpl extends XmlComplexContentImpl
         implements ServerInstanceType {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type to the base class, which binds this object to its XML type.
     */
    public ServerInstanceTypeImpl(final org.apache.xmlbeans.SchemaType sType) {
          super(sType);
    }

    /**
     * Element names are matched on both namespace and local name, so a same-named element in
     * another namespace is not found by any accessor here.
     */
    private static final javax.xml.namespace.QName ENABLEMULTIPLESERVERINSTANCES = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "enableMultipleServerInstances");
    private static final javax.xml.namespace.QName MAXIMUMNUMBEROFINSTANCES = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "maximumNumberOfInstances");
    private static final javax.xml.namespace.QName MINIMUMNUMOFINSTANCES = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "minimumNumOfInstances");

    @Override      
    public boolean getEnableMultipleServerInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLEMULTIPLESERVERINSTANCES, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    @Override      
    public XmlBoolean xgetEnableMultipleServerInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLEMULTIPLESERVERINSTANCES, 0);
            return target;
        }
    }
    
    @Override      
    public boolean isSetEnableMultipleServerInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            return get_store().count_elements(ENABLEMULTIPLESERVERINSTANCES) != 0;
        }
    }
    
    @Override      
    public void setEnableMultipleServerInstances(boolean enableMultipleServerInstances) {
    	synchronized (monitor()){
    	    super.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLEMULTIPLESERVERINSTANCES, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ENABLEMULTIPLESERVERINSTANCES);
            }
            target.setBooleanValue(enableMultipleServerInstances);
        }
    }
    
    @Override      
    public void xsetEnableMultipleServerInstances(XmlBoolean enableMultipleServerInstances) {
    	synchronized (monitor()){
    	    super.check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLEMULTIPLESERVERINSTANCES, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(ENABLEMULTIPLESERVERINSTANCES);
            }
            target.set(enableMultipleServerInstances);
        }
    }
    
    @Override      
    public void unsetEnableMultipleServerInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            get_store().remove_element(ENABLEMULTIPLESERVERINSTANCES, 0);
        }
    }
    
    @Override      
    public int getMaximumNumberOfInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXIMUMNUMBEROFINSTANCES, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    @Override      
    public XmlInt xgetMaximumNumberOfInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MAXIMUMNUMBEROFINSTANCES, 0);
            return target;
        }
    }
    
    @Override      
    public boolean isSetMaximumNumberOfInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            return get_store().count_elements(MAXIMUMNUMBEROFINSTANCES) != 0;
        }
    }
    
    @Override      
    public void setMaximumNumberOfInstances(int maximumNumberOfInstances) {
        synchronized (monitor()){
            super.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXIMUMNUMBEROFINSTANCES, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MAXIMUMNUMBEROFINSTANCES);
            }
            target.setIntValue(maximumNumberOfInstances);
        }
    }
    
    @Override      
    public void xsetMaximumNumberOfInstances(XmlInt maximumNumberOfInstances) {
    	synchronized (monitor()){
    	    super.check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MAXIMUMNUMBEROFINSTANCES, 0);
            if (target == null) {
                target = (XmlInt)get_store().add_element_user(MAXIMUMNUMBEROFINSTANCES);
            }
            target.set(maximumNumberOfInstances);
        }
    }
    
    @Override      
    public void unsetMaximumNumberOfInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            get_store().remove_element(MAXIMUMNUMBEROFINSTANCES, 0);
        }
    }
    
    @Override      
    public int getMinimumNumOfInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINIMUMNUMOFINSTANCES, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    @Override      
    public XmlInt xgetMinimumNumOfInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MINIMUMNUMOFINSTANCES, 0);
            return target;
        }
    }
    
    @Override      
    public boolean isSetMinimumNumOfInstances() {
        synchronized (monitor()){
            super.check_orphaned();
            return get_store().count_elements(MINIMUMNUMOFINSTANCES) != 0;
        }
    }
    
    @Override      
    public void setMinimumNumOfInstances(int minimumNumOfInstances) {
    	synchronized (monitor()){
    	    super.check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINIMUMNUMOFINSTANCES, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MINIMUMNUMOFINSTANCES);
            }
            target.setIntValue(minimumNumOfInstances);
        }
    }
    
    @Override      
    public void xsetMinimumNumOfInstances(XmlInt minimumNumOfInstances) {
    	synchronized (monitor()){
    	    super.check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MINIMUMNUMOFINSTANCES, 0);
            if (target == null) {
                target = (XmlInt)get_store().add_element_user(MINIMUMNUMOFINSTANCES);
            }
            target.set(minimumNumOfInstances);
        }
    }
    
    @Override      
    public void unsetMinimumNumOfInstances() {
    	synchronized (monitor()){
    	    super.check_orphaned();
            get_store().remove_element(MINIMUMNUMOFINSTANCES, 0);
        }
    }
}
