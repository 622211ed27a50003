/*
 * Builds a provider SecurityConfiguration for a template by loading the provider's jar into its
 * own class loader and calling a factory class from that jar. Only the OPSS provider is handled;
 * any other provider, or a missing jar or factory name, yields null. The jar path and factory
 * class name come from the template's config-security settings, or from template properties when
 * those are empty, and are then written back into the template. The loader from the last create
 * call is kept in the shared instance, and end and abort switch the thread's context loader to it
 * and back.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.JarClassLoader;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.domain.security.external.ConfigSecurityException;
import com.oracle.cie.domain.security.external.SecurityConfiguration;
import com.oracle.cie.domain.xml.configsecurity.SecurityProviderType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.logging.Logger;

public class SecurityConfigurationFactoryRunner {
    /**
     * One runner is shared, created lazily without locking; its _loader is overwritten by every
     * createSecurityConfiguration call that loads a jar.
     */
    private static SecurityConfigurationFactoryRunner _runner = null; 
    protected static Logger _log = Logger.getLogger(SecurityConfigurationFactoryRunner.class.getName());
    private ClassLoader _loader;
    
    private SecurityConfigurationFactoryRunner() { 
     super();
    }
    
    public static SecurityConfigurationFactoryRunner getInstance(){
        if(_runner == null){
            _runner = new SecurityConfigurationFactoryRunner();
        }
        return _runner;
    }
    
    public SecurityConfiguration createSecurityConfiguration(Template template) throws ConfigSecurityException{
        if(template.getConfigSecurity() != null){
            SecurityProviderType.Enum provider = template.getConfigSecurity().getSecurityProvider();
            try{
                if("OPSS".equals(provider.toString())){
                    //OPSS implementation    
                   
                    Map<String, String> map = null;
                    String jarLocationPath = null;
                    //When no provider jar is set, it is taken from the template property and stored in the template.
                    if(template.getConfigSecurity().getProviderJar() == null || template.getConfigSecurity().getProviderJar().length() == 0){
                        
                        String jarName = null;
                        String opssTemplate = null;
                        // The property map is read as template name to jar name; if it has several
                        // entries, the loop keeps the last one the iteration yields.
                        map = ConfigHelper.getTemplateProperty(template, "OPSS_MANIFEST_JAR");
                        if(map != null){
                            for(Map.Entry<String, String> set:map.entrySet()){
                                opssTemplate = set.getKey();
                                jarName = set.getValue();
                            }
                        }
                        
                        if(jarName == null){
                            _log.fine("The OPSS Manifest Jar is null");
                            return null;
                        }
                        
                        File jarHome = ConfigHelper.getJarHome(template, opssTemplate);
                        File jarLocation = new File(jarHome + File.separator + jarName);
                        String componentSymbol = ConfigHelper.getComponentSymbol(template, opssTemplate);
      
                        // The jar is stored as a $symbol$/jarName path, for example $X$/a.jar for
                        // symbol X and jar a.jar. A later call then takes the else branch and
                        // passes that path through the object store's substitute.
                        template.getConfigSecurity().setProviderJar("$"+componentSymbol+"$"+"/"+jarName);   
                        jarLocationPath = jarLocation.getAbsolutePath();
                    }else {
                        IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
                        jarLocationPath = template.getConfigSecurity().getProviderJar();
                        jarLocationPath = objectStore.substitute(jarLocationPath);
                    }

                    _log.fine("jar Location--" + jarLocationPath);
                    
                    // Loads the provider jar into its own loader and makes it the thread's context
                    // loader. It stays set after this method returns, until end or abort puts back
                    // the loader they are given.
                    JarClassLoader jarclassloader = new JarClassLoader(jarLocationPath, true);
                    _loader = jarclassloader.load();
                    Thread.currentThread().setContextClassLoader(_loader);
                    String factoryImplClass = null;
                    
                    //When no provider factory is set, it is taken from the template property and stored in the template.
                    if(template.getConfigSecurity().getProviderFactory() == null || template.getConfigSecurity().getProviderFactory().length() == 0){
                        // As with the jar, the last entry's value is used and is then written back
                        // into the template.
                        map = ConfigHelper.getTemplateProperty(template, "OPSS_FACTORY_IMPL");
                        if(map != null){
                            for(Map.Entry<String, String> set:map.entrySet()){
                                factoryImplClass = set.getValue();
                            }
                        }
                        template.getConfigSecurity().setProviderFactory(factoryImplClass);
                    }else{
                        factoryImplClass = template.getConfigSecurity().getProviderFactory();
                    }
                    
                    if(factoryImplClass == null){
                        _log.fine("The OPSS Factory is null");
                        return null;
                    }
                    // The class is loaded and initialized through the provider loader, and
                    // newInstance needs an accessible no-argument constructor.
                    Class factoryClass = Class.forName(factoryImplClass, true, _loader);
                    Object obj = factoryClass.newInstance();
                    // The factory's no-argument createSecurityConfiguration is called through
                    // ReflectionHelper with the provider loader, and its result is cast to
                    // SecurityConfiguration.
                    return (SecurityConfiguration)ReflectionHelper.process(factoryImplClass, obj, "createSecurityConfiguration", new Class [] {}, new Object[] {}, _loader);
                }else{
                    _log.fine("The provider is not supported " + provider.toString());
                    return null;
                }
            }catch (InvocationTargetException e) {
                e.printStackTrace();
                _log.fine(String.valueOf(e.getCause()));
                throw new ConfigSecurityException(e.getCause());
            }catch (Exception e) {
                e.printStackTrace();
                _log.fine(e.getMessage());
                throw new ConfigSecurityException(e.getMessage());
            }
        }
        // A template without config-security settings gives null without touching the class
        // loader.
        return null;
    }
    
    /**
     * Runs secConfig.end under the provider jar's loader and then sets the context loader to
     * loader, even if end throws. If no jar was ever loaded,
     * _loader is null during the call.
     */
    public void end(SecurityConfiguration secConfig, ClassLoader loader) throws ConfigSecurityException{
        Thread.currentThread().setContextClassLoader(_loader);
        try{
        if(secConfig != null){
             _log.fine("The OPSS Security Configuration Commit Process Started...");
            secConfig.end();
            _log.fine("The OPSS Security Configuration Commit Process Ended...");
        }
        }finally{
        Thread.currentThread().setContextClassLoader(loader);
        }
    }
    
    /**
     * Same loader switching as end, also when abort throws.
     */
    public void abort(SecurityConfiguration secConfig, ClassLoader loader) throws ConfigSecurityException{
        Thread.currentThread().setContextClassLoader(_loader);
        try{
        if(secConfig != null){
            _log.fine("The OPSS Security Configuration Abort Process Started...");
            secConfig.abort(); 
             _log.fine("The OPSS Security Configuration Abort Process Ended...");
        }
        }finally{
        Thread.currentThread().setContextClassLoader(loader);
        }
    }
}
