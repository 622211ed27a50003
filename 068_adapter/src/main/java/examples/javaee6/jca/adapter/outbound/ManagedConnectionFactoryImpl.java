/*
 * Configures and creates the adapter's outbound connections. Its five configuration properties are
 * read by ConnectionImpl to build the back-end URL. It creates connection factories, which get
 * this factory and an optional ConnectionManager, and ManagedConnectionImpl instances, each
 * holding a reference back to it. Its validate method is the check every
 * ConnectionImpl.sendRequest runs first, using the injected validator and bootstrap context. For
 * pooling, it hands back the first candidate it is offered, and it counts as equal only to itself.
 */
package examples.javaee6.jca.adapter.outbound;

import examples.javaee6.jca.adapter.interfaces.ConnectionInterface;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;
import javax.resource.spi.ConfigProperty;
import javax.resource.spi.ConnectionDefinition;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;
import javax.validation.ValidationException;

import weblogic.connector.extensions.ExtendedBootstrapContext;

/**
 * This is the ManagedConnectionFactoryImpl class implements the interface
 * <seealso cref="ManagedConnectionFactory"></seealso> This class provides
 * facility to configure the adapter properties, create the "physical"
 * connections and match the managed connections.
 * 
 */

@ConnectionDefinition(connectionFactory = ConnectionFactory.class, connectionFactoryImpl = ConnectionFactoryImpl.class,
        connection = ConnectionInterface.class, connectionImpl = ConnectionImpl.class)
public class ManagedConnectionFactoryImpl implements ManagedConnectionFactory {
  /**
   * The field starts as "" while the annotation declares "http" as the configured default. All
   * five properties are plain strings, so the port is never checked as a number here.
   */
  @ConfigProperty(defaultValue = "http", supportsDynamicUpdates = false)
  private String protocol = "";

  @ConfigProperty
  private String server = "";

  @ConfigProperty
  private String port = "";

  @ConfigProperty
  private String app = "";

  @ConfigProperty
  private String servletURL = "";

  /**
   * Supplies the Validator that OutboundValidator uses. It must be injected before validate is
   * called.
   */
  @Inject
  private ExtendedBootstrapContext context;

  @Inject
  private OutboundValidator outboundValidator;

  /**
   * transient, so a serialized factory carries no log writer. getLogWriter returns null until
   * setLogWriter is called.
   */
  private transient PrintWriter out;

  private static final long serialVersionUID = 21L;

  /**
   * The no-argument form gives the connection factory no ConnectionManager.
   */
  public Object createConnectionFactory() throws ResourceException {
    return new ConnectionFactoryImpl(this, null);
  }

  public Object createConnectionFactory(ConnectionManager cm) throws ResourceException {
    return new ConnectionFactoryImpl(this, cm);
  }

  /**
   * The request info is ignored and the subject is passed on, so every managed connection from
   * this factory is configured the same way.
   */
  public ManagedConnection createManagedConnection(Subject subject,
      ConnectionRequestInfo conRequestInfo) throws ResourceException {
    return new ManagedConnectionImpl(this, subject);
  }

  /**
   * In the application server, getting an unused mc from the subset of the
   * "Matched" mcs helps in achieving the objective of connection pooling.
   *
   */
  public ManagedConnection matchManagedConnections(Set set,
      Subject subject, ConnectionRequestInfo conRequestInfo)
      throws ResourceException {
    // Subject and request info are not compared. An empty set gives null, and an element that is
    // not a ManagedConnectionImpl throws ClassCastException.
    Iterator it = set.iterator();
    while (it.hasNext()) {
      ManagedConnectionImpl mc = (ManagedConnectionImpl) it.next();
      // The first candidate is returned
      return mc;
    }
    return null;
  }

  /**
   * Hashcode is required for managing mcs in pools
   *
   */
  public int hashCode() {
    // Each string hash is divided by 5 with integer division before summing, and the sum can wrap.
    // For example, hashes 12 and 7 give 2 + 1 = 3. The result follows the current property values,
    // so it changes when a setter runs.
    return protocol.hashCode() / 5 + server.hashCode() / 5 + port.hashCode()
        / 5 + app.hashCode() / 5 + servletURL.hashCode() / 5;
  }

  /**
   * Equals is required for managed managing mcs in pools
   *
   */
  public boolean equals(Object obj) {
    // Identity equality, so two factories with the same properties are different keys. It stays
    // consistent with hashCode, because an object always has its own hash.
    return this == obj;
  }

  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(final String protocol) {
    this.protocol = protocol;
  }

  public String getServer() {
    return server;
  }

  public void setServer(final String server) {
    this.server = server;
  }

  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public String getApp() {
    return app;
  }

  public void setApp(String app) {
    this.app = app;
  }

  public String getServletURL() {
    return servletURL;
  }

  public void setServletURL(String servletURL) {
    this.servletURL = servletURL;
  }


  public PrintWriter getLogWriter() throws ResourceException {
    return out;
  }

  public void setLogWriter(PrintWriter pw) throws ResourceException {
    out = pw;
  }

  /**
   * Throws ValidationException with all violation messages joined, as built by OutboundValidator.
   */
  public void validate(Object object) throws ValidationException {
    outboundValidator.validate(context, object);
  }
}
