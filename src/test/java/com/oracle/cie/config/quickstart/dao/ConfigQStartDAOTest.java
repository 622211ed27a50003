/*
 * Checks the quick-start DAO against a fake product home whose config.sh records how it was
 * called. A quick-start XML with two feature sets is written through the JAXB types, and the
 * factory builds a DAO from the home and that file. Calling execute with selected feature sets
 * writes a one-click properties file and starts the script, which copies that file back into the
 * home. The first test reads those properties and the script's arguments. The second test checks
 * that execute(false, ...) starts nothing, and that the factory refuses a missing or empty
 * quick-start file.
 */
package com.oracle.cie.config.quickstart.dao;

import static org.junit.jupiter.api.Assertions.*;

import com.oracle.cie.config.quickstart.ConfigQuickStartException;
import com.oracle.cie.config.xml.qstart.ConfigQstartDistributionType;
import com.oracle.cie.config.xml.qstart.ConfigQstartDomainType;
import com.oracle.cie.config.xml.qstart.ConfigQstartFeaturesetType;
import com.oracle.cie.config.xml.qstart.ConfigQstartTemplateType;
import com.oracle.cie.config.xml.qstart.ConfigQstartType;
import com.oracle.cie.config.xml.qstart.ObjectFactory;

import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** API-QUICKSTART: feature sets of a quick-start file, and the one-click input that execute hands the config script. */
public class ConfigQStartDAOTest {

    @TempDir
    Path dir;

    /** A home whose config.sh keeps a copy of the one-click input file it is given, and its arguments. */
    private Path home() throws Exception {
        // The DAO runs config.sh from wlserver/common/bin under the home; the args file found
        // there shows this is also the script's working directory.
        Path bin = Files.createDirectories(dir.resolve("home/wlserver/common/bin"));
        // The script saves its arguments to args, splits CONFIG_JVM_ARGS into words, and copies
        // the file named by -DuserDomainTemplatesFile. It copies to a temporary name first, then
        // renames, so the polling loop never reads a half-written input.properties.
        Files.write(bin.resolve("config.sh"), ("echo \"$@\" > args\n"
            + "eval \"set -- $CONFIG_JVM_ARGS\"\n"
            + "for a in \"$@\"; do case \"$a\" in -DuserDomainTemplatesFile=*)"
            + " cp \"${a#-DuserDomainTemplatesFile=}\" input.tmp && mv input.tmp input.properties;; esac; done\n").getBytes());
        return dir.resolve("home");
    }

    /** The quick-start file, written through the JAXB types of its namespace. */
    private Path quickStartFile() throws Exception {
        ObjectFactory f = new ObjectFactory();
        ConfigQstartDistributionType dist = f.createConfigQstartDistributionType();
        dist.setName("Sample Distribution");
        dist.setVersion("12.2.1");
        dist.getFeatureset().add(featureSet(f, "Basic", "1.0", "base_domain"));
        dist.getFeatureset().add(featureSet(f, "Extended", "2.0", "ext1", "ext2"));
        ConfigQstartType root = f.createConfigQstartType();
        root.setDistribution(dist);
        Path xml = dir.resolve("config-qstart.xml");
        Marshaller m = JAXBContext.newInstance(ConfigQstartType.class).createMarshaller();
        // createConfigQstart wraps the root in its element so the marshaller has a root to write.
        m.marshal(f.createConfigQstart(root), xml.toFile());
        return xml;
    }

    private static ConfigQstartFeaturesetType featureSet(ObjectFactory f, String name, String version, String... domains) {
        ConfigQstartFeaturesetType fs = f.createConfigQstartFeaturesetType();
        fs.setName(name);
        fs.setVersion(version);
        for (String d : domains) {
            ConfigQstartDomainType domain = f.createConfigQstartDomainType();
            domain.setName(d);
            for (String t : new String[] {"${ORACLE_HOME}/wlserver/common/templates/wls/wls.jar",
                                          "${PRODUCT_HOME}/" + d + "/templates/" + d + ".jar"}) {
                ConfigQstartTemplateType template = f.createConfigQstartTemplateType();
                template.setLocation(t);
                domain.getTemplate().add(template);
            }
            fs.getDomain().add(domain);
        }
        return fs;
    }

    @Test
    public void listsFeatureSetsAndWritesOneClickInputForTheSelected() throws Exception {
        Path home = home();
        ConfigQStartDAO dao = ConfigQStartDAOFactory.getConfigQStartDAO(home.toString(), quickStartFile().toString());
        assertEquals("Sample Distribution", dao.getDistributionName());
        assertEquals("12.2.1", dao.getDistributionVersion());
        // Feature sets are listed as name:version, in file order.
        assertArrayEquals(new String[] {"Basic:1.0", "Extended:2.0"}, dao.getFeatureSets());

        dao.execute(true, new String[] {"Basic:1.0", "Extended:2.0"});
        Path input = home.resolve("wlserver/common/bin/input.properties");
        // The script runs apart from the test, so this waits up to 100 × 100 ms, that is 10
        // seconds, for the copied file.
        for (int i = 0; i < 100 && !Files.exists(input); i++) {
            Thread.sleep(100);
        }
        Properties p = new Properties();
        try (Reader r = new FileReader(input.toFile())) {
            p.load(r);
        }
        // numbered without a gap: the one-click reader stops at the first missing domainN
        assertEquals("base_domain", p.getProperty("domain1.name"));
        assertEquals("ext1", p.getProperty("domain2.name"));
        assertEquals("ext2", p.getProperty("domain3.name"));
        // ${ORACLE_HOME} is replaced by the home path given to the factory.
        assertEquals(home + "/wlserver/common/templates/wls/wls.jar", p.getProperty("domain3.template.1"));
        assertEquals(home + "/ext2/templates/ext2.jar", p.getProperty("domain3.template.2"));
        // Nine entries: three domains selected across both feature sets, each with a name and two
        // templates.
        assertEquals(9, p.size());
        String args = new String(Files.readAllBytes(home.resolve("wlserver/common/bin/args"))).trim();
        assertTrue(args.startsWith("-target=config-oneclick -log_priority=debug -log="), args);
    }

    @Test
    public void configOnlyFeaturesStartNothingAndBadPathsAreRefused() throws Exception {
        Path home = home();
        ConfigQStartDAOFactory.getConfigQStartDAO(home.toString(), quickStartFile().toString())
            .execute(false, new String[] {"Basic:1.0"});
        // Waits 300 ms, then checks that no args file was written.
        Thread.sleep(300);
        assertFalse(Files.exists(home.resolve("wlserver/common/bin/args")));

        // A quick-start path that does not exist is refused when the DAO is built.
        assertThrows(ConfigQuickStartException.class,
                     () -> ConfigQStartDAOFactory.getConfigQStartDAO(home.toString(), dir.resolve("none.xml").toString()));
        // A root in the right namespace with no distribution inside is refused too.
        Path empty = Files.write(dir.resolve("empty.xml"),
            "<config-qstart xmlns=\"http://xmlns.oracle.com/cie/config/qrt\"/>".getBytes());
        assertThrows(ConfigQuickStartException.class,
                     () -> ConfigQStartDAOFactory.getConfigQStartDAO(home.toString(), empty.toString()));
    }
}
