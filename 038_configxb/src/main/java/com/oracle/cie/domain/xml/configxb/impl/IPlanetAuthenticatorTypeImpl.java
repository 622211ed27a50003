/*
 * Binds the i-planet-authenticator type by reusing LDAPAuthenticatorTypeImpl unchanged, adding no
 * elements or accessors of its own.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.IPlanetAuthenticatorType;

import org.apache.xmlbeans.SchemaType;

public class IPlanetAuthenticatorTypeImpl extends LDAPAuthenticatorTypeImpl 
	implements IPlanetAuthenticatorType
{
	private static final long serialVersionUID = 1L;
	
	public IPlanetAuthenticatorTypeImpl(SchemaType sType)
	{
		super(sType);
	}
}
