/*
 * Generates the startup script sections for servers with no STARTUP_GROUP, from the global part of
 * a JVM configuration plan. The constructor wraps the plan and topology in a GlobalStartupConfig.
 * getScript then calls getScriptEnv twice, first for environment variables and then for all other
 * settings. Each call wraps the generated commands in an if block guarded by a string test of
 * %STARTUP_GROUP% against the empty string. The small helpers each read one value from the global
 * config and pass it to the matching inherited builder.
 */
package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.xml.jvmconfig.GenericArgType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.startscripts.IfType;
import com.oracle.cie.domain.xml.startscripts.OperandType;
import com.oracle.cie.domain.xml.startscripts.ScriptType;
import com.oracle.cie.domain.xml.startscripts.TestType;
import com.oracle.cie.domain.xml.startscripts.ThenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class GlobalStartupConfigEnv extends CommonStartupEnv {

	protected static final Logger _log = Logger.getLogger(GlobalStartupConfigEnv.class.getName());
	private GlobalStartupConfig _globalStartupConfig;


	
	public GlobalStartupConfigEnv(JVMConfigurationType startupPlan, String topology) {
		super();
		
		_globalStartupConfig = new GlobalStartupConfig(startupPlan, topology);
	}


	/**
	 * The whole globalStartupConfig.
	 * @return
	 */
	public ScriptSection getScript() {
		
		ScriptSection scriptSection = new ScriptSection();
		
		// Environment variables are added before the other settings, so they come first in the
		// generated script.
		ScriptSection ss_env = getScriptEnv(true);
		if (ss_env != null) {
			scriptSection.add(ss_env);
			scriptSection.setAttributes(ss_env);
		}
		
		ScriptSection ss = getScriptEnv(false);
		if (ss != null) {
			scriptSection.add(ss);
			scriptSection.setAttributes(ss);
		}
		
		// getScriptEnv returns null only when there is no global config, and otherwise may return
		// an empty section. So the emptiness of the combined section decides whether null is
		// returned.
		if (scriptSection.isEmpty()) 
			return null;
		
		return scriptSection;
	}

	/**
	 * @param envVar
	 *            whether environmental variables or other settings to be generated.
	 * @return
	 */
	public ScriptSection getScriptEnv(boolean envVar) {
		
		
		if (_globalStartupConfig == null) {
			log.fine("No global config generated.");
			return null;
		}
		
		IfType ifType = IfType.Factory.newInstance();
		ifType.setId(7);

		TestType testType = TestType.Factory.newInstance();
		testType.setId(8);
		testType.setType("string");

		OperandType[] operandTypes = new OperandType[2];
		operandTypes[0] = OperandType.Factory.newInstance();
		operandTypes[0].setId(9);
		operandTypes[1] = OperandType.Factory.newInstance();
		operandTypes[1].setId(9);

		// The empty string is the second operand of the string test, matching the comments below
		// about servers without any STARTUP_GROUP.
		operandTypes[0].setValue("%STARTUP_GROUP%");
		operandTypes[1].setValue("");
		testType.setOperandArray(operandTypes);
		
		
		ifType.setTest(testType);

		ThenType thenType = ThenType.Factory.newInstance();
		thenType.setId(10);
		
		ScriptSection ss = getGlobalSettingsScript(envVar);		
		ScriptType[] scripts = ss.getScripts();
		
		ScriptSection scriptSection = new ScriptSection();		
		// The heading comment and if block are added only when there are commands; otherwise the
		// section comes back empty, not null.
		if (scripts != null && scripts.length > 0) {
			
			if (envVar) {
				addCommentScript(scriptSection, "Environmental Variables for servers without any associated STARTUP_GROUP.");		
			} else {
				addCommentScript(scriptSection, "Startup parameters for servers without any associated STARTUP_GROUP.");		
			}
			// The then node holds the generated commands in the order getGlobalSettingsScript
			// built them.
			thenType.setCommandsArray(scripts);			
			ifType.setThen(thenType);			
			scriptSection.addScript(ifType);
			scriptSection.setAttributes(ss);
		} else {
			log.fine("No global startup configuration being generated.");
		}
		
		return scriptSection;
	}

	/**
	 * Get the script for global settings.
	 * @param envVar whether the Env variables only or the other settings only.
	 * @return script section for the settings.
	 */
	private ScriptSection getGlobalSettingsScript(boolean envVar) {

		ScriptSection ss = new ScriptSection();

		if (envVar) {
			
			// Passes an empty comment, as getScriptEnv writes its own heading for this section.
			addScripts(ss, getEnvVariablesScripts(), "");

		} else {
			
			// Each has* flag is set only when the helper returns true for the script it was given,
			// and getScriptEnv passes the section to setAttributes afterwards.
			if (addScript(ss, getSystemPropertiesScripts(), "Java system properties.")) {
				ss.setHasSystemProperty(true);
			}
			
					
			addScript(ss, getProtocolHandlerScript(), "Java protocol handlers.");	
			if (addScript(ss, getJavaLibraryPathScript(), "Java library path.")) {
				ss.setHasJavaLibrayPath(true);
			}
			
			// PRE_CLASSPATH, CLASSPATH and POST_CLASSPATH are emitted in that order, each from its
			// own value in the global config.
			addScript(ss, getPreClasspathScript(), "PRE_CLASSPATH.");
			addScript(ss, getClasspathScript(), "CLASSPATH.");
			addScript(ss, getPostClasspathScript(), "POST_CLASSPATH.");
			
			// The boolean argument picks 64-bit (true) or 32-bit (false) settings. Each group gets
			// its heading comment and flag only when it yields at least one script.
			ScriptType[] scriptTypes = getJvmMemoryVendorSettingsScripts(_globalStartupConfig, false);
			if (scriptTypes != null && scriptTypes.length > 0) {
				addCommentScript(ss, "32 bit JVM memory settings");
				ss.setHas32BitMemorySetting(true);
				ss.addAll(Arrays.asList(scriptTypes));
			}
		
			scriptTypes = getJvmMemoryVendorSettingsScripts(_globalStartupConfig, true);
			if (scriptTypes != null && scriptTypes.length > 0) {
				addCommentScript(ss, "64 bit JVM memory settings");
				ss.setHas64BitMemorySetting(true);
				ss.addAll(Arrays.asList(scriptTypes));
			}
		
			
			if (addScripts(ss, getGenericJVMArgsScript(), "Other java arguments")) {
				ss.setHasGenericJVMArgs(true);
			}
		}

		return ss;
	}


	
	private ScriptType getProtocolHandlerScript() {

		return getProtocolHandlerScript(_globalStartupConfig.getProtocolHandler());
	}		

	
	/**
	 * Scripts to apply the generic server JVM arguments.
	 * 
	 * @return
	 */
	private ScriptType[] getGenericJVMArgsScript() {

		GenericArgType[] genericArgTypes = _globalStartupConfig.getGenericJVMArgs();
		if (genericArgTypes == null || genericArgTypes.length == 0) {
			return null;
		} 
		
		// Copies the array into a list and back, passing the inherited builder an array of the
		// same arguments; the null above signals that there are no arguments.
		List<GenericArgType> args = new ArrayList();
		Collections.addAll(args, genericArgTypes);
		
		return getGenericJVMArgsScript(args.toArray(new GenericArgType[args.size()]));
	}
	

	/**
	 * Scripts for PRE class path
	 * @return
	 */
	private ScriptType getPreClasspathScript() {
	
	   	
	   	return getPathScript(_globalStartupConfig.getPreClasspath(), "PRE_CLASSPATH");
		
	}

	/**
	 * Scripts for class path
	 * @return
	 */
	private ScriptType getClasspathScript() {
	
	    
		return getPathScript(_globalStartupConfig.getClasspath(), "CLASSPATH");
		
	}
	
	/**
	 * Scripts for POST class path
	 * @return
	 */
	private ScriptType getPostClasspathScript() {
	
	     
		return getPathScript(_globalStartupConfig.getPostClasspath(), "POST_CLASSPATH");
	
	}


	private ScriptType getJavaLibraryPathScript() {
		
		return getJavaLibraryPathScript(_globalStartupConfig.getJavaLibraryPath());
	}
	
	/**
	 * Scripts to apply global Java System Properties.
	 * 
	 * @return
	 */
	private ScriptType getSystemPropertiesScripts() {
		
		PropertyType[] propertyTypes = _globalStartupConfig.getJavaSystemProperties();
		// Null or empty input returns null instead of calling the builder, the same convention
		// getEnvVariablesScripts uses below.
		if (propertyTypes == null || propertyTypes.length == 0) {
			return null;
		} 
		
		return getSystemPropertiesScripts(propertyTypes);
	}

	/**
	 * Scripts to apply global environment variables.
	 * 
	 * @return
	 */
	private ScriptType[] getEnvVariablesScripts() {
		
		PropertyType[] propertyTypes = _globalStartupConfig.getEnvVariables();
		if (propertyTypes == null || propertyTypes.length == 0) {
			return null;
		} 
		
		return getEnvVariablesScripts(propertyTypes);	
		
	}

}
