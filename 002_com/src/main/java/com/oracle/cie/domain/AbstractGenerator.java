package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

/**
 * AbstractGenerator is the base implementation of IGenerator
 */
public abstract class AbstractGenerator implements IGenerator
{

  /**
   * s_logger is the LogFactory logger for the Generator class.
   */
  protected static final Log s_logger =
    LogFactory.getLog(AbstractGenerator.class);
  
  /**
   * Has the generator failed
   */
  protected boolean _failure = false;
  
  /**
   * Exception thrown by the the generator
   */
  protected volatile Exception _failureException = null;
    
  /**
   * Is this generator finished processing.
   */
  protected volatile boolean _done = false;
  
  /**
   * Default constructor for AbstractGenerator
   */
  public AbstractGenerator()
  {
  }
  
  /**
   * Generate the folder structure and all files required for the domain.
   */
  public abstract void generate();
  
  /**
   * get the progress max for this domain.
   *
   * @return the max progress for this domain.
   */
  public abstract int getLength();
  
  /**
   * get the current progress of the generation.
   * 
   * @return the current progress of generation.
   */
  public abstract int getCurrent();

  /**
   * getCurrentInfo is what the generator is currently working on.
   *
   * @return description of the current work
   */
  public abstract String getCurrentInfo();
    
  /**
   * returns the failure status for the DomainGenerator
   * @return if the domain generator failed
   */
  public boolean failed()
  {
    // Starts false; only a subclass can set it.
    return _failure;
  }

  /**
   * Obtain the warning message if there is one.  If none, return null
   */
  public String getWarningMessage()
  {
    // Always null in this base class; a subclass overrides it to report a warning.
    return null;
  }

  /**
   * returns the Exception that the DomainGenerator caught(induced the 
   * failure within this domain generator)
   * @return exception that was thrown within the DomainGenerator
   */
  public Exception getFailure()
  {
    // Null until a subclass records one. The field is volatile, so an exception stored by the
    // generating thread is seen by a polling thread.
    return _failureException;
  }

  
  /**
   * Allow clients to check if the generation is finished
   * 
   * @return true if the generation of configuration has finished
   */
  public boolean isDone()
  {
    // Starts false and stays so until a subclass sets _done.
    return _done;
  }
}
