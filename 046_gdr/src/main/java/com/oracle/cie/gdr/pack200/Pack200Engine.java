package com.oracle.cie.gdr.pack200;

import com.oracle.cie.gdr.utils.GdrException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;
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

    private String _effort;

    public static Pack200Engine getInstance()
    {
        return _instance;
    }

    /**
     * @param effort the packer's effort ("0" stores, "9" packs hardest); null or empty: the packer's default
     */
    public void setEffort(String effort)
    {
        _effort = effort == null || effort.trim().isEmpty() ? null : effort.trim();
    }

    /**
     * Packs a jar into the gzipped pack200 form.
     */
    public void pack(InputStream jar, OutputStream packed) throws GdrException
    {
        Pack200.Packer packer = Pack200.newPacker();
        if (_effort != null)
        {
            packer.properties().put(Pack200.Packer.EFFORT, _effort);
        }
        try
        {
            GZIPOutputStream out = new GZIPOutputStream(packed);
            packer.pack(new JarInputStream(jar), out);
            out.finish();
        }
        catch (IOException e)
        {
            throw new GdrException("Unable to pack a jar", e);
        }
    }

    /**
     * Unpacks a gzipped pack200 file into a jar.
     */
    public void unpack(File packedFile, File jarFile) throws GdrException
    {
        try (InputStream in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(packedFile)));
             JarOutputStream out = new JarOutputStream(new FileOutputStream(jarFile)))
        {
            // the unpacker reaches into filter streams by reflection (closed to it on JDK 17): it reads the bytes
            Pack200.newUnpacker().unpack(new java.io.ByteArrayInputStream(in.readAllBytes()), out);
        }
        catch (IOException e)
        {
            throw new GdrException("Unable to unpack " + packedFile + " into " + jarFile, e);
        }
    }
}
