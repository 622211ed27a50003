/*
 * Holds the deployment settings for one endpoint activation, chiefly the TCP port the receiver
 * listens on. It declares EndpointInterface as the listener type that endpoints must implement.
 */
package examples.javaee6.jca.adapter.inbound;

import examples.javaee6.jca.adapter.interfaces.EndpointInterface;

import java.io.Serializable;

import javax.resource.ResourceException;
import javax.resource.spi.Activation;
import javax.resource.spi.ActivationSpec;
import javax.resource.spi.ConfigProperty;
import javax.resource.spi.InvalidPropertyException;
import javax.resource.spi.ResourceAdapter;

@Activation(messageListeners = { EndpointInterface.class })
public class ActivationSpecImpl implements ActivationSpec, Serializable {
    private static final long serialVersionUID = 31L;

    private ResourceAdapter resourceAdapter = null;

    // Set by the container from configuration and passed unchanged to ServerSocket, where 0 binds
    // any free port.
    @ConfigProperty
    private int listenPort;

    public ResourceAdapter getResourceAdapter() {
        return resourceAdapter;
    }

    public void setResourceAdapter(ResourceAdapter ra) throws ResourceException {
        this.resourceAdapter = ra;
    }

    public int getListenPort() {
        return listenPort;
    }

    public void setListenPort(int listenPort) {
        this.listenPort = listenPort;
    }

    // Accepts any value; a port outside 0 to 65535 instead fails when the receiver opens its
    // socket.
    @Override
    public void validate() throws InvalidPropertyException {
        // Do nothing here.
    }
}
