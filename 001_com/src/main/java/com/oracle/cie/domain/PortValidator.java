/*
 * Base for checking the ports of servers held as ConfigAspect objects: subclasses supply the
 * server list and the internal and external checks, and this class supplies shared helpers. The
 * public validateInternal and validateExternal fetch getAllServers and delegate, returning null
 * when no template was given. hasExternalConflict probes a port by trying to bind a server socket
 * on it. It does so only for addresses found in localAddresses, which is computed once at class
 * load from the host's non-loopback names. generateResultString turns the collected
 * ConflictInformation into a message, or null when there are none.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/*Abstract class for validating the port numbers on the template beans*/
public abstract class PortValidator   {

  private static final Log log = LogFactory.getLog(PortValidator.class);
  public static final String INTERNAL_PORT_VALIDATION_DONE =
    "PortValidator.INTERNAL_PORT_VALIDATION_DONE";

  public static final int PORT_VALIDATION_SUCCESS = 0;
  public static final int PORT_VALIDATION_FAILED = 1;

  private Template _template;

  /**
   * Filled once by the static initializer and shared by all subclasses; stays null if the lookup
   * fails.
   */
  protected static String[] localAddresses = null;

  static {
    // For each non-loopback address of this host, the canonical name, the textual IP and the host
    // name are added; the TreeSet removes duplicates and sorts them.
    if (localAddresses == null) {
      try {
        InetAddress ip = InetAddress.getLocalHost();

        InetAddress[] hosts = InetAddress.getAllByName(ip.getHostName());
        TreeSet<String> addresses = new TreeSet<String>();
        for (InetAddress a : hosts) {
          if (a.isLoopbackAddress()) {
            continue;
          }
          addresses.add(a.getCanonicalHostName());
          addresses.add(a.getHostAddress());
          addresses.add(a.getHostName());
        }
        localAddresses = addresses.toArray(new String[addresses.size()]);
      } catch (Exception e) {
        // After a failure localAddresses stays null, so isLocalAddress answers false for every
        // address and no port is ever probed.
        log.warn("Unable to get Local addresses", e);
      }
    }
  }

  /**
   * With a null template, _template stays null and both public validate methods return null.
   */
  public PortValidator(Template template) {
    log.debug("<init>");
    if (template == null) {
      log.debug("Template is null, no validations done");
      return;
    }
    _template = template;
    
  }

  /**
   * Returns a fresh array, empty when the address lookup failed, so callers cannot change the
   * shared static array.
   */
  public static String[] getAllLocalAddresses() {
    List<String> addresses = new ArrayList<String>();
    if (localAddresses != null) {
      for (String a : localAddresses) {
        addresses.add(a);
      }
    }
    
    return addresses.toArray(new String[addresses.size()]);
  }

  /**
   * Return the objects that encapsulate Managed Server attributes 
   */
  protected abstract ConfigAspect[] getAllServers();



  public String validateInternal()  {
    if (_template == null) {
      return null;
    }

    ConfigAspect[] allServers = getAllServers();
    
    String result = validateInternal(allServers);
    return result;
  }

  public String validateExternal()  {
    if (_template == null) {
      return null;
    }

    ConfigAspect[] allServers = getAllServers();
    return validateExternal(allServers);
  }

  protected abstract String validateExternal(ConfigAspect[] allServers);

  /**
   * Only local addresses are probed; if binding fails, for example because another process already
   * listens on 7001 at this host's IP, the result is true. Failure to even create the socket
   * counts as no conflict.
   */
  public static boolean hasExternalConflict(int port, String address)  {
    if (isLocalAddress(address)) {
      InetSocketAddress endpoint = new InetSocketAddress(address, port);

      boolean hasConflict = false;
      ServerSocket socket = null;
      try {
        try {
          socket = new ServerSocket();
        } catch (IOException e) {
          log.info("Exception during port conflict validation <init>", e);
          socket = null;
        }

        if (socket != null) {
          try {
            socket.bind(endpoint);
          } catch (IOException e) {
            log.debug("Port conflict found for " + address + ":" + port, e);
            hasConflict = true;
          }
        }
      } finally {
        // Closing releases the port that the probe may have bound.
        if (socket != null) {
          try {
            socket.close();
            socket = null;
          } catch (IOException e) {
            log.debug("port conflict validation cleanup", e);
          }
        }
      }

      return hasConflict;
    }

    // For non-local address, just return false
    return false;
  }

