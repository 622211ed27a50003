/*
 * Provides shared DomainInformation behaviour over a DomainInfo that subclasses supply after
 * calling the constructor, which only checks the domain name and stores its resolved path. Queries
 * walk that DomainInfo's install components and template holders. Component and template lists are
 * built on first request and cached per domain directory, so later calls return the same list
 * object. Name and path are derived from the stored directory on every call.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.external.domain.info.DomainComponentInfo;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.DomainTemplateInfo;
import com.oracle.cie.external.domain.info.OwsmInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is abstract class implementing the DomainInformation interface. 
 */
public abstract class DomainInformationImpl implements DomainInformation {

  /**
   * Path form of the domain argument as resolved by CatUtils.getFile; it is both the cache key and
   * the source of the domain name and path.
   */
  protected String _domainDir;

  /**
   * DomainInfo object of the domain, set by subclasses.
   */
  protected DomainInfo _domainInfo = null;  
  /**
   * The domain's policy (OWSM) configuration and topology profile, set by subclasses that read
   * them.
   */
  protected OwsmInfo _owsmInfo = null;
  protected String _profileType = null;
  protected static final Log s_log =
        LogFactory.getLog(DomainInformationImpl.class);
  /**
   * Both caches are keyed by _domainDir and filled once per key, so changes made to _domainInfo
   * after the first request are not seen while the key stays the same.
   */
  private Map<String, LinkedList<DomainTemplateInfo>> domainTmpl = new
      HashMap<String, LinkedList<DomainTemplateInfo>>();
  private HashMap<String, LinkedList<DomainComponentInfo>> domainComp = new
      HashMap<String, LinkedList<DomainComponentInfo>>();
  
  /**
   * initialize DomainInformation object.
   * @param domain name of the domain
   */
  protected DomainInformationImpl(String domain) throws DomainInfoException{

      s_log.info("initializing domaininformation object. ");
      
    // Null and empty names are rejected before CatUtils.getFile sees them.
    if (domain == null || domain.length() == 0) {
        throw new DomainInfoException("domain name val should not be null");
    }
    _domainDir = CatUtils.getFile(domain).getPath();
  }
  
  
  
  /**
   * Get  the Oracle homes that installed the domain.
   * @return oraHomes List<File> oraHomes
   */

  public List<File> getOraHomes()
  {
    // A LinkedHashSet drops repeated homes and keeps first-seen order; three components installed
    // in two homes yield a list of two files.
    Set<File> oraHomeSet = new LinkedHashSet<File>();
    for(DomainInfo.InstallCompInfo comp : _domainInfo.getInstallComps()) {

        oraHomeSet.add(comp.getProductHome());

    }
    return new ArrayList<File>(oraHomeSet);

  }
  
  
  /**
   * getOUIComponentInfo()
   * @return ouiPairs HashMap<String, String> ouiPairs
   */

  public HashMap<String,String> getOUIComponentInfo()
  {
    
    HashMap<String,String> ouiPairs = new HashMap<String, String>();
    for(DomainInfo.InstallCompInfo comp : _domainInfo.getInstallComps()) {

        // Built anew on each call, without caching; if two components share a name, the later
        // one's version overwrites the earlier.
        ouiPairs.put(comp.getName(), comp.getVersion());

    }
    return ouiPairs;
  }
  /**
   * getDomainTemplateInfo()
   * @return templateList List<DomainTemplateInfo> templateList
   */
  public List<DomainTemplateInfo> getDomainTemplateInfo(){
        
      LinkedList<DomainTemplateInfo> templateList = null;
      if (domainTmpl.containsKey(_domainDir))
      {
          templateList = domainTmpl.get(_domainDir);
      }
      else
      {
          // The order is the domain template first, when present, then application templates, then
          // component templates; a null domain template is simply skipped.
          templateList = new LinkedList<DomainTemplateInfo>();
          if(_domainInfo.getDomainTemplateInfo()!= null)
              templateList.add(new DomainTemplateInfoImpl(
          _domainInfo.getDomainTemplateInfo()));
          
          for (TemplateInfoHolder tmplhold:
            _domainInfo.getApplicationTemplateInfo())
          {
              templateList.add(new DomainTemplateInfoImpl(tmplhold));
          }
          
          for (TemplateInfoHolder tmplhold:
              _domainInfo.getComponentInfo())
          {
              templateList.add(new DomainTemplateInfoImpl(tmplhold));
          }
          // The stored list is returned as is on later calls, so a caller changing it alters what
          // every later call sees.
          domainTmpl.put(_domainDir,templateList);
      }
      return templateList;
  }
  
  /**
   * getDomainComponentInfo()
   * @return componentList List<DomainComponentInfo> componentList
   */
  public List<DomainComponentInfo> getDomainComponentInfo(){
     
      LinkedList<DomainComponentInfo> componentList = null;
      if (domainComp.containsKey(_domainDir))
      {
          // The same list object is handed out on each call after the first, as with the template
          // cache.
          componentList = domainComp.get(_domainDir);
      }
      else
      {
          componentList = new LinkedList<DomainComponentInfo>();

           for (DomainInfo.InstallCompInfo tmplhold:
             _domainInfo.getInstallComps())
           {
               componentList.add(new DomainComponentInfoImpl(tmplhold));
           }
          
           domainComp.put(_domainDir,componentList);
      }
  
      return componentList;
  }

  /**
   * DomainInformation#getDomainName()
   * @return domainName String
   */
  public String getDomainName()
  {
      // Last path element of the domain directory, so a directory ending in domains/mydomain gives
      // mydomain.
      return CatUtils.getFile(_domainDir).getName();
  }
  
  /**
   * DomainInformation#getDomainPath()
   * @return domainPath String
   */
  public String getDomainPath()
  {
      // Resolved again through CatUtils on every call, so the result is absolute even if
      // _domainDir was stored as a relative path.
      return CatUtils.getFile(_domainDir).getAbsolutePath();
  }

  /**
   * DomainInformation#getMWHome string
   * @return mwHome String
   */
  public String getMWHome()
  {
      // Like the other queries here, this needs _domainInfo set by the subclass first.
      return _domainInfo.getMWHome();
    
  }
}
