/*
 * Uses reflection to read the static typeSystem field of each TypeSystemHolder class named in two
 * lists. Holders under schemacom_bea_xml.system yield a com.bea.xml.SchemaTypeSystem, and holders
 * under schemaorg_apache_xmlbeans.system yield an XMLBeans SchemaTypeSystem. Each type system must
 * report its holder's package as its name. One schemaorg holder must also resolve a generated bean
 * type by name to a type equal to the one the bean class exposes.
 */
package schemacom_bea_xml.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

/**
 * XB-HOLDERS: each holder of 080-084 loads its type system through the renamed runtime, and the
 * schemaorg holders that the XML bean types of this build name, or that nothing names, load theirs.
 */
public class TypeSystemHoldersTest {

    /**
     * These are holder package names under schemacom_bea_xml.system, used as they stand; each of
     * their type systems must have no global types.
     */
    private static final String[] RENAMED = {"com_bea_core_descriptor_application_binding_1_0_0_0",
        "s143C3A88F8709F9CBB329AC751B889A1", "s693D915D073720D252F05DBE4F608E92", "s7E94BE9D0BA2A88396DCF5D433F1F2E1",
        "s84C6F64F90202E620D82E6A6AA49D012"};

    /**
     * These are holder package names under schemaorg_apache_xmlbeans.system, used as they stand,
     * some plain words and some not.
     */
    private static final String[] SCHEMAORG = {"s4D0EA52C7AEB89B3D8302A4C708EDE14", "s875781B9D87CB9B22CAD1C6AF5B2A3B4",
        "s5BDDF43CCFDF717074A2C9C9B422721E", "sAA7C7E5B4E9A079B59BA1C1A6BCD4403", "s67BAACA01B8FF142DCDF248E313C07E8",
        "s3E445026C6AAC5529EC2F5BD1F0D62AF", "sC1724C3C60F7F5BBF6C8DC68D1EEDE8D", "s650877E54AD5BEA0E1273F60AD140424",
        "s2DCDFF819E182341441CC00BBA745528", "s67FF4F95D9C3FF6A94D041D7DCBD06F9", "s729803AAE96AB979833A7F42B034D37F",
        "s738DCFD47CCB1D329875E217773F644D", "s07D58109A66763F34DAD1467DDD44BAC", "s7FD940CCE3E20039180282FF25D83598",
        "s8BBAA3733559532397C118031278BDCF", "s9C6C640C530A34C99E97EBA002D407A3", "sA034D93BDE5F655CDBB5A641B689F018",
        "sA21F84F989256FCCFC54B5A253EC122D", "sA993A71970A2001A22A8C3CBD503FC2A", "s37C3E71C9D7E09146A9A59130A7285DB",
        "s01CC8DA12B9E0A26375051D39A5155AB", "sF1954A98BCB2E700D044D6F793C30966", "haconfiguration",
        "sD1FF748D1930C6009259D8F8A6D18029", "sF3B7243061D1B13086AD369CB5F8D759", "sC5C6CBD4DD40D450FE0E4680B6993177",
        "configbackup", "s546C03F177FBB6F1CAA01247C68F56D3", "jvmconfig", "sED28688CD30A42F383AD018E259E5BC4",
        "sF460C60B34A347636DD5A51959FBB29F"};

    /**
     * Class.forName loads and initializes the holder, so its static setup runs before the field is
     * read. get(null) reads a static field, and a holder without a public typeSystem field throws
     * NoSuchFieldException.
     */
    private static Object typeSystem(String holder) throws Exception {
        return Class.forName(holder).getField("typeSystem").get(null);
    }

    @Test
    public void renamedRuntimeHoldersLoadTheirTypeSystems() throws Exception {
        for (String name : RENAMED) {
            com.bea.xml.SchemaTypeSystem ts = (com.bea.xml.SchemaTypeSystem) typeSystem("schemacom_bea_xml.system." + name + ".TypeSystemHolder");
            assertEquals("schemacom_bea_xml.system." + name, ts.getName());
            // The holder name is the failure message, so the loop reports which holder broke.
            assertEquals(0, ts.globalTypes().length, name);
        }
    }

    @Test
    public void schemaorgHoldersLoadTheirTypeSystems() throws Exception {
        for (String name : SCHEMAORG) {
            org.apache.xmlbeans.SchemaTypeSystem ts =
                    (org.apache.xmlbeans.SchemaTypeSystem) typeSystem("schemaorg_apache_xmlbeans.system." + name + ".TypeSystemHolder");
            // The holder name is the failure message, so a holder whose field is null is
            // identified.
            assertNotNull(ts, name);
            assertEquals("schemaorg_apache_xmlbeans.system." + name, ts.getName());
        }
        // a holder of a real schema: its types are those the beans resolve
        org.apache.xmlbeans.SchemaTypeSystem cam =
                (org.apache.xmlbeans.SchemaTypeSystem) typeSystem("schemaorg_apache_xmlbeans.system.sAA7C7E5B4E9A079B59BA1C1A6BCD4403.TypeSystemHolder");
        // Looking up the bean type's QName in this holder's type system returns a type equal to
        // SystemCompConfigType.type.
        assertEquals(com.oracle.cie.domain.xml.cam.SystemCompConfigType.type, cam.findType(
                com.oracle.cie.domain.xml.cam.SystemCompConfigType.type.getName()));
    }
}
