/*
 * Static helpers that read component archives for the carb diff. getComponentFromCarb finds and
 * parses the compDef.xml inside a carb. filterFileMaps picks the file maps that apply to one
 * platform. convert turns include and exclude rule trees into regular expressions for an
 * ArchiveFilter, through toPatterns, addDirectory and toPattern. Each pattern is an archive path
 * beginning with "/".
 */
package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.ArchiveFilter;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.pad.Directory;
import com.oracle.cie.gdr.dao.pad.FileBase;
import com.oracle.cie.gdr.dao.pad.IncludeExclude;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * What the carb diff reads from component archives: the component definition of a carb, the file maps
 * of a platform, the archive filter of an archive's include and exclude rules.
 */
public final class CarbDiffUtils
{
  private static final String COMP_DEF = "compDef.xml";

  private CarbDiffUtils()
  {
  }

  /**
   * @return the component the carb's compDef.xml defines, its archive location the carb
   */
  public static Component getComponentFromCarb(File carb)
    throws IOException, DataHandlerException, CarbDiffException
  {
    JarHelper jar = new JarHelper(carb);
    try
    {
      String compDef = null;
      // Out of all entries named compDef.xml at any depth, the one with the shortest path is
      // chosen. For example, "compDef.xml" (11 characters) beats "x/compDef.xml". When two paths
      // are the same length, the first one found is kept because the test is strict.
      for (String entry : jar.getEntries())
      {
        if (entry.equals(COMP_DEF) || entry.endsWith("/" + COMP_DEF))
        {
          if (compDef == null || entry.length() < compDef.length())
            compDef = entry;
        }
      }
      if (compDef == null)
        throw new CarbDiffException("The carb " + carb + " holds no " + COMP_DEF);
      Component component;
      // The stream is closed once parsing finishes, and the jar is closed in the finally block
      // whether or not parsing succeeds.
      try (InputStream in = jar.getInputStream(compDef))
      {
        component = ComponentHelper.getInstance().getRootWrapper(in);
      }
      // The returned component records the carb as its archive location.
      component.setArchiveLocation(carb);
      return component;
    }
    finally
    {
      jar.close();
    }
  }

  /**
   * @return the file maps for the platform: those naming it, and those naming no platform (generic)
   * unless excludeGeneric; all of them when no platform is given
   */
  public static List<FileMap> filterFileMaps(List<FileMap> fileMaps, String platform,
    boolean excludeGeneric)
  {
    // When the list is null or no platform is given, the same list is returned as it is, not
    // copied.
    if (fileMaps == null || StringUtil.isNullOrEmpty(platform, true))
      return fileMaps;
    List<FileMap> filtered = new ArrayList<FileMap>();
    for (FileMap fileMap : fileMaps)
    {
      // A file map counts as generic when it lists no platforms, or when the two-flag form of
      // getPlatforms yields none.
      boolean generic = fileMap.getPlatforms().isEmpty()
        || fileMap.getPlatforms(false, false).isEmpty();
      // Generic maps are kept unless excludeGeneric is set; other maps only if they name the
      // platform. For example, with platform "linux" and excludeGeneric false, a map for "linux"
      // and a map with no platforms are kept, while a map for "windows" is dropped.
      if (generic ? !excludeGeneric : fileMap.getPlatforms().contains(platform))
        filtered.add(fileMap);
    }
    return filtered;
  }

  /**
   * @return the filter writing the entries of the archive that the include and exclude rules accept
   * into the destination
   */
  public static ArchiveFilter convert(File archive, File destination, IncludeExclude include,
    IncludeExclude exclude) throws CarbDiffException
  {
    return new ArchiveFilter(archive, destination, toPatterns(include), toPatterns(exclude));
  }

  private static List<String> toPatterns(IncludeExclude rules) throws CarbDiffException
  {
    List<String> patterns = new ArrayList<String>();
    if (rules != null)
    {
      for (com.oracle.cie.gdr.dao.pad.File file : rules.getFiles())
        patterns.add("/" + toPattern(file, ""));
      for (Directory directory : rules.getDirectories())
        addDirectory(patterns, directory, "");
    }
    return patterns;
  }

  private static void addDirectory(List<String> patterns, Directory directory, String parent)
    throws CarbDiffException
  {
    String dir = parent + toPattern(directory, "");
    // A directory rule with no nested rules matches everything beneath it. For example, "lib"
    // gives "/lib/.*".
    if (directory.getFiles().isEmpty() && directory.getDirectories().isEmpty())
    {
      patterns.add("/" + dir + "/.*");
      return;
    }
    for (com.oracle.cie.gdr.dao.pad.File file : directory.getFiles())
      patterns.add("/" + dir + "/" + toPattern(file, ""));
    for (Directory inner : directory.getDirectories())
      addDirectory(patterns, inner, dir + "/");
  }

  private static String toPattern(FileBase rule, String prefix) throws CarbDiffException
  {
    String pattern;
    if (!StringUtil.isNullOrEmpty(rule.getDest()))
      pattern = Pattern.quote(rule.getDest().startsWith("/") ? rule.getDest().substring(1)
        : rule.getDest());
    else if (!StringUtil.isNullOrEmpty(rule.getRegex()))
      pattern = rule.getRegex();
    else if (!StringUtil.isNullOrEmpty(rule.getWildcard()))
      pattern = rule.getWildcard().replace("**", "*").replace(".", "\\.").replace("*", ".*");
    else
      throw new CarbDiffException(
        "Undefined archive filter, must define either dest, regex or wildcard attribute: " + rule);
    // Strips a leading slash that a regex or wildcard may carry, so that callers add exactly one.
    if (pattern.startsWith("/"))
      pattern = pattern.substring(1);
    // Every caller in this class passes an empty prefix.
    return prefix + pattern;
  }
}
