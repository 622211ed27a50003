/*
 * Gives typed, index-based access to nine kinds of repeated child elements (server, serverCluster,
 * application, library, SIBus, customService, URLProvider, workManager, resourceAdapter) of one
 * XML element, reading and editing them in the XMLBeans store returned by get_store(). Each child
 * kind has the same eight operations, and each operation is keyed by one QName constant. An index
 * therefore counts only siblings with that one name, so the kinds never mix. Each method first
 * runs check_orphaned(), and all but the whole-array setters do their store work inside
 * synchronized(monitor()). Indexed reads and indexed sets turn a missing element into
 * IndexOutOfBoundsException.
 */
package com.oracle.cie.domain.xml.was.config.impl;

/**
 * Implements the WasConfigType interface on top of ConfigurationTypeImpl, from which get_store,
 * monitor, check_orphaned and arraySetterHelper are inherited; this class holds no instance fields
 * of its own, so all element data lives in the store.
 */
public class WasConfigTypeImpl extends ConfigurationTypeImpl implements com.oracle.cie.domain.xml.was.config.WasConfigType
{
    /**
     * Fixed serialization id, so serialized forms stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;  
    
    /**
     * Hands the schema type straight to the superclass; there is nothing local to set up, because
     * every accessor below reads and writes through the store.
     */
    public WasConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names that act as the only key into the store. All nine share one namespace, and
     * QName equality compares namespace and local name together, so a child named "server" in any
     * other namespace is matched by none of these methods.
     */
    private static final javax.xml.namespace.QName SERVER$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "server");
    private static final javax.xml.namespace.QName SERVERCLUSTER$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "serverCluster");
    private static final javax.xml.namespace.QName APPLICATION$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "application");
    private static final javax.xml.namespace.QName LIBRARY$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "library");
    private static final javax.xml.namespace.QName SIBUS$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "SIBus");
    private static final javax.xml.namespace.QName CUSTOMSERVICE$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "customService");
    private static final javax.xml.namespace.QName URLPROVIDER$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "URLProvider");
    private static final javax.xml.namespace.QName WORKMANAGER$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "workManager");
    private static final javax.xml.namespace.QName RESOURCEADAPTER$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/config", "resourceAdapter");

    
    /**
     * Gets array of all "server" elements
     */
    public com.oracle.cie.domain.xml.was.config.ServerType[] getServerArray()
    {
        // The lock is held across the lookup and the copy into the array, so another caller using
        // the same monitor cannot add or remove servers halfway through.
        synchronized (monitor())
        {
            // The orphan check runs before any store access, so an object no longer attached to
            // its document fails here rather than part way through.
            check_orphaned();
            // find_all_element_users fills this raw list with the matching children in document
            // order, and the list is then copied into a typed array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SERVER$0, targetList);
            // Sizing the array to the list lets toArray fill it in place. With no server children
            // the result is an empty array, never null.
            com.oracle.cie.domain.xml.was.config.ServerType[] result = new com.oracle.cie.domain.xml.was.config.ServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "server" element
     */
    public com.oracle.cie.domain.xml.was.config.ServerType getServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerType target = null;
            // find_element_user returns the i-th child named server, counting only server
            // siblings, or null when there is none. With three servers, i = 3 yields null.
            target = (com.oracle.cie.domain.xml.was.config.ServerType)get_store().find_element_user(SERVER$0, i);
            // Null becomes IndexOutOfBoundsException, so valid indexes run from 0 to
            // sizeOfServerArray() minus 1, and callers should check that bound first.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "server" element
     */
    public int sizeOfServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read live from the store on each call, so it reflects inserts and
            // removals made just before. It is the upper bound for every indexed server method.
            return get_store().count_elements(SERVER$0);
        }
    }
    
    /**
     * Sets array of all "server" element
     */
    public void setServerArray(com.oracle.cie.domain.xml.was.config.ServerType[] serverArray)
    {
        check_orphaned();
        // The inherited helper receives the new array together with the element name and makes the
        // server children of the store match that array as a whole.
        arraySetterHelper(serverArray, SERVER$0);
    }
    
    /**
     * Sets ith "server" element
     */
    public void setServerArray(int i, com.oracle.cie.domain.xml.was.config.ServerType server)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerType target = null;
            // The existing node at i is looked up first, so a set can only overwrite, never extend
            // the list; use insertNewServer or addNewServer to grow it.
            target = (com.oracle.cie.domain.xml.was.config.ServerType)get_store().find_element_user(SERVER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set gives the existing node the argument's value, so the node keeps its place among
            // its siblings and earlier references to it still point into the document.
            target.set(server);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server" element
     */
    public com.oracle.cie.domain.xml.was.config.ServerType insertNewServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerType target = null;
            // insert_element_user puts a new empty server before the current i-th one and shifts
            // later servers up. With servers at 0, 1 and 2, insertNewServer(1) moves the old index
            // 1 to index 2.
            target = (com.oracle.cie.domain.xml.was.config.ServerType)get_store().insert_element_user(SERVER$0, i);
            // The returned object is bound to the new node, so filling it in edits the document
            // directly; no separate set call is needed.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "server" element
     */
    public com.oracle.cie.domain.xml.was.config.ServerType addNewServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerType target = null;
            // add_element_user places the new server after the last existing one, so after this
            // call its index is sizeOfServerArray() minus 1.
            target = (com.oracle.cie.domain.xml.was.config.ServerType)get_store().add_element_user(SERVER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "server" element
     */
    public void removeServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later servers move down by one after a removal. To drop indexes 1 and 2 out of four,
            // remove 2 first and then 1; the other order would remove the original index 3
            // instead.
            get_store().remove_element(SERVER$0, i);
        }
    }
    
    /**
     * Gets array of all "serverCluster" elements
     */
    public com.oracle.cie.domain.xml.was.config.ServerClusterType[] getServerClusterArray()
    {
        // The same locked snapshot pattern as the server list, keyed by SERVERCLUSTER$2, so server
        // and serverCluster children never appear in each other's arrays.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SERVERCLUSTER$2, targetList);
            com.oracle.cie.domain.xml.was.config.ServerClusterType[] result = new com.oracle.cie.domain.xml.was.config.ServerClusterType[targetList.size()];
            // The array is a new snapshot: later adds or removals do not change its length, though
            // each element in it stays bound to its document node.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "serverCluster" element
     */
    public com.oracle.cie.domain.xml.was.config.ServerClusterType getServerClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerClusterType target = null;
            // Only serverCluster siblings are counted. With two clusters, index 1 returns the
            // second one, while index 2 gets null and reaches the throw below.
            target = (com.oracle.cie.domain.xml.was.config.ServerClusterType)get_store().find_element_user(SERVERCLUSTER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "serverCluster" element
     */
    public int sizeOfServerClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Useful as the loop bound for the indexed serverCluster methods, because the getter
            // throws on the first index past the end instead of returning null.
            return get_store().count_elements(SERVERCLUSTER$2);
        }
    }
    
    /**
     * Sets array of all "serverCluster" element
     */
    public void setServerClusterArray(com.oracle.cie.domain.xml.was.config.ServerClusterType[] serverClusterArray)
    {
        check_orphaned();
        // Replaces the whole serverCluster list in one call through the inherited helper, keyed by
        // this element name only; children of the other eight kinds are left as they are.
        arraySetterHelper(serverClusterArray, SERVERCLUSTER$2);
    }
    
    /**
     * Sets ith "serverCluster" element
     */
    public void setServerClusterArray(int i, com.oracle.cie.domain.xml.was.config.ServerClusterType serverCluster)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerClusterType target = null;
            // An out-of-range index is rejected before anything is written, so a failed call
            // leaves the cluster list unchanged.
            target = (com.oracle.cie.domain.xml.was.config.ServerClusterType)get_store().find_element_user(SERVERCLUSTER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(serverCluster);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "serverCluster" element
     */
    public com.oracle.cie.domain.xml.was.config.ServerClusterType insertNewServerCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerClusterType target = null;
            // The returned object is the only handle to the new empty node. Dropping it still
            // leaves an empty serverCluster in the document at position i.
            target = (com.oracle.cie.domain.xml.was.config.ServerClusterType)get_store().insert_element_user(SERVERCLUSTER$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "serverCluster" element
     */
    public com.oracle.cie.domain.xml.was.config.ServerClusterType addNewServerCluster()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ServerClusterType target = null;
            // New clusters go after the existing ones. With two clusters present, the returned one
            // ends up at index 2.
            target = (com.oracle.cie.domain.xml.was.config.ServerClusterType)get_store().add_element_user(SERVERCLUSTER$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "serverCluster" element
     */
    public void removeServerCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts later clusters down, so any index a caller saved beforehand for a
            // later cluster is off by one afterwards.
            get_store().remove_element(SERVERCLUSTER$2, i);
        }
    }
    
    /**
     * Gets array of all "application" elements
     */
    public com.oracle.cie.domain.xml.was.config.ApplicationType[] getApplicationArray()
    {
        // Reading applications takes the same monitor as every indexed application method, so the
        // snapshot is consistent with their writes.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The list collects only children named application, in the order they appear in the
            // document, and that order becomes the index order.
            get_store().find_all_element_users(APPLICATION$4, targetList);
            com.oracle.cie.domain.xml.was.config.ApplicationType[] result = new com.oracle.cie.domain.xml.was.config.ApplicationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "application" element
     */
    public com.oracle.cie.domain.xml.was.config.ApplicationType getApplicationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ApplicationType target = null;
            // A missing application at i is reported as an exception rather than as null, so a
            // null return never reaches callers of this method.
            target = (com.oracle.cie.domain.xml.was.config.ApplicationType)get_store().find_element_user(APPLICATION$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "application" element
     */
    public int sizeOfApplicationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns 0 when no application children exist; in that case every indexed getter or
            // setter for application throws.
            return get_store().count_elements(APPLICATION$4);
        }
    }
    
    /**
     * Sets array of all "application" element
     */
    public void setApplicationArray(com.oracle.cie.domain.xml.was.config.ApplicationType[] applicationArray)
    {
        check_orphaned();
        // Hands the complete new application list to the inherited helper, so the result follows
        // the order of the given array.
        arraySetterHelper(applicationArray, APPLICATION$4);
    }
    
    /**
     * Sets ith "application" element
     */
    public void setApplicationArray(int i, com.oracle.cie.domain.xml.was.config.ApplicationType application)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ApplicationType target = null;
            // Looks up the current node before writing. If i equals sizeOfApplicationArray(), the
            // lookup returns null and the call throws instead of appending.
            target = (com.oracle.cie.domain.xml.was.config.ApplicationType)get_store().find_element_user(APPLICATION$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(application);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "application" element
     */
    public com.oracle.cie.domain.xml.was.config.ApplicationType insertNewApplication(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ApplicationType target = null;
            // Unlike the indexed setter, this inserts a new node, so after the call
            // sizeOfApplicationArray() is one larger.
            target = (com.oracle.cie.domain.xml.was.config.ApplicationType)get_store().insert_element_user(APPLICATION$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "application" element
     */
    public com.oracle.cie.domain.xml.was.config.ApplicationType addNewApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ApplicationType target = null;
            // Appending needs no index check: the store adds the node after the last application
            // and returns it for filling in.
            target = (com.oracle.cie.domain.xml.was.config.ApplicationType)get_store().add_element_user(APPLICATION$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "application" element
     */
    public void removeApplication(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The remaining applications close up the gap. Removing index 0 from three leaves the
            // former indexes 1 and 2 at 0 and 1.
            get_store().remove_element(APPLICATION$4, i);
        }
    }
    
    /**
     * Gets array of all "library" elements
     */
    public com.oracle.cie.domain.xml.was.config.LibraryType[] getLibraryArray()
    {
        // Library access follows the same lock-then-check order as the other kinds; changing that
        // order would let the orphan check run without the lock held.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LIBRARY$6, targetList);
            com.oracle.cie.domain.xml.was.config.LibraryType[] result = new com.oracle.cie.domain.xml.was.config.LibraryType[targetList.size()];
            // Typed copy of the raw list; an empty library set gives a zero-length LibraryType
            // array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "library" element
     */
    public com.oracle.cie.domain.xml.was.config.LibraryType getLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.LibraryType target = null;
            // The cast is to LibraryType because the store hands back the object for the child
            // named library at that index.
            target = (com.oracle.cie.domain.xml.was.config.LibraryType)get_store().find_element_user(LIBRARY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "library" element
     */
    public int sizeOfLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts library children only; elements of the other eight names are not included in
            // this number.
            return get_store().count_elements(LIBRARY$6);
        }
    }
    
    /**
     * Sets array of all "library" element
     */
    public void setLibraryArray(com.oracle.cie.domain.xml.was.config.LibraryType[] libraryArray)
    {
        check_orphaned();
        // Whole-list setter for library. The element name passed to the helper is what keeps it
        // from touching other children.
        arraySetterHelper(libraryArray, LIBRARY$6);
    }
    
    /**
     * Sets ith "library" element
     */
    public void setLibraryArray(int i, com.oracle.cie.domain.xml.was.config.LibraryType library)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.LibraryType target = null;
            // The existing library node is found under the lock, so it cannot be removed by a
            // locked caller between the lookup and the set.
            target = (com.oracle.cie.domain.xml.was.config.LibraryType)get_store().find_element_user(LIBRARY$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(library);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "library" element
     */
    public com.oracle.cie.domain.xml.was.config.LibraryType insertNewLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.LibraryType target = null;
            // New library nodes at i push later ones up by one; the index of every later library
            // grows by one.
            target = (com.oracle.cie.domain.xml.was.config.LibraryType)get_store().insert_element_user(LIBRARY$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "library" element
     */
    public com.oracle.cie.domain.xml.was.config.LibraryType addNewLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.LibraryType target = null;
            // Returns the appended node, which becomes the last library child.
            target = (com.oracle.cie.domain.xml.was.config.LibraryType)get_store().add_element_user(LIBRARY$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "library" element
     */
    public void removeLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later libraries down by one after the removal.
            get_store().remove_element(LIBRARY$6, i);
        }
    }
    
    /**
     * Gets array of all "SIBus" elements
     */
    public com.oracle.cie.domain.xml.was.config.SIBusType[] getSIBusArray()
    {
        // The SIBus snapshot is taken under the monitor, so its length matches sizeOfSIBusArray()
        // as seen by other locked callers at that moment.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Matches on the exact local name SIBus, including its case; a child named "sibus"
            // would not be matched.
            get_store().find_all_element_users(SIBUS$8, targetList);
            com.oracle.cie.domain.xml.was.config.SIBusType[] result = new com.oracle.cie.domain.xml.was.config.SIBusType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SIBus" element
     */
    public com.oracle.cie.domain.xml.was.config.SIBusType getSIBusArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.SIBusType target = null;
            // Null from the store means no SIBus child at i and is converted into
            // IndexOutOfBoundsException just below.
            target = (com.oracle.cie.domain.xml.was.config.SIBusType)get_store().find_element_user(SIBUS$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SIBus" element
     */
    public int sizeOfSIBusArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The live count of SIBus children, read again on each call.
            return get_store().count_elements(SIBUS$8);
        }
    }
    
    /**
     * Sets array of all "SIBus" element
     */
    public void setSIBusArray(com.oracle.cie.domain.xml.was.config.SIBusType[] siBusArray)
    {
        check_orphaned();
        // Replaces all SIBus children through the inherited helper, keyed by SIBUS$8.
        arraySetterHelper(siBusArray, SIBUS$8);
    }
    
    /**
     * Sets ith "SIBus" element
     */
    public void setSIBusArray(int i, com.oracle.cie.domain.xml.was.config.SIBusType siBus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.SIBusType target = null;
            // Write-in-place setter: it fails if i is not an existing index, and otherwise
            // overwrites that node.
            target = (com.oracle.cie.domain.xml.was.config.SIBusType)get_store().find_element_user(SIBUS$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(siBus);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SIBus" element
     */
    public com.oracle.cie.domain.xml.was.config.SIBusType insertNewSIBus(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.SIBusType target = null;
            // Creates an empty SIBus at position i and returns it for the caller to fill in.
            target = (com.oracle.cie.domain.xml.was.config.SIBusType)get_store().insert_element_user(SIBUS$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SIBus" element
     */
    public com.oracle.cie.domain.xml.was.config.SIBusType addNewSIBus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.SIBusType target = null;
            // Adds after the last SIBus; the returned node's index equals the previous count.
            target = (com.oracle.cie.domain.xml.was.config.SIBusType)get_store().add_element_user(SIBUS$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "SIBus" element
     */
    public void removeSIBus(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later SIBus children move down one place.
            get_store().remove_element(SIBUS$8, i);
        }
    }
    
    /**
     * Gets array of all "customService" elements
     */
    public com.oracle.cie.domain.xml.was.config.CustomServiceType[] getCustomServiceArray()
    {
        // customService children are gathered with the same pattern; the array type is
        // CustomServiceType, so no cast is needed by callers.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Only customService children are collected, in document order.
            get_store().find_all_element_users(CUSTOMSERVICE$10, targetList);
            com.oracle.cie.domain.xml.was.config.CustomServiceType[] result = new com.oracle.cie.domain.xml.was.config.CustomServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "customService" element
     */
    public com.oracle.cie.domain.xml.was.config.CustomServiceType getCustomServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.CustomServiceType target = null;
            // With one custom service present, index 0 returns it and any other index ends in the
            // throw below.
            target = (com.oracle.cie.domain.xml.was.config.CustomServiceType)get_store().find_element_user(CUSTOMSERVICE$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "customService" element
     */
    public int sizeOfCustomServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Read once under the lock; the count may change as soon as the lock is released, so
            // check and act within one caller-side sequence.
            return get_store().count_elements(CUSTOMSERVICE$10);
        }
    }
    
    /**
     * Sets array of all "customService" element
     */
    public void setCustomServiceArray(com.oracle.cie.domain.xml.was.config.CustomServiceType[] customServiceArray)
    {
        check_orphaned();
        // Sets the whole customService list via the helper, keyed by CUSTOMSERVICE$10.
        arraySetterHelper(customServiceArray, CUSTOMSERVICE$10);
    }
    
    /**
     * Sets ith "customService" element
     */
    public void setCustomServiceArray(int i, com.oracle.cie.domain.xml.was.config.CustomServiceType customService)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.CustomServiceType target = null;
            // Overwrites only an existing customService node; the list length stays the same.
            target = (com.oracle.cie.domain.xml.was.config.CustomServiceType)get_store().find_element_user(CUSTOMSERVICE$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(customService);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "customService" element
     */
    public com.oracle.cie.domain.xml.was.config.CustomServiceType insertNewCustomService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.CustomServiceType target = null;
            // Inserts an empty customService at i and shifts later ones up.
            target = (com.oracle.cie.domain.xml.was.config.CustomServiceType)get_store().insert_element_user(CUSTOMSERVICE$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "customService" element
     */
    public com.oracle.cie.domain.xml.was.config.CustomServiceType addNewCustomService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.CustomServiceType target = null;
            // Appends an empty customService after the last one.
            target = (com.oracle.cie.domain.xml.was.config.CustomServiceType)get_store().add_element_user(CUSTOMSERVICE$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "customService" element
     */
    public void removeCustomService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one customService; later indexes drop by one.
            get_store().remove_element(CUSTOMSERVICE$10, i);
        }
    }
    
    /**
     * Gets array of all "URLProvider" elements
     */
    public com.oracle.cie.domain.xml.was.config.URLProviderType[] getURLProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // URLProvider children are collected under the lock in document order.
            get_store().find_all_element_users(URLPROVIDER$12, targetList);
            com.oracle.cie.domain.xml.was.config.URLProviderType[] result = new com.oracle.cie.domain.xml.was.config.URLProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "URLProvider" element
     */
    public com.oracle.cie.domain.xml.was.config.URLProviderType getURLProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.URLProviderType target = null;
            // Index i counts only URLProvider siblings, even if other kinds lie between them in
            // the document.
            target = (com.oracle.cie.domain.xml.was.config.URLProviderType)get_store().find_element_user(URLPROVIDER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "URLProvider" element
     */
    public int sizeOfURLProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The upper bound for the indexed URLProvider methods.
            return get_store().count_elements(URLPROVIDER$12);
        }
    }
    
    /**
     * Sets array of all "URLProvider" element
     */
    public void setURLProviderArray(com.oracle.cie.domain.xml.was.config.URLProviderType[] urlProviderArray)
    {
        check_orphaned();
        // Whole-array replacement for URLProvider through the inherited helper.
        arraySetterHelper(urlProviderArray, URLPROVIDER$12);
    }
    
    /**
     * Sets ith "URLProvider" element
     */
    public void setURLProviderArray(int i, com.oracle.cie.domain.xml.was.config.URLProviderType urlProvider)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.URLProviderType target = null;
            // The lookup must succeed before set is called, so a bad index throws before any
            // change is made.
            target = (com.oracle.cie.domain.xml.was.config.URLProviderType)get_store().find_element_user(URLPROVIDER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(urlProvider);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "URLProvider" element
     */
    public com.oracle.cie.domain.xml.was.config.URLProviderType insertNewURLProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.URLProviderType target = null;
            // Inserts an empty URLProvider before the current i-th one.
            target = (com.oracle.cie.domain.xml.was.config.URLProviderType)get_store().insert_element_user(URLPROVIDER$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "URLProvider" element
     */
    public com.oracle.cie.domain.xml.was.config.URLProviderType addNewURLProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.URLProviderType target = null;
            // Appends an empty URLProvider; its index becomes the old count.
            target = (com.oracle.cie.domain.xml.was.config.URLProviderType)get_store().add_element_user(URLPROVIDER$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "URLProvider" element
     */
    public void removeURLProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts later URLProvider children down by one.
            get_store().remove_element(URLPROVIDER$12, i);
        }
    }
    
    /**
     * Gets array of all "workManager" elements
     */
    public com.oracle.cie.domain.xml.was.config.WorkManagerType[] getWorkManagerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // workManager children are gathered under the lock into a typed snapshot.
            get_store().find_all_element_users(WORKMANAGER$14, targetList);
            com.oracle.cie.domain.xml.was.config.WorkManagerType[] result = new com.oracle.cie.domain.xml.was.config.WorkManagerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "workManager" element
     */
    public com.oracle.cie.domain.xml.was.config.WorkManagerType getWorkManagerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.WorkManagerType target = null;
            // Returns the i-th workManager or, when there is none, falls through to the throw.
            target = (com.oracle.cie.domain.xml.was.config.WorkManagerType)get_store().find_element_user(WORKMANAGER$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "workManager" element
     */
    public int sizeOfWorkManagerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Live count of workManager children.
            return get_store().count_elements(WORKMANAGER$14);
        }
    }
    
    /**
     * Sets array of all "workManager" element
     */
    public void setWorkManagerArray(com.oracle.cie.domain.xml.was.config.WorkManagerType[] workManagerArray)
    {
        check_orphaned();
        // Replaces all workManager children via the helper, keyed by WORKMANAGER$14.
        arraySetterHelper(workManagerArray, WORKMANAGER$14);
    }
    
    /**
     * Sets ith "workManager" element
     */
    public void setWorkManagerArray(int i, com.oracle.cie.domain.xml.was.config.WorkManagerType workManager)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.WorkManagerType target = null;
            // Only existing indexes can be overwritten; growing the list needs
            // insertNewWorkManager or addNewWorkManager.
            target = (com.oracle.cie.domain.xml.was.config.WorkManagerType)get_store().find_element_user(WORKMANAGER$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(workManager);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "workManager" element
     */
    public com.oracle.cie.domain.xml.was.config.WorkManagerType insertNewWorkManager(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.WorkManagerType target = null;
            // New empty workManager at i; later ones move up.
            target = (com.oracle.cie.domain.xml.was.config.WorkManagerType)get_store().insert_element_user(WORKMANAGER$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "workManager" element
     */
    public com.oracle.cie.domain.xml.was.config.WorkManagerType addNewWorkManager()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.WorkManagerType target = null;
            // Appends a workManager after the last one.
            target = (com.oracle.cie.domain.xml.was.config.WorkManagerType)get_store().add_element_user(WORKMANAGER$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "workManager" element
     */
    public void removeWorkManager(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later workManager indexes drop by one after this.
            get_store().remove_element(WORKMANAGER$14, i);
        }
    }
    
    /**
     * Gets array of all "resourceAdapter" elements
     */
    public com.oracle.cie.domain.xml.was.config.ResourceAdapterType[] getResourceAdapterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // resourceAdapter children are collected in document order, under the same lock as the
            // rest.
            get_store().find_all_element_users(RESOURCEADAPTER$16, targetList);
            com.oracle.cie.domain.xml.was.config.ResourceAdapterType[] result = new com.oracle.cie.domain.xml.was.config.ResourceAdapterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "resourceAdapter" element
     */
    public com.oracle.cie.domain.xml.was.config.ResourceAdapterType getResourceAdapterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ResourceAdapterType target = null;
            // With no resourceAdapter children, every i gives null here, so the method throws for
            // any index.
            target = (com.oracle.cie.domain.xml.was.config.ResourceAdapterType)get_store().find_element_user(RESOURCEADAPTER$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "resourceAdapter" element
     */
    public int sizeOfResourceAdapterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of resourceAdapter children only.
            return get_store().count_elements(RESOURCEADAPTER$16);
        }
    }
    
    /**
     * Sets array of all "resourceAdapter" element
     */
    public void setResourceAdapterArray(com.oracle.cie.domain.xml.was.config.ResourceAdapterType[] resourceAdapterArray)
    {
        check_orphaned();
        // Whole-list replacement for resourceAdapter through the inherited helper.
        arraySetterHelper(resourceAdapterArray, RESOURCEADAPTER$16);
    }
    
    /**
     * Sets ith "resourceAdapter" element
     */
    public void setResourceAdapterArray(int i, com.oracle.cie.domain.xml.was.config.ResourceAdapterType resourceAdapter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ResourceAdapterType target = null;
            // Finds the existing node first; a missing one raises IndexOutOfBoundsException and
            // nothing is written.
            target = (com.oracle.cie.domain.xml.was.config.ResourceAdapterType)get_store().find_element_user(RESOURCEADAPTER$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(resourceAdapter);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resourceAdapter" element
     */
    public com.oracle.cie.domain.xml.was.config.ResourceAdapterType insertNewResourceAdapter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ResourceAdapterType target = null;
            // Inserts an empty resourceAdapter at i, shifting later ones up by one.
            target = (com.oracle.cie.domain.xml.was.config.ResourceAdapterType)get_store().insert_element_user(RESOURCEADAPTER$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resourceAdapter" element
     */
    public com.oracle.cie.domain.xml.was.config.ResourceAdapterType addNewResourceAdapter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.was.config.ResourceAdapterType target = null;
            // Appends a resourceAdapter; with three already present, the new one sits at index 3.
            target = (com.oracle.cie.domain.xml.was.config.ResourceAdapterType)get_store().add_element_user(RESOURCEADAPTER$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "resourceAdapter" element
     */
    public void removeResourceAdapter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th resourceAdapter; later ones close the gap.
            get_store().remove_element(RESOURCEADAPTER$16, i);
        }
    }
}
