/*
 * Lays the application templates listed in a domain template over an existing domain directory as
 * one generator run. The constructor opens a JarHelper for each template archive after the first
 * one in the list. run() then extracts the archive entries and drives the security and owsm
 * configuration runners. It also rewrites configuration, start scripts and security data, and
 * records each output file in _files. Progress is reported both to the ProgressListener and
 * through _currentLength. Results, or failure details, are posted to the domain namespace object
 * store.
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
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.jdbc.JavaDBSampleDatasourceHelper;
import com.oracle.cie.domain.jdbc.JdbcConfigurationService;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.owsm.external.OwsmConfiguration;
import com.oracle.cie.domain.owsm.external.OwsmContext;
import com.oracle.cie.domain.owsm.external.OwsmException;
import com.oracle.cie.domain.security.CredentialException;
import com.oracle.cie.domain.security.SQLAuthenticatorHandler;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.security.WLSCredentialServiceProxy;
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
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Per-run state lives in fields: the opened archives, the map from each archive back to its
 * template, running size counters, and the SQL authenticator message that callers read after run()
 * finishes.
 */
public class TemplateImporter extends AbstractGenerator implements ReplaceableMessages {

	/**
	 * Shared by all instances; step messages go out at FINE, failures at SEVERE.
	 */
	protected static Logger s_logger = Logger.getLogger(TemplateImporter.class
			.getName());

	/**
	 * Used only on non-Windows hosts after generation: files under the domain directory that match
	 * these patterns get mode 750.
	 */
	public static final String[] CHMOD_WILDCARDS = new String[] { "*.sh" };

	private DomainTemplate _template = null;
	private ConfigTarget _target = null;
	/**
	 * One helper per application template that has a location, in template order, starting from
	 * the second template. run() closes them in array order, and its catch block closes any left
	 * open.
	 */
	private JarHelper[] _jars = null;
	/**
	 * Lets run() find the template behind an archive, both to name the scratch security folder and
	 * to key that template's ant build file.
	 */
	private Map<JarHelper, ApplicationTemplate> _jarToTemplateMap = new HashMap<JarHelper, ApplicationTemplate>();
	/**
	 * Coarse progress returned by getCurrentProgress. run() moves it through 10, 30, 36, 45, 50,
	 * 70, 90, 95, 96 and 100, independently of the percentages sent to the listener.
	 */
	private int _currentLength = 0;

	/**
	 * Index of the archive being extracted. It advances after each archive but stops at the last
	 * index, so inside the loop _jars[_currentJar] is the loop's own jar.
	 */
	private int _currentJar = 0;

	/**
	 * Set only when the JavaDB seed schema step runs.
	 */
	private SeedSchemaFiles _ssf = null;

	/**
	 * Sum of getSize() over all opened archives, computed in the constructor.
	 */
	private int _totalJarSize = 0;

	/**
	 * Running total of the sizes of archives reached so far, the current one included. With sizes
	 * 100 and 200 it is 100 during the first archive and 300 during the second.
	 */
	private int _currentJarSize = 0;

	/**
	 * Total of the archives before the current one. In the same example it stays 0 for the first
	 * archive and becomes 100 for the second.
	 */
	private int _lastJarSize = 0;

	/**
	 * Filled near the end of run() by loadSQLAuthenticatorFile; null before that step or if the
	 * run fails earlier.
	 */
	private String _sqlAuthenticatorGenMsg = null;

	/**
	 * Optional key-to-text map from setMessageMapping. While it is null, progress messages are the
	 * raw keys.
	 */
	private Map<String, String> _msgMap;

	/**
	 * Nothing to prepare here; setup happens in the constructor and at the start of run().
	 */
	@Override
	public void init() throws ConfigException {
	}

	/**
	 * Creates a new instance of TemplateImporter.
	 * 
	 * @param template
	 *            DomainTemplate
	 * @param target
	 *            ConfigTarget
	 * @throws GenerationException
	 *             if the template or target is null, or if the ApplicationTemplate definitions are invalid or
	 *             provided locations are invalid.
	 */
	public TemplateImporter(DomainTemplate template, ConfigTarget target)
			throws GenerationException {
		if (template == null) {
			throw new GenerationException("DomainTemplate cannot be NULL.");
		} else if (target == null) {
			throw new GenerationException("ConfigTarget cannot be NULL.");
		} else {
			_template = template;
			_target = target;
			// Without application templates there is nothing to import, so construction fails
			// instead of producing an importer with no archives.
			if (_template.hasApplicationTemplates()) {
				List appTemplates = _template.getApplicationTemplates();
				List<JarHelper> jars = new ArrayList<JarHelper>(appTemplates
						.size() - 1);
				Iterator it;
				try {
					// The for statement only positions the iterator; break leaves it ready to
					// return the second template to the while loop.
					for (it = appTemplates.iterator(); it.hasNext();) {
						it.next(); // skip the first entry
						break;
					}

					while (it.hasNext()) {
						ApplicationTemplate appTemplate = (ApplicationTemplate) it
								.next();
						s_logger
								.fine("TemplateInfo: " + appTemplate.getInfo());
						// A template without a location has no archive, so it gets neither a
						// helper nor a map entry.
						if (appTemplate.getLocation() == null) {
							continue;
						}
						JarHelper helper = new JarHelper(appTemplate
								.getLocation());
						jars.add(helper);
						_jarToTemplateMap.put(helper, appTemplate);
						helper.setPreserve(true);
						s_logger.fine("Created Jar Helper for "
								+ appTemplate.getLocation());
						// The per-archive counters in run() are built from the same getSize()
						// values.
						_totalJarSize += helper.getSize();
					}
					_jars = jars.toArray(new JarHelper[jars
							.size()]);
				} catch (Exception e) {
					throw new GenerationException(
							"Error creating JarHelper", e);
				}
			} else {
				throw new GenerationException(
						"No Application Templates found in the specified Domain Template.");
			}
		}
	}

