package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;

/**
 * A template's string substitutions in the legacy stringsubs schema.
 */
public class StringSubsInfo {

    private StringSubsInfoType _type;

    public StringSubsInfo(StringSubsInfoType type) {
        _type = type;
    }

    public StringSubsInfoType getType() {
        return _type;
    }
}
