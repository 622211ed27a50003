package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.rgy.BaseInfoReference;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import oracle.glcm.opatch.common.api.Patch;

/**
 * <p>
 * This is the base class for applying and rolling back component changes via patches.
 * </p>
 */
public abstract class SharedPatchMetaDataHandler<T extends BaseInfoReference>
{
  private InternalPatchHandler _patchHandler;
  private Patch _patch;

  private RegistryHelper _registryHelper;

  public SharedPatchMetaDataHandler(InternalPatchHandler patchHandler, Patch patch)
  {
    _patchHandler = patchHandler;
    _patch = patch;
  }

  protected InternalPatchHandler getPatchHandler()
  {
    return _patchHandler;
  }

  protected Patch getPatch()
  {
    return _patch;
  }

  /**
   * Created on first use from the home's class loader and reused afterwards.
   */
  protected RegistryHelper getRegistryHelper()
  {
    if (_registryHelper == null) {
      _registryHelper = RegistryHelper.getInstance(getPatchHandler().getHome().getClassLoader());
    }
    return _registryHelper;
  }

  public abstract void applyUpgradePatches()
      throws GdrException, IOException, DataHandlerException;

  public abstract void rollbackUpgradePatches()
      throws GdrException, IOException, DataHandlerException;

  /**
   * Updates all of the registry sessions for the version of the upgrade patch
   * 
   * @param matchingInfos
   *          The component registry information to update
   * @param patchMetaDataVersion
   *          The version of the upgrade patch
   * @throws GdrException
   *           If an error occurs
   * 
   * @return Map&lt;SessionInfo, T&gt; The SessionInfo objects that were created or updated (key) and associated
   *         registry info (value)
   */
  protected Map<SessionInfo, T> applyPatchRegistryInfo(List<T> matchingInfos, String patchMetaDataVersion)
      throws GdrException
  {
    // With no patch level, only sessions whose own patch level normalizes to null can match.
    return applyPatchRegistryInfo(matchingInfos, patchMetaDataVersion, null);
  }

  /**
   * Updates all of the registry sessions for the version of the upgrade patch
   * 
   * @param matchingInfos
   *          The component registry information to update
   * @param patchMetaDataVersion
   *          The version of the upgrade patch
   * @param patchMetaDataPatchLevel
   *          The patch level of the upgrade patch
   * @throws GdrException
   *           If an error occurs
   * 
   * @return Map&lt;SessionInfo, T&gt; The SessionInfo objects that were created or updated (key) and associated
   *         registry info (value)
   */
  protected Map<SessionInfo, T> applyPatchRegistryInfo(List<T> matchingInfos, String patchMetaDataVersion,
      String patchMetaDataPatchLevel)
      throws GdrException
  {
    Map<SessionInfo, T> updateInfos = new HashMap<SessionInfo, T>();

    // Levels that StringUtil reports as null or empty become null, and others are trimmed, so both
    // sides of the Objects.equals below are in the same form.
    patchMetaDataPatchLevel = !StringUtil.isNullOrEmpty(patchMetaDataPatchLevel, true) ? patchMetaDataPatchLevel.trim() : null;

    for (T registryInfo : matchingInfos) {
      SessionInfo sessionInfo = null;

      // Existing sessions are searched only when the component is already at the patch version.
      // The loop does not stop early, so the last matching install or upgrade session wins.
      if (registryInfo.getVersion().equals(patchMetaDataVersion)) {
        for (SessionInfo sinfo : getRegistryHelper().getSessionInfos(registryInfo, SessionAction.install,
          SessionAction.upgrade)) {
          String version = sinfo.getVersion();
          String patchLevel = sinfo.getPatchLevel();
          patchLevel = !StringUtil.isNullOrEmpty(patchLevel, true) ? patchLevel.trim() : null;

          if (version != null && version.equals(patchMetaDataVersion)
              && Objects.equals(patchMetaDataPatchLevel, patchLevel)) {
            sessionInfo = sinfo;
          }
        }
      }

      // A matching install session leaves the component unchanged and out of the result. A
      // matching upgrade session only gains this patch id. With no match, a new session is
      // created.
      if (sessionInfo == null || sessionInfo.getAction() == SessionAction.upgrade) {
        if (sessionInfo == null) {
          sessionInfo = getPatchHandler().getRegistrySession().copy();
          // The previous version and original version are taken before registryInfo.setVersion
          // below, or they would record the new version. The original version is kept from the
          // first upgrade only.
          sessionInfo.setVersion(patchMetaDataVersion);
          sessionInfo.setPreviousVersion(registryInfo.getVersion());
          sessionInfo.setOriginatingPatchId(getPatch().getPatchUpi());
          registryInfo.addSession(sessionInfo, false);

          if (!registryInfo.getStatus().isUpgraded()) {
            registryInfo.setStatus(Status.upgraded);
          }

          if (!registryInfo.isOriginalVersionSet()) {
            registryInfo.setOriginalVersion(registryInfo.getVersion());
          }

          registryInfo.setVersion(patchMetaDataVersion);
        }

        // One session can collect several patch ids, and rollback keeps it until the last of them
        // is removed.
        sessionInfo.addPatchId(getPatch().getPatchUpi());
        updateInfos.put(sessionInfo, registryInfo);
      }
    }

    return updateInfos;
  }

