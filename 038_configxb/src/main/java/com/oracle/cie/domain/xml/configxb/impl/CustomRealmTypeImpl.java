/*
 * Extends the basic realm binding with two optional string children in the domain namespace,
 * configuration-data and password-encrypted, both stored as element text. Each child can be read
 * as a Java string or as the XmlString node, tested for presence or nil, set, set to nil, or
 * removed. Every method locks the shared monitor and checks that the node is still attached before
 * it touches the store. Setters reuse the first existing element and append one only when none
 * exists.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CustomRealmType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class CustomRealmTypeImpl extends BasicRealmTypeImpl implements CustomRealmType {

    private static final long serialVersionUID = 1L;

    public CustomRealmTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names use the domain namespace, so children with the same local names in other
     * namespaces are ignored.
     */
    private static final QName CONFIGURATIONDATA = new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-data");
    private static final QName PASSWORDENCRYPTED = new QName("http://xmlns.oracle.com/weblogic/domain", "password-encrypted");

    @Override
    public String getConfigurationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONFIGURATIONDATA, 0);
            // Null signals that the element is absent; an element with empty text returns an empty
            // string instead.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetConfigurationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONFIGURATIONDATA, 0);
            // Null when absent, which lets a caller tell absent from present without calling
            // isSetConfigurationData.
            return target;
        }
    }

    @Override
    public boolean isNilConfigurationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONFIGURATIONDATA, 0);
            // Nil is only checked on an element that exists, so a missing element reports false
            // here, not true.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetConfigurationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is counted, so a nil or empty configuration-data element still counts as
            // set.
            return get_store().count_elements(CONFIGURATIONDATA) != 0;
        }
    }

    @Override
    public void setConfigurationData(String configurationData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONFIGURATIONDATA, 0);
            if (target == null)
            {
                // Appending only when the lookup fails keeps at most one configuration-data
                // element that this method writes to.
                target = (SimpleValue)get_store().add_element_user(CONFIGURATIONDATA);
            }
            target.setStringValue(configurationData);
        }
    }

    @Override
    public void xsetConfigurationData(XmlString configurationData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONFIGURATIONDATA, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONFIGURATIONDATA);
            }
            target.set(configurationData);
        }
    }

    @Override
    public void setNilConfigurationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONFIGURATIONDATA, 0);
            if (target == null)
            {
                // The element must exist to carry the nil flag, so it is added before setNil when
                // missing.
                target = (XmlString)get_store().add_element_user(CONFIGURATIONDATA);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetConfigurationData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the whole element, which clears both its text and any nil flag, so
            // isSetConfigurationData and isNilConfigurationData both return false afterwards.
            get_store().remove_element(CONFIGURATIONDATA, 0);
        }
    }

    @Override
    public String getPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSWORDENCRYPTED, 0);
            if (target == null)
            {
                // The stored text is returned exactly as held in the element; this class does no
                // encoding or decoding of the value.
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED, 0);
            return target;
        }
    }

    @Override
    public boolean isNilPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PASSWORDENCRYPTED) != 0;
        }
    }

    @Override
    public void setPasswordEncrypted(String passwordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSWORDENCRYPTED, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PASSWORDENCRYPTED);
            }
            // Writes the string as given into the single password-encrypted element, creating it
            // first when needed.
            target.setStringValue(passwordEncrypted);
        }
    }

    @Override
    public void xsetPasswordEncrypted(XmlString passwordEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PASSWORDENCRYPTED);
            }
            target.set(passwordEncrypted);
        }
    }

    @Override
    public void setNilPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORDENCRYPTED, 0);
            if (target == null)
            {
                // Marks password-encrypted as nil rather than removing it, so the element stays
                // present and isSetPasswordEncrypted keeps returning true.
                target = (XmlString)get_store().add_element_user(PASSWORDENCRYPTED);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetPasswordEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first matching child is removed, the same one that every getter in this
            // class reads.
            get_store().remove_element(PASSWORDENCRYPTED, 0);
        }
    }
}
