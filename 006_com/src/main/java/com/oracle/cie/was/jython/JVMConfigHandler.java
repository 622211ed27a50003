/*
 * Produces wsadmin Jython script text that applies JVM settings to WebSphere servers: perm sizes
 * as generic JVM arguments, system properties, ws.ext.dirs class path entries, heap sizes and
 * debug mode. The static getJVMConfigScripts wraps a template in a handler, and getScripts merges
 * each child template's JVM configuration into the template's own. The instance
 * getJVMConfigScripts then resolves a server topology for each server group, getTargets lists the
 * servers to change, and getJVMScripts builds that target's script lines. Each set*Script method
 * returns either one AdminTask call or an empty string, and getScripts drops the empty ones. Most
 * of those methods first ask JvmConfig.Helper for the server's current state and emit a call only
 * when it would change something.
 */
package com.oracle.cie.was.jython;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.WasJVMConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.JVMConfigMapping;
import com.oracle.cie.domain.xml.configgroups.JVMConfigType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType;
import com.oracle.cie.domain.xml.jvmconfig.PathElementType;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

public class JVMConfigHandler {
	protected static final Log log =
	LogFactory.getLog(JVMConfigHandler.class);

	/**
	 * Template that supplies the config groups, child templates, admin server and deployment
	 * manager; getScripts also writes the merged JVM configuration back to it.
	 */
	private WasTemplate _template;

	/**
	 * Private, so a handler is only created inside the static getJVMConfigScripts, one per call.
	 */
	private JVMConfigHandler(WasTemplate template){
		this._template = template;
	}

	/**
	 * Returns the generated script lines, each trimmed and ending in a newline. Returns an empty
	 * string when the template has no modified config groups or no JVM configuration.
	 */
	private String getScripts() {
		ConfigGroupsEngine engine = _template.getConfigGroups();
		// Without config group changes nothing is generated, and child templates are not merged
		// either.
		if(engine == null || !engine.isModified()) {
			log.debug("No config groups modifications, not generating JVM config scripts");
			return "";
		}

		StringBuilder scripts = new StringBuilder();

		// start with the template's base jvm config and merge in each child template's jvm config
		JVMConfigurationType baseJVMConfig = _template.getJVMConfiguration();

		List<Template> childTemplates = _template.getChildTemplates();

		if(!childTemplates.isEmpty()) {
			for(Template childTemplate : childTemplates) {
				// Each child's configuration is first run through substituteJVMConfig using the
				// parent template's object store, and only then merged.
				JVMConfigurationType extJVMConfig =WasJVMConfigHelper.substituteJVMConfig
					(childTemplate.getJVMConfiguration(),
					 TemplateObjectStore.getTemplateObjectStore(_template.getLocation()), false);
				// The merge result becomes the base for the next child, so the children are folded
				// in one after another in list order.
				baseJVMConfig = JVMConfigHelper.mergeConfig(baseJVMConfig, extJVMConfig);

				// store the merged JVM config back on the template
				if(baseJVMConfig != null) {
					log.debug("Setting the Template's JVM Config.");
					// Written inside the loop, so after the last child the template holds the
					// fully merged configuration.
					_template.setJVMConfiguration(baseJVMConfig);
				}
			}
		} else {
			log.debug("No new templates being added, no merging required");
		}

		if(baseJVMConfig != null) {
			log.debug("getting wsadmin scripts for jvm-config");
			String[] jvmConfigScripts = getJVMConfigScripts(baseJVMConfig, _template);
			// set*Script methods return "" when there is nothing to change; blank and null entries
			// are skipped so no empty lines reach the output.
			for(String s : jvmConfigScripts) {
				if (s != null) {
					s = s.trim();
					if (!"".equals(s)) {
						scripts.append(s).append("\n");
					}
				}
			}

		} else {
			log.debug("No JVMConfiguration found in Templates.");
		}
		return scripts.toString();
	}

