package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.di.DistributionInfo;
import com.oracle.cie.gdr.dao.di.Patch;
import com.oracle.cie.gdr.dao.di.ProductFamily;
import com.oracle.cie.gdr.dao.di.Property;
import com.oracle.cie.gdr.dao.di.Section;
import com.oracle.cie.gdr.dao.di.Sections;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.OraparamException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads, finds, filters and saves distribution-info XML files under distributions/info of a
 * metadata home. Each file is named after its distribution's name and version.
 */
public class DistributionInfoHelper extends DaoHelper<DistributionInfo> {
    private static final Logger _log = Logger.getLogger(DistributionInfoHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/di";
    
    public static final String DISTRIBUTION_INFO = "distribution-info";
    public static final String INFO_DIR = "info";
    public static final String DISTRIBUTION_INFO_DIR = "distributions" + File.separator + INFO_DIR;
    public static final String SHIPHOME_ORACLEHOME_INFO = "ORACLEHOME_INFO";
    public static final String SHIPHOME_FILE = "shiphomeproperties.xml";
    public static final String ORAPARAMINI_FILE = "oraparam.ini";
    public static final String RESPONSE_DIR = "response";

    private static DistributionInfoHelper _instance;

    /**
     * The cached instance has no class loader. getInstance(null) returns this same object.
     */
    public static DistributionInfoHelper getInstance() {
        if (_instance == null) {
            _instance = new DistributionInfoHelper(null);
        }

        return _instance;
    }

    public static DistributionInfoHelper getInstance(ClassLoader classLoader) {
        // Helpers bound to a specific class loader are not cached; a new
        // instance is returned each time.
        if (null == classLoader) {
            return getInstance();
        }

        return new DistributionInfoHelper(classLoader);
    }

    private DistributionInfoHelper(ClassLoader classLoader) {
        super(DistributionInfo.class, classLoader);
    }

    /**
     * Look up a particular distribution from a given GDR home.
     * 
     * @param gdrHome
     * @param distributionName
     * @param distributionVersion
     * @return the requested distribution
     * @throws OraparamException if it can't be found, read or validated
     */
    public DistributionInfo getDistributionInfo (File gdrHome, String distributionName, String distributionVersion) throws OraparamException{
    	File distributionInfoFile;
    	try {
    		distributionInfoFile = getDistributionInfoFile(gdrHome, distributionName, distributionVersion);
    	} catch (FileNotFoundException e) {
    		// Logged only at FINE here. The caller gets the cause inside the OraparamException.
    		String errMsj = "Unable to locate distribution-info file " + distributionName + " " + distributionVersion + " under" + gdrHome;
            _log.log (Level.FINE, errMsj, e);
            throw new OraparamException(errMsj, e);
    	}
    	return getDistributionInfo (distributionInfoFile);
    }
    
    
    /**
     * Return the internal object model from a given filesystem file.
     * 
     * @param distributionInfoFile not null; exists; is a file (not directory)
     * @return
     * @throws OraparamException
     */
    public DistributionInfo getDistributionInfo(File distributionInfoFile) throws OraparamException {
    	// File name validation is always on for this overload.
    	return getDistributionInfo(distributionInfoFile, true);
    }
    
    /**
     * Return the internal object model from a given filesystem file.
     * 
     * @param distributionInfoFile
     * @param validateFileName
     * @return
     * @throws OraparamException
     */
    public DistributionInfo getDistributionInfo(File distributionInfoFile, boolean validateFileName) throws OraparamException {
        DistributionInfo distributionInfo;
        
        if (distributionInfoFile == null) {
        	throw new OraparamException ("The distribution info file specified was null.");
        }
        
        try {
            distributionInfo = this.getRootWrapper(distributionInfoFile);
            
            distributionInfo.setDistributionInfoFileLocation(distributionInfoFile);
            
            // Verify that the file name matches the expected distribution info name.
            if (validateFileName && !distributionInfoFile.getName().equals(getDistributionInfoFileName(distributionInfo))) {
            	// The check compares against the name built from the parsed content. A renamed or
            	// copied file is rejected unless validateFileName is false.
            	OraparamException ex = new OraparamException("The internal distribution info name and version is incorrect.  File name should be: " + getDistributionInfoFileName(distributionInfo) + " File name is: " + distributionInfoFile.getName());
            	_log.throwing(DistributionInfoHelper.class.getName(), "getDistributionInfo", ex);
            	throw ex;
            }
            
            this.validateDistributionInfo(distributionInfo);
            
            return distributionInfo;
        } catch (FileNotFoundException e) {
            String errMsj = "Unable to locate distribution-info file " + distributionInfoFile;
            _log.log(Level.SEVERE, errMsj);
            throw new OraparamException(errMsj + ". " + e.getMessage(), e);
        } catch (IOException e) {
            String errMsj = "Unable read distribution-info file " + distributionInfoFile;
            _log.log(Level.SEVERE, errMsj);
            throw new OraparamException(errMsj + ". " + e.getMessage(), e);
        } catch (DataHandlerException e) {
            String errMsj = "Unable to parse distribution-info file " + distributionInfoFile;
            _log.log(Level.SEVERE, errMsj);
            throw new OraparamException(errMsj + ". " + e.getMessage(), e);
        } catch (OraparamException e) {
            String errMsj = "Unable to validate distribution-info file " + distributionInfoFile;
            _log.log(Level.SEVERE, errMsj, e);
            throw new OraparamException(errMsj + ". " + e.getMessage(), e);
		}
    }
    
    private void validateDistributionInfo(DistributionInfo distributionInfo) throws OraparamException {
	    distributionInfo.validate();
	}
    
    public String getDistributionInfoFileName(DistributionInfo distributionInfo) {
    	return getDistributionInfoFileName(distributionInfo.getName(), distributionInfo.getVersion());
    }
    
    /**
     * Return the distribution info file name given a distribution name and
     * version. This will follow the convention to replace distribution name
     * spaces with underbars.
     * 
     * @param name
     * @param version
     * @return
     */
    public String getDistributionInfoFileName(String name, String version) {
        // Only spaces are replaced, and the version is used as given. Example: name "My Dist" and
        // version "1.0" give "My_Dist_1.0.xml".
        return name.replaceAll(" ", "_") + "_" + version + ".xml";
    }
 
    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
    
    @Override
    public String getRootElement() {
        return DISTRIBUTION_INFO;
    }
    
    @Override
    public String getPath() {
        return DISTRIBUTION_INFO_DIR;
    }
    
    /**
     * Return a distribution info file with the name specified in a particular
     * metadata directory.
     * 
     * @param metadataHome
     * @param name
     * @param version
     * @return
     * @throws FileNotFoundException
     */
    public File getDistributionInfoFile(File metadataHome, String name,
            String version) throws FileNotFoundException {
        return getFileLocatorService(metadataHome).getFile(getPath(),
                getDistributionInfoFileName(name, version));
    }

    /**
     * Get a list of distribution info files in a metadata directory.
     * 
     * @param metaDataDir
     * @return
     */
    public List<File> getDistributionInfoFiles(File metaDataDir) {
        List<File> files = new ArrayList<File>();
        // A null home or one that is not a directory gives an empty list rather than an error.
        if (metaDataDir != null && metaDataDir.isDirectory()) {
            files.addAll(getFileLocatorService(metaDataDir)
                    .getFilesUnderPath(getPath()));

            // Only return files ending with .xml
            Iterator<File> it = files.iterator();
            while (it.hasNext()) {
                File f = it.next();
                // Drops subdirectories and anything without an ".xml" suffix. The suffix test is
                // case-sensitive.
                if (!(f.isFile() && f.getName().endsWith(".xml"))) {
                    // Remove it
                    it.remove();
                }
            }

        }
        return files;
    }

    /**
     * Get all the patches listed a distribution info filtered by OUI platform
     * codes and their autoupdate property.
     * 
     * @param distributionInfo
     * @param platforms
     *            If not null, only patches for platform 2000 or for one of the
     *            specified platforms will be returned.
     * @param autoUpdateOnly
     *            If false, only patches not marked autoUpdate will be returned;
     *            if true, only patches marked autoUpdate will be returned.
     * @return
     * @throws GdrException
     */
    public List<Patch> getPatchesFromDistributionInfo(DistributionInfo distributionInfo, Set<Integer> platforms,
            boolean autoUpdateOnly) throws GdrException {
        if (distributionInfo == null) {
            throw new GdrException ("The distribution info provided was null.");
        }
        
        List<Patch> patchList = new ArrayList<Patch>();
        List<Patch> patches = distributionInfo.getPatches();
        // A null patch list gives an empty result.
        if (patches != null) {
            for (Patch patch : patches) {
                boolean autoUpdate = patch.isAutoUpdate();

                // Same as autoUpdate != autoUpdateOnly: a patch is kept only when its flag matches
                // the requested one exactly.
                if ((autoUpdate == false && autoUpdateOnly == true) ||
                        (autoUpdate == true && autoUpdateOnly == false)) {
                    continue;
                }

                // Check platform
                if (platforms != null && patch.getOuiPlatform() != 2000
                        && !platforms.contains(patch.getOuiPlatform())) {
                    // Reached only when a platform set is given and the patch is neither for
                    // platform 2000 nor in the set. A null set keeps every platform.
                    continue;
                }

                patchList.add(patch);
            }
        }

        return patchList;
    }

    /**
     * Save the GDR distribution in the directory provided.
     * 
     * @param distributionInfo
     * @param directory
     * @throws DataHandlerException
     * @throws IOException
     * @throws GdrException
     */
    public void saveDistributionInfo(DistributionInfo distributionInfo,
            File directory) throws DataHandlerException, IOException,
            GdrException {
        // Check the arguments
        if (distributionInfo == null) {
            GdrException ex = new GdrException (
                    "The distribution specified was null.");
            _log.throwing(DistributionInfoHelper.class.getName(), "saveDistributionInfo", ex);
            throw ex;
        }

        if (directory == null) {
            GdrException ex = new GdrException (
                    "The directory specified was null.");
            _log.throwing(DistributionInfoHelper.class.getName(), "saveDistributionInfo", ex);
            throw ex;
        }

        if (directory.exists() == false) {
            if (directory.mkdirs() == false) {
                GdrException ex = new GdrException(
                        "The directory specified did not exist and could not be created: " + directory);
                _log.throwing(DistributionInfoHelper.class.getName(), "saveDistributionInfo", ex);
                throw ex;
            }
        }

        // Also rejects a path that already existed as a plain file, because mkdirs is skipped when
        // exists() is true.
        if (directory.isDirectory() == false) {
            GdrException ex = new GdrException (
                    "The directory specified was not a directory: " + directory);
            _log.throwing(DistributionInfoHelper.class.getName(), "saveDistributionInfo", ex);
            throw ex;
        }

        // The target name is built from the distribution itself, so reading the file back with
        // name validation accepts it.
        save(distributionInfo, new File(directory,
                getDistributionInfoFileName(distributionInfo)));
    }

    /**
     * Create a basic Distribution Info DAO
     * 
     * @param name
     * @param version
     * @param productFamilyNames
     * @return
     */
    public DistributionInfo createDistributionInfo(String name, String version, List<String> productFamilyNames) {
    	DistributionInfo distributionInfo = new DistributionInfo(name, version);
    	
    	// Add product families
    	List<ProductFamily> productFamilies = new ArrayList<ProductFamily>();
    	if (productFamilyNames != null) {
    		for (String productFamilyName : productFamilyNames) {
    		    productFamilies.add(new ProductFamily(productFamilyName));
    		}
    	}
    	// When no names are given, an empty list is set, never null. Duplicate names become
    	// separate families.
    	distributionInfo.setProductFamilies(productFamilies);
    	
        return distributionInfo;
    }

	public Collection<String> getProductFamilies (DistributionInfo distributionInfo) {
    	// Keeps first-seen order and merges duplicate family names. A null distribution gives an
    	// empty collection.
    	Set<String> productFamilies = new LinkedHashSet<String>();
    	if (distributionInfo != null) {
	    	List<ProductFamily> prodFams = distributionInfo.getProductFamilies();
	    	if (prodFams != null) {
	    		for (ProductFamily productFamily : prodFams) {
	    			productFamilies.add (productFamily.getName());
				}
	    	}
    	}
    	return productFamilies;
    }
    
    public String[] getPropertyValue(DistributionInfo distributionInfo, String section, String property){
        if (distributionInfo != null){
            List<Sections> infoSections = distributionInfo.getSections();
            // Every Sections group is searched in order. The first section and property with
            // matching names win.
            for(Sections secs:infoSections){
                for(Section sec:(secs.getSections())){
                    if(sec.getName().equals(section)){
                        for(Property prop:(sec.getProperties())){
                            if(prop.getName().equals(property)){
                                // Values are not trimmed, and String.split drops trailing empty
                                // entries: "a, b," gives ["a", " b"].
                                return prop.getValue().split(",");
                            }
                        }
                    }
                }
            }
        }
        // Returns an empty array, never null, when the distribution is null or nothing matches.
        return new String[0];
    }
}
