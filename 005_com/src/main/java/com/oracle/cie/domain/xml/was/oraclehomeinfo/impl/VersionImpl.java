/*
 * Holds the Version simple type as a string value checked against its schema type; the public
 * constructor always passes false as the second flag, and the protected one lets subclasses
 * choose.
 */
package com.oracle.cie.domain.xml.was.oraclehomeinfo.impl;

import com.oracle.cie.domain.xml.was.oraclehomeinfo.Version;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class VersionImpl extends JavaStringHolderEx implements Version {
    private static final long serialVersionUID = 1L;
      
	public VersionImpl(SchemaType sType) {
        super(sType, false);
    }
    
    protected VersionImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