	/**
	 * For each server group, finds the jvm-config mapping and merges the topologies it names into
	 * one. jvm-config-def names take precedence over jvm-config names, and a group whose mapping
	 * has neither is skipped. Each target in the group then gets the scripts for that merged
	 * topology.
	 */
	private String[] getJVMConfigScripts(JVMConfigurationType configuration,
			WasTemplate template) {
		ArrayList<String> scripts = new ArrayList<String>();

		ConfigGroupsEngine engine = template.getConfigGroups();
		Collection<ServerGroupType> serverGroups = engine.getServerGroups();
		for (ServerGroupType sgt : serverGroups) {
			JVMConfigMapping jvmConfigMapping = engine
					.getJVMConfigGroupMappingForServerGroup(sgt.getName());
			if (jvmConfigMapping == null) {
				log.debug("no jvm-config-group-mapping for server group: "
						+ sgt.getName());
			} else {
				String[] jvmConfigs = jvmConfigMapping.getJvmConfigArray();
				String[] jvmConfigDefs = jvmConfigMapping.getJvmConfigDefArray();

				// Starts as null, so the first found topology is merged against a null base; names
				// that resolve to nothing leave it unchanged.
				ServerTopologyType jvmServerTopologyType = null;
				// Plain jvm-config names are only consulted when the mapping has no jvm-config-def
				// entries.
				if (jvmConfigDefs != null && jvmConfigDefs.length > 0) {
					log.debug("using server-topology from jvm-config-group-mapping");
					for (String d : jvmConfigDefs) {
						ServerTopologyType ext = JVMConfigHelper
							.getServerTopologyType(configuration, d);
						if (ext != null) {
							jvmServerTopologyType = (ServerTopologyType) JVMConfigHelper
								.mergeTopologyType(jvmServerTopologyType,
									ext);
						} else {
							log.warn("no jvm server topology definition found for : "
									+ d);
						}
					}
				} else if (jvmConfigs != null && jvmConfigs.length > 0) {
					log.debug("using jvm-config from jvm-config-group-mapping");
					List<JVMConfigType> jvmConfiggroups = new ArrayList<JVMConfigType>();
					for (String n : jvmConfigs) {
						// Group names unknown to config-groups.xml are logged and left out, and
						// the rest still apply.
						JVMConfigType j = engine.getJVMConfigGroup(n);
						if (j != null)
							jvmConfiggroups.add(j);
						else 
							 log.error("Cannot find jvm-config-group for \""+n+"\" in config-groups.xml");
					}

					for (JVMConfigType jvmConfigType : jvmConfiggroups) {
						ServerTopologyType ext = JVMConfigHelper
							.getServerTopologyType(configuration,
									jvmConfigType.getConfigName());
						if (ext != null) {
							jvmServerTopologyType = (ServerTopologyType) JVMConfigHelper
								.mergeTopologyType(jvmServerTopologyType,
									ext);
						} else {
							log.warn("no jvm server topology definition found for : "
									+ jvmConfigType.getConfigName());
						}
					}
				} else {
					log.debug("no jvm-config-group-mapping array for server group: "
							+ sgt.getName());
					continue;
				}

				// Reached when every named definition was missing; no scripts are produced for
				// this group.
				if (jvmServerTopologyType == null) {
					log.warn("no jvm server topology definition found for config: "
							+ jvmConfigMapping.getTargetServerGroup());
					continue;
				}

				log.debug("getting Targets for server group: " + sgt.getName());
				Target[] targets = getTargets(template, sgt);
				if (targets != null && targets.length > 0) {
					for (Target t : targets) {
						String[] s = getJVMScripts(t,jvmServerTopologyType);
						scripts.addAll(Arrays.asList(s));
					}
				}
			}

		}

		return scripts.toArray(new String[scripts.size()]);
	}

