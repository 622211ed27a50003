/*
 * Builds a template jar at the target's location from a DomainTemplate, a DomainView and a
 * domain-or-extension flag. The constructor checks its inputs and stamps the template info with
 * the matching template type. run() clears any old jar and copies the view's template files into
 * the new one. For a domain it then merges the files of the extra application templates. Next it
 * writes each descriptor the template holds as a separate XML entry, reporting progress to an
 * optional listener. On any failure it records the cause, publishes a notification and log
 * location to the domain object store, and deletes the partial jar.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.startup.StartupPlanHelper;
import com.oracle.cie.domain.util.stringsub.OracleHomeSubsHelper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the generator for creating the domain template.
 * 
 */

public class TemplateGenerator extends AbstractGenerator {

    /**
     * Shared by all instances; generation steps are logged at FINE and a failure at SEVERE.
     */
    protected static Logger s_logger =
        Logger.getLogger(TemplateGenerator.class.getName());

    /**
     * The three references below are set once by the constructor and never null after it returns.
     */
    private DomainTemplate _template = null;
    private ConfigTarget _target = null;
    private DomainView _view = null;

    /**
     * Progress value reported by getCurrentProgress; it moves through 0, 10, 30, 70, 90 and 100 as
     * run() advances.
     */
    private int _currentLength = 0;
    /**
     * True builds a domain template, false an extension template; the constructor always
     * overwrites this default.
     */
    private boolean _domain = true;

    public TemplateGenerator(DomainTemplate template, 
                      ConfigTarget target, 
                      DomainView view,
                      boolean domain) throws GenerationException {
        
        // Each null check throws before any field is assigned, so a rejected generator keeps no
        // references.
        if (template == null) {
            throw new GenerationException("DomainTemplate cannot be NULL.");
        }
        if (target == null) {
            throw new GenerationException("ConfigTarget cannot be NULL.");
        }
        if (view == null) {
            throw new GenerationException("DomainView cannot be NULL.");
        }
        _template = template;
        _target = target;
        _view = view;
        _domain = domain;
        // The template must already carry a TemplateInfo, because its type is set here before
        // run() ever writes it out.
        TemplateInfo dti = _template.getInfo();
        if (dti == null) {
            throw new GenerationException("TemplateInfo was not set in the template.");
        } 
        s_logger.fine("TemplateInfo: " + dti.toString());  
        // The template info is changed in place, so the type is fixed at construction even if
        // run() is never called.
        if (_domain) {
            dti.setType(TemplateType.DOMAIN_TEMPLATE );
        } else {
            dti.setType(TemplateType.EXTENSION_TEMPLATE );
        }
    }

    /**
     * No setup is needed; all work happens in run().
     */
    @Override
    public void init() throws ConfigException {

    }

