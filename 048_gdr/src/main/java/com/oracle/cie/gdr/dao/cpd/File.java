/*
 * Wraps a component file entry that maps a source path to a destination. It also carries
 * repository coordinates, OS family, mode, size, child modifiers and rules, all kept on the
 * handler from ComponentHelper. Equality and hashing rest only on dest, while sorting rests only
 * on source, so two entries with the same dest but different sources are equal yet can sort apart.
 * Only the force flag lives in a Java field rather than in the handler.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.RepositoryArtifact;

import java.util.List;

public class File extends AbstractDataHandlerWrapper implements Mapping, RepositoryArtifact, Comparable<File> {

    /**
     * Kept only in this object and never written to the data handler, so it starts false for every
     * new wrapper and takes no part in equals or hashCode.
     */
    protected boolean _force;

    public File(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public File() {
        super(ComponentHelper.getInstance().create("file"));
    }
    
    @Override
    public String getSource() {
        return getStringAttribute("source");
    }

    @Override
    public void setSource(String source) {
        setAttribute("source", source);
    }

    @Override
    public String getDest() {
        return getStringAttribute("dest");
    }

    @Override
    public void setDest(String dest) {
        setAttribute("dest", dest);
    }

    @Override
    public String getId() {
        return getStringAttribute("id");
    }

    @Override
    public void setId(String id) {
        setAttribute("id", id);
    }

    public String getSymlink() {
        return getStringAttribute("symlink");
    }

    public void setSymlink(String symlink) {
        setAttribute("symlink", symlink);
    }

    public String getOsFamily() {
        return getStringAttribute("os-family");
    }

    public void setOsFamily(String osFamily) {
        setAttribute("os-family", osFamily);
    }

    public String getAction() {
        return getStringAttribute("action");
    }

    public void setAction(String action) {
        setAttribute("action", action);
    }

    public String getJarEntry() {
        return getStringAttribute("jarentry");
    }

    public void setJarEntry(String jarentry) {
        setAttribute("jarentry", jarentry);
    }

    public long getSize() {
        return getNumberAttribute("size", Long.class, 0L);
    }

    public void setSize(long size) {
        setAttribute("size", size);
    }

    /**
     * Modifiers and rules are repeated child elements named modifier and rule, not attributes, and
     * each entry comes back wrapped as the given class.
     */
    public List<FileModifier> getModifiers() {
        return getComplexValueWrappedList("modifier", FileModifier.class);
    }

    public void setModifiers(List<FileModifier> modifiers) {
        setComplexValueWrappedList("modifier", modifiers);
    }

    public String getMode() {
        return getStringAttribute("mode");
    }

    public void setMode(String mode) {
        setAttribute("mode", mode);
    }

    public List<Rule> getRules() {
        return getComplexValueWrappedList("rule", Rule.class);
    }

    public void setRules(List<Rule> rules) {
        setComplexValueWrappedList("rule", rules);
    }

    public boolean isPack() {
        return getBooleanAttribute("pack");
    }

    /**
     * Writes through the handler's setAttributeValue directly, instead of the wrapper's
     * setAttribute used by the neighbouring setters.
     */
    public void setPack(boolean pack) {
        getDataHandler().setAttributeValue("pack", pack);
    }

    @Override
    public String getGroup() {
        return getStringAttribute("group");
    }

    @Override
    public void setGroup(String group) {
        this.setAttribute("group", group);
    }

    @Override
    public String getArtifact() {
        return getStringAttribute("artifact");
    }

    @Override
    public void setArtifact(String artifact) {
        this.setAttribute("artifact", artifact);
    }

    @Override
    public String getVersion() {
        return getStringAttribute("version");
    }

    @Override
    public void setVersion(String version) {
        this.setAttribute("version", version);
    }

    @Override
    public boolean isIgnoreVersionKeywords() {
        return getBooleanAttribute("ignore-version-keywords");
    }

    @Override
    public void setIgnoreVersionKeywords(boolean ignore) {
        this.setAttribute("ignore-version-keywords", ignore);
    }

    @Override
    public String getBaseVersion() {
        return getStringAttribute("baseVersion");
    }

    @Override
    public void setBaseVersion(String version) {
        this.setAttribute("baseVersion", version);
    }

    @Override
    public String getClassifier() {
        String classifier = getStringAttribute("classifier");
        // A blank or whitespace-only value is reported as null; for example, "  " trims to length
        // 0 and yields null. Callers need only a null check, and the stored attribute itself is
        // left unchanged.
        if (classifier != null && classifier.trim().length() < 1) {
            classifier = null;
        }
        return classifier;
    }

    @Override
    public void setClassifier(String classifier) {
        this.setAttribute("classifier", classifier);
    }

    @Override
    public String getType() {
        String type = getStringAttribute("type");
        // Same blank-to-null rule as getClassifier.
        if (type != null && type.trim().length() < 1) {
            type = null;
        }
        return type;
    }

    @Override
    public void setType(String type) {
        this.setAttribute("type", type);
    }

    /**
     * Casts the raw handler value to Boolean instead of going through getBooleanAttribute as
     * isPack does.
     */
    public Boolean getPatchable() {
        return (Boolean) getDataHandler().getAttributeValue("patchable");
    }

    public void setPatchable(boolean patchable) {
        this.setAttribute("patchable", patchable);
    }
    
    /**
     * Autoboxes the primitive field, so this never returns null even though its type is Boolean.
     */
    public Boolean getForce() {
        return _force;
    }
    
    public void setForce(boolean force) {
        _force = force;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // isAssignableFrom on the argument's class accepts File and any subclass, so a subclass
        // instance with the same dest compares equal.
        if (o == null || !File.class.isAssignableFrom(o.getClass()))
            return false;

        File file = (File) o;

        String thisDest = getDest();
        String theirDest = file.getDest();
        // Equal when both dests are null or both are equal strings. hashCode below hashes the same
        // dest, so equal files share a hash.
        return thisDest != null ? thisDest.equals(theirDest) : theirDest == null;
    }

    @Override
    public int hashCode() {
        String dest = getDest();
        return dest != null ? dest.hashCode() : 0;
    }

    @Override
    public int compareTo(File o) {
        // Orders by source text. If the other file or either source is null, the result is 0 and
        // the pair sorts as a tie.
        if (getSource() != null && o != null && o.getSource() != null) {
            return getSource().compareTo(o.getSource());
        }
        return 0;
    }
}
