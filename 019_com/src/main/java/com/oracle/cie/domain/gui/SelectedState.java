package com.oracle.cie.domain.gui;

import com.oracle.cie.domain.Template;

import java.io.File;
import java.util.Map;

/**
 * The files of a template chosen for string substitution: each file's path mapped to how the
 * macro rules found it ("save", "DirStr" or "Scan"). The check tree of the string substitution
 * screen shows and changes it.
 */
public class SelectedState {

    /** The state of a file chosen by hand. */
    public static final String SCAN = "Scan";

    private final Template _template;
    private final Map<String, String> _data;

    /**
     * @param template the template whose files these are
     * @param data the chosen files, changed in place
     */
    public SelectedState(Template template, Map<String, String> data) {
        _template = template;
        _data = data;
    }

    public Template getTemplate() {
        return _template;
    }

    /**
     * @return the chosen files, path to state
     */
    public Map<String, String> getData() {
        return _data;
    }

    public boolean hashtableContains(File file) {
        return _data.containsKey(file.getPath());
    }

    /**
     * Chooses the file; one chosen before keeps its state.
     */
    public void add(File file) {
        if (!_data.containsKey(file.getPath())) {
            _data.put(file.getPath(), SCAN);
        }
    }

    public void remove(File file) {
        _data.remove(file.getPath());
    }
}
