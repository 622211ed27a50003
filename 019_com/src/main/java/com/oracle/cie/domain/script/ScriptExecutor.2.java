package com.oracle.cie.domain.script;
import com.oracle.cie.common.cleanup.CleanupTaskManager;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.CoherenceHelper;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.template.TemplateType;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ScriptExecutor implements ScriptConstants {
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
    private Map<String, Object> _templates = new HashMap<>();

    private HashMap<String, String> _options;
    private boolean _appTemplateAdded;
    private TemplateSelectionTarget _tmplSelTarget;
    private File _domainPropertiesFile;

    private String _domainFormat;
    
    protected Collection<File> _domainDirectories = new HashSet<>();
    private IObjectStore _useObjectStore = null;

    /**
     * Adds a template, together with its prerequisites, to the domain.
     * 
     * @param appTemplateName - relative/full path to template jar file
     * @param id - id of the domain template to add to
     * @throws ScriptException
     */
    public void addTemplate(String appTemplateName, String id) throws ScriptException {
        String msg = "add template " + appTemplateName + " to domain";
        output(msg, true);
        GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(getFrameworkHome());
        File tmplLoc = new File(appTemplateName);
        TemplateInfoHolder info = null;
        if (null != cat) {
            info = cat.getTemplate(tmplLoc);
        }
        if (null == info) {
            try {
                info = TemplateInfoHolder.loadFromJar(tmplLoc);
            } catch (TemplateInfoHolderException ex) {
                throw new ScriptException(ex.getMessage(), ex);
            }
        }
        DomainTemplate domainTemplate = (DomainTemplate) _templates.get(id);
        try {
            List<TemplateInfoHolder> newlySelected;
            if (null != info.getCatalog()) {
                // The selection target is created once, from the catalog and DomainInfo of the
                // first catalogued add. Later calls reuse it, so selections build up across calls.
                if (_tmplSelTarget == null) {
                    _tmplSelTarget = new TemplateSelectionTarget(cat, domainTemplate.getDomainInfo());
                }

                if (_tmplSelTarget.isSelected(info)) {
                    throw new TemplateDependencyException(
                            SelectionTarget.ErrorType.ALREADY_SELECTED,
                            ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "60707", new Object[] {info.getLocation()}));
                }
                // The earlier selection is captured before selecting, so any earlier template
                // missing from the new ordered selection can be reported as a conflict. Such a
                // conflict fails the whole add.
                List<TemplateInfoHolder> previouslySelected = _tmplSelTarget.getSelectedItems();
                _tmplSelTarget.selectWithPrerequisites(info, true);
                newlySelected = _tmplSelTarget.getOrderedSelection();
                // check for conflicts with previously selected items
                List<TemplateInfoHolder> unselectedPprevSelected = new ArrayList<>(previouslySelected);
                unselectedPprevSelected.removeAll(newlySelected);
                if (false == unselectedPprevSelected.isEmpty()) {
                    // report conflicting:
                    StringBuilder sb = new StringBuilder("The following previously selected templates conflict " +
                            "with new selection:\n");
                    for (TemplateInfoHolder confl : unselectedPprevSelected) {
                        sb.append(confl).append('\n');
                    }
                    throw new Exception(sb.toString());
                }
                // After this removal only templates added by this call remain, still in dependency
                // order. For example, if A was selected earlier and C needs B, the ordered
                // selection is [A, B, C] and this leaves [B, C].
                newlySelected.removeAll(previouslySelected);
            } else {
                // A template without a catalog is added alone, with no prerequisite resolution and
                // no duplicate check.
                newlySelected = new ArrayList<>();
                newlySelected.add(info);
            }

            checkOptions("updating a domain");

            //separate empty templates from application templates
            List<TemplateInfoHolder> emptyTemplateHolders = new ArrayList<>();
            // Empty templates are never built or attached; they are only recorded as component
            // infos at the end.
            for (TemplateInfoHolder t : newlySelected) {
                if (t.getInfo().getType() == TemplateType.EMPTY_TEMPLATE) {
                    emptyTemplateHolders.add(t);
                }
            }
            List<TemplateInfoHolder> appTemplateHolders = new ArrayList<>(newlySelected);
            appTemplateHolders.removeAll(emptyTemplateHolders);
            if (s_logger.isLoggable(Level.FINE)) {
                s_logger.fine("Empty templates (components): " + emptyTemplateHolders);
                s_logger.fine("Application templates: " + appTemplateHolders);
            }
            List<ApplicationTemplate> appTemplates = new ArrayList<>();
            for (TemplateInfoHolder tmpl : appTemplateHolders) {
                s_logger.fine("building an app template: " + tmpl);
                boolean extendedDomain = tmpl.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE; 
                ApplicationTemplate appTemplate = extendedDomain ? 
                        WLSTemplateBuilder.buildDomainTemplate(tmpl) :
                        WLSTemplateBuilder.buildApplicationTemplate(tmpl);
                // Conflicts are resolved and config groups merged for every new template before
                // any is attached as a child in the next loop.
                resolveConflicts(domainTemplate, appTemplate);
                domainTemplate.addConfigGroups(appTemplate.getConfigGroups());
                appTemplates.add(appTemplate);
            }

            for (ApplicationTemplate appTemplate : appTemplates) {
                s_logger.fine("adding an app template: " + appTemplate);
                // This is an identity comparison: any built template whose info is not the
                // requested one's came in as a prerequisite.
                if (appTemplate.getInfo() != info.getInfo()) {
                    // this is a prerequisite
                    output("adding prerequisite " + appTemplate, true);
                }
                domainTemplate.addChildTemplate(appTemplate, false);
                // App separation is only ever switched on here, never off.
                if(appTemplate.hasAppSeperation()){
                    domainTemplate.setAppSeperation(true);
                }
            }

            s_logger.fine("processing config groups...");
            // Managed servers are read before config-group targeting runs, and that list is what
            // the Coherence step receives.
            List mgdSvrs = Arrays.asList(domainTemplate.getManagedServers());
            ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(domainTemplate);
            CoherenceHelper.processConfigGroupsCreatedServers(domainTemplate, mgdSvrs);
            //process component infos
            DomainInfo domainInfo = domainTemplate.getDomainInfo();
            // A missing DomainInfo is only logged. The add still succeeds, but the empty templates
            // are not recorded.
            if (domainInfo == null) {
                s_logger.severe("DomainInfo is not set!");
            } else {
                domainInfo.addComponentInfos(emptyTemplateHolders);
            }
        } catch (Exception e) {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);

            throw new ScriptException(e);
        }

        // This is set only when the whole add succeeded.
        _appTemplateAdded = true;
        output("succeed: " + msg, false);
    }

    /**
     * Writes the domain of the given template to the given location.
     * 
     * @param id - template id
     * @param loc - domainHome
     * @throws ScriptException 
     */
    public void writeDomain(String id, String loc) throws ScriptException {
        String msg = "write Domain to \"" + loc + "\"";
        output(msg, true);

        checkNonExistedID(id, msg);

        DomainTemplate template = (DomainTemplate) _templates.get(id);
        // Deferred embedded scripts run first, so their changes are in the template before the
        // target is built and validated.
        if (ConfigOptions.isDeferEmbeddedScriptExecution()) {
            if (template.getAutoDeployer() != null) {
                template.getAutoDeployer().executeAllEmbeddedScriptsByState();
            }
        }
        
        DomainTarget target = new DomainTarget();

        File locFile = new File(loc);
        target.setLocation(locFile);
        // Type 0 is used here; writeTemplate uses 2 for domain templates and 3 for extension
        // templates.
        target.setType(0);
        // Only a non-empty -initialize value is applied. Boolean.valueOf gives true only for
        // "true" in any case, so "yes" gives false.
        if ((null != this.getWizardParamString("-initialize")) && !this.getWizardParamString("-initialize").equals(""))
            target.setIsInitialize(Boolean.valueOf(this.getWizardParamString("-initialize")));

        checkOptions("creating a domain");

        saveDomainCreationOptions(target);
        
        // save the node manager options
        saveNodeManagerOptions(template, target);
        ScriptHelper.setDefaultJVMEntry(target);

        try {
            saveFlexCloneOptions(target);
        } catch (ScriptException se) {
            output("fail: " + msg, false);
            throw se;
        }

        processJavaDBSampeOption(template);

        File domainFile = target.getLocation();
        String domainName = domainFile.getName();
        ConfigAspect domainConfig = template.getDomainConfig();
        String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
        // The domain name becomes the last part of loc, so "domains/base_domain" gives
        // "base_domain". The deployer is told of the rename from the old name.
        domainConfig.setString(WLSAspectTypeMap.NAME, domainName);
        WLSAutoDeployer deployer = template.getAutoDeployer();
        if (deployer != null) {
            deployer.trackObjectNameChanged(domainConfig, oldName, domainName);
        }
        if(template.hasAppSeperation()){
            // This must come after the rename, because the default app directory is derived from
            // the new domain name.
            String apps = getOptionAsString("AppDir");
            if(apps == null){
                apps = WLSGeneratorHelper.getDefaultAppDir(template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
            }
            target.setAppLocation(new File(apps));
        }
        target.setLocation(target.getLocation());

        if (_useObjectStore == null) {
            _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        }

        // The target is published in the object store before validation and generation.
        _useObjectStore.storeObject("CONFIG_TARGET", target);

        checkNodeManagerInfo(template);
        if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
            checkSecurityInfo(template);

            SecurityGenerateLDIFT.setSecurityGenerateLDIFT(new SecurityGenerateLDIFT(template));
            String adminUser = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo().getDefaultAdminID();
            if (adminUser == null) {
                if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
                    output("fail: " + msg, false);
                    throw new ScriptException("At least one admin user has to be created for the domain");
                }
            }
        }
        // domainName is reused here for the DomainName option, which may be null, rather than the
        // directory name.
        domainName = getOptionAsString("DomainName");
        ScriptException ex = null;
        // Every result is walked so all warnings get printed. A "fail" line is printed per error,
        // but only the first FAULT or ERROR is thrown, after the loop.
        for (WLSValidationResult result : WLSGeneratorHelper.validateDomainCreation(
                template, target,
                getOverwriteDomainOption(), domainName)) {
            if (result.containsMessage()) {
                PublishedMessage pm = result.getPublishedMessage();
                if ((pm.getType() == PublishedMessage.Type.FAULT) || (pm.getType() == PublishedMessage.Type.ERROR)) {
                    output("fail: " + msg, false);
                    if (ex == null) {
                        ex = new ScriptException(pm.getFullMessage(), result.getCause());
                    }
                } else {
                    output("warning:" + msg, false);
                    output(pm.getFullMessage(), false);
                }
            }
        }

        if (ex != null) {
            throw ex;
        }

        // track created directories
        _domainDirectories.add(locFile);
        boolean isFlexCloned = getOptionAsString("FlexClone") != null;
        boolean isManagedDomain =
                Boolean.valueOf(getOptionAsString("Managed"));
        boolean isManagedTemplate = false;
        try {
            File templateFile = template.getLocation();
            isManagedTemplate =
                    !isFlexCloned && ScriptHelper.isManagedTemplate(templateFile);
            boolean isPackagedCamTemplate =
                    !isFlexCloned && ConfigExtensionManager.getManagerInstance().getHandler().isPackedCamTemplate(templateFile);
            if (isPackagedCamTemplate) {
                target.setIsPackedCamTemplate(isPackagedCamTemplate);
            }
            if (isManagedTemplate) {
                // domain.properties is extracted into the domain directory, read, and deleted
                // again.
                File domainProperties = new File(locFile, "domain.properties");
                JarHelper jarHelper = new JarHelper(templateFile);
                jarHelper.extract("domain.properties",
                                  domainProperties);
                ScriptHelper.updateObjectStoreWithDomainProperties(domainProperties);
                Properties props = ScriptHelper.geProperties(domainProperties);
                String javaVendor = (String)props.get("JAVA_VENDOR");
                ScriptHelper.setJVMEntryForTarget(target, javaVendor);
                String serverStartMode = (String)props.get("STARTMODE");
                // Any STARTMODE other than dev or prod, in any case and including a missing one,
                // becomes "dev".
                if (! ("dev".equalsIgnoreCase(serverStartMode)
                    || "prod".equalsIgnoreCase(serverStartMode))) {
                    serverStartMode = "dev";
                }
                target.setServerStartMode(serverStartMode);
                target.setIsManagedTemplate4UnPack(isManagedTemplate);
                domainProperties.delete();
            }
            if (isFlexCloned && isManagedDomain) {
                target.setIsManagedTemplate4UnPack(true);
                String adminDomain = _options.get("AdminDomain");
                if (null != adminDomain) {
                    final String securityPath =
                            WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
                    final String saltName =
                            ConfigManager.getAppServerSecurityService().getSaltFileName();
                    File saltFile = new File(locFile, securityPath + File.separator + saltName);
                    // An existing salt file is renamed with a "_del_" prefix before the admin
                    // domain's salt file is copied in. A failed copy aborts the write.
                    if (saltFile.exists()) {
                        saltFile.renameTo(new File(saltFile.getParentFile(),
                                                   "_del_" + saltFile.getName()));
                    }
                    File adminRoot = new File(adminDomain);
                    File srcSaltFile = new File(adminRoot, securityPath + File.separator + saltName);
                    try {
                        FileCopy.copy(srcSaltFile, saltFile);
                    } catch (IOException ex1) {
                        s_logger.severe("Failed to copy salt file from admin domain: " +
                                                srcSaltFile.getPath());
                        throw new ScriptException("Failed to copy salt file from admin domain", ex1);
                    }
                }
            }
        } catch (IOException ioe) {
            // Errors reading the template jar are only logged, and the domain is still written.
            s_logger.log(Level.WARNING, "Error in trying to access domain properties in template jar.", ioe);
        }

        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // The template is published before the generator runs.
        objstr.storeObject("TEMPLATE", template);

        try {
        	AbstractGenerator generator = (AbstractGenerator)createGenerator(template, target);
            runGenerator(generator);
        } catch (Exception e) {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            // A ScriptException is rethrown as is, so it is not wrapped twice.
            if (e instanceof ScriptException) {
                throw (ScriptException) e;
            }
            throw new ScriptException(e);
        }

        // Special handling for unpacking a saved (extracted/unpacked) template
        // in managed domain scenario...
        if(isManagedTemplate) {
           // After generation, the salt file and node manager password file saved at the domain
           // root replace the generated ones.
           ScriptHelper.handleManagedUnpack(template, target);
           File domainProps = new File(locFile, "domain.properties");
           domainProps.delete();
           // (re)move saved salt file
           File savedSaltFile = new File(locFile, "SerializedSystemIni.dat");
           File saltFile = new File(locFile, "security/SerializedSystemIni.dat");
           if (saltFile.exists()) saltFile.delete();
           savedSaltFile.renameTo(saltFile);
           //(re)move saved nm password file
           File savedNMPasswordFile = new File(locFile, "nm_password.properties");
           File NMPasswordFile = new File(locFile, "config/nodemanager/nm_password.properties");
           if (NMPasswordFile.exists()){
               NMPasswordFile.delete();
           }
           savedNMPasswordFile.renameTo(NMPasswordFile);
        } else if(isManagedDomain) {
            // For a managed domain from a non-managed template, flex clones use the managed-unpack
            // path and all others use the local admin host path.
            if(!isFlexCloned)
                ScriptHelper.handleManagedUnpackOnLocalAdminHost(template, target);
            else
                ScriptHelper.handleManagedUnpack(template, target);
        }
        output("succeed: " + msg, false);
    }

    /**
     * Writes the given template to a template jar file.
     * 
     * @param id - template id
     * @param loc - path of the template jar file to create
     * @throws ScriptException 
     */
    public void writeTemplate(String id, String loc) throws ScriptException {
        String msg = "write template to \"" + loc + "\"";
        output(msg, true);
        
        final File tmplFile = new File(loc);
        // An existing file is never overwritten.
        if (tmplFile.exists()) {
            output("fail:  Attempt to overwrite existing template file:  " + loc, false);
            throw new ScriptException("Attempt to overwrite existing template file");
        }
        final String name = tmplFile.getName();
        // The name must end in ".jar" and be more than just ".jar", so "a.jar" passes.
        if (name.endsWith(".jar") && (!name.equals(".jar"))) {
            File tmpDir = null;
            DomainTemplate domainTemplate = (DomainTemplate) _templates.get(id);
            try {
                File fileLoc = domainTemplate.getLocation();
                // A jar-based template in "template" format is extracted to a temporary directory
                // and repointed there. The finally block deletes that directory.
                if ("template".equals(_domainFormat)
                        && !fileLoc.isDirectory()) {
                    tmpDir = ScriptHelper.extractTemplate(fileLoc);
                    domainTemplate.setLocation(tmpDir);
                    // mark that the template was extracted from a jar
                    domainTemplate.setWasTemplateJar(true);
                }
    
                final boolean isDomain = getTemplateType();
                if (isDomain) {
                    checkOptions("creating a domain template");
                } else {
                    checkOptions("creating an app/svc template");
                    // App separation is read before the rebuild produces a new DomainTemplate,
                    // then put back on it.
                    boolean hasAppSeparation = domainTemplate.hasAppSeperation();
                    ApplicationTemplate appTemplate = WLSTemplateBuilder.buildApplicationTemplate(domainTemplate);
                    // A non-domain template is rebuilt through an application template and marked
                    // as an extension template.
                    domainTemplate = WLSTemplateBuilder.buildDomainTemplate(appTemplate);
                    domainTemplate.getInfo().setType(TemplateType.EXTENSION_TEMPLATE);
                    domainTemplate.setAppSeperation(hasAppSeparation);
                }
    
                checkNonExistedID(id, msg);
    
                // Set Name, Description & Author if provided
                String desc_name = getWizardParamString("-template_name");
                // Name, description and author are applied only when -template_name is non-empty.
                // Category is then always set to "BEA".
                if ((desc_name != null) && (desc_name.length()!=0)) {
                    domainTemplate.getInfo().setName(getWizardParamString("-template_name"));
                    domainTemplate.getInfo().setDescription(getWizardParamString("-template_desc"));
                    domainTemplate.getInfo().setAuthor(getWizardParamString("-template_author"));
                    domainTemplate.getInfo().setCategory("BEA");
                }
    
                ConfigTarget target = new ConfigTarget();
                target.setLocation(tmplFile);
    
                doAppSelection(domainTemplate);
                Properties props = doStringSub(domainTemplate);
                // Substituted properties are written to the domain properties file when one is
                // set. The finally block deletes that file whether or not the write succeeded.
                if (_domainPropertiesFile != null) {
                    ScriptHelper.updateDomainPropertiesFile(_domainPropertiesFile, props);
                }
    
                int templateType = isDomain ? 2 : 3;
                target.setType(templateType);
                
                AbstractGenerator generator = (AbstractGenerator)createGenerator(domainTemplate, target);
                runGenerator(generator);
            } catch (IOException ioe) {
                output("fail: " + msg, false);
                s_logger.log(Level.SEVERE, "fail: " + msg, ioe);
                throw new ScriptException(ioe);
            } catch (Exception e) {
                ScriptHelper.delete(tmpDir);
                output("fail: " + msg, false);
                s_logger.log(Level.SEVERE, "fail: " + msg, e);
    
                if (e instanceof ScriptException) {
                    throw (ScriptException) e;
                } else {
                    throw new ScriptException(e);
                }
            } finally {
                if (_domainPropertiesFile != null) {
                    _domainPropertiesFile.delete();
                }
                ScriptHelper.delete(tmpDir);
                // Pending cleanup tasks run after every attempt, successful or not.
                if (CleanupTaskManager.hasCleanupTasks()) {
                    CleanupTaskManager.cleanup();
                }
            }
        } else {
            output("fail: Invalid template file name:  " + loc, false);
            throw new ScriptException("Invalid template file name");
        }
        output("succeed: " + msg, false);
    }

}
