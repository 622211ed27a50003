/*
 * Builds a component definition by writing straight into a data handler tree taken from the
 * component helper's root wrapper. The constructor sets name and version at once, and each setter
 * or add method then fills in root attributes or child elements. addFileMap returns a sub-builder
 * bound to a new "file-map" element. save writes the finished tree as the definition file of the
 * component's archive directory under the given root. Every attribute goes through BuilderSupport,
 * so blank values are left out.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.ComponentBuilder;
import com.oracle.cie.gdr.external.builder.FileMapBuilder;
import com.oracle.cie.gdr.external.builder.StringsubsBuilder;
import com.oracle.cie.gdr.external.builder.StringsubsGroupBuilder;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Builds a component definition (namespace .../cpd).
 */
public class ComponentBuilderImpl implements ComponentBuilder
{
    /**
     * Kept apart from the tree so getName, getVersion and save use the values exactly as given,
     * untrimmed.
     */
    private final String _name;
    private final String _version;
    private final Component _component;
    private final IDataHandler _root;

    public ComponentBuilderImpl(String name, String version)
    {
        _name = name;
        _version = version;
        // The wrapper that save persists; _root is its data handler, which all builder calls below
        // modify.
        _component = ComponentHelper.getInstance().getRootWrapper();
        _root = _component.getDataHandler();
        BuilderSupport.set(_root, "name", name);
        BuilderSupport.set(_root, "version", version);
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
        BuilderSupport.set(_root, "description-key", value);
    }

    public void setDescription(String value)
    {
        BuilderSupport.set(_root, "description", value);
    }

    public void setReplicable(String value)
    {
        BuilderSupport.set(_root, "replicable", value);
    }

    public void setSingleton(String value)
    {
        BuilderSupport.set(_root, "singleton", value);
    }

    public void setPomGen(String value)
    {
        BuilderSupport.set(_root, "pom-gen", value);
    }

    public void setVariables(Map<String, String> variables)
    {
        // A null map adds nothing; unlike setStringsubs, nothing is removed first, so a second
        // call adds to the variables already present.
        if (variables != null)
        {
            for (Map.Entry<String, String> variable : variables.entrySet())
            {
                // One "variable" child per entry, e.g. {"HOME"->"/u01"} gives a variable with name
                // "HOME" and value "/u01".
                IDataHandler element = _root.addComplexValue("variable");
                BuilderSupport.set(element, "name", variable.getKey());
                BuilderSupport.set(element, "value", variable.getValue());
            }
        }
    }

    public void addLibrary(String name, String type, List<String> entries)
    {
        IDataHandler library = _root.addComplexValue("library");
        BuilderSupport.set(library, "name", name);
        // The library takes the component's own version; no version is passed in.
        BuilderSupport.set(library, "version", _version);
        BuilderSupport.set(library, "type", type);
        if (entries != null)
        {
            for (String entry : entries)
            {
                // An entry that is blank still adds an "entry" element, just without a name
                // attribute, because only the attribute is skipped.
                BuilderSupport.set(library.addComplexValue("entry"), "name", entry);
            }
        }
    }

    public FileMapBuilder addFileMap(String symbol)
    {
        // The "file-map" element exists as soon as this returns; the returned builder fills it, so
        // later calls on it change this component's tree.
        return new FileMapBuilderImpl(_root.addComplexValue("file-map"), symbol);
    }

    public void setStringsubs(StringsubsBuilder stringsubs)
    {
        // Removing the old element first makes repeated calls replace the substitutions instead of
        // piling up several "stringsubs" elements.
        _root.removeComplexValue("stringsubs");
        IDataHandler element = _root.addComplexValue("stringsubs");
        // Requires a non-null builder whose pair arrays each hold at least two items: the key
        // becomes the id, item 0 the name and item 1 the value, e.g. "T1"->{"@HOME@","/u01"} gives
        // id "T1", name "@HOME@", value "/u01".
        for (Map.Entry<String, String[]> pair : stringsubs.getStringsubsChangePairs().entrySet())
        {
            IDataHandler definition = element.addComplexValue("definition");
            BuilderSupport.set(definition, "id", pair.getKey());
            BuilderSupport.set(definition, "name", pair.getValue()[0]);
            BuilderSupport.set(definition, "value", pair.getValue()[1]);
        }
        // Each group needs non-null reference and file lists; references are written before file
        // entries, in the lists' order.
        for (StringsubsGroupBuilder group : stringsubs.getStringsubsGroups())
        {
            IDataHandler groupElement = element.addComplexValue("group");
            BuilderSupport.set(groupElement, "name", group.getName());
            for (String ref : group.getStringsubsChangePairRefs())
            {
                BuilderSupport.set(groupElement.addComplexValue("change-pair-ref"), "id", ref);
            }
            for (String file : group.getFileEntry())
            {
                BuilderSupport.set(groupElement.addComplexValue("file-entry"), "name", file);
            }
        }
    }

    public void save(File root) throws BuilderException
    {
        // The archive directory is derived from the root plus the component's name and version.
        File dir = ComponentHelper.getInstance().getComponentArchiveDir(root, _name, _version);
        try
        {
            // Any failure here, checked or not, is wrapped below so callers see one
            // BuilderException naming the component.
            ComponentHelper.getInstance().save(_component, new File(dir, ComponentHelper.getComponentDefFileName()));
        }
        catch (Exception e)
        {
            throw new BuilderException("Unable to save the component " + _name + " " + _version, e);
        }
    }
}
