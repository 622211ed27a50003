/*
 * Picks default listen ports for servers in a domain template by collecting snapshots of the other
 * servers and choosing the lowest port in the range that none of them can collide with. The public
 * getDefaultListenPort overloads and getDefaultSSLListenPort build that snapshot list. The admin
 * server always comes first; the rest come either from the template's managed servers or from a
 * ConfigServer's table model. All of them then meet in the private three-argument method that does
 * the search. The range and start ports are fixed per instance from a statically cached set of
 * system-property overrides. A separate boolean property bypasses the search entirely.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.config.ConfigServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides reasonable default listen ports.
 *
 * The default is the lowest port in the configured range that is not already
 * used by another server listening on the same address. The range and the
 * start ports can be overridden through system properties; invalid overrides
 * fall back to the internal defaults.
 */
public class PortDefaults {

    private static final Logger log = Logger.getLogger(PortDefaults.class.getName());

    private static final int DEFAULT_PORT_RANGE = 497;
    private static final int DEFAULT_LISTEN_PORT_START = 7003;
    private static final int DEFAULT_LISTEN_PORT_SSL_START = 7503;

    /**
     * Created by the first constructor call and reused by every later instance. System-property
     * changes after that point are not seen by instances, though isOutsideSSLPortRange reads them
     * afresh.
     */
    private static Default overrides = null;

    private final int port_range;
    private final int listen_port_start;
    private final int listen_port_ssl_start;
    private final boolean switch_off;

    private DomainTemplate _domainTemplate;
    private ConfigAspect _adminServer;
    /**
     * -1 means not computed yet. getDefaultSchemaPort fills it lazily and keeps it for all
     * instances.
     */
    private static int defaultSchemaPort = -1;

    public PortDefaults(DomainTemplate template) {
       if (log.isLoggable(Level.FINE)) {
          log.fine("<init>");
       }

       this._domainTemplate = template;
       this._adminServer = template.getAdminServer();

       // Boolean.getBoolean is true only when the property exists and equals "true", ignoring
       // case.
       switch_off = Boolean.getBoolean("appserver.default.port.assigment.off");

       if(overrides == null) {
          overrides = new Default();
          if( overrides.hasErrors()) {
              log.warning("Listen port defaults provided by user are invalid, switching to internal defaults.");
         }
       }

       // The three values are taken all from the overrides or all from the internal defaults,
       // never mixed. A single invalid property therefore discards the other two as well.
       if(!overrides.hasErrors()) {
          port_range          = overrides.range;
          listen_port_start   = overrides.plainPortStart;
          listen_port_ssl_start  = overrides.sslPortStart;
       } else {
          port_range          = DEFAULT_PORT_RANGE;
          listen_port_start   = DEFAULT_LISTEN_PORT_START;
          listen_port_ssl_start  = DEFAULT_LISTEN_PORT_SSL_START;
       }

       if (log.isLoggable(Level.FINE)) {
          log.fine("switch_off= " + switch_off);
          log.fine("port_range= " + port_range);
          log.fine("listen_port_start= " + listen_port_start);
          log.fine("listen_port_ssl_start= " + listen_port_ssl_start);
       }
    }

    /**
     * Will give back the default listen port value from the WLS schema.
     *
     * @return the schema default listen port
     */
    public static int getDefaultSchemaPort() {
        // A fresh server aspect carries the schema's default listen port. The result is cached
        // only when it is not negative; otherwise it is recomputed on each call.
        if (defaultSchemaPort < 0) {
                ConfigAspect serverAspect = ConfigAspectManager.getAspectBuilder()
                                .createAspect(WLSAspectTypeMap.SERVER, 0);
                defaultSchemaPort = WLSPortValidator.getListenPort(serverAspect);
        }
        return defaultSchemaPort;
    }

