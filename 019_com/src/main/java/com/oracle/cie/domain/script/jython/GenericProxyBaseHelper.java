package com.oracle.cie.domain.script.jython;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reflection over the accessors of a GenericProxyBase: each public getter "getX" without
 * parameters is an attribute key "X".
 */
public class GenericProxyBaseHelper {

  /**
   * The attribute keys of the proxy's class, sorted.
   */
  public static List<String> getCMOAttributeKeys(GenericProxyBase proxy) {
    List<String> keys = new ArrayList<String>();
    for (Method m : proxy.getClass().getMethods()) {
      String name = m.getName();
      if (name.startsWith("get") && name.length() > 3 && m.getParameterTypes().length == 0
          && !name.equals("getClass")) {
        String key = name.substring(3);
        if (!keys.contains(key)) {
          keys.add(key);
        }
      }
    }
    Collections.sort(keys);
    return keys;
  }

  /**
   * A key whose getter gives something other than a plain value (a string, a number, a boolean, a
   * character or an array of them) is a child element, listed by lsc instead of lsa.
   */
  public static boolean isChildElement(GenericProxyBase proxy, String key) {
    try {
      Class<?> type = proxy.getClass().getMethod("get" + key).getReturnType();
      if (type.isArray()) {
        type = type.getComponentType();
      }
      return !(type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
          || type == Boolean.class || type == Character.class);
    } catch (NoSuchMethodException nsme) {
      return false;
    }
  }
}
