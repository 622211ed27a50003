package com.oracle.cie.domain.xml.ohs.impl;

import com.oracle.cie.domain.xml.ohs.OhsConfigType;
import com.oracle.cie.domain.xml.ohs.OhsServerParamType;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ohsConfig(@http://xmlns.oracle.com/cie/ohs/config).
 * This is a complex type.
 */
public class OhsConfigTypeImpl extends XmlComplexContentImpl implements OhsConfigType {
	private static final long serialVersionUID = 1L;
	
	public OhsConfigTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName OHS_SERVER_PARAM_QNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/ohs/config", "ohsServerParam");
    
    /**
     * Gets array of all "ohsServerParam" elements
     * 
     * @return Array of ohsServerParam elements
     */
    @Override
    public OhsServerParamType[] getOhsServerParamArray() {
    	synchronized (monitor()) {
            check_orphaned();
            // Filled in document order. The array built from it is a snapshot of the count, so
            // later adds or removes do not resize an array already returned.
            List targetList = new ArrayList();
            get_store().find_all_element_users(OHS_SERVER_PARAM_QNAME, targetList);
            final OhsServerParamType[] result = new OhsServerParamType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ohsServerParam" element
     * 
     * @param i
     *            The index
     * @return The ith ohsServerParam
     */
    @Override
    public OhsServerParamType getOhsServerParamArray(final int i) {
    	synchronized (monitor()) {
            check_orphaned();
            OhsServerParamType target = null;
            target = (OhsServerParamType) get_store().find_element_user(
        			OHS_SERVER_PARAM_QNAME, i);
            // The store gives null for any index with no element, which is turned into
            // IndexOutOfBoundsException; e.g. with 3 params only i = 0 to 2 is valid, and i = 3
            // throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ohsServerParam" element
     * 
     * @return The number of ohsServerParam
     */
    @Override
    public int sizeOfOhsServerParamArray() {
    	synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(
        			OHS_SERVER_PARAM_QNAME);
        }
    }

    /**
     * Sets array of all "ohsServerParam" element
     * 
     * @param ohsServerParamArray
     *            The OhsServerParam array
     */
    @Override
    public void setOhsServerParamArray(final OhsServerParamType[] ohsServerParamArray) {
        check_orphaned();
        // Replaces every existing ohsServerParam child with the given array, in array order.
        arraySetterHelper(ohsServerParamArray, OHS_SERVER_PARAM_QNAME);
    }

    /**
     * Sets ith "ohsServerParam" element
     * 
     * @param i
     *            The index
     * @param ohsServerParam
     *            The OhsServerParam element
     */
    @Override
    public void setOhsServerParamArray(final int i, final OhsServerParamType ohsServerParam) {
    	// The array-item kind replaces an element that already exists at i and never appends, so i
    	// must lie between 0 and size - 1.
    	generatedSetterHelperImpl(ohsServerParam, OHS_SERVER_PARAM_QNAME, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty ith "ohsServerParam" element
     * 
     * @param i
     *            The index
     * @return The inserted ohsServerParam
     */
    @Override
    public OhsServerParamType insertNewOhsServerParam(final int i) {
    	synchronized (monitor()) {
            check_orphaned();
            OhsServerParamType target = null;
            // The new element goes before the current i-th one and later indices shift up by one;
            // e.g. inserting at 1 into [a, b] gives [a, new, b].
            target = (OhsServerParamType) get_store().insert_element_user(
        			OHS_SERVER_PARAM_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty ohsServerParam element
     * 
     * @return The appended ohsServerParam
     */
    @Override
    public OhsServerParamType addNewOhsServerParam() {
    	synchronized (monitor()) {
            check_orphaned();
            OhsServerParamType target = null;
            target = (OhsServerParamType) get_store().add_element_user(
        			OHS_SERVER_PARAM_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "ohsServerParam" element
     * 
     * @param i
     *            The index of the ohsServerParam to remove
     */
    @Override
    public void removeOhsServerParam(final int i) {
    	synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so any index held from before this call may now
            // point at a different element.
            get_store().remove_element(OHS_SERVER_PARAM_QNAME, i);
        }
    }

}
