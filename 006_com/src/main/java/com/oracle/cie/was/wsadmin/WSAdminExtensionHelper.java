/*
 * Checks and carries out assigning or unassigning one named aspect of a template to a server or
 * cluster wrapper, and lists the aspect names of a type that can be assigned. Both public methods
 * first check the type against a fixed list and then look up its TypeRelationship. doAssignment
 * then finds the source aspect (for servers, by name and an optional node name) and checks the
 * destination type. Next it clears and fetches the template's assignment tree for that
 * relationship and calls AutoDeployer to deploy or undeploy. Every failure throws
 * WsadminException, and success prints a localised message.
 */
package com.oracle.cie.was.wsadmin;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.TypeRelationship;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import org.python.core.PyList;

public class WSAdminExtensionHelper {
    static private final Log _log = LogFactory.getLog(WSAdminExtensionHelper.class);

    /**
     * Returns true only for the fifteen listed types. Any other value, including null, gives
     * false, which both callers turn into an exception.
     */
    private static boolean assignmentSupported(String type) {

        if (WasAspectTypeMap.APPLICATION.equals(type) ||
            WasAspectTypeMap.SERVER.equals(type) ||
            WasAspectTypeMap.LIBRARY.equals(type) ||
            WasAspectTypeMap.BUS_MEMBER.equals(type) ||
            WasAspectTypeMap.CUSTOM_SERVICE.equals(type) ||
            WasAspectTypeMap.URL_PROVIDER.equals(type) ||
            WasAspectTypeMap.WORK_MANAGER.equals(type) ||
            WasAspectTypeMap.RESOURCE_ADAPTER.equals(type) ||
            WasAspectTypeMap.CONNECTION_FACTORY.equals(type) ||
            WasAspectTypeMap.QUEUE_CONNECTION_FACTORY.equals(type) ||
            WasAspectTypeMap.TOPIC_CONNECTION_FACTORY.equals(type) ||
            WasAspectTypeMap.ACTIVATION_SPEC.equals(type) ||
            WasAspectTypeMap.QUEUE.equals(type) ||
            WasAspectTypeMap.TOPIC.equals(type) ||
            WasAspectTypeMap.DATASOURCE.equals(type))
            return true;
        return false;
    }

    /**
     * The deployer's server-cluster relationship is checked first, so it wins over a map entry for
     * the same type. sourceType must be non-null because equals is called on it. Returns null when
     * neither source matches.
     */
    private static TypeRelationship getAssignmentTarget(String sourceType) {
        TypeRelationship relationship = null;
        relationship = ConfigManager.getConfigGroupsDeployer().getServerClusterTypeRelationship();
        if (sourceType.equals(relationship.getType())) {
            return relationship;
        }
        Map<String,TypeRelationship> relationships = ConfigManager.getConfigGroupsDeployer().getTypeRelationships();
        relationship = relationships.get(sourceType);
        if (relationship != null) 
            return relationship;    
        return null;
    }
    
