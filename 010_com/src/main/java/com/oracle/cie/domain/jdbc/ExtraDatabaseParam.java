package com.oracle.cie.domain.jdbc;

import java.util.Properties;

/**
 * Placeholder to hold the extra parameters for the database that can be included
 * in the databaseModel
 * 
 */
public class ExtraDatabaseParam {

  private String _pointbaseUrlExtraParam = null;
  private GridLinkParams _gridLinkParams = null;
  private Properties _driverProp = new Properties();
  
  /**
   * Creates a new empty instance of ExtraDatabaseParam
   */
  public ExtraDatabaseParam() {
    // Grid link params start non-null because copy() calls copy() on them; they must stay non-null
    // for copy() to work.
    _gridLinkParams = new GridLinkParams();
  }

  /**
   * @return the pointBaseUrlExtraParam
   */
  public String getPointbaseExtraUrlParam() {
    return _pointbaseUrlExtraParam;
  }

  /**
   * @param extraUrl the pointBaseUrlExtraParam to set
   */
  public void setPointbaseExtraUrlParam(String extraUrl) {
    _pointbaseUrlExtraParam = extraUrl;
  }

  /**
   * Return the gridLinkParams
   */
  public GridLinkParams getGridLinkParams() { 
    return _gridLinkParams; 
  }

  /**
   * Sets the gridLinkParams
   */
  public void setGridLinkParams(GridLinkParams gridLinkParams) {
    _gridLinkParams = gridLinkParams;
  }
  
  /**
   * Returns the live driver properties (JndiName, RacService, ...), which callers fill directly.
   */
  public Properties getDriverProperties() {
    return _driverProp;
  }

  /**
   * Used to copy the complete data into a new object 
   */
  public ExtraDatabaseParam copy() {
    // Grid link params are duplicated through their own copy(), while the immutable PointBase
    // string is shared.
    ExtraDatabaseParam extraDatabaseParam = new ExtraDatabaseParam();
    
    extraDatabaseParam.setPointbaseExtraUrlParam(this.getPointbaseExtraUrlParam());
    extraDatabaseParam.setGridLinkParams(this.getGridLinkParams().copy());
    extraDatabaseParam.getDriverProperties().putAll(this.getDriverProperties());
    
    return extraDatabaseParam;
  }

  @Override
  public String toString() {
    // Only the PointBase parameter is shown; grid link params are left out.
    return "PointBaseUrlExtraParam=" + _pointbaseUrlExtraParam;
  }

}
