/*
 * Wraps a label-map-ref element in the lbm namespace, adding a top-level-dir string and an
 * extension flag to the name and version inherited from Reference. Equality and hashing use name,
 * version and top-level-dir but not the extension flag, so two references that differ only in that
 * flag are equal.
 */
package com.oracle.cie.gdr.dao.lbm;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.LabelMapHelper;

public class LabelMapReference extends Reference {

    public LabelMapReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public LabelMapReference() {
        this(LabelMapHelper.getInstance().create("http://xmlns.oracle.com/cie/gdr/lbm", "label-map-ref"));
    }

    public LabelMapReference(String name, String version) {
        this();
        setName(name);
        setVersion(version);
    }

    public String getTopLevelDir() {
        return getStringAttribute("top-level-dir");
    }

    public void setTopLevelDir(String topLevelDir) {
        setAttribute("top-level-dir", topLevelDir);
    }

    public boolean isExtension() {
        return getBooleanAttribute("extension");
    }

    public void setExtension(boolean extension) {
        setAttribute("extension", extension);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // isAssignableFrom accepts this class and its subclasses, so a subclass instance can
        // compare equal to a plain LabelMapReference.
        if (o == null || !LabelMapReference.class.isAssignableFrom(o.getClass())) return false;

        LabelMapReference reference = (LabelMapReference) o;

        String name = getName() ;
        String version = getVersion() ;
        String tld = getTopLevelDir() ;
        String otherName = reference.getName() ;
        String otherVersion = reference.getVersion() ;
        String otherTld = reference.getTopLevelDir() ;

        // Each pair of fields matches when both are null or both hold equal strings.
        return (name != null ? name.equals(otherName) : otherName == null) &&
               (version != null ? version.equals(otherVersion) : otherVersion == null) &&
               (tld != null ? tld.equals(otherTld) : otherTld == null) ;
    }

    @Override
    public int hashCode() {
        String name = getName() ;
        String version = getVersion() ;
        String tld = getTopLevelDir() ;

        // Hashes the same three fields that equals compares, which keeps the two consistent.
        int result = (name != null ? name.hashCode() : 0);
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (tld != null ? tld.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return super.toString() + " top-level-dir=" + getTopLevelDir() + " extension=" + isExtension() ;
    }

}
