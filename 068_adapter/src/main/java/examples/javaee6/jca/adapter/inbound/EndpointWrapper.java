/*
 * Delivers one decoded message to a fresh message endpoint. It creates an endpoint from the stored
 * factory, casts it to EndpointInterface, calls onMessage with the properties and then releases
 * the endpoint. Failures are printed and swallowed, so callers get no signal.
 */
package examples.javaee6.jca.adapter.inbound;

import examples.javaee6.jca.adapter.interfaces.EndpointInterface;

import java.util.Properties;

import javax.resource.spi.UnavailableException;
import javax.resource.spi.endpoint.MessageEndpoint;
import javax.resource.spi.endpoint.MessageEndpointFactory;

public class EndpointWrapper {
    private MessageEndpointFactory endpointFactory;

    /**
     * The activation spec is accepted but not kept; only the factory is stored.
     */
    public EndpointWrapper(MessageEndpointFactory endpointFactory, ActivationSpecImpl activationSpec) {
        this.endpointFactory = endpointFactory;
    }

    public void processMessage(Properties properties) {
        // Must check if endpoint factory is null.
        try {
            checkFactory();
        } catch (UnavailableException e) {
            System.out.println("Endpoint factory is null!");
            e.printStackTrace();
            return;
        }
        // Create endpoint and call message method.
        MessageEndpoint endpoint = null;
        try {
            // A null XAResource asks for an endpoint without transactional delivery.
            endpoint = endpointFactory.createEndpoint(null);
            ((EndpointInterface) endpoint).onMessage(properties);
        } catch (UnavailableException e) {
            System.out.println("Create endpoint error: " + e);
            e.printStackTrace();
        } finally {
            // Release runs even when onMessage throws, handing the endpoint back to the container;
            // runtime exceptions still propagate to the calling work.
            if (endpoint != null) {
                endpoint.release();
            }
        }
    }

    private void checkFactory() throws UnavailableException {
        if (endpointFactory == null) {
            throw new UnavailableException("Endpoint factory is null!");
        }
    }
}
