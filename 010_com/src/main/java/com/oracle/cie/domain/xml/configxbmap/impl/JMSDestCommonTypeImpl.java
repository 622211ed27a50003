/*
 * Maps the JMS destination settings of an XML configuration document onto typed Java accessors.
 * The values are not kept in fields: every read and write goes to child elements in the underlying
 * XMLBeans store, each addressed by one of the QName constants. Single-valued properties follow
 * one pattern. The getter reads the first matching child, the setter finds that child or appends
 * one, isSet counts matches, and unset removes the first one. The repeated JMSDestinationKey
 * children also get whole-array, indexed, insert, append and remove access. The single-value and
 * indexed accessors take the object's monitor and call check_orphaned before touching the store,
 * so concurrent calls on one document run one at a time.
 */
package com.oracle.cie.domain.xml.configxbmap.impl;

import com.oracle.cie.domain.xml.configxbmap.JMSDeliveryModeEnum;
import com.oracle.cie.domain.xml.configxbmap.JMSDestCommonType;
import com.oracle.cie.domain.xml.configxbmap.JMSDestinationKeyType;
import com.oracle.cie.domain.xml.configxbmap.JMSExpirationPolicyEnum;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;

public class JMSDestCommonTypeImpl extends JMSMapTypeImpl implements JMSDestCommonType {
    /**
     * Fixed so that serialized instances keep the same stream identity when this class is
     * recompiled; changing the number makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The SchemaType passed in is handed to the base class, which uses it to know which schema
     * type this instance represents; no state of this class is set here.
     */
    public JMSDestCommonTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each QName pairs the one shared namespace with one local element name. Store lookups match
     * both parts exactly, so a change to either string makes the matching getters report the
     * element as absent and makes the setters create elements under the new name.
     */
    private static final QName JMS_DESTINATION_KEY_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","JMSDestinationKey");
    private static final QName BYTES_MAXIMUM_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","BytesMaximum");
    private static final QName BYTES_THRESHOLD_HIGH_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","BytesThresholdHigh");
    private static final QName BYTES_THRESHOLD_LOW_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","BytesThresholdLow");
    private static final QName CREATION_TIME_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","CreationTime");
    private static final QName DELIVERY_MODE_OVERRIDE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","DeliveryModeOverride");
    /**
     * DestinationKeys is a single string element and is separate from the repeated
     * JMSDestinationKey children named above; the two are read and written through different
     * accessors.
     */
    private static final QName DESTINATION_KEYS_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","DestinationKeys");
    private static final QName ERROR_DESTINATION_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","ErrorDestination");
    private static final QName EXPIRATION_LOGGING_POLICY_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","ExpirationLoggingPolicy");
    private static final QName EXPIRATION_POLICY_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","ExpirationPolicy");
    /**
     * MaximumMessageSize is the only numeric element here that is read as a BigInteger, not a
     * long, and so it is the only one whose getter can return null.
     */
    private static final QName MAXIMUM_MESSAGE_SIZE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","MaximumMessageSize");
    private static final QName MESSAGES_MAXIMUM_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","MessagesMaximum");
    private static final QName MESSAGES_THRESHOLD_HIGH_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","MessagesThresholdHigh");
    private static final QName MESSAGES_THRESHOLD_LOW_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","MessagesThresholdLow");
    private static final QName PRIORITY_OVERRIDE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","PriorityOverride");
    private static final QName REDELIVERY_DELAY_OVERRIDE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","RedeliveryDelayOverride");
    private static final QName REDELIVERY_LIMIT_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","RedeliveryLimit");
    private static final QName TIME_TO_DELIVER_OVERRIDE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","TimeToDeliverOverride");
    private static final QName TIME_TO_LIVE_OVERRIDE_QNAME = new QName("configxbmap.xml.domain.cie.oracle.com","TimeToLiveOverride");

    
    /**
     * Gets array of all "JMSDestinationKey" elements
     */
    @Override
	public JMSDestinationKeyType[] getJMSDestinationKeyArray()
    {
        // Holding the monitor across the lookup and the copy stops another thread from adding or
        // removing keys between the two steps, so the array length always matches its contents.
        synchronized (monitor())
        {
            // check_orphaned throws when this object is no longer attached to a document, so a
            // stale object fails before it reaches the store.
            check_orphaned();
            // find_all_element_users fills the list with the live JMSDestinationKey children in
            // document order; when there are none, the method returns a zero-length array rather
            // than null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMS_DESTINATION_KEY_QNAME, targetList);
            JMSDestinationKeyType[] result = new JMSDestinationKeyType[targetList.size()];
            // Only references are copied. The array is a snapshot of which keys existed at the
            // time of the call, but each entry is still bound to the document: editing an entry
            // edits the XML, while replacing an array slot does not.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "JMSDestinationKey" element
     */
    @Override
	public JMSDestinationKeyType getJMSDestinationKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDestinationKeyType target = null;
            // The index counts only JMSDestinationKey children and ignores siblings with other
            // names; for example, with three keys at indexes 0 to 2, index 3 finds nothing.
            target = (JMSDestinationKeyType)get_store().find_element_user(JMS_DESTINATION_KEY_QNAME, i);
            // A missing element is reported by throwing rather than by returning null, so callers
            // that are unsure of the count should compare against sizeOfJMSDestinationKeyArray
            // first.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "JMSDestinationKey" element
     */
    @Override
	public int sizeOfJMSDestinationKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children with this exact QName, giving 0 when there are none; the result
            // is a valid upper bound for the indexed accessors only while the monitor is held.
            return get_store().count_elements(JMS_DESTINATION_KEY_QNAME);
        }
    }
    
