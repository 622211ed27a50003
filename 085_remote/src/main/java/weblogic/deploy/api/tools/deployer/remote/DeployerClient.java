/*
 * Deploys an application archive through the deployer bean: ./run ... DeployerClient <archive>.
 * create does the container's part for the stateless bean: it makes the generated bean subclass
 * and runs its ejbCreate; main reads the archive and hands it to the bean's deploy.
 */
package weblogic.deploy.api.tools.deployer.remote;

import java.io.File;
import java.nio.file.Files;

import javax.ejb.CreateException;

public class DeployerClient
{
  public static DeployerBean_8w52tk_Intf create() throws CreateException
  {
    DeployerBean_8w52tk_Impl bean = new DeployerBean_8w52tk_Impl();
    bean.setSessionContext(null);
    bean.ejbCreate();
    return bean;
  }

  public static void main(String[] args) throws Exception
  {
    File archive = new File(args[0]);
    System.out.println("Deployed " + create().deploy(archive.getName(), Files.readAllBytes(archive.toPath())));
  }
}
