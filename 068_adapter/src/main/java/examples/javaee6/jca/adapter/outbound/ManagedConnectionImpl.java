/*
 * Implements the physical connection side of the outbound adapter, created by
 * ManagedConnectionFactoryImpl. getConnection hands out ConnectionImpl handles and records each in
 * connectionSet. A handle's close calls back into sendCloseEvent, which notifies every registered
 * ConnectionEventListener. Handles move between managed connections through associateConnection.
 * cleanup clears the request info and closes every handle that is still open. Log writer, metadata
 * and transaction access all throw NotSupportedException.
 */
package examples.javaee6.jca.adapter.outbound;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * This ManagedConnectionImpl class implements the interface {@link ManagedConnection}.
 * This class provides methods to get connection handles, destroy a connection, add/remove connection
 * event listeners, associate a connection with user thread,clean up a connection when it
 * is in pool, and get LocalTransaction/XAResource and other properties.
 *
 */
public class ManagedConnectionImpl implements ManagedConnection {
  /**
   * Set only through setRequestInfo and reset to null by cleanup. No other method here reads it.
   */
  private ConnectionRequestInfo requestInfo;
  private ManagedConnectionFactoryImpl managedConnectionFactoryImpl;
  // To store the connection handle
  private Set<ConnectionImpl> connectionSet = new HashSet<ConnectionImpl>();
  // To store the connectionEventListeners
  private List<ConnectionEventListener> listenerList = new ArrayList<ConnectionEventListener>();

  /**
   * The subject is not stored.
   */
  public ManagedConnectionImpl(ManagedConnectionFactoryImpl managedConnectionFactoryImpl,
      Subject subject
                               ) {
    this.managedConnectionFactoryImpl = managedConnectionFactoryImpl;
  }

  /**
   * In the application server, just before handing over a connection handle
   * to the application, the application server invokes the getConnection() method.
   * The ManagedConnection gets the matching connection handleand returns it to the application server.
   *
   */
  public Object getConnection(Subject subject,
                              ConnectionRequestInfo requestInfo) {
    // Every call creates a new handle, whatever the subject and request info, and adds it to this
    // managed connection's set.
    ConnectionImpl con = new ConnectionImpl(managedConnectionFactoryImpl, this);
    addConnection(con);
    return con;
  }

  public ConnectionRequestInfo getRequestInfo() {
    return requestInfo;
  }

  public void setRequestInfo(ConnectionRequestInfo requestInfo) {
    this.requestInfo = requestInfo;
  }

  /**
   * The list accepts duplicates, so a listener added twice is notified twice per close.
   */
  public void addConnectionEventListener(
                                         ConnectionEventListener listener) {
    listenerList.add(listener);
  }

  /**
   * One event object carrying the closed handle is shared by all listeners, which are called in
   * the order they were added. A listener that throws stops the remaining ones from being
   * notified.
   */
  public void sendCloseEvent(Object connectionHandle) {
    Iterator<ConnectionEventListener> iterator = listenerList.iterator();
    ConnectionEvent connectionClosedEvent = new ConnectionEvent(this,
        ConnectionEvent.CONNECTION_CLOSED);
    connectionClosedEvent.setConnectionHandle(connectionHandle);
    while (iterator.hasNext()) {
      ConnectionEventListener listener = iterator.next();
      listener.connectionClosed(connectionClosedEvent);
    }
  }

  public void associateConnection(Object con)
      throws ResourceException {
    // Only ConnectionImpl handles can be reassociated. The handle itself moves from its old
    // managed connection's set into this one.
    if (con instanceof ConnectionImpl) {
      ConnectionImpl conImpl = (ConnectionImpl) con;
      conImpl.associateConnection(this);
    } else
      throw new NotSupportedException("Not Supported Connection Type");
  }

  public void addConnection(ConnectionImpl connection) {
    connectionSet.add(connection);
  }

  /**
   * ConnectionImpl does not override equals, so removal matches only the same handle instance.
   */
  public void removeConnection(Connection connection) {
    connectionSet.remove(connection);
  }

  /**
   * The cleanup() method is invoked by the application server to allow
   * a ManagedConnection instance to clean-up its client-specific state.
   */
  public void cleanup() throws ResourceException {
    this.requestInfo = null;
    // close does not remove the handle from connectionSet, so this iteration is not disturbed.
    // Closed handles stay in the set and are skipped on later cleanups by the getStatus check.
    Iterator<ConnectionImpl> iterator = connectionSet.iterator();
    while (iterator.hasNext()) {
      ConnectionImpl con = iterator.next();
      if (con.getStatus()) {
        con.close();
      }
    }
  }

  public void destroy() throws ResourceException {
  }

  public LocalTransaction getLocalTransaction() throws ResourceException {
    throw new NotSupportedException("No transaction support.");
  }

  /**
   * Unlike the factory, which stores a log writer, this class both reads and writes its log writer
   * only by throwing.
   */
  public PrintWriter getLogWriter() throws ResourceException {
    throw new NotSupportedException("No log support.");
  }

  public ManagedConnectionMetaData getMetaData() throws ResourceException {
    throw new NotSupportedException("No meta data support.");
  }

  public XAResource getXAResource() throws ResourceException {
    throw new NotSupportedException("No XATransaction support.");
  }

  public void removeConnectionEventListener(
                                            ConnectionEventListener listener) {
    listenerList.remove(listener);
  }

  public void setLogWriter(PrintWriter pw) throws ResourceException {
    throw new NotSupportedException("No log support.");
  }

}
