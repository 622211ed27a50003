/*
 * Holds the details of one patch for readers of the PatchInfo interface. The constructor assigns
 * each argument to a field and each getter returns its field unchanged. No validation, defaulting
 * or copying happens, so a null argument comes back as null, and any map, list or Calendar passed
 * in is the very object the getters hand out.
 */
package oracle.glcm.opatch.common.impl.install;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.PatchSubType;
import oracle.glcm.opatch.common.api.install.ComponentInfo;
import oracle.glcm.opatch.common.api.install.FileState;
import oracle.glcm.opatch.common.api.install.PatchInfo;

public class PatchInfoImpl implements PatchInfo
{
  private String                                   _patchId;
  private String                                   _patchUpi;
  private PatchSubType                             _patchSubType;
  /**
   * Maps each component to the check result recorded for it; this is the caller's own map, not a
   * copy.
   */
  private Map<ComponentInfo,ComponentCheckResult>  _patchComponents;
  /**
   * Groups the affected files by FileState; each list is the one the caller built.
   */
  private Map<FileState, List<File>>               _affectedFiles;
  private boolean                                  _rollback;
  private List<String>                             _bugList;
  private String                                   _description;
  private List<String>                             _preReqs;
  private List<Locale>                             _languages;
  private List<String>                             _supersededPatches;
  /**
   * Calendar is mutable and kept by reference, so later changes to the caller's Calendar show up
   * in getAppliedDate.
   */
  private Calendar                                 _appliedDate;

  public PatchInfoImpl(String patchId,
                       String patchUpi,
                       PatchSubType patchSubType,
                       Map<ComponentInfo,ComponentCheckResult>  patchComponents,
                       Map<FileState, List<File>>               affectedFiles,
                       boolean                                  isRollBack,
                       List<String>                             bugList,
                       String                                   description,
                       List<String>                             preReqs,
                       List<Locale>                             languages,
                       List<String>                             supersededPatches,
                       Calendar                                 appliedDate)
  {
    // Fields are assigned one-to-one in parameter order, which must stay in step with the
    // positional call in HomeOperationsFactoryImpl.getPatchInfo.
    _patchId = patchId;
    _patchUpi = patchUpi;
    _patchSubType = patchSubType;
    _patchComponents = patchComponents;
    _affectedFiles = affectedFiles;
    // The isRollBack flag is stored under the shorter field name that isRollBack() reads.
    _rollback = isRollBack;
    _bugList = bugList;
    _description = description;
    _preReqs = preReqs;
    _languages = languages;
    _supersededPatches = supersededPatches;
    _appliedDate = appliedDate;
  }

  @Override
  public String getPatchId()
  {
    return _patchId;
  }

  @Override
  public String getPatchUpi()
  {
    return _patchUpi;
  }

  @Override
  public PatchSubType getPatchSubType()
  {
    return _patchSubType;
  }

  @Override
  public Map<ComponentInfo,ComponentCheckResult> getPatchComponents()
  {
    // Returns the live map, so edits made through it change this patch's recorded component
    // results.
    return _patchComponents;
  }

  @Override
  public Map<FileState, List<File>> getAffectedFiles()
  {
    // Also the live map; an empty or null value is returned as given.
    return _affectedFiles;
  }

  @Override
  public boolean isRollBack()
  {
    return _rollback;
  }

  @Override
  public List<String> getBugList()
  {
    return _bugList;
  }

  @Override
  public String getDescription()
  {
    return _description;
  }

  @Override
  public List<String> getPreReqs()
  {
    return _preReqs;
  }

  @Override
  public List<Locale> getLanguages()
  {
    return _languages;
  }

  @Override
  public List<String> getSupersededPatches()
  {
    return _supersededPatches;
  }

  @Override
  public Calendar getAppliedDate()
  {
    // Returns whatever was passed in, including null; no current date is substituted.
    return _appliedDate;
  }

}
