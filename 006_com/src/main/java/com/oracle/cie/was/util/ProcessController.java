/*
 * Contract for checking, stopping and reading the exit code of a controlled process.
 */
package com.oracle.cie.was.util;

import java.io.IOException;

public interface ProcessController {

  public boolean isRunning();
  
  public void stop() throws IOException;
  
  public int exitValue() throws IOException;
}
