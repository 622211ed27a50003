package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.List;

/**
 * Class defining a RGY component object.
 */
public class ComponentInfo extends BaseInfoReference
{
    /**
     * Constructor.
     * @param dataHandler The data handler.
     */
    public ComponentInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * Constructor.
     * @param classLoader The class loader this blueprint is using.
     */
    public ComponentInfo(ClassLoader classLoader)
    {
        // Creates a "component-info" element through the registry helper for the given class
        // loader.
        this(RegistryHelper.getInstance(classLoader).create("component-info"));
    }
    
    /**
     * Constructor.
     * @param classLoader The class loader this blueprint is using.
     * @param name The name of the component.
     * @param version The version of the component.
     */
    public ComponentInfo(ClassLoader classLoader, String name, String version)
    {
        this(classLoader);
        setName(name);
        setVersion(version);
    }

    /**
     * Returns the singleton attribute value.
     * @return The value of the singleton attribute. 
     */
    /**
     * @return the patch level the component has in the home (set by an upgrade patch), null when none.
     */
    public String getPatchLevel()
    {
        return getStringAttribute("patch-level");
    }

    public void setPatchLevel(String patchLevel)
    {
        setAttribute("patch-level", patchLevel);
    }

    public boolean isSingleton()
    {
        return getBooleanAttribute("singleton");
    }

    /**
     * Sets the singleton attribute value.
     * @param singleton The value of the singleton attribute.
     */
    public void setSingleton(boolean singleton)
    {
        setAttribute("singleton", singleton);
    }
    
    /**
     * Returns a list of patches for the component.
     * @return A list of patches for the component. 
     */
    public List<PatchInfo> getPatches()
    {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("patches"), "patch", PatchInfo.class);
    }

    /**
     * Sets the list of patches for the component.
     * @param patches List of patches for the component. 
     */
    public void setPatches(List<PatchInfo> patches)
    {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("patches", true), "patch", patches);
    }
    
    /**
     * Adds a patch to the list of patches for the component.
     * @param patch The patch ref to add.
     */
    public void addPatch(PatchInfo patch)
    {
        // Adds the patch's own handler, not the result of copy() as BaseInfoImpl.addSession does.
        getSingleOccuranceComplexValue("patches", true).addComplexValue("patch", patch.getDataHandler());
    }
    
    /**
     * Adds a single patch, marked as installed, to the list of patches for the component.
     * @param patch The patch.
     */
    public void addPatch(Patch patch)
    {
        // Only the patch id and install date are taken from the Patch, and the entry is marked
        // installed.
        PatchInfo ref = new PatchInfo(getObjectClassLoader(), patch.getPatchId());
        ref.setInstallDate(patch.getInstallDate());
        ref.setStatus(Status.installed);
        addPatch(ref);
    }
    
    public void addPatches(List<Patch> patches, boolean excludeDups)
    {
        // patches must not be null. Unlike addTargets, this method has no null or empty guard.
        if ( excludeDups == true )
        {
            // Read once before the loop. A null list is treated as holding no patches.
            List<PatchInfo> current = getPatches();
            for ( Patch patch : patches )
            {
                // Entries added on this branch get the install date and installed status after
                // the duplicate check, as addPatch(Patch) does. Duplicates are detected
                // by PatchInfo equality.
                PatchInfo ref = new PatchInfo(getObjectClassLoader(), patch.getPatchId());
                if ( current == null || current.contains(ref) == false )
                {
                    ref.setInstallDate(patch.getInstallDate());
                    ref.setStatus(Status.installed);
                    addPatch(ref);
                }
            }
        }
        else
        {
            for ( Patch patch : patches )
            {
                addPatch(patch);
            }
        }
    }
    
    /**
     * Removes the given patches from the list of patches for the component.
     * @param patches The patches to remove.
     */
    public void removePatches(List<Patch> patches)
    {
        // Null or empty input, or a component without patches, leaves the data untouched.
        if ( patches != null && patches.isEmpty() == false )
        {
            List<PatchInfo> current = getPatches();
            if ( current != null && current.isEmpty() == false )
            {
                int origSize = current.size();
                for ( Patch patch : patches )
                {
                    // List.remove drops only the first matching entry for each patch.
                    current.remove(new PatchInfo(getObjectClassLoader(), patch.getPatchId()));
                }

                // The list is written back only when something was removed.
                if ( current.size() < origSize )
                    setPatches(current);
            }
        }
    }
    
    /**
     * Returns a list of targets for the component.
     * @return A list of targets for the component. 
     */
    public List<TargetInfo> getTargets()
    {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("targets"), "target", TargetInfo.class);
    }

    /**
     * Sets the list of targets for the component.
     * @param targets List of targets for the component. 
     */
    public void setTargets(List<TargetInfo> targets)
    {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("targets", true), "target", targets);
    }
    
    /**
     * Adds a target to the list of targets for the component.
     * @param target The target ref to add.
     */
    public void addTarget(TargetInfo target)
    {
        getSingleOccuranceComplexValue("targets", true).addComplexValue("target", target.getDataHandler());
    }
    
    /**
     * Adds a single target to the list of targets for the component.
     * @param target the target.
     */
    public void addTarget(ComponentTarget target)
    {
        // Symbol and location are set in addition to what the TargetInfo constructor takes from
        // the target.
        TargetInfo targetInfo = new TargetInfo(getObjectClassLoader(), target);
        targetInfo.setSymbol(target.getSymbol());
        targetInfo.setLocation(target.getLocation());
        addTarget(targetInfo);
    }
    
    public void addTargets(List<ComponentTarget> targets, boolean excludeDups)
    {
        // Null or empty input does nothing.
        if ( targets != null && targets.isEmpty() == false )
        {
            if ( excludeDups == true )
            {
                List<TargetInfo> current = getTargets();
                for ( ComponentTarget target : targets )
                {
                    // Built the same way as in addTarget(ComponentTarget), then checked against
                    // the current list by TargetInfo equality.
                    TargetInfo targetInfo = new TargetInfo(getObjectClassLoader(), target);
                    targetInfo.setSymbol(target.getSymbol());
                    targetInfo.setLocation(target.getLocation());
                    if ( current == null || current.contains(targetInfo) == false )
                    {
                        addTarget(targetInfo);
                    }
                }
            }
            else
            {
                for ( ComponentTarget target : targets )
                {
                    addTarget(target);
                }
            }
        }
    }
    
    /**
     * Removes the given targets from the list of targets for the component.
     * @param targets The targets to remove. 
     */
    public void removeTargets(List<ComponentTarget> targets)
    {
        if ( targets != null && targets.isEmpty() == false )
        {
            List<TargetInfo> current = getTargets();
            if ( current != null && current.isEmpty() == false )
            {
                int origSize = current.size();
                for ( ComponentTarget target : targets )
                {
                    // This probe carries no symbol or location, unlike entries added by addTarget,
                    // so matching rests on TargetInfo equality. List.remove drops only the first
                    // match.
                    current.remove(new TargetInfo(getObjectClassLoader(), target));
                }

                // Written back only when the list shrank.
                if ( current.size() < origSize )
                    setTargets(current);
            }
        }
    }
}
