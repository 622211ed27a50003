/*
 * Bridges string-substitution building to the XML types: a collection of files goes through
 * WlsStringSubstitutionHelper and comes back as its StringSubsInfoType, and an existing
 * StringSubsInfoType is wrapped in a StringSubsInfo.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;

import java.io.File;
import java.util.Collection;

/**
 * A StringSubsHelper is used to decouple the string subs implementation in common.archives and common.util
 * 
 */
public class StringSubsHelper
{
     public StringSubsHelper()
     {
     }
   
    public static com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType buildStringSubsInfo(Collection<File> files)
    {
        com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition ssd = WlsStringSubstitutionHelper.buildStringSubsInfo(files);
        // When no definition is built, null is returned rather than an empty info type, so callers
        // must check for it.
        if (ssd != null)
       	    return ssd.getStringSubsInfoType();

        return null;
    }

    public static StringSubsInfo buildStringSubsInfo(com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType newStringSubsInfo)
    {
        return new StringSubsInfo(newStringSubsInfo);
    }
}
