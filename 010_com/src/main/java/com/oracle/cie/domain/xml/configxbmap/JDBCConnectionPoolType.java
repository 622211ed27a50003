package com.oracle.cie.domain.xml.configxbmap;

/**
 * An XML JDBCConnectionPoolType(@).
 *
 * This is a complex type.
 */
public interface JDBCConnectionPoolType extends com.oracle.cie.domain.xml.configxbmap.JDBCMapType
{
    /**
     * Schema type for this complex type, looked up once when the interface is first initialized.
     * Both the type-system name and the handle must match the schema metadata on the class path.
     * The lookup goes through this interface's own class loader, so that metadata must be visible
     * to the loader that loaded this interface. If the lookup throws, Java reports an
     * initialization error, and every later use of this interface fails the same way. Every
     * Factory method below passes this value to tell XMLBeans which type to create or parse as.
     * Because the interface extends JDBCMapType, an instance can be passed wherever that type is
     * expected.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JDBCConnectionPoolType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("jdbcconnectionpooltypebd6dtype");
    
    /**
     * Gets the "DriverName" element
     */
    java.lang.String getDriverName();
    
    /**
     * Gets (as xml) the "DriverName" element
     */
    org.apache.xmlbeans.XmlString xgetDriverName();
    
    /**
     * Sets the "DriverName" element
     */
    void setDriverName(java.lang.String DriverName);
    
    /**
     * Sets (as xml) the "DriverName" element
     */
    void xsetDriverName(org.apache.xmlbeans.XmlString DriverName);
    
    /**
     * Gets the "URL" element
     */
    java.lang.String getURL();
    
    /**
     * Gets (as xml) the "URL" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetURL();
    
    /**
     * Sets the "URL" element
     */
    void setURL(java.lang.String url);
    
    /**
     * Sets (as xml) the "URL" element
     */
    void xsetURL(org.apache.xmlbeans.XmlAnyURI url);
    
    /**
     * Gets the "Password" element
     */
    java.lang.String getPassword();
    
    /**
     * Gets (as xml) the "Password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();
    
    /**
     * True if has "Password" element
     */
    boolean isSetPassword();
    
    /**
     * Sets the "Password" element
     */
    void setPassword(java.lang.String Password);
    
    /**
     * Sets (as xml) the "Password" element
     */
    void xsetPassword(org.apache.xmlbeans.XmlString Password);
    
    /**
     * Unsets the "Password" element
     */
    void unsetPassword();
    
    /**
     * Gets the "Properties" element
     */
    java.lang.String getProperties();
    
    /**
     * Gets (as xml) the "Properties" element
     */
    org.apache.xmlbeans.XmlString xgetProperties();
    
    /**
     * True if has "Properties" element
     */
    boolean isSetProperties();
    
    /**
     * Sets the "Properties" element
     */
    void setProperties(java.lang.String properties);
    
    /**
     * Sets (as xml) the "Properties" element
     */
    void xsetProperties(org.apache.xmlbeans.XmlString properties);
    
    /**
     * Unsets the "Properties" element
     */
    void unsetProperties();
    
    /**
     * Gets the "SupportsLocalTransaction" element
     */
    boolean getSupportsLocalTransaction();
    
    /**
     * Gets (as xml) the "SupportsLocalTransaction" element
     */
    org.apache.xmlbeans.XmlBoolean xgetSupportsLocalTransaction();
    
    /**
     * True if has "SupportsLocalTransaction" element
     */
    boolean isSetSupportsLocalTransaction();
    
    /**
     * Sets the "SupportsLocalTransaction" element
     */
    void setSupportsLocalTransaction(boolean supportsLocalTransaction);
    
    /**
     * Sets (as xml) the "SupportsLocalTransaction" element
     */
    void xsetSupportsLocalTransaction(org.apache.xmlbeans.XmlBoolean supportsLocalTransaction);
    
    /**
     * Unsets the "SupportsLocalTransaction" element
     */
    void unsetSupportsLocalTransaction();
    
    /**
     * Gets the "ACLName" element
     */
    java.lang.String getACLName();
    
    /**
     * Gets (as xml) the "ACLName" element
     */
    org.apache.xmlbeans.XmlString xgetACLName();
    
    /**
     * True if has "ACLName" element
     */
    boolean isSetACLName();
    
    /**
     * Sets the "ACLName" element
     */
    void setACLName(java.lang.String ACLName);
    
    /**
     * Sets (as xml) the "ACLName" element
     */
    void xsetACLName(org.apache.xmlbeans.XmlString ACLName);
    
    /**
     * Unsets the "ACLName" element
     */
    void unsetACLName();
    
    /**
     * Gets the "CapacityIncrement" element
     */
    java.math.BigInteger getCapacityIncrement();
    
    /**
     * Gets (as xml) the "CapacityIncrement" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetCapacityIncrement();
    
    /**
     * True if has "CapacityIncrement" element
     */
    boolean isSetCapacityIncrement();
    
    /**
     * Sets the "CapacityIncrement" element
     */
    void setCapacityIncrement(java.math.BigInteger CapacityIncrement);
    
    /**
     * Sets (as xml) the "CapacityIncrement" element
     */
    void xsetCapacityIncrement(org.apache.xmlbeans.XmlPositiveInteger CapacityIncrement);
    
    /**
     * Unsets the "CapacityIncrement" element
     */
    void unsetCapacityIncrement();
    
    /**
     * Gets the "ConnectionCreationRetryFrequencySeconds" element
     */
    java.math.BigInteger getConnectionCreationRetryFrequencySeconds();
    
    /**
     * Gets (as xml) the "ConnectionCreationRetryFrequencySeconds" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetConnectionCreationRetryFrequencySeconds();
    
    /**
     * True if has "ConnectionCreationRetryFrequencySeconds" element
     */
    boolean isSetConnectionCreationRetryFrequencySeconds();
    
    /**
     * Sets the "ConnectionCreationRetryFrequencySeconds" element
     */
    void setConnectionCreationRetryFrequencySeconds(java.math.BigInteger ConnectionCreationRetryFrequencySeconds);
    
