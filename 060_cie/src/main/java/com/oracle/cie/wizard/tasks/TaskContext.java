package com.oracle.cie.wizard.tasks;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.internal.engine.WizardLogManager;

import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.Map;

/**
 * This interface defines the object that represents the running context for all Task
 * classes.
 */
public interface TaskContext {

	/**
	 * This value is the namespace used to retrieve objects that belong to the 
	 * wizard namespace.
	 */
	public static final String WIZARD_NAMESPACE = "wizard";
	
	
	/**
	 * Gets the configuration object that represents the XML file. The
	 * configuration object can be downcast to the proper subtype representing
	 * the configuration file type.
	 *
	 * @return The configuration object.
	 */
	public WizardConfiguration getConfiguration();

	/**
	 * Gets a reference to the Wizard log manager.
	 *
	 * @return The log manager.
	 */
	public WizardLogManager getLogManager();

	/**
	 * Gets a named workflow property.
	 *
	 * @param key The key that identifies the property.
	 *
	 * @return The value of the property. null if the value is not set.
	 */
	public String getWorkflowProperty(String key);

	/**
	 * Sets the return code for the entire Wizard.
	 *
	 * @param rc The return code.
	 */
	public void setReturnCode(int rc);

	/**
	 * Sets a workflow level property.  This may be done by a UI.
	 *
	 * @param key The key that identifies the property.
	 * @param value The value of the property.
	 */
	public void setWorkflowProperty(String key, String value);
	
	/**
	 * Stores an object within the context object.
	 *
	 * @param key The key of the object.
	 * @param value The value for the key.
	 *
	 * @return The value of the previous object for the key. null if the key did not
	 * exist.
	 */
	public Object storeObject(Object key, Object value);

	/**
	 * Stores an object within the context object in a subcontext.
	 *
	 * @param namespace The name of the context.
	 * @param key The key of the object.
	 * @param value The value for the key.
	 *
	 * @return The value of the previous object for the context/key. null if the key did not
	 * exist.
	 */
	public Object storeObject(String namespace, Object key, Object value);

	/**
	 * Stored all of the elements in the Map.
	 *
	 * @param map The elements to store.
	 */
	public void storeAll(Map<?, ?> map);
	
	/**
	 * Store all of the elements in the Map in a subcontext.
	 *
	 * @param namespace The name of the subcontext.
	 * @param map The elements to store.
	 */
	public void storeAll(String namespace, Map<?, ?> map);

	/**
	 * Stores all of the properties from the properties file into this 
	 * object.  Any settings in the file will override settings in this object.
	 *
	 * @param propertiesPath The path to the properties file.
	 *
	 * @throws FileNotFoundException If the file was not found.
	 */
	public void storeAll(String propertiesPath) throws FileNotFoundException;

	/**
	 * Stores all of the properties from the properties file into this 
	 * object.  Any settings in the file will override settings in this object.
	 *
	 * @param namespace The name of the namespace.
	 * @param propertiesPath The path to the properties file.
	 *
	 * @throws FileNotFoundException If the file was not found.
	 */
	public void storeAll(String namespace, String propertiesPath) throws FileNotFoundException;

	/**
	 * Stored all of the elements in the Map but do not override any object
	 * that currently exists.
	 *
	 * @param map The elements to store.
	 */
	public void storeNew(Map<?, ?> map);
	
	/**
	 * Store all of the elements in the Map in a subcontext but do not overwrite
	 * any object that already exists.
	 *
	 * @param namespace The name of the subcontext.
	 * @param map The elements to store.
	 */
	public void storeNew(String namespace, Map<?, ?> map);

	/**
	 * Stores all of the properties from the properties file into this 
	 * object.  Any settings already in this object but not in the 
	 * properties file will remain. In other words, don't let the properties
	 * file override existing settings.
	 *
	 * @param propertiesPath The path to the properties file.
	 *
	 * @throws FileNotFoundException If the file was not found.
	 */
	public void storeNew(String propertiesPath) throws FileNotFoundException;

	/**
	 * Stores all of the properties from the properties file into this 
	 * object.  Any settings already in this object but not in the 
	 * properties file will remain. In other words, don't let the properties
	 * file override existing settings.
	 *
	 * @param namespace The name of the namespace.
	 * @param propertiesPath The path to the properties file.
	 *
	 * @throws FileNotFoundException If the file was not found.
	 */
	public void storeNew(String namespace, String propertiesPath) throws FileNotFoundException;
	
