/*
 * Maps files in an installed home to their artifact types. It walks the home's installed
 * distributions, then each distribution's installed components grouped by feature set, and reads
 * each component's file-to-type map from ComponentHelper. The home is resolved again from the
 * stored path on every call, so nothing is cached between calls. Both lookups do the same walk:
 * one stops at the first component whose map has the requested file, and the other merges every
 * map into one. Failures while loading the home or its metadata are logged at WARNING and rethrown
 * as ArtifactTypeMappingException.
 */
package com.oracle.cie.gdr.services;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.HomeHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.glcm.opatch.common.api.ArtifactType;
import oracle.glcm.opatch.common.api.ArtifactTypeMapping;
import oracle.glcm.opatch.common.api.ArtifactTypeMappingException;

/**
 * This impl is responsible for returning the ArtifactType
 * for a given file, home pair
 * 
 */

public class ArtifactTypeMappingImpl implements ArtifactTypeMapping {

    private static final Logger _log = Logger.getLogger(ArtifactTypeMappingImpl.class.getName());

    //Oracle Home path
    private String oracleHomePath;
    
    /**
     * Keeps the path as given; it is not checked or resolved until a lookup runs.
     */
    public ArtifactTypeMappingImpl(String homePath) {
        this.oracleHomePath = homePath;
    }
    
    /**
     * Returns the type from the first component, in iteration order, whose file-type map has a
     * non-null entry keyed by fileLocation. The key must match the map's keys exactly, because no
     * path normalization is done here. If no component has the file, UNKNOWN is returned rather
     * than null.
     */
    @Override
    public ArtifactType getArtifactType(String fileLocation) throws ArtifactTypeMappingException {

        Map<String, ArtifactType> fileTypeMap = null;
        try {
            //gets home for the corresponding oracle home path
            Home home = Home.getHome(new File(this.oracleHomePath));
            // A new ServiceHolder is made for each call and passed to every distribution's
            // component lookup, together with the home's metadata home.
            ServiceHolder serviceHolder = new ServiceHolder();
            Collection<DistributionTarget> dtCollections = home.getInstalledDistributions();
            Map<FeatureSet, Collection<Component>> featureSetMap = null;
            Collection<Component> componentSetCollection = null;
            for(DistributionTarget item: dtCollections){
               featureSetMap = HomeHelper.getInstalledComponents(item, serviceHolder,home.getMetaDataHome());
               for(Entry<FeatureSet, Collection<Component>> fEntry : featureSetMap.entrySet()){
                   componentSetCollection = fEntry.getValue(); 
                   for(Component component : componentSetCollection){
                       fileTypeMap = ComponentHelper.getInstance().getFileTypeMaping(component);
                       // A file mapped to null counts as absent, and the search moves on to the
                       // next component.
                       if( fileTypeMap.get(fileLocation) != null){
                           return fileTypeMap.get(fileLocation);
                       }
                   }
               }
            }

        } catch (IOException | DataHandlerException | GdrException e) {
            // Only the message is logged; the original exception goes along as the cause of the
            // rethrown one.
            _log.log(Level.WARNING, e.getMessage());
            throw new ArtifactTypeMappingException(e.getMessage(), e);
        }
        
        // Reached when no component matched, which includes a home with no installed
        // distributions.
        return ArtifactType.UNKNOWN;

    }

    
    /**
     * Merges every component's file-type map into one. Because putAll is used, when two components
     * list the same file, the component visited later wins. An empty map is returned when nothing
     * is installed.
     */
    @Override
    public Map<String, ArtifactType> getArtifactTypes() throws ArtifactTypeMappingException {

        //A map of filename vs its type <filename,artifactType>
        Map<String, ArtifactType> fileTypeMap = new HashMap<String, ArtifactType>();
        
        try {
            //gets home for the corresponding oracle home path
            Home home = Home.getHome(new File(this.oracleHomePath));
            ServiceHolder serviceHolder = new ServiceHolder();
            Collection<DistributionTarget> dtCollections = home.getInstalledDistributions();
            Map<FeatureSet, Collection<Component>> featureSetMap = null;
            Collection<Component> componentSetCollection = null;
            // Fetched once, outside the loops, and reused for every component.
            ComponentHelper helperInst = ComponentHelper.getInstance();
            for(DistributionTarget item: dtCollections){
               featureSetMap = HomeHelper.getInstalledComponents(item, serviceHolder,home.getMetaDataHome());
               for(Entry<FeatureSet, Collection<Component>> fEntry : featureSetMap.entrySet()){
                   componentSetCollection = fEntry.getValue(); 
                   for(Component component : componentSetCollection){
                       fileTypeMap.putAll(helperInst.getFileTypeMaping(component));
                   }
               }
            }
        } catch (IOException | DataHandlerException | GdrException e) {
            _log.log(Level.WARNING, e.getMessage());
            throw new ArtifactTypeMappingException(e.getMessage(), e);
        }
        return fileTypeMap;
    }

}
