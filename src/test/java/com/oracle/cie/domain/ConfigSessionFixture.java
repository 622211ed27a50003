package com.oracle.cie.domain;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

/**
 * A configuration session as the program's hosts open one: the home in the object store
 * (MW_HOME, BEAHOME), the flavour's message bundles, a template jar made from the tiny template of
 * the test resources (session/tiny: one admin server, an administrator, node manager settings)
 * plus the entries a test adds, loaded by ConfigManager's template builder into the session, and
 * a domain generated from it by ConfigManager's generator helper.
 */
public class ConfigSessionFixture {

    public final File home;
    public final File work;
    private final Map<String, String> _entries = new LinkedHashMap<String, String>();

    public ConfigSessionFixture(File dir) {
        home = new File(dir, "home");
        work = dir;
        home.mkdirs();
        ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).storeObject("MW_HOME", home.getPath());
        ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).storeObject("BEAHOME", home.getPath());
        ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_BUNDLES);
    }

    /** Adds (or replaces) an entry of the template jar. */
    public ConfigSessionFixture entry(String name, String text) {
        _entries.put(name, text);
        return this;
    }

    /** The tiny template's entry of that name, for a test to change. */
    public static String tinyEntry(String name) throws IOException {
        return new String(Files.readAllBytes(tinyDir().resolve(name)), StandardCharsets.UTF_8);
    }

    private static Path tinyDir() {
        try {
            return Paths.get(ConfigSessionFixture.class.getResource("session/tiny").toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the template jar to the file. */
    public File writeTemplate(File jar) throws IOException {
        Map<String, String> all = new LinkedHashMap<String, String>();
        Path tiny = tinyDir();
        try (Stream<Path> files = Files.walk(tiny)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                all.put(tiny.relativize(p).toString().replace('\\', '/'),
                        new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
            }
        }
        all.putAll(_entries);
        jar.getParentFile().mkdirs();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (Map.Entry<String, String> e : all.entrySet()) {
                out.putNextEntry(new JarEntry(e.getKey()));
                out.write(e.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return jar;
    }

    /** Loads the template into the configuration session. */
    public DomainTemplate load() throws Exception {
        File jar = writeTemplate(new File(work, "templates/tiny.jar"));
        DomainTemplate template = (DomainTemplate) ConfigManager.getTemplateBuilder()
            .buildTemplate(0, TemplateInfoHolder.loadFromJar(jar));
        ConfigManager.getConfigSessionFactory().getSession().setConfigTemplate(template);
        return template;
    }

    /**
     * Generates the domain of the template into the directory (a new domain, initialized: its
     * config mapping processed, its policy subsystem set up); true when it succeeded.
     */
    public boolean generate(DomainTemplate template, File domainDir) throws Exception {
        DomainTarget target = new DomainTarget();
        target.setLocation(domainDir);
        target.setType(0);
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).storeObject("CONFIG_TARGET", target);
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).storeObject("TEMPLATE", template);
        AbstractGenerator generator = ConfigManager.getGeneratorHelper().createGenerator(template, target);
        generator.run();
        return generator.isSuccess();
    }

    public static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
