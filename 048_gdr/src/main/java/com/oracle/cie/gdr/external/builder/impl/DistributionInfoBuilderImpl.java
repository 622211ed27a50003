/*
 * Collects a distribution's name, version, installer platforms and sections, ship home properties
 * and product families in memory. save then writes them into the data tree it gets from
 * DistributionInfoHelper and stores that tree under the given GDR root. The setters and adders
 * only fill fields and nothing reaches disk before save, so every one of them must be called
 * first. Section properties and ship home properties are both flattened by addProperties into
 * property elements.
 */
package com.oracle.cie.gdr.external.builder.impl;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.di.DistributionInfo;
import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.DistributionInfoBuilder;
import com.oracle.cie.gdr.external.builder.SectionBuilder;
import com.oracle.cie.gdr.helpers.DistributionInfoHelper;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.platform.InfoHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a distribution info (namespace .../di): the installer parameters (platforms, sections), the
 * ship home properties and the product families, in the schema's order.
 */
public class DistributionInfoBuilderImpl implements DistributionInfoBuilder
{
    private final String _name;
    private final String _version;
    /**
     * Not final because setProductFamilies replaces it. The caller's list is kept rather than
     * copied, so changes made to it later still show up at save.
     */
    private List<String> _productFamilies = new ArrayList<String>();
    private final List<InfoHolder> _platforms = new ArrayList<InfoHolder>();
    /**
     * Parsed from a string in setPlatforms. When true, save writes an oraparam element even if
     * there are no platforms and no sections.
     */
    private boolean _defaultOraparam;
    private final List<SectionBuilder> _sections = new ArrayList<SectionBuilder>();
    /**
     * Insertion order is kept, so properties are written in the order they were added. Adding a
     * name again replaces its values but keeps its first position.
     */
    private final Map<String, String[]> _shiphomeProperties = new LinkedHashMap<String, String[]>();

    public DistributionInfoBuilderImpl(String name, String version)
    {
        _name = name;
        _version = version;
    }

    public void setProductFamilies(List<String> productFamilies)
    {
        _productFamilies = productFamilies != null ? productFamilies : new ArrayList<String>();
    }

    /**
     * Replaces rather than appends, because the list is cleared first. Each name is trimmed before
     * lookup, so " x " is looked up as "x". The first unknown name throws, which leaves the
     * platforms that came before it in the list and leaves _defaultOraparam unchanged. A null list
     * only clears.
     */
    public void setPlatforms(List<String> platforms, String generateDefaultOraparam) throws BuilderException
    {
        _platforms.clear();
        if (platforms != null)
        {
            for (String name : platforms)
            {
                InfoHolder platform = PlatformInfoHelper.getInstance().getPlatform(name.trim());
                if (platform == null)
                {
                    throw new BuilderException("The platform \"" + name + "\" is not known.");
                }
                _platforms.add(platform);
            }
        }
        // Boolean.parseBoolean is true only for "true" in any case; null and every other text give
        // false.
        _defaultOraparam = Boolean.parseBoolean(generateDefaultOraparam);
    }

    public void addSection(SectionBuilder section)
    {
        _sections.add(section);
    }

    public void addShiphomeProperty(String name, String[] values)
    {
        _shiphomeProperties.put(name, values);
    }

    public void save(File gdrRoot) throws BuilderException
    {
        DistributionInfoHelper helper = DistributionInfoHelper.getInstance();
        DistributionInfo info = helper.getRootWrapper();
        IDataHandler root = info.getDataHandler();
        BuilderSupport.set(root, "name", _name);
        BuilderSupport.set(root, "version", _version);
        // oraparam is written only when there is something to put in it or the default was
        // requested. For example, with no platforms, no sections and the flag true, the result is
        // an empty oraparam element.
        if (_defaultOraparam || !_platforms.isEmpty() || !_sections.isEmpty())
        {
            IDataHandler oraparam = root.addComplexValue("oraparam");
            if (!_platforms.isEmpty())
            {
                IDataHandler platforms = oraparam.addComplexValue("platforms");
                for (InfoHolder platform : _platforms)
                {
                    IDataHandler element = platforms.addComplexValue("platform");
                    BuilderSupport.set(element, "id", Integer.toString(platform.getId()));
                    BuilderSupport.set(element, "name", platform.getName());
                }
            }
            if (!_sections.isEmpty())
            {
                IDataHandler sections = oraparam.addComplexValue("sections");
                for (SectionBuilder section : _sections)
                {
                    IDataHandler element = sections.addComplexValue("section");
                    BuilderSupport.set(element, "name", section.getName());
                    addProperties(element, section.getProperties());
                }
            }
        }
        // Empty optional groups are left out of the tree entirely rather than written as empty
        // elements.
        if (!_shiphomeProperties.isEmpty())
        {
            addProperties(root.addComplexValue("shiphomeproperties"), _shiphomeProperties);
        }
        if (!_productFamilies.isEmpty())
        {
            IDataHandler families = root.addComplexValue("product-families");
            for (String family : _productFamilies)
            {
                BuilderSupport.set(families.addComplexValue("product-family"), "name", family);
            }
        }
        try
        {
            // The target file is the helper's relative path resolved against gdrRoot.
            helper.saveDistributionInfo(info, new File(gdrRoot, helper.getPath()));
        }
        catch (Exception e)
        {
            // Any failure while saving is wrapped with the distribution's name and version, and
            // the original cause is kept.
            throw new BuilderException("Unable to save the distribution info of " + _name + " " + _version, e);
        }
    }

    /**
     * Adds one property element per entry, in map order. The values are joined with commas, so
     * {"a","b"} becomes "a,b" and an empty array becomes "". A null array makes String.join throw
     * NullPointerException.
     */
    private static void addProperties(IDataHandler parent, Map<String, String[]> properties)
    {
        for (Map.Entry<String, String[]> property : properties.entrySet())
        {
            IDataHandler element = parent.addComplexValue("property");
            BuilderSupport.set(element, "name", property.getKey());
            element.setAttributeValue("value", String.join(",", property.getValue()));
        }
    }
}
