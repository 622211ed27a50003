package com.oracle.cie.common.xmldiff;

import com.oracle.cie.common.util.StringUtil;

import java.lang.reflect.Array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class retrieves a diff tree resulting from a comparison
 * between 2 XmlDiffAspects.  The only reason for constructing an 
 * XmlDiff rather than just calling the static diffAspects 
 * method would be if you need more control over how collections
 * of complex elements are diffed.  By default, each subelement
 * of the complex collection is compared in sequence.  The 
 * order of the elements in each aspect collection can effect 
 * what is determined to be a change.
 * 
 * If one of the diffed aspects is missing a record or otherwise
 * more records exist in one of the aspects collections, that will
 * be considered to be a delete or create for an element in the
 * sequence where the record exists.  If you wanted to do a match
 * up based on a particular property (such as the name), you can
 * call the constructor passing the name of the property to key on.
 * This key MUST be an attribute, not a simple type, of the aspects
 * being diffed as the absence of the simple type in the aspect
 * would make it impossible to determine if it was a create or a delete.
 * The selected attribute MUST be unique in the elements within the
 * collection.
 * 
 * To clarify, the default ID_KEY field in the constructor will be
 * applied to all complex types that are processed.  If they are not
 * of a type that has an id attribute, it reverts to the default
 * sequential compare.  If you subsequently diffed 2 set aspects of 
 * the type that had an id, the elements would be matched in the 
 * collection based on the id field value.
 * 
 * If both aspects are the same and the filter has the ability to filter
 * out just 1 value, then the tree actions may not exactly represent 
 * the order in which values were originally entered.  It may not be 
 * an exact 1 to 1 mapping of what values were previously set and 
 * what was reported.  If no changes occurred for a particular 
 * node and children, the action for the node will be NONE (it will not
 * be the action that was used to previously get to that state if 
 * you were able to determine it).  If the action of the node was NONE
 * and it's parent action was specified then the action for the children
 * will also be NONE, ie.  If the children actions are changed to be
 * delete or create it makes the probably erroneous assumption that it 
 * was the action that previously occurred to reach that state.  
 * Additionally, primitives and attributes didn't change, so NONE are 
 * given as the action instead of MODIFY.  If you base your processing
 * of the diff node tree on the action instead of the values, you will
 * not get proper results unless you have an intricate knowledge of 
 * what did and didn't change.  Therefore if one node and none of its
 * children had any changes, the action will always be XmlDiffAction.NONE.  
 * 
 * When you are retrieving the values for display, you need to call getDiffTree
 * to obtain the root of the xml diff node hierarchy.  You can
 * then use this tree to display the differences.  Optionally, you can
 * walk the list of actions in the generated diff tree or
 * walk the tree of diff nodes, accessing the action and values
 * in order to generate the output or reverse the action when 
 * you want to back the changes out of the destination client.
 * 
 * @see XmlDiffTree
 * @see XmlDiffTreeFilter
 * @see XmlDiffAction
 * @see XmlDiffAspect
 */
public class XmlDiff {

    // Current aspects being diffed
    private XmlDiffAspect _aspectOne;
    private XmlDiffAspect _aspectTwo;

    // The key used to match objects when creating or deleting from a collection of objects
    private String _idKey;

    // Tree filter to utilize when creating the diff nodes
    private XmlDiffTreeFilter _filter;

    // The root of the diff tree
    private XmlDiffTree _root;
    
    /**
     * Used whenever idKey is null, including by both static diffAspects calls. An empty key is not
     * replaced, and the isNullOrEmpty check in diffElements then switches ID matching off.
     */
    static final String ID_KEY = "Id";
    
    /**
     * Creates a diff data tree representing how to get from storing relationships
     * in the specified aspect 1 to the specifed aspect 2.
     * 
     * @param aspectOne original storage
     * @param aspectTwo new storage
     * @throws XmlDiffException
     */
    public static XmlDiffTree diffAspects (XmlDiffAspect aspectOne, XmlDiffAspect aspectTwo) throws XmlDiffException {
        return diffAspects(aspectOne, aspectTwo, null);
    }
    
