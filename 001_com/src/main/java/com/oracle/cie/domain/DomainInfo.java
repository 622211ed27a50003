/*
 * Collects the settings for building a domain: one domain template, ordered lists of application
 * and component templates, install components, reconfiguration records, function areas, and the
 * Java, application and middleware home paths. Mutators raise a shared modified flag when they
 * change content, except the managed-domain and messaging-type setters, which never touch it.
 * reconfigurationTemplateInfo is the one method that changes several of these at once: it swaps
 * reconfigured templates for their replacements and logs a ReconfigInfo for each swap. The nested
 * value classes define equals and hashCode, which the contains checks use to keep their lists free
 * of duplicates. clone gives the copy its own lists but shares their elements.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The class holds all the domain specific information that is needed to
 * create a domain. This covers the set of applications and its dependencies
 */

public class DomainInfo implements Cloneable
{
  /*
   * This is the logger for the domain info class.
   */
  protected static Log _log = LogFactory.getLog(DomainInfo.class);

  /**
   * Null after the no-argument constructor; reconfigurationTemplateInfo replaces it when one of
   * its from-templates equals it.
   */
  private TemplateInfoHolder _domainTemplateInfo = null;

  /**
   * Insertion order is kept; the add methods do not filter duplicates.
   */
  private List<TemplateInfoHolder> _appTemplateInfos = new ArrayList<TemplateInfoHolder>();
 
  private List<TemplateInfoHolder> _componentInfos = new ArrayList<TemplateInfoHolder>();
  
  /**
   * Kept duplicate-free by addInstallComp, which compares with InstallCompInfo.equals over all
   * four fields.
   */
  private List<InstallCompInfo> _installComps = new ArrayList<InstallCompInfo>();
  private List<ReconfigInfo> _reconfigTemplateInfos = new ArrayList<ReconfigInfo>();
  
  private List<FunctionAreaInfo> _functionAreaInfo = new ArrayList<FunctionAreaInfo>();

  private String _javaHome = "";
  private String _appDir = "";
  private String _mwHome = "";
  /**
   * Stays null until setIsManagedDomain is called, and changing it never sets the modified flag.
   */
  private Boolean isManagedDomain;
  /*
   * This variable keeps track of whether the domain info has been modified.
   */
  private boolean _modified;
  private String _messagingType;


  public DomainInfo()
  {
    setModified(false);
  }

  public DomainInfo(TemplateInfoHolder domainTemplate)
  {
    _domainTemplateInfo = domainTemplate;
    setModified(false);
  }

  public void setModified(boolean modified)
  {
    _modified = modified;
  }

  public boolean isModified()
  {
    return _modified;
  }

  /**
   * A null or empty list changes nothing and leaves the flag as it was; the entries are appended
   * without a duplicate check.
   */
  public void addComponentInfos(List<TemplateInfoHolder> infos)
  {
    if((infos != null) && (!infos.isEmpty()))
    {
      _componentInfos.addAll(infos);
      setModified(true);
    }
  }

  public void addComponentInfo(TemplateInfoHolder info)
  {
    if(info != null)
    {
      _componentInfos.add(info);
      setModified(true);
    }
  }

  /**
   * Returns a new array, so writing into it does not alter the stored list.
   */
  public TemplateInfoHolder[] getComponentInfo()
  {
    return _componentInfos.toArray(new TemplateInfoHolder[_componentInfos.size()]);
  }

  public TemplateInfoHolder getDomainTemplateInfo()
  {
    return _domainTemplateInfo;
  }

  /**
   * Sets the flag even when the same template is set again.
   */
  void setDomainTemplateInfo(TemplateInfoHolder info)
  {
    _domainTemplateInfo = info;
    setModified(true);
  }

  public TemplateInfoHolder[] getApplicationTemplateInfo()
  {
    return _appTemplateInfos.toArray(new TemplateInfoHolder[_appTemplateInfos.size()]);
  }

  public void addApplicationTemplateInfo(TemplateInfoHolder info)
  {
    if(info != null)
    {
      _appTemplateInfos.add(info);
      setModified(true);
    }
  }

  public void addApplicationTemplateInfos(List<TemplateInfoHolder> infos)
  {
    if((infos != null) && (!infos.isEmpty()))
    {
      _appTemplateInfos.addAll(infos);
      setModified(true);
    }
  }  

  /**
   * List.remove(Object) drops only the first equal entry, and the flag is set only if something
   * was removed.
   */
  public void removeApplicationTemplateInfo(TemplateInfoHolder info)
  {
    if(_appTemplateInfos.remove(info))
    {
      setModified(true);
    }
  }

