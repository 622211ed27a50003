package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configxb.SSLType;
import com.oracle.cie.domain.xml.configxb.ServerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * WebLogic Network Topology Validator
 */
public class WLSPortValidator extends PortValidator {
	
	/**
	 * Logger instance
	 */
	static private final Log log = LogFactory.getLog(PortValidator.class);
	/**
	 * Stays null when the constructor gets a null template, and so do the server fields; toString
	 * and validateInternal() check this first.
	 */
	private DomainTemplate _template;
	private ConfigAspect _adminServer;
	private ConfigAspect[] _managedServers;
	
	/**
	 * Constructor
	 * @param template Loaded domain template (DomainTemplate containing valid content)
	 */
	public WLSPortValidator(Template template) {
		super(template);
		log.debug("<init>");
		if (template == null) {
			log.debug("Template is null, no validations done");
			return;
		}
		// The cast assumes a DomainTemplate; any other Template subtype throws ClassCastException
		// here.
		_template = (DomainTemplate) template;
		_adminServer =_template.getAdminServer();
		_managedServers = _template.getManagedServers();
		log.debug("ManagedServers= " + (_managedServers != null ? _managedServers.length : 0));
	}
	
	@Override
	public String toString() {
		if (_template == null) return "PortValidator: Template is null, no validations done";
		StringBuffer buf = new StringBuffer();
		buf.append("PortValidator:");
		buf.append("\nManagedServers: ").append((_managedServers != null ? _managedServers.length : 0));
		buf.append("\nLocalAddresses: ");
		if (localAddresses != null) {
			for (String address : localAddresses) {
				buf.append(address).append(", ");
			}
		}
		return buf.toString();
	}
	
	/**
	 * Internal use: Get the admin server and all managed servers
	 */
	protected ConfigAspect[] getAllServers() {
		// Admin server first, then managed servers. The result is never null but can be empty.
		ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();
		if (_adminServer != null) list.add(_adminServer);
		if (_managedServers != null && _managedServers.length > 0) {
			list.addAll(Arrays.asList(_managedServers));
		}
		return list.toArray(new ConfigAspect[list.size()]);
	}
	
	/**
	 * Validate network topology for external ports against other hosts.
	 * @param allServers Servers to validate
	 * @return Validation results
	 */
	protected String validateExternal(ConfigAspect[] allServers) {
		// The TreeSet keeps one entry per equal ConflictInformation, so a server reported twice
		// for the same port appears once.
		TreeSet<ConflictInformation> conflictingPorts = new TreeSet<ConflictInformation>();
		for (ConfigAspect s : allServers) {			
			int port = getListenPort(s);
			boolean sslEnabled = isListenPortSSLEnabled(s);
			int sslPort = getListenPortSSL(s);
			String address = getListenAddress(s);
			String name = getName(s);
			
			// Validate External non-zero server address -> non-zero listen port			 
			if (hasExternalConflict(port, address)) {
				conflictingPorts.add(new ConflictInformation(this, name, port));
			} 
			
			// SSL externally configured host?
			if (sslEnabled && sslPort > 0 && hasExternalConflict(sslPort, address)) {
				conflictingPorts.add(new ConflictInformation(this, name, sslPort));
			}
		}
		return generateResultString(conflictingPorts);
	}
	
	/**
	 * Validate network topology for internal ports against other hosts.
	 * @param allServers Servers to validate
	 * @return Validation results
	 */
	protected String validateInternal(ConfigAspect[] allServers) {
		TreeSet<ConflictInformation> duplicatePorts = new TreeSet<ConflictInformation>();
		for (ConfigAspect s : allServers) {
			int port = getListenPort(s);
			boolean sslEnabled = isListenPortSSLEnabled(s);
			int sslPort = getListenPortSSL(s);
			String name = getName(s);
				
			// Validate Listen port -> SSL Listen port	
			if (port > 0 && sslEnabled && port == sslPort) {
				duplicatePorts.add(new ConflictInformation(this, name, port));		
			} 
				
			// isListenPort -> matching ListenPorts?
			int result = validatePortInternal(port, s, allServers);
			if (result != 0) {
				duplicatePorts.add(new ConflictInformation(this, name, port));
			}
			
			// SSL listen port host?
			if (sslEnabled && sslPort > 0) {
				result = validatePortInternal(sslPort, s, allServers);				
				if (result != 0) {
					duplicatePorts.add(new ConflictInformation(this, name, sslPort));
				}
			}
		}
		return generateResultString(duplicatePorts);
	}
	
