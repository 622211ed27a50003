package com.oracle.cie.domain.targeting;

import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.assignment.AssignmentTree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Specifies that all resource aspects that target an individual cluster
 * member will be remapped to target the entire cluster.
 */
public class WasClusterMemberEvaluator implements TargetingEvaluator {

    /**
     * Creates an instance of {@code WasClusterMemberEvaluator}.
     *
     * @param clusterToServerMap Map containing the names of clusters in the
     * domain template, and the Aspects of their servers.
     */
    public WasClusterMemberEvaluator(WasTemplate template,
            Map<String, Collection<ConfigAspect>> clusterToServerMap) {
        // The map is held by reference, so later changes the caller makes to it are seen by
        // getClusterForServer.
        _template = template;
        _clusterToServerMap = clusterToServerMap;
    }

    /** {@inheritDoc} */
    @Override
    public boolean shouldTarget(ConfigAspect sourceAspect,
            ConfigAspect targetAspect, String oldTarget,
            AssignmentTree assignment) {

        // Only server targets can be remapped; cluster and other targets always fall through to
        // false.
        if (AutoDeployer.isServerAspect(targetAspect)) {
            // Is the child a server?
            String cluster = getClusterForServer(targetAspect);
            // An empty cluster name is handled the same as a standalone server: the resource is
            // never remapped.
            if (cluster != null && cluster.length() > 0) {
                // The server target is in a cluster, so if the resource targets
                // an individual cluster member, then we will automatically
                // convert that target to be the parent cluster only.
                //                For Example:
                // From: JMSServer.001    To: Cluster1
                //       JMSServer.003          Cluster2

                // If the resource targets this server as an unclustered
                // standalone server, then we will skip it.
                // For Example:
                // From: Cluster_Ms1     To: Cluster_Ms1
                //       ManagedServer1        x
                Collection<ConfigAspect> targets =
                        getAspectTargets(sourceAspect);
                // Any single matching target is enough, so the order of targets does not change
                // the result.
                for (ConfigAspect target : targets) {
                    String targetCluster = null;
                    // A target with a non-empty CLUSTER value counts as a cluster reference. Any
                    // other target, including one whose CLUSTER is empty, is matched by node and
                    // server instead.
                    if (target.contains(WasAspectTypeMap.CLUSTER)) {
                        targetCluster =
                                target.getString(WasAspectTypeMap.CLUSTER);
                    }
                    if (targetCluster != null && targetCluster.length() > 0) {
                        // target is a CMO, so just check the cluster name
                        if (cluster.equals(targetCluster)) {
                            return true;
                        }
                    } else {
                        // target is a server, so we need to match on node and
                        // server
                        String serverNode =
                                targetAspect.getString(WasAspectTypeMap.NODE_NAME);
                        // The server side reads NODE_NAME and NAME, while the target side below
                        // reads NODE and SERVER. The two aspect kinds keep the same facts under
                        // different keys, so the keys are not interchangeable.
                        String serverName =
                                targetAspect.getString(WasAspectTypeMap.NAME);

                        String targetNode = target.getString(WasAspectTypeMap.NODE);
                        String targetServer = target.getString(WasAspectTypeMap.SERVER);
                        // common case - direct node targeting
                        if (targetNode != null && targetServer != null && serverNode != null) {
                            if (serverNode.equals(targetNode) &&
                                serverName.equals(targetServer)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        // Returns false for targets that are not servers, for standalone servers, and for servers
        // that none of the source's targets refer to.
        return false;
    }

    /**
     * Gets the cluster containing the given server, if any.
     *
     * @param server Server to search for.
     *
     * @return Name of the matching cluster, or {@code null} if the server is
     *     standalone.
     */
    protected String getClusterForServer(ConfigAspect server) {
        // A null server returns null, which is the same result as a standalone server.
        if (server != null) {
            // If a server appears under more than one cluster, the first cluster in the map's
            // iteration order wins.
            for (String cluster : _clusterToServerMap.keySet()) {
                Collection<ConfigAspect> servers =
                        _clusterToServerMap.get(cluster);
                if (servers != null) {
                    for (ConfigAspect clusterServer : servers) {
                        // Matching relies on ConfigAspect.equals, so the map must hold aspects
                        // that compare equal to the ones passed in.
                        if (server.equals(clusterServer)) {
                            return cluster;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Gets the targets of an aspect.
     *
     * @param aspect Aspect.
     *
     * @return Aspect's targets.
     */
    protected Collection<ConfigAspect> getAspectTargets(ConfigAspect aspect) {
        // Never returns null; shouldTarget iterates the result without a null check.
        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();

        // Targets come either from the aspect's own TARGET array or, when it has none, from the
        // same-named entry in the template's domain config for its schema.
        if (aspect.isBeanValueArrayType(WasAspectTypeMap.TARGET)) {
            // Use the aspect's own target list
            ConfigAspect[] aspectTargets =
                    aspect.getBeanValueArray(WasAspectTypeMap.TARGET);
            if (aspectTargets != null) {
                targets.addAll(Arrays.asList(aspectTargets));
            }
        } else {
            // Use the 'parent' Aspect resource that contains this resource to
            // get the list of targets
            String name = aspect.getString(WasAspectTypeMap.NAME);
            // With no name there is nothing to match against, so the result is empty.
            if (name != null) {
                String schema =
                    WasXBeanConfigAspectHelper.getInstance().getConfigAspectSchema(aspect);
                ConfigAspect aspects[] = null;
                // Entries in the jms schema live under the default JMS provider rather than at the
                // top level, so the lookup by type name is made there.
                if ("jms".equals(schema)) {
                    ConfigAspect jms = _template.getDomainConfig(schema);
                    if (null!=jms) {
                        ConfigAspect dp = jms.getBeanValue(WasAspectTypeMap.DEFAULT_JMSPROVIDER);
                        if (null!=dp) {
                            aspects = dp.getBeanValueArray(aspect.getTypeName());
                        }
                    }
                } else if (WasAspectTypeMap.BUS_MEMBER.equals(aspect.getTypeName())) {
                    ConfigAspect config = _template.getDomainConfig(schema);
                    if (null!=config) {
                        ConfigAspect siBuses[] = config.getBeanValueArray(WasAspectTypeMap.SI_BUS);
                        // With no buses, aspects stays null and the method returns an empty list.
                        if (null!=siBuses && siBuses.length > 0) {
                            Collection<ConfigAspect> busMembers = new ArrayList<ConfigAspect>();
                            for (ConfigAspect siBus : siBuses) {
                                ConfigAspect[] siBusMembers = siBus.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
                                if ((null!=siBusMembers) && (siBusMembers.length > 0)) {
                                    busMembers.addAll(Arrays.asList(siBusMembers));
                                }
                            }
                            aspects = busMembers.toArray(new ConfigAspect[busMembers.size()]);
                        }
                    }
                } else {
                    // For other schemas, the entries sit in a top-level array named by the
                    // aspect's type.
                    aspects =
                        _template.getDomainConfig(schema).getBeanValueArray(aspect.getTypeName());
                }
                if (aspects != null && aspects.length > 0) {
                    // Every candidate with a matching name contributes its target. Several
                    // same-named entries, such as bus members on different buses, all add to the
                    // list.
                    for (ConfigAspect candidate : aspects) {
                        if (candidate.getString(WasAspectTypeMap.NAME).equals(name)) {
                            ConfigAspect target =
                                    candidate.getBeanValue(WasAspectTypeMap.TARGET);
                            // A matching candidate without a TARGET adds nothing.
                            if (target != null) {
                                targets.add(target);
                            }
                        }
                    }
                }
            }
        }

        return targets;
    }

    /** Wizard template. */
    protected WasTemplate _template;

    /** Maps clusters to servers. */
    protected Map<String, Collection<ConfigAspect>> _clusterToServerMap;
}
