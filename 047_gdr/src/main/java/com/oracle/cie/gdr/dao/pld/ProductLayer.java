/*
 * Wraps a data handler for a "product-layer" element and exposes its content as typed accessors.
 * Name and version are string attributes, and uuid and directory name are simple values.
 * Distributions, patches, instances and dependencies are lists of wrapper objects. The class
 * declares no fields, and every accessor goes through the inherited handler methods.
 */
package com.oracle.cie.gdr.dao.pld;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ProductLayersDefinitionHelper;

import java.util.List;

public class ProductLayer extends AbstractDataHandlerWrapper{

    public ProductLayer(IDataHandler dataHandler){
        super(dataHandler);
    }

    /**
     * Builds a new "product-layer" handler through the shared definition helper singleton and
     * wraps it.
     */
    public ProductLayer(){
        this(ProductLayersDefinitionHelper.getInstance().create("product-layer"));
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

    /**
     * The uuid and directory name are simple values rather than attributes, so they use the
     * simple-value accessors and not the attribute ones.
     */
    public String getUUID(){
        return getStringSimpleValue("uuid");
    }

    public void setUUID(String uuid){
        setSimpleValue("uuid", uuid);
    }

    public String getDirectoryName(){
        return getStringSimpleValue("directory-name");
    }

    public void setDirectoryName(String directoryName){
        setSimpleValue("directory-name", directoryName);
    }

    /**
     * Each list sits under one container element ("distributions") that holds repeated
     * "distribution" children, and each child is wrapped as a ProductLayerDistribution; instances
     * and dependencies follow the same pattern.
     */
    public List<ProductLayerDistribution> getDistributions(){
        return getSingleOccurrenceChildComplexValueWrappedList("distributions", "distribution", ProductLayerDistribution.class);
    }

    public void setDistributions(List<ProductLayerDistribution> distributions){
        setSingleOccurrenceChildComplexValueWrappedList("distributions", "distribution", distributions);
    }

    /**
     * Unlike the other lists, patches go through DataHandlerHelper on the "patches" container. The
     * getter looks that container up without the true flag that the setter passes.
     */
    public List<ProductLayerPatch> getPatches(){
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("patches"), "patch", ProductLayerPatch.class);
    }

    public void setPatches(List<ProductLayerPatch> patches){
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("patches", true), "patch", patches);
    }

    public List<ProductLayerInstance> getInstances() {
        return getSingleOccurrenceChildComplexValueWrappedList("instances", "instance", ProductLayerInstance.class);
    }

    public void setInstances(List<ProductLayerInstance> instances) {
        setSingleOccurrenceChildComplexValueWrappedList("instances", "instance", instances);
    }

    public List<ProductLayerDependency> getDependencies() {
        return getSingleOccurrenceChildComplexValueWrappedList("dependencies", "dependency", ProductLayerDependency.class);
    }

    public void setDependencies(List<ProductLayerDependency> distributions) {
        setSingleOccurrenceChildComplexValueWrappedList("dependencies", "dependency", distributions);
    }    
}
