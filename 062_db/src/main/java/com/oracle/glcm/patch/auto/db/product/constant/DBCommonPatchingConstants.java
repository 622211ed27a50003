package com.oracle.glcm.patch.auto.db.product.constant;

public final class DBCommonPatchingConstants {

    public static final String BIN_PATH = "/bin";
    public static final String USR_BIN_PATH = "/usr/bin";
    public static final String USR_LOCAL_BIN_PATH = "/usr/local/bin";

    private DBCommonPatchingConstants() {
    }
}
