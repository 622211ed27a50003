/*
 * Merges two or more XML diff trees into one composite tree by folding them left to right, so each
 * later tree is merged into the result so far. A recursive element merge pairs the two trees'
 * attributes and simple types by name and resolves each pair. It pairs child elements of each name
 * first by matching attribute values and otherwise by position, then recurses into each pair.
 * Conflicting actions either raise an XmlDiffException or are only logged, depending on one flag
 * shared by all the merge steps.
 */
package com.oracle.cie.common.xmldiff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.oracle.cie.common.xmldiff.XmlDiffTree.DiffTreeAttribute;

/**
 * The XmlDiffMerge is used to merge multiple diff trees into a single 
 * composite diff tree.
 * 
 * The trees are merged pairwise in the order they were added. The basic 
 * algorithm is:
 * <ul>
 * <li>Merge the root nodes, including their attributes and simple types.
 * <li>For each child element name, iterate through the children of both trees
 *     trying to match their corresponding nodes by their attribute values.
 * <li>Where matches are found, the nodes are merged and any children of each
 *     matched child are merged through a new iteration.
 * <li>If no child could be matched by attributes, the children are matched by
 *     their position within the parent.
 * <li>Children of tree two that are left over are inserted at their original
 *     position, or appended if that position is past the end.
 * <li>Where a match is not found, the node is merged with a null node, which
 *     simply adds it to the composite tree.
 * </ul>
 */
public class XmlDiffMerge implements Cloneable {

  /**
   * Receives conflict warnings when conflicts are set to be ignored instead of thrown.
   */
  private static final Logger _log = Logger.getLogger(XmlDiffMerge.class.getName());
  
  /**
   * Holds the trees in the order they were added, which is the order merge() folds them in; null
   * entries are kept.
   */
  private List<XmlDiffTree> _xmlDiffTrees = new ArrayList<XmlDiffTree>();
  /**
   * Boolean.getBoolean is true only when the system property is set to "true" (case-insensitive),
   * so the default is to throw on conflicts; setIgnoreMergeConflicts overrides it per instance.
   */
  private boolean _ignoreMergeConflicts = 
    Boolean.getBoolean("XmlDiffTree.ignore.merge.conflicts");

  /**
   * Creates an XmlDiffMerge with which to merge the specified diff trees.
   * 
   * At least two diff trees need to be provided.
   * 
   * @param xmlDiffTrees one or more XmlDiffTree objects
   */
  public XmlDiffMerge(XmlDiffTree... xmlDiffTrees) {
    
    // A null varargs array adds nothing, while null elements inside it are added as they are.
    if (xmlDiffTrees != null) {
      for (XmlDiffTree diffTree : xmlDiffTrees) {
        addDiffTree(diffTree);
      }
    } 
  }
  
  /**
   * Adds the specified diff tree to the list of diff trees 
   * that will be merged.
   * 
   * @param diffTree XmlDiffTree object
   */
  public void addDiffTree(XmlDiffTree diffTree) {
    
    // No null or duplicate check is made; the list grows in call order.
    _xmlDiffTrees.add(diffTree);
  }
  
  /**
   * Returns a list of all the diff trees to be merged.
   * 
   * @return list or XmlDiffTree objects
   */
  public List<XmlDiffTree> getXmlDiffTrees() {
    
    // The caller gets the live internal list, so changes made through it also change what merge()
    // will process.
    return _xmlDiffTrees;
  }

  /**
   * Returns whether to ignore merge conflicts or not.
   * 
   * @return true or false
   */
  public boolean isIgnoreMergeConflicts() {
    // Read at each conflict point during merge(), so changing it between merges changes how later
    // conflicts are handled.
    return _ignoreMergeConflicts;
  }
  
  /**
   * Sets whether to ignore merge conflicts or not.
   * By default, merge conflicts will result in exceptions being thrown.
   * 
   * @param ignoreMergeConflicts true or false
   */
  public void setIgnoreMergeConflicts(boolean ignoreMergeConflicts) {
    _ignoreMergeConflicts = ignoreMergeConflicts;
  }

