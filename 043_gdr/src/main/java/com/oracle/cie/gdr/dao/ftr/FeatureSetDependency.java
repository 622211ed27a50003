/*
 * Wraps a feature-set-dependency element, exposing its name and version attributes and a single
 * dependencies child, and records where the dependency was loaded from.
 * setFeatureSetDependencyLocation stores the URL and derives a java.io.File from it, and both
 * location fields stay null until it is called. Equality, hashing and matchesReference use only
 * name and version, which are read from the element on every call.
 */
package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.dependency.DependencyHolder;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class FeatureSetDependency extends AbstractDataHandlerWrapper implements DependencyHolder {

    private File _featureSetDependencyFileLocation ;
    private URL _featureSetDependencyLocation ;

    public FeatureSetDependency(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public FeatureSetDependency() {
        this(FeatureSetHelper.getInstance().create("feature-set-dependency"));
    }

    /**
     * The name and version setters are private, so this constructor is the class's only public way
     * to give a new element a name and version.
     */
    public FeatureSetDependency(String name, String version) {
        this();
        setName(name);
        setVersion(version);
    }

    public Dependency getDependency() {
        return getDependency(false);
    }

    public Dependency getDependency(boolean create) {
        return getSingleOccuranceComplexValueWrapped(
                "dependencies",
                Dependency.class,
                create);
    }

    public String getName() {
        return getStringAttribute("name");
    }

    private void setName(String name) {
        setAttribute("name", name);
    }

    public String getVersion() {
        return getStringAttribute("version");
    }

    private void setVersion(String version) {
        setAttribute("version", version);
    }

    /**
     * A null reference gives false; otherwise its name and version must both equal this element's,
     * e.g. a reference core/1.0 matches only a dependency named core with version 1.0.
     */
    public boolean matchesReference(Reference ref) {
        return ref != null && ref.getName().equals(getName()) && ref.getVersion().equals(getVersion()) ;
    }

    public File getFeatureSetDependencyFileLocation() {
        return _featureSetDependencyFileLocation ;
    }

    public URL getFeatureSetDependencyLocation() {
        return _featureSetDependencyLocation ;
    }

    public void setFeatureSetDependencyLocation(URL featureSetDependencyLocation) throws GdrException {
        // The URL is stored before conversion, so when conversion throws, this field already holds
        // the new URL while the file field keeps its earlier value.
        this._featureSetDependencyLocation = featureSetDependencyLocation;

        // Convert the feature-set location from a URL to a java.io.File
        try {
            // For a jar URL getPath returns the nested URL, e.g. file:/a/lib.jar!/x.xml; cutting
            // at "!" leaves file:/a/lib.jar, which becomes the File of the jar itself.
            if ("jar".equals(featureSetDependencyLocation.getProtocol())) {
                String path= featureSetDependencyLocation.getPath();
                int index ;
                // Strip off the entry path inside the jar (everything from "!" on)
                if ((index = path.indexOf("!")) != -1) {
                    path = path.substring(0, index);
                }
                this._featureSetDependencyFileLocation = new File(new URI(path));
            } else if ("file".equals(featureSetDependencyLocation.getProtocol())) {
                this._featureSetDependencyFileLocation = new File(featureSetDependencyLocation.toURI());
            } else {
                throw new GdrException("Unsupported feature set dependency location URL protocol " + featureSetDependencyLocation);
            }
        } catch (URISyntaxException e) {
            throw new GdrException("Failed to convert URL to File " + featureSetDependencyLocation, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeatureSetDependency that = (FeatureSetDependency) o;

        String thisName = getName() ;
        String thisVersion = getVersion() ;
        String thatName = that.getName() ;
        String thatVersion = that.getVersion() ;

        // A null name equals only another null name, and likewise for version; the getClass check
        // above means a subclass instance never equals this one.
        return (thisName != null ? thisName.equals(thatName) : thatName == null) &&
               (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null);
    }

    @Override
    public int hashCode() {
        String thisName = getName() ;
        String thisVersion = getVersion() ;

        // Hashes the same two fields that equals compares, so equal objects hash alike; with both
        // null the result is 0.
        int result = (thisName != null ? thisName.hashCode() : 0);
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return getName() + " " + getVersion() ;
    }

}
