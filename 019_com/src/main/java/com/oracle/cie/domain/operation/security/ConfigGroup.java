package com.oracle.cie.domain.operation.security;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.util.ArrayList;

/**
 * The groups of a template's security information (security.xml), edited as table rows: the
 * operation of the "security/Group" path (OperationType.H_SECURITY_GROUP), which the operation builder
 * finds by its name.
 */
public class ConfigGroup extends HTableEditOperation {

    public ConfigGroup(Template template) {
        super(template, null, OperationType.H_SECURITY_GROUP, GroupType.class);
    }

    /** One row per group of the security information; none without it. */
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        SecurityInfo info = getTemplate().getSecurityInfo();
        if (info == null) {
            return new ArrayList<ConfigAspect[]>();
        }
        return ConfigAspectManager.getAspectBuilder().createSimpleAspectList(info.getGroupArray());
    }

    /** Writes the rows back as the groups of the security information. */
    protected void updateContents() {
        SecurityInfo info = getTemplate().getSecurityInfo();
        if (info == null) {
            return;
        }
        ArrayList<ConfigAspect> rows = toAspectList(0);
        GroupType[] values = new GroupType[rows.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (GroupType) rows.get(i).getObject();
        }
        info.setGroupArray(values);
    }
}
