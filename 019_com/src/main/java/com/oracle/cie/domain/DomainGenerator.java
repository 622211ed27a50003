/*
 * Builds a domain on disk from a DomainTemplate and a DomainTarget. The constructor opens one
 * JarHelper per template archive. run() extracts their entries into the domain, applications and
 * scratch directories, then drives the secConfig and owsmConfig services, writes security, node
 * manager, init-info and start script files, runs string substitution and the collected ant build
 * files, and registers the domain. Each created file is appended to the inherited _files
 * collection, which later steps such as CRLF normalization read, so the order of steps in run()
 * matters. Progress goes both to an optional ProgressListener and to _currentLength, and the
 * finally block marks the generator done whether or not generation succeeded.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.Chmod;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.WildcardFileFilter;
import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.gui.StringSubsFileEditorHelper;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.JavaDBSampleDatasourceHelper;
import com.oracle.cie.domain.jdbc.RDBMSSecurityStoreXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.owsm.external.OwsmConfiguration;
import com.oracle.cie.domain.owsm.external.OwsmContext;
import com.oracle.cie.domain.owsm.external.OwsmException;
import com.oracle.cie.domain.security.CredentialException;
import com.oracle.cie.domain.security.PasswordHelper;
import com.oracle.cie.domain.security.SQLAuthenticatorHandler;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.security.WLSCredentialServiceProxy;
import com.oracle.cie.domain.security.WLSSecurityHelper;
import com.oracle.cie.domain.security.external.ConfigSecurityException;
import com.oracle.cie.domain.security.external.CredentialsInfo;
import com.oracle.cie.domain.security.external.KeystoreInfo;
import com.oracle.cie.domain.security.external.SecurityConfiguration;
import com.oracle.cie.domain.security.external.SecurityContext;
import com.oracle.cie.domain.startup.StartupPlanHelper;
import com.oracle.cie.domain.startup.StartupPlanProcessor;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.SubsScriptHelper;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generates a domain from a full template.
 */
public class DomainGenerator extends AbstractGenerator
{
    /**
     * Class-wide logger; run() writes each step message at fine level and the failure with its
     * cause at severe level.
     */
    protected static Logger s_logger = Logger.getLogger(DomainGenerator.class.getName());
    /**
     * Patterns given to WildcardFileFilter in the non-Windows chmod step; matching files under the
     * domain get mode 750, which is read, write and execute for the owner, read and execute for
     * the group, and nothing for others.
     */
    public static final String [] CHMOD_WILDCARDS = {"*.sh"};

    /**
     * Template being generated; run() also writes back into it (production mode, scratch dir,
     * initialization flags, node manager credentials), so generation changes it.
     */
    protected DomainTemplate _template = null;
    /**
     * Supplies the locations, start mode, backup and initialize flags, target type, volume map and
     * string substitution drivers that steer every step of run().
     */
    protected DomainTarget    _target  = null;
    /**
     * One helper per template archive, with index 0 for the domain template; run() closes each one
     * after extracting its entries, and its catch block closes those extraction never reached.
     */
    protected JarHelper[]   _jars    = null;
    
    // holds the mapping between a JarHelper and the associated template so that we
    // know what application template info to merge in if needed
    private Map<JarHelper, ApplicationTemplate> _jarToTemplateMap = new HashMap<JarHelper, ApplicationTemplate>();

    /**
     * Percentage returned by getCurrentProgress(); run() raises it in coarse steps that lag the
     * listener, for example it is 10 while the listener is told to move from 10 toward 35, and it
     * ends at 100 only on success.
     */
    private int _currentLength = 0;
    /**
     * Index into _jars of the jar being extracted; run() advances it after each jar but never past
     * the last index, so the size lookup by index stays in bounds.
     */
    private int _currentJar = 0;
    /**
     * Sum of getSize() over the application template jars, built in the constructor; the domain
     * template jar in slot 0 is not added to it.
     */
    private int _totalJarSize = 0;
    /**
     * Running total of getSize() over the jars reached so far in run(), while _lastJarSize keeps
     * the total from before the current jar.
     */
    private int _currentJarSize = 0;
    private int _lastJarSize = 0;

    /**
     * Set only when seed schema files are extracted; the catch block in run() calls rollback() on
     * it if a later step fails.
     */
    private SeedSchemaFiles _ssf = null;

    /**
     * Entry names skipped during extraction; getReservedFiles() joins them with the domain
     * config's system resource names, and the two ldift names are prefixed with the domain
     * security path.
     */
    public final String[] RESERVED_FILE_NAMES = { "script",
                                                  SecurityHelper.getDomainSecurityPath() + "XACMLAuthorizerInit.ldift",
                                                  SecurityHelper.getDomainSecurityPath() + "DefaultAuthorizerInit.ldift"
                                                };
    
    /**
     * Nothing to prepare here; the constructor already sets up all state run() needs.
     */
    @Override
    public void init() throws ConfigException
    {
    }

    /**
     * Leaves every field at its default, so _jars stays null; run()'s catch block checks _jars for
     * null before closing jars.
     */
    protected DomainGenerator()
    {        
    }

    /**
     * Checks both arguments, then opens a helper for the domain template and each further
     * application template, recording which template owns each helper in _jarToTemplateMap.
     */
    public DomainGenerator(DomainTemplate template, DomainTarget target)
        throws GenerationException
    {
        if(template == null)
            throw new GenerationException("DomainTemplate cannot be NULL.");
        if(target == null)
            throw new GenerationException("ConfigTarget cannot be NULL.");

        _template = template;
        _target = target;
        // The template's toString() is logged at fine level only.
        s_logger.fine("TemplateInfo: " + _template);

        // Target type 5 gets an empty helper array, so run() extracts nothing and no archive is
        // opened.
        if (_target.getType() == 5) {
            // nothing to unpack for this target type
            _jars = new JarHelper[0];
            
            // early return here!
            return;
        }
        
        // The list is expected to begin with the domain template, so its size equals the helper
        // count; an empty list makes the first slot assignment fail, which the catch reports as a
        // GenerationException.
        List appTemplateList = _template.getApplicationTemplates();
        _jars = new JarHelper[appTemplateList.size()];

        try
        {
            // create a jar helper for the domain
            int i = 0;
            // Slot 0 holds the domain template's own archive, mapped back to _template so its
            // config security files land under the domain template's name in the scratch area.
            _jars[i] = new JarHelper(_template.getLocation());
            _jarToTemplateMap.put(_jars[i], _template);

            // The post-increment moves i to 1 for the application templates; preserve is set on
            // every helper the same way.
            _jars[i++].setPreserve(true);
            s_logger.fine("Created Jar Helper for " + _template.getLocation());

            // create a jar helper for the remaining application templates
            Iterator it = appTemplateList.iterator();
            // the first entry is the domain template, already handled above
            if (it.hasNext())
                it.next();
            // Skipping the first list entry keeps the domain template from being opened twice;
            // each remaining template fills the next slot in list order.
            while (it.hasNext())
            {
                ApplicationTemplate appTemplate = (ApplicationTemplate)it.next();

                s_logger.fine("TemplateInfo: " + appTemplate.getInfo());
                _jars[i] = new JarHelper(appTemplate.getLocation());
                _jarToTemplateMap.put(_jars[i], appTemplate);
                
                // Set Preserve
                _jars[i].setPreserve(true);
                s_logger.fine("Created Jar Helper for " + appTemplate.getLocation());

                // total size of all the jars
                // for progress reporting only
                _totalJarSize = (int)(_totalJarSize + _jars[i++].getSize());
            }
        }
        catch(Exception e)
        {
            // Wraps whatever opening an archive or reading template data threw, keeping it as the
            // cause.
            throw new GenerationException("Error creating JarHelper", e);
        }
    }

