/*
 * Resolves the WAS installation directory and collects the WAS profiles registered there that
 * belong to a given middleware home. getProfilesMap passes the path from getWASHome to a
 * ProfileRegistry. It then builds a WasDomainInformationImpl for each listed profile and keeps
 * those whose recorded MW_HOME resolves to the requested directory. Problems with one profile are
 * logged and skipped, while a missing install path or unreadable registry fails the whole call.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.util.HashMap;

/**
 * Util class for locating the WAS profiles registered in the WAS installation
 */
public class WasCellLocator {

  public static String     WAS_HOME_PROP = "WAS_HOME";
  private static final Log s_log         =
    LogFactory.getLog(WasCellLocator.class);

  /**
   * get the WAS_HOME system property or env var
   * @throws DomainInfoException
   */
  public static String getWASHome() throws DomainInfoException {
    // The system property wins over the environment variable; an empty value counts as unset, so
    // -DWAS_HOME= falls through to the environment lookup.
    String wasHome = System.getProperty(WAS_HOME_PROP);
    if (wasHome == null || wasHome.length() == 0) {
      s_log.info(WAS_HOME_PROP +
                 " property is not passed. Searching the env params..");
      wasHome = System.getenv(WAS_HOME_PROP);
      if (wasHome == null || wasHome.length() == 0) {
        s_log.error(WAS_HOME_PROP + " property is not present in the env params");
        throw new DomainInfoException(WAS_HOME_PROP + " is not set");
      }
    }
    // Whichever source supplied it must name an existing directory; a plain file or missing path
    // throws DomainInfoException.
    if (!CatUtils.getFile(wasHome).isDirectory()) {
      s_log.error(WAS_HOME_PROP + " is invalid: " + wasHome);
      throw new DomainInfoException("Invlalid " + WAS_HOME_PROP + ". " +
                              wasHome + " is not a directory.");
    }
    return wasHome;
  }

  /**
   * Searches through all WAS profiles in the registry of WAS_HOME
   * and returns those associated with the given MW_HOME,
   * keyed by profile directory
   * @throws DomainInfoException
   */
  public static HashMap<File, DomainInformation> getProfilesMap(String mwHome) throws DomainInfoException {
        File mwHomeDir = CatUtils.getFile(mwHome);
        if (mwHomeDir == null || !mwHomeDir.isDirectory()) {
            throw new DomainInfoException("Invalid MW_HOME: " + mwHome);
        }
        // Keyed by the resolved profile directory, so two registry entries that resolve to equal
        // File paths yield one entry, the first one seen.
        HashMap<File, DomainInformation> profilesMap = new HashMap<File, DomainInformation>();
        try {
            ProfileRegistry registry = new ProfileRegistry (
                                                            getWASHome());
            for (ProfileRegistry.Profile profile : registry.getAllProfiles()) {
                String profilePath = profile.getPath();
                File profileDir = CatUtils.getFile(profilePath);
                if (profileDir == null || !profileDir.isDirectory()) {
                    s_log.info("Invalid profile directory: " + profilePath);
                    continue;
                }
                if (profilesMap.containsKey(profileDir)) {
                    s_log.info("Profile already loaded: " + profilePath);
                    continue;
                }
                // check if the profile belongs to MW_HOME
                try {
                    WasDomainInformationImpl profInfo =
                        new WasDomainInformationImpl(profile);
                    // A profile with no MW_HOME recorded cannot be matched and is skipped with a
                    // warning.
                    if (profInfo.getMWHome() == null) {
                        s_log.warn("Profile " + profilePath +
                                   " is not associated with the MW_HOME " +
                                   mwHomeDir);
                        continue;
                    }
                    // Both sides are compared as File objects obtained through CatUtils.getFile,
                    // not as raw strings.
                    if (mwHomeDir.equals(CatUtils.getFile(profInfo.getMWHome()))) {
                        profilesMap.put(profileDir, profInfo);
                    } else {
                        s_log.warn("Profile " + profilePath +
                                   " is not associated with the MW_HOME " +
                                   mwHomeDir);
                    }
                } catch (DomainInfoException ex) {
                    // A profile whose cell-info.xml is missing or unreadable throws in the
                    // constructor; it is only logged so the remaining profiles are still examined.
                    s_log.warn(ex);
                }
            }
            return profilesMap;
        } catch (WsadminException e) {
            // A registry failure aborts the scan and discards entries already collected.
            throw new DomainInfoException("Unable to read the Profile registry : ",
                                    e);
        }
    }
}
