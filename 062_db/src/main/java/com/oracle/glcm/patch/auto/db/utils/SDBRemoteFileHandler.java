/*
 * Runs one of three jobs on a worker thread, picked by the constructor used: deleting remote
 * files, saving root session details for one Oracle home, or preparing every home of a host for
 * patching. In the transfer job each home goes through a fixed sequence: report a start message,
 * create the working folder, copy and unzip the patch, then write the wallet, OCMRF file, session
 * ID and instance data, and report completion. Remote hosts get a connection handler and a content
 * transfer handler for these steps; local hosts pass nulls and write directly. No job throws out
 * of run; a failure is stored in _patchActionResult, which callers read after the thread finishes
 * through getResults or getHomeResults.
 */
package com.oracle.glcm.patch.auto.db.utils;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.action.PatchActionResult;
import com.oracle.glcm.patch.auto.credential.Credential;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.sdk.patchplanner.PatchPlanner;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.integration.controller.RemoteContentTransferHandler;
import com.oracle.glcm.patch.auto.db.integration.controller.action.PatchActionUtil;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductParameterConstants;
import com.oracle.glcm.patch.auto.db.product.DBPatchingUtil;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.db.utils.helper.SDBRemoteFileHandlerHelper;
import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import dbmodel.SystemInstance;
import dbmodel.common.OracleHome;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class handles file handling on the DB hosts: it transfers patch
 * content, wallets and session files to the homes of a host, deletes remote
 * files and persists root session details.
 */
public class SDBRemoteFileHandler implements Runnable {
	private static final Logger _log = Logger.getLogger(SDBRemoteFileHandler.class.getName());
	private Host host;
	private CredentialManager credentialManager;
	private OPatchAutoOptions options;
	private OPatchAutoCommand command;
	/**
	 * Both flags default to false, so an object built with the host-transfer constructor falls
	 * through to the transfer branch of run.
	 */
	private boolean isDeleteOperation = false;
	private boolean isPushRootSession = false;
	/**
	 * Set only by the root session constructor and used as the map key in getHomeResults.
	 */
	private OracleHome oracleHome = null;
	private File localSessionInfoFile = null;
	private Set<String> filesToBeDeleted;
	/**
	 * Stays null when run succeeds; otherwise holds the failure recorded last, since each failure
	 * overwrites it.
	 */
	private PatchActionResult _patchActionResult;
	/**
	 * The delete constructor supplies it; the transfer branch assigns it only for a remote host,
	 * and the root session branch uses its own local handler instead.
	 */
	private RemoteConnectionHandler handler = null;

	/**
	 * This constructor should be used for transferring files to the homes of a
	 * host.
	 */
	public SDBRemoteFileHandler(Host host, CredentialManager credentialManager, OPatchAutoOptions options,
			OPatchAutoCommand command) {
		// isDeleteOperation and isPushRootSession stay false, and oracleHome stays null, so
		// getHomeResults would map a null key.
		this.host = host;
		this.credentialManager = credentialManager;
		this.options = options;
		this.command = command;
	}

	/**
	 * This constructor is intended to delete files to be deleted
	 */
	public SDBRemoteFileHandler(RemoteConnectionHandler handler, Set<String> filesToBeDeleted,
			boolean isDeleteOperation) {
		// Host, options and command stay null, so getResults returns a map with a null key, which
		// HashMap accepts.
		this.isDeleteOperation = isDeleteOperation;
		this.filesToBeDeleted = filesToBeDeleted;
		this.handler = handler;
	}

	/**
	 * This is intended for root session handling
	 */
	public SDBRemoteFileHandler(Host host, CredentialManager credentialManager, OracleHome oracleHome,
			boolean isPushRootSession, File localSessionInfoFile) {
		// Options and command are not set here, so this.options is null when passed on to
		// persistRootSession.
		this.isPushRootSession = isPushRootSession;
		this.credentialManager = credentialManager;
		this.oracleHome = oracleHome;
		this.host = host;
		this.localSessionInfoFile = localSessionInfoFile;
	}

