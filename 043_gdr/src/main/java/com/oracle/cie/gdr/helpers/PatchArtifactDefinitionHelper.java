package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.pad.PatchArtifactDefinition;

/**
 * Helper for patch artifact definition files (patch-artifact-def.xml) of the GDR.
 */
public class PatchArtifactDefinitionHelper extends GdrHelper<PatchArtifactDefinition>
{
    /** The namespace of the pad schema */
    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/pad";
    /** The root element of a pad file */
    public static final String ROOT_ELEMENT = "patch-artifact-def";
    /** The directory holding the files */
    public static final String DIRECTORY = "patch";

    private static PatchArtifactDefinitionHelper _instance = null;

    public static synchronized PatchArtifactDefinitionHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new PatchArtifactDefinitionHelper(null);
        }
        return _instance;
    }

    public static PatchArtifactDefinitionHelper getInstance(ClassLoader classLoader)
    {
        return classLoader == null ? getInstance() : new PatchArtifactDefinitionHelper(classLoader);
    }

    private PatchArtifactDefinitionHelper(ClassLoader classLoader)
    {
        super(PatchArtifactDefinition.class, classLoader);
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
