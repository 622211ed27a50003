package com.oracle.cie.common.xmldiff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A utility class that applies an XmlDiffTree to an XmlDiffAspect.
 * When applied, the XmlDiffAspect will end up with the same
 * values as the values specified in the XmlDiffTree.
 *
 */
public class XmlDiffApplicator {
    private static final Logger _log =
        Logger.getLogger(XmlDiffApplicator.class.getName());

    private XmlDiffAspect _aspect;
    private XmlDiffTree _xmlDiffTree;
    private XmlDiffTreeFilter _xmlDiffTreeFilter;
    private boolean _orderBasedProcessing;
    private String _idKey;
    private boolean _ignoreMissingElements;

    /**
     * Apply the diff to the aspect.
     */
    public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree)
        throws XmlDiffException {
        applyDiff(aspect, xmlDiffTree, false);
    }

    /**
     * Apply the diff to the aspect.
     */
    public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree,
                                 XmlDiffTreeFilter xmlDiffTreeFilter)
        throws XmlDiffException {
        applyDiff(aspect, xmlDiffTree, false, xmlDiffTreeFilter);
    }

    /**
     * Apply the diff to the aspect.
     * <p>
     * If order based processing is enabled, the children of any complex element
     * must match 1:1 when comparing the original aspect to the resulting diff
     * tree.
     * <p>
     * If order based processing is disabled, child elements are matched by
     * comparing the attributes of the aspect and tree. If no child element
     * matches, the processing falls back to matching by order.
     */
    public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree,
                                 boolean orderBasedProcessing)
        throws XmlDiffException {
        applyDiff(aspect, xmlDiffTree, orderBasedProcessing, null);
    }

    /**
     * Apply the diff to the aspect.
     */
    public static void applyDiff(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree,
                                 boolean orderBasedProcessing,
                                 XmlDiffTreeFilter xmlDiffTreeFilter)
        throws XmlDiffException {
        XmlDiffApplicator xmlDiff =
            new XmlDiffApplicator(aspect, xmlDiffTree, xmlDiffTreeFilter);
        // Order-based processing is set after construction because every constructor starts with
        // it off.
        xmlDiff.setOrderBasedProcessing(orderBasedProcessing);
        xmlDiff.apply();
    }

    /**
     * Fixup the xml diff after the xml diff has been applied.
     *
     * @param aspect The current aspect after the diff has been applied.
     * @param node The unchanged xml diff tree node.
     */
    public static void fixupDiff(XmlDiffAspect aspect, XmlDiffTree node)
        throws XmlDiffException {
        fixupDiff(aspect, node, null);
    }

    /**
     * Fixup the xml diff after the xml diff has been applied.
     *
     * @param aspect The current aspect after the diff has been applied.
     * @param node The unchanged xml diff tree node.
     */
    public static void fixupDiff(XmlDiffAspect aspect, XmlDiffTree node,
                                 XmlDiffTreeFilter xmlDiffTreeFilter)
        throws XmlDiffException {
        // Fixup runs with order-based processing off and with the missing-element setting taken
        // from the system property.
        XmlDiffApplicator xmlDiff = new XmlDiffApplicator(aspect, node,xmlDiffTreeFilter);
        xmlDiff.fixup();
    }

    /**
     * Create an instance of a XmlDiffApplicator using the specified aspect
     * and xmlDiffTree.
     *
     * @param aspect The aspect that the diff should be applied to.
     * @param xmlDiffTree The xml diff tree containing the actual differences.
     * @throws XmlDiffException If the xml diff tree is inconsistent with the aspect.
     */
    public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree)
        throws XmlDiffException {
        this(aspect, xmlDiffTree, (String)null);
    }

    /**
     * Create an instance of a XmlDiffApplicator using the specified aspect,
     * xmlDiffTree and filter.
     *
     * @param aspect           The aspect that the diff should be applied to.
     * @param xmlDiffTree      The xml diff tree containing the actual differences.
     * @param xmlDiffTreeFilter The XmlDiffTreeFilter (may be null) containing List of attributes and/or the complex or simple types
     *                         to be excluded from the xmlDiffTree
     * @throws XmlDiffException If the xml diff tree is inconsistent with the aspect.
     */