    /**
     * Sets array of all "JMSDestinationKey" element
     */
    @Override
	public void setJMSDestinationKeyArray(JMSDestinationKeyType[] jmsDestinationKeyArray)
    {
        // arraySetterHelper makes the number and contents of the JMSDestinationKey children match
        // the given array, so a shorter array leaves fewer keys behind than were there before.
        check_orphaned();
        arraySetterHelper(jmsDestinationKeyArray, JMS_DESTINATION_KEY_QNAME);
    }
    
    /**
     * Sets ith "JMSDestinationKey" element
     */
    @Override
	public void setJMSDestinationKeyArray(int i, JMSDestinationKeyType jmsDestinationKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDestinationKeyType target = null;
            // This setter needs the ith key to exist already; it does not append, and an index
            // equal to the current count throws just as in the indexed getter.
            target = (JMSDestinationKeyType)get_store().find_element_user(JMS_DESTINATION_KEY_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the content of the given key into the existing element, so the key keeps
            // its position in the document.
            target.set(jmsDestinationKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "JMSDestinationKey" element
     */
    @Override
	public JMSDestinationKeyType insertNewJMSDestinationKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDestinationKeyType target = null;
            // The new empty element goes before the current ith key and the later keys shift up.
            // For example, with three keys, inserting at 1 puts the new key at index 1 and moves
            // the former keys 1 and 2 to indexes 2 and 3.
            target = (JMSDestinationKeyType)get_store().insert_element_user(JMS_DESTINATION_KEY_QNAME, i);
            // The returned element is live and empty; callers fill it in after this call, and
            // whatever they write lands directly in the document.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "JMSDestinationKey" element
     */
    @Override
	public JMSDestinationKeyType addNewJMSDestinationKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDestinationKeyType target = null;
            // Appends after the last existing key, whatever the current count is; the result is
            // empty until the caller sets its content.
            target = (JMSDestinationKeyType)get_store().add_element_user(JMS_DESTINATION_KEY_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "JMSDestinationKey" element
     */
    @Override
	public void removeJMSDestinationKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing a key shifts each later key down by one, so code that removes several keys
            // by ascending index skips elements; removing from the highest index down avoids this.
            get_store().remove_element(JMS_DESTINATION_KEY_QNAME, i);
        }
    }
    
    /**
     * Gets the "BytesMaximum" element
     */
    @Override
	public long getBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first BytesMaximum child is read; the index 0 lookup returns null when the
            // element is absent.
            target = (SimpleValue)get_store().find_element_user(BYTES_MAXIMUM_QNAME, 0);
            // An absent element reads as 0, the same as an explicit 0. After unsetBytesMaximum the
            // getter returns 0 and isSetBytesMaximum returns false; after setBytesMaximum(0) the
            // getter also returns 0 but isSet returns true.
            if (target == null)
            {
                return 0;
            }
            // The element's text is parsed as a long on every call, and nothing is cached in this
            // object, so a change made through the XmlLong view shows up here at once.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "BytesMaximum" element
     */
    @Override
	public XmlLong xgetBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns the live XmlLong bound to the element, or null when it is absent, unlike the
            // primitive getter, which returns 0; writes through this object change the document.
            target = (XmlLong)get_store().find_element_user(BYTES_MAXIMUM_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "BytesMaximum" element
     */
    @Override
	public boolean isSetBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only presence is tested, so a present element counts as set whatever its text is.
            return get_store().count_elements(BYTES_MAXIMUM_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "BytesMaximum" element
     */
    @Override
	public void setBytesMaximum(long bytesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The lookup comes before the append, so this setter leaves at most one element of its
            // own. The first call creates a BytesMaximum child, and later calls rewrite that same
            // child instead of adding another.
            target = (SimpleValue)get_store().find_element_user(BYTES_MAXIMUM_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(BYTES_MAXIMUM_QNAME);
            }
            // setLongValue writes the number as the element's text; for example, 1048576 is stored
            // as the text 1048576.
            target.setLongValue(bytesMaximum);
        }
    }
    
    /**
     * Sets (as xml) the "BytesMaximum" element
     */
    @Override
	public void xsetBytesMaximum(XmlLong bytesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Uses the same find-or-create step as the primitive setter, then set copies the value
            // of the given XmlLong into the document's own element.
            target = (XmlLong)get_store().find_element_user(BYTES_MAXIMUM_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(BYTES_MAXIMUM_QNAME);
            }
            target.set(bytesMaximum);
        }
    }
    
    /**
     * Unsets the "BytesMaximum" element
     */
    @Override
	public void unsetBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes only the first BytesMaximum child; if a parsed document held two,
            // isSetBytesMaximum still returns true afterwards.
            get_store().remove_element(BYTES_MAXIMUM_QNAME, 0);
        }
    }
    
