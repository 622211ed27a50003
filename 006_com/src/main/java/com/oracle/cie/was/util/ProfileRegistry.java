/*
 * Reads the application server's profile registry XML under a given home directory, together with
 * each profile's configuration folders. From these it lists profiles, sorts them by template, and
 * finds cell names, node names, and the deployment manager host and port. Each query reparses the
 * registry, so results reflect the file as it is at call time. The nested Profile type reads its
 * data from its path on disk when asked, and caches only its Cell after the first lookup. Default
 * names for new cells, profiles and nodes append a growing counter to a prefix until neither the
 * registered profiles nor the folders under the home's profiles directory already use that name.
 */
package com.oracle.cie.was.util;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.was.cell.CellTypes;
import com.oracle.cie.was.wsadmin.WsadminArg;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProfileRegistry implements Serializable
{
  private static Log log = LogFactory.getLog(ProfileRegistry.class);

  /**
   * Prefixes for generated profile names; getDefaultName appends a counter, so Dmgr becomes
   * Dmgr01.
   */
  private static final String DEPLOYMENT_MANAGER_PROFILE = "Dmgr";
  private static final String CUSTOM_PROFILE = "Custom";
  private static final String APPLICATION_SERVER_PROFILE = "AppSrv";
  /**
   * Selectors that tell getDefaultName which kind of name to check for clashes.
   */
  private static final String CELL = "CELL";
  private static final String PROFILE = "PROFILE";
  private static final String NODE = "NODE";

  private File wasHome;

  private File registry;

  public ProfileRegistry(String wasHome)
    throws WsadminException
  {
    this(new File(wasHome));
  }

  public ProfileRegistry(File wasHome)
    throws WsadminException
  {
    this.wasHome = wasHome;
    // The registry is expected at properties/profileRegistry.xml under the home. A missing file
    // only logs a warning here, and getAllProfiles then returns an empty array.
    registry = new File(wasHome,
                        "properties" + File.separator +
                        "profileRegistry.xml");
    if (!registry.exists())
    {
      log.warn("File not found: " + registry.getAbsolutePath());
    }
  }

  // Parses local configuration files without resolving external entities
  private static DocumentBuilderFactory newDocumentBuilderFactory()
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    try
    {
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }
    catch (ParserConfigurationException e)
    {
      log.warn("Unable to disable external entities", e);
    }
    factory.setExpandEntityReferences(false);
    return factory;
  }

  /**
   * @param profilePath The path to a profile
   *
   * @return true if the profile path is an existing profile w/in 
   * the IBM Profile Registry, false otherwise.
   */
  public boolean profileExists(File profilePath)
    throws WsadminException
  {
    // Matching uses File.equals, which compares path names rather than resolved files. A relative
    // path, or a different spelling of the same folder, therefore does not match the registered
    // path.
    if ((profilePath != null) && profilePath.exists())
    {
      Profile[] allProfiles = getAllProfiles();
      for (Profile p : allProfiles)
      {
        File f = new File(p.getPath());
        if (profilePath.equals(f))
        {
          return true;
        }
      }
    }
    
    return false;
  }

  /**
   * @return An array of Profiles whose type is dmgr, or an empty
   *         array.
   * 
   * @throws WsadminException Thrown when unable to parse the profile
   *                          registry file.
   */
  public Profile[] getDeploymentManagerProfiles() throws WsadminException
  {
    // A profile counts as a deployment manager when its template ends with management or dmgr.
    ArrayList<Profile> dmgrProfiles = new ArrayList<Profile>();

    Profile[] allProfiles = getAllProfiles();
    for (Profile p : allProfiles)
    {
      if (p.isManagementProfile())
      {
        dmgrProfiles.add(p);
      }
    }
    
    return dmgrProfiles.toArray(new Profile[dmgrProfiles.size()]);
  }

  
  /**
   * @return An array of managed Profiles whose deployment manager
   *         host name is not local, or an empty array.
   * 
   * @throws WsadminException Thrown when unable to parse the profile
   *                          registry file.
   */
  public Profile[] getRemotelyFederatedProfiles() throws WsadminException
  {
    ArrayList<Profile> profiles = new ArrayList<Profile>();

    Profile[] allProfiles = getAllProfiles();
    for (Profile p : allProfiles)
    {
      // Kept when the profile is managed and the host in its wsadmin.properties is not reported as
      // a local address.
      if (p.isRemotelyFederatedProfile())
      {
        profiles.add(p);
      }
    }
    
    return profiles.toArray(new Profile[profiles.size()]);
  }
  
  public Profile[] getApplicationServerProfiles()
    throws WsadminException
  {
    ArrayList<Profile> profiles = new ArrayList<Profile>();

    Profile[] allProfiles = getAllProfiles();
    for (Profile p : allProfiles)
    {
      Cell c = p.getCellInfo();
      // Keeps default-template profiles whose cell type text equals the standalone cell type name.
      // Reading the cell type touches each profile's cell.xml on disk.
      if (p.isDefaultTemplateProfile() && c!=null && CellTypes.STANDALONE.toString().equals(c.getType()))
      {
        profiles.add(p);
      }
    }
    return profiles.toArray(new Profile[profiles.size()]);
  }

  public Profile[] getDefaultTemplateProfiles()
    throws WsadminException
  {
    ArrayList<Profile> profiles = new ArrayList<Profile>();

    Profile[] allProfiles = getAllProfiles();
    for (Profile p : allProfiles)
    {
      if (p.isDefaultTemplateProfile())
      {
        profiles.add(p);
      }
    }
    return profiles.toArray(new Profile[profiles.size()]);
  }

  public Profile[] getAllProfiles()
    throws WsadminException
  {
    // Every call parses the registry anew and builds fresh Profile objects, so cell data cached on
    // Profiles from earlier calls is not reused.
    if ((registry != null) && registry.exists())
    {
      ArrayList<Profile> profiles = new ArrayList<Profile>();
      
      DocumentBuilderFactory factory = newDocumentBuilderFactory();
      try
      {
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(registry);
        // Only the document's top-level children are scanned, so the profiles element must be the
        // root of the registry.
        NodeList childList = doc.getChildNodes();
        Node profilesNode = null;
        for (int i = 0; i < childList.getLength(); i++)
        {
          Node n = childList.item(i);
          String name = n.getNodeName();
          if ("profiles".equals(name))
          {
            profilesNode = n;
            break;
          }
        }
        if (profilesNode == null)
        {
          throw new WsadminException("No Profiles found");
        }

        NodeList nodes = profilesNode.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
          Node n = nodes.item(i);
          // Whitespace text and comments between entries are skipped. Each element child becomes a
          // Profile built from its name, path and template attributes.
          if ((n != null) && (n.getNodeType() == Node.ELEMENT_NODE))
          {
            NamedNodeMap nnm = n.getAttributes();
            profiles.add(new Profile(nnm));
          }
        }
      }
      catch (Exception e)
      {
        // Any failure, including the missing profiles element above, reaches the caller as one
        // wrapped WsadminException.
        throw new WsadminException("Unable to parse IBM ProfileRegistry",e);
      }
      String profilesDetected = "";
      // Each profile's toString reads its cell files and wsadmin.properties, so this debug text
      // touches disk once per profile.
      for (Profile p : profiles)
      {
         profilesDetected += "\n";
         profilesDetected += p.toString();
      }
      
      log.debug("Detected Profiles are : " + profilesDetected);
      return profiles.toArray(new Profile[profiles.size()]);
    }
    return new Profile[] {};
  }

  /**
   * Holds a cell name and type; both stay empty strings when nothing is found.
   */
  public static class Cell
  {
    private String name="";
    private String type="";

    public Cell(String name,
                String type)
    {
      this.name = name;
      this.type = type;
    }

    /**
     * Takes the cell name from the first cell directory of the
     * profile, for when the cell file does not provide it.
     * 
     * @param profile
     */
    public Cell(Profile profile)
    {
      File cellConfig = new File(profile.getPath(),
                                 "config" + 
                                 File.separator +
                                 "cells");

      // Takes the first subdirectory in listing order, which File.listFiles does not guarantee,
      // and leaves the type empty. If the cells folder is missing or has no subfolders, the name
      // stays empty.
      File[] cells = cellConfig.listFiles(new FileFilter() { public boolean accept(File path) { return path.isDirectory(); } });
      if ((cells != null) && (cells.length > 0))
      {
        name = cells[0].getName();
      }
    }

    public String toString()
    {
      return "Cell name= " + name + ", type= " + type;
    }

    public String getName()
    {
      return name;
    }

    public String getType()
    {
      return type;
    }
  }

  /**
   * One registry entry. Attributes absent from the XML leave the matching field null. The template
   * tests below require template to be non-null.
   */
  public static class Profile
  {
    private String name;

    private String path;

    private String template;

    private Cell cellInfo;

    public Profile(NamedNodeMap nnm)
    {
      Node nameNode = nnm.getNamedItem("name");
      if (nameNode != null)
      {
        name = nameNode.getNodeValue();
      }

      Node pathNode = nnm.getNamedItem("path");
      if (pathNode != null)
      {
        path = pathNode.getNodeValue();
      }

      Node templateNode = nnm.getNamedItem("template");
      if (templateNode != null)
      {
        template = templateNode.getNodeValue();
      }
    }
    
    public Profile(String profileName,
                   String profilePath,
                   String profileTemplate)
    {            
      this.name = profileName;
      this.path = profilePath;
      this.template = profileTemplate;
    }

    public boolean isRemotelyFederatedProfile() {
      if(isManagedProfile()) {
        String dmgrHost = getDeploymentManagerHost();
        if (!WsadminArg.isLocalAddress(dmgrHost)) {
          return true;
        }
      }
      return false;
    }
    
    public boolean isManagedProfile()
    {
      // A template ending in default counts as managed and also as default-template, so one
      // profile can pass both tests.
      return template.endsWith("managed") || template.endsWith("default") || template.endsWith("cell/default") || template.endsWith("cell\\default");
    }
    public boolean isManagementProfile()
    {
      return template.endsWith("management") || template.endsWith("dmgr");
    }

    public boolean isDefaultTemplateProfile()
    {
      return template.endsWith("default");
    }

    public String getName()
    {
      return name;
    }

    public String getPath()
    {
      return path;
    }

    public String getTemplate()
    {
      return template;
    }
    
    public String toString()
    {
      // Built from getCellInfo and getDeploymentManagerHost, so apart from the cached cell it
      // reads profile files on every call.
      Cell c = getCellInfo();
      return "Profile " +
             " name= " + this.name +
             ", cellName= " + ((c!=null)?c.getName():"") +
             ", cellType= " + ((c!=null)?c.getType():"") +
             ", HostName= " + getDeploymentManagerHost() +
             ", path= " + this.path +
             ", template= " + this.template;
             
    }

    /**
     * If the profile is a managed profile this will return the
     * Deployment Manager's Host Name. The wsadmin.properties
     * file is what is examined for this information. If the
     * requisite data cannot be read from that file or the 
     * file does not exist, then this method will return an
     * empty String.
     * 
     * @return The deployment manager host name or an empty String
     */
    public String getDeploymentManagerHost()
    {
      // When the file exists but lacks the com.ibm.ws.scripting.host key, the result is null
      // rather than empty text, because Properties.getProperty returns null for missing keys.
      File wsadminProperties = new File(path, 
                                        "properties"
                                        + File.separator
                                        + "wsadmin.properties"  );
      if (wsadminProperties.exists())
      {
        Properties props = new Properties();
        FileInputStream in = null;
        try
        {
          in = new FileInputStream(wsadminProperties);
          props.load(in);
          return props.getProperty("com.ibm.ws.scripting.host");
        }
        catch (Exception e)
        {
          log.warn("Unable to get Host Name for profile", e);
        }
        finally
        {
          if (in != null)
          {
            // A failure while closing is ignored, since the properties have already been loaded.
            try { in.close(); } catch (IOException ioe) { }
          }
        }
      }
      return "";
    }

    public Cell getCellInfo()
    {

      // The first result, including the fallback below, is kept for the life of this Profile.
      if (cellInfo != null)
      {
         return cellInfo;
      }

      File cellNames = new File(path, 
                                "config" + 
                                File.separator + 
                                "cells");
      if (cellNames.exists() && cellNames.isDirectory())
      {
        File[] files = cellNames.listFiles();
        // Uses the first cell subdirectory, in listing order, that contains a cell.xml; the
        // remaining folders are not read.
        for (File f : files)
        {
          if (f.isDirectory())
          {
            File cellFile = new File(f, "cell.xml");
            if (cellFile.exists())
            {
              cellInfo = readCell(cellFile);
              break;
            }
          }
        }
      }

      // No cell.xml found: fall back to the cell directory name
      if (cellInfo == null)
      {
         cellInfo = new Cell(this);
      }
      
      return cellInfo;
    }

    /**
     * Reads the cell name and cellType from the root element's attributes. When the root's name is
     * empty, the first topology.cell:Cell child supplies both values instead. DOM getAttribute
     * returns empty text for a missing attribute. A parse failure is logged and yields a Cell with
     * empty name and type.
     */
    public Cell readCell(File cellFile)
    {
      DocumentBuilderFactory factory = newDocumentBuilderFactory();

      String cellName = "";
      String cellType = "";
      try
      {
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(cellFile);
        Element root = doc.getDocumentElement();

        String nm = root.getAttribute("name");
        if ((nm == null) || "".equals(nm))
        {
          // Only the first matching child is used; the loop breaks after reading it.
          NodeList nodes = root.getChildNodes();
          for (int i = 0; i < nodes.getLength(); i++)
          {
            Node n = nodes.item(i);
            if ((n != null) && (n.getNodeType() == Node.ELEMENT_NODE) &&
                ("topology.cell:Cell".equals(n.getNodeName())))
            {
              NamedNodeMap nnm = n.getAttributes();
              Node node = nnm.getNamedItem("name");
              if (node != null)
              {
                cellName = node.getNodeValue();
              }

              node = nnm.getNamedItem("cellType");
              if (node != null)
              {
                cellType = node.getNodeValue();
              }

              break;
            }
          }
        }
        else
        {
          cellName = nm;
          cellType = root.getAttribute("cellType");
        }
      }
      catch (Exception e)
      {
        log.warn("Exception reading cell name", e);
      }

      return new Cell(cellName, cellType);
    }

    /**
     * Returns -1 when the file is missing, when the port key is absent or empty, or when its value
     * is not a number. For example, a value of 9000 yields 9000.
     */
    public int getDeploymentManagerPort()
    {
      int port = -1;
      File wsadminPropertiesInProfileFile = 
        new File(getPath(),
                 "properties" + 
                 File.separator +
                 "wsadmin.properties");
      Properties wsadminPropertiesInProfile = new Properties();
      FileInputStream in = null;
      try
      {
        in = new FileInputStream(wsadminPropertiesInProfileFile);
        wsadminPropertiesInProfile.load(in);
        String portString = wsadminPropertiesInProfile.getProperty("com.ibm.ws.scripting.port");
        if ((portString != null) && (!"".equals(portString)))
        {
          // A NumberFormatException from non-numeric text is caught by the handler below, which
          // leaves port at -1.
          port = Integer.parseInt(portString);
        }
      }
      catch (Exception e)
      {
        log.warn("Unable to read wsadmin.properties from profile " + getPath());
      }
      finally
      {
        if (in != null)
        {
          try { in.close(); } catch (IOException ioe) { }
        }
      }
      return port;
    }

    /**
     * Collects node names from node.xml files under config/cells/<cell>/nodes, using the cell name
     * from getCellInfo. Subfolders with no node.xml or no readable name are left out, and a
     * missing nodes folder gives an empty array.
     */
    public String[] getNodeNames()
    {
      List<String> nodeNames = new ArrayList<String>();
      Cell c = getCellInfo();
      String cellName = (c!=null)?c.getName():null;
      if (cellName == null)
      {
        log.warn("node names not found for " + this.toString());
        return new String[] {};
      }
      File nodeFiles = 
        new File(path,
                 "config" +
                 File.separator +
                 "cells" +
                 File.separator +
                 cellName +
                 File.separator +
                 "nodes");

      if (nodeFiles.exists() && nodeFiles.isDirectory())
      {
        File[] files = nodeFiles.listFiles();
        for (File f : files)
        {
          if (f.isDirectory())
          {
            File node = new File(f, "node.xml");
            if (node.exists())
            {
              String nodeName = readNodeName(node);
              if (nodeName != null)
              {
                nodeNames.add(nodeName);
              }
            }
          }
        }
      }
      
      return nodeNames.toArray(new String[nodeNames.size()]);
    }

    /**
     * Prefers the root element's name attribute, then the first topology.node:Node child that
     * carries a name. Returns null when neither is present or when parsing fails.
     */
    private String readNodeName(File nodeFile)
    {
      DocumentBuilderFactory factory = newDocumentBuilderFactory();
      try
      {
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(nodeFile);
        Element root = doc.getDocumentElement();

        String nm = root.getAttribute("name");
        if ((nm != null) && (!"".equals(nm)))
        {
          return nm;
        }

        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
          Node n = nodes.item(i);
          if ((n != null) && (n.getNodeType() == Node.ELEMENT_NODE) &&
              ("topology.node:Node".equals(n.getNodeName())))
          {
            NamedNodeMap nnm = n.getAttributes();
            Node node = nnm.getNamedItem("name");
            if (node != null)
            {
              return node.getNodeValue();
            }
          }
        }
      }
      catch (Exception e)
      {
        log.warn("Exception reading cell name", e);
      }
      return null;
  
    }
  }

  /**
   * Tries prefix01, prefix02 and so on until the checker for the given type reports no clash. For
   * example, with prefix Dmgr and Dmgr01 and Dmgr02 taken, it returns Dmgr03. An empty or null
   * prefix is replaced by a random number from 0 to 399. A type other than the three selectors
   * returns the prefix unchanged.
   */
  private String getDefaultName(String type, String prefix)
  {
    if ((prefix == null) || ("".equals(prefix)))
    {
      Random r = new Random();
      prefix =  String.valueOf(r.nextInt(400));
    }
    
    Profile[] profiles = null;
    try
    {
      // If the registry cannot be read, profiles stays null and the clash checks fall back to
      // scanning directories only.
      profiles = getAllProfiles();
    }
    catch (WsadminException e)
    {
      log.warn("Could not obtain existing profiles list for " + type, e);
    }

    String name = prefix;
    int index = 0;
    // Uses a default-locale formatter padded to exactly two digits, so index 7 prints as 07.
    NumberFormat format = NumberFormat.getInstance();
    format.setMaximumIntegerDigits(2);
    format.setMinimumIntegerDigits(2);

    if (CELL.equals(type))
    {
      do
      {
        index++;
        // From index 100 the width grows to three digits. With only two integer digits,
        // NumberFormat would drop the high digit and print 100 as 00, repeating an earlier name.
        if (index > 99)
        {
          format.setMaximumIntegerDigits(3);
          format.setMinimumIntegerDigits(3);
        }
        else if (index > 999)
        {
          format.setMaximumIntegerDigits(4);
          format.setMinimumIntegerDigits(4);
        }

        name = prefix + format.format(index);
      } 
      while (cellNameExists(name, profiles));
    }
    else if (PROFILE.equals(type))
    {
      do
      {
        index++;
        if (index > 99)
        {
          format.setMaximumIntegerDigits(3);
          format.setMinimumIntegerDigits(3);
        }
        else if (index > 999)
        {
          format.setMaximumIntegerDigits(4);
          format.setMinimumIntegerDigits(4);
        }

        name = prefix + format.format(index);
      } while (profileNameExists(name, profiles));
    }
    else if (NODE.equals(type))
    {
      do
      {
        index++;
        if (index > 99)
        {
          format.setMaximumIntegerDigits(3);
          format.setMinimumIntegerDigits(3);
        }
        else if (index > 999)
        {
          format.setMaximumIntegerDigits(4);
          format.setMinimumIntegerDigits(4);
        }

        name = prefix + format.format(index);
      } while (nodeNameExists(name, profiles));
    }

    return name;
  }

  /**
   * Matching is case-insensitive, so Node01 clashes with node01. First checks node names read from
   * each registered profile's node.xml files. Then checks node folder names under every folder in
   * the home's profiles directory, which also covers profiles absent from the registry.
   */
  private boolean nodeNameExists(String name,
                                 Profile[] profiles)
  {
    if ((name == null) || ("".equals(name)))
    {
      return false;
    }

    // check profile registry first since it should 
    // be faster than examining all directories
    if ((profiles != null) && (profiles.length > 0))
    {
      for (Profile p : profiles)
      {
        String[] nodes = p.getNodeNames();
        for (String n : nodes)
        {
          if (name.equalsIgnoreCase(n))
          {
            return true;
          }
        }
      }
    }
  
    // Folder names are compared directly here, without reading node.xml.
    File profileDir = new File(wasHome, "profiles");
    if (profileDir.exists())
    {
      File[] profileDirs = profileDir.listFiles(new DirFileFilter());
      for (File d : profileDirs)
      {
        File cellsDir = 
          new File(d,
                   "config" +
                   File.separator +
                   "cells");
        if (cellsDir.exists())
        {
          File[] cells = cellsDir.listFiles(new DirFileFilter());
          for (File c : cells)
          {
            File nodesDir = new File(c, "nodes");
            if (nodesDir.exists())
            {
              File[] nodes = nodesDir.listFiles(new DirFileFilter());
              for (File n : nodes)
              {
                if (name.equalsIgnoreCase(n.getName()))
                {
                  return true;
                }
              }
            }
          }

        }
      }
    }
    return false;
  }

  /**
   * Case-insensitive match against registered profile names, then against the names of folders
   * directly under the home's profiles directory.
   */
  private boolean profileNameExists(String name,
                                    Profile[] profiles)
  {
    if ((name == null) || ("".equals(name)))
    {
      return false;
    }

    // check profile registry first since it should 
    // be faster than examining all directories
    if ((profiles != null) && (profiles.length > 0))
    {
      for (Profile p : profiles)
      {
        if (name.equalsIgnoreCase(p.getName()))
        {
          return true;
        }
      }
    }
  
    File profileDir = new File(wasHome, "profiles");
    if (profileDir.exists())
    {
      File[] profileDirs = profileDir.listFiles(new DirFileFilter());
      for (File d : profileDirs)
      {
        if (name.equalsIgnoreCase(d.getName()))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Case-insensitive match against each registered profile's cell name, then against cell folder
   * names under config/cells of every profile folder.
   */
  private boolean cellNameExists(String name,
                                 Profile[] profiles)
  {
    if ((name == null) || ("".equals(name)))
    {
      return false;
    }

    // check profile registry first since it should 
    // be faster than examining all directories
    if ((profiles != null) && (profiles.length > 0))
    {
      for (Profile p : profiles)
      {
        Cell c = p.getCellInfo();
        if ((c != null) && (name.equalsIgnoreCase(c.getName())))
        {
          return true;
        }
      }
    }
  
    File profileDir = new File(wasHome, "profiles");
    if (profileDir.exists())
    {
      File[] profileDirs = profileDir.listFiles(new DirFileFilter());
      for (File d : profileDirs)
      {
        File cellsDir = 
          new File(d,
                   "config" +
                   File.separator +
                   "cells");
        if (cellsDir.exists())
        {
          File[] cells = cellsDir.listFiles(new DirFileFilter());
          for (File c : cells)
          {
            if (name.equalsIgnoreCase(c.getName()))
            {
              return true;
            }
          }

        }
      }
    }

    return false;
  }

  /**
   * Accepts directories only, so plain files among profile, cell and node folders are ignored.
   */
  class DirFileFilter implements FileFilter
  {
    public boolean accept(File p)
    {
      return p.isDirectory();
    }
  }

  /**
   * Prefixes the local host name to Cell; for host app1 the result is app1Cell01 when that name is
   * free.
   */
  public String getDefaultNewCellName()
  {
    String prefix = getLocalHostString() + "Cell";  
    return getDefaultName(CELL, prefix);
  }

    private String getLocalHostString() {
        // local host name, or a random number when it cannot be resolved
        InetAddress localHost = null;
        try
        {
          localHost = InetAddress.getLocalHost();
        }
        catch (UnknownHostException uhe)
        {
          log.warn("Unable to get local host name", uhe);
        }

        String hostName = "";
        if (localHost != null)
        {
          hostName = localHost.getHostName();
        }
        else
        {
          Random r = new Random();
          hostName =  String.valueOf(r.nextInt(400));
        }
        return hostName;
    }
  /**
   * Checks both registered names and profile folders, giving Dmgr01, or Dmgr02 if Dmgr01 is taken.
   */
  public String getDefaultDmgrProfileName()
  {
    return getDefaultName(PROFILE, DEPLOYMENT_MANAGER_PROFILE);
  }

  /**
   * The prefix is the host name plus CellManager, for example app1CellManager01.
   */
  public String getDefaultDmgrNodeName()
  {
    String prefix =  getLocalHostString() + "CellManager";
    return getDefaultName(NODE, prefix);
  }

  public String getDefaultCustomProfileName()
  {
    return getDefaultName(PROFILE, CUSTOM_PROFILE);
  }

  public String getDefaultApplicationServerProfileName()
  {
    return getDefaultName(PROFILE, APPLICATION_SERVER_PROFILE);
  }

  /**
   * The prefix is the host name plus Node, for example app1Node01.
   */
  public String getDefaultAppServerNodeName()
  {
    String prefix = getLocalHostString() + "Node";
    return getDefaultName(NODE, prefix);
  }
 
  /**
   * A fixed name, with no clash check against existing servers.
   */
  public String getDefaultAppServerName()
  {
    return "server1";
  }
     
  public boolean cellNameExists(String cellName)
  {
     return !cellNameExists(cellName, null);
  }

  public boolean profileNameExists(String ProfileName)
  {
     return !profileNameExists(ProfileName, null);
  }

  public boolean nodeNameExists(String nodeName)
  {
     return !nodeNameExists(nodeName, null);
  }
  
  /**
   * Rejects a name only when it contains one of the listed characters. Letters and digits, as
   * judged by Character.isLetterOrDigit (non-ASCII letters included), pass, as do unlisted symbols
   * such as dash, underscore or dot. So my-cell passes, my cell fails, and an empty name is valid.
   * The name must be non-null.
   */
  public static boolean isNameValid(String name) {
    char[] chars = name.toCharArray();
    char[] invalids = {'@', '~', '{', '}', ',', ' ', '*', '?', '"', '<', '>', '/', '\\', '|'};
    boolean isValid=true;
    for (char c : chars) {
      if (!Character.isLetterOrDigit(c)) {
        for (char i : invalids){
          if (c==i) {return false;}
        }
      }
    }
    return isValid;
  }
  /**
   * Stricter than isNameValid: any character that is not a letter or digit fails. For example,
   * admin1 passes and admin_1 fails, and an empty name passes. The name must be non-null.
   */
  public static boolean isUserNameValid(String name) {
    char[] chars = name.toCharArray();
    boolean isValid=true;
    for (char c : chars) {
      if (!Character.isLetterOrDigit(c)) {
        return false;
      }
    }
    return isValid;
  }
}