    /**
     * Sets (as xml) the "ConnectionCreationRetryFrequencySeconds" element
     */
    void xsetConnectionCreationRetryFrequencySeconds(org.apache.xmlbeans.XmlNonNegativeInteger ConnectionCreationRetryFrequencySeconds);
    
    /**
     * Unsets the "ConnectionCreationRetryFrequencySeconds" element
     */
    void unsetConnectionCreationRetryFrequencySeconds();
    
    /**
     * Gets the "ConnectionReserveTimeoutSeconds" element
     */
    int getConnectionReserveTimeoutSeconds();
    
    /**
     * Gets (as xml) the "ConnectionReserveTimeoutSeconds" element
     */
    com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds xgetConnectionReserveTimeoutSeconds();
    
    /**
     * True if has "ConnectionReserveTimeoutSeconds" element
     */
    boolean isSetConnectionReserveTimeoutSeconds();
    
    /**
     * Sets the "ConnectionReserveTimeoutSeconds" element
     */
    void setConnectionReserveTimeoutSeconds(int ConnectionReserveTimeoutSeconds);
    
    /**
     * Sets (as xml) the "ConnectionReserveTimeoutSeconds" element
     */
    void xsetConnectionReserveTimeoutSeconds(com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds ConnectionReserveTimeoutSeconds);
    
    /**
     * Unsets the "ConnectionReserveTimeoutSeconds" element
     */
    void unsetConnectionReserveTimeoutSeconds();
    
    /**
     * Gets the "ConnLeakProfilingEnabled" element
     */
    boolean getConnLeakProfilingEnabled();
    
    /**
     * Gets (as xml) the "ConnLeakProfilingEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetConnLeakProfilingEnabled();
    
    /**
     * True if has "ConnLeakProfilingEnabled" element
     */
    boolean isSetConnLeakProfilingEnabled();
    
    /**
     * Sets the "ConnLeakProfilingEnabled" element
     */
    void setConnLeakProfilingEnabled(boolean ConnLeakProfilingEnabled);
    
    /**
     * Sets (as xml) the "ConnLeakProfilingEnabled" element
     */
    void xsetConnLeakProfilingEnabled(org.apache.xmlbeans.XmlBoolean ConnLeakProfilingEnabled);
    
    /**
     * Unsets the "ConnLeakProfilingEnabled" element
     */
    void unsetConnLeakProfilingEnabled();
    
    /**
     * Gets the "EnableResourceHealthMonitoring" element
     */
    boolean getEnableResourceHealthMonitoring();
    
    /**
     * Gets (as xml) the "EnableResourceHealthMonitoring" element
     */
    org.apache.xmlbeans.XmlBoolean xgetEnableResourceHealthMonitoring();
    
    /**
     * True if has "EnableResourceHealthMonitoring" element
     */
    boolean isSetEnableResourceHealthMonitoring();
    
    /**
     * Sets the "EnableResourceHealthMonitoring" element
     */
    void setEnableResourceHealthMonitoring(boolean EnableResourceHealthMonitoring);
    
    /**
     * Sets (as xml) the "EnableResourceHealthMonitoring" element
     */
    void xsetEnableResourceHealthMonitoring(org.apache.xmlbeans.XmlBoolean EnableResourceHealthMonitoring);
    
    /**
     * Unsets the "EnableResourceHealthMonitoring" element
     */
    void unsetEnableResourceHealthMonitoring();
    
    /**
     * Gets the "HighestNumUnavailable" element
     */
    java.math.BigInteger getHighestNumUnavailable();
    
    /**
     * Gets (as xml) the "HighestNumUnavailable" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetHighestNumUnavailable();
    
    /**
     * True if has "HighestNumUnavailable" element
     */
    boolean isSetHighestNumUnavailable();
    
    /**
     * Sets the "HighestNumUnavailable" element
     */
    void setHighestNumUnavailable(java.math.BigInteger HighestNumUnavailable);
    
    /**
     * Sets (as xml) the "HighestNumUnavailable" element
     */
    void xsetHighestNumUnavailable(org.apache.xmlbeans.XmlNonNegativeInteger HighestNumUnavailable);
    
    /**
     * Unsets the "HighestNumUnavailable" element
     */
    void unsetHighestNumUnavailable();
    
    /**
     * Gets the "HighestNumWaiters" element
     */
    java.math.BigInteger getHighestNumWaiters();
    
    /**
     * Gets (as xml) the "HighestNumWaiters" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetHighestNumWaiters();
    
    /**
     * True if has "HighestNumWaiters" element
     */
    boolean isSetHighestNumWaiters();
    
    /**
     * Sets the "HighestNumWaiters" element
     */
    void setHighestNumWaiters(java.math.BigInteger HighestNumWaiters);
    
    /**
     * Sets (as xml) the "HighestNumWaiters" element
     */
    void xsetHighestNumWaiters(org.apache.xmlbeans.XmlNonNegativeInteger HighestNumWaiters);
    
    /**
     * Unsets the "HighestNumWaiters" element
     */
    void unsetHighestNumWaiters();
    
    /**
     * Gets the "InactiveConnectionTimeoutSeconds" element
     */
    java.math.BigInteger getInactiveConnectionTimeoutSeconds();
    
    /**
     * Gets (as xml) the "InactiveConnectionTimeoutSeconds" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetInactiveConnectionTimeoutSeconds();
    
    /**
     * True if has "InactiveConnectionTimeoutSeconds" element
     */
    boolean isSetInactiveConnectionTimeoutSeconds();
    
    /**
     * Sets the "InactiveConnectionTimeoutSeconds" element
     */
    void setInactiveConnectionTimeoutSeconds(java.math.BigInteger InactiveConnectionTimeoutSeconds);
    
    /**
     * Sets (as xml) the "InactiveConnectionTimeoutSeconds" element
     */
    void xsetInactiveConnectionTimeoutSeconds(org.apache.xmlbeans.XmlNonNegativeInteger InactiveConnectionTimeoutSeconds);
    
