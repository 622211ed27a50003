/*
 * Applies a template's config-mapping document in two ways: it publishes service endpoints to a
 * service table, and it binds resolved values into target files by token or XPath substitution.
 * processMappings drives the work. It handles NEW services, then EXISTING services, then token
 * binds, then XML binds. Each pending attribute's value comes from processInput, which reads an
 * XML document, a service-table entry, a fixed value or URLs generated by the subclass.
 * Service-table access uses either a local test JavaDB (chosen by the USE_LOCAL_DB system
 * property) or data-source connections that fall back to an embedded Derby database, which is shut
 * down after each use. merge and updateConfigMapping rewrite source file locations across
 * templates through the static _fileMap and _srcTargetFiles, which every instance shares.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.XPathProcessor;
import com.oracle.cie.common.XPathProcessorException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringSubstitutionUtility;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.xml.configmapping.AutoUrlGenType;
import com.oracle.cie.domain.xml.configmapping.BindAttributeType;
import com.oracle.cie.domain.xml.configmapping.BindElementType;
import com.oracle.cie.domain.xml.configmapping.BindOutputType;
import com.oracle.cie.domain.xml.configmapping.BindType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingDocument;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configmapping.EntryType;
import com.oracle.cie.domain.xml.configmapping.InputDataSrcType;
import com.oracle.cie.domain.xml.configmapping.PublishAttributeType;
import com.oracle.cie.domain.xml.configmapping.PublishOutputType;
import com.oracle.cie.domain.xml.configmapping.PublishType;
import com.oracle.cie.domain.xml.configmapping.ServiceTableType;
import com.oracle.cie.domain.xml.configmapping.ServiceType;
import com.oracle.cie.domain.xml.configmapping.StdXMLDocumentInput;
import com.oracle.cie.domain.xml.configmapping.StdXMLDocumentOutput;
import com.oracle.cie.domain.xml.configmapping.TargetUrlType;
import com.oracle.cie.domain.xml.configmapping.TokenBindType;
import com.oracle.cie.domain.xml.configmapping.Type;
import com.oracle.cie.domain.xml.configmapping.UrlType;
import com.oracle.cie.domain.xml.configmapping.UrlsType;
import com.oracle.cie.domain.xml.configmapping.XmlBindType;
import com.oracle.cie.domain.xml.configmapping.XmlDocumentType;
import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.ServiceTableProperties;
import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;
import com.oracle.cie.servicetable.util.JdbcUtil;
import com.oracle.cie.servicetable.util.LocalJavaDbUtil;
import com.oracle.cie.servicetable.util.ServiceTableUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.transform.TransformerException;

import org.apache.xmlbeans.XmlOptions;

public abstract class ConfigMappingHelper {
	/**
	 * One logger shared by this class and all subclasses.
	 */
	protected static Log _log = LogFactory.getLog(ConfigMappingHelper.class);
	
	/**
	 * The template whose mapping is applied. write, updateConfigMapping and the XML-bind output
	 * read it directly, so they need it to be non-null.
	 */
	protected AbstractTemplate _template;
	protected ConfigTarget _target;
	/**
	 * Object store for the template's location, used to substitute property tokens in resolved
	 * input values. It is set only when the constructor receives a template.
	 */
	protected IObjectStore _objstr = null;
	/**
	 * Set to true once getEmbeddedDBConnection has opened the Derby database. getService and
	 * publishOutput check it in their finally blocks to shut Derby down. Nothing here resets it,
	 * so once it is set, every later lookup or publish by this instance issues the shutdown.
	 */
	private boolean isEmbedded = false;
	/**
	 * Name of the JVM system property checked with Boolean.valueOf. Only the text "true" (any
	 * case) selects the local test JavaDB path; a missing property or any other value selects the
	 * data-source connections.
	 */
	public static final String USE_LOCAL_DB = "USE_LOCAL_DB";
	
	/**
	 * Static map from a substituted source path to a one-entry map of template name to the path as
	 * written before substitution. add fills it during a forward merge and getUnsubFileLocations
	 * reads it in reverse. A later add for the same path replaces the earlier entry.
	 */
	private static Map<String, Map<String, String>> _fileMap = new HashMap<String, Map<String, String>>();
	/**
	 * Static list of substituted source and target file paths collected while merging. Each add is
	 * guarded by a contains check, so no path appears twice. Because it is static, it accumulates
	 * across every helper and template in the JVM.
	 */
	protected static Collection<String> _srcTargetFiles = new ArrayList<String>();
	
	/**
	 * Relative directory prefix, ending in a slash, for subclasses to build paths under a
	 * configuration directory.
	 */
	public static final String CONFIG_ORACLE_DIR = "oracle" + "/";
	
	/**
	 * Keeps the template and target. The object store is looked up only when a template is given.
	 */
	public ConfigMappingHelper(AbstractTemplate template, ConfigTarget target) {
		this._template = template;
		this._target = target;
		if (template != null) {
			// The object store is keyed by the template's location, so helpers for the same
			// location share one store.
			_objstr = TemplateObjectStore.getTemplateObjectStore(_template.getLocation());
		}
	}
	
	/********************************************************************************
	 * 
	 * Abstract Methods 
	 * 
	 ********************************************************************************/
	
	public abstract Collection<File> processUpdate() throws Exception;
	
	/* 
	 * Returns the aspect of the named application service, used for url generation.
	 */
	public abstract ConfigAspect getAppSvcAspect(Template template, String appSvcName);
	
	/* 
	 * Derives the details of the resolved aspect, grouped by key.
	 */
	public abstract Map<String, Collection<ConfigAspect>> retrieveDetails(Template template, ConfigAspect resolvedResource);
	
	/*
	 * Builds the url (or urls) from the given details, context path and protocol.
	 */
	public abstract Collection<String> buildUrl(Map<String, Collection<ConfigAspect>> detMap, String hint, String protocol);

	/********************************************************************************
	 * 
	 * File-based token subst methods
	 * 
	 * Each token key in the file is replaced with its corresponding value in the keyValueMap 
	 * 
	 *********************************************************************************/
	
	protected abstract void processFileForTokenSubs(String subsFile, Map<String, String> keyValueMap) throws Exception;
	
	/**
	 * Checks the file before rewriting it in place. A null or missing file is only logged, and the
	 * method returns without error. A directory, or a file that cannot be read or written, throws
	 * an IOException carrying the published message. The checks run in this order, so the first
	 * one that fails decides the message.
	 */
	protected void processFileForTokenSubs(File subsFile, Map<String, String> keyValueMap) throws IOException {
		/*
		 * File should not be null
		 */
		if (subsFile == null) {
			_log.error("The file can not be null");
			return;
		}
		/*
		 * File should already exist
		 */
		if (!subsFile.exists()) {
			// A missing file is treated as normal, since the session may not have produced it, so
			// it is logged at debug level only.
			_log.debug("The file " + subsFile.getAbsolutePath() + " does not exist in this session.");

			return;
		}
		/*
		 * File should not be a directory
		 */
		if (!subsFile.isFile()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64020", new Object[] {subsFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}
		/*
		 * File should be readable
		 */
		if (!subsFile.canRead()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64023", new Object[] {subsFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}
		// Write access is required because substituteTokens writes its output back to the same
		// path.
		if (!subsFile.canWrite()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64024", new Object[] {subsFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}
		// Any value that fails a check never reaches this point, so substitution runs only on an
		// existing regular file that is both readable and writable.
		substituteTokens(subsFile, keyValueMap);
	}
	
	
	
	
	
	/********************************************************************************
	 * 
	 * File-based xml setting subst methods methods.
	 * 
	 * xpathValueMap -> keys are xpath expressions, values are the values to set there
	 *  
	 * subsFile -> file name where the values will be populated.
	 *  
	*********************************************************************************/
	
	protected abstract void processFileForXPathSubs(String subsFile, Map<String, String> xpathValueMap) throws Exception;
	
	/**
	 * Uses the same guard sequence as the token variant. It then applies every XPath-to-value pair
	 * to the file in place, with a null root element.
	 */
	protected void processFileForXPathSubs(File subsFile, Map<String, String> xpathValueMap) throws IOException, XPathProcessorException, TransformerException {
		/*
		 * File should not be null
		 */
		if (subsFile == null) {
			_log.error("The file can not be null");
			return;
		}
		/*
		 * File should already exist
		 */
		if (!subsFile.exists()) {
			_log.debug("The file " + subsFile.getAbsolutePath() + " does not exist in this session.");

			return;
		}
		/*
		 * File should not be a directory
		 */
		if (!subsFile.isFile()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64020", new Object[] {subsFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}
		/*
		 * File should be readable
		 */
		if (!subsFile.canRead()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64023", new Object[] {subsFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}
		if (!subsFile.canWrite()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64024", new Object[] {subsFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}
		
		// Goes through the file-path overload, which loads the document, applies every
		// substitution, then transforms the file once.
		substituteValueToXPath(null, subsFile.getAbsolutePath(), xpathValueMap);
	}
	
	
	
	
	
	/********************************************************************************
	 * 
	 *  File-based xpath eval methods
	 * 
	 ********************************************************************************/
	
	protected abstract String processFileForXPathEval(String getFile, String searchXPathExpr) throws Exception;
	
	/**
	 * Read-only counterpart of the guards: there is no write check, and a null or missing file
	 * yields null instead of a value. deriveValueFromXPath turns a null evaluation result into an
	 * empty string, so null here means only that there was no file to read.
	 */
	protected String processFileForXPathEval(File getFile, String searchXPathExpr) throws IOException, XPathProcessorException {
		/*
		 * File should not be null
		 */
		if (getFile == null) {
			_log.debug("The file should not be null");
			return null;
		}
		/*
		 * File should already exist
		 */
		if (!getFile.exists()) {
			_log.debug("The file " + getFile.getAbsolutePath() + " does not exist in this session.");

			return null;
		}
		/*
		 * File should not be a directory
		 */
		if (!getFile.isFile()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64020", new Object[] {getFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}
		/*
		 * File should be readable
		 */
		if (!getFile.canRead()) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64023", new Object[] {getFile.getAbsolutePath()});
			_log.error(message.getFullMessage());
			throw new IOException(message.getFullMessage());
		}

		// A null root element is passed, so the expression is evaluated without naming a root
		// element.
		return deriveValueFromXPath(null, new FileInputStream(getFile), searchXPathExpr);
	}
	
	
	
	
	
	/********************************************************************************
	 * 
	 * write config-mapping.xml info.
	 * 
	 ********************************************************************************/
	
	public void write(OutputStream os) throws IOException 
	{
		// A null stream, a null template or a template without a mapping is only logged, and
		// nothing is written.
		if (os == null) {
			_log.warn("OutputStream was null, config-mapping.xml not written");
			return;
		}
		if (_template == null) {
			_log.warn("Template is null, config-mapping.xml not written");
			return;
		}
		// The template's own mapping object is placed into a new document and saved. It is not
		// modified here.
		ConfigMappingType configMappingType = _template.getConfigMapping();
		if (configMappingType == null) {
			// just skip writing out the file if it is not there
			_log.debug("Template has no config-mapping.xml");
			return;
		}
		
		// A new document wrapper gives the mapping its root element when it is saved.
		ConfigMappingDocument doc = ConfigMappingDocument.Factory.newInstance();
		doc.setConfigMapping(configMappingType);
		
		XmlOptions opts = new XmlOptions();
		opts.setSavePrettyPrint();
		opts.setSavePrettyPrintIndent(2);
		opts.setCharacterEncoding("UTF-8");
		// These save options place namespace declarations as high as possible and let the
		// mapping's namespace become the default one, so elements are written without prefixes.
		opts.setSaveAggressiveNamespaces();
		opts.setUseDefaultNamespace();
		
		// The output is pretty-printed with a two-space indent in UTF-8. The stream is not closed
		// here, so the caller still owns it.
		doc.save(os, opts);
	}
	
	/********************************************************************************
	 * 
	 * Common methods
	 * 
	 ********************************************************************************/
	
	public void processMappings(ConfigMappingType configMapping) throws Exception
	{
		// Order matters. NEW services are published before EXISTING ones, so an existing-service
		// update in the same run can find an endpoint created just before it. Token binds run
		// before XML binds. The finally block runs whether or not processing threw.
		try {
			//--------------------------------------- Service Publications------------------------------------------
			PublishType publish = configMapping.getPublish();
			// A mapping without a publish element skips all service work. A mapping without a bind
			// element skips all file binding.
			if (publish != null) {
				ServiceType[] services = publish.getServiceArray();
				// publish the new services
				Collection<ServiceType> newServices = getNewServices(services);
				processNewServices(newServices);
				// update the existing services
				Collection<ServiceType> existingervices = getExistingServices(services);
				processExistingServices(existingervices);		
			}
			
//--------------------------------------- Binding Attributes------------------------------------------
			BindType bind = configMapping.getBind();
			// Token binds write into plain text files and XML binds write through XPath. Their
			// output keys are checked separately by their own builders.
			if (bind != null) {
				TokenBindType[] tokenBinds = bind.getTokenBindArray();
				processTokenBinds(tokenBinds);
				XmlBindType[] xmlBinds = bind.getXmlBindArray();
				processXmlBinds(xmlBinds);
			}
		} finally {
			// stop the local JavaDB server
			try {
				// When the local test database was in use, the local JavaDB server is stopped
				// here. Any failure is only printed, so it cannot hide an exception thrown by the
				// try block.
				String useLocalDb = System.getProperty(ConfigMappingHelper.USE_LOCAL_DB);
				if (Boolean.valueOf(useLocalDb)) {
					LocalJavaDbUtil.stopLocalServer();
				}
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Every token bind must name a target file, or a ConfigMappingException stops the run. Only
	 * attributes that are not yet processed, or that are flagged for reprocessing, are resolved.
	 * Each of them is then marked processed, so running processMappings again over the same
	 * mapping leaves them alone. All the values of one bind are gathered into one map and applied
	 * to its file in a single pass.
	 */
	private void processTokenBinds(TokenBindType[] tokenBinds) throws Exception
	{
		if ( tokenBinds != null && tokenBinds.length > 0) 
		{
			// Handle the Token Bind Cases
			// Once bind is processed, it is important to set the process attribute to true
			for (TokenBindType tokenBind : tokenBinds) {
				String outFileName = tokenBind.getTargetFileLoc();
				// This check runs before any attribute is resolved, so a bind without a target
				// fails without touching its attributes.
				if (outFileName == null) {
					PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64030", new Object[] {});
					_log.error(message.getFullMessage());
					throw new ConfigMappingException(message.getFullMessage());
				}
				
				// A new map for each bind. When two attributes of the same bind target the same
				// key, the later one wins.
				Map<String, String> keyValueMap = new HashMap<String, String>();
				BindAttributeType[] bindAttrs = tokenBind.getBindAttributeArray();
				for (BindAttributeType bindAttr: bindAttrs) {
					boolean reprocess = bindAttr.getReprocess();
					boolean processed = bindAttr.getProcessed();
					// Example: with processed true and reprocess false, the attribute is skipped.
					// With processed true and reprocess true, it is resolved again.
					if ( !processed || reprocess ) 
					{
						InputDataSrcType input = bindAttr.getInputDataSrc();
						BindOutputType output = bindAttr.getOutputDataTarget();
						Collection<String> valueCol = processInput(input);
						// Only the first resolved value is used, and it is used only when it is
						// non-empty. An input that resolves to nothing leaves its keys out, so
						// those tokens stay untouched.
						keyValueMap = buildTokenBindKeyValueMap(keyValueMap, output, 
								valueCol.toArray(new String[valueCol.size()]));
						// Set processed to true;
						bindAttr.setProcessed(true);
					}
				}
				// When no attribute added a key, the map is empty and the output step leaves the
				// file alone.
				processTokenBindOutput(keyValueMap, outFileName);
			}
		}
	}
	
	/**
	 * Mirrors the token-bind loop, but the target is chosen by getXmlOutputFileName and the keys
	 * are XPath expressions.
	 */
	private void processXmlBinds(XmlBindType[] xmlBinds) throws Exception
	{
		if ( xmlBinds != null && xmlBinds.length > 0) 
		{
			// Handle the XMLBIND Cases
			// Once bind is processed, it is important to set the process attribute to true
			for (XmlBindType xmlBind : xmlBinds) {
				Map<String, String> keyValueMap = new HashMap<String, String>();
				// The standard target location takes precedence over a custom one. Null here means
				// the bind names neither.
				String outFileName = getXmlOutputFileName(xmlBind);
				if (outFileName == null) {
					PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64030", new Object[] {});
					_log.error(message.getFullMessage());
					throw new ConfigMappingException(message.getFullMessage());
				}
				
				
				BindAttributeType[] bindAttrs = xmlBind.getBindAttributeArray();
				for (BindAttributeType bindAttr: bindAttrs) {
					boolean reprocess = bindAttr.getReprocess();
					boolean processed = bindAttr.getProcessed();
					if ( !processed || reprocess ) 
					{
						InputDataSrcType input = bindAttr.getInputDataSrc();
						BindOutputType output = bindAttr.getOutputDataTarget();
						Collection<String> valueCol = processInput(input);
						keyValueMap = buildXmlBindlKeyValueMap(keyValueMap, output, 
								valueCol.toArray(new String[valueCol.size()]));
						// Set processed to true;
						bindAttr.setProcessed(true);
					}
				}
				processXmlBindOutput(keyValueMap, outFileName);
			}
		}
	}
	
	/**
	 * Keeps, in their original order, the services whose type is NEW. A null or empty array gives
	 * an empty list.
	 */
	private Collection<ServiceType> getNewServices(ServiceType[] services)
	{
		Collection<ServiceType> newServices = new ArrayList<ServiceType>();
		if (services == null || services.length == 0) {
			// Nothing to process
			return newServices;
		}
		
		for (ServiceType service : services) {
			Type.Enum type = service.getType();
			// XMLBeans enum constants are shared instances, so they are compared by identity.
			if (type == Type.NEW) {
				newServices.add(service);
			}
		}
		
		return newServices;
	}
	
	/**
	 * Same filter as getNewServices, but for the EXISTING type. A service of any other type falls
	 * into neither list and is never processed.
	 */
	private Collection<ServiceType> getExistingServices(ServiceType[] services)
	{
		Collection<ServiceType> existingServices = new ArrayList<ServiceType>();
		if (services == null || services.length == 0) {
			// Nothing to process
			return existingServices;
		}
		
		for (ServiceType service : services) {
			Type.Enum type = service.getType();
			if (type == Type.EXISTING) {
				existingServices.add(service);
			}
		}
		
		return existingServices;
	}
	
	/**
	 * Each NEW service must have both an id and a type. The id must be a valid URI, because it is
	 * used to look up the endpoint and to create it. If an endpoint is already registered under
	 * the id, the first match is updated; otherwise a new one is created from the id and type. The
	 * endpoint is published only when at least one attribute was resolved in this run.
	 */
	private void processNewServices(Collection<ServiceType> services) throws Exception
	{
		for (ServiceType service : services) {
			String serviceId = service.getServiceId();
			String serviceType = service.getServiceType();
			// Both values are checked before any lookup, so an incomplete service fails before the
			// service table is touched.
			if (serviceType == null  || serviceId == null) {
				PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64031", new Object[] {});
				_log.error(message.getFullMessage());
				throw new ConfigMappingException(message.getFullMessage());
			}
			EndPoint endPoint = null;
			boolean oneAttrProcessed = false;

			// Check if service does already exists
			EndPoint[] endPoints = getService(serviceId);
			// When the lookup returns several endpoints, only the first one is updated.
			if (endPoints != null && endPoints.length > 0) {
				// good just update the end point here
				endPoint = endPoints[0];
			} else {
				// creating a new end point object here
				endPoint = ServiceTableFactory.createEndPoint(new URI(serviceId), serviceType);
			}
			// Now process each of the publish attributes of the service
			PublishAttributeType[] pubAttrs = service.getPublishAttributeArray();
			// Attributes are applied in document order. A later attribute that writes the same URL
			// or property overwrites an earlier one on the same endpoint.
			for (PublishAttributeType pubAttr: pubAttrs) {
				boolean reprocess = pubAttr.getReprocess();
				boolean processed = pubAttr.getProcessed();
				if ( !processed || reprocess ) 
				{
					InputDataSrcType input = pubAttr.getInputDataSrc();
					PublishOutputType output = pubAttr.getOutputDataTarget();
					// Fills in a missing auto-URL protocol from the output entry type before the
					// input is resolved, so buildUrl receives a protocol.
					input = syncInputOutput(input, output);
					Collection<String> valueCol = processInput(input);
					endPoint = buildService(endPoint, output, 
							valueCol.toArray(new String[valueCol.size()]));
					// one of the pub attr is processed.
					oneAttrProcessed = true;
					// Set processed to true;
					pubAttr.setProcessed(true);
				}			
			}
			// When every attribute was already processed and none is flagged to reprocess, nothing
			// is published and the service table is not written.
			if (oneAttrProcessed) {
				// The endpoint is serialized to its UTF-8 XML form and parsed back, and the parsed
				// object is what gets published.
				endPoint = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(ServiceTableUtil.getEndPointXMLString(endPoint).getBytes("UTF-8")));
				// this service will be updated
				this.publishOutput(endPoint);
			}

		}
	}
	
	/**
	 * Unlike NEW services, an EXISTING service is never created here. When the lookup finds
	 * nothing, endPoint stays null, buildService returns it unchanged and nothing is published,
	 * yet the pending attributes are still marked processed.
	 */
	private void processExistingServices(Collection<ServiceType> services) throws Exception
	{
		for (ServiceType service : services) { 
			EndPoint endPoint = null;
			String serviceId = service.getServiceId();
			EndPoint[] endPoints = getService(serviceId);
			// Only the first matching endpoint is updated. A missing service is only logged at
			// debug level.
			if (endPoints != null && endPoints.length > 0) {
				// good just update the end point here
				endPoint = endPoints[0];
			} else {
				_log.debug("The service " + serviceId + " not found");
			}
			
			boolean oneAttrProcessed = false;
			PublishAttributeType[] pubAttrs = service.getPublishAttributeArray();
			for (PublishAttributeType pubAttr: pubAttrs) {
				boolean reprocess = pubAttr.getReprocess();
				boolean processed = pubAttr.getProcessed();
				if ( !processed || reprocess ) 
				{
					InputDataSrcType input = pubAttr.getInputDataSrc();
					PublishOutputType output = pubAttr.getOutputDataTarget();
					input = syncInputOutput(input, output);
					Collection<String> valueCol = processInput(input);
					endPoint = updateService(endPoint, output, 
							valueCol.toArray(new String[valueCol.size()]));
					// one of the pub attrs is processed
					oneAttrProcessed = true;
					// Set processed to true;
					pubAttr.setProcessed(true);
				}		
			}
			// Publishing needs both a processed attribute and an endpoint that was found.
			if (oneAttrProcessed && endPoint != null) {
				endPoint = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(ServiceTableUtil.getEndPointXMLString(endPoint).getBytes("UTF-8")));
				// this service will be updated
				this.publishOutput(endPoint);
			}
		}
	}
	
	// updates the service
	private EndPoint updateService(EndPoint endPoint, PublishOutputType outType, String[] values) throws Exception
	{
		// Updating uses exactly the same rules as building. The two names only tell apart the NEW
		// and EXISTING callers.
		return buildService(endPoint, outType, values);
	}
	
	// builds the services.
	private EndPoint buildService(EndPoint endPoint, PublishOutputType outType, String[] values) throws Exception
	{
		
		// A missing output target is an error even when the endpoint is null, because this check
		// comes first.
		if (outType == null) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64032", new Object[] {});
			_log.error(message.getFullMessage());
			throw new ConfigMappingException(message.getFullMessage());
		}
		
		// A null endpoint (an existing service that was not found) is passed through, so the
		// attribute has no effect.
		if (endPoint == null) {
			return endPoint;
		}
		
		EndPointConnection epConnection = endPoint.getConnection();
		EntryType.Enum entry = outType.getEntryType();
		String xpath = outType.getTargetXpath();
		// The target URL kind is compared by its string form against the TargetUrlType constants
		// further down.
		String targetUrl = outType.getTargetUrl() != null ? outType.getTargetUrl().toString() : null;
		
		// An output with neither an XPath nor a URL kind has nothing to address, so the endpoint
		// is returned unchanged.
		if (xpath == null && targetUrl == null) {
			_log.debug("The xpath or target URL not defined for publish attribute");
			return endPoint;
		}

		// T3 policies are addressed in two ways. An XPath without "properties" means values[0] is
		// a policy name. An XPath with it names a property of a policy. In both cases values must
		// hold at least one element.
		if (entry == EntryType.T_3_POLICY) {
			// either the policy name itself or a property of the named policy
			if (xpath != null && !xpath.contains("properties")) {
				// The named policy is added only when the endpoint lacks one with that name, so an
				// existing policy and its properties are kept. valueOf throws an
				// IllegalArgumentException if the name is not a T3PolicyName constant.
				Policy policy = findPolicy(endPoint, values[0]);
				if (policy == null) {
					// updatePolicies puts the new policy at the front of the endpoint's policy
					// list.
					T3Policy t3Policy = ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.valueOf(values[0]));
					updatePolicies(endPoint, t3Policy);
				}
			} else if (xpath != null){
				// Example: for "policies/policy[policy-name='A']/properties/property[name='b']",
				// the name starts after the first "[policy-name='" and ends at the first "']",
				// giving "A". That name must be a T3PolicyName constant when no policy is found.
				String policyName = xpath.substring(xpath.indexOf("[policy-name='") + "[policy-name='".length(), xpath.indexOf("']"));
				Policy policy = findPolicy(endPoint, policyName);
				if (policy == null) {
					policy = ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.valueOf(policyName));
				} 
				Properties prop = policy.getProperties();
				if (prop == null) {
					prop = new Properties();
				}
				// The property name runs from "property[name='" to the last quote in the XPath, so
				// the example above gives "b". The name must be the final quoted part of the
				// XPath.
				String propName = xpath.substring(xpath.indexOf("property[name='") + "property[name='".length(), xpath.lastIndexOf("'"));
				prop.put(propName, values[0]);
				policy.setProperties(prop);
				// The changed policy replaces any policy of the same name, and lands first in the
				// list.
				updatePolicies(endPoint, policy);
			}
		} else if (entry == EntryType.JAX_WS_POLICY) {
			// either the policy name itself or a property of the named policy
			if (xpath != null && !xpath.contains("properties")) {
				// Same two forms as the T3 branch, but the policy names must be JaxWSPolicyName
				// constants. A name-only entry leaves an existing policy of that name as it is.
				Policy policy = findPolicy(endPoint, values[0]);
				if (policy == null) {
					JaxWSPolicy jaxWsPolicy = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.valueOf(values[0]));
					updatePolicies(endPoint, jaxWsPolicy);
				}
			} else if (xpath != null){
				String policyName = xpath.substring(xpath.indexOf("[policy-name='") + "[policy-name='".length(), xpath.indexOf("']"));
				Policy policy = findPolicy(endPoint, policyName);
				if (policy == null) {
					policy = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.valueOf(policyName));
				} 
				Properties prop = policy.getProperties();
				if (prop == null) {
					prop = new Properties();
				}
				String propName = xpath.substring(xpath.indexOf("property[name='") + "property[name='".length(), xpath.lastIndexOf("'"));
				prop.put(propName, values[0]);
				policy.setProperties(prop);
				updatePolicies(endPoint, policy);
			}
		} else {
			// A connection is created when the endpoint has none. For entry types other than T_3
			// and JAX_WS, this connection is never attached, and the endpoint comes back
			// unchanged.
			if (epConnection == null) {
				epConnection = ServiceTableFactory.createConnection();
			} 
			
			// Only these two entry types write URLs or connection properties.
			if ( entry == EntryType.T_3 || entry == EntryType.JAX_WS) {
				// && binds tighter than ||, so this means (an XPath without "properties") or (any
				// target URL kind). Only a properties XPath with no URL kind reaches the property
				// branch.
				if (xpath != null &&  !xpath.contains("properties")  || targetUrl != null) {
					// The branches are tested in the order plain, ssl, default, cluster, all, and
					// the first match wins. An XPath containing both "plain" and "ssl" sets only
					// the plain URL.
					if ((xpath != null && xpath.indexOf("plain") != -1) || TargetUrlType.PLAIN_URL.toString().equals(targetUrl)) {
						String plainUrl = values[0];
						if (plainUrl != null && plainUrl.startsWith("t3://")) {
							if (entry == EntryType.JAX_WS) {
								plainUrl = plainUrl.replace("t3://", "http://");
							}
						}
						epConnection.setPlainURL(plainUrl);
					} else if ((xpath != null && xpath.indexOf("ssl") != -1) ||  TargetUrlType.SSL_URL.toString().equals(targetUrl)) {
						String sslUrl = values[0];
						if (sslUrl != null && sslUrl.startsWith("t3s://")) {
							if (entry == EntryType.JAX_WS) {
								sslUrl = sslUrl.replace("t3s://", "https://");
							}
						}
						epConnection.setSSLURL(sslUrl);
					} else if ((xpath != null && xpath.indexOf("default") != -1) || TargetUrlType.DEFAULT_URL.toString().equals(targetUrl)) {
						// The default URL follows the same t3-to-http rule as the plain URL.
						String plainUrl = values[0];
						if (plainUrl != null && plainUrl.startsWith("t3://")) {
							if (entry == EntryType.JAX_WS) {
								plainUrl = plainUrl.replace("t3://", "http://");
							}
						}
						epConnection.setURL(plainUrl);
					} else if ((xpath != null && xpath.indexOf("cluster") != -1) || TargetUrlType.CLUSTER.toString().equals(targetUrl)) {
						String clusterUrl = values[0];
						if (clusterUrl != null && clusterUrl.startsWith("cluster:t3://")) {
							if (entry == EntryType.JAX_WS) {
								// Ignore this value as it shouldn't be populated
								epConnection.setClusterURL(null);
							} else {
								epConnection.setClusterURL(clusterUrl);
							}
						} else {
							epConnection.setClusterURL(clusterUrl);
						}
					} else if (targetUrl != null && TargetUrlType.ALL_URL.toString().equals(targetUrl)) {
						if (values.length > 0 ) {
							String plainUrl = values[0];
							if (plainUrl.startsWith("t3://")) {
								if (entry == EntryType.JAX_WS) {
									plainUrl = plainUrl.replace("t3://", "http://");
								}
							}
							// The first value sets both the plain URL and the default URL.
							epConnection.setPlainURL(plainUrl);
							epConnection.setURL(plainUrl);
						}
						if (values.length > 1 ) {
							String sslUrl = values[1];
							// A second value that starts with "cluster" is treated as the cluster
							// URL, not the SSL URL.
							if (!sslUrl.startsWith("cluster")) {
								if (sslUrl.startsWith("t3s://")) {
									if (entry == EntryType.JAX_WS) {
										sslUrl = sslUrl.replace("t3s://", "https://");
									}
								}
								epConnection.setSSLURL(sslUrl);
							} else if (sslUrl.startsWith("cluster:t3://")) {
								if (entry == EntryType.JAX_WS) {
									// Ignore this value as it shouldn't be populated
									epConnection.setClusterURL(null);
								} else {
									epConnection.setClusterURL(sslUrl);
								}
							} else {
								epConnection.setClusterURL(sslUrl);
							}
						}
						// A third value is always the cluster URL. It overrides any cluster URL
						// set from the second value.
						if (values.length > 2 ) {
							String clusterUrl = values[2];
							if (clusterUrl.startsWith("cluster:t3://")) {
								if (entry == EntryType.JAX_WS) {
									// Ignore this value as it shouldn't be populated
									epConnection.setClusterURL(null);
								} else {
									epConnection.setClusterURL(clusterUrl);
								}
							} else {
								epConnection.setClusterURL(clusterUrl);
							}					}
					}
				} else {
					// a connection property, addressed as properties/property[name='...']
					 Properties prop = epConnection.getProperties();
					 if (prop == null) {
						 prop = new Properties();
					 }
					 // Same rule as for policies: the name runs from "property[name='" to the last
					 // quote, so "properties/property[name='b']" gives "b".
					 String propName = xpath.substring(xpath.indexOf("property[name='") + "property[name='".length(), xpath.lastIndexOf("'"));
					 prop.put(propName, values[0]);
					 epConnection.setProperties(prop);
				}
				// The connection is attached only for T_3 and JAX_WS entries. For them it covers
				// both a newly created connection and one taken from the endpoint.
				endPoint.setConnection(epConnection);
			}
		}
		return endPoint;
	}
	
	/**
	 * Looks up the endpoints registered under serviceId, which must be a valid URI. The connection
	 * choice matches publishOutput, so lookups and publishes use the same table. When the embedded
	 * Derby database has been opened, it is shut down in the finally block, whether the lookup
	 * succeeded or not.
	 */
	public EndPoint[] getService(String serviceId) throws Exception {
		String useLocalDb = System.getProperty(ConfigMappingHelper.USE_LOCAL_DB);
		Connection conn = null;
		Connection conn1 = null;
		// In local test mode a missing test connection triggers createTestTable. That method
		// registers a new connection, so the second getTestConnection call finds it.
		if (Boolean.valueOf(useLocalDb)) {
			conn = JdbcUtil.getTestConnection();
			if (conn == null) {
				createTestTable();
				conn = JdbcUtil.getTestConnection();
			}
		} else {
			// Outside test mode, the local connection may come from the embedded fallback. The
			// shared data-source connection is passed alongside it; in test mode the second
			// connection stays null.
			conn = getLocalDataSourceConnection();
			conn1 = ConfigHelper.getSharedDataSourceConnection(_template);
		}
		try {
			ServiceTable servicetable =  
				ServiceTableFactory.createServiceTable(conn, conn1);
			// Lookups are keyed only by the binding metadata built from the service id URI.
			BindingMetadata bdgMetadata = ServiceTableFactory.createBindingMetaData(new URI(serviceId));
			return servicetable.lookup(bdgMetadata);
		} finally {
			if (isEmbedded) {
				closeEmbeddedDBConnection();
			}
		}
		
	}
	
	/**
	 * Tries the template's local data source first, and treats a null connection as a failure. On
	 * any failure it falls back to the embedded Derby database under the target. If that also
	 * fails, the original exception is wrapped and thrown, and the fallback error is logged only
	 * at debug level.
	 */
	private Connection getLocalDataSourceConnection() throws Exception
	{
		Connection conn = null;
		try {
			_log.debug("Trying to get non-Embedded connection");
			conn = ConfigHelper.getLocalDataSourceConnection(_template);
			_log.debug("Got non-Embedded connection");
			// Throwing here sends a null connection into the same fallback path as a real
			// exception.
			if (conn == null) {
				throw new ConfigMappingException("Null offline service table connection");
			}
			return conn;
		}
		catch(Exception e)
		{
			try {
				//Fall back to a local demoDB connection if there is one
				_log.debug("Trying to get demoDB derby DB connection");
				conn = getEmbeddedDBConnection();
				_log.debug("Got demoDB derby DB connection");
				return conn;
			}
			catch(Exception e1) {
				// The fallback error is logged but not rethrown, so callers see the cause from the
				// data source.
				_log.debug("No demoDB Derby connection", e1);
				//Throw the original exception up because it has more detailed output
				//that relates to the original intention
				throw new ConfigMappingException(e);
			}
		}
	}
	
	/*
	 * Returns the connection to the file system derby database demoDB
	 * under common/db of the target location.
	 * 
	 * Need to be careful to call closeEmbeddedDBConnection in a finally block
	 * to close the database
	 */
	private Connection getEmbeddedDBConnection() throws Exception
	{
		// The derby.system.home is the db directory of the target
		File file = new File(_target.getLocation(), "common" + File.separator + "db");
		// The Derby home is the target location's common/db directory. The target must be set, or
		// this path cannot be built.
		String path = file.getAbsolutePath();
		
		//Resolve symlinks to the canonical path used for "derby.system.home"
		_log.debug("derby.system.home path -> " + path);
		try {
			// Symbolic links are resolved so the canonical path is what Derby sees. When
			// resolution fails, the absolute path is kept.
			path = file.getCanonicalPath();
		}
		catch(IOException e) {
		}
		
		_log.debug("derby.system.home path -> " + path);
		
		// Trace the files and directories that exist
		if(path != null && file.exists()) {
			// Lists the database directory two levels deep at debug level to help trace setup.
			// Errors while listing are ignored, so this never blocks the connection.
			File [] files = file.listFiles();
			if(files != null) {
				for(File file1 : files) {
					_log.debug("file : " + file1);
					try {
						File [] files2 = file1.listFiles();
						if(files2 != null) {
							for(File file2 : files2) {
								_log.debug("file2: " + file2);
							}
						}
					}
					
					catch(Exception e) {
					}
				}
			}
		}
		else {
			_log.debug(path + " does not exist");
		}
		
		//Setting the local Derby database system home property
		System.setProperty("derby.system.home", path);
		
		// Get the connection to the derby file system database
		// Only opens a connection and does not create a new database
		Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
		
		// derby.system.home is a JVM-wide system property, so setting it affects every embedded
		// Derby use in the process. With create=false, a missing database fails with an
		// SQLException, which getLocalDataSourceConnection catches.
		Connection conn = DriverManager.getConnection("jdbc:derby:demoDB;create=false;user=demoDB;password=any");
		// The flag is set only after the connection succeeds, so a failed attempt does not trigger
		// a shutdown later.
		isEmbedded = true;
		return conn;
	}
	
	private void closeEmbeddedDBConnection()
	{
		//Need to close down derby if it was opened
		try {
			// The URL with no database name shuts down the whole embedded Derby system. Derby
			// signals a successful shutdown by throwing an SQLException, so the catch block is the
			// normal path and only logs.
			DriverManager.getConnection("jdbc:derby:;shutdown=true");
		}
		catch( Exception e) {
			_log.debug("Shutdown issues with demoDB derby");
		}
	}
	
	private Collection<String> processInput(InputDataSrcType inType) throws Exception
	{
		Collection<String> result = new ArrayList<String>();
		String retString = null;
		// If the input is null then return this empty value
		if ( inType == null) {
			// An empty result leaves the binding code with no value, so no key or endpoint field
			// is written for it.
			return result;
		}
		// XMLDocType
		if (inType.getXmlDocument() != null ) {
			// The source file is the standard location when one is set, and the custom path
			// otherwise.
			XmlDocumentType doc = inType.getXmlDocument();
			String fileName = getInputFileName(doc);
			// if xpath is given
			if ( doc.getXpath() != null ) {
				// An XPath takes precedence over URL composition. A file that does not exist
				// yields null from the subclass evaluator, which deriveValueFromXPath turns into
				// an empty string.
				retString = deriveValueFromXPath(fileName, doc.getXpath());
			} 
			// url construction
			else if ( doc.getUrls() != null ) {
				retString = composeUrl(fileName, doc.getUrls());
			}
			// Property tokens in the resolved value are replaced through the template's object
			// store before the value is used.
			retString = _objstr.substitute(retString);
			if ( retString != null ) {
				result.add(retString);
			}
			return result;
		} 
		//Servicetable
		else if (inType.getServiceTable() != null) {
			// Reads the first endpoint registered under the given service id. If none is found,
			// the value stays null and no value is added.
			ServiceTableType bindST = inType.getServiceTable();
			EndPoint[] endPoints = getService(bindST.getServiceId()); 
			if (endPoints != null && endPoints.length > 0) {
				// The entry type's string form is passed as the root element when the XPath is
				// evaluated over the endpoint's XML.
				String xml =  ServiceTableUtil.getEndPointXMLString(endPoints[0]);
				if (xml != null) {
					retString = deriveValueFromXPath(bindST.getEntryType().toString(), 
							new ByteArrayInputStream(xml.getBytes("UTF-8")), bindST.getXpath());
					// Only URL-bearing entry types can be broken into protocol, host or port
					// parts, and only when a bind element asks for one.
					if (bindST.getEntryType() == EntryType.T_3 || bindST.getEntryType() == EntryType.JAX_WS  ) {
						if (bindST.getBindElement() != null) {
							retString = decomposeUrl(retString, bindST.getBindElement());
						}
					}
				}		
			}
			retString = _objstr.substitute(retString);
			if ( retString != null ) {
				result.add(retString);
			}
			return result;
		} 
		// literal value
		else if ( inType.getFixedValue() != null ) {
			// A literal value still goes through object-store substitution, so it may contain
			// property tokens.
			String fixedValue = inType.getFixedValue();
			retString = _objstr.substitute(fixedValue);
			if ( retString != null ) {
				result.add(retString);
			}
			return result;
		} 		
		// automatedURL's
		else if (inType.getAutoUrlGen() != null) {
			// URL generation is left to the subclass. It resolves the aspect of the named
			// application service, collects its details and builds one or more URLs for the
			// context path and protocol.
			AutoUrlGenType autoUrlGen =  inType.getAutoUrlGen();
			String appSvcName = autoUrlGen.getAppSvcName();
			// Without an application service name, the empty result is returned and nothing is
			// bound.
			if (appSvcName != null) {
				ConfigAspect aspect = getAppSvcAspect(_template, appSvcName);
				// A named service that cannot be found is an error, not an empty result.
				if ( aspect == null ) {
					// appsvc could not be located.
					PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64036", new Object[] {appSvcName});
					_log.error(message.getFullMessage());
					throw new ConfigMappingException(message.getFullMessage());
				}
				Map<String, Collection<ConfigAspect>> detMap = retrieveDetails(_template, aspect);
				// The collection from buildUrl replaces the result as it is. Its first element,
				// and for ALL_URL targets the first three elements, are what the callers use.
				result = buildUrl(detMap, autoUrlGen.getContextPath(), autoUrlGen.getProtocol());
			}
			return result;
		} 
		else {
			// No input source is given
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64033", new Object[] {});
			// An input element with none of the four sources is rejected.
			_log.error(message.getFullMessage());
			throw new ConfigMappingException(message.getFullMessage());
		}
	}
	
	/**
	 * Token binds must address their outputs by target keys. Any target XPath is rejected. Every
	 * key gets the first value, but only when that value is non-empty; an empty value array leaves
	 * the keys out. The same map passed in is changed and returned, so values build up across the
	 * attributes of one bind.
	 */
	private Map<String, String> buildTokenBindKeyValueMap(Map<String, String> keyValueMap, BindOutputType outType, 
			String[] values) throws Exception
	{
		// This will build the key/Value Map use for token bind
		if (outType == null) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64032", new Object[] {});
			_log.error(message.getFullMessage());
			throw new ConfigMappingException(message.getFullMessage());
		}
		
		// The bind is rejected before any key is written, so a mixed output adds nothing to the
		// map.
		if (outType.getTargetXpathArray() != null && outType.getTargetXpathArray().length > 0) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64034", new Object[] {});
			_log.error(message.getFullMessage());
			throw new ConfigMappingException(message.getFullMessage());
		}

		String[] keys = outType.getTargetKeyArray();
		for (String key : keys) {
			// Values after the first one are ignored. Example: keys {"a", "b"} with values {"x",
			// "y"} map both "a" and "b" to "x".
			if ( values.length > 0 && values[0] != null && values[0].length() > 0 ) {
				keyValueMap.put(key, values[0]);
			}
		}
		
		return keyValueMap;
	}
	
	/**
	 * Mirror of the token-bind builder. XML binds must use target XPaths and no keys, and every
	 * XPath gets the first non-empty value.
	 */
	private Map<String, String> buildXmlBindlKeyValueMap(Map<String, String> keyValueMap, BindOutputType outType, 
			String[] values) throws Exception
	{
		if (outType == null) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64032", new Object[] {});
			_log.error(message.getFullMessage());
			throw new ConfigMappingException(message.getFullMessage());
		}
		
		// A target key on an XML bind is rejected with the same message the token builder uses for
		// the reverse mix.
		if (outType.getTargetKeyArray() != null && outType.getTargetKeyArray().length > 0) {
			PublishedMessage message = ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, "64034", new Object[] {});
			_log.error(message.getFullMessage());
			throw new ConfigMappingException(message.getFullMessage());
		}

		String[] keys = outType.getTargetXpathArray();
		for (String key : keys) {
			if ( values.length > 0 && values[0] != null && values[0].length() > 0 ) {
				keyValueMap.put(key, values[0]);
			}
		}
		
		return keyValueMap;
	}
	
	/**
	 * Skips the file when there is no target name or no value to write, then hands the file path
	 * to the subclass's token substitution.
	 */
	private void processTokenBindOutput(Map<String, String> keyValueMap, String outFile) throws Exception
	{
		
		if (outFile == null || keyValueMap == null || keyValueMap.size() ==0 ) {
			return ;
		}
		processFileForTokenSubs(outFile, keyValueMap);
	}
	
	/**
	 * The output name picks one of three destinations: the domain config aspect, the template's
	 * tokens file (as an aspect), or any other file path, which goes to the subclass's XPath
	 * substitution. An empty map changes nothing.
	 */
	private void processXmlBindOutput(Map<String, String> keyValueMap, String outFile) throws Exception
	{
		if (outFile == null || keyValueMap == null || keyValueMap.size() ==0 ) {
			return;
		}
		
		// The domain config is updated in memory through its aspect instead of through a file
		// path.
		if (outFile.equals(StdXMLDocumentOutput.CONFIG_XML.toString())) {
			// perform increment update to domain config
			substituteValueToXPath(_template.getDomainConfig(), keyValueMap);
		} else if (outFile.equals(StdXMLDocumentOutput.TOKENS_XML.toString()) ) {
			// When the template has no tokens file, the values are silently dropped.
			if (_template.hasTokensFile()) 
				substituteValueToXPath(
					ConfigAspectManager.getAspectBuilder().createAspect(_template.getTokensFile()),
					keyValueMap);
		} else {
			// Any other name is treated as a file path and resolved by the subclass.
			processFileForXPathSubs(outFile, keyValueMap);
		}
	}

	// updates the servicetable entry  
	private void publishOutput(EndPoint endpoint) throws Exception
	{
		// Opens connections by the same rules as getService and publishes the endpoint. When the
		// embedded Derby database was opened, it is shut down afterwards, and a failure during
		// shutdown is only logged, so it cannot replace an error from publishing.
		try {
			String useLocalDb = System.getProperty(ConfigMappingHelper.USE_LOCAL_DB);
			Connection conn = null;
			Connection conn1 = null;
			// In test mode the shared connection stays null, so only the test table is written.
			if (Boolean.valueOf(useLocalDb)) {
				conn = JdbcUtil.getTestConnection();
				if (conn == null) {
					createTestTable();
					conn = JdbcUtil.getTestConnection();
				}
			} else {
				conn = getLocalDataSourceConnection();
				conn1 = ConfigHelper.getSharedDataSourceConnection(_template);
			}
			// The table is built from the connections of this call, so each publish uses new
			// connections.
			ServiceTable servicetable = ServiceTableFactory.createServiceTable(conn, conn1);
			servicetable.publish(endpoint);
		} finally {		
			try {
				if (isEmbedded) {
					closeEmbeddedDBConnection();
				} 

			} catch(Exception e) {
				// No embeded db connection is present
				// ignore
				_log.debug("Unable to close Embedded DB Connection", e);
			}
		}
	}
	
	/*
	 * Returns the value at the specified xpath expression
	 */
	private String deriveValueFromXPath(String filename, String xpt) throws Exception
	{
		// The file name must be non-null. The domain config is evaluated in memory, and any other
		// name goes to the subclass's file evaluator. A null result becomes an empty string, so
		// callers never receive null.
		Object result = null;
		
		// Only the exact standard config name selects the in-memory document. Other standard names
		// are passed to the subclass as names.
		if (filename.equals(StdXMLDocumentInput.CONFIG_XML.toString())) {
			result =  _template.getDomainConfig().evaluateXPath(xpt);
		} else {
			result = processFileForXPathEval(filename, xpt);
		}

		// Example: a missing node gives "" instead of null. composeUrl then replaces an empty host
		// with "localhost".
		return (result != null) ? result.toString() : "";
	}
	
	/*
	 * Returns the value at the specified xpath expression
	 */
	protected String deriveValueFromXPath(String rootElement, InputStream is, String xpath) throws IOException, XPathProcessorException
	{
		// Evaluates an XPath over a stream, optionally under a named root element. A null stream
		// or a null result gives "".
		Object result = null;
		
		if (is != null) {
			XPathProcessor xPathProcessor = new XPathProcessor(is);
			result = xPathProcessor.evaluateXPath(rootElement, xpath);
		}
		
		return (result != null) ? result.toString() : "";
	}
	
	/*
	 * Does a substitution of values into the aspect
	 */
	protected void substituteValueToXPath(ConfigAspect aspect, Map<String, String> xpathValueMap) throws Exception
	{
		// A null map changes nothing. Otherwise the aspect must be non-null, and each pair is
		// applied in the map's own iteration order.
		if (xpathValueMap == null)
			return;
		
		// A HashMap does not define its iteration order, so two XPaths writing overlapping nodes
		// may be applied in either order.
		for(Map.Entry<String, String> set : xpathValueMap.entrySet()) {
			String xpath = set.getKey();
			String value = set.getValue();
			aspect.substituteXPath(xpath, value);		
		}

		return;
	}
	
	/*
	 * Does a substitution of values into the file
	 */
	protected void substituteValueToXPath(String rootElement, String file, Map<String, String> xpathValueMap) throws IOException, XPathProcessorException, TransformerException
	{
		if (xpathValueMap == null)
			return;
		
		// The whole document is loaded from the path once. Every substitution is applied in memory
		// before the single write.
		XPathProcessor xPathProcessor = new XPathProcessor(file);

		for(Map.Entry<String, String> set : xpathValueMap.entrySet()) {
			String xpath = set.getKey();
			String value = set.getValue();
			xPathProcessor.substituteXPath(rootElement, xpath, value);		
		}
		
		// The result is written only after all pairs have been applied, so a substitution that
		// fails midway stops before transformFile writes the file.
		xPathProcessor.transformFile();

		return;
	}
	
	/*
	 * Does substitution of values into the input stream and writes them to the output stream
	 */
	protected void substituteValueToXPath(String rootElement, InputStream is, OutputStream os, Map<String, String> xpathValueMap) throws IOException, XPathProcessorException, TransformerException
	{
		if (xpathValueMap == null)
			return;
		
		// The stream variant reads the input stream and writes the result to the output stream
		// instead of a file.
		XPathProcessor xPathProcessor = new XPathProcessor(is);

		for(Map.Entry<String, String> set : xpathValueMap.entrySet()) {
			String xpath = set.getKey();
			String value = set.getValue();
			xPathProcessor.substituteXPath(rootElement, xpath, value);		
		}
		
		// Neither stream is closed here, so the caller owns both.
		xPathProcessor.transformFile(os);

		return;
	}
	
	
	/**
	 * The form with the provisioner flag is left to subclasses. The two-argument form below holds
	 * the shared merge logic.
	 */
	protected abstract ConfigMappingType merge(ConfigMappingType base, AbstractTemplate ext, boolean isProvisioner);
	
	/**
	 * Merges the mapping of template at into base. With no base, at's mapping is used as it is,
	 * after its file locations are resolved in place. With no extension, base is returned. With
	 * both, the binds of the extension are folded into base's binds by resolved target file,
	 * services are concatenated, and the result goes onto a copy of base. Target and source paths
	 * are recorded in _srcTargetFiles along the way.
	 */
	protected ConfigMappingType merge(ConfigMappingType base, AbstractTemplate at) {
		
		// The extension template's object store resolves the file names of both the base binds and
		// the extension binds when they are compared.
		IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());
		ConfigMappingType ext = at.getConfigMapping();
		
		ConfigMappingType merged;
		
		// In this branch the extension's own mapping object is returned, and its binds and
		// services are updated in place.
		if(base == null) {
			
			merged = ext;
		
			if(merged != null) {
				
				// first update the property tokens in filenames
				// to prepare for merge
				
				// update the tokenbinds
				Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
				Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
				
				BindType bind =  merged.getBind();
				if (bind != null) {
					TokenBindType [] binds = bind.getTokenBindArray();
					for(TokenBindType tokenBind : binds) {
						String fileName = objectStore.substitute(tokenBind.getTargetFileLoc());
						// Every token-bind target is recorded.
						if(!_srcTargetFiles.contains(fileName))  {
							_srcTargetFiles.add(fileName);
						}
						// Rewrites the custom source locations of the bind's attributes to their
						// substituted form, and records them in _fileMap.
						tokenBind =updateTokenBind(tokenBind, at, false);
						allTokenBinds.add(tokenBind);
					}
					
					XmlBindType [] xmlBinds = bind.getXmlBindArray();
					for(XmlBindType xmlBind : xmlBinds) {
						String fileName = objectStore.substitute(getXmlOutputFileName(xmlBind));
						// An XML-bind target is recorded only when it uses a custom location, so
						// standard outputs such as the domain config are never listed.
						if(!_srcTargetFiles.contains(fileName) && xmlBind.isSetCustomTargetFileLoc())  {
							_srcTargetFiles.add(fileName);
						}
						xmlBind = updateXmlBind(xmlBind, at, false);
						allXmlBinds.add(xmlBind);
					}
					// The updated binds are written back in their original order.
					bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
					bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
				}
				
				// update the publish
				ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
				PublishType publish = merged.getPublish();
				if (publish != null) {
					ServiceType [] services = publish.getServiceArray();
					for(ServiceType service : services) {
						// The overload with a ServiceType resolves each publish attribute's custom
						// source locations. It is not the endpoint updater of the same name.
						service = updateService(service, at, false);
						allServices.add(service);
					}
					publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
				}
			}
		} else if(ext == null) {
			
			// An extension template without a mapping leaves base as it is, with no copy and no
			// rewriting.
			merged = base;
			
		} else {

			// merge the token binds
			// merge the nodes
			Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
			// The base token binds come first, so an extension bind whose target file matches one
			// of them is appended to that base bind.
			if (base.getBind() != null)  
				allTokenBinds.addAll(Arrays.asList(base.getBind().getTokenBindArray()));
			if (ext.getBind() != null)  {
				TokenBindType [] binds = ext.getBind().getTokenBindArray();
				for(TokenBindType tokenBind : binds) {
					
					// first update the property tokens in filenames
					// to prepare for merge
					tokenBind = updateTokenBind(tokenBind, at, false);
					
					// found tells whether the extension bind was folded into an existing bind or
					// must be added as a new one.
					boolean found = false;
					// Target names are compared after substitution. Two spellings that resolve to
					// the same path count as the same file.
					String fileName = objectStore.substitute(tokenBind.getTargetFileLoc());
					
					if(!_srcTargetFiles.contains(fileName))  {
						_srcTargetFiles.add(fileName);
					}
					
					// The loop also covers extension binds added earlier in this merge, so two
					// extension binds for the same file are combined as well.
					for(TokenBindType allTokenBind : allTokenBinds) {
						String fileName1 = objectStore.substitute(allTokenBind.getTargetFileLoc());
						if(!_srcTargetFiles.contains(fileName))  {
							_srcTargetFiles.add(fileName);
						}
						
						// if same file, then just add the bind attributes
						if(fileName.equals(fileName1)) {
							// Example: a base bind with attributes [a1] and an extension bind with
							// [e1, e2] for the same resolved file become one bind with [a1, e1,
							// e2].
							Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
							bindAttrs.addAll(Arrays.asList(allTokenBind.getBindAttributeArray()));
							bindAttrs.addAll(Arrays.asList(tokenBind.getBindAttributeArray()));
							allTokenBind.setBindAttributeArray(bindAttrs.toArray(new BindAttributeType[bindAttrs.size()]));
							found = true;
							// Only the first matching bind receives the attributes.
							break;
						}
					}
					// An extension bind for a file that no earlier bind targets is kept as a bind
					// of its own.
					if(!found) {
						allTokenBinds.add(tokenBind);
					}
				}
			}
			
			// merge the xml binds
			// merge the nodes
			Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
			if (base.getBind() != null)  
				allXmlBinds.addAll(Arrays.asList(base.getBind().getXmlBindArray()));
			if (ext.getBind() != null)  {
				XmlBindType [] binds = ext.getBind().getXmlBindArray();
				for(XmlBindType xmlBind : binds) {
					
					// first update the property tokens in filenames
					// to prepare for merge
					xmlBind =updateXmlBind(xmlBind, at, false);
					
					boolean found = false;
					// XML binds are matched on the resolved standard or custom target name, so two
					// binds for the same standard output also merge.
					String fileName = objectStore.substitute(getXmlOutputFileName(xmlBind));
					// As in the base-only branch, only custom targets are recorded.
					if(!_srcTargetFiles.contains(fileName) && xmlBind.isSetCustomTargetFileLoc())  {
						_srcTargetFiles.add(fileName);
					}
					// The same fold-or-append rule as for token binds applies here.
					for(XmlBindType allXmlBind : allXmlBinds) {
						String fileName1 = objectStore.substitute(getXmlOutputFileName(allXmlBind));
						if(!_srcTargetFiles.contains(fileName) && allXmlBind.isSetCustomTargetFileLoc())  {
							_srcTargetFiles.add(fileName);
						}
						// if same file, then just add the bind attributes
						if(fileName.equals(fileName1)) {
							Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
							bindAttrs.addAll(Arrays.asList(allXmlBind.getBindAttributeArray()));
							bindAttrs.addAll(Arrays.asList(xmlBind.getBindAttributeArray()));
							allXmlBind.setBindAttributeArray(bindAttrs.toArray(new BindAttributeType[bindAttrs.size()]));
							found = true;
							break;
						}
					}
					// The unmatched extension bind is added after all base binds.
					if(!found) {
						allXmlBinds.add(xmlBind);
					}
				}
			}
			
			// services can be just concatenated
			ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
			// Services are not matched by id. Base services come first, and the extension's
			// services follow them with their source locations resolved.
			if (base.getPublish() != null)  
				allServices.addAll(Arrays.asList(base.getPublish().getServiceArray()));
			if (ext.getPublish() != null)  {
				for(ServiceType service : ext.getPublish().getServiceArray()) {
					service = updateService(service, at, false);
					allServices.add(service);
				}
			}
			
			// The result is a copy of base, and the merged arrays are set onto that copy.
			merged = (ConfigMappingType) base.copy();
			BindType bind = merged.getBind();
			// A bind element is added only when there is at least one bind to hold. An empty merge
			// leaves the copy without one.
			if (bind == null && (allTokenBinds.size() > 0 || allXmlBinds.size() > 0) )
				bind = merged.addNewBind();
			
			if (bind != null) {
				bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
				bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
			}
			
			PublishType publish = merged.getPublish();
			// Likewise, a publish element is created only for a non-empty service list.
			if (publish == null && allServices.size() > 0 )
				publish = merged.addNewPublish();
			
			if (publish != null) {
				publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
			}
		}
		
		return merged;
	}
	
	/**
	 * Runs every attribute of the XML bind through updateBind, then sets the array back on the
	 * same bind. The returned object is the argument.
	 */
	private XmlBindType updateXmlBind(XmlBindType xmlbind, Template template, boolean reverse) 
	{
		BindAttributeType [] bindAttrArr = xmlbind.getBindAttributeArray();
		Collection<BindAttributeType> bindAttrCol = updateBind(bindAttrArr, template, reverse);
		xmlbind.setBindAttributeArray(bindAttrCol.toArray(new BindAttributeType[bindAttrCol.size()]));
		return xmlbind;
	}
	
	/**
	 * Same as updateXmlBind, but for a token bind's attributes.
	 */
	private TokenBindType updateTokenBind(TokenBindType tokenBind, Template template, boolean reverse) 
	{
		BindAttributeType [] bindAttrArr = tokenBind.getBindAttributeArray();
		Collection<BindAttributeType> bindAttrCol = updateBind(bindAttrArr, template, reverse);
		tokenBind.setBindAttributeArray(bindAttrCol.toArray(new BindAttributeType[bindAttrCol.size()]));
		return tokenBind;
		
	}
	
	/**
	 * Same as the bind updaters, but over the service's publish attributes through updatePublish.
	 */
	private ServiceType updateService(ServiceType serviceType, Template template, boolean reverse)
	{
		PublishAttributeType [] pubAttrArr = serviceType.getPublishAttributeArray();
		Collection<PublishAttributeType> pubAttrCol = updatePublish(pubAttrArr, template, reverse);
		serviceType.setPublishAttributeArray(pubAttrCol.toArray(new PublishAttributeType[pubAttrCol.size()]));
		return serviceType;
	}
	
	/**
	 * For each attribute whose input is an XML document with a custom source location, the
	 * location is rewritten. With reverse false it becomes the substituted path, and any of the
	 * two home tokens is recorded in _fileMap. With reverse true it becomes the path stored in
	 * _fileMap, rewritten to the component symbol. Attributes without such a location are kept
	 * unchanged, and the order is preserved.
	 */
	private Collection<BindAttributeType> updateBind(BindAttributeType [] bindAttrArr, Template template, boolean reverse) 
	{
		IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
		String templateName = template.getInfo().getName();
		
		Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
		if (bindAttrArr != null && bindAttrArr.length > 0) {
			for (BindAttributeType bindAttr : bindAttrArr) {
				InputDataSrcType input = bindAttr.getInputDataSrc();
				if (input != null) {
					XmlDocumentType xmlDoc = input.getXmlDocument();
					if (xmlDoc != null) {
						// Standard source locations are never rewritten. Only the custom path is
						// changed.
						String fileName = xmlDoc.getCustomSrcFileLoc();
						if (fileName != null) {
							// The substituted path is recorded even in reverse mode.
							String file = objectStore.substitute(fileName);
							if(!_srcTargetFiles.contains(file))  {
								_srcTargetFiles.add(file);
							}
							// Forward mode replaces the location with its substituted form.
							// Reverse mode restores the form that was recorded earlier.
							if(!reverse) {
								//Update Bind dir map 
								if (fileName != null && (fileName.indexOf("$ORACLE_HOME$") != -1 || fileName.indexOf("$PRODUCT_HOME$") != -1)) {
									// Only paths that contain one of the two home tokens are
									// remembered. Other custom paths can't be restored later,
									// because in reverse getUnsubFileLocations returns null for
									// them and their location is left as it is.
									add(file, templateName, fileName);
								}
							} else {
								// In reverse, the substituted path is looked up in _fileMap. Null
								// means nothing was recorded for it.
								file = getUnsubFileLocations(file);
							}
							
							// A null lookup leaves the custom location as it currently is.
							if (file != null) {
								xmlDoc.setCustomSrcFileLoc(file);
							}
						}
						input.setXmlDocument(xmlDoc);
					}
					bindAttr.setInputDataSrc(input);
				}
				// Every attribute is kept, including those without an input, so the array keeps
				// its length.
				bindAttrs.add(bindAttr);
			}
		}
		
		return bindAttrs;
		
	}
	
	/**
	 * Same forward and reverse rewriting as updateBind, applied to publish attributes. Both
	 * methods write to the shared _fileMap and _srcTargetFiles.
	 */
	private Collection<PublishAttributeType> updatePublish(PublishAttributeType [] pubAttrArr, Template template, boolean reverse) 
	{
		
		IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
		String templateName = template.getInfo().getName();
		
		Collection<PublishAttributeType> pubAttrs = new ArrayList<PublishAttributeType>();
		if (pubAttrArr != null && pubAttrArr.length > 0) {
			for (PublishAttributeType pubAttr : pubAttrArr) {
				InputDataSrcType input = pubAttr.getInputDataSrc();
				if (input != null) {
					XmlDocumentType xmlDoc = input.getXmlDocument();
					if (xmlDoc != null) {
						String fileName = xmlDoc.getCustomSrcFileLoc();
						if (fileName != null) {
							String file = objectStore.substitute(fileName);
							if(!_srcTargetFiles.contains(file))  {
								_srcTargetFiles.add(file);
							}
							if(!reverse) {
								//Update Bind dir map 
								if (fileName != null && (fileName.indexOf("$ORACLE_HOME$") != -1 || fileName.indexOf("$PRODUCT_HOME$") != -1)) {
									add(file, templateName, fileName);
								}
							} else {
								file = getUnsubFileLocations(file);
							}
							
							if (file != null) {
								xmlDoc.setCustomSrcFileLoc(file);
							}
						}
						input.setXmlDocument(xmlDoc);
					}
					pubAttr.setInputDataSrc(input);
				}
				pubAttrs.add(pubAttr);
			}
		}
		
		return pubAttrs;
		
	}
	
	
	// composes the urls
	private String composeUrl(String fileName, UrlsType urls) throws Exception
	{
		if ( urls == null ) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		// The protocol defaults to t3 when the URL list names none.
		String protocol = "t3";
		if ( urls.getProtocol() != null ) {
			protocol = urls.getProtocol();
		}
		// The prefix is written once, so only the first address in the list carries the protocol.
		sb.append(protocol);
		sb.append("://");
		UrlType[] urlArr = urls.getUrlArray();
		// Each entry reads its host and port from the same source file through its own XPath.
		for (int i = 0; i < urlArr.length; i++) {
			if ( urlArr[i].getHostXpath() != null ) {
				String host = deriveValueFromXPath(fileName, urlArr[i].getHostXpath());
				// The evaluation never returns null, so an empty string here means the XPath
				// matched nothing, and localhost is used instead.
				if ( host == null || host.length() == 0 ) {
					host = "localhost";
				}
				sb.append(host);
			}
			// The colon is written even when no port XPath is given, which yields "host:" for that
			// entry.
			sb.append(":");
			if ( urlArr[i].getPortXpath() != null ) {
				String port = deriveValueFromXPath(fileName, urlArr[i].getPortXpath());
				sb.append(port);
			}
			// No comma follows the last entry.
			if ( i < urlArr.length - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}
	
	private String decomposeUrl(String result, BindElementType.Enum bindElement)
	{
		if ( result == null || bindElement == null) {
			return result;
		}
		
		// Only the first comma-separated URL is used for the protocol, host and port parts.
		String[] urls = result.split(",");
		if (urls != null && urls.length > 0 ) {
			// this url is picked up
			String finalUrl = urls[0];
			if (urls[0].startsWith("cluster:")) {
				// there was cluster url being populated
				// We ignore that and extract the correct t3 url
				finalUrl = urls[0].substring(urls[0].indexOf("cluster:") + "cluster:".length()); 
			}
			// The prefix is stripped before splitting, so index 0 is the scheme and index 1 starts
			// with "//".
			String[] urlParts = finalUrl.split(":");
			if ( bindElement == BindElementType.PROTOCOL) {
				// we need protocol here
				if (urlParts.length >=1 ) {
					result = urlParts[0];
				}
			} else if (bindElement == BindElementType.HOST){
				// We need host here
				if (urlParts.length >=2 ) {
					// Drops everything up to and including the first "//" of the second part,
					// which leaves the host.
					result =  urlParts[1].substring(urlParts[1].indexOf("//") + 2, urlParts[1].length());
				}
			} else if (bindElement == BindElementType.PORT){
				// We need port here
				if (urlParts.length >=3 ) {
					// The path after the port is trimmed. Example: "7001/ctx" becomes "7001".
					result = urlParts[2];
					// get some stuff like "t3://host:port/somecontent
					if ( result.contains("/")){
						result = result.substring(0, result.indexOf("/"));
					}
				}
			} else if (bindElement == BindElementType.URL_NO_PROTOCOL) {
				result = result.substring(result.indexOf("//") + 2, result.length()); 
			}
		}
		// We return the string as it is
		return result;
	}
	
	// Creates a derby javadb for testing
	private void createTestTable() throws Exception
	{
		// Sets up the local JavaDB service table for test mode, using the JavaDB table properties.
		ServiceTableDBType type = ServiceTableDBType.JavaDB;
		ServiceTableProperties serviceTableProperties = new ServiceTableProperties(type);
		// The server is started before a connection is requested from it.
		LocalJavaDbUtil.startLocalServer();
		Connection conn = LocalJavaDbUtil.getConnection();
		// The connection is registered as the test connection, so the retry in getService and
		// publishOutput finds it.
		JdbcUtil.setTestConnection(conn);
		try {
			// The table is dropped before it is created, so every call starts from an empty table.
			// A failed drop throws a ConfigMappingException without its cause.
			JdbcUtil.dropTable(conn, serviceTableProperties.TABLE_NAME, type);
		}
		catch(Exception e)
		{
			throw new ConfigMappingException("drop test table failed");
		}
		// The table is created with the column definitions from the JavaDB service-table
		// properties.
		JdbcUtil.createTable(conn, serviceTableProperties.TABLE_NAME, serviceTableProperties.TABLE_COLUMNS_DEF, type);
	}
	
	/**
	 * Returns the standard target's string form when one is set, otherwise the custom target path.
	 * The result is null when the bind has neither.
	 */
	private String getXmlOutputFileName(XmlBindType bind)
	{
		String fileName = null;
		// A standard target takes precedence even when a custom location is also set.
		if (bind.getStdTargetFileLoc() != null) {
			fileName = bind.getStdTargetFileLoc().toString();
		} else {
			fileName = bind.getCustomTargetFileLoc();
		}
		return fileName;
	}
	
	/**
	 * Same precedence as getXmlOutputFileName, applied to an input document's source location.
	 */
	private String getInputFileName(XmlDocumentType doc)
	{
		String fileName = null;
		if (doc.getStdSrcFileLoc() != null) {
			fileName = doc.getStdSrcFileLoc().toString();
		} else {
			fileName = doc.getCustomSrcFileLoc();
		}
		return fileName;
	}
	
	/**
	 * Rewrites the file in place: the same path is used for reading and writing, and every key in
	 * the map is replaced with its value.
	 */
	public void substituteTokens(File file,  Map<String, String> keyValueMap) throws IOException {
		StringSubstitutionUtility.globalStrSubst(file.getPath(), file.getPath(), keyValueMap, null);
	}
	
	/**
	 * Stream form of the substitution. The file name is passed through to the utility, which gets
	 * the streams to work on.
	 */
	public void substituteTokens(InputStream is,  OutputStream os, Map<String, String> keyValueMap, String fileName) throws IOException {
		StringSubstitutionUtility.globalStrSubst(is, os, keyValueMap, null, fileName);
	}
	
	/**
	 * Records, under the substituted path, the template name and the path as written before
	 * substitution.
	 */
	private void add(String subsFile, String templateName, String unsubFile) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(templateName, unsubFile);
		// A later template that records the same substituted path replaces the earlier entry, so
		// each path remembers only the most recent template.
		_fileMap.put(subsFile, map);
	}
	
	/**
	 * Returns a copy of the template's mapping whose custom source locations are turned back into
	 * their recorded unsubstituted form. The template's own mapping is not changed. Returns null
	 * when the template has no mapping, and needs a non-null template.
	 */
	public ConfigMappingType updateConfigMapping() {
		ConfigMappingType configMappingType = null;
		// With no config mapping there is nothing to rewrite, and null is returned.
		if (_template.hasConfigMapping()) {
			// The rewriting below works on this copy, which leaves the template's own mapping as
			// it was.
			configMappingType = (ConfigMappingType) _template.getConfigMapping().copy();
			
			Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
			Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
			
			BindType bind =  configMappingType.getBind();
			if (bind != null) {
				TokenBindType [] binds = bind.getTokenBindArray();
				for(TokenBindType tokenBind : binds) {
					// reverse true restores each custom source location from _fileMap, as recorded
					// by earlier forward merges.
					tokenBind =updateTokenBind(tokenBind, _template, true);
					allTokenBinds.add(tokenBind);
				}
				
				XmlBindType [] xmlBinds = bind.getXmlBindArray();
				for(XmlBindType xmlBind : xmlBinds) {
					xmlBind = updateXmlBind(xmlBind, _template, true);
					allXmlBinds.add(xmlBind);
				}
				bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
				bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
				configMappingType.setBind(bind);
			}
			
			ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
			PublishType publish = configMappingType.getPublish();
			if (publish != null) {
				ServiceType [] services = publish.getServiceArray();
				for(ServiceType service : services) {
					// Publish attributes are restored in the same way as bind attributes.
					service = updateService(service, _template, true);
					allServices.add(service);
				}
				publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
				configMappingType.setPublish(publish);
			}
		}
		// The copy is returned to the caller. The template is not given the rewritten mapping
		// here.
		return configMappingType;
	}
	
	/**
	 * Looks up the unsubstituted form of a substituted path. If it contains one of the two home
	 * tokens, both tokens are replaced with the component symbol of the recording template.
	 * Example: with symbol S, "$PRODUCT_HOME$/a.xml" becomes "$S$/a.xml". Returns null when the
	 * path was never recorded.
	 */
	private String getUnsubFileLocations(String file) {
		String unsubFile = null;
		String templateName = null;
		if( _fileMap.containsKey(file)) {
			Map<String, String> dirMap = _fileMap.get(file);
			// The inner map always holds exactly one entry, so the loop just takes that entry.
			for(Map.Entry<String, String> set : dirMap.entrySet()) {
				templateName = set.getKey();
				unsubFile = set.getValue();
			}
		}
		
		// When no component symbol is found, or it is empty, the tokens are left as they are.
		if(unsubFile != null && (unsubFile.indexOf("$ORACLE_HOME$") != -1 || unsubFile.indexOf("$PRODUCT_HOME$") != -1)) {
			String componentSymbol = ConfigHelper.getComponentSymbol(_template, templateName);
			if(componentSymbol != null && !"".equals(componentSymbol)) {
				// Both tokens are replaced, so a path can carry either one.
				unsubFile = unsubFile.replace("$ORACLE_HOME$", "$" + componentSymbol + "$");
				unsubFile = unsubFile.replace("$PRODUCT_HOME$", "$" + componentSymbol + "$");
			}
		}
		return unsubFile;
	}
	
	/**
	 * Returns the first policy on the endpoint whose name equals policyName. Policies without a
	 * name are skipped, and a null policy list gives null.
	 */
	private Policy findPolicy(EndPoint endPoint, String policyName) {
		Policy[] policies = endPoint.getPolicies();
		if (policies != null) {
			for (Policy policy : policies) {
				// The check is exact and case-sensitive, so "A" and "a" are different policies.
				if (policy.getPolicyName() != null && policy.getPolicyName().equals(policyName)) {
					return policy;
				}
			}
		}
		return null;
	}
	
	/**
	 * Places the given policy first and keeps every other policy after it in its old order,
	 * dropping any policy with the same name. Example: [A, B] updated with a new B gives [B, A].
	 * The given policy's name must be non-null.
	 */
	private void updatePolicies(EndPoint endPoint, Policy policy) {
		Policy[] policies = endPoint.getPolicies();
		if (policies != null && policies.length > 0)  {
			List<Policy> policiesList = new ArrayList<Policy>();
			// The new policy goes first, ahead of the kept ones.
			policiesList.add(policy);
			for (Policy p: policies) {
				// Policies are matched by name, so an existing policy of the same name is
				// replaced, not duplicated.
				if (!policy.getPolicyName().equals(p.getPolicyName())) {
					policiesList.add(p);
				}
			}
			endPoint.setPolicies(policiesList.toArray(new Policy[policiesList.size()]));
		} else {
			// An endpoint with no policies gets a list holding only this one.
			endPoint.setPolicies(new Policy[]{policy});
		}
	}
	
	/**
	 * Gives an auto-URL input a protocol when none is set: http for JAX_WS outputs and t3 for all
	 * others. An explicit protocol is kept. When such an input is present, the output must be
	 * non-null. Inputs without auto URLs pass through unchanged.
	 */
	private InputDataSrcType syncInputOutput(InputDataSrcType input, PublishOutputType output) {
		if (input != null && input.getAutoUrlGen() != null) {
			AutoUrlGenType autoUrlGen = input.getAutoUrlGen();
			// Setting the protocol changes the mapping itself, so a reprocessed attribute later
			// keeps the protocol chosen here.
			if (autoUrlGen.getProtocol() == null) {
				if (output.getEntryType() == EntryType.T_3) {
					autoUrlGen.setProtocol("t3");
				} else if ( output.getEntryType() == EntryType.JAX_WS){
					autoUrlGen.setProtocol("http");
				} else {
					autoUrlGen.setProtocol("t3");
				}
 
			}
			input.setAutoUrlGen(autoUrlGen);
		}
		
		return input;

	}
}
