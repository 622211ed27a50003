/*
 * Serves tasks by delegation. Engine data (proxy, configuration, logs, workflow properties, return
 * code) comes from WizardControllerEngine. Objects are read and written through string keys in the
 * per-namespace stores; reads fall back to system properties. Text is resolved in two passes:
 * store ${...} references first, then $#{...} and $~{...} references against the namespace's
 * bundle.
 */
package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.internal.tasks.InternalTaskContext;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The context the engine hands to every task. Objects live in the object stores of
 * ObjectStoreManager, one per namespace, under the string form of their keys; the methods
 * without a namespace use the wizard namespace. Localized strings come from the bundles ResourceBundleManager manages for each
 * namespace. The methods that take two strings take the namespace first, as their callers do.
 */
public class DefaultTaskContext implements InternalTaskContext
{
  /**
   * Matches $#{key} or $~{key}, and group 1 is the key. For example, "$#{title.text}" gives
   * "title.text". Empty braces match with an empty key.
   */
  private static final Pattern I18N_REF = Pattern.compile("\\$[#~]\\{([^}]*)\\}");

  protected final WizardControllerEngine _engine;
  private Locale _locale = Locale.getDefault();

  public DefaultTaskContext(WizardControllerEngine engine)
  {
    _engine = engine;
  }

  public ControllerProxy getProxy()
  {
    return _engine.getControllerProxy();
  }

  public WizardConfiguration getConfiguration()
  {
    return _engine.getConfiguration();
  }

  public WizardLogManager getLogManager()
  {
    return _engine.getLogManager();
  }

  public String getWorkflowProperty(String key)
  {
    return _engine.getWorkflow().getFlowProperty(key);
  }

  public void setWorkflowProperty(String key, String value)
  {
    _engine.getWorkflow().setFlowProperty(key, value);
  }

  public void setReturnCode(int rc)
  {
    _engine.setReturnCode(rc);
  }

  private static IObjectStore store(String namespace)
  {
    return ObjectStoreManager.getObjectStore(namespace);
  }

  public Object storeObject(Object key, Object value)
  {
    return storeObject(WIZARD_NAMESPACE, key, value);
  }

  /**
   * Reads the old value before writing so it can be returned. String.valueOf makes the Integer 5
   * and "5" the same key, and a null key becomes "null".
   */
  public Object storeObject(String namespace, Object key, Object value)
  {
    IObjectStore store = store(namespace);
    Object old = store.retrieveObject(String.valueOf(key));
    store.storeObject(String.valueOf(key), value);
    return old;
  }

  public void storeAll(Map<?, ?> map)
  {
    storeAll(WIZARD_NAMESPACE, map);
  }

  /**
   * Stores entry by entry through storeObject, so each key becomes its string form.
   */
  public void storeAll(String namespace, Map<?, ?> map)
  {
    for (Map.Entry<?, ?> entry : map.entrySet())
    {
      storeObject(namespace, entry.getKey(), entry.getValue());
    }
  }

  public void storeAll(String propertiesPath) throws FileNotFoundException
  {
    storeAll(WIZARD_NAMESPACE, propertiesPath);
  }

  public void storeAll(String namespace, String propertiesPath) throws FileNotFoundException
  {
    storeAll(namespace, load(propertiesPath));
  }

  public void storeNew(Map<?, ?> map)
  {
    storeNew(WIZARD_NAMESPACE, map);
  }

  public void storeNew(String namespace, Map<?, ?> map)
  {
    store(namespace).storeNew(map);
  }

  public void storeNew(String propertiesPath) throws FileNotFoundException
  {
    storeNew(WIZARD_NAMESPACE, propertiesPath);
  }

  public void storeNew(String namespace, String propertiesPath) throws FileNotFoundException
  {
    storeNew(namespace, load(propertiesPath));
  }

