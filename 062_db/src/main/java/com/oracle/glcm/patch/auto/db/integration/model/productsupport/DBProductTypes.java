/*
 * Gives each database home type a lowercase string key through getValue; there are three cluster
 * keys: rac, rac_shared and rac_nonshared.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport;

/** The product types of database homes. */
public enum DBProductTypes {
    PRODUCT_TYPE_SIDB("sidb"),
    PRODUCT_TYPE_RAC("rac"),
    PRODUCT_TYPE_RAC_SHARED("rac_shared"),
    PRODUCT_TYPE_RAC_NONSHARED("rac_nonshared"),
    PRODUCT_TYPE_SIHA("siha"),
    PRODUCT_TYPE_CRS("crs");

    private final String value;

    DBProductTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
