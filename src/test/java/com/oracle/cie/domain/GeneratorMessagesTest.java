package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The results of a domain and a template generation that the hosts print (ConfigManager's
 * generator helper): the texts of the configuration bundle with the target's location and the
 * failure's reason.
 */
class GeneratorMessagesTest {

  @Test
  void generationResultsAreTheBundlesTexts(@TempDir Path tmp) {
    new ConfigSessionFixture(tmp.toFile());
    File location = tmp.resolve("d1").toFile();
    DomainTarget domain = new DomainTarget();
    domain.setLocation(location);
    String failed = ConfigManager.getGeneratorHelper().getFailureMessage(domain, new GenerationException("disk full"));
    assertTrue(failed.startsWith("Domain creation failed.\n\nDomain location: " + location + "\n\nReason: disk full\n\nException:"), failed);

    TemplateTarget template = new TemplateTarget();
    template.setType(2);
    template.setLocation(location);
    assertEquals("Template created successfully.\n\nTemplate location: " + location + "\n",
        ConfigManager.getGeneratorHelper().getSuccessMessage(template, null));
  }
}
