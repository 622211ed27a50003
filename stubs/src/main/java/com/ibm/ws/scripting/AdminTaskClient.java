/*
 * Stand-in for the other application server's AdminTask scripting object: the commands that
 * this program's scripts run (variables, JVM settings of a server, global security), kept as
 * configuration objects through AdminConfigClient. Arguments come as "[-name value ...]" (values
 * may be in single or double quotes) or as a list ['-name', 'value', ...].
 */
package com.ibm.ws.scripting;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ibm.websphere.management.exception.ConfigServiceException;

/**
 * Carries out AdminTask commands by parsing their options into a map and turning them into
 * AdminConfigClient calls. The targets are the cell's Security object, a server's
 * JavaVirtualMachine and its Property objects, or a scope's VariableSubstitutionEntry objects. An
 * entry found by its name is updated, and a new one is created otherwise. Every call goes through
 * the AdminConfigClient passed in and shares its session.
 */
public class AdminTaskClient {

    private final AdminConfigClient config;

    public AdminTaskClient(AdminConfigClient config) {
        this.config = config;
    }

    /** -variableName, -variableValue, -scope Cell=c[,Node=n[,Server=s]]. */
    public void setVariable(Object args) throws ConfigServiceException {
        Map<String, String> a = options(args);
        String scope = config.getid("/" + a.get("scope").replace('=', ':').replace(',', '/') + "/");
        if (scope.length() == 0) {
            throw new IllegalArgumentException("No such scope: " + a.get("scope"));
        }
        String name = a.get("variableName");
        String value = a.containsKey("variableValue") ? a.get("variableValue") : "";
        for (String id : lines(config.list("VariableSubstitutionEntry", scope))) {
            if (name.equals(config.showAttribute(id, "symbolicName"))) {
                config.modify(id, List.of(List.of("value", value)));
                return;
            }
        }
        config.create("VariableSubstitutionEntry", scope, List.of(List.of("symbolicName", name), List.of("value", value)));
    }

    public String isGlobalSecurityEnabled() throws ConfigServiceException {
        String security = security(false);
        return String.valueOf(security != null && "true".equals(config.showAttribute(security, "enabled")));
    }

    /** -appSecurityEnabled, -enableGlobalSecurity ... become attributes of the cell's Security. */
    public void setAdminActiveSecuritySettings(Object args) throws ConfigServiceException {
        Map<String, String> a = options(args);
        if (a.containsKey("enableGlobalSecurity")) {
            a.put("enabled", a.remove("enableGlobalSecurity"));
        }
        config.modify(security(true), pairs(a));
    }

    /**
     * -loginType (application or system), -loginEntryAlias, -loginModules "a,b", -authStrategies
     * "REQUIRED,REQUIRED": a JAAS login entry of the cell's Security, one JAASLoginModule per module.
     */
    public void configureJAASLoginEntry(Object args) throws ConfigServiceException, java.io.IOException {
        Map<String, String> a = options(args);
        String security = security(true);
        String type = "system".equals(a.get("loginType")) ? "systemLoginConfig" : "applicationLoginConfig";
        String alias = a.get("loginEntryAlias");
        for (String id : lines(config.list("JAASConfigurationEntry", security))) {
            if (alias.equals(config.showAttribute(id, "alias"))) {
                config.remove(id);
            }
        }
        String entry = config.create("JAASConfigurationEntry", security,
                List.of(List.of("alias", alias), List.of("loginType", type)));
        String[] modules = a.getOrDefault("loginModules", "").split(",");
        String[] strategies = a.getOrDefault("authStrategies", "").split(",");
        for (int i = 0; i < modules.length; i++) {
            if (modules[i].trim().length() > 0) {
                config.create("JAASLoginModule", entry, List.of(List.of("moduleClassName", modules[i].trim()),
                        List.of("authenticationStrategy", i < strategies.length ? strategies[i].trim() : "REQUIRED")));
            }
        }
    }

    public void setJVMMaxHeapSize(Object args) throws ConfigServiceException {
        setJvm(args);
    }

    public void setJVMInitialHeapSize(Object args) throws ConfigServiceException {
        setJvm(args);
    }

    public void setGenericJVMArguments(Object args) throws ConfigServiceException {
        setJvm(args);
    }

    public void setJVMDebugMode(Object args) throws ConfigServiceException {
        setJvm(args);
    }

    /** -propertyName, -propertyValue: a system property of the server's JVM. */
    public void setJVMSystemProperties(Object args) throws ConfigServiceException {
        Map<String, String> a = options(args);
        String jvm = jvm(a);
        for (String id : lines(config.list("Property", jvm))) {
            if (a.get("propertyName").equals(config.showAttribute(id, "name"))) {
                config.modify(id, List.of(List.of("value", a.get("propertyValue"))));
                return;
            }
        }
        config.create("Property", jvm, List.of(List.of("name", a.get("propertyName")), List.of("value", a.get("propertyValue"))));
    }

    /** The other options of a JVM setting become attributes of the server's JavaVirtualMachine. */
    private void setJvm(Object args) throws ConfigServiceException {
        Map<String, String> a = options(args);
        String jvm = jvm(a);
        a.remove("nodeName");
        a.remove("serverName");
        // Every option other than nodeName and serverName is set as an attribute without any
        // check. The real commands reject options they do not define.
        config.modify(jvm, pairs(a));
    }

    private String jvm(Map<String, String> a) throws ConfigServiceException {
        String server = config.getid("/Node:" + a.get("nodeName") + "/Server:" + a.get("serverName") + "/");
        if (server.length() == 0) {
            throw new IllegalArgumentException("No such server: " + a.get("nodeName") + "/" + a.get("serverName"));
        }
        List<String> jvms = lines(config.list("JavaVirtualMachine", server));
        return jvms.isEmpty() ? config.create("JavaVirtualMachine", server, List.of()) : jvms.get(0);
    }

    private String security(boolean create) throws ConfigServiceException {
        String cell = lines(config.list("Cell")).get(0);
        List<String> found = lines(config.list("Security", cell));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        return create ? config.create("Security", cell, List.of()) : null;
    }

    private static List<List<String>> pairs(Map<String, String> a) {
        List<List<String>> list = new java.util.ArrayList<List<String>>();
        for (Map.Entry<String, String> e : a.entrySet()) {
            list.add(List.of(e.getKey(), e.getValue()));
        }
        return list;
    }

    private static List<String> lines(String s) {
        List<String> list = new java.util.ArrayList<String>();
        for (String l : s.split("\n")) {
            if (l.trim().length() > 0) {
                list.add(l.trim());
            }
        }
        return list;
    }

    static Map<String, String> options(Object args) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (args instanceof Iterable) {
            String key = null;
            for (Object o : (Iterable) args) {
                String s = String.valueOf(o);
                if (key == null && s.startsWith("-")) {
                    key = s.substring(1);
                } else if (key != null) {
                    map.put(key, s);
                    key = null;
                }
            }
            return map;
        }
        Matcher m = Pattern.compile("-(\\w+)\\s+('[^']*'|\"[^\"]*\"|[^\\s\\]]+)").matcher(String.valueOf(args));
        while (m.find()) {
            String v = m.group(2);
            map.put(m.group(1), v.startsWith("'") || v.startsWith("\"") ? v.substring(1, v.length() - 1) : v);
        }
        return map;
    }
}
