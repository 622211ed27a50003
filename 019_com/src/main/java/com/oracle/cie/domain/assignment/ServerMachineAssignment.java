/*
 * Assigns servers to machines and checks the result for listen-port conflicts. The source tree
 * lists the domain's servers. The destination tree groups plain machines and Unix machines under
 * one "Machine" root. validate() builds a map from server name to machine and passes it to
 * WLSPortValidator. It throws on an internal port conflict; otherwise it records in the domain
 * object store that the internal port check has run.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WLSPortValidator;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.HashMap;
import java.util.Map;

public class ServerMachineAssignment extends PropertyAssignment {

    public ServerMachineAssignment(Template template) {
        super(template, 
              0, 
              WLSAssignmentTreeDefinition.SERVER_MACHINE, 
              false,
              WLSAssignmentTreeDefinition.MACHINE_LIST_PROPERTY);
    }

    /**
     * The root and the first group both use the localized "Machine" label, so plain machines
     * appear as a "Machine" group inside a "Machine" root. Unix machines follow as a second group.
     */
    public Tree createDestinationTree() {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();

        Tree ret = new GeneralTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, 
                  "Machine"));

        WLSAssignmentTreeHelper.getInstance().appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    "Machine"),
                ret, 
                domainConfig.getBeanValueArray(
                    WLSAspectTypeMap.MACHINE));
        WLSAssignmentTreeHelper.getInstance().appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    "UnixMachine"),
                ret, 
                domainConfig.getBeanValueArray(
                    WLSAspectTypeMap.UNIXMACHINE));
        return ret;
    }

    /**
     * Every Server bean in the domain config becomes a source node; the parameter d is not read.
     */
    public Tree createSourceTree(Tree d) {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();

        return WLSAssignmentTreeHelper.getInstance().createTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    "Server"),
                domainConfig.getBeanValueArray(
                    WLSAspectTypeMap.SERVER));
    }

    /**
     * The validator receives the full server-to-machine map, so machine assignments must be saved
     * before this runs. A non-null result string from validateInternal means a conflict, and its
     * text goes into the exception message. The "done" flag is stored only when no conflict is
     * found.
     */
    public void validate() throws ValidateException{
      Template template = getTemplate();
      Map<String, String> serverMachineMap = getServerMachineMap(template);
      WLSPortValidator pv = new WLSPortValidator(template,serverMachineMap);
      s_logger.fine(pv.toString());
      String rslt = pv.validateInternal();
      s_logger.info("ListenPort internal Validation result= ["+rslt +"]");
      if (rslt != null) {
        WLSValidationResult valRslt = 
          new WLSValidationResult(
              WLSValidationResult.ResultType.SERVER_LISTEN_PORT_INTERNAL_CONFLICTS,
              rslt);
        throw new ValidateException(valRslt.getPublishedMessage());
      }
      IObjectStore objectStore = 
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
      objectStore.storeObject("PortValidator.INTERNAL_PORT_VALIDATION_DONE","true");
    }

    /**
     * Maps each server name to the machine reported by getMachineForServer, taking the admin
     * server first and then each managed server. The map is a HashMap, so a later server with the
     * same name replaces the earlier entry. The loop expects getManagedServers to return an array,
     * which may be empty.
     */
    private Map<String, String> getServerMachineMap(Template template) {
      Map<String,String> serverMachineMap = new HashMap<String,String>();
      ConfigAspect adminServer = template.getAdminServer();
      if (adminServer != null) {
        String name = adminServer.getString(WLSAspectTypeMap.NAME);
        String machine = WLSAssignmentTreeHelper.getInstance().getMachineForServer(template,adminServer);
        serverMachineMap.put(name,machine);
      }

      ConfigAspect[] managedServers = template.getManagedServers();
      for (ConfigAspect m: managedServers) {
        String name = m.getString(WLSAspectTypeMap.NAME);
        String machine = WLSAssignmentTreeHelper.getInstance().getMachineForServer(template,m);
        serverMachineMap.put(name,machine);
      }
      return serverMachineMap;
    }
}
