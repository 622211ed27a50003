/*
 * Loads WebLogic-specific information for one domain directory when the object is constructed. It
 * first loads the domain info, then the OWSM info, which is built from that domain info. If the
 * domain's init-info directory holds the config groups file, it also reads the topology profile
 * from it. getAdminServerURL separately rereads the domain config and builds an http URL for the
 * admin server.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigGroupsException;
import com.oracle.cie.domain.DomainConfigException;
import com.oracle.cie.domain.DomainInfoHelper;
import com.oracle.cie.domain.WLSConfigOwsmHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.OwsmInfoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

/**
 * WebLogic specific domain information.
 */

public class WLSDomainInformationImpl extends DomainInformationImpl {
    public WLSDomainInformationImpl(String domain) throws DomainInfoException, OwsmInfoException {
        super(domain);

        // Any failure is logged and rethrown as DomainInfoException, so no half-built object is
        // returned.
        try {
            _domainInfo = DomainInfoHelper.getDomainInfo(_domainDir);
        } catch (Exception e) {
            s_log.severe(e.getMessage());
            throw new DomainInfoException("Failed to create domainInfo object", e);
          
        }
        try {
            // Must run after `_domainInfo` is set, since that value is passed in. Failures become
            // OwsmInfoException.
            _owsmInfo   = WLSConfigOwsmHelper.getOwsmInfo(_domainDir, _domainInfo);
        } catch (Exception e) {
            s_log.severe(e.getMessage());
            throw new OwsmInfoException("Failed to create owsmInfo object", e);
        }
        // Path is <domainDir>/init-info/<CONFIG_GROUPS_XML>. When the file is absent,
        // `_profileType` is left as it was.
        File configGroupsFile =
            new File(_domainDir, "init-info" + File.separator + ConfigGroupsEngine.CONFIG_GROUPS_XML);
        if (configGroupsFile.exists()) {
            FileInputStream configGroupsFis;
            try {
                configGroupsFis = new FileInputStream(configGroupsFile);
                ConfigGroupsEngine cge = ConfigGroupsEngine.create(
                                                                   configGroupsFis, configGroupsFile.getAbsolutePath()
                                                                   );
                _profileType = cge.getTopologyProfile();
            } catch (FileNotFoundException e) {
                s_log.log(Level.SEVERE, "File not found: " + configGroupsFile, e);
                throw new DomainInfoException("File not found: " + configGroupsFile, e);
            } catch (ConfigGroupsException e) {
                s_log.log(Level.SEVERE, "Error occurred while creating the config groups", e);
                throw new DomainInfoException("Error occurred while creating the config groups", e);
            }
            
        }
    }

    /**
     * Returns null when the domain config file is missing, when no server carries the admin server
     * name, or when the URL is malformed. A port that is not numeric text raises
     * NumberFormatException, which is not caught here.
     */
    public URL getAdminServerURL() throws DomainConfigException {
        URL adminServerURL = null;
        
        /* Get the servers information from the aspects */
        ConfigAspect _domainConfig = null;
        try {
            _domainConfig = DomainInfoHelper.getDomainConfig(_domainDir);
        } catch (FileNotFoundException e) {
            s_log.severe(e.getMessage());
            return null;
        }

        ConfigAspect[] servers =
            _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);

        String adminServer =
            _domainConfig.getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);

        /* Build the URL from the admin server's listen address and port */
        for (ConfigAspect server : servers) {
            // Servers whose NAME differs from ADMIN_SERVER_NAME are skipped.
            if (!server.getString(WLSAspectTypeMap.NAME).equals(adminServer))
                continue;

            try {
                int serverPort =
                    new Integer(server.getString(WLSAspectTypeMap.LISTENPORT)).intValue();
                if (server.getString(WLSAspectTypeMap.LISTEN_ADDRESS).equalsIgnoreCase("All Local Addresses") ||
                    server.getString(WLSAspectTypeMap.LISTEN_ADDRESS).length() < 1)
                    adminServerURL = new URL("http", "localhost", serverPort, "/");
                else
                    adminServerURL = new URL("http",
                                             server.getString(WLSAspectTypeMap.LISTEN_ADDRESS),
                                             serverPort, "/");

            } catch (MalformedURLException e) {
                // The error is only logged, so the method returns null for this server.
                s_log.severe(e.getMessage());
            }
            // Stops at the first server matching the admin name, so any later server with the same
            // name is ignored.
            break;
        }
        return adminServerURL;
    }

}