	/**
	 * Generates the WebLogic Server Domain using the Domain and Application Templates
	 * 
	 */
	@Override
	public void run() {
		// Resolved before the try block so that the finally block can delete the scratch directory
		// however the run ends.
		File scratchLoc = WLSGeneratorHelper.getScratchLocation(_target);
		File scratchRename = null;
		ClassLoader origCl = null;
		ProgressListener pl = getProgressListener();
		SecurityConfiguration secConfig = null;
		SecurityConfigurationFactoryRunner secRunner = null;
		OwsmConfiguration owsmConfig = null;
		OwsmConfigurationFactoryRunner owsmRunner = null;
		// Abort guards: each is set true just before its runner's start() and cleared just before
		// end(). The catch block therefore aborts a runner only between those two points.
		boolean opssAbortEnabled = false;
		boolean owsmAbortEnabled = false;
		// Archives are handled in array order, so after a failure the catch block closes only the
		// indices from this count upward.
		int closedJars = 0;
		try {
			if (pl != null) {
				pl.started();
			}

			// The domain directory must already exist; unlike the applications and scratch
			// directories, it is never created here.
			File loc = _target.getLocation();
			if (loc == null) {
				throw new GenerationException("Domain directory not set.");
			} else if (loc.exists() == false) {
				throw new GenerationException("Domain directory "
						+ "did not exist.");
			}

			File appLoc = _target.getAppLocation();
			if (_template.hasAppSeperation()) {
				if (appLoc == null) {
					throw new GenerationException(
							"Applications location not set.");
				} else if (appLoc.exists() == false) {
					// A newly created applications directory is recorded in _files like any other
					// generated output.
					if (appLoc.mkdirs()) {
						_files.add(appLoc);
					} else {
						throw new GenerationException(
								"Unable to create applications directory: "
										+ appLoc.getAbsolutePath());
					}
				}
			}
			if(_template.hasConfigSecurity()) {
                if (scratchLoc == null) {
                    throw new GenerationException("Scratch location not set.");
                } else if (scratchLoc.exists() == false) {
                    // Only a newly created scratch directory updates the template's scratch path;
                    // an existing one is reused as it is.
                    if (scratchLoc.mkdirs()) {
                        // Set the scratchDir in domain template to point to the physical scratch location
                        _template.getConfigSecurity().setScratchDir("$DOMAIN_HOME$/scratch"); 
                        _files.add(scratchLoc);
                    } else {
                        throw new GenerationException("Unable to create ccratch directory: " + scratchLoc.getAbsolutePath());
                    }
                }
			}

			// config.xml lies under the type builder's config path. An existing copy is set aside
			// before any archive entry can overwrite it.
			File configXML = new File(loc, ConfigAspectManager
					.getTypeBuilder().getConfigPath()
					+ "config.xml");
			if (configXML.exists()) {
				File backup = getConfigXmlBackup(configXML);
				_files.add(backup);
			}

			// Insertion order is kept, so the ant builds near the end run in the same order as the
			// archives were extracted.
			Map<ApplicationTemplate, File> antBuildFiles = new LinkedHashMap<ApplicationTemplate, File>();
			// Entries whose names match these are skipped by the extraction dispatch below.
			String[] resNames = getReservedFiles(_template);

			boolean reconfig = false;
			// Target type 4 sets this flag, which selects reconfigure processing for file
			// definitions and node manager data. The security and owsm blocks test the same type
			// directly.
			if(_target != null && _target.getType() == 4) {
			    reconfig = true;
			}
			
			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.message.step0.text"));
				pl.updateProgress(10);
				pl.updateInfo(getProgressMsg("TemplateImporter.message.step0.text"));
			}

			// Each entry is placed by the first rule that matches. With app separation,
			// _apps_/a/b.war becomes appLoc/a/b.war. Config security entries go to
			// scratch/security/<template name>/<component>/. Any other non-reserved entry keeps
			// its path under the domain directory, and reserved entries are skipped.
			for (JarHelper jar : _jars) {
				// _lastJarSize is refreshed only from the second archive on; for the first it
				// keeps its initial value.
				if (_currentJar > 0) {
					_lastJarSize = _currentJarSize;
				}
				_currentJarSize += _jars[_currentJar].getSize();
				for (Iterator it = jar.getEntries().iterator(); it.hasNext();) {
					String je = (String) it.next();
					File file;
					File base;
					if (_template.hasAppSeperation()
							&& je.startsWith("_apps_/")) {
						String appFile = je
								.substring("_apps_".length() + 1);
						file = new File(appLoc, appFile);
						base = appLoc;
					} else if (ConfigSecurityHelper.isConfigSecurityFile(je)) {
					    ApplicationTemplate appTemplate = _jarToTemplateMap.get(jar);
						File location = new File(scratchLoc + File.separator + "security" + File.separator + appTemplate.getInfo().getName() + File.separator + ConfigSecurityHelper.getComponent(je));
						String fileName = ConfigSecurityHelper.getConfigSecurityFile(je);
						file = new File(location, fileName);
						base = new File(scratchLoc + File.separator + "security");
					   } else if (!ReservedFileHelper.isReserved(je, true,
							resNames)) {
						file = new File(loc, je);
						base = loc;
						// An earlier template's build file is never replaced. If
						// _project_/build.xml exists, the loop tries _project_/build1.xml, then
						// build2.xml, until a name is free, and records that name for this
						// template.
						if (je.equals("_project_/build.xml")) {
							int x = 1;
							while (file.exists()) {
								file = new File(loc, 
										je.substring(0, je.lastIndexOf("."))
										+ x
										+ je.substring(je.lastIndexOf(".")));
								x++;
							}
							antBuildFiles.put(_jarToTemplateMap.get(jar), file);
						}
					} else {
						continue;
					}

					checkEntryLocation(base, file, je);

					// When backups are requested, each existing target is backed up first, and a
					// failed backup aborts the run instead of overwriting the file.
					if (_target.getBackupFiles()) {
						if (!DomainHelper.createBackupFile(file))
							throw new GenerationException(
									"Unable to create backup of existing file "
											+ file);
					}

					jar.extract(je, file);
				}

				// Kept in bounds so the index never goes past the last archive.
				if (_currentJar + 1 < _jars.length) {
					_currentJar++;
				}

				// Extracted files are recorded, then the archive is closed and counted so that the
				// failure path will not close it again.
				_files.addAll(jar.getExtractedFiles());
				jar.close();
				closedJars++;
			}

			_currentLength = 10;
			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.message.step1.text"));	
				pl.updateProgress(30);
				pl.updateInfo(getProgressMsg("TemplateImporter.message.step1.text"));
			}
			
			// The loader is captured before the runners are used and restored in both finally
			// blocks below. Later steps therefore run with the original loader, whatever the
			// security and owsm steps left on the thread.
			origCl = Thread.currentThread().getContextClassLoader();
			secRunner = SecurityConfigurationFactoryRunner.getInstance();
			// A null configuration skips the whole security block; the end() call near the end is
			// likewise guarded on secConfig.
			secConfig = secRunner.createSecurityConfiguration(_template);

			DomainInfo info = _template.getDomainInfo();

