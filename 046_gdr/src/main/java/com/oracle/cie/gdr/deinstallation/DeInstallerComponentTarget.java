package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.services.ServiceHolder;

/**
 * A component target to deinstall: the file map's files below the mapped directory are removed;
 * the home's deinstall information tells which shared files stay.
 */
public class DeInstallerComponentTarget extends ComponentTarget
{
    private final DeInstallInfo _deInstallInfo;

    public DeInstallerComponentTarget(Component component, FileMap fileMap, ServiceHolder serviceHolder, Mapping rootDir,
                                      DeInstallInfo deInstallInfo)
    {
        super(component, fileMap, serviceHolder, rootDir, Mode.DEINSTALL);
        _deInstallInfo = deInstallInfo;
    }

    public DeInstallInfo getDeInstallInfo()
    {
        return _deInstallInfo;
    }
}