	/**
	 * Collects the admin server, the deployment manager and the group's own servers, each flagged
	 * or listed by the server group. Returns an empty array for a null group. The HashSet uses
	 * Target.equals, so a server reached two ways appears once, and the order is not defined.
	 */
	private Target[] getTargets(WasTemplate template, ServerGroupType serverGroup) {
		if (serverGroup == null) {
			return new Target[0];
		}
		Collection<Target> targets = new HashSet<Target>();
		String cell = template.getCellName();
		if (serverGroup.getAdminServer()) {
			ConfigAspect adminServer = template.getAdminServer();
			if (adminServer != null) {
				String node = adminServer.getString(WasAspectTypeMap.NODE_NAME);
				// The admin server target takes its name from the template rather than from the
				// aspect's NAME value, unlike the other two cases.
				targets.add(new Target(cell, node, template.getAdminServerName()));
			}
			else {
				log.warn("Oracle admin server is not available, ignoring it from Target list");
			}
		}
		if (serverGroup.getDeploymentManager()) {
			ConfigAspect deploymentManager = template.getDeploymentManager();
			if (deploymentManager != null) {
				String server = deploymentManager.getString(WasAspectTypeMap.NAME);
				String node = deploymentManager.getString(WasAspectTypeMap.NODE_NAME);
				targets.add(new Target(cell, node, server));
			}
			else {
				log.warn("deploymentManager is not available, ignoring it from Target list");
			}
		}
		Collection<String> servers = template.getConfigGroups().getServersFromServerGroup(serverGroup);
		if(servers!=null && servers.size() >0) {
			// Server names from the config groups are resolved to their config aspects to read
			// each server's name and node.
			Collection<ConfigAspect> serverAspects = ConfigManager.getConfigGroupsDeployer().getServers(servers, template);
			for (ConfigAspect serverAspect : serverAspects) {
				String server = serverAspect.getString(WasAspectTypeMap.NAME);
				String node = serverAspect.getString(WasAspectTypeMap.NODE_NAME);
				targets.add(new Target(cell, node, server));
			}
		}
		return targets.toArray(new Target[targets.size()]);
	}

	/**
	 * Builds the scripts for one target in a fixed order: generic arguments, system properties,
	 * class path entries, initial heap, maximum heap, then debug mode. Any of them may be an empty
	 * string, which getScripts discards.
	 */
	private String[] getJVMScripts(Target t, ServerTopologyType serverTopologyType) {
		log.debug("getting wsadmin scripts for :" + t.toString());
		ArrayList<String> scripts = new ArrayList<String>();

		// All settings are read from the topology's default profile environment configuration.
		EnvConfigType config = JVMConfigHelper.getDefaultProfileEnvConfig(serverTopologyType);

		// The PermSize and MaxPermSize properties are not settable through
		// wsadmin variables, they can only be set as part of the generic JVM arguments.
		// because we have to pass both of them as part of the same set of arguments,
		// a missing value must be accompanied by the current value
		if (config.isSetPermSize() || config.isSetMaxPermSize()) {
			scripts.add(setGenericJVMScript(t,config));
		}

		// one wsadmin script per java system property for this server
		PropertyType[] properties = config.getJavaSystemPropertyArray();
		for(PropertyType p : properties) {
			scripts.add(setJVMPropertyScript(t,p));
		}

		// Entries are gathered pre, main, then post class path, and each one becomes its own
		// ws.ext.dirs script.
		ArrayList<String> classpaths = new ArrayList<String>();
		if (config.isSetPreClasspath()) {
			classpaths.addAll(paths(config.getPreClasspath()));
		}
		if (config.isSetClasspath()) {
			classpaths.addAll(paths(config.getClasspath()));
		}
		if (config.isSetPostClasspath()) {
			classpaths.addAll(paths(config.getPostClasspath()));
		}

		if(!classpaths.isEmpty()) {
			for(String p : classpaths) {
				scripts.add(setClasspathScript(t,p));
			}
		}

		if(config.isSetInitialHeapSize()) {
			scripts.add(setInitialHeapSizeScript(t,config));
		}
		
		if(config.isSetMaxHeapSize()) {
			scripts.add(setMaxHeapSizeScript(t,config));
		}

		if (config.isSetDebugMode()) {
			scripts.add(setDebugModeScript(t,config));
		}

		return scripts.toArray(new String[scripts.size()]);
	}

	/**
	 * Unlike the other settings, debug mode is emitted without checking the server's current
	 * value.
	 */
	private String setDebugModeScript(Target t,EnvConfigType config) {

		if(!config.isSetDebugMode())
			return "";

		StringBuffer buf = new StringBuffer();
		buf.append("AdminTask.setJVMDebugMode(\"\"\"[");
		buf.append(" -nodeName '").append(t.node).append("'");
		buf.append(" -serverName '").append(t.server).append("'");
		buf.append(" -debugMode '").append(config.getDebugMode()).append("'");
		buf.append("]\"\"\")");
		return buf.toString();		
	}