    /**
     * Creates a diff data tree representing how to get from storing relationships
     * in the specified aspect 1 to the specifed aspect 2.
     * 
     * @param aspectOne original storage
     * @param aspectTwo new storage
     * @param filter the filter to use when generating the diff tree
     * @throws XmlDiffException
     */
    public static XmlDiffTree diffAspects (XmlDiffAspect aspectOne, XmlDiffAspect aspectTwo, XmlDiffTreeFilter filter) throws XmlDiffException {
        // A null idKey here means matching on "Id", not positional matching.
        XmlDiff xmlDiff = new XmlDiff (aspectOne, aspectTwo, null, filter);
        xmlDiff.diff();
        return xmlDiff.getDiffTree();
    }
    
    /**
     * This value specifies to run when matching up objects within collections
     * of complex objects.
     */
    public XmlDiff(XmlDiffAspect aspectOne, XmlDiffAspect aspectTwo) throws XmlDiffException {
        this (aspectOne, aspectTwo, null);
    }
    
    /**
     * This value specifies to run when matching up objects within collections
     * of complex objects.
     */
    public XmlDiff(XmlDiffAspect aspectOne, XmlDiffAspect aspectTwo, String idKey) throws XmlDiffException {
        this (aspectOne, aspectTwo, idKey, (XmlDiffTreeFilter)null);
    }

    /**
     * This value specifies to run when matching up objects within collections
     * of complex objects.
     * 
     * @param filter the filter to use when generating the diff tree
     */
    public XmlDiff(XmlDiffAspect aspectOne, XmlDiffAspect aspectTwo, String idKey, XmlDiffTreeFilter filter) throws XmlDiffException 
    {
        _aspectOne = aspectOne;
        _aspectTwo = aspectTwo;
        _idKey = idKey != null ? idKey : ID_KEY;
        // After this the filter is never null, so filter calls later on are not checked for null.
        _filter = filter == null ? new XmlDiffTreeFilter() : filter;
        // Both aspects are dereferenced here, so neither may be null when constructing. Null
        // aspects are only allowed further down the recursion.
        if (!_aspectOne.getElement().equals(_aspectTwo.getElement())) 
        {
            throw new XmlDiffException("Cannot diff aspects which do not contain the same element.");
        }
    }

    /**
     * @return the root of the diff tree
     * @see #diff()
     */
    public XmlDiffTree getDiffTree() {
        return _root;
    }

    /**
     * @return the aspect one diffed
     */
    public XmlDiffAspect getAspectOne() {
        return _aspectOne;
    }

    /**
     * @return the aspect two diffed 
     */
    public XmlDiffAspect getAspectTwo() {
        return _aspectTwo;
    }
    
    /**
     * Does the work in creating the diff tree between 2 aspects using the
     * simple and complex root elements as the low level building blocks
     * in creating the tree.  The tree is always recreated and the results
     * accessible after each call to diff() regardless of whether the 
     * aspects being diffed have changed.
     * 
     * @throws XmlDiffException
     */
    public void diff() throws XmlDiffException 
    {
        // Create root node of the diff tree
        _root = new XmlDiffTree(_aspectOne.getElement());

        // The root has no parent, so only the exclude rule decides whether it is filtered.
        diffElements(_aspectOne, _aspectTwo, _root, _filter, isComplexTypeFiltered(_filter, _aspectOne, false));        
    }

