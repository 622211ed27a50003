package com.oracle.cie.domain;

import com.oracle.cie.common.util.FileLockService;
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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This utility class is responsible for all the behavior of the registry of
 * Domains under a given Middleware Home. This implementation returns
 * instances corresponding to each middleware directory. In order to have access
 * to setter methods of domain-registry, this class is written as a wrapper for
 * domain-registry
 *
 */
public class DomainRegistryWrapper {

    private static final Logger s_logger = Logger.getLogger(DomainRegistryWrapper.class.getName());
    private static final String DOMAIN_REG_XML = "domain-registry.xml";
    private static final String LOCK_SUFFIX = ".lck";

    private DomainRegistryDocument doc = null;
    private String mwHome;
    private File infoRegFile;
    private DomainLoader domainLoader;

    /**
     * caches the configuration for each middleware home
     */
    private static HashMap<File, DomainRegistryWrapper> _registry = new HashMap<File, DomainRegistryWrapper>();

    /**
     * Private Constructor
     *
     * @param mwHome - middlewarehome argument.
     * @param enableForcedAtomicLock - whether to wait for the lock without an attempt limit
     */
    private DomainRegistryWrapper(String mwHome, boolean enableForcedAtomicLock) {

        // Normalize the middleware home path
        try {
            // The canonical path keeps lock-file naming stable when the same home is given in
            // different spellings. If canonicalization fails, the path is kept exactly as passed.
            this.mwHome = CatUtils.getFile(mwHome).getCanonicalPath();
        } catch (IOException e2) {
            this.mwHome = mwHome;
        }
        infoRegFile = new File(mwHome, DOMAIN_REG_XML);
        File lockFile = null;
        // With no registry file on disk, nothing is locked or parsed, and the registry is built
        // from a directory scan below.
        if (infoRegFile.exists()) {
            // Do a check to see if we can acquire a lock on the file
            lockFile = getRegistryLockFile();
            // A failed lock does not stop the read; the file is parsed whether or not the lock was
            // obtained.
            boolean isFileLocked = isFileLocked(lockFile, enableForcedAtomicLock);
            try {
                doc = DomainRegistryParser.parse(infoRegFile);
                // The lock is released and the lock file removed only when this constructor
                // obtained the lock itself.
                if (isFileLocked) {
                    FileLockService.releaseFileLock(getRegistryLockFile());
                    lockFile.delete();
                }
            } catch (DomainInfoException e1) {
                if (isFileLocked) {
                    releaseRegistryLock(lockFile);
                }
                s_logger.log(Level.SEVERE, "failed to refresh " + DOMAIN_REG_XML, e1);
            } catch (Exception e) {
                if (isFileLocked) {
                    releaseRegistryLock(lockFile);
                }
                s_logger.log(Level.WARNING, "failed to parse " + DOMAIN_REG_XML, e);
            }
        }

        // Also reached when parsing failed, so an unreadable registry is replaced in memory by a
        // fresh scan. Nothing is written back until save is called.
        if (doc == null) {
            try {
                doc = DomainRegistryDocument.Factory.newInstance();
                doc.addNewDomainRegistry();
                // add domains to registry by calling DomainLoader
                domainLoader = new DomainLoader(mwHome);
                List<File> domainlist = domainLoader.getDomainList();
                for (File domain : domainlist) {
                    doc.getDomainRegistry().addNewDomain().setLocation(CatUtils.getFile(domain).getAbsolutePath());
                }
            } catch (DomainInfoException e) {
                s_logger.log(Level.FINE, "issue while fetching domainlist", e);
            }
        }
    }

    /**
     * This method will attempt to acquire the file lock. If successful a true
     * will be returned, false otherwise.
     *
     * @param lockFile the lock file of the registry
     * @param enableForcedAtomicLock whether to wait for the lock without an attempt limit
     * @return true if the lock was obtained
     *
     */

