package com.oracle.cie.domain;

import java.io.File;
import java.util.Collection;

/**
 * A domain generator that runs on the caller's thread. Its outcome is read afterwards through
 * isDone, failed, getFailure and getWarningMessage.
 */
public interface IGenerator {

  /**
   * Runs the generation on the caller's thread.
   */
  public void generate();

  /**
   * Returns true if the generation failed.
   */
  public abstract boolean failed();

  /**
   * Returns the exception associated with the generation failure.
   */
  public abstract Exception getFailure();

  /**
   * Returns true if generation is finished. Even if done is true, generation
   * may have failed; check failed() and getFailure().
   *
   * @return True if the generation process is finished.
   */
  public abstract boolean isDone();

  /**
   * Returns the length value that is read alongside getCurrent.
   */
  public abstract int getLength();

  public abstract int getCurrent();

  /**
   * Retrieve the list of generated files
   */
  public abstract Collection<File> getGeneratedFiles();

  /**
   * Returns a description of any warning that occurred during the generation.
   */
  public String getWarningMessage();
}
