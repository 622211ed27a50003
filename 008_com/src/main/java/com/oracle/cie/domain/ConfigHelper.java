/*
 * Static helpers for setting up a domain from templates: string checks and typed parsing, turning
 * IP literals into host names, lookups among a domain template's child templates, file copy,
 * delete and read, a search of a template jar for an entry, and JDBC connection building. The
 * template lookups share findTemplate, and getComponentSymbol(Template, String) and getJarHome
 * build on it. The connection methods first clear a template's datasource info and reprocess it
 * through CommonDBHelper, then ask ConfigManager's JdbcConnectionHelper for a connection, and that
 * order must be kept. The only state the methods share is the logger.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.JdbcConnectionHelper;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigHelper {

  protected static Logger _log = Logger.getLogger(ConfigHelper.class.getName());

  public static final String[] NONASSIGNMENTTREE_SYSTEMCOMPONENTS = new String[] {
    "NonAssignmentTree",
    "SystemComponent"
  };

  /**
   * test if string contains only number
   * 
   * @param name
   */
  public static boolean containsOnlyNumbers(String name) {
    // Null or empty input returns false, so "" never counts as a number.
    if (name == null || name.length() == 0) {
      return false;
    }
    // Character.isDigit also accepts non-ASCII Unicode digits, not only 0-9.
    for (int i = 0; i < name.length(); i++) {
      // If we find a non-digit character we return false.
      if (!Character.isDigit(name.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * This will resolve an IP address to its host name
   * 
   * @param hostName
   */
  public static String getHostNameByIP(String hostName) {
    // A null argument is returned as it is.
    if (hostName == null) {
      return hostName;
    }
    String hostNm = hostName;
    boolean isIP = false;
    // validateIPv4 returns null when the address is valid
    if ((StringUtil.validateIPv4(hostName, false) == null)
        || (StringUtil.validateIPv4(hostName, true) == null)) {
      isIP = true;
    } else if (StringUtil.validateIPv6Address(hostName)) {
      isIP = true;
    }
    if (isIP) {
      try {
        InetAddress address = InetAddress.getByName(hostName);
        hostNm = address.getHostName();
      } catch (UnknownHostException uhe) {
        _log.fine("Unknown host " + hostNm);
        return hostNm;
      }
    }
    return hostNm;
  }

  /**
   * This will try to return the arg value passed as specifed type
   * 
   * @param valueType
   * @param value
   */
  public static Object getTypedValue(Class valueType, String value) {
    Object convertValue;
    // Each numeric branch matches both the wrapper and the primitive class; the parse calls throw
    // NumberFormatException on bad text, while Boolean.parseBoolean never throws and gives true
    // only for "true" in any case.
    if (String.class.equals(valueType)) {
      convertValue = value;

    } else if (Boolean.class.equals(valueType) || boolean.class.equals(valueType)) {
      convertValue = Boolean.parseBoolean(value);

    } else if (Integer.class.equals(valueType) || int.class.equals(valueType)) {
      convertValue = Integer.parseInt(value);

    } else if (Long.class.equals(valueType) || long.class.equals(valueType)) {
      convertValue = Long.parseLong(value);

    } else if (Short.class.equals(valueType) || short.class.equals(valueType)) {
      convertValue = Short.parseShort(value);

    } else if (Float.class.equals(valueType) || float.class.equals(valueType)) {
      convertValue = Float.parseFloat(value);

    } else if (Double.class.equals(valueType) || double.class.equals(valueType)) {
      convertValue = Double.parseDouble(value);

    } else if (Byte.class.equals(valueType) || byte.class.equals(valueType)) {
      convertValue = Byte.parseByte(value);

    } else if (BigInteger.class.equals(valueType)) {
      // The text is parsed as a long first, so a value outside the long range, such as
      // "9223372036854775808", throws even though BigInteger could hold it.
      convertValue = BigInteger.valueOf(Long.parseLong(value));

    } else {
      // Any unlisted type, including null, gets the original string back.
      convertValue = value;
    }
    return convertValue;
  }

  /**
   * This will give the no of occurrence of a character in the String
   * 
   * @param text
   * @param charecter
   */
  public static int countSimilarCharacter(String text, Character charecter) {
    // Counts matches by boxing each char and comparing with equals; charecter must be non-null
    // when text is non-empty, e.g. "a.b.c" with '.' gives 2.
    int count = 0;
    if (text == null || text.length() == 0) {
      return count;
    }
    for (int i = 0; i < text.length(); i++) {
      if (charecter.equals(text.charAt(i))) {
        count++;
      }
    }
    return count;
  }

  public static boolean isThisMyIpAddress(InetAddress addr) {
    // Wildcard and loopback addresses count as local without checking interfaces; any other
    // address is local only if some network interface has it bound.
    if (addr.isAnyLocalAddress() || addr.isLoopbackAddress()) {
      return true;
    }
    try {
      return NetworkInterface.getByInetAddress(addr) != null;
    } catch (SocketException e) {
      return false;
    }
  }

  /**
   * Method to return component Symbol
   * 
   * @param template
   */
  public static String getComponentSymbol(Template template) {
    String componentSymbol = null;
    // Only the first CompRef is used; the result is null when the template has none.
    if (template.getInfo().sizeOfCompRefArray() > 0) {
      CompRef component = template.getInfo().getCompRefArray(0);
      if (component != null) {
        componentSymbol = component.getSymbol();
      }
    }
    return componentSymbol;
  }

  /**
   * Method to return the Oracle home symbol of the named child template
   * 
   * @param domTemplate
   * @param templateName
   */
  public static String getComponentSymbol(Template domTemplate, String templateName) {

    Template template = findTemplate(domTemplate, templateName);
    if (template == null) {
      return null;
    }
    // Unlike the one-argument overload, this returns the child's Oracle home symbol, not a CompRef
    // symbol.
    return template.getOracleHomeSymbol();

  }

  /**
   * Method to return the desired template from the Domain template
   * 
   * @param domTemplate
   * @param templateName
   */
  public static Template findTemplate(Template domTemplate, String templateName) {
    // Returns the first child whose info name equals templateName exactly and case-sensitively;
    // children with a null name never match.
    List<Template> templates = domTemplate.getChildTemplates();
    for (Template template : templates) {
      String name = template.getInfo().getName();
      if (name != null && name.equals(templateName)) {
        return template;
      }
    }
    return null;
  }

  /**
   * This method gets the property from template and returns.
   * 
   * @param domTemplate
   * @param property
   */
  public static Map<String, String> getTemplateProperty(Template domTemplate, String property)
                                                                                             throws Exception {
    // The result maps a child template name to the property value and holds at most one entry; it
    // is empty when no child defines the property.
    Map<String, String> map = new HashMap<String, String>();
    List<Template> templates = domTemplate.getChildTemplates();
    if (templates == null)
      return map;

    for (Template template : templates) {
      Properties tempProp = template.getTemplateProperties();
      if (tempProp != null) {
        String value = tempProp.getProperty(property);
        if (value != null) {
          map.put(template.getInfo().getName(), value);
        }
      }
    }
    // For example, if two child templates both define the property, the call throws instead of
    // choosing one.
    if (map.size() > 1) {
      throw new Exception("The property " + property +
                          " defined in more than one template.properties file");
    }
    return map;
  }

  /**
   * Method will return the jar file location of the desired template <br>
   * Method reads the PRODUCT_HOME from ObjectStore to get the result
   * 
   * @param domTemplate
   * @param templateName
   */
  public static File getJarHome(Template domTemplate, String templateName) throws Exception {
    File fileObj = null;
    Template template = findTemplate(domTemplate, templateName);

    if (template != null) {
      // PRODUCT_HOME is read from the found template's own object store and must be a String; the
      // result is null only when no child matches templateName.
      IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
      String productHome = (String)objectStore.retrieveObject("PRODUCT_HOME");
      fileObj = new File(productHome);
    }

    return fileObj;
  }

  public static File copyFile(File fromFile, File toFile) throws IOException {
    // A null argument, a missing source, a source that is not a regular file, or one that cannot
    // be read returns null, and all but the first log a warning; I/O errors during the copy are
    // logged and rethrown.
    if ((fromFile == null) || (toFile == null)) {
      return null;
    }

    if (!fromFile.exists()) {
      _log.warning(fromFile.getAbsolutePath() + "does not exist");
      return null;
    }

    if (!fromFile.isFile()) {
      _log.warning(fromFile.getAbsolutePath() + "is not a file");
      return null;
    }

    if (!fromFile.canRead()) {
      _log.warning(fromFile.getAbsolutePath() + "does not have permission to read");
      return null;
    }

    FileInputStream from = null;

    FileOutputStream to = null;

    try {
      from = new FileInputStream(fromFile);

      // FileOutputStream truncates an existing target, so its old content is replaced.
      to = new FileOutputStream(toFile);

      int bytesRead;
      byte[] buffer = new byte[4096];

      // Only bytesRead bytes are written each pass, because the last read of the 4096-byte buffer
      // is usually short.
      while ((bytesRead = from.read(buffer)) != -1)
        to.write(buffer, 0, bytesRead);
    } catch (IOException e) {
      _log.log(Level.FINE,
               "copyFile failed:  from=" + fromFile.getPath() + " to=" + toFile.getPath(), e);
      throw e;
    } finally {
      // Each stream is closed in its own try so that a failed close is only logged and cannot hide
      // an exception from the copy.
      if (from != null)
        try {
          from.close();
        } catch (IOException e) {
          _log.log(Level.FINE, "problem closing FileInputStream in copyFile", e);
        }
      if (to != null)
        try {
          to.close();
        } catch (IOException e) {
          _log.log(Level.FINE, "problem closing FileOutputStream in copyFile", e);
        }
    }
    return toFile;
  }

  public static boolean isTemplateJarContainsFile(Template t, String fileName) throws IOException {
    // entries are looked up below the config-was directory of the jar
    fileName = "config-was/" + fileName;
    boolean found = false;
    File location = t.getLocation();
    // A missing or non-file jar is logged as severe and gives false instead of an exception.
    if ((location == null) || (!(location.exists())) || (!(location.isFile()))) {
      _log.severe("Template jar not found for Template: " + t.toString());
    } else {
      _log.fine("Attempting to extract files from template: " + location.getAbsolutePath());

      JarHelper jh = null;
      try {
        jh = new JarHelper(location);

        Iterator iterator = jh.getEntries().iterator();
        while (iterator.hasNext()) {
          String entry = (String)iterator.next();
          // Entries must match the full prefixed path exactly, so "x.xml" matches only
          // "config-was/x.xml".
          if (!(entry.equals(fileName))) {
            continue;
          }

          found = true;
          break;
        }
      } catch (IOException e) {
        _log.log(Level.SEVERE, "Error extracting from template jar : " + location, e);
        throw e;
      } finally {
        // The JarHelper is closed even when reading the entries fails.
        if (jh != null)
          jh.close();
      }
    }
    return found;
  }

  public static String getLocalServiceTableDSName(AbstractTemplate t) {
    String localServiceTableDatasourceName = null;
    JdbcConnectionHelper jdbcConnectionHelper = ConfigManager.getJdbcConnectionHelper();
    // The three datasource names are checked in fixed priority order and the first one present
    // wins; when none exists, an IllegalStateException is thrown.
    if (jdbcConnectionHelper.isDatasourceExisted(t, "LocalSvcTblDataSource")) {
      localServiceTableDatasourceName = "LocalSvcTblDataSource";
    } else if (jdbcConnectionHelper.isDatasourceExisted(t, "fmw-data-source")) {
      localServiceTableDatasourceName = "fmw-data-source";
    } else if (jdbcConnectionHelper.isDatasourceExisted(t, "fmwxa-data-source")) {
      localServiceTableDatasourceName = "fmwxa-data-source";
    } else {
      throw new IllegalStateException("Servicetable/Shadowtable datasource not available.");
    }
    return localServiceTableDatasourceName;
  }

  /**
   * Returns the local datasource connection.
   * 
   * @param template
   * @throws Exception
   */
  public static Connection getLocalDataSourceConnection(Template template) throws Exception {
    AbstractTemplate at = (AbstractTemplate)template;
    // Clearing the datasource info before processJdbcDatasourceInfo makes the connection use the
    // template's current JDBC settings; the template must be an AbstractTemplate or the cast
    // throws ClassCastException.
    at.setDatasourceInfo(null);
    CommonDBHelper.processJdbcDatasourceInfo(at);
    return ConfigManager.getJdbcConnectionHelper()
                        .buildConnection(at, getLocalServiceTableDSName(at));
  }

  /**
   * Returns the shared serivce table datasource connection.
   * 
   * @param template
   * @throws Exception
   */
  public static Connection getSharedDataSourceConnection(Template template) throws Exception {

    ((AbstractTemplate)template).setDatasourceInfo(null);
    CommonDBHelper.processJdbcDatasourceInfo((AbstractTemplate)template);

    // The datasource info is reprocessed before this check, and the method returns null when
    // ConfigManager has no connection helper.
    if (ConfigManager.getJdbcConnectionHelper() == null) {
      return null;
    }
    return ConfigManager.getJdbcConnectionHelper()
                        .buildConnection((AbstractTemplate)template, "SharedSvcTblDataSource");
  }

  /**
   * @param file-
   * file to be deleted
   * @param recursive-
   * if set all the files and subdirectories will be deleted
   * @throws FileNotFoundException
   */
  public static void deleteFile(File file, boolean recursive) throws FileNotFoundException {

    // A missing path logs a warning and throws FileNotFoundException, and this also applies to
    // recursive calls.
    if (!file.exists()) {
      _log.warning("could not delete, file not found:" + file.getAbsolutePath());
      throw new FileNotFoundException("file not found " + file.getAbsolutePath());
    }
    if (file.isDirectory()) {
      // An empty directory is deleted straight away, whatever the value of recursive.
      if (file.list().length == 0) {
        file.delete();
        _log.log(Level.FINE, "Directory is deleted : " + file.getAbsolutePath());

      } else {
        // list all the directory contents
        String files[] = file.list();
        for (String temp : files) {
          // construct the file structure
          File fileDelete = new File(file, temp);
          if (recursive) {
            // recursive delete
            deleteFile(fileDelete, recursive);
          } else {
            // Without recursion only regular files directly inside are removed; subdirectories
            // stay, so a directory that has any is not deleted.
            if (fileDelete.isFile()) {
              fileDelete.delete();
              _log.log(Level.FINE, "File is deleted : " + fileDelete.getAbsolutePath());
            }
          }
        }
        // now the directory is empty then delete it
        if (file.list().length == 0) {
          file.delete();
          _log.log(Level.FINE, "Directory is deleted : " + file.getAbsolutePath());
        }
      }
    } else {
      // if file, then delete it
      file.delete();
      _log.log(Level.FINE, "File is deleted : " + file.getAbsolutePath());
    }
  }
  
  public static byte[] getFileBytes(String location) throws IOException{
    // A null location returns null; a missing file makes FileInputStream throw
    // FileNotFoundException.
    if(location == null)
      return null;
    File file = new File(location);
    ByteArrayOutputStream ous = null;
    InputStream ios = null;
    try {
        // The whole file is collected in memory in 4096-byte reads.
        byte[] buffer = new byte[4096];
        ous = new ByteArrayOutputStream();
        ios = new FileInputStream(file);
        int read = 0;
        while ( (read = ios.read(buffer)) != -1 ) {
            ous.write(buffer, 0, read);
        }
    } finally { 
        try {
             if ( ous != null ) 
                  ous.close();
        } catch ( IOException e) {
        	_log.fine(e.getMessage());            
        }

        try {
             if ( ios != null ) 
                  ios.close();
        } catch ( IOException e) {
        	_log.fine(e.getMessage());
        }
    }
    // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read after the
    // finally block.
    return ous.toByteArray();
}
  
}
