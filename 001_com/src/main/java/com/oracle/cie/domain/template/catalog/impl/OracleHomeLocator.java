/*
 * Builds the ordered list of directories that may hold product templates. The first source is the
 * ORACLE_HOME system property, or, only when that is unset or empty, the path-separated
 * ORACLE_HOMES property. The second is each child of the framework home that contains
 * common/templates. Every candidate passes through CatUtils.getFile, and an entry already in the
 * list (by File equality) is skipped with an info log. Property entries therefore keep their place
 * ahead of inventory entries.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class OracleHomeLocator
    implements InstallDirLocator
{
  public static final String ORACLE_HOME = "ORACLE_HOME";
  public static final String ORACLE_HOMES = "ORACLE_HOMES";

  private static final Log s_log = LogFactory.getLog(OracleHomeLocator.class);

  /**
   * Framework home whose children are scanned as inventory entries; when it is null that scan is
   * skipped and only the properties contribute.
   */
  File _fwHome;

  public OracleHomeLocator(File fwHome)
  {
    _fwHome = fwHome;
  }

  /**
   * Return a list of all Oracle homes on the system
   */
  public List<File> getProductInstalDirs()
  {
    List<File> homes = new ArrayList<File>();
    // ORACLE_HOME takes precedence: when it is non-empty, ORACLE_HOMES is never consulted, even if
    // the ORACLE_HOME value turns out not to be a directory.
    String oraHomeProp = System.getProperty(ORACLE_HOME);
    String oraHomesProp = System.getProperty(ORACLE_HOMES);
    //Add home
    if (oraHomeProp != null && oraHomeProp.length() > 0) {
      if (s_log.isDebugEnabled()) {
        s_log.debug(ORACLE_HOME + " is set to " + oraHomeProp);
      }
      File home = CatUtils.getFile(oraHomeProp);
      if (home.isDirectory()) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("Adding " + home);
        }
        homes.add(home);
      }
      else {
        s_log.warn("Value of " + ORACLE_HOME + " is not a directory: " + home);
      }
    }
    else if (oraHomesProp != null && oraHomesProp.length() > 0) {
      if (s_log.isDebugEnabled()) {
        s_log.debug(ORACLE_HOMES + " is set to " + oraHomesProp);
      }
      // Splits on the platform path separator. For example, "/u01/a:/u01/b:/u01/a" on Unix gives
      // three values, and the repeated /u01/a is logged and dropped by the contains check below.
      String[] oraHomeStrs = oraHomesProp.split(File.pathSeparator);
      for (String oraHomeStr : oraHomeStrs) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("Processing " + oraHomeStr);
        }
        File home = CatUtils.getFile(oraHomeStr);
        if (home.isDirectory()) {
          if (!homes.contains(home)) {
            if (s_log.isDebugEnabled()) {
              s_log.debug("Adding " + home);
            }
            homes.add(home);
          }
          else {
            s_log.info("One of the values in " + ORACLE_HOMES + " [" + home +
                       "] is already in the list");
          }
        }
        else {
          s_log.warn("One of the values in " + ORACLE_HOMES +
                     " is not a directory: " + home);
        }
      }
    }
    //Add all installations from inventory
    if (_fwHome != null) {
      s_log.debug("Retrieving inventories");
      // listFiles returns null when the framework home is not a directory or cannot be read; the
      // else branch only logs that case.
      File[] files = _fwHome.listFiles();
      if (files != null)
      {
        for (File file: files)
        {
          // A child counts as an installation only if it is not a regular file and has a
          // common/templates entry; only exists() is checked, so that entry may be a file.
          if (!file.isFile() &&
              new File(file, "common" + File.separator +
                       "templates").exists())
          {
            if (s_log.isDebugEnabled())
            {
              s_log.debug("Processing inventory for " + file);
            }
            File home = CatUtils.getFile(file);
            if (!homes.contains(home))
            {
              if (s_log.isDebugEnabled())
              {
                s_log.debug("Adding " + home);
              }
              homes.add(home);
            }
            else {
              s_log.info(home + " is already in the list");
            }
          }
        }
      }
      else  {
        s_log.debug("listfiles of _fwHome=" + _fwHome.getPath() + " returns null");
      }
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Oracle homes: " + homes);
    }
    return homes;
  }

}
