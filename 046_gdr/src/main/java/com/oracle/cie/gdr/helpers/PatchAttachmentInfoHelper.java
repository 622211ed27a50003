package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.pai.PatchAttachmentInfo;

/**
 * Helper for patch attachment info files (patch-attachment-info.xml) of the GDR.
 */
public class PatchAttachmentInfoHelper extends GdrHelper<PatchAttachmentInfo>
{
    /** The namespace of the pai schema */
    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/pai";
    /** The root element of a pai file */
    public static final String ROOT_ELEMENT = "patch-attachment-info";
    /** The directory holding the files */
    public static final String DIRECTORY = "patch";

    private static PatchAttachmentInfoHelper _instance = null;

    public static synchronized PatchAttachmentInfoHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new PatchAttachmentInfoHelper(null);
        }
        return _instance;
    }

    public static PatchAttachmentInfoHelper getInstance(ClassLoader classLoader)
    {
        return classLoader == null ? getInstance() : new PatchAttachmentInfoHelper(classLoader);
    }

    private PatchAttachmentInfoHelper(ClassLoader classLoader)
    {
        super(PatchAttachmentInfo.class, classLoader);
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
        return DIRECTORY;
    }
}
