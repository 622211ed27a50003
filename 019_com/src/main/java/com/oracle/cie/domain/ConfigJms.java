package com.oracle.cie.domain;

/**
 * The JMS settings of a configuration session that depend on the configuration flavour (see
 * ConfigManager.getConfigJms()).
 */
public interface ConfigJms {

    /** Messaging type of a domain whose JMS resources are the server's own JMS. */
    public static final String WLS_JMS = "WLS_JMS";

    /** Messaging type of a domain whose JMS resources are database queues (AQ). */
    public static final String AQ_JMS = "AQ_JMS";

    /**
     * Sets the template's messaging type after its topology profile.
     */
    void setTopologyProfileMessagingType(Template template, String profile);
}
