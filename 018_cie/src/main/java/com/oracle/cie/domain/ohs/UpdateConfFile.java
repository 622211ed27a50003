/*
 * Rewrites the Listen, VirtualHost and ServerName lines of each OHS instance's admin.conf,
 * httpd.conf and ssl.conf under the config target, using values from OHSConfigurationService.
 * processOutput first renames the conf files of directories that no longer match an instance name
 * to ".bak". It then runs one regex replacement per key through processFile, which reads the file
 * again on every call and writes it back only if a line changed. Each pattern keeps group 1 (the
 * key) and usually group 3 (the tail) and replaces group 2 with host:port.
 */
package com.oracle.cie.domain.ohs;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.CAMConfigConstants;
import com.oracle.cie.domain.CAMHelper;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.SystemComponentHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Updates the admin.conf, httpd.conf and ssl.conf files of the OHS instances
 * 
 */
public class UpdateConfFile
{
  public static String LISTEN_KEY      = "Listen";
  public static String SERVERNAME_KEY  = "ServerName";
  /**
   * Includes "<" because the key is matched at the start of the opening tag line.
   */
  public static String VIRTUAL_HOST_KEY= "<VirtualHost";
  private static Log          s_logger           = LogFactory.getLog(UpdateConfFile.class);
  public UpdateConfFile()
  {
  }

  /**
   * CONFIG_TARGET and TEMPLATE must be in the object store; the target is dereferenced without a
   * null check.
   */
  public void processOutput() throws IOException
  {
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    ConfigTarget target = (ConfigTarget)objstr.retrieveObject("CONFIG_TARGET");
    DomainTemplate template = (DomainTemplate)objstr.retrieveObject("TEMPLATE");

    String dloc = target.getLocation().getAbsolutePath();

    ConfigAspect[] aspectArray =  DomainHelper.getSystemComponentsByType(template, "OHS");

    
    // With no OHS components nothing is renamed or rewritten.
    if (aspectArray == null || aspectArray.length < 1) return;


        OHSConfigurationService _osvc = OHSConfigurationService.getInstance();
        List<String> instances = _osvc.getOHSInstanceList(template);
        
        // Instance directories live at "<domain>/<CAM configuration path>/OHS/<name>".
        File parent = new File(dloc + "/" + SystemComponentHelper.CAM_CONFIGURATION_PATH, 
            "OHS");
        
        // back up the conf files of instances no longer configured
        deleteOHSInstances(instances, parent);
        // The "instances" directory is itself a subdirectory of parent, so the first call also
        // renames conf files directly inside it unless an instance has that name.
        deleteOHSInstances(instances, new File(parent, "instances"));
        
        // for each instance update the conf files
        for (String name : instances)
        {
          String topPath = dloc + "/" +  SystemComponentHelper.CAM_CONFIGURATION_PATH + "/" +  "OHS" 
              + "/" + name;
          
          String adminFile = topPath + "/" +  "admin.conf";
          String httpdFile = topPath + "/" +  "httpd.conf";
          String sslFile   = topPath + "/" +  "ssl.conf";
          
          OHSServerInfo info = _osvc.getOHSServerInfoByName(name);
          
          // admin.conf
          String findPatternStr = "(?i)(^\\s*" + LISTEN_KEY + ")" + "(.*?)" + "(\\s+#.*)";
          processFile(adminFile, findPatternStr, getReplacePatternStr(info.getAdminHost(), info.getAdminPort()));

          findPatternStr = "(?i)(^\\s*" + VIRTUAL_HOST_KEY + ")" + "(.*?)" + "(>)";
          processFile(adminFile, findPatternStr, getReplacePatternStr(info.getAdminHost(), info.getAdminPort()));          

          // httpd.conf
          findPatternStr = "(?i)(^\\s*" + LISTEN_KEY + ")" + "(.*?)" + "(\\s+#.*)";          
          // With the empty default listen address only the port is written, e.g. "Listen 7777 #x".
          processFile(httpdFile, findPatternStr, getReplacePatternStr(info.getListenAddress(), info.getListenPort()));
          
          // ssl.conf
          processFile(sslFile, findPatternStr, getReplacePatternStr("", info.getSSLListenPort()));
          
          // ssl.conf Listen reuses the httpd pattern with an empty host, so only the port is
          // written. The VirtualHost line matches only if ">" is followed by whitespace and a "#"
          // comment, and becomes "<VirtualHost *:4443> #..." for port 4443.
          findPatternStr = "(?i)(^\\s*" + VIRTUAL_HOST_KEY + ")" + "(.*?)" + "(>\\s+#.*)";
          processFile(sslFile, findPatternStr, getReplacePatternStr("*", info.getSSLListenPort()));
          
          // ServerName <ServerName>
          findPatternStr = "(?i)(^\\s*" + SERVERNAME_KEY + ")" + "(.*?)" + "(\\s+.*)";
          // "(\s+.*)" captures everything after the key, and the replacement below drops it, so
          // "ServerName old:7777" becomes "ServerName <hostname>:7777". A bare "ServerName" with
          // nothing after it does not match.
          String hostname = "localhost";
          try 
          {
            // Any failure to resolve the local host keeps "localhost".
            hostname = InetAddress.getLocalHost().getCanonicalHostName();
          } catch (Exception x) {}
          // The ServerName port is the instance's listen port, not its SSL or admin port.
          String replacePatternStr = "$1 " + hostname + ":" + info.getListenPort() ;

          processFile(httpdFile, findPatternStr, replacePatternStr);
          
        }

  }

