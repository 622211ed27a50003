/*
 * Binds a WLEC connection pool element to the XmlBeans runtime; it adds no accessors, so all its
 * content is reached through DeploymentTypeImpl.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLECConnectionPoolType;

import org.apache.xmlbeans.SchemaType;

public class WLECConnectionPoolTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeploymentTypeImpl implements WLECConnectionPoolType
{
    private static final long serialVersionUID = 1L;
    
    public WLECConnectionPoolTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
