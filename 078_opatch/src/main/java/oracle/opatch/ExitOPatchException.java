/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package oracle.opatch;

public class ExitOPatchException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ExitOPatchException(String message) {
        super(message);
    }
}
