/*
 * Imports a domain template into an existing domain directory. The constructor opens a jar helper
 * for each application template after the first and sums their sizes. generate() then extracts the
 * jar entries into the domain or applications directory and rewrites configuration, start scripts,
 * security data, credentials and the domain registry. Progress lives in _currentLength,
 * _currentStep and the per-jar size counters, which generate() advances and getCurrent() and
 * getCurrentInfo() read. generate() never throws: failures go into the inherited _failure,
 * _failureException and _done fields, and each created, backed-up or extracted file is collected
 * in _files.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.Chmod;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.WildcardFileFilter;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.CredentialException;
import com.oracle.cie.domain.security.SQLAuthenticatorHandler;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.security.WLSCredentialServiceProxy;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.SubsScriptHelper;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 *         Generator for importing a template into a domain.
 */
public class TemplateImporter extends AbstractGenerator {
	/**
	 * File-name patterns that get mode 750 under the domain directory on non-Windows hosts, after
	 * start scripts are generated.
	 */
	public static final String[] CHMOD_WILDCARDS = {"*.sh"};

	private DomainTemplate _template = null;  // DomainTemplate to import
	private ConfigTarget _target = null;      // Target domain.
	private JarHelper[] _jars = null;         // JarHelper objects for the DomainTemplate
	/**
	 * Maps each jar back to its application template, so a build.xml extracted from a jar can
	 * later be run with that template's build properties.
	 */
	private Map<JarHelper, ApplicationTemplate> _jarToTemplateMap =
		new HashMap<JarHelper, ApplicationTemplate>();

	/**
	 * While jars are being extracted, this is scaled from bytes read into 0..75. After each later
	 * phase it jumps to the next entry of STEP_PERCENTS.
	 */
	private int _currentLength = 0;  // Keeps track of the current percent complete
	/**
	 * Six milestones: index 0 (75) ends extraction, and the last entry (100) is what getLength
	 * reports.
	 */
	private final int STEP_PERCENTS[] = {75, 80, 85, 90, 95, 100};
	/**
	 * Parallel to STEP_PERCENTS: getCurrentInfo returns the key at _currentStep, which is the
	 * phase now running.
	 */
	private final String STEP_KEYS[] = {"TemplateImporter.message.step0.text",
										"TemplateImporter.message.step1.text",
										"TemplateImporter.message.step2.text",
										"TemplateImporter.message.step3.text",
										"TemplateImporter.message.step4.text",
										"TemplateImporter.message.step5.text",
	};

	/**
	 * Incremented once per completed phase, right after reading STEP_PERCENTS, so it ends at 6 and
	 * getCurrentInfo then returns an empty string.
	 */
	private int _currentStep = 0;        // Tracks which step we are on.
	private int _currentJar = 0;         // Tracks the current Jar we are extracting.
	private int _totalJarSize = 0;       // The cumulative sizes of all the jar files.
	/**
	 * Example with jars of 100 and 300 bytes: _totalJarSize is 400, and while the second jar
	 * extracts _lastJarSize is 100 and _currentJarSize is 400.
	 */
	private int _currentJarSize = 0;     // The cumulative size of the jar files up to and including the current jar.
	private int _lastJarSize = 0;        // The cumulative size of the jar files before the current jar. (Used for progress bar
										 // calculation

	private String _sqlAuthenticatorGenMsg = null;


	/**
	 * Every file or directory created or backed up during generation, handed out live by
	 * getGeneratedFiles.
	 */
	private ArrayList<File> _files = new ArrayList<File>();

	/**
	 * Joined with the system resource names in getReservedFiles to form the list of entries that
	 * are never extracted into the domain directory.
	 */
	public final String[] RESERVED_FILE_NAMES = {"script"};