  /**
   * Returns the live list, so edits made through it bypass both the duplicate check and the
   * modified flag.
   */
  public List<InstallCompInfo> getInstallComps()
  {
    return _installComps;
  }

  public void addInstallComp(InstallCompInfo comp)
  {
    if(!_installComps.contains(comp))
    {
      _installComps.add(comp);
      setModified(true);
    }
  }

  public void removeInstallComp(InstallCompInfo comp)
  {
    if(_installComps.contains(comp))
    {
      _installComps.remove(comp);
      setModified(true);
    }
  }

  /**
   * Sets the flag even if the list was already empty.
   */
  public void clearInstallComp()
  {
    _installComps.clear();
    setModified(true);
  }

  public List<ReconfigInfo> getReconfigurationTemplateInfo()
  {
    return _reconfigTemplateInfos;
  }

  /**
   * ReconfigInfo.equals ignores the required-by list, so a record that differs only there is
   * treated as already present.
   */
  public void addReconfigurationTemplateInfos(ReconfigInfo reconfigInfo)
  {
    if(!_reconfigTemplateInfos.contains(reconfigInfo))
    {
      _reconfigTemplateInfos.add(reconfigInfo);
      setModified(true);
    }
  }

  public List<FunctionAreaInfo> getFunctionAreaInfo()
  {
    return _functionAreaInfo;
  }

  public void addFunctionAreaInfo(FunctionAreaInfo functionAreaInfo)
  {
    if(!_functionAreaInfo.contains(functionAreaInfo))
    {
      _functionAreaInfo.add(functionAreaInfo);
      setModified(true);
    }
  }

  public void removeFunctionAreaInfo(FunctionAreaInfo functionAreaInfo)
  {
    if(_functionAreaInfo.contains(functionAreaInfo))
    {
      _functionAreaInfo.remove(functionAreaInfo);
      setModified(true);
    }
  }

  public void clearFunctionAreaInfo()
  {
    _functionAreaInfo.clear();
    setModified(true);
  }

  /**
   * Does nothing when info is null. Otherwise each from-template is swapped for toTemplate in
   * place. For example, with apps [A, B] and from [B] to C, the list becomes [A, C]; with apps [A,
   * B, C], it becomes [A, C], because C is already there and B is just removed.
   */
  public void reconfigurationTemplateInfo(TemplateInfoHolder info, List<TemplateInfoHolder> fromTemplates, TemplateInfoHolder toTemplate, 
		  List<TemplateInfoHolder> requiredByTemplates) 
	throws CommonException 
  {
    if(info != null)
    {
      if(toTemplate == null)
      {
        // The check comes before any change, so a missing target leaves this object untouched.
        _log.error("Reconfiguration Template does not specify the template it reconfigures to in new domain:  " + info.getLocation());
        throw new CommonException("Reconfiguration Template does not specify the template it reconfigures to in new domain");
      }

      if((fromTemplates != null) && (!fromTemplates.isEmpty()))
      {
        for(TemplateInfoHolder fromTemplate : fromTemplates)
        {
          // A match replaces only the domain template; the application list is left alone for this
          // from-template.
          if(fromTemplate.equals(_domainTemplateInfo))
          {
            _domainTemplateInfo = toTemplate;
          }
          else 
          {
            int indx = _appTemplateInfos.indexOf(fromTemplate);
            if(indx >= 0)
            {
              if(_appTemplateInfos.contains(toTemplate))
              {
                _appTemplateInfos.remove(indx);
              }
              else 
              {
                _appTemplateInfos.set(indx, toTemplate);
              }
            }
            else if(! _appTemplateInfos.contains(toTemplate))
            {
              _appTemplateInfos.add(toTemplate);
            }
          }

          // One record is added per from-template, with no duplicate check, unlike the
          // single-record add method.
          _reconfigTemplateInfos.add(new ReconfigInfo(info, fromTemplate, toTemplate, requiredByTemplates));
        }
      }
      else 
      {
        if(! _appTemplateInfos.contains(toTemplate))
        {
          _appTemplateInfos.add(toTemplate);
        }

        // With no from-templates, the record stores null as its source.
        _reconfigTemplateInfos.add(new ReconfigInfo(info, null, toTemplate, requiredByTemplates));
      }

      setModified(true);
    }
  }

  /**
   * Appends every record as given, without the duplicate filtering done by the single-record
   * overload.
   */
  public void addReconfigurationTemplateInfos(List<ReconfigInfo> infos)
  {
    if((infos != null) && (!infos.isEmpty()))
    {
      _reconfigTemplateInfos.addAll(infos);
      setModified(true);
    }
  }

