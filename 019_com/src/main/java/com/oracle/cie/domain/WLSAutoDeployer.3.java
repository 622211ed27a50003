package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AppDeploymentTargetAssignment;
import com.oracle.cie.domain.assignment.ApplicationTargetAssignment;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.DeploymentsTargetAssignment;
import com.oracle.cie.domain.assignment.JdbcSystemResourceTargetAssignment;
import com.oracle.cie.domain.assignment.JmsSystemResourceTargetAssignment;
import com.oracle.cie.domain.assignment.LibraryTargetAssignment;
import com.oracle.cie.domain.assignment.OtherServiceTargetAssignment;
import com.oracle.cie.domain.assignment.SubDeploymentTargetAssignment;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.script.ScriptException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WLSAutoDeployer extends AutoDeployer
{

    private void init()
    {
        // Set before any copies are saved.
        this._saveDeploymentsCopy = true;
        
        // The copies are built while the template still holds its assignments; clearAssignments
        // runs only after all of them are saved.
        saveOriginalAssignments();
        // A null map means no extension objects, so JMS servers and SAF agents are taken from the
        // domain only while their copy lists are still empty.
        saveOriginalJMSObjects(null);
        saveResourceJMSObjectCopies();
        // in addition to current member vars, save the Resource JMS objects special copies

        this._template.clearAssignments();
        executeEmbeddedInitialScripts(null);
    }

    /*
     * Builds a destination tree that holds only the first server of the domain.
     */
    private Tree createPseudoTargetTree() {
      // A new tree is built on each call, so every pseudo assignment gets its own destination
      // tree.
      Tree pseudoDestinationTree;
      // create a fake destination tree, with just the server name, to hold the current assignements
      ConfigAspect domain = this._template.getDomainConfig();
      pseudoDestinationTree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));
      ConfigAspect server1Aspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.SERVER, 2);
      
      ConfigAspect[] server1Aspects = {server1Aspect};
      // Only the first server of the domain is used. The domain must have at least one server, or
      // indexing the empty array throws ArrayIndexOutOfBoundsException.
      server1Aspect.setString(WLSAspectTypeMap.NAME, domain.getBeanValueArray(WLSAspectTypeMap.SERVER)[0].getString(WLSAspectTypeMap.NAME));
      WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server"), pseudoDestinationTree, server1Aspects);
      
      return pseudoDestinationTree;

    }
    
    private void saveOriginalAssignments() {
    	// Each copy is built on the single-server pseudo tree, and selectAll creates its reverse
    	// map. The maps are cleared together at the end.
    	this._applicationAssignmentCopy = new PseudoApplicationTargetAssignment(this._template);
  	   this._applicationAssignmentCopy.buildModel();
  	   this._applicationAssignmentCopy.selectAll();
    	   
    this._appDeploymentAssignmentCopy = new PseudoAppDeploymentTargetAssignment(this._template);
    this._appDeploymentAssignmentCopy.buildModel();
    this._appDeploymentAssignmentCopy.selectAll();

    this._subDeploymentAssignmentCopy = new PseudoSubDeploymentTargetAssignment(this._template);
    this._subDeploymentAssignmentCopy.buildModel();
    this._subDeploymentAssignmentCopy.selectAll();

    this._libAssignmentCopy = new PseudoLibraryTargetAssignment(this._template);
    this._libAssignmentCopy.buildModel();
    this._libAssignmentCopy.selectAll();
      
    this._deploymentAssignmentCopy = new PseudoDeploymentsTargetAssignment(this._template);
    this._deploymentAssignmentCopy.buildModel();
    this._deploymentAssignmentCopy.selectAll();

    this._otherServiceAssignmentCopy = new PseudoOtherServiceTargetAssignment(this._template);
    this._otherServiceAssignmentCopy.buildModel();
    this._otherServiceAssignmentCopy.selectAll();

    this._jmsSysResAssignmentCopy = new PseudoJmsSysResTargetAssignment(this._template);
    this._jmsSysResAssignmentCopy.buildModel();
    this._jmsSysResAssignmentCopy.selectAll();

    this._jdbcSysResAssignmentCopy = new PseudoJdbcSysResTargetAssignment(this._template);
    this._jdbcSysResAssignmentCopy.buildModel();
    this._jdbcSysResAssignmentCopy.selectAll();

    /* clear the reverse maps */
    this._applicationAssignmentCopy.clearReverseMap();
    this._appDeploymentAssignmentCopy.clearReverseMap();
    this._libAssignmentCopy.clearReverseMap();
    this._subDeploymentAssignmentCopy.clearReverseMap();
    this._deploymentAssignmentCopy.clearReverseMap();
    this._otherServiceAssignmentCopy.clearReverseMap();
    this._jmsSysResAssignmentCopy.clearReverseMap();
    
    }
    
    /**
     * extAspectsMap must not be null, because it is read without a check. Each assignment kind is
     * rebuilt in a fixed order: merge the old selection with the extension items, build a fresh
     * copy, prune unless extended, select all, and finally clear the reverse maps.
     */
    private void saveOriginalAndExtensionAssignments(Map<String, Collection<ConfigAspect>> extAspectsMap, boolean fIsExtendedDomain) {
	     Collection<ConfigAspect> additionalApps = extAspectsMap.get(WLSAspectTypeMap.APPLICATION);
	     Collection<ConfigAspect> additionalAppDeployments = extAspectsMap.get(WLSAspectTypeMap.APPDEPLOYMENT);
	     Collection<ConfigAspect> additionalLibs = extAspectsMap.get(WLSAspectTypeMap.LIBRARY);
	     Collection<ConfigAspect> additionalServices = getExtensionServiceAspects(extAspectsMap);
	     
	     Collection<ConfigAspect> currentList = new ArrayList<ConfigAspect>();;
	     Collection<ConfigAspect> allieds = new ArrayList<ConfigAspect>();;
	     // Without application component support, currentList stays an empty list, so only the
	     // previously selected applications are kept.
	     if (SupportedFeatureHelper.isApplicationComponentsSupported()) {
	    	 // use the children of the extension applications as sources
	    	 currentList = getApplicationChildren(additionalApps);
	     }
	     // The previous copy's selected sources must be read before the field is replaced with a
	     // new copy a few lines below. Changing that order would lose the earlier selection.
	     if (this._applicationAssignmentCopy != null) {
	    	 // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._applicationAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     
	     // get a copy and update the reverse map
	     allieds.addAll(currentList);
	     this._applicationAssignmentCopy = new PseudoApplicationTargetAssignment(this._template);
	     this._applicationAssignmentCopy.buildModel();
	     
	     // For an extended domain, nothing is pruned and selectAll selects every source the
	     // template holds.
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
			 removeSourceTreesExcept(this._applicationAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._applicationAssignmentCopy.selectAll();
   	   
	     currentList = additionalAppDeployments;
	     if (this._appDeploymentAssignmentCopy != null) {
        	 // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._appDeploymentAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     // allieds.addAll throws NullPointerException on a null collection, so extAspectsMap must
	     // hold APPDEPLOYMENT and LIBRARY entries. The same applies to the sourceKeys.addAll
	     // merges whenever a previous copy exists.
	     allieds.addAll(currentList);
	     this._appDeploymentAssignmentCopy = new PseudoAppDeploymentTargetAssignment(this._template);
	     this._appDeploymentAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
		     // remove the source tree so we can select or deselect only the sources we want
		     // update the reverse map accordingly before to select the sources
	    	 removeSourceTreesExcept(this._appDeploymentAssignmentCopy, currentList);
	     }
	     // select all  to create a reverse map
	     this._appDeploymentAssignmentCopy.selectAll();

	     currentList = additionalLibs;
	     if (this._libAssignmentCopy != null) {
         	 // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._libAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     allieds.addAll(currentList);
	     this._libAssignmentCopy = new PseudoLibraryTargetAssignment(this._template);
	     this._libAssignmentCopy.buildModel();

	     if (!fIsExtendedDomain) {
	    	 // remove the tree so we can select or deselect only the sources we want
	    	 // update the reverse map accordingly before to select the sources
	    	 removeSourceTreesExcept(this._libAssignmentCopy, currentList);
	     }
	     // select all  to create a reverse map
	     this._libAssignmentCopy.selectAll();

	     
	     currentList = DomainHelper.getSubDeployments(additionalAppDeployments, true);
	     currentList.addAll(DomainHelper.getSubDeployments(additionalLibs, true));
	     if (this._subDeploymentAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._subDeploymentAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     allieds.addAll(currentList);
	     this._subDeploymentAssignmentCopy = new PseudoSubDeploymentTargetAssignment(this._template);
	     this._subDeploymentAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._subDeploymentAssignmentCopy, currentList);
	     }
	     // select all  to create a reverse map
	     this._subDeploymentAssignmentCopy.selectAll();
        
	     
	     this._deploymentAssignmentCopy = new PseudoDeploymentsTargetAssignment(this._template);
	     this._deploymentAssignmentCopy.buildModel();
			 	     
	     // Deployments do not merge their own earlier selection. Their kept sources are the union
	     // of the applications, app deployments, libraries and subdeployments collected in
	     // allieds, so this block must stay after those four.
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._deploymentAssignmentCopy, allieds);
	     }
	     // select all to create a reverse map
	     this._deploymentAssignmentCopy.selectAll();

	     
	     currentList = additionalServices;
	     if (this._otherServiceAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._otherServiceAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   sourceKeys.addAll(currentList);
	    	   currentList = sourceKeys;
	    	 }
	     }
	     this._otherServiceAssignmentCopy = new PseudoOtherServiceTargetAssignment(this._template);
	     this._otherServiceAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._otherServiceAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._otherServiceAssignmentCopy.selectAll();
	     
	     // If there is no previous copy or no selected keys, currentList stays as every extension
	     // service, unfiltered by type. Only the merge branch below keeps just the JMS system
	     // resources.
	     currentList = additionalServices;
	     if (this._jmsSysResAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._jmsSysResAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
	    	   for (ConfigAspect new1 : additionalServices) {
	    	     if (ConfigAspectManager.getTypeBuilder().isClassOfType(new1.getAspectClass(), WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
			        sourceKeys.add(new1);
	    	     }
	    	   }
	    	   currentList = sourceKeys;
	    	 }
	     }
	     this._jmsSysResAssignmentCopy = new PseudoJmsSysResTargetAssignment(this._template);
	     this._jmsSysResAssignmentCopy.buildModel();
			 	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._jmsSysResAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._jmsSysResAssignmentCopy.selectAll();

	     // Same as the JMS block: the merge adds only JDBC system resources, while the fallback
	     // keeps all extension services.
	     currentList = additionalServices;
	     if (this._jdbcSysResAssignmentCopy != null) {
	         // get all current selected source keys to keep the same assignments
	    	 Collection<ConfigAspect> sourceKeys = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(this._jdbcSysResAssignmentCopy.getDestinationTree(0));
	    	 if (sourceKeys != null) {
		    	 for (ConfigAspect new1 : additionalServices) {
		    	     if (ConfigAspectManager.getTypeBuilder().isClassOfType(new1.getAspectClass(), WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)) {
				        sourceKeys.add(new1);
		    	     }
		    	   }
	    	   currentList = sourceKeys;
	    	 }
	     }
	     
	     this._jdbcSysResAssignmentCopy = new PseudoJdbcSysResTargetAssignment(this._template);
	     this._jdbcSysResAssignmentCopy.buildModel();
	     
	     if (!fIsExtendedDomain) {
			 // remove the source tree so we can select or deselect only the sources we want
			 // update the reverse map accordingly before to select the sources
	         removeSourceTreesExcept(this._jdbcSysResAssignmentCopy, currentList);
	     }
	     // select all to create a reverse map
	     this._jdbcSysResAssignmentCopy.selectAll();
	     
		 /* clear the reverse maps */
		 this._applicationAssignmentCopy.clearReverseMap();
		 this._appDeploymentAssignmentCopy.clearReverseMap();
		 this._libAssignmentCopy.clearReverseMap();
		 this._subDeploymentAssignmentCopy.clearReverseMap();
		 this._deploymentAssignmentCopy.clearReverseMap();
		 this._otherServiceAssignmentCopy.clearReverseMap();
		 this._jmsSysResAssignmentCopy.clearReverseMap();
		 
	    }
    private class PseudoApplicationTargetAssignment extends ApplicationTargetAssignment {
    	public PseudoApplicationTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     /**
      * Every saved copy targets the same single-server tree, so getDestinationTree(0) is that
      * server, and getSelectedSourceKeys on it yields exactly the sources kept from the last save.
      */
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    private class PseudoAppDeploymentTargetAssignment extends AppDeploymentTargetAssignment {
    	public PseudoAppDeploymentTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    private class PseudoLibraryTargetAssignment extends LibraryTargetAssignment {
    	public PseudoLibraryTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    private class PseudoDeploymentsTargetAssignment extends DeploymentsTargetAssignment {
    	public PseudoDeploymentsTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    private class PseudoSubDeploymentTargetAssignment extends SubDeploymentTargetAssignment {
    	public PseudoSubDeploymentTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    private class PseudoOtherServiceTargetAssignment extends OtherServiceTargetAssignment {
    	public PseudoOtherServiceTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    private class PseudoJmsSysResTargetAssignment extends JmsSystemResourceTargetAssignment {
    	public PseudoJmsSysResTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    private class PseudoJdbcSysResTargetAssignment extends JdbcSystemResourceTargetAssignment {
    	public PseudoJdbcSysResTargetAssignment(DomainTemplate template) {
    		super(template);
    	}
     @Override
     public Tree createDestinationTree() {
    	 return WLSAutoDeployer.this.createPseudoTargetTree();
     }
    }
    	private void saveOriginalJMSObjects(Map<String, Collection<ConfigAspect>> extAspectsMap)
    	{
	     Collection<ConfigAspect> additionalJMSFileStores = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.JMS_FILESTORE) : null;
	     Collection<ConfigAspect> additionalJMSJDBCStores = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.JMS_JDBCSTORE) : null;
	     Collection<ConfigAspect> additionalJMSServers = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.JMS_SERVER) : null;
	     Collection<ConfigAspect> additionalSAFAgents = extAspectsMap != null ? extAspectsMap.get(WLSAspectTypeMap.SAF_AGENT) : null;
	     
	     if ((additionalJMSFileStores != null) && (_JMSFileStoresCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_JMSFileStoresCopy, additionalJMSFileStores);
	     }
	     // Copy lists are created lazily, so after this point all four are non-null and size()
	     // below is safe.
	     if (_JMSFileStoresCopy == null) {
	    	 _JMSFileStoresCopy = new ArrayList<ConfigAspect>();
	     }
	     
	     if ((additionalJMSJDBCStores != null) && (_JMSJDBCStoresCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_JMSJDBCStoresCopy, additionalJMSJDBCStores);
	     }
	     if (_JMSJDBCStoresCopy == null) {
	    	 _JMSJDBCStoresCopy = new ArrayList<ConfigAspect>();
	     }
	     
	     if ((additionalJMSServers != null) && (_JMSServersCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_JMSServersCopy, additionalJMSServers);
	     }
	     if (_JMSServersCopy == null) {
	    	 _JMSServersCopy = new ArrayList<ConfigAspect>();
	     }
	     
	     if ((additionalSAFAgents != null) && (_SAFAgentsCopy != null)) {
	         // cleanup all original referenced aspect by the new appended ones , those will be refreshed already
	         // this is to avoid duplication and conflict
	         originalReferencesAreReplaced(_SAFAgentsCopy, additionalSAFAgents);
	     }
	     if (_SAFAgentsCopy == null) {
	    	 _SAFAgentsCopy = new ArrayList<ConfigAspect>();
	     }

	     
	     ConfigAspect domain = this._template.getDomainConfig();
	     ConfigAspect jmsservers[] = null;
	     
	     // Extension servers are used when given. The domain's servers are used only on a first
	     // save. Otherwise jmsservers stays null, and no servers or stores are copied.
	     if (additionalJMSServers == null
	    		 && _JMSServersCopy.size() == 0) {
	    	 jmsservers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
	     }
	     else if (additionalJMSServers != null) {
	    	 jmsservers = new ConfigAspect[additionalJMSServers.size()];
	    	 additionalJMSServers.toArray(jmsservers);
	     }
	     
	     ConfigAspect fileStores[] = domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
	     ConfigAspect jdbcStores[] = domain.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
	     
	     // copy JMS Server, file stores and jdbc stores
	     if (jmsservers != null) {
	         for (ConfigAspect jmsserver : jmsservers) {
				 // Any server whose name contains "_auto" anywhere is skipped, along with its
				 // stores. SAF agents have no such filter.
				 if (jmsserver.getString(WLSAspectTypeMap.NAME).indexOf("_auto") > -1) { //NON-NLS
					 continue;
				 }
			     DomainHelper.addOrReplaceAspect(_JMSServersCopy, jmsserver);

			     //copy the paging store
			     String pagingStoreName = jmsserver.getString(WLSAspectTypeMap.PAGINGSTORE);
			     // The paging store is only looked up among file stores, never JDBC stores.
			     for (ConfigAspect fileStore : fileStores) {
			         if (fileStore.getString(WLSAspectTypeMap.NAME).equals(pagingStoreName)) {
					     DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
					     break;
			         }
			     }
			     		     
			     // note that store can be a file store or a jdbc store
			     // look for jdbc if file store is not found
			     boolean found = false;
			     
			     // File stores are searched before JDBC stores, so a name that matches both copies
			     // only the file store. A null store name matches nothing.
			     String storeName = jmsserver.getString(WLSAspectTypeMap.STORE);
			     for (ConfigAspect fileStore : fileStores) {
				     if (fileStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
						     DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
						     found = true;
						     break;
				     }
			     }
			     
				if (!found) {
					for (ConfigAspect jdbcStore : jdbcStores) {
						if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
							DomainHelper.addOrReplaceAspect(_JMSJDBCStoresCopy, jdbcStore);
							break;
						}
					}
				}
	         }
	     }
	     
	     // without extension SAF agents and with no copies yet, take all SAF agents of the domain
	     ConfigAspect safAgents[] = null;
	     if (additionalSAFAgents == null && _SAFAgentsCopy.size() == 0) { 
	    	 safAgents = domain.getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
	     }
	     else if (additionalSAFAgents != null) {
	    	 safAgents = new ConfigAspect[additionalSAFAgents.size()];
	    	 additionalSAFAgents.toArray(safAgents);
	     }
	     if (safAgents != null) {
	    	 for (ConfigAspect safAgent : safAgents) {
		         DomainHelper.addOrReplaceAspect(_SAFAgentsCopy, safAgent);
		         // copy the file/jdbc store
		         // Note that store can be a file store or a jdbc store
		         boolean found = false;
		         

		         String storeName = safAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE);
		         // A store already copied under this name, as either kind, is not looked up again.
		         // The agent itself has already been added above.
		         if (containsNamedAspect(_JMSFileStoresCopy, storeName) || containsNamedAspect(_JMSJDBCStoresCopy, storeName)) {
		        	 continue;
		         }
		         
		         for (ConfigAspect fileStore : fileStores) {
		             if (fileStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
		                 DomainHelper.addOrReplaceAspect(_JMSFileStoresCopy, fileStore);
		                 found = true;
		                 break;
		             }
		         }
		         if (!found) {
		        	 for (ConfigAspect jdbcStore : jdbcStores) {
				         if (jdbcStore.getString(WLSAspectTypeMap.NAME).equals(storeName)) {
				             DomainHelper.addOrReplaceAspect(_JMSJDBCStoresCopy, jdbcStore);
				             break;
				         }
		        	 }
		         }
	    	 }
	     }
    	}
public void syncRemovedJMSObjects(Class objectClass, ArrayList<ConfigAspect[]> removeObjects) {
   boolean fJmsDDRemoved = false;
   // Only JMS servers, topics and queues are handled, checked in that order; any other class is
   // ignored.
   if (ConfigAspectManager.getTypeBuilder().isClassOfType(objectClass, WLSAspectTypeMap.JMS_SERVER)) {
	     for (ConfigAspect[] objects : removeObjects) {
		      // Each removed entry is an array whose first element is the removed object, so an
		      // empty array throws ArrayIndexOutOfBoundsException.
		      ConfigAspect jmsServer = objects[0];
		      jmsServerRemoved(jmsServer);
	     }
   } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(objectClass, WLSAspectTypeMap.JMS_TOPIC)) {
	     for (ConfigAspect[] objects : removeObjects) {
		      ConfigAspect jmsTopic = objects[0];
		      // |= keeps the flag set once any topic removed distributed members; later topics
		      // still get processed.
		      fJmsDDRemoved |= removeJMSDistributedTopicMembers(jmsTopic.getString(WLSAspectTypeMap.NAME)); 
	     }
   } else if ((ConfigAspectManager.getTypeBuilder().isClassOfType(objectClass, WLSAspectTypeMap.JMS_QUEUE))) {
	     for (ConfigAspect[] objects : removeObjects) {
		      ConfigAspect jmsQueue = objects[0];
		      fJmsDDRemoved |= removeJMSDistributedQueueMembers(jmsQueue.getString(WLSAspectTypeMap.NAME));
	     }
   }
   // The distributed destination assignment is cleared once after all removals, and only when at
   // least one member was removed.
   if (fJmsDDRemoved) {
     // remove the assignment and update the reverse map
     this._template.clearAssignment(WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET);
   }
}

/*
 * Executes the embedded scripts by state, not limited to one template.
 */
public void executeAllEmbeddedScriptsByState() throws ScriptException {
	executeEmbeddedScriptsByState(null);
}

@Override
public void trackObjectNameChanged(ConfigAspect obj, String oldName, String newName) {
	this.renameIfCloned(obj, oldName, newName);
	
	// renameIfCloned above runs for every object. Only deployments that are not JMS queues or
	// topics are tracked for the embedded scripts.
	if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.DEPLOYMENT) &&
		!(ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_QUEUE)
		  ||
		  ConfigAspectManager.getTypeBuilder().isClassOfType(obj.getAspectClass(), WLSAspectTypeMap.JMS_TOPIC))
	) {
        // The table is created on the first tracked rename.
        if (this._embeddedScriptChangedNameTable == null) {
            this._embeddedScriptChangedNameTable = new HashMap<>();
        }
        
        // map the new name to the first original name
        String name = this._embeddedScriptChangedNameTable.get(oldName);
        // Renames chain back to the first name. Renaming A to B stores B→A; renaming B to C then
        // finds A under B and stores C→A, so the table still holds the name the embedded scripts
        // know. The B entry is left in place.
        if (name != null) {
            this._embeddedScriptChangedNameTable.put(newName, name);
        } else {
            this._embeddedScriptChangedNameTable.put(newName, oldName);
        }
	}
}


private DomainTemplate _template;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _applicationAssignmentCopy;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _appDeploymentAssignmentCopy;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _libAssignmentCopy;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _subDeploymentAssignmentCopy;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _otherServiceAssignmentCopy;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _deploymentAssignmentCopy;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _jmsSysResAssignmentCopy;

/*
 * Keep a copy of the assignments.
 */
private AssignmentTree _jdbcSysResAssignmentCopy;

/*
 * Keep a copy of JMS objects.
 */
private ArrayList<ConfigAspect> _JMSServersCopy;

/*
 * Keep a copy of JMS objects.
 */
private ArrayList<ConfigAspect> _JMSFileStoresCopy;

/*
 * Keep a copy of JMS objects.
 */
private ArrayList<ConfigAspect> _SAFAgentsCopy;

/*
 * Keep a copy of JMS objects.
 */
private ArrayList<ConfigAspect> _JMSJDBCStoresCopy;


/*
 * True to enable deployments copy.
 */
private boolean _saveDeploymentsCopy;

/*
 * Maps a changed deployment name to its original name.
 */
private Map<String, String> _embeddedScriptChangedNameTable;



} // WLSAutoDeployer.java
