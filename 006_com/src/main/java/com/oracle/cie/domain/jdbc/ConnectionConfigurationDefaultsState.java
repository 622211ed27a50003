package com.oracle.cie.domain.jdbc;

/**
 * Where the schema data sources take their connection values from, as chosen on the schema
 * screen and kept in the template's database.xml (lastConfigurationChoice): the schema-info
 * table of the repository (RCU), the sample JavaDB, or manual entry. RCU until chosen.
 */
public class ConnectionConfigurationDefaultsState {
  public static final int CHOICE_RCU = 0;
  public static final int CHOICE_SAMPLE = 1;
  public static final int CHOICE_MANUAL = 2;

  private int _choice = CHOICE_RCU;

  public int getChoice() {
    return _choice;
  }

  public void setChoice(int choice) {
    _choice = choice;
  }

  public boolean isRCU() {
    return _choice == CHOICE_RCU;
  }

  public void setRCU() {
    _choice = CHOICE_RCU;
  }

  public boolean isJavaDBSample() {
    return _choice == CHOICE_SAMPLE;
  }

  public void setJavaDBSample() {
    _choice = CHOICE_SAMPLE;
  }

  public boolean isManual() {
    return _choice == CHOICE_MANUAL;
  }

  public void setManual() {
    _choice = CHOICE_MANUAL;
  }
}
