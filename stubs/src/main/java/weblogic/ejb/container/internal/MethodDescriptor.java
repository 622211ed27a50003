/*
 * Stand-in for the server's descriptor of one method of a deployed EJB
 * (weblogic.ejb.container.internal.MethodDescriptor): names the method and gives the bean instance
 * that serves a call of it (for a stateless bean, one from its pool).
 */
package weblogic.ejb.container.internal;

import java.util.function.Supplier;

public class MethodDescriptor
{
  private final String signature;
  private final Supplier<?> beans;

  public MethodDescriptor(String signature, Supplier<?> beans)
  {
    this.signature = signature;
    this.beans = beans;
  }

  public String getSignature()
  {
    return signature;
  }

  Object getBean()
  {
    return beans.get();
  }
}
