package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configxb.SSLType;
import com.oracle.cie.domain.xml.configxb.ServerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class determines if any servers in a Domain contain port conflicts. It
 * does so by checking all combinations of listen-ports within themselves
 * (internal) and then against external listen-ports.
 *
 */
public class WLSPortValidator extends PortValidator
{
	private final static Logger log = Logger.getLogger(PortValidator.class
		.getName());

	/** Represents the Domain Template */
	private DomainTemplate _template;

	/** Holds reference to the Admin Server */
	private ConfigAspect _adminServer;

	/**
	 * List of servers other than the Administration Server; if the server list
	 * is empty, validation is skipped
	 */
	private ConfigAspect[] _managedServers;

	/**
	 * Optional map of server names to machine names; when set, it is used
	 * instead of each server's configured machine to decide whether two
	 * servers share a machine.
	 */
	private Map<String, String> serverMachineMap = null;

	/** Constructor; magic happens within the PortValidator superclass */
	public WLSPortValidator(final Template template)
	{
		// Without a server-to-machine map, each server's own configured machine is used.
		this(template, null);
	}

	/**
	 * Constructor; magic happens within the PortValidator superclass
	 * @param serverMachineMap A map of the servername and machine names that
	 * correspond to the ConfigAspect array for ports.
	 *
	 * @see #isMachineUnique(String)
	 */
	public WLSPortValidator(final Template template,
		final Map<String, String> serverMachineMap)
	{
		super(template);

		log.fine("<init>");

		// A null template leaves every field null; validateInternal() then returns null and
		// toString reports that nothing was validated.
		if (template == null)
		{
			log.fine("Template is null, no validations done");
			return;
		}

		_template = (DomainTemplate) template;
		_adminServer = _template.getAdminServer();
		_managedServers = _template.getManagedServers();
		this.serverMachineMap = serverMachineMap;

		log.fine("ManagedServers= "
			+ ((_managedServers != null) ? _managedServers.length : 0));
	}

