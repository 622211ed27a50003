package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.util.DiffReport;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.pad.TextFileDiffFilter;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Works out which file targets of a patched file map differ from those of the released one and puts
 * their content into the delta destination.
 */
public abstract class FileDiffResolver
{
  protected final File _releaseCarb;
  protected final File _patchCarb;
  protected final File _deltaDestination;
  protected final Strategy _strategy;

  protected File _releaseDataFile;
  protected File _patchDataFile;
  protected Map<String, File> _baseFilteredArchives;
  protected Map<String, File> _patchedFilteredArchives;
  protected List<String> _includedManifest;
  protected TextFileDiffFilter _textFileDiffFilter;
  protected DiffReport _report;
  protected boolean _includeParentClass;

  protected FileDiffResolver(File releaseCarb, File patchCarb, File deltaDestination, Strategy strategy)
  {
    _releaseCarb = releaseCarb;
    _patchCarb = patchCarb;
    _deltaDestination = deltaDestination;
    _strategy = strategy;
  }

  /**
   * @param releaseFileTargets the file targets of the released file map by destination
   * @param patchFileTargets the file targets of the patched file map by destination
   * @return the file targets of the delta, their sources the delta's files
   */
  public abstract Collection<FileTarget> diffFiles(Map<String, FileTarget> releaseFileTargets,
    Map<String, FileTarget> patchFileTargets) throws Exception;

  public void setReleaseDataFile(File releaseDataFile)
  {
    _releaseDataFile = releaseDataFile;
  }

  public void setPatchDataFile(File patchDataFile)
  {
    _patchDataFile = patchDataFile;
  }

  public void setBaseFilteredArchives(Map<String, File> baseFilteredArchives)
  {
    _baseFilteredArchives = baseFilteredArchives;
  }

  public void setPatchedFilteredArchives(Map<String, File> patchedFilteredArchives)
  {
    _patchedFilteredArchives = patchedFilteredArchives;
  }

  public void setIncludedManifest(List<String> includedManifest)
  {
    _includedManifest = includedManifest;
  }

  public void setTextFileDiffFilter(TextFileDiffFilter textFileDiffFilter)
  {
    _textFileDiffFilter = textFileDiffFilter;
  }

  public void setDiffReport(DiffReport report)
  {
    _report = report;
  }

  public void setIncludeParentClass(boolean includeParentClass)
  {
    _includeParentClass = includeParentClass;
  }
}
