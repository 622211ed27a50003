/*
 * Sets up shared configuration state, then runs domain scripts through one ScriptExecutor kept for
 * the life of the instance. The constructor clears every object store, loads the config properties
 * into the "config" store and registers resource bundles, so it must finish before any script
 * runs. Either run method executes a script with that executor, and the iterators then read the
 * files and domain directories it recorded.
 */
package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptParser;
import com.oracle.cie.domain.script.jython.WLSTOfflineInterpreterHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class Executor {
  private ScriptExecutor _executor = new ScriptExecutor();

  public Executor() {
    // Clearing all stores first means values left from an earlier run cannot mix with the config
    // loaded next.
    ObjectStoreManager.purgeAll();
    this.loadProperties("resources/config/config_namespace.properties");
    ResourceBundleManager.manageBundles("comdev", ICommonConstants.COMMON_BUNDLES);
    ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_BUNDLES);
  }

  /**
   * Allowed to load properties from file located somewhere other than the class path. If not
   * located in class path, properties are loaded directly from the file.
   * 
   * @param propFileName
   */
  public void loadProperties(String propFileName) {
    // Keys already present in the "config" store are merged with the file's entries; an unreadable
    // file adds nothing.
    ObjectStoreManager.getObjectStore("config").storeAll(readProperties(propFileName));
  }

  public void loadObjectStore(String namespace, Map map) {
    ObjectStoreManager.getObjectStore(namespace).storeAll(map);
  }

  public void runWLSTScript(File scriptFile, FileOutputStream logfos) throws IOException {
    // With a null log stream the executor keeps whatever writer it already had; the PrintWriter
    // autoflushes on each println.
    if (logfos != null) {
      _executor.setOutputWriter(new PrintWriter(logfos, true));
    }
    WLSTOfflineInterpreterHelper.executeScript(_executor,
      new FileInputStream(scriptFile), null, true);

  }

  public void runSilentScript(File scriptFile, FileOutputStream logfos) throws ScriptException {
    // Same writer setup as the WLST path, so both script kinds log alike.
    if (logfos != null) {
      _executor.setOutputWriter(new PrintWriter(logfos, true));
    }
    ScriptParser.execute(scriptFile, _executor);
  }

  /**
   * Reflects every script run so far through this instance, since the executor is shared.
   */
  public Iterator getGeneratedFiles() {
    return _executor.getGeneratedFiles().iterator();
  }

  public Iterator getDomainDirectories() {
    return _executor.getDomainDirectories().iterator();
  }

  private Properties readProperties(String propFile) {
    Properties props = new Properties();
    InputStream is = null;
    try {
      is = this.getClass().getClassLoader().getResourceAsStream(propFile);
      // Classpath lookup comes first; only on a miss is the name treated as a file path, relative
      // to the working directory.
      if (is == null) {
        is = new FileInputStream(propFile);
      }
      // A missing file or read error is swallowed, and the entries loaded up to that point,
      // possibly none, are returned.
      props.load(is);
    } catch (IOException ioe) {
      // eat and leave
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException ioe) {
        }
      }
    }
    return props;
  }


}
