/*
 * Merges the database.xml descriptors (TemplateDatabaseInfoType XMLBeans trees) of a template and
 * its child application templates into one tree. It resolves relative seed-schema file names
 * against the product directory, reads and writes database.xml with namespace substitution, and
 * turns the merged test statements into Properties. It also rewrites the JDBC system resources of
 * a domain configuration to Derby client settings. getTemplateDatabaseInfo merges lazily: the
 * first call runs mergeTemplateDatabaseInfo, which sets the template's merged flag, and later
 * calls return the stored tree. Merging and dumping change the XMLBeans trees passed in rather
 * than building copies, so callers see every change.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.templatedb.ComponentMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.xml.templatedb.DatabaseTestsType;
import com.oracle.cie.domain.xml.templatedb.DatabaseType;
import com.oracle.cie.domain.xml.templatedb.DatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.DatasourceType;
import com.oracle.cie.domain.xml.templatedb.DevDatabaseType;
import com.oracle.cie.domain.xml.templatedb.DriverType;
import com.oracle.cie.domain.xml.templatedb.SeedSchemaType;
import com.oracle.cie.domain.xml.templatedb.SeedSchemasType;
import com.oracle.cie.domain.xml.templatedb.SqlStatementType;
import com.oracle.cie.domain.xml.templatedb.SupportedDatabaseDriversType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoDocument;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.domain.xml.templatedb.TestStatementType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlValidationError;

/**
 * Holds no per-instance state; every method is static and works through its arguments, the
 * templates and the trees they hold.
 */
public class TemplateDatabaseInfoHelper {
    
    protected static final Logger s_logger = Logger.getLogger(TemplateDatabaseInfoHelper.class.getName());
    
    /**
     * File name looked up inside a directory when parsing, and created inside the target directory
     * when dumping.
     */
    public static final String TEMPLATE_DATABASE_XML_FILE = "database.xml";
    
    /**
     * Documents in this namespace are loaded as if they were in DEFAULT_XML_NAMESPACE; see
     * parseTemplateDatabaseInfo.
     */
    public static final String OLD_XML_NAMESPACE = "http://xmlns.oracle.com/weblogic/template-database";
    public static final String DEFAULT_XML_NAMESPACE = "http://xmlns.oracle.com/cie/database";
    
    /**
     * Suffix for the Properties key that holds the check-rows flag; buildTestStatements turns
     * datasource DS1 and database Oracle into DS1_Oracle_CHECK_ROWS_RETURNED.
     */
    public static final String CHECK_ROWS_RETURNED = "_CHECK_ROWS_RETURNED";
    
    // by default datasources are non-XA
    private static final boolean DEFAULT_FOR_XA = false;
          
    /**
     * Value for the Derby user JDBC property when no dev-database name is known.
     */
    private static final String APP = "APP";
    /**
     * Name of the JDBC property that carries the Derby user.
     */
    private static final String USER = "user";

    /**
     * Merges the template database information for the template      
     * @param template
     * @param initInfoDir
     * @return
     */
    public static TemplateDatabaseInfoType mergeTemplateDatabaseInfo(
            AbstractTemplate template,
            File initInfoDir)
    {
        // Starts as null so that, when neither source yields a tree, the second overload creates
        // an empty one and stores it on the template.
        TemplateDatabaseInfoType templateDatabaseInfo = null;
        
        // An existing directory takes precedence over the template's own info; if database.xml
        // there is unreadable or fails to parse, the result is null and merging starts from an
        // empty tree.
        if ( initInfoDir != null 
             && initInfoDir.exists() )
        {
            templateDatabaseInfo = parseTemplateDatabaseInfoFromDir(initInfoDir.getAbsolutePath());
        }
        else
        {
            templateDatabaseInfo = template.getTemplateDatabaseInfo();
        }
        
        // The children are merged into whichever tree was chosen, so a tree parsed from
        // initInfoDir is changed in place.
        return mergeTemplateDatabaseInfo(template, templateDatabaseInfo, template.getChildTemplates());
    }
    
    /*
     *  Combines the database.xml of the template with the database.xml files
     *  of the given application templates into one merged representation.
     */
    public static TemplateDatabaseInfoType mergeTemplateDatabaseInfo( AbstractTemplate template,
                                            TemplateDatabaseInfoType    templateDatabaseInfo,
                                            List<Template> appTemplateList)
    {
        // With no tree to merge into, a fresh one is created and stored on the template, so
        // everything merged below becomes the template's own info.
        if ( templateDatabaseInfo == null ) 
        {
            // initiate
            templateDatabaseInfo = TemplateDatabaseInfoType.Factory.newInstance();
            template.setTemplateDatabaseInfo(templateDatabaseInfo);
        }
        
        // dt is set only when the runtime class check passes; when dt is null, setDevDB writes
        // resolved seed paths into the dev-database element instead of the domain template's
        // seed-schema map.
        DomainTemplate dt = (template.getClass().isAssignableFrom(com.oracle.cie.domain.DomainTemplate.class)) ? (DomainTemplate)template : null;
        // The template's own components get their seed files resolved before child components are
        // added, so these use the parent's product directory.
        setSeedFileForDomainTemplate(dt,  template, templateDatabaseInfo);
        
        //  go through all templates' database.xml
        for (Template appTemplate : appTemplateList)
        {
            ApplicationTemplate at = (ApplicationTemplate) appTemplate;
            TemplateDatabaseInfoType tdi = at.getTemplateDatabaseInfo();
            
            if ( tdi == null )
            {
                s_logger.fine("Template:" + at.getLocation() + 
                              " has no database.xml");
                continue;
            }
            else
            {
                s_logger.fine("Template:" + at.getLocation() + 
                              " has database.xml");
            }

            ComponentSchemaDatasourceMappingType sct = tdi.getComponentSchemaDatasourceMapping();

            // Only children with at least one component are merged; each is resolved against its
            // own catalog's product directory, so seed files are found under the child's product
            // home.
            if ( sct != null && sct.getComponentArray().length != 0 )
            {
                s_logger.fine("adding schema component from template:"+at.getLocation());
                String productDir = getTemplateProductDirectory(at);
                addSchemaComponent(dt, productDir, sct, templateDatabaseInfo);
            }
        }
       
        //merging of direct 'leaf nodes' of the templateDatabaseInfo
        templateDatabaseInfo = mergeSupportedDatabase(template, templateDatabaseInfo,appTemplateList);
        templateDatabaseInfo = mergeSeedSchemas(template, templateDatabaseInfo,appTemplateList);       
        templateDatabaseInfo = mergeDatabaseTests(template, templateDatabaseInfo,  appTemplateList);
        // Marks the merge as done so getTemplateDatabaseInfo returns the stored tree instead of
        // merging the children a second time.
        template.setTemplateDatabaseInfoMerged(true);
        
        // Carries the template's last connection-defaults choice into the merged tree;
        // getConnectionConfigurationDefaultsState reads it back out.
        if (template.getDatasourceInfo() != null)
        {
            int connectionDefaultsConfigChoice = 
                template.getDatasourceInfo().getConnectionConfigurationDefaultsState()
                                            .getChoice();
            templateDatabaseInfo.setLastConfigurationChoice( connectionDefaultsConfigChoice);
        }
    
        return templateDatabaseInfo;
    }

