package oracle.opatch.twophase;

import java.io.Serializable;

/**
 * An action of a patch that changes no files of the home itself (a script, a readme, a relink).
 * Phase one saves them; phase two runs them around committing the patch.
 */
public interface INonBinaryPatchAction extends Serializable {

    void run() throws Exception;

    /** Whether the action has nothing to do. */
    boolean isRealEmpty();
}
