/*
 * Builds one manifest from the main attributes of the given jars' manifests. It starts from an
 * empty manifest and visits the jars in the collection's iteration order. When two jars give one
 * attribute different values, the resolver picks the value that is kept. The additional attributes
 * are applied last and overwrite anything the merge produced. Sections for individual entries are
 * never read, so only main attributes reach the result.
 */
package com.oracle.cie.gdr.merger;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Merges the main attributes of the manifests of the jars of a merged library; different values
 * of an attribute go to the resolver. The additional attributes are put last (they win).
 */
public final class ManifestMerger
{
    /**
     * Only the static method is used; no instance is ever made.
     */
    private ManifestMerger()
    {
    }

    public static Manifest mergeManifests(Collection<LibraryJarHelper> jars, IManifestConflictResolver resolver,
                                          Attributes additionalAttributes) throws MergeException, IOException
    {
        Manifest merged = new Manifest();
        Attributes main = merged.getMainAttributes();
        // Every input's own Manifest-Version is skipped below, so this value stands unless the
        // additional attributes replace it.
        main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        for (LibraryJarHelper jar : jars)
        {
            Manifest manifest = jar.getJar().getManifest();
            // A jar without a manifest adds nothing and raises no error.
            if (manifest == null)
            {
                continue;
            }
            for (Map.Entry<Object, Object> entry : manifest.getMainAttributes().entrySet())
            {
                if (Attributes.Name.MANIFEST_VERSION.equals(entry.getKey()))
                {
                    continue;
                }
                Object existing = main.get(entry.getKey());
                // If the attribute is new, or the value is equal, the value is simply stored. For
                // example, if two jars both say Created-By: X, the resolver is never called.
                if (existing == null || existing.equals(entry.getValue()))
                {
                    main.put(entry.getKey(), entry.getValue());
                }
                else
                {
                    // The resolver's answer replaces the stored value, so a third jar is compared
                    // with that answer, not with the first jar's value. For example, values X, Y
                    // and then the answer Z all lead to another resolve call.
                    main.put(entry.getKey(), resolver.resolve(entry.getKey().toString(), existing.toString(),
                                                              entry.getValue().toString()));
                }
            }
        }
        if (additionalAttributes != null)
        {
            // putAll overwrites keys that already exist, which is why these attributes win over
            // merged and resolved values.
            main.putAll(additionalAttributes);
        }
        return merged;
    }
}
