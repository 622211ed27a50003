/*
 * Extends the component-reference binding of CompRefImpl with one unqualified product_home
 * attribute, read and written through the same XmlBeans store as the inherited members. Each
 * accessor takes the store monitor and checks that the object is still attached before touching
 * the attribute.
 */
package com.oracle.cie.domain.xml.domaininfo.impl;

import com.oracle.cie.domain.xml.domaininfo.InstCompRef;
import com.oracle.cie.domain.xml.template.impl.CompRefImpl;

/**
 * An XML install-comp-ref(@http://xmlns.oracle.com/weblogic/domain-info).
 *
 * This is a complex type.
 */
public class InstCompRefImpl extends CompRefImpl implements InstCompRef 
{
	private static final long serialVersionUID = 1L;
	public InstCompRefImpl(org.apache.xmlbeans.SchemaType sType)
	{
		super(sType);
	}

	/**
	 * The namespace URI is empty, so only an unprefixed product_home attribute on the element
	 * matches.
	 */
	private static final javax.xml.namespace.QName PRODUCT_HOME_QNAME =
			new javax.xml.namespace.QName("", "product_home");

	/**
	 * Gets the "product_home" attribute
	 */
	public java.lang.String getProductHome()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// A missing attribute returns null rather than throwing.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PRODUCT_HOME_QNAME);
			if (target == null)
			{
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "product_home" attribute
	 */
	public org.apache.xmlbeans.XmlString xgetProductHome()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Returns the live attribute object, or null when product_home is absent.
			target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(PRODUCT_HOME_QNAME);
			return target;
		}
	}

	/**
	 * Sets the "product_home" attribute
	 */
	public void setProductHome(java.lang.String productHome)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The attribute is created only when it is missing, so repeated calls update one
			// product_home rather than adding duplicates.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PRODUCT_HOME_QNAME);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(PRODUCT_HOME_QNAME);
			}
			target.setStringValue(productHome);
		}
	}

	/**
	 * Sets (as xml) the "product_home" attribute
	 */
	public void xsetProductHome(org.apache.xmlbeans.XmlString productHome)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_attribute_user(PRODUCT_HOME_QNAME);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlString) get_store().add_attribute_user(PRODUCT_HOME_QNAME);
			}
			// set copies the given XmlString's value into the stored attribute.
			target.set(productHome);
		}
	}
}
