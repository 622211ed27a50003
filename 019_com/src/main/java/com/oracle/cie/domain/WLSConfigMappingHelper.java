/*
 * Writes a processed copy of the template's config mapping to init-info/config-mapping.xml under
 * the target location, and turns WebLogic server and cluster settings into endpoint URL strings.
 * processUpdate copies the mapping, applies customizations through processMappings, installs the
 * copy on the template, then replaces it with what updateConfigMapping returns before writing.
 * writeOrgConfMapping writes the same file without the customization step. retrieveDetails
 * resolves an application's comma-separated targets into server and cluster aspects keyed by
 * SERVER and CLUSTER. buildUrl reads that map: when asked, it prefers a domain, cluster or server
 * frontend host, and otherwise builds plain, secure and cluster URL strings from listen addresses
 * and ports. The file-name helpers run token substitution on a name through _objstr and resolve it
 * against the target location before passing it to the File overloads.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.XPathProcessorException;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.TransformerException;

public class WLSConfigMappingHelper extends ConfigMappingHelper{
    
    
    
    /**
     * Besides handing the template and target to the superclass, every construction sets the
     * JVM-wide system property allow.publish.fehost to true, and it stays set after this helper is
     * gone.
     */
    public WLSConfigMappingHelper(DomainTemplate template, ConfigTarget target) {
        super(template, target);
        System.setProperty("allow.publish.fehost", "true");
    }
   
    
    
    /**
     * Returns a list holding the written file, or an empty list when the template or its config
     * mapping is null, in which case nothing is written. The customized copy is installed on the
     * template before updateConfigMapping is called, so it is already in place for that call. The
     * mapping that call returns then replaces it on the template, and that is the mapping write
     * serializes.
     */
    @Override
    public Collection<File> processUpdate()
    throws Exception
    {
        Collection<File> filesAdded = new ArrayList<File>();
        
        if(_template == null)
        {
            _log.warning("Template is null, config-mapping.xml not being processed");
            return filesAdded;
        }
        
        ConfigMappingType original = _template.getConfigMapping();
        if (original == null)
            return filesAdded;
        
        
        ConfigMappingType processedConfigMapping = 
                                        (ConfigMappingType) original.copy();
        //apply profile or token customizations to the copied mapping
        processMappings(processedConfigMapping);
        
        //Override the config mapping model in the final template
        _template.setConfigMapping(processedConfigMapping);        
        
        processedConfigMapping = updateConfigMapping();
        
        _template.setConfigMapping(processedConfigMapping);
        
        File loc ;
        
        // The path is <target location>/init-info/config-mapping.xml. The init-info directory is
        // not created here, so it must already exist or the FileOutputStream constructor throws
        // FileNotFoundException.
        loc = _target.getLocation();
        File infoDir =  new File(loc, "init-info");
        File xml = new File(infoDir, "config-mapping.xml");
        
        // FileOutputStream truncates an existing config-mapping.xml, so each call replaces the
        // previous file rather than appending to it.
        FileOutputStream out = new FileOutputStream(xml);
        write(out);
        filesAdded.add(xml);
                        
        return filesAdded;        
        
    }
    
    
    
    /**
     * Same null checks, output path and return value as processUpdate, but processMappings is
     * never applied. The mapping written is whatever updateConfigMapping returns, and it is
     * installed on the template first.
     */
    public Collection<File> writeOrgConfMapping()
    throws Exception
    {
        Collection<File> filesAdded = new ArrayList<File>();
        
        if(_template == null)
        {
            _log.warning("Template is null, config-mapping.xml not being processed");
            return filesAdded;
        }
        
        ConfigMappingType original = _template.getConfigMapping();
        if (original == null)
            return filesAdded;
        
        
        ConfigMappingType processedConfigMapping = 
                                        (ConfigMappingType) original.copy();
          
        processedConfigMapping = updateConfigMapping();
        
        _template.setConfigMapping(processedConfigMapping);
        
        File loc ;
        
        loc = _target.getLocation();
        File infoDir =  new File(loc, "init-info");
        File xml = new File(infoDir, "config-mapping.xml");
        
        FileOutputStream out = new FileOutputStream(xml);
        write(out);
        filesAdded.add(xml);
                        
        return filesAdded;        
        
    }
    
    
    
    /**
     * Looks up an aspect by name in the template's domain config, trying only the app-deployment,
     * application and library aspect types. A null name returns null without a lookup.
     */
    public ConfigAspect getAppSvcAspect(Template template, String appSvcName)
    {
        if(appSvcName == null)
            return null;
    
        return DomainHelper.getAspectByName(template.getDomainConfig(), 
                                            appSvcName, 
                                            new String[]{WLSAspectTypeMap.APPDEPLOYMENT, 
                                                         WLSAspectTypeMap.APPLICATION ,
                                                         WLSAspectTypeMap.LIBRARY});
    
    
    }
    
    /**
     * Returns a map with at most two keys, SERVER and CLUSTER, and each key is present only when
     * its list is non-empty. A null aspect gives an empty map. An aspect with no TARGETS value
     * logs message 64038, which carries the application name, at severe level and throws
     * ConfigMappingException. Example: targets "c1,AdminServer", where c1 is a cluster, gives
     * SERVER = c1's servers followed by AdminServer, and CLUSTER = [c1].
     */
    public Map<String, Collection<ConfigAspect>> retrieveDetails(Template template, ConfigAspect aspect)
        throws ConfigMappingException
    {
        Map<String, Collection<ConfigAspect>>  detMap = new HashMap();    
        
        Collection<ConfigAspect> aspects = new ArrayList();
        Collection<ConfigAspect> clusters = new ArrayList();
        
        if(aspect == null)
            return detMap;
        
        String target = aspect.getString(WLSAspectTypeMap.TARGETS);
        String name = aspect.getString(WLSAspectTypeMap.NAME);
        if(target == null)
        {
            //no targets defined on the application/app-deployment to retrieve the 
                                        //server or cluster url
            PublishedMessage message = ResourceBundleManager.getPublishedMessage(
                                                        DomainConstants.DOMAIN_NAMESPACE,
                                                        "64038", 
                                                        new Object[]{name});
    
                _log.severe(message.getFullMessage());
   
             throw new ConfigMappingException(message.getFullMessage());

        }
    
    
        // The TARGETS string is split on commas only, so entries are not trimmed, and " b" is
        // looked up with its leading space.
        Collection<String> targets  = Arrays.asList(target.split(","));
        for(String tgt:targets)
        {
            // The cluster check comes first. A cluster's member servers go into the same SERVER
            // list as directly targeted servers, and the list is an ArrayList, so a server reached
            // both ways appears twice.
            if(DomainHelper.isClusterName(template.getDomainConfig(), tgt))
            {
                ConfigAspect cluster = DomainHelper.getAspectByName(template.getDomainConfig(), tgt,                     
                                                                    new String[]{WLSAspectTypeMap.CLUSTER});
                Collection<ConfigAspect> servers = WLSAssignmentTreeHelper.getInstance().getServersForCluster(template, cluster) ;
                if(servers != null) 
                    aspects.addAll(servers);
                
                if(cluster != null)
                    clusters.add(cluster);
            }
            else if(DomainHelper.isServerName(template.getDomainConfig(), tgt))
            {
                ConfigAspect server = DomainHelper.getAspectByName(template.getDomainConfig(), tgt,                     
                                                                        new String[]{WLSAspectTypeMap.SERVER});
                if(server != null)
                    aspects.add(server);
            }
            else
            {
                // A target that is neither a cluster nor a server name is skipped and logged only
                // at fine level.
                _log.fine("The target "+tgt+ " not of server or cluster type");
            }
        }
        
        if(aspects.size() > 0) 
            detMap.put(WLSAspectTypeMap.SERVER, aspects);
        
        if(clusters.size() > 0)
            detMap.put(WLSAspectTypeMap.CLUSTER, clusters);
                
        return detMap;
    
    }
    
    /**
     * Returns an empty list for a null or empty map. With useDomainFrontend, the first source
     * found wins: the domain's PLAIN_URL frontend, then the first cluster's frontend host, then
     * the first server's frontend host, and finally the plain listen-address URLs. Without
     * useDomainFrontend, the plain listen-address URLs come straight from the private overload.
     */
    public Collection<String> buildUrl(Map<String, Collection<ConfigAspect>> detMap, String contextPath, String inProtocol, boolean useDomainFrontend) 
    throws ConfigMappingException
    {
        Collection<String> urls = new ArrayList();
        if (detMap == null  || detMap.size() == 0)
            return urls;
        
        Collection<ConfigAspect> clusters = detMap.get(WLSAspectTypeMap.CLUSTER);  
        Collection<ConfigAspect> aspects = detMap.get(WLSAspectTypeMap.SERVER);
                
        
        if(useDomainFrontend)
        {
            // When the domain frontend PLAIN_URL is non-empty, exactly three entries are added:
            // plain, SSL and default. An entry is null when its frontend URL is null or empty,
            // because buildFEHostURL returns null in that case.
            String feHostUrl = this.getFEHostURL("PLAIN_URL");
            if(feHostUrl != null && feHostUrl.length() > 0)
            {
                //frontend host
                urls.add(buildFEHostURL(feHostUrl,contextPath));
                
                urls.add(buildFEHostURL(getFEHostURL("SSL_URL"), contextPath));
                
                urls.add(buildFEHostURL(getFEHostURL("DEFAULT_URL"), contextPath));
            }            
            else if (clusters != null && clusters.size()>0)
            {                             
                ConfigAspect[] cls = clusters.toArray(new ConfigAspect[clusters.size()]);
                
                String feHost = cls[0].getString(WLSAspectTypeMap.FRONTEND_HOST);
                if(feHost != null && feHost.length() > 0)
                {
                    Integer fePort = (Integer) cls[0].getValue( WLSAspectTypeMap.FRONTEND_HTTP_PORT);
                    urls.add(buildFEHostURL(feHost , fePort, contextPath, inProtocol));
                        
                    Integer feSSLPort = (Integer) cls[0].getValue( WLSAspectTypeMap.FRONTEND_HTTPS_PORT);
                    // The SSL entry uses the input protocol plus "s", so "http" becomes "https". A
                    // null protocol gives "https".
                    urls.add(buildFEHostURL(feHost, feSSLPort, contextPath, (inProtocol!=null?(inProtocol+"s"):"https")));
                    
                }
                else
                {
                    // The cluster has no frontend host, so the result falls back to the URLs built
                    // from listen addresses and ports.
                    urls = buildUrl(detMap, contextPath, inProtocol);
                }
            }
            else if (aspects != null && aspects.size() > 0)
            {                             
                // Reached only when the map has no clusters. It mirrors the cluster branch but
                // reads the frontend settings of the first server.
                ConfigAspect[] svrs = aspects.toArray(new ConfigAspect[aspects.size()]);
                
                String feHost = svrs[0].getString(WLSAspectTypeMap.FRONTEND_HOST);
                if(feHost != null && feHost.length() > 0)
                {
                    Integer fePort = (Integer) svrs[0].getValue( WLSAspectTypeMap.FRONTEND_HTTP_PORT);
                    urls.add(buildFEHostURL(feHost , fePort, contextPath, inProtocol));
                        
                    Integer feSSLPort = (Integer) svrs[0].getValue( WLSAspectTypeMap.FRONTEND_HTTPS_PORT);                                                    
                                    
                    urls.add(buildFEHostURL(feHost , feSSLPort, contextPath, (inProtocol!=null?(inProtocol+"s"):"https")));                                                    
                    
                    
                }                
                else
                {
                    urls = buildUrl(detMap, contextPath, inProtocol);
                }                
            }
            else
            {
                urls = buildUrl(detMap, contextPath, inProtocol);
            }
    
        }
        else
        {                    
            urls = buildUrl(detMap, contextPath, inProtocol);
        }
    
        return urls;
    }
    
    
    private String buildFEHostURL(String url, String contextPath)
    {
        StringBuilder sb = new StringBuilder();
        if(url == null || url.length() == 0)
            return null;
            
        sb.append(url);            
        
        if(contextPath!= null)
        {
            if(!contextPath.startsWith("/"))
                sb.append("/");
    
            sb.append(contextPath);
        }
        
        return sb.toString();
        
    }
    
    
    private String buildFEHostURL(String address, Integer port, String contextPath, String inProtocol)
    {
        StringBuffer sb = new StringBuffer();
    
        String protocol = "http";
    
        if(inProtocol != null)
            protocol = inProtocol;
    
        sb.append(protocol);
        sb.append("://");
    
        sb.append(address);

    
        if(port != null)
        {
            sb.append(":");
            sb.append(String.valueOf(port));
        }

           
        if(contextPath!= null)
        {
            if(!contextPath.startsWith("/"))
                sb.append("/");
            sb.append(contextPath);
        }
        return sb.toString();
        
        
    }
    
    
    
    /**
     * Produces up to three strings, in this order. First, one plain URL listing every server's
     * host:port after a single t3 (or inProtocol) prefix. Second, a secure URL, added only if at
     * least one server has SSL enabled. Third, a cluster URL, added only if some cluster has an
     * address. When there are no server aspects the result is empty, even if clusters exist.
     */
    private Collection<String> buildUrl(Map<String, Collection<ConfigAspect>> detMap, String contextPath, String inProtocol)
    {
                
        Collection<String> urls = new ArrayList();
        StringBuffer sb = null;
        if (detMap == null  || detMap.size() == 0)
            return urls;
            
    
        Collection<ConfigAspect> clusters = detMap.get(WLSAspectTypeMap.CLUSTER);  
        Collection<ConfigAspect> aspects = detMap.get(WLSAspectTypeMap.SERVER);
        
        if(aspects == null || aspects.size()  == 0)
            return urls;
    
        sb = new StringBuffer();
    
        String protocol = "t3";
    
        if(inProtocol != null)
            protocol = inProtocol;
    
        sb.append(protocol);
        sb.append("://");
    
        int i = 0; 
        for(ConfigAspect aspect : aspects)
        {            
            // A server whose listen port is disabled is looked up through its network access
            // points instead. The first access point whose protocol equals the current protocol
            // exactly, case included, supplies the address and port. If none match, that server
            // contributes no host:port.
            boolean isListenPortEnabled = (Boolean)aspect.getValue(WLSAspectTypeMap.LISTEN_PORT_ENABLED);
            String address = "localhost";
            // These defaults apply when no non-empty address or positive port is found. Example: a
            // server with an empty listen address and port 0 renders as "localhost:7001".
            Integer port = 7001;
            if(!isListenPortEnabled)
            {
                ConfigAspect[] naps = aspect.getBeanValueArray(WLSAspectTypeMap.NETWORK_ACCESS_POINT);
                for(ConfigAspect nap:naps)
                {
                    String pc = nap.getString(WLSAspectTypeMap.PROTOCOL);
                    if(pc != null && pc.equals(protocol))
                    {
                        String listenAdd = nap.getString(WLSAspectTypeMap.PUBLIC_ADDRESS);
                        if (listenAdd == null || listenAdd.length() == 0)
                        {
                            listenAdd = nap.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
                        }
                        
                        
                        if(listenAdd != null && listenAdd.length() > 0)
                        {           
                            address = listenAdd;                                     
                        } 
                        sb.append(address);
                        sb.append(":");
                        
                        Integer listenPort = (Integer) nap.getValue(WLSAspectTypeMap.PUBLIC_PORT);
                        
                        // A public port that is null or 0 falls back to the access point's listen
                        // port. If the final value is still not positive, the 7001 default stays.
                        if(listenPort == null || listenPort.intValue() == 0)
                            listenPort = (Integer) nap.getValue(WLSAspectTypeMap.LISTENPORT);

                        if(listenPort != null && listenPort.intValue() > 0) 
                            port = listenPort;
                        
                        sb.append(String.valueOf(port));

                        break;
                    }                
                }
            }
            else
            {
                // For a server with its listen port enabled, the external DNS name is preferred
                // over the listen address, and the port comes from LISTENPORT.
                String listenAdd = aspect.getString(WLSAspectTypeMap.EXTERNAL_DNS_NAME);
                if (listenAdd == null || listenAdd.length() == 0)
                {
                    listenAdd = aspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
                }
                
                
                if(listenAdd != null && listenAdd.length() > 0)
                {           
                    address = listenAdd;                                     
                } 
                sb.append(address);
                sb.append(":");
                
                Integer listenPort = (Integer) aspect.getValue(WLSAspectTypeMap.LISTENPORT);
                

                if(listenPort != null && listenPort.intValue() > 0)
                    port = listenPort ;
                   
                sb.append(String.valueOf(port));
                
                
            }
            if( i < (aspects.size() - 1))
                sb.append(",");
    
            i = i + 1;
        
        }
            
        if(contextPath!= null)
        {
            if(!contextPath.startsWith("/"))
                sb.append("/");
            sb.append(contextPath);
        }
    
        urls.add(sb.toString());
    
    
        sb = new StringBuffer();
        boolean found = false;
        // The secure scheme is t3s, or inProtocol with an "s" appended, so "http" becomes "https".
        protocol = "t3s";
    
        if(inProtocol != null)
            protocol = inProtocol+"s";
    
        
        i = 0;
    
        sb.append(protocol);
        sb.append("://");
    
        for(ConfigAspect aspect : aspects )
        {                
            String address = "localhost";
            Integer port = 7002;
    
            // SSL counts as enabled only when the SSL sub-bean exists and its ENABLED value is
            // true. Otherwise the server goes through the access-point search, which looks for a
            // protocol equal to the secure scheme.
            Boolean sslEnabled = Boolean.FALSE;
            
            ConfigAspect ssl = aspect.getBeanValue(WLSAspectTypeMap.SSL);
            if(ssl!=null)
                sslEnabled = (Boolean)ssl.getValue(WLSAspectTypeMap.ENABLED);
    
            if(sslEnabled == null || !sslEnabled)
            {
                ConfigAspect[] naps = aspect.getBeanValueArray(WLSAspectTypeMap.NETWORK_ACCESS_POINT);
                for(ConfigAspect nap:naps)
                {
                    String pc = nap.getString(WLSAspectTypeMap.PROTOCOL);
                    if(pc!= null && pc.equals(protocol))
                    {
    
                        String listenAdd = nap.getString(WLSAspectTypeMap.PUBLIC_ADDRESS);
                        if (listenAdd == null || listenAdd.length() == 0)
                        {
                            listenAdd = nap.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
                        }
                        
                        
                        if(listenAdd != null && listenAdd.length() > 0)
                        {           
                            address = listenAdd;                                     
                        } 
                        sb.append(address);
                        sb.append(":");
                        
                        Integer listenPort = (Integer) nap.getValue(WLSAspectTypeMap.PUBLIC_PORT);
                        
                        if(listenPort == null || listenPort.intValue() == 0)
                            listenPort = (Integer) nap.getValue(WLSAspectTypeMap.LISTENPORT);
        
                        if(listenPort != null && listenPort.intValue() > 0) 
                            port = listenPort;
                        
                        sb.append(String.valueOf(port));
                        
                        break;
                    }
                } 
                
            }
            else
            {
                // found is set only on this path, so the secure URL is added only when at least
                // one server has SSL enabled. Servers matched through access points are then
                // included in that same URL.
                found = true;
        
                String listenAdd = aspect.getString(WLSAspectTypeMap.EXTERNAL_DNS_NAME);
                if (listenAdd == null || listenAdd.length() == 0)
                {
                    listenAdd = aspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
                }
                
                
                if(listenAdd != null && listenAdd.length() > 0)
                {           
                    address = listenAdd;                                     
                } 
                sb.append(address);
                sb.append(":");
                
                // The secure port comes from the SSL sub-bean's listen port and keeps 7002 when
                // that value is null or not positive.
                Integer listenPort = (Integer) ssl.getValue(WLSAspectTypeMap.LISTENPORT);
        
                if(listenPort != null && listenPort.intValue() > 0) 
                    port = listenPort;
                
                sb.append(String.valueOf(port));
    
            }
    
            if( i < (aspects.size() - 1))
                sb.append(",");
    
            i = i + 1;
        
        }
        
        if(found)
        {
            String finString = sb.toString();
            if(finString.endsWith(","))
            {
                finString = finString.substring(0, finString.lastIndexOf(','));
                sb.replace(0, sb.length(), finString);
            }
            
            if(contextPath!= null)
            {
                    if(!contextPath.startsWith("/"))
                        sb.append("/");
        
                    sb.append(contextPath);
    
            }
    
            urls.add(sb.toString());
    
        }
    
        // The cluster URL always uses the fixed scheme cluster:t3 and ignores inProtocol. Clusters
        // with a null address add nothing except their separating comma, and a trailing comma is
        // trimmed as for the secure URL.
        if(clusters != null && clusters.size() > 0)
        { 
            sb = new StringBuffer();
    
            found = false;
            protocol = "cluster:t3";
    
            i = 0;
    
            sb.append(protocol);
            sb.append("://");
    
            for(ConfigAspect cluster : clusters)
            {
                String clustAddress = cluster.getString(WLSAspectTypeMap.CLUSTER_ADDRESS);
                if(clustAddress != null) 
                {
                    found = true;
                    sb.append(clustAddress);
                }
    
                if( i < (clusters.size() - 1))
                sb.append(",");
    
                i = i + 1;
            
            }
    
            if(found)
            {
                String finString = sb.toString();
                if(finString.endsWith(","))
                {
                    finString = finString.substring(0, finString.lastIndexOf(','));
                    sb.replace(0, sb.length(), finString);
                }
    
                if(contextPath!= null)
                {
                    if(!contextPath.startsWith("/"))
                        sb.append("/");
            
                    sb.append(contextPath);
        
                }
                urls.add(sb.toString());
            }
        }
    
    
        return urls;
    }
    
    
         
    
    
    
    /**
     * The substituted name is always treated as relative to the target location: it is joined with
     * File.separator and handed to the File overload.
     */
    protected void processFileForTokenSubs(String filename, Map<String, String> keyValueMap) throws IOException{
            //try substitution
            filename = _objstr.substitute(filename);
            File file = new File(_target.getLocation() + File.separator + filename);
    
            processFileForTokenSubs(file, keyValueMap);    
        }
    
        protected void processFileForXPathSubs(String filename, Map<String, String> keyValueMap) throws IOException,XPathProcessorException, TransformerException{
            //try substitution
            filename = _objstr.substitute(filename);
            File file = new File(_target.getLocation() + File.separator + filename);
    
            processFileForXPathSubs(file, keyValueMap);
        
        }
    
        
        /**
         * Unlike the two methods above, this first tries the substituted name as given, whether
         * absolute or relative to the working directory. It falls back to the target location only
         * when no file exists there.
         */
        protected String processFileForXPathEval(String filename, String xpath) throws IOException,
                XPathProcessorException{
                filename = _objstr.substitute(filename);
                File file = new File(filename);
                if (!file.exists())
                    file = new File(_target.getLocation() + File.separator + filename);
                
                return processFileForXPathEval(file, xpath);
                    
                
            }
    
    /**
     * The extend flag is ignored; the call goes to the two-argument merge of the superclass.
     */
    protected ConfigMappingType merge(ConfigMappingType base, AbstractTemplate at, boolean extend){
        return super.merge(base, at);
    }
    
}
