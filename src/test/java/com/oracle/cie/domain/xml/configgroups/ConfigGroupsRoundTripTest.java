/*
 * Reads a config-groups document from the test resources, checks values in its group and
 * domain-topology sections, changes three of them, writes the document to text and parses that
 * text again to show the changes survive and the result still validates. A second test reads the
 * compiled schema itself rather than a document. It lists which element properties of a group hold
 * group elements and reads the default topology profile from the profile type's annotation. The
 * third test checks that roots in a foreign namespace are refused at parse time, while a
 * targeting-types document in its own namespace parses.
 */
package com.oracle.cie.domain.xml.configgroups;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.targetingtypes.RelationshipType;
import com.oracle.cie.domain.xml.targetingtypes.TargetingTypesDocument;

/**
 * XB-TYPES (config groups and targeting): a template's config-groups.xml goes through the
 * config-groups schema (009's GroupTypeImpl, 008's migration types, 002's impls); the schema gives
 * the engine its group element kinds and its default topology profile.
 */
public class ConfigGroupsRoundTripTest {

    /**
     * Every array getter in this test takes index 0, so the resource file must keep each checked
     * group, topology, server group and mapping in first position.
     */
    @Test
    public void configGroupsParseChangeWriteParse() throws Exception {
        ConfigGroupsDocument doc = ConfigGroupsDocument.Factory.parse(getClass().getResource("config-groups.xml"));
        assertTrue(doc.validate());
        ConfigGroupsType cg = doc.getConfigGroups();
        GroupType group = cg.getAppSvcGroups().getGroupArray(0);
        assertTrue(group.getSingleton());
        assertTrue(group.getJDBCSystemResourceArray(0).getManualTargeting());
        DomainTopologyType topology = cg.getDomainTopologyArray(0);
        ServerGroupType sg = topology.getServerGroupArray(0);
        // Associated clusters come back as one comma-separated string, not as a list.
        assertEquals("c1,c2", sg.getAssociatedClusters());
        // The instances getter returns a number object, so intValue is taken before comparing with
        // the int 2.
        assertEquals(2, sg.getServerPrefixArray(0).getInstances().intValue());
        assertEquals("SAMPLE-SVR", topology.getClusterGroupArray(0).getInclServerGroupArray(0));
        MigratableTargetGroupType mt = topology.getMigratableTargetGroupArray(0);
        assertEquals(WLSMigrationPolicyType.EXACTLY_ONCE, mt.getMigrationPolicy());
        assertEquals("SAMPLE-APPS", topology.getAppSvcGroupMappingArray(0).getAppSvcGroup());

        // addNewLibrary appends an empty library element that setName then fills. The reparse
        // reads it at index 0, so the group in the resource file must have no library before it.
        group.addNewLibrary().setName("sample-lib");
        mt.setMigrationPolicy(WLSMigrationPolicyType.FAILURE_RECOVERY);
        cg.setTopologyProfile(TopologyProfileType.COMPACT);

        // xmlText serializes the changed tree, and parsing that string builds a fresh document, so
        // the checks below see only what was written, not the edited objects.
        ConfigGroupsDocument again = ConfigGroupsDocument.Factory.parse(doc.xmlText());
        assertTrue(again.validate());
        ConfigGroupsType c2 = again.getConfigGroups();
        assertEquals("sample-lib", c2.getAppSvcGroups().getGroupArray(0).getLibraryArray(0).getName());
        assertEquals(WLSMigrationPolicyType.FAILURE_RECOVERY, c2.getDomainTopologyArray(0).getMigratableTargetGroupArray(0).getMigrationPolicy());
        assertEquals(TopologyProfileType.COMPACT, c2.getTopologyProfile());
    }

    /**
     * Works from the generated schema type alone, so it needs no resource file.
     */
    @Test
    public void schemaGivesGroupKindsAndDefaultProfile() {
        List<String> kinds = new ArrayList<String>();
        // An element property of the group type is kept only if its generated Java class is a
        // GroupElementType. Its Java property name is the name used in the generated accessors.
        for (SchemaProperty p : GroupType.type.getElementProperties())
            if (GroupElementType.class.isAssignableFrom(p.getType().getJavaClass()))
                kinds.add(p.getJavaPropertyName());
        // The collected list is the failure message, so a failure shows every kind found,
        // including a GroupRef that must not be among them.
        assertTrue(kinds.contains("AppDeployment") && kinds.contains("JMSServer") && !kinds.contains("GroupRef"), kinds.toString());
        // The first appinfo entry of the profile type's schema annotation holds the default
        // profile as text. A cursor reads that text, and trim drops the whitespace around it in
        // the schema.
        XmlCursor c = TopologyProfileType.type.getAnnotation().getApplicationInformation()[0].newCursor();
        assertEquals("Expanded", c.getTextValue().trim());
        // Releases the cursor once its text has been read.
        c.dispose();
    }

    /**
     * A generated document factory checks the root element's name and namespace, so a
     * config-groups root in the jvm-config namespace throws XmlException instead of yielding a
     * document.
     */
    @Test
    public void documentsInAnotherNamespaceAreRefused() throws Exception {
        assertThrows(XmlException.class, () -> ConfigGroupsDocument.Factory.parse(
                "<config-groups xmlns='http://xmlns.oracle.com/weblogic/jvm-config'/>"));
        // No validate call follows, so only parsing and the typed getters are exercised for the
        // targeting-types document.
        TargetingTypesDocument tt = TargetingTypesDocument.Factory.parse(
                "<targeting-types xmlns='http://xmlns.oracle.com/cie/config/targeting-types'>"
                + "<vertex-type id='User' type='User' sub-type='User'/>"
                + "<relationship source='User' destination='Group' type='many-to-many'/></targeting-types>");
        assertEquals("User", tt.getTargetingTypes().getVertexTypeArray(0).getSubType());
        // The relationship's type attribute text maps to the MANY_TO_MANY enum constant.
        assertEquals(RelationshipType.MANY_TO_MANY, tt.getTargetingTypes().getRelationshipArray(0).getType());
        // A targeting-types root in another namespace is refused the same way.
        assertThrows(XmlException.class, () -> TargetingTypesDocument.Factory.parse(
                "<targeting-types xmlns='http://xmlns.oracle.com/cie/config/history'/>"));
    }
}
