/*
 * Builds a home of type rac for a cluster database target, taking the primary flag and shard
 * properties from the database itself.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator;

import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import java.util.List;

import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.OracleHome;
import dbmodel.db_crs.RACDatabase;

/** The home of a cluster database: type "rac". */
public class RACHomeFormulator extends HomeFormulator {

    private final boolean isShardedDatabase;
    private final List<String> shardGroupOptions;
    private final List<String> shardSpaceOptions;

    public RACHomeFormulator(boolean isShardedDatabase, List<String> shardGroupOptions, List<String> shardSpaceOptions) {
        this.isShardedDatabase = isShardedDatabase;
        this.shardGroupOptions = shardGroupOptions;
        this.shardSpaceOptions = shardSpaceOptions;
    }

    public DBHomeImpl createHome(AbstractBaseTarget shard, HostImpl host, boolean isOgg, String shardingType, OracleHome oracleHome) {
        // The target must be a RACDatabase; any other target makes this cast throw
        // ClassCastException.
        RACDatabase db = (RACDatabase) shard;
        // When the database has no shard property, the home's shard group, shard space and set
        // number are left unset.
        return createHome(shard, host, "rac", db.getShardProperty(), db.getPrimary(), isOgg,
                          shardingType, oracleHome);
    }
}
