/*
 * Builds per-type generation settings from a flat properties set: defaults come from a classpath
 * resource and an optional override file replaces matching keys. The constructor then sorts each
 * "type.key=value" entry by its prefix. Distribution and distribution-info entries are collected
 * into flat maps. Component and featureset entries are grouped per id, checked against the ids
 * listed in their "Ids" property, and turned into configuration objects stored under
 * "name:version". All building happens in the constructor; the getters only return the finished
 * results.
 */
package com.oracle.cie.gdr.generation;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.external.builder.BuilderException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * MetadataGenerationConfig class controls the property for each type in the generation
 *
 */
public class MetadataGenerationConfig {

    private static final Logger _log = Logger.getLogger(MetadataGenerationConfig.class.getName());   

	/**
	 * The specific metadata type configuration to be loaded
	 */
	Map<String, GenerationConfig> _componentConfigs = new HashMap<String, GenerationConfig>();
	
	/**
	 * Featureset configurations, keyed like the component map by "name:version"; both maps are
	 * filled by createConfigurations, and their getters return them directly.
	 */
	Map<String, GenerationConfig> _featuresetConfigs = new HashMap<String, GenerationConfig>();
	
	DistributionGenerationConfig _distributionConfig;
	
	DistributionInfoGenerationConfig _distributionInfoConfig;
	
	private static final String DEFAULT_GEN_PROPERTIES_PATH = "/resources/default_generation.properties";
	/**
	 * Field initializers run before the constructor body, so the defaults are already loaded when
	 * override values are merged over them; a missing default resource makes construction fail
	 * with BuilderException.
	 */
	private Properties _generationProperties = loadDefaultProperties();
	
	/**
	 * Source directory handed to the component generation configurations.
	 */
	private File _sourceDirectory;
	
	
	public MetadataGenerationConfig(String defaultName, File customePropFile, File sourceDirectory) throws BuilderException{
		_sourceDirectory = sourceDirectory;
		if(customePropFile != null){
			Properties overridenProps = loadOverridePropertiesFile(customePropFile);
			// Override keys replace default keys of the same name, and an empty override file
			// leaves the defaults unchanged.
			if(overridenProps!=null && !overridenProps.isEmpty()){
				this._generationProperties.putAll(overridenProps);
			}
		}
		createGenerationConfigurations(defaultName);
	}
	
	public DistributionGenerationConfig getDistributionGenerationConfig(){
		return this._distributionConfig;
	}
	
	public DistributionInfoGenerationConfig getDistributionInfoGenerationConfig(){
		return this._distributionInfoConfig;
	}
	
	public Map<String, GenerationConfig> getFeatureSetGenerationConfigs(){
		return this._featuresetConfigs;
	}
	
	public Map<String, GenerationConfig> getComponentGenerationConfigs(){
		return this._componentConfigs;
	}
	
	private void createGenerationConfigurations(String defaultName) throws BuilderException{
		Map<String, Map<String, String>> componentProps = new HashMap<String, Map<String,String>>();
		Map<String, Map<String, String>> featuresetProps = new HashMap<String, Map<String,String>>();
		
		Map<String, String> distributionProps = new HashMap<String, String>();
		Map<String, String> distributionInfoProps = new HashMap<String, String>();
		
		for (String propertyName : _generationProperties.stringPropertyNames()) {
			// Only the first dot splits the name: "component.a.name" gives type "component" and
			// key "a.name". Names without a dot are skipped, and names that start with a dot are
			// only warned about.
			int index = propertyName.indexOf(".");
			if(index > -1){
				String genType = propertyName.substring(0, index);
				String keyProperty = propertyName.substring(index+1);
				if(!StringUtil.isNullOrEmpty(genType)){
					String value = _generationProperties.getProperty(propertyName);
					if(value!=null && !value.isEmpty()){
						switch (GenerationType.getGenerationType(genType)) {
							case DISTRIBUTION:
								distributionProps.put(keyProperty, value);
								break;
							case DISTRIBUTION_INFO:
								distributionInfoProps.put(keyProperty, value);
								break;
							case FEATURESET: {
								processProperty(featuresetProps, keyProperty, value, GenerationType.FEATURESET);
								break;
							}
							case COMPONENT:{
								processProperty(componentProps, keyProperty, value, GenerationType.COMPONENT);
								break;
							}
							default:
								_log.warning("Property "+ propertyName+ " is not a recognized generation type for MetadataGeneration");
						}
					}else{
						_log.warning("Property "+ propertyName + " does not have value set.");
					}
				}else{
					_log.warning("Property "+ propertyName + " is not recognized for MetadataGeneration");
				}
			}else{
				_log.fine("Ignoring property "+ propertyName + " which is not supported for MetadataGeneration");
			}
		}
		// Both distribution configs are always created, with empty maps if no properties of their
		// type were found.
		_distributionConfig = new DistributionGenerationConfig(defaultName, distributionProps);
		_distributionInfoConfig = new DistributionInfoGenerationConfig(defaultName, distributionInfoProps);
		
		// Components and featuresets are built only after every property is read, because property
		// names come in no fixed order and an id's "Ids" declaration may follow its own
		// properties.
		createConfigurations(componentProps, defaultName, GenerationType.COMPONENT, _componentConfigs);
		createConfigurations(featuresetProps, defaultName, GenerationType.FEATURESET, _featuresetConfigs);
	}
	
