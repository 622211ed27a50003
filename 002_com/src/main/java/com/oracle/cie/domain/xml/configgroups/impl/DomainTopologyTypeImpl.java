/*
 * Exposes five repeatable lists of child elements of a domain topology XML node as typed Java
 * arrays: server groups, cluster groups, application-service group mappings, JVM config groups and
 * JVM config group mappings. All data lives in the Apache XMLBeans store inherited from
 * XmlComplexContentImpl. Each list is keyed by one QName constant, and every accessor for that
 * list passes that same constant to the store, so the order of those elements in the document is
 * the only index. For each list, the methods read all elements, read or overwrite one by position,
 * count, insert or append an empty element, and remove by position. Every method first calls
 * check_orphaned, and most do their store work while holding the shared monitor() lock.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.DomainTopologyType;
import com.oracle.cie.domain.xml.configgroups.JVMConfigMapping;
import com.oracle.cie.domain.xml.configgroups.JVMConfigType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * This is a complex type.
 */
public class DomainTopologyTypeImpl extends XmlComplexContentImpl implements DomainTopologyType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type through to XmlComplexContentImpl; this class keeps no state of its
     * own, since every value is read from and written to the inherited store.
     */
    public DomainTopologyTypeImpl(SchemaType sType) {
        super(sType);
    }
    /**
     * All five element names sit in the config-groups namespace. A child whose namespace or local
     * name differs from these QNames is reached by no accessor here.
     */
    private static final QName SERVERGROUP$0 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "server-group");
    private static final QName CLUSTERGROUP$2 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "cluster-group");
    private static final QName APPSVCGROUPMAPPING$4 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "app-svc-group-mapping");
    private static final QName JVMCONFIGGROUP$6 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "jvm-config-group");
    private static final QName JVMCONFIGGROUPMAPPING$8 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "jvm-config-group-mapping");
    
    
    /**
     * Gets array of all "server-group" elements
     */
    public ServerGroupType[] getServerGroupArray() {
        // Holding the monitor keeps the store from changing between collecting the matches and
        // sizing the result array.
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // find_all_element_users fills targetList with every server-group child in document
            // order. With none present, the list stays empty and a zero-length array is returned,
            // never null.
            get_store().find_all_element_users(SERVERGROUP$0, targetList);
            ServerGroupType[] result = new ServerGroupType[targetList.size()];
            // The array is sized exactly to the list, so the result is a snapshot of the current
            // children. A later insert or remove on this object does not change its length.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "server-group" element
     */
    public ServerGroupType getServerGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ServerGroupType target = null;
            // A null from the store is treated as an out-of-range index. For example, with two
            // server-group children the valid values of i are 0 and 1, so i = 2 ends in the
            // exception below.
            target = (ServerGroupType)get_store().find_element_user(SERVERGROUP$0, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "server-group" element
     */
    public int sizeOfServerGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVERGROUP$0);
        }
    }
    
    /**
     * Sets array of all "server-group" element
     */
    public void setServerGroupArray(ServerGroupType[] serverGroupArray) {
        // arraySetterHelper from the superclass replaces the whole run of server-group children
        // with the entries of the given array, so the list takes the array's length.
        check_orphaned();
        arraySetterHelper(serverGroupArray, SERVERGROUP$0);
    }
    
    /**
     * Sets ith "server-group" element
     */
    public void setServerGroupArray(int i, ServerGroupType serverGroup) {
        synchronized (monitor()) {
            check_orphaned();
            ServerGroupType target = null;
            // Only an existing position can be overwritten; this method never grows the list, and
            // an index equal to the size throws just like the getter.
            target = (ServerGroupType)get_store().find_element_user(SERVERGROUP$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            
            // The element object already in the tree stays in place and takes the argument's
            // content, so references returned by earlier get calls stay attached.
            target.set(serverGroup);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server-group" element
     */
    public ServerGroupType insertNewServerGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ServerGroupType target = null;
            // Inserting at i moves the element that was at i, and all after it, up one place. For
            // example, inserting at 0 into [a, b] gives [new, a, b]. The caller fills in the
            // returned empty element.
            target = (ServerGroupType)get_store().insert_element_user(SERVERGROUP$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "server-group" element
     */
    public ServerGroupType addNewServerGroup() {
        synchronized (monitor()) {
            check_orphaned();
            ServerGroupType target = null;
            // Appending puts the new element at index sizeOfServerGroupArray() before the call,
            // for example index 2 when two children exist.
            target = (ServerGroupType)get_store().add_element_user(SERVERGROUP$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "server-group" element
     */
    public void removeServerGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removal shifts later elements down, so removing index 0 of [a, b] leaves b at index
            // 0. A loop removing several entries by index must account for this shift.
            get_store().remove_element(SERVERGROUP$0, i);
        }
    }
    
    /**
     * Gets array of all "cluster-group" elements
     */
    public ClusterGroupType[] getClusterGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Same snapshot read as for server groups, but it counts only cluster-group children.
            // Any server-group or other children between them in the document are skipped, so
            // indexes here count cluster groups alone.
            get_store().find_all_element_users(CLUSTERGROUP$2, targetList);
            ClusterGroupType[] result = new ClusterGroupType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "cluster-group" element
     */
    public ClusterGroupType getClusterGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterGroupType target = null;
            // Out-of-range positions show up as a null from the store and are turned into
            // IndexOutOfBoundsException, as with the other lists.
            target = (ClusterGroupType)get_store().find_element_user(CLUSTERGROUP$2, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "cluster-group" element
     */
    public int sizeOfClusterGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CLUSTERGROUP$2);
        }
    }
    
    /**
     * Sets array of all "cluster-group" element
     */
    public void setClusterGroupArray(ClusterGroupType[] clusterGroupArray) {
        check_orphaned();
        // Replaces every cluster-group child with the array's entries, leaving the other four
        // lists untouched because only CLUSTERGROUP$2 is passed.
        arraySetterHelper(clusterGroupArray, CLUSTERGROUP$2);
    }
    
    /**
     * Sets ith "cluster-group" element
     */
    public void setClusterGroupArray(int i, ClusterGroupType clusterGroup) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterGroupType target = null;
            target = (ClusterGroupType)get_store().find_element_user(CLUSTERGROUP$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            
            // Overwrites the content of the existing cluster-group element at i; the list length
            // stays the same.
            target.set(clusterGroup);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cluster-group" element
     */
    public ClusterGroupType insertNewClusterGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterGroupType target = null;
            // The new empty element takes index i and pushes the former occupant and later ones up
            // by one.
            target = (ClusterGroupType)get_store().insert_element_user(CLUSTERGROUP$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cluster-group" element
     */
    public ClusterGroupType addNewClusterGroup() {
        synchronized (monitor()) {
            check_orphaned();
            ClusterGroupType target = null;
            target = (ClusterGroupType)get_store().add_element_user(CLUSTERGROUP$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "cluster-group" element
     */
    public void removeClusterGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later cluster-group elements move down one index after this removal.
            get_store().remove_element(CLUSTERGROUP$2, i);
        }
    }
    
    /**
     * Gets array of all "app-svc-group-mapping" elements
     */
    public AppSvcGroupMapping[] getAppSvcGroupMappingArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects app-svc-group-mapping children only, in document order, into a fresh array
            // that is empty when none exist.
            get_store().find_all_element_users(APPSVCGROUPMAPPING$4, targetList);
            AppSvcGroupMapping[] result = new AppSvcGroupMapping[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "app-svc-group-mapping" element
     */
    public AppSvcGroupMapping getAppSvcGroupMappingArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AppSvcGroupMapping target = null;
            // Position i counts only app-svc-group-mapping elements. A missing one is reported as
            // IndexOutOfBoundsException rather than a null return.
            target = (AppSvcGroupMapping)get_store().find_element_user(APPSVCGROUPMAPPING$4, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "app-svc-group-mapping" element
     */
    public int sizeOfAppSvcGroupMappingArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(APPSVCGROUPMAPPING$4);
        }
    }
    
    /**
     * Sets array of all "app-svc-group-mapping" element
     */
    public void setAppSvcGroupMappingArray(AppSvcGroupMapping[] appSvcGroupMappingArray) {
        check_orphaned();
        // The given array becomes the complete set of app-svc-group-mapping children.
        arraySetterHelper(appSvcGroupMappingArray, APPSVCGROUPMAPPING$4);
    }
    
    /**
     * Sets ith "app-svc-group-mapping" element
     */
    public void setAppSvcGroupMappingArray(int i, AppSvcGroupMapping appSvcGroupMapping) {
        synchronized (monitor()) {
            check_orphaned();
            AppSvcGroupMapping target = null;
            target = (AppSvcGroupMapping)get_store().find_element_user(APPSVCGROUPMAPPING$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            
            // Needs an element already at i; the existing node keeps its place and takes the
            // argument's content.
            target.set(appSvcGroupMapping);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "app-svc-group-mapping" element
     */
    public AppSvcGroupMapping insertNewAppSvcGroupMapping(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AppSvcGroupMapping target = null;
            // With three mappings, inserting at 3 places the new one last, the same as
            // addNewAppSvcGroupMapping.
            target = (AppSvcGroupMapping)get_store().insert_element_user(APPSVCGROUPMAPPING$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "app-svc-group-mapping" element
     */
    public AppSvcGroupMapping addNewAppSvcGroupMapping() {
        synchronized (monitor()) {
            check_orphaned();
            AppSvcGroupMapping target = null;
            target = (AppSvcGroupMapping)get_store().add_element_user(APPSVCGROUPMAPPING$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "app-svc-group-mapping" element
     */
    public void removeAppSvcGroupMapping(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Indexes of the mappings after i drop by one.
            get_store().remove_element(APPSVCGROUPMAPPING$4, i);
        }
    }
    
    /**
     * Gets array of all "jvm-config-group" elements
     */
    public JVMConfigType[] getJvmConfigGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // The element name is jvm-config-group, but the Java type is JVMConfigType. Every
            // accessor for this list casts to that same type.
            get_store().find_all_element_users(JVMCONFIGGROUP$6, targetList);
            JVMConfigType[] result = new JVMConfigType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jvm-config-group" element
     */
    public JVMConfigType getJvmConfigGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigType target = null;
            // The store's null for a missing position becomes IndexOutOfBoundsException, so
            // callers should check sizeOfJvmConfigGroupArray first.
            target = (JVMConfigType)get_store().find_element_user(JVMCONFIGGROUP$6, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "jvm-config-group" element
     */
    public int sizeOfJvmConfigGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JVMCONFIGGROUP$6);
        }
    }
    
    /**
     * Sets array of all "jvm-config-group" element
     */
    public void setJvmConfigGroupArray(JVMConfigType[] jvmConfigGroupArray) {
        check_orphaned();
        // The whole jvm-config-group list is replaced by the array's entries.
        arraySetterHelper(jvmConfigGroupArray, JVMCONFIGGROUP$6);
    }
    
    /**
     * Sets ith "jvm-config-group" element
     */
    public void setJvmConfigGroupArray(int i, JVMConfigType jvmConfigGroup) {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigType target = null;
            target = (JVMConfigType)get_store().find_element_user(JVMCONFIGGROUP$6, i);
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the element found at i, which stays in the tree.
            target.set(jvmConfigGroup);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jvm-config-group" element
     */
    public JVMConfigType insertNewJvmConfigGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigType target = null;
            // Returns the inserted empty element, which is already placed at index i.
            target = (JVMConfigType)get_store().insert_element_user(JVMCONFIGGROUP$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jvm-config-group" element
     */
    public JVMConfigType addNewJvmConfigGroup() {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigType target = null;
            // The appended element is returned empty, ready for the caller to fill in.
            target = (JVMConfigType)get_store().add_element_user(JVMCONFIGGROUP$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "jvm-config-group" element
     */
    public void removeJvmConfigGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // The remaining jvm-config-group elements close the gap left at i.
            get_store().remove_element(JVMCONFIGGROUP$6, i);
        }
    }
    
    /**
     * Gets array of all "jvm-config-group-mapping" elements
     */
    public JVMConfigMapping[] getJvmConfigGroupMappingArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Reads every jvm-config-group-mapping child. This list is separate from
            // jvm-config-group, so its indexes are independent of that list.
            get_store().find_all_element_users(JVMCONFIGGROUPMAPPING$8, targetList);
            JVMConfigMapping[] result = new JVMConfigMapping[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jvm-config-group-mapping" element
     */
    public JVMConfigMapping getJvmConfigGroupMappingArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigMapping target = null;
            // A null from the store for a missing position becomes IndexOutOfBoundsException.
            target = (JVMConfigMapping)get_store().find_element_user(JVMCONFIGGROUPMAPPING$8, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "jvm-config-group-mapping" element
     */
    public int sizeOfJvmConfigGroupMappingArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JVMCONFIGGROUPMAPPING$8);
        }
    }
    
    /**
     * Sets array of all "jvm-config-group-mapping" element
     */
    public void setJvmConfigGroupMappingArray(JVMConfigMapping[] jvmConfigGroupMappingArray) {
        check_orphaned();
        // Replaces all jvm-config-group-mapping children with the array's entries.
        arraySetterHelper(jvmConfigGroupMappingArray, JVMCONFIGGROUPMAPPING$8);
    }
    
    /**
     * Sets ith "jvm-config-group-mapping" element
     */
    public void setJvmConfigGroupMappingArray(int i, JVMConfigMapping jvmConfigGroupMapping) {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigMapping target = null;
            target = (JVMConfigMapping)get_store().find_element_user(JVMCONFIGGROUPMAPPING$8, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the mapping already at i without changing the list length.
            target.set(jvmConfigGroupMapping);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jvm-config-group-mapping" element
     */
    public JVMConfigMapping insertNewJvmConfigGroupMapping(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigMapping target = null;
            // The inserted mapping takes index i; mappings from i onward move up one.
            target = (JVMConfigMapping)get_store().insert_element_user(JVMCONFIGGROUPMAPPING$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jvm-config-group-mapping" element
     */
    public JVMConfigMapping addNewJvmConfigGroupMapping() {
        synchronized (monitor()) {
            check_orphaned();
            JVMConfigMapping target = null;
            // Appends after the last jvm-config-group-mapping child and returns it empty.
            target = (JVMConfigMapping)get_store().add_element_user(JVMCONFIGGROUPMAPPING$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "jvm-config-group-mapping" element
     */
    public void removeJvmConfigGroupMapping(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Mappings after i shift down one index once this element is removed.
            get_store().remove_element(JVMCONFIGGROUPMAPPING$8, i);
        }
    }
}
