/*
 * Builds the ordered list of product home directories from two system properties and, optionally,
 * the installer inventory of a framework home. ORACLE_HOME wins outright: ORACLE_HOMES is read
 * only when ORACLE_HOME is unset or empty. Homes from either property must be existing directories
 * or they are logged and dropped. When a framework home was given, the inventory's product homes
 * are then appended, skipping cross-listed entries and any home already collected, so
 * property-supplied homes always come first.
 */
package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.oui.FMWHomeInventory;
import com.oracle.cie.oui.OUIFactory;
import com.oracle.cie.oui.ProductHomeInventory;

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
   * May be null, in which case the inventory lookup is skipped and only the system properties
   * contribute homes.
   */
  File _fwHome;

  public OracleHomeLocator(File fwHome)
  {
    _fwHome = fwHome;
  }

  public List<File> getProductInstalDirs()
  {
    List<File> homes = new ArrayList<File>();

    String oraHomeProp  = System.getProperty(ORACLE_HOME);
    String oraHomesProp = System.getProperty(ORACLE_HOMES);
    
    // With both properties set, only ORACLE_HOME is used. A single home needs no duplicate check
    // because the list is still empty here.
    if (oraHomeProp != null && oraHomeProp.length() > 0)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("ORACLE_HOME is set to " + oraHomeProp);

      File home = CatUtils.getFile(oraHomeProp);
      if (home.isDirectory())
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Adding " + home);

        homes.add(home);
      }
      else
      {
        s_log.warn("Value of ORACLE_HOME is not a directory: " + home);
      }
    }
    else if (oraHomesProp != null && oraHomesProp.length() > 0)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("ORACLE_HOMES is set to " + oraHomesProp);

      // Entries are split on the platform path separator, so on a system using ':' the value
      // "/a:/b" yields two candidate homes.
      for (String oraHomeStr : oraHomesProp.split(File.pathSeparator))
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Processing " + oraHomeStr);
        
        File home = CatUtils.getFile(oraHomeStr);
        if (home.isDirectory())
        {
          // Duplicates are detected with File.equals, which compares pathnames, so two spellings
          // of the same directory count as distinct.
          if (!homes.contains(home))
          {
            if (s_log.isDebugEnabled())
              s_log.debug("Adding " + home);
            
            homes.add(home);
          }
          else
          {
            s_log.info("One of the values in ORACLE_HOMES [" + home + "] is already in the list");
          }
        }
        else
        {
          s_log.warn("One of the values in ORACLE_HOMES is not a directory: " + home);
        }
      }
    }

    if(_fwHome != null)
    {
      s_log.debug("Retrieving inventories");
      FMWHomeInventory inv = OUIFactory.getFactory().getFMWHomeInventory(_fwHome);
      for (ProductHomeInventory prodInv : inv.getProductHomeInventories())
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Processing inventory for " + prodInv.getProductHome());

        // Cross-listed inventories are left out entirely, even if their home was not yet in the
        // list.
        if (prodInv.isCrossListed())
        {
          s_log.debug("Inventory is crosslisted in the registry. Skipping.");
          continue;
        }

        // Unlike the property values, inventory homes are not checked with isDirectory; they are
        // only de-duplicated against homes already gathered.
        File home = CatUtils.getFile(prodInv.getProductHome());
        if (!homes.contains(home))
        {
          if (s_log.isDebugEnabled())
            s_log.debug("Adding " + home);

          homes.add(home);
        }
        else
        {
          s_log.info(home + " is already in the list");
        }
      }
    }

    if (s_log.isDebugEnabled())
      s_log.debug("Oracle homes: " + homes);
    
    // Empty when neither property is set and there is no framework home.
    return homes;
  }
}
