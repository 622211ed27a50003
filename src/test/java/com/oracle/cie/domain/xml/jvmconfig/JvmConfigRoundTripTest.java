/*
 * Reads a JVM configuration from the test resources and checks its startup group, global
 * environment settings, heap size and a server topology profile. It then edits the heap size, a
 * system property's value type and the debug flag. The edited configuration is set as the content
 * of a new startup-plan root, written to text and parsed as a startup plan, and the edits are read
 * back from there before validation. A second test refuses a jvm-config root in another namespace.
 */
package com.oracle.cie.domain.xml.jvmconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;

import org.apache.xmlbeans.XmlException;
import org.junit.jupiter.api.Test;

/**
 * XB-TYPES (JVM settings): a template's jvm-config.xml goes through the jvm-config schema and the
 * tracked BaseEnvConfigTypeImpl; the startup plan is the same content under its own root.
 */
public class JvmConfigRoundTripTest {

    @Test
    public void jvmConfigParseChangeWriteParse() throws Exception {
        JvmConfigDocument doc = JvmConfigDocument.Factory.parse(getClass().getResource("jvm-config.xml"));
        assertTrue(doc.validate());
        JVMConfigurationType config = doc.getJvmConfig();
        assertEquals("WSM-CACHE-SVR", config.getStartupGroupArray(0).getServerGroupNameArray(0));
        // The first global environment entry carries the system property, classpath, heap size and
        // JVM argument checked here.
        EnvConfigType env = config.getGlobalTopology().getEnvConfigArray(0);
        assertEquals("oracle.domain.config.dir", env.getJavaSystemPropertyArray(0).getKey());
        assertEquals("@ORACLE_HOME/lib/sample.jar", env.getClasspath().getPathArray(0).getStringValue());
        // The heap entry is the first of the maximum heap size's HeapSize64 elements, and it is
        // the value changed below.
        HeapSizeElementType heap = env.getMaxHeapSize().getHeapSize64Array(0);
        assertEquals(JvmMemoryType.Type.MAXIMUM, env.getMaxHeapSize().getType());
        assertEquals(VMType.HOT_SPOT, heap.getVmType());
        assertFalse(env.getGenericJvmArgArray(0).getProductionMode());
        assertEquals(TopologyProfileType.COMPACT, config.getServerTopologyArray(0).getEnvConfigArray(0).getProfile());

        // The heap entry holds its size as an integer, set here through its BigInteger form.
        heap.setBigIntegerValue(BigInteger.valueOf(2048));
        env.getJavaSystemPropertyArray(0).setType(ValueType.REPLACE);
        env.setDebugMode(true);

        StartupPlanDocument plan = StartupPlanDocument.Factory.newInstance();
        // The jvm-config content becomes the startup plan's root content, so one type serves both
        // roots.
        plan.setStartupPlan(config);
        // Parsing the text as a startup plan shows the edits survive under the other root.
        JVMConfigurationType again = StartupPlanDocument.Factory.parse(plan.xmlText()).getStartupPlan();
        EnvConfigType e2 = again.getGlobalTopology().getEnvConfigArray(0);
        assertEquals(2048, e2.getMaxHeapSize().getHeapSize64Array(0).getBigIntegerValue().intValue());
        assertEquals(ValueType.REPLACE, e2.getJavaSystemPropertyArray(0).getType());
        assertTrue(e2.getDebugMode());
        // Validation runs on the reparsed startup-plan content, after the value checks.
        assertTrue(again.validate());
    }

    @Test
    public void documentInAnotherNamespaceIsRefused() {
        // A jvm-config root in the config-groups namespace fails at parse time.
        assertThrows(XmlException.class, () -> JvmConfigDocument.Factory.parse(
                "<jvm-config xmlns='http://xmlns.oracle.com/weblogic/config-groups'/>"));
    }
}
