package com.oracle.cie.domain.template.dependency;

/**
 * Base exception during template dependency processing
 *
 *
 */
public class TemplateDependencyException extends Exception {
  public TemplateDependencyException (){
    super();
  }

  public  TemplateDependencyException (String message){
    super(message);
  }

  public  TemplateDependencyException (String message, Throwable cause){
    super(message, cause);
  }

  public  TemplateDependencyException (Throwable cause){
    super(cause);
  }

  /**
   * Get the detail message
   * @return
   */
  public String getDetails(){
    // Falls back to the plain message when no details were set.
    return _details == null ? super.getMessage() : _details;
  }

  @Override
  public String getMessage(){
    String _msg = super.getMessage();
    // Joins message and details with one space, e.g. "a" and "b" give "a b". If one is null the
    // other is returned alone; if both are null, null.
    return _msg == null ? _details : (_details == null) ? _msg : _msg + " " + _details;
  }

  /**
   * Set the detail message
   * @param details
   */
  protected void setDetails (String details){
    _details = details;
  }

  private String _details;
}