    /**
     * Run the domain generation proccess.
     */
    @Override
    public void run()
    {
        // Resolved before the try so the finally block can delete the scratch directory on success
        // and failure alike.
        File scratchLoc = WLSGeneratorHelper.getScratchLocation(_target);
        File scratchRename = null;
        // Filled just before the security step; both configuration try blocks restore it, and it
        // is handed to end() and abort() of the runners.
        ClassLoader     origCl      = null;
        ProgressListener pl         = getProgressListener();
        SecurityConfiguration   secConfig   = null;
        SecurityConfigurationFactoryRunner  secRunner   = null;
        OwsmConfiguration       owsmConfig  = null;
        OwsmConfigurationFactoryRunner      owsmRunner  = null;

        // Each flag is true only between its service's start() call and the point just before the
        // end() calls, so the catch block aborts a service only when it was started and not yet
        // ended.
        boolean opssAbortEnabled = false;
        boolean owsmAbortEnabled = false;
        // Counts jars whose close() has been reached; the catch block closes only the jars from
        // this index on.
        int closedJars = 0;
        
        try
        {
            // The listener is optional; every progress update in run() is guarded by a null check.
            if(pl != null)
                pl.started();
            
            // extract to location (shared by all appTemplates)
            File loc = _target.getLocation();
            if(loc == null)
                throw new GenerationException("Domain generation location not set.");

            // create domain location directory if it doesn't exist
            if(!loc.exists())
            {
                // A newly created directory is recorded in _files as generated output, while an
                // existing directory is left out.
                if(!loc.mkdirs())
                    throw new GenerationException("Unable to create domain directory: " + loc.getAbsolutePath());
                _files.add(loc);
            }

            // create location for applications if it doesn't exist
            File appLoc = _target.getAppLocation();
            // With app separation, entries under _apps_ are written to appLoc, so that location
            // must be set before extraction starts.
            if(_template.hasAppSeperation())
            {
                if(appLoc == null)
                    throw new GenerationException("Applications location not set.");

                if(!appLoc.exists())
                {
                    if(!appLoc.mkdirs())
                        throw new GenerationException("Unable to create applications directory: " + appLoc.getAbsolutePath());
                    _files.add(appLoc);
                }
            }
            
            // create scratch location if it doesn't exist
            if( _template.hasConfigSecurity() )
            {
                // A scratch directory is needed only when the template has config security with a
                // jps config; it receives the extracted config security files that the security
                // step reads back.
                if (ConfigSecurityHelper.isJpsConfigPresent(_template))
                {
                    if(scratchLoc == null)
                        throw new GenerationException("Scratch location not set.");
    
                    if(!scratchLoc.exists())
                    {
                        if(!scratchLoc.mkdirs())
                            throw new GenerationException("Unable to create scratch directory: " + scratchLoc.getAbsolutePath());
                        // Records the scratch directory in the template as a token path, and only
                        // when the directory is created here.
                        _template.getConfigSecurity().setScratchDir("$DOMAIN_HOME$/scratch");
                        _files.add(scratchLoc);
                    }
                }
            }

            // Used to keep track of all ant build.xml files from
            // all application templates (including the domain template)
            Map<ApplicationTemplate, File> antBuildFiles = new LinkedHashMap<ApplicationTemplate, File>();

            // extract each jar file
            String resNames[] = getReservedFiles(_template);

            if(pl != null)
            {
            	s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step0.text"));
                pl.updateProgress(10);
                pl.updateInfo("DomainGenerator.message.step0.text");
            }


            // Jars are extracted in array order, the domain template first, and each one is closed
            // right after its entries are written.
            for(JarHelper jar : _jars)
            {
                // Example with sizes 100 and 50: the first pass sets _currentJarSize to 100; the
                // second sets _lastJarSize to 100 and _currentJarSize to 150.
                if (_currentJar > 0)
                {
                    _lastJarSize = _currentJarSize;
                }
                // Reads the size through _currentJar rather than jar; the two match because
                // _currentJar advances by one per jar.
                _currentJarSize = (int)(_currentJarSize + _jars[_currentJar].getSize());

                for(Iterator it = jar.getEntries().iterator(); it.hasNext();)
                {
                    File file;
                    String je = (String)it.next();
                    // entries under _apps_ are extracted to the
                    // separate applications location
                    if(_template.hasAppSeperation() && je.startsWith("_apps_" + "/"))
                    {
                        // Drops the 7-character prefix "_apps_/", so "_apps_/x/y.ear" becomes
                        // "x/y.ear" under appLoc; requireWithin rejects a name whose canonical
                        // path leaves appLoc.
                        String appFile = je.substring("_apps_".length()+1);
                        file = requireWithin(appLoc, new File(appLoc, appFile), je);
                    }
                    // Config security files are written to separate location
                    else if (ConfigSecurityHelper.isConfigSecurityFile(je))
                    {
                        // scratch location will be constant for all files
                        ApplicationTemplate appTemplate = _jarToTemplateMap.get(jar);
                        
                        // Config security files go to scratch/security/<template
                        // name>/<component>/, the same layout the security step later reads for
                        // authorization, audit and component-info data.
                        File location = new File(scratchLoc 
                            + File.separator + "security" 
                            + File.separator + appTemplate.getInfo().getName()
                            + File.separator + ConfigSecurityHelper.getComponent(je));

                        String fileName = ConfigSecurityHelper.getConfigSecurityFile(je);

                        // The containment check uses scratchLoc as the base, so the template name
                        // and component parts must also stay inside it.
                        file = requireWithin(scratchLoc, new File(location, fileName), je);
                    }
                    // otherwise its just a regular extraction so do nothing to the filename
                    else
                    {
                        // For an unpacked managed server domain, skip the
                        // config/fmwconfig/components folder.
                        if ( ReservedFileHelper.isReserved(je, true, resNames) || 
                            ( _target.getIsManagedTemplate4UnPack() && je.startsWith("config/fmwconfig/components")) )
                        {
                            // Ignore the reserved file
                            continue;
                        }
                        else
                        {
                            // Regular entries are placed relative to the domain location after the
                            // same containment check; reserved names, and
                            // config/fmwconfig/components for a managed-server unpack, were
                            // skipped above.
                            file = requireWithin(loc, new File(loc, je), je);
                            // save the ant build.xml file
                            if (je.equals("_project_/build.xml")) 
                            {
                                // Several templates may ship _project_/build.xml; when one already
                                // exists a counter is inserted before the extension, giving
                                // _project_/build1.xml, then build2.xml, so each template keeps
                                // its own build file for the ant step.
                                int x = 1;
                                while (file.exists()) 
                                {
                                    file = new File(loc, je.substring(0, je.lastIndexOf(".")) + x++ + je.substring(je.lastIndexOf(".")));
                                }
                                // Keyed by the template that owns this jar; the LinkedHashMap
                                // keeps extraction order, which is the order the ant builds run
                                // later.
                                antBuildFiles.put(_jarToTemplateMap.get(jar), file);
                            }
                        }
                    }

                    // create backup if file already exists
                    if(_target.getBackupFiles() && !DomainHelper.createBackupFile(file))
                       throw new GenerationException("Unable to create backup of existing file " + file);

                    // Writes to the possibly renamed file, after any backup of an existing file at
                    // that path; a failed backup aborts generation instead.
                    jar.extract(je, file);
                }

                // Leaves _currentJar on the last index after the final jar rather than stepping
                // past the array.
                if (_currentJar + 1 < _jars.length)
                {
                    _currentJar++;
                }
                
                // closedJars is raised before close(), so a close() that throws is not attempted
                // again in the catch block.
                _files.addAll(jar.getExtractedFiles());
                closedJars++;
                jar.close();
            }
                        
            _currentLength = 10;

            if(pl != null)
            {
                s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step1.text"));
                pl.updateProgress(10, 35, 2L);
                pl.updateInfo("DomainGenerator.message.step1.text");
            }


            // preprocess domaininfo
            DomainInfo info = _template.getDomainInfo();

            // The OPSS Security Configuration Service
            origCl = Thread.currentThread().getContextClassLoader();
            // A null secConfig from the runner skips the whole security block below.
            secRunner = SecurityConfigurationFactoryRunner.getInstance();
            secConfig = secRunner.createSecurityConfiguration(_template);            

            try
            {
                if (null != secConfig)
                {
                    _currentLength = 35;

                    if (null != pl)
                    {
                        s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step7.text"));
                        pl.updateProgress(36);
                        pl.updateInfo("DomainGenerator.message.step7.text");
                    }                                                            

                    // Passes the scratch directory's absolute path, so this step needs the scratch
                    // location resolved at the top of run().
                    SecurityContext secContext = WLSGeneratorHelper.buildSecurityContext(_template, _target, false, scratchLoc.getAbsolutePath());
                    if (null != secContext)
                    {
                        s_logger.fine(secContext.toString());
                    }

                    // Set before start() so a failure inside start() also leads to abort() in the
                    // catch block.
                    opssAbortEnabled = true;

                    s_logger.fine("The OPSS Security Configuration Start Process is Started...");                    
                    secConfig.start(secContext);
                    s_logger.fine("The OPSS Security Configuration Start Process is Ended...");
                    
                    if (ConfigSecurityHelper.isJpsConfigPresent(_template))
                    {
                        s_logger.fine("The OPSS Security Configuration Initialize Subsystem Process is Started...");
                        // The subsystem is initialized only with a jps config, and the template
                        // then records that initialization happened.
                        secConfig.initializeSubsystem(ConfigSecurityHelper.getConfigSecurityFiles(_template));

                        if( _template.hasConfigSecurity() )
                        {
                            // update template with security initialization status 
                            _template.getConfigSecurity().setInitialised(true);
                        }

                        s_logger.fine("The OPSS Security Configuration Initialize Subsystem Process is Ended...");
                    }
                    
                    List<ApplicationTemplate> appTemplates = _template.getApplicationTemplates();
                    // For each application template, the scratch folders written during extraction
                    // decide the work: authorization and audit data are processed only when their
                    // folder exists, credentials and keystores only when target stores are listed
                    // for that template name.
                    for (ApplicationTemplate appTemp : appTemplates)
                    {
                        String name = appTemp.getInfo().getName();
                        File authLocation = new File( scratchLoc 
                                + File.separator + "security" 
                                + File.separator + name
                                + File.separator + "authorization");

                        File comInfoLocation = new File( scratchLoc 
                                + File.separator + "security" 
                                + File.separator + name
                                + File.separator + "component-info");

                        if(authLocation.exists())
                        {
                            s_logger.fine("The OPSS Security Configuration Authorization Process is Started...");
                            // The component-info folder path is passed even when that folder was
                            // not extracted.
                            secConfig.processAuthorizationData(name, authLocation.getAbsolutePath(), comInfoLocation.getAbsolutePath());
                            s_logger.fine("The OPSS Security Configuration Authorization Process is Ended...");
                        }
                        
                        File auditLocation = new File( scratchLoc 
                                + File.separator + "security" 
                                + File.separator + name
                                + File.separator + "audit");
                        
                        if (auditLocation.exists())
                        {
                            s_logger.fine("The OPSS Security Configuration Audit Process is Started...");
                            secConfig.processAuditData(name, auditLocation.getAbsolutePath(), comInfoLocation.getAbsolutePath());
                            s_logger.fine("The OPSS Security Configuration Audit Process is Ended...");
                        }

                         // process credentials
                         CredentialsInfo credentialsInfo = CredentialsInfoImpl.getInstance(_template);
                         Collection<String> csTgtStores = credentialsInfo.getCredentialsTargetStores(name);
                         if ((null != csTgtStores) && (csTgtStores.size() > 0))
                         {
                             s_logger.fine("The OPSS Security Configuration Credentials Process is Started...");
                             secConfig.processCredentials(name,credentialsInfo);
                             s_logger.fine("The OPSS Security Configuration Credentials Process is Ended...");
                             
                         }
                         
                         // process keystore
                         KeystoreInfo keystoreInfo = KeystoreInfoImpl.getInstance(_template);
                         Collection<String> ksTgtStores = keystoreInfo.getKeystoreTargetStores(name);
                         if ((null != ksTgtStores) && (ksTgtStores.size() > 0))
                         {
                             s_logger.fine("The OPSS Security Configuration Keystore Process is Started...");
                             secConfig.processKeystore(name,keystoreInfo);
                             s_logger.fine("The OPSS Security Configuration Keystore Process is Ended...");
                             
                         }
                    }
                    
                    // Marks the security step as done before the listener is told 45.
                    _currentLength = 36;
                    
                    if (null != pl)
                    {
                        s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step8.text"));
                        pl.updateProgress(45);
                        pl.updateInfo("DomainGenerator.message.step8.text");
                    }                                                            
                }
            }
            finally
            {
                // Restores the loader captured before the security step, whether the block
                // completes or throws.
                Thread.currentThread().setContextClassLoader(origCl);
            }

            // OWSM Configuration Service
            owsmRunner  = OwsmConfigurationFactoryRunner.getInstance();
            // owsmConfig work runs only when a configuration exists and the target asks for
            // initialization; the same two conditions gate end() later, and abort() also needs
            // owsmAbortEnabled.
            owsmConfig  = owsmRunner.createOwsmConfiguration(_template);

            try
            {
                if (null != owsmConfig && _target.getIsInitialize()) 
                {
                    OwsmContext owsmContext = WLSGeneratorHelper.buildOwsmContext(_template, _target);
                    if (null != owsmContext)
                    {
                        s_logger.fine(owsmContext.toString());
                    }

                    // As with opssAbortEnabled, set before start() so a failing start() is
                    // aborted.
                    owsmAbortEnabled = true;

                    s_logger.fine("The OWSM Configuration Start Process is Started...");
                    owsmConfig.start(owsmContext);
                    s_logger.fine("The OWSM Configuration Start Process is Ended...");

                    if(_template.getConfigOwsmResources() != null )
                    {
                        // The subsystem is initialized when the template does not mark it enabled
                        // yet, or always for target type 4; afterwards the template is marked
                        // enabled.
                        if(!_template.getConfigOwsmResources().getOwsmEnabled() || (_target.getType()==4)  ) 
                        {
                            s_logger.fine("The OWSM Configuration Initialize Subsystem Process is Started...");
                            owsmConfig.initializeSubsystem();
                            s_logger.fine("The OWSM Configuration Initialize Subsystem Process is Ended...");
                        
                            // update template with owsm initialization status 
                            _template.getConfigOwsmResources().setOwsmEnabled(true);
                        }
                    }

                    List<ApplicationTemplate> appTemplates = _template.getApplicationTemplates();
                    for (ApplicationTemplate appTemp : appTemplates)
                    {
                        // Templates with owsm documents send them to processDocuments once each;
                        // templates without any are skipped.
                        Collection<String> files = ConfigOwsmHelper.getConfigOwsmFiles(appTemp);
                        if ((null != files) && (files.size() > 0))
                        {
                            s_logger.fine("The OWSM Configuration Process Documents is Started...");
                            owsmConfig.processDocuments(files);
                            s_logger.fine("The OWSM Configuration Process Documents is Ended...");
                        }
                    }
                }
            }
            finally
            {
                Thread.currentThread().setContextClassLoader(origCl);
            }

            // set production mode before populating template with target
            Boolean prodMode = Boolean.FALSE || (Boolean)_template.getDomainConfig().getValue(
                    "ProductionModeEnabled");
            // Starts from the template's own ProductionModeEnabled value; a "prod" start mode,
            // compared ignoring case, forces it on, and the result is written back before
            // preprocessOutput sees the target.
            if ("prod".equalsIgnoreCase(_target.getServerStartMode()))
                prodMode = Boolean.TRUE;
            _template.getDomainConfig().setValue("ProductionModeEnabled", prodMode);

            // preprocess the output before the domain config is populated with the target information
            DomainChecker.preprocessOutput(_template, _target);            
            
            // The admin server's name selects the server security directory that receives its boot
            // properties.
            String serverName = _template.getAdminServer().getString(WLSAspectTypeMap.NAME);
            /** 
             *  Generate the SALT file and the ldift files
             */
            
            String domainSecurityDir = _target.getLocation() + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
            String serverSecurityDir = _target.getLocation() + "/" + WLSXBeanDomainTypeBuilder.getInstance().getServerSecurityPath(serverName);
            
            // For a managed-server unpack with a volume map, an existing prefix file for the SALT
            // file replaces the SALT file; otherwise a fresh SALT is generated, and either way its
            // path is recorded.
            if (_target.getIsManagedTemplate4UnPack() && _target.getVolMap() != null ) 
            {
                // Overwrites the SALT File if there exist a prefix file for SALT file
                File dest = new File(domainSecurityDir, ConfigManager.getAppServerSecurityService().getSaltFileName());
                File src = new File(StringSubsFileEditorHelper.getPrefixFileFulleName(dest.getPath()));
                if (src.exists())
                {
                    dest.delete();
                    src.renameTo(dest);
                }
            }
            else
            {
                ConfigManager.getAppServerSecurityService().genSALT(domainSecurityDir);
            }
            _files.add(new File(domainSecurityDir, ConfigManager.getAppServerSecurityService().getSaltFileName()));
            // The ldift files generated into the domain security directory are recorded as created
            // output.
            _files.addAll(SecurityGenerateLDIFT.getSecurityGenerateLDIFT().generate(new File(domainSecurityDir)));

            /**
             * Generate the default keystores and the boot properties for the admin server
             */
            String adminUsername,adminPassword;
            {
                // The default admin user and its password come from the same SecurityGenerateLDIFT
                // instance that generated the ldift files above.
                adminUsername = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo().getDefaultAdminID();
                adminPassword = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo().getUser(adminUsername).getPassword();
                String serverMode=_target.getServerStartMode();
                // Virtual domains always use dev mode here
                if (ConfigOptions.isVirtual()) serverMode = "dev";

                // Default keystores are recorded only when the helper returns at least one file.
                File keyStores [] = WLSSecurityHelper.createDefaultKeyStores(_target.getLocation());
                if (keyStores != null && keyStores.length > 0) {
                  _files.addAll(Arrays.asList(keyStores));
                }
                // The admin server's boot properties use the start mode chosen above, which is dev
                // for virtual domains.
                _files.addAll(ConfigManager.getAppServerSecurityService().genBootProperty(adminUsername, adminPassword,serverSecurityDir,serverMode,domainSecurityDir));

                // Virtual domains also give each managed server its own boot properties with the
                // same credentials and mode.
                if (ConfigOptions.isVirtual())
                  genBootPropertiesForManagedServers(adminUsername, adminPassword, domainSecurityDir, serverMode);
            }
            
            // With a DB configurator the security store is configured from the target; otherwise
            // only the property separator in the domain config is adjusted.
            DBConfigurator wlsDbConfigurator = _template.getDBConfigurator();
            if (wlsDbConfigurator != null) {
            	// process the SecurityStore if present
                RDBMSSecurityStoreXBeanAspectHelper.configSecurityStore(_template, _target);

            } else {
                // make sure the property separator is correct
                RDBMSSecurityStoreXBeanAspectHelper.fixPropSeparator(_template.getDomainConfig());
            }
            // password attributes for server config sensitive fields (including managed servers)
            SecurityHelper.processConfigPasswordFields(_template.getDomainConfig(), new File(domainSecurityDir), 0, true);
            // Writes the template's security info into storage under the domain location and
            // records the files written.
            _files.addAll(SecurityHelper.dumpSecurityInfoToStorageDir(_template.getSecurityInfo(), loc));
            
            byte nodeMgrId[],nodeMgrPw[];
            // In prod mode the node manager credentials default to two 10-byte arrays filled by
            // generateRandomPW; in any other mode they default to the admin user name and
            // password. Credentials already set on the template's node manager info take
            // precedence in both modes, and defaults are written back into it.
            if (_target.getServerStartMode().equalsIgnoreCase("prod"))
            {
                nodeMgrId = new byte[10]; nodeMgrPw = new byte[10];
                // in production mode, generate random credentials if none are set
                if (_template.getNodeManagerInfo() != null && _template.getNodeManagerInfo().getUserName() != null
                        && _template.getNodeManagerInfo().getPassword() != null) {
                    nodeMgrId = _template.getNodeManagerInfo().getUserName().getBytes();
                    nodeMgrPw = _template.getNodeManagerInfo().getPassword().getBytes();
                } else {
                    PasswordHelper.generateRandomPW(nodeMgrId);PasswordHelper.generateRandomPW(nodeMgrPw);
                    if (_template.getNodeManagerInfo() != null) {
                        _template.getNodeManagerInfo().setUserName(new String(nodeMgrId));_template.getNodeManagerInfo().setPassword(new String(nodeMgrPw));
                    }
                }
            }
            else
            {
                if (_template.getNodeManagerInfo() != null && _template.getNodeManagerInfo().getUserName() != null
                        && _template.getNodeManagerInfo().getPassword() != null) {
                    nodeMgrId = _template.getNodeManagerInfo().getUserName().getBytes();
                    nodeMgrPw = _template.getNodeManagerInfo().getPassword().getBytes();
                } else {
                    nodeMgrId = adminUsername.getBytes(); nodeMgrPw = adminPassword.getBytes();
                    if (_template.getNodeManagerInfo() != null) {
                        _template.getNodeManagerInfo().setUserName(new String(nodeMgrId));_template.getNodeManagerInfo().setPassword(new String(nodeMgrPw));
                    }
                }
            }
            // The same byte arrays feed both node manager secret files and are zero-filled right
            // after, so both calls must stay before the fill.
            _files.addAll(DomainNodeManagerHelper.createNodeManagerSecrectPropertyFile(nodeMgrId, nodeMgrPw, ""+_target.getLocation(), _target.getServerStartMode()));
            // node manager password attributes
            DomainNodeManagerHelper.createNodeManagerSecrectConfigFile(nodeMgrId, nodeMgrPw, domainSecurityDir, _template.getDomainConfig());
            // wipe out the content in memory 
            Arrays.fill(nodeMgrId, (byte)0);Arrays.fill(nodeMgrPw, (byte)0);
            // merge the template's authorizer ldift file
            s_logger.fine("Merging template's authorizer ldift file ... ");
            // The merged authorizer output is written under the domain location and recorded in
            // _files.
            _files.addAll(SecurityHelper.mergeAuthorizer(_template, loc));

            // Updated progress
            _currentLength = 45;
            
            if (pl != null)
            {
                s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step2.text"));
                pl.updateProgress(55);
                pl.updateInfo("DomainGenerator.message.step2.text");
            }
            
            // Copy the archive file, if one was specified, into the new domain
            WLSGeneratorHelper.copyArchiveFile(_template, _target);
            
            // re-process MDS
            WLSGeneratorHelper.doMDSProcessing(_template, _target);
            
            // re-process infra files definitions
            FileDefinition fileDefinition = ConfigManager.getTemplateBuilder().getFileDefinition(_template, _target, false);
            // File definitions are processed unless this is a managed-server unpack of a config
            // extension; the same condition guards processConfigExtensionOutput after string
            // substitution.
            if (!_target.getIsManagedTemplate4UnPack() || !ConfigExtensionManager.getManagerInstance().getHandler().isConfigExtension()) {
                fileDefinition.processFileDefinition();
            }
                        
            // create 'info' directory
            
            File infoDir = new File(loc, "init-info");
            // init-info collects the generation records written below: database info, domain info,
            // node manager, security, owsm, start script, source path and config group files.
            if (!infoDir.exists())
            {
                infoDir.mkdirs();
                _files.add(infoDir);
            }
                
            // Store the TemplateDatabaseInfo object in the init-info dir
            TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(_template, null), infoDir);
            
            try
            {
                // Extract the JavaDB seed schema files if needed
                if (JavaDBSampleDatasourceHelper.needToProcessJavaDB(_template))
                {
                    // set the password placeholder now...
                    TemplateDatabaseInfoHelper.processDataSourcesForJavaDB(_template, "dummy");
                    // The seed files are kept in _ssf so a later failure can roll them back; any
                    // error in this block is logged as a warning and generation continues.
                    _ssf = new SeedSchemaFiles(_template,_target.getLocation());
                    _ssf.extractFiles();
                }
            }
            catch(Exception e)
            {
                // Ignore this error (if error occurs while generating the SeedSchemaFiles)
                // Just log the message and continue...
                s_logger.warning(e.getMessage());
            }

            // password attributes for server config sensitive fields (relative to template)
            SecurityHelper.processConfigPasswordFields(_template.getDomainConfig(), new File(domainSecurityDir), 1, true);
            // The mapping is written between two processConfigPasswordFields calls, mode 1 before
            // it and mode 0 after it, so the mapping step sees the fields as the mode 1 call
            // leaves them.
            ConfigMappingHelper configMappingHelper = ConfigManager.getTemplateBuilder().getConfigMappingHelper(_template, _target);            
            // Boolean.valueOf is true only for the text "true" in any case, so a missing option
            // passes false to setIgnoreReprocess.
            configMappingHelper.setIgnoreReprocess(Boolean.valueOf(ObjectStoreManager.getObjectStore("wizard-options").getString("ignoreReprocess")));
            // Initializing targets get a full mapping update; otherwise only the original mapping
            // is written, which requires the helper to be a WLSConfigMappingHelper or the cast
            // throws into the catch block.
            if (_target.getIsInitialize())
            {
                _files.addAll(configMappingHelper.processUpdate());
            }
            else
            {
                _files.addAll(((WLSConfigMappingHelper)configMappingHelper).writeOrgConfMapping());
            }
            // re-store password attributes for template data sources
            SecurityHelper.processConfigPasswordFields(_template.getDomainConfig(), new File(domainSecurityDir), 0, true);
            // Write out soa configuration files
            SoaConfigHelper soaConfigHelper = ConfigManager.getTemplateBuilder().getSoaConfigHelper(_template);
            // Both soa outputs are recorded; the configuration files are written before the tokens
            // file.
            _files.addAll(soaConfigHelper.processSoaConfiguration(_target));
            _files.addAll(soaConfigHelper.processTokensFile(_target));
            
            // save the template config into the domain
            _files.addAll(WLSTemplateBuilder.saveTemplateConfig(_template, loc));

            // post-process the domain output
            _files.addAll(DomainChecker.postProcessOutput(_template, _target));

            _currentLength = 55;
            
            if(pl != null)
            {
                s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step3.text"));
                pl.updateProgress(65);
                pl.updateInfo("DomainGenerator.message.step3.text");
            }

            // save domain info
            if(info != null)
            {
                // For a managed-server unpack the stored domain info is flagged as a managed
                // domain before it is written.
                if (_target.getIsManagedTemplate4UnPack())
                    info.setIsManagedDomain(new Boolean(true));
                File domainInfo = new File(infoDir, "domain-info.xml");
                DomainInfoParser.write(info, domainInfo);
                _files.add(domainInfo);
            }

            // save node manager info
            NodeManagerInfo nmInfo = _template.getNodeManagerInfo();

            // Node manager info is written only when setup is not manual, and its password is
            // encoded against the domain security directory first.
            if(nmInfo != null && (!nmInfo.getManualNodeManagerSetup()))
            {
                // encode the encrypted password
                DomainNodeManagerHelper.encodeConfigNodeManager(domainSecurityDir, nmInfo);
                File nmInfoFile = new File(infoDir, "config-nodemanager.xml");
                DomainNodeManagerHelper.write(nmInfo, nmInfoFile);
                _files.add(nmInfoFile);
            }

            // save the OPSS Configuration to infodir
            ConfigSecurityType configSecurity = _template.getConfigSecurity();
            if( configSecurity != null)
            {
                // If the jar file location is present, then only write the files.
                if( configSecurity.getProviderJar() != null)
                {
                    // The config security record is written only when it names a provider jar.
                    File configSecFile = new File(infoDir, "config-security.xml");
                    ConfigSecurityHelper.write(configSecurity, configSecFile);
                    _files.add(configSecFile);
                }
            }

            // save the OWSM Configuration to infodir
            ConfigOwsmResourcesType configOwsmResources = _template.getConfigOwsmResources();
            if( configOwsmResources != null)
            {
                // If the jar file location is present, then only write the files.
                if( configOwsmResources.getOwsmJarLocation() != null)
                {
                    // Likewise the owsm resources record is written only when it names a jar
                    // location.
                    File configOwsmResFile = new File(infoDir, "config-owsm-resources.xml");
                    FileOutputStream outcf = new FileOutputStream(configOwsmResFile);
                    ConfigOwsmHelper.writeConfigOwsmResources(configOwsmResources, outcf);
                    _files.add(configOwsmResFile);
                }
            }            
                    
            // process start scripts
            StringSubstitutionDriver ssSubDriver = StringSubstitutionDriver.getStartScriptStringSubstitutionDriver(_target.getStringSubstitutionDriver());                        
            // Start script data is gathered from the domain template and then from each
            // application template; merge() receives deep copies rather than these containers
            // themselves.
            StartScriptContainer startScript = StartScriptHelper.processOracleHomes(_template, ssSubDriver);
            
            // process the startup plan templates
            final StartupPlanProcessor startupPlanProcessor = new StartupPlanProcessor(_template, _target, ssSubDriver);
            // The startup plan templates are processed with the same start-script substitution
            // driver.
            startupPlanProcessor.processTemplates();        
            
            StartScriptContainer extScriptContainer = new StartScriptContainer();
            List<ApplicationTemplate> appTemplateList = _template.getApplicationTemplates();
            for(ApplicationTemplate at : appTemplateList)
            {
                StartScriptContainer e = StartScriptHelper.processOracleHomes(at, ssSubDriver);
                if (e != null) extScriptContainer.add(e);
            }
            
            startScript = StartScriptHelper.merge(StartScriptHelper.deepCopy(startScript), StartScriptHelper.deepCopy(extScriptContainer));
            
            // Save the startscript.xml and its startscript-unsub.xml copy into the init-info dir
            if (startScript != null && !startScript.isEmpty())
            {
                // Both files receive the same merged content at this point, before the
                // substitution drivers run further down.
                File xml = new File(infoDir,"startscript.xml");
                StartScriptHelper.write(startScript, xml); 
                _files.add(xml);
                
                xml = new File(infoDir, "startscript-unsub.xml");
                StartScriptHelper.write(startScript, xml);
                _files.add(xml);
            }
            
            // The full source path map is saved only when the template holds entries.
            if(!_template.getSrcPathMap().isEmpty())
            {
               _files.add(_template.saveFullSrcPathMap(infoDir));
            }
		    		    
            // deal with Config Groups
            ConfigGroupsEngine cge = _template.getConfigGroups();
            // Config groups are written only when the template has them; an unset topology profile
            // is logged as empty text.
            if (cge != null)
            {
                cge.write(infoDir);
                File cgFile = new File(infoDir, ConfigGroupsEngine.CONFIG_GROUPS_XML);
                _files.add(cgFile);
                s_logger.fine("Wrote out config groups xml in " + cgFile.getAbsolutePath());
                String topology = cge.getTopologyProfile();
                topology = (topology != null) ? topology : "";
                s_logger.fine("Domain topologyProfile is " + topology);
            }
            
            // Write out template language specific resource bundles for later re-use by extension templates
            TemplateResourceManager.storeTemplateResourceBundles(infoDir);
            
            // Retrieve ObjectStore to be used for providing progress info to Generation Monitor
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            
            _currentLength = 65;
            
            if(pl != null)
            {
            	s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step4.text"));
                pl.updateProgress(80);
                pl.updateInfo("DomainGenerator.message.step4.text");
            }

            // Process all the String substitions
            s_logger.fine("Doing string subs ....");
            // Each driver performs its substitutions and then updates the file definition, which
            // is written out only after all drivers have run.
            StringSubstitutionDriver[] subsDrivers = _target.getStringSubstitutionDriver();
            for(StringSubstitutionDriver subsDriver : subsDrivers)
            {
                subsDriver.doSubs();
                fileDefinition.updateFileDefinitionStringSubs(subsDriver);
            }

            // Write out the file definition file
            _files.addAll(fileDefinition.writeFileDefinition());

            // Generate startManagedWebLogic_readme.txt
            try {
                // Failing to write the readme is logged as a warning and does not stop generation.
                SubsScriptHelper.genManagedServerScriptReadme(loc, _template);            	
            } catch (IOException e) {
            	s_logger.log(Level.WARNING, "Unable to generate startManagedWebLogic_readme.txt file ", e);
            }
            
            // Dump out the stringsub token-value pair in a properties file
            SubsScriptHelper.dumpStringSubTokenValueProps(StringSubstitutionDriver.getOutputProps(), "" + loc);
            
            _currentLength = 80;                        
            if(pl != null)
            {
            	s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step5.text"));
                pl.updateProgress(90);
                pl.updateInfo("DomainGenerator.message.step5.text");
            }

            // After string substitution, process the Configuration extension output
            if (!_target.getIsManagedTemplate4UnPack() || !ConfigExtensionManager.getManagerInstance().getHandler().isConfigExtension())  {
                ConfigExtensionManager.getManagerInstance().getHandler().processConfigExtensionOutput();
            }            

            // Normalize all text file CRLF
            s_logger.fine("Normalizing CRLF of text files ....");
            // Only files already in _files are normalized; generated scripts, ant output and files
            // recorded after this point do not pass through processCRLF.
            SubsScriptHelper.processCRLF(_files);

            // Generate start scripts based on templates
			StartupPlanHelper sph = new StartupPlanHelper(_template, _target);
			
			_files.addAll(sph.generateScripts());
		    // On Windows both script kinds, 0 and 1, are created from startscript.xml and a
		    // Windows service is set up when the target defines one; elsewhere only kind 1 is
		    // created.
		    if(ComdevHelper.isWindows())
		    {
		        // create start scripts of both types from startscript.xml
		        File xml = new File(infoDir, "startscript.xml");
		        if (xml.exists()) {
		            _files.addAll(StartScriptHelper.create(xml, loc, 0));
	                _files.addAll(StartScriptHelper.create(xml, loc, 1));
		        }

		        if(_target.getWin32Service() != null)
		        {
		            s_logger.fine("Creating windows NT service ....");
		            _target.getWin32Service().doWin32Service();
		        }
		    }
		    else
		    {
                File xml = new File(infoDir, "startscript.xml");
                if (xml.exists()) {
                    _files.addAll(StartScriptHelper.create(xml, loc, 1));
                }                
                // do the chmod for all *.sh files in the domain
                Chmod.wildcardChmod(loc, "750", new WildcardFileFilter(CHMOD_WILDCARDS));                
                // do the chmod for all recorded files in filedef.xml
                Collection<File> files = fileDefinition.recordedFilesForExecPermission();
                // Besides the *.sh files, each file the file definition recorded as executable
                // gets mode 750 one by one.
                for (File f: files)
                {
                    s_logger.fine("recorded exec file.." + f.getAbsolutePath());
                    Chmod.wildcardChmod(f, "750", null);
                }               
            }

            _currentLength = 90;                        
            if(pl != null)
            {
            	s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step6.text"));
                pl.updateProgress(95);
                pl.updateInfo("DomainGenerator.message.step6.text");
            }

            // Execute all the build.xml files
            for (ApplicationTemplate template : antBuildFiles.keySet())
            {
                // Build files run in the order their templates were extracted, each with that
                // template's ant properties, and files the logger reports as created are added to
                // _files.
                File antFile = antBuildFiles.get(template);
                if(antFile != null && antFile.exists())
                {
                    CreatedFilesAntLogger logger = new CreatedFilesAntLogger();
                    AntBuild.ant(antFile, WLSGeneratorHelper.getAntBuildProps(template), logger);
                    _files.addAll(logger.getFiles());
                }
            }
            
            // Cleanup the project directory in the domain directory if there are any
            IOUtil.rmdir(new File(loc, "_project_"));
 		    // Handle SQL Authenticator
            s_logger.fine("Handling the SQL Authenticator security provider ....");
            // The SQL Authenticator file is written in every run; only loading it is skipped when
            // the system property com.cie.domain.skipSQLLoading is true.
            SQLAuthenticatorHandler sqlAuthenHandler = new SQLAuthenticatorHandler(_target);
            _files.addAll(sqlAuthenHandler.writeAuthenticatorSQLFile());

            String sqlAuthenticatorGenMsg = null;
            if(!Boolean.getBoolean("com.cie.domain.skipSQLLoading"))
            {
                s_logger.fine("Loading SQL-Authenticator SQL file ....");
                sqlAuthenticatorGenMsg = sqlAuthenHandler.loadSQLAuthenticatorFile();
            }
            else
            {
                s_logger.fine("Skipping SQL-Authenticator SQL file load ....");
            }
            // A non-null message from loading is a pattern whose {0} is filled with the path of
            // security/SQLAuthenticator.sql and kept as a warning, not a failure.
            if(sqlAuthenticatorGenMsg != null)
            {
                String sqlFileLoc = " " + _target.getLocation() + File.separator 
                                         + "security" + File.separator + "SQLAuthenticator.sql";                                
                Object[] args = {sqlFileLoc};
                addWarningMessage(MessageFormat.format(sqlAuthenticatorGenMsg, args));                
            }

            // movePBFilesToDomain reports failure by setting _done and _failureException instead
            // of throwing, so this check turns that into a throw handled by the catch block.
            movePBFilesToDomain(loc);
            if (_done)
                throw _failureException;
            
            // register the domain via the nodeManager
            s_logger.fine("Registering domain " + _template.getDomainConfig().getString(WLSAspectTypeMap.NAME)+
                          " to NodeManager.domains table ...");
            // Registers the domain under its configured name and the domain location; the files
            // written are recorded.
            _files.addAll(DomainNodeManagerHelper.registerDomainToNodeManager(_template.getDomainConfig().getString(WLSAspectTypeMap.NAME), 
                                                                              loc.getPath(),
                                                                              _template));
            // create the node manager properties file
            _files.addAll(DomainNodeManagerHelper.createNodeManagerPropertiesFile(_template, false));

            // create a nodemanager-properties.xml in the init-info dir
            ConfigAspect nmProperties = _template.getNodeManagerProperties();
            // nodemanager-properties.xml is written only when the properties set a node manager
            // home.
            if ( nmProperties != null) 
            {
                String nmHome = nmProperties.getString(WLSAspectTypeMap.NODE_MANAGER_HOME);
                if (nmHome != null)
                {
                    File nmPropsFile = new File(infoDir, "nodemanager-properties.xml");
                    DomainNodeManagerHelper.writeNodeManagerProperties(nmProperties, nmPropsFile);
                    _files.add(nmPropsFile);
                 }
            }

            // generate credential store if enabled
            String valid = (String) objstr.retrieveObject("key.store.credential.valid");
            // Credentials are added only when the store flag is exactly "Yes" and the list is
            // non-empty; IO and credential errors are printed and generation continues.
            if (null != valid && valid.equals("Yes"))
            {
                List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>)objstr.retrieveObject("key.store.credential.List");
                if (credentialList != null && !credentialList.isEmpty())
                {
                    try
                    {

                        WLSCredentialServiceProxy credGenericHandler = WLSCredentialServiceProxy.getCredentialServiceProxy();
                        Iterator<CredentialStoreTemplateObject> credTemplateObjItr = credentialList.iterator();
                        while(credTemplateObjItr.hasNext())
                        {
                            CredentialStoreTemplateObject credStoretempObj = credTemplateObjItr.next();
                            credGenericHandler.addCredential(
                                                             credStoretempObj.getTemplateCredentialMap(),
                                                             credStoretempObj.getTemplateCredentialKeystore(),
                                                             null,
                                                             credStoretempObj.getTemplateCredentialPassword()
                                                            );
                        }
                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    } catch (CredentialException e)
                    {
                        e.printStackTrace();
                    }
                    
                }
            }
            
