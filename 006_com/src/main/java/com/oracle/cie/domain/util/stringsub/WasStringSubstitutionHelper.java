/*
 * Subclasses StringSubstitutionHelper, re-exposing its static read and answering false for every
 * byte array passed to usesLegacySchema.
 */
package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.domain.StringSubsException;

import java.io.InputStream;

public class WasStringSubstitutionHelper extends StringSubstitutionHelper {
    
    public static StringSubstitutionWrapper read(InputStream stream)
            throws StringSubsException {
        return StringSubstitutionHelper.read(stream);
    } 

    protected boolean usesLegacySchema(byte[] xmlByteAry)
            throws StringSubsException {
       // Returns false without reading the bytes, so null or empty input gives the same answer.
       return false;
    }
}