    /**
     * Compares complex elements between two corresponding aspects and adds
     * any complex element and its changes to the specified diff node.
     * 
     * @param aspect1 original storage
     * @param aspect2 new storage
     * @param node the node to add complex types to that have had a change
     * @param filter the tree filter to use when generating the diff tree
     * @param parentFiltered was the parent of the current aspects filtered
     * @throws XmlDiffException
     */
    protected void diffElements (XmlDiffAspect aspect1, XmlDiffAspect aspect2, XmlDiffTree node, XmlDiffTreeFilter filter, boolean parentFiltered) throws XmlDiffException {
        // A null side means the element exists only on the other side, so it is being created or
        // deleted.
        if (aspect1 == null && aspect2 == null) 
        {
            throw new IllegalArgumentException("Both aspects being diffed may not be null.");
        }
        // Prefers aspect1 for lookups; aspect2 is used only when aspect1 is null.
        XmlDiffAspect queryAspect = aspect1 != null ? aspect1 : aspect2;

        // Create union set of all complex elements within either of the 2 aspects
        Set<String> complexElements = getComplexNames(aspect1, aspect2);

        // Children are added in the set's order: aspect1's names first, then names that only
        // aspect2 has.
        for (String element : complexElements) 
        {
            XmlDiffAspect[] v1 = (aspect1 != null && aspect1.hasComplexName(element)) ? aspect1.getComplexValue(element) : null;
            XmlDiffAspect[] v2 = (aspect2 != null && aspect2.hasComplexName(element)) ? aspect2.getComplexValue(element) : null;

            // If neither object has a value set for this element, skip
            if ((v1 == null && v2 == null) ||
                ((v1 != null && v1.length == 0)
                 && (v2 != null && v2.length == 0)))
            {
                // One null and one empty array are not skipped, but neither branch below adds a
                // node for them.
                continue;
            }

            // Set child element by ID (add/delete based on properties in the aspects)
            if (!StringUtil.isNullOrEmpty(_idKey, true) &&
                ((v1 != null && v1.length > 0) ? v1[0].hasAttributeName(_idKey)
                 : (v2 != null && v2.length > 0 && v2[0].hasAttributeName(_idKey))))
            {
                // ID matching applies when _idKey is set and the child elements (aspect1's, or
                // aspect2's when aspect1 has none) have an attribute with that name. Otherwise
                // children are paired by position. These are
                // copies because Arrays.asList is fixed-size and matched entries are removed from
                // v2Col.
                Collection<XmlDiffAspect> v1Col = new ArrayList<XmlDiffAspect>();
                Collection<XmlDiffAspect> v2Col = new ArrayList<XmlDiffAspect>();
                if (v1 != null) 
                {
                    v1Col.addAll(Arrays.asList(v1));
                }
                if (v2 != null) 
                {
                    v2Col.addAll(Arrays.asList(v2));
                }

                for (XmlDiffAspect o1 : v1Col) 
                {
                    XmlDiffAspect o2 = null;
                    // Every aspect1 child must have a String id. A missing id ends the diff with
                    // an exception, and a non-String id throws from getStringAttributeValue.
                    String id = getStringAttributeValue(o1, _idKey);
                    if (id == null) 
                    {
                        throw new XmlDiffException("Encountered " + o1.getElement() +
                                                   " type missing ID value: " + o1.getObject()); 
                    }
                    
                    // Look for another object which shares the same ID value
                    for (XmlDiffAspect oTmp : v2Col) 
                    {
                        String id2 = getStringAttributeValue(oTmp, _idKey);
                        // An aspect2 child without an id never matches, because equals(null) is
                        // false, and becomes a CREATE with a null id. The first match wins, so
                        // with duplicate ids the extra aspect2 entries become creations.
                        if (id.equals(id2))
                        {
                            o2 = oTmp;
                            // Removing from the list being iterated is only allowed because the
                            // loop breaks right after.
                            v2Col.remove(oTmp);
                            break;
                        }
                    }

                    // The node is attached before its action is known; unmatched nodes get DELETE
                    // below.
                    XmlDiffTree child = new XmlDiffTree (element, id);
                    node.addChild(child);

                    if (o2 != null)
                    {
                        diffElements (o1, o2, child, filter, isComplexTypeFiltered(filter, o1, parentFiltered));
                    }
                    else
                    {
                        // Create deleted object if it or its parent weren't filtered earlier
                        if (!isComplexTypeFiltered(filter, o1, parentFiltered))
                        {
                            child.setAction(XmlDiffAction.DELETE);
                            // Passing false means descendants of a visible deletion are filtered
                            // only if excluded. A filtered deletion passes true, so its
                            // descendants show only if included. Its node is still added, but
                            // without DELETE.
                            diffElements (o1, null, child, filter, false);
                        }
                        else 
                        {
                            diffElements (o1, null, child, filter, true);
                        }
                    }
                }
                if (!v2Col.isEmpty()) 
                {
                    for (XmlDiffAspect o2 : v2Col) 
                    {
                        // A filtered creation gets no node at all, unlike a filtered deletion.
                        if (!isComplexTypeFiltered(filter, o2, parentFiltered)) 
                        {
                            XmlDiffTree child = new XmlDiffTree (element, getStringAttributeValue(o2, _idKey), XmlDiffAction.CREATE);
                            node.addChild(child);
                            // Descendants inherit this level's filtered state, so under a filtered
                            // parent they still need an explicit include.
                            diffElements (null, o2, child, filter, parentFiltered);
                        }
                    }
                }
            }
            else
            {
                // i is shared by both loops. If v1 has 3 entries and v2 has 5, indexes 0-2 are
                // compared and 3-4 are created. If v1 has 5 and v2 has 3, indexes 3-4 are deleted.
                int i = 0;
                if (v1 != null && v1.length > 0) 
                {
                    for (; i<v1.length; i++) 
                    {
                        XmlDiffTree child = new XmlDiffTree (element);
                        node.addChild(child);
                        if (v2 != null && v2.length > i) 
                        {
                            diffElements (v1[i], v2[i], child, filter, isComplexTypeFiltered(filter, v1[i], parentFiltered));
                        }
                        else 
                        {
                            // Create deleted object if it or its parent weren't filtered earlier
                            if (!isComplexTypeFiltered(filter, v1[i], parentFiltered))
                            {
                                child.setAction(XmlDiffAction.DELETE);
                                diffElements (v1[i], null, child, filter, false);
                            }
                            else 
                            {
                                diffElements (v1[i], null, child, filter, true);
                            }
                        }
                    }
                }

                if (v2 != null && v2.length > i) 
                {
                    for (; i<v2.length; i++) 
                    {
                        // Create added object if it wasn't filtered earlier
                        if (!isComplexTypeFiltered(filter, v2[i], parentFiltered))
                        {
                            XmlDiffTree child = new XmlDiffTree (element);
                            child.setAction(XmlDiffAction.CREATE);
                            node.addChild(child);
                            diffElements (null, v2[i], child, filter, parentFiltered);
                        }
                    }
                }
            }
        }

        // Diff ALL simple elements and attributes
        diffSimpleTypes (aspect1, aspect2, node, filter, parentFiltered);
        // Runs for every node, including created and deleted ones, where the missing side is null.
        diffAttributes (aspect1, aspect2, node, parentFiltered);
    }