	/**
	 * Returns one setGenericJVMArguments call or "". If the server already has generic arguments,
	 * it splits them on whitespace and replaces a -XX:PermSize= or -XX:MaxPermSize= token only
	 * when the configured value is larger. All other tokens are kept. A configured size with no
	 * matching token in the existing arguments is not added. If nothing was replaced, no script is
	 * produced.
	 */
	private String setGenericJVMScript(Target target, EnvConfigType config) {
		if (!config.isSetPermSize() && !config.isSetMaxPermSize()) {
			return "";
		}
		String newGenericArg = null;
		String existingGenericJVMArg = JvmConfig.Helper.getGenericJVMArg(target);
		if (!StringUtil.isNullOrEmpty(existingGenericJVMArg)) {
			// if there is an exisitng generic arg, we only want to change the size of the permsize
			// options to get the larger of the two
			boolean somethingChanged = false;
			StringTokenizer st = new StringTokenizer(existingGenericJVMArg);
			newGenericArg = "";
			while (st.hasMoreTokens()) {
				String orig = st.nextToken();
				String newArg = null;
				boolean keepOriginal = true;
				// The configured size must be present and positive. Example: existing "-Xss512k
				// -XX:PermSize=128m" with a configured 256 gives "-Xss512k -XX:PermSize=256m". A
				// configured 64 keeps 128 and produces no script.
				if (orig.startsWith("-XX:PermSize=") && config.isSetPermSize() && config.getPermSize() != null && heapSize32(config.getPermSize()) != null && heapSize32(config.getPermSize()).longValue() > 0) {
					String t = orig.substring("-XX:PermSize=".length());
					// Only an m or M suffix is stripped. Something like "1g" fails to parse, is
					// logged, and the original token is kept.
					if (t.endsWith("m") || t.endsWith("M")) {
						t = t.substring(0, t.length() - 1);
					}
					try {
						int permSize = Integer.parseInt(t);
						if (heapSize32(config.getPermSize()).intValue() > permSize) {
							newArg = " -XX:PermSize=" + heapSize32(config.getPermSize()) + "m  ";
							keepOriginal = false;
						}
					}
					catch (NumberFormatException nfe) {
						log.warn("Unable to parse -XX:PermSize value [" + t + "] for " + target);
					}
				}
				else if (orig.startsWith("-XX:MaxPermSize=") && config.isSetMaxPermSize() && config.getMaxPermSize() != null && heapSize32(config.getMaxPermSize()) != null && heapSize32(config.getMaxPermSize()).longValue() > 0) {
					String t = orig.substring("-XX:MaxPermSize=".length());
					if (t.endsWith("m") || t.endsWith("M")) {
						t = t.substring(0, t.length() - 1);
					}
					try {
						int permSize = Integer.parseInt(t);
						if (heapSize32(config.getMaxPermSize()).intValue() > permSize) {
							newArg = " -XX:MaxPermSize=" + heapSize32(config.getMaxPermSize()) + "m  ";
							keepOriginal = false;
						}
					}
					catch (NumberFormatException nfe) {
						log.warn("Unable to parse -XX:MaxPermSize value [" + t + "] for " + target);
					}
				}
				if (keepOriginal) {
					// Every kept or replaced token gets a leading space; the leading whitespace is
					// trimmed off when the script is built.
					newGenericArg += " " + orig;
				}
				else {
					if (newArg != null) {
						newGenericArg += (" " + newArg);
						somethingChanged = true;
					}
					else {
						log.warn("No replacement for [" + orig + "]");
						somethingChanged = true;
					}
				}
			}
			// Null here makes the isNullOrEmpty check below produce "", so an unchanged argument
			// line is not rewritten.
			if (!somethingChanged) {
				newGenericArg = null;
			}
		}
		else {
			// if there is no generic arg, then we will just set the perm sizes appropriately

			if (config.isSetPermSize() && config.getPermSize() != null && heapSize32(config.getPermSize()) != null && heapSize32(config.getPermSize()).longValue() > 0) {
				newGenericArg = " -XX:PermSize=" + heapSize32(config.getPermSize()) + "m  ";
			}
			if (config.isSetMaxPermSize() && config.getMaxPermSize() != null && heapSize32(config.getMaxPermSize()) != null && heapSize32(config.getMaxPermSize()).longValue() > 0) {
				// Starts from "" when only MaxPermSize is configured, so the concatenation does
				// not produce "null".
				newGenericArg = (newGenericArg != null) ? newGenericArg : "";
				newGenericArg += " -XX:MaxPermSize=" + heapSize32(config.getMaxPermSize()) + "m ";
			}
		}
		StringBuffer buf = new StringBuffer();
		if (!StringUtil.isNullOrEmpty(newGenericArg)) {
			buf.append("AdminTask.setGenericJVMArguments(\"\"\"[");
			buf.append(" -nodeName '").append(target.node).append("'");
			buf.append(" -serverName '").append(target.server).append("'");
			buf.append(" -genericJvmArguments ");
			buf.append("'");
			buf.append(newGenericArg.trim());
			buf.append("'");
			buf.append("]\"\"\")");
		}
		return buf.toString();
	}
	
