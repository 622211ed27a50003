package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.NVPair;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.logging.Logger;

/**
 * The HTTP proxy applications of a domain: a server that proxies the requests for a cluster gets
 * an application deployment targeted to it. The deployments are held by an application template
 * of their own (described as {@link TemplateExtensionHelper#AUTO_PROXY_APP_NAME}), which the
 * domain template takes as a child and drops again when the proxies change.
 */
public class HTTPProxyApplicationHelper {
    private static final Logger s_logger = Logger.getLogger(HTTPProxyApplicationHelper.class.getName());

    /** The name of a proxy application: this prefix, the cluster and the proxy server. */
    public static final String PROXY_APP_PREFIX = "OracleProxy4_";

    private HTTPProxyApplicationHelper() {
    }

    /** The name of the proxy application of a cluster on a proxy server. */
    public static String getProxyApplicationName(String clusterName, String serverName) {
        return PROXY_APP_PREFIX + clusterName + "_" + serverName;
    }

    /**
     * An application template holding one proxy application for each pair of cluster (name) and
     * proxy server (value), targeted to the proxy server.
     */
    public static ApplicationTemplate createProxyApplicationTemplate(DomainTemplate template, NVPair[] clusterServers)
        throws CommonException {
        // the domain generator reads every application template from its jar: the proxy
        // applications' template is an empty one
        File jar;
        try {
            jar = File.createTempFile(PROXY_APP_PREFIX, ".jar");
            jar.deleteOnExit();
            new JarOutputStream(new FileOutputStream(jar)).close();
        } catch (IOException e) {
            throw new CommonException("Unable to create the proxy application template", e);
        }
        TemplateInfoHolder holder = TemplateInfoHolder.createNew(jar);
        TemplateInfo info = holder.getInfo();
        info.setName(TemplateExtensionHelper.AUTO_PROXY_APP_NAME);
        info.setDescription(TemplateExtensionHelper.AUTO_PROXY_APP_NAME);
        info.setType(TemplateType.EXTENSION_TEMPLATE);
        ApplicationTemplate appTemplate = WLSTemplateBuilder.createApplicationTemplate(holder);
        for (NVPair pair : clusterServers) {
            String cluster = pair.getName();
            String server = pair.getValue();
            if (template.getServer(server) == null) {
                throw new CommonException("No server " + server + " to proxy cluster " + cluster);
            }
            ConfigAspect app = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.APPLICATION, 2);
            app.setString(WLSAspectTypeMap.NAME, getProxyApplicationName(cluster, server));
            app.setString(WLSAspectTypeMap.TARGETS, server);
            // the domain template reads every application's source path when it takes the template
            app.setString(WLSAspectTypeMap.PATH, getProxyApplicationName(cluster, server));
            appTemplate.addApplication(app);
            s_logger.fine("Proxy application for cluster " + cluster + " on server " + server);
        }
        return appTemplate;
    }

    /** Removes every proxy application of the domain. */
    public static void removeHTTPProxyApplications(DomainTemplate template) {
        removeHTTPProxyApplications(template, null);
    }

    /**
     * Removes the proxy applications of a cluster (of every cluster when the name is null); an
     * application template left without applications is dropped.
     */
    public static void removeHTTPProxyApplications(DomainTemplate template, String clusterName) {
        for (ApplicationTemplate appTemplate : getProxyApplicationTemplates(template)) {
            for (ConfigAspect app : appTemplate.getApplications()) {
                String name = app.getString(WLSAspectTypeMap.NAME);
                if (name != null && (clusterName == null
                    || name.equals(getProxyApplicationName(clusterName, app.getString(WLSAspectTypeMap.TARGETS))))) {
                    template.removeApplication(name);
                    appTemplate.removeApplication(app);
                }
            }
            if (appTemplate.getApplications().length == 0) {
                template.removeApplicationTemplate(appTemplate);
            }
        }
    }

    /** Removes one proxy application (as found in the domain) from the domain. */
    public static void removeHTTPProxyApplication(DomainTemplate template, ConfigAspect application) {
        if (application == null) {
            return;
        }
        String name = application.getString(WLSAspectTypeMap.NAME);
        template.removeApplication(name);
        for (ApplicationTemplate appTemplate : getProxyApplicationTemplates(template)) {
            ConfigAspect app = appTemplate.findApplication(name);
            if (app != null) {
                appTemplate.removeApplication(app);
                if (appTemplate.getApplications().length == 0) {
                    template.removeApplicationTemplate(appTemplate);
                }
            }
        }
    }

    /**
     * Removes the proxy applications targeted to a server, so that it can proxy another cluster.
     */
    public static void unassignAllFromProxyServer(DomainTemplate template, String serverName) {
        for (ApplicationTemplate appTemplate : getProxyApplicationTemplates(template)) {
            for (ConfigAspect app : appTemplate.getApplications()) {
                String name = app.getString(WLSAspectTypeMap.NAME);
                if (name != null && name.startsWith(PROXY_APP_PREFIX) && name.endsWith("_" + serverName)
                    && serverName.equals(app.getString(WLSAspectTypeMap.TARGETS))) {
                    removeHTTPProxyApplication(template, template.findApplication(name) != null
                        ? template.findApplication(name) : app);
                }
            }
        }
    }

    private static List<ApplicationTemplate> getProxyApplicationTemplates(DomainTemplate template) {
        List<ApplicationTemplate> result = new ArrayList<ApplicationTemplate>();
        for (ApplicationTemplate appTemplate : template.getApplicationTemplates()) {
            if (TemplateExtensionHelper.isHTTPProxyApplicationTemplate(appTemplate)) {
                result.add(appTemplate);
            }
        }
        return result;
    }
}
