/*
 * Wraps an XML document whose root is a single i-planet-authenticator element in the security
 * namespace. Its three methods read, replace or append that root through the store inherited from
 * XmlComplexContentImpl, holding the object's monitor for each store access.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.IPlanetAuthenticatorDocument;
import com.oracle.cie.domain.xml.configxb.IPlanetAuthenticatorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class IPlanetAuthenticatorDocumentImpl 
	extends XmlComplexContentImpl implements IPlanetAuthenticatorDocument
{
	private static final long serialVersionUID = 1L;
	
	public IPlanetAuthenticatorDocumentImpl(SchemaType sType)
	{
		super(sType);
	}
	
	private static final QName IPLANETAUTHENTICATOR$0 = 
		new QName("http://xmlns.oracle.com/weblogic/security/wls", "i-planet-authenticator");

	/**
	 * Gets the "i-planet-authenticator" element
	 */
	public IPlanetAuthenticatorType getIPlanetAuthenticator()
	{
		synchronized (monitor())
		{
			check_orphaned();
			IPlanetAuthenticatorType target = null;
			// Looks up the first i-planet-authenticator child and returns it, or null when the
			// document has none.
			target = (IPlanetAuthenticatorType)get_store().find_element_user(IPLANETAUTHENTICATOR$0, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}
	
	/**
	 * Sets the "i-planet-authenticator" element
	 */
	public void setIPlanetAuthenticator(IPlanetAuthenticatorType iPlanetAuthenticator)
	{
		// Kind 1 is the XMLBeans singleton setter: the element at index 0 gets the argument's
		// content copied in, and is created first if absent.
		generatedSetterHelperImpl(iPlanetAuthenticator, IPLANETAUTHENTICATOR$0, 0, (short) 1);
	}
	
	/**
	 * Appends and returns a new empty "i-planet-authenticator" element
	 */
	public IPlanetAuthenticatorType addNewIPlanetAuthenticator()
	{
		synchronized (monitor())
		{
			check_orphaned();
			IPlanetAuthenticatorType target = null;
			// Appends without checking for an existing element, so calling this on a filled
			// document leaves two roots, and getIPlanetAuthenticator still returns the first.
			target = (IPlanetAuthenticatorType)get_store().add_element_user(IPLANETAUTHENTICATOR$0);
			return target;
		}
	}
}
