package com.oracle.glcm.patch.auto.db.framework.sdk.patchplanner;

import com.oracle.glcm.patch.auto.db.framework.core.oplan.OPlanEnv;
import com.oracle.glcm.patch.auto.db.framework.sdk.graphlib.ConfigGraph;

import dbmodel.SystemInstance;

/** The plan of the patching session: the system it patches and the environment of its steps. */
public final class PatchPlanner {

    private static final PatchPlanner INSTANCE = new PatchPlanner();

    private SystemInstance systemInstance;
    private ConfigGraph configGraph;
    private String primaryPatchVersion;
    private final OPlanEnv oPlanEnv = new OPlanEnv();

    private PatchPlanner() {
    }

    public static PatchPlanner getInstance() {
        return INSTANCE;
    }

    public SystemInstance getSystemInstance() {
        return systemInstance;
    }

    public void setSystemInstance(SystemInstance systemInstance) {
        this.systemInstance = systemInstance;
    }

    public ConfigGraph getConfigGraph() {
        return configGraph;
    }

    public void setConfigGraph(ConfigGraph configGraph) {
        this.configGraph = configGraph;
    }

    /** The version of the session's primary patch (the database release it is for). */
    public String getPrimaryPatchVersion() {
        return primaryPatchVersion;
    }

    public void setPrimaryPatchVersion(String version) {
        primaryPatchVersion = version;
    }

    public OPlanEnv getOPlanEnv() {
        return oPlanEnv;
    }
}
