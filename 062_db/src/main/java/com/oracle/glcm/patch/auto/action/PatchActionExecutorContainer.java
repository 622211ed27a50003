package com.oracle.glcm.patch.auto.action;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of a patch action, serialized to a file and handed to the process that runs the
 * action (SystemInfoGenerator -container).
 */
public class PatchActionExecutorContainer implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> _parameters = new HashMap<String, Object>();

    public Object getPatchActionParameterValue(String name) {
        return _parameters.get(name);
    }

    public void addPatchActionParameter(String name, Object value) {
        _parameters.put(name, value);
    }
}