    private static void setSeedFileForDomainTemplate(DomainTemplate dt, AbstractTemplate template, TemplateDatabaseInfoType templateDatabaseInfo)
    {
        // Does nothing unless the tree has a component mapping and a template is given; components
        // without a dev database are left untouched by setDevDB.
        if ( templateDatabaseInfo != null 
             &&
             templateDatabaseInfo.getComponentSchemaDatasourceMapping() != null
             &&
             template != null )
        {
            ComponentType[] componentArray =  templateDatabaseInfo.getComponentSchemaDatasourceMapping().getComponentArray();
            if ( componentArray != null )
            {
                // A null product directory, for a template without a product catalog, makes every
                // setDevDB call below a no-op.
                String productDir = getTemplateProductDirectory(template);
                
                for ( ComponentType comp : componentArray ) 
                {
                    // Passes the same component as source and target, so the dev-database element
                    // is updated where it already sits.
                    setDevDB(dt, comp, comp, productDir); 
                }
            }
        }
    }
    
    private static TemplateDatabaseInfoType mergeSeedSchemas(AbstractTemplate template, 
                                                TemplateDatabaseInfoType templateDatabaseInfo,
                                                List<Template> templates)
    {
        if ( template == null ) 
        {
            s_logger.fine("template is null, so returning.....");
            return templateDatabaseInfo;
        }
        
        // The parent's own seed schemas are resolved first; their paths are rewritten in the
        // parent's tree.
        setAbsoluteSchemaFiles(template, templateDatabaseInfo);

        // Names already handled; the parent's name goes in first, so a child with the parent's
        // name, or with the name of an earlier child, is skipped.
        List<String> templateNameList = new ArrayList<String>();
        templateNameList.add(template.getInfo().getName());
        s_logger.fine("Going for child templates.....");
        
        // merging for child templates
        if (templates != null && !templates.isEmpty()) 
        {
            for (Template templateX : templates) 
            {
                if (!templateNameList.contains(templateX.getInfo().getName())) 
                {
                    templateNameList.add(templateX.getInfo().getName());
                    // Each distinct child's resolved seed schemas are put in front of those
                    // already in the merged tree.
                    setAbsoluteSchemaFiles((AbstractTemplate) templateX, templateDatabaseInfo);
                }
            }
        }
        return templateDatabaseInfo;
    }
   
    /**
     * Returns the canonical path of the product home for templates whose catalog is a
     * ProductTemplateCatalog, and null for any other catalog or when the home is unknown.
     */
    public static String getTemplateProductDirectory(AbstractTemplate template)
    {
        if (template == null) return null;
       
        String prodDirStr = null;
        LocalTemplateCatalog ltc = template.getCatalog();
        File prodDir = null;
        
        // seed file is located in the <product-directory>/common/sql/seed-schema dir
        // so tempalte should be associated with a catalog in order to know product directory name
        if ( ltc instanceof ProductTemplateCatalog )
        {
            prodDir = ProductTemplateCatalog.class.cast(ltc).getProductHome();
            s_logger.fine("prodDir: "+prodDir);
            if (prodDir == null )
            {
                s_logger.warning("Unable to get SeedSchemaType[] for "+template.getInfo().getName() + " as it is not associated with product directory.");
                return prodDirStr;
            }
            
            prodDirStr = prodDir.getAbsolutePath();
            s_logger.fine("prodDirStr: "+prodDirStr);
            try
            {
                // If canonicalisation fails, the warning is logged and the absolute path from the
                // line above is returned instead.
                prodDirStr = prodDir.getCanonicalPath();
            }
            catch (IOException ioe)
            {
                s_logger.log(Level.WARNING, "warning", ioe);
            }
            
            return prodDirStr;
        }
        else
            return prodDirStr;
    }
    
    private static void setAbsoluteSchemaFiles(AbstractTemplate template, TemplateDatabaseInfoType templateDatabaseInfo)
    {
        // A template without its own database.xml contributes nothing, and neither does one
        // outside a product catalog, since relative names cannot be resolved without a product
        // directory.
        if ( templateDatabaseInfo == null ) return;
        
        if ( template != null ) 
        {
            if ( template.getTemplateDatabaseInfo() == null ) return;
            
            s_logger.fine("Processing template "+ template.getInfo().getName());
           // seed file is located in the <product-directory>/common/sql/seed-schema dir
           String prodDirStr = getTemplateProductDirectory(template);
           if (prodDirStr == null) return;
           
           SeedSchemasType ssst = template.getTemplateDatabaseInfo().getSeedSchemas();
            
           if (ssst != null) 
           {
               SeedSchemaType[] ssts = ssst.getSeedSchemaArray();

               if ( ssts != null && ssts.length != 0 )
               {
                   List<SeedSchemaType> sstList = new ArrayList<SeedSchemaType>();
                   s_logger.fine("Entering loop");
                   s_logger.fine("size: " + ssts.length);
                   // Every seed schema is kept in sstList whether or not it resolves; only its
                   // file path may change.
                   for ( SeedSchemaType sst : ssts )
                   {
                       
                       // Paths that already exist as given, such as absolute ones, are left
                       // unchanged.
                       if ( ! new File(sst.getFile()).exists() )
                       {
                           // resolve the file against the product's seed-schema directory
                           String file = prodDirStr + 
                           File.separator +
                           "common" +
                           File.separator +
                           "sql" +
                           File.separator +
                           "seed-schema" + 
                           File.separator +
                           sst.getFile();
                          
                           if (new File(file).exists())
                           {
                               s_logger.fine("Setting " + file);
                               sst.setFile(prodDirStr +
                                           File.separator +
                                           "common" +
                                           File.separator +
                                           "sql" +
                                           File.separator +
                                           "seed-schema" + 
                                           File.separator +
                                           sst.getFile()
                                           );
                           }
                           else
                           {
                               s_logger.fine("The seed-file " + file + " does not exist.");
                           }
                           
                       }
                       else {
                           s_logger.fine(sst.getFile() + " already added to the list.");
                       }
                       sstList.add(sst);
                   }
                  
                   // When the template's tree is the merged tree itself, its paths were rewritten
                   // in place above, and appending them again would list every seed schema twice.
                   if (template.getTemplateDatabaseInfo() == templateDatabaseInfo) return;
                   SeedSchemasType ssstD = templateDatabaseInfo.getSeedSchemas();
                   // A merged tree without a seed-schemas element gets a new one, which is
                   // attached at the end.
                   if (ssstD == null ) ssstD = SeedSchemasType.Factory.newInstance();
                   SeedSchemaType[] scts = sstList.toArray(new SeedSchemaType[sstList.size()]);
                   
                   SeedSchemaType[] oldScts = ssstD.getSeedSchemaArray();
                   if (oldScts == null ) oldScts = new SeedSchemaType[0];
                   // New entries go first: merged [a, b] plus child [c] becomes [c, a, b].
                   if (oldScts.length > 0) {
                       SeedSchemaType[] totalScts = new SeedSchemaType[scts.length + oldScts.length];
                       System.arraycopy(scts, 0, totalScts, 0, scts.length);
                       System.arraycopy(oldScts, 0, totalScts, scts.length, oldScts.length);
                       ssstD.setSeedSchemaArray(totalScts);
                   } else {
                       ssstD.setSeedSchemaArray(scts);
                   }
                   templateDatabaseInfo.setSeedSchemas(ssstD);
               }
           }
        } 
        
    }
       
