package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.InstallType;

/**
 * The external view of a distribution's install type: wraps the install type of the
 * distribution document, which {@link #getInstallType()} hands back.
 */
public class InstallTypeImpl implements InstallType
{
    private final com.oracle.cie.gdr.dao.dbd.InstallType _installType;

    public InstallTypeImpl(com.oracle.cie.gdr.dao.dbd.InstallType installType)
    {
        _installType = installType;
    }

    public com.oracle.cie.gdr.dao.dbd.InstallType getInstallType()
    {
        return _installType;
    }

    @Override
    public String getName()
    {
        return _installType.getName();
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof InstallTypeImpl && _installType.equals(((InstallTypeImpl) other)._installType);
    }

    @Override
    public int hashCode()
    {
        return _installType.hashCode();
    }

    @Override
    public String toString()
    {
        return _installType.toString();
    }
}
