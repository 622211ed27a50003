/*
 * Places servers on machines through MACHINE_LIST_PROPERTY. Servers from the domain config form
 * the source tree, and the destination tree holds the plain machines and the UNIX machines as two
 * branches under a Machine root. validate runs the internal listen port check and either throws
 * with the failure text or records in the domain object store that the check was done.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSPortValidator;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment configuring the machines hosting the servers
 */
public class ServerMachineAssignment extends PropertyAssignment {

    /**
     * Constructor
     *
     * @param template Template
     */
    public ServerMachineAssignment(Template template) {
        super(template, (byte)0,  
              WLSAssignmentTreeDefinition.SERVER_MACHINE, 
              false, WLSAssignmentTreeDefinition.MACHINE_LIST_PROPERTY);
    }

    /**
     * Return a tree which contains the UNIX and normal machines
     * @return Tree destination tree
     */
    public Tree createDestinationTree() {
        ConfigAspect configAspect = getTemplate().getDomainConfig();

        // The root and its first branch both use the Machine label key, and the second branch uses
        // UnixMachine.
        Tree tree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                               "Machine"));
        
        WLSAssignmentTreeHelper helper = WLSAssignmentTreeHelper.getInstance();        

        
        helper.appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                          "Machine"), tree,
                          configAspect.getBeanValueArray(WLSAspectTypeMap.MACHINE));
        // UNIX machines are appended after the plain machines, so they form the second branch.
        helper.appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                          "UnixMachine"), tree,
                          configAspect.getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE));
        return tree;
    }

    /**
     * Every SERVER bean is offered whatever the destination, with no filtering by current machine.
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        ConfigAspect configAspect = getTemplate().getDomainConfig();

        WLSAssignmentTreeHelper helper = WLSAssignmentTreeHelper.getInstance();        

        return  helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                                  "Server"), configAspect.getBeanValueArray(WLSAspectTypeMap.SERVER));
    }


    /**
     * Run the internal port validation and record in the object store
     * that it was done.
     */
    @Override
    public void validate() throws ValidateException {
        
        PortValidator portValidator = new WLSPortValidator(getTemplate());
        s_logger.debug(portValidator.toString());
        // validateInternal returns null when no internal port problem is found and otherwise
        // returns text describing the failure, which is logged in both cases.
        String failedPortError = portValidator.validateInternal();
        s_logger.info("ListenPort internal Validation result= [" + failedPortError + "]");
                
        if (failedPortError != null) {
            // The message is the generator helper's error text for code 22, with the failure text
            // appended directly and no separator.
            String lines = WLSGeneratorHelper.getInstance().getErrorMessage(22);
            lines += failedPortError;
            
            throw new ValidateException(lines, true);
        }
        // At this time, at least internal validation is done (port overlaps
        // may or may not have been handled by the external        
        // validation tool).
        IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // Reached only when validateInternal returned null, because the throw above leaves the
        // method; the flag is stored as the string true, not as a boolean.
        objectStore.storeObject("PortValidator.INTERNAL_PORT_VALIDATION_DONE", "true");
    }
}
