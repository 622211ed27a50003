package com.oracle.cie.domain.gui.jdbc;

/**
 * Kept on a text field's document (property "PROMPT_STATE_ID") of the data source screens: that
 * the field was emptied while the selected data sources share its value, so the prompt text is
 * shown instead, and which prompt text that is.
 */
public class PromptState {
  private boolean _isSameValueButEmpty = false;
  private String _runTimePromptText = null;

  public boolean isSameValueButEmpty() {
    return _isSameValueButEmpty;
  }

  public void setIsSameValueButEmpty(boolean isSameValueButEmpty) {
    _isSameValueButEmpty = isSameValueButEmpty;
  }

  public String getRunTimePromptText() {
    return _runTimePromptText;
  }

  public void setRunTimePromptText(String runTimePromptText) {
    _runTimePromptText = runTimePromptText;
  }
}
