/*
 * Copies everything read from one stream to another on a named daemon thread, for example to relay
 * a child process's output. The constructor rejects null streams. run decodes and re-encodes
 * characters with the platform default charset and flushes after each one, so output appears as it
 * arrives. stopRunning asks the copy loop to end.
 */
package com.oracle.cie.was.util;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.wsadmin.ShellWrapperException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class OutputThread extends Thread
{
  private static final Log log = LogFactory.getLog(OutputThread.class);

  private InputStream _is;

  private OutputStream _out;
  
  /**
   * Volatile, so a stop request made from another thread is seen by the copy loop.
   */
  private volatile boolean shouldRun = true;

  public OutputThread(InputStream is, String name, OutputStream out)
    throws ShellWrapperException
  {
    super(name);
    // As a daemon thread, it does not keep the JVM alive when the source stream never ends.
    setDaemon(true);
    if (is == null || out == null)
    {
      throw new ShellWrapperException("Stream provided to OutputThread is null.");
    }

    _is = is;
    _out = out;
  }

  public void run()
  {
    log.info("Start OutputThread[" + getName() + "] >");
    try
    {
      BufferedReader br = new BufferedReader(new InputStreamReader(_is));
      BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(_out));

      // The flag is tested only after read returns. A stop request therefore takes effect once the
      // next character arrives or the stream ends; a blocked read is not interrupted.
      for (int b; ((b = br.read()) != -1) && shouldRun; )
      {
        bw.write((char)b);
        bw.flush();
      }
    }
    catch (IOException ioe)
    {
      log.error("OutputThread", ioe);
    }

    log.info("Start OutputThread[" + getName() + "] <");
  }
  
  public void stopRunning() {
    this.shouldRun = false;
  }
}
