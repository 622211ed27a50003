/*
 * Checks the string-substitution, macro-rules, home-substitution and schema-mapper documents. Each
 * test parses inline XML, changes it through the bound objects, reparses the output of xmlText,
 * and checks both the values and the validation result. Several steps mirror what callers do, such
 * as adding a change pair and naming it in a group, or copying a group's setting onto a rule. A
 * document in a namespace its factory does not expect must raise XmlException. Some documents are
 * expected to fail validation after an incomplete addition.
 */
package com.oracle.cie.domain.xml.stringsubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.macrorules.FileGroupType;
import com.oracle.cie.domain.xml.macrorules.RuleType;
import com.oracle.cie.domain.xml.macrorules.StringSubsBuilderDocument;
import com.oracle.cie.domain.xml.oracleHomeSubs.FileType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsDocument;
import com.oracle.cie.domain.xml.schemamapper.SchemaMapperType;
import com.oracle.cie.domain.xml.schemamapper.SchemamapperDocument;

/**
 * XB-TYPES (substitution and mapping files): the legacy stringsubs.xml, the macro rules file,
 * oraclehomesubs.xml (002's interfaces) and the schema mapper's namespace maps (002's impls).
 */
public class StringSubsTypesTest {

    /**
     * Returns every validation error rather than the bare boolean from validate, so failing
     * assertions can print them; an empty list means the document is valid.
     */
    private static List<XmlError> validate(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        // The error listener collects the errors into the list passed in; the boolean result of
        // validate is not used.
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }

    @Test
    public void stringSubsParseAddPairWriteParse() throws Exception {
        StringSubsInfoDocument doc = StringSubsInfoDocument.Factory.parse(
                "<string-subs-info xmlns='http://xmlns.oracle.com/weblogic/stringsubs'>"
                + "<change-pair name='WL_HOME' before='@WL_HOME' after='$WL_HOME$'/>"
                + "<subs-group name='scripts'><change-pair-name name='WL_HOME'/>"
                + "<file-entry file-name='./bin/setDomainEnv.sh' file-type='unix' regex='no'/></subs-group>"
                + "</string-subs-info>");
        StringSubsInfoType info = doc.getStringSubsInfo();
        assertEquals("@WL_HOME", info.getChangePairArray(0).getBefore());
        assertEquals("unix", info.getSubsGroupArray(0).getFileEntryArray(0).getFileType());

        // what StringSubsDefinition does for a new symbol
        ChangePairType pair = info.addNewChangePair();
        pair.setName("JAVA_HOME");
        pair.setBefore("@JAVA_HOME");
        pair.setAfter("$JAVA_HOME$");
        // The new pair's name is also added to the first group, so that the group refers to the
        // new pair as well as to WL_HOME.
        info.getSubsGroupArray(0).addNewChangePairName().setName("JAVA_HOME");

        StringSubsInfoDocument again = StringSubsInfoDocument.Factory.parse(doc.xmlText());
        // The message is a supplier, so validation runs a second time only to build the message
        // when the assertion fails.
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        assertEquals("$JAVA_HOME$", again.getStringSubsInfo().getChangePairArray(1).getAfter());
        assertEquals("JAVA_HOME", again.getStringSubsInfo().getSubsGroupArray(0).getChangePairNameArray(1).getName());
        // The same root element in another namespace raises XmlException at parse time.
        assertThrows(XmlException.class, () -> StringSubsInfoDocument.Factory.parse(
                "<string-subs-info xmlns='http://xmlns.oracle.com/cie/stringsubs'/>"));
    }