  /**
   * This method removes session information that is attributed to this patch and reverts the version for the components
   * back to the version prior to this patch
   * 
   * @param registryInfosForPatch
   *          The component registry infos for the patch
   * @return List&lt;RolledBackRegistryInfo&gt; The rolled back registry info and previous patch versions
   * @throws GdrException
   *           If an error occurs
   */
  protected List<RolledBackRegistryInfo> rollbackPatchRegistryInfo(List<T> registryInfosForPatch)
      throws GdrException
  {
    // For each component, drops this patch's id from its session and removes the session once no
    // ids remain. The version is then reverted, and only components whose session was removed are
    // returned.
    List<RolledBackRegistryInfo> rolledBack = new ArrayList<RolledBackRegistryInfo>();
    for (T registryInfo : registryInfosForPatch) {
      List<SessionInfo> sessionInfos = registryInfo.getSortedSessions();

      // determine what the session information is for this patch upi
      SessionInfo patchSessionInfo =
        getRegistryHelper().getSessionInfoForPatch(sessionInfos, getPatch().getPatchUpi());

      Set<String> patchIds = patchSessionInfo.getPatchIdsSet();
      // Removing from this set only tests whether other patch ids remain, and removePatchId is
      // what updates the session.
      patchIds.remove(getPatch().getPatchUpi());

      // if there are more patch ids associated with the current session,
      // we need to keep it in the registry with the other patch ids
      if (!patchIds.isEmpty()) {
        patchSessionInfo.removePatchId(getPatch().getPatchUpi());
      }
      else {
        // remove the sessions from the registry info
        sessionInfos.remove(patchSessionInfo);
        registryInfo.setSessions(sessionInfos);

        // Recorded before the version is reverted, so it holds the patched version used to locate
        // the meta data files to remove.
        rolledBack.add(new RolledBackRegistryInfo(registryInfo, registryInfo.getVersion()));

        SessionInfo previousUpgrade = null;
        List<SessionInfo> previousUpgrades =
          getRegistryHelper().filterSessionInfos(registryInfo.getSortedSessions(), SessionAction.upgrade);
        if (!previousUpgrades.isEmpty()) {
          // The last upgrade session in sorted order supplies the version to revert to.
          previousUpgrade = previousUpgrades.get(previousUpgrades.size() - 1);
        }

        // if there are no previous upgrade sessions set to use the original version info
        if (previousUpgrade != null) {
          registryInfo.setVersion(previousUpgrade.getVersion());
        }
        else {
          // With no upgrade left, the component returns to its original version and installed
          // status. The original version is cleared so the next upgrade records it again.
          registryInfo.setVersion(registryInfo.getOriginalVersion());
          registryInfo.setOriginalVersion(null);
          registryInfo.setStatus(Status.installed);
        }
      }
    }

    return rolledBack;
  }

