/*
 * Applies a template's config-mapping model to a domain: publish entries insert or update endpoint
 * rows in a service table, and bind entries write values into files, either by token replacement
 * or by XPath substitution. processMappings drives a pass by splitting services into new and
 * existing ones, publishing them, and then running token binds and XML binds. Each attribute gets
 * its value from processInput, which reads an XML file, a service-table row, a fixed value or a
 * generated URL. Service-table access opens connections on each call, using a local JavaDB test
 * table, a configured data source, or an embedded Derby fallback. merge and updateConfigMapping
 * combine template mappings and swap custom source paths, and they share two static path
 * registries across every helper.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.XPathProcessor;
import com.oracle.cie.common.XPathProcessorException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringSubstitutionUtility;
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
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.TransformerException;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * helper methods to handle extension template info parsed from config-mapping.xml
 *
 */
public abstract class ConfigMappingHelper {

    /**
     * Shared by every helper instance. Errors are logged at severe level just before they are
     * thrown, and diagnostics are logged at fine level.
     */
    protected static Logger _log = Logger.getLogger(ConfigMappingHelper.class.getName());
    protected AbstractTemplate _template ;
    protected ConfigTarget _target ;

    /**
     * Object store for the template location. processInput passes input values through it for
     * placeholder substitution. It stays null when the constructor receives no template.
     */
    protected IObjectStore _objstr=null;

    /**
     * Set once an embedded Derby connection has been opened. From then on, every service-table
     * call ends by shutting Derby down. Nothing in this class sets it back to false.
     */
    private boolean isEmbedded=false;

    /**
     * When true, an attribute already marked processed is skipped even if it asks for
     * reprocessing, so only unprocessed attributes run.
     */
    private boolean isIgnoreReprocess = false;
    //System property to switch between a local JavaDB and the configured data sources
    public static final String USE_LOCAL_DB = "USE_LOCAL_DB";

    //substituted file -> (template name -> unsubstituted file location)
    private static Map<String, Map<String,String>> _fileMap = new HashMap<String, Map<String,String>>();
    
    /**
     * Static list of substituted source and target file paths gathered while merging mappings,
     * shared by every helper. Entries are added only when absent, so it acts as an
     * insertion-ordered set, and nothing here clears it.
     */
    protected static Collection<String> _srcTargetFiles = new ArrayList();

    //FEHOST related URL types
    public static final String PLAIN_URL = "PLAIN_URL";
    /**
     * These three strings are the only types setFEHostURL and getFEHostURL accept. They are
     * matched against the string form of each FEHOST attribute's target URL.
     */
    public static final String SSL_URL   = "SSL_URL";
    public static final String DEFAULT_URL = "DEFAULT_URL";

    /**
     * Service id of the FEHOST entry, looked up by getServiceById. processMappings deletes its
     * service-table row when no plain URL is set.
     */
    protected static final String FEHOST_SERVICE_ID = "urn:oracle:fmw.wiring.frontend" ;

    public static final String CONFIG_ORACLE_DIR = "oracle/";



    /**
     * Keeps the template and the target. The target's location is where the embedded Derby
     * fallback looks for its database.
     */
    public ConfigMappingHelper(AbstractTemplate template, ConfigTarget target) {

        _template = template;
        _target = target;

        // Without a template, _objstr stays null, yet processInput substitutes every non-generated
        // input value through it.
        if (template != null) {
            _objstr = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
        }
    }

    public abstract Collection<File> processUpdate() throws Exception ;

    /**
     * processInput calls this for auto-URL inputs. A null return makes that input fail with a
     * ConfigMappingException naming the application service.
     */
    public abstract ConfigAspect getAppSvcAspect(Template template, String appSvcName);

    /**
     * processInput passes the returned map unchanged to buildUrl, together with the auto-URL
     * element's context path, protocol and front-end flag.
     */
    public abstract Map<String, Collection<ConfigAspect>> retrieveDetails(
            Template template, ConfigAspect aspect) throws ConfigMappingException;

    /*
     * build a list of URLs for the given details
     */
    public abstract Collection<String> buildUrl(Map<String, Collection<ConfigAspect>> detMap,
                                                String contextPath, String protocol, boolean useDomainFrontEnd)
        throws ConfigMappingException ;


    /**
     * do token match/replace per a Map<token, matched-value> in a file matching filename.
     *
     * @param filename
     * @param keyValueMap Map<token, matched-value>
     */
    protected abstract void processFileForTokenSubs(String filename, Map<String, String> keyValueMap)
        throws Exception ;


    /**
     * Deletes the FEHOST URL set in entries of config-mapping.xml
     */
    public void deleteFEHost() {
        // Every FEHOST attribute that has a fixed value is cleared, not just the first. The
        // service-table row itself is only removed later, when processMappings finds no plain URL.
        ConfigMappingType configMapping = _template.getConfigMapping();
        ServiceType service = getServiceById(configMapping, FEHOST_SERVICE_ID);
        // A mapping with no FEHOST service makes this a silent no-op.
        if (service != null) {
            PublishAttributeType[] publishAttrs = service.getPublishAttributeArray();
            for(PublishAttributeType publishAttr : publishAttrs) {
                if (publishAttr != null && publishAttr.getInputDataSrc() != null
                    && publishAttr.getInputDataSrc().getFixedValue() != null) {
                    publishAttr.getInputDataSrc().setFixedValue(null);
                    // The updated flag is raised only when a value was actually cleared.
                    _template.setFEHostUpdated(true);
                }
            }
        }
    }

