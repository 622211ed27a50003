/*
 * Binds "default-key-store" by reusing KeyStoreTypeImpl unchanged. It declares no accessors of its
 * own and only forwards the schema type to the superclass constructor.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML default-key-store(@http://xmlns.oracle.com/weblogic/security/wls).
 *
 * This is a complex type.
 */
public class DefaultKeyStoreTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.KeyStoreTypeImpl implements com.oracle.cie.domain.xml.configxb.DefaultKeyStoreType
{
    private static final long serialVersionUID = 1L;
    
    public DefaultKeyStoreTypeImpl (SchemaType sType)
    {
        super(sType);
    }
    
}
