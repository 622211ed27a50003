package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-STRINGSUBS through 010's StringSubsHelper (the legacy string substitution API): the files
 * given get a definition that uses the default change pairs (a Windows script in the group that
 * keeps native separators), which the legacy driver applies to them; the keys offered for a
 * change pair are the default pairs' ids.
 */
public class StringSubsHelperTest {

    @TempDir
    File dir;

    @Test
    public void theDefaultTokensAreReplacedInTheFilesGiven() throws Exception {
        File sh = new File(dir, "bin/setEnv.sh");
        File cmd = new File(dir, "bin/setEnv.cmd");
        sh.getParentFile().mkdirs();
        String text = "DOMAIN=@DOMAIN_HOME\n";
        Files.write(sh.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Files.write(cmd.toPath(), text.getBytes(StandardCharsets.UTF_8));

        StringSubsInfoType type = StringSubsHelper.buildStringSubsInfo(Arrays.asList(sh, cmd));
        assertEquals("win", type.getSubsGroupArray(0).getFileEntryArray(1).getFileType());
        StringSubsInfo info = StringSubsHelper.buildStringSubsInfo(type);
        IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        store.storeObject("DOMAIN_DIRECTORY", dir.getPath());
        new StringSubsDriver(dir.getPath(), info, store).doSubs();

        assertEquals("DOMAIN=" + dir.getPath() + "\n", new String(Files.readAllBytes(sh.toPath()), StandardCharsets.UTF_8));
        assertEquals("DOMAIN=" + dir.getPath() + "\n", new String(Files.readAllBytes(cmd.toPath()), StandardCharsets.UTF_8));
        assertArrayEquals(new String[] { "DOMAIN_HOME", "JAVA_HOME", "MW_HOME", "ORACLE_HOME", "WL_HOME" },
            WlsStringSubstitutionHelper.getStringSubsKeys());
    }
}
