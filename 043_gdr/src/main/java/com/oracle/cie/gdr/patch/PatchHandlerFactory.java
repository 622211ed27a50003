package com.oracle.cie.gdr.patch;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;

/**
 * Factory to create a new patch handler instance.
 */
public class PatchHandlerFactory {
    /**
     * Constructs a patch handler for the specified file system path.
     * 
     * @param gdrHomeFile file system path to the root of the gdr home
     * @return a PatchHandler instance
     * @throws GdrException if a problem occurs
     */
    public static PatchHandler getPatchHandler(File gdrHomeFile) throws GdrException {
        // A GdrException passes through unchanged. Any other exception, including runtime ones, is
        // wrapped with the home path in the message.
        try {
            return new PatchHandlerImpl(gdrHomeFile);
        } catch (GdrException e) {
            throw e;
        } catch (Exception e) {
            throw new GdrException("Failed to create patch handler for home " + gdrHomeFile, e);
        }
    }

    /**
     * Constructs a patch handler for the specified GDR Home.
     * 
     * @param gdrHome the GDRHome instance
     * @return a PatchHandler instance
     * @throws GdrException if a problem occurs
     */
    public static PatchHandler getPatchHandler(Home gdrHome) throws GdrException {
        // Same wrapping as above, with the Home instance in the message.
        try {
            return new PatchHandlerImpl(gdrHome);
        } catch (GdrException e) {
            throw e;
        } catch (Exception e) {
            throw new GdrException("Failed to create patch handler for home " + gdrHome, e);
        }
    }
}
