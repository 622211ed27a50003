package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.wizard.gui.tasks.SectionPromptGUITaskProperties;

/**
 * Adds mnemonic keys to the section prompt settings. When a key is left unset, that button keeps
 * its mnemonic.
 */
public interface SectionPromptConfigTaskProperties extends SectionPromptGUITaskProperties {
    /**
     * The key resolving to the mnemonic of the skip button; its first non-blank character is used.
     */
    public void setSkipButtonMnemonicKey(String key);

    /**
     * The key resolving to the mnemonic of the yes button; its first non-blank character is used.
     */
    public void setYesButtonMnemonicKey(String key);
}
