/*
 * Stand-in for the server's WSDL helpers (weblogic.wsee.wsdl.WsdlUtils): the SOAP 1.1 address of a
 * port, or null if it has none.
 */
package weblogic.wsee.wsdl;

import javax.wsdl.extensions.soap.SOAPAddress;

import weblogic.wsee.wsdl.soap11.SoapAddress;

public final class WsdlUtils
{
  private WsdlUtils() {}

  public static SoapAddress getSoapAddress(WsdlPort port)
  {
    for (Object e : port.port.getExtensibilityElements()) {
      if (e instanceof SOAPAddress) {
        return new SoapAddress((SOAPAddress) e);
      }
    }
    return null;
  }
}
