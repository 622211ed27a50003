/*
 * Part of the plain SIP container stand-in (see SipService): a timer of an application session; it
 * fires on the server's message thread and calls the application's TimerListener.
 */
package com.bea.wcp.sip.engine.server;

import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

import javax.servlet.sip.ServletTimer;
import javax.servlet.sip.SipApplicationSession;

public class ServletTimerImpl implements ServletTimer {
  private final String id = UUID.randomUUID().toString();
  private final SipApplicationSessionImpl appSession;
  private final Serializable info;
  volatile long nextRun;
  ScheduledFuture<?> future;

  ServletTimerImpl(SipApplicationSessionImpl appSession, Serializable info, long delay) {
    this.appSession = appSession;
    this.info = info;
    this.nextRun = System.currentTimeMillis() + delay;
    appSession.timers.put(id, this);
  }

  public String getId() { return id; }
  public Serializable getInfo() { return info; }
  public SipApplicationSession getApplicationSession() { return appSession; }
  public long scheduledExecutionTime() { return nextRun; }
  public long getTimeRemaining() { return nextRun - System.currentTimeMillis(); }

  public void cancel() {
    if (future != null) {
      future.cancel(false);
    }
    appSession.timers.remove(id);
  }

  void fired(boolean repeating) {
    if (!repeating) {
      appSession.timers.remove(id);
    }
  }

  @Override
  public String toString() {
    return "ServletTimer[" + id + " " + info + "]";
  }
}
