package oracle.glcm.opatch.common.api;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Factory class for {@link ArtifactTypeMapping} instances.
 */
public class ArtifactTypeMappingFactory {

    /**
     * Created on the first getInstance call and kept for the life of the class, so the provider
     * cache below is shared by every caller.
     */
    private static ArtifactTypeMappingFactory _instance;

    /**
     * Null until the first lookup and replaced wholesale only when reload is true; between reloads
     * every caller gets this same list whatever class loader it passes.
     */
    private List<ArtifactTypeMappingServiceProvider> _artifactTypeMappingServiceProviders;

    private ArtifactTypeMappingFactory() {

    }

    /**
     * Retrieve the single instance of the artifact type mapping factory
     *
     * @return the factory instance
     */
    public static ArtifactTypeMappingFactory getInstance() {
        if (_instance == null) {
            _instance = new ArtifactTypeMappingFactory();
        }
        return _instance;
    }

    /**
     * Retrieve an instance of <code>ArtifactTypeMapping</code> for the provided <code>homeDir</code>.
     *
     * @param homeDir the OH path.
     *
     * @return the matching instance of {@link ArtifactTypeMapping}
     * @throws ArtifactTypeMappingException if no service provider is found or the provider fails
     */
    public ArtifactTypeMapping getArtifactTypeMapping(String homeDir) throws ArtifactTypeMappingException {
        // A null loader falls back to this class's own loader when the providers are first
        // scanned.
        return getArtifactTypeMapping(homeDir, null);
    }

    /**
     * Retrieve an instance of <code>ArtifactTypeMapping</code> for the provided <code>homeDir</code>.
     *
     * @param homeDir the OH path.
     * @param cl the <code>ClassLoader</code> to use when attempting to look up the artifact type mapping service implementations
     *
     * @return the matching instance of {@link ArtifactTypeMapping}
     * @throws ArtifactTypeMappingException if no service provider is found or the provider fails
     */
    public ArtifactTypeMapping getArtifactTypeMapping(String homeDir, ClassLoader cl) throws ArtifactTypeMappingException {
        // Uses the cached providers if a scan has already run; only reload set to true forces a
        // new scan.
        return getArtifactTypeMapping(homeDir, cl, false);
    }

    /**
     * Retrieve an instance of <code>ArtifactTypeMapping</code> for the provided <code>homeDir</code>.
     *
     * @param homeDir the OH path.
     * @param cl the <code>ClassLoader</code> to use when attempting to look up the artifact type mapping service implementations
     * @param reload whether or not to (re)load artifact type mapping service implementations
     *
     * @return the matching instance of {@link ArtifactTypeMapping}
     * @throws ArtifactTypeMappingException if no service provider is found or the provider fails
     */
    public ArtifactTypeMapping getArtifactTypeMapping(String homeDir, ClassLoader cl, boolean reload) throws ArtifactTypeMappingException {
        ArtifactTypeMappingServiceProvider provider = getDefaultArtifactTypeMappingServiceProvider(cl, reload);
        // Null only when the service scan found no provider at all.
        if (provider == null) {
            throw new ArtifactTypeMappingException("Failed to locate artifact type mapping service provider on classpath.");
        }
        // An exception thrown by the provider reaches the caller unchanged.
        return provider.getArtifactTypeMappingInstance(homeDir);

    }

    /**
     * Retrieve the default artifact type mapping service provider using the provided <code>ClassLoader</code>
     *
     * @param cl the <code>ClassLoader</code> to use when attempting to look up the artifact type mapping service implementations.
     * @param reload whether or not to (re)load artifact type mapping service implementations
     * @return the first instance of an <code>ArtifactTypeMappingServiceProvider</code> found using the service loader, or
     * null
     */
    public ArtifactTypeMappingServiceProvider getDefaultArtifactTypeMappingServiceProvider(ClassLoader cl, boolean reload) {
        List<ArtifactTypeMappingServiceProvider> providers = getArtifactTypeMappingServiceProviders(cl, reload);
        // Only the first provider in ServiceLoader iteration order is used, and any others are
        // ignored.
        return providers.isEmpty() ? null : providers.get(0);
    }

    /**
     * Retrieve a list of all the <code>ArtifactTypeMappingServiceProvider</code> instances discoverable using
     * the provided <code>ClassLoader</code>.
     *
     * @param cl the <code>ClassLoader</code> to use when attempting to look up the artifact type mapping service implementations.
     * @param reload whether or not to (re)load artifact type mapping service implementations
     * @return a list of <code>ArtifactTypeMappingServiceProvider</code> instances, possibly empty
     */
    public List<ArtifactTypeMappingServiceProvider> getArtifactTypeMappingServiceProviders(ClassLoader cl, boolean reload) {
        // When a list is cached and reload is false, cl is not used, so passing a different loader
        // still returns the earlier result.
        if(_artifactTypeMappingServiceProviders == null || reload) {
            _artifactTypeMappingServiceProviders = new ArrayList<ArtifactTypeMappingServiceProvider>();

            if(cl == null) {
                cl = ArtifactTypeMappingFactory.class.getClassLoader();
            }
            ServiceLoader<ArtifactTypeMappingServiceProvider> serviceLoader = ServiceLoader.load(ArtifactTypeMappingServiceProvider.class, cl);
            // Iterating the ServiceLoader instantiates each provider, so provider constructors run
            // here.
            for (ArtifactTypeMappingServiceProvider instance : serviceLoader) {
                _artifactTypeMappingServiceProviders.add(instance);
            }
        }
        // This is the cached list itself, so a change made by a caller shows up in later lookups.
        return _artifactTypeMappingServiceProviders;
    }
}
