/*
 * Converts password-like attributes across a domain configuration tree in place, in the direction
 * chosen by an integer type. The constructor builds a table that maps a path of nested bean names
 * to the attribute names to convert. process walks each path from the domain root:
 * processOneLevel, processDeep, doEachTag and doEachAttribute4EachTag step through single beans
 * and bean arrays until each named attribute is rewritten with the security service's result.
 * After the table, process calls processProviders for realm provider attributes. All methods share
 * the domain root, target path, type and V9 flag fixed at construction.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.common.comdev.Base64;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Results are written back into the ConfigAspect tree given to the constructor; no method returns
 * the converted values.
 */
public class AttributeProcessor {
	/**
	 * Root of every traversal; all table paths are resolved starting from this bean.
	 */
	private ConfigAspect _domainConfig;
    /**
     * When null, values go through mima; otherwise through convUP or convUP_v9, with this path's
     * string form passed as the salt location.
     */
    private File _targetPath;
    /**
     * Passed unchanged to every security service call; convUP_v9 also compares it with 0 and 1 to
     * pick its branch.
     */
    private int _type;//FROM or TO
    //key is the tag path, value -> String[] is a list of pw attributes
    private HashMap _tagTable = new HashMap();
    /**
     * _isV9 is true if the domain security path is set.
     */
    private boolean _isV9 = true;
    
    /**
     * Suffix on a path segment meaning it names an array of beans, so every element is visited; it
     * is stripped before the bean lookup.
     */
    private static final String ARRAY_STR = "#";
    /**
     * Separator between path segments; process splits keys on it to learn how deeply the attribute
     * is nested.
     */
    private static final String EXTEND_STR = "-";

    /**
     * Messages are logged under SecurityHelper's class name rather than this class's.
     */
    protected static final Logger s_logger = Logger.getLogger(SecurityHelper.class.getName());

