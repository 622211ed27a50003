/*
 * Builds Jython AdminTask.setVariable lines from the variable groups of a template, one line for
 * each pair of a target and a variable. Two entry points fill in targets first. The template
 * variant fills in the template's own groups in place: a cell scope becomes one cell target, node
 * and server scopes become one target per server found through the scope's server groups, and
 * explicit targets only gain the default cell. The per-server variant works on a copy and keeps
 * only the groups whose server groups contain that server, aiming each at it. Both finish in
 * getWasVariableScripts(varInfo), which formats each target with getTargetScript and each line
 * with getEntryScript.
 */
package com.oracle.cie.was.jython;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.was.variable.KeyValueType;
import com.oracle.cie.domain.xml.was.variable.ScopeEnumType;
import com.oracle.cie.domain.xml.was.variable.ScopeType;
import com.oracle.cie.domain.xml.was.variable.TargetType;
import com.oracle.cie.domain.xml.was.variable.VariableGroupType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PersistWasVariableProcessor {
    protected static final Log s_log = LogFactory.getLog(PersistWasVariableProcessor.class);

    
    /**
     * Changes the groups of varInfo in place by setting their target arrays, so the caller's
     * object is modified.
     */
    public static String getWasVariableScripts(WasVariableInfoType varInfo, WasTemplate template) {
        // populate any targets not set with the default cell:
        String cell = template.getCellName();
        for (VariableGroupType group : varInfo.getVariableGroupArray()) {
            TargetType[] targetArray = group.getTargetArray();
            if (targetArray == null || targetArray.length == 0) {
                // no explicit targets: derive them from the scope and its server groups
                List<TargetType> targetList = new ArrayList<TargetType>();
                ScopeType scope = group.getScope();
                if (scope != null) {
                    ScopeEnumType.Enum targetScope = scope.getVariableScope();
                    String targetServerArray[] = scope.getServerGroupArray();

                    if (targetScope.equals(ScopeEnumType.Enum.forString("cell"))) {
                        /*if the scope is cell level, we don't deal with server group as the scope will be same*/
                        TargetType targetType = TargetType.Factory.newInstance();
                        // Node and server stay null, so getTargetScript later produces "-scope
                        // Cell=<cell>".
                        targetType.setCell(cell);
                        targetType.setNode(null);
                        targetType.setServer(null);
                        group.setTargetArray(new TargetType[]{targetType});
                    } else {
                        // targetList is shared across the server group names and the array is
                        // reset after each name, so the final array holds targets from all of
                        // them; for example, groups A with two servers and B with one leave three
                        // targets.
                        for (String targetServer : targetServerArray) {
                            ConfigGroupsEngine engine = template.getConfigGroups();
                            ServerGroupType serverGroup = engine.getServerGroup(targetServer);
                            // A server group name that the engine does not know adds no targets.
                            if (serverGroup != null) {

                                Collection<String> servers = ConfigManager.getConfigGroupsDeployer().getServerNames(serverGroup, template);

                                if (servers != null && servers.size() > 0) {
                                    Collection<ConfigAspect> serverAspects = ConfigManager.getConfigGroupsDeployer().getServers(servers, template);
                                    for (ConfigAspect serverAspect : serverAspects) {
                                        String server = serverAspect.getString(WasAspectTypeMap.NAME);
                                        String node = serverAspect.getString(WasAspectTypeMap.NODE_NAME);
                                        TargetType targetType = TargetType.Factory.newInstance();
                                        if (targetScope.equals(ScopeEnumType.Enum.forString("node"))) {
                                            targetType.setCell(cell);
                                            targetType.setNode(node);
                                            targetType.setServer(null);
                                        } else if (targetScope.equals(ScopeEnumType.Enum.forString("server"))) {
                                            targetType.setCell(cell);
                                            targetType.setNode(node);
                                            targetType.setServer(server);
                                        }
                                        targetList.add(targetType);
                                    }
                                }
                            }

                            TargetType[] targets = new TargetType[targetList.size()];
                            for (int k = 0; k < targetList.size(); k++) {
                                targets[k] = targetList.get(k);
                            }
                            group.setTargetArray(targets);
                        }
                    }
                }
            } else {
                // Explicit targets keep their node and server; only a missing cell is filled in.
                for (TargetType target : targetArray) {
                    if (!target.isSetCell()) {
                        target.setCell(cell);
                    }
                }
            }
        }
        return (getWasVariableScripts(varInfo));
    }

    /**
     * Each non-empty server script already ends in a newline, so the extra "\n" leaves a blank
     * line between servers.
     */
    public static String getWasVariableScriptsForNewServers(WasTemplate template) {
        String script = "";
        Collection<ConfigAspect> newServers = WasConfigHelper.getNewServers(template);
        if (newServers==null || newServers.isEmpty()) {
            return script;
        }
        for (ConfigAspect serverAspect : newServers) {
            String serverScript = getWasVariableScriptsForServer(template, serverAspect);
            if (!StringUtil.isNullOrEmpty(serverScript)) {
                script+=serverScript+"\n";
            }
        }
        return script;
    }
    
    
    /**
     * Returns "" when the template, the server, the variable info or the config groups are
     * missing, or when no kept group remains.
     */
    public static String getWasVariableScriptsForServer(WasTemplate template, ConfigAspect serverAspect) {
        if (template == null ||
                  serverAspect == null ||
                  template.getWasVariableInfo() == null ||
                  !template.hasConfigGroups()) {
            
            return "";
      }
        
        // Works on a copy so that the setTargetArray and setVariableGroupArray calls below do not
        // alter the template's stored variable info.
        WasVariableInfoType varInfo = (WasVariableInfoType) template.getWasVariableInfo().copy();
        Collection<VariableGroupType> varGroups = new ArrayList<VariableGroupType>();
        VariableGroupType[] groupArray = varInfo.getVariableGroupArray();
        if (groupArray == null || groupArray.length <= 0) {
          return "";
        }
        String cell = template.getCellName();
        String server = serverAspect.getString(WasAspectTypeMap.NAME);
        String id = serverAspect.getString(WasAspectTypeMap.ID);
        String node = serverAspect.getString(WasAspectTypeMap.NODE_NAME);
        ConfigGroupsEngine engine = template.getConfigGroups();
        // Server groups are looked up by both the server's name and its id.
        Collection<ServerGroupType> serverGroups = engine.getServerGroupsContainingServer(server, id);            

        if (serverGroups == null || serverGroups.isEmpty()) {
                return "";
        }

      Collection<String> serverGroupNames = new ArrayList<String>();
      for (ServerGroupType sgt : serverGroups) {
            serverGroupNames.add(sgt.getName());
      }        
      for (VariableGroupType group : groupArray) {
            ScopeType scope = group.getScope();        
            if (scope == null) {
                continue;
            }
            boolean targetedServerGroup = false;
            // A group qualifies if any one of its scope's server group names is among the server's
            // groups.
            for (String serverGroupName : scope.getServerGroupArray()) {
                if (serverGroupNames.contains(serverGroupName)) {
                    targetedServerGroup = true;
                    break;
                }
            }                
            if (targetedServerGroup) {                
                ScopeEnumType.Enum targetScope = scope.getVariableScope();
              TargetType targetType = TargetType.Factory.newInstance();
              // Only node and server scopes yield a target; any other scope, including cell, drops
              // the group through the continue below.
              if (targetScope.equals(ScopeEnumType.Enum.forString("node"))) {
                  targetType.setCell(cell);
                  targetType.setNode(node);
                  targetType.setServer(null);
              } else if (targetScope.equals(ScopeEnumType.Enum.forString("server"))) {
                  targetType.setCell(cell);
                  targetType.setNode(node);
                  targetType.setServer(server);
              } else {
                  continue;
              }
              // Replaces any explicit targets in the copy with this one target for the given
              // server.
              group.setTargetArray(new TargetType[]{targetType});              
                varGroups.add(group);
          }
      }

        if (varGroups.isEmpty()) {
            return "";
        }

        // Narrows the copy to the kept groups before generating the lines.
        varInfo.setVariableGroupArray(
              varGroups.toArray(new VariableGroupType[varGroups.size()]));

        return getWasVariableScripts(varInfo);
    }

    
    
    /**
     * Within each group, every target is paired with every variable, so two targets and three
     * variables give six lines, ordered by group, then target, then variable.
     */
    public static String getWasVariableScripts(WasVariableInfoType varInfo) {

        String varScripts = "";

        for (VariableGroupType group : varInfo.getVariableGroupArray()) {
            TargetType[] targetArray = group.getTargetArray();
            KeyValueType[] variableArray = group.getVariableArray();
            for (TargetType varTarget : targetArray) {
                for (KeyValueType kv : variableArray) {
                    String singleEntrySCript = getEntryScript(varTarget, kv);
                    s_log.debug("adding variable script: " + singleEntrySCript);
                    if (singleEntrySCript != null) {
                        varScripts += singleEntrySCript + "\n";
                    }
                }
            }
        }
        return varScripts;
    }

    /**
     * Returns null for a null target, and the caller skips null lines.
     */
    private static String getEntryScript(TargetType varTarget, KeyValueType varEntry) {
        if (varTarget == null) {
            return null;
        }
        String targetScript = getTargetScript(varTarget);

        // Example: name FOO, value a'b and target cell c1 with node n1 give
        // AdminTask.setVariable('[-variableName FOO -variableValue "a\'b" -scope
        // Cell=c1,Node=n1]'); the value option is left out when the value is null or empty.
        String entryScript = "-variableName " + varEntry.getSymbolicName();
        if (notNullAndEmpty(varEntry.getValue())) {
            entryScript += " -variableValue " + quoteValue(varEntry.getValue());
        }
        return "AdminTask.setVariable('[" + entryScript + " " + targetScript + "]')";
    }

    private static String quoteValue(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for the
        // quotes are not doubled again.
        String escaped = value.replace("\\", "\\\\").replace("'", "\\'");
        return "\"" + escaped + "\"";
    }

    private static String getTargetScript(TargetType varTarget) {
        String scopeStr = "-scope ";
        String cell = varTarget.getCell();
        String node = varTarget.getNode();
        String server = varTarget.getServer();

        // Only three shapes are recognised: cell+node+server, cell+node and cell alone; any other
        // mix, such as a server without a node, leaves just "-scope ".
        if (notNullAndEmpty(cell) && notNullAndEmpty(node) && notNullAndEmpty(server)) {
            scopeStr += "Cell=" + cell + ",Node=" + node + ",Server=" + server;
        } else if (notNullAndEmpty(cell) && notNullAndEmpty(node) && !notNullAndEmpty(server)) {
            scopeStr += "Cell=" + cell + ",Node=" + node;
        } else if (notNullAndEmpty(cell) && !notNullAndEmpty(node) && !notNullAndEmpty(server)) {
            scopeStr += "Cell=" + cell;
        }
        return scopeStr;
    }

    /**
     * True only for a value that is neither null nor the empty string.
     */
    public static boolean notNullAndEmpty(String value) {
        if (value == null || "".equals(value)) {
            return false;
        }
        return true;
    }
    
}