	/**
	 * Validate network topology for internal ports of all servers.
	 * @return Validation results, or null if there is nothing to validate
	 */
	@Override
	public String validateInternal() {
		if (_template == null) {
			return null;
		}
		
		ConfigAspect[] allServers = getAllServers();
		String result = null;
		
		// With no servers there is nothing to validate
		if (allServers.length > 0) {			
			result = validateInternal(allServers);
		}
		
		return result;
	}
	
	/**
	 * Single port validation is not supported.
	 * @param port Port to validate
	 * @param aspect Host running port
	 * @return Always null
	 */
	public String validateInternal(int port, ConfigAspect aspect, ConfigAspect server) {
		return null;  // not supported
	}
	
	/**
	 * Internal Use. Validate a port of a specific server against all other servers
	 * @param aspect Server running the port
	 * @return 0 if no error, 1 if internal error
	 */
	protected int validatePortInternal(int port, ConfigAspect aspect, ConfigAspect[] allServers) {
		
		String name = aspect.getString(WLSAspectTypeMap.NAME, false);
		
		String address = getListenAddress(aspect);
		String machine = getMachine(aspect);
		
		for (ConfigAspect s : allServers) {
			String thatName = s.getString(WLSAspectTypeMap.NAME, false);
			
			// Skip the same server element (than the reference server instance)
			if (name.equalsIgnoreCase(thatName))
				continue;
			
			int thatPort = getListenPort(s);
			boolean thatSSLEnabled = isListenPortSSLEnabled(s);
			int thatSSLPort = getListenPortSSL(s);
			String thatAddress = getListenAddress(s);
			String thatMachine =getMachine(s);
			
			// check listen_address
			boolean checkPorts = false;
			// Same-host rule: if isAddressUnique accepts our address, compare addresses.
			// Otherwise, if we have a machine, compare machines. Otherwise assume the same host
			// whenever the other server has no machine either, whatever its address.
			if (isAddressUnique(address)) {
				if (address.equalsIgnoreCase(thatAddress)) {
					checkPorts = true;
				}
			} else 
			if (isMachineUnique(machine)) {
				if (machine.equalsIgnoreCase(thatMachine)) {
					checkPorts = true;
				}
			} else 
			if (!isMachineUnique(thatMachine)) {
				checkPorts = true;
			}
			
			// Compare ports for potential internal error
			if (checkPorts) {
				// The other server's SSL port is compared only when its SSL is enabled and
				// positive.
				if (port == thatPort) return 1; //internal error
				if (thatSSLEnabled && thatSSLPort > 0 && thatSSLPort == port) {
					return 1; //internal error	
				}
			}
		}
		return 0; // success
	}
	
	/**
	 * Trimmed machine name; null when no machine is set.
	 */
	public static String getMachine(ConfigAspect aspect) {
		String machineName = aspect.getString(WLSAspectTypeMap.MACHINE, false);
		if (machineName != null) {
			machineName = machineName.trim();
		}
		return machineName;
	}
	
