package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.cpi.ComponentInfo;

/**
 * Helper for component info files (the targets of a component's archives, written beside them in
 * an artifact repository).
 */
public class ComponentInfoHelper extends GdrHelper<ComponentInfo>
{
    /** The namespace of the cpi schema */
    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/cpi";
    /** The root element of a cpi file */
    public static final String ROOT_ELEMENT = "component-info";

    private static ComponentInfoHelper _instance = null;

    public static synchronized ComponentInfoHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new ComponentInfoHelper();
        }
        return _instance;
    }

    private ComponentInfoHelper()
    {
        super(ComponentInfo.class);
    }

    @Override
    public String getNamespace()
    {
        return NAMESPACE;
    }

    @Override
    public String getRootElement()
    {
        return ROOT_ELEMENT;
    }

    @Override
    public String getPath()
    {
        return "";
    }
}
