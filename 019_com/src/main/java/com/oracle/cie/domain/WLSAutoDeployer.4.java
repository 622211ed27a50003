package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.OperationType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Auto-deployer that keeps backups of JMS servers, JMS stores and SAF agents so they can be put
 * back into the template's domain config after auto-deployed clones are removed.
 */
public class WLSAutoDeployer extends AutoDeployer {
    private DomainTemplate _template;

    /*
     * backups of resource objects: _resourceJMSServersCopy maps a resource ConfigAspect to the
     * copies of its orignal JMS servers, the other maps do the same for its file and JDBC stores.
     */
    private ArrayList<ConfigAspect> _SAFAgentsCopy;
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSServersCopy;
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSFileStoresCopy;
    private HashMap<ConfigAspect, List<ConfigAspect>> _resourceJMSJDBCStoresCopy;

    /**
     * Restored JMS objects whose names mark them as auto are added here.
     * removeResourceJMSObjectCopies takes them out again when it removes them from the domain
     * config.
     */
    private ArrayList<ConfigAspect> _clonedJMSServers;
    private ArrayList<ConfigAspect> _clonedJMSFileStores;
    private ArrayList<ConfigAspect> _clonedJMSJDBCStores;

    private ArrayList<ConfigAspect> _clonedSAFAgents;

