/*
 * Stateless session bean that deploys an application archive sent by a remote deployment tool:
 * it checks that the bytes are an archive (jar, war or ear) and places it, under the given name,
 * in the server's application directory, which the system property weblogic.deploy.directory
 * names (default: "autodeploy" in the working directory).
 */
package weblogic.deploy.api.tools.deployer.remote;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipInputStream;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class DeployerBean implements SessionBean
{
  public static final String DIRECTORY_PROPERTY = "weblogic.deploy.directory";

  private SessionContext ctx;
  private File directory;

  public void ejbCreate() throws CreateException
  {
    directory = new File(System.getProperty(DIRECTORY_PROPERTY, "autodeploy"));
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new CreateException("Cannot create the application directory " + directory);
    }
  }

  public void setSessionContext(SessionContext ctx) { this.ctx = ctx; }
  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}

  /** Deploys the archive as the application "name" and returns the path it was placed at. */
  public String deploy(String name, byte[] archive) throws IOException
  {
    if (name == null || !name.matches("[\\w.-]+\\.(jar|war|ear)") ) {
      throw new IOException("Not an application archive name: " + name);
    }
    try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive))) {
      if (zip.getNextEntry() == null) {
        throw new IOException(name + " is not an archive");
      }
    }
    Path target = new File(directory, name).toPath();
    Path part = Files.createTempFile(directory.toPath(), name, ".part");
    Files.write(part, archive);
    Files.move(part, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    return target.toString();
  }
}