public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree,
                         XmlDiffTreeFilter xmlDiffTreeFilter)
    throws XmlDiffException {
    this(aspect, xmlDiffTree, null,xmlDiffTreeFilter);
}

    /**
     * Create an instance of a XmlDiffApplicator using the specified aspect,
     * xmlDiffTree and idKey.
     *
     * @param aspect The aspect that the diff should be applied to.
     * @param xmlDiffTree The xml diff tree containing the actual differences.
     * @param idKey The xml alias of the id element. Defaults
     *              to Id if null is specified.
     * @throws XmlDiffException If the xml diff tree is inconsistent with the aspect.
     */
    public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree,
                             String idKey)
    throws XmlDiffException {
        this(aspect,xmlDiffTree,idKey,null);
    }

    /**
     * Create an instance of a XmlDiffApplicator using the specified aspect,
     * xmlDiffTree and idKey.
     *
     * @param aspect           The aspect that the diff should be applied to.
     * @param xmlDiffTree      The xml diff tree containing the actual differences.
     * @param idKey            The xml alias of the id element. Defaults
     *                         to Id if null is specified.
     * @param xmlDiffTreeFilter The XmlDiffTreeFilter (may be null) containing List of attributes and/or the complex or simple types
     *                         to be excluded from the xmlDiffTree
     * @throws XmlDiffException If the xml diff tree is inconsistent with the aspect.
     */
    public XmlDiffApplicator(XmlDiffAspect aspect, XmlDiffTree xmlDiffTree,
                             String idKey,
                             XmlDiffTreeFilter xmlDiffTreeFilter)
        throws XmlDiffException {
        _orderBasedProcessing = false;
        // The default comes from a JVM system property read at construction. Boolean.getBoolean is
        // true only when the property equals "true", ignoring case. setIgnoreMissingElements
        // overrides it afterwards.
        _ignoreMissingElements =
                Boolean.getBoolean("XmlDiffApplicator.ignore.missing.elements" );;
        _aspect = aspect;
        _xmlDiffTree = xmlDiffTree;
        // A null idKey falls back to "Id".
        _idKey = (idKey != null ? idKey : "Id");
        _xmlDiffTreeFilter=xmlDiffTreeFilter;
        // These null checks must run before the element comparison below, which dereferences both
        // arguments.
        if (_aspect == null) {
            throw new XmlDiffException("The aspect specified was null.");
        }
        if (_xmlDiffTree == null) {
            throw new XmlDiffException("The xml diff tree specified was null.");
        }
        if (!aspect.getElement().equals(xmlDiffTree.getElementName())) {
            throw new XmlDiffException("Cannot apply diff aspect which do not match the diff tree element.");
        }
    }

    /**
     * The diff tree instance between the original and modified aspect instances.
     *
     * @return Xml diff tree that describes the differences between the aspect objects.
     */
    public XmlDiffTree getDiffTree() {
        return _xmlDiffTree;
    }

    /**
     * The diff aspect which differences are to be applied.
     *
     * @return Xml aspect to be changed.
     */
    public XmlDiffAspect getAspect() {
        return _aspect;
    }

    /**
     * Indicator signaling whether or not the processing of the element
     * children is order based or not.
     *
     * @return true if element processing is order based, false otherwise.
     */
    public boolean isOrderBasedProcessing() {
        return _orderBasedProcessing;
    }

    /**
     * Signals that the processing of the element children should be order
     * based or not.
     *
     * @param orderBasedProcessing Set to true if element processing is order
     *                             based, false otherwise.
     */
    public void setOrderBasedProcessing(boolean orderBasedProcessing) {
        _orderBasedProcessing = orderBasedProcessing;
    }

    /**
     * Indicator signaling whether or not to ignore missing elements. The default
     * will be to not ignore, but to throw the missing element exceptions.
     *
     * @return true if diff applicator should ignore missing elements; false if
     *         exceptions should be thrown.
     */
    public boolean isIgnoreMissingElements() {
        return _ignoreMissingElements;
    }

    /**
     * Signals whether or not to ignore missing elements. The default
     * will be to not ignore, but to throw the missing element exceptions.
     *
     * @param ignoreMissingElements Set to true if diff applicator should ignore
     *                             missing elements; false if exceptions should
     *                             be thrown.
     */
    public void setIgnoreMissingElements(boolean ignoreMissingElements) {
        _ignoreMissingElements = ignoreMissingElements;
    }

    /**
     * Applies the XmlDiffTree changes to the XmlDiffAspect.
     *
     * @throws XmlDiffException If an unexpected change is encountered or the
     *                          changes are not consistent
     *                          between the aspect and diff tree.
     */
    public void apply()
        throws XmlDiffException {
        applyElements(getAspect(), getDiffTree());
    }

    /**
     * Applies XmlDiffTree changes between the XmlDiffAspect and the
     * XmlDiffTree describing the change to be applied to the aspect.
     *
     * @param aspect The aspect describing the data to which changes should be applied.
     * @param node The diff tree describing the differences between the aspect and the original xml.
     * @throws XmlDiffException If an unexpected change is encountered or the
     *                          changes are not consistent
     *                          between the aspect and diff tree.
     */
    protected void applyElements(XmlDiffAspect aspect, XmlDiffTree node)
        throws XmlDiffException {
        // Aspects are changed in place as the walk proceeds, so a mismatch found here aborts apply
        // after earlier siblings may already have been modified.
        if (!aspect.getElement().equals(node.getElementName())) {
            throw new XmlDiffException("The aspect and xml diff tree node did not reference the same element.");
        }
        // If this node does not have a change, stop traversing further down.
        if (!(node.hasChange()) || (_xmlDiffTreeFilter != null &&_xmlDiffTreeFilter.excludeComplexElement(aspect) ) ) {//excluded element types or attributes are not to be copied
            return;
        }

        // A node's own simple values and attributes are written only for modify or create. Deletes
        // are handled by the parent, and other actions only descend into children.
        if (node.getAction().isModify() || node.getAction().isCreate()) {
            applySimpleTypes(aspect, node);
            applyAttributes(aspect, node);
        }

        Map<String, List<XmlDiffTree>> childrenMap = node.getChildrenMap();
        for (String complexName : childrenMap.keySet()) {
            List<XmlDiffTree> treeChildren = childrenMap.get(complexName);
            XmlDiffAspect[] childAspectsArray =
                aspect.getComplexValue(complexName);
            List<AspectTreeMapping> mappings =
                getXmlDiffAspectTreeMappings(treeChildren, childAspectsArray,
                                             node, aspect);

            ArrayList<XmlDiffAspect> modifiedChildAspects =
                new ArrayList<XmlDiffAspect>();
            boolean modifiedChildren = false;
            for (AspectTreeMapping mapping : mappings) {
                XmlDiffAspect childAspect = mapping.getAspect();
                XmlDiffTree childTree = mapping.getTree();
                // No aspect was paired with this tree. A create builds a new child at the tree's
                // place in mapping order and fills it recursively.
                if (childAspect == null) {
                    if (childTree.getAction().isCreate()) {
                        modifiedChildren = true;
                        XmlDiffAspect newChildAspect =
                            aspect.createComplexValue(complexName);
                        if (newChildAspect == null) {
                            throw new
                                XmlDiffException("Failed to create child aspect of type " +
                                                 complexName);
                        }
                        modifiedChildAspects.add(newChildAspect);
                        applyElements(newChildAspect, childTree);
                    } else {
                        // A tree with neither an aspect nor a change has nothing to apply and is
                        // dropped silently.
                        if (childTree.hasChange()) {
                            String message =
                                "The xml and diff tree nodes are not in sync. Unable to find child element(s) in XML.\n" +
                                "Parent XML Node: " + aspect + "\n" +
                                "Parent DiffTree Node: " +
                                node.toString("", false);
                            if (isIgnoreMissingElements()) {
                                _log.warning(message);
                            } else {
                                throw new XmlDiffException(message);
                            }
                        }
                        continue;
                    }
                } else {
                    // Aspects the diff does not mention are kept in their place.
                    if (childTree == null) {
                        modifiedChildAspects.add(childAspect);
                        continue;
                    }
                    // Deletion is expressed by leaving the aspect out of the rebuilt list.
                    if (childTree.getAction().isDelete()) {
                        modifiedChildren = true;
                        // do not add the child aspect when the deletion is
                        // specified
                    } else {
                        modifiedChildAspects.add(childAspect);
                        applyElements(childAspect, childTree);
                    }
                }
            }

            // The child list is rebuilt only when a child was created or deleted. Modifications
            // were already applied in place to the existing child aspects by the recursion. An
            // empty result is stored as null rather than as an empty array.
            if (modifiedChildren) {
                aspect.setComplexValue(complexName,
                                       !modifiedChildAspects.isEmpty() ?
                                       modifiedChildAspects.toArray(new XmlDiffAspect[modifiedChildAspects.size()]) :
                                       null);
            }
        }

    }

    /**
     * Gets an ordered list of XmlDiffTree nodes that map to the XmlDiffAspect child nodes.
     * Utilizes the order based or not.
     *
     * @param childXmlDiffTrees The child XmlDiffTree list
     * @param childAspectsArray the child XmlDiffAspect array
     * @param parentTree The parent XmlDiffTree node
     * @param parentAspect The parent XmlDiffAspect object
     * @return an ordered list of mapping between the child XmlDiffAspect nodes and XmlDiffTree nodes
     * @throws XmlDiffException If the diff tree expects more child elements than the XML has
     *                          and missing elements are not ignored.
     */
    private List<AspectTreeMapping>
    getXmlDiffAspectTreeMappings(List<XmlDiffTree> childXmlDiffTrees,
                                 XmlDiffAspect[] childAspectsArray,
                                 XmlDiffTree parentTree,
                                 XmlDiffAspect parentAspect) throws
        XmlDiffException {
        // Copies are made so the matching loop can remove claimed trees without altering the tree
        // node's own child list.
        List<XmlDiffTree> treeChildren = new ArrayList<XmlDiffTree>();
        if (childXmlDiffTrees != null) {
            treeChildren.addAll(childXmlDiffTrees);
        }
        ArrayList<XmlDiffAspect> childAspects = new ArrayList<XmlDiffAspect>();
        if (childAspectsArray != null) {
            childAspects.addAll(Arrays.asList(childAspectsArray));
        }
        List<AspectTreeMapping> mappings = new ArrayList<AspectTreeMapping>();
        boolean noMatches = true;
        if (!isOrderBasedProcessing()) {
            // Each aspect takes the first unclaimed tree whose attributes match. That tree is
            // removed from the candidates, so a tree is paired with at most one aspect. Aspects
            // with no match are kept with a null tree.
            for (XmlDiffAspect aspect : childAspects) {
                XmlDiffTree diffTree = null;
                for (Iterator<XmlDiffTree> it = treeChildren.iterator();
                     it.hasNext(); ) {
                    XmlDiffTree tree = it.next();
                    if (treeMatchesAspect(tree, aspect)) {
                        diffTree = tree;
                        it.remove();
                        noMatches = false;
                        break;
                    }
                }
                mappings.add(new AspectTreeMapping(aspect, diffTree));
            }
        }
        // Reached when order-based processing is on, when there are no child aspects, or when
        // attribute matching paired no tree with any aspect. The partial attribute mappings are
        // then discarded and pairing is done purely by position. Created trees map to a null
        // aspect and do not use up a position. For example, trees [modify A, create B, modify C]
        // with aspects [a0, a1] give (a0, A), (null, B), (a1, C).
        if (noMatches) {
            // clear any previous mapping that did not match
            mappings.clear();
            // Order based processing
            int order = 0;
            for (XmlDiffTree diffTree : treeChildren) {
                if (diffTree.getAction().isCreate()) {
                    // Add a change in order to indicate creation
                    mappings.add(new AspectTreeMapping(null, diffTree));
                } else {
                    XmlDiffAspect childAspect;
                    // A non-create tree with no aspect left at its position throws, unless missing
                    // elements are ignored. In that case it is mapped to a null aspect but still
                    // uses up the position.
                    if (childAspectsArray == null || childAspectsArray.length <= order) {
                        String message =
                            "The xml and diff tree nodes are not in sync. Expected additional child element(s) in XML.\n" +
                            "Parent XML Node: " + parentAspect + "\n" +
                            "Parent DiffTree Node: " + parentTree.toString("",false) + "\n" +
                            "Child DiffTree Node:" + diffTree.toString("", false);
                        if (!isIgnoreMissingElements()) {
                            throw new XmlDiffException(message);
                        } else {
                            _log.warning(message);
                            childAspect = null;
                        }
                    } else {
                        childAspect = childAspectsArray[order];
                    }
                    mappings.add(new AspectTreeMapping(childAspect, diffTree));
                    order++;
                }
            }
        } else if (childXmlDiffTrees != null && !treeChildren.isEmpty()) {
            // Add the orphan complex types to the mapping in the original order they are found in the diff tree
            for (XmlDiffTree tree : treeChildren) {
                AspectTreeMapping mapping = new AspectTreeMapping(null, tree);
                int index = childXmlDiffTrees.indexOf(tree);
                if (index >= mappings.size()) {
                    mappings.add(mapping);
                } else {
                    mappings.add(index, mapping);
                }
            }
        }
        return mappings;

    }

    /**
     * Method that determines whether or not node changes match the aspect original
     * values.
     *
     * @param diffTree The current diff tree node.
     * @param aspect The current aspect node.
     *
     * @return true if the all of the diff tree node changes matches the current
     *         aspect values, otherwise false.
     */
    private boolean treeMatchesAspect(XmlDiffTree diffTree,
                                      XmlDiffAspect aspect) {
        // Only nodes that both have attributes, or both have none, are compared. If both have none
        // the loop does not run and the result is true, so an attribute-less tree pairs with the
        // first attribute-less aspect.
        if ((diffTree != null && aspect != null) &&
            !(diffTree.getAttributes().isEmpty() ^
              aspect.getAttributeNames().length == 0)) {
            for (Map.Entry<String, XmlDiffTree.DiffTreeAttribute> attributes :
                 diffTree.getAttributes().entrySet()) {
                String attributeName = attributes.getKey() ;
                // Filtered attributes take no part in matching.
                if ( _xmlDiffTreeFilter != null &&_xmlDiffTreeFilter.excludeAttribute(aspect, attributeName) ) {//excluded attributes are not to be copied
                    continue;
                }
                XmlDiffTree.DiffTreeAttribute attribute = attributes.getValue();

                if (!aspect.hasAttributeName(attributeName)) {
                    return false;
                }
                Object attributeValue =
                    convertEnumValue(aspect.getAttributeValue(attributeName));
                // The aspect's current value is compared with the tree's original value, since the
                // aspect still holds the data the diff was taken against. When no original value
                // was recorded and the attribute is not a modification, the tree's current value
                // is used instead.
                Object originalValue =
                    convertEnumValue(attribute.getOriginalValue());
                if (originalValue == null &&
                    !attribute.getAction().isModify()) {
                    originalValue = convertEnumValue(attribute.getCurrentValue());
                }
                // Two nulls match and exactly one null does not; otherwise equals decides.
                if (!((attributeValue == null) ^
                      (originalValue == null)) &&
                    (attributeValue == null ||
                     attributeValue.equals(originalValue))) {
                    continue;
                }
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Enum constants that expose a public value() method are replaced by that method's result, so
     * they can be compared with plain values. If the call fails, a warning is logged and the enum
     * constant itself is returned.
     */
    private Object convertEnumValue(Object object) {
        if (object != null && object.getClass().isEnum()) {
            try {
                object = object.getClass().getMethod("value").invoke(object);
            } catch (Exception e) {
                _log.log(Level.WARNING,
                         "Failed to get value from enum " + object.getClass() +
                         " value=" + object);
                if (_log.isLoggable(Level.FINER)) {
                    _log.log(Level.FINER,
                             "Failed to get value from enum " + object.getClass() +
                             " value=" + object, e);
                }
            }
        }
        return object;
    }

    /**
     * Fixup the xml diff after the xml diff has been applied.
     *
     * @throws XmlDiffException When diff tree is not in sync and has at least one changes
     *                          that is not in sync with the original XML.
     */
    public void fixup() throws XmlDiffException {
        fixup(getAspect(), getDiffTree());
    }

    /**
     * Fixup the xml diff after the xml diff has been applied.
     *
     * @param aspect The current aspect after the diff has been applied.
     * @param node The unchanged xml diff tree node.
     * @throws XmlDiffException When diff tree is not in sync and has at least one changes
     *                          that is not in sync with the original XML.
     */
    protected void fixup(XmlDiffAspect aspect, XmlDiffTree node)
        throws XmlDiffException {
        if (!aspect.getElement().equals(node.getElementName())) {
            throw new XmlDiffException("The aspect and xml diff tree node did not reference the same element.");
        }

        // Unlike apply, fixup also walks unchanged nodes, so every child list is realigned with
        // the aspect. Only filtered complex elements are skipped.
        if ( _xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeComplexElement(aspect) ) {//excluded element types or attributes are not to be copied
            return;
        }

        Map<String, List<XmlDiffTree>> childrenMap = node.getChildrenMap();
        for (String complexName : childrenMap.keySet()) {
            List<XmlDiffTree> treeChildren = childrenMap.get(complexName);
            XmlDiffAspect[] childAspectsArray =
                aspect.getComplexValue(complexName);
            List<AspectTreeMapping> mappings;
            // A mapping failure here skips only this child name and leaves its tree children
            // unchanged. The stack trace is logged only when FINE is enabled.
            try {
                mappings =
                        getXmlDiffAspectTreeMappings(treeChildren, childAspectsArray,
                                                     node, aspect);
            } catch (XmlDiffException e) {
                // Log and skip these child elements instead of throwing
                if (_log.isLoggable(Level.FINE)) {
                    _log.log(Level.FINE,
                             "Failed to get xml diff aspect tree mappings, fixup will be skipped the " +
                             complexName + " child elements...", e);
                } else {
                    _log.log(Level.WARNING,
                             "Failed to get xml diff aspect tree mappings, fixup will be skipped the " +
                             complexName + " child elements...");
                }
                continue;
            }
            List<XmlDiffTree> modifiedDiffTrees = new ArrayList<XmlDiffTree>();
            for (AspectTreeMapping mapping : mappings) {
                XmlDiffTree childTree = mapping.getTree();
                XmlDiffAspect childAspect = mapping.getAspect();

                if (childTree != null) {
                    // A created tree whose aspect could not be paired is kept and still marked as
                    // create.
                    if (childAspect != null ||
                        childTree.getAction().isCreate()) {
                        modifiedDiffTrees.add(childTree);
                        if (childAspect != null) {
                            // First process the child elements
                            fixup(childAspect, childTree);
                            // The create action is reset before fixupAttributes runs.
                            // fixupAttributes skips attributes still marked create, so resetting
                            // first lets their values be refreshed from the aspect.
                            if (childTree.getAction().isCreate()) {
                                // The created node now exists, so it is no longer a create
                                childTree.setAction(XmlDiffAction.NONE);
                                // If the tree action is create, set all subsequent attributes to none
                                //  so that the fixup process works as expected
                                for (XmlDiffTree.DiffTreeAttribute attribute :
                                     childTree.getAttributes().values()) {
                                    attribute.setAction(XmlDiffAction.NONE);
                                }
                            }
                            fixupAttributes(childAspect,
                                            childTree.getAttributes());
                            fixupAttributes(childAspect,
                                            childTree.getSimpleTypes());
                        }
                    } else if (childTree.hasChange()) {
                        throw new XmlDiffException("Failed to fix up xml diff because diff tree has changes in node that could not be located in the XML.\n" +
                                                   "Parent XML Node: " +
                                                   aspect + "\n" +
                                                   "Parent DiffTree Node: " +
                                                   node.toString("",
                                                   false) + "\n" +
                                                   "Child DiffTree Node:" +
                                                   childTree.toString("",
                                                   false));
                    }
                } else { // In case there are any remaining nodes that should not be removed and couldn't be found
                    // because they are considered orphans from the diff list,
                    //  add them back to the tree with no changes
                    XmlDiffTree missingTree =
                        new XmlDiffTree(childAspect.getElement(), XmlDiffAction.NONE);
                    // Only attributes are copied into the new unchanged tree; the aspect's simple
                    // values are not recorded in it.
                    for (String attribute : childAspect.getAttributeNames()) {
                        missingTree.addAttribute(attribute,
                                          childAspect.getAttributeType(attribute),
                                          null,
                                          childAspect.getAttributeValue(attribute),
                                          XmlDiffAction.NONE);
                    }
                    modifiedDiffTrees.add(missingTree);
                }
            }

            // The rebuilt list replaces the tree's children for this name, in mapping order.
            node.setChildren(complexName, modifiedDiffTrees);
        }
    }

    /**
     * Refreshes tree values from the aspect after apply. A modified attribute gets its original
     * value set to the aspect's value; any other non-create attribute gets its current value set.
     * Entries still marked create, or whose name the aspect lacks, are left as they are.
     */
    protected void
    fixupAttributes(XmlDiffAspect childAspect, Map<String,
                    XmlDiffTree.DiffTreeAttribute> childAttributes) {
        for (XmlDiffTree.DiffTreeAttribute attribute :
             childAttributes.values()) {
            if (!attribute.getAction().isCreate() &&
                childAspect.hasAttributeName(attribute.getName())) {
                Object attributeValue =
                    childAspect.getAttributeValue(attribute.getName());
                if (attribute.getAction().isModify()) {
                    attribute.setOriginalValue(attributeValue);
                } else {
                    attribute.setCurrentValue(attributeValue);
                }
            }
        }
    }

    /**
     * Writes each modified, unfiltered simple value that differs from the aspect's current value.
     * A null value in the tree clears the simple value. The filter is given the aspect's value
     * before any change.
     */
    protected void applySimpleTypes(XmlDiffAspect aspect, XmlDiffTree node) {
        Set<String> simpleNames = node.getSimpleTypeNames();
        if (simpleNames == null || simpleNames.isEmpty()) {
            return;
        } else {
            for (String simpleName : simpleNames) {
                // If there is no modification for this simple type, then continue
                if (!node.hasSimpleTypeModification(simpleName) || ( _xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeSimpleElement(simpleName, aspect.getSimpleValue(simpleName)))) {
                    continue;
                }
                Object value = node.getSimpleTypeValue(simpleName);
                Object currentValue = aspect.getSimpleValue(simpleName);
                // Only apply the value if it is different than the current value
                if ((currentValue == null && value == null) ||
                    (currentValue != null && currentValue.equals(value))) {
                    continue;
                }
                aspect.setSimpleValue(simpleName, value);
            }
        }
    }

    /**
     * Same rules as applySimpleTypes, applied to attributes; the filter is asked per attribute
     * name.
     */
    protected void applyAttributes(XmlDiffAspect aspect, XmlDiffTree node) {
        Set<String> attributes = node.getAttributeNames();
        if (attributes == null || attributes.isEmpty()) {
            return;
        } else {
            for (String attrib : attributes) {
                if (!node.hasAttributeModification(attrib) || ( _xmlDiffTreeFilter != null && _xmlDiffTreeFilter.excludeAttribute(aspect,attrib) ) ) {
                    continue;
                }
                Object value = node.getAttributeValue(attrib);
                Object currentValue = aspect.getAttributeValue(attrib);
                // Only apply the value if it is different than the current value
                if ((currentValue == null && value == null) ||
                    (currentValue != null && currentValue.equals(value))) {
                    continue;
                }
                aspect.setAttributeValue(attrib, value);
            }
        }
    }

    /**
     * Pairs one child aspect with one child tree. Either side may be null, but the mapping code
     * never builds a pair with both null.
     */
    class AspectTreeMapping {
        XmlDiffAspect _aspect;
        XmlDiffTree _tree;

        public AspectTreeMapping(XmlDiffAspect aspect, XmlDiffTree tree) {
            _aspect = aspect;
            _tree = tree;
        }

        public XmlDiffAspect getAspect() {
            return _aspect;
        }

        public XmlDiffTree getTree() {
            return _tree;
        }
    }
}
