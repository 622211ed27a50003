package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ClusterFrontendValidator;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.WLSConfigJms;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.WLSPortValidator;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.online.Artifact;
import com.oracle.cie.domain.script.jython.WLSTException;
import com.oracle.cie.domain.script.jython.WLScriptContext;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerUpgradeTypeType;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

public class ScriptExecutor implements ScriptConstants {
    /**
     * Chunk size for template downloads, read once from a system property when the class loads,
     * with 2048 bytes as the default.
     */
    private static final int DOWNLOAD_SIZE =
        Integer.getInteger("com.oracle.cie.online.download.size", 2048);

    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

    private Map<String, Object> _templates = new HashMap<String, Object>();
    private DomainTemplate _currTemplate;
    private IObjectStore _useObjectStore=null;

    public void setDistDestType(String domainId, String jmsSystemResourceName, String destType)
    throws WLSTException {
        final String msg =
            "set " + domainId + " attribute " + jmsSystemResourceName + " to \"" + destType + '"';
        // domainId must be a key of _templates; the checks below run in order and each failure is
        // reported before it throws.
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        ConfigAspect jmsSystemResource =
            WLSJmsHelper.getJmsSystemResourceByName(domainTemplate, jmsSystemResourceName);
        if (jmsSystemResource == null) {
            final String message = "JmsSystemResource \"" + jmsSystemResourceName + "\" not found";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }
        if (!WLSJmsHelper.isWLSJmsResource(jmsSystemResource)) {
            final String message =
                "JmsSystemResource \"" + jmsSystemResourceName + "\" is not of WLS messaging type";
            output("fail:" + message, false);
            throw new WLSTException(new Exception(message));
        }
        ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(domainTemplate);
        // When no resource list is available, the eligibility check is skipped.
        if (resources != null) {
            List<ConfigAspect> aspects =
                Arrays.asList(resources);
            if (!aspects.contains(jmsSystemResource)) {
                final String message = "JmsSystemResource \"" + jmsSystemResourceName + "\" is not eligible for processing for " +
                domainTemplate.getDomainInfo().getMessagingType();
                output("fail:" + message, false);
                throw new WLSTException(new Exception(message));
            }
        }
        // A resource that already has a distributed destination is left unchanged, and no success
        // line is written for it.
        if (WLSJmsHelper.hasDistributedDestination(jmsSystemResource)) {
            return;
        }
        WLSConfigJms.getInstance().setDistributedDestinationType(jmsSystemResource, destType);
        output("succeed: " + msg, false);
    }

    public void validateConfig(String domainId, String optionName) throws WLSTException {
        final String command = "validateConfig \"" + optionName + "\"";
        output(command, false);
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);

        PortValidator validator = new WLSPortValidator(domainTemplate);
        s_logger.fine(validator.toString());

