package com.oracle.cie.domain.gui.cam;

/**
 * A system component panel: it shows the values of the component selected in its list and checks
 * the values entered before the wizard moves on.
 */
public interface CommonInterface {
    /**
     * Shows the values of the selected component.
     */
    void init();

    /**
     * @return false, with a message on the panel, when an entered value is not valid.
     */
    boolean validateInput();
}
