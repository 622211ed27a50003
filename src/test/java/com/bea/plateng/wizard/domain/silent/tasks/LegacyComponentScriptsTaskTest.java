package com.bea.plateng.wizard.domain.silent.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.domain.utils.domain.SamplesDomainDef;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-SCRIPTS, legacy tasks: a silent wizard run of 010's com.bea.plateng
 * DetermineScriptsForComponentTask keeps the sample-domain scripts of the selected component
 * whose rules (evaluated by the legacy DomainEvals over the wizard's proxy) all pass: a rule on
 * a missing path and a rule naming no condition drop their scripts.
 */
public class LegacyComponentScriptsTaskTest {

    @TempDir
    File dir;

    @Test
    void theScriptsWhoseRulesPassAreStored() throws Exception {
        IObjectStore store = ObjectStoreManager.getObjectStore("legacy-samples");
        store.storeObject("installer.product.name", "Samples");
        store.storeObject("installer.product.version", "1");
        store.storeObject("sampleHome", dir.getPath());
        store.storeObject("selectedComponent", new NVPair("Examples", "Server"));

        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "silent");
        options.put("wcf", "wcf/legacy-component-scripts.xml");
        options.put("log", "DISABLE");
        WizardController.createWizard(options).startWizard().join(60000);

        List<String> files = new ArrayList<String>();
        for (Object o : (List<?>) store.retrieveObject("componentScripts")) {
            files.add(((SamplesDomainDef) o).getFile());
        }
        assertEquals(List.of("wl_server.py"), files);
    }
}
