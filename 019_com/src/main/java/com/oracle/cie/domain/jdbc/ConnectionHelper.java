/*
 * Reads the JDBC data sources of a domain directory and builds one DBConnection per data source,
 * holding URL, driver, properties, user, converted password, database type and vendor, and for
 * schema data sources a component name and id. The file config/config.xml names the descriptor
 * files, and each descriptor under config/ supplies the connection values. The driver class name
 * is then looked up in the classpath resource jdbcdrivers.xml for type and vendor, and
 * init-info/database.xml, when present, ties data sources to components. All three public entry
 * points go through one private worker, which runs in list, data-source lookup or component lookup
 * mode depending on whether a name is given and on a flag. Every parser here disables external DTD
 * loading and external entities, and failures are rethrown as DomainConfigException, except in
 * getCompName, which returns null instead.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceLoaderHelper;
import com.oracle.cie.domain.DomainConfigException;
import com.oracle.cie.domain.security.DomainSecurityService;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConnectionHelper
{

   /**
    * Logger.throwing records at FINER level, so the failures logged below show only when this
    * logger is set to FINER or finer.
    */
   static Logger logger = Logger.getLogger(ConnectionHelper.class.getName());
   
   /**
    * Returns the Database attribute of the first Driver element in jdbcdrivers.xml whose ClassName
    * equals the given driver class name. The resource is reopened and reparsed on every call, and
    * try-with-resources closes the stream.
    */
   private static String getDatabaseType(String drivername)
     throws DomainConfigException
   {
      String dbType = null;
      
      try (InputStream jdbcdriversInputStream
           = ResourceLoaderHelper.getResourceAsStream(ConnectionHelper.class.getClassLoader(),
                                                      "resources/config-wls/jdbc/jdbcdrivers.xml"))
      {
         // Get the database type from jdbcdrivers.xml:
         String dbtypeExpr = String.format("/JDBC-Drivers/Driver[@ClassName=\"%s\"]/@Database", 
                                           drivername);

         // Setup parser:
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         // These three features stop the parser from fetching an external DTD and from resolving
         // external general and parameter entities.
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         DocumentBuilder   builder = factory.newDocumentBuilder();
         Document doc = builder.parse(jdbcdriversInputStream);
         XPathFactory xfactory = XPathFactory.newInstance();
         XPath xpath = xfactory.newXPath();
         XPathExpression expr;
         NodeList nodelist;
      
         // Get database type:
         expr = xpath.compile(dbtypeExpr);
         // The expression selects attribute nodes, one per matching Driver element; only the first
         // is used.
         nodelist = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
         // The exception thrown here is caught by the catch below and wrapped again, so the
         // caller's message carries the not-found text twice: once as its own text and once
         // through the cause.
         if (nodelist.getLength() <= 0)
         {
            String  msg = "Failed to find database type in jdbcdrivers.xml for classname: " + drivername + ".";
            DomainConfigException ex = new DomainConfigException(msg);
            logger.throwing(ConnectionHelper.class.getName(), "getDatabaseType", ex);
            throw ex;
         }
         // The value is read from the attribute node's first child, its text node.
         dbType = nodelist.item(0).getChildNodes().item(0).getNodeValue();
      } 
      catch(Exception e) 
      {
         // Parse errors, XPath errors and the no-match case above all end here as one
         // DomainConfigException naming the driver class.
         String  msg = "Failed to find database type in jdbcdrivers.xml for classname: " + drivername + ".\n" 
                       + e.getLocalizedMessage();
         DomainConfigException ex = new DomainConfigException(msg, e);
         logger.throwing(ConnectionHelper.class.getName(), "getDatabaseType", ex);
         throw ex;
      }
      return dbType;
   }
   
   /**
    * Same lookup as getDatabaseType but for the Vendor attribute. Because both reparse the
    * resource, every data source the worker checks costs two parses of jdbcdrivers.xml.
    */
   private static String getDatabaseVendor(String drivername)
     throws DomainConfigException
   {
      String dbVendor = null;
      
      try (InputStream jdbcdriversInputStream
           = ResourceLoaderHelper.getResourceAsStream(ConnectionHelper.class.getClassLoader(),
                                                      "resources/config-wls/jdbc/jdbcdrivers.xml"))
      {
         // Get the database vendor from jdbcdrivers.xml:
         String dbvendorExpr = String.format("/JDBC-Drivers/Driver[@ClassName=\"%s\"]/@Vendor", 
                                             drivername);

         // Setup parser:
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         DocumentBuilder   builder = factory.newDocumentBuilder();
         Document doc = builder.parse(jdbcdriversInputStream);
         XPathFactory xfactory = XPathFactory.newInstance();
         XPath xpath = xfactory.newXPath();
         XPathExpression expr;
         NodeList nodelist;
      
         // Get database vendor:
         expr = xpath.compile(dbvendorExpr);
         nodelist = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
         if (nodelist.getLength() <= 0)
         {
            String  msg = "Failed to find database vendor in jdbcdrivers.xml for classname: " + drivername + ".";
            DomainConfigException ex = new DomainConfigException(msg);
            logger.throwing(ConnectionHelper.class.getName(), "getDatabaseVendor", ex);
            throw ex;
         }
         dbVendor = nodelist.item(0).getChildNodes().item(0).getNodeValue();
      } 
      catch(Exception e) 
      {
         String  msg = "Failed to find database vendor in jdbcdrivers.xml for classname: " + drivername + ".\n" 
                       + e.getLocalizedMessage();
         DomainConfigException ex = new DomainConfigException(msg, e);
         logger.throwing(ConnectionHelper.class.getName(), "getDatabaseVendor", ex);
         throw ex;
      }
      return dbVendor;
   }
   
   public static List<DBConnection> getDatabaseConnection(String domainLocation)
     throws DomainConfigException
   {
      // A null name puts the worker in list mode whatever the flag, so this returns every data
      // source. The list is empty when config.xml names no jdbc-system-resource.
      return getDatabaseConnectionInfoMain(domainLocation, null, true);
   }

   /**
    * Mode rules: a null name means list mode; a name with isComp false matches data source names
    * and returns at the first match; a name with isComp true matches component names from
    * database.xml. Lookup modes return a list of at most one element, and an empty list when
    * nothing matches.
    */
   private static List<DBConnection> getDatabaseConnectionInfoMain(
         String domainLocation, String compOrDatasourceName, boolean isComp)
      throws DomainConfigException
   {
      List<DBConnection> connections = new ArrayList<DBConnection>();
      
      try 
      {
         // Get the JDBC connection info:
         File configXmlFile = new File(String.format("%s/config/config.xml", domainLocation));
         
         // The security directory under the domain is passed to convUP for each password.
         String saltFileDirectory = String.format("%s/security", domainLocation);
         
         String   descriptorFileNameExpr 
                  = "/domain/jdbc-system-resource/descriptor-file-name";
         // These expressions are evaluated as strings below, so a missing element yields an empty
         // string rather than null.
         String   datasourcenameExpr  = "/jdbc-data-source/name";
         String   urlExpr         = "/jdbc-data-source/jdbc-driver-params/url";
         String   driverExpr      = "/jdbc-data-source/jdbc-driver-params/driver-name";
         // The user name is the value of the property whose name child is 'user'.
         String   usernameExpr    = "/jdbc-data-source/jdbc-driver-params/properties"
                                    + "/property[name='user']/value";
         String   passwordExpr    = "/jdbc-data-source/jdbc-driver-params/password-encrypted";
         // Evaluated as a string, this gives the text of every element nested under properties,
         // names and values run together.
         String   propertiesExpr   = "/jdbc-data-source/jdbc-driver-params/properties";
         String datasourceExpr    = "/template-database-info/component-schema-datasource-mapping"
                                    + "/component/datasource/@name";
         // database.xml is optional: list mode checks that it exists, and getCompName returns null
         // without it.
         File databaseXmlFile  = new File(String.format("%s/init-info/database.xml", domainLocation));
        
         // Component ids already emitted in list mode; a later schema data source with the same id
         // is dropped.
         List<String> compIds = new ArrayList<String>();
         // Setup parser:
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         DocumentBuilder   builder = factory.newDocumentBuilder();
         // config.xml is read only for the descriptor file names; doc is then reused for each
         // descriptor and for database.xml.
         Document doc = builder.parse(configXmlFile);
         XPathFactory xfactory = XPathFactory.newInstance();
         XPath xpath = xfactory.newXPath();
         XPathExpression expr;
         NodeList     nodelist;
    
         // Get jdbc connection info:
         expr = xpath.compile(descriptorFileNameExpr);
            nodelist    = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);

         DomainSecurityService svc = DomainSecurityService.getInstance();
         
         // Data sources are visited, and listed, in the order config.xml gives their
         // jdbc-system-resource entries.
         for (int i = 0; i < nodelist.getLength(); i++) 
         {
            // Get the descriptor file name:
            String    path = nodelist.item(i).getChildNodes().item(0).getNodeValue();
         
            // Get jdbc connection info from the descriptor file:
            File connectionXml = new File(String.format("%s/config/%s", domainLocation, path));
            // Descriptor paths are resolved against the domain's config directory.
            doc         = builder.parse(connectionXml);
        
            expr        = xpath.compile(datasourcenameExpr);
            String  datasourcename  = expr.evaluate(doc);
            expr        = xpath.compile(urlExpr);
            String  url     = expr.evaluate(doc);
            expr        = xpath.compile(driverExpr);
            String  drivername  = expr.evaluate(doc);
            expr        = xpath.compile(usernameExpr);
            String  username  = expr.evaluate(doc);
            expr        = xpath.compile(passwordExpr);
            String  password  = expr.evaluate(doc);
            // Decrypt password:
              password = svc.convUP(password, 1, saltFileDirectory);
            expr        = xpath.compile(propertiesExpr);
            String  properties  = expr.evaluate(doc);

            DBConnection  conn = null;
            boolean  isSchema  = false;
            // A lookup by data source name skips other data sources before the driver checks.
            if (compOrDatasourceName != null && !isComp && !compOrDatasourceName.equals(datasourcename))
            {
               continue;
            }
            // In list and component modes, this check and the driver lookups run before the name
            // filter. A data source without a driver, or with a driver absent from jdbcdrivers.xml,
            // aborts the whole call even when it is not the one asked for.
            if(drivername == null || drivername.trim().equals(""))
            {
               // The string evaluation never yields null, so the blank test is what catches a
               // descriptor without driver-name.
               String msg = "An unsupported multiDatasource (only runs inside wls conaainer) or a data source without a driver class is detected.";
               throw new DomainConfigException(msg);
            }
            // Get database type and vendor:
            String dbtype = getDatabaseType(drivername);
            String dbvendor = getDatabaseVendor(drivername);
            // getCompName swallows its own errors, so a missing or unreadable database.xml only
            // leaves the data source without a component.
            String compName = getCompName(domainLocation, datasourcename);
            
            if (compOrDatasourceName != null)
            {
               if (!isComp)
               {
                  if (compOrDatasourceName.equals(datasourcename))
                  {
                     // In data-source mode the id is derived only when database.xml maps the data
                     // source to a component; otherwise both component fields stay null.
                     String compId = null;
                     if (compName != null)
                     {
                        compId = getcompID(username);
                     }
                     conn = new DBConnection(url, drivername, properties, username, password, 
                                             dbtype, dbvendor, datasourcename, compId, compName);
                     connections.add(conn);
                     return connections;
                  }
               }
               else
               {
                  // Component mode returns the first data source, in config.xml order, whose
                  // component matches; other data sources fall through, so no match ends with an
                  // empty list.
                  if (compName != null && compName.equals(compOrDatasourceName))
                  {
                     conn = new DBConnection(url, drivername, properties, username, password, 
                                             dbtype, dbvendor, datasourcename, getcompID(username), compName);
                     connections.add(conn);
                     return connections;
                  }
               }
            }
            else
            {
               // Check whether the data source is a schema data source listed in database.xml:
               if (databaseXmlFile.exists())
               {
                  // database.xml is reparsed for every data source visited in list mode.
                  doc         = builder.parse(databaseXmlFile);
                  expr        = xpath.compile(datasourceExpr);
                  // This query only sees datasource children of components under
                  // component-schema-datasource-mapping, while compName came from getCompName's
                  // wider search over all component elements, so isSchema and compName are decided
                  // by separate queries.
                  NodeList dsNodelist  = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
                  for (int j = 0; j < dsNodelist.getLength(); j++) 
                  {
                     String  name   = dsNodelist.item(j).getChildNodes().item(0).getNodeValue();
                     if(datasourcename.equals(name)) 
                     {
                        // From database.xml:
                        isSchema = true;
                        break;
                     }
                  }
               }
               if(isSchema)
               {
                  String compId = getcompID(username);
                  // Example: users "a_x" and "b_x" both give the id "x", so only the first of
                  // those data sources is listed.
                  if (!compIds.contains(compId))
                  {
                     compIds.add(compId);
                     conn = new DBConnection(url, drivername, properties, username, password, 
                                             dbtype, dbvendor, datasourcename, compId, compName);
                  }
               }
               else
               {
                  // The short constructor leaves component id and name null, even when getCompName
                  // found a name for this data source.
                  conn = new DBConnection(url, drivername, properties, username, password, 
                                        dbtype, dbvendor, datasourcename);
               }
               
               if (conn != null)
               {
                  connections.add(conn);
               }
            }
         }
      }
      catch (Exception e) 
      {
         // DomainConfigException from the driver check and from the jdbcdrivers lookups is also
         // caught here and wrapped, with this prefix added to its message.
         String msg = "Failed to getDatabaseConnection. " + e.getLocalizedMessage();
         DomainConfigException ex = new DomainConfigException(msg, e);
         logger.throwing(ConnectionHelper.class.getName(), "getDomainJdbcConnectionInfo", ex);
         throw ex;
      }
      
      return connections;
   }

   /**
    * Returns the name attribute of the first component element anywhere in database.xml that has
    * an element child whose name attribute equals datasourceName. Returns null when either
    * argument is null, the file is missing, nothing matches, or parsing or evaluation fails.
    */
   private static String getCompName(String domainLocation, String datasourceName)
      throws DomainConfigException
   {
      if (datasourceName == null || domainLocation == null)
         return null;
      
      File databaseXmlFile  = new File(String.format("%s/init-info/database.xml", domainLocation));
      if (!databaseXmlFile.exists())
         return null;
      
      try
      {
         String compExp = "//component";
         
         // Setup parser:
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         DocumentBuilder builder = factory.newDocumentBuilder();
         Document doc = builder.parse(databaseXmlFile);
         XPathFactory xfactory = XPathFactory.newInstance();
         XPath xpath = xfactory.newXPath();
         XPathExpression expr;
         NodeList nodelist;
         
         expr = xpath.compile(compExp);
         nodelist = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
         for(int j = 0; j < nodelist.getLength(); j++)
         {
            // Getting all the components in database.xml
            String cname = ((Element) nodelist.item(j)).getAttribute("name");
            NodeList childNodes = nodelist.item(j).getChildNodes();
            for (int k=0; k<childNodes.getLength(); k++)
            {
               // Getting the data sources for the component
               if (childNodes.item(k) instanceof Element)
               {
                  // getAttribute gives an empty string for an absent attribute, so children
                  // without a name never match a non-empty data source name.
                  String dsname = ((Element) childNodes.item(k)).getAttribute("name");
                  if (datasourceName.equals(dsname))
                  {
                     return cname;
                  }
               }
            }
         }
      }
      catch(Exception e)
      {
         return null;
      }
      return null;
   }

   /**
    * Derives a component id from the user name. Null gives null and a name without '_' is returned
    * unchanged. With exactly one '_' the part after it is returned: "ab_cd" gives "cd" and "ab_"
    * gives "". With two or more, as in "ab_cd_ef", the name is returned unchanged.
    */
   private static String getcompID(String username)
   {
      if (username == null)
      {
         return null;
      }
      else if (!username.contains("_"))
      {
         return username;
      }

      String compId = (username.indexOf("_") == username.lastIndexOf("_")) ? username.substring(username.lastIndexOf("_")+1) : username;

      return compId;
   }
   
   /**
    * Returns null when no data source has the given name. A null name puts the worker in list
    * mode, and this then returns the first data source of the full list.
    */
   public static DBConnection getDBConnectionByDatasource(String domainLocation, String datasourceName)
         throws DomainConfigException
   {
      List<DBConnection> connections = getDatabaseConnectionInfoMain(domainLocation, datasourceName, false);
      if (connections != null && connections.size() > 0)
      {
         return connections.get(0);
      }
      
      return null;
   }

   /**
    * The second argument is matched against component names from database.xml, not data source
    * names. Null gives list mode and the first entry of the full list.
    */
   public static DBConnection getDBConnectionByComponent(String domainLocation, String datasourceName)
         throws DomainConfigException
   {
      List<DBConnection> connections = getDatabaseConnectionInfoMain(domainLocation, datasourceName, true);
      if (connections != null && connections.size() > 0)
      {
         return connections.get(0);
      }
      
      return null;
   }

}
