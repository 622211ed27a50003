/*
 * Stand-in for the "nothing to do" error of the patching tool's content store library (not served
 * by any registry).
 */
package oracle.glcm.opatch.content.errors;

public class CasApiNoOpException extends Exception {

    private static final long serialVersionUID = 1L;

    public CasApiNoOpException(String message) {
        super(message);
    }
}
