package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.domain.CoherenceHelper;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.SystemComponentHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialStoreType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.wizard.tasks.Task;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

/**
 * Stores flags derived from the template as workflow properties, each as the string "true" or
 * "false".
 */
public class WLSTemplateSelectionTaskDelegate extends TemplateSelectionTaskDelegate {
  /**
   * Flag to indicate what apps directory information needs to be displayed
   */
  public static final String REQ_APPS_DIR_INFO = "requiresAppsDirInfo";

  /**
   * A context variable to indicate whether we have any JDBC scripts (or execution classes).
   */
  public static final String CONTAINS_JDBC_SCRIPTS = "containsJDBCScripts";
  
  /**
   * A context variable to indicate whether we have any deployment mappings
   */
  public static final String CONTAINS_DEPLOYMENTS = "containsDeployments";
  
  /**
   * A context variable to indicate whether we have any service mappings
   */
  public static final String CONTAINS_SERVICES = "containsServices";

  /**
   * A context variable to indicate whether we have a keystore.
   */
  public static final String CONTAINS_KEYSTORES = "containsKeystores";

  /**
   * A context variable to indicate whether we have credentials.
   */
  public static final String CONTAINS_CREDENTIALS = "containsCredentials";
  
  /**
   * Cleanup prior data
   */
  @Override
  public void postConfigure(Task<?> task, Template template) {
	// The superclass runs first. Then REQ_APPS_DIR_INFO is reset to false and every content flag
	// is recomputed for the given template.
	super.postConfigure(task, template);
	task.getContext().setWorkflowProperty(REQ_APPS_DIR_INFO, String.valueOf(Boolean.FALSE));
	setJDBCScriptsFlag(task, template);
	setDeploymentsFlags(task, template);
	setKeystoreFlag(task, template);
	setCredentialsFlag(task, template);
	setCAMTemplateFlag(task, template);
  }

  /**
   * Cleanup prior data
   */
  @Override
    public void postOkPrev(Task<?> task, Template template) {
    // Same reset and recomputation as postConfigure, applied on the previous step.
    super.postOkPrev(task, template);
    task.getContext().setWorkflowProperty(REQ_APPS_DIR_INFO, String.valueOf(Boolean.FALSE));    
    setJDBCScriptsFlag(task, template);
	setDeploymentsFlags(task, template);
	setKeystoreFlag(task, template);
	setCredentialsFlag(task, template);
	setCAMTemplateFlag(task, template);
  }
  
  /**
   * Override WLS specific data on Template picks
   */
  @Override
  public void postOkNext(Task<?> task, Template template) {
	  super.postOkNext(task, template);
	  
	  // The template must be a DomainTemplate and CONFIG_TARGET must be stored in the task
	  // namespace, since both are used without null checks.
	  DomainTemplate domTemplate = (DomainTemplate) template;
	  // Set the config target in the DomainTemplate
	  ConfigTarget target = (ConfigTarget)task.getContext().retrieveObject(task.getNamespace(), "CONFIG_TARGET");
      // For target type 0 the domain takes the name of the target directory, e.g. location
      // /u01/domains/base gives "base". When an auto-deployer exists, it receives the old and new
      // names.
      if (target.getType() == ConfigTarget.DOMAIN_CONFIGURATION){
	      String name= target.getLocation().getName();
	      ConfigAspect domainConfig = domTemplate.getDomainConfig();
		  String oldName = domainConfig.getString(WLSAspectTypeMap.NAME);
		  domainConfig.setString(WLSAspectTypeMap.NAME, name);
		  WLSAutoDeployer deployer = domTemplate.getAutoDeployer();
		  if(deployer != null)
			  deployer.trackObjectNameChanged(domainConfig, oldName, name);
	  }
	  
	  // If the user has specified custom apps dir, then we update the target
	  String appTargetDir = template.getDomainInfo().getAppDir();
      // A null, empty or whitespace-only app dir counts as unset.
      boolean appDirIsSet = ((appTargetDir) != (null) && appTargetDir.trim().length() > 0); 
   
	  // A custom app location is applied only to templates with app separation. With app
	  // separation and no custom dir, REQ_APPS_DIR_INFO is set to true below. In every other case
	  // it is false.
	  if (domTemplate.hasAppSeperation() && 
	      appDirIsSet) {
	    target.setAppLocation(new File(appTargetDir));
	  }
	  // node manager home is placed under the domain's nodemanager directory
	  File f=new File(target.getLocation().getAbsolutePath() +
		      File.separator +"nodemanager");
	  
      // For every target type except 4, the home becomes <target location>/nodemanager, e.g.
      // /u01/domains/base/nodemanager, and per-domain mode is switched on. Nothing changes when
      // the template has no node manager info.
      if(domTemplate.getNodeManagerInfo()!=null)
      {
        // For type 4 the existing home is left as it is.
        if (target.getType() == 4)
        {
          // Unless the node manager is custom-located or per-domain, mark it for manual setup
          // instead of configuring it here.
          if(domTemplate.getNodeManagerInfo()!=null && !(domTemplate.getNodeManagerInfo().getCustomLocationNodeManager() ||
             domTemplate.getNodeManagerInfo().getPerDomainNodeManager()))
          {
            domTemplate.getNodeManagerInfo().setManualNodeManagerSetup(true);
          }
        }
        else 
        {
          domTemplate.getNodeManagerInfo().setNodeManagerHome(f.getAbsolutePath());
          domTemplate.getNodeManagerInfo().setPerDomainNodeManager(true);
        }
      }
	  
	  // Now set whether domain selection params are necessary in the workflow.
	  
	  task.getContext().setWorkflowProperty(REQ_APPS_DIR_INFO, 
	                 String.valueOf(!appDirIsSet && domTemplate.hasAppSeperation()));

	  setJDBCScriptsFlag(task, template);
	  setDeploymentsFlags(task, template);
	  setKeystoreFlag(task, template);
	  setCredentialsFlag(task, template);
	  setCAMTemplateFlag(task, template);
  }
 
