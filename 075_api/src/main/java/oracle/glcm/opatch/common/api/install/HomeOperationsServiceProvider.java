package oracle.glcm.opatch.common.api.install;

/**
 * A service provider interface that implementations must make available that can obtain
 * <code>HomeOperations</code> instances, one for each home
 *
 */
public interface HomeOperationsServiceProvider {

    /**
     * The factory calls this before getHomeOperationsInstance, and only the first provider that
     * returns true is asked for an instance.
     */
    boolean isHomeSupported(String homeDirectory) throws HomeOperationsException;

    HomeOperations getHomeOperationsInstance(String homeDirectory) throws HomeOperationsException;

}
