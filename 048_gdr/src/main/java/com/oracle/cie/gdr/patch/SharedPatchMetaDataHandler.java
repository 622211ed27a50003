/*
 * Shared registry bookkeeping for patch metadata handlers: it holds the patch handler and patch,
 * and lazily gets a RegistryHelper from the home's class loader. applyPatchRegistryInfo compares
 * each matching registry info's version with the patch metadata version. It then adds an upgrade
 * session and raises the version, tags an existing session with the patch id, or records a session
 * that keeps a newer registered version. rollbackPatchRegistryInfo removes the patch id or the
 * whole session, restores version and status, and reports what was removed as
 * RolledBackRegistryInfo entries. getMatchingRegistryInfos filters infos by exact name, a version
 * regular expression and a set of statuses.
 */
package com.oracle.cie.gdr.patch;

import com.oracle.cie.common.Version;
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

public abstract class SharedPatchMetaDataHandler<T extends BaseInfoReference> {
    private InternalPatchHandler _patchHandler;
    private Patch _patch;
    /**
     * Cached on the first getRegistryHelper call and reused afterwards.
     */
    private RegistryHelper _registryHelper;
    
    public SharedPatchMetaDataHandler(InternalPatchHandler patchHandler,Patch patch) {
        _patchHandler = patchHandler;
        _patch = patch;
    }
    
    protected InternalPatchHandler getPatchHandler() {
        return _patchHandler;
    }
    
    protected Patch getPatch(){
    	return _patch;
    }
    
    /**
     * Needs the patch handler's home to be available on the first call, because its class loader
     * picks the helper instance.
     */
    protected RegistryHelper getRegistryHelper() {
        if (_registryHelper == null) {
            _registryHelper  = RegistryHelper.getInstance(getPatchHandler()
                    .getHome().getClassLoader());
        }
        return _registryHelper;
    }
    
    public abstract void applyUpgradePatches() throws GdrException, IOException, DataHandlerException;

    public abstract void rollbackUpgradePatches() throws GdrException, IOException, DataHandlerException;
    
    /**
     * Same as the full form with no patch level and updateExistingOnly false.
     */
    protected Map<SessionInfo,T> applyPatchRegistryInfo(List<T> matchingInfos,String patchMetaDataVersion) throws GdrException {
        return applyPatchRegistryInfo(matchingInfos,patchMetaDataVersion,null);
    }
    
    protected Map<SessionInfo,T> applyPatchRegistryInfo(List<T> matchingInfos,String patchMetaDataVersion,String patchMetaDataPatchLevel) throws GdrException {
        return applyPatchRegistryInfo(matchingInfos,patchMetaDataVersion,patchMetaDataPatchLevel,false);
    }
    
