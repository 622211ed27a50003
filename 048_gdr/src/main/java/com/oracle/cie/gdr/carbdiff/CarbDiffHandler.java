package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.util.DiffReport;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.pad.TextFileDiffFilter;

import java.io.File;
import java.util.List;

/**
 * Diffs the files of a released (base) component archive against a patched one and gives the file maps
 * of the delta.
 */
public interface CarbDiffHandler
{
  boolean diff(File baseCarb, File carb) throws CarbDiffException;

  boolean diff(Component releaseComponent, Component patchComponent) throws CarbDiffException;

  List<FileMap> getDeltaFileMaps();

  void setFileMapFilterer(FileMapFilterer fileMapFilterer);

  void setTextFileDiffFilter(TextFileDiffFilter textFileDiffFilter);

  void setDiffReport(DiffReport report);

  void setIncludeParentClass(boolean includeParentClass);
}
