/*
 * Stand-in for the other application server's profile and process tools (manageprofiles,
 * startManager, stopManager, addNode, startNode, wsadmin, PropFilePasswordEncoder), which the
 * server home's and the profiles' bin scripts run. A profile is a folder with
 * config/cells/<cell>/cell.xml, nodes/<node>/node.xml, servers/<server>/server.xml,
 * properties/wsadmin.properties, portdef.props and soap.client.props (the admin client's user),
 * and its bin scripts; the server home's properties/profileRegistry.xml lists the
 * profiles. A deployment manager or node agent "runs" while its logs/<server>/<server>.pid
 * exists. Messages carry the tools' codes (ADMU3000I started, ADMU4000I stopped, ADMU0003I
 * federated).
 *
 *   ProfileTool manageprofiles -create -templatePath <home>/profileTemplates/management|managed|default
 *               -profileName P [-profilePath D] [-cellName C] [-nodeName N] [-hostName H]
 *               [-serverName S] [-dmgrHost H -dmgrPort P] ...
 *   ProfileTool startManager|stopManager|startNode   (run from the profile's bin)
 *   ProfileTool PropFilePasswordEncoder <file> <property>   (run from the profile's bin: the
 *                                                     property's clear value in the properties
 *                                                     file is replaced by its encoded form)
 *   ProfileTool addNode <dmgrHost> <dmgrPort> -profileName P ...   (run from the home's bin)
 *   ProfileTool wsadmin ...                          (the admin shell over the profile's configuration,
 *                                                     or its deployment manager's once federated)
 */
package com.ibm.ws.profile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.ws.scripting.WasxShell;

public class ProfileTool {

    static final String SOAP_PORT = "8879";
    static final String[] SCRIPTS = { "startManager", "stopManager", "startNode", "wsadmin", "PropFilePasswordEncoder" };
    static final String ENCODED = "{base64}";

