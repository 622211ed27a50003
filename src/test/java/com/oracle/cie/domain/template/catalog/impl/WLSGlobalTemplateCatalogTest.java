/*
 * Builds fake product homes under a temp home, each holding one template jar that contains only a
 * template-info.xml. Tests can add a registry.xml listing one installed and one deleted product,
 * and a legacy components.xml whose components point at template paths. ComponentsHelper.main is
 * driven in-process, where a failed check throws, and in a child JVM, where it returns an exit
 * code; the catalog is read through TemplateCatalogFactory.getGlobalCatalog. The productHome,
 * registry, components and write helpers create the files; only and names read the catalog back.
 */
package com.oracle.cie.domain.template.catalog.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ComponentsHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The flavour's global template catalog (ConfigManager.properties TEMPLATE_CATALOG_CLASS): the
 * product homes of the home's registry and its other homes, plus the components of the legacy
 * components.xml files; CLI-COMPCHECK (ComponentsHelper) checks components against it.
 */
public class WLSGlobalTemplateCatalogTest {

    /**
     * Fresh for each test; it serves as the root home passed as -beaHome, and registry.xml and
     * check.log are written into it.
     */
    @TempDir
    File home;

    @Test
    void componentCheckFindsTheTemplatesOfTheRegistryProductAndTheOtherHomes() throws Exception {
        // wlserver is the home the registry names; oh2 is a second home under the same root that
        // the registry never lists, yet its extension template must still be found.
        File wls = productHome("wlserver", "domains/base.jar", "Basic Domain", "Domain Template");
        productHome("oh2", "applications/ext.jar", "Sample Extension", "Extension Template");
        registry(wls);
        // Server Component points at the base.jar created above, while Broken Component points at
        // none.jar, which is never created.
        components(wls, "<component name=\"Server Component\" version=\"1.0\">"
                + "<template location=\"" + new File(wls, "common/templates/domains/base.jar") + "\"/></component>"
                + "<component name=\"Broken Component\" version=\"1.0\">"
                + "<template location=\"" + new File(wls, "common/templates/domains/none.jar") + "\"/></component>");

        // Returning without an exception means all three names, two templates and one component,
        // were matched.
        ComponentsHelper.main(new String[] {"-beaHome", home.getPath(), "-wlHome", wls.getPath(),
            "-componentsList", "Basic Domain,Sample Extension,Server Component"});
        // The same run with Broken Component throws, because its template location has no jar.
        Exception missing = assertThrows(Exception.class, () -> ComponentsHelper.main(new String[] {
            "-beaHome", home.getPath(), "-wlHome", wls.getPath(), "-componentsList", "Basic Domain,Broken Component"}));
        assertTrue(missing.getMessage().startsWith("We did not find a match"));

        GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(home);
        assertTrue(cat instanceof WLSGlobalTemplateCatalog);
        // The registry's installed product home becomes the base product catalog, compared in the
        // form CatUtils.getFile gives it, and its type is the registry type.
        assertEquals(CatUtils.getFile(wls), cat.getBaseProductCatalog().getProductHome());
        assertEquals(ProductTemplateCatalog.Type.REGISTRY_PROD_CAT, cat.getBaseProductCatalog().getType());
        // the component is an empty template that requires the template it names
        TemplateInfoHolder comp = only(cat, "Server Component");
        assertEquals(TemplateType.EMPTY_TEMPLATE, comp.getInfo().getType());
        assertEquals("Basic Domain", comp.getInfo().getDependency().getRequires().getName());
        // Looking a template up by its canonical jar file returns the very holder the listing
        // holds, not an equal copy.
        assertSame(only(cat, "Basic Domain"), cat.getTemplate(new File(wls, "common/templates/domains/base.jar").getCanonicalFile()));
    }

    @Test
    void withoutARegistryTheHomesOfTheFrameworkHomeStillCount() throws Exception {
        // With no registry.xml, the wlserver template is still listed, but no base product catalog
        // is chosen, so it is null.
        productHome("wlserver", "domains/base.jar", "Basic Domain", "Domain Template");
        GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog(home);
        assertEquals(1, names(cat).size());
        assertEquals("Basic Domain", names(cat).get(0));
        assertEquals(null, cat.getBaseProductCatalog());
    }