            try
            {
                // register the domain in the domain-registry.xml
                String mwHome = objstr.retrieveObject("BEAHOME").toString();
                // A DomainConfigException from the registry is logged as a warning so generation
                // still succeeds.
                DomainRegistryWrapper domainRegHelper = DomainRegistryWrapper.getDomainRegistryWrapper(mwHome);
                domainRegHelper.addDomain(loc);
                domainRegHelper.save();
            }
            catch (DomainConfigException e)
            {
                // just log the error message text,
                // we do not want to fail the process because of it   
                String msg = "Issue while creating/modifying domain-registry.xml file. "
                             +"Check this message: "+e.getMessage();
                s_logger.warning(msg);                
            }
            
            // Update Monitor
            objstr.storeObject("DOMAIN_CONFIGURATION", MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "DomainGenerator.success.notification.text"),
                                                                             _target.getLocation().getName()));
            
            // Backslashes become forward slashes so the stored path uses one separator form.
            objstr.storeObject("DOMAIN_LOCATION", _target.getLocation().getAbsolutePath().replace('\\', '/'));
            String adminServerUrl = WLSGeneratorHelper.getAdminServerUrl(_template);
            
            if (adminServerUrl.contains(","))
                adminServerUrl = adminServerUrl.substring(0, adminServerUrl.indexOf(",")).trim();
            adminServerUrl += "/console";
            

            objstr.storeObject("ADMIN_SERVER_URL", adminServerUrl);
            
            // Clearing both flags here means a failure inside end() below is not followed by
            // abort().
            opssAbortEnabled = false;
            owsmAbortEnabled = false;

            if (secRunner != null && secConfig != null)
            {
                _currentLength = 95; 
                                                
                if(pl != null)
                {
                    s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step9.text"));
                    pl.updateProgress(96);
                    pl.updateInfo("DomainGenerator.message.step9.text");
                }                                    
                // end() is given the class loader captured before the security step.
                secRunner.end(secConfig, origCl);
                
                _currentLength = 96; 
                                                
                if(pl != null)
                {
                    s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.message.step10.text"));
                    pl.updateProgress(98);
                    pl.updateInfo("DomainGenerator.message.step10.text");
                }                    
            }  
            
            if (owsmRunner != null && _target.getIsInitialize()) 
                owsmRunner.end(owsmConfig, origCl);
            
            // The scratch directory is renamed to scratch_rename inside the domain location; the
            // finally block then deletes scratch_rename, while after a failure it deletes
            // scratchLoc itself.
            if (scratchLoc != null && scratchLoc.exists())
            {
                scratchRename = new File(_target.getLocation() + File.separator + "scratch_rename");
                scratchLoc.renameTo(scratchRename);
            }
            _currentLength = 100;
            s_logger.info("Domain Generation Successful!");
            // _success is set only after every step above has completed.
            _success = true;
            if(pl != null)
            {
                s_logger.fine(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE,"DomainGenerator.success.finish.text"));
                pl.updateProgress(100);
                pl.updateInfo("DomainGenerator.success.finish.text");
            }           
        }  
        catch(Throwable e)
        { 
            // Abort runs only for services whose start was reached; an exception from abort is
            // logged at severe level and the cleanup below continues.
            if (secRunner != null && opssAbortEnabled)
            {
                try
                {
                    secRunner.abort(secConfig, origCl);
                }
                catch(ConfigSecurityException cse)
                {
                    s_logger.severe(cse.getMessage());
                }
            }

            if (owsmRunner != null && owsmAbortEnabled && _target.getIsInitialize()) 
            {
                try
                {
                    owsmRunner.abort(owsmConfig, origCl);
                }
                catch(OwsmException cse)
                {
                    s_logger.severe(cse.getMessage());
                }
            }

            // Close the jars that extraction did not reach or did not finish.
            for (int j = closedJars; _jars != null && j < _jars.length; j++)
            {
                // Jars before closedJars were closed during extraction; an exception from close()
                // here is ignored so the remaining jars still get closed.
                try { _jars[j].close(); } catch (Exception ce) {}
            }

            _success = false;
            // Non-Exception throwables such as errors are wrapped, so _failureException always
            // holds an Exception.
            _failureException = (e instanceof Exception) ? (Exception)e : new Exception(e);

            if(_ssf != null)
            {
                // Removes the seed schema files extracted earlier, if that step was reached.
                _ssf.rollback();
            }

            // get the failure message from the generator helper
            _failureMessage = ConfigManager.getGeneratorHelper().getFailureMessage(_target, _failureException);
            // A null message from the generator helper becomes empty text before it is logged.
            _failureMessage = (_failureMessage != null) ? _failureMessage : "";
            
            s_logger.log(Level.SEVERE, _failureMessage, e);

            if(pl != null)
                pl.updateInfo("DomainGenerator.failed.finish.text");
            
            // Retrieve ObjectStore to be used for providing failure/progress info to Generation Monitor
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            
            // The failure notice names the domain directory by its last path element.
            objstr.storeObject("DOMAIN_CONFIGURATION", MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "DomainGenerator.failure.notification.text"),
                                                                             _target.getLocation().getName()));                        

            Destination logDest = LogFactory.getFactory().getRootDestination();
            String logName = "";
            // The log location is stored only when the root log destination writes to a file.
            if (logDest != null && logDest.getDestType() == Destination.DestinationType.file) {

                logName = logDest.getDestName();

                objstr.storeObject("LOG_NAME", logName);

                s_logger.log(Level.FINE, "Log name - " + logName);

                try {


                    File path = (new File(logName)).getAbsoluteFile();
                    URL log = path.toURI().toURL();

                    objstr.storeObject("LOG_LOCATION", log);

                    s_logger.log(Level.FINE, "Log location - " + log);

                } catch (Exception e1) {

                    if (System.getProperty("os.name").startsWith("Windows")) {
                        logName = "file:///" + logName;
                    } else {
                        logName = "file://" + logName;
                    }
                    objstr.storeObject("LOG_LOCATION", logName);
                    // also store logName here so the right log name will be displayed
                    objstr.storeObject("LOG_NAME", logName);

                    s_logger.log(Level.FINE, "Error generating log URL\n", e1);

                }
            }
        }
        finally
        {
            // Clean up the scratch directories
            if( scratchLoc != null && scratchLoc.exists())
            {
                // Runs after success and failure alike, removing whichever scratch directory still
                // exists.
                ConfigSecurityHelper.deleteDir(scratchLoc);
            }
            if( scratchRename != null && scratchRename.exists())
            {
                ConfigSecurityHelper.deleteDir(scratchRename);
            }
            
            // _done is set in every case, so callers polling it learn that run() has returned.
            _done = true;
            // Each warning is followed by a newline; with no warnings the text is empty, and it is
            // still sent to the listener.
            String warningMsg = "";
            for (String msg : getWarnings())
            {
                warningMsg = warningMsg + msg + "\n";
            }
            if(pl != null)
            {
                if (warningMsg != null)
                {
                    pl.updateInfo(warningMsg);
                }                        
                // The listener always ends at 100 and completed(), whether generation succeeded or
                // failed.
                pl.updateProgress(100);
                pl.completed();
            }
        }        
    }
    
    /**
     * Get the current progress as a %
     */
    @Override
    public int getCurrentProgress()
    {
        // Returns the coarse step value kept by run(), not the finer values sent to the listener.
        return _currentLength;
    }    

    /**
     * Builds the names run() skips during extraction: the domain config's system resource names
     * first, then RESERVED_FILE_NAMES.
     */
    public String[] getReservedFiles(DomainTemplate template)
    {
        ArrayList<String> reserved = new ArrayList<String>();
        
        reserved.addAll(WLSXBeanConfigAspectHelper.getInstance().getSystemResourceNames(template.getDomainConfig()));
        
        reserved.addAll(Arrays.asList(RESERVED_FILE_NAMES));
        
        return reserved.toArray(new String[reserved.size()]);
    }
    
    /**
     * Returns the given file if it resolves to a location inside the base directory.
     */
    private static File requireWithin(File base, File file, String entryName)
        throws IOException, GenerationException
    {
        // With a null base the file is returned without any check.
        if (base == null)
            return file;
        // Canonical paths resolve ".." and symbolic links, so an entry "../x" under /d resolves to
        // /x and is rejected.
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator suffix stops a sibling such as /d2/f from passing as inside /d; the base
        // path itself is accepted.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix))
            throw new GenerationException("Template entry resolves outside of target directory: " + entryName);
        return file;
    }

    /**
     * Copies the files of a temporary database folder, named in the domain object store, into the
     * domain or the database home from pointbase.ini; failures set _success, _failureException and
     * _done and return, and run() then rethrows.
     */
    private void movePBFilesToDomain(File loc) throws IOException
    {
        // retrieve ObjectStore
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        
        // temporary database location, if any
        File databaseLocation = (File)objstr.removeObject("DATABASE_TEMP_LOCATION");
 
        // removeObject consumes the entry, so the folder is handled once; with no entry nothing is
        // copied and no failure is set.
        if(databaseLocation != null)
        { 
            if( !databaseLocation.exists())
            {
                _success = false;
                _failureException = new GenerationException("Unable to find the pointbase database at " + 
                                                            databaseLocation);
                _done = true;
                return;
            }

            String destination = loc.getAbsolutePath();
            File pbini = new File(loc, "pointbase.ini");

            // try to get the location from the pointbase.ini file
            if(pbini.exists())
            {
                try
                {
                    BufferedReader buffReader = 
                        new BufferedReader(new InputStreamReader( new FileInputStream (pbini)));
                    String dbHome = null;
                    String tmp;
                    try
                    {
                        // The first line with exactly one "=" and the key database.home, in any
                        // case, wins; "database.home=" splits into one part and "a=b=c" into
                        // three, so both are ignored.
                        while((tmp = buffReader.readLine()) != null)
                        {
                            String[] pair = tmp.split("=");
                            if(pair.length == 2 && pair[0].equalsIgnoreCase("database.home")) //$NON-NLS-1$
                            {
                                dbHome = pair[1];
                                break;
                            }
                            
                        }
                    }
                    finally
                    {
                        buffReader.close();
                    }
                    // A value of "." or empty text keeps the domain location as destination.
                    if(dbHome != null && !".".equals(dbHome) && !"".equals(dbHome)) //$NON-NLS-1$ //$NON-NLS-2$
                    {
                        destination = dbHome;
                    }
                }
                catch(IOException io)
                {
                    // An unreadable pointbase.ini is logged at fine level and the domain location
                    // is kept.
                    s_logger.fine("Could not change the pointbase database location");
                }
            }
            File destinationFolder = new File(destination);
            // Missing destination folders are created, including parents.
            if( !destinationFolder.exists() )
            {
            destinationFolder.mkdirs();
            }
            // Only the top level of the folder is listed, and each entry is copied under its own
            // name into the destination.
            File[] files = databaseLocation.listFiles();

            for(File srcFile : files)
            {
                FileInputStream is = new FileInputStream(srcFile);
                File destFile = new File(destination + File.separator + srcFile.getName());

                // create backup if file already exists
                if(destFile.exists() && _target.getBackupFiles() && !DomainHelper.createBackupFile(destFile))
                {
                    // A failed backup of an existing destination file stops the copy after closing
                    // the open input stream.
                    _success = false;
                    _failureException = new GenerationException("Unable to create backup of existing file " + destFile);


                     _done = true;
                    try{is.close();} catch(IOException io) {}
                    return;
                 }

                FileOutputStream os = null;
                try
                {
                    os = new FileOutputStream(destFile);

                    // The destination is recorded before copying, so a partly copied file still
                    // counts as output.
                    _files.add(destFile);

                    IOUtil.bufferedCopy(is, os);
                }
                finally
                {
                    try{is.close();} catch(IOException io) {}
                    try{if (os != null) os.close();} catch(IOException io) {}
                }
            }
        }        
    }

    /**
     * Generates boot.properties and encryption credentials for all managed servers.
     * Only used for virtual domains.
     */
    private void genBootPropertiesForManagedServers(final String adminUsername, final String adminPassword,
            final String domainSecurityDir, final String serverMode)
    {
        // Each managed server gets boot properties in its own server security directory, written
        // with the admin credentials, the given mode and the domain security directory.
        final ConfigAspect[] managedServers = _template.getManagedServers();
        String serverName;
        String serverSecurityDir;
        for (ConfigAspect managedServer : managedServers)
        {
            serverName = managedServer.getString(WLSAspectTypeMap.NAME);
            // assumption: directory for storing security info is created already
            serverSecurityDir = _target.getLocation() + "/" + WLSXBeanDomainTypeBuilder.getInstance().getServerSecurityPath(serverName);
            _files.addAll(ConfigManager.getAppServerSecurityService().genBootProperty(
                adminUsername, adminPassword, serverSecurityDir, serverMode, domainSecurityDir));
        }
    }
}
