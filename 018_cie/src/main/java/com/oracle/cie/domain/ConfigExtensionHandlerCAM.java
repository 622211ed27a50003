/*
 * Plugs system component handling into domain configuration. It answers path lookups for OHS, ODI
 * instances and data sources with proxy objects, and picks standalone or regular generator and
 * importer classes from a system property. It also runs the output steps after generation. A
 * single lazily created instance is shared through getInstance.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.odi.ODIConfigInfo;
import com.oracle.cie.domain.odi.ODIConfigurationService;
import com.oracle.cie.domain.ohs.OHSConfigurationService;
import com.oracle.cie.domain.ohs.UpdateConfFile;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ConfigExtensionHandlerCAM implements ConfigExtensionHandler {

	protected static final Log _logger = LogFactory.getLog(ConfigExtensionHandlerCAM.class);
    
    private static ConfigExtensionHandlerCAM _instance = null;

    /**
     * The instance is created on the first call and returned on every later one; the private
     * constructor makes this the only way to get one.
     */
    public static ConfigExtensionHandlerCAM getInstance() {
		if (_instance == null) {
			_instance = new ConfigExtensionHandlerCAM();
		}
		return _instance;
	}

    private ConfigExtensionHandlerCAM() {

	}

    public boolean isConfigExtension() {
        return true;
    }

	@Override
    public boolean isStandAlone() {       
		// Only the exact string "true" counts. An unset property or "TRUE" gives false, which
		// selects the regular generator and importer below.
		if("true".equals(System.getProperty("is_cam_standalone"))){
			return true;
		}
        return false;
    }

	@Override
	public void processConfigExtensionOutput() throws GenerationException{
		// The steps run in order: conf file output, config output, wallet setup, then creating the
		// runtime location. An IOException in the first or last step is wrapped in
		// GenerationException and stops any remaining steps.
		UpdateConfFile confFile = new UpdateConfFile();		
		try {
			confFile.processOutput();
		} catch (IOException ioe) {
			throw new GenerationException("Processing CAM config: ",ioe);
		}	
		CAMDomainConfigHelper.outputCamConfig();
		CAMSecurityHelper.initOracleWallet();
		
		try {
			CAMHelper.createSystemComponentRuntime();
		} catch (IOException e) {
			String msg = "Error in creating runtime location";				
			throw new GenerationException(msg, e);
		}
		
	}

    @Override
	public GenericProxyBase getCMOProxy(String[] pathArray) {
		GenericProxyBase proxy = null ;
		String errMsg = "Invalid path!" ;
		String pathStr = "" ;
		// Joins the segments into the error text, so {"OHS","web1"} gives "Invalid path!
		// /OHS/web1".
		for (String s : pathArray) {
			pathStr = pathStr + "/" + s ;
		}
		errMsg = errMsg + " " + pathStr;
		// OHS paths are tried first. One- and two-segment paths then name the fixed container
		// levels, and longer paths go to the ODI and data source lookups, which examine the third
		// segment.
		proxy = getOHSCMOProxy(pathArray, errMsg);
		if(proxy != null){
			return proxy;
		}
		if(pathArray.length == 1){
			CAMProxy camProxy = new CAMProxy();
			// The one-segment proxy lists OdiConfig and JDBCSystemResource as the children of
			// SystemCompConfig.
			camProxy.getLscMap().put("SystemCompConfig", "OdiConfig, JDBCSystemResource");
			return camProxy ;
		}else if(pathArray.length == 2 && "OdiConfig".equals(pathArray[1])){
			return new ODIConfigInfo();
		}else if(pathArray.length == 2 && "JDBCSystemResource".equals(pathArray[1])){
			CAMProxy camProxy = new CAMProxy();
			camProxy.getLscMap().put("DataSource", "DataSource");
			return camProxy ;
		}
		
		proxy = getODICMOProxy(pathArray, errMsg);
		if(proxy != null){
			return proxy;
		}
		proxy = getDataSourceCMOProxy(pathArray, errMsg);
		if(proxy != null){
			return proxy;
		}
		
		throw new RuntimeException(errMsg) ;
	}

	/**
	 * Reads only the third and fourth segments. A third segment of "OdiInstance" alone gives the
	 * type proxy; a fourth segment must be a listed ODI instance and gives its server info; five
	 * or more segments throw. Any other third segment returns null so the caller can try the next
	 * lookup.
	 */
	public GenericProxyBase getODICMOProxy(String[] pathArray, String errMsg) {
		String componentType = pathArray[2];
		String instanceName = null;
		
		if(!"OdiInstance".equals(componentType))
		{
			return null;
		}
		if (pathArray.length > 3) {
			instanceName = pathArray[3];
			if (!(ODIConfigurationService.getInstance().getODIInstanceList().contains(instanceName))) {
				throw new RuntimeException(errMsg);
			}
		}
		if (pathArray.length == 3) {
			return ODIConfigurationService.getInstance().getODITypeProxy();
		}
		else if (pathArray.length == 4) {
			return ODIConfigurationService.getInstance().getODIServerInfoByName(instanceName);
		}
		throw new RuntimeException(errMsg);
	}
	
	/**
	 * Follows the same shape as getODICMOProxy, with "DataSource" as the third segment and names
	 * checked against the JDBC data source list.
	 */
	public GenericProxyBase getDataSourceCMOProxy(String[] pathArray, String errMsg) {
		String componentType = pathArray[2];
		String dsName = null;
		List<String> dsList = ODIConfigurationService.getInstance().getJdbcDatasourceList();
		
		if(!"DataSource".equals(componentType))
		{
			return null;
		}
		if (pathArray.length > 3) {
			dsName = pathArray[3];
			if (!(dsList.contains(dsName))) {
				throw new RuntimeException(errMsg);
			}
		}
		if (pathArray.length == 3) {
			return CAMDomainConfigHelper.getDatasoutceTypeProxy();
		}
		else if (pathArray.length == 4) {
			return ODIConfigurationService.getInstance().getDatasourceProxy(dsName); 
		}
		throw new RuntimeException(errMsg);
	}


	/**
	 * Reads from the first segment. "OHS" alone gives the type proxy, and "OHS" plus a listed
	 * instance gives that server's info. An unlisted instance or a third segment throws, and any
	 * other first segment returns null.
	 */
	public GenericProxyBase getOHSCMOProxy(String[] pathArray, String errMsg) {
		String componentType = pathArray[0];
		String instanceName = null;
		if(!"OHS".equals(componentType))
		{
			return null;
		}
		if (pathArray.length > 1) {
			instanceName = pathArray[1];
			if (!(OHSConfigurationService.getInstance().getOHSInstanceList().contains(instanceName))) {
				throw new RuntimeException(errMsg);
			}
		}
		if (pathArray.length == 1) {
			return OHSConfigurationService.getInstance().getOHSTypeProxy();
		}
		else if (pathArray.length == 2) {
			return OHSConfigurationService.getInstance().getOHSServerInfoByName(instanceName); 
		}
		throw new RuntimeException(errMsg);
	}

	public boolean isConfigurableSystemComponentType(String  scType) {
		if (scType == null) {
			return false;
		}
		// isConfigExtension always returns true here, so this accepts the two base names and
		// anything below them after a "/". For example, "OHS/web1" is accepted but "OHSX" is not.
		if (scType.equals("SystemCompConfig") ||
				 (scType.startsWith("SystemCompConfig" + "/") && (isConfigExtension()))) {
				 return true;
		}
		else if (scType.equals("OHS") ||
				 (scType.startsWith("OHS" + "/") && (isConfigExtension()))) {
				 return true;
		 }		
		return false;

	}
	
	public boolean isPackedCamTemplate(File templateFile) {
		return CAMHelper.isPackedCamTemplate(templateFile) ;
	}

	/**
	 * The template and target must be a DomainTemplate and a DomainTarget, or the casts throw
	 * ClassCastException; the importer below casts only the template.
	 */
	public AbstractGenerator createGenerator(Template template, ConfigTarget target) throws GenerationException {
		if(this.isStandAlone()){
			return  new DomainGeneratorStandAlone((DomainTemplate) template, (DomainTarget) target);
		}
		
		return new DomainGenerator((DomainTemplate) template, (DomainTarget) target);	
	}

	public AbstractGenerator  createImporter(Template template,ConfigTarget target) throws GenerationException{	
		if(this.isStandAlone()){
			return new TemplateImporterStandAlone((DomainTemplate) template, target);
		}
		return new TemplateImporter((DomainTemplate)template,target);
	}
	@Override
	public void processSecurity(SystemCompConfigType camConfig, String domainLoc, boolean isEncoding) {
		CAMSecurityHelper.processSecurity(camConfig, domainLoc, isEncoding);	
	}
	
}