	/**
	 * Looks only at the first node manager of each machine and matches its name, ignoring case,
	 * against the server's machine name. Returns null when no machine is set or nothing matches.
	 */
	public static String getMachineNodeManagerAddress(ConfigAspect aspect, DomainTemplate template) {
		String nodeManagerAddress = null;
		String machineName = aspect.getString(WLSAspectTypeMap.MACHINE, false);
		if (machineName != null) {
			machineName = machineName.trim();
			ConfigAspect[] machines = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.MACHINE);
			for (ConfigAspect m : machines) {
				ConfigAspect[] nodemanager = m.getBeanValueArray(WLSAspectTypeMap.NODEMANAGER);
				if (nodemanager.length > 0) {
					String nmName = nodemanager[0].getString(WLSAspectTypeMap.NAME, false);
					if (machineName.equalsIgnoreCase(nmName)) {
						nodeManagerAddress = nodemanager[0].getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
						break;
					}
				}
			}
		}
		return nodeManagerAddress;
	}

	
	public static String getListenAddress(ConfigAspect aspect) {
		String address = aspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
		if (address != null) {
			address = address.trim();
		}
		return address;
	}
	
	public static int getListenPort(ConfigAspect aspect) {
		return getListenPort(aspect, true);
	}

	/**
	 * An empty, non-numeric or non-positive value falls back to the ServerType value, then to
	 * 7001. For example, "abc" is logged and gives 7001 when the ServerType port is 0. The result
	 * is always positive.
	 */
	public static int getListenPort(ConfigAspect aspect, boolean committed) {
		int port = 0;
		String portValue = aspect.getString(WLSAspectTypeMap.LISTENPORT, committed);
		if(portValue != null && portValue.length() > 0){
		  try {
			port = Integer.valueOf(portValue);
			if (port > 0) return port;
		  } catch (NumberFormatException nfe) {
		    log.warn("Expected int, got " + portValue, nfe);
		  }
		}
		
		//Defaults from MBean
		Object obj = aspect.getObject();
		if (obj instanceof ServerType) {
			ServerType serverType = (ServerType) obj;
			port = serverType.getListenPort();
		} else {
			log.warn("Expected ServerType, but found " + obj);
		} 
		return port > 0 ? port : 7001; //default
	}
	 
	
	/**
	 * Returns false for objects that are neither ServerType nor SSLType, and when no SSL element
	 * exists.
	 */
	public static boolean isListenPortSSLEnabled(ConfigAspect aspect) {
		Object obj = aspect.getObject();
		if (obj instanceof ServerType) {
			ServerType serverType = (ServerType) obj;
			SSLType sslType = serverType.getSSL();
			if (sslType != null) {
			  boolean enabled = sslType.getEnabled();
			  return enabled;
			}
		} else if (obj instanceof SSLType) {
			SSLType sslType = (SSLType) obj;
			if (sslType != null) {
			  boolean enabled = sslType.getEnabled();
			  return enabled;
			}
		} else {
			log.warn("Expected SSLType, but found " + obj);
		}
		return false;
	}

	public static int getListenPortSSL(ConfigAspect aspect) {
		return getListenPortSSL(aspect, true);
	}
	
	/**
	 * With committed true the string value is never read. The port is 7002 when an SSL element
	 * exists with no positive port, and 0 when there is no SSL element at all.
	 */
	public static int getListenPortSSL(ConfigAspect aspect, boolean committed) {
		int port = 0;
		
		if (!committed) {
			String portValue = aspect.getString(WLSAspectTypeMap.LISTENPORT, committed);
			if (portValue != null) {
				port = Integer.parseInt(portValue);
				return port;
			}
		}
		
		//Default from MBean
		Object obj = aspect.getObject();
		if (obj instanceof ServerType) {
			ServerType serverType = (ServerType) obj;
			SSLType sslType = serverType.getSSL();
			if (sslType != null) {
			  port = sslType.getListenPort();
			  //default
			  port = (port > 0 ? port : 7002);
			}
		} else if (obj instanceof SSLType) {
			SSLType sslType = (SSLType) obj;
			if (sslType != null) {
			  port = sslType.getListenPort();
			  //default
			  port = (port > 0 ? port : 7002);
			}
		} else {
			log.warn("Expected SSLType, but found " + obj);
		} 
		return port;
	}
	 
	/**
	 * Null or whitespace-only names count as unset.
	 */
	protected boolean isMachineUnique(String machine) {
		if (machine == null) return false;
		machine = machine.trim();
		if (machine.length() > 0) {
			return true;
		}
		return false;
	}
}
