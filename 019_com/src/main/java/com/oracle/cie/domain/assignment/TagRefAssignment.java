/*
 * Records assignments as child "tag" aspects stored under a list property of each source aspect.
 * Each tag holds the destination's Name in a reference property. The list property is the
 * capitalized _tagName, and each tag is an aspect of type _tagName. The reference is stored under
 * the capitalized _refName. isAssigned, saveAssigned and saveUnassigned locate a tag by comparing
 * the destination's Name with each tag's reference. The two rename callbacks rewrite references so
 * they follow a name change. clearAssignments wipes the whole tag property on each holder. Which
 * side holds the tags is decided by isReverse().
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;

import java.util.Collection;
import java.util.Iterator;

public abstract class TagRefAssignment extends AssignmentTree {

    /**
     * Used raw as the aspect type in createTag, and capitalized as the property name that holds
     * the tag list on each source aspect.
     */
    private String _tagName;
    /**
     * Capitalized, this is the property inside each tag that stores the referenced destination's
     * Name.
     */
    private String _refName;

    public TagRefAssignment(Template template, 
                            int relationship, 
                            String[] type, 
                            boolean reverse, 
                            String tagName,
                            String refName) {
        super(template, relationship, type, reverse);
        _refName = refName;
        _tagName = tagName;
    }

    /**
     * Clear all tag assignments.
     */
    public void clearAssignments() {  
        // In reverse mode the keys of the destination tree roots are the aspects that hold tags,
        // so each root is cleared. Otherwise every source node under the first destination tree is
        // cleared.
        if (isReverse()) {
            final Collection<Tree> to = getDestinationTrees();
            for (Iterator it = to.iterator(); it.hasNext(); ) {
                Tree root = (Tree)it.next();
                clearAssignment(root.getKey());
            }
        } else {
            TreeVisitor v = new TreeVisitor() {
                    public void visitTree(Tree t, TreeFilter filter) {
                        if (t == getRoot()) 
                            return;
                        if (!WLSAssignmentTreeHelper.getInstance().isSource(t)) 
                            return;
                        clearAssignment(t.getKey());
                    }
                };
            // With no destination tree built yet, a fresh source tree is created and marked so
            // that isSource accepts its nodes. That way the clear still reaches every source
            // aspect.
            if (getDestinationTrees().size() > 0) {
                Tree destination = getDestinationTree(0);
                destination.accept(v, null);
            } else {
                Tree dummy = createSourceTree(null);
                markSourceTree(dummy);
                dummy.accept(v, null);
            }
        }
    }

    /**
     * A destination without a Name can never be assigned. Otherwise the pair counts as assigned
     * when any tag on the source refers to that name.
     */
    public boolean isAssigned(Tree source, 
                              Tree destination) {
        String keyVal = getName(destination.getKey());
        if (keyVal == null) {
            return false;
        }
        Object[] tags = getTags(source.getKey());
        return findTag(tags,
                       keyVal) != null;
    }

    /**
     * Adds a tag only when none already refers to the destination, so saving the same pair twice
     * leaves one tag.
     */
    public void saveAssigned(Tree source, 
                             Tree destination) {
        String keyVal = getName(destination.getKey());
        if (keyVal == null) {
            return;
        }
        Object[] tags = getTags(source.getKey());
        if (findTag(tags,
                    keyVal) == null) {
            Object newTag = createTag(keyVal);
            addTag(source.getKey(), 
                   newTag);
        }
    }

    /**
     * If no tag matches, findTag returns null. Null is not a ConfigAspect, so removeTag passes it
     * to removeValue.
     */
    public void saveUnassigned(Tree source, 
                               Tree destination) {
        String keyVal = getName(destination.getKey());
        if (keyVal == null) {
            return;
        }
        Object[] tags = getTags(source.getKey());
        Object tag = 
            findTag(tags, keyVal);
        removeTag(source.getKey(), 
                  tag);
    }

    /**
     * Applies only in non-reverse mode, where sources hold tags that point to destinations. Only
     * selected source nodes in the renamed destination's tree are updated. Sources with no tag for
     * oldName are skipped through renameTag's null check.
     */
    public void destinationRenamed(Object destination, 
                                   final String oldName, 
                                   final String newName) {
        if (isReverse()) {
            return;
        }
        Tree root = getDestinationTree(destination);
        if (root == null) {
            return;
        }
        TreeVisitor v = new TreeVisitor() {
                public void visitTree(Tree t, TreeFilter filter) {
                    if (t == getRoot())
                        return;
                    if (!TreeAttrHelper.isSelected(t))
                        return;
                    if (!WLSAssignmentTreeHelper.getInstance().isSource(t)) 
                        return;
                    Object[] tags =
                        getTags(t.getKey());
                    Object tag = findTag(tags,
                                         oldName);
                    renameTag(tag,
                              newName);
                }
            };
        root.accept(v, 
                    null);
    }

    /**
     * Applies only in reverse mode. The source is expected to be present in the reverse map, and
     * each tree mapped to it has its tag for oldName repointed to newName.
     */
    public void sourceRenamed(Object source, 
                              String oldName, 
                              String newName) {
        if (!isReverse()) {
            return;
        }
        Collection<Tree> col =
            getReverseMap().get(source);
        for (Iterator it = col.iterator(); it.hasNext(); ) {
            Tree t = (Tree)it.next();
            Object[] tags = getTags(t.getKey());
            Object tag = findTag(tags,
                                 oldName);
            renameTag(tag,
                      newName);
        }
    }

    /**
     * Clears the whole capitalized _tagName property instead of removing tags one by one.
     */
    private void clearAssignment(Object obj) {
        ((ConfigAspect)obj).setValue(StringUtil.capitalize(_tagName), null);
    }

    /**
     * Reads the "Name" string of the aspect; callers treat a null result as nothing to match.
     */
    private String getName(Object obj) {
        return ((ConfigAspect)obj).getString("Name");
    }

    /**
     * May return null or an empty array; findTag handles both.
     */
    private Object[] getTags(Object obj) {
        return ((ConfigAspect)obj).getBeanValueArray(StringUtil.capitalize(_tagName));
    }

    /**
     * The new tag gets the type _tagName and its capitalized _refName property is set to keyRef.
     * For example, saving a destination named "M1" creates a tag whose reference property holds
     * "M1".
     */
    private Object createTag(String keyRef) {
        ConfigAspect newTag = ConfigAspectManager.getAspectBuilder().createAspect(_tagName, 
                                                   2);
        newTag.setValue(StringUtil.capitalize(_refName), 
                        keyRef);
        return newTag;
    }

    /**
     * A null tag means nothing matched the old name, so nothing is renamed.
     */
    private void renameTag(Object tag, String keyRefVal) {
        if (tag == null) {
            return;
        }
        ((ConfigAspect)tag).setValue(StringUtil.capitalize(_refName), 
                                     keyRefVal);
    }

    /**
     * Returns the first tag whose reference equals keyVal. Callers check keyVal for null before
     * calling, which keeps the equals call from throwing.
     */
    private Object findTag(Object[] tags, 
                           String keyVal) {
        if (tags == null || tags.length == 0) {
            return null;
        }
        for (Object tag: tags) {
            Object keyRefVal = ((ConfigAspect)tag).
                getValue(StringUtil.capitalize(_refName));
            if (keyVal.equals(keyRefVal)) {
                return tag;
            }
        }
        return null;
    }

    /**
     * Tags built by createTag are ConfigAspects and go through addBeanValue; any other object is
     * stored with addValue.
     */
    private void addTag(Object obj, Object tag) {
        if (tag instanceof ConfigAspect) {
            ((ConfigAspect)obj).addBeanValue(StringUtil.capitalize(_tagName), 
                                             (ConfigAspect)tag);
        } else {
            ((ConfigAspect)obj).addValue(StringUtil.capitalize(_tagName), 
                                         tag);
        }
    }

    /**
     * Mirrors addTag: ConfigAspect tags are removed as bean values, anything else (including null)
     * through removeValue.
     */
    private void removeTag(Object obj, Object tag) {
        if (tag instanceof ConfigAspect) {
            ((ConfigAspect)obj).removeBeanValue(StringUtil.capitalize(_tagName), 
                                                (ConfigAspect)tag);
        } else {
            ((ConfigAspect)obj).removeValue(StringUtil.capitalize(_tagName), 
                                            tag);
        }
    }
}
