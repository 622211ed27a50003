package com.oracle.cie.domain.template.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-CATALOG: the global template catalog of a home lists the templates of its product homes
 * (here a domain template and an extension template, in a home without a registry), finds one by
 * name and version, and a template it lists loads into the model.
 */
public class TemplateCatalogFactoryTest {

    @TempDir
    File dir;

    @Test
    public void theHomesCatalogListsItsTwoTemplatesAndOneLoads() throws Exception {
        File home = new File(dir, "mw");
        File templates = new File(home, "wlserver/common/templates/wls");
        new ConfigSessionFixture(dir).writeTemplate(new File(templates, "tiny.jar"));
        new ConfigSessionFixture(dir).entry("template-info.xml",
            "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='Sample Extension'"
            + " version='12.2.1.0' type='Extension Template' author='test' selectable='true' server-type='wls'/>")
            .writeTemplate(new File(templates, "ext.jar"));

        GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(home);
        TreeSet<String> names = new TreeSet<String>();
        for (TemplateInfoHolder t : cat.getTemplates()) {
            names.add(t.getInfo().getName() + ":" + t.getInfo().getVersion());
        }
        assertEquals("[Sample Extension:12.2.1.0, Tiny Domain:12.2.1.0]", names.toString());

        List<TemplateInfoHolder> tiny = cat.getTemplates("Tiny Domain", "12.2.1.0");
        assertEquals(1, tiny.size());

        DomainTemplate template = (DomainTemplate) ConfigManager.getTemplateBuilder().buildTemplate(0, tiny.get(0));
        assertEquals("AdminServer", template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER)[0]
            .getString(WLSAspectTypeMap.NAME));
    }
}