	/**
	 * First look in the context for an object that matches the key. Then looks in the
	 * system properties for the key.
	 *
	 * @param key The key of the object to retrieve.
	 *
	 * @return The value of the key. null if the key did not exist.
	 */
	public Object retrieveObject(Object key);

	/**
	 * First look in the context for an object that matches the key. Then looks in the
	 * system properties for the key.
	 *
	 * @param namespace The name of the subcontext to search in.
	 * @param key The key of the object to retrieve.
	 *
	 * @return The value of the key. null if the key did not exist.
	 */
	public Object retrieveObject(String namespace, Object key);

	/**
	 * Removes an object from the context.
	 *
	 * @param key The object to remove.
	 *
	 * @return The value of the old object. null if the key did not exist.
	 */
	public Object removeObject(Object key);

	/**
	 * Removes an object from a subcontext.
	 *
	 * @param namespace The name of the subcontext.
	 * @param key The object to remove.
	 *
	 * @return The value of the old object. null if the key did not exist.
	 */
	public Object removeObject(String namespace, Object key);

	/**
	 * This returns the value of the object stored under the given key as a string.
	 *
	 * @param key The key to get the value for.
	 *
	 * @return The string value of the object or null.
	 */
	public String getString(String key); 

	/**
	 * This returns the value of the object stored under the given key in a namespace as a string.
	 *
	 * @param namespace The name of the subcontext.
	 * @param key The key to get the value for.
	 *
	 * @return The string value of the object or null.
	 */
	public String getString(String namespace, String key); 

	/**
	 * This performed namespace substitution.
	 *
	 * @param text The text to substitute.
	 *
	 * @return The string with all ${.} substituted.
	 */
	public String substitute(String text);

	/**
	 * This performed namespace substitution in a namespace.
	 *
	 * @param namespace The name of the subcontext.
	 * @param text The text to substitute.
	 *
	 * @return The string with all references to objects of the namespace substituted.
	 */
	public String substitute(String namespace, String text);

	/**
	 * This sets the locale to use when retrieved published i18n strings.
	 *
	 * @param locale The locale to use.
	 */
	public void setLocale(Locale locale);

	/**
	 * This returns the current locale
	 *
	 * @return The current locale.
	 */
	public Locale getLocale();

	/**
	 * This retrieves the value of internationalized message.  The current context's
	 * locale is used to retrieve the published string.
	 *
	 * @param messageId The message key.
	 *
	 * @return The interationalized message of null.
	 */
	public String getI18nString(String messageId);

	/**
	 * This retrieves the value of internationalized message of a namespace.  The current context's
	 * locale is used to retrieve the published string.
	 *
	 * @param namespace The namespace of the message.
	 * @param messageId The message key.
	 *
	 * @return The interationalized message.
	 */
	public String getI18nString(String namespace, String messageId);

	/**
	 * This retrieves the value of internationalized message.  The current context's
	 * locale is used to retrieve the published string.
	 *
	 * @param messageId The message key.
	 * 
	 * @param args The arguments for the internationalized string.
	 *
	 * @return The interationalized message or null.
	 */
	public PublishedMessage getPublishedMessage(String messageId, Object... args);

	/**
	 * This retrieves the value of internationalized message.
	 *
	 * @param file The name of the file containing the messages.
	 * @param messageId The message key.
	 * 
	 * @param args The arguments for the internationalized string.
	 *
	 * @return The interationalized message of null.
	 */
	public PublishedMessage getPublishedMessage(String file, String messageId, Object... args);

	/**
	 * This performed namespace substitution and i18n substitution.
	 *
	 * @param text The text to substitute.
	 *
	 * @return The string with all $#{.} and $~{.} substituted.
	 */
	public String i18nSubstitute(String text);

	/**
	 * This performed namespace substitution in a namespace.
	 *
	 * @param namespace The namespace to use.
	 * @param text The text to substitute.
	 *
	 * @return The string with all $#{.} and $~{.} substituted.
	 */
	public String i18nSubstitute(String namespace, String text);

	/**
	 * This performed namespace substitution.
	 *
	 * @param text The text to substitute.
	 *
	 * @return The string with all $#{.} and $~{.} substituted.
	 */
	public String subI18nString(String text);

	/**
	 * This performed namespace substitution in a namespace.
	 *
	 * @param namespace The namespace to use.
	 * @param text The text to substitute.
	 *
	 * @return The string with all $#{.} and $~{.} substituted.
	 */
	public String subI18nString(String namespace, String text);
	
}
