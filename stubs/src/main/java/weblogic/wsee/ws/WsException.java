/*
 * Stand-in for the server's web-service runtime error (weblogic.wsee.ws.WsException).
 */
package weblogic.wsee.ws;

public class WsException extends Exception
{
  public WsException(String message)
  {
    super(message);
  }
}
