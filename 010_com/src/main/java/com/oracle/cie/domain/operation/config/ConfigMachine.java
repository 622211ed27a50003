/*
 * Edits machines, or Unix machines, each paired with its node manager as a two-aspect row. The
 * parent aspect sits at index 0 and the node manager at index 1. A machine without a node manager
 * gets a new one named NOT_SET. Both initial and new rows pass through fixNodeManager, which fills
 * an empty listen address with a default.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;

import java.util.ArrayList;

/**
 * Configuration operation for machines (or Unix machines) together with
 * their node manager.
 */
public class ConfigMachine extends ParentChildConfig
{
    /**
     * Logger
     */
    protected static final Log s_logger = LogFactory.getLog(ConfigMachine.class);

    /**
     * Holds the same text as the name given to placeholder node managers, although
     * createInitialSimpleAspects writes the literal rather than this constant.
     */
    private static final String NOT_SET = "NOT_SET";

    public ConfigMachine(Template template, boolean isUnix)
    {
        // The isUnix flag selects the parent type, while the child type is a node manager in both
        // cases.
        super(template, isUnix ? ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.UNIXMACHINE)
                : ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.MACHINE),
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.NODEMANAGER));

        HostValueValidateListener vl = new HostValueValidateListener(WLSAspectTypeMap.LISTEN_ADDRESS, true, false, true);
        // Index 1 attaches the host check to the node manager's listen address and not to the
        // machine.
        registerListener(vl, 1, 1);
    }

    @Override
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects()
    {
        ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();

        try
        {
            String tagType = ConfigAspectManager.getAspectHelper().getTypeName(getTagClass());
            String childType = ConfigAspectManager.getAspectHelper().getTypeName(
                    ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.NODEMANAGER));
            // Only machines of the selected kind are read from the domain config.
            ConfigAspect[] parents = getParent().getBeanValueArray(tagType);
            for (ConfigAspect parent : parents)
            {
                ConfigAspect child = parent.getBeanValue(childType);
                if (child != null)
                {
                    // The row works on a clone of the machine's node manager rather than on the
                    // instance returned by getBeanValue.
                    child = (ConfigAspect) child.clone();
                }

                if (child == null)
                {
                    // A machine without a node manager still gets a complete row, with a new node
                    // manager named NOT_SET.
                    child = ConfigAspectManager.getAspectBuilder()
                            .createAspect(childType, 0);
                    child.setValue(WLSAspectTypeMap.NAME, "NOT_SET");
                }
                // Rows hold filtered views, with the machine at index 0 and the node manager at
                // index 1.
                result.add(new ConfigAspect[]
                { parent.getFilteredAspect(0), child.getFilteredAspect(0) });
            }
        }
        catch (Exception e)
        {
            // A failure is only logged, and the rows built so far are still returned; for example,
            // a failure on the third machine leaves two rows.
            s_logger.debug(e, e);
        }

        // check the nodemanager aspect.
        for (ConfigAspect[] as : result)
        {
            fixNodeManager(as[1]);
        }

        return result;
    }

    @Override
    protected ConfigAspect[] createNewSimpleConfigAspects()
    {
        ConfigAspect[] as = super.createNewSimpleConfigAspects();
        // New rows get the same listen address default as the initial rows.
        fixNodeManager(as[1]);

        return as;
    }

    private void fixNodeManager(ConfigAspect aspect)
    {
        String addr = aspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
        if ((addr != null) && (addr.length() == 0))
        { // the default value should be the "All Local Addresses"
            try
            {
                aspect.setValue(WLSAspectTypeMap.LISTEN_ADDRESS, "All Local Addresses", false, false);
            }
            catch (ValidateException e)
            {
                // If the default is rejected, the failure is only logged and the listen address
                // stays empty.
                s_logger.debug(e, e);
            }
        }
    }
}
