/*
 * Builds a parent WasTemplate whose variable group 'common' is included by one group in each of
 * two child templates. Each child's location gets a different HOME in its template object store,
 * and the test checks what WasVariableHelper.mergeVariables returns. Templates get empty
 * HashMap-backed aspects, so only the variable info matters. The merged result holds one group per
 * child in link order. Each group has the included variables pulled in and $HOME$ replaced from
 * that child's store, while the source infos stay as they were.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.DynamicConfigAspect;
import com.oracle.cie.domain.aspect.HashMapConfigAspectObject;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.was.variable.KeyValueType;
import com.oracle.cie.domain.xml.was.variable.VariableGroupType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * The variable groups of a cell template's child templates merged into the template, each child's
 * values substituted with the object store of that child's location.
 */
class WasVariableHelperTest {

    /**
     * Each call makes a new, empty aspect, so the three aspects a template receives are distinct
     * objects.
     */
    private static ConfigAspect config() {
        return new DynamicConfigAspect(new HashMapConfigAspectObject("config"));
    }

    private static WasTemplate template(File location) throws Exception {
        // The parent is created with a null location; only the children get a location and
        // therefore a store holding HOME.
        return new WasTemplate(TemplateInfoHolder.createNew(location), config(), config(), config());
    }

    /** A variable info with one group: its name, the group it includes (or null), one variable. */
    private static WasVariableInfoType info(String group, String include, String var, String value) {
        WasVariableInfoType info = WasVariableInfoType.Factory.newInstance();
        VariableGroupType g = info.addNewVariableGroup();
        g.setName(group);
        // A null include leaves the group standalone, as for the parent's 'common' group.
        if (include != null) {
            g.addInclude(include);
        }
        KeyValueType kv = g.addNewVariable();
        kv.setSymbolicName(var);
        kv.setValue(value);
        return info;
    }

    /** A child template at the location, whose store gives HOME, with the given variables. */
    private static WasTemplate child(WasTemplate parent, String location, String home, WasVariableInfoType info) throws Exception {
        File file = new File(location);
        // HOME is stored before the child is linked, so it is in place when the merge reads the
        // store for this location; e.g. tmpl-a.jar gets /a, so $HOME$/bin becomes /a/bin.
        TemplateObjectStore.getTemplateObjectStore(file).storeObject("HOME", home);
        WasTemplate child = template(file);
        child.setWasVariableInfo(info);
        // mergeVariables receives only the parent, so this link is how it reaches the child's
        // groups.
        parent.linkApplicationTemplate(child);
        return child;
    }

    /**
     * Linear search by symbolic name that returns null when the group lacks the variable, so a
     * failed assertEquals shows null instead of throwing.
     */
    private static String value(VariableGroupType group, String var) {
        for (KeyValueType kv : group.getVariableArray()) {
            if (var.equals(kv.getSymbolicName())) {
                return kv.getValue();
            }
        }
        return null;
    }

    @Test
    void substitutesEachChildWithItsOwnStoreAndLeavesTheSourceGroupsAsTheyAre() throws Exception {
        WasTemplate parent = template(null);
        parent.setWasVariableInfo(info("common", null, "LIB", "$HOME$/lib"));
        WasTemplate a = child(parent, "tmpl-a.jar", "/a", info("groupA", "common", "BIN", "$HOME$/bin"));
        WasTemplate b = child(parent, "tmpl-b.jar", "/b", info("groupB", "common", "BIN", "$HOME$/bin"));

        WasVariableInfoType merged = WasVariableHelper.mergeVariables(parent);

        // Group 0 is child a's: its own BIN and the LIB included from 'common', both substituted
        // with /a; group 1 is the same for b with /b.
        assertEquals("/a/lib", value(merged.getVariableGroupArray(0), "LIB"));
        assertEquals("/a/bin", value(merged.getVariableGroupArray(0), "BIN"));
        assertEquals("/b/lib", value(merged.getVariableGroupArray(1), "LIB"));
        assertEquals("/b/bin", value(merged.getVariableGroupArray(1), "BIN"));
        // the included group and the children's own groups keep their values
        assertEquals("$HOME$/lib", value(parent.getWasVariableInfo().getVariableGroupArray(0), "LIB"));
        assertEquals("$HOME$/bin", value(a.getWasVariableInfo().getVariableGroupArray(0), "BIN"));
        assertEquals("$HOME$/bin", value(b.getWasVariableInfo().getVariableGroupArray(0), "BIN"));
    }
}
