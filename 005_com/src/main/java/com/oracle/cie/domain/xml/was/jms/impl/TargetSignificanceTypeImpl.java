/*
 * Holds a single enumerated string value for the schema type handed in, relying on the base
 * enumeration holder for storage; the public constructor always passes false for the base flag.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.TargetSignificanceType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class TargetSignificanceTypeImpl extends JavaStringEnumerationHolderEx implements TargetSignificanceType {

    private static final long serialVersionUID = 1L;

    public TargetSignificanceTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected TargetSignificanceTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
