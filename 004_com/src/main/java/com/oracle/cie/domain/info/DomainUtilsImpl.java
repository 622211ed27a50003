package com.oracle.cie.domain.info;

import com.oracle.cie.common.Version;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateRef;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.external.domain.info.DomainComponentInfo;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.DomainInformationFactory;
import com.oracle.cie.external.domain.info.DomainTemplateInfo;
import com.oracle.cie.external.domain.info.DomainUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Domain utilities for checking whether a domain can be reconfigured.
 *
 */
public class DomainUtilsImpl implements DomainUtils
{

  private DomainInformation _info;
  private String            _mwHome;
  private Map<String, TreeMap<Version,TemplateInfoHolder>>  _reconfigMap = new HashMap<String, TreeMap<Version, TemplateInfoHolder>>();

  private static Logger log  = Logger.getLogger(DomainUtilsImpl.class.getName());
  private final static int LINE_LIMIT = 4;
  
  public DomainUtilsImpl(String mwHome, String domainPath) 
	throws DomainInfoException
  {
    _info = DomainInformationFactory.getDomainInformation(domainPath);
    _mwHome = mwHome;
  }
 
  /**
   * Check that every template in the input domain has a reconfig template
   */
  @Override
  public void validateReconfigurable()
	throws DomainInfoException
  {
    List<DomainTemplateInfo> templateList = _info.getDomainTemplateInfo();
    List<DomainComponentInfo> componentList = _info.getDomainComponentInfo();

    int templateCnt = templateList.size();
    int componentCnt = componentList.size();
    
    // The domain needs to have at least one component and one template from that extension
    if ((templateCnt == 0) || (componentCnt == 0) || (templateCnt < componentCnt))
    {
      log.severe("Extension template data is missing from domain at " + _info.getDomainPath() + ": " +
    		      templateCnt + " templates, " + componentCnt + " components");
      throw new DomainInfoException("Extension template data missing");
    }

    // Check if all templates in the input domain have reconfig templates
    GlobalTemplateCatalog catalog = TemplateCatalogFactory.getGlobalCatalog(_mwHome);
    if (catalog == null)
    {
      log.severe("Failed to build template catalog for MW_HOME at " + _mwHome);
      throw new DomainInfoException("Could not build template catalog");
    }
    
    // Must run before the loop because hasReconfigTemplate reads _reconfigMap. It is rebuilt on
    // every call.
    _reconfigMap = buildReconfigMap(catalog);
    Set<String> nameSet = buildNameSet(catalog);
    List<String> errors = new ArrayList<String>();

    String mwh = _info.getMWHome();
    // A null or empty MW home makes getOracleHomeDirFromLocation return null for every template.
    File mwHome = ((mwh != null) && !mwh.isEmpty()) ? new File(mwh) : null;

    // See if each template has a reconfig template
    for (DomainTemplateInfo template : templateList)
    {
      String name = template.getName();
      String version = template.getVersion();

      if (!hasReconfigTemplate(name, version))
      {
        // See if this template was created by the customer:
        // 1. Must not exist in its oracle home/template dir
        // 2. Must not have a different name than an existing template
        
        File location = template.getLocation();
        File oh = getOracleHomeDirFromLocation(mwHome, location);
        DomainComponentInfo compInfo = template.getDomainComponentInfo();
        
        // Treat as custom when there is neither an oh nor a component, or the name matches a catalog template
        if (((oh == null) && (compInfo == null)) || nameSet.contains(name))
        {
          if ((location != null) && location.exists())
          {
            log.warning("No reconfig template exists for custom template; but original template exists: " +
                name + ":" + version);
          }
          else 
          {
            log.warning("No reconfig template exists for custom template and original template not found; skipping " +
                        name + ":" + version);
          }
        }
        else
        {
          log.severe("No reconfig template exists for template " + name + ":" + version);
          errors.add(name + ":" + version);
        }
      }
      
    }

    if (!errors.isEmpty())
    {
      StringBuilder sb = new StringBuilder("No reconfig template exists for templates:\n");
      int cnt = 0;
      for (String err : errors)
      {
        sb.append("\t").append(err).append("\n");
        // At most LINE_LIMIT names are listed. With 6 errors, 4 lines are followed by "2 other
        // templates".
        if ((++cnt >= LINE_LIMIT) && (errors.size() > cnt))
        {
          sb.append("\t").append(errors.size() - cnt).append(" other templates\n");
          break;
        }
      }
      
      throw new DomainInfoException(sb.toString());
    }
  }
  
