package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.List;

/**
 * Class wrapping a reference and used as the super class for the RGY base objects.
 * This class also implements the BaseInfo methods.
 */
public class BaseInfoReference extends Reference implements BaseInfo
{
    /**
     * Wraps the same data handler as this reference, so status, dynamic and sessions sit on the
     * same element as name and version.
     */
    private BaseInfo _baseInfo;
    
    /**
     * Constructor.
     * @param dataHandler The data handler.
     */
    public BaseInfoReference(IDataHandler dataHandler)
    {
        super(dataHandler);
        // Runs after super, so both views share the handler passed in.
        _baseInfo = new BaseInfoImpl(dataHandler);
    }

    /**
     * Constructor.
     * @param classLoader The class loader this blueprint is using.
     */
    public BaseInfoReference(ClassLoader classLoader)
    {
        this(RegistryHelper.getInstance(classLoader).create("base-info-reference"));
    }
    
    /**
     * Constructor.
     * @param classLoader The class loader this blueprint is using.
     * @param name The name of the object.
     * @param version The version of the object.
     */
    public BaseInfoReference(ClassLoader classLoader, String name, String version)
    {
        // Name and version are set only after the class loader constructor has created the
        // "base-info-reference" element.
        this(classLoader);
        setName(name);
        setVersion(version);
    }

    @Override
    public Status getStatus()
    {
        return _baseInfo.getStatus();
    }

    @Override
    public void setStatus(Status status)
    {
        _baseInfo.setStatus(status);
    }

    @Override
    public List<SessionInfo> getSessions()
    {
        return _baseInfo.getSessions();
    }

    @Override
    public void setSessions(List<SessionInfo> sessions)
    {
        _baseInfo.setSessions(sessions);
    }

    @Override
    public void addSession(SessionInfo session)
    {
        _baseInfo.addSession(session);
    }
    
    @Override
    public boolean isDynamic()
    {
        return _baseInfo.isDynamic();
    }

    @Override
    public void setDynamic(boolean dynamic)
    {
        _baseInfo.setDynamic(dynamic);
    }

    /**
     * Returns the original version of this object, falling back to the version when unset.
     * @return The original version of this object. 
     */
    public java.lang.String getOriginalVersion()
    {
        // An unset or empty "original-version" falls back to the current version. For example,
        // with version "2.0" and no original-version, this returns "2.0".
        String value = getStringAttribute("original-version");
        if ( StringUtil.isNullOrEmpty(value, true) )
            value = getVersion();
        return value;
    }

    /**
     * Sets the original version of this object.
     * @param value The original version of this object. 
     */
    public void setOriginalVersion(java.lang.String value)
    {
        setAttribute("original-version", value);
    }
}
