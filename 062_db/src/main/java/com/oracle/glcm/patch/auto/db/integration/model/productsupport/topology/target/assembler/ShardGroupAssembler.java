/*
 * Decides whether a shard belongs to the shard group named by an option, searching the groups
 * given at construction or, when that list is null, every ShardGroup target of the system
 * instance.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.assembler;

import java.util.List;

import dbmodel.SystemInstance;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.db_crs.ShardGroup;

/** Picks the shards of a shard group, named by the option. */
public class ShardGroupAssembler {

    private final List<ShardGroup> shardGroups;

    public ShardGroupAssembler(List<ShardGroup> shardGroups) {
        this.shardGroups = shardGroups;
    }

    public boolean isShardRequired(AbstractBaseTarget shard, SystemInstance systemInstance, String shardGroupOption) {
        List<ShardGroup> groups = shardGroups != null ? shardGroups : systemInstance.getTargetsOfType(ShardGroup.class);
        for (ShardGroup group : groups) {
            // Names compare ignoring case and an unnamed group never matches; a null option
            // matches nothing, since equalsIgnoreCase(null) is false.
            if (group.getName() != null && group.getName().equalsIgnoreCase(shardGroupOption) && group.getShards().contains(shard)) {
                return true;
            }
        }
        return false;
    }
}
