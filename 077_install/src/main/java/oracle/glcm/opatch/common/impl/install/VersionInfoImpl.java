/*
 * Holds a version string and two flags naming the rules to read it under, all set only by the
 * constructor. toString yields the bare version string.
 */
package oracle.glcm.opatch.common.impl.install;

import oracle.glcm.opatch.common.api.install.VersionInfo;

public class VersionInfoImpl implements VersionInfo
{
  private String  _versionString;
  private boolean _nextGen;
  private boolean _cupRuleNumberSupported;

  public VersionInfoImpl(String versionString, boolean isNextGen, boolean isCupRuleNumberSupported)
  {
    _versionString = versionString;
    _nextGen = isNextGen;
    _cupRuleNumberSupported = isCupRuleNumberSupported;
  }

  public String getVersionString()
  {
    return _versionString;
  }

  public boolean isNextGen()
  {
    return _nextGen;
  }

  public boolean isCupRuleNumberSupported()
  {
    return _cupRuleNumberSupported;
  }

  public String toString()
  {
    // The flags are left out, so two infos that differ only in their rules print the same.
    return _versionString;
  }
}
