/*
 * Keeps one shared, serializable record of JVM settings for each server and node, held in five
 * maps keyed by ID: generic settings, system properties, and extension, boot and plain classpath
 * entries. setJvmConfig is the only public method that adds entries, and it routes each one to a
 * map by its config name. The nested Helper only reads, and always from whatever instance
 * getInstance returns at the moment of the call. The whole record can be turned into a string and
 * restored through Serializer. Restoring swaps the singleton, so Helper queries made afterwards
 * see the restored data.
 */
package com.oracle.cie.was.jython;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class JvmConfig implements Serializable {

    /**
     * Used by Helper to warn when a stored heap size cannot be parsed as an integer.
     */
    private static transient Log log = LogFactory.getLog(JvmConfig.class);

    /**
     * Created lazily by getInstance and replaced outright by setSerializedJvmConfig; being static,
     * it is not part of the serialized form itself.
     */
    private static transient JvmConfig instance;

    /**
     * Holds settings for config names not routed to a dedicated map, stored by key; Helper reads
     * the keys initialHeapSize, maximumHeapSize and genericJvmArguments from here.
     */
    private HashMap<ID, HashMap<String, String>> jvmConfig =
	new HashMap<ID, HashMap<String, String>>();

    /**
     * System properties per ID; a second value for the same key overwrites the first.
     */
    private HashMap<ID, HashMap<String, String>> jvmSystemProperties =
	new HashMap<ID, HashMap<String, String>>();

    /**
     * Entries arriving under the config name "ws.ext.dirs", appended in arrival order with
     * duplicates kept.
     */
    private HashMap<ID, List<String>> extensionClasspath =
	new HashMap<ID, List<String>>();

    private HashMap<ID, List<String>> bootClasspath =
	new HashMap<ID, List<String>>();

    private HashMap<ID, List<String>> classpath =
	new HashMap<ID, List<String>>();

    /**
     * Each query builds an ID from the target's server and node, so a null server or node matches
     * entries stored under an empty name.
     */
    public static class Helper {

	/**
	 * The value of a JVM property: its values joined by the property's delimiter (none when unset).
	 */
	public static String valueOf(PropertyType property) {
	    String[] values = property.getValueArray();
	    if (values == null || values.length == 0)
		return null;
	    // Example: values {"a","b"} with delimiter ":" give "a:b"; with no delimiter set they give
	    // "ab".
	    String delim = property.isSetDelim() ? property.getDelim() : "";
	    StringBuilder value = new StringBuilder();
	    for (int i = 0; i < values.length; i++) {
		if (i > 0)
		    value.append(delim);
		value.append(values[i]);
	    }
	    return value.toString();
	}

	/**
	 * True only when the stored value for the key equals the joined value, so the same key holding
	 * a different value returns false.
	 */
	public static boolean systemPropertyExists(JVMConfigHandler.Target target,
						   PropertyType property) {

	    boolean exists = false;

	    JvmConfig config = JvmConfig.getInstance();

	    HashMap<String, String> map =
		config.jvmSystemProperties.get(
				    new ID(target.getServer(), target.getNode()));

	    if (map != null && !map.isEmpty()) {
		String value = map.get(property.getKey());
		// When valueOf returns null because the property has no values, equals yields false, so
		// the property is reported as absent.
		if (value != null && value.equals(valueOf(property))) {
		    exists = true;
		}
	    }

	    return exists;
	}

	/**
	 * Matches by exact string equality against the stored extension entries.
	 */
	public static boolean extensionClasspathExists(JVMConfigHandler.Target target,
						       String path) {

	    boolean exists = false;

	    JvmConfig config = JvmConfig.getInstance();

	    List<String> list = config.extensionClasspath.get(
				    new ID(target.getServer(), target.getNode()));

	    if (list != null && !list.isEmpty()) {
		if (list.contains(path)) {
		    exists = true;
		}
	    }

	    return exists;
	}

	/**
	 * Returns 0 when there is no entry, no key or an unparsable value (after a warning), so
	 * callers cannot tell these cases from a stored "0".
	 */
	public static int getInitialHeapSize(JVMConfigHandler.Target target) {

	    JvmConfig config = JvmConfig.getInstance();

	    ID id = new ID(target.getServer(), target.getNode());

	    HashMap<String, String> map = config.jvmConfig.get(id);

	    if (map != null && !map.isEmpty()) {
		// This key must match the key passed to setJvmConfig, which setConfig stores unchanged.
		String value = map.get("initialHeapSize");
		if (value != null) {
		    try {
			return Integer.parseInt(value);
		    } catch (NumberFormatException nfe) {
			log.warn("Unable to parse existing initialHeapSize ["
				 + value + "] for " + id);
		    }
		}
	    }

	    return 0;
	}

	public static int getMaxHeapSize(JVMConfigHandler.Target target) {

	    JvmConfig config = JvmConfig.getInstance();

	    ID id = new ID(target.getServer(), target.getNode());

	    HashMap<String, String> map = config.jvmConfig.get(id);

	    if (map != null && !map.isEmpty()) {
		String value = map.get("maximumHeapSize");
		if (value != null) {
		    try {
			return Integer.parseInt(value);
		    } catch (NumberFormatException nfe) {
			log.warn("Unable to parse existing maximumHeapSize ["
				 + value + "] for " + id);
		    }
		}
	    }

	    return 0;
	}

	/**
	 * Returns the raw stored string, or null when the ID or the key is absent.
	 */
	public static String getGenericJVMArg(JVMConfigHandler.Target target) {

	    JvmConfig config = JvmConfig.getInstance();

	    ID id = new ID(target.getServer(), target.getNode());

	    HashMap<String, String> map = config.jvmConfig.get(id);

	    if (map != null && !map.isEmpty()) {
		return map.get("genericJvmArguments");
	    }

	    return null;
	}
    }

    /**
     * Private, so instances come only from getInstance or from deserialization.
     */
    private JvmConfig() {
    }

    public static JvmConfig getInstance() {
	if (instance == null) {
	    instance = new JvmConfig();
	}
	return instance;
    }

    public static String getSerializedJvmConfig()
	throws IOException {
	return Serializer.marshall(getInstance());
    }

    public static void setSerializedJvmConfig(String jvmConfig)
	throws ClassNotFoundException, IOException {
	// If the string has no header markers, unmarshall returns null and the instance becomes null;
	// the next getInstance then starts an empty record.
	instance = (JvmConfig) Serializer.unmarshall(jvmConfig);
    }

    /**
     * For the three path config names the key is ignored and only the value is stored; for example
     * ("s1","n1","ws.ext.dirs",k,"/lib/ext") appends "/lib/ext" under ID s1/n1.
     */
    public void setJvmConfig(String serverName, String nodeName,
			     String configName, String key, String value) {

	ID id = new ID(serverName, nodeName);

	if ("systemProperties".equals(configName)) {
	    setJvmConfigSystemProperty(id, key, value);
	} else if ("ws.ext.dirs".equals(configName)) {
	    setExtensionClasspath(id, value);
	} else if ("bootClasspath".equals(configName)) {
	    setBootClasspath(id, value);
	} else if ("classpath".equals(configName)) {
	    setClasspath(id, value);
	} else {
	    // The config name itself is not recorded here, only the key and value.
	    setConfig(id, key, value);
	}
    }

    /**
     * Creates the inner map on first use for an ID, so later settings for the same ID share it.
     */
    private void setConfig(ID id, String key, String value) {

	HashMap<String, String> serverConfig = jvmConfig.get(id);

	if (serverConfig == null) {
	    serverConfig = new HashMap<String, String>();
	    jvmConfig.put(id, serverConfig);
	}

	serverConfig.put(key, value);
    }

    private void setClasspath(ID id, String path) {

	List<String> paths = classpath.get(id);
	if (paths == null) {
	    paths = new ArrayList<String>();
	    classpath.put(id, paths);
	}
	paths.add(path);
    }

    private void setBootClasspath(ID id, String path) {

	List<String> paths = bootClasspath.get(id);
	if (paths == null) {
	    paths = new ArrayList<String>();
	    bootClasspath.put(id, paths);
	}
	paths.add(path);
    }

    private void setJvmConfigSystemProperty(ID id, String key, String value) {

	HashMap<String, String> serverConfig = jvmSystemProperties.get(id);

	if (serverConfig == null) {
	    serverConfig = new HashMap<String, String>();
	    jvmSystemProperties.put(id, serverConfig);
	}

	serverConfig.put(key, value);
    }

    private void setExtensionClasspath(ID id, String path) {

	List<String> paths = extensionClasspath.get(id);
	if (paths == null) {
	    paths = new ArrayList<String>();
	    extensionClasspath.put(id, paths);
	}
	paths.add(path);
    }

    @Override
    public String toString() {

	StringBuilder buf = new StringBuilder();
	buf.append("WAS JVM config>");

	// Takes the union of the keys so that an ID present in only one of the maps is still printed.
	HashSet<ID> allKeys = new HashSet<ID>();
	allKeys.addAll(jvmConfig.keySet());
	allKeys.addAll(jvmSystemProperties.keySet());
	allKeys.addAll(extensionClasspath.keySet());
	allKeys.addAll(bootClasspath.keySet());
	allKeys.addAll(classpath.keySet());

	// HashSet iteration order is unspecified, so the order of IDs in the output can vary.
	for (ID key : allKeys) {
	    buf.append("\nServer name= ").append(key);

	    buf.append("\n\tJVM args:").append(key);	    
	    HashMap<String, String> serverConfig = jvmConfig.get(key);
	    if (serverConfig != null) {
		Set<String> details = serverConfig.keySet();
		for (String d : details) {
		    buf.append("\n\t\t").append(d)
			.append(":").append(serverConfig.get(d));
	        }
	    }

	    buf.append("\n\tJVM System Properties:").append(key);	    
	    HashMap<String, String> systemProperties =
				    jvmSystemProperties.get(key);
	    if (systemProperties != null) {
		Set<String> details = systemProperties.keySet();
		for (String d : details) {
		    buf.append("\n\t\t").append(d)
			.append(":").append(systemProperties.get(d));
	        }
	    }

	    buf.append("\n\tJVM extension classpath:").append(key);
	    List<String> paths = extensionClasspath.get(key);
	    if (paths != null) {
		for (String p : paths) {
		    buf.append("\n\t\t").append(p);
		}
	    }

	    buf.append("\n\tJVM boot classpath:").append(key);
	    paths = bootClasspath.get(key);
	    if (paths != null) {
		for (String p : paths) {
		    buf.append("\n\t\t").append(p);
		}
	    }

	    buf.append("\n\tJVM classpath:").append(key);
	    paths = classpath.get(key);
	    if (paths != null) {
		for (String p : paths) {
		    buf.append("\n\t\t").append(p);
		}
	    }
	}

	buf.append("\nWAS JVM config<").append("\n");
	return buf.toString();
    }

    /**
     * Composite map key; null names become "", so ID(null,"n") equals ID("","n").
     */
    public static class ID implements Serializable {

	private String server;
	private String node;

	public ID(String serverName, String nodeName) {
	    server = (serverName != null) ? serverName : "";
	    node = (nodeName != null) ? nodeName : "";
	}

	@Override
	public boolean equals(Object obj) {
	    if (obj == null) {
		return false;
	    }

	    if (this == obj) {
		return true;
	    } else if (obj instanceof ID) {
		ID other = (ID) obj;
		return (server.equals(other.server) &&
			node.equals(other.node));
	    }

	    return false;
	}

	@Override
	public int hashCode() {
	    // The sum of the two hashes agrees with equals; ID("a","b") and ID("b","a") share a hash
	    // but are not equal.
	    return server.hashCode() + node.hashCode();
	}

	@Override
	public String toString() {
	    return "Node:" + node + "/Server:" + server;
	}
    }
}
