package com.oracle.cie.domain.script;

import java.util.Map;

/**
 * Turns Java values into Python literals for the offline shell.
 */
public class PythonHelper {

  /**
   * A Python dictionary literal of the map, e.g. {'ms1': 'g1,g2'}; an empty or missing map gives
   * emptyValue.
   */
  public static String createPythonMap(Map<String, String> map, String emptyValue) {
    if (map == null || map.isEmpty()) {
      return emptyValue;
    }
    StringBuilder sb = new StringBuilder("{");
    for (Map.Entry<String, String> e : map.entrySet()) {
      if (sb.length() > 1) {
        sb.append(", ");
      }
      sb.append(quote(e.getKey())).append(": ").append(e.getValue() == null ? "None" : quote(e.getValue()));
    }
    return sb.append('}').toString();
  }

  private static String quote(String s) {
    return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
  }
}
