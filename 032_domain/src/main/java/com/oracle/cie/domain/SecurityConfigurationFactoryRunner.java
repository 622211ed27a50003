package com.oracle.cie.domain;

import com.oracle.cie.common.JarClassLoader;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.security.external.ConfigSecurityException;
import com.oracle.cie.domain.security.external.SecurityConfiguration;
import com.oracle.cie.domain.xml.configsecurity.SecurityProviderType;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * Loads the security provider jar into its own class loader and creates the
 * security configuration through the provider factory class.
 */

public class SecurityConfigurationFactoryRunner {

	/**
	 * There is one shared runner. _loader holds the class loader from the most recent
	 * createSecurityConfiguration call, and end and abort reuse it.
	 */
	private static SecurityConfigurationFactoryRunner _runner = null;
	
	protected static Log _log = LogFactory.getLog(SecurityConfigurationFactoryRunner.class);
	
	private ClassLoader _loader;

	private SecurityConfigurationFactoryRunner() {
		
	}

	public static SecurityConfigurationFactoryRunner getInstance() {
		if (_runner == null) {
			_runner = new SecurityConfigurationFactoryRunner();
		}
		return _runner;
	}
	/**
	 * Uses class for name to create OPSS Security
	 * Configuration Factory
	 * 
	 * @param template
	 * @return the created security configuration, or null if none is created
	 * @throws ConfigSecurityException
	 */
	public SecurityConfiguration createSecurityConfiguration(Template template)
			throws ConfigSecurityException {
		SecurityConfiguration secConfig = null;
		
		// Without a config security section, null is returned and nothing is loaded.
		if (template.getConfigSecurity() == null) {
			return null;
		}
		SecurityProviderType.Enum  provider = template.getConfigSecurity()
				.getSecurityProvider();
		
		try {
			// Only the provider named "OPSS" is handled. Any other provider returns null before
			// any jar is loaded.
			if (!"OPSS".equals(provider.toString())) {
				_log.debug("The provider is not supported "
						+ provider.toString());
				return null;
			}
			String jarName = null;
			String opssTemplate = null;
			String jarLocationPath = null;
			
			Map<String, String> map = null;
			/*Use the provider jar set in the config security.
			 * If it is not set, get the jar location from the
			 * provider template properties.*/
			if (template.getConfigSecurity().getProviderJar() != null && 
			    template.getConfigSecurity().getProviderJar().length() != 0) {
				/*Replace the property variables with values before
				 * adding to ClassLoader*/
				IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
				// A non-empty provider jar set on the template takes precedence. Its property
				// variables are substituted before the path is used.
				jarLocationPath = template.getConfigSecurity().getProviderJar();
				jarLocationPath = objectStore.substitute(jarLocationPath);
			}
			else {
				/* Get the jar name from properties specified in the provider template. */
				map = ConfigHelper.getTemplateProperty(template, "OPSS_MANIFEST_JAR");
				if (map != null) {
					// If the property map has several entries, the last one iterated sets both the
					// template and the jar name.
					for (Map.Entry<String, String> set : map.entrySet()) {
						opssTemplate = set.getKey();
						jarName = set.getValue();
					}
				}
				
				if (jarName == null) {
					_log.debug("The OPSS Manifest Jar is null");
					return null;
				}
				/* Resolve the jar location from the jar home */
				File jarHome = ConfigHelper.getJarHome(template, opssTemplate);
				File jarLocation = new File(jarHome + File.separator + jarName);
				
				/* Get the component symbol name from properties specified in the provider template */
				String componentSymbol = ConfigHelper.getComponentSymbol(template, opssTemplate);
				// The resolved jar is written back to the template in "$symbol$/jar" form. A later
				// call then takes the explicit-jar branch and resolves this path by substitution.
				template.getConfigSecurity().setProviderJar("$"+componentSymbol + "$" + "/" + jarName);
				jarLocationPath = jarLocation.getAbsolutePath();
			}
			_log.debug("jar Location--"+jarLocationPath);
			
			JarClassLoader jarclassloader = new JarClassLoader(jarLocationPath, true);
			_loader = jarclassloader.load();
			//Use the provider class loader as context class loader
			Thread.currentThread().setContextClassLoader(_loader);
			String factoryImplClass = null;
			if (template.getConfigSecurity().getProviderFactory() != null && 
				template.getConfigSecurity().getProviderFactory().length() != 0) {
				factoryImplClass = template.getConfigSecurity().getProviderFactory();
			}
			else {
				map = ConfigHelper.getTemplateProperty(template, "OPSS_FACTORY_IMPL");
				
				if (map != null) {
					for (Map.Entry<String, String> set : map.entrySet()) {
						factoryImplClass = set.getValue();
					}
				}
				// The resolved factory class name, possibly null, is recorded on the template.
				template.getConfigSecurity().setProviderFactory(factoryImplClass);
			}
			
			if (factoryImplClass == null) {
				_log.debug("The OPSS Factory is null");
				return null;

			}

			// The factory is loaded and initialized through the provider loader. newInstance
			// requires an accessible no-argument constructor.
			Class factoryClass = Class.forName(factoryImplClass,
					true, _loader);

			Object obj = factoryClass.newInstance();
			secConfig = (SecurityConfiguration) ReflectionHelper.process(
					factoryImplClass, obj, "createSecurityConfiguration",
					new Class[] {}, new Object[] {} , _loader);
		} catch (InvocationTargetException e) {
			// An InvocationTargetException is unwrapped, so the factory's own failure becomes the
			// cause. Other exceptions keep only their message.
			e.printStackTrace();
			_log.debug(e.getCause());
			throw new ConfigSecurityException(e.getCause());
		} catch(Exception e) {
			e.printStackTrace();
			_log.debug(e.getMessage());
			throw new ConfigSecurityException(e.getMessage());
		}
		return secConfig;

	}
	/**
	 * Performs the commit operation
	 * 
	 * @param secConfig
	 * @throws ConfigSecurityException
	 */
	public void end(SecurityConfiguration secConfig, ClassLoader loader) throws ConfigSecurityException {
		//Use the provider class loader as context class loader
		Thread.currentThread().setContextClassLoader(_loader);
		// The commit runs with the provider loader as the context loader. Afterwards the caller's
		// loader is restored, even when secConfig is null.
		try {
			if (secConfig != null) {
				_log.debug("The OPSS Security Configuration Commit Process Started...");
				secConfig.end();
				_log.debug("The OPSS Security Configuration Commit Process Ended...");
			}
		} finally {
			//Now set back the old class loader
			Thread.currentThread().setContextClassLoader(loader);
		}
	}
	
	/**
	 * Performs the abort operation
	 * 
	 * @param secConfig
	 * @throws ConfigSecurityException
	 */
	public void abort(SecurityConfiguration secConfig, ClassLoader loader) throws ConfigSecurityException {
		//Use the provider class loader as context class loader
		Thread.currentThread().setContextClassLoader(_loader);
		// The abort runs with the provider loader as the context loader. Afterwards the caller's
		// loader is restored, even when secConfig is null.
		try {
			if (secConfig != null) {
				_log.debug("The OPSS Security Configuration Abort Process Started...");
				secConfig.abort();
				_log.debug("The OPSS Security Configuration Abort Process Ended...");
			}
		} finally {
			//Now set back the old class loader
			Thread.currentThread().setContextClassLoader(loader);
		}
	}

}
