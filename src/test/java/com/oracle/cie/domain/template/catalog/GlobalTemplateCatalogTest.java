package com.oracle.cie.domain.template.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ComponentsHelperTest;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-CATALOG: the global catalog of a home (the class ConfigManager names) finds the templates
 * of its product homes, knows the core template from templates.properties, leaves out templates
 * of another server type and those not marked selectable from the selection, and finds a template
 * by its jar.
 */
public class GlobalTemplateCatalogTest {

    @TempDir
    File dir;

    @Test
    public void catalogOfAHomeListsItsTemplates() throws Exception {
        File home = ComponentsHelperTest.installHome(dir);
        File templates = new File(home, "wlserver/common/templates/wls");
        new ConfigSessionFixture(dir).entry("template-info.xml",
            "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='Other Server'"
            + " version='1.0' type='Domain Template' author='test' selectable='true' server-type='other'/>")
            .writeTemplate(new File(templates, "other.jar"));
        new ConfigSessionFixture(dir).entry("template-info.xml",
            "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='Hidden'"
            + " version='1.0' type='Extension Template' author='test' server-type='wls'/>")
            .writeTemplate(new File(templates, "hidden.jar"));

        GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(home, true);
        assertNotNull(cat);
        assertEquals(names(cat.getTemplates()).size(), 3, names(cat.getTemplates()).toString());
        List<String> selectable = names(cat.getSelectableTemplates());
        assertTrue(selectable.contains("Tiny Domain") && selectable.contains("Sample Extension"), selectable.toString());
        assertEquals(2, selectable.size(), selectable.toString());
        assertEquals("Tiny Domain", cat.getDefaultTemplate().getInfo().getName());
        assertEquals(2, cat.getTemplates(TemplateType.EXTENSION_TEMPLATE).size());
        TemplateInfoHolder ext = cat.getTemplate(new File(templates, "ext.jar"));
        assertEquals("Sample Extension", ext.getInfo().getName());
        assertEquals(1, cat.getTemplates("Sample Extension", "12.2.1.0").size());
    }

    private static List<String> names(List<TemplateInfoHolder> holders) {
        List<String> names = new ArrayList<String>();
        for (TemplateInfoHolder h : holders) {
            names.add(h.getInfo().getName());
        }
        return names;
    }
}
