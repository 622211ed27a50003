package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.operation.config.ConfigServer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class provides recommendations for listen port numbers
 */
public class PortDefaults {
    private static final Log log = LogFactory.getLog(PortDefaults.class);

    private static final int DEFAULT_PORT_RANGE = 497;
    private static final int DEFAULT_LISTEN_PORT_START = 7003;
    private static final int DEFAULT_LISTEN_PORT_SSL_START = 7503;

    /**
     * Parsed once, on the first construction, and then shared by every instance. Later changes to
     * the system properties are not seen here, though isOutsideSSLPortRange reads them again on
     * each call.
     */
    private static Default overrides = null;

    private final int port_range;
    private final int listen_port_start;
    private final int listen_port_ssl_start;
    private final boolean switch_off;

    private DomainTemplate _template;
    private ConfigAspect _adminServer;

    /**
     * Constructor, takes in domain template as parameter.
     * static overrides are parsed upon first object creation
     * @param template
     */
    public PortDefaults(DomainTemplate template){
        log.debug("<init>");

        _template = template;
        _adminServer = template.getAdminServer();

        // Boolean.getBoolean is true only when the property is set to "true", ignoring case. Any
        // other value, or no value, leaves assignment on.
        switch_off = Boolean.getBoolean("appserver.default.port.assigment.off");

        if (overrides == null){
            overrides =  new Default();
            if (overrides.hasErrors()){
                log.warn("Listen port defaults provided by user are invalid, switching to internal defaults.");
            }
        }

        // If any one of the three overrides is invalid, all three fall back to the internal
        // defaults, not just the bad one.
        if (!overrides.hasErrors()){
            port_range = overrides.range;
            listen_port_start = overrides.plainPortStart;
            listen_port_ssl_start = overrides.sslPortStart;
        } else {
            // use internal defaults
            port_range = DEFAULT_PORT_RANGE;
            listen_port_start = DEFAULT_LISTEN_PORT_START;
            listen_port_ssl_start = DEFAULT_LISTEN_PORT_SSL_START;
        }

        log.debug("switch_off= " + switch_off);
        log.debug("port_range= " +  port_range);
        log.debug("listen_port_start= " +  listen_port_start);
        log.debug("listen_port_ssl_start= " +  listen_port_ssl_start);
    }

    /**
     * Container class to hold default settings.
     * These might be overriden by system properties.
     */
    static class Default {
        /**
         * Integer.getInteger returns the default when the property is absent or is not a parseable
         * integer.
         */
        private int range = Integer.getInteger("appserver.managedserver.ports.range", DEFAULT_PORT_RANGE);
        private int plainPortStart = Integer.getInteger("appserver.managedserver.port", DEFAULT_LISTEN_PORT_START);
        private int sslPortStart = Integer.getInteger("appserver.managedserver.ssl.port", DEFAULT_LISTEN_PORT_SSL_START);

        /**
         * Default has errors if any one of its settings is out of bounds.
         * @return true if errors detected
         */
        boolean hasErrors(){
            // Accepted range is 1..65534, and each start is 1..65535.
            if (range <= 0 || range >= 65535){
                log.debug("Supplied port range is invalid: " + range);
                return true;
            }

            if (plainPortStart < 1 || plainPortStart > 65535){
                log.debug("Supplied port start number is invalid: " + plainPortStart);
                return true;
            }

            if (sslPortStart < 1 || sslPortStart > 65535){
                log.debug("Supplied ssl port start number is invalid: " + sslPortStart);
                return true;
            }

            return false;
        }
    }

    /**
     * @param aspect config aspect
     * @return next available listen port number
     */
    public int getDefaultListenPort(ConfigAspect aspect, ConfigServer configServer){
        // Fixed ports ignore overrides and the search: 7003 - 2 = 7001 here and 7003 - 1 = 7002
        // for SSL.
        if (switch_off){
            // bogoport
            return DEFAULT_LISTEN_PORT_START -2;
        }
        return getDefaultListenPort(aspect, configServer, false);
    }

    /**
     * @param serverAspect config aspect
     * @return next available SSL listen port number
     */
    public int getDefaultSSLListenPort(ConfigAspect serverAspect, ConfigServer configServer){
        if (switch_off){
            // bogoport
            return DEFAULT_LISTEN_PORT_START - 1;
        }
        return getDefaultListenPort(serverAspect, configServer, true);
    }