    /**
     * Unsets the "InactiveConnectionTimeoutSeconds" element
     */
    void unsetInactiveConnectionTimeoutSeconds();
    
    /**
     * Gets the "InitSQL" element
     */
    java.lang.String getInitSQL();
    
    /**
     * Gets (as xml) the "InitSQL" element
     */
    org.apache.xmlbeans.XmlString xgetInitSQL();
    
    /**
     * True if has "InitSQL" element
     */
    boolean isSetInitSQL();
    
    /**
     * Sets the "InitSQL" element
     */
    void setInitSQL(java.lang.String InitSQL);
    
    /**
     * Sets (as xml) the "InitSQL" element
     */
    void xsetInitSQL(org.apache.xmlbeans.XmlString InitSQL);
    
    /**
     * Unsets the "InitSQL" element
     */
    void unsetInitSQL();
    
    /**
     * Gets the "InitialCapacity" element
     */
    java.math.BigInteger getInitialCapacity();
    
    /**
     * Gets (as xml) the "InitialCapacity" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetInitialCapacity();
    
    /**
     * True if has "InitialCapacity" element
     */
    boolean isSetInitialCapacity();
    
    /**
     * Sets the "InitialCapacity" element
     */
    void setInitialCapacity(java.math.BigInteger InitialCapacity);
    
    /**
     * Sets (as xml) the "InitialCapacity" element
     */
    void xsetInitialCapacity(org.apache.xmlbeans.XmlNonNegativeInteger InitialCapacity);
    
    /**
     * Unsets the "InitialCapacity" element
     */
    void unsetInitialCapacity();
    
    /**
     * Gets the "JDBCXADebugLevel" element
     */
    int getJDBCXADebugLevel();
    
    /**
     * Gets (as xml) the "JDBCXADebugLevel" element
     */
    org.apache.xmlbeans.XmlInt xgetJDBCXADebugLevel();
    
    /**
     * True if has "JDBCXADebugLevel" element
     */
    boolean isSetJDBCXADebugLevel();
    
    /**
     * Sets the "JDBCXADebugLevel" element
     */
    void setJDBCXADebugLevel(int JDBCXADebugLevel);
    
    /**
     * Sets (as xml) the "JDBCXADebugLevel" element
     */
    void xsetJDBCXADebugLevel(org.apache.xmlbeans.XmlInt JDBCXADebugLevel);
    
    /**
     * Unsets the "JDBCXADebugLevel" element
     */
    void unsetJDBCXADebugLevel();
    
    /**
     * Gets the "KeepLogicalConnOpenOnRelease" element
     */
    boolean getKeepLogicalConnOpenOnRelease();
    
    /**
     * Gets (as xml) the "KeepLogicalConnOpenOnRelease" element
     */
    org.apache.xmlbeans.XmlBoolean xgetKeepLogicalConnOpenOnRelease();
    
    /**
     * True if has "KeepLogicalConnOpenOnRelease" element
     */
    boolean isSetKeepLogicalConnOpenOnRelease();
    
    /**
     * Sets the "KeepLogicalConnOpenOnRelease" element
     */
    void setKeepLogicalConnOpenOnRelease(boolean KeepLogicalConnOpenOnRelease);
    
    /**
     * Sets (as xml) the "KeepLogicalConnOpenOnRelease" element
     */
    void xsetKeepLogicalConnOpenOnRelease(org.apache.xmlbeans.XmlBoolean KeepLogicalConnOpenOnRelease);
    
    /**
     * Unsets the "KeepLogicalConnOpenOnRelease" element
     */
    void unsetKeepLogicalConnOpenOnRelease();
    
    /**
     * Gets the "KeepXAConnTillTxComplete" element
     */
    boolean getKeepXAConnTillTxComplete();
    
    /**
     * Gets (as xml) the "KeepXAConnTillTxComplete" element
     */
    org.apache.xmlbeans.XmlBoolean xgetKeepXAConnTillTxComplete();
    
    /**
     * True if has "KeepXAConnTillTxComplete" element
     */
    boolean isSetKeepXAConnTillTxComplete();
    
    /**
     * Sets the "KeepXAConnTillTxComplete" element
     */
    void setKeepXAConnTillTxComplete(boolean KeepXAConnTillTxComplete);
    
    /**
     * Sets (as xml) the "KeepXAConnTillTxComplete" element
     */
    void xsetKeepXAConnTillTxComplete(org.apache.xmlbeans.XmlBoolean KeepXAConnTillTxComplete);
    
    /**
     * Unsets the "KeepXAConnTillTxComplete" element
     */
    void unsetKeepXAConnTillTxComplete();
    
    /**
     * Gets the "LoginDelaySeconds" element
     */
    java.math.BigInteger getLoginDelaySeconds();
    
    /**
     * Gets (as xml) the "LoginDelaySeconds" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetLoginDelaySeconds();
    
    /**
     * True if has "LoginDelaySeconds" element
     */
    boolean isSetLoginDelaySeconds();
    
    /**
     * Sets the "LoginDelaySeconds" element
     */
    void setLoginDelaySeconds(java.math.BigInteger LoginDelaySeconds);
    
    /**
     * Sets (as xml) the "LoginDelaySeconds" element
     */
    void xsetLoginDelaySeconds(org.apache.xmlbeans.XmlNonNegativeInteger LoginDelaySeconds);
    
    /**
     * Unsets the "LoginDelaySeconds" element
     */
    void unsetLoginDelaySeconds();
    
    /**
     * Gets the "MaxCapacity" element
     */
    java.math.BigInteger getMaxCapacity();
    
    /**
     * Gets (as xml) the "MaxCapacity" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetMaxCapacity();
    
    /**
     * True if has "MaxCapacity" element
     */
    boolean isSetMaxCapacity();
    
    /**
     * Sets the "MaxCapacity" element
     */
    void setMaxCapacity(java.math.BigInteger MaxCapacity);
    
    /**
     * Sets (as xml) the "MaxCapacity" element
     */
    void xsetMaxCapacity(org.apache.xmlbeans.XmlPositiveInteger MaxCapacity);
    
