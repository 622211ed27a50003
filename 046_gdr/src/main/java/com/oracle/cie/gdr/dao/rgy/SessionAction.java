package com.oracle.cie.gdr.dao.rgy;

/**
 * What a session of the home registry did.
 */
public enum SessionAction
{
    install,
    deinstall,
    upgrade,
    patch;
}