    /**
     * Returns false for a null or empty list or a null name. Otherwise it matches the name exactly
     * against each aspect's NAME value.
     */
    private boolean containsNamedAspect(ArrayList<ConfigAspect> list, String name) {
        if (list != null && !list.isEmpty() && name != null) {
            for (ConfigAspect aspect : list) {
                if (name.equals(aspect.getValue(WLSAspectTypeMap.NAME, false))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clears affected assignments for the JMS server, both store kinds and the distributed queue
     * and topic types, including their members. Any new JMS assignment type needs a line here too.
     */
    private void clearAllAffectedJMSAssignments() {
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, OperationType.H_JMS_SERVER, true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, OperationType.H_JMS_FILE_STORE, true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template, OperationType.H_JMS_JDBC_STORE, true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_QUEUE,
                                                                   true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_QUEUE_MEMBER,
                                                                   true);

        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_TOPIC,
                                                                   true);
        WLSAssignmentTreeDefinition.getInstance().clearAllAffected(_template,
                                                                   OperationType.H_JMS_DISTRIBUTED_TOPIC_MEMBER,
                                                                   true);
    }

    /**
     * Restores only the saved JMS servers whose original name is no longer among the resource's
     * current JMS servers, together with their stores. The maps must already exist; this method
     * does not create them.
     */
    private boolean restoreLeftResourceJMSObjectCopies(ConfigAspect resource, String target) {
        boolean restore = false;
        ArrayList<ConfigAspect> existingJMSServers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, null, false,
                                                                                                new ArrayList<ConfigAspect>(),
                                                                                                true, _template);
        // restore the saved copies whose JMS server no longer exists for the resource
        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
        if (jmsservers != null && jmsservers.size() > 0) {
            for (ConfigAspect jmsserver : jmsservers) {
                String name = WLSJmsHelper.getOrignalAspectName(jmsserver);
                // Read before restoring. A saved server with a null or empty STORE makes the store
                // restores below match every saved store of the resource.
                String storeName = jmsserver.getString(WLSAspectTypeMap.STORE);
                if (!DomainHelper.isAspectStored(existingJMSServers, name)) {
                    // Overwritten on each pass, so the returned flag reflects only the last
                    // missing server handled.
                    restore = restoreJMSServers(resource, name, target);
                    // Both store kinds are tried with the same name. Only the kind that holds a
                    // copy with that name adds anything.
                    restoreJMSFileStores(resource, storeName, target);
                    restoreJMSJDBCStores(resource, storeName, target);
                }
            }
        }
        return restore;
    }

    /*
     * when clear is set, the __AUTO JMS servers of the resource are removed and the others are
     * retargeted; the saved copies are restored only if no such other JMS server remains.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource, boolean clear, String target) {
        if (clear) {
            boolean restore = true;//if not clear all, there still exist some jms servers for the resource.
            ArrayList<ConfigAspect> jmsservers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource, null, false,
                                                                                            new ArrayList<ConfigAspect>(),
                                                                                            true, _template);
            for (ConfigAspect jmsserver : jmsservers) {
                // Looked up among both file and JDBC stores, because STORE may name either kind.
                ConfigAspect storeAspect =
                    DomainHelper.getAspectByName(_template.getDomainConfig(), 
                                                 jmsserver.getString(WLSAspectTypeMap.STORE), 
                                                 new String[] { WLSAspectTypeMap.JMS_FILESTORE,
                                                                WLSAspectTypeMap.JMS_JDBCSTORE });
                // Non-auto servers stay and are retargeted with their store. Auto servers are
                // removed. The loop does not stop at the first non-auto server, so every auto
                // server is still removed.
                if (!isAutoByName(jmsserver)) {
                    jmsserver.setString(WLSAspectTypeMap.TARGETS, target);
                    if (storeAspect != null) {
                        storeAspect.setString(WLSAspectTypeMap.TARGETS, target);
                    }
                    restore = false;
                } else {
                    jmsServerRemoved(jmsserver, false);
                }
            }
            if (!restore) {
                return restore;
            }
        }
        // Reached when clear is false, or when every current server was auto.
        return restoreResourceJMSObjectCopies(resource, target);
    }

    /**
     * With a null target, restored objects get the admin server's name as their target, if an
     * admin server exists.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource) {
        return restoreResourceJMSObjectCopies(resource, null);
    }

    /**
     * Null names match every saved copy. The result reflects only whether a JMS server was
     * restored, not the stores.
     */
    private boolean restoreResourceJMSObjectCopies(ConfigAspect resource, String target) {
        boolean restore = restoreJMSServers(resource, null, target);
        restoreJMSFileStores(resource, null, target);
        restoreJMSJDBCStores(resource, null, target);
        return restore;
    }

    /**
     * A null or empty serverName restores every saved server of the resource. Returns true if at
     * least one was added back.
     */
    private boolean restoreJMSServers(ConfigAspect resource, String serverName, String target) {
        boolean restore = false;
        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
        if (jmsservers != null) {
            for (ConfigAspect jmsserver : jmsservers) {
                if (serverName == null || serverName.length() <= 0 || serverName.equals(jmsserver.getString(WLSAspectTypeMap.NAME))) {
                    // The saved aspect itself is re-added, so the retargeting below also changes
                    // the copy held in the map.
                    _template.getDomainConfig().addBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
                    // The target is set in this order: an explicit target first, then the admin
                    // server name. With neither, the saved TARGETS are kept.
                    if (target != null) {
                        jmsserver.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        jmsserver.setString(WLSAspectTypeMap.TARGETS,
                                _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if (isAutoByName(jmsserver)) {
                        _clonedJMSServers.add(jmsserver);
                    }
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * Same matching and targeting rules as restoreJMSServers, applied to saved file stores.
     */
    private boolean restoreJMSFileStores(ConfigAspect resource, String storeName, String target) {
        boolean restore = false;
        List<ConfigAspect> fileStores = _resourceJMSFileStoresCopy.get(resource);
        if (fileStores != null) {
            for (ConfigAspect fileStore : fileStores) {
                if (storeName == null || storeName.length() <= 0 || storeName.equals(fileStore.getString(WLSAspectTypeMap.NAME))) {
                    _template.getDomainConfig().addBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
                    if (target != null) {
                        fileStore.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        fileStore.setString(WLSAspectTypeMap.TARGETS,
                                _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if (isAutoByName(fileStore)) {
                        _clonedJMSFileStores.add(fileStore);
                    }
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * Same matching and targeting rules as restoreJMSServers, applied to saved JDBC stores.
     */
    private boolean restoreJMSJDBCStores(ConfigAspect resource, String storeName, String target) {
        boolean restore = false;
        List<ConfigAspect> jdbcStores = _resourceJMSJDBCStoresCopy.get(resource);
        if (jdbcStores != null) {
            for (ConfigAspect jdbcStore : jdbcStores) {
                if (storeName == null || storeName.length() <= 0 || storeName.equals(jdbcStore.getString(WLSAspectTypeMap.NAME))) {
                    _template.getDomainConfig().addBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
                    if (target != null) {
                        jdbcStore.setString(WLSAspectTypeMap.TARGETS, target);
                    } else if (_template.getAdminServer() != null) {
                        jdbcStore.setString(WLSAspectTypeMap.TARGETS,
                                _template.getAdminServer().getString(WLSAspectTypeMap.NAME));
                    }
                    if (isAutoByName(jdbcStore)) {
                        _clonedJMSJDBCStores.add(jdbcStore);
                    }
                    restore = true;
                }
            }
        }
        return restore;
    }

    /**
     * Drops only the saved entries for the resource. The domain config is not changed.
     */
    public void removeJMSResourceCopies(ConfigAspect resource) {
        _resourceJMSServersCopy.remove(resource);
        _resourceJMSFileStoresCopy.remove(resource);
        _resourceJMSJDBCStoresCopy.remove(resource);
    }

    //remove the resource's saved JMS servers and stores from the domain config
    private void removeResourceJMSObjectCopies(ConfigAspect resource) {
        ConfigAspect domainConfig = _template.getDomainConfig();

        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
        if (jmsservers != null) {
            for (ConfigAspect jmsserver : jmsservers) {
                String name = jmsserver.getString(WLSAspectTypeMap.NAME);
                // Looked up by name because the bean now in the domain config need not be the
                // saved object. Names that are absent are skipped.
                jmsserver = DomainHelper.getAspectByName(domainConfig, name, new String[] { WLSAspectTypeMap.JMS_SERVER });
                if (jmsserver != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_SERVER, jmsserver);
                    _clonedJMSServers.remove(jmsserver);
                }
            }
        }

        List<ConfigAspect> fileStores = _resourceJMSFileStoresCopy.get(resource);
        if (fileStores != null) {
            for (ConfigAspect fileStore : fileStores) {
                String name = fileStore.getString(WLSAspectTypeMap.NAME);
                fileStore = DomainHelper.getAspectByName(domainConfig, name, new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                if (fileStore != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_FILESTORE, fileStore);
                    _clonedJMSFileStores.remove(fileStore);
                }
            }
        }

        List<ConfigAspect> jdbcStores = _resourceJMSJDBCStoresCopy.get(resource);
        if (jdbcStores != null) {
            for (ConfigAspect jdbcStore : jdbcStores) {
                String name = jdbcStore.getString(WLSAspectTypeMap.NAME);
                jdbcStore = DomainHelper.getAspectByName(domainConfig, name, new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
                if (jdbcStore != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, jdbcStore);
                    _clonedJMSJDBCStores.remove(jdbcStore);
                }
            }
        }
    }


    /**
     * Adds to lists that already exist for the resource. If a map has no list for it yet, nothing
     * of that kind is saved.
     */
    private void saveResourceJMSObjectCopies(ConfigAspect resourceIn, ConfigAspect server) {
        // Both store lookups use the server's STORE before any renaming, because the store renames
        // below rewrite that field.
        ConfigAspect filestore =
            DomainHelper.getAspectByName(_template.getDomainConfig(),
                                         server.getString(WLSAspectTypeMap.STORE),
                                         new String[] { WLSAspectTypeMap.JMS_FILESTORE });
        ConfigAspect jdbcstore =
            DomainHelper.getAspectByName(_template.getDomainConfig(),
                                         server.getString(WLSAspectTypeMap.STORE),
                                         new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });


        // The server is renamed first, so the store renames write the original store name into the
        // server copy that gets saved.
        if (isAutoByName(server)) {
            server = renameToOrignalJmsServer(resourceIn, server);
        }
        if (filestore != null && isAutoByName(filestore)) {
            filestore = renameToOrignalJmsFileStore(resourceIn, filestore, server);
        }
        if (jdbcstore != null && isAutoByName(jdbcstore)) {
            jdbcstore = renameToOrignalJmsJdbcStore(resourceIn, jdbcstore, server);
        }

        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(server);
        // Copies are deduplicated by original name, so saving the same server twice keeps one
        // entry.
        if (jmsservers != null && !DomainHelper.isAspectStored(jmsservers, name)) {
            jmsservers.add(server);
        }
        List<ConfigAspect> jmsstores = _resourceJMSFileStoresCopy.get(resourceIn);
        String jmsstorename = WLSJmsHelper.getOrignalAspectName(filestore);
        if (jmsstores != null && !DomainHelper.isAspectStored(jmsstores, jmsstorename)) {
            jmsstores.add(filestore);
        }
        List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);
        String jdbcstorename = WLSJmsHelper.getOrignalAspectName(jdbcstore);
        if (jdbcstores != null && !DomainHelper.isAspectStored(jdbcstores, jdbcstorename)) {
            jdbcstores.add(jdbcstore);
        }
    }


    /**
     * Saves every current JMS server of the resource and its store under their original names. The
     * maps are created on first use.
     */
    private void saveResourceJMSObjectCopies(ConfigAspect resourceIn) {

        //init the map needed by this deployer.
        if (_resourceJMSServersCopy == null) {
            _resourceJMSServersCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSFileStoresCopy == null) {
            _resourceJMSFileStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }
        if (_resourceJMSJDBCStoresCopy == null) {
            _resourceJMSJDBCStoresCopy = new HashMap<ConfigAspect, List<ConfigAspect>>();
        }

        ArrayList<ConfigAspect> existingJMSServers = WLSJmsHelper.getJmsServerToBeCloneOrRemove(resourceIn, null, false,
                                                                                                new ArrayList<ConfigAspect>(),
                                                                                                true, _template);
        if (existingJMSServers != null && existingJMSServers.size() > 0) {
            for (ConfigAspect existingJMSServer : existingJMSServers) {
                ConfigAspect filestore =
                    DomainHelper.getAspectByName(_template.getDomainConfig(),
                                                 existingJMSServer.getString(WLSAspectTypeMap.STORE),
                                                 new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                ConfigAspect jdbcstore =
                    DomainHelper.getAspectByName(_template.getDomainConfig(),
                                                 existingJMSServer.getString(WLSAspectTypeMap.STORE),
                                                 new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });


                if (isAutoByName(existingJMSServer)) {
                    existingJMSServer = renameToOrignalJmsServer(resourceIn, existingJMSServer);
                }
                if (filestore != null && isAutoByName(filestore)) {
                    filestore = renameToOrignalJmsFileStore(resourceIn, filestore, existingJMSServer);
                }
                if (jdbcstore != null && isAutoByName(jdbcstore)) {
                    jdbcstore = renameToOrignalJmsJdbcStore(resourceIn, jdbcstore, existingJMSServer);
                }

                // The first save creates the list. Later saves skip entries whose original name is
                // already stored.
                List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resourceIn);
                if (jmsservers == null && existingJMSServer != null) {
                    jmsservers = new ArrayList<ConfigAspect>();
                    jmsservers.add(existingJMSServer);
                    _resourceJMSServersCopy.put(resourceIn, jmsservers);
                } else if (jmsservers != null && existingJMSServer != null) {
                    String name = WLSJmsHelper.getOrignalAspectName(existingJMSServer);
                    if (!DomainHelper.isAspectStored(jmsservers, name)) {
                        jmsservers.add(existingJMSServer);
                    }
                }
                List<ConfigAspect> jmsstores = _resourceJMSFileStoresCopy.get(resourceIn);
                if (jmsstores == null && filestore != null) {
                    jmsstores = new ArrayList<ConfigAspect>();
                    jmsstores.add(filestore);
                    _resourceJMSFileStoresCopy.put(resourceIn, jmsstores);
                } else if (jmsstores != null && filestore != null) {
                    String name = WLSJmsHelper.getOrignalAspectName(filestore);
                    if (!DomainHelper.isAspectStored(jmsstores, name)) {
                        jmsstores.add(filestore);
                    }
                }
                List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);
                if (jdbcstores == null && jdbcstore != null) {
                    jdbcstores = new ArrayList<ConfigAspect>();
                    jdbcstores.add(jdbcstore);
                    _resourceJMSJDBCStoresCopy.put(resourceIn, jdbcstores);
                } else if (jdbcstores != null && jdbcstore != null) {
                    String name = WLSJmsHelper.getOrignalAspectName(jdbcstore);
                    if (!DomainHelper.isAspectStored(jdbcstores, name)) {
                        jdbcstores.add(jdbcstore);
                    }
                }
            }
        }
    }

    /**
     * If a store with this original name is already saved, the input is returned unchanged and the
     * server's STORE is left alone. Otherwise a clone is renamed to the original name and the
     * server is pointed at it. Returns null for a null store.
     */
    private ConfigAspect renameToOrignalJmsJdbcStore(ConfigAspect resourceIn, ConfigAspect jdbcstore,
                                                     ConfigAspect jmsserver) {
        List<ConfigAspect> jdbcstores = _resourceJMSJDBCStoresCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(jdbcstore);
        ConfigAspect jdbcStoreClone = null;
        if (jdbcstores != null && DomainHelper.isAspectStored(jdbcstores, name)) {
            return jdbcstore;
        }
        if (jdbcstore != null) {
            jdbcStoreClone = AspectHelper.cloneConfigAspect(jdbcstore);
        }

        if (jdbcStoreClone != null) {
            jdbcStoreClone.setString(WLSAspectTypeMap.NAME, name);
            jmsserver.setString(WLSAspectTypeMap.STORE, name);
        }

        return jdbcStoreClone;
    }

    /**
     * Same as renameToOrignalJmsJdbcStore, except that the clone's DIRECTORY is also set to the
     * original name.
     */
    private ConfigAspect renameToOrignalJmsFileStore(ConfigAspect resourceIn, ConfigAspect filestore,
                                                     ConfigAspect jmsserver) {
        List<ConfigAspect> filestores = _resourceJMSFileStoresCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(filestore);
        ConfigAspect fileStoreClone = null;
        if (filestores != null && DomainHelper.isAspectStored(filestores, name)) {
            return filestore;
        }
        if (filestore != null) {
            fileStoreClone = AspectHelper.cloneConfigAspect(filestore);
        }

        if (fileStoreClone != null) {
            fileStoreClone.setString(WLSAspectTypeMap.NAME, name);
            fileStoreClone.setString(WLSAspectTypeMap.DIRECTORY, name);
            jmsserver.setString(WLSAspectTypeMap.STORE, name);
        }

        return fileStoreClone;
    }

    /**
     * If a server with this original name is already saved, the input is returned as is. Otherwise
     * a rebuilt server carrying the original name is returned. That server may be null.
     */
    private ConfigAspect renameToOrignalJmsServer(ConfigAspect resourceIn, ConfigAspect jmsserver) {
        List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resourceIn);
        String name = WLSJmsHelper.getOrignalAspectName(jmsserver);
        if (jmsservers != null && DomainHelper.isAspectStored(jmsservers, name)) {
            return jmsserver;
        }
        // A server without queues or topics first gets them from the resource's uniform
        // distributed queues and topics, so the rebuilt copy carries them.
        if (!WLSJmsHelper.hasQueuesOrTopics(jmsserver)) {
            WLSJmsHelper.createQueuesFromUniformDistQueues(resourceIn, jmsserver);
            WLSJmsHelper.createTopicsFromUniformDistTopics(resourceIn, jmsserver);
        }
        ConfigAspect jmsclone = rebuildOrignalJmsServer(jmsserver, resourceIn, name, 0);
        if (jmsclone != null) {
            jmsclone.setString(WLSAspectTypeMap.NAME, name);
        }
        return jmsclone;
    }


    /**
     * @param needToAdd , true if the SAF agent copies are added back to the domain config
     */
    private void restoreSAFAgentCopies(boolean needToAdd) {
        ConfigAspect domainConfig = _template.getDomainConfig();
        ConfigAspect adminServer = _template.getAdminServer();
        for (ConfigAspect SAFAgent : _SAFAgentsCopy) {
            //need to re-add targets and bean values
            //use adminserver as the new target when it is the only server
            if (adminServer != null && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) == 1) {
                SAFAgent.setString(WLSAspectTypeMap.TARGETS, adminServer.getString(WLSAspectTypeMap.NAME));
            }
            if (needToAdd)
                domainConfig.addBeanValue(WLSAspectTypeMap.SAF_AGENT, SAFAgent);
        }
    }

    /**
     * remove the saved copies of cloned JMS servers from the domain config
     */
    public void removeJMSObjectCopiesCloned() {
        if (_resourceJMSServersCopy != null) {
            for (ConfigAspect resource : _resourceJMSServersCopy.keySet()) {
                List<ConfigAspect> jmsservers = _resourceJMSServersCopy.get(resource);
                for (ConfigAspect jmsserver : jmsservers) {
                    // One cloned server removes all of the resource's copies from the domain
                    // config. Later calls for the same resource find nothing by name and do
                    // nothing. The saved map entries are kept.
                    if (WLSJmsHelper.isJMSServerCloned(_template, jmsserver.getString(WLSAspectTypeMap.NAME))) {
                        removeResourceJMSObjectCopies(resource);
                    }
                }
            }
        }
    }

    /**
     * With removeAll, every saved SAF agent is removed from the domain config. Otherwise a saved
     * agent is removed only if an agent exists whose name starts with its name plus "_auto".
     */
    private void removeSAFAgentCopies(boolean removeAll) {
        ConfigAspect domainConfig = _template.getDomainConfig();
        for (ConfigAspect safAgents : _SAFAgentsCopy) {
            if (removeAll) {
                domainConfig.removeBeanValue(WLSAspectTypeMap.SAF_AGENT, safAgents);
            } else {
                String name = safAgents.getString(WLSAspectTypeMap.NAME);
                // For example, a saved agent "A" is removed when an agent named "A_auto" or
                // "A_auto2" is present.
                name = name + "_auto";
                ConfigAspect newAspect =
                    DomainHelper.getAspectStartsWithName(domainConfig, name, new String[] { WLSAspectTypeMap.SAF_AGENT });
                if (newAspect != null) {
                    domainConfig.removeBeanValue(WLSAspectTypeMap.SAF_AGENT, safAgents);
                }
            }
        }
    }

    /**
     * Removes every tracked cloned SAF agent and empties the list. Returns true if at least one
     * was removed, and false when the list is null or empty.
     */
    private boolean clearClonedSAFAgents()
    {
        ConfigAspect domain = _template.getDomainConfig();
        boolean hasChanged = false;

        if (_clonedSAFAgents != null)
        {
            for (ConfigAspect SAFAgent : _clonedSAFAgents)
            {
                domain.removeBeanValue(WLSAspectTypeMap.SAF_AGENT, SAFAgent);
                hasChanged = true;
            }

            _clonedSAFAgents.clear();
        }

        return hasChanged;
    }

}
