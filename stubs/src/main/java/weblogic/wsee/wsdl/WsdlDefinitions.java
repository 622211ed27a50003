/*
 * Stand-in for the server's parsed WSDL document (weblogic.wsee.wsdl.WsdlDefinitions), over a
 * WSDL4J Definition: its services by name.
 */
package weblogic.wsee.wsdl;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

public class WsdlDefinitions
{
  private final Map<QName, WsdlService> services = new LinkedHashMap<QName, WsdlService>();

  WsdlDefinitions(Definition definition)
  {
    for (Object s : definition.getAllServices().values()) {
      Service service = (Service) s;
      services.put(service.getQName(), new WsdlService(service));
    }
  }

  public Map<QName, WsdlService> getServices()
  {
    return services;
  }
}
