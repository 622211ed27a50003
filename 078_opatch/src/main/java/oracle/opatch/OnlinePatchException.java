/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package oracle.opatch;

public class OnlinePatchException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public OnlinePatchException(String message) {
        super(message);
    }
}
