package com.oracle.glcm.patch.auto.db.integration.model.productsupport.shard;

/** The product types of the homes of a sharded database. */
public enum ShardDBProductTypes {
    PRODUCT_TYPE_PRIMARY("sdb_primary"),
    PRODUCT_TYPE_OGG_DATABASE("sdb_ogg_database"),
    PRODUCT_TYPE_SIHA_SDB("sdb_siha"),
    PRODUCT_TYPE_CRS_SDB("sdb_crs");

    private final String value;

    ShardDBProductTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
