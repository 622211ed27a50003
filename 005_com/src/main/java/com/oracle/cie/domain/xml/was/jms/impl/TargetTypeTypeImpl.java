/*
 * Stores one enumerated string for the given schema type via the base holder; the public
 * constructor fixes the base flag at false, the protected one forwards the caller's choice.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.TargetTypeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class TargetTypeTypeImpl extends JavaStringEnumerationHolderEx implements TargetTypeType {

    private static final long serialVersionUID = 1L;

    public TargetTypeTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected TargetTypeTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
