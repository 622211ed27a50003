package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.StringsubsEngine;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateObjectStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/****************************************************************************
 * class StringSubstitutionDriver -
 *
 * Performs string substitutions for a template or stringsubs wrapper.
 *
 */

public class StringSubstitutionDriver {
  protected final static Log _log = LogFactory.getLog(StringSubstitutionDriver.class);

  private StringSubstitutionWrapper _wrapper = null;
  private IObjectStore _objstr = null;
  /**
   * Shared by every driver in the JVM. Each successful doSubs appends to it, and nothing here ever
   * clears it.
   */
  private static List<Properties> _outputProps = new ArrayList<Properties>();
  private String _id = "";
  private Template _template = null;

  private String _domain;

  public StringSubstitutionDriver(String domain, StringSubstitutionWrapper wrapper, IObjectStore objstr) {
    _wrapper = wrapper;
    _objstr = objstr;
    _domain = domain;
  }

  /**
   * The wrapper and object store are both taken from the template, which also enables the
   * OracleHome recording in doSubs.
   */
  public StringSubstitutionDriver(String domain, Template template) {
    _wrapper = template.getStringsubs();
    _objstr = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
    _domain = domain;
    _template = template;
  }

  /**
   ** Perform string substitutions.
   **/
  public void doSubs() {
    try {
      StringsubsEngine engine = _wrapper.getEngine();
      _log.debug("Performing string substitutions for driver " + _id);

      // Substitution runs before the OracleHome entries are recorded. Output properties are kept
      // only when both steps succeed.
      engine.execute(_objstr);
      
      OracleHomeSubsHelper helper = new OracleHomeSubsHelper(this);
      helper.recordOracleHomes();
      
      Properties outputProps = engine.getOutputProps();
      _outputProps.add(outputProps);
    } catch (IOException io) {
      _log.warn("Error while doing string substitutions", io);
    } catch (StringSubsException ss) {
      _log.warn("Error while doing string substitutions", ss);
    } catch (StringsubsEngine.StringsubsEngineException se) {
      _log.warn("Error while doing string substitutions", se);
    }
  }

  public static Properties getOutputProps() {
    Properties props = new Properties();
    for (Properties outputProp : _outputProps) {
      props.putAll(outputProp);
      props.remove("@PASSWORD");
    }
    return props;
  }

  /**
   ** Sets the target for string substitutions
   **/
  public void setId(String id) {
    _id = id;
  }

  /**
   ** Returns the target for string substitutions
   **/
  public String getId() {
    return _id;
  }

  /**
   ** Adds a change pair to the StringSubstitutionDriver.
   **/
  public void addChangePair(String symbol) {
    _log.debug("addChangePair" + " id=" + _id + " symbol=" + symbol);
    _wrapper.addChangePair(symbol);
  }

  /**
   ** Returns the template that was used to get this driver.
   * Returns null when the driver was created directly with a stringsubs wrapper
   * and no template was set.
   **/
  public Template getTemplate() {
    return _template;
  }

  /**
   ** Returns the stringsubs wrapper associated with this driver
   **/
  public StringSubstitutionWrapper getStringSubstitutionWrapper() {
    return _wrapper;
  }

  /**
   * Returns the location of the underlying object store's domain
   *
   * @return File representing the domain directory
   */
  public File getDomainLocation() {
    // A new File is built from the domain string on every call.
    return new File(_domain);
  }
  
  /**
   * Returns the underlying object store.
   *
   * @return IObjectStore object
   */
  public IObjectStore getObjectStore() {
    return _objstr;
  }

  /**
   ** Returns the current startscript StringSubstitutionDriver
   */
  public static StringSubstitutionDriver getStartScriptStringSubstitutionDriver(StringSubstitutionDriver[] drivers){
    StringSubstitutionDriver found = null;
    for (StringSubstitutionDriver driver: drivers) {
      // The first driver whose id is "startscript.xml" is returned, or null when there is none.
      if ("startscript.xml".equals(driver.getId())){
        found = driver;
        break;
      }
    }
    return found;
  }

  public void setTemplate(Template template) {
    _template = template;
  }
}