  /**
   * This method gets an appropriate regex to match the previous version for the given version
   * 
   * @param version
   *          The version to get the previous version regex for
   * @return String The regex for the previous version
   */
  public String getPreviousPatchVersionRegex(String version)
  {
    String versionRegex = version;

    int lastPeriodIndex = versionRegex.lastIndexOf('.');
    // Throws NumberFormatException if the text after the last period, or the whole version when
    // there is none, is not a number.
    long patchVersion = Long.parseLong(versionRegex.substring(lastPeriodIndex + 1));

    // set the regex to everything up until the last period and then a range from 0 to the patch version
    versionRegex =
      versionRegex.substring(0, lastPeriodIndex + 1).replace(".", "\\.") + numberRangeRegex(patchVersion);

    return versionRegex;
  }

  /**
   * Builds a regex matching the decimal numbers from 0 up to and including the given number.
   */
  private static String numberRangeRegex(long max)
  {
    String digits = Long.toString(max);
    int len = digits.length();
    StringBuilder sb = new StringBuilder("(?:");
    if (len > 1) {
      sb.append("0|[1-9][0-9]{0,").append(len - 2).append("}|");
    }
    for (int i = 0; i < len; i++) {
      int d = digits.charAt(i) - '0';
      int low = (i == 0 && len > 1) ? 1 : 0;
      if (d > low) {
        sb.append(digits, 0, i).append('[').append(low).append('-').append(d - 1).append(']');
        if (i < len - 1) {
          sb.append("[0-9]{").append(len - 1 - i).append('}');
        }
        sb.append('|');
      }
    }
    sb.append(digits).append(')');
    return sb.toString();
  }

  /**
   * This utility method will return registry information that matches the installed status
   * 
   * @param registryInfos
   *          The component registry information to use for finding matches
   * @param name
   *          The name of the component to find registry information for
   * @param versionRegEx
   *          The version regex to match the version of the registry information
   * @return List&lt;T&gt; Contains all of the found component registry information that matches
   */
  public List<T> getMatchingInstalledRegistryInfos(Collection<T> registryInfos, String name, String versionRegEx)
  {
    // Both installed and upgraded components count as installed here.
    return getMatchingRegistryInfos(registryInfos, name, versionRegEx, Status.installed, Status.upgraded);
  }

  /**
   * This utility method will return registry information that matches the specified status values
   * 
   * @param registryInfos
   *          The component registry information to use for finding matches
   * @param name
   *          The name of the component to find registry information for
   * @param versionRegEx
   *          The version regex to match the version of the registry information
   * @param statuses
   *          The statuses that are valid for matches
   * @return List&lt;T&gt; Contains all of the found component registry information that matches
   */
  public List<T> getMatchingRegistryInfos(Collection<T> registryInfos, String name, String versionRegEx,
      Status... statuses)
  {
    List<T> matching = new ArrayList<T>();

    // Null or empty input, or no statuses, yields an empty list rather than an error.
    if (registryInfos != null && !registryInfos.isEmpty() && statuses != null && statuses.length > 0) {
      Set<Status> statusSet = new HashSet<Status>(Arrays.asList(statuses));

      for (T registryInfo : registryInfos) {
        // String.matches requires the whole version to match the regex, so a longer version with
        // the same prefix does not match.
        if (registryInfo.getName().equals(name) && registryInfo.getVersion().matches(versionRegEx)
            && statusSet.contains(registryInfo.getStatus())) {
          matching.add(registryInfo);
        }
      }
    }

    return matching;
  }

  /**
   * Pairs a rolled-back component with the version it had before its version was reverted.
   */
  protected class RolledBackRegistryInfo
  {
    private T _registryInfo;
    private String _previousPatchVersion;

    public RolledBackRegistryInfo(T registryInfo, String previousPatchVersion)
    {
      _registryInfo = registryInfo;
      _previousPatchVersion = previousPatchVersion;
    }

    public T getRegistryInfo()
    {
      return _registryInfo;
    }

    public String getPreviousPatchVersion()
    {
      return _previousPatchVersion;
    }
  }

}
