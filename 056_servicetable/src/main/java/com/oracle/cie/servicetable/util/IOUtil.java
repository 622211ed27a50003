package com.oracle.cie.servicetable.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers of the service table.
 */
public final class IOUtil {

    private IOUtil() {
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     *
     * @return the text, or null for a null stream
     */
    public static String convertStreamToString(InputStream is) {
        if (is == null) {
            return null;
        }
        try (InputStream in = is) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stream", e);
        }
    }
}
