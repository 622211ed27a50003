package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.lbm.ComponentMapping;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.lbm.LabelMapReference;
import com.oracle.cie.gdr.nio.NioHelper;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads, validates, merges and builds label maps, which map product, series or label names to
 * component references and their top level directories.
 */
public class LabelMapHelper extends GdrHelper<LabelMap>
{
    private static final Logger _log = Logger.getLogger(LabelMapHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/lbm";
    public static final String LABEL_MAP = "label-map";
    public static final String LABEL_MAP_DIR = "mappings";
    public static final String LABEL_MAP_FILE = "label-map.xml";
    private static LabelMapHelper _instance;
    
    // System property which, when set, gives the location of the label-map.xml file to use
    // instead of the label maps found in the metadata directory.
    private static final String LABEL_MAP_LOCATION_OVERRIDE = "LabelMapHelper.label.map.location.override";


    /**
     * Creates the shared instance on first use, with no class loader.
     */
    public static LabelMapHelper getInstance()
    {
        if ( _instance == null )
        {
            _instance = new LabelMapHelper( (ClassLoader)null );
        }
        return _instance;
    }

    /**
     * A null loader returns the shared instance. Any other loader gets a new instance on every
     * call, and that instance is not cached.
     */
    public static LabelMapHelper getInstance(ClassLoader classLoader)
    {
        if ( classLoader == null )
            return getInstance();

        return new LabelMapHelper( classLoader );
    }

    private LabelMapHelper(ClassLoader classLoader) {
        super(LabelMap.class, classLoader);
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public String getRootElement() {
        return LABEL_MAP;
    }

    @Override
    public String getPath() {
        return LABEL_MAP_DIR;
    }

    /**
     * Load the label map from the given metadata directory
     * 
     * @param metaDataDir root directory which contains the meta data directory for the component
     * @return Resulting labelMap, may be null if a label-map.xml cannot be found and a label map location 
     *         override is not set
     * @throws IOException
     * @throws DataHandlerException
     */
    public LabelMap getLabelMap( File metaDataDir ) throws IOException, DataHandlerException, GdrException
    {
        return getLabelMap( NioHelper.getInstance().getPath( metaDataDir ) );
    }

    
    /**
     * Load the label map from the given metadata directory
     * 
     * @param metaDataDir root directory which contains the meta data directory for the component
     * @return Resulting labelMap, may be null if a label-map.xml cannot be found and a label map location 
     *         override is not set
     * @throws IOException
     * @throws DataHandlerException
     */
    public LabelMap getLabelMap( Path metaDataDir ) throws IOException, DataHandlerException, GdrException
    {
        LabelMap labelMap = null;
        
        String override = System.getProperty(LABEL_MAP_LOCATION_OVERRIDE);
        // When the override property holds a value, only that one file is loaded and metaDataDir
        // is ignored.
        if( !StringUtil.isNullOrEmpty( override, true ) )
        {
            labelMap = getRootWrapper(new File(override));
        }
        else
        {
            List<File> labelMaps = getFileLocatorService( metaDataDir.toFile() ).getFiles( getPath(), LABEL_MAP_FILE );
            if( labelMaps != null && !labelMaps.isEmpty() )
            {
                // The first file found becomes the result, and each later file is merged into it
                // in list order, so the first file's object is modified.
                for( File f : labelMaps )
                {
                    if( _log.isLoggable(Level.FINER) )
                        _log.finer( "Creating root wrapper from metaDataRoot=" + metaDataDir + " for " + LABEL_MAP_FILE + " at " + f );

                    LabelMap map = getRootWrapper( f );
                    if( labelMap == null )
                    {
                        labelMap = map;
                    }
                    else
                    {
                        mergeLabelMaps( labelMap, map );
                    }
                }
            }
        }
        
        // Validation runs on the merged result, so a duplicate product, series or label spread
        // across two files fails here.
        if( labelMap != null )
            validateLabelMap( labelMap );
        
        return labelMap;    
    }


    @Override
    public LabelMap getRootWrapper(File file) throws IOException, DataHandlerException
    {
        LabelMap labelMap = super.getRootWrapper( file );
        // The map records the file it came from. After a merge, this is the first file's location.
        labelMap.setLabelMapLocation( file );
        return labelMap;
    }


    /**
     * Validates a loaded LabelMap. The validator verifies at least one of either product, 
     * series, or label is defined for each definition in the label map. It also validates no
     * duplicate values are defined for product/series/label.
     * 
     * @param labelMap LabelMap to be validated
     */
    public void validateLabelMap( LabelMap labelMap ) throws DataHandlerException, GdrException
    {
        // Each mapping must name at least one of product, series or label. Across all mappings,
        // each non-blank product, series and label value may appear only once, and each field is
        // checked on its own. For example, two mappings with series "S" fail even when their
        // products differ. The first violation is logged and thrown.
        validate( labelMap );

        if( labelMap != null )
        {
            List<ComponentMapping> mappings = labelMap.getMappings();
            if( mappings != null && !mappings.isEmpty() )
            {
                List<String> products = new ArrayList<String>();
                List<String> seriess = new ArrayList<String>();
                List<String> labels = new ArrayList<String>();
                
                for( ComponentMapping mapping : mappings )
                {
                    String product = mapping.getProduct();
                    String series = mapping.getSeries();
                    String label =  mapping.getLabel();

                    // Validate if at least one 'value' exists for a component mapping (at least one of product/series or label exists)
                    if( StringUtil.isNullOrEmpty( product, true ) && StringUtil.isNullOrEmpty( series, true ) && StringUtil.isNullOrEmpty( label, true ) )
                    {
                        GdrException ex = new GdrException( "Encountered mapping in label map which defines no product, series, or label values" );
                        _log.throwing( LabelMapHelper.class.getName(), "validateLabelMap", ex );
                        throw ex;
                    }
                    
                    // Validate if values specified for product/series/label are valid (no duplicate values/mappings defined)
                    if( ! StringUtil.isNullOrEmpty( product, true ) )
                    {
                        if( products.contains(product) )
                        {
                            GdrException ex = new GdrException( "Encountered duplicate mapping in label map for product " + product );
                            _log.throwing( LabelMapHelper.class.getName(), "validateLabelMap", ex );
                            throw ex;                         
                        }
                        else
                        {
                            products.add(product);
                        }
                    }
                    
                    if( ! StringUtil.isNullOrEmpty( series, true ) )
                    {
                        if( seriess.contains(series))
                        {
                            GdrException ex = new GdrException( "Encountered duplicate mapping in label map for series " + series );
                            _log.throwing( LabelMapHelper.class.getName(), "validateLabelMap", ex );
                            throw ex;
                        }
                        else
                        {
                             seriess.add(series);
                        }
                    }

                    if( ! StringUtil.isNullOrEmpty( label, true ) )
                    {
                        if( labels.contains(label) )
                        {
                            GdrException ex = new GdrException( "Encountered duplicate mapping in label map for label " + label );
                            _log.throwing( LabelMapHelper.class.getName(), "validateLabelMap", ex );
                            throw ex;
                        }
                        else
                        {
                            labels.add(label);
                        }
                    }     
                }
            }
        }
    }

    /**
     * Merge two label maps into a single label map. 
     * @param baseMap source label map which the extMap is to be merged into
     * @param extMap source label map to data from to merge into the base map.
     */
    public void mergeLabelMaps( LabelMap baseMap, LabelMap extMap )
    {
        // When either map is null, nothing changes. Otherwise baseMap is modified in place, and
        // the mapping objects of extMap are reused rather than copied.
        if( baseMap != null && extMap != null )
        {
            List<ComponentMapping> baseMappings = baseMap.getMappings();
            List<ComponentMapping> extMappings = extMap.getMappings();
            List<ComponentMapping> mergedMappings = new ArrayList<ComponentMapping>(baseMappings);

            for( ComponentMapping extCompMapping : extMappings )
            {
                // Matching uses ComponentMapping.equals and is done against the original base
                // mappings only, never against mappings already appended from extMap.
                ComponentMapping baseCompMapping = getMatchingComponentMapping( extCompMapping, baseMappings );
                if( baseCompMapping != null )
                {
                    // The merged component list is a set union by LabelMapReference equality, so
                    // duplicates are removed and the original order is not kept.
                    Set<LabelMapReference> mergedComps = new HashSet<LabelMapReference>(baseCompMapping.getComponents());
                    mergedComps.addAll( extCompMapping.getComponents() );
                    baseCompMapping.setComponents( new ArrayList<LabelMapReference>( mergedComps ) );
                }
                else
                {
                    mergedMappings.add(extCompMapping);
                }
            }
            baseMap.setMappings(mergedMappings);    
        }
    }

    /**
     * Given a componentMapping find the matching mapping in the given list of mappings
     *
     * @param componentMapping component mapping to match
     * @param mappings list of component mappings to look through
     * @return matching component mapping, or null if none found
     */
    public ComponentMapping getMatchingComponentMapping( ComponentMapping componentMapping, List<ComponentMapping> mappings )
    {
        // Returns the first mapping equal to componentMapping, or null when either argument is
        // null or the list is empty.
        if( componentMapping != null && mappings != null && !mappings.isEmpty() )
            for( ComponentMapping mapping : mappings )
                if ( componentMapping.equals(mapping) )
                    return mapping;

        return null;
    }


    /**
     * Given a component reference and a label map. Scan the label map for all mapping entries
     * for the component.
     * 
     * @param labelMap label map to search.
     * @param reference component reference to search for.
     * @return Collection of all component mappings defined for the given component.
     */
    public Collection<ComponentMapping> getMappingsForComponent( LabelMap labelMap, Reference reference )
    {
        // The result is never null; it is empty when nothing matches or an argument is null.
        Collection<ComponentMapping> mappings = new ArrayList<ComponentMapping>();
        if( labelMap != null && reference != null )
        {
            List<ComponentMapping> compMappings = labelMap.getMappings();
            if ( compMappings != null && !compMappings.isEmpty() )
            {
                for( ComponentMapping mapping : compMappings )
                {
                    if( getLabelMapReference( mapping, reference ) != null )
                        mappings.add( mapping );
                }
            }
        }
        return mappings;
    }


    /**
     * Given a component mapping and component reference find a matching reference entry in the mapping
     *
     * @param mapping component mapping to search
     * @param reference component ref to look for
     * @return component reference located for the given mapping and component reference
     */
    public LabelMapReference getLabelMapReference( ComponentMapping mapping, Reference reference )
    {
        if( mapping != null && reference != null )
        {
            List<LabelMapReference> comps = mapping.getComponents();
            // A component matches on both name and version equality, and the first match wins.
            for( LabelMapReference comp : comps )
                if( comp.getName().equals(reference.getName()) && comp.getVersion().equals(reference.getVersion()) )
                    return comp;
        }
        return null;
    }


    /**
     * Given srchome, label map, and reference to a component which should be found in label map
     * find the appropriate base top level directory location
     * @param srchome core source home
     * @param labelMap source label map to search for reference
     * @param ref ref to a base component which is to be found by the label map.
     * @return Top level directory where the component can be found.
     * @throws GdrException if label map does not contain an entry for the reference.
     */
    public Collection<File> getBaseTopLevelDir( File srchome, LabelMap labelMap, Reference ref ) throws GdrException
    {
        Collection<File> dirs = getTopLevelDirs(srchome, labelMap, ref, true, false);
        // Several base entries only cause a warning, and all of them are returned.
        if( dirs != null && dirs.size() > 1 )
        {
            _log.warning( "Encountered multiple base component entries in label map for component: " + ref );
        }
        return dirs;
    }


    /**
     * Given srchome, label map, and reference to a component which should be found in label map
     * find all extension component entries for the given reference and extension entries.
     * @param srchome core source home
     * @param labelMap source label map to search for reference
     * @param ref ref to a base component which is to be found by the label map.
     * @return top level directory locations where the extension components can be found or empty collection.
     * @throws GdrException if label map does not contain an entry for the base reference.
     */
    public Collection<File> getExtensionTopLevelDirs( File srchome, LabelMap labelMap, Reference ref ) throws GdrException
    {
        // This still throws when the component has no mapping at all, even though only extensions
        // are asked for.
        Collection<File> dirs = getTopLevelDirs(srchome, labelMap, ref, false, true);
        return (dirs != null) ? dirs : new HashSet<File>();
    }


    /**
     * Given srchome, label map, and reference to a component which should be found in label map
     * find all base and extension entries for the given reference. This may possibly be more than one 
     * as a component may be defined as part of two different series, etc.
     * 
     * @param srchome core source home
     * @param labelMap source label map to search for reference
     * @param ref ref to a component which is to be found by the label map.
     * @return top level directory locations where the components can be found.
     * @throws GdrException if label map does not contain an entry for the reference.
     */
    public Collection<File> getTopLevelDirs( File srchome, LabelMap labelMap, Reference ref ) throws GdrException
    {
        return getTopLevelDirs(srchome, labelMap, ref, true, true);
    }


    /**
     * Given srchome, label map, reference and flags for base and or extension.
     * Get top level directories based on flag settings.
     * 
     * @param srchome core source home
     * @param labelMap source label map to search for reference
     * @param ref ref to a component which is to be found by the label map.
     * @param base true if base top level directories should be returned.
     * @param extension true if extension top level directories should be returned.
     * @return collection of top level directories which meet search criteria. May be empty collection if no matching entries were found.
     * @throws GdrException if label map does not contain an entry for the component.
     */
    public Collection<File> getTopLevelDirs( File srchome, LabelMap labelMap, Reference ref, boolean base, boolean extension) throws GdrException
    {
        Collection<ComponentMapping> mappings = getMappingsForComponent( labelMap, ref );
        
        // A component with no mapping is an error whatever the flags are. With both flags false
        // and a mapping present, an empty set is returned.
        if( mappings == null || mappings.isEmpty() )
        {
            GdrException ex = new GdrException( "Unable to locate label mapping for component: " + ref );
            _log.throwing( LabelMapHelper.class.getName(), "getTopLevelDirs", ex );
            throw ex;
        }
        else
        {
            // LinkedHashSet keeps the directories in mapping order and drops repeated ones.
            Collection<File> dirs = new LinkedHashSet<File>();
            if( base || extension )
            {
                // Counts mappings, including those skipped by the base/extension filter, so the
                // throw below fires only when the last mapping fails to resolve and nothing was
                // found before it. If the last mapping is skipped or resolves, no exception is
                // thrown, and the result may be empty.
                int iterCount = 1;
                for( ComponentMapping mapping : mappings )
                {
                    String productName = mapping.getProduct();
                    String seriesName = mapping.getSeries();
                    String labelName = mapping.getLabel();
                    
                    if( StringUtil.isNullOrEmpty( productName, true ) && 
                        StringUtil.isNullOrEmpty( seriesName, true ) && 
                        StringUtil.isNullOrEmpty( labelName, true ) )
                    {
                        
                        GdrException ex = new GdrException( "Component mapping missing ADE product, series or label name for component: " + ref + " mapping: " + mapping );
                        _log.throwing( LabelMapHelper.class.getName(), "getTopLevelDirs", ex );
                        throw ex;
                    }
                    
                    LabelMapReference labelMapRef = getLabelMapReference( mapping, ref );
                    if( labelMapRef != null && 
                        ( ( extension && labelMapRef.isExtension() ) || ( base && !labelMapRef.isExtension() ) ) )
                    {
                        String value = null;
                        
                        // Label takes precedence over series, and series over product. For
                        // example, a mapping with series "S" and label "L" is resolved under "L".
                        // The blank check above guarantees one of them is set.
                        if (!StringUtil.isNullOrEmpty(labelName, true)) 
                        {
                            value = labelName;
                        }
                        else if (!StringUtil.isNullOrEmpty(seriesName, true)) 
                        {
                            value = seriesName;
                        }
                        else if (!StringUtil.isNullOrEmpty(productName, true)) 
                        {
                            value = productName;                            
                        }       
                        
                        File file = TopLevelDirectoryService.getTopLevelDirectory(srchome, value, labelMapRef.getTopLevelDir());
                        if ( file != null)
                        {
                            dirs.add(file);
                            _log.info( "The defined top level directory :"  + file.getAbsolutePath()+"\" under the label/series/product \""+value +"\" is existing");
                        }
                        else
                        {
                            _log.info( "The defined top level directory value \"" + labelMapRef.getTopLevelDir() + "\" for \""+value+"\" was not a matching top level directory.");
                            if (iterCount == mappings.size() && dirs.size() == 0)
                            {
                                _log.info( "Throwing GdrException as the defined top-level directory doesn't existing in any of the matching labels");
                                throw new GdrException( "The defined top level directory value \"" + labelMapRef.getTopLevelDir() + "\" for \""+value+"\" was not a matching top level directory.");
                            }
                        }
                    }
                    iterCount++;
                }
            }
            
            return dirs;
        }
    }

    /**
     * Create a label map for the given collection of component references, all under a single series.
     *
     * @param series series name to use
     * @param tld default top level directory name to use for all components
     * @param componentReferences reference to the components to be included in the mapping
     * @return resulting LabelMap instance for components.
     */
    public LabelMap createLabelMap( String series, String tld, Set<Reference> componentReferences )
    {
        Map<Reference, String> tlds = null;

        // The single tld is applied to every reference only when there are references and tld is
        // not blank. Otherwise no top level directory is set on any reference.
        if( componentReferences != null && !componentReferences.isEmpty() && !StringUtil.isNullOrEmpty( tld, true ) )
        {
            tlds = new HashMap<Reference, String>();
            for( Reference ref : componentReferences )
                tlds.put( ref, tld );
        }

        return createLabelMap( series, tlds, componentReferences );
    }


    /**
     * Create a label map for the given collection of component references.
     * 
     * @param series series name to use
     * @param tlds top level directory for each component
     * @param componentReferences references to components included in the map
     * @return resulting LabelMap instance for components.
     */
    public LabelMap createLabelMap( String series, Map<Reference, String> tlds, Set<Reference> componentReferences )
    {
        Map<Reference, String> serieses = null;
        if( componentReferences != null && !componentReferences.isEmpty() ) {
            // A null series is stored as the literal series name "null". With no references, no
            // serieses map is built and the resulting label map has no mappings.
            if( series == null )
                series = "null";

            serieses = new HashMap<Reference, String>();
            for( Reference ref : componentReferences ) {
                serieses.put( ref, series );
            }
        }

        return createLabelMap(serieses, tlds, componentReferences);
    }

    /**
     * Create a label map for the given collection of component references.
     * 
     * @param serieses series name for each component
     * @param tlds top level directory for each component
     * @param componentReferences references to components included in the map
     * @return resulting LabelMap instance for components.
     */
    public LabelMap createLabelMap( Map<Reference, String> serieses, Map<Reference, String> tlds, Set<Reference> componentReferences )
    {
        LabelMap labelMap = new LabelMap();

        // Split up defined components by series name
        Map<String, List<LabelMapReference>> seriesCompMap = new LinkedHashMap<String, List<LabelMapReference>>();

        // When serieses is null or empty, the references are ignored and the label map has no
        // mappings.
        if( serieses != null && !serieses.isEmpty() )
        {
            // Create entries in series component map for each defined series.
            for( String series : serieses.values() )
                if( ! seriesCompMap.containsKey( series ) )
                    seriesCompMap.put( series, new ArrayList<LabelMapReference>() );

            if( componentReferences != null && !componentReferences.isEmpty() )
            {
                for ( Reference compRef : componentReferences )
                {
                    String series = serieses.get( compRef );
                    // A reference with no series is put under a series named "null".
                    if( series == null )
                    {
                        series = "null";
                        if( ! seriesCompMap.containsKey( series ) )
                            seriesCompMap.put( series, new ArrayList<LabelMapReference>() );
                    }

                    List<LabelMapReference> mapRefs = seriesCompMap.get( series );

                    LabelMapReference ref;
                    if( compRef instanceof LabelMapReference )
                    {
                        // A reference that already is a LabelMapReference is added as the same
                        // instance, and tlds is not applied to it.
                        ref = (LabelMapReference)compRef;
                    }
                    else
                    {
                        ref = new LabelMapReference();
                        ref.setName( compRef.getName() );
                        ref.setVersion( compRef.getVersion() );

                        String tld = ( tlds != null ) ? tlds.get( compRef ) : null;
                        if( tld != null )
                            ref.setTopLevelDir( tld );
                    }
                    mapRefs.add( ref );
                }
            }
        }

        List<ComponentMapping> compMappings = new ArrayList<ComponentMapping>();
        for( String series : seriesCompMap.keySet() )
        {
            ComponentMapping mapping = new ComponentMapping();
            // Generated mappings set only the series, never product or label.
            mapping.setSeries( series );
            mapping.setComponents( seriesCompMap.get( series ) );
            compMappings.add( mapping );
        }

        labelMap.setMappings( compMappings );
        return labelMap;
    }
}
