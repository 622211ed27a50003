/*
 * Reads admin.conf, httpd.conf and ssl.conf from one directory into lists of lines when
 * constructed, then answers admin and listen host and port queries from the first "Listen" line of
 * the chosen file. Each retrieve method calls getParamString, which builds a case-insensitive
 * pattern and passes it to grep. grep picks the line list by file id and scans it, and
 * getParamString takes the value from the matching line. A file that was absent leaves its list
 * null, so lookups on it yield null and the retrieve method falls back to its static default. Host
 * and port are split at a colon.
 */
package com.oracle.cie.domain.ohs;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.CAMHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigFileProcessor
{
  /**
   * Ids passed to getParamString to choose the line list; grep compares them with equals, so any
   * other string finds nothing and yields null.
   */
  private  String                ADMIN_FILE_ID         = "ADMIN_FILE_ID";
  private  String                HTTP_FILE_ID          = "HTTP_FILE_ID";
  private  String                SSL_FILE_ID           = "SSL_FILE_ID";
  private static Log             s_logger              = LogFactory.getLog(ConfigFileProcessor.class);
  public static String           LISTEN_KEY            = "Listen";
  public static String           SERVER_NAME_KEY       = "ServerName";
  public static String           VIRTUAL_HOST_KEY      = "VirtualHost";
  /**
   * Fallback values used when no Listen line is found; OHSConfigurationService.createEntry also
   * uses them directly when it has no processor at all.
   */
  public static String           ADMIN_HOST            = "127.0.0.1";
  public static String           ADMIN_PORT            = "7779";
  /**
   * An empty listen address means "no host part"; UpdateConfFile then writes only the port into
   * the Listen line.
   */
  public static String           LISTEN_ADDRESS        = "";
  public static String           LISTEN_PORT           = "7777";
  public static String           SSL_LISTEN_PORT       = "4443";
  
  /**
   * Lines of each .conf file, or null when that file did not exist in the given directory.
   */
  public List<String>            _adminFileContextList = null;
  public List<String>            _httpFileContextList  = null;
  public List<String>            _sslFileContextList  = null;
  
  /**
   * Paths are built as "<dir>/admin.conf" and so on. Each existing file is read whole, and a
   * missing one is only logged as a warning.
   */
  public ConfigFileProcessor(String topConfDirectory) throws IOException
  {
    String adminFile = topConfDirectory + "/" +  "admin.conf";
    String httpdFile = topConfDirectory + "/" +  "httpd.conf";
    String sslFile   = topConfDirectory + "/" +  "ssl.conf";

    File f = null;
    f = new File(adminFile);
    if ( f.exists())
    {
      _adminFileContextList = CAMHelper.readData(adminFile);
    }
    else
    {
      s_logger.warn("admin.conf file does not exist..");
    }
    
    f = new File(httpdFile);
    if ( f.exists())
    {
      _httpFileContextList = CAMHelper.readData(httpdFile);
    }
    else
    {
      s_logger.warn("httpd.conf file does not exist..");
    }

    f = new File(sslFile);
    if ( f.exists())
    {
      _sslFileContextList = CAMHelper.readData(sslFile);
    }
    else
    {
      s_logger.warn("ssl.conf file does not exist..");
    }
    
  }
  
  
    public String  retrieveAdminHost()
    {
      String adminHostPort = getParamString(LISTEN_KEY, ADMIN_FILE_ID);
      
      if (adminHostPort == null)
        return ADMIN_HOST;
        
      if (adminHostPort.indexOf(":") > 0) {
        String[] hp = adminHostPort.split(":");
        return hp[0].trim();
      }
      else
        return ADMIN_HOST;
    }
    
    public String retrieveAdminPort()
    {
      String adminHostPort = getParamString(LISTEN_KEY, ADMIN_FILE_ID);
      
      if (adminHostPort == null) return ADMIN_PORT;
        
      if (adminHostPort.indexOf(":") > 0) {
        String[] hp = adminHostPort.split(":");
        return hp[1].trim();
      }
      else
        return adminHostPort;
    }
    
    /**
     * Same split as retrieveAdminHost, but it reads httpd.conf and falls back to the empty
     * LISTEN_ADDRESS.
     */
    public String  retrieveListenAddress()
    {
      String addressPort = getParamString(LISTEN_KEY, HTTP_FILE_ID);
      
      if (addressPort == null) return LISTEN_ADDRESS;
          
      if (addressPort.indexOf(":") > 0) {
        String[] ap = addressPort.split(":");
        return ap[0].trim();
      }
      else
        return LISTEN_ADDRESS;
    }
    
    public String retrieveListenPort()
    {
      String addressPort = getParamString(LISTEN_KEY, HTTP_FILE_ID);
      
      if (addressPort == null)
        return LISTEN_PORT;
      
      if (addressPort.indexOf(":") > 0) {
        String[] ap = addressPort.split(":");
        return ap[1].trim();
      }
      else
        return addressPort;
    }

    /**
     * Reads ssl.conf; any host part before the colon is dropped and only the port is returned.
     */
    public String retrieveSSLListenPort()
    {
      String addressPort = getParamString(LISTEN_KEY, SSL_FILE_ID);
      
      if (addressPort == null)
        return SSL_LISTEN_PORT;
      
      if (addressPort.indexOf(":") > 0) {
        String[] ap = addressPort.split(":");
        return ap[1].trim();
      }
      else
        return addressPort;
    }
  
  
  public String getParamString(String key, String fileID)
  {
    // The key is inserted into the regex unescaped. "^\s*" excludes lines commented out with a
    // leading "#". The trailing "\s*#*" may match nothing, so any line whose first word starts
    // with the key matches.
    String regFindStr = "(?i)^\\s*" + key + "\\s*#*";
    Pattern pattern = Pattern.compile(regFindStr);
    String foundLine = grep(fileID,pattern);
    if (foundLine == null) return null;
    s_logger.debug("found ohs key/value:" + foundLine);
    // Trimming first keeps leading indentation from producing an empty first token in the split
    // below.
    String retStr = foundLine.trim();
    // The value is the second whitespace-separated token, e.g. "Listen 7777" gives "7777". A line
    // without whitespace returns the whole trimmed line.
    if (retStr.split("\\s+").length > 1)
    {
      String[] temp=retStr.split("\\s+");
      retStr = temp[1];
    }
    return retStr;
  }
  
  // returns the first line of the selected .conf file matching the pattern
  public String  grep(String fileID, Pattern pattern)
  {
    // Stays null for an unknown fileID, which the null check below turns into a null result.
    List<String> fileContextArray = null;
    
    // based on the fileID, we use different .conf array
    if (ADMIN_FILE_ID.equals(fileID))
    {
      fileContextArray = _adminFileContextList;
    }
    else if(HTTP_FILE_ID.equals(fileID))
    {
      fileContextArray = _httpFileContextList;
    }
    else if(SSL_FILE_ID.equals(fileID))
    {
      fileContextArray = _sslFileContextList;
    }

    // the .conf file was not read
    if (fileContextArray == null) return null;

    Matcher matcher = null;
    for (String aLine : fileContextArray)
    {
      // find() is used with the "^"-anchored pattern, so only the start of each line can match;
      // the first matching line wins and later ones are ignored.
      matcher = pattern.matcher(aLine);
      if ( matcher.find() )
      {
        return aLine;
      }
    }
    return null;
  }


}