    /**
     * Gets the "BytesThresholdHigh" element
     */
    @Override
	public long getBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Follows the same absent-as-zero rule as getBytesMaximum; use isSetBytesThresholdHigh
            // to tell an unset value from a stored 0.
            target = (SimpleValue)get_store().find_element_user(BYTES_THRESHOLD_HIGH_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "BytesThresholdHigh" element
     */
    @Override
	public XmlLong xgetBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns null, not 0, when the element is missing, which gives callers of this view
            // an absence signal that the primitive getter lacks.
            target = (XmlLong)get_store().find_element_user(BYTES_THRESHOLD_HIGH_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "BytesThresholdHigh" element
     */
    @Override
	public boolean isSetBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BYTES_THRESHOLD_HIGH_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "BytesThresholdHigh" element
     */
    @Override
	public void setBytesThresholdHigh(long bytesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the existing child or appends one, so repeated calls update a single
            // BytesThresholdHigh element.
            target = (SimpleValue)get_store().find_element_user(BYTES_THRESHOLD_HIGH_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(BYTES_THRESHOLD_HIGH_QNAME);
            }
            target.setLongValue(bytesThresholdHigh);
        }
    }
    
    /**
     * Sets (as xml) the "BytesThresholdHigh" element
     */
    @Override
	public void xsetBytesThresholdHigh(XmlLong bytesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // The passed XmlLong is copied into the document's element rather than inserted, so
            // the caller's object stays unattached to this document.
            target = (XmlLong)get_store().find_element_user(BYTES_THRESHOLD_HIGH_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(BYTES_THRESHOLD_HIGH_QNAME);
            }
            target.set(bytesThresholdHigh);
        }
    }
    