    /**
     * Use AutoDeployer to assign/unassign the aspect(of "sourceType" with "sourceName") to "destinationWrapper". If a non-null
     * attributes PyList was passed in, we look for a NodeName value inside it. This is required to determine which server aspect we
     * need to deploy if there are servers with the same name but on different nodes.
     * 
     * @throws WsadminException
     * @throws InvalidatedException
     */
    public static void doAssignment(String sourceType, String sourceName, OracleMWConfigWrapper destinationWrapper,
                                    PyList attributes, boolean assign, WasTemplate template) throws WsadminException,
                                                                                                   InvalidatedException {

        ConfigAspect sourceAspect = null;
        
        // the attributes param might be null
        if (attributes == null) {
            // Substitutes an empty list so the conversion is never handed null. With no NodeName
            // entry, nodeName is null and the server search matches by name alone.
            attributes = new PyList();
        }

        // copy the attributes into a map so that we can access the attributes easily
        Map<String, String> map = WasConfigHelper.convertPyListToMap(attributes);
        String nodeName = map.get(WasAspectTypeMap.NODE_NAME);

        // The type check comes before the relationship lookup, so an unsupported type gets its own
        // message rather than a target-not-found one.
        if (!assignmentSupported(sourceType)) {
            String message = WSAdminExtension.getI18nString("WSAdminExtension.error.assignment.not.supported-68069",
                                                            sourceType);
            throw new WsadminException(message);
        }

        TypeRelationship relationship = getAssignmentTarget(sourceType);
        if (relationship == null) {
            String message = WSAdminExtension.getI18nString("WSAdminExtension.error.assigning.target.not.found-69502",
                                                            sourceType);
            throw new WsadminException(message);
        }
        _log.debug("TypeRelationship for sourceType[" + sourceType + "] is " + relationship);

        // Server names can repeat across nodes, so the first server whose name equals sourceName
        // wins, and when nodeName is given its node must also match. Example: with s1 on nodeA and
        // s1 on nodeB, nodeName nodeB picks the second, while no nodeName picks whichever comes
        // first in the array. Each server's name must be non-null, because equals is called on it.
        if (WasAspectTypeMap.SERVER.equals(sourceType)) {
            // Expand the template into aspects, then locate the Server aspect to deploy,
            // taking the node name (if supplied) into account.
            ConfigAspect[] servers = ConfigManager.getConfigGroupsDeployer().getTemplateAspects(template, relationship);
            if (servers != null && servers.length > 0) {
                for (ConfigAspect server : servers) {
                    String name = server.getString(WasAspectTypeMap.NAME);
                    String node = server.getString(WasAspectTypeMap.NODE_NAME);
                    if (name.equals(sourceName) && 
                            (StringUtil.isNullOrEmpty(nodeName) || (!StringUtil.isNullOrEmpty(nodeName) && nodeName.equals(node)))) {
                        sourceAspect = server;
                        _log.debug("Server located: " + sourceAspect);
                        break;
                    }
                }
            }
        }
        else {
            // Types other than servers are looked up by name alone, with no node filtering.
            sourceAspect = ConfigManager.getConfigGroupsDeployer().getAspectByName(template, sourceType, sourceName);
        }

        // Reached when the server search found no match or the by-name lookup returned nothing.
        if (sourceAspect == null) {
            String message = WSAdminExtension.getI18nString("WSAdminExtension.error.assigning.target.not.found-69503",
                                                            sourceType, sourceName);
            throw new WsadminException(message);
        }

        String destinationType = destinationWrapper.getElementName();
        // Custom services and resource adapters may only target a server. Every other supported
        // type may target a server or a server cluster.
        if (WasAspectTypeMap.CUSTOM_SERVICE.equals(sourceType) || WasAspectTypeMap.RESOURCE_ADAPTER.equals(sourceType)) {
            if (!WasAspectTypeMap.SERVER.equals(destinationType)) {
                String message =
                    WSAdminExtension.getI18nString("WSAdminExtension.error.assigning.invalid.target-69504", destinationType);
                throw new WsadminException(message);
            }
        }
        else {
            if (!WasAspectTypeMap.SERVER.equals(destinationType) && !WasAspectTypeMap.SERVER_CLUSTER.equals(destinationType)) {
                String message =
                    WSAdminExtension.getI18nString("WSAdminExtension.error.assigning.invalid.target-69504", destinationType);
                throw new WsadminException(message);
            }
        }

        // AutoDeployer takes collections, so the single destination aspect and the single source
        // aspect are each wrapped in a one-element list.
        ConfigAspect destAspect = OracleMWConfigWrapperBuilder.getInstance().getWrappedAspect(destinationWrapper);

        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        targets.add(destAspect);

        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        aspects.add(sourceAspect);

        // The tree for this relationship's assignment type is cleared before it is fetched, and
        // the fetched tree is the one handed to AutoDeployer below.
        template.clearAssignment(relationship.getAssignmentTreeType());
        AssignmentTree assTree = template.getAssignment(relationship.getAssignmentTreeType());

        // Boolean.getBoolean reads a system property. Starting the JVM with
        // -Dcie.dump.assignment.tree=true dumps the tree here and again after the change.
        if (Boolean.getBoolean("cie.dump.assignment.tree")) {
            AssignmentTreeManager.getAssignmentTreeHelper().dumpAssignmentTree(assTree);
        }

        String message = null;
        // A false result on either path throws at once. The success message is printed only at the
        // end, after the optional second dump.
        if (assign) {
            if (!AutoDeployer.deployAspectsToTargets(targets, aspects, assTree)) {
                String message1 =
                    WSAdminExtension.getI18nString("WSAdminExtension.error.assign.failed-24019", sourceType,
                                                   sourceName, destinationWrapper.toString());
                throw new WsadminException(message1);
            }
            else {
                message =
                    WSAdminExtension.getI18nString("WSAdminExtension.info.assigned.successfully-24016", sourceType,
                                                   sourceName, destinationWrapper.toString());
            }
        }
        else {
            if (!AutoDeployer.undeployAspectsFromTargets(targets, aspects, assTree)) {
                message =
                    WSAdminExtension.getI18nString("WSAdminExtension.error.unassign.failed-24020", sourceType,
                                                   sourceName, destinationWrapper.toString());
                throw new WsadminException(message);
            }
            else {
                message =
                    WSAdminExtension.getI18nString("WSAdminExtension.info.unassigned.successfully-24017", sourceType,
                                                   sourceName, destinationWrapper.toString());
            }
        }

        if (Boolean.getBoolean("cie.dump.assignment.tree")) {
            AssignmentTreeManager.getAssignmentTreeHelper().dumpAssignmentTree(assTree);
        }
        
        // message is non-null here because both failure branches throw before reaching this line.
        WSAdminExtension.printMessage(message);
    }

    /**
     * Returns a String array containing the names of aspects of type "sourceType" in the passed-in template that can be assigned to a server
     * or cluster.
     * 
     * @return String[]
     * @throws WsadminException
     */
    public static String[] listAssignable(String sourceType, WasTemplate template) throws WsadminException {
        // A HashSet drops duplicate names, so a server name used on two nodes is listed once, and
        // the result order is not defined.
        Collection<String> list = new HashSet<String>();

        if (assignmentSupported(sourceType)) {
            TypeRelationship relationship = getAssignmentTarget(sourceType);
            // A supported type with no relationship, or no template aspects, yields an empty array
            // rather than an exception.
            if (relationship != null) {
                ConfigAspect[] aspects = ConfigManager.getConfigGroupsDeployer().getTemplateAspects(template, relationship);
                if (aspects != null) {
                    for (ConfigAspect a : aspects) {
                        String name = a.getString(WasAspectTypeMap.NAME);
                        if (!StringUtil.isNullOrEmpty(name))
                            list.add(name);
                    }
                }
            }
            return list.toArray(new String[list.size()]);
        }
        else {
            // An unsupported type throws with a plain, non-localised message, unlike
            // doAssignment's localised one.
            String message = "Invalid Type specified :" + sourceType;
            throw new WsadminException(message);
        }
    }

}