    /**
     * The 'type' selects the direction of the conversion.
     *
     * @param 	domainConfig
     * @param 	targetPath 			The path where the config.xml exists
     * @param 	type				From or To
     *
     */
    public AttributeProcessor(ConfigAspect domainConfig, File targetPath, int type){
        // Read once here from the builder singleton, so a later change to the domain security path
        // does not affect this instance.
        _isV9 = !WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath().equals("");

        _domainConfig = domainConfig;
        _targetPath  = targetPath;
        _type = type;

        //Now assemble the _tagTable
        _tagTable.put(WLSAspectTypeMap.SERVER + ARRAY_STR,
            new String[]{"DefaultIIOPPasswordEncrypted",
             "DefaultTGIOPPasswordEncrypted","SystemPasswordEncrypted",
             "CustomIdentityKeyStorePassPhraseEncrypted",
             "CustomTrustKeyStorePassPhraseEncrypted",
             "JavaStandardTrustKeyStorePassPhraseEncrypted"});

 	    // Joined with EXTEND_STR twice, this key splits into at least three segments, so process
 	    // sends it to processDeep.
 	    _tagTable.put(
 	     WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE + ARRAY_STR + EXTEND_STR +
 	     "JdbcResource" + EXTEND_STR + WLSAspectTypeMap.JDBC_DRIVER_PARAMS,
 	    new String[]{"PasswordEncrypted"});

	_tagTable.put(
 	     WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE + ARRAY_STR + EXTEND_STR +
 	     "JdbcResource" + EXTEND_STR + WLSAspectTypeMap.JDBC_ORACLE_PARAMS,
 	    new String[]{WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED});

 	    _tagTable.put(WLSAspectTypeMap.SERVER + ARRAY_STR + EXTEND_STR +
 	     WLSAspectTypeMap.SSL,
 	    new String[]{"ServerPrivateKeyPassPhraseEncrypted",
 	     "ClientCertPrivateKeyPassPhraseEncrypted"});

 	    _tagTable.put(WLSAspectTypeMap.SERVER + ARRAY_STR + EXTEND_STR +
 	     WLSAspectTypeMap.SERVER_START,
 	    new String[]{"PasswordEncrypted"});

 	    // The last segment also ends with ARRAY_STR, so the servers and each server's
 	    // NetworkAccessPoint beans are all iterated.
 	    _tagTable.put(WLSAspectTypeMap.SERVER + ARRAY_STR + EXTEND_STR +
 	     "NetworkAccessPoint" + ARRAY_STR,
 	    new String[]{"CustomPrivateKeyPassPhraseEncrypted",
 	    "CustomIdentityKeyStorePassPhraseEncrypted"});

 	    // A single segment: processOneLevel runs against the domain root and converts
 	    // PasswordEncrypted on every CustomRealm element.
 	    _tagTable.put("CustomRealm" + ARRAY_STR,
 	     new String[]{"PasswordEncrypted"});

 	    _tagTable.put(WLSAspectTypeMap.WLEC_CONNECTIONPOOL  + ARRAY_STR,
 	    new String[]{"UserPasswordEncrypted","ApplicationPasswordEncrypted"});

 	    _tagTable.put("JoltConnectionPool" + ARRAY_STR,
 	    new String[]{"ApplicationPasswordEncrypted",
 	     "UserPasswordEncrypted"});

 	    _tagTable.put("BridgeDestination" + ARRAY_STR,
 	    new String[]{"UserPasswordEncrypted"});

 	    _tagTable.put("JMSBridgeDestination" + ARRAY_STR,
 	    new String[]{"UserPasswordEncrypted"});

 	    _tagTable.put(
 	    WLSAspectTypeMap.JMS_SYSTEM_RESOURCE + ARRAY_STR + EXTEND_STR +
 	    "JmsResource" + EXTEND_STR + WLSAspectTypeMap.SAF_REMOTE_CONTEXT + ARRAY_STR + EXTEND_STR + WLSAspectTypeMap.SAF_LOGIN_CONTEXT,
 	    new String[]{"PasswordEncrypted"});

 	    _tagTable.put(
 	    WLSAspectTypeMap.JMS_SYSTEM_RESOURCE + ARRAY_STR + EXTEND_STR +
 	    "JmsResource" + EXTEND_STR + WLSAspectTypeMap.FOREIGN_JMSSERVER + ARRAY_STR,
 	    new String[]{"JNDIPropertiesCredentialEncrypted"});

 	    _tagTable.put(
 	    WLSAspectTypeMap.JMS_SYSTEM_RESOURCE + ARRAY_STR + EXTEND_STR +
 	    "JmsResource" + EXTEND_STR + WLSAspectTypeMap.FOREIGN_JMSSERVER + ARRAY_STR + EXTEND_STR +
 	     WLSAspectTypeMap.FOREIGN_JMS_CONNECTION_FACTORY + ARRAY_STR,
 	    new String[]{"PasswordEncrypted"});

 	    _tagTable.put(
 	    WLSAspectTypeMap.SECURITY_CONFIGURATION + EXTEND_STR +
 	    WLSAspectTypeMap.REALM + ARRAY_STR + EXTEND_STR + WLSAspectTypeMap.RDBMS_SECURITY_STORE,
 	    new String[]{WLSAspectTypeMap.PASSWORD_ENCRYPTED});

	    // This entry converts CREDENTIAL through the table; processProviders separately handles
	    // CREDENTIAL_ENCRYPTED on the same provider beans.
	    _tagTable.put(
 	    WLSAspectTypeMap.SECURITY_CONFIGURATION + EXTEND_STR +
 	    WLSAspectTypeMap.REALM + ARRAY_STR + EXTEND_STR + WLSAspectTypeMap.AUTHENTICATION_PROVIDER + ARRAY_STR,
 	    new String[]{WLSAspectTypeMap.CREDENTIAL});

 	    _tagTable.put(WLSAspectTypeMap.FOREIGN_JNDI_PROVIDER + ARRAY_STR,
 	    new String[]{"PasswordEncrypted"});

 	     _tagTable.put(WLSAspectTypeMap.MACHINE + ARRAY_STR + EXTEND_STR +
 	     WLSAspectTypeMap.NODEMANAGER,
 	     new String[]{ "PasswordEncrypted"});

 	     _tagTable.put(
 	     WLSAspectTypeMap.SECURITY_CONFIGURATION,
 	    new String[]{WLSAspectTypeMap.NODEMANAGER_PASSWORD});

        s_logger.fine("Processing the security attributes with input params: targetPath=" + targetPath + "; type=" + type);
    }