    /**
     * Unsets the "BytesThresholdHigh" element
     */
    @Override
	public void unsetBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child; later getBytesThresholdHigh calls return 0
            // when none remain.
            get_store().remove_element(BYTES_THRESHOLD_HIGH_QNAME, 0);
        }
    }
    
    /**
     * Gets the "BytesThresholdLow" element
     */
    @Override
	public long getBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // When the element is missing the result is 0, so a stored low threshold of 0 and no
            // low threshold at all look the same here.
            target = (SimpleValue)get_store().find_element_user(BYTES_THRESHOLD_LOW_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "BytesThresholdLow" element
     */
    @Override
	public XmlLong xgetBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Gives the live XmlLong view of the element, or null when absent.
            target = (XmlLong)get_store().find_element_user(BYTES_THRESHOLD_LOW_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "BytesThresholdLow" element
     */
    @Override
	public boolean isSetBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BYTES_THRESHOLD_LOW_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "BytesThresholdLow" element
     */
    @Override
	public void setBytesThresholdLow(long bytesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends a BytesThresholdLow child only when the lookup finds none, so there is never
            // a second one from this path.
            target = (SimpleValue)get_store().find_element_user(BYTES_THRESHOLD_LOW_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(BYTES_THRESHOLD_LOW_QNAME);
            }
            target.setLongValue(bytesThresholdLow);
        }
    }
    
    /**
     * Sets (as xml) the "BytesThresholdLow" element
     */
    @Override
	public void xsetBytesThresholdLow(XmlLong bytesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(BYTES_THRESHOLD_LOW_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(BYTES_THRESHOLD_LOW_QNAME);
            }
            target.set(bytesThresholdLow);
        }
    }
    
    /**
     * Unsets the "BytesThresholdLow" element
     */
    @Override
	public void unsetBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call isSetBytesThresholdLow returns false, unless the document held more
            // than one such child.
            get_store().remove_element(BYTES_THRESHOLD_LOW_QNAME, 0);
        }
    }
    
    /**
     * Gets the "CreationTime" element
     */
    @Override
	public long getCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The stored value is returned as a plain long with no unit or clock applied; an
            // absent element gives 0.
            target = (SimpleValue)get_store().find_element_user(CREATION_TIME_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "CreationTime" element
     */
    @Override
	public XmlLong xgetCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns null when the element is absent, which is the only way besides
            // isSetCreationTime to tell a missing value from a stored 0.
            target = (XmlLong)get_store().find_element_user(CREATION_TIME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "CreationTime" element
     */
    @Override
	public boolean isSetCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CREATION_TIME_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "CreationTime" element
     */
    @Override
	public void setCreationTime(long creationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Uses the same find-or-create step as the other long setters; the given number is
            // written unchanged as the element text.
            target = (SimpleValue)get_store().find_element_user(CREATION_TIME_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CREATION_TIME_QNAME);
            }
            target.setLongValue(creationTime);
        }
    }
    
    /**
     * Sets (as xml) the "CreationTime" element
     */
    @Override
	public void xsetCreationTime(XmlLong creationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(CREATION_TIME_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(CREATION_TIME_QNAME);
            }
            target.set(creationTime);
        }
    }
    
    /**
     * Unsets the "CreationTime" element
     */
    @Override
	public void unsetCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first CreationTime child; getCreationTime then returns 0.
            get_store().remove_element(CREATION_TIME_QNAME, 0);
        }
    }
    
    /**
     * Gets the "DeliveryModeOverride" element
     */
    @Override
	public JMSDeliveryModeEnum.Enum getDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Enum-valued, so an absent element gives null rather than a default constant, and
            // callers must check for null.
            target = (SimpleValue)get_store().find_element_user(DELIVERY_MODE_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to an enumeration constant; the cast assumes that
            // constant belongs to JMSDeliveryModeEnum.
            return (JMSDeliveryModeEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryModeOverride" element
     */
    @Override
	public JMSDeliveryModeEnum xgetDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDeliveryModeEnum target = null;
            // The store object for this element is cast to the JMSDeliveryModeEnum XML type; the
            // result is null when absent.
            target = (JMSDeliveryModeEnum)get_store().find_element_user(DELIVERY_MODE_OVERRIDE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryModeOverride" element
     */
    @Override
	public boolean isSetDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERY_MODE_OVERRIDE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryModeOverride" element
     */
    @Override
	public void setDeliveryModeOverride(JMSDeliveryModeEnum.Enum deliveryModeOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DELIVERY_MODE_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                // Only a missing element is created; an existing one is reused, so switching modes
                // rewrites the same child.
                target = (SimpleValue)get_store().add_element_user(DELIVERY_MODE_OVERRIDE_QNAME);
            }
            // setEnumValue writes the constant's string form as the element text, which
            // getDeliveryModeOverride maps back to the same constant.
            target.setEnumValue(deliveryModeOverride);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryModeOverride" element
     */
    @Override
	public void xsetDeliveryModeOverride(JMSDeliveryModeEnum deliveryModeOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSDeliveryModeEnum target = null;
            target = (JMSDeliveryModeEnum)get_store().find_element_user(DELIVERY_MODE_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                // The cast assumes the newly added child is of the JMSDeliveryModeEnum XML type,
                // which the store decides from the element's QName.
                target = (JMSDeliveryModeEnum)get_store().add_element_user(DELIVERY_MODE_OVERRIDE_QNAME);
            }
            target.set(deliveryModeOverride);
        }
    }
    
    /**
     * Unsets the "DeliveryModeOverride" element
     */
    @Override
	public void unsetDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getDeliveryModeOverride returns null, not a default mode.
            get_store().remove_element(DELIVERY_MODE_OVERRIDE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "DestinationKeys" element
     */
    @Override
	public String getDestinationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when the element is absent, so callers must tell null apart from any
            // text the element may hold.
            target = (SimpleValue)get_store().find_element_user(DESTINATION_KEYS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DestinationKeys" element
     */
    @Override
	public XmlString xgetDestinationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Gives the live XmlString for the element, or null; editing it changes the
            // DestinationKeys text in the document.
            target = (XmlString)get_store().find_element_user(DESTINATION_KEYS_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "DestinationKeys" element
     */
    @Override
	public boolean isSetDestinationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DESTINATION_KEYS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "DestinationKeys" element
     */
    @Override
	public void setDestinationKeys(String destinationKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTINATION_KEYS_QNAME, 0);
            if (target == null)
            {
                // An existing DestinationKeys child is reused, so this setter replaces its text
                // and never adds a second element.
                target = (SimpleValue)get_store().add_element_user(DESTINATION_KEYS_QNAME);
            }
            target.setStringValue(destinationKeys);
        }
    }
    
    /**
     * Sets (as xml) the "DestinationKeys" element
     */
    @Override
	public void xsetDestinationKeys(XmlString destinationKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DESTINATION_KEYS_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESTINATION_KEYS_QNAME);
            }
            // Copies the value of the given XmlString into the element, creating the element first
            // if it is missing.
            target.set(destinationKeys);
        }
    }
    
    /**
     * Unsets the "DestinationKeys" element
     */
    @Override
	public void unsetDestinationKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DESTINATION_KEYS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "ErrorDestination" element
     */
    @Override
	public String getErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as a plain string; this class does no lookup or validation of the value it
            // names.
            target = (SimpleValue)get_store().find_element_user(ERROR_DESTINATION_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ErrorDestination" element
     */
    @Override
	public XmlString xgetErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Gives null when absent; otherwise the live XmlString bound to the element.
            target = (XmlString)get_store().find_element_user(ERROR_DESTINATION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "ErrorDestination" element
     */
    @Override
	public boolean isSetErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERROR_DESTINATION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ErrorDestination" element
     */
    @Override
	public void setErrorDestination(String errorDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds or appends the single ErrorDestination child before the new text is written
            // into it.
            target = (SimpleValue)get_store().find_element_user(ERROR_DESTINATION_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ERROR_DESTINATION_QNAME);
            }
            // setStringValue replaces any earlier text of the element.
            target.setStringValue(errorDestination);
        }
    }
    
    /**
     * Sets (as xml) the "ErrorDestination" element
     */
    @Override
	public void xsetErrorDestination(XmlString errorDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ERROR_DESTINATION_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ERROR_DESTINATION_QNAME);
            }
            target.set(errorDestination);
        }
    }
    
    /**
     * Unsets the "ErrorDestination" element
     */
    @Override
	public void unsetErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ErrorDestination child; getErrorDestination then returns null.
            get_store().remove_element(ERROR_DESTINATION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "ExpirationLoggingPolicy" element
     */
    @Override
	public String getExpirationLoggingPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Plain string, not an enumeration like ExpirationPolicy, so this class accepts and
            // returns any text for it.
            target = (SimpleValue)get_store().find_element_user(EXPIRATION_LOGGING_POLICY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExpirationLoggingPolicy" element
     */
    @Override
	public XmlString xgetExpirationLoggingPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The XmlString view is returned as found, or null when there is no such element.
            target = (XmlString)get_store().find_element_user(EXPIRATION_LOGGING_POLICY_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "ExpirationLoggingPolicy" element
     */
    @Override
	public boolean isSetExpirationLoggingPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXPIRATION_LOGGING_POLICY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ExpirationLoggingPolicy" element
     */
    @Override
	public void setExpirationLoggingPolicy(String expirationLoggingPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the element only when missing, so one ExpirationLoggingPolicy child is kept
            // and rewritten.
            target = (SimpleValue)get_store().find_element_user(EXPIRATION_LOGGING_POLICY_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(EXPIRATION_LOGGING_POLICY_QNAME);
            }
            target.setStringValue(expirationLoggingPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "ExpirationLoggingPolicy" element
     */
    @Override
	public void xsetExpirationLoggingPolicy(XmlString expirationLoggingPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(EXPIRATION_LOGGING_POLICY_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(EXPIRATION_LOGGING_POLICY_QNAME);
            }
            target.set(expirationLoggingPolicy);
        }
    }
    
    /**
     * Unsets the "ExpirationLoggingPolicy" element
     */
    @Override
	public void unsetExpirationLoggingPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only the first matching child; isSetExpirationLoggingPolicy then reports
            // whether another remains.
            get_store().remove_element(EXPIRATION_LOGGING_POLICY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "ExpirationPolicy" element
     */
    @Override
	public JMSExpirationPolicyEnum.Enum getExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent element yields null, so callers cannot rely on a default policy from this
            // getter.
            target = (SimpleValue)get_store().find_element_user(EXPIRATION_POLICY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // The enumeration constant comes from the element text; the cast assumes it belongs to
            // JMSExpirationPolicyEnum.
            return (JMSExpirationPolicyEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExpirationPolicy" element
     */
    @Override
	public JMSExpirationPolicyEnum xgetExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSExpirationPolicyEnum target = null;
            // Returns the element as its JMSExpirationPolicyEnum XML type, or null when missing.
            target = (JMSExpirationPolicyEnum)get_store().find_element_user(EXPIRATION_POLICY_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "ExpirationPolicy" element
     */
    @Override
	public boolean isSetExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXPIRATION_POLICY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ExpirationPolicy" element
     */
    @Override
	public void setExpirationPolicy(JMSExpirationPolicyEnum.Enum expirationPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing ExpirationPolicy child when there is one, otherwise appends it,
            // then writes the constant's text.
            target = (SimpleValue)get_store().find_element_user(EXPIRATION_POLICY_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(EXPIRATION_POLICY_QNAME);
            }
            target.setEnumValue(expirationPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "ExpirationPolicy" element
     */
    @Override
	public void xsetExpirationPolicy(JMSExpirationPolicyEnum expirationPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSExpirationPolicyEnum target = null;
            // Same find-or-create step; set then copies the value of the given enumeration object
            // into the element.
            target = (JMSExpirationPolicyEnum)get_store().find_element_user(EXPIRATION_POLICY_QNAME, 0);
            if (target == null)
            {
                target = (JMSExpirationPolicyEnum)get_store().add_element_user(EXPIRATION_POLICY_QNAME);
            }
            target.set(expirationPolicy);
        }
    }
    
    /**
     * Unsets the "ExpirationPolicy" element
     */
    @Override
	public void unsetExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getExpirationPolicy returns null when no other ExpirationPolicy
            // child remains.
            get_store().remove_element(EXPIRATION_POLICY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "MaximumMessageSize" element
     */
    @Override
	public BigInteger getMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Unlike the long-valued elements, an absent MaximumMessageSize gives null instead of
            // 0, so numeric comparisons need a null check first.
            target = (SimpleValue)get_store().find_element_user(MAXIMUM_MESSAGE_SIZE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // getBigIntegerValue parses the element text with no fixed width, so values beyond the
            // range of a long are kept exactly.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "MaximumMessageSize" element
     */
    @Override
	public XmlNonNegativeInteger xgetMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // The element is viewed as XmlNonNegativeInteger, the XML type whose value space
            // excludes negative numbers.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MAXIMUM_MESSAGE_SIZE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "MaximumMessageSize" element
     */
    @Override
	public boolean isSetMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXIMUM_MESSAGE_SIZE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "MaximumMessageSize" element
     */
    @Override
	public void setMaximumMessageSize(BigInteger maximumMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXIMUM_MESSAGE_SIZE_QNAME, 0);
            if (target == null)
            {
                // Appends a MaximumMessageSize child only when the lookup finds none, keeping a
                // single such element.
                target = (SimpleValue)get_store().add_element_user(MAXIMUM_MESSAGE_SIZE_QNAME);
            }
            // setBigIntegerValue writes the number in decimal as the element text; for example,
            // BigInteger 65536 becomes the text 65536.
            target.setBigIntegerValue(maximumMessageSize);
        }
    }
    
    /**
     * Sets (as xml) the "MaximumMessageSize" element
     */
    @Override
	public void xsetMaximumMessageSize(XmlNonNegativeInteger maximumMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(MAXIMUM_MESSAGE_SIZE_QNAME, 0);
            if (target == null)
            {
                // The new child is cast to XmlNonNegativeInteger before the caller's value is
                // copied in.
                target = (XmlNonNegativeInteger)get_store().add_element_user(MAXIMUM_MESSAGE_SIZE_QNAME);
            }
            target.set(maximumMessageSize);
        }
    }
    
    /**
     * Unsets the "MaximumMessageSize" element
     */
    @Override
	public void unsetMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getMaximumMessageSize returns null, not 0.
            get_store().remove_element(MAXIMUM_MESSAGE_SIZE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "MessagesMaximum" element
     */
    @Override
	public long getMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // When the element is missing the getter returns 0, so an unset maximum and a stored 0
            // look the same; isSetMessagesMaximum separates them.
            target = (SimpleValue)get_store().find_element_user(MESSAGES_MAXIMUM_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "MessagesMaximum" element
     */
    @Override
	public XmlLong xgetMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns null for a missing element instead of the 0 that the primitive getter
            // reports.
            target = (XmlLong)get_store().find_element_user(MESSAGES_MAXIMUM_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "MessagesMaximum" element
     */
    @Override
	public boolean isSetMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGES_MAXIMUM_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "MessagesMaximum" element
     */
    @Override
	public void setMessagesMaximum(long messagesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGES_MAXIMUM_QNAME, 0);
            // Find-or-create keeps one MessagesMaximum child, which later calls overwrite.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MESSAGES_MAXIMUM_QNAME);
            }
            target.setLongValue(messagesMaximum);
        }
    }
    
    /**
     * Sets (as xml) the "MessagesMaximum" element
     */
    @Override
	public void xsetMessagesMaximum(XmlLong messagesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(MESSAGES_MAXIMUM_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(MESSAGES_MAXIMUM_QNAME);
            }
            target.set(messagesMaximum);
        }
    }
    
    /**
     * Unsets the "MessagesMaximum" element
     */
    @Override
	public void unsetMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MessagesMaximum child; the getter then returns 0.
            get_store().remove_element(MESSAGES_MAXIMUM_QNAME, 0);
        }
    }
    
    /**
     * Gets the "MessagesThresholdHigh" element
     */
    @Override
	public long getMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads only the first MessagesThresholdHigh child and returns 0 when there is none.
            target = (SimpleValue)get_store().find_element_user(MESSAGES_THRESHOLD_HIGH_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "MessagesThresholdHigh" element
     */
    @Override
	public XmlLong xgetMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // The live XmlLong is returned, or null if the element does not exist.
            target = (XmlLong)get_store().find_element_user(MESSAGES_THRESHOLD_HIGH_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "MessagesThresholdHigh" element
     */
    @Override
	public boolean isSetMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGES_THRESHOLD_HIGH_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "MessagesThresholdHigh" element
     */
    @Override
	public void setMessagesThresholdHigh(long messagesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only a missing element is appended; an existing one is rewritten with the new
            // number.
            target = (SimpleValue)get_store().find_element_user(MESSAGES_THRESHOLD_HIGH_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MESSAGES_THRESHOLD_HIGH_QNAME);
            }
            target.setLongValue(messagesThresholdHigh);
        }
    }
    
    /**
     * Sets (as xml) the "MessagesThresholdHigh" element
     */
    @Override
	public void xsetMessagesThresholdHigh(XmlLong messagesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(MESSAGES_THRESHOLD_HIGH_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(MESSAGES_THRESHOLD_HIGH_QNAME);
            }
            target.set(messagesThresholdHigh);
        }
    }
    
    /**
     * Unsets the "MessagesThresholdHigh" element
     */
    @Override
	public void unsetMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal isSetMessagesThresholdHigh returns false, unless a duplicate child
            // remains.
            get_store().remove_element(MESSAGES_THRESHOLD_HIGH_QNAME, 0);
        }
    }
    
    /**
     * Gets the "MessagesThresholdLow" element
     */
    @Override
	public long getMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent reads as 0, the same as a stored 0; check isSetMessagesThresholdLow when the
            // difference matters.
            target = (SimpleValue)get_store().find_element_user(MESSAGES_THRESHOLD_LOW_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "MessagesThresholdLow" element
     */
    @Override
	public XmlLong xgetMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Gives null when missing; otherwise the live view of the element.
            target = (XmlLong)get_store().find_element_user(MESSAGES_THRESHOLD_LOW_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "MessagesThresholdLow" element
     */
    @Override
	public boolean isSetMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGES_THRESHOLD_LOW_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "MessagesThresholdLow" element
     */
    @Override
	public void setMessagesThresholdLow(long messagesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MESSAGES_THRESHOLD_LOW_QNAME, 0);
            // Appends the child on first use and reuses it after that.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MESSAGES_THRESHOLD_LOW_QNAME);
            }
            target.setLongValue(messagesThresholdLow);
        }
    }
    
    /**
     * Sets (as xml) the "MessagesThresholdLow" element
     */
    @Override
	public void xsetMessagesThresholdLow(XmlLong messagesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(MESSAGES_THRESHOLD_LOW_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(MESSAGES_THRESHOLD_LOW_QNAME);
            }
            target.set(messagesThresholdLow);
        }
    }
    
    /**
     * Unsets the "MessagesThresholdLow" element
     */
    @Override
	public void unsetMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first MessagesThresholdLow child; the getter then yields 0.
            get_store().remove_element(MESSAGES_THRESHOLD_LOW_QNAME, 0);
        }
    }
    
    /**
     * Gets the "PriorityOverride" element
     */
    @Override
	public long getPriorityOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent element returns 0, which callers cannot tell apart from a stored priority
            // of 0 without isSetPriorityOverride.
            target = (SimpleValue)get_store().find_element_user(PRIORITY_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "PriorityOverride" element
     */
    @Override
	public XmlLong xgetPriorityOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Null here means no PriorityOverride element exists; the primitive getter would
            // report 0 instead.
            target = (XmlLong)get_store().find_element_user(PRIORITY_OVERRIDE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "PriorityOverride" element
     */
    @Override
	public boolean isSetPriorityOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRIORITY_OVERRIDE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "PriorityOverride" element
     */
    @Override
	public void setPriorityOverride(long priorityOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds or appends the single PriorityOverride child; this class writes the long with
            // no range check.
            target = (SimpleValue)get_store().find_element_user(PRIORITY_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PRIORITY_OVERRIDE_QNAME);
            }
            target.setLongValue(priorityOverride);
        }
    }
    
    /**
     * Sets (as xml) the "PriorityOverride" element
     */
    @Override
	public void xsetPriorityOverride(XmlLong priorityOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(PRIORITY_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(PRIORITY_OVERRIDE_QNAME);
            }
            // Copies the value of the given XmlLong into the element after ensuring the element
            // exists.
            target.set(priorityOverride);
        }
    }
    
    /**
     * Unsets the "PriorityOverride" element
     */
    @Override
	public void unsetPriorityOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PriorityOverride child so that isSetPriorityOverride can become
            // false.
            get_store().remove_element(PRIORITY_OVERRIDE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "RedeliveryDelayOverride" element
     */
    @Override
	public long getRedeliveryDelayOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the stored long, or 0 when the element is missing; this class attaches no
            // time unit to it.
            target = (SimpleValue)get_store().find_element_user(REDELIVERY_DELAY_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "RedeliveryDelayOverride" element
     */
    @Override
	public XmlLong xgetRedeliveryDelayOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Gives the live XmlLong, or null when the element is absent.
            target = (XmlLong)get_store().find_element_user(REDELIVERY_DELAY_OVERRIDE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "RedeliveryDelayOverride" element
     */
    @Override
	public boolean isSetRedeliveryDelayOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REDELIVERY_DELAY_OVERRIDE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "RedeliveryDelayOverride" element
     */
    @Override
	public void setRedeliveryDelayOverride(long redeliveryDelayOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or appends the single RedeliveryDelayOverride child before writing the number
            // as text.
            target = (SimpleValue)get_store().find_element_user(REDELIVERY_DELAY_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REDELIVERY_DELAY_OVERRIDE_QNAME);
            }
            target.setLongValue(redeliveryDelayOverride);
        }
    }
    
    /**
     * Sets (as xml) the "RedeliveryDelayOverride" element
     */
    @Override
	public void xsetRedeliveryDelayOverride(XmlLong redeliveryDelayOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(REDELIVERY_DELAY_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(REDELIVERY_DELAY_OVERRIDE_QNAME);
            }
            target.set(redeliveryDelayOverride);
        }
    }
    
    /**
     * Unsets the "RedeliveryDelayOverride" element
     */
    @Override
	public void unsetRedeliveryDelayOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call the getter returns 0 and isSetRedeliveryDelayOverride reports
            // whether another such child remains.
            get_store().remove_element(REDELIVERY_DELAY_OVERRIDE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "RedeliveryLimit" element
     */
    @Override
	public long getRedeliveryLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing RedeliveryLimit reads as 0, the same value as a stored limit of 0.
            target = (SimpleValue)get_store().find_element_user(REDELIVERY_LIMIT_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "RedeliveryLimit" element
     */
    @Override
	public XmlLong xgetRedeliveryLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns null when the element does not exist, unlike getRedeliveryLimit.
            target = (XmlLong)get_store().find_element_user(REDELIVERY_LIMIT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "RedeliveryLimit" element
     */
    @Override
	public boolean isSetRedeliveryLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REDELIVERY_LIMIT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "RedeliveryLimit" element
     */
    @Override
	public void setRedeliveryLimit(long redeliveryLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The lookup runs before the append, so repeated calls leave one RedeliveryLimit child
            // holding the latest value.
            target = (SimpleValue)get_store().find_element_user(REDELIVERY_LIMIT_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REDELIVERY_LIMIT_QNAME);
            }
            target.setLongValue(redeliveryLimit);
        }
    }
    
    /**
     * Sets (as xml) the "RedeliveryLimit" element
     */
    @Override
	public void xsetRedeliveryLimit(XmlLong redeliveryLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(REDELIVERY_LIMIT_QNAME, 0);
            if (target == null)
            {
                // The element is created here only if it is absent; set then copies the caller's
                // value into it.
                target = (XmlLong)get_store().add_element_user(REDELIVERY_LIMIT_QNAME);
            }
            target.set(redeliveryLimit);
        }
    }
    
    /**
     * Unsets the "RedeliveryLimit" element
     */
    @Override
	public void unsetRedeliveryLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RedeliveryLimit child; the getter falls back to 0.
            get_store().remove_element(REDELIVERY_LIMIT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "TimeToDeliverOverride" element
     */
    @Override
	public long getTimeToDeliverOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the stored long or 0 when absent; isSetTimeToDeliverOverride shows which of
            // the two applies.
            target = (SimpleValue)get_store().find_element_user(TIME_TO_DELIVER_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "TimeToDeliverOverride" element
     */
    @Override
	public XmlLong xgetTimeToDeliverOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Null when missing, otherwise the live element whose edits reach the document.
            target = (XmlLong)get_store().find_element_user(TIME_TO_DELIVER_OVERRIDE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "TimeToDeliverOverride" element
     */
    @Override
	public boolean isSetTimeToDeliverOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TIME_TO_DELIVER_OVERRIDE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "TimeToDeliverOverride" element
     */
    @Override
	public void setTimeToDeliverOverride(long timeToDeliverOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single TimeToDeliverOverride element and rewrites its text.
            target = (SimpleValue)get_store().find_element_user(TIME_TO_DELIVER_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIME_TO_DELIVER_OVERRIDE_QNAME);
            }
            target.setLongValue(timeToDeliverOverride);
        }
    }
    
    /**
     * Sets (as xml) the "TimeToDeliverOverride" element
     */
    @Override
	public void xsetTimeToDeliverOverride(XmlLong timeToDeliverOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(TIME_TO_DELIVER_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(TIME_TO_DELIVER_OVERRIDE_QNAME);
            }
            target.set(timeToDeliverOverride);
        }
    }
    
    /**
     * Unsets the "TimeToDeliverOverride" element
     */
    @Override
	public void unsetTimeToDeliverOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first TimeToDeliverOverride child, after which the getter returns 0.
            get_store().remove_element(TIME_TO_DELIVER_OVERRIDE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "TimeToLiveOverride" element
     */
    @Override
	public long getTimeToLiveOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent reads as 0; like the other long-valued overrides, a stored 0 gives the same
            // result.
            target = (SimpleValue)get_store().find_element_user(TIME_TO_LIVE_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "TimeToLiveOverride" element
     */
    @Override
	public XmlLong xgetTimeToLiveOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns null when the TimeToLiveOverride element is absent.
            target = (XmlLong)get_store().find_element_user(TIME_TO_LIVE_OVERRIDE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "TimeToLiveOverride" element
     */
    @Override
	public boolean isSetTimeToLiveOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TIME_TO_LIVE_OVERRIDE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "TimeToLiveOverride" element
     */
    @Override
	public void setTimeToLiveOverride(long timeToLiveOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends the element on the first call only; later calls update the same child.
            target = (SimpleValue)get_store().find_element_user(TIME_TO_LIVE_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIME_TO_LIVE_OVERRIDE_QNAME);
            }
            target.setLongValue(timeToLiveOverride);
        }
    }
    
    /**
     * Sets (as xml) the "TimeToLiveOverride" element
     */
    @Override
	public void xsetTimeToLiveOverride(XmlLong timeToLiveOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(TIME_TO_LIVE_OVERRIDE_QNAME, 0);
            if (target == null)
            {
                // Creates the missing element first so that set always has a target for the copied
                // XmlLong value.
                target = (XmlLong)get_store().add_element_user(TIME_TO_LIVE_OVERRIDE_QNAME);
            }
            target.set(timeToLiveOverride);
        }
    }
    
    /**
     * Unsets the "TimeToLiveOverride" element
     */
    @Override
	public void unsetTimeToLiveOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TimeToLiveOverride child; getTimeToLiveOverride then returns 0
            // when none remains.
            get_store().remove_element(TIME_TO_LIVE_OVERRIDE_QNAME, 0);
        }
    }
}
