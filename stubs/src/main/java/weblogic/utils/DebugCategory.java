/*
 * Stand-in for the server's debug category (weblogic.utils.DebugCategory); see Debug.
 */
package weblogic.utils;

import java.util.Arrays;

public class DebugCategory {
  private final String name;

  DebugCategory(String name) {
    this.name = name;
  }

  public boolean isEnabled() {
    return Arrays.asList(System.getProperty("weblogic.Debug", "").split(",")).contains(name);
  }
}
