package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Gives scripts the line endings their shells need: Windows scripts (.cmd, .bat) get CRLF,
 * Unix shell scripts (.sh) get LF. Other files are left alone.
 */
public class CRLF {

    private static final Logger s_log = Logger.getLogger(CRLF.class.getName());

    private final List<?> _files;

    /** @param files the files ({@link File}s or paths) to look at */
    public CRLF(List<?> files) {
        _files = files;
    }

    public void process() {
        if (_files == null) {
            return;
        }
        for (Object o : _files) {
            File f = o instanceof File ? (File) o : new File(String.valueOf(o));
            String name = f.getName().toLowerCase(Locale.ENGLISH);
            String eol = name.endsWith(".cmd") || name.endsWith(".bat") ? "\r\n" : name.endsWith(".sh") ? "\n" : null;
            if (eol == null || !f.isFile()) {
                continue;
            }
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
                String fixed = text.replace("\r\n", "\n").replace("\n", eol);
                if (!fixed.equals(text)) {
                    Files.write(f.toPath(), fixed.getBytes(StandardCharsets.ISO_8859_1));
                }
            } catch (IOException e) {
                s_log.warning("Cannot fix the line endings of " + f + ": " + e);
            }
        }
    }
}
