package com.oracle.cie.domain;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.JmsSystemResourceHandler;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanDomainConfigAspect;
import com.oracle.cie.domain.aspect.XBeanJmsServerConfigAspect;
import com.oracle.cie.domain.assignment.AppDeploymentTargetAssignment;
import com.oracle.cie.domain.assignment.DeploymentsTargetAssignment;
import com.oracle.cie.domain.assignment.JdbcSystemResourceTargetAssignment;
import com.oracle.cie.domain.assignment.JmsSystemResourceTargetAssignment;
import com.oracle.cie.domain.assignment.LibraryTargetAssignment;
import com.oracle.cie.domain.assignment.OtherServiceTargetAssignment;
import com.oracle.cie.domain.assignment.SubDeploymentTargetAssignment;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.logging.Logger;

/**
 * WebLogic specific implementation of the Auto Deployer.
 */
public class WLSAutoDeployer extends AutoDeployer {

    protected static final Logger s_logger = Logger.getLogger(WLSAutoDeployer.class.getName());

    private DomainTemplate _template;

    /**
     *  Handler for assigning cluster just to applications and their sub entities.
     */
    private class PseudoAppDeploymentTargetAssignment extends AppDeploymentTargetAssignment {
    	
        public PseudoAppDeploymentTargetAssignment( DomainTemplate template )
    	{
    	    super( template );
    	}
    	
		/**
		 * Only the destination tree changes, and source handling comes from
		 * AppDeploymentTargetAssignment. The class is non-static so it can call the enclosing
		 * deployer's createPseudoTargetTree.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to libraries.
     */
    private class PseudoLibraryTargetAssignment extends LibraryTargetAssignment {

        public PseudoLibraryTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
        
		/**
		 * As with the application handler, only the destination tree is swapped for the pseudo
		 * target tree.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to deployments.
     */
    private class PseudoDeploymentsTargetAssignment extends DeploymentsTargetAssignment {

        public PseudoDeploymentsTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * As with the application handler, only the destination tree is swapped for the pseudo
		 * target tree.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to sub deployments.
     */
    private class PseudoSubDeploymentTargetAssignment extends SubDeploymentTargetAssignment {

        public PseudoSubDeploymentTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * As with the application handler, only the destination tree is swapped for the pseudo
		 * target tree.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to other services.
     */
    private class PseudoOtherServiceTargetAssignment extends OtherServiceTargetAssignment {

        public PseudoOtherServiceTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * As with the application handler, only the destination tree is swapped for the pseudo
		 * target tree.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to JMS system resources and their sub entities.
     */
    private class PseudoJmsSysResTargetAssignment extends JmsSystemResourceTargetAssignment {

        public PseudoJmsSysResTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * Only the destination tree is swapped; JMS resource handling comes from
		 * JmsSystemResourceTargetAssignment.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     *  Handler for assigning cluster just to JDBC system resources and their sub entities.
     */
    private class PseudoJdbcSysResTargetAssignment extends JdbcSystemResourceTargetAssignment {

        public PseudoJdbcSysResTargetAssignment( DomainTemplate template )
        {
            super( template );
        }
    	
		/**
		 * Only the destination tree is swapped; JDBC resource handling comes from
		 * JdbcSystemResourceTargetAssignment.
		 */
		@Override
		public Tree createDestinationTree() {
			return createPseudoTargetTree();
		}
    	
    }

    /**
     * Returns a matched JMS weblogic type (connection factory, distributed destination) object
     * @param obj the object to match
     * @param type the JMS weblogic type
     * @return the matched JMS weblogic type object, or obj itself if none matches
     */
    private ConfigAspect getWeblogicJmsTypeObject(final ConfigAspect obj, final String type)
    {
    	// The lookup uses obj's own name, so matching is by name within the given type only. obj
    	// comes back unchanged when no resource, WeblogicJms bean or same-named entry is found.
    	final ConfigAspect jmsSysRes = getJmsSystemResource(obj, obj.getString(WLSAspectTypeMap.NAME), type);
    	if (jmsSysRes != null)
    	{
        	final ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        	if (weblogicJms == null)
        	{
        		return obj;
        	}
        	
        	final ConfigAspect[] aspects = weblogicJms.getBeanValueArray(type);
        	
        	for (ConfigAspect aspect : aspects)
        	{
        		if (aspect.getString(WLSAspectTypeMap.NAME).equals(obj.getString(WLSAspectTypeMap.NAME)))
        		{
        			return aspect;
        		}
        	}
    	}
    	
    	// not found, return the original obj.
		return obj;
    }
    
