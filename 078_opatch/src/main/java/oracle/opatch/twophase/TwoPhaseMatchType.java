package oracle.opatch.twophase;

/**
 * How the home at commit time compares with the home that phase one prepared for: the same, changed
 * without touching the prepared files, or changed in them; NONE when phase one left no record.
 */
public enum TwoPhaseMatchType {
    NONE,
    SAME,
    NOCOLLISION,
    DIFFERENT
}
