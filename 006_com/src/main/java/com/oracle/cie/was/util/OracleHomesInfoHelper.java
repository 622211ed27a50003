/*
 * Hands out Oracle home info readers and writers for a cell and node from one shared instance.
 * Readers are cached per cell and node pair, so repeat lookups return the same object. Each writer
 * request builds a new one from the given home directory.
 */
package com.oracle.cie.was.util;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.util.impl.OracleHomesInfoReaderImpl;
import com.oracle.cie.was.util.impl.OracleHomesInfoWriterImpl;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OracleHomesInfoHelper {

  private static final Log log = LogFactory.getLog(OracleHomesInfoHelper.class);

  // Path to the Oracle Home Info file relative to the mw_home
  public static final String ORACLE_HOME_INFO_FILE =
    "oracle/oracle-home-info.xml";

  /**
   * Created by the first getInstance call and shared for the life of the class.
   */
  private static OracleHomesInfoHelper instance = null;
  /**
   * Readers are keyed by cell and node joined with a colon. For example, cell c1 and node n1 give
   * the key c1:n1.
   */
  private Map<String, OracleHomesInfoReader> oracleHomeReaders = new HashMap<String, OracleHomesInfoReader>();
  
  private OracleHomesInfoHelper() {
  }

  public static OracleHomesInfoHelper getInstance() {
    if (instance == null) {
      instance = new OracleHomesInfoHelper();
    }
    
    return instance;
  }

  public OracleHomesInfoWriter getOracleHomesWriter(File mwHome, String cellName, String node)
    throws IOException {
    return new OracleHomesInfoWriterImpl(mwHome, cellName, node);
  }
  
  public OracleHomesInfoReader getOracleHomesReader(String cell, String node) {
    return getOracleHomesReader(cell, node, false);
  }
  
  /**
   * Returns the cached reader for the pair. When none is cached, it builds and stores one only if
   * create is true; otherwise it returns null. The two-argument overload passes false, so it never
   * creates a reader.
   */
  public OracleHomesInfoReader getOracleHomesReader(String cell, String node, boolean create) {
    String key = cell + ":" + node;
    OracleHomesInfoReader ohr = oracleHomeReaders.get(key);
    if (ohr == null && create) {
      log.debug("Creating OracleHomesReader for " + key);
      ohr = new OracleHomesInfoReaderImpl(cell, node);
      oracleHomeReaders.put(key, ohr);
    } 

    return ohr;
  }
}
