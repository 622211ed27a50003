/*
 * Stand-in for the server's description of a web-service client to build
 * (weblogic.wsee.deploy.ClientDeployInfo): its WSDL, its bindings and the service it uses.
 */
package weblogic.wsee.deploy;

import javax.xml.namespace.QName;

import weblogic.wsee.bind.runtime.internal.GenericRuntimeBindingsImpl;
import weblogic.wsee.wsdl.WsdlDefinitions;

public class ClientDeployInfo
{
  private WsdlDefinitions wsdlDef;
  private GenericRuntimeBindingsImpl runtimeBindings;
  private QName serviceName;

  public WsdlDefinitions getWsdlDef() { return wsdlDef; }
  public void setWsdlDef(WsdlDefinitions wsdlDef) { this.wsdlDef = wsdlDef; }
  public GenericRuntimeBindingsImpl getRuntimeBindings() { return runtimeBindings; }
  public void setRuntimeBindings(GenericRuntimeBindingsImpl runtimeBindings) { this.runtimeBindings = runtimeBindings; }
  public QName getServiceName() { return serviceName; }
  public void setServiceName(QName serviceName) { this.serviceName = serviceName; }
}