  /**
   * In each subdirectory whose name is not a current instance, each OHS conf file is renamed to
   * "<name>.bak" after any older backup is deleted. A failed rename throws and stops processOutput
   * before any file is rewritten.
   */
  private void deleteOHSInstances(final List<String> instances,
      File parentDir) throws IOException 
  {
    if (parentDir.isDirectory() == false) return;
    
    File[] files = parentDir.listFiles(new FileFilter() {
      @Override
      public boolean accept(File path)
      {
        // accept folders whose name is not in the list of instances
        if (path.isDirectory() && (instances == null || !instances.contains(path.getName())))
          return true;
        
        return false;
      }});
    
    for (File f : files) 
    {
      for (String name : CAMConfigConstants.OHS_CONF_FILES)
      {
        File adminFile = new File(f, name);
        if (adminFile.exists()) 
        {
          File bck = new File (f, name + ".bak");
          if (bck.exists()) bck.delete();
          if (adminFile.renameTo(bck) == false)
            throw new IOException("Cannot rename instance file " + adminFile.getPath());
        }
      }
    }
  }

  /**
   * Host "h", port "7777" gives "$1 h:7777$3"; a null or blank host gives "$1 7777$3", keeping the
   * key and the trailing comment.
   */
  private String getReplacePatternStr(String host, String port)
  {
    String replacePatternStr = "$1 "+host+":"+port+"$3";
    if (host == null || host.trim().equals("")) 
      replacePatternStr = "$1 "+port+"$3";
    
    return replacePatternStr;
  }
  
  /**
   * Each line is checked on its own, so patterns never span lines; the file is rewritten only when
   * at least one line changed.
   */
  private void processFile(String file, String findPatternStr, String replacePatternStr) throws IOException
  {
    boolean dirtyFlag = false;
    List<String> data = CAMHelper.readData(file);
    String thisLine;
    String thisLineOri;
    
    for (int i = 0; i < data.size(); i++)
    {
      thisLine = data.get(i);
      thisLineOri = thisLine;
      
      thisLine = processLine(thisLineOri, findPatternStr, replacePatternStr);
      
      if (!thisLine.equals(thisLineOri)) 
      {
        dirtyFlag = true;
        data.set(i, thisLine);
      }
    }
    
    if (dirtyFlag)
    {
      saveProcessedFile(file,data );
    }

  }
  
  private String processLine(String oriLine, String findPatternStr, String replacePatternStr)
  {
    // The pattern is compiled again for every line of the file.
    Pattern findPattern = Pattern.compile(findPatternStr);
    
    Matcher matcher = findPattern.matcher(oriLine);
    // Only the first match in the line is replaced; a line without a match comes back equal and is
    // not counted as a change.
    String newLine = matcher.replaceFirst(replacePatternStr);
    return newLine;
  }
  
  private void saveProcessedFile(String fullFileName, List<String> data) throws IOException
  {
        PrintWriter writer = null;
        File f = new File(fullFileName);
        // Overwrites the file using the platform default charset, and println ends each line with
        // the platform line separator.
        writer = new PrintWriter(
            new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(f))));
        for ( String d : data )
          writer.println(d);

    // Closing flushes the buffered output; until then the file may be truncated.
    writer.close();
  }

}