    /**
     * Walks every table entry, choosing the traversal by how many segments the key splits into,
     * then handles realm providers. HashMap iteration order is unspecified, so no entry may rely
     * on another having been converted first.
     */
    public void process(){
        //Assemble the object array to a more generic array
        //Iterate over this array
        //The tag is the class,
        //the attribute is the pw attribute name -> have to be in a embedded list
        Set keys = _tagTable.keySet();
        Iterator it = keys.iterator();
        while(it.hasNext()){
            String key = (String)it.next();
            s_logger.fine("Processing security related object: " + key);
            String[] values = (String[])(_tagTable.get(key));
            //Calculate how deep the encapsulation is
            String[] keyChain = key.split(EXTEND_STR);
            // One segment means the key names beans directly under the domain, as with
            // "CustomRealm#".
            if(keyChain.length == 1) //the top level parent is the domain
                processOneLevel(_domainConfig, key, values);
            else if(keyChain.length == 2){//two level parsing
                String nextParent = keyChain[0];
                if(!nextParent.endsWith(ARRAY_STR)){
                    ConfigAspect parentAspect = _domainConfig.getBeanValue(nextParent);
                    processOneLevel(parentAspect, nextParent, values);
                }
                else{
                    // For a key "A#-B", the parent "A#" becomes "A", every A bean is fetched, and
                    // B is handled as the child tag within each.
                    String clazz = nextParent.substring(0, nextParent.length()-ARRAY_STR.length());
                    ConfigAspect[] parentAspectArray = _domainConfig.getBeanValueArray(clazz);
                    for(int i=0; i<parentAspectArray.length; i++)
                        processOneLevel(parentAspectArray[i], keyChain[1], values);
                }
            }
            else { //other cases
            //Process beyond the two levels.
            int depthIndex = keyChain.length - 1;
            // depthIndex counts the remaining descents; for three segments it starts at 2, so two
            // levels are walked before the last segment is treated as the tag.
            processDeep(_domainConfig, values, keyChain, 0/*currentIndex*/, depthIndex);
            }
        }
        //Provider operation
        processProviders(WLSAspectTypeMap.AUTHENTICATION_PROVIDER, WLSAspectTypeMap.CREDENTIAL_ENCRYPTED);

	/**
	* Encrypt/Dcrypt for Credential Mapper Provider has to be done separately because they have different
	* attribute names storing the passwords.
	*/
	processProviders(WLSAspectTypeMap.CREDENTIAL_MAPPER, WLSAspectTypeMap.KEY_STORE_PASS_PHASE_ENCRYPTED);
	processProviders(WLSAspectTypeMap.CREDENTIAL_MAPPER, WLSAspectTypeMap.SIGNING_KEY_PASS_PHRASE_ENCRYPTED);

    }

   /**
   *This is for processing the Providers in both Authentication and Credential Mapper.
   */
  public void processProviders(String providerName, String attributeName)
  {
	// If the SecurityConfiguration bean or its realm array is missing, there is nothing to convert
	// and the method returns silently.
	ConfigAspect sc = _domainConfig.getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
	if(sc == null)
	{
		return;
	}
	ConfigAspect[] realm = sc.getBeanValueArray(WLSAspectTypeMap.REALM);
	if(realm == null)
	{
		return;
	}
	for (int i=0;i < realm.length;i++)
	{
		ConfigAspect[] providers = realm[i].getBeanValueArray(providerName);
		if(providers != null)
		{
			for(int j=0;j < providers.length; j++)
			{
				// Only providers that carry the attribute with a non-null value are converted.
				if(providers[j].contains(attributeName))
				{
					String oldPW = providers[j].getString(attributeName);
					if (oldPW != null)
					{
						String newPW = "";
						try{
        			                            // Unlike doEachAttribute4EachTag, this path calls
        			                            // convUP directly and never uses convUP_v9, whatever
        			                            // _isV9 holds.
        			                            if(_targetPath == null){
            			                            newPW = ConfigManager.getAppServerSecurityService().mima(oldPW, _type);
        			                            }
                                            	else{
								newPW = ConfigManager.getAppServerSecurityService().convUP(oldPW, _type, "" + _targetPath);
						}
						// The attribute is written only after conversion succeeds; on an exception
						// the old value stays and the failure is logged at FINE level.
						providers[j].setString(attributeName, newPW);
                                    }
                                    catch(Exception e){
                                     	s_logger.log(Level.FINE, "Having problem in encrypting attribute value", e);
                                    }
					}

				}
			}
		}
	}
  }
  /**
   * Converts each listed attribute on the child bean or beans named by self under parent.
   * ARRAY_STR is stripped from self to get the bean name and to flag an array. Each attribute is
   * tried on its own, so an exception on one is caught and ignored and the rest still run.
   */
  private void processOneLevel(ConfigAspect parent, String self, String[] values){
    s_logger.fine("Process attributes for " + self + " with " + values);
    //Check whether Self is an array and get the clazz name
    boolean isArray = true;
    String clazz = self;
    if(self.endsWith(ARRAY_STR)){
        isArray = true;
	    clazz = self.substring(0, self.length()-ARRAY_STR.length());
    }
    else{
        isArray = false;
    }

    for(int i=0; i<values.length; i++){
        try{
            //Do each tag
                doEachTag(parent, clazz, values[i], isArray);
        }catch(Exception e){
            //don't worry. It is ok.
        }
    }
  }
  //Call this recursively to tackle nested properties
    private void processDeep(ConfigAspect parent, String[] values, String[] keys, int currentIndex, int depthIndex){
        // Each call descends one segment: a plain segment follows the single child bean, and a
        // segment ending in ARRAY_STR fans out over every element. A null child ends that branch
        // quietly.
        if(parent == null){
            s_logger.fine("The parent node is a NULL aspect object.");
            return;
        }

        String clazz = keys[currentIndex];
        s_logger.fine("Process attributes for " + clazz + " with " + values);

        // Example: keys [A#, B, C#] start at index 0 with depth 2. Each A is visited, then its B,
        // and at depth 0 processOneLevel(B bean, "C#", values) converts the values on every C
        // under that B.
        if(depthIndex > 0){//Go deeper
            if(!clazz.endsWith(ARRAY_STR)){
                ConfigAspect parentAspect = parent.getBeanValue(clazz);
                processDeep(parentAspect, values, keys, currentIndex+1, depthIndex-1);
            }
            else{
                clazz = clazz.substring(0, clazz.length()-ARRAY_STR.length());
                ConfigAspect[] parentAspectArray = parent.getBeanValueArray(clazz);
                for(int i=0; i<parentAspectArray.length; i++)
                    processDeep(parentAspectArray[i], values, keys, currentIndex+1, depthIndex-1);
            }
        }
        else  //stop deeper
            processOneLevel(parent, clazz, values);
    }

