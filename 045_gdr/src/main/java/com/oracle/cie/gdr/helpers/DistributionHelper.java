package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Reads and writes distribution definitions (distributions/&lt;name&gt;_&lt;version&gt;.xml, root
 * element "distribution") and answers questions on their feature set references and directory
 * maps.
 */
public class DistributionHelper extends GdrHelper<Distribution>
{
    private static final Logger _log = Logger.getLogger(DistributionHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/dbd";
    public static final String DISTRIBUTION = "distribution";
    public static final String DISTRIBUTIONS_DIR = "distributions";
    /** The product variables of the installed components of a distribution, in a home's inventory. */
    public static final String PRODUCT_VARIABLES_SUFFIX = ".properties";

    private static DistributionHelper _instance;

    public static DistributionHelper getInstance()
    {
        if (_instance == null)
        {
            _instance = new DistributionHelper(null);
        }
        return _instance;
    }

    public static DistributionHelper getInstance(ClassLoader classLoader)
    {
        return classLoader == null ? getInstance() : new DistributionHelper(classLoader);
    }

    private DistributionHelper(ClassLoader classLoader)
    {
        super(Distribution.class, classLoader);
    }

    public String getNamespace()
    {
        return NAMESPACE;
    }

    public String getRootElement()
    {
        return DISTRIBUTION;
    }

    public String getPath()
    {
        return DISTRIBUTIONS_DIR;
    }

    public String getDistributionFileName(Distribution distribution)
    {
        return getDistributionFileName(distribution.getName(), distribution.getVersion());
    }

    public String getDistributionFileName(String name, String version)
    {
        return getFormattedNameVersion(name, version) + ".xml";
    }

    /**
     * @return the distribution read from the file, which knows its location.
     */
    public Distribution getDistribution(File distributionFile) throws IOException, DataHandlerException
    {
        Distribution distribution = getRootWrapper(distributionFile);
        distribution.setDistributionFileLocation(distributionFile);
        return distribution;
    }

    /**
     * @return the distribution of the given name and version in the meta-data home.
     * @throws FileNotFoundException when the home holds no such distribution.
     */
    public Distribution getDistribution(File metaDataHome, String name, String version)
        throws IOException, DataHandlerException
    {
        return getDistribution(getFileLocatorService(metaDataHome).getFile(getPath(), getDistributionFileName(name, version)));
    }

    /**
     * @return the distribution of the given name and version in the meta-data home, or null when
     * the home holds none.
     */
    public Distribution getDistribution(MetaDataHome metaDataHome, String name, String version)
        throws IOException, DataHandlerException
    {
        try
        {
            return getDistribution(getFileLocatorService(metaDataHome.getGdrMetaDataHome()).getFile(getPath(), getDistributionFileName(name, version)));
        }
        catch (FileNotFoundException e)
        {
            return null;
        }
    }

    /**
     * @return the distribution files (*.xml directly under the distributions directory) of the
     * meta-data home.
     */
    public List<File> getDistributionFiles(File metaDataHome)
    {
        List<File> files = new ArrayList<File>();
        if (metaDataHome != null && metaDataHome.isDirectory())
        {
            files.addAll(getFileLocatorService(metaDataHome).getFilesUnderPath(getPath()));
            Iterator<File> it = files.iterator();
            while (it.hasNext())
            {
                File f = it.next();
                if (!(f.isFile() && f.getName().endsWith(".xml")))
                {
                    it.remove();
                }
            }
            Collections.sort(files);
        }
        return files;
    }

    /**
     * @return the distributions of the meta-data home.
     */
    public Set<Distribution> getDistributions(File metaDataHome) throws IOException, DataHandlerException
    {
        Set<Distribution> distributions = new LinkedHashSet<Distribution>();
        for (File file : getDistributionFiles(metaDataHome))
        {
            distributions.add(getDistribution(file));
        }
        return distributions;
    }

    /**
     * @return the feature set references of the distribution's groups (and their groups), in
     * order; without the external ones unless includeExternal is set.
     */
    public Set<FeatureSetReference> getFeatureSetReferences(Distribution distribution, boolean includeExternal)
    {
        Set<FeatureSetReference> refs = new LinkedHashSet<FeatureSetReference>();
        if (distribution != null)
        {
            addFeatureSetReferences(refs, distribution.getFeatureSetGroups(), includeExternal);
        }
        return refs;
    }

    private void addFeatureSetReferences(Set<FeatureSetReference> refs, List<FeatureSetGroup> groups, boolean includeExternal)
    {
        for (FeatureSetGroup group : groups)
        {
            for (FeatureSetReference ref : group.getFeatures())
            {
                if (includeExternal || !ref.isExternal())
                {
                    refs.add(ref);
                }
            }
            addFeatureSetReferences(refs, group.getFeatureSetGroups(), includeExternal);
        }
    }

    /**
     * @return the external feature set references of the distribution.
     */
    public Set<FeatureSetReference> getExternalFeatureSetReferences(Distribution distribution)
    {
        Set<FeatureSetReference> refs = new LinkedHashSet<FeatureSetReference>();
        for (FeatureSetReference ref : getFeatureSetReferences(distribution, true))
        {
            if (ref.isExternal())
            {
                refs.add(ref);
            }
        }
        return refs;
    }

    /**
     * @return new references to the feature sets.
     */
    public List<FeatureSetReference> getFeatureSetReferences(Collection<FeatureSet> featureSets)
    {
        List<FeatureSetReference> refs = new ArrayList<FeatureSetReference>();
        for (FeatureSet featureSet : featureSets)
        {
            FeatureSetReference ref = new FeatureSetReference(getClassLoader());
            ref.setName(featureSet.getName());
            ref.setVersion(featureSet.getVersion());
            ref.setVisible(featureSet.isVisible());
            ref.setRequired(featureSet.isRequired());
            ref.setSelected(true);
            refs.add(ref);
        }
        return refs;
    }

    /**
     * @return the mappings of the directory map whose symbols match the symbol (empty when none).
     */
    public Collection<Mapping> getRootDirsMappingsForSymbol(DirectoryMap directoryMap, String symbol)
    {
        Collection<Mapping> mappings = new ArrayList<Mapping>();
        if (directoryMap != null)
        {
            for (Mapping mapping : directoryMap.getMappings())
            {
                if (mapping.hasSymbol(symbol))
                {
                    mappings.add(mapping);
                }
            }
        }
        return mappings;
    }

    /**
     * @return the directories (below the home, as the component targets place their files)
     * mapped to the symbol.
     */
    public Collection<String> getRootDirsForSymbol(DirectoryMap directoryMap, String symbol)
    {
        Collection<String> dirs = new LinkedHashSet<String>();
        for (Mapping mapping : getRootDirsMappingsForSymbol(directoryMap, symbol))
        {
            dirs.add(mapping.getDirectory());
        }
        return dirs;
    }

    /**
     * @return one directory map with the mappings of all the given maps: where several maps
     * define the same directory, the first one's mapping is kept. The first root mapping found
     * wins.
     */
    public DirectoryMap mergeDirectoryMaps(Collection<DirectoryMap> directoryMaps)
    {
        DirectoryMap merged = new DirectoryMap(getClassLoader());
        Set<String> directories = new LinkedHashSet<String>();
        for (DirectoryMap directoryMap : directoryMaps)
        {
            if (directoryMap == null)
            {
                continue;
            }
            if (merged.getRootMapping() == null && directoryMap.getRootMapping() != null)
            {
                merged.setRootMapping(directoryMap.getRootMapping());
            }
            for (Mapping mapping : directoryMap.getMappings())
            {
                if (directories.add(String.valueOf(mapping.getDirectory()).toLowerCase()))
                {
                    merged.addMapping(new Mapping(mapping.getDataHandler().copy()));
                }
            }
        }
        return merged;
    }

    /**
     * @return the directory map merged from the given one and those of the distributions.
     */
    public DirectoryMap mergeDirectoryMaps(Collection<Distribution> distributions, DirectoryMap directoryMap)
    {
        List<DirectoryMap> directoryMaps = new ArrayList<DirectoryMap>();
        directoryMaps.add(directoryMap);
        for (Distribution distribution : distributions)
        {
            directoryMaps.add(distribution.getDirectoryMap());
        }
        return mergeDirectoryMaps(directoryMaps);
    }

    /**
     * @return a directory map with one mapping per location, of the symbols mapped to it.
     */
    public DirectoryMap createDirectoryMap(Map<String, Set<String>> mappings)
    {
        DirectoryMap directoryMap = new DirectoryMap(getClassLoader());
        for (Map.Entry<String, Set<String>> entry : mappings.entrySet())
        {
            Mapping mapping = directoryMap.addMapping();
            mapping.setDirectory(entry.getKey());
            for (String symbol : entry.getValue())
            {
                mapping.getDataHandler().addComplexValue("symbol").setAttributeValue("name", symbol);
            }
        }
        return directoryMap;
    }

    /**
     * Saves the distribution as &lt;name&gt;_&lt;version&gt;.xml in the directory (made when
     * missing).
     */
    public void saveDistribution(Distribution distribution, File directory) throws DataHandlerException, GdrException
    {
        if (!directory.isDirectory() && !directory.mkdirs())
        {
            throw new GdrException("The directory specified did not exist and could not be created: " + directory);
        }
        save(distribution, new File(directory, getDistributionFileName(distribution.getName(), distribution.getVersion())));
    }

    /**
     * Records the product variables of the components (name=value of each variable that a
     * component names, from the system properties) in the inventory, in
     * &lt;name&gt;_&lt;version&gt;.properties; variables recorded earlier are kept.
     */
    public void updateProductVariables(File inventoryDir, Collection<Component> components, String distributionName,
                                       String distributionVersion) throws IOException
    {
        Map<Component, Component> states = new LinkedHashMap<Component, Component>();
        for (Component component : components)
        {
            states.put(component, null);
        }
        updateProductVariables(inventoryDir, states, distributionName, distributionVersion);
    }

    /**
     * Records the product variables of the components' new states (the keys, see
     * {@link #updateProductVariables(File, Collection, String, String)}), and drops those that
     * only a previous state (the value) named: a patch may take variables away.
     */
    public void updateProductVariables(File inventoryDir, Map<Component, Component> componentStates, String distributionName,
                                       String distributionVersion) throws IOException
    {
        File file = new File(inventoryDir, getFormattedNameVersion(distributionName, distributionVersion) + PRODUCT_VARIABLES_SUFFIX);
        Properties variables = new Properties();
        if (file.isFile())
        {
            try (InputStream is = new FileInputStream(file))
            {
                variables.load(is);
            }
        }
        boolean changed = false;
        for (Map.Entry<Component, Component> state : componentStates.entrySet())
        {
            Component component = state.getKey();
            Collection<String> current = component != null ? component.getProductVariables() : new ArrayList<String>();
            if (state.getValue() != null)
            {
                for (String variable : state.getValue().getProductVariables())
                {
                    if (!current.contains(variable) && variables.remove(variable) != null)
                    {
                        changed = true;
                    }
                }
            }
            for (String variable : current)
            {
                String value = System.getProperty(variable);
                if (value != null)
                {
                    variables.setProperty(variable, value);
                }
            }
        }
        if (!variables.isEmpty() || (changed && file.isFile()))
        {
            file.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(file))
            {
                variables.store(os, distributionName + " " + distributionVersion);
            }
            _log.fine("Product variables of " + distributionName + " " + distributionVersion + " saved to " + file);
        }
    }