    /**
     * @return the complex type elements for both aspects
     */
    protected Set<String> getComplexNames(XmlDiffAspect aspect1, XmlDiffAspect aspect2) 
    {
        // LinkedHashSet keeps first-seen order and drops duplicates, which keeps the order of tree
        // children stable.
        Set<String> names = new LinkedHashSet<String>();
        String[] aspectNames1 = aspect1 != null ? aspect1.getComplexNames() : null;
        String[] aspectNames2 = aspect2 != null ? aspect2.getComplexNames() : null;
        if (aspectNames1 != null && aspectNames1.length > 0) 
        {
            names.addAll(Arrays.asList(aspectNames1));
        }
        if (aspectNames2 != null && aspectNames2.length > 0) 
        {
            names.addAll(Arrays.asList(aspectNames2));
        }
        return names;
    }

    /**
     * @return whether the specified simple type value should be filtered
     */
    private boolean isSimpleTypeFiltered(XmlDiffTreeFilter filter, String element, Object value, boolean parentFiltered) {
        // With a filtered parent, a value stays hidden unless includeSimpleElement accepts it.
        // With an unfiltered parent, a value is hidden only if excludeSimpleElement accepts it.
        return ((parentFiltered && !filter.includeSimpleElement(element, value)) ||
                 (!parentFiltered && filter.excludeSimpleElement(element, value)));
    }
    
    /**
     * @return whether the specified complex type aspect should be filtered
     */
    private boolean isComplexTypeFiltered(XmlDiffTreeFilter filter, XmlDiffAspect aspect, boolean parentFiltered) 
    {
        // Same rule as for simple types. For example, an aspect under an excluded parent is
        // visible only if includeComplexElement accepts it.
        return ((parentFiltered && !filter.includeComplexElement(aspect)) ||
                (!parentFiltered && filter.excludeComplexElement(aspect)));
    }
    
    /**
     * @return the string value for the specified attribute from the specified aspect
     */
    private String getStringAttributeValue(XmlDiffAspect aspect, String attributeName) throws XmlDiffException
    {
        // An absent attribute gives null. Any non-String value, such as an Integer id, throws.
        Object value = aspect.getAttributeValue(attributeName);
        if (value != null) 
        {
            if (value instanceof String) 
            {
                return (String)value;
            }
            else 
            {
                throw new XmlDiffException("The value for attribute " + attributeName +
                                           " was not of type String for aspect " +
                                           aspect);
            }
        }
        else 
        {
            return null;
        }
    }
    
