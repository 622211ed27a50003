package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.jdbc.JdbcConfigurationService;
import com.oracle.cie.domain.xml.template.CompRef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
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

/**
 * Static helpers for templates, host addresses, typed values, file copying and JDBC connections.
 * The class holds no state of its own.
 */
public class ConfigHelper {
    protected static Log _log = LogFactory.getLog(ConfigHelper.class);

    public static final String[] NONASSIGNMENTTREE_SYSTEMCOMPONENTS = new String[] {
            "NonAssignmentTree", "SystemComponent" };

    /**
	  * Function checks if the given string is composed of only digits.
	  * @param str The string whose characters are to be scanned
	  * @return True false value is returned
	  */
    public static boolean containsOnlyNumbers(String str) {
		// Character.isDigit also accepts non-ASCII Unicode digits. A sign, a decimal point or
		// whitespace makes the result false, so "-1" and "1.5" give false.
		boolean allDigits = true;
		// Null and the empty string count as not numeric.
		if( null == str || str.length() == 0) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				allDigits = false;
				break;
			}
		}
		return allDigits;
	}

    /**
     * Check if hostName is IP address, then return the corresponding hostName.
     */
    public static String getHostNameByIP (String hostName) {
        // A null input is returned as is, with no lookup.
        if (hostName == null)
            return hostName;

        String hostNm = hostName;

        // isIP becomes true when either validateIPv4 call returns null. When both return non-null,
        // validateIPv6Address alone decides.
        boolean isIP = false;
        if (StringUtil.validateIPv4(hostName, false) != null &&
                StringUtil.validateIPv4(hostName, true) != null) {
            if (StringUtil.validateIPv6Address(hostName)) {
                isIP = true;
            }
        } else {
            isIP = true;
        }

        if (isIP) {
            try {
                // For an address literal, getHostName does a reverse lookup. If that lookup fails,
                // it returns the literal text, so the caller may still get the IP back.
                InetAddress address = InetAddress.getByName(hostName);
                hostNm = address.getHostName();
            } catch (UnknownHostException uhe) {
                // An unresolvable input is returned unchanged rather than failing.
                _log.debug("Unknown host " + hostNm);
            }
        }
        return hostNm;
    }

    /**
     * Parses value into the boxed form of valueType, and primitive and wrapper classes are treated
     * alike. A malformed number throws NumberFormatException to the caller.
     */
    public static Object getTypedValue(Class valueType, String value) {
        if (String.class.equals(valueType)) {
            return value;
        }

        if (Boolean.class.equals(valueType) || boolean.class.equals(valueType)) {
            // parseBoolean never throws. Anything but "true", in any case, gives false, including
            // null.
            return Boolean.parseBoolean(value);
        }

        if (Integer.class.equals(valueType) || int.class.equals(valueType)) {
            return Integer.parseInt(value);
        }

        if (Long.class.equals(valueType) || long.class.equals(valueType)) {
            return Long.parseLong(value);
        }

        if (Short.class.equals(valueType) || short.class.equals(valueType)) {
            return Short.parseShort(value);
        }

        if (Float.class.equals(valueType) || float.class.equals(valueType)) {
            return Float.parseFloat(value);
        }

        if (Double.class.equals(valueType) || double.class.equals(valueType)) {
            return Double.parseDouble(value);
        }

        if (Byte.class.equals(valueType) || byte.class.equals(valueType)) {
            return Byte.parseByte(value);
        }

        if (BigInteger.class.equals(valueType)) {
            // Goes through Long.parseLong, so only values in long range parse. A larger integer
            // such as 2^63 throws NumberFormatException.
            return BigInteger.valueOf(Long.parseLong(value));
        }

        // For all other unknown types , pass it as string.
        return value;
    }

    /**
     * Compute the number of occurrence of the character
     * of similar type in a string
     * @param str The string whose characters are to be scanned
     * @param charecter the character to scan (format Character.valueOf('.') or do Character.valueOf()
     * @return Integer value indication the number of instances of that character
     */
    public static int countSimilarCharacter(String str, Character charecter) {
        // Example: "1.2.3" with '.' gives 2. A null or empty string gives 0 before charecter is
        // used.
        int count = 0;

        if( null == str || str.length() == 0) {
            return count;
        }

        for (int i = 0; i < str.length(); i++) {
            // str.charAt(i) is boxed to a Character, and equals compares the char value.
            if( charecter.equals(str.charAt(i)) ){
                count ++;
            }
        }

        return count;
    }

    /**
	  * @param addr  address to check.
	  * @return  returns true if the ip address belongs to the current host
	  */
    public static boolean isThisMyIpAddress(InetAddress addr) {

            // Check if the address is a valid special local or loop back
            if (addr.isAnyLocalAddress() || addr.isLoopbackAddress())
                return true;

            // Check if the address is defined on any interface
            try {
                // getByInetAddress returns null when no local interface has this address. An
                // interface lookup error counts as not local.
                return NetworkInterface.getByInetAddress(addr) != null;
            } catch (SocketException e) {
                return false;
            }
        }

    /**
     * Returns a template's component symbolic name
     *
     * @param template template for which we need the symbolic name
     *
     * @return the components symbolic name
     */
    public static String getComponentSymbol(Template template) {

        String componentSymbol = null;
        // Only the first CompRef is used, even if the template lists several.
        if (template.getInfo().sizeOfCompRefArray() > 0) {
            CompRef component = template.getInfo().getCompRefArray(0);
            if (component != null) {
                componentSymbol = component.getSymbol();
            }
        }

        return componentSymbol;
    }

     /**
     * Gets component symbol for a child component
     *
     * @param domTemplate domtemplate we want to look under
     * @param templateName the child template from which we want a symbol
     * @return the components symbolic name
     */
    public static String getComponentSymbol(Template domTemplate, String templateName) {

        String componentSymbol = null;
        Template template = findTemplate(domTemplate, templateName);
        if (template != null && template.getInfo().sizeOfCompRefArray() > 0) {
            CompRef component = template.getInfo().getCompRefArray(0);
            if (component != null) {
                componentSymbol = component.getSymbol();
            }
        }

        return componentSymbol;
    }

    /**
     * Returns a template from the given domain
     *
     * @param domTemplate domain we want to look under
     * @param templateName name of the template we want to find
     *
     */
    public static Template findTemplate(Template domTemplate, String templateName) {

        // Returns the first child whose name equals templateName, in child-list order. A null
        // templateName never matches.
        List<Template> templates = domTemplate.getChildTemplates();
        for (Template template : templates) {
            String name = template.getInfo().getName();
            if ((name != null) && name.equals(templateName)) {
                return template;
            }
        }
        return null;
    }


  /**
   * Check  template properties file have given property and get its value
   * @param domTemplate : Template object
   * @param property : property name
   * @return : Map of templateName=value
   * @throws Exception : If same property found in more than one template
   */
    public static Map<String, String> getTemplateProperty(Template domTemplate,
            String property) throws Exception {

        // The result has at most one entry, keyed by template name. None gives an empty map. Child
        // templates with the same name overwrite each other here, so they do not trigger the
        // exception.
        Map<String, String> map = new HashMap<String, String>();
        List<Template> templates = domTemplate.getChildTemplates();
        if (templates == null) {
            return map;
        }
        for (Template template : templates) {
            String value = null;
            Properties tempProp = template.getTemplateProperties();
            if (tempProp != null) {
                value = tempProp.getProperty(property);
                if (value != null) {
                    map.put(template.getInfo().getName(), value);
                }
            }
        }
        // Two or more templates defining the property is an error, not a choice between them.
        if (map.size() > 1) {
            throw new Exception("The property " + property + " defined in more than one template.properties file");
        }
        return map;
    }

    /**
     * Returns a template product home
     *
     * @param domTemplate domain we want to look under
     * @param templateName name of the template we want to find
     *
     */
    public static File getJarHome(Template domTemplate, String templateName)throws Exception{
        // Null when no child template has that name.
        File fileObj = null;
        Template template = findTemplate(domTemplate, templateName);
        if(template != null){
            IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
            String productHome =  (String)(objectStore.retrieveObject("PRODUCT_HOME"));
            fileObj = new File(productHome);
        }
        return fileObj;
    }

    /**
     * Copies 'fromFile' to 'toFile'
     *
     * @param fromFile source file
     * @param toFile target file
     * @return the target file, or null if nothing was copied
     */
    public static File copyFile(File fromFile, File toFile) throws IOException{
        File rtnFile = null;

        // Invalid input returns null and is only logged; it does not throw.
        if( fromFile == null || toFile == null )
            return rtnFile;

        if( !fromFile.exists() ) {
            _log.warn(fromFile.getAbsolutePath()+"does not exist");
            return rtnFile;
        }
        if( !fromFile.isFile() ) {
            _log.warn(fromFile.getAbsolutePath()+"is not a file");
            return rtnFile;
        }
        if( !fromFile.canRead() ) {
            _log.warn(fromFile.getAbsolutePath()+"does not have permission to read");
            return rtnFile;
        }

        FileInputStream  from = null;
        FileOutputStream to = null;
        try {
            from = new FileInputStream(fromFile);
            // FileOutputStream truncates an existing toFile. If the copy fails partway, a partial
            // target stays on disk.
            to = new FileOutputStream(toFile);
            byte[] buffer = new byte[4096];

            int bytesRead;
            while ((bytesRead = from.read(buffer)) != -1) {
                to.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {       //debug, and re-throw
            _log.debug("copyFile failed: " +
                       " from=" + fromFile.getPath() + " to=" + toFile.getPath(), e);
            // The copy error is logged at debug level and rethrown unchanged. The finally block
            // still closes both streams.
            throw e;
        } finally {
            // Guarantee file handles get closed
            if (from != null) {
                // Each stream is closed in its own try, so a failed close of one never skips the
                // other.
                try {
                    from.close();
                } catch (IOException e) {
                    _log.debug("problem closing FileInputStream in copyFile", e);
                }
            }

            if (to != null) {
                try {
                    to.close();
                } catch (IOException e) {
                    _log.debug("problem closing FileOutputStream in copyFile", e);
                }
            }
        }

        // Reached even when a close failed, since close errors are only logged.
        rtnFile = toFile;
        return rtnFile;
    }

    public static boolean isTemplateJarContainsFile(Template t, String fileName) throws IOException{
        // Only entries under config-was/ are searched. For example, "a.xml" is matched exactly
        // against the entry "config-was/a.xml".
        fileName = "config-was/" + fileName;
        boolean found = false;
        File location = t.getLocation();
        if(location != null && location.exists() && location.isFile()){
            _log.debug("Attempting to extract files from template: " + location.getAbsolutePath());
            JarHelper jarHelper = null;
            try {
                jarHelper = new JarHelper(location);
                String entry;
                for(Iterator it = jarHelper.getEntries().iterator(); it.hasNext(); ) {
                    entry = (String) it.next();
                    if(entry.equals(fileName)){
                        found = true;
                        break;
                    }
                }
            } catch (IOException e) {
                _log.error("Error extracting from template jar : " + location, e);
                throw e;
            } finally {
            if (jarHelper != null)
            jarHelper.close();
            }
        }else{
            // A missing or non-file location gives false after logging; it does not throw.
            _log.error("Template jar not found for Template: " + t.toString());
        }
        return found;
    }

    public static Connection getLocalDataSourceConnection(Template template) throws Exception {
        JdbcConfigurationService jdbcSvc = getJdbcConfigurationService(template);
        return jdbcSvc.getLocalSvcTblDatasourceInfo().getConnection();
    }

    public static Connection getSharedDataSourceConnection(Template template) throws Exception {
        JdbcConfigurationService jdbcSvc = getJdbcConfigurationService(template);
        if(jdbcSvc.getSharedSvcTblDatasourceInfo() == null) {
            // Null when the template has no shared datasource info.
            return null;
        }
        return jdbcSvc.getSharedSvcTblDatasourceInfo().getConnection();
    }

    private static JdbcConfigurationService getJdbcConfigurationService(Template template) throws Exception {
        IObjectStore objstr;
        JdbcConfigurationService jdbcSvc;
        // The service is one shared instance. Each call overwrites the TEMPLATE entry in the
        // domain-namespace store and resets the service, so calls for different templates must not
        // interleave.
        objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        objstr.storeObject("TEMPLATE", template);
        jdbcSvc = JdbcConfigurationService.getInstance();
        jdbcSvc.reset();
        return jdbcSvc;
    }
}
