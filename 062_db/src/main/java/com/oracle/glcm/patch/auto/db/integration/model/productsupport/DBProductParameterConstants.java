/*
 * Each constant carries a fixed string key, read back only through getValue; the keys are
 * lowercase, and SKIP_GRID_HOME alone uses a dotted form.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport;

/**
 * The names of the database patching options and patch action parameters.
 */
public enum DBProductParameterConstants {
    DATABASE_KEY("database"),
    GENERATE_STEPS_KEY("generatesteps"),
    NONROLLING_MODE_KEY("nonrolling"),
    NORESTART_KEY("norestart"),
    OCMRF_KEY("ocmrf"),
    SYSTEM_SNAPSHOT_FILE_PATH_KEY("systemsnapshotfilepath"),
    PARENTID("parentid"),
    SDB("sdb"),
    DG("dg"),
    SHARD_GROUP("shardgroup"),
    SHARD_SPACE("shardspace"),
    SIDB_ONLY("sidbonly"),
    SID("sid"),
    SERVICE("service"),
    PORT("port"),
    SKIP_GRID_HOME("skip.grid.home");

    private final String _value;

    DBProductParameterConstants(String value) {
        _value = value;
    }

    /**
     * Returns the key given to the constructor, not the constant's name: PARENTID gives
     * "parentid", SKIP_GRID_HOME gives "skip.grid.home".
     */
    public String getValue() {
        return _value;
    }
}
