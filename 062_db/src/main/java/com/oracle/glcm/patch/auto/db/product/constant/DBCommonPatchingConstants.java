package com.oracle.glcm.patch.auto.db.product.constant;

public final class DBCommonPatchingConstants {

    public static final String BIN_PATH = "/bin";
    public static final String USR_BIN_PATH = "/usr/bin";
    public static final String USR_LOCAL_BIN_PATH = "/usr/local/bin";

    /** The bootstrap script of a home (relative to the home); its owner owns the home's files. */
    public static final String OPATCHAUTO_DB_SCRIPT = "OPatch/auto/database/bin/bootstrapping.sh";
    /** The automation script of a home (relative to the home), that resumes a session. */
    public static final String OPATCHAUTO_SCRIPT = "OPatch/auto/database/bin/patchsession.sh";

    /** Folders and files of a session in a home; appended to the home's path. */
    public static final String OPATCH_AUTO_DBTMP = "/cfgtoollogs/opatchautodb/dbtmp/";
    public static final String OPATCH_AUTO_DBTMP_INSTANCE = OPATCH_AUTO_DBTMP + "instance/";
    public static final String OPATCH_AUTO_DBSESSIONINFO = "/cfgtoollogs/opatchautodb/sessioninfo/";
    public static final String OPATCH_AUTO_SESSIONINFO_FILE = OPATCH_AUTO_DBSESSIONINFO + "sessioninfo.txt";
    public static final String OPATCH_AUTO_ROOTSESSIONINFO_FILE = OPATCH_AUTO_DBSESSIONINFO + "rootsessioninfo.txt";

    private DBCommonPatchingConstants() {
    }
}