	@Override
	public void run() {
		// The delete flag is checked before the root session flag, so it wins if both are set.
		if (isDeleteOperation) {
			if (filesToBeDeleted != null && this.handler != null) {// Do not perform
																	// cleanup for local
																	// files
				// Perform cleanup for remote files
				for (String fileToBeDeleted : filesToBeDeleted) {
					try {
						// Paths that no longer exist are skipped without error.
						if (this.handler.exists(fileToBeDeleted)) {
							// The owner is the third whitespace-separated field of the long
							// listing, e.g. "drwxr-x--- 5 dbuser dba ..." gives "dbuser"; the
							// helper receives it to delete the file as that user.
							String owner = this.handler.exec("ls -ld " + fileToBeDeleted + " | awk '{print $3}'").trim();
							SDBRemoteFileHandlerHelper sdbRemoteFileHandlerHelper = new SDBRemoteFileHandlerHelper();
							sdbRemoteFileHandlerHelper.deleteDestinationFile(handler, fileToBeDeleted, owner);
						}
					} catch (Throwable ex) {
						OPatchAutoException opatchAutoException = createNewOAException(ex);
						_log.throwing("Detailed Exception while deleting Local And Remote files : ",
								opatchAutoException.getMessage(), opatchAutoException);
						// Unlike the other branches, this stores the original throwable rather
						// than the rebuilt exception.
						_patchActionResult = new PatchActionResult(ex);
					}
				}
			}
		} else if (this.isPushRootSession) {
			SDBRemoteFileHandlerHelper sdbRemoteFileHandlerHelper = new SDBRemoteFileHandlerHelper();
			RemoteContentTransferHandler contentHandler = RemoteContentTransferHandler.getInstance();
			try {
				// The credential is looked up by the home's host name, not by this.host.
				Credential credential = this.credentialManager.getCredential(this.oracleHome.getHostName());
				if (credential == null) {
					throw new OPatchAutoException(
							OPatchAutoHelper.getPublishedMessage(Integer.toString(72075), new Object[0]));
				}
				String owner = credential.getUsername();
				// The password is turned into a String and re-encoded as bytes in the platform
				// default charset.
				byte[] password = new String(credential.getPassword()).getBytes();
				// For a local host no handlers are needed, so both are passed as null.
				if (this.host.isRemote()) {
					RemoteConnectionHandler handler = PatchActionUtil.getHandler((HostImpl) host);
					sdbRemoteFileHandlerHelper.persistRootSession(handler, this.oracleHome, contentHandler,
							this.host.isRemote(), owner, password, this.options, this.localSessionInfoFile);
				} else {
					sdbRemoteFileHandlerHelper.persistRootSession(null, this.oracleHome, null, this.host.isRemote(),
							owner, password, this.options, this.localSessionInfoFile);
				}
			} catch (Exception e) {
				OPatchAutoException opatchAutoException = createNewOAException(e);
				_log.throwing("Detailed Exception while pushing root session details to remote : ",
						opatchAutoException.getMessage(), opatchAutoException);
				_patchActionResult = new PatchActionResult(opatchAutoException);
			}

		} else {
			try {
				String message = null;
				// Boolean.parseBoolean yields true only for "true" in any case; any other value
				// means not sharded.
				boolean isShardedDatabase = Boolean
						.parseBoolean(options.getOption(DBProductParameterConstants.SDB.getValue()).getValue());
				String dataGuardName = null;

				// Data Guard is optional; dataGuardName stays null when the option is absent.
				if (options.getOption(DBProductParameterConstants.DG.getValue()) != null) {
					dataGuardName = options.getOption(DBProductParameterConstants.DG.getValue()).getValue();
				}

				boolean shardOption = false;
				String shardGroupName = null;
				String shardSpaceName = null;
				// check between sharded DB and ogg

				if (options.getOption(DBProductParameterConstants.SHARD_GROUP.getValue()) != null) {
					shardGroupName = options.getOption(DBProductParameterConstants.SHARD_GROUP.getValue()).getValue();
				}
				if (options.getOption(DBProductParameterConstants.SHARD_SPACE.getValue()) != null) {
					shardSpaceName = options.getOption(DBProductParameterConstants.SHARD_SPACE.getValue()).getValue();
				}

				// Either a shard group or a shard space being set counts as a shard option.
				if (!StringUtil.isNullOrEmpty(shardGroupName) || !(StringUtil.isNullOrEmpty(shardSpaceName))) {
					shardOption = true;
				}

				SDBRemoteFileHandlerHelper sdbFileHandlerHelper = new SDBRemoteFileHandlerHelper();
				SystemInstance sysInst = PatchPlanner.getInstance().getSystemInstance();

				// The OGG check is taken from the planner's system instance and shares the shard
				// message branch below.
				boolean isOgg = PatchActionUtil.isOgg(sysInst);
				Credential credential = credentialManager.getCredential(this.host.getHost());

				if (credential == null) {
					throw new OPatchAutoException(
							OPatchAutoHelper.getPublishedMessage(Integer.toString(72075), new Object[0]));
				}
				String owner = credential.getUsername();
				byte[] password = new String(credential.getPassword()).getBytes();
				// Tracks whether the zip was copied, so it goes to the host once while unzipping
				// still happens per home.
				boolean isPatchCopied = false;
				RemoteContentTransferHandler contentHandler = null;
				_log.info("Starting transfer on host  " + host.getHost());
				// Both handlers stay null for a local host, where every helper call below gets
				// nulls.
				if (this.host.isRemote()) {
					this.handler = PatchActionUtil.getHandler((HostImpl) this.host);
					contentHandler = RemoteContentTransferHandler.getInstance();
				}
				DBHomeImpl dbHomeImpl;
				for (Home home : this.host.getHomes()) {
					_log.finer("Starting transfer on home  " + home.getLocation());
					String oracleHomeLoc = home.getLocation();
					dbHomeImpl = (DBHomeImpl) home;
					// On a remote host every home reports; on a local host the home equal to the
					// OPatchAuto home is not reported.
					if (!oracleHomeLoc.equals(OPatchAutoHelper.getOPatchAutoHome()) || this.host.isRemote()) {
						// report the message wrapped in "<sharding>" tags unless
						// it is a sharded database
						if (dbHomeImpl.getTargetType().equalsIgnoreCase("crs")
								|| dbHomeImpl.getTargetType().equalsIgnoreCase("siha")) {
							message = getLocalizedString("ProductSupport.executing.start.message",
									this.host.getHost(), dbHomeImpl.getTargetName());
						} else if (isOgg || shardOption) {
							// A shard group takes precedence over a shard space when both options
							// are given.
							if (!StringUtil.isNullOrEmpty(shardGroupName)) {
								message = getLocalizedString("ProductSupport.executing.start.shardgroup.message",
										this.host.getHost(), dbHomeImpl.getTargetName(),
										dbHomeImpl.getShardGroupName());
							} else if (!StringUtil.isNullOrEmpty(shardSpaceName)) {
								message = getLocalizedString("ProductSupport.executing.start.shardspace.message",
										this.host.getHost(), dbHomeImpl.getTargetName(),
										dbHomeImpl.getShardSpaceName());
							} else {
								message = getLocalizedString("ProductSupport.executing.start.generic.message",
										this.host.getHost(), dbHomeImpl.getTargetName());
							}
						} else {
							message = getLocalizedString("ProductSupport.executing.start.drset.message",
									this.host.getHost(), (dbHomeImpl.isPrimary()) ? " primary " : " standby ",
									dbHomeImpl.getDrsetNumber());
						}

						if (!StringUtil.isNullOrEmpty(message)) {
							if (isShardedDatabase) {
								Reporting.report(message);
							} else {
								Reporting.report("<sharding>" + message + "</sharding>");
							}
						}
					}

					// Remote homes go through the content transfer handler; the folder is created
					// before the copy, unzip and file writes that follow.
					if (this.host.isRemote()) {

						sdbFileHandlerHelper.createRemoteFolder(contentHandler, handler, dbHomeImpl, owner,
								new String(password));
						// When a patch id is passed as option for rollback, let us not try to copy
						// patch zip file
						if (!isPatchCopied && !isPatchIDForRollback()) {
							sdbFileHandlerHelper.copyPatchZip(handler, contentHandler, (HostImpl) this.host, owner);
							isPatchCopied = true;

						}

						if (!isPatchIDForRollback()) {
							sdbFileHandlerHelper.unzipPatch(handler, contentHandler, (HostImpl) this.host,
									dbHomeImpl, owner, password);
						}
						sdbFileHandlerHelper.writeWallet(handler, dbHomeImpl, credentialManager, contentHandler,
								this.host.isRemote(), owner, password);

						// The OCMRF file is written only for apply, when the analyze option has no
						// value and the OCMRF option has one.
						if (command.isApply() && options.getOption("analyze").getValue() == null) {
							if (options.getOption(DBProductParameterConstants.OCMRF_KEY.getValue())
									.getValue() != null) {
								sdbFileHandlerHelper.writeOCMRF(handler, dbHomeImpl, contentHandler,
										this.host.isRemote(), owner, password);

							}

						}

						sdbFileHandlerHelper.persistSessionID(handler, dbHomeImpl, contentHandler,
								this.host.isRemote(), owner, password);

						// A sharded database gets the SDB instance file; otherwise a "sidb_only"
						// home gets the system instance only when Data Guard or a shard option is
						// used.
						if (isShardedDatabase) {
							sdbFileHandlerHelper.writeSDBInstanceFile(handler, dbHomeImpl, contentHandler, options,
									this.host.isRemote(), owner, password);
						}

						// Transfer the system instance for standalone DBs when DG,
						// shardspace or shardgroup is used
						else if ((!(StringUtil.isNullOrEmpty(dataGuardName)) || shardOption)
								&& ((dbHomeImpl.getTargetType() != null
										&& dbHomeImpl.getTargetType().equalsIgnoreCase("sidb_only")))) {
							sdbFileHandlerHelper.transferSysInstForSIDB(handler, dbHomeImpl, contentHandler,
									this.host.isRemote(), owner, password, dbHomeImpl.getTargetName());

						}

					} else {
						// For a local home the working directory is created in place; if that
						// fails the exception aborts the remaining homes through the outer catch.
						boolean isOk = DBPatchingUtil.mkdirs(
								oracleHomeLoc + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP_INSTANCE, owner,
								password);
						if (!isOk) {
							throw new OPatchAutoException(getLocalizedString("Directory.create.fail.message",
									oracleHomeLoc + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP_INSTANCE));
						}
						// Local homes have no copy step; the same patch-id rollback rule skips the
						// unzip.
						if (!isPatchIDForRollback()) {
							sdbFileHandlerHelper.unzipPatch(null, null, (HostImpl) this.host, dbHomeImpl, owner,
									password);
						}
						sdbFileHandlerHelper.writeWallet(null, dbHomeImpl, credentialManager, null,
								this.host.isRemote(), owner, password);
						// Same OCMRF condition as the remote path, with the operands in the other
						// order.
						if (options.getOption("analyze").getValue() == null && command.isApply()) {
							if (options.getOption(DBProductParameterConstants.OCMRF_KEY.getValue())
									.getValue() != null) {
								sdbFileHandlerHelper.writeOCMRF(null, dbHomeImpl, null, this.host.isRemote(),
										owner, password);
							}

						}
						sdbFileHandlerHelper.persistSessionID(null, dbHomeImpl, null, this.host.isRemote(), owner,
								password);

						// Same choice between SDB instance file and system instance transfer as on
						// the remote path.
						if (isShardedDatabase) {
							sdbFileHandlerHelper.writeSDBInstanceFile(null, dbHomeImpl, null, options,
									this.host.isRemote(), owner, password);

						} else if ((!(StringUtil.isNullOrEmpty(dataGuardName)) || shardOption)
								&& ((dbHomeImpl.getTargetType() != null
										&& dbHomeImpl.getTargetType().equalsIgnoreCase("sidb_only")))) {
							sdbFileHandlerHelper.transferSysInstForSIDB(null, dbHomeImpl, null, this.host.isRemote(),
									owner, password, dbHomeImpl.getTargetName());
						}
					}

					// Completion messages follow the same home filter and selection rules as the
					// start messages, using the completed message keys.
					if (!oracleHomeLoc.equals(OPatchAutoHelper.getOPatchAutoHome()) || this.host.isRemote()) {
						// report the message wrapped in "<sharding>" tags unless
						// it is a sharded database
						if (dbHomeImpl.getTargetType().equalsIgnoreCase("crs")
								|| dbHomeImpl.getTargetType().equalsIgnoreCase("siha")) {
							message = getLocalizedString("ProductSupport.executing.completed.message",
									this.host.getHost(), dbHomeImpl.getTargetName());
						} else if (isOgg || shardOption) {
							if (!StringUtil.isNullOrEmpty(shardGroupName)) {
								message = getLocalizedString("ProductSupport.executing.completed.shardgroup.message",
										this.host.getHost(), dbHomeImpl.getTargetName(),
										dbHomeImpl.getShardGroupName());
							} else if (!StringUtil.isNullOrEmpty(shardSpaceName)) {
								message = getLocalizedString("ProductSupport.executing.completed.shardspace.message",
										this.host.getHost(), dbHomeImpl.getTargetName(),
										dbHomeImpl.getShardSpaceName());
							} else {
								message = getLocalizedString("ProductSupport.executing.completed.generic.message",
										this.host.getHost(), dbHomeImpl.getTargetName());
							}
						} else {
							message = getLocalizedString("ProductSupport.executing.completed.drset.message",
									this.host.getHost(), (dbHomeImpl.isPrimary()) ? " primary " : " standby ",
									dbHomeImpl.getDrsetNumber());
						}

						if (!StringUtil.isNullOrEmpty(message)) {
							if (isShardedDatabase) {
								Reporting.report(message);
							} else {
								Reporting.report("<sharding>" + message + "</sharding>");
							}
						}
					}

				} // End of for

			}

			catch (Exception ex) {
				// Any exception ends the loop, so homes after the failing one are not processed;
				// the result holds the rebuilt exception.
				OPatchAutoException opatchAutoException = createNewOAException(ex);
				_patchActionResult = new PatchActionResult(opatchAutoException);
			}
		}
	}