    /**
     * Unsets the "MaxCapacity" element
     */
    void unsetMaxCapacity();
    
    /**
     * Gets the "NeedTxCtxOnClose" element
     */
    boolean getNeedTxCtxOnClose();
    
    /**
     * Gets (as xml) the "NeedTxCtxOnClose" element
     */
    org.apache.xmlbeans.XmlBoolean xgetNeedTxCtxOnClose();
    
    /**
     * True if has "NeedTxCtxOnClose" element
     */
    boolean isSetNeedTxCtxOnClose();
    
    /**
     * Sets the "NeedTxCtxOnClose" element
     */
    void setNeedTxCtxOnClose(boolean NeedTxCtxOnClose);
    
    /**
     * Sets (as xml) the "NeedTxCtxOnClose" element
     */
    void xsetNeedTxCtxOnClose(org.apache.xmlbeans.XmlBoolean NeedTxCtxOnClose);
    
    /**
     * Unsets the "NeedTxCtxOnClose" element
     */
    void unsetNeedTxCtxOnClose();
    
    /**
     * Gets the "NewXAConnForCommit" element
     */
    boolean getNewXAConnForCommit();
    
    /**
     * Gets (as xml) the "NewXAConnForCommit" element
     */
    org.apache.xmlbeans.XmlBoolean xgetNewXAConnForCommit();
    
    /**
     * True if has "NewXAConnForCommit" element
     */
    boolean isSetNewXAConnForCommit();
    
    /**
     * Sets the "NewXAConnForCommit" element
     */
    void setNewXAConnForCommit(boolean NewXAConnForCommit);
    
    /**
     * Sets (as xml) the "NewXAConnForCommit" element
     */
    void xsetNewXAConnForCommit(org.apache.xmlbeans.XmlBoolean NewXAConnForCommit);
    
    /**
     * Unsets the "NewXAConnForCommit" element
     */
    void unsetNewXAConnForCommit();
    
    /**
     * Gets the "PreparedStatementCacheSize" element
     */
    int getPreparedStatementCacheSize();
    
    /**
     * Gets (as xml) the "PreparedStatementCacheSize" element
     */
    com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize xgetPreparedStatementCacheSize();
    
    /**
     * True if has "PreparedStatementCacheSize" element
     */
    boolean isSetPreparedStatementCacheSize();
    
    /**
     * Sets the "PreparedStatementCacheSize" element
     */
    void setPreparedStatementCacheSize(int PreparedStatementCacheSize);
    
    /**
     * Sets (as xml) the "PreparedStatementCacheSize" element
     */
    void xsetPreparedStatementCacheSize(com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize PreparedStatementCacheSize);
    
    /**
     * Unsets the "PreparedStatementCacheSize" element
     */
    void unsetPreparedStatementCacheSize();
    
    /**
     * Gets the "PrepStmtCacheProfilingEnabled" element
     */
    boolean getPrepStmtCacheProfilingEnabled();
    
    /**
     * Gets (as xml) the "PrepStmtCacheProfilingEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPrepStmtCacheProfilingEnabled();
    
    /**
     * True if has "PrepStmtCacheProfilingEnabled" element
     */
    boolean isSetPrepStmtCacheProfilingEnabled();
    
    /**
     * Sets the "PrepStmtCacheProfilingEnabled" element
     */
    void setPrepStmtCacheProfilingEnabled(boolean PrepStmtCacheProfilingEnabled);
    
    /**
     * Sets (as xml) the "PrepStmtCacheProfilingEnabled" element
     */
    void xsetPrepStmtCacheProfilingEnabled(org.apache.xmlbeans.XmlBoolean PrepStmtCacheProfilingEnabled);
    
    /**
     * Unsets the "PrepStmtCacheProfilingEnabled" element
     */
    void unsetPrepStmtCacheProfilingEnabled();
    
    /**
     * Gets the "PrepStmtCacheProfilingThreshold" element
     */
    java.math.BigInteger getPrepStmtCacheProfilingThreshold();
    
    /**
     * Gets (as xml) the "PrepStmtCacheProfilingThreshold" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPrepStmtCacheProfilingThreshold();
    
    /**
     * True if has "PrepStmtCacheProfilingThreshold" element
     */
    boolean isSetPrepStmtCacheProfilingThreshold();
    
    /**
     * Sets the "PrepStmtCacheProfilingThreshold" element
     */
    void setPrepStmtCacheProfilingThreshold(java.math.BigInteger PrepStmtCacheProfilingThreshold);
    
    /**
     * Sets (as xml) the "PrepStmtCacheProfilingThreshold" element
     */
    void xsetPrepStmtCacheProfilingThreshold(org.apache.xmlbeans.XmlNonNegativeInteger PrepStmtCacheProfilingThreshold);
    
    /**
     * Unsets the "PrepStmtCacheProfilingThreshold" element
     */
    void unsetPrepStmtCacheProfilingThreshold();
    
    /**
     * Gets the "RecoverOnlyOnce" element
     */
    boolean getRecoverOnlyOnce();
    
    /**
     * Gets (as xml) the "RecoverOnlyOnce" element
     */
    org.apache.xmlbeans.XmlBoolean xgetRecoverOnlyOnce();
    
    /**
     * True if has "RecoverOnlyOnce" element
     */
    boolean isSetRecoverOnlyOnce();
    
    /**
     * Sets the "RecoverOnlyOnce" element
     */
    void setRecoverOnlyOnce(boolean RecoverOnlyOnce);
    
    /**
     * Sets (as xml) the "RecoverOnlyOnce" element
     */
    void xsetRecoverOnlyOnce(org.apache.xmlbeans.XmlBoolean RecoverOnlyOnce);
    
    /**
     * Unsets the "RecoverOnlyOnce" element
     */
    void unsetRecoverOnlyOnce();
    
    /**
     * Gets the "RefreshMinutes" element
     */
    java.math.BigInteger getRefreshMinutes();
    
    /**
     * Gets (as xml) the "RefreshMinutes" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetRefreshMinutes();
    
    /**
     * True if has "RefreshMinutes" element
     */
    boolean isSetRefreshMinutes();
    
