package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.filedefinition.ChangePairDocument;
import com.oracle.cie.domain.xml.filedefinition.CopyFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.CopyType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionDocument;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.ImportType;
import com.oracle.cie.domain.xml.filedefinition.StringsubsDefinition;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.xmlbeans.XmlOptions;

/**
 * The FileDefinition represents the logic required to handle the operations
 * defined in the file-definitions.xml files.
 */
public abstract class FileDefinition {
  protected static Log _log = LogFactory.getLog(FileDefinition.class);
  protected Template _template;
  protected ConfigTarget _target = null;

  protected static final String SERVER = "server";
  protected static final String INHERIT = "inherit";
  protected static final String ALL = "ALL";

  /**
   * Holds the cached default stringsubs (see getDefaultStringsubs).
   */
  private static StringSubstitutionWrapper _defaultStringsubs = null;
  protected Collection<File> _recordedFiles = new ArrayList<File>();

  // flag so a copy-file-definition has at most one marker file
  private boolean _created = false;
  
  // list of ConfigAspects that have had marker files created
  // for them in this copy-file-definition.
  private Collection<ConfigAspect> _markerFileInstances = new ArrayList<ConfigAspect>();

  public FileDefinition(Template template, ConfigTarget target) {
    this._template = template;
    this._target = target;
  }

  public abstract void copy(CopyType ct,
                            String scope,
                            String configGroup,
                            String instanceType,
                            String preServerPath,
                            Template template,
                            ConfigTarget target,
                            IObjectStore objectStore,
                            boolean copyOnce,
                            String markerFileName,
                            boolean processed) throws FileCopyFailedException,
                                                      InvalidScopeException,
                                                      InvalidDestinationException,
                                                      IOException;