    /**
     * Provide ListenPort default value
     * @param server config server
     * @return the default listen port
     */
    public int getDefaultListenPort(ConfigAspect server) {
       // With the switch on, the schema default is returned without checking other servers for
       // collisions.
       if(switch_off) {
          return getDefaultSchemaPort();
       }

       String serverName = PortValidator.getName(server);

       ConfigAspect adminServer = _domainTemplate.getAdminServer();
       // Stays false, so this overload only ever searches the plain port range.
       boolean isSSL = false;

       ArrayList<ManagedServer> list = new ArrayList<ManagedServer>();
       if(adminServer != null) {
          String adminServerName = PortValidator.getName(_adminServer);
          int adminServerPort = WLSPortValidator.getListenPort(_adminServer);
          // The admin server keeps its own configured port and never goes through the range
          // search.
          if(adminServerName.equalsIgnoreCase(serverName)) {
             return adminServerPort;
          }

          String address = WLSPortValidator.getListenAddress(_adminServer);
          String machine = WLSPortValidator.getMachine(_adminServer);
          int sslPort = WLSPortValidator.getListenPortSSL(_adminServer);
          boolean sslPortEnabled = WLSPortValidator.isListenPortSSLEnabled(_adminServer);

          ManagedServer managedServer = new ManagedServer(address, machine, adminServerPort, sslPort, adminServerName, sslPortEnabled);
          list.add(managedServer);
       }

       ConfigAspect[] managedServers = _domainTemplate.getManagedServers();
       for(ConfigAspect managedAspect : managedServers) {
          String address = WLSPortValidator.getListenAddress(managedAspect);
          String machine = WLSPortValidator.getMachine(managedAspect);
          int port = WLSPortValidator.getListenPort(managedAspect, false);
          int sslPort = WLSPortValidator.getListenPortSSL(managedAspect);
          boolean sslPortEnabled = WLSPortValidator.isListenPortSSLEnabled(managedAspect);

          String name = PortValidator.getName(managedAspect);

          ManagedServer managedServer = new ManagedServer(address, machine, port, sslPort, name, sslPortEnabled);
          list.add(managedServer);
       }

       return getDefaultListenPort(server, isSSL, list);
    }

    static class Default {
        private int range;
        private int plainPortStart;
        private int sslPortStart;

        Default() {
            // Integer.getInteger falls back to the given default when the property is absent or
            // not a parseable integer.
            range               = Integer.getInteger("appserver.managedserver.ports.range", DEFAULT_PORT_RANGE);
            plainPortStart           = Integer.getInteger("appserver.managedserver.port", DEFAULT_LISTEN_PORT_START);
            sslPortStart   = Integer.getInteger("appserver.managedserver.ssl.port", DEFAULT_LISTEN_PORT_SSL_START);
        }

        boolean hasErrors() {
            // The range must be 1 to 65534, and each start port must be 1 to 65535.
            if(range <= 0 || range >= 65535) {
                log.fine("Supplied port range is invalid: " + range);
                return true;
            }

            if(plainPortStart < 1  || plainPortStart > 65535 ) {
                log.fine("Supplied port start number is invalid: " + plainPortStart);
                return true;
            }

            if(sslPortStart < 1  || sslPortStart > 65535) {
                log.fine("Supplied ssl port start number is invalid: " + sslPortStart);
                return true;
            }

            return false;
        }

    }

    public int getDefaultListenPort(ConfigAspect serverAspect, ConfigServer configServer) {
       if(switch_off) {
          return getDefaultSchemaPort();
       }

       return getDefaultListenPort(serverAspect, configServer, false);
    }

    public int getDefaultSSLListenPort(ConfigAspect serverAspect, ConfigServer configServer) {
       if(switch_off) {
          // With the switch on, SSL gets the fixed port 7002 rather than a schema-derived value.
          return 7002;
       }

       return getDefaultListenPort(serverAspect, configServer, true);
    }