  /**
   * Merges the diff trees together.
   * 
   * @return an XmlDiffTree object that is the composite diff tree
   * @throws XmlDiffException if an error occurs while doing the merge 
   */
  public XmlDiffTree merge() throws XmlDiffException {
    
    List<XmlDiffTree> xmlDiffTrees = getXmlDiffTrees();
    
    // Checked at merge time rather than in the constructor, because addDiffTree can add trees
    // after construction.
    if (xmlDiffTrees.size() < 2) {
      throw new XmlDiffException("At least two diff trees must be provided.");
    }
    
    // With trees A, B and C the result is merge(merge(A, B), C), so later trees win the "tree two"
    // role in every tie-break below.
    XmlDiffTree mergedTree = mergeElements(xmlDiffTrees.get(0), xmlDiffTrees.get(1));

    for (int x=2; x < xmlDiffTrees.size(); x++) {
      mergedTree = mergeElements(mergedTree, xmlDiffTrees.get(x));
    }
    
    return mergedTree;
  }
  
  private XmlDiffTree mergeElements(XmlDiffTree xmlDiffTree1, 
      XmlDiffTree xmlDiffTree2) throws XmlDiffException {

    if (xmlDiffTree1 == null && xmlDiffTree2 == null) {
      throw new XmlDiffException("The diff trees specified for merging were null.");
    }
    
    try {
      
      // Short-circuit cases, tried before the name check: with no first tree, NONE against DELETE,
      // or DELETE on both sides, tree two is cloned whole and its subtree is not merged further.
      // The || order keeps tree one from being dereferenced when it is null.
      if (xmlDiffTree1 == null ||
          (xmlDiffTree1.getAction().isNone() &&
              xmlDiffTree2 != null && xmlDiffTree2.getAction().isDelete()) ||
          (xmlDiffTree1.getAction().isDelete() && 
              xmlDiffTree2 != null && xmlDiffTree2.getAction().isDelete())) {
        
        return (XmlDiffTree) xmlDiffTree2.clone();
      } else if (xmlDiffTree2 == null ||
          (xmlDiffTree2.getAction().isNone() && xmlDiffTree1.getAction().isDelete())) {
        return (XmlDiffTree) xmlDiffTree1.clone();
      }
    } catch (CloneNotSupportedException e) {
      throw new XmlDiffException("Failed to clone diff tree.", e);
    }
    
    String treeName1 = xmlDiffTree1.getElementName();
    String treeName2 = xmlDiffTree2.getElementName();
    
    // Children are paired only under the same element-name key, so a mismatch here can only come
    // from the top-level trees passed to merge().
    if (!treeName1.equals(treeName2)) {
      throw new XmlDiffException("The first diff tree's element name \"" + treeName1 + 
        "\" was not the same as the second diff tree's element name \"" + treeName2 + 
        "\".");
    }
    // Only DELETE against MODIFY counts as an element conflict; CREATE and other pairings fall
    // through to a field-by-field merge.
    if ((xmlDiffTree1.getAction().isDelete() && 
        xmlDiffTree2.getAction().isModify()) ||
        (xmlDiffTree1.getAction().isModify() &&
        xmlDiffTree2.getAction().isDelete())) {
      String warningMessage = "Encountered conflicting element diff action " +
        xmlDiffTree1.toString(false) + " vs. " + xmlDiffTree2.toString(false);
      if (!isIgnoreMergeConflicts()) {
        throw new XmlDiffException(warningMessage);
      } else {
        _log.warning(warningMessage);
      }
    }

    // The merged node takes tree one's name and id, and is set to CREATE if either side created
    // the element.
    XmlDiffTree mergedTree = new XmlDiffTree(xmlDiffTree1.getElementName(), xmlDiffTree1.getId());
    if (xmlDiffTree1.getAction().isCreate() || xmlDiffTree2.getAction().isCreate()) {
      mergedTree.setAction(XmlDiffAction.CREATE);
    }

    try {
      Map<String, DiffTreeAttribute> attributes1 = xmlDiffTree1.getAttributes();
      // Copying tree two's map lets matched entries be removed without altering tree two; whatever
      // is left afterwards exists only in tree two.
      Map<String, DiffTreeAttribute> attributes2 = 
        new LinkedHashMap<String, DiffTreeAttribute>(xmlDiffTree2.getAttributes());
  
      for (Entry<String, DiffTreeAttribute> attributeEntry : attributes1.entrySet()) {
  
        String attributeName = attributeEntry.getKey();
        DiffTreeAttribute attribute1 = attributeEntry.getValue();
        // remove returns null for a name only in tree one, and getMergedAttribute then clones
        // attribute one.
        DiffTreeAttribute attribute2 = attributes2.remove(attributeName);
  
        mergedTree.addAttribute(
            attributeName,
            getMergedAttribute(attribute1, attribute2, "attribute"));
      }
  
      // Attributes only in tree two are cloned and added after tree one's, keeping their own
      // order.
      if (!attributes2.isEmpty()) {
  
        for (Entry<String, DiffTreeAttribute> attributeEntry : attributes2.entrySet()) {
          mergedTree.addAttribute(
            attributeEntry.getKey(),
            (DiffTreeAttribute) attributeEntry.getValue().clone());
            
        }
      }
    } catch (CloneNotSupportedException e) {
      throw new XmlDiffException("Failed to clone diff tree attribute.", e);
    }

    try {
      Map<String, DiffTreeAttribute> simpleTypes1 = xmlDiffTree1.getSimpleTypes();
      // Simple types follow the same name-pairing steps as attributes, with "simple type" used in
      // error messages.
      Map<String, DiffTreeAttribute> simpleTypes2 = 
        new LinkedHashMap<String, DiffTreeAttribute>(xmlDiffTree2.getSimpleTypes());
  
      for (Entry<String, DiffTreeAttribute> attributeEntry : simpleTypes1.entrySet()) {
  
        String attributeName = attributeEntry.getKey();
        DiffTreeAttribute attribute1 = attributeEntry.getValue();
        DiffTreeAttribute attribute2 = simpleTypes2.remove(attributeName);
  
        mergedTree.addSimpleType(
            attributeName,
            getMergedAttribute(attribute1, attribute2, "simple type"));
      }
  
      if (!simpleTypes2.isEmpty()) {
  
        for (Entry<String, DiffTreeAttribute> attributeEntry : simpleTypes2.entrySet()) {
          mergedTree.addSimpleType(
              attributeEntry.getKey(),
              (DiffTreeAttribute) attributeEntry.getValue().clone());
        }
      }
    } catch (CloneNotSupportedException e) {
      throw new XmlDiffException("Failed to clone diff tree attribute.", e);
    }

    Map<String, List<XmlDiffTree>> childMap1 = xmlDiffTree1.getChildrenMap();
    // Copied for the same reason as the attribute map, so the names left after the first loop are
    // those that occur only in tree two.
    Map<String, List<XmlDiffTree>> childMap2 = new LinkedHashMap<String, List<XmlDiffTree>>(xmlDiffTree2.getChildrenMap());

    for (Entry<String, List<XmlDiffTree>> childMapEntry : childMap1.entrySet()) {

      String elementName = childMapEntry.getKey();
      List<XmlDiffTree> childTrees1 = childMapEntry.getValue();
      List<XmlDiffTree> childTrees2 = childMap2.remove(elementName);
      // Each mapping pairs a child from tree one with one from tree two, either of which may be
      // null; mergeElements then clones the side that is present.
      List<DiffTreeMapping> diffTreeMappings = 
        getXmlDiffAspectTreeMappings(childTrees1, childTrees2, xmlDiffTree1, xmlDiffTree2);
      List<XmlDiffTree> mergedChildTrees = new ArrayList<XmlDiffTree>();
      mergedTree.setChildren(elementName ,mergedChildTrees);

      for (DiffTreeMapping diffTreeMapping : diffTreeMappings) {

        XmlDiffTree childXmlDiffTree1 = diffTreeMapping.getTree1();
        XmlDiffTree childXmlDiffTree2 = diffTreeMapping.getTree2();
        XmlDiffTree merged = mergeElements(childXmlDiffTree1, childXmlDiffTree2);
        mergedChildTrees.add(merged);
      }
    }

    // Element names found only in tree two are merged against null, which clones every child of
    // that name into the result.
    for (Entry<String, List<XmlDiffTree>> childMapEntry : childMap2.entrySet()) {

      String elementName = childMapEntry.getKey();
      List<XmlDiffTree> childTrees2 = childMapEntry.getValue();
      List<XmlDiffTree> mergedChildTrees = new ArrayList<XmlDiffTree>();
      mergedTree.setChildren(elementName ,mergedChildTrees);

      for (XmlDiffTree childXmlDiffTree2 : childTrees2) {
        XmlDiffTree merged = mergeElements(null, childXmlDiffTree2);
        mergedChildTrees.add(merged);
      }
    }
    
    return mergedTree;
  }
  
