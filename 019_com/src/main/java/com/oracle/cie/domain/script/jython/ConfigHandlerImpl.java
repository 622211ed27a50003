/*
 * Exposes the ConfigHandler operations to plain Java callers by handing each one to a single
 * WLScriptContext built when the handler is created. Every method passes its arguments unchanged
 * to the context method of the same name and rethrows any WLSTException wrapped in a
 * ConfigHandlerException, so callers deal with one checked exception type. All calls go through
 * that same context instance, so whatever state it keeps carries over from one call to the next.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.ConfigHandler;
import com.oracle.cie.domain.ConfigHandlerException;

public class ConfigHandlerImpl implements ConfigHandler
    {
		private WLScriptContext wlsc =null;
	     /**
	      * The context is set up with false and marked as used through the Java API here, before
	      * any of the delegating methods can reach it.
	      */
	     public ConfigHandlerImpl() {
	    	 this.wlsc = new WLScriptContext();
	    	 wlsc.setup(false);
	    	 wlsc.setUsedAsJavaApi(true);
	     }

     public void readDomain(String domainDir) throws ConfigHandlerException
     {
    	 try
    	 {
    		 this.wlsc.readDomain(domainDir);
    	 }
    	 catch (WLSTException e)
    	 {
    		 throw new ConfigHandlerException(e);
    	 }
     }

     public void updateDomain() throws ConfigHandlerException {
    	 try
    	 {
    		 wlsc.updateDomain();
    	 }
    	 catch(WLSTException e)
    	 {
    		 throw new ConfigHandlerException(e);
    	 }
     }

	public void setFEHostURL(String plainAddress, String sslAddress, boolean isPlainDefault) throws ConfigHandlerException {
		try
		{
			// The context takes the default flag as text, so true is passed as "true" and false as
			// "false".
			wlsc.setFEHostURL(plainAddress, sslAddress, (isPlainDefault ? "true" : "false"));
		}
		catch (WLSTException e)
		{
			throw new ConfigHandlerException(e);
		}
	}
	public void deleteFEHost() throws ConfigHandlerException
	{
		try
		{
			wlsc.deleteFEHost();
		}
		catch (WLSTException e)
		{
			throw new ConfigHandlerException(e);
		}	
	}
	public String getFEHostURL(String type) throws ConfigHandlerException {
		try
		{
			return wlsc.getFEHostURL(type);
		}
		catch (WLSTException e)
		{
			throw new ConfigHandlerException(e);
		}
	}
	 
	 public void createDomain(String domainTemplate, String domainDir, String user, String password, String topologyProfile,
			                  String nmUser, String nmPassword) throws ConfigHandlerException
	 {
		try
    	 {
			wlsc.createDomain(domainTemplate, domainDir, user, password, topologyProfile, nmUser, nmPassword);
    	 }
    	 catch(WLSTException e)
    	 {
    		 throw new ConfigHandlerException(e);
    	 }
 	 }

	 public void closeDomain() throws ConfigHandlerException
	 {
		 try
    	 {
			 wlsc.closeDomain();
    	 }
    	 catch(WLSTException e)
    	 {
    		 throw new ConfigHandlerException(e);
    	 }
	 }
	 
	 public void addTemplate(String templateFile) throws ConfigHandlerException
	 {
		 try
    	 {
			 wlsc.addTemplate(templateFile);
    	 }
    	 catch(WLSTException e)
    	 {
    		 throw new ConfigHandlerException(e);
    	 }
	 }
}
