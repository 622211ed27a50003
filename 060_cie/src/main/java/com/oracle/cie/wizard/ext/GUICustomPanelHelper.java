package com.oracle.cie.wizard.ext;

import java.util.List;
import java.util.Map;

/**
 * The application side of a custom panel (custom_panel task): it checks the values entered in
 * the panel's components.
 */
public interface GUICustomPanelHelper {

    /**
     * @param componentValues the value of each component of the panel, by component id
     * @return the problems found (errors block the wizard, warnings ask the user); null or empty
     *         when all is well
     */
    public List<ComponentMessage> validate(Map<String, Object> componentValues);
}
