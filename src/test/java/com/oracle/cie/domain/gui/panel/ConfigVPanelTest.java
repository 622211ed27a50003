/*
 * Builds a ConfigVPanel over a VConfigAspectTableModel of one proxy aspect that records the name
 * of each method called on it. Saving and then discarding must reach the aspect as exactly
 * applyChanges then reset.
 */
package com.oracle.cie.domain.gui.panel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A panel made over a table model of aspects, without a table edit operation.
 */
class ConfigVPanelTest {

    @Test
    void aPanelOverAModelSavesAndDiscardsTheAspectsChanges() {
        List<String> calls = new ArrayList<String>();
        ConfigAspect aspect = (ConfigAspect) Proxy.newProxyInstance(ConfigAspect.class.getClassLoader(),
            new Class<?>[] { ConfigAspect.class }, (proxy, method, args) -> {
                calls.add(method.getName());
                // Only getFilteredAttributeNames gets a value, an empty array; every other method
                // gets null.
                return method.getName().equals("getFilteredAttributeNames") ? new String[0] : null;
            });
        ConfigVPanel panel = new ConfigVPanel(null, new VConfigAspectTableModel(null, new ConfigAspect[] { aspect }));
        // Calls made while the model and panel are built are dropped, so only those from save,
        // discard and dispose are compared.
        calls.clear();

        assertTrue(panel.saveChanges(true));
        assertTrue(panel.discardChanges());
        panel.dispose();

        // Nothing follows reset in the list, so dispose makes no call on the aspect.
        assertEquals(Arrays.asList("applyChanges", "reset"), calls);
    }
}
