/*
 * Evaluates named two-string conditions by reflection. evaluate substitutes both keys through the
 * task context in the given namespace, then calls the public method whose name matches eval and
 * returns its boolean result. A single static instance serves every call, and its context and
 * namespace are replaced on each call. Any failure, such as an unknown method name or an exception
 * thrown by the method, is logged and yields false.
 */
package com.oracle.cie.wizard.domain.utils;

import com.oracle.cie.wizard.tasks.TaskContext;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DomainEvals {
    private static Logger s_log = Logger.getLogger(DomainEvals.class.getName());
    
    protected TaskContext _proxy = null;
    protected String _namespace = null;
    /**
     * Created on the first evaluate call and reused afterwards. Each call's proxy and namespace
     * arguments are stored on it before the eval runs.
     */
    private static DomainEvals _ie = null;
    
    public static final String BEA_HOME_TARGET_KEY = "BEAHOME_TARGET";
    
    public DomainEvals(TaskContext proxy, String namespace) {
        _proxy = proxy;
        _namespace = namespace;
    }
    
    public static boolean evaluate(String key1, String key2, String eval, TaskContext proxy, String namespace) {
        try {
            if (_ie == null)
                _ie = new DomainEvals(proxy, namespace);
            _ie._proxy = proxy;
            _ie._namespace = namespace;
            
            Class clazz = _ie.getClass();
            // getMethod finds only public methods with exactly two String parameters. The name in
            // eval must match exactly, for example "notContains". Object.equals(Object) is never
            // chosen, because its signature differs from equals(String, String).
            Method method = clazz.getMethod(eval, new Class[] {String.class, String.class});
            // Both keys are substituted before the call, so the condition methods receive resolved
            // values rather than raw keys.
            Object[] arguments = new Object[] {proxy.substitute(namespace, key1), proxy.substitute(namespace, key2)};
            
            return ((Boolean)method.invoke(_ie, arguments)).booleanValue();
        } catch (Exception x) {
            s_log.log(Level.SEVERE, "Exception evaluating " + key1 + "-" + key2 + "->" + eval, x);
            return false;
        }
    }
    
    public boolean equals(String key1, String key2) {
        return key1.equals(key2);
    }
    
    public boolean notEquals(String key1, String key2) {  
        return  

        (!equals(key1, key2));

    }
    
    public boolean contains(String key1, String key2) {
        return (key1.indexOf(key2) != -1);
    }
    
    public boolean notContains(String key1, String key2) {
        return  !contains(key1, key2);
    }
    
    /**
     * Only key1 is used, as a file path; key2 is ignored, and the same holds for notExists.
     */
    public boolean exists(String key1, String key2) {
        return (new File(key1).exists());
    }
    
    public boolean notExists(String key1, String key2) {
        return  (new File(key1).exists() != true);
    }
    
    
    public boolean installed(String _product, String _component){
        
      // This always returns false, so notInstalled always returns true.
      return false;
    }
    
    public boolean notInstalled(String component, String subcomponent) {
        return  !installed(component, subcomponent);
    }
    
    /**
     * Only the language code of the context locale is compared with key1, for example "en"; key2
     * is ignored. With a null locale the result is false, so localeNotEquals returns true.
     */
    public boolean localeEquals(String key1, String key2) {
        Locale locale = _proxy.getLocale();
        return locale!=null ? locale.getLanguage().equals(key1) : false;
    }
    
    public boolean localeNotEquals(String key1, String key2) {
        return  (!localeEquals(key1, key2));
    }
    
}
