package com.oracle.cie.domain.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.encryption.impl.DefaultPasswordEncryptionProxy;

/**
 * The domain's security service: a value it encrypts with the configuration wizard's salt
 * resources (a template's passwords) is read back by it and by the password encryption tool
 * (041), and a domain's own salt file encrypts and decrypts the domain's values.
 */
class DomainSecurityServiceTest {

  @Test
  void wizardAndDomainSaltsEncryptValuesThatReadBack(@TempDir Path tmp) throws Exception {
    DomainSecurityService service = DomainSecurityService.getInstance();
    String wizard = service.mima("welcome1", 0);
    assertTrue(wizard.startsWith("{AES}"), wizard);
    assertEquals("welcome1", service.mima(wizard, 1));
    assertEquals("welcome1", new DefaultPasswordEncryptionProxy().decrypt(wizard));

    File security = tmp.resolve("security").toFile();
    service.genSALT(security.getPath());
    assertTrue(new File(security, service.getSaltFileName()).isFile());
    String domain = service.convUP("welcome1", 0, security.getPath());
    assertTrue(domain.startsWith("{AES}"), domain);
    assertEquals("welcome1", service.convUP(domain, 1, security.getPath()));
  }
}
