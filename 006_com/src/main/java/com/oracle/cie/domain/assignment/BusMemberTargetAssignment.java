package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanDomainTypeBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BusMemberTargetAssignment extends WasConfigGroupsAssignment {
  private static Log _log = LogFactory.getLog(BusMemberTargetAssignment.class);
  // Maps from the SI Bus member to SI Bus
  private Map<ConfigAspect, ConfigAspect> _busMemberMap = new HashMap<ConfigAspect, ConfigAspect>();
  public BusMemberTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.BUS_MEMBER_TARGET);
    setProcessDisabledTrees(true);
  }
  
  /**
   * Filled only by getSourceAspects. Members it never recorded, or every member before it runs,
   * give null.
   */
  @Override
  public ConfigAspect getParent(ConfigAspect child) {
    return _busMemberMap.get(child);
  }
  
  @Override
  public ConfigAspect getActualParent(ConfigAspect child) {
    // Matches the child to recorded members by name, not identity. It then returns the current
    // template's SI bus named like the recorded parent, or null if no recorded member has that
    // name. When names repeat, HashMap order decides which one is used.
    String name = child.getString(WasAspectTypeMap.NAME);
    ConfigAspect historyParent = null;
    for (ConfigAspect aspect : _busMemberMap.keySet()) {
      if (name.equals(aspect.getString(WasAspectTypeMap.NAME))) {
        historyParent = _busMemberMap.get(aspect);
        break;
      }
    }
    return (historyParent != null) ? getTemplate().findSIBus(historyParent.getString(WasAspectTypeMap.NAME)) : null;
  } 

  /**
   * Return the SI bus members of the template config history that match the specified source names,
   * recording the SI bus each found member belongs to.
   * 
   * @param sourceNames
   * @return 
   */
  public Collection<ConfigAspect> getSourceAspects(Collection<String> sourceNames) {
    Collection<ConfigAspect> sources = new ArrayList<ConfigAspect>();
    // An empty name list returns an empty collection without reading the config history.
    if (!sourceNames.isEmpty()) {
      Collection<ConfigAspect> siBuses = getTemplate().getTemplateConfigHistory().getConfigTypes(WasXBeanDomainTypeBuilder.CONFIG_WAS_SCHEMA, WasAspectTypeMap.SI_BUS);
      if (siBuses != null && !siBuses.isEmpty()) {
        // Find each source aspect and add to sources
        for (String sourceName : sourceNames) {
          boolean found = false;
          for (ConfigAspect siBus : siBuses) {
            // Only the first member with a matching name is taken, searching the buses in history
            // order. A name found on no bus is logged and skipped.
            ConfigAspect[] siBusMembers = siBus.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
            for (ConfigAspect siBusMember : siBusMembers) {
              if (sourceName.equals(siBusMember.getString(WasAspectTypeMap.NAME))) {
                sources.add(siBusMember);
                // Recorded so getParent and getActualParent can find this member's bus later.
                _busMemberMap.put(siBusMember, siBus);
                found = true;
                break;
              }
            }
            if (found) {
              break;
            }
          }
          if (!found) {
            _log.error("Unable to locate " + getType()[0] + " corresponding to source with name: " + sourceName);
          }
        }
      }
    }
    return sources;
  }
  
  /**
   * Returns a tree used by AssignmentManager to build assigned and unassigned trees. The tree
   * holds the members of each SI bus, grouped by bus name.
   * @param destinationTree
   * @return the source tree
   */
  @Override
  public Tree createSourceTree(Tree destinationTree) {
    // getSourceAspects is called for its side effect of filling the bus member map; its result is
    // not used here.
    ConfigGroupsEngine cge = getTemplate().getConfigGroups();
    // First, this will find all the source aspects.
    Collection<String> sourceNames = cge.getAllAppServiceNames(getType()[0]);
    // Next, locate the bus members for these sources, which records the bus of each member.
    getSourceAspects(sourceNames);
    // Locate the display name.
    String type = getType()[0];
    // Lookup order: the type as a key, then the same key with a lowercase first letter (for
    // example "Foo" then "foo"), then the raw type.
    String displayName = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, type);
    if (displayName == null) {
      displayName = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                    type.substring(0, 1).toLowerCase() + type.substring(1));
      if (displayName == null) {
        displayName = type;
      }
    }
    Collection<ConfigAspect> siBuses = getTemplate().getTemplateConfigHistory().getConfigTypes(WasXBeanDomainTypeBuilder.CONFIG_WAS_SCHEMA, WasAspectTypeMap.SI_BUS);
    // One subtree per SI bus, named after the bus and holding all its members. With no buses the
    // tree is just the root.
    Tree destinationSourceTree = new GeneralTree(displayName);
    if (siBuses != null && !siBuses.isEmpty()) {
      for (ConfigAspect siBus : siBuses) {
        String name = siBus.getString(WasAspectTypeMap.NAME);
        ConfigAspect[] siBusMembers = siBus.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
        AssignmentTreeManager.getAssignmentTreeHelper().appendTree(name, destinationSourceTree, siBusMembers);
      }
    }
    return destinationSourceTree;
  }
}