    /**
     *
     * @param aspect config aspect
     * @param isSSL - search for plain or SSL listen port numbers
     * @return next available listen port number based on whether isSSL == true
     */
    @SuppressWarnings("unchecked")
    private int getDefaultListenPort(ConfigAspect aspect, ConfigServer configServer, boolean isSSL) {
        String thisAddress = WLSPortValidator.getListenAddress(aspect);
        String thisName = WLSPortValidator.getName(aspect);

        ArrayList<ManagedServer> list = new ArrayList<ManagedServer>();

        // insert admin server if available
        if (_adminServer != null){
            String address =  WLSPortValidator.getListenAddress(_adminServer);
            String machine =  WLSPortValidator.getMachine(_adminServer);
            int port =  WLSPortValidator.getListenPort(_adminServer);
            int sslPort = WLSPortValidator.getListenPortSSL(_adminServer, true);
            boolean sslPortEnabled = WLSPortValidator.isListenPortSSLEnabled(_adminServer);
            String name = PortValidator.getName(_adminServer);

            ManagedServer m = new ManagedServer(address, machine, port, sslPort, name, sslPortEnabled);
            list.add(m);
        }


        if (configServer.isSimpleTableModelIntialized()) {
	        HConfigAspectTableModel hconfigAspectTableModel = configServer.getSimpleTableModel();
	
	        // populate service list with listen ports already assigned to managed servers
	        ArrayList<ConfigAspect[]> allAspects = hconfigAspectTableModel.getConfigAspects();
	        if (allAspects != null && allAspects.size() > 0){
	            for (ConfigAspect[] aspectPair: allAspects){
	                String address =  WLSPortValidator.getListenAddress(aspectPair[0]);
	                String machine =  WLSPortValidator.getMachine(aspectPair[0]);
	                int port =  WLSPortValidator.getListenPort(aspectPair[0], false);
	                // Each table row is a pair. Plain port, address, machine and name come from
	                // element 0; SSL port and SSL-enabled come from element 1.
	                int sslPort = WLSPortValidator.getListenPortSSL(aspectPair[1], false);
	                boolean sslPortEnabled = WLSPortValidator.isListenPortSSLEnabled(aspectPair[1]);
	                String name = PortValidator.getName(aspectPair[0]);
	
	                ManagedServer m = new ManagedServer(address, machine, port, sslPort, name, sslPortEnabled);
	                list.add(m);
	            }
	        }
        }
        // isAvailable = true means vacant
        HashMap<Integer, Boolean> portMap = new HashMap<Integer, Boolean>();
        // The search window is [MIN_PORT, MAX_PORT). With the defaults that is 7003..7499 for
        // plain and 7503..7999 for SSL.
        int MIN_PORT = (!isSSL)? listen_port_start: listen_port_ssl_start;
        int MAX_PORT = MIN_PORT + port_range;

        // Only ports inside the window get entries, so ports used outside it are ignored by the
        // null checks below.
        for (int i = 0; i < port_range; i++){
            // fill up map with absolutely free ports
            portMap.put(MIN_PORT + i, true);
        }

        for (ManagedServer m: list){
            // The server being assigned is matched by name, ignoring case, so its own current
            // ports never block the result.
            if (m.isSame(thisName)){
                // do not read or care about current port assignments
                continue;
            }

            // A non-specific own address (null, blank, localhost, all local) only conflicts with
            // other non-specific servers. A specific address only conflicts with the same address,
            // ignoring case.
            if (!isAddressUnique(thisAddress)){
                // if this aspect has a local addres
                // we won't consider any managed server whose address
                // is unique
                if(isAddressUnique(m.getAddress())){
                    continue;
                }
            } else {
                // check if this managed servers has the same listen address

                if (!thisAddress.equalsIgnoreCase(m.getAddress())){
                    // servers with different listen addresses may reuse the same listen port
                    continue;
                }
            }

            // reserve / mark as busy the port number used by corresponding managed server
            Boolean isPresent = portMap.get(m.getPort());
            // A server's plain and SSL ports are both marked busy whichever kind is being
            // searched, so plain and SSL windows that overlap never hand out a port already used
            // by the other kind.
            if (isPresent != null && isPresent){
            	portMap.put(m.getPort(), false);
           	}
            if (m.isSslPortEnabled()){
                isPresent = portMap.get(m.getSslPort());
                if (isPresent != null && isPresent) {
                    portMap.put(m.getSslPort(), false);
                }
            }
        }

        // Returns MAX_PORT when no entry is vacant.
        int defaultPort = getLowestVacantPort(portMap, MAX_PORT);

        // When the window is full this returns MAX_PORT - 1 (7499 for plain with the defaults),
        // even though that port may already be in use.
        if (defaultPort < MIN_PORT || defaultPort >= MAX_PORT){
            // resort to bogoport as last resort
            defaultPort = MAX_PORT - 1;
        }
        log.debug("defaultPort= " + defaultPort);
        return defaultPort;
    }

