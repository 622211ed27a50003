/*
 * Stand-in for the application server's resource injection into tag handlers. The compiled pages
 * call it for every tag they create and release; it runs the handler's @PostConstruct and
 * @PreDestroy methods. No tag handler of these pages asks for injected resources.
 */
package weblogic.servlet.jsp;

import java.lang.reflect.Method;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.servlet.jsp.PageContext;

public final class DependencyInjectionHelper {

  private DependencyInjectionHelper() {
  }

  public static void inject(PageContext pageContext, Object tag) {
    invokeAnnotated(tag, PostConstruct.class);
  }

  public static void preDestroy(PageContext pageContext, Object tag) {
    invokeAnnotated(tag, PreDestroy.class);
  }

  private static void invokeAnnotated(Object tag, Class<? extends java.lang.annotation.Annotation> annotation) {
    if (tag == null) {
      return;
    }
    for (Class<?> c = tag.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      for (Method m : c.getDeclaredMethods()) {
        if (m.isAnnotationPresent(annotation) && m.getParameterCount() == 0) {
          try {
            m.setAccessible(true);
            m.invoke(tag);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + m + " on tag " + tag.getClass().getName(), e);
          }
        }
      }
    }
  }
}