	private String setMaxHeapSizeScript(Target t, EnvConfigType config) {
		// The configured 32-bit maximum heap must be present and positive, otherwise "".
		if(config.isSetMaxHeapSize() && config.getMaxHeapSize() != null && heapSize32(config.getMaxHeapSize()) != null && heapSize32(config.getMaxHeapSize()).longValue() > 0) {
			StringBuffer buf = new StringBuffer();
			// Only grows the heap. Example: a configured 1024 against a current 512 emits
			// setJVMMaxHeapSize with 1024, while against a current 2048 it returns "".
			if (heapSize32(config.getMaxHeapSize()).intValue() > JvmConfig.Helper.getMaxHeapSize(t)) {
				buf.append("AdminTask.setJVMMaxHeapSize(\"\"\"[");
				buf.append(" -nodeName '").append(t.node).append("'");
				buf.append(" -serverName '").append(t.server).append("'");
				buf.append(" -maximumHeapSize ").append(heapSize32(config.getMaxHeapSize()));
				buf.append("]\"\"\")");
			}
			return buf.toString();
		}
		else {
			return "";
		}
	}

	private String setInitialHeapSizeScript(Target t, EnvConfigType config) {
		// Same rule as the maximum heap: a present, positive configured value is required.
		if(config.isSetInitialHeapSize() && config.getInitialHeapSize() != null && heapSize32(config.getInitialHeapSize()) != null && heapSize32(config.getInitialHeapSize()).longValue() > 0) {
			StringBuffer buf = new StringBuffer();
			// Emitted only when the configured initial heap exceeds the server's current value, so
			// a smaller setting is never applied.
			if (heapSize32(config.getInitialHeapSize()).longValue() > JvmConfig.Helper.getInitialHeapSize(t)) {
				buf.append("AdminTask.setJVMInitialHeapSize(\"\"\"[");
				buf.append(" -nodeName '").append(t.node).append("'");
				buf.append(" -serverName '").append(t.server).append("'");
				buf.append(" -initialHeapSize ").append(heapSize32(config.getInitialHeapSize()));
				buf.append("]\"\"\")");
			}
			return buf.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * The 32-bit heap size of a memory setting (its entry for any platform), or null.
	 */
	private static BigInteger heapSize32(JvmMemoryType memory) {
		// Returns null when the memory setting has no matching size element, and every caller then
		// skips that setting.
		HeapSizeElementType size = JVMConfigHelper.getEmptyAttributeJvmMemory(memory, false);
		return size != null ? size.getBigIntegerValue() : null;
	}

	/**
	 * The entries of a class path, as text.
	 */
	private static List<String> paths(PathType path) {
		List<String> paths = new ArrayList<String>();
		// Keeps the path's element order, which setClasspathScript calls follow.
		for (PathElementType element : path.getPathArray()) {
			paths.add(element.getStringValue());
		}
		return paths;
	}

	/**
	 * Each class path entry is sent as a value of the ws.ext.dirs system property. Empty entries,
	 * and entries JvmConfig.Helper reports as already present on the target, give "".
	 */
	private String setClasspathScript(Target t, String p) {
		if(StringUtil.isNullOrEmpty(p))
			return "";

		StringBuffer buf = new StringBuffer();
		if (!JvmConfig.Helper.extensionClasspathExists(t,p)) {
			buf.append("AdminTask.setJVMSystemProperties(\"\"\"[");
			buf.append(" -nodeName '").append(t.node).append("'");
			buf.append(" -serverName '").append(t.server).append("'");
			buf.append(" -propertyName ").append("'ws.ext.dirs'");
			buf.append(" -propertyValue '").append(p).append("'");
			buf.append("]\"\"\")");
		}
		return buf.toString();
	}
	
	/**
	 * Returns "" for an empty key, for ws.ext.dirs, or for a value that is empty after trimming.
	 * Otherwise it emits setJVMSystemProperties only when the property does not already exist on
	 * the target.
	 */
	private String setJVMPropertyScript(Target t, PropertyType p) {
		String key = p.getKey();
		if(StringUtil.isNullOrEmpty(key))
			return "";

		// We'll filter the ws.ext.dirs system property
		// since it's handled by the classpath configurations.

		if("ws.ext.dirs".equals(key)) {
			log.warn("Filtering attempt to explicitly set \"ws.ext.dirs\" system property.");
			return "";
		}

		String value = JvmConfig.Helper.valueOf(p);
		// The trimmed value is both checked and written into the script.
		value = value != null ? value.trim() : null;

		if(StringUtil.isNullOrEmpty(value)) {
			log.warn("Value not set for key: " + p.getKey());
			return "";
		}

		StringBuffer buf = new StringBuffer();

		if(!JvmConfig.Helper.systemPropertyExists(t,p)) {
			buf.append("AdminTask.setJVMSystemProperties(\"\"\"[");
			buf.append(" -nodeName '").append(t.node).append("'");
			buf.append(" -serverName '").append(t.server).append("'");
			buf.append(" -propertyName '").append(p.getKey()).append("'");
			buf.append(" -propertyValue '").append(value).append("'");
			buf.append("]\"\"\")");
		}

		return buf.toString();
	}

	/**
	 * Class representing a WebSphere cell/node/server triple that
	 * JVM settings are applied to.
	 */
	public static class Target {
		private String cell;
		private String node;
		private String server;
		
		/**
		 * Null arguments become empty strings, so the fields are never null and equals and
		 * hashCode compare plain strings.
		 */
		public Target(String cell, String node, String server) {
			this.cell = cell != null ? cell : "";
			this.node = node != null ? node : "";
			this.server = server != null ? server : "";
		}
		
		public String getCell() {
			return cell;
		}
		public String getNode() {
			return node;
		}
		public String getServer() {
			return server;
		}
		
		public String toString() {
			return "Target cell= " + cell + ", node= " + node + ", server= " + server;
		}
		/**
		 * Two targets are equal when cell, node and server all match; getTargets relies on this to
		 * collapse duplicates in its HashSet.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			
			Target target = (Target) o;
			
			if (cell != null ? !cell.equals(target.cell) : target.cell != null) return false;
			if (node != null ? !node.equals(target.node) : target.node != null)
				return false;
			if (server != null ? !server.equals(target.server) : target.server != null)
				return false;
			
			return true;
		}
		
		/**
		 * Combines the same three fields as equals with the usual 31 multiplier, keeping hashing
		 * consistent with equality.
		 */
		public int hashCode() {
			int result;
			result = (cell != null ? cell.hashCode() : 0);
			result = 31 * result + (node != null ? node.hashCode() : 0);
			result = 31 * result + (server != null ? server.hashCode() : 0);
			return result;
		}		
	}
	
	/**
	 * Entry point: returns newline-separated wsadmin script lines for the template, or "" when
	 * there is nothing to change. The template's JVM configuration may be replaced by the merged
	 * one as a side effect.
	 */
	public static String getJVMConfigScripts(WasTemplate template){
		JVMConfigHandler handler = new JVMConfigHandler(template);
		return handler.getScripts();
	}

}