    /**
     * Returns session-to-info pairs only for infos whose registered version was older than the
     * patch version; infos that match or are newer change in place but are not returned.
     */
    protected Map<SessionInfo,T> applyPatchRegistryInfo(List<T> matchingInfos,String patchMetaDataVersion,String patchMetaDataPatchLevel,boolean updateExistingOnly) throws GdrException {
        Map<SessionInfo,T> updateInfos = new HashMap<SessionInfo,T>();
        // A blank or whitespace-only level becomes null, so Objects.equals below treats "" and
        // null as the same level.
        patchMetaDataPatchLevel = !StringUtil.isNullOrEmpty(patchMetaDataPatchLevel, true) ? patchMetaDataPatchLevel.trim() : null;
        for (T registryInfo:matchingInfos) {
            SessionInfo sessionInfo = null;
            List<SessionInfo> sessionInfos = getRegistryHelper().getSessionInfos(registryInfo,SessionAction.install,SessionAction.upgrade);
            // If several install or upgrade sessions match version and level, the last one in the
            // returned list is used.
            for (SessionInfo sinfo:sessionInfos) {
                String version = sinfo.getVersion();
                String patchLevel = sinfo.getPatchLevel();
                patchLevel = !StringUtil.isNullOrEmpty(patchLevel, true) ? patchLevel.trim() : null;
                if (version != null && version.equals(patchMetaDataVersion) && Objects.equals(patchMetaDataPatchLevel, patchLevel)) {
                    sessionInfo = sinfo;
                }
            }
            // A matching session that is not an upgrade, such as the original install at the same
            // version, skips this info entirely.
            if (sessionInfo != null && sessionInfo.getAction() != SessionAction.upgrade) {
                continue;
            }
            // With updateExistingOnly set, only infos that already have a matching session are
            // touched.
            if (updateExistingOnly && sessionInfo == null) {
                continue;
            }
            // This overload compares only the info's version with the patch version and passes
            // null patch levels, so the level affects session matching above but not this
            // comparison.
            int versionCompare = compareVersions(registryInfo,patchMetaDataVersion,patchMetaDataPatchLevel);
            if (versionCompare == 0) {
                // At equal versions the patch id is added only to a matching session that already
                // carries patch ids.
                if (sessionInfo != null && !sessionInfo.getPatchIdsSet().isEmpty()) {
                    sessionInfo.addPatchId(getPatch().getPatchUpi());
                }
            } else if (versionCompare < 0) {
                // Registered version older than the patch: a new session is copied from the
                // handler's registry session and records the move from the old version to the
                // patch version.
                if (sessionInfo == null) {
                    sessionInfo = getPatchHandler().getRegistrySession().copy();
                    sessionInfo.setVersion(patchMetaDataVersion);
                    sessionInfo.setPreviousVersion(registryInfo.getVersion());
                    sessionInfo.setOriginatingPatchId(getPatch().getPatchUpi());
                    registryInfo.addSession(sessionInfo, false);
                    // Set installInfo to upgraded status, but only if not previously upgraded
                    // so we don't lose the "upgrade" status by overwriting with another
                    // "upgraded" status
                    if (!registryInfo.getStatus().isUpgraded()) {
                        registryInfo.setStatus(Status.upgraded);
                    }
                    // The original version is set only once, so after 1.0 → 1.1 → 1.2 it still
                    // holds 1.0, which a full rollback restores.
                    if (!registryInfo.isOriginalVersionSet()) {
                        registryInfo.setOriginalVersion(registryInfo.getVersion());
                    }
                    registryInfo.setVersion(patchMetaDataVersion);
                }
                sessionInfo.addPatchId(getPatch().getPatchUpi());
                updateInfos.put(sessionInfo, registryInfo);
            } else if (versionCompare > 0) {
                // Registered version newer than the patch: a session is added only for an already
                // upgraded info with no matching session, and version and status stay unchanged.
                if (sessionInfo == null) {
                    if (registryInfo.getStatus().isUpgraded()) {
                        sessionInfo = getPatchHandler().getRegistrySession().copy();
                        // Record a session for this patch that keeps the currently registered
                        // version and refers to the patch's version as the previous one,
                        // so that a rollback can find it.
                        sessionInfo.setVersion(registryInfo.getVersion());
                        sessionInfo.setPreviousVersion(patchMetaDataVersion);
                        sessionInfo.setOriginatingPatchId(getPatch().getPatchUpi());
                        registryInfo.addSession(sessionInfo, false);
                    }
                }
            }
        }
        return updateInfos;
    }
    
    protected int compareVersions(T registryInfo,String versionB,String patchLevelB) {
        return compareVersions(registryInfo.getVersion(), null, versionB, null);
    }
    
    protected int compareVersions(String versionA,String patchLevelA,String versionB,String patchLevelB) {
        // Patch levels count only when the versions are equal and at least one level is non-blank,
        // and a blank level counts as "0"; for example, ("1.0", blank) against ("1.0", "2")
        // compares "0" with "2" and gives a negative result.
        int versionCompare = new Version(versionA).compareTo(new Version(versionB));
        if (versionCompare == 0 && (!StringUtil.isNullOrEmpty(patchLevelA, true) || !StringUtil.isNullOrEmpty(patchLevelB, true))) {
            versionCompare = (new Version((StringUtil.isNullOrEmpty(patchLevelA, true)) ? "0" : patchLevelA))
                    .compareTo(new Version((StringUtil.isNullOrEmpty(patchLevelB, true)) ? "0" : patchLevelB));
        }
        return versionCompare;
    }
    
