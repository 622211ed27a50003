/*
 * Maps the content of a serverClusterType XML element onto Java accessors by reading and writing
 * child elements in an XmlBeans document store. Apart from the two whole-array setters, each
 * accessor locks the shared monitor and calls check_orphaned() before touching the store, so it
 * fails on a detached object before any read or change. Children are located through get_store()
 * by one of the fixed qualified names below. The repeating children backupCluster and member get
 * array-style get, set, insert, add and remove. Single children get plain-value and XML-value
 * accessors, and setters reuse the existing child or append one, so repeated sets never duplicate
 * it. ServerTypeImpl holds the serverType enumeration value.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.BackupClustersType;
import com.oracle.cie.domain.xml.was.config.ClusterMemberType;
import com.oracle.cie.domain.xml.was.config.ServerClusterType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML serverClusterType(@http://xmlns.oracle.com/cie/was/config).
 *
 * This is a complex type.
 */
public class ServerClusterTypeImpl extends com.oracle.cie.domain.xml.was.config.impl.ConfigurationTypeImpl implements ServerClusterType {
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed unchanged to the base class, which binds this instance to it; the
     * store then uses that binding to create the typed child objects these accessors cast to.
     */
    public ServerClusterTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each name pairs the config namespace with a local element name. The store matches children
     * on both parts, so a child with the right local name in any other namespace is invisible to
     * every accessor here.
     */
    private static final QName BACKUPCLUSTER$0 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "backupCluster");
    private static final QName ENABLEHA$2 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "enableHA");
    private static final QName ENABLEDMEMORYTOMEMORYREPLICATION$4 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "enabledMemoryToMemoryReplication");
    private static final QName FIRSTCLUSTERMEMBER$6 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "firstClusterMember");
    private static final QName FIRSTCLUSTERMEMBERNODE$8 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "firstClusterMemberNode");
    private static final QName MEMBER$10 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "member");
    private static final QName NODEGROUPNAME$12 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "nodeGroupName");
    private static final QName SERVERTYPE$14 = 
        new QName("http://xmlns.oracle.com/cie/was/config", "serverType");
    
    /**
     * Gets array of all "backupCluster" elements
     */
    @Override
    public BackupClustersType[] getBackupClusterArray() {
        // Holding the monitor across the whole collect-and-copy keeps another thread from adding
        // or removing backupCluster children between the lookup and the array copy.
        synchronized (monitor()) {
            check_orphaned();
            List<BackupClustersType> targetList = new ArrayList<BackupClustersType>();
            // Fills targetList with every backupCluster child in document order; an element with
            // none leaves the list empty.
            get_store().find_all_element_users(BACKUPCLUSTER$0, targetList);
            // Sizing the array to the list lets toArray fill it in place; with no children the
            // result is a zero-length array, never null.
            BackupClustersType[] result = new BackupClustersType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "backupCluster" element
     */
    @Override
    public BackupClustersType getBackupClusterArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BackupClustersType target = null;
            // The store returns null rather than throwing when fewer than i+1 backupCluster
            // children exist.
            target = (BackupClustersType)get_store().find_element_user(BACKUPCLUSTER$0, i);
            // Null becomes IndexOutOfBoundsException: with two backupCluster children, index 2
            // lands here, while indexes 0 and 1 return live objects.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "backupCluster" element
     */
    @Override
    public int sizeOfBackupClusterArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only direct backupCluster children under this element, so it matches the
            // length getBackupClusterArray() would return at the same moment.
            return get_store().count_elements(BACKUPCLUSTER$0);
        }
    }
    
    /**
     * Sets array of all "backupCluster" element
     */
    @Override
    public void setBackupClusterArray(BackupClustersType[] backupClusterArray) {
        check_orphaned();
        // arraySetterHelper makes the backupCluster children match the given array.
        // check_orphaned() runs first so a detached object fails before any child is changed.
        arraySetterHelper(backupClusterArray, BACKUPCLUSTER$0);
    }
    
    /**
     * Sets ith "backupCluster" element
     */
    @Override
    public void setBackupClusterArray(int i, BackupClustersType backupCluster) {
        synchronized (monitor()) {
            check_orphaned();
            BackupClustersType target = null;
            // Only an existing child at index i is overwritten; this method never appends, so i
            // must be below sizeOfBackupClusterArray().
            target = (BackupClustersType)get_store().find_element_user(BACKUPCLUSTER$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the child already in the document; the passed
            // object itself is not attached.
            target.set(backupCluster);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "backupCluster" element
     */
    @Override
    public BackupClustersType insertNewBackupCluster(int i) {
        synchronized (monitor()) {
            check_orphaned();
            BackupClustersType target = null;
            // The new empty child takes position i and later ones shift up: children A, B, C with
            // i = 1 become A, new, B, C.
            target = (BackupClustersType)get_store().insert_element_user(BACKUPCLUSTER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "backupCluster" element
     */
    @Override
    public BackupClustersType addNewBackupCluster() {
        synchronized (monitor()) {
            check_orphaned();
            BackupClustersType target = null;
            // The appended child is returned live, so filling in its fields afterwards edits the
            // document directly.
            target = (BackupClustersType)get_store().add_element_user(BACKUPCLUSTER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "backupCluster" element
     */
    @Override
    public void removeBackupCluster(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later backupCluster children shift down one index, so removing in an ascending loop
            // skips every other child; removing from the highest index down avoids that.
            get_store().remove_element(BACKUPCLUSTER$0, i);
        }
    }
    
    /**
     * Gets the "enableHA" element
     */
    @Override
    public boolean getEnableHA() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLEHA$2, 0);
            // An absent element reads as false, the same as an explicit false; isSetEnableHA() is
            // the only way to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enableHA" element
     */
    @Override
    public XmlBoolean xgetEnableHA() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike getEnableHA(), this returns null when the element is absent.
            target = (XmlBoolean)get_store().find_element_user(ENABLEHA$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "enableHA" element
     */
    @Override
    public boolean isSetEnableHA() {
        synchronized (monitor()) {
            check_orphaned();
            // True once any enableHA child exists, whatever its value, so after setEnableHA(false)
            // this returns true.
            return get_store().count_elements(ENABLEHA$2) != 0;
        }
    }
    
    /**
     * Sets the "enableHA" element
     */
    @Override
    public void setEnableHA(boolean enableHA) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append keeps at most one enableHA child: calling the setter twice leaves a
            // count of 1 holding the second value.
            target = (SimpleValue)get_store().find_element_user(ENABLEHA$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ENABLEHA$2);
            }
            target.setBooleanValue(enableHA);
        }
    }
    
    /**
     * Sets (as xml) the "enableHA" element
     */
    @Override
    public void xsetEnableHA(XmlBoolean enableHA) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLEHA$2, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(ENABLEHA$2);
            }
            // Copies the given XML value's content into the stored child rather than attaching the
            // argument object.
            target.set(enableHA);
        }
    }
    
    /**
     * Unsets the "enableHA" element
     */
    @Override
    public void unsetEnableHA() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed; the setters above never create a second enableHA child.
            get_store().remove_element(ENABLEHA$2, 0);
        }
    }
    
    /**
     * Gets the "enabledMemoryToMemoryReplication" element
     */
    @Override
    public boolean getEnabledMemoryToMemoryReplication() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLEDMEMORYTOMEMORYREPLICATION$4, 0);
            // As with enableHA, absence reads as false; use
            // isSetEnabledMemoryToMemoryReplication() to detect it.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabledMemoryToMemoryReplication" element
     */
    @Override
    public XmlBoolean xgetEnabledMemoryToMemoryReplication() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the element is absent, unlike the boolean getter.
            target = (XmlBoolean)get_store().find_element_user(ENABLEDMEMORYTOMEMORYREPLICATION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "enabledMemoryToMemoryReplication" element
     */
    @Override
    public boolean isSetEnabledMemoryToMemoryReplication() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENABLEDMEMORYTOMEMORYREPLICATION$4) != 0;
        }
    }
    
    /**
     * Sets the "enabledMemoryToMemoryReplication" element
     */
    @Override
    public void setEnabledMemoryToMemoryReplication(boolean enabledMemoryToMemoryReplication) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing child or appends one, so repeated calls update a single element.
            target = (SimpleValue)get_store().find_element_user(ENABLEDMEMORYTOMEMORYREPLICATION$4, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ENABLEDMEMORYTOMEMORYREPLICATION$4);
            }
            target.setBooleanValue(enabledMemoryToMemoryReplication);
        }
    }
    
    /**
     * Sets (as xml) the "enabledMemoryToMemoryReplication" element
     */
    @Override
    public void xsetEnabledMemoryToMemoryReplication(XmlBoolean enabledMemoryToMemoryReplication) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLEDMEMORYTOMEMORYREPLICATION$4, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(ENABLEDMEMORYTOMEMORYREPLICATION$4);
            }
            // The stored child receives a copy of the argument's content.
            target.set(enabledMemoryToMemoryReplication);
        }
    }
    
    /**
     * Unsets the "enabledMemoryToMemoryReplication" element
     */
    @Override
    public void unsetEnabledMemoryToMemoryReplication() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the single element the setters maintain at index 0.
            get_store().remove_element(ENABLEDMEMORYTOMEMORYREPLICATION$4, 0);
        }
    }
    
    /**
     * Gets the "firstClusterMember" element
     */
    @Override
    public String getFirstClusterMember() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FIRSTCLUSTERMEMBER$6, 0);
            // Null signals an absent element, which keeps it distinct from a present element whose
            // text is empty.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "firstClusterMember" element
     */
    @Override
    public XmlString xgetFirstClusterMember() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns null when no firstClusterMember child exists.
            target = (XmlString)get_store().find_element_user(FIRSTCLUSTERMEMBER$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "firstClusterMember" element
     */
    @Override
    public void setFirstClusterMember(String firstClusterMember) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing child or appends one, so repeated calls update one element in
            // place.
            target = (SimpleValue)get_store().find_element_user(FIRSTCLUSTERMEMBER$6, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(FIRSTCLUSTERMEMBER$6);
            }
            target.setStringValue(firstClusterMember);
        }
    }
    
    /**
     * Sets (as xml) the "firstClusterMember" element
     */
    @Override
    public void xsetFirstClusterMember(XmlString firstClusterMember) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FIRSTCLUSTERMEMBER$6, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(FIRSTCLUSTERMEMBER$6);
            }
            // The stored child receives a copy of the argument's content.
            target.set(firstClusterMember);
        }
    }
    
    /**
     * Gets the "firstClusterMemberNode" element
     */
    @Override
    public String getFirstClusterMemberNode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FIRSTCLUSTERMEMBERNODE$8, 0);
            // Null means the element is absent; an empty string means it is present with no text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "firstClusterMemberNode" element
     */
    @Override
    public XmlString xgetFirstClusterMemberNode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FIRSTCLUSTERMEMBERNODE$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "firstClusterMemberNode" element
     */
    @Override
    public boolean isSetFirstClusterMemberNode() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts children rather than checking text, so an element present with empty text
            // still reports true.
            return get_store().count_elements(FIRSTCLUSTERMEMBERNODE$8) != 0;
        }
    }
    
    /**
     * Sets the "firstClusterMemberNode" element
     */
    @Override
    public void setFirstClusterMemberNode(String firstClusterMemberNode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing child or appends one, so repeated calls update one element.
            target = (SimpleValue)get_store().find_element_user(FIRSTCLUSTERMEMBERNODE$8, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(FIRSTCLUSTERMEMBERNODE$8);
            }
            target.setStringValue(firstClusterMemberNode);
        }
    }
    
    /**
     * Sets (as xml) the "firstClusterMemberNode" element
     */
    @Override
    public void xsetFirstClusterMemberNode(XmlString firstClusterMemberNode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FIRSTCLUSTERMEMBERNODE$8, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(FIRSTCLUSTERMEMBERNODE$8);
            }
            target.set(firstClusterMemberNode);
        }
    }
    
    /**
     * Unsets the "firstClusterMemberNode" element
     */
    @Override
    public void unsetFirstClusterMemberNode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes index 0, the only firstClusterMemberNode child the setters create.
            get_store().remove_element(FIRSTCLUSTERMEMBERNODE$8, 0);
        }
    }
    
    /**
     * Gets array of all "member" elements
     */
    @Override
    public ClusterMemberType[] getMemberArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<ClusterMemberType> targetList = new ArrayList<ClusterMemberType>();
            // Collects every member child in document order; with none the method returns a
            // zero-length array, not null.
            get_store().find_all_element_users(MEMBER$10, targetList);
            ClusterMemberType[] result = new ClusterMemberType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "member" element
     */
    @Override
    public ClusterMemberType getMemberArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterMemberType target = null;
            // A null lookup means index i is past the last member child.
            target = (ClusterMemberType)get_store().find_element_user(MEMBER$10, i);
            // With three member children, index 3 throws here; valid indexes run from 0 to
            // sizeOfMemberArray() - 1.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "member" element
     */
    @Override
    public int sizeOfMemberArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MEMBER$10);
        }
    }
    
    /**
     * Sets array of all "member" element
     */
    @Override
    public void setMemberArray(ClusterMemberType[] memberArray) {
        check_orphaned();
        // The member children are made to match the given array; check_orphaned() first stops a
        // detached object before any change.
        arraySetterHelper(memberArray, MEMBER$10);
    }
    
    /**
     * Sets ith "member" element
     */
    @Override
    public void setMemberArray(int i, ClusterMemberType member) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterMemberType target = null;
            // Only an existing member at i is replaced, and the new content is copied in; use
            // insertNewMember or addNewMember to grow the list.
            target = (ClusterMemberType)get_store().find_element_user(MEMBER$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(member);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "member" element
     */
    @Override
    public ClusterMemberType insertNewMember(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterMemberType target = null;
            // Members A, B, C with i = 0 become new, A, B, C; the returned child is empty until
            // its fields are set.
            target = (ClusterMemberType)get_store().insert_element_user(MEMBER$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "member" element
     */
    @Override
    public ClusterMemberType addNewMember() {
        synchronized (monitor()) {
            check_orphaned();
            ClusterMemberType target = null;
            // The returned child is live and last in document order, so edits to it change the
            // document directly.
            target = (ClusterMemberType)get_store().add_element_user(MEMBER$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "member" element
     */
    @Override
    public void removeMember(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later member children shift down one index after the removal.
            get_store().remove_element(MEMBER$10, i);
        }
    }
    
    /**
     * Gets the "nodeGroupName" element
     */
    @Override
    public String getNodeGroupName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NODEGROUPNAME$12, 0);
            // Null for an absent element keeps it distinct from a present but empty node group
            // name.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "nodeGroupName" element
     */
    @Override
    public XmlString xgetNodeGroupName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NODEGROUPNAME$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "nodeGroupName" element
     */
    @Override
    public boolean isSetNodeGroupName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NODEGROUPNAME$12) != 0;
        }
    }
    
    /**
     * Sets the "nodeGroupName" element
     */
    @Override
    public void setNodeGroupName(String nodeGroupName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NODEGROUPNAME$12, 0);
            // Appends a child only when none exists, so the element stays single.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(NODEGROUPNAME$12);
            }
            target.setStringValue(nodeGroupName);
        }
    }
    
    /**
     * Sets (as xml) the "nodeGroupName" element
     */
    @Override
    public void xsetNodeGroupName(XmlString nodeGroupName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NODEGROUPNAME$12, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(NODEGROUPNAME$12);
            }
            target.set(nodeGroupName);
        }
    }
    
    /**
     * Unsets the "nodeGroupName" element
     */
    @Override
    public void unsetNodeGroupName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the single nodeGroupName child at index 0.
            get_store().remove_element(NODEGROUPNAME$12, 0);
        }
    }
    
    /**
     * Gets the "serverType" element
     */
    @Override
    public ServerClusterType.ServerType.Enum getServerType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SERVERTYPE$14, 0);
            // Null here means no serverType child exists, not an unrecognised value.
            if (target == null) {
                return null;
            }
            // getEnumValue maps the element text to the schema enumeration's constant, which the
            // cast narrows to ServerType.Enum.
            return (ServerClusterType.ServerType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "serverType" element
     */
    @Override
    public ServerClusterType.ServerType xgetServerType() {
        synchronized (monitor()) {
            check_orphaned();
            ServerClusterType.ServerType target = null;
            target = (ServerClusterType.ServerType)get_store().find_element_user(SERVERTYPE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "serverType" element
     */
    @Override
    public boolean isSetServerType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVERTYPE$14) != 0;
        }
    }
    
    /**
     * Sets the "serverType" element
     */
    @Override
    public void setServerType(ServerClusterType.ServerType.Enum serverType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SERVERTYPE$14, 0);
            if (target == null) {
                // Reuses the existing child or appends one before writing the value, so serverType
                // is never duplicated.
                target = (SimpleValue)get_store().add_element_user(SERVERTYPE$14);
            }
            // The enum constant's string form becomes the element text.
            target.setEnumValue(serverType);
        }
    }
    
    /**
     * Sets (as xml) the "serverType" element
     */
    @Override
    public void xsetServerType(ServerClusterType.ServerType serverType) {
        synchronized (monitor()) {
            check_orphaned();
            ServerClusterType.ServerType target = null;
            target = (ServerClusterType.ServerType)get_store().find_element_user(SERVERTYPE$14, 0);
            if (target == null) {
                target = (ServerClusterType.ServerType)get_store().add_element_user(SERVERTYPE$14);
            }
            // Copies the given ServerType value's content into the stored child.
            target.set(serverType);
        }
    }
    
    /**
     * Unsets the "serverType" element
     */
    @Override
    public void unsetServerType() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the single serverType child at index 0.
            get_store().remove_element(SERVERTYPE$14, 0);
        }
    }
    /**
     * An XML serverType(@http://xmlns.oracle.com/cie/was/config).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.was.config.ServerClusterType$ServerType.
     */
    public static class ServerTypeImpl extends JavaStringEnumerationHolderEx implements ServerClusterType.ServerType {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes false as the base class's complex flag, making this a simple-content holder of
         * one enumeration string.
         */
        public ServerTypeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected so subclasses can pass the flag through themselves instead of having false
         * fixed.
         */
        protected ServerTypeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
