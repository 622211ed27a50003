/*
 * Assigns default listen ports to newly created server endpoints in a domain template. The
 * constructor fixes a start port for each listener address type and one shared window size, taken
 * from system properties when every one of them is in range, otherwise from resource-bundle
 * defaults. setDefaultPorts then handles each endpoint whose port is 0. It builds a candidate
 * window from that type's start port and removes ports already used by servers on the same host.
 * It takes the lowest free port that can still be bound locally and writes it back to the
 * endpoint. The override set is loaded once per class and shared by all instances.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WasPortDefaults
{
  private static final Log log = LogFactory.getLog(WasPortDefaults.class);
    
  // Below are the static constants that provide the end point port start values
  
  private static final int DEFAULT_PORT_RANGE = 497;

  /**
   * These start values are read from the resource bundle when the class is initialized; a value
   * that is not a decimal integer makes Integer.parseInt throw, which fails class initialization.
   */
  private static final int SIB_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.sib.port.range.start"));

  private static final int SIB_SECURE_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.sib.secure.port.range.start"));

  private static final int ADMIN_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.admin.port.range.start"));

  private static final int ADMIN_SECURE_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.admin.secure.port.range.start"));

  private static final int HTTP_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.http.port.range.start"));

  private static final int HTTP_SECURE_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.http.secure.port.range.start"));

  private static final int BOOTSTRAP_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.bootstarp.port.range.start"));

  private static final int SOAP_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.soap.port.range.start"));

  private static final int ORB_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.orb.port.range.start"));

  private static final int SAS_SECURE_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.sas.secure.port.range.start"));

  private static final int CISV2_SECURE_SERVER_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.cisv2.secure.server.port.range.start"));

  private static final int CISV2_SECURE_MUTUAL_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "endpoint.cisv2.secure.mutual.port.range.start"));

  private static final int DCS_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.dcs.port.range.start"));

  private static final int SIP_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.sip.port.range.start"));

  private static final int SIP_SECURE_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "endpoint.sip.secure.port.range.start"));

  private static final int SIB_MQ_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.sib.mq.port.range.start"));

  private static final int SIB_MQ_SECURE_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "endpoint.sib.mq.secure.port.range.start"));

  private static final int IPC_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "endpoint.ipc.port.range.start"));

  private static final int NODE_DISCOVERY_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "endpoint.node.discovery.port.range.start"));

  private static final int NODE_MULTICAST_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "endpoint.node.multicast.port.range.start"));

  private static final int NODE_IPV6_DEFAULT_PORT_START = Integer.parseInt(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
          "endpoint.node.ipv6.port.range.start"));
  
  // Number of externals checks allowed while retrying for a port
  //   This guards retry loops when attempting to find a new port
  private static final int END_POINT_EXT_CONFLICT_CHECKS =  Integer.getInteger("endpoint.ext.conflict.checks",9);

  /**
   * Built by the first constructor call and reused by every later instance, so system property
   * changes made after that first construction are not seen.
   */
  private static Default overrides = null;

  /**
   * Number of consecutive candidate ports, starting at a type's start port, searched for each new
   * endpoint.
   */
  private final int port_range;
  /**
   * When true, setDefaultPorts returns the aspect untouched.
   */
  private final boolean switch_off;
  private WasTemplate _template = null;
  /**
   * Servers scanned for ports already in use; starts as the template's servers and can be replaced
   * by setDefaultPorts.
   */
  private ConfigAspect[] _servers = null;

  // holds server type vs port 
  private Map<String, Integer> _portMapping = new HashMap<String, Integer>();

  public WasPortDefaults(WasTemplate template)
  {
    log.debug("<init>");
    _template = template;
    // The template is kept because setDefaultPorts and markUnavilablePorts call back into it for
    // host lookups and for recording servers that received defaults.
    _servers = template.getServers();
    
    int sibStart;
    int sibSecureStart;
    int adminStart;
    int adminSecureStart;
    int httpStart;
    int httpSecureStart;
    int bootstrapStart;
    int soapStart;
    int orbStart;
    int sasSecureStart;
    int cisv2SecureServerStart;
    int cisv2SecureMultiStart;
    int dcsStart;
    int sipStart;
    int sipSecureStart;
    int sibMqStart;
    int sibMqSecureStart;
    int ipcStart;
    int nodeDiscoveryStart;
    int nodeMulticastStart;
    int nodeIPV6Start;
    
    // Switch alows you to disable an automatic port assignment provided
    //   to all external interfaces.
    switch_off =  Boolean.getBoolean("appserver.default.port.assigment.off");

    // The null check makes only the first instance read system properties; the warning is logged
    // at most once, but hasErrors is re-run on each construction and gives the same answer because
    // the fields never change.
    if (overrides == null)
    {
        //load initialize first time called
        overrides = new Default();
        if (overrides.hasErrors())
          {
            log.warn("Listen port defaults provided by user are invalid, switching to internal defaults.");
          }    
    }
    
    // provide range and default overrides
    if(!overrides.hasErrors())
    {
      // Valid overrides are taken as a whole set; since each Default field already falls back to
      // its resource-bundle value, properties that are absent still yield the bundle defaults
      // here.
      port_range = overrides.range;
      sibStart = overrides.sibStart;
      sibSecureStart = overrides.sibSecureStart;
      adminStart = overrides.adminStart;
      adminSecureStart = overrides.adminSecureStart;
      httpStart = overrides.httpStart;
      httpSecureStart = overrides.httpSecureStart;
      bootstrapStart = overrides.bootstrapStart;
      soapStart = overrides.soapStart;
      orbStart = overrides.orbStart;
      sasSecureStart = overrides.sasSecureStart;
      cisv2SecureServerStart = overrides.cisv2SecureServerStart;
      cisv2SecureMultiStart = overrides.cisv2SecureMultiStart;
      dcsStart = overrides.dcsStart;
      sipStart = overrides.sipStart;
      sipSecureStart = overrides.sipSecureStart;
      sibMqStart = overrides.sibMqStart;
      sibMqSecureStart = overrides.sibMqSecureStart;
      ipcStart = overrides.ipcStart;
      nodeDiscoveryStart = overrides.nodeDiscoveryStart;
      nodeMulticastStart = overrides.nodeMulticastStart;
      nodeIPV6Start = overrides.nodeIPV6Start;
    }
    else
    {
      // Reached when any single override is out of range: every value, including overrides that
      // were valid, reverts to the resource-bundle start and the 497 window.
      port_range = DEFAULT_PORT_RANGE;
      sibStart = SIB_DEFAULT_PORT_START;
      sibSecureStart = SIB_SECURE_DEFAULT_PORT_START;
      adminStart = ADMIN_DEFAULT_PORT_START;
      adminSecureStart = ADMIN_SECURE_DEFAULT_PORT_START;
      httpStart = HTTP_DEFAULT_PORT_START;
      httpSecureStart = HTTP_SECURE_DEFAULT_PORT_START;
      bootstrapStart = BOOTSTRAP_DEFAULT_PORT_START;
      soapStart = SOAP_DEFAULT_PORT_START;
      orbStart = ORB_DEFAULT_PORT_START;
      sasSecureStart = SAS_SECURE_DEFAULT_PORT_START;
      cisv2SecureServerStart = CISV2_SECURE_SERVER_DEFAULT_PORT_START;
      cisv2SecureMultiStart = CISV2_SECURE_MUTUAL_DEFAULT_PORT_START;
      dcsStart = DCS_DEFAULT_PORT_START;
      sipStart = SIP_DEFAULT_PORT_START;
      sipSecureStart = SIP_SECURE_DEFAULT_PORT_START;
      sibMqStart = SIB_MQ_DEFAULT_PORT_START;
      sibMqSecureStart = SIB_MQ_SECURE_DEFAULT_PORT_START;
      ipcStart = IPC_DEFAULT_PORT_START;
      nodeDiscoveryStart = NODE_DISCOVERY_DEFAULT_PORT_START;
      nodeMulticastStart = NODE_MULTICAST_DEFAULT_PORT_START;
      nodeIPV6Start = NODE_IPV6_DEFAULT_PORT_START;
    }    
    
    // populate the start port for each listener address type
    _portMapping.put(WasAspectTypeMap.ADMIN_LISTENER_ADDRESS, adminStart);
    _portMapping.put(WasAspectTypeMap.ADMIN_SSL_LISTENER_ADDRESS, adminSecureStart);
    _portMapping.put(WasAspectTypeMap.HTTP_LISTENER_ADDRESS, httpStart);
    _portMapping.put(WasAspectTypeMap.HTTPS_LISTENER_ADDRESS, httpSecureStart);
    _portMapping.put(WasAspectTypeMap.SIB_LISTENER_ADDRESS, sibStart);
    _portMapping.put(WasAspectTypeMap.SIB_SSL_LISTENER_ADDRESS, sibSecureStart);
    _portMapping.put(WasAspectTypeMap.BOOTSTRAP_LISTENER_ADDRESS, bootstrapStart);
    _portMapping.put(WasAspectTypeMap.SOAP_LISTENER_ADDRESS, soapStart);
    _portMapping.put(WasAspectTypeMap.ORB_LISTENER_ADDRESS, orbStart);
    _portMapping.put(WasAspectTypeMap.SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS, sasSecureStart);
    _portMapping.put(WasAspectTypeMap.CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS, cisv2SecureServerStart);
    _portMapping.put(WasAspectTypeMap.CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS, cisv2SecureMultiStart);
    _portMapping.put(WasAspectTypeMap.DCS_UNICAST_LISTENER_ADDRESS, dcsStart);
    _portMapping.put(WasAspectTypeMap.SIP_LISTENER_ADDRESS, sipStart);
    _portMapping.put(WasAspectTypeMap.SIP_SSL_LISTENER_ADDRESS, sipSecureStart);
    _portMapping.put(WasAspectTypeMap.SIB_MQ_LISTENER_ADDRESS, sibMqStart);
    _portMapping.put(WasAspectTypeMap.SIB_MQ_SSL_LISTENER_ADDRESS, sibMqSecureStart);
    _portMapping.put(WasAspectTypeMap.IPC_LISTENER_ADDRESS, ipcStart);
    _portMapping.put(WasAspectTypeMap.NODE_DISCOVERY_LISTENER_ADDRESS, nodeDiscoveryStart);
    _portMapping.put(WasAspectTypeMap.NODE_MULTICAST_LISTENER_ADDRESS, nodeMulticastStart);
    _portMapping.put(WasAspectTypeMap.NODE_IPV6_LISTENER_ADDRESS, nodeIPV6Start);

    log.debug("switch_off= " + switch_off);
    log.debug("port_range= " + port_range);
    // Logs each type's start port at debug level; iteration order follows the HashMap and is not
    // fixed.
    Set keys = _portMapping.keySet();
    for (Iterator itr = keys.iterator(); itr.hasNext();)
    {
      String key = (String)itr.next();
      int value = _portMapping.get(key);
      log.debug(key + "Start= " + value);
    }
  }
  // Container class used to encapsulate port ranges
  class Default
  {
    /**
     * Window size from appserver.managedserver.ports.range; hasErrors accepts only 1 to 65534.
     */
    private int range;
    private int sibStart;
    private int sibSecureStart;
    private int adminStart;
    private int adminSecureStart;
    private int httpStart;
    private int httpSecureStart;
    private int bootstrapStart;
    private int soapStart;
    private int orbStart;
    private int sasSecureStart;
    private int cisv2SecureServerStart;
    private int cisv2SecureMultiStart;
    private int dcsStart;
    private int sipStart;
    private int sipSecureStart;
    private int sibMqStart;
    private int sibMqSecureStart;
    private int ipcStart;
    private int nodeDiscoveryStart;
    private int nodeMulticastStart;
    private int nodeIPV6Start;
    /**
     * Start ports collected for hasErrors to check against 1..65535.
     */
    private List <Integer> _ports = new ArrayList <Integer>();

    // load defaults from system properties
    Default()
    {
      // Integer.getInteger returns the given default when a property is missing or malformed, so
      // each field falls back independently to its resource-bundle value.
      range = Integer.getInteger("appserver.managedserver.ports.range", DEFAULT_PORT_RANGE);
      sibStart = Integer.getInteger("endpoint.sib.port.range.start", SIB_DEFAULT_PORT_START);
      _ports.add(sibStart);
      sibSecureStart = Integer.getInteger("endpoint.sib.secure.port.range.start", SIB_SECURE_DEFAULT_PORT_START);
      _ports.add(sibSecureStart);
      adminStart = Integer.getInteger("endpoint.admin.port.range.start", ADMIN_DEFAULT_PORT_START);
      _ports.add(adminStart);
      adminSecureStart = Integer.getInteger("endpoint.admin.secure.port.range.start", ADMIN_SECURE_DEFAULT_PORT_START);
      _ports.add(adminSecureStart);
      httpStart = Integer.getInteger("endpoint.http.port.range.start", HTTP_DEFAULT_PORT_START);
      _ports.add(httpStart);
      httpSecureStart = Integer.getInteger("endpoint.http.secure.port.range.start", HTTP_SECURE_DEFAULT_PORT_START);
      _ports.add(httpSecureStart);
      // bootstrapStart is not added to _ports; hasErrors checks it on its own, where 0 is also
      // accepted.
      bootstrapStart = Integer.getInteger("endpoint.bootstrap.port.range.start", BOOTSTRAP_DEFAULT_PORT_START);
      soapStart = Integer.getInteger("endpoint.soap.port.range.start", SOAP_DEFAULT_PORT_START);
      _ports.add(soapStart);
      orbStart = Integer.getInteger("endpoint.orb.port.range.start", ORB_DEFAULT_PORT_START);
      _ports.add(orbStart);
      sasSecureStart = Integer.getInteger("endpoint.sas.secure.port.range.start", SAS_SECURE_DEFAULT_PORT_START);
      _ports.add(sasSecureStart);
      cisv2SecureServerStart = Integer.getInteger("endpoint.cisv2.secure.server.port.range.start", CISV2_SECURE_SERVER_DEFAULT_PORT_START);
      _ports.add(cisv2SecureServerStart);
      cisv2SecureMultiStart = Integer.getInteger("endpoint.cisv2.secure.mutual.port.range.start",
              CISV2_SECURE_MUTUAL_DEFAULT_PORT_START);
      _ports.add(cisv2SecureMultiStart);
      dcsStart = Integer.getInteger("endpoint.dcs.port.range.start", DCS_DEFAULT_PORT_START);
      _ports.add(dcsStart);
      sipStart = Integer.getInteger("endpoint.sip.port.range.start", SIP_DEFAULT_PORT_START);
      _ports.add(sipStart);
      sipSecureStart = Integer.getInteger("endpoint.sip.secure.port.range.start", SIP_SECURE_DEFAULT_PORT_START);
      _ports.add(sipSecureStart);
      sibMqStart = Integer.getInteger("endpoint.sib.mq.port.range.start", SIB_MQ_DEFAULT_PORT_START);
      _ports.add(sibMqStart);
      sibMqSecureStart = Integer.getInteger("endpoint.sib.mq.secure.port.range.start", SIB_MQ_SECURE_DEFAULT_PORT_START);
      _ports.add(sibMqSecureStart);
      ipcStart = Integer.getInteger("endpoint.ipc.port.range.start", IPC_DEFAULT_PORT_START);
      _ports.add(ipcStart);
      nodeDiscoveryStart = Integer.getInteger("endpoint.node.discovery.port.range.start", NODE_DISCOVERY_DEFAULT_PORT_START);
      _ports.add(nodeDiscoveryStart);
      nodeMulticastStart = Integer.getInteger("endpoint.node.multicast.port.range.start", NODE_MULTICAST_DEFAULT_PORT_START);
      _ports.add(nodeMulticastStart);
      nodeIPV6Start = Integer.getInteger("endpoint.node.ipv6.port.range.start", NODE_IPV6_DEFAULT_PORT_START);
      _ports.add(nodeIPV6Start);
    }
    
    /**
     * Returns true at the first invalid value, logging it at debug level; a range of 0 or 65535,
     * or a listed start port of 0, rejects the whole override set.
     */
    boolean hasErrors()
    {
      // skipcq: JAVA-W1003
      if(range<=0 || range >= 65535) 
      {
        log.debug("Supplied port range is invalid: "+range);
        return true;
      }
      // skipcq: JAVA-W1003
      if(bootstrapStart < 0 || bootstrapStart > 65535) 
      {
        log.debug("Supplied port start number is invalid: "+bootstrapStart);
        return true;
      }
      // For example, setting an http start property to 70000 makes this loop return true, so the
      // constructor falls back to the bundle defaults for every type.
      for (Integer portValue: _ports)
      {
        int port = portValue.intValue();
        // skipcq: JAVA-W1003
        if(port < 1 || port > 65535) 
        {
          log.debug("Supplied port start number is invalid:: " + port);
          return true;
        }
      }
      return false;
    }
  }

  /**
   * @param aspect - listeneradress aspect list
   * @return
   */
  public ConfigAspect setDefaultPorts(ConfigAspect aspect, ConfigAspect[] servers)
  {
     // Fills in ports for the endpoints of one server aspect and returns that same aspect.
     // Endpoints that already have a non-zero port keep it. When at least one port is written, the
     // aspect is registered with the template through addServerWithDefaultPorts.
     boolean serverWithDefaultPort = false;

    if (servers != null)
    {
      // A non-null array replaces the server list for this call and for every later call on this
      // instance; null keeps the previous list.
      _servers = servers;
    }   
    //Switch allows users to disable behavior
    if (switch_off)	
    {
       return aspect;
    }
    
    // requiredNew is true here, while markUnavilablePorts passes false; both calls go through
    // WasConfigHelper.buildEndPoints.
    ConfigAspect[] aspects = getEndPoints(aspect, true, 1);
    // loops through each new end point
    for (int index = 0; index < aspects.length; index++)
    {
      ConfigAspect asp = aspects[index];
      // Only endpoints whose port is 0 are candidates for assignment.
      if (!isNewPort(asp)) 
      { 
        continue; 
      }
      
      // build the candidate port range for this end point
      HashMap<Integer, Boolean> portMap = new HashMap<Integer, Boolean> ();
      int MIN_PORT = getMinimumPort(asp);
      // MAX_PORT is one past the window; getLowestVacantPort returns it when no candidate in the
      // window is still marked available.
      int MAX_PORT = MIN_PORT + port_range;
      
      // With a start of 7001 and a range of 3, the map holds 7001, 7002 and 7003, all initially
      // available.
      for (int i = 0; i < port_range ; i++)
      {
        portMap.put(MIN_PORT+i, true);
      }
      
      // Mark all the assigned ports not available
      markUnavilablePorts(aspect, portMap);
      
      // The endpoint's listen address chooses which interface the bind probe in
      // checkExternalConflict uses.
      String address = WasPortValidator.getListenAddress(asp);
      // come up with the first vacant port
      Integer port = (Integer)asp.getValue(WasAspectTypeMap.PORT, false);
      // The port is read again here, and the search runs only when it is still 0.
      if(port == 0)
      {
        int attempts = END_POINT_EXT_CONFLICT_CHECKS;
        while(attempts > 0)
        {
          // Each pass picks the smallest port still marked available, for example 7002 when 7001
          // is used by a co-located server.
          port = getLowestVacantPort(portMap, MAX_PORT);
          if(!checkExternalConflict(port,address))
          {
            break;
          }
          // A port that fails the bind probe is marked unavailable so the next pass moves to the
          // next higher candidate, for example 7002 then 7003.
          portMap.put(port, false);
          attempts--;
        }
      }
      // Only a positive port is written, so a result of 0 leaves the endpoint unchanged and does
      // not count as an assignment.
      if(port > 0)
      {
        asp.setValue(WasAspectTypeMap.PORT, port);
        serverWithDefaultPort = true;
      }
    }
    if (serverWithDefaultPort)
    {
     // Called at most once per call, however many endpoints were assigned.
     _template.addServerWithDefaultPorts(aspect);
    }
    return aspect;
  }

  /**
   * provides look aside to external processes that maybe on the
   * provided port
   * 
   * @param port
   * @return
   */
  public boolean checkExternalConflict(int port, String requestedAddress)
  {
    // Reports a conflict when an unbound ServerSocket cannot bind to the address and port, meaning
    // something else on this machine already holds it. The socket is closed again in finally, so
    // the probe does not keep the port.
    boolean hasConflict = false;
    String address = "localhost";
    // Null, empty or the wildcard "*" are probed on localhost; any other value is used as given
    // and resolved by InetSocketAddress.
    if(!StringUtil.isNullOrEmpty(requestedAddress) 
        && !"*".equals(requestedAddress))
    {
      address = requestedAddress;
    }
    
    InetSocketAddress endpoint = new InetSocketAddress(address, port);
    ServerSocket socket = null;
    try
    {
      try
      {	
        // If creating the socket fails, the port is reported as free because no bind is attempted.
        socket = new ServerSocket();
      }
      catch(IOException e)
      {
        // server sockets can throw during initialisation ... not concern
        log.info("Exception during port conflict validation <init>",e);
      }
      if (socket != null)
      {
        try
        {
          // we use bind as an implicit check
          socket.bind(endpoint);
        }
        catch(IOException e)
        {
          log.debug("Port conflict found for " + address+":"+port,e);
          // Any IOException from bind counts as a conflict, not only an address-in-use error.
          hasConflict = true;
        }
      }
    }
    finally
    {
      //cleanup the socket
      if (null != socket)
      {
        try
        {
          // Closing releases the probe binding so the port is free again when it is returned.
          socket.close();
          socket = null;
        }
        //skipcq: JAVA-E1004
        catch(IOException e)
        {
          log.debug("port conflict validation cleanup",e);
        }
      }
    }
    return hasConflict;
  }
  /**
   * Cycle through all servers looking for managed end points conflicting with ones 
   * that are given auto assignments.
   * 
   * @param aspect
   * @param portMap
   */
  private void markUnavilablePorts(ConfigAspect aspect, HashMap<Integer, Boolean> portMap)
  {
    // get the nodeNm for the current server
    String nodeNm = aspect.getString(WasAspectTypeMap.NODE_NAME);
    
    // IP is used to determine co-location
    String hostNm = _template.getHostByNodeName(nodeNm);
    // Marks as unavailable in portMap the port of every endpoint of every server on the same host
    // as the given aspect. Hosts are found from each server's node name through the template and
    // then passed through WasConfigHelper.getHostNameByIP. That lets servers whose nodes resolve
    // to the same host be compared by a single name.
    hostNm = WasConfigHelper.getHostNameByIP(hostNm);
    
    // Get the endpoints for all the servers
    for (ConfigAspect server : _servers)
    {
      // requiredNew is false, so existing endpoints are included as well as new ones.
      ConfigAspect[] aspects = getEndPoints(server, false, 1);
      String nodeName = server.getString(WasAspectTypeMap.NODE_NAME);
      String hostName = _template.getHostByNodeName(nodeName);
      hostName = WasConfigHelper.getHostNameByIP(hostName);
      
      // servers will collide when co-located 
      if (hostNm != null && hostName != null &&
              !hostNm.equals(hostName))
      {
        // A server is skipped only when both host names are known and differ; if either is null
        // the servers are treated as co-located and their ports are marked.
        continue;
      }
      
      // Mark all the assigned ports not available
      for (ConfigAspect asp : aspects)
      {
        Integer port = (Integer)asp.getValue(WasAspectTypeMap.PORT, false);
        // Ports outside the window add new keys marked false, which never affects the result
        // because getLowestVacantPort only considers entries marked true.
        portMap.put(port, false);
      }
    }
  }

  /**
   * @param aspect
   * @return - gets the minimum port
   */
  private int getMinimumPort(ConfigAspect aspect)
  {
    // Returns the start port mapped to the aspect's element name, or 0 when the name is null or
    // has no entry; with 0 the window starts at port 0.
    String name = aspect.getElementName();
    if(name == null)
    {
      return 0;
    }
    
    Set keys = _portMapping.keySet();
    for (Iterator itr = keys.iterator(); itr.hasNext();)
    {
      String key = (String)itr.next();
      int value = _portMapping.get(key);
      
      if (name.equals(key))
      {
        return value;
      }
    }
    // Reached for listener types missing from _portMapping.
    return 0;
  }

  /**
   * @param portMap
   * @return - get the lowest vacant port
   */
  private int getLowestVacantPort(HashMap<Integer, Boolean> portMap, int MAX)
  {
    // Scans every key for the smallest one still marked true, so HashMap order does not matter;
    // starting from MAX means MAX is returned when nothing is available, for example 7004 for a
    // 7001 to 7003 window.
    int port = MAX;
    for (Iterator itr = portMap.keySet().iterator(); itr.hasNext();)
    {
      int key = (Integer)itr.next();
      boolean isAvailable = portMap.get(key);
      if (isAvailable) 
      { 
        if (key < port)
        {
          port = key;
        }
      }
    }
    return port;
    }

  /**
   * True when the aspect has no LISTENER_ADDRESS bean value.
   */
  private boolean isNewAspect(ConfigAspect aspect)
  {
    ConfigAspect listenerAddress = aspect.getBeanValue(WasAspectTypeMap.LISTENER_ADDRESS);
    if (listenerAddress == null)
    {
    	return true;
    }
      
    return false;
  }

  /**
   * A port of 0 marks an endpoint that still needs a default assignment.
   */
  private boolean isNewPort(ConfigAspect aspect)
  {
    Integer port = (Integer)aspect.getValue(WasAspectTypeMap.PORT);
    if (port == 0)
    {
      return true;
    }
      
    return false;
  }

  /**
   * Delegates to WasConfigHelper.buildEndPoints; requiredNew and mode are passed through
   * unchanged, and setDefaultPorts and markUnavilablePorts both pass mode 1.
   */
  public ConfigAspect[] getEndPoints(ConfigAspect aspect, boolean requiredNew, int mode)
  {
    return WasConfigHelper.buildEndPoints(aspect, requiredNew, mode);
  }

  }