  /**
   * Any other IOException is wrapped as a FileNotFoundException, with the original as its cause,
   * to fit the declared throws. A FileNotFoundException is rethrown unchanged; its catch must come
   * first because it is itself an IOException.
   */
  private static Properties load(String propertiesPath) throws FileNotFoundException
  {
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(propertiesPath))
    {
      props.load(in);
    }
    catch (FileNotFoundException fnf)
    {
      throw fnf;
    }
    catch (IOException iox)
    {
      FileNotFoundException fnf = new FileNotFoundException(propertiesPath + ": " + iox.getMessage());
      fnf.initCause(iox);
      throw fnf;
    }
    return props;
  }

  public Object retrieveObject(Object key)
  {
    return retrieveObject(WIZARD_NAMESPACE, key);
  }

  /**
   * When the store gives null, the system property of the same key string is returned. A key
   * stored with a null value therefore also shows the system property.
   */
  public Object retrieveObject(String namespace, Object key)
  {
    Object value = store(namespace).retrieveObject(String.valueOf(key));
    if (value == null)
    {
      value = System.getProperty(String.valueOf(key));
    }
    return value;
  }

  public Object removeObject(Object key)
  {
    return removeObject(WIZARD_NAMESPACE, key);
  }

  public Object removeObject(String namespace, Object key)
  {
    return store(namespace).removeObject(String.valueOf(key));
  }

  public String getString(String key)
  {
    return getString(WIZARD_NAMESPACE, key);
  }

  /**
   * @return the object stored under key in namespace, as a string, or null
   */
  public String getString(String namespace, String key)
  {
    // The stored object's toString, or null when neither the store nor the system properties have
    // the key.
    Object value = retrieveObject(namespace, key);
    return (value != null) ? value.toString() : null;
  }

  public String substitute(String text)
  {
    return substitute(WIZARD_NAMESPACE, text);
  }

  /**
   * @return text with the ${...} references resolved in namespace
   */
  public String substitute(String namespace, String text)
  {
    // Null text returns null without touching the store.
    return (text == null) ? null : store(namespace).substitute(text);
  }

  public void setLocale(Locale locale)
  {
    _locale = locale;
  }

  public Locale getLocale()
  {
    return _locale;
  }

  public String getI18nString(String messageId)
  {
    return getI18nString(WIZARD_NAMESPACE, messageId);
  }

  /**
   * @return the localized string of messageId in namespace, or messageId itself
   */
  public String getI18nString(String namespace, String messageId)
  {
    return ResourceBundleManager.getString(namespace, messageId);
  }

  public PublishedMessage getPublishedMessage(String messageId, Object... args)
  {
    return getPublishedMessage(WIZARD_NAMESPACE, messageId, args);
  }

  public PublishedMessage getPublishedMessage(String file, String messageId, Object... args)
  {
    return ResourceBundleManager.getPublishedMessage(file, messageId, args);
  }

  public String i18nSubstitute(String text)
  {
    return i18nSubstitute(WIZARD_NAMESPACE, text);
  }

  /**
   * @return text with the ${...} references resolved and the $#{key} and $~{key} references
   *         replaced by the localized strings of namespace
   */
  public String i18nSubstitute(String namespace, String text)
  {
    // Store references are resolved first, so a stored value can itself hold a $#{...} reference
    // that the second pass then localizes.
    String substituted = substitute(namespace, text);
    if (substituted == null)
    {
      return null;
    }
    Matcher m = I18N_REF.matcher(substituted);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      // quoteReplacement keeps $ and \ in the localized text literal instead of treating them as
      // group references. For example, "Step $#{a}" with a localized as "One" gives "Step One".
      m.appendReplacement(sb, Matcher.quoteReplacement(getI18nString(namespace, m.group(1))));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  public String subI18nString(String text)
  {
    // Same as i18nSubstitute in the wizard namespace.
    return i18nSubstitute(text);
  }

  public String subI18nString(String namespace, String text)
  {
    return i18nSubstitute(namespace, text);
  }
}
