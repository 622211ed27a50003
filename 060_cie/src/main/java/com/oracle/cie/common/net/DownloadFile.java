package com.oracle.cie.common.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A file downloaded from a URL into a local file.
 */
public class DownloadFile {

    private final URL _url;
    private final File _file;

    /**
     * Downloads url into file, replacing it.
     *
     * @throws IOException if the download fails
     */
    public DownloadFile(URL url, File file) throws IOException {
        _url = url;
        _file = file;
        try (InputStream in = url.openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public URL getURL() {
        return _url;
    }

    /**
     * @return the local file holding the download
     */
    public File getFile() {
        return _file;
    }
}
