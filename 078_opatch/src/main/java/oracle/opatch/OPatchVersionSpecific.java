/*
 * Holds the command lists and helpers that depend on the patching tool's version. The main part
 * turns an automation XML file into a ParserObject. Through AutomationHelper it reads the
 * variables as interview elements, and the pre-patch and post-patch phases as deploy, lifecycle
 * and command action elements. Elements from the pre-patch phase are flagged as pre-actions. The
 * remaining static methods are thin wrappers over the inventory one-off APIs and the FMW apply and
 * rollback handlers.
 */
package oracle.opatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.opatch.automation.AutomationHelper;
import oracle.opatch.automation.jaxb.ActionType;
import oracle.opatch.automation.jaxb.Automation;
import oracle.opatch.automation.jaxb.AutomationVariables;
import oracle.opatch.automation.jaxb.Command;
import oracle.opatch.automation.jaxb.CommandAction;
import oracle.opatch.automation.jaxb.DeployAction;
import oracle.opatch.automation.jaxb.DeployArtifact;
import oracle.opatch.automation.jaxb.J2EELifecycleAction;
import oracle.opatch.automation.jaxb.LifecycleAction;
import oracle.opatch.automation.jaxb.PatchingPhase;
import oracle.opatch.automation.jaxb.Variable;
import oracle.opatch.fmwpatchverbs.DeployActionEl;
import oracle.opatch.fmwpatchverbs.LifecycleActionEl;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.patchverbs.CommandActionEl;
import oracle.opatch.patchverbs.InterviewEl;
import oracle.opatch.patchverbs.ParserObject;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffException;

public class OPatchVersionSpecific {
  /**
   * Empty, so no util subcommand is disabled.
   */
  public static final String[] DISABLED_UTILS = {};

  /**
   * Verbs accepted as the main command. The "-fmw" option is listed among them.
   */
  public static final String[] AVAILABLE_MAIN_CMDS = new String[] {
      "apply", "rollback", "lsinv", "lspatches", "lsinventory", "query",
      "util", "prereq", "version", "napply", "nrollback", "-fmw", "compare", "update" };

  public static final String[] AVAILABLE_ZDT_CMDS = new String[] {
      "createview", "lsviews", "synchview", "destroyview", "detach", "attach",
      "tagbranch" };

  public static final boolean isPropertySupported = true;

  /**
   * Returns null when the file does not exist, so callers must check for null. The stream is
   * closed in finally even if parsing throws, and the file name is set only after a successful
   * parse.
   */
  public static ParserObject loadAutomationFile(File xmlfile) throws Exception {
    if (!xmlfile.exists()) {
      return (ParserObject) null;
    }

    FileInputStream xmlFileStream = new FileInputStream(xmlfile);
    ParserObject parserObject;
    try {
      parserObject = loadAutomationFileStream(xmlFileStream);
    } finally {
      xmlFileStream.close();
    }
    parserObject.setFileName(xmlfile.getName());
    return parserObject;
  }

