/*
 * Wraps a pom element held in a data handler as a repository artifact, reading and writing its
 * coordinates as attributes such as groupId, artifactId and version. The type is the exception:
 * setType keeps it in a field of this object, and getType falls back to the stored type attribute
 * only when that field is null or empty. Equality and hashing use type, artifact, group, version
 * and dependency-version, so classifier and base version do not tell two instances apart.
 */
package com.oracle.cie.gdr.dao.pom;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.services.RepositoryArtifact;

/**
 * Class representing a pom artifact.
 */
public class PomArtifact extends AbstractDataHandlerWrapper implements RepositoryArtifact
{
    /**
     * Type given through setType or the four-argument constructor; it shadows the type attribute
     * and is not written to the data handler, so a second wrapper over the same handler sees only
     * the attribute.
     */
    String type;
    
    /**
     * Constructor.
     * @param iDataHandler The pom iDataHandler element.
     */
    public PomArtifact(IDataHandler iDataHandler)
    {
        super(iDataHandler);
    }

    public PomArtifact(String groupID, String artifact, String version, String type)
    {
        // Builds a fresh pom element; classifier, base version and dependency-version stay unset
        // until their setters are called.
        super(FeatureSetHelper.getInstance().create("pom"));
        setGroup(groupID);
        setArtifact(artifact);
        setVersion(version);
        setType(type);
    }
    
    @Override
    public String getGroup()
    {
        return getStringAttribute("groupId");
    }

    @Override
    public void setGroup(String group)
    {
        setAttribute("groupId", group);
    }

    @Override
    public String getArtifact()
    {
        return getStringAttribute("artifactId");
    }

    @Override
    public void setArtifact(String artifact)
    {
        setAttribute("artifactId", artifact);
    }

    @Override
    public String getVersion()
    {
        return getStringAttribute("version");
    }

    @Override
    public void setVersion(String version)
    {
        setAttribute("version", version);
    }

    @Override
    public String getClassifier()
    {
        return getStringAttribute("classifier");
    }

    @Override
    public void setClassifier(String classifier)
    {
        setAttribute("classifier", classifier);
    }

    @Override
    public String getType()
    {
        // Example: a pom read with type attribute jar and no setType call returns jar; after
        // setType("pom") it returns pom, and setType("") makes it return jar again.
        if ( StringUtil.isNullOrEmpty(type) )
            return getStringAttribute("type");
        else
            return type;
    }

    @Override
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String getBaseVersion()
    {
        return getStringAttribute("baseVersion");
    }

    @Override
    public void setBaseVersion(String baseVersion)
    {
        setAttribute("baseVersion", baseVersion);
    }

    public PomLibraryRef getLibraryRef()
    {
        // Unlike the other getters, this reads the single lib-ref child element and wraps it as a
        // PomLibraryRef.
        return getSingleOccuranceComplexValueWrapped("lib-ref", PomLibraryRef.class);
    }
    
    /**
     * Gets the dependency-version for the artifact.
     * 
     * @return The dependency-version attribute value.
     */
    public java.lang.String getDependencyVersion()
    {
        return getStringAttribute("dependency-version");
    }

    /**
     * Sets the dependency-version for the artifact.
     * 
     * @param value The dependency-version attribute value.
     */
    public void setDependencyVersion(java.lang.String value)
    {
        setAttribute("dependency-version",value);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof PomArtifact)) return false;

        PomArtifact that = (PomArtifact) o;

        // Values come through the getters, so on either side a type set by setType wins over its
        // attribute; for each coordinate two nulls count as equal.
        String myType = getType();
        String theirType = that.getType();
        String myArtifact = getArtifact();
        String theirArtifact = that.getArtifact();
        String myGroup = getGroup();
        String theirGroup = that.getGroup();
        String myVersion = getVersion();
        String theirVersion = that.getVersion();
        String myDependencyVersion = getDependencyVersion();
        String theirDependencyVersion = that.getDependencyVersion();

        return (myType != null ? myType.equals(theirType) : theirType == null) &&
               (myArtifact != null ? myArtifact.equals(theirArtifact) : theirArtifact == null) &&
               (myGroup != null ? myGroup.equals(theirGroup) : theirGroup == null) &&
               (myVersion != null ? myVersion.equals(theirVersion) : theirVersion == null) &&
               (myDependencyVersion != null ? myDependencyVersion.equals(theirDependencyVersion) : theirDependencyVersion == null);
    }

    @Override
    public int hashCode()
    {
        String myType = getType();
        String myArtifact = getArtifact();
        String myGroup = getGroup();
        String myVersion = getVersion();
        String myDependencyVersion = getDependencyVersion();

        int result;
        // Uses the same five values as equals, in the same order, so equal artifacts hash alike; a
        // null value adds 0, so all five null gives 0.
        result = (myType != null ? myType.hashCode() : 0);
        result = 31 * result + (myArtifact != null ? myArtifact.hashCode() : 0);
        result = 31 * result + (myGroup != null ? myGroup.hashCode() : 0);
        result = 31 * result + (myVersion != null ? myVersion.hashCode() : 0);
        result = 31 * result + (myDependencyVersion != null ? myDependencyVersion.hashCode() : 0);
        return result;
    }
}