    private static TemplateDatabaseInfoType mergeSupportedDatabase( 
                                          AbstractTemplate template,
                                          TemplateDatabaseInfoType targetInfo,
                                          List<Template> appTemplateList               
            )
    {
        // add supported databases from each template
        
        TemplateDatabaseInfoType templateDatabaseInfo = targetInfo;
        
        // Supported databases are appended without checking for duplicates; cleanupDupEntries
        // combines entries with the same name and driver classnames when the tree is dumped.
        for (Template appTemplate : appTemplateList)
        {
            ApplicationTemplate at = (ApplicationTemplate) appTemplate;
            TemplateDatabaseInfoType tdi = at.getTemplateDatabaseInfo();
            
            if ( tdi == null )
            {
                s_logger.fine("Template:" + at.getLocation() + " has no database.xml");
                continue;
            }
            
            SupportedDatabaseDriversType supportedDatabaseDrivers_tdi = tdi.getSupportedDatabaseDrivers();
            
            if ( supportedDatabaseDrivers_tdi == null )
                continue;
           
            DatabaseType[] databaseArray_tdi = supportedDatabaseDrivers_tdi.getDatabaseArray();
           
            // A child with no supported-databases element, or an empty one, is skipped.
            if ( databaseArray_tdi == null || databaseArray_tdi.length == 0)
                continue;
           
            
            // append the template's databases to the target's supported databases
             SupportedDatabaseDriversType supportedDatabaseDrivers_target = templateDatabaseInfo.getSupportedDatabaseDrivers();
            
             if ( supportedDatabaseDrivers_target == null )
             {
                 // The target element is created on first use, so it exists once any child
                 // contributes a database.
                 supportedDatabaseDrivers_target = templateDatabaseInfo.addNewSupportedDatabaseDrivers();
             }
             
             DatabaseType[] localMerged =  null;
             // Existing entries stay first: target [A] plus child [A, B] gives [A, A, B].
             if(  supportedDatabaseDrivers_target.sizeOfDatabaseArray() > 0)
             {
                 DatabaseType[] databaseArrayTarget = supportedDatabaseDrivers_target.getDatabaseArray();  
                 localMerged = new DatabaseType[databaseArray_tdi.length + databaseArrayTarget.length];
                 System.arraycopy(databaseArrayTarget, 0, localMerged, 0, databaseArrayTarget.length);
                 System.arraycopy(databaseArray_tdi, 0, localMerged, databaseArrayTarget.length, databaseArray_tdi.length);
               
             }
             else
             {
                 localMerged = databaseArray_tdi;
             }
             
             supportedDatabaseDrivers_target.setDatabaseArray(localMerged);
            
        }
        
        return templateDatabaseInfo;
    }
    
    private static TemplateDatabaseInfoType mergeDatabaseTests(
            AbstractTemplate template,
            TemplateDatabaseInfoType targetInfo,      
            List<Template> appTemplateList
            )
    {
        TemplateDatabaseInfoType templateDatabaseInfo = targetInfo;
        // Each child test is added unless a target test already names one of its components or
        // datasources; the target grows inside the loop, so repeats within one child are
        // suppressed too.
        for (Template appTemplate : appTemplateList)
        {
            ApplicationTemplate at = (ApplicationTemplate) appTemplate;
            TemplateDatabaseInfoType tdi = at.getTemplateDatabaseInfo();
            
            if ( tdi == null )
            {
                s_logger.fine("Template:" + at.getLocation() + " has no database.xml");
                continue;
            }
            
            DatabaseTestsType databaseTestType_from_test = tdi.getDatabaseTests();
            
            // Children without tests, or with an empty test list, are skipped.
            if ( databaseTestType_from_test == null || databaseTestType_from_test.getTestArray() == null || databaseTestType_from_test.sizeOfTestArray() == 0)
                continue;
            
            TestStatementType[] testArray_from = databaseTestType_from_test.getTestArray();      
            DatabaseTestsType databaseTestType_to_test = templateDatabaseInfo.getDatabaseTests();
            if  (databaseTestType_to_test == null )
            {
                // The target tests element is created only when some child has tests to offer.
                databaseTestType_to_test = templateDatabaseInfo.addNewDatabaseTests();
            }
            
            for (int i = 0 ; i < testArray_from.length ; i++)
            {
                TestStatementType testStatementObj_from = testArray_from[i];
                
                boolean foundMatch = isSourceTestStatementInTargetTestObject(testStatementObj_from,databaseTestType_to_test);
                
                if (!foundMatch) 
                {
                    // The new test takes over only the SQL statements and the component and
                    // datasource mappings of the source test.
                    TestStatementType testStatementType_new = databaseTestType_to_test.addNewTest();
                    testStatementType_new.setSqlStatementArray(testStatementObj_from.getSqlStatementArray());
                    testStatementType_new.setComponentMappingArray(testStatementObj_from.getComponentMappingArray());
                    testStatementType_new.setDatasourceMappingArray(testStatementObj_from.getDatasourceMappingArray());
                }
            }
            
            
        }
        return templateDatabaseInfo;
    }

