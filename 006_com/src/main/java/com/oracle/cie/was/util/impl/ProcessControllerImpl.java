/*
 * Supervises an already started child process and streams its output to a ManageProfilesListener.
 * Two OutputThreads pump the process's stdout and stderr into size-capped in-memory buffers. A
 * daemon monitor thread reports the start, then once a second drains both buffers and passes the
 * text to the listener. When the process ends, the monitor records the exit value, waits for the
 * readers, forwards the remaining output and reports the stop. The constructor starts all three
 * threads, and stop() shuts them down before destroying the process.
 */
package com.oracle.cie.was.util.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.profiles.ManageProfilesData;
import com.oracle.cie.was.profiles.ManageProfilesListener;
import com.oracle.cie.was.util.OutputThread;
import com.oracle.cie.was.util.ProcessController;
import com.oracle.cie.was.wsadmin.ShellWrapperException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProcessControllerImpl implements ProcessController{
  private final static Log log = LogFactory.getLog(ProcessControllerImpl.class);
  private Process process;
  private OutputThread stdoutThread;
  private OutputThread stderrThread;
  private StdoutStream stdoutStream = new StdoutStream();
  private StderrStream stderrStream = new StderrStream();
  private ManageProfilesListener listener = null;
  private Monitor monitor = new Monitor();
  private ManageProfilesData profileData;
  /**
   * Set by the monitor after the process ends; it stays null if the monitor was stopped first or
   * the exit value was not available.
   */
  private Integer processExitValue = null;
  

  /**
   * Failure to attach the reader threads becomes an IllegalStateException, so the constructor
   * never returns an object without output capture.
   */
  public ProcessControllerImpl(Process process, ManageProfilesListener listener, ManageProfilesData profileData) {
    this.process = process;
    this.listener = listener;
    this.profileData = profileData;

    try {
        stdoutThread = new OutputThread(process.getInputStream(), "mg.profile.stdout", stdoutStream);
        stderrThread = new OutputThread(process.getErrorStream(), "mg.profile.stderr", stderrStream);
    } catch (ShellWrapperException e) {
            log.error("Unable to redirect process stdout/stdin", e);
            throw new IllegalStateException("Unable to redirect process stdout/stdin", e);
    }

    Thread t = new Thread(monitor, "mg.profiles");
    t.setDaemon(true);
    t.start();
    stdoutThread.start();
    stderrThread.start();

  }

  /**
   * Process.exitValue throws IllegalThreadStateException while the child is alive; that case and a
   * null process are both reported as IOException.
   */
  public int exitValue() throws IOException {
      if (process == null) {
          throw new IOException("Child process not found");
      }
      try {
          return process.exitValue();
      } catch (IllegalThreadStateException e) {
          throw new IOException("Child process still alive");
      }
  }

  /**
   * Runs on the daemon thread created in the constructor; it is the only code that drains and
   * resets the output buffers.
   */
  class Monitor implements Runnable {
    /**
     * Cleared by stopRunning, which stop() calls from another thread.
     */
    private boolean shouldRun = true;
    public void run() {
        log.info("ProcessControllerImpl Monitor run >");

        // With no listener the monitor returns at once, so the buffers are never drained and each
        // stream keeps at most MAX_OUTPUT_SIZE bytes.
        if (listener==null) {
            log.info("ProcessController Listener if null, no updates being provided");
            return;
        }
        if(profileData != null ){
          listener.started(profileData.getType());
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
              // Not a interesting problem
        }

        // Each pass sleeps one second and then forwards both streams, even when they are empty.
        while(shouldRun && isRunning()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                  // Not a interesting problem
            }
            String stdout;
            // ByteArrayOutputStream synchronizes its own methods on itself, so holding its lock
            // blocks the reader thread between the copy and the reset, and no byte is lost between
            // them. The text is decoded with the platform default charset.
            synchronized (stdoutStream.raw) {
                stdout = new String(stdoutStream.raw.toByteArray());
                stdoutStream.reset();
            }
            String stderr;
            synchronized (stderrStream.raw) {
                stderr = new String(stderrStream.raw.toByteArray());
                stderrStream.reset();
            }
            listener.update(stdout, stderr);
        }
        // Reached with the process still alive only after stopRunning. In that case no final
        // output is forwarded and the exit value stays null.
        if (!isRunning()) {
            try {
                processExitValue = process.exitValue();
            } catch (IllegalThreadStateException e) {
                  // Not a interesting problem
                processExitValue = null;
            }
            // The output written since the last pass (the process's last lines) is reported
            // once the readers have drained the pipes.
            try {
                // Waits up to two seconds for each reader, so the final update holds up to four
                // seconds' worth of late output.
                stdoutThread.join(2000);
                stderrThread.join(2000);
            } catch (InterruptedException e) {
                  // Not a interesting problem
            }
            String stdout;
            synchronized (stdoutStream.raw) {
                stdout = new String(stdoutStream.raw.toByteArray());
                stdoutStream.reset();
            }
            String stderr;
            synchronized (stderrStream.raw) {
                stderr = new String(stderrStream.raw.toByteArray());
                stderrStream.reset();
            }
            listener.update(stdout, stderr);
        }
        if(profileData != null ){
          // The exit value passed here may be null.
          listener.stopped(profileData.getType(), processExitValue);
        }
        log.info("ProcessControllerImpl Monitor run <");
    }

    public void stopRunning() {
        shouldRun = false;
    }
  }
  /**
   * Per-buffer cap in bytes. The size check comes before each write, so a buffer stops at
   * 1,000,000 bytes, and each dropped byte logs a warning until the monitor resets it.
   */
  private final int MAX_OUTPUT_SIZE =1000000;

