/*
 * Binds a single xacml-role-mapper child element in the XACML security namespace to typed Java
 * accessors. The get and add methods lock the object's monitor and check that the object is still
 * attached before reaching its element store. The getter returns null when the element is absent,
 * and addNewXACMLRoleMapper appends a fresh empty child.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.XACMLRoleMapper;
import com.oracle.cie.domain.xml.configxb.XACMLRoleMapperType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class XACMLRoleMapperImpl extends XmlComplexContentImpl implements XACMLRoleMapper
{
  public XACMLRoleMapperImpl(SchemaType sType)
  {
    super(sType);
  }

  private static final long serialVersionUID = 1L;

  /**
   * Lookups match on namespace and local name together, so an element with this local name in any
   * other namespace is not found.
   */
  private static final QName XACMLROLEMAPPER$0 = new QName("http://xmlns.oracle.com/weblogic/security/xacml", "xacml-role-mapper");

  public XACMLRoleMapperType getXACMLRoleMapper()
  {
    synchronized (monitor()) {
      check_orphaned();
      XACMLRoleMapperType target = null;
      target = (XACMLRoleMapperType)get_store().find_element_user(XACMLROLEMAPPER$0, 0);
      if (target == null) return null;
      return target;
    }
  }

  public void setXACMLRoleMapper(XACMLRoleMapperType xacmlRoleMapper)
  {
    // Delegates to the base-class helper, which targets the element at index 0 under this name.
    generatedSetterHelperImpl(xacmlRoleMapper, XACMLROLEMAPPER$0, 0, (short)1);
  }

  public XACMLRoleMapperType addNewXACMLRoleMapper()
  {
    synchronized (monitor()) {
      check_orphaned();
      XACMLRoleMapperType target = null;
      // Appends a new child even if one already exists, so callers wanting a single element should
      // check getXACMLRoleMapper first.
      target = (XACMLRoleMapperType)get_store().add_element_user(XACMLROLEMAPPER$0);
      return target;
    }
  }
}
