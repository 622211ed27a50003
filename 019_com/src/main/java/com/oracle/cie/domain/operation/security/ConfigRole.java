package com.oracle.cie.domain.operation.security;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.security.RoleType;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.util.ArrayList;

/**
 * The roles of a template's security information (security.xml), edited as table rows: the
 * operation of the "security/Role" path (OperationType.H_SECURITY_ROLE), which the operation builder
 * finds by its name.
 */
public class ConfigRole extends HTableEditOperation {

    public ConfigRole(Template template) {
        super(template, null, OperationType.H_SECURITY_ROLE, RoleType.class);
    }

    /** One row per role of the security information; none without it. */
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        SecurityInfo info = getTemplate().getSecurityInfo();
        if (info == null) {
            return new ArrayList<ConfigAspect[]>();
        }
        return ConfigAspectManager.getAspectBuilder().createSimpleAspectList(info.getRoleArray());
    }

    /** Writes the rows back as the roles of the security information. */
    protected void updateContents() {
        SecurityInfo info = getTemplate().getSecurityInfo();
        if (info == null) {
            return;
        }
        ArrayList<ConfigAspect> rows = toAspectList(0);
        RoleType[] values = new RoleType[rows.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (RoleType) rows.get(i).getObject();
        }
        info.setRoleArray(values);
    }
}
