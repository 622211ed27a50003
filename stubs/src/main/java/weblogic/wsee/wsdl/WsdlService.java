/*
 * Stand-in for a service of a parsed WSDL (weblogic.wsee.wsdl.WsdlService): its name and ports.
 */
package weblogic.wsee.wsdl;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

public class WsdlService
{
  private final QName name;
  private final Map<QName, WsdlPort> ports = new LinkedHashMap<QName, WsdlPort>();

  WsdlService(Service service)
  {
    name = service.getQName();
    for (Object p : service.getPorts().values()) {
      Port port = (Port) p;
      QName portName = new QName(name.getNamespaceURI(), port.getName());
      ports.put(portName, new WsdlPort(portName, port));
    }
  }

  public QName getName()
  {
    return name;
  }

  public Map<QName, WsdlPort> getPorts()
  {
    return ports;
  }
}