			try {
				if (secConfig != null) {
					_currentLength = 30;
					if (pl != null) {
						s_logger.fine(getProgressMsg("TemplateImporter.message.step6.text"));	
						pl.updateProgress(35);
						pl.updateInfo(getProgressMsg("TemplateImporter.message.step6.text"));
					}
					SecurityContext secContext = WLSGeneratorHelper.buildSecurityContext(_template, _target, true, scratchLoc.getAbsolutePath());
					if (secContext != null) {
						s_logger.fine(secContext.toString());
					}
					opssAbortEnabled = true;
					s_logger.fine("The OPSS Security Configuration Start Process is Started...");
					// Order matters here: start() gets the context first. Then the subsystem is
					// initialised once, with the template marked initialised, or reconfigured on a
					// type-4 target. Only after that is per-template data processed.
					secConfig.start(secContext);
					s_logger.fine("The OPSS Security Configuration Start Process is Ended...");
					if(ConfigSecurityHelper.isJpsConfigPresent(_template)) {
					   if(!ConfigSecurityHelper.isOPSSinitialised(_template)) {
					      s_logger.fine("The OPSS Security Configuration Initialize Subsystem Process is Started...");
					      secConfig.initializeSubsystem(ConfigSecurityHelper.getConfigSecurityFiles(_template));
					      if (_template.hasConfigSecurity()) {
					         _template.getConfigSecurity().setInitialised(true);
					      }
					      s_logger.fine("The OPSS Security Configuration Initialize Subsystem Process is Ended...");
					   } else if(_target.getType() == 4) {
						   //reconfig is requested
						      s_logger.fine("The OPSS Security Configuration reconfigure Subsystem Process is Started...");
						      secConfig.reconfigureSubsystem(ConfigSecurityHelper.getConfigSecurityFiles(_template));
						      s_logger.fine("The OPSS Security Configuration reconfigure Subsystem Process is Ended...");
					   }
					}

					// Each template's security files were extracted to scratch/security/<name>/.
					// Authorization and audit data are processed only if their folder exists, and
					// both calls pass the component-info path.
					List<ApplicationTemplate> appTemplates = _template.getApplicationTemplates();
					for(ApplicationTemplate appTemp : appTemplates){
					   String name = appTemp.getInfo().getName();
					   File authLocation = new File(scratchLoc + File.separator + "security" + File.separator + name + File.separator + "authorization");
					   File comInfoLocation = new File(scratchLoc +  File.separator + "security" + File.separator +  name + File.separator + "component-info");
					   if(authLocation.exists()) {
					      s_logger.fine("The OPSS Security Configuration Authorization Process is Started...");
					      secConfig.processAuthorizationData(name, authLocation.getAbsolutePath(), comInfoLocation.getAbsolutePath());
					      s_logger.fine("The OPSS Security Configuration Authorization Process is Ended...");
					   }
					   File auditLocation = new File(scratchLoc + File.separator + "security" + File.separator + name + File.separator + "audit");
					   if(auditLocation.exists()) {
					      s_logger.fine("The OPSS Security Configuration Audit Process is Started...");
					      secConfig.processAuditData(name, auditLocation.getAbsolutePath(), comInfoLocation.getAbsolutePath());
					      s_logger.fine("The OPSS Security Configuration Audit Process is Ended...");
					   }
					   
					   // Credentials and keystores are processed for a template only when it lists
					   // at least one target store; a null or empty collection skips the call.
					   CredentialsInfo credentialsInfo = CredentialsInfoImpl.getInstance(_template);

					   Collection<String> csTgtStores = credentialsInfo.getCredentialsTargetStores(name);
						if (csTgtStores != null && csTgtStores.size() > 0) {
						   s_logger.fine("The OPSS Security Configuration Credentials Process is Started...");
						   secConfig.processCredentials(name,credentialsInfo);
						   s_logger.fine("The OPSS Security Configuration Credentials Process is Ended...");
						}
						
						KeystoreInfo keystoreInfo = KeystoreInfoImpl.getInstance(_template);
						Collection<String> ksTgtStores = keystoreInfo.getKeystoreTargetStores(name);
						if (ksTgtStores != null && ksTgtStores.size() > 0) {
							s_logger.fine("The OPSS Security Configuration Keystore Process is Started...");
							secConfig.processKeystore(name, keystoreInfo);
							s_logger.fine("The OPSS Security Configuration Keystore Process is Ended...");
						}
					}
					
					_currentLength = 36;
					if (pl != null) {
						s_logger.fine(getProgressMsg("TemplateImporter.message.step7.text"));	
						pl.updateProgress(45);
						pl.updateInfo(getProgressMsg("TemplateImporter.message.step7.text"));
					}
				}
			} finally {
				Thread.currentThread().setContextClassLoader(origCl);
			}

			// Follows the same start-then-process pattern as security. The subsystem is
			// initialised when the template says owsm is not enabled yet, or when the target type
			// is 4, and the flag is then set to true.
			owsmRunner = OwsmConfigurationFactoryRunner.getInstance();
			owsmConfig = owsmRunner.createOwsmConfiguration(_template);

			try {
				if (owsmConfig != null) {
					OwsmContext owsmContext = WLSGeneratorHelper.buildOwsmContext(_template, _target);
					if (owsmContext != null) {
						s_logger.fine(owsmContext.toString());
					}
					owsmAbortEnabled = true;
					s_logger.fine("The OWSM Configuration Start Process is Started...");
					owsmConfig.start(owsmContext);
					s_logger.fine("The OWSM Configuration Start Process is Ended...");
					if(_template.getConfigOwsmResources() != null) { 
					    if((!_template.getConfigOwsmResources().getOwsmEnabled()) || (_target.getType()==4)) {
					        s_logger.fine("The OWSM Configuration Initialize Subsystem Process is Started...");
					        owsmConfig.initializeSubsystem();
					        s_logger.fine("The OWSM Configuration Initialize Subsystem Process is Ended...");
					        _template.getConfigOwsmResources().setOwsmEnabled(true);
					    }
					}
					
					// Documents are collected per template and passed on only when that template
					// has any.
					List<ApplicationTemplate> appTemplates = _template.getApplicationTemplates();
					for(ApplicationTemplate appTemp : appTemplates){
						Collection<String> files = ConfigOwsmHelper.getConfigOwsmFiles(appTemp);
						if (files != null && files.size() > 0) {
							s_logger.fine("The OWSM Configuration Process Documents is Started...");
							owsmConfig.processDocuments(files);
							s_logger.fine("The OWSM Configuration Process Documents is Ended...");
						}
					}
				}
			} finally {
				Thread.currentThread().setContextClassLoader(origCl);
			}

			// The domain's own files are produced from here: preprocessing, archive copy, MDS
			// processing, file definitions, database info under init-info, seed schemas and config
			// mapping updates.
			DomainChecker.preprocessOutput(_template, _target);

