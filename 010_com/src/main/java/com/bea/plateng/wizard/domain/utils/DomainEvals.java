package com.bea.plateng.wizard.domain.utils;

import com.oracle.cie.wizard.IControllerProxy;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The rule conditions (equals, contains, exists, installed, ...) as the legacy tasks evaluate
 * them over the older IControllerProxy. The conditions themselves are the wizard's
 * {@link com.oracle.cie.wizard.domain.utils.DomainEvals}; only the substitution of the keys and
 * the locale come from the proxy.
 */
public class DomainEvals extends com.oracle.cie.wizard.domain.utils.DomainEvals {
    private static Logger s_log = Logger.getLogger(DomainEvals.class.getName());

    private IControllerProxy _controllerProxy;

    public DomainEvals(IControllerProxy proxy, String namespace) {
        super(null, namespace);
        _controllerProxy = proxy;
    }

    public static boolean evaluate(String key1, String key2, String eval, IControllerProxy proxy, String namespace) {
        try {
            DomainEvals ie = new DomainEvals(proxy, namespace);
            Method method = ie.getClass().getMethod(eval, new Class[] {String.class, String.class});
            Object[] arguments = new Object[] {proxy.substitute(namespace, key1), proxy.substitute(namespace, key2)};
            return ((Boolean)method.invoke(ie, arguments)).booleanValue();
        } catch (Exception x) {
            s_log.log(Level.SEVERE, "Exception evaluating " + key1 + "-" + key2 + "->" + eval, x);
            return false;
        }
    }

    public boolean localeEquals(String key1, String key2) {
        Locale locale = _controllerProxy.getLocale();
        return locale != null ? locale.getLanguage().equals(key1) : false;
    }
}
