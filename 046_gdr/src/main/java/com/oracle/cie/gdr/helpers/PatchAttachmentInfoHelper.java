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

    /**
     * @return the patches applied to the packaged components in the meta-data home (the patch id directories
     * below the patch directories next to their definitions), each once, with the location of its directory
     */
    public java.util.List<com.oracle.cie.gdr.dao.pai.PatchInfo> getPatchInfos(com.oracle.cie.gdr.services.RepositoryService repositoryService,
        java.io.File metaDataHome, java.io.File dir, String distributionName, String distributionVersion,
        java.util.Set<com.oracle.cie.gdr.dao.cpd.Component> components)
    {
        java.util.Map<String, com.oracle.cie.gdr.dao.pai.PatchInfo> patches = new java.util.LinkedHashMap<String, com.oracle.cie.gdr.dao.pai.PatchInfo>();
        for (com.oracle.cie.gdr.dao.cpd.Component component : components)
        {
            if (component.getCompDefLocation() == null)
            {
                continue;
            }
            java.io.File[] patchDirs = new java.io.File(component.getCompDefLocation().getParentFile(), ComponentHelper.PATCH_VERSION)
                .listFiles(java.io.File::isDirectory);
            if (patchDirs == null)
            {
                continue;
            }
            java.util.Arrays.sort(patchDirs);
            for (java.io.File patchDir : patchDirs)
            {
                if (!patches.containsKey(patchDir.getName()))
                {
                    com.oracle.cie.gdr.dao.pai.PatchInfo info = new com.oracle.cie.gdr.dao.pai.PatchInfo();
                    info.setPatchId(patchDir.getName());
                    info.setLocation(patchDir.getPath());
                    patches.put(patchDir.getName(), info);
                }
            }
        }
        return new java.util.ArrayList<com.oracle.cie.gdr.dao.pai.PatchInfo>(patches.values());
    }
}
