/*
 * Launches the console's pages from the classpath folder console-web in an embedded Jetty bound to
 * localhost, guarded by a one-user login realm whose user holds the Admin role. start builds the
 * realm and the web app and starts the server. Only then, once the bound port is known, it
 * installs a sample domain through ConsoleManager.setDomain. The domain lists this process as a
 * running server with its real listen port, plus one shut-down server. main blocks until the
 * server stops; stop ends it.
 */
package com.bea.console.server;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.security.UserStore;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.security.Credential;
import org.eclipse.jetty.webapp.WebAppContext;

import com.bea.console.utils.ConsoleManager;
import com.bea.console.utils.ConsoleManager.Domain;
import com.bea.console.utils.ConsoleManager.Health;

/**
 * Starts the administration console's pages on localhost in embedded Jetty, at /console, over an
 * in-memory domain of two servers: AdminServer (this process: running, health OK) and
 * ManagedServer1 (shut down, health failed). One user may log in, as administrator. Arguments:
 * [port [user password]] (default 7001, 0 for a free one; user admin, password welcome1).
 */
public class ConsoleServer {

	public static final String CONTEXT_PATH = "/console";

	private final Server server;

	private ConsoleServer(Server server) {
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		// The user and password come from the arguments only when all three are given. With just a
		// port, the default credentials still apply.
		ConsoleServer console = start(args.length > 0 ? Integer.parseInt(args[0]) : 7001,
				args.length > 2 ? args[1] : "admin", args.length > 2 ? args[2] : "welcome1");
		System.out.println("Console: http://localhost:" + console.getPort() + CONTEXT_PATH + "/console.portal");
		console.server.join();
	}

	public static ConsoleServer start(int port, String user, String password) throws Exception {
		UserStore users = new UserStore();
		// Credential.getCredential treats a password with a known prefix such as MD5: or CRYPT: as
		// already hashed; any other text is compared as plain text.
		users.addUser(user, Credential.getCredential(password), new String[] { "Admin" });
		HashLoginService realm = new HashLoginService("console");
		realm.setUserStore(users);

		WebAppContext console = new WebAppContext();
		console.setContextPath(CONTEXT_PATH);
		console.setBaseResource(Resource.newClassPathResource("/console-web"));
		// Classes are looked up in the launcher's class loader first, so a class present in both
		// resolves to one copy, with one static state shared by the launcher and the web app.
		console.setParentLoaderPriority(true);
		console.getSecurityHandler().setLoginService(realm);

		// Binding to the localhost address keeps the console off other network interfaces. Port 0
		// lets the system choose a free port, which getPort reads back.
		Server server = new Server(new InetSocketAddress("localhost", port));
		server.setHandler(console);
		server.start();
		ConsoleServer started = new ConsoleServer(server);
		// This must come after server.start(): with port 0 the real port is known only once the
		// connector is open, and the domain reports it as AdminServer's ListenPort.
		ConsoleManager.setDomain(sampleDomain(started.getPort()));
		return started;
	}

	public int getPort() {
		// Reads the first connector, the one that the Server(InetSocketAddress) constructor
		// creates.
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	public void stop() throws Exception {
		server.stop();
	}

	/** The domain of the administration server listening on {@code port} and one shut-down server. */
	static Domain sampleDomain(int port) {
		// The working directory serves as both home entries of the runtime map below.
		String home = new File(System.getProperty("user.dir")).getAbsolutePath();
		Map<String, String> runtime = new LinkedHashMap<>();
		runtime.put("weblogicVersion", weblogic.version.getReleaseBuildVersion());
		runtime.put("weblogicHome", home);
		runtime.put("middlewareHome", home);
		runtime.put("javaVendor", System.getProperty("java.vendor"));
		runtime.put("javaVersion", System.getProperty("java.version"));
		runtime.put("osName", System.getProperty("os.name"));
		runtime.put("osVersion", System.getProperty("os.version"));
		runtime.put("jaccEnabled", "false");
		List<Map<String, String>> contents = new ArrayList<>();
		contents.add(row("ListenAddress", "localhost"));
		// Carries the port actually bound, so the sample domain matches the running server even
		// when port 0 was requested.
		contents.add(row("ListenPort", String.valueOf(port)));
		contents.add(row("Health", Health.OK.name()));
		List<ConsoleManager.Server> servers = new ArrayList<>();
		servers.add(new ConsoleManager.Server("AdminServer", "RUNNING", Health.OK, new Date(), runtime, contents));
		// The shut-down server has no start date and gets empty maps and lists rather than nulls
		// for its runtime and contents.
		servers.add(new ConsoleManager.Server("ManagedServer1", "SHUTDOWN", Health.FAILED, null,
				Collections.<String, String>emptyMap(), Collections.<Map<String, String>>emptyList()));
		return new Domain("base_domain", false, servers);
	}

	/**
	 * A LinkedHashMap keeps name before value when a row is iterated.
	 */
	private static Map<String, String> row(String name, String value) {
		Map<String, String> row = new LinkedHashMap<>();
		row.put("name", name);
		row.put("value", value);
		return row;
	}
}