  // Reads an automation XML stream and builds a ParserObject from it.
  public static ParserObject loadAutomationFileStream(InputStream xmlFileStream)
      throws Exception {
    // Every Throwable that is not an Exception is logged and then rethrown as a new Exception that
    // carries only its message.
    ParserObject parserObject = new ParserObject();

    // get automation instance
    AutomationHelper helper = null;
    try {
      helper = AutomationHelper.getInstance();
    } catch (Exception e) {
      OLogger.printStackTrace(e);
      throw e;
    } catch (Throwable t) {
      OLogger.printStackTrace(t);
      // To be able to use a Exception signature,
      // transform throws to Exception instance
      throw new Exception(t.getMessage());
    }

    try {
      Automation automation = helper.readAutomation(xmlFileStream, true);

      // automation-variable
      AutomationVariables interview = automation.getAutomationVariables();
      // An XML without automation variables yields no interview elements.
      if (interview != null) {
        List<Variable> interviewList = interview.getVariable();
        Iterator pit = interviewList.iterator();
        while (pit.hasNext()) {
          Variable promptObj = (Variable) pit.next();

          String key = promptObj.getName();
          // An absent prompt becomes an empty question, and a null default below becomes an empty
          // string, so InterviewEl never receives null for these two values.
          String question = "";
          if (promptObj.getPromptUser() != null) {
            question = promptObj.getPromptUser().getValue();
          }
          boolean required = Boolean.valueOf(promptObj.isRequired()).booleanValue();
          String defaultValue = promptObj.getDefaultValue();
          if (defaultValue == null) {
            defaultValue = "";
          }
          boolean mask = Boolean.valueOf(promptObj.isSecured()).booleanValue();

          InterviewEl inter = new InterviewEl();
          inter.setMaskValue(mask);
          inter.setQuestionValue(question);
          inter.setRequiredValue(required);
          inter.setDefaultValue(defaultValue);
          inter.setKeyValue(key);
          parserObject.addInterviewElement(inter);
        }
      }

      //Pre and Post phase
      PatchingPhase[] phases = new PatchingPhase[2];
      phases[0] = automation.getPrePatchApplication();
      phases[1] = automation.getPostPatchApplication();

      for( int pc = 0 ; pc < 2 ; pc++) {
        PatchingPhase phase = phases[pc];
        // A phase that is absent is skipped, so a file that defines only a post-patch phase still
        // loads.
        if( phase == null ) {//Probably PrePatch/PostPatch is not defined in XML
          continue;
        }
        
        //Take the actions of this phase and add them to parserObject.
        List<ActionType> list = AutomationHelper.getActionOrContextList(phase);
        Iterator it = list.iterator();
        while (it.hasNext()) {
          ActionType element = (ActionType) it.next();
          ActionType aType = element;        
          
          //If the action type is DeployAction 
          if (aType instanceof DeployAction) {
            DeployActionEl deployAction = new DeployActionEl();
            DeployAction JAXBDeployAction = (DeployAction) aType;

            String actsOn = JAXBDeployAction.getActsOn();
            ArrayList<DeployArtifact> JAXBDeployList = (ArrayList<DeployArtifact>)  
                (JAXBDeployAction.getDeployArtifact());

            if (JAXBDeployList != null) {
              for (int i=0; i<JAXBDeployList.size(); i++) {
                // A fresh element is created for each artifact. For example, one deploy action
                // with 3 artifacts adds 3 elements that share the same actsOn and phase.
                deployAction = new DeployActionEl();
                DeployArtifact JAXBArtifact = JAXBDeployList.get(i);
                String compositeName = JAXBArtifact.getName();
                String fileName      = JAXBArtifact.getFileName();
                String path          = JAXBArtifact.getDestinationPath();
                String revision      = JAXBArtifact.getRevision();
                // A missing base-composite attribute counts as false.
                boolean isBaseCompDeploy = (JAXBArtifact.isBaseCompositeDeployment() == null) ? false : JAXBArtifact.isBaseCompositeDeployment().booleanValue();

                // Accomodate supported artifact types
                if (actsOn.equals("SOAComposite")) {
                  deployAction.setSOACompDeployFlag(true);
                } else if (actsOn.equals("SOAResourceBundle")) {
                  deployAction.setSOARbDeployFlag(true);
                } else if (actsOn.equals("BI")) {
                  deployAction.setBIPDeployFlag(true);
                } else if (actsOn.equals("IDM")) {
                  deployAction.setLDIFDeployFlag(true);
                }
                deployAction.setFileName(fileName);
                deployAction.setFilePath(path);
                deployAction.setCompositeName(compositeName);
                deployAction.setRevision(revision);
                if( isBaseCompDeploy ) deployAction.setBaseCompositeDeployment(true);
                if( pc == 0 ) deployAction.setPreAction(true);
                parserObject.addDeployActionElement(deployAction);
              }//For all DeployArtifacts
            }//JAXBDeployList != null
          } else if (aType instanceof J2EELifecycleAction) {
            //Case of lifecycle action
            LifecycleAction lifeCycleAction = (LifecycleAction) aType;
            // The lifecycle type is read through the LifecycleAction view. The applicable entity
            // names below come from the J2EELifecycleAction view of the same object.
            String action = lifeCycleAction.getType();
            //Instantiate a LifeCycleActionEl object
            LifecycleActionEl lel = new LifecycleActionEl();

            lel.setLifeCycleActionType(action);
            //now cast it to j2eelifeCycleAction as it contains some additional fields
            J2EELifecycleAction j2eeLifecycleAction = (J2EELifecycleAction) aType;
            List applNamesList = j2eeLifecycleAction.getApplicableEntityName();
            Iterator lit = applNamesList.iterator();
            while (lit.hasNext()) {
              String applName = (String) lit.next();
              // Entity names are added as dependencies in the order they appear in the XML.
              lel.addDependencyList(applName);
            }
            if( pc == 0 ) lel.setPreAction(true);
            parserObject.addLifeCycleActionElement(lel);
          } else if (aType instanceof CommandAction) {
            CommandAction cAction = (CommandAction) aType;
            List cList = cAction.getCommand();
            if (cList != null) {
              for (int i=0; i<cList.size(); i++) {
                Command cmd = (Command) (cList.get(i));
                // runAs belongs to the enclosing action, so every command in one CommandAction
                // shares it. Action types other than these three are skipped without a message.
                String runAs = cAction.getRunAs();
                String completeScriptPath = cmd.getSource().getValue();
                List parameters = cmd.getParameter();
                CommandActionEl ca = new CommandActionEl(runAs, completeScriptPath, parameters);
                if( pc == 0 ) ca.setPreAction(true);
                parserObject.addCommandActionElement(ca);
              }
            }
          }
        }//End of iterating actions
      }//End of iterating phases
    } catch (Exception e) {
      OLogger.printStackTrace(e);
      throw e;
    } catch (Throwable t) {
      OLogger.printStackTrace(t);
      // To be able to use a Exception signature,
      // transform throws to Exception instance
      throw new Exception(t.getMessage());
    }
    return parserObject;
  }

