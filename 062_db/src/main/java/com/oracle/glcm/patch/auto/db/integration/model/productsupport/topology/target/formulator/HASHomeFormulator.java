package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator;

import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.OracleHome;

/** The home of type "siha": the grid home of a single host's high-availability stack. */
public class HASHomeFormulator extends HomeFormulator {

    public DBHomeImpl createHome(AbstractBaseTarget target, HostImpl host, boolean isOgg, String shardingType, OracleHome oracleHome) {
        return createHome(target, host, "siha", null, true, isOgg, shardingType, oracleHome);
    }
}
