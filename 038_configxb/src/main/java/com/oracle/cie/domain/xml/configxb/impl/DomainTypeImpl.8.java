package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.EJBContainerType;
import com.oracle.cie.domain.xml.configxb.JMSBridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.JMXType;
import com.oracle.cie.domain.xml.configxb.MigratableTargetType;
import com.oracle.cie.domain.xml.configxb.PathServiceType;
import com.oracle.cie.domain.xml.configxb.SelfTuningType;
import com.oracle.cie.domain.xml.configxb.VirtualHostType;
import com.oracle.cie.domain.xml.configxb.WebAppContainerType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Binding for the domain element's children; every access checks that this object still belongs to
 * a document and, apart from the whole-array setters, runs under the document's monitor lock so
 * reads and edits do not interleave.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * Elements match on both namespace and local name, so a child written under a different
     * namespace is not found by any accessor here.
     */
    private static final QName JMSSERVER$98 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "jms-server");
    private static final QName VIRTUALHOST$100 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    private static final QName MIGRATABLETARGET$102 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-target");
    private static final QName EJBCONTAINER$104 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "ejb-container");
    private static final QName WEBAPPCONTAINER$106 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "web-app-container");
    private static final QName JMX$108 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "jmx");
    private static final QName SELFTUNING$110 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "self-tuning");
    private static final QName PATHSERVICE$112 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "path-service");
    private static final QName JMSBRIDGEDESTINATION$114 =
        new QName("http://xmlns.oracle.com/weblogic/domain", "jms-bridge-destination");
    
    public boolean isNilJMSServerArray(int index) {
        synchronized (monitor()) {
        // Fails fast when this object has been detached from its document, before any read of the
        // store.
        check_orphaned();
        JMSServerType target = null;
        target = (JMSServerType)get_store().find_element_user(JMSSERVER$98, index);
        // A missing element at this index is reported as IndexOutOfBoundsException rather than
        // null, so the valid range is 0 to sizeOfJMSServerArray() minus one.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }

    public int sizeOfJMSServerArray(){
        synchronized (monitor()) {
            check_orphaned();
            // Counts only jms-server children; a nil element still counts, so the size and the
            // number of non-nil entries can differ.
            return get_store().count_elements(JMSSERVER$98);
        }
    }


    public void setJMSServerArray(JMSServerType[] JMSServerArray) {
        check_orphaned();
        // The whole run of jms-server children is replaced by the array's contents in array order,
        // so an empty array removes every one of them.
        arraySetterHelper(JMSServerArray, JMSSERVER$98);
    }

    public void setJMSServerArray(int index, JMSServerType JMSServer) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$98, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // This overwrites the existing element at this index and never appends; grow the list
            // with addNewJMSServer or insertNewJMSServer instead.
            target.set(JMSServer);
        }
    }


    public void setNilJMSServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$98, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Marks the element nil in place; it stays in the list and keeps its index, so the
            // size does not change.
            target.setNil();
        }
    }


    public JMSServerType insertNewJMSServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            // The new element goes in at this position, and elements that were at this index or
            // later move up by one, so indexes held before the call may now point to a different
            // element.
            target = (JMSServerType)get_store().insert_element_user(JMSSERVER$98, index);
            return target;
        }
    }


    public JMSServerType addNewJMSServer() {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            // The new element is appended after any existing jms-server children and returned
            // empty, ready to be filled in place.
            target = (JMSServerType)get_store().add_element_user(JMSSERVER$98);
            return target;
        }
    }


    public void removeJMSServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so when removing several by index, go from the
            // highest index to the lowest.
            get_store().remove_element(JMSSERVER$98, index);
        }
    }


    public VirtualHostType[] getVirtualHostArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The array is built fresh on each call, so resizing it or replacing its slots does
            // not change the document; the elements it holds are the document's own objects, and
            // changes made through them do show up.
            List targetList = new ArrayList();
            get_store().find_all_element_users(VIRTUALHOST$100, targetList);
            VirtualHostType[] result = new VirtualHostType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public VirtualHostType getVirtualHostArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        VirtualHostType target = null;
        target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
        // Out of range, from 0 to sizeOfVirtualHostArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }

    public boolean isNilVirtualHostArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        VirtualHostType target = null;
        target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }

    public int sizeOfVirtualHostArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST$100);
        }
    }


    public void setVirtualHostArray(VirtualHostType[] virtualHostArray) {
        check_orphaned();
        // The whole run of virtual-host children is replaced by the array's contents in order; an
        // empty array clears them all.
        arraySetterHelper(virtualHostArray, VIRTUALHOST$100);
    }

    public void setVirtualHostArray(int index, VirtualHostType virtualHost) {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(virtualHost);
        }
    }


    public void setNilVirtualHostArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public VirtualHostType insertNewVirtualHost(int index) {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            // Elements at this index or later move up by one, so indexes held before the call may
            // point elsewhere afterwards.
            target = (VirtualHostType)get_store().insert_element_user(VIRTUALHOST$100, index);
            return target;
        }
    }


    public VirtualHostType addNewVirtualHost() {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().add_element_user(VIRTUALHOST$100);
            return target;
        }
    }


    public void removeVirtualHost(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later virtual-host elements shift down by one; remove from the highest index first
            // when removing several.
            get_store().remove_element(VIRTUALHOST$100, index);
        }
    }


    public MigratableTargetType[] getMigratableTargetArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(MIGRATABLETARGET$102, targetList);
            MigratableTargetType[] result = new MigratableTargetType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public MigratableTargetType getMigratableTargetArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        MigratableTargetType target = null;
        target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
        // Out of range, from 0 to sizeOfMigratableTargetArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }

    public boolean isNilMigratableTargetArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        MigratableTargetType target = null;
        target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }

    public int sizeOfMigratableTargetArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MIGRATABLETARGET$102);
        }
    }


    public void setMigratableTargetArray(MigratableTargetType[] migratableTargetArray) {
        check_orphaned();
        // The whole run of migratable-target children is replaced by the array's contents in
        // order; an empty array clears them all.
        arraySetterHelper(migratableTargetArray, MIGRATABLETARGET$102);
    }

    public void setMigratableTargetArray(int index, MigratableTargetType migratableTarget) {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(migratableTarget);
        }
    }


    public void setNilMigratableTargetArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public MigratableTargetType insertNewMigratableTarget(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            // Elements at this index or later move up by one, so indexes held before the call may
            // point elsewhere afterwards.
            target = (MigratableTargetType)get_store().insert_element_user(MIGRATABLETARGET$102, index);
            return target;
        }
    }


    public MigratableTargetType addNewMigratableTarget() {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().add_element_user(MIGRATABLETARGET$102);
            return target;
        }
    }


    public void removeMigratableTarget(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later migratable-target elements shift down by one; remove from the highest index
            // first when removing several.
            get_store().remove_element(MIGRATABLETARGET$102, index);
        }
    }


    public EJBContainerType getEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$104, 0);
            // Null means the element is absent; an element marked nil is still returned as an
            // object, so use isNilEJBContainer to spot that case.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$104, 0);
            // An absent element counts as not nil, so a false result does not mean the element
            // exists; check isSetEJBContainer to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero counts as set, nil elements included, so isSet and isNil can
            // both be true at once.
            return get_store().count_elements(EJBCONTAINER$104) != 0;
        }
    }


    public void setEJBContainer(EJBContainerType ejbContainer) {
        // All single-element setters go through the shared helper at position 0, the only slot an
        // optional single child has; the value is copied into the document rather than attached by
        // reference.
        generatedSetterHelperImpl(ejbContainer, EJBCONTAINER$104, 0, (short) 1);
    }


    /**
     * This adds an element without checking for one already present, so call it only when
     * isSetEJBContainer is false; otherwise a second element appears and the getters only ever see
     * the first.
     */
    public EJBContainerType addNewEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$104);
            return target;
        }
    }


    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getEJBContainer <em>this</em>}.
     */
    public void setNilEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$104, 0);
            if (target == null) {
                // An absent element is created first, so after this call isSetEJBContainer reports
                // true even though the element carries no content, only the nil marker.
                target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$104);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the 'ejb-container' element
     */
    public void unsetEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first ejb-container element, which is the only one the getters read.
            get_store().remove_element(EJBCONTAINER$104, 0);
        }
    }


    /**
     * Gets the 'web-app-container' element
     */
    public WebAppContainerType getWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$106, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$106, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WEBAPPCONTAINER$106) != 0;
        }
    }


    public void setWebAppContainer(WebAppContainerType webAppContainer) {
        generatedSetterHelperImpl(webAppContainer, WEBAPPCONTAINER$106, 0, (short) 1);
    }


    /**
     * Call only when isSetWebAppContainer is false; otherwise a second element is added and the
     * getters keep reading the first.
     */
    public WebAppContainerType addNewWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$106);
            return target;
        }
    }


    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getWebAppContainer <em>this</em>}.
     */
    public void setNilWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$106, 0);
            // Same create-if-absent step as for ejb-container: nilling a missing web-app-container
            // adds one, so isSetWebAppContainer becomes true.
            if (target == null) {
                target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$106);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the 'web-app-container' element
     */
    public void unsetWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(WEBAPPCONTAINER$106, 0);
        }
    }


    public JMXType getJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$108, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$108, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetJMX() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JMX$108) != 0;
        }
    }


    public void setJMX(JMXType jmx) {
        generatedSetterHelperImpl(jmx, JMX$108, 0, (short) 1);
    }


    /**
     * Call only when isSetJMX is false; otherwise a second element is added and the getters keep
     * reading the first.
     */
    public JMXType addNewJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().add_element_user(JMX$108);
            return target;
        }
    }


    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getJMX <em>this</em>}.
     */
    public void setNilJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$108, 0);
            // Same create-if-absent step: nilling a missing jmx element adds one, so isSetJMX
            // becomes true.
            if (target == null) {
                target = (JMXType)get_store().add_element_user(JMX$108);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the 'jmx' element
     */
    public void unsetJMX() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JMX$108, 0);
        }
    }


    public SelfTuningType getSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$110, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isNilSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$110, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    public boolean isSetSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SELFTUNING$110) != 0;
        }
    }


    public void setSelfTuning(SelfTuningType selfTuning) {
        generatedSetterHelperImpl(selfTuning, SELFTUNING$110, 0, (short) 1);
    }


    /**
     * Call only when isSetSelfTuning is false; otherwise a second element is added and the getters
     * keep reading the first.
     */
    public SelfTuningType addNewSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().add_element_user(SELFTUNING$110);
            return target;
        }
    }


    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getSelfTuning <em>this</em>}.
     */
    public void setNilSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$110, 0);
            // Same create-if-absent step: nilling a missing self-tuning element adds one, so
            // isSetSelfTuning becomes true.
            if (target == null) {
                target = (SelfTuningType)get_store().add_element_user(SELFTUNING$110);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the 'self-tuning' element
     */
    public void unsetSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SELFTUNING$110, 0);
        }
    }


    public PathServiceType[] getPathServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PATHSERVICE$112, targetList);
            PathServiceType[] result = new PathServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public PathServiceType getPathServiceArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        PathServiceType target = null;
        target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
        // Out of range, from 0 to sizeOfPathServiceArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }

    public boolean isNilPathServiceArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        PathServiceType target = null;
        target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }

    public int sizeOfPathServiceArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PATHSERVICE$112);
        }
    }


    public void setPathServiceArray(PathServiceType[] pathServiceArray) {
        check_orphaned();
        // The whole run of path-service children is replaced by the array's contents in order; an
        // empty array clears them all.
        arraySetterHelper(pathServiceArray, PATHSERVICE$112);
    }

    public void setPathServiceArray(int index, PathServiceType pathService) {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(pathService);
        }
    }


    public void setNilPathServiceArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public PathServiceType insertNewPathService(int index) {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            // Elements at this index or later move up by one, so indexes held before the call may
            // point elsewhere afterwards.
            target = (PathServiceType)get_store().insert_element_user(PATHSERVICE$112, index);
            return target;
        }
    }


    public PathServiceType addNewPathService() {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            target = (PathServiceType)get_store().add_element_user(PATHSERVICE$112);
            return target;
        }
    }


    public void removePathService(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later path-service elements shift down by one; remove from the highest index first
            // when removing several.
            get_store().remove_element(PATHSERVICE$112, index);
        }
    }


    public JMSBridgeDestinationType[] getJMSBridgeDestinationArray() {
        synchronized (monitor()) {
            check_orphaned();
            // A fresh snapshot on each call; an empty array means no jms-bridge-destination
            // children are present.
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSBRIDGEDESTINATION$114, targetList);
            JMSBridgeDestinationType[] result = new JMSBridgeDestinationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public JMSBridgeDestinationType getJMSBridgeDestinationArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        JMSBridgeDestinationType target = null;
        target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, index);
        // Out of range, from 0 to sizeOfJMSBridgeDestinationArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }

    public boolean isNilJMSBridgeDestinationArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        JMSBridgeDestinationType target = null;
        target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }

    public int sizeOfJMSBridgeDestinationArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JMSBRIDGEDESTINATION$114);
        }
    }

}
