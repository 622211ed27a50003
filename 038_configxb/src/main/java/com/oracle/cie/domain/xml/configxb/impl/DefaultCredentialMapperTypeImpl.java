/*
 * Specializes the deployable credential mapper binding for "default-credential-mapper" without
 * adding members. Every accessor comes from DeployableCredentialMapperTypeImpl, and the
 * constructor only passes the schema type up.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML default-credential-mapper(@http://xmlns.oracle.com/weblogic/security/wls).
 *
 * This is a complex type.
 */
public class DefaultCredentialMapperTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeployableCredentialMapperTypeImpl implements com.oracle.cie.domain.xml.configxb.DefaultCredentialMapperType 
{
    private static final long serialVersionUID = 1L;
    
    public DefaultCredentialMapperTypeImpl (SchemaType sType)
    {
        super(sType);
    }
    
}
