/*
 * Keeps every value as an attribute of its "directory" element, so each getter returns what the
 * matching setter or the read definition last put there. Being a FileGroup, it can also hold
 * nested directories and files. It carries the group, artifact, version, base version, classifier
 * and type attributes and implements RepositoryArtifact.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.RepositoryArtifact;

/**
 * A directory of a component's file map: copied to its destination, with the files and sub-directories it names (by name, wildcard or regular expression).
 */
public class Directory extends FileGroup implements RepositoryArtifact
{
    public Directory(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public Directory()
    {
        // Makes a new "directory" element through ComponentHelper, while the other constructor
        // wraps an existing element.
        this(ComponentHelper.getInstance().create("directory"));
    }

    public Directory(String source, String dest, String regex, boolean force)
    {
        // Sets source, destination, regular expression and force on the new element; the wildcard
        // and the artifact attributes stay unset.
        this();
        setSource(source);
        setDest(dest);
        setRegex(regex);
        setForce(force);
    }

    public String getSource()
    {
        return getStringAttribute("source");
    }

    public void setSource(String value)
    {
        setAttribute("source", value);
    }

    public String getDest()
    {
        return getStringAttribute("dest");
    }

    public void setDest(String value)
    {
        setAttribute("dest", value);
    }

    public String getRegex()
    {
        return getStringAttribute("regex");
    }

    public void setRegex(String value)
    {
        setAttribute("regex", value);
    }

    public String getWildcard()
    {
        return getStringAttribute("wildcard");
    }

    public void setWildcard(String value)
    {
        setAttribute("wildcard", value);
    }

    public String getGroup()
    {
        return getStringAttribute("group");
    }

    public void setGroup(String value)
    {
        setAttribute("group", value);
    }

    public String getArtifact()
    {
        return getStringAttribute("artifact");
    }

    public void setArtifact(String value)
    {
        setAttribute("artifact", value);
    }

    public String getVersion()
    {
        return getStringAttribute("version");
    }

    public void setVersion(String value)
    {
        setAttribute("version", value);
    }

    public String getBaseVersion()
    {
        // The base version sits under the camel-case attribute "baseVersion", unlike the
        // hyphenated names other definition classes use.
        return getStringAttribute("baseVersion");
    }

    public void setBaseVersion(String value)
    {
        setAttribute("baseVersion", value);
    }

    public String getClassifier()
    {
        return getStringAttribute("classifier");
    }

    public void setClassifier(String value)
    {
        setAttribute("classifier", value);
    }

    public String getType()
    {
        return getStringAttribute("type");
    }

    public void setType(String value)
    {
        setAttribute("type", value);
    }

    public boolean isForce()
    {
        return getBooleanAttribute("force");
    }

    public void setForce(boolean value)
    {
        setAttribute("force", value);
    }

    @Override
    public String toString()
    {
        // Prints the source only, so two directories with the same source but different
        // destinations look alike.
        return getSource();
    }
}
