package oracle.glcm.opatch.common.api.install;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;

import oracle.glcm.opatch.common.api.ComponentCheckResult;
import oracle.glcm.opatch.common.api.PatchSubType;

public abstract class HomeOperationsFactory {

    /**
     * Read once when the class initializes, so setting the system property after that has no
     * effect.
     */
    private static final String HOME_OPERATIONS_FACTORY_IMPL = System.getProperty("HOME_OPERATIONS_FACTORY_IMPL",
            "oracle.glcm.opatch.common.impl.install.HomeOperationsFactoryImpl");

    /**
     * Set only by the first successful getInstance call; after that, the class loader argument is
     * ignored.
     */
    private static HomeOperationsFactory _instance;

    private List<HomeOperationsServiceProvider> _homeOperationsServiceProviders;

    /**
     *
     * @return the default instance of <code>HomeOperationsFactory</code>
     */
    public static HomeOperationsFactory getInstance() {
        return getInstance(null);
    }

    /**
     * @param classLoader - to load custom Home Operations Factory Impl, if need
     *
     * @return the default instance of <code>HomeOperationsFactory</code>
     */
    public static HomeOperationsFactory getInstance(ClassLoader classLoader) {
        if (_instance == null) {
            if(classLoader == null) {
                classLoader = HomeOperationsFactory.class.getClassLoader();
            }
            try {
                // The named class needs a public no-argument constructor and must extend this
                // class. Any failure, including a failed cast, becomes an IllegalStateException
                // and leaves _instance null, so a later call tries again.
                _instance = (HomeOperationsFactory)(classLoader.loadClass(HOME_OPERATIONS_FACTORY_IMPL)).newInstance();
            } catch (Throwable e) {
                throw new IllegalStateException ("Failed to load home operations factory impl.", e);
            }
        }
        return _instance;

    }

    /**
     * Retrieve an instance of <code>HomeOperations</code> for the provided <code>homeDir</code>.
     *
     * @param homeDir the OH path.
     *
     * @return the matching instance of {@link HomeOperations}
     */
    public HomeOperations getHomeOperations(String homeDir) throws HomeOperationsException {
        return getHomeOperations(homeDir, null);
    }

    /**
     * Retrieve an instance of <code>HomeOperations</code> for the provided <code>homeDir</code>.
     *
     * @param homeDir the OH path.
     * @param cl the <code>ClassLoader</code> to use when attempting to look up the home operations service implementations
     *
     * @return the matching instance of {@link HomeOperations}
     */
    public HomeOperations getHomeOperations(String homeDir, ClassLoader cl) throws HomeOperationsException {
        return getHomeOperations(homeDir, cl, false);
    }

    /**
     * Retrieve an instance of <code>HomeOperations</code> for the provided <code>homeDir</code>.
     *
     * @param homeDir the OH path.
     * @param cl the <code>ClassLoader</code> to use when attempting to look up the home operations service implementations
     * @param reload whether or not to (re)load home operations service implementations
     *
     * @return the matching instance of {@link HomeOperations}
     */
    public HomeOperations getHomeOperations(String homeDir, ClassLoader cl, boolean reload) throws HomeOperationsException {
        List<HomeOperationsServiceProvider> homeOperationsServiceProviders = getHomeOperationsServiceProviders(cl, reload);

        if(homeOperationsServiceProviders == null || homeOperationsServiceProviders.isEmpty()) {
            // An empty provider list and a home that no provider accepts raise the same exception
            // type, so only the message tells them apart.
            throw new HomeOperationsProviderNotFoundException("Failed to locate a home operations service provider implementation.");
        } else {
            // Providers are asked in discovery order, and the first that accepts homeDir wins even
            // if later ones would too. An exception from isHomeSupported ends the search.
            for(HomeOperationsServiceProvider serviceProvider : homeOperationsServiceProviders) {
                if(serviceProvider.isHomeSupported(homeDir)) {
                    return serviceProvider.getHomeOperationsInstance(homeDir);
                }
            }
        }

        throw new HomeOperationsProviderNotFoundException("A home operations service provider could not be found that supports the home: " + homeDir);

    }

    /**
     * Retrieve a list of the <code>HomeOperationsServiceProvider</code> instances using the provided <code>cl</code>
     *
     * @param cl     the <code>ClassLoader</code> to use when attempting to look up the home operations service implementations
     * @param reload whether or not to (re)load home operations service implementations
     * @return a list of home operations service providers, possibly empty if none could be found.
     */
    public List<HomeOperationsServiceProvider> getHomeOperationsServiceProviders(ClassLoader cl, boolean reload) {
        // Same caching rule as the artifact mapping factory: cl is used only on the first scan or
        // when reload is true.
        if (_homeOperationsServiceProviders == null || reload) {
            _homeOperationsServiceProviders = new ArrayList<HomeOperationsServiceProvider>();

            if(cl == null) {
                cl = HomeOperationsFactory.class.getClassLoader();
            }

            ServiceLoader<HomeOperationsServiceProvider> serviceLoader = ServiceLoader.load(HomeOperationsServiceProvider.class, cl);
            for(HomeOperationsServiceProvider instance : serviceLoader) {
                _homeOperationsServiceProviders.add(instance);
            }
        }
        // The cached list itself is returned, so a change made by a caller alters what later
        // lookups see.
        return _homeOperationsServiceProviders;
    }

    public ComponentInfo getComponentInfo(String name, String version) {
        return getComponentInfo(name, version, null);
    }

    public ComponentInfo getComponentInfo(String name, String version, String patchLevel) {
        // 0 is the opMode that both shorter overloads pass.
        return getComponentInfo(name, version, patchLevel, 0);
    }

    /**
     * Implemented by the class named in HOME_OPERATIONS_FACTORY_IMPL.
     */
    public abstract ComponentInfo getComponentInfo(String name, String version, String patchLevel, int opMode);

    public abstract VersionInfo getVersionInfo(String installPath, boolean osUseInstall, boolean vaildate);

    public PatchInfo getPatchInfo(String patchId, String patchUPIId, PatchSubType patchSubType,
                                  Map<ComponentInfo, ComponentCheckResult> componentCheckMetaData,
                                  Map<FileState, List<File>> affectedFilesMap, boolean isRollBack, List<String> bugNums,
                                  String patchDesc, List<String> prereqs,
                                  List<Locale> languageList, List<String> supersededPatches) {
        // The shorter overload passes null for dateApplied.
        return getPatchInfo(patchId, patchUPIId, patchSubType, componentCheckMetaData, affectedFilesMap, isRollBack,
                bugNums, patchDesc, prereqs, languageList, supersededPatches, null);
    }

    public abstract PatchInfo getPatchInfo(String patchId, String patchUPIId, PatchSubType patchSubType,
                                  Map<ComponentInfo, ComponentCheckResult> componentCheckMetaData,
                                  Map<FileState, List<File>> affectedFilesMap, boolean isRollBack, List<String> bugNums,
                                  String patchDesc, List<String> prereqs,
                            List<Locale> languageList, List<String> supersededPatches, Calendar dateApplied);
}