    /**
     * Looks up tagClazzName on parent as a single bean or as an array, according to isArray, and
     * skips it when parent does not contain it. Null parents and null array elements are skipped;
     * conversion exceptions propagate to processOneLevel.
     */
    private void doEachTag(ConfigAspect parent, String tagClazzName, String pwName, boolean isArray) throws Exception{
        if(parent == null) return;

        s_logger.fine("Process at the eachTag level with params: " +
                                tagClazzName + ":" + pwName + ":" + isArray);
        ConfigAspect aspect = null;
        ConfigAspect[] aspectArray = null;
        if(isArray == false){
            if(parent.contains(tagClazzName)){
                aspect = parent.getBeanValue(tagClazzName);
                if(aspect != null) doEachAttribute4EachTag(aspect, pwName);
            }
        }
        else{
            if(parent.contains(tagClazzName)){
                aspectArray = parent.getBeanValueArray(tagClazzName);
                for(int i=0; i<aspectArray.length; i++){
                    if(aspectArray[i] != null)
                        doEachAttribute4EachTag(aspectArray[i], pwName);
                }
            }
        }
    }

    /**
     * Rewrites one attribute in place and leaves absent attributes alone. mima is used when there
     * is no target path; otherwise _isV9 chooses between convUP_v9 and plain convUP.
     */
    private void doEachAttribute4EachTag(ConfigAspect aspect, String pwName) throws Exception{
        if(!aspect.contains(pwName))
            return;

    	String newPW = null;
        if(_targetPath == null){
            newPW = ConfigManager.getAppServerSecurityService().mima(aspect.getString(pwName), _type);
        }
        else{
            // "" + _targetPath yields File.toString, the path exactly as it was given.
            if(_isV9)
                newPW = convUP_v9(aspect.getString(pwName), "" + _targetPath, _type);
            else
                newPW = ConfigManager.getAppServerSecurityService().convUP(aspect.getString(pwName), _type, "" + _targetPath);
        }
        aspect.setString(pwName, newPW);
    }

    /**
     * The encrpt/decrypt is customized for different version of domain.
     *
     * @param 	pw				The password
     * @param 	saltDir			The path where the salt file exists
     * @param 	type			From or To
     *
     * @return	the <code>String</code> type of object.
     * @throws 	Exception
     */
    private String convUP_v9(String pw, String saltDir, int type)
        throws Exception{
    	// Returns null unless pw is non-null and _type is 0 or 1. The checks read the field _type,
    	// which equals the type argument as doEachAttribute4EachTag passes it.
    	String retStr = null;

        if(_type == 0 && pw != null)
            retStr = ConfigManager.getAppServerSecurityService().convUP(pw, type, saltDir);

        if(_type == 1 && pw != null){
        	//Base64-wrapped value is unwrapped before conversion
        	if(pw.startsWith("ezNERVN9")){
            	// new String(byte[]) decodes the Base64 result with the platform default charset
            	// before convUP receives it.
            	retStr = new String(Base64.base64ToBytes(pw));
            	retStr = ConfigManager.getAppServerSecurityService().convUP(retStr, type, saltDir);
        	}
            else{
            	retStr = ConfigManager.getAppServerSecurityService().convUP(pw, type, saltDir);
            }
        }
    	return retStr;
    }

}
