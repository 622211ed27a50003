/*
 * Wraps an artifact-file record from ComponentHelper that identifies a file by exact location or
 * by regular expression, plus a type. equals treats a field that is null on either side as a
 * wildcard. matches checks a destination path against the location first and then against the
 * regex.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

public class ArtifactFile extends AbstractDataHandlerWrapper {

    public ArtifactFile(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public ArtifactFile() {
        super(ComponentHelper.getInstance().create("artifact-fileType"));
    }

    /**
     * Builds a new record, then sets location and type. This class has no regex setter, so a regex
     * is present only when the wrapped handler already carries one.
     */
    public ArtifactFile(String location, String type) {
        this();
        setLocation(location);
        setType(type);
    }

    public void setLocation(String location) {
        this.setAttribute("location", location);
    }

    public void setType(String type) {
        this.setAttribute("type", type);
    }

    public String getLocation() {
        return getStringAttribute("location");
    }

    public String getRegex() {
        return getStringAttribute("regex");
    }

    public String getType() {
        return getStringAttribute("type");
    }

    @Override
    public int hashCode() {
        String location = getLocation();
        String regex = getRegex();
        String type = getType();

        int result = (location != null ? location.hashCode() : 0);
        result = (regex != null ? regex.hashCode() : 0);
        result = (type != null ? type.hashCode() : 0);
        return result;
    }

    /**
     * Matches another ArtifactFile. A field that is null on either side is not compared, so it
     * matches anything.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ArtifactFile))
            return false;

        ArtifactFile artifactFile = (ArtifactFile) o;

        String location = getLocation();
        String regex = getRegex();
        String type = getType();

        String theirLocation = artifactFile.getLocation();
        String theirRegex = artifactFile.getRegex();
        String theirType = artifactFile.getType();

        if ((location != null && theirLocation != null && !location.equals(theirLocation))
                || (regex != null && theirRegex != null && !regex.equals(theirRegex))
                || (type != null && theirType != null && !type.equals(theirType))) {
            return false;
        }

        return true;
    }

    /**
     * Returns true on an exact location match, or when the whole dest string matches the regex,
     * since String.matches anchors at both ends. For example, the regex lib/.*\.jar accepts
     * lib/a.jar but not x/lib/a.jar. If the location does not match and a regex is set, dest is
     * dereferenced, so dest must be non-null in that case.
     */
    public boolean matches(String dest) {
        if (getLocation() != null && getLocation().equals(dest)) {
            return true;
        }

        if (getRegex() != null && dest.matches(getRegex())) {
            return true;
        }

        return false;
    }
}
