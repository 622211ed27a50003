/*
 * Stand-in for the application server's conversions of compiled pages: a literal tag attribute
 * is converted to the type of the tag's setter.
 */
package weblogic.jsp.internal.jsp.utils;

import javax.servlet.jsp.JspException;

public final class JspRuntimeUtils {

  private JspRuntimeUtils() {
  }

  public static Object convertType(String value, Class<?> type, String attribute) throws JspException {
    if (value == null || type == String.class || type == Object.class) {
      return value;
    }
    try {
      if (type == Boolean.class || type == boolean.class) {
        return Boolean.valueOf(value);
      }
      if (type == Integer.class || type == int.class) {
        return Integer.valueOf(value);
      }
    } catch (NumberFormatException e) {
      throw new JspException("Attribute " + attribute + ": cannot convert '" + value + "' to " + type.getName(), e);
    }
    throw new JspException("Attribute " + attribute + ": cannot convert a string to " + type.getName());
  }
}