  /**
   * Resolves one same-named attribute or simple type from the two trees into a new cloned
   * attribute and never modifies either input. typeString is used only in messages.
   */
  private DiffTreeAttribute getMergedAttribute(
      DiffTreeAttribute attribute1, DiffTreeAttribute attribute2, String typeString) 
    throws XmlDiffException {
    
    DiffTreeAttribute mergedAttribute = null;
    
    try {
      if (attribute1 == null && attribute2 == null) {
        throw new XmlDiffException("Both " + typeString + " objects provided cannot be null.");
      } else if (attribute1 == null) {
        return (DiffTreeAttribute) attribute2.clone();
      } else if (attribute2 == null || attribute2.getAction().isNone()) {
        return (DiffTreeAttribute) attribute1.clone();
      } else if (attribute1.getAction().isDelete() && attribute2.getAction().isDelete()) {
        return (DiffTreeAttribute) attribute1.clone();
      } else if (attribute1.getAction().isNone() || attribute2.getAction().isNone()) {
        // nothing to do
      } else if (!attributeValuesMatch(attribute1, attribute2, true)) {
        String warningMessage = "Encountered conflicting " + typeString + 
          " diff action " + attribute1.toString() + " vs. " + attribute2.toString();
        if (!isIgnoreMergeConflicts()) {
          throw new XmlDiffException(warningMessage);
        } else {
          _log.warning(warningMessage);
        }
      }
    
      // MODIFY on one side and CREATE on the other merge to a CREATE carrying the modifying side's
      // values. For example, a MODIFY with current value "b" against a CREATE with current value
      // "b" gives a CREATE holding the MODIFY's data.
      if (attribute1.getAction().isModify() && attribute2.getAction().isCreate()) {
        mergedAttribute = (DiffTreeAttribute) attribute1.clone();
        mergedAttribute.setAction(XmlDiffAction.CREATE);
      } else if (attribute2.getAction().isModify() && attribute1.getAction().isCreate()) {
        mergedAttribute = (DiffTreeAttribute) attribute2.clone();
        mergedAttribute.setAction(XmlDiffAction.CREATE);
      } else {
        // In every other case attribute two wins, including after a conflict that was only logged.
        mergedAttribute = (DiffTreeAttribute) attribute2.clone();
      }
    } catch (CloneNotSupportedException e) {
      throw new XmlDiffException("Failed to clone diff tree " + typeString + ".", e);
    }
    
    return mergedAttribute;
  }

  
  /**
   * Builds the list of child pairs for one element name. Working copies of both lists are made so
   * matched children can be removed from them while the parents' lists stay unchanged.
   */
  private List<DiffTreeMapping> getXmlDiffAspectTreeMappings(
      List<XmlDiffTree> childXmlDiffTrees1, List<XmlDiffTree> childXmlDiffTrees2,
      XmlDiffTree parentTree1, XmlDiffTree parentTree2) throws XmlDiffException {

    List<XmlDiffTree> treeChildren1 = new ArrayList<XmlDiffTree>();
    if (childXmlDiffTrees1 != null) {
      treeChildren1.addAll(childXmlDiffTrees1);
    }
    
    List<XmlDiffTree> treeChildren2 = new ArrayList<XmlDiffTree>();
    if (childXmlDiffTrees2 != null) {
      treeChildren2.addAll(childXmlDiffTrees2);
    }

    List<DiffTreeMapping> mappings = new ArrayList<DiffTreeMapping>();
    // Becomes false as soon as any child is paired by attribute values, which turns off the
    // positional fallback for the whole list.
    boolean hasNoMappings = true;

    for (XmlDiffTree childXmlDiffTree1 : treeChildren1) {

      XmlDiffTree childXmlDiffTree2 = null;

      for (Iterator<XmlDiffTree> treeChild2Iter = treeChildren2.iterator(); 
            treeChild2Iter.hasNext();) {

        XmlDiffTree diffTree2 = treeChild2Iter.next();

        // The first still-unclaimed child of tree two that matches wins, and removing it keeps it
        // from being paired twice. A tree-one child with no match is paired with null.
        if (treesMatch(childXmlDiffTree1, diffTree2)) {
          childXmlDiffTree2 = diffTree2;
          treeChild2Iter.remove();
          hasNoMappings=false;
          break;
        }
      }

      DiffTreeMapping mapping = new DiffTreeMapping(childXmlDiffTree1, childXmlDiffTree2);
      mappings.add(mapping);
    }
    
    // No child matched by attributes, so fall back on matching by position
    if (hasNoMappings) {
      // Drops the earlier pairings, which all had a null tree two because nothing matched, and
      // pairs the lists again by position.
      mappings.clear();
      int index=0;
      
      for (XmlDiffTree childXmlDiffTree1 : treeChildren1) {

        // A child that tree one created has no counterpart in tree two, so it is paired with null
        // and does not use up a tree-two position.
        if (childXmlDiffTree1.getAction().isCreate()) {
          DiffTreeMapping itemMapping = new DiffTreeMapping(childXmlDiffTree1, null);
          mappings.add(itemMapping);
        
        } else {
          XmlDiffTree childXmlDiffTree2 = null;
        
          try {
            childXmlDiffTree2 = treeChildren2.remove(0);   
            // Created children in tree two are skipped here, each getting its own mapping, until
            // the next non-created child is found. For example, tree two [CREATE x, y] pairs tree
            // one's first child with y.
            while (childXmlDiffTree2 != null && childXmlDiffTree2.getAction().isCreate()) {
              DiffTreeMapping itemMapping = new DiffTreeMapping(null, childXmlDiffTree2);
              mappings.add(itemMapping);
              index++;
              // Cleared before the next remove so that, if the list runs out, the tree-one child
              // is paired with null instead of the CREATE child already mapped.
              childXmlDiffTree2 = null;
              childXmlDiffTree2 = treeChildren2.remove(0);
            }
          } catch (IndexOutOfBoundsException e) {
            String warningMessage = "The xml tree nodes are not in sync. Expected " +
              "additional child tree.\nParent DiffTree Node1: " + parentTree1 +
              "\nParent DiffTree Node2: " + parentTree2 + "\nChild " + 
              "DiffTree Node:" + childXmlDiffTree1.toString("", false);
            
            if (!isIgnoreMergeConflicts()) {
            	throw new XmlDiffException(warningMessage, e);
            } else {
              _log.log(Level.WARNING, warningMessage, e);
            }
          } 

          DiffTreeMapping mapping = new DiffTreeMapping(childXmlDiffTree1, childXmlDiffTree2);
          mappings.add(mapping);
          index++;
        }
      }
    }
    
    // Leftover tree-two children go back near their original position. For example, with tree-two
    // children [a, b, c] where only b is unmatched and three mappings exist, b is inserted at
    // index 1; an index at or past the end appends instead.
    if (childXmlDiffTrees2 != null && !treeChildren2.isEmpty()) {

      for (XmlDiffTree childXmlDiffTree2 : treeChildren2) {

        DiffTreeMapping unmappedDiffTree = new DiffTreeMapping(null, childXmlDiffTree2);
        // indexOf finds the first element equal to this child in tree two's original list.
        int origIndex = childXmlDiffTrees2.indexOf(childXmlDiffTree2);

        if (origIndex >= mappings.size()) {
          mappings.add(unmappedDiffTree);
        } else {
          mappings.add(origIndex, unmappedDiffTree);
        }
      }
    }

    return mappings;
  }
  
