/*
 * Holds one ODI instance entry from an already loaded CAM configuration for editing, and writes
 * the whole CAM configuration back to the domain directory on commit. The constructor resolves the
 * instance by name once. If no instance is found, every getter returns null or -1 and every setter
 * returns without changing anything or marking the object dirty. Setters that do reach the entry
 * set a dirty flag, and commitChanges saves only when that flag is set.
 */
package com.oracle.cie.domain.odi.external;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.CAMConfigException;
import com.oracle.cie.domain.CAMDomainConfigHelper;
import com.oracle.cie.domain.odi.ODIConfigException;
import com.oracle.cie.domain.odi.ODIHelper;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.IOException;

public class ServerConfiguration
{
    private OdiConfigType _odiConfig = null;
    private OdiInstanceType _odiInstance = null;
    private SystemCompConfigType _camConfig = null;
    private String _domainDir = null;
    private String _instanceName = null;
    private boolean _dirtyFlag = false;
	
	/**
	 * Constructor
	 */
	public ServerConfiguration(SystemCompConfigType camConfig, String domainDir, String instanceName)
	{
		_camConfig = camConfig;
        // camConfig must be non-null; its ODI section is what the instance lookup below searches.
        _odiConfig = camConfig.getOdiConfig();
        _domainDir = domainDir;
        _instanceName = instanceName;
        
        try 
        {
            _odiInstance = ODIHelper.getOdiInstanceByName(instanceName, _odiConfig);
        }
        catch (ODIConfigException x)
        {
            _odiInstance = null;
            
            s_logger.debug("can not find an ODI named " + instanceName);
      
        }        
	}
	
	/**
	 * Gets the listen address for this server
	 * @return
	 */
	public String getServerListenAddress()
	{
        if (_odiInstance==null) return null;

        return _odiInstance.getListenAddress();
	}
	
	/**
	 * Sets the listen address for this server
	 * @param listenAddress
	 */
	public void setServerListenAddress(String listenAddress)
	{
        if (_odiInstance==null) return;
        // Marked dirty even if the new value equals the old one.
        _dirtyFlag = true;
        _odiInstance.setListenAddress(listenAddress);
	}
	
	/**
	 * Gets the listen port for this server
	 * @return
	 */
	public int getServerListenPort()
	{
        // -1 here covers both a missing instance and a port stored as -1.
        if (_odiInstance==null) return -1;

        return _odiInstance.getListenPort();
	}
	
	/**
	 * Sets the listen port for this server
	 * @param listenPort
	 */
	public void setServerListenPort(int listenPort)
	{
        if (_odiInstance==null) return;
        _dirtyFlag = true;
        _odiInstance.setListenPort(listenPort);
	}
	
    public String getSupervisorUsername()
    {
        if (_odiInstance==null) return null;

        return _odiInstance.getSupervisorUsername();
    }
    
    public void setSupervisorUsername(String username)
    {
        if (_odiInstance==null) return;
        _dirtyFlag = true;
        _odiInstance.setSupervisorUsername(username);
    }
    
	/**
	 * Gets the encrypted password
	 * @return
	 */
	public char[] getEncryptedPassword()
	{
        if (_odiInstance==null) return null;

        // Returned exactly as stored; unlike ODIServerInfo.getPasswordEncrypted, no {AES}
        // conversion is attempted.
        String pw = _odiInstance.getPasswordEncrypted();
        
        if (pw!=null)
        {
            return pw.toCharArray();
        }
        
        return null;
	}
    
    public char[] getPasswordEncrypted(){
        return getEncryptedPassword();
    }
	
	/**
	 * Sets the encrypted password
	 * @param password
	 */
	public void setEncryptedPassword(char[] password)
	{
	    if (_odiInstance==null) return;
	    _dirtyFlag = true;
	    // A null array clears the stored password.
	    if (password!=null)
	    {
	        _odiInstance.setPasswordEncrypted(new String(password));
	    }
	    else 
	    {
	        _odiInstance.setPasswordEncrypted(null);
	    }
	}
    
    public void setPasswordEncrypted(char[] password){
            setEncryptedPassword(password);
        }
	
	/**
	 * Set the preferred database datasource
	 */
	public void setPreferredDatasource(String datasource)
	{
        // A null datasource is ignored without marking dirty, so the preferred datasource cannot
        // be cleared here.
        if (_odiInstance == null || datasource == null) return;
        _dirtyFlag = true;
        _odiInstance.setPreferredDataSource(datasource);
	}
	
	public String getPreferredDatasource()
	{
        if (_odiInstance==null) return null;

        return _odiInstance.getPreferredDataSource();
	}
	
    
	/**
	 * Commits any local changes
	 * @throws CAMConfigException
	 */
    public void commitChanges()
	throws CAMConfigException
	{
		try
		{
			if ( _dirtyFlag == true)
			{
				// Writes the entire CAM configuration, so any other edits held in the same
				// camConfig object are saved too. The flag is not reset, so a later call writes
				// the file again.
				CAMDomainConfigHelper.outputCamConfig(_domainDir, _camConfig);
			}
	
		}
		catch(IOException x)
		{
			throw new CAMConfigException("Got exception in saving ODI server configurations:",
			                             x);
		}
	}
	
	/**
	 * To String method
	 */
	public String toString()
	{
		// The password is masked, and for a missing instance the lines show null and a port of -1.
		String retStr = "";
		retStr += "InstanceName: " + _instanceName + "\n";
		retStr += "Agent Username: " + getSupervisorUsername() + "\n";
		retStr += "Agent Password: ******\n";
		retStr += "ServerListenAddress: " + getServerListenAddress() + "\n";
		retStr += "ServerListenListenPort: " + getServerListenPort() + "\n";
		retStr += "PreferredDatasource: " + getPreferredDatasource() + "\n";
		return retStr;
	}
	
	protected static final Log s_logger = LogFactory.getLog(ServerConfiguration.class);

}
