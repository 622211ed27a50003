/*
 * Keeps one process-wide map of external feature set wrappers, keyed by a string built from the
 * meta-data home, the name and the version. Lookups and stores are synchronized on the singleton,
 * and putFeatureSet replaces any wrapper already held under the same key.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.external.FeatureSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The external feature set wrappers already made, per meta-data home, name and version, so that
 * repeated calls hand back the same instances.
 */
public class InventoryCache
{
    private static final InventoryCache _instance = new InventoryCache();

    private final Map<String, FeatureSet> _featureSets = new HashMap<String, FeatureSet>();

    private InventoryCache()
    {
    }

    public static InventoryCache getInstance()
    {
        return _instance;
    }

    public synchronized FeatureSet getFeatureSet(MetaDataHome metaDataHome, String name, String version)
    {
        return _featureSets.get(getKey(metaDataHome, name, version));
    }

    public synchronized void putFeatureSet(MetaDataHome metaDataHome, FeatureSet featureSet)
    {
        _featureSets.put(getKey(metaDataHome, featureSet.getName(), featureSet.getVersion()), featureSet);
    }

    private static String getKey(MetaDataHome metaDataHome, String name, String version)
    {
        // For example, meta-data home /m and feature set core 1.0 give the key "/m|core|1.0"; a
        // null name or version appears in the key as "null".
        return metaDataHome.getGdrMetaDataHome() + "|" + name + "|" + version;
    }
}
