/*
 * Stages patching inputs from the OPatchAuto host into each database home, either over a remote
 * connection or by local copies run as a given owner. The inputs are the OCM response file, the
 * SDB and single-instance system instance XML files, the session info files, the credential wallet
 * and the patch zip. Each public writer builds a destination under the home's temporary or
 * instance directory. It then picks a branch by whether the host is remote and whether the home
 * owner differs from the connecting owner. Most writers record what they placed in a static map
 * keyed by connection handler, which callers read for cleanup. For remote hosts,
 * createRemoteFolder makes the instance directory that both instance writers transfer into without
 * creating it.
 */
package com.oracle.glcm.patch.auto.db.utils.helper;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.remote.RemoteConnectionException;
import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.core.oplan.IOUtils;
import com.oracle.glcm.patch.auto.db.framework.sdk.patchplanner.PatchPlanner;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.integration.controller.RemoteContentTransferHandler;
import com.oracle.glcm.patch.auto.db.product.DBPatchingUtil;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.db.product.executor.GISystemCall;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import dbmodel.SystemInstance;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.Host;
import dbmodel.common.OracleHome;
import dbmodel.db_crs.SIDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbsysmodel.driver.sdk.productdriver.OUIDriver;

public class SDBRemoteFileHandlerHelper {
    private static final Logger _log = Logger.getLogger(SDBRemoteFileHandlerHelper.class.getName());
    /**
     * Static, so every helper instance adds to one shared map of cleanup paths per connection
     * handler; each set keeps insertion order and ignores repeated paths.
     */
    private static Map<RemoteConnectionHandler, Set<String>> filesToBeDeleted =
            new HashMap<RemoteConnectionHandler, Set<String>>();

    /**
     * Passed as the mode argument to every chmod call in this class, both remote and local through
     * runMkdirAndChmod.
     */
    private static final int MODE = 775;

    /**
     * Copies the OCM response file named by the planner environment into an "ocmrf" folder under
     * the home's temporary path. Remote copies go through the connection, and local copies run as
     * the given owner and password.
     */
    public void writeOCMRF(RemoteConnectionHandler handler, DBHomeImpl dbHomeImpl,
            RemoteContentTransferHandler contentHandler, boolean isRemote, String owner, byte[] password)
            throws OPatchAutoException, RemoteConnectionException {
        String oracleHomeLoc = dbHomeImpl.getLocation();
        File ocmrfFile = new File(PatchPlanner.getInstance().getOPlanEnv().getOCMFilePath());
        _log.info("Ocmrf File Path: " + ocmrfFile.getAbsolutePath());
        if(ocmrfFile != null) {
            String ocmrfDir = getDBTmpPath(oracleHomeLoc) + "ocmrf"; // folder in which we put the OCM response file
            String destOcmrfLocation = ocmrfDir + File.separator + ocmrfFile.getName();
            _log.info("Destination OCMRF Location : " + destOcmrfLocation);
            if(isRemote) {
                // When the home belongs to someone other than the connecting owner, the folder is
                // made and opened up as the home owner, and the copied file is chmodded too. This
                // is presumably so that both users can reach it.
                if(!dbHomeImpl.getOwner().equals(owner)) {
                    try {
                        runMkdirAndChmod(contentHandler, ocmrfDir, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS, 
                            dbHomeImpl.getOwner(), new String(password));
                    } catch (RemoteConnectionException e) {
                        // The partly created folder is removed as the home owner before the
                        // failure is raised.
                        deleteDestinationFile(handler, ocmrfDir, dbHomeImpl.getOwner());
                        throw new OPatchAutoException(e);
                    }
                    transferFileToRemoteHost(handler, dbHomeImpl.getOwner(), contentHandler, ocmrfFile, destOcmrfLocation);
                    contentHandler.chmod(destOcmrfLocation, MODE, handler);
                }
                else { // i.e if the DB home owner is same as the given owner
                    try {
                        contentHandler.mkDirOnRemoteHost(ocmrfDir, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS);
                    } catch (RemoteConnectionException e) {
                        deleteDestinationFile(handler, ocmrfDir, dbHomeImpl.getOwner());
                        throw new OPatchAutoException(e);
                    } 
                    transferFileToRemoteHost(handler, dbHomeImpl.getOwner(), contentHandler, ocmrfFile, destOcmrfLocation);               
                } 
            }
            else {
                // A local copy is skipped when the DB home is the very home OPatchAuto runs from.
                if(!oracleHomeLoc.equals(OPatchAutoHelper.getOPatchAutoHome())) {
                    DBPatchingUtil.mkdirs(ocmrfDir, owner, password);
                    // copy as the given owner
                    DBPatchingUtil.copyFileToDestLoc(ocmrfFile, destOcmrfLocation, owner, password, true);
                }
            }
            // The file is recorded before its folder, so ordered iteration of the handler's set
            // yields the file first and then the folder that contains it.
            addFilesToBeDeleted(handler, destOcmrfLocation);
            addFilesToBeDeleted(handler, ocmrfDir);
        }
    }