    @Test
    public void macroRulesAndOracleHomeSubs() throws Exception {
        // In Java the definition is written with a doubled backslash, so the XML receives a single
        // backslash before the dot of the pattern.
        StringSubsBuilderDocument rules = StringSubsBuilderDocument.Factory.parse(
                "<stringSubsBuilder xmlns='http://www.bea.com/ns/weblogic/config/macrorules'>"
                + "<fileGroup name='scripts' definition='\\.sh$' caseSensitiveSearch='true'>"
                + "<rule regFind='/u01/wls' replace='@WL_HOME' isDirectory='true'/></fileGroup></stringSubsBuilder>");
        FileGroupType group = rules.getStringSubsBuilder().getFileGroupArray(0);
        RuleType rule = group.getRuleArray(0);
        assertTrue(rule.getIsDirectory());
        // a rule without its own setting inherits the group's (MacroRuleProcessor)
        assertNull(rule.getCaseSensitiveSearch());
        // The group's value is read as the string true and copied onto the rule as it stands.
        rule.setCaseSensitiveSearch(group.getCaseSensitiveSearch());
        StringSubsBuilderDocument rules2 = StringSubsBuilderDocument.Factory.parse(rules.xmlText());
        assertEquals("true", rules2.getStringSubsBuilder().getFileGroupArray(0).getRuleArray(0).getCaseSensitiveSearch());
        assertTrue(validate(rules2).isEmpty(), () -> validate(rules2).toString());
        // a rule needs its replacement
        assertFalse(validate(StringSubsBuilderDocument.Factory.parse(
                "<stringSubsBuilder xmlns='http://www.bea.com/ns/weblogic/config/macrorules'>"
                + "<fileGroup name='g'><rule regFind='x'/></fileGroup></stringSubsBuilder>")).isEmpty());

        // This document is read without any namespace; a root in a namespace is refused at the end
        // of the test.
        OracleHomeSubsDocument subs = OracleHomeSubsDocument.Factory.parse(
                "<oracleHomeSubs><file path='config/a.xml' componentSymbol='WL_HOME'/></oracleHomeSubs>");
        FileType file = subs.getOracleHomeSubs().getFileArray(0);
        assertEquals("WL_HOME", file.getComponentSymbol());
        file.setOracleHomePath("/u01/home");
        // The added file is given only a path, which is why validation of the reparsed copy
        // reports an error.
        subs.getOracleHomeSubs().addNewFile().setPath("bin/b.sh");
        OracleHomeSubsDocument subs2 = OracleHomeSubsDocument.Factory.parse(subs.xmlText());
        assertEquals("/u01/home", subs2.getOracleHomeSubs().getFileArray(0).getOracleHomePath());
        // The original file and the added one give two entries after the reparse.
        assertEquals(2, subs2.getOracleHomeSubs().sizeOfFileArray());
        assertFalse(validate(subs2).isEmpty(), "the added file has no component symbol");
        assertThrows(XmlException.class, () -> OracleHomeSubsDocument.Factory.parse(
                "<oracleHomeSubs xmlns='http://www.bea.com/ns/weblogic/config/macrorules'/>"));
    }

    @Test
    public void schemaMapperNamespaceMap() throws Exception {
        // The mapper's namespace is a plain dotted name rather than a URI, and the factory expects
        // exactly that string.
        SchemamapperDocument doc = SchemamapperDocument.Factory.parse(
                "<schemamapper xmlns='schemamapper.xml.domain.cie.oracle.com'>"
                + "<map><src>Server</src><dest>ServerType</dest></map>"
                + "<namespaces id='legacy'><map><src>http://old</src><dest>http://new</dest></map>"
                + "<schema-locations><location>a.xsd</location></schema-locations></namespaces></schemamapper>");
        SchemaMapperType mapper = doc.getSchemamapper();
        assertEquals("ServerType", mapper.getMapArray(0).getDest());
        assertEquals("http://new", mapper.getNamespacesArray(0).getMapArray(0).getDest());
        // addLocation appends a string entry, so b.xsd follows a.xsd and is read back at index 1.
        mapper.getNamespacesArray(0).getSchemaLocations().addLocation("b.xsd");
        mapper.addNewSrcNamespace().setName("wls");
        // The source namespace carries its name as an attribute and its value as text content, set
        // in two separate calls.
        mapper.getSrcNamespaceArray(0).setValue("http://old");
        SchemamapperDocument again = SchemamapperDocument.Factory.parse(doc.xmlText());
        assertTrue(validate(again).isEmpty(), () -> validate(again).toString());
        assertEquals("b.xsd", again.getSchemamapper().getNamespacesArray(0).getSchemaLocations().getLocationArray(1));
        assertEquals("http://old", again.getSchemamapper().getSrcNamespaceArray(0).getValue());
        // A mapper root in a different dotted namespace raises XmlException.
        assertThrows(XmlException.class, () -> SchemamapperDocument.Factory.parse(
                "<schemamapper xmlns='configxbmap.xml.domain.cie.oracle.com'/>"));
    }
}
