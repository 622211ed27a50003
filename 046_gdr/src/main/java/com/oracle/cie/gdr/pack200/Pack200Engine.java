package com.oracle.cie.gdr.pack200;

import com.oracle.cie.gdr.utils.GdrException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.GZIPInputStream;

import org.apache.commons.compress.java.util.jar.Pack200;

/**
 * Packs and unpacks jars in the pack200 format (".pack.gz", as the packager writes them for
 * components chosen for pack200). The JDK dropped its implementation; this one hands on to Apache
 * Commons Compress.
 */
public class Pack200Engine
{
    private static final Pack200Engine _instance = new Pack200Engine();

    public static Pack200Engine getInstance()
    {
        return _instance;
    }

    /**
     * Unpacks a gzipped pack200 file into a jar.
     */
    public void unpack(File packedFile, File jarFile) throws GdrException
    {
        try (InputStream in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(packedFile)));
             JarOutputStream out = new JarOutputStream(new FileOutputStream(jarFile)))
        {
            Pack200.newUnpacker().unpack(in, out);
        }
        catch (IOException e)
        {
            throw new GdrException("Unable to unpack " + packedFile + " into " + jarFile, e);
        }
    }
}