    protected List<RolledBackRegistryInfo> rollbackPatchRegistryInfo(List<T> registryInfosForPatch) throws GdrException {
        String uniquePatchId = getPatch().getPatchUpi();
        List<RolledBackRegistryInfo> rolledBack = new ArrayList<RolledBackRegistryInfo>();
        for (T registryInfo:registryInfosForPatch) {
            List<SessionInfo> sessionInfos = registryInfo.getSortedSessions();
            // Finds the session tied to this patch id among the info's sorted sessions.
            SessionInfo patchSessionInfo = getRegistryHelper().getSessionInfoForPatch(sessionInfos, uniquePatchId,true);
            Set<String> patchIds = patchSessionInfo.getPatchIdsSet();
            // An upgrade session created by this patch and holding no patch ids is removed and
            // reported with its previous version, and the registry version is not changed.
            if (patchIds.isEmpty() && uniquePatchId.equals(patchSessionInfo.getOriginatingPatchId()) && patchSessionInfo.getAction() == SessionAction.upgrade) {
                sessionInfos.remove(patchSessionInfo);
                registryInfo.setSessions(sessionInfos);
                rolledBack.add(new RolledBackRegistryInfo(registryInfo, patchSessionInfo.getPreviousVersion()));
            } else {
                patchIds.remove(uniquePatchId);
                // If other patches still share the session, only this patch's id is dropped and
                // nothing is reported.
                if (!patchIds.isEmpty()) {
                    patchSessionInfo.removePatchId(uniquePatchId);
                } else {
                    // This was the last patch id: the session goes, and the current, patched
                    // version is reported so its metadata is deleted. For example, original 1.0
                    // upgraded to 1.1 falls back to 1.0 with installed status.
                    sessionInfos.remove(patchSessionInfo);
                    registryInfo.setSessions(sessionInfos);
                    rolledBack.add(new RolledBackRegistryInfo(registryInfo, registryInfo.getVersion()));
                    SessionInfo previousUpgrade = null;
                    List<SessionInfo> previousUpgrades = getRegistryHelper().filterSessionInfos(registryInfo.getSortedSessions(), SessionAction.upgrade);
                    if (!previousUpgrades.isEmpty()) {
                        // The last entry of the sorted upgrade sessions supplies the version to
                        // fall back to.
                        previousUpgrade = previousUpgrades.get(previousUpgrades.size() - 1);
                    }
                    if (previousUpgrade != null) {
                        registryInfo.setVersion(previousUpgrade.getVersion());
                    } else {
                        registryInfo.setVersion(registryInfo.getOriginalVersion());
                        registryInfo.setOriginalVersion(null);
                        registryInfo.setStatus(Status.installed);
                    }
                }
            }
        }
        return rolledBack;
    }
    
    /**
     * Installed and upgraded infos both count as installed here.
     */
    public List<T> getMatchingInstalledRegistryInfos(Collection<T> registryInfos,String name, String versionRegEx) {
        return getMatchingRegistryInfos(registryInfos, name, versionRegEx,Status.installed,Status.upgraded);
    }

    /**
     * Returns an empty list for a null or empty collection or no statuses; the name must match
     * exactly, and String.matches requires the pattern to cover the whole version string.
     */
    public List<T> getMatchingRegistryInfos(Collection<T> registryInfos,String name, String versionRegEx,Status... statuses) {
        List<T> matching = new ArrayList<T>();
        if (registryInfos != null && !registryInfos.isEmpty() && statuses != null && statuses.length > 0) {
            Set<Status> statusSet = new HashSet<Status>(Arrays.asList(statuses));
            for (T registryInfo:registryInfos) {
                if (registryInfo.getName().equals(name) && registryInfo.getVersion().matches(versionRegEx) && statusSet.contains(registryInfo.getStatus())) {
                    matching.add(registryInfo);
                }
            }
        }
        return matching;
    }
    
    /**
     * Pairs a rolled-back registry info with the version whose metadata files the caller should
     * delete.
     */
    protected class RolledBackRegistryInfo {
        private T _registryInfo;
        private String _previousPatchVersion;

        public RolledBackRegistryInfo(T registryInfo,
                String previousPatchVersion) {
            _registryInfo = registryInfo;
            _previousPatchVersion = previousPatchVersion;
        }

        public T getRegistryInfo() {
            return _registryInfo;
        }

        public String getPreviousPatchVersion() {
            return _previousPatchVersion;
        }

    }
}
