/*
 * Builds a map from domain directories to domain information objects for one middleware home. The
 * constructor turns the home into an absolute path and requires it to be an existing directory. It
 * then stores the home string under "BEAHOME" in the domain-namespace object store, looks up the
 * default domain directory and calls loadDomainList. loadDomainList offers every entry of the
 * default directory, and every path listed in each nodemanager.domains file under the home's
 * subdirectories, to addDomain. addDomain keeps only new directories that hold config/config.xml
 * and are tied to this home. Callers read the result through getDomainObj or getDomainList.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.info.WLSDomainInformationImpl;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.OwsmInfoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * Gets the domain object list given the 
 * middleware home location and uses the
 * wls domain information implemented
 * class to get the wls domain object
 */	
public class DomainLoader {

    protected static final Log s_log = LogFactory.getLog(DomainLoader.class);

    /**
     * Read by loadDomainList, so the constructor sets it before calling that method.
     */
    private String _defaultDomainDir;

    /**
     * Absolute form of the home, compared against the home that each domain records.
     */
    protected String _mwHome;

    /**
     * Keyed by CatUtils.getFile of the domain path, so a path reached from both the default
     * directory and a node manager file is stored once.
     */
    private HashMap<File, DomainInformation> domainObj =  new HashMap<File, DomainInformation>();
    
    /** 
     * Constructor
     * @throws DomainInfoException
     */
    public DomainLoader(String mwHome) throws DomainInfoException {
        _mwHome = CatUtils.getFile(mwHome).getAbsolutePath();
        s_log.debug("_mwHome: " + _mwHome);
        s_log.debug("isValidMWhome(_mwHome): " + isValidMWhome(_mwHome));
        
        if (isValidMWhome(_mwHome)) {
            // create a domain oriented persistence store
            IObjectStore objstr =
                    ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            // The raw argument is stored here, not the absolute path held in _mwHome.
            objstr.storeObject("BEAHOME", mwHome);
            _defaultDomainDir = WLSGeneratorHelper.getDefaultDomainDir(null);
        } else {
            // An invalid home stops construction before any domain is loaded.
            throw new DomainInfoException("Invalid mwhome location : " + _mwHome);
        }
        loadDomainList();
    }
    
    public DomainLoader(File file) throws DomainInfoException {
        this(CatUtils.getFile(file).getAbsolutePath());
    }

    /**
    * validate the middleware home location
    * this should have the structure like an
    * installation file system, we cannot 
    * expect everything from there
    */
    protected boolean isValidMWhome(String mwHome) {
        File abspath = new File(mwHome);
        // A path that exists but is a plain file also fails.
        if (abspath.exists()&&abspath.isDirectory())
            return true;
        s_log.error("path does not exist at " + mwHome);
        return false;
    }


    protected boolean isDomainAvailable(String domain) {
        // For example, domain "/d/base" is valid only if "/d/base/config/config.xml" exists.
        File configFile =
            new File(domain + File.separator + "config" + File.separator + "config.xml");

        if (!CatUtils.getFile(configFile).exists()) {
            s_log.info("domain " + domain + " is not a valid BEA domain");
            return false;
        }

        return true;
    }

