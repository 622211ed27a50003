package com.oracle.cie.domain.security;

import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.security.SecurityHandlerException;
import com.oracle.cie.security.SecurityHandlerFactory;
import com.oracle.cie.security.SecurityHandlerRequest;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The security files of a new domain of this flavour that do not come from its templates.
 */
public class WLSSecurityHelper {
    private static final Logger s_logger = Logger.getLogger(WLSSecurityHelper.class.getName());

    /** The alias of the demo identity's key pair in the demo identity key store. */
    public static final String DEMO_IDENTITY_ALIAS = "DemoIdentity";
    /** The pass phrase of the demo identity key store. */
    public static final String DEMO_IDENTITY_KEYSTORE_PASSPHRASE = "DemoIdentityKeyStorePassPhrase";
    /** The pass phrase of the demo identity's private key. */
    public static final String DEMO_IDENTITY_PASSPHRASE = "DemoIdentityPassPhrase";

    private WLSSecurityHelper() {
    }

    /**
     * Creates the domain's demo identity key store (security/DemoIdentity.jks: a key pair with a
     * certificate signed by the demo CA) unless the domain already has one.
     *
     * @param domainDir the domain directory
     * @return the key store files created (none when it existed or could not be made)
     */
    public static File[] createDefaultKeyStores(File domainDir) {
        File ks = new File(new File(domainDir, SecurityHelper.getDomainSecurityPath()),
                           WLSTemplateBuilder.DEMOIDENTITY_KEYSTORE);
        if (ks.exists()) {
            return new File[0];
        }
        ks.getParentFile().mkdirs();
        try {
            SecurityHandlerFactory.getSecurityHandler().initDefaultKeyStore(
                new SecurityHandlerRequest(DEMO_IDENTITY_ALIAS, DEMO_IDENTITY_ALIAS.toLowerCase(),
                                           DEMO_IDENTITY_PASSPHRASE.toCharArray()),
                ks, DEMO_IDENTITY_KEYSTORE_PASSPHRASE.toCharArray());
        } catch (SecurityHandlerException | IOException e) {
            s_logger.log(Level.WARNING, "Unable to create the demo identity key store " + ks, e);
            return new File[0];
        }
        return new File[] { ks };
    }
}
