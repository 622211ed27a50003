/*
 * Static helpers used while writing a domain's files. One writes a startManagedWebLogic_readme.txt
 * that lists the managed servers and gives a start command pointing at the admin server's URL.
 * Another stores token/value properties under init-info and registers that file for uninstall, and
 * the last hands a file list to CRLF for processing. The methods share no state beyond the class
 * logger.
 */
package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.CRLF;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.UninstallHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.startup.StartupGroupHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

public class SubsScriptHelper {
    private final static Logger log = Logger.getLogger(SubsScriptHelper.class.getName());
    
    /**
     * Generates a file in the specified location with instructions for starting ManagedServers.
     * Deletes any pre-existing file first.
     */
    public static void genManagedServerScriptReadme(File loc, DomainTemplate template) throws Exception {
        ConfigAspect[] servers = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
        //Only writes out the readme file if more than just the AdminServer is defined
        if (servers.length <2) {
            log.fine("No ManagedServers defined, not creating startManagedWebLogic_readme.txt");
            return;
        }
        String host = template.getAdminServer().getString(WLSAspectTypeMap.LISTEN_ADDRESS);
        // A missing or blank admin listen address is replaced by a placeholder, so the example
        // command still reads as a full URL.
        if ((host==null) || ("".equals(host.trim())))  {
            host="<administration_server_host_name>";
        } 
        String ipv6Host = "http://" + "[" + host + "]" + ":" + template.getAdminServer().getString(WLSAspectTypeMap.LISTENPORT);
        host = "http://" + host + ":" + template.getAdminServer().getString(WLSAspectTypeMap.LISTENPORT);

        List<String> ms = new ArrayList<String>();
        for (ConfigAspect serverAspect : servers) {
            String serverName = serverAspect.getString(WLSAspectTypeMap.NAME);
            // Managed servers are all servers whose name differs from the admin server's name,
            // kept in array order.
            if (!template.getAdminServer().getString(WLSAspectTypeMap.NAME).equals(serverName)) ms.add(serverName);
        }
        String usage = "\r\n" +
"To start managed servers, use either startManagedWebLogic.cmd\r\n" +
"or startManagedWebLogic.sh, as appropriate for your environment.\r\n\r\n" +
"Usage instructions:\r\n\r\n" +
"   (1) If you are starting the managed server from a remote machine,\r\n" +
"       use the Configuration Wizard to create a domain.  This will\r\n" +
"       ensure that you have all files needed to start the server.\r\n\r\n" +
"   (2) Navigate to your domain bin directory and execute the following:\r\n\r\n" +
"   (3) For details about servers defined in domain, look in the Admin Console\r\n" +
"       or in config/config.xml.\r\n\r\n";
        // The Windows text shows both a plain and a bracketed IPv6 example command. Other
        // platforms get only the quoted .sh form with the plain URL.
        if (ComdevHelper.isWindows()) {
            usage += "       startManagedWebLogic.cmd my_managed_server "+host+"   (Windows Example)\r\n\n";
            usage += "       startManagedWebLogic.cmd my_managed_server "+ipv6Host+"   (Windows IPv6 Example)\r\n\n";
            usage += "       Please make sure the listen-address for the administration_server_host_name_ipv6\r\n";
            usage += "       is same as its config.xml while starting managed servers.\r\n";
        } else {
            usage += "       startManagedWebLogic.sh \"my_managed_server\" \"" + host + "\"\r\n";
        }
        usage += "\r\n\r\n" +
"For ease of reference, you defined the following managed\r\n" +
"servers in your domain:\r\n\r\n";
        
        // Only add "STARTUP_GROUP" comment if there is a mapping for the server.
        StartupGroupHelper startupGroupHelper = new StartupGroupHelper(template, true);
        
        for(String m : ms) {
            usage += "    " + m;
            // A server with no startup group mapping gets just its name on the line.
            String group = startupGroupHelper.getStartupGroupNameForServer(m);
            if (!StringUtil.isNullOrEmpty(group)) {
                usage += " (STARTUP_GROUP: " + group + ")";
            }
            usage += "\r\n";
        }
        
        String fileName = "startManagedWebLogic_readme.txt";
        //always delete any old version that may be lying around
        File file = new File(loc, fileName);
        // A failed delete is reported as an IOException, and nothing is written.
        if (file.exists()) {
            log.fine("Deleting existing startManagedWebLogic_readme.txt");
            boolean deleted = file.delete();
            if (!deleted) {
                throw new IOException("Unable to delete the old startManagedWebLogic_readme.txt. The file seems to be locked.");
            }
        } 
        log.fine("Writing to " + file.getAbsolutePath());
        FileWriter fw = new FileWriter(file);
        fw.write(usage);
        fw.close();
        
        
    }

    public static void dumpStringSubTokenValueProps(Properties p, String loc) {
        FileOutputStream fos = null;
        File dumpFile = null;
        try {
            // The file goes to loc/init-info/tokenValue.properties. The init-info directory is not
            // created here, so it must already exist for the write to succeed.
            String dumpDir = "" + loc + File.separator + "init-info";
            dumpFile = new File (dumpDir+File.separator+"tokenValue.properties");
            fos = new FileOutputStream (dumpFile);
            p.store(fos, "");
        }
        catch(Exception e) {
            // Any failure while opening or storing is only logged at fine level and is not
            // rethrown to the caller.
            log.fine("got error in dumping token/value properties file ...");
        } finally {
            try {
                if (fos != null) fos.close ();
                // The dump file is registered for uninstall even when the store failed.
                UninstallHelper uh = UninstallHelper.getUninstallHelper();
                uh.addFileToUninstall(dumpFile);
            }
            catch (IOException iox) {
                //ignoring this error
            }
        }
    }

    public static void processCRLF (List files) {
        CRLF crlf = new CRLF (files);
        crlf.process ();
    }
}
