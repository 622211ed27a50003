/*
 * Exposes twenty-six optional child elements of one XML complex type as typed EndPointType
 * accessors, all matched by qualified name in the single namespace the constants share. Each
 * element gets the same five operations: get, isSet, set, addNew and unset. Each one delegates to
 * the XmlBeans store from get_store(). Reads, sets and removals act only on the first occurrence
 * at index 0, while addNew can create further occurrences. Except for set, each operation runs
 * under the lock from monitor() after check_orphaned() confirms the object is still attached. The
 * class keeps no state beyond the static names, so the XML tree itself is the only shared state.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Each instance wraps one node in an XmlBeans store. The superclass supplies monitor(),
 * check_orphaned(), get_store() and the setter helper that every accessor below relies on.
 */
public class ListenerAddressTypeImpl extends XmlComplexContentImpl implements com.oracle.cie.domain.xml.was.config.ListenerAddressType {
  /**
   * Fixed serialization version for this store-backed object; changing it breaks deserialization
   * of streams written with the current value.
   */
  private static final long serialVersionUID = 1L;

/**
 * Receives the schema type that describes this element's content and hands it to the superclass,
 * which uses it to type the children the store creates.
 */
public ListenerAddressTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each QName pairs the same namespace URI with one child's local name. The store compares both
     * parts, so a mismatch in either makes that child unreachable through these accessors.
     */
    private static final javax.xml.namespace.QName ADMINLISTENERADDRESS$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "adminListenerAddress");
    private static final javax.xml.namespace.QName ADMINSSLLISTENERADDRESS$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "adminSSLListenerAddress");
    private static final javax.xml.namespace.QName HTTPLISTENERADDRESS$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "httpListenerAddress");
    private static final javax.xml.namespace.QName HTTPSLISTENERADDRESS$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "httpsListenerAddress");
    private static final javax.xml.namespace.QName BOOTSTRAPLISTENERADDRESS$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "bootstrapListenerAddress");
    private static final javax.xml.namespace.QName SOAPLISTENERADDRESS$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "soapListenerAddress");
    private static final javax.xml.namespace.QName SIBLISTENERADDRESS$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "sibListenerAddress");
    private static final javax.xml.namespace.QName SIBSSLLISTENERADDRESS$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "sibSSLListenerAddress");
    private static final javax.xml.namespace.QName ORBLISTENERADDRESS$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "orbListenerAddress");
    private static final javax.xml.namespace.QName SASSSLSERVERAUTHLISTENERADDRESS$18 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "sasSSLServerAuthListenerAddress");
    private static final javax.xml.namespace.QName CISV2SSLSERVERAUTHLISTENERADDRESS$20 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "cisv2SSLServerAuthListenerAddress");
    private static final javax.xml.namespace.QName CISV2SSLMUTUALAUTHLISTENERADDRESS$22 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "cisv2SSLMutualAuthListenerAddress");
    private static final javax.xml.namespace.QName DCSUNICASTLISTENERADDRESS$24 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "dcsUnicastListenerAddress");
    private static final javax.xml.namespace.QName SIPLISTENERADDRESS$26 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "sipListenerAddress");
    private static final javax.xml.namespace.QName SIPSSLLISTENERADDRESS$28 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "sipSSLListenerAddress");
    private static final javax.xml.namespace.QName SIBMQLISTENERADDRESS$30 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "sibMQListenerAddress");
    private static final javax.xml.namespace.QName SIBMQSSLLISTENERADDRESS$32 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "sibMQSSLListenerAddress");
    private static final javax.xml.namespace.QName IPCLISTENERADDRESS$34 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "ipcListenerAddress");
    private static final javax.xml.namespace.QName NODEDISCOVERYLISTENERADDRESS$36 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "nodeDiscoveryListenerAddress");
    private static final javax.xml.namespace.QName NODEMULTICASTLISTENERADDRESS$38 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "nodeMulticastListenerAddress");
    private static final javax.xml.namespace.QName NODEIPV6LISTENERADDRESS$40 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "nodeIPV6ListenerAddress");
    private static final javax.xml.namespace.QName DRSCLIENTLISTENERADDRESS$42 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "drsClientListenerAddress");
    private static final javax.xml.namespace.QName JMSSERVERDIRECTLISTENERADDRESS$44 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "jmsServerDirectListenerAddress");
    private static final javax.xml.namespace.QName JMSSERVERQUEUEDLISTENERADDRESS$46 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "jmsServerQueuedListenerAddress");
    private static final javax.xml.namespace.QName CELLDISCOVERYLISTENERADDRESS$48 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "cellDiscoveryListenerAddress");
    /**
     * Last of the names. Each accessor group below uses exactly one constant, so adding an element
     * means adding a constant together with its five methods.
     */
    private static final javax.xml.namespace.QName DATAPOWERMGRSSLLISTENERADDRESS$50 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "dataPowerMgrSSLListenerAddress");

    
    /**
     * Gets the "adminListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getAdminListenerAddress()
    {
        // Store reads happen while holding the lock that monitor() returns, which XmlBeans shares
        // across one document, so another thread cannot restructure the tree mid-lookup.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its own
            // element was removed, instead of reading stale data.
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Index 0 selects the first adminListenerAddress child. The cast holds because the
            // store builds the typed object that the schema binds to that element.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(ADMINLISTENERADDRESS$0, 0);
            // A null from the store means no such child exists. Callers get null rather than an
            // empty endpoint, so they must test for it before dereferencing.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "adminListenerAddress" element
     */
    public boolean isSetAdminListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every child with this name, and any non-zero count reports true. With two
            // occurrences this stays true even after one unset removes the first.
            return get_store().count_elements(ADMINLISTENERADDRESS$0) != 0;
        }
    }
    
    /**
     * Sets the "adminListenerAddress" element
     */
    public void setAdminListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType adminListenerAddress)
    {
      // There is no lock here because the XmlBeans helper takes monitor() and checks orphaning
      // itself. The singleton kind makes it update the child at index 0, creating one when none
      // exists, so repeated sets never raise the count past one.
      generatedSetterHelperImpl(adminListenerAddress, ADMINLISTENERADDRESS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "adminListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewAdminListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Adds another child regardless of existing ones. Calling it twice gives count 2, yet
            // get still returns only the first, so prefer set when a single occurrence is
            // intended.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(ADMINLISTENERADDRESS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "adminListenerAddress" element
     */
    public void unsetAdminListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; guard with isSetAdminListenerAddress when the
            // element may be absent.
            get_store().remove_element(ADMINLISTENERADDRESS$0, 0);
        }
    }
    
    /**
     * Gets the "adminSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getAdminSSLListenerAddress()
    {
        // Uses the same locking as every other accessor, so a reader sees the state either before
        // or after a concurrent unset or addNew on the same document.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first adminSSLListenerAddress child as a live view into the tree, so
            // edits made through the returned object change the document directly.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(ADMINSSLLISTENERADDRESS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "adminSSLListenerAddress" element
     */
    public boolean isSetAdminSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Worked case: a document parsed with one adminSSLListenerAddress child gives count 1
            // and true; after unset the count is 0 and this returns false.
            return get_store().count_elements(ADMINSSLLISTENERADDRESS$2) != 0;
        }
    }
    
    /**
     * Sets the "adminSSLListenerAddress" element
     */
    public void setAdminSSLListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType adminSSLListenerAddress)
    {
      // Writes the argument into the first adminSSLListenerAddress child, creating that child
      // first when the count is 0; a second call overwrites the same child.
      generatedSetterHelperImpl(adminSSLListenerAddress, ADMINSSLLISTENERADDRESS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "adminSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewAdminSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // The new child starts empty, so its endpoint data must be filled in through the
            // returned object before the document carries a usable value.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(ADMINSSLLISTENERADDRESS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "adminSSLListenerAddress" element
     */
    public void unsetAdminSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this runs on a single occurrence, getAdminSSLListenerAddress returns null and
            // isSetAdminSSLListenerAddress returns false.
            get_store().remove_element(ADMINSSLLISTENERADDRESS$2, 0);
        }
    }
    
    /**
     * Gets the "httpListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getHttpListenerAddress()
    {
        synchronized (monitor())
        {
            // The orphan check comes after the lock is taken, so detachment by another thread
            // cannot slip in between the check and the lookup.
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Looks up by the full qualified name, so an httpListenerAddress child in any other
            // namespace is ignored and the result is null.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(HTTPLISTENERADDRESS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "httpListenerAddress" element
     */
    public boolean isSetHttpListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is read from the store on each call rather than cached, so it reflects
            // changes made through any other object viewing the same document.
            return get_store().count_elements(HTTPLISTENERADDRESS$4) != 0;
        }
    }
    
    /**
     * Sets the "httpListenerAddress" element
     */
    public void setHttpListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType httpListenerAddress)
    {
      // Because this delegates to the singleton helper, the httpListenerAddress count is 1 after
      // the call whether it was 0 or 1 before.
      generatedSetterHelperImpl(httpListenerAddress, HTTPLISTENERADDRESS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "httpListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewHttpListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Unlike the setter, this returns the created child so callers can populate it in
            // place; the count rises by one on each call.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(HTTPLISTENERADDRESS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "httpListenerAddress" element
     */
    public void unsetHttpListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first httpListenerAddress child is dropped. Objects previously returned for
            // it become orphaned, and later calls on them fail at their own orphan check.
            get_store().remove_element(HTTPLISTENERADDRESS$4, 0);
        }
    }
    
    /**
     * Gets the "httpsListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getHttpsListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // The store returns null when there is no httpsListenerAddress child at index 0, and
            // the branch below passes that null straight to the caller.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(HTTPSLISTENERADDRESS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "httpsListenerAddress" element
     */
    public boolean isSetHttpsListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Comparing with zero rather than one means duplicate occurrences also count as set.
            return get_store().count_elements(HTTPSLISTENERADDRESS$6) != 0;
        }
    }
    
    /**
     * Sets the "httpsListenerAddress" element
     */
    public void setHttpsListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType httpsListenerAddress)
    {
      // Passing the element's QName and index 0 ties the write to the same child that
      // getHttpsListenerAddress reads, keeping get and set symmetric.
      generatedSetterHelperImpl(httpsListenerAddress, HTTPSLISTENERADDRESS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "httpsListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewHttpsListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // On a document that already has one httpsListenerAddress, this produces a second one.
            // Get still reads the first, so only this returned object reaches the new child.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(HTTPSLISTENERADDRESS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "httpsListenerAddress" element
     */
    public void unsetHttpsListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 matches the getter, so unset discards exactly the child that
            // getHttpsListenerAddress would have returned.
            get_store().remove_element(HTTPSLISTENERADDRESS$6, 0);
        }
    }
    
    /**
     * Gets the "bootstrapListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getBootstrapListenerAddress()
    {
        // The synchronized block covers both the lookup and the return, so the found object is
        // obtained under the same lock that writers use.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Resolves bootstrapListenerAddress by its qualified name at position 0; with no such
            // child the result is null.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(BOOTSTRAPLISTENERADDRESS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "bootstrapListenerAddress" element
     */
    public boolean isSetBootstrapListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for counts of 1, 2 or more; false only when the store holds no
            // bootstrapListenerAddress children.
            return get_store().count_elements(BOOTSTRAPLISTENERADDRESS$8) != 0;
        }
    }
    
    /**
     * Sets the "bootstrapListenerAddress" element
     */
    public void setBootstrapListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType bootstrapListenerAddress)
    {
      // The setter helper runs with the singleton kind, so an absent child is created and an
      // existing one is reused rather than duplicated.
      generatedSetterHelperImpl(bootstrapListenerAddress, BOOTSTRAPLISTENERADDRESS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "bootstrapListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewBootstrapListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // A bootstrapListenerAddress created this way makes isSetBootstrapListenerAddress true
            // immediately, even though the new child is still empty.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(BOOTSTRAPLISTENERADDRESS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "bootstrapListenerAddress" element
     */
    public void unsetBootstrapListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal happens under the document lock, so a concurrent get sees either the child
            // or null, never a partly removed node.
            get_store().remove_element(BOOTSTRAPLISTENERADDRESS$8, 0);
        }
    }
    
    /**
     * Gets the "soapListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSoapListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Fetches the first soapListenerAddress child; the cast succeeds because the store
            // creates the typed object the schema assigns to that element.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SOAPLISTENERADDRESS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "soapListenerAddress" element
     */
    public boolean isSetSoapListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Example: a document where addNewSoapListenerAddress ran twice has count 2, so this
            // returns true and stays true after one unset.
            return get_store().count_elements(SOAPLISTENERADDRESS$10) != 0;
        }
    }
    
    /**
     * Sets the "soapListenerAddress" element
     */
    public void setSoapListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType soapListenerAddress)
    {
      // Overwrites the first soapListenerAddress child with the argument's content, or creates
      // that child when none exists.
      generatedSetterHelperImpl(soapListenerAddress, SOAPLISTENERADDRESS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "soapListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSoapListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SOAPLISTENERADDRESS$10);
            return target;
        }
    }
    
    /**
     * Unsets the "soapListenerAddress" element
     */
    public void unsetSoapListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the soapListenerAddress at index 0; guard with isSetSoapListenerAddress when
            // it may be absent.
            get_store().remove_element(SOAPLISTENERADDRESS$10, 0);
        }
    }
    
    /**
     * Gets the "sibListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSibListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // A null result is the only signal that sibListenerAddress is missing; the method
            // never substitutes a default endpoint.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SIBLISTENERADDRESS$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sibListenerAddress" element
     */
    public boolean isSetSibListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Evaluated under the lock, so the count cannot change between the store query and the
            // comparison with zero.
            return get_store().count_elements(SIBLISTENERADDRESS$12) != 0;
        }
    }
    
    /**
     * Sets the "sibListenerAddress" element
     */
    public void setSibListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType sibListenerAddress)
    {
      generatedSetterHelperImpl(sibListenerAddress, SIBLISTENERADDRESS$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sibListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSibListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Adds a new, empty sibListenerAddress on each call, while the index-0 accessors keep
            // targeting the earliest one.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SIBLISTENERADDRESS$12);
            return target;
        }
    }
    
    /**
     * Unsets the "sibListenerAddress" element
     */
    public void unsetSibListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the next sibListenerAddress, if there is one, moves to index 0 and
            // becomes what the getter returns.
            get_store().remove_element(SIBLISTENERADDRESS$12, 0);
        }
    }
    
    /**
     * Gets the "sibSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSibSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Index-0 lookup of sibSSLListenerAddress; while the tree is unchanged, repeated calls
            // return objects for the same node.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SIBSSLLISTENERADDRESS$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sibSSLListenerAddress" element
     */
    public boolean isSetSibSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only and ignores content, so an empty child added by addNew already
            // counts as set.
            return get_store().count_elements(SIBSSLLISTENERADDRESS$14) != 0;
        }
    }
    
    /**
     * Sets the "sibSSLListenerAddress" element
     */
    public void setSibSSLListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType sibSSLListenerAddress)
    {
      // With count 0 the helper inserts a sibSSLListenerAddress child and then sets it; with count
      // 1 it only replaces that child's content.
      generatedSetterHelperImpl(sibSSLListenerAddress, SIBSSLLISTENERADDRESS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sibSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSibSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // The returned object stays attached to the tree. It becomes orphaned once
            // unsetSibSSLListenerAddress removes it while it is the first occurrence.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SIBSSLLISTENERADDRESS$14);
            return target;
        }
    }
    
    /**
     * Unsets the "sibSSLListenerAddress" element
     */
    public void unsetSibSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SIBSSLLISTENERADDRESS$14, 0);
        }
    }
    
    /**
     * Gets the "orbListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getOrbListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns null when the document has no orbListenerAddress child, otherwise the first
            // one in document order.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(ORBLISTENERADDRESS$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "orbListenerAddress" element
     */
    public boolean isSetOrbListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this, rather than a null test on the getter, when only presence matters; both
            // read the same store under the same lock.
            return get_store().count_elements(ORBLISTENERADDRESS$16) != 0;
        }
    }
    
    /**
     * Sets the "orbListenerAddress" element
     */
    public void setOrbListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType orbListenerAddress)
    {
      // Setting orbListenerAddress never touches the other twenty-five children, because the
      // helper matches by this QName alone.
      generatedSetterHelperImpl(orbListenerAddress, ORBLISTENERADDRESS$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "orbListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewOrbListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(ORBLISTENERADDRESS$16);
            return target;
        }
    }
    
    /**
     * Unsets the "orbListenerAddress" element
     */
    public void unsetOrbListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first orbListenerAddress; with two present, the count drops from 2 to 1
            // and the getter returns the former second child.
            get_store().remove_element(ORBLISTENERADDRESS$16, 0);
        }
    }
    
    /**
     * Gets the "sasSSLServerAuthListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSasSSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Reads the first sasSSLServerAuthListenerAddress child; the null test below only
            // forwards the store's absence signal.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SASSSLSERVERAUTHLISTENERADDRESS$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sasSSLServerAuthListenerAddress" element
     */
    public boolean isSetSasSSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero children gives false. Each addNew raises the count by one, and each unset
            // lowers it by one.
            return get_store().count_elements(SASSSLSERVERAUTHLISTENERADDRESS$18) != 0;
        }
    }
    
    /**
     * Sets the "sasSSLServerAuthListenerAddress" element
     */
    public void setSasSSLServerAuthListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType sasSSLServerAuthListenerAddress)
    {
      // Equivalent to addNew followed by filling the child when none exists, but with no duplicate
      // when one already does.
      generatedSetterHelperImpl(sasSSLServerAuthListenerAddress, SASSSLSERVERAUTHLISTENERADDRESS$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sasSSLServerAuthListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSasSSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Creates the child under the lock and returns it before any other thread can observe
            // or remove it through these accessors.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SASSSLSERVERAUTHLISTENERADDRESS$18);
            return target;
        }
    }
    
    /**
     * Unsets the "sasSSLServerAuthListenerAddress" element
     */
    public void unsetSasSSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the sasSSLServerAuthListenerAddress at index 0 only, leaving any later
            // duplicates in place.
            get_store().remove_element(SASSSLSERVERAUTHLISTENERADDRESS$18, 0);
        }
    }
    
    /**
     * Gets the "cisv2SSLServerAuthListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getCisv2SSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Looks up cisv2SSLServerAuthListenerAddress at position 0. Its sibling
            // cisv2SSLMutualAuthListenerAddress has a distinct QName and is never returned here.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(CISV2SSLSERVERAUTHLISTENERADDRESS$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cisv2SSLServerAuthListenerAddress" element
     */
    public boolean isSetCisv2SSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for cisv2SSLServerAuthListenerAddress alone; it does not consider the
            // mutual-auth sibling.
            return get_store().count_elements(CISV2SSLSERVERAUTHLISTENERADDRESS$20) != 0;
        }
    }
    
    /**
     * Sets the "cisv2SSLServerAuthListenerAddress" element
     */
    public void setCisv2SSLServerAuthListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType cisv2SSLServerAuthListenerAddress)
    {
      // Writes the first cisv2SSLServerAuthListenerAddress child, creating it when the count is 0.
      generatedSetterHelperImpl(cisv2SSLServerAuthListenerAddress, CISV2SSLSERVERAUTHLISTENERADDRESS$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "cisv2SSLServerAuthListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewCisv2SSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(CISV2SSLSERVERAUTHLISTENERADDRESS$20);
            return target;
        }
    }
    
    /**
     * Unsets the "cisv2SSLServerAuthListenerAddress" element
     */
    public void unsetCisv2SSLServerAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first cisv2SSLServerAuthListenerAddress; wrappers obtained earlier for
            // that node fail their orphan check afterwards.
            get_store().remove_element(CISV2SSLSERVERAUTHLISTENERADDRESS$20, 0);
        }
    }
    
    /**
     * Gets the "cisv2SSLMutualAuthListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getCisv2SSLMutualAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first cisv2SSLMutualAuthListenerAddress or null, independently of the
            // server-auth child above.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(CISV2SSLMUTUALAUTHLISTENERADDRESS$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cisv2SSLMutualAuthListenerAddress" element
     */
    public boolean isSetCisv2SSLMutualAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Example: count 1 gives true; after unsetCisv2SSLMutualAuthListenerAddress the count
            // is 0 and this returns false.
            return get_store().count_elements(CISV2SSLMUTUALAUTHLISTENERADDRESS$22) != 0;
        }
    }
    
    /**
     * Sets the "cisv2SSLMutualAuthListenerAddress" element
     */
    public void setCisv2SSLMutualAuthListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType cisv2SSLMutualAuthListenerAddress)
    {
      generatedSetterHelperImpl(cisv2SSLMutualAuthListenerAddress, CISV2SSLMUTUALAUTHLISTENERADDRESS$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "cisv2SSLMutualAuthListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewCisv2SSLMutualAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Each call adds one more cisv2SSLMutualAuthListenerAddress; index-0 accessors still
            // address only the earliest.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(CISV2SSLMUTUALAUTHLISTENERADDRESS$22);
            return target;
        }
    }
    
    /**
     * Unsets the "cisv2SSLMutualAuthListenerAddress" element
     */
    public void unsetCisv2SSLMutualAuthListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 keeps this removal aligned with what the getter returns.
            get_store().remove_element(CISV2SSLMUTUALAUTHLISTENERADDRESS$22, 0);
        }
    }
    
    /**
     * Gets the "dcsUnicastListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getDcsUnicastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first dcsUnicastListenerAddress child or null; the lookup runs under the
            // document lock after the orphan check.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(DCSUNICASTLISTENERADDRESS$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "dcsUnicastListenerAddress" element
     */
    public boolean isSetDcsUnicastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set, including counts created by repeated addNew calls.
            return get_store().count_elements(DCSUNICASTLISTENERADDRESS$24) != 0;
        }
    }
    
    /**
     * Sets the "dcsUnicastListenerAddress" element
     */
    public void setDcsUnicastListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType dcsUnicastListenerAddress)
    {
      // After this call exactly one dcsUnicastListenerAddress is guaranteed to exist when the
      // count was 0 or 1 before.
      generatedSetterHelperImpl(dcsUnicastListenerAddress, DCSUNICASTLISTENERADDRESS$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "dcsUnicastListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewDcsUnicastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(DCSUNICASTLISTENERADDRESS$24);
            return target;
        }
    }
    
    /**
     * Unsets the "dcsUnicastListenerAddress" element
     */
    public void unsetDcsUnicastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first dcsUnicastListenerAddress; guard with the isSet method when the
            // child may be absent.
            get_store().remove_element(DCSUNICASTLISTENERADDRESS$24, 0);
        }
    }
    
    /**
     * Gets the "sipListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSipListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Looks up sipListenerAddress by qualified name; sipSSLListenerAddress is a separate
            // name and never matches here.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SIPLISTENERADDRESS$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sipListenerAddress" element
     */
    public boolean isSetSipListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reads the live count of sipListenerAddress children from the store each time.
            return get_store().count_elements(SIPLISTENERADDRESS$26) != 0;
        }
    }
    
    /**
     * Sets the "sipListenerAddress" element
     */
    public void setSipListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType sipListenerAddress)
    {
      generatedSetterHelperImpl(sipListenerAddress, SIPLISTENERADDRESS$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sipListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSipListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the newly added, empty sipListenerAddress so the caller can fill it in
            // directly.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SIPLISTENERADDRESS$26);
            return target;
        }
    }
    
    /**
     * Unsets the "sipListenerAddress" element
     */
    public void unsetSipListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes only the sipListenerAddress at index 0.
            get_store().remove_element(SIPLISTENERADDRESS$26, 0);
        }
    }
    
    /**
     * Gets the "sipSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSipSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first sipSSLListenerAddress or null, independently of the non-SSL
            // sibling.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SIPSSLLISTENERADDRESS$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sipSSLListenerAddress" element
     */
    public boolean isSetSipSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero sipSSLListenerAddress children gives false; one or more gives true.
            return get_store().count_elements(SIPSSLLISTENERADDRESS$28) != 0;
        }
    }
    
    /**
     * Sets the "sipSSLListenerAddress" element
     */
    public void setSipSSLListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType sipSSLListenerAddress)
    {
      // Creates sipSSLListenerAddress when absent, otherwise overwrites the first one in place.
      generatedSetterHelperImpl(sipSSLListenerAddress, SIPSSLLISTENERADDRESS$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sipSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSipSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SIPSSLLISTENERADDRESS$28);
            return target;
        }
    }
    
    /**
     * Unsets the "sipSSLListenerAddress" element
     */
    public void unsetSipSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal targets index 0, the same child the getter reads.
            get_store().remove_element(SIPSSLLISTENERADDRESS$28, 0);
        }
    }
    
    /**
     * Gets the "sibMQListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSibMQListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // First sibMQListenerAddress child or null; sibMQSSLListenerAddress has its own QName
            // and is not matched.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SIBMQLISTENERADDRESS$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sibMQListenerAddress" element
     */
    public boolean isSetSibMQListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of sibMQListenerAddress, computed from the store's count under the lock.
            return get_store().count_elements(SIBMQLISTENERADDRESS$30) != 0;
        }
    }
    
    /**
     * Sets the "sibMQListenerAddress" element
     */
    public void setSibMQListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType sibMQListenerAddress)
    {
      generatedSetterHelperImpl(sibMQListenerAddress, SIBMQLISTENERADDRESS$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sibMQListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSibMQListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Adds one more sibMQListenerAddress child and returns it attached to the tree.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SIBMQLISTENERADDRESS$30);
            return target;
        }
    }
    
    /**
     * Unsets the "sibMQListenerAddress" element
     */
    public void unsetSibMQListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first sibMQListenerAddress; any later duplicate then becomes the one the
            // getter returns.
            get_store().remove_element(SIBMQLISTENERADDRESS$30, 0);
        }
    }
    
    /**
     * Gets the "sibMQSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getSibMQSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first sibMQSSLListenerAddress or null, with the same index-0 rule as
            // every getter here.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(SIBMQSSLLISTENERADDRESS$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sibMQSSLListenerAddress" element
     */
    public boolean isSetSibMQSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count comparison for sibMQSSLListenerAddress; duplicates still read as set.
            return get_store().count_elements(SIBMQSSLLISTENERADDRESS$32) != 0;
        }
    }
    
    /**
     * Sets the "sibMQSSLListenerAddress" element
     */
    public void setSibMQSSLListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType sibMQSSLListenerAddress)
    {
      // Singleton-kind write, so at most the first sibMQSSLListenerAddress is created or changed.
      generatedSetterHelperImpl(sibMQSSLListenerAddress, SIBMQSSLLISTENERADDRESS$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "sibMQSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewSibMQSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(SIBMQSSLLISTENERADDRESS$32);
            return target;
        }
    }
    
    /**
     * Unsets the "sibMQSSLListenerAddress" element
     */
    public void unsetSibMQSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the sibMQSSLListenerAddress at index 0 under the document lock.
            get_store().remove_element(SIBMQSSLLISTENERADDRESS$32, 0);
        }
    }
    
    /**
     * Gets the "ipcListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getIpcListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first ipcListenerAddress child, or null when the store holds none.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(IPCLISTENERADDRESS$34, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ipcListenerAddress" element
     */
    public boolean isSetIpcListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ipcListenerAddress exists; content is not inspected.
            return get_store().count_elements(IPCLISTENERADDRESS$34) != 0;
        }
    }
    
    /**
     * Sets the "ipcListenerAddress" element
     */
    public void setIpcListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType ipcListenerAddress)
    {
      // Writes into the first ipcListenerAddress, creating it if the count is 0.
      generatedSetterHelperImpl(ipcListenerAddress, IPCLISTENERADDRESS$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ipcListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewIpcListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(IPCLISTENERADDRESS$34);
            return target;
        }
    }
    
    /**
     * Unsets the "ipcListenerAddress" element
     */
    public void unsetIpcListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ipcListenerAddress; earlier wrappers for that node become
            // orphaned.
            get_store().remove_element(IPCLISTENERADDRESS$34, 0);
        }
    }
    
    /**
     * Gets the "nodeDiscoveryListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getNodeDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Looks up the first nodeDiscoveryListenerAddress by qualified name at index 0.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(NODEDISCOVERYLISTENERADDRESS$36, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "nodeDiscoveryListenerAddress" element
     */
    public boolean isSetNodeDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of 0 gives false; a count of 1 or more gives true.
            return get_store().count_elements(NODEDISCOVERYLISTENERADDRESS$36) != 0;
        }
    }
    
    /**
     * Sets the "nodeDiscoveryListenerAddress" element
     */
    public void setNodeDiscoveryListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType nodeDiscoveryListenerAddress)
    {
      generatedSetterHelperImpl(nodeDiscoveryListenerAddress, NODEDISCOVERYLISTENERADDRESS$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "nodeDiscoveryListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewNodeDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Each call appends one more nodeDiscoveryListenerAddress, raising the count by one.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(NODEDISCOVERYLISTENERADDRESS$36);
            return target;
        }
    }
    
    /**
     * Unsets the "nodeDiscoveryListenerAddress" element
     */
    public void unsetNodeDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index-0 removal that pairs with the getter's index-0 read.
            get_store().remove_element(NODEDISCOVERYLISTENERADDRESS$36, 0);
        }
    }
    
    /**
     * Gets the "nodeMulticastListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getNodeMulticastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first nodeMulticastListenerAddress or null under the shared lock.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(NODEMULTICASTLISTENERADDRESS$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "nodeMulticastListenerAddress" element
     */
    public boolean isSetNodeMulticastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is recomputed on each call, so changes made through other wrappers of the
            // same document are seen.
            return get_store().count_elements(NODEMULTICASTLISTENERADDRESS$38) != 0;
        }
    }
    
    /**
     * Sets the "nodeMulticastListenerAddress" element
     */
    public void setNodeMulticastListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType nodeMulticastListenerAddress)
    {
      // Creates the first nodeMulticastListenerAddress if missing, otherwise updates it; the count
      // never rises above one through this path.
      generatedSetterHelperImpl(nodeMulticastListenerAddress, NODEMULTICASTLISTENERADDRESS$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "nodeMulticastListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewNodeMulticastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(NODEMULTICASTLISTENERADDRESS$38);
            return target;
        }
    }
    
    /**
     * Unsets the "nodeMulticastListenerAddress" element
     */
    public void unsetNodeMulticastListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes only the first nodeMulticastListenerAddress child.
            get_store().remove_element(NODEMULTICASTLISTENERADDRESS$38, 0);
        }
    }
    
    /**
     * Gets the "nodeIPV6ListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getNodeIPV6ListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Reads the first nodeIPV6ListenerAddress child or returns null.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(NODEIPV6LISTENERADDRESS$40, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "nodeIPV6ListenerAddress" element
     */
    public boolean isSetNodeIPV6ListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Worked case: after one addNewNodeIPV6ListenerAddress on an empty node the count is
            // 1, so this returns true.
            return get_store().count_elements(NODEIPV6LISTENERADDRESS$40) != 0;
        }
    }
    
    /**
     * Sets the "nodeIPV6ListenerAddress" element
     */
    public void setNodeIPV6ListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType nodeIPV6ListenerAddress)
    {
      generatedSetterHelperImpl(nodeIPV6ListenerAddress, NODEIPV6LISTENERADDRESS$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "nodeIPV6ListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewNodeIPV6ListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // The added nodeIPV6ListenerAddress starts empty, and its endpoint content is set
            // through the returned object.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(NODEIPV6LISTENERADDRESS$40);
            return target;
        }
    }
    
    /**
     * Unsets the "nodeIPV6ListenerAddress" element
     */
    public void unsetNodeIPV6ListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the nodeIPV6ListenerAddress at index 0.
            get_store().remove_element(NODEIPV6LISTENERADDRESS$40, 0);
        }
    }
    
    /**
     * Gets the "drsClientListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getDrsClientListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first drsClientListenerAddress or null.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(DRSCLIENTLISTENERADDRESS$42, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "drsClientListenerAddress" element
     */
    public boolean isSetDrsClientListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any non-zero count of drsClientListenerAddress children.
            return get_store().count_elements(DRSCLIENTLISTENERADDRESS$42) != 0;
        }
    }
    
    /**
     * Sets the "drsClientListenerAddress" element
     */
    public void setDrsClientListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType drsClientListenerAddress)
    {
      // Writes the first drsClientListenerAddress, creating it when there is none.
      generatedSetterHelperImpl(drsClientListenerAddress, DRSCLIENTLISTENERADDRESS$42, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "drsClientListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewDrsClientListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(DRSCLIENTLISTENERADDRESS$42);
            return target;
        }
    }
    
    /**
     * Unsets the "drsClientListenerAddress" element
     */
    public void unsetDrsClientListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first drsClientListenerAddress; call isSet first when absence is possible.
            get_store().remove_element(DRSCLIENTLISTENERADDRESS$42, 0);
        }
    }
    
    /**
     * Gets the "jmsServerDirectListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getJmsServerDirectListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Matches jmsServerDirectListenerAddress only; the queued variant below has a
            // different QName.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(JMSSERVERDIRECTLISTENERADDRESS$44, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "jmsServerDirectListenerAddress" element
     */
    public boolean isSetJmsServerDirectListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for the direct variant alone.
            return get_store().count_elements(JMSSERVERDIRECTLISTENERADDRESS$44) != 0;
        }
    }
    
    /**
     * Sets the "jmsServerDirectListenerAddress" element
     */
    public void setJmsServerDirectListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType jmsServerDirectListenerAddress)
    {
      generatedSetterHelperImpl(jmsServerDirectListenerAddress, JMSSERVERDIRECTLISTENERADDRESS$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jmsServerDirectListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewJmsServerDirectListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Adds another jmsServerDirectListenerAddress; getters keep reading index 0.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(JMSSERVERDIRECTLISTENERADDRESS$44);
            return target;
        }
    }
    
    /**
     * Unsets the "jmsServerDirectListenerAddress" element
     */
    public void unsetJmsServerDirectListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first jmsServerDirectListenerAddress.
            get_store().remove_element(JMSSERVERDIRECTLISTENERADDRESS$44, 0);
        }
    }
    
    /**
     * Gets the "jmsServerQueuedListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getJmsServerQueuedListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first jmsServerQueuedListenerAddress or null, independently of the
            // direct variant.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(JMSSERVERQUEUEDLISTENERADDRESS$46, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "jmsServerQueuedListenerAddress" element
     */
    public boolean isSetJmsServerQueuedListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero children gives false; duplicates still give true.
            return get_store().count_elements(JMSSERVERQUEUEDLISTENERADDRESS$46) != 0;
        }
    }
    
    /**
     * Sets the "jmsServerQueuedListenerAddress" element
     */
    public void setJmsServerQueuedListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType jmsServerQueuedListenerAddress)
    {
      // Singleton-kind write into the first jmsServerQueuedListenerAddress.
      generatedSetterHelperImpl(jmsServerQueuedListenerAddress, JMSSERVERQUEUEDLISTENERADDRESS$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jmsServerQueuedListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewJmsServerQueuedListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(JMSSERVERQUEUEDLISTENERADDRESS$46);
            return target;
        }
    }
    
    /**
     * Unsets the "jmsServerQueuedListenerAddress" element
     */
    public void unsetJmsServerQueuedListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index-0 removal; a second occurrence, if present, shifts into first place.
            get_store().remove_element(JMSSERVERQUEUEDLISTENERADDRESS$46, 0);
        }
    }
    
    /**
     * Gets the "cellDiscoveryListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getCellDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first cellDiscoveryListenerAddress, or null when absent.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(CELLDISCOVERYLISTENERADDRESS$48, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cellDiscoveryListenerAddress" element
     */
    public boolean isSetCellDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count comparison for cellDiscoveryListenerAddress under the document lock.
            return get_store().count_elements(CELLDISCOVERYLISTENERADDRESS$48) != 0;
        }
    }
    
    /**
     * Sets the "cellDiscoveryListenerAddress" element
     */
    public void setCellDiscoveryListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType cellDiscoveryListenerAddress)
    {
      generatedSetterHelperImpl(cellDiscoveryListenerAddress, CELLDISCOVERYLISTENERADDRESS$48, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "cellDiscoveryListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewCellDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Appends one more cellDiscoveryListenerAddress and returns it attached to the tree.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(CELLDISCOVERYLISTENERADDRESS$48);
            return target;
        }
    }
    
    /**
     * Unsets the "cellDiscoveryListenerAddress" element
     */
    public void unsetCellDiscoveryListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first cellDiscoveryListenerAddress; old wrappers for it then fail their
            // orphan check.
            get_store().remove_element(CELLDISCOVERYLISTENERADDRESS$48, 0);
        }
    }
    
    /**
     * Gets the "dataPowerMgrSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType getDataPowerMgrSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Returns the first dataPowerMgrSSLListenerAddress or null; this is the last element
            // in the set of accessors.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().find_element_user(DATAPOWERMGRSSLLISTENERADDRESS$50, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "dataPowerMgrSSLListenerAddress" element
     */
    public boolean isSetDataPowerMgrSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one dataPowerMgrSSLListenerAddress exists, regardless of its
            // content.
            return get_store().count_elements(DATAPOWERMGRSSLLISTENERADDRESS$50) != 0;
        }
    }
    
    /**
     * Sets the "dataPowerMgrSSLListenerAddress" element
     */
    public void setDataPowerMgrSSLListenerAddress(com.oracle.cie.domain.xml.was.config.EndPointType dataPowerMgrSSLListenerAddress)
    {
      // Creates dataPowerMgrSSLListenerAddress when missing, otherwise overwrites the first one.
      generatedSetterHelperImpl(dataPowerMgrSSLListenerAddress, DATAPOWERMGRSSLLISTENERADDRESS$50, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "dataPowerMgrSSLListenerAddress" element
     */
    public com.oracle.cie.domain.xml.was.config.EndPointType addNewDataPowerMgrSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.EndPointType target = null;
            // Each call adds one dataPowerMgrSSLListenerAddress, so two calls leave two children,
            // of which only the first is reachable through get.
            target = (com.oracle.cie.domain.xml.was.config.EndPointType)get_store().add_element_user(DATAPOWERMGRSSLLISTENERADDRESS$50);
            return target;
        }
    }
    
    /**
     * Unsets the "dataPowerMgrSSLListenerAddress" element
     */
    public void unsetDataPowerMgrSSLListenerAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first dataPowerMgrSSLListenerAddress; guard with isSet when the
            // child may be absent.
            get_store().remove_element(DATAPOWERMGRSSLLISTENERADDRESS$50, 0);
        }
    }
}
