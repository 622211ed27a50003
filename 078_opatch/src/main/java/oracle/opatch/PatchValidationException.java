/*
 * Unchecked exception with only a message; methods that throw it need no throws clause.
 */
package oracle.opatch;

public class PatchValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public PatchValidationException(String message) {
        super(message);
    }
}
