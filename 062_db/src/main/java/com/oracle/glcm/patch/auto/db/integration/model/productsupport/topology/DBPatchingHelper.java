/*
 * Static helpers for the database patching flow. They read command-line switches from
 * OPatchAutoOptions, map a PatchTarget's product type to a home label, a stripe name or a
 * database-home test, set installer system properties, and run shell commands through
 * GISystemCall. The only state the class holds is a logger, and that logger is used only by
 * unloadAIXfiles. Most option checks catch OPatchAutoException and answer false;
 * isOHOrDatabaseOptionSpecified and isCustomPlan let it reach the caller. createPatchStorage calls
 * isSidbOnlyMode to decide which user runs its commands. isNoRestartEnable and isRacOneDatabase
 * read state from the PatchPlanner singleton.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOption;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.db.framework.sdk.patchplanner.PatchPlanner;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductParameterConstants;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductTypes;
import com.oracle.glcm.patch.auto.db.product.DBPatchingUtil;
import com.oracle.glcm.patch.auto.db.product.executor.GISystemCall;
import com.oracle.glcm.patch.auto.session.PatchSession;
import com.oracle.glcm.patch.auto.session.PatchTarget;

import dbmodel.BaseClass;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.db_crs.DBInstance;
import dbmodel.db_crs.RACDBInstance;
import dbmodel.db_crs.RACDatabase;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbsysmodel.driver.sdk.productdriver.OUIDriver;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixPathOps;

public class DBPatchingHelper {

    /**
     * Written to only by unloadAIXfiles, which logs the command, its output and any failure here.
     */
    private static final Logger _logger = Logger.getLogger(DBPatchingHelper.class.getName());

    /**
     * Sets the OUI location, library location and inventory pointer system properties
     */
    public static void setupEnvironment(String oracleHomePath, String invPtrStr)
    {
       // The OUI directory comes from the OPatch.OUI_LOCATION property when that is set; otherwise
       // it is <oracleHomePath>/oui. For example, a home of /u01/db gives /u01/db/oui on Unix.
       StringBuffer ouiLocation = null;

       //check OPatch.OUI_LOCATION exist, if so use it to overwrite the inferred location
       String cmdOuiLocation = System.getProperty("OPatch.OUI_LOCATION");
       // A value that is null or only whitespace is ignored, so the location falls back to the one
       // under the Oracle home.
       if(cmdOuiLocation != null && cmdOuiLocation.trim().length() != 0)
       {
           ouiLocation = new StringBuffer(cmdOuiLocation);
       }
       else
       {
           ouiLocation = new StringBuffer( oracleHomePath);
           ouiLocation.append(File.separator);
           ouiLocation.append("oui");
       }
       // The OUI location and the startup location are set to the same directory.
       System.setProperty("oracle.installer.oui_loc", ouiLocation.toString());
       System.setProperty("oracle.installer.startup_location",ouiLocation.toString());
       //setup the library location property based on the platform

       String sLibraryLoc = OiixPathOps.concatPath(ouiLocation.toString() , "lib");

       // The library location becomes <oui>/lib/<current platform directory name>, so it depends
       // on the platform this JVM runs on.
       String dirName = OUIDriver.Platform.getCurrentPlatformDirectoryName();

       sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc , dirName);

       sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);



       System.setProperty("oracle.installer.library_loc", sLibraryLoc);
       
       //set invPtrLoc System property
       if(!StringUtil.isNullOrEmpty(invPtrStr)) {
           System.setProperty("oracle.installer.invPtrLoc", invPtrStr);
       }

    }

    /**
     * Check whether generate steps command or not
     * @param options
     * @return
     */
    public static boolean isGenerateStepCommand(OPatchAutoOptions options) {
        // The comparison with Boolean.TRUE.toString() is an exact, case-sensitive match on "true".
        // Values such as "TRUE" or "yes" therefore give false, as do a missing option and a lookup
        // failure.
        boolean isGenerateStep = false;
        try {
            if (null != options) {
                OPatchAutoOption generateStep = options.getOption(DBProductParameterConstants.GENERATE_STEPS_KEY.getValue());
                if (null != generateStep && Boolean.TRUE.toString().equals(generateStep.getValue())) {
                    isGenerateStep = true;
                }
            }
        } catch (OPatchAutoException e) {
            isGenerateStep = false;
        }

        return isGenerateStep;
    }

    /**
     * Check whether it has snapshot file or not
     * @param options
     * @return
     */
    public static boolean isStaticConfiguration(OPatchAutoOptions options) {
        // Any non-empty snapshot file path counts as a static configuration. Whether the file
        // exists is not checked here.
        boolean staticConfig = false;
        try {
            if (null != options) {
                OPatchAutoOption snapShotFileOpt = options
                        .getOption(DBProductParameterConstants.SYSTEM_SNAPSHOT_FILE_PATH_KEY.getValue());
                if (null != snapShotFileOpt && !StringUtil.isNullOrEmpty(snapShotFileOpt.getValue())) {
                    staticConfig = true;
                }
            }
        } catch (OPatchAutoException e) {
            staticConfig = false;
        }
        return staticConfig;
    }

    /**
     * Check whether it is in non-rolling mode or not
     * @param options
     * @return
     */
    public static boolean isNonRollingMode(OPatchAutoOptions options) {
        // Boolean.parseBoolean ignores case, and the value is trimmed first, so " True " gives
        // true. Any other text, a missing option or a lookup failure gives false.
        boolean isNonRolling = false;
        try {
            if (null != options) {
                OPatchAutoOption nonRollingMode = options.getOption(DBProductParameterConstants.NONROLLING_MODE_KEY
                        .getValue());
                if (null != nonRollingMode) {
                    isNonRolling = Boolean.parseBoolean(nonRollingMode.getValue().trim()); // Parse
                                                                                           // option
                                                                                           // value
                                                                                           // when
                                                                                           // specified
                }
            }
        } catch (OPatchAutoException e) {
            isNonRolling = false;
        }
        return isNonRolling;
    }
    
    /**
     * Check whether the no-restart option is enabled; only honoured for 12 version patches
     * @param options
     * @return
     */
    public static boolean isNoRestartEnable(OPatchAutoOptions options) {
        // Both conditions must hold: the option must parse as true, and DBPatchingUtil must judge
        // the primary patch version from the PatchPlanner singleton to be version 12. If either
        // fails, or the lookup throws OPatchAutoException, the result is false.
        boolean isEnable = false;
        try {
            if (null != options) {
                OPatchAutoOption noRestart = options.getOption(DBProductParameterConstants.NORESTART_KEY.getValue());
                isEnable = Boolean.parseBoolean(noRestart.getValue());
                if(isEnable){
                    String primarypatchVersion = PatchPlanner.getInstance().getPrimaryPatchVersion();
                    boolean isTwelveVersion = DBPatchingUtil.isDBVersionTweleve(primarypatchVersion);
                    isEnable = isEnable && isTwelveVersion;
                }
            }
        } catch (OPatchAutoException e) {
            isEnable = false;
        }
        return isEnable;
    }
    
    /**
     * Unlike most checks here, this one lets OPatchAutoException from the option lookups reach the
     * caller. It also changes the home option as a side effect.
     */
    public static boolean isOHOrDatabaseOptionSpecified(OPatchAutoOptions options)throws OPatchAutoException
    {
        boolean isOHOrDatabaseOptionSpecified = false;
        // "NO_OH" is passed to getValue as the value to use when home has none. Getting it back
        // means home was not given, and in that case the option value is cleared to null.
        String no_Oh = "NO_OH";
        OPatchAutoOption oh = options.getOption("home");
        String home = oh.getValue(no_Oh);
        OPatchAutoOption database = options.getOption(DBProductParameterConstants.DATABASE_KEY.getValue());
        String db = database.getValue();
        if (!home.equals(no_Oh)) {
            isOHOrDatabaseOptionSpecified = true;
        } else if (oh != null){
            oh.setValue(null); //home not specified, clear the option value
        }
        // A non-empty database option also makes the result true, so either option alone is
        // enough.
        if (!StringUtil.isNullOrEmpty(db,true))
        {
            isOHOrDatabaseOptionSpecified = true;
        }
        return isOHOrDatabaseOptionSpecified;
    }


    /**
     * Get the DB resource bundle names
     * @return
     */
    public static Set<String> getDBResourceBundles() {
        // LinkedHashSet keeps insertion order, so the bundle names are returned in the order
        // listed.
        Set<String> bundles = new LinkedHashSet<String>();
        bundles.add("resources/opatchautodb/usage");
        bundles.add("resources/opatchautodb/messages");
        bundles.add("resources/opatchautodb/opatchauto-db");
        bundles.add("resources/opatchautodb/Bundle");
        bundles.add("resources/opatchautodb/AutomationBundle");
        bundles.add("resources/opatchautodb/readme/Bundle");
        return bundles;
    }

    public static boolean findWholeWord(String command, String word)
    {
      // matches() must cover the whole string, hence .*? on both sides, and \b requires word
      // boundaries around the word. For example, "opatchauto apply" with "apply" gives true, but
      // "applyall" gives false because no boundary follows "apply". The word is inserted into the
      // pattern as-is, so pass plain word characters. '.' does not cross line breaks, so a command
      // that spans several lines does not match.
      return command.matches(".*?\\b"+ word +"\\b.*?");
    }
    
    /**
     * Returns null for a null target and for any target that is neither a DBInstance nor a
     * RACDatabase.
     */
    public static String getDBVersion(AbstractBaseTarget target) {
        String version = null;
        if(target == null) {
            return version;
        }
        if (target instanceof DBInstance) {
            DBInstance dbInstance = (DBInstance) target;
            version = dbInstance.getVersion();
        } else if (target instanceof RACDatabase) {
            RACDatabase racDB = (RACDatabase) target;
            version = racDB.getVersion();
        }
        return version;
    }

    /**
     *  Check whether it is Custom plan or not 
     * @param options
     * @return
     * @throws OPatchAutoException
     */

    public static boolean isCustomPlan(OPatchAutoOptions options)throws OPatchAutoException
    {
       // This is the same "binary" test as isAutoBinaryOption, but here an OPatchAutoException
       // from getOption goes to the caller instead of yielding false.
       boolean isCustom = false;
       OPatchAutoOption binary = options.getOption("binary");
       if (Boolean.parseBoolean(binary.getValue()))
       {
           isCustom = true;    
       }
       return isCustom;
    }
    /**
     * Check whether it is Automatic binary or not, default is false 
     * @param options
     * @return
     * 
     */
    public static boolean isAutoBinaryOption(OPatchAutoOptions options)
    {
       // A lookup failure is swallowed, so the result falls back to false.
       boolean isAutoBinary = false;
       try 
       {
       OPatchAutoOption binary = options.getOption("binary");
       if (Boolean.parseBoolean(binary.getValue()))
       {
           isAutoBinary = true;    
       }
       }
       catch (OPatchAutoException e)
       {};
       return isAutoBinary;
    }
    
    /**
     * Get the patch location, falling back to the patch base directory
     * @param session
     * @return
     */
    public static String getPatchLocation(PatchSession session)
    {
        // An empty patch location falls back to the session's patch base directory.
        String patchLocation = session.getPatchLocation();
        if(StringUtil.isNullOrEmpty(patchLocation, true))
        {
            patchLocation = session.getPatchBaseDirectory();
        }

        return patchLocation;
    }
    
    public static boolean isRollbackUsingPatchId(PatchSession session)
    {
        // True only when the session is a rollback and also has a non-empty patch id. A rollback
        // without an id gives false.
        boolean isPatchID = false;
        if ((session.isRollback() && !StringUtil.isNullOrEmpty(session.getPatchId())))
        {
            isPatchID = true;
        }
        return isPatchID;
    }
    
    public static String getTargetHomeFromProductType(PatchTarget target)
    {
        String targetHome = null;
        // This reads the type from target.getProductType(), while getStripeName and
        // isDatabaseHomeTarget use target.getType(). All three RAC variants map to "rac", and an
        // unrecognised type yields null.
        String type = target.getProductType().getType();
        if(type.equals(DBProductTypes.PRODUCT_TYPE_RAC.getValue()) || type.equals(DBProductTypes.PRODUCT_TYPE_RAC_NONSHARED.getValue()) || type.equals(DBProductTypes.PRODUCT_TYPE_RAC_SHARED.getValue()))
        {
            targetHome = "rac";
        }
        else if(type.equals(DBProductTypes.PRODUCT_TYPE_SIDB.getValue()))
        {
            targetHome = "sidb";
        }
        else if(type.equals(DBProductTypes.PRODUCT_TYPE_SIHA.getValue()))
        {
            targetHome = "siha";
        }
        else if(type.equals(DBProductTypes.PRODUCT_TYPE_CRS.getValue()))
        {
            targetHome = "crs";
        }
        return targetHome;
    }
    
    public static String getStripeName(PatchTarget target) {
        // RAC variants and single-instance databases share the "oracle.server" stripe. An
        // unmatched type returns null.
        String stripeName = null;
        String type = target.getType();
        if (type.equals(DBProductTypes.PRODUCT_TYPE_RAC.getValue()) || type.equals(DBProductTypes.PRODUCT_TYPE_RAC_NONSHARED.getValue()) || type.equals(DBProductTypes.PRODUCT_TYPE_RAC_SHARED.getValue())) {
            stripeName = "oracle.server";
        } else if (type.equals(DBProductTypes.PRODUCT_TYPE_SIDB.getValue())) {
            stripeName = "oracle.server";
        } else if (type.equals(DBProductTypes.PRODUCT_TYPE_SIHA.getValue())) {
            stripeName = "oracle.siha";
        } else if (type.equals(DBProductTypes.PRODUCT_TYPE_CRS.getValue())) {
            stripeName = "oracle.crs";
        }
        return stripeName;
    }
    
    public static boolean isDatabaseHomeTarget(PatchTarget target)
    {
        // Only RAC variants and SIDB count as database homes, so SIHA and CRS targets give false.
        boolean isDBTarget = false;
        String type = target.getType();
        if(type.equals(DBProductTypes.PRODUCT_TYPE_RAC.getValue()) || type.equals(DBProductTypes.PRODUCT_TYPE_RAC_NONSHARED.getValue()) || type.equals(DBProductTypes.PRODUCT_TYPE_RAC_SHARED.getValue()) || type.equals(DBProductTypes.PRODUCT_TYPE_SIDB.getValue()))
        {
            isDBTarget = true;
        }
        return isDBTarget;
    }
    
    /**
     * Runs /usr/sbin/slibclean to unload unused AIX shared libraries.
     *
     * @return true  - if the command ran successfully.
     * @throws OPatchAutoException if the command fails
     */
    public static boolean unloadAIXfiles(PatchTarget patchTarget, byte[] password) throws OPatchAutoException
    {
        // The method either returns true or throws, so callers never see false.
        boolean isSuccessful = false;
        try{

               _logger.log(Level.INFO, "Executing command: "
                       + "\n/usr/sbin/slibclean");

               // The command runs through GISystemCall with the supplied password. Success or
               // failure is judged by ExecReturn.isOK().
               GISystemCall.ExecReturn er = GISystemCall.process("/usr/sbin/slibclean",password);


               String normalMsg = er.getNormalMessage();

               if(!er.isOK()){
                   String errorMsg = er.getErrorMessage();
                  _logger.log(Level.WARNING, "\nCOMMAND EXECUTION FAILURE :"
                           + "\n"+normalMsg + "\nERROR:"+"\n"+errorMsg);
                    StringBuffer errorBuff = new StringBuffer("Command "+
                                                               "\"/usr/sbin/slibclean\"" +
                                                               " execution failed");
                    if( errorMsg != null && !errorMsg.equals("") ){
                          errorBuff.append(": \n");
                          errorBuff.append(errorMsg.trim()+"\n");
                    }
                    else{
                           errorBuff.append(".\n");
                    }

                    // This exception, which carries published message 72042, is thrown inside the
                    // try block. The catch below therefore wraps it: the caller receives "Failed
                    // to run the command" followed by this message.
                    throw new OPatchAutoException(OPatchAutoHelper.getPublishedMessage(Integer.toString(72042), new Object[]{}));

               }
               else{

                   isSuccessful = true;

                   _logger.log(Level.INFO, "Output from the command:");
                   _logger.log(Level.INFO, normalMsg);

                   _logger.log(Level.INFO,"\nSuccessfully executed the command: "
                         + "\n/usr/sbin/slibclean\n");
               }

        }catch ( Throwable t ) {

            // Every failure ends here, whether the command reported an error or GISystemCall
            // itself threw. Each one is rethrown as an OPatchAutoException.
            _logger.log(Level.WARNING, "\nEXCEPTION CAUGHT:"
                      +"\n"+t.getMessage());

            _logger.log(Level.WARNING, "Failed to run this command :"
                                  + "\n/usr/sbin/slibclean");

            StringBuffer errorBuff = new StringBuffer(
                    "Failed to run the command :\n/usr/sbin/slibclean\n");

            if (t.getMessage() != null && !t.getMessage().equals("") ){
                errorBuff.append( t.getMessage() + "\n");
            }

            OPatchAutoException re = new OPatchAutoException(errorBuff.toString());

            // The original stack trace is copied onto the new exception so that logs point at
            // where the failure came from.
            re.setStackTrace(t.getStackTrace());

            throw re;

        }
        return isSuccessful;

    }
    
    /**
     * Check whether the RAC database instance running from the target home on the target host is RAC One Node
     * @param target
     * @return
     */
    public static boolean isRacOneDatabase(PatchTarget target)
    {
        // Every RACDatabase in the planner's system instance is scanned. An instance matches when
        // it runs from the target's home path and sits on the target's host name.
        boolean isRacOneDB = false;
        RACDBInstance racDBInstanceOnCurrentNode = null;
        for(BaseClass bc : PatchPlanner.getInstance().getConfigGraph().getSystemInstance().getEntities()){
             if (bc instanceof RACDatabase) {
                RACDatabase racDB = (RACDatabase) bc;
                for (RACDBInstance racDBInst : racDB.getDbInstances()) {
                    if (racDBInst.getRuns_from().getPath().equals(target.getHome().getLocation())
                            && racDBInst.getHost().getHostName().equals(target.getHost().getHost())) {
                        racDBInstanceOnCurrentNode = racDBInst;
                        // The break leaves only the inner loop, so later databases are still
                        // scanned. If several instances match, the last one found decides the
                        // result.
                        break;
                    }
                }
            }
        }
        
        // With no matching instance the result stays false. Otherwise the instance's RAC database
        // type must equal "racone" exactly.
        if(racDBInstanceOnCurrentNode != null && "racone".equals(racDBInstanceOnCurrentNode.getDbRAC().getDatabaseType())) {
            isRacOneDB = true;
        }
        return isRacOneDB;
    }

    /**
     * createPatchStorage 
     * @param patchTarget
     * @param pass
     * @throws OPatchAutoException
     */
    public static void createPatchStorage(PatchTarget patchTarget, byte[] pass, OPatchAutoOptions options)throws OPatchAutoException
    {
        // The storage directory path is derived from the target home by DBPatchingUtil.
        File patchStorage = new File(DBPatchingUtil.getPatchStorageDirectoryPath(patchTarget.getHome().getLocation()));
        GISystemCall.ExecReturn ret = null;
        String owner = null;
        // In sidb-only mode the commands run as the owner of the home's oraInst.loc file.
        // Otherwise they run as root, and ownership is handed over afterwards.
        boolean isSidbOnly = isSidbOnlyMode(options);
        if(isSidbOnly){
            owner = OUIDriver.checkFileOwner(new File(patchTarget.getHome().getLocation(),"oraInst.loc"));
        }else{
            owner = "root";
        }
        
        // A missing directory is created together with any missing parents and with mode 700. An
        // existing directory has only its mode reset to 700.
        if(!patchStorage.exists())
        {
            ret = GISystemCall.process("mkdir -p -m 700 "+patchStorage.getAbsolutePath(),owner,pass);

        }
        else
        {
            ret = GISystemCall.process("chmod 700 "+ patchStorage.getAbsolutePath(),owner,pass);
        }
        if(ret.isOK())
        {
            // When root created the directory, the whole tree is given to the oraInst.loc owner
            // and that user's current group. In sidb-only mode that user already owns it, so this
            // step is skipped.
            if(!isSidbOnly){
                String user = OUIDriver.checkFileOwner(new File(patchTarget.getHome().getLocation(),"oraInst.loc"));
                String group = OiixEnvironmentOps.ssgetCurrentGroupOfUserux(user);
                // The chown output is discarded; only ExecReturn.isOK() decides success.
                ret = GISystemCall.process(" chown -R "+user+":"+group+" "+patchStorage.getAbsolutePath()+"  > /dev/null","root",pass);
                if(!ret.isOK())
                {
                    throw new OPatchAutoException(ret.getErrorMessage());
                }
            }
        }
        else
        {
            // A failure of the mkdir or chmod step is raised with the command's error message. The
            // chown step is then never attempted.
            throw new OPatchAutoException(ret.getErrorMessage());    
        }

    }
    /**
     *  Check whether it is Sidb only mode option
     * @param options
     * @return
     */

    public static boolean isSidbOnlyMode(OPatchAutoOptions options) {
        // The option is read as an on/off switch through isSwitchEnabled, not by parsing its
        // value. A missing option or a lookup failure gives false.
        boolean isSidbOnly = false;
        try {
            if (null != options) {
                OPatchAutoOption sidbOnlyMode = options.getOption(DBProductParameterConstants.SIDB_ONLY.getValue());
                if (null != sidbOnlyMode) {
                    isSidbOnly = sidbOnlyMode.isSwitchEnabled();
                }
            }
        } catch (OPatchAutoException e) {
            isSidbOnly = false;
        }
        return isSidbOnly;
    }
    
}
