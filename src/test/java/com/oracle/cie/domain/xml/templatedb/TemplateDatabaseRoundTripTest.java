/*
 * Checks the template database document, the JDBC driver catalog and the index of database scripts
 * through parse, change, write and reparse. The database test loads a resource and follows
 * component, data source, seed schema and test SQL values. The driver catalog has no namespace in
 * its input and is loaded with a namespace substitution, while its factory refuses the same input
 * without one. The script index round trip also checks an attribute that is read as a string.
 */
package com.oracle.cie.domain.xml.templatedb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.jdbc.jdbcdrivers.DriverType;
import com.oracle.cie.domain.xml.jdbc.jdbcdrivers.JDBCDriversDocument;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.JdbcIndexDocument;

/**
 * XB-TYPES (database files): a template's database.xml goes through the template-database schema
 * (002's impls, 004's interfaces); the driver catalog and the index of database scripts go through
 * theirs.
 */
public class TemplateDatabaseRoundTripTest {

    @Test
    public void databaseInfoParseChangeWriteParse() throws Exception {
        // The resource is loaded from this class's package and must be valid before any change.
        TemplateDatabaseInfoDocument doc = TemplateDatabaseInfoDocument.Factory.parse(getClass().getResource("database.xml"));
        assertTrue(doc.validate());
        TemplateDatabaseInfoType info = doc.getTemplateDatabaseInfo();
        // The component array must hold at least one entry, with a dev database and at least one
        // data source.
        ComponentType comp = info.getComponentSchemaDatasourceMapping().getComponentArray(0);
        assertEquals("SAMPLE", comp.getCompID());
        assertEquals("sample.zip", comp.getDevDatabase().getSeedSchemaFile());
        assertFalse(comp.getDatasourceArray(0).getIsXA());
        SqlStatementType sql = info.getDatabaseTests().getTestArray(0).getSqlStatementArray(0);
        // The SQL statement's text content is the query, and its database and row-check settings
        // are attributes on the same element.
        assertEquals("SELECT 1 FROM DUAL", sql.getStringValue());
        assertEquals(DatabaseEnumType.ORACLE, sql.getDatabase());
        assertTrue(sql.getCheckRowsReturned());

        // The last configuration choice is bound as an int, so it comes back as 2 after the
        // reparse.
        info.setLastConfigurationChoice(2);
        comp.getDatasourceArray(0).setIsXA(true);
        // addNewSeedSchemas creates the container element, and addNewSeedSchema creates its first
        // child, whose file is then set.
        info.addNewSeedSchemas().addNewSeedSchema().setFile("seed.zip");
        TemplateDatabaseInfoDocument again = TemplateDatabaseInfoDocument.Factory.parse(doc.xmlText());
        assertTrue(again.validate());
        TemplateDatabaseInfoType i2 = again.getTemplateDatabaseInfo();
        assertEquals(2, i2.getLastConfigurationChoice());
        assertTrue(i2.getComponentSchemaDatasourceMapping().getComponentArray(0).getDatasourceArray(0).getIsXA());
        assertEquals("seed.zip", i2.getSeedSchemas().getSeedSchemaArray(0).getFile());

        // A root with the expected name in another namespace raises XmlException.
        assertThrows(XmlException.class, () -> TemplateDatabaseInfoDocument.Factory.parse(
                "<template-database-info xmlns='http://xmlns.oracle.com/weblogic/template-database'/>"));
    }

    @Test
    public void driverCatalogAndScriptIndex() throws Exception {
        // the driver catalog is read with its unqualified elements put in the catalog's namespace
        Map<String, String> ns = new HashMap<String, String>();
        // The key is the namespace to replace in the input and the value is the namespace to load
        // in its place; the map only affects this parse.
        ns.put("", "http://xmlns.oracle.com/cie/jdbc/jdbcdrivers");
        JDBCDriversDocument drivers = JDBCDriversDocument.Factory.parse(
                "<JDBC-Drivers><Driver Database='Oracle' Vendor='Oracle' Type='Thin' DatabaseVersion='Any'"
                + " ClassName='oracle.jdbc.OracleDriver' URLHelperClassname='x.OracleURLHelper'>"
                + "<Attribute Name='PORT' InURL='true' DefaultValue='1521'/></Driver></JDBC-Drivers>",
                new XmlOptions().setLoadSubstituteNamespaces(ns));
        DriverType driver = drivers.getJDBCDrivers().getDriverArray(0);
        assertEquals("1521", driver.getAttributeArray(0).getDefaultValue());
        driver.setTestSql("SELECT 1 FROM DUAL");
        // The reparse needs no options because xmlText writes the elements in the catalog's
        // namespace, as they were loaded.
        assertEquals("SELECT 1 FROM DUAL", JDBCDriversDocument.Factory.parse(drivers.xmlText())
                .getJDBCDrivers().getDriverArray(0).getTestSql());
        // Without the substitution the unqualified root is not a catalog document and the parse
        // raises XmlException.
        assertThrows(XmlException.class, () -> JDBCDriversDocument.Factory.parse("<JDBC-Drivers/>"));

        JdbcIndexDocument index = JdbcIndexDocument.Factory.parse(
                "<JdbcIndex xmlns='http://www.bea.com/ns/weblogic/config/jdbcindex'><categories>"
                + "<category name='Sample' orderIndex='1'><sqlFile location='sql/sample.sql'/></category>"
                + "</categories></JdbcIndex>");
        Category cat = index.getJdbcIndex().getCategories().getCategoryArray(0);
        assertEquals("sql/sample.sql", cat.getSqlFileArray(0).getLocation());
        // The category had no required attribute in the input; setting it adds one, and the
        // reparse reads it back as true.
        cat.setRequired(true);
        Category c2 = JdbcIndexDocument.Factory.parse(index.xmlText()).getJdbcIndex().getCategories().getCategoryArray(0);
        assertTrue(c2.getRequired());
        // orderIndex is compared as the string "1", so it is bound as text rather than as a
        // number.
        assertEquals("1", c2.getOrderIndex());
    }
}
