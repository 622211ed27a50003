package com.oracle.cie.was.jython;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasTemplate;

/**
 * A class that contains helper methods for DMGR configuration.
 */
public class DmgrConfigurationHelper {

    protected static Log _log = LogFactory.getLog(DmgrConfigurationHelper.class);

    /**
     * Returns the jython code that copies Resource Adapter to DMGR
     * @return the jython script text
     */
    public static String getDmgrResourceAdapterSettings(){
        // The leading spaces set block nesting in the generated Jython, so changing them changes
        // which statements fall inside each if or for. The script finds the node that hosts the
        // server named dmgr. If that server has no relational resource adapter, it deep-copies the
        // node-scoped one into the dmgr server scope. It prints a warning if one is still missing
        // afterwards.
        return "\n" +
        		"LINE_SEPARATOR = java.lang.System.getProperty('line.separator')\n" +
        		"dmgrNodeName = None\n" +
        		"nodes = AdminConfig.list('Node')\n" +
        		"nodes1 = nodes.split(LINE_SEPARATOR)\n" +
        		"for node in nodes1:\n" +
        		" node_name = AdminConfig.showAttribute(node, 'name')\n" +
        		" servers = AdminConfig.list('Server', node)\n" +
        		" servers1 = servers.split(LINE_SEPARATOR)\n" +
        		" for server in servers1:\n" +
        		"  serv_name = AdminConfig.showAttribute(server, 'name')\n" +
        		"  if serv_name == \"dmgr\":\n" +
        		"   dmgrNodeName = node_name\n" +
        		"if dmgrNodeName != None:\n" +
        		" dmgrRaId = AdminConfig.getid('/Server:dmgr/J2CResourceAdapter:WebSphere Relational Resource Adapter/')\n" +
        		" if len(dmgrRaId) == 0:\n" +
        		"  dmgrId = AdminConfig.getid('/Server:dmgr/')\n" +
        		"  raId = AdminConfig.getid('/Node:'+dmgrNodeName+'/J2CResourceAdapter:WebSphere Relational Resource Adapter/')\n" +
        		"  if(len(dmgrId) > 0):\n" +
        		"    if(len(raId) > 0):\n" +
        		"      dmgrRaId = AdminTask.copyResourceAdapter(raId, ['-name', 'WebSphere Relational Resource Adapter', '-scope', dmgrId, '-useDeepCopy','true' ])\n" +
        		" if len(dmgrRaId) == 0:\n" +
        		"   print 'WARN: Not able to copy resource adapter'\n";
    }

    /**
     * Returns true if the Configuration wizard is configuring a WebSphere NetworkDeployment Topology,
     * false if the configuration wizard is configuring a WebSphere Base Template.
     * @return whether the current template is cell distributed
     */
    public static boolean isConfiguringWebSphereND(){
        // Reads the domain namespace, not the NAME_SPACE store that ConfigProxy fills.
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // A missing entry or a template that is not a WasTemplate yields false, the same as a base
        // template.
        Template template = (Template)objstr.retrieveObject("TEMPLATE");
        if (template instanceof WasTemplate && ((WasTemplate)template).isCellDistributed()){
            return true;
        }
        return false;
    }
}
