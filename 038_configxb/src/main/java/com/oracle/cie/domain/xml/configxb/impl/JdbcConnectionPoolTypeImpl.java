/*
 * Binds the JDBC connection pool element to the deployment element class, adding no elements or
 * accessors, so all its behavior comes from DeploymentTypeImpl.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.JdbcConnectionPoolType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML JdbcConnectionPoolType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class JdbcConnectionPoolTypeImpl
extends DeploymentTypeImpl
implements JdbcConnectionPoolType {
    private static final long serialVersionUID = 1L;

    public JdbcConnectionPoolTypeImpl(SchemaType sType) {
        super(sType);
    }
}
