package com.oracle.glcm.patch.auto.session;

import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;

/** A home that a session patches, with the product type it is patched as. */
public class PatchTarget {

    /** The product type of a target, e.g. a single-instance database home. */
    public static class ProductType {
        private final String type;

        public ProductType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    private final Home home;
    private final ProductType productType;

    public PatchTarget(Home home, String productType) {
        this.home = home;
        this.productType = new ProductType(productType);
    }

    public Home getHome() {
        return home;
    }

    public Host getHost() {
        return home.getHost();
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getType() {
        return productType.getType();
    }

    public boolean isRemote() throws OPatchAutoException {
        return getHost().isRemote();
    }
}
