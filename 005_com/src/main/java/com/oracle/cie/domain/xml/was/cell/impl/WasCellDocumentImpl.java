/*
 * Wraps a document whose root is a single was-cell element, from which the WasCellType and its
 * cell are reached. The getter and the append method run under the monitor lock after a check that
 * the object is still attached, and the setter delegates to the base-class helper at position 0.
 */
package com.oracle.cie.domain.xml.was.cell.impl;

import com.oracle.cie.domain.xml.was.cell.WasCellDocument;
import com.oracle.cie.domain.xml.was.cell.WasCellType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one was-cell(@http://xmlns.oracle.com/cie/was/cell) element.
 *
 * This is a complex type.
 */
public class WasCellDocumentImpl extends XmlComplexContentImpl implements
    WasCellDocument {
    private static final long serialVersionUID = 1L;

    public WasCellDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element; the hyphen is part of the local name.
     */
    private static final QName WAS_CELL =
        new QName("http://xmlns.oracle.com/cie/was/cell", "was-cell");

    /**
     * Gets the "was-cell" element
     */
    @Override
    public WasCellType getWasCell() {
        synchronized (monitor()) {
            check_orphaned();
            WasCellType target = null;
            // Null when the document has no root yet, as in a freshly created one; addNewWasCell
            // or setWasCell supplies it.
            target = (WasCellType) get_store().find_element_user(WAS_CELL, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "was-cell" element
     */
    @Override
    public void setWasCell(WasCellType wasCell) {
        generatedSetterHelperImpl(wasCell, WAS_CELL, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "was-cell" element
     */
    @Override
    public WasCellType addNewWasCell() {
        synchronized (monitor()) {
            check_orphaned();
            WasCellType target = null;
            // Appends a new root without removing any existing one, so on a document that already
            // has a root getWasCell keeps returning the first.
            target = (WasCellType) get_store().add_element_user(WAS_CELL);
            return target;
        }
    }
}
