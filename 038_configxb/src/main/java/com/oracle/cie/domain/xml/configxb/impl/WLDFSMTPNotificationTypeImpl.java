/*
 * Maps an SMTP notification element to Java, on top of the inherited enabled flag. It holds three
 * optional single-valued children (mail-session-jndi-name, subject and body) and a repeating list
 * of recipient children. Every method takes the shared monitor() lock, rejects use after
 * detachment through check_orphaned(), then works on the backing store by one of four QNames. The
 * single-valued setters follow a find-first-or-append pattern, so they never add a second element.
 * The recipient methods address elements by position and throw IndexOutOfBoundsException for an
 * index that has no element. A nested holder class gives the mail-session-jndi-name element its
 * own string type.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML SMTP notification type(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
 *
 * This is a complex type.
 */
public class WLDFSMTPNotificationTypeImpl extends WLDFNotificationTypeImpl implements WLDFSMTPNotificationType
{
    private static final long serialVersionUID = 1L;

    public WLDFSMTPNotificationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * MAILSESSIONJNDINAME$0, SUBJECT$2 and BODY$4 are read and written at index 0 only, while
     * RECIPIENT$6 is indexed by the caller.
     */
    private static final QName MAILSESSIONJNDINAME$0 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "mail-session-jndi-name");
    private static final QName SUBJECT$2 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "subject");
    private static final QName BODY$4 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "body");
    private static final QName RECIPIENT$6 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "recipient");


    /**
     * Gets the "mail-session-jndi-name" element
     */
    public String getMailSessionJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null when absent, otherwise the element's text; unlike subject and body, this field
            // has no nil accessors.
            target = (SimpleValue)get_store().find_element_user(MAILSESSIONJNDINAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "mail-session-jndi-name" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType.MailSessionJndiName xgetMailSessionJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType.MailSessionJndiName target = null;
            // Cast to the nested MailSessionJndiName type rather than to XmlString; the result is
            // null when absent, otherwise the stored object itself.
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType.MailSessionJndiName)get_store().find_element_user(MAILSESSIONJNDINAME$0, 0);
            return target;
        }
    }

    /**
     * True if has "mail-session-jndi-name" element
     */
    public boolean isSetMailSessionJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, including a present but empty element.
            return get_store().count_elements(MAILSESSIONJNDINAME$0) != 0;
        }
    }

    /**
     * Sets the "mail-session-jndi-name" element
     */
    public void setMailSessionJndiName(String mailSessionJndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single element: the first existing one is overwritten, and a
            // new one is appended only when none exists.
            target = (SimpleValue)get_store().find_element_user(MAILSESSIONJNDINAME$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAILSESSIONJNDINAME$0);
            }
            target.setStringValue(mailSessionJndiName);
        }
    }

    /**
     * Sets (as xml) the "mail-session-jndi-name" element
     */
    public void xsetMailSessionJndiName(com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType.MailSessionJndiName mailSessionJndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType.MailSessionJndiName target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType.MailSessionJndiName)get_store().find_element_user(MAILSESSIONJNDINAME$0, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType.MailSessionJndiName)get_store().add_element_user(MAILSESSIONJNDINAME$0);
            }
            // Writes the given object's value into the element that was found or created above.
            target.set(mailSessionJndiName);
        }
    }

    /**
     * Unsets the "mail-session-jndi-name" element
     */
    public void unsetMailSessionJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first mail-session-jndi-name child, after which the getter returns null
            // again.
            get_store().remove_element(MAILSESSIONJNDINAME$0, 0);
        }
    }

    /**
     * Gets the "subject" element
     */
    public String getSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same null-when-absent rule as the other single fields; otherwise the text of the
            // first subject element.
            target = (SimpleValue)get_store().find_element_user(SUBJECT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "subject" element
     */
    public XmlString xgetSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SUBJECT$2, 0);
            return target;
        }
    }

    /**
     * True if has "subject" element with has nil value
     */
    public boolean isNilSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns false both when the subject is absent and when it holds ordinary text; only
            // a present element marked nil gives true.
            target = (XmlString)get_store().find_element_user(SUBJECT$2, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "subject" element
     */
    public boolean isSetSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements, so a nil subject still reports as set.
            return get_store().count_elements(SUBJECT$2) != 0;
        }
    }

    /**
     * Sets the "subject" element
     */
    public void setSubject(String subject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the first subject element, or appends one when none exists, so there is
            // never a second.
            target = (SimpleValue)get_store().find_element_user(SUBJECT$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SUBJECT$2);
            }
            target.setStringValue(subject);
        }
    }

    /**
     * Sets (as xml) the "subject" element
     */
    public void xsetSubject(XmlString subject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SUBJECT$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SUBJECT$2);
            }
            target.set(subject);
        }
    }

    /**
     * Nils the "subject" element
     */
    public void setNilSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Nil-ing an absent subject first appends the element, so afterwards isSetSubject and
            // isNilSubject both return true.
            target = (XmlString)get_store().find_element_user(SUBJECT$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SUBJECT$2);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "subject" element
     */
    public void unsetSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the element entirely, which clears both the set state and the nil state.
            get_store().remove_element(SUBJECT$2, 0);
        }
    }

    /**
     * Gets the "body" element
     */
    public String getBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Body mirrors subject: null when absent, otherwise the text of the first body
            // element.
            target = (SimpleValue)get_store().find_element_user(BODY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "body" element
     */
    public XmlString xgetBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(BODY$4, 0);
            return target;
        }
    }

    /**
     * True if has "body" element with has nil value
     */
    public boolean isNilBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // False for an absent body as well as for a body that is not nil.
            target = (XmlString)get_store().find_element_user(BODY$4, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "body" element
     */
    public boolean isSetBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BODY$4) != 0;
        }
    }

    /**
     * Sets the "body" element
     */
    public void setBody(String body)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the first body element or appends one if there is none, keeping at most
            // one.
            target = (SimpleValue)get_store().find_element_user(BODY$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(BODY$4);
            }
            target.setStringValue(body);
        }
    }

    /**
     * Sets (as xml) the "body" element
     */
    public void xsetBody(XmlString body)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(BODY$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(BODY$4);
            }
            target.set(body);
        }
    }

    /**
     * Nils the "body" element
     */
    public void setNilBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Appends a body element when absent before marking it nil, so the field becomes
            // present.
            target = (XmlString)get_store().find_element_user(BODY$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(BODY$4);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "body" element
     */
    public void unsetBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the body element at index 0.
            get_store().remove_element(BODY$4, 0);
        }
    }

    /**
     * Gets array of all "recipient" elements
     */
    public String[] getRecipientArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every recipient element in document order into a fresh list; with no
            // recipients the result is an empty array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(RECIPIENT$6, targetList);
            String[] result = new String[targetList.size()];
            // Each element's text is copied into a new String array, so later changes to the array
            // do not reach the document.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * Gets ith "recipient" element
     */
    public String getRecipientArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An index with no element, for example 2 when only two recipients exist, makes the
            // lookup return null, which is turned into IndexOutOfBoundsException rather than
            // returned.
            target = (SimpleValue)get_store().find_element_user(RECIPIENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "recipient" elements
     */
    public XmlString[] xgetRecipientArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(RECIPIENT$6, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // toArray fills the presized array with the stored objects themselves, so edits
            // through its entries reach the document, unlike the String array above.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "recipient" element
     */
    public XmlString xgetRecipientArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RECIPIENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "recipient" element
     */
    public boolean isNilRecipientArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // A missing index throws here instead of returning false, unlike the single-valued nil
            // tests.
            target = (XmlString)get_store().find_element_user(RECIPIENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "recipient" element
     */
    public int sizeOfRecipientArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The positional methods accept indexes from 0 to this count minus one.
            return get_store().count_elements(RECIPIENT$6);
        }
    }

    /**
     * Sets array of all "recipient" element
     */
    public void setRecipientArray(String[] recipientArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the recipient elements match the array with one element per
            // entry; for example, three existing recipients and a two-entry array leave two.
            arraySetterHelper(recipientArray, RECIPIENT$6);
        }
    }

    /**
     * Sets ith "recipient" element
     */
    public void setRecipientArray(int i, String recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only overwrites an existing recipient; unlike the single-valued setters it never
            // appends, so an index equal to the size throws.
            target = (SimpleValue)get_store().find_element_user(RECIPIENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(recipient);
        }
    }

    /**
     * Sets (as xml) array of all "recipient" element
     */
    public void xsetRecipientArray(XmlString[] recipientArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement of the whole recipient list, taking XmlString values instead of
            // Strings.
            arraySetterHelper(recipientArray, RECIPIENT$6);
        }
    }

    /**
     * Sets (as xml) ith "recipient" element
     */
    public void xsetRecipientArray(int i, XmlString recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The positional x-setter also needs an existing element at i and never creates one.
            target = (XmlString)get_store().find_element_user(RECIPIENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(recipient);
        }
    }

    /**
     * Nils the ith "recipient" element
     */
    public void setNilRecipientArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Nil-ing a missing index throws rather than creating an element.
            target = (XmlString)get_store().find_element_user(RECIPIENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts the value as the ith "recipient" element
     */
    public void insertRecipient(int i, String recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates a new recipient at position i and shifts later ones up; with two recipients,
            // insertRecipient(0, x) puts x first and moves the old two to indexes 1 and 2.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(RECIPIENT$6, i);
            target.setStringValue(recipient);
        }
    }

    /**
     * Appends the value as the last "recipient" element
     */
    public void addRecipient(String recipient)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Always appends, so two calls with the same value give two recipients; duplicates are
            // not filtered.
            target = (SimpleValue)get_store().add_element_user(RECIPIENT$6);
            target.setStringValue(recipient);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "recipient" element
     */
    public XmlString insertNewRecipient(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The new element is returned empty for the caller to fill through the XmlString.
            target = (XmlString)get_store().insert_element_user(RECIPIENT$6, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "recipient" element
     */
    public XmlString addNewRecipient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Appends an empty recipient at the end and hands back the stored object.
            target = (XmlString)get_store().add_element_user(RECIPIENT$6);
            return target;
        }
    }

    /**
     * Removes the ith "recipient" element
     */
    public void removeRecipient(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the recipient at i; each later recipient moves down one index.
            get_store().remove_element(RECIPIENT$6, i);
        }
    }
    /**
     * An XML mail-session-jndi-name(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
     *
     * This is an atomic type holding a string value.
     */
    public static class MailSessionJndiNameImpl extends JavaStringHolderEx implements WLDFSMTPNotificationType.MailSessionJndiName
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes false as the second argument to JavaStringHolderEx; the protected constructor
         * below lets a subclass choose that flag.
         */
        public MailSessionJndiNameImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected MailSessionJndiNameImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

}
