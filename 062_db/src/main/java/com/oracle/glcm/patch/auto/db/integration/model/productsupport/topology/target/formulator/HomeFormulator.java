package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator;

import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.OracleHome;
import dbmodel.db_crs.ShardProperty;

/** Makes the home of the topology for a target of the system instance. */
abstract class HomeFormulator {

    /** The target's home on the host, of the given target type, with the target's shard properties. */
    protected DBHomeImpl createHome(AbstractBaseTarget target, HostImpl host, String targetType, ShardProperty shard,
                                    boolean primary, boolean isOgg, String shardingType, OracleHome oracleHome) {
        DBHomeImpl home = new DBHomeImpl();
        home.setLocation(oracleHome.getPath());
        home.setOwner(oracleHome.getOwner());
        home.setHost(host);
        home.setTargetName(target.getName());
        home.setTargetType(targetType);
        home.setPrimary(primary);
        home.setOgg(isOgg);
        home.setShardingType(shardingType);
        home.setShared(oracleHome.getIsShared());
        if (shard != null) {
            home.setShardGroupName(shard.getShardGroupName());
            home.setShardSpaceName(shard.getShardSpaceName());
            home.setDrsetNumber(shard.getDrsetNumber());
        }
        return home;
    }
}
