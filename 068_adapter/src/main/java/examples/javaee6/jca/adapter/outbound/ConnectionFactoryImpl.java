/*
 * The connection factory that applications look up. getConnection asks the container's
 * ConnectionManager for a connection handle; without one (outside a container) it creates a
 * managed connection itself and takes a handle from it.
 */
package examples.javaee6.jca.adapter.outbound;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.spi.ConnectionManager;

/**
 * Hands out connection handles for the managed connection factory it was built with. Whether
 * handles are pooled depends on the connection manager it was given.
 */
public class ConnectionFactoryImpl implements ConnectionFactory {
  private static final long serialVersionUID = 23L;

  private ManagedConnectionFactoryImpl managedConnectionFactory;
  /**
   * Null when the factory is used outside a container; getConnection then skips the manager
   * entirely.
   */
  private ConnectionManager connectionManager;
  /**
   * Held only so that the factory can be bound as a JNDI reference; it is null until setReference
   * is called.
   */
  private Reference reference;

  public ConnectionFactoryImpl(ManagedConnectionFactoryImpl managedConnectionFactory, ConnectionManager connectionManager) {
    this.managedConnectionFactory = managedConnectionFactory;
    this.connectionManager = connectionManager;
  }

  public Connection getConnection() throws ResourceException {
    // Inside a container the manager chooses or creates a managed connection and returns its
    // handle. The null argument means no connection request info.
    if (connectionManager != null) {
      return (Connection) connectionManager.allocateConnection(managedConnectionFactory, null);
    }
    // Each call creates a new managed connection, with no subject and no request info, and returns
    // a handle from it; nothing here pools or reuses it.
    return (Connection) managedConnectionFactory.createManagedConnection(null, null).getConnection(null, null);
  }

  /**
   * The spec is ignored, so every ConnectionSpec yields the same connection as the no-argument
   * form.
   */
  public Connection getConnection(ConnectionSpec spec) throws ResourceException {
    return getConnection();
  }

  /**
   * Both this method and getMetaData always throw, so CCI record-based interaction is unavailable
   * through this factory.
   */
  public RecordFactory getRecordFactory() throws ResourceException {
    throw new NotSupportedException("No record support");
  }

  public ResourceAdapterMetaData getMetaData() throws ResourceException {
    throw new NotSupportedException("No meta data support");
  }

  public void setReference(Reference reference) {
    this.reference = reference;
  }

  public Reference getReference() {
    return reference;
  }
}
