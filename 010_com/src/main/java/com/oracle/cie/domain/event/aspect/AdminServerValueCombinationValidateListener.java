/*
 * Vetoes a change to a server's listen address, listen port or SSL listen port when the resulting
 * combination would collide. valueChanged hands the proposed value to checkCombination and turns
 * any ValidateException into a ConfigPropertyVetoException that carries its published message.
 * checkCombination reads the current values from the server aspect and SSL aspect held in _aspects
 * and puts the proposed value in place of the matching one. It then checks the server's plain port
 * against its own SSL port. Finally it compares the server with every other server in the
 * template's domain config that has the same listen address.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;


/**
 * Listener for validating an admin server value
 * which listen address or listen port which affect the other.
 *
 */
public class AdminServerValueCombinationValidateListener extends ConfigAspectValueListener {

    public AdminServerValueCombinationValidateListener(String property) {
        super(property);
    }

    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {
        try {
            // The new value is not yet stored in the aspect, so it is passed in and _propertyName
            // decides which current value it replaces.
            checkCombination(aspect, _propertyName, newVal);
        } catch (ValidateException ve) {
            // Only the message is kept; the event is attached so the veto refers to this change.
            throw new ConfigPropertyVetoException(ve.getPublishedMessage(), evt);
        }
    }

    private void checkCombination(ConfigAspect aspect, String property, Object newVal)
            throws ValidateException {
        // Expects the operation's aspects to hold the server aspect at index 0 and its SSL aspect
        // at index 1.
        ConfigAspect serverAspect = _aspects[0];
        ConfigAspect sslAspect = _aspects[1];
        // An unset enabled flag comes back as null and is treated as SSL disabled.
        Boolean b = (Boolean)sslAspect.getValue(WLSAspectTypeMap.ENABLED, false);
        boolean sslEnabled = b == null ? false : b.booleanValue();
        String address = serverAspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS,
                false);

        // listen port also is an optional attribute.
        int port = 7001;
        // The port of 7001 stays in place when the server has no listen port set. Example: unset
        // port with SSL port 7002 gives 7001 against 7002, so no clash.
        Integer intVal = (Integer)serverAspect.getValue(WLSAspectTypeMap.LISTENPORT,
                false);
        if (intVal != null) {
            port = intVal.intValue();
        }

        // for SSL
        int sslPort = 7002;
        intVal = (Integer)sslAspect.getValue(WLSAspectTypeMap.LISTENPORT, false);
        if (intVal != null) {
            sslPort = intVal.intValue();
        }

        // see if this is changing the listen address
        if (WLSAspectTypeMap.LISTEN_ADDRESS.equals(property)) {
            address = (String)newVal;
        } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(),
                WLSAspectTypeMap.SERVER)) {
            int changedPort = 0;
            // A null new port becomes 0, so clearing the port is vetoed with the empty-port
            // message below.
            if (newVal != null) {
                changedPort = ((Integer) newVal).intValue();
            }
            // check null value of listen port
            if (changedPort < 1) {
                throw new ValidateException(ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE,
                        "ServerError.emptyListenPort-60155"));
            }
            port = changedPort;
        } else {
            int changedPort = 0;
            // This branch does the same as the server branch but replaces the SSL port.
            if (newVal != null) {
                changedPort = ((Integer) newVal).intValue();
            }
            // check null value of listen port
            if (changedPort < 1) {
                throw new ValidateException(ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE,
                        "ServerError.emptyListenPort-60155"));
            }
            sslPort = changedPort;
        }

        // if listen address is all local, use null for all the checking
        if (WLSAspectHelper.isAllLocalAddress(address)) {
            address = null;
        }

        // check duplicated listen port and sslport if enabled
        if (sslEnabled) {
            // Example: port 7001 with SSL enabled on 7001 gives duplicateListenPorts. With SSL
            // disabled the same ports pass.
            if (port == sslPort) {
                throw new ValidateException(ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE,
                        "ServerError.duplicateListenPorts-60154"));
            }
        }

        // skip the port checking when either null admin or empty admin address.
        if ((address == null) || (address.trim().length() == 0) ||
            (address.equalsIgnoreCase("localhost"))) {
            // An address that is empty, blank or "localhost" (in any case) cannot be compared with
            // other servers, so only the own-port check above applies.
            return;
        }

        ConfigAspect domain = _operation.getTemplate().getDomainConfig();

        ConfigAspect[] servers;
        // If the domain has only one server, there is no peer to compare against.
        if (domain.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) == 1) {
            return;
        } else {
            // check for the port-address combination
            servers = domain.getBeanValueArray(WLSAspectTypeMap.SERVER);
            for (int i = 0; i < servers.length; i++) {
                // skip the current server
                if (!servers[i].equals(serverAspect)) {
                    String peerAddress = servers[i].getString(
                            WLSAspectTypeMap.LISTEN_ADDRESS);

                    // skip the empty administration address
                    if ((peerAddress == null) ||
                        (peerAddress.trim().length() == 0)) {
                        continue;
                    }

                    // This is an exact, case-sensitive string match, so the same host written in
                    // two ways is not treated as a clash.
                    if (address.equals(peerAddress)) {
                        int peerPort = ((Integer)servers[i].getValue(
                                WLSAspectTypeMap.LISTENPORT)).intValue();
                        if (port == peerPort) {
                            throw new ValidateException(ResourceBundleManager.getString(
                                    DomainConstants.NAME_SPACE,
                                    "ServerError.duplicateListenAddressPort-60150"));
                        }

                        ConfigAspect ssl = servers[i].getBeanValue(
                                WLSAspectTypeMap.SSL);
                        // A peer with no SSL aspect is treated as having SSL disabled.
                        boolean peerSSLEnabled = false;
                        if (ssl != null) {
                            peerSSLEnabled = ((Boolean) ssl.getValue(
                                    WLSAspectTypeMap.ENABLED))
                                    .booleanValue();
                        }
                        if (peerSSLEnabled) {
                            int peerSSLPort = 7002;
                            if (ssl != null) {
                                peerSSLPort = ((Integer) ssl
                                        .getValue(WLSAspectTypeMap.LISTENPORT))
                                        .intValue();
                            }
                            // This server's plain port is compared with the peer's SSL port.
                            if (port == peerSSLPort) {
                                throw new ValidateException(
                                        ResourceBundleManager.getString(
                                                DomainConstants.NAME_SPACE,
                                                "ServerError.duplicateListenAddressPort-60150"));
                            }

                            // Both SSL ports are compared only when both servers have SSL enabled.
                            if (sslEnabled && (sslPort == peerSSLPort)) {
                                throw new ValidateException(ResourceBundleManager.getString(
                                        DomainConstants.NAME_SPACE,
                                        "ServerError.duplicateListenAddressSSLPort-60151"));
                            }
                        }

                        // This server's SSL port is compared with the peer's plain port, whatever
                        // the peer's SSL state.
                        if (sslEnabled && (sslPort == peerPort)) {
                            throw new ValidateException(ResourceBundleManager.getString(
                                    DomainConstants.NAME_SPACE,
                                    "ServerError.duplicateListenAddressSSLPort-60151"));
                        }
                    }
                }
            }
        }
    }
}
