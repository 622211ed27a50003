/*
 * Keeps one distribution loader per meta-data home, distribution name and version in a static map.
 * A lookup by name and version reads the distribution only on a cache miss, then goes through the
 * lookup by distribution object, which builds and stores the loader. clearCache drops every entry
 * of one home. Each method that touches the map is synchronized on the class, so the map needs no
 * locking of its own.
 */
package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes distribution loaders and keeps them per meta-data home, distribution name and version.
 */
public final class DistributionLoaderFactory
{
    private static final Map<String, DistributionLoader> _cache = new LinkedHashMap<String, DistributionLoader>();

    private DistributionLoaderFactory()
    {
    }

    private static String key(MetaDataHome metaDataHome, String name, String version)
    {
        // For home /mdh, name core and version 1.0 this gives "/mdh|core|1.0"; the trailing
        // separator after the path is what clearCache's prefix match relies on.
        return metaDataHome.getGdrMetaDataHome().getAbsolutePath() + "|" + name + "|" + version;
    }

    /**
     * @return the loader of the distribution of the given name and version in the meta-data
     * home, with the feature sets it depends on.
     */
    public static synchronized DistributionLoader getDistributionLoader(MetaDataHome metaDataHome, String name, String version)
        throws GdrException, IOException, DataHandlerException
    {
        DistributionLoader loader = _cache.get(key(metaDataHome, name, version));
        if (loader == null)
        {
            Distribution distribution = DistributionHelper.getInstance(metaDataHome.getClassLoader())
                                                          .getDistribution(metaDataHome.getGdrMetaDataHome(), name, version);
            // Reentrant call on the same class lock; loaders reached this way always load the
            // dependent feature sets.
            loader = getDistributionLoader(metaDataHome, distribution, true);
        }
        return loader;
    }

    public static DistributionLoader getDistributionLoader(MetaDataHome metaDataHome, Distribution distribution)
        throws GdrException, IOException, DataHandlerException
    {
        return getDistributionLoader(metaDataHome, distribution, true);
    }

    /**
     * @param discoverDependencies whether the feature sets the distribution's feature sets depend
     * on are loaded too.
     */
    public static synchronized DistributionLoader getDistributionLoader(MetaDataHome metaDataHome, Distribution distribution,
                                                                        boolean discoverDependencies)
        throws GdrException, IOException, DataHandlerException
    {
        String key = key(metaDataHome, distribution.getName(), distribution.getVersion());
        DistributionLoader loader = _cache.get(key);
        // Compares by identity, so a different Distribution object with the same name and version
        // replaces the cached loader. discoverDependencies is not part of the key and only matters
        // when a new loader is built.
        if (loader == null || loader.getDistribution() != distribution)
        {
            loader = new DistributionLoader(metaDataHome, distribution, discoverDependencies);
            _cache.put(key, loader);
        }
        return loader;
    }

    /**
     * Forgets the loaders of the meta-data home.
     */
    public static synchronized void clearCache(MetaDataHome metaDataHome)
    {
        // With prefix "/mdh|", keys of a home "/mdh2" do not match.
        String prefix = metaDataHome.getGdrMetaDataHome().getAbsolutePath() + "|";
        Iterator<String> it = _cache.keySet().iterator();
        while (it.hasNext())
        {
            if (it.next().startsWith(prefix))
            {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                it.remove();
            }
        }
    }
}
