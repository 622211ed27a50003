package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;

import java.util.TreeSet;

/**
 * Validate the port assignment to the endpoints of the template.
 */
public class WasPortValidator extends PortValidator {

  private static final Log log = LogFactory.getLog(PortValidator.class);

  // the servers of the template are held as ConfigAspect instances so that we can
  // lookup the port attributes
  private WasTemplate          _template;
  private ConfigAspect[]      _servers;

  /**
   * A null template leaves _template and _servers null; toString and getAllServers both handle
   * that state.
   */
  public WasPortValidator(Template template)
  {
    super(template);
    log.debug("<init>");
    if (template == null)
    {
      log.debug("Template is null, no validations done");
      return;
    }
    _template = (WasTemplate) template;
    _servers = _template.getServers();

    log.debug("ManagedServers= " + (_servers != null ? _servers.length : 0));
  }

  public String toString()
  {
    if (_template == null)
      return "WasPortValidator: Template is null, no validations done";

    StringBuffer buf = new StringBuffer();

    buf.append("WasPortValidator:");
    buf.append("\nManagedServers: " + (_servers != null ? _servers.length : 0));

    buf.append("\nLocalAddresses: ");
    if (localAddresses != null)
    {
      for (String address : localAddresses)
      {
        buf.append(address).append(", ");
      }
    }
    return buf.toString();

  }
  protected ConfigAspect[] getAllServers()
  {
    // Returns an empty array rather than null, so callers can loop over the result without a null
    // check.
    return _servers != null ? _servers : new ConfigAspect[0];
  }
  /**
   * Validate that all external (the listen address and listen port is not used by any endpoints in the hosts that will
   * be installed with the template being validated) ports are valid and return any errors in text strings
   * 
   * @param allServers the servers whose endpoints are checked
   * @return the result string describing any conflicts
   */
  protected String validateExternal(ConfigAspect[] allServers)
  {
    // A TreeSet orders entries by ConflictInformation's comparison and keeps one of any entries
    // that compare equal, so a conflict found twice is reported once.
    TreeSet<ConflictInformation> conflictingPorts = new TreeSet<ConflictInformation>();
    for (ConfigAspect s : allServers)
    {
      // only application servers are checked
      if(!WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(s))
          continue;
      
      ConfigAspect[] endPoints = getEndPoints(s);
      String name = getName(s);
      for (ConfigAspect endPoint : endPoints)
      {
        int port = getListenPort(endPoint);
        String address = getListenAddress(endPoint);
        if (hasExternalConflict(port, address))
        {
          conflictingPorts.add(new ConflictInformation(name, port));
        }
      }
    }

    return generateResultString(conflictingPorts);
  }

  public static String getListenAddress(ConfigAspect aspect)
  {
    // Trimmed so that surrounding whitespace does not make the same address look different; a
    // missing host stays null.
    String address = aspect.getString(WasAspectTypeMap.HOST, false);
    if (address != null)
       address = address.trim();
    return address;
  }

  private ConfigAspect[] getEndPoints(ConfigAspect s)
  {
    return WasConfigHelper.buildEndPoints(s, false, 1);
  }

  /**
   * Validates that all internal endpoints (all ports for all servers in the template when in custom mode) are valid
   * and returns their results in one string.
   * 
   * @param allServers the servers whose endpoints are checked
   * @return the result string describing any duplicate ports
   */
  protected String validateInternal(ConfigAspect[] allServers)
  {
    TreeSet<ConflictInformation> duplicatePorts = new TreeSet<ConflictInformation>();
    for (ConfigAspect s : allServers)
    {
      ConfigAspect[] endPoints = getEndPoints(s);
      String name = getName(s);
      for (ConfigAspect endPoint : endPoints)
      {
        int port = getListenPort(endPoint);

        // Validate if the port is conflicting with other node on the same
        // host machine
        int result = this.validatePortInternal(port, endPoint, s);
        // Any non-zero result from the host-wide check counts as a duplicate.
        if (result != 0)
        {
          duplicatePorts.add(new ConflictInformation(name, port));
        }
      }
    }
    return generateResultString(duplicatePorts);
  }

  /**
   * Validates that an internal endpoint is valid and returns their results that we report back in the result string.
   * 
   * @param port the port to check
   * @param currentEndPointAspect the endpoint the port belongs to
   * @param serverAspect the server the endpoint belongs to
   * @return the result string describing any duplicate ports
   */
  @Override
  public String validateInternal(int port, ConfigAspect currentEndPointAspect, ConfigAspect serverAspect)
  {
    TreeSet<ConflictInformation> duplicatePorts = new TreeSet<ConflictInformation>();

    // Validate if the port is conflicting with other node on the same host
    // machine
    int result = this.validatePortInternal(port, currentEndPointAspect, serverAspect);
    if (result != 0)
    {
      duplicatePorts.add(new ConflictInformation(serverAspect.getString(WasAspectTypeMap.NAME), port));
    }
    return generateResultString(duplicatePorts);
  }

  /*
   * Useful for subclasses that publicize the internal port validation validateInternal(int, ConfigAspect, ConfigAspect)
   * method.
   */
  protected int validatePortInternal(int port, ConfigAspect aspect, ConfigAspect[] allServers)
  {
    return 0;
  }

  /**
   * Returns 1 as soon as a server on the same host has an endpoint using this port, and 0
   * otherwise. Both host names are passed through getHostNameByIP before they are compared.
   */
  public int validatePortInternal(int port, ConfigAspect currentEndPointAspect, ConfigAspect serverAspect)
  {
    String nodeNm = serverAspect.getString(WasAspectTypeMap.NODE_NAME);
    String hostNm = _template.getHostByNodeName(nodeNm);
    hostNm = WasConfigHelper.getHostNameByIP(hostNm);
    ConfigAspect[] servers = _template.getServers();
    for (ConfigAspect server : servers)
    {
      // If the server is on a different host, ignore it
      String nodeName = server.getString(WasAspectTypeMap.NODE_NAME);
      String hostName = _template.getHostByNodeName(nodeName);
      hostName = WasConfigHelper.getHostNameByIP(hostName);
      // If either host is unknown (null), the server is treated as sharing the host, so its
      // endpoints are still checked.
      if (hostNm == null || hostName == null || hostNm.equals(hostName))
      {
        ConfigAspect[] endPoints = getEndPoints(server);
        boolean exist = WasConfigHelper.isEndPointPortExist(currentEndPointAspect, endPoints, port);

        if (exist)
          return 1;
      }
    }
    return 0;
  }

  public int getListenPort(ConfigAspect aspect)
  {
    // Reads the committed port value by default.
    return this.getListenPort(aspect, true);
  }

  public int getListenPort(ConfigAspect aspect, boolean committed)
  {
    // A missing, empty or non-numeric value gives 0, with a warning for non-numeric text. For
    // example, "9080" gives 9080, while "abc" or " 9080" (Integer.valueOf does not trim) gives 0.
    // Zero and negative parsed values are returned unchanged.
    int port = 0;
    String portValue = aspect.getString(WasAspectTypeMap.PORT, committed);
    if (portValue != null && portValue.length() > 0)
    {
      try
      {
        port = Integer.valueOf(portValue);
        if (port <= 0)
          return port;
        return port;
      }
      catch (NumberFormatException nfe)
      {
        log.warn("Expected int, got " + portValue, nfe);
        return port;
      }
    }
    return port;
  }

}