  /**
   * Case-insensitive exact match against the cached names and IPs; loopback entries were excluded
   * when the list was built.
   */
  protected static boolean isLocalAddress(String address) {
    if (localAddresses != null) {
      for (String a : localAddresses) {
        if (a == null) {
          continue;
        }

        if (a.equalsIgnoreCase(address)) {
          return true;
        }
      }
    }
    return false;
  }

  protected abstract String validateInternal(ConfigAspect[] allServers);

  /**
   * Example: entries for port 7001 on A and 8001 on B give "\nPort 7001 on A\nPort 8001 on B",
   * with a leading newline and no trailing one; an empty collection gives null.
   */
  protected String generateResultString(Collection<ConflictInformation> duplicatePorts) {
    StringBuffer buf = new StringBuffer();

    if (!duplicatePorts.isEmpty()) {
      buf.append("\n"); // start in a new line
      Iterator<ConflictInformation> it = duplicatePorts.iterator();
      while (it.hasNext()) {
        ConflictInformation ci = it.next();
        buf.append(ci.toString());
        if (it.hasNext()) {
          buf.append("\n"); // add a newline for the next one
        }
      }
    }

    return buf.length() == 0 ? null : buf.toString();
  }

  protected abstract int validatePortInternal(int port, ConfigAspect srv, ConfigAspect[] servers);



  public abstract String validateInternal(int port, ConfigAspect span, ConfigAspect epan);

  /**
   * After trimming, null, blank, "All Local Addresses" and "localhost" (any case) give false; any
   * other text is treated as a specific address.
   */
  protected boolean isAddressUnique(String address) {
    if (address == null) {
      return false;
    }

    address = address.trim();
    return (address.length() == 0 || ("All Local Addresses".equalsIgnoreCase(address)) ||
            ("localhost".equalsIgnoreCase(address))) ? false : true;
  }

  /**
   * Records one port conflict; equality and ordering use only the port, so a sorted set keeps one
   * entry per port whatever the server name.
   */
  class ConflictInformation implements Comparable {
    private String managedServerName = "";
    private int portNumber;

    public ConflictInformation(String sname, int port) {
      managedServerName = sname;
      portNumber = port;
    }

    public String toString() {
      return "Port " + String.valueOf(portNumber) + " on " + managedServerName;
    }

    /**
     * Two entries with the same port are equal even when their server names differ.
     */
    public boolean equals(Object o) {
      if (o == null) {
        return false;
      }

      if (!(o instanceof ConflictInformation)) {
        return false;
      }

      ConflictInformation other = (ConflictInformation)o;
      return (this.portNumber == other.portNumber);
    }

    /**
     * Orders by ascending port, which agrees with equals; null or foreign objects make this one
     * sort after them.
     */
    public int compareTo(Object o) {
      if (o == null) {
        return 1;
      }

      if (!(o instanceof ConflictInformation)) {
        return 1;
      }


      ConflictInformation other = (ConflictInformation)o;

      int result = 0;
      if (this.portNumber > other.portNumber) {
        result = 1;
      } else if (this.portNumber < other.portNumber) {
        result = -1;
      }
      return result;
    }


  }

  /**
   * Reads the server name from the aspect's NAME value.
   */
  public static String getName(ConfigAspect aspect) {
    return aspect.getString(AspectTypeMap.NAME, true);
  }
}
