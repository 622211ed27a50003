/*
 * The deployer bean's methods as the container calls them on the generated bean subclass.
 */
package weblogic.deploy.api.tools.deployer.remote;

import java.io.IOException;

import javax.ejb.CreateException;

public interface DeployerBean_8w52tk_Intf
{
  void ejbCreate() throws CreateException;

  String deploy(String name, byte[] archive) throws IOException;
}
