/*
 * Holds one connection factory's name, JNDI name and interface name as read from configuration;
 * the interface is null when absent.
 */
package com.oracle.cie.was.config.online;

public class J2CConnectionFactory {
    String name = null;
    String jndiName = null;
    String connFactoryInterface = null;

    public String getName() {
        return name;
    }

    public String getJndiName() {
        return jndiName;
    }

    public String getConnFactoryInterface() {
        return connFactoryInterface;
    }

    public J2CConnectionFactory(String name, String jndiName, String connFactoryInterface){
        this.name = name;
        this.jndiName = jndiName;
        this.connFactoryInterface = connFactoryInterface;
    }
}
