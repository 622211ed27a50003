/*
 * Stand-in for the other application server's admin-service factory: hands out the admin service
 * of the running process, which the process (com.ibm.ws.runtime.ServerProcess) sets at start-up.
 */
package com.ibm.websphere.management;

public class AdminServiceFactory {

    private static AdminService adminService;

    public static AdminService getAdminService() {
        return adminService;
    }

    /** Called by the process that hosts the admin service. */
    public static void setAdminService(AdminService service) {
        adminService = service;
    }
}