    private int getDefaultListenPort(ConfigAspect aspect, ConfigServer configServer, boolean isSSL) {
       ArrayList<ManagedServer> list = new ArrayList<ManagedServer>();
       if(_adminServer != null) {
          String address = WLSPortValidator.getListenAddress(_adminServer);
          String machine = WLSPortValidator.getMachine(_adminServer);
          int port = WLSPortValidator.getListenPort(_adminServer);
          int sslPort = WLSPortValidator.getListenPortSSL(_adminServer);
          boolean sslPortEnabled = WLSPortValidator.isListenPortSSLEnabled(_adminServer);

          String name = PortValidator.getName(_adminServer);
          ManagedServer managedServer = new ManagedServer(address, machine, port, sslPort, name, sslPortEnabled);
          list.add(managedServer);
       }

       // initialize the simple table model from config server
       // to get the list of all managed servers
       configServer.initSimpleTableModel();
       // In each entry, element 0 supplies the address, machine, plain port and name, and element
       // 1 supplies the SSL port and its enabled flag. Every array therefore needs at least two
       // elements.
       ArrayList<ConfigAspect[]> allAspects = configServer.getConfigAspects();

       if(allAspects != null && allAspects.size() > 0) {
          for(ConfigAspect[] aspects:allAspects) {
              String address = WLSPortValidator.getListenAddress(aspects[0]);
              String machine = WLSPortValidator.getMachine(aspects[0]);
              int port = WLSPortValidator.getListenPort(aspects[0], false);
              int sslPort = WLSPortValidator.getListenPortSSL(aspects[1]);
              boolean sslPortEnabled = WLSPortValidator.isListenPortSSLEnabled(aspects[1]);

              String name = PortValidator.getName(aspects[0]);

              ManagedServer managedServer = new ManagedServer(address, machine, port, sslPort, name, sslPortEnabled);
              list.add(managedServer);
           }
       }

       return getDefaultListenPort(aspect, isSSL, list);
    }

    /**
     * Marks every port in the range as vacant, then marks the ports of each server that can
     * collide as taken, and returns the lowest vacant one. For example, with start 7003 and range
     * 497 the map holds 7003..7499 and maxPort is 7500. If one other server on the same address
     * uses 7003 with SSL off, the result is 7004.
     */
    private int getDefaultListenPort(ConfigAspect aspect, boolean isSSL, List<ManagedServer> list) {
       String thisAddress = WLSPortValidator.getListenAddress(aspect);
       String thisName = WLSPortValidator.getName(aspect);

       HashMap<Integer, Boolean> portMap = new HashMap<Integer, Boolean>();

       int minPort;
       if(isSSL) {
          minPort = listen_port_ssl_start;
       } else {
          minPort = listen_port_start;
       }

       int maxPort = minPort + port_range;
       // Ports outside [minPort, maxPort) are never keys. A server listening outside the range is
       // therefore found as null below and reserves nothing.
       for(int i=0; i < port_range; i++) {
           portMap.put(minPort + i, true);
       }

       for(ManagedServer managedServer : list) {
          // Skips the server being assigned, matched by name ignoring case, so its own current
          // port does not block it.
          if(managedServer.isSame(thisName)) {
             continue;
          }

          /*
           * Only servers that can collide with this one reserve ports: with a
           * unique address, those on the same address; otherwise, those
           * without a unique address.
           */
          if(isAddressUnique(thisAddress)) {
             if(!thisAddress.equalsIgnoreCase(managedServer.getAddress())) {
                continue;
             }
          } else {
             if(isAddressUnique(managedServer.getAddress())) {
                continue;
             }
          }

          Boolean isPresent = portMap.get(managedServer.getPort());
          if(isPresent != null && isPresent) {
             portMap.put(managedServer.getPort(), false);
          }

          // Other servers' SSL ports also reserve ports in a plain search, and their plain ports
          // do so in an SSL search, whenever the number falls inside the range.
          if(managedServer.isSslPortEnabled()) {
             isPresent = portMap.get(managedServer.getSslPort());
             if(isPresent != null && isPresent) {
                portMap.put(managedServer.getSslPort(), false);
             }
          }
       }

       // Returns maxPort when nothing in the map is vacant, which triggers the fallback below.
       int defaultPort = getLowestVacantPort(portMap, maxPort);

       // With start 7003 and range 497 fully taken, this yields 7499.
       if(defaultPort < minPort || defaultPort >= maxPort) {
          /*
           * No vacant port in the range: fall back to its last port.
           */
          defaultPort = maxPort - 1;
       }
       if(log.isLoggable(Level.FINE)) {
          log.fine("defaultPort= " + defaultPort);
       }
       return defaultPort;
    }

