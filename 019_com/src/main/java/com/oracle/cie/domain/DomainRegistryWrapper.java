package com.oracle.cie.domain;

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
 * Wraps the domain registry document for one middleware home. Instances are cached per home in
 * _registry, and changes stay in memory until save() writes them to domain-registry.xml.
 */
public class DomainRegistryWrapper 
{
    private static final Logger s_logger = Logger.getLogger(DomainRegistryWrapper.class.getName());
    private static final String DOMAIN_REG_XML = "domain-registry.xml";

    private DomainRegistryDocument doc = null;
    private String mwHome;
    private File infoRegFile;
    private DomainLoader domainLoader;
    /**
     * Keyed by the File that CatUtils.getFile returns for the home, so lookups must go through the
     * same call to find an entry. This is a plain static HashMap shared by every caller.
     */
    private static HashMap<File, DomainRegistryWrapper> _registry = 
                                                        new HashMap();

    private DomainRegistryWrapper (File mwHome) 
    {
        this(CatUtils.getFile(mwHome).getAbsolutePath());
    }

    private DomainRegistryWrapper (String mwHome) 
    {
        this.mwHome = mwHome;
        infoRegFile  = new File(mwHome, DOMAIN_REG_XML);        

        //Try parsing first.
        if(infoRegFile.exists()){
            try
            {
                // Either kind of parse failure leaves doc null, which sends construction down the
                // rebuild path below instead of throwing.
                doc = DomainRegistryParser.parse(infoRegFile);
            }
            catch(DomainInfoException e1)
            {
                // don't do anything. create a new file
                s_logger.log(Level.SEVERE, "failed to refresh domain-registry.xml", e1);
            }
            catch(Exception e)
            {
                // don't do anything. create a new file
                s_logger.log(Level.WARNING, "failed to parse domain-registry.xml",  e);
            }
        }

        //If the parsing has failed or if the file doesn't exist.
        if(doc == null)
        {
            // try to build the in memory document.
            try
            {
                // Rebuilds the registry from the domains DomainLoader finds under the home. If
                // loading throws, doc keeps the registry element and any domains added so far, and
                // the failure is logged only at FINE. domainLoader is set only on this path.
                doc     = DomainRegistryDocument.Factory.newInstance();
                doc.addNewDomainRegistry();
                domainLoader = new DomainLoader(mwHome);
                List<File> domainlist = domainLoader.getDomainList();
                for(File domain:domainlist)
                {
                    doc.getDomainRegistry().addNewDomain().setLocation(CatUtils.getFile(domain).getAbsolutePath());
                }
            }
            catch(DomainInfoException e)
            {
                s_logger.log(Level.FINE, "issue while fetching domainlist", e);
            }
        }
    }

    /**
     * The next getDomainRegistryWrapper call for each home builds a new wrapper. Unsaved changes
     * in the dropped instances reach the file only if a caller still holds one and saves it.
     */
    public static void resetCachedRegistry()
    {
        // clear the registry.
        _registry = new HashMap();
    }

    /**
     * This method updates the doc. A call to save() should be make to 
     * commit the changes to the file system. MWFile is normalized to 
     * avoid duplicates.
     * @param domainLocation
     */
   public void addDomain(File domainLocation)
   {
        boolean domainExists = false;
        // The argument and each stored location both go through CatUtils.getFile before comparing,
        // so two spellings of the same directory count as one entry.
        File canonFile = CatUtils.getFile(domainLocation);
        DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
        //Check if the record already exists.
        if(domainRec != null && domainRec.length !=0)
        {
            for(DomainRecord domain:domainRec){
                if(CatUtils.getFile(domain.getLocation()).equals(canonFile))
                {
                    domainExists = true;
                    break;
                }
            }
        }
        // Stores the absolute path string, which is the form remove() matches exactly.
        if(!domainExists)
            doc.getDomainRegistry().addNewDomain().
                                 setLocation(canonFile.getAbsolutePath());
    }

    /**
     * This method writes the doc to the file system. A call to 
     * DomainRegistryWrapper.getDomainRegistryWrapper() can be made to obtain
     * a DomainRegistryWrapper object to make updates using addDomain, 
     * deleteDomain or refreshRegistry. Make sure after successful update,
     * save() is called to commit the changes to the file system.
     */
    public void save() throws DomainConfigException
    {
        try
        {
            DomainRegistryParser.write(doc, infoRegFile);
        }
        catch(Exception e)
        {
            // Any failure while writing comes back as DomainConfigException.
            throw new DomainConfigException(e);
        }
    }

    /**
     * This method returns the list of domains in the registry.
     */
    public List<String> getDomainList() throws DomainConfigException
    {
        // Locations are returned as stored strings, in document order; an empty registry gives an
        // empty list.
        List<String> domainList = new ArrayList<String>();
        for(DomainRecord domain : 
        			doc.getDomainRegistry().getDomainArray())
        {
            domainList.add(domain.getLocation());
        }
        return domainList;
    }

