/*
 * When resuming in SDB mode, runs RootSessionValidation.pl with -parentid in every Oracle home on
 * each host to compare root session info with the supplied session id. validate resolves wallet
 * credentials and a HostImpl for every OracleHome target. Local hosts run their commands at once
 * through GISystemCall. Each remote host gets a RemoteCommandExecutor thread, and
 * startRemoteExecution starts all these threads and then waits for them. Remote outcomes arrive
 * through notifyResult, the IRemoteCommandResult callback given to each executor. Results, queued
 * threads and outputs live in fields that validate never clears, so they build up over repeated
 * calls on one instance.
 */
package com.oracle.glcm.patch.auto.db.product.validation.validators;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.credential.Credential;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.validation.IValidator;
import com.oracle.glcm.patch.auto.db.framework.validation.MultipleValidationResult;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationParam;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationResult;
import com.oracle.glcm.patch.auto.db.integration.controller.action.PatchActionUtil;
import com.oracle.glcm.patch.auto.db.product.executor.GISystemCall;
import com.oracle.glcm.patch.auto.db.product.validation.DBValidationFailureReason;
import com.oracle.glcm.patch.auto.db.product.validation.ValidationParamKey;
import com.oracle.glcm.patch.auto.db.utils.remote.IRemoteCommandResult;
import com.oracle.glcm.patch.auto.db.utils.remote.RemoteCommandExecutor;
import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import dbmodel.SystemInstance;
import dbmodel.common.OracleHome;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TargetRootSessionValidator implements IValidator, IRemoteCommandResult {
  private Logger logger;
  /**
   * Threads are created while walking the homes but are started only in startRemoteExecution.
   */
  private List<Thread> remoteHandlers;
  /**
   * Shared result that validate, the local check and notifyResult all add to.
   */
  private MultipleValidationResult multipleValidationResult;

  /**
   * Holds command output per home for successful runs from both local and remote paths. As a
   * ConcurrentHashMap it can take writes from more than one thread.
   */
  private Map<Home, String> outPutMap = new ConcurrentHashMap<Home, String>();

  public TargetRootSessionValidator() {
    this.logger = Logger.getLogger(TargetRootSessionValidator.class.getName());
    this.remoteHandlers = new ArrayList<Thread>();
    this.multipleValidationResult = new MultipleValidationResult();
  }

  @Override
  public MultipleValidationResult validate(ValidationParam params) {
    logger.log(
        Level.FINE, "Reading target root session info file to compare root id with catalog session id.");

    SystemInstance systemInst =
        (SystemInstance) params.get(ValidationParamKey.SYSTEM_INST.ordinal());
    String walletLoc = (String) params.get(ValidationParamKey.WALLET_LOC.ordinal());
    String rootSessionid = (String) params.get(ValidationParamKey.SESSION_ID.ordinal());
    // A missing SDB option or resume flag counts as false.
    boolean isSdbMode = false;
    if(params.get(ValidationParamKey.SDB_OPTION.ordinal()) != null) {
      isSdbMode =
      (Boolean) params.get(ValidationParamKey.SDB_OPTION.ordinal());
      
    }
    boolean isResume = false;
    // The resume flag is looked up by the ordinal of OPatchAutoCommand.resume rather than by a
    // ValidationParamKey.
    if (params.get(OPatchAutoCommand.resume.ordinal()) != null) {
      isResume = (Boolean) params.get(OPatchAutoCommand.resume.ordinal());
    }

    CredentialManager credentialManager = new CredentialManager();
    char[] pwd = null;
    try {
      // The check runs only when SDB mode and resume are both set. Otherwise a single SUCCESS with
      // a note is returned.
      if (!isSdbMode || !isResume) {
        multipleValidationResult.addValidationResult(
            new ValidationResult(ValidationResult.ValidationStatus.SUCCESS, null, "Validation not required"));
        return multipleValidationResult;
      }
      credentialManager.setWallet(new File(walletLoc), pwd);
      for (OracleHome home : systemInst.getTargetsOfType(OracleHome.class)) {
        // Homes with no host name are skipped without any result.
        if (null != home && !StringUtil.isNullOrEmpty(home.getHostName())) {
          Credential credential = credentialManager.getCredential(home.getHostName());
          // A missing credential for any host aborts the whole loop through the outer catch.
          // Remote threads queued before that point are then never started.
          if (credential == null) {
            throw new OPatchAutoException(
                OPatchAutoHelper.getPublishedMessage("72075", new Object[] {}), new Object[] {});
          }
          HostImpl hostImpl =
              PatchActionUtil.createHostImpl(credentialManager, home.getHostName(), home.getPath());

          // A failure for one host is only logged, so the remaining homes are still checked.
          try {
            if (hostImpl.isRemote()) {
              verifyRootSessionOnRemote(hostImpl, rootSessionid);
            } else {
              verifyRootSessionOnLocal(hostImpl, rootSessionid);
            }
          } catch (OPatchAutoException e) {
            logger.throwing("Exception while verifying root session details on remote : ", e.getMessage(), e);
          }
        }
      }
      // Local hosts have already been checked one by one at this point; the queued remote hosts
      // now run in parallel.
      startRemoteExecution();

      if (!multipleValidationResult.isEmpty()) {
        List<ValidationResult> resultList = multipleValidationResult.getValidationResultList();
        for (ValidationResult result : resultList) {
          if (result.getStatus() == ValidationResult.ValidationStatus.FAILED) {
            return multipleValidationResult;
          }
        }
      }

    } catch (OPatchAutoException e) {
      // The exception itself becomes the payload of the single failure.
      multipleValidationResult.addValidationResult(
          new ValidationResult(
              ValidationResult.ValidationStatus.FAILED,
              DBValidationFailureReason.TARGET_ROOT_SESSION_ID_CHECK,
              e));
    }
    return multipleValidationResult;
  }

  /**
   * All threads start before any join, so remote hosts run at the same time. An interrupt while
   * waiting is logged, and the remaining joins still go ahead.
   */
  private void startRemoteExecution() {
    for (Thread t : remoteHandlers) {
      t.start();
    }
    for (Thread t : remoteHandlers) {
      try {
        t.join();
      } catch (InterruptedException e) {
        logger.warning("InterruptedException: " + e.getMessage());
      }
    }
  }

  /**
   * Each home on the local host is checked in turn. A failed run adds a failure, and the loop
   * moves on to the next home.
   */
  private void verifyRootSessionOnLocal(Host host, String rootSessionId) {
    Iterator<Home> itr = host.getHomes().iterator();
    while (itr.hasNext()) {
      Home home = itr.next();
      logger.fine(
          "checking root session info details for home : "
              + home.getLocation()
              + " in current host");
      GISystemCall.ExecReturn ret = executeCommand(host, home, rootSessionId);

      if (!ret.isOK()) {
        Reporting.report(
            OPatchAutoHelper.getLocalizedString(
                "DBValidationController.target.root.session.id.failed",
                new Object[] {
                  home.getLocation(), host.getHost(), ret.getErrorMessage()
                }));
        multipleValidationResult.addValidationResult(
            new ValidationResult(
                ValidationResult.ValidationStatus.FAILED,
                DBValidationFailureReason.TARGET_ROOT_SESSION_ID_CHECK,
                "Not able to retrieve root session info details"));
        continue;
      }
      logger.finest("Root session info of home: " + home.getLocation() + ":" + ret.getNormalMessage());
      outPutMap.put(home, ret.getNormalMessage());
    }
  }

  /**
   * Runs synchronously with the host's own username and password.
   */
  private GISystemCall.ExecReturn executeCommand(Host host, Home home, String rootSessionId) {

    String commandToExecute = getCommandToExecute(home, rootSessionId);

    GISystemCall.ExecReturn ret = GISystemCall.process(commandToExecute, host.getUsername(), host.getPassword());

    return ret;
  }

  /**
   * One RemoteCommandExecutor per host runs the commands for all of its homes in a single thread,
   * with this validator as its result callback. A host with no homes adds a SUCCESS noting there
   * is nothing to verify.
   */
  private void verifyRootSessionOnRemote(Host host, String rootSessionId) {
    RemoteCommandExecutor remoteHandler = new RemoteCommandExecutor(host, this);
    Iterator<Home> itr = host.getHomes().iterator();
    Map<Home, String> commandList = new HashMap<Home, String>();
    if (itr.hasNext()) {
      while (itr.hasNext()) {
        Home home = itr.next();
        logger.fine(
            "validating root session info file in the home : "
                + home.getLocation()
                + " in host:"
                + host.getHost());
        String command = getCommandToExecute(home, rootSessionId);
        commandList.put(home, command);
      }
      if (!commandList.isEmpty()) {
        remoteHandler.setCommandToExecuteInHomes(commandList);
        Thread t = new Thread(remoteHandler);
        remoteHandlers.add(t);
      } else {
        multipleValidationResult.addValidationResult(
            new ValidationResult(
                ValidationResult.ValidationStatus.SUCCESS, null, "No target to verify"));
      }
    } else {
      multipleValidationResult.addValidationResult(
          new ValidationResult(
              ValidationResult.ValidationStatus.SUCCESS, null, "No target to verify"));
    }
  }

  /**
   * Example: home /u01/db and session 42 on a '/' separator system give
   * "/u01/db/OPatch/auto/database/bin/RootSessionValidation.pl -parentid 42". The id is appended
   * as is, so a null id becomes "null".
   */
  private String getCommandToExecute(Home home, String rootSessionId) {
    String OH_Path = home.getLocation();
    String command =
        OH_Path
            + File.separator
            + "OPatch"
            + File.separator
            + "auto"
            + File.separator
            + "database"
            + File.separator
            + "bin"
            + File.separator
            + "RootSessionValidation.pl -parentid "
            + rootSessionId;

    return command;
  }

  /**
   * A resultID of 0 counts as success and stores the message as that home's output. Any other
   * value adds a failure that carries the message, and reports it with the home and host.
   */
  @Override
  public void notifyResult(
      int resultID, String resultMsg, Host host, Home home, Thread executedThread, Object payload) {
    ValidationResult validationResult = null;
    if (resultID == 0) {
      logger.finest(
          "Root session info of home: "
              + home.getLocation()
              + ", in "
              + host.getHost()
              + " :"
              + resultMsg);
      outPutMap.put(home, resultMsg);

    } else {
      validationResult =
          new ValidationResult(
              ValidationResult.ValidationStatus.FAILED,
              DBValidationFailureReason.TARGET_ROOT_SESSION_ID_CHECK,
              resultMsg);
      logger.info("Validation failed: " + DBValidationFailureReason.TARGET_ROOT_SESSION_ID_CHECK.name());
      Reporting.report(
          OPatchAutoHelper.getLocalizedString(
              "DBValidationController.target.root.session.id.failed",
              new Object[] {
                home.getLocation(), host.getHost(), resultMsg
              }));
      multipleValidationResult.addValidationResult(validationResult);
    }
  }
}
