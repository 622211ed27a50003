/*
 * When a cluster's messaging mode changes, enables the multicast address and port only for a mode
 * other than "unicast". For such a mode it also fills in either multicast value that is unset,
 * taking it from a newly created default cluster aspect. A null or empty mode returns without
 * changing anything.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;


/**
 * This listener makes sure that the multicast properties of a cluster
 * are enabled only if the messaging mode is not unicast.
 */
public class ClusterMessageModeListener extends ConfigAspectValueListener {
    public ClusterMessageModeListener() {
        super("ClusterMessagingMode");
    }

    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
            Object oldVal, Object newVal) throws ConfigPropertyVetoException {
        if (newVal == null) {
            return;
        }
        String str = (String)newVal;
        if (str.length() == 0) {
            return;
        }
        // This is an exact, case-sensitive match, so any other non-empty string, such as
        // "Unicast", counts as a multicast mode.
        boolean unicast = "unicast".equals(newVal);
        setEnabled(aspect, "MulticastAddress", !unicast);
        setEnabled(aspect, "MulticastPort", !unicast);

        if (unicast == false) {
            // The default cluster aspect is built at most once per call, and only when a multicast
            // value is missing.
            ConfigAspect defaultClusterAspect = null;
            String addr = aspect.getString("MulticastAddress", false);
            // An empty address is treated the same as an unset one.
            if ((addr == null) || (addr.length() < 1)) {
                // multicast address not set.
                defaultClusterAspect = ConfigAspectManager.getAspectBuilder()
                        .createAspect(
                                ConfigAspectManager.getTypeBuilder().create(
                                        ConfigAspectManager.getTypeBuilder()
                                                .getClassFromTypeName(
                                                        WLSAspectTypeMap.CLUSTER)));

                aspect.setValue("MulticastAddress", defaultClusterAspect
                        .getString("MulticastAddress"));
            }
            // Only a null port triggers the default; unlike the address, no value is checked for
            // emptiness.
            Object port = aspect.getValue("MulticastPort", false);
            if (port == null) {
                // The aspect already built for a missing address is reused here.
                if (defaultClusterAspect == null) {
                    defaultClusterAspect = ConfigAspectManager.getAspectBuilder()
                            .createAspect(
                                    ConfigAspectManager.getTypeBuilder().create(
                                            ConfigAspectManager.getTypeBuilder()
                                                    .getClassFromTypeName(
                                                            WLSAspectTypeMap.CLUSTER)));
                }

                aspect.setValue("MulticastPort", defaultClusterAspect
                        .getValue("MulticastPort"));
            }
        }
    }
}
