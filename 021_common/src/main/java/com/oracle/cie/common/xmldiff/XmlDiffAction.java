package com.oracle.cie.common.xmldiff;

/**
 * The change a diff tree node, attribute or simple type records.
 */
public enum XmlDiffAction {
    NONE, CREATE, MODIFY, DELETE;

    public boolean isNone() {
        return this == NONE;
    }

    public boolean isCreate() {
        return this == CREATE;
    }

    public boolean isModify() {
        return this == MODIFY;
    }

    public boolean isDelete() {
        return this == DELETE;
    }
}
