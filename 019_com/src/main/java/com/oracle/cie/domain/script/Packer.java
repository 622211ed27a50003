/*
 * Runs the pack command line. It checks name=value arguments, writes a four-line-at-most temporary
 * script that reads the domain, optionally marks it managed, writes the template and closes the
 * domain, then hands that script to the wizard controller in silent mode. The temporary file is
 * deleted after the wizard returns, and the process exits with the wizard's return code. Any
 * argument or file error exits early with status -1.
 */
package com.oracle.cie.domain.script;

import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.domain.WLSArgsValidator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Pack command line wrapper
 */
public class Packer implements ScriptConstants {
  public static void main(String[] args) {
    // No arguments, or a help flag in the first position, prints usage and exits with status 0
    // before any checks.
    if (args.length == 0 || args[0].equals("-help") || args[0].equals("--help")) {
      showUsage();
      System.exit(0);
    }

    // A double quote in any argument only prints a warning and does not stop the run. When it is
    // in the first argument, the hint points to a trailing backslash that escaped the closing
    // quote.
    for (int i = 0; i < args.length; i++) {
      if (args[i].contains("\"")) {
        System.err.println("\" is detected in the argument.");
        if (i == 0) {
          System.err.println("Did you include \\ at the end of first argument? Please remove the trailing backslash.");
        }
      }
    }

    // The parameters we accept
    String domainName = null;
    String templateName = null;
    String templateDescName = null;
    // packAllFiles starts as "true" and is switched to "false" before the script is written when
    // managed mode is on.
    String packAllFiles = "true";
    String managed = "false";
    boolean managedMode = false;
    boolean packOptionSpecified = false;
    Map<String, String> wizardArgs = new HashMap<String, String>();

    // Each argument is split at its first '=', so a value may itself contain '='. For example,
    // "-template_name=a=b" gives name "-template_name" and value "a=b". An argument with no '='
    // exits with -1.
    for (int i = 0; i < args.length; i++) {
      args[i] = args[i].trim();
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
        // The domain and template paths must be absolute. They are canonicalized and quoted
        // because they are written straight into the script lines.
        domainName = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      } else if (name.equals("-template")) {
        if (!ScriptHelper.isAbsolutePath(val)) {
          System.err.println("Error: Full path required for \"-template\". Use \"-help\" to see details.");
          System.exit(-1);
        }
        templateName = ScriptHelper.addQuotes(ScriptHelper.canonicalize(val));
      } else if (name.equals("-template_name")) {
        // The template name is kept for the required-argument check and also forwarded to the
        // wizard under its own option name.
        templateDescName = val;
        wizardArgs.put(name, val);
      } else if (name.equals("-managed")) {
        // Matching is case-insensitive, so "TRUE" turns managed mode on. Any value other than true
        // or false exits with -1.
        managed = val;
        if (managed != null) {
          managed = managed.toLowerCase();
          if (managed.equals("true")) {
            managedMode = true;
          } else if (!managed.equals("false")) {
            System.err.println("Error: valid values for \"-managed\" are \"true\" and \"false\"");
            System.exit(-1);
          }
        }
      } else if (name.equals("-log")) {
        // The log options are forwarded under the wizard configuration's option names, not the
        // command-line names.
        wizardArgs.put(WizardConfiguration.LOGFILE.getName(), val);
      } else if (name.equals("-log_priority")) {
        wizardArgs.put(WizardConfiguration.LOGPRIORITY.getName(), val);
      } else if (name.equals("-template_desc") || name.equals("-template_author")) {
        wizardArgs.put(name, val);
      } else {
        System.err.println("Error: Argument " + name + " is not supported");
        System.exit(-1);
      }
    }

    // This runs after every argument is parsed, so an argument that appears later can still supply
    // a required value.
    if (!checkRequiredParams(domainName, templateName, templateDescName))
      System.exit(-1);

    //
    // In managed mode, pack_all_files defaults to false.
    //
    if (!packOptionSpecified && managedMode)
      packAllFiles = "false";

    //
    // Generate the temp file that will be used to pass to the wizard infrastructure.
    //
    BufferedWriter bw = null;
    File tmpFile = null;
    try {
      // Lines end in CRLF. With managed mode on, the script holds the read, set Managed "true",
      // write and close lines. Without it, the set line is left out.
      tmpFile = File.createTempFile("tmpPack", "cws");
      bw = new BufferedWriter(new FileWriter(tmpFile));
      bw.write("read domain from " + domainName + ";\r\n");
      if (managedMode)
        bw.write("set Managed \"true\";\r\n");
      bw.write("write template to " + templateName + ";\r\n");
      bw.write("close domain;\r\n");
    } catch (IOException ioe) {
      System.err.println("Error: Failed to create the temporary script file: "
          + (tmpFile == null ? "" : tmpFile.getAbsolutePath()));
      System.exit(-1);
    } finally {
      // Flushing and closing happen in finally so the script is complete on disk before the wizard
      // reads it. A close failure also exits with -1.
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

    // Add additional parameters required by the controller
    wizardArgs.put(WizardConfiguration.MODE.getName(), "silent");
    // The silent-mode controller file, the temporary script path and the pack_all_files choice are
    // added after the user's options, so they replace any entry with the same key.
    wizardArgs.put(WizardConfiguration.CTRLFILE.getName(), "wcf/config-wls/domain.xml");
    wizardArgs.put(WLSArgsValidator.SILENT_SCRIPTFILE.getName(), tmpFile.getAbsolutePath());
    wizardArgs.put("-pack_all_files", packAllFiles);

    // Invoke the wizard
    int returnCode = WizardController.invokeWizardAndWait(wizardArgs);

    // Delete the temp file we passed to the wizard
    tmpFile.delete();
    // The wizard's return code becomes the process exit status, so 0 means the template was
    // written.
    System.exit(returnCode);
  }

  /**
   * Only prints. The caller decides whether to exit.
   */
  private static void showUsage() {
    System.out.println("Usage: run pack.cmd or pack.sh with the following parameters:");
    System.out.println("-domain=<full path to a domain>");
    System.out.println("-template=<full path to a template jar file>");
    System.out.println("-template_name=<descriptive template name. Use quotes when needed.>");
    System.out.println("[-template_author=<author. Use quotes when needed.>]");
    System.out.println("[-template_desc=<description. Use quotes when needed.>]");
    System.out.println("[-managed=<whether the generated template is for managed servers on remote machines."
        + " \"true\" or \"false\". Default to \"false\".>]");
    System.out.println("[-log=<log file>]");
    System.out.println("[-log_priority=<log priority. Use a log4j priority string.>]");
  }

  /**
   * The checks run in order, and the first failure prints its message and returns false. A
   * two-character domain or template value is rejected as empty, as is a two-character template
   * name that starts with a quote, such as "".
   */
  private static boolean checkRequiredParams(String domainName, String templateName, String templateDescName) {
    if (domainName == null || domainName.length() == 2) {
      System.err.println("Error: -domain is required. Use \"-help\" to see details.");
      return false;
    }

    if (templateName == null || templateName.length() == 2) {
      System.err.println("Error: -template is required. Use \"-help\" to see details.");
      return false;
    }

    if (templateDescName == null || templateDescName.length() == 0
        || (templateDescName.length() == 2 && templateDescName.charAt(0) == '"')) {
      System.err.println("Error: -template_name is required. Supply a (quoted) descriptive string. "
          + "Use \"-help\" to see details.");
      return false;
    }
    return true;
  }
}
