/*
 * Holds the state of a configured domain: one domain template, lists of application and component
 * templates, installed component records and three path strings. Every add or set method that
 * changes content raises a shared modified flag, so a caller can tell whether anything changed
 * since the flag was last cleared. Both constructors start the flag at false. The path setters
 * store null as an empty string and raise the flag only when the value really differs. clone gives
 * a copy whose lists are independent but whose elements are shared.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DomainInfo implements Cloneable {

  private TemplateInfoHolder _domainTemplateInfo = null;
  private List<TemplateInfoHolder> _appTemplateInfos = new ArrayList<TemplateInfoHolder>();
  private List<TemplateInfoHolder> _componentInfos = new ArrayList<TemplateInfoHolder>();
  private List<InstallCompInfo> _installComps = new ArrayList<InstallCompInfo>();
  private String _javaHome = "";
  private String _appDir = "";
  private String _mwHome = "";
  /**
   * No mutator here ever clears this flag; only an explicit setModified(false) does.
   */
  private boolean _modified;

  public DomainInfo() {
    setModified(false);
  }

  public DomainInfo(TemplateInfoHolder domainTemplate) {
    _domainTemplateInfo = domainTemplate;
    setModified(false);
  }

  public void setModified(boolean modified) {
    _modified = modified;
  }

  public boolean isModified() {
    return _modified;
  }

  /**
   * A null or empty list is ignored and leaves the flag alone; otherwise every element is appended
   * in order, including duplicates.
   */
  public void addComponentInfos(List<TemplateInfoHolder> infos) {
    if (null != infos && !infos.isEmpty()) {
      _componentInfos.addAll(infos);
      setModified(true);
    }
  }

  public void addComponentInfo(TemplateInfoHolder info) {
    if (null != info) {
      _componentInfos.add(info);
      setModified(true);
    }
  }

  /**
   * Returns a fresh array, so changing it does not touch the stored list; an empty list gives a
   * zero-length array.
   */
  public TemplateInfoHolder[] getComponentInfo() {
    return _componentInfos.toArray(new TemplateInfoHolder[_componentInfos.size()]);
  }

  public TemplateInfoHolder getDomainTemplateInfo() {
    return _domainTemplateInfo;
  }

  /**
   * Package-private; sets the flag even when the same holder is passed again.
   */
  void setDomainTemplateInfo(TemplateInfoHolder info) {
    this._domainTemplateInfo = info;
    setModified(true);
  }

  public TemplateInfoHolder[] getApplicationTemplateInfo() {
    return _appTemplateInfos.toArray(new TemplateInfoHolder[_appTemplateInfos.size()]);
  }

  public void addApplicationTemplateInfo(TemplateInfoHolder info) {
    if (null != info) {
      this._appTemplateInfos.add(info);
      setModified(true);
    }
  }

  public void addApplicationTemplateInfos(final List<TemplateInfoHolder> infos) {
    if (null != infos && !infos.isEmpty()) {
      this._appTemplateInfos.addAll(infos);
      setModified(true);
    }
  }

  /**
   * Returns the live list, so adding through it skips the duplicate check and does not set the
   * flag.
   */
  public List<InstallCompInfo> getInstallComps() {
    return this._installComps;
  }

  /**
   * Duplicates are found with InstallCompInfo.equals, so a record with the same name, version,
   * symbol and product home is skipped and the flag stays as it was.
   */
  public void addInstallComp(final InstallCompInfo comp) {
    if (!this._installComps.contains(comp)) {
      this._installComps.add(comp);
      setModified(true);
    }
  }

  /**
   * Looks only at application templates; neither the domain template nor the component list
   * counts.
   */
  public boolean hasTemplateInfos() {
    return !this._appTemplateInfos.isEmpty();
  }

  public boolean hasComponentInfos() {
    return !this._componentInfos.isEmpty();
  }

  public String getJavaHome() {
    return this._javaHome;
  }

  public void setJavaHome(final String javaHome) {
    final String orig = this._javaHome != null ? this._javaHome : "";
    if (javaHome != null) {
      this._javaHome = javaHome;
    } else {
      this._javaHome = "";
    }
    // The flag is combined, not overwritten. For example, setJavaHome("a") when the value is
    // already "a" leaves it as it was, so a template added earlier still counts.
    setModified(_modified || !orig.equals(this._javaHome));
  }

  public String getAppDir() {
    return this._appDir;
  }

  public String getMWHome() {
    return this._mwHome;
  }

  /**
   * Follows the same rule as setJavaHome: null becomes "", so setMWHome(null) on an unset home
   * leaves the flag unchanged.
   */
  public void setMWHome(final String mwHome) {
    final String orig = this._mwHome != null ? this._mwHome : "";
    if (mwHome != null) {
      this._mwHome = mwHome;
    } else {
      this._mwHome = "";
    }
    setModified(_modified || !orig.equals(this._mwHome));
  }

  public void setAppDir(String appDir) {
    final String orig = this._appDir != null ? this._appDir : "";
    if (appDir != null) {
      this._appDir = appDir;
    } else {
      this._appDir = "";
    }
    setModified(_modified || !orig.equals(this._appDir));
  }

  @Override
  public Object clone() {
    DomainInfo domainInfoCloneObj = null;
    try {
      domainInfoCloneObj = (DomainInfo) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new InternalError(e.toString());
    }
    // super.clone copies field references, so these lines give the copy its own lists; the holders
    // and records inside them are still shared, as are the domain template and the current flag
    // value.
    domainInfoCloneObj._appTemplateInfos = new ArrayList<TemplateInfoHolder>(_appTemplateInfos);
    domainInfoCloneObj._componentInfos = new ArrayList<TemplateInfoHolder>(_componentInfos);
    domainInfoCloneObj._installComps = new ArrayList<InstallCompInfo>(_installComps);
    return domainInfoCloneObj;
  }

  //------------------------------------------------------
  //
  //       I N N E R    C L A S S
  //
  //------------------------------------------------------

  public static class InstallCompInfo {

    String _name;
    String _version;
    String _symbol;
    File _productHome;

    public InstallCompInfo(String name, String version, String symbol, File productHome) {
      _name = name;
      _version = version;
      _symbol = symbol;
      _productHome = productHome;
    }

    public String getName() {
      return _name;
    }

    public String getVersion() {
      return _version;
    }

    public String getSymbol() {
      return _symbol;
    }

    public File getProductHome() {
      return _productHome;
    }

    @Override
    public String toString() {
      // For example, name "core", version "1" and a null symbol and product home produce
      // "COMP_INFO: core:1 SYMBOL: null PROD_HOME: null".
      StringBuilder sb = new StringBuilder("COMP_INFO: ");
      sb.append(_name).append(":").append(_version);
      sb.append(" SYMBOL: ").append(_symbol);
      sb.append(" PROD_HOME: ").append(_productHome);
      return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof InstallCompInfo)) {
        return false;
      }

      final InstallCompInfo that = (InstallCompInfo) o;

      if (_name != null ? !_name.equals(that._name) : that._name != null) {
        return false;
      }
      if (_productHome != null ? !_productHome.equals(that._productHome)
              : that._productHome != null) {
        return false;
      }
      if (_symbol != null ? !_symbol.equals(that._symbol) : that._symbol != null) {
        return false;
      }
      if (_version != null ? !_version.equals(that._version) : that._version != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same four fields as equals, so equal records get equal hashes; a record with all
      // fields null hashes to 0.
      int result = (_name != null ? _name.hashCode() : 0);
      result = 31 * result + (_version != null ? _version.hashCode() : 0);
      result = 31 * result + (_symbol != null ? _symbol.hashCode() : 0);
      result = 31 * result + (_productHome != null ? _productHome.hashCode() : 0);
      return result;
    }
  }
}
