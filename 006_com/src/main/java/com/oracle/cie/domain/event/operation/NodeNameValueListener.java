/*
 * Keeps targeting entries in step with a server's node name. On each NODE_NAME change it walks
 * every type relationship of the config groups deployer and finds where the changed aspect is a
 * destination. For each selected source it locates the targeted container, picks the bean named by
 * the property or by the second type entry, and writes the new node into that bean's NODE value.
 */
package com.oracle.cie.domain.event.operation;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.TypeRelationship;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.PropertyAssignment;
import com.oracle.cie.domain.assignment.WasConfigGroupsAssignment;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;

import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.event.aspect.ConfigPropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * When NodeName is updated, Update all targets that point to this node
 * 
 * 
 */
public class NodeNameValueListener extends ConfigAspectValueListener
{

	public NodeNameValueListener()
	{
		super(WasAspectTypeMap.NODE_NAME);
	}

	public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
			Object oldVal, Object newVal) throws ConfigPropertyVetoException
	{

		// With no old node there is nothing to match, so nothing is retargeted.
		if (oldVal == null)
		{
			return;
		}
		

		Map<String, TypeRelationship> trs = ConfigManager
				.getConfigGroupsDeployer().getTypeRelationships();
		Collection<TypeRelationship> trss = trs.values();

		for (TypeRelationship typeRelationship : trss)
		{
			AssignmentTree assTree = ConfigManager.getConfigGroupsDeployer()
					.getAssignmentTree(_operation.getTemplate(), typeRelationship);
			
			Tree destTree = assTree.getDestinationTree(aspect);
			
			// Relationships in which this aspect is not a destination are skipped.
			if (destTree != null)
			{				
				ArrayList<Tree> selectedSrcTrees = AssignmentTreeManager
						.getAssignmentTreeHelper().getSelectedSourceTrees(
								destTree);
				
				if (selectedSrcTrees != null && !selectedSrcTrees.isEmpty())
				{
					for (Tree selectedSrcTree : selectedSrcTrees)
					{
						ConfigAspect targetedContainer = null;
						String type=null;
						
						// Property assignments name the bean by their property; others use element
						// 1 of the assignment type, so type {"x", "y"} gives "y".
						if (assTree instanceof PropertyAssignment)
						{
							type = ((PropertyAssignment) assTree)
									.getProperty();
						}
						else 
						{
							type = assTree.getType()[1];
						}
						
						// Config-groups assignments locate the container themselves; otherwise the
						// source tree's key is the container.
						if ((Object) assTree instanceof WasConfigGroupsAssignment)
						{
							targetedContainer = ((WasConfigGroupsAssignment) (Object) assTree)
									.locateTargetedAspect(selectedSrcTree,
											destTree);
						}
						else
						{
							targetedContainer = (ConfigAspect) selectedSrcTree
									.getKey();
						}
						
						ConfigAspect targetedAspect = null;
						
						
						if (targetedContainer != null)
						{
							boolean isArryType = targetedContainer
									.isBeanValueArrayType(type);
							
							// For arrays the entry must have a SERVER equal to this aspect's NAME
							// and a NODE still equal to the old value. Server s1 moved from n1 to
							// n2 matches {s1, n1} only, and the first match wins.
							if (isArryType)
							{
								String serverName = aspect.getString(WasAspectTypeMap.NAME);
								ConfigAspect[] bvArry= targetedContainer.getBeanValueArray(type);
								
								for (ConfigAspect configAspect : bvArry)
								{
									if(serverName.equals(configAspect.getString(WasAspectTypeMap.SERVER)) && oldVal.equals(configAspect.getString(WasAspectTypeMap.NODE)))
									{
										targetedAspect=configAspect;
										break;
									}
								}
								
							
							}
							else
							{
								// A single bean is updated without checking its server or node.
								targetedAspect=targetedContainer.getBeanValue(type);
								
							}
							
							
						}
						
						if (targetedAspect != null)
						{
							targetedAspect.setValue(WasAspectTypeMap.NODE,
									newVal);
						}
					}
				}				
			}
			
		}
	}	
}