    /**
     * This method deletes the domain record from the DomainRegistry. A call to 
     * save() should be made to commit the changes to the file system. 
     */
    public void deleteDomain(File domainPath) throws DomainConfigException
    {
        boolean domainExists = false;
        String storedLocation = null;
        File canonFile = CatUtils.getFile(domainPath);
        DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
        //Check if the record already exists.
        if(domainRec != null && domainRec.length !=0)
        {
            for(DomainRecord domain:domainRec){
                if(CatUtils.getFile(domain.getLocation()).equals(canonFile))
                {
                    domainExists = true;
                    storedLocation = domain.getLocation();
                    break;
                }
            }
        }
        // An absent domain is an error here, whereas addDomain ignores a domain that is already
        // present.
        if(!domainExists)
        {
            throw new DomainConfigException("Domain is not present in the registry file");
        }
        //If the domain is found, remove it from the list.
        remove(storedLocation);
    }

   /**
    * This method removes a domain from the registry.
    * @param domainPath The absolute path to the domain.
    * @throws DomainConfigException
    */
   private void remove(String domainPath) throws DomainConfigException
   {
        // Drops every record whose stored location equals domainPath as a plain string, and keeps
        // the rest in their original order.
        DomainRecord[] domainRec = doc.getDomainRegistry().getDomainArray();
        //It is not possible to remove a domain from array directly. We need to
        //get a List of domains and then call setArray to set all values.
        List<DomainRecord> oldDomain = Arrays.asList(domainRec);
        List<DomainRecord> newDomain = new ArrayList<DomainRecord>();
        for(DomainRecord domain : oldDomain){
            if(!domain.getLocation().equals(domainPath)){
                newDomain.add(domain);
            }
        }
        doc.getDomainRegistry().setDomainArray(newDomain.toArray(new DomainRecord[newDomain.size()]));
   }

    /**
     * This method refreshes the registry.
     * @throws DomainInfoException 
     * @throws DomainConfigException 
     */
    public void refreshRegistry() throws DomainInfoException, DomainConfigException
    {
        // Works in three passes: collect stored records the loader no longer reports, add reported
        // domains not yet stored, then remove the collected ones. Removal is deferred so the array
        // scanned in the first pass is not changed while it is read.
        DomainLoader domainLoader = new DomainLoader(mwHome);
        List<String>  domainList    = this.getDomainList();
        List<String>  deleteDomain  = new ArrayList<String>();
        DomainRecord domainRec[]    = doc.getDomainRegistry().getDomainArray();
        boolean       domainExists  = false;
        
        // Collect the info domains that are no longer available
        for(DomainRecord domain : domainRec)
        {
        	   // Each stored location is looked up by its normalized File.
        	   if (!domainLoader.getDomainObj().containsKey(CatUtils.getFile(domain.getLocation())))
        		   deleteDomain.add(domain.getLocation());
        }
        
        // Check for any new info domains
        for (Iterator it = domainLoader.getDomainObj().keySet().iterator ();it.hasNext();) {
        	
        		// Compared against the list snapshot taken before any adds, by canonical path. An
        		// IOException from getCanonicalPath skips only that key, with a warning.
        		File key=(File) it.next();
        		domainExists=false;
        		try {
			for(String domain : domainList) {
				if(domain.equals(key.getCanonicalPath()))
				{
       	           domainExists = true;
       	           break;
       	        }
			}      

       	   if(!domainExists)
                    this.addDomain(key);
        		}catch (IOException iOException) {
        			s_logger.warning(iOException.getMessage());
        		}
        }
        
        // Now do the delete of the unavailable versions
		for (String domain : deleteDomain) {
			// A collected domain is removed only if the loader also reports it unavailable by its
			// path string.
			if (!domainLoader.isDomainAvailable(domain)) {
				this.remove(domain);
			}
		}
    }

    /**
     * This method returns the DomainRegistryWrapper object. A call to save()
     * should be made to save the changes before the object is destroyed.
     * @param mwHome
     * @param refresh
     * @return DomainRegistryWrapper
     * @throws DomainConfigException
     */
    public static DomainRegistryWrapper getDomainRegistryWrapper(String mwHome, 
        							  boolean refresh) 
                                            throws DomainConfigException
    {
        // A null or empty home is rejected before it can become a cache key.
        if (mwHome == null || mwHome.equals(""))
        {
            s_logger.severe("empty mwHome "+mwHome);
            throw new DomainConfigException("Middleware directory null or empty string.");
        }

        File mwHomeFile = CatUtils.getFile(mwHome);
        // With refresh false a cached wrapper is returned as is. With refresh true a new wrapper
        // is built from disk and replaces the cache entry, so unsaved changes in the old instance
        // are not carried over.
        if(_registry.containsKey(mwHomeFile) && !refresh)
            return _registry.get(mwHomeFile);
    
        s_logger.info("need to initialize domainRegistrydocument object");
        DomainRegistryWrapper domainRegistryHelper = null;
        domainRegistryHelper = new DomainRegistryWrapper(mwHomeFile);
    
        if (refresh)
        {
            try
            {
                domainRegistryHelper.refreshRegistry();
            }
            catch(DomainInfoException e)
            {
                // The wrapper is still cached and returned after a DomainInfoException. A
                // DomainConfigException propagates, and nothing is cached.
                s_logger.log(Level.SEVERE, "failed to refresh domain-registry.xml", e);
            }
        }
        _registry.put (mwHomeFile, domainRegistryHelper);
        return domainRegistryHelper;
    }
    
    /**
     * Same as passing refresh false.
     */
    public static DomainRegistryWrapper getDomainRegistryWrapper(String mwHome) throws DomainConfigException
    {
        return getDomainRegistryWrapper(mwHome, false);
    }
    
}/* end of DomainRegistryWrapper */
