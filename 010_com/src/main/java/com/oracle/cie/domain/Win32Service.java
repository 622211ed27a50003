/*
 * Installs a WebLogic server as a Windows service and writes its registry parameters. The
 * constructor captures paths and names, and reads the default admin user and password from the
 * security object. SecurityHelper.convertPassword splits that password into two parts, which
 * doWin32Registry later writes as registry values through WinReg. doWin32Service runs the domain's
 * uninstall and install scripts as external processes. Their output and error streams are drained
 * on background threads into the debug log, with the password masked in logged text.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.security.SecurityGenerateLDIFT;
import com.oracle.cie.domain.security.SecurityHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Arrays;

public class Win32Service {
    protected static final Log s_logger = LogFactory.getLog(Win32Service.class);
    /**
     * WLS user install dir.
     */
    private String userInstallDir = null;
        
    /**
     * WLS domain dir.
     */
    private String domainDir = null;
    
    /**
     * WLS domain name.
     */
    private String domainName = null;
    
    /**
     * WLS server name.
     */
    private String serverName = null;
    
    /**
     * First part of the converted password.
     */
    private String passwdRandom = null;
    
    /**
     * Second part of the converted password.
     */
    private String passwdByteArray = null;
    
    /**
     * Default username.
     */
    private String defaultUser = null;
    
    /**
     * Default username password.
     */
    private String userPassword = null;
    
    /**
     * Reads the default admin ID from security and then that user's password. The first two
     * elements of the converted password become passwdRandom and passwdByteArray.
     */
    public Win32Service(String userInstallDir, String domainDir, String domainName, String serverName, SecurityGenerateLDIFT security)
    {
    	s_logger.debug("Win32Service userInstallDir="+userInstallDir);
    	s_logger.debug("Win32Service domainDir="+domainDir);
    	s_logger.debug("Win32Service domainName="+domainName);
    	s_logger.debug("Win32Service serverName="+serverName);
      this.userInstallDir = userInstallDir;
      this.domainDir = domainDir;
      this.domainName = domainName;
      this.serverName = serverName;
      String username = security.getSecurityInfo().getDefaultAdminID();
      String password = security.getSecurityInfo().getUser(username).getPassword();
      this.defaultUser = username;
      this.userPassword = password;
      String[] passwords = SecurityHelper.convertPassword(password);
      this.passwdRandom = passwords[0];
      this.passwdByteArray = passwords[1];
    }
    
    public void doWin32Service()
    {

        s_logger.debug("doWin32Service() params = " +userInstallDir + ":" + domainDir);
        
        // doExec waits for the uninstall script to exit before the install script starts. Failures
        // are only logged, so the install runs even when the uninstall fails.
        String[] cmd = { domainDir + "\\uninstallService.cmd" };

        s_logger.debug("Uninstall the NT service ...");
        
        doExec(cmd);

        s_logger.debug("Install the NT service for user: "+defaultUser+" ......");
        
        // The user and password go in as separate arguments. Only the logged copy of the command
        // is masked.
        cmd = new String[] { domainDir + "\\installService.cmd", defaultUser, userPassword };
        
        doExec(cmd);
    }

    
    public void doWin32Registry()
    {
      //Key information
      String reg_key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\beasvc " + domainName + "_" + serverName + "\\Parameters";
      String reg_name = "Internal_id";
      String reg_value = passwdRandom;
      String reg_type = "REG_SZ";
      String reg_flag = "set";
      setRegistry(reg_key, reg_name, reg_value, reg_type, reg_flag);

      reg_key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\beasvc " + domainName + "_" + serverName + "\\Parameters";
      reg_name = "Token";
      reg_value = passwdByteArray;
      reg_type = "REG_SZ";
      reg_flag = "set";
      setRegistry(reg_key, reg_name, reg_value, reg_type, reg_flag);

      // The event-log source entries point at beasvc.exe under the user install directory.
      reg_key = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services\\EventLog\\Application\\beasvc";
      reg_name = "EventMessageFile";
      reg_value = userInstallDir+"\\server\\bin\\beasvc.exe";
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
    
    private void doExec(String cmdline, String args, File defaultDir) {
        Runtime rt = Runtime.getRuntime();
        
        try {
            s_logger.debug("Runtime exec: " + maskPassword(cmdline) + " ...");

            // A single command string is split on whitespace by Runtime.exec, so a path containing
            // spaces becomes several arguments.
            Process proc = rt.exec(cmdline);
            
            //quiet: don't redirect
            RuntimeOutput output = new RuntimeOutput(proc.getInputStream(), "output");
            RuntimeOutput error = new RuntimeOutput(proc.getErrorStream(), "error");
            
            output.start();
            error.start();
            
            // Blocks until the process exits. The reader threads started above empty both pipes
            // meanwhile, so a child that writes a lot of output does not stall on a full buffer.
            int exitVal = proc.waitFor();
            s_logger.debug("Runtime exit val: " + exitVal);
        } catch (Exception e) {
            s_logger.debug("Error in runrime exec: " + maskPassword(cmdline), e);
        }
    }

    // Runs the command with each argument passed separately to the process
    private void doExec(String[] cmdarray) {
        String logText = maskPassword(Arrays.asList(cmdarray).toString());
        try {
            s_logger.debug("Runtime exec: " + logText + " ...");
            Process proc = Runtime.getRuntime().exec(cmdarray);
            new RuntimeOutput(proc.getInputStream(), "output").start();
            new RuntimeOutput(proc.getErrorStream(), "error").start();
            int exitVal = proc.waitFor();
            s_logger.debug("Runtime exit val: " + exitVal);
        } catch (Exception e) {
            s_logger.debug("Error in runrime exec: " + logText, e);
        }
    }

    // Hides the user password in text that is written to the log
    private String maskPassword(String text) {
        // A null or empty password returns the text unchanged. Replacing "" would insert "****"
        // between every character.
        if (text == null || userPassword == null || userPassword.length() == 0) {
            return text;
        }
        // Replaces every occurrence of the password, not just the first.
        return text.replace(userPassword, "****");
    }
    
    public void setRegistry(String key, String regname, String value, String type, String flag) {
      //use WinReg Class
      WinReg wr = new WinReg(key, regname, value, type, flag);
      wr.setReg();
    }

    /**
     * Background reader that copies a process stream to the debug log line by line, prefixed with
     * the type label, and optionally echoes each line to a redirect stream.
     */
    class RuntimeOutput extends Thread {
      InputStream is;
      String type;
      OutputStream os;

      RuntimeOutput(InputStream is, String type) {
        // Passing null here means no PrintWriter is created in run, so the lines go only to the
        // log.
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
          if (os != null) {
            pw = new PrintWriter(os);
          }

          InputStreamReader isr = new InputStreamReader(is);
          BufferedReader br = new BufferedReader(isr);
          String line = null;
          while ((line = br.readLine()) != null) {
            if (pw != null) {
              pw.println(line);
            }
            s_logger.debug(type + ">" + line);
          }
          if (pw != null) {
            // The PrintWriter does not autoflush, so buffered lines reach the redirect stream only
            // here. The PrintWriter is not closed, so the redirect stream stays open.
            pw.flush();
          }
        } catch (IOException ioe) {
          s_logger.debug("Runtime getoutput error: ", ioe);
        } finally {
          try {
            // Closes the process stream in finally, whether reading ended normally or with an
            // IOException.
            is.close();
          } catch (IOException ioe) {
            s_logger.debug("Runtime getoutput close error: ", ioe);
          }
        }
      }
    }
}
