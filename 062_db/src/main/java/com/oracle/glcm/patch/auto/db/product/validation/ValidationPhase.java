package com.oracle.glcm.patch.auto.db.product.validation;

/** When validators run. */
public enum ValidationPhase {
    /** after the topology is built from the system's description */
    BUILD_TOPOLOGY
}