    @Override
    public void run() {

        // Failures are never thrown to the caller; the catch records them, and callers read the
        // outcome from the success and failure fields.
        s_logger.fine("Generation started at: " + new Date());

        ProgressListener pl = getProgressListener();
        JarHelper jar = null;
        FileInputStream fis = null;
        File loc = _target.getLocation();
        
        try {

            if (pl != null) {
                pl.started();
            }

            /**
             * Make sure the location can be created.
             */
            if (loc == null) {
                throw new GenerationException("Domain template generation location not set.");
            }
            // An existing jar is removed first; if that fails, generation stops before anything is
            // written.
            if (loc.exists() && !loc.delete()) {
                throw new GenerationException("Unable to delete existing template jar.");
            }
            // The absolute form is used so a bare relative name such as "t.jar" still has a
            // parent, the working directory, rather than null.
            File parent = loc.getAbsoluteFile().getParentFile();
            if (!parent.exists() && !parent.mkdirs()) {
                throw new GenerationException("Unable to create template creation directory: "
                                              + loc.getParentFile().getAbsolutePath());                
            }
            // Adds the target jar to the generator's collection of produced files.
            _files.add(_target.getLocation());
            if (pl != null) {
                pl.updateProgress(10);
                pl.updateInfo("TemplateGenerator.message.step0.text");
            }
            
            /**
             * Now that we know we can write, write the contents of the template.
             */            
            jar = new JarHelper(loc, 1);          
            // Keys are jar entry names and values are source file paths.
            Map<String, String> files = _view.getTemplateFiles();
            _view.clearAppViews();
            String jarEntry = null;
            for (Iterator<String> it = files.keySet().iterator(); it.hasNext(); ) {
                jarEntry = it.next();
                File f = new File(files.get(jarEntry));
                // Backslashes are turned into slashes before the "./" check, so ".\lib\a.jar"
                // becomes "./lib/a.jar" and then "lib/a.jar"; reversing the order would miss the
                // prefix.
                jarEntry = jarEntry.replace('\\', '/');
                // Each processed entry is removed from the returned map, so after a failure only
                // the unprocessed entries remain in it.
                it.remove();
                if (!f.exists()) {
                    throw new GenerationException("Unable to locate file: " + f.getPath());
                }
                if (jarEntry.startsWith("./")) {
                    jarEntry = jarEntry.substring(2);
                }
                // Directories become entries ending in "/" and carry no content, hence the null
                // stream.
                if (f.isDirectory()) {
                    if (!jarEntry.endsWith("/")) {
                        jarEntry = jarEntry + "/";
                    }
                    // Clearing fis stops the finally block from closing a stream that was already
                    // closed in an earlier pass.
                    fis = null;
                    jar.append(jarEntry, fis);
                    continue;
                }
                // Only a root entry named exactly edit.lok is skipped; "lib/edit.lok" is still
                // packed, and a directory with that name was already added above.
                if ("edit.lok".equals(jarEntry)) {
                    continue;
                }
                // If append throws, fis stays set and the finally block closes it.
                fis = new FileInputStream(f);
                jar.append(jarEntry, fis);

                try {
                    fis.close();
                } catch (IOException ioe) { }
            }

            _currentLength = 10;
            if (pl != null) {
                pl.updateProgress(30);
                pl.updateInfo("TemplateGenerator.message.step1.text");
            }
            // if the domain has application templates, we need to add in its files
            if (_domain && _template.hasApplicationTemplates()) {
                Iterator<ApplicationTemplate> it = _template.getApplicationTemplates().iterator();
                // next() throws NoSuchElementException on an empty collection, which the catch
                // turns into a failed generation.
                it.next(); // skip first one
                while (it.hasNext()) {
                    ApplicationTemplate applicationTemplate = it.next();
                    // Each application template jar is opened and closed in turn; only entries
                    // accepted by the reserved-file filter are copied.
                    JarFile jarFile = new JarFile(applicationTemplate.getLocation());
                    try {
                        jar.append(jarFile, ReservedFileHelper.getFileFilter());
                    } finally {
                        jarFile.close();
                    }
                }
            }
            
            _currentLength = 30;
            if (pl != null) {
                pl.updateProgress(70);
                pl.updateInfo("TemplateGenerator.message.step2.text");
            }                         
            
            // Password fields in the domain configuration are processed before the configuration
            // is written to the jar further down.
            SecurityHelper.processConfigPasswordFields(_template.getDomainConfig(),
                                                       null, 0, false);    

            // Extension templates are written without the security configuration bean.
            if (!_domain) {
                // take out the security configuration
                _template.getDomainConfig().setBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION, null);
            }
            
            _currentLength = 70;
            if (pl != null) {
                pl.updateProgress(100);
                pl.updateInfo("TemplateGenerator.message.step3.text");
            }

            // write out the config mapping
            if (_template.getConfigMapping() != null) {
                // Each optional descriptor below follows the same pattern: serialize to an
                // in-memory buffer, then append the bytes as one named jar entry.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ConfigManager.getTemplateBuilder().getConfigMappingHelper(_template, _target).write(bos);
                jar.append("config-mapping.xml", new ByteArrayInputStream(bos.toByteArray()));
            }
            
            // The order matters here: the output is preprocessed, the config is written, and the
            // template info is refreshed from the domain info before template-info.xml is saved.
            DomainChecker.preprocessOutput(_template, _target);
            WLSXBeanDomainTypeBuilder.getInstance().writeTemplateConfig(_template, jar);

            WLSTemplateBuilder.updateTemplateInfoFromDomainInfo(_template);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            _template.saveTemplateInfo(baos);
            jar.append("template-info.xml", new ByteArrayInputStream(baos.toByteArray()));

            // write out the stringsubs
            if (_template.hasStringsubs()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                WLSTemplateBuilder.writeStringsubs(_template, bos);
                jar.append("stringsubs.xml", new ByteArrayInputStream(bos.toByteArray()));
            }

            //write out the oracle home substitutions
            if (_template.getOracleHomeSubsType() != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                OracleHomeSubsHelper.write(_template.getOracleHomeSubsType(), bos);
                jar.append("oraclehomesubs.xml", new ByteArrayInputStream(bos.toByteArray()));
            }

            // write out the security info
            if (_template.hasSecurityInfo()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                SecurityHelper.writeSecurityInfo(_template.getSecurityInfo(), bos);
                jar.append("security.xml", new ByteArrayInputStream(bos.toByteArray()));
            }

            // Each remaining descriptor is written only when the template holds it, so a missing
            // one is skipped without a warning.
            if (_template.getTemplateDatabaseInfo() != null ){
                ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(_template.getTemplateDatabaseInfo(), bos);
                jar.append("database.xml", new ByteArrayInputStream(bos.toByteArray()));
                s_logger.fine("Creating database.xml file.");
            }

            // Node manager files are packed whenever the template has node manager info.
            // encodeConfigNodeManager changes the info in place before it is written.
            if (_template.getNodeManagerInfo() != null) {
                ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                DomainNodeManagerHelper.encodeConfigNodeManager(_template.getNodeManagerInfo());
                DomainNodeManagerHelper.writeNodeManagerInfo(_template.getNodeManagerInfo(), bos);
                jar.append("config-nodemanager.xml", new ByteArrayInputStream(bos.toByteArray()));
                s_logger.fine("Creating config-nodemanager.xml file.");
                ConfigAspect nmProperties = _template.getNodeManagerProperties();
                if (nmProperties != null) {
                    // filter out the domains file by setting it to null on a copy
                    nmProperties = (ConfigAspect) nmProperties.clone();
                    nmProperties.setString(WLSAspectTypeMap.DOMAINS_FILE, null);
                    bos = new ByteArrayOutputStream();
                    DomainNodeManagerHelper.writeNodeManagerProperties(nmProperties, bos);
                    jar.append("nodemanager-properties.xml", new ByteArrayInputStream(bos.toByteArray()));
                }
            }

            if (_template.getFileDefinition() != null) {
                ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                FileDefinition.write(_template.getFileDefinition(), bos);
                jar.append("file-definition.xml", new ByteArrayInputStream(bos.toByteArray()));
                s_logger.fine("Creating file-definition.xml file.");
            }

            if (_template.getCamConfigurationType() != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                SystemCompConfigType camConfig = _template.getCamConfigurationType();
                // Security processing runs on the CAM configuration object itself before it is
                // serialized.
                ConfigExtensionManager.getManagerInstance().getHandler().processSecurity(camConfig, null, true);
                SystemComponentHelper.outputCamConfig(bos, camConfig);
                jar.append(SystemComponentHelper.CAM_SYSTEM_COMPONENT_XMLFILE, new ByteArrayInputStream(bos.toByteArray()));
                s_logger.fine("Creating " + SystemComponentHelper.CAM_SYSTEM_COMPONENT_XMLFILE + ".");
            }

            if (_template.getSoaConfiguration() != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // What gets written is the configuration returned by updateDirLocations, not the
                // template's stored SOA configuration.
                SoaConfigurationType unSubOriginal = ConfigManager.getTemplateBuilder().getSoaConfigHelper(_template).updateDirLocations();
                ConfigManager.getTemplateBuilder().getSoaConfigHelper(_template).writeSoaConfiguration(unSubOriginal, bos);
                jar.append("soa-configuration.xml", new ByteArrayInputStream(bos.toByteArray()));
                s_logger.fine("Creating soa-configuration.xml file.");
            }

            if (_template.getConfigSecurity() != null) {
                ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                ConfigSecurityHelper.writeConfigSecurity(_template.getConfigSecurity(), bos);
                jar.append("config-security.xml", new ByteArrayInputStream(bos.toByteArray()));
                s_logger.fine("Creating config-security.xml file.");
            }

            if (_template.getConfigOwsmResources() != null) {
                ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                ConfigOwsmHelper.writeConfigOwsmResources(_template.getConfigOwsmResources(), bos);
                jar.append("config-owsm-resources.xml", new ByteArrayInputStream(bos.toByteArray()));
                s_logger.fine("Creating config-owsm-resources.xml file.");
            }

            // The startup plan is taken from init-info/startup-plan-unsub.xml under the template
            // location when that file exists, else from the JVM configuration; with neither, only
            // a warning is logged and generation continues.
            _currentLength = 90;
            // only add startup plan if it already exists
            File startupPlanXml = new File(_template.getLocation(), "init-info"
                    + File.separator + "startup-plan-unsub.xml");
            if (startupPlanXml.exists()) {
                ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                StartupPlanHelper.writeStartupPlan(startupPlanXml,bos);
                jar.append("startup-plan.xml", new ByteArrayInputStream(bos.toByteArray()));
            } else {
                // check if startup information is present
                JVMConfigurationType startupConfig = _template.getJVMConfiguration();
                if (startupConfig != null) {
                    ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                    StartupPlanHelper.writeStartupPlan(startupConfig,bos);
                    jar.append("startup-plan.xml", new ByteArrayInputStream(bos.toByteArray()));
                } else {
                    s_logger.warning("startup-plan.xml not packed.");
                }
            }

            if (_template.hasStartMenuXML()) {
                // Start menu XML is encoded explicitly as UTF-8.
                jar.append("startmenu.xml", new ByteArrayInputStream(_template.getStartMenuXML().getBytes("UTF-8")));
            }

            // An explicit start script wins; otherwise init-info/startscript-unsub.xml is read,
            // unless scripts are suppressed. This path uses String.getBytes() with the JVM default
            // charset.
            if (_template.hasStartScript()) {
                jar.append("startscript.xml",
                        new ByteArrayInputStream(StartScriptComponentHelper.getXML(_template.getStartScript()).getBytes()));
            } else {
                // Boolean.getBoolean reads the system property and counts only the value "true",
                // in any letter case.
                if (!Boolean.getBoolean("suppress.auto.scripts")) {
                    File xml = new File(_template.getLocation(), "init-info"
                            + File.separator + "startscript-unsub.xml");
                    if (xml.exists()) {
                        StartScriptContainer baseScriptContainer = StartScriptHelper.read(xml);
                        // When the file exists but reads as null, no start script entry is written
                        // and nothing is logged.
                        if (baseScriptContainer != null) {
                            jar.append("startscript.xml",
                                    new ByteArrayInputStream(StartScriptComponentHelper.getXML(baseScriptContainer).getBytes()));
                        }
                    } else {
                        s_logger.fine("startscript.xml not packed, File not found: " + xml.getAbsolutePath());
                    }
                } else {
                    // don't write, leave scripts out.
                    s_logger.fine("startscript.xml not packed, "
                    + "skipped due to the usage of -Dsuppress.auto.scripts=true property");
                }
            }

            ConfigGroupsEngine cge = _template.getConfigGroups();
            if (cge != null) {
                ByteArrayOutputStream bos =  new ByteArrayOutputStream();
                // The domain flag is passed so the groups engine can write domain and extension
                // output differently.
                cge.write(bos, _domain);
                jar.append(ConfigGroupsEngine.CONFIG_GROUPS_XML, new ByteArrayInputStream(bos.toByteArray()));
            }
            s_logger.fine("Generation ended at: " + new Date());
            s_logger.info("Template Generation Successfull!");
            // Success is set only after every entry is appended; if the object-store updates below
            // throw, the catch resets it and the jar is deleted.
            _success = true;
            _currentLength = 100;
            
            if (pl != null) {
                pl.updateInfo("TemplateGenerator.success.finish.text");
            }
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

            // The notification is formatted with the jar's file name only, so "/tmp/t/my.jar"
            // yields "my.jar".
            objstr.storeObject("TEMPLATE_GENERATION",
                               MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "TemplateGenerator.success.notification.text"),
                                                    _target.getLocation().getName()));
            // The stored path always uses slashes, so "C:\t\my.jar" is stored as "C:/t/my.jar".
            objstr.storeObject("TEMPLATE_LOCATION",
                               _target.getLocation().getAbsolutePath().replace('\\', '/'));
            
        } catch (Throwable ioe) {
            _success = false;
            _failureException = ioe instanceof Exception ? (Exception)ioe : new Exception(ioe);
            _failureMessage = ConfigManager.getGeneratorHelper().getFailureMessage(_target, _failureException);
            // A null helper message becomes "" so the log call and later readers never see null.
            _failureMessage = (_failureMessage != null) ? _failureMessage : "";
            s_logger.log(Level.SEVERE, _failureMessage, ioe);
            
            if (pl != null) {
                pl.updateInfo("TemplateGenerator.failed.finish.text");
            }
            
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            // The location can be null when generation stopped at the first check, so an empty
            // name is used then.
            objstr.storeObject("TEMPLATE_GENERATION",
                               MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                    "TemplateGenerator.failure.notification.text"),
                                                    loc != null ? loc.getName() : ""));
            
        
            Destination logDest = LogFactory.getFactory().getRootDestination();
            
            String logName = "";
            
            // The log name and location are published only when the root log destination is a
            // file.
            if ((logDest != null) &&
                logDest.getDestType() == com.oracle.cie.common.util.logging.Destination.DestinationType.file) {
                
                logName = logDest.getDestName();
                objstr.storeObject("LOG_NAME", logName);
                s_logger.log(Level.FINE, "Log name - " + logName);
                
                try {
                    File path = new File(logName).getAbsoluteFile();
                    URL log = path.toURI().toURL();
                    objstr.storeObject("LOG_LOCATION", log);
                    s_logger.log(Level.FINE, "Log location - " + log);
                } catch (Exception e) {
                    if (System.getProperty("os.name").startsWith("Windows")) {
                        logName = "file:///" + logName;
                    } else {
                        logName = "file://" + logName;
                    }
                    objstr.storeObject("LOG_LOCATION", logName);
                    objstr.storeObject("LOG_NAME", logName);
                    s_logger.log(Level.FINE, "Error generating log URL\n", e);
                }
            }
            
        } finally {
            // The jar is closed before the delete below so its file handle is released first.
            if (jar != null) {
                jar.close();
            }
            if (fis != null) {
                try { fis.close(); } catch (IOException ioe) { }
            }
            // A failed run removes the partial jar; if the delete fails, deletion is deferred to
            // JVM exit.
            if (!_success && loc != null && !loc.delete()) {                
                loc.deleteOnExit();
            }
            _done = true;
            
            // Warnings are joined with a trailing newline each, so ["a", "b"] becomes "a\nb\n" and
            // no warnings give "".
            String warningMsg = "";
            for (String msg : getWarnings()) {
                warningMsg = warningMsg + msg + "\n";
            }
            
            // The listener gets the warnings, a final 100 and a completion call on both success
            // and failure.
            if (pl != null) {
                if (warningMsg != null) {
                    pl.updateInfo(warningMsg);
                }
                pl.updateProgress(100);
                pl.completed();
            }
        }
    }

    /**
     * This can lag the listener: after the file copy the listener shows 30 while this still
     * returns 10.
     */
    @Override
    public int getCurrentProgress() {
        return _currentLength;
    }

    /**
     * Always returns null.
     */
    public String getSQLAuthenticatorGenMsg() {
        return null;
    }
}
