/*
 * Holds the optional cell child of the was-cell root element. The getter and isSetCell read the
 * first cell element under the monitor lock after an orphan check, addNewCell appends a fresh
 * empty one, unsetCell removes the first, and setCell writes position 0 through the base-class
 * helper. A cell has to be created through setCell or addNewCell before getCell returns anything
 * but null.
 */
package com.oracle.cie.domain.xml.was.cell.impl;

import com.oracle.cie.domain.xml.was.cell.CellType;
import com.oracle.cie.domain.xml.was.cell.WasCellType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML was-cellType(@http://xmlns.oracle.com/cie/was/cell).
 *
 * This is a complex type.
 */
public class WasCellTypeImpl extends XmlComplexContentImpl implements WasCellType {
    private static final long serialVersionUID = 1L;

    public WasCellTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name used to find the cell child; the accessors only ever read or change the
     * element at position 0.
     */
    private static final QName CELL =
        new QName("http://xmlns.oracle.com/cie/was/cell", "cell");

    /**
     * Gets the "cell" element
     */
    @Override
    public CellType getCell() {
        synchronized (monitor()) {
            check_orphaned();
            CellType target = null;
            // Null when no cell element exists, so callers that need one can test isSetCell first
            // or create it.
            target = (CellType) get_store().find_element_user(CELL, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "cell" element
     */
    @Override
    public boolean isSetCell() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more cell elements; only the first is reachable through getCell.
            return get_store().count_elements(CELL) != 0;
        }
    }

    /**
     * Sets the "cell" element
     */
    @Override
    public void setCell(CellType cell) {
        // Writes at position 0 through the base-class helper and takes no lock in this method.
        generatedSetterHelperImpl(cell, CELL, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "cell" element
     */
    @Override
    public CellType addNewCell() {
        synchronized (monitor()) {
            check_orphaned();
            CellType target = null;
            // Appends without removing an existing cell, so getCell keeps returning the first if
            // one was already present.
            target = (CellType) get_store().add_element_user(CELL);
            return target;
        }
    }

    /**
     * Unsets the "cell" element
     */
    @Override
    public void unsetCell() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first cell element.
            get_store().remove_element(CELL, 0);
        }
    }
}
