/*
 * Maps a connection factory configuration element onto two child elements, jndiName and
 * connectionFactoryInterface, held in the XMLBeans store reached through the inherited
 * get_store(). Every accessor first takes the document lock from monitor(), then calls
 * check_orphaned(), so a node detached from its document fails before the store is touched. Plain
 * getters return the element's text, and x-getters return the typed XmlString node. Setters look
 * up the first matching child and append one only when none exists. connectionFactoryInterface is
 * optional, with isSet and unset methods, while jndiName has neither here.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.ConnectionFactoryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class ConnectionFactoryTypeImpl extends ConfigurationTypeImpl implements ConnectionFactoryType {
    private static final long serialVersionUID = 1L;

    public ConnectionFactoryTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match namespace and local name together, so an element named jndiName in any other
     * namespace is not found by these accessors.
     */
    private static final QName JNDI_NAME_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "jndiName");
    private static final QName CONNECTION_FACTORY_INTERFACE_QNAME =
            new QName("http://xmlns.oracle.com/cie/was/config", "connectionFactoryInterface");

    /**
     * Returns null while no jndiName child exists; if the document holds several, only the first,
     * at index 0, is read.
     */
    @Override
    public String getJndiName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(JNDI_NAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetJndiName() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(JNDI_NAME_QNAME, 0);
            result = target;
        }
        return result;
    }

    /**
     * Looking up before adding keeps a single jndiName child: setting "jdbc/A" and then "jdbc/B"
     * appends one element on the first call and overwrites its text on the second, leaving one
     * element holding "jdbc/B".
     */
    @Override
    public void setJndiName(final String jndiName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(JNDI_NAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(JNDI_NAME_QNAME);
            }
            target.setStringValue(jndiName);
        }
    }

    /**
     * Same find-or-append step as the String setter, but the value comes from a typed XmlString
     * and is applied with set instead of setStringValue.
     */
    @Override
    public void xsetJndiName(final XmlString jndiName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(JNDI_NAME_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(JNDI_NAME_QNAME);
            }
            target.set(jndiName);
        }
    }

    @Override
    public String getConnectionFactoryInterface() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_FACTORY_INTERFACE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetConnectionFactoryInterface() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CONNECTION_FACTORY_INTERFACE_QNAME, 0);
            result = target;
        }
        return result;
    }

    /**
     * Counts matching children instead of reading a value, so an element that is present but holds
     * empty text still reports true.
     */
    @Override
    public boolean isSetConnectionFactoryInterface() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(CONNECTION_FACTORY_INTERFACE_QNAME) != 0;
        }
        return result;
    }

    @Override
    public void setConnectionFactoryInterface(final String connectionFactoryInterface) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CONNECTION_FACTORY_INTERFACE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(CONNECTION_FACTORY_INTERFACE_QNAME);
            }
            target.setStringValue(connectionFactoryInterface);
        }
    }

    @Override
    public void xsetConnectionFactoryInterface(final XmlString connectionFactoryInterface) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CONNECTION_FACTORY_INTERFACE_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(CONNECTION_FACTORY_INTERFACE_QNAME);
            }
            target.set(connectionFactoryInterface);
        }
    }

    /**
     * Removes only the child at index 0; if that was the only one, getConnectionFactoryInterface
     * then returns null and isSetConnectionFactoryInterface returns false.
     */
    @Override
    public void unsetConnectionFactoryInterface() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONNECTION_FACTORY_INTERFACE_QNAME, 0);
        }
    }

}
