/*
 * Keeps an in-memory copy of a middleware home's domain-registry.xml and hands out one wrapper per
 * home from a static cache. The constructor parses the existing file; when the file is absent or
 * cannot be parsed, it builds a fresh document from a DomainLoader scan. addDomain, deleteDomain
 * and refreshRegistry change only the document, and nothing reaches disk until save writes it back
 * to the same file.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.domain.xml.domainreg.DomainRecord;
import com.oracle.cie.domain.xml.domainreg.DomainRegistryDocument;
import com.oracle.cie.external.domain.info.DomainInfoException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DomainRegistryWrapper {

	private static final Log s_logger = LogFactory
			.getLog(DomainRegistryWrapper.class);

	private static final String DOMAIN_REG_XML = "domain-registry.xml";

	// xmlbean document object
	private DomainRegistryDocument doc = null;

	// middleware home location
	private String mwHome;

	// domain-registry.xml
	private File infoRegFile;

	private DomainLoader domainLoader;

	/**
	 * Cache keyed by the CatUtils.getFile form of each home; getDomainRegistryWrapper fills it and
	 * replaces its entries.
	 */
	private static HashMap<File, DomainRegistryWrapper> _registry = new HashMap<File, DomainRegistryWrapper>();

	private DomainRegistryWrapper(File mwHome) {
		this(CatUtils.getFile(mwHome).getAbsolutePath());
	}
	private DomainRegistryWrapper(String mwHome) {
		this.mwHome = mwHome;
		infoRegFile = new File(mwHome, DOMAIN_REG_XML);
		// A parse failure of either kind is logged and leaves doc null, so the scan below rebuilds
		// the document.
		if (infoRegFile.exists()) {
			try {
				doc = DomainRegistryParser.parse(infoRegFile);
			} catch (DomainInfoException e1) {
				s_logger.error("failed to refresh domain-registry.xml", e1);
			} catch (Exception e) {
				// continue with empty doc.
				s_logger.warn("failed to parse domain-registry.xml", e);
			}
		}
		if (doc == null) {
			try {
				doc = DomainRegistryDocument.Factory.newInstance();
				doc.addNewDomainRegistry();
				// domainLoader is set only on this path; if the home is invalid, the exception is
				// logged and doc keeps an empty registry.
				domainLoader = new DomainLoader(mwHome);
				List<File> domainlist = domainLoader.getDomainList();
				for (File domain : domainlist)
					doc.getDomainRegistry().addNewDomain().setLocation(CatUtils.getFile(domain).getAbsolutePath());
			} catch (DomainInfoException e) {
				s_logger.debug("issue while fetching domainlist", e);
			}

		
		}
	}

	public void addDomain (String domainPath) {
		boolean domainExists = false;
		DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
		for (DomainRecord domain : domainRec) {
			// Locations are compared as exact strings, so the same directory written two ways,
			// such as with and without a trailing slash, gives two records.
			if (domain.getLocation().equals(domainPath)) {
				domainExists = true;
				break;
			}
		}
		if (!domainExists) {
			doc.getDomainRegistry().addNewDomain().setLocation(domainPath);
		}
	}

	public void addDomain (List<String> domainPaths) {
		for (String domain : domainPaths) {
			addDomain(domain);
		}
	}

	public void save() throws DomainConfigException {
		try {
			DomainRegistryParser.write(doc, infoRegFile);
		} catch (Exception e) {
			throw new DomainConfigException(e);
		}
	}

	public List<String> getDomainList() throws DomainConfigException {
		List<String> domainList = new ArrayList<String>();
		for (DomainRecord domain :doc.getDomainRegistry().getDomainArray())
			domainList.add(domain.getLocation());
		return domainList;
	}

	public void deleteDomain(String domainPath) throws DomainConfigException {
		boolean domainExists = false;
		DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
		for (DomainRecord domain : domainRec) {
			if (domain.getLocation().equals(domainPath)) {
				domainExists = true;
				break;
			}
		}
		if (!domainExists) {
			// A path missing from the document is an error here, unlike in addDomain, which
			// ignores a path already present. In the list form, earlier paths stay removed when a
			// later one throws.
			throw new DomainConfigException("Domain is not present in the registry file");
		} else {
			remove(domainPath);
		}
	}

	public void deleteDomain(List<String> domainPaths) throws DomainConfigException {
		for (String domain : domainPaths) {
			deleteDomain(domain);
		}
	}


	private void remove(String domainPath) throws DomainConfigException {
		DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();

		List<DomainRecord> oldDomain = (List<DomainRecord>) Arrays.asList(domainRec);
		List<DomainRecord> newDomain = new ArrayList<DomainRecord>();

		for (DomainRecord domain : oldDomain) {
			if (!domain.getLocation().equals(domainPath)) {
				newDomain.add(domain);
			}
		}
		// Every record with that location is dropped, so duplicates are removed together.
		doc.getDomainRegistry().setDomainArray(newDomain.toArray(new DomainRecord[newDomain.size()]));	
	}

	public void refreshRegistry() throws DomainInfoException, DomainConfigException {
		DomainLoader domainLoader = new DomainLoader (mwHome);
		// Snapshot taken before any change, used to decide which scanned domains are new.
		List<String> domainList = getDomainList(); 

		List<String> deleteDomain = new ArrayList<String>();
		DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
		for (DomainRecord domain : domainRec) {
			// Records the fresh scan did not find are only candidates; they are removed below only
			// if their config/config.xml is also missing.
			if (!domainLoader.getDomainObj().containsKey(CatUtils.getFile(domain.getLocation()))) {
				deleteDomain.add(domain.getLocation());
			}

		}
		Iterator<File> it = domainLoader.getDomainObj().keySet().iterator();

		while(it.hasNext()) {
			File key = it.next();
			boolean domainExists = false;
			try {
				for (String domain : domainList) {
					if (domain.equals(key.getCanonicalPath())) {
						domainExists = true;
						break;
					}
				}

				if (!domainExists) {
					// New domains are added under their canonical path, so a later exact-string
					// lookup must use that form.
					addDomain(key.getCanonicalPath());
				}
			} catch (IOException e) {
				s_logger.warn(e);
			}

		}

		for (String domain : deleteDomain) {
			if(!domainLoader.isDomainAvailable(domain)) {
				remove(domain);
			}
		}		
	}

	public static DomainRegistryWrapper getDomainRegistryWrapper(String mwHome, boolean refresh) throws DomainConfigException {

		if (mwHome == null || mwHome.equals("")) {
			s_logger.error("empty mwHome " + mwHome);
			throw new DomainConfigException("Middleware directory null or empty string.");
		}
		File mwHomeFile = CatUtils.getFile(mwHome);

		// A cached wrapper is reused unless refresh is requested; a refresh builds a new wrapper,
		// rereads the file and replaces the cache entry.
		if (_registry.containsKey(mwHomeFile) && !refresh) {
			return _registry.get(mwHomeFile);
		}
		s_logger.info("need to initialize domainRegistrydocument object");
		DomainRegistryWrapper domainRegistryHelper = null;
		domainRegistryHelper = new DomainRegistryWrapper(mwHomeFile);

		if (refresh) {
			try {
				domainRegistryHelper.refreshRegistry();
			} catch (DomainInfoException e) {
				// A failed refresh is logged, and the wrapper is still cached and returned with
				// what the file held.
				s_logger.error("failed to refresh domain-registry.xml", e);
			}
		}
		_registry.put(mwHomeFile, domainRegistryHelper);
		return domainRegistryHelper;
	}

	public static DomainRegistryWrapper getDomainRegistryWrapper(String mwHome) throws DomainConfigException {
		return  getDomainRegistryWrapper(mwHome, false);
	}

}
