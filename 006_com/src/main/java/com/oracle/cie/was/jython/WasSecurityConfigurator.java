/*
 * Returns a Jython snippet that turns on application security when global security is enabled,
 * then configures the "Assertion" application JAAS login entry with two login modules, both
 * REQUIRED.
 */
package com.oracle.cie.was.jython;

/**
 * A place to hold security settings for Java
 *
 */
public class WasSecurityConfigurator {
    
    public static String getSecuritySettings() {
        StringBuilder sb = new StringBuilder();
        sb.append("\nif(AdminTask.isGlobalSecurityEnabled()):\n");
        sb.append("\tAdminTask.setAdminActiveSecuritySettings(['-appSecurityEnabled', 'true'])\n");

        sb.append("\nAdminTask.configureJAASLoginEntry(");
        sb.append("'[-loginType application -loginEntryAlias Assertion -loginModules \"");
        sb.append("oracle.security.jps.was.jaas.module.assertion.JpsWasTrustLoginModule,com.ibm.wsspi.security.common.auth.module.IdentityAssertionLoginModule");
        sb.append("\" -authStrategies \"REQUIRED,REQUIRED\"]')");
        sb.append('\n');

        return sb.toString();
    }
}