    @Test
    void withTheInstallCheckAComponentCountsOnlyWhenTheRegistryHasWhatItReferences() throws Exception {
        File wls = productHome("wlserver", "domains/base.jar", "Basic Domain", "Domain Template");
        registry(wls);
        String base = new File(wls, "common/templates/domains/base.jar").getPath();
        // The Java escapes give the XML text 10\.\d, which as a regex matches the registry's 10.3
        // release of WebLogic Platform with its WebLogic Server component; Portal Component names
        // a product the registry lacks.
        components(wls, "<component name=\"Server Component\" version=\"1.0\">"
                + "<component-ref product=\"WebLogic Platform\" release=\"10\\.\\d\" release-regex=\"true\" component=\"WebLogic Server\"/>"
                + "<template location=\"" + base + "\"/></component>"
                + "<component name=\"Portal Component\" version=\"1.0\">"
                + "<component-ref product=\"WebLogic Portal\" release=\"10.3\" component=\"Portal\"/>"
                + "<template location=\"" + base + "\"/></component>");
        // the switch is read once per program run, so the check runs as its own command
        assertEquals(0, componentCheck(wls, "Basic Domain,Server Component"));
        // Exit code 1 marks the component whose reference the registry cannot satisfy.
        assertEquals(1, componentCheck(wls, "Portal Component"));
    }

    private int componentCheck(File wls, String components) throws Exception {
        // The child JVM reuses this test's java and classpath and sets the install-check property
        // on its command line; its merged output goes to check.log so that a full pipe cannot
        // stall it.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-DComponentsXMLConverter.enable.install.check=true", "-cp", System.getProperty("java.class.path"),
                ComponentsHelper.class.getName(), "-beaHome", home.getPath(), "-wlHome", wls.getPath(),
                "-componentsList", components).redirectErrorStream(true).redirectOutput(new File(home, "check.log")).start();
        // waitFor returns the child's exit code, which is the value the test asserts on.
        return p.waitFor();
    }

    /**
     * A holder that getTemplates lists more than once is counted once, through equals; the
     * assertion requires exactly one distinct holder and reports the name if it fails.
     */
    private TemplateInfoHolder only(GlobalTemplateCatalog cat, String name) {
        List<TemplateInfoHolder> found = new ArrayList<TemplateInfoHolder>();
        for (TemplateInfoHolder t : cat.getTemplates()) {
            if (name.equals(t.getInfo().getName()) && !found.contains(t)) {
                found.add(t);
            }
        }
        assertEquals(1, found.size(), name);
        return found.get(0);
    }

    /**
     * Keeps the listing's order and its duplicates, so the size checks above also catch a template
     * listed twice.
     */
    private static List<String> names(GlobalTemplateCatalog cat) {
        List<String> names = new ArrayList<String>();
        for (TemplateInfoHolder t : cat.getTemplates()) {
            names.add(t.getInfo().getName());
        }
        return names;
    }

    /**
     * Writes home/dir/common/templates/jar containing only template-info.xml, with the given name
     * and type and version 1.0, and returns the product home rather than the jar.
     */
    private File productHome(String dir, String jar, String name, String type) throws IOException {
        File prod = new File(home, dir);
        File jarFile = new File(prod, "common/templates/" + jar);
        jarFile.getParentFile().mkdirs();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jarFile))) {
            out.putNextEntry(new JarEntry("template-info.xml"));
            out.write(("<domain-template-info xmlns=\"http://xmlns.oracle.com/weblogic/domain-template\" name=\""
                    + name + "\" version=\"1.0\" type=\"" + type + "\" author=\"cie\" selectable=\"true\"/>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return prod;
    }

    private void registry(File prod) throws IOException {
        write(new File(home, "registry.xml"), "<bea-product-information><host home=\"" + home + "\">"
                + "<product format=\"1.0\" name=\"WebLogic Platform\"><release level=\"10.3\" Status=\"installed\" InstallDir=\""
                + prod + "\"><component name=\"WebLogic Server\" version=\"10.3.6.0\"/></release></product>"
                + "<product name=\"Removed\"><release level=\"1.0\" Status=\"deleted\" InstallDir=\"" + home + "\"/></product>"
                + "</host></bea-product-information>");
    }

    /**
     * Legacy components go to prod/common/lib/components.xml, wrapped in a bea-domain-information
     * root.
     */
    private static void components(File prod, String body) throws IOException {
        write(new File(prod, "common/lib/components.xml"), "<bea-domain-information>" + body + "</bea-domain-information>");
    }

    /**
     * Creates missing parent directories and replaces any existing file.
     */
    private static void write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