    private static boolean isSourceTestStatementInTargetTestObject( TestStatementType  testStatement_src,
                                                                    DatabaseTestsType databaseTestType_dest) 
    {
        // Null input counts as no match, so the caller would add the test.
        if (testStatement_src == null || databaseTestType_dest == null)
            return false;
        TestStatementType[] tartgetArray = databaseTestType_dest.getTestArray();
        boolean foundMatch = false;
        ComponentMappingType[] componentMappingArray_src = testStatement_src.getComponentMappingArray();
        DatasourceMappingType[] datasourceMappingArray_src = testStatement_src.getDatasourceMappingArray();  
        
        // One shared name is enough: a source test mapped to component X matches any target test
        // that also maps component X, whatever its datasources or SQL.
        for (TestStatementType testStatement_dest : tartgetArray)
        {
            for (ComponentMappingType componentMapping_src : componentMappingArray_src) 
            {
                String compName = componentMapping_src.getName();
                // Mappings without a name are ignored rather than compared.
                if (compName == null ) continue;
                // Passing null as datasource makes isTestStatementContains check component
                // mappings only.
                foundMatch =  isTestStatementContains(null, compName, testStatement_dest);
                if (foundMatch)
                    return true;
                
            }
            
            for (DatasourceMappingType datasourceMapping_src : datasourceMappingArray_src) 
            {
                String datasourceName = datasourceMapping_src.getName();
                if (datasourceName == null ) continue;
                // Passing null as the component makes isTestStatementContains check datasource
                // mappings only, so datasourceName must be non-null here.
                foundMatch = isTestStatementContains(datasourceName, null, testStatement_dest);
                if (foundMatch)
                    return true;             
            }
        }
        
        
        return false;
    }
    
    public static void buildTestStatements(String datasource, String schemaComponent, TemplateDatabaseInfoType templateDatabaseInfo, Properties prop) 
    {
        // Fills prop with the SQL of every test that maps the given component or datasource;
        // missing Properties, tree or tests leave prop unchanged.
        if (prop == null || templateDatabaseInfo == null) return;
        //here what we want is construct the sql test statements for the given component/datasource
        //e.g.
        //DS1=select 1 from sys.sysibm.dual
        //DS2=select something
        //JAZN_DS=select something related to jazn
        //ORACLE_OCAL_KSP=some other query    
        DatabaseTestsType databaseTestType = templateDatabaseInfo.getDatabaseTests();  
        if (databaseTestType == null ) return;
        TestStatementType[] testArray = databaseTestType.getTestArray();
        for (TestStatementType test : testArray)
        {
            SqlStatementType[] sqlStatementArray = test.getSqlStatementArray();
            
            // Tests without SQL are skipped before matching.
            if (sqlStatementArray == null || sqlStatementArray.length == 0) continue;
            
            // only tests mapped to the given component/datasource apply
            boolean foundMatch = isTestStatementContains(datasource, schemaComponent, test);
            
            
            if (!foundMatch) continue;
            
            // Several statements or matching tests can write the same key, and the last one
            // written wins.
            for (SqlStatementType sqlStatement: sqlStatementArray)
            {
                // A statement for a named database yields two keys: datasource DS1 with database
                // Oracle gives DS1_Oracle holding the SQL and DS1_Oracle_CHECK_ROWS_RETURNED
                // holding true or false.
                if (sqlStatement.getDatabase() != null && !(sqlStatement.getDatabase()).equals(""))
                {
                    String dbName = "_" + sqlStatement.getDatabase();
                    String key_test = datasource + dbName;
                    String key_rows = datasource + dbName + CHECK_ROWS_RETURNED;
                    prop.getProperty(key_test);
                    prop.setProperty(key_test, sqlStatement.getStringValue());
                    prop.setProperty(key_rows, sqlStatement.getCheckRowsReturned()+"");
                }        
                else
                {
                    // A statement without a database, or with an empty one, is stored under the
                    // bare datasource name.
                    prop.setProperty(datasource, sqlStatement.getStringValue());
                }
            }
        }
    }

    /**
     * Checks only one kind of mapping: component names when schema is non-null, otherwise
     * datasource names, which needs datasource to be non-null.
     */
    private static boolean isTestStatementContains(String datasource, String schema, TestStatementType testType)
    {
        if(schema != null)
        {
            ComponentMappingType[] componentMappingArray = testType.getComponentMappingArray();
            for( ComponentMappingType componentMapping : componentMappingArray )
            {
                String compName = componentMapping.getName(); 
                if(  schema.equals(compName) )
                {                    
                    return true;
                }
            }
        }
        else
        {
            DatasourceMappingType[] datasourceMappingArray = testType.getDatasourceMappingArray();
            for( DatasourceMappingType datasourceMapping : datasourceMappingArray )
            {
                String datasourceName = datasourceMapping.getName(); 
                if(  datasource.equals(datasourceName) )
                {                    
                    return true;
                }
            }            
        }
        
        return false;
    }

    
    /**
     * Get DatabaseTemplateInfoType for the template, and merge 
     * it if it has not done. 
     * @param template
     * @return
     */
    public static TemplateDatabaseInfoType getTemplateDatabaseInfo(AbstractTemplate template)
    {
        // The first call merges the template's own info with its children; once the merged flag is
        // set, the stored tree is returned as is.
        return template.isTemplateDatabaseInfoMerged() ? 
                template.getTemplateDatabaseInfo() : 
                mergeTemplateDatabaseInfo(template, (File)null); 
    }

   
    /**
     * Get if the datasource configured in the 
     * merged database.xml is XA.
     * 
     * @param datasource
     * @param template
     * @return
     */
    public static boolean isSchemaDatasourceXA(String datasource, 
                                               AbstractTemplate template)
    {
        // Fetching the tree here triggers the one-time merge before the XA lookup.
        TemplateDatabaseInfoType templateDatabaseInfo = 
                getTemplateDatabaseInfo(template);
        
        return CommonDBHelper.isSchemaDatasourceXA(datasource, 
                                                   templateDatabaseInfo); 
    }
    
    public static String getComponentNameForDatasource(String datasource, 
                                                       AbstractTemplate template)
    {
        // A null template gives null without any merge.
        if ( template == null ) return null;
        TemplateDatabaseInfoType templateDatabaseInfo =
                getTemplateDatabaseInfo(template);
        
        return CommonDBHelper.
            getComponentNameForDatasource(datasource, templateDatabaseInfo);
    }

    public static DatasourceSchemaParams 
            getDatasourceSchemaParams(String datasource, 
                                      AbstractTemplate template)
    {
        // A null template gives a new, empty DatasourceSchemaParams instead of null.
        if ( template == null ) return new DatasourceSchemaParams();
        
        TemplateDatabaseInfoType templateDatabaseInfo = getTemplateDatabaseInfo(template); 

        return CommonDBHelper.
            getDatasourceSchemaParams(datasource, templateDatabaseInfo);
    }
    
    public static ConnectionConfigurationDefaultsState 
                    getConnectionConfigurationDefaultsState
                            (TemplateDatabaseInfoType templateDatabaseInfo) 
    {
        // A null tree gives a fresh state whose choice is left at its default.
        ConnectionConfigurationDefaultsState state = new ConnectionConfigurationDefaultsState();
        
        if ( templateDatabaseInfo == null ) return state;
        
        // Reads back the value that mergeTemplateDatabaseInfo copied from the template's
        // datasource info.
        int choice = templateDatabaseInfo.getLastConfigurationChoice();
        
        state.setChoice(choice);
        
        return state;
    }

