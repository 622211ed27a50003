/*
 * Holds the values of one data source as built by ConnectionHelper; there are no setters, so every
 * value is fixed at construction.
 */
package com.oracle.cie.domain.jdbc;

public class DBConnection
{
      private String _url;
      private String _driver;
      private String _properties;
      private String _username;
      private String _password;
      private String _dbtype;
      private String _dbvendor;
      private String _datasourceName;
      private String _compId;  // Null unless the data source maps to a schema component.
      private String _compName;  // Null unless the data source maps to a schema component.
      
      /**
       * Used for data sources not tied to a schema component; _compId and _compName stay null.
       */
      public DBConnection(String url, String driver, String properties, String username, String password, 
                          String dbtype, String dbvendor, String datasourceName)
      {
         _url     = url;
         _driver     = driver;
         _properties  = properties;
         _username   = username;
         _password   = password;
         _dbtype     = dbtype;
         _dbvendor   = dbvendor;
         _datasourceName = datasourceName;
      }
      
      /**
       * Chains to the short constructor, then sets the two component fields, either of which may
       * still be null.
       */
      public DBConnection(String url, String driver, String properties, String username, String password, 
                          String dbtype, String dbvendor, String datasourceName, 
                          String schemaCompId, String compName)
      {
         this(url, driver, properties, username, password, dbtype, dbvendor, datasourceName);
         _compId     = schemaCompId;
         _compName   = compName;
      }
      
      public String getURL()
      {
         return _url;
      }
      
      public String getDriver()
      {
         return _driver;
      }
      
      /**
       * When built by ConnectionHelper, this is the text of every element under the descriptor's
       * properties element run together, not a parsed key-value list.
       */
      public String getProperties()
      {
         return _properties;
      }
      
      public String getUsername()
      {
         return _username;
      }
      
      /**
       * When built by ConnectionHelper, this holds the value returned by its convUP step, not the
       * encrypted text from the descriptor.
       */
      public String getPassword()
      {
         return _password;
      }
      
      public String getDatabaseType()
      {
         return _dbtype;
      }
      
      public String getDatabaseVendor()
      {
         return _dbvendor;
      }
      
      public String getDatasourceName()
      {
         return _datasourceName;
      }
      
      public String getSchemaComponentId()
      {
         return _compId;
      }
      
      public String getComponentName()
      {
         return _compName;
      }
}
