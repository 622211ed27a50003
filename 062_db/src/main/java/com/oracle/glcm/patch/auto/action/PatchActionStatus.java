package com.oracle.glcm.patch.auto.action;

/** The state of a patch action on a target. */
public enum PatchActionStatus {
    incomplete,
    success,
    warning,
    failure
}
