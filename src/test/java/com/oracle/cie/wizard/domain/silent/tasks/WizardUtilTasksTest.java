package com.oracle.cie.wizard.domain.silent.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.domain.utils.domain.CredentialStoreTemplateObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-UTIL: the configuration wizard's helper tasks in a silent run of their control file
 * (wcf/util.xml) over a template in the session (two servers in a cluster; an extension whose
 * template.properties asks for a key store credential): the message prefix of the configuration namespace, the versions
 * dumped at debug level with the server's own, the admin server check's outcome, the key store
 * credentials the template asks for, and the evaluators' branches.
 */
public class WizardUtilTasksTest {

    @TempDir
    File dir;

    @Test
    void helperTasksAndEvaluatorsOverTheSessionsTemplate() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("config/config.xml", new String(WizardUtilTasksTest.class
                .getResourceAsStream("/script/template/config/config.xml").readAllBytes(), "UTF-8"));
        DomainTemplate template = session.load();
        File ext = ScriptRuns.jar(new File(dir, "examples.jar"), "/com/oracle/cie/domain/registry/examples",
            "/com/oracle/cie/wizard/domain/silent/tasks/credential");
        template.addChildTemplate(WLSTemplateBuilder.buildApplicationTemplate(TemplateInfoHolder.loadFromJar(ext)), false);
        IObjectStore config = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        config.storeObject("TEMPLATE", template);

        File log = new File(dir, "wizard.log");
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "silent");
        options.put("wcf", "wcf/util.xml");
        options.put("log", log.getPath());
        options.put("log_priority", "FINE");
        WizardController.createWizard(options).startWizard().join(60000);

        // the admin server check's outcome; two servers, but no deployments or services to target
        assertEquals(List.of("admin server=true", "multiple servers"), config.retrieveObject("log"));
        assertEquals("CFGFWK-60303", ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60303").getMessageId());
        List<?> creds = (List<?>) config.retrieveObject("key.store.credential.List");
        assertEquals(1, creds.size());
        CredentialStoreTemplateObject cred = (CredentialStoreTemplateObject) creds.get(0);
        assertEquals("wls.keys", cred.getTemplateCredentialMap());
        assertEquals("demo", cred.getTemplateCredentialKeystore());
        assertEquals("WebLogic Server Examples", cred.getSelectedTemplateName());
        // the manifests of the class path, then the server's versions
        String text = ConfigSessionFixture.read(log);
        assertTrue(text.matches("(?s).*DumpVersionsTask execute\\nINFO: \\n.* Change-Id: .*\\n"
            + weblogic.version.getVersions() + "\\n.*"), text);
    }
}
