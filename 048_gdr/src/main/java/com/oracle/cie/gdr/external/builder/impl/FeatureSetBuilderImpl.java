/*
 * Gathers a feature set's name, version, attributes, component references, libraries and required
 * feature sets, then save turns them into up to two documents. The feature set document always
 * goes to the helper's feature set directory. A dependency document is written only when
 * dependencies were added, into FeatureDependencyManager's dependency directory under the same
 * file name. The adders only append, so passing the same references twice writes them twice.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureDependencyManager;
import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.BuilderReference;
import com.oracle.cie.gdr.external.builder.FeatureLibraryBuilder;
import com.oracle.cie.gdr.external.builder.FeatureLibraryIncludeBuilder;
import com.oracle.cie.gdr.external.builder.FeatureSetBuilder;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a feature set definition (namespace .../ftr) and the dependency file of the feature sets it needs.
 */
public class FeatureSetBuilderImpl implements FeatureSetBuilder
{
    private final String _name;
    private final String _version;
    /**
     * Keyed by the attribute name each setter writes; order of first setting is kept and repeated
     * calls overwrite.
     */
    private final Map<String, String> _attributes = new LinkedHashMap<String, String>();
    private final List<BuilderReference> _components = new ArrayList<BuilderReference>();
    private final List<FeatureLibraryBuilder> _libraries = new ArrayList<FeatureLibraryBuilder>();
    private final List<BuilderReference> _dependencies = new ArrayList<BuilderReference>();

    public FeatureSetBuilderImpl(String name, String version)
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

    public void setDescription(String value)
    {
        _attributes.put("description", value);
    }

    public void setDisplayName(String value)
    {
        _attributes.put("external-name", value);
    }

    public void setDisplayNameKey(String value)
    {
        _attributes.put("external-name-key", value);
    }

    public void setType(String value)
    {
        _attributes.put("type", value);
    }

    public void setSubType(String value)
    {
        _attributes.put("sub-type", value);
    }

    public void setConsumptionType(String value)
    {
        _attributes.put("consumption-type", value);
    }

    public void setSingleton(String value)
    {
        _attributes.put("singleton", value);
    }

    public void setPomGen(String value)
    {
        _attributes.put("pom-gen", value);
    }

    public void setMultiVersion(String value)
    {
        _attributes.put("multi-version", value);
    }

    public void setThirdParty(String value)
    {
        _attributes.put("third-party", value);
    }

    /**
     * A null list is ignored. The references are copied into this builder's own list, so later
     * changes to the caller's list do not show up at save.
     */
    public void addComponents(List<BuilderReference> components)
    {
        if (components != null)
            _components.addAll(components);
    }

    public void addLibrary(FeatureLibraryBuilder library)
    {
        _libraries.add(library);
    }

    /**
     * Behaves like addComponents. These references become the requires elements of the dependency
     * document.
     */
    public void addAndDependencies(List<BuilderReference> featureSets)
    {
        if (featureSets != null)
            _dependencies.addAll(featureSets);
    }

    public void save(File gdrRoot) throws BuilderException
    {
        FeatureSetHelper helper = FeatureSetHelper.getInstance();
        FeatureSet featureSet = helper.getRootWrapper();
        IDataHandler root = featureSet.getDataHandler();
        BuilderSupport.set(root, "name", _name);
        BuilderSupport.set(root, "version", _version);
        BuilderSupport.set(root, _attributes);
        // The components element is always added, even when empty, whereas libraries add no
        // element when there are none.
        IDataHandler components = root.addComplexValue("components");
        for (BuilderReference component : _components)
        {
            IDataHandler ref = components.addComplexValue("component-ref");
            BuilderSupport.set(ref, "name", component.getName());
            BuilderSupport.set(ref, "version", component.getVersion());
        }
        for (FeatureLibraryBuilder library : _libraries)
        {
            IDataHandler element = root.addComplexValue("library");
            BuilderSupport.set(element, "name", library.getName());
            // Each library is written with the feature set's own version, because a library
            // builder carries no version of its own.
            BuilderSupport.set(element, "version", _version);
            BuilderSupport.set(element, "type", library.getType());
            BuilderSupport.set(element, library.getAttributes());
            for (FeatureLibraryIncludeBuilder include : library.getIncludes())
            {
                IDataHandler includeElement = element.addComplexValue("include");
                BuilderSupport.set(includeElement, "name", include.getName());
                BuilderSupport.set(includeElement, "ignore-type", include.isIgnoreType());
                BuilderSupport.set(includeElement, "ignore-version", include.isIgnoreVersion());
                BuilderSupport.set(includeElement, "optional", include.isOptional());
                BuilderSupport.set(includeElement, "explode", include.isExplode());
                BuilderSupport.set(includeElement, "global", include.isGlobal());
            }
        }
        try
        {
            File featureSetsDir = new File(gdrRoot, helper.getPath());
            // The file name is derived from name and version. The dependency file reuses it, so
            // the two files share a name in different directories.
            helper.save(featureSet, new File(featureSetsDir, helper.getFeatureSetFileName(_name, _version)));
            // With no dependencies, no dependency document is built or saved.
            if (!_dependencies.isEmpty())
            {
                // Created as a separate root by the helper, not as part of the feature set tree.
                IDataHandler dependency = helper.create("feature-set-dependency");
                BuilderSupport.set(dependency, "name", _name);
                BuilderSupport.set(dependency, "version", _version);
                IDataHandler dependencies = dependency.addComplexValue("dependencies");
                for (BuilderReference required : _dependencies)
                {
                    IDataHandler requires = dependencies.addComplexValue("requires");
                    BuilderSupport.set(requires, "name", required.getName());
                    BuilderSupport.set(requires, "version", required.getVersion());
                    // A version range is written only when a minimum or a maximum is set. For
                    // example, a minimum of "1.0" with no maximum still passes a null max and both
                    // inclusive flags to BuilderSupport.set.
                    if (required.getVersionRangeMin() != null || required.getVersionRangeMax() != null)
                    {
                        IDataHandler range = requires.addComplexValue("version-range");
                        BuilderSupport.set(range, "min", required.getVersionRangeMin());
                        BuilderSupport.set(range, "min-inclusive", required.getVersionRangeMinInclusive());
                        BuilderSupport.set(range, "max", required.getVersionRangeMax());
                        BuilderSupport.set(range, "max-inclusive", required.getVersionRangeMaxInclusive());
                    }
                }
                helper.save(dependency, new File(new File(gdrRoot, FeatureDependencyManager.getFeatureSetDependencyPath()),
                                                 helper.getFeatureSetFileName(_name, _version)));
            }
        }
        catch (Exception e)
        {
            // Failures from either save, or from building the dependency document, are wrapped
            // here. If the feature set file was written and the dependency save then fails, the
            // first file stays on disk.
            throw new BuilderException("Unable to save the feature set " + _name + " " + _version, e);
        }
    }
}
