/*
 * Supplies the install-side implementations behind HomeOperationsFactory. Each method builds a new
 * object from its arguments and returns it under its interface type, so callers never name the
 * implementation classes. No state is kept between calls, so the methods can run in any order and
 * each call yields a distinct object.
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
import oracle.glcm.opatch.common.api.install.HomeOperationsFactory;
import oracle.glcm.opatch.common.api.install.PatchInfo;
import oracle.glcm.opatch.common.api.install.VersionInfo;

public class HomeOperationsFactoryImpl extends HomeOperationsFactory
{
  public ComponentInfo getComponentInfo(String name, String version,
                                        String patchLevel,
                                        int majorLevel)
  {
    // The four values go unchanged, in the same order, to ComponentInfoImpl; nothing is checked or
    // converted here.
    return new ComponentInfoImpl(name, version, patchLevel, majorLevel);
  }

  public VersionInfo getVersionInfo(String versionString,
                                    boolean isNextGen,
                                    boolean isCupRuleNumberSupported)
  {
    // Both flags are forwarded with the string untouched; any reading of the version string is
    // left to VersionInfoImpl.
    return new VersionInfoImpl(versionString, isNextGen, isCupRuleNumberSupported);
  }

  public PatchInfo getPatchInfo(String patchId,
                                String patchUpi,
                                PatchSubType patchSubType,
                                Map<ComponentInfo, ComponentCheckResult> patchComponents,
                                Map<FileState, List<File>> affectedFiles,
                                boolean isRollBack,
                                List<String> bugList,
                                String description,
                                List<String> preReqs,
                                List<Locale> languages,
                                List<String> supersededPatches,
                                Calendar appliedDate)
  {
    // Twelve arguments are passed positionally to PatchInfoImpl's constructor, so adding or
    // reordering a parameter here must be matched there.
    return new PatchInfoImpl(patchId, patchUpi, patchSubType, patchComponents, affectedFiles, isRollBack, bugList, description, preReqs, languages, supersededPatches, appliedDate);
  }

}
