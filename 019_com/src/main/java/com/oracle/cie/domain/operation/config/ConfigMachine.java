/*
 * Edits machines together with their node managers as two-aspect rows: the parent is the Unix
 * machine type or the plain machine type, and the child is always a node manager. Rows for
 * existing machines hold a clone of each node manager, or a new one named NOT_SET when a machine
 * has none. New rows come from the parent-child base. Both kinds of row then go through
 * fixNodeManager. The constructor registers checks on the machine name, listen address and listen
 * port, and the inherited updateContents writes each node manager back onto its machine.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;
import com.oracle.cie.domain.event.aspect.MachineValueCombinationValidateListener;
import com.oracle.cie.domain.event.aspect.WLSMachineNameValidateListener;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigMachine extends ParentChildConfig {

    protected static final Logger s_logger = Logger.getLogger(ConfigMachine.class.getName());
    
    /**
     * Name given to a node manager that is created for a machine that had none.
     */
    private static final String NOT_SET = "NOT_SET";
    
    private DomainTemplate _template;
    private DomainInfo _info;

    public ConfigMachine(Template template, boolean isUnix) {
        this(template, isUnix, null);
    }

    /**
     * @param path the domain's list of machines that the table edits: null for the type's own,
     *     configxb/AnyMachine for plain and Unix machines together
     */
    public ConfigMachine(Template template, boolean isUnix, String path) {
        super( 
            template, 
            path,
            isUnix ? 
            ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.UNIXMACHINE) : 
            ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.MACHINE), 
            ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.NODEMANAGER)
        );
        // The cast throws ClassCastException for any Template that is not a DomainTemplate, so
        // only domain templates can back this table.
        _template = (DomainTemplate) template;
        _info = _template.getDomainInfo();

        WLSMachineNameValidateListener nameValidateListener = new WLSMachineNameValidateListener();
        registerListener(nameValidateListener, 0, 1);

        HostValueValidateListener hostValidateListener = new HostValueValidateListener(
            WLSAspectTypeMap.LISTEN_ADDRESS, true, false, true);
        registerListener(hostValidateListener, 1, 1);

        MachineValueCombinationValidateListener combinationValidateListener = new MachineValueCombinationValidateListener(
            WLSAspectTypeMap.LISTENPORT);
        registerListener(combinationValidateListener, 1, 1);
    }

    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
        try {
            // The node manager type name is also the key under which each machine holds its node
            // manager.
            String childType = ConfigAspectManager.getAspectHelper().getTypeName(
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.NODEMANAGER));
            ConfigAspect[] parents = getParent().getBeanValueArray(getTag());
            for (ConfigAspect parent : parents) {
                ConfigAspect child = parent.getBeanValue(childType);
                if(child != null) {
                	// The row works on a clone. The child is set back on the machine only in the
                	// inherited updateContents.
                	child = (ConfigAspect)child.clone();
                }
                // After the clone step, this branch is reached only when the machine has no node
                // manager at all.
                if (child == null) {
                    child = ConfigAspectManager.getAspectBuilder().createAspect(childType, 0);
                    child.setValue(WLSAspectTypeMap.NAME, NOT_SET);
                }
                result.add(new ConfigAspect[] {
                        parent.getFilteredAspect(0),
                        child.getFilteredAspect(0) });
            }
        } catch (Exception e) {
            // If a failure happens part way through, the rows collected before it are kept, so the
            // list can be shorter than the machine array.
            s_logger.log(Level.FINE, e.getMessage(), e);
        }
        
        // This loop sits outside the try, so rows gathered before a failure still get the address
        // fix.
        for(ConfigAspect[] as : result ) {
        	fixNodeManager(as[1]);
        }
        return result;
    }

    protected ConfigAspect[] createNewSimpleConfigAspects(String type) {
    	ConfigAspect[] as = super.createNewSimpleConfigAspects(type);
    	// as[1] is the node manager, so new rows get the same address fix as the rows that were
    	// loaded.
    	fixNodeManager(as[1]);
    	return as;
    }
    
    private void fixNodeManager(ConfigAspect aspect) {
    	String addr = aspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
    	// Only an empty address is replaced, while null is left alone. For example, "" becomes
    	// "All Local Addresses" but null stays null. If setting it fails, the failure is logged at
    	// FINE and the address stays empty.
    	if( addr != null && addr.length() == 0 ) {
    		try {
				aspect.setValue(WLSAspectTypeMap.LISTEN_ADDRESS, "All Local Addresses", false, false);
			} catch (ConfigAspectValidateException e) {
				s_logger.log(Level.FINE, e.getMessage(), e);
			}
    	}
    }
}
