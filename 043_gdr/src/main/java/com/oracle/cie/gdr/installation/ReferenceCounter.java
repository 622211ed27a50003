package com.oracle.cie.gdr.installation;

import com.oracle.cie.gdr.Home;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * How many installations of a home hold a feature set or component (or a target of a replicable
 * component): kept per home in the inventory (refcounts/&lt;type&gt;.properties). A counter is
 * read when it is got and written back when it is released.
 */
public class ReferenceCounter
{
    public enum RefType { featuresets, components }

    public static final String REFCOUNTS_DIR = "refcounts";

    private final File _file;
    private final String _key;
    private int _refCount;

    private ReferenceCounter(File file, String key, int refCount)
    {
        _file = file;
        _key = key;
        _refCount = refCount;
    }

    public static ReferenceCounter getReferenceCounter(File home, RefType type, String name, String version)
    {
        return getReferenceCounter(home, type, name, version, null);
    }

    /**
     * @param qualifier what tells a target of a replicable component apart; null for none.
     */
    public static synchronized ReferenceCounter getReferenceCounter(File home, RefType type, String name, String version,
                                                                     String qualifier)
    {
        File file = new File(new File(Home.getInventoryDirectory(home), REFCOUNTS_DIR), type.name() + ".properties");
        String key = name + "|" + version + (qualifier != null ? "|" + qualifier : "");
        String value = load(file).getProperty(key);
        return new ReferenceCounter(file, key, value == null ? 0 : Integer.parseInt(value.trim()));
    }

    /**
     * Writes the counter back (a count below 1 is dropped).
     */
    public static synchronized void releaseReferenceCounter(ReferenceCounter counter)
    {
        if (counter == null)
        {
            return;
        }
        Properties counts = load(counter._file);
        if (counter._refCount < 1)
        {
            counts.remove(counter._key);
        }
        else
        {
            counts.setProperty(counter._key, String.valueOf(counter._refCount));
        }
        counter._file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(counter._file))
        {
            counts.store(os, "installation reference counts");
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Unable to write " + counter._file, e);
        }
    }

    private static Properties load(File file)
    {
        Properties counts = new Properties();
        if (file.isFile())
        {
            try (InputStream is = new FileInputStream(file))
            {
                counts.load(is);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Unable to read " + file, e);
            }
        }
        return counts;
    }

    public int getRefCount()
    {
        return _refCount;
    }

    public void setRefCount(int refCount)
    {
        _refCount = refCount;
    }

    public void increment()
    {
        _refCount++;
    }

    public void decrement()
    {
        if (_refCount > 0)
        {
            _refCount--;
        }
    }

    @Override
    public String toString()
    {
        return _key + "=" + _refCount;
    }
}
