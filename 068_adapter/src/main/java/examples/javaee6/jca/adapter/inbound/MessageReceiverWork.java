/*
 * Runs a long-lived accept loop on a server socket bound to the spec's listen port. Each accepted
 * connection becomes a MessageHandlerWork, scheduled on the same work manager with a
 * WorkListenerImpl attached. The loop polls a volatile flag that release clears from another
 * thread, and it closes the server socket once the flag is false. The work also offers a
 * LongRunningHintContext through getWorkContexts.
 */
package examples.javaee6.jca.adapter.inbound;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkContext;
import javax.resource.spi.work.WorkContextProvider;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkManager;

public class MessageReceiverWork implements Work, WorkContextProvider {
    private WorkManager workManager;

    private EndpointWrapper endpointWrapper;

    private ServerSocket serverSocket;

    /**
     * Volatile, so the run loop sees the write that release makes from the deactivating thread.
     */
    private volatile boolean workStatus;

    private List<WorkContext> workContexts = new ArrayList<WorkContext>();

    private static final long serialVersionUID = 34L;

    public MessageReceiverWork(WorkManager workManager, ActivationSpecImpl spec) throws IOException {
        this.workManager = workManager;
        serverSocket = new ServerSocket(spec.getListenPort());
        // The one-second timeout makes accept return regularly, so a cleared flag stops the loop
        // within about a second instead of waiting for the next client.
        serverSocket.setSoTimeout(1000);
        workStatus = true;

        // Add long running hint context to this work.
        workContexts.add(new LongRunningHintContext());
    }

    @Override
    public void run() {
        while (workStatus) {
            Socket client;
            try {
                client = serverSocket.accept();
                // A client that stays silent holds this loop no longer than the accept timeout.
                client.setSoTimeout(1000);
                // Create message handler work for received message.
                MessageHandlerWork work = new MessageHandlerWork(client, endpointWrapper);
                WorkListenerImpl listener = new WorkListenerImpl(work, workManager);
                // The start timeout of 9000000 ms, that is 150 minutes, bounds how long the
                // handler may wait before it starts.
                workManager.scheduleWork(work, 9000000L, null, listener);
            } catch (SocketTimeoutException e) {
                // Accept or a client read timed out; loop again to check the work status.
            } catch (IOException e) {
                System.out.println("Socket error: " + e);
                e.printStackTrace();
            } catch (WorkException e) {
                System.out.println("Schedule work error: " + e);
                e.printStackTrace();
            }
        }
        // Reached only after release, so the port stays bound until the loop notices the cleared
        // flag.
        try {
            serverSocket.close();
        } catch (IOException e) {
            System.err.println("Shutdown server socket error: " + e);
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Stop this work.
        workStatus = false;
    }

    @Override
    public List<WorkContext> getWorkContexts() {
        return workContexts;
    }

    public void setEndpointWrapper(EndpointWrapper endpointWrapper) {
        this.endpointWrapper = endpointWrapper;
    }
}
