/*
 * Builds config aspects for the security entries (users, groups or roles) that a vertex type
 * stands for. The first `getConfigAspects` reads the template's `SecurityInfo` and picks which
 * list to convert by the vertex type's subtype. The overload that takes an edit operation ignores
 * the template when an operation is given and returns the unfiltered form of the aspects the
 * operation already holds.
 */
package com.oracle.cie.domain.assignment.impl.handlers;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.RoleType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class SecurityPropertyHandler extends GenericVertexTypeHandler {
    private static Logger log = Logger.getLogger(SecurityPropertyHandler.class.getName());

    //***************************************************************************
    //********************************* Constructor *****************************
    //***************************************************************************
    public SecurityPropertyHandler(VertexType vertexType) {
        super(vertexType);
    }

    /**
     * return the security aspects of the template for this vertex subtype
     */
    public ConfigAspect[] getConfigAspects(Template template) {

        // Starts empty so that callers get an empty array, not null, when `SecurityInfo` is absent
        // or the subtype matches none of the three names.
        ConfigAspect[] configAspects = new ConfigAspect[0];

        SecurityInfo info = template.getSecurityInfo();
        if (info != null) {
            // The literal comes first, so a null subtype falls through to the warning branch
            // instead of throwing.
            if ("User".equals(vertexType.getSubType())) {
                configAspects = ConfigAspectManager.getAspectBuilder().createAspect(info.getUserArray(), 2);
            } else if ("Group".equals(vertexType.getSubType())) {
                // Only groups pass through `SecurityHelper.skipBuildGroups` before aspects are
                // built; users and roles are converted as they are.
                GroupType[] groups = SecurityHelper.skipBuildGroups(info.getGroupArray());                
                configAspects = ConfigAspectManager.getAspectBuilder().createAspect(groups, 2);
            } else if ("Role".equals(vertexType.getSubType())) {
                RoleType[] roles = info.getRoleArray();
                configAspects = ConfigAspectManager.getAspectBuilder().createAspect(roles, 2);
            } else {
                log.warning("Unknown SecurityInfo typeName being used with AssignmentService" + vertexType.getId());
            }
        } else {
            log.fine("Unable to return ConfigAspects for type " + vertexType.getId() + ". " +
                     "SecurityInfo is null");
        }

        return configAspects;
    }

    /**
     * return security aspects
     */
    public ConfigAspect[] getConfigAspects(Template template, HTableEditOperation operation) {
        // With no operation, the result comes from the template exactly as in the single-argument
        // form.
        if (operation == null) {
            return getConfigAspects(template);
        } else {
            List<ConfigAspect> aspectList = new ArrayList<ConfigAspect>();
            // SecAspect may be a filtered one
            ArrayList<ConfigAspect[]> securityAspects = operation.getConfigAspects();
            for(ConfigAspect[] aspects : securityAspects){
                // Only the first aspect of each array is used, so every array in the operation's
                // list must be non-empty; the result has one entry per array, in list order.
                aspectList.add(aspects[0].getUnfilteredAspect());
            }
            return aspectList.toArray(new ConfigAspect[aspectList.size()]);
        }
    }
}