	/**
	 * Provide a nice dump of object for debugging
	 * @return nice dump of object
	 */
	public String toString()
	{
		/** If the domain was null, no validations were done */
		if (_template == null)
		{
			return "PortValidator: Template is null, no validations done";
		}

		final StringBuffer buf = new StringBuffer();
		buf.append("PortValidator:");
		buf.append("\nManagedServers: ").append(
			((_managedServers != null) ? _managedServers.length : 0));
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

	/**
	 * Gets all servers in the domain, including the AdminServer
	 * @return all ConfigAspect objects (servers) as an array
	 */
	protected ConfigAspect[] getAllServers()
	{
		// The admin server, when present, comes first, followed by the managed servers in template
		// order.
		final ArrayList<ConfigAspect> list =
			new ArrayList<ConfigAspect>();

		if (_adminServer != null)
		{
			list.add(_adminServer);
		}

		if (_managedServers != null && _managedServers.length > 0)
		{
			list.addAll(Arrays.asList(_managedServers));
		}

		return list.toArray(new ConfigAspect[list.size()]);
	}

	/**
	 * Validates all Listen Ports per server against the external ports
	 * seen at the installation location. If any conflict, records the
	 * conflict in the returned results string
	 * @param allServers input is all servers
	 * @return results of the validation within a content message string
	 */
	protected String validateExternal(final ConfigAspect[] allServers)
	{
		// A TreeSet keeps one entry per conflict as ordered by ConflictInformation, so a port
		// reported twice is listed once.
		final TreeSet<PortValidator.ConflictInformation> conflictingPorts =
			new TreeSet<PortValidator.ConflictInformation>();

		for (final ConfigAspect s : allServers)
		{
			final int port = getListenPort(s);
			final boolean sslEnabled = isListenPortSSLEnabled(s);
			final int sslPort = getListenPortSSL(s);
			final String address = getListenAddress(s);
			final String name = getName(s);

			/** Is the server's port in conflict? If so record in error message */
			if (hasExternalConflict(port, address))
			{
				conflictingPorts.add(new ConflictInformation(name, port));
			}

			// The SSL port is checked only when SSL is enabled and a positive port was resolved.
			if (sslEnabled && (sslPort > 0))
			{
				if (hasExternalConflict(sslPort, address))
				{
					conflictingPorts.add(new ConflictInformation(name, sslPort));
				}
			}
		}

		return generateResultString(conflictingPorts);
	}

	/**
	 * Validates all Listen Ports per server against themselves, INTERNAL TO
	 * THE DOMAIN
	 * @param allServers all servers in the domain
	 * @return validation results in the form of an error message
	 */
	protected String validateInternal(final ConfigAspect[] allServers)
	{
		final TreeSet<PortValidator.ConflictInformation> duplicatePorts =
			new TreeSet<PortValidator.ConflictInformation>();

		for (final ConfigAspect s : allServers)
		{
			final int port = getListenPort(s);
			final boolean sslEnabled = isListenPortSSLEnabled(s);
			final int sslPort = getListenPortSSL(s);
			final String name = getName(s);

			// Check if the main and SSL ports are the same
			if (port > 0 && sslEnabled && port == sslPort)
			{
				duplicatePorts.add(new ConflictInformation(name, port));
			}

			int result = validatePortInternal(port, s, allServers);

			if (result != 0)
			{
				duplicatePorts.add(new ConflictInformation(name, port));
			}

			if (sslEnabled && (sslPort > 0))
			{
				result = validatePortInternal(sslPort, s, allServers);

				if (result != 0)
				{
					duplicatePorts.add(new ConflictInformation(name, sslPort));
				}
			}
		}

		return generateResultString(duplicatePorts);
	}

	/**
	 * Gather all Managed Servers from the Domain Template; check if any ports
	 * are listed in the internal listPorts; if so, returns found results in a
	 * message String
	 * @return String with ports listed having conflicts
	 */
	public String validateInternal()
	{
		/** If the domain was null, no validations were done */
		if (_template == null)
		{
			return null;
		}

		final ConfigAspect[] allServers = getAllServers();
		String result = null;

		// With no servers there is nothing to validate
		if (allServers.length > 0)
		{
			result = validateInternal(allServers);
		}

		return result;
	}

	/**
	 * Not supported for WebLogic
	 */
	public String validateInternal(final int port, final ConfigAspect aspect,
		final ConfigAspect server)
	{
		return null;
	}

	/**
	 * Iterate through each server and perform domain-wide port validation
	 * NOTE: Traffic travels on the listen address, thus the server must share
	 * the same listen address
	 * @param port   port to verify
	 * @param aspect config aspect
	 * @param allServers list of all servers
	 * @return 1 if the port conflicts with another server, 0 otherwise
	 */
	protected int validatePortInternal(final int port,
									   final ConfigAspect aspect,
									   final ConfigAspect[] allServers)
	{
		// Only need to compare against all servers but this current one
		final String name = aspect.getString(WLSAspectTypeMap.NAME, false);

		// Cache the values for future reference
		final String address = getListenAddress(aspect);
		// The map lookup replaces the configured machine entirely. A server missing from the map
		// is treated as having no machine.
		final String machine = (serverMachineMap == null) ?
			getMachine(aspect) : serverMachineMap.get(name);

		for(final ConfigAspect s : allServers)
		{
			final String thatName = s.getString(WLSAspectTypeMap.NAME, false);

			// List of all servers includes 'this' server
			if(name.equalsIgnoreCase(thatName))
			{
				continue;
			}

			final int thatPort = getListenPort(s);
			final boolean thatSSLEnabled = isListenPortSSLEnabled(s);
			final int thatSSLPort = getListenPortSSL(s);
			final String thatAddress = getListenAddress(s);
			final String thatMachine = (serverMachineMap == null) ?
				getMachine(s) : serverMachineMap.get(thatName);
			boolean checkPorts = false;

			// Only carry out if servers are using the same
			// Listen Address or their Machines are the same
			if(isAddressUnique(address))
			{
				if(address.equalsIgnoreCase(thatAddress))
				{
					checkPorts = true;
				}
			}
			else if (isMachineUnique(machine))
			{
				if(machine.equalsIgnoreCase(thatMachine))
				{
					checkPorts = true;
				}
			}
			else if (!isMachineUnique(thatMachine))
			{
				// In this case, if the machine is not defined, then check
				checkPorts = true;
			}
			// Otherwise, get out, no checking port validation

			if(checkPorts)
			{
				// Compares against internal listen ports
				if(port == thatPort)
				{
					return 1;
				}

				if(thatSSLEnabled && (thatSSLPort > 0) && (thatSSLPort == port))
				{
					return 1;
				}
			}
		}

		return 0;
	}

	/** Gets the trimmed Machine name */
	public static String getMachine(final ConfigAspect aspect)
	{
		String machineName = aspect.getString(WLSAspectTypeMap.MACHINE,false);

		if ( machineName != null )
		{
			machineName = machineName.trim();
		}

		return machineName;
	}

	/**
	 * Gets Node Manager Listen Address for the machine the listen port is on
	 */
	public static String getMachineNodeManagerAddress(final ConfigAspect aspect,
												final DomainTemplate template)
	{
		String nodeManagerAddress = null;
		// Matches the server's machine name against the name of each machine's first node manager.
		// Returns null when there is no machine or no match.
		String machineName = aspect.getString(WLSAspectTypeMap.MACHINE,false);

		if(machineName != null)
		{
			machineName = machineName.trim();
			ConfigAspect[] machines =
				template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.MACHINE);

			for(ConfigAspect m : machines )
			{
				ConfigAspect[] nodemanager =
					m.getBeanValueArray(WLSAspectTypeMap.NODEMANAGER);

					if (nodemanager.length > 0)
					{
						final String nmName =
							nodemanager[0].getString(WLSAspectTypeMap.NAME, false);

						if (machineName.equalsIgnoreCase(nmName))
						{
							nodeManagerAddress = nodemanager[0].getString(WLSAspectTypeMap.
								LISTEN_ADDRESS, false);
							return nodeManagerAddress;
						}
					}
			}
		}
		return nodeManagerAddress;
	}

