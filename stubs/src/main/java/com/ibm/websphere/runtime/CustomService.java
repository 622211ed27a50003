/*
 * Stand-in for the other application server's custom-service contract: a class that the server
 * process creates at start-up, initializes with the service's properties and shuts down when the
 * process stops (com.ibm.ws.runtime.ServerProcess plays that process here).
 */
package com.ibm.websphere.runtime;

import java.util.Properties;

public interface CustomService {

    void initialize(Properties properties) throws Exception;

    void shutdown() throws Exception;
}