  /**
   * Processes the copy-file-definitions of the template's file definitions.
   */
  public void processFileDefinition() throws FileCopyFailedException,
                                                InvalidScopeException,
                                                InvalidDestinationException,
                                                IOException, StringSubsException {
    if (_template.hasFileDefinition()) {
      FileDefinitionType fileDefinitions = _template.getFileDefinition();
      CopyFileDefinitionType[] copyFileDefinitionArr =
        fileDefinitions.getCopyFileDefinitionArray();
      if (copyFileDefinitionArr != null) {
        for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
          // Get file defintion fragment template so we can source any
          // include files from it.
          Template template = findTemplate(cfd);

          String scope = cfd.getScope();
          String preServerPath = cfd.getPreServerPath();
          // preServerPath outside server scope is only logged and still passed on. A null scope
          // would throw here.
          if(!scope.equalsIgnoreCase(this.SERVER) && preServerPath != null){
            _log.debug("The preServerPath attribute is applicable only in the server scope.");
          }
          
          String instanceType = cfd.getType();
          
          boolean copyOnce = cfd.getCopyOnce();
          String markerFileName = buildMarkerFileName(cfd.getName());

          String configGroup = cfd.getConfigGroup();
          CopyType[] copyArr = cfd.getCopyArray();

          // Reset per cfd: the marker-file flag and the list of aspects that got marker files both
          // start fresh here, so marker state never carries from one copy-file-definition to the
          // next.
          String profile = cfd.getProfile() == null ? null : cfd.getProfile().toString();
          // This reads the flag before setProcessed(true) at the end of the block, so copy() sees
          // the state from before this run.
          boolean processed = cfd.getProcessed();
          
          // Set markerFileCreated flag to false for each copy-file-definition 
          // being processed.
          setMarkerFileCreated(false);

          // A new filedefinition always starts with an empty list of ConfigAspect marker file instances.
          _markerFileInstances = new ArrayList<ConfigAspect>();

          //If the profile is not defined, the profile used is ALL.
          if (profile == null)
          {
            // A missing profile means ALL, which is processed under any topology profile.
            profile = FileDefinition.ALL;
          }          

          // Without config groups there is no topology profile, so every cfd is processed whatever
          // its profile. Profile names compare case-insensitively.
          String topologyProfile = null;
          if(_template.getConfigGroups() != null)
          {
            topologyProfile = _template.getConfigGroups().getTopologyProfile();
          }

          //If the profile specified in the copyFileDefinition is not ALL and if the copyFileDefinition profile
          //is different than the domain topology profile.  Log an debug message and skip this block.
          if(topologyProfile != null && !profile.equalsIgnoreCase(FileDefinition.ALL) && !topologyProfile.equalsIgnoreCase(profile))
          {
            _log.debug("The profile for this copy-file-definition is different than the domain profile.");
          }
          else {
            //The profile specified is ALL, we have to always process this copy-file-defintion, regardless of the profile of the topology
            //If not ALL, but it matches with the profile of the topology, we will also process this copy-file-defintion
            
            // do any imports
            doImport(fileDefinitions, cfd, scope, configGroup, instanceType, preServerPath, template, copyOnce, markerFileName, processed);
            
            // do the copies
            doCopy(copyArr, scope, configGroup, instanceType, preServerPath, template, copyOnce, markerFileName, processed);
            
            // do any stringsubs
            doStringSubs(cfd, scope, configGroup, instanceType, preServerPath, template);
            
            // set flag to true for processed
            cfd.setProcessed(true);
          }          
        }
      }
    }
  }

  private void doImport(FileDefinitionType fileDefinitions, CopyFileDefinitionType cfd, String scope, String configGroup, String instanceType, String preServerPath, 
                        Template template, boolean copyOnce, String markerFileName, boolean processed) throws FileCopyFailedException, 
                                                                         InvalidScopeException, 
                                                                         InvalidDestinationException, 
                                                                         IOException,
                                                                         StringSubsException {
    ImportType[] importArr = cfd.getImportArray();
    for (ImportType imp : importArr) {
      String name = imp.getName();
      CopyFileDefinitionType cd = findCopyFileDefinition(fileDefinitions, name);
      if(cd != null){
        // Imports are resolved only against the top-level file definitions. An unknown name is
        // skipped without notice. Each fragment runs its copies, then its stringsubs, then its own
        // imports, and it inherits the importing cfd's scope, type, marker file name and copyOnce.
        template = findTemplate(cd);
        CopyType[] cpArr = cd.getCopyArray();
        // do all the fragments copies (covers recursive case)
        doCopy(cpArr, scope, configGroup, instanceType, preServerPath, template, copyOnce, markerFileName, processed);
   
        // do any stringsubs
        doStringSubs(cd, scope, configGroup, instanceType, preServerPath, template);
   
        // do any imports for that fragment
        doImport(fileDefinitions, cd, scope, configGroup, instanceType, preServerPath, template, copyOnce, markerFileName, processed);
      }
    }
  }

  private void doCopy(CopyType[] copyArr, String scope, String configGroup, String instanceType, String preServerPath, 
                      Template template, boolean copyOnce, String markerFileName, boolean processed) 
                       throws FileCopyFailedException,
                              InvalidScopeException,
                              InvalidDestinationException, IOException {
    // Inherit scope contributes no copies. The same rule skips stringsubs in doStringSubs.
    if (copyArr != null && !INHERIT.equalsIgnoreCase(scope)) {
      for (CopyType ct : copyArr) {
        // Only the object store follows the fragment's template. The copy itself always runs
        // against this definition's own _template and _target, so imported fragments land in the
        // owning domain.
        copy(ct, scope, configGroup, instanceType, preServerPath, _template, _target,
                         TemplateObjectStore.getTemplateObjectStore(template.getLocation()), copyOnce, markerFileName, processed);
      }
    }
    }

