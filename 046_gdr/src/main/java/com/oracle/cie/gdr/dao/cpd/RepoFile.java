package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.RepositoryArtifact;

import java.util.List;

/**
 * Class that defines a file within the repository.
 */
public class RepoFile extends AbstractDataHandlerWrapper implements RepositoryArtifact, Mapping {

    /**
     * Constructor wrapping an existing data handler
     * @param dataHandler Underlying data handler
     */
    public RepoFile(IDataHandler dataHandler) {
        super(dataHandler);
    }


    /**
     * Default constructor
     */
    public RepoFile() {
        // Creates a new, empty "repo-file" element through the shared ComponentHelper instance.
        super(ComponentHelper.getInstance().create("repo-file"));
    }

    /**
     * @inherit
     */
    @Override
    public String getGroup() {
        return getStringAttribute("group");
    }

    /**
     * @inherit
     */
    @Override
    public void setGroup(String group) {
        setAttribute("group", group);
    }

    /**
     * @inherit
     */
    @Override
    public String getArtifact() {
        return getStringAttribute("artifact");
    }

    /**
     * @inherit
     */
    @Override
    public void setArtifact(String artifact) {
        setAttribute("artifact", artifact);
    }

    /**
     * @inherit
     */
    @Override
    public String getVersion() {
        return getStringAttribute("version");
    }

    /**
     * @inherit
     */
    @Override
    public void setVersion(String version) {
        setAttribute("version", version);
    }

    /**
     * @inherit
     */
    @Override
    public String getBaseVersion() {
        return getStringAttribute("baseVersion");
    }

    /**
     * @inherit
     */
    @Override
    public void setBaseVersion(String version) {
        setAttribute("baseVersion", version);
    }

    /**
     * @inherit
     */
    @Override
    public String getClassifier() {
        String tmpData = getStringAttribute("classifier");
        // A classifier that is only whitespace counts as absent. For example, "  " returns null,
        // so createFile never copies a blank classifier.
        if (tmpData != null && tmpData.trim().length() < 1) {
            tmpData = null;
        }
        return tmpData;
    }

    /**
     * @inherit
     */
    @Override
    public void setClassifier(String classifier) {
        setAttribute("classifier", classifier);
    }

    /**
     * @inherit
     */
    @Override
    public String getType() {
        String tmpData = getStringAttribute("type");
        // Same rule as the classifier: a blank type returns null, so a whitespace-only value is
        // not copied into the deployable file.
        if (tmpData != null && tmpData.trim().length() < 1) {
            tmpData = null;
        }
        return tmpData;
    }

    /**
     * @inherit
     */
    @Override
    public void setType(String type) {
        setAttribute("type", type);
    }

    /**
     * @inherit
     */
    @Override
    public String getSource() {
        return getStringAttribute("source");
    }

    /**
     * @inherit
     */
    @Override
    public void setSource(String source) {
        setAttribute("source", source);
    }

    /**
     * @inherit
     */
    @Override
    public String getDest() {
        return getStringAttribute("dest");
    }

    /**
     * @inherit
     */
    @Override
    public void setDest(String dest) {
        setAttribute("dest", dest);
    }

    /**
     * @inherit
     */
    @Override
    public String getId() {
        return getStringAttribute("id");
    }

    /**
     * @inherit
     */
    @Override
    public void setId(String id) {
        setAttribute("id", id);
    }

    /**
     * Get the OS Family this file pertains to
     *
     * @return OS Family
     */
    public String getOsFamily() {
        return getStringAttribute("os-family");
    }

    /**
     * Set the OS Family this file pertains to
     *
     * @param osFamily OS Family
     */
    public void setOsFamily(String osFamily) {
        setAttribute("os-family", osFamily);
    }

    /**
     * File modifers for the file
     *
     * @return List of modifiers
     */
    public List<FileModifier> getModifiers() {
        return getComplexValueWrappedList("modifier", FileModifier.class);
    }

    /**
     * Set the modifiers
     *
     * @param modifiers File modifier list
     */
    public void setModifiers(List<FileModifier> modifiers) {
        setComplexValueWrappedList("modifier", modifiers);
    }

    /**
     * Get the file mode
     *
     * @return File mode
     */
    public String getMode() {
        return getStringAttribute("mode");
    }

    /**
     * Set file mode
     *
     * @param mode File mode
     */
    public void setMode(String mode) {
        setAttribute("mode", mode);
    }

