/*
 * Stand-in for the application server's EL function mapper of compiled pages. A page gets one
 * with getInstance() and hands it to every expression it parses; functions are bound with
 * mapFunction(prefix:name, method).
 */
package weblogic.jsp.internal.jsp;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.el.FunctionMapper;

public class JspFunctionMapper extends FunctionMapper {

  private final Map<String, Method> functions = new ConcurrentHashMap<>();

  public static JspFunctionMapper getInstance() {
    return new JspFunctionMapper();
  }

  public void mapFunction(String prefixAndName, Method method) {
    functions.put(prefixAndName, method);
  }

  @Override
  public Method resolveFunction(String prefix, String localName) {
    return functions.get(prefix + ":" + localName);
  }
}
