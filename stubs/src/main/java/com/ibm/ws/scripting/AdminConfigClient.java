/*
 * Stand-in for the other application server's AdminConfig scripting object: the documents and
 * configuration objects of the profile's configuration folder, through the stand-in config
 * service (com.ibm.ws.management.ConfigServiceImpl). Objects are named by config ids of the form
 * "name(cells/c/nodes/n/servers/s|resources.xml#Type_1)"; cells, nodes and servers are folders.
 */
package com.ibm.ws.scripting;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.ws.management.ConfigServiceImpl;

/**
 * Reads and writes the profile's configuration folder the way wsadmin's AdminConfig does.
 * Documents are copied directly between that folder and local files. Configuration objects go
 * through the config service under a session, which save and reset replace. Cells, nodes and
 * servers are handled as folders here, and their config ids are built from their folder paths.
 * Every other type is queried, created and changed through the service, and getid walks a
 * containment path one level at a time.
 */
public class AdminConfigClient {

    private static final String[][] LEVELS = { { "Cell", "cells", "cell.xml" },
            { "Node", "nodes", "node.xml" }, { "Server", "servers", "server.xml" } };

    private final File configRoot;
    private final ConfigServiceImpl service;
    private Session session = new Session();

    public AdminConfigClient(File configRoot) {
        this.configRoot = configRoot;
        this.service = new ConfigServiceImpl(configRoot);
    }

    // --- documents ---------------------------------------------------------------------------

    public int existsDocument(String uri) {
        return new File(configRoot, uri).isFile() ? 1 : 0;
    }