  /**
   * Find the oracle_home dir based on the passed location.
   * A template's location may be in the format ${ORACLE_HOME}/common/templates/applications/<*.jar>
   * where ORACLE_HOME may be a template variable or an actual directory.
   */
  private File getOracleHomeDirFromLocation(File mwHome, File location)
  {
    if (location == null)
    {
      return null;
    }
    
    // Get the parent directory and then 3 names above that
    File dir = location.getParentFile();
    String [] dirNames = {null, null, null};

    // Walks up from the jar's folder, filling dirNames from the end, so dirNames[2] is that
    // folder's name and dirNames[0] is two levels higher. After the loop, dir sits one level above
    // dirNames[0]. For /mw/oh/common/templates/applications/x.jar, dirNames is {common, templates,
    // applications} and dir is /mw/oh.
    for (int i = 3; --i >= 0;)
    {
      if (dir != null)
      {
        dirNames[i] = dir.getName();
        dir = dir.getParentFile();
      }
    }
    
    // Only directory names are compared, not full paths. With mwHome /mw, the example returns
    // /mw/oh. A location fewer than four levels deep, or a parent not named like mwHome, returns
    // null.
    return ((dir != null) && "common".equals(dirNames[0]) && 
        "templates".equals(dirNames[1]) && (mwHome != null) && (dir.getParentFile() != null) &&
        mwHome.getName().equals(dir.getParentFile().getName())) ?
        dir : null;
  }
  
  private Map<String, TreeMap<Version,TemplateInfoHolder>> buildReconfigMap(GlobalTemplateCatalog catalog)
  {
    Map<String, TreeMap<Version,TemplateInfoHolder>> reconfigMap =
      new HashMap<String,TreeMap<Version,TemplateInfoHolder>>();
    
    for (TemplateInfoHolder template : catalog.getTemplates(TemplateType.RECONFIGURATION_TEMPLATE))
    {
      TemplateInfo templateInfo = template.getInfo();
      for (TemplateRef replacesTmpl : templateInfo.getReconfigureTemplateRef().getReplacesArray()) {
        String name = replacesTmpl.getName();
        Version version = new Version(replacesTmpl.getVersion());
        // Replaces entries without a name are ignored.
        if (name != null) {
          TreeMap<Version, TemplateInfoHolder> versionMap = reconfigMap.get(name);
          if (versionMap == null) {
            versionMap = new TreeMap<Version, TemplateInfoHolder>();
            reconfigMap.put(name, versionMap);
          }
          // When several reconfig templates replace the same name and version, the first one in
          // catalog order is kept.
          if (! versionMap.containsKey(version)) {
            versionMap.put(version, template);
          }
        }
      }
    }
    return reconfigMap;
  }
  
  private Set<String> buildNameSet(GlobalTemplateCatalog catalog)
  {
    Set<String> nameSet = new HashSet<String>();
    
    for (TemplateInfoHolder template : catalog.getTemplates())
    {
      // Reconfig templates are left out, so only regular template names are matched at line 102.
      if (! TemplateType.RECONFIGURATION_TEMPLATE.equals(template.getInfo().getType()))
      {
        nameSet.add(template.getInfo().getName());
      }
    }
    
    return nameSet;
  }
 
  /**
   * Check if the reconfig map contains a reconfig template
   * for the supplied template name:version
   */
  private boolean hasReconfigTemplate(String name, String version)
  {
    boolean success = false;
    TreeMap<Version,TemplateInfoHolder> versionMap = _reconfigMap.get(name);

    if (versionMap != null)
    {
      Version ver = new Version(version);

      success = versionMap.containsKey(ver);
      
      if (! success)
      {
        // Any reconfig entry for an equal or later version counts. A domain template at 12.1.2
        // passes if a reconfig template replaces 12.1.3 of the same name.
        Version newVersion = versionMap.ceilingKey(ver);
        
        success = (newVersion != null);
      }
    }
    
    return success;
  }
}