  /**
   * Looks only at the application list, so a domain template by itself still returns false.
   */
  public boolean hasTemplateInfos()
  {
    return (! _appTemplateInfos.isEmpty());
  }

  public boolean hasComponentInfos()
  {
    return (! _componentInfos.isEmpty());
  }

  public String getJavaHome()
  {
    return _javaHome;
  }

  public void setJavaHome(String javaHome)
  {
    // Treats a null field as "" so that equals below never runs on null.
    String orig = (_javaHome != null) ? _javaHome : "";

    if(javaHome != null)
    {
      _javaHome = javaHome;
    }
    else
    {
      _javaHome = "";
    }

    // The flag is OR-ed, not assigned. Setting an unchanged value keeps earlier edits; for
    // example, setJavaHome("") on a fresh object leaves it false. A null argument is stored as "",
    // so a null and an empty string count as the same value.
    setModified(_modified || ! orig.equals(_javaHome));
  }

  public String getAppDir()
  {
    return _appDir;
  }

  public String getMWHome()
  {
    return _mwHome;
  }

  public void setMWHome(String mwHome)
  {
    String orig = (_mwHome != null) ? _mwHome : "";

    if(mwHome != null)
    {
      _mwHome = mwHome;
    }
    else
    {
      _mwHome = "";
    }

    // Same rule as setJavaHome: the flag is also set when this value changed.
    setModified(_modified || ! orig.equals(_mwHome));
  }
  /**
   * @return true if the domain to be created is a managed domain
   */
  public Boolean isManagedDomain()
  {
    return isManagedDomain;
  }

  public void setIsManagedDomain(Boolean isManagedDomain)
  {
    this.isManagedDomain = isManagedDomain;
  }

  public String getMessagingType()
  {
    return _messagingType;
  }

  public void setMessagingType(String type)
  {
    _messagingType = type;
  }
  
  public void setAppDir(String appDir)
  {
    String orig = (_appDir != null) ? _appDir : "";

    if(appDir != null)
    {
      _appDir = appDir;
    }
    else
    {
      _appDir = "";
    }

    // Same rule as setJavaHome: the flag is also set when this value changed.
    setModified(_modified || ! orig.equals(_appDir));
  }

  /**
   * super.clone copies every field, including the modified flag and the strings. New lists are
   * then made so that adding to or removing from the clone leaves this object's lists unchanged,
   * though the element objects are shared.
   */
  public Object clone()
  {
    DomainInfo domainInfoCloneObj;
    try
    {
      domainInfoCloneObj = (DomainInfo) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // The class implements Cloneable, so Object.clone does not throw this for it.
      throw new InternalError(e.toString());
    }
	
    domainInfoCloneObj._appTemplateInfos = new ArrayList<TemplateInfoHolder>(_appTemplateInfos);
	
    domainInfoCloneObj._componentInfos = new ArrayList<TemplateInfoHolder>(_componentInfos);
	
    domainInfoCloneObj._installComps = new ArrayList<InstallCompInfo>(_installComps);
    domainInfoCloneObj._reconfigTemplateInfos = new ArrayList<ReconfigInfo>(_reconfigTemplateInfos);
    domainInfoCloneObj._functionAreaInfo = new ArrayList<FunctionAreaInfo>(_functionAreaInfo);
	
    return domainInfoCloneObj;
  }


  /**
   * A value object whose identity is its name, version, symbol and product home, any of which may
   * be null.
   */
  public static class InstallCompInfo
  {
    String _name;
    String _version;
    String _symbol;
    File _productHome;

    public InstallCompInfo(String name, String version, String symbol, File productHome)
    {
      _name = name;
      _version = version;
      _symbol = symbol;
      _productHome = productHome;
    }

    public String getName()
    {
      return _name;
    }

    public String getVersion()
    {
      return _version;
    }

    public String getSymbol()
    {
      return _symbol;
    }

    public File getProductHome()
    {
      return _productHome;
    }


    public String toString()
    {
      StringBuilder sb = new StringBuilder("COMP_INFO: ");
      sb.append(_name).append(":").append(_version);
      sb.append(" SYMBOL: ").append(_symbol);
      sb.append(" PROD_HOME: ").append(_productHome);
      return sb.toString();
    }