    /**
     * Get the rules for this file
     *
     * @return List of rules
     */
    public List<Rule> getRules() {
        return getComplexValueWrappedList("rule", Rule.class);
    }

    /**
     * Set the rules for the file
     *
     * @param rules File rules
     */
    public void setRules(List<Rule> rules) {
        setComplexValueWrappedList("rule", rules);
    }

    /**
     * Directory use when creating the full path
     *
     * @return Destination directory
     */
    public String getDestDir() {
        return getStringAttribute("dest-dir");
    }

    /**
     * Set the destination directory
     *
     * @param destDir Desintation Directory
     */
    public void setDestDir(String destDir) {
        setAttribute("dest-dir", destDir);
    }

    /**
     * Create a deployable file from this repo file
     *
     * @return Deployable file
     */
    public File createFile() {
        // Only non-null values are copied, so any attribute unset here stays unset on the new File
        // instead of being written as null.
        File file = new File();
        String tmpStr = getDest();
        if (tmpStr != null) {
            String destDir = getDestDir();
            // The dest-dir is prefixed only when dest exists and dest-dir is not blank. For
            // example, dest-dir "lib" and dest "a.jar" give "lib/a.jar". A dest-dir without a dest
            // is dropped.
            if (!StringUtil.isNullOrEmpty(destDir, true)) {
                tmpStr = destDir + "/" + tmpStr;
            }
            file.setDest(tmpStr);
        }
        tmpStr = getSource();
        if (tmpStr != null) {
            file.setSource(tmpStr);
        }
        tmpStr = getId();
        if (tmpStr != null) {
            file.setId(tmpStr);
        }
        tmpStr = getMode();
        if (tmpStr != null) {
            file.setMode(tmpStr);
        }
        tmpStr = getOsFamily();
        if (tmpStr != null) {
            file.setOsFamily(tmpStr);
        }
        tmpStr = getGroup();
        if (tmpStr != null) {
            file.setGroup(tmpStr);
        }
        tmpStr = getArtifact();
        if (tmpStr != null) {
            file.setArtifact(tmpStr);
        }
        tmpStr = getVersion();
        if (tmpStr != null) {
            file.setVersion(tmpStr);
        }
        tmpStr = getBaseVersion();
        if (tmpStr != null) {
            file.setBaseVersion(tmpStr);
        }
        tmpStr = getType();
        if (tmpStr != null) {
            file.setType(tmpStr);
        }
        tmpStr = getClassifier();
        if (tmpStr != null) {
            file.setClassifier(tmpStr);
        }
        List<FileModifier> modifiers = getModifiers();
        // Modifiers and rules are passed on only when the list has entries, so an empty list
        // leaves the File without those children.
        if (modifiers != null && !modifiers.isEmpty()) {
            file.setModifiers(modifiers);
        }
        List<Rule> rules = getRules();
        if (rules != null && !rules.isEmpty()) {
            file.setRules(rules);
        }
        return file;
    }

    /**
     * File is compared to another object for equality
     *
     * @param o Object to compare
     *
     * @return Flag indicating if the two objects are equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclasses of RepoFile are accepted. Identity is dest plus dest-dir only; artifact
        // coordinates, mode and the rest play no part.
        if (o == null || !(RepoFile.class.isAssignableFrom(o.getClass()))) return false;

        RepoFile file = (RepoFile)o;

        String thisDest = getDest();
        String thatDest = file.getDest();

        String thisDestDir = getDestDir();
        String thatDesDir = file.getDestDir();

        if (thisDest != null ? !thisDest.equals(thatDest) : thatDest != null) return false;
        if (thisDestDir != null ? !thisDestDir.equals(thatDesDir) : thatDesDir != null) return false;

        return true;
    }

    /**
     * Hash code implementation for the file
     *
     * @return Hash code for the file
     */
    @Override
    public int hashCode() {
        String dest = getDest();
        // Hashes dest only. This stays consistent with equals because equal files share dest, but
        // files differing only in dest-dir share a hash bucket.
        return dest != null ? dest.hashCode() : 0;
    }

    /**
     * The raw attribute value is cast directly, so a stored value that is not a Boolean fails with
     * a ClassCastException.
     */
    public Boolean getPatchable() { return (Boolean)getDataHandler().getAttributeValue("patchable"); }

    public void setPatchable(boolean patchable) {
        setAttribute("patchable", patchable);
    }


}
