/*
 * Holds one patch session and, on request, builds a summary creator for a command from that
 * session's patch tracking.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport;

import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.db.product.summary.DBPatchingSummaryCreator;
import com.oracle.glcm.patch.auto.session.PatchSession;

/** The support of database homes in a session (product support "db"). */
public class DBProductSupport {

    private final PatchSession session;

    public DBProductSupport(PatchSession session) {
        this.session = session;
    }

    /**
     * Each call makes a new creator; only the command changes between calls, and the tracking
     * comes from the construction-time session.
     */
    public DBPatchingSummaryCreator getDBPatchingSummaryCreator(OPatchAutoCommand command) {
        return new DBPatchingSummaryCreator(command, session.getPatchTracking());
    }
}
