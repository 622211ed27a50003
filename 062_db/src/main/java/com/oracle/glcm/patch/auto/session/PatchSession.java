/*
 * Bundles what one patch automation session works with: the command, the parsed options and the
 * host credentials given to the constructor. It also holds a product support manager and a patch
 * tracking list that the session creates itself. String settings are read through getters that
 * look up a named option, and a missing option gives null rather than an error.
 */
package com.oracle.glcm.patch.auto.session;

import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.credential.CredentialManager;

/** A session of the patch automation: its command, its options and the credentials of its hosts. */
public class PatchSession {

    private final OPatchAutoCommand command;
    private final OPatchAutoOptions options;
    private final CredentialManager credentialManager;
    private final ProductSupportManager productSupportManager;
    /**
     * One tracking list per session; getPatchTracking always hands out this same instance.
     */
    private final PatchTracking patchTracking = new PatchTracking();

    public PatchSession(OPatchAutoCommand command, OPatchAutoOptions options, CredentialManager credentialManager) {
        this.command = command;
        this.options = options;
        this.credentialManager = credentialManager;
        this.productSupportManager = new ProductSupportManager(options);
    }

    public ProductSupportManager getProductSupportManager() {
        return productSupportManager;
    }

    public PatchTracking getPatchTracking() {
        return patchTracking;
    }

    public OPatchAutoCommand getCommand() {
        return command;
    }

    public OPatchAutoOptions getOptions() {
        return options;
    }

    public CredentialManager getCredentialManager() {
        return credentialManager;
    }

    public boolean isRollback() {
        // Rollback comes from the command, not from an option.
        return command.isRollback();
    }

    public boolean isAnalyze() {
        // A missing option gives null here, which parseBoolean reads as false; only "true", in any
        // letter case, gives true.
        return Boolean.parseBoolean(value("analyze"));
    }

    public String getPatchLocation() {
        return value("patch.location");
    }

    public String getPatchBaseDirectory() {
        return value("patch.base.directory");
    }

    public String getPatchId() {
        return value("id");
    }

    private String value(String option) {
        try {
            return options.getOption(option).getValue();
        } catch (OPatchAutoException e) {
            return null;
        }
    }
}
