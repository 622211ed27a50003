/*
 * Callbacks for a ConfigAction's start and completion, its percentage progress (optionally with
 * iteration counts) and informational text.
 */
package com.oracle.cie.domain;

public interface ProgressListener {

  public void started(ConfigAction action);
  public void completed(ConfigAction action);
  public void updateProgress(ConfigAction action, int percentage);
  public void updateProgress(ConfigAction action, int percentage, int currentIteration,
                             int totalIterations);
  public void updateInfo(ConfigAction action, String info);
}
