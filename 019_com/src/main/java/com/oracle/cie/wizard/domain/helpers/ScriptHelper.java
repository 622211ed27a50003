package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.domain.utils.DomainEvals;
import com.oracle.cie.wizard.domain.utils.domain.ComponentDef;
import com.oracle.cie.wizard.domain.utils.domain.DomainDefException;
import com.oracle.cie.wizard.domain.utils.domain.DomainDefParser;
import com.oracle.cie.wizard.domain.utils.domain.DomainRule;
import com.oracle.cie.wizard.domain.utils.domain.ProductDef;
import com.oracle.cie.wizard.domain.utils.domain.SamplesDomainDef;
import com.oracle.cie.wizard.domain.utils.domain.SubComponentDef;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility to help get the scripts for product, components and subcomponents
 * 
 * 
 */
public class ScriptHelper {

  /**
   * The context, namespace and parsed product are cached statically between calls. evaluateRules
   * reads _proxy and _namespace, so it works only after getDomainCreationScripts has set them.
   */
  private static Logger _log = Logger.getLogger(ScriptHelper.class.getName());


  private static TaskContext _proxy = null;

  private static String _namespace = null;

  private static ProductDef _product = null;

  /**
   * Get the domain definitions which contain zero or more WLST scripts which generate domain
   * instances.
   * 
   * If there is more than one script the scripts need to be executed in order.
   * 
   * @param proxy access to the current context
   * @param namespace the current workflow namespace
   * @param componentName the component to get domains for
   * @param subcomponentName the sub component (sometimes the same as a component)
   * 
   * @return List<SamplesDomainDef> of WLST based domain creation scripts
   */
  public static Collection getDomainCreationScripts(TaskContext proxy, String namespace,
    String componentName, String subcomponentName) {
    ArrayList domains = new ArrayList<SamplesDomainDef>();

    // parse the products script file
    if (namespace != _namespace || _product == null) {
      // The file is parsed again only when a different namespace reference is passed or no product
      // is cached. Otherwise the context from the earlier call stays in use for rule evaluation.
      _proxy = proxy;
      _namespace = namespace;

      String product = (String) proxy.retrieveObject(namespace, "installer.product.name");
      String version = proxy.getString(namespace, "installer.product.version");

      // For example, namespace "ns", product "prod" and version "1.0" give
      // "/resources/ns/prod1.0_domains.xml".
      String xmlFile = "/resources/" + _namespace + "/" + product + version + "_domains.xml";

      try {
        _product = new DomainDefParser(xmlFile).getProductDef();
      } catch (DomainDefException DDE) {
        _log.severe("caught exception " + DDE + " while parsing " + xmlFile);
        _product = null;
        // A parse failure returns an empty list instead of an exception.
        return domains;
      }
    }

    // verify the rules for the sub-component are satisfied
    ComponentDef cd = _product.get(componentName);
    if (cd == null) {
      _log.fine("component " + componentName + " is not found");
      return domains;
    }

    SubComponentDef sd = cd.getGroup(subcomponentName);
    if (sd == null) {
      _log.fine("component " + componentName + " sub-component " + subcomponentName +
        " is not found");
      return domains;
    }

    // The sub-component's rules gate all of its domains. Each domain's own rules then filter it
    // separately, and the list keeps the definition order.
    if (evaluateRules(sd.getRules()) && sd.hasDomains()) {
      Iterator sit = sd.getDomains().iterator();
      while (sit.hasNext()) {
        SamplesDomainDef dd = (SamplesDomainDef) sit.next();
        if (evaluateRules(dd.getRules())) {
          domains.add(dd);
        }
      }
    }

    if (_log.isLoggable(Level.FINE)) {
      _log.fine("component " + componentName + " sub-component " + subcomponentName + " has " +
        domains.size() + " scripts!");
    }

    return domains;
  }


  /**
   * Helper to return flag if the user selected to specify the domain path or take the defaults.
   * 
   * @return the stored "customPathSelected" value of the domain namespace
   */
  public static String isCustomPath() {
    return ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).getString("customPathSelected");
  }

  /**
   * Evaluate the given rules.
   * 
   * @param rules the list of rules to evaluate
   * @return true (positive) if all rules are satisfied
   */
  private static boolean evaluateRules(List rules) {
    // no rules - continue
    if (rules == null || rules.isEmpty()) {
      return true;
    }

    Iterator rli = rules.iterator();
    String eval = "equals";
    boolean result = true;

    while (rli.hasNext()) {
      DomainRule rule = (DomainRule) rli.next();

      eval = rule.getEvaluator();
      // Rule name and value both get context substitution before the comparison. The first rule
      // that fails ends the loop with false.
      result =
        DomainEvals.evaluate(_proxy.substitute(_namespace, rule.getName()), _proxy.substitute(
          _namespace, rule.getValue()), eval, _proxy, _namespace);
      if (!result) {
        break;
      }
    }
    return result;
  }
}
