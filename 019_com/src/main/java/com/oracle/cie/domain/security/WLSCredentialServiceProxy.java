/*
 * Finds, through a single lazily created instance, the files the credential service needs: the
 * wallet directory under the domain home, and the config-security feature jar, offered as a
 * one-element URL array. Both lookups read the domain object store. It must hold CONFIG_TARGET,
 * and either config.security.featurejar or BEAHOME, before these methods are called. When several
 * feature jars sit in the features directory, their file names are parsed for version strings and
 * the highest version wins.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

public class WLSCredentialServiceProxy extends CredentialServiceProxy {

    private Logger _log = Logger.getLogger(WLSCredentialServiceProxy.class.getName());
    /**
     * Set on the first getCredentialServiceProxy call and returned by every later call.
     */
    private static WLSCredentialServiceProxy _wlsCredSerPr = null;

    private static final String CONFIG_SECURITY_FEATURE_NAME = "com.oracle.cie.config-security";

    /**
     * This constructor is marked as private to prevent its instantiation from
     * outside the instance, so that this class can be made as 
     * singleton.
     */
    private WLSCredentialServiceProxy() throws IOException, CredentialException {
        super();
    }

    public static WLSCredentialServiceProxy getCredentialServiceProxy() throws IOException, CredentialException {

        if (_wlsCredSerPr == null) {
            _wlsCredSerPr = new WLSCredentialServiceProxy();
        }

        return _wlsCredSerPr;
    }

    /**
     * Returns the wallet directory under the domain's config/fmwconfig directory.
     */
    public String getWalletLocation() throws CredentialException {

        IObjectStore os = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        ConfigTarget target = (ConfigTarget)os.retrieveObject("CONFIG_TARGET");
        String domainHome = null;

        try {
            // The canonical path resolves symlinks and .. segments. An IOException is rethrown as
            // a CredentialException that keeps the cause.
            domainHome = target.getLocation().getCanonicalPath();
        }
        catch (IOException ioe) {
            throw new CredentialException("Unable to get domainHome", ioe);
        }

        StringBuilder sb = new StringBuilder();
        // With a domain at /u01/dom on Unix this gives /u01/dom/config/fmwconfig/cw.
        sb.append(domainHome).append(File.separator).append("config").append(File.separator).append("fmwconfig").
            append(File.separator).append("cw"); // "cw" is specified statically.

        return sb.toString();
    }

    protected URL[] getURLs() throws CredentialException {

        File locJar = getFeatureManifestJarFile();
        // A missing jar is reported as an exception rather than an empty array, so callers that
        // return normally get exactly one URL.
        if (locJar == null) {
            throw new CredentialException("Feature manifest jar not found.");
        }

        URL urls[] = new URL[1];
        try {            
            urls[0] = locJar.toURI().toURL();
        } catch (MalformedURLException me) {
            throw new CredentialException("Malformed URL : ", me);
        }

        return urls;
    }

    private File getFeatureManifestJarFile() throws CredentialException {

        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

        String configSecurityFeaturejar = (String)objstr.retrieveObject("config.security.featurejar");
        // An explicit non-blank path stored under config.security.featurejar takes precedence and
        // is returned as is.
        if (configSecurityFeaturejar != null && configSecurityFeaturejar.trim().length() > 0) {
            return new File(configSecurityFeaturejar);
        }

        /*
         * If can not obtain file location from ObjectStore, get the feature jar from features directory.
         */
        String beaHome = (String)objstr.retrieveObject("BEAHOME");
        // Falls back to the modules/features directory under BEAHOME and keeps any file whose name
        // starts with the feature name.
        File featuresDir = new File(beaHome, "oracle_common" + File.separator + "modules" + File.separator + "features");
        
        File[] configSecFeatureFiles = featuresDir.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return file.getName().startsWith(CONFIG_SECURITY_FEATURE_NAME);
            }
        });

        // listFiles returns null when the directory is missing or cannot be read. That case and no
        // match both end in null, which getURLs turns into an exception.
        if(configSecFeatureFiles == null || configSecFeatureFiles.length <= 0) {
            return null;
        }
        
        if(configSecFeatureFiles.length == 1) {
            return configSecFeatureFiles[0];
        }
        
        // Folds over the matches, keeping the higher version each time. The listing order is
        // unspecified, so among equal versions the winner depends on it.
        File conSecFeatureWithMaxVer = null; 
        for (File conSecFeatureFile : configSecFeatureFiles) {
            
            if(conSecFeatureWithMaxVer == null) {
                conSecFeatureWithMaxVer = conSecFeatureFile;
                
                continue;
            }
            
            conSecFeatureWithMaxVer = getHigherFeatureVersion(conSecFeatureWithMaxVer, conSecFeatureFile);
        }
        
        return  conSecFeatureWithMaxVer;
    }
    
    /**
     * Parses the given file name and returns the version part alone
     *  
     * @param conSecFeatureVersion
     * @return
     */
    private String getVersionPart(File conSecFeatureVersion) {
        
        String conSecFeatureVersionStr = conSecFeatureVersion.getName();
        
        // Assumes the name is the feature name, one separator character, the version and then
        // .jar. For example, the feature name followed by _1.2.0.jar yields 1.2.0.
        String versionWithJar = conSecFeatureVersionStr.substring(CONFIG_SECURITY_FEATURE_NAME.length()+1);
        
        versionWithJar = versionWithJar.substring(0, (versionWithJar.length()-".jar".length()));
        
        return versionWithJar;
    }
    
    /**
     * Returns the file with higher version out of the given files
     * 
     * @param conSecFeatureVersion1
     * @param conSecFeatureVersion2
     * @return
     */
    private File getHigherFeatureVersion(File conSecFeatureVersion1, File conSecFeatureVersion2) {
        
        String vers1 = getVersionPart(conSecFeatureVersion1);
        String vers2 = getVersionPart(conSecFeatureVersion2);
        
        Version version1 = new Version(vers1);
        Version version2 = new Version(vers2);
        
        // Only a strictly greater first version keeps the first file, so equal versions return the
        // second.
        if(version1.compareTo(version2) > 0) {
            return conSecFeatureVersion1;
        }
        
        return conSecFeatureVersion2;
    }
}
