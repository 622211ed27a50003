/*
 * Checks the cell, server configuration, variable, JDBC driver and home-info documents of this
 * configuration family. Each document is parsed or built, changed, written with xmlText and
 * reparsed, and validation errors are collected with a local helper so failures print them. The
 * cell document mixes elements from its own and the config namespace; the driver catalog is loaded
 * with namespace substitution. Some steps check that bad values are refused: a wrong namespace at
 * parse time, an unknown scope at set time, and a missing version at validation time.
 */
package com.oracle.cie.domain.xml.was;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.was.cell.NodeType;
import com.oracle.cie.domain.xml.was.cell.WasCellDocument;
import com.oracle.cie.domain.xml.was.config.ServerClusterType;
import com.oracle.cie.domain.xml.was.config.WasConfigType;
import com.oracle.cie.domain.xml.was.jdbcdrivers.JDBCDriversDocument;
import com.oracle.cie.domain.xml.was.oraclehomeinfo.OracleHomeInfoDocument;
import com.oracle.cie.domain.xml.was.variable.ScopeEnumType;
import com.oracle.cie.domain.xml.was.variable.VariableGroupType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoDocument;

/**
 * XB-TYPES (second flavour): cell-info (whose node agents use the config schema's end points, a
 * type of another type system), the server configuration, was-variable.xml, jdbcdrivers.xml read
 * the way JdbcDriversXmlMetaDataParser reads it, and oracle-home-info.xml.
 */
public class WasTypesTest {