	private void createConfigurations(Map<String, Map<String, String>> compProps, String defaultName, GenerationType type, Map<String, GenerationConfig> configurations) throws BuilderException{

		for(Map.Entry<String, Map<String, String>> entry : compProps.entrySet()){
			Map<String, String> props = entry.getValue();
			// An id without the marker set by processProperty was given properties but never
			// listed in an "Ids" value, so it is rejected. The key "defaultName" is the one
			// exception and is skipped silently.
			if(!props.containsKey("isValid")){
				if(entry.getKey().equals("defaultName")){
					continue;
				}else{
					throw new BuilderException("Configuration with id  \""+(entry.getKey())+"\" was not declared properly");
				}
			}
			// The marker is removed so the config constructors receive only real properties.
			props.remove("isValid");
			GenerationConfig generationConfig = null;
			if(type.equals(GenerationType.COMPONENT)){
				generationConfig = new ComponentGenerationConfig(defaultName, props, this._sourceDirectory);
			}else if(type.equals(GenerationType.FEATURESET)){
				generationConfig = new FeatureSetGenerationConfig(defaultName, props);
			}
			if(generationConfig != null){
				// Two ids that resolve to the same name and version share a key, so the one
				// iterated later replaces the earlier one.
				configurations.put(generationConfig.getName()+":"+ generationConfig.getVersion(), generationConfig);
			}
		}
	}
	
	private void processProperty(Map<String, Map<String, String>> props, String keyProp, String value, GenerationType generationType) throws BuilderException{
		// For example, key "Ids" with value "a,b" declares ids a and b, and key "a.Version" with
		// value "1.0" stores props["a"]["version"]="1.0".
		String[] keyValues = keyProp.split("\\.");
		if(keyValues.length==1){
			if(!keyValues[0].equals("Ids")){
				throw new BuilderException("Property \""+keyValues[0]+"\" is not recognized for MetadataGeneration type "+ generationType);
			}
			// Ids are not trimmed, so "a, b" yields "a" and " b"; the "@defaultName@" placeholder
			// is stored under the id "defaultName".
			String[] ids = value.split("\\,");
			for(String id: ids){
				if (id.equals("@defaultName@")){
					id = "defaultName";
				}
				if (!props.containsKey(id)){
					props.put(id, new HashMap<String, String>());
				}
				props.get(id).put("isValid",id);
			}
	
			
		}else if(keyValues.length==2){
			// Property names are lower-cased, so "a.Name" and "a.name" write to the same entry.
			// Keys with three or more segments match neither branch and are ignored.
			String id = keyValues[0];
			String propertyName = keyValues[1];
			if (!props.containsKey(id)){
				props.put(id, new HashMap<String, String>());
			}
			Map<String, String> genProps = props.get(id);
			genProps.put(propertyName.toLowerCase(), value);
		}
	}

	
	/**
	 * Loads the properties from the default_generation.properties file
	 * @throws BuilderException 
	 */
	private Properties loadDefaultProperties() throws BuilderException {
		Properties properties = null;
		properties = new Properties();
		// The leading slash makes the path absolute, so it is resolved from the classpath root
		// rather than from this class's package.
		InputStream is = MetadataGenerationConfig.class.getResourceAsStream(DEFAULT_GEN_PROPERTIES_PATH);

		if (is == null) {
			throw new BuilderException("Unable to locate default component group id properties.");
		}

		try {
			properties.load(is);
		} catch (IOException e) {
			throw new BuilderException(e);
		} finally {
			// A failure while closing is only logged, so properties that loaded successfully are
			// still returned.
			try {
				is.close();
			} catch (IOException e) {
				_log.fine("An exception occurred while closing default generation properties.");
			}
		}

		return properties;
	}
	
	/**
	 * Tries to load the properties from a properties file
	 * @throws BuilderException If an exception occurred while trying to load the properties file provided
	 */
	private Properties loadOverridePropertiesFile(File propertiesFile) throws BuilderException {

		_log.fine("Loading properties file: " + propertiesFile.getPath());

		FileInputStream fis = null;
		Properties properties = new Properties();

		try {

			// A missing or unreadable file surfaces as a BuilderException that names the path; the
			// constructor calls this only with a non-null file.
			fis = new FileInputStream(propertiesFile.getPath());
			properties.load(fis);

		} catch (IOException e) {
			throw new BuilderException("An exception occurred while trying to load properties file: "
					+ propertiesFile.getPath(), e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					_log.fine("An exception occurred while closing properties file: " + propertiesFile.getPath());
				}
			}
		}
		return properties;
	}
}
