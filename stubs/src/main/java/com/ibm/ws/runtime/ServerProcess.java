/*
 * Stand-in for a process of the other application server, as far as its custom services see it:
 * it sets up the process's admin service (a JDK MBean server with the AdminOperations MBean, and
 * the DeploymentManager MBean in a deployment manager), the configuration service over the
 * profile's config folder, starts the custom services, lets the node agents of other nodes
 * report running, stops the services, and lists the resource adapters then configured.
 *
 *   ServerProcess -profile DIR -cell CELL -node NODE [-process dmgr] [-type DeploymentManager]
 *                 -service CLASS ... [-nodeagent NODE ...]
 */
package com.ibm.ws.runtime;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.runtime.CustomService;
import com.ibm.ws.management.AdminOperations;
import com.ibm.ws.management.AdminServiceImpl;
import com.ibm.ws.management.ConfigServiceImpl;
import com.ibm.ws.management.DeploymentManager;

public class ServerProcess {

    private final File profile;
    private final String cell;
    private final String node;
    private final String process;
    private final MBeanServer mbeans = MBeanServerFactory.newMBeanServer();
    private final List<CustomService> services = new ArrayList<CustomService>();
    private ObjectName deploymentManager;

    public ServerProcess(File profile, String cell, String node, String process, String type)
            throws Exception {
        this.profile = profile;
        this.cell = cell;
        this.node = node;
        this.process = process;
        System.setProperty("user.install.root", profile.getAbsolutePath());
        AdminServiceFactory.setAdminService(new AdminServiceImpl(mbeans, cell, node, process, type));
        ConfigServiceFactory.setConfigService(new ConfigServiceImpl(new File(profile, "config")));
        registerAdminOperations(node, process);
        if ("DeploymentManager".equals(type)) {
            deploymentManager = new ObjectName("WebSphere:type=DeploymentManager,process=" + process
                    + ",node=" + node + ",cell=" + cell);
            mbeans.registerMBean(new DeploymentManager(deploymentManager), deploymentManager);
        }
    }

    private void registerAdminOperations(String onNode, String processName) throws Exception {
        Map<String, String> vars = new HashMap<String, String>();
        vars.put("USER_INSTALL_ROOT", profile.getAbsolutePath());
        vars.put("CONNECTOR_INSTALL_ROOT", new File(profile, "installedConnectors").getAbsolutePath());
        mbeans.registerMBean(new AdminOperations(vars), new ObjectName("WebSphere:type=AdminOperations,process="
                + processName + ",node=" + onNode + ",cell=" + cell));
    }

    public void startService(String className, Properties properties) throws Exception {
        CustomService service = (CustomService) Class.forName(className).getDeclaredConstructor().newInstance();
        service.initialize(properties);
        services.add(service);
    }

    /** The node agent of the node starts: its AdminOperations MBean comes up and the cell hears of it. */
    public void nodeAgentStarted(String agentNode) throws Exception {
        // The node agent's AdminOperations MBean is registered in this process's own MBean server,
        // whereas a real node agent is a separate process with its own admin service.
        registerAdminOperations(agentNode, "nodeagent");
        if (deploymentManager != null) {
            mbeans.invoke(deploymentManager, "processRunning", new Object[] { agentNode, "nodeagent" },
                    new String[] { "java.lang.String", "java.lang.String" });
        }
    }

    public void stop() throws Exception {
        for (int i = services.size() - 1; i >= 0; i--) {
            services.get(i).shutdown();
        }
        services.clear();
    }

    /** "name scope" of every J2CResourceAdapter saved in the cell's configuration. */
    public List<String> resourceAdapters() throws Exception {
        ConfigService cs = ConfigServiceFactory.getConfigService();
        Session session = new Session();
        List<String> list = new ArrayList<String>();
        ObjectName[] cells = cs.resolve(session, "Cell=" + cell);
        for (ObjectName ra : cs.queryConfigObjects(session, cells.length > 0 ? cells[0] : null,
                ConfigServiceHelper.createObjectName(null, "J2CResourceAdapter"), null)) {
            String id = ra.getKeyProperty(ConfigServiceHelper.ID_KEY);
            list.add(ra.getKeyProperty(ConfigServiceHelper.NAME_KEY) + " " + id.substring(0, id.indexOf('|')));
        }
        return list;
    }

    public static void main(String[] args) throws Exception {
        String profile = null, cell = null, node = null, process = "server1", type = "UnManagedProcess";
        List<String> serviceClasses = new ArrayList<String>();
        List<String> agents = new ArrayList<String>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
            case "-profile": profile = args[i + 1]; break;
            case "-cell": cell = args[i + 1]; break;
            case "-node": node = args[i + 1]; break;
            case "-process": process = args[i + 1]; break;
            case "-type": type = args[i + 1]; break;
            case "-service": serviceClasses.add(args[i + 1]); break;
            case "-nodeagent": agents.add(args[i + 1]); break;
            default: throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        if (profile == null || cell == null || node == null) {
            System.err.println("usage: ServerProcess -profile DIR -cell CELL -node NODE [-process NAME]"
                    + " [-type DeploymentManager|UnManagedProcess|ManagedProcess] -service CLASS ... [-nodeagent NODE ...]");
            System.exit(2);
        }
        ServerProcess p = new ServerProcess(new File(profile), cell, node, process, type);
        for (String s : serviceClasses) {
            // Each service gets empty properties here, whereas the real runtime passes the custom
            // properties configured for that service.
            p.startService(s, new Properties());
        }
        for (String a : agents) {
            p.nodeAgentStarted(a);
        }
        // The services are stopped right after they start, so this process never stays up the way
        // a real server does until it is asked to stop.
        p.stop();
        for (String ra : p.resourceAdapters()) {
            System.out.println("J2CResourceAdapter " + ra);
        }
    }
}
