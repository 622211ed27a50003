package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.PortValidator;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/** Answers whether a edit of an ListenPort is conflicting to an external
 *  non-template process or not; if no address is stated, all local
 *  addresses are checked. Note that the "Server" and the "SSL"
 *  aspect updates are both responsible to listen for the edits, since
 *  each of the aspects defines value for "LISTENPORT":
 *  i.e. either for "Server" or for "SSL" aspects. Also note that this is a
 *  cross aspect event check, so the pair of both aspects are passed in.
 */

public class AdminServerPortExternalValidateListener extends ConfigAspectValueListener {

	public AdminServerPortExternalValidateListener(String propertyName) {
		super(propertyName);
	}

	public void valueChanged(ConfigPropertyChangeEvent evt,
		ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException {

		boolean isSSLAspect = false;
		// Expects _aspects in the order server, then SSL. Swapping them would check each port
		// against the wrong aspect.
		ConfigAspect serverAspect = _aspects[0];
		ConfigAspect sslAspect = _aspects[1];

		if (aspect.equals(sslAspect))
			isSSLAspect = true;

		Boolean enabledValue = (Boolean)sslAspect.getValue(WLSAspectTypeMap.ENABLED, false);
		boolean sslEnabled = (enabledValue == null) ? false : enabledValue.booleanValue();
		String address = serverAspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
		// 7001 and 7002 are used when the corresponding aspect has no port value.
		int port = 7001;

		Integer intVal = (Integer)serverAspect.getValue(WLSAspectTypeMap.LISTENPORT, false);
		if(null != intVal) port = intVal.intValue();
		int sslPort = 7002;

		//get the current valid SSL port value
		intVal = (Integer)sslAspect.getValue(WLSAspectTypeMap.LISTENPORT, false); 
		if(null != intVal) sslPort=intVal.intValue();

		// For an unset ListenAddress (or "All Local Addresses") the
		// outside-port conflict is checked against all the addresses found
		// by ".getAllLocalAddresses()"; a conflict on any of them throws
		// the error.
		String[] allAddresses = getAllAddresses(address);

		// The plain port is checked only when the server aspect fired, and the SSL port only when
		// the SSL aspect fired, so each edit validates just its own port.
		if ((null != allAddresses) && (allAddresses.length > 0) && (!isSSLAspect)) {
			for (String addr : allAddresses) {
				// The message reports the configured address, which may be empty or "All Local
				// Addresses", rather than the local address that conflicted.
				if (PortValidator.hasExternalConflict(port, addr)) {
					throw new ConfigPropertyVetoException(
						serverAspect, WLSAspectTypeMap.LISTENPORT, ResourceBundleManager.
						getPublishedMessage(DomainConstants.NAME_SPACE,
						"60173", new Object[] {address, Integer.valueOf(port)}), evt);
				}
			}
		}

		// If SSL is enabled, same case is valid for the SSL port.
		// (If they are same, then plain Server's port will handle this).

		if (port == sslPort) {
			// When the ports are equal the SSL-side check is skipped entirely, even when the SSL
			// aspect fired.
			return;
		}

		// A false or unset ENABLED value skips the SSL port check.
		if (sslEnabled) {
			if ((null != allAddresses) && (allAddresses.length > 0) && (isSSLAspect)) {
				for (String addr : allAddresses) {
					if (PortValidator.hasExternalConflict(sslPort, addr)) {
						throw new ConfigPropertyVetoException(
							sslAspect, WLSAspectTypeMap.LISTENPORT, ResourceBundleManager.
							getPublishedMessage(DomainConstants.NAME_SPACE,
							"60174", new Object[] {address, Integer.valueOf(sslPort)}), evt);
					}
				}
			}
		}
	}

 	private String[] getAllAddresses(String address) {
		// A null, empty or "All Local Addresses" value expands to every local address, and any
		// other value is checked as given. A null or empty result means no check runs.
		if(StringUtil.isNullOrEmpty(address) || "All Local Addresses".equals(address)) {
			return PortValidator.getAllLocalAddresses();
		}
		return new String[] {address};
	}
}
