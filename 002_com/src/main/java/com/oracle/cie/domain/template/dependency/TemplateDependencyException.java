package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget.ErrorType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base exception during template dependency processing: a dependency engine error of a template
 * selection, with the published messages that explain it.
 *
 *
 */
public class TemplateDependencyException extends DependencyException {
  public TemplateDependencyException (){
    super();
  }

  public TemplateDependencyException (ErrorType type){
    super(type);
  }

  public TemplateDependencyException (ErrorType type, PublishedMessage message){
    super(message.getMessageText(), type);
    addPublishedMessage(message);
  }

  public TemplateDependencyException (ErrorType type, PublishedMessage message, Throwable cause){
    super(message.getMessageText(), cause, type);
    addPublishedMessage(message);
  }

  public  TemplateDependencyException (String message){
    super(message, ErrorType.UNKNOWN);
  }

  public  TemplateDependencyException (String message, Throwable cause){
    super(message, cause, ErrorType.UNKNOWN);
  }

  public  TemplateDependencyException (Throwable cause){
    super(cause, ErrorType.UNKNOWN);
  }

  /** The messages that explain the error, in the order they were added. */
  public List<PublishedMessage> getPublishedMessages(){
    return _publishedMessages;
  }

  protected void addPublishedMessage(PublishedMessage message){
    _publishedMessages.add(message);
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

  private List<PublishedMessage> _publishedMessages = new ArrayList<PublishedMessage>();
}
