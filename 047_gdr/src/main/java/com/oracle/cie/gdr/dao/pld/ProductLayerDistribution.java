/*
 * Typed view of a "distribution" element, the type that ProductLayer lists under "distributions".
 * Name, version, patch level and install type are read and written as string attributes. The
 * version range is one nested complex value, wrapped as a VersionRange.
 */
package com.oracle.cie.gdr.dao.pld;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.gdr.helpers.ProductLayersDefinitionHelper;

public class ProductLayerDistribution extends AbstractDataHandlerWrapper{

    public ProductLayerDistribution(IDataHandler dataHandler){
        super(dataHandler);
    }

    /**
     * Creates a fresh "distribution" handler through the product-layers definition helper
     * singleton and wraps it.
     */
    public ProductLayerDistribution(){
        this(ProductLayersDefinitionHelper.getInstance().create("distribution"));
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

    public String getInstallType(){
        return getStringAttribute("install-type");
    }

    public void setInstallType(String installType){
        setAttribute("install-type",installType);
    }


    /**
     * The version range is the only nested element here; it is stored as a single occurrence
     * rather than as an attribute.
     */
    public VersionRange getVersionRange() {
        return getSingleOccuranceComplexValueWrapped("version-range", VersionRange.class);
    }

    public void setVersionRange(VersionRange versionRange) {
        setSingleOccuranceComplexValueWrapped("version-range", versionRange);
    }
}
