/*
 * Stand-in for the server's record of the bean each thread is calling back
 * (weblogic.ejb.container.internal.AllowedMethodsHelper): generated beans push themselves around a
 * container callback, so the container can tell which bean, in which method state, is running.
 */
package weblogic.ejb.container.internal;

import java.util.ArrayDeque;
import java.util.Deque;

public final class AllowedMethodsHelper
{
  private static final ThreadLocal<Deque<Object>> beans = ThreadLocal.withInitial(ArrayDeque::new);

  private AllowedMethodsHelper() {}

  public static void pushBean(Object bean)
  {
    beans.get().push(bean);
  }

  public static void popBean()
  {
    beans.get().pop();
  }
}
