/*
 * Stand-in for the one-off error of the installer's inventory library (not served by any
 * registry).
 */
package oracle.sysman.oii.oiii;

public class OiiiOneoffException extends Exception {

    private static final long serialVersionUID = 1L;

    public OiiiOneoffException(String message) {
        super(message);
    }
}
