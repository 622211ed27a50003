/*
 * Merges the SOA configuration directories and token entries of several templates and writes them
 * out as XML. mergeSoaConfigurations substitutes each extension template's directories through its
 * object store. It also records, in the static _directoryMap shared by all instances, which
 * template and which unsubstituted form each substituted directory came from. updateDirLocations
 * later uses that map to turn substituted directories back into symbolic ones, so merging has to
 * happen first. mergeTokensFiles combines entries by key, and both write methods emit
 * pretty-printed UTF-8 XML, skipping null input.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationDocument;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoa.SoaDirectoriesType;
import com.oracle.cie.domain.xml.configsoatoken.EntryType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesDocument;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public abstract class SoaConfigHelper {
  
  protected static Log _log = LogFactory.getLog(ConfigMappingHelper.class);
  public static final String CONFIG_FMWCOFNIG = "config/fmwconfig";
  protected AbstractTemplate _template ;
  /**
   * Keyed by substituted directory; each value holds one entry from template name to the
   * unsubstituted directory, and a later record for the same key replaces the earlier one.
   */
  private static Map<String,Map<String,String>> _directoryMap = new HashMap<String,Map<String,String>>();

  public SoaConfigHelper(AbstractTemplate template) {
    _template = template;
  }
  
  /**
   * Works on a copy of the template's configuration, so the template's own one is left unchanged;
   * returns null when the template has no SOA configuration.
   */
  public SoaConfigurationType updateDirLocations() {
    SoaConfigurationType soaConfigurationType = null; 
    if(_template.hasSoaConfiguration()) {
      soaConfigurationType = (SoaConfigurationType)_template.getSoaConfiguration().copy();
      SoaDirectoriesType soaDirectoriesType = soaConfigurationType.getSoaDirectories();
      if(soaDirectoriesType != null) {
        List<String> list = new ArrayList<String>();
        String[] dirs = soaDirectoriesType.getSoaDirectoryArray();
        for(String dir : dirs) {
          String unsubDir = null;
          String templateName = null; 
          // Directories with no recorded origin keep their current value.
          if(_directoryMap.containsKey(dir)) {
            Map<String,String> dirMap = _directoryMap.get(dir);
            for(Map.Entry<String, String> entry : dirMap.entrySet()) {
              templateName = entry.getKey();
              unsubDir = entry.getValue();
            }
          }          

          // The recorded unsubstituted form is used whenever it has neither $ORACLE_HOME$ nor
          // $PRODUCT_HOME$; otherwise both tokens become the owning template's symbol, so
          // "$ORACLE_HOME$/soa/x" from a template whose symbol is SYM becomes "$SYM$/soa/x".
          if(unsubDir == null || (unsubDir.indexOf("$ORACLE_HOME$") == -1 && unsubDir.indexOf("$PRODUCT_HOME$") == -1)) {
            list.add(unsubDir == null ? dir : unsubDir);
          } else {
            // $ORACLE_HOME$ and $PRODUCT_HOME$ are replaced by the component symbol of the template
            String componentSymbol = ConfigHelper.getComponentSymbol(_template, templateName);
            // If the template has no component symbol, that directory is left out of the rebuilt
            // list.
            if(componentSymbol != null && !("".equals(componentSymbol))) {
              String repl = unsubDir.replace("$ORACLE_HOME$", "$" + componentSymbol + "$"); 
              list.add(repl.replace("$PRODUCT_HOME$", "$" + componentSymbol + "$"));
            }
          }
        }
        soaDirectoriesType.setSoaDirectoryArray(list.toArray(new String[list.size()]));
        soaConfigurationType.setSoaDirectories(soaDirectoriesType);
      }
    }
    return soaConfigurationType;
  }
  
  public abstract Collection<File> processSoaConfiguration(final ConfigTarget target) throws IOException;
  public abstract Collection<File> processTokensFile(final ConfigTarget target) throws IOException;  
  
  /**
   * A null stream logs a warning and a null configuration logs at debug level; in both cases
   * nothing is written.
   */
  public void writeSoaConfiguration(SoaConfigurationType soaConfig, OutputStream os)
      throws IOException {

    if (os == null) {
      _log.warn("OutputStream was null, soa-configurations.xml not written");
      return;
    }
    
    if (soaConfig == null) {
      _log.debug("Template has no soa-configurations.xml");
      return;
    }
 
    SoaConfigurationDocument doc = SoaConfigurationDocument.Factory.newInstance();
    doc.setSoaConfiguration(soaConfig);
    
    // Two-space pretty printing in UTF-8, with namespaces declared at the outermost element and
    // the default namespace used.
    XmlOptions opts = new XmlOptions();
    opts.setSavePrettyPrint();
    opts.setSavePrettyPrintIndent(2);
    opts.setCharacterEncoding("UTF-8");
    opts.setSaveAggressiveNamespaces();
    opts.setUseDefaultNamespace();
    
    doc.save(os, opts);
  }
  
  /**
   * Same checks and XML options as writeSoaConfiguration, applied to the tokens document.
   */
  public void writeTokensFile(PropertiesType properties, OutputStream os)
      throws IOException {

    if (os == null) {
      _log.warn("OutputStream was null, tokens.xml not written");
      return;
    }
    
    if (properties == null) {
      _log.debug("Template has no tokens.xml");
      return;
    }
 
    PropertiesDocument doc = PropertiesDocument.Factory.newInstance();
    doc.setProperties(properties);
    
    XmlOptions opts = new XmlOptions();
    opts.setSavePrettyPrint();
    opts.setSavePrettyPrintIndent(2);
    opts.setCharacterEncoding("UTF-8");
    opts.setSaveAggressiveNamespaces();
    opts.setUseDefaultNamespace();
    
    doc.save(os, opts);
  }

  /**
   * Extension directories come first, in substituted form, and a base directory equal to one of
   * them is dropped with a warning; for example base ["/a"] and extension ["$X$/b"] substituting
   * to "/o/b" give ["/o/b", "/a"].
   */
  public SoaConfigurationType mergeSoaConfigurations(SoaConfigurationType base,AbstractTemplate at) {
    SoaConfigurationType merged = null;
    IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());
    SoaConfigurationType ext = at.getSoaConfiguration();
    List<String> finalDirs = new ArrayList<String>();
    String templateName = at.getInfo().getName(); 
    if (base == null) {
      merged = ext;
      if(merged != null) {
        String[] extDirs = merged.getSoaDirectories().getSoaDirectoryArray();
        for(String dir : extDirs) {
          String sDir = objectStore.substitute(dir);
          add(sDir,templateName,dir);
          finalDirs.add(sDir);
        }
        merged.getSoaDirectories().setSoaDirectoryArray(finalDirs.toArray(new String[finalDirs.size()]));
      }
    } else if (ext == null) {
      merged = base;
    } else {
      String[] extDirs = ext.getSoaDirectories().getSoaDirectoryArray();
      for(String dir : extDirs) {
        String sDir = objectStore.substitute(dir);
        add(sDir,templateName,dir);
        finalDirs.add(sDir);
      }
      
      String[] dirs = base.getSoaDirectories().getSoaDirectoryArray();
      for(String dir : dirs) {
        boolean bFound = false;
        for(String finDir : finalDirs) {
          if(finDir.equals(dir)) {
            bFound = true;
            break;
          }
        }
        if(!bFound) {
          finalDirs.add(dir);
        } else {
          _log.warn("There are duplicate entries across multiple templates for a directory " + dir);
        }
      }
      
      // Starts from a copy of base so its other settings are kept, and replaces only the directory
      // list.
      merged = (SoaConfigurationType)base.copy();
      merged.getSoaDirectories().setSoaDirectoryArray(finalDirs.toArray(new String[finalDirs.size()]));
    }
    return merged;
  }
  
  /**
   * Extension entries come first, and a base entry is added only if its key is not already
   * present, so the extension's value wins on duplicate keys.
   */
  public PropertiesType mergeTokensFiles(PropertiesType base, AbstractTemplate at) {
    PropertiesType merged = null;
    PropertiesType ext = at.getTokensFile();
    
    if (base == null) {
      merged = ext;
    } else if (ext == null) {
      merged = base;
    } else {
      List<EntryType> finalEntries = new ArrayList<EntryType>();
      finalEntries.addAll(Arrays.asList(ext.getEntryArray()));

      EntryType[] baseEntries = base.getEntryArray();
      for(EntryType bEntry : baseEntries) {
        boolean bFound = false;
        String bKey = bEntry.getKey();
        for(EntryType entry : finalEntries) {
          String finalKey = entry.getKey();
          if(finalKey.equals(bKey)) {
            bFound = true;
            break;
          } 
        }
        if(!bFound) {
          finalEntries.add(bEntry);
        } else {
          _log.warn("There are duplicate entries with a same key " + bKey);
        }
      }
      
      // Copies base so its other content is kept, replacing only the entry list.
      merged = (PropertiesType)base.copy();
      merged.setEntryArray(finalEntries.toArray(new EntryType[finalEntries.size()]));
    }
    return merged;
  }
 
  /**
   * Records where a substituted directory came from, for updateDirLocations to reverse later.
   */
  private void add(String subsDir, String templateName, String unsubDir) {
    Map<String,String> map = new HashMap<String,String>();
    map.put(templateName, unsubDir);
    _directoryMap.put(subsDir, map);
  }
  
}
