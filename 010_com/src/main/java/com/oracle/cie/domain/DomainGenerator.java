/*
 * Builds a domain directory from a domain template and its application templates. The constructor
 * opens one jar per template and totals their sizes. generate() then extracts the jars and writes
 * the security, node manager, init-info, start script and substitution output, runs any template
 * build files and registers the domain. generate() moves through seven stages, and at the end of
 * each it sets _currentLength to the next STEP_PERCENTS entry, so getCurrent and getCurrentInfo
 * can be polled while it runs; during extraction getCurrent interpolates within the first 70
 * percent. Every file or directory this class creates is appended to _files, and failures are
 * reported by setting _failure, _failureException and _done rather than by throwing from
 * generate().
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.Chmod;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.WildcardFileFilter;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.RDBMSSecurityStoreXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.CredentialException;
import com.oracle.cie.domain.security.DomainSecurityService;
import com.oracle.cie.domain.security.PasswordHelper;
import com.oracle.cie.domain.security.SQLAuthenticatorHandler;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.security.WLSCredentialServiceProxy;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.util.stringsub.SubsScriptHelper;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DomainGenerator extends AbstractGenerator
{
  /**
   * Patterns given to WildcardFileFilter at the end of non-Windows generation; Chmod.wildcardChmod
   * applies mode 750 (owner read/write/execute, group read/execute, others nothing) to matching
   * files in the domain location.
   */
  public final static String[] CHMOD_WILDCARDS = new String[]{"*.sh"};
  private DomainTemplate _template = null;
  private DomainTarget _target = null;

  /**
   * One helper per template jar: slot 0 holds the domain template's own jar, and later slots hold
   * the remaining application templates in list order.
   */
  private JarHelper[] _jars = null;
  /**
   * Maps each jar back to the template it came from, so an extracted build file can later run with
   * that template's build properties.
   */
  private Map<JarHelper, ApplicationTemplate> _jarToTemplateMap = new HashMap<JarHelper, ApplicationTemplate>();
  /**
   * Progress value returned by getCurrent, on the 0 to 100 scale of STEP_PERCENTS; below 70 it is
   * interpolated from extraction.
   */
  private int _currentLength = 0;
  /**
   * Index of the jar being extracted; it never moves past the last index, so getCurrent can always
   * dereference it.
   */
  private int _currentJar = 0;
  /**
   * Sum of all jar sizes, the denominator of extraction progress in getCurrent.
   */
  private int _totalJarSize = 0;
  /**
   * Running sum of jar sizes up to and including the jar being extracted.
   */
  private int _currentJarSize = 0;
  /**
   * Sum of the sizes of the jars before the current one; with sizes 300 and 500, jar 1 sees 300
   * here while _currentJarSize is 800.
   */
  private int _lastJarSize = 0;

  /**
   * Cumulative percent reached at the end of each of the seven stages of generate(); the last
   * entry, 100, is also what getLength returns.
   */
  private final int[] STEP_PERCENTS = { 70, 75, 80, 85, 90, 95, 100 };
  /**
   * Message keys parallel to STEP_PERCENTS; getCurrentInfo returns the key of the stage in
   * progress.
   */
  private final String[] STEP_KEYS = { "DomainGenerator.message.step0.text",
    "DomainGenerator.message.step1.text", "DomainGenerator.message.step2.text",
    "DomainGenerator.message.step3.text", "DomainGenerator.message.step4.text",
    "DomainGenerator.message.step5.text", "DomainGenerator.message.step6.text" };

  /**
   * Count of finished stages; each stage end reads STEP_PERCENTS at this index and then increments
   * it, so it reaches 7 after a full run.
   */
  private int _currentStep = 0;

  /**
   * Every file and directory created, in creation order; generate() also uses it as the input list
   * for line-ending normalization.
   */
  private ArrayList<File> _files = new ArrayList<File>();

  /**
   * reserved file names in the output directory.
   *
   */
  public final String[] RESERVED_FILE_NAMES = new String[]{"script"};


  /**
   * Message returned by loading the SQL Authenticator SQL file; it is
   * formatted into the warning message when set.
   */
  private String _sqlAuthenticatorGenMsg = null;

  /**
   * Rejects a null template or target, then opens a JarHelper for each template and sums their
   * sizes, wrapping any failure in a GenerationException. The array has one slot per application
   * template, because the first list entry is skipped and its slot goes to the domain template's
   * location. With three application templates, the jars are the domain template followed by the
   * second and third application templates.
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

    s_logger.debug("TemplateInfo: " + _template);
    List appTemplateList = _template.getApplicationTemplates();
    _jars = new JarHelper[ appTemplateList.size() ];

    try
    {
      Iterator it = appTemplateList.iterator();
      int i =0;

      _jars[i] = new JarHelper(_template.getLocation());
      _jarToTemplateMap.put(_jars[i], _template);
      // Every jar, slot 0 included, is added to _totalJarSize. This total is
      // the denominator that getCurrent uses.
      _jars[i].setPreserve(true);
      _totalJarSize += _jars[i++].getSize();
      s_logger.debug("Created Jar Helper for " + _template.getLocation());

      // Skipping the first entry keeps the number of opened jars equal to the array length.
      if(it.hasNext())
      {
        //skip the adminTemplate;
        it.next();
      }

      while(it.hasNext())
      {
        ApplicationTemplate appTemplate = (ApplicationTemplate)it.next();

        s_logger.debug("TemplateInfo: " + appTemplate.getInfo());
        _jars[i] = new JarHelper(appTemplate.getLocation());
        _jarToTemplateMap.put(_jars[i], appTemplate);
        _jars[i].setPreserve(true);
        s_logger.debug("Created Jar Helper for " + appTemplate.getLocation());
        _totalJarSize += _jars[i++].getSize();
      }
    }
    catch (Exception e)
    {
      throw new GenerationException("Error creating JarHelper", e);
    }
  }

  @Override
  public void generate()
  {
    //check if domain location is set.
    File loc = _target.getLocation();

    // A missing location ends the run at once: the failure fields are set and _done marks the
    // generator finished before anything is written.
    if(loc == null)
    {
      _failure = true;
      _failureException = new GenerationException("Domain generation location not set.");
      _done = true;
      return;
    }

    //create domain directory if it doesn't exist.  This will help normalize
    //the paths for later use.
    if(!loc.exists())
    {
      if(!loc.mkdirs())
      {
        _failure = true;
        _failureException = new GenerationException("Unable to create domain directory: " +
          loc.getAbsolutePath());

        _done = true;
        return;
      }

      // Recorded only when created here, so a domain directory that already existed is not listed
      // as generated.
      _files.add(loc);
    }

    //check if applications directory is set
    File appLoc = _target.getAppLocation();

    // The applications directory is required only when the template separates applications;
    // otherwise appLoc is never used as an extraction base.
    if(_template.hasAppSeperation())
    {
      if(appLoc == null)
      {
        _failure = true;
        _failureException = new GenerationException("Applications location not set.");
        _done = true;
        return;
      }

      //create applications directory if it doesn't exist.  This will help normalize
      //the paths for later use.
      if(!appLoc.exists())
      {
        if(!appLoc.mkdirs())
        {
          _failure = true;
          _failureException = new GenerationException("Unable to create applications directory: " +
            appLoc.getAbsolutePath());

          _done = true;
          return;
        }

        _files.add(appLoc);
      }
    }

    // Insertion-ordered, so the template build files later run in the order their jars were
    // extracted.
    Map<ApplicationTemplate, File> antBuildFiles =
      new LinkedHashMap<ApplicationTemplate, File>();

    // System resource names from the domain configuration plus the fixed reserved names; entries
    // that ReservedFileHelper matches against them are skipped during extraction.
    String[] resNames = getReservedFiles(_template);
    // extract all the files...
    
    try
    {
      for(JarHelper jar : _jars)
      {
        // For every jar after the first, _lastJarSize takes the total of the earlier jars before
        // _currentJarSize grows by this one. With sizes 300 and 500, jar 1 sees _lastJarSize 300
        // and _currentJarSize 800.
        if(_currentJar > 0)
        {
          _lastJarSize = _currentJarSize;
        }

        _currentJarSize += _jars[ _currentJar ].getSize();

        Iterator it = jar.getEntries().iterator();
        while(it.hasNext())
        {
          String je = (String)it.next();
          File file;
          File base;

          // With application separation, entries under _apps_/ go to the applications directory
          // with the prefix stripped, so "_apps_/app1/x.war" becomes appLoc/app1/x.war. Without
          // separation they fall through to the domain directory with the prefix kept.
          if(_template.hasAppSeperation() && // applications are in separate directories
             je.startsWith("_apps_/")) //is this file in applications dir
          {
            //file is inside applications directory, extract it there
            String appFile =     //file within applications dir with '_apps_/' removed
              je.substring("_apps_".length() + 1);

            base = appLoc;
            file = new File(base, appFile);
          }
          else if (ReservedFileHelper.isReserved(je, true, resNames))
          {// if is system resource dir or jms file dir, then skip.
            continue;
          } else {//either no apps or its an admin/common file

            base = loc;
            file = new File(loc, je);

            // Each template may carry _project_/build.xml, and a clash is renamed by putting a
            // counter before the extension: the second one becomes build1.xml and the third
            // build2.xml. The chosen file is remembered for the build step.
            if(je.equals("_project_/build.xml"))
            {
              //build xml file sits in the _project_ directory, handle it specially...
              //rename if there are already build files
              int x = 1;
              while(file.exists())
              {
                file = new File(loc, je.substring(0, je.lastIndexOf(".")) +
                  x + je.substring(je.lastIndexOf(".")));
                x++;
              }

              antBuildFiles.put(_jarToTemplateMap.get(jar), file);
            }
          }

          // Canonical containment check: an entry such as "../other/x" that resolves outside its
          // base directory stops generation before that entry is written.
          if(!isWithinDirectory(base, file))
          {
            _failure = true;
            _failureException = new GenerationException("Template entry resolves outside the target directory: " + je);
            _done = true;
            return;
          }

          // When backups are requested, each target file goes through
          // DomainHelper.createBackupFile before extraction overwrites it, and a false result
          // aborts the run.
          if(_target.getBackupFiles() && !DomainHelper.createBackupFile(file))
          {
            _failure = true;
            _failureException = new GenerationException("Unable to create backup of existing file " + file);
            _done = true;
            return;
          }

          jar.extract(je, file);
        }

        //increment the current jar
        if(_currentJar + 1 < _jars.length)
          _currentJar++;

        // Extracted files are recorded and then the jar is closed; _currentJar stays on the last
        // jar, so closing that jar is what stops getCurrent from interpolating.
        _files.addAll(jar.getExtractedFiles());
        jar.close();
      }
      // Stage 0 (extraction) is finished: progress becomes 70 and the step key advances to step1.
      _currentLength = STEP_PERCENTS[_currentStep++];

      // Production mode is on when the domain configuration already enables it or when the target
      // start mode is "prod" in any case. The result is written back before the domain checker
      // runs.
      Boolean prodMode = (Boolean.FALSE) || 
        (Boolean)_template.getDomainConfig().getValue(
            "ProductionModeEnabled");

      if ("prod".equalsIgnoreCase(_target.getServerStartMode())) prodMode = Boolean.TRUE;

      _template.getDomainConfig().setValue("ProductionModeEnabled", prodMode);

      // Run DOMAIN CHECKER 
      DomainChecker.preprocessOutput(_template, _target);

      // Security paths are built as location + "/" + relative paths from the domain type builder,
      // and the admin server's name selects its server security directory.
      String serverName = 
        _template.getAdminServer().getString(WLSAspectTypeMap.NAME); 
      String domainSecurityDir =
        "" + _target.getLocation() + 
          "/" +
          WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();    
            
      String serverSecurityDir =
        "" + _target.getLocation() + 
            "/" +
            WLSXBeanDomainTypeBuilder.getInstance().getServerSecurityPath(serverName);
      
      // It's ok to overwrite the salt file.
      DomainSecurityService.getInstance(domainSecurityDir).genSALT();
      // Security data files generated into the domain security directory are recorded as
      // generated.
      _files.addAll(SecurityGenerateLDIFT.getSecurityGenerateLDIFT().generate(new File(domainSecurityDir)));

      // The default admin ID and its password feed the boot properties and, outside "prod" start
      // mode, the node manager credentials.
      String adminUsername = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo()
                .getDefaultAdminID();    
      String adminPassword = SecurityGenerateLDIFT.getSecurityGenerateLDIFT().getSecurityInfo()
                .getUser(adminUsername).getPassword();    
      
      String serverMode = _target.getServerStartMode();
      if ( ConfigOptions.isVirtual() ) {
         // For virtual cluster, always start admin server in development mode.
         serverMode = "dev";
      }
      // The admin server's boot properties go into its server security directory with serverMode,
      // which is forced to "dev" for virtual clusters.
      _files.addAll (
                 DomainSecurityService.getInstance(domainSecurityDir).genBootProperty(
                     adminUsername, adminPassword, serverSecurityDir, serverMode));
      if ( ConfigOptions.isVirtual() ) {
        // Setup boot.properties file for all managed servers.
        genBootPropertiesForManagedServers(adminUsername, adminPassword, domainSecurityDir, serverMode);
      }
   
      // Security DB store credential handler
      DBConfigurator dbConfigurator = _template.getDBConfigurator();
      // With a DB configurator, the security store is configured through it; otherwise only the
      // property separator in the domain configuration is adjusted.
      if (null != dbConfigurator) {
        dbConfigurator.configSecurityStore(_template, _target);
      } else {
        RDBMSSecurityStoreXBeanAspectHelper.fixPropSeparator(_template.getDomainConfig());
      }
      
      SecurityHelper.processConfigPasswordFields(
          _template.getDomainConfig(),
          new File(domainSecurityDir),
          0,
          true);
      
      // Dump all security related configuration to storage directory.
      _files.addAll(SecurityHelper.dumpSecurityInfoToStorageDir(
          _template.getSecurityInfo(), loc));
      
      // In "prod" start mode, the node manager gets a random 10-byte ID and password; otherwise it
      // reuses the admin credentials. The check reads the target's start mode directly, not the
      // virtual-cluster override.
      byte[] nm_id;
      byte[] nm_pw;

      if (_target.getServerStartMode().equalsIgnoreCase("prod")) {
          nm_id = new byte[10];
          nm_pw = new byte[10];
          
          PasswordHelper.generateRandomPW(nm_id);
          PasswordHelper.generateRandomPW(nm_pw);
      } else {
        nm_id = adminUsername.getBytes();
        nm_pw = adminPassword.getBytes();
      }

      // Always create node manager secrect property file, whatever production mode is used.
      _files.addAll(DomainNodeManagerHelper.
        createNodeManagerSecrectPropertyFile(nm_id, nm_pw, 
          "" + _target.getLocation(), _target.getServerStartMode()));

      // Both node manager files are written from the same byte arrays, which are zeroed right
      // after, so code moved below the fill would see only zeros.
      DomainNodeManagerHelper.
        createNodeManagerSecrectConfigFile(nm_id, nm_pw,
          domainSecurityDir, _template.getDomainConfig());
 
      java.util.Arrays.fill(nm_id, (byte)0);
      java.util.Arrays.fill(nm_pw, (byte)0);      

      s_logger.debug("Merging template's authorizer ldift file ... ");

      _files.addAll(
          SecurityHelper.mergeAuthorizer(_template, loc));

      
      // merge fileRealm.properties and fileRealm.properties.bak file if exists
      File bakFileRealmProp;
      
      // The backup path is loc/fileRealm.properties.bak. Merging happens only when that file is
      // readable, and the same Properties holder is passed first with the backup name and then
      // with the current name.
      bakFileRealmProp = new File(
                              new StringBuilder().append("")
                              .append(loc)
                              .append("/")
                              .append("fileRealm.properties")
                              .append(".bak").toString());
                             
      if (bakFileRealmProp.canRead()) {
        s_logger.debug("Merge fileRealm.properties files ...");
      
        Properties fileRealmPropHolder = new Properties();
        SecurityHelper.mergeFileRealmProperty( fileRealmPropHolder,
                                               loc, 
                                               "fileRealm.properties.bak");
        
        SecurityHelper.mergeFileRealmProperty( fileRealmPropHolder,
                                               loc, 
                                               "fileRealm.properties");
      }

      // Stage 1 (security) is finished: 75 percent.
      _currentLength = STEP_PERCENTS[_currentStep++];

      // copy archives if necessary
      WLSGeneratorHelper.copyArchiveFile(_template, _target);

      // import MDS assets into persistent store if necessary
      WLSGeneratorHelper.doMDSProcessing(_template, _target);

      // The template configuration is saved into the domain before the post-checker runs, and the
      // output files of both are recorded.
      _files.addAll(WLSTemplateBuilder.saveTemplateConfig(_template, loc));
      
      // Run POST DOMAIN CHECKER
      _files.addAll(DomainChecker.postProcessOutput(_template, _target));
      
      // Stage 2 is finished: 80 percent.
      _currentLength = STEP_PERCENTS[_currentStep++];

      //save off the domain-info.xml file
      DomainInfo info = _template.getDomainInfo();
      // init-info receives the domain info, start script definitions, source path map, config
      // groups and template database info written below.
      File infoDir = new File( loc, "init-info" );
      if( !infoDir.exists() )
      {
        infoDir.mkdirs();
        _files.add(infoDir);
      }

      // domain-info.xml is written only when the template has domain info.
      if( info != null )
      {
        File domainInfo = new File( infoDir, "domain-info.xml" );
        DomainInfoParser.write( info, domainInfo );
        _files.add(domainInfo);
      }

      //write start script
      StartScriptContainer s = _template.getStartScript();
      // Driver that receives the component symbols of the application templates; when it is null,
      // no symbols are registered and the collected scripts are not customized.
      StringSubstitutionDriver ssSubDriver =
              StringSubstitutionDriver.getStartScriptStringSubstitutionDriver(
                       _target.getStringSubstitutionDriver());

      // Collects the start script of each application template in list order.
      StartScriptContainer extScriptContainer = new StartScriptContainer();
      List<ApplicationTemplate> appTemplateList = _template.getApplicationTemplates();
      for(ApplicationTemplate at : appTemplateList) {
        extScriptContainer.add(at.getStartScript());
        // add the app dirs token

        if(ssSubDriver != null && at.getInfo().sizeOfCompRefArray() > 0) {
          // A standard template uses only its first component reference. A non-empty symbol
          // rewrites the scripts collected so far, including earlier templates' scripts, from a
          // deep copy, and is registered with the driver. Other templates register the symbol of
          // each of their component references.
          if(at.isStandardTemplate()) {
            CompRef component = at.getInfo().getCompRefArray(0);
            if(component != null) {
              String componentSymbol = component.getSymbol();

              if(componentSymbol != null && !"".equals(componentSymbol)) {
                extScriptContainer = StartScriptHelper.
                  customizeOracleHomes(StartScriptHelper.
                                       deepCopy(extScriptContainer),
                                       componentSymbol);

                ssSubDriver.addChangePair(componentSymbol);
              }
            }
          } else {
             CompRef[] cr = at.getInfo().getCompRefArray();
             for(CompRef c : cr) {
               ssSubDriver.addChangePair(c.getSymbol());
             }
          }
        }
      }

      // The domain template's script and the collected ones are merged from deep copies, so
      // neither source container is passed to merge itself.
      s = StartScriptHelper.merge(StartScriptHelper.deepCopy(s),
                                  StartScriptHelper.deepCopy(extScriptContainer));

      // startscript.xml and startscript-unsub.xml get the same merged content here, before the
      // substitution drivers run in the next stage; script creation later reads startscript.xml.
      if(s != null && !s.isEmpty()) {
        File xml = new File(infoDir, "startscript.xml");
        StartScriptHelper.write(s, xml);
        _files.add(xml);

        // write out startscript-unsub.xml
        File shadowXml =
          new File(infoDir, "startscript-unsub.xml");
        StartScriptHelper.write(s, shadowXml);
        _files.add(shadowXml);
      }

      //write src path map (if any)
      if(!_template.getSrcPathMap().isEmpty()) {
        // The source path map file is saved only when the map has entries.
        _files.add(_template.saveFullSrcPathMap(infoDir));
      }

      //save off the config group info if it exists
      ConfigGroupsEngine cge = _template.getConfigGroups();
      // Config groups are written only when present, and the written file is recorded under its
      // known name in infoDir.
      if( cge != null )
      {
        cge.write( infoDir );
        File cgFile = new File( infoDir, ConfigGroupsEngine.CONFIG_GROUPS_XML );
        _files.add(cgFile);//save the configgroup xml file

        s_logger.debug("Wrote out config-groups.xml in " + cgFile.getAbsolutePath());
      }

      //save off the generated template-database-info.xml
      TemplateDatabaseInfoHelper.dumpTemplateDatabaseInfo(
          TemplateDatabaseInfoHelper.mergeTemplateDatabaseInfo(_template, infoDir),
          infoDir);

      // Stage 3 is finished: 85 percent.
      _currentLength = STEP_PERCENTS[_currentStep++];

      //perform application string substitution (if necessary)
      s_logger.debug("Doing string subs ....");
      // Each substitution driver of the target runs now, after the files it works on exist.
      StringSubstitutionDriver[] subsDrivers = _target.getStringSubstitutionDriver();
      for (StringSubstitutionDriver subsDriver : subsDrivers)
        subsDriver.doSubs();

      // A failure to write the managed server readme is only logged, and generation goes on.
      try {
        SubsScriptHelper.genManagedServerScriptReadme(loc,_template);
      } catch (IOException e) {
        s_logger.warn("Unable to generate startManagedWebLogic_readme.txt file ", e);
      }

      // The token values gathered by the substitution drivers are saved into the domain directory.
      SubsScriptHelper.dumpStringSubTokenValueProps(
        StringSubstitutionDriver.getOutputProps(), "" + loc);

      // Stage 4 is finished: 90 percent.
      _currentLength = STEP_PERCENTS[_currentStep++];

      // normalize all files that need to be normalized
      s_logger.debug("Normalizing CRLF of text files ....");
      // Line endings are normalized over the files recorded so far; scripts, build output and SQL
      // files added after this call are not included.
      SubsScriptHelper.processCRLF(_files);

      // check if we are on windows and handle startup options
      if(ComdevHelper.isWindows())
      {
        //start script creation (if necessary)
        File xml = new File(infoDir, "startscript.xml");
        // Scripts are created only if startscript.xml was written above. On Windows,
        // StartScriptHelper.create runs with 0 and then with 1, while the other branch runs it
        // with 1 only.
        if( xml.exists() )
        {
          _files.addAll(StartScriptHelper.create(xml, loc, 0));
          _files.addAll(StartScriptHelper.create(xml, loc, 1));
        }

        // The Windows service and shortcuts are optional and are created only when the target
        // supplies them.
        if(_target.getWin32Service() != null)
        {
          s_logger.debug("Creating windows NT service ....");
          _target.getWin32Service().doWin32Service();
        }

        // do windows desktop shortcut
        if(_target.getWindowsShortcuts() != null)
        {
          s_logger.debug("Creating windows start menu ....");
          _target.getWindowsShortcuts().create();
        }
      }
      else
      {
        //unix shell script creation (if necessary)
        File xml = new File(infoDir, "startscript.xml");
        if( xml.exists() )
        {
          _files.addAll(StartScriptHelper.create(xml, loc, 1));
        }

        //chmod all the shell scripts...
        Chmod.wildcardChmod(loc, "750", new WildcardFileFilter(CHMOD_WILDCARDS));
      }

      // Stage 5 is finished: 95 percent.
      _currentLength = STEP_PERCENTS[_currentStep++];

      //run antBuild file (if necessary)
      for(ApplicationTemplate template : antBuildFiles.keySet())
      {
        // Each remembered build file runs with the build properties of the template it came from,
        // before _project_ is removed below; files the logger saw created are recorded.
        File antFile = (File)antBuildFiles.get(template);
        if(antFile != null && antFile.exists())
        {
          CreatedFilesAntLogger logger = new CreatedFilesAntLogger();
          AntBuild.ant(antFile, WLSGeneratorHelper.getAntBuildProps(template), logger);
          _files.addAll(logger.getFiles());
        }
      }

      //remove all _project_ stuff (if necessary)
      IOUtil.rmdir(new File(loc, "_project_"));


      // XML data handling for the SQL Authenticator
      s_logger.debug("Handling the SQL Authenticator security provider ....");
      
      // The authenticator SQL file is always written. Loading it is skipped when the system
      // property com.cie.domain.skipSQLLoading is "true", and any message the load returns is kept
      // for getWarningMessage.
      SQLAuthenticatorHandler sqlAuthenHandler =
        new SQLAuthenticatorHandler(_target);
      
      _files.addAll(sqlAuthenHandler.writeAuthenticatorSQLFile());

      if(!Boolean.getBoolean( "com.cie.domain.skipSQLLoading" ) )
      {
        s_logger.debug("Loading SQL-Authenticator SQL file ....");
        _sqlAuthenticatorGenMsg = sqlAuthenHandler.loadSQLAuthenticatorFile();
      }
      else
      {
        s_logger.debug("Skipping SQL-Authenticator SQL file load ....");
      }


      // do pointbase
      movePBFilesToDomain( loc );

      // register domain with nodemanager.domains
      s_logger.debug("Registering domain "
    		  + _template.getDomainConfig().
    		      getString(WLSAspectTypeMap.NAME)  + 
    		  " to NodeManager.domains table ...");
      // The domain name from the configuration and the domain path are registered in the node
      // manager domains table.
      DomainNodeManagerHelper.
        registerDomainToNodeManager(
          _template.getDomainConfig().getString(WLSAspectTypeMap.NAME), 
          loc.getPath());

      //Retrieve Credential Mapping Objects from Object Store, if available
      IObjectStore objstr =
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

      // Credentials are added only when the object store flag equals exactly "Yes" and the stored
      // list is non-empty.
      String valid = (String)objstr.retrieveObject("key.store.credential.valid");

      if(null != valid && valid.equals("Yes"))
      {
        @SuppressWarnings("unchecked")
        List < CredentialStoreTemplateObject > credentialList =
          (List < CredentialStoreTemplateObject >) objstr.retrieveObject("key.store.credential.List");

        if(credentialList != null && !credentialList.isEmpty())
        {
          // An IOException or CredentialException while adding credentials is printed and ends the
          // loop, but generation continues.
          try
          {
            WLSCredentialServiceProxy credGenericHandler =
              WLSCredentialServiceProxy.getCredentialServiceProxy();

            Iterator<CredentialStoreTemplateObject> credTemplateObjItr =
              credentialList.iterator();

            CredentialStoreTemplateObject credStoretempObj = null;

            while(credTemplateObjItr.hasNext())
            {
              credStoretempObj = (CredentialStoreTemplateObject)credTemplateObjItr.next();

              credGenericHandler.addCredential(
                credStoretempObj.getTemplateCredentialMap(),
                credStoretempObj.getTemplateCredentialKeystore(),
                null,
                credStoretempObj.getTemplateCredentialPassword());
            }
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
          catch (CredentialException e)
          {
            e.printStackTrace();
          }
        }
      }

      //try updating domain-registry
      try {
        // The domain path is added to the domain registry under the stored BEAHOME directory; a
        // DomainConfigException is logged as a warning and does not fail the run.
        String mwHome = objstr.retrieveObject("BEAHOME").toString();

        DomainRegistryWrapper domainRegHelper = DomainRegistryWrapper.getDomainRegistryWrapper(mwHome);
        domainRegHelper.addDomain(loc.getAbsolutePath());
        domainRegHelper.save();
        
      } catch (DomainConfigException e) {
        s_logger.warn("Issue while creating/modifying domain-registry.xml file. Check this message: "+e.getMessage());       
      }

      // Stage 6 is finished: 100 percent, and then the run is marked complete.
      _currentLength = STEP_PERCENTS[_currentStep++];

      _done = true;
      s_logger.info("Domain Generation Successful!");
    }
    catch (Exception e)
    {
      // Any other exception from the stages above ends generation with the failure fields set;
      // files written before it stay listed in _files.
      _failure = true;
      _failureException = e;
      _done = true;
    }
  }

  /**
   * Fixed at the last STEP_PERCENTS entry, 100, which is the scale getCurrent reports on.
   */
  public int getLength()
  {
    return STEP_PERCENTS[STEP_PERCENTS.length - 1];
  }

  /**
   * During extraction (below 70, with the current jar still open), progress is the bytes of
   * earlier jars plus the current jar's position, divided by the total, scaled to 70 and capped
   * there. For example, a total of 1000 with 400 in earlier jars and position 100 gives 0.5, so
   * 35. The result is stored in _currentLength; otherwise the method returns the value generate()
   * set last.
   */
  @Override
  public int getCurrent()
  {
    if(_currentLength < STEP_PERCENTS[0] &&
      _jars.length > 0 && !_jars[ _currentJar ].isClosed())
    {
      float f = ((float)_jars[_currentJar].getCurrent() + _lastJarSize)
                / _totalJarSize;

      _currentLength = (int)(f * STEP_PERCENTS[0]);
      if(_currentLength > STEP_PERCENTS[0])
        _currentLength = STEP_PERCENTS[0];
    }

    return _currentLength;
  }

  /**
   * Returns the key of the stage in progress, from step0 during extraction to step6 in the last
   * stage, and an empty string once _currentStep reaches 7.
   */
  public String getCurrentInfo()
  {
    if(_currentStep > -1 && _currentStep < STEP_KEYS.length)
    {
      return STEP_KEYS[_currentStep];
    }
    else return "";
  }
  
  
  /**
   * Returns null unless the SQL load produced a message. Otherwise the message is formatted with
   * one argument: " <location>/security/SQLAuthenticator.sql", with a leading space.
   */
  public String getWarningMessage() 
  {
    if(_sqlAuthenticatorGenMsg != null)
    {
      String sqlFileLoc = " " + _target.getLocation() + File.separator + "security" +
       File.separator + "SQLAuthenticator.sql";
      
      Object[] args = { sqlFileLoc };
      
      return MessageFormat.format(_sqlAuthenticatorGenMsg, args);
    }
    
    return null;
  }

  /**
   * @return  a collection of files created because of this generator
   */
  @Override
  public Collection<File> getGeneratedFiles()
  {
    // Returns the live list, so a caller sees files added while a run is still in progress.
    return _files;
  }

  /**
   * Combine the reserved file names and Jms file names, the combined name array
   * will be returned.
   */

  public String[] getReservedFiles(DomainTemplate template)
  {
    // Resource names from the domain configuration come first, then RESERVED_FILE_NAMES;
    // duplicates are kept.
    ArrayList<String> reserved = new ArrayList<String>();

    // add jms file names.
    reserved.addAll(WLSXBeanConfigAspectHelper.getInstance()
      .getSystemResourceNames(template.getDomainConfig()));

    reserved.addAll(Arrays.asList(RESERVED_FILE_NAMES));

    return reserved.toArray(new String[reserved.size()]);
  }

  /**
   * Copies the files of a temporary database directory, if the object store holds one, into the
   * domain directory or into the database home named in the domain's ini file. removeObject takes
   * the entry out, so a second call has nothing to do. A missing source directory sets the failure
   * fields and returns, while I/O errors during the copy propagate to generate().
   */
  private void movePBFilesToDomain(File loc) throws IOException
  {
    IObjectStore objstr =
     ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

    File databaseLocation =
      (File)objstr.removeObject("DATABASE_TEMP_LOCATION");

    if(databaseLocation != null)
    {
      if(!databaseLocation.exists())
      {
        _failure = true;
        _failureException = new GenerationException("Unable to find the pointbase database at " +
          databaseLocation);

        _done = true;
        return;
      }

      String destination = loc.getAbsolutePath();
      // The ini file may redirect the destination: the first line that splits on "=" into exactly
      // two parts with key database.home (any case) supplies it. For example,
      // "database.home=/data/db" gives /data/db, while "." keeps the domain directory.
      File pbini = new File(loc, "pointbase.ini");
      if(pbini.exists())
      {
        try
        {
          BufferedReader buffReader =
            new BufferedReader(new InputStreamReader(new FileInputStream(pbini)));

          String tmp;
          String [] pair;
          String dbHome = null;
          while((tmp = buffReader.readLine()) != null)
          {
            pair = tmp.split("=");
            if(pair.length == 2)
            {
              if(pair[0].equalsIgnoreCase("database.home"))
              {
               dbHome = pair[1];
               break;
              }
            }
          }
          buffReader.close();

          if(dbHome != null)
          {
           if(!".".equals(dbHome) && !"".equals(dbHome))
            destination = dbHome;
          }
        }
        catch(IOException io )
        {
          // A read error leaves the destination at the domain directory.
          s_logger.debug("Could not change the pointbase database location");
          // do nothing the domain dir is the default database.home
        }
      }

      File destinationFolder = new File(destination);
      if(!destinationFolder.exists())
      {
        destinationFolder.mkdirs();
      }

      // Each entry of the source directory is copied by name into the top level of the
      // destination.
      File[] files = databaseLocation.listFiles();
      FileInputStream  is;
      FileOutputStream os;
      File srcFile;
      File destFile;

      for(int i = 0; i < files.length; i++)
      {
        srcFile = files[i];
        is = new FileInputStream(srcFile);
        destFile = new File(destination + File.separator + srcFile.getName());

        // A backup is attempted only for an existing destination file when the target asks for
        // backups. A failed backup closes the source stream, sets the failure fields and stops
        // copying.
        if(destFile.exists() && _target.getBackupFiles() && !DomainHelper.createBackupFile(destFile))
        {
          _failure = true;
          _failureException = new GenerationException("Unable to create backup of existing file " + destFile);

          _done = true;
          is.close();
          return;
        }

        os = null;
        try
        {
          os = new FileOutputStream(destFile);
          // The destination is recorded before the copy, so it is listed even if the copy stops
          // partway.
          _files.add(destFile);
          IOUtil.bufferedCopy(is,os);
        }
        finally
        {
          try
          {
            is.close();
            if(os != null)
              os.close();
          }
          catch (IOException io)
          {
            //do nothing...
          }
        }
      }
    }
  }
  
  /**
   * Compares canonical paths, which resolve ".." segments. The separator suffix stops a sibling
   * such as /d/dom2 from matching the base /d/dom, while the base itself still counts as inside.
   */
  private static boolean isWithinDirectory(File base, File file) throws IOException
  {
    String basePath = base.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return filePath.equals(basePath) || filePath.startsWith(prefix);
  }

  /**
   * Writes a boot properties file for each managed server into that server's security directory,
   * with the admin credentials and the same server mode as the admin server; generate() calls it
   * only for virtual clusters.
   */
  private void genBootPropertiesForManagedServers(
      String adminUsername, String adminPassword,
      String domainSecurityDir, String serverMode) {

    ConfigAspect[] managedServers = _template.getManagedServers();
    
    for ( ConfigAspect managedServer : managedServers ) {
       String serverName = 
         managedServer.getString(WLSAspectTypeMap.NAME);
       String serverSecurityDir =
           "" + _target.getLocation() + 
              "/" +
              WLSXBeanDomainTypeBuilder.getInstance().getServerSecurityPath(serverName);
       _files.addAll (
           DomainSecurityService.getInstance(domainSecurityDir).genBootProperty(
               adminUsername, adminPassword, serverSecurityDir, serverMode));
    }

  }
  
}
