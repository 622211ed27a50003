/*
 * Contract for reading, from a repository or an installed-features file, which Oracle home serves
 * a product code and version on a node.
 */
package com.oracle.cie.was.util;

import com.oracle.cie.was.wsadmin.Repository;

import java.io.File;
import java.io.IOException;

public interface OracleHomesInfoReader {

  public boolean isAvailable();
  
  public String getOracleHome(String productCode, String version);
  
  public String getNodeName();
  
  public void read(Repository repo) throws IOException;

  public void read(File installedFeaturesFile) throws IOException;
}
