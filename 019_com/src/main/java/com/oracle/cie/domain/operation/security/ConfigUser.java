package com.oracle.cie.domain.operation.security;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.util.ArrayList;

/**
 * The users of a template's security information (security.xml), edited as table rows: the
 * operation of the "security/User" path (OperationType.H_SECURITY_USER), which the operation builder
 * finds by its name.
 */
public class ConfigUser extends HTableEditOperation {

    public ConfigUser(Template template) {
        super(template, null, OperationType.H_SECURITY_USER, UserType.class);
    }

    /** One row per user of the security information; none without it. */
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        SecurityInfo info = getTemplate().getSecurityInfo();
        if (info == null) {
            return new ArrayList<ConfigAspect[]>();
        }
        return ConfigAspectManager.getAspectBuilder().createSimpleAspectList(info.getUserArray());
    }

    /** Writes the rows back as the users of the security information. */
    protected void updateContents() {
        SecurityInfo info = getTemplate().getSecurityInfo();
        if (info == null) {
            return;
        }
        ArrayList<ConfigAspect> rows = toAspectList(0);
        UserType[] values = new UserType[rows.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (UserType) rows.get(i).getObject();
        }
        info.setUserArray(values);
    }
}
