package oracle.opatch.twophase;

/** The operations that two-phase patching prepares. */
public enum TwoPhaseOperations {
    NAPPLY,
    NROLLBACK
}
