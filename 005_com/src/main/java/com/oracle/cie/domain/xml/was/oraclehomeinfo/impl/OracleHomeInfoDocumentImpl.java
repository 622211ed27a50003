/*
 * Wraps the document root, an oracle-home-info element in its namespace whose content is an
 * OracleHomes value. The getter reads the first such element, setOracleHomeInfo writes through a
 * base-class helper, and addNewOracleHomeInfo appends a fresh empty element and returns it.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo.impl;

/**
 * A document containing one oracle-home-info(@http://xmlns.oracle.com/cie/was/oraclehomeinfo) element.
 *
 * This is a complex type.
 */
public class OracleHomeInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument {
    private static final long serialVersionUID = 1L;

    public OracleHomeInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace-qualified, unlike the attribute names used by the other implementation classes.
     */
    private static final javax.xml.namespace.QName ORACLEHOMEINFO$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/was/oraclehomeinfo", "oracle-home-info");

    /**
     * Gets the "oracle-home-info" element
     *
     */
    @Override
    public com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes getOracleHomeInfo() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes target = null;
            // Index 0: only the first matching element is read, and null is returned when the
            // document has none.
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes)get_store().find_element_user(ORACLEHOMEINFO$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "oracle-home-info" element
     *
     */
    @Override
    public void setOracleHomeInfo(com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes oracleHomeInfo) {
        // KIND_SETTERHELPER_SINGLETON makes the helper target element 0, creating it when missing,
        // and copy the argument into it.
        generatedSetterHelperImpl(oracleHomeInfo, ORACLEHOMEINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "oracle-home-info" element
     *
     */
    @Override
    public com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes addNewOracleHomeInfo() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes target = null;
            // The returned element is empty and live, so callers fill it in place.
            target = (com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomes)get_store().add_element_user(ORACLEHOMEINFO$0);
            return target;
        }
    }
}
