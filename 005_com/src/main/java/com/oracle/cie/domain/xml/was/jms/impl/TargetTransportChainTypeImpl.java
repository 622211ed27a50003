/*
 * Wraps one string enumeration value bound to the supplied schema type; storage comes from the
 * base holder, and only the protected constructor lets a subclass choose the base flag.
 */
package com.oracle.cie.domain.xml.was.jms.impl;

import com.oracle.cie.domain.xml.was.jms.TargetTransportChainType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class TargetTransportChainTypeImpl extends JavaStringEnumerationHolderEx implements TargetTransportChainType {

    private static final long serialVersionUID = 1L;

    public TargetTransportChainTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected TargetTransportChainTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
