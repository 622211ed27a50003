/*
 * Stand-in for the server's RMI utilities (weblogic.rmi.utils.Utilities). getRemoteRMIMethods
 * lists the remote methods (those that declare RemoteException) of the given interfaces and their
 * super-interfaces, each signature once, sorted by name and then by parameter types: the order in
 * which generated stubs index their method tables.
 */
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Utilities
{
  private Utilities() {}

  public static Method[] getRemoteRMIMethods(Class[] interfaces)
  {
    Map<String, Method> bySignature = new LinkedHashMap<String, Method>();
    for (Class c : interfaces) {
      for (Method m : c.getMethods()) {
        if (isRemote(m)) {
          bySignature.putIfAbsent(m.getName() + descriptor(m), m);
        }
      }
    }
    List<Method> methods = new ArrayList<Method>(bySignature.values());
    methods.sort(Comparator.comparing(Method::getName).thenComparing(Utilities::descriptor));
    return methods.toArray(new Method[0]);
  }

  private static boolean isRemote(Method m)
  {
    for (Class e : m.getExceptionTypes()) {
      if (e.isAssignableFrom(RemoteException.class)) return true;
    }
    return false;
  }

  /** The parameter part of the method's JVM descriptor, e.g. "(Ljava/lang/String;D)". */
  private static String descriptor(Method m)
  {
    StringBuilder sb = new StringBuilder("(");
    for (Class p : m.getParameterTypes()) {
      sb.append(p.isArray() ? p.getName().replace('.', '/') : typeCode(p));
    }
    return sb.append(')').toString();
  }

  private static String typeCode(Class p)
  {
    if (!p.isPrimitive()) return "L" + p.getName().replace('.', '/') + ";";
    if (p == boolean.class) return "Z";
    if (p == long.class) return "J";
    return String.valueOf(Character.toUpperCase(p.getName().charAt(0)));
  }
}
