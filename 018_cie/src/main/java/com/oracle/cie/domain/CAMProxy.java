package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Script proxy holding the LSA and LSC mapping objects.
 */
public class CAMProxy extends GenericProxyBase {

  /**
   * The maps are created once per proxy and handed out directly, so changes made through
   * getLsaMap()/lsa() or getLscMap()/lsc() are seen by every caller.
   */
  private Map<String, Object> _lsaMap = new HashMap<String, Object>();
  private Map<String, Object> _lscMap= new HashMap<String, Object>();

  protected static final Log s_logger = LogFactory.getLog(CAMProxy.class);
  public CAMProxy() {
  }

  /**
   * Access to the mapping object to allow different types of configuration to
   * store data.
   *
   * @return mapping object
   */
  public Map<String, Object> getLsaMap() {
    return _lsaMap;
  }
  
  public Map<String, Object> getLscMap() {
    return _lscMap;
  }

  /**
   * Returns the LSA mapping object.
   *
   * @return LSA mapping object
   */
  protected Map<String, Object> lsa() {
    return _lsaMap;
  }
  
  protected Map<String, Object> lsc() {
    return _lscMap;
  }


}
