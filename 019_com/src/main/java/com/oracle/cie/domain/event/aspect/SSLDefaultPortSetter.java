/*
 * Fills in a default SSL listen port when SSL is switched on for a server. valueChanged fires on
 * the ENABLED property. When the new value is true and the current port is either the schema
 * default or not outside the SSL port range that PortDefaults checks, setSSLDefaults finds the
 * server aspect paired with the edited SSL aspect in the edit operation. It then asks PortDefaults
 * for a port and stores it.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.PortDefaults;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.config.ConfigServer;

/** A listener that sets the SSL port to a new free port if it is not already
 *  set to some other port explicitly.
 */

public class SSLDefaultPortSetter extends ConfigAspectValueListener {
	
	private static final Log log = LogFactory.getLog(SSLDefaultPortSetter.class);

	/**
	 * Supplies the template for PortDefaults and is passed along when the port is computed.
	 */
	private ConfigServer configServer;
	
	public SSLDefaultPortSetter(ConfigServer configServer) {
		super(WLSAspectTypeMap.ENABLED);
		this.configServer = configServer;
	}
	
	@Override
	public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
							 Object oldVal, Object newVal) throws ConfigPropertyVetoException {
		Boolean enabled = (Boolean)newVal;
		
		// Disabling SSL, or a null value or aspect, leaves the port untouched.
		if((aspect != null) && Boolean.TRUE.equals(enabled)) {
			if(isSchemaDefault(aspect) || !PortDefaults.isOutsideSSLPortRange(aspect)) {
				setSSLDefaults(aspect);
			}
		}
	}

	/** Just check if the port is the same as the schema default; it should be
	 *  good enough to see if its explicitly, interactively set or not.
	 */
	private boolean isSchemaDefault(ConfigAspect aspect) {
		String currentValue = aspect.getString(WLSAspectTypeMap.LISTENPORT);
		// An unset or empty port counts as not default; otherwise it is compared as a string with
		// the port of a freshly built SSL aspect, which carries the schema default.
		if (currentValue != null && !"".equals(currentValue)) {
			ConfigAspect dummySSLAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.SSL, 2);
			String defaultPort = dummySSLAspect.getString(WLSAspectTypeMap.LISTENPORT);
			return currentValue.equals(defaultPort);
		} else {
			return false;
		}
	}
	
	/**
	 * Sets the default values.
	 */
	private void setSSLDefaults(ConfigAspect configAspect) {
		PortDefaults portDefaults = new PortDefaults(configServer.getTemplate());
		ConfigAspect serverAspect = null;

		HTableEditOperation op = (HTableEditOperation)_operation;
		for (int i = 0; i < op.size(); i++) {
			ConfigAspect[] aspects = op.getConfigAspects(i);
			// The edited aspect may sit in either slot of the row; slot 0 is the one taken as the
			// server aspect.
			if (aspects[0].equals(configAspect) || aspects[1].equals(configAspect)) {
				serverAspect = aspects[0];
				break;
			}
		}
		
		if (serverAspect != null) {
			try {
				int sslPort = portDefaults.getDefaultSSLListenPort(serverAspect, configServer);
				configAspect.setEnabled(WLSAspectTypeMap.LISTENPORT, true);
				configAspect.setValue(WLSAspectTypeMap.LISTENPORT, Integer.valueOf(sslPort), false, false, true);

				log.debug("Setting the default SSL port to " + sslPort);
			} catch (Exception e) {
				// Failures are logged as warnings and not rethrown, so enabling SSL still goes
				// through with the previous port.
				log.warn("Exception setting default ListenPort for SSLType.", e);
			}			
		} else {
			log.warn("The Config Server Aspect is null, SSL Listen Port default not being set");
		}
	}
}
