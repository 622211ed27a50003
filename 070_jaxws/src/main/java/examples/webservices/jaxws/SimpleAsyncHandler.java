/*
 * Declares no methods, so it imposes no contract on implementers.
 */
package examples.webservices.jaxws;

public interface SimpleAsyncHandler {
}
