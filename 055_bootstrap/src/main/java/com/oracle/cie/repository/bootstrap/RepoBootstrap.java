package com.oracle.cie.repository.bootstrap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class RepoBootstrap
{
  private static boolean _basicAuthConfigured;
  
  public static void main(String[] args)
  {
    try
    {
      Properties props = null;
      File localCache = null;
      
      //Process args
      if(args.length > 0)
      {
        if(args.length == 2 || args.length == 4)
        {
          for(int x = 0; x < args.length; x++)
          {
            if(args[x].equals("-props"))
            {
              props = new Properties();
              FileReader fr = new FileReader(args[++x]);
              props.load(fr);
              fr.close();
            }
            else if(args[x].equals("-localRepo"))
            {
              localCache = new File(args[++x]).getAbsoluteFile();
            }
            else
            {
              printUsage();
              throw new RepoBootstrapException("Invalid Arguments.");
            }
          }
        }
        else
        {
          printUsage();
          throw new RepoBootstrapException("Invalid Arguments.");
        }
      }
      
      //Use default properties file if none were specified.
      if(props == null)
      {
        props = new Properties();
        InputStream is = RepoBootstrap.class.getResourceAsStream("/bootstrap.properties");
        if(is == null)
          throw new RepoBootstrapException("Unable to locate default bootstrap properties.");
        props.load(is);
      }
      
      //Retrieve repository path
      String repository = System.getProperty("bootstrap.repository", props.getProperty("bootstrap.repository"));
      if(repository == null || repository.isEmpty())
        throw new RepoBootstrapException("The \"bootstrap.repository\" property was not provided in the bootstrap properties.");

      //Use default local cache location of non was specified.
      if(localCache == null)
        localCache = new File(System.getProperty("user.home"), ".m2/repository");
      
      URL repoURL = new URL(repository);
      
      //Retrieve the repo name and remove it from the path to get the repo base URL.
      String repoName = null;
      String repoBaseURL = repoURL.getProtocol() + "://" + repoURL.getHost();
      int port = repoURL.getPort();
      if(port > -1 && port != 80)
        repoBaseURL += ":"+port;
      String path = repoURL.getPath();
      if(path.endsWith("/") && path.length() > 1)
        path = path.substring(0, path.length() - 1);
      int index = path.lastIndexOf("/");
      if(index > 0)
        repoName = path.substring(index + 1);
      
      if(repoName == null || repoName.isEmpty())
        throw new RepoBootstrapException("Unable to determine repo name from repo URL "+repoURL);
      
      //Configure basic authentication.
      configureBasicAuth(props);
            
      List<URL> urls = new ArrayList<URL>();
      //Add myself to the list of jars to put on the bootstrap classpath.
      File myself = locateClass(RepoBootstrap.class.getName(), RepoBootstrap.class.getClassLoader());
      urls.add(myself.toURI().toURL());
      
      //Add all bootstrap jars to the list of jars to put on the bootstrap classpath.
      String bootstrapJars = System.getProperty("bootstrap.jars", props.getProperty("bootstrap.jars"));
      if(bootstrapJars != null && !bootstrapJars.trim().isEmpty())
      {
        String[] coordinates = bootstrapJars.split(",");
        
        //Loop through all the required bootstrap jars.
        for(String coordinate : coordinates)
        {
          //Parse coordinate.
          String[] split = coordinate.split(":");
          
          if(split.length != 4)
            throw new RepoBootstrapException("Encountered invalid bootstrap jar coordinate "+coordinate);
                    
          //Retrieve latest version of jar.
          String version = getLatestVersion(repoBaseURL, repoName, split[0], split[1], split[2]);
          
          if(version == null || version.isEmpty())
            throw new RepoBootstrapException("Unable to determine latest version for artifact "+coordinate);
          
          //Build jar repo path
          String repoPath = split[0].replace(".", "/") + "/" + split[1] + "/" + version + "/" + split[1] + "-" + version + "." + split[3];
          URL sourceURL = new URL(repoURL.toString()+"/"+repoPath);
          File destFile = new File(localCache, repoPath);
          downloadFile(sourceURL, destFile);
          urls.add(destFile.toURI().toURL());
        }        
      }
           
      //Instantiate a classloader used to retrieve the bootstrapper.
      ClassLoader classLoader = new URLClassLoader(urls.toArray(new URL[urls.size()]), null);
      //Load the bootstrapper class.
      Class<?> bootstrapperClass = classLoader.loadClass("com.oracle.cie.repository.bootstrap.ClasspathBootstrapper");
      //Retrieve the bootstrap method.
      Method bootstrap = bootstrapperClass.getMethod("bootstrap", Properties.class, File.class);
      
      //Invoke the bootstrap method
      Object classPathJar = bootstrap.invoke(null, props, localCache);
      //Print out the result of the bootstrap method
      System.out.println(classPathJar);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      System.exit(-1);
    }

  }
  
  private static void printUsage()
  {
    System.out.println("Usage: java "+RepoBootstrap.class.getName()+" -props <bootstrap.properties> -localRepo <local-cache-dir>");
  }

  /**
   * Searches the classloader for the specified class. Returns the directory or jar file the class was loaded from.
   * 
   * @param clazz
   * The fully qualified name of the class to search for.
   * 
   * @param cl
   * The classloader to search.
   * 
   * @return the location that it found the requested class in or null if not found.
   * 
   * @throws RepoBootstrapException
   * if errors occur
   */
  public static File locateClass(String clazz, ClassLoader cl) throws RepoBootstrapException
  {
    if(clazz != null && cl != null)
    {
      try
      {
        URL classResource = cl.getResource(clazz.endsWith(".class") ? clazz : clazz.replace('.', '/') + ".class"); 

        if(classResource == null)
          throw new RepoBootstrapException("Unable to locate class " + clazz);

        String fileComponent = classResource.getFile();

        if(classResource.getProtocol().equals("file"))
        {
          int classFileIndex = fileComponent.lastIndexOf(clazz.replace('.', '/'));
          if(classFileIndex != -1)
            fileComponent = fileComponent.substring(0, classFileIndex);

          fileComponent = fileComponent.replaceAll("\\+", "%2B");
          return new File(URLDecoder.decode(fileComponent, "UTF-8"));
        }
        else if(classResource.getProtocol().equals("jar"))
        {
          int classSeparatorIndex = fileComponent.lastIndexOf("!");
          if(classSeparatorIndex != -1)
            fileComponent = fileComponent.substring(0, classSeparatorIndex);

          fileComponent = fileComponent.replaceAll("\\+", "%2B");
          URL u = new URL(URLDecoder.decode(fileComponent, "UTF-8"));
          return new File(u.getFile());
        }
        else
        {
          //Oops, our assumption is wrong. Lets not panic and say it not found
          return null;                    
        }
      }
      catch(UnsupportedEncodingException uee)
      {
        throw new RepoBootstrapException(uee);
      }
      catch(MalformedURLException mlf) 
      {
        throw new RepoBootstrapException(mlf);
      }      
    }
    
    return null;
  }
  
  /**
   * Returns the latest version of the specified artifact in the provided repository and group.
   *
   * @param repoBaseURL The base URL used to access the repository.
   * @param repository The name of the repository to get the latest version of the artifact from.
   * @param group The group id of the artifact to retrieve the latest version for.
   * @param artifact The name of the artifact to retrieve the latest version for.
   * @param baseVersion The version to search for.
   *
   * @return the latest version of the specified artifact in the provided repository and group, null if not found.
   *
   * @throws RepoBootstrapException if the method encounters an unrecoverable error.
   */
  public static String getLatestVersion(String repoBaseURL, String repository, String group, String artifact, String baseVersion) throws RepoBootstrapException
  {
    //Retrieve the list of versions associated with the artifact from the repository
    String result = null;
    try
    {
      URL url = new URL(repoBaseURL + "/artifactory/api/search/versions?g=" + group + "&a=" + artifact + "&repos=" + repository);
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("GET");
      
      BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
      String line;
      while((line = br.readLine()) != null)
      {
        if(result == null)
          result = line;
        else
          result += line;
      }
      br.close();
    }
    catch(Exception e)
    {
      throw new RepoBootstrapException(e);
    }

    //Validate the result returned from the service.
    if(result == null || result.isEmpty())
      return null;

    //Loop through each version of the artifact found to determine the latest version.
    String latestVersion = null;
    int index = 0;
    while((index = result.indexOf("\"version\":\"", index)) != -1)
    {
      index += 11;
      if(index < result.length())
      {
        String versionStr = result.substring(index, result.indexOf("\"", index));
        
        String[] versionSplit = versionStr.split("-");
        if(versionSplit.length == 2 && versionSplit[0].equals(baseVersion) && (latestVersion == null || compareVersions(versionSplit[1], latestVersion) > 0))
          latestVersion = versionSplit[1];
      }
    }
    
    //Return the latest version found.
    return latestVersion != null ? baseVersion + "-" + latestVersion : null;
  }

  

  /**
   * Compares the 2 specified versions
   *
   * @param v1 The first version in the comparison.
   * @param v2 The second version in the camparison.
   *
   * @return 1 if the first supplied version is greater than the second supplied version, -1 if the second version is greater than the first and 0 if the
   *      versions are equivalent.
   *
   * @throws NumberFormatException if the supplied versions are not formatted correctly.
   */
  public static int compareVersions(String v1, String v2) throws NumberFormatException
  {
    String[] split1 = v1 == null || v1.trim().isEmpty() ? new String[]{"0"} : v1.split("\\.");
    String[] split2 = v2 == null || v2.trim().isEmpty() ? new String[]{"0"} : v2.split("\\.");
    
    //Determine the size of the largest version array.
    int maxSize = split1.length >= split2.length ? split1.length : split2.length;
    
    for(int x = 0; x < maxSize; x++)
    {
      //Determine first version component at specified level
      int p1 = 0;
      if(split1.length > x)
        p1 = Integer.parseInt(split1[x]);
      
      //Determine second version component at specified level.
      int p2 = 0;
      if(split2.length > x)
        p2 = Integer.parseInt(split2[x]);
      
      //Determine if the first version is greater than the second.
      if(p1 > p2)
        return 1;
      
      //Determine if the second version is greater than the first.
      if(p2 > p1)
        return -1;
    }
    
    //If we got here the versions are the same else we wouldn't have processed all the version components.
    return 0;
  }
  
  /**
   * Downloads the source URL to the destination location specified.
   * 
   * @param source The source url.
   * @param destination The destination file.
   * 
   * @throws RepoBootstrapException if unable to download the source url.
   */
  public static void downloadFile(URL source, File destination) throws RepoBootstrapException
  {
    try
    {
      if(destination.exists())
        return;
  
      //Verify if the file exists, if so delete it.  We should not end up here unless the file did not previously exist.
      File file = new File(destination.getAbsolutePath() + ".tmp");
      if(file.exists() && !file.delete())
        throw new IOException("Unable to delete file : " + file.getAbsolutePath());
  
      //If the destination file exists, delete it.  We should not end up here unless the file did not previously exist.
      if(destination.exists() && !destination.delete())
        throw new IOException("Unable to delete file : " + destination.getAbsolutePath());
  
      //Create the parent directory of the tmp file if it does not already exist.
      file.getParentFile().mkdirs();
      
      //Open a readable byte channel from the source url.
      ReadableByteChannel rbc = Channels.newChannel(source.openStream());
      //Open a fileoutputstream to the tmp destination file.
      FileOutputStream fos = new FileOutputStream(file);
      //Transfer data from the readable byte channel to the file output stream.
      fos.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
      fos.close();
  
      //Rename the file from the tmp destination location to the destination location.
      if(!file.renameTo(destination))
        throw new IOException("Unable to rename file : " + file.getAbsolutePath() + "->" + destination.getAbsolutePath());
    }
    //Wrap all exceptions in a RepoBootstrapException
    catch(Exception ex)
    {
      throw new RepoBootstrapException("Unable to retrieve url ["+source+"] to destination ["+destination+"]", ex);
    }
  }
  
  /**
   * This method configures basic authentication for any http urls that are downloaded.  
   * 
   * <p>WARNING: It should be noted that this is a non-destructive action which means that
   *     once it is set future attempts to configure are ignored.
   *     
   *  <p>The method uses the "bootstrap.repository.username" and "bootstrap.repository.password"
   *  properties to configure the basic authenticator.
   *     
   * @param properties The properties to configure basic authentication from.     
   */
  public static void configureBasicAuth(Properties properties)
  {
    if(!_basicAuthConfigured && properties != null)
    {
      //Retrieve userName and password.
      final String username = System.getProperty("bootstrap.repository.username", properties.getProperty("bootstrap.repository.username"));
      final String password = System.getProperty("bootstrap.repository.password", properties.getProperty("bootstrap.repository.password"));
              
      //If both properties exist register the authenticator callback.
      if(username != null && !username.isEmpty() && password != null && !password.isEmpty())
      {
        Authenticator.setDefault(new Authenticator() {

          @Override
          protected PasswordAuthentication getPasswordAuthentication()
          {
            return new PasswordAuthentication(username, password.toCharArray());
          }          
        });
      }
      
      _basicAuthConfigured = true;
    }                     
  }
}
