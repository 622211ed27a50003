/*
 * Reads config.xml from a domain template's configuration directory and summarizes it as six
 * true/false properties. The scan walks the root's element children, and each recognized element
 * name switches on its flag. It also collects the admin-server-name text and the name of each
 * server element. After the scan, the managed-server flag is derived from those names, and every
 * flag not switched on is filled in as false. When no config.xml root is found, the map comes back
 * empty.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.template.TemplateContentInspector;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInspectionResult;
import com.oracle.cie.domain.template.TemplateXMLInspection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is responsible for parsing a given domain template to identify properties specific to WLS.
 * The properties specified by the static variables listed in this class should be referenced when setting
 * fields from the returned TemplateInspectionResult map
 *
 */

public class WLSTemplateConfigurationElementsInspector implements TemplateContentInspector  
{
	
	
	/**
	 * These are element local names matched by exact, case-sensitive equals against the root's
	 * children in getProperties.
	 */
	public static final String MIGRATABLE_RMI_SERVICE   = "migratable-rmi-service";
	public static final String SHUTDOWNCLASS            = "shutdown-class";
	public static final String STARTUPCLASS             = "startup-class";
	public static final String FILE_T3                  = "file-t3" ;
	public static final String MAILSESSION              = "mail-session";
	public static final String MESSAGING_BRIDGE         = "messaging-bridge";
	public static final String JMS_SYSTEM_RESOURCE      = "jms-system-resource";
	public static final String JDBC_SYSTEM_RESOURCE     = "jdbc-system-resource";
	public static final String JOLT_CONNECTIONPOOL      = "jolt-connection-pool";
	public static final String WLEC_CONNECTIONPOOL      = "wlec-connection-pool";
	public static final String WTCSERVER                = "wtc-server";
	public static final String RMCFACTORY               = "";
	public static final String FOREIGN_JMSSERVER        = "";
	public static final String JMS_JDBCSTORE            = "";
	public static final String CLUSTER                  = "cluster";
	public static final String COHERENCE_CLUSTER_SYSTEM_RESOURCE = "coherence-cluster-system-resource";
	public static final String APPDEPLOYMENT            = "app-deployment";
	public static final String LIBRARY                  = "library";
	public static final String SERVER                   = "server"; 
	public static final String ADMIN_SERVER             = "admin-server-name";
	public static final String MACHINE                  = "machine";
	public static final String NAME                     = "name";
    /**
     * These are the keys of the returned map; each maps to a TemplateInspectionResult holding
     * "true" or "false" as produced by String.valueOf(Boolean).
     */
    public static final String HAS_CLUSTERS             = "hasClusters";
    public static final String HAS_MACHINES             = "hasMachines";
    public static final String HAS_MANAGED_SERVERS      = "hasManagedServers";
    public static final String HAS_COHRENCE_CLUSTERS    = "hasCoherenceClusters";
    public static final String CONTAINS_SERVICES        = "containsServices";
    public static final String CONTAINS_DEPLOYMENTS     = "containsDeployments";
        
        
    /**
     * @return - always returns null.
     */
	public Map<String,TemplateInspectionResult> getProperties(TemplateInfoHolder tih)
	{
	    return null;
	}
	