			// The path is joined with '/' and reused for password fields, node manager secrets and
			// LDIFT output.
			String domainSecurityDir =  String.valueOf(_target.getLocation()) + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
			WLSGeneratorHelper.copyArchiveFile(_template, _target);

			WLSGeneratorHelper.doMDSProcessing(_template, _target);
			
			FileDefinition fileDefinition = ConfigManager.getTemplateBuilder().getFileDefinition(_template, _target, false);
			if(reconfig) {
			   fileDefinition.processReconfigFileDefinition();
			} else {
			    fileDefinition.processFileDefinition();
			}

			// init-info holds the metadata written below: domain info, node manager, security and
			// owsm resources, start scripts, config groups and resource bundles.
			File infoDir = new File(loc, "init-info");
			if (!infoDir.exists()) {
				infoDir.mkdirs();
				_files.add(infoDir);
			}

			TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(
					TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(
							_template, null), infoDir);

			/*
			 * Process JavaDB seed schema files
			 */
			try {
				// Seed schema handling is best effort: any exception is logged as a warning and
				// the run continues.
				if (JavaDBSampleDatasourceHelper.needToProcessJavaDB(_template)) {
					TemplateDatabaseInfoHelper.processDataSourcesForJavaDB(
							_template, "dummy");
					_ssf = new SeedSchemaFiles(_template, _target.getLocation());
					_ssf.extractFiles();
				}
			} catch (Exception e) {
				s_logger.warning(e.getMessage());
			}
			
			ConfigMappingHelper configMappingHelper = ConfigManager.getTemplateBuilder().getConfigMappingHelper(_template, _target);
			_files.addAll(configMappingHelper.processUpdate());

			SecurityHelper.processConfigPasswordFields(_template.getDomainConfig(), new File(domainSecurityDir), 0, false);
			NodeManagerInfo nmInfo = _template.getNodeManagerInfo();
            // Both name and password must be present before the secret property file is written
            // under the domain directory.
            if (nmInfo != null && nmInfo.getUserName() != null && nmInfo.getPassword() != null) {
        		_files.addAll(DomainNodeManagerHelper.createNodeManagerSecrectPropertyFile(nmInfo.getUserName().getBytes(), nmInfo.getPassword().getBytes(), _target.getLocation() + "", null));
            }
			// On reconfigure with automatic node manager setup, the template's credentials are
			// used when both name and password are set. Otherwise the default admin name and
			// password from the current LDIFT security info are used and written back into the
			// template.
			if(reconfig && _template.getNodeManagerInfo()!= null && !_template.getNodeManagerInfo().getManualNodeManagerSetup()){
					final String adminUsername = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo().getDefaultAdminID();
					final String adminPassword = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo().getUser(adminUsername).getPassword();
					byte[] nm_id ,nm_pw ;
				if (_template.getNodeManagerInfo() != null && _template.getNodeManagerInfo().getUserName() != null){
						if(_template.getNodeManagerInfo().getPassword() != null){
							nm_id = _template.getNodeManagerInfo().getUserName().getBytes();
							nm_pw = _template.getNodeManagerInfo().getPassword().getBytes();
						}else{
							nm_id = adminUsername.getBytes();
							nm_pw = adminPassword.getBytes();
							_template.getNodeManagerInfo().setUserName(new String(nm_id));
							_template.getNodeManagerInfo().setPassword(new String(nm_pw));
						}
					}else{
						nm_id = adminUsername.getBytes();
						nm_pw = adminPassword.getBytes();
						_template.getNodeManagerInfo().setUserName(new String(nm_id));
						_template.getNodeManagerInfo().setPassword(new String(nm_pw));
					}
					// The secret config file is written with whichever pair was chosen above.
					DomainNodeManagerHelper.createNodeManagerSecrectConfigFile(
								nm_id, nm_pw,
								domainSecurityDir,
								_template.getDomainConfig());
			}
			
			
	        SoaConfigHelper soaConfigHelper = ConfigManager.getTemplateBuilder().getSoaConfigHelper(_template);
			_files.addAll(soaConfigHelper.processSoaConfiguration(_target));
			_files.addAll(soaConfigHelper.processTokensFile(_target));
			
			//save out config xml
			_files.addAll(WLSTemplateBuilder.saveTemplateConfig(_template, loc, _target.isOnline()));
			_files.addAll(DomainChecker.postProcessOutput(_template, _target));
			