  /**
   * Checks the template for any JDBC scripts to execute.
   * 
   * @param task Task context
   * @param template Template object name
   *  
   */
  protected void setJDBCScriptsFlag(Task<?> task, Template template) {
    // A null template writes "false".
    boolean hasJDBCScripts = false;
	if (template != null) {    	
	  try {
        ConfigAspect[] datasourceAspectArray =
    	    JDBCHelper.getLoadableConfigAspectArray((DomainTemplate)template);
          
        // True as soon as the table model of any loadable datasource aspect has a row. No aspects
        // gives false.
        if (datasourceAspectArray != null && datasourceAspectArray.length > 0) {
          for (int i = 0; i < datasourceAspectArray.length; i++) { 
    	    if (JDBCHelper.getTableDataModel(
    		      (DomainTemplate)template, null, i, null).getRowCount() > 0) {
    	      hasJDBCScripts = true;
    	      break;
    	    }            
          }
        }

      } catch (Exception ex) {
        // Unlike the keystore and credentials checks, an error here sets the flag to true.
        _log.log(Level.INFO, "Encoutered exception while evaluating JDBC scripts flag", ex); 
        // on failure, default to showing the JDBC scripts step
        hasJDBCScripts = true;
      }
	}
	
	task.getContext()
		.setWorkflowProperty(CONTAINS_JDBC_SCRIPTS, String.valueOf(hasJDBCScripts));    
  }
  
  /**
   * Checks the template for any deployment (and service deployment) assignments
   * 
   * @param task Task context
   * @param template Template object name
   *  
   */
  protected void setDeploymentsFlags(Task<?> task, Template template) {
    boolean hasDeployments = false;
    boolean hasServices = false;
	if (template != null) {    	
      // With a null template, both flags are written as false.
      hasDeployments = WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
    	template, WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
      hasServices = WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
      	template, WLSAssignmentTreeDefinition.ALL_SERVICE_TARGET);	      
	}
	
	task.getContext()
		.setWorkflowProperty(CONTAINS_DEPLOYMENTS, String.valueOf(hasDeployments));
	task.getContext()
		.setWorkflowProperty(CONTAINS_SERVICES, String.valueOf(hasServices));
  }

	  
  /**
   * Checks the template for any keystore to be copied over to the target domain
   * 
   * @param task Task context
   * @param template Template object name
   *  
   */
  protected void setKeystoreFlag(Task<?> task, Template template) {
    boolean hasKeystores = false;
    if (template != null) {        
      try {
        KeystoreType keystoreType = template.getKeystore();
        // A null target store array and an empty one both give false, and errors give false too.
        if (keystoreType != null && keystoreType.getTargetStoreArray() != null) {
          hasKeystores = keystoreType.getTargetStoreArray().length > 0;          
        }

      } catch (Exception ex) {
        _log.log(Level.INFO, "Encoutered exception while evaluating keystore flag", ex); 
        hasKeystores = false;
      }
    }
      
    task.getContext()
      .setWorkflowProperty(CONTAINS_KEYSTORES, String.valueOf(hasKeystores));    
  }
  
  /**
   * Checks the template for any external credentials
   * 
   * @param task Task context
   * @param template Template object name
   *  
   */
  protected void setCredentialsFlag(Task<?> task, Template template) {
    boolean hasCredentials = false;
    if (template != null) {        
      try {
        CredentialsInfoType credentialsInfoType = template.getCredentialsInfo();
        if (credentialsInfoType != null) {
          // A null at any level of the credentials chain gives false.
          CredentialStoreType credentialStoreType = credentialsInfoType.getCredentialStore();
          if (credentialStoreType != null && 
        		  credentialStoreType.getTargetStoreArray() != null) {
            hasCredentials = credentialStoreType.getTargetStoreArray().length > 0;          
          }        	
        }

      } catch (Exception ex) {
        _log.log(Level.INFO, "Encoutered exception while evaluating credentials flag", ex); 
        hasCredentials = false;
      }
    }
      
    task.getContext()
      .setWorkflowProperty(CONTAINS_CREDENTIALS, String.valueOf(hasCredentials));    
  }

  /**
   * Checks the template for WebTier / Web server templates
   * @param task
   * @param template
   */
  protected void setCAMTemplateFlag(Task<?> task, Template template)
  {
    // With a null template nothing is written, so the three CAM flags keep their earlier values.
    if(template!=null)
    {
      // Each check looks for one named system component template. containsCAMTemplates is true if
      // either one is present.
      boolean ohs = SystemComponentHelper.hasCamTemplate(template, new String[]{"Oracle HTTP Server"});
      task.getContext().setWorkflowProperty("containsOHSTemplate",
                                            ohs + "");
      boolean odi = SystemComponentHelper.hasCamTemplate(template, new String[]{"Oracle Data Integrator"});
      task.getContext().setWorkflowProperty("containsODITemplate",
                                            odi + "");
      task.getContext().setWorkflowProperty("containsCAMTemplates",
                                            ((ohs || odi)+""));
    }
  }
  
  /**
   * Resolves the config group assignments of the created managed servers.
   * @param domTemplate
   * @param mgdSvrs
   */
  protected void processDomainTemplate(Template domTemplate, List mgdSvrs) {
	  CoherenceHelper.processConfigGroupsCreatedServers(domTemplate, mgdSvrs);
  }

  
  


}
