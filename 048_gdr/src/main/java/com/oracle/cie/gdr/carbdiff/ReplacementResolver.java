/*
 * Walks the patch's file targets first and the release's second. Each patched file's content comes
 * from getContent, is compared with the released content by differ or a JarDiff, and is written
 * below the delta directory. The second pass adds every released file whose destination the patch
 * map lacks. The data files, filtered archives, strategy, report and manifest settings come from
 * the fields of FileDiffResolver.
 */
package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.util.JarDiff;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.JarUtils;
import com.oracle.cie.gdr.FileTarget;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Resolves the delta of a file map: a file the base lacks, a forced file and a file whose content changed
 * go into the delta whole; with the injection strategy a changed archive goes in as the archive of its
 * changed entries only. A file the patch no longer holds is given as deleted. The delta's files are
 * written below {@code <delta destination>/delta}.
 */
public class ReplacementResolver extends FileDiffResolver
{
  private static final Logger _log = Logger.getLogger(ReplacementResolver.class.getName());

  public ReplacementResolver(File releaseCarb, File patchCarb, File deltaDestination, Strategy strategy)
  {
    super(releaseCarb, patchCarb, deltaDestination, strategy);
  }

  @Override
  public Collection<FileTarget> diffFiles(Map<String, FileTarget> releaseFileTargets,
    Map<String, FileTarget> patchFileTargets) throws Exception
  {
    Collection<FileTarget> delta = new ArrayList<FileTarget>();
    File deltaDir = new File(_deltaDestination, "delta");
    // Both maps are looked up by destination, so a patched and a released target match only when
    // their destinations are equal.
    for (FileTarget patched : patchFileTargets.values())
    {
      if (patched.isDirectory())
        continue;
      FileTarget released = releaseFileTargets.get(patched.getDest());
      File patchedFile = getContent(patched, _patchDataFile, _patchedFilteredArchives);
      // A patched target whose content neither a filtered archive nor the patch data file holds is
      // dropped silently: it is neither copied nor reported.
      if (patchedFile == null)
        continue;
      File deltaFile = new File(deltaDir, patched.getDest());
      String status = null;
      // A destination that the release lacks, or holds as a directory, is copied whole as added.
      // This is the only case that sets a status, so a changed file keeps a null status and is
      // reported as "changed".
      if (released == null || released.isDirectory())
      {
        status = FileTarget.STATUS_ADDED;
        deltaFile.getParentFile().mkdirs();
        Files.copy(patchedFile.toPath(), deltaFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      else
      {
        File releasedFile = getContent(released, _releaseDataFile, _baseFilteredArchives);
        boolean forced = Boolean.TRUE.equals(patched.isForced());
        // A forced target, or one whose released content can't be read, is copied whole without
        // comparison. Otherwise equal content, such as two 10-byte files with the same bytes, is
        // skipped.
        if (!forced && releasedFile != null && !differ(releasedFile, patchedFile))
          continue;
        deltaFile.getParentFile().mkdirs();
        if (!forced && releasedFile != null && _strategy == Strategy.Injection
          && JarUtils.isArchive(patchedFile))
        {
          JarDiff jarDiff = new JarDiff(releasedFile, null, null, _report);
          jarDiff.setIncludeParentClass(_includeParentClass);
          jarDiff.setIncludeManifest(_includedManifest != null
            && _includedManifest.contains(trim(patched.getDest())));
          jarDiff.diff(patchedFile);
          // This is reached only after differ found different bytes, yet JarDiff may still find no
          // entry difference, and then the file is left out of the delta.
          if (!jarDiff.hasDifferences())
            continue;
          File deltaJar = jarDiff.createDeltaJar(deltaFile).get(patchedFile);
          // The delta jar is looked up by the patched file. When it was written at another path it
          // is moved onto deltaFile, which the delta target points at.
          if (deltaJar != null && !deltaJar.equals(deltaFile))
            Files.move(deltaJar.toPath(), deltaFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        else
        {
          Files.copy(patchedFile.toPath(), deltaFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      _log.fine("Adding " + patched.getDest() + " to the delta");
      if (_report != null)
        _report.addDiff(patched.getDest(), status == null ? "changed" : status, null);
      delta.add(deltaTarget(patched, deltaFile, status));
    }
    for (FileTarget released : releaseFileTargets.values())
    {
      // Released directories are never reported as deleted.
      if (!released.isDirectory() && !patchFileTargets.containsKey(released.getDest()))
      {
        if (_report != null)
          _report.addDiff(released.getDest(), FileTarget.STATUS_DELETED, null);
        delta.add(deltaTarget(released, null, FileTarget.STATUS_DELETED));
      }
    }
    return delta;
  }

  private static FileTarget deltaTarget(FileTarget target, File deltaFile, String status)
  {
    // The result keeps the destination, mode, modifiers, id and forced flag. Its source is the
    // delta file's absolute path, or the original source for a deleted file, which has no delta
    // file.
    FileTarget result = new FileTarget(target.getDest(),
      deltaFile != null ? deltaFile.getAbsolutePath() : target.getSource(), false,
      target.getMode(), target.getModifiers());
    result.setId(target.getId());
    result.setForced(target.isForced());
    result.setStatus(status);
    return result;
  }

  /**
   * @return the file holding the target's content: the filtered archive for its destination, else the
   * entry of the data file extracted into a temporary file; null when the data file lacks it
   */
  private static File getContent(FileTarget target, File dataFile, Map<String, File> filteredArchives)
    throws IOException
  {
    // A filtered archive for the destination wins over the data file; its key is the destination
    // without a leading slash.
    if (filteredArchives != null && filteredArchives.containsKey(trim(target.getDest())))
      return filteredArchives.get(trim(target.getDest()));
    if (dataFile == null || target.getSource() == null)
      return null;
    JarHelper jar = new JarHelper(dataFile);
    // The jar is opened only to check for the entry and is closed before extraction, even when the
    // check throws.
    try
    {
      if (!JarUtils.contains(jar, trim(target.getSource())))
        return null;
    }
    finally
    {
      jar.close();
    }
    File file = JarUtils.extractIntoTempFile(dataFile, trim(target.getSource()));
    file.deleteOnExit();
    return file;
  }

  private static boolean differ(File a, File b) throws IOException
  {
    // Files of different lengths differ without being read; equal lengths fall back to a byte
    // comparison of both streams.
    if (a.length() != b.length())
      return true;
    try (InputStream inA = Files.newInputStream(a.toPath());
         InputStream inB = Files.newInputStream(b.toPath()))
    {
      return JarUtils.hasDifferentBytes(inA, inB);
    }
  }

  private static String trim(String path)
  {
    // Strips one leading slash only: "/lib/a.jar" becomes "lib/a.jar" and "//x" becomes "/x".
    return path.startsWith("/") ? path.substring(1) : path;
  }
}