    /**
     * Adds a component from another template to the ComponentSchemaDatasourceMappingType
     * 
     * @param to
     * @param from
     */
    private static void addSchemaComponent(DomainTemplate domainTemplate, 
                                           String         productDir,
                                           ComponentSchemaDatasourceMappingType from,
                                           TemplateDatabaseInfoType             to) 
    {
        // Merges components by name: new components are copied whole, and existing ones gain only
        // the datasources they lack.
        if ( to == null || from == null ) return;
        
        
        ComponentSchemaDatasourceMappingType toSct = to.getComponentSchemaDatasourceMapping();
        
        // With no mapping in the target, the source mapping is taken over entirely.
        if ( toSct == null ) 
        {
            // copy directly
            to.setComponentSchemaDatasourceMapping(from);
            // The components are read back from the target, so the dev-database updates land on
            // the target's elements.
            ComponentType[] componentArray =  to.getComponentSchemaDatasourceMapping().getComponentArray();
            
            for ( ComponentType comp : componentArray ) 
            {
                setDevDB(domainTemplate, comp, comp, productDir); 
            }
            return;
        }
        else
        {
            ComponentType[] componentArray =  from.getComponentArray();
            
            for ( ComponentType fromComp : componentArray ) 
            {
                String fromName = fromComp.getName();
                // Components are matched by name only.
                ComponentType toComp = getComponentByName(fromName, toSct);
                
                if ( toComp == null )
                {
                    // copy to the toSct
                    toComp = toSct.addNewComponent();
                    toComp.setName(fromName);
                    // The compID is copied only when the source has one.
                    if (fromComp.getCompID() != null) {
                        toComp.setCompID(fromComp.getCompID());
                    }
                  
                    //copy from entire dataSouceArray (since there is no existing component) 
                    toComp.setDatasourceArray(fromComp.getDatasourceArray());
                }
                else
                {
                    //since there is an existing toComp, just check for the 'new dataSources' and add them 
                    DatasourceType[] dsArry = fromComp.getDatasourceArray();
                    // A datasource missing from the target is added with its name only; its other
                    // attributes are not copied.
                    for( DatasourceType ds: dsArry)
                    {
                        if(! containDatasource(ds.getName(), toComp))
                        {
                            DatasourceType newDS =   toComp.addNewDatasource(); 
                            newDS.setName(ds.getName());
                        }
                    }                   
                }    
                // A dev database from the source component replaces the target's, provided the
                // product directory is set and the source has one.
                setDevDB(domainTemplate, fromComp, toComp, productDir); 
            }
        }   
    }
    
    private static void setDevDB(DomainTemplate domainTemplate, ComponentType fromComp, ComponentType toComp, String productDir) 
    {
        // Needs a non-empty product directory; without it the dev database is not copied or
        // resolved.
        if ((fromComp != null) && (toComp != null) && (productDir != null && !productDir.isEmpty())) 
        {
            DevDatabaseType ddt = fromComp.getDevDatabase();
            if (ddt != null) 
            {
                if (productDir != null && !productDir.isEmpty()) 
                {
                    String file = productDir + 
                    File.separator +
                    "common" +
                    File.separator +
                    "sql" +
                    File.separator +
                    "seed-schema" + 
                    File.separator +
                    ddt.getSeedSchemaFile();
                    
                    if (new File(file).exists())
                    {
                        // With a domain template and a named dev database, the resolved file goes
                        // into the domain template's seed-schema map keyed by that name, and the
                        // element keeps its relative file name; otherwise the element's path is
                        // rewritten.
                        if ((domainTemplate != null) && (ddt.getName() != null)) 
                        {
                            domainTemplate.getSeedSchemaFiles().put(ddt.getName(), new File(file));
                        }
                        else 
                            ddt.setSeedSchemaFile(file);
                    } 
                    else 
                    {
                        // check for the common schema, if the seed is not found under product directory
                        file = new File(productDir).getParent() +
                        File.separator +
                        "oracle_common" +
                        File.separator +
                        "common" +
                        File.separator +
                        "sql" +
                        File.separator +
                        "seed-schema" + 
                        File.separator +
                        ddt.getSeedSchemaFile();
                        
                        // If neither location holds the file, the dev database keeps its original
                        // file name.
                        if(new File(file).exists()) {
                            if ((domainTemplate != null) && (ddt.getName() != null)) 
                            {
                                domainTemplate.getSeedSchemaFiles().put(ddt.getName(), new File(file));
                            }
                            else {
                                ddt.setSeedSchemaFile(file);
                            }
                        }
                        
                    }
                }
                // Runs whether or not a seed file was found; when fromComp and toComp are the same
                // element, the element is set on itself.
                toComp.setDevDatabase(ddt);
            }
        }
    }

    /**
     * Linear scan by datasource name; returns true on the first equal name and false for a
     * component with no datasources.
     */
    private static boolean containDatasource(String datasourceReq, ComponentType toComp) 
    {
        boolean containFlag = false;
        DatasourceType[] dsArry = toComp.getDatasourceArray();
        for( DatasourceType ds: dsArry)
        {
            if(datasourceReq.equals(ds.getName()))
            {
                containFlag = true;
                break;
            }
        }
        
        return containFlag;
    }

    /**
     * Looks up for an Component object that 
     * matches the name from the Component
     * 
     * @param nameReq
     * @param schema
     * @return
     */
    private static ComponentType getComponentByName(String nameReq,
                                                    ComponentSchemaDatasourceMappingType schema)
    {
        // Returns the first component whose name equals nameReq, or null when nothing matches or
        // either argument is null.
        if ( schema == null || nameReq == null ) return null;
        
        ComponentType[] componentArray =  schema.getComponentArray();
        
        for ( ComponentType comp : componentArray )
        {
            String name = comp.getName();
            if ( name.equals(nameReq) )
                return comp;
        }
        
        return null;
    }
    
