/*
 * Holds a component's name, version, patch level and major level, which only the constructor sets.
 * Equality and hashing are by value, so two separately built infos with the same four values act
 * as the same map key.
 */
package oracle.glcm.opatch.common.impl.install;

import java.util.Objects;

import oracle.glcm.opatch.common.api.install.ComponentInfo;

/**
 * A component's name, version and patch level. Two infos with the same values are equal, so they
 * can key the component map of a PatchInfo.
 */
public class ComponentInfoImpl implements ComponentInfo
{
  private String _name;
  private String _version;
  private String _patchLevel;
  private int    _majorLevel;

  public ComponentInfoImpl(String name, String version, String patchLevel, int majorLevel)
  {
    _name = name;
    _version = version;
    _patchLevel = patchLevel;
    _majorLevel = majorLevel;
  }

  public String getName()
  {
    return _name;
  }

  public String getVersion()
  {
    return _version;
  }

  public String getPatchLevel()
  {
    return _patchLevel;
  }

  public int getMajorLevel()
  {
    return _majorLevel;
  }

  public boolean equals(Object o)
  {
    // instanceof rejects null and any other ComponentInfo implementation, so such an object is
    // never equal to this one even with identical values.
    if (!(o instanceof ComponentInfoImpl))
    {
      return false;
    }
    ComponentInfoImpl other = (ComponentInfoImpl) o;
    // Objects.equals tolerates null strings. All four fields must match, so the same name and
    // version at two patch levels are different keys.
    return Objects.equals(_name, other._name) && Objects.equals(_version, other._version)
      && Objects.equals(_patchLevel, other._patchLevel) && _majorLevel == other._majorLevel;
  }

  public int hashCode()
  {
    // Hashes the same four fields that equals compares, so equal infos always land in the same
    // bucket.
    return Objects.hash(_name, _version, _patchLevel, _majorLevel);
  }

  public String toString()
  {
    // Gives, for example, core 12.1 P1, or just core 12.1 when the patch level is null. The major
    // level is never shown.
    return _name + " " + _version + (_patchLevel == null ? "" : " " + _patchLevel);
  }
}
