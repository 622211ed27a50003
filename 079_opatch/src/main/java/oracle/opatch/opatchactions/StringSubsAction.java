/*
 * Performs string substitution on a patch's configuration files as an ordered patch action during
 * apply. The constructor stores a schema file name and a config file name. When system writes are
 * allowed, apply writes a var.properties file under the patch storage directory holding
 * ORACLE_HOME, an optional WL_HOME and OH, and loads it into the object store under the
 * oracle.glcm.opatch namespace. It then resolves both names against the patch backup's etc/config
 * directory and runs StringsubsEngine on the config file, deleting the properties file afterwards
 * whatever the outcome. Rollback and backup do nothing.
 */
package oracle.opatch.opatchactions;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringsubsEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import oracle.opatch.OPatchEnv;
import oracle.opatch.PatchComponent;
import oracle.opatch.PatchObject;
import oracle.opatch.Rules;
import oracle.opatch.SystemCall;
import oracle.opatch.opatchlogger.OLogger;

public class StringSubsAction extends OrderedPatchAction {
	/**
	 * Both names start relative to the backup etc/config directory, and apply overwrites them with
	 * absolute paths.
	 */
	private String schemaPath = null;
	private String configPath = null;
	
	public StringSubsAction(PatchComponent patchComponent, String schemaPath, String configPath, int lineNumber) {
		super(patchComponent, lineNumber);
		
		// Both names are required; the message gets one extra clause per missing name, so two
		// nulls give the base text plus both clauses.
		if (configPath == null || schemaPath == null) {
			String errMsg = "The stringsubs action is null";
			if (configPath == null) {
				errMsg += "The stringsubs name is null";
			}	      
			if (schemaPath == null) {
				errMsg += "The stringsubs path is null";
			}
	       
			NullPointerException ne = new NullPointerException(errMsg);
			throw ne;
		}
		
		this.schemaPath = schemaPath;
		this.configPath = configPath;
	}

	public boolean applicable(String oracleHomePath, String patchLocation) {
		// Stringsubs is applicable to any Oracle home
		return true;
	}