  /**
   * Decides whether two same-named children stand for the same element. Every attribute of tree
   * one must match the same-named attribute of tree two, and attributes found only in tree two are
   * not checked. Two children with no attributes at all always match.
   */
  private boolean treesMatch(XmlDiffTree tree1, XmlDiffTree tree2) {

    if (tree1 == null || tree2 == null) {
      return false;
    } else if (tree1.getAttributes().isEmpty() ^ tree2.getAttributes().isEmpty()) {
      return false;
    }

    Map<String, DiffTreeAttribute> tree1Attributes = tree1.getAttributes();
    Map<String, DiffTreeAttribute> tree2Attributes = tree2.getAttributes();
    
    if (tree1Attributes.isEmpty() ^ tree2Attributes.isEmpty()) {
      return false;
    }
    
    for (Entry<String, DiffTreeAttribute> tree1AttributesEntry : tree1Attributes.entrySet()) {

      DiffTreeAttribute dta1 = tree1AttributesEntry.getValue();
      DiffTreeAttribute dta2 = tree2Attributes.get(tree1AttributesEntry.getKey());
      // A tree-one attribute missing from tree two makes this fail, because a null and a non-null
      // attribute never match.
      if (!attributeValuesMatch(dta1, dta2, false)) {
        return false;
      }
    }

    return true;  
  }
  
