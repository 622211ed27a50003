package com.oracle.cie.gdr.packaging;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.services.ServiceHolder;

/**
 * A component target to package: the file map's files as they go into a ship home (placed below
 * a mapped directory when there is one).
 */
public class PackagerComponentTarget extends ComponentTarget
{
    private final Component _baseComponent;

    public PackagerComponentTarget(Component component, FileMap fileMap, ServiceHolder serviceHolder, Mode mode)
    {
        this(component, component, fileMap, serviceHolder, null, mode);
    }

    public PackagerComponentTarget(Component baseComponent, Component component, FileMap fileMap,
                                   ServiceHolder serviceHolder, Mode mode)
    {
        this(baseComponent, component, fileMap, serviceHolder, null, mode);
    }

    public PackagerComponentTarget(Component baseComponent, Component component, FileMap fileMap,
                                   ServiceHolder serviceHolder, Mapping rootDir, Mode mode)
    {
        super(component, fileMap, serviceHolder, rootDir, mode);
        _baseComponent = baseComponent;
    }

    /**
     * @return the component the packaged one extends (itself when it is no extension).
     */
    public Component getBaseComponent()
    {
        return _baseComponent;
    }
}
