/*
 * Binds a data store configuration element to four optional children: dataSourceName, authAlias,
 * schemaName and createTables. Each property has the same six operations: get, typed x-get, isSet,
 * set, typed x-set and unset. All of them take the document lock from monitor() and call
 * check_orphaned() before touching the store. Setters reuse the first existing child and append
 * one only when it is missing, so a property written repeatedly stays a single element. The string
 * properties return null when absent and createTables returns false, so presence has to be checked
 * with the isSet methods.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.DataStoreType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Extends the XMLBeans complex-content base directly, which supplies get_store, monitor,
 * check_orphaned and the child-element operations used by every accessor below.
 */
public class DataStoreTypeImpl extends XmlComplexContentImpl implements DataStoreType {
    private static final long serialVersionUID = 1L;

    public DataStoreTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * The four element names share one namespace URI; a lookup matches only when both the URI and
     * the local name are equal.
     */
    private static final QName DATASOURCENAME_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "dataSourceName");
    private static final QName AUTHALIAS_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "authAlias");
    private static final QName SCHEMANAME_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "schemaName");
    private static final QName CREATETABLES_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "createTables");

    /**
     * Returns null while no dataSourceName child exists; with duplicates, only the child at index
     * 0 is read.
     */
    @Override
    public String getDataSourceName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(DATASOURCENAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetDataSourceName() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(DATASOURCENAME_QNAME, 0);
            result = target;
        }
        return result;
    }

    /**
     * Counts children rather than checking their text, so setDataSourceName("") still makes this
     * return true, because the setter appends the element regardless of the value.
     */
    @Override
    public boolean isSetDataSourceName() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(DATASOURCENAME_QNAME) != 0;
        }
        return result;
    }

    /**
     * For example, setDataSourceName("ds1") on an empty element appends one dataSourceName child
     * holding "ds1". A later setDataSourceName("ds2") finds that child and overwrites it.
     */
    @Override
    public void setDataSourceName(final String dataSourceName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(DATASOURCENAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DATASOURCENAME_QNAME);
            }
            target.setStringValue(dataSourceName);
        }
    }

    @Override
    public void xsetDataSourceName(final XmlString dataSourceName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(DATASOURCENAME_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(DATASOURCENAME_QNAME);
            }
            target.set(dataSourceName);
        }
    }

    /**
     * Removes only the child at index 0; if it was the only one, getDataSourceName then returns
     * null.
     */
    @Override
    public void unsetDataSourceName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DATASOURCENAME_QNAME, 0);
        }
    }

    @Override
    public String getAuthAlias() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(AUTHALIAS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the typed XmlString node instead of its text, or null when authAlias is absent, so
     * callers can use the XMLBeans value API on it.
     */
    @Override
    public XmlString xgetAuthAlias() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(AUTHALIAS_QNAME, 0);
            result = target;
        }
        return result;
    }

    @Override
    public boolean isSetAuthAlias() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(AUTHALIAS_QNAME) != 0;
        }
        return result;
    }

    @Override
    public void setAuthAlias(final String authAlias) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(AUTHALIAS_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(AUTHALIAS_QNAME);
            }
            target.setStringValue(authAlias);
        }
    }

    /**
     * Applies the typed argument to the first authAlias child with set, appending the child first
     * when none exists.
     */
    @Override
    public void xsetAuthAlias(final XmlString authAlias) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(AUTHALIAS_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(AUTHALIAS_QNAME);
            }
            target.set(authAlias);
        }
    }

    /**
     * Removes the first authAlias child; isSetAuthAlias becomes false only if no other authAlias
     * child remains.
     */
    @Override
    public void unsetAuthAlias() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(AUTHALIAS_QNAME, 0);
        }
    }

    @Override
    public String getSchemaName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(SCHEMANAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetSchemaName() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(SCHEMANAME_QNAME, 0);
            result = target;
        }
        return result;
    }

    @Override
    public boolean isSetSchemaName() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(SCHEMANAME_QNAME) != 0;
        }
        return result;
    }

    @Override
    public void setSchemaName(final String schemaName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(SCHEMANAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SCHEMANAME_QNAME);
            }
            target.setStringValue(schemaName);
        }
    }

    @Override
    public void xsetSchemaName(final XmlString schemaName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(SCHEMANAME_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(SCHEMANAME_QNAME);
            }
            target.set(schemaName);
        }
    }

    @Override
    public void unsetSchemaName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SCHEMANAME_QNAME, 0);
        }
    }

    /**
     * Returns false when the createTables child is absent, the same result as an explicit false.
     * For example, after unsetCreateTables() this returns false and isSetCreateTables() returns
     * false, while after setCreateTables(false) isSetCreateTables() is true.
     */
    @Override
    public boolean getCreateTables() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CREATETABLES_QNAME, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetCreateTables() {
        XmlBoolean result;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target;
            target = (XmlBoolean)get_store().find_element_user(CREATETABLES_QNAME, 0);
            result = target;
        }
        return result;
    }

    @Override
    public boolean isSetCreateTables() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(CREATETABLES_QNAME) != 0;
        }
        return result;
    }

    /**
     * Finds or appends the first createTables child and writes the flag into it with
     * setBooleanValue, so toggling the flag never adds a second element.
     */
    @Override
    public void setCreateTables(final boolean createTables) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CREATETABLES_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(CREATETABLES_QNAME);
            }
            target.setBooleanValue(createTables);
        }
    }

    /**
     * Typed counterpart of setCreateTables: the XmlBoolean argument is applied with set after the
     * same find-or-append step.
     */
    @Override
    public void xsetCreateTables(final XmlBoolean createTables) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target;
            target = (XmlBoolean)get_store().find_element_user(CREATETABLES_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(CREATETABLES_QNAME);
            }
            target.set(createTables);
        }
    }

    /**
     * Removes the first createTables child; afterwards getCreateTables falls back to false unless
     * a later duplicate remains at index 0.
     */
    @Override
    public void unsetCreateTables() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CREATETABLES_QNAME, 0);
        }
    }

}
