/*
 * Maps one activation-spec XML element to typed Java accessors, reading and writing its
 * twenty-five child elements, all in one namespace, through the XMLBeans store. Every accessor
 * first takes the lock returned by monitor(), which is shared across the document, and calls
 * check_orphaned() so that an object detached from its document fails before touching the store.
 * It then looks up the first child that has the field's QName. Getters return null when that child
 * is absent, or false for the two boolean fields; setters find the child or create it, so repeated
 * sets overwrite one element instead of adding more. Each field has a plain-value get/set pair and
 * an x-prefixed pair that works on XMLBeans value objects. Twenty-one fields also have isSet and
 * unset, which count and remove the child, while jndiName, destinationJndiName, destinationType
 * and busName have neither.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.ActivationSpecType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML activationSpecType.
 *
 * This is a complex type.
 */
public class ActivationSpecTypeImpl extends com.oracle.cie.domain.xml.was.jms.impl.TargetableTypeImpl implements ActivationSpecType
{
    /**
     * Serialization version for this class; changing it makes previously serialized instances of
     * this class fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public ActivationSpecTypeImpl(SchemaType sType)
    {
        // Passes the schema type up unchanged, so this object reports whatever schema type it was
        // built with; no child elements are created here, and every getter returns null or false
        // until a setter adds them.
        super(sType);
    }
    
    /**
     * Each QName pairs the shared namespace with one local name, and lookups match both parts, so
     * an element with the right local name but another namespace is never found by these
     * accessors.
     */
    private static final javax.xml.namespace.QName JNDINAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "jndiName");
    private static final javax.xml.namespace.QName DESTINATIONJNDINAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "destinationJndiName");
    /**
     * Child holding an enumerated value; its getter turns the element text into a
     * DestinationTypeType.Enum constant instead of returning raw text.
     */
    private static final javax.xml.namespace.QName DESTINATIONTYPE = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "destinationType");
    private static final javax.xml.namespace.QName DESCRIPTION = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "description");
    private static final javax.xml.namespace.QName AUTHENTICATIONALIAS = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "authenticationAlias");
    private static final javax.xml.namespace.QName BUSNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "busName");
    private static final javax.xml.namespace.QName CLIENTID = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "clientID");
    private static final javax.xml.namespace.QName TARGETMEMBER = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "targetMember");
    private static final javax.xml.namespace.QName TARGETTYPE = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "targetType");
    private static final javax.xml.namespace.QName TARGETSIGNIFICANCE = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "targetSignificance");
    private static final javax.xml.namespace.QName TARGETTRANSPORTCHAIN = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "targetTransportChain");
    private static final javax.xml.namespace.QName PROVIDERENDPOINTS = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "providerEndPoints");
    private static final javax.xml.namespace.QName READAHEAD = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "readAhead");
    /**
     * First of five children read as BigInteger and typed as XmlNonNegativeInteger in their
     * x-accessors; the others are maxConcurrency, failingMessageDelay,
     * autoStopSequentialMessageFailure and retryInterval.
     */
    private static final javax.xml.namespace.QName MAXBATCHSIZE = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "maxBatchSize");
    private static final javax.xml.namespace.QName MAXCONCURRENCY = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "maxConcurrency");
    private static final javax.xml.namespace.QName FAILINGMESSAGEDELAY = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "failingMessageDelay");
    private static final javax.xml.namespace.QName AUTOSTOPSEQUENTIALMESSAGEFAILURE = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "autoStopSequentialMessageFailure");
    private static final javax.xml.namespace.QName MESSAGESELECTOR = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "messageSelector");
    private static final javax.xml.namespace.QName DURABLESUBSCRIPTIONHOME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "durableSubscriptionHome");
    private static final javax.xml.namespace.QName SHAREDURABLESUBSCRIPTIONS = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "shareDurableSubscriptions");
    /**
     * One of two boolean children, with ALWAYSACTIVATEALLMDBS; their getters return primitive
     * false rather than null when the element is missing.
     */
    private static final javax.xml.namespace.QName SHAREDATASOURCEWITHCMP = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "shareDataSourceWithCMP");
    private static final javax.xml.namespace.QName SUBSCRIPTIONDURABILITY = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "subscriptionDurability");
    private static final javax.xml.namespace.QName SUBSCRIPTIONNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "subscriptionName");
    private static final javax.xml.namespace.QName RETRYINTERVAL = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "retryInterval");
    private static final javax.xml.namespace.QName ALWAYSACTIVATEALLMDBS = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/jms", "alwaysActivateAllMDBs");
    
    
    /**
     * Gets the "jndiName" element
     */
    public java.lang.String getJndiName()
    {
        // The lock comes from monitor() and is shared across the document, so this read cannot
        // interleave with a setter running on this object or on another object in the same
        // document.
        synchronized (monitor())
        {
            // Runs before any store access, so using an object that has been removed from its
            // document fails here instead of reading a disconnected store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first jndiName child; if the document holds duplicates, the
            // later ones are never seen by any accessor in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JNDINAME, 0);
            if (target == null)
            {
                // A missing jndiName gives null; this field has no isSet method, so null is the
                // only signal that the element is absent.
                return null;
            }
            // Returns the element's text, so <jndiName>x</jndiName> yields x, and an empty
            // <jndiName/> yields an empty string rather than null.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "jndiName" element
     */
    public org.apache.xmlbeans.XmlString xgetJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString itself, so edits made through the returned object
            // change the document; nothing is created when the child is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDINAME, 0);
            // Null when absent, the same case in which getJndiName returns null.
            return target;
        }
    }
    
    /**
     * Sets the "jndiName" element
     */
    public void setJndiName(java.lang.String jndiName)
    {
        // Holding the lock across both the lookup and the add stops two threads from each finding
        // no element and each appending one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing first child is reused, so calling this setter any number
            // of times never raises the jndiName count above one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JNDINAME, 0);
            if (target == null)
            {
                // Reached only when no jndiName child exists; the store adds the new element, and
                // its place among siblings is left to the store.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JNDINAME);
            }
            // Worked case: setJndiName(a) on an empty object adds one element holding a; a later
            // setJndiName(b) finds that element and overwrites it, leaving one element holding b.
            target.setStringValue(jndiName);
        }
    }
    
    /**
     * Sets (as xml) the "jndiName" element
     */
    public void xsetJndiName(org.apache.xmlbeans.XmlString jndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create path as setJndiName, but the slot is typed as XmlString so the
            // value can be applied from another XMLBeans object.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDINAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JNDINAME);
            }
            // set takes its value from the given XmlString and writes it into the element found or
            // created above.
            target.set(jndiName);
        }
    }
    
    /**
     * Gets the "destinationJndiName" element
     */
    public java.lang.String getDestinationJndiName()
    {
        synchronized (monitor())
        {
            // Same detached-object guard as every accessor here; it must stay ahead of
            // get_store().
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first destinationJndiName child is read; duplicates beyond index 0 stay in
            // the document but are ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATIONJNDINAME, 0);
            if (target == null)
            {
                // Null signals a missing element; like jndiName, this field has no isSet or unset
                // method in this class.
                return null;
            }
            // <destinationJndiName/> with no text yields an empty string, which callers can tell
            // apart from the null returned for a missing element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "destinationJndiName" element
     */
    public org.apache.xmlbeans.XmlString xgetDestinationJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned XmlString is live, so it stays tied to this element until the element
            // is removed or replaced.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESTINATIONJNDINAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "destinationJndiName" element
     */
    public void setDestinationJndiName(java.lang.String destinationJndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding is what keeps this a replace, not an append; removing the
            // lookup would add a new child on every call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATIONJNDINAME, 0);
            if (target == null)
            {
                // Runs on the first set only; every later call takes the branch above and reuses
                // this element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESTINATIONJNDINAME);
            }
            // Overwrites any earlier text, so after setDestinationJndiName(a) then
            // setDestinationJndiName(b), getDestinationJndiName returns b.
            target.setStringValue(destinationJndiName);
        }
    }
    
    /**
     * Sets (as xml) the "destinationJndiName" element
     */
    public void xsetDestinationJndiName(org.apache.xmlbeans.XmlString destinationJndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The x-form shares the plain setter's element: both look up index 0, so mixing the
            // two forms still leaves a single child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESTINATIONJNDINAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESTINATIONJNDINAME);
            }
            // The given XmlString supplies the value; the element receiving it is the one that is
            // already in this document.
            target.set(destinationJndiName);
        }
    }
    
    /**
     * Gets the "destinationType" element
     */
    public com.oracle.cie.domain.xml.was.jms.DestinationTypeType.Enum getDestinationType()
    {
        synchronized (monitor())
        {
            // Guard against use after the object has been removed from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a SimpleValue so getEnumValue can be used below; the x-getter reads the same
            // element with its generated type instead.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATIONTYPE, 0);
            if (target == null)
            {
                // Null means no destinationType child; this field has no isSet method, so callers
                // must test for null.
                return null;
            }
            // getEnumValue maps the element text onto the enumeration of the element's schema
            // type, and the cast narrows it to DestinationTypeType.Enum for callers.
            return (com.oracle.cie.domain.xml.was.jms.DestinationTypeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "destinationType" element
     */
    public com.oracle.cie.domain.xml.was.jms.DestinationTypeType xgetDestinationType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.DestinationTypeType target = null;
            // Cast to the generated DestinationTypeType, so callers get the typed XML object
            // rather than a bare SimpleValue.
            target = (com.oracle.cie.domain.xml.was.jms.DestinationTypeType)get_store().find_element_user(DESTINATIONTYPE, 0);
            // Null when the child is absent; no element is created by reading.
            return target;
        }
    }
    
    /**
     * Sets the "destinationType" element
     */
    public void setDestinationType(com.oracle.cie.domain.xml.was.jms.DestinationTypeType.Enum destinationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create again, so an enum set replaces the previous constant rather than
            // adding a second destinationType element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATIONTYPE, 0);
            if (target == null)
            {
                // Added only when missing; later calls reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESTINATIONTYPE);
            }
            // setEnumValue writes the constant's string form as the element text, which
            // getDestinationType later maps back to the same constant.
            target.setEnumValue(destinationType);
        }
    }
    
    /**
     * Sets (as xml) the "destinationType" element
     */
    public void xsetDestinationType(com.oracle.cie.domain.xml.was.jms.DestinationTypeType destinationType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.DestinationTypeType target = null;
            // The lookup and cast use DestinationTypeType, the type the new element is cast to
            // below.
            target = (com.oracle.cie.domain.xml.was.jms.DestinationTypeType)get_store().find_element_user(DESTINATIONTYPE, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.was.jms.DestinationTypeType)get_store().add_element_user(DESTINATIONTYPE);
            }
            // Applies the given DestinationTypeType's value to the element found or created above.
            target.set(destinationType);
        }
    }
    
    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        synchronized (monitor())
        {
            // Detached-object guard, placed before any store call.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First description child only; its text is what getDescription returns.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION, 0);
            if (target == null)
            {
                // Null can mean no description element; isSetDescription tells that case apart
                // from a present but empty <description/>, which returns an empty string.
                return null;
            }
            // Returns the raw text of the first description element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null; calling this never adds a description
            // element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every description child, not only the first, so 0 gives false
            // while 1 or 2 give true.
            return get_store().count_elements(DESCRIPTION) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing description is reused, so a set after an unset starts from a
            // fresh element while a set on a present one overwrites it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION, 0);
            if (target == null)
            {
                // Created only when isSetDescription would have returned false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION);
            }
            // After this call isSetDescription returns true, even when the text written is empty.
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same index-0 lookup as setDescription, so the plain and x setters always target the
            // same element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION);
            }
            // Applies the value of the given XmlString to that element.
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; if two description elements existed, the second
            // moves to index 0 and getDescription then returns its text.
            get_store().remove_element(DESCRIPTION, 0);
        }
    }
    
    /**
     * Gets the "authenticationAlias" element
     */
    public java.lang.String getAuthenticationAlias()
    {
        synchronized (monitor())
        {
            // Detached-object guard, ahead of the store lookup.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first authenticationAlias child; later duplicates are ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONALIAS, 0);
            if (target == null)
            {
                // Absent element gives null; use isSetAuthenticationAlias when a present but empty
                // value must be told apart from a missing one.
                return null;
            }
            // The alias text is returned as stored, with no lookup against any other element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "authenticationAlias" element
     */
    public org.apache.xmlbeans.XmlString xgetAuthenticationAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null, without creating the element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AUTHENTICATIONALIAS, 0);
            return target;
        }
    }
    
    /**
     * True if has "authenticationAlias" element
     */
    public boolean isSetAuthenticationAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one authenticationAlias child exists; the count is compared with
            // zero, so any positive count gives true.
            return get_store().count_elements(AUTHENTICATIONALIAS) != 0;
        }
    }
    
    /**
     * Sets the "authenticationAlias" element
     */
    public void setAuthenticationAlias(java.lang.String authenticationAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing child so the element count stays at one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONALIAS, 0);
            if (target == null)
            {
                // Reached only when no alias element exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHENTICATIONALIAS);
            }
            // Overwrites the previous alias text, if any.
            target.setStringValue(authenticationAlias);
        }
    }
    
    /**
     * Sets (as xml) the "authenticationAlias" element
     */
    public void xsetAuthenticationAlias(org.apache.xmlbeans.XmlString authenticationAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses the same index-0 lookup as the plain setter.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AUTHENTICATIONALIAS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(AUTHENTICATIONALIAS);
            }
            // Takes the alias value from the given XmlString.
            target.set(authenticationAlias);
        }
    }
    
    /**
     * Unsets the "authenticationAlias" element
     */
    public void unsetAuthenticationAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first authenticationAlias child; afterwards isSetAuthenticationAlias
            // returns false unless a duplicate remains.
            get_store().remove_element(AUTHENTICATIONALIAS, 0);
        }
    }
    
    /**
     * Gets the "busName" element
     */
    public java.lang.String getBusName()
    {
        synchronized (monitor())
        {
            // Detached-object guard before reading.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First busName child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUSNAME, 0);
            if (target == null)
            {
                // Null is the only absence signal for busName, because this class defines neither
                // isSetBusName nor unsetBusName.
                return null;
            }
            // Returns the stored text unchanged; an empty element yields an empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "busName" element
     */
    public org.apache.xmlbeans.XmlString xgetBusName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BUSNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "busName" element
     */
    public void setBusName(java.lang.String busName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so once added the busName element can be changed but not removed
            // through this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUSNAME, 0);
            if (target == null)
            {
                // Created on the first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUSNAME);
            }
            // Replaces any previous bus name text.
            target.setStringValue(busName);
        }
    }
    
    /**
     * Sets (as xml) the "busName" element
     */
    public void xsetBusName(org.apache.xmlbeans.XmlString busName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same single-element lookup as setBusName.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BUSNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BUSNAME);
            }
            // The given XmlString supplies the new bus name value.
            target.set(busName);
        }
    }
    
    /**
     * Gets the "clientID" element
     */
    public java.lang.String getClientID()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First clientID child; duplicates beyond index 0 are not read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTID, 0);
            if (target == null)
            {
                // Null for a missing clientID; isSetClientID separates that case from an empty
                // one.
                return null;
            }
            // Returns the element's text as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "clientID" element
     */
    public org.apache.xmlbeans.XmlString xgetClientID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null, without creating anything.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTID, 0);
            return target;
        }
    }
    
    /**
     * True if has "clientID" element
     */
    public boolean isSetClientID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every clientID child, so the result reflects presence, not how many there
            // are.
            return get_store().count_elements(CLIENTID) != 0;
        }
    }
    
    /**
     * Sets the "clientID" element
     */
    public void setClientID(java.lang.String clientID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first element keeps setClientID from appending a duplicate each time it
            // is called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTID, 0);
            if (target == null)
            {
                // Added only when no clientID exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTID);
            }
            // Worked case: with no clientID, setClientID(c1) makes isSetClientID true and
            // getClientID return c1.
            target.setStringValue(clientID);
        }
    }
    
    /**
     * Sets (as xml) the "clientID" element
     */
    public void xsetClientID(org.apache.xmlbeans.XmlString clientID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Index-0 lookup shared with setClientID.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTID);
            }
            // Applies the value of the given XmlString.
            target.set(clientID);
        }
    }
    
    /**
     * Unsets the "clientID" element
     */
    public void unsetClientID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first clientID; after this, getClientID returns null when no duplicate
            // remained.
            get_store().remove_element(CLIENTID, 0);
        }
    }
    
    /**
     * Gets the "targetMember" element
     */
    public java.lang.String getTargetMember()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first targetMember child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETMEMBER, 0);
            if (target == null)
            {
                // Null when absent; isSetTargetMember answers the same question without reading
                // the text.
                return null;
            }
            // Returns the stored text; it is not checked against targetType or any other field
            // here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetMember" element
     */
    public org.apache.xmlbeans.XmlString xgetTargetMember()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGETMEMBER, 0);
            return target;
        }
    }
    
    /**
     * True if has "targetMember" element
     */
    public boolean isSetTargetMember()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one targetMember child exists.
            return get_store().count_elements(TARGETMEMBER) != 0;
        }
    }
    
    /**
     * Sets the "targetMember" element
     */
    public void setTargetMember(java.lang.String targetMember)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single targetMember element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETMEMBER, 0);
            if (target == null)
            {
                // Reached only on the first set, or after unsetTargetMember removed the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGETMEMBER);
            }
            // Overwrites any earlier target member text.
            target.setStringValue(targetMember);
        }
    }
    
    /**
     * Sets (as xml) the "targetMember" element
     */
    public void xsetTargetMember(org.apache.xmlbeans.XmlString targetMember)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same lookup as the plain setter, so both forms write to one element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGETMEMBER, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGETMEMBER);
            }
            // The given XmlString supplies the value.
            target.set(targetMember);
        }
    }
    
    /**
     * Unsets the "targetMember" element
     */
    public void unsetTargetMember()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first targetMember child.
            get_store().remove_element(TARGETMEMBER, 0);
        }
    }
    
    /**
     * Gets the "targetType" element
     */
    public com.oracle.cie.domain.xml.was.jms.TargetTypeType.Enum getTargetType()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a SimpleValue so the text can be converted with getEnumValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETTYPE, 0);
            if (target == null)
            {
                // Null when absent, which isSetTargetType also reports as false.
                return null;
            }
            // Maps the text to a TargetTypeType.Enum constant through the element's schema
            // enumeration, then narrows it with the cast.
            return (com.oracle.cie.domain.xml.was.jms.TargetTypeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetType" element
     */
    public com.oracle.cie.domain.xml.was.jms.TargetTypeType xgetTargetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.TargetTypeType target = null;
            // Typed as TargetTypeType, the generated type for this element.
            target = (com.oracle.cie.domain.xml.was.jms.TargetTypeType)get_store().find_element_user(TARGETTYPE, 0);
            // Returns null when no targetType child exists; reading never creates one.
            return target;
        }
    }
    
    /**
     * True if has "targetType" element
     */
    public boolean isSetTargetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts targetType children; any count above zero gives true.
            return get_store().count_elements(TARGETTYPE) != 0;
        }
    }
    
    /**
     * Sets the "targetType" element
     */
    public void setTargetType(com.oracle.cie.domain.xml.was.jms.TargetTypeType.Enum targetType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element so each set replaces the previous constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETTYPE, 0);
            if (target == null)
            {
                // Added only when no targetType element exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGETTYPE);
            }
            // setEnumValue stores the constant's string form, so getTargetType returns the same
            // constant.
            target.setEnumValue(targetType);
        }
    }
    
    /**
     * Sets (as xml) the "targetType" element
     */
    public void xsetTargetType(com.oracle.cie.domain.xml.was.jms.TargetTypeType targetType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.TargetTypeType target = null;
            // Lookup and creation both cast to TargetTypeType.
            target = (com.oracle.cie.domain.xml.was.jms.TargetTypeType)get_store().find_element_user(TARGETTYPE, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.was.jms.TargetTypeType)get_store().add_element_user(TARGETTYPE);
            }
            // Applies the given TargetTypeType's value to that element.
            target.set(targetType);
        }
    }
    
    /**
     * Unsets the "targetType" element
     */
    public void unsetTargetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first targetType child; getTargetType then returns null unless a
            // duplicate remains.
            get_store().remove_element(TARGETTYPE, 0);
        }
    }
    
    /**
     * Gets the "targetSignificance" element
     */
    public com.oracle.cie.domain.xml.was.jms.TargetSignificanceType.Enum getTargetSignificance()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First targetSignificance child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETSIGNIFICANCE, 0);
            if (target == null)
            {
                // Null when the element is missing.
                return null;
            }
            // Text is mapped onto the TargetSignificanceType enumeration; the cast gives callers
            // the specific Enum type.
            return (com.oracle.cie.domain.xml.was.jms.TargetSignificanceType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetSignificance" element
     */
    public com.oracle.cie.domain.xml.was.jms.TargetSignificanceType xgetTargetSignificance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.TargetSignificanceType target = null;
            // Returns the typed TargetSignificanceType element or null.
            target = (com.oracle.cie.domain.xml.was.jms.TargetSignificanceType)get_store().find_element_user(TARGETSIGNIFICANCE, 0);
            return target;
        }
    }
    
    /**
     * True if has "targetSignificance" element
     */
    public boolean isSetTargetSignificance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any targetSignificance child exists.
            return get_store().count_elements(TARGETSIGNIFICANCE) != 0;
        }
    }
    
    /**
     * Sets the "targetSignificance" element
     */
    public void setTargetSignificance(com.oracle.cie.domain.xml.was.jms.TargetSignificanceType.Enum targetSignificance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, as in every setter here, so one element is kept.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETSIGNIFICANCE, 0);
            if (target == null)
            {
                // First set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGETSIGNIFICANCE);
            }
            // Writes the constant's string form as the element text.
            target.setEnumValue(targetSignificance);
        }
    }
    
    /**
     * Sets (as xml) the "targetSignificance" element
     */
    public void xsetTargetSignificance(com.oracle.cie.domain.xml.was.jms.TargetSignificanceType targetSignificance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.TargetSignificanceType target = null;
            // Typed lookup matching the creation cast below.
            target = (com.oracle.cie.domain.xml.was.jms.TargetSignificanceType)get_store().find_element_user(TARGETSIGNIFICANCE, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.was.jms.TargetSignificanceType)get_store().add_element_user(TARGETSIGNIFICANCE);
            }
            // Applies the given TargetSignificanceType's value.
            target.set(targetSignificance);
        }
    }
    
    /**
     * Unsets the "targetSignificance" element
     */
    public void unsetTargetSignificance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(TARGETSIGNIFICANCE, 0);
        }
    }
    
    /**
     * Gets the "targetTransportChain" element
     */
    public com.oracle.cie.domain.xml.was.jms.TargetTransportChainType.Enum getTargetTransportChain()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first targetTransportChain child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETTRANSPORTCHAIN, 0);
            if (target == null)
            {
                // Null when absent; no default constant is substituted.
                return null;
            }
            // Converts the text through the TargetTransportChainType enumeration and narrows it
            // with the cast.
            return (com.oracle.cie.domain.xml.was.jms.TargetTransportChainType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetTransportChain" element
     */
    public com.oracle.cie.domain.xml.was.jms.TargetTransportChainType xgetTargetTransportChain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.TargetTransportChainType target = null;
            // Returns the typed element or null, never creating one.
            target = (com.oracle.cie.domain.xml.was.jms.TargetTransportChainType)get_store().find_element_user(TARGETTRANSPORTCHAIN, 0);
            return target;
        }
    }
    
    /**
     * True if has "targetTransportChain" element
     */
    public boolean isSetTargetTransportChain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the child count with zero.
            return get_store().count_elements(TARGETTRANSPORTCHAIN) != 0;
        }
    }
    
    /**
     * Sets the "targetTransportChain" element
     */
    public void setTargetTransportChain(com.oracle.cie.domain.xml.was.jms.TargetTransportChainType.Enum targetTransportChain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing element is reused, so a second set replaces the first value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGETTRANSPORTCHAIN, 0);
            if (target == null)
            {
                // Added only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGETTRANSPORTCHAIN);
            }
            // Stores the enum constant's string form.
            target.setEnumValue(targetTransportChain);
        }
    }
    
    /**
     * Sets (as xml) the "targetTransportChain" element
     */
    public void xsetTargetTransportChain(com.oracle.cie.domain.xml.was.jms.TargetTransportChainType targetTransportChain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.TargetTransportChainType target = null;
            // Same lookup as setTargetTransportChain, typed for the x-form.
            target = (com.oracle.cie.domain.xml.was.jms.TargetTransportChainType)get_store().find_element_user(TARGETTRANSPORTCHAIN, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.was.jms.TargetTransportChainType)get_store().add_element_user(TARGETTRANSPORTCHAIN);
            }
            // Applies the given TargetTransportChainType's value.
            target.set(targetTransportChain);
        }
    }
    
    /**
     * Unsets the "targetTransportChain" element
     */
    public void unsetTargetTransportChain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first targetTransportChain child.
            get_store().remove_element(TARGETTRANSPORTCHAIN, 0);
        }
    }
    
    /**
     * Gets the "providerEndPoints" element
     */
    public java.lang.String getProviderEndPoints()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First providerEndPoints child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVIDERENDPOINTS, 0);
            if (target == null)
            {
                // Null when absent; isSetProviderEndPoints gives the same answer without reading
                // the text.
                return null;
            }
            // Returns the whole text as one string; no splitting into separate end points is done
            // here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "providerEndPoints" element
     */
    public org.apache.xmlbeans.XmlString xgetProviderEndPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVIDERENDPOINTS, 0);
            return target;
        }
    }
    
    /**
     * True if has "providerEndPoints" element
     */
    public boolean isSetProviderEndPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any positive count of providerEndPoints children gives true.
            return get_store().count_elements(PROVIDERENDPOINTS) != 0;
        }
    }
    
    /**
     * Sets the "providerEndPoints" element
     */
    public void setProviderEndPoints(java.lang.String providerEndPoints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one providerEndPoints element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVIDERENDPOINTS, 0);
            if (target == null)
            {
                // First set only, or the first set after unsetProviderEndPoints.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROVIDERENDPOINTS);
            }
            // Replaces the whole stored string; nothing is appended to the previous value.
            target.setStringValue(providerEndPoints);
        }
    }
    
    /**
     * Sets (as xml) the "providerEndPoints" element
     */
    public void xsetProviderEndPoints(org.apache.xmlbeans.XmlString providerEndPoints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Shares the index-0 lookup with the plain setter.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVIDERENDPOINTS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROVIDERENDPOINTS);
            }
            // The given XmlString supplies the value.
            target.set(providerEndPoints);
        }
    }
    
    /**
     * Unsets the "providerEndPoints" element
     */
    public void unsetProviderEndPoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first providerEndPoints child.
            get_store().remove_element(PROVIDERENDPOINTS, 0);
        }
    }
    
    /**
     * Gets the "readAhead" element
     */
    public com.oracle.cie.domain.xml.was.jms.ReadAheadType.Enum getReadAhead()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a SimpleValue for enum conversion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(READAHEAD, 0);
            if (target == null)
            {
                // Null when no readAhead child exists.
                return null;
            }
            // Maps the text onto the ReadAheadType enumeration, then narrows it with the cast.
            return (com.oracle.cie.domain.xml.was.jms.ReadAheadType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "readAhead" element
     */
    public com.oracle.cie.domain.xml.was.jms.ReadAheadType xgetReadAhead()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.ReadAheadType target = null;
            // Returns the typed ReadAheadType element or null.
            target = (com.oracle.cie.domain.xml.was.jms.ReadAheadType)get_store().find_element_user(READAHEAD, 0);
            return target;
        }
    }
    
    /**
     * True if has "readAhead" element
     */
    public boolean isSetReadAhead()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one readAhead child exists.
            return get_store().count_elements(READAHEAD) != 0;
        }
    }
    
    /**
     * Sets the "readAhead" element
     */
    public void setReadAhead(com.oracle.cie.domain.xml.was.jms.ReadAheadType.Enum readAhead)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first element so the count stays at one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(READAHEAD, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(READAHEAD);
            }
            // Stores the constant's string form, which getReadAhead maps back to the same
            // constant.
            target.setEnumValue(readAhead);
        }
    }
    
    /**
     * Sets (as xml) the "readAhead" element
     */
    public void xsetReadAhead(com.oracle.cie.domain.xml.was.jms.ReadAheadType readAhead)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.ReadAheadType target = null;
            // Typed lookup, consistent with the creation cast below.
            target = (com.oracle.cie.domain.xml.was.jms.ReadAheadType)get_store().find_element_user(READAHEAD, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.was.jms.ReadAheadType)get_store().add_element_user(READAHEAD);
            }
            // Applies the given ReadAheadType's value.
            target.set(readAhead);
        }
    }
    
    /**
     * Unsets the "readAhead" element
     */
    public void unsetReadAhead()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first readAhead child.
            get_store().remove_element(READAHEAD, 0);
        }
    }
    
    /**
     * Gets the "maxBatchSize" element
     */
    public java.math.BigInteger getMaxBatchSize()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First maxBatchSize child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXBATCHSIZE, 0);
            if (target == null)
            {
                // Null rather than zero when absent, so a missing maxBatchSize can be told apart
                // from an explicit 0.
                return null;
            }
            // Parses the text as an integer, e.g. <maxBatchSize>10</maxBatchSize> gives BigInteger
            // 10; BigInteger is not capped at an int or long range.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxBatchSize" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxBatchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed as XmlNonNegativeInteger, the XMLBeans type for the schema's non-negative
            // integer.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAXBATCHSIZE, 0);
            // Null when absent; reading never creates the element.
            return target;
        }
    }
    
    /**
     * True if has "maxBatchSize" element
     */
    public boolean isSetMaxBatchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the number of maxBatchSize children with zero.
            return get_store().count_elements(MAXBATCHSIZE) != 0;
        }
    }
    
    /**
     * Sets the "maxBatchSize" element
     */
    public void setMaxBatchSize(java.math.BigInteger maxBatchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one maxBatchSize element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXBATCHSIZE, 0);
            if (target == null)
            {
                // Added only on the first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXBATCHSIZE);
            }
            // Writes the number's decimal form, e.g. BigInteger.valueOf(32) is stored as the text
            // 32.
            target.setBigIntegerValue(maxBatchSize);
        }
    }
    
    /**
     * Sets (as xml) the "maxBatchSize" element
     */
    public void xsetMaxBatchSize(org.apache.xmlbeans.XmlNonNegativeInteger maxBatchSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Same lookup as setMaxBatchSize, typed as XmlNonNegativeInteger.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAXBATCHSIZE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MAXBATCHSIZE);
            }
            // Applies the value of the given XmlNonNegativeInteger.
            target.set(maxBatchSize);
        }
    }
    
    /**
     * Unsets the "maxBatchSize" element
     */
    public void unsetMaxBatchSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first maxBatchSize child; getMaxBatchSize then returns null unless a
            // duplicate remains.
            get_store().remove_element(MAXBATCHSIZE, 0);
        }
    }
    
    /**
     * Gets the "maxConcurrency" element
     */
    public java.math.BigInteger getMaxConcurrency()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First maxConcurrency child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENCY, 0);
            if (target == null)
            {
                // Null, not zero, when the element is missing.
                return null;
            }
            // Converts the element text to a BigInteger, e.g. 5 gives BigInteger 5; callers
            // needing an int must narrow it themselves.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxConcurrency" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the typed XmlNonNegativeInteger or null.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAXCONCURRENCY, 0);
            return target;
        }
    }
    
    /**
     * True if has "maxConcurrency" element
     */
    public boolean isSetMaxConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any maxConcurrency child exists.
            return get_store().count_elements(MAXCONCURRENCY) != 0;
        }
    }
    
    /**
     * Sets the "maxConcurrency" element
     */
    public void setMaxConcurrency(java.math.BigInteger maxConcurrency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element so each set replaces the number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENCY, 0);
            if (target == null)
            {
                // First set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXCONCURRENCY);
            }
            // Stores the decimal form of the given BigInteger.
            target.setBigIntegerValue(maxConcurrency);
        }
    }
    
    /**
     * Sets (as xml) the "maxConcurrency" element
     */
    public void xsetMaxConcurrency(org.apache.xmlbeans.XmlNonNegativeInteger maxConcurrency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed lookup shared with the plain setter's element.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAXCONCURRENCY, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MAXCONCURRENCY);
            }
            // Applies the value of the given XmlNonNegativeInteger.
            target.set(maxConcurrency);
        }
    }
    
    /**
     * Unsets the "maxConcurrency" element
     */
    public void unsetMaxConcurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first maxConcurrency child.
            get_store().remove_element(MAXCONCURRENCY, 0);
        }
    }
    
    /**
     * Gets the "failingMessageDelay" element
     */
    public java.math.BigInteger getFailingMessageDelay()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first failingMessageDelay child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAILINGMESSAGEDELAY, 0);
            if (target == null)
            {
                // Null when absent, which keeps a missing delay distinct from a delay of 0.
                return null;
            }
            // Parses the stored text into a BigInteger; no unit conversion is applied here.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "failingMessageDelay" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetFailingMessageDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the typed element or null, never creating it.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(FAILINGMESSAGEDELAY, 0);
            return target;
        }
    }
    
    /**
     * True if has "failingMessageDelay" element
     */
    public boolean isSetFailingMessageDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any positive count of failingMessageDelay children gives true.
            return get_store().count_elements(FAILINGMESSAGEDELAY) != 0;
        }
    }
    
    /**
     * Sets the "failingMessageDelay" element
     */
    public void setFailingMessageDelay(java.math.BigInteger failingMessageDelay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so one failingMessageDelay element is kept.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAILINGMESSAGEDELAY, 0);
            if (target == null)
            {
                // Added only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FAILINGMESSAGEDELAY);
            }
            // Writes the given number's decimal form as the element text.
            target.setBigIntegerValue(failingMessageDelay);
        }
    }
    
    /**
     * Sets (as xml) the "failingMessageDelay" element
     */
    public void xsetFailingMessageDelay(org.apache.xmlbeans.XmlNonNegativeInteger failingMessageDelay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Same index-0 lookup in its typed form.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(FAILINGMESSAGEDELAY, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(FAILINGMESSAGEDELAY);
            }
            // Applies the given XmlNonNegativeInteger's value.
            target.set(failingMessageDelay);
        }
    }
    
    /**
     * Unsets the "failingMessageDelay" element
     */
    public void unsetFailingMessageDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first failingMessageDelay child.
            get_store().remove_element(FAILINGMESSAGEDELAY, 0);
        }
    }
    
    /**
     * Gets the "autoStopSequentialMessageFailure" element
     */
    public java.math.BigInteger getAutoStopSequentialMessageFailure()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First autoStopSequentialMessageFailure child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTOSTOPSEQUENTIALMESSAGEFAILURE, 0);
            if (target == null)
            {
                // Null when the element is missing, never a default count.
                return null;
            }
            // Converts the text to a BigInteger, e.g. 3 gives BigInteger 3.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "autoStopSequentialMessageFailure" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetAutoStopSequentialMessageFailure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the typed XmlNonNegativeInteger or null.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(AUTOSTOPSEQUENTIALMESSAGEFAILURE, 0);
            return target;
        }
    }
    
    /**
     * True if has "autoStopSequentialMessageFailure" element
     */
    public boolean isSetAutoStopSequentialMessageFailure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one such child exists.
            return get_store().count_elements(AUTOSTOPSEQUENTIALMESSAGEFAILURE) != 0;
        }
    }
    
    /**
     * Sets the "autoStopSequentialMessageFailure" element
     */
    public void setAutoStopSequentialMessageFailure(java.math.BigInteger autoStopSequentialMessageFailure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing element is reused, so a second set replaces the first number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTOSTOPSEQUENTIALMESSAGEFAILURE, 0);
            if (target == null)
            {
                // First set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTOSTOPSEQUENTIALMESSAGEFAILURE);
            }
            // Stores the decimal form of the given value.
            target.setBigIntegerValue(autoStopSequentialMessageFailure);
        }
    }
    
    /**
     * Sets (as xml) the "autoStopSequentialMessageFailure" element
     */
    public void xsetAutoStopSequentialMessageFailure(org.apache.xmlbeans.XmlNonNegativeInteger autoStopSequentialMessageFailure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed lookup matching the creation cast below.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(AUTOSTOPSEQUENTIALMESSAGEFAILURE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(AUTOSTOPSEQUENTIALMESSAGEFAILURE);
            }
            // Applies the given XmlNonNegativeInteger's value.
            target.set(autoStopSequentialMessageFailure);
        }
    }
    
    /**
     * Unsets the "autoStopSequentialMessageFailure" element
     */
    public void unsetAutoStopSequentialMessageFailure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first autoStopSequentialMessageFailure child.
            get_store().remove_element(AUTOSTOPSEQUENTIALMESSAGEFAILURE, 0);
        }
    }
    
    /**
     * Gets the "messageSelector" element
     */
    public java.lang.String getMessageSelector()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First messageSelector child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESELECTOR, 0);
            if (target == null)
            {
                // Null when absent; an empty <messageSelector/> instead gives an empty string.
                return null;
            }
            // Returns the selector text exactly as stored; it is neither parsed nor checked here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "messageSelector" element
     */
    public org.apache.xmlbeans.XmlString xgetMessageSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGESELECTOR, 0);
            return target;
        }
    }
    
    /**
     * True if has "messageSelector" element
     */
    public boolean isSetMessageSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts messageSelector children and compares the count with zero.
            return get_store().count_elements(MESSAGESELECTOR) != 0;
        }
    }
    
    /**
     * Sets the "messageSelector" element
     */
    public void setMessageSelector(java.lang.String messageSelector)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single selector element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESELECTOR, 0);
            if (target == null)
            {
                // Added only when no selector exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGESELECTOR);
            }
            // Replaces the whole selector text.
            target.setStringValue(messageSelector);
        }
    }
    
    /**
     * Sets (as xml) the "messageSelector" element
     */
    public void xsetMessageSelector(org.apache.xmlbeans.XmlString messageSelector)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same lookup as setMessageSelector.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGESELECTOR, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGESELECTOR);
            }
            // The given XmlString supplies the selector value.
            target.set(messageSelector);
        }
    }
    
    /**
     * Unsets the "messageSelector" element
     */
    public void unsetMessageSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first messageSelector child.
            get_store().remove_element(MESSAGESELECTOR, 0);
        }
    }
    
    /**
     * Gets the "durableSubscriptionHome" element
     */
    public java.lang.String getDurableSubscriptionHome()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First durableSubscriptionHome child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DURABLESUBSCRIPTIONHOME, 0);
            if (target == null)
            {
                // Null when absent; isSetDurableSubscriptionHome reports the same case as false.
                return null;
            }
            // Returns the stored text unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "durableSubscriptionHome" element
     */
    public org.apache.xmlbeans.XmlString xgetDurableSubscriptionHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DURABLESUBSCRIPTIONHOME, 0);
            return target;
        }
    }
    
    /**
     * True if has "durableSubscriptionHome" element
     */
    public boolean isSetDurableSubscriptionHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any durableSubscriptionHome child exists.
            return get_store().count_elements(DURABLESUBSCRIPTIONHOME) != 0;
        }
    }
    
    /**
     * Sets the "durableSubscriptionHome" element
     */
    public void setDurableSubscriptionHome(java.lang.String durableSubscriptionHome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first element so repeated sets overwrite it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DURABLESUBSCRIPTIONHOME, 0);
            if (target == null)
            {
                // First set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DURABLESUBSCRIPTIONHOME);
            }
            // Overwrites the earlier home text.
            target.setStringValue(durableSubscriptionHome);
        }
    }
    
    /**
     * Sets (as xml) the "durableSubscriptionHome" element
     */
    public void xsetDurableSubscriptionHome(org.apache.xmlbeans.XmlString durableSubscriptionHome)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Index-0 lookup shared with the plain setter.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DURABLESUBSCRIPTIONHOME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DURABLESUBSCRIPTIONHOME);
            }
            // Applies the value of the given XmlString.
            target.set(durableSubscriptionHome);
        }
    }
    
    /**
     * Unsets the "durableSubscriptionHome" element
     */
    public void unsetDurableSubscriptionHome()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first durableSubscriptionHome child.
            get_store().remove_element(DURABLESUBSCRIPTIONHOME, 0);
        }
    }
    
    /**
     * Gets the "shareDurableSubscriptions" element
     */
    public com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType.Enum getShareDurableSubscriptions()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a SimpleValue for enum conversion.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS, 0);
            if (target == null)
            {
                // Null when no shareDurableSubscriptions child exists.
                return null;
            }
            // Maps the text onto the ShareDurableSubscriptionsType enumeration and narrows it with
            // the cast.
            return (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "shareDurableSubscriptions" element
     */
    public com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType xgetShareDurableSubscriptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType target = null;
            // Returns the typed element or null.
            target = (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType)get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS, 0);
            return target;
        }
    }
    
    /**
     * True if has "shareDurableSubscriptions" element
     */
    public boolean isSetShareDurableSubscriptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one shareDurableSubscriptions child exists.
            return get_store().count_elements(SHAREDURABLESUBSCRIPTIONS) != 0;
        }
    }
    
    /**
     * Sets the "shareDurableSubscriptions" element
     */
    public void setShareDurableSubscriptions(com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType.Enum shareDurableSubscriptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHAREDURABLESUBSCRIPTIONS);
            }
            // Stores the constant's string form.
            target.setEnumValue(shareDurableSubscriptions);
        }
    }
    
    /**
     * Sets (as xml) the "shareDurableSubscriptions" element
     */
    public void xsetShareDurableSubscriptions(com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType shareDurableSubscriptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType target = null;
            // Typed lookup matching the creation cast below.
            target = (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType)get_store().find_element_user(SHAREDURABLESUBSCRIPTIONS, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType)get_store().add_element_user(SHAREDURABLESUBSCRIPTIONS);
            }
            // Applies the given ShareDurableSubscriptionsType's value.
            target.set(shareDurableSubscriptions);
        }
    }
    
    /**
     * Unsets the "shareDurableSubscriptions" element
     */
    public void unsetShareDurableSubscriptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first shareDurableSubscriptions child.
            get_store().remove_element(SHAREDURABLESUBSCRIPTIONS, 0);
        }
    }
    
    /**
     * Gets the "shareDataSourceWithCMP" element
     */
    public boolean getShareDataSourceWithCMP()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First shareDataSourceWithCMP child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHAREDATASOURCEWITHCMP, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false; only
                // isSetShareDataSourceWithCMP tells the two cases apart.
                return false;
            }
            // Parses the text as an XML Schema boolean, so both true and 1 read as true, and both
            // false and 0 read as false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "shareDataSourceWithCMP" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetShareDataSourceWithCMP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean element or null; unlike the plain getter, this form does show
            // that the element is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SHAREDATASOURCEWITHCMP, 0);
            return target;
        }
    }
    
    /**
     * True if has "shareDataSourceWithCMP" element
     */
    public boolean isSetShareDataSourceWithCMP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only accessor here that tells a missing element from a stored false.
            return get_store().count_elements(SHAREDATASOURCEWITHCMP) != 0;
        }
    }
    
    /**
     * Sets the "shareDataSourceWithCMP" element
     */
    public void setShareDataSourceWithCMP(boolean shareDataSourceWithCMP)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so setting false still creates the element, and isSet then returns
            // true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHAREDATASOURCEWITHCMP, 0);
            if (target == null)
            {
                // Added only on the first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHAREDATASOURCEWITHCMP);
            }
            // Stores the boolean as element text.
            target.setBooleanValue(shareDataSourceWithCMP);
        }
    }
    
    /**
     * Sets (as xml) the "shareDataSourceWithCMP" element
     */
    public void xsetShareDataSourceWithCMP(org.apache.xmlbeans.XmlBoolean shareDataSourceWithCMP)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same lookup as the plain setter, typed as XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SHAREDATASOURCEWITHCMP, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(SHAREDATASOURCEWITHCMP);
            }
            // Applies the value of the given XmlBoolean.
            target.set(shareDataSourceWithCMP);
        }
    }
    
    /**
     * Unsets the "shareDataSourceWithCMP" element
     */
    public void unsetShareDataSourceWithCMP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first child; getShareDataSourceWithCMP then returns false again, as
            // before the first set.
            get_store().remove_element(SHAREDATASOURCEWITHCMP, 0);
        }
    }
    
    /**
     * Gets the "subscriptionDurability" element
     */
    public com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType.Enum getSubscriptionDurability()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First subscriptionDurability child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONDURABILITY, 0);
            if (target == null)
            {
                // Null when absent.
                return null;
            }
            // Maps the text onto the SubscriptionDurabilityType enumeration and narrows it with
            // the cast.
            return (com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscriptionDurability" element
     */
    public com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType xgetSubscriptionDurability()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType target = null;
            // Returns the typed element or null, never creating it.
            target = (com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType)get_store().find_element_user(SUBSCRIPTIONDURABILITY, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscriptionDurability" element
     */
    public boolean isSetSubscriptionDurability()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any subscriptionDurability child exists.
            return get_store().count_elements(SUBSCRIPTIONDURABILITY) != 0;
        }
    }
    
    /**
     * Sets the "subscriptionDurability" element
     */
    public void setSubscriptionDurability(com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType.Enum subscriptionDurability)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element, so a new constant replaces the old one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONDURABILITY, 0);
            if (target == null)
            {
                // First set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONDURABILITY);
            }
            // Stores the constant's string form.
            target.setEnumValue(subscriptionDurability);
        }
    }
    
    /**
     * Sets (as xml) the "subscriptionDurability" element
     */
    public void xsetSubscriptionDurability(com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType subscriptionDurability)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType target = null;
            // Typed lookup shared with the plain setter's element.
            target = (com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType)get_store().find_element_user(SUBSCRIPTIONDURABILITY, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType)get_store().add_element_user(SUBSCRIPTIONDURABILITY);
            }
            // Applies the given SubscriptionDurabilityType's value.
            target.set(subscriptionDurability);
        }
    }
    
    /**
     * Unsets the "subscriptionDurability" element
     */
    public void unsetSubscriptionDurability()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first subscriptionDurability child.
            get_store().remove_element(SUBSCRIPTIONDURABILITY, 0);
        }
    }
    
    /**
     * Gets the "subscriptionName" element
     */
    public java.lang.String getSubscriptionName()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First subscriptionName child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONNAME, 0);
            if (target == null)
            {
                // Null when absent; an empty element instead gives an empty string.
                return null;
            }
            // Returns the stored name text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "subscriptionName" element
     */
    public org.apache.xmlbeans.XmlString xgetSubscriptionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store-backed XmlString or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSCRIPTIONNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "subscriptionName" element
     */
    public boolean isSetSubscriptionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the subscriptionName count with zero.
            return get_store().count_elements(SUBSCRIPTIONNAME) != 0;
        }
    }
    
    /**
     * Sets the "subscriptionName" element
     */
    public void setSubscriptionName(java.lang.String subscriptionName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one subscriptionName element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSCRIPTIONNAME, 0);
            if (target == null)
            {
                // Added only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSCRIPTIONNAME);
            }
            // Overwrites any earlier subscription name.
            target.setStringValue(subscriptionName);
        }
    }
    
    /**
     * Sets (as xml) the "subscriptionName" element
     */
    public void xsetSubscriptionName(org.apache.xmlbeans.XmlString subscriptionName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same index-0 lookup as setSubscriptionName.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBSCRIPTIONNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBSCRIPTIONNAME);
            }
            // The given XmlString supplies the name.
            target.set(subscriptionName);
        }
    }
    
    /**
     * Unsets the "subscriptionName" element
     */
    public void unsetSubscriptionName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first subscriptionName child.
            get_store().remove_element(SUBSCRIPTIONNAME, 0);
        }
    }
    
    /**
     * Gets the "retryInterval" element
     */
    public java.math.BigInteger getRetryInterval()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First retryInterval child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL, 0);
            if (target == null)
            {
                // Null rather than zero when absent, keeping a missing interval distinct from 0.
                return null;
            }
            // Parses the text into a BigInteger; no unit conversion is done here.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "retryInterval" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the typed XmlNonNegativeInteger or null.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(RETRYINTERVAL, 0);
            return target;
        }
    }
    
    /**
     * True if has "retryInterval" element
     */
    public boolean isSetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any retryInterval child exists.
            return get_store().count_elements(RETRYINTERVAL) != 0;
        }
    }
    
    /**
     * Sets the "retryInterval" element
     */
    public void setRetryInterval(java.math.BigInteger retryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first element so each set replaces the interval.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL, 0);
            if (target == null)
            {
                // First set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYINTERVAL);
            }
            // Writes the decimal form of the given BigInteger.
            target.setBigIntegerValue(retryInterval);
        }
    }
    
    /**
     * Sets (as xml) the "retryInterval" element
     */
    public void xsetRetryInterval(org.apache.xmlbeans.XmlNonNegativeInteger retryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Typed lookup matching the creation cast below.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(RETRYINTERVAL, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(RETRYINTERVAL);
            }
            // Applies the value of the given XmlNonNegativeInteger.
            target.set(retryInterval);
        }
    }
    
    /**
     * Unsets the "retryInterval" element
     */
    public void unsetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first retryInterval child.
            get_store().remove_element(RETRYINTERVAL, 0);
        }
    }
    
    /**
     * Gets the "alwaysActivateAllMDBs" element
     */
    public boolean getAlwaysActivateAllMDBs()
    {
        synchronized (monitor())
        {
            // Detached-object guard.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First alwaysActivateAllMDBs child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALWAYSACTIVATEALLMDBS, 0);
            if (target == null)
            {
                // Missing reads as false, the same as an explicit false; use
                // isSetAlwaysActivateAllMDBs to tell them apart.
                return false;
            }
            // Parses the text as an XML Schema boolean, where 1 and true both give true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "alwaysActivateAllMDBs" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAlwaysActivateAllMDBs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean element or null, which does show that the element is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALWAYSACTIVATEALLMDBS, 0);
            return target;
        }
    }
    
    /**
     * True if has "alwaysActivateAllMDBs" element
     */
    public boolean isSetAlwaysActivateAllMDBs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the alwaysActivateAllMDBs count with zero.
            return get_store().count_elements(ALWAYSACTIVATEALLMDBS) != 0;
        }
    }
    
    /**
     * Sets the "alwaysActivateAllMDBs" element
     */
    public void setAlwaysActivateAllMDBs(boolean alwaysActivateAllMDBs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so even setAlwaysActivateAllMDBs(false) creates the element and
            // makes isSet true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALWAYSACTIVATEALLMDBS, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALWAYSACTIVATEALLMDBS);
            }
            // Stores the boolean as element text.
            target.setBooleanValue(alwaysActivateAllMDBs);
        }
    }
    
    /**
     * Sets (as xml) the "alwaysActivateAllMDBs" element
     */
    public void xsetAlwaysActivateAllMDBs(org.apache.xmlbeans.XmlBoolean alwaysActivateAllMDBs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same lookup as the plain setter, typed as XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALWAYSACTIVATEALLMDBS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALWAYSACTIVATEALLMDBS);
            }
            // Applies the value of the given XmlBoolean.
            target.set(alwaysActivateAllMDBs);
        }
    }
    
    /**
     * Unsets the "alwaysActivateAllMDBs" element
     */
    public void unsetAlwaysActivateAllMDBs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first alwaysActivateAllMDBs child; the plain getter then falls back to
            // false.
            get_store().remove_element(ALWAYSACTIVATEALLMDBS, 0);
        }
    }
}
