package com.oracle.cie.domain.operation.security;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;

/**
 * The administrator of a template's security information (security.xml) on one page, its name
 * and password: the operation of the "security/SimpleSecurity" path
 * (OperationType.V_SIMPLE_SECURITY) that the one-click screen edits, found by the operation
 * builder's name convention.
 */
public class ConfigSimpleSecurity extends VTableEditOperation {

    public ConfigSimpleSecurity(Template template) {
        super(template, null, OperationType.V_SIMPLE_SECURITY, UserType.class);
    }

    /** The first administrator of the security information; none without one. */
    protected ConfigAspect[] createSimpleAspects() {
        SecurityInfo info = getTemplate().getSecurityInfo();
        if (info != null) {
            for (UserType user : info.getUserArray()) {
                if (user.getIsAdmin()) {
                    return WLSXBeanConfigAspectBuilder.getInstance().createUserSimpleAspect(user);
                }
            }
        }
        return new ConfigAspect[0];
    }
}
