package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.external.DirectoryMap;
import com.oracle.cie.gdr.external.Distribution;

/**
 * The external view of a distribution's directory map: wraps the directory map of the
 * distribution document (or of its installed target), which {@link #getDirectoryMap()} hands back.
 */
public class DirectoryMapImpl implements DirectoryMap
{
    private final com.oracle.cie.gdr.dao.dbd.DirectoryMap _directoryMap;
    private final Distribution _distribution;
    private final MetaDataHome _metaDataHome;

    public DirectoryMapImpl(com.oracle.cie.gdr.dao.dbd.DirectoryMap directoryMap, Distribution distribution,
                            MetaDataHome metaDataHome)
    {
        _directoryMap = directoryMap;
        _distribution = distribution;
        _metaDataHome = metaDataHome;
    }

    public com.oracle.cie.gdr.dao.dbd.DirectoryMap getDirectoryMap()
    {
        return _directoryMap;
    }

    public Distribution getDistribution()
    {
        return _distribution;
    }

    public MetaDataHome getMetaDataHome()
    {
        return _metaDataHome;
    }
}
