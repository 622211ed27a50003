/*
 * Help provider that opens a task's help URI in the system browser and resolves a locale-specific
 * help context root. showHelp accepts only tasks that implement IBrowserHelp, takes their URI and
 * opens it through java.awt.Desktop when that class is present and supported and the platform is
 * not Win32, otherwise through BrowserLauncher; each failure path logs and shows an error dialog.
 * init reads the context root from the domain object store, falls back to a resource-bundle entry,
 * and when the root contains the help-locale placeholder tries locale candidates from
 * getLocaleCandidateNames until one names an existing directory. While probing it overwrites
 * HELP_LOCALE in the shared object store and restores it afterwards.
 */
package com.oracle.cie.wizard.domain.help;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.BrowserLauncher;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.help.IBrowserHelp;
import com.oracle.cie.wizard.help.IHelp;
import com.oracle.cie.wizard.tasks.ITask;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

public class ConfigHelp implements IHelp {

  public static final String HELP_LOCALE_KEY = "HELP_LOCALE";
  /**
   * The placeholder "$HELP_LOCALE$" that init looks for in the context root; object-store
   * substitution fills it from the HELP_LOCALE entry.
   */
  public static final String HELP_LOCALE_VAR = "$" + HELP_LOCALE_KEY + "$";

  public static final String CONTEXT_ROOT_KEY = "help.context.root";
  /**
   * The value stored under this key is itself a resource-bundle key for the default root, not the
   * root.
   */
  public static final String DEFAULT_CONTEXT_ROOT_KEY =
    "help.default.context.root";
  
  public ConfigHelp() {
    super();
  }

  public boolean isModeSupported(int mode) {
    // Any mode other than 0 is reported as unsupported.
    return mode == 0;
  }

  public void showHelp(ITask task) {

    if (task == null) {
      s_log.error("No task provided!");
      return;
    }
    
    // Checks the task's runtime class, so only tasks implementing IBrowserHelp can supply a URI.
    if (!IBrowserHelp.class.isAssignableFrom(task.getClass())) {
      displayError(ResourceBundleManager.getString(task.getNamespace(),
                                                   "ConfigHelp.error" +
                                                   ".task" +
                                                   ".doesnt" +
                                                   ".support" +
                                                   ".help-64150"));
      s_log.error("Task doesn't support help!");
      return;
    }

    URI uri;

    try {
      uri = IBrowserHelp.class.cast(task).getHelpURI();
      if (uri == null) {
        // A null URI is turned into a NullPointerException so it shares the missing-URI handling
        // with an NPE thrown by getHelpURI itself.
        throw new NullPointerException();
      }
    } catch (NullPointerException ex) {
      displayError(ResourceBundleManager.getString(task.getNamespace(),
                                                   "ConfigHelp.error" +
                                                   ".missing.uri-64151"));
      s_log.error("Task " + task.getName() +
                  " does not provide a help URI!");
      return;
    } catch (IllegalArgumentException ex) {
      // An IllegalArgumentException from getHelpURI is reported as an invalid URI rather than a
      // missing one.
      displayError(ResourceBundleManager.getString(task.getNamespace(),
                                                   "ConfigHelp.error" +
                                                   ".invalid" +
                                                   ".uri-64152"));
      s_log.error("Task " + task.getName() +
                  " has invalid help URI", ex);
      return;
    }

    s_log.debug("Attempting to display in browser: " + uri);
    //try to run it via Desktop on JDK1.6
    Class desktopClass = null;
    // Desktop is reached by reflection so this class still works where java.awt.Desktop is absent;
    // if it is absent or isDesktopSupported returns false, desktopClass stays null and
    // BrowserLauncher is used.
    try {
      desktopClass = Class.forName("java.awt.Desktop");
      if (desktopClass != null) {
        Method m = desktopClass.getMethod("isDesktopSupported");
        if (!(Boolean)m.invoke(null)) {
          desktopClass = null;
        }
      }
    } catch (Exception e) {
      s_log.debug("Unable to access java.awt.Desktop class, " +
                  "assuming use of jdk prior to 1.6 " +
                  e);
    }

    try {
      // Win32 takes the BrowserLauncher branch even when Desktop is supported.
      if ((desktopClass != null)
          && (!ComdevHelper.cIsWin32)) {
        s_log.debug("Attemptng to open browser using Desktop class.");
        Method m = desktopClass.getMethod("getDesktop");
        Object desktopObj = m.invoke(null);
        if (desktopObj != null) {
          m = desktopClass.getMethod("browse", URI.class);
          m.invoke(desktopObj, uri);
        }
      }
      else {
        s_log.info("jdk used is : " + System.getProperty("java.version"));
        s_log.debug("JDK doesn't support Desktop, " +
                    "attempting to open browser using BrowserLauncher.");
        // URI.toURL throws for a URI that is not absolute, which lands in the catch below like any
        // launch failure.
        BrowserLauncher.openURL(uri.toURL().toExternalForm());
      }
    } catch (Throwable e) {
      // Reflective calls wrap errors from browse in InvocationTargetException, so one level of
      // cause is unwrapped to show the underlying message; a null message falls back to toString.
      Throwable ex = e;
      if ((ex != null)
          && (ex.getCause() != null)) {
        ex = ex.getCause();
      }
      displayError(MessageFormat.format(ResourceBundleManager.getString(
        task.getNamespace(),
        "ConfigHelp.error" +
        ".open" +
        ".uri-64153"),
                                        (ex.getMessage() != null ?
                                         ex.getMessage() :
                                         ex.toString())));
      s_log.error("Help couldn't be opened", ex);
    }
  }

