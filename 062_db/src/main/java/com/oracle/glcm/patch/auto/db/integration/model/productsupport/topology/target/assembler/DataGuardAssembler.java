package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.assembler;

import java.util.List;

import dbmodel.SystemInstance;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.db_crs.DataGuard;

/**
 * Picks the shards of a data guard set, named by its primary database: the primary and its
 * standbys; in a child session (one with a parent session id) only the named database itself.
 */
public class DataGuardAssembler {

    private final List<DataGuard> dataGuards;
    private final String parentId;

    public DataGuardAssembler(List<DataGuard> dataGuards, String parentId) {
        this.dataGuards = dataGuards;
        this.parentId = parentId;
    }

    public boolean isShardRequired(AbstractBaseTarget shard, SystemInstance systemInstance, String dataGuardOption) {
        if (dataGuardOption == null) {
            return false;
        }
        if (parentId != null && !parentId.isEmpty()) {
            return dataGuardOption.equalsIgnoreCase(shard.getName());
        }
        List<DataGuard> sets = dataGuards != null ? dataGuards : systemInstance.getTargetsOfType(DataGuard.class);
        for (DataGuard dg : sets) {
            if (dg.getPrimary() != null && dataGuardOption.equalsIgnoreCase(dg.getPrimary().getName())) {
                return dg.getPrimary() == shard || dg.getStandbys().contains(shard);
            }
        }
        return false;
    }
}