	/**
	 * This method creates a new object of OPatchAutoException and copy all the
	 * details including stack trace from source object.
	 */
	private OPatchAutoException createNewOAException(Throwable ex) {
		// The message is passed through replacePwdFrmCmd before building the new exception, as its
		// variable name indicates.
		String errorMessageWithoutPassword = PatchActionUtil.replacePwdFrmCmd(ex.getMessage());
		OPatchAutoException opatchAutoException = new OPatchAutoException(errorMessageWithoutPassword);
		// The new exception takes ex's cause, not ex itself, plus ex's stack trace, so it takes
		// ex's place in logs and results.
		opatchAutoException.initCause(ex.getCause());
		opatchAutoException.setStackTrace(ex.getStackTrace());
		return opatchAutoException;
	}

	private String getLocalizedString(String name, Object... messageFormatting) {
		return OPatchAutoHelper.getLocalizedString(name, messageFormatting);
	}

	/**
	 * A single-entry map keyed by this.host, whose value is null when run succeeded.
	 */
	public Map<Host, PatchActionResult> getResults() {
		Map<Host, PatchActionResult> results = new HashMap<>();
		results.put(this.host, _patchActionResult);
		return results;
	}

	/**
	 * A single-entry map keyed by this.oracleHome, meaningful for objects built with the root
	 * session constructor.
	 */
	public Map<OracleHome, PatchActionResult> getHomeResults() {
		Map<OracleHome, PatchActionResult> results = new HashMap<>();
		results.put(this.oracleHome, _patchActionResult);
		return results;
	}

	/**
	 * This method checks whether patch ID is used as OPatch auto option for
	 * rollback.
	 */
	private boolean isPatchIDForRollback() {
		// Defaults to false when options or command are missing or the command is not a rollback.
		boolean isPatchID = false;

		try {
			if (null != options && command != null && command.isRollback()) {
				// True only when the id option has a non-empty value.
				isPatchID = !StringUtil.isNullOrEmpty(options.getOption("id").getValue());
			}
		} catch (OPatchAutoException e) {
			// A failed option lookup is logged and treated as false, so copy and unzip still run.
			_log.throwing("Detailed Exception while identifying if -id is used for rollback : ", e.getMessage(), e);
		}
		_log.finer("Is patch ID used for rollback::" + isPatchID);
		return isPatchID;
	}

}
