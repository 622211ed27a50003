/*
 * Gives typed, position-based access to a distributed topic's repeated JMSDistributedTopicMember
 * children in an XMLBeans element store, adding to the accessors its base class inherits. Readers
 * return the live member objects, either all at once in a newly built array or one by zero-based
 * position among same-named siblings, and writers replace, insert, append or remove members by
 * that position. Each accessor first checks that the object is still attached; all except the
 * whole-array setter also hold the monitor() lock for their whole body.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JMSDistributedTopicMemberType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedTopicType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML JMSDistributedTopicType(@configxbmap.xml.domain.cie.oracle.com).
 *
 * This is a complex type.
 */
public class JMSDistributedTopicTypeImpl extends JMSDistributedDestinationTypeImpl implements JMSDistributedTopicType
{
    private static final long serialVersionUID = 1L;
    
    public JMSDistributedTopicTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only children with this namespace and local name count as members.
     */
    private static final QName JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "JMSDistributedTopicMember");

    /**
     * Gets array of all "JMSDistributedTopicMember" elements
     */
    @Override
	public JMSDistributedTopicMemberType[] getJMSDistributedTopicMemberArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Members come back in document order; with none present the result is a zero-length
            // array, never null.
            get_store().find_all_element_users(JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME, targetList);
            JMSDistributedTopicMemberType[] result = new JMSDistributedTopicMemberType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "JMSDistributedTopicMember" element
     */
    @Override
	public JMSDistributedTopicMemberType getJMSDistributedTopicMemberArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedTopicMemberType target = null;
            target = (JMSDistributedTopicMemberType)get_store().find_element_user(JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME, i);
            
            // A position past the end, e.g. i = 3 with three members, gives null from
            // find_element_user and is reported as IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "JMSDistributedTopicMember" element
     */
    @Override
	public int sizeOfJMSDistributedTopicMemberArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME);
        }
    }
    
    /**
     * Sets array of all "JMSDistributedTopicMember" element
     */
    @Override
	public void setJMSDistributedTopicMemberArray(JMSDistributedTopicMemberType[] jmsDistributedTopicMemberArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the current members with the array's contents; monitor() is
        // not taken here.
        arraySetterHelper(jmsDistributedTopicMemberArray, JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME);
    }
    
    /**
     * Sets ith "JMSDistributedTopicMember" element
     */
    @Override
	public void setJMSDistributedTopicMemberArray(int i, JMSDistributedTopicMemberType jmsDistributedTopicMember)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedTopicMemberType target = null;
            target = (JMSDistributedTopicMemberType)get_store().find_element_user(JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME, i);
            
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument into the existing member at i; grow the list with insertNew or
            // addNew first.
            target.set(jmsDistributedTopicMember);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "JMSDistributedTopicMember" element
     */
    @Override
	public JMSDistributedTopicMemberType insertNewJMSDistributedTopicMember(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedTopicMemberType target = null;
            // Members from position i on shift up one, e.g. inserting at 0 into A,B gives new,A,B.
            target = (JMSDistributedTopicMemberType)get_store().insert_element_user(JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "JMSDistributedTopicMember" element
     */
    @Override
	public JMSDistributedTopicMemberType addNewJMSDistributedTopicMember()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedTopicMemberType target = null;
            // The returned member is live, so filling it in edits the document.
            target = (JMSDistributedTopicMemberType)get_store().add_element_user(JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "JMSDistributedTopicMember" element
     */
    @Override
	public void removeJMSDistributedTopicMember(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later members shift down one, so removing several in a loop should run from the
            // highest index down.
            get_store().remove_element(JMS_DISTRIBUTED_TOPIC_MEMBER_QNAME, i);
        }
    }
}
