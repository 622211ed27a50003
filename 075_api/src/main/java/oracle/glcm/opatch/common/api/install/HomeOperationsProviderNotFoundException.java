package oracle.glcm.opatch.common.api.install;

/**
 * No home operations service provider is installed, or none supports the home asked for.
 */
public class HomeOperationsProviderNotFoundException extends HomeOperationsException {

    private static final long serialVersionUID = 1L;

    public HomeOperationsProviderNotFoundException(String message) {
        super(message);
    }
}
