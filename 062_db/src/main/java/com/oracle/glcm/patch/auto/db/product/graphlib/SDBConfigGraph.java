package com.oracle.glcm.patch.auto.db.product.graphlib;

import com.oracle.glcm.patch.auto.db.framework.sdk.graphlib.ConfigGraph;

import dbmodel.SystemInstance;
import dbmodel.common.Host;

/** The configuration graph of a sharded database, seen from the host of its catalog. */
public class SDBConfigGraph extends ConfigGraph {

    private final Host catalogHost;

    public SDBConfigGraph(SystemInstance systemInstance, Host catalogHost) {
        super(systemInstance);
        this.catalogHost = catalogHost;
    }

    public Host getCatalogHost() {
        return catalogHost;
    }
}
