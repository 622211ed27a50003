/*
 * Pairs a status with an optional error and a list of detail strings. The error constructor always
 * marks the result failed and keeps the error's message as its only detail.
 */
package com.oracle.glcm.patch.auto.action;

import java.util.ArrayList;
import java.util.List;

/** The result of a patch action on a target: its status and the details of its output. */
public class PatchActionResult {

    private final PatchActionStatus status;
    private final Throwable error;
    private final List<String> detailsList = new ArrayList<String>();

    public PatchActionResult(PatchActionStatus status, String... details) {
        this.status = status;
        this.error = null;
        for (String d : details) {
            detailsList.add(d);
        }
    }

    /** A failed result. */
    public PatchActionResult(Throwable error) {
        this.status = PatchActionStatus.failure;
        this.error = error;
        // A null error, or one without a message, leaves the details empty, so toString prints
        // just the status.
        if (error != null && error.getMessage() != null) {
            detailsList.add(error.getMessage());
        }
    }

    public PatchActionStatus getStatus() {
        return status;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isFailure() {
        return status == PatchActionStatus.failure;
    }

    /**
     * Returns the live list, so a caller that adds to it changes this result.
     */
    public List<String> getDetailsList() {
        return detailsList;
    }

    public String toString() {
        return status + (detailsList.isEmpty() ? "" : " " + detailsList);
    }
}
