/*
 * Finds the sample domain scripts that apply to a component and sub-component. It parses a
 * per-product domains XML file once, caches the result, and filters its groups and domains through
 * rule checks. The proxy and namespace used for the parse are kept in static fields that
 * evaluateRules reads, so evaluateRules only works after getDomainCreationScripts has set them.
 */
package com.bea.plateng.wizard.domain.helpers;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.domain.utils.DomainEvals;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.domain.utils.domain.ComponentDef;
import com.oracle.cie.wizard.domain.utils.domain.DomainDefException;
import com.oracle.cie.wizard.domain.utils.domain.DomainDefParser;
import com.oracle.cie.wizard.domain.utils.domain.DomainRule;
import com.oracle.cie.wizard.domain.utils.domain.ProductDef;
import com.oracle.cie.wizard.domain.utils.domain.SamplesDomainDef;
import com.oracle.cie.wizard.domain.utils.domain.SubComponentDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ScriptHelper {

    private static Log     _log = LogFactory.getLog(ScriptHelper.class);

    /**
     * These fields are shared by every caller and are set only when the product file is reparsed,
     * so later calls with the same namespace evaluate rules through the first proxy.
     */
    private static IControllerProxy _proxy     = null;
    private static String _namespace = null;
    private static ProductDef _product = null;

    public static Collection getDomainCreationScripts(IControllerProxy proxy, String namespace, String componentName, String subcomponentName) {
        ArrayList domains = new ArrayList();

        // Reparse when the namespace differs by reference from the cached one, or when no product
        // is cached, for example after a failed parse.
        if (namespace != _namespace || _product == null) {
            _proxy = proxy;
            _namespace = namespace;
            String product = (String)proxy.retrieveObject(namespace, "installer.product.name");
            String version = proxy.getString(namespace,"installer.product.version");
            // With namespace "ns", product "P" and version "1", this builds
            // "/resources/ns/P1_domains.xml".
            String xmlFile = "/resources/" + _namespace + "/" + product + version + "_domains.xml";
    
            try {
                _product = new DomainDefParser(xmlFile).getProductDef();
            } catch (DomainDefException DDE) {
                _log.error("caught exception " + DDE + " while parsing " + xmlFile);
                // Clearing the cache makes the next call try the parse again; this caller gets an
                // empty list.
                _product = null;
                return domains;
            }
        }

        ComponentDef cd = _product.get(componentName);

        if (cd == null) {
            _log.debug("component " + componentName + " is not found");
            return domains;
        }

        SubComponentDef sd = cd.getGroup(subcomponentName);

        if (sd == null) {
            _log.debug("component " + componentName + " sub-component " + subcomponentName + " is not found");
            return domains;
        }

        // The sub-component's own rules gate all of its domains, and each domain is then kept only
        // if its own rules also pass.
        if (evaluateRules(sd.getRules()) &&
            sd.hasDomains()) {
            Iterator sit = sd.getDomains().iterator();
            while (sit.hasNext()) {
                SamplesDomainDef dd = (SamplesDomainDef)sit.next();
                if (evaluateRules(dd.getRules())) {
                    domains.add(dd);
                }
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("component " + componentName + " sub-component " + subcomponentName + " has " + domains.size() + " scripts!");
        }

        return domains;
    }

    /**
     * Returns the stored string rather than a boolean, and reads it from the domain namespace's
     * store, not the cached namespace.
     */
    public static String isCustomPath(){
        return ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).getString("customPathSelected");
    }

    // True only if every rule passes; no rules means true.
    private static boolean evaluateRules(List rules) {
        if (rules == null || rules.isEmpty()) {
            return true;
        }

        Iterator rli = rules.iterator();
        String eval = "equals";
        boolean result = true;

        while (rli.hasNext()) {
            DomainRule rule = (DomainRule)rli.next();
            eval = rule.getEvaluator();
            // Both the rule name and the rule value go through proxy substitution in the cached
            // namespace, and the rule's evaluator string picks the comparison.
            result = DomainEvals.evaluate(_proxy.substitute(_namespace, rule.getName()),
                                          _proxy.substitute(_namespace, rule.getValue()),
                                          eval, _proxy, _namespace);
            // Stops at the first failing rule, so later rules are not evaluated.
            if (!result) {
                break;
            }
        }
        return result;
    }
}
