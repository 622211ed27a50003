/*
 * Exposes one ODI instance from a CAM system component configuration as a scripting proxy, reading
 * and writing the matching OdiInstanceType entry in place. The constructor looks the instance up
 * by name once, and every accessor afterwards works on that cached entry. Getters return null and
 * setters do nothing when no instance with that name existed at construction time. Name and type
 * cannot be changed here, and listen ports travel as strings, with -1 in the entry standing for no
 * port.
 */
package com.oracle.cie.domain.odi;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

public class ODIServerInfo extends GenericProxyBase 
{

    /**
     * Constructor
     * @param instanceName
     * @param camConfig
     */
    public ODIServerInfo(String instanceName, SystemCompConfigType camConfig) 
    {
        super();
        
        _instanceName = instanceName;
        
        // Calls the base setter directly because this class overrides setName to always throw.
        super.setName(instanceName);
        
        _camConfig = camConfig;

        OdiConfigType odiConfig = camConfig.getOdiConfig();
        
        try 
        {
            // A missing instance is not an error here: it is logged at debug level and _instance
            // stays null, which turns every accessor below into a no-op.
            _instance = ODIHelper.getOdiInstanceByName(instanceName, odiConfig);
        }
        catch (ODIConfigException x)
        {
            _instance = null;
            
            s_logger.debug("can not find an ODI named " + instanceName);
      
        }
    }
    
    public void setName(String name)
    {
        throw new RuntimeException("ODI instance name canot be changed from here. Goto System Component to make this change.");
    }
            
    public String getType()
    {
        return _type;
    }

    public void setType(String type)
    {
        
        // Only the value "ODI" is accepted, and silently; any other value, null included, throws.
        if ("ODI".equals(type)) return;
        
        throw new RuntimeException("ODI type cannot be changed from here. Goto System Component element to make this change.");
    }

    public String getListenAddress()
    {
        if (_instance==null) return null;

        return _instance.getListenAddress();
        
    }

    public void setListenAddress(String listenAddress)
    {
        if (_instance==null) return;

        _instance.setListenAddress(listenAddress);

    }

    public String getListenPort()
    {
        if (_instance==null) return null;

        // -1 marks an unset port and is reported as an empty string, e.g. 8080 gives "8080" while
        // -1 gives "".
        if (_instance.getListenPort()!=-1)
        {
            return ""+_instance.getListenPort();
        }
        else
        {
            return "";
        }
        
        
    }

    public void setListenPort(String listenPort)
    {  
        
        if (_instance==null) return;

        // Null or blank input becomes an empty string, which fails to parse below and so stores
        // -1; for example " 8080 " stores 8080, while "" or "abc" stores -1.
        if (listenPort==null || listenPort.trim().equals(""))
        {
            listenPort = "";
        }
        
        listenPort = listenPort.trim();
                
        try
        {
            int port = Integer.parseInt(listenPort);
            _instance.setListenPort(port);
        }
        catch (Exception x)
        {
            _instance.setListenPort(-1);
        }
        
        
    }

    public void setSupervisorUsername(String username)
    {
        // A null username is ignored, so this setter cannot clear the stored value, unlike
        // setPasswordEncrypted, which passes null through.
        if (_instance == null || username == null) return;

        _instance.setSupervisorUsername(username);
    }

    public String getSupervisorUsername()
    {
        if (_instance==null) return null;

        return _instance.getSupervisorUsername();
    }

    public void setPasswordEncrypted(String pw)
    {
        if (_instance==null) return;
     
        _instance.setPasswordEncrypted(pw);
      
    }


    public String getPasswordEncrypted()
    {
        if (_instance==null) return null;
      
        // Expects a DomainTemplate stored under "TEMPLATE" in the domain namespace object store;
        // its location gives the directory whose security subfolder is handed to convUP.
        IObjectStore objstr =
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        DomainTemplate template =
        (DomainTemplate)objstr.retrieveObject("TEMPLATE");
     
        String domainDir = (template.getLocation()).getAbsolutePath();
        
        String pw = _instance.getPasswordEncrypted();
        // Only values starting with {AES}, in any letter case, go through convUP; if that call
        // throws, the stored value is returned unchanged.
        if( pw != null && pw.toUpperCase().startsWith("{AES}") ){
            try{
                pw=SecurityHelper.convUP(pw, domainDir+"/security",1);
            }
            catch(Exception x) {
            }
         }
       
        return pw;
    }

    public void setPreferredDataSource(String datasource)
    {
        if (_instance == null || datasource == null) return;

        _instance.setPreferredDataSource(datasource);
    }

    public String getPreferredDataSource()
    {
        if (_instance==null) return null;

        return _instance.getPreferredDataSource();

    }

    protected static final Log s_logger = LogFactory.getLog(ODIServerInfo.class);
            
    private String _type = "ODI";
    private String _instanceName = null;
    private OdiConfigType _odiConfig = null;
    private OdiInstanceType _instance = null;
    private SystemCompConfigType _camConfig = null;
}
