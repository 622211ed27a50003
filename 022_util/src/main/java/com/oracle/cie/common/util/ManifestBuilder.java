package com.oracle.cie.common.util;

import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Builds manifests from attribute maps. A manifest without a Manifest-Version is written empty
 * by the JDK, so "1.0" is set where the attributes give none.
 */
public class ManifestBuilder {

    private ManifestBuilder() {
    }

    /** A manifest of main attributes (keys: {@link Attributes.Name} or names as text). */
    public static Manifest getManifest(Map<?, ?> mainAttributes) {
        return getManifest(mainAttributes, null);
    }

    /**
     * A manifest of main attributes and named sections (each section's attributes by its name).
     */
    public static Manifest getManifest(Map<?, ?> mainAttributes, Map<String, ? extends Map<?, ?>> sections) {
        Manifest mf = new Manifest();
        Attributes main = mf.getMainAttributes();
        if (mainAttributes != null) {
            put(main, mainAttributes);
        }
        if (main.getValue(Attributes.Name.MANIFEST_VERSION) == null) {
            main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        }
        if (sections != null) {
            for (Map.Entry<String, ? extends Map<?, ?>> s : sections.entrySet()) {
                Attributes a = new Attributes();
                put(a, s.getValue());
                mf.getEntries().put(s.getKey(), a);
            }
        }
        return mf;
    }

    private static void put(Attributes target, Map<?, ?> values) {
        for (Map.Entry<?, ?> e : values.entrySet()) {
            Object key = e.getKey();
            Attributes.Name name = key instanceof Attributes.Name ? (Attributes.Name) key
                : new Attributes.Name(String.valueOf(key));
            target.put(name, e.getValue() == null ? "" : e.getValue().toString());
        }
    }
}