    /**
     * Sets the "RefreshMinutes" element
     */
    void setRefreshMinutes(java.math.BigInteger RefreshMinutes);
    
    /**
     * Sets (as xml) the "RefreshMinutes" element
     */
    void xsetRefreshMinutes(org.apache.xmlbeans.XmlNonNegativeInteger RefreshMinutes);
    
    /**
     * Unsets the "RefreshMinutes" element
     */
    void unsetRefreshMinutes();
    
    /**
     * Gets the "RemoveInfectedConnectionsEnabled" element
     */
    boolean getRemoveInfectedConnectionsEnabled();
    
    /**
     * Gets (as xml) the "RemoveInfectedConnectionsEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetRemoveInfectedConnectionsEnabled();
    
    /**
     * True if has "RemoveInfectedConnectionsEnabled" element
     */
    boolean isSetRemoveInfectedConnectionsEnabled();
    
    /**
     * Sets the "RemoveInfectedConnectionsEnabled" element
     */
    void setRemoveInfectedConnectionsEnabled(boolean RemoveInfectedConnectionsEnabled);
    
    /**
     * Sets (as xml) the "RemoveInfectedConnectionsEnabled" element
     */
    void xsetRemoveInfectedConnectionsEnabled(org.apache.xmlbeans.XmlBoolean RemoveInfectedConnectionsEnabled);
    
    /**
     * Unsets the "RemoveInfectedConnectionsEnabled" element
     */
    void unsetRemoveInfectedConnectionsEnabled();
    
    /**
     * Gets the "RollbackLocalTxUponConnClose" element
     */
    boolean getRollbackLocalTxUponConnClose();
    
    /**
     * Gets (as xml) the "RollbackLocalTxUponConnClose" element
     */
    org.apache.xmlbeans.XmlBoolean xgetRollbackLocalTxUponConnClose();
    
    /**
     * True if has "RollbackLocalTxUponConnClose" element
     */
    boolean isSetRollbackLocalTxUponConnClose();
    
    /**
     * Sets the "RollbackLocalTxUponConnClose" element
     */
    void setRollbackLocalTxUponConnClose(boolean RollbackLocalTxUponConnClose);
    
    /**
     * Sets (as xml) the "RollbackLocalTxUponConnClose" element
     */
    void xsetRollbackLocalTxUponConnClose(org.apache.xmlbeans.XmlBoolean RollbackLocalTxUponConnClose);
    
    /**
     * Unsets the "RollbackLocalTxUponConnClose" element
     */
    void unsetRollbackLocalTxUponConnClose();
    
    /**
     * Gets the "ShrinkFrequencySeconds" element
     */
    java.math.BigInteger getShrinkFrequencySeconds();
    
    /**
     * Gets (as xml) the "ShrinkFrequencySeconds" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetShrinkFrequencySeconds();
    
    /**
     * True if has "ShrinkFrequencySeconds" element
     */
    boolean isSetShrinkFrequencySeconds();
    
    /**
     * Sets the "ShrinkFrequencySeconds" element
     */
    void setShrinkFrequencySeconds(java.math.BigInteger ShrinkFrequencySeconds);
    
    /**
     * Sets (as xml) the "ShrinkFrequencySeconds" element
     */
    void xsetShrinkFrequencySeconds(org.apache.xmlbeans.XmlNonNegativeInteger ShrinkFrequencySeconds);
    
    /**
     * Unsets the "ShrinkFrequencySeconds" element
     */
    void unsetShrinkFrequencySeconds();
    
    /**
     * Gets the "ShrinkPeriodMinutes" element
     */
    java.math.BigInteger getShrinkPeriodMinutes();
    
    /**
     * Gets (as xml) the "ShrinkPeriodMinutes" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetShrinkPeriodMinutes();
    
    /**
     * True if has "ShrinkPeriodMinutes" element
     */
    boolean isSetShrinkPeriodMinutes();
    
    /**
     * Sets the "ShrinkPeriodMinutes" element
     */
    void setShrinkPeriodMinutes(java.math.BigInteger ShrinkPeriodMinutes);
    
    /**
     * Sets (as xml) the "ShrinkPeriodMinutes" element
     */
    void xsetShrinkPeriodMinutes(org.apache.xmlbeans.XmlPositiveInteger ShrinkPeriodMinutes);
    
    /**
     * Unsets the "ShrinkPeriodMinutes" element
     */
    void unsetShrinkPeriodMinutes();
    
    /**
     * Gets the "ShrinkingEnabled" element
     */
    boolean getShrinkingEnabled();
    
    /**
     * Gets (as xml) the "ShrinkingEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetShrinkingEnabled();
    
    /**
     * True if has "ShrinkingEnabled" element
     */
    boolean isSetShrinkingEnabled();
    
    /**
     * Sets the "ShrinkingEnabled" element
     */
    void setShrinkingEnabled(boolean ShrinkingEnabled);
    
    /**
     * Sets (as xml) the "ShrinkingEnabled" element
     */
    void xsetShrinkingEnabled(org.apache.xmlbeans.XmlBoolean ShrinkingEnabled);
    
    /**
     * Unsets the "ShrinkingEnabled" element
     */
    void unsetShrinkingEnabled();
    
    /**
     * Gets the "SqlStmtMaxParamLength" element
     */
    java.math.BigInteger getSqlStmtMaxParamLength();
    
    /**
     * Gets (as xml) the "SqlStmtMaxParamLength" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSqlStmtMaxParamLength();
    
    /**
     * True if has "SqlStmtMaxParamLength" element
     */
    boolean isSetSqlStmtMaxParamLength();
    
    /**
     * Sets the "SqlStmtMaxParamLength" element
     */
    void setSqlStmtMaxParamLength(java.math.BigInteger SqlStmtMaxParamLength);
    
    /**
     * Sets (as xml) the "SqlStmtMaxParamLength" element
     */
    void xsetSqlStmtMaxParamLength(org.apache.xmlbeans.XmlNonNegativeInteger SqlStmtMaxParamLength);
    
