/*
 * Stand-in for the other application server's config-service factory: hands out the process's
 * configuration service, which the process (com.ibm.ws.runtime.ServerProcess) sets at start-up.
 */
package com.ibm.websphere.management.configservice;

public class ConfigServiceFactory {

    private static ConfigService configService;

    public static ConfigService getConfigService() {
        return configService;
    }

    /** Called by the process that hosts the configuration service. */
    public static void setConfigService(ConfigService service) {
        configService = service;
    }
}