    /**
     *  Parses the database.xml from the input stream
     *  
     * @param is
     * @return
     */
    public static TemplateDatabaseInfoType parseTemplateDatabaseInfo(InputStream is) throws ConfigParsingException
    {
        s_logger.fine("Parsing database.xml .....");
        
        TemplateDatabaseInfoType templateDatabaseInfo = null;
        
        try
        {
            // Collects the errors reported by XMLBeans through the error listener set below; they
            // are logged only when validation fails.
            List errors = new LinkedList();
            
            // Namespace substitution lets documents in the old namespace, or in no namespace at
            // all, load as the current schema types.
            HashMap nsMap = new HashMap(); 
            nsMap.put(OLD_XML_NAMESPACE, DEFAULT_XML_NAMESPACE);  
            nsMap.put("", DEFAULT_XML_NAMESPACE);
            
            XmlOptions xo = new XmlOptions();
            xo.setLoadSubstituteNamespaces(nsMap);
            xo.setErrorListener(errors);
            
            TemplateDatabaseInfoDocument doc = 
                TemplateDatabaseInfoDocument.Factory.parse(is, xo);
            
            templateDatabaseInfo = doc.getTemplateDatabaseInfo();
            
            // Validation runs after a successful parse; on failure each collected error is logged
            // and the failure is rethrown below.
            if ( ! doc.validate(xo))
            {
                Iterator it = errors.iterator();
                while (it.hasNext())
                {
                     XmlError err = (XmlError) it.next();
                     // Each collected error is cast to XmlValidationError before it is logged.
                     XmlValidationError verr = 
                         (XmlValidationError)err;
                     s_logger.severe("FATAl ERROR in validating database.xml: " + verr.toString());
                }
                throw new Exception("Database.xml validation failed.");
            }
        }
        catch(Exception x)
        {
            s_logger.log(Level.SEVERE, "Fail to parse database.xml", x);
            throw new ConfigParsingException("Parsing database.xml failed!");
        }
        finally
        {
            // The stream is closed here whether parsing succeeds or not, so callers must not reuse
            // it; a failure while closing is ignored.
            try
            {
                if ( is != null)
                {
                    is.close();
                }
            }
            catch(IOException iox)
            {
                // ignore
            }
        }
       
        return templateDatabaseInfo;
    }
    
    public static TemplateDatabaseInfoType parseTemplateDatabaseInfoFromDir(
            String dir) 
    {
        TemplateDatabaseInfoType templateDatabaseInfo = null;
        // Looks for database.xml directly inside dir.
        File f  = 
            new File(dir + File.separator + TEMPLATE_DATABASE_XML_FILE);
        
        
        // A missing or unreadable file gives null without an exception.
        if ( f.canRead() )
        {
            try
            {
                FileInputStream fis = new FileInputStream(f);
                // The stream is closed by parseTemplateDatabaseInfo.
                templateDatabaseInfo = parseTemplateDatabaseInfo(fis);
            }
            catch(Exception e)
            {
                // A parse or validation failure is swallowed and also gives null.
                templateDatabaseInfo = null;
            }
        }
        
        return templateDatabaseInfo;
    }
    
    /**
     * Combines supported-database entries that share a database name and the same ordered list of
     * driver classnames; run just before saving, since the merges append without checking.
     */
    private static void cleanupDupEntries(TemplateDatabaseInfoType templateDatabaseInfo) 
    {
        if ( templateDatabaseInfo == null 
             ||
             templateDatabaseInfo.getSupportedDatabaseDrivers() == null ) 
            return;
        
        // Combine all entries with the same DB name + jdbc driver 
        // classname
        Map<String, DatabaseType> map = new HashMap<String, DatabaseType>();
        SupportedDatabaseDriversType supportedDatabaseDrivers = 
                templateDatabaseInfo.getSupportedDatabaseDrivers();
        DatabaseType[] databaseArray = supportedDatabaseDrivers.getDatabaseArray();
       
        for ( DatabaseType dbArrayEntry : databaseArray )
        {
            String dbName = dbArrayEntry.getName();
            DriverType[] dbDriverArray = dbArrayEntry.getDriverArray();
            
            // The key is the name followed by each driver classname in order: Oracle with drivers
            // a.B and c.D gives OracleaB.cD written as Oracle + a.B + c.D; the same drivers in
            // another order give another key.
            String key = dbName;
            
            for ( DriverType driver : dbDriverArray ) 
            {
                key = key + driver.getClassname();
            }
            
            // The first entry for a key is the one kept; later duplicates only contribute their
            // mappings.
            if ( ! map.containsKey(key) ) 
            {
                map.put(key, dbArrayEntry);
            }
            else
            {
                // need a combining of the existing
                DatabaseType databaseTypeExisting = map.get(key);
               
                ComponentMappingType[] componentMappingArrayExisting = 
                    databaseTypeExisting.getComponentMappingArray();
                
                DatasourceMappingType[] datasourceMappingArrayExisting = 
                    databaseTypeExisting.getDatasourceMappingArray();
                
                ComponentMappingType[] componentMappingArray = 
                    dbArrayEntry.getComponentMappingArray();
                
                DatasourceMappingType[] datasourceMappingArray =
                    dbArrayEntry.getDatasourceMappingArray();
                       
                // Each component mapping whose name is not yet in the kept entry is appended: kept
                // [X] plus duplicate [X, Y] gives [X, Y].
                for ( ComponentMappingType componentMapping : componentMappingArray)
                {
                
                    boolean found = false;
                    
                    for ( ComponentMappingType componentMappingExisting :
                                                componentMappingArrayExisting)
                    {
                        if ( componentMapping.getName().equals( componentMappingExisting.getName() ) )
                        {
                            found = true;
                            break;
                        }
                    }
                    if ( !found )
                    {
                        ComponentMappingType[] componentMappingArrayExisting_tmp = 
                                new ComponentMappingType[componentMappingArrayExisting.length+1];
                        ComponentMappingType[]  singleArray = new ComponentMappingType[1];
                        singleArray[0] = componentMapping;
                        
                        System.arraycopy(componentMappingArrayExisting, 
                                         0,
                                         componentMappingArrayExisting_tmp, 
                                         0, componentMappingArrayExisting.length);
                                                
                        System.arraycopy(singleArray, 
                                         0,
                                         componentMappingArrayExisting_tmp, 
                                         componentMappingArrayExisting_tmp.length - 1, 
                                         singleArray.length);
                       
                       // The grown array replaces the working copy, so later names in the same
                       // loop are checked against it too.
                       componentMappingArrayExisting = componentMappingArrayExisting_tmp;     
                    }
                }
                
                // Datasource mappings are combined by name in the same way as component mappings.
                for ( DatasourceMappingType datasourceMapping : datasourceMappingArray)
                {
                
                    boolean found = false;
                    
                    for ( DatasourceMappingType datasourceMappingExisting :
                                                datasourceMappingArrayExisting)
                    {
                        if ( datasourceMapping.getName().equals( datasourceMappingExisting.getName() ) )
                        {
                            found = true;
                            break;
                        }
                    }
                    if ( !found )
                    {
                        DatasourceMappingType[] datasourceMappingArrayExisting_tmp = 
                                new DatasourceMappingType[datasourceMappingArrayExisting.length+1];
                        DatasourceMappingType[]  singleArray = 
                                new DatasourceMappingType[1];
                        singleArray[0] = datasourceMapping;
                        System.arraycopy(datasourceMappingArrayExisting, 
                                         0,
                                         datasourceMappingArrayExisting_tmp, 
                                         0, 
                                         datasourceMappingArrayExisting.length);
                        System.arraycopy(singleArray, 
                                         0,
                                         datasourceMappingArrayExisting_tmp, 
                                         datasourceMappingArrayExisting_tmp.length-1, 
                                         singleArray.length);
                        
                        datasourceMappingArrayExisting = 
                                     datasourceMappingArrayExisting_tmp;
                        
                    }
                }
                
                // set to existing entries
                databaseTypeExisting.setComponentMappingArray(
                        componentMappingArrayExisting);
                databaseTypeExisting.setDatasourceMappingArray(
                        datasourceMappingArrayExisting);
            }
        }
        
        // now reset
        SupportedDatabaseDriversType supportedDatabaseDriversNew = 
            SupportedDatabaseDriversType.Factory.newInstance();
        // Rebuilds the list from the map; HashMap iteration order is not insertion order, so the
        // databases may be saved in a different order than they were merged.
        DatabaseType[] dbArray = new DatabaseType[map.size()];
        
        int i = 0;
        
        for ( String key : map.keySet() )
        {
            dbArray[i] = map.get(key);
            i++;
        }
        
        supportedDatabaseDriversNew.setDatabaseArray( dbArray );
        // Replaces the whole supported-databases element, dropping the duplicate entries.
        templateDatabaseInfo.setSupportedDatabaseDrivers(
                supportedDatabaseDriversNew);
    }
    
