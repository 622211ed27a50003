package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Silent task that finds the selected application templates naming a key store password map, then
 * stores one credential object per template.
 */
public class KeyStoreCredentialSilentTask extends AbstractSilentTask implements KeyStoreCredentialSilentTaskProperties {

	/**
	 * Storage key for the credential list. If an object is already stored here on the first pass,
	 * doBefore skips the task without scanning.
	 */
	protected String _credStoreSelectedTemplateListKey;
	private List<ApplicationTemplate> applicationTemplates = null;

	public KeyStoreCredentialSilentTask() {
		_credStoreSelectedTemplateListKey = "KeyStoreCredentialInputPageConsoleTask.selected.templates.list";
	}

	public void setCredStoreSelectedTemplateListKey(String storeSelectedTemplateListKey) {
		_credStoreSelectedTemplateListKey = storeSelectedTemplateListKey;
	}

	/**
	 * Set true only when doBefore scans the templates itself. The value is handed to every
	 * CredentialStoreTemplateObject built afterwards.
	 */
	private boolean isConsoleMode = false;
	/**
	 * Cleared by the first execute. After that, doBefore always returns true and nothing is
	 * rebuilt.
	 */
	private boolean firstTime = true;
	private List<CredentialStoreTemplateObject> credentialStoreObjectTemplateList = null;

	/**
	 * Overriding this method to determine whether the GUI page is to be shown
	 * or not.
	 */
	@Override
	public boolean doBefore(IControllerProxy iproxy) {
		super.doBefore(iproxy);
		if (firstTime) {
			if (_iProxy.retrieveObject(_namespace, _credStoreSelectedTemplateListKey) != null) {
				return false;
			}
			isConsoleMode = true;
			// Expects a DomainTemplate under TEMPLATE. If none is stored, getApplicationTemplates
			// throws.
			DomainTemplate domainTemplate = (DomainTemplate) _iProxy.retrieveObject(_namespace, "TEMPLATE");
			//This list has the information for the templates selected by the user.
			List<ApplicationTemplate> appTemplates = domainTemplate.getApplicationTemplates();
			// For the template list check if the GUI page is required.
			if (isGUIPageRequiredForSelectedTemplate(appTemplates)) {
				// GUI page is required.
				return true;
			}
			//No GUI page is required. 
			_iProxy.storeObject(_namespace, "key.store.credential.valid", "No");
			//Skip the GUI 
			return false;
		}
		//return true as it is not firstTime
		return true;
	}

	/**
	 * Iterates over the template list and determines whether the GUI page
	 * is to be shown or not. If any of the selected template required the GUI page
	 * the method returns true to indicate that the page is to be shown
	 * 
	 * @param appTemplatesList
	 * from the template list.
	 * @return
	 * true if GUI page is required for any of the template.
	 * false if GUI page is not required for any of template.
	 * 
	 */
	private boolean isGUIPageRequiredForSelectedTemplate(List<ApplicationTemplate> appTemplatesList) {
		String credString;
		ApplicationTemplate appTemplate;
		boolean isCredPageRequired = false;
		// A null or empty list yields false. Each match is appended to applicationTemplates, so a
		// second call would add the same templates again.
		if (appTemplatesList != null && !appTemplatesList.isEmpty()) {
			Iterator<ApplicationTemplate> tmpltItr = appTemplatesList.iterator();
			while (tmpltItr.hasNext()) {
				appTemplate = tmpltItr.next();
				if (appTemplate.hasTemplateProperties()) {
					final Properties properties = appTemplate.getTemplateProperties(); 
					if (null != properties) {
						credString = properties.getProperty("credential.store.keyStorePwd_mapName");
						// Only the map name decides a match; the key name property is not checked
						// here.
						if (credString != null && credString.length() > 0) {
							isCredPageRequired = true;
							if (applicationTemplates == null) {
								applicationTemplates = new ArrayList<ApplicationTemplate>();
							}
							applicationTemplates.add(appTemplate);
						}
					}
				}
			}
		}
		return isCredPageRequired;
	}

	/**
	 * The first pass builds the list and stores it; every later pass only advances.
	 */
	public int execute() {
		if (firstTime) {
			buildCredentialObjectLists();
			// The list goes under both the configurable key and key.store.credential.List. It is
			// null when no template matched.
			_iProxy.storeObject(_namespace, _credStoreSelectedTemplateListKey, credentialStoreObjectTemplateList);
			firstTime = false;
			_iProxy.storeObject(_namespace, "key.store.credential.List", credentialStoreObjectTemplateList);
		}
		_okNext = true;
		return goNext();

	}

	private void buildCredentialObjectLists() {

		// Iterate over the applicationTemplate list
		String appLvlCredentialMap = null;
		String appLvlCredentialkeyStore = null;
		// Only templates collected during the doBefore scan become credential objects. With none,
		// the list stays null.
		if (applicationTemplates != null && !applicationTemplates.isEmpty()) {
			Iterator<ApplicationTemplate> tmpltItr = applicationTemplates.iterator();
			while (tmpltItr.hasNext()) {
				ApplicationTemplate appTemplate = tmpltItr.next();
				TemplateInfo templateInfo = appTemplate.getInfo();
				// Having template properties
				if (appTemplate.hasTemplateProperties()) {
					appLvlCredentialMap = appTemplate.getTemplateProperties().getProperty(
							"credential.store.keyStorePwd_mapName");
					appLvlCredentialkeyStore = appTemplate.getTemplateProperties().getProperty(
							"credential.store.keyStorePwd_keyName");
				}
				// The pattern uses only {0}, so the other arguments are ignored. For example, a
				// template named "base" gets the display name "base".
				Object[] formatargs = { templateInfo.getName(), appLvlCredentialMap, "(", ")", ":" };
				String Pattern = "{0}";
				final CredentialStoreTemplateObject credentialStoreTemplateObject = new CredentialStoreTemplateObject(
						appLvlCredentialMap, appLvlCredentialkeyStore, isConsoleMode);
				credentialStoreTemplateObject.setSelectedTemplateName(MessageFormat.format(Pattern, formatargs));
				if (null == credentialStoreObjectTemplateList || credentialStoreObjectTemplateList.isEmpty()) {
					credentialStoreObjectTemplateList = new ArrayList<CredentialStoreTemplateObject>();
				}
				credentialStoreObjectTemplateList.add(credentialStoreTemplateObject);
			}
		}
	}
}