    /**
     * Returns the matching JMS system resource aspect for an object
     * Correlate JMS objects (connection factory, distributed destination) to the 
     * proper JMS system resource entity
     * @param aspectIn the JMS object, whose name is used when aspectName is null
     * @param aspectName the name to look for
     * @param type the JMS weblogic type
     * @return the JMS system resource aspect, or null if none matches
     */
    public ConfigAspect getJmsSystemResource(final ConfigAspect aspectIn, String aspectName, final String type)
    {
    	// looking for obj inside a JMS System resource.
		final ConfigAspect[] jmsSystemResources = _template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
		// Never reassigned, so a miss always returns null.
		ConfigAspect jmsSysRes = null;
		
		// Resources are scanned in domain order. The first one whose WeblogicJms bean holds an
		// entry of the given type with the wanted name wins, and later resources are never
		// checked.
		for (ConfigAspect jmsSysResReturn : jmsSystemResources)
		{
			ConfigAspect weblogicJms = jmsSysResReturn.getBeanValue("WeblogicJms");
			
			if (weblogicJms != null)
			{
				ConfigAspect[] aspects = weblogicJms.getBeanValueArray(type);
				
				// The parameter is filled from aspectIn only once a resource with a WeblogicJms
				// bean is reached, and that value is kept for every later resource. If aspectIn
				// has no name, nothing can match and null is returned.
				if (aspectName == null)
				{
					aspectName = aspectIn.getString(WLSAspectTypeMap.NAME);
				}
				
				for (ConfigAspect aspect : aspects)
				{
					if (aspectName != null && aspectName.equals(aspect.getString(WLSAspectTypeMap.NAME)))
					{
						return jmsSysResReturn;
					}
				}
			}
		}
		
		// not found.
		return jmsSysRes;
    }
    
    public void removeExternallyTargetedAspects( Map<String,
                                                 Collection<ConfigAspect>> extAspectsMap )
    {
        // Only the types listed here are filtered. Aspects of any other type are kept as they are.
        Collection<String> aspectTypes = new ArrayList<String>();
        aspectTypes.add( WLSAspectTypeMap.APPLICATION );
        aspectTypes.add( WLSAspectTypeMap.APPDEPLOYMENT );

        aspectTypes.add( WLSAspectTypeMap.LIBRARY );

        aspectTypes.add( WLSAspectTypeMap.JMS_FILESTORE );
        aspectTypes.add( WLSAspectTypeMap.JMS_JDBCSTORE );
        aspectTypes.add( WLSAspectTypeMap.JMS_SERVER );
        aspectTypes.add( WLSAspectTypeMap.SAF_AGENT );

        aspectTypes.add( WLSAspectTypeMap.SERVER );

        aspectTypes.add( WLSAspectTypeMap.JMS_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.JMS_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE );
        aspectTypes.add( WLSAspectTypeMap.JMS_CONNECTIONFACTORY );

        aspectTypes.add( WLSAspectTypeMap.STARTUPCLASS );
        aspectTypes.add( WLSAspectTypeMap.SHUTDOWNCLASS );
        aspectTypes.add( WLSAspectTypeMap.MAILSESSION );

        aspectTypes.add( WLSAspectTypeMap.WTCSERVER );
        aspectTypes.add( WLSAspectTypeMap.JOLT_CONNECTIONPOOL );

        aspectTypes.add( WLSAspectTypeMap.CAPACITY );
        aspectTypes.add( WLSAspectTypeMap.CONTEXT_REQUEST_CLASS );
        aspectTypes.add( WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS );
        aspectTypes.add( WLSAspectTypeMap.MAX_THREADS_CONSTRAINT );
        aspectTypes.add( WLSAspectTypeMap.MIN_THREADS_CONSTRAINT );
        aspectTypes.add( WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS );
        aspectTypes.add( WLSAspectTypeMap.WORK_MANAGER );
        aspectTypes.add( WLSAspectTypeMap.CUSTOM_RESOURCE );

        // A type with no entry in the map yields null, which the collection overload skips. The
        // map's collections are trimmed in place, so they must be mutable.
        for ( String aspectType : aspectTypes )
        {
            Collection<ConfigAspect> aspects = extAspectsMap.get( aspectType );
            removeExternallyTargetedAspects( aspects );
        }
    }

