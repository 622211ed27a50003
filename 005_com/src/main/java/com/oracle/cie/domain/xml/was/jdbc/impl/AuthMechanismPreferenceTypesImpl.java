package com.oracle.cie.domain.xml.was.jdbc.impl;

/**
 * An XML AuthMechanismPreferenceTypes(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is an atomic type holding a string enumeration value.
 */
public class AuthMechanismPreferenceTypesImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.was.jdbc.AuthMechanismPreferenceTypes
{
    private final static long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false to the superclass. Only the protected one can
     * pass another value.
     */
    public AuthMechanismPreferenceTypesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }

    protected AuthMechanismPreferenceTypesImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
