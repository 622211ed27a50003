/*
 * Connects the container to inbound socket listeners. start keeps the bootstrap context's work
 * manager. Each endpoint activation opens a MessageReceiverWork on the spec's listen port,
 * schedules it on that manager and pairs it with an EndpointWrapper for the endpoint factory.
 * Active receivers are kept in a map keyed by activation spec, so deactivation can find and
 * release the matching one. start must run before any activation, because activation uses the work
 * manager that start stores.
 */
package examples.javaee6.jca.adapter;

import examples.javaee6.jca.adapter.inbound.ActivationSpecImpl;
import examples.javaee6.jca.adapter.inbound.EndpointWrapper;
import examples.javaee6.jca.adapter.inbound.MessageReceiverWork;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ActivationSpec;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.Connector;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterInternalException;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.resource.spi.work.WorkManager;
import javax.transaction.xa.XAResource;

@Connector(description = "Adapter between stock front end app and stock back end app")
public class ResourceAdapterImpl implements ResourceAdapter, Serializable {
    @Inject
    private WorkManager workManager;

    private MessageReceiverWork receiverWork;

    /**
     * Keyed by activation spec; a later activation with an equal spec replaces the stored
     * receiver.
     */
    private final Map<ActivationSpec, MessageReceiverWork> receiverWorks =
            new ConcurrentHashMap<ActivationSpec, MessageReceiverWork>();

    private static final long serialVersionUID = 1L;

    @Override
    public void start(BootstrapContext ctx) throws ResourceAdapterInternalException {
        // Take the work manager from the bootstrap context.
        workManager = ctx.getWorkManager();
    }

    @Override
    public void stop() {
        // Nothing to do here.
    }

    @Override
    public void endpointActivation(MessageEndpointFactory endpointFactory, ActivationSpec spec)
            throws ResourceException {
        // The casts assume the container passes specs of this adapter's own ActivationSpecImpl
        // type; any other type fails with ClassCastException rather than the ResourceException
        // below.
        try {
            // Create a new receiver work and schedule it.
            receiverWork = new MessageReceiverWork(workManager, (ActivationSpecImpl) spec);
            // The receiver's accept loop keeps running on a work manager thread until release is
            // called at deactivation.
            workManager.scheduleWork(receiverWork);
            // Create endpoint wrapper and put it into receiver work.
            EndpointWrapper ew = new EndpointWrapper(endpointFactory, (ActivationSpecImpl) spec);
            receiverWork.setEndpointWrapper(ew);
            receiverWorks.put(spec, receiverWork);
        } catch (IOException e) {
            // The IOException comes from the MessageReceiverWork constructor opening its server
            // socket, for example when the port is already bound.
            throw new ResourceException("Receiver work fail to start a server socket.", e);
        }
    }

    /**
     * release only clears the receiver's run flag; its loop exits within about one accept timeout
     * and then closes the server socket itself.
     */
    @Override
    public void endpointDeactivation(MessageEndpointFactory endpointFactory, ActivationSpec spec) {
        // Stop receiver work.
        receiverWorks.remove(spec).release();
    }

    @Override
    public XAResource[] getXAResources(ActivationSpec[] specs) throws ResourceException {
        // Throws on every call, so no XA resources are offered for any spec.
        throw new NotSupportedException("No XAResource support.");
    }
}
