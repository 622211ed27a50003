/*
 * Reports a failed login back to the endpoint. It drops the password from the original message
 * properties, adds an error text and delivers them through the same EndpointWrapper.
 */
package examples.javaee6.jca.adapter.inbound;

import java.util.Properties;

import javax.resource.spi.work.Work;

public class IllegalAccountWork implements Work {
    private EndpointWrapper endpointWrapper;

    private Properties properties;

    public IllegalAccountWork(EndpointWrapper endpointWrapper, Properties properties) {
        this.endpointWrapper = endpointWrapper;
        this.properties = properties;
    }

    @Override
    public void run() {
        // Removing the password first means the rejected credential is not handed on to the
        // endpoint.
        this.properties.remove("password");
        this.properties.put("message", "Error account name or password");
        this.endpointWrapper.processMessage(properties);
    }

    @Override
    public void release() {
        // Nothing to do here.
    }
}
