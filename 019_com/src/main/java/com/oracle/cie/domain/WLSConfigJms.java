package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The JMS state of a configuration session: the distributed destination type (uniform or
 * weighted) applied and selected per JMS system resource, the JMS system resources the domain was
 * read with, and the resources left out for the selected messaging type with the JMS servers,
 * stores and JDBC resources that belong to them (keyed by resource name).
 */
public class WLSConfigJms implements ConfigJms {

    /** Uniform distributed destinations. */
    public static final String UDD = "UDD";

    /** Weighted distributed destinations. */
    public static final String WDD = "WDD";

    private static WLSConfigJms _instance;

    // keyed by the resource aspect: the applied type, and a pending choice
    private final Map<ConfigAspect, String> _jmsSystemResToDestination = new HashMap<ConfigAspect, String>();
    private final Map<ConfigAspect, String> _selJmsSystemResToDestination = new HashMap<ConfigAspect, String>();

    private List<ConfigAspect> _resourcesOriginalList;
    private List<ConfigAspect> _resourcesIgnoreList;
    private Map<String, ArrayList<ConfigAspect>> _resourcesIgnoreJmsServers;
    private Map<String, ArrayList<ConfigAspect>> _resourcesIgnoreFileStores;
    private Map<String, ArrayList<ConfigAspect>> _resourcesIgnoreJdbcStores;
    private Map<String, ArrayList<ArrayList<ConfigAspect>>> _resourcesIgnoreJdbcResources;

    public static synchronized WLSConfigJms getInstance() {
        if (_instance == null) {
            _instance = new WLSConfigJms();
        }
        return _instance;
    }

    private WLSConfigJms() {
    }

    /**
     * A compact topology keeps its JMS in the servers (WLS_JMS); otherwise the template's messaging
     * type stays, and a template without one gets WLS_JMS.
     */
    public void setTopologyProfileMessagingType(Template template, String profile) {
        DomainInfo info = template.getDomainInfo();
        if (info == null) {
            return;
        }
        String type = info.getMessagingType();
        if ("Compact".equals(profile) || type == null || type.trim().length() == 0) {
            info.setMessagingType(WLS_JMS);
        }
    }

    public void setDistributedDestinationType(ConfigAspect jmsSystemRes, String type) {
        _jmsSystemResToDestination.put(jmsSystemRes, type);
    }

    public String getDistributedDestinationType(ConfigAspect jmsSystemRes) {
        return _jmsSystemResToDestination.get(jmsSystemRes);
    }

    public void setSelectedDistributedDestinationType(ConfigAspect jmsSystemRes, String type) {
        _selJmsSystemResToDestination.put(jmsSystemRes, type);
    }

    public String getSelectedDistributedDestinationType(ConfigAspect jmsSystemRes) {
        return _selJmsSystemResToDestination.get(jmsSystemRes);
    }

    /** Drops the chosen types that were not applied; the applied ones stay. */
    public void clearSelection() {
        _selJmsSystemResToDestination.clear();
    }

    /** Only a resource whose applied type is UDD; one without a type is not. */
    public boolean isUniformDistributedDestination(ConfigAspect jmsSystemRes) {
        return UDD.equals(_jmsSystemResToDestination.get(jmsSystemRes));
    }

    public void setResourcesOrignalList(List<ConfigAspect> resources) {
        _resourcesOriginalList = resources;
    }

    public List<ConfigAspect> getResourcesOrignalList() {
        return _resourcesOriginalList;
    }

    public void setResourcesIgnoreList(List<ConfigAspect> resources) {
        _resourcesIgnoreList = resources;
    }

    /** The resources left out, or null before they were computed. */
    public List<ConfigAspect> getResourcesIgnoreList() {
        return _resourcesIgnoreList;
    }

    public void setResourcesIgnoreJmsServers(Map<String, ArrayList<ConfigAspect>> jmsServers) {
        _resourcesIgnoreJmsServers = jmsServers;
    }

    public ArrayList<ConfigAspect> getResourcesIgnoreJmsServers(String resourceName) {
        return _resourcesIgnoreJmsServers == null ? null : _resourcesIgnoreJmsServers.get(resourceName);
    }

    public void setResourcesIgnoreFileStores(Map<String, ArrayList<ConfigAspect>> fileStores) {
        _resourcesIgnoreFileStores = fileStores;
    }

    public ArrayList<ConfigAspect> getResourcesIgnoreFileStores(String resourceName) {
        return _resourcesIgnoreFileStores == null ? null : _resourcesIgnoreFileStores.get(resourceName);
    }

    public void setResourcesIgnoreJdbcStores(Map<String, ArrayList<ConfigAspect>> jdbcStores) {
        _resourcesIgnoreJdbcStores = jdbcStores;
    }

    public ArrayList<ConfigAspect> getResourcesIgnoreJdbcStores(String resourceName) {
        return _resourcesIgnoreJdbcStores == null ? null : _resourcesIgnoreJdbcStores.get(resourceName);
    }

    public void setResourcesIgnoreJdbcResources(Map<String, ArrayList<ArrayList<ConfigAspect>>> jdbcResources) {
        _resourcesIgnoreJdbcResources = jdbcResources;
    }

    public ArrayList<ArrayList<ConfigAspect>> getResourcesIgnoreJdbcResources(String resourceName) {
        return _resourcesIgnoreJdbcResources == null ? null : _resourcesIgnoreJdbcResources.get(resourceName);
    }
}
