package com.oracle.cie.gdr;

import com.oracle.cie.gdr.dao.ftr.ComponentReference;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The components a home is known to hold before its registry says so (e.g. the components a
 * bootstrap installation put there), by home directory.
 */
public final class DummyHome
{
    private static final DummyHome _instance = new DummyHome();

    private final Map<File, Set<ComponentReference>> _bootstrapComponents = new ConcurrentHashMap<File, Set<ComponentReference>>();

    private DummyHome()
    {
    }

    public static DummyHome getInstance()
    {
        return _instance;
    }

    public void cacheBootstrapComponents(File home, Set<ComponentReference> components)
    {
        _bootstrapComponents.put(home.getAbsoluteFile(), new LinkedHashSet<ComponentReference>(components));
    }

    public boolean hasCachedBootstrapComponents(File home)
    {
        return _bootstrapComponents.containsKey(home.getAbsoluteFile());
    }

    public Set<ComponentReference> getCachedBootstrapComponents(File home)
    {
        return _bootstrapComponents.get(home.getAbsoluteFile());
    }
}
