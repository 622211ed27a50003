/*
 * A phase-two operator for a CAS Oracle home that adds no ignore entries, does no inventory merge
 * and reports the SAME match type.
 */
package oracle.opatch.twophase;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import oracle.opatch.OPatchCASOracleHome;

/**
 * Implementation of Phase 2 - Oneoff executor.
 * Should concentrate the main functionality from Oneoff.java
 *
 *
 */

public class OneoffOperator extends PhaseTwoOperator {

    protected OneoffOperator(OPatchCASOracleHome coh) {
        super(coh);
    }

    @Override
    protected Map<Path, String> getIgnoreList() {
        return new HashMap<Path, String>();
    }

    @Override
    protected void mergeInventory() {
    }

    @Override
    public TwoPhaseMatchType getMatchType() {
        return TwoPhaseMatchType.SAME;
    }
}
