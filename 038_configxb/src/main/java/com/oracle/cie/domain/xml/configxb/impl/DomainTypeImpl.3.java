package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.ClusterType;
import com.oracle.cie.domain.xml.configxb.CoherenceServerType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.FileT3Type;
import com.oracle.cie.domain.xml.configxb.MessagingBridgeType;
import com.oracle.cie.domain.xml.configxb.ServerType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * Typed view over a domain element. Each property lives as child elements of this object's XML,
 * named by the QNames below. No value is held in fields, so every read and write goes to the
 * store.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * Lookup matches both namespace and local name. An element with the right local name in
     * another namespace is not seen by these accessors.
     */
    private static final QName CONSOLEENABLED$26 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "console-enabled");
    private static final QName CONSOLECONTEXTPATH$28 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "console-context-path");
    private static final QName CONSOLEEXTENSIONDIRECTORY$30 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "console-extension-directory");

    /**
     * Repeating children start here. Each kind has the same accessor set: whole-array get and set,
     * get and set by index, nil test and set, size, insert, add and remove.
     */
    private static final QName SERVER$32 = new QName("http://xmlns.oracle.com/weblogic/domain", "server");
    private static final QName COHERENCESERVER$34 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "coherence-server");
    private static final QName CLUSTER$36 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster");
    private static final QName FILET3$38 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-t3");
    private static final QName MESSAGINGBRIDGE$40 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "messaging-bridge");

    @Override
    public void setConsoleEnabled(boolean consoleEnabled) {
        // The lock on monitor() spans both the find and the add. Two threads setting at once
        // therefore cannot both see no element and each append one. Every accessor here takes the
        // same lock before touching the store.
        synchronized (monitor()) {
            // check_orphaned runs before any store access, so a call on an object detached from
            // its document fails at once instead of reading or writing a store it no longer
            // belongs to.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads only the first console-enabled element. The property is treated as
            // single-valued, and any further elements with the same name are left untouched.
            target = (SimpleValue) get_store().find_element_user(CONSOLEENABLED$26, 0);
            // Find-or-create: setting an absent property appends the element, so setters never
            // fail on a missing element.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONSOLEENABLED$26);
            }
            target.setBooleanValue(consoleEnabled);
        }
    }

    @Override
    public void xsetConsoleEnabled(XmlBoolean consoleEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CONSOLEENABLED$26, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(CONSOLEENABLED$26);
            }
            target.set(consoleEnabled);
        }
    }

    @Override
    public void unsetConsoleEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first console-enabled element.
            get_store().remove_element(CONSOLEENABLED$26, 0);
        }
    }

    @Override
    public String getConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            // An absent element yields null rather than an empty string, so callers can tell unset
            // apart from set-to-empty.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            // Returns null when the element is absent.
            return target;
        }
    }

    @Override
    public boolean isNilConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            // Nil needs an element present with xsi:nil, so an absent element reports false here.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element still counts as set, so after setNilConsoleContextPath this returns
            // true.
            return get_store().count_elements(CONSOLECONTEXTPATH$28) != 0;
        }
    }

    @Override
    public void setConsoleContextPath(String consoleContextPath) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.setStringValue(consoleContextPath);
        }
    }

    @Override
    public void xsetConsoleContextPath(XmlString consoleContextPath) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.set(consoleContextPath);
        }
    }

    @Override
    public void setNilConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            // The element is created first if needed and then marked nil, so a nil value always
            // means a present element.
            target.setNil();
        }
    }

    @Override
    public void unsetConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first console-context-path element.
            get_store().remove_element(CONSOLECONTEXTPATH$28, 0);
        }
    }

    @Override
    public String getConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            // Same null-on-absent rule as getConsoleContextPath.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            return target;
        }
    }

    @Override
    public boolean isNilConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            // Absent means not nil, as for the context path.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    @Override
    public boolean isSetConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element counts as set.
            return get_store().count_elements(CONSOLEEXTENSIONDIRECTORY$30) != 0;
        }
    }

    @Override
    public void setConsoleExtensionDirectory(String consoleExtensionDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setStringValue(consoleExtensionDirectory);
        }
    }

    @Override
    public void xsetConsoleExtensionDirectory(XmlString consoleExtensionDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.set(consoleExtensionDirectory);
        }
    }

    @Override
    public void setNilConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            // Creates the element if needed before marking it nil.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setNil();
        }
    }

    @Override
    public void unsetConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONSOLEEXTENSIONDIRECTORY$30, 0);
        }
    }

    @Override
    public ServerType[] getServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            // A fresh list is built per call, so the returned array reflects the server elements
            // present at call time. Its length does not follow later adds or removes. With no
            // servers the result is an empty array, never null.
            List targetList = new ArrayList<ServerType>();
            get_store().find_all_element_users(SERVER$32, targetList);
            ServerType[] result = new ServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public ServerType getServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            // The store yields null rather than throwing when no server element sits at index.
            // Turning that into IndexOutOfBoundsException means callers never receive null here.
            // Indices count only server elements, so with two servers and a cluster between them,
            // index 1 is still the second server.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVER$32);
        }
    }

    @Override
    public void setServerArray(ServerType[] serverArray) {
        // arraySetterHelper leaves exactly as many server elements as the array holds, in array
        // order.
        check_orphaned();
        arraySetterHelper(serverArray, SERVER$32);
    }

    @Override
    public void setServerArray(int index, ServerType server) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Writes into the element already at index. Unlike insertNewServer this never grows
            // the sequence, so index must be below sizeOfServerArray().
            target.set(server);
        }
    }

    @Override
    public void setNilServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public ServerType insertNewServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            // The new element takes index, and the servers that were at index or above move up by
            // one.
            target = (ServerType) get_store().insert_element_user(SERVER$32, index);
            return target;
        }
    }

    @Override
    public ServerType addNewServer() {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            // Appends after the last existing server element.
            target = (ServerType) get_store().add_element_user(SERVER$32);
            return target;
        }
    }

    @Override
    public void removeServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later servers down by one. With three servers, removeServer(0) moves
            // the former index 1 to index 0, so a loop removing ascending indices skips every
            // other element.
            get_store().remove_element(SERVER$32, index);
        }
    }

    @Override
    public CoherenceServerType[] getCoherenceServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<CoherenceServerType>();
            // Same snapshot rule as getServerArray: coherence-server elements present now, empty
            // array when none.
            get_store().find_all_element_users(COHERENCESERVER$34, targetList);
            CoherenceServerType[] result = new CoherenceServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public CoherenceServerType getCoherenceServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            // Null from the store means no coherence-server element at index. Other element kinds
            // do not count toward the index.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilCoherenceServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfCoherenceServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COHERENCESERVER$34);
        }
    }

    @Override
    public void setCoherenceServerArray(CoherenceServerType[] coherenceServerArray) {
        check_orphaned();
        arraySetterHelper(coherenceServerArray, COHERENCESERVER$34);
    }

    @Override
    public void setCoherenceServerArray(int index, CoherenceServerType coherenceServer) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(coherenceServer);
        }
    }

    @Override
    public void setNilCoherenceServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public CoherenceServerType insertNewCoherenceServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            // Coherence servers at index or above move up by one.
            target = (CoherenceServerType) get_store().insert_element_user(COHERENCESERVER$34, index);
            return target;
        }
    }

    @Override
    public CoherenceServerType addNewCoherenceServer() {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().add_element_user(COHERENCESERVER$34);
            return target;
        }
    }

    @Override
    public void removeCoherenceServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later coherence servers shift down by one.
            get_store().remove_element(COHERENCESERVER$34, index);
        }
    }

    @Override
    public ClusterType[] getClusterArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<ClusterType>();
            // Snapshot of cluster elements; empty array when none.
            get_store().find_all_element_users(CLUSTER$36, targetList);
            ClusterType[] result = new ClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public ClusterType getClusterArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            // Index counts cluster elements only; a miss becomes IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilClusterArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfClusterArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CLUSTER$36);
        }
    }

    @Override
    public void setClusterArray(ClusterType[] clusterArray) {
        check_orphaned();
        arraySetterHelper(clusterArray, CLUSTER$36);
    }

    @Override
    public void setClusterArray(int index, ClusterType cluster) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing cluster at index and never appends.
            target.set(cluster);
        }
    }

    @Override
    public void setNilClusterArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public ClusterType insertNewCluster(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            // Clusters at index or above move up by one.
            target = (ClusterType) get_store().insert_element_user(CLUSTER$36, index);
            return target;
        }
    }

    @Override
    public ClusterType addNewCluster() {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().add_element_user(CLUSTER$36);
            return target;
        }
    }

    @Override
    public void removeCluster(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later clusters shift down by one.
            get_store().remove_element(CLUSTER$36, index);
        }
    }

    @Override
    public FileT3Type[] getFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<FileT3Type>();
            // Snapshot of file-t3 elements; empty array when none.
            get_store().find_all_element_users(FILET3$38, targetList);
            FileT3Type[] result = new FileT3Type[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public FileT3Type getFileT3Array(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            // Index counts file-t3 elements only; a miss becomes IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilFileT3Array(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FILET3$38);
        }
    }

    @Override
    public void setFileT3Array(FileT3Type[] fileT3Array) {
        check_orphaned();
        arraySetterHelper(fileT3Array, FILET3$38);
    }

    @Override
    public void setFileT3Array(int index, FileT3Type fileT3) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(fileT3);
        }
    }

    @Override
    public void setNilFileT3Array(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    @Override
    public FileT3Type insertNewFileT3(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // File-t3 elements at index or above move up by one.
            target = (FileT3Type) get_store().insert_element_user(FILET3$38, index);
            return target;
        }
    }

    @Override
    public FileT3Type addNewFileT3() {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().add_element_user(FILET3$38);
            return target;
        }
    }

    @Override
    public void removeFileT3(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later file-t3 elements shift down by one.
            get_store().remove_element(FILET3$38, index);
        }
    }

    @Override
    public MessagingBridgeType[] getMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<MessagingBridgeType>();
            // Snapshot of messaging-bridge elements; empty array when none.
            get_store().find_all_element_users(MESSAGINGBRIDGE$40, targetList);
            MessagingBridgeType[] result = new MessagingBridgeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public MessagingBridgeType getMessagingBridgeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            // Index counts messaging-bridge elements only; a miss becomes
            // IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public boolean isNilMessagingBridgeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    @Override
    public int sizeOfMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MESSAGINGBRIDGE$40);
        }
    }

    @Override
    public void setMessagingBridgeArray(MessagingBridgeType[] messagingBridgeArray) {
        check_orphaned();
        arraySetterHelper(messagingBridgeArray, MESSAGINGBRIDGE$40);
    }

    @Override
    public void setMessagingBridgeArray(int index, MessagingBridgeType messagingBridge) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing bridge at index and never appends.
            target.set(messagingBridge);
        }
    }

    @Override
    public void setNilMessagingBridgeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
}
