/*
 * Stand-in for the server's unchecked remote-call failure (weblogic.rmi.extensions.
 * RemoteRuntimeException): thrown by generated stubs for an exception that the called method does
 * not declare.
 */
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException
{
  public RemoteRuntimeException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