    /**
     * Copies opatch_sdb_config.xml from the per-patch log folder chosen by
     * getSystemInstanceFilePath into the home's temporary instance directory. The remote branch
     * makes no directory, so that directory has to exist already, as createRemoteFolder makes it.
     */
    public void writeSDBInstanceFile(RemoteConnectionHandler handler, DBHomeImpl dbHomeImpl,
            RemoteContentTransferHandler contentHandler, OPatchAutoOptions options, boolean isRemote,
            String owner, byte[] password) throws OPatchAutoException, RemoteConnectionException {
        String localInstanceDir = getSystemInstanceFilePath(options);
        String fileName="opatch_sdb_config.xml";
        File instanceFile = new File(localInstanceDir+fileName);
        _log.info("SDB Instance path: " + instanceFile.getAbsolutePath());
        String destInstanceDir = getDBTmpInstancePath(dbHomeImpl.getLocation());
        String destInstanceLocation = destInstanceDir + fileName;
        _log.info("Destination SDB Instance file Location : " + destInstanceLocation);
        if(isRemote) {
            transferFileToRemoteHost(handler, dbHomeImpl.getOwner(), contentHandler, instanceFile, destInstanceLocation);
            // Only a home owned by another user gets the chmod; for the same owner the transferred
            // file is left as is.
            if(!dbHomeImpl.getOwner().equals(owner)) {
                contentHandler.chmod(destInstanceLocation, MODE, handler);
            }
        }
        else {
            if(!dbHomeImpl.getLocation().equals(OPatchAutoHelper.getOPatchAutoHome())) {
                DBPatchingUtil.copyFileToDestLoc(instanceFile, destInstanceDir, owner, password, true);
            }
        }
        // The recorded path is the full file path, even when the local branch copies by directory.
        addFilesToBeDeleted(handler, destInstanceLocation);
    }

    /**
     * Builds <opatchauto home>/cfgtoollogs/opatchautodb/<patchId>/ with a trailing separator. When
     * the "id" option is set, patchId is the first comma-separated entry, e.g. "123,456" gives
     * "123". Otherwise patchId is the last name element of patch.location, or of
     * patch.base.directory when patch.location is empty. For example, "/stage/31234567" gives
     * "31234567".
     */
    private String getSystemInstanceFilePath(OPatchAutoOptions options) throws OPatchAutoException {
        String oracleHomePath = OPatchAutoHelper.getOPatchAutoHome();
        String patchId = null;
        String patchInformation = options.getOption("id").getValue();
        if(StringUtil.isNullOrEmpty(patchInformation)) {
            patchInformation = options.getOption("patch.location").getValue();
            if(StringUtil.isNullOrEmpty(patchInformation, true) ) {
                patchInformation = options.getOption("patch.base.directory").getValue();
            }
            patchId = new File(patchInformation).getName();
        }
        else {
            // Only the first listed patch id names the folder; the rest are ignored.
            String []patchIDList = patchInformation.split(",");
            patchId = patchIDList[0];
        }
        String path= oracleHomePath+ File.separator +
                "cfgtoollogs" + File.separator + "opatchautodb" + File.separator +
                patchId + File.separator;
        return path;

    }

