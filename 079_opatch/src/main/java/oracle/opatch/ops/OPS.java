package oracle.opatch.ops;

/**
 * Tells which features the tool's environment supports: the content store when its library jar
 * lies beside the tool's classes, the installed-component inventory when its API can be loaded.
 */
public enum OPS {
    INSTANCE;

    /** Answers whether a feature is supported. */
    public interface SupportServices {
        boolean isSupport(Feature feature);
    }

    private final SupportServices supportServices = new SupportServices() {
        public boolean isSupport(Feature feature) {
            EnvInfo env = new EnvInfo();
            return feature == Feature.CAS ? env.isCASJarExists() : env.isIOCSupported();
        }
    };

    public SupportServices getSupportServices() {
        return supportServices;
    }
}