        String result;
        WLSValidationResult wlsRslt = null;
        // Option names are matched ignoring case. Only the two port checks fill wlsRslt, whose
        // published message then replaces the raw result text in the exception.
        if ("ExternalPortConflict".equalsIgnoreCase(optionName)) {
            result = validator.validateExternal();
            if (result != null) {
                wlsRslt =
                    new WLSValidationResult(WLSValidationResult.ResultType.SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS,
                                            result);

            }
        } else if ("InternalPortConflict".equalsIgnoreCase(optionName)) {
            result = validator.validateInternal();
            if (result != null) {
                wlsRslt =
                    new WLSValidationResult(WLSValidationResult.ResultType.SERVER_LISTEN_PORT_INTERNAL_CONFLICTS,
                                            result);
            }
        } else if (WLScriptContext.VALIDATE_KEYSTORE_OPTION.equalsIgnoreCase(optionName)){
        	result = validateTemplateListForCSF();
        } else if (WLScriptContext.VALIDATE_CLUSTER_FRONTEND.equalsIgnoreCase(optionName)) {
            ClusterFrontendValidator frontendValidator = new ClusterFrontendValidator(domainTemplate);
            result = frontendValidator.validateClusterFrontend();
        }
        else {
            // An unrecognised option is reported as a failure through the same path as a failed
            // check.
            result = "validateConfig(\"" + optionName + "\") not supported";
        }
        // A null result means the check passed; any text is the failure reason.
        if (result != null) {
            output("fail:" + command, false);
            throw new WLSTException(new Exception(wlsRslt == null ? result :
                                                  wlsRslt.getPublishedMessage().getFullMessage()));
        }
        output("succeed: " + command, false);
    }
    
  //Code to store the password for the selected Keystore Location.
    public void storeKeyStorePassword(String template, String password) throws ScriptException,
	WLSTException {
	// Blank or whitespace-only inputs are rejected before any template lookup.
	if (template.trim().length() < 1 || password.trim().length() < 1) {
	    throw new WLSTException(
		    new Exception(
			    "The Location or password is not specified. \n Please provide valid inputs."));
	}
	String validatedTemplate = makeReadableTemplateLocnUtility(template);
	List<ApplicationTemplate> appTemplates = _currTemplate.getApplicationTemplates();
	ApplicationTemplate retrievedTemplate = retrieveSelectedAppTemplate(appTemplates,
		validatedTemplate);
	if (retrievedTemplate != null) {
	    createCredentialList(retrievedTemplate,password);
	} else {
	        _useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
	        @SuppressWarnings("unchecked")
		List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");
		// The flag is set to "No" only when no credentials have been stored yet; the exception is
		// thrown either way.
		if (credentialList == null || credentialList.isEmpty()) {
		    _useObjectStore.storeObject("key.store.credential.valid", "No");
		}
	    throw new WLSTException(new Exception("The specified template doesn't require a Credential Store.\n Please re-validate the template."));
    	}
	
    }
    
    private ApplicationTemplate retrieveSelectedAppTemplate(List<ApplicationTemplate> appTemplatesList, String selectedTemplate){
		try {
		    ApplicationTemplate appTemplate, retrievedTemplate;
		    File file,tempAppFile;

		    // Both sides are compared as canonical files, so different spellings of the same path
		    // match; an IOException is treated the same as no match.
		    file = new File(selectedTemplate).getCanonicalFile();
		    if (appTemplatesList != null && !appTemplatesList.isEmpty()) {
			Iterator iterator = appTemplatesList.iterator();
			while (iterator.hasNext()) {
			    appTemplate = (ApplicationTemplate) iterator.next();
			    tempAppFile = new File(appTemplate.getLocation().toString())
				    .getCanonicalFile();
			    if (tempAppFile.equals(file)) {
				retrievedTemplate = appTemplate;
				return retrievedTemplate;
			    }
			}		
		    } 			

		} catch (IOException e) {
		    e.printStackTrace();
		}
		return null;		
    }
    
    @SuppressWarnings("unchecked")
    private void createCredentialList(ApplicationTemplate appTemplate,String password) throws WLSTException{
    	CredentialStoreTemplateObject credStoreObj;
        credStoreObj = createCredObj(appTemplate); 
    	_useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
	List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");
    	if (credStoreObj != null) {
    	    credStoreObj.setTemplateCredentialPassword(password);
    	    credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");
        	
    	    if (credentialList != null && !credentialList.isEmpty()) {
        		boolean newTemplateFlag = true;
        		// Templates are matched by credential map name, ignoring case, so a second
        		// password for the same map is not added and the first one stays.
        		for (CredentialStoreTemplateObject credStoretempObj : credentialList) {
        		    if (credStoretempObj.getTemplateCredentialMap().equalsIgnoreCase(
        			    credStoreObj.getTemplateCredentialMap())) {
        			newTemplateFlag = false;
        		    }		
        		}
        		if (newTemplateFlag) {
        		    credentialList.add(credStoreObj);
        		}	    	
    	    } else {
                credentialList =  new ArrayList<CredentialStoreTemplateObject>();
    		 credentialList.add(credStoreObj);
    	    }
        	
            // The list is written back even when it was updated in place, so a newly created list
            // also becomes visible under the same key.
            _useObjectStore.storeObject("key.store.credential.valid", "Yes");
            _useObjectStore.storeObject("key.store.credential.List", credentialList);
    	} else {
    	        // As in storeKeyStorePassword, the flag is set to "No" only when nothing has been
    	        // stored yet.
    	        if (credentialList==null || credentialList.isEmpty()) {
    		    _useObjectStore.storeObject("key.store.credential.valid", "No");  
    		}
    	    	throw new WLSTException(new Exception("The specified template doesn't require a Credential Store.\n Please re-validate the template."));
    	}    	

    }
    
    private String validateTemplateListForCSF() throws WLSTException{
		boolean displayMessage = false;
		
		String lineSeparator = "\n";
		StringBuilder message = new StringBuilder(lineSeparator);
		
		message.append(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                WLSValidationResult.ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_ERROR.getMessageCode()).getFullMessage());
    	message.append(lineSeparator);
		int count = 1;
		CredentialStoreTemplateObject credStoreTempObj;
		_useObjectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        @SuppressWarnings("unchecked")
		List<CredentialStoreTemplateObject> credentialList = (List<CredentialStoreTemplateObject>) _useObjectStore.retrieveObject("key.store.credential.List");	

		List<ApplicationTemplate> appTemplates = _currTemplate.getApplicationTemplates();
		for (ApplicationTemplate applicationTemplate : appTemplates) {
			// A non-null result marks a template that requires a credential store but has no
			// stored entry for its location.
			credStoreTempObj = retrieveInvalidatedAppTemplate(credentialList, applicationTemplate);
			if(credStoreTempObj != null)
			{
				Object[] formatargs = { count, 
						credStoreTempObj.getTemplateCredentialLocation(),
						")",
						"(", 
						credStoreTempObj.getSelectedTemplateName(), 
						lineSeparator };
				// Yields one numbered line per template, for example count 1, location /t/a.jar
				// and name App give "1) /t/a.jar (App)" followed by a newline. Counts of 1000 or
				// more are formatted with locale digit grouping.
				String Pattern = "{0}{2} {1} {3}{4}{2}{5}";
				message.append(MessageFormat.format(Pattern,formatargs));
				count++;
				displayMessage = true; 
			}
		}
		
		message.append(ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                WLSValidationResult.ResultType.KEYSTORE_MISSING_FOR_TEMPLATE_INFO.getMessageCode()).getFullMessage());
		// Returns null only when every application template that needs a credential store already
		// has a stored password, which validateConfig treats as a pass.
		if(displayMessage)
		{
			return message.toString();
		}
		else
		{
			return null;
		}  	

    }
    
	private CredentialStoreTemplateObject retrieveInvalidatedAppTemplate(
			List<CredentialStoreTemplateObject> credTemplatesList,
			ApplicationTemplate selectedTemplate) throws WLSTException {

		try {
			CredentialStoreTemplateObject credTemplate;

			File file = selectedTemplate.getLocation();
			File tempCredFile;
			if (credTemplatesList != null && !credTemplatesList.isEmpty()) {
				for (Iterator<CredentialStoreTemplateObject> iterator = credTemplatesList.iterator(); iterator.hasNext();) {
					credTemplate = (CredentialStoreTemplateObject) iterator.next();
					tempCredFile = new File(
							credTemplate.getTemplateCredentialLocation())
							.getCanonicalFile();
					if (tempCredFile.equals(file)) {
						// A stored credential whose canonical location equals this template's
						// location means the template is already covered.
						return null;
					}
				}
			}
			// Also null for templates that need no credential store, so those are never listed as
			// missing.
			return createCredObj(selectedTemplate);

		} catch (IOException e) {
			throw new WLSTException(e);
		}
	}
	    
	private CredentialStoreTemplateObject createCredObj(ApplicationTemplate appTemplate) {
		boolean iscredStoreRequired = false;
		String appLvlCredentialMap = null;
		String appLvlCredentialkeyStore = null;
		CredentialStoreTemplateObject credStoreTempObj;
		if (appTemplate.hasTemplateProperties()) {
		    Properties properties = appTemplate.getTemplateProperties();
		    if (null != properties) {
			final String credString =
			    properties.getProperty("credential.store.keyStorePwd_mapName");
	
			//Skip templates without a credential map name, so no empty
			//application level credential store entry is created.
			if (credString != null && credString.length() > 0) {
			    appLvlCredentialMap =
				appTemplate.getTemplateProperties().getProperty("credential.store.keyStorePwd_mapName");
			    appLvlCredentialkeyStore =
				appTemplate.getTemplateProperties().getProperty("credential.store.keyStorePwd_keyName");
			    iscredStoreRequired = true;
			}
		    }
		}
		String credentialLocation = makeReadableTemplateLocnUtility(appTemplate.getLocation().toString());
	        // Templates without a non-empty map name get no credential object, and callers treat
	        // that null as "no store required".
	        if (!iscredStoreRequired) {
	            return null;
	        }
	    	
		// The map name is known to be non-empty here, while the key name may still be null if its
		// property is absent.
		credStoreTempObj = new CredentialStoreTemplateObject(appLvlCredentialMap,appLvlCredentialkeyStore, true);
		
		credStoreTempObj._templateCredentialKeystore = appLvlCredentialkeyStore;
		credStoreTempObj._templateCredentialLocation = credentialLocation;
		
		Object[] formatargs = { appTemplate.getInfo().getName(),
				appLvlCredentialMap, "(", ")" };
		// Only the template name is used; the remaining format arguments are not referenced by the
		// pattern.
		String Pattern = "{0}";
		credStoreTempObj.setSelectedTemplateName(MessageFormat.format(Pattern,formatargs));
		
		return credStoreTempObj;   	
	}
	
	private String makeReadableTemplateLocnUtility(String template)
	{
		// Matches a single backslash that has no backslash before it (?<!\\) or after it (?!\\)
		// and replaces it with a single literal backslash.
		template = template.replaceAll("(?<!\\\\)\\\\(?!\\\\)", "\\\\");
		return template;
	}
    public String getNodeManagerType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        // When several flags are set, per-domain wins over custom location, which wins over
        // manual; with none set the result is manual setup.
        if (nmInfo.getPerDomainNodeManager()) {
            return WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER;
        } else if (nmInfo.getCustomLocationNodeManager()) {
            return WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER;
        } else if (nmInfo.getManualNodeManagerSetup()) {
            return WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP;
        }
        return WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP;
    }

    public String getNodeManagerHome(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        return nmInfo.getNodeManagerHome();
    }

    public String getOldNodeManagerHome(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        return nmInfo.getOldNodeManagerHome();
    }

    public String getNodeManagerUpgradeType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();

        // Only NEW and MIGRATE are mapped to text; an unset or any other type gives null.
        if (nmInfo.getNodeManagerUpgradeType() == null) {
            return null;
        } else if (nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.NEW) {
            return NodeManagerUpgradeTypeType.NEW.toString();
        } else if (nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE) {
            return NodeManagerUpgradeTypeType.MIGRATE.toString();
        }
        return null;
    }

    public String getNodeManagerUpgradeOverwriteDefault(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        NodeManagerInfo nmInfo = domainTemplate.getNodeManagerInfo();
        if (nmInfo.getOverwriteDefaults()) {
            return Boolean.TRUE.toString();
        } else {
            return Boolean.FALSE.toString();
        }
    }

    public void setJMSType(String domainId, String jmsType) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        // The messaging type can be changed only for "myDomain" while the original JMS resource
        // list is empty or no messaging type is set yet; otherwise the call fails.
        if ("myDomain".equals(domainId) &&
            WLSConfigJms.getInstance().getResourcesOrignalList() != null&&
            WLSConfigJms.getInstance().getResourcesOrignalList().size() > 0 &&
            domainTemplate.getDomainInfo().getMessagingType() != null) {
            throw new WLSTException(new Exception("JMS Type is already set"));
        }
        domainTemplate.getDomainInfo().setMessagingType(jmsType);
    }

    public String getJMSType(String domainId) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);
        return domainTemplate.getDomainInfo().getMessagingType();
    }

    public void setSharedSecretStoreWithPassword(String domainId, String sharedSecretStore, char[] secretStorePassword) throws WLSTException {
        DomainTemplate domainTemplate = (DomainTemplate)_templates.get(domainId);   
        domainTemplate.setSharedSecretStore(sharedSecretStore);
        domainTemplate.setSecretStorePassword(secretStorePassword);
    }
    
    public DomainTemplate getCurrentTemplate() {
        return _currTemplate;
    }
    
    /**
     * Verifies if the online configuration helper is available.
     * @param beanServerConnection connection used to look up the helper MBean
     * @return true if the helper MBean is registered
     * @throws ScriptException if the lookup fails
     */
    public boolean isOnlineConfigHelperAvailable(MBeanServerConnection beanServerConnection) throws ScriptException {
        boolean available = false;
        try {
            ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            // getObjectInstance throws when the MBean is not registered, so an absent helper
            // surfaces as a ScriptException rather than a false return.
            ObjectInstance cieServiceInstance = beanServerConnection.getObjectInstance(cieService);
            available = (cieServiceInstance != null);
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception while checking Config online service. ", e);
            throw new ScriptException(e);
        }
        return available;
    }
    
    public void setServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName, String[] serverGroups, long timeout) throws ScriptException {
        try {
            ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
            // The signature strings must match the remote operation's parameter types in order;
            // the boxed timeout is declared as the primitive "long".
            beanServerConnection.invoke(cieService, "setServerGroups", new Object[] {serverName, serverGroups, timeout}, new String[] {"java.lang.String", "[Ljava.lang.String;", "long"});
        } catch (Exception e) {
            s_logger.log(Level.WARNING, "Exception in setServerGroupsOnline:", e);
            throw new ScriptException(e);
        }
    }
    
    public void writeTemplate(MBeanServerConnection beanServerConnection, String location, long timeout) throws ScriptException {
        s_logger.info("writeTemplate.");
        File templateFile = new File(location);
        // Refuses to overwrite an existing file, so the download always starts on a file that did
        // not exist before this call.
        if(templateFile.exists()){
            s_logger.severe("Attempt to overwrite existing template file:  " + location);
            throw new ScriptException("Attempt to overwrite existing template file");
        }
        String name = templateFile.getName();
        // The name must end in ".jar" and have at least one character before it; a bare ".jar" is
        // rejected.
        if(name.endsWith(".jar") && !name.equals(".jar")){
            FileOutputStream out = null;
            try {
                ObjectName cieService = new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
                Object object =
                    beanServerConnection.invoke(cieService, "writeTemplate", new Object[] {timeout}, new String[] {"long"});
                if (object == null) {
                    throw new ScriptException("Unable to import domain.");
                }
                if (!(object instanceof Artifact)) {
                    throw new ScriptException("Unexpected value returned by import domain.");
                }
                Artifact toDownload = (Artifact)object;
                s_logger.fine("Imported domain has " + toDownload.getSize() + " bytes available");
                // A non-positive size aborts before any directory or file is created locally.
                if (toDownload.getSize() <= 0)
                    throw new ScriptException("Unable to pack domain on Admin server");
                
                output("Successfully packed domain on Admin server.", false);
                output("Downloading template jar from Admin server.", false); 
                output("Bytes to download : " + toDownload.getSize(), false);

                //ensure templates directory exists...
                File templatesDir = templateFile.getParentFile();
                // Creates missing parent directories first so that createNewFile and the stream do
                // not fail on a new path.
                if(templatesDir != null && !templatesDir.exists()){
                    templatesDir.mkdirs();
                }
                templateFile.createNewFile();         
                out = new FileOutputStream(templateFile);
                long read = 0;
                while (read < toDownload.getSize()){
                    // Each chunk asks for DOWNLOAD_SIZE bytes, except the last, which asks only
                    // for what remains. With the default 2048 and a 5000 byte artifact the
                    // requests are 2048 at offset 0, 2048 at offset 2048 and 904 at offset 4096.
                    long length = ((read + DOWNLOAD_SIZE) < toDownload.getSize())?DOWNLOAD_SIZE:(toDownload.getSize() - read);
                    s_logger.fine("Downloading from " + toDownload.getId() + ", begin= " + read + ", length= " + length);
                    object =
                        beanServerConnection.invoke(cieService, "download",
                                                    new Object[] {toDownload.getId(), read, length, timeout},
                                                    new String[] {"java.lang.String", "long", "long", "long"});
                    if (object == null) {
                        throw new ScriptException("Unable to download packed template from Admin server");
                    }
                    // A reply that is not a byte array throws here and is wrapped into a
                    // ScriptException by the catch below.
                    byte[] buf = (byte[])(byte[])object;
                    s_logger.fine("Downloaded " + buf.length + " bytes.");
                    if(buf != null){
                        // Every chunk must come back at exactly the requested length; a short or
                        // long reply aborts the whole download instead of leaving the offsets out
                        // of step.
                        if(length != buf.length){
                            throw new ScriptException("Expected " + length + " but got " + buf.length + " bytes.");
                        }
                        read+=buf.length;
                        out.write(buf);               
                        output("\t downloaded " + read + " bytes.", false);
                    }     
                }
                output("Finished downloading template jar to " + templateFile.getAbsolutePath(), false);
                
            } catch (Exception e){
                s_logger.log(Level.WARNING, "Exception in writeTemplate:", e);
                throw new ScriptException(e);
            } finally{
                // The stream is closed on success and on failure; an error while closing is
                // ignored so the original exception is the one that propagates.
                if(out != null){
                    try{
                        out.close();
                    } catch (IOException e){}    
                } 
            }
        } else {
            s_logger.severe("fail: Invalid template file name:  " + location);
            throw new ScriptException("Invalid template file name");
        }
    }

}