	/**
	 * Creates a TemplateImporter object with the specified DomainTemplate and ConfigTarget
	 * @param template the DomainTemplate to import
	 * @param target the ConfigTarget to import the DomainTemplate into
	 * @throws GenerationException if there was an error creating the object like if one of the JarHelpers could not be
	 *   initialized.
	 */
	public TemplateImporter(DomainTemplate template, ConfigTarget target) throws GenerationException {
		// Both arguments are checked before any jar is opened, so a null argument leaves no open
		// jars behind.
		if (template == null)
			throw new GenerationException("DomainTemplate cannot be NULL.");
		if (target == null)
			throw new GenerationException("ConfigTarget cannot be NULL.");
			
		_template = template;
		_target = target;
		
		if (_template.hasApplicationTemplates()) {
   			List appTemplateList = _template.getApplicationTemplates();
    		// The first application template is skipped, so the array has one slot per remaining
    		// template. A list holding only one template yields an empty array, and generate then
    		// extracts nothing.
    		_jars = new JarHelper[appTemplateList.size()-1];
    		
    		try {
    			// Skip the first application template.
    			int i=0;    // used for indexing the jars[] array.
    			// Consumes the first element so that the loop starts at the second template.
    			Iterator it = appTemplateList.iterator();
    			if (it.hasNext())
    			    it.next();
    			
    			while(it.hasNext()) {
    				ApplicationTemplate appTemplate = (ApplicationTemplate)it.next();
    				s_logger.debug("TemplateInfo: " + appTemplate.getInfo());
    				_jars[i] = new JarHelper(appTemplate.getLocation());
    				_jarToTemplateMap.put(_jars[i],appTemplate);
    				_jars[i].setPreserve(true);
    				s_logger.debug("Created Jar Helper for " + appTemplate.getLocation());
    				// Post-increment moves to the next array slot only after its size has been
    				// added to the total that drives progress.
    				_totalJarSize += _jars[i++].getSize();
    			}
    		} catch (Exception e) {
    			// Any failure while opening a jar is wrapped; slots after the failing template
    			// stay null.
    			throw new GenerationException("Error creating JarHelper",e);
    		}
		} else
			throw new GenerationException("No Application Templates found in the specified Domain Template.");
	}
		