    private boolean isFileLocked(File lockFile, boolean enableForcedAtomicLock) {

        boolean isFileLocked = false;
        // With forced locking, a single unbounded getFileLock call is made instead of the limited
        // retry loop.
        if (enableForcedAtomicLock) {
            try {
                isFileLocked = FileLockService.getFileLock(lockFile);
            } catch (IOException e1) {
                if (lockFile != null) {
                    lockFile.delete();
                }
                s_logger.log(Level.SEVERE, "failed to refresh " + DOMAIN_REG_XML, e1);
            }
            // A missing lock is only logged; the caller proceeds without it.
            if (!isFileLocked) {
                s_logger.log(Level.WARNING, "failed to obtain lock on " + DOMAIN_REG_XML
                        + ". Continuing with writing into Domain Registry");
            }
        } else {
            // Do a few attempts to try obtaining the lock
            int attempts = 5;
            // 5 attempts of 2000 ms each allow up to about 10 seconds of waiting, as the log
            // message states.
            int waitTime = 2000;
            try {
                isFileLocked = FileLockService.getFileLockWithLimitedWait(lockFile, attempts, waitTime);
            } catch (IOException e1) {
                if (lockFile != null) {
                    lockFile.delete();
                }
                s_logger.log(Level.SEVERE, "failed to refresh " + DOMAIN_REG_XML, e1);
            }
            if (!isFileLocked) {
                s_logger.log(Level.WARNING, "Failed to obtain the lock after " + attempts + " attempts on "
                        + DOMAIN_REG_XML + " of " + waitTime
                        + " wait time(in millSecs) each. Unable to obtain the current list of domains."
                        + " Continuing with read anyways");
            } else {
                isFileLocked = true;
            }

        }
        return isFileLocked;
    }

    private void releaseRegistryLock(File lockFile) {
        try {
            FileLockService.releaseFileLock(lockFile);
        } catch (Exception e) {
            s_logger.log(Level.FINE, "failed to release lock on " + DOMAIN_REG_XML, e);
        }
        lockFile.delete();
    }



    /**
     * Resets the internal cache of the domain-registry
     *
     */
    public static void resetCachedRegistry() {
        // A new map replaces the old one, so wrappers already handed out stay alive and unchanged.
        // Only later lookups build fresh instances.
        _registry = new HashMap<File, DomainRegistryWrapper>();
    }


    /**
     * Method to stage new "domain" entry in the domain-registry
     *
     * @param domainLocation - path to domain directory
     */

    public void addDomain(File domainLocation) {
        // Changes only the in-memory document; save must be called to persist the entry.
        boolean domainExists = false;
        // normalize Path before using it
        File canonFile = CatUtils.getFile(domainLocation);
        DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
        if (domainRec == null || domainRec.length == 0) {
        } else {
            for (DomainRecord domain : domainRec) {
                // Duplicates are detected by comparing normalized File objects, so the same
                // directory given in another form is not added twice.
                if (CatUtils.getFile(domain.getLocation()).equals(canonFile)) {
                    domainExists = true;
                    break;
                }
            }
        }
        if (!domainExists) {

            // The entry is always stored as an absolute path.
            doc.getDomainRegistry().addNewDomain().setLocation(canonFile.getAbsolutePath());
        }
    }


    /**
     * Method to save the registry
     *
     * @param useExistingLock whether the lock is already held and need not be
     * obtained again
     *
     */
    public void save(boolean useExistingLock) throws DomainConfigException {
        // The lock file is deleted on both the success and failure paths, even when the lock
        // itself was not obtained.
        File lockFile = getRegistryLockFile();
        try {
            // Obtain the file lock
            if (!useExistingLock && !FileLockService.getFileLock(lockFile)) {
                s_logger.log(Level.WARNING, "failed to obtain lock on " + DOMAIN_REG_XML
                        + ". Continuing with writing into Domain Registry");
            }
            // Write the data into the file
            DomainRegistryParser.write(doc, infoRegFile);
            // Release the file lock
            FileLockService.releaseFileLock(getRegistryLockFile());
            lockFile.delete();
        } catch (Exception e) {
            lockFile.delete();
            // Any failure in locking, writing or releasing is wrapped, so callers see only
            // DomainConfigException.
            throw new DomainConfigException(e);
        }
    }

    /**
     * Method to retrieve a list of String objects that holds the domain-paths
     * of all domains listed in the domain-registry
     *
     */
    public List<String> getDomainList() throws DomainConfigException {
        List<String> domainList = new ArrayList<String>();
        for (DomainRecord domain : doc.getDomainRegistry().getDomainArray()) {
            domainList.add(domain.getLocation());
        }
        return domainList;
    }

