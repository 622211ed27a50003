package com.oracle.cie.gdr.installation;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.services.ServiceHolder;

/**
 * A component target to install: the file map's files go below the mapped directory of the home.
 */
public class InstallerComponentTarget extends ComponentTarget
{
    public InstallerComponentTarget(Component component, FileMap fileMap, ServiceHolder serviceHolder, Mapping rootDir)
    {
        super(component, fileMap, serviceHolder, rootDir, Mode.INSTALL);
    }
}
