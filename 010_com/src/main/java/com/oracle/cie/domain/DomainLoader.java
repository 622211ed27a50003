/*
 * Discovers the domains that belong to one middleware home and keeps a DomainInformation for each,
 * keyed by the File that CatUtils.getFile gives for its path. The constructor validates the home,
 * opens the product registry for it and records the home in the domain object store. It then scans
 * two sources: every entry of the default domain directory, and every path listed in the
 * nodemanager.domains file of each installed product. Each candidate goes through addDomain, which
 * drops duplicates, directories without config/config.xml and domains whose recorded home does not
 * match. Results are read back through getDomainList and getDomainObj.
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
import com.oracle.cie.gpr.model.GprModelFactory;
import com.oracle.cie.gpr.model.RegistryException;
import com.oracle.cie.gpr.model.dao.reg.Product;
import com.oracle.cie.gpr.model.dao.reg.Registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class DomainLoader {

	protected static final Log s_log = LogFactory.getLog(DomainLoader.class);
	private String _defaultDomainDir;
	private Registry _registry;
	protected String _mwHome;
	/**
	 * Filled only by addDomain, which checks the key first, so each path is added at most once.
	 */
	private HashMap<File, DomainInformation> domainObj = new HashMap<File, DomainInformation>();

    public DomainLoader(String mwHome) throws DomainInfoException {
    	// _mwHome keeps the absolute form used in later comparisons, while the BEAHOME store entry
    	// below receives the argument exactly as passed.
    	_mwHome = CatUtils.getFile(mwHome).getAbsolutePath();
    	if (isValidMWhome(_mwHome)) {
            try {
                _registry = GprModelFactory.getFactory().getRegistryHandler(
                        CatUtils.getFile(mwHome)).getRegistry();
            } catch (RegistryException e) {
            	s_log.error(e);
                throw new DomainInfoException(
                        "Error while initializing registry handler", e);
            }
            IObjectStore objstr = ObjectStoreManager
            .getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            
            objstr.storeObject("BEAHOME", mwHome);
            _defaultDomainDir = WLSGeneratorHelper
            .getDefaultDomainDir(null);
    		// Runs last because the scan reads _defaultDomainDir and _registry, which are set just
    		// above.
    		loadDomainList();
    	} else {
    		throw new DomainInfoException("Invalid mwhome location : " + _mwHome);
    	}
    }
    
    
    public DomainLoader(File file) throws DomainInfoException {
        this(CatUtils.getFile(file).getAbsolutePath());
    }

    protected boolean isValidMWhome(String mwHome) {
    	File abspath = new File(mwHome);
    	if (abspath.exists() && abspath.isDirectory())
    		return true;
		s_log.error("path does not exist at " + mwHome);
    	return false;
    }
    
    protected boolean isDomainAvailable(String domain) {
    	// A path counts as a domain only when it holds config/config.xml; for example /d/base
    	// qualifies if /d/base/config/config.xml exists, and plain files fail the same test.
    	File configFile = new File(domain + File.separator + "config" + File.separator + "config.xml");
    	if (!CatUtils.getFile(configFile).exists()) {
    		s_log.info("domain " + domain + " is not a valid BEA domain");
    		return false;
    	}
    	return true;
    }
    
    private boolean isDomainFromSameMWHome(DomainInformation dInformationObj) {
 
    	// Checks run in order: an exact string match on the recorded home accepts at once, and
    	// otherwise the domain's init-info/tokenValue.properties decides.
    	if (dInformationObj.getMWHome().equals(_mwHome)) 
    		return true;
    	String beaHome = null;
    	FileInputStream fis = null;
    	File infoDirFile = new File(dInformationObj.getDomainPath() + File.separator + "init-info");
    	File tokenValFile = new File(infoDirFile, "tokenValue.properties");
    	/*
    	 * A domain that records no middleware home and has no token value
    	 * file is assumed to belong to this middleware home.
    	 */
    	if (dInformationObj.getMWHome().equals("") && !tokenValFile.exists()) {
    		s_log.warn("assuming "+ dInformationObj.getDomainPath() + " is associated to " + _mwHome + " middleware home");
    		return true;
    	}
    	
    	// A recorded home that differs, with no token file to consult, rejects the domain.
    	if (!dInformationObj.getMWHome().equals(_mwHome) && !tokenValFile.exists())
    		return false;

    	try {
    		fis = new FileInputStream(tokenValFile);
    	} catch (FileNotFoundException e1) {
    		s_log.warn("tokenValue.properties file is not present", e1);
    		s_log.warn("assuming "+ dInformationObj.getDomainPath() + " is associated to " + _mwHome + " middleware home");
        	// Reached only if the file is gone after the exists check above; the domain is then
        	// accepted.
        	return true;
    	}
    	
    	Properties p = new Properties();
    	
    	try {
    		p.load(fis);
    	} catch (IOException ioe) {
    		// A failed load leaves p empty, so the lookup below falls back to the BEA_HOME system
    		// property.
    		s_log.warn(ioe);
    	} finally {
			try {
				fis.close();
			} catch (IOException e) {
				s_log.warn(e);
			}
		}


		// The @BEA_HOME token wins, and the system property is used only when the file lacks it.
		// Acceptance needs the value to be an existing directory whose CatUtils.getFile form
		// equals this home's.
		beaHome = p.getProperty("@BEA_HOME",
				System.getProperty("BEA_HOME"));
    	if (beaHome != null && isValidMWhome(beaHome)) {
    		if (CatUtils.getFile(_mwHome).equals
    				(CatUtils.getFile(beaHome))) {
    			return true;
    		} else {
    			s_log.warn("Domain dir " + dInformationObj.getDomainPath() + " is not associated to the Bea home");				
    		}
    	} else {
    		s_log.info("invalid BEA_HOME value in tokenvalue.properties file");
    	}    	
		return false;
    } 
    
    private void loadDomainList() {

		File domainDir = new File(_defaultDomainDir);
		if (domainDir.isDirectory()) {
			// Every child is tried, files included; the config.xml check in addDomain filters out
			// anything that is not a domain.
			for (File domain : domainDir.listFiles()){
				addDomain(domain.getAbsolutePath());
			}
		}

		File nmHome = null;
		String installDir = null;

		// get the multiple domains from node manager domain
		for (Object prodObj : _registry.getProducts()) {
			Product prod = (Product) prodObj;
			// Products that are not installed or have no install directory have no
			// nodemanager.domains file to read.
			if (!prod.getStatus().isInstalled()) {
				continue;
			}
			installDir = prod.getInstallInfo().getInstallDir();
			if (installDir == null || installDir.length() == 0) {
				continue;
			}
			nmHome = new File(installDir + File.separator
					+ DomainNodeManagerHelper.NODE_MANAGER_DOMAINS_DIRECTORY);
			File nodeManagerDomainsFile = new File(
					nmHome,
					DomainNodeManagerHelper.NODE_MANAGER_DOMAINS_FILE);
			Properties prop = null;
			prop = new Properties();
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(nodeManagerDomainsFile);
				prop.load(fis);
			} catch (Exception ex) {
				String err = "Got error in reading the node manager "
						+ nodeManagerDomainsFile + " property file!";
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
			
			Enumeration<?> enu = prop.propertyNames();
			String domain = null;
			while (enu.hasMoreElements()) {
				domain = (String) enu.nextElement();
				// Keys are domain names and values are directories; only the directory is used,
				// and one already found in the default directory is skipped by addDomain.
				addDomain(prop.getProperty(domain));
			}

		}

	}

	protected void addDomain(String domainPath) {
		// The key is checked before WLSDomainInformationImpl is built, so a domain listed in both
		// sources is loaded once.
		if (!getDomainObj().containsKey(CatUtils.getFile(domainPath)) && isDomainAvailable(domainPath)) {
			try {
				WLSDomainInformationImpl dInformationObj = new WLSDomainInformationImpl(domainPath);
				if (isDomainFromSameMWHome(dInformationObj))
					getDomainObj().put(CatUtils.getFile(domainPath), dInformationObj);
				else
					s_log.warn("domain " + domainPath + " is not associated to the given mwhome");
			} catch (DomainInfoException ex) {
				// A domain that cannot be read is logged and skipped instead of failing the whole
				// scan.
				s_log.info("Unable to load domain " + domainPath, ex);
			}

		}
	}

	List<File> getDomainList() {
		// A new list on each call, in HashMap iteration order, which is unspecified.
		return new ArrayList<File>(getDomainObj().keySet());
	}

	public HashMap<File, DomainInformation> getDomainObj() {
		// Returns the live map, not a copy, so changes made by a caller are seen by this loader.
		return domainObj;
	}
}
