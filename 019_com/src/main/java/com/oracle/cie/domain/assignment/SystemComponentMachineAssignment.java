/*
 * Assigns system components to machines through PropertyAssignment using MACHINE_LIST_PROPERTY.
 * The source tree lists every system component bean. The destination tree groups plain machines
 * and Unix machines under a "Machine" root, with the same layout ServerMachineAssignment uses.
 * validate performs no checks.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class SystemComponentMachineAssignment extends PropertyAssignment {

    public SystemComponentMachineAssignment(Template template) {
        super(template, 
              0, 
              WLSAssignmentTreeDefinition.SYSTEMCOMPONENT_MACHINE, 
              false,
              WLSAssignmentTreeDefinition.MACHINE_LIST_PROPERTY);
    }

    /**
     * Same two-group layout as the server-machine screen: a "Machine" group, then a "UnixMachine"
     * group, both inside a "Machine" root.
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
     * Every SYSTEM_COMPONENT bean in the domain config becomes a source node; d is not read.
     */
    public Tree createSourceTree(Tree d) {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();

        return WLSAssignmentTreeHelper.getInstance().createTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    "SystemComponent"),
                domainConfig.getBeanValueArray(
                    WLSAspectTypeMap.SYSTEM_COMPONENT));
    }
    
    /**
     * Empty body: this assignment runs no port or machine check, so validate never throws.
     */
    public void validate() throws ValidateException{
    }

}
