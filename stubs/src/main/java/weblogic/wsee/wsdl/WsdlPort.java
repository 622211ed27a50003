/*
 * Stand-in for a port of a parsed WSDL (weblogic.wsee.wsdl.WsdlPort).
 */
package weblogic.wsee.wsdl;

import javax.wsdl.Port;
import javax.xml.namespace.QName;

public class WsdlPort
{
  private final QName name;
  final Port port;

  WsdlPort(QName name, Port port)
  {
    this.name = name;
    this.port = port;
  }

  public QName getName()
  {
    return name;
  }
}
