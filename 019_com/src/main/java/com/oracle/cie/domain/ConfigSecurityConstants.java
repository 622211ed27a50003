package com.oracle.cie.domain;

/**
 * Names the config-security handling of templates shares: the topology profiles that choose the
 * security store's persistence, and the security files a template may carry for its components.
 */
public class ConfigSecurityConstants {

    /** Topology profile whose security store is kept in files. */
    public static final String COMPACT = "Compact";

    /** Topology profile whose security store is kept in a database. */
    public static final String EXPANDED = "Expanded";

    /** The component security files of a template's security folder. */
    public static final String[] SECURITY_FILES = {
        "jazn-data.xml", "component_events.xml", "component_events_xlf.jar", "component-security-info.xml"
    };
}
