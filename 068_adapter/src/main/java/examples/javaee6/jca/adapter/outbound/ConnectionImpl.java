/*
 * Implements the connection handle that applications use to send a request to an HTTP back end.
 * sendRequest first has the factory validate the request, then builds the URL from the factory's
 * configured properties and POSTs with every request value carried in a header. Each handle
 * belongs to one ManagedConnectionImpl, which keeps it in its handle set and tells its listeners
 * when the handle closes. A status flag starts true and close sets it false; every public
 * operation except getStatus checks it first, so a closed handle rejects all further use.
 */
package examples.javaee6.jca.adapter.outbound;

import examples.javaee6.jca.adapter.interfaces.ConnectionInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

public class ConnectionImpl implements ConnectionInterface {
  private ManagedConnectionImpl managedConnection;
  private ManagedConnectionFactoryImpl managedConnectionFactoryImpl;
  /**
   * True while the handle is open. It is volatile, so a close on one thread is seen by checkStatus
   * on another.
   */
  private volatile boolean status;

  public ConnectionImpl(ManagedConnectionFactoryImpl managedConnectionFactoryImpl,
                        ManagedConnectionImpl managedConnection) {
    this.managedConnectionFactoryImpl = managedConnectionFactoryImpl;
    this.managedConnection = managedConnection;
    this.status = true;
  }

  /**
   * Moves this handle from its current managed connection's set into mc's set, so the cleanup and
   * close events of mc now cover it.
   */
  public void associateConnection(ManagedConnectionImpl mc) throws ResourceException {
    checkStatus();
    managedConnection.removeConnection(this);
    mc.addConnection(this);
    managedConnection = mc;
  }

  /**
   * The close event goes to the managed connection's listeners before the reference is dropped.
   * managedConnection is then null, which later calls never reach because checkStatus fails first.
   * The handle stays in the managed connection's set.
   */
  public void close() throws ResourceException {
    checkStatus();
    managedConnection.sendCloseEvent(this);
    managedConnection = null;
    status = false;
  }

  public void sendRequest(TransactionRequestInfo info) throws ResourceException {
    checkStatus();
    // Validation runs before any network work, so an invalid request throws the unchecked
    // ValidationException and no connection is opened.
    managedConnectionFactoryImpl.validate(info);
    try {
      URL url = new URL(getURL());
      HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
      configCon(urlConnection, info);
      OutputStream os = urlConnection.getOutputStream();
      // The body is empty because all request data travels in the headers set by configCon.
      os.write("".getBytes());
      os.close();
      // HttpURLConnection sends a buffered request only when its response is read.
      int responseCode = urlConnection.getResponseCode();
      if (responseCode < HttpURLConnection.HTTP_OK || responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
        throw new ResourceException("The stock back end app answered with HTTP status " + responseCode + ", please check the log.");
      }
    } catch (MalformedURLException e) {
      throw new ResourceException("Please check the ra.xml if the configuration of stock back end app is right and check the log.", e);
    } catch (ProtocolException e1) {
      throw new ResourceException("The request type to the stock back end app is wrong, please check the log.", e1);
    } catch (IOException e) {
      throw new ResourceException("IOException occurs while send request to stock back end app, please check the log", e);
    }

  }

  private String getURL() {
    StringBuilder sb = new StringBuilder();
    sb.append(managedConnectionFactoryImpl.getProtocol()).append("://");
    sb.append(managedConnectionFactoryImpl.getServer()).append(":");
    sb.append(managedConnectionFactoryImpl.getPort()).append("/");
    sb.append(managedConnectionFactoryImpl.getApp()).append("/");
    sb.append(managedConnectionFactoryImpl.getServletURL());
    return sb.toString();
  }

  /**
   * setRequestMethod is the only call here that throws ProtocolException. setDoOutput(true) is
   * what lets sendRequest call getOutputStream.
   */
  private void configCon(HttpURLConnection con, TransactionRequestInfo info) throws ProtocolException {
    con.setRequestMethod("POST");
    con.setDoOutput(true);
    con.setUseCaches(false);
    con.addRequestProperty("stockName", info.getStockName());
    con.addRequestProperty("amount", Integer.toString(info.getAmount()));
    con.addRequestProperty("user", info.getUser());
    con.addRequestProperty("password", info.getPassword());
    // The declared length is 0, matching the empty body written in sendRequest.
    con.addRequestProperty("Content-length", "0");
  }

  public boolean getStatus() {
    return status;
  }

  public Interaction createInteraction() throws ResourceException {
    checkStatus();
    throw new NotSupportedException("No interaction support");
  }

  public LocalTransaction getLocalTransaction() throws ResourceException {
    checkStatus();
    throw new NotSupportedException("No transaction support");
  }

  public ConnectionMetaData getMetaData() throws ResourceException {
    checkStatus();
    throw new NotSupportedException("No meta data support");
  }

  public ResultSetInfo getResultSetInfo() throws ResourceException {
    checkStatus();
    throw new NotSupportedException("No result set Support");
  }

  private void checkStatus() throws ResourceException {
    if (!status) {
      throw new ResourceException("Connnection is closed!");
    }
  }

}
