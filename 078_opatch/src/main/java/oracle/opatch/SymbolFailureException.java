/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package oracle.opatch;

public class SymbolFailureException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SymbolFailureException(String message) {
        super(message);
    }
}
