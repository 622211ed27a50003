/*
 * Looks up the domain information for the domain directory and finds the HTTP address of the
 * domain's admin server. The constructor loads the domain info once, and any failure becomes a
 * DomainInfoException. getAdminServerURL reads the domain config fresh on each call. It returns
 * null when that config file is missing, when no server has the admin server's name, or when the
 * URL cannot be built.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.DomainConfigException;
import com.oracle.cie.domain.DomainInfoHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.external.domain.info.DomainInfoException;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * See DomainInformationImpl.
 */
public class WLSDomainInformationImpl extends DomainInformationImpl {

    public WLSDomainInformationImpl(String domain) throws DomainInfoException {
        super(domain);

        try {
            // Any exception from the lookup is logged and rewrapped, so callers only have to
            // handle DomainInfoException.
            _domainInfo = DomainInfoHelper.getDomainInfo(_domainDir);
        } catch (Exception e) {
            s_log.error(e);
            throw new DomainInfoException("Failed to create domainInfo object", e);
        }
    }

    /**
     * Gets the URL for the adminServer of the current domain represented by the
     * DomainInformationImpl instance.
     * 
     * @return adminServerURL the URL of the admin server
     */
    @Override
    public URL getAdminServerURL() throws DomainConfigException {
        URL adminServerURL = null;
        ConfigAspect[] servers = null;
        ConfigAspect server = null;
        String adminServer = null;
        int serverPort = 0;
        ConfigAspect _domainConfig = null;
        try {
            _domainConfig = DomainInfoHelper.getDomainConfig(_domainDir);
        } catch (FileNotFoundException e1) {
            s_log.error(e1);
            // A missing domain config is not treated as an error here; the method returns null, so
            // callers must check for null.
            return null;
        }

        servers = _domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        adminServer = (String) _domainConfig.getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
        for (ConfigAspect serverArray : servers) {
            server = serverArray;
            // Servers whose name differs from the admin server name are skipped.
            if (!server.getString(WLSAspectTypeMap.NAME).equals(adminServer)) {
                continue;
            }

            try {
                // The listen port is stored as a string, so "7001", for example, becomes port
                // 7001.
                serverPort = new Integer((String) server.getString(WLSAspectTypeMap.LISTENPORT));

                if (server.getString(WLSAspectTypeMap.LISTEN_ADDRESS).equalsIgnoreCase("All Local Addresses")
                    || (server.getString(WLSAspectTypeMap.LISTEN_ADDRESS).length() < 1)) {

                    adminServerURL = new URL("http", "localhost", serverPort, "/");
                } else {
                    adminServerURL =
                        new URL("http", server.getString(WLSAspectTypeMap.LISTEN_ADDRESS), serverPort, "/");
                }
            } catch (MalformedURLException e) {
                // A malformed URL is only logged, and adminServerURL stays null.
                s_log.error(e);
            }
            // Only the first server with the admin server's name is used.
            break;
        }
        return adminServerURL;
    }
}
