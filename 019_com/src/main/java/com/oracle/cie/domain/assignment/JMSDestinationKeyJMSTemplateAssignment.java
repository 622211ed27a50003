/*
 * Assigns JMS destination keys to JMS templates through the templates' "DestinationKeys" property.
 * Both trees are flat localized lists read from the domain configuration, the keys as the source
 * and the templates as the destination.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class JMSDestinationKeyJMSTemplateAssignment extends PropertyAssignment
{
    public JMSDestinationKeyJMSTemplateAssignment(Template template)
    {
        super(template, 2, WLSAssignmentTreeDefinition.JMS_DESTINATION_KEY_JMS_TEMPLATE,
            true, "DestinationKeys");
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        // The destination argument is ignored; every destination key in the domain is offered.
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
            createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.destinationKey"), 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DESTINATION_KEY));
    }

    public Tree createDestinationTree()
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
            createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.template"), 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_TEMPLATE));
    }
}