    /**
     * Unsets the "SqlStmtMaxParamLength" element
     */
    void unsetSqlStmtMaxParamLength();
    
    /**
     * Gets the "SqlStmtParamLoggingEnabled" element
     */
    boolean getSqlStmtParamLoggingEnabled();
    
    /**
     * Gets (as xml) the "SqlStmtParamLoggingEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetSqlStmtParamLoggingEnabled();
    
    /**
     * True if has "SqlStmtParamLoggingEnabled" element
     */
    boolean isSetSqlStmtParamLoggingEnabled();
    
    /**
     * Sets the "SqlStmtParamLoggingEnabled" element
     */
    void setSqlStmtParamLoggingEnabled(boolean SqlStmtParamLoggingEnabled);
    
    /**
     * Sets (as xml) the "SqlStmtParamLoggingEnabled" element
     */
    void xsetSqlStmtParamLoggingEnabled(org.apache.xmlbeans.XmlBoolean SqlStmtParamLoggingEnabled);
    
    /**
     * Unsets the "SqlStmtParamLoggingEnabled" element
     */
    void unsetSqlStmtParamLoggingEnabled();
    
    /**
     * Gets the "SqlStmtProfilingEnabled" element
     */
    boolean getSqlStmtProfilingEnabled();
    
    /**
     * Gets (as xml) the "SqlStmtProfilingEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetSqlStmtProfilingEnabled();
    
    /**
     * True if has "SqlStmtProfilingEnabled" element
     */
    boolean isSetSqlStmtProfilingEnabled();
    
    /**
     * Sets the "SqlStmtProfilingEnabled" element
     */
    void setSqlStmtProfilingEnabled(boolean SqlStmtProfilingEnabled);
    
    /**
     * Sets (as xml) the "SqlStmtProfilingEnabled" element
     */
    void xsetSqlStmtProfilingEnabled(org.apache.xmlbeans.XmlBoolean SqlStmtProfilingEnabled);
    
    /**
     * Unsets the "SqlStmtProfilingEnabled" element
     */
    void unsetSqlStmtProfilingEnabled();
    
    /**
     * Gets the "StatementCacheSize" element
     */
    int getStatementCacheSize();
    
    /**
     * Gets (as xml) the "StatementCacheSize" element
     */
    com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize xgetStatementCacheSize();
    
    /**
     * True if has "StatementCacheSize" element
     */
    boolean isSetStatementCacheSize();
    
    /**
     * Sets the "StatementCacheSize" element
     */
    void setStatementCacheSize(int StatementCacheSize);
    
    /**
     * Sets (as xml) the "StatementCacheSize" element
     */
    void xsetStatementCacheSize(com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize StatementCacheSize);
    
    /**
     * Unsets the "StatementCacheSize" element
     */
    void unsetStatementCacheSize();
    
    /**
     * Gets the "StatementCacheType" element
     */
    com.oracle.cie.domain.xml.configxbmap.StatementCacheTypeEnum.Enum getStatementCacheType();
    
    /**
     * Gets (as xml) the "StatementCacheType" element
     */
    com.oracle.cie.domain.xml.configxbmap.StatementCacheTypeEnum xgetStatementCacheType();
    
    /**
     * True if has "StatementCacheType" element
     */
    boolean isSetStatementCacheType();
    
    /**
     * Sets the "StatementCacheType" element
     */
    void setStatementCacheType(com.oracle.cie.domain.xml.configxbmap.StatementCacheTypeEnum.Enum StatementCacheType);
    
    /**
     * Sets (as xml) the "StatementCacheType" element
     */
    void xsetStatementCacheType(com.oracle.cie.domain.xml.configxbmap.StatementCacheTypeEnum StatementCacheType);
    
    /**
     * Unsets the "StatementCacheType" element
     */
    void unsetStatementCacheType();
    
    /**
     * Gets the "TestConnectionsOnCreate" element
     */
    boolean getTestConnectionsOnCreate();
    
    /**
     * Gets (as xml) the "TestConnectionsOnCreate" element
     */
    org.apache.xmlbeans.XmlBoolean xgetTestConnectionsOnCreate();
    
    /**
     * True if has "TestConnectionsOnCreate" element
     */
    boolean isSetTestConnectionsOnCreate();
    
    /**
     * Sets the "TestConnectionsOnCreate" element
     */
    void setTestConnectionsOnCreate(boolean TestConnectionsOnCreate);
    
    /**
     * Sets (as xml) the "TestConnectionsOnCreate" element
     */
    void xsetTestConnectionsOnCreate(org.apache.xmlbeans.XmlBoolean TestConnectionsOnCreate);
    
    /**
     * Unsets the "TestConnectionsOnCreate" element
     */
    void unsetTestConnectionsOnCreate();
    
    /**
     * Gets the "TestConnectionsOnRelease" element
     */
    boolean getTestConnectionsOnRelease();
    
    /**
     * Gets (as xml) the "TestConnectionsOnRelease" element
     */
    org.apache.xmlbeans.XmlBoolean xgetTestConnectionsOnRelease();
    
    /**
     * True if has "TestConnectionsOnRelease" element
     */
    boolean isSetTestConnectionsOnRelease();
    
    /**
     * Sets the "TestConnectionsOnRelease" element
     */
    void setTestConnectionsOnRelease(boolean TestConnectionsOnRelease);
    
    /**
     * Sets (as xml) the "TestConnectionsOnRelease" element
     */
    void xsetTestConnectionsOnRelease(org.apache.xmlbeans.XmlBoolean TestConnectionsOnRelease);
    
    /**
     * Unsets the "TestConnectionsOnRelease" element
     */
    void unsetTestConnectionsOnRelease();
    
    /**
     * Gets the "TestConnectionsOnReserve" element
     */
    boolean getTestConnectionsOnReserve();
    
    /**
     * Gets (as xml) the "TestConnectionsOnReserve" element
     */
    org.apache.xmlbeans.XmlBoolean xgetTestConnectionsOnReserve();
    
    /**
     * True if has "TestConnectionsOnReserve" element
     */
    boolean isSetTestConnectionsOnReserve();
    
