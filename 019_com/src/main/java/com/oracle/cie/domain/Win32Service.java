/*
 * Sets up a domain server as a Windows service and writes the registry values it needs. The
 * constructor stores directories and names, takes the default admin's user ID and password from
 * the security info, and splits the password into two strings through
 * SecurityHelper.convertPassword. doWin32Service runs the domain's uninstall and install scripts,
 * and doWin32Registry writes four values through WinReg. Commands are run with Runtime.exec, their
 * stdout and stderr are read by RuntimeOutput threads and logged at FINE, and failures are logged
 * rather than thrown.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Win32Service {
    protected static final Logger s_logger = Logger.getLogger(Win32Service.class.getName());

    private String userInstallDir = null;
    private String domainDir = null;
    private String domainName = null;
    private String serverName = null;    
    private String passwdRandom = null;
    private String passwdByteArray = null;
    private String defaultUser = null;
    private String userPassword = null;

    public Win32Service(String userInstallDir, String domainDir, String domainName, String serverName, SecurityGenerateLDIFT security) {
        s_logger.fine("Win32Service userInstallDir=" + userInstallDir);
        s_logger.fine("Win32Service domainDir=" + domainDir);
        s_logger.fine("Win32Service domainName=" + domainName);
        s_logger.fine("Win32Service serverName=" + serverName);
        this.userInstallDir = userInstallDir;
        this.domainDir = domainDir;
        this.domainName = domainName;
        this.serverName = serverName;

        // The default admin ID must have a user entry in the security info, since getUser's result
        // is used directly.
        String username = security.getSecurityInfo().getDefaultAdminID();
        String password = security.getSecurityInfo().getUser(username).getPassword();
        defaultUser = username;
        userPassword = password;
        String[] passwords = SecurityHelper.convertPassword(password);

        // The two converted strings become the Internal_id and Token registry values in
        // doWin32Registry.
        passwdRandom = passwords[0];
        passwdByteArray = passwords[1];
    }

    public void doWin32Service() {
        s_logger.fine("doWin32Service() params = " + userInstallDir + ":" + domainDir);

        // Uninstall runs before install; doExec waits for each process to end, so the install
        // starts only after the uninstall has exited.
        String[] cmd = { domainDir + "\\uninstallService.cmd" };
        s_logger.fine("Uninstall the NT service ...");
        doExec(cmd);
        s_logger.fine("Install the NT service for user: " + defaultUser + " ......");
        cmd = new String[] { domainDir + "\\installService.cmd", defaultUser, userPassword };
        doExec(cmd);

    }

    public void doWin32Registry() {
        // The key embeds the service name; e.g. domain "base" and server "AdminServer" give
        // "...\Services\beasvc base_AdminServer\Parameters".
        String reg_key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\beasvc "
            + domainName + "_" + serverName + "\\Parameters";
        String reg_name = "Internal_id";
        String reg_value = passwdRandom;
        String reg_type = "REG_SZ";
        String reg_flag = "set";
        setRegistry(reg_key, reg_name, reg_value, reg_type, reg_flag);

        reg_key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\beasvc "
            + domainName + "_" + serverName + "\\Parameters";
        reg_name = "Token";
        reg_value = passwdByteArray;
        reg_type = "REG_SZ";
        reg_flag = "set";
        setRegistry(reg_key, reg_name, reg_value, reg_type, reg_flag);

        // The event-log source entries point at beasvc.exe under userInstallDir\server\bin.
        reg_key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\EventLog\\Application\\beasvc";
        reg_name = "EventMessageFile";
        reg_value = userInstallDir + "\\server\\bin\\beasvc.exe";
        reg_type = "REG_SZ";
        reg_flag = "set";
        setRegistry(reg_key, reg_name, reg_value, reg_type, reg_flag);

        reg_key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\EventLog\\Application\\beasvc";
        reg_name = "TypesSupported";
        reg_value = "07";
        reg_type = "REG_SZ";
        reg_flag = "set";
        setRegistry(reg_key, reg_name, reg_value, reg_type, reg_flag);
    }

    /**
     * Builds a separate log line in which any argument equal to the stored password shows as
     * "****"; an empty or null password is never masked.
     */
    private void doExec(String[] cmdarray) {
        Runtime rt = Runtime.getRuntime();
        // keep the user's password out of the log
        StringBuilder logCmd = new StringBuilder();
        for (String arg : cmdarray) {
            if (logCmd.length() > 0)
                logCmd.append(' ');
            logCmd.append(arg != null && !arg.isEmpty() && arg.equals(userPassword) ? "****" : arg);
        }
        try {
            s_logger.fine("Runtime exec: " + logCmd + " ...");
            Process proc = rt.exec(cmdarray);
            // Both streams start being read before waitFor, so the child process is not held up on
            // a full output pipe.
            RuntimeOutput output = new RuntimeOutput(proc.getInputStream(), "output");
            RuntimeOutput error = new RuntimeOutput(proc.getErrorStream(),"error");
            output.start();
            error.start();
            int exitVal = proc.waitFor();
            s_logger.fine("Runtime exit val: " + exitVal);
        } catch(Exception e) {
            // Any exec or wait failure is only logged at FINE, and the exit value is only logged,
            // so the caller never learns whether the command worked.
            s_logger.log(Level.FINE, "Error in runrime exec: " + logCmd, e);
        }
    }

    private void doExec(String cmdline, String args, File defaultDir) {
        Runtime rt= Runtime.getRuntime();
        // keep the user's password out of the log
        String logCmd = (userPassword != null && !userPassword.isEmpty())
            ? cmdline.replace(userPassword, "****") : cmdline;
        try {
            s_logger.fine("Runtime exec: " + logCmd + " ...");
            Process proc = rt.exec(cmdline);
            RuntimeOutput output = new RuntimeOutput(proc.getInputStream(), "output");
            RuntimeOutput error = new RuntimeOutput(proc.getErrorStream(),"error");
            output.start();
            error.start();
            int exitVal = proc.waitFor();
            s_logger.fine("Runtime exit val: " + exitVal);
        } catch(Exception e) {
            s_logger.log(Level.FINE, "Error in runrime exec: " + logCmd, e);
        }
    }

    /**
     * Reads one stream of a child process line by line, logs each line with its type prefix, and
     * copies it to the redirect stream when one is given. The input stream is closed in finally;
     * the redirect is only flushed, never closed.
     */
    class RuntimeOutput extends Thread {
        InputStream is;
        String type;
        OutputStream os;

        RuntimeOutput(InputStream is, String type) {
            this(is, type, null);
        }

        RuntimeOutput(InputStream is, String type, OutputStream redirect) {
            this.is = is;
            this.type = type;
            this.os = redirect;
        }

        @Override
        public void run() {
            try {
                PrintWriter pw = null;
                if (os != null)
                    pw = new PrintWriter(os);
                // Uses the platform default charset to decode the process output.
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line=null;
                while ( (line = br.readLine()) != null) {
                    if (pw != null)
                        pw.println(line);
                    s_logger.fine(type + ">" + line);
                }
                if (pw != null)
                    pw.flush();
            } catch (IOException ioe) {
                s_logger.log(Level.FINE, "Runtime getoutput error: ", ioe);
            } finally {
                try {
                    is.close();
                } catch (IOException ioe) {
                    s_logger.log(Level.FINE, "Runtime getoutput close error: ", ioe);
                }
            }
        }
    }

    /**
     * Builds a WinReg from the five values and calls setReg; doWin32Registry always passes type
     * REG_SZ and flag "set".
     */
    public void setRegistry(String key, String regname, String value, String type, String flag) {
        WinReg wr = new WinReg(key, regname, value, type, flag);
        wr.setReg();
    }

}