    public void removeExternallyTargetedAspects( Collection<ConfigAspect> aspects )
    {
        if ( aspects != null && !aspects.isEmpty() )
        {
            // Removals are gathered first and applied after the loop, because removing from a
            // standard collection while iterating it throws ConcurrentModificationException.
            Collection<ConfigAspect> removes = new ArrayList<ConfigAspect>();
            for ( ConfigAspect aspect : aspects )
            {
                // Remove the aspects that came with the template together with a target.
                if ( DomainHelper.isResourceImportedWithTarget( aspect, _template ) )
                {
                    removes.add( aspect );
                }
                else if ( ConfigManager.getConfigGroupsDeployer()
                                       .isConfigGroupControlledAspect( _template, aspect ) )
                {
                    // Remove the aspects already claimed by a config group.
                    removes.add( aspect );
                }
            }
            aspects.removeAll( removes );
        }
    }
    
    /**
     * Collect all WLS extension service aspects.
     * @param extAspectsMap the extension aspects by aspect type
     * @return the extension service aspects
     */
    private Collection<ConfigAspect> getExtensionServiceAspects( Map<String, Collection<ConfigAspect>> extAspectsMap )
    {
        // Unlike the removal pass, nothing here checks for null. Every type listed must map to a
        // non-null collection, or addAll throws NullPointerException. Applications, libraries,
        // servers and JMS stores and servers are not collected.
        Collection<ConfigAspect> extSvcs = new ArrayList<ConfigAspect>();
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JMS_SYSTEM_RESOURCE ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JMS_CONNECTIONFACTORY ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.STARTUPCLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.SHUTDOWNCLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.MAILSESSION ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.WTCSERVER ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.JOLT_CONNECTIONPOOL ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.CAPACITY ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.CONTEXT_REQUEST_CLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.MAX_THREADS_CONSTRAINT ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.MIN_THREADS_CONSTRAINT ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.WORK_MANAGER ) );
        extSvcs.addAll( extAspectsMap.get( WLSAspectTypeMap.CUSTOM_RESOURCE ) );
        return extSvcs;
    }
    
    /*
     * Clear out all WLS targets
     */
    private void clearAssignmentsForClustering() {
        // These eight trees cover what the pseudo handlers above rebuild, plus APPLICATION_TARGET,
        // which has no pseudo handler here.
        _template.clearAssignment( WLSAssignmentTreeDefinition.APPLICATION_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.LIBRARY_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET );
        _template.clearAssignment( WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET );
    }
    
    /*
     * Populate JMS system resources that target to a custom JMS server
     */
    private void populateCustomJmsSystemResourceTargets(ConfigAspect pinnedJMSServer)
    {
        // pinnedJMSServer must be an XBeanJmsServerConfigAspect whose domain config aspect is an
        // XBeanDomainConfigAspect, or the casts below throw ClassCastException.
        String pinnedJMSServerName = pinnedJMSServer.getString(WLSAspectTypeMap.NAME);
        // The TARGETS property may hold a migratable target or a plain name. WLSJmsHelper turns
        // either form into the server name the handler receives.
        String pinnedJMSServerTarget = 
        		WLSJmsHelper.getServerNameByMigratableTargetOrName(_template, 
                WLSAspectHelper.getProperty(pinnedJMSServer, WLSAspectTypeMap.TARGETS));
        JmsSystemResourceHandler handler = 
        		((XBeanDomainConfigAspect)((XBeanJmsServerConfigAspect)pinnedJMSServer).getDomainConfigAspect()).getJmsHandler();
        // A missing handler is only logged at FINE level. No targets are populated and no
        // exception is raised.
        if (handler == null)
        {
            s_logger.fine("cannot find JMS system resource handler for JMS server " + pinnedJMSServerName);
        }
        else
        {
            handler.populateCustomJmsSystemResourceTargets(pinnedJMSServerName, pinnedJMSServerTarget);
        }
    }

}
