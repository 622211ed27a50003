package com.oracle.cie.wizard.domain;

/** This interface defines the constants used by the domain task classes.
 *  These constants are generally used as keys for the objects retrieved through the controller proxy. */
public interface IDomainTaskConstants {
  /**
   * ConfigConsoleTask looks the template up in the controller proxy with this same literal key.
   */
  public static final String TEMPLATE_KEY      = "TEMPLATE";
  public static final String CONFIG_TARGET_KEY = "CONFIG_TARGET";
  public static final String SILENT_SCRIPT     = "silent.script";
}
