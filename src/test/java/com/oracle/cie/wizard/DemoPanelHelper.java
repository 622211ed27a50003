package com.oracle.cie.wizard;

import com.oracle.cie.wizard.ext.ComponentMessage;
import com.oracle.cie.wizard.ext.GUICustomPanelHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Test helper of the demo custom panel: the name field must not be empty.
 */
public class DemoPanelHelper implements GUICustomPanelHelper {

    @Override
    public List<ComponentMessage> validate(Map<String, Object> values) {
        Object name = values.get("name");
        if (name == null || name.toString().trim().isEmpty()) {
            return Collections.singletonList(new ComponentMessage("name", "demo.name.empty", true));
        }
        return null;
    }
}
