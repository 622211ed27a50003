/*
 * Typed view of a "shiphome-descriptor" element, created through ShiphomeDescriptorHelper rather
 * than the product-layers helper. Name, version, patch level and platform are string attributes.
 * The shiphome coordinate, distribution coordinate and shiphome name are simple values. Build
 * information is a single nested element wrapped as ShiphomeDescriptorBuildInfo. The class
 * declares no fields, and every accessor delegates to the inherited handler methods.
 */
package com.oracle.cie.gdr.dao.shd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ShiphomeDescriptorHelper;

public class ShiphomeDescriptor extends AbstractDataHandlerWrapper{

    public ShiphomeDescriptor(IDataHandler delegate){
        super(delegate);
    }

    /**
     * Creates a new "shiphome-descriptor" handler from the shiphome descriptor helper singleton
     * and wraps it.
     */
    public ShiphomeDescriptor(){
        this(ShiphomeDescriptorHelper.getInstance().create("shiphome-descriptor"));
    }

    public String getName(){
        return getStringAttribute("name");
    }

    public void setName(String name){
        setAttribute("name",name);
    }

    public String getVersion(){
        return getStringAttribute("version");
    }

    public void setVersion(String version){
        setAttribute("version",version);
    }

    public String getPatchLevel(){
        return getStringAttribute("patch-level");
    }

    public void setPatchLevel(String version){
        setAttribute("patch-level",version);
    }

    public String getPlatform(){
        return getStringAttribute("platform");
    }

    public void setPlatform(String platform){
        setAttribute("platform",platform);
    }

    /**
     * The coordinates and the shiphome name are stored as simple values, not attributes, so they
     * use the simple-value accessors.
     */
    public String getShiphomeCoordinate(){
        return getStringSimpleValue("shiphome-coordinate");
    }

    public void setShiphomeCoordinate(String shiphomeCoordinate){
        setSimpleValue("shiphome-coordinate", shiphomeCoordinate);
    }

    public String getDistributionCoordinate() {
        return getStringSimpleValue("distribution-coordinate");
    }

    public void setDistributionCoordinate(String distributionCoordinate) {
        setSimpleValue("distribution-coordinate", distributionCoordinate);
    }

    public String getShiphomeName(){
        return getStringSimpleValue("shiphome-name");
    }

    public void setShiphomeName(String shiphomeName){
        setSimpleValue("shiphome-name", shiphomeName);
    }

    /**
     * Returns the one "build-info" child wrapped as ShiphomeDescriptorBuildInfo; the setter writes
     * that single occurrence.
     */
    public ShiphomeDescriptorBuildInfo getBuildInfo() {
        return getSingleOccuranceComplexValueWrapped("build-info", ShiphomeDescriptorBuildInfo.class);
    }

    public void setBuildInfo(ShiphomeDescriptorBuildInfo buildInfo) {
        setSingleOccuranceComplexValueWrapped("build-info", buildInfo);
    }
}