    /**
     * @param node the diff node
     */
    protected void diffSimpleTypes (XmlDiffAspect aspect1, XmlDiffAspect aspect2, XmlDiffTree node, 
                                    XmlDiffTreeFilter filter, boolean parentFiltered) throws XmlDiffException
    {
        if (aspect1 == null && aspect2 == null) 
        {
            throw new IllegalArgumentException("Both aspects being diffed may not be null.");
        }
        // Simple type metadata always comes from aspect1 when it is present.
        XmlDiffAspect queryAspect = aspect1 != null ? aspect1 : aspect2;
        Set<String> simpleElements = getSimpleNames(aspect1, aspect2);

        for (String element : simpleElements) {
            Object v1 = (aspect1 != null && aspect1.hasSimpleName(element)) ? aspect1.getSimpleValue(element) : null;
            Object v2 = (aspect2 != null && aspect2.hasSimpleName(element)) ? aspect2.getSimpleValue(element) : null;
            
            // Only compare elements which apply to at least one of the 2 aspects
            if (v1 != null || v2 != null) 
            {
                if (v1 != null) 
                {
                    // Filtered or unchanged values are recorded without an action
                    if (isSimpleTypeFiltered(filter, element, v1, parentFiltered) ||
                        (v2 != null && valuesEqual(v1, v2)))
                    {
                        // A filtered value is recorded with v1 as both old and new, so a different
                        // aspect2 value does not show.
                        node.addSimpleType (element, queryAspect.getSimpleType(element), v1, v1, XmlDiffAction.NONE);
                    }
                    else 
                    {
                        // A changed value is a modify unless the value was removed or the parent node is deleted
                        if ((v2 != null) &&
                            !node.getAction().isDelete())
                        {
                            // A MODIFY needs both values and a node that is not being deleted.
                            // Under a DELETE node every value becomes DELETE.
                            node.addSimpleType (element, queryAspect.getSimpleType(element), v1, v2, XmlDiffAction.MODIFY);
                        }
                        else 
                        {
                            node.addSimpleType (element, queryAspect.getSimpleType(element), v1, v2, XmlDiffAction.DELETE);
                        }
                    }
                }
                else 
                {
                    // Value only set on aspect2, record its creation unless filtered
                    if (!isSimpleTypeFiltered(filter, element, v2, parentFiltered))
                    {
                        // A filtered value that exists only in aspect2 is dropped, unlike filtered
                        // aspect1 values, which are kept with NONE.
                        node.addSimpleType (element, queryAspect.getSimpleType(element), v1, v2, XmlDiffAction.CREATE);
                    }
                } 
            }
        }
    }

    /**
     * @return the simple type elements for both aspects
     */
    protected Set<String> getSimpleNames(XmlDiffAspect aspect1, XmlDiffAspect aspect2) 
    {
        Set<String> names = new LinkedHashSet<String>();
        String[] aspectNames1 = aspect1 != null ? aspect1.getSimpleNames() : null;
        String[] aspectNames2 = aspect2 != null ? aspect2.getSimpleNames() : null;
        if (aspectNames1 != null && aspectNames1.length > 0) 
        {
            names.addAll(Arrays.asList(aspectNames1));
        }
        if (aspectNames2 != null && aspectNames2.length > 0) 
        {
            names.addAll(Arrays.asList(aspectNames2));
        }
        return names;
    }