    /**
     * HashMap order is unspecified, so every key is scanned and the smallest vacant one is kept.
     * Starting at max makes an all-taken map return max.
     */
    private int getLowestVacantPort(HashMap<Integer, Boolean> portMap, int max) {
        int port = max;
        for(int key : portMap.keySet()) {
            boolean isAvailable = portMap.get(key);
            if(isAvailable && key < port) {
                port = key;
            }
        }

        return port;
    }

    /**
     * Returns one above the highest taken port, or max when nothing is taken. For example, taken
     * ports 7003 and 7010 give 7011.
     */
    private int getNextHighestPort(HashMap<Integer, Boolean> portMap, int max) {
        int highestUsedNumber = 0;
        for(int key : portMap.keySet()) {
            boolean isAvailable = portMap.get(key);
            if(!isAvailable && key > highestUsedNumber) {
                highestUsedNumber = key;
            }
        }

        return highestUsedNumber > 0 ? highestUsedNumber+1 : max;
    }

    /**
     * An address counts as unique unless it is null, blank after trimming, "All Local Addresses"
     * or "localhost", compared ignoring case. Servers without a unique address are treated as
     * sharing one pool of ports.
     */
    private boolean isAddressUnique(String address) {
       if(address == null) {
          return false;
       }

       address = address.trim();
       if(address.length() == 0) {
          return false;
       }
       if("All Local Addresses".equalsIgnoreCase(address)) {
          return false;
       }
       if("localhost".equalsIgnoreCase(address)) {
          return false;
       }

       return true;
    }


    /**
     * Snapshot of one server for the port search. Only the name, address, both ports and the SSL
     * flag take part in collision checks.
     */
    class ManagedServer {
        private String address;
        private String machine;
        private int port;
        private int sslPort;
        private boolean sslPortEnabled;
        private String name;

        @Override
        public String toString() {
            return "ManagedServer Name= " + name
                    + ", address= " + address
                    + ", machine= " + machine
                    + ", port= " + port
                    + ", sslPort= " + sslPort
                    + ", sslPortEnabled= " + sslPortEnabled;
        }

        public ManagedServer(String address, String machine, int port, int sslPort, String name, boolean sslPortEnabled) {
            this.address = address;
            this.machine = machine;
            this.port    = port;
            this.sslPort = sslPort;
            this.sslPortEnabled = sslPortEnabled;

            this.name    = name;
        }

        /**
         * A null stored name never matches, and names are compared ignoring case.
         */
        public boolean isSame(String name) {
           return this.name == null ? false : this.name.equalsIgnoreCase(name);
        }

        public boolean isSslPortEnabled() {
            return sslPortEnabled;
        }

        public String getAddress() {
            return address;
        }

        public String getMachine() {
           return machine;
        }

        public int getPort() {
            return port;
        }

        public int getSslPort() {
            return sslPort;
        }
    }

    /**
     * Tells whether the SSL listen port of the server lies outside the SSL port range.
     *
     * @param aspect - server aspect
     * @return true if the ssl port is outside the range; otherwise false
     */
    public static boolean isOutsideSSLPortRange(ConfigAspect aspect) {
       if(aspect == null) {
          return false;
       }

       int port = WLSPortValidator.getListenPortSSL(aspect);
       // A fresh Default is built on each call, so current system properties are read instead of
       // the cached overrides.
       Default anyOverrides = new Default();

       if(anyOverrides.hasErrors()) {
          // Both bounds are inclusive, so 7503 through 8000 count as inside.
          return (port < DEFAULT_LISTEN_PORT_SSL_START || port > (8000));
       }

       // With the default values the upper bound is 7503 + 497 = 8000, inclusive, matching the
       // fallback bounds above.
       return (port < anyOverrides.sslPortStart) || (port > anyOverrides.sslPortStart + anyOverrides.range);
    }

}