	public void apply(String oracleHomePath, String patchLocation) throws RuntimeException {
		StringBuffer buff = new StringBuffer("StringSubsAction::apply()");
		OLogger.debug(buff);
		buff = new StringBuffer("   Process StringSubsAction ");
		buff.append(this.toString());
		OLogger.debug(buff);
		buff = new StringBuffer(" StringSubsAction: schema file=\"");
		buff.append(schemaPath);
		buff.append("\", configure file=\"");
		buff.append(configPath);
		buff.append("\"");
		OLogger.verbose(this, buff);
		
		String ohLoc = OPatchEnv.getOracleHome();
		String homeLoc = ohLoc;
		// In CAS flow OH points below the home, e.g. home /oh and branch key K give /oh/.cas/K,
		// while ORACLE_HOME still gets the plain home.
		if (OPatchEnv.isCASFlow()) {
			homeLoc = ohLoc + File.separator + ".cas" + File.separator + OPatchEnv.getBranchKey();
		}
		boolean cont = Rules.SystemWrite_continue();
		if (cont) {
			// The storage directory comes from the oracleHomePath argument, while ohLoc comes from
			// OPatchEnv.getOracleHome().
			String propertiesFilePath = OPatchEnv.getPatchStorageDirectoryPath(oracleHomePath) + File.separator + "var.properties";
			File propertiesFile = new File(propertiesFilePath);
			StringBuilder homeBuff = new StringBuilder();
			PatchObject patchObject = getPatchObject();			
			try {
				// create properties file
				OLogger.printlnOnLog("Property file of string substitution: "+propertiesFilePath);
				// A leftover file is removed because the writer below appends, so the file holds
				// only this run's content plus any copied patch properties.
				if (propertiesFile.exists()) {
					propertiesFile.delete();
				}
				
				OLogger.printlnOnLog("Start creating property file");
				// A patch's own properties file is copied in first, and the leading newline keeps
				// ORACLE_HOME off the copied file's last line.
				if(patchObject.getPatchInventory().isCustomStringsubsPropertyFile()) {
					String patchPropertiesFilePath = OPatchEnv.getPatchPropertiesFilePath(patchObject.getPatchLocation());
					File patchPropertiesFile = new File(patchPropertiesFilePath);
					SystemCall.copyFile(patchPropertiesFile, propertiesFile);
					homeBuff.append("\n");
				}
				
				homeBuff.append("ORACLE_HOME="); 
				homeBuff.append(ohLoc);
				String wlsHomePath = OPatchEnv.getWlsHome();
				if(wlsHomePath != null){
					homeBuff.append("\n");
					homeBuff.append("WL_HOME=");
					homeBuff.append(OPatchEnv.getWlsHome());
				}
					
				homeBuff.append("\n");
				homeBuff.append("OH="); //OH is reserved word of STRINGSUB
				homeBuff.append(homeLoc);
				OLogger.printlnOnLog("Writing property file with below content: \n"+homeBuff.toString());
				FileWriter out = null;
				try {
					// Append mode keeps the copied patch properties ahead of the home entries.
					out = new FileWriter(propertiesFile, true);
					out.write(homeBuff.toString());
					out.close();
				} catch (IOException e) {
					RuntimeException re = new RuntimeException(e);
					re.setStackTrace(e.getStackTrace());
					throw re;
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (IOException ignored) {
						}
					}
				}

				String cookedPatchID = OPatchEnv.getCookedPatchID();
				// Resolving uses homeLoc, so in CAS flow the config files sit under the .cas
				// branch directory, e.g. backup dir B and schema s.xml give B/etc/config/s.xml.
				String configParentPath = OPatchEnv.getPatchBackupDirectoryPath(homeLoc, cookedPatchID) +
						File.separator  + "etc" + File.separator + "config";
				this.schemaPath = configParentPath + File.separator + schemaPath;
				this.configPath = configParentPath + File.separator + configPath; 
				// configPath here is the field just made absolute.
				StringsubsEngine engine = new StringsubsEngine(configPath);
				String ostoreNamespace = "oracle.glcm.opatch";
				if(propertiesFilePath != null && ostoreNamespace != null){
					// The properties file is stored under the namespace, and the engine then runs
					// against that namespace's object store.
					ObjectStoreHelper.storeProperties(ostoreNamespace, propertiesFilePath);
				}
				IObjectStore objectStore = (ostoreNamespace != null) ? ObjectStoreManager.getObjectStore(ostoreNamespace) : null;
				boolean ret = engine.execute(objectStore);
				// A false result from the engine is turned into a RuntimeException.
				if(!ret){
					String errMessage = "Failed to do string subtitution.";
					RuntimeException re = new RuntimeException(errMessage);
					throw re;
				}
			} catch (FileNotFoundException e) {
				RuntimeException re = new RuntimeException(e);
				re.setStackTrace(e.getStackTrace());
				throw re;
			} catch (IOException e) {				
				RuntimeException re = new RuntimeException(e);
				re.setStackTrace(e.getStackTrace());
				throw re;
			} catch (StringsubsEngine.StringsubsEngineException e) {				
				RuntimeException re = new RuntimeException(e);
				re.setStackTrace(e.getStackTrace());
				throw re;
			} finally {
				// Deleting in finally removes the properties file after success and after any
				// failure.
				propertiesFile.delete();
			}			
		} else {
			// With system writes disallowed, apply only logs and leaves the config file untouched.
			buff = new StringBuffer("StringSubsAction::apply() skips do the substitution on the configure file ");
			buff.append(configPath);
			OLogger.debug(buff);			
		}
	}

	public String getApplicableDesc(String oracleHomePath, String owningComponent) {
		return "";
	}

	public String getApplyDescription(String oracleHomePath) {
		return "Replace the string subs specified in the patch in the Oracle home.";
	}

	/**
	 * Reports rollbackable, but rollback below does nothing, so substituted values stay in place.
	 */
	public boolean rollbackable(String oracleHomePath, String cookedPatchID) {
		//Can be rolled back on any Oracle home
		return true;
	}

	public void rollback(String oracleHomePath, String cookedPatchID) throws RuntimeException {
		// StringSubsAction won't be rolledback. Just ignore.		
	}

	public String getRollbackScriptEntry(String oracleHomePath, String cookedPatchID) throws RuntimeException {
		// StringSubsAction won't be rolledback. Just ignore.		
		return "";
	}

	public void backupForRollback(String oracleHomePath, String cookedPatchID) throws RuntimeException {
		// StringSubsAction won't be rolledback. Just ignore.
	}

	public String getRollbackableDesc(String oracleHomePath, String owningComponent) {
		return "";
	}

	public String getBackupForRollbackDesc(String oracleHomePath) {
		return "";
	}

	public String getRollbackDescription(String oracleHomePath) {
		return "";
	}

	@Override
	public String getChildPath() {
		return "";
	}

	@Override
	public String getParentFilePath(String oracleHomePath) {
		return "";
	}

	@Override
	public String getActionName() {
		return "StringSubsAction";
	}

	@Override
	public String getActionDesc() {
		return "relace the string subs in the destination.";
	}

	@Override
	public boolean isNewFile(String oracleHomePath, String cookedPatchID,
			boolean beforeApply) {
		return false;
	}
	
	/**
	 * After apply runs, this returns the absolute path under the backup config directory.
	 */
	public String getSchemaPath() {
		return this.schemaPath;
	}

	public String getConfigPath() {
		return this.configPath;
	}

}
