/*
 * Holds the outcome of a domain validation check, which is a ResultType naming the problem, plus
 * an optional message and an optional exception. getPublishedMessage turns these into a localized
 * PublishedMessage by looking up the type's message code in the DomainConstants.NAME_SPACE bundle.
 * A result with no type means there is nothing to report.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;

public class WLSValidationResult {
  /**
   * Each constant carries the string code passed to ResourceBundleManager when the message is
   * built.
   */
  public static enum ResultType {
    NO_DOMAIN_NAME("60300"),
    NOT_UNIQUE("60301"),
    DOMAIN_EXISTS("60302"),
    NOT_EMPTY("60303"),
    APP_DIR_NOT_EMPTY("60304"),
    INFRA_STRUCTURE_INVALID("40317"),
    CREDENTIALS_INVALID("60456"),
    KEYSTORE_INVALID("60457"),
    JDBC_INVALID("40318"),
    CAM_INVALID("40868"),
    CAM_SCHEMA_INVALID("61001"),
    JMS_INVALID("40319"),
    SECURITY_INVALID("40320"),
    UNKNOWN_INVALID("40323"),
    SERVER_NAME_INVALID("60317"),
    DOMAIN_NAME_INVALID("60305"),
    DOMAIN_DIR_HAS_SPACE("60306"),
    DOMAIN_DIR_EMPTY("60307"),
    DOMAIN_DIR_NOWRITE_PERMISSION("60308"),
    APPLICATION_DIR_HAS_SPACE("60309"),
    APPLICATION_DIR_EMPTY("60310"),
    APPLICATION_DIR_NOWRITE_PERMISSION("60311"),
    TEMPLATE_NAME_INVALID("60313"),
    TEMPLATE_DIR_HAS_SPACE("60314"),
    TEMPLATE_DIR_EMPTY("60315"),
    TEMPLATE_DIR_NOWRITE_PERMISSION("60316"),
    NO_TEMPLATE_NAME("60312"),
    SERVER_LISTEN_PORT_INTERNAL_CONFLICTS("40321"),
    SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS("40322"),
    DOMAIN_DIR_NOTDIR("60324"),
    DIR_LOCATION_INVALID("60325"),
    DIR_NAME_INVALID("60326"),
    NO_DIR_NAME("60327"),
    APP_DIR_NOT_DIR("60328"),
    KEYSTORE_MISSING_FOR_TEMPLATE_ERROR("60329"),
    KEYSTORE_MISSING_FOR_TEMPLATE_INFO("60330"),
    DOMAIN_DIR_NOT_ABSOLUTE("60331"),
    APPLICATION_DIR_NOT_ABSOLUTE("60332"),
    NODE_MANAGER_DIR_HAS_SPACE("60333"),
    NODE_MANAGER_DIR_EMPTY("60334"),
    NODE_MANAGER_DIR_NOT_ABSOLUTE("60335"),
    NODE_MANAGER_DIR_NOTDIR("60336"),
    NODE_MANAGER_DIR_NOWRITE_PERMISSION("60337");
    
    private String _messageCode;

    private ResultType(String messageCode) {
      _messageCode = messageCode;
    }
    
    public String getMessageCode() {
      return _messageCode;
    }
  }
  
  private ResultType _resultType;
  private String _message;
  private Exception _cause;
  
  /**
   * Leaves the type null, so containsMessage returns false and getPublishedMessage returns null.
   */
  public WLSValidationResult() {
    
  }
  
  public WLSValidationResult(ResultType resultType) {
    this(resultType, null, null);
  }

  public WLSValidationResult(ResultType resultType, String message) {
    this(resultType, message, null);
  }  
  
  public WLSValidationResult(ResultType resultType, Exception cause) {
    this(resultType, null, cause);
  }  
  
  public WLSValidationResult(ResultType resultType, String message,
                             Exception cause) {
    _resultType = resultType;
    _message = message;
    _cause = cause;
  }    
  
  
  public boolean containsMessage(){
    return _resultType != null;
  }

  public ResultType getResultType() {
    return _resultType;
  }
  
  /**
   * An empty message counts as absent; a non-null cause alone is enough.
   */
  private boolean hasAdditionalInfo() {
    return (_message != null && !_message.isEmpty() || _cause != null);
  }
  
  public String getMessage() {
      return _message;
  }
  
  public Exception getCause() {
      return _cause;
  }
  
  /**
   * The message is built with String.valueOf(_cause) as its only parameter, which gives "null"
   * when there is no cause. If there is extra info, the parameters are replaced by the message, or
   * by the cause text when the message is empty. E.g. JDBC_INVALID with message "x" gives code
   * "40318" with params {"x"}.
   */
  public PublishedMessage getPublishedMessage(){
    PublishedMessage msg = null;
    if (containsMessage()) {
      msg =
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, _resultType.getMessageCode(),
              new Object[] { String.valueOf(_cause) });
      if (hasAdditionalInfo()) {
        msg.setParams(new Object[]
            { (_message == null || _message.isEmpty()) ? String.valueOf(_cause): _message});
      }
    }
    
    return msg;
  }  
}
