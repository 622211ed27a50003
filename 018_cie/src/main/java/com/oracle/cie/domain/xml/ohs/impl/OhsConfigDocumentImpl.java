package com.oracle.cie.domain.xml.ohs.impl;

import com.oracle.cie.domain.xml.ohs.OhsConfigDocument;
import com.oracle.cie.domain.xml.ohs.OhsConfigType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a complex type.
 */
public class OhsConfigDocumentImpl extends XmlComplexContentImpl implements OhsConfigDocument {
	private static final long serialVersionUID = 1L;

    public OhsConfigDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name must match the schema exactly; with any mismatch the lookups find
     * nothing and getOhsConfig() returns null.
     */
    private static final javax.xml.namespace.QName OHS_CONFIG_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "ohsConfig");

    /**
     * Gets the "ohsConfig" element
     * 
     * @return The ohsConfig element, or null if absent
     */
    @Override
    public OhsConfigType getOhsConfig() {
    	// Store access runs under the shared monitor(), so a reader never sees a change from
    	// another thread half applied.
    	synchronized (monitor()) {
            // Fails fast if this object has been detached from its document, instead of working on
            // a stale store.
            check_orphaned();
            OhsConfigType target = null;
            target = (OhsConfigType) get_store().find_element_user(
        			OHS_CONFIG_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ohsConfig" element
     * 
     * @param ohsConfig  The ohsConfig element
     */
    @Override
    public void setOhsConfig(final OhsConfigType ohsConfig) {
    	// The singleton kind reuses the element at index 0 or creates it, so repeated sets never
    	// add a second ohsConfig.
    	generatedSetterHelperImpl(ohsConfig, OHS_CONFIG_QNAME, 0,
    			org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "ohsConfig" element
     * 
     * @return The newly appended ohsConfig element
     */
    @Override
    public OhsConfigType addNewOhsConfig() {
    	synchronized (monitor()) {
            check_orphaned();
            OhsConfigType target = null;
            target = (OhsConfigType) get_store().add_element_user(
        			OHS_CONFIG_QNAME);
            return target;
        }
    }

}
