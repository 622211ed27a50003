/*
 * Adds keyboard mnemonics to the section prompt's skip and yes buttons. Each configured key is
 * resolved through resolveKey, and the first character after trimming becomes the mnemonic, so "
 * k" gives 'k'. A null or empty key, or a result that is blank after trimming, leaves that button
 * unchanged. doAfter and okNext only delegate to the parent.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.wizard.gui.tasks.SectionPromptGUITask;

import javax.swing.JPanel;

/**
 * Section prompt task whose skip and yes buttons can be given mnemonics.
 */
public class SectionPromptConfigTask extends SectionPromptGUITask implements SectionPromptConfigTaskProperties {
	
	protected String _skipButtonMnemonicKey;
	protected String _yesButtonMnemonicKey;
	
    public void setSkipButtonMnemonicKey (String key) {
        _skipButtonMnemonicKey = key;
    }

    public void setYesButtonMnemonicKey (String key) {
        _yesButtonMnemonicKey = key;
    }

    protected void setupMainPanel (JPanel panel) {
		// The parent call must come first, because it builds the buttons that get their mnemonics
		// here.
		super.setupMainPanel(panel);

		if ((_skipButtonMnemonicKey != null) && (_skipButtonMnemonicKey.length() > 0)) {
			String skipMnemonicStr = resolveKey (_skipButtonMnemonicKey);
			if ((skipMnemonicStr != null) && (skipMnemonicStr.trim().length() > 0)) {
				_skipButton.setMnemonic (skipMnemonicStr.trim().charAt(0));
			}
		}
		
		if ((_yesButtonMnemonicKey != null) && (_yesButtonMnemonicKey.length() > 0)) {
			String yesMnemonicStr = resolveKey (_yesButtonMnemonicKey);
			if ((yesMnemonicStr != null) && (yesMnemonicStr.trim().length() > 0)) {
				_yesButton.setMnemonic (yesMnemonicStr.trim().charAt(0));
			}
		}
	}
    
    public String doAfter() {
        return super.doAfter();
    }
    
    public boolean okNext() {
    	return super.okNext();
    }
}