  private void displayError(String msg) {
    GUIHelper.showMessageDialog(null, msg, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Initializes context root
   * for help system
   */
  public void init() {
    // Resolution order: the stored root, else the resource string named by the default key; an
    // empty result only logs a warning and stores nothing.
    IObjectStore os = ObjectStoreManager.getObjectStore(
      DomainConstants.DOMAIN_NAMESPACE);
    String contextRoot = os.getString(CONTEXT_ROOT_KEY);

    // Null and empty are both treated as unset.
    if ((contextRoot == null)
        || (contextRoot.length() == 0)) {
      String contRootResourceKey = os.getString(DEFAULT_CONTEXT_ROOT_KEY);
      if ((contRootResourceKey != null)
          && (contRootResourceKey.length() > 0)) {
        contextRoot = ResourceBundleManager.getString(
          DomainConstants.DOMAIN_NAMESPACE, contRootResourceKey);
      }
    }

    if ((contextRoot != null)
        && (contextRoot.length() > 0)) {

      String finalContextRoot = null;

      // Tries each candidate, e.g. fr_CA then fr then en, and keeps the first whose substituted
      // path is an existing directory.
      if (contextRoot.contains(HELP_LOCALE_VAR)) {
        // Saved so the shared HELP_LOCALE entry can be put back after probing.
        String origHelpValue = String.class.cast(
          os.retrieveObject(HELP_LOCALE_KEY));
        for (String candidate :
          getLocaleCandidateNames(Locale.getDefault())) {
          s_log.debug("Attempting to locate help files for " + candidate);
          // Writing the candidate into the shared store is what makes substitute expand the
          // placeholder to it.
          os.storeObject(HELP_LOCALE_KEY, candidate);
          // Backslashes become slashes and spaces become %20 so the string parses as a URI; a
          // string that is not a valid absolute file URI throws, is logged and the candidate is
          // skipped.
          String substCand = os.substitute(contextRoot)
                                .replace('\\', '/')
                                .replace(" ", "%20");
          try {
            if (!new File(new URI(substCand)).isDirectory()) {
              continue;
            }
            s_log.debug("Files for " + candidate + " exist.");
            finalContextRoot = substCand;
            break;
          } catch (Exception ex) {
            s_log.warn(ex);
            continue;
          }
        }
        // Restores HELP_LOCALE to its state before the loop, removing it if it was absent.
        if (origHelpValue == null) {
          os.removeObject(HELP_LOCALE_KEY);
        }
        else {
          os.storeObject(HELP_LOCALE_KEY, origHelpValue);
        }
        // With no existing directory, the root is substituted with the restored HELP_LOCALE value
        // and without the slash or %20 rewriting.
        if (finalContextRoot == null) {
          //Fall back to the original help locale value
          finalContextRoot = os.substitute(contextRoot);
        }
      }
      else {
        finalContextRoot = os.substitute(contextRoot);
      }
      // The resolved root overwrites the configured one under the same key, so a later init call
      // sees no placeholder left to resolve.
      os.storeObject(CONTEXT_ROOT_KEY, finalContextRoot);
      s_log.debug("Help context root: " + contextRoot);
    }
    else {
      s_log.warn("Help context root is not set");
    }
  }

  /**
   * Find out available users locales, from the most detailed
   * (language_country_variant) to the least (just language). English is used
   * for fallback
   * @param locale
   * @return a List with locale names ordered from the most to the least number
   * of modifiers (country/variant)
   */
  public static List<String> getLocaleCandidateNames(Locale locale) {
    List<String> candidates = new ArrayList<String>();
    String language = locale.getLanguage();
    if ((language != null)
        && (language.length() > 0)) {
      //step 1: add language right away
      candidates.add(language);
      //step 2: add country localized version
      String country = locale.getCountry();
      if ((country != null)
          && (country.length() > 0)) {
        List<String> countryList = new ArrayList<String>();
        // Suffixed names go into a separate list because adding to candidates while iterating it
        // would throw ConcurrentModificationException.
        for (String s : candidates) {
          countryList.add(s + "_" + country);
        }
        candidates.addAll(countryList);
      }
      //step 3: add variant localized version
      String variant = locale.getVariant();
      if ((variant != null)
          && (variant.length() > 0)) {
        // Applied to every name so far, so both language_variant and language_country_variant are
        // produced.
        List<String> variantList = new ArrayList<String>();
        for (String s : candidates) {
          variantList.add(s + "_" + variant);
        }
        candidates.addAll(variantList);
      }
    }
    // Worked example: fr_CA with variant X builds [fr, fr_CA, fr_X, fr_CA_X], reversed to
    // [fr_CA_X, fr_X, fr_CA, fr], then en is appended.
    Collections.reverse(candidates);
    // en is appended last unless the language already is en, so it appears once; an empty language
    // yields just [en].
    if ((language == null) || (!language.equals("en"))) {
      candidates.add("en"); //fallback
    }
    return candidates;
  }

  private static final Log s_log = LogFactory.getLog(ConfigHelp.class);

}