    /**
     * Looks up single-instance databases in the planner's system instance and writes a config file
     * for each one whose name matches dbName ignoring case. Nothing happens when the planner has
     * no system instance or no name matches.
     */
    public void transferSysInstForSIDB(RemoteConnectionHandler handler, DBHomeImpl dbHomeImpl,
            RemoteContentTransferHandler contentHandler, boolean isRemote, String owner,
            byte[] password, String dbName) throws OPatchAutoException, RemoteConnectionException {
        SystemInstance sysInst = PatchPlanner.getInstance().getSystemInstance();
        if(sysInst != null) {
            List<SIDatabase> siDatabases = sysInst.getTargetsOfType(SIDatabase.class);
            // No break here, so every matching entry is written, not just the first one.
            for (SIDatabase sidb: siDatabases) {
                if (sidb.getName().equalsIgnoreCase(dbName)) {
                    try{
                        writeSIDBInstanceFile(handler, dbHomeImpl, contentHandler,
                                isRemote, owner, password, sidb);
                    } catch (FileNotFoundException e) {
                        // A missing file is logged as thrown and then wrapped, so callers only see
                        // OPatchAutoException or RemoteConnectionException.
                        _log.throwing(OPatchAutoHelper.getLocalizedString("File.not.found.message", new Object[0]),e.getMessage(), e);
                        throw new OPatchAutoException(e);
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh system instance holding only this database, its host and the Oracle home it
     * runs from. It writes that instance to opatch_sidb_<name>_config.xml under the local instance
     * directory and then ships the file to the target home's instance directory.
     */
    private void writeSIDBInstanceFile(RemoteConnectionHandler handler, DBHomeImpl dbHomeImpl,
            RemoteContentTransferHandler contentHandler, boolean isRemote, String owner,
            byte[] password, AbstractBaseTarget shard) throws OPatchAutoException,
            FileNotFoundException, RemoteConnectionException {
        SIDatabase sidb = new SIDatabase();
        sidb = (SIDatabase)shard;
        OracleHome oracleHome = sidb.getRuns_from();
        Host host = sidb.getHost();
        // A new SystemInstance is used rather than the planner's, so the written XML describes
        // this one database alone.
        SystemInstance sysInst = new SystemInstance();
        sysInst.getEntities().add(sidb);
        sysInst.getEntities().add(host);
        sysInst.getEntities().add(oracleHome);
        String localInstanceDir = OPatchAutoHelper.getOPatchAutoHome() + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP_INSTANCE;
        String sidbfile = localInstanceDir + "opatch_sidb_" + sidb.getName() + "_config.xml";
        // The file is created first with the owner that createSystemInstanceXML picks, and only
        // then does writeFile fill it.
        File sysInstFile = createSystemInstanceXML(sidbfile);
        sysInst.writeFile(sysInstFile);
        _log.info("created sidb system instance file: " + sidbfile);
        String destInstanceDir = getDBTmpInstancePath(dbHomeImpl.getLocation());
        String destInstance = destInstanceDir + sysInstFile.getName();
        _log.info("Destination InstanceDir : " + destInstance);
        // As in writeSDBInstanceFile, the remote target directory is not created here.
        if(isRemote) {
            transferFileToRemoteHost(handler, dbHomeImpl.getOwner(), contentHandler, sysInstFile, destInstance);
            if(!dbHomeImpl.getOwner().equals(owner)) {
                contentHandler.chmod(destInstance, MODE, handler);
            }
        }
        else {
            if(!dbHomeImpl.getLocation().equals(OPatchAutoHelper.getOPatchAutoHome())) {
                DBPatchingUtil.copyFileToDestLoc(sysInstFile, destInstanceDir, owner, password, true);
            }
        }
        // Only the remote or copied destination is recorded; the local XML under the OPatchAuto
        // home is not added to the cleanup map.
        addFilesToBeDeleted(handler, destInstance);
    }

    /**
     * Creates an empty file at filePath owned by whoever owns the OPatchAuto DB script under the
     * ORACLE_HOME system property, and returns a File handle for it. A null password is passed for
     * that creation.
     */
    private File createSystemInstanceXML(final String filePath) {
        String owner = OUIDriver.checkFileOwner(new File(System.getProperty("ORACLE_HOME"), DBCommonPatchingConstants.OPATCHAUTO_DB_SCRIPT));
        DBPatchingUtil.createNewFile(filePath, owner, null);
        // Get the handle to xml file
        File configXML = new File(filePath);
        return configXML;
    }

    /**
     * Copies this host's local session info file into the DB home's session info location. The
     * local name uses the short host name, so "hostA.domain" becomes
     * localSessionInfoFile_hostA.txt.
     */
    public void persistSessionID(RemoteConnectionHandler handler,DBHomeImpl dbHomeImpl,
            RemoteContentTransferHandler contentHandler, boolean isRemote, String owner,
            byte[] password) throws OPatchAutoException, RemoteConnectionException {
        String currentHostName = OPatchAutoHelper.getOPatchAutoHost();
        // The null check lets a missing host name pass through, giving a file name that contains
        // "null".
        if(currentHostName!=null && currentHostName.indexOf(".")!= -1 )  {
            currentHostName = currentHostName.substring(0, currentHostName.indexOf("."));
        }
        String localFilePath = OPatchAutoHelper.getOPatchAutoHome() + DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO + "localSessionInfoFile_" +
                currentHostName +".txt";
        File localSessionInfoFile = new File(localFilePath);
        _log.info("local SessionInfo File : " + localSessionInfoFile.getAbsolutePath());
        String destSessionInfoLocation = dbHomeImpl.getLocation() + DBCommonPatchingConstants.OPATCH_AUTO_SESSIONINFO_FILE;
        _log.info("Destination SessionInfo Location : " + destSessionInfoLocation);
        if(isRemote) {
            transferFileToRemoteHost(handler, dbHomeImpl.getOwner(), contentHandler, localSessionInfoFile, destSessionInfoLocation);
            if(!dbHomeImpl.getOwner().equals(owner)) {
                contentHandler.chmod(destSessionInfoLocation, MODE, handler);
            }
        }
        else {
            // Any earlier destination file is deleted first, so the copy below writes a new file
            // instead of meeting an existing one.
            if (new File(destSessionInfoLocation).exists()) {
                new File(destSessionInfoLocation).delete();
            }
            // The command is the prefix from getCopyCmd followed by the source and destination
            // paths joined by a single space, and it runs as the given owner.
            String copyCmd = DBPatchingUtil.getCopyCmd(localSessionInfoFile) +
                    localSessionInfoFile.getAbsolutePath() + " " + destSessionInfoLocation;
            GISystemCall.ExecReturn er = GISystemCall.process(copyCmd, owner, password);
            // A failed local copy is logged and then raised as an exception.
            if(!er.isOK()) {
                _log.log(Level.WARNING, er.getErrorMessage());
                throw new OPatchAutoException(new Exception(er.getErrorMessage()));
            }
        }
        addFilesToBeDeleted(handler, destSessionInfoLocation);
    }

    /**
     * Copies the credential manager's wallet into a "wallet" folder under the home's temporary
     * path. It does nothing when the manager reports no wallet location. The branches match
     * writeOCMRF: a differing home owner gets the folder made and chmodded as that owner and the
     * copied file chmodded.
     */
    public void writeWallet(RemoteConnectionHandler handler, DBHomeImpl dbHomeImpl, CredentialManager credentialManager,
            RemoteContentTransferHandler contentHandler, boolean isRemote, String owner, byte[] password)
            throws OPatchAutoException, RemoteConnectionException {
        File wallet = credentialManager.getWalletLocation();
        if(wallet != null) {
            _log.info("Wallet Path : " + wallet.getAbsolutePath());
            // walletDir ends with a separator, so destWalletLocation is walletDir followed
            // directly by the wallet name.
            String walletDir = getDBTmpPath(dbHomeImpl.getLocation()) + "wallet" + File.separator; // folder in which we put the wallet
            String destWalletLocation = walletDir + wallet.getName();
            _log.info("Destination Wallet Location : " + destWalletLocation);
            if(isRemote) {
                if (!dbHomeImpl.getOwner().equals(owner)) {
                    try {
                        runMkdirAndChmod(contentHandler, walletDir, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS,
                                dbHomeImpl.getOwner(), new String(password));
                    } catch (RemoteConnectionException e) {
                        deleteDestinationFile(handler, walletDir, dbHomeImpl.getOwner());
                        throw new OPatchAutoException(e);
                    }
                    transferFileToRemoteHost(handler, dbHomeImpl.getOwner(), contentHandler, wallet, destWalletLocation);
                    contentHandler.chmod(destWalletLocation, MODE, handler);
                }
                else {
                    try {
                        contentHandler.mkDirOnRemoteHost(walletDir, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS);
                    } catch (RemoteConnectionException e) {
                        deleteDestinationFile(handler, walletDir, dbHomeImpl.getOwner());
                        throw new OPatchAutoException(e);
                    }
                    // In this branch owner equals the home owner, so a failed transfer cleans up
                    // as the same user as in the other branch.
                    transferFileToRemoteHost(handler, owner, contentHandler, wallet, destWalletLocation);
                }
            }
            else {
                if(!dbHomeImpl.getLocation().equals(OPatchAutoHelper.getOPatchAutoHome())) {
                    DBPatchingUtil.mkdirs(walletDir, owner, password);

                    // copy as the given owner
                    DBPatchingUtil.copyFileToDestLoc(wallet, walletDir, owner, password, true);
                }

            }
            // As with the OCM file, the wallet path is recorded before its folder, so set
            // iteration returns the wallet first.
            addFilesToBeDeleted(handler, destWalletLocation);
            addFilesToBeDeleted(handler, walletDir);
        }
    }

    /**
     * Unpacks the patch zip named by the patch.zip.location system property into a folder under
     * the home's temporary path. That folder is named by the zip name up to its first dot, e.g.
     * "p123_x.zip" gives "p123_x". Remote hosts unzip the copy that copyPatchZip placed under the
     * host's patch location, so that call has to come first.
     */
    public void unzipPatch(RemoteConnectionHandler handler, RemoteContentTransferHandler contentHandler, HostImpl host, DBHomeImpl dbHomeImpl, String owner, byte[] password) throws OPatchAutoException {
        File patchZipLocationFile = new File(System.getProperty("patch.zip.location"));
        String patchName = patchZipLocationFile.getName().split("\\.")[0];
        String patchZipLocation = host.getPatchLocation()+patchZipLocationFile.getName();
        _log.info("Destination Patch Zip Location : " + patchZipLocation);
        String destPatchZipLocation = dbHomeImpl.getLocation()+ DBCommonPatchingConstants.OPATCH_AUTO_DBTMP + patchName + File.separator;
        _log.info("Destination PatchLocation : " + destPatchZipLocation);

        if(host.isRemote()) {
            // For a differing home owner the remote unzip gets the home owner and password, and
            // otherwise the plain form is used. Either failure removes the partial extraction
            // before raising.
            if(!owner.equals(dbHomeImpl.getOwner())){
                try {
                    contentHandler.unzipPatchOnRemote(handler, dbHomeImpl.getLocation(), patchZipLocation, destPatchZipLocation, dbHomeImpl.getOwner(), new String(password), null);
                } catch (RemoteConnectionException e) {
                    deleteDestinationFile(handler, destPatchZipLocation, dbHomeImpl.getOwner());
                    throw new OPatchAutoException(e);
                }
            }
            else{
                try {
                    contentHandler.unzipPatchOnRemote(handler, dbHomeImpl.getLocation(), patchZipLocation, destPatchZipLocation, null);
                } catch (RemoteConnectionException e) {
                    deleteDestinationFile(handler, destPatchZipLocation, dbHomeImpl.getOwner());
                    throw new OPatchAutoException(e);
                }
            }
        }
        else {
            if(!dbHomeImpl.getLocation().equals(OPatchAutoHelper.getOPatchAutoHome())) {
                // Locally the zip is read from its original path and extracted into the temporary
                // path itself, again skipped when the home is the OPatchAuto home.
                DBPatchingUtil.unzip(dbHomeImpl.getLocation(), patchZipLocationFile.getAbsolutePath(), getDBTmpPath(dbHomeImpl.getLocation()), owner, password);
            }
        }
        // Both the extracted folder and the remote zip copy are recorded, so cleanup removes the
        // staged zip as well.
        addFilesToBeDeleted(handler, destPatchZipLocation);
        addFilesToBeDeleted(handler, patchZipLocation);
    }

    /**
     * Sends the local patch zip to the host's patch location and chmods it there. For a local host
     * no copy is made, but the destination path is still recorded for cleanup.
     */
    public void copyPatchZip(RemoteConnectionHandler handler, RemoteContentTransferHandler contentHandler, HostImpl host, String owner) throws OPatchAutoException, RemoteConnectionException {
        String patchZipLocation = System.getProperty("patch.zip.location");
        File localZipLocationFile = new File(patchZipLocation);
        _log.info("Local Zip Location : " + localZipLocationFile.getAbsolutePath());
        String destPatchZipLocation = host.getPatchLocation() + localZipLocationFile.getName();
        _log.info("Destination PatchZipLocation : " + destPatchZipLocation);
        if (host.isRemote()) {
            transferFileToRemoteHost(handler, owner, contentHandler, localZipLocationFile, destPatchZipLocation);
            contentHandler.chmod(destPatchZipLocation, MODE, handler);
        }
        addFilesToBeDeleted(handler, destPatchZipLocation);
    }

    /**
     * Returns the live static map, not a copy, so callers see every path added so far and can
     * change it.
     */
    public Map<RemoteConnectionHandler, Set<String>> getFilesToBeDeleted() {
        return filesToBeDeleted;
    }

    /**
     * Creates the handler's ordered set on first use and then appends to it; a path added twice
     * keeps its first position.
     */
    private void addFilesToBeDeleted(RemoteConnectionHandler remoteHostHandler, String fileName) {
        if (filesToBeDeleted.get(remoteHostHandler) == null) {
            Set<String> fileNames = new LinkedHashSet<String>();
            fileNames.add(fileName);
            filesToBeDeleted.put(remoteHostHandler, fileNames);
        } else {
            filesToBeDeleted.get(remoteHostHandler).add(fileName);
        }
    }

    /**
     * Makes a remote directory and chmods it, both as the given owner with that owner's password.
     * A mkdir failure is rethrown as OPatchAutoException, so a caller's catch of
     * RemoteConnectionException sees only a chmod failure. The deleteStatus argument is not read;
     * DELETE_ON_SUCCESS is always used.
     */
    private void runMkdirAndChmod(RemoteContentTransferHandler contentHandler, String location, RemoteConnectionHandler handler,
            RemoteContentTransferHandler.DeleteStatus deleteStatus, String owner, String password) throws RemoteConnectionException, OPatchAutoException {
        try {
            contentHandler.mkDirOnRemoteHost(location, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS, owner, password);
        } catch (RemoteConnectionException e) {
            throw new OPatchAutoException(e);
        }
        contentHandler.chmod(location, MODE, handler, owner, password);
    }

    /**
     * Prepares the remote home by making three directories: the temporary path, the session info
     * directory and the instance directory. A differing home owner gets them made and chmodded as
     * that owner. Only the instance directory is recorded for cleanup, and the others stay after
     * it.
     */
    public void createRemoteFolder(RemoteContentTransferHandler contentHandler, RemoteConnectionHandler handler, DBHomeImpl dbHomeImpl, String owner, String password) throws RemoteConnectionException, OPatchAutoException {
        String oracleHomeLoc = dbHomeImpl.getLocation();
        if (!dbHomeImpl.getOwner().equals(owner)) {
            runMkdirAndChmod(contentHandler, getDBTmpPath(oracleHomeLoc), handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS,
                    dbHomeImpl.getOwner(), password);
            runMkdirAndChmod(contentHandler, oracleHomeLoc + DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS,
                    dbHomeImpl.getOwner(), password);
            runMkdirAndChmod(contentHandler, getDBTmpInstancePath(oracleHomeLoc), handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS,
                    dbHomeImpl.getOwner(), password);
            addFilesToBeDeleted(handler, getDBTmpInstancePath(oracleHomeLoc));
        }
        else {
            // In the same-owner branch these calls are not wrapped, so a failure surfaces as
            // RemoteConnectionException and nothing is recorded.
            contentHandler.mkDirOnRemoteHost(getDBTmpPath(oracleHomeLoc), handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS);
            contentHandler.mkDirOnRemoteHost(oracleHomeLoc + DBCommonPatchingConstants.OPATCH_AUTO_DBSESSIONINFO, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS);
            contentHandler.mkDirOnRemoteHost(getDBTmpInstancePath(oracleHomeLoc), handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS);
            addFilesToBeDeleted(handler, getDBTmpInstancePath(oracleHomeLoc));
        }
    }

    /**
     * Returns the home location with the instance suffix constant appended directly, with no
     * separator added between them.
     */
    private String getDBTmpInstancePath(String oracleHomeLoc) {
        return oracleHomeLoc + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP_INSTANCE;
    }

    /**
     * Returns the home location with the temporary suffix constant appended directly; callers
     * append folder names without a separator, so the constant has to end with one.
     */
    private String getDBTmpPath(String oracleHomeLoc) {
        return oracleHomeLoc + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP;
    }

    /**
     * Places the given root session info file in the home's root session info location. Unlike the
     * other writers it records nothing in the cleanup map, so the file remains after cleanup.
     */
    public void persistRootSession(RemoteConnectionHandler handler, OracleHome home, RemoteContentTransferHandler contentHandler,
            boolean isRemote, String owner, byte[] password, OPatchAutoOptions options, File localRootSessionInfoFile) throws OPatchAutoException, RemoteConnectionException {
        String destRootSessionInfoFilePath = home.getPath() + DBCommonPatchingConstants.OPATCH_AUTO_ROOTSESSIONINFO_FILE ;
        _log.info("dest root SessionInfo File : " + destRootSessionInfoFilePath);
        String destSessionInfoPath = home.getPath() + DBCommonPatchingConstants.OPATCH_AUTO_SESSIONINFO_FILE;
        _log.info("dest SessionInfo File : " + destSessionInfoPath);
        _log.info("local SessionInfo File : " + localRootSessionInfoFile);
        if(isRemote) {
            // Ownership here is compared with the connection's user name rather than the owner
            // argument, which only the local branch uses.
            String remoteHomeowner = home.getOwner();
            // delete before creating a new one
            deleteDestinationFile(handler, destRootSessionInfoFilePath, remoteHomeowner);
            deleteDestinationFile(handler, destSessionInfoPath, remoteHomeowner);
            if(!remoteHomeowner.equals(handler.getHost().getUsername())) {
                transferFileToRemoteHost(handler, remoteHomeowner, contentHandler, localRootSessionInfoFile, destRootSessionInfoFilePath);
                contentHandler.chmod(destRootSessionInfoFilePath, MODE, handler);
            }
            else {
                transferFileToRemoteHost(handler, remoteHomeowner, contentHandler, localRootSessionInfoFile, destRootSessionInfoFilePath);
            }
        }
        else {
            if (!home.getPath().equals(OPatchAutoHelper.getOPatchAutoHome())) {
                // copyFileToDestLoc reports failure through its return value, which is turned into
                // an exception naming both paths.
                if (!DBPatchingUtil.copyFileToDestLoc(localRootSessionInfoFile, destRootSessionInfoFilePath, owner, password, true)) {
                    throw new OPatchAutoException(new Exception("Cannot copy " + localRootSessionInfoFile + " to " + destRootSessionInfoFilePath));
                }
                // After a local copy made as another user, the file is opened up with chmodTo775
                // so the home owner can read it.
                if (!home.getOwner().equals(owner)) {
                    IOUtils.chmodTo775(new File(destRootSessionInfoFilePath), null);
                }
            }
        }
    }
    /**
     * Removes a remote path recursively if it exists. A home owned by the connection user is
     * removed through the handler's delete call. Otherwise rm -rf runs through sudo as the home
     * owner, and sudo -S reads the connection password piped in by echo. Connection errors become
     * OPatchAutoException.
     */
    public void deleteDestinationFile(RemoteConnectionHandler handler, String destFilePath, String remoteHomeowner) throws OPatchAutoException {
        try {
            if(handler.exists(destFilePath)) {
                if(!remoteHomeowner.equals(handler.getHost().getUsername())) {
                    handler.exec("echo " + shellQuote(new String(handler.getHost().getPassword())) +
                            " | sudo -S -u " + shellQuote(remoteHomeowner) + " rm -rf " + shellQuote(destFilePath));
                }
                else {
                    handler.delete(destFilePath, true, false);
                }
            }
        } catch (RemoteConnectionException e) {
            throw new OPatchAutoException(e);
        }
    }

    // wraps a value in single quotes so the shell takes it literally
    private static String shellQuote(String value) {
        // A quote inside the value becomes '\'' (close quote, escaped quote, reopen), so O'Brien
        // becomes 'O'\''Brien'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Sends one file with DELETE_ON_SUCCESS and, on failure, removes whatever reached the
     * destination as the given owner before raising. If that removal itself fails, its exception
     * replaces the transfer error.
     */
    private void transferFileToRemoteHost(RemoteConnectionHandler handler, String owner, RemoteContentTransferHandler contentHandler,
            File fileToTransfer, String destLocation) throws OPatchAutoException {
        try {
            contentHandler.transferFileToRemoteHost(destLocation, fileToTransfer, handler, RemoteContentTransferHandler.DeleteStatus.DELETE_ON_SUCCESS);
        } catch (RemoteConnectionException e) {
            //in case of failure delete the destination file
            deleteDestinationFile(handler, destLocation, owner);
            throw new OPatchAutoException(e);
        }
    }
}
