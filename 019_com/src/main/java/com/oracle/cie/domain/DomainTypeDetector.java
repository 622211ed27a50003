/*
 * Works out which platform products a domain directory holds and what version it is, returning a
 * PlatformDomainInfo with WLW, WLI, WLP and LD flags. inspectDomain first picks the domain's
 * config.xml layout, then tries a domain-info.xml that lists template names, and falls back to
 * scanning config.xml for known JDBC data source names. The static _isConfigXBean flag carries the
 * chosen layout from inspectDomain into inspectConfig and getValue, and the two public inspect
 * methods that use it are synchronized. Calling inspectConfig directly reuses whatever layout the
 * last inspectDomain call chose.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.Version;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DomainTypeDetector
{
    private final static Version VERSION_9000 = new Version("9.0.0.0");
    private final static Version VERSION_8000 = new Version("8.0.0.0");

    // Fusion domain names in 9.x
    // mapped to typical domain type names
    static final String WLW9_DOMAIN_NAME = "Basic WebLogic Workshop Domain";
    static final String WLI9_DOMAIN_NAME = "Basic WebLogic Integration Domain";
    static final String WLP9_DOMAIN_NAME = "Basic WebLogic Portal Domain";
    static final String LD9_DOMAIN_NAME  = "LD";

    // Fusion extension names in 9.x
    // mapped to typical domain type names
    static final String WLW9_EXTENSION_NAME = "Workshop for WebLogic Extension";
    static final String WLI9_EXTENSION_NAME = "WebLogic Integration Extension";
    static final String WLP9_EXTENSION_NAME = "WebLogic Portal Extension";
    static final String LD9_EXTENSION_NAME  = "LD";

    static final String DOMAIN_INFO_XML = "domain-info.xml";
    static final String INFO9_DIRECTORY = "init-info";
    static final String INFO_DIRECTORY  = "_cfgwiz_donotdelete";

    static final String CONFIG_XML      = "config.xml";
    static final String CONFIG9_DIRECTORY = "config";

    /**
     * The presence of these data source names in config.xml marks each product; the workshop and
     * LD names are the same in this set and in the _70 set below.
     */
    static final String WORKSHOP_JDBCDS_NAME = "cgDataSource";
    static final String INTEGRATION_JDBCDS_NAME = "bpmArchDataSource";
    static final String PORTAL_JDBCDS_NAME = "p13nDataSource";
    static final String LD_JDBCDS_NAME = "ldPool";    

    static final String WORKSHOP_JDBCDS_NAME_70 = "cgDataSource";
    static final String INTEGRATION_JDBCDS_NAME_70 = "TXDataSource";
    static final String PORTAL_JDBCDS_NAME_70 = "commercePool";
    static final String LD_JDBCDS_NAME_70 = "ldPool";    
            
    // Fusion domain names in 8.x
    // mapped to typical domain type names
    static final String WLS_DOMAIN_NAME ="Basic WebLogic Server Domain";
    static final String WLW_DOMAIN_NAME ="Basic WebLogic Workshop Domain";
    static final String WLI_DOMAIN_NAME ="Basic WebLogic Integration Domain";
    static final String WLP_DOMAIN_NAME ="Basic WebLogic Portal Domain";
    static final String LD_DOMAIN_NAME = "LD";    

    // Fusion extension names in 8.x
    // mapped to typical domain type names
    static final String WLW_EXTENSION_NAME = "WebLogic Workshop Extension";
    static final String WLI_EXTENSION_NAME = "WebLogic Integration Extension";
    static final String WLP_EXTENSION_NAME = "WebLogic Portal Extension";
    static final String LD_EXTENSION_NAME = "LD";    

    /**
     * Set by inspectDomain: true for config/config.xml, where data sources are
     * jdbc-system-resource elements with a name child and the version is a configuration-version
     * child; false for a top-level config.xml, where they are JDBCTxDataSource elements with a
     * Name attribute and the version is the ConfigurationVersion attribute.
     */
    private static boolean   _isConfigXBean = false;

    private final static String NAME = "name";
    private final static String CONFIGURATION_VERSION = "configuration-version";
    private final static String JDBC_SYSTEM_RESOURCE = "jdbc-system-resource";
    private final static String JDBC_TXDATASOURCE = "JDBCTxDataSource";
    private final static String DOMAIN = "Domain";
    private final static String CONFIGURATION_VERSION_ATTRIBUTE = "ConfigurationVersion";
    private final static String NAME_ATTRIBUTE = "Name";


     /**
      * Requires an existing directory. Returns the domain-info.xml result when that file exists
      * and yields one, and otherwise returns the config.xml scan.
      */
     public  static synchronized PlatformDomainInfo inspectDomain(File domainDir) throws FileNotFoundException
    {
        if (! (domainDir.isDirectory()))
            throw new FileNotFoundException("Domain directory invalid or does not exist: " + domainDir.getName());

        File configXml = new File(domainDir, CONFIG_XML);

        // A top-level config.xml wins over config/config.xml. If neither exists, the flag is reset
        // to the top-level layout and configXml names the missing top-level file, so inspectConfig
        // ends in FileNotFoundException.
        if (configXml.exists()) {
            _isConfigXBean = false;
        }
        else {
            _isConfigXBean = false;
            File xbeanConfig = new File(domainDir, CONFIG9_DIRECTORY + File.separator + CONFIG_XML);
            if (xbeanConfig.exists()) {
                configXml = xbeanConfig;
                _isConfigXBean = true;
            }
        }

        PlatformDomainInfo pdi = null;
        // Example: with config/config.xml the file tried is init-info/domain-info.xml; with a
        // top-level config.xml it is _cfgwiz_donotdelete/domain-info.xml.
        String infoDir = _isConfigXBean ? INFO9_DIRECTORY : INFO_DIRECTORY;
        try {
            pdi = inspectDomainInfo(new File(domainDir, infoDir + File.separator + DOMAIN_INFO_XML));
        }
        catch (FileNotFoundException fnfx) {
            // no domain info file; fall back to config.xml
        }

        // inspectDomainInfo also returns null when the parsed info has no domain template, so that
        // case falls back here too.
        if (pdi == null)
            pdi = inspectConfig(configXml);

        return pdi;
    }


    /**
     * Throws FileNotFoundException whenever parse returns null, which covers a missing file,
     * malformed XML and a parser setup failure alike.
     */
    public static synchronized PlatformDomainInfo inspectConfig(File configXml) throws FileNotFoundException
    {
        Document doc = parse(configXml.getAbsolutePath());
        if (doc == null)
	{
            throw new FileNotFoundException("Could not find the config.xml at " + configXml.getAbsolutePath());
	}
        PlatformDomainInfo pdi = new PlatformDomainInfo();

	// Gives the path Domain/ConfigurationVersion. getValue matches Domain against the root element
	// ignoring case, then reads the attribute in the top-level layout or the configuration-version
	// child in the config/ layout.
	String path = DOMAIN + "/" + CONFIGURATION_VERSION_ATTRIBUTE;
	String version = getValue(doc, path);

        // version is null when getValue finds neither the attribute nor the child, and it is
        // stored as is.
        pdi.setDomainVersion(version);
        Version ver = new Version(version);

        // In the config/ layout, a flag is set when some top-level jdbc-system-resource has a name
        // child that contains the product's data source name.
        if (_isConfigXBean) {
            pdi.setWLW(isElementValueExist(doc, JDBC_SYSTEM_RESOURCE, WORKSHOP_JDBCDS_NAME));
            pdi.setWLI(isElementValueExist(doc, JDBC_SYSTEM_RESOURCE, INTEGRATION_JDBCDS_NAME));
            pdi.setWLP(isElementValueExist(doc, JDBC_SYSTEM_RESOURCE, PORTAL_JDBCDS_NAME));
            pdi.setLD(isElementValueExist(doc, JDBC_SYSTEM_RESOURCE, LD_JDBCDS_NAME));
        }
        else {
	  // With no version, a product counts as present if either its pre-8.0 name or its later name
	  // is found.
	  if (version == null) { 
	    pdi.setWLW(isAtrributeValueExist(doc, JDBC_TXDATASOURCE, WORKSHOP_JDBCDS_NAME) ||
		       isAtrributeValueExist (doc, JDBC_TXDATASOURCE, WORKSHOP_JDBCDS_NAME));
	    pdi.setWLI(isAtrributeValueExist(doc, JDBC_TXDATASOURCE, INTEGRATION_JDBCDS_NAME_70) ||
		       isAtrributeValueExist (doc, JDBC_TXDATASOURCE, INTEGRATION_JDBCDS_NAME));
	    pdi.setWLP(isAtrributeValueExist(doc, JDBC_TXDATASOURCE, PORTAL_JDBCDS_NAME_70) || 
		       isAtrributeValueExist(doc, JDBC_TXDATASOURCE, PORTAL_JDBCDS_NAME));
	    pdi.setLD(isAtrributeValueExist (doc, JDBC_TXDATASOURCE, LD_JDBCDS_NAME) || 
                       isAtrributeValueExist(doc, JDBC_TXDATASOURCE, LD_JDBCDS_NAME));
	  } else {
            pdi.setWLW(isAtrributeValueExist(doc, JDBC_TXDATASOURCE, ver.compareTo(VERSION_8000) < 0 ? WORKSHOP_JDBCDS_NAME_70 : WORKSHOP_JDBCDS_NAME));
            pdi.setWLI(isAtrributeValueExist(doc, JDBC_TXDATASOURCE, ver.compareTo(VERSION_8000) < 0 ? INTEGRATION_JDBCDS_NAME_70 : INTEGRATION_JDBCDS_NAME));
            pdi.setWLP(isAtrributeValueExist(doc, JDBC_TXDATASOURCE, ver.compareTo(VERSION_8000) < 0 ? PORTAL_JDBCDS_NAME_70 : PORTAL_JDBCDS_NAME));
            pdi.setLD(isAtrributeValueExist(doc, JDBC_TXDATASOURCE, ver.compareTo(VERSION_8000) < 0 ? LD_JDBCDS_NAME_70 : LD_JDBCDS_NAME));
	  }
        }

        return pdi;
    }

    /**
     * Builds a result only when the parsed file holds a domain template, so extension templates
     * alone give null. The result gets setCWDomain(true) and the template version in legacy string
     * form, then flags from the domain template name and each application template name.
     */
    public static PlatformDomainInfo inspectDomainInfo(File domainInfoFile) throws FileNotFoundException
    {
        if (! (domainInfoFile.isFile()))
            throw new FileNotFoundException("Unable to locate domain information file: " + domainInfoFile.getName());

        PlatformDomainInfo pdi = null;

        DomainInfo domainInfo = WLSTemplateBuilder.parseDomainInfo(domainInfoFile);
        if (domainInfo != null && (domainInfo.getDomainTemplateInfo() != null || domainInfo.hasTemplateInfos())) {

            TemplateInfoHolder domainTempInfo = domainInfo.getDomainTemplateInfo();
            if (domainTempInfo != null) {
                Version version = new Version(domainTempInfo.getInfo().getVersion());
                if (version != null) {
                    pdi = new PlatformDomainInfo();
                    pdi.setCWDomain(true);
                    // storeDomainInfo and storeExtensionInfo both compare against this stored
                    // version, so it must be set before they run.
                    pdi.setDomainVersion(version.getLegacyVersionString());

                    storeDomainInfo(pdi, domainTempInfo);
                    storeExtensionInfo(pdi, domainInfo.getApplicationTemplateInfo());
                }
            }
        }

        return pdi;
    }

    /**
     * Sets flags for at most one product, and the integration, portal and LD matches also set WLW.
     * A name that matches none of the four, such as the basic server domain, leaves every flag
     * unchanged.
     */
    private static void storeDomainInfo(PlatformDomainInfo pdi, TemplateInfoHolder infoHolder)
    {
        TemplateInfo info = infoHolder.getInfo();
        Version version = new Version(pdi.getDomainVersion());

        // Example: a 9.2 template named Basic WebLogic Integration Domain fails the workshop test,
        // then passes the 9.x half of the integration test and sets WLW and WLI.
        if (version.compareTo(VERSION_9000) < 0 && WLW_DOMAIN_NAME.equals(info.getName()) ||
            version.compareTo(VERSION_9000) >= 0 && WLW9_DOMAIN_NAME.equals(info.getName()))
        {
           pdi.setWLW(true);
        }
        else if (version.compareTo(VERSION_9000) < 0 && WLI_DOMAIN_NAME.equals(info.getName()) ||
                 version.compareTo(VERSION_9000) >= 0 && WLI9_DOMAIN_NAME.equals(info.getName()))
        {
           pdi.setWLW(true);
           pdi.setWLI(true);
        }
        else if (version.compareTo(VERSION_9000) < 0 && WLP_DOMAIN_NAME.equals(info.getName()) ||
                 version.compareTo(VERSION_9000) >= 0 && WLP9_DOMAIN_NAME.equals(info.getName()))
        {
           pdi.setWLW(true);
           pdi.setWLP(true);
        }
        else if (version.compareTo(VERSION_9000) < 0 && LD_DOMAIN_NAME.equals(info.getName()) ||
                 version.compareTo(VERSION_9000) >= 0 && LD9_DOMAIN_NAME.equals(info.getName()))
        {
           pdi.setWLW(true);
           pdi.setLD(true);
        }
    }

    /**
     * Applies the same name rules to each extension template and only ever sets flags to true, so
     * flags from the domain template and earlier extensions are kept. The 8.x workshop extension
     * is spelled WebLogic Workshop Extension and the 9.x one Workshop for WebLogic Extension, so
     * the version decides which spelling matches.
     */
    private static void storeExtensionInfo(PlatformDomainInfo pdi, TemplateInfoHolder[] infoHolder)
    {
        Version version = new Version(pdi.getDomainVersion());

        for (TemplateInfoHolder holder : infoHolder)
        {
            TemplateInfo info = holder.getInfo();
            if (version.compareTo(VERSION_9000) < 0 && WLW_EXTENSION_NAME.equals(info.getName()) ||
                version.compareTo(VERSION_9000) >= 0 && WLW9_EXTENSION_NAME.equals(info.getName()))
            {
                 pdi.setWLW(true);
            }
            else if (version.compareTo(VERSION_9000) < 0 && WLI_EXTENSION_NAME.equals(info.getName()) ||
                 version.compareTo(VERSION_9000) >= 0 && WLI9_EXTENSION_NAME.equals(info.getName()))
            {
                pdi.setWLW(true);
                pdi.setWLI(true);
            }
            else if (version.compareTo(VERSION_9000) < 0 && WLP_EXTENSION_NAME.equals(info.getName()) ||
                 version.compareTo(VERSION_9000) >= 0 && WLP9_EXTENSION_NAME.equals(info.getName()))
            {
                pdi.setWLW(true);
                pdi.setWLP(true);
            }
            else if (version.compareTo(VERSION_9000) < 0 && LD_EXTENSION_NAME.equals(info.getName()) ||
                 version.compareTo(VERSION_9000) >= 0 && LD9_EXTENSION_NAME.equals(info.getName()))
            {
                pdi.setWLW(true);
                pdi.setLD(true);
            }
        }
    }

    /**
     * Searches only the direct children of the root element and returns true at the first element
     * with the given name whose Name attribute equals the value exactly; nested elements are never
     * searched.
     */
    private static boolean isAtrributeValueExist(Document doc, String element, String attributeValue)
    {
        NodeList elementList = doc.getDocumentElement().getChildNodes();
        for (int i = 0; i < elementList.getLength(); i++)
        {
            Node nd = elementList.item(i);
            if (element.equals(nd.getNodeName()))
            {
                NamedNodeMap attributes = nd.getAttributes();
                Node attrNode = attributes.getNamedItem(NAME_ATTRIBUTE);
                if (attrNode != null && attributeValue.equals(attrNode.getNodeValue()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Also scans only direct children of the root. For each matching element it checks just the
     * first name child, and matches when that child's text contains elementName, so a name of
     * cgDataSource-nonXA matches cgDataSource.
     */
    private static boolean isElementValueExist(Document doc, String element,String elementName)
    {
        NodeList elementList = doc.getDocumentElement().getChildNodes();
        for (int i = 0; i < elementList.getLength(); i++)
        {
            Node nd = elementList.item(i);
            if (element.equals(nd.getNodeName()))
            {
                NodeList childList = nd.getChildNodes();
                for (int j = 0; j < childList.getLength(); j++)
                {
                    Node childNode = childList.item(j);
                    Node textValueNode = childNode.getFirstChild();
                    if (NAME.equals(childNode.getNodeName()))
                    {
                        if (textValueNode != null && textValueNode.getNodeValue().indexOf(elementName) != -1)
                        {
                            return true;
                        }
                        // Stops at the first name child whether or not it matched, then moves on
                        // to the next top-level element.
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The segment before the last names the element to read, matched ignoring case. The last
     * segment is the attribute name, but the config/ layout ignores it and reads the
     * configuration-version child instead. Returns null for paths with fewer than two segments or
     * when nothing matches.
     */
    private static String getValue(Node nd, String path)
    {
        String [] paths = path.split("/");
        if (paths.length < 2) return null;

        String attributeName = paths[paths.length-1];

        for (int ctr = 0; paths.length > ctr; ctr++)
        {
          NodeList ndList = nd.getChildNodes();
          String element = paths[ctr];

          for (int i = 0; i < ndList.getLength(); i++)
          {
            nd = ndList.item(i);
            // For an earlier segment, the first exact name match becomes the node whose children
            // are searched on the next pass.
            if (element.equals(nd.getNodeName()) && ctr != paths.length - 2)
            {
              break;
            }
            // At the second-to-last segment, the first case-insensitive match decides the result,
            // and later siblings are not examined.
            if (element.equalsIgnoreCase(nd.getNodeName()) && ctr == paths.length - 2)
            {
                if (_isConfigXBean) {
                    NodeList childList = nd.getChildNodes();
                    for (int j = 0; j < childList.getLength(); j++)
                    {
                        Node childNode = childList.item(j);
                        Node textValueNode = childNode.getFirstChild();
                        if (childNode.getNodeName().equals(CONFIGURATION_VERSION))
                        {
                            if (textValueNode != null)
                                return textValueNode.getNodeValue();
                        }
                    }
                    return null;
                }
                else {
                    NamedNodeMap attributes = nd.getAttributes();
                    for (int j = 0; j < attributes.getLength(); j++)
                    {
                        Node current = attributes.item(j);
                        if (attributeName.equals(current.getNodeName()))
                            return current.getNodeValue();
                    }
                    return null;
                }
            }
          }
        }
        return null;
    }

    /**
     * Every failure reaches callers only as null, so a missing file and a malformed one look the
     * same; details are logged at FINE.
     */
    private static Document parse(String fileName)
    {
        try
        {
            DocumentBuilderFactory parserFactory =
                    DocumentBuilderFactory.newInstance();
            // Do not resolve external entities
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Together with the two feature settings above, entity references stay as reference
            // nodes instead of being expanded into text.
            parserFactory.setExpandEntityReferences(false);
            DocumentBuilder parser = parserFactory.newDocumentBuilder();
            Document doc = parser.parse(new File(fileName));
            return doc;
        }
        catch (ParserConfigurationException x)
        {
            // Suppress any exceptions from Parser and return null
            Logger.getLogger(DomainTypeDetector.class.getName()).
                log(Level.FINE, "parsing of file "+fileName+" failed", x);
        }
        catch (SAXException x)
        {
            // Suppress any exceptions from Parser and return null
            Logger.getLogger(DomainTypeDetector.class.getName()).
                log(Level.FINE, "parsing of file "+fileName+" failed", x);
        }
        catch (IOException x)
        {
            // Suppress any exceptions from Parser and return null
            Logger.getLogger(DomainTypeDetector.class.getName()).
                log(Level.FINE, "parsing of file "+fileName+" failed", x);
        }
        return null;
    }
}
