package oracle.opatch.twophase;

/** Ends two-phase patching early, without an error (e.g. nothing to patch). */
public class ExitTwoPhaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ExitTwoPhaseException(String message) {
        super(message);
    }
}
