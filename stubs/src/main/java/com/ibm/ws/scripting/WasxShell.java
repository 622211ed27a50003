/*
 * Stand-in for the other application server's admin shell (its wsadmin client, Jython language):
 * a Jython interpreter over the configuration folder of the profile in user.install.root, with
 * the AdminConfig and AdminTask scripting objects (AdminConfigClient, AdminTaskClient) and sys
 * bound. With -f it runs a script file, with -c a command; otherwise it reads statements from
 * standard input, showing the prompt "wsadmin>" whenever it waits for a new statement, until
 * "quit" or "exit". The connection options (-conntype, -host, -port, -user, -password, -p,
 * -profileName, -javaoption, -wsadmin_classpath) are accepted: the shell works on the local
 * configuration. -profile names scripts that run first; -p a properties file whose properties are
 * set as system properties.
 */
package com.ibm.ws.scripting;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.python.core.Py;
import org.python.core.PyList;
import org.python.util.InteractiveConsole;

public class WasxShell {

    public static final String PROMPT = "wsadmin>";

    public static void main(String[] args) throws Exception {
        String file = null;
        String command = null;
        List<String> profiles = new ArrayList<String>();
        List<String> scriptArgs = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if ("-f".equals(a) && i + 1 < args.length) {
                file = args[++i];
            } else if ("-c".equals(a) && i + 1 < args.length) {
                command = args[++i];
            } else if ("-profile".equals(a) && i + 1 < args.length) {
                profiles.add(args[++i]);
            } else if ("-p".equals(a) && i + 1 < args.length) {
                // a properties file whose properties the scripts see as system properties
                try (java.io.InputStream in = new java.io.FileInputStream(args[++i])) {
                    java.util.Properties p = new java.util.Properties();
                    p.load(in);
                    System.getProperties().putAll(p);
                }
            } else if (a.startsWith("-") && i + 1 < args.length) {
                i++;
            } else {
                scriptArgs.add(a);
            }
        }
        String root = System.getProperty("user.install.root");
        if (root == null) {
            System.err.println("user.install.root names no profile");
            System.exit(2);
        }
        AdminConfigClient adminConfig = new AdminConfigClient(new File(root, "config"));
        InteractiveConsole interp = new InteractiveConsole();
        interp.exec("import sys");
        interp.set("AdminConfig", adminConfig);
        interp.set("AdminTask", new AdminTaskClient(adminConfig));
        PyList argv = new PyList();
        for (String a : scriptArgs) {
            argv.append(Py.newString(a));
        }
        interp.getSystemState().argv = argv;
        for (String p : profiles) {
            interp.execfile(p);
        }
        if (file != null) {
            interp.execfile(file);
            return;
        }
        if (command != null) {
            interp.exec(command);
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        boolean more = false;
        while (true) {
            if (!more) {
                System.out.print(PROMPT);
                System.out.flush();
            }
            String line = in.readLine();
            if (line == null || (!more && ("quit".equals(line.trim()) || "exit".equals(line.trim())))) {
                break;
            }
            more = interp.push(line);
            System.out.flush();
        }
        System.exit(0);
    }
}
