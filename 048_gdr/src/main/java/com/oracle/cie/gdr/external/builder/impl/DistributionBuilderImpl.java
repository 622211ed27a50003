/*
 * Collects a distribution's settings in memory and writes them only when save is called. Setters
 * record attributes in an ordered map, addFeatureSetGroup keeps the group builders it returns, and
 * addMapping records directory-to-symbol lists. save then gets a root from the distribution
 * helper, writes name, version, attributes, groups with their references and, if any, one
 * directory map, and stores the result under the meta-data root. Because the group builders are
 * kept by reference, references added to them after addFeatureSetGroup still appear when saving.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.DistributionBuilder;
import com.oracle.cie.gdr.external.builder.FeatureSetGroupBuilder;
import com.oracle.cie.gdr.external.builder.FeatureSetReferenceBuilder;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a distribution definition (namespace .../dbd): its names, feature set groups and directory mappings.
 */
public class DistributionBuilderImpl implements DistributionBuilder
{
    private final String _name;
    private final String _version;
    /**
     * Insertion order is kept, so attributes are written in the order first set; setting one twice
     * keeps the later value, and null or blank values are dropped at save.
     */
    private final Map<String, String> _attributes = new LinkedHashMap<String, String>();
    private final List<FeatureSetGroupBuilder> _groups = new ArrayList<FeatureSetGroupBuilder>();
    private final Map<String, List<String>> _mappings = new LinkedHashMap<String, List<String>>();

    public DistributionBuilderImpl(String name, String version)
    {
        _name = name;
        _version = version;
    }

    public String getName()
    {
        return _name;
    }

    public String getVersion()
    {
        return _version;
    }

    public void setDescriptionKey(String value)
    {
        _attributes.put("description-key", value);
    }

    public void setExternalName(String value)
    {
        _attributes.put("external-name", value);
    }

    public void setExternalNameKey(String value)
    {
        _attributes.put("external-name-key", value);
    }

    public void setExternalShortName(String value)
    {
        _attributes.put("external-short-name", value);
    }

    public void setExternalShortNameKey(String value)
    {
        _attributes.put("external-short-name-key", value);
    }

    public void setExternalVersion(String value)
    {
        _attributes.put("external-version", value);
    }

    public FeatureSetGroupBuilder addFeatureSetGroup(String name, String displayName)
    {
        FeatureSetGroupBuilder group = new FeatureSetGroupBuilderImpl(name, displayName);
        // The same instance is stored and returned, so the caller can keep adding references to it
        // until save.
        _groups.add(group);
        return group;
    }

    public void addMapping(String directory, List<String> symbols)
    {
        // A directory given twice keeps only the last symbol list but keeps its first position;
        // the list must not be null when save runs.
        _mappings.put(directory, symbols);
    }

    public void save(File gdrRoot) throws BuilderException
    {
        DistributionHelper helper = DistributionHelper.getInstance();
        Distribution distribution = helper.getRootWrapper();
        IDataHandler root = distribution.getDataHandler();
        // Name and version are written before the other attributes, then the collected attributes
        // follow in their set order.
        BuilderSupport.set(root, "name", _name);
        BuilderSupport.set(root, "version", _version);
        BuilderSupport.set(root, _attributes);
        for (FeatureSetGroupBuilder group : _groups)
        {
            IDataHandler groupElement = root.addComplexValue("feature-set-group");
            BuilderSupport.set(groupElement, "name", group.getName());
            BuilderSupport.set(groupElement, "display-name", group.getDisplayName());
            // Needs a non-null reference list from each group; each reference becomes one
            // "feature-set-ref" element, with blank fields left out.
            for (FeatureSetReferenceBuilder ref : group.getFeatusetRefeneces())
            {
                IDataHandler refElement = groupElement.addComplexValue("feature-set-ref");
                BuilderSupport.set(refElement, "name", ref.getName());
                BuilderSupport.set(refElement, "version", ref.getVersion());
                BuilderSupport.set(refElement, "external", ref.getExternal());
                BuilderSupport.set(refElement, "required", ref.getRequired());
                BuilderSupport.set(refElement, "selected", ref.getSelected());
                BuilderSupport.set(refElement, "visible", ref.getVisible());
                BuilderSupport.set(refElement, "generic", ref.getGeneric());
            }
        }
        // With no mappings no "directory-map" element is written at all, rather than an empty one.
        if (!_mappings.isEmpty())
        {
            IDataHandler map = root.addComplexValue("directory-map");
            for (Map.Entry<String, List<String>> mapping : _mappings.entrySet())
            {
                // One "mapping" element per directory, with one "symbol" child per name, e.g.
                // "lib" -> ["A","B"] gives a mapping with directory "lib" and two symbols.
                IDataHandler mappingElement = map.addComplexValue("mapping");
                BuilderSupport.set(mappingElement, "directory", mapping.getKey());
                for (String symbol : mapping.getValue())
                {
                    BuilderSupport.set(mappingElement.addComplexValue("symbol"), "name", symbol);
                }
            }
        }
        try
        {
            // The file goes to gdrRoot, then the helper's path, then the helper's file name for
            // this name and version.
            helper.save(distribution, new File(new File(gdrRoot, helper.getPath()), helper.getDistributionFileName(_name, _version)));
        }
        catch (DataHandlerException e)
        {
            // Only DataHandlerException is wrapped; runtime exceptions from the helper pass
            // through unchanged.
            throw new BuilderException("Unable to save the distribution " + _name + " " + _version, e);
        }
    }
}
