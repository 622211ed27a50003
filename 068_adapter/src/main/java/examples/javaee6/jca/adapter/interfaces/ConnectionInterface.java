/*
 * Declares the application-facing connection type: a CCI Connection with one added operation that
 * sends a TransactionRequestInfo and reports failure as ResourceException.
 */
package examples.javaee6.jca.adapter.interfaces;

import examples.javaee6.jca.adapter.outbound.TransactionRequestInfo;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;

/**
 * This interface extends from {@link javax.resource.cci.Connection}.
 *
 */
public interface ConnectionInterface extends Connection {
  public void sendRequest(TransactionRequestInfo conInfo) throws ResourceException;

}
