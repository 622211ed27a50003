/*
 * Implements the unpack command line tool. It parses "-name=value" arguments, validates them, and
 * writes a temporary script of read, set, find, write and close commands. It then runs the
 * configuration wizard silently on that script and exits with the wizard's return code. The
 * cloned.unpack.mode system property selects between two modes: normal mode reads a template jar,
 * while clone mode reads an existing domain and drives the FlexClone settings from a pathmap.
 * Every validation or I/O error prints to standard error and ends the process with exit code -1,
 * so main always ends in System.exit.
 */
package com.oracle.cie.domain.script;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.domain.WLSArgsValidator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarFile;

/**
 * Command line unpack tool: writes a temporary script from the given options and runs the
 * configuration wizard silently with it.
 */
public class Unpacker implements ScriptConstants {
  public static final String CLONED_UNPACK_MODE_PROP = "cloned.unpack.mode";
  /**
   * Boolean.getBoolean is true only when the system property exists and equals "true" ignoring
   * case, so the mode is fixed once at class load and shared by main and showUsage.
   */
  private static final boolean isCloneMode = Boolean.getBoolean(CLONED_UNPACK_MODE_PROP);

  /**
   * @param args command line arguments
   */
  public static void main(String[] args) {
    // analyze command line arguments
    if (args.length == 0 || args[0].equals("-help") || args[0].equals("--help")) {
      showUsage();
      System.exit(0);
    }

    String domainName = null;
    String templateName = null;
    String appDir = null;
    // In clone mode pathmap starts non-null, so even without a -pathmap argument the later checks
    // treat the run as domain-reading, and a -template argument is then rejected as exclusive with
    // it.
    String pathmap = isCloneMode ? "\"\"" : null;
    String adminDomain = null;
    String managed = null;
    String javaHome = null;
    String serverStartMode = null;
    //boot identity params
    String userName = null;
    String password = null;
    String nodeManagerHome = null;
    String nodeManagerType = null;
    boolean overwriteDomainMode = false;

    // By default, this is not a managed server template
    boolean isManaged = false;
    boolean isInitialize = false;

    // Options consumed directly by the wizard (log settings here, mode, control file and script
    // path later) go into this map instead of the script.
    Map<String, String> wizardArgs = new HashMap<>();

    for (int i = 0; i < args.length; i++) {
      args[i] = args[i].trim();
      // Only the first '=' splits name from value, so a value such as a password may itself
      // contain '='. A repeated option overwrites its earlier value.
      int index = args[i].indexOf('=');
      if (index == -1) {
        System.err.println("Error: Argument format error in \"" + args[i] + "\". Use \"-help\" to see details.");
        System.exit(-1);
      }
      String name = args[i].substring(0, index);
      String val = args[i].substring(index + 1);
      if (name.equals("-domain")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-domain\". Use \"-help\" to see details.");
          System.exit(-1);
        }
        // Path values are canonicalized and then quoted so they can be concatenated straight into
        // script commands; later code strips one character from each end to recover the plain
        // path.
        domainName = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      } else if (name.equals("-template")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-template\". Use \"-help\" to see details.");
          System.exit(-1);
        } else if (!isJarFile(val)) {
          System.exit(-1);
        }
        templateName = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      } else if (name.equals("-app_dir")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-app_dir\". Use \"-help\" to see details.");
          System.exit(-1);
        }
        appDir = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      } else if (name.equals("-java_home")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-java_home\". Use \"-help\" to see details.");
          System.exit(-1);
        }

        // Unlike the other path options, the java home is quoted but not canonicalized.
        javaHome = ScriptHelper.addQuotes(val);
      } else if (name.equals("-server_start_mode")) {
        serverStartMode = ScriptHelper.addQuotes(val);
      } else if (name.equals("-user_name")) {
        userName = ScriptHelper.addQuotes(val);
      } else if (name.equals("-password")) {
        password = ScriptHelper.addQuotes(val);
      } else if (name.equals("-log")) {
        wizardArgs.put(WizardConfiguration.LOGFILE.getName(), val);
      } else if (name.equals("-log_priority")) {
        wizardArgs.put(WizardConfiguration.LOGPRIORITY.getName(), val);
      } else if (name.equals("-nodemanager_type")) {
        if (!ScriptHelper.isNodeManagerType(val)) {
          System.err
              .println("Error: Valid node manager type is required for \"-nodemanager_type\". Use \"-help\" to see details.");
          System.exit(-1);
        }
        nodeManagerType = ScriptHelper.addQuotes(val);
      } else if (name.equals("-nodemanager_home")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-nodemanager_home\". Use \"-help\" to see details.");
          System.exit(-1);
        }
        nodeManagerHome = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      }
      else if (name.equals("-overwrite_domain")) {
        String overwriteDomain = val;
        if (overwriteDomain != null) {
          // The three boolean options (-overwrite_domain, -managed, -initialize) accept true or
          // false in any letter case; any other value exits.
          val = overwriteDomain.toLowerCase();
          if (val.equals("true")) {
      	    overwriteDomainMode = true;
      	  } else if (val.equals("false")) {
      	    overwriteDomainMode = false;
      	  } else {
      	    System.err.println("Error: valid values for \"-overwrite_domain\" are \"true\" and \"false\"");
      	    System.exit(-1);
      	  }
        }
      }
       else if (name.equals("-pathmap")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-pathmap\". Use \"-help\" to see details.");
          System.exit(-1);
        }
        File f = new File(val);
        if (!f.exists()) {
          System.err.println("Error: Pathmap properties file does not exist.");
          System.exit(-1);
        }
        pathmap = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      } else if (name.equals("-managed")) {
        String managedOption = val;
        if (managedOption != null) {
      	  // managed keeps the lower-cased text so that the later check can tell whether -managed
      	  // was given at all, whatever its value.
      	  managed = managedOption.toLowerCase();
      	  if (managed.equals("true")) {
      	    isManaged = true;
      	  } else if (managed.equals("false")) {
      	    isManaged = false;
      	  } else {
      	    System.err.println("Error: valid values for \"-managed\" are \"true\" and \"false\"");
      	    System.exit(-1);
      	  }
        }
      } else if (name.equals("-admin_domain")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-admin_domain\". Use \"-help\" to see details.");
          System.exit(-1);
        }
        adminDomain = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      } else if (name.equals("-initialize")) {
        String initialize = val;
        if (initialize != null) {
      	  initialize = initialize.toLowerCase();
      	  if (initialize.equals("true")) {
      	    isInitialize = true;
      	  } else if (initialize.equals("false")) {
      	    isInitialize = false;
      	  } else {
      	    System.err.println("Error: valid values for \"-initialize\" are \"true\" and \"false\"");
      	    System.exit(-1);
      	  }
        }
      } else {
        System.err.println("Error: Argument " + name + " is not supported");
        System.exit(-1);
      }
    }

    if (!checkRequiredParams(domainName, templateName, pathmap, adminDomain)) {
      System.exit(-1);
    }

    // In normal mode pathmap stays null unless -pathmap was given, so -managed is refused there;
    // in clone mode pathmap is never null and this check passes.
    if ((managed != null) && (pathmap == null)) {
      System.err.println("Error: -managed option only valid with -pathmap");
      System.exit(-1);
    }

    // ok, we pass the command line option validations, let's genereate the wlst script.
    BufferedWriter bw = null;
    File tmpFile = null;
    String originalDomainName = null;
    try {
      String readCmd;
      if (pathmap != null) {
        new File(domainName, "cloneUnpack.properties");
        // In clone mode the managed flag keeps the value from -managed, because no template is
        // inspected.
        readCmd = "read domain from " + domainName + ";\r\n";
      } else {
        readCmd = "read template from " + templateName + ";\r\n";
        // Drops the first and last character added by addQuotes to get a real file path. isManaged
        // is then taken from the template, replacing any value set by the arguments.
        File templateFile = new File(templateName.substring(1, templateName.length() - 1));
        isManaged = ScriptHelper.isManagedTemplate(templateFile);
        originalDomainName = getOriginalDomainName(templateName);
      }
      tmpFile = File.createTempFile("tmpUnpack", "cws");
      // Clearing read and write for everyone and then granting them to the owner only limits
      // access to the script, which can contain the boot password, to the current user.
      tmpFile.setReadable(false, false);
      tmpFile.setReadable(true, true);
      tmpFile.setWritable(false, false);
      tmpFile.setWritable(true, true);
      bw = new BufferedWriter(new FileWriter(tmpFile));
      // Each command ends with ";" and CRLF; the read command is written first and the matching
      // close last, so every set command sits between them.
      bw.write(readCmd);

      // In clone mode, propagate the control properties.
      if (pathmap != null) { 
        bw.write("set FlexClone " + pathmap + ";\r\n");
        if (isManaged) 
          bw.write("set Managed \"true\";\r\n");
        if (adminDomain != null) {
          bw.write("set AdminDomain " + adminDomain + ";\r\n");
        }
      }
      
      // OverwriteDomain is only written in template mode for a managed template; for a non-managed
      // template a warning is printed and the option dropped.
      if (overwriteDomainMode && pathmap==null) {
    	if (!isManaged) {
    		System.err.println("Warning: -overwrite_domain is ignored if this is not a managed server template");
    	}
    	else if (pathmap == null && isManaged) {
          bw.write("set OverwriteDomain true;\r\n");
    	}
      }
      
      if (appDir != null) {
        bw.write("set AppDir " + appDir + ";\r\n");
      }

      if (nodeManagerType != null) {
        bw.write("set NodeManagerType " + nodeManagerType + ";\r\n");
      }
      if (nodeManagerHome != null) {
        // NodeManagerHome is only written together with a NodeManagerType; given alone it is
        // dropped with a warning.
        if (nodeManagerType == null) {
          System.err.println("Warning:  NodeManagerHome is ignored if NodeManagerType is not set");
        } else {
          bw.write("set NodeManagerHome " + nodeManagerHome + ";\r\n");
        }
      }

      if (javaHome != null) {
        // For a managed template, java home, start mode and boot credentials are each dropped with
        // their own warning, so none of them reach the script.
        if (isManaged) {
          System.err.println("Warning: -java_home for a managed template is ignored");
        } else {
          bw.write("set JavaHome " + javaHome + ";\r\n");
        }
      }

      if (serverStartMode != null) {
        if (isManaged) {
          System.err.println("Warning: -server_start_mode for a managed template is ignored");
        } else {
          bw.write("set ServerStartMode " + serverStartMode + ";\r\n");
        }
      }
      
      if (isManaged) {
        if (userName != null) {
          System.err.println("Warning: -user_name for a managed template is ignored");
        }
        if (password != null) {
          System.err.println("Warning: -password for a managed template is ignored");
        }
      } else {
        // Credentials are only written when both name and password are given; either one alone is
        // dropped without a message. The find command binds the user to the script variable
        // u1_CREATE_IF_NOT_EXIST, whose Password the next command sets.
        if (userName != null && password != null) {
          String userID = "u1_CREATE_IF_NOT_EXIST";
          bw.write("find User " + userName + " as " + userID + ";\r\n");
          bw.write("set " + userID + ".Password " + password + ";\r\n");
        }
      }

      // originalDomainName is only non-null in template mode for a managed template, where it
      // comes from the template's domain.properties; an empty value writes nothing.
      if (originalDomainName != null && !originalDomainName.equals("")) {
        bw.write("set DomainName \"" + originalDomainName + "\";\r\n");
      }

      bw.write("write domain to " + domainName + ";\r\n");
      // The close target matches the earlier read command: template when a template was read,
      // domain in clone mode.
      bw.write("close " + (pathmap == null ? "template;\r\n" : "domain;\r\n"));
    } catch (IOException ioe) {
      // tmpFile is still null if createTempFile itself failed, so the message then carries no
      // path.
      System.err.println("Error: Failed to create the temporary script file: " + (tmpFile == null ? "" : tmpFile.getAbsolutePath()));
      System.exit(-1);
    } finally {
      // Flushes and closes the script before the wizard reads it. A failure here exits.
      if (bw != null) {
        try {
          bw.flush();
          bw.close();
        } catch (IOException ioe) {
          System.err.println("Error: Failed to write the temporary script file: " + tmpFile.getAbsolutePath());
          System.exit(-1);
        }
      }
    }

    wizardArgs.put(WizardConfiguration.MODE.getName(), "silent");
    wizardArgs.put(WizardConfiguration.CTRLFILE.getName(), "wcf/config-wls/domain.xml");
    wizardArgs.put(WLSArgsValidator.SILENT_SCRIPTFILE.getName(), tmpFile.getAbsolutePath());
    if (pathmap != null) {
      // In clone mode all files are packed only for a non-managed domain; e.g. -managed=true
      // passes "false".
      wizardArgs.put("-pack_all_files", Boolean.toString(!isManaged));
    }
    // pass in the appropriate initialize values 
    if (isInitialize) {
      // -initialize is always passed to the wizard, as false when the option was absent.
      wizardArgs.put("-initialize", Boolean.TRUE.toString());
    }
    else {
    	wizardArgs.put("-initialize", Boolean.FALSE.toString());
    }
    if(!isManaged) {
      wizardArgs.put("ignoreReprocess", Boolean.TRUE.toString());
    }
    // Blocks until the wizard finishes; the script file is deleted afterwards and the wizard's
    // code becomes the process exit code.
    int returnCode = WizardController.invokeWizardAndWait(wizardArgs);
    tmpFile.delete();
    System.exit(returnCode);
  }

  /**
   * Prints a different option list per mode, as fixed by cloned.unpack.mode; clone mode shows
   * -pathmap, -managed and -admin_domain instead of -template and the user options.
   */
  private static void showUsage() {
    if (!isCloneMode) {
      System.out.println("Usage: run unpack.cmd or unpack.sh with the following parameters:");
      System.out
          .println("-template=<full path to a template jar file. Note that if the template was generated by pack using \"-managed=true\", a domain tuned specifically for managed servers is created.>");
      System.out.println("-domain=<full path to a domain>");
      System.out
          .println("[-user_name=<a user name predefined in the template or a new user name if no user pre-exists>]");
      System.out.println("[-password=<new password for the specified user>]");
      System.out.println("[-app_dir=<full path to the application dir>]");
      System.out.println("[-nodemanager_home=<full path to the node manager home>]");
      System.out
          .println("[-nodemanager_type=<node manager type. \"PerDomainNodeManager\" or \"CustomLocationNodeManager\" or \"ManualNodeManagerSetup\">]");
      System.out.println("[-initialize=true|false]");
      System.out.println("[-java_home=<full path to a java home dir>]");
      System.out.println("[-server_start_mode=<\"dev\" or \"prod\">]");
      System.out.println("[-overwrite_domain=<overwrite existing domain and applications directories if this is a managed server template. \"true\" or \"false\". Default to \"false\".>]");
      System.out.println("[-log=<log file>]");
      System.out.println("[-log_priority=<log priority. Use a log4j priority string.>]");
    } else {
      System.out.println("Usage: run clonedunpack.cmd or clonedunpack.sh with the following parameters:");
      System.out.println("-domain=<full path to a domain>");
      System.out.println("[-managed=true|false]");
      System.out.println("[-admin_domain=<path to the admin domain where security files are located (managed-mode only)");
      System.out.println("[-pathmap=<path to volume map properties file");
      System.out.println("[-server_start_mode=<\"dev\" or \"prod\">]");
      System.out.println("[-log=<log file>]");
      System.out.println("[-log_priority=<log priority. Use a log4j priority string.>]");
    }
  }

  /**
   * Takes the already quoted values from main, so a length of 2 counts as no value. -domain is
   * always required, a template may not be combined with a pathmap or an admin domain, and without
   * a template a pathmap must be set. Example: in clone mode, -template=/t.jar fails the second
   * check because pathmap is already non-null.
   */
  private static boolean checkRequiredParams(String domainName, String templateName, String pathmap, String adminDomain) {
    if (domainName == null || domainName.length() == 2) {
      System.err.println("Error: -domain is required. Use \"-help\" to see details.");
      return false;
    }

    if (templateName != null) {
      if (pathmap != null) {
        System.err.println("Error:  -template and -pathmap are mutually exclusive");
        return false;
      }
      if (templateName.length() == 2) {
        System.err.println("Error: -template is required. Use \"-help\" to see details.");
        return false;
      }

      if (adminDomain != null) {
        System.err.println("Error:  -template and -pathmap are mutually exclusive");
        return false;
      }

    } else {
      if (pathmap == null) {
        System.err.println("Error: -template is required. Use \"-help\" to see details.");
        return false;
      }
    }
    return true;
  }

  /**
   * Validates the template by opening it as a jar and closing it again; an IOException prints its
   * message and yields false, after which the caller exits.
   */
  private static boolean isJarFile(String name) {
    boolean isValid = false;
    try {
      JarFile templateFile = new JarFile(name);
      templateFile.close();
      isValid = true;
    } catch (IOException ioe) {
      System.err.println("Error: Invalid template jar file " + name + " [" + ioe.getMessage() + "] ");
    }
    return isValid;
  }

  /**
   * Takes the quoted template path. Exits if the file is missing and returns null for a
   * non-managed template. Otherwise it extracts domain.properties from the jar into a temporary
   * file and returns its DOMAIN_NAME entry, which is null when the key is absent.
   */
  private static String getOriginalDomainName(String templateName) {
    File templateFile = new File(templateName.substring(1, templateName.length() - 1));
    if (!templateFile.exists()) {
      System.err.println("Error: the template file does not exist.");
      System.exit(-1);
    }
    if (!ScriptHelper.isManagedTemplate(templateFile)) {
      return null;
    }
    String originalDomainName = null;
    File domainProperties;
    try {
      JarHelper jarHelper = new JarHelper(templateFile);
      domainProperties = File.createTempFile("tmpDomain", ".properties");
      // If extraction or reading fails, the process exits and deleteOnExit still removes the
      // temporary file; on success the file is deleted right after reading.
      domainProperties.deleteOnExit();
      jarHelper.extract("domain.properties", domainProperties);
      Properties props = ScriptHelper.geProperties(domainProperties);
      originalDomainName = props.getProperty("DOMAIN_NAME");
      domainProperties.delete();
    } catch (IOException ioe) {
      System.err.println("Error: failed to create temporary domain.properties.");
      System.exit(-1);
    }
    return originalDomainName;
  }

}
