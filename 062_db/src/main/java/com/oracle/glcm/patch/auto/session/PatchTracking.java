package com.oracle.glcm.patch.auto.session;

import java.util.ArrayList;
import java.util.List;

/** What a session records of its work: the summaries of its targets, in order. */
public class PatchTracking {

    private final List<String> summaries = new ArrayList<String>();

    public synchronized void addSummary(String summary) {
        summaries.add(summary);
    }

    public synchronized List<String> getSummaries() {
        return new ArrayList<String>(summaries);
    }
}