	/**
	 * Generates the files in the specified DomainTemplate into the specified target ConfigTarget
	 */
	@Override
	public void generate() {
        // Preconditions: the domain directory must be set and must exist. Failures are recorded in
        // the fields and generate returns normally.
        File loc = _target.getLocation();

        if (loc == null) {
            _failure = true;
            _failureException = new GenerationException("Domain directory not set.");
            _done = true;
            return;
        }
        else if (!loc.exists()) {
            _failure = true;
            _failureException = new GenerationException("Domain directory did not exist.");
            _done = true;
            return;
        }

		File appLoc = _target.getAppLocation();

		// An applications directory is needed only when the template separates applications. A
		// missing one is created and recorded in _files.
		if (_template.hasAppSeperation()) {
			if (appLoc == null) {
	            _failure = true;
	            _failureException = new GenerationException("Applications location not set.");
	            _done = true;
				return;
			}
			
			if (!appLoc.exists()) {          // create application directory if it does not exist
				if (!appLoc.mkdirs()) {
		            _failure = true;
		            _failureException = new GenerationException("Unable to create applications directory: " +
		            		appLoc.getAbsolutePath());
		            _done = true;
					return;
				}
				_files.add(appLoc);
			}
		}
				
		File configXML = new File(loc, ConfigAspectManager.getTypeBuilder().getConfigPath() + "config.xml");
		if (configXML.exists()) {  // Backup config.xml.
			File backup = new File(configXML.getParentFile(), "backup_config.xml");
			// Finds the first free backup name. If backup_config.xml and backup_config1.xml exist,
			// the loop tries backup_config1.xml, then backup_config2.xml, and stops there.
			for(int x=1; backup.exists(); 
				backup = new File(configXML.getParentFile(), "backup_config" + x++ + ".xml"));
			
			s_logger.debug("Copying config.xml located at " + 
					configXML.getPath() + " to " + backup.getPath());
			
			try {
				// A failed copy aborts before any jar has been extracted.
				FileCopy.copy(configXML, backup);                   // Backup the config.xml
			} catch (Exception e) {
	            _failure = true;
	            _failureException = new GenerationException("Unable to copy the existing config.xml");
	            _done = true;
				return;
			}
			_files.add(backup);
		}

		s_logger.debug("Initial read in fileRealm.properties file ...");
		// The same Properties object is passed to mergeFileRealmProperty here, before extraction,
		// and again after the security steps, so what the first call collects from the current
		// fileRealm.properties is available to the second.
		Properties fileRealmPropHolder = new Properties();       // Hold read & new content fileRealm.properties
		SecurityHelper.mergeFileRealmProperty(fileRealmPropHolder, loc, "fileRealm.properties");
		// Insertion order keeps the build.xml files in jar order for the build phase.
		Map<ApplicationTemplate,File> antBuildFiles = new LinkedHashMap<ApplicationTemplate,File>();
        String resNames[] = getReservedFiles(_template);

		try {
			for(JarHelper jar : _jars) {
				// For the first jar _lastJarSize stays 0. For later jars it becomes the cumulative
				// size of the jars already done.
				if (_currentJar > 0)
					_lastJarSize = _currentJarSize;
				
				// _jars[_currentJar] is the same object as jar, because _currentJar advances once
				// per finished jar.
				_currentJarSize += _jars[_currentJar].getSize();    // Update current jar total size
				
				for(Iterator it = jar.getEntries().iterator(); it.hasNext(); ) {
					String entryName = (String) it.next();
					File file;
					File baseDir;

                    // Check if this file is in the app directory.
					if (_template.hasAppSeperation() && entryName.startsWith("_apps_/")) {   
						String appFile = entryName.substring("_apps_".length() + 1);
						file = new File(appLoc, appFile);
						baseDir = appLoc;
					}
					else {
                        // Don't copy over any reserved files
						if (ReservedFileHelper.isReserved(entryName, true, resNames))
							continue;

						file = new File(loc, entryName);
						baseDir = loc;
						// Each jar's build.xml gets a unique name on disk: if _project_/build.xml
						// exists, _project_/build1.xml, then build2.xml, and so on are tried.
						if (entryName.equals("_project_/build.xml")) {
							int x=1;
							while (file.exists()) {
								file = new File(loc,entryName.substring(0,entryName.lastIndexOf(".")) + x + entryName.substring(entryName.lastIndexOf(".")));
								x++;
							}
							antBuildFiles.put(_jarToTemplateMap.get(jar), file);
						}
					}

					// Canonical resolution rejects entries such as "../x" that land outside the
					// base directory. The exception reaches the outer catch, which closes the
					// jars.
					if (!isWithinDirectory(baseDir, file)) {
						throw new GenerationException("Template entry " + entryName +
								" resolves outside of the target directory " + baseDir.getAbsolutePath());
					}

					// Backup file if specified to do so
					if (_target.getBackupFiles() && !DomainHelper.createBackupFile(file)){
			            _failure = true;
			            _failureException = new GenerationException("Unable to create backup of existing file " + file);
			            _done = true;
						closeJars();
						return;
					}
					
					// Extract the file from the jar
					jar.extract(entryName,file);
				}
				// _currentJar never moves past the last index, so getCurrent can always index
				// _jars safely.
				if ((_currentJar+1) < _jars.length)
					_currentJar++;              // Move on to the next Jar.

                // Added the files from the current jar to our list.
				_files.addAll(jar.getExtractedFiles());
				// Closing the jar also ends getCurrent's byte-based progress, since that check
				// requires an open jar.
				jar.close();
			}

			// Extraction is done: progress becomes 75 and the phase moves to 1.
			_currentLength = STEP_PERCENTS[_currentStep++];    // Completed extracting Jars.

            DomainChecker.preprocessOutput(_template,_target);
        	// The security directory path is built by string concatenation with "/" and is reused
        	// for the password fields and for LDIFT output.
        	String domainSecurityDir = "" + _target.getLocation() + "/" + WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
    		SecurityHelper.processConfigPasswordFields(_template.getDomainConfig(), new File(domainSecurityDir), 0, false);

            WLSGeneratorHelper.copyArchiveFile(_template,_target);
            WLSGeneratorHelper.doMDSProcessing(_template, _target);
			// saveTemplateConfig runs after extraction, so the saved configuration is written over
			// the extracted files.
			_files.addAll(WLSTemplateBuilder.saveTemplateConfig(_template,loc));
            _files.addAll(DomainChecker.postProcessOutput(_template,_target));

			_currentLength = STEP_PERCENTS[_currentStep++];

			DomainInfo info = _template.getDomainInfo();
			File infoDir = new File(loc,"init-info");
			
			// The init-info directory holds the domain info, start script definitions, database
			// info, source path map and config groups written below.
			if (!infoDir.exists()) {
				infoDir.mkdirs();
				_files.add(infoDir);
			}

			if (info != null) {
				File domainInfo = new File(infoDir,"domain-info.xml");
				DomainInfoParser.write(info, domainInfo);
				_files.add(domainInfo);
			}

			// Startup Scripts
			StartScriptContainer extScriptContainer = new StartScriptContainer();
			StringSubstitutionDriver ssSubDriver =
					StringSubstitutionDriver.getStartScriptStringSubstitutionDriver(_target.getStringSubstitutionDriver());
			List<ApplicationTemplate> appTemplateList = _template.getApplicationTemplates();
			// Gathers start script fragments from every application template that has one, and
			// registers substitution symbols for those with component references.
			for (ApplicationTemplate at : appTemplateList) {
				StartScriptContainer sc = at.getStartScript();
				if (sc == null) {
					continue;
				}
                extScriptContainer.add(sc);
				if (ssSubDriver != null && at.getInfo().sizeOfCompRefArray() > 0) {
					// Standard templates contribute only their first component's symbol. The
					// fragments gathered so far are deep-copied and customized with that symbol,
					// and the result replaces the container.
					if (at.isStandardTemplate()) {
						CompRef component = at.getInfo().getCompRefArray(0);
						if (component != null) {
							String componentSymbol = component.getSymbol();
							if (componentSymbol != null && !"".equals(componentSymbol)) {
                                extScriptContainer =
                                    StartScriptHelper.customizeOracleHomes(StartScriptHelper.deepCopy(extScriptContainer),
                                                      componentSymbol);
								ssSubDriver.addChangePair(componentSymbol);
							}
						}
					} else {
						// Other templates register every component symbol as a change pair,
						// without customizing the fragments.
						CompRef[] cr = at.getInfo().getCompRefArray();
						for (CompRef c : cr) {

							ssSubDriver.addChangePair(c.getSymbol());
						}
					}
				}
			}
			// Set whenever a startscript.xml is written, and later decides whether script files
			// are generated from it.
			boolean genStartScripts = false;
			File startscriptxml = new File(infoDir,"startscript.xml");
			StartScriptContainer baseScriptContainer = null;
			// An existing startscript.xml is the merge base. Otherwise the base is read from the
			// base domain template jar under $WL_HOME$ and written as both startscript.xml and
			// startscript-unsub.xml.
			if (startscriptxml.exists()) {
				baseScriptContainer = StartScriptHelper.read(startscriptxml);
			} else {
				IObjectStore objectStore =
					ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
				String jarName =
					objectStore.substitute("$WL_HOME$/common/templates/domains/wls.jar");
                try {
                    File wlsdomainTemplate = new File(jarName);
                    if (wlsdomainTemplate.exists()) {
                        JarFile jar = new JarFile(jarName);
                        try {
                            JarEntry entry =
                                    jar.getJarEntry("startscript.xml");
                            InputStream is = jar.getInputStream(entry);
                            baseScriptContainer = StartScriptHelper.read(is);
                            is.close();
                            if (baseScriptContainer != null) {
                                StartScriptHelper.write(baseScriptContainer,
                                                        startscriptxml);
                                File shadowXml =
                                    new File(infoDir,
                                             "startscript-unsub.xml");
                                StartScriptHelper.write(baseScriptContainer,
                                                        shadowXml);
                                genStartScripts = true;
                            }
                        } finally {
                            jar.close();
                        }
                    }
                } catch (IOException ioe) {
                	s_logger.info("Could not extract startscript.xml from wls " +
                			"domain template: " + jarName);
                }
			}
			
			// Merging happens only when some application template contributed fragments.
			if (!extScriptContainer.isEmpty()) {
				baseScriptContainer =
						StartScriptHelper.merge(baseScriptContainer, extScriptContainer);
				if (baseScriptContainer != null &&
					!baseScriptContainer.isEmpty()) {
					StartScriptHelper.write(baseScriptContainer, startscriptxml);
					genStartScripts = true;
					_files.add(startscriptxml);
					File shadowXml =
									new File(infoDir, "startscript-unsub.xml");

					StartScriptContainer mergedShadow;
					// The unsubstituted shadow copy is merged with the same fragments. If it is
					// missing, the merged container is saved as the shadow.
					if(shadowXml.exists()){
						StartScriptContainer shadow = StartScriptHelper.read(shadowXml);
						mergedShadow = StartScriptHelper.merge(shadow, extScriptContainer);
					}else{
						s_logger.info("Could not find existing "+shadowXml.getAbsolutePath()+", saving the new merged " +
								"startscript.xml as the shadow copy.");
						mergedShadow = baseScriptContainer;
					}
					StartScriptHelper.write(mergedShadow, shadowXml);
					_files.add(shadowXml);
				}
			}
            
			// Merge the TemplateDatabaseInfo and dump out the updated database info
			TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(_template, infoDir), infoDir);
			// The source path map file is written and recorded only when the map has entries.
			if (!_template.getSrcPathMap().isEmpty())
				_files.add(_template.saveFullSrcPathMap(infoDir));
				
			// Write out any config groups.
			ConfigGroupsEngine cge = _template.getConfigGroups();
			if (cge != null) {
				cge.write(infoDir);
				File cgFile = new File(infoDir, ConfigGroupsEngine.CONFIG_GROUPS_XML);
				_files.add(cgFile);
				s_logger.debug("Wrote out config-groups.xml in " + cgFile.getAbsolutePath());
			}

			// Configuration files are written: progress becomes 85.
			_currentLength = STEP_PERCENTS[_currentStep++];
			
			// Make our string subs.
			s_logger.debug("Doing string subs ....");
			StringSubstitutionDriver[] subsDrivers =
					_target.getStringSubstitutionDriver();
			// Substitutions run only after every file they may touch has been extracted or
			// written.
			for(StringSubstitutionDriver subsDriver : subsDrivers)  subsDriver.doSubs();

			SecurityInfo mergedSecInfo = null;
			// The security info is a copy of the template's, with incomplete entries removed,
			// merged with what is parsed from the domain. removeLDIFTLocker's result selects the
			// merged info (false) or the template's own (true) for LDIFT generation.
			if (_template.hasNewAppSecurityInfo()) {
				SecurityHelper.removeIncompleteEntry(_template.getSecurityInfo());
				SecurityGenerateLDIFT securityLDIFT;
				s_logger.debug("Merging security importing and existing security info ....");
				mergedSecInfo = (SecurityInfo)_template.getSecurityInfo().copy();
				SecurityHelper.addSecurityInfo(SecurityHelper.parseSecurityFromDir(loc), mergedSecInfo);
				if( !SecurityHelper.removeLDIFTLocker(loc, _template.getDomainConfig())){
					s_logger.debug("Creating SecurityGenerateLDIFT object from merged one.");
					securityLDIFT = new SecurityGenerateLDIFT(mergedSecInfo,true);                       
				}else{
					s_logger.debug("Creating SecurityGenerateLDIFT object from Domaintemplate's securityInfo.");
					securityLDIFT = new SecurityGenerateLDIFT(_template.getSecurityInfo(),true);
				}
				_files.addAll(securityLDIFT.generate(new File(domainSecurityDir)));
				_files.addAll(SecurityHelper.dumpSecurityInfoToStorageDir(mergedSecInfo, loc));
			} else if (SecurityHelper.hasNewSecurity()) {    // Not using new Security(Merged) file template.
				_files.addAll(SecurityHelper.dumpSecurityInfoToStorageDir(_template.getSecurityInfo(), loc));

			}

			s_logger.debug("Merging template's authorizer ldift file ... ");
			// Authorizer merging runs whichever security branch was taken.
			_files.addAll(SecurityHelper.mergeAuthorizer(_template, loc));
			
			// Merge the fileRealm.properties 
			s_logger.debug("Merger fileRealm.properties file ...");
			SecurityHelper.mergeFileRealmProperty(fileRealmPropHolder, loc, "fileRealm.properties");

			// Generate the Windows Start Menu
			if (_target.getWindowsShortcuts() != null
				&& ComdevHelper.isWindows()) {
				s_logger.debug("Creating windows start menu ....");
				_target.getWindowsShortcuts().create(true);
			}
			
			_currentLength = STEP_PERCENTS[_currentStep++];                // About 90% complete
			
			// Generate managed server start script readme file
			try {
				// A failed readme only logs a warning, and the import continues.
				SubsScriptHelper.genManagedServerScriptReadme(loc, _template);
			} catch (IOException e) {
				s_logger.warn("Unable to generate startManagedWebLogic_readme.txt file ", e);
			}

			// Fix line endings on text files
			s_logger.debug("Normalizing CRLF of text files ....");
			// Only files collected up to this point are normalized; scripts and build outputs
			// added later are not.
			SubsScriptHelper.processCRLF(_files);
			
			// Generate Scripts & fix executable permissions
			if (ComdevHelper.isWindows()){
				if(genStartScripts){
					File xml = new File(infoDir,"startscript.xml");
					if(xml.exists()){
						_files.addAll(StartScriptHelper.create(xml, loc,0));
						_files.addAll(StartScriptHelper.create(xml, loc,1));
					}
				}
			}
			else {
				if(genStartScripts){
					File xml = new File(infoDir,"startscript.xml");
					if(xml.exists()){
						_files.addAll(StartScriptHelper.create(xml, loc,1));
					}
				}
				Chmod.wildcardChmod(loc, "750", new WildcardFileFilter(CHMOD_WILDCARDS));
			}

			_currentLength = STEP_PERCENTS[_currentStep++];                // About 95% complete.
			// Perform any ANT build.xml
			for (ApplicationTemplate template : antBuildFiles.keySet()) {
				File antFile = antBuildFiles.get(template);
				if (antFile != null && antFile.exists()) {
					CreatedFilesAntLogger logger = new CreatedFilesAntLogger();
					AntBuild.ant(antFile, WLSGeneratorHelper.getAntBuildProps(template),logger);
					_files.addAll(logger.getFiles());
				}
			}
			// The whole _project_ directory, including every extracted build file, is removed
			// after all builds have run.
			IOUtil.rmdir(new File(loc,"_project_"));

			// Now process the SQL Authenticator Security Provider - if we're using it.
			s_logger.debug("Handling the SQL Authenticator security provider ....");
			// If no merged security info was built earlier, it is built here the same way, so the
			// SQL authenticator always sees template and domain data combined.
			if (mergedSecInfo == null) {
				SecurityHelper.removeIncompleteEntry(_template.getSecurityInfo());
				mergedSecInfo = (SecurityInfo)_template.getSecurityInfo().copy();
				SecurityHelper.addSecurityInfo(SecurityHelper.parseSecurityFromDir(loc), mergedSecInfo);
			}
			
			// Create an instance of SecurityGenerateLDIFT - need this for creating SQL Authenticator gen and unlock scripts.
			SecurityGenerateLDIFT mySecurityGenerateLDIFT = new SecurityGenerateLDIFT(mergedSecInfo,true);
			// The generator is registered statically so the SQL authenticator handler can create
			// its gen and unlock scripts.
			SecurityGenerateLDIFT.setSecurityGenerateLDIFT(mySecurityGenerateLDIFT);
			
			SQLAuthenticatorHandler sqlAuthenHandler = new SQLAuthenticatorHandler(_target);

			_files.addAll(sqlAuthenHandler.writeAuthenticatorSQLFile());

			s_logger.debug("Loading SQL-Authenticator SQL file ....");
			// The returned message is kept for getSQLAuthenticatorGenMsg.
			_sqlAuthenticatorGenMsg = sqlAuthenHandler.loadSQLAuthenticatorFile();

			// For pointbase database
			this.movePBFilesToDomain(loc);
			// movePBFilesToDomain reports problems through _failure and has already set _done. The
			// import stops before the credential and registry steps.
			if (_failure)
				return;

			// Check if a credential store template is present. 
			IObjectStore objstr =
				ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
			String valid = (String)objstr.retrieveObject("key.store.credential.valid");    
			// Credentials are added only when the object store marks them valid with exactly
			// "Yes". Because the loop sits inside the try, the first failure prints a stack trace
			// and skips the remaining entries.
			if (null != valid && valid.equals("Yes")) {
				@SuppressWarnings("unchecked")
				List<CredentialStoreTemplateObject> credentialList = 
					(List<CredentialStoreTemplateObject>)objstr.retrieveObject("key.store.credential.List");  

				if (credentialList != null && !credentialList.isEmpty()){  
					try {
						WLSCredentialServiceProxy credGenericHandler =
							WLSCredentialServiceProxy.getCredentialServiceProxy();
						Iterator<CredentialStoreTemplateObject> credTemplateObjItr =
							credentialList.iterator();
						// iterate over list 
						while (credTemplateObjItr.hasNext())
						{
							CredentialStoreTemplateObject credStoretempObj =
								(CredentialStoreTemplateObject)credTemplateObjItr.next();

							credGenericHandler.addCredential(credStoretempObj.getTemplateCredentialMap(), 
															 credStoretempObj.getTemplateCredentialKeystore(),
															 null,
															 credStoretempObj.getTemplateCredentialPassword());
						}
								
					} catch (IOException io) {
						io.printStackTrace();
					} catch (CredentialException ce) {
						ce.printStackTrace();
					}
											
				}  

			}
			// Updating domain-registry.xml file
			try {
				// The domain's absolute path is added to the registry under the BEAHOME value. A
				// DomainConfigException only logs a warning.
				String mwHome = objstr.retrieveObject("BEAHOME").toString();
				DomainRegistryWrapper domainRegHelper = DomainRegistryWrapper.getDomainRegistryWrapper(mwHome);
				domainRegHelper.addDomain(loc.getAbsolutePath());
				domainRegHelper.save();
			} catch (DomainConfigException e) {
				s_logger.warn("Issue while creating/modifying domain-registry.xml file. Check this message: " + e.getMessage());
			}

			// Progress reaches 100 and _currentStep becomes 6.
			_currentLength = STEP_PERCENTS[_currentStep++];
			s_logger.info("Domain Extension Successful!");
		} catch (Exception e) {
			// Any exception from the phases closes jars that are still open and records the
			// failure instead of throwing.
			closeJars();
			_failure = true;
			_failureException = e;
			_done = true;
			return;
		}

