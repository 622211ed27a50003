/*
 * Collects the OWSM configuration files that templates declare and builds them into a
 * config-owsm-resources tree. mergeConfigOwsmToConfigOwsmResources adds one ConfigFiles entry per
 * template to a shared tree and leaves an entry that already exists alone; getConfigOwsmFiles
 * turns a template's entries into absolute paths under PRODUCT_HOME. Both keep only file groups
 * whose profile is unset, "ALL", or equal (ignoring case) to the template's topology profile, and
 * both expand each entry through the template's object store. writeConfigOwsmResources saves the
 * tree as pretty-printed UTF-8 XML, and parseConfigOwsmResources and convertToOwsmInfo read it
 * back.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.domain.info.OwsmInfoImpl;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigFilesType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesDocument;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.external.domain.info.OwsmInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlOptions;

public class ConfigOwsmHelper {

  private final static Logger s_logger = Logger.getLogger(ConfigOwsmHelper.class.getName());

  public static final String OWSM_MANIFEST_JAR      = "OWSM_MANIFEST_JAR";
  public static final String OWSM_FACTORY_IMPL      = "OWSM_FACTORY_IMPL";
  public static final String OWSM_DATASOURCE_NAME   = "OWSM_DATASOURCE_NAME";
  public static final String CONFIG_OWSM_RES_XML    = "config-owsm-resources.xml";
  public static final String CONFIG_OWSM_DS         = "mds-owsm";
  public static final String CONFIG_OWSM_DS_GLOBAL  = "mds-owsm_GLOBAL";

  public static String COMPACT = "Compact";
  public static String EXPANDED = "Expanded";
  /**
   * Profile value that matches every topology profile when file groups are filtered.
   */
  public static String ALL = "ALL";
  
  public static ConfigOwsmResourcesType mergeConfigOwsmToConfigOwsmResources(ConfigOwsmResourcesType baseInfo, AbstractTemplate at)
  {
    String profile = EXPANDED;
    // The template's object store, found by its jar location, expands variables in each configured
    // file path.
    IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());
    
    ConfigOwsmResourcesType merged = baseInfo;
    ConfigOwsmType ext = at.getConfigOwsm();
    
    String templateName = at.getInfo().getName();
    
    // With no OWSM extension the base comes back unchanged, and it may still be null.
    if (ext == null || ext.getConfigFilesArray() == null)
    {
      // There is no extension stuff, so leave the base info as whatever it was coming in
      return merged;
    }
    
    // The EXPANDED default is overwritten here; when there are no config groups the profile
    // becomes null, and then only groups with no profile or ALL pass, because
    // equalsIgnoreCase(null) is false.
    profile = at.getConfigGroups() != null ? at.getConfigGroups().getTopologyProfile() : null;
    
    // Create the base if it does not exist
    if (merged == null)
      merged = ConfigOwsmResourcesType.Factory.newInstance();
    
    if (merged != null)
    {
      com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmType owsmType = merged.getConfigOwsm();
      // The ConfigOwsm element is created if the base lacks one, so the loop below always has a
      // parent.
      if (owsmType == null)
        owsmType = merged.addNewConfigOwsm();
      if (owsmType != null)
      {
        ConfigFilesType[] filesArr = owsmType.getConfigFilesArray();
        ConfigFilesType targetFiles = null;
        // A template that already has an entry keeps it unchanged, so when the same template is
        // merged twice the first file list stays.
        for (ConfigFilesType files : filesArr)
        {
          if (files.getTemplate() != null && files.getTemplate().equals(templateName))
          {
            targetFiles = files;
            break;
          }
        }
        if (targetFiles == null) // if it's not already set in the base info for this template
        {
          targetFiles = owsmType.addNewConfigFiles();
          if (targetFiles != null)
          {
            List<String> finalLoc = new ArrayList<String>();
            for (com.oracle.cie.domain.xml.configowsm.ConfigFilesType configFilesExtType : ext.getConfigFilesArray())
            {
              String profileName = configFilesExtType.getProfile() != null ? configFilesExtType.getProfile().toString() : null;
              if (profileName == null || profileName.equalsIgnoreCase(profile) || profileName.equalsIgnoreCase(ALL))
              {
                String[] files = configFilesExtType.getConfigFileArray();
                for (String file : files)
                {
                  String componentSymbol = ConfigHelper.getComponentSymbol(at);
                  String sFile = objectStore.substitute(file); 
                  // With component symbol "X" and expanded path "a/b.xml" the stored entry is
                  // "$X$/a/b.xml" on Unix; a null or empty symbol stores the expanded path alone.
                  if(componentSymbol != null && !"".equals(componentSymbol)){
                    finalLoc.add("$" + componentSymbol + "$" + File.separator + sFile);
                  }else{
                    finalLoc.add(sFile);
                  }
                }
              }
            }
            // The entry is added even when no group matched, and then it has an empty file list.
            targetFiles.setTemplate(templateName);
            targetFiles.setConfigFileArray(finalLoc.toArray(new String[finalLoc.size()]));
          }
        }
      }
    }
    return merged;
  }

  public static Collection<String> getConfigOwsmFiles(Template template) 
  {
    String profile = EXPANDED;
    Collection<String> col = new ArrayList<String>();
    // A null template gives an empty collection, not null.
    if (template == null)
      return col;    
    
    // Profiles are filtered the same way as in the merge, so a null profile keeps only groups with
    // no profile or ALL.
    profile = template.getConfigGroups() != null ? template.getConfigGroups().getTopologyProfile() : null;
    
    IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
    ConfigOwsmType configOwsmType = template.getConfigOwsm();
    if (configOwsmType != null) 
    {
      for (com.oracle.cie.domain.xml.configowsm.ConfigFilesType configFileType : configOwsmType.getConfigFilesArray()) 
      {
        if (configFileType != null) {
          String profileName = configFileType.getProfile() != null ? configFileType.getProfile().toString() : null;
          if (profileName == null || profileName.equalsIgnoreCase(profile)|| profileName.equalsIgnoreCase(ALL)) 
          { 
            String[] files = configFileType.getConfigFileArray();
            for (String file : files) 
            {
              String productHome = (String) objectStore.retrieveObject("PRODUCT_HOME");
              String sFile = objectStore.substitute(file);
              // For example, PRODUCT_HOME "/opt/p" and entry "owsm/x.xml" give
              // "/opt/p/owsm/x.xml", made absolute.
              File fileObj = new File((productHome + File.separator + sFile));
              col.add(fileObj.getAbsolutePath());
            }
          }
        }
      }
    }
    return col;
  }
  
  public static void writeConfigOwsmResources(ConfigOwsmResourcesType configOwsmResources, OutputStream os) throws IOException
  {
    // A null stream or null resources logs a message and writes nothing, with no exception.
    if (os == null)
    {
      s_logger.warning("OutputStream was null, soa-configurations.xml not written");
      return;
    }
    if (configOwsmResources == null)
    {
      s_logger.fine("Template has no soa-configurations.xml");
      return;
    }
    
    // The type is placed in a new document so that it is saved with its root element.
    ConfigOwsmResourcesDocument doc = ConfigOwsmResourcesDocument.Factory.newInstance();
    doc.setConfigOwsmResources(configOwsmResources);
    
    // The options give two-space pretty printing in UTF-8, with namespace declarations gathered
    // together and the default namespace used where possible.
    XmlOptions opts = new XmlOptions();
    opts.setSavePrettyPrint();
    opts.setSavePrettyPrintIndent(2);
    opts.setCharacterEncoding("UTF-8");
    opts.setSaveAggressiveNamespaces();
    opts.setUseDefaultNamespace();
    doc.save(os, opts);
  }
  
  /**
   * Converts an InputStream representing that ConfigOwsmResourcesDocument
   * into an {@link OwsmInfo}
   * 
   * @param is - InputStream holding ConfigOwsmResourcesDocument
   * @param domainInfo - DomainInfo that is the parent this OwsmInfo applies to
   * @return {@link OwsmInfo}
   */
  public static OwsmInfo convertToOwsmInfo(InputStream is, DomainInfo domainInfo)
  {
    // A null stream or domain gives null; if parsing fails, the OwsmInfoImpl is built with null
    // resources.
    if (is == null || domainInfo == null)
    {
      return null;
    }

    ConfigOwsmResourcesType resourceType = parseConfigOwsmResources(is);
    return new OwsmInfoImpl(resourceType, domainInfo);
  }

  public static ConfigOwsmResourcesType parseConfigOwsmResources(InputStream is) 
  {
    if (is == null) 
    {
      return null;
    }
    try 
    {
      ConfigOwsmResourcesType configOwsmResourcesType;
      ConfigOwsmResourcesDocument configOwsmResourcesDocument = ConfigOwsmResourcesDocument.Factory.parse(is);
      configOwsmResourcesType = configOwsmResourcesDocument.getConfigOwsmResources();

      return configOwsmResourcesType;
    } 
    catch (Exception e) 
    {
    	// Any parse failure is logged as severe and the method returns null instead of throwing.
    	s_logger.log(Level.SEVERE, "fail to parse config-owsm-resources xml", e);
    } 
    finally 
    {
      try 
      {
        // The stream is always closed here, so callers must not use it again; errors on close are
        // ignored.
        is.close();
      } 
      catch (IOException iox) 
      {
      }
    }
    return null;
  }
}
