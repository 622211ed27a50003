package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment for setting the server targets of a file store
 */

public class FileStoreServerAssignment extends PropertyAssignment {

    /**
     * Constructor  
     * @param template Domain template
     */
    public FileStoreServerAssignment(Template template) {
        // The byte and boolean arguments are passed as they stand; the JDBC pool assignments in
        // this package pass different values for both. Selected servers are written to
        // TARGETS_PROPERTY.
        super(template, (byte)0,  
                WLSAssignmentTreeDefinition.FILE_STORE_SERVER, false, 
              WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
                
    }
    
    /**
     * Create the tree representing the servers.
     * @return Tree Server tree
     */
    public Tree createDestinationTree() {
        // The domain config is read on every call, so servers added since the last tree was built
        // appear.
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "Server"),
                                                       configAspect.getBeanValueArray(
                                                           WLSAspectTypeMap.SERVER));
    }

    /**
     * Create the tree which contains the file stores.
     * @param destination
     * @return Tree JMS file store tree
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        // Every JMS file store in the domain config is offered; the root label comes from the
        // "jms.fileStore" bundle key.
        ConfigAspect configAspect = getTemplate().getDomainConfig();
        WLSAssignmentTreeHelper helper = 
            WLSAssignmentTreeHelper.getInstance();
        return helper.createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "jms.fileStore"),
                                                       configAspect.getBeanValueArray(
                                                           WLSAspectTypeMap.JMS_FILESTORE));
    }
        
}
