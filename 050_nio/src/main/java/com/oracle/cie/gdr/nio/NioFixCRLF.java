package com.oracle.cie.gdr.nio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Gives a text file the line ends of this platform (files marked to be copied as text).
 */
public class NioFixCRLF
{
    /**
     * Rewrites the file with each line end (CR LF, CR or LF) turned into the platform's.
     */
    public void processFile(String file) throws IOException
    {
        Path path = Paths.get(file);
        String text = new String(Files.readAllBytes(path), "ISO-8859-1");
        String fixed = text.replace("\r\n", "\n").replace('\r', '\n').replace("\n", System.lineSeparator());
        if (!fixed.equals(text))
        {
            Files.write(path, fixed.getBytes("ISO-8859-1"));
        }
    }
}
