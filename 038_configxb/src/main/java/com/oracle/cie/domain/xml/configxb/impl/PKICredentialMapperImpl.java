/*
 * Wraps a pki-credential-mapper element in the security namespace and gives typed access to it
 * through the XMLBeans store inherited from XmlComplexContentImpl. The getter reads the first
 * matching child or returns null, the setter replaces it through the inherited setter helper, and
 * addNewPKICredentialMapper appends a fresh empty child.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML pki-credential-mapper(@http://xmlns.oracle.com/weblogic/security/wls).
 *
 * This is a complex type.
 */
public class PKICredentialMapperImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.configxb.PKICredentialMapper
{
  private static final long serialVersionUID = 1L;

  public PKICredentialMapperImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }

  private static final javax.xml.namespace.QName PKICREDENTIALMAPPER$0 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "pki-credential-mapper");

  /**
   * Gets the "pki-credential-mapper" element
   */
  public com.oracle.cie.domain.xml.configxb.PKICredentialMapperType getPKICredentialMapper()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PKICredentialMapperType target = null;
      // Index 0 reads only the first pki-credential-mapper child. When none exists, the result is
      // null.
      target = (com.oracle.cie.domain.xml.configxb.PKICredentialMapperType)get_store().find_element_user(PKICREDENTIALMAPPER$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * Sets the "pki-credential-mapper" element
   */
  public void setPKICredentialMapper(com.oracle.cie.domain.xml.configxb.PKICredentialMapperType pkiCredentialMapper)
  {
    generatedSetterHelperImpl(pkiCredentialMapper, PKICREDENTIALMAPPER$0, 0, (short) 1);
  }

  /**
   * Appends and returns a new empty "pki-credential-mapper" element
   */
  public com.oracle.cie.domain.xml.configxb.PKICredentialMapperType addNewPKICredentialMapper()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PKICredentialMapperType target = null;
      // Appends without checking for an existing element. Because the getter reads index 0, after
      // a second append it still returns the first one.
      target = (com.oracle.cie.domain.xml.configxb.PKICredentialMapperType)get_store().add_element_user(PKICREDENTIALMAPPER$0);
      return target;
    }
  }
}
