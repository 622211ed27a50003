/*
 * Static helpers for a domain template's security configuration: they set the persistence type,
 * serialize the configuration to XML, classify security file paths, and merge credential, keystore
 * and config-file lists from extension templates into a base. The merge methods take a base value
 * plus an AbstractTemplate and return the combined value, with matching target stores joined by
 * name and keys added only when their name is new. Keystore and config-file merges first rewrite
 * template-relative locations through the template's IObjectStore, so paths are resolved before
 * any comparison. The remaining lookups and updates walk the same hierarchy, credential store or
 * keystore to target store to target key, either reading names or writing values from ConfigAspect
 * data back into it.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.view.AbstractView;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityDocument;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurity.PersistenceTypeType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigFilesType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.credentials.CredentialStoreType;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.credentials.TargetKeyType;
import com.oracle.cie.domain.xml.credentials.TargetStoreType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.keystore.PrivateKeyInfoType;
import com.oracle.cie.domain.xml.keystore.TrustCertificateType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Has only static members. Unqualified constants such as COMPACT and EXPANDED are inherited from
 * the superclass.
 */
public class ConfigSecurityHelper extends ConfigSecurityConstants {
	
    /**
     * Records duplicate keys at FINE level, and duplicate config files and write failures at
     * WARNING level.
     */
    private static final Logger s_logger = Logger.getLogger(ConfigSecurityHelper.class.getName());
    
    /**
     * Does nothing if the template has no config security element. Otherwise a true
     * use.opss.file.mode system property wins over the profile.
     */
    public static void setTopologyProfilePersistenceType(Template template, String profile) {
        String fileMode = System.getProperty("use.opss.file.mode");
    	if(template.getConfigSecurity() == null) {
    		return;
    	}
    	
    	// The system property forces file based persistence regardless of the profile
    	if(fileMode != null && Boolean.valueOf(fileMode)) {
    		template.getConfigSecurity().setPersistenceType(PersistenceTypeType.FILE);
    		return;
    	}
    	
    	// COMPACT maps to FILE, and every other value, including null and EXPANDED, maps to
    	// DATABASE. For example a profile of "compact" in a different case fails equals and ends
    	// up as DATABASE.
    	if(profile != null && profile.equals(COMPACT)) {
    		template.getConfigSecurity().setPersistenceType(PersistenceTypeType.FILE);
    	} else if(profile != null && profile.equals(EXPANDED)){
    		template.getConfigSecurity().setPersistenceType(PersistenceTypeType.DATABASE);
    	} else {
    		template.getConfigSecurity().setPersistenceType(PersistenceTypeType.DATABASE);
    	}
    }
    
    /**
     * Relative location within a template, ending in a slash so a file name can be appended
     * directly.
     */
    public static String getTemplateKeystorePath() {
    	return "security/keystore/";
    }
    
    /**
     * Relative location within a template, ending in a slash like the keystore path.
     */
    public static String getTemplateCredentialsPath() {
    	return "security/credential/";
    }

    /**
     * Replaces any existing file: it is deleted first, then a new stream writes the XML through
     * writeConfigSecurity.
     */
    public static void write(ConfigSecurityType configSecurity, File f) throws Exception {
        if(f.exists()) {
            f.delete();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            writeConfigSecurity(configSecurity, out);
        } finally {
            if (out != null) {
                // writeConfigSecurity already closes the stream on success, so this close covers
                // the failure path; a failing close is ignored so it cannot hide the original
                // exception.
                try { out.close(); } catch (Exception ignore) {}
            }
        }
    }
    
    /**
     * Writes UTF-8 XML, pretty printed with an indent of 2. It is wrapped in a document so the
     * root element is emitted. A null stream writes nothing. An IOException is logged and passed
     * on to the caller. The stream is closed on success.
     */
    public static void writeConfigSecurity(ConfigSecurityType configSecurity, OutputStream out) throws IOException {
        if (out == null) return;
        try {
        	ConfigSecurityDocument doc = ConfigSecurityDocument.Factory.newInstance();
        	doc.setConfigSecurity(configSecurity);
            XmlObject xmlObj = doc;
            XmlOptions opts = new XmlOptions();
            opts.setSavePrettyPrint();
            opts.setSavePrettyPrintIndent(2);
            opts.setCharacterEncoding("UTF-8");

            // Flush and close run only after a successful save. If save throws, the stream stays
            // open for the caller to close.
            xmlObj.save(out, opts);
            out.flush();
            out.close();
        } catch (IOException e) {
            s_logger.log(Level.WARNING, "Unable to persist ConfigSecurityInfo", e);
            throw e;
        }
    }
    
