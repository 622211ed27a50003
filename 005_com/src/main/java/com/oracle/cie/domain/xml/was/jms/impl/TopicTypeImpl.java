/*
 * Adds an optional topic name string child to the destination record inherited from its base. The
 * accessors follow one pattern under the lock from monitor(): get and xget read the child at index
 * 0, set and xset find it or create it, isSet counts, and unset removes the first.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.TopicType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class TopicTypeImpl extends DestinationTypeImpl implements TopicType {

    private static final long serialVersionUID = 1L;

    public TopicTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name matched for the topic name child; a same-named element in another namespace
     * is not seen.
     */
    private static final QName TOPICNAME_QNAME = new QName("http://xmlns.oracle.com/cie/was/jms", "topicName");

    /**
     * Null means no topic name element; an element with empty text returns an empty string.
     */
    public String getTopicName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TOPICNAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetTopicName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TOPICNAME_QNAME, 0);
            return target;
        }
    }

    public boolean isSetTopicName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TOPICNAME_QNAME) != 0;
        }
    }

    /**
     * setTopicName("a") then setTopicName("b") leaves one topic name child holding b, because the
     * second call finds the first element.
     */
    public void setTopicName(String topicName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TOPICNAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TOPICNAME_QNAME);
            }
            target.setStringValue(topicName);
        }
    }

    public void xsetTopicName(XmlString topicName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TOPICNAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TOPICNAME_QNAME);
            }
            target.set(topicName);
        }
    }

    /**
     * If two topic name children exist, only the first goes, and getTopicName then returns the
     * second one's text.
     */
    public void unsetTopicName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TOPICNAME_QNAME, 0);
        }
    }
}
