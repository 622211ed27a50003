package com.oracle.glcm.patch.auto.topology;

import com.oracle.glcm.patch.auto.OPatchAutoException;

import java.util.List;

/** A host of the topology: its name, its homes and the credential to reach it. */
public interface Host {

    String getHost();

    List<Home> getHomes();

    String getUsername();

    byte[] getPassword();

    /** Whether the host is another machine than the one the session runs on. */
    boolean isRemote() throws OPatchAutoException;

    /** The folder on the host where the patch is copied to. */
    String getPatchLocation();
}
