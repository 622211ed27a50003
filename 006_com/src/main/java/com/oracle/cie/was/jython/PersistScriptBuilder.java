/*
 * Turns one or more configuration diff trees into an ordered list of Jython lines that replay
 * creates, deletes and modifications against a WAS configuration. The constructor walks each tree
 * to its root processing nodes and, for each changed child, getCommand reflectively calls a
 * matching getXxxArgs method. That method fills an ordered options map, which createPythonMap
 * renders as a Jython dictionary literal inside a call such as createX({...}). Each call is
 * wrapped in a CommandsHolder tagged with an action and element type, and kept in a TreeSet that
 * OrderComparator sorts by PROCESSING_ORDER, so output order comes from that table, not from tree
 * order. The two static flags are read during construction, so they must be set before a builder
 * is created and they affect every later instance.
 */
package com.oracle.cie.was.jython;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspectDiffTree;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class PersistScriptBuilder {
    /**
     * Shared by all instances; the shown code uses it for the warning about a missing args method
     * and for a few debug messages.
     */
    private static transient Log _log = LogFactory.getLog(PersistScriptBuilder.class);

    /**
     * Written unquoted into Jython. getStandardArgsString returns it for an empty options map,
     * which gives calls like deleteX(None), and createPythonMap and createPythonArray write it for
     * any null value.
     */
    public final static String NONE = "None";
    /**
     * INIT and FINALIZE are pseudo-actions that addCommands accepts alongside the three DiffAction
     * names. Their one-element rows in PROCESSING_ORDER match any type, so their holders sort
     * first and last.
     */
    public final static String INIT_ACTION = "INIT";
    public final static String FINALIZE_ACTION = "FINALIZE";
    /**
     * addCommands never accepts this as an action. It only marks the catch-all row in
     * PROCESSING_ORDER, and OrderComparator gives that row's index to any holder that matches no
     * other row.
     */
    public final static String UNDEFINED_ACTIONS = "*";

    /**
     * Resource path embedded in the INIT line that loads the helper functions; that line is
     * written only when _includeFunctions is true.
     */
    public final static String PERSIST_FUNCTIONS_SCRIPT = "resources/config-was/jython/persistConfig.py";

    /**
     * Set by the constructor and read only by buildScript, which skips null entries. Calling with
     * no arguments gives an empty array and so no diff commands.
     */
    private ConfigAspectDiffTree[] _diffTrees;
    /**
     * Static, so it is shared by every builder. buildScript reads it inside the constructor, so a
     * change affects only builders created afterwards.
     */
    private static boolean _includeFunctions = true;
    /**
     * Also static and read during construction. When true, each CREATE of a type listed in
     * _configGroupsTypes gets an extra line that records the new object's name and id, plus one
     * FINALIZE save line.
     */
    private static boolean _enableConfigGroupsUpdates = true;
    /**
     * Element names whose creation triggers the config-groups lines; isConfigGroupsType compares
     * them with equals against getElementName.
     */
    private String[] _configGroupsTypes = {WasAspectTypeMap.SERVER, WasAspectTypeMap.SERVER_CLUSTER, WasAspectTypeMap.CLUSTER_MEMBER};
    /**
     * Ordered by PROCESSING_ORDER position, not by insertion. The comparator never returns 0 for
     * two distinct holders, so holders at the same position are all kept, each after those added
     * earlier. This initializer runs before the constructor body, which is why buildScript can add
     * to it.
     */
    private Collection<CommandsHolder> _commands = new TreeSet<CommandsHolder>(new OrderComparator());
    /*
     * The order of this array is important since it determines the order in which the jython commands
     * are executed. The array should be read top to bottom. The first and last elements are INIT and FINALIZE.
     * All other elements have an action followed by an optional WAS type. If the type is given, it will be matched
     * against the type encountered in calls to addCommands(). If the WAS type is not given, the action will match
     * all encountered calls to addComands() for that action.
     */
    private static String[][] PROCESSING_ORDER = {
        { INIT_ACTION },

        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.SERVER },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.DATASOURCE },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.JDBC_PROVIDER },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.SI_BUS },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.CONNECTION_FACTORY },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.QUEUE_CONNECTION_FACTORY },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.TOPIC_CONNECTION_FACTORY },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.QUEUE },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.TOPIC },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.ACTIVATION_SPEC },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.LIBRARY },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.APPLICATION },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.CUSTOM_SERVICE },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.RESOURCE_ADAPTER },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.URL_PROVIDER },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.WORK_MANAGER },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.SERVER },
        { ConfigAspectDiffTree.DiffAction.DELETE.name(),    WasAspectTypeMap.SERVER_CLUSTER },

        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.SERVER_CLUSTER },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.CLUSTER_MEMBER },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.LIBRARY },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.JDBC_PROVIDER },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.DATASOURCE },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.SI_BUS },

        { ConfigAspectDiffTree.DiffAction.MODIFY.name(),    WasAspectTypeMap.SI_BUS },
        { ConfigAspectDiffTree.DiffAction.MODIFY.name(),    WasAspectTypeMap.SERVER },

        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.CONNECTION_FACTORY },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.QUEUE_CONNECTION_FACTORY },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.TOPIC_CONNECTION_FACTORY },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.QUEUE },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.TOPIC },
        { ConfigAspectDiffTree.DiffAction.CREATE.name(),    WasAspectTypeMap.ACTIVATION_SPEC },

        { UNDEFINED_ACTIONS },

        { FINALIZE_ACTION }
    };

    /**
     * Element names where processing starts. locateRootProcessingNodes checks the given node and
     * then its direct children against these, and only the children of a matched node become
     * commands. The array is initialized before the constructor body runs buildScript.
     */
    private String[] _rootProcessingNodes = {WasAspectTypeMap.WAS_CONFIG,
                                              WasAspectTypeMap.DEFAULT_JMSPROVIDER,
                                              WasAspectTypeMap.WAS_JDBC
                                             };

    /**
     * Retrieve the jython script for persisting a given diff set.
     * @param diffTrees The set of diffs to build the script from.
     * @return A persist jython script.
     * @throws PersistScriptBuilderException
     */
    public static String getScript(ConfigAspectDiffTree... diffTrees) throws PersistScriptBuilderException {
        // Builds and renders in one step. The static flags in effect at the moment of this call
        // decide whether the helper-function and config-groups lines appear.
        return new PersistScriptBuilder(diffTrees).getScriptString();
    }

    /**
     * All work happens here: buildScript fills _commands at once, and afterwards only direct calls
     * to addCommands change it. Any PersistScriptBuilderException from validation or from an args
     * method escapes the constructor, and no builder is returned.
     */
    public PersistScriptBuilder(ConfigAspectDiffTree... diffTrees) throws PersistScriptBuilderException {
        _diffTrees = diffTrees;
        buildScript();
    }

    /**
     * Sets a flag if the static functions in resources/config-was/jython/persistConfig.py should be included
     * when the final script generated.
     * @param includeFunctions
     */
    public static void setIncludeFunctions(boolean includeFunctions) {
        // Takes effect at the next construction only; builders already built keep whatever INIT
        // lines they were given.
        _includeFunctions = includeFunctions;
    }

    /**
     * Sets a flag if created servers, clusters and cluster members should update the config groups
     * during script execution. Enabled by default.
     * @param enableConfigGroupsUpdates
     */
    public static void setEnableConfigGroupsUpdates(boolean enableConfigGroupsUpdates) {
        // Read only while buildScript runs, so changing it has no effect on a builder that already
        // exists.
        _enableConfigGroupsUpdates = enableConfigGroupsUpdates;
    }

    /**
     * Get the jython script represented by this builder.
     * @return A list in which each item is a line of jython.
     */
    public List<String> getScript() {
        // Joins the lines of every holder in comparator order. Example: if the only holders are
        // the three INIT lines (import, getResourceAsString, exec), the flag below stays false and
        // an empty list comes back. A diff with no changes therefore yields no script, even though
        // helper loading was queued.
        List<String> commands = new ArrayList<String>();
        boolean nonInitFinalActions = false;
        for (CommandsHolder command : _commands) {
            // A holder whose action is CREATE, DELETE or MODIFY sets the flag; once it is set, the
            // test is skipped for the rest of the loop.
            if (!nonInitFinalActions && !INIT_ACTION.equals(command.getAction()) && !FINALIZE_ACTION.equals(command.getAction()) ) {
                nonInitFinalActions = true;
            }
            commands.addAll(command.getCommands());
        }
        // Returns a new empty list instead of the collected one, so a caller never gets setup or
        // teardown lines on their own.
        return nonInitFinalActions?commands:new ArrayList<String>();
    }

    /**
     * Get the jython script represented by this builder.
     * @return The entire jython script as a single string.
     */
    public String getScriptString() {
        // Every line, the last one included, ends with a newline; an empty script gives an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for ( String s : getScript()) {
            sb.append(s).append("\n");
        }
        return sb.toString();
    }

    /**
     * Public entry for queuing lines under an action and a type. buildScript uses it for generated
     * calls and for the INIT and FINALIZE lines. Lines passed in one call stay together in one
     * holder, in argument order.
     */
    public void addCommands(String action, String type, String... commands) throws PersistScriptBuilderException {
        if (! ( INIT_ACTION.equals(action) || FINALIZE_ACTION.equals(action)
                    || ConfigAspectDiffTree.DiffAction.CREATE.name().equals(action)
                    || ConfigAspectDiffTree.DiffAction.DELETE.name().equals(action)
                    || ConfigAspectDiffTree.DiffAction.MODIFY.name().equals(action))) {

            // Rejects anything outside the five accepted names, including the catch-all marker and
            // lowercase forms such as create; the message carries the raw action.
            throw new PersistScriptBuilderException("Encoutered invalid action type in add command: " + action);
        }
        // A call with no lines adds no holder, so it can neither change hasCommands nor make
        // getScript treat the script as non-empty.
        if (commands != null && commands.length > 0) {
            CommandsHolder holder = new CommandsHolder(action);
            holder.addCommands(commands);
            // A null type leaves the holder untyped, so it can match only one-element rows. For
            // example, a CREATE with no type sorts to the catch-all row, not to any CREATE row.
            if (type != null) {
                holder.setType(type);
            }
            // The TreeSet places the holder at its PROCESSING_ORDER position as soon as it is
            // added.
            _commands.add(holder);
        }
    }

    /**
     * Returns false if there are no jython command executions to run. A diff with no
     * changes will not have any jython commands to execute.
     * @return true if at least one command has been added.
     */
    public boolean hasCommands() {
        // Counts every holder, INIT and FINALIZE ones included. When _includeFunctions is true
        // this is therefore true even for a diff with no changes, while getScript would return an
        // empty list.
        return ! _commands.isEmpty();
    }

    /**
     * For each non-null tree, finds the root processing nodes, visits their children grouped by
     * element type, and builds one command for each child that getCommand accepts. The
     * helper-function INIT lines and the config-groups FINALIZE line are queued last, but their
     * one-element rows still put them first and last in the output.
     */
    private void buildScript() throws PersistScriptBuilderException {
        // Set when any config-groups update line is queued. It then forces the import of
        // cie.ConfigHandler and the FINALIZE save, even when _includeFunctions is false.
        boolean addedConfigGroupsUpdate = false;
        for (ConfigAspectDiffTree diffTree :  _diffTrees) {
            if (diffTree != null) {
                //Does this diff tree have children which require scripting?
                if (diffTree.hasChildren()) {
                    // Either a one-element list holding the tree itself or the list under the
                    // first root-named child key. It is null when neither level has a root node,
                    // and then the tree adds nothing.
                    List<ConfigAspectDiffTree> rootNodes = locateRootProcessingNodes(diffTree);
                    if (rootNodes != null && !rootNodes.isEmpty()) {
                        for (ConfigAspectDiffTree rootNode : rootNodes) {
                            Map<String, List<ConfigAspectDiffTree>> children = rootNode.getChildrenMap();
                            //iterate over the children of the root processing node grouped by type
                            for (String type : children.keySet()) {
                                Collection<ConfigAspectDiffTree> childDiffs = children.get(type);
                                if (childDiffs != null && !childDiffs.isEmpty()) {
                                    //iterate over all of the children that are the same type (ie: datasource)
                                    for (ConfigAspectDiffTree childTree : childDiffs) {
                                        // Null when the child has no change or when its args
                                        // method vetoed it; such children add nothing.
                                        String command = getCommand(childTree);
                                        if (command != null) {
                                            // A child whose action is NONE but which still
                                            // produced a command is queued as MODIFY. This matches
                                            // the modify method name getCommand chose for it, so
                                            // the holder sorts into the MODIFY rows.
                                            String action = childTree.getAction() != ConfigAspectDiffTree.DiffAction.NONE?childTree.getAction().name():ConfigAspectDiffTree.DiffAction.MODIFY.name();
                                            String element = childTree.getElementName();

                                            // Only a CREATE qualifies; a MODIFY, NONE-as-MODIFY or
                                            // DELETE of the same types goes through the plain
                                            // branch.
                                            if (_enableConfigGroupsUpdates
                                                    && (ConfigAspectDiffTree.DiffAction.CREATE == childTree.getAction())
                                                    && isConfigGroupsType(element)) {

                                                // Worked example for an element named Server:
                                                // nameArg is serverName and idArg is serverId. The
                                                // command becomes serverName, serverId =
                                                // createServer({...}), and the second line passes
                                                // both variables to updateConfigGroups with the
                                                // element name in quotes. Both lines share one
                                                // holder, so they stay next to each other.
                                                String nameArg = element.toLowerCase() + "Name";
                                                String idArg = element.toLowerCase() + "Id";
                                                command = nameArg + ", " + idArg + " = " + command;
                                                addCommands(action, element, command, "cie.ConfigHandler.updateConfigGroups(\"" + element
                                                        + "\", " + nameArg + ", " + idArg + ")");
                                                addedConfigGroupsUpdate = true;
                                            } else {
                                                addCommands(action, element, command);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The import is needed both by the helper-loading lines and by the updateConfigGroups and
        // saveConfigGroups lines, so it is added when either is in use. It is the first INIT
        // holder queued, so it comes out first among the INIT lines.
        if (_includeFunctions || addedConfigGroupsUpdate) {
            addCommands(INIT_ACTION, null, "import cie.ConfigHandler");
        }
        // Two more INIT holders follow the import. The comparator keeps equal-position holders in
        // insertion order, so import, getResourceAsString and exec come out in that sequence.
        if (_includeFunctions) {
            addCommands(INIT_ACTION, null, "script = cie.ConfigHandler.getResourceAsString(\"" + PERSIST_FUNCTIONS_SCRIPT + "\")");
            addCommands(INIT_ACTION, null, "exec(script)"); //import is a reserved word in Jython
        }
        if (addedConfigGroupsUpdate) {
            // Queued only when at least one update line exists; its FINALIZE row puts the save
            // after every other command.
            addCommands(FINALIZE_ACTION, null, "cie.ConfigHandler.saveConfigGroups()");
        }
    }

    /**
     * Looks only two levels deep: the node itself, then its direct child groups. When a child key
     * matches, that key's whole list is returned and any later root-named keys are ignored. A root
     * name found two levels down is not found, and the result is null.
     */
    private List<ConfigAspectDiffTree> locateRootProcessingNodes(ConfigAspectDiffTree node) {
        if (node != null) {
            //is the given node itself a root processing node?
            if (isRootProcessingNode(node.getElementName())) {
                List<ConfigAspectDiffTree> nodes = new ArrayList<ConfigAspectDiffTree>();
                nodes.add(node);
                return nodes;
            }
            if (node.hasChildren()) {
                Map<String, List<ConfigAspectDiffTree>> children = node.getChildrenMap();
                for (String childName : children.keySet()) {
                    // Matching is on the child-group key, which buildScript treats as an element
                    // type; the first match in the map's iteration order wins.
                    if (isRootProcessingNode(childName)) {
                        //then the node identified as the root node is the children of the parent node
                        return children.get(childName);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive match. A null elementName matches nothing, because equals is called on
     * the list entry.
     */
    private boolean isRootProcessingNode(String elementName) {
        for (String nodeName : _rootProcessingNodes) {
            if (nodeName.equals(elementName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact-match scan as isRootProcessingNode, over the three config-groups types.
     */
    private boolean isConfigGroupsType(String type) {
        for (String typeName : _configGroupsTypes) {
            if (typeName.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets a command for a create, modification or deletion WAS config change.
     * @param diffTree The tree representing the configuration change for which a command will be built.
     * @return A command composed of the WAS type and the arguments.
     * @throws PersistScriptBuilderException
     */
    protected String getCommand(ConfigAspectDiffTree diffTree) throws PersistScriptBuilderException {
        // Returns null when the tree has no change, and also when the args method throws
        // PersistScriptVetoException; in both cases buildScript skips the child.
        if (diffTree.hasChange()) {
            String element = diffTree.getElementName();  //datasource/Datasource
            String args = "";
            String actionString = "";
            ConfigAspectDiffTree.DiffAction action = diffTree.getAction();
            // NONE falls back to modify, so the reflective lookup and the emitted function name
            // agree with the MODIFY action that buildScript records.
            actionString = action != ConfigAspectDiffTree.DiffAction.NONE?action.toString().toLowerCase():ConfigAspectDiffTree.DiffAction.MODIFY.toString().toLowerCase();

            // Worked example: action CREATE gives create, capitalized to Create. With element name
            // Datasource, the lookup is getCreateDatasourceArgs and the emitted call starts with
            // createDatasource(. The element name is used as it is, so its case must match the
            // method name exactly.
            String methodName = "get"
                    + actionString.substring(0, 1).toUpperCase() + actionString.substring(1)
                    + element + "Args";
            try {
                // The lookup is on PersistScriptBuilder.class with exactly one
                // ConfigAspectDiffTree parameter. A subclass override of an existing args method
                // still runs through invoke, but a method that exists only in a subclass is not
                // found. Overloads with other parameter lists, such as the two-argument
                // getCreateServerArgs, are never picked.
                Method createMethod = PersistScriptBuilder.class.getDeclaredMethod(methodName, ConfigAspectDiffTree.class);
                args = (String) createMethod.invoke(this, diffTree);
            } catch (NoSuchMethodException e) {
                // A missing args method is only logged: args stays empty, and the command is still
                // emitted as name() with no argument.
                _log.warn("The method \"" + methodName + "\" does not exist in the " + getClass().getSimpleName());
            } catch (InvocationTargetException e) {
                // Reflection wraps the checked exceptions the args methods throw. A veto is
                // unwrapped into a skip. Any other cause, including a validation
                // PersistScriptBuilderException or an unboxing NullPointerException, is rethrown
                // wrapped with the method name.
                if (e.getCause() instanceof PersistScriptVetoException) {
                    return null;
                }
                throw new PersistScriptBuilderException("Error invoking script builder args method " + methodName, e);
            } catch (IllegalAccessException e) {
                throw new PersistScriptBuilderException("Error invoking script builder args method " + methodName, e);
            }

            // Example results: deleteLibrary({...}) from a populated map, or
            // deleteResourceAdapter(None) when the options map is empty.
            return actionString + element + "(" + args + ")";
        }
        return null;
    }

    /**
     * Reached reflectively for a CREATE of element Server. It delegates with clusterMember false,
     * so a server flagged as a new cluster member is vetoed on this path.
     */
    protected String getCreateServerArgs(ConfigAspectDiffTree serverTree) throws PersistScriptBuilderException, PersistScriptVetoException {
        return getCreateServerArgs(serverTree, false);
    }

    /**
     * Reached for a CREATE of element ClusterMember. It delegates with true, so the same server
     * data yields a command only when it is flagged as a new cluster member.
     */
    protected String getCreateClusterMemberArgs(ConfigAspectDiffTree serverTree) throws PersistScriptBuilderException, PersistScriptVetoException {
        return getCreateServerArgs(serverTree, true);
    }

    protected String getCreateServerArgs(ConfigAspectDiffTree serverTree, boolean clusterMember)
            throws PersistScriptBuilderException, PersistScriptVetoException {

        validateRequiredAttributes(serverTree, new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.NODE_NAME});
        // The attribute must be present as a Boolean: unboxing a null throws NullPointerException,
        // which getCommand reports as a PersistScriptBuilderException.
        boolean isNewClusterMember = (Boolean) serverTree.getAttributeValue(WasAspectTypeMap.NEW_CLUSTER_MEMBER);
        //if server type and cluster member do not match, no need to execute the command
        if (clusterMember ^ isNewClusterMember) {
           throw new PersistScriptVetoException();
        }
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        addModificationToMap(WasAspectTypeMap.NAME, serverTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.DEVELOPMENT_MODE, serverTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NODE_NAME, serverTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.CLUSTER_NAME, serverTree, optionsMap);

        // Listener addresses, services and web-container settings are added after the simple
        // attributes, in that order, so they come last in the rendered dictionary.
        processServerAddresses(serverTree, optionsMap);
        processServices(serverTree, optionsMap);
        processWebContainer(serverTree, optionsMap);
        
        return getStandardArgsString(optionsMap);
    }

    /**
     * Identifies the server by ID and always sends NODE_NAME, because addAttributeToMap copies any
     * present value even if unchanged. NAME, DEVELOPMENT_MODE and CLUSTER_NAME appear only when
     * modified.
     */
    protected String getModifyServerArgs(ConfigAspectDiffTree serverTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        validateRequiredAttributes(serverTree, new String[]{WasAspectTypeMap.NODE_NAME});
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(serverTree));
        addAttributeToMap(WasAspectTypeMap.NODE_NAME, serverTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NAME, serverTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.DEVELOPMENT_MODE, serverTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.CLUSTER_NAME, serverTree, optionsMap);

        processServerAddresses(serverTree, optionsMap);
        processServices(serverTree, optionsMap);
        processWebContainer(serverTree, optionsMap);
        
        return getStandardArgsString(optionsMap);
    }

    protected String getDeleteServerArgs(ConfigAspectDiffTree serverTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        // A delete sends only the ID; a null or blank id throws before anything is rendered.
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(serverTree));
        return getStandardArgsString(optionsMap);
    }

    /**
     * Adds arguments for service updates in a server
     */
    private void processServices(ConfigAspectDiffTree serverTree, Map optionsMap) throws PersistScriptBuilderException {
        // Reads only the first SERVICES child. Each service that is new or has modifications
        // becomes a nested map keyed by its NAME value. NAME is always included, while ENABLE and
        // properties are included only when changed.
        if(serverTree.hasChild(WasAspectTypeMap.SERVICES)) {
            ConfigAspectDiffTree servicesTree = serverTree.getChildren(WasAspectTypeMap.SERVICES).get(0);
            if (servicesTree != null) {
                Map servicesTypeMap = new LinkedHashMap();
                List<ConfigAspectDiffTree> services = servicesTree.getChildren(WasAspectTypeMap.SERVICE);
                if (services != null && !services.isEmpty()) {

                    for (ConfigAspectDiffTree service : services) {
                        if ((service.getAction() == ConfigAspectDiffTree.DiffAction.CREATE) || (service.hasModifications())) {
                            Map serviceMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
                            addAttributeToMap(WasAspectTypeMap.NAME, service, serviceMap);
                            addModificationToMap(WasAspectTypeMap.ENABLE, service, serviceMap);
                            addPropertiesOptions(service, serviceMap);
                            // Two services with the same NAME value collapse into one entry, and
                            // the later one wins.
                            servicesTypeMap.put(service.getAttributeValue(WasAspectTypeMap.NAME), serviceMap);
                        }
                    }
                    // Added whenever at least one service exists, so if none qualifies the key
                    // still appears and renders as an empty dictionary {}.
                    optionsMap.put(WasAspectTypeMap.SERVICES, servicesTypeMap);
                }
            }
        }
    }


    /**
     * Adds arguments for WebContainer Modifications in Server
     * 
     * @param serverTree
     * @param optionsMap
     * @throws PersistScriptBuilderException
     */
    private void processWebContainer(ConfigAspectDiffTree serverTree, Map optionsMap) throws PersistScriptBuilderException {
        // Reads only the first WEB_CONTAINER child. The entry is added whenever that child exists,
        // so a container with no property changes renders as {}.
        if(serverTree.hasChild(WasAspectTypeMap.WEB_CONTAINER)) {
            ConfigAspectDiffTree webContianerTree = serverTree.getChildren(WasAspectTypeMap.WEB_CONTAINER).get(0);
            if (webContianerTree != null) {
                Map servicesTypeMap = new LinkedHashMap();
                addPropertiesOptions(webContianerTree, servicesTypeMap);
                optionsMap.put(WasAspectTypeMap.WEB_CONTAINER, servicesTypeMap);
            }
        }        
    }

    /**
     * Adds arguments for Server Address Modifications in Server
     * 
     * @param serverTree
     * @param optionsMap
     * @throws PersistScriptBuilderException
     */
    private void processServerAddresses(ConfigAspectDiffTree serverTree, Map optionsMap) throws PersistScriptBuilderException {
        // Only the first listener-address tree is read, and for each endpoint type only its first
        // tree.
        List<ConfigAspectDiffTree> listAddrTrees = serverTree.getChildren(WasAspectTypeMap.LISTENER_ADDRESS);
        if (listAddrTrees != null && !listAddrTrees.isEmpty()) {
            Map<String, String> listenerAddressTypeMap = new HashMap<String, String>();
            listenerAddressTypeMap.put(WasAspectTypeMap.BOOTSTRAP_LISTENER_ADDRESS, "BOOTSTRAP_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.ADMIN_LISTENER_ADDRESS, "WC_adminhost");
            listenerAddressTypeMap.put(WasAspectTypeMap.ADMIN_SSL_LISTENER_ADDRESS, "WC_adminhost_secure");
            listenerAddressTypeMap.put(WasAspectTypeMap.HTTP_LISTENER_ADDRESS, "WC_defaulthost");
            listenerAddressTypeMap.put(WasAspectTypeMap.HTTPS_LISTENER_ADDRESS, "WC_defaulthost_secure");
            listenerAddressTypeMap.put(WasAspectTypeMap.SOAP_LISTENER_ADDRESS, "SOAP_CONNECTOR_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.SIB_LISTENER_ADDRESS, "SIB_ENDPOINT_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.SIB_SSL_LISTENER_ADDRESS, "SIB_ENDPOINT_SECURE_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.ORB_LISTENER_ADDRESS, "ORB_LISTENER_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS, "CSIV2_SSL_SERVERAUTH_LISTENER_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS, "CSIV2_SSL_MUTUALAUTH_LISTENER_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS, "SAS_SSL_SERVERAUTH_LISTENER_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.DCS_UNICAST_LISTENER_ADDRESS, "DCS_UNICAST_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.SIP_LISTENER_ADDRESS, "SIP_DEFAULTHOST");
            listenerAddressTypeMap.put(WasAspectTypeMap.SIP_SSL_LISTENER_ADDRESS, "SIP_DEFAULTHOST_SECURE");
            listenerAddressTypeMap.put(WasAspectTypeMap.SIB_MQ_LISTENER_ADDRESS, "SIB_MQ_ENDPOINT_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.SIB_MQ_SSL_LISTENER_ADDRESS, "SIB_MQ_ENDPOINT_SECURE_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.IPC_LISTENER_ADDRESS, "IPC_CONNECTOR_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.NODE_DISCOVERY_LISTENER_ADDRESS, "NODE_DISCOVERY_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.NODE_MULTICAST_LISTENER_ADDRESS, "NODE_MULTICAST_DISCOVERY_ADDRESS");
            listenerAddressTypeMap.put(WasAspectTypeMap.NODE_IPV6_LISTENER_ADDRESS, "NODE_IPV6_MULTICAST_DISCOVERY_ADDRESS");

            ConfigAspectDiffTree listAddrTree = listAddrTrees.get(0);
            Map<String, List<ConfigAspectDiffTree>> endpoints = listAddrTree.getChildrenMap();
            if (endpoints != null && !endpoints.isEmpty()) {

                for (String endpoint : endpoints.keySet()) {
                    // An endpoint key outside the table aborts the whole build instead of being
                    // skipped.
                    if (!listenerAddressTypeMap.containsKey(endpoint)) {
                        throw new PersistScriptBuilderException("Encountered unknown listener address type: " + endpoint);
                    }
                    ConfigAspectDiffTree endPointTree = endpoints.get(endpoint).get(0);
                    // A newly created listener-address tree sends every endpoint; otherwise only
                    // endpoints with modifications are sent.
                    if (listAddrTree.getAction() == ConfigAspectDiffTree.DiffAction.CREATE || endPointTree.hasModifications()) {
                        // Host, Port and Enable must all be present, though below only the
                        // modified ones are copied. The names here are literals, while the copies
                        // use the HOST, PORT and ENABLE constants.
                        validateRequiredAttributes(endPointTree, new String[]{"Host", "Port", "Enable"});
                        Map endpointMap = new LinkedHashMap();
                        addModificationToMap(WasAspectTypeMap.HOST, endPointTree, endpointMap);
                        addModificationToMap(WasAspectTypeMap.PORT, endPointTree, endpointMap);
                        addModificationToMap(WasAspectTypeMap.ENABLE, endPointTree, endpointMap);
                        // Example: a changed bootstrap endpoint becomes "BOOTSTRAP_ADDRESS" :
                        // {...} at the top level of the server options, next to Name and the other
                        // simple fields, not nested under a listener key.
                        optionsMap.put(listenerAddressTypeMap.get(endpoint), endpointMap);
                    }
                }
            }
        }        
    }

    /**
     * Only NAME is required. First-member fields are sent when set; the modify variant does not
     * send them.
     */
    protected String getCreateServerClusterArgs(ConfigAspectDiffTree clusterTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(clusterTree, new String[]{ WasAspectTypeMap.NAME });
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        addModificationToMap(WasAspectTypeMap.NAME, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.FIRST_CLUSTER_MEMBER, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.FIRST_CLUSTER_MEMBER_NODE, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.ENABLE_HA, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.ENABLED_MEM_TO_MEM_REPLICATION, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NODE_GROUP_NAME, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.SERVER_TYPE, clusterTree, optionsMap);
        return getStandardArgsString(optionsMap);
    }

    /**
     * Identified by ID. A rename goes through the NAME modification, and the first-member fields
     * cannot change here.
     */
    protected String getModifyServerClusterArgs(ConfigAspectDiffTree clusterTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(clusterTree));
        addModificationToMap(WasAspectTypeMap.NAME, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.ENABLE_HA, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.ENABLED_MEM_TO_MEM_REPLICATION, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NODE_GROUP_NAME, clusterTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.SERVER_TYPE, clusterTree, optionsMap);
        return getStandardArgsString(optionsMap);
    }

    protected String getDeleteServerClusterArgs(ConfigAspectDiffTree clusterTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        // Delete sends only the ID, as every ID-based delete method does.
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(clusterTree));
        return getStandardArgsString(optionsMap);
    }

    /**
     * Uses addCommonTargetingOptions, which accepts several targets, unlike the single-target
     * addTargetingOptions that most resources use.
     */
    protected String getCreateApplicationArgs(ConfigAspectDiffTree appTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(appTree, new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.SOURCE_PATH});
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing

        addModificationToMap(WasAspectTypeMap.NAME, appTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.SOURCE_PATH, appTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.BINARIES_URL, appTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.STARTING_WEIGHT, appTree, optionsMap);
        addCommonTargetingOptions(appTree, optionsMap);

        return getStandardArgsString(optionsMap);
    }

    protected String getCreateResourceAdapterArgs(ConfigAspectDiffTree raTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(raTree, new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.ARCHIVE_PATH});
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing

        addModificationToMap(WasAspectTypeMap.NAME, raTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.ARCHIVE_PATH, raTree, optionsMap);
        // Connection factories are sent from their current attribute values, not only from
        // modifications.
        addJ2CConnectionFacModificationToMap(WasAspectTypeMap.J2C_CONNECTION_FACTORY, raTree, optionsMap);
        addCommonTargetingOptions(raTree, optionsMap);

        return getStandardArgsString(optionsMap);
    }

    /**
     * Copies the current NAME and JNDI_NAME of every child of the given type, changed or not, and
     * the interface only when it is non-blank. With no such children, nothing is put. The list is
     * stored under J2C_CONNECTION_FACTORY whatever type is passed. Each entry is a HashMap, so key
     * order inside an entry is not fixed.
     */
    private void addJ2CConnectionFacModificationToMap(String type, ConfigAspectDiffTree raTreeNode, Map optionsMap) {
        List<ConfigAspectDiffTree> j2cConnFacs = raTreeNode.getChildren(type);
        if(j2cConnFacs == null) {
            _log.debug("No J2CConnection Factory defined.......");
            return;
        }

        List<Object> jcConnFatoryList = new ArrayList<Object>();
        for(ConfigAspectDiffTree j2cConnFac  : j2cConnFacs) {
            String j2cName = (String) j2cConnFac.getAttributeValue(WasAspectTypeMap.NAME);
            String jndiName = (String) j2cConnFac.getAttributeValue(WasAspectTypeMap.JNDI_NAME);
            String connFactoryInf = (String) j2cConnFac.getAttributeValue(WasAspectTypeMap.CONNECTION_FACTORY_INTERFACE);
            Map j2cConnMap = new HashMap<Object, Object>();
            j2cConnMap.put(WasAspectTypeMap.NAME, j2cName);
            j2cConnMap.put(WasAspectTypeMap.JNDI_NAME, jndiName);
            if (connFactoryInf != null && connFactoryInf.trim().length() > 0 ) {
                j2cConnMap.put(WasAspectTypeMap.CONNECTION_FACTORY_INTERFACE, connFactoryInf);
            }

            jcConnFatoryList.add(j2cConnMap);
        }
        optionsMap.put(WasAspectTypeMap.J2C_CONNECTION_FACTORY, jcConnFatoryList);
    }    
    
    /**
     * Applications are addressed by NAME, not by ID. NAME is always sent, because
     * addAttributeToMap copies it whether or not it changed.
     */
    protected String getModifyApplicationArgs(ConfigAspectDiffTree appTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(appTree, new String[]{WasAspectTypeMap.NAME});
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing

        addAttributeToMap(WasAspectTypeMap.NAME, appTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.STARTING_WEIGHT, appTree, optionsMap);
        addCommonTargetingOptions(appTree, optionsMap);

        return getStandardArgsString(optionsMap);
    }

    protected String getDeleteApplicationArgs(ConfigAspectDiffTree appTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(appTree, new String[]{WasAspectTypeMap.NAME});
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing

        // Delete sends only the application's current NAME.
        addAttributeToMap(WasAspectTypeMap.NAME, appTree, optionsMap);

        return getStandardArgsString(optionsMap);
    }

    /**
     * The id is parsed into name, node and server instead of being sent whole. If parsing fails
     * the map stays empty, and the call is rendered with None as its argument.
     */
    protected String getDeleteResourceAdapterArgs(ConfigAspectDiffTree raTree) throws PersistScriptBuilderException {
        _log.debug("raTree.getId(): " + raTree.getId());
        // A plain HashMap, so the three keys may appear in any order in the rendered dictionary.
        Map optionsMap = new HashMap();
        popuplateResourceAdapterDeleteMap(raTree.getId(), optionsMap);

        _log.debug("ResourceAdapter delete optionsMap");

        return getStandardArgsString(optionsMap);
    }

    /**
     * Expects the segments /Name:, /Node: and /Server: in that order, with the server running to
     * the end. Worked example: for a/Name:ra1/Node:n1/Server:s1, name spans 7 to 10 and gives ra1,
     * node spans 16 to 18 and gives n1, server spans 26 to 28 and gives s1.
     */
    private void popuplateResourceAdapterDeleteMap(String id, Map optionsMap) {
        String namel = "/Name:";
        String nodel = "/Node:";
        String serverl = "/Server:";
        if ( id == null ) {
            return;
        }

        int startIndex = id.indexOf(namel) + namel.length();
        int endIndex = id.indexOf(nodel);
        String name =  getParsedValue(id, startIndex , endIndex);
        if (name == null) {
            return;
        }

        startIndex =  id.indexOf(nodel) + nodel.length();
        endIndex = id.indexOf(serverl);
        String node =  getParsedValue(id, startIndex , endIndex);
        if (node == null) {
            return;
        }

        startIndex =  id.indexOf(serverl) + serverl.length();
        endIndex = id.length();
        String server =  getParsedValue(id, startIndex , endIndex);
        if (server == null) {
            return;
       }

       // Nothing is put unless all three parts parsed, so the map ends up either complete or
       // empty.
       optionsMap.put(WasAspectTypeMap.NAME, name);
       optionsMap.put(WasAspectTypeMap.NODE, node);
       optionsMap.put(WasAspectTypeMap.SERVER, server);
    }

    /**
     * Returns null for a negative or out-of-range start, an end beyond the string, or an empty or
     * reversed span. Only non-empty spans that substring accepts reach the call.
     */
    private static String getParsedValue(String str, int startIndex, int endIndex) {
       int length = str.length();
       if ( startIndex < 0 ||
               startIndex >= length ||
               endIndex > length  ||
               endIndex <= startIndex ) {
          return null;
       }
       return str.substring(startIndex, endIndex);
    }


    /**
     * CLASS_PATH is required here but optional in the modify variant; targeting uses the
     * single-target form.
     */
    protected String getCreateLibraryArgs(ConfigAspectDiffTree libTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(libTree, new String[]{ WasAspectTypeMap.NAME, WasAspectTypeMap.CLASS_PATH });
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        addModificationToMap(WasAspectTypeMap.NAME, libTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.CLASS_PATH, libTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NATIVE_PATH, libTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.ISOLATED_CLASS_LOADER, libTree, optionsMap);
        addTargetingOptions(libTree, optionsMap);
        return getStandardArgsString(optionsMap);
    }

    protected String getModifyLibraryArgs(ConfigAspectDiffTree libTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(libTree));
        addModificationToMap(WasAspectTypeMap.NAME, libTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.CLASS_PATH, libTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NATIVE_PATH, libTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.ISOLATED_CLASS_LOADER, libTree, optionsMap);
        return getStandardArgsString(optionsMap);
    }

    protected String getDeleteLibraryArgs(ConfigAspectDiffTree libTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(libTree));
        return getStandardArgsString(optionsMap);
    }


    /**
     * Fields shared by queues and topics, copied only when modified. The result is an ordered map
     * that callers merge after their own destination-name key.
     */
    protected Map getDestinationArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        addModificationToMap(WasAspectTypeMap.NAME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.JNDI_NAME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.BUS_NAME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.DELIVERY_MODE, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.TIME_TO_LIVE, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.PRIORITY, cfTree, optionsMap);
        return optionsMap;
    }


    protected String getCreateQueueArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(cfTree,
             new String[]{ WasAspectTypeMap.NAME, WasAspectTypeMap.JNDI_NAME, WasAspectTypeMap.BUS_NAME, WasAspectTypeMap.QUEUE_NAME });

        Map optionsMap = new LinkedHashMap();
        // QUEUE_NAME goes in first. putAll then appends the shared fields in their own order, and
        // targeting comes last.
        addModificationToMap(WasAspectTypeMap.QUEUE_NAME, cfTree, optionsMap);
        Map queueMap = getDestinationArgs(cfTree);
        optionsMap.putAll(queueMap);
        addTargetingOptions(cfTree,optionsMap);
        return getStandardArgsString(optionsMap);
    }

    protected String getModifyQueueArgs(ConfigAspectDiffTree qTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        // ID goes first, so the modify call always leads with the object it changes; targeting is
        // not sent on modify.
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(qTree));
        addModificationToMap(WasAspectTypeMap.QUEUE_NAME, qTree, optionsMap);
        Map queueMap = getDestinationArgs(qTree);
        optionsMap.putAll(queueMap);
        return getStandardArgsString(optionsMap);
    }

    protected String getDeleteQueueArgs(ConfigAspectDiffTree qTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(qTree));
        return getStandardArgsString(optionsMap);
    }

    protected String getCreateTopicArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(cfTree,
                new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.JNDI_NAME, WasAspectTypeMap.BUS_NAME, WasAspectTypeMap.TOPIC_NAME});

        Map optionsMap = new LinkedHashMap();
        // Same layout as the queue case, with TOPIC_NAME leading.
        addModificationToMap(WasAspectTypeMap.TOPIC_NAME, cfTree, optionsMap);
        Map topicMap = getDestinationArgs(cfTree);
        optionsMap.putAll(topicMap);
        addTargetingOptions(cfTree,optionsMap);
        return getStandardArgsString(optionsMap);
    }

    protected String getModifyTopicArgs(ConfigAspectDiffTree tTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(tTree));
        addModificationToMap(WasAspectTypeMap.TOPIC_NAME, tTree, optionsMap);
        Map queueMap = getDestinationArgs(tTree);
        optionsMap.putAll(queueMap);
        return getStandardArgsString(optionsMap);
    }

    protected String getDeleteTopicArgs(ConfigAspectDiffTree tTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
        optionsMap.put(WasAspectTypeMap.ID, getIdRequired(tTree));
        return getStandardArgsString(optionsMap);
    }

    /**
     * Collects pool settings into a nested map stored under CONNECTION_POOL only when something
     * changed, so an untouched pool adds no key.
     */
    protected void  addConnectionPoolOptions(ConfigAspectDiffTree cfTree, Map options) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap();
        addModificationToMap(WasAspectTypeMap.CONNECTION_TIMEOUT, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.MAX_CONNECTION, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.MIN_CONNECTIONS, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.UNUSED_TIMEOUT, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.REAP_TIME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.AGED_TIMEOUT, cfTree, optionsMap);

        addModificationToMap(WasAspectTypeMap.FREE_POOL_DISTRIBUTION_TABLE_SIZE, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NUMBER_OF_FREE_POOL_PARTITION, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NUMBER_OF_SHARED_POOL_PARTITION, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NUMBER_OF_UNSHARED_POOL_PARTITION, cfTree, optionsMap);

        addModificationToMap(WasAspectTypeMap.STUCK_THRESHOLD, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.STUCK_TIME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.STUCK_TIMER_TIME, cfTree, optionsMap);

        addModificationToMap(WasAspectTypeMap.TEST_CONNECTION, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.TEST_CONNECTION_INTERVAL, cfTree, optionsMap);

        addModificationToMap(WasAspectTypeMap.SURGE_CREATION_INTERVAL, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.SURGE_THRESHOLD, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.PURGE_POLICY, cfTree, optionsMap);

        // Custom pool properties come from the PROPERTIES child's KEY_VALUE entries through the
        // three-argument addPropertiesOptions, which sends every entry, changed or not.
        addPropertiesOptions(cfTree, optionsMap, WasAspectTypeMap.PROPERTIES);
        if (!optionsMap.isEmpty()) {
            options.put(WasAspectTypeMap.CONNECTION_POOL, optionsMap);
        }
    }

    /**
     * Fields shared by the three connection factory kinds; callers merge the returned map after
     * their kind-specific keys.
     */
    protected Map getCommonConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
        Map optionsMap = new LinkedHashMap();
        addModificationToMap(WasAspectTypeMap.NAME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.JNDI_NAME, cfTree, optionsMap);

        addModificationToMap(WasAspectTypeMap.BUS_NAME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.PROVIDER_ENDPOINTS, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.CLIENT_ID, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.NON_PERSISTENT_MAPPING, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.PERSISTENT_MAPPING, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.READ_AHEAD, cfTree, optionsMap);

        addModificationToMap(WasAspectTypeMap.TARGET_MEMBER, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.TARGET_TYPE, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.TARGET_SIGNIFICANCE, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.TARGET_TRANSPORT_CHAIN, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.CONNECTION_PROXIMITY, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.AUTH_DATA_ALIAS, cfTree, optionsMap);

        //add connection pool stuff
        if(cfTree.hasChild(WasAspectTypeMap.CONNECTION_POOL)) {
            // Only the first CONNECTION_POOL child is read.
            ConfigAspectDiffTree cpTree = cfTree.getChildren(WasAspectTypeMap.CONNECTION_POOL).get(0);
              addConnectionPoolOptions(cpTree, optionsMap);
        }

        return optionsMap;
    }

    protected String getCreateConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
        validateRequiredAttributes(cfTree,
                    new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.JNDI_NAME, WasAspectTypeMap.BUS_NAME, WasAspectTypeMap.TARGET_TRANSPORT_CHAIN});

        Map optionsMap = new LinkedHashMap();
        // Kind-specific prefixes and durable-subscription fields come first, then the common
        // fields. A key already present would keep its position under putAll and only take the new
        // value.
        addModificationToMap(WasAspectTypeMap.TEMP_QUEUE_NAME_PREFIX, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.TEMP_TOPIC_NAME_PREFIX, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.DURABLE_SUBSCRIPTION_HOME, cfTree, optionsMap);
        addModificationToMap(WasAspectTypeMap.SHARE_DURABLE_SUBSCRIPTION, cfTree, optionsMap);

        Map commonMap = getCommonConnectionFactoryArgs(cfTree);
        optionsMap.putAll(commonMap);
        addTargetingOptions(cfTree, optionsMap);
        return getStandardArgsString(optionsMap);
   }

   protected String getModifyConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap();
       // ID first and no targeting; the same field sets as the create variant otherwise.
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(cfTree));
       addModificationToMap(WasAspectTypeMap.TEMP_QUEUE_NAME_PREFIX, cfTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.TEMP_TOPIC_NAME_PREFIX, cfTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.DURABLE_SUBSCRIPTION_HOME, cfTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SHARE_DURABLE_SUBSCRIPTION, cfTree, optionsMap);

       Map commonMap = getCommonConnectionFactoryArgs(cfTree);
       optionsMap.putAll(commonMap);
       return getStandardArgsString(optionsMap);
   }

   protected String getDeleteConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(cfTree));
       return getStandardArgsString(optionsMap);
   }


   /**
    * One member's options: NAME, a non-empty messaging-engine map, and targeting modifications. An
    * unchanged member gives an empty map, which getSIBusMembersArgs uses to skip it unless it is
    * being deleted.
    */
   protected Map getSIBusMembersOptions(ConfigAspectDiffTree busMemTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //  ordering is important if a parent element relies on the child element existing
       addModificationToMap(WasAspectTypeMap.NAME, busMemTree, optionsMap);
       if (busMemTree.hasChild(WasAspectTypeMap.BUS_MESSAGING_ENGINE)) {
           ConfigAspectDiffTree tree = busMemTree.getChildren(WasAspectTypeMap.BUS_MESSAGING_ENGINE).get(0);
           Map msgEngOptionsMap = getMessagingEngineArgs(tree);
           if (!msgEngOptionsMap.isEmpty()) {
               optionsMap.put(WasAspectTypeMap.BUS_MESSAGING_ENGINE, msgEngOptionsMap);
           }
       }
       addTargetingOptions(busMemTree, optionsMap);
       return optionsMap;
   }


   protected String getCreateJdbcProviderArgs(ConfigAspectDiffTree jdbcTree) throws PersistScriptBuilderException {
      // ordering is important if a parent element relies on the child element existing
       validateRequiredAttributes(jdbcTree, new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.PROVIDER_TYPE});
       Map optionsMap = getJdbcProviderArgs(jdbcTree);
       addTargetingOptions(jdbcTree, optionsMap);
       // PROVIDER_KEY takes the raw ID attribute, and a null renders as None. New datasources use
       // the same option name to refer to a provider created in the same script, and the CREATE
       // JDBC_PROVIDER row sorts before CREATE DATASOURCE.
       optionsMap.put(WasAspectTypeMap.PROVIDER_KEY, jdbcTree.getAttributeValue(WasAspectTypeMap.ID));
       return getStandardArgsString(optionsMap);
   }


   protected String getDeleteJdbcProviderArgs(ConfigAspectDiffTree jdbcTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(jdbcTree));
       return getStandardArgsString(optionsMap);
   }

   protected String getModifyJdbcProviderArgs(ConfigAspectDiffTree jdbcTree) throws PersistScriptBuilderException {
       // The map is built first, so on modify the ID is appended last, unlike most modify methods.
       Map optionsMap = getJdbcProviderArgs(jdbcTree);
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(jdbcTree));
       return getStandardArgsString(optionsMap);
   }

   /**
    * Shared by create and modify. The key/value entries of the first PROPERTY_SET child are nested
    * under PROPERTY_SET.
    */
   protected Map getJdbcProviderArgs(ConfigAspectDiffTree jdbcTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       addModificationToMap(WasAspectTypeMap.NAME, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.CLASS_PATH, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.ISOLATED_CLASS_LOADER, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.IMPLEMENTATION_CLASS_NAME, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.XA, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.NATIVE_PATH, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.PROVIDER_TYPE, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.DESCRIPTION, jdbcTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.USE_TEMPLATE_TO_CREATE, jdbcTree, optionsMap);

       if (jdbcTree.hasChild(WasAspectTypeMap.PROPERTY_SET)) {
           ConfigAspectDiffTree tree = jdbcTree.getChildren(WasAspectTypeMap.PROPERTY_SET).get(0);
           addPropertySetOptions(tree, optionsMap, WasAspectTypeMap.PROPERTY_SET);
       }
       return optionsMap;
   }


   /**
    * TEMPLATE_NAME is required here, so every created datasource has one present.
    */
   protected String getCreateDatasourceArgs(ConfigAspectDiffTree dsTree) throws PersistScriptBuilderException {
       // ordering is important if a parent element relies on the child element existing
       validateRequiredAttributes(dsTree, new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.JNDI_NAME, WasAspectTypeMap.TEMPLATE_NAME});
       Map optionsMap = getCreateDatasourceOptions(dsTree);
       return getStandardArgsString(optionsMap);
   }

   protected String getDeleteDatasourceArgs(ConfigAspectDiffTree dsTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(dsTree));
       return getStandardArgsString(optionsMap);
   }

   protected Map getCreateDatasourceOptions(ConfigAspectDiffTree dsTree) throws PersistScriptBuilderException{
       Map dsOptionsMap = getDatasourceOptions(dsTree);
       addTargetingOptions(dsTree, dsOptionsMap);
       String providerId = (String) dsTree.getAttributeValue(WasAspectTypeMap.PROVIDER);
       // A missing provider aborts the build. The message carries the element name, not the
       // datasource's own NAME.
       if (providerId == null) {
           throw new PersistScriptBuilderException("No provider for datasource " + dsTree.getElementName());
       }
       /*
       A provider id with the temporary "(genId:)" format is passed as the provider key,
       any other id is passed as the id of an existing provider.
        */
       dsOptionsMap.put(providerId.startsWith("(genId:)")? WasAspectTypeMap.PROVIDER_KEY : WasAspectTypeMap.PROVIDER,
               dsTree.getAttributeValue(WasAspectTypeMap.PROVIDER));
       return dsOptionsMap;
   }

   protected String getModifyDatasourceArgs(ConfigAspectDiffTree dsTree) throws PersistScriptBuilderException{
       // No provider is sent on modify, and the ID comes last because the map is built first.
       Map optionsMap = getDatasourceOptions(dsTree);
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(dsTree));
       return getStandardArgsString(optionsMap);
   }

   /**
    * Takes the first DATASOURCE_CONFIGURABLE_PARAM child and nests only its modified values; an
    * unchanged child adds no key.
    */
   private void addDatasourceConfigurableParamOptions(ConfigAspectDiffTree dsTree, Map optionsMap) throws PersistScriptBuilderException{
       Map configurableParamMap = new LinkedHashMap();
       addModificationToMap(WasAspectTypeMap.SERVER_NAME, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.USER_NAME, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.DATABASE_NAME, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.PORT_NUMBER, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.TEST_TABLE, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.URL, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.SERVICE_NAME, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.PRE_TEST_SQL_STRING, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.PASSWORD, dsTree, configurableParamMap);
       addModificationToMap(WasAspectTypeMap.RAC_PERFORMANCE_SETTING, dsTree, configurableParamMap);
       if (!configurableParamMap.isEmpty()) {
           optionsMap.put(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM, configurableParamMap);
       }
   }

   /**
    * Same pattern for the pre-test settings: only modified values are nested, and an unchanged
    * child adds no key.
    */
   private void addConnectionTestOptions(ConfigAspectDiffTree dsTree, Map optionsMap) throws PersistScriptBuilderException {
       Map conTestMap = new LinkedHashMap();
       addModificationToMap(WasAspectTypeMap.PRE_TEST_CONNECTION, dsTree, conTestMap);
       addModificationToMap(WasAspectTypeMap.RETRY_INTERVAL, dsTree, conTestMap);
       addModificationToMap(WasAspectTypeMap.RETRY_LIMIT, dsTree, conTestMap);
       if (!conTestMap.isEmpty()) {
           optionsMap.put(WasAspectTypeMap.CONNECTION_TEST, conTestMap);
       }
   }

   /**
    * Top-level fields come first. Nested configurable params, connection pool, connection test and
    * property set follow in that fixed order, each added only when its child exists and has
    * changed content.
    */
   protected Map getDatasourceOptions(ConfigAspectDiffTree dsTree) throws PersistScriptBuilderException {
       Map dsOptionsMap =  new LinkedHashMap();
       addModificationToMap(WasAspectTypeMap.NAME, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.AUTH_DATA_ALIAS, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.DESCRIPTION, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.CATEGORY, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.JNDI_NAME, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.DATASOURCE_HELPER_CLASSNAME, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.DIAGNOSE_CONNECTION_USAGE, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.LOG_MISSING_TRANSACTION_CONTEXT, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.MANAGED_CACHED_HANDLES, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.PROVIDER_TYPE, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.STATEMENT_CACHE_SIZE, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.XA_RECOVERY_AUTH_ALIAS, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.TEMPLATE_NAME, dsTree, dsOptionsMap);
       addModificationToMap(WasAspectTypeMap.USE_TEMPLATE_TO_CREATE, dsTree, dsOptionsMap);


       //add configurable params...
       if (dsTree.hasChild(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM )) {
           ConfigAspectDiffTree tree = dsTree.getChildren(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM).get(0);
           addDatasourceConfigurableParamOptions(tree, dsOptionsMap);
       }

       //add connection pool stuff
       if(dsTree.hasChild(WasAspectTypeMap.CONNECTION_POOL)) {
           ConfigAspectDiffTree cpTree = dsTree.getChildren(WasAspectTypeMap.CONNECTION_POOL).get(0);
           addConnectionPoolOptions(cpTree, dsOptionsMap);
       }

       //add connection testing:
       if(dsTree.hasChild(WasAspectTypeMap.PRE_TEST_CONFIG)) {
           ConfigAspectDiffTree ptTree = dsTree.getChildren(WasAspectTypeMap.PRE_TEST_CONFIG).get(0);
           addConnectionTestOptions(ptTree, dsOptionsMap);
       }

       if (dsTree.hasChild(WasAspectTypeMap.PROPERTY_SET)) {
           ConfigAspectDiffTree tree = dsTree.getChildren(WasAspectTypeMap.PROPERTY_SET).get(0);
           addPropertySetOptions(tree, dsOptionsMap, WasAspectTypeMap.PROPERTY_SET);
       }
       return dsOptionsMap;
   }




    /**
     * A file store is preferred: when both children exist, only FILE_STORE is read and DATA_STORE
     * is ignored.
     */
    protected Map getMessagingEngineArgs(ConfigAspectDiffTree engTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       addModificationToMap(WasAspectTypeMap.NAME, engTree, optionsMap);

       if (engTree.hasChild(WasAspectTypeMap.FILE_STORE)) {
           ConfigAspectDiffTree tree = engTree.getChildren(WasAspectTypeMap.FILE_STORE).get(0);
           Map fileStoreOptionsMap = getFileStoreArgs(tree);
           if (!fileStoreOptionsMap.isEmpty()) {
               optionsMap.put(WasAspectTypeMap.FILE_STORE, fileStoreOptionsMap);
           }
       } else if (engTree.hasChild(WasAspectTypeMap.DATA_STORE)) {
           ConfigAspectDiffTree tree = engTree.getChildren(WasAspectTypeMap.DATA_STORE).get(0);
           Map dataStoreOptionsMap = getDataStoreArgs(tree);
           if (!dataStoreOptionsMap.isEmpty()) {
               optionsMap.put(WasAspectTypeMap.DATA_STORE, dataStoreOptionsMap);
           }
       }
       return optionsMap;
    }

    /**
     * Each member's key is BUS_MEMBER followed by its position in the list, and skipped members
     * count too, so keys can have gaps. Example: the members unchanged then new give only
     * BUS_MEMBER1. Created members carry their options and ACTION. Deleted and modified members
     * also carry the bus name and the member's ID.
     */
    protected Map getSIBusMembersArgs(ConfigAspectDiffTree siBusTree, Map optionsMap) throws PersistScriptBuilderException {
       List<ConfigAspectDiffTree> members = siBusTree.getChildren(WasAspectTypeMap.BUS_MEMBER);
       if (members != null && !members.isEmpty()) {
           Map membersMap = new LinkedHashMap();
           int i=0;
           for (ConfigAspectDiffTree member : members) {
               Map map = getSIBusMembersOptions(member);
               // Created members with nothing to send are skipped, while deleted members are
               // always sent, even with an empty options map.
               if(!map.isEmpty() && member.getAction() == ConfigAspectDiffTree.DiffAction.CREATE){
                   map.put(WasAspectTypeMap.ACTION, WasAspectTypeMap.CREATE );
                   membersMap.put(WasAspectTypeMap.BUS_MEMBER + i, map);
               }
               else if ( member.getAction() == ConfigAspectDiffTree.DiffAction.DELETE ) {
                   map.put(WasAspectTypeMap.BUS_NAME, siBusTree.getAttributeValue(WasAspectTypeMap.NAME));
                   map.put(WasAspectTypeMap.ACTION, WasAspectTypeMap.DELETE );
                   map.put(WasAspectTypeMap.ID, getIdRequired(member));
                   membersMap.put(WasAspectTypeMap.BUS_MEMBER + i, map);
               }
               else if (!map.isEmpty() && ((member.getAction() == ConfigAspectDiffTree.DiffAction.MODIFY)||(member.getAction() == ConfigAspectDiffTree.DiffAction.NONE))) {
                   map.put(WasAspectTypeMap.BUS_NAME, siBusTree.getAttributeValue(WasAspectTypeMap.NAME));
                   map.put(WasAspectTypeMap.ACTION, WasAspectTypeMap.MODIFY );
                   map.put(WasAspectTypeMap.ID, getIdRequired(member));
                   addTargetingAttributeToMap(member, map);
                   membersMap.put(WasAspectTypeMap.BUS_MEMBER + i, map);

               }
               i++;
           }
           if (!membersMap.isEmpty()) {
               // The literal key SIBusMembers is used here, not a WasAspectTypeMap constant; with
               // no member to send, no key is added.
               optionsMap.put("SIBusMembers", membersMap);
           }
       }
       return optionsMap;
    }

    protected String getCreateActivationSpecArgs(ConfigAspectDiffTree actTree) throws PersistScriptBuilderException {
       validateRequiredAttributes(actTree,
       new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.JNDI_NAME, WasAspectTypeMap.BUS_NAME, WasAspectTypeMap.TARGET_TRANSPORT_CHAIN,
                    WasAspectTypeMap.DESTINATION_TYPE, WasAspectTypeMap.DESTINATION_JNDI_NAME});
       Map optionsMap = new LinkedHashMap();
       // getActivationSpectArg fills and returns the map it was given, so this reassignment keeps
       // the same object.
       optionsMap = getActivationSpectArg(actTree, optionsMap);
       addTargetingOptions(actTree, optionsMap);
       return getStandardArgsString(optionsMap);
    }

    protected String getModifyActivationSpecArgs(ConfigAspectDiffTree asTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(asTree));
       // The returned map is the one passed in, so the ID put just above stays first.
       optionsMap = getActivationSpectArg(asTree, optionsMap);
       return getStandardArgsString(optionsMap);
    }

    protected String getDeleteActivationSpecArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(cfTree));
       return getStandardArgsString(optionsMap);
    }

    /**
     * Copies modified fields into the given map and returns that same map, which lets callers put
     * the ID first.
     */
    protected Map getActivationSpectArg(ConfigAspectDiffTree actTree, Map optionsMap) throws PersistScriptBuilderException {
       addModificationToMap(WasAspectTypeMap.NAME, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.JNDI_NAME, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.DESCRIPTION, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.DESTINATION_JNDI_NAME, actTree, optionsMap);
       // Only QUEUE and TOPIC values are turned into javax.jms.Queue and javax.jms.Topic; any
       // other modified value adds no DESTINATION_TYPE entry.
       if(actTree.hasModification(WasAspectTypeMap.DESTINATION_TYPE)){
           //map the WAS destination type to the JMS interface name
           String type = (String)actTree.getAttributeValue(WasAspectTypeMap.DESTINATION_TYPE);
            if(type.equals(WasAspectTypeMap.QUEUE))
                optionsMap.put(WasAspectTypeMap.DESTINATION_TYPE, "javax.jms.Queue");
            if(type.equals(WasAspectTypeMap.TOPIC)) {
                optionsMap.put(WasAspectTypeMap.DESTINATION_TYPE, "javax.jms.Topic");
            }
       }
       addModificationToMap(WasAspectTypeMap.AUTHENTICATION_ALIAS, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.BUS_NAME, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.CLIENT_ID, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.PROVIDER_ENDPOINTS, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.TARGET_MEMBER, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.TARGET_TYPE, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.TARGET_SIGNIFICANCE, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.TARGET_TRANSPORT_CHAIN, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.READ_AHEAD, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.MAX_BATCH_SIZE, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.MAX_CONCURRENCY, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.FAILING_MESSAGE_DELAY, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.AUTO_STOP_SEQ_MESSAGE, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.MESSAGE_SELECTOR, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SHARE_DATASOURCE_WITH_CMP, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SUBSCRIPTION_DURABILITY, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SUBSCRIPTION_HOME, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SHARE_DURABLE_SUBSCRIPTION, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.DURABLE_SUBSCRIPTION_HOME, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.RETRY_INTERVAL, actTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.ALWAYS_ACTIVATE_ALL_MDBS, actTree, optionsMap);
       return optionsMap;
    }


   protected String getCreateTopicConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
       validateRequiredAttributes(cfTree,
               new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.JNDI_NAME, WasAspectTypeMap.BUS_NAME, WasAspectTypeMap.TARGET_TRANSPORT_CHAIN});

       Map optionsMap = new LinkedHashMap();
       // Topic factories send only the topic prefix and durable-subscription fields before the
       // common ones.
       addModificationToMap(WasAspectTypeMap.TEMP_TOPIC_NAME_PREFIX, cfTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.DURABLE_SUBSCRIPTION_HOME, cfTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SHARE_DURABLE_SUBSCRIPTION, cfTree, optionsMap);

       Map commonMap = getCommonConnectionFactoryArgs(cfTree);
       optionsMap.putAll(commonMap);
       addTargetingOptions(cfTree, optionsMap);
       return getStandardArgsString(optionsMap);
   }

   protected String getModifyTopicConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap();
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(cfTree));
          addModificationToMap(WasAspectTypeMap.TEMP_TOPIC_NAME_PREFIX, cfTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.DURABLE_SUBSCRIPTION_HOME, cfTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.SHARE_DURABLE_SUBSCRIPTION, cfTree, optionsMap);

          Map commonMap = getCommonConnectionFactoryArgs(cfTree);
          optionsMap.putAll(commonMap);
          return getStandardArgsString(optionsMap);
   }

   protected String getDeleteTopicConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(cfTree));
          return getStandardArgsString(optionsMap);
   }

   protected String getCreateQueueConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
          validateRequiredAttributes(cfTree,
                    new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.JNDI_NAME, WasAspectTypeMap.BUS_NAME, WasAspectTypeMap.TARGET_TRANSPORT_CHAIN});

          Map optionsMap = new LinkedHashMap();
          // Queue factories send only the queue prefix before the common ones.
          addModificationToMap(WasAspectTypeMap.TEMP_QUEUE_NAME_PREFIX, cfTree, optionsMap);
          Map commonMap = getCommonConnectionFactoryArgs(cfTree);
          optionsMap.putAll(commonMap);
          addTargetingOptions(cfTree, optionsMap);
          return getStandardArgsString(optionsMap);
   }

   protected String getModifyQueueConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap();
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(cfTree));
          addModificationToMap(WasAspectTypeMap.TEMP_QUEUE_NAME_PREFIX, cfTree, optionsMap);
          Map commonMap = getCommonConnectionFactoryArgs(cfTree);
          optionsMap.putAll(commonMap);
          return getStandardArgsString(optionsMap);
   }

   protected String getDeleteQueueConnectionFactoryArgs(ConfigAspectDiffTree cfTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(cfTree));
          return getStandardArgsString(optionsMap);
   }

    protected String getCreateCustomServiceArgs(ConfigAspectDiffTree svcTree) throws PersistScriptBuilderException {
          validateRequiredAttributes(svcTree, new String[]{WasAspectTypeMap.NAME, WasAspectTypeMap.CLASS_PATH, WasAspectTypeMap.CLASSNAME});
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          addModificationToMap(WasAspectTypeMap.NAME, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CLASS_PATH, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CLASSNAME, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.EXTERNAL_CONFIG_URL, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.ENABLE, svcTree, optionsMap);
          addPropertiesOptions(svcTree, optionsMap);
          // Targeting is called with clusters false. A target with only a cluster modified is
          // therefore skipped, and only a node or cell target is sent.
          addTargetingOptions(svcTree, optionsMap, false);
          return getStandardArgsString(optionsMap);
   }

    protected String getModifyCustomServiceArgs(ConfigAspectDiffTree svcTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(svcTree));
          addModificationToMap(WasAspectTypeMap.NAME, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CLASS_PATH, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CLASSNAME, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.EXTERNAL_CONFIG_URL, svcTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.ENABLE, svcTree, optionsMap);
          addPropertiesOptions(svcTree, optionsMap);
          return getStandardArgsString(optionsMap);
   }

    protected String getDeleteCustomServiceArgs(ConfigAspectDiffTree svcTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(svcTree));
          return getStandardArgsString(optionsMap);
   }

    protected String getCreateURLProviderArgs(ConfigAspectDiffTree urlProviderTree) throws PersistScriptBuilderException {
          validateRequiredAttributes(urlProviderTree, new String[]{WasAspectTypeMap.NAME});
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          addModificationToMap(WasAspectTypeMap.NAME, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.STREAM_HANDLER_CLASS_NAME, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.PROTOCOL, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CLASS_PATH, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.NATIVE_PATH, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.ISOLATED_CLASS_LOADER, urlProviderTree, optionsMap);
          // Properties use the add, delete and modify split of the two-argument
          // addPropertiesOptions.
          addPropertiesOptions(urlProviderTree, optionsMap);
          addTargetingOptions(urlProviderTree, optionsMap);
          return getStandardArgsString(optionsMap);
   }

    protected String getModifyURLProviderArgs(ConfigAspectDiffTree urlProviderTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(urlProviderTree));
          addModificationToMap(WasAspectTypeMap.NAME, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.STREAM_HANDLER_CLASS_NAME, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.PROTOCOL, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CLASS_PATH, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.NATIVE_PATH, urlProviderTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.ISOLATED_CLASS_LOADER, urlProviderTree, optionsMap);
          addPropertiesOptions(urlProviderTree, optionsMap);
          return getStandardArgsString(optionsMap);
   }

    protected String getDeleteURLProviderArgs(ConfigAspectDiffTree urlProviderTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(urlProviderTree));
          return getStandardArgsString(optionsMap);
   }

    protected String getCreateWorkManagerArgs(ConfigAspectDiffTree wmTree) throws PersistScriptBuilderException {
          validateRequiredAttributes(wmTree, new String[]{WasAspectTypeMap.NAME});

          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing

          addModificationToMap(WasAspectTypeMap.NAME, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.JNDI_NAME, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.DESCRIPTION, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CATEGORY, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.WORK_TIMEOUT, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.WORK_REQ_Q_FULL_ACTION, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.WORK_REQ_Q_SIZE, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.NUM_ALARM_THREADS, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.MIN_THREADS, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.MAX_THREADS, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.IS_GROWABLE, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.THREAD_PRIORITY, wmTree, optionsMap);
          // Service names become one semicolon-separated string under SERVICE_NAMES.
          addServiceNames(wmTree, optionsMap);
          addPropertiesOptions(wmTree, optionsMap);
          addTargetingOptions(wmTree, optionsMap);
          return getStandardArgsString(optionsMap);
   }

    protected String getModifyWorkManagerArgs(ConfigAspectDiffTree wmTree) throws PersistScriptBuilderException {
          Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
          // ID first, then the same fields as create, without targeting.
          optionsMap.put(WasAspectTypeMap.ID, getIdRequired(wmTree));

          addModificationToMap(WasAspectTypeMap.NAME, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.JNDI_NAME, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.DESCRIPTION, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.CATEGORY, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.WORK_TIMEOUT, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.WORK_REQ_Q_FULL_ACTION, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.WORK_REQ_Q_SIZE, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.NUM_ALARM_THREADS, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.MIN_THREADS, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.MAX_THREADS, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.IS_GROWABLE, wmTree, optionsMap);
          addModificationToMap(WasAspectTypeMap.THREAD_PRIORITY, wmTree, optionsMap);
          addServiceNames(wmTree, optionsMap);
          addPropertiesOptions(wmTree, optionsMap);
          return getStandardArgsString(optionsMap);
   }


   protected String getDeleteWorkManagerArgs(ConfigAspectDiffTree wmTree) throws PersistScriptBuilderException {
         Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
         optionsMap.put(WasAspectTypeMap.ID, getIdRequired(wmTree));
         return getStandardArgsString(optionsMap);
   }

   /**
    * Example: new or modified services named a and b give a;b. Services without a NAME are
    * skipped. If services exist but none qualifies, the key is still put with null, which renders
    * as None.
    */
   private void addServiceNames(ConfigAspectDiffTree wmTree, Map optionsMap) throws PersistScriptBuilderException {
       String svcNames = null;
       if(wmTree.hasChild(WasAspectTypeMap.SERVICE_NAMES)) {
           ConfigAspectDiffTree servicesTree = wmTree.getChildren(WasAspectTypeMap.SERVICE_NAMES).get(0);
           if (servicesTree != null) {
               List<ConfigAspectDiffTree> services = servicesTree.getChildren(WasAspectTypeMap.SERVICE);
               if (services != null && !services.isEmpty()) {
                    for (ConfigAspectDiffTree service : services) {
                        if (service.getAction() == ConfigAspectDiffTree.DiffAction.CREATE || service.hasModifications()) {
                           String name = (String)service.getAttributeValue(WasAspectTypeMap.NAME);
                           if ( name == null)
                             continue;
                           if (svcNames == null) {
                              svcNames = name;
                           } else {
                              svcNames =  svcNames + ";" + name;
                           }
                        }
                    }
                    optionsMap.put(WasAspectTypeMap.SERVICE_NAMES, svcNames);
                }
            }
        }
   }


    /**
     * Builds a map keyed by each property's NAME value, holding its modified VALUE and TYPE and
     * its quote-stripped DESCRIPTION. Properties with none of those modified are left out. Every
     * property must have a NAME or the build fails. HashMaps are used, so output order is not
     * fixed.
     */
    private void addPropertySetOptions(ConfigAspectDiffTree treeWithProperties, Map optionsMap, String elementName) throws PersistScriptBuilderException {
        if(treeWithProperties.hasChild(WasAspectTypeMap.KEY_VALUE)) {
            List<ConfigAspectDiffTree> properties = treeWithProperties.getChildren(WasAspectTypeMap.KEY_VALUE);
            Map propertyMap = new HashMap<Object, Object>();
            for (ConfigAspectDiffTree property : properties) {

                    Map propertyNameMap = new HashMap<Object, Object>();
                    validateRequiredAttributes(property, new String[]{WasAspectTypeMap.NAME});
                    addModificationToMap(WasAspectTypeMap.VALUE, property, propertyNameMap);
                    addModificationToMap(WasAspectTypeMap.TYPE, property, propertyNameMap);
                    // DESCRIPTION goes through the quote-stripping copy, so a description
                    // containing double quotes reaches the script without them.
                    addCustomModificationToMap(WasAspectTypeMap.DESCRIPTION, property, propertyNameMap);
                    addMapToAttributeMap(WasAspectTypeMap.NAME, property, propertyNameMap, propertyMap );
            }
            if (!propertyMap.isEmpty()) {
                optionsMap.put(elementName, propertyMap);
            }
        }
    }

    /**
     * Splits PROPERTY children into three lists. New ones go under the PROPERTIES key, removed
     * names under that key prefixed with Deleted, and changed ones under that key prefixed with
     * Modified. An empty list adds no key.
     */
    private void addPropertiesOptions(ConfigAspectDiffTree treeWithProperties, Map optionsMap) throws PersistScriptBuilderException {
        if(treeWithProperties.hasChild(WasAspectTypeMap.PROPERTIES)) {
            ConfigAspectDiffTree propset = treeWithProperties.getChildren(WasAspectTypeMap.PROPERTIES).get(0);
            if (propset.hasChild(WasAspectTypeMap.PROPERTY)) {
                Collection addPropCol = new ArrayList();
                Collection delPropCol = new ArrayList();
                Collection modPropCol = new ArrayList();

                List<ConfigAspectDiffTree> properties = propset.getChildren(WasAspectTypeMap.PROPERTY);
                for (ConfigAspectDiffTree property : properties) {
                    if (property.getAction() == ConfigAspectDiffTree.DiffAction.DELETE) {
                        // A deletion records the property's original NAME value.
                        delPropCol.add(property.getOriginalAttributeValue(WasAspectTypeMap.NAME));
                    } else if (property.hasChange()) {  // for MODIFY or NONE action, will check if they are modified.
                        validateRequiredAttributes(property, new String[]{WasAspectTypeMap.NAME});
                        Map propertyMap = new HashMap<Object, Object>();
                        addAttributeToMap(WasAspectTypeMap.NAME, property, propertyMap);
                        // Worked example: renaming property a to b with value 1 puts a in the
                        // deleted list, and a full map of b with its current value, required flag,
                        // type and description in the added list. The rename is thus replayed as a
                        // delete plus an add.
                        if (property.hasModification(WasAspectTypeMap.NAME)) {
                            delPropCol.add(property.getOriginalAttributeValue(WasAspectTypeMap.NAME));// renamed: delete the old name and add the property again

                            addAttributeToMap(WasAspectTypeMap.VALUE, property, propertyMap);
                            addAttributeToMap(WasAspectTypeMap.REQUIRED, property, propertyMap);
                            addAttributeToMap(WasAspectTypeMap.TYPE, property, propertyMap);
                            addAttributeToMap(WasAspectTypeMap.DESCRIPTION, property, propertyMap);
                            addPropCol.add(propertyMap);
                        } else {
                            addModificationToMap(WasAspectTypeMap.VALUE, property, propertyMap);
                            addModificationToMap(WasAspectTypeMap.REQUIRED, property, propertyMap);
                            addModificationToMap(WasAspectTypeMap.TYPE, property, propertyMap);
                            addModificationToMap(WasAspectTypeMap.DESCRIPTION, property, propertyMap);


                            // An unrenamed property goes to the added list when new and to the
                            // modified list otherwise. NAME is always present, and only the
                            // changed fields follow it.
                            if (property.getAction() == ConfigAspectDiffTree.DiffAction.CREATE) {
                                addPropCol.add(propertyMap);
                            } else {
                                modPropCol.add(propertyMap);
                            }
                        }

                    }
                }
                if (!addPropCol.isEmpty()) {
                    optionsMap.put(WasAspectTypeMap.PROPERTIES, addPropCol);
                }
                if (!delPropCol.isEmpty()) {
                    optionsMap.put("Deleted" + WasAspectTypeMap.PROPERTIES, delPropCol);
                }
                if (!modPropCol.isEmpty()) {
                    optionsMap.put("Modified" + WasAspectTypeMap.PROPERTIES, modPropCol);
                }
            }
        }
   }

   /**
    * Unlike the two-argument overload, every KEY_VALUE entry under the named child is sent,
    * changed or not. Each map holds NAME and VALUE only if modified, so an unchanged entry
    * contributes an empty map {} to the list.
    */
   private void addPropertiesOptions(ConfigAspectDiffTree treeWithProperties, Map optionsMap, String elementName) throws PersistScriptBuilderException {
         if(treeWithProperties.hasChild(elementName)) {
            ConfigAspectDiffTree propset = treeWithProperties.getChildren(elementName).get(0);
             if (propset.hasChild(WasAspectTypeMap.KEY_VALUE)) {
                Collection propCol = new ArrayList();
                List<ConfigAspectDiffTree> properties = propset.getChildren(WasAspectTypeMap.KEY_VALUE);
                for (ConfigAspectDiffTree property : properties) {
                     validateRequiredAttributes(property, new String[]{WasAspectTypeMap.NAME});
                     Map propertyMap = new HashMap<Object, Object>();
                     addModificationToMap(WasAspectTypeMap.NAME, property, propertyMap);
                     addModificationToMap(WasAspectTypeMap.VALUE, property, propertyMap);
                     propCol.add(propertyMap);
                }

                if (!propCol.isEmpty()) {
                   optionsMap.put(elementName, propCol);
                }
              }
         }
    }

    protected String getCreateSIBusArgs(ConfigAspectDiffTree siBusTree) throws PersistScriptBuilderException {
       validateRequiredAttributes(siBusTree, new String[]{WasAspectTypeMap.NAME});
       Map optionsMap = new LinkedHashMap(); //  ordering is important if a parent element relies on the child element existing

       addModificationToMap(WasAspectTypeMap.NAME, siBusTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SECURE, siBusTree, optionsMap);

       // Member changes are merged into the same map after NAME and SECURE.
       optionsMap =  getSIBusMembersArgs(siBusTree, optionsMap);
       return getStandardArgsString(optionsMap);
    }




   protected String getModifySIBusArgs(ConfigAspectDiffTree siBusTree) throws PersistScriptBuilderException {
      Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
      optionsMap.put(WasAspectTypeMap.ID, getIdRequired(siBusTree));
      // Besides the ID, only member changes are sent; bus-level fields such as SECURE are not sent
      // on modify.
      optionsMap =  getSIBusMembersArgs(siBusTree, optionsMap);
      return getStandardArgsString(optionsMap);
   }

   protected String getDeleteSIBusArgs(ConfigAspectDiffTree siBusTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       optionsMap.put(WasAspectTypeMap.ID, getIdRequired(siBusTree));
       return getStandardArgsString(optionsMap);
    }

    /**
     * Store settings copied only when modified; an empty result makes getMessagingEngineArgs leave
     * FILE_STORE out.
     */
    protected Map getFileStoreArgs(ConfigAspectDiffTree fileStoreTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       addModificationToMap(WasAspectTypeMap.LOG_SIZE, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.LOG_DIRECTORY, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.MIN_TEMPORARY_STORE_SIZE, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.MIN_PERMANENT_STORE_SIZE, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.MAX_PERMANENT_STORE_SIZE, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.MAX_TEMPORARY_STORE_SIZE, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.UNLIMITED_PERMANENT_STORE_SIZE, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.UNLIMITED_TEMPORARY_STORE_SIZE, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.PERMANENT_STORE_DIRECTORY, fileStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.TEMPORARY_STORE_DIRECTORY, fileStoreTree, optionsMap);
       return optionsMap;
    }

    /**
     * Same for a data store; an empty result leaves DATA_STORE out.
     */
    protected Map getDataStoreArgs(ConfigAspectDiffTree dataStoreTree) throws PersistScriptBuilderException {
       Map optionsMap = new LinkedHashMap(); //ordering is important if a parent element relies on the child element existing
       addModificationToMap(WasAspectTypeMap.DATA_SOURCE_NAME, dataStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.AUTH_ALIAS, dataStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.SCHEMA_NAME, dataStoreTree, optionsMap);
       addModificationToMap(WasAspectTypeMap.CREATE_TABLES, dataStoreTree, optionsMap);
       return optionsMap;
    }

    private void addTargetingOptions(ConfigAspectDiffTree tree, Map optionsMap) throws PersistScriptBuilderException {
        addTargetingOptions(tree, optionsMap, true);
    }

    /**
     * Single-target form, where more than one TARGET child aborts the build. Only modified values
     * count, checked in the order node (plus server if modified), then cluster when allowed, then
     * cell. The first match wins, so a target with both node and cell modified sends only the
     * node.
     */
    private void addTargetingOptions(ConfigAspectDiffTree tree, Map optionsMap, boolean clusters) throws PersistScriptBuilderException{
        if (!tree.hasChild(WasAspectTypeMap.TARGET)) {
            return;
        }
        List<ConfigAspectDiffTree> targets = tree.getChildren(WasAspectTypeMap.TARGET);
        if (targets != null) {
            //only a single target is supported here
            if (targets.size() > 1) {
                throw new PersistScriptBuilderException("Encountered multiple targets in single target type: " + tree.getElementName());
            }
            ConfigAspectDiffTree target = targets.get(0);
            if (target.hasModification(WasAspectTypeMap.NODE)) {
                addModificationToMap(WasAspectTypeMap.NODE, target, optionsMap);
                if(target.hasModification(WasAspectTypeMap.SERVER)) {
                    addModificationToMap(WasAspectTypeMap.SERVER, target, optionsMap);
                }
            } else if (clusters && target.hasModification(WasAspectTypeMap.CLUSTER)) {
               addModificationToMap(WasAspectTypeMap.CLUSTER, target, optionsMap);
            } else if (target.hasModification(WasAspectTypeMap.CELL)) {
                addModificationToMap(WasAspectTypeMap.CELL, target, optionsMap);
            }
        }
    }

    /**
     * Same precedence as addTargetingOptions, but it uses present attributes instead of
     * modifications and always considers clusters; it is used for modified bus members.
     */
    private void addTargetingAttributeToMap(ConfigAspectDiffTree tree, Map optionsMap) throws PersistScriptBuilderException{

        if (!tree.hasChild(WasAspectTypeMap.TARGET)) {
            return;
        }
        List<ConfigAspectDiffTree> targets = tree.getChildren(WasAspectTypeMap.TARGET);
        if (targets != null) {
            //only a single target is supported here
            if (targets.size() > 1) {
                throw new PersistScriptBuilderException("Encountered multiple targets in single target type: " + tree.getElementName());
            }
            ConfigAspectDiffTree target = targets.get(0);
            if (target.hasAttribute(WasAspectTypeMap.NODE)) {
                addAttributeToMap(WasAspectTypeMap.NODE, target, optionsMap);
                if(target.hasAttribute(WasAspectTypeMap.SERVER)) {
                    addAttributeToMap(WasAspectTypeMap.SERVER, target, optionsMap);
                }
            }  else if (target.hasAttribute(WasAspectTypeMap.CLUSTER)) {
                addAttributeToMap(WasAspectTypeMap.CLUSTER, target, optionsMap);
            } else if (target.hasAttribute(WasAspectTypeMap.CELL)) {
                addAttributeToMap(WasAspectTypeMap.CELL, target, optionsMap);
            }
        }

    }

    /**
     * Multi-target form using present attributes. Worked example: targets cluster c1, node n1 with
     * server s1, node n1 with server s2, and cluster c1 again yield CLUSTER [c1] and NODE {n1:
     * [s1, s2]}.
     */
    private void addCommonTargetingOptions(ConfigAspectDiffTree tree, Map optionsMap)  throws PersistScriptBuilderException {
        if (!tree.hasChild(WasAspectTypeMap.TARGET)) {
            return;
        }

        List<ConfigAspectDiffTree> targets = tree.getChildren(WasAspectTypeMap.TARGET);
        if (targets != null) {

            //servers are stored by node
            Map<Object, Collection<String>> nodeMap = new HashMap<Object, Collection<String>>();

            Collection<String> clusters = new ArrayList<String>();
            for (ConfigAspectDiffTree target: targets) {
                if (target.hasAttribute(WasAspectTypeMap.CLUSTER)) {
                    String cluster = target.getAttributeValue(WasAspectTypeMap.CLUSTER).toString();
                    if (!clusters.contains(cluster)) {
                        clusters.add(cluster);
                    }
                } else if (target.hasAttribute(WasAspectTypeMap.NODE)) {
                    // A node target must also have SERVER or the build fails. Targets with neither
                    // cluster nor node are ignored.
                    validateRequiredAttributes(target, new String[]{WasAspectTypeMap.NODE, WasAspectTypeMap.SERVER});
                    Object node = target.getAttributeValue(WasAspectTypeMap.NODE);
                    String server = target.getAttributeValue(WasAspectTypeMap.SERVER).toString();

                    // Servers are grouped by node value, and duplicates under one node are
                    // dropped. A HashMap is used, so node order in the output is not fixed.
                    Collection<String> s = nodeMap.get(node);
                    if (s == null) {
                        s = new ArrayList<String>();
                        nodeMap.put(node, s);
                    }
                    if (!s.contains(server)) {
                        s.add(server);
                    }
                }
            }
            if (!clusters.isEmpty()) {
                optionsMap.put(WasAspectTypeMap.CLUSTER, clusters);
            }
            if (!nodeMap.isEmpty()) {
                optionsMap.put(WasAspectTypeMap.NODE, nodeMap);
            }
        }
    }

    /**
     * Add the attribute modification to the optionsMap. If there is not modification, do nothing.
     * @param type The type of attribute to be added to the map.
     * @param treeNode The diff tree containing the attribute.
     * @param optionsMap The options map to contain the key/value pair.
     */
    private void addModificationToMap(String type, ConfigAspectDiffTree treeNode, Map optionsMap) {
       // If the modified value is null, the key is still put and renders as None.
       if (treeNode.hasModification(type)) {
           optionsMap.put(type, treeNode.getAttributeValue(type));
       }
    }

    /**
     * Add the attribute modification with double quotes removed to the optionsMap. If there is not
     * modification, do nothing.
     * @param type The type of attribute to be added to the map.
     * @param treeNode The diff tree containing the attribute.
     * @param optionsMap The options map to contain the key/value pair.
     */
    private void addCustomModificationToMap(String type, ConfigAspectDiffTree treeNode, Map optionsMap) {
        // The value must be a String or the cast fails. replaceAll takes a regex, but a lone
        // double quote has no special meaning there, so every quote character is removed.
        if (treeNode.hasModification(type)) {
            String description = (String) treeNode.getAttributeValue(type);
            if (description.contains("\"")){
                description = description.replaceAll("\"", "");
            }
            optionsMap.put(type, description);
        }
    }


    /**
     * Copies the current value whenever it is present, changed or not; the identifying fields such
     * as NAME and NODE_NAME rely on this.
     */
    private void addAttributeToMap(String type, ConfigAspectDiffTree treeNode, Map optionsMap) {
       if (treeNode.hasAttribute(type)) {
           optionsMap.put(type, treeNode.getAttributeValue(type));
       }
    }

    /**
     * Stores optionsMap under the tree's attribute value only when it is non-empty. Two trees with
     * the same value overwrite each other.
     */
    private void addMapToAttributeMap(String type, ConfigAspectDiffTree treeNode, Map optionsMap, Map rootMap) {
       if (!optionsMap.isEmpty()) {
          rootMap.put(treeNode.getAttributeValue(type), optionsMap);
       }
    }


    /**
     * An empty map renders as None, so a call with nothing to send becomes name(None), not
     * name({}).
     */
    private String getStandardArgsString(Map optionsMap) {
       StringBuilder args = new StringBuilder();
       args.append(createPythonMap(optionsMap, NONE));
       return args.toString();
    }

    private String getIdRequired(ConfigAspectDiffTree diffTree) throws PersistScriptBuilderException {
        String id = diffTree.getId();
        // A whitespace-only id counts as missing.
        if (id == null || id.trim().length() < 1) {
            throw new PersistScriptBuilderException("Missing id from " + diffTree.getElementName() + " diff tree.");
        }
        return id;
    }

    /**
     * Builds a valid jython representation of the map. For the map containing a key of "name" to the value "value",
     * the response will contain {"name" : "value"} in the iteration order of the supplied map.
     * This method concatenates the string values of all elements in a supplied map, written as jython string literals, to create a jython string.
     * It creates a string that can be converted to a map in jython.
     *
     * Note: Nested maps are ok, however the responsibility of making sure the nested element does not contain
     * the same key as the parent lays with the caller.
     * @param map A map containing one or more key/value pairs.
     * @param emptyValue The value returned in the case of the map containing no elements.
     * @return If the map contains no elements, the value of the emptyValue parameter is returned. If the map contains
     * at least 1 element, a jython-compliant string is returned.
     */
    public static String createPythonMap(Map map, String emptyValue) {
       if (map == null || map.isEmpty()) {
          return emptyValue;
       } else {
          String jythonMap = null;
          // Worked example: a LinkedHashMap of Name to ds1, Pool to a map of Min to 2, Targets to
          // list [a, b], and Note to null renders as {"Name" : "ds1", "Pool" : {"Min" : "2"},
          // "Targets" : ["a", "b"], "Note" : None}. Numbers are quoted like any other value.
          for (Object key : map.keySet()) {
             if (jythonMap == null) {
                jythonMap = "{";
             } else {
                jythonMap += ", ";
             }
             Object value = map.get(key);
             // Keys also go through toPythonString, so non-string keys such as node objects become
             // quoted strings.
             jythonMap += toPythonString(key) + " : ";
             if (value == null) {
                jythonMap += NONE;
             } else if (Map.class.isAssignableFrom(value.getClass())) {
                // Nested empty maps and collections become {} and [] instead of emptyValue, so
                // only the top level can turn into None.
                jythonMap += createPythonMap((Map)value, "{}");
             } else if (Collection.class.isAssignableFrom(value.getClass())) {
                jythonMap += createPythonArray((Collection)value, "[]");
             } else {
                jythonMap += toPythonString(value);
             }
          }

          jythonMap += "}";
          return jythonMap;
       }
    }

    /**
     * Creates a Jython representation of the specified array. A collection of numbers supplied in the collection parameter would
     * result in a jython evaluatable array of quoted values: ["1", "2", "3", "4"]. If each object in the collection is itself a map,
     * this method calls createPythonMap for each member of the collection and returns, for each element in the array, the
     * jython evaluatable map of the object at that index, for example: [{"key1" : "value1"}, {"key2" : "2"}]
     * @param array A collection of objects to populate a jython array.
     * @param emptyValue The value to return in the case of the array containing 0 elements.
     * @return The jython array, or emptyValue if the collection is null or empty.
     */
    public static String createPythonArray(Collection array, String emptyValue) {
       if (array == null || array.isEmpty()) {
          return emptyValue;
       } else {
          String jythonArray = null;
          // Follows the collection's own iteration order; for the ArrayLists built in this class,
          // that is insertion order.
          for (Object value : array) {
             if (jythonArray == null) {
                jythonArray = "[";
             } else {
                jythonArray += ", ";
             }

             if (value == null) {
                jythonArray += PersistScriptBuilder.NONE;
             } else if (Map.class.isAssignableFrom(value.getClass())) {
                jythonArray += createPythonMap((Map)value, "{}");
             } else if (Collection.class.isAssignableFrom(value.getClass())) {
                jythonArray += createPythonArray((Collection)value, "[]");
             } else {
                jythonArray += toPythonString(value);
             }
          }

          jythonArray += "]";
          return jythonArray;
       }
    }

    /**
     * Worked example: the value He said "hi" becomes "He said \"hi\"", and a single backslash
     * becomes two. Only backslash, double quote, newline and carriage return are escaped, and
     * every other character, tab included, is copied as it is. A null becomes the quoted text null
     * through String.valueOf.
     */
    private static String toPythonString(Object value) {
       String s = String.valueOf(value);
       StringBuilder sb = new StringBuilder(s.length() + 2);
       sb.append('"');
       for (char c : s.toCharArray()) {
          switch (c) {
             case '\\': sb.append("\\\\"); break;
             case '"': sb.append("\\\""); break;
             case '\n': sb.append("\\n"); break;
             case '\r': sb.append("\\r"); break;
             default: sb.append(c);
          }
       }
       sb.append('"');
       return sb.toString();
    }


    /**
     * Checks presence only, not value or modification, so an attribute present with an empty value
     * passes. A null tree, or a null or empty list, passes silently.
     */
    private void validateRequiredAttributes(ConfigAspectDiffTree treeNode, String[] requiredAttribs) throws PersistScriptBuilderException {
       if (treeNode == null || requiredAttribs== null || requiredAttribs.length < 1) {
          return;
       } else {
          for (String required : requiredAttribs) {
             if (!treeNode.hasAttribute(required)) {
                 throw new PersistScriptBuilderException("Missing required " + treeNode.getElementName()
                         + " attribute: " + required);
             }
          }
       }
    }


    /**
     * Orders holders by the index of the PROCESSING_ORDER row they match. Holders that match no
     * row get the index of the catch-all row.
     */
    class OrderComparator implements Comparator<CommandsHolder> {
        private int otherIndex = -1;

        OrderComparator() {
            // The catch-all row is found once here. In the table as shown it is index 33 of 35
            // rows, so unmatched holders run after every listed action and before FINALIZE at 34.
            otherIndex = getActionIndex(UNDEFINED_ACTIONS, null, -1);
        }

        @Override
        public int compare(CommandsHolder s1, CommandsHolder s2) {
            // The only case that returns 0; distinct holders are never treated as equal, so none
            // is dropped by the TreeSet.
            if (s1 == s2) {
                return 0;
            }
            //Holders with the same position return 1 so both are kept in insertion order
            int pos1 = getActionIndex(s1.getAction(), s1.getType(), otherIndex);
            int pos2 = getActionIndex(s2.getAction(), s2.getType(), otherIndex);
            if (pos1 == pos2) {
                return 1;
            }
            // Indexes stay within the table size, so the subtraction cannot overflow. Example:
            // CREATE SERVER_CLUSTER at row 19 against DELETE SERVER at row 17 gives 2, so the
            // delete is emitted first.
            return pos1 - pos2;
        }

        /*
         * Searches through the PROCESSING_ORDER array. Each element of that array is also an array with a length of
         * 1 or 2. The first element is the action that the array represents. The second element is an optional
         * type. If that type is not given, the array element matches all types for that action. If a type is given,
         * the action and the WAS type must match.
         */
        private int getActionIndex(String action, String type, int defaultIndex) {
            int index = defaultIndex;
            // The loop stops once index moves away from defaultIndex, so the first matching row
            // wins. Example: a CREATE of type SERVER stops at row 1, ahead of every delete, while
            // a MODIFY of type LIBRARY matches nothing and keeps defaultIndex. A null type matches
            // only one-element rows, since equals(null) is false.
            for (int x=0; x<PROCESSING_ORDER.length && index == defaultIndex; x++) {
                if (PROCESSING_ORDER[x][0].equals(action) && (PROCESSING_ORDER[x].length < 2 || PROCESSING_ORDER[x][1].equals(type))) {
                    index = x;
                }
            }
            return index;
        }
    }

    /**
     * One group of queued Jython lines, with the action and optional type that place it in the
     * order. Its lines keep the order they were added in, and the type stays null for INIT and
     * FINALIZE lines.
     */
    class CommandsHolder {
        String type;
        String action;
        Collection<String> commands = new ArrayList<String>();

        public CommandsHolder(String action) {
            this.action = action;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void addCommands(String... command) {
            // Appends in argument order, so lines given in one addCommands call stay together.
            commands.addAll(Arrays.asList(command));
        }

        public Collection<String> getCommands() {
            return commands;
        }

        @Override
        public String toString() {
            // Joins lines with newlines and no trailing newline; an empty holder gives an empty
            // string.
            String s = null;
            for (String c : getCommands()) {
                if (s == null) {
                    s = c;
                } else {
                    s += "\n" + c;
                }
            }
            return s != null? s : "";
        }
    }

    /**
     * Thrown by an args method to drop a command without failing the build. getCommand recognizes
     * it as the cause of an InvocationTargetException and returns null. It is a non-static inner
     * class, so the args methods create it from instance context.
     */
    public class PersistScriptVetoException extends Exception {
    }
}
