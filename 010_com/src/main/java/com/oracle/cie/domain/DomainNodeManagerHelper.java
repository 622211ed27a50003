/*
 * Keeps the node manager's view of domains and credentials in step with a domain being configured.
 * registerDomainToNodeManager rewrites common/nodemanager/nodemanager.domains under an install
 * directory, which it finds through getUserInstallDir when none is given; DomainLoader reads the
 * same file through the same two constants. createNodeManagerSecrectPropertyFile writes a hashed
 * credential into the domain's node manager directory. createNodeManagerSecrectConfigFile puts the
 * user name and converted password into the domain's security configuration bean. All members are
 * static and hold no state between calls.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.security.SecurityHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Properties;

import weblogic.nodemanager.server.NMEncryptionHelper;

public class DomainNodeManagerHelper {

	public static final String NODE_MANAGER_PATH = "config/nodemanager/";
	
	public static final String NODE_MANAGER_SECRECT_PROPERTY_FILE = "nm_password.properties";
	
	public static final String NODE_MANAGER_DOMAINS_FILE = "nodemanager.domains";
	public static final String NODE_MANAGER_DOMAINS_DIRECTORY = "common/nodemanager/";
	public static final String NODE_MANAGER_DOMAINS_HEADER = "Domains and directories created by Configuration Wizard";
	private static final Log s_logger = LogFactory.getLog(DomainNodeManagerHelper.class);
	
	
	/**
	 * Returns what it created: the nodemanager directory if it had to be made, and the domains
	 * file whenever it is written, even if that file existed before. Without a usable install
	 * directory it returns an empty list and writes nothing.
	 */
	public static Collection<File> registerDomainToNodeManager (String newDomainName, String newDomainDirectory, String wlHome) throws Exception {
		
		ArrayList<File> createdFiles = new ArrayList<File>();

		if (wlHome == null || !new File(wlHome).exists()) {			
			s_logger.debug("Can not write nodemanager.domains. Installation directory was not specified or did not exist.");
			return createdFiles;
		}		
		
		File nmHome = new File(wlHome + File.separator + NODE_MANAGER_DOMAINS_DIRECTORY);
		if (!nmHome.exists()) { 
			nmHome.mkdirs(); // Create the nodemanager directory
			createdFiles.add(nmHome);
		}
		
		// If mkdirs failed, the directory is already in createdFiles, but nothing more is written.
		if (!nmHome.canWrite()) {	// The creation of the directory may have failed or the user does not have permissions.
			s_logger.debug("Can not write nodemanager.domains. Directory: " + nmHome + " could not be created or is not writable!");
			return createdFiles;		
		}
						
		Properties prop = new Properties();
		File nodeManagerDomainsFile = new File(nmHome, NODE_MANAGER_DOMAINS_FILE);
		// A file that is missing or unreadable starts the map empty, while a read error on a
		// readable file is raised as a plain Exception.
		if (nodeManagerDomainsFile.canRead()) {					
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(nodeManagerDomainsFile);
				prop.load(fis);
				fis.close();
			} catch (Exception ex) {				
				String err = "Got error in reading the node manager " + nodeManagerDomainsFile + " property file!";
				s_logger.debug(err, ex);
				throw new Exception (err);
			} finally {
				try {
					if (fis != null) {
						fis.close();
					}
				} catch (Exception e) {}
			}
		}
		
		// propertyNames gives keys from a separate table, so entries can be removed from prop
		// inside the loop. Example: with old=/gone and a=/kept on disk, registering b=/new leaves
		// a and b in the file.
		Enumeration enu = prop.propertyNames();
		String domainName = null;
		String domainDirectory = null;
		File aPath;

		while (enu.hasMoreElements()) { // Check all the domains in the file to make sure they exist	
			domainName = (String)enu.nextElement();
			domainDirectory = (String)prop.getProperty(domainName);
			aPath = new File (domainDirectory);
			if (!aPath.exists()) {
				prop.remove(domainName);
			}
		}
		
		// Replaces any existing entry with the same domain name.
		prop.setProperty(newDomainName, newDomainDirectory);
		
		FileOutputStream fos = null;
		
		try {
			// The whole file is rewritten, so the header and every surviving entry come from prop.
			fos = new FileOutputStream(nodeManagerDomainsFile);
			prop.store(fos, NODE_MANAGER_DOMAINS_HEADER);
		} catch (Exception ex) {
			String err = "Got error in writing the node manager " + nodeManagerDomainsFile + " property file!";
			s_logger.debug(err, ex);
			throw new Exception (err);
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {}
		}
		
		createdFiles.add(nodeManagerDomainsFile);
		return createdFiles;
		
	}
	
	public static Collection<File> registerDomainToNodeManager (String newDomainName, String newDomainDirectory) throws Exception {
		// getUserInstallDir can throw IllegalStateException, which reaches the caller unchanged.
		String wlHome = getUserInstallDir();
		return registerDomainToNodeManager (newDomainName, newDomainDirectory, wlHome);
	}

	/**
	 * The target file is added in finally; a failure while writing is logged at debug and then
	 * raised as an IllegalStateException.
	 */
	public static Collection<File> createNodeManagerSecrectPropertyFile (byte[] id, byte[] pw, String domainDir, String startMode) {
		ArrayList<File> createdFiles = new ArrayList<File>();
		File nodeManagerSecrectPropertyFile = null;
		FileOutputStream fos = null;
		try {
			// The file goes to domainDir, then the node manager path from
			// WLSXBeanDomainTypeBuilder, then nm_password.properties; missing parent directories
			// are created first.
			String nodeManagerPath = domainDir + "/"+WLSXBeanDomainTypeBuilder.getInstance().getDomainNodeManagerPath();
			nodeManagerSecrectPropertyFile = new File(nodeManagerPath + 
					File.separator + NODE_MANAGER_SECRECT_PROPERTY_FILE);
			nodeManagerSecrectPropertyFile.getParentFile().mkdirs();
			fos = new FileOutputStream(nodeManagerSecrectPropertyFile);
			// The stream is already open, so if hashing fails the file is left created but empty.
			// Only the hash is stored, under the key hashed.
			String nmHash = NMEncryptionHelper.getNMSecretHash(domainDir, new String(id), new String(pw));
			Properties prop = new Properties();
			prop.setProperty("hashed", nmHash);
			prop.store(fos, "Node manager user information");

		} catch (Exception ex) {				
			String err = "Got error in writing the node manager secrect " + nodeManagerSecrectPropertyFile + " property file!";
			s_logger.debug(err, ex);
			throw new IllegalStateException(err, ex);
		} finally {
			createdFiles.add(nodeManagerSecrectPropertyFile);
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception e) {}
		}
		return createdFiles;
	}
	
	public static void createNodeManagerSecrectConfigFile (byte[] id, byte[] pw, String saltDir, ConfigAspect domainConfig) throws Exception {
		// Do not add a security configuration block if the manager is not supported.
		if (!SupportedFeatureHelper.isNodemanagerSupported())	{
			return;
		}
		// Only the user name and the converted password are set on the security configuration
		// bean; nothing is written to disk here.
		String nmPassword = SecurityHelper.convUP(new String(pw), saltDir, 0);
		ConfigAspect sc = domainConfig.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
		sc.setString(WLSAspectTypeMap.NODEMANAGER_USERNAME, new String(id));
		sc.setString(WLSAspectTypeMap.NODEMANAGER_PASSWORD, nmPassword);
	}
	
	public static String getUserInstallDir() {
		
		Class clazz = WLSGeneratorHelper.class;
	    // Sources are tried in order and the first that yields a stream is used:
	    // platform.properties on the class path, then the file named by the prod.props.file system
	    // property, then ProductDirectoryHelper.
	    InputStream is = clazz.getResourceAsStream("/platform.properties");
	    
	    // fall back to the product properties file named by the prod.props.file system property
	    if (is == null && System.getProperty("prod.props.file") != null) {
	      String propFile = System.getProperty("prod.props.file");

	      if (!(new File(propFile).exists())) {
	        throw new IllegalStateException("Product property file not found.");
	      }      	

	      // A directory value must contain .product.properties, which is then read; any other
	      // value is read as the file itself.
	      if (new File(propFile).isDirectory() && 
	         !(new File(propFile + File.separator + ".product.properties").exists())) {
	         throw new IllegalStateException("Product property file not found.");
	      }
	      
	      FileInputStream fis;
	      try {      
	        if (new File(propFile).isDirectory()) {
	          fis = new FileInputStream(propFile + File.separator + ".product.properties");
	        }
	        else {
	          fis = new FileInputStream(propFile);
	        }
	      }
	      catch (FileNotFoundException fnfe) {
	        throw new IllegalStateException(fnfe.toString());
	      }
	      is = fis;
	    }
	    
	    // If ProductDirectoryHelper also returns null, the stream stays null and only the
	    // class-location rule below applies.
	    if (is == null) {
	      // otherwise ask ProductDirectoryHelper for the properties stream
	      try {
	    	is = ProductDirectoryHelper.getProductPropertiesStream();
	      }
	      catch (Exception e) {
	    	throw new IllegalStateException(e.toString());    	  
	      }
	    }
	    
	    if (is != null) {
	      Properties prop = new Properties();
	      try {
	        // Load errors are ignored, leaving prop empty, so the class-location rule below is
	        // used instead.
	        prop.load(is);
	      }
	      catch (Exception e) {
	      }
	      finally {
	    	try { is.close(); } catch (Exception e) {/*ignore*/}
	      }

	      String wlHome = prop.getProperty("WL_HOME");
	      if (wlHome != null) return wlHome;
	    }

        // Without WL_HOME, the directory is derived from where the WLSGeneratorHelper class file
        // was loaded.
        String myself = "/" + clazz.getName().replace('.', '/') + ".class";
        URL url = clazz.getResource(myself);
        String fname = url.getFile();
        if (fname.indexOf(".jar!/") > -1) {
            // running from a jar file
            fname = fname.split("(/[^/.]*){3}\\.jar!" + myself)[0];
            fname = fname.split("file:")[1];
        } else {
            // running from a classes directory
            fname = fname.split("(/[^/.]*){2}" + myself)[0];
        }

        return fname;		
	    
	}
	
}
