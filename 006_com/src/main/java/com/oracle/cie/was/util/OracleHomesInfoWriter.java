/*
 * Contract for writing Oracle home information either into a repository, with a remote-node flag,
 * or into an installed-features file.
 */
package com.oracle.cie.was.util;

import com.oracle.cie.was.wsadmin.Repository;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.io.IOException;

public interface OracleHomesInfoWriter {

  public void write(Repository repo, boolean isRemoteNode)
    throws IOException, WsadminException;

  public void write(File installedFeaturesFile) throws IOException, WsadminException;
}