    /**
     * Sets the "TestConnectionsOnReserve" element
     */
    void setTestConnectionsOnReserve(boolean TestConnectionsOnReserve);
    
    /**
     * Sets (as xml) the "TestConnectionsOnReserve" element
     */
    void xsetTestConnectionsOnReserve(org.apache.xmlbeans.XmlBoolean TestConnectionsOnReserve);
    
    /**
     * Unsets the "TestConnectionsOnReserve" element
     */
    void unsetTestConnectionsOnReserve();
    
    /**
     * Gets the "TestFrequencySeconds" element
     */
    java.math.BigInteger getTestFrequencySeconds();
    
    /**
     * Gets (as xml) the "TestFrequencySeconds" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetTestFrequencySeconds();
    
    /**
     * True if has "TestFrequencySeconds" element
     */
    boolean isSetTestFrequencySeconds();
    
    /**
     * Sets the "TestFrequencySeconds" element
     */
    void setTestFrequencySeconds(java.math.BigInteger TestFrequencySeconds);
    
    /**
     * Sets (as xml) the "TestFrequencySeconds" element
     */
    void xsetTestFrequencySeconds(org.apache.xmlbeans.XmlNonNegativeInteger TestFrequencySeconds);
    
    /**
     * Unsets the "TestFrequencySeconds" element
     */
    void unsetTestFrequencySeconds();
    
    /**
     * Gets the "TestTableName" element
     */
    java.lang.String getTestTableName();
    
    /**
     * Gets (as xml) the "TestTableName" element
     */
    org.apache.xmlbeans.XmlString xgetTestTableName();
    
    /**
     * True if has "TestTableName" element
     */
    boolean isSetTestTableName();
    
    /**
     * Sets the "TestTableName" element
     */
    void setTestTableName(java.lang.String TestTableName);
    
    /**
     * Sets (as xml) the "TestTableName" element
     */
    void xsetTestTableName(org.apache.xmlbeans.XmlString TestTableName);
    
    /**
     * Unsets the "TestTableName" element
     */
    void unsetTestTableName();
    
    /**
     * Gets the "xaEndOnlyOnc" element
     */
    boolean getXAEndOnlyOnc();
    
    /**
     * Gets (as xml) the "xaEndOnlyOnc" element
     */
    org.apache.xmlbeans.XmlBoolean xgetXAEndOnlyOnc();
    
    /**
     * True if has "xaEndOnlyOnc" element
     */
    boolean isSetXAEndOnlyOnc();
    
    /**
     * Sets the "xaEndOnlyOnc" element
     */
    void setXAEndOnlyOnc(boolean xaEndOnlyOnc);
    
    /**
     * Sets (as xml) the "xaEndOnlyOnc" element
     */
    void xsetXAEndOnlyOnc(org.apache.xmlbeans.XmlBoolean xaEndOnlyOnc);
    
    /**
     * Unsets the "xaEndOnlyOnc" element
     */
    void unsetXAEndOnlyOnc();
    
    /**
     * Gets the "XAPassword" element
     */
    java.lang.String getXAPassword();
    
    /**
     * Gets (as xml) the "XAPassword" element
     */
    org.apache.xmlbeans.XmlString xgetXAPassword();
    
    /**
     * True if has "XAPassword" element
     */
    boolean isSetXAPassword();
    
    /**
     * Sets the "XAPassword" element
     */
    void setXAPassword(java.lang.String XAPassword);
    
    /**
     * Sets (as xml) the "XAPassword" element
     */
    void xsetXAPassword(org.apache.xmlbeans.XmlString XAPassword);
    
    /**
     * Unsets the "XAPassword" element
     */
    void unsetXAPassword();
    
    /**
     * Gets the "XAPreparedStatementCacheSize" element
     */
    java.math.BigInteger getXAPreparedStatementCacheSize();
    
    /**
     * Gets (as xml) the "XAPreparedStatementCacheSize" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetXAPreparedStatementCacheSize();
    
    /**
     * True if has "XAPreparedStatementCacheSize" element
     */
    boolean isSetXAPreparedStatementCacheSize();
    
    /**
     * Sets the "XAPreparedStatementCacheSize" element
     */
    void setXAPreparedStatementCacheSize(java.math.BigInteger XAPreparedStatementCacheSize);
    
    /**
     * Sets (as xml) the "XAPreparedStatementCacheSize" element
     */
    void xsetXAPreparedStatementCacheSize(org.apache.xmlbeans.XmlNonNegativeInteger XAPreparedStatementCacheSize);
    
    /**
     * Unsets the "XAPreparedStatementCacheSize" element
     */
    void unsetXAPreparedStatementCacheSize();
    
    /**
     * Gets the "XASetTransactionTimeout" element
     */
    boolean getXASetTransactionTimeout();
    
    /**
     * Gets (as xml) the "XASetTransactionTimeout" element
     */
    org.apache.xmlbeans.XmlBoolean xgetXASetTransactionTimeout();
    
    /**
     * True if has "XASetTransactionTimeout" element
     */
    boolean isSetXASetTransactionTimeout();
    
    /**
     * Sets the "XASetTransactionTimeout" element
     */
    void setXASetTransactionTimeout(boolean XASetTransactionTimeout);
    
    /**
     * Sets (as xml) the "XASetTransactionTimeout" element
     */
    void xsetXASetTransactionTimeout(org.apache.xmlbeans.XmlBoolean XASetTransactionTimeout);
    
    /**
     * Unsets the "XASetTransactionTimeout" element
     */
    void unsetXASetTransactionTimeout();
    
    /**
     * Gets the "XATransactionTimeout" element
     */
    java.math.BigInteger getXATransactionTimeout();
    
    /**
     * Gets (as xml) the "XATransactionTimeout" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetXATransactionTimeout();
    
    /**
     * True if has "XATransactionTimeout" element
     */
    boolean isSetXATransactionTimeout();
    
    /**
     * Sets the "XATransactionTimeout" element
     */
    void setXATransactionTimeout(java.math.BigInteger XATransactionTimeout);
    
