/*
 * Checks that ConfigSecurityHelper.writeConfigSecurity passes an I/O failure of its output stream
 * on to the caller, by writing an empty config-security document into a stream that fails at once.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;

import java.io.IOException;
import java.io.OutputStream;

import org.junit.jupiter.api.Test;

/**
 * The template's config-security.xml as it is written into a template or a domain.
 */
public class ConfigSecurityHelperTest {

    @Test
    public void failedWriteIsReported() {
        // Every write throws, so the first byte written ends the call.
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        };
        assertThrows(IOException.class,
            () -> ConfigSecurityHelper.writeConfigSecurity(ConfigSecurityType.Factory.newInstance(), full));
    }
}