		_done = true;
	}

	public int getLength() {
		return STEP_PERCENTS[STEP_PERCENTS.length-1];     // Last array element is the largest.
	}

	@Override
	public int getCurrent() {
		// Byte-based progress applies only before the 75 milestone and while the current jar is
		// open. Example: jars of 100 and 300 bytes with 150 read from the second gives (150 + 100)
		// / 400 = 0.625, so 46.
		if (_currentLength < STEP_PERCENTS[0] &&
			_jars.length > 0 && !_jars[_currentJar].isClosed()) {     // If we're extracting the Jars, 
			float f = ((float)_jars[_currentJar].getCurrent() + _lastJarSize) / _totalJarSize;
			_currentLength = (int)(f * STEP_PERCENTS[0]);              // keep progress bar accurate.
			// The result is clamped so extraction can never report more than 75.
			if (_currentLength > STEP_PERCENTS[0])
				_currentLength = STEP_PERCENTS[0];
		}

		return _currentLength;
	}

	public String getCurrentInfo() {
		if (_currentStep > -1 && _currentStep < STEP_KEYS.length)
			return STEP_KEYS[_currentStep];
		else
			return "";
	}

	/**
	 * Null until generate reaches the SQL authenticator step.
	 */
	public String getSQLAuthenticatorGenMsg() {
		return _sqlAuthenticatorGenMsg;
	}

	@Override
	public Collection<File> getGeneratedFiles() {
		return _files;
	}

    /**
     * Returns the names of the files that must not be copied over from the template.
     * @param template the DomainTemplate being imported
     * @return the reserved file names
     */
    public String[] getReservedFiles(DomainTemplate template) {
        ArrayList<String> reserved = new ArrayList<String>();
        reserved.addAll(WLSXBeanConfigAspectHelper.getInstance().getSystemResourceNames(template.getDomainConfig()));
        reserved.addAll(Arrays.asList(RESERVED_FILE_NAMES));
        return reserved.toArray(new String[reserved.size()]);
    }

	// Returns true if the given file resolves to a location inside the given directory.
	private static boolean isWithinDirectory(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		String path = file.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return path.equals(base) || path.startsWith(prefix);
	}

	// Closes every template jar that is still open.
	private void closeJars() {
		// Null slots and already-closed jars are skipped. Close errors are logged at debug, so
		// every remaining jar is still tried.
		for (JarHelper jar : _jars) {
			try {
				if (jar != null && !jar.isClosed())
					jar.close();
			} catch (Exception e) {
				s_logger.debug("Could not close template jar");
			}
		}
	}

	// Move the Pointbase files - if any to the Domain Location
	private void movePBFilesToDomain(File loc) throws IOException {
		IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		// removeObject consumes the stored location, so a second call finds nothing. When no
		// location was stored, nothing is moved.
		File databaseLocation = (File)objstr.removeObject("DATABASE_TEMP_LOCATION");

		if (databaseLocation != null) {
			if (!databaseLocation.exists()){
				// didnt find any pointbase files in the location
				_failure = true;
				_failureException =
						new GenerationException("Unable to find the pointbase database at " + databaseLocation);
				_done = true;
				return ;
			}

			// The domain directory is the default destination. A "database.home" line in the
			// domain's ini file overrides it; for example, "database.home=/data/db" sends the
			// files to /data/db.
			String destination = loc.getAbsolutePath();

			//Try to getting from the pointbase.ini file
			File pbini = new File(loc, "pointbase.ini");
			if (pbini.exists()) {
				try {
					BufferedReader buffReader =
						new BufferedReader(new InputStreamReader(new FileInputStream(pbini)));
					String tmp;
					String dbHome = null;
					while ((tmp = buffReader.readLine()) != null) {
						String[] pair = tmp.split("=");
						// Only lines that split into exactly two parts on "=" are considered, so a
						// value containing "=" is ignored.
						if (pair.length == 2) {
							if (pair[0].equalsIgnoreCase("database.home")) {
								dbHome = pair[1];
								break;
							}
						}
					}

					buffReader.close();
					// A value of "." keeps the domain directory as the destination.
					if (dbHome != null && !".".equals(dbHome) && !"".equals(dbHome))
						destination = dbHome;

				} catch (IOException io) {
					// Ignore. continue with default destination location 
					s_logger.debug("Could not change the pointbase database location");
				}
			}

			File destinationFolder = new File(destination);
			if (!destinationFolder.exists()){
				destinationFolder.mkdirs();
			}

			// Copies each entry directly inside the temporary location into the destination, under
			// the same name.
			File[] files = databaseLocation.listFiles();
			for (File srcFile : files){
				File destFile = new File(destination + File.separator + srcFile.getName());

				// Backup file if specified to do so
				if (destFile.exists() && _target.getBackupFiles() && !DomainHelper.createBackupFile(destFile)){
					_failure = true;
					_failureException =
							new GenerationException("Unable to create backup of existing file " + destFile);
					_done = true;
					return ;
				}

				FileInputStream is = new FileInputStream(srcFile);
				FileOutputStream os = null;
				try {
					os = new FileOutputStream(destFile);
					// The destination is recorded before copying, so it is listed even if the copy
					// throws. Copy errors propagate to generate, while close errors are ignored.
					_files.add(destFile);
					IOUtil.bufferedCopy(is, os);
				} finally {
					try {
						is.close();
						if (os != null)
							os.close();
					} catch (IOException io){
						//Ignore
					}
				}
			}
		}
	}
}
