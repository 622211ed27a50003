/*
 * Builds two environment configurations, each with one 64-bit max heap size, and merges them with
 * JVMConfigHelper.mergeEnvConfig. It checks the summed value and that os, arch and VM type survive
 * the merge.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.HeapSizeElementType;
import com.oracle.cie.domain.xml.jvmconfig.VMType;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

/**
 * JVM settings of a template merged with an extension's: heap sizes are summed per target.
 */
public class JVMConfigHelperTest {

    /**
     * Each call gives one max heap entry for Linux, amd64 and HotSpot, so both inputs share a
     * target and their sizes add up.
     */
    static EnvConfigType env(int size) {
        EnvConfigType env = EnvConfigType.Factory.newInstance();
        HeapSizeElementType heap = env.addNewMaxHeapSize().addNewHeapSize64();
        heap.setOs("Linux");
        heap.setArch("amd64");
        heap.setVmType(VMType.HOT_SPOT);
        heap.setBigIntegerValue(BigInteger.valueOf(size));
        return env;
    }

    @Test
    public void mergedHeapSizeKeepsItsTarget() {
        // 512 plus 256 gives 768 in the first 64-bit entry of the merged result.
        HeapSizeElementType merged = JVMConfigHelper.mergeEnvConfig(env(512), env(256)).getMaxHeapSize().getHeapSize64Array(0);
        assertEquals(768, merged.getBigIntegerValue().intValue());
        assertEquals("Linux", merged.getOs());
        assertEquals("amd64", merged.getArch());
        assertEquals(VMType.HOT_SPOT, merged.getVmType());
    }
}