    /**
     * Finds the FEHOST URL Type, e.g. PLAIN_URL, SSL_URL, DEFAULT_URL, indicated by type  
     * and sets the url param as its fixed value in config-mapping.xml.
     * @param type THe URL type, e.g. PLAIN_URL, SSL_URL, DEFAULT_URL
     * @param url The URL to bet set on the FEHOST URL type
     * @throws ConfigMappingException if there is an unknown FEHOST URL Type
     */
    public void setFEHostURL(String type, String url) throws ConfigMappingException {
        // The type is checked before the mapping is read, so an unknown type throws even when no
        // FEHOST service exists.
        if (type == null || !(type.equals(PLAIN_URL) || type.equals(SSL_URL) || type.equals(DEFAULT_URL))) {
            PublishedMessage message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                          "64037", new Object[0]);
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
        }
        ConfigMappingType configMapping = _template.getConfigMapping();
        ServiceType service = getServiceById(configMapping, FEHOST_SERVICE_ID);
        if (service != null) {
            PublishAttributeType[] publishAttrs = service.getPublishAttributeArray();
            for(PublishAttributeType publishAttr : publishAttrs) {
                if (publishAttr != null && publishAttr.getOutputDataTarget() != null
                    && publishAttr.getOutputDataTarget().getTargetUrl() != null) {
                    // The target URL is an enumerated XML value. Its string form, for example
                    // SSL_URL, is what gets compared with type.
                    String targetURLType = publishAttr.getOutputDataTarget().getTargetUrl().toString();
                    if (targetURLType != null && targetURLType.equals(type) && 
                        publishAttr.getInputDataSrc() != null) {
                        // Every matching attribute receives the URL, so several attributes of one
                        // type all end up with the same value.
                        publishAttr.getInputDataSrc().setFixedValue(url);
                        _template.setFEHostUpdated(true);
                    }
                }
            }
        }
    }

    /**
     * Finds the FEHOST URL Type, e.g. PLAIN_URL, SSL_URL, DEFAULT_URL, indicated by type
     * in config-mapping.xml and returns its fixedvalue as a String, null if it is not there.
     * @param type THe URL type, e.g. PLAIN_URL, SSL_URL, DEFAULT_URL
     * @return String, the fixed value of entry in config-mapping.xml, null if not there
     * @throws ConfigMappingException if there is an unknown FEHOST URL Type
     */
    public String getFEHostURL(String type) throws ConfigMappingException {
        // Same type check as setFEHostURL, done before any lookup.
        if (type == null || !(type.equals(PLAIN_URL) || type.equals(SSL_URL) || type.equals(DEFAULT_URL))) {
            PublishedMessage message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                          "64037", new Object[0]);
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
        }

        ConfigMappingType configMapping = _template.getConfigMapping();
        ServiceType service = getServiceById(configMapping, FEHOST_SERVICE_ID);
        if (service != null) {
            PublishAttributeType[] publishAttrs = service.getPublishAttributeArray();
            for(PublishAttributeType publishAttr : publishAttrs) {
                if (publishAttr != null && publishAttr.getOutputDataTarget() != null
                    && publishAttr.getOutputDataTarget().getTargetUrl() != null) {
                    String targetURLType = publishAttr.getOutputDataTarget().getTargetUrl().toString();
                    if (targetURLType != null && targetURLType.equals(type) &&
                        publishAttr.getInputDataSrc() != null) {
                        // The first matching attribute wins. Its fixed value may itself be null
                        // once deleteFEHost has cleared it.
                        return publishAttr.getInputDataSrc().getFixedValue();
                    }
                }
            }
        }
        // Also reached when there is no FEHOST service or no attribute of the requested type.
        return null;
    }

    /**
     * do token match/replace per a Map<token, matched-value> in a file.
     *
     * @param file
     * @param keyValueMap Map<token, matched-value>
     */
    protected void processFileForTokenSubs(File file, Map<String, String> keyValueMap) throws IOException {

        // A null file is logged and skipped rather than thrown, unlike the failed checks below.
        if (file == null) {
          _log.severe("The file can not be null");
          return ;
        }
        
        // A missing file only means this session does not produce it, so it is logged at fine
        // level and nothing is written.
        if (!file.exists()) {
            _log.fine("The file " + file.getAbsolutePath() + " does not exist in this session.");
            return ;
        }

        // see if it's a file
        if (!file.isFile()) {
          PublishedMessage message =
             ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                       "64020", new Object[] { file.getAbsolutePath() } );
          _log.severe(message.getFullMessage());
          throw new IOException(message.getFullMessage());
        }

        // see if can read
        if (!file.canRead()) {
          PublishedMessage message =
             ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                       "64023", new Object[] { file.getAbsolutePath() } );
          _log.severe(message.getFullMessage());
          throw new IOException(message.getFullMessage());
        }

        // see if can write
        if (!file.canWrite()) {
          PublishedMessage message =
             ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                       "64024", new Object[] { file.getAbsolutePath() } );
          _log.severe(message.getFullMessage());
          throw new IOException(message.getFullMessage());
        }
        // Reached only for an existing regular file that is readable and writable.
        // substituteTokens reads and writes the same path, so the file is rewritten in place.
        substituteTokens(file, keyValueMap);
    }

    /**
     * do xpath substitutions per a Map<xpath, value> in a file matching filename.
     * 
     * @param filename
     * @param keyValueMap Map<xpath, value>
     */
    protected abstract void processFileForXPathSubs(String filename, Map<String, String> keyValueMap)
        throws Exception ;
    
    /**
     * do xpath substitutions per a Map<xpath, value> in a file.
     * 
     * @param file
     * @param keyValueMap Map<xpath, value>
     */
    protected void processFileForXPathSubs(File file, Map<String, String> keyValueMap)
            throws IOException, XPathProcessorException, TransformerException {

      // Same guards as token substitution: null and missing files are skipped quietly, and a
      // directory or an unreadable or unwritable file throws IOException.
      if (file == null) {
        _log.severe("The file can not be null");
        return ;
      }

      if (!file.exists()) {
        _log.fine("The file " + file.getAbsolutePath() + " does not exist in this session.");
        return ;
      }

      // see if it's a file
      if (!file.isFile()) {
        PublishedMessage message =
           ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                     "64020", new Object[] { file.getAbsolutePath() } );
        _log.severe(message.getFullMessage());
        throw new IOException(message.getFullMessage());
      }

      // see if can read
      if (!file.canRead()) {
        PublishedMessage message =
           ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                     "64023", new Object[] { file.getAbsolutePath() } );
        _log.severe(message.getFullMessage());
        throw new IOException(message.getFullMessage());

      }

      // see if can write
      if (!file.canWrite()) {
        PublishedMessage message =
           ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                     "64024", new Object[] { file.getAbsolutePath() } );
        _log.severe(message.getFullMessage());
        throw new IOException(message.getFullMessage());
      }
      // A null root element means the file's own root element is used for every XPath.
      substituteValueToXPath(null, file.getAbsolutePath(), keyValueMap);
    }

    /**
     * deriveValueFromXPath calls this for every file name that is not the standard config name.
     * Whatever it returns is turned into a string, and null becomes an empty string.
     */
    protected abstract String processFileForXPathEval(String filename, String xpath)
            throws Exception ;
    /**
     * evaluate the given xpath against the content of a file.
     *
     * @param file
     * @param xpath
     * @return string value of node
     */
    protected String processFileForXPathEval(File file, String xpath) throws IOException, XPathProcessorException {

      // Unlike the substitution variants, a null or missing file yields null, which
      // deriveValueFromXPath turns into an empty string. Only read access is required.
      if (file == null) {
        _log.fine("The file should not be null");
        return null;
      }

      if (!file.exists()) {
        _log.fine("The file " + file.getAbsolutePath() + " does not exist in this session.");
        return null;
      }

      // see if it's a file
      if (!file.isFile()) {
        PublishedMessage message =
           ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                     "64020", new Object[] { file.getAbsolutePath() } );
        _log.severe(message.getFullMessage());
        throw new IOException(message.getFullMessage());
      }

      // see if can read
      if (!file.canRead()) {
        PublishedMessage message =
           ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                     "64023", new Object[] { file.getAbsolutePath() } );
        _log.severe(message.getFullMessage());
        throw new IOException(message.getFullMessage());
      }

      // The stream is closed in finally because deriveValueFromXPath leaves closing to its caller.
      FileInputStream fis = new FileInputStream(file);
      try {
        return deriveValueFromXPath(null, fis, xpath);
      } finally {
        fis.close();
      }
    }

    /**
     * write config-mapping XMLBean
     *
     * @param os
     * @throws IOException
     */
    public void write(OutputStream os) throws IOException {

      // Each missing piece only logs and returns, so nothing is written and no exception reaches
      // the caller. The stream is never closed here and stays with the caller.
      if (os == null) {
        _log.warning("OutputStream was null, config-mapping.xml not written");
        return ;
      }

      if (_template == null) {
        _log.warning("Template is null, config-mapping.xml not written");
        return;
      }

      ConfigMappingType configMappingType = _template.getConfigMapping();
      if (configMappingType == null) {
        _log.fine("Template has no config-mapping.xml");
        return ;
      }

      // The mapping is wrapped in a fresh document so it is saved with its document element.
      ConfigMappingDocument doc = ConfigMappingDocument.Factory.newInstance();
      doc.setConfigMapping(configMappingType);

      // Saved pretty-printed with a two-space indent in UTF-8. The namespace options ask XMLBeans
      // to keep prefix declarations few and to use a default namespace where it can.
      XmlOptions opts = new XmlOptions();
      opts.setSavePrettyPrint();
      opts.setSavePrettyPrintIndent(2);
      opts.setCharacterEncoding("UTF-8");
      opts.setSaveAggressiveNamespaces();
      opts.setUseDefaultNamespace();

      doc.save(os,opts);
    }

    /**
     * Apply the intended changes to the target.
     * 
     * @param configMapping
     * @throws Exception
     */
    public void processMappings(ConfigMappingType configMapping) throws Exception {
        // The publish section runs before the bind section, so a bind input that reads the service
        // table sees endpoints published earlier in the same call.
        try {
            PublishType publish = configMapping.getPublish();
            if (publish != null) {
                ServiceType[] services = publish.getServiceArray();
                // New services are handled before existing ones. A new service whose row already
                // exists is extended through the same path instead of being duplicated.
                Collection<ServiceType> newServices = getNewServices(services);
                processNewServices(newServices);
                Collection<ServiceType> existingervices = getExistingServices(services);
                processExistingServices(existingervices);

                /*
                 * Remove the FEHOST service table entry when no plain FEHOST URL is configured
                 */
                String feHostUrl = getFEHostURL(PLAIN_URL);
                // PLAIN_URL always passes the type check, so this call cannot throw. A plain URL
                // cleared by deleteFEHost ends up here, and an empty string is treated the same as
                // null.
                if (feHostUrl == null || feHostUrl.length() == 0) {
                    deleteExistingService(FEHOST_SERVICE_ID);
                }
            }
            
            BindType bind = configMapping.getBind();
            if (bind != null) {
                TokenBindType[] tokenBinds = bind.getTokenBindArray();
                processTokenBinds(tokenBinds);
                XmlBindType[] xmlBinds = bind.getXmlBindArray();
                processXmlBinds(xmlBinds);
            }
            
        } finally {
            // Runs even when processing throws. With USE_LOCAL_DB set, the local JavaDB server
            // started by createTestTable is stopped. An error while stopping it is only printed,
            // so it never hides the original exception.
            try {
                String useLocalDb = System.getProperty(USE_LOCAL_DB);
                if (Boolean.valueOf(useLocalDb)) {
                    LocalJavaDbUtil.stopLocalServer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by merge methods
     * 
     * @param configMapping
     * @param template
     * @param isReverse
     * @return
     */
    protected abstract ConfigMappingType merge(ConfigMappingType configMapping, AbstractTemplate template,
                                               boolean isReverse);
    
    /**
     * Process <token-bind> entries in config-mapping.xml
     * 
     * @param tokenBinds
     * @throws Exception
     */
    private void processTokenBinds(TokenBindType[] tokenBinds) throws Exception {
        // For each token-bind, the values of all its due attributes collect in one map, and the
        // target file is rewritten once. A later attribute with the same key overwrites an earlier
        // one.
        if (tokenBinds != null && tokenBinds.length > 0) {
            for (TokenBindType tokenBind : tokenBinds) {
                String outFileName = tokenBind.getTargetFileLoc();
                // A token-bind with no target file aborts the whole pass, including any binds not
                // yet processed.
                if (outFileName == null) {
                    PublishedMessage message =
                        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                                  "64030", new Object[0]);
                    _log.severe(message.getFullMessage());
                    throw new
                        ConfigMappingException(message.getFullMessage());
                }
                Map<String, String> keyValueMap = new HashMap<String, String>();
                BindAttributeType[] bindAttrs = tokenBind.getBindAttributeArray();
                for (BindAttributeType bindAttr : bindAttrs) {
                    boolean reprocess = bindAttr.getReprocess();
                    boolean processed = bindAttr.getProcessed();
                    // An attribute runs if it was never processed, or if it asks for reprocessing
                    // while isIgnoreReprocess is false. For example, processed=true and
                    // reprocess=true with isIgnoreReprocess=true means it is skipped.
                    if (!processed || (reprocess && !isIgnoreReprocess)) {
                        InputDataSrcType input = bindAttr.getInputDataSrc();
                        BindOutputType output = bindAttr.getOutputDataTarget();
                        Collection<String> valueCol = processInput(input);
                        keyValueMap = buildTokenBindKeyValueMap(keyValueMap, output, valueCol.toArray(new String[valueCol.size()]));
                        // The flag is set in the mapping model as soon as the value is gathered,
                        // before the file write below, and also when the input produced no value.
                        bindAttr.setProcessed(true);
                    }
                }
                // Nothing is written when no attribute produced a non-empty value, because
                // processTokenBindOutput returns on an empty map.
                processTokenBindOutput(keyValueMap, outFileName);
            }
        }
    }

    /**
     * Process <xml-bind> entries in config-mapping.xml
     * 
     * @param xmlBinds
     * @throws Exception
     */
    private void processXmlBinds(XmlBindType[] xmlBinds) throws Exception {
        // Mirrors processTokenBinds, but values are keyed by target XPath and written by XPath
        // substitution.
        if (xmlBinds != null && xmlBinds.length > 0) {
            for (XmlBindType xmlBind : xmlBinds) {
                Map<String, String> keyValueMap = new HashMap<String, String>();
                // A standard target location takes precedence over a custom one.
                String outFileName = getXmlOutputFileName(xmlBind);
                if (outFileName == null) {
                    PublishedMessage message =
                        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                                  "64030", new Object[0]);
                    _log.severe(message.getFullMessage());
                    throw new
                        ConfigMappingException(message.getFullMessage());
                }
                BindAttributeType[] bindAttrs = xmlBind.getBindAttributeArray();
                for (BindAttributeType bindAttr : bindAttrs) {
                    boolean reprocess = bindAttr.getReprocess();
                    boolean processed = bindAttr.getProcessed();
                    if (!processed || (reprocess && !isIgnoreReprocess)) {
                        InputDataSrcType input = bindAttr.getInputDataSrc();
                        BindOutputType output = bindAttr.getOutputDataTarget();
                        Collection<String> valueCol = processInput(input);
                        keyValueMap =
                                buildXmlBindlKeyValueMap(keyValueMap,
                                    output, valueCol.toArray(new String[valueCol.size()]));
                        bindAttr.setProcessed(true);
                    }
                }
                // Standard targets are edited as in-memory aspects rather than files;
                // processXmlBindOutput makes that choice.
                processXmlBindOutput(keyValueMap, outFileName);
            }
        }
    }

    
    /**
     * Get the new Service entries in config-mapping.xml 
     * 
     * @param services
     * @return
     */
    private Collection<ServiceType> getNewServices(ServiceType[] services) {
        // Only services typed NEW are returned, in their original order. A null or empty array
        // yields an empty list.
        Collection<ServiceType> newServices = new ArrayList<ServiceType>();
        if (services == null || services.length == 0) {
            return newServices;
        }
        
        for (ServiceType service : services) {
            if (service.getType() == Type.NEW) {
                newServices.add(service);
            }
        }
        return newServices;
    }

    /**
     * Get the existing Service entries in config-mapping.xml 
     * 
     * @param services
     * @return
     */
    private Collection<ServiceType> getExistingServices(ServiceType[] services) {
        // Counterpart of getNewServices for EXISTING services. A service typed neither way is
        // processed by neither.
        Collection<ServiceType> existingServices = new ArrayList<ServiceType>();
        if (services == null || services.length == 0) {
            return existingServices;
        }
        for (ServiceType service : services) {
            if (service.getType() == Type.EXISTING) {
                existingServices.add(service);
            }
        }
        return existingServices;
    }

    /**
     * Get a Service entry with @id equal to id in config-mapping.xml 
     * or null if it does not exist.
     * @param configMapping
     * @param id
     * @return the Service whose ID is id, null if it does not exist.
     */
    protected ServiceType getServiceById(ConfigMappingType configMapping, String id) {
        // Matches on an exact, case-sensitive service id and returns the first match.
        if (id == null || configMapping == null) {
            return null;
        }
        PublishType publish = configMapping.getPublish();
        if (publish != null) {
            ServiceType[] services = publish.getServiceArray();
            for (ServiceType service : services) {
                if (service != null && service.getServiceId().equals(id)) {
                    return service;
                }
            }
        }
        return null;
    }
    
    /**
     * Insert a new row in Service Table with values specified in config-mapping.xml
     * 
     * @param services
     * @throws Exception
     */
    private void processNewServices(Collection<ServiceType> services) throws Exception {
        // Each service is looked up first. An existing row is extended; otherwise a fresh endpoint
        // is built from the service id, read as a URI, and the service type.
        for (ServiceType service : services) {
            String serviceId = service.getServiceId();
            String serviceType = service.getServiceType();
            // A new service requires both the id and the type, even when its row already exists.
            if (serviceType == null || serviceId == null) {
                PublishedMessage message =
                    ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                              "64031", new Object[0]);
                _log.severe(message.getFullMessage());
                throw new ConfigMappingException(message.getFullMessage());
            }
            EndPoint endPoint = null;
            boolean oneAttrProcessed = false;
            EndPoint[] endPoints = getService(serviceId);
            if (endPoints != null && endPoints.length > 0) {
                endPoint = endPoints[0];
            } else {
                // new URI throws URISyntaxException when the id is not a valid URI, and that ends
                // the pass.
                endPoint = ServiceTableFactory.createEndPoint(new URI(serviceId), serviceType);
            }
            PublishAttributeType[] pubAttrs = service.getPublishAttributeArray();
            for (PublishAttributeType pubAttr : pubAttrs) {
                boolean reprocess = pubAttr.getReprocess();
                boolean processed = pubAttr.getProcessed();
                if (!processed || (reprocess && !isIgnoreReprocess)) {
                    InputDataSrcType input = pubAttr.getInputDataSrc();
                    PublishOutputType output = pubAttr.getOutputDataTarget();
                    // The protocol must be defaulted before processInput runs, because
                    // processInput reads it to decide on the front-end default.
                    input = syncInputOutput(input, output);
                    Collection<String> valueCol = processInput(input);
                    // An attribute whose input yields no value is left unprocessed, so a later
                    // pass tries it again.
                    if (valueCol.size() > 0) {
                        endPoint = buildService(endPoint, output, valueCol.toArray(new String[valueCol.size()]));
                        oneAttrProcessed = true;
                        pubAttr.setProcessed(true);
                    }
                }
            }
            // Nothing is published unless at least one attribute contributed a value.
            if (oneAttrProcessed) {
                // The endpoint is turned into its XML string and parsed back into a new EndPoint,
                // and that reparsed object is the one published.
                endPoint = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(ServiceTableUtil.getEndPointXMLString(endPoint).getBytes("UTF-8")));
                publishOutput(endPoint);
            }
        }
    }

    /*
     * Deletes the service with serviceId from the Service Table if it exists
     * 
     * @param serviceId
     * @throws Exception
     */
    private void deleteExistingService(String serviceId) throws Exception {
        // Only ids that look up at least one endpoint are deleted. Otherwise the only effect is a
        // fine-level message.
        EndPoint[] endPoints = getService(serviceId);
        if (endPoints != null && endPoints.length > 0) {
            deleteService(serviceId);
        } else {
            _log.fine("The service " + serviceId + " not found");
        }
    }

    /**
     * Update existing rows in Service Table
     * with values specified in config-mapping.xml
     * 
     * @param services
     * @throws Exception
     */
    private void processExistingServices(Collection<ServiceType> services) throws Exception {
        // Unlike processNewServices, no service type is checked and no endpoint is created.
        for (ServiceType service : services) {
            EndPoint endPoint = null;
            String serviceId = service.getServiceId();
            EndPoint[] endPoints = getService(serviceId);
            // A missing row only logs at fine level. Attributes are still evaluated, but none is
            // applied or marked processed, so they are tried again on a later run.
            if (endPoints != null && endPoints.length > 0) {
                endPoint = endPoints[0];
            } else {
                _log.fine("The service " + serviceId + " not found");
            }
            boolean oneAttrProcessed = false;
            PublishAttributeType[] pubAttrs = service.getPublishAttributeArray();
            for (PublishAttributeType pubAttr : pubAttrs) {
                boolean reprocess = pubAttr.getReprocess();
                boolean processed = pubAttr.getProcessed();
                if (!processed || (reprocess && !isIgnoreReprocess)) {
                    InputDataSrcType input = pubAttr.getInputDataSrc();
                    PublishOutputType output = pubAttr.getOutputDataTarget();
                    input = syncInputOutput(input, output);
                    Collection<String> valueCol = processInput(input);
                    if (endPoint != null && valueCol.size() > 0) {
                        endPoint = updateService(endPoint, output, valueCol.toArray(new String[valueCol.size()]));
                        oneAttrProcessed = true;
                        pubAttr.setProcessed(true);
                    }
                }
            }
            // Updated endpoints go through the same reparse-and-publish step as new ones.
            if (oneAttrProcessed) {
                endPoint = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(ServiceTableUtil.getEndPointXMLString(endPoint).getBytes("UTF-8")));
                publishOutput(endPoint);
            }
        }
    }

    /**
     * Updates an existing row in Service Table
     * with values specified in config-mapping.xml
     * 
     * @param endPoint
     * @param outType
     * @param values
     * @return EndPoint updated with new values
     * @throws Exception
     */
    private EndPoint updateService(EndPoint endPoint, 
                                                PublishOutputType outType, String[] values) throws Exception {
        // Existing endpoints are modified by exactly the rules that build new ones.
        return buildService(endPoint, outType, values); 
    }

    /**
     * This operates on a single service entry from config-mapping.xml
     * for a new or existing endpoint.  
     * 
     * @param endPoint
     * @param outType
     * @param values
     * @return The complete EndPoint
     * @throws Exception
     */
    private EndPoint buildService(EndPoint endPoint, PublishOutputType outType, String[] values) throws Exception {
        // A missing output target is an error even for a null endpoint, because this check comes
        // first.
        if (outType == null) {
            PublishedMessage message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                          "64032", new Object[0]);
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
        }
        // A null endpoint is returned as is.
        if (endPoint == null) {
            return endPoint;
        }
        EndPointConnection epConnection = endPoint.getConnection();
        EntryType.Enum entry = outType.getEntryType();
        String xpath = outType.getTargetXpath();
        String targetUrl = outType.getTargetUrl() != null ? outType.getTargetUrl().toString() : null;
        // An output with neither a target XPath nor a target URL is skipped, and the endpoint is
        // returned untouched.
        if (xpath == null && targetUrl == null) {
            _log.fine("The xpath or target URL not defined for publish attribute");
            return endPoint;
        }
        //Policy
        if (entry == EntryType.T_3_POLICY) {
            // When the XPath has no properties segment, values[0] is a policy name. The policy is
            // added only when the endpoint has none of that name, and the name must match a
            // T3PolicyName constant or valueOf throws IllegalArgumentException.
            if (xpath != null && !xpath.contains("properties")) {
                Policy policy = findPolicy(endPoint, values[0]);
                if (policy == null) {
                    T3Policy t3Policy = ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.valueOf(values[0]));
                    updatePolicies(endPoint, t3Policy);
                }
            } else if (xpath != null) {
                // The policy name lies between [policy-name=' and the first ']. For an XPath
                // ending policy[policy-name='P']/properties/property[name='k'], this gives P.
                String policyName = xpath.substring(xpath.indexOf("[policy-name='")+"[policy-name='".length(), xpath.indexOf("']"));
                Policy policy = findPolicy(endPoint, policyName);
                if (policy == null) {
                    policy = ServiceTableFactory.createT3Policy(T3Policy.T3PolicyName.valueOf(policyName));
                }
                Properties prop = policy.getProperties();
                if (prop == null) {
                    prop = new Properties();
                }
                // The property name runs from just after property[name=' up to the last quote,
                // which gives k in the example above. values[0] becomes its value and replaces any
                // earlier one.
                String propName = xpath.substring(xpath.indexOf("property[name='")+"property[name='".length(), xpath.lastIndexOf("'"));
                prop.put(propName, values[0]);
                policy.setProperties(prop);
                // updatePolicies replaces any policy with the same name, so a policy created just
                // above is attached here.
                updatePolicies(endPoint, policy);
            }
        //could be JAX_WS_POLICY
        } else if (entry == EntryType.JAX_WS_POLICY) {
            // Same handling as T3 policies, except that names must match JaxWSPolicyName
            // constants.
            if (xpath != null && !xpath.contains("properties")) {
                Policy policy = findPolicy(endPoint, values[0]);
                if (policy == null) {
                    JaxWSPolicy jaxWsPolicy = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.valueOf(values[0]));
                    updatePolicies(endPoint, jaxWsPolicy);
                }
            } else if (xpath != null) {
                String policyName = xpath.substring(xpath.indexOf("[policy-name='")+"[policy-name='".length(), xpath.indexOf("']"));
                Policy policy = findPolicy(endPoint, policyName);
                if (policy == null) {
                    policy = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.valueOf(policyName));
                }
                Properties prop = policy.getProperties();
                if (prop == null) {
                    prop = new Properties();
                }
                String propName = xpath.substring(xpath.indexOf("property[name='")+"property[name='".length(), xpath.lastIndexOf("'"));
                prop.put(propName, values[0]);
                policy.setProperties(prop);
                updatePolicies(endPoint, policy);
            }
        } else {
            //Connection
            if (epConnection == null) {
                // Any entry type other than T_3 or JAX_WS leaves this new connection unattached
                // and returns the endpoint unchanged.
                epConnection = ServiceTableFactory.createConnection();
            }
            //only T3 and JAX_WS entries update the connection
            if (entry == EntryType.T_3 || entry == EntryType.JAX_WS) {
                //URLs, otherwise connection properties
                if (xpath != null && !xpath.contains("properties") || targetUrl != null) {
                    //URL
                    if (xpath != null && xpath.indexOf("plain") != -1  || TargetUrlType.PLAIN_URL.toString().equals(targetUrl)) {
                        String plainUrl = values[0];
                        if (plainUrl != null && plainUrl.startsWith("t3://") 
                            && entry == EntryType.JAX_WS) {
                            plainUrl = plainUrl.replace("t3://", "http://");
                        } 
                        epConnection.setPlainURL(plainUrl);
                        // The default URL is filled from the plain one only when unset, so a
                        // DEFAULT_URL attribute processed earlier keeps its value.
                        if (epConnection.getURL() == null) {
                            epConnection.setURL(plainUrl);
                        }
                    } else if (xpath != null && xpath.indexOf("ssl") != -1 || TargetUrlType.SSL_URL.toString().equals(targetUrl)) {
                        String sslUrl = values[0];
                        if (sslUrl != null && sslUrl.startsWith("t3s://") 
                            && entry == EntryType.JAX_WS) {
                            sslUrl = sslUrl.replace("t3s://", "https://");
                        }
                        epConnection.setSSLURL(sslUrl);
                    } else if (xpath != null && xpath.indexOf("default") != -1 || TargetUrlType.DEFAULT_URL.toString().equals(targetUrl)) {
                        String plainUrl = values[0];
                        if (plainUrl != null && plainUrl.startsWith("t3://") 
                            && entry == EntryType.JAX_WS) {
                            plainUrl = plainUrl.replace("t3://", "http://");
                        }    
                        // Unlike the plain branch, this overwrites any default URL already set.
                        epConnection.setURL(plainUrl);
                    } else if (xpath != null && xpath.indexOf("cluster") != -1 || TargetUrlType.CLUSTER.toString().equals(targetUrl)) {
                        String clusterUrl = values[0];
                        if (clusterUrl != null && clusterUrl.startsWith("cluster:t3://") 
                            && entry == EntryType.JAX_WS) {
                            epConnection.setClusterURL(null);
                        } else {
                            epConnection.setClusterURL(clusterUrl);
                        }
                    } else if (targetUrl != null && TargetUrlType.ALL_URL.toString().equals(targetUrl)) {
                        if (values.length > 0) {
                            String plainUrl = values[0];
                            if (plainUrl != null && plainUrl.startsWith("t3://") 
                                && entry == EntryType.JAX_WS) {
                                plainUrl = plainUrl.replace("t3://", "http://");
                            }    
                            epConnection.setPlainURL(plainUrl);
                            epConnection.setURL(plainUrl);
                        }
                        if (values.length > 1) {
                            String sslUrl = values[1];
                            if (sslUrl != null && !sslUrl.startsWith("cluster")) {
                                if (sslUrl.startsWith("t3s://") && entry == EntryType.JAX_WS) {
                                    sslUrl = sslUrl.replace("t3s://", "https://");
                                }
                                epConnection.setSSLURL(sslUrl);
                            } else if (sslUrl != null && sslUrl.startsWith("cluster:t3://") && entry == EntryType.JAX_WS) {
                                epConnection.setClusterURL(null);
                            } else {
                                epConnection.setClusterURL(sslUrl);
                            }
                        }
                        if (values.length > 2) {
                            // A third value without the cluster prefix replaces the default URL
                            // set from the first value. A cluster value is stored as the cluster
                            // URL, or cleared for JAX_WS, and a null third value clears it.
                            String clusterUrl = values[2];
                            if (clusterUrl != null && clusterUrl.startsWith("cluster:t3://") && entry == EntryType.JAX_WS) {
                                epConnection.setClusterURL(null);
                            } else if (clusterUrl != null && !clusterUrl.startsWith("cluster")){
                                epConnection.setURL(clusterUrl);
                            } else {
                                epConnection.setClusterURL(clusterUrl);
                            }
                        }
                    }
                } else {
                    // Reached only when the XPath mentions properties and no target URL is set, so
                    // xpath is non-null here. The property name is cut out as in the policy case
                    // and set to values[0].
                    Properties prop = epConnection.getProperties();
                    if (prop == null) {
                        prop = new Properties();
                    }
                    String propName = xpath.substring(xpath.indexOf("property[name='")+"property[name='".length(), xpath.lastIndexOf("'"));
                    prop.put(propName, values[0]);
                    epConnection.setProperties(prop);
                }
                // The connection, new or existing, is set back on the endpoint after each
                // attribute.
                endPoint.setConnection(epConnection);
            }
        }
        return endPoint;
    }
    
    /**
     * @param serviceId
     * @return endpoints array for serviceId or null
     * @throws Exception
     */
    public EndPoint[] getService(String serviceId) throws Exception {
        // With USE_LOCAL_DB true, the local JavaDB test connection is used, and it is created
        // together with a fresh table when first needed. Otherwise the local data source, or
        // embedded Derby when that fails, is paired with the shared data source.
        String useLocalDb = System.getProperty(USE_LOCAL_DB);
        Connection conn = null;
        Connection conn1 = null;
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
        try {
            // In the test branch the second connection stays null. Lookup is by the service id
            // read as a URI, and an invalid id throws URISyntaxException.
            ServiceTable servicetable = ServiceTableFactory.createServiceTable(conn, conn1);
            BindingMetadata bdgMetadata = ServiceTableFactory.createBindingMetaData(new URI(serviceId));
            return servicetable.lookup(bdgMetadata);
        } finally {
            // Once the embedded database has been used, it is shut down after every lookup, so
            // later calls that fall back must open it again.
            if(isEmbedded) {
                closeEmbeddedDBConnection();
            }
        }
    }

    /**
     * @return local data source connection, falling back to the embedded demoDB
     * @throws Exception
     */
    private Connection getLocalDataSourceConnection() throws Exception {
        Connection conn = null;

        try {
            _log.fine("Trying to get non-Embedded connection");
            conn = ConfigHelper.getLocalDataSourceConnection(_template);
            _log.fine("Got non-Embedded connection");
            // A null connection is turned into an exception so that it reaches the same embedded
            // fallback as an outright failure.
            if (conn == null) {
                throw new ConfigMappingException("Null offline service table connection");
            }
            return conn;
        } catch (Exception e) {
            try {
                _log.fine("Trying to get demoDB derby DB connection");
                // If the fallback also fails, its error is only logged at fine level, and the
                // original failure is rethrown wrapped, so the caller sees why the configured
                // source failed.
                conn = getEmbeddedDBConnection();
                _log.fine("Got demoDB derby DB connection");
                return conn;
            } catch (Exception e1) {
                _log.log(Level.FINE, "No demoDB Derby connection", e1);
                throw new ConfigMappingException(e);
            }
        }
    }

    /**
     * @return embedded db connection
     * @throws Exception
     */
    private Connection getEmbeddedDBConnection() throws Exception {
        // The database is expected under common/db in the target location. The canonical path is
        // preferred, but the absolute path is kept if canonicalisation fails.
        File file = new File(_target.getLocation(), "common" + File.separator + "db");
        String path = file.getAbsolutePath();
        _log.fine("derby.system.home path -> " + path);
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {

        }
        _log.fine("derby.system.home path -> " + path);
        // The listing below only logs the directory contents at fine level and changes nothing.
        if (path != null && file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    _log.fine("file : " + file1);
                    try {
                        File[] files2 = file1.listFiles();
                        if (files2 != null) {
                            for (File file2 : files2) {
                                _log.fine("file2: " + file2);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            _log.fine(path + " does not exist");
        }
        // derby.system.home is a JVM-wide system property, so it affects every embedded Derby use
        // in the process. It is set before the driver loads and the connection opens.
        System.setProperty("derby.system.home", path);
        Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
        // create=false makes the connection fail when no database already exists under that
        // directory.
        Connection conn = DriverManager.getConnection("jdbc:derby:demoDB;create=false;user=demoDB;password=any");
        // Set only after a successful connect, so a failed fallback triggers no shutdowns.
        isEmbedded=true;
        return conn;
    }

    /**
     * Shuts down embedded DB
     */
    private void closeEmbeddedDBConnection() {
        try {
            // Derby reports a successful engine shutdown by throwing an SQLException, so reaching
            // the catch is the usual outcome and is only logged.
            DriverManager.getConnection("jdbc:derby:;shutdown=true");
        } catch (Exception e) {
            _log.fine("Shutdown issues with demoDB derby");
        }
    }

    /**
     * Select the input data from file, service table or specified value.
     * 
     * @param inType
     * @return - the input data
     * @throws Exception
     */
    private Collection<String> processInput(InputDataSrcType inType) throws Exception {
        // Sources are tried in a fixed order, and the first one present decides: XML document,
        // service table, fixed value, then auto URL generation. An input with none of them throws.
        // Only auto URL generation can return more than one value.
        Collection<String> result = new ArrayList<String>();
        String  retString = null;
        if (inType == null) {
            return result;
        }
        if (inType.getXmlDocument() != null) {
            XmlDocumentType doc = inType.getXmlDocument();
            String fileName = getInputFileName(doc);
            // An XPath takes precedence over a URL list when the document element has both.
            if (doc.getXpath() != null) {
                retString = deriveValueFromXPath(fileName, doc.getXpath());
            } else if (doc.getUrls() != null) {
                retString = composeUrl(fileName, doc.getUrls());
            }
            // Every value except generated URLs passes through the template's object store for
            // placeholder substitution before use.
            retString = _objstr.substitute(retString);
            if (retString != null) {
                result.add(retString);
            }
            return result;
        }
        if (inType.getServiceTable() != null) {
            ServiceTableType bindST = inType.getServiceTable();
            // Reads the first endpoint found for the id and evaluates the XPath on its XML form,
            // using the entry type's string as the root element.
            EndPoint[] endPoints = getService(bindST.getServiceId());
            if (endPoints != null && endPoints.length> 0) {
                String xml = ServiceTableUtil.getEndPointXMLString(endPoints[0]);
                if (xml != null) {
                    retString = deriveValueFromXPath(bindST.getEntryType().toString(),
                                                             new ByteArrayInputStream(xml.getBytes("UTF-8")),
                                                             bindST.getXpath());
                    // For T_3 and JAX_WS entries, a bind element narrows the URL to one part;
                    // decomposeUrl does the cutting.
                    if ((bindST.getEntryType() == EntryType.T_3 || bindST.getEntryType() == EntryType.JAX_WS)
                        && bindST.getBindElement() != null) {
                        retString = decomposeUrl(retString, bindST.getBindElement());
                    }
                }
            }
            // A service id with no row leaves retString null before substitution.
            retString = _objstr.substitute(retString);
            if (retString != null) {
                result.add(retString);
            }
            return result;
        }
        if (inType.isSetFixedValue()) {
            String fixedValue = inType.getFixedValue();
            if (fixedValue == null) {
                return result;
            }
            retString = _objstr.substitute(fixedValue);
            // A fixed value that substitutes to an empty string yields no value. A publish
            // attribute using it stays unprocessed, and a token bind leaves its token in place.
            if (retString != null && !retString.equals("")) {
                result.add(retString);
            }
            return result;
        }
        if (inType.getAutoUrlGen() != null) {
            AutoUrlGenType autoUrlGen = inType.getAutoUrlGen();
            String appSvcName = autoUrlGen.getAppSvcName();
            // Without an application service name, an empty collection is returned, which leaves a
            // publish attribute unprocessed.
            if (appSvcName != null) {
                ConfigAspect aspect = getAppSvcAspect(_template, appSvcName);
                if (aspect == null) {
                    PublishedMessage message =
                        ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                                  "64036",
                                                                  new Object[] { appSvcName });
                    _log.severe(message.getFullMessage());
                    throw new ConfigMappingException(message.getFullMessage());
                }
                Map<String, Collection<ConfigAspect>> detMap = retrieveDetails(_template,aspect);
                // When use-domain-frontend is not set explicitly and the protocol starts with
                // http, the schema default of that property is used instead. For other protocols,
                // the getter's value is kept.
                boolean useDomainFrontEnd = autoUrlGen.getUseDomainFrontend();
                if (!autoUrlGen.isSetUseDomainFrontend() && autoUrlGen.getProtocol() != null && autoUrlGen.getProtocol().startsWith("http")) {
                    useDomainFrontEnd = Boolean.valueOf(getDefaultValue(autoUrlGen, "use-domain-frontend"));
                }
                // The generated URLs become the attribute's values, and an ALL_URL output reads up
                // to three of them.
                result = buildUrl(detMap, autoUrlGen.getContextPath(),autoUrlGen.getProtocol(),useDomainFrontEnd);
            }
            return result;
        }
        // Reached only when the input names none of the four sources.
        PublishedMessage message =
            ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                      "64033", new Object[0]);
        _log.severe(message.getFullMessage());
        throw new ConfigMappingException(message.getFullMessage());
    }

    /**
     * Determines keys and values for token bind operation a single 
     * bind-attribute entry in config-mapping.xml.
     * 
     * @param keyValueMap
     * @param outType
     * @param values
     * @return keyValueMap
     * @throws Exception
     */
    private Map<String, String> buildTokenBindKeyValueMap(Map<String, String> keyValueMap,
                                                          BindOutputType outType,
                                                          String[] values) throws Exception {
        if (outType == null) {
            PublishedMessage message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                          "64032", new Object[0]);
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
        }
        // A token-bind output must use target keys only, so any target XPath is rejected.
        if (outType.getTargetXpathArray() != null && outType.getTargetXpathArray().length > 0) {
            PublishedMessage message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                          "64034", new Object[0]);
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
        }
        String[] keys = outType.getTargetKeyArray();
        // Every key receives the same first value, and values beyond the first are ignored. A null
        // or empty value adds nothing, so the token stays in the file. For keys TOKEN_A and
        // TOKEN_B with values {h1}, both map to h1.
        for (String key : keys) {
            if (values.length > 0 && values[0] != null && values[0].length() > 0) {
                keyValueMap.put(key, values[0]);
            }
        }
        return keyValueMap;
    }

    /**
     * Determines keys and values for xml bind operation a single 
     * bind-attribute entry in config-mapping.xml.
     * 
     * @param keyValueMap
     * @param outType
     * @param values
     * @return keyValueMap
     * @throws Exception
     */
    private Map<String, String> buildXmlBindlKeyValueMap(Map<String, String> keyValueMap,
                                                          BindOutputType outType,
                                                          String[] values) throws Exception {
        if (outType == null) {
            PublishedMessage message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                          "64032", new Object[0]);
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
        }
        // Mirror of the token case: target keys are rejected, and target XPaths become the map
        // keys.
        if (outType.getTargetKeyArray() != null && outType.getTargetKeyArray().length > 0) {
            PublishedMessage message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
                                                          "64034", new Object[0]);
            _log.severe(message.getFullMessage());
            throw new ConfigMappingException(message.getFullMessage());
        }
        String[] keys = outType.getTargetXpathArray();
        for (String key : keys) {
            if (values.length > 0 && values[0] != null && values[0].length() > 0) {
                keyValueMap.put(key, values[0]);
            }            
        }
        return keyValueMap;
    }

    /**
     * Replaces all tokens found in a file with values in keyValueMap
     * 
     * @param keyValueMap
     * @param outputFileName
     * @throws Exception
     */
    private void processTokenBindOutput(Map<String, String> keyValueMap,
                                        String outputFileName) throws Exception {
        // A null name or an empty map writes nothing. A file is touched only when at least one
        // token has a value.
        if (outputFileName == null || keyValueMap == null || keyValueMap.size() == 0) {
            return;
        }
        processFileForTokenSubs(outputFileName, keyValueMap);
    }

    /**
     * @param keyValueMap
     * @param outputFileName
     * @throws Exception
     */
    private void processXmlBindOutput(Map<String, String> keyValueMap,
                                        String outputFileName) throws Exception {
        if (outputFileName == null || keyValueMap == null || keyValueMap.size() == 0) {
            return;
        }

        // Names are compared with the standard output names first, so only other names reach the
        // subclass file lookup. CONFIG_XML edits the template's in-memory domain config.
        // TOKENS_XML edits an aspect built from the tokens file, and it is skipped when the
        // template has none.
        if (outputFileName.equals(StdXMLDocumentOutput.CONFIG_XML.toString())) {
            substituteValueToXPath(_template.getDomainConfig(), keyValueMap);
        } else if (outputFileName.equals(StdXMLDocumentOutput.TOKENS_XML.toString())) {
            if (_template.hasTokensFile()) {
                substituteValueToXPath(ConfigAspectManager.getAspectBuilder().createAspect(_template.getTokensFile()), keyValueMap);
            }
        } else {
            processFileForXPathSubs(outputFileName, keyValueMap);
        }
    }

    /**
     * Publish the endPoint to running Service Table environment
     * @param endpoint
     * @throws Exception
     */
    private void publishOutput(EndPoint endpoint) throws Exception {
        // Connections are chosen as in getService. Here they are opened inside the try, so the
        // Derby shutdown also runs when opening or publishing fails.
        try {
            String useLocalDb = System.getProperty(USE_LOCAL_DB);
            Connection conn = null;
            Connection conn1 = null;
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
            ServiceTable servicetable = ServiceTableFactory.createServiceTable(conn, conn1);
            // The endpoint, already reparsed from XML by the caller, is written to the service
            // table.
            servicetable.publish(endpoint);
        } finally {
            // A failure while shutting Derby down is logged at fine level and never replaces an
            // exception from publishing.
            try {
                if (isEmbedded) {
                    closeEmbeddedDBConnection();
                }
            } catch (Exception e) {
                _log.log(Level.FINE, "Unable to close Embedded DB Connection", e);
            }
        }
    }

    /**
     * Delete a row from Service Table.
     * @param urn
     * @throws Exception
     */
    private void deleteService (String urn) throws Exception {
        // Same connection choice and shutdown handling as publishOutput.
        try {
            String useLocalDb = System.getProperty(USE_LOCAL_DB);
            Connection conn = null;
            Connection conn1 = null;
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
            ServiceTable servicetable = ServiceTableFactory.createServiceTable(conn, conn1);
            // URI.create throws IllegalArgumentException for an id that is not a valid URI. In
            // this class the id comes from the FEHOST constant.
            servicetable.delete(new URI[]{URI.create(urn)});
        } finally {
            try {
                if (isEmbedded) {
                    closeEmbeddedDBConnection();
                }
            } catch (Exception e) {
                _log.log(Level.FINE, "Unable to close Embedded DB Connection", e);
            }
        }
    }
    
    /**
     * 
     * @param filename  Can be
     *    config.xml or the name of another file
     * @param xpt an xpath
     * @return String
     * @throws Exception
     */
    private String deriveValueFromXPath(String filename, String xpt)
            throws Exception {
        
        Object result = null;

        // filename is required, since equals is called on it. The standard config name is
        // evaluated against the template's in-memory domain config rather than a file.
        if (filename.equals(StdXMLDocumentInput.CONFIG_XML.toString())) {
            result = _template.getDomainConfig().evaluateXPath(xpt); 
        } else {
            result = processFileForXPathEval(filename, xpt);
        }
        // A null result becomes an empty string, so callers of this method never see null.
        return result != null ? result.toString() : "";
    }
    
    /**
     * 
     * @param rootElement to use in building the document for use with XPATH queries.
     * The root element can be null if the XML file itself has a root element
     * 
     * @param  is   An inputstream of XML content.  It must have a root element.
     * 
     * @param xpath, which can contain [parameter='value'] for parameter
     *          values necessary in the FMW ServiceTable XML files.
     * @return String
     * @throws IOException, XPathProcessorException
     */
    protected String deriveValueFromXPath( String rootElement, 
                                           InputStream is,
                                           String xpath) throws IOException, XPathProcessorException {
      // The stream is read but not closed; the caller owns it. A null stream yields an empty
      // string.
      Object result = null;
      if (is != null) {
        XPathProcessor xPathProcessor = new XPathProcessor(is);
        result = xPathProcessor.evaluateXPath(rootElement, xpath);
      }
      return result != null ? result.toString() : "";
    }

    /**
     * Applies each pair to the aspect, which must be non-null whenever the map is. HashMap
     * iteration order is unspecified, so overlapping XPaths may be applied in any order.
     */
    protected void substituteValueToXPath(ConfigAspect aspect, Map<String,String> xpathValueMap) throws Exception {
        if (xpathValueMap == null) {
            return;
        }
        for (Map.Entry<String,String> set : xpathValueMap.entrySet()) {
            String xpath = set.getKey();
            String value = set.getValue();
            aspect.substituteXPath(xpath, value);
        }
    }
    
    /**
     * Loads the file once, applies every pair, and calls transformFile a single time after the
     * last substitution.
     */
    protected void substituteValueToXPath(String rootElement, String file, Map<String,String> xpathValueMap)
            throws IOException, XPathProcessorException, TransformerException {
        if (xpathValueMap == null) {
            return;
        }
        XPathProcessor xPathProcessor = new XPathProcessor(file);
        for (Map.Entry<String,String> set : xpathValueMap.entrySet()) {
            String xpath = set.getKey();
            String value = set.getValue();
            xPathProcessor.substituteXPath(rootElement, xpath, value);
        }
        xPathProcessor.transformFile();
    }
    
    /**
     * Same as the file variant, except that content is read from is and the transformed result
     * goes to os.
     */
    protected void substituteValueToXPath(String rootElement, InputStream is,  OutputStream os,
            Map<String,String> xpathValueMap) throws IOException, XPathProcessorException, TransformerException {
        if (xpathValueMap == null) {
            return;
        }
        XPathProcessor xPathProcessor = new XPathProcessor(is);
        for (Map.Entry<String,String> set : xpathValueMap.entrySet()) {
            String xpath = set.getKey();
            String value = set.getValue();
            xPathProcessor.substituteXPath(rootElement, xpath, value);
        }
        xPathProcessor.transformFile(os);
    }

    /**
     * Combines a base mapping with the template's own mapping. With no base, the template's
     * mapping object itself is returned after its custom source paths are rewritten. With no
     * template mapping, the base is returned as is. Otherwise a copy of the base receives the
     * merged bindings and services.
     */
    protected  ConfigMappingType merge(ConfigMappingType base, AbstractTemplate at) {
        
        IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());
        ConfigMappingType ext = at.getConfigMapping();
        
        ConfigMappingType merged = null;
        if (base == null) {
            merged = ext;
            if (merged != null) {
                Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
                Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
                BindType bind = merged.getBind();
                if (bind != null) {
                    TokenBindType[] binds = bind.getTokenBindArray();
                    for (TokenBindType tokenBind : binds) {
                        // Each substituted token target path is recorded once in the shared static
                        // list.
                        String fileName = objectStore.substitute(tokenBind.getTargetFileLoc());
                        if (!_srcTargetFiles.contains(fileName)) {
                            _srcTargetFiles.add(fileName);
                        }
                        /*
                         * record the custom source file locations of the bind attributes
                         */
                        tokenBind = updateTokenBind(tokenBind, at, false);
                        allTokenBinds.add(tokenBind);
                    }
                    XmlBindType[] xmlBinds = bind.getXmlBindArray();
                    for (XmlBindType xmlBind : xmlBinds) {
                        String fileName = objectStore.substitute(getXmlOutputFileName(xmlBind));
                        if (!_srcTargetFiles.contains(fileName)) {
                            // XML targets are recorded only when they are custom files. Standard
                            // targets such as the config name are edited as aspects and are not
                            // recorded.
                            if (xmlBind.isSetCustomTargetFileLoc()) {
                                _srcTargetFiles.add(fileName);
                            }
                        }
                        /*
                         * record the custom source file locations of the bind attributes
                         */
                        xmlBind = updateXmlBind(xmlBind, at, false);
                        allXmlBinds.add(xmlBind);
                    }
                    bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
                    bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
                }
                ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
                PublishType publish = merged.getPublish();
                if (publish != null) {
                    for (ServiceType service : publish.getServiceArray()) {
                        /*
                         * record the custom source file locations of the publish attributes
                         */
                        service = updateService(service, at, false);
                        allServices.add(service);
                    }
                    publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));

                }
            }
        } else if (ext == null) {
            merged = base;
        } else {
            //merge token binds
            Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
            // Base token binds keep their order. An ext bind aimed at the same substituted file
            // has its attributes appended to that base bind, and other ext binds go at the end. So
            // a base A1 and an ext A2 for one file give one bind holding A1 then A2.
            if (base.getBind() != null) {
                allTokenBinds.addAll(Arrays.asList(base.getBind().getTokenBindArray()));
            }
            if (ext.getBind() != null) {
                TokenBindType[] binds = ext.getBind().getTokenBindArray();
                for (TokenBindType tokenBind : binds) {
                    
                    /*
                     * record the custom source file locations of the bind attributes
                     */
                    tokenBind = updateTokenBind(tokenBind, at, false);
                    
                    boolean found = false;
                    String fileName = objectStore.substitute(tokenBind.getTargetFileLoc());
                    if (!_srcTargetFiles.contains(fileName)) {
                        _srcTargetFiles.add(fileName);
                    }
                    for (TokenBindType allTokenBind : allTokenBinds) {
                        String fileName1 = objectStore.substitute(allTokenBind.getTargetFileLoc());
                        if (!_srcTargetFiles.contains(fileName)) {
                            _srcTargetFiles.add(fileName);
                        }
                        if (fileName.equals(fileName1)) {
                            Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
                            bindAttrs.addAll(Arrays.asList(allTokenBind.getBindAttributeArray()));
                            bindAttrs.addAll(Arrays.asList(tokenBind.getBindAttributeArray()));
                            // The base mapping's own token-bind object receives the appended
                            // attributes, since the list holds base elements.
                            allTokenBind.setBindAttributeArray(bindAttrs.toArray(new BindAttributeType[bindAttrs.size()]));
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        allTokenBinds.add(tokenBind);
                    }
                }
            }
            //merge xml binds
            Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
            // XML binds merge the same way, keyed by substituted output file name, with standard
            // output names treated as file names.
            if (base.getBind() != null) {
                allXmlBinds.addAll(Arrays.asList(base.getBind().getXmlBindArray()));
            }
            if (ext.getBind() != null) {
                XmlBindType[] binds = ext.getBind().getXmlBindArray();
                for (XmlBindType xmlBind : binds) {
                    /*
                     * record the custom source file locations of the bind attributes
                     */
                    xmlBind = updateXmlBind(xmlBind, at, false);
                    boolean found = false;
                    String fileName = objectStore.substitute(getXmlOutputFileName(xmlBind));
                    if (!_srcTargetFiles.contains(fileName)) {
                        if (xmlBind.isSetCustomTargetFileLoc()) {
                            _srcTargetFiles.add(fileName);
                        }
                    }
                    for (XmlBindType allXmlBind : allXmlBinds) {
                        String fileName1 = objectStore.substitute(getXmlOutputFileName(allXmlBind));
                        if (!_srcTargetFiles.contains(fileName)) {
                            if (allXmlBind.isSetCustomTargetFileLoc()) {
                                _srcTargetFiles.add(fileName);
                            }
                        }
                        if (fileName.equals(fileName1)) {
                            Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
                            bindAttrs.addAll(Arrays.asList(allXmlBind.getBindAttributeArray()));
                            bindAttrs.addAll(Arrays.asList(xmlBind.getBindAttributeArray()));
                            allXmlBind.setBindAttributeArray(bindAttrs.toArray(new BindAttributeType[bindAttrs.size()]));
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        allXmlBinds.add(xmlBind);
                    }
                }
            }
            //merge services
            ArrayList<ServiceType> allServices = new ArrayList<ServiceType>();
            // Services are concatenated without matching by id, so a service listed in both
            // mappings appears twice.
            if (base.getPublish() != null) {
                allServices.addAll(Arrays.asList(base.getPublish().getServiceArray()));
            }
            if (ext.getPublish() != null) {
                for (ServiceType service : ext.getPublish().getServiceArray()) {
                    /*
                     * record the custom source file locations of the publish attributes
                     */
                    service = updateService(service, at, false);
                    allServices.add(service);
                }
            }
            // A copy of the base is filled in. A bind or publish section is added only when there
            // is something to put in it.
            merged = (ConfigMappingType)base.copy();
            BindType bind = merged.getBind();
            if (bind == null && (allTokenBinds.size() > 0 || allXmlBinds.size() > 0)) {
                bind = merged.addNewBind();
            }
            if (bind != null) {
                bind.setTokenBindArray(allTokenBinds.toArray(new TokenBindType[allTokenBinds.size()]));
                bind.setXmlBindArray(allXmlBinds.toArray(new XmlBindType[allXmlBinds.size()]));
            }
            PublishType publish = merged.getPublish();
            if (publish == null && allServices.size() > 0) {
                publish = merged.addNewPublish();
            }
            if (publish != null) {
                publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
            }
        }
        return merged;
    }

    /**
     * update the custom source file locations of the bind attributes
     * 
     * @param xmlbind
     * @param template
     * @param reverse
     * @return
     */
    private XmlBindType updateXmlBind(XmlBindType xmlbind, Template template, boolean reverse) {
        // The attributes are rewritten in place and set back as a new array, and the same binding
        // object is returned.
        BindAttributeType[] bindAttrArr = xmlbind.getBindAttributeArray();
        Collection<BindAttributeType> bindAttrCol = updateBind(bindAttrArr, template, reverse);
        xmlbind.setBindAttributeArray(bindAttrCol.toArray(new BindAttributeType[bindAttrCol.size()]));
        return xmlbind;
    }

    /**
     * update the custom source file locations of the bind attributes
     * 
     * @param tokenBind
     * @param template
     * @param reverse
     * @return
     */
    private TokenBindType updateTokenBind(TokenBindType tokenBind, Template template, boolean reverse) {
        // Same as updateXmlBind, for a token binding.
        BindAttributeType[] bindAttrArr = tokenBind.getBindAttributeArray();
        Collection<BindAttributeType> bindAttrCol = updateBind(bindAttrArr, template, reverse);
        tokenBind.setBindAttributeArray(bindAttrCol.toArray(new BindAttributeType[bindAttrCol.size()]));
        return tokenBind;
    }
    
    /**
     * update the custom source file locations of the publish attributes
     * 
     * @param serviceType
     * @param template
     * @param reverse
     * @return
     */
    private ServiceType updateService(ServiceType serviceType, Template template, boolean reverse) {
        // Same rewriting for a service's publish attributes, returning the same service object.
        PublishAttributeType[] pubAttrArr = serviceType.getPublishAttributeArray();
        Collection<PublishAttributeType> pubAttrCol = updatePublish(pubAttrArr, template, reverse);
        serviceType.setPublishAttributeArray(pubAttrCol.toArray(new PublishAttributeType[pubAttrCol.size()]));
        return serviceType;
    }

    /**
     * replace input location
     * 
     * @param bindAttrArr
     * @param template
     * @param reverse
     * @return
     */
    private Collection<BindAttributeType> updateBind(BindAttributeType[] bindAttrArr, Template template, boolean reverse) {
        
        // For each attribute that reads a custom source file, the substituted path is recorded in
        // the shared list. Going forward, a raw path containing either home placeholder is
        // remembered in _fileMap, and the attribute gets the substituted path. In reverse, the
        // path is mapped back through getUnsubFileLocations, and the attribute keeps its path when
        // no entry exists.
        IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
        String templateName = template.getInfo().getName();

        Collection<BindAttributeType> bindAttrs = new ArrayList<BindAttributeType>();
        if (bindAttrArr != null && bindAttrArr.length > 0) {
            for (BindAttributeType bindAttr : bindAttrArr) {
                InputDataSrcType input = bindAttr.getInputDataSrc();
                if (input != null) {
                    XmlDocumentType xmlDoc = input.getXmlDocument();
                    if (xmlDoc != null) {
                        String fileName = xmlDoc.getCustomSrcFileLoc();
                        if (fileName != null) {
                            String file = objectStore.substitute(fileName);
                            if (!_srcTargetFiles.contains(file)) {
                                _srcTargetFiles.add(file);
                            }
                            if (!reverse) {
                                if (fileName != null && (fileName.indexOf("$ORACLE_HOME$") != -1 ||
                                                         fileName.indexOf("$PRODUCT_HOME$") != -1)) {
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
                    bindAttr.setInputDataSrc(input);
                }
                bindAttrs.add(bindAttr);
            }
        }
        return bindAttrs;
    }

    /**
     * replace input location
     * 
     * @param pubAttrArr
     * @param template
     * @param reverse
     * @return
     */
    private Collection<PublishAttributeType> updatePublish(PublishAttributeType[] pubAttrArr, Template template, boolean reverse) {
        
        // Same rewriting as updateBind, applied to publish attributes.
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
                            if (!_srcTargetFiles.contains(file)) {
                                _srcTargetFiles.add(file);
                            }
                            if (!reverse) {
                                if (fileName != null && (fileName.indexOf("$ORACLE_HOME$") != -1 ||
                                                         fileName.indexOf("$PRODUCT_HOME$") != -1)) {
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



    /**
     * @param fileName
     * @param urls
     * @return url
     */
    private String composeUrl(String fileName, UrlsType urls) throws Exception {
        if (urls == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        String protocol = "t3"; //default protocol
        if (urls.getProtocol() != null) {
            protocol = urls.getProtocol();
        }
        sb.append(protocol);
        sb.append("://");
        UrlType[] urlArr = urls.getUrlArray();
        for (int i = 0; i < urlArr.length; i++) {
            // An entry without a host XPath contributes only the colon and port, and one without a
            // port XPath contributes the host and a bare colon.
            if (urlArr[i].getHostXpath() != null) {
                String host = deriveValueFromXPath(fileName, urlArr[i].getHostXpath());
                if (host == null || host.length() == 0) {
                    //default host
                    host = "localhost";
                }
                sb.append(host);
            }
            sb.append(":");
            if (urlArr[i].getPortXpath() != null) {
                String port = deriveValueFromXPath(fileName, urlArr[i].getPortXpath());
                sb.append(port);
            }
            if (i < urlArr.length -1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * @param result
     * @param bindElement
     * @return finalUrl or element part specified by bindElement
     */
    private String decomposeUrl(String result, BindElementType.Enum bindElement) {
        if (result == null || bindElement == null) {
            return result;
        }
        String[] urls = result.split(",");
        if (urls != null && urls.length > 0) {
            String finalUrl = urls[0];
            if (urls[0].startsWith("cluster:")) {
                finalUrl = urls[0].substring(urls[0].indexOf("cluster:")+"cluster:".length());
            }
            String[] urlParts = finalUrl.split(":");
            if (bindElement == BindElementType.PROTOCOL) {
                if (urlParts.length >= 1) {
                    result = urlParts[0];
                }
            } else if (bindElement == BindElementType.HOST) {
                if (urlParts.length >= 2) {
                    result = urlParts[1].substring(urlParts[1].indexOf("//")+2, urlParts[1].length());
                }
            } else if (bindElement == BindElementType.PORT) {
                if (urlParts.length >= 3) {
                    result = urlParts[2];
                    if (result.contains("/")) {
                        result = result.substring(0, result.indexOf("/"));
                    }
                }
            } else if (bindElement == BindElementType.URL_NO_PROTOCOL) {
                // URL_NO_PROTOCOL works on the whole input, not just the first URL, so the example
                // above becomes h1:7001,h2:7001. Any other bind element, or too few parts, returns
                // the input unchanged.
                result = result.substring(result.indexOf("//")+2, result.length());
            }
        }
        return result;
    }
    
    /**
     * create test table in embedded javadb
     */
    private void createTestTable() throws Exception {
        // Starts the local JavaDB server and registers its connection as the test connection. It
        // then drops and recreates the service table, so any rows already there are discarded, and
        // a failed drop is reported as ConfigMappingException. Callers run this only when no test
        // connection exists yet.
        ServiceTableDBType type = ServiceTableDBType.JavaDB;
        ServiceTableProperties serviceTableProperties = new ServiceTableProperties(type);
        LocalJavaDbUtil.startLocalServer();
        Connection conn = LocalJavaDbUtil.getConnection();
        JdbcUtil.setTestConnection(conn);
        try {
            JdbcUtil.dropTable(conn, serviceTableProperties.TABLE_NAME, type);
        } catch (Exception e) {
            throw new ConfigMappingException("drop test table failed");
        }
        JdbcUtil.createTable(conn, serviceTableProperties.TABLE_NAME, serviceTableProperties.TABLE_COLUMNS_DEF, type);
    }

    /**
     * @param bind
     * @return the custom target file location or the standard targetfile location
     */
    private String getXmlOutputFileName(XmlBindType bind) {
        String fileName = null;
        // The standard location wins when both are set. When neither is set, null comes back, and
        // processXmlBinds treats that as an error.
        if (bind.getStdTargetFileLoc() != null) {
            fileName = bind.getStdTargetFileLoc().toString();
        } else {
            fileName = bind.getCustomTargetFileLoc();
        }
        return fileName;
    }
    
    /**
     * @param doc
     * @return the input document name or the standard document name
     */
    private String getInputFileName(XmlDocumentType doc) {
        String fileName = null;
        // Same precedence for input documents. The name returned here is passed to
        // deriveValueFromXPath and composeUrl.
        if (doc.getStdSrcFileLoc() != null) {
            fileName = doc.getStdSrcFileLoc().toString();
        } else {
            fileName = doc.getCustomSrcFileLoc();
        }
        return fileName;
    }

    /**
     * Performs a global search/replace using keys and values in keyValueMap
     * on the file, writing the result back to the same file
     * 
     * @param file
     * @param keyValueMap
     * @throws IOException
     */
    public void substituteTokens(File file, Map<String, String> keyValueMap) throws IOException {
        // The file's own path is both source and destination, so the file is rewritten in place.
        StringSubstitutionUtility.globalStrSubst(file.getPath(), file.getPath(), keyValueMap, null);
    }




    /**
     * Performs a global search/replace using keys and values in keyValueMap
     * on the content read from is, writing the result to os
     * 
     * @param is
     * @param os
     * @param keyValueMap
     * @param fileName
     * @throws IOException
     */
    public void substituteTokens(InputStream is, OutputStream os, Map<String, String> keyValueMap, String fileName) throws IOException {
        // Stream form of the in-place variant. The file name is only passed through to the
        // utility.
        StringSubstitutionUtility.globalStrSubst(is, os, keyValueMap, null, fileName);
    }
    
    private void add(String subsFile, String templateName, String unsubFile) {
        // Each substituted path keeps a single template-to-path entry. A second call for the same
        // path replaces the first, so the last template recorded wins, and the map is shared by
        // every helper.
        Map<String, String> map = new HashMap<String, String>();
        map.put(templateName, unsubFile);
        _fileMap.put(subsFile, map);
    }

    /**
     * copy of the template's config mapping with custom source file locations
     * restored to their unsubstituted form
     * 
     * @return
     */
    public ConfigMappingType updateConfigMapping() {
        // Works on a deep copy, so the template's own mapping keeps its substituted paths, and
        // null is returned when the template has no mapping. Paths are restored only if a forward
        // merge recorded them in _fileMap in the same JVM.
        ConfigMappingType configMappingType = null;
        if (_template.hasConfigMapping()) {
            configMappingType = (ConfigMappingType)_template.getConfigMapping().copy();
            Collection<TokenBindType> allTokenBinds = new ArrayList<TokenBindType>();
            Collection<XmlBindType> allXmlBinds = new ArrayList<XmlBindType>();
            BindType bind = configMappingType.getBind();
            if (bind != null) {
                TokenBindType[] binds = bind.getTokenBindArray();
                for (TokenBindType tokenBind : binds) {
                    tokenBind = updateTokenBind(tokenBind, _template, true);
                    allTokenBinds.add(tokenBind);
                }
                XmlBindType[] xmlBinds = bind.getXmlBindArray();
                for (XmlBindType xmlBind : xmlBinds) {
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
                for (ServiceType service : publish.getServiceArray()) {
                    service = updateService(service, _template, true);
                    allServices.add(service);
                }
                publish.setServiceArray(allServices.toArray(new ServiceType[allServices.size()]));
                configMappingType.setPublish(publish);
            }
        }
        return configMappingType;
    }
    
    /**
     * @param file
     * @return the unsubstituted location recorded for the substituted file, or null
     */  
    private String getUnsubFileLocations(String file) {
        // add stores one entry per path, so the loop ends holding that single entry's template
        // name and path.
        String unsubFile = null;
        String templateName = null;
        if (_fileMap.containsKey(file)) {
            Map<String, String> dirMap = _fileMap.get(file);
            for (Map.Entry<String, String> set : dirMap.entrySet()) {
                templateName = set.getKey();
                unsubFile = set.getValue();
            }
        }
        
        // A path still holding a home placeholder has both placeholders replaced by the recording
        // template's component symbol. With symbol ABC_HOME, $PRODUCT_HOME$/cfg/a.xml becomes
        // $ABC_HOME$/cfg/a.xml. An empty or null symbol leaves the path unchanged.
        if (unsubFile != null && (unsubFile.indexOf("$ORACLE_HOME$") != -1 ||
                                  unsubFile.indexOf("$PRODUCT_HOME$") != -1)) {
            String componentSymbol = ConfigHelper.getComponentSymbol(_template, templateName);
            if (componentSymbol != null && !"".equals(componentSymbol)) {
                unsubFile = unsubFile.replace("$ORACLE_HOME$", "$" + componentSymbol + "$");
                unsubFile = unsubFile.replace("$PRODUCT_HOME$", "$" + componentSymbol + "$");
            }
        }
        return unsubFile;
    }

    /**
     * @param endPoint
     * @param policyName
     * @return
     */
    private Policy findPolicy(EndPoint endPoint, String policyName) {
        // Returns the first policy with an equal, non-null name. It returns null when there is no
        // such policy or the endpoint has no policies.
        Policy[] policies = endPoint.getPolicies();
        if (policies != null) {
            for (Policy policy : policies) {
                if (policy.getPolicyName() != null && policy.getPolicyName().equals(policyName)) {
                    return policy;
                }
            }
        }
        return null;
    }

    /**
     * @param endPoint
     * @param policy
     */
    private void updatePolicies(EndPoint endPoint, Policy policy) {
        // The given policy goes first, any existing policy with the same name is dropped, and the
        // others keep their order. Existing A and B updated with a new B give B then A.
        Policy[] policies = endPoint.getPolicies();
        if (policies != null && policies.length > 0) {
            List<Policy> policiesList = new ArrayList<Policy>();
            policiesList.add(policy);
            for (Policy p : policies) {
                if (!policy.getPolicyName().equals(p.getPolicyName())) {
                    policiesList.add(p);
                }
            }
            endPoint.setPolicies(policiesList.toArray(new Policy[policiesList.size()]));
        } else {
            endPoint.setPolicies(new Policy[]{policy});
        }
    }
    
    /**
     * @param input
     * @param output
     */
    private InputDataSrcType syncInputOutput(InputDataSrcType input, 
                                             PublishOutputType output) {
        // Only an auto-URL input without a protocol is changed: JAX_WS gets http, and every other
        // entry type gets t3. In that case output must be non-null, since its entry type is read.
        if (input != null && input.getAutoUrlGen() != null) {
            AutoUrlGenType autoUrlGen = input.getAutoUrlGen();
            if (autoUrlGen.getProtocol() == null) {
                if (output.getEntryType() == EntryType.T_3) {
                    autoUrlGen.setProtocol("t3");
                } else if (output.getEntryType() == EntryType.JAX_WS) {
                    autoUrlGen.setProtocol("http");
                } else {
                    autoUrlGen.setProtocol("t3");
                }
            }
            input.setAutoUrlGen(autoUrlGen);
        }
        return input;
    }
    
    /**
     * @param object
     * @param name the name of the attribute or element whose default value is queried
     * @return
     */
    private String getDefaultValue(XmlObject object, String name) {
        String value = null;
        // Scans the schema properties of the element's type by local name, and if several match,
        // the last one's default is kept. Returns null when none has a default, which
        // Boolean.valueOf turns into false.
        SchemaProperty[] props = object.schemaType().getProperties();
        for (SchemaProperty prop : props) {
            if (prop.getName().getLocalPart().equals(name)) {
                value = prop.getDefaultValue() != null ? prop.getDefaultValue().getStringValue() : null;
            }
        }
        return value;
    }

    /**
     * @return the isIgnoreReprocess
     */
    public boolean isIgnoreReprocess() {
        return isIgnoreReprocess;
    }

    /**
     * @param isIgnoreReprocess the isIgnoreReprocess to set
     */
    public void setIgnoreReprocess(boolean isIgnoreReprocess) {
        // Read during every attribute check, so it takes effect for any later processMappings
        // call.
        this.isIgnoreReprocess = isIgnoreReprocess;
    }

}