    /**
     * Collects every validation error into a list instead of returning a boolean; an empty list
     * means the document is valid.
     */
    private static List<XmlError> validate(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void cellAndServerConfiguration() throws Exception {
        // The port element is taken from the config namespace through the c prefix, while its
        // discovery-address parent stays in the cell namespace.
        WasCellDocument cell = WasCellDocument.Factory.parse(
                "<was-cell xmlns='http://xmlns.oracle.com/cie/was/cell' xmlns:c='http://xmlns.oracle.com/cie/was/config'>"
                + "<cell name='cell01' cellType='DISTRIBUTED'><node name='node01'><hostName>host1</hostName>"
                + "<nodeAgent server='nodeagent'><nodeDiscoveryAddress host='host1'><c:port>7272</c:port></nodeDiscoveryAddress>"
                + "</nodeAgent></node></cell></was-cell>");
        // The message supplier validates again only when the assertion fails, so the errors appear
        // in the report.
        assertTrue(validate(cell).isEmpty(), () -> validate(cell).toString());
        NodeType node = cell.getWasCell().getCell().getNodeArray(0);
        // The port is read as an int through the cell type's accessor, although its element
        // belongs to the config schema.
        assertEquals(7272, node.getNodeAgent().getNodeDiscoveryAddress().getPort());
        node.getNodeAgent().getNodeDiscoveryAddress().setPort(7273);
        node.setHostName("host2");
        WasCellDocument cell2 = WasCellDocument.Factory.parse(cell.xmlText());
        assertEquals("host2", cell2.getWasCell().getCell().getNodeArray(0).getHostName());
        assertEquals(7273, cell2.getWasCell().getCell().getNodeArray(0).getNodeAgent().getNodeDiscoveryAddress().getPort());
        // A cell root in the config namespace raises XmlException.
        assertThrows(XmlException.class, () -> WasCellDocument.Factory.parse(
                "<was-cell xmlns='http://xmlns.oracle.com/cie/was/config'/>"));

        // The server configuration is built from an empty instance of the type itself, not of a
        // document, and the same type's factory reads back what xmlText writes.
        WasConfigType config = WasConfigType.Factory.newInstance();
        ServerClusterType cluster = config.addNewServerCluster();
        cluster.setName("cluster1");
        cluster.setFirstClusterMember("server1");
        // addNewMember appends a member entry; server1 is held separately as the first cluster
        // member, so the list starts with server2.
        cluster.addNewMember().setMemberName("server2");
        WasConfigType config2 = WasConfigType.Factory.parse(config.xmlText());
        assertTrue(validate(config2).isEmpty(), () -> validate(config2).toString());
        assertEquals("server2", config2.getServerClusterArray(0).getMemberArray(0).getMemberName());
    }

    @Test
    public void variablesDriversAndOracleHomes() throws Exception {
        WasVariableInfoDocument vars = WasVariableInfoDocument.Factory.parse(
                "<was-variable-info xmlns='http://xmlns.oracle.com/cie/was/variable'><variableGroup name='g1'>"
                + "<scope variableScope='node'><serverGroup>SOA-MGD-SVRS</serverGroup></scope>"
                + "<variable symbolicName='SOA_HOME' value='/u01/soa'/></variableGroup></was-variable-info>");
        VariableGroupType group = vars.getWasVariableInfo().getVariableGroupArray(0);
        // The scope attribute is bound to an enumeration, so node in the input reads back as the
        // NODE constant.
        assertEquals(ScopeEnumType.NODE, group.getScope().getVariableScope());
        // what WasVariableHelper does for a variable set on one target
        VariableGroupType added = vars.getWasVariableInfo().addNewVariableGroup();
        added.addNewVariable().setSymbolicName("LOG_ROOT");
        // The group gets a variable and a target but no scope, and validation of the reparsed copy
        // still reports no errors.
        added.addNewTarget().setNode("node01");
        WasVariableInfoDocument vars2 = WasVariableInfoDocument.Factory.parse(vars.xmlText());
        assertTrue(validate(vars2).isEmpty(), () -> validate(vars2).toString());
        assertEquals("node01", vars2.getWasVariableInfo().getVariableGroupArray(1).getTargetArray(0).getNode());
        // a scope the schema does not know is refused
        assertThrows(org.apache.xmlbeans.impl.values.XmlValueOutOfRangeException.class, () -> vars2.getWasVariableInfo()
                .getVariableGroupArray(0).getScope().xgetVariableScope().setStringValue("region"));

        // jdbcdrivers.xml may come without a namespace: the parser substitutes the schema's
        Map<String, String> ns = new HashMap<String, String>();
        // Unqualified elements in the input are loaded in the variable family's driver namespace;
        // the map applies only to this parse.
        ns.put("", "http://xmlns.oracle.com/cie/was/jdbcdrivers");
        JDBCDriversDocument drivers = JDBCDriversDocument.Factory.parse(
                "<JDBCDrivers><driver vendor='Oracle' className='oracle.jdbc.OracleDriver' forXA='false'>"
                + "<attribute name='DbmsHost' required='true' inURL='true'/></driver></JDBCDrivers>",
                new XmlOptions().setLoadSubstituteNamespaces(ns));
        // Attribute names such as className and inURL map to the getters used here, and inURL
        // reads back as a boolean.
        assertEquals("oracle.jdbc.OracleDriver", drivers.getJDBCDrivers().getDriverArray(0).getClassName());
        assertTrue(drivers.getJDBCDrivers().getDriverArray(0).getAttributeArray(0).getInURL());
        // Without the substitution the unqualified root is refused with XmlException.
        assertThrows(XmlException.class, () -> JDBCDriversDocument.Factory.parse("<JDBCDrivers/>"));

        OracleHomeInfoDocument homes = OracleHomeInfoDocument.Factory.parse(
                "<oracle-home-info xmlns='http://xmlns.oracle.com/cie/was/oraclehomeinfo' node-name='node01'>"
                + "<prod-ref product-home='/u01/home'><comp-ref name='oracle.soa' version='12.2.1.0'/></prod-ref></oracle-home-info>");
        // The added component reference gets only a name, so it follows the existing one at index
        // 1.
        homes.getOracleHomeInfo().getProdRefArray(0).addNewCompRef().setName("oracle.osb");
        OracleHomeInfoDocument homes2 = OracleHomeInfoDocument.Factory.parse(homes.xmlText());
        assertEquals("oracle.osb", homes2.getOracleHomeInfo().getProdRefArray(0).getCompRefArray(1).getName());
        // The reparse keeps the added component, but validation fails because it has no version.
        assertFalse(validate(homes2).isEmpty(), "the added component has no version");
    }
}
