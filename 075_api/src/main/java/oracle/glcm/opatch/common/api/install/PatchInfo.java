/*
 * Read-only patch record whose getters mirror the arguments of HomeOperationsFactory.getPatchInfo:
 * component check results keyed by ComponentInfo, affected files grouped by FileState, a rollback
 * flag, bug, prerequisite and superseded lists, and languages.
 */
package oracle.glcm.opatch.common.api.install;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.PatchSubType;

public interface PatchInfo {

    public String getPatchId();
    public String getPatchUpi();
    public PatchSubType getPatchSubType();
    public Map<ComponentInfo, ComponentCheckResult> getPatchComponents();
    public Map<FileState, List<File>> getAffectedFiles();
    public boolean isRollBack();
    public List<String> getBugList();
    public String getDescription();
    public List<String> getPreReqs();
    public List<Locale> getLanguages();
    public List<String> getSupersededPatches();
    /**
     * The getPatchInfo overload without a date passes null here.
     */
    public Calendar getAppliedDate();
}
