/*
 * Gives typed access, through an XMLBeans element store, to a distributed queue's repeated
 * JMSDistributedQueueMember children and its optional single ForwardDelay child, adding to the
 * accessors its base class inherits. Each accessor first checks that the object is still attached,
 * then reads or edits the store's children picked out by one of two qualified names. Every
 * accessor except the whole-array setter holds the monitor() lock for its whole body, so a lookup
 * and a follow-up add run as one step. Members are addressed by zero-based position among
 * same-named siblings.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JMSDistributedQueueMemberType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedQueueType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;

/**
 * An XML JMSDistributedQueueType(@configxbmap.xml.domain.cie.oracle.com).
 *
 * This is a complex type.
 */
public class JMSDistributedQueueTypeImpl extends JMSDistributedDestinationTypeImpl implements JMSDistributedQueueType
{
    private static final long serialVersionUID = 1L;
    
    public JMSDistributedQueueTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches children on namespace plus local name; both names use the schema's
     * namespace.
     */
    private static final QName JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "JMSDistributedQueueMember");
    private static final QName FORWARD_DELAY_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com", "ForwardDelay");

    /**
     * Gets array of all "JMSDistributedQueueMember" elements
     */
    @Override
	public JMSDistributedQueueMemberType[] getJMSDistributedQueueMemberArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Children come back in document order, so with no members the result is a zero-length
            // array, not null, and later edits to the store do not change the returned array's
            // length.
            get_store().find_all_element_users(JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME, targetList);
            JMSDistributedQueueMemberType[] result = new JMSDistributedQueueMemberType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "JMSDistributedQueueMember" element
     */
    @Override
	public JMSDistributedQueueMemberType getJMSDistributedQueueMemberArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedQueueMemberType target = null;
            target = (JMSDistributedQueueMemberType)get_store().find_element_user(JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME, i);
            
            // find_element_user returns null past the last member, e.g. i = 2 with two members,
            // and that is reported here as IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "JMSDistributedQueueMember" element
     */
    @Override
	public int sizeOfJMSDistributedQueueMemberArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME);
        }
    }
    
    /**
     * Sets array of all "JMSDistributedQueueMember" element
     */
    @Override
	public void setJMSDistributedQueueMemberArray(JMSDistributedQueueMemberType[] jmsDistributedQueueMemberArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the current members with the array's contents; this method
        // does not take monitor() itself.
        arraySetterHelper(jmsDistributedQueueMemberArray, JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME);
    }
    
    /**
     * Sets ith "JMSDistributedQueueMember" element
     */
    @Override
	public void setJMSDistributedQueueMemberArray(int i, JMSDistributedQueueMemberType jmsDistributedQueueMember)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedQueueMemberType target = null;
            target = (JMSDistributedQueueMemberType)get_store().find_element_user(JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME, i);
            
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only an existing position can be overwritten, and set copies the argument's content
            // into it, so the argument is not attached to the document; grow the list with
            // insertNew or addNew first.
            target.set(jmsDistributedQueueMember);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "JMSDistributedQueueMember" element
     */
    @Override
	public JMSDistributedQueueMemberType insertNewJMSDistributedQueueMember(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedQueueMemberType target = null;
            // The new empty member goes at position i and pushes later ones up, e.g. inserting at
            // 1 into A,B gives A,new,B.
            target = (JMSDistributedQueueMemberType)get_store().insert_element_user(JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "JMSDistributedQueueMember" element
     */
    @Override
	public JMSDistributedQueueMemberType addNewJMSDistributedQueueMember()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDistributedQueueMemberType target = null;
            // The returned object is live, so filling it in edits the document directly.
            target = (JMSDistributedQueueMemberType)get_store().add_element_user(JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "JMSDistributedQueueMember" element
     */
    @Override
	public void removeJMSDistributedQueueMember(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later members move down one, e.g. removing 0 from A,B,C leaves B at 0 and C at 1, so
            // removing several should go from the highest index down.
            get_store().remove_element(JMS_DISTRIBUTED_QUEUE_MEMBER_QNAME, i);
        }
    }
    
    /**
     * Gets the "ForwardDelay" element
     */
    @Override
	public long getForwardDelay()
    {
    	synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FORWARD_DELAY_QNAME, 0);
            // A missing ForwardDelay reads as 0L, the same as an explicit zero; isSetForwardDelay
            // tells the two apart.
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "ForwardDelay" element
     */
    @Override
	public XmlLong xgetForwardDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Unlike getForwardDelay, this returns null when the element is absent.
            target = (XmlLong)get_store().find_element_user(FORWARD_DELAY_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "ForwardDelay" element
     */
    @Override
	public boolean isSetForwardDelay()
    {
    	synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FORWARD_DELAY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ForwardDelay" element
     */
    @Override
	public void setForwardDelay(long forwardDelay)
    {
    	synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORWARD_DELAY_QNAME, 0);
            // Find-or-add keeps a single ForwardDelay child: the first call creates it and later
            // calls overwrite its value in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FORWARD_DELAY_QNAME);
            }
            target.setLongValue(forwardDelay);
        }
    }
    
    /**
     * Sets (as xml) the "ForwardDelay" element
     */
    @Override
	public void xsetForwardDelay(XmlLong forwardDelay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(FORWARD_DELAY_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(FORWARD_DELAY_QNAME);
            }
            // set copies the given XmlLong's value; the argument itself is not attached to the
            // document.
            target.set(forwardDelay);
        }
    }
    
    /**
     * Unsets the "ForwardDelay" element
     */
    @Override
	public void unsetForwardDelay()
    {
    	synchronized (monitor())
        {
            check_orphaned();
            // Only the first ForwardDelay child, index 0, is removed.
            get_store().remove_element(FORWARD_DELAY_QNAME, 0);
        }
    }
}
