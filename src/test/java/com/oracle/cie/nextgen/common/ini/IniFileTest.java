/*
 * Checks IniFile reading and writing of ini and response files, the oraparam.ini readers
 * SimpleOraparamIni and DefaultOraparamIni, and VersionHelper's comparisons. Each input is written
 * into a JUnit temp directory by write, which uses IniFile.LS between lines and at the end so
 * expected outputs can be built the same way. DefaultOraparamIni reads the file named by a system
 * property after reset; the test restores the previous property and resets again so later code
 * sees the old setting.
 */
package com.oracle.cie.nextgen.common.ini;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.nextgen.common.version.VersionHelper;

/** INI: reading and writing ini and response files, oraparam.ini access, version compare. */
public class IniFileTest
{
    private static final String LS = IniFile.LS;

    @TempDir
    Path dir;

    /**
     * Joins the lines with LS and adds a trailing LS, so ("a", "b") gives a, LS, b, LS; the lines
     * are plain ASCII, so the platform charset gives the same bytes.
     */
    private File write(String name, String... lines) throws Exception
    {
        Path file = dir.resolve(name);
        Files.write(file, (String.join(LS, lines) + LS).getBytes());
        return file.toFile();
    }

    /** The job: main writes a format-preserving copy that equals the input, and the values are read. */
    @Test
    public void mainCopiesAResponseFile() throws Exception
    {
        // Covers a top comment, two keys before any section, a blank line, a two-line comment and
        // a brace list continued on the next line.
        String[] lines = {
            "# response file",
            "RESPONSEFILE_VERSION=2.2.1.0.0",
            "INCLUDE={\"a.rsp\", \"b.rsp\"}",
            "",
            "[SESSION]",
            "UNIX_GROUP_NAME=dba",
            "# two-line",
            "# comment",
            "LIST={\"x\",",
            "  \"y\"}",
        };
        File rsp = write("install.rsp", lines);
        // main writes two copies beside the input; the .copy.preserveFormat one must match the
        // input byte for byte, while the .copy one is only checked to exist.
        IniFile.main(new String[] { rsp.getPath() });

        assertEquals(String.join(LS, lines) + LS, Files.readString(Path.of(rsp + ".copy.preserveFormat")));
        assertTrue(new File(rsp + ".copy").isFile());

        IniFile ini = new IniFile(rsp);
        ini.readFile();
        assertEquals("2.2.1.0.0", ini.getRSPVersion());
        assertEquals(java.util.List.of("a.rsp", "b.rsp"), ini.getIncludeFiles());
        // The section is asked for as "session" though written "SESSION", so section lookup
        // ignores case; the third argument is the default.
        assertEquals("dba", ini.getProfileString("session", "UNIX_GROUP_NAME", null));
        // The list spans two lines, and its quoted items come back without quotes.
        assertArrayEquals(new String[] { "x", "y" },
                          ini.getProfileStringList("SESSION", "LIST", null));
    }

    /** Reading the same file again lists each include once. */
    @Test
    public void readingAgainListsIncludesOnce() throws Exception
    {
        IniFile ini = new IniFile(write("again.rsp", "INCLUDE={\"a.rsp\"}", "[SESSION]", "A=1"));
        ini.readFile();
        // A second readFile on the same object must not append the includes again.
        ini.readFile();
        assertEquals(java.util.List.of("a.rsp"), ini.getIncludeFiles());
    }

    /** Without format preservation comments go; set values land in place or in a new section. */
    @Test
    public void writesChangedValues() throws Exception
    {
        File ini = write("plain.ini", "# note", "[Oracle]", "A = 1", "B=2");
        IniFile file = new IniFile(ini);
        file.readFile();
        // A replaces the existing value in place; C goes into a new section New, and the
        // four-argument form writes its text as a # comment line above the key.
        file.setProfileString("Oracle", "A", "10");
        file.setProfileString("New", "C", "3", "the third");
        file.writeFile();

        // The expected text starts with an empty first line and drops the spaces around "=", so "A
        // = 1" is now "A=10".
        assertEquals(String.join(LS, "", "[Oracle]", "A=10", "B=2", "[New]", "# the third", "C=3", ""),
                     Files.readString(ini.toPath()));
    }

    @Test
    public void variableWithoutANameIsAParseError() throws Exception
    {
        File ini = write("bad.ini", "[Oracle]", "=value");
        // IniFile reports the nameless key as IniParsingException; SimpleOraparamIni fails in its
        // constructor with an IOException, or a subclass, which assertThrows also accepts.
        assertThrows(IniParsingException.class, () -> new IniFile(ini).readFile());
        assertThrows(java.io.IOException.class, () -> new SimpleOraparamIni(ini.getPath()));
    }

    @Test
    public void oraparamValuesComeFromTheParamFileProperty() throws Exception
    {
        File ini = write("oraparam.ini", "[Oracle]", "LOG_LOCATION=ORACLE_HOME", "USE_PREREQ_CHECKER=false",
                         "[Certified Versions]", "CERTIFIED_VERSION_WARN=true");
        assertEquals("true", new SimpleOraparamIni(ini.getPath()).get("Certified Versions", "CERTIFIED_VERSION_WARN"));
        // getSectionMap is asked for "oracle" though the file says [Oracle], so it too ignores
        // case.
        assertEquals("ORACLE_HOME", new SimpleOraparamIni(ini.getPath()).getSectionMap("oracle").get("LOG_LOCATION"));

        // Saved so the finally block can put the property back exactly, clearing it if it was
        // unset.
        String old = System.getProperty(DefaultOraparamIni.PARAM_FILE);
        System.setProperty(DefaultOraparamIni.PARAM_FILE, ini.getPath());
        // reset after changing the property makes DefaultOraparamIni read the new file instead of
        // values held from before.
        DefaultOraparamIni.reset();
        try
        {
            assertEquals("ORACLE_HOME", DefaultOraparamIni.getLogLocation());
            assertFalse(DefaultOraparamIni.usePrereqChecker());
            // The file has no HTTP retry entry, so "3" comes back as the default.
            assertEquals("3", DefaultOraparamIni.getHttpRetryCount());
        }
        finally
        {
            if (old == null) System.clearProperty(DefaultOraparamIni.PARAM_FILE); else System.setProperty(DefaultOraparamIni.PARAM_FILE, old);
            DefaultOraparamIni.reset();
        }
    }

    @Test
    public void versionsCompareByComponent()
    {
        // Parts compare as numbers: 10 beats 9 and gives 1, and a missing trailing part counts as
        // 0, so 1.1 equals 1.1.0; with a count of 2 only 1.1 and 1.1 are compared; compareShorter
        // stops at the shorter version's length; a -beta qualifier makes a version invalid.
        assertEquals(1, VersionHelper.compare("12.2.1.10", "12.2.1.9"));
        assertEquals(0, VersionHelper.compare("1.1", "1.1.0"));
        assertEquals(0, VersionHelper.compare("1.1.1", "1.1.0", 2));
        assertEquals(0, VersionHelper.compareShorter("1.1", "1.1.5"));
        assertFalse(VersionHelper.isValidVersion("1.0-beta"));
    }
}