    @Override
    public boolean equals(Object o)
    {
      if (this == o) return true;
      if (!(o instanceof InstallCompInfo)) return false;

      InstallCompInfo that = (InstallCompInfo) o;

      // Each field is compared null-safely: two nulls count as equal, but a null against a value
      // does not.
      if (_name != null ? !_name.equals(that._name) : that._name != null) return false;
      if (_productHome != null ? !_productHome.equals(that._productHome) : that._productHome != null) return false;
      if (_symbol != null ? !_symbol.equals(that._symbol) : that._symbol != null) return false;
      if (_version != null ? !_version.equals(that._version) : that._version != null) return false;

      return true;
    }

    @Override
    public int hashCode()
    {
      // Combines the same four fields as equals with the factor 31, so equal objects get equal
      // hashes; all-null fields give 0.
      int result = _name != null ? _name.hashCode() : 0;
      result = 31 * result + (_version != null ? _version.hashCode() : 0);
      result = 31 * result + (_symbol != null ? _symbol.hashCode() : 0);
      result = 31 * result + (_productHome != null ? _productHome.hashCode() : 0);
      return result;
    }
  }

  /**
   * Records that a reconfiguration template moved the domain from one template to another. equals
   * and hashCode leave out _requiredByTemplates.
   */
  public static class ReconfigInfo
  {
    TemplateInfoHolder _reconfigTemplate;
    
    TemplateInfoHolder _fromTemplate;
    TemplateInfoHolder _toTemplate;
    List<TemplateInfoHolder> _requiredByTemplates;

    public ReconfigInfo(TemplateInfoHolder reconfigureTemplate, TemplateInfoHolder from, TemplateInfoHolder to)
    {
      // Delegates with a null required-by list.
      this(reconfigureTemplate, from, to, null);
    }

    public ReconfigInfo(TemplateInfoHolder reconfigureTemplate, TemplateInfoHolder from, TemplateInfoHolder to, List<TemplateInfoHolder> requireds)
    {
      _reconfigTemplate = reconfigureTemplate;
      _fromTemplate = from;
      _toTemplate = to;
      _requiredByTemplates = requireds;
    }

    public TemplateInfoHolder getReconfigureTemplate()
    {
      return _reconfigTemplate;
    }

    public TemplateInfoHolder getFromTemplate()
    {
      return _fromTemplate;
    }

    public TemplateInfoHolder getToTemplate()
    {
      return _toTemplate;
    }
   
    public List<TemplateInfoHolder> getRequiredByTemplates()
    {
      return _requiredByTemplates;
    }

    /**
     * Leaves out the required-by list, matching what equals compares.
     */
    public String toString()
    {
      StringBuilder sb = new StringBuilder("RECONFIG_INFO: ");
      sb.append(" TEMPLATE: ").append(_reconfigTemplate);
      sb.append(" FROM: ").append(_fromTemplate);
      sb.append(" TO: ").append(_toTemplate);
      return sb.toString();
    }

    @Override
    public boolean equals(Object o)
    {
      if (this == o) return true;
      if (!(o instanceof ReconfigInfo)) return false;

      ReconfigInfo that = (ReconfigInfo) o;

      if (_reconfigTemplate != null ? !_reconfigTemplate.equals(that._reconfigTemplate) : that._reconfigTemplate != null)
        return false;
      if (_fromTemplate != null ? !_fromTemplate.equals(that._fromTemplate) : that._fromTemplate != null) return false;
      if (_toTemplate != null ? !_toTemplate.equals(that._toTemplate) : that._toTemplate != null) return false;

      return true;
    }

    @Override
    public int hashCode()
    {
      int result = _reconfigTemplate != null ? _reconfigTemplate.hashCode() : 0;
      result = 31 * result + (_fromTemplate != null ? _fromTemplate.hashCode() : 0);
      result = 31 * result + (_toTemplate != null ? _toTemplate.hashCode() : 0);
      return result;
    }
  }

  /**
   * A named function area; two instances are equal exactly when their names are equal or both
   * null.
   */
  public static class FunctionAreaInfo
  {
    String _name;

    public FunctionAreaInfo(String name)
    {
      _name = name;
    }

    public String getName()
    {
      return _name;
    }

    public String toString()
    {
      StringBuilder sb = new StringBuilder("Function Area Info: ");
      sb.append(_name);
      return sb.toString();
    }

    @Override
    public boolean equals(Object o)
    {
      if (this == o) return true;
      if (!(o instanceof FunctionAreaInfo)) return false;

      FunctionAreaInfo that = (FunctionAreaInfo) o;

      if (_name != null ? !_name.equals(that._name) : that._name != null) return false;

      return true;
    }

    @Override
    public int hashCode()
    {
      // The factor 31 does not change which names collide; a null name hashes to 0.
      int result = 31 * (_name != null ? _name.hashCode() : 0);
      return result;
    }
  }

}
