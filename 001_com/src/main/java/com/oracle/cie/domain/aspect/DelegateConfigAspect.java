/*
 * Wraps a child ConfigAspect that stands in for one named, typed property of a parent aspect. The
 * constructor registers the wrapper as the child's delegate parent, so the link is two-way from
 * creation. compose, decompose and validateDelegate are no-op hooks here, and compose yields null.
 * clone copies the child and rebuilds the wrapper through the runtime class's public constructor
 * that takes a ConfigAspect.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.Serializable;
import java.lang.reflect.Constructor;

public class DelegateConfigAspect implements Cloneable, Serializable {
  protected static final Log s_logger = LogFactory.getLog(DelegateConfigAspect.class);

  private ConfigAspect _child;
  private ConfigAspect _parent;
  private Class _delegatedType;
  private String _delegatedName;

  /**
   * A null child fails here when setDelegateParent is called.
   */
  public DelegateConfigAspect(ConfigAspect child) {
    _child = child;

    // Link this to the child
    _child.setDelegateParent(this);
  }

  public ConfigAspect getChild() {
    return (_child);
  }

  public void setParent(ConfigAspect parent) {
    _parent = parent;
  }

  public ConfigAspect getParent() {
    return (_parent);
  }

  public void setDelegatedType(Class type) {
    _delegatedType = type;
  }

  public Class getDelegatedType() {
    return (_delegatedType);
  }

  public void setDelegatedName(String name) {
    _delegatedName = name;
  }

  public String getDelegatedName() {
    return (_delegatedName);
  }

  public void validateDelegate() throws ConfigAspectValidateException {
    // Nothing to do.
  }

  public Object compose() {
    return (null);
  }

  public void decompose(Object val, boolean isReset, boolean needValidate) throws ConfigAspectValidateException {
    // Nothing to do.
  }


  /**
   * Commits all values within the child
   */
  public void commitValues() {
    // Commits only the child's filtered attribute names.
    String[] keys = _child.getFilteredAttributeNames();
    for (String key : keys) {
      _child.commitValue(key);
    }
  }

  /**
   * Parent, delegated type and delegated name are not copied into the new instance. Any reflection
   * failure, such as a subclass without a public ConfigAspect constructor, is logged and null is
   * returned.
   */
  public Object clone() throws CloneNotSupportedException {
    ConfigAspect child = (ConfigAspect)_child.clone();

    try {
      Constructor con = getClass().getConstructor(new Class[] {ConfigAspect.class});
      return (con.newInstance(new Object[] {child}));
    } catch (Exception e) {
      s_logger.debug(e, e);
      return (null);
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("Delegate property \"").append(_delegatedName);
    sb.append("\" child ").append(_child.toString());

    return (sb.toString());
  }
}