    private int getLowestVacantPort(HashMap<Integer, Boolean> portMap, int MAX){
        int port = MAX;
        // HashMap keys have no order, so the full key set is scanned for the minimum.
        for (Object boxedKey : portMap.keySet()) {
            int key = (Integer) boxedKey;
            boolean isAvailable = portMap.get(key);

            if (isAvailable && (key < port)) {
                port = key;
            }
        }
        return port;
    }

    /**
     * Container class to hold key attributes of Weblogic managed server
     */
    class ManagedServer {
        // container fields
        private String address;
        private String machine;
        private int port;
        private int sslPort;

        private boolean sslPortEnabled;

        private String name;

        /**
         * Human-readable snapshot of every field, for logging.
         */
        public String toString(){
            StringBuilder sb = new StringBuilder();
            sb.append("ManagedServer ");
            sb.append("Name= ").append(name);
            sb.append(", address= ").append(address);
            sb.append(", machine= ").append(machine);
            sb.append(", port= ").append(port);
            sb.append(", sslPort= ").append(sslPort);
            sb.append(", sslPortEnabled= ").append(sslPortEnabled);
            return sb.toString();
        }

        public ManagedServer(String address, String machine, int port, int sslPort, String name, boolean sslPortEnabled){
            this.address = address;
            this.machine = machine;
            this.port = port;
            this.sslPort = sslPort;
            this.sslPortEnabled = sslPortEnabled;
            this.name = name;
        }

        /**
         * A server with a null name never matches.
         */
        public boolean isSame(String name){
            if (this.name != null && this.name.equalsIgnoreCase(name)){
                return true;
            }
            return false;
        }

        public boolean isSslPortEnabled(){
            return sslPortEnabled;
        }

        public String getAddress(){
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
     * Returns true if listen ssl port of specified managed server aspect is outside of expected range
     * @param aspect
     * @return true if aspect's ssl port is outside of expected range
     */
    public static boolean isOutsideSSLPortRange(ConfigAspect aspect){
        // A null aspect is reported as inside the range.
        if (aspect == null){
            return false;
        }

        int port = WLSPortValidator.getListenPortSSL(aspect, true);

        Default anyOverrides =  new Default();
        if (anyOverrides.hasErrors()){
            // Both bounds are inclusive, so start + range counts as inside. With the defaults,
            // 8000 passes here even though the search never returns it.
            return port < DEFAULT_LISTEN_PORT_SSL_START || port > DEFAULT_LISTEN_PORT_SSL_START + DEFAULT_PORT_RANGE;
        } else {
            return port < anyOverrides.sslPortStart || port > anyOverrides.sslPortStart + anyOverrides.range;
        }
    }

    private int getNextHighestPort(HashMap<Integer, Boolean> portMap, int MAX) {
        int highestUsedNumber = 0;
        for (Object boxedKey : portMap.keySet()) {
            int key = (Integer) boxedKey;
            boolean isAvailable = portMap.get(key);

            if (!isAvailable && key > highestUsedNumber) {
                highestUsedNumber = key;
            }
        }

        return (highestUsedNumber > 0) ? highestUsedNumber + 1 : MAX;
    }

    /**
     * Null, blank, "All Local Addresses" and "localhost" (ignoring case, after trimming) count as
     * non-specific addresses.
     */
    private boolean isAddressUnique(String address){
        if (address == null){
            return false;
        }
        address = address.trim();
        return (address.length() != 0 &&
            !"All Local Addresses".equalsIgnoreCase(address) &&
            !"localhost".equalsIgnoreCase(address));
    }
}
