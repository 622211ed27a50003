/*
 * Wraps a data handler node that refers to another named dependency, reading and writing its name,
 * version, pom-gen flag and version-range children through the inherited attribute and
 * wrapped-list accessors. The class keeps no fields of its own, so every getter, equals and
 * hashCode read the handler's current values on each call. ConditionalOp returns instances of this
 * class for its requires and conflicts children.
 */
package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;

import java.util.List;

/**
 * <table cellpadding="0" cellspacing="0" border="0" style="width:100%">
 * <tr><td><b>File Name:</b></td><td><b>DependencyRef.java</b></td></tr>
 * <tr><td>Description:</td><td>
 * There are five attributes:
 *      <ul>
 *          <li>name</li>
 *          <li>version</li>
 *          <li>colocated</li>
 *          <li>pom-gen</li>
 *          <li>id</li>
 *      </ul>
 *
 * And there is a single child:
 *      <ul>
 *          <li>version-range</li>
 *      </ul>
 *  An exampled use:
 *  <![CDATA[<requires name="ohs-osb">
 *              <version-range>
 *                  <max-version inclusive="true">11.1.1.7.0</max-version>
 *                   <min-version>11.1.1.7.0</min-version>
 *              </version-range>
 *          </requires>]]>
 *    </td></tr>
 * </table>
 */
public class DependencyRef extends AbstractDataHandlerWrapper {
    public DependencyRef(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getName() {
        return getStringAttribute("name");
    }

    public void setName(String name)  {
        setAttribute ("name", name);
    }

    public List<VersionRange> getVersionRanges() {
        return getComplexValueWrappedList("version-range", VersionRange.class);
    }

    public void setVersionRanges(List<VersionRange> versionRanges) {
        setComplexValueWrappedList("version-range", versionRanges);
    }

    public String getVersion () {
        return getStringAttribute("version");
    }

    public void setVersion(String version) {
        setAttribute("version", version);
    }

    public boolean getColocated() {
        return getBooleanAttribute ("colocated");
    }
    public boolean hasPomGen() {
        return getBooleanAttribute ("pom-gen");
    }

    public void setPomGen(boolean  pomGen) {
        setAttribute ("pom-gen", pomGen);
    }

    public String getId() {
        return getStringAttribute ("id");
    }

    /**
     * True only when the version attribute is neither null nor empty by StringUtil's test, so a
     * ref with no version yields false.
     */
    public boolean isSetVersion() {
        return ! StringUtil.isNullOrEmpty(getVersion(), true);
    }

    /**
     * Identity is name plus version only; colocated, pom-gen, id and version ranges are ignored,
     * so two refs to "ohs-osb" with no version but different ranges are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a plain DependencyRef.
        if (o == null || getClass() != o.getClass()) return false;

        DependencyRef that = (DependencyRef) o;

        String name = getName();
        String version = getVersion();
        String name2check = that.getName();
        String version2check = that.getVersion();

        return !(name != null ? !name.equals(name2check) : name2check != null) &&
                !(version != null ? !version.equals(version2check) : version2check != null);
    }

    /**
     * Mixes the same two fields as equals, with a null counting as 0, so a ref with neither name
     * nor version hashes to 0.
     */
    @Override
    public int hashCode() {
        String name = getName();
        String version = getVersion();
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (version != null ? version.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return getName() + " " + getVersion();
    }
}