    /**
     * This method is to remove the entry of a domain from the list, given the
     * complete domain path.
     *
     */
    public void deleteDomain(File domainPath) throws DomainConfigException {
        // Throws when the domain is not registered, so deleting twice fails on the second call.
        boolean domainExists = false;
        // normalize Path before using it
        File canonFile = CatUtils.getFile(domainPath);
        String storedLocation = null;

        // check if domain exists in the domain registry
        DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
        if (domainRec == null || domainRec.length == 0) {
        } else {
            for (DomainRecord domain : domainRec) {
                if (CatUtils.getFile(domain.getLocation()).equals(canonFile)) {
                    domainExists = true;
                    storedLocation = domain.getLocation();
                    break;
                }
            }
        }

        if (!domainExists) {
            throw new DomainConfigException("Domain is not present in the registry file");
        } else {
            // Removal matches the stored location string found by the existence check above.
            remove(storedLocation);
        }
    }

    private void remove(String domainPath) throws DomainConfigException {
        DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
        List<DomainRecord> oldDomain = Arrays.asList(domainRec);
        List<DomainRecord> newDomain = new ArrayList<DomainRecord>();

        for (DomainRecord domain : oldDomain) {
            if (domain.getLocation().equals(domainPath)) {
                continue;
            } else {
                newDomain.add(domain);
            }
        }
        // The domain array is rebuilt, so every record whose location equals domainPath is
        // removed.
        doc.getDomainRegistry().setDomainArray(newDomain.toArray(new DomainRecord[newDomain.size()]));
    }

    /**
     * Synchronizes the registry entries with the domains found by the
     * DomainLoader under the middleware home: adds domains that are missing
     * and removes entries of domains that are no longer available. The changes
     * are not written to the file-system.
     *
     * @throws DomainInfoException
     * @throws DomainConfigException
     *
     */
    public void refreshRegistry() throws DomainInfoException, DomainConfigException {

        DomainLoader domainLoader = new DomainLoader(mwHome);
        // This snapshot is taken before any additions, so domains added in the loop below are not
        // compared against each other.
        List<String> domainList = this.getDomainList();
        List<String> deleteDomain = new ArrayList<String>();

        DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
        for (DomainRecord domain : domainRec) {
            // domain to be kept only if it is a VALID DOMAIN (is the one
            // that is stored in DomainInfo Object)
            if (domainLoader.getDomainObj().containsKey(CatUtils.getFile(domain.getLocation()))) {
            } else {
                deleteDomain.add(domain.getLocation());
            }
        }

        Iterator<File> it = domainLoader.getDomainObj().keySet().iterator();
        while (it.hasNext()) {
            File key = it.next();
            boolean domainExists = false;
            try {
                for (String domain : domainList) {
                    // Stored locations are compared as strings against each found domain's
                    // canonical path. An entry stored in another form counts as missing, and
                    // addDomain then decides on the normalized path.
                    if (domain.equals(key.getCanonicalPath())) {
                        domainExists = true;
                        break;
                    }
                }
                if (!domainExists) {
                    addDomain(key);
                }

            } catch (IOException e) {
                s_logger.warning(e.getMessage());
            }
        }
        for (String domain : deleteDomain) {

            // the domain to be deleted from new list only if its not a valid domain. so DomainInfo Object shall
            // not contain the same.
            if (!domainLoader.isDomainAvailable(domain)) {
                remove(domain);
            }
        }
    }

    /**
     * Class method .. to be invoked only to get the instance of this class, as
     * this class caches only one instance for one middleware home.
     *
     *
     */

