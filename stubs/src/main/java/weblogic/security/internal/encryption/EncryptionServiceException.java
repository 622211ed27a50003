/*
 * Stand-in for the server's encryption-service failure (weblogic.security.internal.encryption):
 * an unchecked exception wrapping the cause, as its callers throw it without declaring it.
 */
package weblogic.security.internal.encryption;

public class EncryptionServiceException extends RuntimeException {

  public EncryptionServiceException(Throwable cause) {
    super(cause);
  }
}
