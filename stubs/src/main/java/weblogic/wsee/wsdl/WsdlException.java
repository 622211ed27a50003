/*
 * Stand-in for the server's WSDL error (weblogic.wsee.wsdl.WsdlException): a WSDL document that
 * cannot be read or is not valid WSDL.
 */
package weblogic.wsee.wsdl;

public class WsdlException extends Exception
{
  public WsdlException(String message)
  {
    super(message);
  }

  public WsdlException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