    public static void main(String[] args) throws Exception {
        String tool = args[0];
        Map<String, String> o = options(args, 1);
        File home = new File(System.getProperty("was.install.root"));
        File profile = new File(System.getProperty("user.install.root", "."));
        switch (tool) {
        case "manageprofiles":
            // Every manageprofiles call creates a profile here because the -create flag is never
            // checked, while the real tool also takes other modes such as -delete and
            // -listProfiles.
            create(home, o);
            break;
        case "startManager":
            // Starting only writes the current JVM's process id to the pid file and returns; the
            // real startManager launches a separate server process and waits for it to open.
            start(profile, "dmgr");
            break;
        case "startNode":
            start(profile, "nodeagent");
            break;
        case "stopManager":
            // Stopping just deletes the pid file, whereas the real stopManager connects to the
            // running manager and ends its process.
            new File(profile, "logs/dmgr/dmgr.pid").delete();
            System.out.println("ADMU4000I: Server dmgr stop completed.");
            break;
        case "addNode":
            federate(home, profileOf(home, o.get("profileName")), args[1], args[2]);
            break;
        case "PropFilePasswordEncoder":
            encode(new File(args[1]), args[2]);
            break;
        case "wsadmin":
            // the shell of a federated profile works on its deployment manager's configuration
            File manager = managerOf(home, load(new File(profile, "properties/wsadmin.properties"))
                    .getProperty("com.ibm.ws.scripting.port"));
            if (manager != null) {
                System.setProperty("user.install.root", manager.getAbsolutePath());
            }
            String[] rest = new String[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            // The shell here reads and writes the configuration files directly, while the real
            // wsadmin connects to a running process through the configured connector.
            WasxShell.main(rest);
            break;
        default:
            System.err.println("Unknown tool " + tool);
            System.exit(2);
        }
    }

    private static Map<String, String> options(String[] args, int from) {
        Map<String, String> o = new HashMap<String, String>();
        for (int i = from; i < args.length; i++) {
            if (args[i].startsWith("-")) {
                o.put(args[i].substring(1), i + 1 < args.length && !args[i + 1].startsWith("-") ? args[++i] : "true");
            }
        }
        return o;
    }

    /** manageprofiles -create: the profile's folders, scripts and properties, and its registration. */
    static void create(File home, Map<String, String> o) throws Exception {
        String template = new File(o.get("templatePath")).getName();
        String name = o.get("profileName");
        File profile = new File(o.containsKey("profilePath") ? o.get("profilePath") : new File(home, "profiles/" + name).getPath());
        String host = o.containsKey("hostName") ? o.get("hostName") : "localhost";
        String node = o.containsKey("nodeName") ? o.get("nodeName") : host + (template.equals("management") ? "CellManager01" : "Node01");
        String cell = o.containsKey("cellName") ? o.get("cellName") : host + "Cell01";
        if (profile.exists() && profile.list().length > 0) {
            System.out.println("INSTCONFFAILED: The profile path " + profile + " is not empty.");
            System.exit(1);
        }
        File nodeDir = new File(profile, "config/cells/" + cell + "/nodes/" + node);
        nodeDir.mkdirs();
        write(new File(profile, "config/cells/" + cell + "/cell.xml"), "<Cell name=\"" + cell + "\" cellType=\""
                + (template.equals("default") ? "STANDALONE" : "DISTRIBUTED") + "\"/>");
        write(new File(nodeDir, "node.xml"), "<Node name=\"" + node + "\" hostName=\"" + host + "\"/>");
        String server = template.equals("management") ? "dmgr" : template.equals("default")
                ? (o.containsKey("serverName") ? o.get("serverName") : "server1") : null;
        if (server != null) {
            new File(nodeDir, "servers/" + server).mkdirs();
            write(new File(nodeDir, "servers/" + server + "/server.xml"), "<Server name=\"" + server + "\" serverType=\""
                    + ("dmgr".equals(server) ? "DEPLOYMENT_MANAGER" : "APPLICATION_SERVER") + "\"/>");
        }
        Properties ws = new Properties();
        ws.setProperty("com.ibm.ws.scripting.host", o.containsKey("dmgrHost") ? o.get("dmgrHost") : host);
        ws.setProperty("com.ibm.ws.scripting.port", o.containsKey("dmgrPort") ? o.get("dmgrPort") : SOAP_PORT);
        ws.setProperty("com.ibm.ws.scripting.connectionType", "SOAP");
        store(ws, new File(profile, "properties/wsadmin.properties"));
        Properties ports = new Properties();
        ports.setProperty("SOAP_CONNECTOR_ADDRESS", SOAP_PORT);
        store(ports, new File(profile, "properties/portdef.props"));
        Properties soap = new Properties();
        soap.setProperty("com.ibm.SOAP.loginUserid", o.containsKey("adminUserName") ? o.get("adminUserName") : "");
        soap.setProperty("com.ibm.SOAP.loginPassword", "");
        store(soap, new File(profile, "properties/soap.client.props"));
        for (String s : SCRIPTS) {
            File f = new File(profile, "bin/" + s + ".sh");
            write(f, "#!/bin/sh\n# Stand-in for the other application server's " + s + " script of this profile.\n"
                    + "WAS_HOME=\"" + home.getAbsolutePath() + "\"\n. \"$WAS_HOME/bin/setupCmdLine.sh\"\n"
                    + "exec java $CIE_JAVA_OPTIONS -Dwas.install.root=\"$WAS_HOME\" -Duser.install.root=\"" + profile.getAbsolutePath()
                    + "\" -cp \"$CIE_CLASSPATH\" com.ibm.ws.profile.ProfileTool " + s + " \"$@\"\n");
            f.setExecutable(true);
        }
        register(home, name, profile, o.get("templatePath"));
        System.out.println("INSTCONFSUCCESS: Success: Profile " + name + " now exists.");
    }

    static void start(File profile, String server) throws IOException {
        File pid = new File(profile, "logs/" + server + "/" + server + ".pid");
        pid.getParentFile().mkdirs();
        write(pid, String.valueOf(ProcessHandle.current().pid()));
        System.out.println("ADMU3000I: Server " + server + " open for e-business; process id is " + ProcessHandle.current().pid());
    }

    /**
     * addNode: the node of the profile joins the cell of the deployment manager that listens on
     * the port: its folder moves into the manager's cell, with a node agent, and the profile's
     * shell now talks to the manager.
     */
    static void federate(File home, File profile, String dmgrHost, String dmgrPort) throws Exception {
        // The manager is found by port alone in the local profile registry, and the host appears
        // only in the error message; the real addNode connects to the manager over SOAP at the
        // given host and port.
        File dmgr = managerOf(home, dmgrPort);
        if (dmgr == null || !new File(dmgr, "logs/dmgr/dmgr.pid").isFile()) {
            System.out.println("ADMU0027E: No deployment manager runs at " + dmgrHost + ":" + dmgrPort);
            System.exit(1);
        }
        File dmgrCell = new File(dmgr, "config/cells").listFiles(File::isDirectory)[0];
        File cells = new File(profile, "config/cells");
        File cell = cells.listFiles(File::isDirectory)[0];
        for (File node : new File(cell, "nodes").listFiles(File::isDirectory)) {
            new File(node, "servers/nodeagent").mkdirs();
            write(new File(node, "servers/nodeagent/server.xml"), "<Server name=\"nodeagent\" serverType=\"NODE_AGENT\"/>");
            File target = new File(dmgrCell, "nodes/" + node.getName());
            copy(node, target);
            System.out.println("ADMU0003I: Node " + node.getName() + " has been successfully federated.");
        }
        // the profile now holds the manager's cell
        deleteTree(cell);
        copy(dmgrCell, new File(cells, dmgrCell.getName()));
        Properties ws = load(new File(profile, "properties/wsadmin.properties"));
        ws.setProperty("com.ibm.ws.scripting.host", dmgrHost);
        ws.setProperty("com.ibm.ws.scripting.port", dmgrPort);
        store(ws, new File(profile, "properties/wsadmin.properties"));
    }

    /** PropFilePasswordEncoder: the property's clear value in the file is stored encoded. */
    static void encode(File file, String key) throws IOException {
        if (!file.isFile()) {
            throw new IOException("No properties file " + file);
        }
        Properties p = load(file);
        String value = p.getProperty(key);
        if (value != null && !value.isEmpty() && !value.startsWith(ENCODED)) {
            // The stub stores the value as the {base64} prefix plus Base64 text, unlike the real
            // encoder, which writes the {xor} form.
            p.setProperty(key, ENCODED + Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8)));
            store(p, file);
        }
    }

    /** The deployment manager profile that listens on the port, or null. */
    static File managerOf(File home, String port) throws Exception {
        for (Element p : profiles(home)) {
            File d = new File(p.getAttribute("path"));
            if (p.getAttribute("template").endsWith("management")
                    && load(new File(d, "properties/portdef.props")).getProperty("SOAP_CONNECTOR_ADDRESS").equals(port)) {
                return d;
            }
        }
        return null;
    }

    static File profileOf(File home, String name) throws Exception {
        for (Element p : profiles(home)) {
            if (p.getAttribute("name").equals(name)) {
                return new File(p.getAttribute("path"));
            }
        }
        throw new IOException("No profile " + name);
    }

    private static Iterable<Element> profiles(File home) throws Exception {
        Document doc = registry(home);
        NodeList list = doc.getElementsByTagName("profile");
        java.util.List<Element> out = new java.util.ArrayList<Element>();
        for (int i = 0; i < list.getLength(); i++) {
            out.add((Element) list.item(i));
        }
        return out;
    }

    private static Document registry(File home) throws Exception {
        File f = new File(home, "properties/profileRegistry.xml");
        if (f.isFile()) {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
        }
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement("profiles"));
        return doc;
    }

    private static void register(File home, String name, File path, String template) throws Exception {
        Document doc = registry(home);
        Element p = doc.createElement("profile");
        p.setAttribute("name", name);
        p.setAttribute("path", path.getAbsolutePath());
        p.setAttribute("template", template);
        p.setAttribute("isDefault", doc.getElementsByTagName("profile").getLength() == 0 ? "true" : "false");
        doc.getDocumentElement().appendChild(p);
        File f = new File(home, "properties/profileRegistry.xml");
        f.getParentFile().mkdirs();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(f));
    }

    private static Properties load(File f) throws IOException {
        Properties p = new Properties();
        if (f.isFile()) {
            try (FileInputStream in = new FileInputStream(f)) {
                p.load(in);
            }
        }
        return p;
    }

    private static void store(Properties p, File f) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            p.store(out, null);
        }
    }

    private static void write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (File f : from.listFiles()) {
                copy(f, new File(to, f.getName()));
            }
        } else {
            Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void deleteTree(File f) throws IOException {
        if (f.isDirectory()) {
            for (File c : f.listFiles()) {
                deleteTree(c);
            }
        }
        Files.delete(f.toPath());
    }
}