    public static Collection dumpTemplateDatabaseInfo(
                                TemplateDatabaseInfoType templateDatabaseInfo,
                                File                     dumpToDir) throws Exception
    {
        ArrayList createdFileList = new ArrayList();
        
        // Null arguments give an empty list and nothing is written.
        if ( templateDatabaseInfo == null || dumpToDir == null) return createdFileList;
        
        // The directory is added to the returned list even if it already existed; the result of
        // mkdirs is not checked, so a failure shows up when the file is opened.
        dumpToDir.mkdirs();
        createdFileList.add(dumpToDir);
        FileOutputStream fos = null;
        
        try
        {
            File templateDatabaseFile = 
                    new File(dumpToDir, TEMPLATE_DATABASE_XML_FILE);
            
            fos = new FileOutputStream(templateDatabaseFile);
            // The file is recorded as created before anything is written to it.
            createdFileList.add(templateDatabaseFile);
            dumpTemplateDatabaseInfo(templateDatabaseInfo, fos);
        }
        finally
        {
            // The stream is closed whether or not writing succeeds; a failure while closing is
            // ignored, while a write failure still propagates.
            try
            {
                if ( fos != null )
                {
                    fos.close();
                }
            }
            catch(IOException iox)
            {
                // ignore
            }   
        }
        
        return createdFileList;
    }
    public static void dumpTemplateDatabaseInfo(
                                TemplateDatabaseInfoType templateDatabaseInfo,
                                OutputStream             os) throws Exception
    {
        // Removes duplicate databases from the tree passed in, so the caller's tree is changed as
        // well, not just the saved output.
        cleanupDupEntries(templateDatabaseInfo);
        
        TemplateDatabaseInfoDocument doc = 
            TemplateDatabaseInfoDocument.Factory.newInstance();
        
        doc.setTemplateDatabaseInfo(templateDatabaseInfo);
        
        XmlOptions opts = new XmlOptions();

        // Saves pretty-printed with two-space indent in UTF-8, with namespace declarations
        // gathered and the default namespace used; the stream is left open.
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setSaveAggressiveNamespaces();
        opts.setUseDefaultNamespace();
        
        doc.save(os, opts);
    }

