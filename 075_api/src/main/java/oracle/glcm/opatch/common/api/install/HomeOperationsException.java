/*
 * A checked exception for failed home operations, carrying a message and, optionally, the
 * underlying cause.
 */
package oracle.glcm.opatch.common.api.install;

public class HomeOperationsException extends Exception {

    private static final long serialVersionUID = 1L;

    public HomeOperationsException(String message) {
        super(message);
    }

    public HomeOperationsException(String message, Throwable cause) {
        super(message, cause);
    }
}
