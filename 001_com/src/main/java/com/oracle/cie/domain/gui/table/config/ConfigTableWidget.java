package com.oracle.cie.domain.gui.table.config;

/**
 * A widget of a table edit screen over one table edit operation (a table of config objects or a
 * panel of one object's properties).
 */
public interface ConfigTableWidget
{
  /**
   * Ends the edit in progress.
   * @return false when the value being edited is not accepted
   */
  public boolean stopEditing();

  /**
   * Checks every value of the widget, marking the ones in error.
   * @return whether all are valid
   */
  public boolean validateAll();

  /**
   * Writes the widget's changes to its operation.
   * @param validate whether the values are checked first
   * @return whether the changes were written
   */
  public boolean saveChanges(boolean validate);

  /**
   * Drops the widget's changes.
   * @return whether they were dropped
   */
  public boolean discardChanges();

  /**
   * Releases the widget's listeners and references.
   */
  public void dispose();
}