    /**
     * Returns true only if the path, with backslashes normalized, starts with "security" and its
     * last name component equals a non-empty SECURITY_FILES entry. Null or empty input returns
     * false.
     */
    public static boolean isConfigSecurityFile(String path) {
    	if(path != null && path.length() > 0) {
    		// Converts Windows separators so the prefix test and File.getName work the same on any
    		// input. For example "security\\x.xml" becomes "security/x.xml" with name "x.xml".
    		String fixedPath = path.replace('\\', '/');
    		File f = new File(fixedPath);
    		for(String file : ConfigSecurityConstants.SECURITY_FILES) {
    			if(file != null && file.length() > 0) {
    				// The prefix test does not depend on the loop variable. It is repeated per
    				// entry, but its result is the same for every entry.
    				if(fixedPath != null && fixedPath.startsWith("security")) {
    					if(file.equals(f.getName())) { return true; }
    				}
    			}
    		}
    	}
    	
    	return false;
    } 
    
    /**
     * Maps a path to the first SECURITY_FILES entry that its normalized form ends with. This is a
     * plain suffix test, not a name boundary test, so the order of SECURITY_FILES decides which
     * entry wins when several match.
     */
    public static String getConfigSecurityFile(String path) {
    	if(path != null && path.length() > 0) {
    		String fixedPath = path.replace('\\', '/');
    		for(String file : ConfigSecurityConstants.SECURITY_FILES) {
    			if(file != null && file.length() > 0) {
    				if(fixedPath.endsWith(file)) { return file; }
    			}
    		}
    	}
    	// With no match, the input is returned as given, with its backslashes unchanged and null
    	// passed through.
    	return path;
    }
    
    /**
     * Chooses the component by file-name suffix after backslash normalization. Null, empty or
     * unrecognized paths fall back to "component-info", the same value the explicit
     * component-security-info.xml branch returns.
     */
    public static String getComponent(String path) {
    	if(path != null && path.length() > 0) {
    		String fixedPath = path.replace('\\', '/');
    		if(fixedPath.endsWith("jazn-data.xml")) {
    			return "authorization";
    		} else if(fixedPath.endsWith("component_events.xml") || fixedPath.endsWith("component_events_xlf.jar")) {
    			return "audit";
    		} else if (fixedPath.endsWith("component-security-info.xml")) {
    			return "component-info";
    	    }
    	}
    	return "component-info";
    }
    
    /**
     * Folds the extension template's credential target stores into baseInfo. The base object
     * itself is modified and returned, not a copy. Only store and key names are carried over. A
     * store name already present gets just its missing key names; a new store is appended with all
     * of its key names. Example: base store s1 {a} and extension s1 {a,b}, s2 {c} give s1 {a,b}
     * and s2 {c}, with a logged as a duplicate.
     */
    public static CredentialsInfoType mergeCredentials(CredentialsInfoType baseInfo, AbstractTemplate at) throws CommonException {
    	CredentialsInfoType merged = baseInfo;

        CredentialsType ext = at.getCredentials();
        if(ext != null && ext.getCredentialStore() != null) {
	        CredentialStoreType credentialStoreType = ext.getCredentialStore();
	        TargetStoreType[] targetStoreTypeArr = credentialStoreType.getTargetStoreArray();
	        for(TargetStoreType targetStoreExtType : targetStoreTypeArr) {
	            boolean bFound = false;
	            String targetStoreExtName = targetStoreExtType.getName();
	            // With no base, or a base without a credential store, nothing can match, so every
	            // extension store takes the append path below.
	            if(merged!=null && merged.getCredentialStore() != null) {
		            for(com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType targetStoreBase :
		            	merged.getCredentialStore().getTargetStoreArray()) {
		                String targetStoreBaseName = targetStoreBase.getName();
		                // An extension store with a null name never matches and is always appended
		                // as a new store.
		                if(targetStoreExtName != null) {
		                	if(targetStoreExtName.equals(targetStoreBaseName)) {
		                		bFound = true;

		                		// store exists in base: add only the keys it does not have yet
		                		for(TargetKeyType TargetKeyExtType : targetStoreExtType.getTargetKeyArray()) {
		                    		boolean bFoundKey = false;
		                    		String extKeyName = TargetKeyExtType.getName();
		                    		for(com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType TargetKeyBaseType : targetStoreBase.getTargetKeyArray()) {
		                    			String baseKeyName = TargetKeyBaseType.getName();
		                    			if(baseKeyName != null && (baseKeyName.equals(extKeyName))) {
		                    				bFoundKey = true;
		                    				s_logger.fine("The duplicate key " + baseKeyName
		                    						+ " found during merging credentials under target store " + targetStoreBaseName
		                    						+ ", ignored key from the template " + at.getInfo().getName());
		                    				break;
		                    			}
		                    		}
		                    		// Base keys with null names never match, so an extension key
		                    		// is added unless a non-null base key has the same name.
		                    		if(!bFoundKey) {
		                    			com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType tk = targetStoreBase.addNewTargetKey();
		                    			tk.setName(extKeyName);
		                    		}
		                    	}
		                		// Stops at the first base store with the name. A later base store
		                		// with the same name is left untouched.
		                		break;
		                	}
		                }
		            }
	            }

	            // The base document and its credential store are created on demand, so a null
	            // baseInfo still yields a result when the extension has stores.
	            if(!bFound) {
            		if(merged == null) {
    	            	merged = CredentialsInfoType.Factory.newInstance();
    	            }
            		if(merged != null) {
		            	com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType storeType = merged.getCredentialStore();
		            	if(storeType == null) {
		            		storeType = merged.addNewCredentialStore();
		            	}
		            	if(storeType != null) {
			            	com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType ts = storeType.addNewTargetStore();
	                		ts.setName(targetStoreExtType.getName());
			            	// Keys of a newly appended store are copied without a duplicate check,
			            	// so repeated names inside one extension store stay repeated.
			            	if(targetStoreExtType.getTargetKeyArray() != null && targetStoreExtType.getTargetKeyArray().length > 0) {
			            		for(TargetKeyType TargetKeyExtType : targetStoreExtType.getTargetKeyArray()) {
			            			com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType tk = ts.addNewTargetKey();
					                tk.setName(TargetKeyExtType.getName());
			            		}
			            	}
		            	}
            		}
            	}
        
	        }
        }
        return merged;
    }
    
