/*
 * Holds an installed component's name and version as two final strings, built by
 * ProductHomeInventory from the attributes of each inventory element.
 */
package com.oracle.cie.oui;

/**
 * One installed component: its name and version.
 */
public class InventoryComponentInfo {

    private final String _name;
    private final String _version;

    public InventoryComponentInfo(String name, String version) {
        _name = name;
        _version = version;
    }

    public String getName() {
        return _name;
    }

    public String getVersion() {
        return _version;
    }
}
