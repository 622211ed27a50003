/*
 * Pairs a name and a type into one value whose equality and hash code depend on both parts, so
 * keys built from equal strings find the same map entry; either part may be null.
 */
package com.oracle.cie.domain.script.jython;

/**
 * Key of the proxy cache of ScriptProxyFactory: an object's name and type.
 */
public class CmoMapKey {
  private final String _name;
  private final String _type;

  public CmoMapKey(String name, String type) {
    _name = name;
    _type = type;
  }

  public String getName() {
    return _name;
  }

  public String getType() {
    return _type;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CmoMapKey)) {
      return false;
    }
    CmoMapKey other = (CmoMapKey) o;
    return (_name == null ? other._name == null : _name.equals(other._name))
        && (_type == null ? other._type == null : _type.equals(other._type));
  }

  @Override
  public int hashCode() {
    // Null parts hash as 0, so keys that equals treats as equal, nulls included, get equal hashes.
    return (_name == null ? 0 : _name.hashCode()) * 31 + (_type == null ? 0 : _type.hashCode());
  }

  @Override
  public String toString() {
    return _type + ":" + _name;
  }
}
