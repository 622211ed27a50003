/*
 * Stand-in for the console's manager of its connection to the domain. The console pages ask it
 * for the console's context path; the console's actions and helpers read the domain from it. It
 * answers from a small in-memory model of one domain and its servers, which the console's
 * launcher installs.
 */
package com.bea.console.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public final class ConsoleManager {

  private static volatile Domain domain = new Domain("domain", false, Collections.<Server>emptyList());

  private ConsoleManager() {
  }

  public static String getConsoleContextPath(HttpServletRequest request) {
    return request.getContextPath();
  }

  public static Domain getDomain() {
    return domain;
  }

  public static void setDomain(Domain d) {
    domain = d;
  }

  /** The health of a server, as its self-health monitoring reports it. */
  public enum Health {
    OK, WARNING, CRITICAL, OVERLOADED, FAILED
  }

  /** A domain: its servers, and whether a change needs the configuration lock. */
  public static final class Domain {
    private final String name;
    private final boolean lockRequired;
    private final List<Server> servers;
    private volatile String lockOwner;

    public Domain(String name, boolean lockRequired, List<Server> servers) {
      this.name = name;
      this.lockRequired = lockRequired;
      this.servers = Collections.unmodifiableList(new ArrayList<Server>(servers));
    }

    public String getName() {
      return name;
    }

    public boolean isLockRequired() {
      return lockRequired;
    }

    public List<Server> getServers() {
      return servers;
    }

    /** The user who holds the configuration lock, or null. */
    public String getLockOwner() {
      return lockOwner;
    }

    public void setLockOwner(String user) {
      lockOwner = user;
    }

    public Server getServer(String serverName) {
      for (Server server : servers) {
        if (server.getName().equals(serverName)) {
          return server;
        }
      }
      return null;
    }
  }

  /**
   * A server of the domain: its life-cycle state and health, and the runtime details that the
   * server's monitoring page shows (known only while it runs).
   */
  public static final class Server {
    private final String name;
    private final String state;
    private final Health health;
    private final Date activationTime;
    private final Map<String, String> runtime;
    private final List<Map<String, String>> contents;

    /**
     * @param runtime the running server's details: weblogicVersion, weblogicHome, middlewareHome,
     *     javaVendor, javaVersion, osName, osVersion, jaccEnabled
     * @param contents name/value rows of the server's further attributes
     */
    public Server(String name, String state, Health health, Date activationTime, Map<String, String> runtime,
        List<Map<String, String>> contents) {
      this.name = name;
      this.state = state;
      this.health = health;
      this.activationTime = activationTime;
      this.runtime = runtime;
      this.contents = contents;
    }

    public String getName() {
      return name;
    }

    public String getState() {
      return state;
    }

    public boolean isRunning() {
      return "RUNNING".equals(state);
    }

    public Health getHealth() {
      return health;
    }

    public Date getActivationTime() {
      return activationTime;
    }

    public Map<String, String> getRuntime() {
      return runtime;
    }

    public List<Map<String, String>> getContents() {
      return contents;
    }
  }
}
