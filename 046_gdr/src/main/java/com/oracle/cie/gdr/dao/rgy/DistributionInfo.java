package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.Calendar;
import java.util.List;

/**
 * Class defining an RGY distribution object.
 */
public class DistributionInfo extends BaseInfoReference
{
    /**
     * Constructor.
     * @param dataHandler The data handler.
     */
    public DistributionInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * Constructor.
     * @param classLoader The class loader this blueprint is using.
     */
    public DistributionInfo(ClassLoader classLoader)
    {
        // Creates a "distribution-info" element through the registry helper for the given class
        // loader.
        this(RegistryHelper.getInstance(classLoader).create("distribution-info"));
    }
    
    /**
     * Constructor.
     * @param classLoader The class loader this blueprint is using.
     * @param name The name of the object.
     * @param version The version of the object.
     */
    public DistributionInfo(ClassLoader classLoader, String name, String version)
    {
        this(classLoader);
        setName(name);
        setVersion(version);
    }

    /**
     * Returns the date that the distribution was installed.
     * @return The date that the distribution was installed. 
     */
    public Calendar getInstallDate()
    {
        // Read from the "install-date" attribute as a Calendar. setInstallDate writes the same
        // name.
        return getCalendarAttribute("install-date");
    }

    /**
     * Sets the date that the distribution was installed.
     * @param date The date that the distribution was installed. 
     */
    public void setInstallDate(Calendar date)
    {
        setAttribute("install-date", date);
    }
    
    /**
     * Returns a list of features for the distribution.
     * @return A list of features for the distribution. 
     */
    public List<FeatureInfo> getFeatures()
    {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("features"), "feature", FeatureInfo.class);
    }

    /**
     * Sets the list of features for the distribution.
     * @param features List of features for the distribution. 
     */
    public void setFeatures(List<FeatureInfo> features)
    {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("features", true), "feature", features);
    }
    
    /**
     * Adds a feature to the list of features for the distribution.
     * @param feature The feature ref to add.
     */
    public void addFeature(FeatureInfo feature)
    {
        getSingleOccuranceComplexValue("features", true).addComplexValue("feature", feature.getDataHandler());
    }
    
    /**
     * Adds a single feature set to the list of features for the distribution.
     * @param feature The feature set.
     */
    public void addFeature(FeatureSet feature)
    {
        // Only name and version are taken and no status is set, whereas addFeatures marks each
        // entry installed.
        FeatureInfo ref = new FeatureInfo(getObjectClassLoader(), feature.getName(), feature.getVersion());
        addFeature(ref);
    }
    
    public void addFeatures(List<FeatureSet> features, boolean excludeDups)
    {
        // features must not be null. Unlike removeFeatures, this method has no guard.
        if ( excludeDups == true )
        {
            // Read once before the loop, and a null list counts as empty. Duplicates are found by
            // FeatureInfo equality on entries built from name and version.
            List<FeatureInfo> current = getFeatures();
            for ( FeatureSet fs : features )
            {
                FeatureInfo ref = new FeatureInfo(getObjectClassLoader(), fs.getName(), fs.getVersion());
                if ( current == null || current.contains(ref) == false )
                {
                    // Status is set only on features that are actually added.
                    ref.setStatus(Status.installed);
                    addFeature(ref);
                }
            }
        }
        else
        {
            for ( FeatureSet fs : features )
            {
                FeatureInfo ref = new FeatureInfo(getObjectClassLoader(), fs.getName(), fs.getVersion());
                ref.setStatus(Status.installed);
                addFeature(ref);
            }
        }
    }
    
    /**
     * Removes the given feature sets from the list of features for the distribution.
     * @param fss The feature sets to remove.
     */
    public void removeFeatures(List<FeatureSet> fss)
    {
        if ( fss != null && fss.isEmpty() == false )
        {
            List<FeatureInfo> current = getFeatures();
            if ( current != null && current.isEmpty() == false )
            {
                int origSize = current.size();
                for ( FeatureSet fs : fss )
                {
                    // Removes the first FeatureInfo equal to one built from the set's name and
                    // version.
                    current.remove(new FeatureInfo(getObjectClassLoader(), fs.getName(), fs.getVersion()));
                }

                // setFeatures runs only when at least one entry was removed.
                if ( current.size() < origSize )
                    setFeatures(current);
            }
        }
    }

    public List<ProductFamily> getProductFamilies()
    {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("product-families"), "product-family", ProductFamily.class);
    }

    public void setProductFamilies(List<ProductFamily> productFamilies)
    {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("product-families", true), "product-family", productFamilies);
    }
}
