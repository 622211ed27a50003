package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.selection.Status;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A reference from a feature set to one of its components. Its state in a home (status, targets' status, packaged) is kept, not saved.
 */
public class ComponentReference extends Reference
{
    private Status _status;
    private boolean _packaged;
    private boolean _singleton;

    public ComponentReference(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public ComponentReference()
    {
        this(FeatureSetHelper.getInstance().create("component-ref"));
    }

    public ComponentReference(String name, String version)
    {
        this();
        setName(name);
        setVersion(version);
    }

    public boolean isOptional()
    {
        return getBooleanAttribute("optional");
    }

    public void setOptional(boolean value)
    {
        setAttribute("optional", value);
    }

    public String getPatchLevel()
    {
        return getStringAttribute("patch-level");
    }

    public void setPatchLevel(String value)
    {
        setAttribute("patch-level", value);
    }

    public Status getStatus()
    {
        return _status;
    }

    public void setStatus(Status value)
    {
        _status = value;
    }

    public boolean isPackaged()
    {
        return _packaged;
    }

    public void setPackaged(boolean value)
    {
        _packaged = value;
    }

    public boolean isSingleton()
    {
        return _singleton;
    }

    public void setSingleton(boolean value)
    {
        _singleton = value;
    }

    {
        _status = Status.notinstalled;
        _packaged = true;
    }

    private final Map<String, Status> _componentTargetStatus = new LinkedHashMap<String, Status>();

    /**
     * @return the version the component was first installed with (the current one when not set).
     */
    public String getOriginalVersion()
    {
        String version = getStringAttribute("original-version");
        return StringUtil.isNullOrEmpty(version, true) ? getVersion() : version;
    }

    public void setOriginalVersion(String version)
    {
        setAttribute("original-version", version);
    }

    public boolean hasOriginalVersion()
    {
        return !StringUtil.isNullOrEmpty(getStringAttribute("original-version"), true);
    }

    /**
     * Keeps the status of the component's target with the given qualifier.
     */
    public void setComponentTargetStatus(String qualifier, Status status)
    {
        _componentTargetStatus.put(qualifier, status);
    }

    /**
     * @return the status of the component's target with the given qualifier, null when not known.
     */
    public Status getComponentTargetStatus(String qualifier)
    {
        return _componentTargetStatus.get(qualifier);
    }

    /**
     * @return true when the other reference is to the same component: the same name, and the same
     * version or original version.
     */
    public boolean isMatching(ComponentReference other)
    {
        return other != null && getName() != null && getName().equals(other.getName())
            && (Objects.equals(getVersion(), other.getVersion()) || Objects.equals(getOriginalVersion(), other.getOriginalVersion()));
    }
}
