package com.oracle.glcm.patch.auto.session;

import com.oracle.glcm.patch.auto.OPatchAutoOptions;

import java.util.HashMap;
import java.util.Map;

/** The product supports of a session (e.g. "db"), by name, and the session's options. */
public class ProductSupportManager {

    private final OPatchAutoOptions options;
    private final Map<String, Object> supports = new HashMap<String, Object>();

    public ProductSupportManager(OPatchAutoOptions options) {
        this.options = options;
    }

    public OPatchAutoOptions getOptions() {
        return options;
    }

    public void addProductSupport(String name, Object support) {
        supports.put(name, support);
    }

    /** The product support of the name, or null. */
    public Object getProductSupport(String name) {
        return supports.get(name);
    }
}