    /**
     * Accepts in order: an exact string match of the homes, then equal File objects, then the
     * rules based on init-info/tokenValue.properties.
     */
    private boolean isDomainFromSameMWHome(DomainInformation dInformationObj) {
        if (dInformationObj.getMWHome().equals(_mwHome))
            return true;
        else {
            s_log.debug("dInformationObj.getMWHome(): " +
                        dInformationObj.getMWHome());
            // if the mw home is not a canonical path, symbolic path, then
            // these values are not matching, equiv check needed.
            // if the file resolves towards the same path keep it
            if (new File(dInformationObj.getMWHome()).equals(new File(_mwHome)))
                return true;
        }
        String beaHome = null;
        FileInputStream fis = null;
        File infoDirFile =
            new File(dInformationObj.getDomainPath() + File.separator + "init-info");
        File tokenValFile = new File(infoDirFile, "tokenValue.properties");
        // From here on the recorded home is known to differ from _mwHome. An empty recorded home
        // without a token file is still accepted, with a warning.
        if (dInformationObj.getMWHome().equals("") &&
            !tokenValFile.exists()) {
            s_log.warn("assuming " + dInformationObj.getDomainPath() +
                       " is associated to " + _mwHome + " middleware home");
            return true;
        }
        // The homes differ, so a missing token file means rejection.
        if (!dInformationObj.getMWHome().equals(_mwHome) &&
            !tokenValFile.exists()) {
            return false;
        }
        try {
            // Reached only when the token file existed a moment ago. If it cannot be opened now,
            // the domain is accepted as on the empty-home path.
            fis = new FileInputStream(tokenValFile);

        } catch (FileNotFoundException e1) {
            s_log.warn("tokenValue.properties file is not present", e1);
            s_log.warn("assuming " + dInformationObj.getDomainPath() +
                       " is associated to " + _mwHome + " middleware home");
            return true;
        }
        Properties p = new Properties();
        try {
            // A load failure is only logged, so the properties stay empty and the lookup below
            // falls back to the system property.
            p.load(fis);
        } catch (IOException ioe) {
            s_log.warn(ioe);
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                s_log.warn(e);
            }
        }
        // Uses the "@BEA_HOME" entry, else the BEA_HOME system property, else null.
        beaHome = p.getProperty("@BEA_HOME", System.getProperty("BEA_HOME"));
        if (beaHome != null && isValidMWhome(beaHome)) {
            // Both sides go through CatUtils.getFile so that different spellings of one path can
            // compare equal.
            if (!CatUtils.getFile(_mwHome).equals(CatUtils.getFile(beaHome))) {
                s_log.warn("Domain dir " + dInformationObj.getDomainPath() +
                           " is not associated to the Bea home");
                return false;
            }
            return true;
        } else {
            // Also reached when the value names no existing directory.
            s_log.info("invalid BEA_HOME value in tokenvalue.properties file");
            return false;
        }
    }

    private void loadDomainList() {
        // look for all the domains from the default domain location
        File domainDir = new File(_defaultDomainDir);
        // Every entry is offered, including plain files. addDomain drops anything without
        // config/config.xml.
        if (domainDir.isDirectory())
            for (File domain : domainDir.listFiles()) {

                addDomain(domain.getAbsolutePath());
            }

        // consult node manager files for the other domains
        
        File nmHome = null;
        // The constructor has already confirmed _mwHome is a directory, so this lists its direct
        // children.
        File[] installDirs = new File(_mwHome).listFiles();
        for (File installDir : installDirs) {
            s_log.debug("installDir: " + installDir);
            if (!installDir.isFile()) {
                s_log.debug("Coming here to check nwHome");
                // for each install directory consult node manager
                nmHome =
                        new File(installDir, "common/nodemanager/");
                if (nmHome.exists()) {
                    s_log.debug("nmHome: " + nmHome);
                    File nodeManagerDomainsFile =
                        new File(nmHome, "nodemanager.domains");
                    if (nodeManagerDomainsFile.exists()) {
                        s_log.debug("node manager file " +
                                      nodeManagerDomainsFile);

                        // fetch domain values from node manager file
                        Properties prop = null;
                        prop = new Properties();
                        FileInputStream fis = null;
                        try {
                            fis = new FileInputStream(nodeManagerDomainsFile);
                            prop.load(fis);
                        } catch (Exception ex) {
                            String err =
                                "Got error in reading the node manager " +
                                nodeManagerDomainsFile + " property file!";
                            s_log.debug(err, ex);
                        } finally {
                            try {
                                if (fis != null) {
                                    fis.close();
                                }
                            } catch (Exception e) {
                                s_log.warn(e);
                            }
                        }
                        // Each key is a domain name and its value is the domain path handed to
                        // addDomain.
                        Enumeration<?> enu = prop.propertyNames();

                        // add the domain to the map
                        String domain = null;
                        while (enu.hasMoreElements()) {
                            domain = (String)enu.nextElement();
                            s_log.debug("domain name: " + domain);
                            s_log.debug("value: " +
                                          prop.getProperty(domain));
                            addDomain(prop.getProperty(domain));
                        }
                    }
                }
            }

        }


    }

    /**
     * Failures to build the domain information are logged at info level and the domain is skipped,
     * so one bad domain does not stop the scan.
     */
    protected void addDomain(String domainPath) {

        s_log.debug("Domain path here: " + domainPath);
        // Checked before any disk access, so a path seen again is skipped cheaply.
        if (getDomainObj().containsKey(CatUtils.getFile(domainPath)))
            return;
        else if (isDomainAvailable(domainPath)) {
            try {
                s_log.debug("Domain Path: " + domainPath);
                WLSDomainInformationImpl dInformationObj =
                    new WLSDomainInformationImpl(domainPath);
                // A valid domain that belongs to another home is left out of the map.
                if (isDomainFromSameMWHome(dInformationObj)) {
                    s_log.debug("CatUtils.getFile(domainPath): " +
                                CatUtils.getFile(domainPath));
                    getDomainObj().put(CatUtils.getFile(domainPath), dInformationObj);

                } else
                    s_log.warn("domain " + domainPath +
                               " is not associated to the given mwhome");
            } catch (DomainInfoException ex) {
                s_log.info("Unable to load domain " + domainPath, ex);
            } catch (OwsmInfoException ex) {
                s_log.info("Unable to load owsm info from a domain " +
                           domainPath, ex);
            }
        }
    }


    List<File> getDomainList() {
        // Returns a new list each call, so changes to it do not touch the map. The order follows
        // HashMap iteration and is not defined.
        return new ArrayList<File>(getDomainObj().keySet());
    }


    /**
     * Returns the live map itself, which addDomain also reads and writes.
     */
    public HashMap<File, DomainInformation> getDomainObj() {
        return domainObj;
    }
    
}
