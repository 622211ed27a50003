/*
 * Stand-in for the server's per-call state of an EJB invocation
 * (weblogic.ejb.container.internal.InvocationWrapper).
 */
package weblogic.ejb.container.internal;

public final class InvocationWrapper
{
  private final MethodDescriptor md;

  private InvocationWrapper(MethodDescriptor md)
  {
    this.md = md;
  }

  public static InvocationWrapper newInstance(MethodDescriptor md)
  {
    return new InvocationWrapper(md);
  }

  public MethodDescriptor getMethodDescriptor()
  {
    return md;
  }
}