    /**
     * @return the distribution's own feature set references (without the external ones)
     */
    public Set<FeatureSetReference> getFeatureSetReferences(Distribution distribution)
    {
        return getFeatureSetReferences(distribution, false);
    }

    /**
     * Records the product variables the components of a ship home name in &lt;name&gt;_&lt;version&gt;.properties
     * in the directory: each variable with the value the system properties give it, else empty (the
     * installation asks for it).
     */
    public void saveProductVariables(File dir, Collection<Component> components, String distributionName,
                                     String distributionVersion) throws com.oracle.cie.nextgen.common.inputs.impl.InputHandlerException
    {
        Properties variables = new Properties();
        for (Component component : components)
        {
            for (String variable : component.getProductVariables())
            {
                variables.setProperty(variable, System.getProperty(variable, ""));
            }
        }
        if (variables.isEmpty())
        {
            return;
        }
        File file = new File(dir, getFormattedNameVersion(distributionName, distributionVersion) + PRODUCT_VARIABLES_SUFFIX);
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file))
        {
            variables.store(os, distributionName + " " + distributionVersion);
        }
        catch (IOException e)
        {
            throw new com.oracle.cie.nextgen.common.inputs.impl.InputHandlerException("Unable to save the product variables to " + file + ": " + e.getMessage());
        }
    }
}