    /**
     * Sets (as xml) the "XATransactionTimeout" element
     */
    void xsetXATransactionTimeout(org.apache.xmlbeans.XmlNonNegativeInteger XATransactionTimeout);
    
    /**
     * Unsets the "XATransactionTimeout" element
     */
    void unsetXATransactionTimeout();
    
    /**
     * An XML ConnectionReserveTimeoutSeconds(@).
     */
    public interface ConnectionReserveTimeoutSeconds extends org.apache.xmlbeans.XmlInt
    {
        /**
         * Schema type of the ConnectionReserveTimeoutSeconds element value. It derives from
         * XmlInt, so its value always fits a Java int, matching the int outer getter. The
         * type-system name must stay identical to the outer type field so both resolve in the same
         * system; only the handle differs.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConnectionReserveTimeoutSeconds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("connectionreservetimeoutseconds8aa5elemtype");
        
        /**
         * Creates ConnectionReserveTimeoutSeconds values only; it has no parse methods. The values
         * it makes are what xsetConnectionReserveTimeoutSeconds accepts.
         */
        public static final class Factory
        {
            /**
             * Converts a plain Java value, such as an Integer, into this restricted element type
             * through its schema type.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds newValue(java.lang.Object obj) {
              // The cast holds because the value is created from this interface's own schema type.
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds) type.newValue( obj ); }
            
            /**
             * Creates an empty value through the calling thread's context type loader, not through
             * this interface's loader.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds newInstance() {
              // Null options means XMLBeans defaults.
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Empty value with caller-supplied options.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.ConnectionReserveTimeoutSeconds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML PreparedStatementCacheSize(@).
     */
    public interface PreparedStatementCacheSize extends org.apache.xmlbeans.XmlNonNegativeInteger
    {
        /**
         * Schema type of the PreparedStatementCacheSize element value. It restricts a non-negative
         * integer, yet the outer getter and setter take a plain int, so this type adds int
         * accessors below. It uses the same type-system name as the outer type field, with its own
         * handle; both must resolve in that one system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PreparedStatementCacheSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("preparedstatementcachesize3000elemtype");
        
        /**
         * Reads the value as an int, for example 30 for an element holding 30. The base type is an
         * unbounded non-negative integer, so a stored value above 2147483647 cannot come back
         * exactly through this int form.
         */
        int getIntValue();
        /**
         * Writes an int value. A negative argument such as -1 lies outside the non-negative base
         * type of this element.
         */
        void setIntValue(int i);
        /**
         * Same reading as getIntValue under the Number-style name; both return the value as an
         * int.
         */
        int intValue();
        /**
         * Same writing as setIntValue under the shorter name; both take an int.
         */
        void set(int i);
        /**
         * Creates PreparedStatementCacheSize values only; it has no parse methods. These are what
         * xsetPreparedStatementCacheSize accepts.
         */
        public static final class Factory
        {
            /**
             * Converts a plain Java value into this non-negative element type through its schema
             * type.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize newValue(java.lang.Object obj) {
              // The cast holds because the value is created from this interface's own schema type.
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize) type.newValue( obj ); }
            
            /**
             * Creates an empty value through the calling thread's context type loader.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize newInstance() {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Empty value with caller-supplied options.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.PreparedStatementCacheSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML StatementCacheSize(@).
     */
    public interface StatementCacheSize extends org.apache.xmlbeans.XmlNonNegativeInteger
    {
        /**
         * Schema type of the StatementCacheSize element value. It restricts a non-negative integer
         * while the outer accessors use int, so int accessors are declared below. The type-system
         * name must stay identical to the outer type field so both resolve in the same system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StatementCacheSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3947B6D1FD733962A0EE5C0D8C86C8FA").resolveHandle("statementcachesize82bdelemtype");
        
        /**
         * Reads the value as an int, for example 0 for an element holding 0. The base type is an
         * unbounded non-negative integer, so a stored value above 2147483647 cannot come back
         * exactly through this int form.
         */
        int getIntValue();
        /**
         * Writes an int value. A negative argument such as -1 lies outside the non-negative base
         * type of this element.
         */
        void setIntValue(int i);
        /**
         * Same reading as getIntValue under the Number-style name.
         */
        int intValue();
        /**
         * Same writing as setIntValue under the shorter name.
         */
        void set(int i);
        /**
         * Creates StatementCacheSize values only; it has no parse methods. These are what
         * xsetStatementCacheSize accepts.
         */
        public static final class Factory
        {
            /**
             * Converts a plain Java value into this non-negative element type through its schema
             * type.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize newValue(java.lang.Object obj) {
              // The cast holds because the value is created from this interface's own schema type.
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize) type.newValue( obj ); }
            
            /**
             * Creates an empty value through the calling thread's context type loader.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize newInstance() {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Empty value with caller-supplied options.
             */
            public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.StatementCacheSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new pool element with none of its optional children set. Unlike the type
         * field, which resolves through this interface's own loader, the instance is built through
         * the type loader for the calling thread's context class loader. Null options means
         * XMLBeans defaults.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType newInstance() {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /**
         * Same as newInstance(), with caller-supplied options instead of defaults.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string as this type. Malformed XML is reported as XmlException. The
          // type argument tells XMLBeans which type the content should be read as.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied options.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as IOException and XML errors as
          // XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL. Failures while fetching surface as IOException, and XML
          // errors as XmlException.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the character encoding comes from the XML content itself rather
          // than from the caller.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied options.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that the Reader has already decoded, so the Reader's decoding applies
          // rather than any encoding named in the XML declaration.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options.
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /**
         * Takes a StAX reader as the source. Only XmlException is declared, so parse problems
         * reach the caller in that form.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /**
         * Parses from the XMLBeans XMLInputStream API. Unlike the other overloads, this one may
         * also throw that API's XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        /**
         * Wraps the given stream so its events are checked against this type as they are read. It
         * returns a stream rather than a parsed object, so validation happens only as the caller
         * pulls events.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxbmap.JDBCConnectionPoolType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