    /**
     * @return - returns the following WLS specific properties:
     * containsDeployments, containsServices, hasMachines, hasClusters, hasCoherenceClusters
     * hasManagedServers  
     */
	public Map<String,TemplateInspectionResult> getProperties(TemplateInfoHolder tih, JarFile templateJar)
	{
		// During the scan a flag is only ever set to true, so repeated elements of the same kind
		// change nothing.
		Map<String,TemplateInspectionResult> props = new HashMap<String,TemplateInspectionResult>(); 
        TemplateXMLInspection tix = new TemplateXMLInspection();
		
		// find the config.xml in the template's config directory
		Node root = tix.inspectTemplateInfoCache(	WLSTemplateBuilder.CONFIG_DIR + "config.xml",
												tih ,
												templateJar );
		// The root is null when the template has no config.xml to inspect; the empty map is then
		// returned with no false values filled in.
		if (root != null)
		{			
			String adminServer = null;
			List<String> servers = new ArrayList<String>();
			NodeList childNodes = root.getChildNodes();
			for (int i=0 ; i < childNodes.getLength() ; i++)
			{
				Node temp = childNodes.item(i);
				if(temp.getNodeType() == Node.ELEMENT_NODE)
				{
					String name = temp.getLocalName();
					// Any one of these service element names marks the template as containing
					// services.
					if (name.equals(FILE_T3)||
						name.equals(WTCSERVER)||
						name.equals(MAILSESSION)||
						name.equals(STARTUPCLASS)||
						name.equals(JOLT_CONNECTIONPOOL)||
						name.equals(MESSAGING_BRIDGE)||
						name.equals(WLEC_CONNECTIONPOOL)||
						name.equals(MIGRATABLE_RMI_SERVICE)||
						name.equals(SHUTDOWNCLASS)||
						name.equals(JMS_SYSTEM_RESOURCE)||
						name.equals(JDBC_SYSTEM_RESOURCE))
					{
                        props.put(CONTAINS_SERVICES, new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
					}
					if (name.equals(CLUSTER))
					{
                        props.put(HAS_CLUSTERS, new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
					}
                    if (name.equals(COHERENCE_CLUSTER_SYSTEM_RESOURCE))
                    {
                        props.put(HAS_COHRENCE_CLUSTERS, new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
                    }
					if (name.equals(APPDEPLOYMENT) ||
						name.equals(LIBRARY))
					{
                        props.put(CONTAINS_DEPLOYMENTS, new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
					}
					if (name.equals(MACHINE))
					{
                        props.put(HAS_MACHINES, new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
					}
					// The admin server name is kept only when the element's first child is text; a
					// later admin-server-name element would replace it.
					if (name.equals(ADMIN_SERVER))
					{
						if (temp.getFirstChild().getNodeType() == Node.TEXT_NODE)					
						{
							adminServer = temp.getFirstChild().getNodeValue();
						}
					}

					// Collects the text of each name child of a server element; a name without a
					// text first child adds nothing.
					if (name.equals(SERVER))
					{
						NodeList tempChildNodes = temp.getChildNodes();
						for (int j=0 ; j < tempChildNodes.getLength() ; j++)
						{
							Node t = tempChildNodes.item(j);
							if ((t.getNodeType() == Node.ELEMENT_NODE) 
								&& (t.getLocalName().equals(NAME)))
							{
								if(t.getFirstChild().getNodeType() == Node.TEXT_NODE)
									servers.add(t.getFirstChild().getNodeValue());
							}
						}
					}
				}
			}
			// Managed servers exist when there are two or more server names, or exactly one that
			// differs from the admin server name. Servers [AdminServer, ms1] give true,
			// [AdminServer] with admin-server-name AdminServer gives false, [ms1] gives true, and
			// no servers gives false. With no admin-server-name element, adminServer stays null,
			// so a single server counts as managed.
			if ((servers.size()>1) || ((servers.size()==1)&&(!servers.contains(adminServer))))
			{
                props.put(HAS_MANAGED_SERVERS, new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
			}
            else
            {
                props.put(HAS_MANAGED_SERVERS, new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));

            }
            /* backfill the property for any "false" values. */
            if (!props.containsKey(CONTAINS_DEPLOYMENTS)) props.put(CONTAINS_DEPLOYMENTS, new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            // After this backfill all six keys are present whenever config.xml was found, so a
            // lookup of any of them never returns null.
            if (!props.containsKey(CONTAINS_SERVICES))    props.put(CONTAINS_SERVICES, new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            if (!props.containsKey(HAS_CLUSTERS))         props.put(HAS_CLUSTERS, new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            if (!props.containsKey(HAS_COHRENCE_CLUSTERS)) props.put(HAS_COHRENCE_CLUSTERS, new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            if (!props.containsKey(HAS_MACHINES))         props.put(HAS_MACHINES, new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
		}
		return props;
	}
}
