package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator;

import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import java.util.List;

import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.OracleHome;
import dbmodel.db_crs.SIDatabase;

/**
 * The home of a single-instance database: type "sidb" in a sharded-database session, "sidb_only"
 * when the session patches single databases (by data guard set, shard group or shard space).
 */
public class SIDBHomeFormulator extends HomeFormulator {

    private final boolean isShardedDatabase;
    private final List<String> shardGroupOptions;
    private final List<String> shardSpaceOptions;

    public SIDBHomeFormulator(boolean isShardedDatabase, List<String> shardGroupOptions, List<String> shardSpaceOptions) {
        this.isShardedDatabase = isShardedDatabase;
        this.shardGroupOptions = shardGroupOptions;
        this.shardSpaceOptions = shardSpaceOptions;
    }

    public DBHomeImpl createHome(AbstractBaseTarget shard, HostImpl host, boolean isOgg, String shardingType, OracleHome oracleHome) {
        SIDatabase db = (SIDatabase) shard;
        return createHome(shard, host, isShardedDatabase ? "sidb" : "sidb_only", db.getShardProperty(), db.getPrimary(), isOgg,
                          shardingType, oracleHome);
    }
}
