/*
 * Wraps a "target" element of the home registry. Qualifier, symbol, location and directory-map
 * name are plain attributes. Status, sessions and the dynamic flag are handed to a BaseInfoImpl
 * over the same data handler, so every value lives in the element and none in a field. Equality
 * and hash code use only the qualifier.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.selection.Status;
import java.util.List;

/**
 * An installed target of a component (a copy of it in one directory) in the home registry: its qualifier, symbol, location and directory map.
 */
public class TargetInfo extends AbstractDataHandlerWrapper implements BaseInfo
{
    public TargetInfo(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public TargetInfo(ClassLoader classLoader)
    {
        this(RegistryHelper.getInstance(classLoader).create("target"));
    }

    /**
     * The target info of a component target: its qualifier and directory map, installed.
     */
    public TargetInfo(ClassLoader classLoader, ComponentTarget target)
    {
        // Takes only the qualifier and directory-map name from the component target and marks the
        // target installed; symbol and location are left unset.
        this(classLoader);
        setQualifier(target.getQualifier());
        setDirectoryMapName(target.getDirectoryMapName());
        setStatus(Status.installed);
    }

    public String getQualifier()
    {
        return getStringAttribute("qualifier");
    }

    public void setQualifier(String value)
    {
        setAttribute("qualifier", value);
    }

    public String getSymbol()
    {
        return getStringAttribute("symbol");
    }

    public void setSymbol(String value)
    {
        setAttribute("symbol", value);
    }

    public String getLocation()
    {
        return getStringAttribute("location");
    }

    public void setLocation(String value)
    {
        setAttribute("location", value);
    }

    public String getDirectoryMapName()
    {
        return getStringAttribute("directory-map");
    }

    public void setDirectoryMapName(String value)
    {
        setAttribute("directory-map", value);
    }

    public Status getStatus()
    {
        return baseInfo().getStatus();
    }

    public void setStatus(Status status)
    {
        baseInfo().setStatus(status);
    }

    public List<SessionInfo> getSessions()
    {
        return baseInfo().getSessions();
    }

    public void setSessions(List<SessionInfo> sessions)
    {
        baseInfo().setSessions(sessions);
    }

    public void addSession(SessionInfo session)
    {
        baseInfo().addSession(session);
    }

    public boolean isDynamic()
    {
        return baseInfo().isDynamic();
    }

    public void setDynamic(boolean dynamic)
    {
        baseInfo().setDynamic(dynamic);
    }

    /**
     * Builds a new BaseInfoImpl on every call instead of caching one, so this object keeps no
     * BaseInfo state and each call works on the data handler held at that moment.
     */
    private BaseInfo baseInfo()
    {
        return new BaseInfoImpl(getDataHandler());
    }

    /**
     * Targets are equal when their qualifiers are.
     */
    @Override
    public boolean equals(Object o)
    {
        // Ignores location and symbol, so two targets with the same qualifier in different
        // directories are equal; an absent qualifier compares as "null".
        return o instanceof TargetInfo && String.valueOf(getQualifier()).equals(String.valueOf(((TargetInfo) o).getQualifier()));
    }

    @Override
    public int hashCode()
    {
        return String.valueOf(getQualifier()).hashCode();
    }

    @Override
    public String toString()
    {
        return getQualifier();
    }
}
