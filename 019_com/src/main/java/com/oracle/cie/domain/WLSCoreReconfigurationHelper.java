/*
 * Supplies the WebLogic reconfiguration entry points through one lazily created instance. It
 * creates a WLSCoreReconfigurator for a domain home and builds localized success, validation and
 * failure texts from the DOMAIN_NAMESPACE resource bundle. createConfigAction reads the domain
 * directory stored in the object store under TemplateSelectionTask.dir.selected.dir and turns it
 * into a reconfiguration action.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;

import java.io.File;
import java.text.MessageFormat;
import java.util.Properties;

public class WLSCoreReconfigurationHelper implements CoreReconfigurationHelper, ConfigActionFactory
{
    
    /**
     * The instance is created on the first getInstance call, and the private constructor keeps
     * other classes from making more.
     */
    private static WLSCoreReconfigurationHelper _instance;
    public static WLSCoreReconfigurationHelper getInstance()
    {
        if (_instance==null)
        {
            _instance=new WLSCoreReconfigurationHelper();
        }
        return _instance;
    }
    
    private WLSCoreReconfigurationHelper()
    {
        
    }
    
    @Override
    public AbstractGenerator createReconfigurator(File domainHome,
            Properties props) throws GenerationException
    {
        return new WLSCoreReconfigurator(domainHome, props);
    }
    
    /**
     * Output shape: the success line, a blank line, then the location line followed by a space,
     * the domain's absolute path and a newline.
     */
    @Override
    public String getSuccessMessage(File domainHome)
    {
        final String keys[]=new String[]{"CoreDomainReconfigurator.success.finish.text",
                "CoreDomainReconfigurator.location.finish.text"};
        StringBuffer sb = new StringBuffer();
       
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[0]));
        sb.append("\n\n");
         
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[1]) );
        sb.append(' ').append(domainHome.getAbsolutePath());
        sb.append('\n');
        
        
        return sb.toString();
        
    }
    
    @Override
    public String getValidationMessage(File domainHome, boolean isValid)
    {
        
        String key=null;
        if(isValid)
        {
            key = "CoreDomainReconfigurator.validation.valid.text";
            
        }
        else
        {
            key="CoreDomainReconfigurator.validation.invalid.text";
        }
        
        StringBuffer sb=new StringBuffer();
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, key));        
        sb.append("\n");
        return sb.toString();
        
    }

    /**
     * format is first tried as a bundle key. A non-empty lookup result replaces it, and otherwise
     * the raw string is used as the MessageFormat pattern, so "x {0}" with "a" gives "x a". When
     * an error is given, a blank line, the failure heading, another blank line and the error text
     * are appended. A ConfigException supplies its published full message, other exceptions go
     * through StringUtil.getErrorMessage, and a null message becomes empty.
     */
    @Override
    public String getMessage(String format, Exception error, Object ... objects)
    {
        
        String nFormat=ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, format);
        if(nFormat!=null && !nFormat.isEmpty())
        {
            format=nFormat; 
        }
        
        StringBuffer sb=new StringBuffer(MessageFormat.format(format, objects));
        if(error!=null)
        {
            String errorMsg;
            if(error instanceof ConfigException)
            {
                errorMsg = ((ConfigException)error).getPublishedMessage().getFullMessage();                                
            }
            else
            {
                errorMsg= StringUtil.getErrorMessage(error);
            }
            sb.append("\n\n");
            sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                    "CoreDomainReconfigurator.failed.exception.text"));                        
            if(errorMsg==null)
                errorMsg="";            
            
            sb.append("\n\n").append(errorMsg); 
        }
        return sb.toString();
    }
    
    /**
     * A missing or non-directory domain home throws ConfigException 64085 inside the try, so the
     * catch rewraps it, like any other failure, as message 64021 carrying the exception's
     * toString. The reconfigurator comes from ConfigManager's registered reconfiguration helper
     * with null properties.
     */
    public ConfigAction createConfigAction() throws ConfigException{
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        File domainHome=(File)objstr.retrieveObject("TemplateSelectionTask.dir.selected.dir");
        try{
            if(domainHome==null || !domainHome.isDirectory()){
                throw new ConfigException(ResourceBundleManager.getPublishedMessage(
                        DomainConstants.NAME_SPACE, "64085", new Object[0]));
            }
            ConfigAction configAction = ConfigManager.getReconfigurationHelper().createReconfigurator(domainHome, null);
            return configAction;
        }catch(Exception e){
            throw new ConfigException(ResourceBundleManager.getPublishedMessage(
                    DomainConstants.NAME_SPACE, "64021", new Object[]{e.toString()}), e);
        }
    }
    

    
}