  public static OiiiInstallOneoffInvEntry createOneoffInvEntry(
      OiiiInstallInventory oiInv, String patchID, Vector bugsToFix,
      boolean isRollBackable, Vector langs, String uniquePatchID,
      int oracleHomeIndex) throws OiiiOneoffException {
    // Passes a new empty Vector as the third argument to the inventory call.
    OiiiInstallOneoffInvEntry retEntry = oiInv.createOneoffInvEntry(patchID,
        bugsToFix, new Vector(), isRollBackable, langs, uniquePatchID,
        oracleHomeIndex);
    return retEntry;
  }

  public static OiiiInstallOneoffInvEntry getOneoffInvEntry(
      OiiiInstallInventory oiInv, String patchID, Vector langs,
      String uniquePatchID, int oracleHomeIndex) throws OiiiOneoffException {
    return oiInv
        .getOneoffInvEntry(patchID, langs, uniquePatchID, oracleHomeIndex);
  }

  public static void setDescription(String patchDescription,
      OiiiInstallOneoffInvEntry retEntry) {
    retEntry.setDescription(patchDescription);
  }

  public static void setSupersededOneOffsList(Vector subsetPatches,
      OiiiInstallOneoffInvEntry retEntry) {
    retEntry.setSupersededOneOffsList(subsetPatches);
  }

  /**
   * First tries the two-argument form with false. If it throws anything, the single-argument form
   * is tried, and an exception from that retry propagates to the caller.
   */
  public static Vector getAllOneoffInvEntries(OiiiInstallInventory oiInv,
      Integer index) {
    try {
      return oiInv.getAllOneoffInvEntries(index.intValue(), false);
    } catch (Throwable t) {
      // fall back to the single-argument variant
      return oiInv.getAllOneoffInvEntries(index.intValue());
    }
  }

  /**
   * Package-private. Delegates straight to FMWHandler, as fmwRollback below also does.
   */
  static void fmwApply() {
    FMWHandler.apply();
  }

  static void fmwRollback() {
    FMWHandler.rollback();
  }
}
