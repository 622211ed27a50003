package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Loads the components of feature sets from a meta-data home, with their targets for the mode:
 * placed by the directory map when installing or deinstalling, as packaged otherwise.
 */
public class ComponentLoader
{
    private final MetaDataHome _metaDataHome;
    private final Map<FeatureSet, Collection<Component>> _componentsMap;

    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, Set<FeatureSet> featureSets,
                           DirectoryMap directoryMap, LabelMap labelMap)
        throws IOException, DataHandlerException, GdrException
    {
        this(metaDataHome, serviceHolder, mode, featureSets, directoryMap, null, labelMap);
    }

    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, Set<FeatureSet> featureSets,
                           DirectoryMap directoryMap, InstallerDistributionInfo distributionInfo, LabelMap labelMap)
        throws IOException, DataHandlerException, GdrException
    {
        _metaDataHome = metaDataHome;
        FeatureSetHelper helper = FeatureSetHelper.getInstance(metaDataHome.getClassLoader());
        if (mode.isPackagingMode())
        {
            _componentsMap = helper.getPackagerComponentMap(mode, featureSets, labelMap, directoryMap, distributionInfo,
                                                            serviceHolder, metaDataHome);
        }
        else
        {
            _componentsMap = helper.getInstallerComponentMap(mode, featureSets, labelMap, directoryMap, distributionInfo,
                                                             serviceHolder, metaDataHome, null);
        }
    }

    /**
     * @return the components of each feature set.
     */
    public Map<FeatureSet, Collection<Component>> getComponentsMap()
    {
        return Collections.unmodifiableMap(_componentsMap);
    }

    /**
     * @return the components of all feature sets (each once).
     */
    public Set<Component> getComponents()
    {
        Set<Component> components = new LinkedHashSet<Component>();
        for (Collection<Component> featureComponents : _componentsMap.values())
        {
            components.addAll(featureComponents);
        }
        return components;
    }

    /**
     * @return the components of the feature set (empty when it has none).
     */
    public Set<Component> getComponents(FeatureSet featureSet)
    {
        Collection<Component> components = _componentsMap.get(featureSet);
        return components == null ? new LinkedHashSet<Component>() : new LinkedHashSet<Component>(components);
    }

    /**
     * Saves the component definitions below the directory in the ship home structure.
     */
    public void saveComponents(File dir, boolean overwrite) throws DataHandlerException, GdrException
    {
        ComponentHelper.getInstance(_metaDataHome.getClassLoader()).saveComponentsInShipHomeStructure(dir, overwrite, getComponents());
    }
}