	/** Gets Listen Address; INTRA-DOMAIN: MUST MATCH for port conflict */
	public static String getListenAddress(final ConfigAspect aspect)
	{
		String address = aspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS,
			false);

		if (address != null)
		{
			address = address.trim();
		}

		return address;
	}

	/**
	 * Weblogic assigns default port of 7001 to the Administration and
	 * Managed Servers
	 * @param aspect the config aspect
	 * @return The port value of the config aspect
	 */
	public static int getListenPort(final ConfigAspect aspect)
	{
		return getListenPort(aspect, true);
	}

	public static int getListenPort(final ConfigAspect aspect,
		final boolean committed)
	{
		int port = 0;

		final String portValue = aspect.getString(WLSAspectTypeMap.LISTENPORT,
			committed);

		// An empty, non-numeric or non-positive value falls through to the server bean. For
		// example, "abc" logs a warning; if the bean port is then 0, the result is 7001.
		if ((portValue != null) && (portValue.length() > 0))
		{
			try
			{
				port = Integer.valueOf(portValue);

				if (port > 0)
				{
					return port;
				}
			}
			catch (final NumberFormatException nfe)
			{
				log.log(Level.WARNING, "Expected int, got " +
					portValue, nfe);
			}
		}

		//__ If the listen port was not set, fall back to the server bean's
		// port, defaulting to 7001
		final Object obj = aspect.getObject();

		if (obj instanceof ServerType)
		{
			final ServerType serverType = (ServerType) obj;
			port = serverType.getListenPort();
		}
		else
		{
			// Any aspect other than a server yields 7001 after the warning, so callers always
			// receive a positive port.
			log.warning("Expected ServerType, but found " + obj);
		}

		return (port > 0) ? port : 7001;
	}

	/** Is the server's SSL port enabled? */
	public static boolean isListenPortSSLEnabled(final ConfigAspect aspect)
	{
		final Object obj = aspect.getObject();

		if (obj instanceof ServerType)
		{
			final ServerType serverType = (ServerType) obj;
			final SSLType sslType = serverType.getSSL();

			if (sslType != null)
			{
				return sslType.getEnabled();
			}
		}
		else if (obj instanceof SSLType)
		{
			final String e =
				aspect.getString(WLSAspectTypeMap.ENABLED, false);
			// Boolean.valueOf is true only for "true" in any case; null, empty or any other text
			// counts as disabled.
			final boolean enabled = (e == null) ? false : Boolean.valueOf(e);
			return enabled;
		}
		else
		{
			log.warning("Expected SSLType, but found " + obj);
		}

		return false;
	}

	/**
	 * Gets the server's SSL port; defaults to 7002 when SSL is configured
	 * without a port
	 */
	public static int getListenPortSSL(final ConfigAspect aspect)
	{
		// The result is 0 when there is no SSL element or the aspect is neither a server nor an
		// SSL bean. It is 7002 when SSL exists without a port, even if SSL is disabled, so callers
		// must check the enabled flag.
		int port = 0;
		final Object obj = aspect.getObject();

		if (obj instanceof ServerType)
		{
			final ServerType serverType = (ServerType) obj;

			final SSLType sslType = serverType.getSSL();

			if (sslType != null)
			{
				port = sslType.getListenPort();

				// If not set, the default of 7002 is used.
				port = (port > 0) ? port : 7002;
			}
		}
		else if (obj instanceof SSLType)
		{
			final SSLType sslType = (SSLType) obj;

			if (sslType != null)
			{
				port = sslType.getListenPort();
				port = (port > 0) ? port : 7002;
			}
		}
		else
		{
			log.warning("Expected SSLType, but found " + obj);
		}

		return port;
	}

	 /**
     * Machine defined as where the listen port lives -- good for
     * resolving conflicts and internal resolution
     * @return true - if machine value is decent
     */
    protected boolean isMachineUnique(String machine)
    {
    	// A whitespace-only name counts as undefined, the same as null.
    	if(machine == null)
    	{
    		return false;
    	}

    	machine = machine.trim();

    	return (machine.length() > 0);
    }
}