    /*
     * Merge the base keystore with the keystore of the given template.
     */
    public static KeystoreType mergeKeystore(KeystoreType base, AbstractTemplate at) throws CommonException {
    	KeystoreType merged = null;
    	// Resolves location placeholders for this template. It is fetched on every call, even when
    	// only the base is returned.
    	IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());
    	
    	KeystoreType ext = at.getKeystore();
    	// Without a base, the extension keystore itself is returned after its certificate and key
    	// locations are substituted, so the template's own object is changed.
    	if(base == null) {   	    		
    		merged = ext;
    		if(merged != null) {
    			substitutePath(objectStore, merged.getTargetStoreArray());
    		}
    	} else if(ext == null) { 
			merged = base; 
		} else {
	        //find keystoreinfo info from extended template
	        ArrayList<com.oracle.cie.domain.xml.keystore.TargetStoreType> all = new ArrayList<com.oracle.cie.domain.xml.keystore.TargetStoreType>();
	        
	        // Working list of stores: base stores first, in their order, then new extension stores
	        // appended as they are found.
	        all.addAll(Arrays.asList(base.getTargetStoreArray()));    
	        // Substitution happens before matching, so the extension keys added to base stores
	        // carry resolved locations.
	        substitutePath(objectStore, ext.getTargetStoreArray());
	        
	        com.oracle.cie.domain.xml.keystore.TargetStoreType[] targetStoreTypeArr = ext.getTargetStoreArray();
	        for(com.oracle.cie.domain.xml.keystore.TargetStoreType targetStoreExtType : targetStoreTypeArr) {
	            boolean bFound = false;
	            String targetStoreExtName = targetStoreExtType.getName();
	            for(com.oracle.cie.domain.xml.keystore.TargetStoreType targetStoreBase :
	            	all) {
                    // Built for every store visited but used only when the names match. It starts
                    // from that store's current keys so new keys are appended after them.
                    ArrayList<com.oracle.cie.domain.xml.keystore.TargetKeyType> allKeys = new ArrayList<com.oracle.cie.domain.xml.keystore.TargetKeyType>();
                    allKeys.addAll(Arrays.asList(targetStoreBase.getTargetKeyArray()));
	                String targetStoreBaseName = targetStoreBase.getName();
	                if(targetStoreExtName != null) {
	                	if(targetStoreExtName.equals(targetStoreBaseName)) {
	                		bFound = true;
	                		
	                		// store exists in base: add only the keys it does not have yet
	                		for(com.oracle.cie.domain.xml.keystore.TargetKeyType TargetKeyExtType : targetStoreExtType.getTargetKeyArray()) {
	                    		boolean bFoundKey = false;
	                    		String extKeyName = TargetKeyExtType.getName();
	                    		for(com.oracle.cie.domain.xml.keystore.TargetKeyType TargetKeyBaseType : targetStoreBase.getTargetKeyArray()) {
	                    			String baseKeyName = TargetKeyBaseType.getName();
	                    			if(baseKeyName != null && (baseKeyName.equals(extKeyName))) {
	                    				bFoundKey = true;
	                    				s_logger.fine("The duplicate key " + baseKeyName
	                    						+ " found during merging keystore under target store " + targetStoreBaseName
	                    						+ ", ignored key from the template " + at.getInfo().getName());
	                    				break;
	                    			}
	                    		}
	                    		if(!bFoundKey) {
	                    			allKeys.add(TargetKeyExtType);
	                    		}
	                    	}
	                		// Matching works like mergeCredentials. Example: base s1 keys [a] and
	                		// extension s1 keys [a,b] give s1 keys [a,b], and key a of the
	                		// extension, with its certificates, is dropped.
	                		targetStoreBase.setTargetKeyArray(allKeys.toArray(new com.oracle.cie.domain.xml.keystore.TargetKeyType[allKeys.size()]));
	                		break;
	                	}
	                }
	            }
	
	            // Extension stores with no base store of the same name, including those with a
	            // null name, are appended whole, with all their keys and certificate data.
	            if(!bFound) {
	            	all.add(targetStoreExtType);
	            }
	        }
	        // The result is a copy of the base, so any other top-level data of the base keystore
	        // is kept, with its store list replaced by the merged one.
	        merged = (KeystoreType)base.copy();
	        merged.setTargetStoreArray(all.toArray(new com.oracle.cie.domain.xml.keystore.TargetStoreType[all.size()]));
	        
        } 
        return merged;
    }
    
    /**
     * Merges the config file lists of the base and the extension template. Extension entries are
     * turned into absolute paths, taken as the template's PRODUCT_HOME plus the substituted name.
     * A null base returns the extension, a null extension returns the base, and otherwise a copy
     * of the base is returned with the extension paths first, followed by base entries not already
     * listed.
     */
    public static ConfigSecurityFilesType mergeConfigSecurityFiles(ConfigSecurityFilesType base, AbstractTemplate at) {
    	ConfigSecurityFilesType merged = null;
    	IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());

    	ConfigSecurityFilesType ext = at.getConfigSecurityFiles();
    	List<String> finalLoc = new ArrayList<String>();
    	if(base == null) {   	    		
    		merged = ext;
    		if(merged != null) {
    			// This branch assumes a config-files element is present; it rewrites the
    			// extension's own array in place and returns that object.
    			String[] extFiles = merged.getConfigFiles().getConfigFileArray();				
				for(String file : extFiles) {
					// PRODUCT_HOME is read from the object store on each pass. For example a
					// PRODUCT_HOME of /opt/p and an entry of x/jps-config.xml give
					// /opt/p/x/jps-config.xml, normalized by getAbsolutePath.
					String productHome = (String) objectStore.retrieveObject("PRODUCT_HOME");
					String sFile = objectStore.substitute(file);
					File fileObj = new File(productHome + File.separator + sFile);
					finalLoc.add(fileObj.getAbsolutePath());	
				}
				merged.getConfigFiles().setConfigFileArray(finalLoc.toArray(new String[finalLoc.size()]));
    		}
    	} else if(ext == null) { 
			merged = base; 
		} else {
	        // Handle ext Security files to Absolute path.
			String[] extFiles = ext.getConfigFiles().getConfigFileArray();				
			// Same conversion as above, but only into the local list, so the extension object
			// keeps its original entries here.
			for(String file : extFiles) {
				String productHome = (String) objectStore.retrieveObject("PRODUCT_HOME");
				String sFile = objectStore.substitute(file);
				File fileObj = new File(productHome + File.separator + sFile);
				finalLoc.add(fileObj.getAbsolutePath());	
			}
			
			// Base entries are compared as stored against the absolute extension paths. Only an
			// exact string match counts as a duplicate, and a matched entry is logged and left
			// out. Duplicates within the extension list are not removed.
			String[] files = base.getConfigFiles().getConfigFileArray();
	        for(String file : files) {
	        	boolean bFound = false;
	        	for(String finFile : finalLoc) {
	        		if(finFile.equals(file)) {
	        			bFound = true;
	        			break;
	        		}
	        	}
	        	if(!bFound) {
	        		finalLoc.add(file);
	        	} else {
	        		s_logger.warning("There are duplicate entries across multiple templates for a file " + file);
	        	}
	        }
	        
	        merged = (ConfigSecurityFilesType)base.copy();
	        merged.getConfigFiles().setConfigFileArray(finalLoc.toArray(new String[finalLoc.size()]));
        } 
        return merged;
    }
    
    /**
     * Looks up the template named templateName under domTemplate through ConfigHelper.findTemplate
     * and lists the target store names its credentials definition declares. Null names are
     * included. A null name, an unknown template or missing elements give an empty list.
     */
    public static Collection<String> getCredentialsTargetStores(Template domTemplate, String templateName) {
    	Collection<String> col = new ArrayList<String>();
    	if(templateName == null) {
    		return col;
    	}
		Template template = ConfigHelper.findTemplate(domTemplate, templateName);
    	if(template != null) {
	        CredentialsType credentialsType = template.getCredentials();
	    	if(credentialsType != null) {
		    	CredentialStoreType credentialStoreType = credentialsType.getCredentialStore();
		        if(credentialStoreType != null) {
		        	for(TargetStoreType targetStoreType:
		        		credentialStoreType.getTargetStoreArray()) {
		        		col.add(targetStoreType.getName());	
		        	}
		        }
	    	}
    	}
    	return col;
    }
    
    /**
     * Keystore counterpart of getCredentialsTargetStores: it lists the store names of the named
     * template's keystore, including nulls, and returns an empty list on any missing level.
     */
    public static Collection<String> getKsystoreTargetStores(Template domTemplate, String templateName) {
    	Collection<String> col = new ArrayList<String>();
    	if(templateName == null) {
    		return col;
    	}
		Template template = ConfigHelper.findTemplate(domTemplate, templateName);
    	if(template != null) {
	        KeystoreType keystoreType = template.getKeystore();
	    	if(keystoreType != null) {
		    	for(com.oracle.cie.domain.xml.keystore.TargetStoreType targetStoreType :
		    		keystoreType.getTargetStoreArray()) {
		    		col.add(targetStoreType.getName());	
		    	}
	    	}
    	}
    	return col;
    }
    
    /**
     * Returns the template's raw config file entries in order, without substitution. A null
     * template or missing elements give an empty list.
     */
    public static Collection<String> getConfigSecurityFiles(Template template) {
    	Collection<String> col = new ArrayList<String>();
    	if(template == null) {
    		return col;
    	}
        ConfigSecurityFilesType configSecurityFilesType = template.getConfigSecurityFiles();
        if(configSecurityFilesType != null) {
        	ConfigFilesType configFilesType = configSecurityFilesType.getConfigFiles();
            if(configFilesType != null) {
            	col.addAll(Arrays.asList(configFilesType.getConfigFileArray()));
            }
        }
    	return col;
    }
    
    /**
     * Selects files of the view under ./config/fmwconfig whose base name equals the base name of
     * any path in secPaths. The result maps the view key to the view's value. Matching is by name
     * only, so one name can select several keys from different subdirectories.
     */
    public static Map<String, String> getConfigSecurityFiles(AbstractView view, Collection<String> secPaths) {
    	Map<String, String> securityFileMap = new HashMap<String, String>();
    	if(secPaths == null || secPaths.isEmpty()) {
    		return securityFileMap;
    	}
    	
    	// Only the last path element counts. For example /a/b/jps-config.xml matches
    	// ./config/fmwconfig/jps-config.xml.
    	Collection<String> secFileNames = new ArrayList<String>(secPaths.size());
    	for(String name : secPaths) {
    		secFileNames.add((new File(name)).getName());
    	}
    	
    	Map<String, String> fileMap = view.getAllFiles(); 
        for(String key : fileMap.keySet()) {
        	if(key.startsWith("./config/fmwconfig")) {
	        	String name = (new File(key)).getName();
	        	for(String secName : secFileNames) {
	        		if(name.equals(secName)) {
	        			securityFileMap.put(key, fileMap.get(key));
	        			break;
	        		}        		
	        	}
        	}
        }
    	return securityFileMap;
    }
    
    /**
     * True when any config file entry of the template ends with jps-config.xml; a null template
     * has no entries and gives false.
     */
    public static boolean isJpsConfigPresent(Template template) {
    	Collection<String> files = getConfigSecurityFiles(template);
    	for(String file : files) {
    		if(file != null && file.endsWith("jps-config.xml")) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * The presence check runs first, so getInitialised is only read when a config security element
     * exists.
     */
    public static boolean isOPSSinitialised(Template template) {
    	return template.hasConfigSecurity() && template.getConfigSecurity().getInitialised(); 
    }

    /**
     * Deletes depth first, children before their directory, because a non-empty directory cannot
     * be deleted. It stops at the first failure and returns false, leaving the remaining entries
     * in place. A plain file is deleted directly, and a null argument returns false.
     */
    public static boolean deleteDir(File dir) {
    	if(dir == null) {
    		return false;
    	}
        if (dir.isDirectory()) {
            String[] childrens = dir.list();
            for (String children : childrens) {
                boolean success = deleteDir(new File(dir, children));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
    
    /**
     * Rewrites in place the trust certificate location, the private key location and the identity
     * certificate location of every key in the given stores, using the object store's
     * substitution. Stores and keys without such entries are skipped.
     */
    private static void substitutePath(IObjectStore objectStore, com.oracle.cie.domain.xml.keystore.TargetStoreType[] stores) {
    	if(stores == null) {
    		return;
    	}
    	
		for (com.oracle.cie.domain.xml.keystore.TargetStoreType store : stores) {
			com.oracle.cie.domain.xml.keystore.TargetKeyType[] keys = store.getTargetKeyArray();
			if (keys != null && keys.length > 0) {
				for (com.oracle.cie.domain.xml.keystore.TargetKeyType targetKeyType : keys) {
					TrustCertificateType[] trustCertArr = targetKeyType
							.getTrustCertificateArray();
					if (trustCertArr != null && trustCertArr.length > 0) {
						for (TrustCertificateType trustCertificateType : trustCertArr) {
							String location = trustCertificateType.getLocation();
							location = objectStore.substitute(location);
							trustCertificateType.setLocation(location);
						}
					}
					PrivateKeyInfoType[] priKeyInfoArr = targetKeyType
							.getPrivateKeyInfoArray();
					if (priKeyInfoArr != null && priKeyInfoArr.length > 0) {
						for (PrivateKeyInfoType privateKeyInfoType : priKeyInfoArr) {
							String pkLocation = privateKeyInfoType
									.getPrivateKeyLocation();
							pkLocation = objectStore.substitute(pkLocation);
							privateKeyInfoType.setPrivateKeyLocation(pkLocation);

							String idLocation = privateKeyInfoType
									.getIdentityCertificateLocation();
							idLocation = objectStore.substitute(idLocation);
							privateKeyInfoType
									.setIdentityCertificateLocation(idLocation);
						}
					}
				}
			}
		}
	}
    
    /**
     * Names of the credential target stores in the template's merged credentials info, as opposed
     * to the template's credentials definition. Stores with null names are skipped.
     */
    public static Collection<String> getCredentialStores(Template template) {
    	Collection<String> stores = new ArrayList<String>();
    	CredentialsInfoType credentialsInfoType = template.getCredentialsInfo();
    	if(credentialsInfoType != null) {
    		com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType credentialStoreType = credentialsInfoType.getCredentialStore();
    		if(credentialStoreType != null) {
    			com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType[] targetStoreTypes = credentialStoreType.getTargetStoreArray();
    			for(com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType targetStoreType : targetStoreTypes) {
    				if(targetStoreType.getName() != null) {
    					stores.add(targetStoreType.getName());
    				}
    			}
    		}
    	}
    	return stores;
    }
    
    /**
     * Names of the keystore target stores, with null names skipped. This reads the same
     * getKeystore data that the per-template lookups use.
     */
    public static Collection<String> getKeystoreStores(Template template) {
    	Collection<String> stores = new ArrayList<String>();
    	KeystoreType keystoreType = template.getKeystore();
    	if(keystoreType != null) {
    		com.oracle.cie.domain.xml.keystore.TargetStoreType[] targetStoreTypes = keystoreType.getTargetStoreArray();
			for(com.oracle.cie.domain.xml.keystore.TargetStoreType targetStoreType : targetStoreTypes) {
				if(targetStoreType.getName() != null) {
					stores.add(targetStoreType.getName());
				}
			}
    	}
    	return stores;
    }
    
    /**
     * Collects the key names of every credentials-info store named store. If several stores share
     * that name, their keys are concatenated in store order. A null store matches nothing.
     */
    public static Collection<String> getCredentialStoreKeys(Template template, String store) {
    	Collection<String> storeKeys = new ArrayList<String>();
    	CredentialsInfoType credentialsInfoType = template.getCredentialsInfo();
    	if(credentialsInfoType != null) {
    		com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType credentialStoreType = credentialsInfoType.getCredentialStore();
    		if(credentialStoreType != null) {
    			com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType[] targetStoreTypes = credentialStoreType.getTargetStoreArray();
    			for(com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType targetStoreType : targetStoreTypes) {
    				if(targetStoreType.getName() != null && targetStoreType.getName().equals(store)) {
    					com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType[] targetKeys = targetStoreType.getTargetKeyArray();
    					for(com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType targetKey : targetKeys) {
    						if(targetKey.getName() != null) {
    							storeKeys.add(targetKey.getName());
    						}
    					}
    				}
    			}
    		}
    	}
    	return storeKeys;
    }
    
    /**
     * Keystore version of getCredentialStoreKeys, with the same rules for duplicate store names
     * and null key names.
     */
    public static Collection<String> getKeystoreStoreKeys(Template template, String store) {
    	Collection<String> storeKeys = new ArrayList<String>();
    	KeystoreType keystoreType = template.getKeystore();
    	if(keystoreType != null) {
    		com.oracle.cie.domain.xml.keystore.TargetStoreType[] targetStoreTypes = keystoreType.getTargetStoreArray();
			for(com.oracle.cie.domain.xml.keystore.TargetStoreType targetStoreType : targetStoreTypes) {
				if(targetStoreType.getName() != null && targetStoreType.getName().equals(store)) {
					com.oracle.cie.domain.xml.keystore.TargetKeyType[] targetKeys = targetStoreType.getTargetKeyArray();
					for(com.oracle.cie.domain.xml.keystore.TargetKeyType targetKey : targetKeys) {
						if(targetKey.getName() != null) {
							storeKeys.add(targetKey.getName());
						}
					}
				}
			}
    	}
    	return storeKeys;
    }
    
    /**
     * True if any child template of domTemplate declares a credential target store with this name.
     * A null store always gives false.
     */
    public static boolean isTemplateStore(Template domTemplate, String store) {
    	List<Template> templates = domTemplate.getChildTemplates();
    	for(Template template: templates) {
	    	CredentialsType credentialsType = template.getCredentials();
	    	if(credentialsType != null) {
	        	CredentialStoreType credentialStoreType = credentialsType.getCredentialStore();
	        	if(credentialStoreType != null) {
	        		TargetStoreType[] TargetStoreTypeArr = credentialStoreType.getTargetStoreArray();
		            for(TargetStoreType targetStoreType : TargetStoreTypeArr) {
		                String storeName = targetStoreType.getName();
		                if(store != null && store.equals(storeName)) {
		                	return true;
		                }
		            }
	        	}
	    	}
    	}
    	return false;
    }
    
    /**
     * True if a child template declares the named store with a key of the given name. Every child
     * and every same-named store is checked before false is returned.
     */
    public static boolean isTemplateStoreKey(Template domTemplate,	String store, String storeKey) {
    	List<Template> templates = domTemplate.getChildTemplates();
    	for(Template template: templates) {
	    	CredentialsType credentialsType = template.getCredentials();
	    	if(credentialsType != null) {
	        	CredentialStoreType credentialStoreType = credentialsType.getCredentialStore();
	        	if(credentialStoreType != null) {
	        		TargetStoreType[] TargetStoreTypeArr = credentialStoreType.getTargetStoreArray();
		            for(TargetStoreType targetStoreType : TargetStoreTypeArr) {
		                String storeName = targetStoreType.getName();
		                if(store != null && store.equals(storeName)) {
		                	TargetKeyType[] targetKeyArr = targetStoreType.getTargetKeyArray();
		                	for(TargetKeyType targetKeyType : targetKeyArr) {
		                		String keyName = targetKeyType.getName();
		                		if(keyName != null && keyName.equals(storeKey)) {
		                			return true;
		                		}
		                	}
		                }
		            }
	        	}
	    	}
    	}
    	return false;
    }
    
    /**
     * For each credentials-info store whose name is a map key, the store's key list is rebuilt
     * from the map's aspects. There is one key per non-null aspect, named from its NAME value,
     * with a username and password taken from an optional Credential child aspect. Stores not
     * named in the map keep their keys.
     */
    public static void updateCredentialsInfo(Template domTemplate,	Map<String, List<ConfigAspect>> storeToKeysMap) {
    	CredentialsInfoType credentialsInfoType = domTemplate.getCredentialsInfo();
    	if(credentialsInfoType != null) {
    		com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType credentialStoreType = credentialsInfoType.getCredentialStore();
    		if(credentialStoreType != null) {
    			com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType[] targetStoreTypes = credentialStoreType.getTargetStoreArray();
    			for(com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType targetStoreType : targetStoreTypes) {
    				for(Map.Entry<String, List<ConfigAspect>> set : storeToKeysMap.entrySet()) {
    					String storeName = set.getKey();
    					if(targetStoreType.getName() != null && targetStoreType.getName().equals(storeName)) {
    						List<com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType> targetKeys = new ArrayList<com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType>();
    						List<ConfigAspect> aspects = set.getValue();
    						for(ConfigAspect aspect : aspects) {
    							if(aspect != null) {
    								// addNewTargetKey appends to the live array. The
    								// setTargetKeyArray call below then replaces the whole array
    								// with only these new keys, so keys that existed before the
    								// update are dropped.
    								com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType tkey = targetStoreType.addNewTargetKey();
    								String keyName = aspect.getString(AspectTypeMap.NAME);
    								tkey.setName(keyName);
    								ConfigAspect credentialAspect = aspect.getBeanValue("Credential");
    								if(credentialAspect != null) {
    									CredentialType credential = tkey.addNewCredential();
		    							credential.setUsername(credentialAspect.getString("Username"));
		    							credential.setPassword(credentialAspect.getString("Password"));
    								}
    								targetKeys.add(tkey);
    							}
    						}
    						targetStoreType.setTargetKeyArray(targetKeys.toArray(new com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType[targetKeys.size()]));
    					}
    				}
    			}
    		}
    	}
    }
    /**
     * Copies locations and passwords from ConfigAspect data onto existing keystore entries. Keys
     * are matched by name across all stores, and certificates and private keys by alias within the
     * key. Only existing entries are updated; an alias with no entry is ignored and nothing new is
     * created.
     */
    public static void updateKeystore(Template domTemplate, Map<ConfigAspect, ConfigAspect[]> keyToChildMap) {
    	KeystoreType keystoreType = domTemplate.getKeystore();
    	if(keystoreType != null) {
    		com.oracle.cie.domain.xml.keystore.TargetStoreType[] targetStoreTypes = keystoreType.getTargetStoreArray();
			for(com.oracle.cie.domain.xml.keystore.TargetStoreType targetStoreType : targetStoreTypes) {
				com.oracle.cie.domain.xml.keystore.TargetKeyType[] targetkeyTypes = targetStoreType.getTargetKeyArray();
				for(com.oracle.cie.domain.xml.keystore.TargetKeyType targetkeyType : targetkeyTypes) {
					String targetKeyName = targetkeyType.getName();
					for(Map.Entry<ConfigAspect, ConfigAspect[]> set : keyToChildMap.entrySet()) {
	    				ConfigAspect keyAspect = set.getKey();
	    				String keyName = keyAspect.getString(AspectTypeMap.NAME);
	    				if(targetKeyName != null && targetKeyName.equals(keyName)) {
	    					ConfigAspect[] aspects = set.getValue();
	    					// Each child aspect is routed by its type name. Trust certificates get
	    					// only a new location, and private key info gets its identity
	    					// certificate location, private key location and password. Other types
	    					// are skipped.
	    					for(ConfigAspect aspect: aspects) {
	    						String typeName = aspect.getTypeName();
	    						String name = aspect.getString(AspectTypeMap.ALIAS);
	    						if(typeName != null && typeName.equals(AspectTypeMap.TRUST_CERTIFICATE)) {
	    							TrustCertificateType tc = findTrustCertificate(targetkeyType.getTrustCertificateArray(), name);
	    							if(tc != null) {
	    								tc.setLocation(aspect.getString(AspectTypeMap.LOCATION));
	    							}
	    						} else if(typeName != null && typeName.equals(AspectTypeMap.PRIVATE_KEY_INFO)) {
	    							PrivateKeyInfoType pk = findPrivateKeyInfo(targetkeyType.getPrivateKeyInfoArray(), name);
	    							if(pk != null) {
	    								pk.setIdentityCertificateLocation(aspect.getString(AspectTypeMap.IDENTITY_CERTIFICATE_LOCATION));
	    								pk.setPrivateKeyLocation(aspect.getString(AspectTypeMap.PRIVATE_KEY_LOCATION));
	    								pk.setPrivateKeyPassword(aspect.getString(AspectTypeMap.PRIVATE_KEY_PASSWORD));
	    							}
	    						}
	    					}
	    				}
	    			}
				}
			}
    	}
    }
    
    /**
     * Returns the first trust certificate whose alias equals the given alias, or null. Entries
     * with a null alias never match.
     */
    private static TrustCertificateType findTrustCertificate(TrustCertificateType[] tcs, String alias) {
    	if(tcs == null || tcs.length == 0) {
    		return null;
    	}
    	for(TrustCertificateType tc : tcs) {
    		String tcAlias = tc.getAlias();
    		if(tcAlias != null && tcAlias.equals(alias)) {
    			return tc;
    		}
    	}
    	return null;
    }
    
    /**
     * Same search as findTrustCertificate, over private key info entries.
     */
    private static PrivateKeyInfoType findPrivateKeyInfo(PrivateKeyInfoType[] pkis, String alias) {
    	if(pkis == null || pkis.length == 0) {
    		return null;
    	}
    	for(PrivateKeyInfoType pk : pkis) {
    		String pkAlias = pk.getAlias();
    		if(pkAlias != null && pkAlias.equals(alias)) {
    			return pk;
    		}
    	}
    	return null;
    }
    
    /**
     * Returns the first credentials-info store with the given name, or null when there is none or
     * when credentials info or the store element is missing.
     */
    public static com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType getCredenialTargetStore(Template template, String storeName) {
    	CredentialsInfoType credentialsInfoType = template.getCredentialsInfo();
    	if(credentialsInfoType != null) {
    		com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType credentialStoreType = credentialsInfoType.getCredentialStore();
    		if(credentialStoreType != null) {
    			com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType[] TargetStoreTypeArr = credentialStoreType.getTargetStoreArray();
		        for(com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType targetStoreType : TargetStoreTypeArr) {
		            if(targetStoreType.getName() != null && targetStoreType.getName().equals(storeName)) {
		                return targetStoreType;
		            }
		        }
    		}
    	}
    	return null;
    }
    
    /**
     * Searches only the first store returned by getCredenialTargetStore, so keys in a later store
     * with the same name are not found.
     */
    public static com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType getCredenialTargetStoreKey(Template template, String storeName, String keyName) {
    	com.oracle.cie.domain.xml.credentialsinfo.TargetStoreType targetStoreType = getCredenialTargetStore(template, storeName);
    	if(targetStoreType != null) {
    		com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType[] targetKeyTypeArr = targetStoreType.getTargetKeyArray();
    		for(com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType targetKeyType : targetKeyTypeArr) {
	            if(targetKeyType.getName().equals(keyName)) {
	                return targetKeyType;
	            }
	        }
    	}
    	return null;
    }
    
    /**
     * Unlike the credential lookup, this checks every keystore store with the given name and
     * returns the first key that matches, or null.
     */
    public static com.oracle.cie.domain.xml.keystore.TargetKeyType getKeystoreTargetKey(Template template, String storeName, String keyName) {
    	KeystoreType keystoreType = template.getKeystore();
    	if(keystoreType != null) {
    		com.oracle.cie.domain.xml.keystore.TargetStoreType[] TargetStoreTypeArr = keystoreType.getTargetStoreArray();
	        for(com.oracle.cie.domain.xml.keystore.TargetStoreType targetStoreType : TargetStoreTypeArr) {
	            if(targetStoreType.getName().equals(storeName)) {
	            	com.oracle.cie.domain.xml.keystore.TargetKeyType[] targetKeyTypeArr = targetStoreType.getTargetKeyArray();
	        		for(com.oracle.cie.domain.xml.keystore.TargetKeyType targetKeyType : targetKeyTypeArr) {
	        			if(targetKeyType.getName().equals(keyName)) {
	        				return targetKeyType;
	        			}
	        		}
	            }
	        }
    	}
    	return null;
    }
}