private void doStringSubs(CopyFileDefinitionType cfd, String scope, String configGroup, String instanceType, String preServerPath, Template template) 
                               throws IOException, StringSubsException 
                               {
                                 if (cfd.getStringsubsDefinition() != null && !INHERIT.equalsIgnoreCase(scope)) {
                                   // The stringsubs definition is deep-copied first, so
                                   // preprocessing for one scope never changes the definition
                                   // stored in the cfd.
                                   StringsubsDefinition ssd = (StringsubsDefinition)cfd.getStringsubsDefinition().copy();
                                   ssd = preProcessStringSubsFileDefinition(scope, configGroup, instanceType, preServerPath, ssd);
      processStringSubsFileDefinition(ssd, template, cfd);
    }
  }

  public abstract StringsubsDefinition preProcessStringSubsFileDefinition(String scope,
                                                                          String configGroup,
                                                                          String instanceType,
                                                                          String preServerPath,
                                                                          StringsubsDefinition ssd);

  public abstract void processStringSubsFileDefinition(StringsubsDefinition ssd,
                                                       Template template,
                                                       CopyFileDefinitionType cfd) throws StringSubsException,
                                                                                          IOException;

  public abstract Collection<File> write() throws IOException;

  public abstract Collection<File> recordedFilesForExecPermission();

  public static void write(FileDefinitionType fileDefinitions,
                              OutputStream os) throws IOException {
    // A null stream or null definitions writes nothing and returns without error.
    if (os == null) {
      _log.warn("OutputStream was null, file-definitions.xml not written");
      return;
    }
    if (fileDefinitions == null) {
      _log.debug("Template has no file-definitions.xml");
      return;
    }

    FileDefinitionDocument doc =
      FileDefinitionDocument.Factory.newInstance();
    doc.setFileDefinition(fileDefinitions);
    
    // The output is pretty-printed with a two-space indent in UTF-8, using the default namespace.
    XmlOptions opts = new XmlOptions();
    opts.setSavePrettyPrint();
    opts.setSavePrettyPrintIndent(2);
    opts.setCharacterEncoding("UTF-8");
    opts.setSaveAggressiveNamespaces();
    opts.setUseDefaultNamespace();
    doc.save(os, opts);
  }

  /**
   * Merges file definitions into one base definition for use merged filedefs.
   */
  public FileDefinitionType mergeFileDefinitions(FileDefinitionType base,
                                                    AbstractTemplate at) {
    FileDefinitionType ext = at.getFileDefinition();
    FileDefinitionType merged = null;

    if (base == null) {
      merged = ext;
    } else if (ext == null) {
      merged = base;
    } else {
      ArrayList<CopyFileDefinitionType> all =
        new ArrayList<CopyFileDefinitionType>();
      // Base cfds come first, then the extension's. Only the base's other content survives in the
      // merged definition.
      all.addAll(Arrays.asList(base.getCopyFileDefinitionArray()));
      all.addAll(Arrays.asList(ext.getCopyFileDefinitionArray()));

      // The merge works on a copy, so base itself is left unchanged.
      merged = (FileDefinitionType)base.copy();
      merged.setCopyFileDefinitionArray(all.toArray(new CopyFileDefinitionType[all.size()]));
    }
    return merged;
  }

  private Template findTemplate(CopyFileDefinitionType copyDef) {

    List<Template> templates = _template.getChildTemplates();
    for (Template template : templates) {

      FileDefinitionType fileDefinitions = template.getFileDefinition();
      if (fileDefinitions != null) {
        CopyFileDefinitionType[] copyFileDefinitionArr =
          fileDefinitions.getCopyFileDefinitionArray();
        if (copyFileDefinitionArr != null) {
          for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
            // A null copyDef name can match only by identity. The first child template that holds
            // a match wins, and if no child holds one, the parent template is used.
            if(cfd == copyDef ||  // match by identity or by name
               (copyDef.getName() != null && copyDef.getName().equals(cfd.getName()))) {
              return template;
            }
          }
        }
      }
    }
    return _template; // no child template holds it
  }

  /**
   * This method finds a copy-file-definition  in a file-definitions object that matches a
   * given name.
   */
  private CopyFileDefinitionType findCopyFileDefinition(FileDefinitionType filedef, String name) {
    
    if(filedef != null) {
      CopyFileDefinitionType[] copyFileDefinitionArr = filedef.getCopyFileDefinitionArray();
      if(copyFileDefinitionArr != null){
        for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
            if(name != null && name.equals(cfd.getName())){
              return cfd;
            }
          }
        }
    }
    return null;
  }

  /**
   * Callback from a string sub driver that requests updates to the
   * change pair values in the stringsubs-definition of the
   * copy-file-definition named by the driver id.
   */
  public void updateFileDefinitionStringSubs(StringSubstitutionDriver subsDriver) throws StringSubsException {
    
    // Drivers whose id lacks this prefix are ignored.
    if(subsDriver != null && subsDriver.getId().startsWith("TemplateFileDefinition")){

      IObjectStore objectStore = subsDriver.getObjectStore();
      // The driver id is expected as "TemplateFileDefinition-<cfd name>-<suffix>", and the cfd
      // name is the text between the first and last hyphen: "TemplateFileDefinition-my defs-2"
      // gives "my defs". An id with fewer than two hyphens makes the substring call throw.
      String id = subsDriver.getId();
      _log.debug("updateFileDefinitionStringSubs driver=" + id);

      // isolate to name of the copy-file-definition for this stringsub driver.
      id = id.substring(id.indexOf("-") + 1, id.lastIndexOf("-"));
      
      FileDefinitionType fileDefinition = _template.getFileDefinition();
      CopyFileDefinitionType[] copyFileDefinitionArr = fileDefinition.getCopyFileDefinitionArray();

      if(copyFileDefinitionArr != null){
        for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
          String name = cfd.getName();
          _log.debug("copy-file-definition name=" + name);
          if (id.equals(name)) {
            
            // look at the stringsubsDefinition of this cfd
            Collection<ChangePairDocument.ChangePair> changePaires = new ArrayList<ChangePairDocument.ChangePair>();
            StringsubsDefinition ssd = cfd.getStringsubsDefinition(); 
            if(ssd == null){
              _log.debug("stringsubs-definition fragment in file-definition is null");
            }
            else {
              ChangePairDocument.ChangePair[] chPairs = ssd.getChangePairArray();
              for (ChangePairDocument.ChangePair chPair : chPairs) {
                // If After is "$ORACLE_HOME$" or "$PRODUCT_HOME$", then we want to get
                // the component symbol value and overwrite the default after-value.
                if(chPair.getAfter().equals("$ORACLE_HOME$") || chPair.getAfter().equals("$PRODUCT_HOME$")) {
                  String componentSymbol = getComponentSymbol(cfd);
                  if(componentSymbol != null && !"".equals(componentSymbol)) {
                    chPair.setAfter("$" + componentSymbol + "$");
                  }
                }
                else
                {
                  // If the Before value is in the default stringsubs.xml file, then we do NOT
                  // want to replace it.  We want to keep the default template generator value.
                  if(!StringSubstitutionHelper.changePairExists(getDefaultStringsubs(), chPair.getBefore()))
                  {
                    // Befores that also appear in the default stringsubs keep their after-value,
                    // and every other after-value is resolved through the driver's object store.
                    chPair.setAfter(objectStore.substitute(chPair.getAfter()));
                  }
                }
                // Every pair is kept in its original order. The array is rebuilt only to write the
                // edited pairs back, and the loop goes on, so every cfd with the same name is
                // updated.
                changePaires.add(chPair);
              }
              ssd.setChangePairArray(changePaires.toArray(new ChangePairDocument.ChangePair[changePaires.size()]));
            }
          }
        }
      }
    }
  }

  // Get's the pre-generator stringsubs.xml. 
  public StringSubstitutionWrapper getDefaultStringsubs() 
                                              throws StringSubsException {

    // The parsed defaults are cached statically and shared by every instance. If the resource is
    // absent, null is returned and the lookup is tried again on the next call.
    if(_defaultStringsubs != null) {
      return _defaultStringsubs;
    }
    InputStream is = 
      FileDefinition.class.getClassLoader().getResourceAsStream("resources/config/xml/defaultStringsubs.xml");
    if(is != null)   {
      try {
        // Called for its effect only, and its result is not used.
        ConfigManager.getTemplateBuilder();
        _defaultStringsubs = TemplateBuilder.parseStringsubs(is);
      }
      catch(StringSubsException se) {
        throw new StringSubsException("Error loading " + 
                                    "resources/config/xml/defaultStringsubs.xml", 
                                      se);
      }
    }
    return _defaultStringsubs;  
  }

  /**
   * This method will update all the copy-file-definition blocks in a FileDefinitionType
   * that contain copy tags src-location attributes that use the variables $ORACLE_HOME$
   * and $PRODUCT_HOME$.  It will replace $ORACLE_HOME$ and $PRODUCT_HOME$ with the component
   * symbol.
   * 
   * Example:
   * 
   * Currently:
   * <copy cl="server" org="include" src-location="$ORACLE_HOME$/somedir">
   * 
   * Needs to be:
   * <copy cl="server" org="include" src-location="$T_WORK$/somedir">
   */

  public void updateCopySrcLocations() {
    if (_template.hasFileDefinition()) {
      FileDefinitionType fileDefinition = _template.getFileDefinition();
      CopyFileDefinitionType[] copyFileDefinitionArr =
        fileDefinition.getCopyFileDefinitionArray();
      if (copyFileDefinitionArr != null) {
        for (CopyFileDefinitionType cfd : copyFileDefinitionArr) {
          CopyType[] copies = cfd.getCopyArray();
          for(CopyType copy: copies) {
            if(copy.getSrcLocation().indexOf("$ORACLE_HOME$") != -1 ||
               copy.getSrcLocation().indexOf("$PRODUCT_HOME$") != -1) {
                // The symbol comes from the template that holds this cfd, so fragments from
                // different child templates can get different symbols.
                String componentSymbol = getComponentSymbol(cfd);
                if(componentSymbol != null && 
                   !"".equals(componentSymbol)) {
                  // Both tokens are replaced everywhere in the path. With symbol T,
                  // "$PRODUCT_HOME$/x/$ORACLE_HOME$" becomes "$T$/x/$T$".
                  String repl = copy.getSrcLocation().replace("$ORACLE_HOME$", 
                                                              "$" + componentSymbol + "$");
                  copy.setSrcLocation(repl.replace("$PRODUCT_HOME$", 
                                                   "$" + componentSymbol + "$"));
                  // Now copy is updated.
                }
              }
            }
          }
        }
    }
  }

  // Returns the symbol of the first compref of the template containing
  // the given cfd, or null if the template has no compref.
  private String getComponentSymbol(CopyFileDefinitionType cfd) {
    String componentSymbol = null; // default return value if not present.
    Template template = findTemplate(cfd);
    // Only the first compref counts. A template without any compref yields null.
    if(template.getInfo().sizeOfCompRefArray() > 0) {
      CompRef component = template.getInfo().getCompRefArray(0);
      if(component != null) {
        componentSymbol = component.getSymbol();
      }
    }
    return componentSymbol;
  }
  
  /**
   * Spaces in the name become underscores, with a leading dot: "copy my files" gives
   * ".copy_my_files". Two spaces in a row give two underscores ("a  b" gives ".a__b"). An empty
   * name gives ".", and a null name gives "".
   */
  private String buildMarkerFileName(String cfdName) {
    StringBuffer sb = new StringBuffer();
    if (cfdName != null) {
      String cfName = null;
      String[] names = cfdName.split(" ");
      for(String name : names) {
        if (cfName == null) {
          cfName = name;
        } else {
          cfName = cfName + "_" + name;
        }
      }
      if (cfName != null) {
        sb.append(".");
        sb.append(cfName);
      }
    }
    return sb.toString();
  }
  
  
  protected void setMarkerFileCreated(boolean created) {
    this._created = created;
  }
  
  protected boolean isMarkerFileCreated() {
    return this._created;
  }
  
  protected void addMarkerFileCreatedInstances(ConfigAspect aspect) {
    this._markerFileInstances.add(aspect);
  } 
  
  protected boolean isMarkerFileCreatedInstancePresent(ConfigAspect aspect) {
    return this._markerFileInstances.contains(aspect);
  }
}