    public static void processDataSourcesForJavaDB(DomainTemplate template, String password) throws Exception
    {
        ConfigAspect aspects[] = 
                    template.
                        getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        // Each JDBC system resource is rewritten in place inside the aspects array.
        for(int ii = 0 ; ii < aspects.length ; ii++)
        {
            ConfigAspect jdbcResourceAspect = aspects[ii];
            processJDBCResource(template, jdbcResourceAspect, password);
        }
        // Ensure changes are reflected in the WLS config aspect tree
        template.
            getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, aspects);      
    }

    private static void processJDBCResource(DomainTemplate template,
                                            ConfigAspect jdbcResourceAspect, String password)
    {
        ConfigAspect jdbcDataSourceAspect = 
                     jdbcResourceAspect.getBeanValue("JdbcDataSource");
        ConfigAspect driverParamsAspect = 
                    jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
        
        // Resources without driver parameters are left unchanged.
        if ( driverParamsAspect == null )
        {
            // skip if null
            return;
        }
        driverParamsAspect.getString(WLSAspectTypeMap.DRIVERNAME);
                
        convertToJavaDBJdbcSystemResource(template,jdbcResourceAspect, password);
      
    }
    
    private static void convertToJavaDBJdbcSystemResource(DomainTemplate template,
                                                          ConfigAspect jdbcSystemResAspect, String password)
    {
        ConfigAspect jdbcDataSourceAspect = jdbcSystemResAspect.getBeanValue("JdbcDataSource");
        String oldDataSourceName =jdbcDataSourceAspect.getString(WLSAspectTypeMap.NAME);
        
        // Looks up the datasource by name in the unmerged database.xml of the domain template and
        // its application children.
        DInfo dinfo = getDInfo(template, oldDataSourceName);
        // Only datasources whose component has a named dev database with applyDefaults true are
        // converted; unknown datasources return a null name and are skipped.
        if ((dinfo.getDbName() == null) || (!dinfo.canApplyDefaults()))  return;
        
        ConfigAspect oldDataSourceParamsAspect = 
            jdbcDataSourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
        
        // The JNDI names are saved first because the datasource params aspect is replaced below.
        Object oldJndiNames = 
            oldDataSourceParamsAspect.getValue(WLSAspectTypeMap.JDBC_JNDINAME);
       
        
        /*
         *  Create new jdbcConnectionPoolParamsAspect ( populate test query)
         */ 
        ConfigAspect jdbcConnectionPoolParams =
                     ConfigAspectManager.getAspectBuilder().
                         createAspect(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, 2); /* att type */
        // A fresh pool-params aspect replaces the old one, so it holds only this test table
        // setting.
        jdbcConnectionPoolParams.setValue(WLSAspectTypeMap.TEST_TABLE_NAME, "SQL SELECT 1 FROM SYS.SYSTABLES");
        jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS, jdbcConnectionPoolParams);
         
        
        /*
         *  Create new jdbcDataSourceParamsAspect  
         */ 
        ConfigAspect jdbcDataSourceParams =
                         ConfigAspectManager.getAspectBuilder().
                         createAspect(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS, 2); /* att type */
        // The new datasource params hold only the old JNDI names, plus the protocol below for
        // non-XA datasources.
        jdbcDataSourceParams.setValue(WLSAspectTypeMap.JDBC_JNDINAME, 
                                      oldJndiNames);
        
        if ( !dinfo.isXA() )
        {
            // Non-XA datasources get the global transactions protocol None; XA ones keep the
            // default.
            jdbcDataSourceParams.setString(WLSAspectTypeMap.GLOBAL_TRANSACTIONS_PROTOCOL, "None");
        }
        TemplateDatabaseInfoHelper.s_logger.fine("dinfo.isXA(): ......." + dinfo.isXA());
        
        jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS, jdbcDataSourceParams);

        /*
         *  Create new jdbcDriverParamsAspect  
         */         
        ConfigAspect jdbcDriverParams = 
                    ConfigAspectManager.getAspectBuilder().
                        createAspect(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, 2); /* att type */
        String dbname = dinfo.getDbName() == null ? "demoDB" : dinfo.getDbName();
        
        jdbcDriverParams.setString(WLSAspectTypeMap.URL, "jdbc:derby://localhost:1527/" + dbname + ";ServerName=localhost;databaseName=" + dbname); 
        // The password is stored in the encrypted-password attribute exactly as passed in.
        jdbcDriverParams.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, password);
        // XA datasources use the Derby client XA data source; the others use the plain client data
        // source.
        jdbcDriverParams.setString(WLSAspectTypeMap.DRIVERNAME, (dinfo.isXA() ? "org.apache.derby.jdbc.ClientXADataSource" : "org.apache.derby.jdbc.ClientDataSource"));
        
        jdbcDataSourceAspect.setBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS, jdbcDriverParams);
 
        /*
         *  Create new jdbcPropertiesAspect  
         */ 
        
        // create the JdbcProperties aspect  / (att type) 
        ConfigAspect propertiesAspect = 
                    ConfigAspectManager.getAspectBuilder().
                        createAspect(WLSAspectTypeMap.JDBC_PROPERTIES, 2); 
        // The properties aspect is attached to the new driver params, and the four properties are
        // added to it below.
        jdbcDriverParams.setBeanValue(WLSAspectTypeMap.PROPERTIES, 
                                      propertiesAspect);
        
        
        // create array of JdbcProperty's
        ConfigAspect[] propAspectArray = new ConfigAspect[4];
        propAspectArray[0] = ConfigAspectManager.getAspectBuilder().
                                  createAspect(WLSAspectTypeMap.JDBC_PROPERTY, 2);
        propAspectArray[0].setString(WLSAspectTypeMap.NAME, USER);
        // The Derby user is the dev-database name.
        propAspectArray[0].setString(WLSAspectTypeMap.VALUE, dinfo.getDbName() == null ? APP : dinfo.getDbName());
        
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[0]);
        
        propAspectArray[1] = ConfigAspectManager.getAspectBuilder().
                                  createAspect(WLSAspectTypeMap.JDBC_PROPERTY, 2);
        propAspectArray[1].setString(WLSAspectTypeMap.NAME, "portNumber");
        propAspectArray[1].setString(WLSAspectTypeMap.VALUE, "1527");
        
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[1]);
    
        propAspectArray[2] = ConfigAspectManager.getAspectBuilder().
                                  createAspect(WLSAspectTypeMap.JDBC_PROPERTY, 2);
        propAspectArray[2].setString(WLSAspectTypeMap.NAME, "databaseName");
        // Adds ;create=true to the database name, so Derby creates the database on first connect.
        propAspectArray[2].setString(WLSAspectTypeMap.VALUE, dbname + ";create=true");
        
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[2]);

        propAspectArray[3] = ConfigAspectManager.getAspectBuilder().
                                  createAspect(WLSAspectTypeMap.JDBC_PROPERTY, 2);
        propAspectArray[3].setString(WLSAspectTypeMap.NAME, "serverName");
        propAspectArray[3].setString(WLSAspectTypeMap.VALUE, "localhost");
        
        propertiesAspect.addBeanValue(WLSAspectTypeMap.PROPERTY, propAspectArray[3]);
       
    }
    
    private static DInfo getDInfo(DomainTemplate template, String dataSource) 
    { // if dataSource is an empty string or null then return a not-found DInfo
        // A null or empty name gives the not-found DInfo, whose null name makes the caller skip
        // the datasource.
        if ((dataSource == null) || (dataSource.isEmpty())) return new DInfo(false, false, true, null);
        
        List<TemplateDatabaseInfoType>  tditList = new ArrayList<TemplateDatabaseInfoType>();
        
        // The domain template's own info is searched first, then each application child's, so the
        // first match in that order wins.
        TemplateDatabaseInfoType tdi = template.getTemplateDatabaseInfo();
        tditList.add(tdi);
        List<Template> childTemplates = template.getChildTemplates();
        for(Template t:childTemplates) {
            if (t instanceof ApplicationTemplate) {
                ApplicationTemplate at = (ApplicationTemplate) t;
                if (at.getTemplateDatabaseInfo() != null) {
                    tditList.add(at.getTemplateDatabaseInfo());
                }
            }
        }
        if (!tditList.isEmpty()) {
            
            for (TemplateDatabaseInfoType tdit:tditList) {
                // A null tree, which the domain template's own info can be, is skipped.
                if (tdit == null) continue;
                ComponentSchemaDatasourceMappingType cdm = tdit.getComponentSchemaDatasourceMapping();
                if (cdm != null) {
                    ComponentType[] compArray = cdm.getComponentArray();
                    if ((compArray != null) &&  (compArray.length > 0))   {
                        for(ComponentType ct:compArray) {
                            
                            DatasourceType[] dstArray = ct.getDatasourceArray();
                            if ((dstArray != null) && (dstArray.length > 0)) {
                                for (DatasourceType dst:dstArray) 
                                {
                                    // Datasource names are compared exactly.
                                    if (dst.getName().equals(dataSource) ) 
                                    { 
                                        String dbName = null;
                                        DevDatabaseType ddt =  ct.getDevDatabase();
                                        if (ddt != null) 
                                        {
                                            dbName = ddt.getName();
                                        }
                                       // applyDefaults is false when the component has no dev
                                       // database, and the name is then null; both make the caller
                                       // skip the conversion.
                                       return new DInfo(true, dst.getIsXA(), (ddt == null ? false: ddt.getApplyDefaults()), dbName); 
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // is not found
        return new DInfo(false, false, true, null);
    }

    /**
     * Information about a datasource found in the database.xml files;
     * dsFound is false when the datasource was not found.
     */
    private static class DInfo
    {
        /**
         * These defaults match the not-found result built in getDInfo.
         */
        boolean dsFound = false;
        boolean isXA = false;
        boolean applyDefaults = true;
        String dbName = null;
        
        /**
         * The constructor takes applyDefaults before dbName; every field is set from an argument.
         */
        DInfo(boolean dsFound, boolean isXA, boolean applyDefaults, String dbName ) 
        {
            this.dsFound = dsFound;
            this.isXA = isXA;
            this.dbName = dbName;
            this.applyDefaults = applyDefaults;
        }
        
        boolean isDataSourceFound() 
        {
            return dsFound;
        }
        boolean isXA() 
        {
            return isXA;
        }
        
        boolean canApplyDefaults() 
        {
            return applyDefaults;
        }
        
        String getDbName() 
        {
            return this.dbName;
        }
    }
  
}
