/*
 * Orders the components of OracleHomesInfoReaderImpl so that the best candidate sorts first. When
 * a requested version is given, components sharing more positions with it come first; ties, or no
 * requested version, fall back to the higher version first.
 */
package com.oracle.cie.was.util.impl;

import com.oracle.cie.oui.impl.CompVersion;

import java.util.Comparator;

class ReverseCompVersionComparator implements Comparator<OracleHomesInfoReaderImpl.InternalComponent>
{
    /**
     * Requested version; null turns off ranking by matching positions.
     */
    CompVersion _version;
    
    public ReverseCompVersionComparator(CompVersion version)
    {
        _version = version;
    }
   
    @Override
    public int compare(OracleHomesInfoReaderImpl.InternalComponent o1, OracleHomesInfoReaderImpl.InternalComponent o2)
    {
        CompVersion v1 = new CompVersion(o1.getComponent().getVersion());
        CompVersion v2 = new CompVersion(o2.getComponent().getVersion());
        
        if(_version != null) {
            int numMatchPos1 = v1.getNumMatchingPositions(_version);
            int numMatchPos2 = v2.getNumMatchingPositions(_version);
            if(numMatchPos1 != numMatchPos2)
                return (numMatchPos2 < numMatchPos1 ? -1 : 1); // we need the numbers reversed (higher # matching positions should rank higher)
        }

        // Swapping the arguments reverses CompVersion's natural order, so the greater version
        // sorts first.
        return v2.compareTo(v1); // we need the difference reversed
    }
}
