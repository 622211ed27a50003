package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.ErrorHandlingType;
import com.oracle.cie.domain.xml.configxb.JmsConnectionConsumerType;
import com.oracle.cie.domain.xml.configxb.MigratableRMIServiceType;
import com.oracle.cie.domain.xml.configxb.RemoteSAFContextType;
import com.oracle.cie.domain.xml.configxb.WLECConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.WebserviceSecurityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;

/**
 * Each repeating child element is kept in the underlying store and looked up by its QName. Index i
 * counts only siblings with that same name, in document order. Every accessor calls
 * check_orphaned() first. All but the whole-array setters run while holding the monitor() lock.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {
    /**
     * Lookups match namespace and local name together. If any namespace or local name here were
     * changed, that accessor would stop finding existing elements: sizes would read 0 and indexed
     * lookups would throw.
     */
    private static final QName WLECCONNECTIONPOOL$152 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "wlec-connection-pool");

    private static final QName ERRORHANDLING$154 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "error-handling");

    private static final QName REMOTESAFCONTEXT$156 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "remote-saf-context");

    private static final QName MIGRATABLERMISERVICE$158 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "migratable-rmi-service");

    private static final QName WEBSERVICESECURITY$160 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "webservice-security");

    private static final QName JMSCONNECTIONCONSUMER$162 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "jms-connection-consumer");

    /**
     * This element is single-valued, so it is read at position 0 only, unlike the repeating
     * elements above.
     */
    private static final QName AUTODEPLOYFORSUBMODULESENABLED$164 = new QName("http://xmlns.oracle.com/weblogic/domain",
            "auto-deploy-for-submodules-enabled");

    /**
     * Returns true if ith "wlec-connection-pool" element is nil
     */
    @Override
    public boolean isNilWLECConnectionPoolArray(final int i) {
        // Holding the monitor() lock keeps the lookup and the nil test together. Another thread on
        // the same lock cannot remove element i between the two steps.
        synchronized (this.monitor()) {
            // If this object has been detached from its document, check_orphaned() fails before
            // the store is touched.
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            target = (WLECConnectionPoolType) this.get_store().find_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            // find_element_user returns null rather than throwing when no element with this name
            // sits at i. The null check turns that into IndexOutOfBoundsException, so a missing
            // element is never reported as "not nil".
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // A nil element still exists and still counts toward sizeOfWLECConnectionPoolArray().
            // Nil and absent are different states.
            return target.isNil();
        }
    }

    @Override
    public int sizeOfWLECConnectionPoolArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Counts only "wlec-connection-pool" children. Valid indexes for the other accessors
            // run from 0 to this value minus one.
            return this.get_store().count_elements(DomainTypeImpl.WLECCONNECTIONPOOL$152);
        }
    }

    /**
     * Sets array of all "wlec-connection-pool" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setWLECConnectionPoolArray(final WLECConnectionPoolType[] wlecConnectionPoolArray) {
        // The orphan check comes before the helper runs, so a detached object fails before any
        // element in the sequence is replaced.
        this.check_orphaned();
        this.arraySetterHelper(wlecConnectionPoolArray, DomainTypeImpl.WLECCONNECTIONPOOL$152);
    }

    /**
     * Sets ith "wlec-connection-pool" element
     */
    @Override
    public void setWLECConnectionPoolArray(final int i, final WLECConnectionPoolType wlecConnectionPool) {
        // Setting can only overwrite an element that already exists at i. To grow the sequence,
        // call insertNewWLECConnectionPool or addNewWLECConnectionPool first, then set the result.
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            target = (WLECConnectionPoolType) this.get_store().find_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element at i is updated in place, so its position and its siblings' positions do
            // not change.
            target.set(wlecConnectionPool);
        }
    }

    /**
     * Nils the ith "wlec-connection-pool" element
     */
    @Override
    public void setNilWLECConnectionPoolArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            target = (WLECConnectionPoolType) this.get_store().find_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element stays in the sequence after being nilled, so
            // sizeOfWLECConnectionPoolArray() does not drop.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "wlec-connection-pool"
     * element
     */
    @Override
    public WLECConnectionPoolType insertNewWLECConnectionPool(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            // Later siblings with this name move up by one. Example: with 3 pools, inserting at 1
            // moves the old entries 1 and 2 to 2 and 3, and the size becomes 4. The result is not
            // checked for null.
            target = (WLECConnectionPoolType) this.get_store().insert_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "wlec-connection-pool"
     * element
     */
    @Override
    public WLECConnectionPoolType addNewWLECConnectionPool() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            // The new element's index equals the size from just before the call. Example: with 2
            // pools, the appended one is at index 2.
            target = (WLECConnectionPoolType) this.get_store().add_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152);
            return target;
        }
    }

    /**
     * Removes the ith "wlec-connection-pool" element
     */
    @Override
    public void removeWLECConnectionPool(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Later siblings move down by one. Example: removing 0 from 3 pools leaves the old 1
            // and 2 at 0 and 1. Removing by ascending index in a loop therefore skips entries;
            // descending order does not.
            this.get_store().remove_element(DomainTypeImpl.WLECCONNECTIONPOOL$152, i);
        }
    }

    /**
     * Gets array of all "error-handling" elements
     */
    @Override
    public ErrorHandlingType[] getErrorHandlingArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // find_all_element_users fills this list in document order with every "error-handling"
            // child.
            final List targetList = new ArrayList();
            this.get_store().find_all_element_users(DomainTypeImpl.ERRORHANDLING$154, targetList);
            // The array is sized from the list, so toArray fills this instance. With no matching
            // elements the result is a zero-length array, never null. The array is new on each
            // call, so adding or removing elements later does not change its length.
            final ErrorHandlingType[] result = new ErrorHandlingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "error-handling" element
     */
    @Override
    public ErrorHandlingType getErrorHandlingArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            // A null result here means nothing exists at i; callers get IndexOutOfBoundsException,
            // not null.
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "error-handling" element is nil
     */
    @Override
    public boolean isNilErrorHandlingArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "error-handling" element
     */
    @Override
    public int sizeOfErrorHandlingArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.ERRORHANDLING$154);
        }
    }

    /**
     * Sets array of all "error-handling" element WARNING: This method is not atomicaly
     * synchronized.
     */
    @Override
    public void setErrorHandlingArray(final ErrorHandlingType[] errorHandlingArray) {
        this.check_orphaned();
        // The orphan check precedes the helper so a detached object fails before any
        // "error-handling" element is replaced.
        this.arraySetterHelper(errorHandlingArray, DomainTypeImpl.ERRORHANDLING$154);
    }

    /**
     * Sets ith "error-handling" element
     */
    @Override
    public void setErrorHandlingArray(final int i, final ErrorHandlingType errorHandling) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Only an existing index can be set; use insertNewErrorHandling or addNewErrorHandling
            // to add one.
            target.set(errorHandling);
        }
    }

    /**
     * Nils the ith "error-handling" element
     */
    @Override
    public void setNilErrorHandlingArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // A nilled "error-handling" element keeps its position and is still counted.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "error-handling" element
     */
    @Override
    public ErrorHandlingType insertNewErrorHandling(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            // Later "error-handling" siblings shift up by one; the new element takes index i.
            target = (ErrorHandlingType) this.get_store().insert_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "error-handling" element
     */
    @Override
    public ErrorHandlingType addNewErrorHandling() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().add_element_user(DomainTypeImpl.ERRORHANDLING$154);
            return target;
        }
    }

    /**
     * Removes the ith "error-handling" element
     */
    @Override
    public void removeErrorHandling(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Later "error-handling" siblings shift down by one, so indexes held from before the
            // call may now point at a different element.
            this.get_store().remove_element(DomainTypeImpl.ERRORHANDLING$154, i);
        }
    }

    /**
     * Gets array of all "remote-saf-context" elements
     */
    @Override
    public RemoteSAFContextType[] getRemoteSAFContextArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "remote-saf-context" child in document order; an empty document
            // yields a zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.REMOTESAFCONTEXT$156, targetList);
            final RemoteSAFContextType[] result = new RemoteSAFContextType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "remote-saf-context" element
     */
    @Override
    public RemoteSAFContextType getRemoteSAFContextArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            // Null means no "remote-saf-context" element at i, reported as
            // IndexOutOfBoundsException.
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "remote-saf-context" element is nil
     */
    @Override
    public boolean isNilRemoteSAFContextArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "remote-saf-context" element
     */
    @Override
    public int sizeOfRemoteSAFContextArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.REMOTESAFCONTEXT$156);
        }
    }

    /**
     * Sets array of all "remote-saf-context" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setRemoteSAFContextArray(final RemoteSAFContextType[] remoteSAFContextArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "remote-saf-context" element changes.
        this.arraySetterHelper(remoteSAFContextArray, DomainTypeImpl.REMOTESAFCONTEXT$156);
    }

    /**
     * Sets ith "remote-saf-context" element
     */
    @Override
    public void setRemoteSAFContextArray(final int i, final RemoteSAFContextType remoteSAFContext) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(remoteSAFContext);
        }
    }

    /**
     * Nils the ith "remote-saf-context" element
     */
    @Override
    public void setNilRemoteSAFContextArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "remote-saf-context"
     * element
     */
    @Override
    public RemoteSAFContextType insertNewRemoteSAFContext(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            // Shifts later "remote-saf-context" siblings up by one.
            target = (RemoteSAFContextType) this.get_store().insert_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "remote-saf-context"
     * element
     */
    @Override
    public RemoteSAFContextType addNewRemoteSAFContext() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().add_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156);
            return target;
        }
    }

    /**
     * Removes the ith "remote-saf-context" element
     */
    @Override
    public void removeRemoteSAFContext(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "remote-saf-context" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
        }
    }

    /**
     * Gets array of all "migratable-rmi-service" elements
     */
    @Override
    public MigratableRMIServiceType[] getMigratableRMIServiceArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "migratable-rmi-service" child in document order; none yields a
            // zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.MIGRATABLERMISERVICE$158, targetList);
            final MigratableRMIServiceType[] result = new MigratableRMIServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "migratable-rmi-service" element
     */
    @Override
    public MigratableRMIServiceType getMigratableRMIServiceArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            // Null means no "migratable-rmi-service" at i, reported as IndexOutOfBoundsException.
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "migratable-rmi-service" element is nil
     */
    @Override
    public boolean isNilMigratableRMIServiceArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "migratable-rmi-service" element
     */
    @Override
    public int sizeOfMigratableRMIServiceArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.MIGRATABLERMISERVICE$158);
        }
    }

    /**
     * Sets array of all "migratable-rmi-service" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setMigratableRMIServiceArray(final MigratableRMIServiceType[] migratableRMIServiceArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "migratable-rmi-service" element changes.
        this.arraySetterHelper(migratableRMIServiceArray, DomainTypeImpl.MIGRATABLERMISERVICE$158);
    }

    /**
     * Sets ith "migratable-rmi-service" element
     */
    @Override
    public void setMigratableRMIServiceArray(final int i, final MigratableRMIServiceType migratableRMIService) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(migratableRMIService);
        }
    }

    /**
     * Nils the ith "migratable-rmi-service" element
     */
    @Override
    public void setNilMigratableRMIServiceArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "migratable-rmi-service"
     * element
     */
    @Override
    public MigratableRMIServiceType insertNewMigratableRMIService(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            // Shifts later "migratable-rmi-service" siblings up by one.
            target = (MigratableRMIServiceType) this.get_store()
                    .insert_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "migratable-rmi-service"
     * element
     */
    @Override
    public MigratableRMIServiceType addNewMigratableRMIService() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .add_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158);
            return target;
        }
    }

    /**
     * Removes the ith "migratable-rmi-service" element
     */
    @Override
    public void removeMigratableRMIService(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "migratable-rmi-service" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
        }
    }

    /**
     * Gets array of all "webservice-security" elements
     */
    @Override
    public WebserviceSecurityType[] getWebserviceSecurityArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "webservice-security" child in document order; none yields a
            // zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.WEBSERVICESECURITY$160, targetList);
            final WebserviceSecurityType[] result = new WebserviceSecurityType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "webservice-security" element
     */
    @Override
    public WebserviceSecurityType getWebserviceSecurityArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            // Null means no "webservice-security" at i, reported as IndexOutOfBoundsException.
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "webservice-security" element is nil
     */
    @Override
    public boolean isNilWebserviceSecurityArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "webservice-security" element
     */
    @Override
    public int sizeOfWebserviceSecurityArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.WEBSERVICESECURITY$160);
        }
    }

    /**
     * Sets array of all "webservice-security" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setWebserviceSecurityArray(final WebserviceSecurityType[] webserviceSecurityArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "webservice-security" element changes.
        this.arraySetterHelper(webserviceSecurityArray, DomainTypeImpl.WEBSERVICESECURITY$160);
    }

    /**
     * Sets ith "webservice-security" element
     */
    @Override
    public void setWebserviceSecurityArray(final int i, final WebserviceSecurityType webserviceSecurity) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(webserviceSecurity);
        }
    }

    /**
     * Nils the ith "webservice-security" element
     */
    @Override
    public void setNilWebserviceSecurityArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "webservice-security"
     * element
     */
    @Override
    public WebserviceSecurityType insertNewWebserviceSecurity(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            // Shifts later "webservice-security" siblings up by one.
            target = (WebserviceSecurityType) this.get_store()
                    .insert_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "webservice-security"
     * element
     */
    @Override
    public WebserviceSecurityType addNewWebserviceSecurity() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store().add_element_user(DomainTypeImpl.WEBSERVICESECURITY$160);
            return target;
        }
    }

    /**
     * Removes the ith "webservice-security" element
     */
    @Override
    public void removeWebserviceSecurity(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "webservice-security" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.WEBSERVICESECURITY$160, i);
        }
    }

    /**
     * Gets array of all "jms-connection-consumer" elements
     */
    @Override
    public JmsConnectionConsumerType[] getJmsConnectionConsumerArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "jms-connection-consumer" child in document order; none yields a
            // zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, targetList);
            final JmsConnectionConsumerType[] result = new JmsConnectionConsumerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jms-connection-consumer" element
     */
    @Override
    public JmsConnectionConsumerType getJmsConnectionConsumerArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            // Null means no "jms-connection-consumer" at i, reported as IndexOutOfBoundsException.
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns true if ith "jms-connection-consumer" element is nil
     */
    @Override
    public boolean isNilJmsConnectionConsumerArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "jms-connection-consumer" element
     */
    @Override
    public int sizeOfJmsConnectionConsumerArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.JMSCONNECTIONCONSUMER$162);
        }
    }

    /**
     * Sets array of all "jms-connection-consumer" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setJmsConnectionConsumerArray(final JmsConnectionConsumerType[] jmsConnectionConsumerArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "jms-connection-consumer" element changes.
        this.arraySetterHelper(jmsConnectionConsumerArray, DomainTypeImpl.JMSCONNECTIONCONSUMER$162);
    }

    /**
     * Sets ith "jms-connection-consumer" element
     */
    @Override
    public void setJmsConnectionConsumerArray(final int i, final JmsConnectionConsumerType jmsConnectionConsumer) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(jmsConnectionConsumer);
        }
    }

    /**
     * Nils the ith "jms-connection-consumer" element
     */
    @Override
    public void setNilJmsConnectionConsumerArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-connection-consumer"
     * element
     */
    @Override
    public JmsConnectionConsumerType insertNewJmsConnectionConsumer(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            // Shifts later "jms-connection-consumer" siblings up by one.
            target = (JmsConnectionConsumerType) this.get_store()
                    .insert_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "jms-connection-consumer"
     * element
     */
    @Override
    public JmsConnectionConsumerType addNewJmsConnectionConsumer() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .add_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162);
            return target;
        }
    }

    /**
     * Removes the ith "jms-connection-consumer" element
     */
    @Override
    public void removeJmsConnectionConsumer(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "jms-connection-consumer" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
        }
    }

    /**
     * Gets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public boolean getAutoDeployForSubmodulesEnabled() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            // Only the first "auto-deploy-for-submodules-enabled" child is read; any later ones
            // are ignored.
            target = (SimpleValue) this.get_store()
                    .find_element_user(DomainTypeImpl.AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            // An absent element reads as false, so callers cannot tell "not present" from an
            // explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

}
