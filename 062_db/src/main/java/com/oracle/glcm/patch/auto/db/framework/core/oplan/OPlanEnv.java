package com.oracle.glcm.patch.auto.db.framework.core.oplan;

/** The environment of a patch plan: the files its steps read. */
public class OPlanEnv {

    private String ocmFilePath;

    /** The response file of the configuration manager (the session's -ocmrf), or null. */
    public String getOCMFilePath() {
        return ocmFilePath;
    }

    public void setOCMFilePath(String path) {
        ocmFilePath = path;
    }
}
