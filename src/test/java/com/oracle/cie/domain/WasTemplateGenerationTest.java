package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.python.util.PythonInterpreter;

import com.oracle.cie.domain.xml.was.variable.KeyValueType;
import com.oracle.cie.domain.xml.was.variable.VariableGroupType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;
import com.oracle.cie.was.jython.PersistWasVariableProcessor;
import com.oracle.cie.was.wsadmin.WSAdminExtensionTest;

/**
 * A cell configuration generated from a template of the flavour: the template (template-info and
 * config-was/config.xml with an application targeted to a server and libraries, config-groups.xml
 * deploying one library to a server group) is loaded into the
 * profile's template (WasTemplateBuilder, WasTemplate), and WasConfigGenerator's persist script
 * writes it to the cell in the admin shell, with the cell's init-info files.
 */
class WasTemplateGenerationTest {

    @TempDir
    Path dir;

    private String read(Path profile, String path) throws Exception {
        return new String(Files.readAllBytes(profile.resolve("config/cells/cellS/" + path)), StandardCharsets.UTF_8);
    }

    @Test
    void generatesTheCellFromATemplate() throws Exception {
        Path profile = dir.resolve("profile");
        WSAdminExtensionTest.copy(Paths.get("src/test/resources/was-gen/standalone"), profile);
        Path mw = Files.createDirectories(dir.resolve("mw"));
        File jar = WSAdminExtensionTest.templateJar(dir);

        String out = WSAdminExtensionTest.shell(profile, mw, "src/test/resources/was-gen/apply-template.py", jar.toString());

        String cell = read(profile, "resources.xml");
        assertTrue(cell.contains("name=\"sampleApp\"") && cell.contains("sourcePath=\"/apps/sample.ear\""), out + cell);
        assertTrue(cell.contains("<Target") && cell.contains("scope=\"server1(cells/cellS/nodes/node01/servers/server1"), cell);
        // the library is kept in the configuration history; it is deployed only through config groups:
        // its group's server group holds server1, so it is created in server1's scope; the library
        // of a manually targeted group is not deployed
        assertFalse(cell.contains("sampleLib"), cell);
        String server = read(profile, "nodes/node01/servers/server1/resources.xml");
        assertTrue(server.contains("name=\"sampleLib\"") && server.contains("classPath=\"/lib/sample.jar\""), out + server);
        assertFalse(server.contains("manualLib"), server);
        assertTrue(read(profile, "oracle/init-info/template-config-history.xml").contains("/lib/sample.jar"));
        assertTrue(read(profile, "oracle/init-info/cell-info.xml").contains("name=\"Sample Services\""));
    }

    @Test
    void passesAVariableValueWithASpaceAndAnApostropheAsOneArgument() throws Exception {
        WasVariableInfoType info = WasVariableInfoType.Factory.newInstance();
        VariableGroupType group = info.addNewVariableGroup();
        group.addNewTarget().setCell("cellS");
        KeyValueType var = group.addNewVariable();
        var.setSymbolicName("APP_ROOT");
        var.setValue("/opt/O'Neil apps");

        String script = PersistWasVariableProcessor.getWasVariableScripts(info);

        // the line runs in the shell against an AdminTask that keeps its argument
        PythonInterpreter py = new PythonInterpreter();
        py.exec("class Task:\n    def setVariable(self, args):\n        self.args = args\nAdminTask = Task()\n");
        py.exec(script);
        assertEquals("[-variableName APP_ROOT -variableValue \"/opt/O'Neil apps\" -scope Cell=cellS]",
                py.eval("AdminTask.args").toString());
    }
}