/**
 * Byte sink for the stdout reader; the monitor reads raw directly and clears it through reset.
 */
class StdoutStream extends OutputStream{
    private ByteArrayOutputStream raw = new ByteArrayOutputStream();
    public void write(int b) throws IOException {
      if (log.isTraceEnabled())
        log.trace("stderr.raw:"+(char)b);
      if(raw.size() < MAX_OUTPUT_SIZE)
          raw.write(b);
      else
          log.warn("max output size reached, Ignoring incoming bytes from process stderr");
  }
  void reset() {
      raw.reset();
  }

  }

/**
 * Stderr counterpart of StdoutStream, with the same cap and the same locking by the monitor.
 */
class StderrStream extends OutputStream{
  private ByteArrayOutputStream raw = new ByteArrayOutputStream();
    public void write(int b) throws IOException {
        if (log.isTraceEnabled())
          log.trace("stderr.raw:"+b);
        if(raw.size() < MAX_OUTPUT_SIZE)
            raw.write(b);
        else
            log.warn("max output size reached, Ignoring incoming bytes from process stderr");
    }
    void reset() {
        raw.reset();
    }
}

/**
 * Process.exitValue throws only while the child is running, so a successful call means it has
 * exited.
 */
public boolean isRunning() {
    if (process == null) {
        return false;
    }
    try {
         process.exitValue();
         if (log.isTraceEnabled())
           log.trace("process.isRunning - false");
         return false;
    } catch (IllegalThreadStateException e) {
        return true;
    }
}


/**
 * Signals the monitor and both readers, waits five seconds, destroys the process and waits five
 * more seconds, blocking the caller for about ten seconds. A process that is still alive only
 * produces a warning, not an exception.
 */
public void stop() throws IOException {
    monitor.stopRunning();
    stdoutThread.stopRunning();
    stderrThread.stopRunning();

    try {
        Thread.sleep(5000);
    } catch (InterruptedException e) {
          // Not a interesting problem
    }
    process.destroy();
    try {
        Thread.sleep(5000);
    } catch (InterruptedException e) {
          // Not a interesting problem
    }
    if (isRunning()) {
      log.warn("process is still running even after a quit was issued.");
    }
  }
}
