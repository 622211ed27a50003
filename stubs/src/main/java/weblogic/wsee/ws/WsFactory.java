/*
 * Stand-in for the server's web-service runtime factory (weblogic.wsee.ws.WsFactory): builds the
 * client view of one service of a parsed WSDL.
 */
package weblogic.wsee.ws;

import weblogic.wsee.deploy.ClientDeployInfo;
import weblogic.wsee.wsdl.WsdlService;

public class WsFactory
{
  private static final WsFactory instance = new WsFactory();

  public static WsFactory instance()
  {
    return instance;
  }

  public WsService createClientService(ClientDeployInfo info) throws WsException
  {
    if (info.getWsdlDef() == null || info.getRuntimeBindings() == null) {
      throw new WsException("A client service needs a WSDL and bindings");
    }
    WsdlService service = info.getWsdlDef().getServices().get(info.getServiceName());
    if (service == null) {
      throw new WsException("The WSDL has no service " + info.getServiceName());
    }
    return new WsService(service);
  }
}
