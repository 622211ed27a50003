/*
 * Builds a middleware home of three product folders, each with an inventory/ContentsXML/comps.xml
 * listing component names and versions. The helper's writer then turns them into the node's
 * oracle-home-info file, and its reader reads that file back. Writing comes first because the
 * reader sees only what the file holds. The lookups then ask which home holds a component at a
 * version that may be shorter than, or differ from, the versions installed.
 */
package com.oracle.cie.was.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The oracle-home-info of a node, written from the product inventories of its middleware home and
 * read back to find the product home of a component version.
 */
class OracleHomesInfoTest {

    @TempDir
    Path mwHome;

    /**
     * Names and versions come in pairs; product("soa_old", "oracle.soa", "11.1.1.5.0") writes a
     * single COMP element.
     */
    private void product(String home, String... compsAndVersions) throws Exception {
        StringBuilder sb = new StringBuilder("<PRD_LIST><COMP_LIST>");
        for (int i = 0; i < compsAndVersions.length; i += 2) {
            sb.append("<COMP NAME=\"").append(compsAndVersions[i]).append("\" VER=\"").append(compsAndVersions[i + 1]).append("\"/>");
        }
        sb.append("</COMP_LIST></PRD_LIST>");
        Path inv = mwHome.resolve(home).resolve("inventory/ContentsXML");
        Files.createDirectories(inv);
        Files.write(inv.resolve("comps.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void findsTheHomeOfTheClosestComponentVersion() throws Exception {
        product("oracle_common", "oracle.jrf", "11.1.1.6.0", "oracle.common", "11.1.1.6.0");
        product("soa_old", "oracle.soa", "11.1.1.5.0");
        // The soa home lists oracle.soa twice, so one home offers two versions of the same
        // component.
        product("soa", "oracle.soa", "11.1.1.6.0", "oracle.soa", "11.1.1.6.2");

        File info = mwHome.resolve("oracle-home-info.xml").toFile();
        OracleHomesInfoHelper helper = OracleHomesInfoHelper.getInstance();
        helper.getOracleHomesWriter(mwHome.toFile(), "cell01", "node01").write(info);
        OracleHomesInfoReader reader = helper.getOracleHomesReader("cell01", "node01", true);
        reader.read(info);

        // The expected homes use forward slashes, so the base path is normalised the same way on
        // Windows.
        String base = mwHome.toFile().getAbsolutePath().replace("\\", "/");
        // four matching positions beat three; among those, the higher version
        assertEquals(base + "/soa", reader.getOracleHome("oracle.soa", "11.1.1.6"));
        assertEquals(base + "/soa_old", reader.getOracleHome("oracle.soa", "11.1.1.5.0"));
        assertEquals(base + "/oracle_common", reader.getOracleHome("oracle.jrf", "11.1.1.0"));
        // fewer than three matching positions is no match
        assertNull(reader.getOracleHome("oracle.soa", "12.1.3.0"));
        // No comps.xml names oracle.bpm, so there is nothing to match.
        assertNull(reader.getOracleHome("oracle.bpm", "11.1.1.6"));
    }
}
