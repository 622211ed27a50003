/*
 * Extends the root connection factory record with three optional children: a temporary topic name
 * prefix and a durable subscription home, both plain strings, and a share-durable-subscriptions
 * value drawn from an enumeration type. Each child has a getter, setter, x-variants on the typed
 * node, an isSet test and an unset, all working on the live XML store under the lock from
 * monitor() after check_orphaned(). Setters find the child at index 0 or create it, so repeated
 * writes update one element instead of adding more.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType;
import com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class TopicConnectionFactoryTypeImpl extends RootConnectionFactoryTypeImpl implements TopicConnectionFactoryType {

    private static final long serialVersionUID = 1L;

    /**
     * Forwards the schema type to the base; no fields are set here.
     */
    public TopicConnectionFactoryTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element name for the prefix child; lookups match on both namespace and local name.
     */
    private static final QName TEMPORARYTOPICNAMEPREFIX_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "temporaryTopicNamePrefix");

    /**
     * Returns null when no prefix element exists, and an empty string when it exists with no text.
     */
    public String getTemporaryTopicNamePrefix() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TEMPORARYTOPICNAMEPREFIX_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetTemporaryTopicNamePrefix() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TEMPORARYTOPICNAMEPREFIX_QNAME, 0);
            return target;
        }
    }

    /**
     * True for one or more prefix children, since it tests the count against zero.
     */
    public boolean isSetTemporaryTopicNamePrefix() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TEMPORARYTOPICNAMEPREFIX_QNAME) != 0;
        }
    }

    /**
     * Looks up the prefix child at index 0 and adds one only if missing, so setting it twice
     * leaves one element with the second value.
     */
    public void setTemporaryTopicNamePrefix(String temporaryTopicNamePrefix) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TEMPORARYTOPICNAMEPREFIX_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TEMPORARYTOPICNAMEPREFIX_QNAME);
            }
            target.setStringValue(temporaryTopicNamePrefix);
        }
    }

    public void xsetTemporaryTopicNamePrefix(XmlString temporaryTopicNamePrefix) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TEMPORARYTOPICNAMEPREFIX_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TEMPORARYTOPICNAMEPREFIX_QNAME);
            }
            target.set(temporaryTopicNamePrefix);
        }
    }

    /**
     * Deletes just the first prefix child; afterwards the getter returns null if that was the only
     * one.
     */
    public void unsetTemporaryTopicNamePrefix() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TEMPORARYTOPICNAMEPREFIX_QNAME, 0);
        }
    }

    private static final QName DURABLESUBSCRIPTIONHOME_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "durableSubscriptionHome");

    /**
     * Reads the durable subscription home as text; the value is not checked against anything here.
     */
    public String getDurableSubscriptionHome() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DURABLESUBSCRIPTIONHOME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetDurableSubscriptionHome() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DURABLESUBSCRIPTIONHOME_QNAME, 0);
            return target;
        }
    }

    public boolean isSetDurableSubscriptionHome() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DURABLESUBSCRIPTIONHOME_QNAME) != 0;
        }
    }

    /**
     * Find-or-create under one lock keeps a second thread from adding a duplicate home element
     * between the lookup and the add.
     */
    public void setDurableSubscriptionHome(String durableSubscriptionHome) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DURABLESUBSCRIPTIONHOME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DURABLESUBSCRIPTIONHOME_QNAME);
            }
            target.setStringValue(durableSubscriptionHome);
        }
    }

    public void xsetDurableSubscriptionHome(XmlString durableSubscriptionHome) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DURABLESUBSCRIPTIONHOME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DURABLESUBSCRIPTIONHOME_QNAME);
            }
            target.set(durableSubscriptionHome);
        }
    }

    public void unsetDurableSubscriptionHome() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DURABLESUBSCRIPTIONHOME_QNAME, 0);
        }
    }

    /**
     * Element name for the enumerated share setting, the only child here whose getter converts to
     * an enum instead of a string.
     */
    private static final QName SHAREDURABLESUBSCRIPTIONS_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "shareDurableSubscriptions");

    /**
     * Converts the stored text to the matching enumeration constant via getEnumValue and casts it
     * to the share type's Enum; null means the element is missing.
     */
    public ShareDurableSubscriptionsType.Enum getShareDurableSubscriptions() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return (ShareDurableSubscriptionsType.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the child as the typed enumeration node, so callers can read or change it with the
     * type's own methods; null when absent.
     */
    public ShareDurableSubscriptionsType xgetShareDurableSubscriptions() {
        synchronized (monitor()) {
            check_orphaned();
            ShareDurableSubscriptionsType target = null;
            target = (ShareDurableSubscriptionsType) get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS_QNAME, 0);
            return target;
        }
    }

    public boolean isSetShareDurableSubscriptions() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SHAREDURABLESUBSCRIPTIONS_QNAME) != 0;
        }
    }

    /**
     * Writes through setEnumValue, so the stored text is the one belonging to the given constant;
     * the child is created first when absent.
     */
    public void setShareDurableSubscriptions(ShareDurableSubscriptionsType.Enum shareDurableSubscriptions) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SHAREDURABLESUBSCRIPTIONS_QNAME);
            }
            target.setEnumValue(shareDurableSubscriptions);
        }
    }

    /**
     * Writes the value of another share-typed node into this object's child through set(),
     * creating the child when absent.
     */
    public void xsetShareDurableSubscriptions(ShareDurableSubscriptionsType shareDurableSubscriptions) {
        synchronized (monitor()) {
            check_orphaned();
            ShareDurableSubscriptionsType target = null;
            target = (ShareDurableSubscriptionsType) get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS_QNAME, 0);
            if (target == null) {
                target = (ShareDurableSubscriptionsType) get_store().add_element_user(SHAREDURABLESUBSCRIPTIONS_QNAME);
            }
            target.set(shareDurableSubscriptions);
        }
    }

    /**
     * Removes the first share child; the enum getter then returns null if no other copy exists.
     */
    public void unsetShareDurableSubscriptions() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SHAREDURABLESUBSCRIPTIONS_QNAME, 0);
        }
    }
}