    public static DomainRegistryWrapper getDomainRegistryWrapper(String mwHome, boolean enableForcedAtomicLock,
            boolean refresh) throws DomainConfigException {
        // An empty or null home is rejected before any file access. The home is used as the cache
        // key, and an empty path would resolve to the working directory.
        if (mwHome == null || "".equals(mwHome)) {
            s_logger.severe("empty mwHome " + mwHome);
            throw new DomainConfigException("Middleware directory null or empty string.");
        } else {
            // Ensure that we have the canonical path of the mwhome argument, as
            // it is going to be used to identify a map entry
            File mwHomeFile;
            String mwhomeFilePath;
            try {
                // The cache is keyed by the canonical File, so different spellings of one home
                // share an instance. If that fails, the absolute File is used instead.
                mwHomeFile = CatUtils.getFile(mwHome).getCanonicalFile();
                mwhomeFilePath = mwHomeFile.getCanonicalPath();
            } catch (IOException e1) {
                mwHomeFile = CatUtils.getFile(mwHome);
                mwhomeFilePath = mwHomeFile.getAbsolutePath();
                s_logger.fine("Error while retrieving the Canonical Path of the middleware Home. "
                        + "Using the Absolute Path");
            }

            // refresh always builds a new instance and replaces the cached one, so that earlier
            // holders keep the old document.
            if (!(_registry.containsKey(mwHomeFile)) || refresh) {
                s_logger.info("The domainRegistrydocument object " + "needs to be Initialized");
                DomainRegistryWrapper domainRegistryHelper = null;

                domainRegistryHelper = new DomainRegistryWrapper(mwhomeFilePath, enableForcedAtomicLock);
                if (refresh) {
                    try {
                        // A refresh failure from the domain loader is logged, and the unrefreshed
                        // wrapper is still cached and returned.
                        domainRegistryHelper.refreshRegistry();
                    } catch (DomainInfoException e) {
                        s_logger.log(Level.SEVERE, "failed to refresh " + DOMAIN_REG_XML, e);
                    }
                }
                _registry.put(mwHomeFile, domainRegistryHelper);
                return domainRegistryHelper;
            } else {
                DomainRegistryWrapper domRegHelper;
                domRegHelper = _registry.get(mwHomeFile);
                return domRegHelper;
            }
        }
    }

    public static DomainRegistryWrapper getDomainRegistryWrapper(String mwHome, boolean enableForcedAtomicLock)
            throws DomainConfigException {
        return getDomainRegistryWrapper(mwHome, enableForcedAtomicLock, false);
    }

    public static void addDomainAndSaveRegistry(String mwHome, File domainLocation) throws DomainConfigException {
        DomainRegistryWrapper domainRegHelper = null;
        boolean useExistingLock = false;
        if (mwHome == null || "".equals(mwHome)) {
            s_logger.severe("Empty MWHome " + mwHome);
            throw new DomainConfigException("Middleware directory null or empty string.");
        } else {
            File mwHomeFile;
            String mwhomeFilePath;
            try {
                mwHomeFile = CatUtils.getFile(mwHome).getCanonicalFile();
                mwhomeFilePath = mwHomeFile.getCanonicalPath();
            } catch (IOException e1) {
                mwHomeFile = CatUtils.getFile(mwHome);
                mwhomeFilePath = mwHomeFile.getAbsolutePath();
                s_logger.fine("Error while retrieving the Canonical Path of the middleware Home. "
                        + "Using the Absolute Path");
            }

            if ((_registry.containsKey(mwHomeFile))) {
                domainRegHelper = _registry.get(mwHomeFile);
            } else {
                s_logger.info("The domainRegistrydocument object " + "needs to be Initialized");
                // A newly built wrapper always uses forced locking. The constructor does not keep
                // the lock, so save acquires it itself.
                domainRegHelper = new DomainRegistryWrapper(mwhomeFilePath, true);
                // The lock is not held at this point
                useExistingLock = false;
                _registry.put(mwHomeFile, domainRegHelper);
            }
            // A cached wrapper is reused as is, so its document is not re-read from disk before
            // the new domain is added and the whole registry written.
            domainRegHelper.addDomain(domainLocation);
            domainRegHelper.save(useExistingLock);
        }
    }


    /**
     * Function to return the File Lock object. This is used both within this
     * class and outside it.
     *
     * @return File Object representing the lock file of the domain registry
     */
    public File getRegistryLockFile() {
        File lockFile = null;
        try {
            // For example, a home of /u01/mw gives the lock file /u01/mw/domain-registry.xml.lck.
            // Callers outside this class must use this method to agree on the same file.
            File temp = new File(mwHome, DOMAIN_REG_XML).getCanonicalFile();
            lockFile = new File(temp.getCanonicalPath() + LOCK_SUFFIX);
        } catch (IOException e) {
            s_logger.log(Level.WARNING, "failed to get canonical path while locking domain-registry.xml."
                    + " Locking the absolute path.", e);
            // This fallback keeps the lock name usable when canonicalization fails, but it may
            // differ from the canonical name used by another process.
            lockFile = new File(mwHome, DOMAIN_REG_XML + LOCK_SUFFIX);
        }
        return lockFile;
    }

}
