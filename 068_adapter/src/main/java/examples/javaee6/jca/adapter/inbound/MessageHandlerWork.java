/*
 * Turns one accepted client connection into a unit of work. The constructor reads the whole socket
 * stream as properties text, closes the socket and builds a StockSecurityContext from the user and
 * password keys. The work manager reads that context through getWorkContexts to set up the caller
 * identity before run hands the properties to the EndpointWrapper. WorkListenerImpl reuses the
 * same properties object and wrapper when authentication fails.
 */
package examples.javaee6.jca.adapter.inbound;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkContext;
import javax.resource.spi.work.WorkContextProvider;

public class MessageHandlerWork implements Work, WorkContextProvider {
    private EndpointWrapper endpointWrapper;

    private List<WorkContext> workContexts = new ArrayList<WorkContext>();

    private Properties properties;

    private StockSecurityContext securityContext;

    private static final long serialVersionUID = 33L;

    /**
     * Runs on the thread that accepted the socket, before the work is scheduled; an IOException
     * propagates to that caller.
     */
    public MessageHandlerWork(Socket socket, EndpointWrapper endpointWrapper) throws IOException {
        this.endpointWrapper = endpointWrapper;
        this.properties = new Properties();
        // Read properties from socket.
        readFromSocket(socket);
        // The socket data should contains a user name and a password key.
        String user = properties.getProperty("user");
        // Missing keys yield null, and StockSecurityContext turns a null password into an empty
        // char array.
        String password = properties.getProperty("password");
        securityContext = new StockSecurityContext(user, password);
        workContexts.add(securityContext);
    }

    private void readFromSocket(Socket socket) throws IOException {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Reads until the client closes its side; a read timeout ends instead with
            // SocketTimeoutException, which is rethrown below.
            String s = br.readLine();
            while (s != null) {
                sb.append(s).append("\n");
                s = br.readLine();
            }
            br.close();
            // Lines rejoined with newlines load as properties text; for example, the two lines
            // user=bob and password=x give two keys.
            properties.load(new ByteArrayInputStream(sb.toString().getBytes()));
        } catch (IOException e) {
            System.out.println("Socket error: " + e);
            e.printStackTrace();
            throw e;
        } finally {
            // The socket is closed on success and failure alike, since only the parsed properties
            // are needed afterwards.
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                System.out.println("Socket close error: " + e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        // Process message on endpoint wrapper.
        endpointWrapper.processMessage(properties);
    }

    @Override
    public void release() {
        // Nothing to do here.
    }

    @Override
    public List<WorkContext> getWorkContexts() {
        return workContexts;
    }

    /**
     * Returns the live Properties object, not a copy.
     */
    public Properties getPropertes() {
        return properties;
    }

    public EndpointWrapper getEndpointWrapper() {
        return endpointWrapper;
    }
}