  /**
   * With currentValuesOnly the two current values are compared. Otherwise each side's value from
   * before the change is used, with extra handling for MODIFY against CREATE. Two nulls always
   * count as equal.
   */
  private boolean attributeValuesMatch(
    DiffTreeAttribute attribute1, DiffTreeAttribute attribute2, boolean currentValuesOnly) {

    if (attribute1 == null && attribute2 == null) {
      return true;
    } else if ((attribute1 == null) ^ (attribute2 == null)) {
      return false;
    }
    
    if (currentValuesOnly) {
      
      Object currentValue1 = attribute1.getCurrentValue();
      Object currentValue2 = attribute2.getCurrentValue();
      
      if ((currentValue1 == null) ^ (currentValue2 == null)) {
        return false;
      } else if (currentValue1 != null && !currentValue1.equals(currentValue2)) {
        return false;
      }
    } else if (attribute1.getAction().isModify() && attribute2.getAction().isCreate()) {
      Object attr1CurrentValue = attribute1.getCurrentValue();
      Object attr1OriginalValue = attribute1.getOriginalValue();
      Object attr2CurrentValue = attribute2.getCurrentValue();
      
      if (attr2CurrentValue != null && 
          (attr2CurrentValue.equals(attr1CurrentValue) ||
           attr2CurrentValue.equals(attr1OriginalValue))) {
        return true; 
      } else {
        return false;
      }
      
    } else if (attribute2.getAction().isModify() && attribute1.getAction().isCreate()) {
      Object attr1CurrentValue = attribute1.getCurrentValue();
      Object attr2CurrentValue = attribute2.getCurrentValue();
      Object attr2OriginalValue = attribute2.getOriginalValue();
      
      if (attr1CurrentValue != null &&
          (attr1CurrentValue.equals(attr2CurrentValue) ||
           attr1CurrentValue.equals(attr2OriginalValue))) {
        return true;
      } else {
        return false;
      }
    } else {

      // CREATE and NONE carry their value as the current value, while other actions are compared
      // by their original value. For example, a MODIFY from "x" to "y" matches a NONE whose value
      // is "x".
      Object attributeValue1 = (attribute1.getAction().isCreate() 
        || attribute1.getAction().isNone()) 
          ? attribute1.getCurrentValue() : attribute1.getOriginalValue();
      
      Object attributeValue2 = (attribute2.getAction().isCreate() 
        || attribute2.getAction().isNone()) 
          ? attribute2.getCurrentValue() : attribute2.getOriginalValue();
          
      if ((attributeValue1 == null) ^ (attributeValue2 == null)) {
        return false;
      } else if (attributeValue1 != null && !attributeValue1.equals(attributeValue2)) {
        return false;
      }
    }
    
    return true;  
  }
  
  /**
   * Pairs one child from each tree for mergeElements; either side may be null when a child has no
   * counterpart.
   */
  class DiffTreeMapping {

    XmlDiffTree _tree1;
    XmlDiffTree _tree2;

    public DiffTreeMapping(XmlDiffTree tree1, XmlDiffTree tree2) {

      _tree1 = tree1;
      _tree2 = tree2;
    }
    
    public XmlDiffTree getTree1() {
    
      return _tree1;
    }

    public XmlDiffTree getTree2() {
    
      return _tree2;
    }
  }
}
