/*
 * Collects the check outcomes of one patch's components in a map keyed by component and answers
 * filtered views of them. setResult wraps each outcome in a ComponentCheckResult. Every getter
 * copies the matching values into a fresh LinkedHashSet, so callers can change a returned set
 * without touching the stored results.
 */
package oracle.glcm.opatch.common.api;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The check results of all components of one patch, one result per component (a later setResult
 * for the same component replaces the earlier one).
 */
public class PatchCheckResults {

    private final Patch _patch;
    /**
     * With a LinkedHashMap, putting a key that is already present replaces its value but keeps the
     * key's first position. Iteration order therefore stays the order in which components were
     * first given a result.
     */
    private final Map<PatchInventory.Component, ComponentCheckResult> _results = new LinkedHashMap<PatchInventory.Component, ComponentCheckResult>();

    public PatchCheckResults(Patch patch) {
        _patch = patch;
    }

    public Patch getPatch() {
        return _patch;
    }

    public void setResult(PatchInventory.Component component, Result result, String details) {
        _results.put(component, new ComponentCheckResult(component, result, details));
    }

    public Set<ComponentCheckResult> getComponentCheckResults() {
        return new LinkedHashSet<ComponentCheckResult>(_results.values());
    }

    /** The results whose outcome is one of the given ones. */
    public Set<ComponentCheckResult> getComponentCheckResults(Result[] results) {
        // Membership test over the given array, so an empty array matches nothing. With
        // {PROCESS_COMPONENT, PROCESSING_NOT_REQUIRED} it returns exactly the results holding one
        // of those two outcomes.
        List<Result> wanted = Arrays.asList(results);
        Set<ComponentCheckResult> matching = new LinkedHashSet<ComponentCheckResult>();
        for (ComponentCheckResult result : _results.values()) {
            if (wanted.contains(result.getResult())) {
                matching.add(result);
            }
        }
        return matching;
    }

    public Set<ComponentCheckResult> getFailureResults() {
        Set<ComponentCheckResult> failures = new LinkedHashSet<ComponentCheckResult>();
        for (ComponentCheckResult result : _results.values()) {
            // isFailure is true for VERSION_MISMATCH and ERR_NOT_FOUND. A result stored with a
            // null Result throws here, though the array filter above tolerates it.
            if (result.getResult().isFailure()) {
                failures.add(result);
            }
        }
        return failures;
    }
}
