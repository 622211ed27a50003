/*
 * Applies a tree of recorded XML changes (an XmlDiffTree) to a live element (an XmlDiffAspect),
 * and can afterwards rebuild the tree to match the element. The static applyDiff and fixupDiff
 * methods build an instance and call apply or fixup. Both walk aspect and tree together
 * recursively. For each child element name, getXmlDiffAspectTreeMappings pairs existing child
 * aspects with child trees, either by attribute values or by position. apply copies simple values
 * and attributes, and adds or removes children; fixup rewrites each tree node's child lists,
 * clears create actions and adds placeholder nodes for children the tree lacks.
 */
package com.oracle.cie.common.xmldiff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Logger;

import com.oracle.cie.common.xmldiff.XmlDiffTree.DiffTreeAttribute;

public class XmlDiffApplicator
{
  /**
   * Used only to report out-of-sync children when missing elements are being ignored rather than
   * thrown.
   */
  private static final Logger _log = Logger.getLogger(XmlDiffApplicator.class.getName());
  
  public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree) throws XmlDiffException
  {
    applyDiff(aspect, xmlDiffTree, false);
  }
  
  public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree, XmlDiffTreeFilter xmlDiffTreeFilter) throws XmlDiffException
  {
    applyDiff(aspect, xmlDiffTree, false, xmlDiffTreeFilter);
  }
  
  public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree, boolean orderBasedProcessing) throws XmlDiffException
  {
    applyDiff(aspect, xmlDiffTree, orderBasedProcessing, null);
  }
  
  /**
   * The order-based flag has to be set before apply runs, because the child pairing reads it on
   * every level of the walk.
   */
  public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree, boolean orderBasedProcessing, XmlDiffTreeFilter xmlDiffTreeFilter) throws XmlDiffException
  {
    XmlDiffApplicator xmlDiff = new XmlDiffApplicator(aspect, xmlDiffTree, xmlDiffTreeFilter);
    xmlDiff.setOrderBasedProcessing(orderBasedProcessing);
    xmlDiff.apply();
  }
  
  /**
   * Once the diff tree has been generated and applied,
   * we need to "fixup" the diff tree to be in sync with the diff aspect.
   */
  public static void fixupDiff(XmlDiffAspect aspect, XmlDiffTree node) throws XmlDiffException
  {
    fixupDiff(aspect, node, null);
  }
  
  public static void fixupDiff(XmlDiffAspect aspect, XmlDiffTree node, XmlDiffTreeFilter xmlDiffTreeFilter) throws XmlDiffException
  {
    XmlDiffApplicator xmlDiff = new XmlDiffApplicator(aspect, node, xmlDiffTreeFilter);
    xmlDiff.fixup();
  }
  
  
  private XmlDiffAspect _aspect = null;
  private XmlDiffTree _xmlDiffTree = null;
  private XmlDiffTreeFilter _xmlDiffTreeFilter = null;
  private boolean _orderBasedProcessing = false;
  private String _idKey;
  /**
   * Boolean.getBoolean reads the system property once, when the instance is created, so changing
   * the property later affects only new instances; setIgnoreMissingElements overrides it per
   * instance.
   */
  private boolean _ignoreMissingElements = Boolean.getBoolean("XmlDiffApplicator.ignore.missing.elements");
  
  public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree) throws XmlDiffException
  {
    this(aspect, xmlDiffTree, (String)null);
  }
  
  public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree, XmlDiffTreeFilter xmlDiffTreeFilter) throws XmlDiffException
  {
    this(aspect, xmlDiffTree, null, xmlDiffTreeFilter);
  }
  
  public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree, String idKey) throws XmlDiffException
  {
    this(aspect, xmlDiffTree, idKey, null);
  }
  
  /**
   * The null checks come before the element-name comparison, so a null argument gives a
   * descriptive XmlDiffException instead of a NullPointerException; a null idKey falls back to
   * "Id".
   */
  public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree, String idKey, XmlDiffTreeFilter xmlDiffTreeFilter) throws XmlDiffException
  {
    _aspect = aspect;
    _xmlDiffTree = xmlDiffTree;
    _idKey = (idKey != null)?idKey:"Id";
    _xmlDiffTreeFilter = xmlDiffTreeFilter;
    
    if(_aspect == null)
    {
      throw new XmlDiffException("The aspect specified was null.");
    }
    
    if(_xmlDiffTree == null)
    {
      throw new XmlDiffException("The xml diff tree specified was null.");
    }
    
    if(!aspect.getElement().equals(xmlDiffTree.getElementName()))
    {
      throw new XmlDiffException("Cannot apply diff aspect which do not match the diff tree element.");
    }
  }
  
  public XmlDiffTree getDiffTree()
  {
    return _xmlDiffTree;
  }
  
  public XmlDiffAspect getAspect()
  {
    return _aspect;
  }
  
  public boolean isOrderBasedProcessing()
  {
    return _orderBasedProcessing;
  }

  public void setOrderBasedProcessing(boolean orderBasedProcessing)
  {
    this._orderBasedProcessing = orderBasedProcessing;
  }

  /**
   * Controls the behavior when the existing aspect does not contain a child element
   * that is found in the tree.  If true, then no exception will be thrown.  Otherwise,
   * an exception will be thrown.  By default, this is false unless the system
   * property, XmlDiffApplicator.ignore.missing.elements is set to true.
   */
  public boolean isIgnoreMissingElements()
  {
    return _ignoreMissingElements;
  }
  
  /**
   * Controls the behavior when the existing aspect does not contain a child element
   * that is found in the tree.  If true, then no exception will be thrown.  Otherwise,
   * an exception will be thrown.  By default, this is determined by the system property,
   * XmlDiffApplicator.ignore.missing.elements.
   */
  public void setIgnoreMissingElements(boolean ignoreMissingElements)
  {
    this._ignoreMissingElements = ignoreMissingElements;
  }
  
  public void apply() throws XmlDiffException
  {
    applyElements(this.getAspect(), this.getDiffTree());
  }
  
  /**
   * Recursive worker for apply: returns early on unchanged nodes, so untouched subtrees are never
   * visited, and a filter-excluded element is skipped together with all of its children. Values
   * and attributes are copied only for modify or create nodes; nodes with other actions still
   * descend into their children.
   */
  protected void applyElements(XmlDiffAspect aspect, XmlDiffTree node) throws XmlDiffException
  {
    if(!aspect.getElement().equals(node.getElementName()))
    {
      throw new XmlDiffException("The aspect and xml diff tree node did not reference the same element.");
    }
    
    if(!node.hasChange())
    {
      return;
    }
    if(_xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeComplexElement(aspect))
    {
      return;
    }
    if(node.getAction().isModify() || node.getAction().isCreate())
    {
      applySimpleTypes(aspect, node);

      applyAttributes(aspect, node);
    }
    
    // Each child element name is handled separately, because the aspect stores its children as one
    // array per name.
    Map<String, List<XmlDiffTree>> childrenMap = node.getChildrenMap();
    for(String complexName : childrenMap.keySet())
    {
      List<XmlDiffTree> treeChildren = childrenMap.get(complexName);
      XmlDiffAspect[] childAspectsArray = aspect.getComplexValue(complexName);
      
      List<AspectTreeMapping> mappings = getXmlDiffAspectTreeMappings(treeChildren, childAspectsArray, node, aspect);
         
      // The aspect's child array is written back only when a child was created or deleted;
      // children that are only modified are changed in place, so their array can stay as it is.
      boolean modifiedChildren = false;
      ArrayList<XmlDiffAspect> modifiedChildAspects = new ArrayList<XmlDiffAspect>();
      
      for(AspectTreeMapping mapping : mappings)
      {
        XmlDiffAspect childAspect = mapping.getAspect();
        XmlDiffTree childTree = mapping.getTree();
        
        // No existing child matched this tree. A create node becomes a new child, appended in
        // mapping order and then filled by the recursive call. A changed node with no match is out
        // of sync and is warned about or thrown, and an unchanged one is simply dropped.
        if(childAspect == null)
        {
          if(childTree.getAction().isCreate())
          {
            modifiedChildren = true;
            XmlDiffAspect newChildAspect = aspect.createComplexValue(complexName);
            if(newChildAspect == null)
            {
              throw new XmlDiffException("Failed to create child aspect of type " + complexName);
            }
            modifiedChildAspects.add(newChildAspect);
            applyElements(newChildAspect, childTree);
          }
          else if(childTree.hasChange())
          {
            String message = "The xml and diff tree nodes are not in sync. Unable to find child element(s) in XML.\n"
                               + "Parent XML Node: " + aspect + "\n"
                               + "Parent DiffTree Node: " + node.toString("", false);
            if(this.isIgnoreMissingElements())
            {
              _log.warning(message);
            }
            else
            {
              throw new XmlDiffException(message);
            }
          }
        }
        else if(childTree == null)
        {
          modifiedChildAspects.add(childAspect);
        }
        else if(childTree.getAction().isDelete())
        {
          modifiedChildren = true;
          continue;
        }
        else
        {
          modifiedChildAspects.add(childAspect);
          applyElements(childAspect, childTree);
        }
      }
      
      if(modifiedChildren)
      {
        // An empty list is stored as null, not as an empty array. For example, deleting one of two
        // children stores an array of one, and deleting both stores null.
        aspect.setComplexValue(complexName, modifiedChildAspects.isEmpty()?null:modifiedChildAspects.toArray(new XmlDiffAspect[modifiedChildAspects.size()]));
      }
    }
  }

  /**
   * Copies both inputs, so removing matched trees does not change the diff tree's own list. Unless
   * order-based processing is on, each existing aspect takes the first unclaimed tree whose
   * attributes match, and gets a null tree if none does. If no aspect matched anything, or
   * order-based processing is on, the pairing is redone by position.
   */
  private List<AspectTreeMapping> getXmlDiffAspectTreeMappings(List<XmlDiffTree> childXmlDiffTrees, XmlDiffAspect[] childAspectsArray, XmlDiffTree parentTree, XmlDiffAspect parentAspect) throws XmlDiffException
  {
    List<XmlDiffTree> treeChildren = new ArrayList<XmlDiffTree>();
    if(childXmlDiffTrees != null)
    {
      treeChildren.addAll(childXmlDiffTrees);
    }
    ArrayList<XmlDiffAspect> childAspects = new ArrayList<XmlDiffAspect>();
    if(childAspectsArray != null)
    {
      childAspects.addAll(Arrays.asList(childAspectsArray));
    }
    
    List<AspectTreeMapping> mappings = new ArrayList<AspectTreeMapping>();
    
    // Stays true when there are no child aspects at all, so that case also goes through the
    // positional pairing.
    boolean noMatches = true;
    if(!isOrderBasedProcessing())
    {
      for(XmlDiffAspect aspect : childAspects)
      {
        XmlDiffTree diffTree = null;
        Iterator<XmlDiffTree> it = treeChildren.iterator();
        while(it.hasNext())
        {
          XmlDiffTree tree = it.next();
          if(treeMatchesAspect(tree, aspect))
          {
            diffTree = tree;
            it.remove();
            noMatches = false;
            break;
          }
        }
        mappings.add(new AspectTreeMapping(aspect, diffTree));
      }
    }
    
    // If none of the tags match, just compare their counts and order.
    if(noMatches)
    {
      mappings.clear();
      int order = 0;
      for(XmlDiffTree diffTree : treeChildren)
      {
        if(diffTree.getAction().isCreate())
        {
          mappings.add(new AspectTreeMapping(null, diffTree));
          continue;
        }
        XmlDiffAspect childAspect = null;
        if(childAspectsArray != null && childAspectsArray.length > order)
        {
          childAspect = childAspectsArray[order];
        }
        else
        {
          String message = "The xml and diff tree nodes are not in sync. Expected additional child element(s) in XML.\n"
                             + "Parent XML Node: " + parentAspect + "\n"
                             + "Parent DiffTree Node: " + parentTree.toString("", false) + "\n"
                             + "Child DiffTree Node:" + diffTree.toString("", false);
          // When ignoring missing elements, the node is still mapped with a null aspect, so the
          // caller decides what to do with it.
          if(!this.isIgnoreMissingElements())
          {
            throw new XmlDiffException(message);
          }
          else
          {
            _log.warning(message);
          }
        }
        
        mappings.add(new AspectTreeMapping(childAspect, diffTree));
        
        order++;
      }
    }
    else if(childXmlDiffTrees != null && !treeChildren.isEmpty())
    {
      // If there are some XmlDiffTree nodes which were not mapped to an aspect,
      // lets add them to the mapping, even if they have no action
      for(XmlDiffTree tree : treeChildren)
      {
        AspectTreeMapping mapping = new AspectTreeMapping(null, tree);
        int index = childXmlDiffTrees.indexOf(tree);
        if(index >= mappings.size())
        {
          mappings.add(mapping);
        }
        else
        {
          mappings.add(index, mapping);
        }
      }
    }

    return mappings;
  }

  /**
   * A tree matches an aspect when every tree attribute the filter does not exclude exists on the
   * aspect with an equal value. A tree and an aspect that both have no attributes match, because
   * the loop then has nothing to check.
   */
  private boolean treeMatchesAspect(XmlDiffTree diffTree, XmlDiffAspect aspect)
  {
    if(diffTree == null || aspect == null)
    {
      return false;
    }
    // Exactly one side having attributes means no match, such as an attribute-less tree against an
    // aspect that has attributes.
    if(diffTree.getAttributes().isEmpty() ^ aspect.getAttributeNames().length == 0)
    {
      return false;
    }
    for(Entry<String, DiffTreeAttribute> attributes : diffTree.getAttributes().entrySet())
    {
      String attributeName = attributes.getKey();
      if(_xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeAttribute(aspect, attributeName))
      {
       continue;
      }
      DiffTreeAttribute attribute = attributes.getValue();
      if(!aspect.hasAttributeName(attributeName))
      {
        return false;
      }
      Object attributeValue = aspect.getAttributeValue(attributeName);
      Object originalValue = attribute.getOriginalValue();
      // The comparison uses the value before the change. When no original is recorded and the
      // attribute is not being modified, as with the placeholder nodes built by fixup, the current
      // value is used instead.
      if(originalValue == null && !attribute.getAction().isModify())
      {
        originalValue = attribute.getCurrentValue();
      }
      // Both null counts as equal, and exactly one null as a mismatch, which also keeps equals
      // from being called on null.
      if((attributeValue == null) ^ (originalValue == null))
      {
        return false;
      }
      if(attributeValue == null)
      {
        continue;
      }
      if(!attributeValue.equals(originalValue))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Once the diff tree has been generated and applied,
   * we need to "fixup" the diff tree to be in sync with the diff aspect.
   */
  public void fixup() throws XmlDiffException
  {
    fixup(this.getAspect(), this.getDiffTree());
  }
  
  
  /**
   * Recursive worker for fixup, with the same name check, early return and filter as
   * applyElements. It builds a new child list for each name from the same pairing logic and then
   * replaces the tree's list.
   */
  protected void fixup(XmlDiffAspect aspect, XmlDiffTree node) throws XmlDiffException
  {
    if(!aspect.getElement().equals(node.getElementName()))
    {
      throw new XmlDiffException("The aspect and xml diff tree node did not reference the same element.");
    }
    
    if(!node.hasChange())
    {
      return;
    }
    if(_xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeComplexElement(aspect))
    {
      return;
    }
    
    // Iterate over the names
    Map<String, List<XmlDiffTree>> childrenMap = node.getChildrenMap();
    for(String complexName : childrenMap.keySet())
    {
      List<XmlDiffTree> treeChildren = childrenMap.get(complexName);
      
      XmlDiffAspect[] childAspectsArray = aspect.getComplexValue(complexName);
      
      List<AspectTreeMapping> mappings = getXmlDiffAspectTreeMappings(treeChildren, childAspectsArray, node, aspect);
      
      List<XmlDiffTree> modifiedDiffTrees = new ArrayList<XmlDiffTree>();
      
      for(AspectTreeMapping mapping : mappings)
      {
        XmlDiffTree childTree = mapping.getTree();
        XmlDiffAspect childAspect = mapping.getAspect();
        if(childTree != null)
        {
          // A non-create tree with no matching aspect is an error only if it carries changes; an
          // unchanged one is left out of the new list.
          if(childAspect == null && !childTree.getAction().isCreate())
          {
          // Since the aspect does not have the node in the tree,
          // but the tree has changes, an error occurred
            if(childTree.hasChange())
            {
              throw new XmlDiffException("Failed to fix up xml diff because diff tree has changes in node that could not be located in the XML.\n"
                                   + "Parent XML Node: " + aspect + "\n"
                                   + "Parent DiffTree Node: " + node.toString("", false) + "\n"
                                   + "Child DiffTree Node:" + childTree.toString("", false));
            }
          }
          else
          {
            // The recursive call runs while the node still carries its create action; the action
            // is cleared only after it returns. A create node with no aspect is kept as it is.
            modifiedDiffTrees.add(childTree);
            if(childAspect != null)
            {
              fixup(childAspect, childTree);
              // If the tree node is a create type,
              // then we need to clear the action since applying the diff
              // actually created the node in the XML
              if(childTree.getAction().isCreate())
              {
                childTree.setAction(XmlDiffAction.NONE);
                for(DiffTreeAttribute attribute : childTree.getAttributes().values())
                {
                  attribute.setAction(XmlDiffAction.NONE);
                }
              }
            }
          }
         }
        else
        {
          // An existing child with no diff node gets a NONE node that holds the aspect's
          // attributes as current values with no original. treeMatchesAspect falls back to those
          // current values, so later passes can pair this node by attributes.
          XmlDiffTree missingTree = new XmlDiffTree(childAspect.getElement(), XmlDiffAction.NONE);
          for(String attribute : childAspect.getAttributeNames())
          {
            missingTree.addAttribute(
                attribute, 
                childAspect.getAttributeType(attribute), 
                null, 
                childAspect.getAttributeValue(attribute), 
                XmlDiffAction.NONE);
          }
          modifiedDiffTrees.add(missingTree);
        }
      }
      
      // Replaces rather than merges, so the tree's children under this name end up in mapping
      // order.
      node.setChildren(complexName, modifiedDiffTrees);
    }
  }
  
  
  /**
   * Copies only simple values the tree marks as modified and the filter allows; the filter sees
   * the aspect's current value. A value is set only when it differs: "a" to "a" or null to null is
   * skipped, while "a" to null sets null.
   */
  protected void applySimpleTypes(XmlDiffAspect aspect, XmlDiffTree node)
  {
    Set<String> simpleNames = node.getSimpleTypeNames();
    if(simpleNames == null || simpleNames.isEmpty())
    {
      return;
    }
    for(String simpleName : simpleNames)
    {
      if(!node.hasSimpleTypeModification(simpleName) 
           || (_xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeSimpleElement(simpleName, aspect.getSimpleValue(simpleName))))
      {
        continue;
      }
      
      Object value = node.getSimpleTypeValue(simpleName);
      Object currentValue = aspect.getSimpleValue(simpleName);
      
      // If the values are the same or they are both null, then just skip it
      if((currentValue == null && value == null)
           || (currentValue != null && currentValue.equals(value)))
      {
        continue;
      }
      else
      {
        aspect.setSimpleValue(simpleName, value);
      }
    }
  }
  
  /**
   * Same scheme as applySimpleTypes for attributes: only modified, unfiltered attributes are
   * written, and only when the new value differs from the aspect's current one, including changes
   * to or from null.
   */
  protected void applyAttributes(XmlDiffAspect aspect, XmlDiffTree node)
  {
    Set<String> attributes = node.getAttributeNames();
    if(attributes == null || attributes.isEmpty())
    {
      return;
    }
    for(String attrib : attributes)
    {
      if(!node.hasAttributeModification(attrib)
           || (_xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeAttribute(aspect, attrib)))
      {
        continue;
      }
      
      Object value = node.getAttributeValue(attrib);
      Object currentValue = aspect.getAttributeValue(attrib);
      
      // If the values are the same or they are both null, then just skip it
      if((currentValue == null && value == null)
           || (currentValue != null && currentValue.equals(value)))
      {
        continue;
      }
      else
      {
        aspect.setAttributeValue(attrib, value);
      }
    }
  }
  
  /**
   * A pair produced by getXmlDiffAspectTreeMappings; a null side means no counterpart was found
   * for the other side.
   */
  class AspectTreeMapping
  {
    XmlDiffAspect _aspect;
    XmlDiffTree _tree;
    
    public AspectTreeMapping(XmlDiffAspect aspect, XmlDiffTree tree)
    {
      _aspect = aspect;
      _tree = tree;
    }
    
    public XmlDiffAspect getAspect()
    {
      return _aspect;
    }
    
    public XmlDiffTree getTree()
    {
      return _tree;
    }
  }
}