    /**
     * @param node the diff node
     */
    protected void diffAttributes (XmlDiffAspect aspect1, XmlDiffAspect aspect2, XmlDiffTree node, boolean parentFiltered) throws XmlDiffException
    {
        if (aspect1 == null && aspect2 == null) 
        {
            throw new IllegalArgumentException("Both aspects being diffed may not be null.");
        }
        XmlDiffAspect queryAspect = aspect1 != null ? aspect1 : aspect2;
        Set<String> attributes = getAttributeNames(aspect1, aspect2);

        for (String attrib : attributes) 
        {
            // Get values for specified attribute
            Object v1 = (aspect1 != null && aspect1.hasAttributeName(attrib)) ? aspect1.getAttributeValue(attrib) : null;
            Object v2 = (aspect2 != null && aspect2.hasAttributeName(attrib)) ? aspect2.getAttributeValue(attrib) : null;
            
            // Only compare elements which apply to at least one of the 2 aspects
            if (v1 != null || v2 != null) {
                // Attributes take no filter. Every attribute present on either side is recorded,
                // and under a filtered parent it keeps NONE.
                XmlDiffAction action = XmlDiffAction.NONE;
                // The attributes get printed regardless of filtered status
                // unless the parent is filtered.  This allows use of attribute
                // delta if desired and it makes sense for the filtered objects
                // printout.
                if (!parentFiltered)
                {
                    // Every attribute of a deleted node is marked DELETE, whatever its values are.
                    if (node.getAction() == XmlDiffAction.DELETE) 
                    {
                        action = XmlDiffAction.DELETE;
                    }
                    else 
                    {
                        if (v1 == null)
                        {
                            action = XmlDiffAction.CREATE;
                        }
                        else if (v2 == null)
                        {
                            action = XmlDiffAction.DELETE;
                        }
                        else 
                        {
                            // Equal values keep NONE, so unchanged attributes still appear in the
                            // tree.
                            if (!valuesEqual(v1, v2)) 
                            {
                                action = XmlDiffAction.MODIFY;
                            }
                        }
                    }
                }
                node.addAttribute (attrib, queryAspect.getAttributeType(attrib), v1, v2, action);
            }
        }
    }

    /**
     * @return the attribute names for both aspects
     */
    protected Set<String> getAttributeNames(XmlDiffAspect aspect1, XmlDiffAspect aspect2) 
    {
        Set<String> names = new LinkedHashSet<String>();
        String[] aspectNames1 = aspect1 != null ? aspect1.getAttributeNames() : null;
        String[] aspectNames2 = aspect2 != null ? aspect2.getAttributeNames() : null;
        if (aspectNames1 != null && aspectNames1.length > 0) 
        {
            names.addAll(Arrays.asList(aspectNames1));
        }
        if (aspectNames2 != null && aspectNames2.length > 0) 
        {
            names.addAll(Arrays.asList(aspectNames2));
        }
        return names;
    }

    /**
     * Attempts to compare the two specified objects even if they aren't directly comparable via
     * their equals method.  Calendar values (XMLGregorianCalendar or GregorianCalendar) are
     * compared by their point in time and arrays are compared element by element.
     */
    protected static boolean valuesEqual(Object v1, Object v2) 
    {
        // Callers always pass two non-null values. Calendars are compared by the instant they
        // represent. For example, 12:00 at UTC and 13:00 at +01:00 on the same day are equal even
        // though their fields differ.
        if (((v1 instanceof XMLGregorianCalendar) || (v1 instanceof GregorianCalendar)) &&
            ((v2 instanceof XMLGregorianCalendar) || (v2 instanceof GregorianCalendar)))
        {
            // Force XMLGregorianCalendar to look like GregorianCal
            GregorianCalendar cal1 = v1 instanceof XMLGregorianCalendar ?
                                     ((XMLGregorianCalendar)v1).toGregorianCalendar() :
                                     (GregorianCalendar)v1;
            GregorianCalendar cal2 = v2 instanceof XMLGregorianCalendar ?
                                     ((XMLGregorianCalendar)v2).toGregorianCalendar() :
                                     (GregorianCalendar)v2;

            // Compare the dates/times
            return (cal1.compareTo(cal2) == 0);
        }
        else
        {
            // Arrays must have the same length and equal elements in the same order. Elements are
            // compared recursively, so nested arrays and calendars inside arrays follow the same
            // rules.
            if (v1.getClass().isArray() && v2.getClass().isArray()) 
            {
                if (Array.getLength(v1) != Array.getLength(v2)) 
                {
                    return false;
                }
                else 
                {
                    for (int i=0; i<Array.getLength(v1); i++) 
                    {
                        if (!valuesEqual(Array.get(v1, i), Array.get(v2, i)))
                        {
                            return false;
                        }
                    }
                    return true;
                }
            }
            else 
            {
                return v1.equals(v2);
            }
        }
    }
}
