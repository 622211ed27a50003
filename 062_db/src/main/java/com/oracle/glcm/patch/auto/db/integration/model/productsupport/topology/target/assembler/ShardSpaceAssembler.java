/*
 * Decides whether a shard lies in the shard space named by an option; the spaces come from the
 * constructor list or, if that is null, from the system instance's ShardSpace targets.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.assembler;

import java.util.List;

import dbmodel.SystemInstance;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.db_crs.DataGuard;
import dbmodel.db_crs.ShardGroup;
import dbmodel.db_crs.ShardSpace;

/** Picks the shards of a shard space, named by the option: those of its shard groups and data guard sets. */
public class ShardSpaceAssembler {

    private final List<ShardSpace> shardSpaces;

    public ShardSpaceAssembler(List<ShardSpace> shardSpaces) {
        this.shardSpaces = shardSpaces;
    }

    public boolean isShardRequired(AbstractBaseTarget shard, SystemInstance systemInstance, String shardSpaceOption) {
        List<ShardSpace> spaces = shardSpaces != null ? shardSpaces : systemInstance.getTargetsOfType(ShardSpace.class);
        for (ShardSpace space : spaces) {
            // Unnamed spaces and spaces of another name (case ignored) are skipped, so any space
            // of that name can match.
            if (space.getName() == null || !space.getName().equalsIgnoreCase(shardSpaceOption)) {
                continue;
            }
            for (ShardGroup group : space.getShardGroups()) {
                if (group.getShards().contains(shard)) {
                    return true;
                }
            }
            // A shard in none of the space's groups still counts when it is the primary (compared
            // by identity) or a standby of one of the space's data guard sets.
            for (DataGuard dg : space.getDataGuards()) {
                if (dg.getPrimary() == shard || dg.getStandbys().contains(shard)) {
                    return true;
                }
            }
        }
        return false;
    }
}
