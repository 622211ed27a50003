/*
 * Holds the settings for one domain configuration target as plain properties: whether and how to
 * create a Windows service, the server start mode, the unpack and packed-template flags, an
 * initialization flag and a volume-to-datastore map.
 */
package com.oracle.cie.domain;

import java.util.Map;

public class DomainTarget extends ConfigTarget
{
    public static final String DEV_START_MODE = "dev";
    public static final String PROD_START_MODE = "prod";

    private boolean _createWin32Service = false;
    private Win32Service _win32Service;
    /**
     * Starts in development mode, and setServerStartMode stores any string without checking it
     * against DEV_START_MODE or PROD_START_MODE.
     */
    private String _serverStartMode = DEV_START_MODE;
    private boolean _isManaged4Unpack = false;
    private boolean _isPackedCamTemplate = false;
    
    // The mapping of the datastore belonging to the volume
    private Map<String, String> _volmap;

    /**
     * Starts as true, and only setIsInitialize changes it.
     */
    private boolean _isInitialize = true;

    /**
     * Default constructor
     */
    public DomainTarget()
    {
       // Records the domain configuration type in the inherited ConfigTarget state as soon as the
       // target is built.
       setType(ConfigTarget.DOMAIN_CONFIGURATION);
    }

    public boolean getCreateWin32Service()
    {
        return _createWin32Service;
    }

    public void setCreateWin32Service(boolean b)
    {
        _createWin32Service = b;
    }

    public void setWin32Service(Win32Service s)
    {
        _win32Service = s;
    }

    public Win32Service getWin32Service()
    {
        return _win32Service;
    }

    public void setServerStartMode(String mode)
    {
        _serverStartMode = mode;
    }

    public String getServerStartMode()
    {
        return _serverStartMode;
    }
    
    public boolean getIsManagedTemplate4UnPack()
    {
        return _isManaged4Unpack;
    }

    public void setIsManagedTemplate4UnPack(boolean isManaged)
    {
        _isManaged4Unpack = isManaged;
    }

    public boolean getIsInitialize() {
        return _isInitialize;
    }
    public void setIsInitialize(boolean _isInitialize) {
        this._isInitialize = _isInitialize;
    }

    public boolean getIsPackedCamTemplate()
    {
        return _isPackedCamTemplate;
    }

    public void setIsPackedCamTemplate(boolean isPackedCamTemp)
    {
        _isPackedCamTemplate = isPackedCamTemp;
    }

    public void setVolMap(Map<String,String> map) {
        // Stores the caller's map reference as is, so later changes to that map show through
        // getVolMap.
        this._volmap = map;
    }
     public Map<String,String> getVolMap() {
        return this._volmap;
    }
}/* end of DomainTarget */
