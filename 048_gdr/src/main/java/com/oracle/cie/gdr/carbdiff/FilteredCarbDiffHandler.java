package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * The handler of a carb whose file map filter bypasses the diff: every file of the patched archive that
 * the filter keeps goes into the delta as it is, whatever the base holds.
 */
public class FilteredCarbDiffHandler extends DefaultCarbDiffHandler
{
  public FilteredCarbDiffHandler(Strategy strategy, File deltaCarbDestination,
    String platform, boolean excludeGeneric, Map<String, File> releaseDataFiles,
    Map<String, File> patchedDataFiles)
  {
    super(strategy, deltaCarbDestination, platform, excludeGeneric,
      releaseDataFiles, patchedDataFiles);
  }

  /**
   * Diffs the patched component against a base that holds no files.
   */
  @Override
  public boolean diff(Component releaseComponent, Component patchComponent)
    throws CarbDiffException
  {
    if (releaseComponent == null)
      throw new CarbDiffException("The release component specified was null.");
    Component empty = releaseComponent.copy();
    empty.setFileMaps(new ArrayList<FileMap>());
    return super.diff(empty, patchComponent);
  }
}