    public String extract(String uri, String fileName) throws IOException {
        File doc = document(uri, true);
        Files.copy(doc.toPath(), new File(fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return digest(doc);
    }

    public void checkin(String uri, String fileName, Object digest) throws IOException {
        File doc = document(uri, true);
        if (digest != null && !"".equals(digest.toString()) && !digest.toString().equals(digest(doc))) {
            throw new IOException("The document " + uri + " was changed since it was extracted");
        }
        // The document is written to the configuration folder at once, outside the session, so
        // reset does not undo it. In wsadmin, a checked-in document goes to the workspace and
        // reaches the configuration only on save.
        Files.copy(new File(fileName).toPath(), doc.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public String createDocument(String uri, String fileName) throws IOException {
        File doc = document(uri, false);
        if (doc.exists()) {
            throw new IOException("The document " + uri + " already exists");
        }
        doc.getParentFile().mkdirs();
        Files.copy(new File(fileName).toPath(), doc.toPath());
        return digest(doc);
    }

    public void deleteDocument(String uri) throws IOException {
        Files.delete(document(uri, true).toPath());
    }

    private File document(String uri, boolean mustExist) throws IOException {
        File f = new File(configRoot, uri);
        if (mustExist && !f.isFile()) {
            throw new IOException("The document " + uri + " does not exist");
        }
        return f;
    }

    private static String digest(File f) throws IOException {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f.toPath()))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    // --- configuration objects -----------------------------------------------------------------

    /** The config id of the object named by "/Cell:c/Node:n/Server:s/Type:name/", or "". */
    public String getid(String containmentPath) throws ConfigServiceException {
        String folder = "";
        int level = 0;
        ObjectName found = null;
        for (String segment : containmentPath.split("/")) {
            if (segment.length() == 0) {
                continue;
            }
            int colon = segment.indexOf(':');
            String type = colon < 0 ? segment : segment.substring(0, colon);
            String name = colon < 0 ? null : segment.substring(colon + 1);
            int l = levelOf(type);
            if (l >= 0) {
                // a path may start below the cell: /Server:dmgr/ is searched in every node
                String match = topologyFolder(folder, level, l, name);
                if (match == null) {
                    return "";
                }
                folder = match;
                level = l + 1;
                found = ConfigServiceImpl.objectName(type, folderName(folder), folder + "|" + LEVELS[l][2] + "#" + type + "_1");
            } else {
                ObjectName scope = found;
                found = null;
                for (ObjectName o : service.queryConfigObjects(session, scope,
                        ConfigServiceHelper.createObjectName(null, type), null)) {
                    if (name == null || name.equals(o.getKeyProperty(ConfigServiceHelper.NAME_KEY))) {
                        found = o;
                        break;
                    }
                }
                if (found == null) {
                    return "";
                }
            }
        }
        return found == null ? "" : configId(found);
    }

    /** The config ids of the objects of the type, under the scope's config id when given, one a line. */
    public String list(String type) throws ConfigServiceException {
        return list(type, null);
    }

    public String list(String type, String scope) throws ConfigServiceException {
        List<String> ids = new ArrayList<String>();
        int l = levelOf(type);
        if (l >= 0) {
            String base = scope == null ? "" : idFolder(scope);
            collectTopology(base, l, ids);
        } else {
            for (ObjectName o : service.queryConfigObjects(session, scope == null ? null : objectName(scope),
                    ConfigServiceHelper.createObjectName(null, type), null)) {
                ids.add(configId(o));
            }
        }
        return String.join("\n", ids);
    }

    public String showAttribute(String id, String attribute) throws ConfigServiceException {
        ObjectName on = objectName(id);
        if (levelOf(on.getKeyProperty(ConfigServiceHelper.TYPE_KEY)) >= 0 && "name".equals(attribute)) {
            return on.getKeyProperty(ConfigServiceHelper.NAME_KEY);
        }
        Object v = service.getAttribute(session, on, attribute);
        return v == null ? null : v.toString();
    }

    /** The attributes of the object, one "[name value]" a line. */
    public String show(String id) throws ConfigServiceException {
        ObjectName on = objectName(id);
        List<String> lines = new ArrayList<String>();
        if (levelOf(on.getKeyProperty(ConfigServiceHelper.TYPE_KEY)) >= 0) {
            lines.add("[name " + on.getKeyProperty(ConfigServiceHelper.NAME_KEY) + "]");
        }
        for (Object o : service.getAttributes(session, on)) {
            Attribute a = (Attribute) o;
            if (!a.getName().startsWith("_Websphere_Config_Data_") && !(lines.size() > 0 && "name".equals(a.getName()))) {
                lines.add("[" + a.getName() + " " + a.getValue() + "]");
            }
        }
        return String.join(System.getProperty("line.separator"), lines);
    }

    /** Creates an object of the type under the parent; attributes are [[name, value], ...]. */
    public String create(String type, String parent, Object attributes) throws ConfigServiceException {
        AttributeList list = attributeList(attributes);
        int l = levelOf(type);
        if (l > 0) {
            // a node or server is a folder of its parent's folder; its name is its folder name
            Object name = null;
            for (Object o : list) {
                if ("name".equalsIgnoreCase(((Attribute) o).getName())) {
                    name = ((Attribute) o).getValue();
                }
            }
            if (name == null) {
                throw new ConfigServiceException("A " + type + " needs a name");
            }
            String folder = idFolder(parent) + "/" + LEVELS[l][1] + "/" + name;
            // The folder is made on disk at once and nothing is written into it. wsadmin's create
            // instead keeps the new object in the workspace until save.
            new File(configRoot, folder).mkdirs();
            return name + "(" + folder + "|" + LEVELS[l][2] + "#" + type + "_1)";
        }
        return configId(service.createConfigData(session, objectName(parent), type, type, list));
    }

    public void modify(String id, Object attributes) throws ConfigServiceException {
        service.setAttributes(session, objectName(id), attributeList(attributes));
    }

    public void remove(String id) throws ConfigServiceException, IOException {
        if (levelOf(objectName(id).getKeyProperty(ConfigServiceHelper.TYPE_KEY)) > 0) {
            // The node or server folder is deleted from disk at once, outside the session. wsadmin
            // holds a removal in the workspace until save.
            try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(new File(configRoot, idFolder(id)).toPath())) {
                for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) walk.sorted(java.util.Comparator.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            }
            return;
        }
        service.deleteConfigData(session, objectName(id));
    }

    public void save() throws ConfigServiceException {
        service.save(session, false);
        session = new Session();
    }

    public void reset() {
        session = new Session();
    }

    // --- helpers -------------------------------------------------------------------------------

    private static int levelOf(String type) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i][0].equals(type)) {
                return i;
            }
        }
        return -1;
    }

    /** The folder of the named cell, node or server below the folder at the level. */
    private String topologyFolder(String folder, int level, int target, String name) {
        List<String> all = new ArrayList<String>();
        collectFolders(folder, level, target, all);
        for (String f : all) {
            if (name == null || name.equals(folderName(f))) {
                return f;
            }
        }
        return null;
    }

    private void collectFolders(String folder, int level, int target, List<String> out) {
        File[] kids = new File(configRoot, (folder.length() == 0 ? "" : folder + "/") + LEVELS[level][1]).listFiles(File::isDirectory);
        if (kids == null) {
            return;
        }
        Arrays.sort(kids);
        for (File k : kids) {
            String f = (folder.length() == 0 ? "" : folder + "/") + LEVELS[level][1] + "/" + k.getName();
            if (level == target) {
                out.add(f);
            } else if (level < LEVELS.length - 1) {
                collectFolders(f, level + 1, target, out);
            }
        }
    }

    private void collectTopology(String base, int target, List<String> ids) {
        int level = base.length() == 0 ? 0 : base.split("/").length / 2;
        List<String> folders = new ArrayList<String>();
        collectFolders(base, level, target, folders);
        for (String f : folders) {
            ids.add(folderName(f) + "(" + f + "|" + LEVELS[target][2] + "#" + LEVELS[target][0] + "_1)");
        }
    }

    private static String folderName(String folder) {
        return folder.substring(folder.lastIndexOf('/') + 1);
    }

    private static String idFolder(String id) {
        String inner = id.substring(id.indexOf('(') + 1, id.lastIndexOf(')'));
        return inner.substring(0, inner.indexOf('|'));
    }

    private static String configId(ObjectName on) {
        String id = on.getKeyProperty(ConfigServiceHelper.ID_KEY);
        if (id.startsWith("\"")) {
            id = ObjectName.unquote(id);
        }
        String name = on.getKeyProperty(ConfigServiceHelper.NAME_KEY);
        if (name != null && name.startsWith("\"")) {
            name = ObjectName.unquote(name);
        }
        return (name == null ? "" : name) + "(" + id + ")";
    }

    private static ObjectName objectName(String configId) throws ConfigServiceException {
        int open = configId.indexOf('(');
        int close = configId.lastIndexOf(')');
        if (open < 0 || close < open) {
            throw new ConfigServiceException("Not a config id: " + configId);
        }
        String name = configId.substring(0, open);
        String id = configId.substring(open + 1, close);
        String fragment = id.substring(id.indexOf('#') + 1);
        String type = fragment.substring(0, fragment.lastIndexOf('_'));
        return ConfigServiceImpl.objectName(type, name.length() == 0 ? null : name, id);
    }

    /** [[name, value], ...] given as a sequence of pairs or as the string "[[name value] ...]". */
    private static AttributeList attributeList(Object attributes) {
        AttributeList list = new AttributeList();
        if (attributes instanceof String) {
            String s = ((String) attributes).trim();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[\\s*(\\S+)\\s+(\"[^\"]*\"|[^\\[\\]]*?)\\s*\\]").matcher(
                    s.startsWith("[[") ? s.substring(1, s.length() - 1) : s);
            while (m.find()) {
                String v = m.group(2);
                list.add(new Attribute(m.group(1), v.startsWith("\"") ? v.substring(1, v.length() - 1) : v));
            }
        } else if (attributes instanceof Iterable) {
            for (Object pair : (Iterable) attributes) {
                List<Object> p = new ArrayList<Object>();
                for (Object o : (Iterable) pair) {
                    p.add(o);
                }
                list.add(new Attribute(p.get(0).toString(), p.size() > 1 && p.get(1) != null ? p.get(1).toString() : null));
            }
        }
        return list;
    }
}