			_currentLength = 45;
			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.message.step2.text"));	
				pl.updateProgress(50);
				pl.updateInfo(getProgressMsg("TemplateImporter.message.step2.text"));
			}

			if (info != null) {

				File domainInfo = new File(infoDir, "domain-info.xml");
				DomainInfoParser.write(info, domainInfo);
				_files.add(domainInfo);
			}
			
			// Encoding, writing config-nodemanager.xml and registration need automatic setup, a
			// per-domain or custom-location node manager, and a password. The two conditions are
			// identical, so registration happens exactly when the file is written.
			if (nmInfo != null 
					&& !nmInfo.getManualNodeManagerSetup() 
					&& (nmInfo.getPerDomainNodeManager() || nmInfo.getCustomLocationNodeManager()) 
					&& nmInfo.getPassword() != null) {
				DomainNodeManagerHelper.encodeConfigNodeManager(domainSecurityDir, nmInfo);

				File nmInfoFile = new File(infoDir, "config-nodemanager.xml");
				DomainNodeManagerHelper.write(nmInfo, nmInfoFile);
				_files.add(nmInfoFile);
			}
			
			if(nmInfo != null 
					&& !nmInfo.getManualNodeManagerSetup() 
					&& (nmInfo.getPerDomainNodeManager() || nmInfo.getCustomLocationNodeManager()) 
					&& nmInfo.getPassword() != null) {
				DomainNodeManagerHelper.registerDomainToNodeManager(_template.getDomainConfig().getString(WLSAspectTypeMap.NAME), _template.getLocation().getAbsolutePath(), _template);
			}
			
			ConfigSecurityType configSecurity = _template.getConfigSecurity();
			
			// config-security.xml is kept only when a provider jar is named, and the owsm
			// resources file below only when an owsm jar location is set.
			if (configSecurity != null && configSecurity.getProviderJar() != null) {
				File configSecFile = new File(infoDir, "config-security.xml");
				ConfigSecurityHelper.write(configSecurity, configSecFile);
				_files.add(configSecFile);
			}
			
			ConfigOwsmResourcesType configOwsmResources = _template.getConfigOwsmResources();

			if (configOwsmResources != null && configOwsmResources.getOwsmJarLocation()!= null ) {
				File configOwsmResFile = new File(infoDir, "config-owsm-resources.xml");
				FileOutputStream outcf = new FileOutputStream(configOwsmResFile);
				ConfigOwsmHelper.writeConfigOwsmResources(configOwsmResources, outcf);
				_files.add(configOwsmResFile);
			}
			
			/*
			 *  merge base and extended startscript.xml.  The base startscript.xml will either be
			 *  preserved from a previous install in <domain>/init-info or will be freshly obtained, along
			 *  with the shadow file startscript-unsub.xml, from wls domain template in $WL_HOME/common/templates/wls/wls.jar
			 */
			StringSubstitutionDriver ssSubDriver = StringSubstitutionDriver
					.getStartScriptStringSubstitutionDriver(_target
							.getStringSubstitutionDriver());
			// Startup plan templates use the start-script substitution driver built from the
			// target's drivers.
			StartupPlanProcessor startupPlanProcessor = new StartupPlanProcessor(_template, _target, ssSubDriver);
			startupPlanProcessor.processTemplates();
			
			StartScriptContainer extScriptContainer = new StartScriptContainer();
			List<ApplicationTemplate> appTemplateList = _template
					.getApplicationTemplates();
			// Extension start-script fragments are collected from every template; a template that
			// returns null contributes nothing.
			for (ApplicationTemplate at : appTemplateList) {
				StartScriptContainer e = StartScriptHelper.processOracleHomes(
						at, ssSubDriver);
				if (e != null) {
					extScriptContainer.add(e);
				}
			}

			boolean genStartScripts = false;
			File startscriptxml = new File(infoDir,
					"startscript.xml");
			StartScriptContainer baseScriptContainer = null;
			// An existing init-info/startscript.xml is the base. Otherwise, unless system property
			// suppress.auto.scripts is true, startscript.xml is read from the wls.jar template
			// under $WL_HOME$. It is then written both as startscript.xml and as the shadow
			// startscript-unsub.xml.
			if (startscriptxml.exists()) {
				baseScriptContainer = StartScriptHelper.read(startscriptxml);
			} else if (Boolean.getBoolean("suppress.auto.scripts") != true) {
				IObjectStore objectStore = ObjectStoreManager
						.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
				String jarName = objectStore
						.substitute("$WL_HOME$/common/templates/wls/wls.jar");
				try {
					File wlsdomainTemplate = new File(jarName);
					// If the template jar is missing, the base stays null and genStartScripts
					// stays false; an IOException is only logged.
					if (wlsdomainTemplate.exists()) {
						JarFile jar = new JarFile(jarName);
						try {
							JarEntry entry = jar.getJarEntry("startscript.xml");
							InputStream is = jar.getInputStream(entry);
							baseScriptContainer = StartScriptHelper.read(is);
						} finally {
							jar.close();
						}
						if (baseScriptContainer != null) {
							StartScriptHelper.write(baseScriptContainer,
									startscriptxml);
							File shadowXml = new File(infoDir,
									"startscript-unsub.xml");
							StartScriptHelper.write(baseScriptContainer,
									shadowXml);
							genStartScripts = true;
						}
					}
				} catch (IOException ioe) {
					s_logger
							.info("Could not extract startscript.xml from wls domain template: "
									+ jarName);
				}
			}

			// Extensions are merged into the base, and the result is written when it is non-empty.
			// An existing shadow file gets the extensions merged into its own content; without
			// one, the merged base becomes the shadow.
			if (!extScriptContainer.isEmpty()) {
				baseScriptContainer = StartScriptHelper.merge(
						baseScriptContainer, extScriptContainer);
				if (baseScriptContainer != null && !baseScriptContainer.isEmpty()) {
				   StartScriptHelper.write(baseScriptContainer, startscriptxml);
				   genStartScripts = true;
				   _files.add(startscriptxml);
				   File shadowXml = new File(infoDir,
						   "startscript-unsub.xml");
				   StartScriptContainer mergedShadow;
				   if (shadowXml.exists()) {
				     StartScriptContainer shadow = StartScriptHelper.read(shadowXml);
				     mergedShadow = StartScriptHelper.merge(shadow, extScriptContainer);
				   }
				   else {
				     s_logger.info("Could not find existing "
				     + shadowXml.getAbsolutePath()
				     + ", saving the new merged "
				     + "startscript.xml"
				     + " as the shadow copy.");
				     mergedShadow = baseScriptContainer;
				   }
				   StartScriptHelper.write(mergedShadow, shadowXml);
				   _files.add(shadowXml);
				}
			}

			// The source path map is saved only when it is non-empty.
			if (!_template.getSrcPathMap().isEmpty()) {
			   /*
			    * write out source path map to config dir
			   */
			   _files.add(_template.saveFullSrcPathMap(infoDir));
			}

			/*
			 * write out config groups xml
			 */
			ConfigGroupsEngine cge = _template.getConfigGroups();
			if (cge != null) {
				cge.write(infoDir);
				File cgFile = new File(infoDir, ConfigGroupsEngine.CONFIG_GROUPS_XML);
				_files.add(cgFile);
				s_logger.fine("Wrote out config groups xml in " + cgFile.getAbsolutePath());
			}

			TemplateResourceManager.storeTemplateResourceBundles(infoDir);

			_currentLength = 50;
			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.message.step3.text"));	
				pl.updateProgress(70);
				pl.updateInfo(getProgressMsg("TemplateImporter.message.step3.text"));
			}

			s_logger.fine("Doing string subs ....");
			// Each driver applies its substitutions and then updates the file definitions. The
			// definitions are written once, after all drivers have run.
			StringSubstitutionDriver[] subsDrivers = _target.getStringSubstitutionDriver();
			for (StringSubstitutionDriver subsDriver : subsDrivers) {
				subsDriver.doSubs();
				fileDefinition.updateFileDefinitionStringSubs(subsDriver);
			}
	
			_files.addAll(fileDefinition.writeFileDefinition());

			SecurityInfo mergedSecInfo = null;
			// Merging happens only when the template brings new application security info.
			// Incomplete entries are dropped and a copy is merged with what already exists under
			// the domain. LDIFT comes from that merge unless removeLDIFTLocker returns true, in
			// which case the template's own info is used.
			if (_template.hasNewAppSecurityInfo()) {
			    SecurityHelper.removeIncompleteEntry(_template.getSecurityInfo());
			    s_logger.fine("Merging security importing and existing security info ....");
			    mergedSecInfo = (SecurityInfo)_template.getSecurityInfo().copy();
                            SecurityHelper.addSecurityInfo(
                                SecurityHelper.parseSecurityFromDir(loc),
                                mergedSecInfo);
							SecurityGenerateLDIFT securityLDIFT;
							if(!SecurityHelper.removeLDIFTLocker(loc, _template.getDomainConfig())){
								s_logger.fine("Creating SecurityGenerateLDIFT object from merged one.");
								securityLDIFT = new SecurityGenerateLDIFT(mergedSecInfo);
							}else{
								s_logger.fine("Creating SecurityGenerateLDIFT object from Domaintemplate's securityInfo.");
								securityLDIFT = new SecurityGenerateLDIFT(_template.getSecurityInfo());
							}
				

				_files.addAll(securityLDIFT.generate(new File(domainSecurityDir)));
				_files.addAll(SecurityHelper.dumpSecurityInfoToStorageDir(
                            	mergedSecInfo, loc));
			 }
			//merge the template's authorizer ldift file
               		s_logger.fine("Merging template's authorizer ldift file ... ");
               		_files.addAll(SecurityHelper.mergeAuthorizer(_template, loc)); 

			_currentLength = 70;
			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.message.step4.text"));	
				pl.updateProgress(90);
				pl.updateInfo(getProgressMsg("TemplateImporter.message.step4.text"));
			}

	        try {
	            // Failing to write the readme is only a warning.
	            SubsScriptHelper.genManagedServerScriptReadme(loc, _template);
	        } catch (IOException e) { 
	        	s_logger.log(Level.WARNING, "Unable to generate startManagedWebLogic_readme.txt file ", e); 
	        }
	        ConfigExtensionManager.getManagerInstance().getHandler().processConfigExtensionOutput();
			s_logger.fine("Normalizing CRLF of text files ....");
			// Line endings are normalized over the files recorded so far; files added after this
			// call are not passed through it.
			SubsScriptHelper.processCRLF(_files);

			StartupPlanHelper sph = new StartupPlanHelper(_template, _target);
			_files.addAll(sph.generateScripts());

			// On Windows both start-script variants, 0 and 1, are created. Elsewhere only variant
			// 1 is created, and then .sh files under the domain and the files recorded for exec
			// permission get mode 750.
			if (ComdevHelper.isWindows()) {
				if (genStartScripts) {
					File xml = new File(infoDir, "startscript.xml");					
					if (xml.exists()) {
						_files.addAll(StartScriptHelper.create(xml, loc, 0));
						_files.addAll(StartScriptHelper.create(xml, loc, 1));
					    }
				}
			} else {
				if (genStartScripts) {
					File xml = new File(infoDir, "startscript.xml");					
					if (xml.exists()) {
					    _files.addAll(StartScriptHelper.create(xml, loc, 1));
					}
				}

				Chmod.wildcardChmod(loc, "750",
						new WildcardFileFilter(CHMOD_WILDCARDS));
				Collection<File> files = fileDefinition.recordedFilesForExecPermission();
				for (File f : files) {
					Chmod.wildcardChmod(f, "750", null);
				}
			}

			_currentLength = 90;
			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.message.step5.text"));	
				pl.updateProgress(95);
				pl.updateInfo(getProgressMsg("TemplateImporter.message.step5.text"));
			}

			// Each template's build file runs with that template's properties, and the files the
			// build creates are collected through the logger.
			for (ApplicationTemplate template : antBuildFiles.keySet()) {
				File antFile = antBuildFiles.get(template);
				if ((antFile != null) && antFile.exists()) {
					CreatedFilesAntLogger logger = new CreatedFilesAntLogger();
					AntBuild.ant(antFile, WLSGeneratorHelper
							.getAntBuildProps(template), logger);
					_files.addAll(logger.getFiles());
				}
			}

			/*
			 * Remove _project_
			 */
			IOUtil.rmdir(new File(loc, "_project_"));

			/*
			 * Handle SQL Authenticator
			 */
			s_logger.fine("Handling the SQL Authenticator security provider ....");

            // If no merge happened earlier, the same merge is built now. The LDIFT instance
            // installed below therefore reflects the template's security info plus what the domain
            // already holds, in either case.
            if (mergedSecInfo == null) {
				SecurityHelper.removeIncompleteEntry(_template.getSecurityInfo());
                mergedSecInfo = (SecurityInfo)_template.getSecurityInfo().copy();
                SecurityHelper.addSecurityInfo(
                                SecurityHelper.parseSecurityFromDir(loc),
                                mergedSecInfo);
            }
            SecurityGenerateLDIFT mySecurityGenerateLDIFT = new SecurityGenerateLDIFT(mergedSecInfo);
            // Installed as the shared instance before the SQL authenticator step, so that later
            // calls to getSecurityGenerateLDIFT see it.
            SecurityGenerateLDIFT.setSecurityGenerateLDIFT(mySecurityGenerateLDIFT);

			SQLAuthenticatorHandler sqlAuthenHandler = new SQLAuthenticatorHandler(_target);
			_files.addAll(sqlAuthenHandler.writeAuthenticatorSQLFile());

			s_logger.fine("Loading SQL-Authenticator SQL file ....");
			_sqlAuthenticatorGenMsg = sqlAuthenHandler.loadSQLAuthenticatorFile();

			// Database files staged earlier are copied into the domain; a failure there marks the
			// run failed and throws.
			movePBFilesToDomain(loc);

			_files.addAll(DomainNodeManagerHelper.createNodeManagerPropertiesFile(_template, reconfig));

            ConfigAspect nmProperties = _template.getNodeManagerProperties();
			if (nmProperties != null) {
				String nmHome = nmProperties.getString(WLSAspectTypeMap.NODE_MANAGER_HOME);
				if (nmHome != null) {
					File nmPropsFile = new File(infoDir, "nodemanager-properties.xml");

					DomainNodeManagerHelper.writeNodeManagerProperties(nmProperties, nmPropsFile);
					_files.add(nmPropsFile);
				}
			}

        	IObjectStore objstr = ObjectStoreManager.getObjectStore(
                	DomainConstants.DOMAIN_NAMESPACE);
            // Template credentials are added only when the object store flags them valid with
            // exactly "Yes". An IO or credential error stops the remaining items but not the run.
            String valid = (String) objstr.retrieveObject("key.store.credential.valid");

			if ( (null != valid) && valid.equals("Yes")) {
                List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>) objstr.retrieveObject("key.store.credential.List");
				if (credentialList != null && !credentialList.isEmpty() ) { 
	                try {
		                //add the template credentials through the credential service
		                WLSCredentialServiceProxy credGenericHandler = WLSCredentialServiceProxy.getCredentialServiceProxy();
                        Iterator<CredentialStoreTemplateObject> credTemplateObjItr = credentialList.iterator();

						while (credTemplateObjItr.hasNext()) {
							CredentialStoreTemplateObject credStoretempObj = credTemplateObjItr.next();
							credGenericHandler.addCredential(credStoretempObj.getTemplateCredentialMap(),
							credStoretempObj.getTemplateCredentialKeystore(),
							null,
							credStoretempObj.getTemplateCredentialPassword());
						}
					} catch (IOException e) {
		                e.printStackTrace();
                	} catch (CredentialException e) {
						e.printStackTrace();
					}
				}
			}
			
		    // The domain is registered under the BEAHOME value from the object store; a
		    // DomainConfigException is only a warning.
		    try {
                String mwHome = objstr.retrieveObject("BEAHOME")
                    .toString();
                DomainRegistryWrapper domainRegHelper = DomainRegistryWrapper
                    .getDomainRegistryWrapper(mwHome);
                domainRegHelper.addDomain(loc);
                domainRegHelper.save();
		    } catch (DomainConfigException e) {
		        s_logger.warning("Issue while creating/modifying domain-registry.xml file. Check this message: " +  e.getMessage());
		    }

			// The success text is formatted with the domain directory's name; for a domain at
			// /u/domains/base_domain the argument is base_domain.
			objstr.storeObject("DOMAIN_CONFIGURATION",
					MessageFormat
							.format(
									ResourceBundleManager
											.getString(
													DomainConstants.NAME_SPACE,
													"TemplateImporter.success.notification.text"),
									_target.getLocation().getName()));

			// Stored with forward slashes on every platform, so C:\d\dom becomes C:/d/dom.
			objstr
					.storeObject("DOMAIN_LOCATION", _target.getLocation()
							.getAbsolutePath().replace('\\', '/'));

			String adminServerUrl = WLSGeneratorHelper.getAdminServerUrl( _template );
			if (adminServerUrl.contains(",") == true)
			{
				adminServerUrl = adminServerUrl.substring( 0, adminServerUrl.indexOf(",") ).trim();
			}
			adminServerUrl = 
				adminServerUrl
					+ "/console";
				
			objstr.storeObject("ADMIN_SERVER_URL", adminServerUrl);

			// From here on a failure must not abort the runners, because end() is about to be
			// called.
			opssAbortEnabled = false; 
			owsmAbortEnabled = false; 
			if (secRunner != null && secConfig != null) {
				_currentLength = 95;
				if (pl != null) {
					s_logger.fine(getProgressMsg("TemplateImporter.message.step8.text"));	
					pl.updateProgress(96);
					pl.updateInfo(getProgressMsg("TemplateImporter.message.step8.text"));
				}
				// Security end() runs only if a configuration was created; owsm end() is called
				// whenever its runner exists.
				secRunner.end(secConfig, origCl);
				_currentLength = 96;
				if (pl != null) {
					s_logger.fine(getProgressMsg("TemplateImporter.message.step9.text"));	
					pl.updateProgress(100);
					pl.updateInfo(getProgressMsg("TemplateImporter.message.step9.text"));
				}
			}
			if (owsmRunner != null) {
			    owsmRunner.end(owsmConfig,origCl);
			}

			// The scratch directory is moved aside before the finally block, which deletes
			// whichever of scratch and scratch_rename still exists.
			if (scratchLoc != null && scratchLoc.exists()) {
				scratchRename = new File(_target.getLocation() + File.separator + "scratch_rename");
				scratchLoc.renameTo(scratchRename);
			}

			JdbcConfigurationService.discardInstance();

			_currentLength = 100;
			s_logger.info("Domain Extension Successful!");

			// Set only after every step above has passed; any Throwable before this point lands in
			// the catch block with _success false.
			_success = true;
			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.success.finish.text"));	
				pl.updateInfo(getProgressMsg("TemplateImporter.success.finish.text"));
			}

		} catch (Throwable e) {
			// A runner is aborted only if its start was reached and its end had not begun. Abort
			// errors are logged so the remaining cleanup still runs.
			if(secRunner != null && opssAbortEnabled) {
				try {
					secRunner.abort(secConfig, origCl);
				} catch(ConfigSecurityException cse) {
					s_logger.severe(cse.getMessage());
				}
			}
			if(owsmRunner != null && owsmAbortEnabled) {
			    try {
			        owsmRunner.abort(owsmConfig, origCl);
			    } catch(OwsmException cse) {
			        s_logger.severe(cse.getMessage());
			    }
			}
			// Archives the extraction loop did not close are closed here, and errors on close are
			// ignored.
			for (int j = closedJars; _jars != null && j < _jars.length; j++) {
				try {
					_jars[j].close();
				} catch (Exception ce) {
				}
			}
			_success = false;
			// Throwables that are not Exceptions are wrapped, so _failureException is always an
			// Exception; a null failure message becomes empty.
			_failureException = (e instanceof Exception ? (Exception) e
					: new Exception(e));
			_failureMessage = ConfigManager.getGeneratorHelper()
					.getFailureMessage(_target, _failureException);

			_failureMessage = (_failureMessage != null ? _failureMessage : "");
			s_logger.log(Level.SEVERE, _failureMessage, e);

			if (pl != null) {
				s_logger.fine(getProgressMsg("TemplateImporter.failed.finish.text"));	
				pl.updateInfo(getProgressMsg("TemplateImporter.failed.finish.text"));
			}

			IObjectStore objstr = ObjectStoreManager.getObjectStore(
					DomainConstants.DOMAIN_NAMESPACE);

			objstr.storeObject("DOMAIN_CONFIGURATION", MessageFormat.format(
					ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
							"TemplateImporter.failure.notification.text"),
					_target.getLocation().getName()));

			Destination logDest = LogFactory.getFactory().getRootDestination();
			String logName = "";
			if (logDest != null
					&& logDest.getDestType() == Destination.DestinationType.file) {
				logName = logDest.getDestName();
				objstr.storeObject("LOG_NAME", logName);
				s_logger.log(Level.FINE, "Log name - " + logName);
				try {
					File path = new File(logName).getAbsoluteFile();
					URL log = path.toURI()
							.toURL();
					objstr.storeObject("LOG_LOCATION", log);
					s_logger.log(Level.FINE, "Log location - " + log);
				} catch (Exception e1) {
					if (System.getProperty("os.name").startsWith("Windows")) {
						logName = "file:///" + logName;
					} else {
						logName = "file://" + logName;
					}
					objstr.storeObject("LOG_LOCATION", logName);
					objstr.storeObject("LOG_NAME", logName);
					s_logger.log(Level.FINE, "Error generating log URL\n", e1);
				}
			}
		} finally {
			// Scratch data does not outlive the run: both scratch and its renamed copy are removed
			// after success and after failure.
			if (scratchLoc != null && scratchLoc.exists()) {
				ConfigSecurityHelper.deleteDir(scratchLoc);
			}
			if (scratchRename != null && scratchRename.exists()) {
				ConfigSecurityHelper.deleteDir(scratchRename);
			}

			// _done is set before the listener is told. Each warning is followed by a newline, so
			// warnings a and b give "a", newline, "b", newline.
			_done = true;
			String warningMsg = "";
			for (String msg : getWarnings()) {
				warningMsg += msg + "\n";
			}

			if (pl != null) {
				if (warningMsg != null) {
					pl.updateInfo(warningMsg);
				}
				// The listener ends at 100 and receives completed() even after a failure.
				pl.updateProgress(100);
				pl.completed();
			}
		}
	}

	/**
	 * Returns the current progress of the generator; 100 means the generator is done.
	 */
	@Override
	public int getCurrentProgress() {
		// This differs from the percentages sent to the listener; right after extraction it is 10
		// while the listener was told 30.
		return _currentLength;
	}

	/**
	 * Returns the message produced while loading the SQL Authenticator SQL file.
	 */
	public String getSQLAuthenticatorGenMsg() {
		return _sqlAuthenticatorGenMsg;
	}

	/**
	 * Returns the names of entries that should not be extracted from the template
	 * archives: the domain's system resource names plus RESERVED_FILE_NAMES.
	 */
	public String[] getReservedFiles(DomainTemplate template) {
		ArrayList<String> reserved = new ArrayList<String>();
		// The domain's system resource names come first, then the fixed reserved names; duplicates
		// are kept.
		reserved.addAll(WLSXBeanConfigAspectHelper.getInstance().getSystemResourceNames(template.getDomainConfig()));
		reserved.addAll(Arrays.asList(RESERVED_FILE_NAMES));
		
		return reserved.toArray(new String[reserved.size()]);
	}

	/**
	 * Copies the domain's config.xml aside before the template's files are laid over the domain:
	 * to the first free name among config.xml.bak, config.xml.bak0, config.xml.bak1, ...
	 *
	 * @return the backup copy
	 */
	private static File getConfigXmlBackup(File configXML) throws IOException {
		// Naming trace: config.xml.bak is used if free. Otherwise i starts at 0 and
		// post-increments, giving config.xml.bak0, then config.xml.bak1, and so on.
		File backup = new File(configXML.getPath() + ".bak");
		int i = 0;
		while (backup.exists()) {
			backup = new File(configXML.getPath() + ".bak" + i++);
		}
		java.nio.file.Files.copy(configXML.toPath(), backup.toPath());
		return backup;
	}

	/**
	 * Canonical paths resolve .. and links, so real locations are compared. With base /d, both
	 * /d/a/b and /d pass, while /dx/b fails because the prefix ends with the separator.
	 */
	private static void checkEntryLocation(File base, File file, String entry)
			throws GenerationException, IOException {
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath
				: basePath + File.separator;
		if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
			throw new GenerationException("Template archive entry " + entry
					+ " resolves outside of " + basePath);
		}
	}

	/**
	 * Copies files staged in a database directory into the domain directory, or into the
	 * database.home named in the domain's ini file. A missing staging directory or a failed backup
	 * marks the run failed and throws.
	 */
	private void movePBFilesToDomain(File loc) throws IOException {
		// Check for databases
		IObjectStore objstr = ObjectStoreManager.getObjectStore(
				DomainConstants.DOMAIN_NAMESPACE);
		// removeObject consumes the key, so the staged location is used once; null means there is
		// nothing to move.
		File databaseLocation = (File) objstr
				.removeObject("DATABASE_TEMP_LOCATION");

		if (databaseLocation != null) {
			// Failure state and _done are set before throwing, so run()'s catch block reports the
			// failure.
			if (!databaseLocation.exists()) {
				_success = false;
				_failureException = new GenerationException(
						"Unable to find the pointbase database at "
								+ databaseLocation);
				_done = true;
				throw new IOException(_failureException.getMessage(), _failureException);
			}
			String destination = loc.getAbsolutePath();
			File pbini = new File(loc, "pointbase.ini");
			if (pbini.exists()) {
				try {
					String tmp;
					BufferedReader buffReader = new BufferedReader(
							new InputStreamReader(new FileInputStream(pbini)));
					String dbHome = null;
					try {
						// Only lines with exactly one '=' count, and the key match ignores case.
						// "Database.Home=/data/db" sets the destination to /data/db, while "a=b=c"
						// is ignored; a value of "." or empty keeps the domain directory.
						while ((tmp = buffReader.readLine()) != null) {
							String[] pair = tmp.split("=");
							if (pair.length == 2) {
								if (pair[0].equalsIgnoreCase("database.home")) {
									dbHome = pair[1];
									break;
								}
							}
						}
					} finally {
						buffReader.close();
					}
					if (dbHome != null && !".".equals(dbHome)
							&& !"".equals(dbHome)) {
						destination = dbHome;
					}
				} catch (IOException io) {
					s_logger
							.fine("Could not change the pointbase database location");
				}
			}

			File destinationFolder = new File(destination);
			if (!destinationFolder.exists()) {
				destinationFolder.mkdirs();
			}
			// Only the top level of the staging directory is copied. Each destination is recorded
			// before copying and backed up first if it exists and backups are on.
			File[] files = databaseLocation.listFiles();
			for (File srcFile : files) {
				File destFile = new File(destination + File.separator
						+ srcFile.getName());
				if (destFile.exists() && _target.getBackupFiles()) {
					if (!DomainHelper.createBackupFile(destFile)) {
						_success = false;
						_failureException = new GenerationException(
								"Unable to create backup of existing file "
										+ destFile);
						_done = true;
						throw new IOException(_failureException.getMessage(), _failureException);
					}
				}
				FileInputStream is = new FileInputStream(srcFile);
				FileOutputStream os = new FileOutputStream(destFile);
				_files.add(destFile);
				try {
					IOUtil.bufferedCopy(is, os);
				} finally {
					try {
						is.close();
						os.close();
					} catch (IOException io) {
					}
				}
			}
		}
	}

	
	/**
	 * Falls back to the key itself when there is no map or no entry for the key.
	 */
	private String getProgressMsg(String key) {
		String msg = null;
		if (_msgMap != null) {
			msg = _msgMap.get(key);
		}
		return (msg == null) ? key : msg;
	}

	@Override
	public void setMessageMapping(Map<String, String> map) {
		_msgMap = map;
	}
	
	
	/**
	 * Instance field built at construction from the domain security path; getReservedFiles appends
	 * these names to the system resource names.
	 */
	public final String[] RESERVED_FILE_NAMES = new String[]{ 
		"script",
		SecurityHelper.getDomainSecurityPath() + "XACMLAuthorizerInit.ldift",
		SecurityHelper.getDomainSecurityPath() + "DefaultAuthorizerInit.ldift" 
		};
}
