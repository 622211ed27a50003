package com.oracle.cie.repository.bootstrap;

import com.oracle.cie.common.util.ManifestBuilder;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RepositoryType;
import com.oracle.cie.rest.RestFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.logging.Level;

public class ClasspathBootstrapper
{
  /**
   * This method will create a single jar file which contains all the dependencies required to use this version of the abl repository service.  This single jar
   *  should be loaded into a classloader to be used to access the repository.
   *
   *  <p>
   *  This method uses the following properties.
   *  <ul>
   *  <li/>bootstrap.log : This property can be used to turn logging on or off.  Possible values are enable or disable, default value is disable.
   *  <li/>bootstrap.logLevel : This property can be used to configure the log level.  See {@link Level#parse(String)} for details on possible values.
   *  <li/>bootstrap.pom : This is a required property and should be specified as a file path, url or abl artifact coordinates.  For example,
   *      /my/file/location/bootstrap.pom, http://repository.example/myGroup/myArtifact/myBootstrapArtifact.pom
   *  <li/>bootstrap.repository : This is a required property and should be specified as the abl repository url to use for accessing the required artifacts.  For
   *      example, http://repository.example/cie-repo/my-repo
   *  <li/>bootstrap.repository.username : This is an optional property and is used for accessing protected repositories.  This property must be used along with
   *      <code>bootstrap.repository.password</code>.
   *  <li/>bootstrap.repository.password : This is an optional property and is used for accessing protected repositories.  This property must be used along with
   *      <code>bootstrap.repository.username</code>.
   *  <li/>bootstrap.pom.version : This is an optional property to override the version of the bootstrap dependency file retrieved from artifactory.  If not
   *      specified the latest version of the bootstrapping pom retrieved from artifactory will be used.
   *  </ul>
   *  </p>
   *
   * @param props The properties to use for bootstrapping.
   * @param localRepo The local repository cache directory.  If not provided the {@link RestHandlerConfig#getDefaultCacheRepository()} will be used.
   *
   * @return A file object representing the repo classpath jar.
   *
   * @throws RepoBootstrapException if the method encounters an unrecoverable error.
   */
  public static File bootstrap(Properties props, File localRepo) throws RepoBootstrapException
  {
    if(props == null)
      props = new Properties();

    String log = System.getProperty("bootstrap.log", props.getProperty("bootstrap.log", "disable"));
    String logLevel = System.getProperty("bootstrap.logLevel", props.getProperty("bootstrap.logLevel", Level.INFO.toString()));
    LogFactory.getFactory().setupLogging(log, logLevel);

    //Retrieve bootstrap pom location.
    String pom = System.getProperty("bootstrap.pom", props.getProperty("bootstrap.pom"));
    if(pom == null || pom.isEmpty())
      throw new RepoBootstrapException("The \"bootstrap.pom\" property was not provided in the bootstrap properties");
    String repository = System.getProperty("bootstrap.repository", props.getProperty("bootstrap.repository"));
    if(repository == null || repository.isEmpty())
      throw new RepoBootstrapException("The \"bootstrap.repository\" property was not provided in the bootstrap properties.");

    //Configure basic authentication.
    RepoBootstrap.configureBasicAuth(props);

    InputStream is = null;
    try
    {
      //Configure local cache.
      if(localRepo != null)
        RestFactory.getRestHandlerConfig().setDefaultCacheRepository(localRepo);
      else
        localRepo = RestFactory.getRestHandlerConfig().getDefaultCacheRepository().getCacheLocation();

      //Configure source repository.      
      Repository sourceRepo = RestFactory.getRepository(null, repository, props.getProperty("bootstrap.repository.username"), props.getProperty("bootstrap.repository.password"));

      //Retrieving the bootstrapping pom
      //If the pom starts with the http, https or file protocol open the pom from its URL
      if(pom.startsWith("http:") || pom.startsWith("https:") || pom.startsWith("file:"))
      {
        is = new URL(pom).openStream();
      }
      //Else if the pom is on the local file system asssume it is a full file path.
      else if(pom.startsWith("/") || pom.charAt(1) == ':')
      {
        is = new FileInputStream(pom);
      }
      //Else the pom is referenced as a coordinate which points to the artifact in artifactory.
      else
      {
        Artifact artifact = DependencyManagementFactory.getArtifact(pom);
        
        String version = System.getProperty("bootstrap.pom.version", props.getProperty("bootstrap.pom.version"));
        //In the case where the version has been provided override always use the provided version.  This is useful to force a specific bootstrapping pom version.
        if(!StringUtil.isNullOrEmpty(version, true))
        {
          artifact.setVersion(version);
        }
        else if(!artifact.getVersion().hasQualifier()) //If the version of the pom does not have a qualifier get the latest version
        {
          //Retrieve the latest version from the repository service for the artifact.
          Version latestVersion = getLatestVersion(artifact, sourceRepo);
          if(latestVersion == null)
            throw new RepoBootstrapException("Unable to determine latest version of artifact ["+artifact+"]");
          artifact.setVersion(latestVersion);
        }
        
        File pomLocation = retrieveArtifact(artifact, sourceRepo, null);
        is = new FileInputStream(pomLocation);
      }
      
      //Parse the pom
      Module module = DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).readDependenciesFile(is);
      is.close();
      is = null;

      //Retrieve the list of dependencies and ensure that they exist.      
      List<Dependency> dependencies = module.getDependencies();
      if(dependencies == null || dependencies.isEmpty())
        throw new RepoBootstrapException("The bootstrap pom ["+pom+"] contained no dependencies.");
      
      //Retrieve the class path jar artifact descriptor
      Artifact classPathJarArtifact = DependencyManagementFactory.getInstance().getArtifact("com.oracle.cie", "repo-dev-install", module.getVersion());
      //Retrieve the local file location for the class path jar.
      File classPathJar = classPathJarArtifact.getLocalLocation(localRepo);

      //If the repo classpath jar does not already exist create it.
      if(!classPathJar.exists())
      {
        // Copy dependencies to local cache.
        List<File> dependencyFiles = new ArrayList<File>();
        
        //Loop through all the dependencies in the bootstrap pom.
        for(Dependency dependency : dependencies)
        {
          //Retrieve the dependency from the remote repository to the local cache if necessary.
          File dependencyFile = retrieveArtifact(dependency, sourceRepo, null);
          dependencyFiles.add(dependencyFile);
        }

        // Build and write jar file.
        if(classPathJar.exists() && !classPathJar.delete())
          throw new RepoBootstrapException("Unable to delete existing classpath jar "+classPathJar);
        
        File classPathJarParent = classPathJar.getParentFile();
        Manifest mf = createManifest(dependencyFiles, classPathJarParent, localRepo);
        classPathJarParent.mkdirs();
        FileOutputStream fos = new FileOutputStream(classPathJar);
        JarOutputStream jos = new JarOutputStream(fos, mf);
        jos.flush();
        jos.close();
        fos.close();
      }

      return classPathJar.getAbsoluteFile();
    }
    //Pass through any RepoBootstrapException that were thrown directly
    catch(RepoBootstrapException ex)
    {
      throw ex;
    }
    //Wrap all Exceptions in a RepoBootstrapException.
    catch(Exception ex)
    {
      throw new RepoBootstrapException(ex);
    }
    finally
    {
      if(is != null)
      {
        try
        {
          is.close();
        }
        catch(IOException ignore)
        {
        }
      }
    }
  } // end of bootstrap

  /**
   * This method will return the latest version of the specified artifact from the specified repository.
   *
   * @param artifact The artifact to get the version of.
   * @param repository The repository to get the artifact version from.
   *
   * @return The latest version of the artifact in the specified repository.
   *
   * @throws RepoBootstrapException if the method encounters an unrecoverable problem.
   */
  public static Version getLatestVersion(Artifact artifact, Repository repository) throws RepoBootstrapException
  {
    return DependencyManagementFactory.getInstance().getVersion(
      RepoBootstrap.getLatestVersion(repository.getBaseURL(), repository.getName(), artifact.getGroup(), artifact.getName(), artifact.getBaseVersion()));
  }
  
  /**
   * This method will retrieve the requested artifact from the remote repository to the local cache repository.
   *
   * @param dependency The artifact to retrieve.
   * @param sourceRepository The source repository to retrieve the artifact from.
   * @param destRepository The local cache repository to put the artifact on.  If not specified the
   *      {@link RestHandlerConfig#getDefaultCacheRepository()} is used.
   * 
   * @return A file object representing the local location for the artifact dependency.
   * 
   * @throws RepoBootstrapException if the method encounters an unrecoverable error.
   */
  public static File retrieveArtifact(Artifact dependency, Repository sourceRepository, Repository destRepository) throws RepoBootstrapException
  {
    try
    {
      if(destRepository == null)
        destRepository = RestFactory.getRestHandlerConfig().getDefaultCacheRepository();
      
      if(!destRepository.getType().isCache())
        throw new RepoBootstrapException("The destination repository specified was not of type "+RepositoryType.CACHE);
      
      //Retrieve the location where the dependency artifact should be located on the cache repository.
      File destination = dependency.getLocalLocation(destRepository.getCacheLocation());
      
      //If the local cache location exists return the cache location.
      if(destination.exists())
        return destination;
      
      if(sourceRepository == null)
        throw new RepoBootstrapException("Source repository has not been specified, unable to retrieve artifact : "+dependency);
      
      if(sourceRepository.equals(destRepository))
        throw new RepoBootstrapException("The source repository and destination repository specified cannot be the same.");
      
      URL source = dependency.getRemoteLocation(sourceRepository.getURL().toString());
      //Download the file from the remote repository to the local cache location.
      RepoBootstrap.downloadFile(source, destination);
      return destination;
    }
    //Pass through any RepoBootstrapException that were thrown directly
    catch(RepoBootstrapException ade)
    {
      throw ade;
    }
    //Wrap all other exceptions in RepoBootstrapException
    catch(Exception ex)
    {
      throw new RepoBootstrapException("Unable to retrieve artifact ["+dependency+"] from repository ["+sourceRepository+"]", ex);
    }
  }

  /**
   * This is an internal method used to build the manifest of the repo classpath jar.
   */
  private static Manifest createManifest(List<File> files, File classPathJarDir, File localCacheDir) throws IOException
  {
    Manifest mf = null;

    //Space separated list of the dependency paths relative to the classpath jar directory.
    String classpath = null;
    
    String localCacheDirPath = localCacheDir.getAbsolutePath();
    String dotdot = "..";
    File parent = classPathJarDir.getParentFile();
    while(parent != null && !parent.equals(localCacheDir))
    {
      dotdot +="/..";
      parent = parent.getParentFile();
    }
    //Loop through all the dependency files.
    for(File f : files)
    {
      String relativePath = dotdot + "/" + f.getAbsolutePath().substring(localCacheDirPath.length() + 1).replace("\\", "/");
      //If we haven't started building the classpath append to first.
      if(classpath == null)
        classpath = relativePath;
      //Otherwise prepend a space before appending.
      else
        classpath += " "+relativePath;
    }        

    Map<Attributes.Name, String> attrMap = new HashMap<Attributes.Name, String>();
    attrMap.put(Attributes.Name.CLASS_PATH, classpath);

    // make sure that the MF_VERSION is set to 1.0
    attrMap.put(Attributes.Name.MANIFEST_VERSION, "1.0");
    // add a Created-By: attribute so that it
    // is apparent how this file was built
    attrMap.put(new Attributes.Name("Created-By"),
      System.getProperty("java.vm.version") + " (" +
      System.getProperty("java.vm.vendor") + ")");
    // generate the manifest
    mf = ManifestBuilder.getManifest(attrMap);
    return mf;
  }
}
