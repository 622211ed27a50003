/*
 * Stand-in for a port of a web-service client (weblogic.wsee.ws.WsPort): the WSDL port it calls.
 */
package weblogic.wsee.ws;

import weblogic.wsee.wsdl.WsdlPort;

public class WsPort
{
  private final WsdlPort wsdlPort;

  WsPort(WsdlPort wsdlPort)
  {
    this.wsdlPort = wsdlPort;
  }

  public WsdlPort getWsdlPort()
  {
    return wsdlPort;
  }
}
