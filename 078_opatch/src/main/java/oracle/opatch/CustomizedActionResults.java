/*
 * Records which home files the customized actions added and removed. Null lists are replaced with
 * empty ones, so callers can iterate without null checks.
 */
package oracle.opatch;

import java.util.ArrayList;
import java.util.List;

public class CustomizedActionResults implements ICustomizedActionResults {

    private final List<String> addFiles;
    private final List<String> removeFiles;

    public CustomizedActionResults(List<String> addFiles, List<String> removeFiles) {
        // The given list is kept, not copied, so the caller's later changes to it show through.
        this.addFiles = addFiles == null ? new ArrayList<String>() : addFiles;
        this.removeFiles = removeFiles == null ? new ArrayList<String>() : removeFiles;
    }

    public List<String> getAddFiles() {
        return addFiles;
    }

    public List<String> getRemoveFiles() {
        return removeFiles;
    }
}
