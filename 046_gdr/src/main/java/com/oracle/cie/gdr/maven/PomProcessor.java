/*
 * Writes or deletes a minimal Maven pom for each library of the holder's feature set that has pom
 * generation set, once for every location the library lists. When installing, the pom goes to
 * home/location/name.pom unless it already exists and overwrite is false, and it is recorded with
 * the installer so that deinstallation removes it as well. In deinstall mode the same file is
 * deleted instead of written.
 */
package com.oracle.cie.gdr.maven;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.libraries.LibraryKey;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Writes the Maven project files (poms) of a feature set's libraries that ask for one (pom-gen):
 * &lt;location&gt;/&lt;library&gt;.pom in the home, with the feature set as group, the library as
 * artifact and the library's version; removes them on deinstallation.
 */
public final class PomProcessor
{
    private PomProcessor()
    {
    }

    /**
     * @param overwrite whether an existing pom is written over.
     */
    public static void process(FeatureSet feature, Home home, Installer installer, Mode mode, DirectoryMap directoryMap,
                               LibraryTargetHolder holder, boolean overwrite) throws GdrException
    {
        // Without library targets there is nothing to write or delete.
        if (holder == null)
        {
            return;
        }
        for (LibraryKey key : holder.getFeatureLibraryKeys())
        {
            FeatureLibrary library = holder.getFeatureLibrary(key);
            if (library == null || !library.getPomGen())
            {
                continue;
            }
            // A library with two locations, such as lib and modules, gets foo.pom in each of them.
            for (String location : library.getLocation())
            {
                File pom = new File(new File(home.getHome(), location), library.getName() + ".pom");
                if (mode.isDeInstallMode())
                {
                    // The result of delete is not checked, so a pom that is already gone does not
                    // stop the loop.
                    pom.delete();
                    continue;
                }
                if (pom.exists() && !overwrite)
                {
                    continue;
                }
                write(pom, feature, library);
                // Without an installer, the pom is still written but is not recorded for
                // deinstallation.
                if (installer != null)
                {
                    installer.addExtraFilesToDeInstallInfo(feature.getName(), feature.getVersion(),
                                                           Collections.singleton(pom), true);
                }
            }
        }
    }

    private static void write(File pom, FeatureSet feature, FeatureLibrary library) throws GdrException
    {
        // The feature set's name becomes the groupId and the library's name the artifactId. The
        // version falls back to the feature set's version when the library has none.
        String content = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<project xmlns=\"http://maven.apache.org/POM/4.0.0\">\n"
            + "  <modelVersion>4.0.0</modelVersion>\n"
            + "  <groupId>" + feature.getName() + "</groupId>\n"
            + "  <artifactId>" + library.getName() + "</artifactId>\n"
            + "  <version>" + (library.getVersion() != null ? library.getVersion() : feature.getVersion()) + "</version>\n"
            + "  <packaging>pom</packaging>\n"
            + "</project>\n";
        // Creates any missing parent directories first; if that fails, the failure surfaces when
        // the stream is opened.
        pom.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(pom))
        {
            os.write(content.getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            // I/O failures are wrapped, so callers only have to handle GdrException.
            throw new GdrException("Unable to write " + pom, e);
        }
    }
}
