package com.oracle.glcm.patch.auto.db.product.summary;

import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.session.PatchTarget;
import com.oracle.glcm.patch.auto.session.PatchTracking;

/** Stores the patching summaries of the targets of a session in its tracking. */
public class DBPatchingSummaryCreator {

    private final OPatchAutoCommand command;
    private final PatchTracking tracking;

    public DBPatchingSummaryCreator(OPatchAutoCommand command, PatchTracking tracking) {
        this.command = command;
        this.tracking = tracking;
    }

    /**
     * @param phase 0 for the session's own run, 2 for a resumed one
     */
    public void storePatchingSummary(int phase, SummaryID id, PatchTarget target, String summary) {
        tracking.addSummary(id + " " + command + (phase == 2 ? " (resumed)" : "") + " " + target.getHome().getLocation() + ":\n" + summary);
    }
}
