/*
 * Stand-in for a web-service client built by WsFactory (weblogic.wsee.ws.WsService): its ports by
 * local name.
 */
package weblogic.wsee.ws;

import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;

public class WsService
{
  private final WsdlService service;

  WsService(WsdlService service)
  {
    this.service = service;
  }

  /** The port with that local name, or null. */
  public WsPort getPort(String name)
  {
    for (WsdlPort port : service.getPorts().values()) {
      if (port.getName().getLocalPart().equals(name)) {
        return new WsPort(port);
      }
    }
    return null;
  }
}
