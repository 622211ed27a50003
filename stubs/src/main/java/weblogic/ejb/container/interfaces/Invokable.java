/*
 * Stand-in for the server's dispatch interface of generated EJB objects
 * (weblogic.ejb.container.interfaces.Invokable): calls a business method on a bean by its index
 * and tells which exceptions of that method are declared (those it rethrows).
 */
package weblogic.ejb.container.interfaces;

public interface Invokable
{
  Object __WL_invoke(Object target, Object[] args, int methodIndex) throws Throwable;

  void __WL_handleException(int methodIndex, Throwable exception) throws Throwable;
}
