/*
 * Adds fixed connection-validation, retry and timeout settings to every eligible datasource that
 * JdbcProviderService reports as RAC. For each one, process makes sure a property set, a
 * connection pool and a pool property set exist, creating and attaching them through the
 * ConfigAspectManager builders when absent, and then writes the values. Properties are key-value
 * aspects with a name, a value and a type. updatePropertiesAspect reuses the first entry with the
 * same name or appends a new one, so running process again overwrites entries instead of
 * duplicating them.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.math.BigInteger;
import java.util.List;

public class RacDatasourceHandler {
	protected static final Log _logger = LogFactory
			.getLog(RacDatasourceHandler.class);

	private ConfigAspect _jdbcAspect = null;
	private JdbcProviderService _jdbcProviderService = null;

	/**
	 * The provider service is obtained once from the JDBC aspect; process uses it both to list
	 * datasources and to test whether each is RAC.
	 */
	public RacDatasourceHandler(ConfigAspect jdbcAspect) {
		_jdbcAspect = jdbcAspect;
		_jdbcProviderService = JdbcProviderService
				.getInstance(_jdbcAspect);
	}

	public void process() {
		List<JdbcProviderWrapper> allEligibleDatasourceList = _jdbcProviderService
				.getCompleteEligibleDatasources();
		for (JdbcProviderWrapper jdbcProviderWrapper : allEligibleDatasourceList) {
			ConfigAspect datasourceAspect = jdbcProviderWrapper
					.getDatasourceAspect();
			// Datasources not identified as RAC are left untouched.
			if (!_jdbcProviderService.isRacDatasource(datasourceAspect)) {
				continue;
			}

			ConfigAspect datasourcePropertiesAspect = datasourceAspect
					.getBeanValue(WasAspectTypeMap.PROPERTY_SET);
			// A missing property set is created and attached before any values are written, so the
			// entries land inside the datasource's configuration tree.
			if (datasourcePropertiesAspect == null) {
				Object propertiesTypeObj = ConfigAspectManager
						.getTypeBuilder()
						.create("jdbc", WasAspectTypeMap.PROPERTIES);
				datasourcePropertiesAspect = ConfigAspectManager
						.getAspectBuilder().createAspect(propertiesTypeObj);
				datasourceAspect.setBeanValue(WasAspectTypeMap.PROPERTY_SET,
						datasourcePropertiesAspect);
			}
			updatePropertiesAspect("preTestSQLString", "SELECT 1 FROM DUAL",
					"java.lang.String", datasourcePropertiesAspect);
			updatePropertiesAspect("validateNewConnection", "true",
					"java.lang.Boolean", datasourcePropertiesAspect);
			updatePropertiesAspect("validateNewConnectionRetryCount", "5",
					"java.lang.Integer", datasourcePropertiesAspect);
			updatePropertiesAspect("validateNewConnectionRetryInterval", "7",
					"java.lang.Integer", datasourcePropertiesAspect);
			updatePropertiesAspect("oracle.net.CONNECT_TIMEOUT", "10000",
					"java.lang.Integer", datasourcePropertiesAspect);

			ConfigAspect connectionPoolAspect = datasourceAspect
					.getBeanValue(WasAspectTypeMap.CONNECTION_POOL);
			if (connectionPoolAspect == null) {
				Object connectionPoolTypeObj = ConfigAspectManager.getTypeBuilder().create("jdbc", WasAspectTypeMap.CONNECTION_POOL);
				connectionPoolAspect = ConfigAspectManager.getAspectBuilder()
						.createAspect(connectionPoolTypeObj, 2);
				datasourceAspect.setBeanValue(WasAspectTypeMap.CONNECTION_POOL, connectionPoolAspect);
			}
			// Pool settings are typed values written straight onto the pool aspect, not key-value
			// entries; the intervals are BigInteger values.
			connectionPoolAspect.setValue(WasAspectTypeMap.TEST_CONNECTION, Boolean.valueOf(true));
			connectionPoolAspect.setValue(WasAspectTypeMap.TEST_CONNECTION_INTERVAL, new BigInteger("300"));
			connectionPoolAspect.setValue(WasAspectTypeMap.CONNECTION_TIMEOUT, new BigInteger("30"));

			// The pool has its own property set, separate from the datasource's, so
			// CONNECT_TIMEOUT is written to both sets.
			ConfigAspect connectionPoolPropertiesAspect = connectionPoolAspect.getBeanValue(WasAspectTypeMap.PROPERTIES);
			if (connectionPoolPropertiesAspect == null) {
				Object propertiesTypeObj = ConfigAspectManager.getTypeBuilder().create("jdbc",
						WasAspectTypeMap.PROPERTIES);
				connectionPoolPropertiesAspect = ConfigAspectManager.getAspectBuilder().createAspect(propertiesTypeObj);
				connectionPoolAspect.setBeanValue(WasAspectTypeMap.PROPERTIES, connectionPoolPropertiesAspect);
			}
			updatePropertiesAspect("secondsminConnections", "0",
					"java.lang.Integer", connectionPoolPropertiesAspect);
			updatePropertiesAspect("oracle.net.CONNECT_TIMEOUT", "10000",
					"java.lang.Integer", connectionPoolPropertiesAspect);

		}
	}

	public void updatePropertiesAspect(String key, String value, String type,
			ConfigAspect propertiesAspect) {
		// A null key, value or aspect makes the call a silent no-op; a null type is still written.
		if (key == null || value == null || propertiesAspect == null) {
			return;
		}
		ConfigAspect keyValueAspect = findKeyValueAspect(key, propertiesAspect);
		// The name is set only when an entry is created, but value and type are overwritten on
		// every call. Example: two calls for "validateNewConnection" with "true" and then "false"
		// leave one entry holding "false".
		if (keyValueAspect == null) {
			Object kvObj = ConfigAspectManager.getTypeBuilder().create("jdbc",
					WasAspectTypeMap.KEY_VALUE);
			keyValueAspect = ConfigAspectManager.getAspectBuilder()
					.createAspect(kvObj);
			keyValueAspect.setString(WasAspectTypeMap.NAME, key);
			propertiesAspect.addBeanValue(WasAspectTypeMap.KEY_VALUE, keyValueAspect);
		}
		keyValueAspect.setString(WasAspectTypeMap.VALUE, value);
		keyValueAspect.setString(WasAspectTypeMap.TYPE, type);
	}

	private ConfigAspect findKeyValueAspect(String key,
			ConfigAspect propertiesAspect) {
		if (key == null || propertiesAspect == null) {
			return null;
		}
		// Name comparison is exact and case-sensitive. Only the first match is returned, so later
		// entries with the same name are never updated.
		ConfigAspect[] keyValueArray = propertiesAspect.getBeanValueArray(WasAspectTypeMap.KEY_VALUE);
		for (ConfigAspect keyValueAspect : keyValueArray) {
			String nameValue = keyValueAspect.getString(WasAspectTypeMap.NAME);
			if (key.equals(nameValue)) {
				return keyValueAspect;
			}
		}
		return null;
	}

}
