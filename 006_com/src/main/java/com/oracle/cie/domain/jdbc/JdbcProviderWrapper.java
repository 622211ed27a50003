/*
 * Holds a provider aspect, a datasource aspect and a flag that marks the datasource as new,
 * meaning it has a generated provider, or existing, meaning it has a provider from the
 * configuration.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;

public class JdbcProviderWrapper {
  private ConfigAspect _provider = null;
  private ConfigAspect _datasource = null;
  /**
   * The true default never shows, because the only constructor always sets this flag from its
   * argument.
   */
  private boolean _isNewDatasource = true;
  
  /*-------------------------------
   * Create a JdbcProviderWrapper that contains a JdbcProvider aspect,
   * and a Datasource Aspect
   ------------------------------*/
  public JdbcProviderWrapper(ConfigAspect provider, ConfigAspect datasoutce, boolean isNewDatasource)
  {
    _provider = provider;
    _datasource = datasoutce;
    _isNewDatasource = isNewDatasource;
  }
  
  public boolean isNewDatasource()
  {
    return _isNewDatasource;
  }
  
  /**
   * processOriginalDatasourceAspect reads this flag to choose how the datasource is synchronized.
   */
  public void setIsNewDatasource(boolean isNewDatasource)
  {
    _isNewDatasource = isNewDatasource;
  }
  
  public ConfigAspect getProviderAspect()
  {
    return _provider;
  }
  
  public ConfigAspect getDatasourceAspect()
  {
    return _datasource;
  }
  
  public void setProviderAspect(ConfigAspect provider)
  {
    _provider = provider;
  }
  
  public void setDatasourceAspect(ConfigAspect datasource)
  {
    _datasource = datasource;
  }
}
