/*
 * Applies the changes recorded in an XmlDiffTree onto a matching tree of XmlDiffAspect objects,
 * changing the aspects in place. The constructor checks that both roots exist and name the same
 * element; apply then walks the diff tree depth first. At each changed node it first copies
 * modified simple values and attributes, then merges each named child list. The merge steps
 * through the diff children in order alongside a working copy of the aspect's children, inserting,
 * removing or recursing at a shared index.
 */
package com.oracle.cie.common.xmldiff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XmlDiffApplicator
{

  public static void applyDiff(final XmlDiffAspect aspect,
                               final XmlDiffTree xmlDiffTree)
    throws XmlDiffException
  {
    // Convenience entry point that builds a one-off applicator, so the same root checks run before
    // anything is changed.
    final XmlDiffApplicator xmlDiff = new XmlDiffApplicator(aspect, xmlDiffTree);
    xmlDiff.apply();
  }

  public XmlDiffApplicator(final XmlDiffAspect aspect,
                           final XmlDiffTree xmlDiffTree)
    throws XmlDiffException
  {
    this(aspect, xmlDiffTree, null);
  }

  public XmlDiffApplicator(final XmlDiffAspect aspect,
                           final XmlDiffTree xmlDiffTree,
                           final String idKey) 
    throws XmlDiffException
  {
    super();
    _aspect = aspect;
    _xmlDiffTree = xmlDiffTree;
    _idKey = idKey != null ? idKey : "Id";
    if (_aspect == null)
    {
      throw new XmlDiffException("The aspect specified was null.");
    }
    if (_xmlDiffTree == null)
    {
      throw new XmlDiffException("The xml diff tree specified was null.");
    }
    // Only the roots are checked here; applyElements repeats this check at every level of the
    // recursion.
    if (!aspect.getElement().equals(xmlDiffTree.getElementName()))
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
  
  public void apply()
    throws XmlDiffException
  {
  	applyElements(_aspect, _xmlDiffTree);
  }

  protected void applyElements(final XmlDiffAspect aspect,
                               final XmlDiffTree node)
    throws XmlDiffException
  {

    if (!aspect.getElement().equals(node.getElementName()))
    {
      throw new XmlDiffException("The aspect and xml diff tree node did not reference the same element.");
    }

    // An unchanged node is skipped with all of its children, so nothing beneath it is visited.
    if (!node.hasChange())
    {
      return;
    }

    // A delete node never writes values here; child deletes are handled by the parent's loop below
    // and never recurse.
    if (node.getAction().isModify() ||
        node.getAction().isCreate())
    {
    	applySimpleTypes(aspect, node);
    	applyAttributes(aspect, node);
    }

    final Map<String, List<XmlDiffTree>> childrenMap = node.getChildrenMap();
    for (final String complexName : childrenMap.keySet())
    {
    	// A null child array is treated as empty; childSize keeps the original length to detect a
    	// change in size later.
    	final XmlDiffAspect childAspectsArray[] = aspect.getComplexValue(complexName);
    	final List<XmlDiffAspect> childAspects = new ArrayList<XmlDiffAspect>();
    	int childSize = 0;
    	if (childAspectsArray != null)
    	{
    		childAspects.addAll(Arrays.asList(childAspectsArray));
    		childSize = childAspectsArray.length;
    	}
    	final List<XmlDiffTree> treeChildren = childrenMap.get(complexName);
    	if (treeChildren != null)
    	{
    		// x indexes the working list, which assumes the diff children follow the order of the
    		// existing aspects. Example: existing [A,B,C] with diffs modify, delete, create,
    		// modify gives A modified (x=1), B removed (x stays 1), new N inserted at 1 (x=2),
    		// then C modified (x=3).
    		int x = 0;
    		boolean listChanged = false;
    		for (XmlDiffTree child : treeChildren)
    		{
    			if (child.getAction().isCreate())
    			{
    				// The new aspect starts empty and is filled by the recursive call below,
    				// because its diff node is a create.
    				final XmlDiffAspect newChildAspect = aspect.createComplexValue(complexName);
    				if (newChildAspect == null)
    				{
    				  throw new XmlDiffException("Failed to create child aspect of type " + complexName);
    				}
    				childAspects.add(x, newChildAspect);
    				listChanged = true;
    			}
    			else if (child.getAction().isDelete())
    			{
    			  // Removing at x shifts the next existing aspect into x; with more deletes than
    			  // aspects, ArrayList throws IndexOutOfBoundsException.
    			  childAspects.remove(x);
    			  listChanged = true;
    			  // Skips the x increment, so the next diff child lines up with the aspect that
    			  // moved into x.
    			  continue;
    			}
    			applyElements(childAspects.get(x), child);
    			x++;
    		}
    		// Modifications are applied to the existing child aspects in place. The array is
    		// written back whenever a create or delete changed the list.
    		if (listChanged || childSize != childAspects.size())
    		{
    			// An emptied list is written back as null rather than as an empty array.
    			aspect.setComplexValue(complexName, !childAspects.isEmpty() ? 
    					childAspects.toArray(new XmlDiffAspect[childAspects.size()]) :
    						null);
    		}
    	}
    }
  }


  protected void applySimpleTypes(final XmlDiffAspect aspect,
                                  final XmlDiffTree node)
  {
    final Set<String> simpleNames = node.getSimpleTypeNames();
    if (simpleNames != null &&
        !simpleNames.isEmpty())
    {
      for (final String simpleName : simpleNames)
      {
        // Names without a modification flag are left as they are on the aspect.
        if (node.hasSimpleTypeModification(simpleName))
        {
          aspect.setSimpleValue(simpleName, node.getSimpleTypeValue(simpleName));
        }
      }
    }
  }

  protected void applyAttributes(final XmlDiffAspect aspect,
                                 final XmlDiffTree node)
  {
    final Set<String> attributes = node.getAttributeNames();
    if (attributes != null &&
        !attributes.isEmpty())
    {
      for (final String attrib : attributes)
      {
        // As with simple values, only attributes flagged as modified are written.
        if (node.hasAttributeModification(attrib))
        {
          aspect.setAttributeValue(attrib, node.getAttributeValue(attrib));
        }
      }
    }
  }

  private XmlDiffAspect _aspect;
  private XmlDiffTree _xmlDiffTree;
  private String _idKey;

}
