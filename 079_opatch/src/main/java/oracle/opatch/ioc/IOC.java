/*
 * Enum singleton facade that routes IOC queries and actions to IOCImpl.INSTANCE. Each call is
 * gated on whether OPS support services report Feature.IOC. When the feature is supported, the
 * call is delegated unchanged. When it is not, most operations throw
 * UnsupportedOperationException, so callers must check support first or catch the exception.
 */
package oracle.opatch.ioc;

import java.io.File;
import java.util.Map;
import java.util.Set;

import oracle.opatch.OPatchEnv;
import oracle.opatch.ipm.InstalledComponent;
import oracle.opatch.ops.Feature;
import oracle.opatch.ops.OPS;

/***************************************************************
 The interface class of OPatch to access IOC information.
 
****************************************************************/

public enum IOC
{
	/**
	 * Sole constant, giving one shared instance.
	 */
	INSTANCE;

	public void init()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		IOCImpl.INSTANCE.init();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}
	/**
	 * Returns false instead of throwing when IOC is unsupported, so callers can probe it without a
	 * try block.
	 */
	public boolean isInitialized()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.isInitialized();
        	else 
        		return false;

		}
		
	public void cleanup()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		IOCImpl.INSTANCE.cleanup();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}
		
	/**
	 * Returns false without the support check and without consulting IOCImpl.
	 */
	public boolean isInventoryConverted()
		{
			return false;
		}
		
	/**
	 * Builds the path by joining the OPatchEnv.getOracleHome() value, the platform separator and
	 * ".cas". File.exists is true whether that entry is a file or a directory.
	 */
	private boolean isCASDirExist()
	{
		File casDir = new File(OPatchEnv.getOracleHome() + File.separator 
		                + ".cas");
		return casDir.exists();
	}
		
	public void convertInventory()
		{
		
        	// The support check runs again on every call rather than being read from a stored
        	// result.
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		IOCImpl.INSTANCE.convertInventory();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}
		
	public int getPlatformId()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.getPlatformId();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}
		
	public int getPatchingModel()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.getPatchingModel();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}
		
	public boolean isNextGenOH()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.isNextGenOH();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}


	
	/**
	 * The array comes straight from IOCImpl; this facade adds no copying or filtering.
	 */
	public InstalledComponent[] getAllInstalledComponents()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.getAllInstalledComponents();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

	
		}
	
	public Set<String> getActivePatchIds()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.getActivePatchIds();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}
	
	public Set<String> getAllBugIds()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.getAllBugIds();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}
	
	public Map<String,String> getFileVersionMap()
		{
        	if (OPS.INSTANCE.getSupportServices().isSupport(Feature.IOC))
        		return IOCImpl.INSTANCE.getFileVersionMap();
        	else 
        		throw new UnsupportedOperationException("IOC is not supported");

		}


	
}
